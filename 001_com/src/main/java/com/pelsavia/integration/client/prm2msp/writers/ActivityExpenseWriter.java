/*
 * Supplies the activity expense settings the base writer asks for: the business object name, the
 * fixed list of exportable fields, an empty ignored-field list and a null element name. A second
 * constructor also hands the base class a map of UDF values keyed by object id.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.prm2msp.writers.base.ActivityExpenseBaseWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityExpenseWriter extends ActivityExpenseBaseWriter
{
    public ActivityExpenseWriter(ProjectExportFacilitator pef)
    {
        super(pef);
    }
    
    public ActivityExpenseWriter(ProjectExportFacilitator pef, Map<ObjectId,List<UDFValue>> hmUDFValue)
    {
        // Delegating to the one-argument constructor first means the base writer is built before
        // the UDF values are set on it.
        this(pef);
        setUDFValues(hmUDFValue);
    }   
    
    @Override
    protected String getBusinessObjectName()
    {
        return "ActivityExpense";
    }

    /**
     * Shared by all instances. getFields and getFieldsSet both copy from it, so callers never
     * receive this array itself.
     */
    private static final String[] expenseFields =
    {
        "AccrualType",
        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
        "ActualCost",
        "ActualUnits",
        "AtCompletionCost",
        "AtCompletionUnits",
        "AutoComputeActuals",
        "CostAccountId",
        "CostAccountName",
        "CostAccountObjectId",
        "CreateDate",
        "CreateUser",
        "DocumentNumber",
        "ExpenseCategoryName",
        "ExpenseCategoryObjectId",
        "ExpenseDescription",
        "ExpenseItem",
        "ExpensePercentComplete",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "OverBudget",
        "PlannedCost",
        "PlannedUnits",
        "PricePerUnit",
        "ProjectId",
        "ProjectObjectId",
        "RemainingCost",
        "RemainingUnits",
        "UnitOfMeasure",
        "Vendor",
        "WBSObjectId",
            "CBSId",
            "CBSCode",
    };

    /**
     * Returns a new array on each call, so a caller that changes it leaves expenseFields and later
     * results untouched.
     */
    public String[] getFields()
    {
        int iNumFields = expenseFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(expenseFields, 0, fields, 0, iNumFields);
        return fields;
    }
        
    @Override
    public Set<String> getFieldsSet() throws BusinessObjectException
    {
        // A fresh HashSet on each call. Ordering is lost, but since the names are distinct none of
        // them are dropped.
        Set<String> hs = new HashSet<String>();
        for (int i = 0; i < expenseFields.length; i++)
            hs.add(expenseFields[i]);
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
