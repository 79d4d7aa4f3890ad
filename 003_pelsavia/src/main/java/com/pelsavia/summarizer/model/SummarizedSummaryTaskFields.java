/*
 * Declares accessors for summary-task values: project, WBS and calendar ids, durations by field
 * id, and a data date. It also declares addFields, which takes another set of summary-task fields,
 * and access to the underlying SummaryTask, either directly or as a clone. Most methods can throw
 * PhoenixException; the data-date pair declares none.
 */
package com.pelsavia.summarizer.model;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.SummaryTask;
import com.pelsavia.common.value.Duration;

import java.util.Date;

/**
 * SummarizedSummaryTaskFields provides methods to get and set summarized values on
 * summary task objects.
 *
 */
public interface SummarizedSummaryTaskFields extends SummarizedFields {
	public void addFields(SummarizedSummaryTaskFields summarizable) throws PhoenixException;
	
	public Integer getProjectId() throws PhoenixException;
	public void setProjectId(Integer projectId) throws PhoenixException;
	
	public Integer getWbsId() throws PhoenixException;
	public void setWbsId(Integer wbsId) throws PhoenixException;
	
	public Integer getCalendarId() throws PhoenixException;
	public void setCalendarId(final Integer calendarId) throws PhoenixException;
	
	public Duration getDuration(int field) throws PhoenixException;
	public void setDuration(int field, final Duration duration) throws PhoenixException;
	
	public void setDataDate(Date dataDate);
	public Date getDataDate();
	
	public SummaryTask cloneSummaryTask() throws PhoenixException;
	public SummaryTask getSummaryTask();
}
