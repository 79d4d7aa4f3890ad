package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>WbsBudget</code> is the client business object for WBS budgets.
 */

public class WbsBudget extends BusinessObject implements Serializable
{
    /*************************************************************************
     * Constants definitions
     *
     ************************************************************************/
    private static final long serialVersionUID = 111294280285490L;

    /*************************************************************************
     * The constructors of the WbsBudget Class
     *
     ************************************************************************/

    public WbsBudget(PSessionCommands session) throws PhoenixException
    {
        // Binds the object to the session and to WBSBUDGET_DEF with a null object id. This is the
        // same call the two-argument constructor makes when objID is null.
        super(session, WbsBudgetDef.WBSBUDGET_DEF, null);
    }

    /**
     * Passes no session and no definition, so only the implicit no-argument superclass constructor
     * runs.
     */
    public WbsBudget()
    {
    }

    public WbsBudget(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        // Uses the same definition as the one-argument constructor and hands objID to the
        // superclass unchanged.
        super(session, WbsBudgetDef.WBSBUDGET_DEF, objID);
    }

    /**
     * Adds the icon field names of this business object type to the given
     * field name list.
     *
     * @param fields list of field names
     * @return the field name list with the icon field names added
     * @throws PhoenixException if the field name list cannot be updated
     */    
    public static String addIconFieldNames(String fields) throws PhoenixException
    {
		   // Supplies this type's definition, so callers pass only the field list.
		   return BusinessObject.addIconFieldNames(WbsBudgetDef.WBSBUDGET_DEF, fields);
    }	

    /* Public methods; setters address fields by index */

