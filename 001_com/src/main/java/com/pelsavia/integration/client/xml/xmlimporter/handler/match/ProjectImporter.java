/*
 * Imports project nodes from an XML file into the server and decides for each node whether to
 * create, update or keep a project. Matching uses the Id field alone. Before matching, a taken Id
 * is renamed by adding or raising a numeric "-N" suffix until a lookup finds it free. importNode
 * drives each node through shouldSkip, prepareProject, findMatch (when no match is passed in) and
 * then a create, keep or update branch, with canCreate or canUpdate stripping restricted fields
 * first. prepareProject and importProject trim or rewrite node fields and keep the default
 * financial period template in the shared context and the parent EPS id on the importer. When the
 * user picked a template for a project, its periods are compared with the file template's periods,
 * and the result decides whether that template is marked skipped.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.ServerException;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOHelper;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.ProjectPrivilege;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.FinancialPeriod;
import com.pelsavia.integration.client.bo.object.FinancialPeriodTemplate;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLog;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter;
import com.pelsavia.integration.client.xml.xmlimporter.match.NodePair;
import com.pelsavia.integration.client.xml.xmlimporter.match.SimpleNodePair;
import com.pelsavia.integration.client.xml.xmlimporter.mapping.ImportNode;
import com.pelsavia.integration.network.NetworkException;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * Importer for Project Business Object
 */
public class ProjectImporter extends BaseNodeImporter {

    /**
     * Set by each prepareProject call and read by the create branch of importNode. Because it
     * lives on the importer, it keeps the value from the last prepared node until the next
     * prepareProject call replaces it.
     */
    private ObjectId parentEpsObjectId = null;

    public ProjectImporter(XMLImporterContext context)
            throws XMLImporterException {
        super(context);

        // A file project is matched to a server project by its Id field only.
        createMatcher("<MatchRule><Field>Id</Field></MatchRule>");
    }

    @Override
    public String getNodeLabel(Node node) throws XMLImporterException {
        // A node with Id ABC is labelled "Id = 'ABC'". A null value is concatenated as the text
        // null.
        return "Id = '" + node.getValue("Id") + "'";
    }

    @Override
    public SimpleNodePair matchSingle(Node node) throws XMLImporterException {
        // resolveUdfDataType may rewrite the node's Id, so the base matching that follows works
        // with the renamed Id, not the one read from the file.
        resolveUdfDataType(node); // check Project.Id against the existing Ids first.

        return super.matchSingle(node);
    }

    /**
     * Checks that Project.Id is given and looks for a free Id while it
     * conflicts with an existing one.
     *
     * @param node
     */
    private void resolveUdfDataType(Node node) throws XMLImporterException {

        // Check Id and resolve if conflict
        //
        String filterKey = node.getValue("Id");

        // An absent or empty Id stops the import of this node, since the rename loop below needs a
        // non-empty key.
        if(StrUtil.isEmpty(filterKey)) {
            throw new XMLImporterException("Project.Id must be provided and not empty.");
        }

        // Both sides are lowercased for the lookup, so "ABC" and "abc" count as the same Id. The
        // loop runs until a candidate is free and writes every candidate it tries back into the
        // node.
        boolean conflicted = !isIdAvailable(quoteSql(filterKey.toLowerCase()));
        while (conflicted) {

            // counter restarts at zero on each pass. The numbers still rise because filterKey
            // holds the previous candidate, whose numeric suffix is parsed and raised.
            int counter = 0;
            String newFilterKey = "";

            int filterLength = filterKey.length();
            int lastIndex = filterKey.lastIndexOf("-");

            // Trace: if "ABC" is taken it becomes "ABC-1", and if that is taken too, the suffix
            // "1" parses and gives "ABC-2". A key such as "A-B", whose text after the last dash is
            // not a number, gets "-1" appended and becomes "A-B-1".
            if (lastIndex != -1) {
                String suffixStr = filterKey.substring(lastIndex + 1).trim();
                try {
                    // The suffix is trimmed before parsing and the part up to and including the
                    // dash is kept, so "X- 7" becomes "X-8".
                    counter = Integer.parseInt(suffixStr);
                    counter++;
                    newFilterKey = filterKey.substring(0, lastIndex + 1) + counter;
                } catch (NumberFormatException nfe) {
                    // Reached when the suffix is not an int. An empty suffix turns "ABC-" into
                    // "ABC--1", and a suffix too large for an int turns "P-99999999999" into
                    // "P-99999999999-1".
                    counter++;
                    newFilterKey = filterKey.substring(0, filterLength) + "-" + counter;
                }
            }  else {
                counter++;
                newFilterKey = filterKey.substring(0, filterLength) + "-" + counter;
            }

            // The candidate is tested, stored as the base for the next pass and written to the
            // node, so when the loop ends the node holds the first free candidate.
            conflicted = !isIdAvailable(quoteSql(newFilterKey.toLowerCase()));
            // continue from the last tried Id so the suffix keeps counting up
            filterKey = newFilterKey;
            node.setValue("Id", newFilterKey);
        }
    }

