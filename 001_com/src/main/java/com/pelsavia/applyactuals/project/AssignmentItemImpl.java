/*
 * Wraps an Assignment business object as an AssignmentItem, holding the assignment's calendar, a
 * GlobalCurve and its resource-hour items as plain references. Most field accessors forward to
 * inherited helpers under fixed numeric keys, using setCost, setDuration and setQtyPerHour for
 * cost, duration and per-hour fields. getTargetDrtnHrCnt, isManualCurve, the has checks and most
 * methods ending in 2 instead call the Assignment directly, through its typed methods or its own
 * setValue and getObject. ActualCurveCalculator uses the curve strings, dates and quantities here
 * to split a manual curve into actual and remaining parts, and ActualsApplier saves the unwrapped
 * Assignment.
 */
package com.pelsavia.applyactuals.project;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.GlobalCurve;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Collection;
import java.util.Date;

public class AssignmentItemImpl extends ActualsBase implements AssignmentItem {

    private CalendarFacade calendar;
    /**
     * Held only so that getGlobalCurve can return it; nothing here derives it from the assignment.
     */
    private GlobalCurve globalCurve;
    private Collection<? extends ResourceHoursItem> resourceHours;

    public Assignment getAssignment() {
        // Casts the inherited business object, so that object must be an Assignment.
        // ActualsApplier passes this object to the DAO update.
        return (Assignment) businessObject;
    }

    /**
     * @return the calendar
     */
    @Override
    public CalendarFacade getCalendar() {
        return calendar;
    }

    /**
     * @param assignmentCalendar the calendar to set
     */
    public void setCalendar(CalendarFacade assignmentCalendar) {
        this.calendar = assignmentCalendar;
    }

    @Override
    public boolean isAutoComputeActual() throws PhoenixException {
        // ActualCurveCalculator combines this with the activity's flag: if either is set, a
        // manual-curve assignment has its curves recomputed.
        return getAssignment().getAutoComputeActualFlag();
    }

    @Override
    public Date getActEndDate() {
        return getDate(83);
    }

    @Override
    public Double getActOtQty() {
        return getDouble(85);
    }

    @Override
    public void setActOtQty(Double actOtQty) {
        setValue(85, actOtQty);
    }

    @Override
    public void setActRegQty(Double actRegQty) {
        setValue(84, actRegQty);
    }

    @Override
    public Double getActRegQty() {
        return getDouble(84);
    }

    @Override
    public void setActRegQty2(double value) {
        // Writes the same key as setActRegQty but takes a primitive, so it can never store null.
        setValue(84, value);
    }

    @Override
    public Date getActStartDate() {
        return getDate(69);
    }

    @Override
    public Double getActThisPerQty() {
        return getDouble(149);
    }

    @Override
    public void setActThisPerQty(Double value) {
        // Unlike setActRegQty, this wraps the value in a Unit before storing it.
        setValue(149, new Unit(value));
    }

    @Override
    public Double getCostPerQty() {
        return getDouble(126);
    }

    @Override
    public String getCostQtyLinkFlag() {
        return getString(117);
    }

    @Override
    public Date getReendDate() {
        return getDate(91);
    }

    @Override
    public Double getRelagDrtnHrCnt() {
        return getDouble(94);
    }

    @Override
    public Double getRemainQty() {
        return getDouble(96);
    }

    @Override
    public Double getRemainQtyPerHr() {
        return getDouble(97);
    }

    @Override
    public Date getRestartDate() {
        return getDate(90);
    }

    @Override
    public String getRollupDatesFlag() {
        return getString(113);
    }

    @Override
    public String getRsrcType() {
        return getString(114);
    }

    @Override
    public Date getTargetEndDate() {
        return getDate(62);
    }

    @Override
    public Double getTargetLagDrtnHrCnt() {
        return getDouble(66);
    }

    @Override
    public Double getTargetQty() {
        return getDouble(63);
    }

    @Override
    public Double getTargetQtyPerHr() {
        return getDouble(64);
    }

    @Override
    public Date getTargetStartDate() {
        return getDate(61);
    }

    @Override
    public void setActEndDate(Date aeDate) {
        setValue(83, aeDate);
    }

    @Override
    public void setActStartDate(Date asDate) {
        setValue(69, asDate);
    }

