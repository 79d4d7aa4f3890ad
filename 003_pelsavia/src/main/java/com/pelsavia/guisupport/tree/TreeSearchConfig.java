package com.pelsavia.guisupport.tree;

import java.io.Serializable;

/**
 * Class to store configuration values for a search item of the control
 *

 */
public class TreeSearchConfig implements Serializable
{
    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 8727362376274118407L;
    private String m_name;
    private String m_fieldName;
    private String m_labelKey;
    private String m_objectType;
    /**
     * Will object be expandable
     */
    private boolean m_expandable;
    /**
     * Constructor
     */
    public TreeSearchConfig()
    {
    }

    /**
     * Construct an instance
     *
     * @param name the name of this item
     * @param fieldName the name of the field in the server we need to use
     * @param fieldLabelKey the reousrce key to be used when displaying this item in the view
     * @param objectType the type of the the results associated with this search
     * @param expandable whether results can be expandable
     */
    public TreeSearchConfig(String name, String fieldName, String fieldLabelKey,
                            String objectType, boolean expandable)
    {
        // The name is the key TreeViewConfig.addSearchConfiguration stores this under.
        // URLTreeDataLoader finds the config by that key.
        m_name = name;
        m_fieldName = fieldName;
        m_labelKey = fieldLabelKey;
        // The object type and field name are sent as the objectType and searchField parameters of
        // the search request.
        m_objectType = objectType;
        m_expandable = expandable;
    }

    /**
     * Gets the label key
     *
     * @return the resource bundle key for this item
     */
    public String getLabelKey()
    {
        return m_labelKey;
    }

    /**
     * Sets the label key
     *
     * @param labelKey the label key
     */
    public void setLabelKey(String labelKey)
    {
        m_labelKey = labelKey;
    }

    /**
     * Returns the field name
     *
     * @return the field name
     */
    public String getFieldName()
    {
        return m_fieldName;
    }

    /**
     * Sets the field name
     *
     * @param fieldName the name of this field
     */
    public void setFieldName(String fieldName)
    {
        m_fieldName = fieldName;
    }

    /**
     * Gets the object type
     *
     * @return the object type for this search
     */
    public String getObjectType()
    {
        return m_objectType;
    }

    /**
     * Sets the object type
     *
     * @param type the type of object this is
     */
    public void setObjectType(String type)
    {
        m_objectType = type;
    }

    /**
     * Determines if this result can be expanded.
     *
     * @returns true if the object is expandable, false otherwise.
     */
    public boolean isExpandable()
    {
        return m_expandable;
    }

    /**
     * Sets whether this object type should be expandable or not.
     *
     * @param flag determining whether or not search results can be expandable
     */
    public void setExpandable(boolean flag)
    {
        m_expandable = flag;
    }

    /**
     * Gets the name of this field item
     *
     * @returns the name
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * Sets the field Name
     *
     * @name name to be returned when getName is called.
     */
    public void setName(String name)
    {
        // Renaming after the config was added to a TreeViewConfig leaves it stored under the old
        // key.
        m_name = name;
    }
}
