/*
 * Decides whether a user may delete, update or create a Projwbs record. It combines two caches:
 * the WBS hierarchy cache, which tells whether a node has WBS data, is a project or EPS, carries
 * an original project id, and gives its status and parent; and the user privilege cache, which
 * answers global and per-node privilege questions by string id. Each public check fetches both
 * caches for the request's database id, classifies the node, and then walks one branch of
 * privilege tests. The checkout, batch-sum and publication-priority helpers throw
 * BoSecurityException rather than returning false, and the batch-sum helper may instead clear that
 * field from the caller's rowset.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.security.BoSecurityException;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Overrides the three permission hooks of ServerDAOImpl for Projwbs records.
 */
public class ProjwbsServerDAO extends ServerDAOImpl<Projwbs> {
    public ProjwbsServerDAO() {
        super();
        // Registers Projwbs as the entity class for the inherited DAO operations.
        setClass(Projwbs.class);
    }

    /**
     * Picks the required privilege by node kind. Nodes with WBS data need privilege 59. Project or
     * EPS nodes without WBS data go through the baseline, template and assignment checks. Any
     * other node needs an unflagged parent and privilege 14 on itself. wbsContextId is not read.
     */
    @Override
    public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException {

        String dbid = req.getDBID();
        ServerWbsHierCache whc = ServerWbsHierCache.getCache(dbid);

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbid);
        ObjectId userId = req.getUserId();
        // parentId is null for a root node, which is what routes the root checks below to global
        // privileges instead of per-node ones.
        ObjectId parentId = whc.getParentObjectId(req, objId);

