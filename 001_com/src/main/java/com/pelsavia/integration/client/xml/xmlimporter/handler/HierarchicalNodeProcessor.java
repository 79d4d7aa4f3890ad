package com.pelsavia.integration.client.xml.xmlimporter.handler;

import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLog;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Child class of core P6 XML Importer Node Importer. 
 *
 */
public abstract class HierarchicalNodeProcessor extends BaseNodeImporter {
    
    public HierarchicalNodeProcessor(XMLImporterContext context)
        throws XMLImporterException {
        super(context);
    }
    
    /**
     * Processes the nodes level by level, so a parent is always handled before its children. The
     * list passed in is emptied as nodes are taken out.
     */
    @Override
    public void processNodes(List<Node> nodeList) throws XMLImporterException,
                                                         XMLProcessingException {
        Set<String> objectIdSet = collectObjectIds(nodeList, context);
        List<Node> rootNodeList = extractRootNodes(nodeList, objectIdSet);
        
        // Nodes caught in a parent cycle never become roots and stay unprocessed in nodeList when
        // the loop ends. For example, A with parent B and B with parent A, where both are in the
        // import.
        while (rootNodeList != null && !rootNodeList.isEmpty()) {
            super.processNodes(rootNodeList);
            // Removing the processed ObjectIds in extractRootNodes is what turns their children
            // into roots on this pass.
            rootNodeList = extractRootNodes(nodeList, objectIdSet);
        }
    }
    
    /**
     * Creates a set of UIDs of the nodes.
     * 
     * @param nodeList
     * @param importContext
     * @return
     * @throws XMLImporterException
     */
    public static Set<String> collectObjectIds(List<Node> nodeList,
                                               XMLImporterContext importContext)
        throws XMLImporterException {
        // Duplicate ObjectIds collapse to one entry; the first node processed with that id removes
        // it, so its twin's children can become roots early.
        Set<String> objectIdSet = new HashSet<String>();
        
        for (Node node : nodeList) {
            String objectId = node.getValue("ObjectId");
            
            // An empty ObjectId is rejected as well as a missing one, because children refer to
            // parents through this value.
            if (objectId == null || objectId.length() == 0)
                throw new XMLImporterException(BusinessObjectLog.describeNode(node,
                                                                              importContext.getCurrentHelper()) +
                                               ": " + "ObjectId" +
                                               " must be set.");
            
            objectIdSet.add(objectId);
        }
        
        return objectIdSet;
    }
    
    /**
     * Extracts the root nodes.
     * 
     * @param nodeList
     * @param objectIdSet
     * @return List of root nodes, which are nodes for which the
     * <code>ParentObjectId</code> is <code>null</code> or
     * does not refer to the <code>ObjectId</code> of another node;
     * identified nodes are removed from the specified
     * <code>nodeList</code>.
     */
    public static List<Node> extractRootNodes(List<Node> nodeList,
                                              Set<String> objectIdSet) {
        List<Node> rootNodeList = new ArrayList<Node>();
        Iterator<Node> iterNode = nodeList.iterator();
        
        while (iterNode.hasNext()) {
            Node node = iterNode.next();
            
            // Forced root if ParentObjectId is null or does not refer to another node
            String parentObjectId = node.getValue("ParentObjectId");
            // A parent missing from the set is either not part of this import or already
            // processed, so its child becomes a root now.
            if (parentObjectId == null || parentObjectId.length() == 0 ||
                !objectIdSet.contains(parentObjectId)) {
                rootNodeList.add(node);
                iterNode.remove();
            }
        }
        
        // Ids are removed only after the scan, so a child whose parent was taken this pass still
        // waits for the next pass.
        for (Node node : rootNodeList) {
            objectIdSet.remove(node.getValue("ObjectId"));
        }
        
        return rootNodeList;
    }
}
