/*
 * Writes a CBS business object as XML child elements through the element name, body writer and
 * field-list hooks of the inherited base exporter. getExportFields offers the ten names in
 * fieldNames, and writeBody writes those present in the given set in a fixed order. Text fields
 * use writeElementOrNil, ids and dates are tested with isNull first, and CBSStatus is written as
 * its description text.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.CBS;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.ActivityCodeExporter2;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * The class exports a BO object from a BO package to xml
 */

public class CbsExporter extends ActivityCodeExporter2
{
	/**
	 * Constructor.
	 */
    public CbsExporter(Session session, ExportContext context)
	{
		// Both arguments go unchanged to the base constructor.
		super(session, context);
	}
	
    @Override
    protected String getElementName()
    {
		// The same tag is used for every CBS object exported.
		return "CBS";
    }

    @Override
    protected void writeBody(PrintStream ps,
                             BusinessObject bo,
                             Set<String> set,
                             String sPad)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The argument must be a CBS; any other type fails this cast.
        CBS xmlobject=(CBS)bo;


        // Output order comes from these blocks, not from the set. For example, the set
        // {"ObjectId","CBSCode"} writes CBSCode before ObjectId.
        if(set.contains("CBSCode")) 
        { 
            writeElementOrNil(ps, sPad, "CBSCode", xmlobject.getCBSCode(), lineSeparator); 
        }
        if(set.contains("CBSDescription")) 
        { 
            writeElementOrNil(ps, sPad, "CBSDescription", xmlobject.getCBSDescription(), lineSeparator); 
        }
        if(set.contains("CBSStatus")) 
        { 
            // The status is written as the text from getDescription on the value returned by
            // getCBSStatus, without an isNull test.
            writeElement(ps, sPad, "CBSStatus", xmlobject.getCBSStatus().getDescription(), lineSeparator); 
        }
        if(set.contains("CreateDate")) 
        { 
            if(xmlobject.isNull("CreateDate")) 
                writeNilElement(ps, sPad, "CreateDate", lineSeparator); 
	    else 
                writeElementOrNil(ps, sPad, "CreateDate", formatDate(xmlobject.getCreateDate()), lineSeparator); 
        }
        if(set.contains("CreateUser")) 
        { 
            writeElementOrNil(ps, sPad, "CreateUser", xmlobject.getCreateUser(), lineSeparator); 
        }
        if(set.contains("LastUpdateDate")) 
        { 
            if(xmlobject.isNull("LastUpdateDate")) 
                writeNilElement(ps, sPad, "LastUpdateDate", lineSeparator); 
	    else 
                writeElementOrNil(ps, sPad, "LastUpdateDate", formatDate(xmlobject.getLastUpdateDate()), lineSeparator); 
        }
        if(set.contains("LastUpdateUser")) 
        { 
            writeElementOrNil(ps, sPad, "LastUpdateUser", xmlobject.getLastUpdateUser(), lineSeparator); 
        }
        if(set.contains("ObjectId")) 
        { 
            // ObjectId is tested with isNull here, so an unset id becomes a nil element instead of
            // a getter call.
            if(xmlobject.isNull("ObjectId")) 
                writeNilElement(ps, sPad, "ObjectId", lineSeparator); 
	    else 
                writeElement(ps, sPad, "ObjectId", xmlobject.getObjectId(), lineSeparator); 
        }
        if(set.contains("ParentObjectId")) 
        { 
            // An unset parent id is written as a nil element, just like the other ids.
            if(xmlobject.isNull("ParentObjectId")) 
                writeNilElement(ps, sPad, "ParentObjectId", lineSeparator); 
	    else 
                writeElement(ps, sPad, "ParentObjectId", xmlobject.getParentObjectId(), lineSeparator); 
        }
        if(set.contains("ProjectObjectId")) 
        { 
            if(xmlobject.isNull("ProjectObjectId")) 
                writeNilElement(ps, sPad, "ProjectObjectId", lineSeparator); 
	    else 
                writeElement(ps, sPad, "ProjectObjectId", xmlobject.getProjectObjectId(), lineSeparator); 
        }
    }

    /**
     * Each of these ten names has a block in writeBody, so both must change together.
     */
    private static final String[]
    fieldNames={
        "CBSCode",
        "CBSDescription",
        "CBSStatus",
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "ParentObjectId",
        "ProjectObjectId"
    };


    @Override
    public Set<String> getExportFields()
        throws BusinessObjectException
    {   
        /*
         * Returns the set of fields to export.
         */
        Set<String> hs=new HashSet<String>();

        // A fresh set is made on every call, so callers can change it freely.
        for(int i=0;i<fieldNames.length;i++)
        {
            hs.add(fieldNames[i]);
        }

        return hs;
    }

    @Override
    protected String[] getIgnoredFields() 
    {
        /* Fields to leave out of the export; none for this object */
        return new String[] {};
    }

}
