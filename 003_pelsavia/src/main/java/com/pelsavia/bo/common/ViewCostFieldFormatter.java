/*
 * Picks, per business object, which stored currency variant of a cost field to read, and tells the
 * shared UserFormatter whether it must still convert the value. The constructor reads four
 * currency ids once: the object's detail currency, the user currency, the base currency and the
 * project currency. getCostifiedFieldName compares these ids on every call and sets the
 * formatter's convert flag as a side effect, so the flag follows the last field requested. The
 * static helpers install a fresh instance on each object of an array.
 */
package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.FieldFormatterImpl;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.common.util.CostUtil;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.value.ObjectId;

public class ViewCostFieldFormatter extends FieldFormatterImpl
{
    /**
     * Null means no preference. Base blocks the project variant, and Project picks it whenever
     * that field exists, whatever the user currency is.
     */
    private final CostType    m_preferredCurrency;
    private UserFormatter     m_userFormatter;
    private ObjectId          m_projectCurrencyId;
    private ObjectId          m_baseCurrencyId;
    private ObjectId          m_userCurrencyId;
    /**
     * Stays null when the object has no currency field.
     */
    private ObjectId          m_detailCurrencyId;
    private final BusinessObject          m_businessObject;

    private boolean           m_applyMultiCurrency;

    public ViewCostFieldFormatter(PSessionCommands session,
            BusinessObject businessobject) throws PhoenixException
    {
        this(session, businessobject, null);
    }

    public ViewCostFieldFormatter(PSessionCommands session,
            BusinessObject businessobject, CostType preferredCurrency)
            throws PhoenixException
    {
        super(session, businessobject);

        // Suffixing is on by default; setApplyMultiCurrency(false) makes getCostifiedFieldName
        // return names unchanged and leave the convert flag alone.
        m_applyMultiCurrency = true;
        m_businessObject = businessobject;
        m_preferredCurrency = preferredCurrency;

        if (businessobject.fieldExists(CostUtil.CURRENCY_ID))
        {
            m_detailCurrencyId = new ObjectId(m_businessObject.getRawInt(CostUtil.CURRENCY_ID));
        }
        
        Formatter formatter = getFormatter(businessobject);
        // Only a UserFormatter carries the user currency and the convert flag this class drives,
        // so any other formatter is rejected with IllegalArgumentException.
        if (formatter instanceof UserFormatter)
        {
            m_userFormatter = (UserFormatter) formatter;
            m_userCurrencyId = CostUtil.getUserCurrencyId(m_userFormatter);

            CurrencyHelper currHelper = m_userFormatter.getCurrencyHelper();
            // Without a currency helper, the base currency comes from the global currency cache
            // instead.
            if (currHelper == null)
            {
                m_baseCurrencyId = CostUtil.getBaseCurrencyId();
            } else
            {
                m_baseCurrencyId = currHelper.getBaseCurrency().getObjectId();
            }

            m_projectCurrencyId = CostUtil
                    .getProjectCurrencyId(businessobject);
        } else
        {
            throw new IllegalArgumentException(
                    "UserFormatter type formatter is expected for Business Object");
        }
    }

    @Override 
    public Formatter getCostFormatter(BusinessObject bo, String fieldName)
    {
        return getFormatter(bo);
    }

    /**
     * Returns the field name with the currency suffix matching the user currency,
     * and tells the user formatter whether costs still need converting.
     * 
     * @param bo
     * @param fieldName
     * @return the costified field name
     */
    @Override
    public String getCostifiedFieldName(BusinessObject bo, String fieldName)
    {
        if (!m_applyMultiCurrency)
        {
            return fieldName;
        }

        String costFieldName = fieldName;

        // Example: user and detail currency both id 5 and a field costD defined gives costD with
        // conversion off, because the stored detail value is already in the user currency.
        if (m_userCurrencyId.equals(m_detailCurrencyId) && m_businessObject.fieldExists(fieldName+"D"))
        {
            m_userFormatter.setConvertCosts(false);
            costFieldName += "D";
        } else if (!CostType.Base.equals(m_preferredCurrency) &&
            (CostType.Project.equals(m_preferredCurrency) || m_userCurrencyId.equals(m_projectCurrencyId)) && m_businessObject.fieldExists(fieldName+"P"))
        {
            // Taken when no Base preference is set and either Project is preferred or the user
            // currency equals the project currency, provided the P field exists.
            m_userFormatter.setConvertCosts(false);
            costFieldName  = fieldName + "P";
        } else if (m_baseCurrencyId.equals(m_userCurrencyId))
        {
            // User currency is the base currency, no conversion needed
            m_userFormatter.setConvertCosts(false);
        } else
        {
            // None of the stored variants is in the user currency, so the plain base field is
            // returned and the formatter converts it.
            m_userFormatter.setConvertCosts(true);
        }

        return costFieldName;
    }
    
  
    /**
     * @param session
     * @param boArray
     * @param preferedCurrency
     * @throws PhoenixException
     */
    public static void updateFieldFormatter(
            PSessionCommands session, BusinessObject[] boArray,
            CostType preferedCurrency) throws PhoenixException
    {
        // Each object gets its own instance because the currency ids are read per object. A
        // failing constructor stops the loop, and objects earlier in the array keep their new
        // formatters.
        for (BusinessObject bo : boArray)
            bo.setFieldFormatter(new ViewCostFieldFormatter(session, bo,
                        preferedCurrency));
    }
    
    public static void updateFieldFormatter(
            PSessionCommands session, BusinessObject[] boArray) throws PhoenixException
    {
        for (BusinessObject bo : boArray)
            bo.setFieldFormatter(new ViewCostFieldFormatter(session, bo));
    }
    
    public void setApplyMultiCurrency(boolean value)
    {
        m_applyMultiCurrency = value;
    }
}
