package com.pelsavia.integration.client.xml.xmlimporter.handler;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLog;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.nodesource.BoNodeCache;
import com.pelsavia.integration.client.xml.xmlimporter.nodesource.NodeSource;
import com.pelsavia.integration.client.xml.xmlimporter.match.MatchException;
import com.pelsavia.integration.client.xml.xmlimporter.match.NodeGroup;
import com.pelsavia.integration.client.xml.xmlimporter.match.RuleMatcher;
import com.pelsavia.integration.client.xml.xmlimporter.match.SimpleNodePair;
import com.pelsavia.integration.client.xml.xmlimporter.matchrule.MatchRule;
import com.pelsavia.integration.client.xml.xmlimporter.matchrule.MatchRuleException;
import com.pelsavia.integration.client.xml.xmlimporter.matchrule.MatchRuleFactory;
import com.pelsavia.integration.client.xml.xmlimporter.session.ImportSession;
import com.pelsavia.integration.util.WhereClauseHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base class for import handlers that match file nodes against database nodes.
 */
public abstract class AbstractImportHandler implements NodeProcessor {

    protected XMLImporterContext context;
    protected Logger logger;
    protected NodeSource dbNodeCache;

    //  The Rule Matcher is responsible for matching nodes.
    private RuleMatcher matcher = null;

    //  The fields to be retrieved from the database.
    private LoadFields loadFields;

    //  Parent reference field names, checked by shouldProcess.
    private List<String> parentFieldNames = new ArrayList<String>();

    //  A list of key field names.
    protected List<String> keyFieldNames = new ArrayList<String>();

    /**
     * Constructor.
     * 
     * @param context The <code>XMLImporterContext</code>.
     */
    public AbstractImportHandler(XMLImporterContext context) {
        // The logger and the current helper are read from the context once, at construction. The
        // handler is therefore tied to the business object that is current when it is created.
        this.context = context;
        this.logger = context.getLogger();

        // Get loadFields and clear the udfType fields.
        loadFields = LoadFieldHelper.getLoadFields(context.getCurrentHelper().getClassName());
        // UDF type selection is cleared on the load fields obtained for this class. This is done
        // before the cache is built, and the cache is given the same load fields.
        loadFields.setUDFType(null, null);

        // Initialization for dbNodeCache.
        dbNodeCache = new BoNodeCache(context.getSession(), loadFields,
                context.getTransactionId(), context.getCurrentHelper());
    }

    protected String getProjectObjectIdFilter() {
        // The project object id from the context is appended verbatim into a filter clause, with
        // no quoting.
        return ("ProjectObjectId = " + context.getProjectObjectId());
    }

    /**
     * Creates a <code>RuleMatcher</code>.
     * <p>
     * 
     * It can be overridden to change a <code>RuleMatcher.</code>
     * 
     * @param defaultMatchRule The default match rule.
     * @throws MatchException if the <code>RuleMatcher</code> cannot be created.
     * @throws MatchRuleException on bad match rule
     */
    protected void createMatcher(String defaultMatchRule)
    throws MatchException, MatchRuleException
    {
        //  Check if there's a custom match rule available. If there isn't, use the default one.
        MatchRule matchRule = context.getImportParameters().getMatchRule(context.getCurrentHelper().getClassName(), context.isProjectSpecific());
        // A match rule from the import parameters, looked up by class name and whether the context
        // is project-specific, takes precedence. The default rule XML is parsed only when no such
        // rule exists.
        if (matchRule == null) {
            matchRule = MatchRuleFactory.createMatchRuleFromXML(defaultMatchRule);
        }
        matcher = new RuleMatcher(context, matchRule);
        // This fills loadFields, parentFieldNames and keyFieldNames in place. It must run before
        // any matching or shouldProcess call that depends on parent fields.
        matcher.collectMatchFields(loadFields, parentFieldNames, keyFieldNames);
    }

