/*
 * Writes a ProjectFunding business object's attributes as XML elements, limited to the names in
 * the field set passed to writeBody. getExportFields returns all thirteen names from fieldNames,
 * and writeBody tests them in a fixed chain whose order decides element order. Amount, FundShare
 * and both dates are tested with isNull and become nil elements when empty. FundingSourceObjectId,
 * ObjectId, ProjectObjectId and the two flags go straight to writeElement, and text values go to
 * writeElementOrNil.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectFunding;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class ProjectFundingExporter extends AbstractPlainExporter 
{
    /**
     * Only forwards its arguments to the base constructor.
     */
    public ProjectFundingExporter(Session session, ExportContext context)
    {
        super(session, context);
    }


    @Override
    protected String getElementName()
    {
        return "ProjectFunding";
    }

    
    @Override
    protected void writeBody(PrintStream out, BusinessObject bo, 
        Set<String> fields, String strPadding) 
    throws ServerException, NetworkException, BusinessObjectException
    {
		// The cast throws ClassCastException if the object is not a ProjectFunding.
		ProjectFunding projectFunding = (ProjectFunding )bo;        
              
        //put all the fields in alphabetical order here
		if ( fields.contains("Amount") )
		{
			if(projectFunding.isNull("Amount"))
			{
				writeNilElement(out, strPadding, "Amount", lineSeparator);
			}
			else
			{
				writeElement(out, strPadding, "Amount", projectFunding.getAmount(), lineSeparator);
			}
		}
		if ( fields.contains("CreateDate") )
		{
			if(projectFunding.isNull("CreateDate"))
			{
				writeNilElement(out, strPadding, "CreateDate", lineSeparator);
			}
			else
			{
				writeElementOrNil(out, strPadding, "CreateDate", formatDate(projectFunding.getCreateDate()), lineSeparator);
			}
		}
		if ( fields.contains("CreateUser") )
		{
			writeElementOrNil(out, strPadding, "CreateUser", projectFunding.getCreateUser(), lineSeparator);
		}
		// The chain follows case-sensitive ordering: FundShare precedes FundingSourceName because
		// at the fifth character 'S' (83) sorts before 'i' (105).
		if ( fields.contains("FundShare") )
		{
			// Like Amount, FundShare may be unset and is then written as nil.
			if(projectFunding.isNull("FundShare"))
			{
				writeNilElement(out, strPadding, "FundShare", lineSeparator);
			}
			else
			{
				writeElement(out, strPadding, "FundShare", projectFunding.getFundShare(), lineSeparator);
			}
		}
		if ( fields.contains("FundingSourceName") )
		{
			writeElementOrNil(out, strPadding, "FundingSourceName", projectFunding.getFundingSourceName(), lineSeparator);
		}
		if ( fields.contains("FundingSourceObjectId") )
		{
			writeElement(out, strPadding, "FundingSourceObjectId", projectFunding.getFundingSourceObjectId(), lineSeparator);
		}
		if ( fields.contains("IsBaseline") )
		{
			writeElement(out, strPadding, "IsBaseline", projectFunding.getIsBaseline(), lineSeparator);
		}
		if ( fields.contains("IsTemplate") )
		{
			writeElement(out, strPadding, "IsTemplate", projectFunding.getIsTemplate(), lineSeparator);
		}
		// Dates are formatted only after isNull confirms a value.
		if ( fields.contains("LastUpdateDate") )
		{
			if(projectFunding.isNull("LastUpdateDate"))
			{
				writeNilElement(out, strPadding, "LastUpdateDate", lineSeparator);
			}
			else
			{
				writeElementOrNil(out, strPadding, "LastUpdateDate", formatDate(projectFunding.getLastUpdateDate()), lineSeparator);
			}
		}
		if ( fields.contains("LastUpdateUser") )
		{
			writeElementOrNil(out, strPadding, "LastUpdateUser", projectFunding.getLastUpdateUser(), lineSeparator);
		}
		if ( fields.contains("ObjectId") )
		{
			writeElement(out, strPadding, "ObjectId", projectFunding.getObjectId(), lineSeparator);
		}
		if ( fields.contains("ProjectId") )
		{
			writeElementOrNil(out, strPadding, "ProjectId", projectFunding.getProjectId(), lineSeparator);
		}
		// ProjectObjectId closes the chain, and a field set naming only unknown attributes writes
		// nothing.
		if ( fields.contains("ProjectObjectId") )
		{
			writeElement(out, strPadding, "ProjectObjectId", projectFunding.getProjectObjectId(), lineSeparator);
		}

    }

    /**
     * A fresh empty array is returned per call, so no attribute is marked nested.
     */
    @Override
    protected String[] getIgnoredFields()
    {
        // put names of all nested fields in this array
        return new String[]
        {
        
        };
    }

	/**
	 * Thirteen names in the same order as writeBody's tests, including FundShare before
	 * FundingSourceName.
	 */
	private final static String[] fieldNames = new String []
	{
		"Amount",
		"CreateDate",
		"CreateUser",
		"FundShare",
		"FundingSourceName",
		"FundingSourceObjectId",
		"IsBaseline",
		"IsTemplate",
		"LastUpdateDate",
		"LastUpdateUser",
		"ObjectId",
		"ProjectId",
		"ProjectObjectId"
	};

    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        // A new set is built per call, size 13, so callers can edit it without affecting
        // fieldNames.
        Set<String> hs = new HashSet<String>(); 
		for(int i = 0; i < fieldNames.length; i++)
		{
			hs.add(fieldNames[i]);
		}
		return hs;
    }
}
