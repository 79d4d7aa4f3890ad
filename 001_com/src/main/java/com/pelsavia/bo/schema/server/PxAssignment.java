package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxAssignmentDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

/**
 * Business object bound to PxAssignmentDef. Each accessor reaches a field by a fixed index, so an
 * index here must match the same field's position in that definition; renumbering one side alone
 * makes a setter write into a different column.
 */
public class PxAssignment extends BusinessObject
{
	public PxAssignment() throws PhoenixException {
		// Passing no object ID builds a new assignment that does not yet carry an identity.
		super(PxAssignmentDef.PXASSIGNMENT_DEF, null);
	}

	/**
	 * Passing an ID builds the object for an assignment already known by that ID.
	 */
	public PxAssignment(ObjectId objID) throws PhoenixException {
		super(PxAssignmentDef.PXASSIGNMENT_DEF, objID);
	}

	/**
	 * The object ID of the assignment.
	 */
	public void setAssignmentId(ObjectId value) throws PhoenixException {
		// Index 0 holds the assignment's own ID, while index 21 holds the WBS ID and index 30 the
		// calendar ID. All three are ID fields, so swapping their indexes would still compile.
		setIdField(0, value);
	}

	/**
	 * The remaining duration for this activity assignment.
	 */
	public void setRemainingDuration(Duration value) throws PhoenixException {
		// Durations sit at 1, 4, 7, 27 and 36. Every duration setter has the same signature, so a
		// wrong index here only shows up as a wrong value at run time.
		setDuration(1, value);
	}

	/**
	 * The at completion cost for this assignment.
	 */
	public void setAtCompletionCost(Cost value) throws PhoenixException {
		// Costs sit at 2, 5, 11, 28 and 32, each reached through the same setCost call.
		setCost(2, value);
	}

	/**
	 * The name of the resource assigned to this resource assignment.
	 */
	public void setResourceName(String value) throws PhoenixException {
		setStringField(3, value);
	}

	/**
	 * The actual duration for this activity assignment.
	 */
	public void setActualDuration(Duration value) throws PhoenixException {
		setDuration(4, value);
	}

	/**
	 * The actual cost for this activity assignment.
	 */
	public void setActualCost(Cost value) throws PhoenixException {
		setCost(5, value);
	}

	/**
	 * The short name of the resource assigned to this resource assignment.
	 */
	public void setResourceShortName(String value) throws PhoenixException {
		setStringField(6, value);
	}

	/**
	 * The planned duration for this assignment.
	 */
	public void setPlannedDuration(Duration value) throws PhoenixException {
		setDuration(7, value);
	}

	/**
	 * The start date of the assignment.
	 */
	public void setStartDate(BeginDate value) throws PhoenixException {
		setBeginDate(8, value);
	}

	/**
	 * Concatenation of the project ID and name of the project to which the resource is assigned.
	 */
	public void setProjectIdName(String value) throws PhoenixException {
		setStringField(9, value);
	}

	/**
	 * The name of the resource assignment curve.
	 */
	public void setCurveName(String value) throws PhoenixException {
		setStringField(10, value);
	}

	/**
	 * The cost of the number of units left for an unstaffed assignment.
	 */
	public void setUnstaffedRemainingCost(Cost value) throws PhoenixException {
		// The unstaffed remaining cost (11) and the staffed remaining cost (28) are separate
		// fields, and setting one never touches the other.
		setCost(11, value);
	}

	/**
	 * The at completion units for this assignment.
	 */
	public void setAtCompletionUnits(Unit value) throws PhoenixException {
		// Units sit at 12, 15, 17 and 23. Index 15 is the unstaffed remainder and 23 the staffed
		// one.
		setUnit(12, value);
	}

	/**
	 * The proficiency rating of the resource assignment.
	 */
	public void setAssignmentProficiency(String value) throws PhoenixException {
		setStringField(13, value);
	}

