/*
 * Gives typed access to one lean task record on top of UdfBO, always bound to the
 * LeanTaskDef.LEANTASK_DEF definition. The session constructors hand that definition to the
 * superclass, with a null object id for a new record or a given ObjectId for an existing one, and
 * every accessor then goes through the inherited setValue and getValue. Setters name their field
 * by a literal index while getters use LeanTaskDef field constants, so the two styles must be kept
 * in step by hand. Every accessor takes or returns a String, including dates, durations and flags,
 * and each can throw PhoenixException.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.LeanTaskDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class LeanTask extends UdfBO implements Serializable {
	/**
	 * Fixed stream version id; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -709191841541234798L;

	/**
	 * Construct for create operation.
	 */
	public LeanTask(PSessionCommands session) throws PhoenixException {
		// A null object id marks a record that does not exist yet, the create case.
		super(session, LeanTaskDef.LEANTASK_DEF, null);
	}

	/**
	 * Runs only the superclass no-argument constructor, so no session, definition or object id is
	 * set.
	 */
	public LeanTask() {
	}

	/**
	 * Construct for update or delete operation.
	 */
	public LeanTask(PSessionCommands session, ObjectId objID)
			throws PhoenixException {
		// Binds this wrapper to the existing record named by objID for a later update or delete.
		super(session, LeanTaskDef.LEANTASK_DEF, objID);
	}

	/**
	 * Adds all of the icon field names required for this BO to the given field
	 * set.
	 * 
	 * @param fieldSet
	 * 
	 * @return The constructed field set.
	 * 
	 * @exception PhoenixException
	 */
	public static String addIconFieldNames(String fieldSet)
			throws PhoenixException {
		// Static so a caller can build a query field set before any LeanTask exists; it only
		// supplies this class's definition to the shared helper.
		return BusinessObject.addIconFieldNames(LeanTaskDef.LEANTASK_DEF,
				fieldSet);
	}

	@Deprecated
	public void setLeanTaskId(String leanTaskId) throws PhoenixException {
		// Index 0 is where the numeric scheme starts; the setters below count up from here but
		// leave gaps.
		setValue(0, leanTaskId);
	}

	@Deprecated
	public void setActivityId(String activityId) throws PhoenixException {
		setValue(1, activityId);
	}

	@Deprecated
	public void setActivityCode(String activityCode) throws PhoenixException {
		setValue(2, activityCode);
	}

	@Deprecated
	public void setProjectId(String projectId) throws PhoenixException {
		setValue(3, projectId);
	}

	@Deprecated
	public void setProjectShortName(String projectShortName)
			throws PhoenixException {
		setValue(4, projectShortName);
	}

	@Deprecated
	public void setLeanTaskName(String leanTaskName) throws PhoenixException {
		setValue(5, leanTaskName);
	}

	@Deprecated
	public void setLeanTaskShortName(String leanTaskShortName)
			throws PhoenixException {
		setValue(6, leanTaskShortName);
	}

	@Deprecated
	public void setSequenceNum(String sequenceNum) throws PhoenixException {
		// The sequence number is passed through as text and is not checked as a number.
		setValue(7, sequenceNum);
	}

	@Deprecated
	public void setActivityName(String activityName) throws PhoenixException {
		setValue(8, activityName);
	}

	@Deprecated
	public void setWbsId(String wbsId) throws PhoenixException {
		setValue(9, wbsId);
	}

	@Deprecated
	public void setStartDate(String startDate) throws PhoenixException {
		// The index jumps from 9 to 11 here, and no setter in this class writes index 10.
		setValue(11, startDate);
	}

	@Deprecated
	public void setUseOnlyWorkDays(String useOnlyWorkDays)
			throws PhoenixException {
		setValue(12, useOnlyWorkDays);
	}

	@Deprecated
	public void setCompletedDate(String completedDate) throws PhoenixException {
		setValue(13, completedDate);
	}

	@Deprecated
	public void setDueDate(String dueDate) throws PhoenixException {
		setValue(14, dueDate);
	}

	@Deprecated
	public void setDuration(String duration) throws PhoenixException {
		// Duration is stored as a String; this class does no parsing or unit conversion.
		setValue(15, duration);
	}

	@Deprecated
	public void setCompany(String company) throws PhoenixException {
		setValue(16, company);
	}

	@Deprecated
	public void setOverdue(String overdue) throws PhoenixException {
		// Overdue is set directly by the caller; nothing here derives it from the due date.
		setValue(17, overdue);
	}

	@Deprecated
	public void setFlag(String flag) throws PhoenixException {
		setValue(18, flag);
	}

	@Deprecated
	public void setStatus(String status) throws PhoenixException {
		setValue(19, status);
	}

	@Deprecated
	public void setStatusCompletion(String statusCompletion)
			throws PhoenixException {
		setValue(20, statusCompletion);
	}

	@Deprecated
	public void setTaskType(String taskType) throws PhoenixException {
		setValue(21, taskType);
	}

	@Deprecated
	public void setStatusDates(String statusDates) throws PhoenixException {
		setValue(22, statusDates);
	}

	@Deprecated
	public void setProposedDueDate(String proposedDueDate)
			throws PhoenixException {
		// Index 23 is skipped; after 24 the next setter is setIsBaseline at 28.
		setValue(24, proposedDueDate);
	}

	@Deprecated
	public void setIsBaseline(String isBaseline) throws PhoenixException {
		// Highest index written by any setter in this class.
		setValue(28, isBaseline);
	}

	@Deprecated
	public String getLeanTaskId() throws PhoenixException {
		// Getters look fields up by LeanTaskDef constant rather than by the literal indexes the
		// setters use.
		return getValue(LeanTaskDef.FLD_LeanTaskId);
	}

	@Deprecated
	public String getActivityId() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_ActivityId);
	}

	@Deprecated
	public String getActivityCode() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_ActivityCode);
	}

	@Deprecated
	public String getProjectId() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_ProjectId);
	}

	@Deprecated
	public String getProjectShortName() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_ProjectShortName);
	}

	@Deprecated
	public String getLeanTaskName() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_LeanTaskName);
	}

	@Deprecated
	public String getLeanTaskShortName() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_LeanTaskShortName);
	}

	@Deprecated
	public String getSequenceNum() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_SequenceNum);
	}

	@Deprecated
	public String getActivityName() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_ActivityName);
	}

	@Deprecated
	public String getWbsId() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_WbsId);
	}

	@Deprecated
	public String getReviewRequired() throws PhoenixException {
		// Read-only here: no setter in this class writes ReviewRequired.
		return getValue(LeanTaskDef.FLD_ReviewRequired);
	}

	@Deprecated
	public String getStartDate() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_StartDate);
	}

	@Deprecated
	public String getUseOnlyWorkDays() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_UseOnlyWorkDays);
	}

	@Deprecated
	public String getCompletedDate() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_CompletedDate);
	}

	@Deprecated
	public String getDueDate() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_DueDate);
	}

	@Deprecated
	public String getDuration() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_Duration);
	}

	@Deprecated
	public String getCompany() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_Company);
	}

	@Deprecated
	public String getOverdue() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_Overdue);
	}

	@Deprecated
	public String getFlag() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_Flag);
	}

	@Deprecated
	public String getStatus() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_Status);
	}

	@Deprecated
	public String getStatusCompletion() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_StatusCompletion);
	}

	@Deprecated
	public String getTaskType() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_TaskType);
	}

	@Deprecated
	public String getStatusDates() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_StatusDates);
	}

	@Deprecated
	public String getCreateDate() throws PhoenixException {
		// CreateDate, LastUpdateDate, CreateUser and LastUpdateUser have getters but no setters in
		// this class.
		return getValue(LeanTaskDef.FLD_CreateDate);
	}

	@Deprecated
	public String getProposedDueDate() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_ProposedDueDate);
	}

	@Deprecated
	public String getLastUpdateDate() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_LastUpdateDate);
	}

	@Deprecated
	public String getCreateUser() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_CreateUser);
	}

	@Deprecated
	public String getLastUpdateUser() throws PhoenixException {
		return getValue(LeanTaskDef.FLD_LastUpdateUser);
	}

	@Deprecated
	public String getIsBaseline() throws PhoenixException {
		// IsBaseline comes back as a String like every other field, so callers must interpret it
		// themselves.
		return getValue(LeanTaskDef.FLD_IsBaseline);
	}
}