    /**
     * Returns true when a load through the "EPS" helper finds no object whose lowercased Id equals
     * the key. The key must already be quoted by quoteSql, because it is placed straight into the
     * filter text. The checked exceptions of the load are rethrown as XMLImporterException with
     * the cause kept.
     */
    private boolean isIdAvailable(String filterKey) throws XMLImporterException {
        try {
            InternalBOHelper<? extends BusinessObject> epsHelper = (InternalBOHelper<? extends BusinessObject>) BOHelperMap.getBOHelper("EPS");
            PRequestOptions opts = new PRequestOptions(PRequestOptionItem.IMPORTER_MATCH_MAKING, Boolean.TRUE);
            // Only ObjectId and Id are requested. The load runs in the importer's current
            // transaction and passes IMPORTER_MATCH_MAKING set to true.
            BOIterator<? extends BusinessObject> boiEPS = epsHelper.load(context.getSession(), null, new String[]{"ObjectId", "Id"},
                    "LOWER(Id) = " + filterKey, null, opts, context.getTransactionId());

            if (!boiEPS.hasNext()) {
                // Id not exist on server so Id is available.
                return true;
            } else {
                return false;
            }
        } catch (BusinessObjectException boe) {
            throw new XMLImporterException(boe.getMessage(), boe);
        } catch (ServerException se) {
            throw new XMLImporterException(se.getMessage(), se);
        } catch (NetworkException ne) {
            throw new XMLImporterException(ne.getMessage(), ne);
        }
    }

    /**
     * Returns true when a UserOBS row links the session's user to the given OBS object id.
     * canCreate and canUpdate use it to decide whether a non-superuser keeps the file's
     * OBSObjectId. The id is placed into the filter without quotes.
     */
    private boolean hasObsAccess(String obsId) throws XMLImporterException {
        try {
            InternalBOHelper<? extends BusinessObject> userObsHelper = (InternalBOHelper<? extends BusinessObject>) BOHelperMap.getBOHelper("UserOBS");
            PRequestOptions opts = new PRequestOptions();
            BOIterator<? extends BusinessObject> boiUserObs = userObsHelper.load(context.getSession(), null, new String[]{"UserObjectId", "OBSObjectId"},
                    "UserObjectId = " + context.getSession().getUserObjectId().toString() + " AND OBSObjectId = " + obsId, null, opts, context.getTransactionId());

            if (!boiUserObs.hasNext()) {
                return false;
            } else {
                return true;
            }
        } catch (BusinessObjectException boe) {
            throw new XMLImporterException(boe.getMessage(), boe);
        } catch (ServerException se) {
            throw new XMLImporterException(se.getMessage(), se);
        } catch (NetworkException ne) {
            throw new XMLImporterException(ne.getMessage(), ne);
        }

    }


    /**
     * The value is escaped with StrUtil.escapeSqlString and wrapped in single quotes. null becomes
     * the empty literal ''.
     */
    private String quoteSql(String value) {
        if (value == null) return "''";

        return "'" + StrUtil.escapeSqlString(value) + "'";
    }

