package com.pelsavia.common.query;

import com.pelsavia.common.filter.ExpressionParser;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * A Tree data structure for modeling a Where clause
 * of a SQL statement.
 * 
 *  
 */
public class Tree
{
    private Object userObject;
    private List<Node2> nodes;
    private LogicalOperator connector;
    
    /**
     * Create a Tree with no userObject.
     */
    public Tree()
    {
        this(null);
    }
    
    /**
     * Create a Tree.
     * 
     * @param userObject An arbitrary object attached to the tree.
     */
    public Tree(Object userObject)
    {
        nodes = new LinkedList<Node2>();
        // The default connector comes from ExpressionParser, and WhereClauseVisitor uses it for
        // top-level nodes.
        connector = ExpressionParser.defaultOperator;
        this.userObject = userObject;
    }
    
    /**
     * Assigns the type of connector for statements within this tree
     * 
     * @param type Connection for this tree.
     */
    public void setConnector(LogicalOperator type)
    {
        this.connector = type;
    }
    
    /**
     * Get this tree's connectory type (e.g. AND or OR).
     * 
     * @return LogicalOperator
     */
    public LogicalOperator getConnector()
    {
        return connector;
    }
    
    /**
     * Add a node to the tree.
     * 
     * @param node to add
     * @param parent Node that owns the new node
     */
    public void addNode(Node2 node, Node2 parent)
    {
        if (parent == null)
        {
            // Root nodes are kept in the tree list and have no parent; child nodes live only in
            // their parent's list.
            getMutableNodes().add(node);
        }
        else
        {
            parent.addChild(node);
            node.setParent(parent);
        }
        // The tree is set in both cases because isFirstChild and removeFromParent depend on it.
        node.setTree(this);
    }
    
    /**
     * Remove a node from the tree
     * 
     * @param node to remove
     * @param parent Node that owns the node
     */
    public void removeNode(Node2 node, Node2 parent)
    {
        if (parent == null)
        {
            getMutableNodes().remove(node);
        } 
        else 
        {
            // Only the parent's list is changed; the node keeps its parent and tree references.
            parent.removeChild(node);
        }
    }
    
    /**
     * Get the node collection of this tree
     * 
     * @return Collection
     */
    public Collection<Node2> getNodeCollection()
    {
        return Collections.unmodifiableCollection(nodes);
    }

    public List<Node2> getNodeList()
    {
        return Collections.unmodifiableList(nodes);        
    }

    public List<Node2> getMutableNodes()
    {
        // This is the backing list itself, so changes made here skip the parent and tree wiring
        // that addNode does.
        return nodes;     
    }

    
    /**
     * Accepts the specified visitor and traverses the tree.
     * 
     * @param visitor Visitor
     * @return result of current visitor
     * @throws QueryException
     */
    public <G> G accept(Visitor<G> visitor) throws QueryException
    {
        TreeWalker<G> traverser = new TreeWalker<G>(visitor);
        return traverser.walk(this);
    }    
}
