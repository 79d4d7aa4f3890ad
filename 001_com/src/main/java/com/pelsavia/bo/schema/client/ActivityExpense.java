/*
 * Wraps one activity expense record as a user-defined-field business object built on UdfBO,
 * holding identifiers, account and CBS codes, vendor details, and planned, actual, remaining and
 * at-completion costs and units. The constructors pass the session and the shared
 * ActivityExpenseDef definition to the superclass, and every accessor then works on that inherited
 * state through setValue and getValue. Thirty-one setters write by literal position, while
 * thirty-eight getters read through ActivityExpenseDef constants. Seven values therefore have no
 * setter here. Every value, numeric ones included, crosses as a String, and this class does no
 * parsing, rounding or range checking.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * An activity expense object.
 */

public class ActivityExpense extends UdfBO implements Serializable
{
    /**
     * Fixed identifier for Java serialization; changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4987894890556577854L;

/*
 * Public Constructors
 */

    /**
     * Constructs a new <code>ActivityExpense</code> object.
     * @param session the Session Business Object.
     * @throws PhoenixException if the Business Object cannot be created.
     */
    public ActivityExpense(PSessionCommands session)
        throws PhoenixException
    {
        // Passes null as the object ID; only the two-argument constructor forwards a
        // caller-supplied ID.
        super(session, ActivityExpenseDef.ACTIVITYEXPENSE_DEF, null);
    }

    /**
     * Default constructor.
     */
    public ActivityExpense()
    {
    }

    /**
     * Constructs a new <code>ActivityExpense</code> object for the specified Object ID.
     * @param session the Session Business Object.
     * @param objID the Object ID of the Business Object.
     * @throws PhoenixException if the Business Object cannot be created.
     */
    public ActivityExpense(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        // objID is handed to the superclass unchanged, with no check in this class.
        super(session, ActivityExpenseDef.ACTIVITYEXPENSE_DEF, objID);
    }

/*
 * Public Static Methods
 */

    /**
     * Adds the icon field names to the specified field name list.
     * @param flds the field list.
     * @return a <code>String</code> containing the field list and icon field name(s).
     */
    public static String addIconFieldNames(String flds)
        throws PhoenixException
    {
        // Calls the static BusinessObject helper with this type's definition, so callers get the
        // expense icon fields without naming the definition; flds is passed through as given.
        return BusinessObject.addIconFieldNames(ActivityExpenseDef.ACTIVITYEXPENSE_DEF, flds);
    }

/*
 * Begin get/set methods
 */

    @Deprecated
    public void setActivityExpenseId(String val)
        throws PhoenixException
    {
        // Setter positions are literals that are not linked in code to ActivityExpenseDef.
        // Positions 0 through 8 are contiguous, and any reordering in the definition means
        // renumbering these by hand.
        setValue(0, val);
    }

    @Deprecated
    public void setActivityId(String val)
        throws PhoenixException
    {
        setValue(1, val);
    }

    @Deprecated
    public void setActivityCode(String val)
        throws PhoenixException
    {
        // ActivityCode and ActivityId are set independently, at positions 2 and 1. Nothing in this
        // class keeps them in step.
        setValue(2, val);
    }

    @Deprecated
    public void setProjectId(String val)
        throws PhoenixException
    {
        setValue(3, val);
    }

    @Deprecated
    public void setProjectShortName(String val)
        throws PhoenixException
    {
        // ProjectShortName at position 4 is separate from ProjectId at position 3, and setting one
        // leaves the other untouched here.
        setValue(4, val);
    }

    @Deprecated
    public void setExpenseCategoryId(String val)
        throws PhoenixException
    {
        setValue(5, val);
    }

    @Deprecated
    public void setAccountId(String val)
        throws PhoenixException
    {
        setValue(6, val);
    }

    @Deprecated
    public void setWbsId(String val)
        throws PhoenixException
    {
        setValue(7, val);
    }

    @Deprecated
    public void setActivityExpenseName(String val)
        throws PhoenixException
    {
        setValue(8, val);
    }

    @Deprecated
    public void setAccountCode(String val)
        throws PhoenixException
    {
        // Jumps from 8 to 11, so positions 9 and 10 have no setter in this class.
        setValue(11, val);
    }