    /**
     * Called by importNode before matching unless the option is DO_NOT_IMPORT. It adjusts the
     * import type, runs the base preparation, caches the parent EPS id and cleans or maps fields
     * that cannot be sent as they are.
     */
    @Override
    public void prepareProject(ImportOption importOption, Node node)
            throws XMLImporterException, XMLProcessingException {

        String sWbsId = node.getValue("WBSObjectId");
        // When the type is not MSP (compared ignoring case) and the node has no WBSObjectId, the
        // type is switched to PRIME before super.prepareProject runs, so that call already sees
        // PRIME.
        if (!"MSP".equalsIgnoreCase(context.getImportType()) && sWbsId == null) {
            context.setImportType("PRIME");
        }

        super.prepareProject(importOption, node);

        // Read after the base preparation. importNode refuses to create a project while this value
        // is null.
        parentEpsObjectId = context.getDatabaseAccess().getParentEpsObjectId();

        // The history interval and history level from the file are dropped and never written.
        node.removeField("HistoryInterval");
        node.removeField("HistoryLevel");

        // Unifier project settings are not imported.
        node.removeField("UnifierProjectName");
        node.removeField("UnifierEnabledFlag");
        node.removeField("UnifierProjectNumber");
        node.removeField("UnifierScheduleSheetName");
        node.removeField("UnifierDataMappingName");
        node.removeField("UnifierDeleteActivitiesFlag");
        node.removeField("UnifierCBSTasksOnlyFlag");

        String sCalOid = node.getValue("ActivityDefaultCalendarObjectId");
        String sLocOid = node.getValue("LocationObjectId");

        String sStatusReviewId = node.getValue("StatusReviewerObjectId");
        String sStatusReviewName = node.getValue("StatusReviewerName");

        // Map this with the existing default calendar have if matches or not
        //
        // The default activity calendar must not be null nor a map failure
        // so it is following the rule of required field.
        if (sCalOid != null && !sCalOid.equals("")) {
            // The calendar field stays only when its file id has a mapping. Otherwise the
            // project's object id and the calendar id are handed to the event listener as pending,
            // and the field is dropped. If the project id parses to null, the unmapped calendar
            // field stays on the node.
            ObjectId calOid = ObjectId.fromString(sCalOid);
            ObjectId mappedCalOid = context.getDatabaseAccess().getMappedObjectId("Calendar", calOid);
            if (mappedCalOid == null) {
                ObjectId projOid = ObjectId.fromString(node.getObjectId(context.getCurrentHelper()));
                if (projOid != null) {
                    // push it to ObjectEventListener so it'll be updated when the default calendar is created.
                    context.getObjectEventListener().addPendingDefaultCalendar(projOid, calOid);
                    node.removeField("ActivityDefaultCalendarObjectId");
                }
            }
        }

        // Map this with the existing location Id or not
        if (sLocOid != null && sLocOid.length() > 0) {
            ObjectId locOid = ObjectId.fromString(sLocOid);
            ObjectId mappedLocOid = context.getDatabaseAccess().getMappedObjectId("Location", locOid);
            // A location id that has no mapping is removed rather than sent.
            if (mappedLocOid == null) {
                node.removeField("LocationObjectId");
            }
        }

        // Empty reviewer id or name fields are removed rather than sent as empty values.
        if (sStatusReviewId == null || sStatusReviewId.length() <= 0) {
            node.removeField("StatusReviewerObjectId");
        }

        if (sStatusReviewName == null || sStatusReviewName.length() <= 0) {
            node.removeField("StatusReviewerName");
        }

        // The template with DefaultFlag 'Y' is looked up for every prepared project. If several
        // carry the flag, the first one returned is cached. If none does, the cached default is
        // left unchanged.
        try {
            BOIterator<FinancialPeriodTemplate> defaultFPTboi = context.getSession().getEnterpriseLoadManager().
                    loadFinancialPeriodTemplates(new String[]{"ObjectId", "FinancialPeriodTemplateName"}, "DefaultFlag='Y'", null);
            if (defaultFPTboi.hasNext()) {
                FinancialPeriodTemplate financialPeriodTemplate = defaultFPTboi.next();
                context.setDefaultFinancialPeriodTemplateId(financialPeriodTemplate.getObjectId());
            }
        } catch (Exception e) {
            // Any failure, runtime ones included, becomes this exception, and the original cause
            // is not attached.
            throw new XMLImporterException("Error in loading default financial period template!");
        }
    }

