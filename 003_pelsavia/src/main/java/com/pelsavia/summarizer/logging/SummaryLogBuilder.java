/*
 * Each builder creates its own results object in the constructor, and subclasses append to it
 * through m_jobResults. getJobResults returns that same instance, so messages logged after the
 * call still appear in it.
 */
package com.pelsavia.summarizer.logging;

import com.pelsavia.jobsvc.common.JobServiceDetailedResults;
import com.pelsavia.jobsvc.common.JobServiceDetailedResultsImpl;
import com.pelsavia.jobsvc.common.LogMessage;

import java.util.Date;

public class SummaryLogBuilder {

  protected JobServiceDetailedResults m_jobResults;

  public SummaryLogBuilder() {
    m_jobResults = new JobServiceDetailedResultsImpl();
  }

  public void logJobComplete() {
    m_jobResults.addMessage("logs.summarizer.summarization_completed", new Date().toString());
  }

  public void logProjectComplete() {
    m_jobResults.addMessage(new LogMessage("logs.summarizer.completed"));
  }

  public JobServiceDetailedResults getJobResults() {
    return m_jobResults;
  }

  public void logMessage(LogMessage log) {
    m_jobResults.addMessage(log);
  }
}