	/**
	 * The account short name associated with this assignment.
	 */
	public void setAccountCode(String value) throws PhoenixException {
		setStringField(14, value);
	}

	/**
	 * The remaining units for an unstaffed assignment.
	 */
	public void setUnstaffedRemainingUnits(Unit value) throws PhoenixException {
		setUnit(15, value);
	}

	/**
	 * The name of the resource availability calendar for this assignment.
	 */
	public void setResourceCalendarName(String value) throws PhoenixException {
		setStringField(16, value);
	}

	/**
	 * The actual units for this assignment.
	 */
	public void setActualUnits(Unit value) throws PhoenixException {
		setUnit(17, value);
	}

	/**
	 * The activity codes of the activity for this assignment.
	 */
	public void setActivityCode(String value) throws PhoenixException {
		setStringField(18, value);
	}

	/**
	 * The finish date of the assignment.
	 */
	public void setFinishDate(EndDate value) throws PhoenixException {
		setEndDate(19, value);
	}

	/**
	 * The calendar associated with the activity for this assignment.
	 */
	public void setCalendarName(String value) throws PhoenixException {
		setStringField(20, value);
	}

	/**
	 * The object ID of the Work Breakdown Structure level where the activity associated with this assignment is located.
	 */
	public void setWbsId(ObjectId value) throws PhoenixException {
		setIdField(21, value);
	}

	/**
	 * The numeric percent of completion of the assignment based on units.
	 */
	public void setUnitPercentComplete(Percent value) throws PhoenixException {
		setPercent(22, value);
	}

	/**
	 * The remaining units for a staffed assignment.
	 */
	public void setStaffedRemainingUnits(Unit value) throws PhoenixException {
		setUnit(23, value);
	}

	/**
	 * The name of the role assigned to this assignment.
	 */
	public void setRoleName(String value) throws PhoenixException {
		setStringField(24, value);
	}

	/**
	 * A flag that shows whether or not the assignment is to an active role or resource.
	 */
	public void setActive(boolean value) throws PhoenixException {
		// Boolean flags sit at 25, 26, 33 and 34. Each is taken as a primitive, so a caller cannot
		// pass null.
		setBooleanField(25, value);
	}

	/**
	 * A flag that indicates whether the assignment is allowed to schedule using overtime.
	 */
	public void setOvertimeAllowed(boolean value) throws PhoenixException {
		setBooleanField(26, value);
	}

	/**
	 * The at completion duration for this assignment.
	 */
	public void setAtCompletionDuration(Duration value) throws PhoenixException {
		setDuration(27, value);
	}

	/**
	 * The remaining cost for a staffed assignment.
	 */
	public void setStaffedRemainingCost(Cost value) throws PhoenixException {
		setCost(28, value);
	}

	/**
	 * The short name for the primary role associated with this assignment.
	 */
	public void setPrimaryRoleShortName(String value) throws PhoenixException {
		setStringField(29, value);
	}

	/**
	 * The object ID for the calendar associated with this assignment's activity.
	 */
	public void setCalendarId(ObjectId value) throws PhoenixException {
		setIdField(30, value);
	}

	/**
	 * The account name associated with this assignment.
	 */
	public void setAccountName(String value) throws PhoenixException {
		setStringField(31, value);
	}

	/**
	 * The price per unit of the resource or role to which this work is assigned.
	 */
	public void setPricePerUnit(Cost value) throws PhoenixException {
		setCost(32, value);
	}

	/**
	 * The is primary resource flag associated with this assignment.
	 */
	public void setPrimaryResourceFlag(boolean value) throws PhoenixException {
		setBooleanField(33, value);
	}

	/**
	 * The automatically compute assignment actuals flag associated with this assignment.
	 */
	public void setAutoComputeActualFlag(boolean value) throws PhoenixException {
		setBooleanField(34, value);
	}

	/**
	 * Name of the activity to which the assignment is associated.
	 */
	public void setActivityName(String value) throws PhoenixException {
		setStringField(35, value);
	}