    /**
     * Runs the base import step, then trims fields that may not change on update, fills
     * PlannedStartDate, settles the financial period template id and records that id for the
     * project.
     */
    @Override
    public void importProject(NodePair match, ImportOption importOption, Node node, boolean create)
            throws XMLImporterException, XMLProcessingException {
        super.importProject(match, importOption, node, create);

        // Removing Project.Id, Project.Name
        // We won't allow overwriting of project Id and Name when project is already in database.
        //
        if (!create) {
            node.removeField("Id");
            node.removeField("Name");
        }

        // CheckOutStatus is dropped on both create and update.
        node.removeField("CheckOutStatus");

        InternalBOHelper<? extends BusinessObject> boHelper
                = context.getCurrentHelper();

        // An empty PlannedStartDate takes the DataDate; without a DataDate the field is dropped.
        String projPlannedStart = node.getValue("PlannedStartDate");
        // Only an empty string triggers this; a null PlannedStartDate is left as it is.
        if (projPlannedStart != null && projPlannedStart.equals("")) {
            String projDataDate = node.getValue("DataDate");
            if (projDataDate == null || projDataDate.equals("")) {
                node.removeField("PlannedStartDate");
            } else {
                node.setValue("PlannedStartDate", projDataDate);
            }
        }

        // The value "1", with surrounding spaces ignored, is removed only on update. On create, or
        // with any other value, the field passes through. The two flags below follow the same
        // rule.
        String sLA = node.getValue("LinkActualToActualThisPeriod");
        if (sLA != null && sLA.trim().equals("1") && !create) {
            node.removeField("LinkActualToActualThisPeriod");
            logger.log(Level.FINE, BusinessObjectLog.describeNode(node, boHelper) +
                    ": LinkActualToActualThisPeriod field removed since you are not allowed to set it to true when updating Project.");
        }

        String linkPlannedAndAtCompletionFlag = node.getValue("LinkPlannedAndAtCompletionFlag");
        if (linkPlannedAndAtCompletionFlag != null && linkPlannedAndAtCompletionFlag.trim().equals("1") && !create) {
            node.removeField("LinkPlannedAndAtCompletionFlag");
            logger.log(Level.FINE, BusinessObjectLog.describeNode(node, boHelper) +
                    ": LinkPlannedAndAtCompletionFlag field removed since you are not allowed to set it to true when updating Project.");
        }

        String linkPercentCompleteWithActual = node.getValue("LinkPercentCompleteWithActual");
        if (linkPercentCompleteWithActual != null && linkPercentCompleteWithActual.trim().equals("1") && !create) {
            node.removeField("LinkPercentCompleteWithActual");
            logger.log(Level.FINE, BusinessObjectLog.describeNode(node, boHelper)
                    + ": LinkPercentCompleteWithActual field removed since you are not allowed to set it to true when updating Project.");
        }

        // When the context marks financial periods as skipped, the reference to the last financial
        // period is dropped.
        if (context.isFinancialPeriodSkipped()) {
            node.removeField("LastFinancialPeriodObjectId");
        }
        // A template id from the file is replaced by the ObjectId of a matched database node. With
        // several matches, the first one the set yields wins. With no match, the file id stays.
        if (node.getValue("FinancialPeriodTemplateId") != null) {
            Set<Node> matchedNodes = context.getDatabaseAccess()
                    .getMatchedNodes("FinancialPeriodTemplate", ObjectId.fromString(node.getValue("FinancialPeriodTemplateId")));
            Iterator iterator = matchedNodes.iterator();
            if (iterator.hasNext()) {
                Node matchedNode = (Node) iterator.next();
                node.setValue("FinancialPeriodTemplateId", matchedNode.getValue("ObjectId"));
            }

        } else {
            // With no template id in the file, the default cached by prepareProject is used. Only
            // when none is cached is the default loaded again here and cached.
            if (context.getDefaultFinancialPeriodTemplateId() != null) {
                node.setValue("FinancialPeriodTemplateId", context.getDefaultFinancialPeriodTemplateId().toString());

            } else {
                try {
                    BOIterator<FinancialPeriodTemplate> defaultFPTboi = context.getSession().getEnterpriseLoadManager().
                            loadFinancialPeriodTemplates(new String[]{"ObjectId", "FinancialPeriodTemplateName"}, "DefaultFlag='Y'", null);
                    if (defaultFPTboi.hasNext()) {
                        FinancialPeriodTemplate financialPeriodTemplate = defaultFPTboi.next();
                        node.setValue("FinancialPeriodTemplateId", financialPeriodTemplate.getObjectId().toString());
                        context.setDefaultFinancialPeriodTemplateId(financialPeriodTemplate.getObjectId());
                    }
                } catch (Exception e) {
                    throw new XMLImporterException("Error in loading default financial period template!");
                }

            }
        }
        // This records the project's template id, falling back to the cached default when the node
        // still has none. Nothing is recorded when neither is available.
        String templateId = resolveTemplateId(node);
        if (templateId != null) {
            // Keyed by the node's ObjectId as given in the file. Nothing is stored when the node
            // has no template id and no default is cached.
            context.putProjectTemplateId(node.getValue("ObjectId"), templateId);
        }
    }

