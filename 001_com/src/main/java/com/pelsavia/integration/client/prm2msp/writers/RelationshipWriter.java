/*
 * Declares Relationship as the business object for the base writer and lists the 23 fields it
 * covers for a link between two activities, using the export facilitator passed in. Most fields
 * come in mirrored predecessor and successor groups, and Lag, Type and the audit fields complete
 * the list. getFields copies the static name array in order, and getFieldsSet loads the same names
 * into a new HashSet. No field is ignored, and the element name is null.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.prm2msp.writers.base.RelationshipBaseWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;

import java.util.HashSet;
import java.util.Set;

/**
 Writer for Relationship business object.
 */
public class RelationshipWriter extends RelationshipBaseWriter
{
    public RelationshipWriter(ProjectExportFacilitator pef)
    {
        super(pef);
    }
    
    @Override
    protected String getBusinessObjectName()
    {
        return "Relationship";
    }

    /**
     * There are eight names for each end: two baseline and template flags, four activity fields
     * and two project identifiers. With ObjectId, Lag, Type and the four create and update fields,
     * that makes 23.
     */
    private final static String[] fieldNames = new String[]
        {
        "CreateDate",
        "CreateUser",
        "IsPredecessorBaseline",
        "IsPredecessorTemplate",
        "IsSuccessorBaseline",
        "IsSuccessorTemplate",
        "Lag",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "PredecessorActivityId",
        "PredecessorActivityName",
        "PredecessorActivityObjectId",
        "PredecessorActivityType",
        "PredecessorProjectId",
        "PredecessorProjectObjectId",
        "SuccessorActivityId",
        "SuccessorActivityName",
        "SuccessorActivityObjectId",
        "SuccessorActivityType",
        "SuccessorProjectId",
        "SuccessorProjectObjectId",
        "Type"
        };

    public String[] getFields()
    {
        // Use copy, don't return the actual array - to prevent tampering.
        int iNumFields = fieldNames.length;
        String[] fields = new String[iNumFields]; 
        // The copy's length comes from fieldNames.length, so adding or removing a name above needs
        // no change to this method.
        System.arraycopy(fieldNames, 0, fields, 0, iNumFields);

        return fields;
    }

    @Override
    public Set<String> getFieldsSet() throws BusinessObjectException
    {
        // Starts empty and holds all 23 names after the loop. A caller that adds to or removes
        // from it does not change later results.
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
