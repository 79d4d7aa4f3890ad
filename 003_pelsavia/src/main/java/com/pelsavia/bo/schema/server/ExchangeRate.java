package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ExchangeRateDef;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ExchangeRate, laid out by ExchangeRateDef.EXCHANGERATE_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ExchangeRate extends BusinessObject
{
    public ExchangeRate()
        throws PhoenixException
    {
        super(ExchangeRateDef.EXCHANGERATE_DEF, null);
    }

    public ExchangeRate(ObjectId objID)
        throws PhoenixException
    {
        super(ExchangeRateDef.EXCHANGERATE_DEF, objID);
    }

    /**
     * The base rate here is at index 3 of EXCHANGERATE_DEF. PrmCurrency reads a same-named value
     * at index 11 of its own definition.
     */
    public FormattedDouble getBaseExchangeRate()
        throws PhoenixException
    {
        return getFormattedDouble(3);
    }

    public java.sql.Date getEffectiveEndDate()
        throws PhoenixException
    {
        return getDate(5);
    }

    public java.sql.Date getEffectiveStartDate()
        throws PhoenixException
    {
        return getDate(4);
    }

    public ObjectId getExchangeRateId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

    public ObjectId getToCurrencyId()
        throws PhoenixException
    {
        return getObjectId(1);
    }

    /**
     * This must use index 5, the same as getEffectiveEndDate. Only the end date is writable here,
     * so the start date at 4 keeps its loaded value.
     */
    public void setEffectiveEndDate(java.sql.Date effectiveEndDate)
        throws PhoenixException
    {
        setDate(5, effectiveEndDate);
    }

}
