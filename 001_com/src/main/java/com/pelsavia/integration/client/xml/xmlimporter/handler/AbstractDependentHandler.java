/*
 * Imports dependent XML nodes in a fixed sequence: filter them by import option, register their
 * filter keys, sort them into single matches and grouped multi-matches, import each, then flush
 * the writer under the current transaction id. A node whose parsed ResourceObjectId is non-null
 * becomes a single match via findSingleMatch. Any other node joins the first collected NodeGroup
 * whose parent node it matches, or starts a new group. Under UPDATE_EXISTING a group may first
 * delete its database matches, and then its file nodes are inserted as new objects. Skipped nodes
 * are mapped to DO_NOT_IMPORT in the object mapping registry and counted in the stat tracker.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLog;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.match.NodeGroup;
import com.pelsavia.integration.client.xml.xmlimporter.match.SimpleNodePair;
import com.pelsavia.integration.client.xml.xmlimporter.mapping.ImportNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * Implements logic to handle nodes for non-independent objects from the XML file.
 *
 */
public abstract class AbstractDependentHandler extends BaseNodeImporter {

    /**
     * Pairs of a file node and its found match, with a null match when findSingleMatch finds none.
     * Filled by collectMatches and imported one by one through importNode.
     */
    private List<SimpleNodePair> singleMatches = new ArrayList <SimpleNodePair>();

    /**
     * Groups of file nodes without a ResourceObjectId that match a shared parent node. Filled by
     * collectMatches and resolveUdfDataType, and each group is handled by processMultiMatch.
     */
    private List<NodeGroup> multiMatches = new ArrayList <NodeGroup>();

    /**
     * Constructs an AbstractDependentHandler with the import context.
     */
    public AbstractDependentHandler(XMLImporterContext context) throws XMLImporterException {
        super(context);
    }

    /**
     * Processes all the nodes from the XML file and import them into the database as BusinessObjects.
     *
     * @param nodeList a list of nodes from the XML file.
     */
    @Override
    public void processNodes(List<Node> nodeList) throws XMLImporterException, XMLProcessingException {
        // filterNodes returns null when the whole class is DO_NOT_IMPORT, and an empty list when
        // every node was skipped. Both cases return before the flush.
        List<Node> newList = filterNodes(nodeList);
        if (newList == null || newList.isEmpty()) {
            return;
        }

        // All filter keys in the batch are registered before any node is matched or imported.
        registerFilterKeys(newList);

        collectMatches(newList);

        // Single matches are imported before any multi-match group, each list in the order nodes
        // were collected.
        for (SimpleNodePair singleMatch : singleMatches) {
            importNode(singleMatch.getFileNode(), singleMatch);
        }

        for (NodeGroup multiMatch : multiMatches) {
            processMultiMatch(multiMatch);
        }

        // The flush follows both loops, so the inserts and deletes queued on boWriter are written
        // together with the transaction id.
        boWriter.flush(importState.getTransactionId());
    }

    private List<Node> filterNodes(List<Node> nodeList) throws XMLImporterException, XMLProcessingException {
        // The helper for the class being imported. Its class name keys the option lookup, the
        // mapping registry and the stat updates.
        InternalBOHelper<? extends BusinessObject> boHelper = importState.getCurrentHelper();

        // Initial evaluation for ImportOption; this is done outside the processNode,
        // so any advanced ImportOption can be determined before we start validating the nodes
        ImportOption initialOption = importState.getImportParameters().getImportOption(boHelper.getClassName(), importState.isProjectSpecific());

        // Return null since no other processing is required here
        if (initialOption == ImportOption.DO_NOT_IMPORT) {
            // No per-node mapping or skip stat is recorded here, unlike the per-node skip below.
            return null;
        }
         
        List<Node> newList = new ArrayList<Node>();

        for (Node node : nodeList) {
            // Evaluate ImportOption against the current node
            ImportOption importOption = determineImportOption(initialOption, node);

            // Update object mapping registry if import option is DO_NOT_IMPORT.
            if (importOption == ImportOption.DO_NOT_IMPORT) {
                // A node skipped by its own option is mapped to DO_NOT_IMPORT, counted as one
                // skipped, and kept out of newList.
                ObjectId objectId = node.getObjectIdObject(boHelper);
                importState.getObjectMappingRegistry().addMapping(boHelper.getClassName(), objectId, ImportOption.DO_NOT_IMPORT);
                importState.getStatTracker().updateSkippedStat(boHelper.getClassName(), 1);
                continue;
            }

            // Validate ImportOption 
            validateImportOption (importOption, node);

            newList.add(node);
        }

        return newList;
    }

