/*
 * Defines read and write access to a resource assignment on a task: its curve id and curve
 * strings, its target, actual, re-end and restart dates, resource type, target, actual regular,
 * actual overtime and remaining quantities, per-hour rates, lag durations and two flag strings.
 */
package com.pelsavia.services.common.activities;

import java.util.Date;

public interface TaskRsrcFacade
{
	public Integer getCurveId();

	public Date getTargetStartDate();
	
	public Date getRestartDate();

	public void setActEndDate(Date actEndDate);

	public void setActStartDate(Date actStartDate);

	public Date getActStartDate();

	public Date getActEndDate();

	public Date getTargetEndDate();

	public String getRsrcType();

	public Double getTargetQty();
	
	/**
	 * Read-only here: no setter for the this-period quantity is declared, while the regular and
	 * overtime actuals each have one.
	 */
	public Double getActThisPerQty() ;
	
	public Double getActRegQty();
	
	public Double getActOtQty();

	public Double getRemainQty();

	/**
	 * Lag appears twice, as a target lag and a re-lag, each with its own getter and setter.
	 */
	public Double getTargetLagDrtnHrCnt();

	public String getCostQtyLinkFlag();

	public String getRollupDatesFlag();

	public String getTargetCrv();

	public Double getTargetQtyPerHr();

	public String getRemainCrv();

	public Double getRemainQtyPerHr();

	public String getActualCrv();

	public void setTargetQty(Double targetQty);
	
	public void setActRegQty(Double actQty);

	public void setActOtQty(Double actOtQty);

	public void setRemainQty(Double remainQty);

	public void setTargetQtyPerHr(Double targetQtyPerHr);

	public void setRemainQtyPerHr(Double remainQtyPerHr);

	public void setActualCrv(String actualCrv);

	public void setTargetCrv(String targetCrv);

	public void setRemainCrv(String remainCrv);

	public void setRelagDrtnHrCnt(Double relagDrtn);

	public void setTargetEndDate(Date targetEndDate);
	
	public Date getReendDate();

	public void setReendDate(Date reendDate);

	public void setRemLateEndDate(Date remLateEndDate);

	public void setRemLateStartDate(Date remLateStartDate);

	public void setRestartDate(Date restartDate);

	public void setTargetLagDrtnHrCnt(Double targetLagDuration);

	public void setCurveId(Integer curveId);

	public void setTargetStartDate(Date targetStartDate);

	public Double getRelagDrtnHrCnt() ;

}
