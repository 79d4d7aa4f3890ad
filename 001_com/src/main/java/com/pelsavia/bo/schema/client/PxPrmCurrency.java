/*
 * Client-side business object for a currency record with two writable fields, a currency id and a
 * base-currency marker, plus create and last-update dates that can only be read. Constructors hand
 * the session, the PxPrmCurrencyDef.PXPRMCURRENCY_DEF definition and an optional ObjectId to
 * BusinessObject, which holds the values. Setters write by position index while getters read by
 * the definition's FLD_ constants, so the two addressing schemes must stay aligned.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxPrmCurrencyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxPrmCurrency extends BusinessObject implements Serializable
{
    /**
     * Java serialization compares this value when reading a stored instance, so changing it makes
     * earlier serialized forms fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -1374486103L;

    // ---------------------------------------------------------------------


    public
    PxPrmCurrency(PSessionCommands sessionCommands)
        throws PhoenixException
    {
        // Passes null as the object id, where the two-argument constructor binds a caller-supplied
        // ObjectId.
        super(sessionCommands, PxPrmCurrencyDef.PXPRMCURRENCY_DEF, null);
    }

    
    public
    PxPrmCurrency()
    {
        // Binds neither a session nor a definition, and unlike the other constructors it declares
        // no PhoenixException.
        super();
    }


    public
    PxPrmCurrency(PSessionCommands sessionCommands, ObjectId objID)
        throws PhoenixException
    {
        super(sessionCommands, PxPrmCurrencyDef.PXPRMCURRENCY_DEF, objID);
    }

    // ---------------------------------------------------------------------

    
    public static String
    addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Static, so callers can extend a field-name list without an instance; it only supplies
        // this class's definition to the shared BusinessObject routine and returns its result.
        return BusinessObject.addIconFieldNames(PxPrmCurrencyDef.PXPRMCURRENCY_DEF, fieldNames);
    }
    

    // ---------------------------------------------------------------------
    // Setter methods (fields addressed by index).
    // ---------------------------------------------------------------------

    @Deprecated
    public void
    setCurrencyId(String currencyId)
        throws PhoenixException
    {
        // Index 0 must be the slot that getCurrencyId reads through FLD_CurrencyId; nothing here
        // checks that the two agree.
        setValue(0, currencyId);
    }

    @Deprecated
    public void
    setIsBaseCurrency(String isBaseCurrency)
        throws PhoenixException
    {
        setValue(1, isBaseCurrency);
    }


    // ---------------------------------------------------------------------
    // Getter methods.
    // ---------------------------------------------------------------------

    @Deprecated
    public String
    getCurrencyId()
        throws PhoenixException
    {
        return getValue(PxPrmCurrencyDef.FLD_CurrencyId);
    }

    @Deprecated
    public String
    getIsBaseCurrency()
        throws PhoenixException
    {
        return getValue(PxPrmCurrencyDef.FLD_IsBaseCurrency);
    }

    @Deprecated
    public String
    getCreateDate()
        throws PhoenixException
    {
        // This class has no setter for the create or last-update dates.
        return getValue(PxPrmCurrencyDef.FLD_CreateDate);
    }
    @Deprecated
    public String
    getLastUpdateDate()
        throws PhoenixException
    {
        return getValue(PxPrmCurrencyDef.FLD_LastUpdateDate);
    }

}
