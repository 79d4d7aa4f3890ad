/*
 * Writes a RiskCategory business object's fields as elements on a PrintStream for XML export,
 * under the element name "RiskCategory". writeBody checks eight field names in a fixed order
 * against the caller's fields set and writes only those present. Dates and ParentObjectId are
 * tested with isNull and become nil elements when they are null. ObjectId and SequenceNumber are
 * written with writeElement directly. getExportFields returns the same eight names, and
 * getIgnoredFields returns none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskCategory;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Class to handle export of the Risk Category business object.
 */

public class RiskCategoryExporter extends
    com.pelsavia.integration.client.xml.xmlexporter.base.RiskCategoryExporter
{
    public RiskCategoryExporter(Session session,
                                com.pelsavia.integration.client.xml.xmlexporter
            .ExportContext sc)
    {
        // Session and export context go to the base RiskCategory exporter unchanged; this class
        // holds no state.
        super(session, sc);
    }

    @Override
    protected String getElementName()
    {
        return "RiskCategory";
    }


    @Override
    protected void writeBody(PrintStream ps,
                             BusinessObject bo,
                             Set<String> fields,
                             String strPadding)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast throws ClassCastException if the object is not a RiskCategory.
        RiskCategory riskcategory = (RiskCategory) bo;

        // Each block runs only when the field was requested, and in this fixed order. A null date
        // becomes a nil element; otherwise the date is formatted before it is written.
        if (fields.contains("CreateDate"))
        {
        	if(riskcategory.isNull("CreateDate")) {
        		writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
        	}else{
	            writeElementOrNil(ps, strPadding, "CreateDate",
	                              formatDate(riskcategory.getCreateDate()), lineSeparator);
        	}
        }
        // User names and Name are passed to writeElementOrNil with no isNull test.
        if (fields.contains("CreateUser"))
        {
            writeElementOrNil(ps, strPadding, "CreateUser",
                              riskcategory.getCreateUser(),
                              lineSeparator);
        }

        if (fields.contains("LastUpdateDate"))
        {
        	if(riskcategory.isNull("LastUpdateDate")) {
        		writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
        	}else{
	            writeElementOrNil(ps, strPadding, "LastUpdateDate",
	                              formatDate(riskcategory.getLastUpdateDate()), lineSeparator);
        	}
        }
        if (fields.contains("LastUpdateUser"))
        {
            writeElementOrNil(ps, strPadding, "LastUpdateUser",
                              riskcategory.getLastUpdateUser(),
                              lineSeparator);
        }
        if (fields.contains("Name"))
        {
            writeElementOrNil(ps, strPadding, "Name", riskcategory.getName(),
                              lineSeparator);
        }
        if (fields.contains("ObjectId"))
        {
            writeElement(ps, strPadding, "ObjectId", riskcategory.getObjectId(),
                              lineSeparator);
        }
        // ParentObjectId may be null, so isNull decides between a nil element and writeElement.
        if (fields.contains("ParentObjectId"))
        {
        	if(riskcategory.isNull("ParentObjectId")) {
        		writeNilElement(ps, strPadding, "ParentObjectId", lineSeparator);
        	}else{
            writeElement(ps, strPadding, "ParentObjectId",
                         riskcategory.getParentObjectId(),
                         lineSeparator);
        	}
        }
        // SequenceNumber is written through writeElement without an isNull test.
        if (fields.contains("SequenceNumber"))
        {
            writeElement(ps, strPadding, "SequenceNumber",
                         riskcategory.getSequenceNumber(),
                         lineSeparator);
        }
    }


    /**
     * Eight names, each with a matching check in writeBody. Keep both in step, because a name
     * listed only here is never written.
     */
    private final static String fieldNames[] = { "CreateDate",
                                     "CreateUser",
                                     "LastUpdateDate",
                                     "LastUpdateUser",
                                     "Name",
                                     "ObjectId",
                                     "ParentObjectId",
                                     "SequenceNumber"} ;

    @Override
    public Set<String> getExportFields() throws BusinessObjectException
        {
            // A fresh HashSet of the eight names is built on each call.
            Set<String> hs = new HashSet<String>();

                 int i;
                 for(i = 0; i < fieldNames.length ; i++)
                 {
                    hs.add( fieldNames[i] );
                 }
                 return hs;
        }

        @Override
        protected String[] getIgnoredFields()
        {
            // No fields are ignored; a new empty array is returned on each call.
            return new String[]  {};
        }

}
