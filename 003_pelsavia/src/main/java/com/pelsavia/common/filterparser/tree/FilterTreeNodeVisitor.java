package com.pelsavia.common.filterparser.tree;

/**
 * Visits the nodes of a filter {@link Tree} in order (see {@link TreeTraverser}) and builds a
 * result from them.
 *
 * @param <T> the type of the result
 */
public interface FilterTreeNodeVisitor<T>
{
    /**
     * Called for every node.
     */
    void visit(FilterTreeNode node) throws InvalidTreeException;

    /**
     * Called before the children of a node are visited.
     */
    void beforeDescend(FilterTreeNode node);

    /**
     * Called after the children of a node were visited.
     */
    void afterDescend(FilterTreeNode node);

    /**
     * Read once traversal ends; it is built up across the visit, beforeDescend and afterDescend
     * calls.
     */
    T getResult();
}
