package com.pelsavia.guisupport.gantt;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.FieldFormatterImpl;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.common.CurrencyHelper;
import com.pelsavia.bo.common.UserFormatter;
import com.pelsavia.bo.common.util.CostUtil;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.StrUtil;

/**
 * Centralized formatting of currency fields for Project Activity and its related table
 * fields.
 */
public abstract class BaseAppletFieldFormatter  extends FieldFormatterImpl
{
    /**
     * Dagger appended by addCross to mark a value converted from another currency.
     */
    public static final String UNICODE_CROSS = "\u2020";
    /**
     * Currency id used throughout to mean "none set". Record currency lookups fall back to it when
     * CURRENCY_ID is absent or null.
     */
    protected static final int NO_CURRENCY = 0;

    /**
     * Constructor
     * @param session
     * @param businessObject
     * @param currencyHelper
     * @exception IllegalArgumentException if the Formatter is not a UserFormatter or the CurrencyHelper is null.
     */
    public BaseAppletFieldFormatter(PSessionCommands session, BusinessObject businessObject, CurrencyHelper currencyHelper)
    {
        // Throws IllegalArgumentException unless the object's formatter is a UserFormatter and
        // currencyHelper is non-null.
        super(session, businessObject);
        Formatter formatter = getFormatter(businessObject);
        if(!(formatter instanceof UserFormatter) || currencyHelper == null)
        {
            throw new IllegalArgumentException("UserFormatter/CurrencyHelper arguments are expected");
        }
        m_businessObject = businessObject;
        m_currencyHelper = currencyHelper;
        m_formatter = (UserFormatter) formatter;

        m_baseCurrency = m_currencyHelper.getBaseCurrency();
        m_baseCurrId = m_baseCurrency.getRawInt(PrmCurrencyDef.FLD_CurrencyId);
        // Captured once. Later changes to the formatter's currency are not seen by code using
        // m_viewCurrId, but the View case of specialUpdateCostFormatter reads the formatter's
        // current currency.
        m_viewCurrId = m_formatter.getCurrency().getRawInt(PrmCurrencyDef.FLD_CurrencyId);
    }

    /**
     * Get the UserFormatter that was modified if this is a cost field.
     * @return the UserFormatter for costified fields.
     */
    @Override
    public Formatter getCostFormatter(BusinessObject bo, String fieldName)
    {
        // The same UserFormatter instance is reconfigured and returned for every field. Settings
        // from the previous call are overwritten, so callers should not keep it across fields.
        updateUserFormatter(m_formatter, bo, fieldName);
        return m_formatter;
    }



    /**
     * Centralized formatting of currency fields.
     * 
     *   
     * @param uFormatter - The UserFormatter to modify
     * @param bo - hold the fields that we use along with special fields.
     * @param fieldName - field name of the field to be updated
     */
    public void updateUserFormatter(Formatter uFormatter, BusinessObject bo, String fieldName)
    {
        if(uFormatter instanceof UserFormatter)
        {
            UserFormatter formatter = (UserFormatter) uFormatter;
            // Clears state left by the previous field on the shared formatter. Without it, an
            // override currency or currency of record could leak into the next value.
            resetUserFormatter(formatter);
            // Reset turns the user-preference override on; every branch below runs with it off.
            formatter.setOverrideUseUserPref(false);
            if(isSpecialField(bo, fieldName))
            {
                specialUpdateCostFormatter(bo, formatter, m_currencyHelper, getPricePerTimeState(bo));
            }
            else if(fieldName != null && bo.getBODef().isFieldUDF(fieldName))
            {
                updateCostFormatterUDF(bo, formatter, m_currencyHelper.getCostType());
            }
            else
            {
                updateCostFormatter(formatter, m_currencyHelper, bo, fieldName);
            }
        }
    }

    /**
     * Reset the initial values we require for updateUserFormatter(...)
     *
     * @param formatter
     */
    public static void resetUserFormatter(UserFormatter formatter)
    {
        formatter.setOverrideUseUserPref(true);
        formatter.setForceShowCurrencySymbol(false);
        formatter.setCurrencyOfRecord(null);
        formatter.setOverrideCurrency(null);
        formatter.setConvertCosts(true);
    }

