package com.pelsavia.bo.timesheetapproval;

import java.io.Serializable;

/**
 * Holds user related data required for timesheet approval, such as whether the
 * user has an e-mail address and can approve timesheets as PM or RM.
 */
public class TimesheetApprovalUserAccessControl implements Serializable
{
    private static final long serialVersionUID = -7884167436557466225L;

    /**
     * Null means the user has no address; getUserHasEmailAddress also treats blank as none.
     */
    protected String userEmailAddress = null;
    /**
     * Every flag defaults to false, so an unset instance grants no approval rights.
     */
    protected boolean emailServerAvailable = false;
    protected boolean canApproveAsPM = false;
    protected boolean canApproveAsRM = false;
    
    public void setEmailServerAvailable(boolean emailServerAvailable)
    {
        this.emailServerAvailable = emailServerAvailable;
    }
    
    public boolean isEmailServerAvailable()
    {
        return emailServerAvailable;
    }
    
    /**
     * Approval as PM and as RM are independent flags; both may be true.
     */
    public void setCanApproveAsPM(boolean canApprove)
    {
        this.canApproveAsPM = canApprove;
    }
    
    public boolean getCanApproveAsPM()
    {
        return this.canApproveAsPM;
    }

    public void setCanApproveAsRM(boolean canApprove)
    {
        this.canApproveAsRM = canApprove;
    }
    
    public boolean getCanApproveAsRM()
    {
        return this.canApproveAsRM;
    }
    
    /**Return the e-mail address for the current user.  If the current user does not
     * have an e-mail address, null will be returned.**/
    public String getUserEmailAddress()
    {
        return userEmailAddress;
    }

    public void setUserEmailAddress(String userEmailAddress)
    {
        this.userEmailAddress = userEmailAddress;
    }
    
    /**Return true if the user has a non-blank e-mail address.**/
    public boolean getUserHasEmailAddress()
    {
        // A whitespace-only address counts as no address; the stored value is not trimmed.
        return userEmailAddress != null && userEmailAddress.trim().length() > 0;
    }
}
