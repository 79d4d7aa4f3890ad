/*
 * Marks ProjectThreshold as the business object for the base writer and declares the 23 threshold
 * fields it covers, using the export facilitator passed to the constructor. Callers get the names
 * from one private static array. getFields returns an ordered copy of it, and getFieldsSet returns
 * a new HashSet built from it. Because neither method exposes the array, a caller cannot change
 * what later calls return. No field is ignored, and getElementName returns null.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.prm2msp.writers.base.ProjectThresholdBaseWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;

import java.util.HashSet;
import java.util.Set;

/**
 Writer for ProjectThreshold business object.
 */
public class ProjectThresholdWriter extends ProjectThresholdBaseWriter
{
    public ProjectThresholdWriter(ProjectExportFacilitator pef)
    {
        super(pef);
    }
    
    @Override
    protected String getBusinessObjectName()
    {
        return "ProjectThreshold";
    }

    /**
     * Uppercase letters sort before lowercase ones here, which is why "OBSObjectId" comes before
     * "ObjectId" and "IsTemplate" comes before "IssuePriority".
     */
    private final static String[] fieldNames = new String[]
        {
        "CreateDate",
        "CreateUser",
        "DetailToMonitor",
        "FromDate",
        "FromDateExpression",
        "IsBaseline",
        "IsTemplate",
        "IssuePriority",
        "LastUpdateDate",
        "LastUpdateUser",
        "LowerThreshold",
        "OBSObjectId",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "Status",
        "ThresholdParameterObjectId",
        "ToDate",
        "ToDateExpression",
        "UpperThreshold",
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
        Set<String> hs = new HashSet<String>();

        // Adds each of the 23 names once, and none repeats, so the returned set has size 23.
        for (int i = 0; i < fieldNames.length; i++)
        {
            hs.add(fieldNames[i]);
        }

        return hs;
    }

    @Override
    protected String[] getIgnoredFields()
    {
        // A new empty array is created on each call, so the result can be changed without
        // affecting later calls.
        return new String[0];
    }
    
    @Override
    protected String getElementName()
    {
        return null;
    }

}
