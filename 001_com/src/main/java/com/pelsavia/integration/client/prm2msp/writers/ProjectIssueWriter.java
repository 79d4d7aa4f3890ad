/*
 * Supplies the base writer with the ProjectIssue object name, a fixed list of field names, an
 * empty ignored-field list and a null element name. The second constructor also stores a preloaded
 * map of UDF values keyed by object id, so the writer can use those values with the issues.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.prm2msp.writers.base.ProjectIssueBaseWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Writer for ProjectIssue business objects.
 * 
 */
public class ProjectIssueWriter extends ProjectIssueBaseWriter 
{
	/**
	 * Constructor.
	 * 
	 * @param pef the export facilitator
	 */
	public ProjectIssueWriter (ProjectExportFacilitator pef)
	{
		super(pef);
	}

	/**
	 * Overloaded constructor
	 * 
	 * @param pef the export facilitator
	 * @param hmUDFValue udf values
	 */
	public ProjectIssueWriter(
		ProjectExportFacilitator pef,
		Map <ObjectId, List<UDFValue>> hmUDFValue)
	{
		// Chains to the plain constructor first, so the UDF map is set only after the base writer
		// has been built.
		this(pef);
		setUDFValues(hmUDFValue);
	}
		
	@Override
	protected String getBusinessObjectName() 
	{
		return "ProjectIssue";
	}

	/**
	 * List of fields to be supplied on load() operations
	 */
	private static final String[] fieldNames = 
	{
		"ActivityId",
		"ActivityName",
		"ActivityObjectId",
		"ActualValue",
		"CreateDate",
		"CreateUser",
		"DateIdentified",
		"IdentifiedBy",
		"IsBaseline",
		"IsTemplate",
		"LastUpdateDate",
		"LastUpdateUser",
		"LowerThreshold",
		"Name",
		"Notes",
		"OBSName",
		"OBSObjectId",
		"ObjectId",
		"Priority",
		"ProjectId",
		"ProjectName",
		"ProjectObjectId",
		"ProjectThresholdObjectId",
		"RawTextNote",
		"ResolutionDate",
		"ResourceId",
		"ResourceName",
		"ResourceObjectId",
		"Status",
		"ThresholdParameterObjectId",
		"UpperThreshold",
		"WBSCode",
		"WBSName",
		"WBSObjectId"
	};	

	/**
	 * Retrieve the list of fields on load() operations.
	 * 
	 * @return the list of fields
	 */
	public String[] getFields() 
	{
		// A copy is returned, so a caller changing the array cannot alter the static field list
		// shared by every instance.
		int iNumFields = fieldNames.length;
		String[] fields = new String[iNumFields];		
		System.arraycopy(fieldNames, 0, fields, 0, iNumFields);
		return fields;
	}
  
  @Override
  public Set<String> getFieldsSet() throws BusinessObjectException
  {
    // A fresh set with the same 34 names is built on each call, so callers may change it freely.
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
		// An empty array rather than null means no field is skipped.
		return new String[0];
	}

	@Override
	protected String getElementName() 
	{
		return null;
	}
}
