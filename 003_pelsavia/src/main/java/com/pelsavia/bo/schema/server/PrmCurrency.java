package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.CurrencySeparator;

/**
 * Server-side business object for PrmCurrency, laid out by PrmCurrencyDef.PRMCURRENCY_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class PrmCurrency extends BusinessObject
{
    public PrmCurrency()
        throws PhoenixException
    {
        super(PrmCurrencyDef.PRMCURRENCY_DEF, null);
    }

    public PrmCurrency(ObjectId objID)
        throws PhoenixException
    {
        super(PrmCurrencyDef.PRMCURRENCY_DEF, objID);
    }

    public FormattedDouble getBaseExchangeRate()
        throws PhoenixException
    {
        return getFormattedDouble(11);
    }

    public ObjectId getCurrencyId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

    public String getCurrencySymbol()
        throws PhoenixException
    {
        return getString(3);
    }

    public int getDecimalDigits()
        throws PhoenixException
    {
        return getInt(2);
    }

    public CurrencySeparator getDecimalSymbol()
        throws PhoenixException
    {
        return CurrencySeparator.getCurrencySeparator(getString(4));
    }

    public CurrencySeparator getDigitGroupingSymbol()
        throws PhoenixException
    {
        return CurrencySeparator.getCurrencySeparator(getString(5));
    }

    public YesNo getIsBaseCurrency()
        throws PhoenixException
    {
        return getYesNo(1);
    }

    public void setCurrencySymbol(String currencySymbol)
        throws PhoenixException
    {
        setString(3, currencySymbol);
    }

    public void setDecimalDigits(int decimalDigits)
        throws PhoenixException
    {
        // No range check is made here; any int, including negatives, goes to index 2 unchanged.
        setInt(2, decimalDigits);
    }

    public void setDecimalSymbol(CurrencySeparator decimalSymbol)
        throws PhoenixException
    {
        // A null separator is stored as a null string; otherwise its toString form is stored.
        // Reading back through getDecimalSymbol only round-trips if getCurrencySeparator maps that
        // same string to the same constant.
        setString(4, decimalSymbol == null ? null : decimalSymbol.toString());
    }

    public void setDigitGroupingSymbol(CurrencySeparator digitGroupingSymbol)
        throws PhoenixException
    {
        // The null and string handling is the same as for the decimal symbol, but it writes index
        // 5. The two separators must keep distinct indexes.
        setString(5, digitGroupingSymbol == null ? null : digitGroupingSymbol.toString());
    }


    public String getCurrencyName()
        throws PhoenixException
    {
        // This uses a named id from PrmCurrencyDef, not a literal position like the accessors
        // above.
        return getString(PrmCurrencyDef.ID_CurrName);
    }
}
