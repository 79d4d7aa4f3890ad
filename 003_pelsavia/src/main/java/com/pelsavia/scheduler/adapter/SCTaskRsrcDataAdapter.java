package com.pelsavia.scheduler.adapter;

import com.pelsavia.scheduler.SchedulerConstants;
import com.pelsavia.scheduler.inf.SCTaskRsrcData;

import java.util.Date;

/**
 * Base adapter class for communicating single task resource (assignment) data. Loaders fill the
 * fields and copy them into the m_orig fields; isChanged() then reports whether the scheduler
 * changed any of the values that are written back.
 */
public class SCTaskRsrcDataAdapter implements SCTaskRsrcData, SchedulerConstants
{
	/**
	 * Compares the written-back fields (those of the taskrsrc update) with their loaded values.
	 * A field that is null on both sides counts as unchanged.
	 *
	 * @return true if there has been a change, false otherwise
	 */
	public boolean isChanged() {
		// Only these nineteen pairs are compared. Ids, names, flags, pending percent, target lag
		// and this-period quantity never count as changed. A new written-back field needs a pair
		// here and a loader that fills its m_orig field. Checks stop at the first change found.
		boolean changed = isChanged(m_origRelagDrtnHrCnt, m_relagDrtnHrCnt);
		if (!changed) changed = isChanged(m_origTargetQty, m_targetQty);
		if (!changed) changed = isChanged(m_origRemainQty, m_remainQty);
		if (!changed) changed = isChanged(m_origTargetQtyPerHr, m_targetQtyPerHr);
		if (!changed) changed = isChanged(m_origRemainQtyPerHr, m_remainQtyPerHr);
		if (!changed) changed = isChanged(m_origRestartDate, m_restartDate);
		if (!changed) changed = isChanged(m_origReendDate, m_reendDate);
		if (!changed) changed = isChanged(m_origTargetStartDate, m_targetStartDate);
		if (!changed) changed = isChanged(m_origTargetEndDate, m_targetEndDate);
		if (!changed) changed = isChanged(m_origActStartDate, m_actStartDate);
		if (!changed) changed = isChanged(m_origActEndDate, m_actEndDate);
		if (!changed) changed = isChanged(m_origRemLateStartDate, m_remLateStartDate);
		if (!changed) changed = isChanged(m_origRemLateEndDate, m_remLateEndDate);
		if (!changed) changed = isChanged(m_origTargetCrv, m_targetCrv);
		if (!changed) changed = isChanged(m_origActualCrv, m_actualCrv);
		if (!changed) changed = isChanged(m_origRemainCrv, m_remainCrv);
		if (!changed) changed = isChanged(m_origCurveId, m_curveId);
		if (!changed) changed = isChanged(m_origActRegQty, m_actRegQty);
		if (!changed) changed = isChanged(m_origActOtQty, m_actOtQty);
		return changed;
	}

	/**
	 * Loaded null with a current value counts as changed, and so does a loaded value now null.
	 * Comparison is equals() with no tolerance: Double 1.0 against 1.0000001 is a change, 0.0
	 * against -0.0 is a change, and NaN equals NaN.
	 */
	private static boolean isChanged(Object orig, Object current) {
		return orig == null ? current != null : !orig.equals(current);
	}

	/**
	 * Methods to get field values
	 */
	public Integer getTaskRsrcID() { return m_taskRsrcID; }
	/**
	 * Getters hand out the field objects themselves; changing a returned Date changes this
	 * adapter's value.
	 */
	public Integer getTaskID() { return m_taskID; }
	public Integer getRsrcID() { return m_rsrcID; }
	public Integer getProjID() { return m_projID; }
	public String getRsrcName() { return m_rsrcName; }
	public Double getPendCompletePct() { return m_pendCompletePct; }
	public Integer getClndrID() { return m_clndrID; }
	public Date getRemLateStartDate() { return m_remLateStartDate; }
	public Date getRemLateEndDate() { return m_remLateEndDate; }
	public Integer getCurveId() { return m_curveId; }
	public Date getTargetStartDate() { return m_targetStartDate; }
	public Date getTargetEndDate() { return m_targetEndDate; }
	public Date getRestartDate() { return m_restartDate; }
	public Date getReendDate() { return m_reendDate; }
	public Date getActStartDate() { return m_actStartDate; }
	public Date getActEndDate() { return m_actEndDate; }
	public String getRsrcType() { return m_rsrcType; }
	public Double getTargetQty() { return m_targetQty; }
	public Double getActThisPerQty() { return m_actThisPerQty; }
	public Double getActRegQty() { return m_actRegQty; }
	public Double getActOtQty() { return m_actOtQty; }
	public Double getRemainQty() { return m_remainQty; }
	public Double getTargetLagDrtnHrCnt() { return m_targetLagDrtnHrCnt; }
	public Double getRelagDrtnHrCnt() { return m_relagDrtnHrCnt; }
	public String getCostQtyLinkFlag() { return m_costQtyLinkFlag; }
	public String getRollupDatesFlag() { return m_rollupDatesFlag; }
	public String getTargetCrv() { return m_targetCrv; }
	public Double getTargetQtyPerHr() { return m_targetQtyPerHr; }
	public String getRemainCrv() { return m_remainCrv; }
	public Double getRemainQtyPerHr() { return m_remainQtyPerHr; }
	public String getActualCrv() { return m_actualCrv; }

