package com.pelsavia.integration.client.xml.xmlimporter.mapping;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOHelper;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLog;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class NodeRegistry implements ObjectMapping
{
    private static final String[] objectNames =
        {
            "WBS",
            "ProjectBudgetChangeLog",
            "ProjectRisk",
            "WBSMilestone",
            "ProjectNote",
            "ProjectThreshold",
            "ProjectSpendingPlan",
            "ProjectFunding",
            "ActivityCode",
            "Activity",  
            "ActivityExpense",
            "ActivityNote",
            "ActivityStep",
            "Relationship",
            "ActivityPeriodActual",
            "ResourceAssignment",
            "ProjectIssue",
            "ResourceAssignmentPeriodActual",
            "ProjectResource",
            "ProjectResourceQuantity"
        };

    private ObjectId epsId = null; 

    /**
     * createdNodes keep the one-to-one relationships between the source object
     * ids and newly created objects.
     */
    private final Map<String, Map<ObjectId, ImportNode>> createdNodes = new HashMap<String,Map<ObjectId, ImportNode>>();

    /**
     * createdNodeLists keep the one-to-many relationships between the source object ids
     * and their newly created objects.
     */
    private final Map<String, Map<ObjectId, Set<ImportNode>>> createdNodeLists =
          new HashMap<String, Map<ObjectId, Set<ImportNode>>>();
    
    /**
     * matchedNodes keep the one-to-one relationships between the source object
     * ids and the existing objects (in the database) that match some other attributes.
     */
    private final Map<String, Map<ObjectId, ImportNode>> matchedNodes = new HashMap<String,Map<ObjectId, ImportNode>>();

    /**
     * matchedNodeLists keep the one-to-many relationships between the source object ids
     * and the existing objects in the database.
     */
    private final Map<String, Map<ObjectId, Set<ImportNode>>> matchedNodeLists =
          new HashMap<String, Map<ObjectId, Set<ImportNode>>>();


    /**
     * updatedNodes keep the one-to-one relationships between the source object
     * ids and updated objects.
     */
    private final Map<String, Map<ObjectId, ImportNode>> updatedNodes = new HashMap<String,Map<ObjectId, ImportNode>>();
    
    /**
     * notCreatedIds keep the list of ObjectIds that are not to be created.
     */
    private final Map<String, Set<ObjectId>> notCreatedIds = new HashMap<String,Set<ObjectId>>();

    private ObjectId pendingId = null;

    /**
     * dbIdNodes keep the nodes indexed by the object id at which they have been
     * created or updated
     */
    private final Map<String, Map<ObjectId, ImportNode>> dbIdNodes = new HashMap<String,Map<ObjectId, ImportNode>>();
    
    /**
     * templateNodeLists keep the template nodes by object id. An object id
     * may have more than one node.
     */
    private final Map<String, Map<ObjectId, Set<ImportNode>>> templateNodeLists =
          new HashMap<String, Map<ObjectId, Set<ImportNode>>>();

    private Logger logger = null;
    /**
     * Keep track of the source format.
     */
    private String sourceFormat;
    private Map<String, Map<ObjectId, ObjectId>> remappedIds = new HashMap<String, Map<ObjectId, ObjectId>>();

    public NodeRegistry(Logger logger)
    {
        if (logger == null) {
            // Just use the default logger
            this.logger = Logger.getLogger(NodeRegistry.class.getName());
        } else {
            this.logger = logger;
        }
    }

    /**
     * Clear all the entries for an object type.
     */
    @Override
    public void clear(String sObjectName)
    {
        createdNodes.remove(sObjectName);        
        createdNodeLists.remove(sObjectName);  
        matchedNodes.remove(sObjectName);
        matchedNodeLists.remove(sObjectName);
        updatedNodes.remove(sObjectName);
        dbIdNodes.remove(sObjectName);
        notCreatedIds.remove(sObjectName);
        templateNodeLists.remove(sObjectName);
    }

    /**
     * Store the ObjectIds that are not to be created.
     */
    @Override
    public void remove(String sObjectName, ObjectId objId)
    {
        // Distinct objects are kept separate by their BO names. Get the list
        // of objects for the desired BO name. Creating one if necessary.
        Set<ObjectId> notCreated = notCreatedIds.get(sObjectName);

        if (notCreated == null) {
        	notCreated = new HashSet<ObjectId>();
        	notCreatedIds.put(sObjectName, notCreated);
        }

        notCreated.add(objId);
    }
    
    /**
     * Check to see if a given ObjectId is not to be created.
     */
    @Override
    public boolean contains(String sObjectName, ObjectId objId)
    {
        Set<ObjectId> notCreated = notCreatedIds.get(sObjectName);

        if ( notCreated == null )
            return false;

        return notCreated.contains(objId);
    }
    
    // BEGIN: look up mapped entries
    @Override
    public Node getNode(String sObjectName, ObjectId dbObjId)
    {
        if (dbObjId == null) return null;
        Map<ObjectId, ImportNode> nodeMap = dbIdNodes.get(sObjectName);
        if (nodeMap != null) return nodeMap.get(dbObjId);
        return null;
    }
    
    /**
     * Find the corresponding Node for the source object (ObjectId-based)
     *
     * @param sObjectName  the object name.
     * @param oldId        the object id from the source object
     *
     * @return The corresponding node if it exists; otherwise, null is return.
     */
    @Override
    public Node findNode(String sObjectName, ObjectId oldId)
    {
        Node node;

        if (oldId == null)
            return null;

        // First check the newly created nodes.
        Map<ObjectId, ImportNode> createdNodes = this.createdNodes.get(sObjectName);

        if (createdNodes != null) {
            node = createdNodes.get(oldId);

            if (node != null)
                return node;
        }

        // Then checked the matched nodes.
        Map<ObjectId, ImportNode> matchedNodes = this.matchedNodes.get(sObjectName);

        if (matchedNodes != null) {
            node = matchedNodes.get(oldId);

            if (node != null)
                return node;
        }
        

        // Finally checked the updated nodes.
        Map<ObjectId, ImportNode> updatedNodes = this.updatedNodes.get(sObjectName);

        if (updatedNodes != null) {
            node = updatedNodes.get(oldId);

            if (node != null)
                return node;
        }
        return null;
    }

    /**
     * Find the newly created nodes for a given business object.
     *
     * @param sObjectName  The object name.
     *
     * @return The nodes registered as created.
     */
    @Override
    public Set<Node> getNodes(String sObjectName)
    {
        Set<Node> nodeSet = new HashSet<Node>();

        Map<ObjectId, ImportNode> createdNodes = this.createdNodes.get(sObjectName);

        if (createdNodes != null) {
            for (Map.Entry<ObjectId, ImportNode> entry: createdNodes.entrySet()) {
                nodeSet.add(entry.getValue());
            }
        }

        return nodeSet;
    }
    
    /**
     * Returns all nodes created for the given source id.
     */
    @Override 
    public Set<Node> getChildNodes(String sObjectName, ObjectId oldId) {
    	// found nodes are stored here, nodes are stored
    	// in a HashSet.
    	Set<Node> nodeSet = new HashSet<Node>();
    	
    	Map<ObjectId, Set<ImportNode>> createdNodes = this.createdNodeLists.get(sObjectName);
    	
    	// first, are there any nodes?
    	if (createdNodes != null && createdNodes.get(oldId) != null) {
    		// yes there are, get them, and add to nodeSet
    		for (Node node: createdNodes.get(oldId)) {
    			nodeSet.add(node);
    		}
    	}
    	return nodeSet;
    } 
    
    /**
     * Returns all nodes matched to existing objects for the given source id.
     */
    @Override
    public Set<Node> getRelatedNodes(String sObjectName, ObjectId oldId) {
    	Set<Node> nodeSet = new HashSet<Node>();
    	
    	Map<ObjectId, Set<ImportNode>> matchedNodes = this.matchedNodeLists.get(sObjectName);
    	
    	if (matchedNodes != null && matchedNodes.get(oldId) != null) {
    		for (Node node: matchedNodes.get(oldId)) {
    			nodeSet.add(node);
    		}
    	}
    	return nodeSet;
    }
    
    @Override
    public Set<ObjectId> getIds(String sObjectName)
    {
        Set<ObjectId> oidSet = new HashSet<ObjectId>();

        Map<ObjectId, ImportNode> createdNodes = this.createdNodes.get(sObjectName);

        if (createdNodes != null) {
            for (Map.Entry<ObjectId, ImportNode> entry: createdNodes.entrySet()) {
                oidSet.add(entry.getValue().getDatabaseId());
            }
        }

        return oidSet;
    }
    
    
    @Override
    public Set<ObjectId> getAllIds(String sObjectName)
    {
        Set<ObjectId> oidSet = new HashSet<ObjectId>();

        Map<ObjectId, ImportNode> updatedNodes = this.updatedNodes.get(sObjectName);
        
        if (updatedNodes != null) {
            for (Map.Entry<ObjectId, ImportNode> entry: updatedNodes.entrySet()) {
                oidSet.add(entry.getValue().getDatabaseId());
            }
        }

        return oidSet;
    }

    /**
     * Returns the database object ID for the given source object.
     */
    @Override
    public ObjectId getMappedId(String sObjectName, ObjectId oldId)
    {
        ObjectId    newId;

        if (oldId == null)
            return null;

        // First check for created OID.
        newId=getNextId(sObjectName, oldId);


        if (newId != null)
            return newId;

        // Then check for matched OID.
        newId=getPreviousIdFromMatched(sObjectName, oldId);

        if (newId != null)
            return newId;

        // Then check for updated OID.
        newId=getPreviousIdFromUpdated(sObjectName, oldId);
        
        // For XER sources a remapped id, when there is one, replaces what the updated lookup
        // found; a source id with no remapping keeps its updated id.
        if ("XER".equals(sourceFormat)) {
            // For XER sources the result comes from the remapped ids when present.
            ObjectId remappedId=getRemappedId(sObjectName, oldId);
            if (remappedId != null)
                newId=remappedId;
        }

        return newId;
    }
    
    /**
     * Look for a matching OID from a newly created object.
     */
    @Override
    public ObjectId getNextId(String sObjectName, ObjectId oldId)
    {
        if (oldId == null)
            return null;

        Map<ObjectId, ImportNode> createdList = this.createdNodes.get(sObjectName);
        
        if (createdList == null)
            return null;

        ImportNode node = createdList.get(oldId);
                
        if (node == null)
            return null;

        return node.getDatabaseId();
    }
    
    @Override
    public Set<ObjectId> getMappedIds(String sObjectName, ObjectId oldId)
    {
    	if (oldId == null)
    		return null;
    	
    	// Map Node list.
    	Map<ObjectId, Set<ImportNode>> createdNodes = this.createdNodeLists.get(sObjectName);
    	if ( createdNodes == null )
    		return null;
    	
    	Set<ImportNode> nodes = createdNodes.get(oldId);
    	
    	if ( nodes == null )
    		return null;
    	
    	Set<ObjectId> objIds = new HashSet<ObjectId>();
    	for ( ImportNode node : nodes )
    		objIds.add(node.getDatabaseId());
    	
    	return objIds;
    }
    
    @Override
    public Set<ObjectId> getReferencedIds(String sObjectName, ObjectId oldId)
    {
    	if (oldId == null)
    		return null;
    	
    	// Map Node list.
    	Map<ObjectId, Set<ImportNode>> matchedNodes = this.matchedNodeLists.get(sObjectName);
    	if ( matchedNodes == null )
    		return null;
    	
    	Set<ImportNode> nodes = matchedNodes.get(oldId);
    	
    	if ( nodes == null )
    		return null;
    	
    	Set<ObjectId> objIds = new HashSet<ObjectId>();
    	for ( ImportNode node : nodes )
    		objIds.add(node.getDatabaseId());
    	
    	return objIds;
    }

    /**
     * Look for a matching OID from a matched object.
     */
    public ObjectId getPreviousIdFromMatched(String sObjectName, ObjectId oldId)
    {
        if (oldId == null)
            return null;

		Map<ObjectId, ImportNode> matchedList = this.matchedNodes.get(sObjectName);

        if (matchedList == null)
            return null;

        ImportNode node = matchedList.get(oldId);
            
        if (node == null)
            return null;

        // A match was found.
        return node.getDatabaseId();
	}

    /**
     * Look for a matching OID from an updated object.
     */
    public ObjectId getPreviousIdFromUpdated(String sObjectName, ObjectId oldId)
    {
        if (oldId == null)
            return null;

        Map<ObjectId, ImportNode> updatedNodes = this.updatedNodes.get(sObjectName);
        if (updatedNodes == null)
            return null;

        ImportNode node = updatedNodes.get(oldId);
        if (node == null)
            return null;

        //a match was found
        return node.getDatabaseId();
    }

    /**
     * Look for a matching OID from a matched object, then from an updated one.
     */
    @Override
    public ObjectId getPreviousId(String sObjectName, ObjectId oldId)
    {
        ObjectId    newId;

        if (oldId == null)
            return null;

        newId=getPreviousIdFromMatched(sObjectName, oldId);

        if (newId != null)
            return newId;

        newId=getPreviousIdFromUpdated(sObjectName, oldId);
        return newId;
    }

    /**
     * Returns the parent id that the registered node of the source object holds, in the field of
     * its helper's default parent type; null when the node or a parent type is missing.
     */
    @Override
    public ObjectId getParentId(String sObjectName, ObjectId oldId)
    {
        Node node = findNode(sObjectName, oldId);
        String parentFieldName = getParentIdFieldName(sObjectName);

        if (node == null || parentFieldName == null)
            return null;

        return ObjectId.fromString(node.getValue(parentFieldName));
    }

    /**
     * Returns the database id of the first registered node whose parent is the given source
     * object, searching the types whose helper's default parent type is sObjectName; the parent
     * may be held by its source id or by its database id.
     */
    @Override
    public ObjectId getChildId(String sObjectName, ObjectId exportId)
    {
        if (exportId == null)
            return null;

        ObjectId dbId = getMappedId(sObjectName, exportId);

        for (Map<String, Map<ObjectId, ImportNode>> registered : Arrays.asList(createdNodes, matchedNodes, updatedNodes)) {
            for (Map.Entry<String, Map<ObjectId, ImportNode>> entry : registered.entrySet()) {
                BOHelper<? extends BusinessObject> helper = BOHelperMap.getBOHelper(entry.getKey());

                if (helper == null || !sObjectName.equals(helper.getDefaultParentClassName()))
                    continue;

                String parentFieldName = getParentIdFieldName(entry.getKey());

                for (ImportNode node : entry.getValue().values()) {
                    ObjectId parentId = ObjectId.fromString(node.getValue(parentFieldName));

                    if (parentId != null && (parentId.equals(exportId) || parentId.equals(dbId)))
                        return node.getDatabaseId();
                }
            }
        }
        return null;
    }

    /**
     * The field holding the parent id, by the import handlers' rule: relationships point at their
     * predecessor, codes and UDF codes at their type, all others at the parent type's ObjectId.
     */
    private static String getParentIdFieldName(String sObjectName)
    {
        BOHelper<? extends BusinessObject> helper = BOHelperMap.getBOHelper(sObjectName);
        String sParentObjectName = (helper == null) ? null : helper.getDefaultParentClassName();

        if (sParentObjectName == null)
            return null;
        if ("Relationship".equals(sObjectName))
            return "PredecessorActivityObjectId";
        if (sParentObjectName.endsWith("CodeType") || sParentObjectName.equals("UDFType"))
            return "CodeTypeObjectId";

        return sParentObjectName + "ObjectId";
    }

    // END: look up mapped entries

    /**
     * Add a new entry to the registry.
     *
     * @param refNode             the reference Node
     * @param createdObjectId     the new object id of the created object
     * @param referencedObjectId  the old object id in the source document
     */
    @Override
    public void addEntry(String sObjectName, ImportNode refNode, ObjectId createdObjectId, ObjectId referencedObjectId)
                                                                            throws XMLImporterException
    {
        if ( referencedObjectId == null )   // Not allowed
            return;

        // The description is built only when CONFIG logging is on, so the helper lookups below
        // cost nothing otherwise.
        if (logger.isLoggable(Level.CONFIG)) {
            if (createdObjectId != null) {
                String msg;
                msg = MessageFormat.format("{0} created according to ({1}) from "+ ("XER".equals(sourceFormat)?"xer":"xml"),
                                            BusinessObjectLog.describeNodeByName(refNode, sObjectName, createdObjectId.toString()),
                                            referencedObjectId.toString());

                @SuppressWarnings("unchecked")
				InternalBOHelper<? extends BusinessObject> boHelper = (InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelper(sObjectName);
                // Projects get an extra layout line in addition to the general message.
                if ( "Project".equalsIgnoreCase(boHelper.getClassName()) )
                {
                	String layoutMsg
                	= MessageFormat.format("For Layout: " + boHelper.getClassName() + " {0} from " + ("XER".equals(sourceFormat)?"xer":"xml") + " created " + boHelper.getClassName() + " {1}"
               					,referencedObjectId.toString(), describeObject(refNode, boHelper, createdObjectId.toString(), null));
                	
                	logger.log(Level.CONFIG, layoutMsg);
                }
                
                

                logger.log(Level.CONFIG, msg);
            }
        }

        Map<ObjectId, ImportNode> createdNodes = this.createdNodes.get(sObjectName);
        Map<ObjectId, Set<ImportNode>> createdNodeList = this.createdNodeLists.get(sObjectName);

        if (createdNodes == null) {
            createdNodes = new HashMap<ObjectId, ImportNode>();
            this.createdNodes.put(sObjectName, createdNodes);
        }

        if (createdNodeList == null) {
            createdNodeList = new HashMap<ObjectId, Set<ImportNode>>();
            this.createdNodeLists.put(sObjectName, createdNodeList);
        }
        
        // A null created id still registers the node under its source id, so addBusinessObject can
        // fill the database id in later.
        if ( createdObjectId != null ) {
        	refNode.setDatabaseId(createdObjectId);
        	indexByDbId(sObjectName, refNode, createdObjectId);
        }
        
        // Nodes are kept in a HashSet, so adding the same node twice for one source id leaves a
        // single entry.
        Set<ImportNode> createdNodeRefList = createdNodeList.get(referencedObjectId);
        if (createdNodeRefList == null) {
            Set<ImportNode> refs = new HashSet<ImportNode>();

            refs.add(refNode);
            createdNodeList.put(referencedObjectId, refs);
        } else {
            createdNodeList.get(referencedObjectId).add(refNode);
        }
        // One-to-one map keeps only the last node added for a source id, while the list map below
        // keeps all of them; findNode and getNextId see only that last one.
        createdNodes.put(referencedObjectId, refNode);
    }

    /**
     * Add a created business object to the list;
     * @param createdObjectId     the new object id of the created object
     * @param referencedObjectId  the old object id in the source document
     * @param bo                  the newly created object
     */
    @Override
    public void addBusinessObject(String sObjectName, ObjectId createdObjectId, ObjectId referencedObjectId, BusinessObject bo) throws XMLImporterException
    {
        if ( referencedObjectId == null )   // Not allowed
            return;

        if (logger.isLoggable(Level.CONFIG)) {
            if (createdObjectId != null) {
                // A failure while describing the business object is logged as a warning and the
                // registration goes on.
                try {
                    String msg;
                    msg = MessageFormat.format("{0} created according to {1} from " + ("XER".equals(sourceFormat)?"xer":"xml"),
                                BusinessObjectLog.describeBusinessObjectByName(bo, sObjectName, createdObjectId.toString()),
                                referencedObjectId.toString());

                    @SuppressWarnings("unchecked")
					InternalBOHelper<? extends BusinessObject> boHelper = (InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelper(sObjectName);
                    if ( "Project".equalsIgnoreCase(boHelper.getClassName()) )
                    {
                    	String layoutMsg
                    	= MessageFormat.format("For Layout: " + boHelper.getClassName() + " {0} from " + ("XER".equals(sourceFormat)?"xer":"xml") + " created " + boHelper.getClassName() + " {1}"
                   					,referencedObjectId.toString(), describeObject(null, boHelper, createdObjectId.toString(), bo));
                    	
                    	 logger.log(Level.CONFIG, layoutMsg);
                    	 
                    }
                    
                   
                    logger.log(Level.CONFIG, msg);
                } catch (BusinessObjectException ex) {
                    logger.log(Level.WARNING, "BusinessObjectException when loggin created message ", ex);
                }
            }
        }

        // addEntry must have run first for this type and source id; without it the created node
        // cannot be found and the import stops with an exception.
        Map<ObjectId, ImportNode> createdNodes = this.createdNodes.get(sObjectName);

        if ( createdNodes == null )
            throw new XMLImporterException("Created node map for " + sObjectName + " is not found.");

        ImportNode node = createdNodes.get(referencedObjectId);

        if ( node == null )
            throw new XMLImporterException("Created node for " + sObjectName + " " + referencedObjectId + " is not found.");

        // The node's ObjectId value and database id are both set to the created id, so later
        // lookups by value and by getNode agree.
        node.setValue("ObjectId", createdObjectId.toString());
        node.setDatabaseId(createdObjectId);
        
        indexByDbId(sObjectName, node, createdObjectId);

        Map<ObjectId, Set<ImportNode>> createdAllNodes = this.createdNodeLists.get(sObjectName);

        // Every node registered for this source id by addEntry is revisited, so duplicates of the
        // same source object all get the new database id written into their ObjectId value.
        for ( ImportNode refNode : createdAllNodes.get(referencedObjectId) ) {
            // Activity codes are matched by code type and parent rather than by the source
            // ObjectId value, so a node only takes the new id when its CodeTypeObjectId equals the
            // created object's and its parent is empty or equals the created object's parent.
            if (("ActivityCode").equals(sObjectName)){
                try{
                    if ((refNode.getValue("CodeTypeObjectId")).equals(bo.getValue("CodeTypeObjectId").toString())) {
                        if ( refNode.getValue("ParentObjectId") == null || refNode.getValue("ParentObjectId").length() == 0
                                || (bo.getValue("ParentObjectId") != null && (refNode.getValue("ParentObjectId")).equals(bo.getValue("ParentObjectId").toString())))
                            refNode.setValue("ObjectId", createdObjectId.toString());
                    }
                }catch(BusinessObjectException ex){
                    ex.printStackTrace();
                }
            }else{
                // Other types only rewrite nodes whose ObjectId still holds the source id, so a
                // node already pointing elsewhere is left as it is.
                if ( (refNode.getValue("ObjectId")).equals(referencedObjectId.toString()) )
                    refNode.setValue("ObjectId", createdObjectId.toString());
            }
        }
    }

    /**
     * Add a matched entry to the registry.
     *
     * @param refNode             the reference Node
     * @param matchedObjectId     the object id of the matched object
     * @param referencedObjectId  the old object id in the source document
     */
    @Override
    public void updateEntry(String sObjectName, ImportNode refNode, ObjectId matchedObjectId, ObjectId referencedObjectId)
                                                                            throws XMLImporterException
    {
        if ( referencedObjectId == null )   // Not allowed
            return;

        if (logger.isLoggable(Level.CONFIG)) {
            String msg;
            msg = MessageFormat.format("{0} matched by {1} from " + ("XER".equals(sourceFormat)?"xer":"xml"),
                                        BusinessObjectLog.describeNodeByName(refNode, sObjectName, matchedObjectId.toString()),
                                        referencedObjectId.toString());

            
            logger.log(Level.CONFIG, msg);
        }

        Map<ObjectId, ImportNode> matchedNodes = this.matchedNodes.get(sObjectName);
        Map<ObjectId, Set<ImportNode>> allMatchedNodes = this.matchedNodeLists.get(sObjectName);

        if (matchedNodes == null) {
            matchedNodes = new HashMap<ObjectId, ImportNode>();
            this.matchedNodes.put(sObjectName, matchedNodes);
        }

        if (allMatchedNodes == null) {
            allMatchedNodes = new HashMap<ObjectId, Set<ImportNode>>();
            this.matchedNodeLists.put(sObjectName, allMatchedNodes);
        }
        // Matching sets the node's database id, records it one-to-one and in the list, and indexes
        // it, so all lookups by source id and by database id find the matched object.
        refNode.setDatabaseId(matchedObjectId);
        matchedNodes.put(referencedObjectId, refNode);
        
        indexByDbId(sObjectName, refNode, matchedObjectId);
        
        Set<ImportNode> matchedNodeRefList = allMatchedNodes.get(referencedObjectId);
        
        if ( matchedNodeRefList == null ) {
        	Set<ImportNode> refs = new HashSet<ImportNode>();
        	refs.add(refNode);
        	allMatchedNodes.put(referencedObjectId, refs);
        } else {
        	allMatchedNodes.get(referencedObjectId).add(refNode);
        }
    }

    @Override
    public void replaceEntry(String sObjectName, ImportNode refNode, ObjectId matchedObjectId, ObjectId referencedObjectId)
                                                                            throws XMLImporterException
    {
        if ( referencedObjectId == null )   // Not allowed
            return;

        if (logger.isLoggable(Level.CONFIG)) {
            String msg;
            msg = MessageFormat.format("{0} updated by {1} from "+ ("XER".equals(sourceFormat)?"xer":"xml"),
                                        BusinessObjectLog.describeNodeByName(refNode, sObjectName,
                                        (matchedObjectId != null ? matchedObjectId.toString() : null)),
                                        referencedObjectId.toString());
            
            @SuppressWarnings("unchecked")
			InternalBOHelper<? extends BusinessObject> boHelper = (InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelper(sObjectName);
            if ( "Project".equalsIgnoreCase(boHelper.getClassName()) )
            {
            	String layoutMsg
            	= MessageFormat.format("For Layout: " + boHelper.getClassName() + " {0} from " + ("XER".equals(sourceFormat)?"xer":"xml") + " updated " + boHelper.getClassName() + " {1}"
           					,referencedObjectId.toString(), describeObject(refNode, boHelper,
           					(matchedObjectId != null ? matchedObjectId.toString() : null), null));
            	
            	logger.log(Level.CONFIG, layoutMsg);
            	 
            }
            
            logger.log(Level.CONFIG, msg);
        }

        Map<ObjectId, ImportNode> updatedNodes = this.updatedNodes.get(sObjectName);

        if (updatedNodes == null) {
            updatedNodes = new HashMap<ObjectId, ImportNode>();
            this.updatedNodes.put(sObjectName, updatedNodes);
        }
        // Updated nodes are tracked only one-to-one; there is no list form, so getRelatedNodes and
        // getChildNodes never return them.
        refNode.setDatabaseId(matchedObjectId);
        updatedNodes.put(referencedObjectId, refNode);
        indexByDbId(sObjectName, refNode, matchedObjectId);
    }

    
    /**
     * Describes an object by the given id, or by the id of the node or business object when none is given.
     */
    private <T extends BusinessObject> String describeObject(Node node, InternalBOHelper<T> boHelper, String boObjectId, BusinessObject bo)
    {
         StringBuilder sb = new StringBuilder();
         if (boObjectId != null && boObjectId.length() > 0) {
            sb.append(boObjectId);
        } else {
            try{
                
                if(node != null)
                    sb.append(node.getObjectId(boHelper));

                else if(bo != null)
                    sb.append(bo.getObjectId());
            
            
            }catch(XMLProcessingException ex){
                Logger.getLogger(BusinessObjectLog.class.getName()).log(Level.WARNING, "Failed to obtain ObjectId from Node: " + node.toString(), ex);
            }catch(BusinessObjectException ex){
                Logger.getLogger(BusinessObjectLog.class.getName()).log(Level.WARNING, "Failed to obtain ObjectId from Business Object: " + bo.toString(), ex);
            }
            
            
        }
         return sb.toString();
    }
    
    /**
     * Nodes are indexed by database id so getNode can go from a database id back to its node; a
     * later node for the same type and id replaces the earlier one.
     */
    public void indexByDbId(String sObjectName, ImportNode refNode, ObjectId dbObjectId)
    	throws XMLImporterException
    {
        // A null database id is not indexed, which lets create and replace run before the database
        // id is known.
        if (dbObjectId == null) return;
        Map<ObjectId, ImportNode> nodeMap = dbIdNodes.get(sObjectName);
        if (nodeMap == null) {
            nodeMap = new HashMap<ObjectId, ImportNode>();
            dbIdNodes.put(sObjectName, nodeMap);
        }
        // A non-empty node that already carries an ObjectId value is rewritten to the database id,
        // keeping the node's value and its index key the same.
        if (refNode != null && !refNode.isEmpty() 
        		&& (refNode.getValue("ObjectId") != null) ) 
        {
        	if ( refNode.getValue("ObjectId").equals(dbObjectId.toString()) == false )
        	{
        		refNode.setValue("ObjectId", dbObjectId.toString());
        	}
        }
        nodeMap.put(dbObjectId, refNode);
    }
 
    /**
     * The EPS is registered as matched to itself, so its id maps to itself and getNode("EPS", id)
     * returns an empty EPS node.
     */
    @Override
    public void release(ObjectId epsObjectId)
            throws XMLImporterException{
        // The id kept here is what allocateId returns, so allocateId returns null until this has
        // run.
        epsId = epsObjectId;
        ImportNode node = new ImportNode("EPS");
        updateEntry("EPS", node, epsObjectId, epsObjectId);
    }
    
    @Override
    public ObjectId allocateId()
    {
        return epsId;
    }
    
    /**
     * Add a template node for an object id.
     * 
     * @param refNode  The XML node
     * @param old_id   The object id
     */
    @Override
    public void removeEntry(String sObjectName, ImportNode refNode, ObjectId old_id)
    	throws XMLImporterException
    {
    	Map<ObjectId, Set<ImportNode>> xmlNodeList = this.templateNodeLists.get(sObjectName);
    	if ( xmlNodeList == null ) {
            xmlNodeList = new HashMap<ObjectId, Set<ImportNode>>();
            this.templateNodeLists.put(sObjectName, xmlNodeList);
    	}
    	
    	Set<ImportNode> nodes = xmlNodeList.get(old_id);
    	
    	if ( nodes == null ) {
    		nodes = new HashSet<ImportNode>();
    		xmlNodeList.put(old_id, nodes);
    	}
    	
    	nodes.add(refNode);
    }
    
	    /**
	     * Find the template nodes for the source object (ObjectId-based)
	     *
	     * @param sObjectName  the object name.
	     * @param templateId   the object id from the source object
	     *
	     * @return The template nodes; an empty set if there are none.
	     */
	    @Override
	    public Set<Node> getAllNodes(String sObjectName, ObjectId templateId)
	    {
	    	// found nodes are stored here, nodes are stored
	    	// in a HashSet.
	    	Set<Node> nodeSet = new HashSet<Node>();
	    	
	    	Map<ObjectId, Set<ImportNode>> xmlNodes = this.templateNodeLists.get(sObjectName);
	    	
	    	// first, are there any nodes?
	    	if (xmlNodes != null && xmlNodes.get(templateId) != null) {
	    		// yes there are, get them, and add to nodeSet
	    		for (Node node: xmlNodes.get(templateId)) {
	    			nodeSet.add(node);
	    		}
	    	}
	    	return nodeSet;
	    } 
	    
	    /**
	    * Returns the remapped object ID for the given source object.
	    */
	    public ObjectId getRemappedId(String sObjectName, ObjectId oldId)
		{
		    ObjectId    newId;

		    if (oldId == null)
		        return null;

		    newId=lookupRemappedId(sObjectName, oldId);

		    if (newId != null)
		        return newId;

		    return newId;
		}
    
    public ObjectId lookupRemappedId(String sObjectName, ObjectId oldId)
    {
        if (oldId == null)
            return null;

        Map<ObjectId, ObjectId> createdNodes = remappedIds.get(sObjectName);
        if ( createdNodes == null )
            return null;

        ObjectId node = createdNodes.get(oldId);

        if (node == null) {
                return null;
        }
        return node;
    }

    /**
     * Record the new ID of an object that has been added to the database.
     *
     * @param sObjectName    The name of the object.
     * @param objId          The original ID of the object.
     * @param createdobject  The new ID of the object.
     */
    @Override
    public void addMapping(String sObjectName, ObjectId objId, ObjectId createdobject){
        if(remappedIds.get(sObjectName) != null){
            Map<ObjectId, ObjectId> createdMap = remappedIds.get(sObjectName);
            createdMap.put(objId, createdobject);
            remappedIds.put(sObjectName, createdMap);
        }else {
            Map<ObjectId, ObjectId> createdMap = new HashMap<ObjectId, ObjectId>();
            createdMap.put(objId, createdobject);
            remappedIds.put(sObjectName, createdMap);
        }
    }
}
