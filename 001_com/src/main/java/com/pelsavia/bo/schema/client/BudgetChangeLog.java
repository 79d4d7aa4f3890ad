package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Property definitions for the {@link BudgetChangeLog} client-side object.
 */
public class BudgetChangeLog extends BusinessObject implements Serializable
{
	/**
	 * This number is fixed so that serialized objects stay readable across builds; changing it
	 * breaks deserialization of objects written before the change.
	 */
	private static final long serialVersionUID = -1897335436297518L;
	
	/**
	 * Constructor
	 * @param session The parent session object for this BusinessObject
	 * @throws PhoenixException on unrecoverable error
	 */
	public BudgetChangeLog(PSessionCommands session)
	throws PhoenixException
	{
		// A null ObjectId here creates a new object in the session instead of binding to an
		// existing one.
		super(session, BudgetChangeLogDef.BUDGETCHANGELOG_DEF, null);
	}
	
	/**
	 * Default (no-argument) constructor
	 */
	public BudgetChangeLog()
	{
	}
	
	/**
	 * Constructor for an object already in the session
	 * @param session The parent session object for this BusinessObject
	 * @param objID An ID object for BudgetChangeLog already in the session
	 * @throws PhoenixException on unrecoverable error
	 */
	public BudgetChangeLog(PSessionCommands session, ObjectId objID)
	throws PhoenixException
	{
		// The ObjectId binds this wrapper to a BudgetChangeLog already present in the session.
		super(session, BudgetChangeLogDef.BUDGETCHANGELOG_DEF, objID);
	}
	
