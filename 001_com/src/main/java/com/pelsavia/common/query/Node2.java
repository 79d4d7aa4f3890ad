package com.pelsavia.common.query;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Component of a {@link com.pelsavia.common.query.Tree}.  A node
 * supports a one to many relationship to other nodes.
 *   
 */
public class Node2
{
    private LogicalOperator type;
    private List<Node2> children;
    private Statement2 statement;
    private Node2 parent;
    private Tree tree;

    /**
     * Construct an empty node.
     * 
     */
    public Node2(LogicalOperator type)
    {
        this.children = new LinkedList<Node2>();
        this.type = type;
    }
    
    /**
     * Assigns the tree that contains this node.
     * 
     * @param tree For internal use.
     */
    void setTree(Tree tree)
    {
        this.tree = tree;
    }
    
    /**
     * Get the tree associated with this node.
     * 
     * @return Tree
     */
    public Tree getTree()
    {
        return tree;
    }

    /**Returns this node's childCollection.
     * 
     * @return Collection
     */
    public List<Node2> getChildren()
    {
        return Collections.unmodifiableList(children); 
    }

    /**
     * Return this node's parent.
     * 
     * @return Node
     */
    public Node2 getParent()
    {
        return parent;
    }

    /**
     * Get whether this node is the first node.
     * 
     * @return bool
     */
    public boolean isFirstChild()
    {
        if (parent == null)
        {
            // Top-level nodes compare against the tree's first node; this needs setTree to have
            // run and a non-empty list, or it throws.
            return tree.getNodeCollection().iterator().next() == this;
        }
        else
        {
            // This is an identity check against the first child, so an equal but distinct node
            // does not count.
            return parent.getChildCollection().iterator().next() == this;
        }
        
    }
    
    /**
     * Remove this node from its parent.
     */
    public void removeFromParent()
    {
        // Works only after addNode has set the tree. The parent reference is left in place here.
        this.tree.removeNode(this, parent);
    }
    
    /**
     * Removes a child for this node
     * 
     * @param child Node
     */
    public void removeChild(Node2 child)
    {
        // The child's parent field is not cleared, so it still points at this node.
        this.children.remove(child);
    }
    
    /**
     * Assigns a parent to this node
     * 
     * @param parent Node
     */
    public void setParent(Node2 parent)
    {
        this.parent = parent;
    }
    
    /**
     * Assigns a type to this node
     * 
     * @param type
     */
    public void setType(LogicalOperator type)
    {
        this.type = type;
    }
    
    /**
     * Assigns a statement to this node.
     * 
     * @param statement
     */
    public void setStatement(Statement2 statement)
    {
        this.statement = statement;
    }
    
    /**
     * Returns the statement for this node.
     * 
     * @return Statement
     */
    public Statement2 getStatement()
    {
        return statement;
    }
    
    /**
     * Assigns parent/child relation between this and another node.
     * 
     * @param node Node
     */
    void addChild(Node2 node)
    {
        children.add(node);
    }
    
    /**
     * Returns the collection of childCollection for this node.
     * 
     * @return Collection
     */
    public Collection<Node2> getChildCollection()
    {
        return Collections.unmodifiableCollection(children);
    }
    
    /**Returns the logical type of this node.
     * 
     * @return
     */
    public LogicalOperator getType()
    {
        return type;
    }
    
    /**
     * Returns true if this node has no statement.
     * 
     * @return Boolean
     */
    public boolean isStatementless()
    {
        // WhereClauseVisitor treats such nodes as parenthesised groups.
        return this.getStatement() == null;
    }
    
    /**Accepts a node visitoR.
     * 
     * @param visitor Visitor that will walk the tree.
     * @throws QueryException
     */
    public void accept(Visitor<?> visitor) throws QueryException
    {
        visitor.visitNode(this);
    }
    
    @Override
    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        if (type != null)
        {
            buff.append(type).append(' ');
        }
        if (statement != null)
        {
            buff.append(statement);
        }
        return buff.toString();
    }
}
