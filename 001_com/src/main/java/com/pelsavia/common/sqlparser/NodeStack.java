package com.pelsavia.common.sqlparser;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the tree bottom up: marks record where each open node's scope starts, and nodes pushed
 * after a mark become its children.
 */
public class NodeStack 
{
    private List nodes;
    private List marks;

    private int nodeCount;
    private int markCount;
    private boolean nodeClosed;

    public NodeStack() 
    {
        nodes = new ArrayList();
        marks = new ArrayList();
        nodeCount = 0;
        markCount = 0;
    }

    public void reset() 
    {
        nodes.clear();
        marks.clear();
        nodeCount = 0;
        markCount = 0;
    }

    /**
     * Get the root node of the AST.  This method should only be called after 
     * parsing is complete.
     */
    public JJTNode first() 
    {
        return (JJTNode) nodes.get(0);
    }

    /** 
     * Push a node onto the NodeStack. 
     */
    public void push(JJTNode n) 
    {
        nodes.add(n);
        nodeCount++;
    }

    /** 
     * Pop a node from the NodeStack.
     */
    public JJTNode pop() 
    {
        // Popping below the current scope's start restores the enclosing mark.
        if (--nodeCount < markCount) 
        {
            markCount = ((Integer) marks.remove(marks.size()-1)).intValue();
        }
        return (JJTNode) nodes.remove(nodes.size()-1);
    }

    /** Return the number of children on the stack in the current node
    scope. 
    */
    public int arity() 
    {
        return nodeCount - markCount;
    }

    /**
     * Discards everything in the current scope without making it children of n.
     */
    public void closeMark(JJTNode n) 
    {
        while (nodeCount > markCount) 
        {
            pop();
        }
        markCount = ((Integer) marks.remove(marks.size()-1)).intValue();
    }

    public void openMark(JJTNode n) 
    {
        // Saves the enclosing scope start before beginning a new scope at the current depth.
        marks.add(new Integer(markCount));
        markCount = nodeCount;
        n.jjtOpen();
    }


    public void closeNode(JJTNode n, boolean condition) 
    {

        // When the condition holds, the nodes in the current scope become
        // children of n and n is pushed in their place.

        if (condition) 
        {
            // Captures arity before the mark is restored, because restoring it changes arity.
            int a = arity();
            markCount = ((Integer) marks.remove(marks.size()-1)).intValue();
            while (a-- > 0) 
            {
                JJTNode c = pop();
                c.jjtSetParent(n);
                // Children come off the stack in reverse, so indexing by a puts them back in
                // source order.
                n.jjtAddChild(c, a);
            }
            n.jjtClose();
            push(n);
            this.nodeClosed = true;

        } 
        else 
        {
            markCount = ((Integer) marks.remove(marks.size()-1)).intValue();
            this.nodeClosed = false;
        }
    }
}
