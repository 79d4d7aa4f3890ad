/*
 * Wraps an Activity business object as an ActualsActivity, exposing its fields through typed
 * getters and setters and carrying the related assignments, cost items, calendar and owning
 * project. Each field accessor forwards to an inherited get or set helper with a fixed numeric
 * key, and the getter and setter of a property use the same key; for example, getActEndDate and
 * setActEndDate both use 79. The collections, calendar and project are plain references filled by
 * setters. ActualsApplier reads the activity and its collections, and ActualCurveCalculator reads
 * its status, dates, project and assignments.
 */
package com.pelsavia.applyactuals.project;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.value.Percent;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Collection;
import java.util.Date;

/**
 * Implementation of {@link ActualsActivity}
 *
 */
public class ActualsActivityImpl extends ActualsBase implements ActualsActivity {
    /**
     * May be null. ActualsApplier checks for null before iterating, but ActualCurveCalculator
     * iterates it without a check.
     */
    private Collection<? extends AssignmentItem> assignments;
    private CalendarFacade calendar;
    private ActualsSource project;
    private Collection<? extends CostItem> costs;
    /**
     * Defaults to false and changes only through setAllNonDrivingTimesheet.
     */
    private boolean m_allNonDrivingTimesheet = false;

    @Override
    public boolean isAllNonDrivingTimesheet() {
        return m_allNonDrivingTimesheet;
    }

    public void setAllNonDrivingTimesheet(boolean m_allNonDrivingTimesheet) {
        this.m_allNonDrivingTimesheet = m_allNonDrivingTimesheet;
    }

    public Activity getActivity() {
        // Casts the inherited business object, so that object must be an Activity. ActualsApplier
        // saves this object and reads its activity code for error messages.
        return (Activity)businessObject;
    }

    /**
     * @return the calendar
     */
    @Override
    public CalendarFacade getCalendar() {
        return calendar;
    }

    /**
     * @return the assignments
     */
    @Override
    public Collection<? extends AssignmentItem> getAssignments() {
        return assignments;
    }

    @Override
    public boolean isAutoComputeActual() throws PhoenixException {
        // Reads the flag from the Activity's own typed getter rather than through a numeric-key
        // helper. ActualCurveCalculator splits an assignment's curves when either this flag or the
        // assignment's own flag is set.
        return (getActivity()).getAutoComputeActualFlag();
    }

    /**
     * @param calendar the calendar to set
     */
    public void setCalendar(CalendarFacade calendar) {
        this.calendar = calendar;
    }

    /**
     * @param assignments the assignments to set
     */
    public void setAssignments(Collection<? extends AssignmentItem> assignments) {
        this.assignments = assignments;
    }

    @Override
    public String getActivityName() {
        return getString(43);
    }

    @Override
    public Date getActEndDate() {
        return getDate(79);
    }

    @Override
    public Double getActEquipQty() {
        return getDouble(91);
    }

    @Override
    public Date getActStartDate() {
        return getDate(78);
    }

    @Override
    public Double getActWorkQty() {
        return getDouble(86);
    }

    @Override
    public String getDurationType() {
        return getString(183);
    }

    @Override
    public Date getReendDate() {
        return getDate(121);
    }

    @Override
    public Double getRemainDrtnHrCnt() {
        return getDouble(124);
    }

    @Override
    public Date getRestartDate() {
        return getDate(120);
    }

    @Override
    public Date getResumeDate() {
        return getDate(167);
    }

    @Override
    public Date getReviewEndDate() {
        return getDate(54);
    }

    @Override
    public String getReviewType() {
        return getString(53);
    }

    @Override
    public String getStatusCode() {
        // ActualCurveCalculator compares this value with the NOT_STARTED and COMPLETED status
        // strings to choose between copying the target curve and splitting it.
        return getString(177);
    }

    @Override
    public Date getSuspendDate() {
        // The suspend and resume dates are passed into the duration calculation that measures how
        // much of an in-progress assignment lies before the project's last recalc date.
        return getDate(166);
    }

    @Override
    public Double getTargetDrtnHrCnt() {
        return getDouble(69);
    }

    @Override
    public Date getTargetEndDate() {
        return getDate(68);
    }

    @Override
    public Date getTargetStartDate() {
        return getDate(67);
    }

    @Override
    public String getTaskType() {
        return getString(44);
    }

    @Override
    public void setActEndDate(Date aeDate) {
        setValue(79, aeDate);
    }

