/*
 * Imports resource code values, matching each to an existing value by code type, parent value and
 * code value, with the hierarchy handled by the HierarchicalNodeProcessor base class.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.HierarchicalNodeProcessor;

public class ResourceCodeValueHandler extends HierarchicalNodeProcessor {
    public ResourceCodeValueHandler(XMLImporterContext context) throws XMLImporterException {
        super(context);

        createMatcher("<MatchRule><And><Field>CodeTypeObjectId</Field><Field>ParentObjectId</Field><Field>CodeValue</Field></And></MatchRule>");
    }

    @Override
    public String getNodeLabel(Node node) throws XMLImporterException {
        // The label uses the resolved database id of the ResourceCodeType rather than the id read
        // from the file.
        ObjectId dbCodeTypeObjectId = resolveParentObjectId(node, "ResourceCodeType", "CodeTypeObjectId");
        return "CodeTypeObjectId = " + dbCodeTypeObjectId.toString();       
    }
}
