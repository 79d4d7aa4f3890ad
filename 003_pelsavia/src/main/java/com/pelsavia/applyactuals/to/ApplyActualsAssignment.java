/*
 * Contract for one resource assignment while actuals are applied. It extends the task-resource
 * facade and planned-dates provider with auto-compute and timesheet flags and a manual-curve
 * check. It also adds pending progress values: regular and overtime units, percent complete,
 * remaining and finished. Setters write actual, prior and pending units. Most pending values come
 * as get, has and set groups, where the has method reports whether the value is set at all.
 */
package com.pelsavia.applyactuals.to;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.GlobalCurve;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.services.common.activities.TaskRsrcFacade;

import java.util.Collection;

public interface ApplyActualsAssignment extends TaskRsrcFacade, ApplyActualsPlannedDatesProvider
{
	/**
	 * Whether values of ETO fields should be
	 * computed based on progress, or overwritten.
	 * @persistent
	 */
	public boolean getAutoComputeActualFlag() 
	  throws PhoenixException;


	/**
	 * Takes a boxed Double; the implementation wraps it in a Unit before handing it to the
	 * assignment.
	 */
	public abstract void setActualRegularUnits(Double aru)
	  throws PhoenixException;


  public abstract void setActualOvertimeUnits(Double aou)
    throws PhoenixException;

  /**
   * Whether or not activity should use a manual curve.
   */
  public boolean getHasManualCurve()
    throws PhoenixException;


  /**
   * Helper method to fetch a manual curve.
   */
  public GlobalCurve getGlobalCurve();

  public void setActThisPerQty(Double value);

  public Unit getPendingActualRegularUnits()
    throws PhoenixException;


  public Unit getPendingActualOvertimeUnits()
    throws PhoenixException;


  public boolean getResourceTimesheetFlag()
    throws PhoenixException;


  public Collection<? extends ApplyActualsResourceHour> getResourceHours();


  public double getPendingPercentComplete()
    throws PhoenixException;


  public double getAtCompletionUnits()
    throws PhoenixException;


  public void setPendingPercentComplete(Double value)
    throws PhoenixException;


  public void setPendingRemaining(Double value)
    throws PhoenixException;

  public double getPendingRemaining()
    throws PhoenixException;


  /**
   * Primitive overload; ApplyActualsAssignmentImpl also has a Double version of this name that the
   * interface does not expose.
   */
  public void setActRegQty(double value);


  public boolean getTimesheetFlag()
    throws PhoenixException;

  public boolean hasPendingRemaining()
    throws PhoenixException;

  public boolean hasPendingPercentComplete()
    throws PhoenixException;

  public Duration getRemainDrtnHrCnt()
    throws PhoenixException;

  public UnitsPerTime getResourceDefaultUnitsPerTime()
    throws PhoenixException;

  public void setActualUnits(double actualUnits)
    throws PhoenixException;

  public boolean hasPendingActualRegularUnits()
    throws PhoenixException;

  public boolean hasPendingActualOvertimeUnits()
    throws PhoenixException;

  public void setPendingFinished(boolean pendingFinished)
    throws PhoenixException;

  /**
   * The implementation writes the argument as given, null included, into the field that
   * hasPendingActualRegularUnits tests.
   */
  public void setPendingActualRegularUnits(Double value) throws PhoenixException;

  public void setPendingActualOvertimeUnits(Double value) throws PhoenixException;

  public boolean getPendingFinished()
    throws PhoenixException;

  public void setRemainingDuration(Double remainingDuration);
  
  /**
   * The implementation writes null as null rather than wrapping it in a Unit.
   */
  public void setPriorActualRegularUnits(Double priorActReg)     
    throws PhoenixException;

  public void setPriorActualOvertimeUnits(Double priorActOver)     
    throws PhoenixException;
}