    @Override
    public void setActualCrv(String actualCrv) {
        // ActualCurveCalculator sets this to null for a not-started activity, to the target curve
        // for a completed one, and to the computed actual curve otherwise. setRemainCrv receives
        // the matching counterpart in each case.
        setValue(175, actualCrv);
    }

    @Override
    public void setReendDate(Date reDate) {
        setValue(91, reDate);
    }

    @Override
    public void setRemLateEndDate(Date rleDate) {
        setValue(93, rleDate);
    }

    @Override
    public void setRemLateStartDate(Date rlsDate) {
        setValue(92, rlsDate);
    }

    @Override
    public void setRemainCost(Double rCost) {
        setCost(109, rCost);
    }

    @Override
    public void setRemainCrv(String remainCrv) {
        setValue(176, remainCrv);
    }

    @Override
    public void setRemainQty(Double rQty) {
        // Stored as a plain value. For fixed-duration activities with actual duration,
        // ActualCurveCalculator replaces it with the total units of the recomputed remaining
        // profile.
        setValue(96, rQty);
    }

    @Override
    public void setRemainQtyPerHr(Double rqpHour) {
        // Per-hour rates go through setQtyPerHour. ActualCurveCalculator sets this to the
        // remaining quantity divided by the remaining duration, so 40 units over a duration of 20
        // gives 2.0, and it skips the call when the duration is zero.
        setQtyPerHour(97, rqpHour);
    }

    @Override
    public void setRestartDate(Date rsDate) {
        setValue(90, rsDate);
    }

    @Override
    public void setTargetEndDate(Date teDate) {
        setValue(62, teDate);
    }

    @Override
    public void setTargetStartDate(Date tsDate) {
        setValue(61, tsDate);
    }

    @Override
    public String getActualCrv() {
        return getString(175);
    }

    @Override
    public Integer getCurveId() {
        return getInteger(12);
    }

    @Override
    public Double getRemainCost() {
        return getDouble(109);
    }

    @Override
    public String getRemainCrv() {
        return getString(176);
    }

    @Override
    public String getTargetCrv() {
        return getString(174);
    }

    @Override
    public void setCurveId(Integer curveId) {
        // ActualCurveCalculator clears this to null when the target, actual and remaining curve
        // strings are all empty.
        setValue(12, curveId);
    }

    @Override
    public void setTargetCost(Double tCost) {
        setCost(68, tCost);
    }

    @Override
    public void setTargetCrv(String targetCrv) {
        setValue(174, targetCrv);
    }

    @Override
    public void setTargetLagDrtnHrCnt(Double tldhCnt) {
        setDuration(66, tldhCnt);
    }

    @Override
    public void setTargetQty(Double tQty) {
        setValue(63, tQty);
    }

    @Override
    public void setTargetQtyPerHr(Double tqpHr) {
        setQtyPerHour(64, tqpHr);
    }

    @Override
    public Double getTargetCost() {
        return getDouble(68);
    }

    @Override
    public void setRelagDrtnHrCnt(Double rdhCnt) {
        setDuration(94, rdhCnt);
    }

    @Override
    public void setActualRegularUnits2(Double aru) throws PhoenixException {
        // Wraps the value in a Unit and sets it through the Assignment's own setter rather than
        // the numeric-key helper.
        getAssignment().setActualRegularUnits(new Unit(aru));
    }

    @Override
    public void setActualOvertimeUnits2(Double aou) throws PhoenixException {
        getAssignment().setActualOvertimeUnits(new Unit(aou));
    }

    @Override
    public boolean isManualCurve() throws PhoenixException {
        // ActualCurveCalculator skips every assignment for which this returns false.
        return getAssignment().getHasManualCurve();
    }

    @Override
    public Double getTargetDrtnHrCnt() throws PhoenixException {
        // Unlike the field getters, this comes from the Assignment's planned duration converted
        // with doubleValue, not from a numeric-key helper.
        return getAssignment().getPlannedDuration().doubleValue();
    }

    @Override
    public GlobalCurve getGlobalCurve() {
        return globalCurve;
    }

    public void setGlobalCurve(GlobalCurve globalCurve) {
        this.globalCurve = globalCurve;
    }

    @Override
    public Unit getPendingActualRegularUnits2() throws PhoenixException {
        return getAssignment().getPendingActualRegularUnits();
    }

    @Override
    public Unit getPendingActualOvertimeUnits2() throws PhoenixException {
        return getAssignment().getPendingActualOvertimeUnits();
    }

