/*
 * Wraps an activity business object for the apply-actuals step. Most accessors read or write one
 * field of the wrapped object by its field number through the inherited typed helpers, and each
 * getter and setter pair uses the same number. The id and the auto-compute flag go through the
 * cast Activity's own getters instead. Assignments, costs, project, calendar and the non-driving
 * timesheet flag are not business object fields: they are held only in this wrapper and stay null,
 * or false, until their setters are called.
 */
package com.pelsavia.applyactuals.to;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Collection;
import java.util.Date;

public class ApplyActualsActivityImpl extends ApplyActualsServerBOWrapper implements ApplyActualsActivity
{
	/**
	 * Assignments of the activity
	 */
	private Collection<? extends ApplyActualsAssignment> m_assignments;
	/**
	 * Activity Calendar
	 */
	private CalendarFacade m_calendar;

	/**
	 * Project handed in through setProject and returned unchanged by getProject; null until set.
	 */
	private ApplyActualsProject m_project;

  /**
   * Stored as the reference given to setCosts, with no copy; null until set.
   */
  private Collection<? extends ApplyActualsCost> m_costs;

	/**
	 * In case of activity, this flag determines whether all non-driving resources in activity are
	 * applied as timesheets
	 */
	private boolean allNonDrivingTimesheet = false;

		
	//Attribute Accessors (values are addressed by business object field number)
  /**
   * @return the allNonDrivingTimesheet
   */
  public boolean isAllNonDrivingTimesheet()
  {
    return allNonDrivingTimesheet;
  }

  /**
   * @param allNonDrivingTimesheet the allNonDrivingTimesheet to set
   */
  public void setAllNonDrivingTimesheet(boolean allNonDrivingTimesheet)
  {
    this.allNonDrivingTimesheet = allNonDrivingTimesheet;
  }
	
  /**
   * Return Activity wrapped by this
   * @return activity
   */
  public Activity getActivity()
  {
    // The cast requires the inherited m_businessObject to be an Activity; otherwise this method,
    // getActivityId and getAutoComputeActualFlag throw ClassCastException.
    return (Activity)m_businessObject;
  }
	/**
	 * @return calendar
	 */
 public CalendarFacade getCalendar()
 {
	 return m_calendar;
 }
 
	/**
	 * Asks the Activity object rather than a numbered field, which is why this getter can throw
	 * PhoenixException.
	 */
	public ObjectId getActivityId() throws PhoenixException {
		return getActivity().getActivityId();
	}

	/**
	 * Returns the same collection passed to setAssignments, or null if it was never called.
	 */
	public Collection<? extends ApplyActualsAssignment> getAssignments() {
		return m_assignments;
	}

	public boolean getAutoComputeActualFlag() throws PhoenixException {
		return getActivity().getAutoComputeActualFlag();
	}

	public void setCalendar(CalendarFacade value) {
		m_calendar = value;
	}

	public void setAssignments(Collection<? extends ApplyActualsAssignment> assignments) {
		this.m_assignments = assignments;
	}

	public String getActivityName() {
		// Read through the inherited getString; getDate and getDouble below work the same way for
		// other field numbers.
		return this.getString(23);
	}
	
	public Date getActEndDate() {
		return this.getDate(58);
	}

	public Double getActEquipQty() {
		return this.getDouble(66);
	}

	public Date getActStartDate() {
		return this.getDate(57);
	}

	public Double getActWorkQty() {
		return this.getDouble(63);
	}

	public String getDurationType() {
		return this.getString(222);
	}

	public Date getReendDate() {
		return this.getDate(95);
	}

	public Double getRemainDrtnHrCnt() {
		return this.getDouble(98);
	}

	public Date getRestartDate() {
		return this.getDate(94);
	}

	public Date getResumeDate() {
		return this.getDate(198);
	}

	public Date getReviewEndDate() {
		return this.getDate(33);
	}

	public String getReviewType() {
		return this.getString(32);
	}

	public String getStatusCode() {
		return this.getString(218);
	}

	public Date getSuspendDate() {
		return this.getDate(197);
	}

	public Double getTargetDrtnHrCnt() {
		return this.getDouble(49);
	}

	public Date getTargetEndDate() {
		return this.getDate(48);
	}

	public Date getTargetStartDate() {
		return this.getDate(47);
	}

	public String getTaskType() {
		return this.getString(24);
	}

