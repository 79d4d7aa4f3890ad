package com.pelsavia.integration.client.xml.xmlimporter.template.xform;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.xpath.XPathConstants;

import org.junit.Test;
import org.w3c.dom.NodeList;

public class ActivityCodesCustomizerTest
{
    /** An EPS code type used by two projects: each project's copies of all its values carry that project. */
    @Test
    public void everyCopiedValueOfAnEpsCodeTypeCarriesItsProject() throws Exception
    {
        // The code type has EPS scope and names projects 1 and 2. Its two values carry an empty
        // ProjectObjectId.
        String xml = "<APIBusinessObjects>"
            + "<ActivityCodeType><ObjectId>10</ObjectId><Name>Phase</Name><Scope>EPS</Scope><EPSObjectId>5</EPSObjectId>"
            + "<ProjectObjectId/><RefProjectObjectIds>1,2</RefProjectObjectIds></ActivityCodeType>"
            + "<ActivityCode><ObjectId>100</ObjectId><CodeTypeObjectId>10</CodeTypeObjectId><CodeValue>A</CodeValue><ProjectObjectId/></ActivityCode>"
            + "<ActivityCode><ObjectId>101</ObjectId><CodeTypeObjectId>10</CodeTypeObjectId><CodeValue>B</CodeValue><ProjectObjectId/></ActivityCode>"
            + "<Project><ObjectId>1</ObjectId><Activity><Code><TypeObjectId>10</TypeObjectId></Code></Activity></Project>"
            + "<Project><ObjectId>2</ObjectId><Activity><Code><TypeObjectId>10</TypeObjectId></Code></Activity></Project>"
            + "</APIBusinessObjects>";
        XPathReaderWriter reader = new XPathReaderWriter(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));

        // Each project that uses the type gets its own copies of all the values.
        new ActivityCodesCustomizer(reader).doEPSAChandling();

        for (String project : new String[] { "1", "2" })
        {
            NodeList ids = (NodeList) reader.read("//Project[ObjectId='" + project + "']/ActivityCode/ProjectObjectId", XPathConstants.NODESET);
            // Each project gets copies of both values, not a share of them. Each copy carries that
            // project's ObjectId.
            assertEquals(2, ids.getLength());
            for (int i = 0; i < ids.getLength(); i++)
            {
                assertEquals(project, ids.item(i).getTextContent());
            }
        }
    }
}