    @Override
    public boolean isResourceTimesheet() throws PhoenixException {
        return getAssignment().getResourceTimesheetFlag();
    }

    /**
     * @param resourceHours the resourceHours to set
     */
    public void setResourceHours(Collection<? extends ResourceHoursItem> resourceHours) {
        this.resourceHours = resourceHours;
    }

    @Override
    public Collection<? extends ResourceHoursItem> getResourceHours() {
        return resourceHours;
    }

    @Override
    public double getPendingPercentComplete2() throws PhoenixException {
        return getAssignment().getPendingPercentComplete().doubleValue();
    }

    @Override
    public void setPendingPercentComplete(Double value) throws PhoenixException {
        // A null value clears the field instead of being wrapped. A non-null value is wrapped in a
        // Percent exactly as given, with no division by 100 as in the activity's
        // setPhysCompletePct.
        if (value != null)
            getAssignment().setValue(157, new Percent(value));
        else
            getAssignment().setValue(157, null);
    }

    @Override
    public double getAtCompletionUnits2() throws PhoenixException {
        return getAssignment().getAtCompletionUnits().doubleValue();
    }

    @Override
    public double getPendingRemaining2() throws PhoenixException {
        return getAssignment().getPendingRemaining().doubleValue();
    }

    @Override
    public void setTargetStartValue(Double value) throws PhoenixException {
        // Writes the raw Double straight to the Assignment under key 67, the same key that
        // hasTargetStart reads.
        getAssignment().setValue(67, value);
    }

    @Override
    public boolean hasTargetStart() throws PhoenixException {
        // Each has method only tests for a non-null value under its key on the Assignment. The has
        // methods pair with setTargetStartValue, setPendingPercentComplete, setEarlyStart and
        // setLateEnd respectively.
        return (getAssignment().getObject(67) != null);
    }

    @Override
    public boolean hasPendingPercentComplete() throws PhoenixException {
        return (getAssignment().getObject(157) != null);
    }

    @Override
    public boolean hasEarlyStart() throws PhoenixException {
        return (getAssignment().getObject(156) != null);
    }

    @Override
    public boolean hasLateEnd() throws PhoenixException {
        return (getAssignment().getObject(155) != null);
    }

    @Override
    public Duration getRemainingDuration2() throws PhoenixException {
        return getAssignment().getRemainingDuration();
    }

    @Override
    public UnitsPerTime getResourceDefaultUnitsPerTime2() throws PhoenixException {
        return getAssignment().getResourceDefaultUnitsPerTime();
    }

    @Override
    public void setActualUnits2(double actualUnits) throws PhoenixException {
        getAssignment().setActualUnits(new Unit(actualUnits));
    }

    @Override
    public void setPendingFinished2(boolean pendingFinished) throws PhoenixException {
        getAssignment().setPendingFinished(pendingFinished);
    }

    @Override
    public boolean isPendingFinished() throws PhoenixException {
        // Reads the flag that setPendingFinished2 writes on the Assignment.
        return getAssignment().getPendingFinished();
    }

    @Override
    public void setEarlyStart(Double value) throws PhoenixException {
        getAssignment().setValue(156, value);
    }

    @Override
    public void setLateEnd(Double value) throws PhoenixException {
        getAssignment().setValue(155, value);
    }

    @Override
    public Double getActOtCost() {
        return getDouble(88);
    }

    @Override
    public Double getActRegCost() {
        return getDouble(87);
    }

    @Override
    public void setActOtCost(Double actOtCost) {
        // Cost fields are written through setCost, while getActOtCost and getActRegCost read them
        // back with getDouble under the same keys.
        setCost(88, actOtCost);
    }

    @Override
    public void setActRegCost(Double actRegCost) {
        setCost(87, actRegCost);
    }

    @Override
    public void setPriorActOverUnits(final Double priorActOver) throws PhoenixException {
        // A null argument is stored as null rather than wrapped in a Unit. setPriorActRegUnits
        // follows the same rule under its own key.
        getAssignment().setValue(178, priorActOver != null ? new Unit(priorActOver) : null);
    }

    @Override
    public void setPriorActRegUnits(final Double priorActReg) throws PhoenixException {
        getAssignment().setValue(177, priorActReg != null ? new Unit(priorActReg) : null);
    }
}
