/*
 * Adapts an Assignment business object to AssignmentActuals using two access styles. Plain
 * schedule, quantity, cost and curve-name accessors go through the BusinessObjectWrapper field
 * helpers, which turn a PhoenixException into a RuntimeException. The methods that declare
 * PhoenixException instead call the typed Assignment accessors or Assignment.setValue directly, so
 * the checked exception reaches the caller. Pending values, overrides and prior actuals are
 * written by field number, and the has-methods test those same fields for null. Calendar, curve
 * and resource hours are held on the wrapper and filled by the caller, so they stay null until
 * set.
 */
package com.pelsavia.applyactuals.model;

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

public class AssignmentActualsImpl extends BusinessObjectWrapper implements AssignmentActuals {

	private CalendarFacade calendar;
	/**
	 * Curve object supplied through setCurve; it is kept apart from the curve id in field 12 and
	 * from hasManualCurve, which reads the Assignment.
	 */
	private GlobalCurve curve;
	private Collection<? extends ResourceHours> resourceHours;

    /**
     * The wrapped object must be an Assignment, or each typed accessor below throws a
     * ClassCastException.
     */
    public Assignment getAssignment() {
		return (Assignment) businessObject;
	}

    @Override
    public CalendarFacade getCalendar() {
		return calendar;
	}

	public void setCalendar(CalendarFacade assignmentCalendar) {
		this.calendar = assignmentCalendar;
    }

    @Override
    public boolean isAutoComputeActual() throws PhoenixException {
        return getAssignment().getAutoComputeActualFlag();
    }

    @Override
    public Date getActEndDate() {
        return getDateField(77);
    }

    /**
     * The overtime quantity uses field 79 for both read and write, and the setter stores it
     * wrapped as a Unit.
     */
    @Override
    public Double getActOtQty() {
        return getDoubleField(79);
    }

    @Override
    public void setActOtQty(Double actOtQty) {
        setUnitField(79, actOtQty);
    }

    @Override
    public void setActRegQty(Double actRegQty) {
        setUnitField(78, actRegQty);
    }

    @Override
    public Double getActRegQty() {
        return getDoubleField(78);
    }

    /**
     * Writes field 78, the same field as setActRegQty, but from a primitive double, so a null
     * cannot be passed in.
     */
    @Override
    public void setActualRegularQty(double value) {
        setUnitField(78, value);
    }

    @Override
    public Date getActStartDate() {
        return getDateField(63);
    }

    @Override
    public Double getActThisPerQty() {
        return getDoubleField(143);
    }

    /**
     * Stores the value as a Unit built inline, which is the same storage a Unit-field setter
     * gives; getActThisPerQty reads it back from field 143.
     */
    @Override
    public void setActualThisPeriodUnits(Double value) {
        setField(143, new Unit(value));
    }

    @Override
    public Double getCostPerQty() {
        return getDoubleField(120);
    }

    @Override
    public String getCostQtyLinkFlag() {
        return getStringField(111);
    }

    @Override
    public Date getReendDate() {
        return getDateField(85);
    }

    @Override
    public Double getRelagDrtnHrCnt() {
        return getDoubleField(88);
    }

    @Override
    public Double getRemainQty() {
        return getDoubleField(90);
    }

    @Override
    public Double getRemainQtyPerHr() {
        return getDoubleField(91);
    }

    @Override
    public Date getRestartDate() {
        return getDateField(84);
    }

    @Override
    public String getRollupDatesFlag() {
        return getStringField(107);
    }

    @Override
    public String getRsrcType() {
        return getStringField(108);
    }

    @Override
    public Date getTargetEndDate() {
        return getDateField(56);
    }

    @Override
    public Double getTargetLagDrtnHrCnt() {
        return getDoubleField(60);
    }

    @Override
    public Double getTargetQty() {
        return getDoubleField(57);
    }

    @Override
    public Double getTargetQtyPerHr() {
        return getDoubleField(58);
    }

    @Override
    public Date getTargetStartDate() {
        return getDateField(55);
    }

    @Override
    public void setActEndDate(Date aeDate) {
        setField(77, aeDate);
    }

