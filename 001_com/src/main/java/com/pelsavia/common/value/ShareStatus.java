package com.pelsavia.common.value;

import java.io.Serializable;

/**
 * How the project owning a WBS element is used by other sessions: the highest access level any
 * other session opened it with (0 none, 1 shared, 2 exclusive), and whether it is checked out or
 * holds summary data only.
 */
public abstract class ShareStatus implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Only 1 and 2 have a meaning in the checks below; 0 counts as neither shared nor exclusive.
     */
    public static final int ACCESS_NONE = 0;
    public static final int ACCESS_SHARED = 1;
    public static final int ACCESS_EXCLUSIVE = 2;

    private final int m_accessLevel;
    private final boolean m_checkedOut;
    private final boolean m_summaryOnly;

    /**
     * The level is not checked; a value outside 0 to 2 is neither shared nor exclusive, so
     * isLocked then depends only on checkedOut.
     */
    protected ShareStatus(int accessLevel, boolean checkedOut, boolean summaryOnly)
    {
        m_accessLevel = accessLevel;
        m_checkedOut = checkedOut;
        m_summaryOnly = summaryOnly;
    }

    /**
     * @return true when another session has the project open exclusively or it is checked out
     */
    public boolean isLocked()
    {
        // Shared access alone never locks the project.
        return isOpenedExclusively() || m_checkedOut;
    }

    public boolean isCheckedOut()
    {
        return m_checkedOut;
    }

    public boolean isOpenedExclusively()
    {
        return m_accessLevel == ACCESS_EXCLUSIVE;
    }

    /**
     * @return true when another session has the project open shared
     */
    public boolean isShared()
    {
        return m_accessLevel == ACCESS_SHARED;
    }

    @Override
    public String toString()
    {
        // The summary-only flag is private and read only here, for display.
        return "access level " + m_accessLevel + (m_checkedOut ? ", checked out" : "")
            + (m_summaryOnly ? ", summary only" : "");
    }
}
