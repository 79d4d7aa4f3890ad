/*
 * Typed accessors over a budget record whose layout is WbsBudgetDef.WBSBUDGET_DEF. Each accessor
 * passes a fixed slot number, from 0 to 16, to the BusinessObject method for its type. Costs go
 * through setCost and getCost, dates are java.sql.Date, and flags use boolean or YesNo accessors
 * depending on the slot. Slots 10 to 13 and 16 can be read, but no setter in this class writes
 * them.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

public class WbsBudget extends BusinessObject
{
    public WbsBudget()
        throws PhoenixException
    {
        // Passes null as the id, where the other constructor passes the caller's ObjectId.
        super(WbsBudgetDef.WBSBUDGET_DEF, null);

    }

    public WbsBudget(ObjectId objID)
        throws PhoenixException
    {
        // Same definition as the no-argument constructor, with the given id.
        super(WbsBudgetDef.WBSBUDGET_DEF, objID);
    }

    // --------------- Setters ---------------------//

    public void setProjectProjectFlag(boolean projectProjectFlag)
        throws PhoenixException
    {
        // Slot 0 holds a primitive boolean here, whereas WbsNote.setProjectProjectFlag takes a
        // String.
        setBooleanField(0, projectProjectFlag);
    }

    public void setWbsBudgetId(ObjectId wbsBudgetId)
        throws PhoenixException
    {
        setIdField(1, wbsBudgetId);
    }

    public void setProjectId(ObjectId projectId)
        throws PhoenixException
    {
        setIdField(2, projectId);
    }

    public void setWbsId(ObjectId wbsId)
        throws PhoenixException
    {
        setIdField(3, wbsId);
    }

    public void setPeriodStartDate(Date periodStartDate)
        throws PhoenixException
    {
        // The period start in slot 4 is the only date this class writes. The dates in slots 10 and
        // 11 are read-only.
        setDate(4, periodStartDate);
    }

    public void setSpendingPlan(Cost spendingPlan)
        throws PhoenixException
    {
        // The spending and benefit plans are separate Cost slots, 5 and 6, each with its own
        // setter and getter.
        setCost(5, spendingPlan);
    }

    public void setBenefitPlan(Cost benefitPlan)
        throws PhoenixException
    {
        setCost(6, benefitPlan);
    }

    public void setWbsShortName(String wbsShortName)
        throws PhoenixException
    {
        // Slots 7 to 9 are plain strings and share no logic with the id slots.
        setStringField(7, wbsShortName);
    }

    public void setWbsName(String wbsName)
        throws PhoenixException
    {
        setStringField(8, wbsName);
    }

    public void setProjectShortName(String projectShortName)
        throws PhoenixException
    {
        setStringField(9, projectShortName);
    }


    public void setIsBaseline(YesNo isBaseline)
        throws PhoenixException
    {
        // The setters jump from 9 to 14 because slots 10 to 13 are only read. Slots 14 and 15
        // match getIsBaseline and getIsTemplate.
        setYesNo(14, isBaseline);
    }

    public void setIsTemplate(YesNo isTemplate)
        throws PhoenixException
    {
        setYesNo(15, isTemplate);
    }

    /**
     * @return the projectProjectFlag
     */
    public boolean getProjectProjectFlag()
        throws PhoenixException
    {
        // Same slot 0 as setProjectProjectFlag, read as a primitive boolean.
        return getBoolean(0);
    }


    /**
     * @return the wbsBudgetId
     */
    public ObjectId getWbsBudgetId()
        throws PhoenixException
    {
        return getIdField(1);
    }

    /**
     * @return the projectId
     */
    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getIdField(2);
    }

    /**
     * @return the wbsId
     */
    public ObjectId getWbsId()
        throws PhoenixException
    {
        return getIdField(3);
    }

    /**
     * @return the periodStartDate
     */
    public Date getPeriodStartDate()
        throws PhoenixException
    {
        return (getDate(4));
    }

    /**
     * @return the spendingPlan
     */
    public Cost getSpendingPlan()
        throws PhoenixException
    {
        // Returns the Cost held in slot 5. getBenefitPlan uses the neighbouring slot 6.
        return (getCost(5));
    }

    /**
     * @return the benefitPlan
     */
    public Cost getBenefitPlan()
        throws PhoenixException
    {
        return (getCost(6));
    }

    /**
     * @return the wbsShortName
     */
    public String getWbsShortName()
        throws PhoenixException
    {
        return (getString(7));
    }

    /**
     * @return the wbsName
     */
    public String getWbsName()
        throws PhoenixException
    {
        return (getString(8));
    }

    /**
     * @return the projectShortName
     */
    public String getProjectShortName()
        throws PhoenixException
    {
        return (getString(9));
    }

    /**
     * @return the createDate
     */
    public Date getCreateDate()
        throws PhoenixException
    {
        // Read-only in this class, as are slots 11 to 13.
        return (getDate(10));
    }

    /**
     * @return the lastUpdateDate
     */
    public Date getLastUpdateDate()
        throws PhoenixException
    {
        return (getDate(11));
    }

    /**
     * @return the createUser
     */
    public String getCreateUser()
        throws PhoenixException
    {
        return getString(12);
    }

    /**
     * @return the lastUpdateUser
     */
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getString(13);
    }

    /**
     * @return the isBaseline
     */
    public YesNo getIsBaseline()
        throws PhoenixException
    {
        return getYesNo(14);
    }

    /**
     * @return the isTemplate
     */
    public YesNo getIsTemplate()
        throws PhoenixException
    {
        return getYesNo(15);
    }

    /**
     * @return the isScenario
     */
    public YesNo getIsScenario()
        throws PhoenixException
    {
        // Slot 16 has no setter in this class, unlike the YesNo slots 14 and 15.
        return getYesNo(16);
    }
}
