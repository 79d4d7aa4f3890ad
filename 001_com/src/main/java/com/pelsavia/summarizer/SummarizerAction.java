/*
 * Holds the configuration for one project's summarization: the project's id, name and financial
 * period template id, its WBS hierarchy, a log builder, and an ordered list of data summarizers.
 * Its values are set through setters and read back through getters.
 */
package com.pelsavia.summarizer;

import com.pelsavia.summarizer.hierarchy.WbsHierarchy;
import com.pelsavia.summarizer.logging.ProjectSummaryLogBuilder;

import java.util.ArrayList;
import java.util.List;

public class SummarizerAction {
  private Integer projectId;
  /**
   * Starts as an empty list, so addDataSummarizer works without calling the setter first.
   */
  private List<DataSummarizer> projectSummarizers = new ArrayList<DataSummarizer>();
  private WbsHierarchy wbsHierarchy;
  private ProjectSummaryLogBuilder logBuilder;
  private String projectName;
  private String projectFinancialPeriodTmplId;

  public Integer getProjectId() {
    return projectId;
  }

  public void setProjectId(Integer projectId) {
    this.projectId = projectId;
  }

  public void addDataSummarizer(DataSummarizer summarizer) {
    projectSummarizers.add(summarizer);
  }

  public List<DataSummarizer> getProjectSummarizers() {
    // Returns the stored list itself, so changes made by the caller change this action's
    // summarizers.
    return projectSummarizers;
  }

  /**
   * Replaces the whole list, including any summarizers added earlier through addDataSummarizer.
   */
  public void setProjectSummarizers(List<DataSummarizer> projectSummarizers) {
    this.projectSummarizers = projectSummarizers;
  }

  public WbsHierarchy getWbsHierarchy()
  {
    return wbsHierarchy;
  }

  public void setWbsHierarchy(WbsHierarchy wbsHierarchy)
  {
    this.wbsHierarchy = wbsHierarchy;
  }

  public void setLogBuilder(ProjectSummaryLogBuilder logHelper) {
    this.logBuilder = logHelper;
  }

  public ProjectSummaryLogBuilder getLogBuilder() {
    return logBuilder;
  }

  public String getProjectName()
  {
      return projectName;
  }

  public void setProjectName(String projectName)
  {
      this.projectName = projectName;
  }
  
  public void setProjectFinancialPeriodTmplId(String projectFinancialPeriodTmplId)
  {
      this.projectFinancialPeriodTmplId = projectFinancialPeriodTmplId;
  }
  
  public String getProjectFinancialPeriodTmplId()
  {
      return projectFinancialPeriodTmplId;
  }
}