    @Override
    public void setActEquipQty(Double aeQty) {
        setValue(91, aeQty);
    }

    @Override
    public void setActStartDate(Date asDate) {
        setValue(78, asDate);
    }

    @Override
    public void setActThisPerEquipQty(Double atpeQty) {
        setValue(255, atpeQty);
    }

    @Override
    public void setActThisPerWorkQty(Double atpwQty) {
        setValue(254, atpwQty);
    }

    @Override
    public void setActWorkQty(Double awQty) {
        setValue(86, awQty);
    }

    @Override
    public void setEarlyEndDate(Date eeDate) {
        setValue(157, eeDate);
    }

    @Override
    public void setEarlyStartDate(Date esDate) {
        setValue(156, esDate);
    }

    @Override
    public void setExpectEndDate(Date eeDate) {
        setValue(165, eeDate);
    }

    @Override
    public void setFreeFloatHrCnt(Double ffhCnt) {
        // Float and duration hour counts are written through setDuration but read back through
        // getDouble, so reads and writes of these keys go through different helpers.
        setDuration(221, ffhCnt);
    }

    @Override
    public void setLateEndDate(Date leDate) {
        setValue(155, leDate);
    }

    @Override
    public void setLateStartDate(Date lsDate) {
        setValue(154, lsDate);
    }

    @Override
    public void setPhysCompletePct(Double pcPct) {
        // The argument is a percentage that is divided by 100 before wrapping, so 75.0 is stored
        // as Percent(0.75). The argument is unboxed for the division and must not be null.
        setValue(195, new Percent(pcPct/100));
    }

    @Override
    public void setReendDate(Date reDate) {
        setValue(121, reDate);
    }

    @Override
    public void setRemLateEndDate(Date rleDate) {
        setValue(123, rleDate);
    }

    @Override
    public void setRemLateStartDate(Date rlsDate) {
        setValue(122, rlsDate);
    }

    @Override
    public void setRemainDrtnHrCnt(Double rdhCnt) {
        setDuration(124, rdhCnt);
    }

    @Override
    public void setRemainEquipQty(Double reQty) {
        setValue(132, reQty);
    }

    @Override
    public void setRemainWorkQty(Double rwQty) {
        setValue(130, rwQty);
    }

    @Override
    public void setRestartDate(Date rsDate) {
        setValue(120, rsDate);
    }

    @Override
    public void setReviewEndDate(Date reDate) {
        setValue(54, reDate);
    }

    @Override
    public void setReviewType(String rType) {
        setValue(53, rType);
    }

    @Override
    public void setStatusCode(String sCode) {
        setValue(177, sCode);
    }

    @Override
    public void setTargetDrtnHrCnt(Double tdhCnt) {
        setDuration(69, tdhCnt);
    }

    @Override
    public void setTargetEndDate(Date teDate) {
        setValue(68, teDate);
    }

    @Override
    public void setTargetEquipQty(Double teQty) {
        setValue(71, teQty);
    }

    @Override
    public void setTargetStartDate(Date tsDate) {
        setValue(67, tsDate);
    }

    @Override
    public void setTargetWorkQty(Double twQty) {
        setValue(70, twQty);
    }

    @Override
    public void setTotalFloatHrCnt(Double tfHCnt) {
        setDuration(216, tfHCnt);
    }

    @Override
    public Date getRemLateEndDate() {
        return getDate(123);
    }

    @Override
    public Double getTargetEquipQty() {
        return getDouble(71);
    }

    @Override
    public Double getTargetWorkQty() {
        return getDouble(70);
    }

    /**
     * @return project that owns the activity.
     */
    @Override
    public ActualsSource getProject() {
        // ActualCurveCalculator takes the project's last recalc date from here as the end of the
        // actual duration, so the project must be set before curves are split.
        return project;
    }

    /**
     * @param project the project that owns the activity.
     */
    public void setProject(ActualsSource project) {
        this.project = project;
    }

    @Override
    public Double getRemainEquipQty() {
        return getDouble(132);
    }

    @Override
    public Double getRemainWorkQty() {
        return getDouble(130);
    }


    /**
     * @return the costs
     */
    @Override
    public Collection<? extends CostItem> getCosts() {
        // May be null, in which case ActualsApplier saves no expenses for this activity.
        return costs;
    }


    /**
     * @param costs the costs to set
     */
    public void setCosts(Collection<? extends CostItem> costs) {
        this.costs = costs;
    }

}
