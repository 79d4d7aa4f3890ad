package com.pelsavia.to.common;

import java.io.Serializable;

/**
 * Model class to track user settings.
 * 
 * 
 */
public class SettingsTO extends BaseTO implements Serializable
{
    /**
     * Auto-generated
     */
    private static final long serialVersionUID = -6582136628314753088L;

    /**
     * Return the last selected viewId.
     * 
     * @return String
     */
    public String getLastViewId()
    {
        return m_lastViewId;
    }

    /**
     * Set the last selected viewId.
     * @param lastViewId last view id
     */
    public void setLastViewId(String lastViewId)
    {
        m_lastViewId = lastViewId;
    }

    /**
     * Return the group.
     * @return String
     */
    public String getLastGroup()
    {
        return m_lastGroup;
    }

    /**
     * Set the group.
     * @param lastGroup last group
     */
    public void setLastGroup(String lastGroup)
    {
        m_lastGroup = lastGroup;
    }

    /**
     * Return label.
     * @return String
     */
    public String getLastLabelType()
    {
        return m_lastLabelType;
    }

    /**
     * Set label type.
     * @param lastLabelType last label
     */
    public void setLastLabelType(String lastLabelType)
    {
        m_lastLabelType = lastLabelType;
    }

    /**
     * Get the last search by.
     * @return last search by
     */
    public String getLastSearchBy()
    {
        return m_lastSearchBy;
    }

    /**
     * Set the last search by.
     * @param lastSearchBy last search by
     */
    public void setLastSearchBy(String lastSearchBy)
    {
        m_lastSearchBy = lastSearchBy;
    }

    /**
     * Set last selected project type.
     * 
     * @param lastProjType
     *            last selected project type
     */
    public void setLastSelectedProjType(String lastProjType)
    {
        m_lastProjType = lastProjType;
    }

    /**
     * Get last selected project type.
     * 
     * @return last selected project type
     */
    public String getLastSelectedProjType()
    {
        return m_lastProjType;
    }

    /**
     * Set hideDescription flag.
     * 
     * @param hide
     *            boolean
     */
    public void setHideDescription(boolean hide)
    {
        m_hideDescription = hide;
    }

    /**
     * Return hide description flag.
     * 
     * @return boolean
     */
    public boolean getHideDescription()
    {
        return m_hideDescription;
    }

    /**
     * Set hide project type.
     * 
     * @param hideProjType
     *            hide projet type
     */
    public void setHideProjType(boolean hideProjType)
    {
        m_hideProjType = hideProjType;
    }

    /**
     * Return hideProjectType.
     * 
     * @return boolean
     */
    public boolean isHideProjType()
    {
        return m_hideProjType;
    }

    /**
     * Set upk enabled.
     * 
     * @param enableUPK
     *            boolean
     */
    public void setUpkEnabled(boolean enableUPK)
    {
        // Stored as given. It starts as false, like the other boolean settings except email
        // availability.
        m_upkEnabled = enableUPK;
    }

    /**
     * Return upk enabled.
     * 
     * @return boolean
     */
    public boolean getUpkEnabled()
    {
        return m_upkEnabled;
    }

    /**
     * The last selected view id.
     */
    private String m_lastViewId;

    /**
     * The last group.
     */
    private String m_lastGroup;

    /**
     * Last view label.
     */
    private String m_lastLabelType;

    /**
     * The last search by.
     */
    private String m_lastSearchBy;

    /**
     * last selected project type.
     */
    private String m_lastProjType;

    /**
     * Hde the description of currnet activity view.
     */
    private boolean m_hideDescription;

    /**
     * Hide The Project Type in Project Details.
     */
    private boolean m_hideProjType;

    /**
     * Enable UPK Content.
     */
    private boolean m_upkEnabled;
    
    /**
     * Email Address of user.
     */
    private String m_emailAddress;
    
    /**
     * Is Email option available to the user.
     * Default is true.
     */
    private boolean m_emailAvailable = true;
    
    /**
     * Stored as given, without any format check.
     */
    public void setEmailAddress(String emailAddress)
    {
        m_emailAddress = emailAddress;
    }
    
    public String getEmailAddress()
    {
        return m_emailAddress;
    }

    /**
     * Unlike the other boolean settings, this one defaults to true.
     */
    public boolean isEmailAvailable()
    {
        return m_emailAvailable;
    }

    public void setEmailAvailable(boolean emailAvailable)
    {
        m_emailAvailable = emailAvailable;
    }
    
    public void setUserName(String userName) {
        m_userName = userName;
    }

    /**
     * Kept separately from BaseTO's name and id fields.
     */
    public String getUserName() {
        return m_userName;
    }
    
    private String m_userName;
}