    /**
     * Creates the matcher, but allows you to <i>ignore</i> the fields added
     * by the parents.
     * 
     * @param defaultMatchRule the default match rule
     * @param igoreParentCreated  if true, the parentFieldNames is empty
     * @throws MatchException
     * @throws MatchRuleException
     */
    protected void createMatcherIgnoringParents(String defaultMatchRule,
                                                boolean igoreParentCreated)
    throws MatchException, MatchRuleException
    {
        createMatcher(defaultMatchRule);
        // The flag is passed to the matcher. When it is true, the parent list is also emptied, so
        // shouldProcess then always returns true.
        matcher.setIgnoreParentCreated(igoreParentCreated);
        if (igoreParentCreated) {
            parentFieldNames.clear();
        }
    }

    /**
     * Returns the created <code>RuleMatcher</code>.
     * 
     * @return The <code>RuleMatcher</code>
     */
    public RuleMatcher getMatcher() {
        return matcher;
    }

    /**
     * Decide from node from import file and one from database is matched.
     * 
     * @param fileNode The file node.
     * @param dbNode The database node.
     * @return <code>true</code> if two node mach, otherwise <code>
     *         false</code>.
     * @throws XMLImporterException on error.
     */
    public boolean matchesDbNode(Node fileNode, Node dbNode)
    throws XMLImporterException
    {
        // The matcher is null until createMatcher has run. Calling this earlier throws
        // NullPointerException.
        return matcher.matches(fileNode, dbNode, dbNodeCache);
    }

