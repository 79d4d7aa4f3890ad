package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.LeanTaskDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.Status;
import com.pelsavia.enm.StatusCompletion;
import com.pelsavia.enm.StatusDates;
import com.pelsavia.enm.TaskType;

import java.sql.Date;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Lean Task</b></em>'.
 * <!-- end-user-doc -->
 */
public class LeanTask extends BusinessObject
{
	/**
	 * Constructs a new <code>LeanTask</code> instance with a
	 * default <code>ObjectId</code>.
	 * @exception PhoenixException
	 */
	public LeanTask() throws PhoenixException
	{
		// Null selects a default ObjectId for a new lean task.
		super(LeanTaskDef.LEANTASK_DEF, null);
	} // end constructor()

	// ------------------------------------------------------------------------

	/**
	 * Constructs a new <code>LeanTask</code> instance with an
	 * existing <code>ObjectId</code>.
	 * @param objID
	 * @exception PhoenixException
	 */
	public LeanTask(ObjectId objID) throws PhoenixException
	{
		// Binds to an existing lean task; both constructors use LEANTASK_DEF for the field layout.
		super(LeanTaskDef.LEANTASK_DEF, objID);
	} // end constructor(objID)

	// ------------------------------------------------------------------------

 // Setter---------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param leanTaskId
	 * @exception PhoenixException
	 */
	public void setLeanTaskId(ObjectId leanTaskId) throws PhoenixException {
      // The setters skip positions 10, 23, 25, 26 and 27, which only have getters. Any new setter
      // must use the index of the matching getter.
      setIdField(0, leanTaskId);
  } // end setLeanTaskId(leanTaskId)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param activityId
	 * @exception PhoenixException
	 */
	public void setActivityId(ObjectId activityId) throws PhoenixException {
      setIdField(1, activityId);
  } // end setActivityId(activityId)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param activityCode
	 * @exception PhoenixException
	 */
	public void setActivityCode(String activityCode) throws PhoenixException {
      setStringField(2, activityCode);
  } // end setActivityCode(activityCode)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param projectId
	 * @exception PhoenixException
	 */
	public void setProjectId(ObjectId projectId) throws PhoenixException {
      setIdField(3, projectId);
  } // end setProjectId(projectId)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param projectShortName
	 * @exception PhoenixException
	 */
	public void setProjectShortName(String projectShortName) throws PhoenixException {
      setStringField(4, projectShortName);
  } // end setProjectShortName(projectShortName)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param leanTaskName
	 * @exception PhoenixException
	 */
	public void setLeanTaskName(String leanTaskName) throws PhoenixException {
      setStringField(5, leanTaskName);
  } // end setLeanTaskName(leanTaskName)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param leanTaskShortName
	 * @exception PhoenixException
	 */
	public void setLeanTaskShortName(String leanTaskShortName) throws PhoenixException {
      setStringField(6, leanTaskShortName);
  } // end setLeanTaskShortName(leanTaskShortName)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param sequenceNum
	 * @exception PhoenixException
	 */
	public void setSequenceNum(int sequenceNum) throws PhoenixException {
      // The sequence number is stored as an int at position 7.
      setInt(7, sequenceNum);
  } // end setSequenceNum(sequenceNum)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param activityName
	 * @exception PhoenixException
	 */
	public void setActivityName(String activityName) throws PhoenixException {
      setStringField(8, activityName);
  } // end setActivityName(activityName)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param wbsId
	 * @exception PhoenixException
	 */
	public void setWbsId(ObjectId wbsId) throws PhoenixException {
      setIdField(9, wbsId);
  } // end setWbsId(wbsId)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param startDate
	 * @exception PhoenixException
	 */
	public void setStartDate(Date startDate) throws PhoenixException {
      // The start date is at position 11; position 10, the review flag, has no setter here.
      setDate(11, startDate);
  } // end setStartDate(startDate)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param useOnlyWorkDays
	 * @exception PhoenixException
	 */
	public void setUseOnlyWorkDays(boolean useOnlyWorkDays) throws PhoenixException {
      // Booleans go through setBooleanField but are read back with getBoolean at the same index.
      setBooleanField(12, useOnlyWorkDays);
  } // end setUseOnlyWorkDays(useOnlyWorkDays)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param completedDate
	 * @exception PhoenixException
	 */
	public void setCompletedDate(Date completedDate) throws PhoenixException {
      setDate(13, completedDate);
  } // end setCompletedDate(completedDate)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param dueDate
	 * @exception PhoenixException
	 */
	public void setDueDate(Date dueDate) throws PhoenixException {
      setDate(14, dueDate);
  } // end setDueDate(dueDate)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param duration
	 * @exception PhoenixException
	 */
	public void setDuration(double duration) throws PhoenixException {
      // The duration is held as a double, so fractional values are kept.
      setDouble(15, duration);
  } // end setDuration(duration)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param company
	 * @exception PhoenixException
	 */
	public void setCompany(String company) throws PhoenixException {
      setStringField(16, company);
  } // end setCompany(company)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param overdue
	 * @exception PhoenixException
	 */
	public void setOverdue(boolean overdue) throws PhoenixException {
      setBooleanField(17, overdue);
  } // end setOverdue(overdue)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param flag
	 * @exception PhoenixException
	 */
	public void setFlag(boolean flag) throws PhoenixException {
      setBooleanField(18, flag);
  } // end setFlag(flag)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param status
	 * @exception PhoenixException
	 */
	public void setStatus(Status status) throws PhoenixException {
      // Status, completion, task type and status dates are all stored as their toString text at
      // positions 19 to 22, and their getters decode that text.
      setStringField(19, status.toString());
  } // end setStatus(status)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param statusCompletion
	 * @exception PhoenixException
	 */
	public void setStatusCompletion(StatusCompletion statusCompletion) throws PhoenixException {
      setStringField(20, statusCompletion.toString());
  } // end setStatusCompletion(statusCompletion)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param taskType
	 * @exception PhoenixException
	 */
	public void setTaskType(TaskType taskType) throws PhoenixException {
      setStringField(21, taskType.toString());
  } // end setTaskType(taskType)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param statusDates
	 * @exception PhoenixException
	 */
	public void setStatusDates(StatusDates statusDates) throws PhoenixException {
      setStringField(22, statusDates.toString());
  } // end setStatusDates(statusDates)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param proposedDueDate
	 * @exception PhoenixException
	 */
	public void setProposedDueDate(Date proposedDueDate) throws PhoenixException {
      // The proposed due date is at position 24; position 23, the create date, has no setter here.
      setDate(24, proposedDueDate);
  } // end setProposedDueDate(proposedDueDate)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param isBaseline
	 * @exception PhoenixException
	 */
	public void setIsBaseline(YesNo isBaseline) throws PhoenixException {
      // The baseline and template markers use YesNo rather than boolean, written with setYesNo and
      // read back with getYesNo.
      setYesNo(28, isBaseline);
  } // end setIsBaseline(isBaseline)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param isTemplate
	 * @exception PhoenixException
	 */
	public void setIsTemplate(YesNo isTemplate) throws PhoenixException {
      setYesNo(29, isTemplate);
  } // end setIsTemplate(isTemplate)

// Getter---------------------------------------------------------------------

