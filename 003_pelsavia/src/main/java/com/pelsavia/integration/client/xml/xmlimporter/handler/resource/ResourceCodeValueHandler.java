/*
 * Matches hierarchical resource code values on the combination of CodeTypeObjectId, ParentObjectId
 * and CodeValue, and describes each record by its resolved code type.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.resource;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.ImportContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.HierarchicalHandler;

public class ResourceCodeValueHandler extends HierarchicalHandler
{

	public ResourceCodeValueHandler(ImportContext context) throws XMLImporterException
	{
		super(context);
		setMatchRule("<MatchRule><And><Field>" //$NON-NLS-1$
					+ "CodeTypeObjectId" //$NON-NLS-1$
					+ "</Field><Field>" //$NON-NLS-1$
					+ "ParentObjectId" //$NON-NLS-1$
					+ "</Field><Field>" //$NON-NLS-1$
					+ "CodeValue" //$NON-NLS-1$
					+ "</Field></And></MatchRule>"); //$NON-NLS-1$
	}
	
	@Override
	public String getDescription(Node node) throws XMLImporterException
	{
		// Resolve CodeTypeObjectId
		ObjectId dbCodeTypeObjectId = resolveObjectId(node, "ResourceCodeType", "CodeTypeObjectId"); //$NON-NLS-1$ //$NON-NLS-2$
		// resolveObjectId must return a non-null id for the ResourceCodeType reference, because
		// toString is called on it directly.
		return "CodeTypeObjectId = " +dbCodeTypeObjectId.toString();  //$NON-NLS-1$
	}

}
