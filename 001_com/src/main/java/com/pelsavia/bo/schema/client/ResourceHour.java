package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Represents a single resource hour in the Primavera database.
 */
public class ResourceHour extends BusinessObject implements Serializable {

	/**
	 * Changing this value stops earlier serialized resource hours from deserializing.
	 */
	private static final long serialVersionUID = -3874593630076922606L;

	/**
	 * This ctor creates a new ResourceHour object.
	 */
	public ResourceHour(PSessionCommands pSession) throws PhoenixException {
		// Passing a null id creates a new resource hour that is not yet stored.
		super(pSession, ResourceHourDef.RESOURCEHOUR_DEF, null);
	}

	/**
	 * This ctor creates a new ResourceHour object.
	 */
	public ResourceHour() {
		// The object starts without a session or definition, so the superclass must provide both
		// before it is used.
		super();
	}
	/**
	 * This ctor reconstructs a ResourceHour object from a given persistent storage
	 * 
	 * @param objID
	 *            ObjectId id of an object that represents a persistent object in
	 *            the database
	 */
	public ResourceHour(PSessionCommands pSession, ObjectId objID) throws PhoenixException {
		// The given id selects the stored resource hour that this object represents.
		super(pSession, ResourceHourDef.RESOURCEHOUR_DEF, objID);
	}

	//////////////////////////////////////////////////////////////////////////////
	//                                                                          //
	// FieldDef Specific Convenience Methods                                    //
	//                                                                          //
	//////////////////////////////////////////////////////////////////////////////

	/**
	 * Adds Icon field names to filterString.
	 * 
	 * @param filterString
	 *            The string to attach icon field names to
	 */
	public static String addIconFieldNames(String filterString) throws PhoenixException {

		// The resource hour definition determines which icon field names are appended to the
		// filter.
		return BusinessObject.addIconFieldNames(ResourceHourDef.RESOURCEHOUR_DEF, filterString);
	}

	/**
	 * resource hour ID
	 */
	@Deprecated
	public void setResourceHourId(String resourceHourId) throws PhoenixException {
		// Every setter in this class writes by numeric position, while every getter reads through
		// a ResourceHourDef constant. Each index must equal that field's position in the
		// definition; if the definition is reordered, these literals must move with it, or a
		// setter will fill a different field than its getter returns.
		this.setValue(0, resourceHourId);
	}

	/**
	 * resource assignment ID
	 */
	@Deprecated
	public void setAssignmentId(String assignmentId) throws PhoenixException {
		this.setValue(1, assignmentId);
	}

	/**
	 * activity ID
	 */
	@Deprecated
	public void setActivityId(String activityId) throws PhoenixException {
		this.setValue(2, activityId);
	}

	/**
	 * WBS ID
	 */
	@Deprecated
	public void setWbsId(String wbsId) throws PhoenixException {
		this.setValue(3, wbsId);
	}

	/**
	 * non work type id
	 */
	@Deprecated
	public void setNonWorkTypeId(String nonWorkTypeId) throws PhoenixException {
		this.setValue(4, nonWorkTypeId);
	}

	/**
	 * non work type code
	 */
	@Deprecated
	public void setNonWorkCode(String nonWorkCode) throws PhoenixException {
		this.setValue(5, nonWorkCode);
	}

	/**
	 * resource ID
	 */
	@Deprecated
	public void setResourceId(String resourceId) throws PhoenixException {
		this.setValue(6, resourceId);
	}

	/**
	 * resource name
	 */
	@Deprecated
	public void setResourceName(String resourceName) throws PhoenixException {
		this.setValue(7, resourceName);
	}

	/**
	 * resource short name
	 */
	@Deprecated
	public void setResourceShortName(String resourceShortName) throws PhoenixException {
		this.setValue(8, resourceShortName);
	}

	/**
	 * resource integrated type
	 */
	@Deprecated
	public void setResourceIntegratedType(String resourceIntegratedType) throws PhoenixException {
		this.setValue(9, resourceIntegratedType);
	}

	/**
	 * resource hour status
	 */
	@Deprecated
	public void setResourceHourStatus(String resourceHourStatus) throws PhoenixException {
		this.setValue(10, resourceHourStatus);
	}

	/**
	 * work date
	 */
	@Deprecated
	public void setWorkDate(String workDate) throws PhoenixException {
		this.setValue(11, workDate);
	}

	/**
	 * hours performed
	 */
	@Deprecated
	public void setHourCount(String hourCount) throws PhoenixException {
		this.setValue(12, hourCount);
	}

