package com.pelsavia.integration.common;

import java.io.Serializable;

/**
 * Allows constraints to be specified when using the copyActivity methods.
 * <P>
 *
 * The default behavior for copying is to copy everything. These methods allow the user to change that behavior
 *
 * @see Activity
 */
public class CopyActivityOptions implements Serializable
{
    private static final long serialVersionUID = 6811458886216762928L;
    private boolean m_copyResourceAndRoleAssignments = true;
    private boolean m_copyRelationships = true;
    /**
     * This flag limits relationships to those between the copied activities; it only has an effect
     * when relationships are copied at all.
     */
    private boolean m_copyOnlyBetweenCopiedActivities = true;
    private boolean m_copyExpenses = true;
    private boolean m_copyActivityCodes = true;
    private boolean m_copyWPsAndDocs = true;
    private boolean m_copyNotebook = true;
    private boolean m_copySteps = true;
    /**
     * Backs the financial period getter and setter; the field name differs from the method names.
     */
    private boolean m_copyPPA = true;
    /**
     * Default true, so EPS codes at project level are copied unless this flag is cleared.
     */
    private boolean m_copyEPSCodesAtProjectLevel = true;

    /**
     * If true, copy the project EPS codes into the created project.
     *
     * @param copyEPSCodesAtProjectLevel
     *            true - copy all EPS codes at project level; false - only copy default EPS in activity codes
     */
    public void setCopyEPSCodesAtProjectLevel(
        boolean copyEPSCodesAtProjectLevel)
    {
        m_copyEPSCodesAtProjectLevel = copyEPSCodesAtProjectLevel;
    }

    /**
     * If true, copy the EPS codes of the current EPS structure in the copied project.
     *
     * @return true, if copy all EPS codes at project level
     */
    public boolean getCopyEPSCodesAtProjectLevel()
    {
        return m_copyEPSCodesAtProjectLevel;
    }

    /**
     * If true, copy the resource/role assignment from the source project to the new project activity
     *
     * @param bCopy
     *            If true, copy the resource/role assignment from the source project to the new project activity
     */
    public void setCopyResourceAndRoleAssignments(
        boolean bCopy)
    {
        m_copyResourceAndRoleAssignments = bCopy;
    }

    /**
     * @return true, if copy the resource/role assignment to the new project
     */
    public boolean getCopyResourceAndRoleAssignments()
    {
        return m_copyResourceAndRoleAssignments;
    }

    /**
     * If true, copy the relationships from the source project to the new project
     *
     * @param bCopy
     *            If true, copy the relationships from the source project to the new project
     */
    public void setCopyRelationships(
        boolean bCopy)
    {
        m_copyRelationships = bCopy;
    }

    /**
     * @return true, if copy the relationships to the new project activity
     */
    public boolean getCopyRelationships()
    {
        return m_copyRelationships;
    }

    /**
     * If true, Copy only those relationships between the activities being copied.
     *
     * @param bCopy
     *            If true, copy only those relationships between activities being copied
     */
    public void setCopyOnlyBetweenCopiedActivities(
        boolean bCopy)
    {
        m_copyOnlyBetweenCopiedActivities = bCopy;
    }

    /**
     * @return true, if copy only the relationships between copied activities
     */
    public boolean getCopyOnlyBetweenCopiedActivities()
    {
        return m_copyOnlyBetweenCopiedActivities;
    }

    /**
     * If true, Copy Expenses from the source project to the new project activity
     *
     * @param bCopy
     *            If true, copy Expenses from the source project to the new project activity
     */
    public void setCopyExpenses(
        boolean bCopy)
    {
        m_copyExpenses = bCopy;
    }

    /**
     * @return true, if copy the expenses to the new project activity
     */
    public boolean getCopyExpenses()
    {
        return m_copyExpenses;
    }

    /**
     * If true, Copy the code assignments from the source project to the new project activity
     *
     * @param bCopy
     *            If true, copy the code assignments from the source project to the new project activity
     */
    public void setCopyActivityCodes(
        boolean bCopy)
    {
        m_copyActivityCodes = bCopy;
    }

    /**
     * @return true, if copy the code assignments to the new project activity
     */
    public boolean getCopyActivityCodes()
    {
        return m_copyActivityCodes;
    }

    /**
     * If true, Copy WPs and documents from the source project to the new project activity
     *
     * @param bCopy
     *            If true, copy WPs and documents from the source project to the new project activity
     */
    public void setCopyWPsAndDocs(
        boolean bCopy)
    {
        m_copyWPsAndDocs = bCopy;
    }

    /**
     * @return true, if copy the WPs and doc assignments to the new project activity
     */
    public boolean getCopyWPsAndDocs()
    {
        return m_copyWPsAndDocs;
    }

    /**
     * If true, Copy notebook topics from the source project to the new project activity
     *
     * @param bCopy
     *            If true, copy notebook topics from the source project to the new project activity
     */
    public void setCopyNotebook(
        boolean bCopy)
    {
        m_copyNotebook = bCopy;
    }

    /**
     * @return true, if copy the notebook topics to the new project activity
     */
    public boolean getCopyNotebook()
    {
        return m_copyNotebook;
    }

    /**
     * If true, Copy steps from the source project to the new project activity
     *
     * @param bCopy
     *            If true, copy steps from the source project to the new project activity
     */
    public void setCopySteps(
        boolean bCopy)
    {
        m_copySteps = bCopy;
    }

    /**
     * @return true, if copy the steps to the new project activity
     */
    public boolean getCopySteps()
    {
        return m_copySteps;
    }

    /**
     * If true, Copy financial periods values from the source project to the new project activity
     *
     * @param bCopy
     *            If true, copy financial periods values from the source project to the new project activity
     */
    public void setCopyFinancialPeriods(
        boolean bCopy)
    {
        m_copyPPA = bCopy;
    }

    /**
     * @return true, if copy financial periods values to the new project activity
     */
    public boolean getCopyFinancialPeriods()
    {
        return m_copyPPA;
    }
}
