package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.BudgetChangeStatus;
import com.pelsavia.enm.ProjectType;

import java.sql.Date;

/**
 * The BudgetChangeLog represents the physical table schema of a
 * BudgetChangeLog.
 */
public class BudgetChangeLog extends BusinessObject
{
    /**
     * Constructor.
     */
    public BudgetChangeLog() throws PhoenixException
    {
        // Writable indices here are 0 to 8, 10, 12 to 14, 19 and 21. Indices 9, 11, 15 to 18 and
        // 20 have getters only.
        super(BudgetChangeLogDef.BUDGETCHANGELOG_DEF, null);
    }

    /**
     * Constructor.
     * 
     * @param objID
     *            The row identifier.
     */
    public BudgetChangeLog(ObjectId objID) throws PhoenixException
    {
        // Same definition as the no-argument constructor, bound to the given row identifier.
        super(BudgetChangeLogDef.BUDGETCHANGELOG_DEF, objID);
    }

    /**
     * Set the value of <code>responsible</code>.
     * 
     * @param responsible
     *            The new value for <code>responsible</code>.
     */
    public void setResponsible(String responsible) throws PhoenixException
    {
        setString(0, responsible);
    }

    /**
     * Set the value of <code>amount</code>.
     * 
     * @param amount
     *            The new value for <code>amount</code>.
     */
    public void setAmount(Cost amount) throws PhoenixException
    {
        // amount at 1 and amountP at 2 are independent Cost fields. Setting one never updates the
        // other here.
        setCost(1, amount);
    }

    /**
     * Set the value of <code>amountP</code>.
     * 
     * @param amountP
     *            The new value for <code>amountP</code>.
     */
    public void setAmountP(Cost amountP) throws PhoenixException
    {
        setCost(2, amountP);
    }

    /**
     * Set the value of <code>changeDate</code>.
     * 
     * @param changeDate
     *            The new value for <code>changeDate</code>.
     */
    public void setChangeDate(Date changeDate) throws PhoenixException
    {
        setDate(3, changeDate);
    }

    /**
     * Set the value of <code>reason</code>.
     * 
     * @param reason
     *            The new value for <code>reason</code>.
     */
    public void setReason(String reason) throws PhoenixException
    {
        setString(4, reason);
    }

    /**
     * Set the value of <code>changeNumber</code>.
     * 
     * @param changeNumber
     *            The new value for <code>changeNumber</code>.
     */
    public void setChangeNumber(String changeNumber) throws PhoenixException
    {
        setString(5, changeNumber);
    }

    /**
     * Set the value of <code>budgetChangeStatus</code>.
     * 
     * @param budgetChangeStatus
     *            The new value for <code>budgetChangeStatus</code>. The new
     *            parameter must not be null.
     */
    public void setBudgetChangeStatus(BudgetChangeStatus budgetChangeStatus) throws PhoenixException
    {
        // The argument must not be null, because toString is called on it directly. A null raises
        // a NullPointerException before anything is stored, and there is no check for a NULL
        // constant as in setCalendarType.
        setString(6, budgetChangeStatus.toString());
    }

    /**
     * Set the value of <code>budgetChangeId</code>.
     * 
     * @param budgetChangeId
     *            The new value for <code>budgetChangeId</code>.
     */
    public void setBudgetChangeId(ObjectId budgetChangeId) throws PhoenixException
    {
        // budgetChangeId and projectId at 7 and 8 are separate ObjectId fields from any id
        // elsewhere in this row.
        setObjectId(7, budgetChangeId);
    }