    /**
     * Is a special field we treat differently.
     * @param bo the Business Object
     * @param fieldName the field on the BO
     * @return Returns true if the field gets special formatting
     */
    protected abstract boolean isSpecialField(BusinessObject bo, String fieldName);

    /**
     * Update a UserFormatter instance according to the settings used to retrieve a costified field, e.g. showing
     * a view cost in project currency means the formatter needs to be configured to show the project currency
     * and to not convert into the project currency.
     * 
     * @param formatter the UserFormatter to be modified.
     * @param currencyHelper the CurrencyHelper instance with the current view.
     * @param bo the businessobject that holds the fieldName specified.
     * @param fieldName the name of the field to be costified.
     */
    protected abstract void updateCostFormatter(UserFormatter formatter, CurrencyHelper currencyHelper, BusinessObject bo, String fieldName);

    /**
     * Special formatting for price per time field.
     *
     * @param formatter - The UserFormatter to modify
     * @param bo - hold the fields that we use along with special fields.
     * @param currencyHelper - The current helper to work out what the view currencies are.
     * @param ppts - PricePerTime State
     */
    protected void specialUpdateCostFormatter(BusinessObject bo, UserFormatter formatter, CurrencyHelper currencyHelper, PricePerTimeState ppts)
    {
        switch(currencyHelper.getCostType())
        {
            case Project:
                int projCurrId = bo.getRawInt(CostUtil.PROJECT_CURRENCY_ID);
                formatter.setForceShowCurrencySymbol(true);
                formatter.setOverrideCurrency(m_currencyHelper.getCurrency(projCurrId));
                int detailCurrId = 0;
                if(m_businessObject.fieldExists(CostUtil.CURRENCY_ID)
                        && (m_businessObject.getRawValue(CostUtil.CURRENCY_ID) != null))
                {
                    detailCurrId = m_businessObject.getRawInt(CostUtil.CURRENCY_ID);
                }
                // Project page. When the record currency differs and the price does not follow the
                // project, the value is in the record currency. It is converted into the project
                // currency and crossed. Example: record 3, project 1, ppts Detail gives convert
                // from 3.
                if(detailCurrId != projCurrId && ppts != PricePerTimeState.Project)
                {
                    m_addCross = true;
                    formatter.setConvertCosts(true);
                    formatter.setCurrencyOfRecord(m_currencyHelper.getCurrency(detailCurrId));
                }
                else
                {
                    formatter.setConvertCosts(false);
                }
                break;
            case View:
                viewAndBaseFormatting(bo, formatter, formatter.getCurrency().getRawInt(PrmCurrencyDef.FLD_CurrencyId), ppts, currencyHelper);
                break;
            case Base:
            // Base and any other cost type share this path.
            default:
                formatter.setForceShowCurrencySymbol(true);
                formatter.setOverrideCurrency(m_baseCurrency);
                viewAndBaseFormatting(bo, formatter, m_baseCurrency.getRawInt(PrmCurrencyDef.FLD_CurrencyId), ppts, currencyHelper);
                break;
        }
    }

    /**
     * Update cost formatter and sets up the formatter for dealing with custom fields (UDFs) according
     * to the cost type provided. For example, a UDF to be costified on the BASE currency page
     * means the formatter needs to be configured to display the BASE currency and to not
     * convert any values.
     *
     * @param bo BO that holds the cost
     * @param formatter the formatter to update
     * @param viewCostType the costType to determine how to format the cost.
     */
    protected void updateCostFormatterUDF(BusinessObject bo, UserFormatter formatter, CostType viewCostType)
    {
        switch(viewCostType)
        {
            case Project:
                int projCurrId = bo.getRawInt(CostUtil.PROJECT_CURRENCY_ID);
                // Converts unless the project currency is the base currency.
                formatter.setConvertCosts(m_baseCurrId != projCurrId);
                formatter.setForceShowCurrencySymbol(true);
                formatter.setOverrideCurrency(m_currencyHelper.getCurrency(projCurrId));
                break;
            case View:
                boolean convert;
                // No override currency is set, so the formatter's own currency is shown, converted
                // only when it is not the base currency.
                convert = m_viewCurrId != m_baseCurrId;
                formatter.setConvertCosts(convert);
                formatter.setForceShowCurrencySymbol(false);
                break;
            case Base:
            default:
                formatter.setConvertCosts(false);
                formatter.setForceShowCurrencySymbol(true);
                formatter.setOverrideCurrency(m_baseCurrency);
                break;
        }
    }