    /**
     * Imports one node, then flushes boWriter for the current transaction. A null match lets
     * importNode find one through findMatch.
     */
    public void importNodeAndFlush(Node node, NodePair match)
            throws XMLImporterException, XMLProcessingException {
        importNode(node, match);

        boWriter.flush(context.getTransactionId());
    }

    /**
     * After the base fields, ActivityDefaultPricePerUnit and Status are passed to applyField with
     * the database node and the file node.
     */
    @Override
    public void applyExtraFields(Node fileNode, Node dbNode, BusinessObject newBO)
            throws XMLImporterException, XMLProcessingException {
        super.applyExtraFields(fileNode, dbNode, newBO);

        applyField("ActivityDefaultPricePerUnit", dbNode, fileNode);
        applyField("Status", dbNode, fileNode);
    }

    @Override
    public void setParentEps(Node fileNode, BusinessObject newBO)
            throws XMLImporterException, XMLProcessingException {
        super.setParentEps(fileNode, newBO);

        // When the file gives no ParentEPSObjectId, the project is placed under the parent EPS
        // from database access. newBO must be a Project, or the cast fails.
        if (fileNode.getValue("ParentEPSObjectId") == null) {
            try {
                ((Project) newBO).setParentEPSObjectId(context.getDatabaseAccess().getParentEpsObjectId());
            } catch (BusinessObjectException boe) {
                throw new XMLImporterException(boe.getMessage(), boe);
            }
        }
    }