    /**
     * Set the value of <code>projectId</code>.
     * 
     * @param projectId
     *            The new value for <code>projectId</code>.
     */
    public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        setObjectId(8, projectId);
    }

    /**
     * Set the value of <code>wbsId</code>.
     * 
     * @param wbsId
     *            The new value for <code>wbsId</code>.
     */
    public void setWbsId(ObjectId wbsId) throws PhoenixException
    {
        // wbsId is at 10. isScenario at 9 sits between the setters and is read-only.
        setObjectId(10, wbsId);
    }

    /**
     * Set the value of <code>projectShortName</code>.
     * 
     * @param projectShortName
     *            The new value for <code>projectShortName</code>.
     */
    public void setProjectShortName(String projectShortName) throws PhoenixException
    {
        // projectShortName is at 12. projectCurrencyId at 11 has only a getter.
        setString(12, projectShortName);
    }

    /**
     * Set the value of <code>wbsShortName</code>.
     * 
     * @param wbsShortName
     *            The new value for <code>wbsShortName</code>.
     */
    public void setWbsShortName(String wbsShortName) throws PhoenixException
    {
        setString(13, wbsShortName);
    }

    /**
     * Set the value of <code>wbsName</code>.
     * 
     * @param wbsName
     *            The new value for <code>wbsName</code>.
     */
    public void setWbsName(String wbsName) throws PhoenixException
    {
        setString(14, wbsName);
    }

    /**
     * Set the value of <code>isBaseline</code>.
     * 
     * @param isBaseline
     *            The new value for <code>isBaseline</code>.
     */
    public void setIsBaseline(YesNo isBaseline) throws PhoenixException
    {
        // isBaseline at 19 follows the read-only audit fields at 15 to 18. isTemplate at 21 skips
        // the read-only projectType at 20.
        setYesNo(19, isBaseline);
    }

    /**
     * Set the value of <code>isTemplate</code>.
     * 
     * @param isTemplate
     *            The new value for <code>isTemplate</code>.
     */
    public void setIsTemplate(YesNo isTemplate) throws PhoenixException
    {
        setYesNo(21, isTemplate);
    }

    /**
     * Get the value of <code>responsible</code>.
     * 
     * @return The value of <code>responsible</code>.
     */
    public String getResponsible() throws PhoenixException
    {
        return getString(0);
    }

    /**
     * Get the value of <code>amount</code>.
     * 
     * @return The value of <code>amount</code>.
     */
    public Cost getAmount() throws PhoenixException
    {
        return getCost(1);
    }

    /**
     * Get the value of <code>amountP</code>.
     * 
     * @return The value of <code>amountP</code>.
     */
    public Cost getAmountP() throws PhoenixException
    {
        return getCost(2);
    }

    /**
     * Get the value of <code>changeDate</code>.
     * 
     * @return The value of <code>changeDate</code>.
     */
    public Date getChangeDate() throws PhoenixException
    {
        return getDate(3);
    }

    /**
     * Get the value of <code>reason</code>.
     * 
     * @return The value of <code>reason</code>.
     */
    public String getReason() throws PhoenixException
    {
        return getString(4);
    }

    /**
     * Get the value of <code>changeNumber</code>.
     * 
     * @return The value of <code>changeNumber</code>.
     */
    public String getChangeNumber() throws PhoenixException
    {
        return getString(5);
    }

    /**
     * Get the value of <code>budgetChangeStatus</code>.
     * 
     * @return The value of <code>budgetChangeStatus</code>.
     */
    public BudgetChangeStatus getBudgetChangeStatus() throws PhoenixException
    {
        String sType = getString(6);
        // The stored text is turned back by BudgetChangeStatus.getBudgetChangeStatus. That lookup
        // must accept every string setBudgetChangeStatus can write.
        return (BudgetChangeStatus.getBudgetChangeStatus(sType));
    }

    /**
     * Get the value of <code>budgetChangeId</code>.
     * 
     * @return The value of <code>budgetChangeId</code>.
     */
    public ObjectId getBudgetChangeId() throws PhoenixException
    {
        return getObjectId(7);
    }

    /**
     * Get the value of <code>projectId</code>.
     * 
     * @return The value of <code>projectId</code>.
     */
    public ObjectId getProjectId() throws PhoenixException
    {
        return getObjectId(8);
    }

    /**
     * Get the value of <code>isScenario</code>.
     * 
     * @return The value of <code>isScenario</code>.
     */
    public YesNo getIsScenario() throws PhoenixException
    {
        // isScenario can be read here but has no setter.
        return getYesNo(9);
    }

    /**
     * Get the value of <code>wbsId</code>.
     * 
     * @return The value of <code>wbsId</code>.
     */
    public ObjectId getWbsId() throws PhoenixException
    {
        return getObjectId(10);
    }

    /**
     * Get the value of <code>projectCurrencyId</code>.
     * 
     * @return The value of <code>projectCurrencyId</code>.
     */
    public ObjectId getProjectCurrencyId() throws PhoenixException
    {
        // projectCurrencyId at 11 is read-only in this class.
        return getObjectId(11);
    }

    /**
     * Get the value of <code>projectShortName</code>.
     * 
     * @return The value of <code>projectShortName</code>.
     */
    public String getProjectShortName() throws PhoenixException
    {
        return getString(12);
    }

    /**
     * Get the value of <code>wbsShortName</code>.
     * 
     * @return The value of <code>wbsShortName</code>.
     */
    public String getWbsShortName() throws PhoenixException
    {
        return getString(13);
    }

    /**
     * Get the value of <code>wbsName</code>.
     * 
     * @return The value of <code>wbsName</code>.
     */
    public String getWbsName() throws PhoenixException
    {
        return getString(14);
    }

    /**
     * Get the value of <code>createDate</code>.
     * 
     * @return The value of <code>createDate</code>.
     */
    public Date getCreateDate() throws PhoenixException
    {
        // The audit fields at 15 to 18 have getters only.
        return getDate(15);
    }

    /**
     * Get the value of <code>lastUpdateDate</code>.
     * 
     * @return The value of <code>lastUpdateDate</code>.
     */
    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(16);
    }

    /**
     * Get the value of <code>createUser</code>.
     * 
     * @return The value of <code>createUser</code>.
     */
    public String getCreateUser() throws PhoenixException
    {
        return getString(17);
    }

    /**
     * Get the value of <code>lastUpdateUser</code>.
     * 
     * @return The value of <code>lastUpdateUser</code>.
     */
    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(18);
    }

    /**
     * Get the value of <code>isBaseline</code>.
     * 
     * @return The value of <code>isBaseline</code>.
     */
    public YesNo getIsBaseline() throws PhoenixException
    {
        return getYesNo(19);
    }

    /**
     * Get the value of <code>projectType</code>.
     * 
     * @return The value of <code>projectType</code>.
     */
    public ProjectType getProjectType() throws PhoenixException
    {
        String sType = getString(20);
        // projectType is stored as text at 20 and converted by ProjectType.getProjectType. There
        // is no setter for it here.
        return (ProjectType.getProjectType(sType));
    }

    /**
     * Get the value of <code>isTemplate</code>.
     * 
     * @return The value of <code>isTemplate</code>.
     */
    public YesNo getIsTemplate() throws PhoenixException
    {
        return getYesNo(21);
    }
}
