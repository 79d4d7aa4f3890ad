package com.pelsavia.common.sqlparser;

/**
* A base node class to which grammar specific node classes are added.
* SimpleNode provides many of the operations necessary for constructing an AST.
*/

public class SimpleNode implements JJTNode 
{
    protected JJTNode parent;
    protected JJTNode[] children;
    protected int id;
    protected Object value;
    protected Filter parser;

    public SimpleNode(int i) 
    {
    	// The id indexes NodeNames.names and picks the name used in dumps.
    	id = i;
    }

    public SimpleNode(Filter parser, int i) 
    {
    	this(i);
        this.parser = parser;
    }

    public void jjtOpen() 
    {
    }

    public void jjtClose() 
    {
    }

    public void jjtSetParent(JJTNode n) 
    { 
       parent = n; 
    }

    public JJTNode jjtGetParent() 
    { 
        return parent; 
    }

    /* Stores the child at the given index, growing the child array as needed. */
    public void jjtAddChild(JJTNode n, int i) 
    {
        // Grows the array to exactly i + 1 on each add beyond the end; any skipped slots stay
        // null, so callers must allow for null children.
        if (children == null) 
        {
            children = new JJTNode[i + 1];
        } 
        else if (i >= children.length) 
        {
            JJTNode c[] = new JJTNode[i + 1];
            System.arraycopy(children, 0, c, 0, children.length);
            children = c;
        }
        children[i] = n;
    }

    public JJTNode jjtGetChild(int i) 
    {
    	return children[i];
    }

    public int jjtGetNumChildren() 
    {
    	// Counts the array length, which includes null slots.
    	return (children == null) ? 0 : children.length;
    }

    public void jjtSetValue(Object value) 
    {
    	this.value = value;
    }

    public Object jjtGetValue() 
    {
    	return value;
    }

      /* You can override these two methods in subclasses of SimpleNode to
         customize the way the node appears when the tree is dumped.  If
         your output uses more than one line you should override
         toString(String), otherwise overriding toString() is probably all
         you need to do. */

    public String toString() 
    {
    	return NodeNames.names[id];
    }

    public String toString(String prefix) 
    {
    	return prefix + toString();
    }

    public void dump(String prefix) 
    {
        System.out.println(toString(prefix));
        if (children != null) 
        {
            for (int i = 0; i < children.length; ++i) 
            {
              SimpleNode n = (SimpleNode) children[i];
              if (n != null) 
              {
                  n.dump(prefix + " ");
              }
            }
        }
    }
}
