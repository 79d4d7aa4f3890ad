package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object bound to ActivityPeriodActualDef. Every value, including dates,
 * units and costs, passes in and out as a String, so parsing and formatting belong to the caller.
 * Setters address fields by literal position and getters by FLD_ constant, so the two stay paired
 * only while the def keeps its field order.
 */
public class ActivityPeriodActual extends BusinessObject implements Serializable
{
	/**
	 * Default serial version UID for serialization
	 */
	private static final long   serialVersionUID = 13934854848054482L;
    
	/**
	 * Constructs an ActivityPeriodActual
	 *
	 * @param session a PSessionCommands instance
	 * 
	 * @throws PhoenixException if an error occurs
	 */
	public ActivityPeriodActual(PSessionCommands session) throws PhoenixException
	{
		// Passes a null object id. Only the two-argument constructor binds an existing ObjectId.
		super(session, ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF, null);
	}
	
	/**
	 * Constructs ActivityPeriodActual
	 */
	public ActivityPeriodActual()
	{
	}
    
    /**
     * Constructs an ActivityPeriodActual
     *
     * @param session a PSessionCommands instance
     * @param objID   Object ID
     * 
     * @throws PhoenixException if an error occurs
     */
    public ActivityPeriodActual(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        // Same definition as the session-only constructor; objID is the only difference.
        super(session, ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF, objID);
    }
	
	
	/**
	 * Adds field names for an icon that indicates RelatedDataExist/Not/NotApplicable to the specified field name
     * <code>
     *  TEST:&lt;fieldName&gt;|DATA:&lt;fieldName&gt;;&lt;fieldName&gt;;&lt;fieldName&gt;...
     * </code>
	 * 
	 * @param fieldNames  field name csv
	 * 
	 * @return field names
	 * 
	 * @throws PhoenixException if an error occurs
	 */
	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Fixes the definition to ACTIVITYPERIODACTUAL_DEF. The call resolves to the inherited
		// two-argument overload, not back to this method.
		return addIconFieldNames(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF, fieldNames);
	}
	
	/**
	 * Setter for FLD_FinancialPeriodId(from ActivityPeriodActualDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setFinancialPeriodId(String  value) throws PhoenixException
	{
		// Slot 0 must stay the position of FLD_FinancialPeriodId. Otherwise this writes a
		// different field than getFinancialPeriodId reads.
		super.setValue(0, value);
	}
	/**
	 * Setter for FLD_ActivityId(from ActivityPeriodActualDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setActivityId(String  value) throws PhoenixException
	{
		super.setValue(1, value);
	}
	/**
	 * Setter for FLD_ProjectId(from ActivityPeriodActualDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setProjectId(String  value) throws PhoenixException
	{
		// Position 3 is skipped after this setter. WbsId has a getter but no setter in this class.
		super.setValue(2, value);
	}
	/**
	 * Setter for FLD_FinancialPeriodStartDate(from ActivityPeriodActualDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setFinancialPeriodStartDate(String  value) throws PhoenixException
	{
		// Start and end dates are plain Strings; nothing in this class checks that the start comes
		// before the end.
		super.setValue(4, value);
	}
	/**
	 * Setter for FLD_FinancialPeriodEndDate(from ActivityPeriodActualDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setFinancialPeriodEndDate(String  value) throws PhoenixException
	{
		super.setValue(5, value);
	}
	/**
	 * Setter for FLD_FinancialPeriodName(from ActivityPeriodActualDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setFinancialPeriodName(String  value) throws PhoenixException
	{
		super.setValue(6, value);
	}
	/**
	 * Setter for FLD_FinancialPeriodTemplateId(from ActivityPeriodActualDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setFinancialPeriodTemplateId(String  value) throws PhoenixException
	{
		super.setValue(7, value);
	}
	/**
	 * Setter for FLD_ActualLaborUnits(from ActivityPeriodActualDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setActualLaborUnits(String  value) throws PhoenixException
	{
		// Positions 8 to 17 run consecutively through the units, cost, earned value and planned
		// value fields. Inserting a field into the def ahead of them would shift every one of
		// these literals.
		super.setValue(8, value);
	}
	/**
	 * Setter for FLD_ActualLaborCost(from ActivityPeriodActualDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setActualLaborCost(String  value) throws PhoenixException
	{
		// Costs and units are passed to setValue exactly as given. No numeric check happens in
		// this class, so a non-numeric String goes through unchanged.
		super.setValue(9, value);
	}
	/**
	 * Setter for FLD_ActualNonLaborUnits(from ActivityPeriodActualDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setActualNonLaborUnits(String  value) throws PhoenixException
	{
		super.setValue(10, value);
	}
	/**
	 * Setter for FLD_ActualNonLaborCost(from ActivityPeriodActualDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setActualNonLaborCost(String  value) throws PhoenixException
	{
		super.setValue(11, value);
	}
	/**
	 * Setter for FLD_ActualMaterialCost(from ActivityPeriodActualDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setActualMaterialCost(String  value) throws PhoenixException
	{
		super.setValue(12, value);
	}
	/**
	 * Setter for FLD_ActualExpenseCost(from ActivityPeriodActualDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setActualExpenseCost(String  value) throws PhoenixException
	{
		super.setValue(13, value);
	}
	/**
	 * Setter for FLD_EarnedValueCostBCWP(from ActivityPeriodActualDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setEarnedValueCostBCWP(String  value) throws PhoenixException
	{
		super.setValue(14, value);
	}
	/**
	 * Setter for FLD_EarnedValueLaborUnits(from ActivityPeriodActualDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setEarnedValueLaborUnits(String  value) throws PhoenixException
	{
		super.setValue(15, value);
	}
	/**
	 * Setter for FLD_PlannedValueCost(from ActivityPeriodActualDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setPlannedValueCost(String  value) throws PhoenixException
	{
		super.setValue(16, value);
	}
	/**
	 * Setter for FLD_PlannedValueLaborUnits(from ActivityPeriodActualDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setPlannedValueLaborUnits(String  value) throws PhoenixException
	{
		super.setValue(17, value);
	}
	/**
	 * Setter for FLD_IsBaseline(from ActivityPeriodActualDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setIsBaseline(String  value) throws PhoenixException
	{
		// Positions 18 to 21 have no setter, and IsBaseline jumps to 22. CreateDate,
		// LastUpdateDate, CreateUser and LastUpdateUser are readable but not writable here.
		super.setValue(22, value);
	}
	
	/**
	 * Getter for FLD_FinancialPeriodId(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_FinancialPeriodId
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getFinancialPeriodId() throws PhoenixException
	{
		// The cast assumes the stored value is a String. Any other type throws ClassCastException
		// here, while a null is returned as null.
		return (String )super.getValue(ActivityPeriodActualDef.FLD_FinancialPeriodId);
	}
	/**
	 * Getter for FLD_ActivityId(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_ActivityId
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getActivityId() throws PhoenixException
	{
		return (String )super.getValue(ActivityPeriodActualDef.FLD_ActivityId);
	}
	/**
	 * Getter for FLD_ProjectId(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_ProjectId
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getProjectId() throws PhoenixException
	{
		return (String )super.getValue(ActivityPeriodActualDef.FLD_ProjectId);
	}
	/**
	 * Getter for FLD_WbsId(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_WbsId
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getWbsId() throws PhoenixException
	{
		// Read-only through this class: there is no setWbsId.
		return (String )super.getValue(ActivityPeriodActualDef.FLD_WbsId);
	}
	/**
	 * Getter for FLD_FinancialPeriodStartDate(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_FinancialPeriodStartDate
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getFinancialPeriodStartDate() throws PhoenixException
	{
		return (String )super.getValue(ActivityPeriodActualDef.FLD_FinancialPeriodStartDate);
	}
	/**
	 * Getter for FLD_FinancialPeriodEndDate(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_FinancialPeriodEndDate
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getFinancialPeriodEndDate() throws PhoenixException
	{
		return (String )super.getValue(ActivityPeriodActualDef.FLD_FinancialPeriodEndDate);
	}
	/**
	 * Getter for FLD_FinancialPeriodName(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_FinancialPeriodName
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getFinancialPeriodName() throws PhoenixException
	{
		return (String )super.getValue(ActivityPeriodActualDef.FLD_FinancialPeriodName);
	}
	/**
	 * Getter for FLD_FinancialPeriodTemplateId(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_FinancialPeriodTemplateId
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getFinancialPeriodTemplateId() throws PhoenixException
	{
		return (String )super.getValue(ActivityPeriodActualDef.FLD_FinancialPeriodTemplateId);
	}
	/**
	 * Getter for FLD_ActualLaborUnits(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_ActualLaborUnits
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getActualLaborUnits() throws PhoenixException
	{
		// Units and costs come back as Strings. Arithmetic on them needs parsing first, and a null
		// result has to be handled before parsing.
		return (String )super.getValue(ActivityPeriodActualDef.FLD_ActualLaborUnits);
	}
	/**
	 * Getter for FLD_ActualLaborCost(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_ActualLaborCost
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getActualLaborCost() throws PhoenixException
	{
		return (String )super.getValue(ActivityPeriodActualDef.FLD_ActualLaborCost);
	}
	/**
	 * Getter for FLD_ActualNonLaborUnits(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_ActualNonLaborUnits
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getActualNonLaborUnits() throws PhoenixException
	{
		return (String )super.getValue(ActivityPeriodActualDef.FLD_ActualNonLaborUnits);
	}
	/**
	 * Getter for FLD_ActualNonLaborCost(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_ActualNonLaborCost
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getActualNonLaborCost() throws PhoenixException
	{
		return (String )super.getValue(ActivityPeriodActualDef.FLD_ActualNonLaborCost);
	}
	/**
	 * Getter for FLD_ActualMaterialCost(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_ActualMaterialCost
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getActualMaterialCost() throws PhoenixException
	{
		return (String )super.getValue(ActivityPeriodActualDef.FLD_ActualMaterialCost);
	}
	/**
	 * Getter for FLD_ActualExpenseCost(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_ActualExpenseCost
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getActualExpenseCost() throws PhoenixException
	{
		return (String )super.getValue(ActivityPeriodActualDef.FLD_ActualExpenseCost);
	}
	/**
	 * Getter for FLD_EarnedValueCostBCWP(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_EarnedValueCostBCWP
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getEarnedValueCostBCWP() throws PhoenixException
	{
		return (String )super.getValue(ActivityPeriodActualDef.FLD_EarnedValueCostBCWP);
	}
	/**
	 * Getter for FLD_EarnedValueLaborUnits(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_EarnedValueLaborUnits
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getEarnedValueLaborUnits() throws PhoenixException
	{
		return (String )super.getValue(ActivityPeriodActualDef.FLD_EarnedValueLaborUnits);
	}
	/**
	 * Getter for FLD_PlannedValueCost(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_PlannedValueCost
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getPlannedValueCost() throws PhoenixException
	{
		return (String )super.getValue(ActivityPeriodActualDef.FLD_PlannedValueCost);
	}
	/**
	 * Getter for FLD_PlannedValueLaborUnits(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_PlannedValueLaborUnits
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getPlannedValueLaborUnits() throws PhoenixException
	{
		return (String )super.getValue(ActivityPeriodActualDef.FLD_PlannedValueLaborUnits);
	}
	/**
	 * Getter for FLD_CreateDate(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_CreateDate
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getCreateDate() throws PhoenixException
	{
		// CreateDate, LastUpdateDate, CreateUser and LastUpdateUser have no setters here.
		return (String )super.getValue(ActivityPeriodActualDef.FLD_CreateDate);
	}
	/**
	 * Getter for FLD_LastUpdateDate(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_LastUpdateDate
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getLastUpdateDate() throws PhoenixException
	{
		return (String )super.getValue(ActivityPeriodActualDef.FLD_LastUpdateDate);
	}
	/**
	 * Getter for FLD_CreateUser(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_CreateUser
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getCreateUser() throws PhoenixException
	{
		return (String )super.getValue(ActivityPeriodActualDef.FLD_CreateUser);
	}
	/**
	 * Getter for FLD_LastUpdateUser(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_LastUpdateUser
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getLastUpdateUser() throws PhoenixException
	{
		return (String )super.getValue(ActivityPeriodActualDef.FLD_LastUpdateUser);
	}
	/**
	 * Getter for FLD_IsBaseline(from ActivityPeriodActualDef) 
	 *
	 * @return value as String type mapped to FLD_IsBaseline
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getIsBaseline() throws PhoenixException
	{
		// Reads the field that setIsBaseline writes at position 22. The two stay paired only while
		// FLD_IsBaseline keeps that position in the def.
		return (String )super.getValue(ActivityPeriodActualDef.FLD_IsBaseline);
	}
}
