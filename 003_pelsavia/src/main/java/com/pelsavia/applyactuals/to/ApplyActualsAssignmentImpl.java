/*
 * Wraps an assignment business object for the apply-actuals step. Dates, quantities, rates, curves
 * and hour counts are read and written by field number through the inherited typed helpers, and
 * each getter uses the same number as its matching setter. Flags, planned duration, pending values
 * and actual units go through the cast Assignment's own methods or its setValue and getObject.
 * Pending values are written raw or wrapped in Unit or Percent, and the has methods test the same
 * field numbers. Calendar, manual curve and resource hours live only in this wrapper and stay null
 * until set.
 */
package com.pelsavia.applyactuals.to;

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

public class ApplyActualsAssignmentImpl extends ApplyActualsServerBOWrapper implements ApplyActualsAssignment
{
	/**
	 * Assignment Calendar
	 */
	private CalendarFacade m_calendar;
	/**
	 * No-BO based manual curve
	 */
	private GlobalCurve m_globalCurve;

  /**
   * Resource hour rows handed in through setResourceHours, kept as the same reference; null until
   * set.
   */
  private Collection<? extends ApplyActualsResourceHour> m_resourceHours;
	//Attribute Accessors (values are addressed by business object field number)
  public Assignment getAssignment() {
    // The cast requires m_businessObject to be an Assignment; every method that goes through
    // getAssignment throws ClassCastException otherwise.
    return (Assignment)m_businessObject;
  }


  /**
	 * @return assignmentCalendar
	 */
	public CalendarFacade getCalendar()
	{
		return m_calendar;
	}
	
	/**
	 * @param assignmentCalendar the assignmentCalendar to set
	 */
	public void setCalendar(CalendarFacade assignmentCalendar)
	{
		this.m_calendar = assignmentCalendar;
	}

  /**
   * Whether values of ETO fields should be
   * computed based on progress, or overwritten.
   * @persistent
   */
  public boolean getAutoComputeActualFlag()  throws PhoenixException {
    return getAssignment().getAutoComputeActualFlag();
  }

  public Date getActEndDate() {
  		return this.getDate(73);
  	}

  public Double getActOtQty() {
    return this.getDouble(75);
  }

  public void setActOtQty(Double actOtQty) {
    this.setUnit(75, actOtQty);
  }
  /**
   * Both setActRegQty overloads write field 74. This one takes a Double, and the primitive one
   * below is the one the interface declares. A call with a double value picks the primitive
   * overload, and a call with a Double object picks this one.
   */
  public void setActRegQty(Double actRegQty) {
    this.setUnit(74, actRegQty);
  }

  public Double getActRegQty() {
    return this.getDouble(74);
  }

  public void setActRegQty(double value) {
    this.setUnit(74, value);
  }


  public Date getActStartDate() {
    return this.getDate(53);
  }

  public Double getActThisPerQty() {
    return this.getDouble(156);
  }


  public void setActThisPerQty(Double value) {
    // Unlike the other quantity setters, this wraps the value in a Unit and uses setValue rather
    // than setUnit.
    this.setValue(156, new Unit(value) );
  }

  public String getCostQtyLinkFlag() {
    return this.getString(121);
  }

  public Date getReendDate() {
    return this.getDate(90);
  }

  public Double getRelagDrtnHrCnt() {
    return this.getDouble(93);
  }

  public Double getRemainQty() {
    return this.getDouble(95);
  }

  public Double getRemainQtyPerHr() {
    return this.getDouble(96);
  }

  public Date getRestartDate() {
    return this.getDate(89);
  }

  public String getRollupDatesFlag() {
    return this.getString(117);
  }

  public String getRsrcType() {
    return this.getString(118);
  }

  public Date getTargetEndDate() {
    return this.getDate(43);
  }

  public Double getTargetLagDrtnHrCnt() {
    return this.getDouble(47);
  }

  public Double getTargetQty() {
    return this.getDouble(44);
  }

  public Double getTargetQtyPerHr() {
    return this.getDouble(45);
  }

  public Date getTargetStartDate() {
    return this.getDate(42);
  }

  public void setActEndDate(Date aeDate) {
    this.setValue( 73, aeDate);
  }

