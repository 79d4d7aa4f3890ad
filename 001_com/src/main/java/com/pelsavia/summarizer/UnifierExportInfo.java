/*
 * Holds the data of one export job: the same job, user, run-date, recur-type, id-list and
 * enterprise-flag fields as SummarizerInfo. It adds a map of named export settings plus the remote
 * target's URL, auth code and company name. It is a plain holder with no checks; callers fill it
 * through the setters and read it back.
 */
package com.pelsavia.summarizer;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 
 * Class used for storing information about the user, projects, roles, and resources 
 * of an export job, together with the Unifier connection settings.
 * 
 * 
 */

public class UnifierExportInfo
{
	public String getUnifierURL()
	{
		return unifierURL;
	}

	public void setUnifierURL(String unifierURL)
	{
		this.unifierURL = unifierURL;
	}

	public String getAuthCode()
	{
		return authCode;
	}

	public void setAuthCode(String authCode)
	{
		this.authCode = authCode;
	}

	public String getCompanyName()
	{
		return companyName;
	}

	public void setCompanyName(String companyName)
	{
		this.companyName = companyName;
	}

	/**
	 * settings starts as null, so setSettings must be called before this; an unknown name returns
	 * null from the map.
	 */
	public String getSetting(String settingName)
	{
		return this.settings.get(settingName);
	}

	/**
	 * Keeps the caller's map itself, so later changes to that map show through getSetting.
	 */
	public void setSettings(Map<String, String> exportSettings)
	{
		this.settings = exportSettings;
	}

	public int getJobId()
	{
		return jobId;
	}

	public void setJobId(int jobId)
	{
		this.jobId = jobId;
	}

	public int getUserId()
	{
		return userId;
	}

	public void setUserId(int userId)
	{
		this.userId = userId;
	}

	public Date getLastRunDate()
	{
		return lastRunDate;
	}

	public void setLastRunDate(Date lastRunDate)
	{
		this.lastRunDate = lastRunDate;
	}

	public String getRecurType()
	{
		return recurType;
	}

	public void setRecurType(String recurType)
	{
		this.recurType = recurType;
	}

	/**
	 * The id lists are stored and returned as the same references, so a caller's changes to a list
	 * show in this object.
	 */
	public List<Integer> getProjectIds()
	{
		return projectIds;
	}

	public void setProjectIds(List<Integer> ids)
	{
		this.projectIds = ids;
	}

	public List<Integer> getResourceIds()
	{
		return resourceIds;
	}

	public void setResourceIds(List<Integer> resourceIds)
	{
		this.resourceIds = resourceIds;
	}

	public List<Integer> getRoleIds()
	{
		return roleIds;
	}

	public void setRoleIds(List<Integer> roleIds)
	{
		this.roleIds = roleIds;
	}

	public boolean isSummarizeEnterpriseResources()
	{
		return summarizeEnterpriseResources;
	}

	public void setSummarizeEnterpriseResources(boolean summarizeEnterpriseResources)
	{
		this.summarizeEnterpriseResources = summarizeEnterpriseResources;
	}

	public boolean isSummarizeEnterpriseEPS()
	{
		return summarizeEnterpriseEPS;
	}

	public void setSummarizeEnterpriseEPS(boolean summarizeEnterpriseEPS)
	{
		this.summarizeEnterpriseEPS = summarizeEnterpriseEPS;
	}

	private int jobId;
	
	private int userId;
	
	private Date lastRunDate;
	
	private String recurType;
	
	private List<Integer> projectIds;

	private List<Integer> resourceIds;
	
	private List<Integer> roleIds;
	
	/**
	 * Enterprise resources default to on and enterprise EPS to off, until a setter changes them.
	 */
	private boolean summarizeEnterpriseResources = true;
	
	private boolean summarizeEnterpriseEPS = false;
	
	private Map<String, String> settings = null;
	
	private String companyName;
	
	private String authCode;
	
	private String unifierURL;
}
