package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxPrmCurrencyDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 *
 *  The PxPrmCurrency business object encapsulates information about currencies
 *
 */

public class PxPrmCurrency extends BusinessObject
{

    /**
     *  Creates a new instance of a PxPrmCurrency business object without an ObjectId.
     */
    public PxPrmCurrency() throws PhoenixException
    {
        // Passes a null ObjectId, so no ObjectId is set here. Field positions come from
        // PXPRMCURRENCY_DEF.
        super(PxPrmCurrencyDef.PXPRMCURRENCY_DEF, null);
    }


    /**
     * Creates a new instance of a PxPrmCurrency business object with the
     * ObjectId that is specified.
     *
     * @param objID - the ObjectId to use for this business object
     */
    public PxPrmCurrency(ObjectId objID)
        throws PhoenixException
    {
        super(PxPrmCurrencyDef.PXPRMCURRENCY_DEF, objID);
    }

    /**
     * Sets the currency id.
     * 
     * @param  currencyId
     *            the currency id
     * @throws PhoenixException
     */
    public void setCurrencyId(ObjectId currencyId)
        throws PhoenixException
    {
        setIdField(0, currencyId);
    }

    /**
     * Sets whether this currency is the base currency.
     * 
     * @param  isBaseCurrency
     *            true if this currency is the base currency
     * @throws PhoenixException
     */
    public void setIsBaseCurrency(boolean isBaseCurrency)
        throws PhoenixException
    {
        // Index 1 is written as a boolean and read back by getIsBaseCurrency through getBoolean at
        // the same index.
        setBooleanField(1, isBaseCurrency);
    }

    /**
     * Gets the currency id.
     * 
     * @return ObjectId
     *            the currency id
     * @throws PhoenixException
     */
    public ObjectId getCurrencyId()
        throws PhoenixException
    {
        return getIdField(0);
    }

    /**
     * Gets whether this currency is the base currency.
     * 
     * @return boolean
     *            true if this currency is the base currency
     * @throws PhoenixException
     */
    public boolean getIsBaseCurrency()
        throws PhoenixException
    {
        return getBoolean(1);
    }

    /**
     * Gets the create date.
     * 
     * @return Date
     *            the create date
     * @throws PhoenixException
     */
    public Date getCreateDate()
        throws PhoenixException
    {
        // Indices 2 and 3 have getters only. This class offers no way to set the create or last
        // update date.
        return getDate(2);
    }

    /**
     * Gets the last update date.
     * 
     * @return Date
     *            the last update date
     * @throws PhoenixException
     */
    public Date getLastUpdateDate()
        throws PhoenixException
    {
        return getDate(3);
    }
    
}
