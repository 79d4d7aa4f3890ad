/*
 * Assignment contract extending the target-schedule and resource-assignment accessors with the
 * values used to post actuals. These cover regular and overtime units, pending percent complete,
 * pending actual and remaining overrides, at-completion units, prior actuals, the curve and the
 * per-day resource hours.
 */
package com.pelsavia.applyactuals.model;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.GlobalCurve;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.services.common.activities.TaskRsrcFacade;

import java.util.Collection;

public interface AssignmentActuals extends TargetSchedule, TaskRsrcFacade {

    public boolean isResourceTimesheet() throws PhoenixException;

    public boolean isAutoComputeActual() throws PhoenixException;

    public void setActualRegularUnits2(Double actualRegularQty) throws PhoenixException;

    public void setActualOvertimeUnits2(Double actualOvertimeQty) throws PhoenixException;

    public boolean hasManualCurve() throws PhoenixException;

    public GlobalCurve getCurve();

    public Collection<? extends ResourceHours> getResourceHours();

    public Unit getPendingActualRegularUnits2() throws PhoenixException;

    public Unit getPendingActualOvertimeUnits2() throws PhoenixException;

    public void setActualThisPeriodUnits(Double actualThisPeriodUnits);

    /**
     * In AssignmentActualsImpl this wraps the primitive in a Unit, so unlike the Double setters it
     * cannot receive null.
     */
    public void setActualUnits2(double au) throws PhoenixException;

    public double getPendingPercentComplete2() throws PhoenixException;

    /**
     * A null argument clears the pending percent. In AssignmentActualsImpl a non-null value is
     * wrapped as a Percent exactly as given.
     */
    public void setPendingPercentComplete(Double pcPctComp) throws PhoenixException;

    public void setAtCompletionUnits(Double remainingEarlyStart) throws PhoenixException;

    public double getAtCompletionUnits2() throws PhoenixException;

    /**
     * The has-methods report whether the matching pending or at-completion value is non-null on
     * the assignment, which lets callers tell an unset value apart from zero.
     */
    public boolean hasAtCompletionUnits() throws PhoenixException;

    public boolean hasPendingPercentComplete() throws PhoenixException;

    public boolean hasPendingActualOverride() throws PhoenixException;

    public boolean hasPendingRemainingOverride() throws PhoenixException;

    public double getPendingRemaining2() throws PhoenixException;

    public Duration getRemainingDuration2() throws PhoenixException;

    /**
     * In AssignmentActualsImpl this writes the same regular-quantity field as setActRegQty, but
     * takes a primitive instead of a Double.
     */
    public void setActualRegularQty(double auq);

    public UnitsPerTime getResourceDefaultUnitsPerTime2() throws PhoenixException;

    public void setPendingFinished2(boolean pendingFinished)  throws PhoenixException;

    public boolean isPendingFinished() throws PhoenixException;

    public void setPendingActualOverride(Double value) throws PhoenixException;

    public void setPendingRemainingOverride(Double value) throws PhoenixException;

    void setPriorActualRegularUnits(Double priorActualRegular) throws PhoenixException;

    void setPriorActualOvertimeUnits(Double priorActualOvertime) throws PhoenixException;

}