	/**
	 * Remaining lag of the activity assignment.
	 */
	public void setRemainingLag(Duration value) throws PhoenixException {
		// Index 36 is the last field this class sets. Indexes 37 and 38 can only be read.
		setDuration(36, value);
	}

	public ObjectId getAssignmentId() throws PhoenixException {
		return getIdField(0);
	}

	public Duration getRemainingDuration() throws PhoenixException {
		return getDuration(1);
	}

	public Cost getAtCompletionCost() throws PhoenixException {
		return getCost(2);
	}

	public String getResourceName() throws PhoenixException {
		return getString(3);
	}

	public Duration getActualDuration() throws PhoenixException {
		return getDuration(4);
	}

	public Cost getActualCost() throws PhoenixException {
		return getCost(5);
	}

	public String getResourceShortName() throws PhoenixException {
		return getString(6);
	}

	public Duration getPlannedDuration() throws PhoenixException {
		return getDuration(7);
	}

	public BeginDate getStartDate() throws PhoenixException {
		return getBeginDate(8);
	}

	public String getProjectIdName() throws PhoenixException {
		return getString(9);
	}

	public String getCurveName() throws PhoenixException {
		return getString(10);
	}

	public Cost getUnstaffedRemainingCost() throws PhoenixException {
		return getCost(11);
	}

	public Unit getAtCompletionUnits() throws PhoenixException {
		return getUnit(12);
	}

	public String getAssignmentProficiency() throws PhoenixException {
		return getString(13);
	}

	public String getAccountCode() throws PhoenixException {
		return getString(14);
	}

	public Unit getUnstaffedRemainingUnits() throws PhoenixException {
		return getUnit(15);
	}

	public String getResourceCalendarName() throws PhoenixException {
		return getString(16);
	}

	public Unit getActualUnits() throws PhoenixException {
		return getUnit(17);
	}

	public String getActivityCode() throws PhoenixException {
		return getString(18);
	}

	public EndDate getFinishDate() throws PhoenixException {
		return getEndDate(19);
	}

	public String getCalendarName() throws PhoenixException {
		return getString(20);
	}

	public ObjectId getWbsId() throws PhoenixException {
		return getIdField(21);
	}

	public Percent getUnitPercentComplete() throws PhoenixException {
		return getPercent(22);
	}

	public Unit getStaffedRemainingUnits() throws PhoenixException {
		return getUnit(23);
	}

	public String getRoleName() throws PhoenixException {
		return getString(24);
	}

	public boolean getActive() throws PhoenixException {
		return getBoolean(25);
	}

	public boolean getOvertimeAllowed() throws PhoenixException {
		return getBoolean(26);
	}

	public Duration getAtCompletionDuration() throws PhoenixException {
		return getDuration(27);
	}

	public Cost getStaffedRemainingCost() throws PhoenixException {
		return getCost(28);
	}

	public String getPrimaryRoleShortName() throws PhoenixException {
		return getString(29);
	}

	public ObjectId getCalendarId() throws PhoenixException {
		return getIdField(30);
	}

	public String getAccountName() throws PhoenixException {
		return getString(31);
	}

	public Cost getPricePerUnit() throws PhoenixException {
		return getCost(32);
	}

	public boolean getPrimaryResourceFlag() throws PhoenixException {
		return getBoolean(33);
	}

	public boolean getAutoComputeActualFlag() throws PhoenixException {
		return getBoolean(34);
	}

	public String getActivityName() throws PhoenixException {
		return getString(35);
	}

	public Duration getRemainingLag() throws PhoenixException {
		return getDuration(36);
	}

	/**
	 * Creation date at index 37 has no setter in this class.
	 */
	public Date getCreateDate() throws PhoenixException{
		return getDate(37);
	}

	/**
	 * Last update date at index 38 has no setter in this class either.
	 */
	public Date getLastUpdateDate() throws PhoenixException{
		return getDate(38);
	}

}
