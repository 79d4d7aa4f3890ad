/*
 * Configures one shared UserFormatter for each cost field on activities and their related objects.
 * For each field it decides which currency is shown, whether the value is converted, and whether a
 * cross or a dash replaces or marks the text. The base class resets the formatter and then routes
 * the field to one of three hooks. Special price fields go to specialUpdateCostFormatter, using
 * the state from getPricePerTimeState. UDFs go to updateCostFormatterUDF, and every other field
 * goes to updateCostFormatter. The static field sets decide which activity baseline, BL1 and
 * variance fields take a baseline currency or a dash. The m_addCross and m_replaceWithDash flags
 * set here are cleared when the next formatted cost string is produced, so the formatter must be
 * set up just before that field's string is read.
 */
package com.pelsavia.guisupport.gantt;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.common.CurrencyHelper;
import com.pelsavia.bo.common.UserFormatter;
import com.pelsavia.bo.common.util.CostUtil;
import com.pelsavia.bo.schema.client.Activity;
import com.pelsavia.bo.schema.client.ActivityExpense;
import com.pelsavia.bo.schema.client.Assignment;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.enm.RateSource;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * This class will provide formatter for Project Applets for Activity and its related table fields.
 * 
 * @see BaseAppletFieldFormatter for more details
 */
public class AppletsFieldFormatter extends BaseAppletFieldFormatter
{

    /** Fields used for Detail 'Current' view of Actual/At-Completion cost in Activities: */
    private static final String[] BL_DETAIL_COST_FIELDS =
    {
        ActivityDef.FLD_BLPlannedExpenseCostD,
        ActivityDef.FLD_BLPlannedLaborCostD,
        ActivityDef.FLD_BLPlannedNonLaborCostD,
        ActivityDef.FLD_BLPlannedMaterialCostD,
        ActivityDef.FLD_BLActualExpenseCostD,
        ActivityDef.FLD_BLActualLaborCostD,
        ActivityDef.FLD_BLActualNonLaborCostD,
        ActivityDef.FLD_BLActualMaterialCostD,
        ActivityDef.FLD_BLActualCostD,
        ActivityDef.FLD_BLPlannedCostD
    };

    /** Fields used for Detail 'Variance' view of Actual/At-Completion cost in Activities: */
    private static final String[] VAR_DETAIL_FIELDS =
    {
        ActivityDef.FLD_VarCostD,
        ActivityDef.FLD_VarExpenseCostD,
        ActivityDef.FLD_VarLaborCostD,
        ActivityDef.FLD_VarMaterialCostD,
        ActivityDef.FLD_VarNonLaborCostD,
        ActivityDef.FLD_Var1CostD,
        ActivityDef.FLD_Var1ExpenseCostD,
        ActivityDef.FLD_Var1LaborCostD,
        ActivityDef.FLD_Var1MaterialCostD,
        ActivityDef.FLD_Var1NonLaborCostD
    };

    /** Fields used for BL1 Detail 'Current' view of Actual/At-Completion cost in Activities: */
    private static final String[] BL1_DETAIL_COST_FIELDS =
    {
        ActivityDef.FLD_BL1PlannedExpenseCostD,
        ActivityDef.FLD_BL1PlannedLaborCostD,
        ActivityDef.FLD_BL1PlannedNonLaborCostD,
        ActivityDef.FLD_BL1PlannedMaterialCostD,
        ActivityDef.FLD_BL1ActualExpenseCostD,
        ActivityDef.FLD_BL1ActualLaborCostD,
        ActivityDef.FLD_BL1ActualNonLaborCostD,
        ActivityDef.FLD_BL1ActualMaterialCostD,
        ActivityDef.FLD_BL1ActualCostD,
        ActivityDef.FLD_BL1PlannedCostD,
        ActivityDef.FLD_Var1CostD,
        ActivityDef.FLD_Var1ExpenseCostD,
        ActivityDef.FLD_Var1LaborCostD,
        ActivityDef.FLD_Var1MaterialCostD,
        ActivityDef.FLD_Var1NonLaborCostD
    };

    /** Fields used for Project Level 'Current' view of Actual/At-Completion cost in Activities: */
    private static final String[] BL_PROJECT_COST_FIELDS =
    {
        ActivityDef.FLD_BLPlannedExpenseCostP,
        ActivityDef.FLD_BLPlannedLaborCostP,
        ActivityDef.FLD_BLPlannedNonLaborCostP,
        ActivityDef.FLD_BLPlannedMaterialCostP,
        ActivityDef.FLD_BLActualExpenseCostP,
        ActivityDef.FLD_BLActualLaborCostP,
        ActivityDef.FLD_BLActualNonLaborCostP,
        ActivityDef.FLD_BLActualMaterialCostP,
        ActivityDef.FLD_BLActualCostP,
        ActivityDef.FLD_BLPlannedCostP
    };

