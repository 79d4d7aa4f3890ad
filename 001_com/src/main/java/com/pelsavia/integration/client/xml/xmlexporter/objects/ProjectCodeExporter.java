/*
 * Writes a ProjectCode business object's attributes as XML elements, limited to the names present
 * in the field set passed to writeBody. getExportFields returns all twelve names from fieldNames.
 * writeBody tests each name in a fixed alphabetical chain, so elements always come out in that
 * order. CreateDate, LastUpdateDate, ParentObjectId and Weight are tested with isNull and written
 * as nil elements when empty; other values go directly to the inherited writers.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectCode;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class ProjectCodeExporter extends AbstractPlainExporter 
{
    /**
     * Passes both arguments to the base class unchanged; no fields are set here.
     */
    public ProjectCodeExporter(Session session, ExportContext context)
    {
        super(session, context);
    }


    @Override
    protected String getElementName()
    {
        return "ProjectCode";
    }

    
    @Override
    protected void writeBody(PrintStream out, BusinessObject bo, 
        Set<String> fields, String strPadding) 
    throws ServerException, NetworkException, BusinessObjectException
    {
		// The cast fails with ClassCastException for any object that is not a ProjectCode.
		ProjectCode projectCode = (ProjectCode )bo;        
              
        //put all the fields in alphabetical order here
		if ( fields.contains("CodeTypeName") )
		{
			writeElementOrNil(out, strPadding, "CodeTypeName", projectCode.getCodeTypeName(), lineSeparator);
		}
		if ( fields.contains("CodeTypeObjectId") )
		{
			writeElement(out, strPadding, "CodeTypeObjectId", projectCode.getCodeTypeObjectId(), lineSeparator);
		}
		if ( fields.contains("CodeValue") )
		{
			writeElementOrNil(out, strPadding, "CodeValue", projectCode.getCodeValue(), lineSeparator);
		}
		if ( fields.contains("CreateDate") )
		{
			// formatDate is called only after isNull reports a stored date.
			if(projectCode.isNull("CreateDate"))
			{
				writeNilElement(out, strPadding, "CreateDate", lineSeparator);
			}
			else
			{
				writeElementOrNil(out, strPadding, "CreateDate", formatDate(projectCode.getCreateDate()), lineSeparator);
			}
		}
		if ( fields.contains("CreateUser") )
		{
			writeElementOrNil(out, strPadding, "CreateUser", projectCode.getCreateUser(), lineSeparator);
		}
		if ( fields.contains("Description") )
		{
			writeElementOrNil(out, strPadding, "Description", projectCode.getDescription(), lineSeparator);
		}
		if ( fields.contains("LastUpdateDate") )
		{
			if(projectCode.isNull("LastUpdateDate"))
			{
				writeNilElement(out, strPadding, "LastUpdateDate", lineSeparator);
			}
			else
			{
				writeElementOrNil(out, strPadding, "LastUpdateDate", formatDate(projectCode.getLastUpdateDate()), lineSeparator);
			}
		}
		if ( fields.contains("LastUpdateUser") )
		{
			writeElementOrNil(out, strPadding, "LastUpdateUser", projectCode.getLastUpdateUser(), lineSeparator);
		}
		if ( fields.contains("ObjectId") )
		{
			writeElement(out, strPadding, "ObjectId", projectCode.getObjectId(), lineSeparator);
		}
		if ( fields.contains("ParentObjectId") )
		{
			// ParentObjectId may be absent, so it gets the nil branch; CodeTypeObjectId and
			// ObjectId above are passed to writeElement directly.
			if(projectCode.isNull("ParentObjectId"))
			{
				writeNilElement(out, strPadding, "ParentObjectId", lineSeparator);
			}
			else
			{
				writeElement(out, strPadding, "ParentObjectId", projectCode.getParentObjectId(), lineSeparator);
			}
		}
		if ( fields.contains("SequenceNumber") )
		{
			writeElement(out, strPadding, "SequenceNumber", projectCode.getSequenceNumber(), lineSeparator);
		}
		// Weight is the last element written, and a field set holding only unknown names leaves
		// the body empty.
		if ( fields.contains("Weight") )
		{
			if(projectCode.isNull("Weight"))
			{
				writeNilElement(out, strPadding, "Weight", lineSeparator);
			}
			else
			{
				writeElement(out, strPadding, "Weight", projectCode.getWeight(), lineSeparator);
			}
		}

    }

    /**
     * Returns a new empty array per call, so no ProjectCode attribute is marked nested.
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
	 * Kept in step with writeBody: twelve entries, with the same spelling and order as the tests
	 * there.
	 */
	private final static String[] fieldNames = new String []
	{
		"CodeTypeName",
		"CodeTypeObjectId",
		"CodeValue",
		"CreateDate",
		"CreateUser",
		"Description",
		"LastUpdateDate",
		"LastUpdateUser",
		"ObjectId",
		"ParentObjectId",
		"SequenceNumber",
		"Weight"
	};

    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        // A fresh HashSet is built per call, so callers may change it freely; it holds 12 names.
        Set<String> hs = new HashSet<String>(); 
		for(int i = 0; i < fieldNames.length; i++)
		{
			hs.add(fieldNames[i]);
		}
		return hs;
    }
}