    /**
     * Sets the value of ProjectProjectFlag for the object.
     *
     * @param value the value of ProjectProjectFlag to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setProjectProjectFlag(String value) throws PhoenixException
    {
        // Setters hard-code indices, while the getters use WbsBudgetDef constants. If the
        // definition's field order changes, each literal here has to be updated to match.
        setValue(0, value);
    }

    /**
     * Sets the value of WbsBudgetId for the object.
     *
     * @param value the value of WbsBudgetId to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setWbsBudgetId(String value) throws PhoenixException
    {
        setValue(1, value);
    }

    /**
     * Sets the value of ProjectId for the object.
     *
     * @param value the value of ProjectId to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setProjectId(String value) throws PhoenixException
    {
        // Setting ProjectId does not change ProjectShortName at index 9, because each setter
        // writes only its own index.
        setValue(2, value);
    }

    /**
     * Sets the value of WbsId for the object.
     *
     * @param value the value of WbsId to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setWbsId(String value) throws PhoenixException
    {
        // WbsId, WbsShortName and WbsName are indices 3, 7 and 8. Each is written separately.
        setValue(3, value);
    }

    /**
     * Sets the value of PeriodStartDate for the object.
     *
     * @param value the value of PeriodStartDate to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setPeriodStartDate(String value) throws PhoenixException
    {
        // The period start date is taken as a String, and this class does no parsing.
        setValue(4, value);
    }

    /**
     * Sets the value of SpendingPlan for the object.
     *
     * @param value the value of SpendingPlan to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setSpendingPlan(String value) throws PhoenixException
    {
        // Plan amounts are passed as Strings, and no numeric conversion or range check happens in
        // this class.
        setValue(5, value);
    }

    /**
     * Sets the value of BenefitPlan for the object.
     *
     * @param value the value of BenefitPlan to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setBenefitPlan(String value) throws PhoenixException
    {
        setValue(6, value);
    }

    /**
     * Sets the value of WbsShortName for the object.
     *
     * @param value the value of WbsShortName to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setWbsShortName(String value) throws PhoenixException
    {
        setValue(7, value);
    }

    /**
     * Sets the value of WbsName for the object.
     *
     * @param value the value of WbsName to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setWbsName(String value) throws PhoenixException
    {
        setValue(8, value);
    }

    /**
     * Sets the value of ProjectShortName for the object.
     *
     * @param value the value of ProjectShortName to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setProjectShortName(String value) throws PhoenixException
    {
        setValue(9, value);
    }

    /**
     * Sets the value of IsBaseline for the object.
     *
     * @param value the value of IsBaseline to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setIsBaseline(String value) throws PhoenixException
    {
        // Indices 10 to 13 are skipped, and no setter in this class writes them. The create and
        // last-update fields and IsScenario are only read here.
        setValue(14, value);
    }

    /**
     * Retrieves the value of ProjectProjectFlag for the object.
     *
     * @return the value of ProjectProjectFlag for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getProjectProjectFlag() throws PhoenixException
    {
        // Getters use WbsBudgetDef constants instead of literal indices, and each one returns a
        // String.
        return getValue(WbsBudgetDef.FLD_ProjectProjectFlag);
    }

    /**
     * Retrieves the value of WbsBudgetId for the object.
     *
     * @return the value of WbsBudgetId for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getWbsBudgetId() throws PhoenixException
    {
        return getValue(WbsBudgetDef.FLD_WbsBudgetId);
    }

    /**
     * Retrieves the value of ProjectId for the object.
     *
     * @return the value of ProjectId for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getProjectId() throws PhoenixException
    {
        return getValue(WbsBudgetDef.FLD_ProjectId);
    }

    /**
     * Retrieves the value of WbsId for the object.
     *
     * @return the value of WbsId for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getWbsId() throws PhoenixException
    {
        return getValue(WbsBudgetDef.FLD_WbsId);
    }

    /**
     * Retrieves the value of PeriodStartDate for the object.
     *
     * @return the value of PeriodStartDate for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getPeriodStartDate() throws PhoenixException
    {
        return getValue(WbsBudgetDef.FLD_PeriodStartDate);
    }

    /**
     * Retrieves the value of SpendingPlan for the object.
     *
     * @return the value of SpendingPlan for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getSpendingPlan() throws PhoenixException
    {
        // Returned as a String, so callers convert it if they need a number.
        return getValue(WbsBudgetDef.FLD_SpendingPlan);
    }

    /**
     * Retrieves the value of BenefitPlan for the object.
     *
     * @return the value of BenefitPlan for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getBenefitPlan() throws PhoenixException
    {
        return getValue(WbsBudgetDef.FLD_BenefitPlan);
    }

    /**
     * Retrieves the value of WbsShortName for the object.
     *
     * @return the value of WbsShortName for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getWbsShortName() throws PhoenixException
    {
        return getValue(WbsBudgetDef.FLD_WbsShortName);
    }

    /**
     * Retrieves the value of WbsName for the object.
     *
     * @return the value of WbsName for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getWbsName() throws PhoenixException
    {
        return getValue(WbsBudgetDef.FLD_WbsName);
    }

    /**
     * Retrieves the value of ProjectShortName for the object.
     *
     * @return the value of ProjectShortName for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getProjectShortName() throws PhoenixException
    {
        return getValue(WbsBudgetDef.FLD_ProjectShortName);
    }

    /**
     * Retrieves the value of CreateDate for the object.
     *
     * @return the value of CreateDate for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getCreateDate() throws PhoenixException
    {
        // CreateDate, LastUpdateDate, CreateUser and LastUpdateUser have getters only. None of
        // them can be set through this class.
        return getValue(WbsBudgetDef.FLD_CreateDate);
    }

    /**
     * Retrieves the value of LastUpdateDate for the object.
     *
     * @return the value of LastUpdateDate for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException
    {
        return getValue(WbsBudgetDef.FLD_LastUpdateDate);
    }

    /**
     * Retrieves the value of CreateUser for the object.
     *
     * @return the value of CreateUser for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getCreateUser() throws PhoenixException
    {
        return getValue(WbsBudgetDef.FLD_CreateUser);
    }

    /**
     * Retrieves the value of LastUpdateUser for the object.
     *
     * @return the value of LastUpdateUser for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getLastUpdateUser() throws PhoenixException
    {
        return getValue(WbsBudgetDef.FLD_LastUpdateUser);
    }

    /**
     * Retrieves the value of IsBaseline for the object.
     *
     * @return the value of IsBaseline for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getIsBaseline() throws PhoenixException
    {
        // Pairs with setIsBaseline at index 14, the only setter above index 9.
        return getValue(WbsBudgetDef.FLD_IsBaseline);
    }

    /**
     * Retrieves the value of IsScenario for the object.
     *
     * @return the value of IsScenario for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getIsScenario() throws PhoenixException
    {
        // No setter in this class pairs with this getter.
        return getValue(WbsBudgetDef.FLD_IsScenario);
    }
}
