package com.pelsavia.infr.admin.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Representation of an XML folder node for the configuration.  A folder node can have
 * child folder or leaf nodes.  A folder node can also have a single leaf node child.  For
 * descriptive purposes assume the representation is as follows, where the {} values are
 * attributes:
 *
 * <verbose> {min=1,max=25,type=java.lang.Integer} 14 </verbose>
 *
 * This node, the folder, contains the leaf node '14'.  The leaf node contains the attributes
 * that could affect its valid values (type=java.lang.Integer etc.).  However this folder itself
 * holds the descriptive name (verbose) and any other attributes.  To hide the implementation detail
 * of the leaf node, the display value is an aggregation of the folder and leaf node values, for
 * example (verbose: 14).  For this reason it is important that all listeners to UI events for
 * folder values be prepared to filter the event based on the source because it may be the
 * folder or the child leaf node, and that the folder value has not changed significantly.
 */
public class AdminNodeFolder extends AdminNode {
	private static final long serialVersionUID = -3911694833312037360L;

	private List<AdminNode> children = new ArrayList<AdminNode>();
    
    /**
     * Sometimes, a folder with a leaf child is used to expose the value 
     * of the leaf, without its user readable description.
     */
    private boolean valueOnly;
    
    /**
     * Constructor
     */
    public AdminNodeFolder()
    {
    }
    
    /**
     * Constructor
     */
    public AdminNodeFolder(String strActualValue)
    {
        this();
        setActualValue(strActualValue);
    }
    
    /**
     * Add a node as a child to this node.
     */
    public void addChild(AdminNode childNode)
    {
        // After destroy() the child list is null, so adding to a destroyed folder is silently
        // ignored.
        if(children == null)
            return;
        
        children.add(childNode);
        // The parent link is set only after the child is stored, so a null child throws here after
        // being added to the list.
        childNode.setParent(this);
    }

    /**
     * Insert child into the list after child afterChild
     * @param afterChild
     * @param child
     * @return children index of child added
     */
    public int insertChildAfter(AdminNode afterChild, AdminNode child)
    {
        if(children == null)
            return -1;
        
        int iAfterChild;
        
        
        // The parent is set before the position is found, so the child is owned by this folder
        // even if afterChild is not found.
        child.setParent(this);        
        iAfterChild = getChildIndex(afterChild);
        
        // An afterChild that is absent (or null) appends at the end; otherwise the new child goes
        // one past it, e.g. afterChild at index 2 gives index 3.
        if(iAfterChild == -1)
            iAfterChild = getChildCount();
        else
            ++iAfterChild;
        
        children.add(iAfterChild, child);

        return iAfterChild;
    }
    
    
    /**
     * Remove a child at an index.
     */
    public void removeChild(int index)
    {
        // Unlike the other mutators this does not check for a destroyed folder, and an index out
        // of range throws before anything is destroyed.
        AdminNode node = children.get(index);

        node.destroy();
        children.remove(index);
    }

    /**
     * Remove a child with oObject specified.
     */
    public void removeChild(AdminNode oObject)
    {
        if(children == null)
            return;
        
        for (int i = 0; i < children.size(); ++i)
        {
            AdminNode node = children.get(i);

            // Matching is by identity, not equals(), so an equal but distinct node is not removed;
            // only the first match is removed.
            if (node == oObject)
            {
                node.destroy();
                children.remove(i);
                return;
            }
        }
    }

    /**
     * Destroy the node and its children.
     */
    @Override
    public void destroy()
    {
        AdminNode node;
        
        if(children == null)
            return;

        for(Iterator<AdminNode> it = children.iterator(); it.hasNext();)
        {
            node = it.next();
            node.destroy();
        }
        
		// Setting children to null marks the folder as destroyed; every child accessor then
		// behaves as if the folder were empty.
		children.clear();
		children = null;
    }

    /**
     * Folder accessor for operation.
     * @return A boolean indicating whether the node is a folder node.
     */
    @Override
    public boolean isFolder()
    {
        return true;
    }
    
    /**
     * A folder is editable only if it has a single leaf child that is editable.
     */
    @Override
    public boolean isEditable()
    {
    	// Editability depends only on the single leaf child; a folder with element children, or
    	// none, is never editable.
    	AdminNodeLeaf leaf = getLeafChild();
    	
    	if (leaf == null) {
    		return false;
    	} else {
    		return leaf.isEditable();
    	}
    }
    
    public void setTreeImmutable(boolean bImmutable)
    {
    	setImmutable(bImmutable);
        // Recursion goes through folders, so a whole subtree of any depth gets the same immutable
        // flag.
        for (int i = 0; i < getChildCount(); i++)
        {
            AdminNode node = getChildAt(i);
            if(node.isFolder())
            {
                ((AdminNodeFolder)node).setTreeImmutable(bImmutable);
            }
            else
            {
                node.setImmutable(bImmutable);
            }
        }        
    }

    /**
     * Child accessor for operation.
     * 
     * @return A number representing the number of children.
     */
    @Override
    public int getChildCount()
    {
    	if(children == null)
    		return 0;
    	
        return children.size();
    }

    /**
     * Child accessor for operation.
     * 
     * @return An object representing the child node.
     */
    @Override
    public AdminNode getChildAt(int index)
    {
        if(children == null)
            return null;
        
        return children.get(index);
    }

