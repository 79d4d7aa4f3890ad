/*
 * Server-side typed wrapper over a business object bound to PxProjectPortfolioDef, mapping a
 * portfolio id at position 0 and a user name at position 1 to inherited indexed accessors.
 * Positions 2 and 3 are dates with getters only, and each getter reads the same position its
 * setter writes.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectPortfolioDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * BusinessObject "PxProjectPortfolio" (PXPROJECTPORTFOLIO); server side.
 */
public class PxProjectPortfolio extends BusinessObject
{
    /**
     * PhoenixConstructors
     */
    public PxProjectPortfolio()
        throws PhoenixException
    {
        super(PxProjectPortfolioDef.PXPROJECTPORTFOLIO_DEF, null);
    }

    /**
     * Binds the same definition as the no-argument constructor, but passes the given id instead of
     * null.
     */
    public PxProjectPortfolio(ObjectId objID)
        throws PhoenixException
    {
        super(PxProjectPortfolioDef.PXPROJECTPORTFOLIO_DEF, objID);
    }

    /**
     * Set field methods.
     */
    public void setPortfolioId(ObjectId PortfolioId)
            throws PhoenixException
    {
        setIdField(0, PortfolioId);
    }

    public void setUserName(String UserName)
            throws PhoenixException
    {
        setStringField(1, UserName);
    }

    /**
     * Get field methods.
     */
    public ObjectId getPortfolioId()
            throws PhoenixException
    {
        return getIdField(0);
    }

    public String getUserName()
            throws PhoenixException
    {
        return getString(1);
    }

    public Date getCreateDate()
            throws PhoenixException
    {
        // The create and update dates have no setters in this class.
        return getDate(2);
    }

    public Date getLastUpdateDate()
            throws PhoenixException
    {
        return getDate(3);
    }

}