        String wbsId = objId.toString();
        if (!whc.hasWbsData(wbsId)) {
            if (whc.isProjectOrEps(req, wbsId)) {
                // a root node needs the global privilege
                if (parentId == null) {
                    return upc.userHasGlobalPriv(req, userId.toInteger(), "65");
                }

                boolean canDelete = true;

                // check delete baseline privilege
                if (whc.isProjectWithOriginalId(req, wbsId)) {
                    String sOldProjOrigId = whc.getProjectOriginalId(req, wbsId);
                    // findProjectOrEpsId turns the stored original id into the id of the project
                    // or EPS node it belongs to, which is then parsed into an ObjectId; the
                    // privilege result is returned as is.
                    sOldProjOrigId = whc.findProjectOrEpsId(req, sOldProjOrigId);
                    canDelete = upc.userHasPrivOnWbs(req, userId, ObjectId.fromString(sOldProjOrigId), "7");
                    return canDelete;
                } else {
                    // A template-status node also requires global privilege 158; without it
                    // deletion is denied before any per-node check.
                    if (StrUtil.equalsNullSafe(whc.getStatusCode(wbsId), StatusCode.TEMPLATE.toString())
                            && !upc.userHasGlobalPriv(req, userId.toInteger(), "158")) {
                        return false;
                    }

                    if (!canDelete) return false;
                    // Nodes with WBS assignments need privilege 67 on the parent; otherwise
                    // privilege 65 on either the parent or the node itself is enough.
                    if (SecurityHelper2.hasWbsAssignments(req, objId)) {
                        return canDelete && upc.userHasPrivOnWbs(req, userId, parentId, "67");
                    } else {
                        // && binds tighter than ||, so this reads (canDelete && parent has 65) ||
                        // node has 65.
                        return canDelete && upc.userHasPrivOnWbs(req, userId, parentId, "65")
                                || upc.userHasPrivOnWbs(req, userId, objId, "65");
                    }
                }
            } else {
                // Nodes that are neither WBS-data nor project/EPS nodes are denied when the parent
                // is flagged by isWbsFlagged; otherwise privilege 14 on the node itself decides.
                return !isWbsFlagged(req, whc, parentId) && upc.userHasPrivOnWbs(req, userId, objId, "14");
            }
        } else {
            // a root node needs the global privilege
            if (parentId == null) {
                // Nodes with WBS data are deleted under privilege 59: globally at a root, on the
                // node itself otherwise.
                return upc.userHasGlobalPriv(req, userId.toInteger(), "59");
            } else {
                return upc.userHasPrivOnWbs(req, userId, objId, "59");
            }
        }
    }

    /**
     * Splits nodes three ways: nodes with WBS data (isEps), project or EPS nodes without WBS data
     * (isProject), and all others (summary WBS). Plain denials return false. Baseline,
     * summary-baseline, status-reviewer, checkout, batch-sum and publication-priority violations
     * throw BoSecurityException with a localized message instead.
     */
    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException {

        String dbid = req.getDBID();
        // The transaction is only used to load user names when some status reviewers lack
        // privilege 20.
        PTransaction pTransaction = PTransactionFactory.createPTransaction(req, true, false);
        ServerWbsHierCache whc = ServerWbsHierCache.getCache(dbid);
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbid);

        ObjectId userId = req.getUserId();
        // Exception messages are localized with the request's language, country and variant.
        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);

        //check if it is EPS or Project
        boolean isEps = whc.hasWbsData(objId.toString());
        // isProject is computed only when isEps is false, so at most one of the two is true.
        boolean isProject = !isEps && whc.isProjectOrEps(req, objId.toString());
        boolean canScheduleProject=false;

        if (isEps) {
            // Privilege 23 is passed as the financial and 59 as the non-financial privilege.
            return canUpdateWithFinOrNonFinPrivs(req, "23", "59", userId, objId, rowset, upc);
        } else if (isProject) { //Project
            // A flagged project is denied before any rowset column is read.
            if (isWbsFlagged(req, whc, objId)) return false;

            // check restore baseline or make baseline projwbs
            int colProjectOriginalId = rowset.getColumnIndex(ProjwbsDef.FLD_ProjectOriginalId);
            String sNewProjOrigId = null;
            // getColumnIndex is positive only when the column is present. sNewProjOrigId stays
            // null when the column is absent or holds null or PrmNull.NULL. Any read exception is
            // ignored, leaving the value read so far.
            if (colProjectOriginalId > 0) {
                try {
                    sNewProjOrigId = rowset.getString(ProjwbsDef.FLD_ProjectOriginalId);
                    Object newProjOrigId = rowset.getObject(ProjwbsDef.FLD_ProjectOriginalId);
                    if (newProjOrigId == null || PrmNull.NULL.equals(newProjOrigId)) {
                        sNewProjOrigId = null;
                    }
                } catch (Exception e) {
                }
            }
            // Template-status projects need global privilege 158 before any baseline or field
            // checks.
            if (StrUtil.equalsNullSafe(whc.getStatusCode(objId.toString()), StatusCode.TEMPLATE.toString())) {
                if (!upc.userHasGlobalPriv(req, userId.toInteger(), "158")) {
                    return false;
                }
            }
            // For a node that already has an original id, a present but null ProjectOriginalId
            // column clears it. That is allowed only when the original resolves to nothing or the
            // user has privilege 7 on it, the node is not share-locked, and the user has privilege
            // 64 on the parent; otherwise it throws. A present non-null value falls through to the
            // general checks below.
            if (whc.isProjectWithOriginalId(req, objId.toString())) { // already baseline
                if (colProjectOriginalId > 0) { // may be restore baseline
                    String sOldProjOrigId = whc.getProjectOriginalId(req, objId.toString());
                    if (sNewProjOrigId == null) { // restore baseline
                        String sProjWbsId = whc.findProjectOrEpsId(req, sOldProjOrigId);
                        if ((sProjWbsId == null || upc.userHasPrivOnWbs(req, userId, ObjectId.fromString(sProjWbsId), "7")) &&
                                !SecurityHelper2.isWbsShareLocked(req, ProjwbsDef.PROJWBS_BO_NAME, objId, objId) &&
                                upc.userHasPrivOnWbs(req, userId, whc.getParentObjectId(req, objId), "64")) {
                            return true;
                        } else {
                            throw new BoSecurityException(sl.getFormattedLocalString("err.security.cantrestorebaseline", userId.toString()));
                        }
                    }
                }
            } else { // not a baseline
                // Setting an original id on a plain project requires several things. The target
                // must resolve to a node that is neither itself a baseline nor a WBS-data node.
                // The user needs privilege 7 on that target, and privilege 65 on the parent or on
                // this node.
                if (sNewProjOrigId != null) { // tries to make Project a Baseline
                    String sProjWbsId = whc.findProjectOrEpsId(req, sNewProjOrigId);
                    ObjectId parentWBSId = whc.getParentObjectId(req, objId);
                    if (whc.isProjectWithOriginalId(req, sProjWbsId) ||
                            whc.hasWbsData(sProjWbsId) ||
                            !upc.userHasPrivOnWbs(req, userId, ObjectId.fromString(sProjWbsId), "7") ||
                            !(upc.userHasPrivOnWbs(req, userId, parentWBSId, "65") ||
                                    upc.userHasPrivOnWbs(req, userId, objId, "65"))) {
                        throw new BoSecurityException(sl.getFormattedLocalString("err.security.cantmakebaseline",
                                userId.toString()));
                    }
                }

                // check for summary baseline
                try {
                    // Merely including the summary baseline column requires privilege 142 on the
                    // node, whatever its value.
                    if (rowset.columnExists(ProjwbsDef.FLD_SummaryBaselineProjectId)) {
                        if (!upc.userHasPrivOnWbs(req, userId, objId, "142")) {
                            throw new BoSecurityException(sl.getFormattedLocalString("err.security.cantchangebaseline",
                                    userId.toString()));
                        }
                    }

                    // Verify the users in the status review list have edit privileges
                    if (rowset.columnExists(ProjwbsDef.FLD_StatusReviewerId)) {
                        Object statusReviewerId = rowset.getObject(ProjwbsDef.FLD_StatusReviewerId);
                        if (statusReviewerId != null && !PrmNull.NULL.equals(statusReviewerId)) {
                            String reviewerIds = rowset.getString(ProjwbsDef.FLD_StatusReviewerId);
                            List<String> reviewersWithoutPrivilege = new ArrayList<String>();

                            if (!StrUtil.isEmpty(reviewerIds)) {
                                // The reviewer column holds comma-separated user ids, each checked
                                // for privilege 20 on this node. For example, "12,15" where only
                                // 15 lacks it collects ["15"] and ends in an exception naming that
                                // user.
                                for (String reviewerId : reviewerIds.split(",")) {
                                    if (!upc.userHasPrivOnWbs(req, ObjectId.fromString(reviewerId), objId, "20")) {
                                        reviewersWithoutPrivilege.add(reviewerId);
                                    }
                                }
                            }

                            if (reviewersWithoutPrivilege.size() > 0) {
                                String loadeFields = "UserName,ActualName";
                                // The ids without the privilege feed an IN filter that loads their
                                // user names for the message.
                                String filters = ("UserId in (" + StrUtil.collectionToCSV(reviewersWithoutPrivilege) + ")");

                                User[] users = ServerDAOFactory.getInstance().getDAO(User.class).load(pTransaction, loadeFields, filters);

                                // users don't exist
                                if (users == null) {
                                    String errIds = "< " + StrUtil.collectionToCSV(reviewersWithoutPrivilege) + " >\n<";
                                    throw new BoSecurityException(sl.getFormattedLocalString("err.security.statusReviewersDoesNotExist",
                                            errIds));
                                }

                                // Names are built as "<a>\n<b>\n<" and then cut at the last '<',
                                // giving "<a>\n<b>\n"; an empty array leaves "<", which cuts to
                                // "".
                                String userNameList = "<";
                                for (User u : users) {
                                    String userName = u.getUserName();
                                    userNameList += (userName + ">\n<");
                                }

                                userNameList = userNameList.substring(0, userNameList.lastIndexOf("<"));
                                throw new BoSecurityException(sl.getFormattedLocalString("err.security.cantAssignStatusReviewers",
                                        userNameList));
                            }
                        }
                    }

                } catch (PrmRowSetException prse) {
                    // A rowset read failure is logged and treated as a denial.
                    LogFactory.getLogger(ProjwbsServerDAO.class).error("Failed to determine if user can create Projwbs in " + wbsContextId, prse);
                    return false;
                }
            }

            // Runs for every project update that reaches here, including baseline cases that fell
            // through; each helper throws on failure instead of returning false.
            checkCheckoutPrivilege(req, objId, rowset, upc);
            canScheduleProject = upc.userHasPrivOnWbs(req, userId, objId, "6");
            // With privilege 6, a rowset of exactly two columns, one being the project data date,
            // is accepted without the broader update privileges below.
            if(canScheduleProject && isDataDateOnlyRowset(rowset)){
                return true;
            }
            // Project update is tested with privileges 21 and 4, WBS update with 21 and 14, both
            // on the same node.
            boolean canUpdateProject = canUpdateWithFinOrNonFinPrivs(req, "21", "4", userId, objId, rowset, upc);
            boolean canUpdateWbs = canUpdateWithFinOrNonFinPrivs(req, "21", "14", userId, objId, rowset, upc);
            // Passing "4" makes a missing batch-sum privilege throw rather than clear the field.
            checkBatchSumFlagPrivilege(req, objId, rowset, "4", upc);
            checkPxPublicationPriorityPrivilege(req, objId, rowset, upc);

            // Within this branch isProject is true, so projwbsType is PROJECT and the result is
            // canUpdateProject; canUpdateWbs alone does not grant the update.
            if (canUpdateProject || canUpdateWbs) {
                if (canUpdateProject && canUpdateWbs) {
                    return true;
                } else {
                    ProjwbsType projwbsType = isProject ? ProjwbsType.PROJECT : (isEps ? ProjwbsType.EPS : ProjwbsType.WBS);
                    if(projwbsType == ProjwbsType.PROJECT){
                        return canUpdateProject;
                    }
                    if(projwbsType == ProjwbsType.WBS){
                        return canUpdateWbs;
                    }
                }
            }
            return false;
        } else { // summary WBS
            // Summary WBS nodes repeat the status reviewer check from the project branch, then
            // fall back to the flag test and privileges 21 and 14.
            try {
                 // Verify the users in the status review list have edit privileges
                if (rowset.columnExists(ProjwbsDef.FLD_StatusReviewerId)) {
                    Object statusReviewerId = rowset.getObject(ProjwbsDef.FLD_StatusReviewerId);
                    if (statusReviewerId != null && !PrmNull.NULL.equals(statusReviewerId)) {
                        String reviewerIds = rowset.getString(ProjwbsDef.FLD_StatusReviewerId);
                        List<String> reviewersWithoutPrivilege = new ArrayList<String>();

                        if (!StrUtil.isEmpty(reviewerIds)) {
                            for (String reviewerId : reviewerIds.split(",")) {
                                if (!upc.userHasPrivOnWbs(req, ObjectId.fromString(reviewerId), objId, "20")) {
                                    reviewersWithoutPrivilege.add(reviewerId);
                                }
                            }
                        }

                        if (reviewersWithoutPrivilege.size() > 0) {
                            String loadeFields = "UserName,ActualName";
                            String filters = ("UserId in (" + StrUtil.collectionToCSV(reviewersWithoutPrivilege) + ")");

                            User[] users = ServerDAOFactory.getInstance().getDAO(User.class).load(pTransaction, loadeFields, filters);

                            String userNameList = "<";
                            for (User u : users) {
                                String userName = u.getUserName();
                                userNameList += (userName + ">\n<");
                            }

                            userNameList = userNameList.substring(0, userNameList.lastIndexOf("<"));
                            throw new BoSecurityException(sl.getFormattedLocalString("err.security.cantAssignStatusReviewers",
                                    userNameList));
                        }
                    }
                }
            } catch (PrmRowSetException prse) {
                // As in the project branch, a rowset read failure is logged and denies.
                LogFactory.getLogger(ProjwbsServerDAO.class).error("Failed to determine if user can create Projwbs in " + wbsContextId, prse);
                return false;
            }

            return !isWbsFlagged(req, whc, objId) && canUpdateWithFinOrNonFinPrivs(req, "21", "14", userId, objId, rowset, upc);
        }
    }

    /**
     * True only when the metadata reports exactly two columns and one of them is the project data
     * date; a metadata failure leaves the count at 0 and yields false.
     */
    private boolean isDataDateOnlyRowset(PrmRowSet rowset){
        int columnCount = 0;
        try {
            columnCount = rowset.getMetaData().getColumnCount();
        } catch (Exception e) {
        }
        if(columnCount == 2){
            int colDataDate = rowset.getColumnIndex(ProjwbsDef.FLD_ProjectDataDate);
            if(colDataDate > 0){
                return true;
            }
        }
        return false;
    }

    /**
     * Holding both privileges grants the update and holding neither denies it. With only one, the
     * update is denied if the rowset touches columns tied to the missing one: isInWbsObjectSet for
     * the financial privilege, isInExtraObjectSet for the non-financial one. For example, holding
     * only the non-financial privilege with a rowset in the WBS object set returns false.
     */
    private boolean canUpdateWithFinOrNonFinPrivs(PRequest request, String privIdFin, String privIdNonFin, ObjectId userId, ObjectId objId, PrmRowSet rowset, AbstractUserPrivsCache upc) {
        boolean bHasFinPriv = upc.userHasPrivOnWbs(request, userId, objId, privIdFin);
        boolean bHasNonFinPriv = upc.userHasPrivOnWbs(request, userId, objId, privIdNonFin);
        if (bHasFinPriv && bHasNonFinPriv) {
            return true;
        }
        if (!(bHasFinPriv || bHasNonFinPriv)) {
            return false;
        }
        if (!bHasFinPriv && SecurityHelper2.isInWbsObjectSet(rowset)) return false;
        if (!bHasNonFinPriv && SecurityHelper2.isInExtraObjectSet(rowset)) return false;
        return true;
    }

    /**
     * Throws when the rowset includes the project checkout flag column and the user lacks
     * privilege 50 on objId; with a null request nothing is thrown even when the check fails.
     */
    private void checkCheckoutPrivilege(PRequest req, ObjectId objId, PrmRowSet rowset, ServerUserPrivsCache upc) throws BoSecurityException {

        ObjectId userId = (req == null) ? null : req.getUserId();

        int checkoutStatusId = rowset.getColumnIndex(ProjwbsDef.FLD_ProjectCheckoutFlag);
        if (checkoutStatusId > 0) {
            if (!upc.userHasPrivOnWbs(req, userId, objId, "50")) {
                if (req != null) {
                    Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                    StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                    String msg = sl.getFormattedLocalString("err.security.canteditcheckincheckout", userId.toString());
                    throw new BoSecurityException(msg);
                }
            }
        }
    }

    /**
     * The parentId field of the prmRowSet contains the id of the parent node
     * of the EPS/Project on which this EPS/Project to be created.
     */
    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException {

        String dbid = req.getDBID();
        // A failure reading the type or parent column lands in the PrmRowSetException handler,
        // which logs and denies.
        try {
            ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbid);
            ObjectId userId = req.getUserId();
            ProjwbsType wbsType = ProjwbsType.getProjwbsType(prmRowSet.getString(ProjwbsDef.FLD_ProjwbsType));


            Object objParentId = prmRowSet.getObject(ProjwbsDef.FLD_ParentWbsId);
            if ((objParentId == null || objParentId == PrmNull.NULL) && wbsType == ProjwbsType.EPS) {
                // only a super user may create a root EPS
                return upc.isSuperUser(req, userId.toInteger());
            }

            //Check for the create privilege on the parent
            ObjectId parentId = new ObjectId(prmRowSet.getInt(ProjwbsDef.FLD_ParentWbsId));

            // All later checks target the parent id, read again as an int. Checkout privilege on
            // the parent is required whenever the new row carries the checkout flag column.
            checkCheckoutPrivilege(req, parentId, prmRowSet, upc);

            // An EPS under a parent needs privilege 59 there. A project needs 64 on the parent,
            // plus global 158 for templates. A WBS node needs 14 on an unflagged parent. Other
            // types are denied.
            if (wbsType == ProjwbsType.EPS) {
                return upc.userHasPrivOnWbs(req, userId, parentId, "59");
            } else if (wbsType == ProjwbsType.PROJECT) {
                // check create template privilege
                if (prmRowSet.doesColumnExist(com.pelsavia.bo.schema.def.ProjwbsDef.FLD_StatusCode)) {
                    String statusCode = prmRowSet.getString(ProjwbsDef.FLD_StatusCode);
                    if (StrUtil.equalsNullSafe(statusCode, StatusCode.TEMPLATE.toString())) {
                        if (!upc.userHasGlobalPriv(req, userId.toInteger(), "158")) {
                            return false;
                        }
                    }
                }
                // Here the privilege is 64, so lacking the batch-sum privileges clears the field
                // and creation goes on.
                checkBatchSumFlagPrivilege(req, parentId, prmRowSet, "64", upc);
                checkPxPublicationPriorityPrivilege(req, parentId, prmRowSet, upc);

                return upc.userHasPrivOnWbs(req, userId, parentId, "64");
            } else if (wbsType == ProjwbsType.WBS) {
                ServerWbsHierCache whc = ServerWbsHierCache.getCache(dbid);
                return !isWbsFlagged(req, whc, parentId) && upc.userHasPrivOnWbs(req, userId, parentId, "14");
            } else {
                return false;
            }
        } catch (PrmRowSetException prse) {
            LogFactory.getLogger(ProjwbsServerDAO.class).error("Failed to determine if user can create Projwbs in " + wbsContextId, prse);
            return false;
        }
    }

    /*
    Check if the spreadsheet data has the batch sum flag column and it has value.
    In that case, check if the user has the set batch sum flag privilege.

    @ throws BoSecurityException
    */
    private void checkBatchSumFlagPrivilege(PRequest req, ObjectId objId, PrmRowSet rowset, String privilege, ServerUserPrivsCache upc) throws BoSecurityException {
        // Acts only when the batch sum flag column is present. A null request throws with a
        // default-locale message. Otherwise the user needs both privilege 57 and the given
        // privilege on objId.
        int enableBatchSumFlagId = rowset.getColumnIndex(ProjwbsDef.FLD_ProjectBatchSumFlag);

        if (enableBatchSumFlagId > 0) {
            if (req == null)
            {
                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
                String msg = sl.getFormattedLocalString("err.security.canteditbatchsumflag", (Object[]) null);
                throw new BoSecurityException(msg);
            }
            ObjectId userId = req.getUserId();
            if(!upc.userHasPrivOnWbs(req, userId, objId, "57") ||
                    !upc.userHasPrivOnWbs(req, userId, objId, privilege)){
                // throw only for privilege "4"; otherwise the field is dropped
                if("4".equals(privilege)){
                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                String msg = sl.getFormattedLocalString("err.security.canteditbatchsumflag", userId.toString());
                throw new BoSecurityException(msg);
            } else {
                    // Blanks the column by index in the caller's rowset, which the caller keeps
                    // using afterwards.
                    rowset.clearField(enableBatchSumFlagId);
                }
            }
        }
    }

    /*
    Check if the spreadsheet data has the px publication priority column
    In that case, check if the user has the px publication priority privilege.

    @ throws BoSecurityException
    */
    private void checkPxPublicationPriorityPrivilege(PRequest req, ObjectId objId, PrmRowSet rowset, ServerUserPrivsCache upc) throws BoSecurityException {
        ObjectId userId = (req == null) ? null : req.getUserId();
        // The column's presence alone triggers the check, which requires privilege 166 on objId.
        if (rowset.doesColumnExist(ProjwbsDef.FLD_PxPublicationPriority)) {
            if(!upc.userHasPrivOnWbs(req, userId, objId, "166")){
                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                String msg = sl.getFormattedLocalString("err.security.canteditpxpublicationpriority", userId.toString());
                throw new BoSecurityException(msg);
            }
        }
    }

    /**
     * Delegates to isProjectMspManaged on the cache. A null id, such as a root's missing parent,
     * or a null cache counts as not flagged.
     */
    private boolean isWbsFlagged(PRequest request, AbstractWbsHierCache wbsCache, ObjectId wbsId)
    {
        if(wbsId == null || wbsCache == null) return false;

        return wbsCache.isProjectMspManaged(request, wbsId.toString());
    }
}
