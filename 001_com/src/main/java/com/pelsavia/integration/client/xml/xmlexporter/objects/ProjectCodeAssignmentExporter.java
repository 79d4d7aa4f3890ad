/*
 * Writes one ProjectCodeAssignment business object as XML child elements, choosing which of its
 * fourteen attributes appear from a field set the caller supplies. getExportFields offers the full
 * set of names. writeBody then walks a fixed if-chain that tests each name for membership and
 * emits the matching element, so output order comes from the chain and not from the set's
 * iteration order. Both dates and ProjectCodeTypeObjectId are checked with isNull and written
 * through writeNilElement when empty; the rest go straight to the inherited writers together with
 * the inherited lineSeparator.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectCodeAssignment;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class ProjectCodeAssignmentExporter extends AbstractPlainExporter 
{
    /**
     * Session and context are handed unchanged to the base constructor; this class keeps no state
     * of its own.
     */
    public ProjectCodeAssignmentExporter(Session session, ExportContext context)
    {
        super(session, context);
    }


    @Override
    protected String getElementName()
    {
        // A constant tag, the same for every object passed to this exporter.
        return "ProjectCodeAssignment";
    }

    
    @Override
    protected void writeBody(PrintStream out, BusinessObject bo, 
        Set<String> fields, String strPadding) 
    throws ServerException, NetworkException, BusinessObjectException
    {
		// The cast throws ClassCastException for any other BusinessObject subtype, so callers must
		// route only ProjectCodeAssignment objects here.
		ProjectCodeAssignment projectCodeAssignment = (ProjectCodeAssignment )bo;        
              
        //put all the fields in alphabetical order here
		if ( fields.contains("CreateDate") )
		{
			// isNull is consulted before getCreateDate, so formatDate is only reached when a date
			// is stored; an empty date becomes a nil element instead.
			if(projectCodeAssignment.isNull("CreateDate"))
			{
				writeNilElement(out, strPadding, "CreateDate", lineSeparator);
			}
			else
			{
				writeElementOrNil(out, strPadding, "CreateDate", formatDate(projectCodeAssignment.getCreateDate()), lineSeparator);
			}
		}
		if ( fields.contains("CreateUser") )
		{
			writeElementOrNil(out, strPadding, "CreateUser", projectCodeAssignment.getCreateUser(), lineSeparator);
		}
		if ( fields.contains("IsBaseline") )
		{
			// IsBaseline and IsTemplate go to writeElement with no null test in this method.
			writeElement(out, strPadding, "IsBaseline", projectCodeAssignment.getIsBaseline(), lineSeparator);
		}
		if ( fields.contains("IsTemplate") )
		{
			writeElement(out, strPadding, "IsTemplate", projectCodeAssignment.getIsTemplate(), lineSeparator);
		}
		if ( fields.contains("LastUpdateDate") )
		{
			if(projectCodeAssignment.isNull("LastUpdateDate"))
			{
				writeNilElement(out, strPadding, "LastUpdateDate", lineSeparator);
			}
			else
			{
				writeElementOrNil(out, strPadding, "LastUpdateDate", formatDate(projectCodeAssignment.getLastUpdateDate()), lineSeparator);
			}
		}
		if ( fields.contains("LastUpdateUser") )
		{
			writeElementOrNil(out, strPadding, "LastUpdateUser", projectCodeAssignment.getLastUpdateUser(), lineSeparator);
		}
		if ( fields.contains("ProjectCodeDescription") )
		{
			writeElementOrNil(out, strPadding, "ProjectCodeDescription", projectCodeAssignment.getProjectCodeDescription(), lineSeparator);
		}
		if ( fields.contains("ProjectCodeObjectId") )
		{
			writeElement(out, strPadding, "ProjectCodeObjectId", projectCodeAssignment.getProjectCodeObjectId(), lineSeparator);
		}
		if ( fields.contains("ProjectCodeTypeName") )
		{
			writeElementOrNil(out, strPadding, "ProjectCodeTypeName", projectCodeAssignment.getProjectCodeTypeName(), lineSeparator);
		}
		if ( fields.contains("ProjectCodeTypeObjectId") )
		{
			// Of the three ObjectId attributes, only ProjectCodeTypeObjectId gets a null check
			// here; ProjectCodeObjectId and ProjectObjectId go straight to writeElement.
			if(projectCodeAssignment.isNull("ProjectCodeTypeObjectId"))
			{
				writeNilElement(out, strPadding, "ProjectCodeTypeObjectId", lineSeparator);
			}
			else
			{
				writeElement(out, strPadding, "ProjectCodeTypeObjectId", projectCodeAssignment.getProjectCodeTypeObjectId(), lineSeparator);
			}
		}
		if ( fields.contains("ProjectCodeValue") )
		{
			writeElementOrNil(out, strPadding, "ProjectCodeValue", projectCodeAssignment.getProjectCodeValue(), lineSeparator);
		}
		if ( fields.contains("ProjectId") )
		{
			writeElementOrNil(out, strPadding, "ProjectId", projectCodeAssignment.getProjectId(), lineSeparator);
		}
		if ( fields.contains("ProjectName") )
		{
			writeElementOrNil(out, strPadding, "ProjectName", projectCodeAssignment.getProjectName(), lineSeparator);
		}
		if ( fields.contains("ProjectObjectId") )
		{
			writeElement(out, strPadding, "ProjectObjectId", projectCodeAssignment.getProjectObjectId(), lineSeparator);
		}

    }

    /**
     * A fresh empty array is returned on each call, so no attribute of this object is excluded as
     * nested.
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
	 * Holds the same fourteen names, in the same order, as the tests in writeBody. A name added to
	 * one list but not the other is either never offered or never written.
	 */
	private final static String[] fieldNames = new String []
	{
		"CreateDate",
		"CreateUser",
		"IsBaseline",
		"IsTemplate",
		"LastUpdateDate",
		"LastUpdateUser",
		"ProjectCodeDescription",
		"ProjectCodeObjectId",
		"ProjectCodeTypeName",
		"ProjectCodeTypeObjectId",
		"ProjectCodeValue",
		"ProjectId",
		"ProjectName",
		"ProjectObjectId"
	};

    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        // A new set is built per call, so a caller may add or remove names without changing what
        // later calls return; with no duplicates in fieldNames its size is 14.
        Set<String> hs = new HashSet<String>(); 
		for(int i = 0; i < fieldNames.length; i++)
		{
			hs.add(fieldNames[i]);
		}
		return hs;
    }
}
