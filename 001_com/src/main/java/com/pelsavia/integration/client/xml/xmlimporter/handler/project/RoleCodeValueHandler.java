/*
 * Hierarchical node processor for role code values, matched on code type, parent and value
 * together. Each node is labelled with the database id of its role code type.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.HierarchicalNodeProcessor;

public class RoleCodeValueHandler extends HierarchicalNodeProcessor
{

    public RoleCodeValueHandler(XMLImporterContext importData) throws XMLImporterException
	{
		super(importData);
		createMatcher("<MatchRule><And><Field>CodeTypeObjectId</Field><Field>ParentObjectId</Field><Field>CodeValue</Field></And></MatchRule>");
	}

    @Override
    public String getNodeLabel(Node fileNode)
            throws XMLImporterException
    {

        // Maps the file's CodeTypeObjectId to the database object id of the RoleCodeType, so the
        // label names the stored code type rather than the file's id, for example CodeTypeObjectId
        // = 17.
        ObjectId dbCodeTypeObjectId = resolveParentObjectId(fileNode, "RoleCodeType", "CodeTypeObjectId");
        return "CodeTypeObjectId = " + dbCodeTypeObjectId.toString();

    }

}
