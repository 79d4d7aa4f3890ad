/*
 * Writes a ProjectDocument business object as XML child elements, covering twenty-one attributes
 * that link to an activity, document, project and WBS. writeBody checks each name against the
 * caller's field set in a fixed alphabetical chain, so output order never depends on the set.
 * ActivityObjectId, ParentWBSObjectId, WBSObjectId and both dates are tested with isNull and
 * written as nil elements when empty. DocumentObjectId, ObjectId and ProjectObjectId, plus the
 * three flags, go straight to writeElement. getExportFields returns every name from fieldNames,
 * and getIgnoredFields marks none as nested.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectDocument;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class ProjectDocumentExporter extends AbstractPlainExporter 
{
    /**
     * There is nothing to set up beyond the base constructor.
     */
    public ProjectDocumentExporter(Session session, ExportContext context)
    {
        super(session, context);
    }


    @Override
    protected String getElementName()
    {
        return "ProjectDocument";
    }

    
    @Override
    protected void writeBody(PrintStream out, BusinessObject bo, 
        Set<String> fields, String strPadding) 
    throws ServerException, NetworkException, BusinessObjectException
    {
		// The cast throws ClassCastException for any other object type.
		ProjectDocument projectDocument = (ProjectDocument )bo;        
              
        //put all the fields in alphabetical order here
		if ( fields.contains("ActivityId") )
		{
			writeElementOrNil(out, strPadding, "ActivityId", projectDocument.getActivityId(), lineSeparator);
		}
		if ( fields.contains("ActivityName") )
		{
			writeElementOrNil(out, strPadding, "ActivityName", projectDocument.getActivityName(), lineSeparator);
		}
		if ( fields.contains("ActivityObjectId") )
		{
			// The activity link can be unset, so its id is written as nil rather than handed to
			// writeElement.
			if(projectDocument.isNull("ActivityObjectId"))
			{
				writeNilElement(out, strPadding, "ActivityObjectId", lineSeparator);
			}
			else
			{
				writeElement(out, strPadding, "ActivityObjectId", projectDocument.getActivityObjectId(), lineSeparator);
			}
		}
		if ( fields.contains("CreateDate") )
		{
			// formatDate runs only when isNull reports a stored value.
			if(projectDocument.isNull("CreateDate"))
			{
				writeNilElement(out, strPadding, "CreateDate", lineSeparator);
			}
			else
			{
				writeElementOrNil(out, strPadding, "CreateDate", formatDate(projectDocument.getCreateDate()), lineSeparator);
			}
		}
		if ( fields.contains("CreateUser") )
		{
			writeElementOrNil(out, strPadding, "CreateUser", projectDocument.getCreateUser(), lineSeparator);
		}
		if ( fields.contains("DocumentCategoryName") )
		{
			writeElementOrNil(out, strPadding, "DocumentCategoryName", projectDocument.getDocumentCategoryName(), lineSeparator);
		}
		if ( fields.contains("DocumentObjectId") )
		{
			writeElement(out, strPadding, "DocumentObjectId", projectDocument.getDocumentObjectId(), lineSeparator);
		}
		if ( fields.contains("DocumentStatusName") )
		{
			writeElementOrNil(out, strPadding, "DocumentStatusName", projectDocument.getDocumentStatusName(), lineSeparator);
		}
		if ( fields.contains("DocumentTitle") )
		{
			writeElementOrNil(out, strPadding, "DocumentTitle", projectDocument.getDocumentTitle(), lineSeparator);
		}
		// The three flags IsBaseline, IsTemplate and IsWorkProduct use writeElement with no null
		// test.
		if ( fields.contains("IsBaseline") )
		{
			writeElement(out, strPadding, "IsBaseline", projectDocument.getIsBaseline(), lineSeparator);
		}
		if ( fields.contains("IsTemplate") )
		{
			writeElement(out, strPadding, "IsTemplate", projectDocument.getIsTemplate(), lineSeparator);
		}
		if ( fields.contains("IsWorkProduct") )
		{
			writeElement(out, strPadding, "IsWorkProduct", projectDocument.getIsWorkProduct(), lineSeparator);
		}
		if ( fields.contains("LastUpdateDate") )
		{
			if(projectDocument.isNull("LastUpdateDate"))
			{
				writeNilElement(out, strPadding, "LastUpdateDate", lineSeparator);
			}
			else
			{
				writeElementOrNil(out, strPadding, "LastUpdateDate", formatDate(projectDocument.getLastUpdateDate()), lineSeparator);
			}
		}
		if ( fields.contains("LastUpdateUser") )
		{
			writeElementOrNil(out, strPadding, "LastUpdateUser", projectDocument.getLastUpdateUser(), lineSeparator);
		}
		if ( fields.contains("ObjectId") )
		{
			writeElement(out, strPadding, "ObjectId", projectDocument.getObjectId(), lineSeparator);
		}
		// ParentWBSObjectId sorts before ProjectId because their second letters compare 'a' before
		// 'r', keeping the chain alphabetical.
		if ( fields.contains("ParentWBSObjectId") )
		{
			if(projectDocument.isNull("ParentWBSObjectId"))
			{
				writeNilElement(out, strPadding, "ParentWBSObjectId", lineSeparator);
			}
			else
			{
				writeElement(out, strPadding, "ParentWBSObjectId", projectDocument.getParentWBSObjectId(), lineSeparator);
			}
		}
		if ( fields.contains("ProjectId") )
		{
			writeElementOrNil(out, strPadding, "ProjectId", projectDocument.getProjectId(), lineSeparator);
		}
		if ( fields.contains("ProjectObjectId") )
		{
			writeElement(out, strPadding, "ProjectObjectId", projectDocument.getProjectObjectId(), lineSeparator);
		}
		if ( fields.contains("WBSCode") )
		{
			writeElementOrNil(out, strPadding, "WBSCode", projectDocument.getWBSCode(), lineSeparator);
		}
		if ( fields.contains("WBSName") )
		{
			writeElementOrNil(out, strPadding, "WBSName", projectDocument.getWBSName(), lineSeparator);
		}
		// WBSObjectId is the last element; like ParentWBSObjectId it may be unset and gets the nil
		// branch, while WBSCode and WBSName above go to writeElementOrNil.
		if ( fields.contains("WBSObjectId") )
		{
			if(projectDocument.isNull("WBSObjectId"))
			{
				writeNilElement(out, strPadding, "WBSObjectId", lineSeparator);
			}
			else
			{
				writeElement(out, strPadding, "WBSObjectId", projectDocument.getWBSObjectId(), lineSeparator);
			}
		}

    }

    /**
     * A new empty array is returned each call, so no ProjectDocument attribute is excluded as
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
	 * Twenty-one names in the same order and spelling as writeBody's tests. A name listed here but
	 * not tested there would be offered yet never written.
	 */
	private final static String[] fieldNames = new String []
	{
		"ActivityId",
		"ActivityName",
		"ActivityObjectId",
		"CreateDate",
		"CreateUser",
		"DocumentCategoryName",
		"DocumentObjectId",
		"DocumentStatusName",
		"DocumentTitle",
		"IsBaseline",
		"IsTemplate",
		"IsWorkProduct",
		"LastUpdateDate",
		"LastUpdateUser",
		"ObjectId",
		"ParentWBSObjectId",
		"ProjectId",
		"ProjectObjectId",
		"WBSCode",
		"WBSName",
		"WBSObjectId"
	};

    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        // A new set is built per call, size 21, so callers may trim it to choose which elements
        // writeBody emits.
        Set<String> hs = new HashSet<String>(); 
		for(int i = 0; i < fieldNames.length; i++)
		{
			hs.add(fieldNames[i]);
		}
		return hs;
    }
}
