/*
 * Supplies the per-period activity actuals settings the base writer asks for: the business object
 * name, an empty ignored-field list and a null element name. It also gives a fixed field list
 * covering actual, earned value and planned value costs and units, together with activity,
 * financial period, project and WBS object ids.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.prm2msp.writers.base.ActivityPeriodActualBaseWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;

import java.util.HashSet;
import java.util.Set;

public class ActivityPeriodActualWriter extends ActivityPeriodActualBaseWriter
{
    public ActivityPeriodActualWriter(ProjectExportFacilitator pef)
    {
        super(pef);
    }
    
    @Override
    protected String getBusinessObjectName()
    {
        return "ActivityPeriodActual";
    }

    /**
     * The only source for both getFields and getFieldsSet, so a name added here becomes available
     * through both.
     */
    private static final String[] periodActualFields = 
    {
        "ActivityObjectId",
        "ActualExpenseCost",
        "ActualLaborCost",
        "ActualLaborUnits",
        "ActualMaterialCost",
        "ActualNonLaborCost",
        "ActualNonLaborUnits",
        "CreateDate",
        "CreateUser",
        "EarnedValueCost",
        "EarnedValueLaborUnits",
        "FinancialPeriodObjectId",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "PlannedValueCost",
        "PlannedValueLaborUnits",
        "ProjectObjectId",
        "WBSObjectId",
    };

    /**
     * Copies into a new array of the same length, so callers cannot alter the static list.
     */
    public String[] getFields()
    {
        int iNumFields = periodActualFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(periodActualFields, 0, fields, 0, iNumFields);
        return fields;
    }
        
    @Override
    public Set<String> getFieldsSet() throws BusinessObjectException
    {
        // A new HashSet on each call; duplicate names would collapse into one, but the list has
        // none.
        Set<String> hs = new HashSet<String>();
        for (int i = 0; i < periodActualFields.length; i++)
            hs.add(periodActualFields[i]);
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
