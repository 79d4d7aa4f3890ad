package com.pelsavia.scheduler.adapter;

import com.pelsavia.scheduler.SchedulerConstants;
import com.pelsavia.scheduler.inf.SCTaskPredData;

/**
 * Base adapter class for communicating single task relationship data
 */
public class SCTaskPredDataAdapter implements SCTaskPredData, SchedulerConstants
{ 
	/**
	 * Checks if a data field has been changed since the original values were set.
	 *  
	 * @return true if there has been a change, false otherwise
	 */
	public boolean isChanged() {
		// Only setLagHrCnt updates this flag.
		return m_changed;
	}

	
	/**
	 * Methods to get most field values
	 */

	public Integer getTaskPredID() { return m_taskPredID; }
	public Double getLagHrCnt() { return m_lagHrCnt; }
	public Integer getPredProjID() { return m_predProjID; }
	public Integer getPredTaskID() { return m_predTaskID; }
	public String getPredType() { return m_predType; }
	public Integer getSuccProjID() { return m_succProjID; }
	public Integer getSuccTaskID() { return m_succTaskID; }

	
	/**
	 * Methods to set field values, recording whether the value changed
	 */
	public void setLagHrCnt(Double lhCnt) { 
		// Once set, the flag stays true. Setting 8.0, then 4.0, then 8.0 again still reports a
		// change.
		if (!m_changed) {
			// Null to null is no change. Null to a value, or a value to null, is a change.
			if (lhCnt != null)
				m_changed = !lhCnt.equals(m_lagHrCnt);
			else
				m_changed = (m_lagHrCnt != null);
		}
		m_lagHrCnt = lhCnt; 
	}
	
	/**
	 * Relationship properties
	 */
	protected Integer m_taskPredID;
	protected Double m_lagHrCnt;
	protected Integer m_predProjID;
	protected Integer m_succProjID;
	protected String m_predType;
	protected Integer m_predTaskID;
	protected Integer m_succTaskID;
	
	protected boolean m_changed;
}
