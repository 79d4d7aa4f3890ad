/*
 * Writes an MSPTemplate business object as XML with up to four child elements: type, name, id and
 * view data, each only when the caller asks for it. Unlike the other exporters shown, it extends
 * AbstractPlainExporter directly and not a type-specific base.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.MSPTemplate;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/** MSPTemplate XML Exporter */

public class MSPTemplateExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter
{
	public MSPTemplateExporter(Session session, com.pelsavia.integration.client.xml.xmlexporter.ExportContext sc)
	{
		super(session, sc);
	}

	@Override
	protected String getElementName()
	{
		return "MSPTemplate";
	}

	@Override
	protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding)
			throws
				ServerException,
				NetworkException,
				BusinessObjectException
	{
		// The cast expects an MSPTemplate. Requested names not checked below are ignored, and the
		// output order follows these checks.
		MSPTemplate msptemplate = (MSPTemplate) bo;

		if (fields.contains("MSPTemplateType"))
			writeElementOrNil(ps, strPadding, "MSPTemplateType", msptemplate.getMSPTemplateType(), lineSeparator);

		if (fields.contains("Name"))
			writeElementOrNil(ps, strPadding, "Name", msptemplate.getName(), lineSeparator);

		// ObjectId has no isNull check and goes straight to writeElement.
		if (fields.contains("ObjectId"))
			writeElement(ps, strPadding, "ObjectId", msptemplate.getObjectId(), lineSeparator);

		if (fields.contains("ViewData"))
			writeElementOrNil(ps, strPadding, "ViewData", msptemplate.getViewData(), lineSeparator);

	}

	/**
	 * The four fields writeBody handles. A new field needs an entry here as well as a branch
	 * above.
	 */
	private static final String[] fieldNames = {
			"MSPTemplateType",
			"Name",
			"ObjectId",
			"ViewData"
		};

	/**
	 * Builds a new set from fieldNames on each call.
	 */
	@Override
	public Set<String> getExportFields() throws BusinessObjectException
	{
		Set<String> hs = new HashSet<String>();
		for (int i = 0; i < fieldNames.length; i++)
		{
			hs.add(fieldNames[i]);
		}
		return hs;
	}

	@Override
	protected String[] getIgnoredFields()
	{
		return new String[0];
	}
}
