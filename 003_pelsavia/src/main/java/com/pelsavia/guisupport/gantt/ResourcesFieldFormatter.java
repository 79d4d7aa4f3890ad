package com.pelsavia.guisupport.gantt;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RateFieldFormatter;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.common.UserFormatter;
import com.pelsavia.bo.common.util.CostUtil;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.ResourceRate;
import com.pelsavia.bo.schema.client.RoleRate;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.value.ObjectId;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Rate fields are formatted according to which list they are in. View fields are converted from
 * the rate's currency. Detail fields are shown in the rate's own currency without conversion.
 */
public class ResourcesFieldFormatter extends RateFieldFormatter
{
    ////////////////////////////////////////////////////////////////////////////
    // Constants
    ////////////////////////////////////////////////////////////////////////////

    private static final List<String> RESOURCE_VIEW_FIELDS = Arrays.asList(
        ResourceRateDef.FLD_PricePerUnitV,
        ResourceRateDef.FLD_PricePerUnit2V,
        ResourceRateDef.FLD_PricePerUnit3V,
        ResourceRateDef.FLD_PricePerUnit4V,
        ResourceRateDef.FLD_PricePerUnit5V
        );

    /**
     * Membership is checked by exact name, so a field must be in the list matching its rate class.
     */
    private static final List<String> ROLE_VIEW_FIELDS = Arrays.asList(
        RoleRateDef.FLD_PricePerUnitV,
        RoleRateDef.FLD_PricePerUnit2V,
        RoleRateDef.FLD_PricePerUnit3V,
        RoleRateDef.FLD_PricePerUnit4V,
        RoleRateDef.FLD_PricePerUnit5V
        );

    private static final List<String> RESOURCE_DETAIL_FIELDS = Arrays.asList(
        ResourceRateDef.FLD_PricePerUnit,
        ResourceRateDef.FLD_PricePerUnit2,
        ResourceRateDef.FLD_PricePerUnit3,
        ResourceRateDef.FLD_PricePerUnit4,
        ResourceRateDef.FLD_PricePerUnit5
        );

    private static final List<String> ROLE_DETAIL_FIELDS = Arrays.asList(
        RoleRateDef.FLD_PricePerUnit,
        RoleRateDef.FLD_PricePerUnit2,
        RoleRateDef.FLD_PricePerUnit3,
        RoleRateDef.FLD_PricePerUnit4,
        RoleRateDef.FLD_PricePerUnit5
        );

    
    ////////////////////////////////////////////////////////////////////////////
    // Private members
    ////////////////////////////////////////////////////////////////////////////

    /** Map of available currencies, keyed by their ObjectId */
    private final Map<ObjectId, PrmCurrency> m_currencies;

    /** The base (global) currency */
    private final PrmCurrency m_baseCurrency;


    ////////////////////////////////////////////////////////////////////////////
    // Constructor
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Constructor
     * 
     * @param session Session object
     * @param resourceRate The rate object being formatted
     * @param currencies Map of ObjectId to PrmCurrency, containing the available currencies
     * @param baseCurrency The base (global) currency
     */
    public ResourcesFieldFormatter(PSessionCommands session, BusinessObject resourceRate, Map<ObjectId, PrmCurrency> currencies, PrmCurrency baseCurrency)
    {
        super(session, resourceRate);

        m_currencies = currencies;
        m_baseCurrency = baseCurrency;
    }


    ////////////////////////////////////////////////////////////////////////////
    // Overrides from parent
    ////////////////////////////////////////////////////////////////////////////

    @Override
    public Formatter getCostFormatter(BusinessObject rateObj, String field)
    {
        // The formatter from the parent is changed in place before it is returned.
        Formatter formatter = this.getFormatter(rateObj);

        updateCostFormatter(formatter, rateObj, field, m_currencies, m_baseCurrency);

        return formatter;
    }


