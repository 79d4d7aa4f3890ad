/*
 * Holds the ids, parent id and name of one WBS element for the scheduler and exposes them through
 * read-only getters. A subclass fills the protected fields.
 */
package com.pelsavia.scheduler.adapter;

import com.pelsavia.scheduler.SchedulerConstants;
import com.pelsavia.scheduler.inf.SCProjWBSData;

public class SCProjWBSDataAdapter implements SCProjWBSData, SchedulerConstants {
	
	protected Integer m_parentWbsID;
	protected Integer m_projID;
	protected Integer m_wbsID;
	
	protected String m_wbsName;
	
	/**
	 * No method in this class sets the flag, so it stays false unless a subclass changes it.
	 */
	protected boolean m_changed =  false;

	public boolean isChanged() {
		return m_changed;
	}

	public Integer getProjID() {
		return this.m_projID;
	}

	public Integer getWbsID() {
		return this.m_wbsID;
	}

	public Integer getParentWbsID() {
		return this.m_parentWbsID;
	}

	/**
	 * Shows only the name, for example "[ProjWbs: Design]", and prints "null" when no name is set.
	 */
	public String toString() {
		return "[ProjWbs: " + m_wbsName + "]";
	}

}
