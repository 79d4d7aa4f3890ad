package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.FinancialPeriodTmplDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Business Object class for FinancialPeriodTmplDef
 */
public class FinancialPeriodTmpl
    extends BusinessObject
{

    ////////////////////////////////////
    // Constructors
    ////////////////////////////////////

    public FinancialPeriodTmpl()
        throws PhoenixException
    {
        // A null id passed to the base constructor marks this as a new template with no stored
        // identity yet.
        super(FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF, null);
    }

    public FinancialPeriodTmpl(ObjectId objID)
        throws PhoenixException
    {
        super(FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF, objID);
    }

    ////////////////////////////////////
    // Property Setters
    ////////////////////////////////////

    /**
     * Assign field value to FinancialPeriodTmplId 
     */
    public void setFinancialPeriodTmplId( ObjectId financialPeriodTmplId)
        throws PhoenixException
    {
        setIdField(0, financialPeriodTmplId);
    }

    /**
     * Assign field value to FinancialPeriodTmplName 
     */
    public void setFinancialPeriodTmplName( String financialPeriodTmplName)
        throws PhoenixException
    {
        setStringField(1, financialPeriodTmplName);
    }

    /**
     * Assign field value to DefaultFlag 
     */
    public void setDefaultFlag( boolean defaultFlag)
        throws PhoenixException
    {
        // DefaultFlag is a primitive boolean, so it is always either true or false, never null.
        setBooleanField(2, defaultFlag);
    }

    ////////////////////////////////////
    // Property Accessors
    ////////////////////////////////////

    /**
     * Return field value for FinancialPeriodTmplId 
     * @return  field value for FinancialPeriodTmplId
     */
    public ObjectId getFinancialPeriodTmplId()
        throws PhoenixException
    {
        return getIdField(0);
    }

    /**
     * Return field value for FinancialPeriodTmplName 
     * @return  field value for FinancialPeriodTmplName
     */
    public String getFinancialPeriodTmplName()
        throws PhoenixException
    {
        return getString(1);
    }

    /**
     * Return field value for DefaultFlag 
     * @return  field value for DefaultFlag
     */
    public boolean getDefaultFlag()
        throws PhoenixException
    {
        return getBoolean(2);
    }

    /**
     * Return field value for CreateDate 
     * @return  field value for CreateDate
     */
    public Date getCreateDate()
        throws PhoenixException
    {
        // Fields 3 to 8 have getters only, so this class never writes them.
        return getDate(3);
    }

    /**
     * Return field value for LastUpdateDate 
     * @return  field value for LastUpdateDate
     */
    public Date getLastUpdateDate()
        throws PhoenixException
    {
        return getDate(4);
    }

    /**
     * Return field value for CreateUser 
     * @return  field value for CreateUser
     */
    public String getCreateUser()
        throws PhoenixException
    {
        return getString(5);
    }

    /**
     * Return field value for LastUpdateUser 
     * @return  field value for LastUpdateUser
     */
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getString(6);
    }

    /**
     * Return field value for UsedByCount 
     * @return  field value for UsedByCount
     */
    public int getUsedByCount()
        throws PhoenixException
    {
        // UsedByCount is read-only here and has no setter in this class.
        return getInt(7);
    }

    /**
     * Return field value for IsShortFinancialPeriod 
     * @return  field value for IsShortFinancialPeriod
     */
    public boolean getIsShortFinancialPeriod()
        throws PhoenixException
    {
        return getBoolean(8);
    }


}
