package com.pelsavia.guisupport.tree;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;

/**
 * Class to store all settings needed for a node on client
 *
 *
 */
public class TreeNodeTypeConfig implements Serializable
{
    /**
     * Kept at 0 because instances are serialized. Changing it makes previously serialized forms
     * unreadable.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Text Description of this node type
     */
    private String m_name;
    /**
     * Can this objectType be selected
     */
    private boolean m_selectable;

    /**
     * Can the object be moved within the tree.
     */
    private boolean m_movable;

    /**
     * Will object be expandable 
     */
    private boolean m_expandable;
    /**
     * Collection of edit buttons that will be enabled when someone selects this objecttype
     */
    private final Collection<String> m_enabledButtons;

    /**
     * Constructor
     */
    public TreeNodeTypeConfig()
    {
        // This starts with an empty, mutable button set, a null name and all flags false.
        m_enabledButtons = new HashSet<String>();
    }

    /** Construct an instance
    *
    * @param name the name of this view
    * @param selectable this object type is selectable by user.
    * @param movable     this is used to determine whether obj can be moved
    * within tree
    * @param expandable  this is used to determine whether obj is expandable
    * @param enabledButtons Collection of editButtons that are
    *                       enabled for this object type
    */
    public TreeNodeTypeConfig(String name, boolean selectable, boolean movable,
                              boolean expandable, Collection<String> enabledButtons)
    {
        m_name = name;
        m_selectable = selectable;
        m_movable = movable;
        m_expandable = expandable;
        // The caller's collection is stored as given, not copied. The button methods then change
        // it in place, so it must be mutable and not null.
        m_enabledButtons = enabledButtons;
    }

    /**
     * Gets the Name for this MO.
     *
     * @return name - the name of this object.
     */

    public String getName()
    {
        return m_name;
    }

    /**
     * Sets the name for this MO.
     *
     * @param name - the name of this object.
     */
    public void setName(String name)
    {
        m_name = name;
    }

    /**
     * Determines whether this node can be selected
     *
     * @return flag as to whether node can be selected
     */
    public boolean isSelectable()
    {
        return m_selectable;
    }

    /**
     * Sets whether the node type is selectable
     *
     * @param flag that indicates whether this node can be selected
     */
    public void setSelectable(boolean flag)
    {
        m_selectable = flag;
    }

    /**
     * Determines whether the node type is movable or not.
     *
     * @return node is movable
     */
    public boolean isMovable()
    {
        return m_movable;
    }

    /**
     * Sets whether the node type is movable
     */
    public void setMovable(boolean movable)
    {
        m_movable = movable;
    }

    /**
     * Add an edit button
     */
    public void addButton(String editButtons)
    {
        m_enabledButtons.add(editButtons);
    }

    /**
     * Gets the enabled buttons for this node
     *
     * @return collection of button ids
     */
    public Collection<String> getEnabledButtons()
    {
        // Returns the live collection, so changes to it affect this config.
        return m_enabledButtons;
    }

    /**
     * Determine whether a button is enabled
     *
     * @param id the button to whose state we are interested in
     *
     * @return flag determining whether the button is enabled
     */
    public boolean isButtonEnabled(String id)
    {
        return m_enabledButtons.contains(id);
    }

    /**
     * Remove buttons with the correct id from the
     * set of enabled buttons if they exist
     *
     * @param idsOfButtonsToDisable the identifiers of the buttons to disable
     */
    public void disableButtons(Collection<String> idsOfButtonsToDisable)
    {
        // Ids that are not present are ignored.
        m_enabledButtons.removeAll(idsOfButtonsToDisable);
    }

    /**
     * Add all the buttons to the collection of enabled buttons
     *
     * @param idsOfButtonsToEnable the collection of button ids to enable
     */
    public void enableButtons(Collection<String> idsOfButtonsToEnable)
    {
        m_enabledButtons.addAll(idsOfButtonsToEnable);
    }

    public boolean isExpandable()
    {
        // This is false unless it was set by the constructor or setExpandable.
        return m_expandable;
    }

    public void setExpandable(boolean flag)
    {
        m_expandable = flag;
    }
}
