/*
 * Wraps one resource-hour record as a BusinessObject bound to ResourceHourDef.RESOURCEHOUR_DEF.
 * The record carries work-date hours, pending and overtime counts, per-weekday values, and the
 * assignment, activity, project and timesheet they belong to. Each setter picks a typed
 * BusinessObject writer for its field position: setObjectId for ids, setDateValue for dates,
 * setNonNegativeValue for hour counts, and boolean or yes/no writers for two of the flags. Getters
 * read the same fields through ResourceHourDef constants, except the two enum-coded fields, which
 * are read by raw position and turned into localized text through the session. The sum counts and
 * the audit fields are read-only here.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.IntegratedObjectType;
import com.pelsavia.enm.ResourceHourStatus;

import java.io.Serializable;

public class ResourceHour extends BusinessObject implements Serializable {
	/**
	 * Passes null as the object id to the BusinessObject constructor, whereas the two-argument
	 * form binds the given ObjectId.
	 */
	public ResourceHour(PSessionCommands session) throws PhoenixException {
		super(session, ResourceHourDef.RESOURCEHOUR_DEF, null);
	}

	public ResourceHour(PSessionCommands session, ObjectId objID) throws PhoenixException {
		super(session, ResourceHourDef.RESOURCEHOUR_DEF, objID);
	}

	/**
	 * Static delegate to BusinessObject.addIconFieldNames with this record's definition; it
	 * returns whatever that call builds from fieldNames.
	 */
	public static String addIconFieldNames(String fieldNames) throws PhoenixException {
		return BusinessObject.addIconFieldNames(ResourceHourDef.RESOURCEHOUR_DEF, fieldNames);
	}

	/**
	 * Every id field (resource hour, assignment, activity, WBS, non-work type, resource, project
	 * and timesheet) is written with setObjectId, and each of their getters uses formatId2.
	 */
	public void setResourceHourId(String resourceHourId) throws PhoenixException {
		setObjectId(0, resourceHourId);
	}

	public void setAssignmentId(String assignmentId) throws PhoenixException {
		setObjectId(1, assignmentId);
	}

	public void setActivityId(String activityId) throws PhoenixException {
		setObjectId(2, activityId);
	}

	public void setWbsId(String wbsId) throws PhoenixException {
		setObjectId(3, wbsId);
	}

	public void setNonWorkTypeId(String nonWorkTypeId) throws PhoenixException {
		setObjectId(4, nonWorkTypeId);
	}

	/**
	 * The non-work code is plain text, unlike the non-work type id just above it.
	 */
	public void setNonWorkCode(String nonWorkCode) throws PhoenixException {
		setStringValue(5, nonWorkCode);
	}

	public void setResourceId(String resourceId) throws PhoenixException {
		setObjectId(6, resourceId);
	}

	public void setResourceName(String resourceName) throws PhoenixException {
		setStringValue(7, resourceName);
	}

	public void setResourceShortName(String resourceShortName) throws PhoenixException {
		setStringValue(8, resourceShortName);
	}

	/**
	 * Stores the toString of the IntegratedObjectType that getIntegratedObjectType resolves from
	 * the argument, not the argument itself; getResourceIntegratedType reverses this by reading
	 * position 9 directly.
	 */
	public void setResourceIntegratedType(String resourceIntegratedType) throws PhoenixException {
		setStringValue(9, IntegratedObjectType.getIntegratedObjectType(resourceIntegratedType).toString());
	}

	/**
	 * Same pattern as the integrated type: the argument is resolved with
	 * ResourceHourStatus.getResourceHourStatus, and its toString is stored at position 10.
	 */
	public void setResourceHourStatus(String resourceHourStatus) throws PhoenixException {
		setStringValue(10, ResourceHourStatus.getResourceHourStatus(resourceHourStatus).toString());
	}

	public void setWorkDate(String workDate) throws PhoenixException {
		setDateValue(11, workDate);
	}

	/**
	 * The hour and overtime counts, and every pending and total count below, go through
	 * setNonNegativeValue rather than setStringValue, yet their getters return getStringOrEmpty
	 * instead of a format helper.
	 */
	public void setHourCount(String hourCount) throws PhoenixException {
		setNonNegativeValue(12, hourCount);
	}

	public void setOverTimeHourCount(String overTimeHourCount) throws PhoenixException {
		setNonNegativeValue(13, overTimeHourCount);
	}

	/**
	 * This flag uses setBooleanValue and is read with formatBoolean, while setIsBaseline uses the
	 * yes/no writer and setTimesheetDailyFlag stores plain text.
	 */
	public void setTaskTimesheetFlag(String taskTimesheetFlag) throws PhoenixException {
		setBooleanValue(14, taskTimesheetFlag);
	}

	public void setPendingHourCount(String pendingHourCount) throws PhoenixException {
		setNonNegativeValue(15, pendingHourCount);
	}

	/**
	 * Position 16 has no setter; the pending counts continue at 17 and 18, and 20 is skipped the
	 * same way before 21.
	 */
	public void setAssignmentPendingHourCount(String assignmentPendingHourCount) throws PhoenixException {
		setNonNegativeValue(17, assignmentPendingHourCount);
	}

	public void setOverheadPendingHourCount(String overheadPendingHourCount) throws PhoenixException {
		setNonNegativeValue(18, overheadPendingHourCount);
	}

	public void setPendingOverTimeHourCount(String pendingOverTimeHourCount) throws PhoenixException {
		setNonNegativeValue(19, pendingOverTimeHourCount);
	}

	public void setAssignmentPendingOverTimeHourCount(String assignmentPendingOverTimeHourCount) throws PhoenixException {
		setNonNegativeValue(21, assignmentPendingOverTimeHourCount);
	}

	public void setOverheadPendingOverTimeHourCount(String overheadPendingOverTimeHourCount) throws PhoenixException {
		setNonNegativeValue(22, overheadPendingOverTimeHourCount);
	}

	public void setTotalHourCount(String totalHourCount) throws PhoenixException {
		setNonNegativeValue(23, totalHourCount);
	}

	/**
	 * Each weekday value, Monday at 24 through Sunday at 30, goes through setStringValue rather
	 * than setNonNegativeValue and is read back with formatText.
	 */
	public void setMonday(String monday) throws PhoenixException {
		setStringValue(24, monday);
	}

	public void setTuesday(String tuesday) throws PhoenixException {
		setStringValue(25, tuesday);
	}

	public void setWednesday(String wednesday) throws PhoenixException {
		setStringValue(26, wednesday);
	}

	public void setThursday(String thursday) throws PhoenixException {
		setStringValue(27, thursday);
	}

	public void setFriday(String friday) throws PhoenixException {
		setStringValue(28, friday);
	}

	public void setSaturday(String saturday) throws PhoenixException {
		setStringValue(29, saturday);
	}

	public void setSunday(String sunday) throws PhoenixException {
		setStringValue(30, sunday);
	}

	/**
	 * Stored as a single text field at position 31, separate from the seven per-day fields above;
	 * this class does not derive one from the other.
	 */
	public void setHoursForWeekDays(String hoursForWeekDays) throws PhoenixException {
		setStringValue(31, hoursForWeekDays);
	}

	public void setProjectName(String projectName) throws PhoenixException {
		setStringValue(32, projectName);
	}

	public void setWorkDescription(String workDescription) throws PhoenixException {
		setStringValue(33, workDescription);
	}

	/**
	 * The project id uses setObjectId at 34, while the project name and short name on either side
	 * of it are text.
	 */
	public void setProjectId(String projectId) throws PhoenixException {
		setObjectId(34, projectId);
	}

	public void setProjectShortName(String projectShortName) throws PhoenixException {
		setStringValue(35, projectShortName);
	}

	public void setTimeSheetId(String timeSheetId) throws PhoenixException {
		setObjectId(36, timeSheetId);
	}

	/**
	 * The timesheet status date and the start and end dates go through setDateValue and are read
	 * with formatDate, like the work date.
	 */
	public void setTimesheetStatusDate(String timesheetStatusDate) throws PhoenixException {
		setDateValue(37, timesheetStatusDate);
	}

	public void setWorkCode(String workCode) throws PhoenixException {
		setStringValue(38, workCode);
	}

	public void setTimesheetStatus(String timesheetStatus) throws PhoenixException {
		setStringValue(39, timesheetStatus);
	}

	/**
	 * Written at 41, after a gap at 40, through setStringValue rather than a boolean or yes/no
	 * writer, and read back with formatText.
	 */
	public void setTimesheetDailyFlag(String timesheetDailyFlag) throws PhoenixException {
		setStringValue(41, timesheetDailyFlag);
	}

	public void setTimesheetStartDate(String timesheetStartDate) throws PhoenixException {
		setDateValue(42, timesheetStartDate);
	}

	public void setTimesheetEndDate(String timesheetEndDate) throws PhoenixException {
		setDateValue(43, timesheetEndDate);
	}

	/**
	 * Positions 44 to 47 have no setter; the baseline marker jumps to 48 and uses setYesNoValue,
	 * matching formatYesNo in getIsBaseline.
	 */
	public void setIsBaseline(String isBaseline) throws PhoenixException {
		setYesNoValue(48, isBaseline);
	}

	public String getResourceHourId() throws PhoenixException {
		return formatId2(ResourceHourDef.FLD_ResourceHourId);
	}

	public String getAssignmentId() throws PhoenixException {
		return formatId2(ResourceHourDef.FLD_AssignmentId);
	}

	public String getActivityId() throws PhoenixException {
		return formatId2(ResourceHourDef.FLD_ActivityId);
	}

	public String getWbsId() throws PhoenixException {
		return formatId2(ResourceHourDef.FLD_WbsId);
	}

	public String getNonWorkTypeId() throws PhoenixException {
		return formatId2(ResourceHourDef.FLD_NonWorkTypeId);
	}

	public String getNonWorkCode() throws PhoenixException {
		return formatText(ResourceHourDef.FLD_NonWorkCode);
	}

	public String getResourceId() throws PhoenixException {
		return formatId2(ResourceHourDef.FLD_ResourceId);
	}

	public String getResourceName() throws PhoenixException {
		return formatText(ResourceHourDef.FLD_ResourceName);
	}

	public String getResourceShortName() throws PhoenixException {
		return formatText(ResourceHourDef.FLD_ResourceShortName);
	}

	/**
	 * Reads position 9 raw rather than through a ResourceHourDef constant, resolves it with the
	 * same lookup the setter uses, and returns its description from the session's string
	 * localizer. For example, a value stored through setResourceIntegratedType(s) comes back as a
	 * localized description, not as s.
	 */
	public String getResourceIntegratedType() throws PhoenixException {
		String sType = (String) getRawValue(9);
		IntegratedObjectType type = IntegratedObjectType.getIntegratedObjectType(sType);
		return type.getDescription(this.m_session.getStringLocalizer());
	}

	/**
	 * Mirrors getResourceIntegratedType for position 10 and ResourceHourStatus, so the status text
	 * returned depends on the session's localizer.
	 */
	public String getResourceHourStatus() throws PhoenixException {
		String sType = (String) getRawValue(10);
		ResourceHourStatus type = ResourceHourStatus.getResourceHourStatus(sType);
		return type.getDescription(this.m_session.getStringLocalizer());
	}

	public String getWorkDate() throws PhoenixException {
		return formatDate(ResourceHourDef.FLD_WorkDate);
	}

	/**
	 * Counts come back through getStringOrEmpty rather than one of the format helpers used for the
	 * text, id and date fields.
	 */
	public String getHourCount() throws PhoenixException {
		return getStringOrEmpty(ResourceHourDef.FLD_HourCount);
	}

	public String getOverTimeHourCount() throws PhoenixException {
		return getStringOrEmpty(ResourceHourDef.FLD_OverTimeHourCount);
	}

	public String getTaskTimesheetFlag() throws PhoenixException {
		return formatBoolean(ResourceHourDef.FLD_TaskTimesheetFlag);
	}

	public String getPendingHourCount() throws PhoenixException {
		return getStringOrEmpty(ResourceHourDef.FLD_PendingHourCount);
	}

	/**
	 * No setter in this class writes the sum fields, so this getter and
	 * getSumPendingOverTimeHourCount only read them.
	 */
	public String getSumPendingHourCount() throws PhoenixException {
		return getStringOrEmpty(ResourceHourDef.FLD_SumPendingHourCount);
	}

	public String getAssignmentPendingHourCount() throws PhoenixException {
		return getStringOrEmpty(ResourceHourDef.FLD_AssignmentPendingHourCount);
	}

	public String getOverheadPendingHourCount() throws PhoenixException {
		return getStringOrEmpty(ResourceHourDef.FLD_OverheadPendingHourCount);
	}

	public String getPendingOverTimeHourCount() throws PhoenixException {
		return getStringOrEmpty(ResourceHourDef.FLD_PendingOverTimeHourCount);
	}

	public String getSumPendingOverTimeHourCount() throws PhoenixException {
		return getStringOrEmpty(ResourceHourDef.FLD_SumPendingOverTimeHourCount);
	}

	public String getAssignmentPendingOverTimeHourCount() throws PhoenixException {
		return getStringOrEmpty(ResourceHourDef.FLD_AssignmentPendingOverTimeHourCount);
	}

	public String getOverheadPendingOverTimeHourCount() throws PhoenixException {
		return getStringOrEmpty(ResourceHourDef.FLD_OverheadPendingOverTimeHourCount);
	}

	public String getTotalHourCount() throws PhoenixException {
		return getStringOrEmpty(ResourceHourDef.FLD_TotalHourCount);
	}

	public String getMonday() throws PhoenixException {
		return formatText(ResourceHourDef.FLD_Monday);
	}

	public String getTuesday() throws PhoenixException {
		return formatText(ResourceHourDef.FLD_Tuesday);
	}

	public String getWednesday() throws PhoenixException {
		return formatText(ResourceHourDef.FLD_Wednesday);
	}

	public String getThursday() throws PhoenixException {
		return formatText(ResourceHourDef.FLD_Thursday);
	}

	public String getFriday() throws PhoenixException {
		return formatText(ResourceHourDef.FLD_Friday);
	}

	public String getSaturday() throws PhoenixException {
		return formatText(ResourceHourDef.FLD_Saturday);
	}

	public String getSunday() throws PhoenixException {
		return formatText(ResourceHourDef.FLD_Sunday);
	}

	public String getHoursForWeekDays() throws PhoenixException {
		return formatText(ResourceHourDef.FLD_HoursForWeekDays);
	}

	public String getProjectName() throws PhoenixException {
		return formatText(ResourceHourDef.FLD_ProjectName);
	}

	public String getWorkDescription() throws PhoenixException {
		return formatText(ResourceHourDef.FLD_WorkDescription);
	}

	public String getProjectId() throws PhoenixException {
		return formatId2(ResourceHourDef.FLD_ProjectId);
	}

	public String getProjectShortName() throws PhoenixException {
		return formatText(ResourceHourDef.FLD_ProjectShortName);
	}

	public String getTimeSheetId() throws PhoenixException {
		return formatId2(ResourceHourDef.FLD_TimeSheetId);
	}

	public String getTimesheetStatusDate() throws PhoenixException {
		return formatDate(ResourceHourDef.FLD_TimesheetStatusDate);
	}

	public String getWorkCode() throws PhoenixException {
		return formatText(ResourceHourDef.FLD_WorkCode);
	}

	/**
	 * The timesheet status is plain text here, unlike the enum-coded resource-hour status at
	 * position 10.
	 */
	public String getTimesheetStatus() throws PhoenixException {
		return formatText(ResourceHourDef.FLD_TimesheetStatus);
	}

	public String getTimesheetDailyFlag() throws PhoenixException {
		return formatText(ResourceHourDef.FLD_TimesheetDailyFlag);
	}

	public String getTimesheetStartDate() throws PhoenixException {
		return formatDate(ResourceHourDef.FLD_TimesheetStartDate);
	}

	public String getTimesheetEndDate() throws PhoenixException {
		return formatDate(ResourceHourDef.FLD_TimesheetEndDate);
	}

	/**
	 * The creation and last-update dates and users have getters only.
	 */
	public String getCreateDate() throws PhoenixException {
		return formatDate(ResourceHourDef.FLD_CreateDate);
	}

	public String getLastUpdateDate() throws PhoenixException {
		return formatDate(ResourceHourDef.FLD_LastUpdateDate);
	}

	public String getCreateUser() throws PhoenixException {
		return formatText(ResourceHourDef.FLD_CreateUser);
	}

	public String getLastUpdateUser() throws PhoenixException {
		return formatText(ResourceHourDef.FLD_LastUpdateUser);
	}

	public String getIsBaseline() throws PhoenixException {
		return formatYesNo(ResourceHourDef.FLD_IsBaseline);
	}
}