	/**
	 * overtime hours performed
	 */
	@Deprecated
	public void setOverTimeHourCount(String overTimeHourCount) throws PhoenixException {
		this.setValue(13, overTimeHourCount);
	}

	/**
	 * task timesheet flag
	 */
	@Deprecated
	public void setTaskTimesheetFlag(String taskTimesheetFlag) throws PhoenixException {
		this.setValue(14, taskTimesheetFlag);
	}

	/**
	 * pending hours performed
	 */
	@Deprecated
	public void setPendingHourCount(String pendingHourCount) throws PhoenixException {
		this.setValue(15, pendingHourCount);
	}

	/**
	 * assignment pending hour count
	 */
	@Deprecated
	public void setAssignmentPendingHourCount(String assignmentPendingHourCount)
			throws PhoenixException {
		// Positions 16 and 17 have no setter. Their getters, getSumPendingHourCount and
		// getSumQuarterPendingHourCount, read values that this class never writes.
		this.setValue(18, assignmentPendingHourCount);
	}

	/**
	 * overhead pending hour count
	 */
	@Deprecated
	public void setOverheadPendingHourCount(String overheadPendingHourCount)
			throws PhoenixException {
		this.setValue(19, overheadPendingHourCount);
	}

	/**
	 * pending overtime hours performed
	 */
	@Deprecated
	public void setPendingOverTimeHourCount(String pendingOverTimeHourCount)
			throws PhoenixException {
		this.setValue(20, pendingOverTimeHourCount);
	}

	/**
	 * assignment pending overtime hour count
	 */
	@Deprecated
	public void setAssignmentPendingOverTimeHourCount(String assignmentPendingOverTimeHourCount)
			throws PhoenixException {
		// The jump from 20 to 23 skips the two sum fields for overtime, which are also read-only
		// here.
		this.setValue(23, assignmentPendingOverTimeHourCount);
	}

	/**
	 * overhead pending overtime hour count
	 */
	@Deprecated
	public void setOverheadPendingOverTimeHourCount(String overheadPendingOverTimeHourCount)
			throws PhoenixException {
		this.setValue(24, overheadPendingOverTimeHourCount);
	}

	/**
	 * total hour count
	 */
	@Deprecated
	public void setTotalHourCount(String totalHourCount) throws PhoenixException {
		this.setValue(25, totalHourCount);
	}

	/**
	 * hours on monday
	 */
	@Deprecated
	public void setMonday(String monday) throws PhoenixException {
		// The seven day setters occupy consecutive positions 26 through 32, running from Monday to
		// Sunday. Inserting a field among them shifts every later index, including the one for
		// HoursForWeekDays.
		this.setValue(26, monday);
	}

	/**
	 * hours on tuesday
	 */
	@Deprecated
	public void setTuesday(String tuesday) throws PhoenixException {
		this.setValue(27, tuesday);
	}

	/**
	 * hours on wednesday
	 */
	@Deprecated
	public void setWednesday(String wednesday) throws PhoenixException {
		this.setValue(28, wednesday);
	}

	/**
	 * hours on thursday
	 */
	@Deprecated
	public void setThursday(String thursday) throws PhoenixException {
		this.setValue(29, thursday);
	}

	/**
	 * hours on friday
	 */
	@Deprecated
	public void setFriday(String friday) throws PhoenixException {
		this.setValue(30, friday);
	}

	/**
	 * hours on saturday
	 */
	@Deprecated
	public void setSaturday(String saturday) throws PhoenixException {
		this.setValue(31, saturday);
	}

	/**
	 * hours on sunday
	 */
	@Deprecated
	public void setSunday(String sunday) throws PhoenixException {
		this.setValue(32, sunday);
	}

	/**
	 * hours for the week days
	 */
	@Deprecated
	public void setHoursForWeekDays(String hoursForWeekDays) throws PhoenixException {
		this.setValue(33, hoursForWeekDays);
	}

	/**
	 * project name
	 */
	@Deprecated
	public void setProjectName(String projectName) throws PhoenixException {
		this.setValue(34, projectName);
	}

	/**
	 * work description
	 */
	@Deprecated
	public void setWorkDescription(String workDescription) throws PhoenixException {
		this.setValue(35, workDescription);
	}

	/**
	 * project ID
	 */
	@Deprecated
	public void setProjectId(String projectId) throws PhoenixException {
		this.setValue(36, projectId);
	}

