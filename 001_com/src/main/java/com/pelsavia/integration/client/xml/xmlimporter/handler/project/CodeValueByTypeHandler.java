package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XmlImportContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseImportHandler;

/**
 * Imports code values matched when CodeTypeObjectId and CodeValue both agree, across all records.
 */
public class CodeValueByTypeHandler extends BaseImportHandler 
{
	public CodeValueByTypeHandler(XmlImportContext importData) throws XMLImporterException 
	{
		super(importData);
		setMatchRule("<MatchRule><And><Field>CodeTypeObjectId</Field><Field>CodeValue</Field></And></MatchRule>");
	}

    @Override
    public String getFilterKey(Node fileNode)  throws XMLImporterException
	{
		return ""; 
	}
}