	/**
	 * Converts property field names to icon field names.
	 * Accepts a comma-separated string of property field names and returns those names plus any corresponding 
	 * icon field names as a comma-separated string.
	 * @param fieldNames A comma-separated String of field names for which to get icon field names
	 * @return String of field names including the indicated fieldNames and any associated icon field names
	 * @throws PhoenixException on invalid field name
	 */
	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		// Field names are resolved against the BudgetChangeLog definition, so a name from another
		// object type raises PhoenixException.
		return BusinessObject.addIconFieldNames(BudgetChangeLogDef.BUDGETCHANGELOG_DEF, fieldNames); 
	}

	/**
	 * Sets the Responsible field
	 * @param responsible The new value for Responsible
	 */
	@Deprecated
	public void setResponsible(String responsible) throws PhoenixException
	{
		// Setters write by positional index, while getters read by the named FLD_ constants; the
		// index must match that field's position in BudgetChangeLogDef or the value lands in a
		// different field.
		setValue(0, responsible);
	}

	/**
	 * Sets the Amount field
	 * @param amount The new value for Amount
	 */
	@Deprecated
	public void setAmount(String amount) throws PhoenixException
	{
		setValue(1, amount);
	}

	/**
	 * Sets the ChangeDate field
	 * @param changeDate The new value for ChangeDate
	 */
	@Deprecated
	public void setChangeDate(String changeDate) throws PhoenixException
	{
		setValue(2, changeDate);
	}

	/**
	 * Sets the Reason field
	 * @param reason The new value for Reason
	 */
	@Deprecated
	public void setReason(String reason) throws PhoenixException
	{
		setValue(3, reason);
	}

	/**
	 * Sets the ChangeNumber field
	 * @param changeNumber The new value for ChangeNumber
	 */
	@Deprecated
	public void setChangeNumber(String changeNumber) throws PhoenixException
	{
		setValue(4, changeNumber);
	}

	/**
	 * Sets the BudgetChangeStatus field
	 * @param budgetChangeStatus The new value for BudgetChangeStatus
	 */
	@Deprecated
	public void setBudgetChangeStatus(String budgetChangeStatus) throws PhoenixException
	{
		setValue(5, budgetChangeStatus);
	}

	/**
	 * Sets the BudgetChangeId field
	 * @param budgetChangeId The new value for BudgetChangeId
	 */
	@Deprecated
	public void setBudgetChangeId(String budgetChangeId) throws PhoenixException
	{
		setValue(6, budgetChangeId);
	}

	/**
	 * Sets the ProjectId field
	 * @param projectId The new value for ProjectId
	 */
	@Deprecated
	public void setProjectId(String projectId) throws PhoenixException
	{
		setValue(7, projectId);
	}

	/**
	 * Sets the WbsId field
	 * @param wbsId The new value for WbsId
	 */
	@Deprecated
	public void setWbsId(String wbsId) throws PhoenixException
	{
		// Index 8 is skipped here; it is not written by any setter in this class, though
		// getIsScenario reads a field that has no setter.
		setValue(9, wbsId);
	}

	/**
	 * Sets the ProjectFlag field
	 * @param projectFlag The new value for ProjectFlag
	 */
	@Deprecated
	public void setProjectFlag(String projectFlag) throws PhoenixException
	{
		setValue(10, projectFlag);
	}

	/**
	 * Sets the Project.ProjectFlag field
	 * @param projectProjectFlag The new value for Project.ProjectFlag
	 */
	@Deprecated
	public void setProjectProjectFlag(String projectProjectFlag) throws PhoenixException
	{
		setValue(11, projectProjectFlag);
	}

	/**
	 * Sets the Project.ShortName field
	 * @param projectShortName The new value for Project.ShortName
	 */
	@Deprecated
	public void setProjectShortName(String projectShortName) throws PhoenixException
	{
		setValue(12, projectShortName);
	}

	/**
	 * Sets the WBS.ShortName field
	 * @param wbsShortName The new value for WBS.ShortName
	 */
	@Deprecated
	public void setWbsShortName(String wbsShortName) throws PhoenixException
	{
		setValue(13, wbsShortName);
	}

	/**
	 * Sets the WBS.Name field
	 * @param wbsName The new value for WBS.Name
	 */
	@Deprecated
	public void setWbsName(String wbsName) throws PhoenixException
	{
		setValue(14, wbsName);
	}

	/**
	 * Sets the IsBaseline field
	 * @param isBaseline The new value for IsBaseline
	 */
	@Deprecated
	public void setIsBaseline(String isBaseline) throws PhoenixException
	{
		// Indexes 15 to 18 are skipped; CreateDate, LastUpdateDate, CreateUser and LastUpdateUser
		// are only readable through this class.
		setValue(19, isBaseline);
	}

	/**
	 * Gets the Responsible field
	 * @return Value of the Responsible field
	 */
	@Deprecated
	public String getResponsible() throws PhoenixException
	{
		return getValue(BudgetChangeLogDef.FLD_Responsible);
	}

	/**
	 * Gets the Amount field
	 * @return Value of the Amount field
	 */
	@Deprecated
	public String getAmount() throws PhoenixException
	{
		return getValue(BudgetChangeLogDef.FLD_Amount);
	}

	/**
	 * Gets the ChangeDate field
	 * @return Value of the ChangeDate field
	 */
	@Deprecated
	public String getChangeDate() throws PhoenixException
	{
		return getValue(BudgetChangeLogDef.FLD_ChangeDate);
	}

	/**
	 * Gets the Reason field
	 * @return Value of the Reason field
	 */
	@Deprecated
	public String getReason() throws PhoenixException
	{
		return getValue(BudgetChangeLogDef.FLD_Reason);
	}

	/**
	 * Gets the ChangeNumber field
	 * @return Value of the ChangeNumber field
	 */
	@Deprecated
	public String getChangeNumber() throws PhoenixException
	{
		return getValue(BudgetChangeLogDef.FLD_ChangeNumber);
	}

	/**
	 * Gets the BudgetChangeStatus field
	 * @return Value of the BudgetChangeStatus field
	 */
	@Deprecated
	public String getBudgetChangeStatus() throws PhoenixException
	{
		return getValue(BudgetChangeLogDef.FLD_BudgetChangeStatus);
	}

	/**
	 * Gets the BudgetChangeId field
	 * @return Value of the BudgetChangeId field
	 */
	@Deprecated
	public String getBudgetChangeId() throws PhoenixException
	{
		return getValue(BudgetChangeLogDef.FLD_BudgetChangeId);
	}

	/**
	 * Gets the ProjectId field
	 * @return Value of the ProjectId field
	 */
	@Deprecated
	public String getProjectId() throws PhoenixException
	{
		return getValue(BudgetChangeLogDef.FLD_ProjectId);
	}

	/**
	 * Gets the IsScenario field
	 * @return Value of the IsScenario field
	 */
	@Deprecated
	public String getIsScenario() throws PhoenixException
	{
		// IsScenario has a getter but no matching setter, so it can only be read through this
		// wrapper.
		return getValue(BudgetChangeLogDef.FLD_IsScenario);
	}

	/**
	 * Gets the WbsId field
	 * @return Value of the WbsId field
	 */
	@Deprecated
	public String getWbsId() throws PhoenixException
	{
		return getValue(BudgetChangeLogDef.FLD_WbsId);
	}

	/**
	 * Gets the ProjectFlag field
	 * @return Value of the ProjectFlag field
	 */
	@Deprecated
	public String getProjectFlag() throws PhoenixException
	{
		return getValue(BudgetChangeLogDef.FLD_ProjectFlag);
	}

	/**
	 * Gets the Project.ProjectFlag field
	 * @return Value of the Project.ProjectFlag field
	 */
	@Deprecated
	public String getProjectProjectFlag() throws PhoenixException
	{
		return getValue(BudgetChangeLogDef.FLD_ProjectProjectFlag);
	}

	/**
	 * Gets the Project.ShortName field
	 * @return Value of the Project.ShortName field
	 */
	@Deprecated
	public String getProjectShortName() throws PhoenixException
	{
		return getValue(BudgetChangeLogDef.FLD_ProjectShortName);
	}

	/**
	 * Gets the WBS.ShortName field
	 * @return Value of the WBS.ShortName field
	 */
	@Deprecated
	public String getWbsShortName() throws PhoenixException
	{
		return getValue(BudgetChangeLogDef.FLD_WbsShortName);
	}

	/**
	 * Gets the WBS.Name field
	 * @return Value of the WBS.Name field
	 */
	@Deprecated
	public String getWbsName() throws PhoenixException
	{
		return getValue(BudgetChangeLogDef.FLD_WbsName);
	}

	/**
	 * Gets the CreateDate field
	 * @return Value of the CreateDate field
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		// The audit fields from here on have no setters in this class.
		return getValue(BudgetChangeLogDef.FLD_CreateDate);
	}

	/**
	 * Gets the LastUpdateDate field
	 * @return Value of the LastUpdateDate field
	 */
	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return getValue(BudgetChangeLogDef.FLD_LastUpdateDate);
	}

	/**
	 * Gets the CreateUser field
	 * @return Value of the CreateUser field
	 */
	@Deprecated
	public String getCreateUser() throws PhoenixException
	{
		return getValue(BudgetChangeLogDef.FLD_CreateUser);
	}

	/**
	 * Gets the LastUpdateUser field
	 * @return Value of the LastUpdateUser field
	 */
	@Deprecated
	public String getLastUpdateUser() throws PhoenixException
	{
		return getValue(BudgetChangeLogDef.FLD_LastUpdateUser);
	}

	/**
	 * Gets the IsBaseline field
	 * @return Value of the IsBaseline field
	 */
	@Deprecated
	public String getIsBaseline() throws PhoenixException
	{
		return getValue(BudgetChangeLogDef.FLD_IsBaseline);
	}

}
