package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;

/**
 * Thrown when a project cannot be changed because it is locked (checked out or opened exclusively).
 */
public class ProjectLockedException extends PhoenixException
{
    private static final long serialVersionUID = -3218442655384520167L;

    /**
     * The message goes to PhoenixException unchanged; no cause is kept.
     */
    public ProjectLockedException(String strMessage)
    {
        super(strMessage);
    }
}
