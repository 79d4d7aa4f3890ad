/*
 * Compares two XML export files object by object, reports each difference to a PrintStream, and
 * returns whether the files matched. Both files are read in lockstep: global object lists come
 * first, then each project node followed by its project-specific lists, and each pair of lists
 * must hold the same object type at the same position. Objects are paired by rule matchers or by
 * mapped type and value IDs. Each pair is recorded through registerMatch, so later objects'
 * reference fields can be translated to file 2 IDs with mapObjectId before they are compared. A
 * structural gap stops the run with false, while a field difference is logged and only clears the
 * shared matched flag.
 */
package com.pelsavia.integration.client.xml.xmlimporter;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOHelper;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.InvalidFieldException;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;
import com.pelsavia.integration.client.xml.xmlimporter.mapping.ImportNode;
import com.pelsavia.integration.client.xml.xmlimporter.handler.AbstractImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.HierarchicalNodeProcessor;
import com.pelsavia.integration.client.xml.xmlimporter.handler.ImportHandlerFactory;
import com.pelsavia.integration.client.xml.xmlimporter.handler.NodeProcessor;
import com.pelsavia.integration.client.xml.xmlimporter.match.RuleMatcher;
import com.pelsavia.integration.client.xml.xmlimporter.reader.ImportReader;
import com.pelsavia.integration.client.xml.xmlimporter.reader.ImportReaderFactory;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Per-run state lives in instance fields (matched, matchContext, nodeMatcher, fieldPatterns) that
 * the private methods read and write in turn. The root WBS maps and the default and complex-field
 * tables are static, so every instance shares them.
 */
public class CompareWorker {

    /**
     * Maps a project ObjectId to its root WBSObjectId for projects read from file 1;
     * compareProjects fills it and containsMappedId searches its values. Because the map is
     * static, entries from earlier runs and other instances stay in it, since nothing in this
     * class removes them.
     */
    private static Map<String, String> srcRootWbsIds = new HashMap<>();
    /**
     * Same project-to-root-WBS mapping, for projects read from file 2.
     */
    private static Map<String, String> dstRootWbsIds = new HashMap<>();
    /**
     * Fields ignored by default for each object type; resetFieldPatterns compiles each name as a
     * regular expression, so an entry must match the whole field name.
     */
    private static Map<String, Set<String>> defaultFieldExceptions = new HashMap<>();
    /**
     * Object types whose named child nodes are compared as whole subtrees by compareComplexFields
     * rather than as plain field values.
     */
    private static Map<String, Set<String>> complexFieldNames;
    /**
     * Keyed by complex field name; lists the child field names whose values compareTrees skips at
     * every depth of that subtree, though those names must still line up.
     */
    private static Map<String, Set<String>> complexFieldExceptions;

    static {
        // Each entry goes through splitFieldSet, so "A, B" becomes the set {A, B} with surrounding
        // spaces trimmed.
        defaultFieldExceptions.put("ActivityCodeType", splitFieldSet("EPSObjectId"));
        defaultFieldExceptions.put("EPS", splitFieldSet("ProjectObjectId, PlannedStartDate, StartDate"));
        defaultFieldExceptions.put("Project", splitFieldSet("AddedBy, DateAdded, ParentEPSObjectId, ActivityDefaultCalendarObjectId"));

        complexFieldNames = new HashMap<>();
        complexFieldExceptions = new HashMap<>();
        complexFieldNames.put("Calendar", splitFieldSet("StandardWorkWeek, HolidayOrExceptions"));
        complexFieldNames.put("ResourceCurve", splitFieldSet("Values"));
        complexFieldNames.put("ResourceAssignment", splitFieldSet("ResourceRequest, Spread"));
        complexFieldNames.put("ProjectResource", splitFieldSet("ResourceRequest"));
        complexFieldNames.put("User", splitFieldSet("ResourceRequests"));

        // ResourceRequest and ResourceRequests subtrees skip ValueObjectId values, because
        // compareTrees compares values literally and never maps IDs the way compareNodes does.
        complexFieldExceptions.put("ResourceRequest", splitFieldSet("ValueObjectId"));
        complexFieldExceptions.put("ResourceRequests", splitFieldSet("ValueObjectId"));
    }


    /**
     * Receives every report line, plus the stack trace when a comparison aborts; it is flushed
     * only on that exception path.
     */
    private final PrintStream logger;

    /**
     * Holds the current object type and helper, plus the store of source-to-target ID matches used
     * by registerMatch and mapObjectId; set to null when a compare call finishes or throws.
     */
    private XMLImporterContext matchContext = null;

    /**
     * Rule matcher taken from the handler built for the current type in compareObjectNodes.
     * isMatchingNode uses it for every type that has no dedicated rule, so it must be set before
     * compareNodeLists runs.
     */
    private RuleMatcher nodeMatcher = null;

    /**
     * This instance's copy of the default field exceptions, plus entries added through
     * addFieldExceptions, keyed by object name.
     */
    private final Map<String, Set<String>> fieldExceptions = new HashMap<String, Set<String>>();

    /**
     * Helper class names of object types that are skipped entirely; stripExcludedValues also uses
     * this set to blank fields that reference these types.
     */
    private final Set<String> objectExceptions = new HashSet<String>();

    // patterns of the fields ignored for the current object type
    private List<Pattern> fieldPatterns = null;

    /**
     * When true, fieldValuesMatch accepts any pair of SequenceNumber values; the two flags below
     * do the same for the four create and update audit fields and for GUID.
     */
    private boolean ignoreSequenceNumber = true;

    private boolean ignoreCreateLastUpdate = true;

    private boolean ignoreGUID = true;

    /**
     * Overall result of the current compare call: reset to true when the call starts and set to
     * false by any logged difference, including differences that do not stop the comparison.
     */
    private boolean matched = false;

    /**
     * Creates a new match context, so each worker records its own ID matches.
     */
    public CompareWorker(PrintStream logger) throws XMLImporterException {
        this.logger = logger;
        this.matchContext = new XMLImporterContext();

        // Explicitly register a placeholder match for ResourceCurve.
        registerMatch("ResourceCurve", new NodeImpl("ResourceCurve"), "9", "9");
        /*
         * Add default field exceptions into user field exception map
         */

        for (Map.Entry<String, Set<String>> entry : defaultFieldExceptions.entrySet()) {
            // The defaults are copied into new sets, so addFieldExceptions later adds to this
            // instance's copy and never to the static defaultFieldExceptions sets.
            Set<String> fieldSet = new HashSet<String>();
            fieldExceptions.put(entry.getKey(), fieldSet);
            fieldSet.addAll(entry.getValue());
        }

    }

    /**
     * Takes a comma-separated list of object names; each name is trimmed and resolved through
     * BOHelperMap, and names with no helper are skipped without error. The helper's class name is
     * stored because the compare loops test the node names read from the files against this set.
     */
    public void addObjectExceptions(String objectNames) {
        String[] objectArray = objectNames.split(",");
        if (objectArray == null) {
            return;
        }

        for (String objectName : objectArray) {
            BOHelper<? extends BusinessObject> boHelper = BOHelperMap.getBOHelper(objectName.trim());
            if (boHelper == null) {
                continue;
            }

            objectExceptions.add(boHelper.getClassName());
        }
    }

    /**
     * Unlike addObjectExceptions, an unknown object name throws here. Each comma-separated field
     * entry is trimmed and kept as a regular expression, so an entry such as Planned.* would
     * ignore every field whose full name starts with Planned. The set is keyed by the name exactly
     * as passed, and resetFieldPatterns looks it up by the type name read from the file, so the
     * spelling must match that name.
     */
    public void addFieldExceptions(String objectName, String fields)
            throws XMLImporterException {
        // Check the validation of the business object.
        BOHelper<? extends BusinessObject> boHelper = BOHelperMap.getBOHelper(objectName);
        if (boHelper == null) {
            throw new XMLImporterException(objectName
                    + " is invalid business object name.");
        }

        String[] fieldArray = fields.split(",");
        // Adds to any existing set, which may already hold this type's defaults, instead of
        // replacing it.
        Set<String> fieldSet = fieldExceptions.get(objectName);
        if (fieldSet == null) {
            fieldSet = new HashSet<String>();
            fieldExceptions.put(objectName, fieldSet);
        }

        for (String field : fieldArray) {
            fieldSet.add(field.trim());
        }
    }

    public boolean getIgnoreSequenceNumber() {
        return ignoreSequenceNumber;
    }

    public void setIgnoreSequenceNumber(boolean ignoreSequenceNumber) {
        this.ignoreSequenceNumber = ignoreSequenceNumber;
    }

