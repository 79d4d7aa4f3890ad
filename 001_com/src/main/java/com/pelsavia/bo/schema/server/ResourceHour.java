/*
 * Wraps one resource-hour record described by ResourceHourDef.RESOURCEHOUR_DEF, mapping each
 * column to a typed setter and getter that call the inherited BusinessObject accessors with a
 * hard-coded positional index. Identifiers, strings, dates, doubles, booleans and YesNo values
 * pass straight through, while the two enum fields are stored as text and rebuilt from that text
 * on read. A field's setter and getter share one index literal, and those literals must track the
 * field order in the definition, so inserting a field means renumbering every later call. Several
 * indexes, such as the summed pending counts and the audit stamps, are exposed only through
 * getters.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.IntegratedObjectType;
import com.pelsavia.enm.ResourceHourStatus;

import java.sql.Date;

public class ResourceHour extends BusinessObject
{
	/**
	 * Passes a null id to the base constructor; the ObjectId overload below passes the caller's id
	 * with the same definition.
	 */
	public ResourceHour() throws PhoenixException
	{
		super(ResourceHourDef.RESOURCEHOUR_DEF, null);
	}

	public ResourceHour(ObjectId objID)
			throws PhoenixException
	{
		super(ResourceHourDef.RESOURCEHOUR_DEF, objID);
	}

	public void setResourceHourId(ObjectId resourceHourId) throws PhoenixException
	{
		setIdField(0, resourceHourId);
	}

	public void setAssignmentId(ObjectId assignmentId) throws PhoenixException
	{
		setIdField(1, assignmentId);
	}

	public void setActivityId(ObjectId activityId) throws PhoenixException
	{
		setIdField(2, activityId);
	}

	public void setWbsId(ObjectId wbsId) throws PhoenixException
	{
		setIdField(3, wbsId);
	}

	public void setNonWorkTypeId(ObjectId nonWorkTypeId) throws PhoenixException
	{
		setIdField(4, nonWorkTypeId);
	}

	public void setNonWorkCode(String nonWorkCode) throws PhoenixException
	{
		setStringField(5, nonWorkCode);
	}

	public void setResourceId(ObjectId resourceId) throws PhoenixException
	{
		setIdField(6, resourceId);
	}

	public void setResourceName(String resourceName) throws PhoenixException
	{
		setStringField(7, resourceName);
	}

	public void setResourceShortName(String resourceShortName) throws PhoenixException
	{
		setStringField(8, resourceShortName);
	}

	/**
	 * Stores the enum as its toString text, so a null argument throws NullPointerException before
	 * any field is written. getResourceIntegratedType turns the stored text back through
	 * IntegratedObjectType.getIntegratedObjectType, so the text written here must be one that
	 * lookup accepts.
	 */
	public void setResourceIntegratedType(IntegratedObjectType resourceIntegratedType) throws PhoenixException
	{
		setStringField(9, resourceIntegratedType.toString());
	}

	/**
	 * Uses the same text encoding as the integrated type: a null status throws
	 * NullPointerException, and getResourceHourStatus decodes the stored text with
	 * ResourceHourStatus.getResourceHourStatus.
	 */
	public void setResourceHourStatus(ResourceHourStatus resourceHourStatus) throws PhoenixException
	{
		setStringField(10, resourceHourStatus.toString());
	}

	public void setWorkDate(Date workDate) throws PhoenixException
	{
		setDate(11, workDate);
	}

	/**
	 * Regular hours go to index 12 and overtime to index 13, and the pending variants follow the
	 * same split at 15 and 20.
	 */
	public void setHourCount(double hourCount) throws PhoenixException
	{
		setDouble(12, hourCount);
	}

	public void setOverTimeHourCount(double overTimeHourCount) throws PhoenixException
	{
		setDouble(13, overTimeHourCount);
	}

	public void setTaskTimesheetFlag(boolean taskTimesheetFlag) throws PhoenixException
	{
		setBooleanField(14, taskTimesheetFlag);
	}

	public void setPendingHourCount(double pendingHourCount) throws PhoenixException
	{
		setDouble(15, pendingHourCount);
	}

	/**
	 * Indexes 16 and 17, between the pending count and this one, are the summed pending counts.
	 * They are read through getSumPendingHourCount and getSumQuarterPendingHourCount but have no
	 * setter here.
	 */
	public void setAssignmentPendingHourCount(double assignmentPendingHourCount)
			throws PhoenixException
	{
		setDouble(18, assignmentPendingHourCount);
	}

	public void setOverheadPendingHourCount(double overheadPendingHourCount)
			throws PhoenixException
	{
		setDouble(19, overheadPendingHourCount);
	}

	public void setPendingOverTimeHourCount(double pendingOverTimeHourCount)
			throws PhoenixException
	{
		setDouble(20, pendingOverTimeHourCount);
	}

	/**
	 * Likewise, indexes 21 and 22 hold the summed overtime counts and are only read in this class.
	 */
	public void setAssignmentPendingOverTimeHourCount(double assignmentPendingOverTimeHourCount)
			throws PhoenixException
	{
		setDouble(23, assignmentPendingOverTimeHourCount);
	}

	public void setOverheadPendingOverTimeHourCount(double overheadPendingOverTimeHourCount)
			throws PhoenixException
	{
		setDouble(24, overheadPendingOverTimeHourCount);
	}

	public void setTotalHourCount(double totalHourCount) throws PhoenixException
	{
		setDouble(25, totalHourCount);
	}

	/**
	 * Each weekday value, from Monday at 26 to Sunday at 32, is kept as a string, not a double, so
	 * callers format and parse the hours themselves; the combined week string sits at 33.
	 */
	public void setMonday(String monday) throws PhoenixException
	{
		setStringField(26, monday);
	}

	public void setTuesday(String tuesday) throws PhoenixException
	{
		setStringField(27, tuesday);
	}

	public void setWednesday(String wednesday) throws PhoenixException
	{
		setStringField(28, wednesday);
	}

	public void setThursday(String thursday) throws PhoenixException
	{
		setStringField(29, thursday);
	}

	public void setFriday(String friday) throws PhoenixException
	{
		setStringField(30, friday);
	}

	public void setSaturday(String saturday) throws PhoenixException
	{
		setStringField(31, saturday);
	}

	public void setSunday(String sunday) throws PhoenixException
	{
		setStringField(32, sunday);
	}

	public void setHoursForWeekDays(String hoursForWeekDays) throws PhoenixException
	{
		setStringField(33, hoursForWeekDays);
	}

	public void setProjectName(String projectName) throws PhoenixException
	{
		setStringField(34, projectName);
	}

	public void setWorkDescription(String workDescription) throws PhoenixException
	{
		setStringField(35, workDescription);
	}

	public void setProjectId(ObjectId projectId) throws PhoenixException
	{
		setIdField(36, projectId);
	}

	public void setProjectShortName(String projectShortName) throws PhoenixException
	{
		setStringField(37, projectShortName);
	}

	public void setTimeSheetId(ObjectId timeSheetId) throws PhoenixException
	{
		setIdField(38, timeSheetId);
	}

	public void setTimesheetStatusDate(Date timesheetStatusDate) throws PhoenixException
	{
		setDate(39, timesheetStatusDate);
	}

	public void setWorkCode(String workCode) throws PhoenixException
	{
		setStringField(40, workCode);
	}

	public void setTimesheetStatus(String timesheetStatus) throws PhoenixException
	{
		setStringField(41, timesheetStatus);
	}

	/**
	 * Writes index 43, not 42, and stores the flag as a string, unlike the boolean task timesheet
	 * flag at 14; keep this literal in step with getTimesheetDailyFlag.
	 */
	public void setTimesheetDailyFlag(String timesheetDailyFlag) throws PhoenixException
	{
		setStringField(43, timesheetDailyFlag);
	}

	public void setTimesheetStartDate(Date timesheetStartDate) throws PhoenixException
	{
		setDate(44, timesheetStartDate);
	}

	public void setTimesheetEndDate(Date timesheetEndDate) throws PhoenixException
	{
		setDate(45, timesheetEndDate);
	}

	/**
	 * Indexes 46 to 49, the create and update dates and users, are skipped because they are only
	 * read; isBaseline and isTemplate resume at 50 and 51 as YesNo values.
	 */
	public void setIsBaseline(YesNo isBaseline) throws PhoenixException
	{
		setYesNo(50, isBaseline);
	}

	public void setIsTemplate(YesNo isTemplate) throws PhoenixException
	{
		setYesNo(51, isTemplate);
	}

	public ObjectId getResourceHourId() throws PhoenixException
	{
		return getIdField(0);
	}

	public ObjectId getAssignmentId() throws PhoenixException
	{
		return getIdField(1);
	}

	public ObjectId getActivityId() throws PhoenixException
	{
		return getIdField(2);
	}

	public ObjectId getWbsId() throws PhoenixException
	{
		return getIdField(3);
	}

	public ObjectId getNonWorkTypeId() throws PhoenixException
	{
		return getIdField(4);
	}

	public String getNonWorkCode() throws PhoenixException
	{
		return getString(5);
	}

	public ObjectId getResourceId() throws PhoenixException
	{
		return getIdField(6);
	}

	public String getResourceName() throws PhoenixException
	{
		return getString(7);
	}

	public String getResourceShortName() throws PhoenixException
	{
		return getString(8);
	}

	/**
	 * Reads the text stored by setResourceIntegratedType and leaves the conversion to the enum's
	 * lookup, so the result for empty or unrecognised text is decided there, not here.
	 */
	public IntegratedObjectType getResourceIntegratedType() throws PhoenixException
	{
        String sType = getString(9);
        return IntegratedObjectType.getIntegratedObjectType(sType);
	}

	/**
	 * Decodes the status text at index 10 with the enum's own lookup, mirroring
	 * setResourceHourStatus.
	 */
	public ResourceHourStatus getResourceHourStatus() throws PhoenixException
	{
        String sType = getString(10);
        return ResourceHourStatus.getResourceHourStatus(sType);
	}

	public Date getWorkDate() throws PhoenixException
	{
		return getDate(11);
	}

	public double getHourCount() throws PhoenixException
	{
		return getDouble(12);
	}

	public double getOverTimeHourCount() throws PhoenixException
	{
		return getDouble(13);
	}

	public boolean getTaskTimesheetFlag() throws PhoenixException
	{
		return getBoolean(14);
	}

	public double getPendingHourCount() throws PhoenixException
	{
		return getDouble(15);
	}

	/**
	 * No setter in this class writes index 16; setPendingHourCount writes index 15, which is a
	 * separate field.
	 */
	public double getSumPendingHourCount() throws PhoenixException
	{
		return getDouble(16);
	}

	public double getSumQuarterPendingHourCount() throws PhoenixException
	{
		return getDouble(17);
	}

	public double getAssignmentPendingHourCount() throws PhoenixException
	{
		return getDouble(18);
	}

	public double getOverheadPendingHourCount() throws PhoenixException
	{
		return getDouble(19);
	}

	public double getPendingOverTimeHourCount() throws PhoenixException
	{
		return getDouble(20);
	}

	/**
	 * Index 21, like 16, has no setter here and is distinct from the pending overtime count at 20.
	 */
	public double getSumPendingOverTimeHourCount() throws PhoenixException
	{
		return getDouble(21);
	}

	public double getSumQuarterOverTimeHourCount() throws PhoenixException
	{
		return getDouble(22);
	}

	public double getAssignmentPendingOverTimeHourCount() throws PhoenixException
	{
		return getDouble(23);
	}

	public double getOverheadPendingOverTimeHourCount() throws PhoenixException
	{
		return getDouble(24);
	}

	/**
	 * Total hours live in their own field at 25. Nothing here adds the regular and overtime counts
	 * together, so the stored total is returned as it is.
	 */
	public double getTotalHourCount() throws PhoenixException
	{
		return getDouble(25);
	}

	public String getMonday() throws PhoenixException
	{
		return getString(26);
	}

	public String getTuesday() throws PhoenixException
	{
		return getString(27);
	}

	public String getWednesday() throws PhoenixException
	{
		return getString(28);
	}

	public String getThursday() throws PhoenixException
	{
		return getString(29);
	}

	public String getFriday() throws PhoenixException
	{
		return getString(30);
	}

	public String getSaturday() throws PhoenixException
	{
		return getString(31);
	}

	public String getSunday() throws PhoenixException
	{
		return getString(32);
	}

	public String getHoursForWeekDays() throws PhoenixException
	{
		return getString(33);
	}

	public String getProjectName() throws PhoenixException
	{
		return getString(34);
	}

	public String getWorkDescription() throws PhoenixException
	{
		return getString(35);
	}

	public ObjectId getProjectId() throws PhoenixException
	{
		return getIdField(36);
	}

	public String getProjectShortName() throws PhoenixException
	{
		return getString(37);
	}

	public ObjectId getTimeSheetId() throws PhoenixException
	{
		return getIdField(38);
	}

	public Date getTimesheetStatusDate() throws PhoenixException
	{
		return getDate(39);
	}

	public String getWorkCode() throws PhoenixException
	{
		return getString(40);
	}

	public String getTimesheetStatus() throws PhoenixException
	{
		return getString(41);
	}

	public String getTimesheetDailyFlag() throws PhoenixException
	{
		return getString(43);
	}

	public Date getTimesheetStartDate() throws PhoenixException
	{
		return getDate(44);
	}

	public Date getTimesheetEndDate() throws PhoenixException
	{
		return getDate(45);
	}

	public Date getCreateDate() throws PhoenixException
	{
		return getDate(46);
	}

	public Date getLastUpdateDate() throws PhoenixException
	{
		return getDate(47);
	}

	public String getCreateUser() throws PhoenixException
	{
		return getString(48);
	}

	public String getLastUpdateUser() throws PhoenixException
	{
		return getString(49);
	}

	/**
	 * Returns the YesNo wrapper, not a boolean, so callers compare the result against YesNo
	 * values.
	 */
	public YesNo getIsBaseline() throws PhoenixException
	{
		return getYesNo(50);
	}

	public YesNo getIsTemplate() throws PhoenixException
	{
		return getYesNo(51);
	}

}
