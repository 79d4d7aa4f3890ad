/*
 * Writes one resource assignment period actual, which holds the actual cost and units for a
 * financial period, as XML. It emits one element per requested field, in a fixed order. Amounts,
 * dates, the template id and the WBS id are checked with isNull and written as nil elements when
 * absent. The other ids and flags are written directly. getExportFields lists all fifteen fields
 * in fieldNames, and getIgnoredFields excludes none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentPeriodActual;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/** ResourceAssignmentPeriodActual XML Exporter */

public class ResourceAssignmentPeriodActualExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.ResourceAssignmentPeriodActualExporter
{
	public ResourceAssignmentPeriodActualExporter(Session session, com.pelsavia.integration.client.xml.xmlexporter.ExportContext sc)
	{
		super(session, sc);
	}

	@Override
	protected String getElementName()
	{
		return "ResourceAssignmentPeriodActual";
	}

	@Override
	protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding)
			throws
				ServerException,
				NetworkException,
				BusinessObjectException
	{
		// The cast expects a ResourceAssignmentPeriodActual. For fields {"WBSObjectId",
		// "ActualCost"} with no cost recorded, a nil ActualCost element is written first and then
		// WBSObjectId.
		ResourceAssignmentPeriodActual resourceassignmentperiodactual = (ResourceAssignmentPeriodActual) bo;

		if (fields.contains("ActivityObjectId"))
			writeElement(ps, strPadding, "ActivityObjectId", resourceassignmentperiodactual.getActivityObjectId(), lineSeparator);

		// Cost and units can be null, so when one is absent its getter is skipped and a nil
		// element is written.
		if (fields.contains("ActualCost"))
		{
			if (resourceassignmentperiodactual.isNull("ActualCost"))
				writeNilElement(ps, strPadding, "ActualCost", lineSeparator);
			else
				writeElement(ps, strPadding, "ActualCost", resourceassignmentperiodactual.getActualCost(), lineSeparator);
		}

		if (fields.contains("ActualUnits"))
		{
			if (resourceassignmentperiodactual.isNull("ActualUnits"))
				writeNilElement(ps, strPadding, "ActualUnits", lineSeparator);
			else
				writeElement(ps, strPadding, "ActualUnits", resourceassignmentperiodactual.getActualUnits(), lineSeparator);
		}

		// formatDate is reached only when isNull reports the date present.
		if (fields.contains("CreateDate"))
		{
			if (resourceassignmentperiodactual.isNull("CreateDate"))
				writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
			else
				writeElementOrNil(ps, strPadding, "CreateDate", formatDate(resourceassignmentperiodactual.getCreateDate()), lineSeparator);
		}

		if (fields.contains("CreateUser"))
			writeElementOrNil(ps, strPadding, "CreateUser", resourceassignmentperiodactual.getCreateUser(), lineSeparator);

		// The period object id goes straight to writeElement, while the template id just below is
		// checked for null first.
		if (fields.contains("FinancialPeriodObjectId"))
			writeElement(ps, strPadding, "FinancialPeriodObjectId", resourceassignmentperiodactual.getFinancialPeriodObjectId(), lineSeparator);

		if (fields.contains("FinancialPeriodTemplateId"))
		{
			if (resourceassignmentperiodactual.isNull("FinancialPeriodTemplateId"))
				writeNilElement(ps, strPadding, "FinancialPeriodTemplateId", lineSeparator);
			else
				writeElement(ps, strPadding, "FinancialPeriodTemplateId", resourceassignmentperiodactual.getFinancialPeriodTemplateId(), lineSeparator);
		}

		if (fields.contains("IsBaseline"))
			writeElement(ps, strPadding, "IsBaseline", resourceassignmentperiodactual.getIsBaseline(), lineSeparator);

		if (fields.contains("IsTemplate"))
			writeElement(ps, strPadding, "IsTemplate", resourceassignmentperiodactual.getIsTemplate(), lineSeparator);

		if (fields.contains("LastUpdateDate"))
		{
			if (resourceassignmentperiodactual.isNull("LastUpdateDate"))
				writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
			else
				writeElementOrNil(ps, strPadding, "LastUpdateDate", formatDate(resourceassignmentperiodactual.getLastUpdateDate()), lineSeparator);
		}

		if (fields.contains("LastUpdateUser"))
			writeElementOrNil(ps, strPadding, "LastUpdateUser", resourceassignmentperiodactual.getLastUpdateUser(), lineSeparator);

		if (fields.contains("ProjectObjectId"))
			writeElement(ps, strPadding, "ProjectObjectId", resourceassignmentperiodactual.getProjectObjectId(), lineSeparator);

		if (fields.contains("ResourceAssignmentObjectId"))
			writeElement(ps, strPadding, "ResourceAssignmentObjectId", resourceassignmentperiodactual.getResourceAssignmentObjectId(), lineSeparator);

		// ResourceType is written as its description text, not as the type value itself.
		if (fields.contains("ResourceType"))
			writeElement(ps, strPadding, "ResourceType", resourceassignmentperiodactual.getResourceType().getDescription(), lineSeparator);

		// The WBS id can be null; when it is, a nil element takes the place of the getter call.
		if (fields.contains("WBSObjectId"))
		{
			if (resourceassignmentperiodactual.isNull("WBSObjectId"))
				writeNilElement(ps, strPadding, "WBSObjectId", lineSeparator);
			else
				writeElement(ps, strPadding, "WBSObjectId", resourceassignmentperiodactual.getWBSObjectId(), lineSeparator);
		}

	}

	/**
	 * Every field writeBody can emit. A field missing here is never offered by getExportFields,
	 * even if writeBody has a branch for it.
	 */
	private static final String[] fieldNames = {
			"ActivityObjectId",
			"ActualCost",
			"ActualUnits",
			"CreateDate",
			"CreateUser",
			"FinancialPeriodObjectId",
			"FinancialPeriodTemplateId",
			"IsBaseline",
			"IsTemplate",
			"LastUpdateDate",
			"LastUpdateUser",
			"ProjectObjectId",
			"ResourceAssignmentObjectId",
			"ResourceType",
			"WBSObjectId"
		};

	/**
	 * Builds a new set of the fifteen names on each call, so a caller can change it without
	 * touching fieldNames.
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
	 * Empty, so no field of this object type is excluded.
	 */
	@Override
	protected String[] getIgnoredFields()
	{
		return new String[0];
	}
}
