package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object class PrmCurrency.
 */

public class PrmCurrency extends BusinessObject implements Serializable
{
    /**
     * Changing this value breaks deserialization of stored PrmCurrency instances.
     */
    private static final long serialVersionUID = -5786047288859L;

    /** 
     * PrmCurrency
     * constructor.
     *
     * @param     session Current session
     */
    public PrmCurrency(PSessionCommands session)
        throws PhoenixException
    {
        // A null ObjectId builds a currency with no identity bound to it.
        super(session, PrmCurrencyDef.PRMCURRENCY_DEF, null);
    }

    /** 
     * PrmCurrency
     * no-argument constructor.
     */
    public PrmCurrency()
    {
        super();
    }

    /** 
     * PrmCurrency
     * invalidated object constructor.
     *
     * @param     session Current session
     * @param            objID Object ObjectId
     */
    public PrmCurrency(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        // Binds the given ObjectId under PRMCURRENCY_DEF without loading field values here.
        super(session, PrmCurrencyDef.PRMCURRENCY_DEF, objID);
    }

   /**
    * Returns the fieldNames list with all necessary fields required for icon processing
    * added or fieldNames which represent a valid icon report field.
    *
    * @param   fieldNames       Field names
    * @return                   Updated field names
    */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // The icon fields added come only from the PrmCurrency definition.
        return BusinessObject.addIconFieldNames(
            PrmCurrencyDef.PRMCURRENCY_DEF, fieldNames);
    }


    /**
     *
     * Currency id.
     *
     * @param currencyId
     */
    @Deprecated
    public void setCurrencyId(String currencyId)
        throws PhoenixException
    {
        // Index 1 is skipped. No setter writes it, and IsBaseCurrency is the only field here
        // exposed by a getter alone besides the audit fields.
        setValue(0,
            currencyId);
    }

    /**
     *
     * Number of decimals.
     *
     * @param decimalDigits
     */
    @Deprecated
    public void setDecimalDigits(String decimalDigits)
        throws PhoenixException
    {
        // The digit count is a String, so nothing here rejects non-numeric or negative input.
        setValue(2,
            decimalDigits);
    }

    /**
     *
     * Currency symbol.
     *
     * @param currencySymbol
     */
    @Deprecated
    public void setCurrencySymbol(String currencySymbol)
        throws PhoenixException
    {
        setValue(3,
            currencySymbol);
    }

    /**
     *
     * Decimal symbol.
     *
     * @param decimalSymbol
     */
    @Deprecated
    public void setDecimalSymbol(String decimalSymbol)
        throws PhoenixException
    {
        // No check here stops the decimal symbol from matching the grouping symbol at index 5.
        setValue(4,
            decimalSymbol);
    }

    /**
     *
     * Digit grouping symbol.
     *
     * @param digitGroupingSymbol
     */
    @Deprecated
    public void setDigitGroupingSymbol(String digitGroupingSymbol)
        throws PhoenixException
    {
        setValue(5,
            digitGroupingSymbol);
    }

    /**
     *
     * The format to display positive currency numbers
     *
     * @param positiveCurrencyFormat
     */
    @Deprecated
    public void setPositiveCurrencyFormat(String positiveCurrencyFormat)
        throws PhoenixException
    {
        setValue(6,
            positiveCurrencyFormat);
    }

    /**
     *
     * The format to display negative currency numbers
     *
     * @param negativeCurrencyFormat
     */
    @Deprecated
    public void setNegativeCurrencyFormat(String negativeCurrencyFormat)
        throws PhoenixException
    {
        setValue(7,
            negativeCurrencyFormat);
    }

    /**
     *
     * The currency type.
     *
     * @param currencyType
     */
    @Deprecated
    public void setCurrencyType(String currencyType)
        throws PhoenixException
    {
        setValue(8,
            currencyType);
    }

    /**
     * Currency name.
     *
     *
     * @param currencyName
     */
    @Deprecated
    public void setCurrencyName(String currencyName)
        throws PhoenixException
    {
        setValue(9,
            currencyName);
    }

    /**
     * Group digit count.
     *
     *
     * @param groupDigitCount
     */
    @Deprecated
    public void setGroupDigitCount(String groupDigitCount)
        throws PhoenixException
    {
        setValue(10,
            groupDigitCount);
    }

    /**
     * Base exchange rate.
     *
     *
     * @param baseExchangeRate
     */
    @Deprecated
    public void setBaseExchangeRate(String baseExchangeRate)
        throws PhoenixException
    {
        // The rate is passed as text, so precision depends on how the caller formats it.
        setValue(11,
            baseExchangeRate);
    }

    /**
     *
     * Currency id.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getCurrencyId()
        throws PhoenixException
    {
        return (String)(getValue(
            PrmCurrencyDef.FLD_CurrencyId));
    }

    /**
     *
     * Indicates if this is the base currency.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getIsBaseCurrency()
        throws PhoenixException
    {
        // Read-only here, so the base-currency flag cannot be changed through this class.
        return (String)(getValue(
            PrmCurrencyDef.FLD_IsBaseCurrency));
    }

    /**
     *
     * Number of decimals.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getDecimalDigits()
        throws PhoenixException
    {
        // Callers must parse the result as a number; the cast only guarantees a String.
        return (String)(getValue(
            PrmCurrencyDef.FLD_DecimalDigits));
    }

    /**
     *
     * Currency symbol.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getCurrencySymbol()
        throws PhoenixException
    {
        return (String)(getValue(
            PrmCurrencyDef.FLD_CurrencySymbol));
    }

    /**
     *
     * Decimal symbol.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getDecimalSymbol()
        throws PhoenixException
    {
        return (String)(getValue(
            PrmCurrencyDef.FLD_DecimalSymbol));
    }

    /**
     *
     * Digit grouping symbol.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getDigitGroupingSymbol()
        throws PhoenixException
    {
        return (String)(getValue(
            PrmCurrencyDef.FLD_DigitGroupingSymbol));
    }

    /**
     *
     * The format to display positive currency numbers
     *
     *
     * @return String value
     */
    @Deprecated
    public String getPositiveCurrencyFormat()
        throws PhoenixException
    {
        return (String)(getValue(
            PrmCurrencyDef.FLD_PositiveCurrencyFormat));
    }

    /**
     *
     * The format to display negative currency numbers
     *
     *
     * @return String value
     */
    @Deprecated
    public String getNegativeCurrencyFormat()
        throws PhoenixException
    {
        return (String)(getValue(
            PrmCurrencyDef.FLD_NegativeCurrencyFormat));
    }

    /**
     *
     * The currency type.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getCurrencyType()
        throws PhoenixException
    {
        return (String)(getValue(
            PrmCurrencyDef.FLD_CurrencyType));
    }

    /**
     * Currency name.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getCurrencyName()
        throws PhoenixException
    {
        return (String)(getValue(
            PrmCurrencyDef.FLD_CurrencyName));
    }

    /**
     * Group digit count.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getGroupDigitCount()
        throws PhoenixException
    {
        return (String)(getValue(
            PrmCurrencyDef.FLD_GroupDigitCount));
    }

    /**
     * Base exchange rate.
     *
     *
     * @return String value
     */
    @Deprecated
    public String getBaseExchangeRate()
        throws PhoenixException
    {
        // The rate is returned as text; convert it before any arithmetic.
        return (String)(getValue(
            PrmCurrencyDef.FLD_BaseExchangeRate));
    }

    /**
     * The PrmCurrency create date and time
     *
     *
     * @return String value
     */
    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {
        // This and the following audit fields come back as Strings and have no setters here.
        return (String)(getValue(
            PrmCurrencyDef.FLD_CreateDate));
    }

    /**
     * The PrmCurrency last update date and time
     *
     *
     * @return String value
     */
    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {
        return (String)(getValue(
            PrmCurrencyDef.FLD_LastUpdateDate));
    }

    /**
     * The PrmCurrency object user identifier
     *
     *
     * @return String value
     */
    @Deprecated
    public String getCreateUser()
        throws PhoenixException
    {
        return (String)(getValue(
            PrmCurrencyDef.FLD_CreateUser));
    }

    /**
     * The PrmCurrency object user identifier
     *
     *
     * @return String value
     */
    @Deprecated
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return (String)(getValue(
            PrmCurrencyDef.FLD_LastUpdateUser));
    }

}
