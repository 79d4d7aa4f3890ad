package com.pelsavia.integration.client.xml.xmlimporter.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The converters the import applies to objects of an older file format before it imports them.
 */
public class ObjectConverterTest
{
    @Test
    public void projectRisksBecomeRisksWithRenamedFieldsTheirIdAndTheirUdfs() throws Exception
    {
        Node risk = new NodeImpl("ProjectRisk");
        risk.setValue("ObjectId", "42");
        risk.setValue("Name", "Flood");
        risk.setValue("Status", "Closed");
        risk.setValue("RiskTypeObjectId", "7");
        risk.setValue("RiskControlPlan", "Sandbags");
        risk.setValue("Probability", "High");
        Node udf = new NodeImpl("UDF");
        udf.setValue("TypeObjectId", "3");
        risk.addChildNode(udf);

        // The converter is chosen by the old object name and reports the new one.
        ObjectConverter converter = ConverterFactory2.create("ProjectRisk");
        assertEquals("Risk", converter.getObjectName());
        // The converter takes the old name and a list of nodes and returns the converted list, one
        // node per input here.
        List<Node> converted = converter.convert("ProjectRisk", Arrays.asList(risk));

        assertEquals(1, converted.size());
        Node node = converted.get(0);
        assertEquals("Risk", node.getName());
        // The new Id is built from the old type name and the ObjectId: "ProjectRisk" + "-" + "42".
        assertEquals("ProjectRisk-42", node.getValue("Id"));
        // Status "Closed" becomes "Managed".
        assertEquals("Managed", node.getValue("Status"));
        // RiskTypeObjectId becomes RiskCategoryObjectId and RiskControlPlan becomes Note.
        // Probability is dropped.
        assertEquals("7", node.getValue("RiskCategoryObjectId"));
        assertEquals("Sandbags", node.getValue("Note"));
        assertFalse(node.containsField("RiskTypeObjectId"));
        assertFalse(node.containsField("Probability"));
        // The UDF child node is carried over as the same instance, not a copy.
        assertSame(udf, node.getChildrenIterator("UDF").next());
    }

    @Test
    public void riskTypesBecomeRiskCategoriesAndOtherObjectsHaveNoConverter() throws Exception
    {
        Node type = new NodeImpl("RiskType");
        type.setValue("Name", "Weather");
        type.setValue("SequenceNumber", "2");

        // A risk type keeps its Name and SequenceNumber under the new name.
        List<Node> converted = ConverterFactory2.create("RiskType").convert("RiskType", Arrays.asList(type));

        assertEquals("RiskCategory", converted.get(0).getName());
        assertEquals("Weather", converted.get(0).getValue("Name"));
        assertEquals("2", converted.get(0).getValue("SequenceNumber"));
        // Types with no converter give null, so callers must check before converting.
        assertNull(ConverterFactory2.create("Activity"));
    }
}
