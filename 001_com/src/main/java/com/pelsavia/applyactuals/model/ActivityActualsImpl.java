/*
 * Adapts an Activity business object to ActivityActuals by mapping each schedule, quantity and
 * date accessor onto a numbered field of the wrapped object through the BusinessObjectWrapper
 * helpers. Calendar, project, assignments, expenses and the non-driving-timesheet flag are held in
 * plain fields that a caller fills through the setters. They are not read from the business
 * object, so they stay null, or false, until set. setBusinessObject must be called before any
 * field accessor, since each one dereferences the wrapped object. Quantities are stored wrapped as
 * Unit, hour counts as Duration, and dates and strings as given.
 */
package com.pelsavia.applyactuals.model;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.value.Percent;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Collection;
import java.util.Date;

public class ActivityActualsImpl extends BusinessObjectWrapper implements ActivityActuals {

	private CalendarFacade calendar;
	private ProjectActuals project;
	private Collection<? extends AssignmentActuals> assignments;
	private Collection<? extends ExpenseActuals> expenses;
	/**
	 * Plain flag kept on the wrapper, not in the Activity; it is false until
	 * setAllNonDrivingTimesheet is called.
	 */
	private boolean allNonDrivingTimesheet = false;

	@Override
	public boolean isAllNonDrivingTimesheet() {
		return allNonDrivingTimesheet;
	}

	public void setAllNonDrivingTimesheet(boolean allNonDrivingTimesheet) {
		this.allNonDrivingTimesheet = allNonDrivingTimesheet;
	}

    /**
     * Casts the wrapped object, so a ClassCastException follows if setBusinessObject was given
     * something other than an Activity.
     */
    public Activity getActivity() {
		return (Activity) businessObject;
	}

    @Override
    public CalendarFacade getCalendar() {
		return calendar;
	}

    @Override
    public Collection<? extends AssignmentActuals> getAssignments() {
		return assignments;
	}

    /**
     * Reads through the typed Activity accessor, so a PhoenixException reaches the caller as a
     * checked exception instead of being wrapped in a RuntimeException as it is in the field
     * getters.
     */
    @Override
    public boolean isAutoComputeActual() throws PhoenixException {
		return getActivity().getAutoComputeActualFlag();
	}

	/**
	 * The calendar is supplied from outside rather than derived from the Activity, and getCalendar
	 * returns null until it is set.
	 */
	public void setCalendar(CalendarFacade calendarFacade) {
		this.calendar = calendarFacade;
	}

	public void setAssignments(Collection<? extends AssignmentActuals> assignments) {
		this.assignments = assignments;
	}

    @Override
    public String getActivityType() {
        return getStringField(43);
    }


    /**
     * Shares field 79 with setActEndDate, so a date written there is read back here.
     */
    @Override
	public Date getActEndDate() {
        return getDateField(79);
	}

    @Override
	public Double getActEquipQty() {
        return getDoubleField(91);
	}

    @Override
	public Date getActStartDate() {
        return getDateField(78);
	}

    @Override
	public Double getActWorkQty() {
        return getDoubleField(86);
	}

    @Override
	public String getDurationType() {
        return getStringField(180);
	}

    @Override
	public Date getReendDate() {
        return getDateField(121);
	}

    @Override
	public Double getRemainDrtnHrCnt() {
        return getDoubleField(124);
	}

    @Override
	public Date getRestartDate() {
        return getDateField(120);
	}

    @Override
	public Date getResumeDate() {
        return getDateField(164);
	}

    @Override
	public Date getReviewEndDate() {
        return getDateField(54);
	}

    @Override
	public String getReviewType() {
        return getStringField(53);
	}

    @Override
	public String getStatusCode() {
        return getStringField(174);
	}

    @Override
	public Date getSuspendDate() {
        return getDateField(163);
	}

    @Override
	public Double getTargetDrtnHrCnt() {
        return getDoubleField(69);
	}

    @Override
	public Date getTargetEndDate() {
        return getDateField(68);
	}

    @Override
	public Date getTargetStartDate() {
        return getDateField(67);
	}

    @Override
	public String getTaskType() {
        return getStringField(44);
	}

    @Override
	public void setActEndDate(Date aeDate) {
        setField(79, aeDate);
	}

    /**
     * Stores the quantity wrapped as a Unit in the same field that getActEquipQty reads back as a
     * Double.
     */
    @Override
	public void setActEquipQty(Double aeQty) {
        setUnitField(91, aeQty);
	}

