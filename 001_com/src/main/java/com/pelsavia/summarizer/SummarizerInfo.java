/*
 * Holds the data of one summarize job: job and user ids, last run date, recur type, the project,
 * resource and role ids to summarize, and two enterprise flags. SummarizerInfoFactory fills it
 * from a jobsvc row and later takes it back to write that row's final status.
 */
package com.pelsavia.summarizer;

import java.util.Date;
import java.util.List;

/**
 * 
 * Class used for storing information about the user, roles, and resources that 
 * need to be summarized.
 * 
 * 
 */

public class SummarizerInfo {

	public int getJobId() {
		return jobId;
	}

	public void setJobId(int jobId) {
		this.jobId = jobId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public Date getLastRunDate() {
		return lastRunDate;
	}

	public void setLastRunDate(Date lastRunDate) {
		this.lastRunDate = lastRunDate;
	}

	public String getRecurType() {
		return recurType;
	}

	public void setRecurType(String recurType) {
		this.recurType = recurType;
	}

	/**
	 * The id lists are stored and returned as the same references, so a caller's changes show in
	 * this object; SummarizerInfoFactory sets them to empty lists, not null, when the job data has
	 * no matching node.
	 */
	public List<Integer> getProjectIds() {
		return projectIds;
	}

	public void setProjectIds(List<Integer> ids) {
		this.projectIds = ids;
	}

	public List<Integer> getResourceIds() {
		return resourceIds;
	}

	public void setResourceIds(List<Integer> resourceIds) {
		this.resourceIds = resourceIds;
	}

	public List<Integer> getRoleIds() {
		return roleIds;
	}

	public void setRoleIds(List<Integer> roleIds) {
		this.roleIds = roleIds;
	}

	public boolean isSummarizeEnterpriseResources() {
		return summarizeEnterpriseResources;
	}

	public void setSummarizeEnterpriseResources(
			boolean summarizeEnterpriseResources) {
		this.summarizeEnterpriseResources = summarizeEnterpriseResources;
	}

	public boolean isSummarizeEnterpriseEPS() {
		return summarizeEnterpriseEPS;
	}

	public void setSummarizeEnterpriseEPS(boolean summarizeEnterpriseEPS) {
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
	 * Defaults to true, and enterprise EPS defaults to false; SummarizerInfoFactory sets neither
	 * flag.
	 */
	private boolean summarizeEnterpriseResources = true;
	
	private boolean summarizeEnterpriseEPS = false;
	
}