	/**
	 * project short name
	 */
	@Deprecated
	public void setProjectShortName(String projectShortName) throws PhoenixException {
		this.setValue(37, projectShortName);
	}

	/**
	 * time sheet ID
	 */
	@Deprecated
	public void setTimeSheetId(String timeSheetId) throws PhoenixException {
		this.setValue(38, timeSheetId);
	}

	/**
	 * time sheet status date
	 */
	@Deprecated
	public void setTimesheetStatusDate(String timesheetStatusDate) throws PhoenixException {
		this.setValue(39, timesheetStatusDate);
	}

	/**
	 * work code
	 */
	@Deprecated
	public void setWorkCode(String workCode) throws PhoenixException {
		this.setValue(40, workCode);
	}

	/**
	 * status
	 */
	@Deprecated
	public void setTimesheetStatus(String timesheetStatus) throws PhoenixException {
		this.setValue(41, timesheetStatus);
	}

	/**
	 * timesheet daily flag
	 */
	@Deprecated
	public void setTimesheetDailyFlag(String timesheetDailyFlag) throws PhoenixException {
		// Position 42 is skipped, so the daily flag sits at 43, not directly after the status at
		// 41.
		this.setValue(43, timesheetDailyFlag);
	}

	/**
	 * timesheet start date
	 */
	@Deprecated
	public void setTimesheetStartDate(String timesheetStartDate) throws PhoenixException {
		this.setValue(44, timesheetStartDate);
	}

	/**
	 * timesheet end date
	 */
	@Deprecated
	public void setTimesheetEndDate(String timesheetEndDate) throws PhoenixException {
		this.setValue(45, timesheetEndDate);
	}

	/**
	 * Is hour pertaining to a baseline
	 */
	@Deprecated
	public void setIsBaseline(String value) throws PhoenixException {
		// Positions 46 through 49 have no setter; IsBaseline is written at 50.
		this.setValue(50, value);
	}