  public void setActStartDate(Date asDate) {
    this.setValue( 53, asDate);
  }

  public void setActualCrv(String actualCrv) {
    this.setValue(185, actualCrv);
  }

  public void setReendDate(Date reDate) {
    this.setValue( 90, reDate);
  }

  public void setRemLateEndDate(Date rleDate) {
    this.setValue(92, rleDate);
  }

  public void setRemLateStartDate(Date rlsDate) {
    this.setValue(91, rlsDate);
  }

  public void setRemainCrv(String remainCrv) {
    this.setValue(186, remainCrv);
  }

  public void setRemainQty(Double rQty) {
    this.setUnit(95, rQty);
  }

  public void setRemainQtyPerHr(Double rqpHour) {
    this.setUnitsPerTime(96, rqpHour);
  }

  public void setRestartDate(Date rsDate) {
    this.setValue(89, rsDate);
  }

  public void setTargetEndDate(Date teDate) {
    this.setValue(43, teDate);
  }

  public void setTargetStartDate(Date tsDate) {
    this.setValue(42, tsDate);
  }

  public String getActualCrv() {
    return this.getString(185);
  }

  public Integer getCurveId() {
    return this.getInteger(9);
  }

  public String getRemainCrv() {
    return this.getString(186);
  }

  public String getTargetCrv() {
    return this.getString(184);
  }

  public void setCurveId(Integer curveId) {
    this.setValue(9, curveId);
  }

  public void setTargetCrv(String targetCrv) {
    this.setValue(184, targetCrv);
  }

  public void setTargetLagDrtnHrCnt(Double tldhCnt) {
    this.setDuration(47, tldhCnt);
  }

  public void setRemainingDuration(Double remainingDuration) {
    this.setDuration(111, remainingDuration);
  }

  public void setTargetQty(Double tQty) {
    this.setUnit(44, tQty);
  }

  public void setTargetQtyPerHr(Double tqpHr) {
    this.setUnitsPerTime(45, tqpHr);
  }

  public void setRelagDrtnHrCnt(Double rdhCnt) {
    this.setDuration(93, rdhCnt);
  }

  public void setActualRegularUnits( Double aru ) throws PhoenixException {
    // Wraps the boxed value in a new Unit and passes it to the Assignment's own setter rather than
    // a numbered field; the overtime setter below does the same.
    this.getAssignment().setActualRegularUnits(new Unit(aru));
  }

  public void setActualOvertimeUnits( Double aou ) throws PhoenixException {
    this.getAssignment().setActualOvertimeUnits(new Unit(aou));
  }

  /**
   * Whether or not activity should use a manual curve.
   */
  public boolean getHasManualCurve()
    throws PhoenixException
  {
    return this.getAssignment().getHasManualCurve();
  }

  public Double getTargetDrtnHrCnt() throws PhoenixException {
    // Planned duration comes from the Assignment's getPlannedDuration converted to double, not
    // from a numbered field, which is why this can throw PhoenixException while the planned dates
    // cannot.
    return this.getAssignment().getPlannedDuration().doubleValue();
  }

  /**
   * Helper method to fetch a manual curve.
   */
  public GlobalCurve getGlobalCurve()
  {
    // Returns only what setGlobalCurve stored; it does not consult getHasManualCurve, which asks
    // the Assignment.
    return m_globalCurve;
  }

  /**
   * @param globalCurve the globalCurve to set
   */
  public void setGlobalCurve(GlobalCurve globalCurve)
  {
    m_globalCurve = globalCurve;
  }

  public Unit getPendingActualRegularUnits()
    throws PhoenixException
  {
    return this.getAssignment().getPendingActualRegularUnits();
  }


  public Unit getPendingActualOvertimeUnits()
    throws PhoenixException
  {
    return this.getAssignment().getPendingActualOvertimeUnits();
  }

  public boolean getResourceTimesheetFlag()
    throws PhoenixException
  {
    return this.getAssignment().getResourceTimesheetFlag();
  }

  public boolean getTimesheetFlag()
    throws PhoenixException
  {
    // The Assignment's timesheet flag is not a plain boolean, so getBoolean converts it.
    return this.getAssignment().getTimesheetFlag().getBoolean();
  }


