/*
 * Writes a ResourceLocation business object's fields as elements on a PrintStream for XML export,
 * under the element name "ResourceLocation". The caller passes the set of fields to emit.
 * writeBody checks each of eight known names against that set in a fixed order and writes only the
 * names it finds. getExportFields supplies the same eight names from fieldNames and
 * getIgnoredFields reports none, so the name list and the checks in writeBody must be kept in
 * step. The lineSeparator written after each element is a field of the base exporter.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceLocation;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Class to handle export of the Resource Location business object.
 */

public class ResourceLocationExporter extends
    com.pelsavia.integration.client.xml.xmlexporter.base.ResourceLocationExporter
{
    /**
     * Passes the session and export context straight to the base exporter; this class keeps no
     * state of its own.
     */
    public ResourceLocationExporter(Session session,
                                    com.pelsavia.integration.client.xml.xmlexporter
            .ExportContext sc)
    {
        super(session, sc);
    }

    @Override
    protected String getElementName()
    {
        return "ResourceLocation";
    }

    @Override
    protected void writeBody(PrintStream ps,
                             BusinessObject bo,
                             Set<String> fields,
                             String strPadding)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast throws ClassCastException if any other business object type is passed in, so
        // this exporter must only be given ResourceLocation objects.
        ResourceLocation resourcelocation = (ResourceLocation) bo;


        // Elements appear in the order of these checks, not in the iteration order of the fields
        // set, so the output order is stable. For example, if fields holds only "Latitude" and
        // "CreateDate", CreateDate is still written first. A null date becomes a nil element;
        // otherwise formatDate turns the date into the text that is written.
        if (fields.contains("CreateDate"))
        {
        	if(resourcelocation.isNull("CreateDate")) {
        		writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
        	}else{
	            writeElementOrNil(ps, strPadding, "CreateDate",
	            		formatDate(resourcelocation.getCreateDate()), lineSeparator);
        	}
        }
        // The user name goes to writeElementOrNil as it is, with no isNull test first.
        if (fields.contains("CreateUser"))
        {
            writeElementOrNil(ps, strPadding, "CreateUser",
                              resourcelocation.getCreateUser(),
                              lineSeparator);
        }

        if (fields.contains("LastUpdateDate"))
        {
        	if(resourcelocation.isNull("LastUpdateDate")) {
        		writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
        	}else{
	            writeElementOrNil(ps, strPadding, "LastUpdateDate",
	            		formatDate(resourcelocation.getLastUpdateDate()), lineSeparator);
        	}
        }
        if (fields.contains("LastUpdateUser"))
        {
            writeElementOrNil(ps, strPadding, "LastUpdateUser",
                              resourcelocation.getLastUpdateUser(),
                              lineSeparator);
        }

        // Latitude and Longitude are passed unformatted to writeElement, and only after isNull
        // reports a value; a null value becomes a nil element.
        if (fields.contains("Latitude"))
        {
        	if(resourcelocation.isNull("Latitude")) {
        		writeNilElement(ps, strPadding, "Latitude", lineSeparator);
        	}else{
            writeElement(ps, strPadding, "Latitude", resourcelocation.getLatitude(),
                         lineSeparator);
        	}
        }
        if (fields.contains("Longitude"))
        {
        	if(resourcelocation.isNull("Longitude")) {
        		writeNilElement(ps, strPadding, "Longitude", lineSeparator);
        	}else{
            writeElement(ps, strPadding, "Longitude", resourcelocation.getLongitude(),
                         lineSeparator);
        	}
        }
        // Both object ids follow the same pattern: isNull chooses between a nil element and
        // writeElement.
        if (fields.contains("ObjectId"))
        {
        	if(resourcelocation.isNull("ObjectId")) {
        		writeNilElement(ps, strPadding, "ObjectId", lineSeparator);
        	}else{
            writeElement(ps, strPadding, "ObjectId", resourcelocation.getObjectId(),
                         lineSeparator);
        	}
        }
        if (fields.contains("ResourceObjectId"))
        {
        	if(resourcelocation.isNull("ResourceObjectId")) {
        		writeNilElement(ps, strPadding, "ResourceObjectId", lineSeparator);
        	}else{
            writeElement(ps, strPadding, "ResourceObjectId",
                         resourcelocation.getResourceObjectId(),
                         lineSeparator);
        	}
        }
    }


    /**
     * The name list used to build the export set; each entry here has a matching check in
     * writeBody. A name listed here but not checked there would be returned by getExportFields yet
     * never written.
     */
    private final static String fieldNames[] = { "CreateDate",
                                                 "CreateUser",
                                                 "LastUpdateDate",
                                                 "LastUpdateUser",
                                                 "Latitude",
                                                 "Longitude",
                                                 "ObjectId",
                                                 "ResourceObjectId"} ;


    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        // A new HashSet is filled on each call, so a caller can change the result without touching
        // fieldNames. With eight distinct names the set always has eight entries.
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
        // No fields are ignored for this type; a new empty array is returned on each call.
        return new String[]  {};
    }

}