	/**
	 * Dates and strings are written with setValue, quantities with setUnit and hour counts with
	 * setDuration; a new setter should use the same helper as its neighbours of the same kind.
	 */
	public void setActEndDate(Date aeDate) {
		this.setValue(58, aeDate);
	}

	public void setActEquipQty(Double aeQty) {
		this.setUnit(66, aeQty);		
	}

	public void setActStartDate(Date asDate) {
		this.setValue(57, asDate);		
	}

	/**
	 * Field 277, like 276 below, has a setter but no getter in this class.
	 */
	public void setActThisPerEquipQty(Double atpeQty) {
		this.setUnit(277, atpeQty);
	}

	public void setActThisPerWorkQty(Double atpwQty) {
		this.setUnit(276, atpwQty);
	}

	public void setActWorkQty(Double awQty) {
		this.setUnit(63, awQty);
	}

	public void setEarlyEndDate(Date eeDate) {
		this.setValue(191, eeDate);
	}

	public void setEarlyStartDate(Date esDate) {
		this.setValue(190, esDate);
	}

	public void setExpectEndDate(Date eeDate) {
		this.setValue(196, eeDate);
	}

	public void setFreeFloatHrCnt(Double ffhCnt) {
		this.setDuration(247, ffhCnt);
	}

	public void setLateEndDate(Date leDate) {
		this.setValue(189, leDate);
	}

	public void setLateStartDate(Date lsDate) {
		this.setValue(188, lsDate);
	}

  public void setPhysCompletePct(Double pcPct) {
    // The argument is divided by 100 before it is wrapped, so 45.0 becomes new Percent(0.45). A
    // null argument throws NullPointerException when it is unboxed for the division. The
    // assignment's setPendingPercentComplete does not divide.
    this.setValue(232, new Percent(pcPct/100.0 ));
  }

	public void setReendDate(Date reDate) {
		this.setValue(95, reDate);
	}

	public void setRemLateEndDate(Date rleDate) {
		this.setValue(97, rleDate);
	}

	public void setRemLateStartDate(Date rlsDate) {
		this.setValue(96, rlsDate);
	}

	public void setRemainDrtnHrCnt(Double rdhCnt) {
		this.setDuration(98, rdhCnt);
	}

	public void setRemainEquipQty(Double reQty) {
		this.setUnit(104, reQty);
	}

	public void setRemainWorkQty(Double rwQty) {
		this.setUnit(102, rwQty);
	}

	public void setRestartDate(Date rsDate) {
		this.setValue(94, rsDate);
	}

	public void setReviewEndDate(Date reDate) {
		this.setValue(33, reDate);
	}

	public void setReviewType(String rType) {
		this.setValue(32, rType);
	}

	public void setStatusCode(String sCode) {
		this.setValue(218, sCode);
	}

	public void setTargetDrtnHrCnt(Double tdhCnt) {
		this.setDuration(49, tdhCnt);
	}

	public void setTargetEndDate(Date teDate) {
		this.setValue(48, teDate);
	}

	public void setTargetEquipQty(Double teQty) {
		this.setUnit(51, teQty);		
	}

	public void setTargetStartDate(Date tsDate) {
		this.setValue(47, tsDate);
	}

	public void setTargetWorkQty(Double twQty) {
		this.setUnit(50, twQty);
	}

	public void setTotalFloatHrCnt(Double tfHCnt) {
		this.setDuration(244, tfHCnt);
	}

	public Date getRemLateEndDate() {
		return this.getDate(97);
	}

	public Double getTargetEquipQty() {
		return this.getDouble(51);
	}

	public Double getTargetWorkQty() {
		return this.getDouble(50);
	}
	
	public ApplyActualsProject getProject() {
		return this.m_project;
	}

	/**
	 * @param project the project to set
	 */
	public void setProject(ApplyActualsProject project) {
		this.m_project = project;
	}

	public Double getRemainEquipQty() {
		return this.getDouble(104);
	}

	public Double getRemainWorkQty() {
		return this.getDouble(102);
	}

  /**
   * @return the m_costs
   */
  public Collection<? extends ApplyActualsCost> getCosts()
  {
    return m_costs;
  }

  /**
   * @param costs the m_costs to set
   */
  public void setCosts(Collection<? extends ApplyActualsCost> costs)
  {
    this.m_costs = costs;
  }
  
  public double getActualUnits()
  {
    // Returns a primitive double, while the other quantity getters here return Double.
    return this.getDouble(69);
  }
}
