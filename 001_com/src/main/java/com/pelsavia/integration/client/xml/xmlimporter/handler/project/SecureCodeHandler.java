/*
 * Import handler for codes matched by Name, which narrows database candidates by the file record's
 * Name. After the base match processing, postProcessMatch runs with the same arguments. On update,
 * copyFieldValue is called for IsSecureCode with the database node and the file node once the base
 * preparation is done.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.match.ImportMatch;

public class SecureCodeHandler extends BaseImportHandler 
{
	public SecureCodeHandler(XMLImporterContext importData) throws XMLImporterException 
	{
		super(importData);
		setMatchRule("<MatchRule><Field>Name</Field></MatchRule>");
	}

    @Override
    public String getFilterKey(Node fileNode)  throws XMLImporterException
	{
		return getFieldFilter(fileNode, "Name");
	}

	@Override
    public void processMatch(ImportMatch matchResult, ImportOption importOption, Node fileNode, boolean isCreate) throws XMLImporterException, XMLProcessingException
	{
		super.processMatch(matchResult, importOption, fileNode, isCreate);
		// Runs after the base processing, so it sees the result of the base match handling.
		postProcessMatch(matchResult, importOption, fileNode, isCreate);
	}

	@Override
	public void prepareUpdate(Node fileNode, Node dbNode, BusinessObject newBO) throws XMLImporterException, XMLProcessingException 
	{
		super.prepareUpdate(fileNode, dbNode, newBO);
	    // Placed after the base preparation, so this copy is the last change to IsSecureCode made
	    // in this method.
	    copyFieldValue("IsSecureCode", dbNode, fileNode);
	}}