    public boolean getIgnoreCreateLastUpdate() {
        return ignoreCreateLastUpdate;
    }

    public void setIgnoreCreateLastUpdate(boolean ignoreCreateLastUpdate) {
        this.ignoreCreateLastUpdate = ignoreCreateLastUpdate;
    }

    public boolean getIgnoreGUID() {
        return ignoreGUID;
    }

    public void setIgnoreGUID(boolean ignoreGUID) {
        this.ignoreGUID = ignoreGUID;
    }

    /**
     * Returns true only when neither a structural gap nor a field difference was found; a
     * structural gap returns false at once. Both files must list global types and projects in the
     * same order, because each pair is read at the same step. Any exception is logged with its
     * stack trace and rethrown as an XMLImporterException.
     */
    public boolean compareXML(String srcFilePath, String dstFilePath)
            throws XMLImporterException {
        // Any comparison step that logs a difference clears this flag.
        matched = true;
        logger.println("comparing XML: ");
        logger.println("\t" + srcFilePath);
        logger.println("\t" + dstFilePath);

        try {
            // This java.util.logging Logger goes only to the reader factory; the comparison report
            // itself goes to the PrintStream.
            Logger tmpLogger = Logger.getLogger(CompareWorker.class.getName());
            ImportReader srcReader = ImportReaderFactory.open(srcFilePath, true, tmpLogger);
            ImportReader dstReader = ImportReaderFactory.open(dstFilePath, true, tmpLogger);
            // Each call returns the next list of same-named global nodes, or null once that file's
            // global section is exhausted.
            List<Node> srcNodeList = srcReader.readNodeList(true);
            List<Node> dstNodeList = dstReader.readNodeList(true);

            while (srcNodeList != null && dstNodeList != null) {
                // The first node's name stands for the whole list; a different type at the same
                // position in file 2 ends the comparison.
                String objectName = srcNodeList.get(0).getName();
                if (!objectName.equals(dstNodeList.get(0).getName())) {
                    logger.println("Where global " + objectName + " are in file 1, " + dstNodeList.get(0).getName() + " are found in file 2!");
                    return false;
                }

                // Excluded types are still read, so both readers stay in step, but their nodes are
                // neither compared nor registered.
                if (!objectExceptions.contains(objectName)) {
                    // Switches the context to this global type before compareObjectNodes asks it
                    // for the handler and helper.
                    matchContext.setObjectType(objectName, false);
                    if (!compareObjectNodes(objectName, srcNodeList, dstNodeList)) {
                        return false;
                    }
                }
                srcNodeList = srcReader.readNodeList(true);
                dstNodeList = dstReader.readNodeList(true);
            }

            // Only one reader still has a list at this point, so that file has extra global types.
            if (srcNodeList != null) {
                logger.println("Where global " + srcNodeList.get(0).getName() + " are in file 1, no match is found in file 2!");
                return false;
            } else if (dstNodeList != null) {
                logger.println("Where global " + dstNodeList.get(0).getName() + " are in file 2, no match is found in file 1!");
                return false;
            }

            // Projects follow the global section, and each project node is paired with the one at
            // the same position in the other file.
            Node srcProjNode = srcReader.readProjectNode();
            Node dstProjNode = dstReader.readProjectNode();

            while (srcProjNode != null && dstProjNode != null) {
                if (!compareProjects(srcReader, dstReader, srcProjNode, dstProjNode)) {
                    return false;
                }
                srcProjNode = srcReader.readProjectNode();
                dstProjNode = dstReader.readProjectNode();
            }

            // Runs once more after the loop. Two null nodes return true, while a project left on
            // one side is reported as unmatched.
            if (!compareProjects(srcReader, dstReader, srcProjNode, dstProjNode)) {
                return false;
            }

            srcReader.close();
            dstReader.close();
        } catch (Exception e) {
            logger.println("XML compare aborted by exception!");
            e.printStackTrace(logger);
            logger.flush();

            matchContext = null;

            // An XMLImporterException passes through unchanged; anything else, such as a
            // NumberFormatException from fieldValuesMatch, is wrapped with its message and cause.
            if (e instanceof XMLImporterException) {
                throw (XMLImporterException) e;
            } else {
                throw new XMLImporterException(e.getMessage(), e);
            }
        }

        if (matched) {
            logger.println("Two XML file matched.");
        }
        // Drops the context, together with its recorded matches, after a normal finish.
        matchContext = null;

        return matched;
    }

    /**
     * Variant for files in which every list holds exactly one object. The readers are opened in
     * single-object mode and no project section is read. Each pair is compared only by
     * compareNodeFields, so reference fields are not mapped, and codes, UDFs and subtrees are not
     * checked.
     */
    public boolean compareSingleObjectXML(String srcFilePath, String dstFilePath)
            throws XMLImporterException {
        matched = true;
        boolean singleObjectCompare = true;
        logger.println("comparing XML: ");
        logger.println("\t" + srcFilePath);
        logger.println("\t" + dstFilePath);

        try {
            Logger tmpLogger = Logger.getLogger(CompareWorker.class.getName());
            ImportReader srcReader = ImportReaderFactory.open(srcFilePath, true, tmpLogger, singleObjectCompare);
            ImportReader dstReader = ImportReaderFactory.open(dstFilePath, true, tmpLogger, singleObjectCompare);
            List<Node> srcNodeList = srcReader.readNodeList(true);
            List<Node> dstNodeList = dstReader.readNodeList(true);

            while (srcNodeList != null && dstNodeList != null) {
                String objectName = srcNodeList.get(0).getName();
                if (!objectName.equals(dstNodeList.get(0).getName())) {
                    logger.println("Where global " + objectName + " are in file 1, " + dstNodeList.get(0).getName() + " are found in file 2!");
                    return false;
                }

                // Patterns are selected for every type read, before the exclusion check.
                resetFieldPatterns(objectName);
                if (!objectExceptions.contains(objectName)) {
                    // compareSingleObject throws if either list holds anything other than exactly
                    // one node.
                    if (!compareSingleObject(objectName, srcNodeList, dstNodeList)) {
                        return false;
                    }
                }
                srcNodeList = srcReader.readNodeList(true);
                dstNodeList = dstReader.readNodeList(true);
            }

            if (srcNodeList != null) {
                logger.println("Where global " + srcNodeList.get(0).getName() + " are in file 1, no match is found in file 2!");
                return false;
            } else if (dstNodeList != null) {
                logger.println("Where global " + dstNodeList.get(0).getName() + " are in file 2, no match is found in file 1!");
                return false;
            }

            srcReader.close();
            dstReader.close();
        } catch (Exception e) {
            logger.println("XML compare aborted by exception!");
            e.printStackTrace(logger);
            logger.flush();

            matchContext = null;

            if (e instanceof XMLImporterException) {
                throw (XMLImporterException) e;
            } else {
                throw new XMLImporterException(e.getMessage(), e);
            }
        }

        if (matched) {
            logger.println("Two XML file matched.");
        }
        matchContext = null;

        return matched;
    }

