/*
 * Writes a ProjectCodeType business object as a sequence of XML elements, emitting only attributes
 * whose names appear in the set passed to writeBody. getExportFields supplies all eleven names
 * from fieldNames. writeBody checks them one by one in a fixed alphabetical order, which therefore
 * decides element order. CreateDate, LastUpdateDate, MaxCodeValueWeight and Weight get an isNull
 * test and a nil element when empty; the remaining attributes are handed straight to writeElement
 * or writeElementOrNil.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectCodeType;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class ProjectCodeTypeExporter extends AbstractPlainExporter 
{
    /**
     * No state is kept beyond what the base constructor stores.
     */
    public ProjectCodeTypeExporter(Session session, ExportContext context)
    {
        super(session, context);
    }


    @Override
    protected String getElementName()
    {
        return "ProjectCodeType";
    }

    
    @Override
    protected void writeBody(PrintStream out, BusinessObject bo, 
        Set<String> fields, String strPadding) 
    throws ServerException, NetworkException, BusinessObjectException
    {
		// The cast throws ClassCastException for any object other than a ProjectCodeType.
		ProjectCodeType projectCodeType = (ProjectCodeType )bo;        
              
        //put all the fields in alphabetical order here
		if ( fields.contains("CreateDate") )
		{
			if(projectCodeType.isNull("CreateDate"))
			{
				writeNilElement(out, strPadding, "CreateDate", lineSeparator);
			}
			else
			{
				writeElementOrNil(out, strPadding, "CreateDate", formatDate(projectCodeType.getCreateDate()), lineSeparator);
			}
		}
		if ( fields.contains("CreateUser") )
		{
			writeElementOrNil(out, strPadding, "CreateUser", projectCodeType.getCreateUser(), lineSeparator);
		}
		if ( fields.contains("IsSecureCode") )
		{
			// IsSecureCode, Length, ObjectId and SequenceNumber use writeElement with no null test
			// here.
			writeElement(out, strPadding, "IsSecureCode", projectCodeType.getIsSecureCode(), lineSeparator);
		}
		if ( fields.contains("LastUpdateDate") )
		{
			if(projectCodeType.isNull("LastUpdateDate"))
			{
				writeNilElement(out, strPadding, "LastUpdateDate", lineSeparator);
			}
			else
			{
				writeElementOrNil(out, strPadding, "LastUpdateDate", formatDate(projectCodeType.getLastUpdateDate()), lineSeparator);
			}
		}
		if ( fields.contains("LastUpdateUser") )
		{
			writeElementOrNil(out, strPadding, "LastUpdateUser", projectCodeType.getLastUpdateUser(), lineSeparator);
		}
		// Length follows LastUpdateUser because their second letters compare 'a' before 'e', which
		// keeps the chain alphabetical.
		if ( fields.contains("Length") )
		{
			writeElement(out, strPadding, "Length", projectCodeType.getLength(), lineSeparator);
		}
		if ( fields.contains("MaxCodeValueWeight") )
		{
			// The weight cap may be unset, so it takes the nil branch, like Weight below.
			if(projectCodeType.isNull("MaxCodeValueWeight"))
			{
				writeNilElement(out, strPadding, "MaxCodeValueWeight", lineSeparator);
			}
			else
			{
				writeElement(out, strPadding, "MaxCodeValueWeight", projectCodeType.getMaxCodeValueWeight(), lineSeparator);
			}
		}
		if ( fields.contains("Name") )
		{
			writeElementOrNil(out, strPadding, "Name", projectCodeType.getName(), lineSeparator);
		}
		if ( fields.contains("ObjectId") )
		{
			writeElement(out, strPadding, "ObjectId", projectCodeType.getObjectId(), lineSeparator);
		}
		if ( fields.contains("SequenceNumber") )
		{
			writeElement(out, strPadding, "SequenceNumber", projectCodeType.getSequenceNumber(), lineSeparator);
		}
		if ( fields.contains("Weight") )
		{
			if(projectCodeType.isNull("Weight"))
			{
				writeNilElement(out, strPadding, "Weight", lineSeparator);
			}
			else
			{
				writeElement(out, strPadding, "Weight", projectCodeType.getWeight(), lineSeparator);
			}
		}

    }

    /**
     * No attribute of this type is treated as nested; a new empty array is returned each time.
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
	 * Eleven names that match writeBody's tests exactly, so adding an attribute means touching
	 * both lists.
	 */
	private final static String[] fieldNames = new String []
	{
		"CreateDate",
		"CreateUser",
		"IsSecureCode",
		"LastUpdateDate",
		"LastUpdateUser",
		"Length",
		"MaxCodeValueWeight",
		"Name",
		"ObjectId",
		"SequenceNumber",
		"Weight"
	};

    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        // A new set is built on each call, size 11, so callers may edit it.
        Set<String> hs = new HashSet<String>(); 
		for(int i = 0; i < fieldNames.length; i++)
		{
			hs.add(fieldNames[i]);
		}
		return hs;
    }
}
