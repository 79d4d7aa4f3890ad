/*
 * Imports secure codes, matching them to database records by Name and describing each by its Name
 * key value. prepareRecord runs the base preparation and then processRecord on the same match,
 * option and node, in that order. postProcess runs the base step and then copies IsSecureCode
 * using the database and file nodes.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.resource;

import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.ImportContext;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.RecordHandler;
import com.pelsavia.integration.client.xml.xmlimporter.match.MatchResult;

public class SecureCodeHandler extends RecordHandler
{

	public SecureCodeHandler(ImportContext context)
			throws XMLImporterException
	{
		super(context);
		setMatchRule("<MatchRule><Field>" //$NON-NLS-1$
				+ "Name" //$NON-NLS-1$
				+ "</Field></MatchRule>"); //$NON-NLS-1$
	}

	@Override
	public String getDescription(Node node) throws XMLImporterException 
	{
		String codeName = getKeyValue(node, "Name"); //$NON-NLS-1$
		return codeName;
	}
	
	@Override
	public void prepareRecord(MatchResult match, ImportOption importOption, Node node, boolean create) throws XMLImporterException, XMLProcessingException
	{
		super.prepareRecord(match, importOption, node, create);
		// processRecord runs after the base preparation, so it sees the node as the base step left
		// it.
		processRecord(match, importOption, node, create);
	}	


	@Override
	public void postProcess(Node fileNode, Node dbNode, BusinessObject newBO)
			throws XMLImporterException, XMLProcessingException
	{
		// The base post-processing runs first, so it does not see the IsSecureCode value that the
		// copy below brings over.
		super.postProcess(fileNode, dbNode, newBO);
		// IsSecureCode is copied over separately
		copyField("IsSecureCode", dbNode, fileNode); //$NON-NLS-1$
	}

}
