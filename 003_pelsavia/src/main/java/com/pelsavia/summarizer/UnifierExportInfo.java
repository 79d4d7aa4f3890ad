/*
 * Mutable holder for one Unifier export job. It carries the job row values (ids, last run date,
 * recur type), the project, resource and role id lists, two summarize flags, a map of named
 * settings, and the company, auth code and URL used to reach the target. It contains no logic
 * beyond storing and returning these values.
 */
package com.pelsavia.summarizer;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Data about the Unifier Export summarizer info.
 */
public class UnifierExportInfo
{
	private int m_jobId;
	private int m_userId;
	private Date m_lastRunDate;
	private String m_recurType;
	private List<Integer> m_projectIds;
	private List<Integer> m_resourceIds;
	private List<Integer> m_roleIds;
	/**
	 * Defaults to true, so enterprise resources are summarized unless a caller turns this off.
	 */
	private boolean m_summarizeEnterpriseResources = true;
	/**
	 * Defaults to false, so EPS summarizing must be turned on explicitly.
	 */
	private boolean m_summarizeEnterpriseEPS = false;
	/**
	 * Stays null until setSettings is called.
	 */
	private Map<String, String> m_settings = null;
	private String m_companyName;
	private String m_authCode;
	private String m_unifierURL;

	public String getUnifierURL() {
		return m_unifierURL;
	}

	public void setUnifierURL(String unifierURL) {
		m_unifierURL = unifierURL;
	}
	
	public String getAuthCode() {
		return m_authCode;
	}

	public void setAuthCode(String authCode) {
		m_authCode = authCode;
	}
	
	public String getCompanyName() {
		return m_companyName;
	}

	public void setCompanyName(String companyName) {
		m_companyName = companyName;
	}
	
	/**
	 * setSettings must be called first, because a null map makes this throw NullPointerException.
	 * A name that is not in the map returns null.
	 */
	public String getSetting(String settingName) {
		return m_settings.get(settingName);
	}
	
	public void setSettings(Map<String, String> settings) {
		m_settings = settings;
	}
	
	public int getJobId() {
		return m_jobId;
	}

	public void setJobId(int jobId) {
		this.m_jobId = jobId;
	}
	
	public int getUserId() {
		return m_userId;
	}

	public void setUserId(int userId) {
		this.m_userId = userId;
	}
	
	public Date getLastRunDate() {
		return m_lastRunDate;
	}

	public void setLastRunDate(Date lastRunDate) {
		this.m_lastRunDate = lastRunDate;
	}	
	
	public String getRecurType() {
		return m_recurType;
	}

	public void setRecurType(String recurType) {
		this.m_recurType = recurType;
	}	
	
	public List<Integer> getProjectIds() {
		return m_projectIds;
	}
	
	/**
	 * The list is stored as given, not copied, so later changes the caller makes to it show
	 * through getProjectIds. The resource and role setters work the same way.
	 */
	public void setProjectIds(List<Integer> ids) {
		m_projectIds = ids;
	}
	
	public List<Integer> getResourceIds() {
		return m_resourceIds;
	}
	
	public void setResourceIds(List<Integer> resourceIds) {
		m_resourceIds = resourceIds;
	}
	
	public List<Integer> getRoleIds() {
		return m_roleIds;
	}
	
	public void setRoleIds(List<Integer> roleIds) {
		m_roleIds = roleIds;
	}

	public boolean isSummarizeEnterpriseResources() {
		return m_summarizeEnterpriseResources;
	}

	public void setSummarizeEnterpriseResources(boolean summarizeEnterpriseResources) {
		this.m_summarizeEnterpriseResources = summarizeEnterpriseResources;
	}

	public boolean isSummarizeEnterpriseEPS() {
		return m_summarizeEnterpriseEPS;
	}

	public void setSummarizeEnterpriseEPS(boolean summarizeEnterpriseEPS) {
		this.m_summarizeEnterpriseEPS = summarizeEnterpriseEPS;
	}
}
