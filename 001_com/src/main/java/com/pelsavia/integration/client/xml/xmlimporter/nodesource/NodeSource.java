package com.pelsavia.integration.client.xml.xmlimporter.nodesource;

import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Source of nodes loaded for a filter key, tracking which are matched.
 */
public interface NodeSource
{   
    /**
     * Load the nodes to import for the given filter (if they haven't already
     * been loaded)
     * 
     * @param filterKey the filter key
     * @return true if the nodes were loaded now, false if they were already
     *         loaded
     * @throws XMLImporterException if an error occurs
     */
    public boolean loadNodes(String filterKey) throws XMLImporterException;
    
    /**
     * Get the nodes for the specified filter key
     * 
     * @param filterKey
     * @return an iterator to the nodes for the specified filter key
     */
    public Iterator<Node> getNodes(String filterKey);
    
    /**
     * Get the nodes for the specified filter key that have not yet been matched
     * 
     * @param filterKey
     * @return an iterator to the unmatched nodes for the specified filter key
     */
    public Iterator<Node> getUnmatchedNodes(String filterKey);
    
    /**
     * Add the specified node to the list of nodes that have been matched
     * 
     * @param node
     * @return true if the node was added
     */
    public boolean addMatchedNode(Node node, String filterKey);
    
    /**
     * @return a reference to the map of unmatched nodes, keyed by the
     * filter key
     */
    public Map<String, List<Node>> getUnmatchedNodeMap();
}
