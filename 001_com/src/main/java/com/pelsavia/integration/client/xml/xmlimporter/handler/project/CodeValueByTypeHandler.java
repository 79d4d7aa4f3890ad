/*
 * Configures a node importer whose match rule requires both CodeTypeObjectId and CodeValue to
 * agree, and which gives an empty node label.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter;

public class CodeValueByTypeHandler extends BaseNodeImporter 
{
	public CodeValueByTypeHandler(XMLImporterContext importData) throws XMLImporterException 
	{
		super(importData);
		createMatcher("<MatchRule><And><Field>CodeTypeObjectId</Field><Field>CodeValue</Field></And></MatchRule>");
	}

    @Override
    public String getNodeLabel(Node fileNode)  throws XMLImporterException
	{
		// No field of the node is read, so every node of this type gets the same empty label.
		return ""; 
	}
}
