package com.pelsavia.common.query;

import java.util.Collection;

/**
 * A traversal of every node in a {@link com.pelsavia.common.query.Tree}. 
 * Each node is visited before its children.
 *
 * @param <T> Result getResult() of the visitor
 */
public class TreeWalker<T>
{
    private final Visitor<T> visitor;
    
    public TreeWalker(Visitor<T> visitor)
    {
        this.visitor = visitor;
    }
    
    public T walk(Tree tree) throws QueryException
    {
        // Roots are walked in insertion order.
        Collection<Node2> nodes = tree.getNodeCollection();
        for (Node2 n2 : nodes)
        {
            walkNode(n2);
        }
        return visitor.getResult();
    }
        
    private void walkNode(Node2 node) throws QueryException
    {
        // A node is visited before its children; enterNode and leaveNode wrap the children only
        // when there are some.
        node.accept(visitor);
        Collection<Node2> children = node.getChildCollection();
        if (children != null && children.size() > 0)
        {
            visitor.enterNode(node);
            for (Node2 child : node.getChildCollection())
            {
                walkNode(child);
            }
            visitor.leaveNode(node);
        }
    }    
}
