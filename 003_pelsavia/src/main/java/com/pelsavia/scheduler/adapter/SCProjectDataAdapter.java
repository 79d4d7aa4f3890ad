/*
 * Holds one project's dates, ids, names and flag strings for the scheduler, mostly through
 * read-only getters over protected fields. The only two setters, for the scheduled end date and
 * the last recalculation date, also keep a change flag that isChanged reports. Once either setter
 * stores a value that differs from the one held, the flag becomes true and no later call turns it
 * back to false. Flag values are kept as strings and are returned unchanged.
 */
package com.pelsavia.scheduler.adapter;

import com.pelsavia.scheduler.SchedulerConstants;
import com.pelsavia.scheduler.inf.SCProjectData;

import java.util.Date;

public class SCProjectDataAdapter implements SCProjectData,
		SchedulerConstants {

	protected Date m_dataDate;
	protected Date m_lastRecalcDate;
	protected Date m_planEndDate;
	protected Date m_planStartDate;
	protected Date m_sCDEndDate;
	protected Double m_criticalDrtnHrCnt;
	protected Double m_defCostPerQty;
	protected Integer m_clndrID;
	protected Integer m_origProjID;
	protected Integer m_projID;

	protected String m_projectShortName;
	protected String m_projectName;
	protected String m_allowCompleteFlag;
	protected String m_criticalPathType;
	protected String m_statusCode;
	protected String m_stepCompleteFlag;
	protected String m_remainingTargetLinkFlag;

	/**
	 * Sticky dirty marker: it starts false, and only the two date setters can turn it true.
	 */
	protected boolean m_changed = false;

	public boolean isChanged() {
		return m_changed;
	}

	public String getAllowCompleteFlag() {
		return m_allowCompleteFlag;
	}

	public Integer getClndrID() {
		return m_clndrID;
	}

	public Double getCriticalDrtnHrCnt() {
		return m_criticalDrtnHrCnt;
	}

	public String getCriticalPathType() {
		return m_criticalPathType;
	}

	public Date getDataDate() {
		return m_dataDate;
	}

	public Integer getOrigProjID() {
		return m_origProjID;
	}

	public Date getPlanEndDate() {
		return m_planEndDate;
	}

	public Date getPlanStartDate() {
		return m_planStartDate;
	}

	public Integer getProjID() {
		return m_projID;
	}

	public String getProjectShortName() {
		return m_projectShortName;
	}

	public String getProjectName() {
		return m_projectName;
	}

	public String getRemainingTargetLinkFlag() {
		return m_remainingTargetLinkFlag;
	}

	public Date getSCDEndDate() {
		return m_sCDEndDate;
	}

	public void setSCDEndDate(Date scdeDate) {
		// The comparison runs only while the object is still unchanged. Setting the same date
		// again leaves the flag false. Going from null to a date, from a date to null, or to a
		// different date sets it true.
		if (!m_changed) {
			if (scdeDate != null)
				m_changed = !scdeDate.equals(m_sCDEndDate);
			else
				m_changed = (m_sCDEndDate != null);
		}
		// The new value is stored even when it equals the old one.
		m_sCDEndDate = scdeDate;
	}

	public Date getLastRecalcDate() {
		return m_lastRecalcDate;
	}

	public void setLastRecalcDate(Date lrcDate) {
		// Follows the same change rule as setSCDEndDate, so passing null when the date is already
		// null leaves the flag unchanged.
		if (!m_changed) {
			if (lrcDate != null)
				m_changed = !lrcDate.equals(m_lastRecalcDate);
			else
				m_changed = (m_lastRecalcDate != null);
		}
		m_lastRecalcDate = lrcDate;
	}

	public String getStepCompleteFlag() {
		return this.m_stepCompleteFlag;
	}

	public String getStatusCode() {
		return this.m_statusCode;
	}

}
