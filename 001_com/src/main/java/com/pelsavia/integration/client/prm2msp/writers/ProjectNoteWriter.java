/*
 * Tells the base writer that it handles ProjectNote business objects and supplies the 20 field
 * names it covers, using the export facilitator passed to the constructor. All names come from one
 * static array. getFields hands out an ordered copy of it and getFieldsSet a new unordered set, so
 * callers never receive the array itself. No field is listed as ignored, and the element name is
 * null.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.prm2msp.writers.base.ProjectNoteBaseWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;

import java.util.HashSet;
import java.util.Set;

/**
 Writer for ProjectNote business object.
 */
public class ProjectNoteWriter extends ProjectNoteBaseWriter
{
    public ProjectNoteWriter(ProjectExportFacilitator pef)
    {
        super(pef);
    }
    
    @Override
    protected String getBusinessObjectName()
    {
        return "ProjectNote";
    }

    /**
     * No name appears twice, so the set that getFieldsSet builds holds the same 20 entries as this
     * array.
     */
    private final static String[] fieldNames = new String[]
        {
        "AvailableForActivity",
        "AvailableForEPS",
        "AvailableForProject",
        "AvailableForWBS",
        "CreateDate",
        "CreateUser",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Note",
        "NotebookTopicName",
        "NotebookTopicObjectId",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "RawTextNote",
        "WBSCode",
        "WBSName",
        "WBSObjectId"
        };

    public String[] getFields()
    {
        // Use copy, don't return the actual array - to prevent tampering.
        int iNumFields = fieldNames.length;
        String[] fields = new String[iNumFields]; 
        System.arraycopy(fieldNames, 0, fields, 0, iNumFields);

        return fields;
    }

    @Override
    public Set<String> getFieldsSet() throws BusinessObjectException
    {
        // A new set is built on each call, and HashSet drops the array's order, so callers that
        // need the listed order should use getFields.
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
        return new String[0];
    }
    
    @Override
    protected String getElementName()
    {
        return null;
    }

}
