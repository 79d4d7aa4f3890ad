package com.pelsavia.guisupport.tree;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Class to store configuration values for the control that can be encoded / decoded from Server
 *
 */
public class TreeViewConfig implements Serializable
{
    /**
     * Kept at 0 because instances are serialized. Changing it makes previously serialized forms
     * unreadable.
     */
    public static final long serialVersionUID = 0L;

    /**
     * Key value for this view
     */
    private String m_name;
    /**
     * Location of resource strings for this configuration for I18N
     */
    private String m_labelKey;
    /**
     * Key value for multiple search items from TreeSearchConfig
     */
    private final Map<String,TreeSearchConfig> m_searchConfigurations;

    /**
     * Collection of editButtons for this configuration
     */
    private final Set<TreeViewEditButtonConfig> m_editButtons;

    /**
     * Key value for multiple nodeTypes, values from TreeNodeTypeConfig objects
     */
    private final Map<String,TreeNodeTypeConfig> m_nodeTypeConfigMap;

    /**
     * Can these results items be moved.
     */
    private boolean m_movable;

    /**
     * Constructor
     */
    public TreeViewConfig()
    {
        // LinkedHashMap keeps search configs in the order they were added, and toString follows
        // that order. Node types and buttons have no defined order.
        m_searchConfigurations = new LinkedHashMap<String,TreeSearchConfig>();
        m_nodeTypeConfigMap = new HashMap<String,TreeNodeTypeConfig>();
        m_editButtons = new HashSet<TreeViewEditButtonConfig>();
    }

    /**
     * Construct an instance
     *
     * @param searchConfigs map of search config objects
     * @param nodeTypeConfigs map of nodeType objects, key is objecType
     * @param editButtons set of edit buttons for this instance of the control
     */
    public TreeViewConfig(Map<String,TreeSearchConfig> searchConfigs,
                          Map<String,TreeNodeTypeConfig> nodeTypeConfigs,
                          Set<TreeViewEditButtonConfig> editButtons)
    {
        // The caller's collections are stored as given and must be non-null and mutable for the
        // add and set methods. Search order then depends on the map passed in. Name and label key
        // stay null, and movable is false.
        m_searchConfigurations = searchConfigs;
        m_nodeTypeConfigMap = nodeTypeConfigs;
        m_editButtons = editButtons;
    }

    /**
     * Return the label key that will be used to localize this configuration
     *
     * @return the resoruce string key
     */
    public String getLabelKey()
    {
        return m_labelKey;
    }

    /**
     * Sets the resource string key
     *
     * @param key the string to be used when looking up the localized name. 
     */
    public void setLabelKey(String key)
    {
        m_labelKey = key;
    }

    /**
     * Get all Search configurations associated with this view configuration
     *
     * @return the set of search configuration objects
     */
    public Map<String,TreeSearchConfig> getSearchConfigurations()
    {
        // Returns the live map. URLTreeDataLoader looks search configs up here by name.
        return m_searchConfigurations;
    }

    /**
     * Add a specific search configuration to this object
     *
     * @param searchConfig a search configuration object
     */
    public void addSearchConfiguration( TreeSearchConfig searchConfig )
    {
        // The key is the name at the time of adding. A second config with the same name replaces
        // the first, and a later rename does not re-key it.
        m_searchConfigurations.put( searchConfig.getName(), searchConfig );
    }

    /**
     * Add a specific editButton configuration to this object
     *
     * @param editButtonConfig a edit button configuration object
     */
    public void addButton(TreeViewEditButtonConfig editButtonConfig)
    {
        // TreeViewEditButtonConfig does not override equals, so two instances with equal fields
        // are both kept.
        m_editButtons.add(editButtonConfig);
    }

    /**
     * Gets all the edit buttons associated with this configuration
     *
     * @return collection of TreeViewEditButtonConfig objects
     */
    public Collection<TreeViewEditButtonConfig> getEditButtons()
    {
        return m_editButtons;
    }

    /**
     * Gets a node type configuration from a specific name
     *
     * @param nodeTypeName need the name of node type you want to retrieve
     *
     * @returns the node type configuration, null is returned if it is not defined
     */
    public TreeNodeTypeConfig getNodeTypeConfig(String nodeTypeName)
    {
        return m_nodeTypeConfigMap.get( nodeTypeName );
    }