    /** Fields used for Project Level 'Variance' view of Actual/At-Completion cost in Activities: */
    private static final String[] VAR_PROJECT_FIELDS =
    {
        ActivityDef.FLD_VarCostP,
        ActivityDef.FLD_VarExpenseCostP,
        ActivityDef.FLD_VarLaborCostP,
        ActivityDef.FLD_VarMaterialCostP,
        ActivityDef.FLD_VarNonLaborCostP,
        ActivityDef.FLD_Var1CostP,
        ActivityDef.FLD_Var1ExpenseCostP,
        ActivityDef.FLD_Var1LaborCostP,
        ActivityDef.FLD_Var1MaterialCostP,
        ActivityDef.FLD_Var1NonLaborCostP
    };

    /** Fields used for BL1 Project Level 'Current' view of Actual/At-Completion cost in Activities: */
    private static final String[] BL1_PROJECT_COST_FIELDS =
    {
        ActivityDef.FLD_BL1PlannedExpenseCostP,
        ActivityDef.FLD_BL1PlannedLaborCostP,
        ActivityDef.FLD_BL1PlannedNonLaborCostP,
        ActivityDef.FLD_BL1PlannedMaterialCostP,
        ActivityDef.FLD_BL1ActualExpenseCostP,
        ActivityDef.FLD_BL1ActualLaborCostP,
        ActivityDef.FLD_BL1ActualNonLaborCostP,
        ActivityDef.FLD_BL1ActualMaterialCostP,
        ActivityDef.FLD_BL1ActualCostP,
        ActivityDef.FLD_BL1PlannedCostP,
        ActivityDef.FLD_Var1CostP,
        ActivityDef.FLD_Var1ExpenseCostP,
        ActivityDef.FLD_Var1LaborCostP,
        ActivityDef.FLD_Var1MaterialCostP,
        ActivityDef.FLD_Var1NonLaborCostP
    };
    
    /** Hashsets for quick membership checks */
    public static final Set<String> BL_DETAIL_COST_FIELDS_SET = new HashSet<String>(Arrays.asList(BL_DETAIL_COST_FIELDS));
    /**
     * The five Var1 fields appear both in this set and in VAR_DETAIL_FIELDS_SET. On the detail
     * view they therefore take the BL1 currency in updateCostFormatter and compare against the BL1
     * currency id in handleVarianceCostFields. The BL1 and variance project sets overlap in the
     * same way.
     */
    public static final Set<String> BL1_DETAIL_COST_FIELDS_SET = new HashSet<String>(Arrays.asList(BL1_DETAIL_COST_FIELDS));
    public static final Set<String> VAR_DETAIL_FIELDS_SET = new HashSet<String>(Arrays.asList(VAR_DETAIL_FIELDS));
    public static final Set<String> BL_PROJECT_COST_FIELDS_SET = new HashSet<String>(Arrays.asList(BL_PROJECT_COST_FIELDS));
    public static final Set<String> BL1_PROJECT_COST_FIELDS_SET = new HashSet<String>(Arrays.asList(BL1_PROJECT_COST_FIELDS));
    public static final Set<String> VAR_PROJECT_FIELDS_SET = new HashSet<String>(Arrays.asList(VAR_PROJECT_FIELDS));
    
    /**
     * The base constructor throws IllegalArgumentException unless the object's formatter is a
     * UserFormatter and the helper is non-null. It also captures the base and view currency ids
     * that the comparisons below rely on.
     */
    public AppletsFieldFormatter(PSessionCommands session, BusinessObject businessObject, CurrencyHelper currencyHelper)
    {
        super(session, businessObject, currencyHelper);
    }

    @Override
    protected void updateCostFormatterUDF(BusinessObject bo, UserFormatter formatter, CostType viewCostType)
    {
        // Only the detail view is handled here; project, view and base UDFs fall through to the
        // base class switch.
        if(viewCostType == CostType.Detail )
        {
            formatter.setForceShowCurrencySymbol(true);
            formatter.setConvertCosts(true);

            // Showing a UDF on the detail view ... we need to get the currency of the object.
            int detailCurrId = m_businessObject.getRawInt(CostUtil.PROJECT_CURRENCY_ID);
            // The object's own currency replaces the project currency only when the currency field
            // exists and holds a value. A missing or null value keeps the project currency, which
            // is read from m_businessObject rather than from bo.
            if(m_businessObject.fieldExists(CostUtil.CURRENCY_ID)
                    && (m_businessObject.getRawValue(CostUtil.CURRENCY_ID) != null))
            {
                detailCurrId = m_businessObject.getRawInt(CostUtil.CURRENCY_ID);
            }
            formatter.setOverrideCurrency(m_currencyHelper.getCurrency(detailCurrId));
        }
        else
        {
            super.updateCostFormatterUDF(bo, formatter, viewCostType);
        }
    }