 	/**
	 * Getter Method.
	 * @return leanTaskId
	 * @exception PhoenixException
	 */
	public ObjectId getLeanTaskId() throws PhoenixException {
  		return getIdField(0);
  } // end getLeanTaskId()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return activityId
	 * @exception PhoenixException
	 */
	public ObjectId getActivityId() throws PhoenixException {
  		return getIdField(1);
  } // end getActivityId()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return activityCode
	 * @exception PhoenixException
	 */
	public String getActivityCode() throws PhoenixException {
  		return getString(2);
  } // end getActivityCode()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return projectId
	 * @exception PhoenixException
	 */
	public ObjectId getProjectId() throws PhoenixException {
  		return getIdField(3);
  } // end getProjectId()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return projectShortName
	 * @exception PhoenixException
	 */
	public String getProjectShortName() throws PhoenixException {
  		return getString(4);
  } // end getProjectShortName()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return leanTaskName
	 * @exception PhoenixException
	 */
	public String getLeanTaskName() throws PhoenixException {
  		return getString(5);
  } // end getLeanTaskName()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return leanTaskShortName
	 * @exception PhoenixException
	 */
	public String getLeanTaskShortName() throws PhoenixException {
  		return getString(6);
  } // end getLeanTaskShortName()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return sequenceNum
	 * @exception PhoenixException
	 */
	public int getSequenceNum() throws PhoenixException {
  		return getInt(7);
  } // end getSequenceNum()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return activityName
	 * @exception PhoenixException
	 */
	public String getActivityName() throws PhoenixException {
  		return getString(8);
  } // end getActivityName()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return wbsId
	 * @exception PhoenixException
	 */
	public ObjectId getWbsId() throws PhoenixException {
  		return getIdField(9);
  } // end getWbsId()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return reviewRequired
	 * @exception PhoenixException
	 */
	public boolean getReviewRequired() throws PhoenixException {
  		// This is a read-only field at position 10, with no matching setter in this class.
  		return getBoolean(10);
  } // end getReviewRequired()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return startDate
	 * @exception PhoenixException
	 */
	public Date getStartDate() throws PhoenixException {
  		return getDate(11);
  } // end getStartDate()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return useOnlyWorkDays
	 * @exception PhoenixException
	 */
	public boolean getUseOnlyWorkDays() throws PhoenixException {
  		return getBoolean(12);
  } // end getUseOnlyWorkDays()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return completedDate
	 * @exception PhoenixException
	 */
	public Date getCompletedDate() throws PhoenixException {
  		return getDate(13);
  } // end getCompletedDate()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return dueDate
	 * @exception PhoenixException
	 */
	public Date getDueDate() throws PhoenixException {
  		return getDate(14);
  } // end getDueDate()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return duration
	 * @exception PhoenixException
	 */
	public double getDuration() throws PhoenixException {
  		return getDouble(15);
  } // end getDuration()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return company
	 * @exception PhoenixException
	 */
	public String getCompany() throws PhoenixException {
  		return getString(16);
  } // end getCompany()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return overdue
	 * @exception PhoenixException
	 */
	public boolean getOverdue() throws PhoenixException {
  		return getBoolean(17);
  } // end getOverdue()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return flag
	 * @exception PhoenixException
	 */
	public boolean getFlag() throws PhoenixException {
  		return getBoolean(18);
  } // end getFlag()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return status
	 * @exception PhoenixException
	 */
	public Status getStatus() throws PhoenixException {
  		String sType = getString(19);
  		// Status.getStatus must accept the text that setStatus wrote.
  		return Status.getStatus(sType);
  } // end getStatus()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return statusCompletion
	 * @exception PhoenixException
	 */
	public StatusCompletion getStatusCompletion() throws PhoenixException {
  		String sType = getString(20);
  		// StatusCompletion.getStatusCompletion must accept the text written by
  		// setStatusCompletion.
  		return StatusCompletion.getStatusCompletion(sType);
  } // end getStatusCompletion()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return taskType
	 * @exception PhoenixException
	 */
	public TaskType getTaskType() throws PhoenixException {
  		String sType = getString(21);
  		// TaskType.getTaskType must accept the text written by setTaskType.
  		return TaskType.getTaskType(sType);
  } // end getTaskType()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return statusDates
	 * @exception PhoenixException
	 */
	public StatusDates getStatusDates() throws PhoenixException {
  		String sType = getString(22);
  		// StatusDates.getStatusDates must accept the text written by setStatusDates.
  		return StatusDates.getStatusDates(sType);
  } // end getStatusDates()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return createDate
	 * @exception PhoenixException
	 */
	public Date getCreateDate() throws PhoenixException {
  		// Positions 23 and 25 to 27 hold the create and update dates and users, which can only be
  		// read through this class.
  		return getDate(23);
  } // end getCreateDate()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return proposedDueDate
	 * @exception PhoenixException
	 */
	public Date getProposedDueDate() throws PhoenixException {
  		return getDate(24);
  } // end getProposedDueDate()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return lastUpdateDate
	 * @exception PhoenixException
	 */
	public Date getLastUpdateDate() throws PhoenixException {
  		return getDate(25);
  } // end getLastUpdateDate()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return createUser
	 * @exception PhoenixException
	 */
	public String getCreateUser() throws PhoenixException {
  		return getString(26);
  } // end getCreateUser()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return lastUpdateUser
	 * @exception PhoenixException
	 */
	public String getLastUpdateUser() throws PhoenixException {
  		return getString(27);
  } // end getLastUpdateUser()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return isBaseline
	 * @exception PhoenixException
	 */
	public YesNo getIsBaseline() throws PhoenixException {
  		return getYesNo(28);
  } // end getIsBaseline()

// ----------------------------------------------------------------------

 /**
	 * Getter Method.
	 * @return isTemplate
	 * @exception PhoenixException
	 */
	public YesNo getIsTemplate() throws PhoenixException {
  		return getYesNo(29);
  } // end getIsTemplate()

}// LeanTask
