/*
 * Models one node of a filter tree: an optional conjunction type, an optional statement, a parent
 * link and an ordered child list. A node without a statement is treated as a group. Structural
 * links are normally set through Tree, whose addNode and insertNode call the package-private
 * mutators here and fill in the parent, while only addNode also sets the tree link that
 * isFirstChild and removeFromParent rely on.
 */
package com.pelsavia.common.filterparser.tree;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * A filter tree node can hold children, a parent, a conjunction type and a statement;
 * it is generally associated with exactly one Tree instance.
 */
public class FilterTreeNode {

    private NodeTypeEnum m_type;

    /**
     * Insertion order matters here, because isFirstChild and the visitor's conjunction placement
     * both read the first element.
     */
    private List<FilterTreeNode> m_children = new LinkedList<FilterTreeNode>();

    private Statement m_statement;

    private FilterTreeNode m_parent;

    private Tree m_tree;

    /**
     * @param type of node - can be null; a top level node outside of a group
     * uses the root type of its tree as conjunction
     */
    public FilterTreeNode(NodeTypeEnum type) {
        m_type = type;
    }

    void setTree(Tree tree) {
        m_tree = tree;
    }

    void setChildren(List<FilterTreeNode> children) {
        m_children = children;
    }

    public Tree getTree() {
        return m_tree;
    }

    public List<FilterTreeNode> getChildrenAsList() {
        return Collections.unmodifiableList(m_children);
    }

    public FilterTreeNode getParent() {
        return m_parent;
    }

    /**
     * Compares by identity against the first element; for a top-level node it needs the tree link
     * set and a non-empty top-level list, otherwise the iterator call fails.
     */
    public boolean isFirstChild() {
        if (m_parent == null) { // root node
            return m_tree.getNodes().iterator().next() == this;
        }
        return m_parent.getChildren().iterator().next() == this;
    }

    public void removeFromParent() {
        m_tree.removeNode(this, m_parent);
    }

    public void removeChild(FilterTreeNode child) {
        m_children.remove(child);
    }

    public void setParent(FilterTreeNode parent) {
        m_parent = parent;
    }

    public void setType(NodeTypeEnum type) {
        m_type = type;
    }

    public void setStatement(Statement statement) {
        m_statement = statement;
    }

    public Statement getStatement() {
        return m_statement;
    }

    void addChild(FilterTreeNode node) {
        m_children.add(node);
    }

    public Collection<FilterTreeNode> getChildren() {
        return Collections.unmodifiableCollection(m_children);
    }

    public NodeTypeEnum getType() {
        return m_type;
    }

    void setChild(int i, FilterTreeNode child) {
        m_children.set(i, child);
    }

    void insertChild(int i, FilterTreeNode child) {
        // Clamps the index so an out-of-range position appends, for example index 7 with 3
        // children inserts at position 3.
        m_children.add(Math.min(i, m_children.size()), child);
    }

    /**
     * True for any node without a statement, including a top-level one.
     */
    public boolean isGroup() {
        return getStatement() == null;
    }

    public void accept(FilterTreeNodeVisitor<?> visitor) throws InvalidTreeException{
        visitor.visit(this);
    }
    
    @Override
    public String toString() {
        StringBuffer buff = new StringBuffer();
        if (m_type != null) {
            buff.append(m_type).append(' ');
        }

        if (m_statement != null) {
            buff.append(m_statement);
        }

        return buff.toString();
    }
}
