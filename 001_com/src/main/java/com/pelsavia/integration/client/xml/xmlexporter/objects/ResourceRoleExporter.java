/*
 * Writes a ResourceRole business object's fields as elements on a PrintStream for XML export,
 * under the element name "ResourceRole". writeBody checks eleven field names in a fixed order
 * against the caller's fields set and writes only those present, so the caller decides what
 * appears and this class decides the order. Dates are guarded with isNull and then formatted, and
 * Proficiency is written as its description text. getExportFields returns the same eleven names,
 * and getIgnoredFields returns none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceRole;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Class to handle export of the Resource Role business object.
 */

public class ResourceRoleExporter extends
    com.pelsavia.integration.client.xml.xmlexporter.base.ResourceRoleExporter
{
    public ResourceRoleExporter(Session session,
                                com.pelsavia.integration.client.xml.xmlexporter
            .ExportContext sc)
    {
        // Session and export context go to the base ResourceRole exporter unchanged; this class
        // holds no state.
        super(session, sc);
    }

    @Override
    protected String getElementName()
    {
        return "ResourceRole";
    }


    @Override
    protected void writeBody(PrintStream ps,
                             BusinessObject bo,
                             Set<String> fields,
                             String strPadding)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast throws ClassCastException if the object is not a ResourceRole.
        ResourceRole resourcerole = (ResourceRole) bo;


        // A null CreateDate becomes a nil element; otherwise formatDate turns the date into the
        // text that is written. The same pattern applies to LastUpdateDate below.
        if (fields.contains("CreateDate"))
        {
        	if(resourcerole.isNull("CreateDate")) {
        		writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
        	}else{
	            writeElementOrNil(ps, strPadding, "CreateDate",
	            		formatDate(resourcerole.getCreateDate()), lineSeparator);
        	}
        }
        // The create and update user names are passed to writeElementOrNil with no isNull test.
        if (fields.contains("CreateUser"))
        {
             writeElementOrNil(ps, strPadding, "CreateUser",
                              resourcerole.getCreateUser(), lineSeparator);
        }


        if (fields.contains("LastUpdateDate"))
        {
        	if(resourcerole.isNull("LastUpdateDate")) {
        		writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
        	}else{
	            writeElementOrNil(ps, strPadding, "LastUpdateDate",
	            		formatDate(resourcerole.getLastUpdateDate()), lineSeparator);
        	}
        }
        if (fields.contains("LastUpdateUser"))
        {
            writeElementOrNil(ps, strPadding, "LastUpdateUser",
                              resourcerole.getLastUpdateUser(),
                              lineSeparator);
        }


        // The element holds the description returned from getProficiency, not the proficiency
        // object itself, and no isNull test comes before these getter calls.
        if (fields.contains("Proficiency"))
        {
            writeElement(ps, strPadding, "Proficiency",
                         resourcerole.getProficiency().getDescription(),
                         lineSeparator);
        }

        // The ids and names of the linked resource and role go to writeElementOrNil without an
        // isNull test. The two object ids go to writeElement.
        if(fields.contains("ResourceId")) {
            writeElementOrNil(ps, strPadding, "ResourceId", resourcerole.getResourceId(),lineSeparator);
        }
        if(fields.contains("ResourceName")) {
            writeElementOrNil(ps, strPadding, "ResourceName", resourcerole.getResourceName(),lineSeparator);
        }
        if (fields.contains("ResourceObjectId"))
        {

            writeElement(ps, strPadding, "ResourceObjectId",
                         resourcerole.getResourceObjectId(),
                         lineSeparator);
        }
        if(fields.contains("RoleId")) {
           writeElementOrNil(ps, strPadding, "RoleId", resourcerole.getRoleId(),lineSeparator);
        }
        if(fields.contains("RoleName")) {
            writeElementOrNil(ps, strPadding, "RoleName", resourcerole.getRoleName(),lineSeparator);
        }
        if (fields.contains("RoleObjectId"))
        {

             writeElement(ps, strPadding, "RoleObjectId",
                          resourcerole.getRoleObjectId(),
                          lineSeparator);
        }
    }

    /**
     * Eleven names, each with a matching check in writeBody. A name listed here but not checked
     * there would be returned by getExportFields yet never written.
     */
    private final static String fieldNames[] = { "CreateDate",
                                                 "CreateUser",
                                                 "LastUpdateDate",
                                                 "LastUpdateUser",
                                                 "Proficiency",
                                                 "ResourceId",
                                                 "ResourceName",
                                                 "ResourceObjectId",
                                                 "RoleId",
                                                 "RoleName",
                                                 "RoleObjectId" } ;


    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        // A fresh HashSet of the eleven names is built on each call, so callers may change it
        // freely.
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