    /**
     * Compares one project pair, then drains that project's specific lists from both readers,
     * returning false at the first structural gap. If one node is null, the other is reported as
     * unmatched; two nulls count as a match, which lets the final call in compareXML end cleanly.
     */
    private boolean compareProjects(ImportReader srcReader,
                                    ImportReader dstReader,
                                    Node srcProjNode,
                                    Node dstProjNode)
            throws XMLImporterException, XMLProcessingException {
        if (srcProjNode == null && dstProjNode == null) {
            return true;
        }

        // Used here only to read the ObjectId for the report when one side is missing.
        InternalBOHelper boHelper = (InternalBOHelper) BOHelperMap.getBOHelper("Project");
        if (srcProjNode == null) {
            String dstObjectId = dstProjNode.getObjectId(boHelper);
            logger.println("No match found for " + boHelper.getClassName() + " "
                    + dstObjectId + " in file 2!");
            return false;
        } else if (dstProjNode == null) {
            String srcObjectId = srcProjNode.getObjectId(boHelper);
            logger.println("No match found for " + boHelper.getClassName() + " "
                    + srcObjectId + " in file 1!");
            return false;
        }

        // strip out excluded values prior to comparing
        stripExcludedValues(srcProjNode);
        stripExcludedValues(dstProjNode);

        // Root WBS IDs are recorded before the project is compared, so compareNodes already skips
        // the project's own WBSObjectId through containsMappedId.
        String sSrcProjectObjectId = srcProjNode.getValue("ObjectId");
        String sDstProjectObjectId = dstProjNode.getValue("ObjectId");
        String sSrcRootWBSObjectId = srcProjNode.getValue("WBSObjectId");
        String sDstRootWBSObjectId = dstProjNode.getValue("WBSObjectId");
        srcRootWbsIds.put(sSrcProjectObjectId, sSrcRootWBSObjectId);
        dstRootWbsIds.put(sDstProjectObjectId, sDstRootWBSObjectId);

        /* compare Project object and its child objects */
        resetFieldPatterns("Project");
        matchContext.setObjectType("Project", false);
        // For a Project node every later step of compareNodes returns true, so differences here
        // show only through the matched flag.
        if (!compareNodes(srcProjNode, dstProjNode, matchContext.getCurrentHelper())) {
            return false;
        }
        // Both matches are registered after the comparison, so the project's specific objects can
        // map references to this project and its root WBS onto file 2's IDs.
        registerMatch("Project", dstProjNode, sSrcProjectObjectId, sDstProjectObjectId);
        registerMatch("WBS", dstProjNode, sSrcRootWBSObjectId, sDstRootWBSObjectId);

        /* compare other project specific objects */
        List<Node> srcNodeList = srcReader.readNodeList(true);
        List<Node> dstNodeList = dstReader.readNodeList(true);

        while (srcNodeList != null && dstNodeList != null) {
            String objectName = srcNodeList.get(0).getName();
            if (!objectName.equals(dstNodeList.get(0).getName())) {
                logger.println("Where project specific " + objectName + " are in file 1, " + dstNodeList.get(0).getName() + " are found in file 2!");
                return false;
            }

            if (!objectExceptions.contains(objectName)) {
                // Passed true here and false in the global loop of compareXML.
                matchContext.setObjectType(objectName, true);
                if (!compareObjectNodes(objectName, srcNodeList, dstNodeList)) {
                    return false;
                }
            }

            srcNodeList = srcReader.readNodeList(true);
            dstNodeList = dstReader.readNodeList(true);
        }

        if (srcNodeList != null) {
            logger.println("Where project specific " + srcNodeList.get(0).getName() + " are in file 1, no match is found in file 2!");
            return false;
        } else if (dstNodeList != null) {
            logger.println("Where project specific " + dstNodeList.get(0).getName() + " are in file 2, no match is found in file 1!");
            return false;
        }

        return true;
    }

    /**
     * Builds the import handler for the current type only to take its rule matcher, then compares
     * the lists either flat or, for hierarchical types, one batch of roots at a time. Working in
     * batches means a parent is matched and registered before its children are compared, so each
     * child's parent reference can be mapped to a file 2 ID.
     */
    private boolean compareObjectNodes(String sObjectName,
                                       List<Node> srcNodeList,
                                       List<Node> dstNodeList) throws XMLImporterException, XMLProcessingException {
        NodeProcessor handler = ImportHandlerFactory.createHandler(matchContext
                .getCurrentObjectType(), matchContext);
        nodeMatcher = ((AbstractImportHandler) handler).getMatcher();
        if (nodeMatcher == null) {
            throw new XMLImporterException(sObjectName + ": matcher not available.");
        }

        InternalBOHelper boHelper = matchContext.getCurrentHelper();
        BusinessObjectDef boDef = boHelper.getBODef();
        // Without a definition the type cannot be classed as hierarchical or flat, so it is
        // rejected with an exception.
        if (boDef == null) {
            throw new XMLImporterException(
                    "BOHelper.getBODef return null for " + sObjectName + ".");
        }

        resetFieldPatterns(sObjectName);
        if (boDef.isHierarchical()) {
            // The ID sets are collected once from the full lists and passed, along with those same
            // lists, to every extractRootNodes call.
            Set<String> srcObjectIdSet = HierarchicalNodeProcessor
                    .collectObjectIds(srcNodeList, matchContext);
            List<Node> srcRootNodeList = HierarchicalNodeProcessor.extractRootNodes(
                    srcNodeList, srcObjectIdSet);
            Set<String> dstObjectIdSet = HierarchicalNodeProcessor
                    .collectObjectIds(dstNodeList, matchContext);
            List<Node> dstRootNodeList = HierarchicalNodeProcessor.extractRootNodes(
                    dstNodeList, dstObjectIdSet);

            // Only WBS roots are changed: their ParentObjectId is set to null on both sides, so
            // compareNodes skips that field for them.
            clearWbsParentIds(boHelper.getClassName(), srcRootNodeList);
            clearWbsParentIds(boHelper.getClassName(), dstRootNodeList);

            // The loop depends on each extractRootNodes call returning a different batch, and
            // stops when the source batch is null or empty. If destination roots run out while
            // source roots remain, the method returns false without logging a line.
            while (srcRootNodeList != null && !srcRootNodeList.isEmpty()) {
                if (dstRootNodeList == null || dstRootNodeList.isEmpty()) {
                    return false;
                }

                // compareNodeLists consumes both batch lists and registers each matched pair
                // before the next batch is extracted.
                if (!compareNodeLists(srcRootNodeList, dstRootNodeList)) {
                    return false;
                }

                srcRootNodeList = HierarchicalNodeProcessor.extractRootNodes(
                        srcNodeList, srcObjectIdSet);
                dstRootNodeList = HierarchicalNodeProcessor.extractRootNodes(
                        dstNodeList, dstObjectIdSet);
            }

            // Destination roots left over after the source runs out also fail without a log line.
            if (dstRootNodeList != null && !dstRootNodeList.isEmpty()) {
                return false;
            }

            return true;
        }

        return compareNodeLists(srcNodeList, dstNodeList);
    }

    /**
     * Acts only when the type is WBS; other hierarchical types keep their parent IDs.
     */
    private void clearWbsParentIds(String sObjectName, List<Node> nodeList) {
        if ("WBS".equals(sObjectName)) {
            for (Node node : nodeList) {
                node.setValue("ParentObjectId", null);
            }
        }
    } // end clearWbsParentIds()

    /**
     * Sets to null every field whose referenced type, as RuleMatcher reports it for the current
     * helper, is in objectExceptions, so references to skipped types cannot show as differences;
     * compareNodes skips null values on both sides. The current helper, not the node's own type,
     * decides which fields count as references.
     */
    private void stripExcludedValues(Node node) {
        Iterator<Node.FieldNV> nvIter = node.getFieldNVIterator();
        while (nvIter.hasNext()) {
            Node.FieldNV nv = nvIter.next();
            String parentObjectName = RuleMatcher.getParentObjectName(nv.getName(), matchContext
                    .getCurrentHelper());
            if (parentObjectName != null && objectExceptions.contains(parentObjectName)) {
                node.setValue(nv.getName(), null);
            }
        }
    }

    /**
     * Null or empty lists are left alone; otherwise each node is stripped in place.
     */
    private void stripExcludedValuesOfList(List<Node> nodeList) {
        if (nodeList == null || nodeList.isEmpty()) {
            return;
        }

        for (Node node : nodeList) {
            stripExcludedValues(node);
        }
    }

    /**
     * Pairs each source node with the first destination node the matching rules accept, compares
     * the pair and registers it, removing both nodes so no destination node is matched twice. Both
     * lists are consumed, and on success both end up empty. The first unmatched node on either
     * side is logged and makes the method return false.
     */
    private boolean compareNodeLists(List<Node> srcNodeList, List<Node> dstNodeList)
            throws XMLImporterException, XMLProcessingException {
        InternalBOHelper<? extends BusinessObject> boHelper = matchContext
                .getCurrentHelper();

        // check for null
        if (srcNodeList == null && dstNodeList == null) {
            return true;
        } else if (srcNodeList == null) {
            Node dstNode = dstNodeList.get(0);
            String oid = dstNode.getObjectId(boHelper);

            logger.println("No match found for " + boHelper.getClassName() + " " + oid
                    + " found in file 2!");
            return false;
        } else if (dstNodeList == null) {
            Node srcNode = srcNodeList.get(0);
            String oid = srcNode.getObjectId(boHelper);

            logger.println("No match found for " + boHelper.getClassName() + " " + oid
                    + " found in file 1!");
            return false;
        }

        // Stripping happens on both lists before any matching or comparing.
        stripExcludedValuesOfList(srcNodeList);
        stripExcludedValuesOfList(dstNodeList);

        // for each node in srcNodeList, find its matching node in dstNodeList
        while (!srcNodeList.isEmpty()) {
            Node srcNode = null;
            Node dstNode = null;

            // Nodes are taken in source order, and matching is greedy: when two destination nodes
            // satisfy the rules, the earlier one wins.
            srcNode = srcNodeList.remove(0);
            dstNode = findMatchingNode(boHelper, srcNode, dstNodeList);

            String srcObjectId = srcNode.getObjectId(boHelper);
            if (dstNode == null) {
                logger.println("No match found for " + boHelper.getClassName() + " "
                        + srcObjectId + " in file 1!");
                return false;
            }

            if (!compareNodes(srcNode, dstNode, boHelper)) {
                return false;
            }
            // The node is removed only after a successful comparison; when compareNodes returns
            // false, the method returns with the node still in the list.
            dstNodeList.remove(dstNode);
            String dstObjectId = dstNode.getObjectId(boHelper);
            // Recording the pair now lets later types and later hierarchy batches map references
            // to this object through mapObjectId.
            registerMatch(boHelper.getClassName(), dstNode, srcObjectId, dstObjectId);
        }

        // Any destination node still left has no source counterpart.
        if (!dstNodeList.isEmpty()) {
            Node dstNode = dstNodeList.get(0);
            String dstObjectId = dstNode.getObjectId(boHelper);
            logger.println("No match found for " + boHelper.getClassName() + " "
                    + dstObjectId + " in file 2!");
            return false;
        }

        return true;
    }

