package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

/**
 * Matches role rates by parent role and EffectiveDate, so one role can hold several rates with
 * different dates.
 */
public class RoleRateHandler extends  com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter
{
    private static final String STR_BUSINESS_OBJECT = "Role";
    private static final String STR_MATCH_PATTERN = 
        "<MatchRule><And>"
        + "<Field>" + STR_BUSINESS_OBJECT + "ObjectId</Field><Field>EffectiveDate</Field></And></MatchRule>";

    
    /**
     * Creates an instance.
     * @param context XMLImportContext with all the required information.
     * @throws XMLImporterException  General exception thrown by XMLImporter.
     */
    public RoleRateHandler(XMLImporterContext context)
        throws XMLImporterException
    {
        super(context);
        this.createMatcher(STR_MATCH_PATTERN);
    }

    /**
     * Returns identifier for Node
     * @param node Node 
     * @throws XMLImporterException XMLImporterException
     * @return String identifier for Node
     */
    @Override
    public String getNodeLabel(Node node) throws XMLImporterException
    {
        // The role ObjectId is resolved through the parent, so the label shows the resolved id.
        ObjectId roleOid = resolveParentObjectId(node, STR_BUSINESS_OBJECT, "RoleObjectId");
        return "RoleObjectId = " + roleOid;
    }    
}
