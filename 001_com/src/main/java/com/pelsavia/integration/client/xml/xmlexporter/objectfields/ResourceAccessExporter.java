/*
 * Writes one resource-access record as XML child elements, filtered by a caller-supplied set of
 * field names. The base class handles the export and calls back for the element name, the list of
 * available fields and the field writing. writeFields emits the requested fields in a fixed order
 * that does not depend on the set. getFieldNames lists the 11 names that writeFields handles.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objectfields;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceAccess;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.exporters.ResourceAccessBaseExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Field-level exporter for ResourceAccess objects; writeMode and the write helpers come from
 * ResourceAccessBaseExporter.
 */
public class ResourceAccessExporter extends ResourceAccessBaseExporter {
      
    
    /**
     * creates an instance of this class and assign the session and sc
     **/
    public ResourceAccessExporter(Session s, ExportContext sc) {

        // Forwards the session and export context unchanged to the base class.
        super(s, sc);
    }
    
    
    /**
     * retrieve the name of the exported element
     *
     * @return	String	"ResourceAccess"
     */
    @Override
    protected String getElementName() {
        
        // Every ResourceAccess record is written under this fixed element name.
        return "ResourceAccess";
    }

    
    /** 
     * Writes the ResourceAccess record into the <code>PrintStream</code>
     *
     * @param  ps  			the object to write the export results into
     * @param  bo 			the BusinessObject to get the fields from
     */
    @Override
    protected void writeFields(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding) 
        throws ServerException, NetworkException, BusinessObjectException {
        // A BusinessObject of any other type fails at this cast with ClassCastException before
        // output starts.
        ResourceAccess resourceAccess = (ResourceAccess) bo;
        if (fields.contains("AllResourceAccessFlag"))
        {
        	// AllResourceAccessFlag can be null, so it gets a null element in that case; otherwise
        	// its value goes through writeValueElement.
        	if (resourceAccess.isNull("AllResourceAccessFlag"))
        	{
        		writeNullElement(ps, strPadding, "AllResourceAccessFlag", writeMode);
        	}
        	else
        	{
        		writeValueElement(ps, strPadding, "AllResourceAccessFlag", resourceAccess.getAllResourceAccessFlag(), writeMode);
        	}
        }
		if (fields.contains("CreateDate"))
        {
        	if (resourceAccess.isNull("CreateDate"))
        	{
        		writeNullElement(ps, strPadding, "CreateDate", writeMode);
        	}
        	else
        	{
        		// The audit dates are converted to text by formatDate only after the null check
        		// has ruled out a missing value.
        		writeTextElement(ps, strPadding, "CreateDate", formatDate(resourceAccess.getCreateDate()), writeMode);
        	}
        }
		if (fields.contains("CreateUser"))
        {
        	writeTextElement(ps, strPadding, "CreateUser", resourceAccess.getCreateUser(), writeMode);
        }
		if (fields.contains("LastUpdateDate"))
        {
        	if (resourceAccess.isNull("LastUpdateDate"))
        	{
        		writeNullElement(ps, strPadding, "LastUpdateDate", writeMode);
        	}
        	else
        	{
        		writeTextElement(ps, strPadding, "LastUpdateDate", formatDate(resourceAccess.getLastUpdateDate()), writeMode);
        	}
        }
		if (fields.contains("LastUpdateUser"))
        {
        	writeTextElement(ps, strPadding, "LastUpdateUser", resourceAccess.getLastUpdateUser(), writeMode);
        }
		// The Resource and User fields that follow have no null branch; names are written as text
		// and object ids and SequenceNumber as values.
		if (fields.contains("ResourceId"))
        {
        	writeTextElement(ps, strPadding, "ResourceId", resourceAccess.getResourceId(), writeMode);
        }
		if (fields.contains("ResourceName"))
        {
        	writeTextElement(ps, strPadding, "ResourceName", resourceAccess.getResourceName(), writeMode);
        }
		if (fields.contains("ResourceObjectId"))
        {
        	writeValueElement(ps, strPadding, "ResourceObjectId", resourceAccess.getResourceObjectId(), writeMode);
        }
		if (fields.contains("SequenceNumber"))
        {
        	writeValueElement(ps, strPadding, "SequenceNumber", resourceAccess.getSequenceNumber(), writeMode);
        }
		if (fields.contains("UserName"))
        {
        	writeTextElement(ps, strPadding, "UserName", resourceAccess.getUserName(), writeMode);
        }
		// UserObjectId is the last check, so output for a full field set ends with this element.
		if (fields.contains("UserObjectId"))
        {
        	writeValueElement(ps, strPadding, "UserObjectId", resourceAccess.getUserObjectId(), writeMode);
        }
		    }
    

	
	/**
     * The names of the fields for this class.
     */
    private final static String[] FIELD_NAMES = new String[] {
        "AllResourceAccessFlag",
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId",
        "SequenceNumber",
        "UserName",
        "UserObjectId"
    };
    
    
    /**
     * Lists the names writeFields recognises; names passed to writeFields but absent from this
     * list are still ignored only if writeFields has no check for them.
     */
    @Override
    public Set<String> getFieldNames() throws BusinessObjectException {
        /*
         * Return the full list of available field names.
         */
        Set<String> fieldsTemp = new HashSet<String>();
        // Each call copies the array into a new HashSet, so callers may change the result without
        // affecting FIELD_NAMES.
        for (int k = 0; k < FIELD_NAMES.length; k++)
            fieldsTemp.add(FIELD_NAMES[k]);
        return fieldsTemp;
    }
    
    
    /**
     * No collection fields exist for ResourceAccess, so the array is empty.
     */
    @Override
    protected String[] getCollectionFieldNames() {
        /*
         * This object names no collection fields.
         */
        return new String[] { };
    }
}
