// Stand-in for com.imanage.cms.exceptions.workteam.WorkteamException (iManage WorkSite WorkTeam API): failure of a WorkTeam call, with the cause it wraps.
package com.imanage.cms.exceptions.workteam;

public class WorkteamException extends Exception {
    private static final long serialVersionUID = 1L;

    public WorkteamException(String message) {
        super(message);
    }

    public WorkteamException(String message, Exception original) {
        super(message, original);
    }

    /** The exception this one wraps, or null. */
    public Exception getOriginalException() {
        return getCause() instanceof Exception ? (Exception) getCause() : null;
    }
}
