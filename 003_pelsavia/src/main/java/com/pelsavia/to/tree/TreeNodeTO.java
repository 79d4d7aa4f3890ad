/*
 * Holds a tree node that can be serialized and rendered as a JavaScript object literal string.
 * Each node owns a list of child nodes. addChild and setChildren give every added child a
 * back-reference to this node, so the tree can be walked both up and down. Equality and hashing
 * use id, name, type and the whole parent chain, while ordering uses only name or id. toJSONString
 * leaves the literal open, and closes it only when the runtime class is exactly TreeNodeTO, so a
 * subclass appends its own fields and closes the literal itself.
 */
package com.pelsavia.to.tree;

import com.pelsavia.common.util.EncodingUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * The Tree Node Transfer Object. Contains the attributes that a tree node can have.
 *
 */
public class TreeNodeTO implements Serializable, Comparable<TreeNodeTO>
{
	private static final long serialVersionUID = -7643843561266104305L;
	
	public final static String LOADING_NODE = "LOADING_NODE";
	
	public final static String ROOT_NODE = "ROOT_NODE";
	
	/**
	 * Kept apart from m_children: nothing here keeps the two lists in step.
	 */
	private List<String> m_childNodeIds;
	
	/**
	 * Final, so setChildren clears and refills this list rather than replacing it, and a list
	 * already returned by getChildren stays live.
	 */
	private final List<TreeNodeTO> m_children = new ArrayList<TreeNodeTO>();
	
	private String m_icon;
	
	private String m_nodeId;
	
	private String m_nodeName;
	
	private String m_objectType;
	
	private boolean m_selectable;
	
	private TreeNodeTO m_parent;
	
	private boolean m_leaf;
	
	private final Map<String, Object> m_attributes;
	
	/**
	 * Default Constructor
	 */
	public TreeNodeTO()
	{
		m_childNodeIds = new ArrayList<String>();
		m_attributes = new HashMap<String, Object>();
	}
	
	/**
	 * Constructor
	 * @param roleId
	 * @param roleName
	 */
	public TreeNodeTO(String roleId, String roleName)
	{
		// this() has to run first, because the id list and the final attribute map are only
		// assigned there.
		this();
		m_nodeId = roleId;
		m_nodeName = roleName;
	}

    /**
     * Get the Icon
     *
     * @return the icon
     */
    public String getIcon()
    {
        return m_icon;
    }

    /**
     * Set icon
     *
     * @param icon the icon to set
    */
    public void setIcon(String icon)
    {
        this.m_icon = icon;
    }

	/**
	 * @return the roleId
	 */
	public String getNodeId()
	{
		return m_nodeId;
	}

	/**
	 * @param roleId the roleId to set
	 */
	public void setNodeId(String roleId)
	{
		this.m_nodeId = roleId;
	}

	/**
	 * @return the roleName
	 */
	public String getNodeName()
	{
		return m_nodeName;
	}

	/**
	 * @param roleName the roleName to set
	 */
	public void setNodeName(String roleName)
	{
		this.m_nodeName = roleName;
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return m_nodeName;
	}

	/**
	 * Gets the objectType
	 *
	 * @return the objectType
	 */
	public String getObjectType()
	{
		return m_objectType;
	}

	/**
	 * Sets the objectType
	 * 
	 * @param objectType the objectType to set
	 */
	public void setObjectType(String objectType)
	{
		this.m_objectType = objectType;
	}
	
	public void addChild(TreeNodeTO newChild)
	{
		// The parent is set before the add, so the child already points here once it is in the
		// list.
		newChild.setParent(this);
		m_children.add(newChild);
	}
	
	public void removeChild(int index)
	{
		// Throws IndexOutOfBoundsException for a bad index, and neither overload clears the
		// removed child's parent reference.
		m_children.remove(index);
	}
	
	public void removeChild(TreeNodeTO child)
	{
		// Removes the first child that is equal by equals(), so a different instance with the same
		// id, name, type and parent also matches.
		m_children.remove(child);
	}

	public List<TreeNodeTO> getChildren()
	{
		return m_children;
	}
	
	public void setChildren(List<TreeNodeTO> children)
	{
		m_children.clear();
		
		for (TreeNodeTO child : children)
		{
			// Going through addChild gives each new child its parent link.
			addChild(child);
		}
	}
	
	public boolean isSelectable()
	{
		return m_selectable;
	}
	
	public void setSelectable(boolean selectable)
	{
		m_selectable = selectable;
	}

	public List<String> getChildNodeIds()
	{
		return m_childNodeIds;
	}

	public void setChildNodeIds(List<String> childNodes)
	{
		// Stores the caller's list itself, so later changes made through it show here.
		m_childNodeIds = childNodes;
	}
	
    public final TreeNodeTO getParent()
    {
        return m_parent;
    }
    
    /**
     * Stores the parent reference in the child.
     * 
     * @param parent
     *            the parent to set
     */
    public final void setParent(TreeNodeTO parent)
    {
        m_parent = parent;
    }
    