    @Override
    protected void specialUpdateCostFormatter(BusinessObject bo, UserFormatter formatter, CurrencyHelper currencyHelper, PricePerTimeState ppts)
    {
        // On the detail view a special price field is shown in the object's own currency;
        // detailCurrId stays 0 when the object has no currency value.
        if(CostType.Detail == currencyHelper.getCostType())
        {
            int detailCurrId = 0;
            if(m_businessObject.fieldExists(CostUtil.CURRENCY_ID)
                    && (m_businessObject.getRawValue(CostUtil.CURRENCY_ID) != null))
            {
                detailCurrId = m_businessObject.getRawInt(CostUtil.CURRENCY_ID);
            }

            int projCurrId = bo.getRawInt(CostUtil.PROJECT_CURRENCY_ID);

            formatter.setForceShowCurrencySymbol(true); 
            formatter.setOverrideCurrency(m_currencyHelper.getCurrency(detailCurrId));
            // Conversion and the cross apply only when the price follows the project and the
            // project currency differs from the detail one. For example, with detail 5, project 7
            // and state Project, the value is treated as recorded in currency 7, converted for
            // display in 5, and marked with a cross. Override or Detail states, or equal ids, show
            // the value unconverted.
            if(detailCurrId != projCurrId && ppts == PricePerTimeState.Project)
            {
                // Read and cleared by addCross on the next getCost or getStrCostPerUnit call.
                m_addCross = true;
                formatter.setConvertCosts(true);
                formatter.setCurrencyOfRecord(m_currencyHelper.getCurrency(projCurrId));
            }
            else
            {
                formatter.setConvertCosts(false);
            }
        }
        else
        {
            super.specialUpdateCostFormatter(bo, formatter, currencyHelper, ppts);
        }
    }

    /**
     * Is this a special field we treat differently: the assignment price per time
     * and the activity expense price per unit.
     * @return Returns true if the field gets special formatting
     */
    @Override
    protected boolean isSpecialField(BusinessObject bo, String fieldName)
    {
        // Activity Currency mgmt
        return (Assignment.class.equals(bo.getClass()) && AssignmentDef.FLD_PricePerTime.equals(fieldName))
            || (ActivityExpense.class.equals(bo.getClass()) && ActivityExpenseDef.FLD_PricePerUnit.equals(fieldName));
    }
    

