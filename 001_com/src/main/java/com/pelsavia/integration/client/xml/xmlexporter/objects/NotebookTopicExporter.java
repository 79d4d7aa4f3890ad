/*
 * Writes one notebook topic business object as XML. It emits availability flags, audit data, name,
 * id and sequence number for each field the caller requests, in a fixed order. Only the two audit
 * dates are checked with isNull before being written. getExportFields lists all eleven fields from
 * fieldNames, and getIgnoredFields excludes none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.NotebookTopic;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/** NotebookTopic XML Exporter */

public class NotebookTopicExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.NotebookTopicExporter
{
	public NotebookTopicExporter(Session session, com.pelsavia.integration.client.xml.xmlexporter.ExportContext sc)
	{
		super(session, sc);
	}

	@Override
	protected String getElementName()
	{
		return "NotebookTopic";
	}

	@Override
	protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding)
			throws
				ServerException,
				NetworkException,
				BusinessObjectException
	{
		// The cast expects a NotebookTopic. An empty fields set writes no child elements.
		NotebookTopic notebooktopic = (NotebookTopic) bo;

		// The four availability flags go to writeElement with no null check.
		if (fields.contains("AvailableForActivity"))
			writeElement(ps, strPadding, "AvailableForActivity", notebooktopic.getAvailableForActivity(), lineSeparator);

		if (fields.contains("AvailableForEPS"))
			writeElement(ps, strPadding, "AvailableForEPS", notebooktopic.getAvailableForEPS(), lineSeparator);

		if (fields.contains("AvailableForProject"))
			writeElement(ps, strPadding, "AvailableForProject", notebooktopic.getAvailableForProject(), lineSeparator);

		if (fields.contains("AvailableForWBS"))
			writeElement(ps, strPadding, "AvailableForWBS", notebooktopic.getAvailableForWBS(), lineSeparator);

		// isNull is checked first, so formatDate only sees a present date and a missing one
		// becomes a nil element.
		if (fields.contains("CreateDate"))
		{
			if (notebooktopic.isNull("CreateDate"))
				writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
			else
				writeElementOrNil(ps, strPadding, "CreateDate", formatDate(notebooktopic.getCreateDate()), lineSeparator);
		}

		if (fields.contains("CreateUser"))
			writeElementOrNil(ps, strPadding, "CreateUser", notebooktopic.getCreateUser(), lineSeparator);

		if (fields.contains("LastUpdateDate"))
		{
			if (notebooktopic.isNull("LastUpdateDate"))
				writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
			else
				writeElementOrNil(ps, strPadding, "LastUpdateDate", formatDate(notebooktopic.getLastUpdateDate()), lineSeparator);
		}

		if (fields.contains("LastUpdateUser"))
			writeElementOrNil(ps, strPadding, "LastUpdateUser", notebooktopic.getLastUpdateUser(), lineSeparator);

		if (fields.contains("Name"))
			writeElementOrNil(ps, strPadding, "Name", notebooktopic.getName(), lineSeparator);

		// ObjectId and SequenceNumber also go straight to writeElement, with no nil branch.
		if (fields.contains("ObjectId"))
			writeElement(ps, strPadding, "ObjectId", notebooktopic.getObjectId(), lineSeparator);

		if (fields.contains("SequenceNumber"))
			writeElement(ps, strPadding, "SequenceNumber", notebooktopic.getSequenceNumber(), lineSeparator);

	}

	/**
	 * Every field writeBody can emit. Add a name here together with its branch above.
	 */
	private static final String[] fieldNames = {
			"AvailableForActivity",
			"AvailableForEPS",
			"AvailableForProject",
			"AvailableForWBS",
			"CreateDate",
			"CreateUser",
			"LastUpdateDate",
			"LastUpdateUser",
			"Name",
			"ObjectId",
			"SequenceNumber"
		};

	/**
	 * Returns a fresh set of the eleven names on each call, so callers may change it safely.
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

	/**
	 * Empty, so no notebook topic field is excluded.
	 */
	@Override
	protected String[] getIgnoredFields()
	{
		return new String[0];
	}
}
