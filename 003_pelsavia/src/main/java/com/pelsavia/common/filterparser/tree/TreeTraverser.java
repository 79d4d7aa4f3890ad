package com.pelsavia.common.filterparser.tree;

import java.util.Collection;

/**
 * Provides a generic traverser for a tree. The main mechanism is to supply a 
 * visitor that is notified at each node, both at the current node and before
 * and after its children have been traversed.
 * 
 * In order to capture the results of the tree traversal, the type parameter's
 * instance result is returned from the traversal method itself.
 * 
 *
 */
public class TreeTraverser<T> {

    private final FilterTreeNodeVisitor<T> m_visitor;

    public TreeTraverser(FilterTreeNodeVisitor<T> visitor) {
        m_visitor = visitor;
    }

    /**
     * Top-level nodes in list order; the visitor's result is read once, after all of them.
     */
    public T traverse(Tree tree) throws InvalidTreeException {
        Collection<FilterTreeNode> nodes = tree.getNodes();
        for (FilterTreeNode node : nodes) {
            processNode(node);
        }
        return m_visitor.getResult();
    }

    /**
     * Pre-order: visit the node, then bracket its children with beforeDescend and afterDescend.
     * Those hooks run only when there are children.
     */
    private void processNode(FilterTreeNode node) throws InvalidTreeException {
        node.accept(m_visitor);

        Collection<FilterTreeNode> children = node.getChildren();
        if (children != null && children.size() > 0) {
            m_visitor.beforeDescend(node);
            for (FilterTreeNode child : node.getChildren()) {
                processNode(child);
            }
            m_visitor.afterDescend(node);
        }
    }
}