    @Override
    protected void updateCostFormatter(UserFormatter formatter, CurrencyHelper currencyHelper, BusinessObject bo, String fieldName)
    {
        // The detail and project currency ids are read up front because the detail and view
        // branches below both compare against them.
        CostType costType = currencyHelper.getCostType();
        // Activity Currency mgmt:
        int detailCurrId = 0;
        // Reads the currency from m_businessObject, not bo; 0, which equals NO_CURRENCY, means the
        // object has no currency value.
        if(m_businessObject.fieldExists(CostUtil.CURRENCY_ID)
                && (m_businessObject.getRawValue(CostUtil.CURRENCY_ID) != null))
        {
            detailCurrId = m_businessObject.getRawInt(CostUtil.CURRENCY_ID);
        }
        int projCurrId = bo.getRawInt(CostUtil.PROJECT_CURRENCY_ID);
        // Activity Currency mgmt end

        if(costType == CostType.Detail)
        {
            formatter.setForceShowCurrencySymbol(true); 
            formatter.setConvertCosts(false);

            // Activity Currency mgmt
            if (Activity.class.equals(bo.getClass())
                    && BL_DETAIL_COST_FIELDS_SET.contains(fieldName))
            {
                // Baseline cost fields on an activity use the baseline's currency when one is set.
                // With NO_CURRENCY no override is set here, so the override stays as
                // resetUserFormatter left it.
                int blCurrId = bo.getRawInt(ActivityDef.FLD_BLCurrencyId);
                if (blCurrId != NO_CURRENCY)
                {
                    formatter.setOverrideCurrency(currencyHelper.getCurrency(blCurrId));
                }
            }
            else if (Activity.class.equals(bo.getClass())
                    && BL1_DETAIL_COST_FIELDS_SET.contains(fieldName))
            {
                // Var1 fields also belong to this set, so on the detail view they are shown in the
                // BL1 currency, not the object's currency.
                int blCurrId = bo.getRawInt(ActivityDef.FLD_BL1CurrencyId);
                if (blCurrId != NO_CURRENCY)
                {
                    formatter.setOverrideCurrency(currencyHelper.getCurrency(blCurrId));
                }
            }
            else if(detailCurrId != NO_CURRENCY)
            {
                // Fields outside the baseline sets use the object's currency, falling back to the
                // project currency when the object has none.
                formatter.setOverrideCurrency(currencyHelper.getCurrency(detailCurrId));
            }
            else
            {
                formatter.setOverrideCurrency(m_currencyHelper.getCurrency(projCurrId));
            }
            // Activity Currency mgmt end
        }
        else if(costType == CostType.Project)
        {
            // On the project view, baseline and BL1 project fields on an activity keep the reset
            // state: conversion on, no forced symbol and no override currency. Every other field
            // is shown unconverted in the project currency.
            if (!(Activity.class.equals(bo.getClass())
                    && (BL_PROJECT_COST_FIELDS_SET.contains(fieldName)
                    || BL1_PROJECT_COST_FIELDS_SET.contains(fieldName))))
            {
                formatter.setForceShowCurrencySymbol(true); 

                // Activity Currency mgmt - regular, on project level
                formatter.setOverrideCurrency(m_currencyHelper.getCurrency(projCurrId));
                formatter.setConvertCosts(false);
            }
        }
        else if(costType == CostType.Base)
        {
            formatter.setForceShowCurrencySymbol(true); 

            formatter.setOverrideCurrency(m_baseCurrency);
            formatter.setConvertCosts(false);
        }
        else
        {
            // Activity Currency mgmt
            if(m_viewCurrId != m_baseCurrId && m_viewCurrId != projCurrId && m_viewCurrId != detailCurrId
                    && (!bo.fieldExists(CostUtil.ACTIVITY_CURRENCY_ID)
                            || m_viewCurrId != (bo.getRawInt(CostUtil.ACTIVITY_CURRENCY_ID)))) // convert costs flag should be false for the view currency which is same as activity currency
                    
            {
                // Conversion is needed only when the view currency matches none of the base,
                // project, detail and, where present, activity currencies. For example, view 3,
                // base 1, project 2 and detail 3 leave conversion off because the value is already
                // in currency 3.
                formatter.setConvertCosts(true);
            }
            else
            {
                formatter.setConvertCosts(false);
            }
            // Activity Currency mgmt end
        }

        // Runs after every branch but only acts on the detail view, where it may flag the value to
        // be shown as a dash.
        handleVarianceCostFields(formatter, currencyHelper, bo, fieldName);
    }

    @Override
    protected PricePerTimeState getPricePerTimeState(BusinessObject bo)
    {
        // Non-assignment objects get None. For assignments an override rate source takes
        // precedence over the detail flag, and anything else follows the project.
        PricePerTimeState ppts = PricePerTimeState.None;
        if(Assignment.class.equals(bo.getClass()))
        {
            if (RateSource.OVERRIDE.toString().equals(bo.getRawString(AssignmentDef.FLD_RateSource)))
            {
                ppts = PricePerTimeState.Override;
            }
            else if(bo.getRawBoolean(AssignmentDef.FLD_IsPricePerTimeDetail))
            {
                ppts = PricePerTimeState.Detail;
            }
            else
            {
                ppts = PricePerTimeState.Project;
            }
        }
        return ppts;
    }

    /**
     * On the detail view, marks activity variance fields to be shown as a dash when the
     * activity currency differs from the baseline currency.
     * @param formatter the formatter in use
     * @param currencyHelper the CurrencyHelper instance with the current view
     * @param bo the business object that holds the field
     * @param fieldName the name of the field
     */
    protected void handleVarianceCostFields(UserFormatter formatter,
            CurrencyHelper currencyHelper,
            BusinessObject bo,
            String fieldName)
    {
        if(currencyHelper.getCostType() == CostType.Detail )
        {
            if(Activity.class.equals(bo.getClass())
                    && VAR_DETAIL_FIELDS_SET.contains(fieldName))
            {
                // Activity Currency mgmt
                int blCurrId = bo.getRawInt(BL1_DETAIL_COST_FIELDS_SET.contains(fieldName)
                        ? ActivityDef.FLD_BL1CurrencyId : ActivityDef.FLD_BLCurrencyId);
                // Var1 fields compare against the BL1 currency id and the other variance fields
                // against the BL one. An activity whose currency differs has its variance shown as
                // a dash, since the two amounts are in different currencies.
                if(bo.getRawInt(ActivityDef.FLD_CurrencyId) != blCurrId)
                {
                    // Cleared by getCost, which returns the fixed dash text instead of the
                    // formatted cost.
                    m_replaceWithDash = true;
                }
            }
        }
        // Activity Currency mgmt end
    }
}