   private void registerFilterKeys(List<Node> nodeList) throws XMLImporterException {
       for (Node node : nodeList) {
           // getFilterKey may return null. Such a node still goes on to matching, but registers no
           // key.
           String filterKey = getFilterKey(node);
           // If filter key was not generated, then no need to register it
           if (filterKey != null) {
               filterRegistry.register(filterKey);
           }
       }
    }

   private void collectMatches(List<Node> nodeList) throws XMLImporterException, XMLProcessingException {

        for (Node node : nodeList) {
            // A non-null parsed id sends the node down the single-match path. Otherwise it is
            // grouped.
            ObjectId rsrcObjId = ObjectId.fromString(node.getValue("ResourceObjectId"));

            if (rsrcObjId != null) {
                SimpleNodePair singleMatch = findSingleMatch(node);	
                if (singleMatch == null) {
                    // Even without a match, the node is imported, and importNode receives the pair
                    // with its null match.
                    singleMatch = new SimpleNodePair(node, null);
                }

                singleMatches.add(singleMatch);
            } else {
                // check if the node belongs to an already collected group
                NodeGroup multiMatch = resolveUdfDataType(node);
                if (multiMatch == null) {
                    // The group's parent is an ImportNode built from this first node, with its
                    // object ids resolved by resolveObjectIds. Later nodes are compared against
                    // that parent in resolveUdfDataType.
                    multiMatch = createNodeGroup(node);

                    Node refNode = new ImportNode(node);
                    
                    resolveObjectIds(refNode);

                    multiMatch.setParentNode(refNode);

                    multiMatches.add(multiMatch);
                }
            }
        }
    }

    private NodeGroup resolveUdfDataType(Node node) throws XMLImporterException {
        // Linear scan over the groups. The first group whose parent matches gets the node appended
        // and is returned, so a node joins at most one group.
        for (NodeGroup match : multiMatches) {
            Node refNode = match.getParentNode();

            // Check for match on one of the parents
            if (matchesNodes(node, refNode)) {
                match.addFileNode(node);
            	return match;
            }
        }

        return null;
    }