    @Override
	public void setActStartDate(Date asDate) {
        setField(78, asDate);
	}

    @Override
	public void setActThisPerEquipQty(Double atpeQty) {
        setUnitField(252, atpeQty);
	}

    @Override
	public void setActThisPerWorkQty(Double atpwQty) {
        setUnitField(251, atpwQty);
	}

    @Override
	public void setActWorkQty(Double awQty) {
        setUnitField(86, awQty);
	}

    @Override
	public void setEarlyEndDate(Date eeDate) {
        setField(157, eeDate);
	}

    @Override
	public void setEarlyStartDate(Date esDate) {
        setField(156, esDate);
	}

    @Override
	public void setExpectEndDate(Date eeDate) {
        setField(162, eeDate);
	}

    /**
     * Hour counts such as this float are wrapped as Duration rather than Unit before being stored.
     */
    @Override
	public void setFreeFloatHrCnt(Double ffhCnt) {
        setDurationField(218, ffhCnt);
	}

    @Override
	public void setLateEndDate(Date leDate) {
        setField(155, leDate);
	}

    @Override
	public void setLateStartDate(Date lsDate) {
        setField(154, lsDate);
	}

    /**
     * Converts a whole-number percentage to a fraction before wrapping it, so 45.0 becomes
     * Percent(0.45). pcPct must be non-null, because the division unboxes it.
     */
    @Override
	public void setPhysCompletePct(Double pcPct) {
        setField(192, new Percent(pcPct / 100));
	}

    @Override
	public void setReendDate(Date reDate) {
        setField(121, reDate);
	}

    @Override
	public void setRemLateEndDate(Date rleDate) {
        setField(123, rleDate);
	}

    @Override
	public void setRemLateStartDate(Date rlsDate) {
        setField(122, rlsDate);
	}

    /**
     * Paired with getRemainDrtnHrCnt on field 124: the write wraps the value as a Duration, while
     * the read returns the raw Double.
     */
    @Override
	public void setRemainDrtnHrCnt(Double rdhCnt) {
        setDurationField(124, rdhCnt);
	}

    @Override
	public void setRemainEquipQty(Double reQty) {
        setUnitField(132, reQty);
	}

    @Override
	public void setRemainWorkQty(Double rwQty) {
        setUnitField(130, rwQty);
	}

    @Override
	public void setRestartDate(Date rsDate) {
        setField(120, rsDate);
	}

    @Override
	public void setReviewEndDate(Date reDate) {
        setField(54, reDate);
	}

    @Override
	public void setReviewType(String rType) {
        setField(53, rType);
	}

    /**
     * The status code is written as the raw String, which is the same value getStatusCode reads
     * back.
     */
    @Override
	public void setStatusCode(String sCode) {
        setField(174, sCode);
	}

    @Override
	public void setTargetDrtnHrCnt(Double tdhCnt) {
        setDurationField(69, tdhCnt);
	}

    @Override
	public void setTargetEndDate(Date teDate) {
        setField(68, teDate);
	}

    @Override
	public void setTargetEquipQty(Double teQty) {
        setUnitField(71, teQty);
	}

    @Override
	public void setTargetStartDate(Date tsDate) {
        setField(67, tsDate);
	}

    @Override
	public void setTargetWorkQty(Double twQty) {
        setUnitField(70, twQty);
	}

    @Override
	public void setTotalFloatHrCnt(Double tfHCnt) {
        setDurationField(213, tfHCnt);
	}

    @Override
	public Date getRemLateEndDate() {
        return getDateField(123);
	}

    @Override
	public Double getTargetEquipQty() {
        return getDoubleField(71);
	}

    @Override
	public Double getTargetWorkQty() {
        return getDoubleField(70);
	}

    @Override
	public ProjectActuals getProject() {
		return project;
	}

	/**
	 * The project link is held on the wrapper, is set by the caller, and is null until this setter
	 * runs.
	 */
	public void setProject(ProjectActuals project) {
		this.project = project;
	}

    @Override
	public Double getRemainEquipQty() {
        return getDoubleField(132);
	}

    @Override
	public Double getRemainWorkQty() {
        return getDoubleField(130);
	}

    @Override
	public Collection<? extends ExpenseActuals> getExpenses() {
		return expenses;
	}

	/**
	 * Keeps the given collection reference itself, and getExpenses returns that same reference.
	 */
	public void setExpenses(Collection<? extends ExpenseActuals> costs) {
		this.expenses = costs;
	}

}