    /**
     * Add node type configuration to this view
     *
     * @param nodeTypeConfig type needs name as key that this node type
     */
    public void setNodeTypeConfig(TreeNodeTypeConfig nodeTypeConfig)
    {
        // The key is the node type's name at the time of the call. The same name replaces the
        // earlier entry, and a later rename does not re-key it.
        m_nodeTypeConfigMap.put( nodeTypeConfig.getName(), nodeTypeConfig );
    }

    /**
     * Gets all node types configured for this view
     *
     * @return definitions of all node types associated with the identifier
     */
    public Map<String,TreeNodeTypeConfig> getNodeTypes()
    {
        return m_nodeTypeConfigMap;
    }

    /**
     * Determines if at least one search item exists
     *
     * @returns flag as to whetere there are any serch items configured
     */
    public boolean canSearch()
    {
        return !getSearchConfigurations().isEmpty();
    }

    public int searchConfigCount()
    {
        return getSearchConfigurations().size();
    }

    /**
     * Determines whether the result items of the tree
     * are movable.
     *
     * @return node is movable
     */
    public boolean isMovable()
    {
        return m_movable;
    }

    /**
     * Sets whether the result items of the tree
     * are movable.
     *
     * @param flag that indicates whether the results
     * of this tree are movable.
     */
    public void setMovable(boolean flag)
    {
        m_movable = flag;
    }

    /*
     * @see Object.toString()
     */
    @Override
    public String toString()
    {
        // Output looks like "TreeViewConfig: SRCH( name{type/field/label/expandable}) BTNS(
        // label/icon/callback) NODE( name{flags})", and null values print as "null".
        final StringBuilder sbuf = new StringBuilder( 64 );
        sbuf.append( "TreeViewConfig: " );
        sbuf.append( "SRCH(" );
        for ( final Iterator it = getSearchConfigurations().entrySet().iterator(); it.hasNext(); )
        {
            final Map.Entry nextEntry = (Map.Entry)it.next();
            sbuf.append( ' ' ).append( nextEntry.getKey() ).append( '{' );
            sbuf.append( ( (TreeSearchConfig)nextEntry.getValue() ).getObjectType() ).append( '/' );
            sbuf.append( ( (TreeSearchConfig)nextEntry.getValue() ).getFieldName() ).append( '/' );
            sbuf.append( ( (TreeSearchConfig)nextEntry.getValue() ).getLabelKey() ).append( '/' );
            sbuf.append( ( (TreeSearchConfig)nextEntry.getValue() ).isExpandable() ).append( '}' );
        }
        sbuf.append( ')' );

        sbuf.append( " BTNS(" );
        for ( final Iterator it = getEditButtons().iterator(); it.hasNext(); )
        {
            final TreeViewEditButtonConfig nextEntry = (TreeViewEditButtonConfig)it.next();
            sbuf.append( ' ' ).append( nextEntry.getLabelKey() ).append( '/' )
                    .append( nextEntry.getIcon() ).append( '/' )
                    .append( nextEntry.getCallback() );
        }
        sbuf.append( ')' );

        sbuf.append( " NODE(" );
        for ( final Iterator it = getNodeTypes().entrySet().iterator(); it.hasNext(); )
        {
            final Map.Entry nextEntry = (Map.Entry)it.next();
            sbuf.append( ' ' ).append( nextEntry.getKey() ).append( '{' );
            sbuf.append( ( (TreeNodeTypeConfig)nextEntry.getValue() ).isSelectable() ).append( '/' );
            sbuf.append( ( (TreeNodeTypeConfig)nextEntry.getValue() ).isMovable() ).append( '/' );
            sbuf.append( ( (TreeNodeTypeConfig)nextEntry.getValue() ).isExpandable() ).append( '/' );
            sbuf.append( ( (TreeNodeTypeConfig)nextEntry.getValue() ).isSelectable() ).append( '}' );
        }
        sbuf.append( ')' );
        return sbuf.toString();
    }

    /**
     * @return Returns the name.
     */
    public String getName()
    {
        // The name is sent as the view parameter of data and search requests. It is null unless
        // set.
        return m_name;
    }

    /**
     * @param name the name to set.
     */
    public void setName(final String name)
    {
        m_name = name;
    }
}
