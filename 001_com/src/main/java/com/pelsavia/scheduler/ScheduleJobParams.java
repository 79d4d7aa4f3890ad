/*
 * Mutable settings and outcome flags for one scheduling job, passed to the scheduler and read back
 * through plain accessors; ScheduleSummaryReport reads the default project id and the project id
 * array from it.
 */
package com.pelsavia.scheduler;

import com.pelsavia.jobsvc.common.LogMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class ScheduleJobParams
{
    private String description;	
	/**
	 * Used by ScheduleSummaryReport to test whether relationship ends fall inside the job; it is
	 * stored apart from projectIds, and no setter here updates one from the other.
	 */
	private int[] projectIdArray;
	/**
	 * This id, jobId and userId stay zero until their setters are called.
	 */
	private int defaultProjectId;
	private int jobId;
	private int userId;
	private boolean showLog = false;
	/**
	 * Boxed, so it stays null until setRecalcCosts is called, which callers can tell apart from an
	 * explicit false.
	 */
	private Boolean recalcCosts;
	/**
	 * Created empty and never replaced; getLogMessages returns this list itself, so callers append
	 * messages to it directly.
	 */
	private List<LogMessage> logMessages = new ArrayList<LogMessage>();
	private boolean abortJob;

    	
	private boolean scheduledService = false;	

	/**
	 * Starts as an empty set; setProjectIds replaces the reference with the caller's collection
	 * rather than adding to it.
	 */
	private Collection<Integer> projectIds = new HashSet<Integer>();
	protected boolean canLevel;
	protected boolean canRecalcCost;
	protected boolean scheduled;
	protected boolean useSameDataDate = false;
	/**
	 * Starts null and is only set and read through its accessors here.
	 */
	protected Date sameDataDate;
	protected boolean errorOccurred = false;

	public boolean isScheduled() {
		return scheduled;
	}

	public void setScheduled(boolean m_isScheduled) {
		this.scheduled = m_isScheduled;
	}

	/**
	 * @return the projectIds
	 */
	public Collection<Integer> getProjectIds() {
		return projectIds;
	}

	/**
	 * @param m_projectIds the projectIds to set
	 */
	public void setProjectIds(Collection<Integer> m_projectIds) {
		this.projectIds = m_projectIds;
	}

	/**
	 * @return the canLevel
	 */
	public boolean isCanLevel() {
		return canLevel;
	}

	/**
	 * @param m_canLevel the canLevel to set
	 */
	public void setCanLevel(boolean m_canLevel) {
		this.canLevel = m_canLevel;
	}

	/**
	 * @return the canRecalcCost
	 */
	public boolean isCanRecalcCost() {
		return canRecalcCost;
	}

	/**
	 * @param m_canRecalcCost the canRecalcCost to set
	 */
	public void setCanRecalcCost(boolean m_canRecalcCost) {
		this.canRecalcCost = m_canRecalcCost;
	}

	/**
	 * @param m_useSameDataDate the useSameDataDate to set
	 */
	public void setUseSameDataDate(boolean m_useSameDataDate) {
		this.useSameDataDate = m_useSameDataDate;
	}

	/**
	 * @return the sameDataDate
	 */
	public Date getSameDataDate() {
		return sameDataDate;
	}

	/**
	 * @param m_sameDataDate the sameDataDate to set
	 */
	public void setSameDataDate(Date m_sameDataDate) {
		this.sameDataDate = m_sameDataDate;
	}

	/**
	 * @return the errorOccurred
	 */
	public boolean isErrorOccurred() {
		return errorOccurred;
	}

	/**
	 * @param m_errorOccured the errorOccurred to set
	 */
	public void setErrorOccurred(boolean m_errorOccured) {
		this.errorOccurred = m_errorOccured;
	}

	public String getDescription()
	{
		return description;
	}

	public int getDefaultProjectId()
	{
		return defaultProjectId;
	}

	public int[] getProjectIdArray()
	{
		return projectIdArray;
	}
	
	public boolean isShowLog()
	{
		return showLog;
	}

	public void setProjectIdArray(int[] projIDs)
	{
		this.projectIdArray = projIDs;
	}

	public void setDefaultProjectId(int defaultProject)
	{
		this.defaultProjectId = defaultProject;
	}

	public void setJobId(int jobID)
	{
		this.jobId = jobID;
	}

	public int getUserId()
	{
		return userId;
	}
	
	public void setUserId(int userID)
	{
		this.userId = userID;
	}

	public void setShowLog(boolean showLog)
	{	
		this.showLog = showLog;
	}

	public void setDescription(String jobDescription)
	{
		this.description = jobDescription;
	}

	public Boolean getRecalcCosts() {
		return recalcCosts;
	}

	public void setRecalcCosts(Boolean recalcCosts) {
		this.recalcCosts = recalcCosts;
	}

	public List<LogMessage> getLogMessages() {
		return logMessages;
	}

	public boolean isScheduledService() {
		return scheduledService;
	}

	public void setScheduledService(boolean isScheduledService) {
		this.scheduledService = isScheduledService;
	}

	public boolean isAbortJob() {
		return abortJob;
	}

	public void setAbortJob(boolean abortJob) {
		this.abortJob = abortJob;
	}
}
