package com.pelsavia.common.value;

/**
 * The share status of a project, as found for one of its WBS elements.
 */
public class ProjectShareStatus extends WbsShareStatus
{
    private static final long serialVersionUID = 1L;

    /**
     * Passes all three values up unchanged; the type alone marks the project level.
     */
    public ProjectShareStatus(int accessLevel, boolean checkedOut, boolean summaryOnly)
    {
        super(accessLevel, checkedOut, summaryOnly);
    }
}
