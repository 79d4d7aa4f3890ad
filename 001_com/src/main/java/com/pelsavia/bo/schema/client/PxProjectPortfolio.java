/*
 * Typed wrapper around the business-object base for the portfolio record definition
 * PxProjectPortfolioDef.PXPROJECTPORTFOLIO_DEF. Constructors hand the session and that definition
 * to the base, and each accessor delegates to the base's setValue or getValue, so no state lives
 * here beyond what the base keeps.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectPortfolioDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxProjectPortfolio extends BusinessObject implements Serializable
{
    private static final long serialVersionUID = -9138573731L;

    public PxProjectPortfolio(PSessionCommands session) throws PhoenixException
    {
        // Passes null where the loading constructor passes an ObjectId, so no stored record is
        // named.
        super(session, PxProjectPortfolioDef.PXPROJECTPORTFOLIO_DEF, null);
    }
    
    public PxProjectPortfolio()
    {
        super();
    }
    
    /**
     * Constructor 
     * Loads the PxProjectPortfolio BO with the given id.
     * @param session
     * @param objID
     * @throws PhoenixException
     */
    public PxProjectPortfolio(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
          super(session, PxProjectPortfolioDef.PXPROJECTPORTFOLIO_DEF, objID);
     
    } 
    
    public static String addIconFieldNames(String fieldNames) throws PhoenixException
    {
        // Static, so callers can extend a field-name string with this definition's icon fields
        // without holding an instance.
        return BusinessObject.addIconFieldNames(PxProjectPortfolioDef.PXPROJECTPORTFOLIO_DEF, fieldNames);
    }
     
    @Deprecated()
    public void setPortfolioId(String portfolioId) throws PhoenixException
    {
          // Writes by position 0, not by a field constant, so it relies on the field order in the
          // definition, while getPortfolioId reads through FLD_PortfolioId.
          setValue( 0, portfolioId);
    }

    @Deprecated()
    public void setUserName(java.lang.String userName)
    throws PhoenixException {
          setValue( 1, userName);
          }

    @Deprecated()
    public String getPortfolioId()
	throws PhoenixException
    {
        return getValue(PxProjectPortfolioDef.FLD_PortfolioId);
    }

    @Deprecated()
    public java.lang.String getUserName()
    throws PhoenixException {
          return getValue(PxProjectPortfolioDef.FLD_UserName);
          }
        
    @Deprecated()
    public java.lang.String getCreateDate()
    throws PhoenixException {
          return getValue(PxProjectPortfolioDef.FLD_CreateDate);
          }
        
    @Deprecated()
    public java.lang.String getLastUpdateDate()
    throws PhoenixException {
          return getValue(PxProjectPortfolioDef.FLD_LastUpdateDate);
          }
 }