    @Override
    public int hashCode() {
      // For a root node with id "a" and null name and type: 31+97=128, then 3968, then 123008,
      // then 3813248.
      final int PRIME = 31;
      int result = 1;
      result = PRIME * result + ((m_nodeId == null) ? 0 : m_nodeId.hashCode());
      result = PRIME * result
          + ((m_nodeName == null) ? 0 : m_nodeName.hashCode());
      result = PRIME * result
          + ((m_objectType == null) ? 0 : m_objectType.hashCode());
      // Recurses up to the root, so the cost grows with depth, and changing any ancestor's fields
      // changes this node's hash.
      result = PRIME * result + ((m_parent == null) ? 0 : m_parent.hashCode());
      return result;
    }
    
    @Override
    public boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      // Exact class match, so a TreeNodeTO never equals a subclass instance that has the same
      // field values.
      if (getClass() != obj.getClass())
        return false;
      TreeNodeTO other = (TreeNodeTO)obj;
      if (m_nodeId == null) {
        if (other.m_nodeId != null)
          return false;
      } else if (!m_nodeId.equals(other.m_nodeId))
        return false;
      if (m_nodeName == null) {
        if (other.m_nodeName != null)
          return false;
      } else if (!m_nodeName.equals(other.m_nodeName))
        return false;
      if (m_objectType == null) {
        if (other.m_objectType != null)
          return false;
      } else if (!m_objectType.equals(other.m_objectType))
        return false;
      if (m_parent == null) {
        if (other.m_parent != null)
          return false;
      } else if (!m_parent.equals(other.m_parent))
        return false;
      return true;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(TreeNodeTO o)
    {
        if (getNodeName() != null && o.getNodeName() != null)
        {
            return getNodeName().compareTo(o.getNodeName());
        }

        // Used when either name is null; String.compareTo throws NullPointerException if this id
        // or the other id is null.
        return getNodeId().compareTo(o.getNodeId());
    }

    /**
     * @param value whether the node is a leaf
     */
    public void setIsLeaf(boolean value)
    {
        this.m_leaf = value;
    }

    /**
     * @return whether the node is a leaf
     */
    public boolean getIsLeaf()
    {
        return m_leaf;
    }

    /**
     * @return a JSONObject of the TreeNode
     */
    public StringBuilder toJSONString()
    {
		// Together with the space appended next, this gives "{  nodeId: '...'".
		StringBuilder jsonObj = new StringBuilder("{ ");

    	jsonObj.append(' ').append("nodeId: '");
    	jsonObj.append(EncodingUtil.jsFormat(getNodeId())).append('\'');
    	jsonObj.append(", nodeName: '");
    	jsonObj.append(EncodingUtil.jsFormat(getNodeName())).append('\'');
    	// Type and icon are not passed through jsFormat, and a null value is written as the text
    	// null.
    	jsonObj.append(", objectType: '").append(getObjectType()).append('\'');
    	jsonObj.append(", icon: '").append(getIcon()).append('\'');
    	jsonObj.append(", isLeaf: '").append(getIsLeaf()).append('\'');
    	
    	// Without this guard, the comma replacement below would overwrite the last character of
    	// the fields already written.
    	if (m_attributes.size() > 0 ) {
    		jsonObj.append(", attributes: {");
    		Iterator<Entry<String, Object>> iter = m_attributes.entrySet().iterator();
    		while (iter.hasNext()) {
    			Entry<String, Object> attr = iter.next();
    			Object value = attr.getValue();

    			// Boolean values are written unquoted, and every other value is quoted after
    			// String.valueOf, so a null value becomes 'null'. Keys are written as they are, in
    			// HashMap order.
    			if (value instanceof Boolean) {
        			jsonObj.append(attr.getKey()).append(':').append(attr.getValue()).append(',');
    				continue;
    			}

    			jsonObj.append(attr.getKey()).append(":'").append(EncodingUtil.jsFormat(String.valueOf(value))).append("',");
    		}

    		// replace the trailing comma with the closing brace
    		int len = jsonObj.length();

    		// Every entry ends with a comma, so {a:true,b:'x', becomes {a:true,b:'x'}.
    		jsonObj.replace(len - 1, len, "}");
    	}
    	
     	// The exact simple-name test means a subclass must append its own closing " }".
     	if ("TreeNodeTO".equals(getClass().getSimpleName())) {
    		jsonObj.append(" }");
    	}
    	
    	return jsonObj;
    }

    /**
     * @return the attributes
     */
    public Map<String, Object> getAttributes()
    {
        // Returns the live map, so changes made through it appear in toJSONString.
        return m_attributes;
    }
    
    public void addAttribute(String key, Object attribute)
    {
        // An existing key's value is replaced.
        m_attributes.put(key, attribute);
    }
    
    public Object getAttribute(String key)
    {
        return m_attributes.get(key);
    }
}
