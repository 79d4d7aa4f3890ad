package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.HierarchicalNodeProcessor;

/**
 * Activity code values match on code type, parent value and the value text, within the
 * activity code type they belong to.
 */
public class ActivityCodeImportHandler extends HierarchicalNodeProcessor {
    public ActivityCodeImportHandler(XMLImporterContext context) throws XMLImporterException {
        super(context);

        // All three fields must be equal to match. Values with the same text under another parent
        // or another code type therefore stay separate objects.
        createMatcher("<MatchRule><And><Field>CodeTypeObjectId</Field><Field>ParentObjectId</Field><Field>CodeValue</Field></And></MatchRule>");
    }

    @Override
    public String getNodeLabel(Node node) throws XMLImporterException {
        // The label names the code type by the database id resolved from the node's
        // ActivityCodeType parent, not by the value text.
        ObjectId dbCodeTypeObjectId = resolveParentObjectId(node, "ActivityCodeType", "CodeTypeObjectId");
        return "CodeTypeObjectId = " + dbCodeTypeObjectId.toString();
    }
}