    @Override
    public boolean shouldProcess(Node node) {
        ImportSession container = context.getDatabaseAccess();
        // A node is skipped when any parent it references was newly created in this session. In
        // that case no existing database row can be its match.
        if (parentFieldNames != null && !parentFieldNames.isEmpty()) {
            // If any of the node's parents has been newly created, then don't
            // process the node.
            for (String parentFieldName : parentFieldNames) {
                // Get parents' id from file.
                String sParentObjId = node.getValue(parentFieldName);
                // A missing or unparsable parent id is assumed to give null here, and that field
                // is then ignored.
                ObjectId parentObjId = ObjectId.fromString(sParentObjId);
                if (parentObjId != null) {
                    // Get parent's boName.
                    String parentObjectName;
                    // A ParentObjectId field refers to the same business object class, as in a
                    // self-referencing hierarchy. Any other field uses the referenced object
                    // declared by the helper.
                    if (parentFieldName.equals("ParentObjectId")) {
                        parentObjectName = context.getCurrentHelper().getClassName();
                    }
                    else {
                        parentObjectName = context.getCurrentHelper().getReferencedObject(
                                parentFieldName);
                    }

                    ObjectId objId = container.getMappedObjectId(parentObjectName, parentObjId);
                    if (objId != null) {
                        // Got one parent created, so don't update.
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * @param node the file node
     * @param parentObjectName the business object name of the parent
     * @param parentFieldName the parent reference field
     * @return the original <code>ObjectId</code>
     * @throws XMLImporterException if the parent cannot be resolved
     */
    protected ObjectId resolveParentObjectId(Node node, String parentObjectName,
            String parentFieldName) throws XMLImporterException {
        ObjectId fileParentObjectId = ObjectId.fromString(node.getValue(parentFieldName));
        // The file id is translated to the database id. A null result, from an absent or unknown
        // id, is reported as the field not being specified.
        ObjectId dbParentObjectId = this.context.getDatabaseAccess().getOriginalObjectId(
                parentObjectName, fileParentObjectId);
        if (dbParentObjectId == null) {
            throw new XMLImporterException(BusinessObjectLog.describeNode(node, context
                    .getCurrentHelper())
                    + ": "
                    + parentFieldName + " must be specified.");
        }
        return dbParentObjectId;
    }

    /**
     * @param node the file node
     * @param fields the list of field to check
     * @return true if all the fields are found in the node
     */
    protected boolean hasAllFields(Node node, String[] fields) {
        for (String field : fields) {
            String value = node.getValue(field);
            // Both null and empty string count as absent. One absent field makes the whole group
            // incomplete.
            if (value == null || value.length() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks to see if all the references of the supposed reference fields
     * are valid.
     * @param node the file node
     * @param fields the list of fields (reference fields) to check
     * @return true if all the fields are valid reference fields
     */
    private boolean referencesResolved(Node node, String[] fields)
    throws XMLImporterException
    {
        InternalBOHelper<? extends BusinessObject> helper = context.getCurrentHelper();

        for (String field : fields) {
            String reference = node.getValue(field);
            //  The field might be a foreign key.
            String boName = helper.getReferencedObject(field);
            // When no referenced object is declared for the field, the class name is derived from
            // the object id field name. If neither gives a name, the import fails rather than
            // silently skipping the field.
            if ((boName == null) || (boName.length() == 0)) {
                //  Not a foreign key, so derive the referenced bo name from the
                // object id field name.
                logger.log(Level.FINE,
                           MessageFormat.format("Unresolved reference {0} on {1}.",
                                                field, helper.getClassName())
                );
                boName = helper.getClassNameFromObjectIdFieldName(field);
                if (boName == null || boName.length() == 0) {
                    throw new XMLImporterException(
                        "Could not find referenced business object name for field " + field
                    );
                }
            }
            ObjectId referenceObjectId = ObjectId.fromString(reference);

            //  A Project reference that is only resolved as a BaselineProject
            // is treated as a BaselineProject reference.
            if (("Project".equals(boName)) &&
                (context.getDatabaseAccess().getOriginalObjectId(boName, referenceObjectId) == null) &&
                (context.getDatabaseAccess().getOriginalObjectId(
                     "BaselineProject", referenceObjectId) != null)) {
                boName = "BaselineProject";
            }

            if (context.getDatabaseAccess().getOriginalObjectId(boName, referenceObjectId) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches the given node with the database and returns the NodePair
     * of matched nodes. This method returns the first match found and terminates
     * the search.
     * @param node the file node
     * @return the NodePair of matched nodes
     * @throws XMLImporterException
     */
    public SimpleNodePair matchSingle(Node node)
            throws XMLImporterException {
        String filterKey = getFilterKey(node);
        // A null filter key means this node cannot be matched, and no lookup is done.
        if(filterKey == null) {
            return null;
        }

        //  Only load the nodes for the filter key when the node should be processed.
        if (shouldProcess(node)) {
            // Nodes are loaded only when the node is processed. If it is skipped, the iterator
            // covers only nodes already cached for this key, and that may be none.
            dbNodeCache.loadNodes(filterKey);
        }

        Iterator<Node> iterNode = dbNodeCache.getUnmatchedNodes(filterKey);
        if (iterNode != null) {
            while (iterNode.hasNext()) {
                Node dbNode = iterNode.next();
                if (matchesDbNode(node, dbNode)) {
                    // The match is removed from the unmatched set and recorded as matched. This
                    // keeps one database node from pairing with two file nodes.
                    iterNode.remove();
                    dbNodeCache.addMatchedNode(dbNode, filterKey);
                    return new SimpleNodePair(node, dbNode);
                }
            }
        }
        return null;
    }

    /**
     * Matches the given node with the database and returns a NodeGroup
     * instance that represents all matching file and database nodes. All
     * unmatched database nodes for the filter key are traversed.
     * 
     * @param node the file node
     * @return the NodeGroup corresponding to all matching nodes
     * @throws XMLImporterException
     */
    public NodeGroup matchMultiple(Node node)
            throws XMLImporterException {
        String filterKey = getFilterKey(node);
        if(filterKey == null) {
            return null;
        }

        // The group always holds the file node, even when no database node matches. Callers test
        // the database side, not the returned value, for null.
        NodeGroup multiMatch = new NodeGroup();
        multiMatch.addFileNode(node);

        //  Load the specific subset of nodes to be matched.
        dbNodeCache.loadNodes(filterKey);

        Iterator<Node> iterNode = dbNodeCache.getUnmatchedNodes(filterKey);
        if (iterNode != null) {
            while (iterNode.hasNext()) {
                Node dbNode = iterNode.next();
                if (matchesDbNode(node, dbNode)) {
                    iterNode.remove();
                    dbNodeCache.addMatchedNode(dbNode, filterKey);
                    multiMatch.addDbNode(dbNode);
                }
            }
        }
        return multiMatch;
    }

    /**
     * Matches the given node with the database. When the import option is
     * DO_NOT_IMPORT, the node is only matched if the first complete group of
     * driving references is resolved.
     * 
     * @param importOption <code>ImportOption</code>
     * @param node The file <code>Node</code>
     * @return the matched nodes, or <code>null</code> if there is no match
     * @throws XMLImporterException
     */
    protected SimpleNodePair matchNode(ImportOption importOption, Node node)
            throws XMLImporterException
    {
        // Only DO_NOT_IMPORT needs resolved references first. Every other option matches directly.
        if (ImportOption.DO_NOT_IMPORT != importOption) {
            return matchSingle(node);
        }

        InternalBOHelper<? extends BusinessObject> helper = context.getCurrentHelper();
        String[][] drivingReference = helper.getDrivingReferences();
        if (drivingReference == null) {
            return matchSingle(node);
        }

        // Groups are tried in order, and the first group whose fields are all present decides the
        // result. If that group is unresolved, the result is null even when a later group would
        // resolve.
        for (String[] references : drivingReference) {
            if (hasAllFields(node, references)) {
                if (referencesResolved(node, references)) {
                    return matchSingle(node);
                }
                else {
                    //  Unable to match when one of the groups of driving fields is not resolved.
                    return null;
                }
            }
        }
        //  None of the groups of driving fields is present.
        return null;
    }

    /**
     * Builds a case-insensitive filter clause on the first characters of the field value.
     * 
     * @param node the file node
     * @param fieldName the field to filter on
     * @return the filter clause
     * @throws XMLImporterException if the field value is null or empty
     */
    protected String buildFilterPrefixClause(Node node, String fieldName) throws XMLImporterException {
        String prefix = filterPrefix(node, fieldName);
        // A prefix of three characters uses LIKE 'abc%'. A shorter value, which is the whole
        // value, uses an exact match. For example, "Design" gives LOWER(f) like 'des%' and "AB"
        // gives LOWER(f) = 'ab'. The value is lower-cased and then escaped before being embedded
        // in the clause.
        if (prefix.length() >= 3) {
            return "LOWER(" + fieldName + ") like '" + WhereClauseHelper.escapeSqlString(prefix) + "%'";
        }
        else {
            return "LOWER(" + fieldName + ") = '" + WhereClauseHelper.escapeSqlString(prefix) + "'";
        }
    }

    /**
     * Returns the lower-cased first three characters of the field value.
     * 
     * @param node the file node
     * @param fieldName the field to read
     * @return the prefix
     * @throws XMLImporterException if the field value is null or empty
     */
    private String filterPrefix(Node node, String fieldName) throws XMLImporterException {
        String fldValue = node.getValue(fieldName);
        if (fldValue == null || fldValue.length() == 0) {
            throw new XMLImporterException(BusinessObjectLog.describeNode(node, context
                    .getCurrentHelper())
                    + ": " + fieldName + " must not be null or empty.");
        }
        // Values of three characters or fewer are returned whole. For example, "Ab" gives "ab" and
        // "ABCD" gives "abc". An empty or missing value throws instead of producing a clause that
        // would match everything.
        if (fldValue.length() <= 3) {
            return fldValue.toLowerCase();
        }
        String prefix = fldValue.substring(0, 3);
        return prefix.toLowerCase();
    }
}
