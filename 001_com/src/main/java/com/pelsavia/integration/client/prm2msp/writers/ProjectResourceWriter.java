/*
 * Identifies ProjectResource as the business object for the base writer and lists the 23 fields
 * this writer covers, using the export facilitator passed in. A single static array of names feeds
 * both getFields and getFieldsSet. The first returns an ordered copy and the second a freshly
 * built HashSet, so the array itself never leaves the class. The ignored-field list is a new empty
 * array, and the element name is null.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.prm2msp.writers.base.ProjectResourceBaseWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;

import java.util.HashSet;
import java.util.Set;

/**
 Writer for ProjectResource business object.
 */
public class ProjectResourceWriter extends ProjectResourceBaseWriter
{
    public ProjectResourceWriter(ProjectExportFacilitator pef)
    {
        super(pef);
    }
    
    @Override
    protected String getBusinessObjectName()
    {
        return "ProjectResource";
    }

    /**
     * The names are in case-sensitive ASCII order and none repeats, so getFieldsSet yields exactly
     * 23 entries.
     */
    private final static String[] fieldNames = new String[]
        {
        "CommittedFlag",
        "CreateDate",
        "CreateUser",
        "FinishDate",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "LifeOfProjectFlag",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "ProjectResourceCategoryName",
        "ProjectResourceCategoryObjectId",
        "ResourceName",
        "ResourceObjectId",
        "ResourceRequest",
        "RoleName",
        "RoleObjectId",
        "StartDate",
        "Status",
        "WBSCode",
        "WBSObjectId"
        };

    public String[] getFields()
    {
        // Use copy, don't return the actual array - to prevent tampering.
        int iNumFields = fieldNames.length;
        String[] fields = new String[iNumFields]; 
        // Copies all entries starting at index 0, so the result matches fieldNames element for
        // element and keeps its order.
        System.arraycopy(fieldNames, 0, fields, 0, iNumFields);

        return fields;
    }

    @Override
    public Set<String> getFieldsSet() throws BusinessObjectException
    {
        Set<String> hs = new HashSet<String>();

        for (int i = 0; i < fieldNames.length; i++)
        {
            hs.add(fieldNames[i]);
        }

        return hs;
    }

    @Override
    protected String[] getIgnoredFields()
    {
        // Returns a new zero-length array rather than null, so this writer names no field to
        // ignore.
        return new String[0];
    }
    
    @Override
    protected String getElementName()
    {
        return null;
    }

}