	/**
	 * Methods to set field values
	 */
	public void setCostQtyLinkFlag(String linkedFlag) { m_costQtyLinkFlag = linkedFlag; }
	/**
	 * Setters touch only current values, never the m_orig fields. Setting a value back to what was
	 * loaded makes isChanged() false again.
	 */
	public void setActEndDate(Date actEndDate) { m_actEndDate = actEndDate; }
	public void setActStartDate(Date actStartDate) { m_actStartDate = actStartDate; }
	public void setTargetQty(Double targetQty) { m_targetQty = targetQty; }
	public void setActRegQty(Double actQty) { m_actRegQty = actQty; }
	public void setActOtQty(Double actOtQty) { m_actOtQty = actOtQty; }
	public void setRemainQty(Double remainQty) { m_remainQty = remainQty; }
	public void setTargetQtyPerHr(Double targetQtyPerHr) { m_targetQtyPerHr = targetQtyPerHr; }
	public void setRemainQtyPerHr(Double remainQtyPerHr) { m_remainQtyPerHr = remainQtyPerHr; }
	public void setActualCrv(String actualCrv) { m_actualCrv = actualCrv; }
	public void setTargetCrv(String targetCrv) { m_targetCrv = targetCrv; }
	public void setRemainCrv(String remainCrv) { m_remainCrv = remainCrv; }
	public void setRelagDrtnHrCnt(Double relagDrtn) { m_relagDrtnHrCnt = relagDrtn; }
	public void setTargetEndDate(Date targetEndDate) { m_targetEndDate = targetEndDate; }
	public void setReendDate(Date reendDate) { m_reendDate = reendDate; }
	public void setRemLateEndDate(Date remLateEndDate) { m_remLateEndDate = remLateEndDate; }
	public void setRemLateStartDate(Date remLateStartDate) { m_remLateStartDate = remLateStartDate; }
	public void setRestartDate(Date restartDate) { m_restartDate = restartDate; }
	public void setTargetLagDrtnHrCnt(Double targetLagDuration) { m_targetLagDrtnHrCnt = targetLagDuration; }
	public void setCurveId(Integer curveId) { m_curveId = curveId; }
	public void setTargetStartDate(Date targetStartDate) { m_targetStartDate = targetStartDate; }

	/**
	 * Assignment properties
	 */
	protected Integer m_taskRsrcID;
	protected Integer m_taskID;
	protected Integer m_rsrcID;
	protected Integer m_roleID;
	protected Integer m_projID;
	protected Integer m_clndrID;
	protected Integer m_curveId;
	protected String m_rsrcName;
	protected String m_rsrcType;
	protected String m_costQtyLinkFlag;
	protected String m_rollupDatesFlag;
	protected String m_targetCrv;
	protected String m_actualCrv;
	protected String m_remainCrv;
	protected Date m_actStartDate;
	protected Date m_actEndDate;
	protected Date m_restartDate;
	protected Date m_reendDate;
	protected Date m_targetStartDate;
	protected Date m_targetEndDate;
	protected Date m_remLateStartDate;
	protected Date m_remLateEndDate;
	protected Double m_relagDrtnHrCnt;
	protected Double m_targetLagDrtnHrCnt;
	protected Double m_remainQty;
	protected Double m_remainQtyPerHr;
	protected Double m_targetQty;
	protected Double m_targetQtyPerHr;
	protected Double m_actRegQty;
	protected Double m_actOtQty;
	protected Double m_actThisPerQty;
	protected Double m_pendCompletePct;

	/**
	 * Values as first loaded; isChanged() compares the written-back fields with these.
	 */
	protected Integer m_origTaskRsrcID;
	protected Integer m_origTaskID;
	protected Integer m_origRsrcID;
	protected Integer m_origRoleID;
	protected Integer m_origProjID;
	protected Integer m_origClndrID;
	protected Integer m_origCurveId;
	protected String m_origRsrcName;
	protected String m_origRsrcType;
	protected String m_origCostQtyLinkFlag;
	protected String m_origRollupDatesFlag;
	protected String m_origTargetCrv;
	protected String m_origActualCrv;
	protected String m_origRemainCrv;
	protected Date m_origActStartDate;
	protected Date m_origActEndDate;
	protected Date m_origRestartDate;
	protected Date m_origReendDate;
	protected Date m_origTargetStartDate;
	protected Date m_origTargetEndDate;
	protected Date m_origRemLateStartDate;
	protected Date m_origRemLateEndDate;
	protected Double m_origRelagDrtnHrCnt;
	protected Double m_origTargetLagDrtnHrCnt;
	protected Double m_origRemainQty;
	protected Double m_origRemainQtyPerHr;
	protected Double m_origTargetQty;
	protected Double m_origTargetQtyPerHr;
	protected Double m_origActRegQty;
	protected Double m_origActOtQty;
	protected Double m_origActThisPerQty;
	protected Double m_origPendCompletePct;
}
