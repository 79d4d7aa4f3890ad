/*
 * Logs one project's summarization settings into the inherited results object. logProjectSummary
 * emits them in a fixed order: spread interval, assignment detail, WBS depth, then the
 * financial-period note.
 */
package com.pelsavia.summarizer.logging;

import com.pelsavia.enm.SummaryAssignmentLevel;
import com.pelsavia.enm.SummarySpreadInterval;
import com.pelsavia.jobsvc.common.LogMessage;

public class ProjectSummaryLogBuilder extends SummaryLogBuilder {

  private final String m_projectName;
  private final SummarySpreadInterval m_wbsSpreadType;
  private final boolean m_financialPeriod;
  private final int m_wbsLevel;
  private final SummaryAssignmentLevel m_assignmentLevel;

  public ProjectSummaryLogBuilder(final boolean sumByFinancialPeriods,
                                  final String projectName,
                                  final SummarySpreadInterval wbsSpreadType,
                                  final SummaryAssignmentLevel assignmentLevel,
                                  final int wbsDepth) {
    m_financialPeriod = sumByFinancialPeriods;
    m_projectName = projectName;
    m_wbsSpreadType = wbsSpreadType;
    m_assignmentLevel = assignmentLevel;
    m_wbsLevel = wbsDepth;
  }

  public void logProjectSummary() {
    logActivitySpreads();
    logAssignmentSummary();
    logWbsLevel();
    logProjectFinancialPeriods();
  }

  protected void logAssignmentSummary() {
    // Only ASSIGNMENTLEVEL logs "detailed"; every other level, null included, logs "high-level".
    String summaryType = m_assignmentLevel == SummaryAssignmentLevel.ASSIGNMENTLEVEL ? "detailed" : "high-level";
    m_jobResults.addMessage(new LogMessage("logs.summarizer.summarizing_assignments", new String[]{summaryType}, null));
  }

  protected void logWbsLevel() {
    // Integer.MAX_VALUE serves as the no-limit depth and logs "all". Any other depth logs as its
    // number, so a depth of 3 logs "3".
    String wbsLevelString = m_wbsLevel == Integer.MAX_VALUE ? "all" : String.valueOf(m_wbsLevel);
    m_jobResults.addMessage("logs.summarizer.summarize_to_wbs_level", wbsLevelString);
  }

  protected void logActivitySpreads() {
    // Only WEEK logs "week"; every other value, null included, logs "month".
    String activitySpreadType = SummarySpreadInterval.WEEK == m_wbsSpreadType ? "week" : "month";
    m_jobResults.addMessage(new LogMessage("logs.summarizer.summarizing_project_by",
                                           new String[]{m_projectName, activitySpreadType},
                                           null));
  }

  protected void logProjectFinancialPeriods() {
    // With the flag off nothing is added, so the project's messages then have one entry fewer.
    if (m_financialPeriod)
    {
      m_jobResults.addMessage(new LogMessage("logs.summarizer.summarizing_project_by_fin_period",
                                             new String[]{m_projectName},
                                             null));
    }
  }
}