    @Deprecated
    public void setActivityName(String val)
        throws PhoenixException
    {
        setValue(12, val);
    }

    @Deprecated
    public void setVendor(String val)
        throws PhoenixException
    {
        // Skips position 13; Vendor is written at 14.
        setValue(14, val);
    }

    @Deprecated
    public void setAccrualType(String val)
        throws PhoenixException
    {
        setValue(15, val);
    }

    @Deprecated
    public void setDocumentNumber(String val)
        throws PhoenixException
    {
        setValue(16, val);
    }

    @Deprecated
    public void setUnitOfMeasure(String val)
        throws PhoenixException
    {
        setValue(17, val);
    }

    @Deprecated
    public void setAutoComputeActualFlag(String val)
        throws PhoenixException
    {
        setValue(18, val);
    }

    @Deprecated
    public void setPlannedCost(String val)
        throws PhoenixException
    {
        // PlannedCost, ActualCost and RemainingCost occupy positions 19 to 21. Each is stored as
        // its own String, and no total or remainder is computed in this class.
        setValue(19, val);
    }

    @Deprecated
    public void setActualCost(String val)
        throws PhoenixException
    {
        setValue(20, val);
    }

    @Deprecated
    public void setRemainingCost(String val)
        throws PhoenixException
    {
        setValue(21, val);
    }

    @Deprecated
    public void setPricePerUnit(String val)
        throws PhoenixException
    {
        // Jumps from 21 to 24, leaving 22 and 23 without a setter here.
        setValue(24, val);
    }

    @Deprecated
    public void setPlannedUnit(String val)
        throws PhoenixException
    {
        // Unit fields at 25 to 27 mirror the cost fields at 19 to 21, but nothing here multiplies
        // units by PricePerUnit. For example, setting PlannedUnit to "10" does not change
        // PlannedCost.
        setValue(25, val);
    }

    @Deprecated
    public void setActualUnit(String val)
        throws PhoenixException
    {
        setValue(26, val);
    }

    @Deprecated
    public void setRemainingUnit(String val)
        throws PhoenixException
    {
        setValue(27, val);
    }

    @Deprecated
    public void setExpenseDescription(String val)
        throws PhoenixException
    {
        setValue(28, val);
    }

    @Deprecated
    public void setAtCompletionUnits(String val)
        throws PhoenixException
    {
        // AtCompletionUnits and AtCompletionCosts are set directly as Strings, not derived here
        // from the actual and remaining values.
        setValue(29, val);
    }

    @Deprecated
    public void setAtCompletionCosts(String val)
        throws PhoenixException
    {
        setValue(30, val);
    }

    @Deprecated
    public void setExpensePercentComplete(String val)
        throws PhoenixException
    {
        // ExpensePercentComplete is stored exactly as given, with no 0 to 100 range check in this
        // class.
        setValue(31, val);
    }

    @Deprecated
    public void setOverBudget(String val)
        throws PhoenixException
    {
        // OverBudget is a plain String setter; nothing here compares costs to set it.
        setValue(32, val);
    }

    @Deprecated
    public void setIsBaseline(String val)
        throws PhoenixException
    {
        // Jumps from 32 to 37, so positions 33 to 36 have no setter here.
        setValue(37, val);
    }

    @Deprecated
    public void setCBSId(String val)
        throws PhoenixException
    {
        // CBSId at 39 and CBSCode at 40 are set separately. Position 38 is skipped, and nothing in
        // this class keeps the ID and code consistent.
        setValue(39, val);
    }

    @Deprecated
    public void setCBSCode(String val)
        throws PhoenixException
    {
        setValue(40, val);
    }