    /**
     * Get PricePerTimeState. Here to provide subclasses with a way to re-define the logic for evaluating it.
     * @param bo the businessobject that should be used in the PPTS determination.
     * @return ppts - Price Per Time state
     */
    protected abstract PricePerTimeState getPricePerTimeState(BusinessObject bo);

    /**
     * Overridden to append the cross marker when the cost is in a different currency.
     */
    @Override
    public String getStrCostPerUnit(String fieldName, BusinessObject bo) throws PhoenixException
    {
        String cost = super.getStrCostPerUnit(fieldName, bo);
        return addCross(cost);
    }
    
    @Override
    public String getCost(String fieldName, boolean doNotShowLabels, BusinessObject bo) throws PhoenixException
    {
    	String cost = super.getCost(fieldName, doNotShowLabels, bo);
    	// Checked after super.getCost so the normal formatting still runs. The flag is cleared so
    	// the dash replaces only this one value. Only getCost clears it.
    	if(m_replaceWithDash)
        {
    		m_replaceWithDash = false;
    		// Use hard-coded locale independent dash:
        	return "-- -- --";
        }
        return addCross(cost);
    }
    
    private String addCross(String cost)
    {
        if (!StrUtil.isEmpty(cost))
        {
            if (m_addCross)
            {
            	cost += UNICODE_CROSS;
            }
        }
        // Cleared even for an empty value, so the marker never carries over to the next field.
        m_addCross = false;
        return cost;
    }
    
    /**
     * Signify the field we format is not a costified field
     * @param isCostified true if the field is costified.
     */
    public void setCostified(boolean isCostified)
    {
        m_isCostified = isCostified;
    }
    
    /**
     * Formatting logic between view and base costs for special fields.
     * @param bo the business object that holds the fieldName.
     * @param formatter the formatter to update
     * @param compareCurrId currencyId for what the currency should be as reference.
     * @param ppts price per time state
     * @param currencyHelper the currencyhelper instance
     */
    private void viewAndBaseFormatting(BusinessObject bo, UserFormatter formatter, int compareCurrId, PricePerTimeState ppts, CurrencyHelper currencyHelper)
    {
        int checkCurrId = 0;
        if(m_businessObject.fieldExists(CostUtil.CURRENCY_ID)
                && (m_businessObject.getRawValue(CostUtil.CURRENCY_ID) != null))
        {
            checkCurrId = m_businessObject.getRawInt(CostUtil.CURRENCY_ID);
        }
        // A project-following price is compared against the project currency instead of the record
        // currency.
        if(ppts == PricePerTimeState.Project)
        {
            checkCurrId = bo.getRawInt(CostUtil.PROJECT_CURRENCY_ID);
        }

        // Example: compare currency 5, check currency 7. The value is converted from 7 and
        // crossed. Equal ids show the value unconverted.
        if (compareCurrId == checkCurrId)
        {
            formatter.setConvertCosts(false);
        }
        else
        {
            m_addCross = true;
            formatter.setConvertCosts(true);
            formatter.setCurrencyOfRecord(currencyHelper.getCurrency(checkCurrId));
        }
    }
    
    protected enum PricePerTimeState
    {
        None,       // Not a Price Per Time field
        Project,    // Follows the Project
        Detail,     // Follows the detail currency
        Override    // Different to the default value
    }

    /** Can be set if the formatted string should have a cross indicating it is in a different currency. */
    protected boolean m_addCross = false;
    /** When set to true replace the formatted value with a dash */
    protected boolean m_replaceWithDash = false;
    
    protected BusinessObject m_businessObject;
    protected CurrencyHelper m_currencyHelper;
    protected int m_viewCurrId;
    protected int m_baseCurrId;
    protected PrmCurrency m_baseCurrency;
    protected UserFormatter m_formatter;
    /** Default value of true here, set to false for non-cost fields.  */
    protected boolean m_isCostified = true;
}