    @Override
    public void setActStartDate(Date asDate) {
        setField(63, asDate);
    }

    @Override
    public void setActualCrv(String actualCrv) {
        setField(169, actualCrv);
    }

    @Override
    public void setReendDate(Date reDate) {
        setField(85, reDate);
    }

    @Override
    public void setRemLateEndDate(Date rleDate) {
        setField(87, rleDate);
    }

    @Override
    public void setRemLateStartDate(Date rlsDate) {
        setField(86, rlsDate);
    }

    /**
     * Costs are stored wrapped as Cost, whereas quantities go in as Unit.
     */
    @Override
    public void setRemainCost(Double rCost) {
        setCostField(103, rCost);
    }

    @Override
    public void setRemainCrv(String remainCrv) {
        setField(170, remainCrv);
    }

    @Override
    public void setRemainQty(Double rQty) {
        setUnitField(90, rQty);
    }

    /**
     * Per-hour rates are wrapped as UnitsPerTime before being stored in field 91, which
     * getRemainQtyPerHr reads back as a Double.
     */
    @Override
    public void setRemainQtyPerHr(Double rqpHour) {
        setUnitsPerTimeField(91, rqpHour);
    }

    @Override
    public void setRestartDate(Date rsDate) {
        setField(84, rsDate);
    }

    @Override
    public void setTargetEndDate(Date teDate) {
        setField(56, teDate);
    }

    @Override
    public void setTargetStartDate(Date tsDate) {
        setField(55, tsDate);
    }

    @Override
    public String getActualCrv() {
        return getStringField(169);
    }

    @Override
    public Integer getCurveId() {
        return getIntField(12);
    }

    @Override
    public Double getRemainCost() {
        return getDoubleField(103);
    }

    @Override
    public String getRemainCrv() {
        return getStringField(170);
    }

    @Override
    public String getTargetCrv() {
        return getStringField(168);
    }

    /**
     * The curve id is written as a raw Integer and read back through getIntField.
     */
    @Override
    public void setCurveId(Integer curveId) {
        setField(12, curveId);
    }

    @Override
    public void setTargetCost(Double tCost) {
        setCostField(62, tCost);
    }

    @Override
    public void setTargetCrv(String targetCrv) {
        setField(168, targetCrv);
    }

    @Override
    public void setTargetLagDrtnHrCnt(Double tldhCnt) {
        setDurationField(60, tldhCnt);
    }

    @Override
    public void setTargetQty(Double tQty) {
        setUnitField(57, tQty);
    }

    @Override
    public void setTargetQtyPerHr(Double tqpHr) {
        setUnitsPerTimeField(58, tqpHr);
    }

    @Override
    public Double getTargetCost() {
        return getDoubleField(62);
    }

    @Override
    public void setRelagDrtnHrCnt(Double rdhCnt) {
        setDurationField(88, rdhCnt);
    }

    /**
     * Goes through the typed Assignment setter instead of a numbered field, so a PhoenixException
     * propagates instead of being wrapped.
     */
    @Override
    public void setActualRegularUnits2(Double aru) throws PhoenixException {
        getAssignment().setActualRegularUnits(new Unit(aru));
    }

    @Override
    public void setActualOvertimeUnits2(Double aou) throws PhoenixException {
        getAssignment().setActualOvertimeUnits(new Unit(aou));
    }

    @Override
    public boolean hasManualCurve() throws PhoenixException {
        return getAssignment().getHasManualCurve();
    }

    /**
     * Taken from the Assignment's planned duration rather than from a stored hour count.
     * getPlannedDuration must return non-null, since doubleValue is called on its result.
     */
    @Override
    public Double getTargetDrtnHrCnt() throws PhoenixException {
        return getAssignment().getPlannedDuration().doubleValue();
    }

    @Override
    public GlobalCurve getCurve() {
        return curve;
    }

