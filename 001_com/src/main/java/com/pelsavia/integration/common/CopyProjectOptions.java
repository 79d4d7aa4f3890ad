package com.pelsavia.integration.common;

import java.io.Serializable;

/**
 * Allows constraints to be specified when using the copyFrom method of Project-BO.
 * <P>
 *
 * The default behavior for copying is to copy everything. These methods allow the user to change that
 * behavior.
 *
 * @see Project
 */
public class CopyProjectOptions implements Serializable
{
    private static final long serialVersionUID = -2738935963455865034L;
    private boolean m_copyRisks = true;
    private boolean m_copyIssuesThresholds = true;
    private boolean m_copyReports = true;
    private boolean m_copyDocuments = true;
    private boolean m_copyFundingSources = true;
    private boolean m_copySummaryData = true;
    /**
     * When true, actual units from performance data are copied into the plan data of the new
     * project.
     */
    private boolean m_copyActualToPlannedValues = true;

    /**
     * @param bCopy
     *            If true, copy risks from the source project to the new project
     */
    public void setCopyRisks(
        boolean bCopy)
    {
        m_copyRisks = bCopy;
    }

    /**
     * @return true, if copy the risks to the new project
     */
    public boolean getCopyRisks()
    {
        return m_copyRisks;
    }

    /**
     * @param bCopy
     *            If true, copy issue and threshold from the source project to the new project
     */
    public void setCopyIssuesThresholds(
        boolean bCopy)
    {
        m_copyIssuesThresholds = bCopy;
    }

    /**
     * @return true, if copy the issues and threshold to the new project
     */
    public boolean getCopyIssuesThresholds()
    {
        return m_copyIssuesThresholds;
    }

    /**
     * @param bCopy
     *            Is true, copy the reports from the source project to the new project
     */
    public void setCopyReports(
        boolean bCopy)
    {
        m_copyReports = bCopy;
    }

    /**
     * @return true, if copy the reports to the new project
     */
    public boolean getCopyReports()
    {
        return m_copyReports;
    }

    /**
     * @param bCopy
     *            If true, copy documents from the source project to the new project
     */
    public void setCopyDocuments(
        boolean bCopy)
    {
        m_copyDocuments = bCopy;
    }

    /**
     * @return true, if copy documents to the new project
     */
    public boolean getCopyDocuments()
    {
        return m_copyDocuments;
    }

    /**
     * @param bCopy
     *            If true, copy funding sources from the source project to the new project
     */
    public void setCopyFundingSources(
        boolean bCopy)
    {
        m_copyFundingSources = bCopy;
    }

    /**
     * @return true, if copy funding sources to the new project
     */
    public boolean getCopyFundingSources()
    {
        return m_copyFundingSources;
    }

    /**
     * @param bCopy
     *            If true, copy summary data from the source project to the new project
     */
    public void setCopySummaryData(
        boolean bCopy)
    {
        m_copySummaryData = bCopy;
    }

    /**
     * @return true, if copy summary data to the new project
     */
    public boolean getCopySummaryData()
    {
        return m_copySummaryData;
    }

    /**
     * @param bCopy
     *            If true, copy units from the performance data to the plan data of the new project
     */
    public void setCopyActualToPlannedValues(
        boolean bCopy)
    {
        m_copyActualToPlannedValues = bCopy;
    }

    /**
     * @return true, if copy actual units to planned units in the new project
     */
    public boolean getCopyActualToPlannedValues()
    {
        return m_copyActualToPlannedValues;
    }
}
