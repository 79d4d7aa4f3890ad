/*
 * Writes one activity code assignment business object as XML, one child element per requested
 * field. The caller passes a set of wanted field names, and writeBody checks each known name in a
 * fixed order, so the output order comes from the code and not from the set. getExportFields lists
 * every field this exporter can write, taken from the fieldNames array, and getIgnoredFields
 * excludes none. The element name reaches the superclass through getElementName.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/** ActivityCodeAssignment XML Exporter */

public class ActivityCodeAssignmentExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.ActivityCodeAssignmentExporter
{
	public ActivityCodeAssignmentExporter(Session session, com.pelsavia.integration.client.xml.xmlexporter.ExportContext sc)
	{
		super(session, sc);
	}

	/**
	 * Supplies the tag name for this object's element, which is the same as the object type name.
	 */
	@Override
	protected String getElementName()
	{
		return "ActivityCodeAssignment";
	}

	/**
	 * Only membership in fields matters: names not handled below are skipped, and an empty set
	 * writes no child elements. For fields {"IsTemplate", "ActivityName"}, ActivityName is written
	 * first because its check comes earlier.
	 */
	@Override
	protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding)
			throws
				ServerException,
				NetworkException,
				BusinessObjectException
	{
		// The cast expects an ActivityCodeAssignment; any other BusinessObject fails here with a
		// ClassCastException before anything is written.
		ActivityCodeAssignment activitycodeassignment = (ActivityCodeAssignment) bo;

		// Text values go through writeElementOrNil, while the object ids and flags below go
		// straight to writeElement.
		if (fields.contains("ActivityCodeDescription"))
			writeElementOrNil(ps, strPadding, "ActivityCodeDescription", activitycodeassignment.getActivityCodeDescription(), lineSeparator);

		if (fields.contains("ActivityCodeObjectId"))
			writeElement(ps, strPadding, "ActivityCodeObjectId", activitycodeassignment.getActivityCodeObjectId(), lineSeparator);

		if (fields.contains("ActivityCodeTypeName"))
			writeElementOrNil(ps, strPadding, "ActivityCodeTypeName", activitycodeassignment.getActivityCodeTypeName(), lineSeparator);

		if (fields.contains("ActivityCodeTypeObjectId"))
			writeElement(ps, strPadding, "ActivityCodeTypeObjectId", activitycodeassignment.getActivityCodeTypeObjectId(), lineSeparator);

		// The scope is written as its description text, not as the scope value itself.
		if (fields.contains("ActivityCodeTypeScope"))
			writeElement(ps, strPadding, "ActivityCodeTypeScope", activitycodeassignment.getActivityCodeTypeScope().getDescription(), lineSeparator);

		if (fields.contains("ActivityCodeValue"))
			writeElementOrNil(ps, strPadding, "ActivityCodeValue", activitycodeassignment.getActivityCodeValue(), lineSeparator);

		if (fields.contains("ActivityId"))
			writeElementOrNil(ps, strPadding, "ActivityId", activitycodeassignment.getActivityId(), lineSeparator);

		if (fields.contains("ActivityName"))
			writeElementOrNil(ps, strPadding, "ActivityName", activitycodeassignment.getActivityName(), lineSeparator);

		if (fields.contains("ActivityObjectId"))
			writeElement(ps, strPadding, "ActivityObjectId", activitycodeassignment.getActivityObjectId(), lineSeparator);

		// The date is checked with isNull before formatDate runs, so a missing date becomes a nil
		// element and formatDate only ever receives a present value.
		if (fields.contains("CreateDate"))
		{
			if (activitycodeassignment.isNull("CreateDate"))
				writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
			else
				writeElementOrNil(ps, strPadding, "CreateDate", formatDate(activitycodeassignment.getCreateDate()), lineSeparator);
		}

		if (fields.contains("CreateUser"))
			writeElementOrNil(ps, strPadding, "CreateUser", activitycodeassignment.getCreateUser(), lineSeparator);

		if (fields.contains("IsBaseline"))
			writeElement(ps, strPadding, "IsBaseline", activitycodeassignment.getIsBaseline(), lineSeparator);

		if (fields.contains("IsTemplate"))
			writeElement(ps, strPadding, "IsTemplate", activitycodeassignment.getIsTemplate(), lineSeparator);

		if (fields.contains("LastUpdateDate"))
		{
			if (activitycodeassignment.isNull("LastUpdateDate"))
				writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
			else
				writeElementOrNil(ps, strPadding, "LastUpdateDate", formatDate(activitycodeassignment.getLastUpdateDate()), lineSeparator);
		}

		if (fields.contains("LastUpdateUser"))
			writeElementOrNil(ps, strPadding, "LastUpdateUser", activitycodeassignment.getLastUpdateUser(), lineSeparator);

		if (fields.contains("ProjectId"))
			writeElementOrNil(ps, strPadding, "ProjectId", activitycodeassignment.getProjectId(), lineSeparator);

		// Unlike ActivityObjectId above, the project and WBS ids can be null, so each one writes a
		// nil element instead of calling its getter.
		if (fields.contains("ProjectObjectId"))
		{
			if (activitycodeassignment.isNull("ProjectObjectId"))
				writeNilElement(ps, strPadding, "ProjectObjectId", lineSeparator);
			else
				writeElement(ps, strPadding, "ProjectObjectId", activitycodeassignment.getProjectObjectId(), lineSeparator);
		}

		if (fields.contains("WBSObjectId"))
		{
			if (activitycodeassignment.isNull("WBSObjectId"))
				writeNilElement(ps, strPadding, "WBSObjectId", lineSeparator);
			else
				writeElement(ps, strPadding, "WBSObjectId", activitycodeassignment.getWBSObjectId(), lineSeparator);
		}

	}

	/**
	 * Lists every field writeBody can emit. A new field needs both an entry here and a matching
	 * branch in writeBody, or it is either never offered or never written.
	 */
	private static final String[] fieldNames = {
			"ActivityCodeDescription",
			"ActivityCodeObjectId",
			"ActivityCodeTypeName",
			"ActivityCodeTypeObjectId",
			"ActivityCodeTypeScope",
			"ActivityCodeValue",
			"ActivityId",
			"ActivityName",
			"ActivityObjectId",
			"CreateDate",
			"CreateUser",
			"IsBaseline",
			"IsTemplate",
			"LastUpdateDate",
			"LastUpdateUser",
			"ProjectId",
			"ProjectObjectId",
			"WBSObjectId"
		};

	/**
	 * Builds a new set on each call, so a caller can change the result without touching
	 * fieldNames; the 18 distinct names give 18 entries.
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
	 * Empty, so no field is excluded for this object type.
	 */
	@Override
	protected String[] getIgnoredFields()
	{
		return new String[0];
	}
}