    /**
     * Compares one-object lists pair by pair, using the helper looked up by object name rather
     * than the one in matchContext.
     */
    private boolean compareSingleObject(String objectName,
                                        List<Node> srcNodeList,
                                        List<Node> dstNodeList) throws XMLImporterException, XMLProcessingException {
        InternalBOHelper<? extends BusinessObject> boHelper = (InternalBOHelper) BOHelperMap
                .getBOHelper(objectName);

        // check for null
        if (srcNodeList == null && dstNodeList == null) {
            return true;
        } else if (srcNodeList == null) {
            Node dstNode = dstNodeList.get(0);
            String oid = dstNode.getObjectId(boHelper);

            logger.println("No match found for " + boHelper.getClassName() + " " + oid
                    + " found in file 2!");
            return false;
        } else if (dstNodeList == null) {
            Node srcNode = srcNodeList.get(0);
            String oid = srcNode.getObjectId(boHelper);

            logger.println("No match found for " + boHelper.getClassName() + " " + oid
                    + " found in file 1!");
            return false;
        }

        /* compare object nodes one by one, requires that each list contains only one object */
        while (!srcNodeList.isEmpty()) {
            Node srcNode = null;
            Node dstNode = null;
            // More than one node in either list aborts the whole run with an exception, which
            // compareSingleObjectXML wraps.
            if (srcNodeList.size() != 1 || dstNodeList.size() != 1) {
                throw new XMLProcessingException("Single object compare encounter more than one object.");
            }

            srcNode = srcNodeList.remove(0);
            dstNode = dstNodeList.remove(0);
            // compareNodeFields logs its own differences and clears matched; a false result here
            // ends the single-object run.
            if (!compareNodeFields(srcNode, dstNode, boHelper)) {
                return false;
            }
            dstNodeList.remove(dstNode);
        }

        return true;
    }

    /**
     * Check whether given OID is the root WBS OID of a project in
     * the source file (bIsSrc) or in the target file.
     */
    private boolean containsMappedId(String sOid, boolean bIsSrc) {
        // Searches the map values, so an ID matches the root WBS of any project already seen in
        // that file during this or an earlier run.
        if (bIsSrc) {
            return srcRootWbsIds.containsValue(sOid);
        } else {
            return dstRootWbsIds.containsValue(sOid);
        }
    }

    /**
     * Compares the fields of one matched pair in both directions, then its code assignments, UDFs,
     * shift periods and complex subtrees. Field differences are gathered into one report, logged
     * under both ObjectIds, and clear matched without changing the return value. A false return
     * comes only from a Code section on an unsupported type or from a shift period gap.
     */
    private boolean compareNodes(Node srcNode,
                                 Node dstNode,
                                 InternalBOHelper<? extends BusinessObject> boHelper)
            throws XMLImporterException, XMLProcessingException {
        boolean nodeResult = true;
        StringBuilder errorMessage = new StringBuilder();

        // A root OBS node, meaning one with a blank ParentObjectId, is accepted without comparing
        // anything, including its codes and UDFs.
        if ("OBS".equals(boHelper.getClassName())) {
            /* skip root OBS node */
            if (isBlank(srcNode.getValue("ParentObjectId"))) {
                return true;
            }
        }

        Iterator<Node.FieldNV> iter = srcNode.getFieldNVIterator();
        while (iter.hasNext()) {
            Node.FieldNV nv = iter.next();
            String sName = nv.getName();
            String sSrcValue = nv.getValue();

            // A WBSObjectId equal to the root WBS of some project in file 1 is skipped, because
            // compareProjects registers the root WBS pairing itself.
            if ("WBSObjectId".equals(sName)
                    && containsMappedId(sSrcValue, true)) {
                continue;
            }

            if (isFieldIgnored(sName)) {
                continue;
            }

            // Null source values are skipped here; the second loop catches a value present only in
            // the destination.
            if (sSrcValue == null) {
                continue;
            }

            // A non-null name means this field holds an ObjectId of that type, and the value is
            // translated to file 2's ID. For example, if source ID 101 was registered as matched
            // with 205, the value compared becomes 205. Empty strings are left unmapped.
            String sTargetObjectName = boHelper.getClassNameFromObjectIdFieldName(sName);
            if (sTargetObjectName != null && !sSrcValue.equals("")) {
                sSrcValue = mapObjectId(sTargetObjectName, sSrcValue);

                /* skip WBS references that have no mapped target */
                if (sSrcValue == null && sTargetObjectName.equals("WBS")) {
                    continue;
                }
            }

            // If a non-WBS reference had no registered match, sSrcValue is now null. It is then
            // reported below as present only in File 2 when File 2 has a value, and skipped when
            // File 2 has none.
            String sDstValue = dstNode.getValue(sName);
            if (sSrcValue == null && sDstValue == null) {
                continue;
            }

            if (sSrcValue == null) {
                errorMessage.append("\t").append(sName).append(" exist in File 2 not in File 1.\n");
                nodeResult = false;
                continue;
            } else if (sDstValue == null) {
                errorMessage.append("\t").append(sName).append(" exist in File 1 not in File 2.\n");
                nodeResult = false;
                continue;
            }

            // fieldValuesMatch applies the ignore flags, the fixed ObjectId rule and the numeric
            // tolerance.
            if (!fieldValuesMatch(boHelper, sName, sSrcValue, sDstValue)) {
                errorMessage.append("\t").append(sName).append(" does not match: '").append(sSrcValue).append("' " +
                        "in File 1 and '").append(sDstValue).append("' in File 2.\n");
                nodeResult = false;
            }
        }

        // The second pass finds only fields that have a destination value but a null raw source
        // value; the same skips apply, and fields present on both sides were already checked in
        // the first pass.
        Iterator<Node.FieldNV> dstIter = dstNode.getFieldNVIterator();
        while (dstIter.hasNext()) {
            Node.FieldNV nv = dstIter.next();
            String sName = nv.getName();
            String sDstValue = nv.getValue();

            if ("WBSObjectId".equals(sName)
                    && containsMappedId(sDstValue, false)) {
                continue;
            }

            if (isFieldIgnored(sName)) {
                continue;
            }

            if (sDstValue == null) {
                continue;
            }

            String sSrcValue = srcNode.getValue(sName);
            if (sSrcValue != null) {
                continue;
            }

            errorMessage.append("\t").append(sName).append(" exist in File 2 not in File 1.\n");
            nodeResult = false;
        }

        // This is the only place matched is changed in this method, and it is only ever set to
        // false, never back to true.
        if (!nodeResult) {
            matched = nodeResult;
            String srcObjectId = srcNode.getObjectId(boHelper);
            String dstObjectId = dstNode.getObjectId(boHelper);
            logger.println(boHelper.getClassName() + ": " + srcObjectId
                    + " in File 1 matched with " + dstObjectId + " in File 2,");
            logger.println(errorMessage.toString());
        }

        // These checks run even when fields differed, so a node's field report can be followed by
        // code and UDF lines.
        if (!compareCodeAssignments(srcNode, dstNode)) {
            return false;
        }

        if (!compareUdfs(srcNode, dstNode)) {
            return false;
        }

        // Handle ShiftPeriod
        if ("Shift".equals(boHelper.getClassName())) {
            if (!compareShiftPeriods(srcNode, dstNode)) {
                return false;
            }
        }

        // compareComplexFields always returns true and reports subtree differences only through
        // matched.
        return compareComplexFields(srcNode, dstNode);
    }