    /**
     * Decides create, keep or update for one node and records the outcome in the mapping registry,
     * the database access registrations, the stat tracker and the writer.
     */
    @Override
    protected void importNode(Node node, NodePair match)
            throws XMLImporterException, XMLProcessingException {
        InternalBOHelper<? extends BusinessObject> boHelper = context.getCurrentHelper();
        ImportOption initialOption = context.getImportParameters()
                .getImportOption(boHelper.getClassName(), context.isProjectSpecific());

        // shouldSkip may lower the configured option for this node. With DO_NOT_IMPORT,
        // prepareProject is skipped, so parentEpsObjectId keeps the value from an earlier node.
        ImportOption importOption = shouldSkip(initialOption, node);

        if (importOption != ImportOption.DO_NOT_IMPORT) {

            prepareProject(importOption, node);
        }

        // A match supplied by the caller is used as given. Otherwise findMatch runs with the Id as
        // it stands after any renaming.
        if (match == null) {
            match = findMatch(importOption, node);
        }

        ObjectId objectId = node.getObjectIdObject(boHelper);
        ObjectId matchedOid = (match == null ? null :
                match.getDbNode().getObjectIdObject(boHelper));
        // resolveImportOption runs after matching and may change the option, so the branches below
        // use its result, not the one from shouldSkip.
        importOption = resolveImportOption(match, importOption, node);

        // A project is created when the option allows import and either nothing matched or
        // CREATE_NEW forces a new project despite a match. For example, a match under
        // UPDATE_EXISTING goes to the update branch, while no match under UPDATE_EXISTING still
        // creates.
        boolean canProcessCreate = importOption != ImportOption.DO_NOT_IMPORT &&
                (matchedOid == null || importOption == ImportOption.CREATE_NEW);

        if (canProcessCreate) {
            //  Project conflict resolution
            //
            ImportNode refNode = new ImportNode(node);
            // If a constraint checker is present and cannot resolve the node's unique constraints,
            // the import stops with an exception. Without a checker, this test is skipped.
            boolean testUniqueConstraint = constraintChecker != null &&
                    !constraintChecker.resolveConstraints(node, refNode, context.getTransactionId());
            if (testUniqueConstraint) {
                String msg = MessageFormat.format(
                        "{0} is not created as unique constraint cannot be resolved.",
                        BusinessObjectLog.describeNode(node, boHelper));
                throw new XMLImporterException(msg);
            }

            // EPS privileges for the cached parent are loaded before the create privilege is
            // tested. Lacking that privilege throws rather than skipping the node.
            if (parentEpsObjectId != null) {
                context.getImportMonitor().loadEpsPrivileges(parentEpsObjectId);

                if (!context.getImportMonitor().hasCreatePrivilege(boHelper, context.isProjectSpecific(),
                        node, context.getDatabaseAccess())) {

                    throw new XMLImporterException("You do not have the privilege to create the project.");
                }

                // When canCreate returns false, the node ends here without stats or registrations.
                if (!canCreate(node, match))
                    return;

                // A template the user picked for this project's ObjectId replaces the node's
                // template. syncFinancialPeriods must run before the field is overwritten, because
                // it reads the current FinancialPeriodTemplateId through resolveTemplateId.
                Map<String, String> userSelectedFinTmplIdMap = context.getUserSelectedFinTmplIds();
                if (null != userSelectedFinTmplIdMap && userSelectedFinTmplIdMap.size() > 0) {
                    String userSelectedTmplId = userSelectedFinTmplIdMap.get(node.getValue("ObjectId"));
                    if (null != userSelectedTmplId) {
                        syncFinancialPeriods(node, userSelectedTmplId);
                        node.setValue("FinancialPeriodTemplateId", userSelectedTmplId);
                    }
                }

                // After the save, the option, the created mapping and the write are recorded. The
                // return skips the match count at the end, even under CREATE_NEW with a match.
                BusinessObject newBo = saveBusinessObject(node, match, matchedOid, importOption, true);
                context.getObjectMappingRegistry().registerImportOption(boHelper.getClassName(), objectId, importOption);
                context.getDatabaseAccess().registerCreated(boHelper.getClassName(), new ImportNode(node), null, objectId);
                boWriter.writeCreated(refNode, newBo);
                return;
            } else {
                throw new XMLImporterException("Not able load project security context as ParentEPSObjectId is not found.");
            }


        } else if (importOption == ImportOption.DO_NOT_IMPORT ||
                importOption == ImportOption.KEEP_EXISTING) {
            // With a match, the database node is registered as kept against the matched id and the
            // file id. With or without a match, the node counts as skipped.
            if (match != null) {
                ImportNode refNode = new ImportNode(match.getDbNode());
                context.getDatabaseAccess().registerKept(boHelper.getClassName(),
                        refNode, matchedOid, objectId);
            }
            context.getStatTracker().updateSkippedStat(boHelper.getClassName(), 1);
            context.getObjectMappingRegistry().registerImportOption(boHelper.getClassName(), objectId, importOption);
        } else if (importOption == ImportOption.UPDATE_EXISTING) {
            // Project privileges are loaded for the matched project before hasUpdatePrivilege is
            // tested. This branch reads match.getDbNode(), so it relies on a match being present.
            context.getImportMonitor().loadProjectPrivileges(matchedOid);

            // Without update privilege, the node is logged and recorded just as KEEP_EXISTING
            // would record it, then returns before the match count.
            if (!context.getImportMonitor().hasUpdatePrivilege(boHelper, context.isProjectSpecific(),
                    node, match.getDbNode(), context.getDatabaseAccess())) {

                String msg = MessageFormat.format(
                        "{0} {1} is not being updated by {2} from xml as security privilege is not assigned.",
                        boHelper.getClassName(), matchedOid, BusinessObjectLog.describeNode(node, boHelper));
                logger.log(Level.WARNING, msg);

                // there were no updates so treat this as keep existing
                ImportNode refNode = new ImportNode(match.getDbNode());
                context.getDatabaseAccess().registerKept(boHelper.getClassName(),
                        refNode, matchedOid, objectId);

                context.getStatTracker().updateSkippedStat(boHelper.getClassName(), 1);

                context.getObjectMappingRegistry().registerImportOption(boHelper.getClassName(), objectId, ImportOption.KEEP_EXISTING);

                return;
            }

            // When canUpdate returns false, the node ends here without registration or stats.
            if (!canUpdate(node, match.getDbNode()))
                return;

            ImportNode refNode = new ImportNode(node);

            Map<String, String> userSelectedFinTmplIdMap = context.getUserSelectedFinTmplIds();
            if (null != userSelectedFinTmplIdMap && userSelectedFinTmplIdMap.size() > 0) {
                String userSelectedTmplId = userSelectedFinTmplIdMap.get(node.getValue("ObjectId"));
                if (null != userSelectedTmplId) {
                    syncFinancialPeriods(node, userSelectedTmplId);
                    node.setValue("FinancialPeriodTemplateId", userSelectedTmplId);
                }
            }

            BusinessObject newBo = saveBusinessObject(node, match, matchedOid, importOption, false);

            // Replace the ObjectId referenced by this node since every reference to this
            // node must be changed to point to the matched object.
            ImportNode dbRefNode = new ImportNode(node);
            dbRefNode.setValue("ObjectId", matchedOid.toString());
            context.getDatabaseAccess().registerUpdated(boHelper.getClassName(), dbRefNode, matchedOid, objectId);

            context.getObjectMappingRegistry().registerImportOption(boHelper.getClassName(), objectId, importOption);

            context.getStatTracker().updateUpdateStat(boHelper.getClassName(), 1);

            boWriter.writeUpdated(refNode, newBo);
        }

        // Counted once for each matched node that reaches this point. The branches that return
        // early are not counted.
        if (matchedOid != null) {
            context.getStatTracker().updateMatchStat(boHelper.getClassName(), 1);
        }
    }

