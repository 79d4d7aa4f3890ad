package com.pelsavia.integration.client.xml.xmlimporter.template.xform;

import static org.junit.Assert.assertEquals;

import com.pelsavia.common.importtemplate.ResourceCustomization;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import javax.xml.xpath.XPathConstants;

import org.junit.Test;

public class ResourceCustomizerTest
{
    /** Importing under a new resource moves only the top resources under it; a child keeps its parent. */
    @Test
    public void importUnderKeepsTheChildrensParents() throws Exception
    {
        // R2 is a child of R1 through its ParentObjectId.
        String xml = "<APIBusinessObjects>"
            + "<Resource><Id>R1</Id><ObjectId>1</ObjectId><ParentObjectId/></Resource>"
            + "<Resource><Id>R2</Id><ObjectId>2</ObjectId><ParentObjectId>1</ParentObjectId></Resource>"
            + "</APIBusinessObjects>";
        XPathReaderWriter reader = new XPathReaderWriter(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        ResourceCustomization top = new ResourceCustomization();
        top.setId("TOP");
        top.setName("Top");
        ResourceCustomization r1 = new ResourceCustomization();
        r1.setId("R1");
        // Only R1 is customized to go under the new TOP resource.
        r1.setImportUnder(top);

        new ResourceCustomizer(reader).doCustomization(Collections.singletonList(r1));

        // The top resource R1 gets the ParentObjectId 0, while R2 keeps 1, so its link to R1
        // survives.
        assertEquals("0", reader.read("/APIBusinessObjects/Resource[Id='R1']/ParentObjectId", XPathConstants.STRING));
        assertEquals("1", reader.read("/APIBusinessObjects/Resource[Id='R2']/ParentObjectId", XPathConstants.STRING));
    }
}