    /**
     * Two-way field comparison with no reference mapping, no root WBS skipping and no child
     * checks. Unlike compareNodes, it returns false whenever any difference was found, and it logs
     * the report without the object IDs.
     */
    private boolean compareNodeFields(Node srcNode,
                                      Node dstNode,
                                      InternalBOHelper<? extends BusinessObject> boHelper)
            throws XMLImporterException, XMLProcessingException {
        boolean nodeResult = true;
        StringBuilder errorMessage = new StringBuilder();

        Iterator<Node.FieldNV> iter = srcNode.getFieldNVIterator();

        /* compare field values in source node */
        while (iter.hasNext()) {
            Node.FieldNV nv = iter.next();
            String sName = nv.getName();
            String sSrcValue = nv.getValue();

            // The patterns selected in compareSingleObjectXML drop ignored fields from both
            // passes.
            if (isFieldIgnored(sName)) {
                continue;
            }

            String sDstValue = dstNode.getValue(sName);
            if (sSrcValue == null && sDstValue == null) {
                continue;
            }

            if (sSrcValue == null) {
                errorMessage.append("\t").append(sName).append(" exist in File 2 not in File 1.\n");
                nodeResult = false;
                continue;
            } else if (sDstValue == null) {
                errorMessage.append("\t").append(sName).append(" exist in File 1 not in File 2.\n");
                nodeResult = false;
                continue;
            }

            // Since nothing is mapped, reference fields match only when both files use the same
            // IDs, except ObjectId, which fieldValuesMatch always accepts.
            if (!fieldValuesMatch(boHelper, sName, sSrcValue, sDstValue)) {
                errorMessage.append("\t").append(sName).append(" does not match: '").append(sSrcValue).append("' " +
                        "in File 1 and '").append(sDstValue).append("' in File 2.\n");
                nodeResult = false;
            }
        }

        /* now check for values that exist in dest and not in src */
        Iterator<Node.FieldNV> dstIter = dstNode.getFieldNVIterator();
        while (dstIter.hasNext()) {
            Node.FieldNV nv = dstIter.next();
            String sName = nv.getName();
            String sDstValue = nv.getValue();

            if (isFieldIgnored(sName)) {
                continue;
            }

            if (sDstValue == null) {
                continue;
            }

            String sSrcValue = srcNode.getValue(sName);
            if (sSrcValue != null) {
                continue;
            }

            errorMessage.append("\t").append(sName).append(" exist in File 2 not in File 1.\n");
            nodeResult = false;
        }

        if (!nodeResult) {
            matched = nodeResult;
            logger.println(errorMessage.toString());
        }

        return nodeResult;
    }

    /**
     * Comparing the diff code assignment with parent object.
     *
     * @throws com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException
     */
    private boolean compareCodeAssignments(Node srcNode, Node dstNode) throws XMLImporterException, XMLProcessingException {
        // get all of the CAs underneath Source node
        InternalBOHelper<? extends BusinessObject> boHelper = matchContext.getCurrentHelper();
        // Code children of both nodes are gathered into lists; toNodeList returns null when a node
        // has none, so null stands for an empty set.
        Iterator<Node> srcIter = srcNode.getChildrenIterator("Code");
        Iterator<Node> dstIter = dstNode.getChildrenIterator("Code");

        List<Node> srcNodeList = toNodeList(srcIter);
        List<Node> dstNodeList = toNodeList(dstIter);

        // When only one side has codes, only the first code's TypeObjectId is reported, matched is
        // cleared, and the method still returns true, so the comparison goes on.
        if (srcNodeList == null && dstNodeList == null) {
            return true;
        } else if (srcNodeList == null) {
            Node dstCodeNode = dstNodeList.get(0);
            String dstCodeType = dstCodeNode.getValue("TypeObjectId");
            String srcObjectId = srcNode.getObjectId(boHelper);
            String dstObjectId = dstNode.getObjectId(boHelper);

            logger.println(boHelper.getClassName() + ": " + srcObjectId
                    + " in File 1 matched with " + dstObjectId + " in File 2,");
            logger
                    .println("\tbut Code with TypeObjectId: " + dstCodeType
                            + " in File 2 does not have a match in File 1.");
            matched = false;
            return true;
        }
        if (dstNodeList == null) {
            Node srcCodeNode = srcNodeList.get(0);
            String srcCodeType = srcCodeNode.getValue("TypeObjectId");
            String srcObjectId = srcNode.getObjectId(boHelper);
            String dstObjectId = dstNode.getObjectId(boHelper);

            logger.println(boHelper.getClassName() + ": " + srcObjectId
                    + " in File 1 matched with " + dstObjectId + " in File 2,");
            logger
                    .println("\tbut Code with TypeObjectId: " + srcCodeType
                            + " in File 1 does not have a match in File 2.");
            matched = false;
            return true;
        }

        // The parent's type selects the assignment helper, whose class name then routes
        // isMatchingNode to code-assignment matching.
        InternalBOHelper<? extends BusinessObject> codeAssignmentHelper;
        if ("Activity".equals(boHelper.getClassName())) {
            codeAssignmentHelper = (InternalBOHelper) BOHelperMap
                    .getBOHelper("ActivityCodeAssignment");
        } else if ("Project".equals(boHelper.getClassName())) {
            codeAssignmentHelper = (InternalBOHelper) BOHelperMap
                    .getBOHelper("ProjectCodeAssignment");
        } else if ("Resource".equals(boHelper.getClassName())) {
            codeAssignmentHelper = (InternalBOHelper) BOHelperMap
                    .getBOHelper("ResourceCodeAssignment");
        } else if ("Role".equals(boHelper.getClassName())) {
            codeAssignmentHelper = (InternalBOHelper) BOHelperMap
                    .getBOHelper("RoleCodeAssignment");
        } else if ("ResourceAssignment".equals(boHelper.getClassName())) {
            codeAssignmentHelper = (InternalBOHelper) BOHelperMap
                    .getBOHelper("ResourceAssignmentCodeAssignment");
        } else {
            // Any other type with a Code section returns false, which makes compareNodes return
            // false and stops the comparison of that list.
            String srcObjectId = srcNode.getObjectId(boHelper);
            logger
                    .println("Invalid object type " + boHelper.getClassName()
                            + ": " + srcObjectId + " to have a Code section.");
            return false;
        }

        // Each source code is matched by its mapped type and value IDs. An unmatched code is
        // logged and the loop continues, and removing a null match leaves the list unchanged.
        while (!srcNodeList.isEmpty()) {
            Node srcCodeNode = srcNodeList.remove(0);
            Node dstCodeNode = findMatchingNode(codeAssignmentHelper, srcCodeNode,
                    dstNodeList);
            String srcCodeType = srcCodeNode.getValue("TypeObjectId");

            if (dstCodeNode == null) {
                String srcObjectId = srcNode.getObjectId(boHelper);
                String dstObjectId = dstNode.getObjectId(boHelper);

                logger.println(boHelper.getClassName() + ": " + srcObjectId
                        + " in File 1 matched with " + dstObjectId + " in File 2,");
                logger
                        .println("\tbut Code with TypeObjectId: " + srcCodeType
                                + " in File 1 does not have a match in File 2.");
                matched = false;
            }
            dstNodeList.remove(dstCodeNode);
        }

        // Only the first leftover destination code is reported.
        if (!dstNodeList.isEmpty()) {
            Node dstCodeNode = dstNodeList.get(0);
            String dstCodeType = dstCodeNode.getValue("TypeObjectId");
            String srcObjectId = srcNode.getObjectId(boHelper);
            String dstObjectId = dstNode.getObjectId(boHelper);

            logger.println(boHelper.getClassName() + ": " + srcObjectId
                    + " in File 1 matched with " + dstObjectId + " in File 2,");
            logger
                    .println("\tbut Code with TypeObjectId: " + dstCodeType
                            + " in File 2 does not have a match in File 1.");
            matched = false;
        }
        return true;
    }