    /**
     * Child accessor for operation.
     * 
     * @return A number representing the index of the child node.
     */
    public int getChildIndex(AdminNode aChild)
    {
        if(children == null)
            return -1;
                
        for (int i = 0; i < children.size(); i++)
        {
            if(children.get(i) == aChild)
            {
                return i;
            }
        }
        
        return -1;    	
    }
    
    /**
     * A folder node that contains a leaf node (hides the leaf node implementation) is considered
     * to be in valueOnly mode if you want to display only the leaf's value, without decorative
     * name.
     * 
     * NOTE: Folder nodes with multiple children always display the folder name, even 
     * in the valueOnly mode.
     */
    public void setValueOnlyMode(boolean bValueOnly) {
        valueOnly = bValueOnly;
    }
    
    /**
     * Folder value accessor for UI display.
     * 
     * If a folder has a single leaf child element, it return a value that resembles the folder
     * name, followed by : and its leaf child value.
     * 
     * However, if a folder node is in valueOnly mode, and it has a leaf child element,
     * it will return the leaf's value, only.
     * 
     * @see #setValueOnlyMode(boolean)
     * @return A string representing the folder name and its solitary child name, or the folder name.
     */
    @Override
    public String getUserReadableValue()
    {
    	AdminNodeLeaf leaf = getLeafChild();
    	
		// Without a single leaf child the folder shows only its own name, using the override value
		// when one is set.
		if (leaf == null) {
		    if (overrideValue != null) {
		        return overrideValue;
		    } else {
		        return getActualValue();
		    }
		} else {
		    if (valueOnly) {
		        return leaf.getUserReadableValue();
		        
		    } else {
		        String strValue = leaf.getUserReadableValue();
		        
		        // Passwords always show as exactly ten stars, whatever their real length, so the
		        // display reveals neither the value nor its length.
		        if (leaf instanceof AdminNodePasswordLeaf) {
		            // Display passwords as a sequence of stars.
		            int length = 10;
		            StringBuilder sb = new StringBuilder(length);
		            
		            for (int index = 0; index < length; index++) {
		                sb.append('*');
		            }
		            
		            strValue = sb.toString();
		        }
		        
		        String folderDisplayName = overrideValue == null ? getActualValue() : overrideValue;
	            return folderDisplayName + ": " + strValue;
		    }
			
		}
    }
    
    /**
     * Folder value mutator for UI modification.
     */
    @Override
    public void setUserReadableValue(String strValue)
    {
        // Setting a value on a folder with one leaf child edits the leaf, not the folder name;
        // otherwise the folder name itself changes.
        AdminNodeLeaf leaf = getLeafChild();
        
		/* Folder nodes don't have solitary children */
		if (leaf == null) {
			setActualValue(strValue);	
		} else {
			/* Set the value on the child */
			leaf.setUserReadableValue(strValue); 
		}		
    }
    
    
    /**
     * Gets the value for this Folder node only without respect
     * for the value of its possible child.
     * 
     * @return folder node value
     */
    public String getFolderValueOnly()
    {
        if (overrideValue != null) {
            return overrideValue;
        } else {
            return getActualValue();
        }
    }
    
    /**
     * Get the value of the leaf node child only (w/o the Folder node value).
     * 
     * @return leaf node child value
     */
    public String getValueOnly()
    {
    	AdminNodeLeaf leaf = getLeafChild();
    	
    	// Without a leaf child this falls back to the folder display value, which is its name.
    	if (leaf == null) {
    		return getUserReadableValue();
    	} else {
    		return leaf.getUserReadableValue();
    	}
    }
    
    /**
     * Getter for a Folder node leaf child
     */
    public AdminNodeLeaf getLeafChild()
    { 	
		// A folder counts as having a leaf child only when it has exactly one child and that child
		// is a leaf; two leaves give null.
		if (getChildCount() == 1) {
			AdminNode adminNode = getChildAt(0);
			
			if (adminNode instanceof AdminNodeLeaf) {
				return (AdminNodeLeaf) adminNode;
			}
		}
		
		return null;    	
    }

    /**
     * Returns a flag that indicates if this folder node contains a leaf child.
     */
    public boolean hasLeafChild()
    {
        return getLeafChild() != null;
    }
    
    /**
     * Overridden method, which takes care of the recursive cloning of folders.
     */
    @Override
    public AdminNodeFolder clone()
    {
    	AdminNodeFolder clone = (AdminNodeFolder) super.clone();
    	    	
    	// super.clone() shares the original children list, so a new list must replace it before
    	// children are added, or the clone would add into the original.
    	clone.children = new ArrayList<AdminNode>();
    	
    	for (int i = 0, size = getChildCount(); i < size; i++) {
    		AdminNode childNode = getChildAt(i);
    		// Each child is cloned and reparented to the clone through addChild, giving a deep
    		// copy of the subtree.
    		clone.addChild(childNode.clone());
    	}
    	
    	return clone;
    }

    /**
     * Leaf nodes in folders can have units associated with their value.  In this case add a units
     * attribute to the folder node.
     */
    public void addDurationUnitsAttr() 
    {
       attributes.put("units", "");
    }
    
}
