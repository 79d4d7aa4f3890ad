package com.pelsavia.infr.admin.common;

import com.pelsavia.infr.admin.NodePrevalidator;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Representation of an XML leaf node for the configuration.  A leaf node is a child of a
 * folder node and can't contain folder or other leaf nodes. 
 */
public class AdminNodeLeaf extends AdminNode
{
	private static final long serialVersionUID = -6968228846033097634L;
	/**
	 * -1 means unlimited; the length limit is stored here and is not checked by checkInsert in
	 * this class.
	 */
	int maxLength = -1; //UI may allow input of overly long strings.
    private NodePrevalidator prevalidator;
    
    /**
     * Constructor
     */
    public AdminNodeLeaf()
    {
    }

    /**
     * Constructor
     */
    public AdminNodeLeaf(String strActualValue)
    {
        this();
        setActualValue(strActualValue);
    }
    
    
    /**
     * Folder accessor for operation.
     *
     * @return A boolean indicating whether the node is a folder node.
     */
    @Override
    public boolean isFolder()
    {
        return false;
    }

    /**
     * Child accessor for operation.
     * 
     * @return A number representing the number of children.
     */
    @Override
    public int getChildCount()
    {
        return 0;
    }

    /**
     * Child accessor for operation.
     * 
     * @return An object representing the child node.
     */
    @Override
    public AdminNode getChildAt(int index)
    {
        return null;
    }
 
    /**
     * Overrides default implementation.
     */
    @Override
    public AdminNodeLeaf clone()
    {
    	return (AdminNodeLeaf) super.clone();
    }

    /**
     * Set the maximum number of characters this node can hold.  -1 means unlimited (default).
     */
    public void setMaxLength(int iMaxLength)
    {
        maxLength = iMaxLength;
    }
    
    /**
     * This method is overridden in the provided subclasses (Integer, Boolean, etc)
     */
    public boolean checkInsert(String strCurrent, String strNew)
    {
        // Null current or new text always rejects an insert; subclasses call this first and add
        // their own rules.
        if(strCurrent == null || strNew == null)
            return false;
        
        return true;
    }

    /**
     * Set the maximum number of characters this node can hold.
     * strLength may be a numeric string, -1 means unlimited (default).
     */
    public void setMaxLength(String strLength)
    {
        if (strLength != null) {
            try {
                // A null or non-numeric length turns the limit off (-1) rather than failing.
                setMaxLength(Integer.parseInt(strLength));
                return;
            } catch (NumberFormatException e) {
                // Fall through...
            }
        }
        
        setMaxLength(-1);
    }
    
    /**
     * @return The number of characters this node can hold.
     */
    public int getMaxLength()
    { 
        return maxLength;
    }
    
    /**
     * Type accessor for UI display.
     * 
     * @return A string representing the data type. 
     */
    @Override
    public String getType()
    {
        return "java.lang.String";
    }
        
    /**
     * @return Used to edit the data of the Node when constructing the tabbed UI.
     */
    public JComponent getCellEditor()
    {
        // A new editor is created on each call, so callers should not expect the same component
        // back.
        return new JTextField();
    }
    
    public NodePrevalidator getPrevalidator()
    {
        return prevalidator;
    }

    public void setPrevalidator(NodePrevalidator prevalidator)
    {
        this.prevalidator = prevalidator;
    }    
}