    /**
     * Before the base check, this removes fields the user may not set: summarization and
     * publication priority when their project privileges are missing, and OBSObjectId when a
     * non-superuser has no UserOBS link to the mapped OBS.
     */
    @Override
    public boolean canUpdate(Node fileNode, Node dbNode)
            throws XMLImporterException, XMLProcessingException {
        stripSummarization(fileNode, "was not updated");
        stripPublicationPriority(fileNode);

        // The file's OBS id is mapped to a server id. When no mapping exists, the OBS field is
        // left on the node.
        ObjectId obsId = context.getDatabaseAccess().getMappedObjectId("OBS", ObjectId.fromString(fileNode.getValue("OBSObjectId")));
        try {
            if (!com.pelsavia.integration.util.SecurityHelper.isSuperUser(context.getSession()) && null != obsId && !hasObsAccess(obsId.toString()))
                fileNode.removeField("OBSObjectId");
        } catch (ServerException se) {
            throw new XMLImporterException(se.getMessage(), se);
        } catch (NetworkException ne) {
            throw new XMLImporterException(ne.getMessage(), ne);
        }

        return super.canUpdate(fileNode, dbNode);
    }

    /**
     * Applies the same field stripping as canUpdate, with "was skipped" in the summarization
     * warning, before the base create check.
     */
    @Override
    public boolean canCreate(Node fileNode, NodePair match)
            throws XMLImporterException, XMLProcessingException {
        stripSummarization(fileNode, "was skipped");
        stripPublicationPriority(fileNode);

        ObjectId obsId = context.getDatabaseAccess().getMappedObjectId("OBS", ObjectId.fromString(fileNode.getValue("OBSObjectId")));
        try {
            if (!com.pelsavia.integration.util.SecurityHelper.isSuperUser(context.getSession()) && null != obsId && !hasObsAccess(obsId.toString()))
                fileNode.removeField("OBSObjectId");
        } catch (ServerException se) {
            throw new XMLImporterException(se.getMessage(), se);
        } catch (NetworkException ne) {
            throw new XMLImporterException(ne.getMessage(), ne);
        }

        return super.canCreate(fileNode, match);
    }

    /**
     * Removed only when the field is present and EDIT_PUBLICATION_PRIORITY is missing. A warning
     * is logged each time.
     */
    private void stripPublicationPriority(Node node) {
        if (node.containsField("PublicationPriority")
                && !context.getImportMonitor().hasPrivilege(ProjectPrivilege.EDIT_PUBLICATION_PRIORITY)) {
            node.removeField("PublicationPriority");
            logger.log(Level.WARNING,
                    "Project PublicationPriority field was skipped because of insufficient security privileges.");
        }
    }

    /**
     * partialMessage completes the warning; "was skipped" gives "Project summarization field was
     * skipped because of insufficient security privileges."
     */
    private void stripSummarization(Node node, String partialMessage) {
        if (node.containsField("EnableSummarization")
                && !context.getImportMonitor().hasPrivilege(ProjectPrivilege.SUMMARIZE_PROJECTS)) {
            node.removeField("EnableSummarization");
            logger.log(Level.WARNING,
                    "Project summarization field " + partialMessage +
                            " because of insufficient security privileges.");
        }
    }

    /**
     * The node's financial period template id, or the cached default when the node has none; null
     * when neither is available.
     */
    private String resolveTemplateId(Node node) {
        String templateId = node.getValue("FinancialPeriodTemplateId");
        if (templateId == null && context.getDefaultFinancialPeriodTemplateId() != null) {
            templateId = context.getDefaultFinancialPeriodTemplateId().toString();
        }
        return templateId;
    }

