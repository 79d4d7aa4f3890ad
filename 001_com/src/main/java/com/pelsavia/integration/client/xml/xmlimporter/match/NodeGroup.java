/*
 * Groups several file nodes and several database nodes under an optional parent node as one
 * NodePair. The single-node getters always return null, so callers read the two lists instead.
 */
package com.pelsavia.integration.client.xml.xmlimporter.match;

import com.pelsavia.integration.client.xml.io.Node;

import java.util.ArrayList;
import java.util.List;

public class NodeGroup implements NodePair {
	/**
	 * The lists start empty and the getters return them directly, so anything added through a
	 * returned list changes this group too.
	 */
	private List<Node> fileNodes = new ArrayList<Node>();
	private List<Node> dbNodes   = new ArrayList<Node>();
	
	private Node parentNode = null;
	
	public Node getFileNode() {
		return null;
	}

	public Node getDbNode() {
		return null;
	}
	
	public List<Node> getFileNodes() {
		return this.fileNodes;
	}
	
	public List<Node> getDbNodes() {
		return this.dbNodes;
	}

	public void addFileNode(Node node) {
		this.fileNodes.add(node);
	}

	public void addDbNode(Node node) {
		this.dbNodes.add(node);
	}

	public void setParentNode(Node node) {
		this.parentNode = node;
	}

	public Node getParentNode() {
		return this.parentNode;
	}
}