    /**
     * Comparing the diff UDF value with parent object.
     *
     * @throws com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException
     */
    private boolean compareUdfs(Node srcNode, Node dstNode) throws XMLImporterException, XMLProcessingException {
        // Mirrors compareCodeAssignments for UDF children, and every path returns true, so
        // differences are recorded only through matched and the log.
        InternalBOHelper<? extends BusinessObject> boHelper = matchContext.getCurrentHelper();
        Iterator<Node> srcIter = srcNode.getChildrenIterator("UDF");
        Iterator<Node> dstIter = dstNode.getChildrenIterator("UDF");

        List<Node> srcNodeList = toNodeList(srcIter);
        List<Node> dstNodeList = toNodeList(dstIter);

        if (srcNodeList == null && dstNodeList == null) {
            return true;
        } else if (srcNodeList == null) {
            Node dstUDFNode = dstNodeList.get(0);
            String dstUdfCodeType = dstUDFNode.getValue("TypeObjectId");
            String srcObjectId = srcNode.getObjectId(boHelper);
            String dstObjectId = dstNode.getObjectId(boHelper);

            logger.println(boHelper.getClassName() + ": " + srcObjectId
                    + " in File 1 matched with " + dstObjectId + " in File 2,");
            logger.println("\tbut UDF " + dstUdfCodeType
                    + " in File 2 does not have a match in File 1.");
            matched = false;
            return true;
        } else {
            if (dstNodeList == null) {
                Node srcUDFNode = srcNodeList.get(0);
                String srcUdfCodeType = srcUDFNode.getValue("TypeObjectId");
                String srcObjectId = srcNode.getObjectId(boHelper);
                String dstObjectId = dstNode.getObjectId(boHelper);

                logger.println(boHelper.getClassName() + ": " + srcObjectId
                        + " in File 1 matched with " + dstObjectId + " in File 2,");
                logger.println("\tbut UDF " + srcUdfCodeType
                        + " in File 1 does not have a match in File 2.");
                matched = false;
                return true;
            }
        }
        // The UDFValue helper routes isMatchingNode to isMatchingUdfValue.
        InternalBOHelper<? extends BusinessObject> udfValueHelper = (InternalBOHelper) BOHelperMap
                .getBOHelper("UDFValue");

        // A source UDF with no match is logged and the loop moves on; remove(null) leaves the list
        // unchanged.
        while (!srcNodeList.isEmpty()) {
            Node srcUDFNode = srcNodeList.remove(0);
            Node dstUDFNode = findMatchingNode(udfValueHelper, srcUDFNode,
                    dstNodeList);
            String srcUdfCodeType = srcUDFNode.getValue("TypeObjectId");

            if (dstUDFNode == null) {
                String srcObjectId = srcNode.getObjectId(boHelper);
                String dstObjectId = dstNode.getObjectId(boHelper);

                logger.println(boHelper.getClassName() + ": " + srcObjectId
                        + " in File 1 matched with " + dstObjectId + " in File 2,");
                logger.println("\tbut UDF " + srcUdfCodeType
                        + " in File 1 does not have a match in File 2.");
                matched = false;
            }

            dstNodeList.remove(dstUDFNode);
        }

        // Only the first leftover destination UDF is reported.
        if (!dstNodeList.isEmpty()) {
            Node dstUDFNode = dstNodeList.get(0);
            String dstUdfCodeType = dstUDFNode.getValue("TypeObjectId");
            String srcObjectId = srcNode.getObjectId(boHelper);
            String dstObjectId = dstNode.getObjectId(boHelper);

            logger.println(boHelper.getClassName() + ": " + srcObjectId
                    + " in File 1 matched with " + dstObjectId + " in File 2,");
            logger.println("\tbut UDF " + dstUdfCodeType
                    + " in File 2 does not have a match in File 1.");
            matched = false;
        }
        return true;
    }

    /**
     * Looks up the subtree fields for the current helper's class name and returns at once for
     * types that have none. Each listed child node is compared with compareTrees using that
     * field's exception set; a difference is logged and clears matched but does not make the
     * method return false.
     */
    private boolean compareComplexFields(Node srcNode, Node dstNode)
            throws XMLImporterException, XMLProcessingException {
        InternalBOHelper<? extends BusinessObject> boHelper = matchContext
                .getCurrentHelper();
        String sObjectName = boHelper.getClassName();

        Set<String> complexFields = complexFieldNames.get(sObjectName);
        if (complexFields == null) {
            return true;
        }

        for (String field : complexFields) {
            Set<String> exceptions = complexFieldExceptions.get(field);
            // getChildNode may yield null on either side; compareTrees treats two nulls as equal
            // and a single null as a difference.
            if (!compareTrees(srcNode.getChildNode(field), dstNode.getChildNode(field),
                    exceptions)) {
                String srcObjectId = srcNode.getObjectId(boHelper);
                String dstObjectId = dstNode.getObjectId(boHelper);

                logger.println(boHelper.getClassName() + ": " + srcObjectId
                        + " in File 1 matched with " + dstObjectId + " in File 2,");
                logger.println("\tbut Field " + field + " does not match.");
                matched = false;
            }
        }

        return true;
    }


    /**
     * Shift periods are paired by position rather than by matcher, so both files must list them in
     * the same order. Each pair goes through compareNodes with the ShiftPeriod helper and is
     * registered; any difference in count returns false.
     */
    private boolean compareShiftPeriods(Node srcNode, Node dstNode)
            throws XMLImporterException, XMLProcessingException {
        InternalBOHelper<? extends BusinessObject> boHelper = (InternalBOHelper) BOHelperMap
                .getBOHelper("ShiftPeriod");

        Iterator<Node> srcIter = srcNode.getChildrenIterator("ShiftPeriod");
        Iterator<Node> dstIter = dstNode.getChildrenIterator("ShiftPeriod");

        List<Node> srcNodeList = toNodeList(srcIter);
        List<Node> dstNodeList = toNodeList(dstIter);

        if (srcNodeList == null && dstNodeList == null) {
            return true;
        } else if (srcNodeList == null) {
            // Only the first destination period is reported, as having no source counterpart.
            Node dstPeriodNode = dstNodeList.remove(0);
            String dstObjectId = dstPeriodNode.getObjectId(boHelper);

            logger.println("No match found for " + boHelper.getClassName() + " "
                    + dstObjectId + " in file 2!");
            return false;
        } else if (dstNodeList == null) {
            Node srcPeriodNode = srcNodeList.remove(0);
            String srcObjectId = srcPeriodNode.getObjectId(boHelper);

            logger.println("No match found for " + boHelper.getClassName() + " "
                    + srcObjectId + " in file 1!");
            return false;
        }

        while (!srcNodeList.isEmpty()) {
            Node srcPeriodNode = srcNodeList.remove(0);
            // If destination periods run out first, the current source period is reported as
            // unmatched.
            if (dstNodeList.isEmpty()) {
                String srcObjectId = srcPeriodNode.getObjectId(boHelper);

                logger.println("No match found for " + boHelper.getClassName() + " "
                        + srcObjectId + " in file 1!");
                return false;
            }

            Node dstPeriodNode = dstNodeList.remove(0);
            if (!compareNodes(srcPeriodNode, dstPeriodNode, boHelper)) {
                return false;
            }

            String srcObjectId = srcPeriodNode.getObjectId(boHelper);
            String dstObjectId = dstPeriodNode.getObjectId(boHelper);
            registerMatch(boHelper.getClassName(), dstPeriodNode, srcObjectId, dstObjectId);
        }

        if (!dstNodeList.isEmpty()) {
            Node dstPeriodNode = dstNodeList.remove(0);
            String dstObjectId = dstPeriodNode.getObjectId(boHelper);

            logger.println("No match found for " + boHelper.getClassName() + " "
                    + dstObjectId + " in file 2!");
            return false;
        }

        return true;
    }


    /**
     * Called whenever the current type changes. It clears the previous type's patterns first, so
     * none carry over, and leaves fieldPatterns null when the type has no exceptions. Each entry
     * is compiled with Pattern.compile, so an invalid expression throws PatternSyntaxException.
     */
    private void resetFieldPatterns(String objectName) {
        fieldPatterns = null;
        Set<String> fieldExceptionSet = fieldExceptions.get(objectName);
        if (fieldExceptionSet == null || fieldExceptionSet.isEmpty()) {
            return;
        }

        fieldPatterns = new ArrayList<Pattern>();
        for (String field : fieldExceptionSet) {
            fieldPatterns.add(Pattern.compile(field));
        }
    } // end resetFieldPatterns()

    /**
     * A null exception set means no field is excepted.
     */
    private boolean isFieldInExceptions(String field, Set<String> exceptions) {
        if (exceptions == null) {
            return false;
        }
        return exceptions.contains(field);
    }

    /**
     * Uses Matcher.matches, which requires the pattern to cover the whole name: with the pattern
     * Date, the field StartDate is not ignored, but with .*Date it is.
     */
    private boolean isFieldIgnored(String field) {
        if (fieldPatterns == null || fieldPatterns.isEmpty()) {
            return false;
        }

        for (Pattern p : fieldPatterns) {
            Matcher m = p.matcher(field);
            if (m.matches()) {
                return true;
            }
        }

        return false;
    } // end isFieldIgnored()


