package com.pelsavia.common.query;

/**
 * Visitor interface for walking over a query tree. An instance of this
 * interface is applied to a tree via 
 * {@link com.pelsavia.common.query.Tree#accept(Visitor)}. 
 * The visit methods are called when a node is visited. The accept method
 * will return a result that was constructed inside the visitor.
 * 
 * @param <T> Type of the getResult() return.
 */
public interface Visitor<T>
{
    /**
     * Callback that is executed before visiting a node's children.
     * 
     * @param node Node that was just entered.
     */
    void enterNode(Node2 node);

    /**Visit a node in the tree.
     * 
     * @param node Node that is being visited.
     * @throws QueryException Thrown if the node cannot be visited for some reason.
     */    
    void visitNode(Node2 node) throws QueryException;

    /**
     * Callback that is executed after visiting a node's children.
     * 
     * @param node Node that was just left.
     */
    void leaveNode(Node2 node);

    /**Returns the result of the traversal.
     * 
     * @return Result
     */
    T getResult();
}
