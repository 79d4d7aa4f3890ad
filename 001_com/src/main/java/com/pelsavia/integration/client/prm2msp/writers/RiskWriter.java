package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Writes a single Risk to the Output stream.
*/
public class RiskWriter extends RiskBaseWriter
{
	
	public RiskWriter(ProjectExportFacilitator pef)
	{
		super(pef);
	}
	/**
	 * Chains to the single-argument constructor, then stores the UDF map that writeUDFValues in
	 * the base class reads when it writes each risk.
	 */
	public RiskWriter(ProjectExportFacilitator pef,Map<ObjectId,List<UDFValue>>hmUDFValue)
    {
        this(pef);
        setUDFValues(hmUDFValue);
    }
	
    /** Gets an abbreviated name of this object for labelling during export. */
	@Override
	protected String getBusinessObjectName()
	{
		return "Risk";
	}


	/**
	 * Fields requested when loading risks. RiskBaseWriter validates requested fields against this
	 * set, so a name missing here cannot be exported.
	 */
	private static final String[]fieldNames =
	{
	
	"Cause",
	"CreateDate",
	"CreateUser",
	"Description",
	"Effect",
	"Exposure",
	"ExposureFinishDate",
	"ExposureStartDate",
	"Id",
	"IdentifiedByResourceId",
	"IdentifiedByResourceName",
	"IdentifiedByResourceObjectId",
	"IdentifiedDate",
	"IsBaseline",
	"IsTemplate",
	"LastUpdateDate",
	"LastUpdateUser",
	"Name",
	"Note",
	"ObjectId",
	"ProjectId",
	"ProjectName",
	"ProjectObjectId",
	"ResourceId",
	"ResourceName",
	"ResourceObjectId",
	"ResponseTotalCost",
	"RiskCategoryName",
	"RiskCategoryObjectId",
	"Score",
	"ScoreColor",
	"ScoreText",
	"Status",
	"Type"
	};

	/** Gets the fields of this class as an array of Strings. */
	public String[] getFields()
	{
		int iNumFields = fieldNames.length;
		String [] fields = new String[iNumFields];
		// Returns a copy so callers cannot change the shared static array.
		System.arraycopy(fieldNames, 0, fields, 0, iNumFields);
		return fields;
	}
	
	/** Gets the fields of this class as a Set of Strings. */
	@Override
	public Set<String> getFieldsSet() throws BusinessObjectException
	{
		// Builds a fresh set on every call, so callers may modify the result.
		Set<String> hs = new HashSet<String>();

		for (int i=0; i<fieldNames.length; i++)
			hs.add(fieldNames[i]);

		return hs;
	}

	@Override
	protected String[] getIgnoredFields()
	{
		return new String[]{};
	}

	@Override
	protected String getElementName()
	{
		// Null element name; the base class decides how a missing wrapper element is treated.
		return null;
	}
}
