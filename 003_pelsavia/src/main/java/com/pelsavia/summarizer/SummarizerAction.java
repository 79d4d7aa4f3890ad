package com.pelsavia.summarizer;

import com.pelsavia.summarizer.hierarchy.SummarizerWbsHierarchy;
import com.pelsavia.summarizer.logging.ProjectSummaryLogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Class which groups together all the helpers necessary to summarize
 * a project or EPS.
 *
 *  
 */
public class SummarizerAction {
    /**
     * Every field except the summarizer list stays null until its setter runs.
     */
    private Integer m_projectId;

    /**
     * Kept in insertion order. The factory adds the activity summarizer before the expense
     * category and assignment summarizers.
     */
    private List<DataSummarizer> m_projectSummarizers = new ArrayList<DataSummarizer>();

    private SummarizerWbsHierarchy m_wbsHierarchy;

    private ProjectSummaryLogBuilder m_logBuilder;

    private String m_projectName;


    /**
     * Returns the id for this project
     */
    public Integer getProjectId() {
        return m_projectId;
    }

    /**
     * Sets the id for this project
     *
     * @param projectId the unique id for this project
     */
    public void setProjectId(Integer projectId) {
        m_projectId = projectId;
    }

    /**
     * Adds another helper for summarization
     *
     * @param summarizer the next helper in the list
     */
    public void addDataSummarizer(DataSummarizer summarizer) {
        // Nothing checks for duplicates, so adding the same summarizer twice keeps both entries.
        m_projectSummarizers.add(summarizer);
    }


    /**
     * Returns the summarizers for this summarizer
     */
    public List<DataSummarizer> getProjectSummarizers() {
        // Returns the live list, so changes made by a caller affect this action.
        return m_projectSummarizers;
    }

    /**
     * Sets the summarizers for this object
     *
     * @param projectSummarizers the new list of summarizers
     */
    public void setProjectSummarizers(List<DataSummarizer> projectSummarizers) {
        // Replaces the list reference. Later addDataSummarizer calls append to the list passed in,
        // and passing null makes those calls fail.
        m_projectSummarizers = projectSummarizers;
    }

    /**
     * Returns the wbs hierarchy for this project
     */
    public SummarizerWbsHierarchy getWbsHierarchy() {
        return m_wbsHierarchy;
    }

    /**
     * Sets the wbs hierarchy for this project
     *
     * @param wbsHierarchy the hierarchy to use
     */
    public void setWbsHierarchy(SummarizerWbsHierarchy wbsHierarchy) {
        m_wbsHierarchy = wbsHierarchy;
    }

    /**
     * Sets the log builder for this project
     */
    public void setLogBuilder(ProjectSummaryLogBuilder logHelper) {
        m_logBuilder = logHelper;
    }

    /**
     * Returns the log builder
     *
     * @return log builder
     */
    public ProjectSummaryLogBuilder getLogBuilder() {
        return m_logBuilder;
    }

    /**
     * returns the name of the project name
     */
    public String getProjectName() {
        return m_projectName;
    }

    /**
     * Sets the name of the project
     * @param projectName name of project to set
     */
    public void setProjectName(String projectName) {
        this.m_projectName = projectName;
    }
}
