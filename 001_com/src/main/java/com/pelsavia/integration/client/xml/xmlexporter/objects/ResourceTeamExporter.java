/*
 * Writes a ResourceTeam business object's fields as elements on a PrintStream for XML export,
 * under the element name "ResourceTeam". writeBody checks nine field names in a fixed order and
 * writes only those found in the caller's fields set. The create and update dates and UserObjectId
 * are tested with isNull and written as nil elements when they are null. The text fields go to
 * writeElementOrNil. getExportFields returns the same nine names, and getIgnoredFields returns
 * none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceTeam;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Class to handle export of the Resource Team business object.
 */

public class ResourceTeamExporter extends
    com.pelsavia.integration.client.xml.xmlexporter.base.ResourceTeamExporter
{
    /**
     * Passes the session and export context to the base ResourceTeam exporter; no state is kept
     * here.
     */
    public ResourceTeamExporter(Session session,
                                com.pelsavia.integration.client.xml.xmlexporter
            .ExportContext sc)
    {
        super(session, sc);
    }

    @Override
    protected String getElementName()
    {
        return "ResourceTeam";
    }


    @Override
    protected void writeBody(PrintStream ps,
                             BusinessObject bo,
                             Set<String> fields,
                             String strPadding)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast throws ClassCastException if the object is not a ResourceTeam.
        ResourceTeam resourceteam = (ResourceTeam) bo;



        // Output order follows these checks. With fields set to {"UserObjectId", "Name"}, Name is
        // still written before UserObjectId.
        if (fields.contains("CreateDate"))
        {
        	if(resourceteam.isNull("CreateDate")) {
        		writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
        	}else{
	            writeElementOrNil(ps, strPadding, "CreateDate",
	            		formatDate(resourceteam.getCreateDate()), lineSeparator);
        	}
        }
        if (fields.contains("CreateUser"))
        {
            writeElementOrNil(ps, strPadding, "CreateUser",
                              resourceteam.getCreateUser(),
                              lineSeparator);
        }
        // Description, Name and the user names go to writeElementOrNil with no isNull test.
        if (fields.contains("Description"))
        {
            writeElementOrNil(ps, strPadding, "Description",
                               resourceteam.getDescription(),
                               lineSeparator);
        }


        // formatDate is reached only when isNull is false; a null update date becomes a nil
        // element.
        if (fields.contains("LastUpdateDate"))
        {

        	if(resourceteam.isNull("LastUpdateDate")) {
        		writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
        	}else{
	            writeElementOrNil(ps, strPadding, "LastUpdateDate",
                                  formatDate(resourceteam.getLastUpdateDate()), lineSeparator);
        	}

        }
        if (fields.contains("LastUpdateUser"))
        {
            writeElementOrNil(ps, strPadding, "LastUpdateUser",
                               resourceteam.getLastUpdateUser(),
                               lineSeparator);
        }
        if (fields.contains("Name"))
        {
            writeElementOrNil(ps, strPadding, "Name", resourceteam.getName(),
                               lineSeparator);
        }
        // ObjectId is written with writeElement and no isNull test.
        if (fields.contains("ObjectId"))
        {
            writeElement(ps, strPadding, "ObjectId", resourceteam.getObjectId(),
                          lineSeparator);
        }
        if (fields.contains("UserName"))
        {
            writeElementOrNil(ps, strPadding, "UserName", resourceteam.getUserName(),
                              lineSeparator);
        }


        // UserObjectId may be null, so isNull chooses a nil element over writeElement.
        if (fields.contains("UserObjectId"))
        {
        	if(resourceteam.isNull("UserObjectId")) {
        		writeNilElement(ps, strPadding, "UserObjectId", lineSeparator);
        	}else{
            writeElement(ps, strPadding, "UserObjectId",
                         resourceteam.getUserObjectId(), lineSeparator);
        	}
        }
    }


    /**
     * Nine names that match the checks in writeBody; the two must change together.
     */
    private final static String fieldNames[] = { "CreateDate",
                                     "CreateUser",
                                     "Description",
                                     "LastUpdateDate",
                                     "LastUpdateUser",
                                     "Name",
                                     "ObjectId",
                                     "UserName",
                                     "UserObjectId" } ;

    @Override
    public Set<String> getExportFields() throws BusinessObjectException
        {
            // A fresh set of the nine names is built on each call.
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
