/*
 * Holds one audit record: the action type, who performed it, when, and the version name involved,
 * plus display strings for the type and time that callers set themselves.
 */
package com.pelsavia.to.documents;

import com.pelsavia.common.cr.CRAuditType;

import java.io.Serializable;
import java.util.Date;

public class CRAuditEntryTO implements Serializable{

	private static final long serialVersionUID = -1121513799024532553L;

	private CRAuditType			m_auditType;
	/**
	 * The formatted strings are never derived here from the type or time; they stay null until set
	 * and go stale if the raw values change.
	 */
	private String 				m_auditTypeFormatted;
	private String				m_auditUserName;
	private Date 				m_auditTime;
	private String				m_auditTimeFormatted;
	private String 				m_versionName;
	
	/**
	 * Marks the type Unknown and stamps the current time; the user and version stay null.
	 */
	public CRAuditEntryTO() 
	{
		m_auditType = CRAuditType.Unknown;
		m_auditUserName = null;
		m_auditTime = new Date();
	}
	
	/**
	 * The time is always the moment of construction; use setAuditTime for an earlier event.
	 */
	public CRAuditEntryTO(CRAuditType auditType, String auditUserName, String versionName)
	{
		m_auditType = auditType;
		m_auditUserName = auditUserName;
		m_auditTime = new Date();
		m_versionName = versionName;
	}
	
	public CRAuditType getAuditType() {
		return m_auditType;
	}
	public void setAuditType(CRAuditType auditType) {
		m_auditType = auditType;
	}
	public String getAuditUserName() {
		return m_auditUserName;
	}
	public void setAuditUserName(String auditUserName) {
		this.m_auditUserName = auditUserName;
	}
	public Date getAuditTime() {
		return m_auditTime;
	}
	public void setAuditTime(Date auditTime) {
		this.m_auditTime = auditTime;
	}

	public String getAuditTimeFormatted() {
		return m_auditTimeFormatted;
	}

	public void setAuditTimeFormatted(String auditTimeFormatted) {
		this.m_auditTimeFormatted = auditTimeFormatted;
	}

	public String getAuditTypeFormatted() {
		return m_auditTypeFormatted;
	}

	public void setAuditTypeFormatted(String auditTypeFormatted) {
		this.m_auditTypeFormatted = auditTypeFormatted;
	}

	public String getVersionName() {
		return m_versionName;
	}

	public void setVersionName(String versionName) {
		m_versionName = versionName;
	}

	
	@Override
	public String toString() {
		// With user u1 set on a default entry this gives "u1,Unknown,null,at " followed by the
		// Date's own text.
		return m_auditUserName + "," + m_auditType + "," + m_versionName + ",at " + m_auditTime;
	}
	

	
}
