/*
 * Supplies the label "RiskImpact" and a fixed list of seventeen field names that the base writer
 * can request for risk impacts. The list is returned either as a copied array or as a new set. No
 * fields are ignored, and the element name is null.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.prm2msp.writers.base.RiskImpactBaseWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;

import java.util.HashSet;
import java.util.Set;

public class RiskImpactWriter extends RiskImpactBaseWriter
{
	public RiskImpactWriter(ProjectExportFacilitator pef)
	{
		super(pef);
	}

	@Override
	protected String getBusinessObjectName()
	{
		return("RiskImpact");
	}

	/**
	 * Field names shared by getFields and getFieldsSet.
	 */
	private final static String[] fieldNames =
	{
		"CreateDate",
		"CreateUser",
		"IsBaseline",
		"IsTemplate",
		"LastUpdateDate",
		"LastUpdateUser",
		"ProjectId",
		"ProjectName",
		"ProjectObjectId",
		"RiskId",
		"RiskName",
		"RiskObjectId",
		"RiskThresholdLevelCode",
		"RiskThresholdLevelName",
		"RiskThresholdLevelObjectId",
		"RiskThresholdName",
		"RiskThresholdObjectId"
	};

	/** Gets the fields of this class as an array of Strings. */
	public String[] getFields()
	{
		// Copies the static array so callers cannot change it.
		int iNumFields = fieldNames.length;
		String [] fields = new String[iNumFields];
		System.arraycopy(fieldNames, 0, fields, 0, iNumFields);
		return fields;
	}

	/** Gets the fields of this class as a Set of Strings. */
	@Override
	public Set<String> getFieldsSet() throws BusinessObjectException
	{
		// Builds a new HashSet on each call.
		Set<String> hs = new HashSet<String>();

		for (int i=0; i<fieldNames.length; i++)
			hs.add(fieldNames[i]);

		return hs;
	}

	@Override
	protected String[] getIgnoredFields()
	{
		// No fields are excluded.
		return new String[]{};
	}

	@Override
	protected String getElementName()
	{
		return(null);
	}

}
