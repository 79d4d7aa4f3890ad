/*
 * Tells the base writer that it handles ResourceAssignmentPeriodActual business objects and lists
 * the 14 fields it covers, using the export facilitator given to the constructor. The field names
 * sit in one static array. getFields returns an ordered copy of that array, and getFieldsSet
 * returns the same names in a new HashSet. Neither method gives out the array. The ignored-field
 * list is empty, and getElementName returns null.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.prm2msp.writers.base.ResourceAssignmentPeriodActualBaseWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;

import java.util.HashSet;
import java.util.Set;

/**
 Writer for ResourceAssignmentPeriodActual business object.
 */
public class ResourceAssignmentPeriodActualWriter extends ResourceAssignmentPeriodActualBaseWriter
{
    public ResourceAssignmentPeriodActualWriter(ProjectExportFacilitator pef)
    {
        super(pef);
    }
    
    @Override
    protected String getBusinessObjectName()
    {
        return "ResourceAssignmentPeriodActual";
    }

    /**
     * Holds 14 unique names in case-sensitive ASCII order. Unlike the other lists, it has no
     * ObjectId entry.
     */
    private final static String[] fieldNames = new String[]
        {
        "ActivityObjectId",
        "ActualCost",
        "ActualUnits",
        "CreateDate",
        "CreateUser",
        "FinancialPeriodObjectId",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "ProjectObjectId",
        "ResourceAssignmentObjectId",
        "ResourceType",
        "WBSObjectId"
        };

    public String[] getFields()
    {
        // Use copy, don't return the actual array - to prevent tampering.
        int iNumFields = fieldNames.length;
        // The copy is sized from fieldNames.length, so it stays correct if the list grows or
        // shrinks.
        String[] fields = new String[iNumFields]; 
        System.arraycopy(fieldNames, 0, fields, 0, iNumFields);

        return fields;
    }

    @Override
    public Set<String> getFieldsSet() throws BusinessObjectException
    {
        Set<String> hs = new HashSet<String>();

        // Each pass adds one name, so after 14 passes the set holds 14 entries.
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
