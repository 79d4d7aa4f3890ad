/*
 * Records a summarization job's settings as localized log messages in the results object inherited
 * from SummaryLogBuilder. The constructor only stores the settings, and logJobStart turns them
 * into messages in a fixed order.
 */
package com.pelsavia.summarizer.logging;

import com.pelsavia.enm.SummarySpreadInterval;

import java.util.Collection;
import java.util.Date;

public class JobSummaryLogBuilder extends SummaryLogBuilder {

  private SummarySpreadInterval m_wbsSpreadType;
  private SummarySpreadInterval m_assignmentSpreadType;
  private boolean m_financialPeriod;
  private Collection<Integer> m_projectIds;
  private String m_userName;

  /**
   * The resource spread type comes first in the argument list and goes into
   * m_assignmentSpreadType. projectIds must be non-null by the time logJobStart runs, because it
   * calls size() on it.
   */
  public JobSummaryLogBuilder(
      final SummarySpreadInterval rsrcSumType,
      final SummarySpreadInterval wbsSumType,
      boolean sumByFinancialPeriods,
      final Collection<Integer> projectIds,
      final String userName) {
    m_wbsSpreadType = wbsSumType;
    m_assignmentSpreadType = rsrcSumType;
    m_financialPeriod = sumByFinancialPeriods;
    m_projectIds = projectIds;
    m_userName = userName;
  }

  public void logJobStart() {
    // Any value other than MONTH, null included, is logged as "week", for both the resource and
    // the WBS interval.
    String rsrcSumTypeString = m_assignmentSpreadType == SummarySpreadInterval.MONTH ? "month" : "week";
    String wbsSumTypeString = m_wbsSpreadType == SummarySpreadInterval.MONTH ? "month" : "week";
    m_jobResults.addMessage("logs.summarizer.summarize_resource_by", rsrcSumTypeString);
    m_jobResults.addMessage("logs.summarizer.summarize_wbs_by", wbsSumTypeString);
    m_jobResults.addMessage("logs.summarizer.summarize_by_fin_period_is", String.valueOf(m_financialPeriod));
    m_jobResults.addMessage("logs.summarizer.summarization_started", new Date().toString());
    m_jobResults.addMessage("logs.summarizer.summarizing_project_as_user", m_userName);
    m_jobResults.addMessage("logs.summarizer.projects_requested", String.valueOf(m_projectIds.size()));
  }

}
