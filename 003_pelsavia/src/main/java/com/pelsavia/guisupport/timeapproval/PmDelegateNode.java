/*
 * Serializable holder for one project-manager timesheet delegate row exchanged with the client,
 * with plain getters and setters for the record id, active flag, project id and names, delegate
 * user, and email address.
 */
package com.pelsavia.guisupport.timeapproval;

import java.io.Serializable;

/**
 * A node representation of a Project Manager Timesheet Delegate.
 * 
 */
public class PmDelegateNode implements Serializable
{

    private static final long serialVersionUID = -2086550823263976908L;
    /**
     * Empty for a row not yet stored; together with the delegate user id, it decides whether
     * PmDelegateDataSaver creates, updates or deletes the row.
     */
    private String m_delegateId;
    /**
     * Boxed, so it can be null; callers that unbox it need a value.
     */
    private Boolean m_active;
    private String m_projectId;
    private String m_projectShortName;
    private String m_projectName;
    /**
     * Empty on a row the client wants deleted; the saver then fills it from the stored record so
     * mails can be grouped by user.
     */
    private String m_delegateUserId;
    private String m_delegateUserName;
    /**
     * Set and trimmed by the saver before it decides whether a mail can be sent.
     */
    private String m_emailAddress;

    private boolean m_dirty;

    public PmDelegateNode()
    {
        // Default constructor
    }

    public String getDelegateId()
    {
        return m_delegateId;
    }

    public void setDelegateId(String delegateId)
    {
        this.m_delegateId = delegateId;
    }

    /**
     * Returns the boxed Boolean, so a missing value comes back as null rather than false.
     */
    public Boolean isActive()
    {
        return m_active;
    }

    public void setActive(Boolean active)
    {
        this.m_active = active;
    }

    public String getProjectId()
    {
        return m_projectId;
    }

    public void setProjectId(String id)
    {
        this.m_projectId = id;
    }

    public String getProjectName()
    {
        return m_projectName;
    }

    public void setProjectName(String name)
    {
        this.m_projectName = name;
    }

    public String getDelegateName()
    {
        return m_delegateUserName;
    }

    public void setDelegateName(String name)
    {
        this.m_delegateUserName = name;
    }

    public String getEmailAddress()
    {
        return m_emailAddress;
    }

    public void setEmailAddress(String address)
    {
        this.m_emailAddress = address;
    }

    public String getDelegateUserId()
    {
        return m_delegateUserId;
    }

    public void setDelegateUserId(String userId)
    {
        this.m_delegateUserId = userId;
    }

    public String getProjectShortName()
    {
        return m_projectShortName;
    }

    public void setProjectShortName(String shortName)
    {
        this.m_projectShortName = shortName;
    }

    public boolean isDirty()
    {
        return m_dirty;
    }

    public void setDirty(boolean dirty)
    {
        this.m_dirty = dirty;
    }
}