    private void processMultiMatch(NodeGroup multiMatch) throws XMLImporterException, XMLProcessingException {

        InternalBOHelper<? extends BusinessObject> boHelper = importState.getCurrentHelper();

        List<Node> fileNodeList = multiMatch.getFileNodes();
        List<Node> dbNodeList = multiMatch.getDbNodes();

        // The class-level option is used here, not the per-node result of determineImportOption
        // from filterNodes.
        ImportOption initialOption = importState.getImportParameters().getImportOption(boHelper.getClassName(), importState.isProjectSpecific());

        // Deletion is considered only when the group has database matches and the option is
        // UPDATE_EXISTING. For example, a group with two database nodes deletes both and adds 2 to
        // the delete stat, and its file nodes are then inserted below.
        if (dbNodeList != null && !dbNodeList.isEmpty()  && initialOption == ImportOption.UPDATE_EXISTING ) {
            if (importState.getImportMonitor().canDelete(boHelper.getClassName(), importState.isProjectSpecific())) {
                for (Node dbNode : dbNodeList) {
                    String msg = MessageFormat.format("{0} is deleted due to duplicated matching records.",
                            BusinessObjectLog.describeNode(dbNode, boHelper));
                    importLogger.log(Level.CONFIG, msg);
                    importState.getStatTracker().updateDeleteStat(boHelper.getClassName(), 1);
                    boWriter.delete(dbNode.getObjectIdObject(boHelper));
                }   
            } else {
                // Importer does not have deletion privilege - entire group should be skipped
                for (Node node : fileNodeList) {
                    String msg = MessageFormat.format("{0} is not imported since the matched {1} cannot be deleted as security privilege is not assigned.",
                            BusinessObjectLog.describeNode(node, boHelper),
                            boHelper.getClassName());
                    importLogger.log(Level.CONFIG, msg);
                    ObjectId objectId = node.getObjectIdObject(boHelper);
                    importState.getObjectMappingRegistry().addMapping(boHelper.getClassName(), objectId, ImportOption.DO_NOT_IMPORT);
                    importState.getStatTracker().updateSkippedStat(boHelper.getClassName(), 1);
                }
                // Returning here bypasses the insert loop for the whole group.
                return;
            }
        }

        for (Node node : fileNodeList) {
            ImportOption importOption = initialOption;

            ObjectId objectId = node.getObjectIdObject(boHelper);

            // UPDATE_EXISTING and CREATE_NEW always reach creation. KEEP_EXISTING creates only
            // when the group has no database nodes, so KEEP_EXISTING with one database node falls
            // to the branch at 230.
            if (importOption == ImportOption.UPDATE_EXISTING || importOption == ImportOption.CREATE_NEW ||
                  // For the KEEP_EXISTING option, the node is only created when there are no DB node matches
                  (importOption == ImportOption.KEEP_EXISTING &&
                    (dbNodeList == null || dbNodeList.isEmpty()))) {

                // Evaluate the security privileges for specific objects at a high level
                if (!importState.getImportMonitor().canCreate(boHelper, importState.isProjectSpecific(), node, importState.getDatabaseAccess() )) {
                    // Progress log showing security privilege message
                    String msg = MessageFormat.format("{0} is not created as security privilege is not assigned.",
                             BusinessObjectLog.describeNode(node, boHelper));
                    importLogger.log(Level.WARNING, msg);

                    // Do not import this node
                    importState.getObjectMappingRegistry().addMapping(boHelper.getClassName(), objectId, ImportOption.DO_NOT_IMPORT);
                    importState.getStatTracker().updateSkippedStat(boHelper.getClassName(), 1);
                } else {
                    // refNode is given to the constraint checker and later to boWriter.insert.
                    // When constraintChecker is null, the unique-constraint step is not run.
                    ImportNode refNode = new ImportNode(node);
            
                    // Handle unique constraint.
                    if (constraintChecker != null &&
                            !constraintChecker.resolveConstraint(node, refNode,  importState.getTransactionId())) {
                        importState.getObjectMappingRegistry().addMapping(boHelper.getClassName(), objectId, ImportOption.DO_NOT_IMPORT);
                        importState.getStatTracker().updateSkippedStat(boHelper.getClassName(), 1);
                        String msg = MessageFormat.format("{0} is not created as unique constraint cannot be resolved.",
                                    BusinessObjectLog.describeNode(node, boHelper));
                        importLogger.log(Level.WARNING, msg);
                        // Skips creation, registration and insert for this node only. The rest of
                        // the group continues.
                        continue;
                    }

                    // Built with the group, a null argument and true, using the option that chose
                    // this branch.
                    BusinessObject newBo =
                            createBusinessObject(node, multiMatch, null, importOption, true);
                    // The node is mapped under its file object id with the option actually
                    // applied, not DO_NOT_IMPORT.
                    importState.getObjectMappingRegistry().addMapping(boHelper.getClassName(), objectId, importOption);

                    // Registers a fresh ImportNode of the file node with database access under the
                    // class name and object id, with null as the third argument.
                    importState.getDatabaseAccess().addNode(boHelper.getClassName(), new ImportNode(node), null, objectId);

                    // The insert is queued on boWriter and is written by the flush at the end of
                    // processNodes.
                    boWriter.insert(refNode, newBo);
                }
            } else if (importOption == ImportOption.KEEP_EXISTING) {
                // Reached only for KEEP_EXISTING when the group has database nodes.
                String msg = MessageFormat.format("{0} is not imported since the match found is not a one-to-one match.",
                         BusinessObjectLog.describeNode(node, boHelper));
                importLogger.log(Level.CONFIG, msg);
                importState.getObjectMappingRegistry().addMapping(boHelper.getClassName(), objectId, ImportOption.DO_NOT_IMPORT);
                importState.getStatTracker().updateSkippedStat(boHelper.getClassName(), 1);
            } else if (importOption == ImportOption.DO_NOT_IMPORT) {
                // An option value that none of these branches names gets no mapping and no stat.
                importState.getObjectMappingRegistry().addMapping(boHelper.getClassName(), objectId, ImportOption.DO_NOT_IMPORT);
                importState.getStatTracker().updateSkippedStat(boHelper.getClassName(), 1);
            }
        }
    }
}