  public void setResourceHours(Collection<? extends ApplyActualsResourceHour> resourceHours)
  {
    m_resourceHours = resourceHours;
  }

  public Collection<? extends ApplyActualsResourceHour> getResourceHours()
  {
    return m_resourceHours;
  }

  public double getPendingPercentComplete()
    throws PhoenixException
  {
    return this.getAssignment().getPendingPercentComplete().doubleValue();
  }

  public void setPendingPercentComplete(Double value)
    throws PhoenixException
  {
    // A non-null value is wrapped in a Percent as given, with no division by 100, so 45.0 becomes
    // new Percent(45.0). Null is written straight to field 167, the field
    // hasPendingPercentComplete checks.
    if (value != null)
    {
      this.getAssignment().setValue(167, new Percent(value) );
    }
    else
    {
      this.getAssignment().setValue(167, null );
    }
  }

  public double getAtCompletionUnits()
    throws PhoenixException
  {
    return this.getAssignment().getAtCompletionUnits().doubleValue();
  }

  public double getPendingRemaining()
    throws PhoenixException
  {
    return this.getAssignment().getPendingRemaining().doubleValue();
  }

  public void setPendingRemaining(Double value)
    throws PhoenixException
  {
    // Stores the raw Double in field 48 with no Unit wrapper; hasPendingRemaining tests the same
    // field.
    this.getAssignment().setValue(48, value);
  }
  public boolean hasPendingRemaining()
    throws PhoenixException
  {
    return this.getAssignment().getObject(48) != null;
  }

  public boolean hasPendingPercentComplete()
    throws PhoenixException
  {
    return this.getAssignment().getObject(167) != null;
  }

  public boolean hasPendingActualRegularUnits()
    throws PhoenixException
  {
    // Field 166 is the one setPendingActualRegularUnits writes, and 165 pairs with the overtime
    // setter in the same way.
    return this.getAssignment().getObject(166) != null;
  }

  public boolean hasPendingActualOvertimeUnits()
    throws PhoenixException
  {
    return this.getAssignment().getObject(165) != null;
  }

  public Duration getRemainDrtnHrCnt()
    throws PhoenixException
  {
    return this.getAssignment().getRemainingDuration();
  }
  
  public UnitsPerTime getResourceDefaultUnitsPerTime()
    throws PhoenixException
  {
    return this.getAssignment().getResourceDefaultUnitsPerTime();
  }

  public void setActualUnits(double actualUnits) throws PhoenixException
  {
    // The primitive argument is always wrapped in a Unit, so there is no null case.
    getAssignment().setActualUnits(new Unit(actualUnits));
  }

  public void setPendingFinished(boolean pendingFinished)
    throws PhoenixException
  {
    this.getAssignment().setPendingFinished(pendingFinished);
  }

  public boolean getPendingFinished()
    throws PhoenixException
  {
    return this.getAssignment().getPendingFinished();
  }

  public void setPendingActualRegularUnits(Double value) throws PhoenixException
  {
    // The Double is stored as given, without the Unit wrapper that setActualRegularUnits and the
    // prior-units setters apply.
    this.getAssignment().setValue(166, value);
  }

  public void setPendingActualOvertimeUnits(Double value) throws PhoenixException
  {
    this.getAssignment().setValue(165, value);
  }
  
  public Date getOriginalReendDate()
  {
    try
    {
      // Reads the original value of field 90, the field getReendDate and setReendDate use. A
      // PhoenixException is swallowed and returned as null, so a caller cannot tell a failed read
      // from an empty value.
      return (Date)this.getAssignment().getOriginalValue(90);
    }
    catch (PhoenixException pe)
    {
      return null;
    }
  }

 
  public void setPriorActualOvertimeUnits(Double priorActOver) throws PhoenixException
  {
    // Null clears the field rather than being wrapped; any other value becomes a Unit, the same as
    // in setPriorActualRegularUnits.
    this.getAssignment().setValue(188, priorActOver != null ? new Unit(priorActOver) : null);
  }

  
  public void setPriorActualRegularUnits(Double priorActReg) throws PhoenixException
  {
    this.getAssignment().setValue(187, priorActReg != null ? new Unit(priorActReg) : null);
  }
}
