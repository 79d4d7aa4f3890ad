package com.pelsavia.to.common;

import java.io.Serializable;

/**
 * base transfer object.
 * 
 * 
 */
public class BaseTO implements Serializable
{
    /**
     * Auto Generated.
     */
    private static final long serialVersionUID = 8730885978779531226L;

    /**
     * Get hasLink flag.
     * 
     * @return true if to has a link
     */
    public boolean isHasLink()
    {
        // Defaults to true, so a new object shows a link unless the caller turns it off.
        return m_hasLink;
    }

    /**
     * Set hasLink flag.
     * 
     * @param hasLink
     *            boolean
     */
    public void setHasLink(boolean hasLink)
    {
        m_hasLink = hasLink;
    }

    /**
     * Get icon.
     * 
     * @return String icon
     */
    public String getIcon()
    {
        // Subclasses may override this and ignore the stored icon, as ActivityViewTO does.
        return m_icon;
    }

    /**
     * Set icon.
     * 
     * @param icon
     *            icon
     */
    public void setIcon(String icon)
    {
        m_icon = icon;
    }

    /**
     * Get id.
     * 
     * @return String id
     */
    public String getId()
    {
        return m_id;
    }

    /**
     * Set id.
     * 
     * @param id
     *            String
     */
    public void setId(String id)
    {
        m_id = id;
    }

    /**
     * Get name.
     * 
     * @return String name
     */
    public String getName()
    {
        // Subclasses may override this to return their own name field instead of this one.
        return m_name;
    }

    /**
     * Set name.
     * 
     * @param name
     *            String name
     */
    public void setName(String name)
    {
        m_name = name;
    }

    /**
     * Get type.
     * 
     * @return String type
     */
    public String getType()
    {
        // Subclasses may return a fixed type here, in which case setType has no visible effect.
        return m_type;
    }

    /**
     * Set type.
     * 
     * @param type
     *            String type
     */
    public void setType(String type)
    {
        m_type = type;
    }

    /**
     * Set the short name.
     * 
     * @param shortName
     *            shortName
     */
    public void setShortName(String shortName)
    {
        m_shortName = shortName;
    }

    /**
     * Get short name.
     * 
     * @return shortname
     */
    public String getShortName()
    {
        return m_shortName;
    }

    /**
     * Get number of children.
     * 
     * @return number of children
     */
    public int getNumChildren()
    {
        return m_numChildren;
    }

    /**
     * Set number of children.
     * 
     * @param numChildren
     *            number of children
     */
    public void setNumChildren(int numChildren)
    {
        // Stored as given with no range check. It starts at 0 for a new object.
        m_numChildren = numChildren;
    }

    /**
     * Set selectable.
     * 
     * @param isSelectable
     *            selectable flag
     */
    public void setSelectable(boolean isSelectable)
    {
        m_isSelectable = isSelectable;
    }

    /**
     * Return a boolean indicating whether or not the item is selectable.
     * 
     * @return boolean true if selectable
     */
    public boolean getSelectable()
    {
        // Defaults to false, so items cannot be selected until setSelectable(true) is called.
        return m_isSelectable;
    }

    /**
     * Set the LockType
     * 
     * @param type
     *            type of lock
     */
    public void setLockType(LockType type)
    {
        m_lockType = type;
    }

    /**
     * Get the LockType.
     * 
     * @return LockType lockType
     */
    public LockType getLockType()
    {
        // Defaults to LockType.NOT_LOCKED, so this is never null unless setLockType(null) is
        // called.
        return m_lockType;
    }

    /**
     * Set the projectId.
     * 
     * @param projectId Project Id
     */
    public void setProjectId(String projectId)
    {
        m_projectId = projectId;
    }

    /**
     * Get the projectId.
     * 
     * @return String ProjectId
     */
    public String getProjectId()
    {
        return m_projectId;
    }

    /**
     * Get canLock flag.
     * 
     * @return boolean can lock
     */
    public boolean getCanLock()
    {
        // Defaults to false and is kept apart from the lock type, so an object can be locked yet
        // not lockable by this user.
        return m_canLock;
    }

    /**
     * Set canlock flag.
     * 
     * @param canLock
     *            can lock
     */
    public void setCanLock(boolean canLock)
    {
        m_canLock = canLock;
    }

    /**
     * icon of the object.
     */
    private String m_icon;

    /**
     * id of the object.
     */
    private String m_id;

    /**
     * name of the object.
     */
    private String m_name;

    /**
     * short name of the object.
     */
    private String m_shortName;

    /**
     * type of the object.
     */
    private String m_type;

    /**
     * true if selectable.
     */
    private boolean m_isSelectable = false;

    /**
     * Number of contained childen for this tree node.
     */
    private int m_numChildren;

    /**
     * true if a link is shown.
     */
    private boolean m_hasLink = true;

    /**
     * the lock status of the object.
     */
    private LockType m_lockType = LockType.NOT_LOCKED;

    /**
     * true if the object is lockable.
     */
    private boolean m_canLock = false;

    /**
     * the project id.
     */
    private String m_projectId;

}
