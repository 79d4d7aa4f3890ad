package com.pelsavia.to.common;

/**
 * Transfer object for activity view data.
 * 
 */
public class ActivityViewTO extends BaseTO
{
    /**
     * Auto-generated
     */
    private static final long serialVersionUID = -6087575337284354229L;

    /**
     * Icon.
     * @return icon for activity view
     */
    @Override
    public String getIcon()
    {
        // The icon depends only on the WBS group flag, so setIcon in BaseTO has no effect on what
        // this returns.
        return m_isWbsgroup ? "activity_view_WBS.png" : "gantt_view.gif";
    }

    /**
     * Get the name of the activity view.
     * @return name of activity view
     */
    @Override
    public String getName()
    {
        // Returns the activity view name, so setName in BaseTO does not change what callers of
        // getName see.
        return m_activityViewName;
    }

    /**
     * Return type.
     * @return "activity_view"
     */
    @Override
    public String getType()
    {
        // Always the fixed type string, so setType in BaseTO is ignored for this class.
        return "activity_view";
    }

    /**
     * Get the id.
     * @return id
     */
    public String getActivityViewId()
    {
        return m_activityViewId;
    }

    /**
     * Set the activity view id.
     * 
     * @param activityViewId
     *            Activity View Id
     */
    public void setActivityViewId(String activityViewId)
    {
        m_activityViewId = activityViewId;
    }

    /**
     * Set the activity view name.
     * 
     * @param activityViewName
     *            Activity View Name
     */
    public void setActivityViewName(String activityViewName)
    {
        m_activityViewName = activityViewName;
    }

    /**
     * Get the activity view name.
     * 
     * @return String Activity view name
     */
    public String getActivityViewName()
    {
        return m_activityViewName;
    }

    /**
     * Create user.
     * 
     * @param userId
     *            user id
     */
    public void setCreateUser(String userId)
    {
        m_createUser = userId;
    }

    /**
     * Return create user.
     * 
     * @return create user
     */
    public String getCreateUser()
    {
        return m_createUser;
    }

    /**
     * Set the view type.
     * 
     * @param viewType
     *            view type
     */
    public void setViewType(String viewType)
    {
        m_viewType = viewType;
    }

    /**
     * Set the create date.
     * 
     * @param date
     *            date
     */
    public void setCreateDate(String date)
    {
        m_createDate = date;
    }

    /**
     * Get the view type.
     * 
     * @return String view type
     */
    public String getViewType()
    {
        return m_viewType;
    }

    /**
     * Get the create date.
     * 
     * @return String create date
     */
    public String getCreateDate()
    {
        return m_createDate;
    }

    /**
     * WBS group flag.
     * 
     * @param isWbsGroup
     *            true if wbs group
     */
    public void setIsWbsGroup(boolean isWbsGroup)
    {
        m_isWbsgroup = isWbsGroup;
    }

    /**
     * Is this a wbs group.
     * 
     * @return boolean true if wbs group
     */
    public boolean getIsWbsGroup()
    {
        return m_isWbsgroup;
    }

    /**
     * DisplayName.
     * @return displayname
     */
    public String getDisplayName()
    {
        // Turns each space into an HTML non-breaking space, so "My view" becomes "My&nbsp;view"
        // and the name is kept on one line in a page. The name must be set first, because a null
        // name throws NullPointerException here.
        return m_activityViewName.replaceAll(" ", "&nbsp;");
    }
    
    /**
     * Debug representation with name and id.
     */
    @Override
    public String toString()
    {
        // Shows only the name and id, so two views with the same name can be told apart in logs.
        return "ActivityView[name=" + m_activityViewName + " id=" + m_activityViewId + "]";
    }

    /**
     * activity view id.
     */
    private String m_activityViewId;

    /**
     * activity view name.
     */
    private String m_activityViewName;

    /**
     * view type.
     */
    private String m_viewType;

    /**
     * creating user.
     */
    private String m_createUser;

    /**
     * create date.
     */
    private String m_createDate;

    /**
     * WBS group.
     */
    private boolean m_isWbsgroup;
}