	/**
	 * resource hour ID
	 */
	@Deprecated
	public String getResourceHourId() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_ResourceHourId);

	}

	/**
	 * resource assignment ID
	 */
	@Deprecated
	public String getAssignmentId() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_AssignmentId);

	}

	/**
	 * activity ID
	 */
	@Deprecated
	public String getActivityId() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_ActivityId);

	}

	/**
	 * WBS ID
	 */
	@Deprecated
	public String getWbsId() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_WbsId);

	}

	/**
	 * non work type id
	 */
	@Deprecated
	public String getNonWorkTypeId() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_NonWorkTypeId);

	}

	/**
	 * non work type code
	 */
	@Deprecated
	public String getNonWorkCode() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_NonWorkCode);

	}

	/**
	 * resource ID
	 */
	@Deprecated
	public String getResourceId() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_ResourceId);

	}

	/**
	 * resource name
	 */
	@Deprecated
	public String getResourceName() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_ResourceName);

	}

	/**
	 * resource short name
	 */
	@Deprecated
	public String getResourceShortName() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_ResourceShortName);

	}

	/**
	 * resource integrated type
	 */
	@Deprecated
	public String getResourceIntegratedType() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_ResourceIntegratedType);

	}

	/**
	 * resource hour status
	 */
	@Deprecated
	public String getResourceHourStatus() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_ResourceHourStatus);

	}

	/**
	 * work date
	 */
	@Deprecated
	public String getWorkDate() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_WorkDate);

	}

	/**
	 * hours performed
	 */
	@Deprecated
	public String getHourCount() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_HourCount);

	}

	/**
	 * overtime hours performed
	 */
	@Deprecated
	public String getOverTimeHourCount() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_OverTimeHourCount);

	}

	/**
	 * task timesheet flag
	 */
	@Deprecated
	public String getTaskTimesheetFlag() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_TaskTimesheetFlag);

	}

	/**
	 * pending hours performed
	 */
	@Deprecated
	public String getPendingHourCount() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_PendingHourCount);

	}

	/**
	 * sum of pending hour count
	 */
	@Deprecated
	public String getSumPendingHourCount() throws PhoenixException {
		// This getter has no matching setter, so the value can only have been set by the
		// superclass or loaded from storage.
		return getValue(ResourceHourDef.FLD_SumPendingHourCount);

	}

	/**
	 * quarterly sum of pending hour count
	 */
	@Deprecated
	public String getSumQuarterPendingHourCount() throws PhoenixException {
		// This quarterly sum is read-only from this class, like the other sum fields.
		return getValue(ResourceHourDef.FLD_SumQuarterPendingHourCount);

	}

	/**
	 * assignment pending hour count
	 */
	@Deprecated
	public String getAssignmentPendingHourCount() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_AssignmentPendingHourCount);

	}

	/**
	 * overhead pending hour count
	 */
	@Deprecated
	public String getOverheadPendingHourCount() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_OverheadPendingHourCount);

	}

	/**
	 * pending overtime hours performed
	 */
	@Deprecated
	public String getPendingOverTimeHourCount() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_PendingOverTimeHourCount);

	}

	/**
	 * sum of pending overtime hour count
	 */
	@Deprecated
	public String getSumPendingOverTimeHourCount() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_SumPendingOverTimeHourCount);

	}

	/**
	 * quarterly sum of overtime hour count
	 */
	@Deprecated
	public String getSumQuarterOverTimeHourCount() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_SumQuarterOverTimeHourCount);

	}

	/**
	 * assignment pending overtime hour count
	 */
	@Deprecated
	public String getAssignmentPendingOverTimeHourCount() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_AssignmentPendingOverTimeHourCount);

	}

	/**
	 * overhead pending overtime hour count
	 */
	@Deprecated
	public String getOverheadPendingOverTimeHourCount() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_OverheadPendingOverTimeHourCount);

	}

	/**
	 * total hour count
	 */
	@Deprecated
	public String getTotalHourCount() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_TotalHourCount);

	}

	/**
	 * hours on monday
	 */
	@Deprecated
	public String getMonday() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_Monday);

	}

	/**
	 * hours on tuesday
	 */
	@Deprecated
	public String getTuesday() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_Tuesday);

	}

	/**
	 * hours on wednesday
	 */
	@Deprecated
	public String getWednesday() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_Wednesday);

	}

	/**
	 * hours on thursday
	 */
	@Deprecated
	public String getThursday() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_Thursday);

	}

	/**
	 * hours on friday
	 */
	@Deprecated
	public String getFriday() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_Friday);

	}

	/**
	 * hours on saturday
	 */
	@Deprecated
	public String getSaturday() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_Saturday);

	}

	/**
	 * hours on sunday
	 */
	@Deprecated
	public String getSunday() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_Sunday);

	}

	/**
	 * hours for the week days
	 */
	@Deprecated
	public String getHoursForWeekDays() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_HoursForWeekDays);

	}

	/**
	 * project name
	 */
	@Deprecated
	public String getProjectName() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_ProjectName);

	}

	/**
	 * work description
	 */
	@Deprecated
	public String getWorkDescription() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_WorkDescription);

	}

	/**
	 * project ID
	 */
	@Deprecated
	public String getProjectId() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_ProjectId);

	}

	/**
	 * project short name
	 */
	@Deprecated
	public String getProjectShortName() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_ProjectShortName);

	}

	/**
	 * time sheet ID
	 */
	@Deprecated
	public String getTimeSheetId() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_TimeSheetId);

	}

	/**
	 * time sheet status date
	 */
	@Deprecated
	public String getTimesheetStatusDate() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_TimesheetStatusDate);

	}

	/**
	 * work code
	 */
	@Deprecated
	public String getWorkCode() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_WorkCode);

	}

	/**
	 * status
	 */
	@Deprecated
	public String getTimesheetStatus() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_TimesheetStatus);

	}

	/**
	 * timesheet daily flag
	 */
	@Deprecated
	public String getTimesheetDailyFlag() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_TimesheetDailyFlag);

	}

	/**
	 * timesheet start date
	 */
	@Deprecated
	public String getTimesheetStartDate() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_TimesheetStartDate);

	}

	/**
	 * timesheet end date
	 */
	@Deprecated
	public String getTimesheetEndDate() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_TimesheetEndDate);

	}

	/**
	 * date and time this record was created
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException {
		// The audit fields for creation, update and user have getters only. They cannot be
		// assigned through this class.
		return getValue(ResourceHourDef.FLD_CreateDate);

	}

	/**
	 * date and time this record was last updated
	 */
	@Deprecated
	public String getLastUpdateDate() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_LastUpdateDate);

	}

	/**
	 * user who created this record
	 */
	@Deprecated
	public String getCreateUser() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_CreateUser);

	}

	/**
	 * user who last updated this record
	 */
	@Deprecated
	public String getLastUpdateUser() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_LastUpdateUser);

	}

	/**
	 * Is hour pertaining to a baseline
	 */
	@Deprecated
	public String getIsBaseline() throws PhoenixException {
		return getValue(ResourceHourDef.FLD_IsBaseline);

	}

}
