package com.pelsavia.common.value;

/**
 * The share status of the project that owns a WBS element.
 */
public class WbsShareStatus extends ShareStatus
{
    private static final long serialVersionUID = 1L;

    /**
     * @param accessLevel the highest access level another session opened the project with (0 none,
     *            1 shared, 2 exclusive)
     * @param checkedOut whether the project is checked out
     * @param summaryOnly whether the project holds summary data only
     */
    public WbsShareStatus(int accessLevel, boolean checkedOut, boolean summaryOnly)
    {
        // The arguments are passed to ShareStatus unchanged.
        super(accessLevel, checkedOut, summaryOnly);
    }

    /**
     * Gives the same answer as isShared().
     */
    public boolean isOpenedShared()
    {
        return isShared();
    }
}