    /**
     * Order-sensitive, structural comparison of two subtrees. Fields are walked in parallel and
     * must have the same names in the same order, and their values are compared unless the name is
     * excepted. Children are then compared pair by pair by position, recursing with the same
     * exceptions. Any difference in count, order, name or value returns false at once.
     */
    private boolean compareTrees(Node srcNode, Node dstNode, Set<String> exceptions) {
        if (srcNode == null && dstNode == null) {
            return true;
        }
        if (srcNode == null || dstNode == null) {
            return false;
        }

        // compare field values
        Iterator<Node.FieldNV> srcValueIter = srcNode.getFieldNVIterator();
        Iterator<Node.FieldNV> dstValueIter = dstNode.getFieldNVIterator();

        if (srcValueIter == null && dstValueIter != null) {
            return false;
        }
        if (srcValueIter != null && dstValueIter == null) {
            return false;
        }

        // These early checks catch one side having fields while the other has none; the loop and
        // the check after it catch unequal counts.
        if (srcValueIter.hasNext() && !dstValueIter.hasNext()) {
            return false;
        }
        if (!srcValueIter.hasNext() && dstValueIter.hasNext()) {
            return false;
        }

        // Both field iterators advance together, so fields are compared by position rather than
        // looked up by name.
        while (srcValueIter.hasNext()) {
            if (!dstValueIter.hasNext()) {
                return false;
            }

            Node.FieldNV srcNV = srcValueIter.next();
            Node.FieldNV dstNV = dstValueIter.next();

            if (!valuesEqual(srcNV.getName(), dstNV.getName())) {
                return false;
            }

            // An excepted name is skipped only for its value; the name check above still applies.
            // For example, with ValueObjectId excepted, ValueObjectId=3 against ValueObjectId=8
            // passes.
            if (exceptions == null || !isFieldInExceptions(srcNV.getName(), exceptions)) {
                if (!valuesEqual(srcNV.getValue(), dstNV.getValue())) {
                    return false;
                }
            }
        }

        // Extra destination fields left after the source runs out make the trees differ.
        if (dstValueIter.hasNext()) {
            return false;
        }

        // compare children
        Iterator<Node> srcChildIter = srcNode.getChildrenIterator();
        Iterator<Node> dstChildIter = dstNode.getChildrenIterator();

        if (srcChildIter == null && dstChildIter != null) {
            return false;
        }
        if (srcChildIter != null && dstChildIter == null) {
            return false;
        }

        if (srcChildIter.hasNext() && !dstChildIter.hasNext()) {
            return false;
        }
        if (!srcChildIter.hasNext() && dstChildIter.hasNext()) {
            return false;
        }

        while (srcChildIter.hasNext()) {
            if (!dstChildIter.hasNext()) {
                return false;
            }

            Node srcChildNode = srcChildIter.next();
            Node dstChildNode = dstChildIter.next();

            // Children recurse with the same exception set, so an excepted name is ignored at
            // every depth.
            if (!compareTrees(srcChildNode, dstChildNode, exceptions)) {
                return false;
            }
        }

        if (dstChildIter.hasNext()) {
            return false;
        }

        return true;
    }

    /**
     * Null and the empty string count as the same value: (null, "") is equal, ("", "x") is not,
     * and ("x", null) is not, because "x".equals(null) is false.
     */
    private boolean valuesEqual(String obj1, String obj2) {
        if ((obj1 == null || obj1.equals("")) && (obj2 == null || obj2.equals(""))) {
            return true;
        }
        if (obj1 == null || obj1.equals("")) {
            return false;
        }
        return obj1.equals(obj2);
    }

    /**
     * True only for null or the empty string; whitespace does not count as blank.
     */
    private boolean isBlank(String value) {
        if (value == null || value.equals("")) {
            return true;
        }

        return false;
    }

    /**
     * Decides whether two field values count as equal. Objects are already paired by matching, so
     * ObjectId is never compared, and each ignore flag accepts any pair of values for its fields.
     * Otherwise the field type decides: two type codes get a numeric comparison with a tolerance,
     * and every other type needs exact string equality.
     */
    private boolean fieldValuesMatch(InternalBOHelper<? extends BusinessObject> boHelper,
                                     String sFieldName, String sSrcValue,
                                     String sDstValue)
            throws XMLImporterException {
        double srcValue;
        double dstValue;

        if (sSrcValue == null && sDstValue == null) {
            return true;
        }

        if (sSrcValue == null || sDstValue == null) {
            return false;
        }

        if (sFieldName.equals("ObjectId")) {
            return true;
        }

        if (ignoreSequenceNumber && sFieldName.equals("SequenceNumber")) {
            return true;
        }

        if (ignoreGUID && sFieldName.equals("GUID")) {
            return true;
        }

        // One flag covers all four audit fields together.
        if (ignoreCreateLastUpdate) {
            if (sFieldName.equals("CreateDate")
                    || sFieldName.equals("CreateUser")
                    || sFieldName.equals("LastUpdateDate")
                    || sFieldName.equals("LastUpdateUser")) {
                return true;
            }
        }

        int fieldType;
        try {
            // The three curve fields use the fixed type code 12 instead of asking the helper. For
            // any other field, an unknown name raises InvalidFieldException, which is rethrown as
            // XMLImporterException.
            if ("ActualCurve".equals(sFieldName)
                    || "PlannedCurve".equals(sFieldName)
                    || "RemainingCurve".equals(sFieldName)) {
                // curve fields get a fixed field type instead of the helper's
                fieldType = 12;
            } else {
                fieldType = boHelper.getFieldType(sFieldName);
            }
        } catch (InvalidFieldException e) {
            throw new XMLImporterException(e.getMessage(), e);
        }

        // numeric field types are compared with a tolerance
        if (fieldType == 5 || fieldType == 3) {
            // An empty value on either side matches only if both values are empty, because
            // parseDouble cannot read an empty string.
            if ("".equals(sSrcValue) || "".equals(sDstValue)) {
                if (sSrcValue.equals(sDstValue)) {
                    return true;
                }
                return false;
            }

            // Non-numeric text throws NumberFormatException, which aborts the run through
            // compareXML's catch. For example, 2.50001 and 2.5 differ by 0.00001, which is below
            // 0.0001, so they match; 2.5002 and 2.5 differ by 0.0002 and do not.
            srcValue = Double.parseDouble(sSrcValue);
            dstValue = Double.parseDouble(sDstValue);

            return (Math.abs(srcValue - dstValue) < 0.0001);
        }

        // Exact, case-sensitive string equality for every other type.
        return sSrcValue.equals(sDstValue);
    } // end fieldValuesMatch()

    /**
     * Find a matching node from the specified node list.
     *
     * @param boHelper
     * @param srcNode
     * @param nodeList
     * @return null if no match is found.
     */
    private Node findMatchingNode(InternalBOHelper<? extends BusinessObject> boHelper,
                                  Node srcNode,
                                  List<Node> nodeList)
            throws XMLImporterException {
        // Scans the list in order and returns the first node isMatchingNode accepts, or null for a
        // null list.
        if (nodeList == null) {
            return null;
        }

        for (Node node : nodeList) {
            if (isMatchingNode(boHelper, srcNode, node)) {
                return node;
            }
        }
        return null;
    }

    /**
     * Chooses the matching rule by the helper's class name. UDF values and the five code
     * assignment types use ID-mapping rules, two OBS roots match each other, and every other type
     * defers to nodeMatcher from the last compareObjectNodes call.
     */
    private boolean isMatchingNode(InternalBOHelper<? extends BusinessObject> boHelper,
                                   Node srcNode,
                                   Node dstNode)
            throws XMLImporterException {
        if ("UDFValue".equals(boHelper.getClassName())) {
            return isMatchingUdfValue(srcNode, dstNode);
        } else if ("ActivityCodeAssignment".equals(boHelper.getClassName())
                || "ProjectCodeAssignment".equals(boHelper.getClassName())
                || "ResourceCodeAssignment".equals(boHelper.getClassName())
                || "ResourceAssignmentCodeAssignment".equals(boHelper
                .getClassName())
                || "RoleCodeAssignment".equals(boHelper.getClassName())) {
            return isMatchingCodeAssignment(boHelper, srcNode, dstNode);
        } else if ("OBS".equals(boHelper.getClassName())) {
            // Any two OBS nodes with a blank ParentObjectId pair without consulting the matcher;
            // all other OBS nodes fall through to it.
            if (isBlank(srcNode.getValue("ParentObjectId"))
                    && isBlank(dstNode.getValue("ParentObjectId"))) {
                return true;
            }
            return nodeMatcher.matches(srcNode, dstNode, null);
        } else {
            return nodeMatcher.matches(srcNode, dstNode, null);
        }
    }

