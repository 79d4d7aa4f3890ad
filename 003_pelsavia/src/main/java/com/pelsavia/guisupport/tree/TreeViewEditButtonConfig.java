package com.pelsavia.guisupport.tree;

import java.io.Serializable;

/**
 * Holds one edit button's name, icon, server callback and label key. Without equals or hashCode,
 * each instance is distinct in a set.
 */
public class TreeViewEditButtonConfig implements Serializable
{
    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Name of the edit button
     */
    private String m_name;
    /**
     * Name of the edit button icon reference
     */
    private String m_icon;
    /**
     * Name of the servers callback method
     */
    private String m_callback;
    /**
     * The resource string search key for the client
     */
    private String m_labelKey;

    /**
     * All fields stay null until set.
     */
    public TreeViewEditButtonConfig()
    {
    }

    /**
     * Constructor
     */
    public TreeViewEditButtonConfig(String name, String icon, String callback,
                                    String labelKey )
    {
        m_name = name;
        m_icon = icon;
        m_callback = callback;
        m_labelKey = labelKey;
    }

    public String getName()
    {
        return m_name;
    }

    public String getCallback()
    {
        return m_callback;
    }

    /**
     * The i18n locale label key.
     *
     * @return the label key
     */
    public String getLabelKey()
    {
        return m_labelKey;
    }

    public String getIcon()
    {
        return m_icon;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public void setIcon(String icon)
    {
        m_icon = icon;
    }

    public void setCallback(String callback)
    {
        m_callback = callback;
    }

    /**
     * Sets the resource string search key for the client
     *
     * @param labelKey key
     */
    public void setLabelKey(String labelKey)
    {
        m_labelKey = labelKey;
    }
}