    public void setCurve(GlobalCurve curve) {
        this.curve = curve;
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
     * Keeps the caller's collection reference itself, and getResourceHours returns that same
     * reference.
     */
    public void setResourceHours(Collection<? extends ResourceHours> resourceHours) {
        this.resourceHours = resourceHours;
    }

    @Override
    public Collection<? extends ResourceHours> getResourceHours() {
        return resourceHours;
    }

    /**
     * Unwraps the typed pending percent with doubleValue, so the accessor's result must be
     * non-null.
     */
    @Override
    public double getPendingPercentComplete2() throws PhoenixException {
        return getAssignment().getPendingPercentComplete().doubleValue();
    }

    /**
     * Field 151 holds the pending percent. A null is stored as null, and a non-null value is
     * wrapped in a Percent exactly as given, so 45.0 becomes Percent(45.0).
     */
    @Override
    public void setPendingPercentComplete(Double value) throws PhoenixException {
        if (value != null) {
            getAssignment().setValue(151, new Percent(value));
        } else {
            getAssignment().setValue(151, null);
        }
    }

    @Override
    public double getAtCompletionUnits2() throws PhoenixException {
        return getAssignment().getAtCompletionUnits().doubleValue();
    }

    @Override
    public double getPendingRemaining2() throws PhoenixException {
        return getAssignment().getPendingRemaining().doubleValue();
    }

    /**
     * Stores the Double in field 61 without wrapping it, and hasAtCompletionUnits tests that field
     * for null.
     */
    @Override
    public void setAtCompletionUnits(Double value) throws PhoenixException {
        getAssignment().setValue(61, value);
    }

    @Override
    public boolean hasAtCompletionUnits() throws PhoenixException {
        return getAssignment().getObject(61) != null;
    }

    /**
     * The presence tests read the raw objects at fields 151, 150 and 149, which are the same
     * fields the pending-percent and override setters write.
     */
    @Override
    public boolean hasPendingPercentComplete() throws PhoenixException {
        return (getAssignment().getObject(151)) != null;
    }

    @Override
    public boolean hasPendingActualOverride() throws PhoenixException {
        return (getAssignment().getObject(150)) != null;
    }

    @Override
    public boolean hasPendingRemainingOverride() throws PhoenixException {
        return (getAssignment().getObject(149)) != null;
    }

    @Override
    public Duration getRemainingDuration2() throws PhoenixException {
        return getAssignment().getRemainingDuration();
    }

    @Override
    public UnitsPerTime getResourceDefaultUnitsPerTime2() throws PhoenixException {
        return getAssignment().getResourceDefaultUnitsPerTime();
    }

    /**
     * Wraps the primitive as a Unit and hands it to the typed setter, so a PhoenixException
     * reaches the caller.
     */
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
        return getAssignment().getPendingFinished();
    }

    /**
     * Overrides are stored as raw Double values, whereas the prior-actual setters wrap theirs in a
     * Unit.
     */
    @Override
    public void setPendingActualOverride(Double value) throws PhoenixException {
        getAssignment().setValue(150, value);
    }

    @Override
    public void setPendingRemainingOverride(Double value) throws PhoenixException {
        getAssignment().setValue(149, value);
    }

    /**
     * Regular and overtime actual costs sit in fields 81 and 82, and their setters wrap the values
     * as Cost.
     */
    @Override
    public Double getActOtCost() {
        return getDoubleField(82);
    }

    @Override
    public Double getActRegCost() {
        return getDoubleField(81);
    }

    @Override
    public void setActOtCost(Double actOtCost) {
        setCostField(82, actOtCost);
    }

    @Override
    public void setActRegCost(Double actRegCost) {
        setCostField(81, actRegCost);
    }

    /**
     * A null argument is passed through as null; any other value is wrapped as a Unit and stored
     * in field 172.
     */
    @Override
    public void setPriorActualOvertimeUnits(Double priorActOver) throws PhoenixException {
        getAssignment().setValue(172, priorActOver != null ? new Unit(priorActOver) : null);
    }

    /**
     * Regular counterpart of the overtime setter above, writing field 171.
     */
    @Override
    public void setPriorActualRegularUnits(Double priorActReg) throws PhoenixException {
        getAssignment().setValue(171, priorActReg != null ? new Unit(priorActReg) : null);
    }
}
