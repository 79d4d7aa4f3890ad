/*
 * Holds exactly one file node and one database node, fixed at construction, as a NodePair.
 */
package com.pelsavia.integration.client.xml.xmlimporter.match;

import com.pelsavia.integration.client.xml.io.Node;

public class SimpleNodePair implements NodePair {
	private Node fileNode;
	private Node dbNode  ;
	
	public SimpleNodePair(Node fileNode, Node dbNode) {
		this.fileNode = fileNode;
		this.dbNode   = dbNode  ;
	}
	
	public Node getFileNode() {
		return this.fileNode;
	}

	public Node getDbNode() {
		return this.dbNode;
	}
}
