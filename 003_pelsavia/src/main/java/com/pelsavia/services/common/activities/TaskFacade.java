/*
 * Defines read and write access to one task's schedule fields: status, type and duration type
 * codes, target, actual and remaining durations and dates, suspend, resume and restart dates, and
 * equipment and work quantities. Getters expose the stored values, while setters write back
 * computed results such as float, early and late dates and physical percent complete, so code that
 * takes this interface can work on any object holding these fields.
 */
package com.pelsavia.services.common.activities;

import java.util.Date;

public interface TaskFacade
{
	public String getStatusCode();

	public String getTaskType();

	public String getDurationType();

	/**
	 * Durations and quantities are boxed Double and dates are Date objects, so any of these
	 * getters may return null and callers must check before unboxing.
	 */
	public Double getTargetDrtnHrCnt();

	public Date getTargetStartDate();

	public Date getTargetEndDate();

	public Date getActStartDate();

	public Date getActEndDate();

	public Date getReendDate();

	public Date getReviewEndDate();

	/**
	 * The three listed values match TaskLogicConstants.TASK_REVIEW_TYPE_OKAY,
	 * TASK_REVIEW_TYPE_REVIEW and TASK_REVIEW_TYPE_REJECT.
	 */
	public String getReviewType(); // RV_OK, RV_Review, RV_Reject

	public Date getResumeDate();

	public Date getSuspendDate();

	public Date getRestartDate();

	public Double getRemainDrtnHrCnt();

	public Double getActEquipQty();

	public Double getTargetEquipQty();

	public Double getRemainEquipQty();

	public Double getActWorkQty();

	public Double getTargetWorkQty();

	public Double getRemainWorkQty();

	public Date getRemLateEndDate();

	public void setRemainDrtnHrCnt(Double remDur);

	/**
	 * Float values are write-only here: neither total nor free float has a matching getter.
	 */
	public void setTotalFloatHrCnt(Double totalFloat);

	public void setFreeFloatHrCnt(Double freeFloat);

	public void setEarlyStartDate(Date earlyStart);

	public void setEarlyEndDate(Date earlyEnd);

	public void setLateStartDate(Date lateStart);

	public void setLateEndDate(Date lateEnd);

	public void setRemLateStartDate(Date remLateStart);

	public void setRemLateEndDate(Date remLateEnd);

	public void setTargetDrtnHrCnt(Double targetDur);

	public void setTargetStartDate(Date targetStart);

	public void setTargetEndDate(Date targetEnd);

	public void setActStartDate(Date actStart);

	public void setActEndDate(Date actEnd);

	public void setReviewEndDate(Date reviewEnd);

	public void setReviewType(String reviewType);

	public void setReendDate(Date reendDate);

	public void setRestartDate(Date restartDate);

	public void setExpectEndDate(Date endDate);

	public void setStatusCode(String statusCode);

	public void setActEquipQty(Double actual);

	public void setActWorkQty(Double actual);

	public void setTargetEquipQty(Double target);

	public void setTargetWorkQty(Double target);

	public void setRemainEquipQty(Double remainEquipQty);

	public void setRemainWorkQty(Double remainWorkQty);

	public void setActThisPerEquipQty(Double actThisPerEquipQty);

	public void setActThisPerWorkQty(Double actThisPerWorkQty);
	
	public void setPhysCompletePct(Double physCompletePct);
	
	public boolean isAllNonDrivingTimesheet();
}
