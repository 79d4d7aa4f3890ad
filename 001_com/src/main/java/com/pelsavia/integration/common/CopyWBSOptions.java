package com.pelsavia.integration.common;

import java.io.Serializable;

/**
 * Allows constraints to be specified for the project when using the copyFrom method of WBS-BO.
 * <P>
 *
 * The default behavior for copying is to copy everything. These methods allow the user to change that behavior
 *
 * @see Project
 */
public class CopyWBSOptions implements Serializable
{
    private static final long serialVersionUID = 6144043520748798697L;
    private boolean m_copyNotebook = true;
    private boolean m_copyWBSMilestones = true;
    private boolean m_copyWPsAndDocs = true;
    private boolean m_copyActivities = true;
    /**
     * Backs the high-level resource planning getter and setter; the field name is shorter than the
     * method names.
     */
    private boolean m_copyHLResourcePlanning = true;

    /**
     * @param bCopy
     *            Set true to copy notebook topic from the source WBS to the new WBS
     */
    public void setCopyNotebook(
        boolean bCopy)
    {
        m_copyNotebook = bCopy;
    }

    /**
     * Get the option to copy the Notebook Topic when a WBS is being copied.
     *
     * @return true, if notebook have to be copied to the new WBS.
     */
    public boolean getCopyNotebook()
    {
        return m_copyNotebook;
    }

    /**
     * @param bCopy
     *            set true to copy WBS milestones from the source WBS to the new WBS
     */
    public void setCopyWBSMilestones(
        boolean bCopy)
    {
        m_copyWBSMilestones = bCopy;
    }

    /**
     * @return true, if copy WBS milestones to the new WBS.
     */
    public boolean getCopyWBSMilestones()
    {
        return m_copyWBSMilestones;
    }

    /**
     * @param bCopy
     *            set true to copy WBS WPs and documents from the source WBS to the new WBS
     */
    public void setCopyWPsAndDocs(
        boolean bCopy)
    {
        m_copyWPsAndDocs = bCopy;
    }

    /**
     * @return true, if copy WBS WPs and documents to the new WBS
     */
    public boolean getCopyWPsAndDocs()
    {
        return m_copyWPsAndDocs;
    }

    /**
     * @param bCopy
     *            set true to copy activities from the source WBS to the new WBS
     */
    public void setCopyActivities(
        boolean bCopy)
    {
        m_copyActivities = bCopy;
    }

    /**
     * @return true, if copy the activities to the new WBS.
     */
    public boolean getCopyActivities()
    {
        return m_copyActivities;
    }

    /**
     * @param bCopy
     *            set true to copy the high-level resource planning assignments from the source WBS to the new WBS
     */
    public void setCopyHighLevelResourcePlanningAssignments(
        boolean bCopy)
    {
        m_copyHLResourcePlanning = bCopy;
    }

    /**
     * @return true, if copy the high-level resource planning assignments to the new WBS
     */
    public boolean getCopyHighLevelResourcePlanningAssignments()
    {
        return m_copyHLResourcePlanning;
    }
}
