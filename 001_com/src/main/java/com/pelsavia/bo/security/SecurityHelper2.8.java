package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import com.pelsavia.infr.log.LogFactory;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SecurityHelper2
{
    private static final Pattern orderByPattern = Pattern.compile("order\\s*by\\s[^']*('[^']*'[^']*)*$", Pattern.CASE_INSENSITIVE);

    static Set<String> identifierSet;

    static final Set<String> activityBoNames;

    static final Set<String> activityBoNames2;

    static final Set<String> activityWbsBoNames;

    static final Set<String> activityCodeBoNames;

    // 0 = not yet read, 1 = security enabled, -1 = security disabled
    private static int lockCheckCount;

    public static boolean isSecurityEnabled()
    {
        // The setting is read once and cached for the life of the class; later changes to
        // Security.Disabled are not seen. The field is not volatile, so two threads may both read
        // the setting, which is harmless because they store the same value.
        if (lockCheckCount == 0)
        {
            lockCheckCount = (! SystemFacadeFactory.getSystemFacade().getBooleanSetting("Security.Disabled",
                    false)) ? 1 : -1;
        }

        return lockCheckCount == 1;
    }

    /**
     * If user lacks global privilege "106", returns a filter that excludes records
     * marked as SecureCodeFlag = 'Y'.
     * @param req used to get db id, user id
     * @param filter the filter to add to
     * @return If user has the privilege, then filter is unchanged.  Else the condition
     * "SecureCodeFlag <> 'Y'" is combined with the filter.
     */
    public static String applySecureCodeFilter(PRequest req,
                                               String filter)
    {
        AbstractUserPrivsCache spc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

        boolean canDisplaySecureCodes = spc.userHasGlobalPriv(req, req.getUserId().toInteger(),
                "106");

        if (! canDisplaySecureCodes)
            filter = combineConditionWithFilter("SecureCodeFlag <> 'Y'", filter);

        return filter;
    }



    /**
     * Restricts a resource query to what the user may see. filterType null uses only the user's
     * resources, RSRC_FILTER_PROJECT_RSRC_OR_USER_RSRC ORs them with projectResourceFilter,
     * RSRC_FILTER_PROJECT_RSRC_ONLY uses only projectResourceFilter, and any other type leaves the
     * filter unchanged.
     */
    public static String buildResourceSecurityFilter(PRequest req,
                                              Integer filterType,
                                              String filter,
                                              String projectResourceFilter,
                                              boolean bUseRcrcTablePrefix)
    {
        String dbId = getDbId(req);
        Integer userId = req.getUserId().toInteger();
        AbstractUserPrivsCache pc = ServerUserPrivsCache.getServerUserPrivsCache(dbId);
        Collection<String> resourceRootNodes = pc.getRootResourceNodes(req, userId);

        // A condition is built when the user has resource root nodes or a project resource filter
        // is supplied; otherwise the filter is replaced by one that returns no rows.
        if ((resourceRootNodes != null && !resourceRootNodes.isEmpty())
                || (projectResourceFilter != null && projectResourceFilter.length() != 0)) {
            String securityCondition = "";
            String projResFilter = projectResourceFilter;
            if (filterType == null) {
                // All Resources
                if (resourceRootNodes.contains("ALL_RESOURCE_NODES")) {
                    return filter;   // User can see all resources.
                }
                securityCondition = buildUserResourceClause(req, bUseRcrcTablePrefix);
            }
            else if (PRequestOptionItem.RSRC_FILTER_PROJECT_RSRC_OR_USER_RSRC.equals(filterType)) { // Show combination
                                                                                                    // of filtered
                                                                                                    // and user
                                                                                                    // resources
                if (resourceRootNodes.contains("ALL_RESOURCE_NODES")) {
                    return filter;   // User can see all resources.
                }
                // Union of the user's resources and the filtered project resources
                String rsrcFilter = "";
                if (!resourceRootNodes.isEmpty()) {
                    rsrcFilter = buildUserResourceClause(req, bUseRcrcTablePrefix);
                }
                StringBuilder sbFilter = new StringBuilder();
                sbFilter.append('(');
                if (rsrcFilter.length() > 0) {
                    sbFilter.append(rsrcFilter);
                }
                // sbFilter already holds "(" so a length above 1 means the user clause was added;
                // the OR is only placed between two non-empty parts.
                if (sbFilter.length() > 1 && projResFilter.length() > 0) {
                    sbFilter.append(" OR ");
                }
                if (projResFilter.length() > 0) {
                    sbFilter.append(projResFilter);
                }

                sbFilter.append(')');
                // A length of 2 or less means only "()" was written, which would be invalid SQL,
                // so no condition is added.
                securityCondition = (sbFilter.length() > 2) ? sbFilter.toString() : "";
            }
            else if (PRequestOptionItem.RSRC_FILTER_PROJECT_RSRC_ONLY.equals(filterType)) {
                // Send resources assigned to the filtered project and/or WBS
                securityCondition = projResFilter;
            }
            else {  // Any other filter type adds no security condition
                securityCondition = "";
            }

            if (securityCondition.length() == 0) {
                return filter;
            }
            return combineConditionWithFilter(securityCondition, filter);
        }

        // No resource access and no project resource filter: the filter returns no records
        if (req.getRequestOptions() == null)
            return "1=2";

        StringBuffer sql = new StringBuffer(128);
        String orderBy = "";
        // The regex finds a trailing ORDER BY whose remaining text has balanced single quotes, so
        // an "order by" inside a string literal is not split off. Matching runs on a lowercased
        // copy; the index is the same in the original because lowercasing here keeps length for
        // ASCII text.
        Matcher orderByMatcher = orderByPattern.matcher(filter.toLowerCase());
        int iOrderBy = orderByMatcher.find() ? orderByMatcher.start() : -1;
        if (iOrderBy != -1)
        {
            orderBy = filter.substring(iOrderBy);
            filter = filter.substring(0, iOrderBy);
        }

        // The ORDER BY must stay outside the parenthesised WHERE part, otherwise "(1=2) and (x
        // order by y)" would be invalid SQL.
        if (filter.trim().length() > 0)
        {
            sql.append("((1=2) and ("); // Preexisting filter enclosed in parenthesis in WHERE clause
            sql.append(filter);
            sql.append(")) ");
        }
        else
        {   // There is no preexisting WHERE filter
            sql.append("(1=2)"); // '1=2' returns no records
        }
        sql.append(orderBy);
        return sql.toString();
    }

    /**
     * Maps project id to the display name of the user holding an exclusive lock (access_level 2)
     * from another session. Errors are logged and yield an empty or partial map; a project listed
     * twice keeps the last name read.
     */
    public static Map<String, String> getExclusiveProjectUsers(PRequest req)
    {
        Map<String, String> exclusiveInfo = new HashMap<>();
        LDBEngine engine = null;
        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));

            engine.leaseConnection(true);

            // Without a session id no query runs and the map stays empty.
            if (req.getUSessionId() != null)
            {
                String sql = "select projshar.proj_id,users.actual_name"
                    + " from projshar,usession,users"
                    + " where projshar.access_level = 2"
                    + " AND projshar.session_id <>  ?"
                    + " AND projshar.session_id = usession.session_id"
                    + " and usession.user_id = users.user_id";

                PrmRowSet prs = engine.executeSelect(sql, new PrmBindParam[]{
                        new PrmBindParam(Types.INTEGER, Integer.valueOf(req.getUSessionId().getPrimaryKeyValue()))});

                prs.beforeFirst();
                while(prs.next())
                {
                    exclusiveInfo.put(prs.getString(1), prs.getString(2));
                }

                prs.close();
            }
        }
        catch (Exception e)
        {
            LogFactory.getLogger(SecurityHelper2.class).error("Failed to retrieve exlusive project user info", e);
        }
        finally
        {
            try
            {
                if (engine != null)
                    engine.releaseConnection();
            }
            catch (PhoenixException e)
            {
                // suppress exception
            }
        }
        return exclusiveInfo;
    }

    /**
     * With includeCurrentSession false and a known session, the caller's own exclusive locks are
     * left out; otherwise all exclusive locks are listed. Errors are logged and return what was
     * collected so far.
     */
    public static List<String> getExclusivelyLockedProjectIds(PRequest req, boolean includeCurrentSession)
    {
        List<String> exLockedProjIds = new ArrayList<>();

        LDBEngine engine = null;
        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(true);

            PrmRowSet prm = null;
            String sql;

            if (req.getUSessionId() != null && !includeCurrentSession)
            {
                sql = "select projshar.proj_id from projshar where projshar.access_level = 2 AND projshar.session_id <>  ?";

                prm = engine.executeSelect(sql, new PrmBindParam[]{
                        new PrmBindParam(Types.INTEGER, Integer.valueOf(req.getUSessionId().getPrimaryKeyValue()))});
            }
            else
            {
                sql = "select projshar.proj_id from projshar where projshar.access_level=2 ";
                prm = engine.executeSelect(sql);
            }

            prm.beforeFirst();
            while(prm.next())
            {
                String s = prm.getString(1);
                exLockedProjIds.add(s);
            }

            prm.close();

        }
        catch (Exception e)
        {
            LogFactory.getLogger(SecurityHelper2.class).error(e.getMessage(), e);
        }
        finally
        {
            try
            {
                if (engine != null)
                    engine.releaseConnection();
            }
            catch (PhoenixException e)
            {
                // suppress exception
            }
        }
        return exLockedProjIds;
    }

    public static List<String> getSharedLockedProjectIds(PRequest req)
    {
        List<String> lockedSharedProjectIds = new ArrayList<>();

        LDBEngine engine = null;
        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(true);

            PrmRowSet prm = null;
            String sql;

            // Thrown inside the try, so it is logged and an empty list is returned rather than
            // propagated.
            if (req.getUSessionId() == null) {
                throw new PhoenixException("USessionId cannot be null on PRequest");
            }

            // SQL AND binds tighter than OR, so the session exclusion applies only to access_level
            // 1 rows; access_level 2 rows from every session, including the current one, are
            // returned.
            sql = "select projshar.proj_id from projshar where projshar.access_level = 2 || projshar.access_level = 1"
                    + " AND projshar.session_id <>  ?";

            prm = engine.executeSelect(sql, new PrmBindParam[]{
                    new PrmBindParam(Types.INTEGER, Integer.valueOf(req.getUSessionId().getPrimaryKeyValue()))});

            prm.beforeFirst();
            while (prm.next())
            {
                lockedSharedProjectIds.add(prm.getString(1));
            }

            prm.close();
        }
        catch (Exception e) {
            LogFactory.getLogger(SecurityHelper2.class).error(e.getMessage(), e);
        }
        finally
        {
            try
            {
                if (engine != null)
                    engine.releaseConnection();
            }
            catch (PhoenixException e)
            {
                // suppress exception
            }
        }

        return lockedSharedProjectIds;
    }

    /**
     * sSql must return a "UserId" column. Only the last row decides the result: a null UserId
     * marks a global portfolio that needs sSecurityPrivledge, otherwise the owner must be sUserId.
     * No rows, a non-numeric sUserId, or any error gives false.
     */
    public static boolean canModifyPortfolio(PRequest req, String sUserId, String sSql, PrmBindParam[] params, String sSecurityPrivledge)
    {
        boolean bHavePrivledge = false;
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(getDbId(req));

        try {
            Integer userId = Integer.valueOf(sUserId);

            // This engine never leases or releases a connection here, unlike the other query
            // methods.
            LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            PrmRowSet rs = engine.executeSelect(sSql, params);

            rs.beforeFirst();

            while (rs.next()) {
                String sPortfolioUserId = rs.getString("UserId");
                if (sPortfolioUserId == null) // if portfolio is global, security check if allowed to modify
                    bHavePrivledge = upc.userHasGlobalPriv(req, userId, sSecurityPrivledge);
                else
                    bHavePrivledge = sUserId.equals(sPortfolioUserId);
            }

            rs.close();
            return bHavePrivledge;
        }
        catch (SQLException sqe)
        {
            LogFactory.getLogger(SecurityHelper2.class).error("SecurityHelper.canModifyPortfolio:  " + sqe.getMessage(), sqe);
        }
        catch (Exception e)
        {
            LogFactory.getLogger(SecurityHelper2.class).error(e.getMessage(), e);
        }
        return false;
    }

    /**
     * Returns true if any column is of logical type 4002 or 4014. UDF columns take their type from
     * the row-set metadata, other columns from the business object definition. Any failure is
     * rethrown wrapped in PhoenixException.
     */
    private static boolean hasLargeTextColumn(String objName, PrmRowSet prmRowSet) throws PhoenixException
    {
        if (prmRowSet == null)
            return false;

        try
        {
            PrmRowSetMetaData prsmd = (PrmRowSetMetaData)prmRowSet.getMetaData();

            for (int column = 1; column <= prsmd.getColumnCount(); ++column)
            {
                // Starts at 4000 so a column is not treated as large text unless a type is
                // actually found.
                int fieldType = 4000;

                if (prsmd.getColumnIsUDF(column))
                {
                    fieldType = prsmd.getColumnLogicalType(column);
                }
                else
                {
                    String fieldName = prsmd.getColumnName(column);

                    BusinessObjectDef boDef = BODefFactory.getBODef(objName);

                    fieldType = boDef.safeGetFieldType(fieldName);
                }
                if ((fieldType == 4002) ||
                        (fieldType == 4014))
                    return true;
            }
        }
        catch (Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }

        return false;
    }

    /**
     * Objects not listed below, such as unknown names or a null definition, may be updated by
     * default. WBS-scoped objects require a context WBS id and throw BoSecurityException without
     * one.
     */
    private static boolean canUpdateObject(PRequest req, ObjectId userId, String objName, ObjectId wbsContextId) throws PhoenixException
    {
        boolean canUpdate = true;
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(getDbId(req));

        BusinessObjectDef boDef = BODefFactory.getBODef(objName);

        // Aliased definitions are resolved to their original so the identity comparisons below
        // match.
        if (boDef != null)
            boDef = boDef.getOriginalBODef();

        if (((boDef == RiskDef.RISK_DEF) ||
                (boDef == RiskMitigationDef.RISKMITIGATION_DEF) ||
                (boDef == ActivityDef.ACTIVITY_DEF) ||
                (boDef == AssignmentDef.ASSIGNMENT_DEF) ||
                (boDef == ActivityStepDef.ACTIVITYSTEP_DEF) ||
                (boDef == ActivityExpenseDef.ACTIVITYEXPENSE_DEF) ||
                (boDef == ProjwbsDef.PROJWBS_DEF) ||
                (boDef == ProjectIssueDef.PROJECTISSUE_DEF) ||
                (boDef == ProjectFundingDef.PROJECTFUNDING_DEF) ||
                (boDef == BudgetChangeLogDef.BUDGETCHANGELOG_DEF) ||
                (boDef == WPDocumentDef.WPDOCUMENT_DEF) ||
                (boDef == ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF) ||
                (boDef == AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF)))
        {

            if (wbsContextId == null)
            {
                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                String msg = sl.getLocalString("err.security.ContextWbsIdIsNull");
                throw new BoSecurityException(msg);
            }

            if (boDef == ActivityDef.ACTIVITY_DEF)
            {
                // Activities, assignments and steps need privilege 21 or 12, plus 20; expenses
                // need 21 or 12, plus 17.
                canUpdate = ((upc.userHasPrivOnWbs(req, userId, wbsContextId, "21")) ||
                        (upc.userHasPrivOnWbs(req, userId, wbsContextId, "12")));

                canUpdate = canUpdate && (upc.userHasPrivOnWbs(req, userId, wbsContextId, "20"));
            }
            else if (boDef == AssignmentDef.ASSIGNMENT_DEF)
            {
                canUpdate = ((upc.userHasPrivOnWbs(req, userId, wbsContextId, "21")) ||
                        (upc.userHasPrivOnWbs(req, userId, wbsContextId, "12")));

                canUpdate = canUpdate && ((upc.userHasPrivOnWbs(req, userId, wbsContextId, "20")));
            }
            else if (boDef == ActivityStepDef.ACTIVITYSTEP_DEF)
            {
                canUpdate = ((upc.userHasPrivOnWbs(req, userId, wbsContextId, "21")) ||
                        (upc.userHasPrivOnWbs(req, userId, wbsContextId, "12")));

                canUpdate = canUpdate && (upc.userHasPrivOnWbs(req, userId, wbsContextId, "20"));
            }
            else if (boDef == ActivityExpenseDef.ACTIVITYEXPENSE_DEF)
            {
                canUpdate = ((upc.userHasPrivOnWbs(req, userId, wbsContextId, "21")) ||
                        (upc.userHasPrivOnWbs(req, userId, wbsContextId, "12")));

                canUpdate = canUpdate && (upc.userHasPrivOnWbs(req, userId, wbsContextId, "17"));
            }
            else if ((boDef == ProjwbsDef.PROJWBS_DEF) ||
                    (boDef == ProjectFundingDef.PROJECTFUNDING_DEF))
            {
                AbstractWbsHierCache whc = ServerWbsHierCache.getCache(getDbId(req));

                // Which privilege applies depends on whether the context id has WBS data in the
                // hierarchy cache: 23 if it has, 21 if not.
                if (whc.hasWbsData(wbsContextId.toString()))
                    canUpdate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "23");
                else
                    canUpdate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "21");
            }
            else
            {
                canUpdate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "21");
            }


        }
        else if ((boDef == ResourceDef.RESOURCE_DEF) ||
                (boDef == RoleRateDef.ROLERATE_DEF))
        {
            canUpdate = upc.userHasGlobalPriv(req, userId.toInteger(), "62");
        }
        else if (boDef == ResourceRateDef.RESOURCERATE_DEF)
        {
            canUpdate = ((upc.userHasGlobalPriv(req, userId.toInteger(), "26")) ||
                    (upc.userHasGlobalPriv(req, userId.toInteger(), "62")));
        }

        return canUpdate;
    }

    /**
     * New Projwbs rows are checked by their own ProjwbsType: EPS nodes need privilege 23, others
     * 21. A failure to read that column denies creation. All other objects follow the update
     * rules.
     */
    private static boolean canCreateObject(PRequest req, ObjectId userId, String objName, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
    {
        if ("Projwbs".equalsIgnoreCase(objName)) {
            if (wbsContextId == null) {
                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                String msg = sl.getLocalString("err.security.ContextWbsIdIsNull");
                throw new BoSecurityException(msg);
            }

            boolean canCreate = true;
            AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(getDbId(req));

            try {
                ProjwbsType wbsType = ProjwbsType.getProjwbsType(rowset.getString("ProjwbsType"));

                if (wbsType == ProjwbsType.EPS)
                    canCreate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "23");
                else
                    canCreate = upc.userHasPrivOnWbs(req, userId, wbsContextId, "21");

                return canCreate;
            }
            catch(PrmRowSetException e) {
                LogFactory.getLogger(SecurityHelper2.class).error(e.getMessage(), e);
                return false;
            }
        }

        return canUpdateObject(req, userId, objName, wbsContextId);
    }

    private static boolean hasProficiencyColumns(String objName, PrmRowSet prmRowSet) throws PhoenixException
    {
        try
        {
            BusinessObjectDef boDef = BODefFactory.getBODef(objName);

            if (boDef != null)
                boDef = boDef.getOriginalBODef();

            // A column index above 0 means the proficiency or skill-level field is present in the
            // row set.
            if (boDef == AssignmentDef.ASSIGNMENT_DEF)
                return prmRowSet.getColumnIndex(AssignmentDef.FLD_AssignmentProficiency) > 0 ||
                        prmRowSet.getColumnIndex(AssignmentDef.FLD_AssignmentProficiencyInt) > 0;

            if (boDef == ResourceRoleDef.RESOURCEROLE_DEF)
                return prmRowSet.getColumnIndex(ResourceRoleDef.FLD_SkillLevel) > 0 ||
                        prmRowSet.getColumnIndex(ResourceRoleDef.FLD_SkillLevelEnum) > 0;

            return false;
        }
        catch (Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    private static boolean canManageResourceRates(PRequest req, ObjectId userId)
    {
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(getDbId(req));

        return upc.userHasGlobalPriv(req, userId.toInteger(), "108");
    }

    /**
     * This method builds up a resource clause for a project IN list.
     *
     *  @param currentProjectIds an integer list of ids for which the resources assignments are pulled
     *  @param bUseRcrcTablePrefix whether to filter on rsrc.rsrc_id instead of ResourceId
     *  @return An SQL clause that restricts resources to those referenced by the given projects
     **/
    public static String buildProjectResourceClause(int[] currentProjectIds, boolean bUseRcrcTablePrefix)
    {
        if (currentProjectIds == null) {
            return "";
        }

        StringBuilder projIds = new StringBuilder();

        for (int i = 0; i < currentProjectIds.length; ++i)
        {
            if (i > 0)
                projIds.append(',');

            projIds.append(currentProjectIds[i]);
        }

        String sInClause = " in (" + projIds.toString() + ")";

        StringBuilder sb = new StringBuilder();

        if (bUseRcrcTablePrefix)
        {
            sb.append("(rsrc.rsrc_id in( ");
        }
        else
        {
            sb.append("(ResourceId in( ");
        }

        // Resources are gathered from assignments, activities, projects, issues, documents, risks,
        // risk mitigations and WBS resources; UNION also removes duplicates.
        sb.append("(select tr.rsrc_id from taskrsrc tr, task t where tr.task_id=t.task_id and t.proj_id ");
        sb.append(sInClause);
        sb.append(')'); // end select assignment resources clause
        sb.append(" union ");

        sb.append("(select rsrc_id from task where task.proj_id");
        sb.append(sInClause);
        sb.append(')'); // end select task resources clause
        sb.append(" union ");

        sb.append("(select rsrc_id from project where project.proj_id");
        sb.append(sInClause);
        sb.append(')'); // end select project resources clause
        sb.append(" union ");

        sb.append("(select rsrc_id from projissu where projissu.proj_id");
        sb.append(sInClause);
        sb.append(')'); // end select projissu resources clause
        sb.append(" union ");

        sb.append("(select rsrc_id from document where document.proj_id");
        sb.append(sInClause);
        sb.append(')'); // end select document resources clause
        sb.append(" union ");

        sb.append("(select rsrc_id from risk where risk.proj_id");
        sb.append(sInClause);
        sb.append(')');
        sb.append(" union ");

        sb.append("(select rsrc_id from riskmit where riskmit.proj_id");
        sb.append(sInClause);
        sb.append(')');
        sb.append(" union ");

        sb.append("(select rsrc_id from wbsrsrc where wbsrsrc.proj_id");
        sb.append(sInClause);
        sb.append(')');

        sb.append("))");

        return sb.toString();
    }

}
