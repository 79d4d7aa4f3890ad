/*
 * Supplies the activity note settings the base writer asks for: the business object name, the
 * fixed list of exportable note fields, an empty ignored-field list and a null element name.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.prm2msp.writers.base.ActivityNoteBaseWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;

import java.util.HashSet;
import java.util.Set;

public class ActivityNoteWriter extends ActivityNoteBaseWriter
{
    public ActivityNoteWriter(ProjectExportFacilitator pef)
    {
        super(pef);
    }
    
    @Override
    protected String getBusinessObjectName()
    {
        return "ActivityNote";
    }

    /**
     * Static and shared. getFields returns a copy and getFieldsSet builds a new set from it, so
     * neither exposes this array to callers.
     */
    private static final String[] noteFields =
    {
        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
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
        "WBSObjectId",
    };

    public String[] getFields()
    {
        int iNumFields = noteFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(noteFields, 0, fields, 0, iNumFields);
        return fields;
    }
        
    /**
     * Rebuilt on every call, so a caller may modify the returned set freely.
     */
    @Override
    public Set<String> getFieldsSet() throws BusinessObjectException
    {
        Set<String> hs = new HashSet<String>();
        for (int i = 0; i < noteFields.length; i++)
            hs.add(noteFields[i]);
        return hs;
    }    

    /**
     * Returns an empty array instead of null, naming no fields to ignore.
     */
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