    ////////////////////////////////////////////////////////////////////////////
    // Public methods
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Adjusts the currency settings of the provided formatter, based on the rateObj
     * and field name. This is static so that other classes can reuse the
     * currency handling of this class.
     * 
     * @param formatter The base formatter to modify. Only a UserFormatter is changed.
     * 
     * @param rateObj
     *            An instance of a business object. This is used to determine the
     *            currency ID to set into the UserFormatter. Only the
     *            <code>ResourceRate.class</code> and <code>RoleRate.class</code> class types
     *            are handled as view or detail fields.
     * 
     * @param field
     *            The String field name for which this formatter should be adjusted.
     *            If <code>null</code> is specified, the field is handled like a
     *            detail field.
     *            
     * @param currencies The currency map used to look up the currency of the rate.
     * 
     * @param baseCurrency The base (global) currency object
     */
    public static void updateCostFormatter(Formatter formatter, BusinessObject rateObj, String field, Map<ObjectId, PrmCurrency> currencies, PrmCurrency baseCurrency)
    {
        // Any formatter other than a UserFormatter is left untouched.
        if ((formatter instanceof UserFormatter) == true)
        {
            UserFormatter uFormatter = (UserFormatter) formatter;

            // Initialize conversion/currency fields
            uFormatter.setCurrencyOfRecord(null);
            // These are reset first, so the result depends only on this call's arguments and not
            // on settings left on the formatter.
            uFormatter.setOverrideCurrency(null);
            uFormatter.setConvertCosts(true);

            // A null field never matches a view list, so it always reaches the detail branch,
            // whatever the rate class.
            if (isView(rateObj, field) == true)
            {
                // The field is a view field, so convert from the rate's currency
                // when it differs from the formatter's currency
                ObjectId currId = getCurrId(rateObj, baseCurrency);

                // Currencies are compared by integer id. When the ids are equal there is nothing
                // to convert, so conversion is turned off.
                if (currId.intValue() != uFormatter.getCurrency().getRawInt(PrmCurrencyDef.FLD_CurrencyId))
                {
                    // If the map has no entry for currId, Map.get returns null and the currency of
                    // record stays null.
                    uFormatter.setCurrencyOfRecord(currencies.get(currId));
                }
                else
                {
                    uFormatter.setConvertCosts(false);
                }
            }
            else if ((field == null) || (isDetail(rateObj, field) == true))
            {
                // Disable cost conversion
                uFormatter.setConvertCosts(false);

                // Set the override currency to be the rate's currency
                // when it differs from the formatter's currency.
                ObjectId currId = getCurrId(rateObj, baseCurrency);

                // A field that is neither view, detail nor null keeps conversion on with neither
                // currency set.
                if (currId.intValue() != uFormatter.getCurrency().getRawInt(PrmCurrencyDef.FLD_CurrencyId))
                {
                    uFormatter.setOverrideCurrency(currencies.get(currId));
                }
            }
        }
    }

    /** 
     * Gets the Map of ObjectId -> PrmCurrency values given when this object was constructed.
     * 
     * @return Map
     */
    public Map<ObjectId, PrmCurrency> getCurrencies()
    {
        return m_currencies;
    }

    /**
     * Gets the base (global) currency object given when this formatter was constructed.
     * 
     * @return PrmCurrency
     */
    public PrmCurrency getBaseCurrency()
    {
        return m_baseCurrency;
    }

    ////////////////////////////////////////////////////////////////////////////
    // Private methods
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Returns the ObjectId for the Currency object that this rate object is
     * using: the base currency for a RoleRate, otherwise the currency set on
     * the rate object itself.
     */
    private static ObjectId getCurrId(BusinessObject rateObj, PrmCurrency baseCurrency)
    {
        // Role rates always use the base currency.
        ObjectId currId;

        // Only the exact class RoleRate is matched, so a subclass reads the id from the object
        // instead. baseCurrency must be non-null in the RoleRate case.
        if (RoleRate.class.equals(rateObj.getClass()) == true)
        {
            currId = new ObjectId(baseCurrency.getRawInt(PrmCurrencyDef.FLD_CurrencyId));
        }
        else
        {
            // Other objects use the currency set on the object
                currId = new ObjectId(rateObj.getRawInt(CostUtil.CURRENCY_ID));
        }

        return currId;
    }


    /**
     * Checks if the method caller is requesting a formatter for specifically
     * a view field, such as ResourceRate.PricePerUnitV as opposed to
     * ResourceRate.PricePerUnit.
     */
    private static boolean isView(BusinessObject rateObj, String field)
    {
        // Exact class equality is used, not instanceof, and the field must be in the list for that
        // same class.
        return ((ResourceRate.class.equals(rateObj.getClass()) == true) && (RESOURCE_VIEW_FIELDS.contains(field) == true))
        || ((RoleRate.class.equals(rateObj.getClass()) == true) && (ROLE_VIEW_FIELDS.contains(field) == true));
    }

    
    /**
     * Checks if the method caller is requesting a formatter for specifically
     * a detail field, such as ResourceRate.PricePerUnit as opposed to
     * ResourceRate.PricePerUnitV.
     */
    private static boolean isDetail(BusinessObject rateObj, String field)
    {
        return ((ResourceRate.class.equals(rateObj.getClass()) == true) && (RESOURCE_DETAIL_FIELDS.contains(field) == true))
        || ((RoleRate.class.equals(rateObj.getClass()) == true) && (ROLE_DETAIL_FIELDS.contains(field) == true));
    }
}
