/*
 * Supplies the activity step settings the base writer asks for: the business object name, an empty
 * ignored-field list and a null element name. It also gives a fixed list of step fields such as
 * name, sequence number, completion and weight. The two-argument constructor also passes the base
 * class a map of UDF values keyed by object id.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.prm2msp.writers.base.ActivityStepBaseWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityStepWriter extends ActivityStepBaseWriter
{
    public ActivityStepWriter(ProjectExportFacilitator pef)
    {
        super(pef);
    }

    public ActivityStepWriter(ProjectExportFacilitator pef, Map<ObjectId,List<UDFValue>> hmUDFValue)
    {
        // Runs the base construction through this(pef) first, then attaches the UDF map.
        this(pef);
        setUDFValues(hmUDFValue);
    }
    
    @Override
    protected String getBusinessObjectName()
    {
        return "ActivityStep";
    }

    private static final String[] stepFields =
    {
        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
        "CreateDate",
        "CreateUser",
        "Description",
        "IsBaseline",
        "IsCompleted",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "PercentComplete",
        "ProjectId",
        "ProjectObjectId",
        "SequenceNumber",
        "WBSObjectId",
        "Weight",
        "WeightPercent",
    };

    /**
     * A defensive copy, so a caller changing the returned array leaves stepFields and later calls
     * unaffected.
     */
    public String[] getFields()
    {
        int iNumFields = stepFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(stepFields, 0, fields, 0, iNumFields);
        return fields;
    }
        
    @Override
    public Set<String> getFieldsSet() throws BusinessObjectException
    {
        // Built fresh on each call from stepFields, so it always matches getFields in content,
        // though not in order.
        Set<String> hs = new HashSet<String>();
        for (int i = 0; i < stepFields.length; i++)
            hs.add(stepFields[i]);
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
