package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Business Object class for FinancialPeriodDef
 */
public class FinancialPeriod
    extends BusinessObject
{

    ////////////////////////////////////
    // Constructors
    ////////////////////////////////////

    public FinancialPeriod()
        throws PhoenixException
    {
        // A null id passed to the base constructor marks this as a new period with no stored
        // identity yet.
        super(FinancialPeriodDef.FINANCIALPERIOD_DEF, null);
    }

    public FinancialPeriod(ObjectId objID)
        throws PhoenixException
    {
        super(FinancialPeriodDef.FINANCIALPERIOD_DEF, objID);
    }

    ////////////////////////////////////
    // Property Setters
    ////////////////////////////////////

    /**
     * Assign field value to FinancialPeriodId 
     */
    public void setFinancialPeriodId( ObjectId financialPeriodId)
        throws PhoenixException
    {
        setIdField(0, financialPeriodId);
    }

    /**
     * Assign field value to FinancialPeriodName 
     */
    public void setFinancialPeriodName( String financialPeriodName)
        throws PhoenixException
    {
        setStringField(1, financialPeriodName);
    }

    /**
     * Assign field value to FinancialPeriodStartDate 
     */
    public void setFinancialPeriodStartDate( BeginDate financialPeriodStartDate)
        throws PhoenixException
    {
        // Start and end dates use the distinct BeginDate and EndDate types, so the two bounds
        // cannot be swapped by mistake.
        setBeginDate(2, financialPeriodStartDate);
    }

    /**
     * Assign field value to FinancialPeriodEndDate 
     */
    public void setFinancialPeriodEndDate( EndDate financialPeriodEndDate)
        throws PhoenixException
    {
        setEndDate(3, financialPeriodEndDate);
    }

    /**
     * Assign field value to FinancialPeriodTmplId 
     */
    public void setFinancialPeriodTmplId( ObjectId financialPeriodTmplId)
        throws PhoenixException
    {
        // FinancialPeriodTmplId links this period to a FinancialPeriodTmpl, whose own id also sits
        // at field 0 there.
        setIdField(4, financialPeriodTmplId);
    }

    ////////////////////////////////////
    // Property Accessors
    ////////////////////////////////////

    /**
     * Return field value for FinancialPeriodId 
     * @return  field value for FinancialPeriodId
     */
    public ObjectId getFinancialPeriodId()
        throws PhoenixException
    {
        return getIdField(0);
    }

    /**
     * Return field value for FinancialPeriodName 
     * @return  field value for FinancialPeriodName
     */
    public String getFinancialPeriodName()
        throws PhoenixException
    {
        return getString(1);
    }

    /**
     * Return field value for FinancialPeriodStartDate 
     * @return  field value for FinancialPeriodStartDate
     */
    public BeginDate getFinancialPeriodStartDate()
        throws PhoenixException
    {
        return getBeginDate(2);
    }

    /**
     * Return field value for FinancialPeriodEndDate 
     * @return  field value for FinancialPeriodEndDate
     */
    public EndDate getFinancialPeriodEndDate()
        throws PhoenixException
    {
        return getEndDate(3);
    }

    /**
     * Return field value for FinancialPeriodTmplId 
     * @return  field value for FinancialPeriodTmplId
     */
    public ObjectId getFinancialPeriodTmplId()
        throws PhoenixException
    {
        return getIdField(4);
    }

    /**
     * Return field value for CreateDate 
     * @return  field value for CreateDate
     */
    public Date getCreateDate()
        throws PhoenixException
    {
        // Fields 5 to 8 are audit fields and have getters only, so this class gives no way to
        // write them.
        return getDate(5);
    }

    /**
     * Return field value for LastUpdateDate 
     * @return  field value for LastUpdateDate
     */
    public Date getLastUpdateDate()
        throws PhoenixException
    {
        return getDate(6);
    }

    /**
     * Return field value for CreateUser 
     * @return  field value for CreateUser
     */
    public String getCreateUser()
        throws PhoenixException
    {
        return getString(7);
    }

    /**
     * Return field value for LastUpdateUser 
     * @return  field value for LastUpdateUser
     */
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getString(8);
    }


}
