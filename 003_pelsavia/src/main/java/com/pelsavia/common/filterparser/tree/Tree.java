/*
 * Owns the ordered top-level nodes of a filter tree, together with a root conjunction type
 * (initially FilterParser.DEFAULT_TYPE) and an arbitrary user object. Mutators keep parent and
 * child links in step, with a null parent meaning the top level. dump hands the tree to a
 * TreeTraverser that visits the nodes with the given visitor and returns its result.
 */
package com.pelsavia.common.filterparser.tree;

import com.pelsavia.common.filterparser.FilterParser;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class Tree {

	private Object m_userObject;
	
	private final List<FilterTreeNode> m_nodes = new LinkedList<FilterTreeNode>();
	
	private NodeTypeEnum m_rootType = FilterParser.DEFAULT_TYPE;
	
	public Tree() {
		this(null);
	}
	
	public Tree(Object userObject) {
		m_userObject = userObject;
	}
	
	public void setUserObject(Object o) {
		m_userObject = o;
	}
	
	public Object getUserObject() {
		return m_userObject;
	}
	
	public void setRootType(NodeTypeEnum type) {
	    m_rootType = type;
	}
	
	public NodeTypeEnum getRootType() {
	    return m_rootType;
	}
	
	public void addNode(FilterTreeNode node, FilterTreeNode parent) {
		if (parent != null) {
			parent.addChild(node);
			node.setParent(parent);
		} else {
			getNodesInternal().add(node);
		}
		
		// Sets the tree link for both top-level and child nodes; top-level nodes keep a null
		// parent.
		node.setTree(this);
	}
	
	/**
	 * Only unlinks the node from its list; its parent and tree fields stay as they were.
	 */
	public void removeNode(FilterTreeNode node, FilterTreeNode parent) {
		if (parent != null) {
			parent.removeChild(node);
		} else {
			getNodesInternal().remove(node);
		}
	}
	
	public void setNodes(FilterTreeNode parent, Collection<FilterTreeNode> nodes) {
		
		if (parent != null && nodes != null) {
			parent.setChildren(new LinkedList<FilterTreeNode>(nodes));
			for (FilterTreeNode node : nodes) {
				node.setParent(parent);
			}
		}
		
		// A null parent always throws, after nothing has been changed; a non-null parent with null
		// nodes is left as it is.
		if (parent == null) {
			throw new UnsupportedOperationException("Can't reset root nodes");
		}
	}
	
	public void setNode(int i, FilterTreeNode child) {
		getNodesInternal().set(i, child);		
	}
	
	/**
	 * The index is clamped in the same way as in FilterTreeNode.insertChild; this path does not
	 * set the child's tree link.
	 */
	public void insertNode(FilterTreeNode parent, int i, FilterTreeNode child) {
		if (parent == null) {
			getNodesInternal().add(Math.min(i, getNodesInternal().size()), child);
		} else {
			parent.insertChild(i, child);
			child.setParent(parent);	
		}		
	}
	
	public FilterTreeNode getChildAt(FilterTreeNode parent, int i) {
		return getNodesChildren(parent).get(i);
	}
	
	/**
	 * Compares by identity and returns -1 when the node is absent.
	 */
	public int getIndex(FilterTreeNode parent, FilterTreeNode node) {
		List<FilterTreeNode> nodes = getNodesChildren(parent);
		for(int i = 0; i < nodes.size(); i++) {
			if (nodes.get(i) == node) { 
				return i;
			}
		}
		return -1;
	}
	
	private List<FilterTreeNode> getNodesChildren(FilterTreeNode parent) {
		if (parent == null) {
			return m_nodes;
		} else {
			return parent.getChildrenAsList();
		}
		
	}
	public Collection<FilterTreeNode> getNodes() {
		return Collections.unmodifiableCollection(m_nodes);
	}
	
	public List<FilterTreeNode> getNodesAsList() {
		return Collections.unmodifiableList(m_nodes);
	}
	
	public List<FilterTreeNode> getNodesInternal() {
		return m_nodes;
	}
	
	public <G> G dump(FilterTreeNodeVisitor<G> visitor) throws InvalidTreeException {
		TreeTraverser<G> traverser = new TreeTraverser<G>(visitor);
		return traverser.traverse(this);
	}
}