    /**
     * Records with setTemplateSkipped, under the project's ObjectId, whether every file period of
     * the project's template has an equal period in the user-selected template.
     */
    private void syncFinancialPeriods(Node node, String userSelectedTmplId) {
        // The file periods are read from the project's original template, or from the default
        // template when the project has none, and compared with the periods of the template the
        // user selected. With neither template there are no file periods.
        String templateId = resolveTemplateId(node);
        Set<Node> fpFileNodes = (templateId == null) ? null : context.getDatabaseAccess()
                .getChildFileNodes(BOHelperMap.getBOHelper(FinancialPeriodTemplate.class).getClassName(), ObjectId.fromString(templateId));
        BOIterator<FinancialPeriod> fpIterator = null;
        Set<FinancialPeriod> fpDbNodes;
        try {
            String currentProjectId = node.getValue("ObjectId");
            // With no file periods, the template is marked skipped at once and no server periods
            // are loaded.
            if (fpFileNodes == null || fpFileNodes.isEmpty()) {
                context.setTemplateSkipped(currentProjectId, Boolean.TRUE);
                return;
            }
            // The selected template's server periods are collected into a HashSet, so the
            // StartDate order of the load is not kept.
            fpIterator = context.getSession().getEnterpriseLoadManager().
                    loadFinancialPeriods(FinancialPeriod.getAllFields(), "FinancialPeriodTemplateId = " + quoteSql(userSelectedTmplId), "StartDate");
            fpDbNodes = new HashSet<FinancialPeriod>();
            while (fpIterator.hasNext()) {
                FinancialPeriod financialPeriod = fpIterator.next();
                fpDbNodes.add(financialPeriod);
            }
            matchFinancialPeriods(fpFileNodes, fpDbNodes, currentProjectId);
        } catch (Exception e) {
            // A failure here is only logged. The import goes on, and the skipped flag for this
            // project is not set by this call.
            logger.log(Level.WARNING, "Failed to load the financial Periods");
        }
    }

    /**
     * Each file period needs a server period with identical StartDate and EndDate strings. Trace:
     * the file has Jan and Feb and the server has only Jan. Jan is registered as kept, Feb finds
     * no match, the template is marked skipped and the loop stops, but Jan's registration stays.
     * When every period matches, the template is marked not skipped.
     */
    private void matchFinancialPeriods(Set<Node> fpFileNodes, Set<FinancialPeriod> fpDbNodes, String currentProjectId) {
        boolean flag = false;
        try {
            BOHelper<FinancialPeriod> financialPeriodHelper = BOHelperMap.getBOHelper(FinancialPeriod.class);
            for (Node fileNode : fpFileNodes) {
                flag = false;
                String startDate = fileNode.getValue("StartDate");
                String endDate = fileNode.getValue("EndDate");
                for (FinancialPeriod financialPeriod : fpDbNodes) {
                    String sDate = financialPeriodHelper.getValue(financialPeriod, "StartDate");
                    String eDate = financialPeriodHelper.getValue(financialPeriod, "EndDate");
                    if (startDate.equals(sDate) && endDate.equals(eDate)) {
                        flag = true;
                        NodeImpl node = new NodeImpl("FinancialPeriod");
                        // Every field of the matched server period is copied into the new node as
                        // text.
                        for (String fieldName : FinancialPeriod.getAllFields()) {
                            node.setValue(fieldName, financialPeriod.getValue(fieldName).toString());
                        }
                        // Registered as kept with the server FinancialPeriodId and the file
                        // period's ObjectId, so the file period maps to the existing one.
                        context.getDatabaseAccess().registerKept(
                                "FinancialPeriod", new ImportNode(node), ObjectId.fromString(String.valueOf(financialPeriod.getValue(FinancialPeriodDef.FLD_FinancialPeriodId))), ObjectId.fromString(fileNode.getValue("ObjectId")));
                        break;
                    }
                }
                // A miss ends the loop, so flag is true after the loop only when every file period
                // matched.
                if (!flag) {
                    context.setTemplateSkipped(currentProjectId, Boolean.TRUE);
                    break;
                }
            }
            if (flag) {
                context.setTemplateSkipped(currentProjectId, Boolean.FALSE);
            }
        } catch (BusinessObjectException e) {
            logger.log(Level.WARNING, "Failed to load the financial Periods");
        } catch (Exception e1) {
            logger.log(Level.WARNING, e1.getMessage());
        }
    }
}
