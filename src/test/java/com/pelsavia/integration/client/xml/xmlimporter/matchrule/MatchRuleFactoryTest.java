package com.pelsavia.integration.client.xml.xmlimporter.matchrule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The match rules the import handlers give as XML, read into element trees.
 */
public class MatchRuleFactoryTest
{
    @Test
    public void nestedRulesAreReadIntoTheirElementTree() throws Exception
    {
        // A field, then an OR of two fields, all under an AND.
        String xml = "<MatchRule><And><Field>ParentObjectId</Field><Or><Field>Id</Field><Field>Name</Field></Or></And></MatchRule>";
        MatchRule rule = MatchRuleFactory.createMatchRuleFromXML(xml);
        // toString gives back the compact input exactly.
        assertEquals(xml, rule.toString());
        CompoundElement and = (CompoundElement) rule.getRootElement();
        assertEquals(ElementType.And, and.getElementType());
        assertEquals("ParentObjectId", and.getChildren().get(0).getFieldName());
        assertEquals(2, ((CompoundElement) and.getChildren().get(1)).getChildren().size());

        // Whitespace between elements is ignored. A UDF is named by its Title, as "UDF(Cost
        // Center)".
        MatchRule udf = MatchRuleFactory.createMatchRuleFromXML("<MatchRule>\n  <UDF><Title>Cost Center</Title></UDF>\n</MatchRule>");
        assertEquals("UDF(Cost Center)", udf.getRootElement().getFieldName());
    }

    @Test
    public void unknownElementsAndEmptyRulesAreRefused()
    {
        // The cases are an unknown element, a rule with no element, and a UDF without a Title. All
        // must throw MatchRuleException.
        for (String xml : new String[] { "<MatchRule><Xor/></MatchRule>", "<MatchRule></MatchRule>", "<MatchRule><UDF><Name>x</Name></UDF></MatchRule>" })
        {
            try
            {
                MatchRuleFactory.createMatchRuleFromXML(xml);
                fail(xml);
            }
            catch (MatchRuleException expected)
            {
            }
        }
    }
}