    /**
     * Matches two code assignment nodes when the source type and value IDs, translated through the
     * matches registered for the code type and the code, equal the destination IDs. For example,
     * source TypeObjectId 40 registered as matched with 77, against destination 77, then source
     * ValueObjectId 12 mapped to 31, against destination 31, gives a match. A blank or unmapped ID
     * on either side means no match, so the code types and codes must already be registered.
     */
    private boolean isMatchingCodeAssignment(InternalBOHelper<? extends BusinessObject> boHelper,
                                             Node srcNode,
                                             Node dstNode)
            throws XMLImporterException {
        String srcCodeType = srcNode.getValue("TypeObjectId");
        String dstCodeType = dstNode.getValue("TypeObjectId");

        String sTypeName;
        String sCodeName;

        // The assignment helper's class name picks which registered types to map through; any
        // other helper throws.
        if ("ActivityCodeAssignment".equals(boHelper.getClassName())) {
            sTypeName = "ActivityCodeType";
            sCodeName = "ActivityCode";
        } else if ("ProjectCodeAssignment".equals(boHelper.getClassName())) {
            sTypeName = "ProjectCodeType";
            sCodeName = "ProjectCode";
        } else if ("ResourceCodeAssignment".equals(boHelper.getClassName())) {
            sTypeName = "ResourceCodeType";
            sCodeName = "ResourceCode";
        } else if ("RoleCodeAssignment".equals(boHelper.getClassName())) {
            sTypeName = "RoleCodeType";
            sCodeName = "RoleCode";
        } else if ("ResourceAssignmentCodeAssignment".equals(boHelper
                .getClassName())) {
            sTypeName = "ResourceAssignmentCodeType";
            sCodeName = "ResourceAssignmentCode";
        } else {
            throw new XMLImporterException(
                    "Unsupported CodeType: " + boHelper.getClassName()
                            + " in isNodeMatchCodeAssignment.");
        }

        if (srcCodeType == null || srcCodeType.equals("")) {
            return false;
        }

        if (dstCodeType == null || dstCodeType.equals("")) {
            return false;
        }

        // mapObjectId returns null when that type ID was never registered, which rules out a
        // match.
        String mappedType = mapObjectId(sTypeName, srcCodeType);
        if (mappedType == null || mappedType.equals("")) {
            return false;
        }

        if (!mappedType.equals(dstCodeType)) {
            return false;
        }

        String srcCode = srcNode.getValue("ValueObjectId");
        String dstCode = dstNode.getValue("ValueObjectId");

        if (srcCode == null || srcCode.equals("")) {
            return false;
        }

        if (dstCode == null || dstCode.equals("")) {
            return false;
        }

        String mappedCode = mapObjectId(sCodeName, srcCode);
        if (mappedCode == null || mappedCode.equals("")) {
            return false;
        }

        if (!mappedCode.equals(dstCode)) {
            return false;
        }

        return true;
    } // end isMatchingCodeAssignment()

    /**
     * Pairs two UDF values when their mapped UDFType IDs agree and their first populated value
     * field agrees. The value fields are tried in a fixed order, and the first one present on
     * either side decides the result; a UDF with none of them never matches.
     */
    private boolean isMatchingUdfValue(Node srcNode, Node dstNode) {
        String srcUDFType = srcNode.getValue("TypeObjectId");
        String dstUDFType = dstNode.getValue("TypeObjectId");
        if (srcUDFType == null || srcUDFType.equals("")) {
            return false;
        }
        if (dstUDFType == null || dstUDFType.equals("")) {
            return false;
        }

        String mappedUDFType = mapObjectId("UDFType", srcUDFType);
        if (mappedUDFType == null || mappedUDFType.equals("")) {
            return false;
        }
        if (!mappedUDFType.equals(dstUDFType)) {
            return false;
        }

        /******** check for which data type ****************************************/
        if (hasAnyFieldValue(srcNode, dstNode, "CodeObjectId")) {
            return isMatchingField(srcNode, dstNode, "CodeObjectId");
        }
        if (hasAnyFieldValue(srcNode, dstNode, "TextValue")) {
            return isMatchingField(srcNode, dstNode, "TextValue");
        }
        if (hasAnyFieldValue(srcNode, dstNode, "StartDateValue")) {
            return isMatchingField(srcNode, dstNode, "StartDateValue");
        }
        if (hasAnyFieldValue(srcNode, dstNode, "FinishDateValue")) {
            return isMatchingField(srcNode, dstNode, "FinishDateValue");
        }
        if (hasAnyFieldValue(srcNode, dstNode, "CostValue")) {
            return isMatchingField(srcNode, dstNode, "CostValue");
        }
        if (hasAnyFieldValue(srcNode, dstNode, "DoubleValue")) {
            return isMatchingField(srcNode, dstNode, "DoubleValue");
        }
        if (hasAnyFieldValue(srcNode, dstNode, "IntegerValue")) {
            return isMatchingField(srcNode, dstNode, "IntegerValue");
        }
        if (hasAnyFieldValue(srcNode, dstNode, "IndicatorValue")) {
            return isMatchingField(srcNode, dstNode, "IndicatorValue");
        }
        return false;
    } // end isMatchingUdfValue()

    /**
     * True when either side has the field, even as an empty string.
     */
    private boolean hasAnyFieldValue(Node srcNode, Node dstNode, String fieldName) {
        String srcValue = srcNode.getValue(fieldName);
        String dstValue = dstNode.getValue(fieldName);
        if (srcValue == null && dstValue == null) {
            return false;
        }
        return true;
    }

    /**
     * Fails when either side is null. Code values are translated through the UDFCode matches
     * before comparison; all other values must be equal strings, so two empty strings match.
     */
    private boolean isMatchingField(Node srcNode, Node dstNode, String fieldName) {
        String srcValue = srcNode.getValue(fieldName);
        String dstValue = dstNode.getValue(fieldName);
        if (srcValue == null || dstValue == null) {
            return false;
        }

        if ("CodeObjectId".equals(fieldName)) {
            if (srcValue.equals("") || dstValue.equals("")) {
                return false;
            }
            String mappedUDFCode = mapObjectId("UDFCode", srcValue);
            if (mappedUDFCode == null || mappedUDFCode.equals("")) {
                return false;
            }
            if (!mappedUDFCode.equals(dstValue)) {
                return false;
            }
            return true;
        }
        return srcValue.equals(dstValue);
    }

    /**
     * Returns null rather than an empty list when there is nothing to read, and callers rely on
     * null to detect the empty and one-sided cases.
     */
    private List<Node> toNodeList(Iterator<Node> objIter) {
        if (objIter == null || !objIter.hasNext()) {
            return null;
        }

        List<Node> nodeList = new ArrayList<Node>();
        while (objIter.hasNext()) {
            Node node = objIter.next();
            nodeList.add(node);
        }
        return nodeList;
    }

    /**
     * Register that the source object ID is matched by the target
     * object ID of the specified target node.
     *
     * @param dstNode target node of the match.
     * @param srcOid  source objectID
     * @param dstOid  target objectID
     */
    private void registerMatch(String sObjectName, Node dstNode, String srcOid, String dstOid)
            throws XMLImporterException {
        // Both IDs are parsed with ObjectId.fromString, and the destination node is wrapped in an
        // ImportNode for the record.
        ObjectId referencedObjectId = ObjectId.fromString(srcOid);
        ObjectId matchedObjectId = ObjectId.fromString(dstOid);

        // addMatch takes the matched file 2 ID before the source ID it refers to, the reverse of
        // this method's parameter order.
        matchContext.getDatabaseAccess()
                .addMatch(sObjectName,
                        new ImportNode(dstNode),
                        matchedObjectId,
                        referencedObjectId);
    } // end registerMatch()

    /**
     * Given source object ID, return target object ID.
     *
     * @param srcOid
     * @return null if no match is found.
     */
    private String mapObjectId(String sObjectName, String srcOid) {
        // A null source ID returns null before any parsing.
        if (srcOid == null) {
            return null;
        }

        ObjectId srcObjectId = ObjectId.fromString(srcOid);
        ObjectId objId = matchContext.getDatabaseAccess()
                .getMatchedObjectId(sObjectName, srcObjectId);

        // Converted back to string form so callers can compare it with the raw field value from
        // file 2.
        return (objId == null) ? null : objId.toString();
    } // end mapObjectId()

    /**
     * Splits on commas and trims each entry, so spaces after the commas in the table literals
     * above do not matter.
     */
    private static Set<String> splitFieldSet(String fields) {
        String[] fieldArray = fields.split(",");
        Set<String> fieldSet = new HashSet<>();
        for (String field : fieldArray) {
            fieldSet.add(field.trim());
        }

        return fieldSet;
    }
}