    /**
     * Getters read through the named ActivityExpenseDef constants rather than the literal
     * positions the setters use.
     */
    @Deprecated
    public String getActivityExpenseId()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_ActivityExpenseId);
    }

    @Deprecated
    public String getActivityId()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_ActivityId);
    }

    @Deprecated
    public String getActivityCode()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_ActivityCode);
    }

    @Deprecated
    public String getProjectId()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_ProjectId);
    }

    @Deprecated
    public String getProjectShortName()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_ProjectShortName);
    }

    @Deprecated
    public String getExpenseCategoryId()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_ExpenseCategoryId);
    }

    @Deprecated
    public String getAccountId()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_AccountId);
    }

    @Deprecated
    public String getWbsId()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_WbsId);
    }

    @Deprecated
    public String getActivityExpenseName()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_ActivityExpenseName);
    }

    @Deprecated
    public String getExpenseCategoryName()
        throws PhoenixException
    {
        // Getter-only: ExpenseCategoryName has no setter here, while ExpenseCategoryId is writable
        // at position 5.
        return getValue(ActivityExpenseDef.FLD_ExpenseCategoryName);
    }

    @Deprecated
    public String getAccountName()
        throws PhoenixException
    {
        // AccountName is also getter-only; AccountId (position 6) and AccountCode (position 11)
        // have setters.
        return getValue(ActivityExpenseDef.FLD_AccountName);
    }

    @Deprecated
    public String getAccountCode()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_AccountCode);
    }

    @Deprecated
    public String getActivityName()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_ActivityName);
    }

    @Deprecated
    public String getActivityStatus()
        throws PhoenixException
    {
        // ActivityStatus is read-only here, unlike ActivityName, which is writable at position 12.
        return getValue(ActivityExpenseDef.FLD_ActivityStatus);
    }

    @Deprecated
    public String getVendor()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_Vendor);
    }

    @Deprecated
    public String getAccrualType()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_AccrualType);
    }

    @Deprecated
    public String getDocumentNumber()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_DocumentNumber);
    }

    @Deprecated
    public String getUnitOfMeasure()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_UnitOfMeasure);
    }

    @Deprecated
    public String getAutoComputeActualFlag()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_AutoComputeActualFlag);
    }

    @Deprecated
    public String getPlannedCost()
        throws PhoenixException
    {
        // Cost getters return the stored String as is, so callers that need numbers must parse the
        // value themselves.
        return getValue(ActivityExpenseDef.FLD_PlannedCost);
    }

    @Deprecated
    public String getActualCost()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_ActualCost);
    }

    @Deprecated
    public String getRemainingCost()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_RemainingCost);
    }

    @Deprecated
    public String getPricePerUnit()
        throws PhoenixException
    {
        // PricePerUnit is returned as stored; no price is recomputed from cost and units on read.
        return getValue(ActivityExpenseDef.FLD_PricePerUnit);
    }

    @Deprecated
    public String getPlannedUnit()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_PlannedUnit);
    }

    @Deprecated
    public String getActualUnit()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_ActualUnit);
    }

    @Deprecated
    public String getRemainingUnit()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_RemainingUnit);
    }

    @Deprecated
    public String getExpenseDescription()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_ExpenseDescription);
    }

    @Deprecated
    public String getAtCompletionUnits()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_AtCompletionUnits);
    }

    @Deprecated
    public String getAtCompletionCosts()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_AtCompletionCosts);
    }

    @Deprecated
    public String getExpensePercentComplete()
        throws PhoenixException
    {
        // Percent complete is read back as the stored String, not computed from actual and
        // at-completion values here.
        return getValue(ActivityExpenseDef.FLD_ExpensePercentComplete);
    }

    @Deprecated
    public String getOverBudget()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_OverBudget);
    }

    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {
        // CreateDate, LastUpdateDate, CreateUser and LastUpdateUser are the audit values with no
        // setters in this class; together with ExpenseCategoryName, AccountName and ActivityStatus
        // they make up the seven getter-only fields.
        return getValue(ActivityExpenseDef.FLD_CreateDate);
    }

    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_LastUpdateDate);
    }

    @Deprecated
    public String getCreateUser()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_CreateUser);
    }

    @Deprecated
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_LastUpdateUser);
    }

    @Deprecated
    public String getIsBaseline()
        throws PhoenixException
    {
        // IsBaseline is writable, at position 37.
        return getValue(ActivityExpenseDef.FLD_IsBaseline);
    }

    @Deprecated
    public String getCBSId()
        throws PhoenixException
    {
        return getValue(ActivityExpenseDef.FLD_CBSId);
    }

    @Deprecated
    public String getCBSCode()
        throws PhoenixException
    {
        // CBSCode is the last accessor; its setter writes position 40, the highest position used
        // in this class.
        return getValue(ActivityExpenseDef.FLD_CBSCode);
    }

}
