package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.prm2msp.writers.base.ProjectFundingBaseWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;

import java.util.HashSet;
import java.util.Set;

/**
 * Writer for ProjectFunding business objects.
 * 
 */
public class ProjectFundingWriter extends ProjectFundingBaseWriter 
{
	/**
	 * Constructor.
	 * 
	 * @param pef the export facilitator
	 */
	public ProjectFundingWriter (ProjectExportFacilitator pef)
	{
		super(pef);
	}

	@Override
	protected String getBusinessObjectName() 
	{
		return "ProjectFunding";
	}

	/**
	 * List of fields to be supplied on load() operations
	 */
	private static final String[] fieldNames = 
	{
		"Amount",
		"CreateDate",
		"CreateUser",
		"FundShare",
		"FundingSourceObjectId",
		"IsBaseline",
		"IsTemplate",
		"LastUpdateDate",
		"LastUpdateUser",
		"ObjectId",
		"ProjectId",
		"ProjectObjectId"
	};	

	/**
	 * Retrieve the list of fields on load() operations.
	 * 
	 * @return the list of fields
	 */
	public String[] getFields() 
	{
		int iNumFields = fieldNames.length;
		String[] fields = new String[iNumFields];		
		System.arraycopy(fieldNames, 0, fields, 0, iNumFields);
		return fields;
	}
  
  /**
   * Builds a new set on each call from the same field names as getFields.
   */
  @Override
  public Set<String> getFieldsSet() throws BusinessObjectException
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

	/**
	 * Returns null; this writer supplies no element name of its own.
	 */
	@Override
	protected String getElementName() 
	{
		return null;
	}
}
