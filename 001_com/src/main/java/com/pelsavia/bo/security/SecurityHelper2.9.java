package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.sql.BinaryExpression;
import com.pelsavia.bo.base.util.sql.ComparisonExpression;
import com.pelsavia.bo.base.util.sql.DeterminismStatus;
import com.pelsavia.bo.base.util.sql.Expression;
import com.pelsavia.bo.base.util.sql.ExpressionWithClauses;
import com.pelsavia.bo.base.util.sql.IdentifierExpression;
import com.pelsavia.bo.base.util.sql.InListExpression;
import com.pelsavia.bo.base.util.sql.LiteralExpression;
import com.pelsavia.bo.base.util.sql.RecursiveInExpression;
import com.pelsavia.bo.base.util.sql.SqlLexer;
import com.pelsavia.bo.base.util.sql.SqlParser;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskImpactDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.bo.schema.server.RiskMitigation;
import com.pelsavia.bo.schema.server.RiskResponsePlan;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 * Security enforcement code.
 *
 *
 */
public class SecurityHelper2 {

    /* Regular expressions to dissect a filter expression. */

    /** Regular expression for an order by clause. */
    private static final Pattern orderByPattern = Pattern.compile(
            "order\\s*by\\s[^\']*(\'[^\']*\'[^\']*)*$", Pattern.CASE_INSENSITIVE);

    /** Regular expression for a group by clause. */
    private static final Pattern groupByPattern = Pattern.compile(
        "group\\s+by\\s[^\']*(\'[^\']*\'[^\']*)*$", Pattern.CASE_INSENSITIVE);

    /** Regular expression for a connect by clause. */
    private static final Pattern connectByPattern = Pattern.compile(
        "connect\\s+by\\s[^\']*(\'[^\']*\'[^\']*)*$", Pattern.CASE_INSENSITIVE);

    /* END Regular expressions to dissect a filter expression. */

    static Set<String> identifierSet;
    static final Set<String> activityBoNames;
    static final Set<String> activityBoNames2;
    static final Set<String> activityBoNames3;
    static final Set<String> activityStepBoNames;
    static final Set<String> activityWbsBoNames;
    static final Set<String> activityPeriodBoNames;
    static final Set<String> clauseSet;
    static final Set<String> aliasSet;

    /**
     * Builds a clause restricting resources to those referenced by the
     * projects shared in the given session.
     */
    public static String buildProjectResourceClause(Integer usessionId,
                                                    boolean bUseRcrcTablePrefix) {
        // usessionId is appended as text, so a null id throws here.
        String sEqualsClause = " = " +
            "projshar.proj_id and projshar.session_id = " + usessionId.toString();
        
        StringBuilder sb = new StringBuilder();
        if (bUseRcrcTablePrefix) {
            sb.append("(rsrc.rsrc_id in( ");
        } else {
            sb.append("(ResourceId in( ");
        }
        
        // The resource ids come from eight sources tied to the shared projects, joined with union,
        // which also removes duplicates.
        sb.append("(select tr.rsrc_id from taskrsrc tr, task t, projshar where tr.task_id=t.task_id and t.proj_id ")
          .append(sEqualsClause)
          .append(')')
          .append(" union ")
          .append("(select rsrc_id from task, projshar where task.proj_id")
          .append(sEqualsClause)
          .append(')')
          .append(" union ")
          .append("(select rsrc_id from project, projshar where project.proj_id")
          .append(sEqualsClause)
          .append(')')
          .append(" union ")
          .append("(select rsrc_id from projissu, projshar where projissu.proj_id")
          .append(sEqualsClause)
          .append(')')
          .append(" union ")
          .append("(select rsrc_id from document, projshar where document.proj_id")
          .append(sEqualsClause)
          .append(')')
          .append(" union ")
          .append("(select rsrc_id from risk, projshar where risk.proj_id")
          .append(sEqualsClause)
          .append(')')
          .append(" union ")
          .append("(select rsrc_id from riskmit, projshar where riskmit.proj_id")
          .append(sEqualsClause)
          .append(')')
          .append(" union ")
          .append("(select rsrc_id from wbsrsrc, projshar where wbsrsrc.proj_id")
          .append(sEqualsClause)
          .append(')')
          .append("))");            
        
        return sb.toString();
    }

    /**
     * Returns server sql (to be appended to a select query) limiting
     * resources to those in the sessions of the request's user.
     *
     * @param req the request whose user is used
     * @param bUseRcrcTablePrefix whether to qualify the column with "rsrc."
     * @return the resource clause
     */
    public static String buildUserResourceClause(PRequest req,
                                                 boolean bUseRcrcTablePrefix) {
        String userId = req.getUserId().toString();
        boolean bInClause = true;

        // The clause is always built in the IN form for the request's user.
        return buildSessionResourceClause(userId,
                                          bInClause,
                                          bUseRcrcTablePrefix);
    }

    public static String buildSessionResourceClause(String userId,
                                                    boolean bInClause) {
        // This overload never adds the "rsrc." qualifier.
        return buildSessionResourceClause(userId,
                                          bInClause,
                                          false);
    }

    public static String buildSessionResourceClause(String userId,
                                                    boolean bInClause,
                                                    boolean bUseRcrcTablePrefix) {
        StringBuilder sb = new StringBuilder();
        // The rsrc prefix is needed when the outer query joins rsrc under that alias.
        sb.append(bUseRcrcTablePrefix
                          ? "rsrc.rsrc_id"
                          : "rsrc_id");
        // " IN" has no trailing space because the subquery's opening parenthesis follows at once.
        // " NOT IN " works the same way.
        sb.append(bInClause
                          ? " IN"
                          : " NOT IN ");
        sb.append("(SELECT pk_id FROM upklist l, usession s WHERE l.context_id = ")
          .append(888)
          .append(" AND s.user_id = ")
          .append(userId)
          .append(" AND l.session_id = s.session_id AND s.db_engine_type in (")
          // processes usessions of all well-known/whitelisted types:
          .append("'WU','TS','WEB_PM','WEB_RM','PM','INT_API','WS'")
          .append("))");

        return sb.toString();
    }

    /**
     * Enforce project and wbs row privilege by merging
     * the caller filter with ours.
     *
     * @param condition the security condition
     * @param filter the caller filter
     * @return the combined filter
     */
    public static String combineConditionWithFilter(String condition,
                                                    String filter) {
        // A null or empty filter yields the security condition alone.
        if ((filter != null) && !"".equals(filter)) {
            filter = filter.trim();

            String lowerFilter = filter.toLowerCase();

            /* Find order by and group by position. */
            Matcher orderByMatcher = orderByPattern.matcher(lowerFilter);
            // When there is no order by clause, its index is set to the filter length, so the min
            // below picks whichever clause comes first.
            int orderByIndex = orderByMatcher.find() ? orderByMatcher.start() : -1;
            if (orderByIndex == -1) {
                orderByIndex = lowerFilter.length();
            }

            Matcher groupByMatcher = groupByPattern.matcher(lowerFilter);
            int groupByIndex = groupByMatcher.find() ? groupByMatcher.start() : -1;
            if (groupByIndex == -1) {
                groupByIndex = lowerFilter.length();
            }

            Matcher connectByMatcher = connectByPattern.matcher(lowerFilter);
            int connectByIndex = connectByMatcher.find() ? connectByMatcher.start() : -1;

            if (connectByIndex != -1) {
                // For a connect by query the condition goes right after the first "where" that
                // follows the last "start with". If "start with" is absent, lastIndexOf gives -1
                // and the search for "where" starts at the beginning.
                int startWithIndex = lowerFilter.lastIndexOf("start with");
                int startWithWhereIndex = lowerFilter.indexOf("where", startWithIndex);

                if (startWithWhereIndex != -1) {
                    // This skips "where" and one following character. For "start with where x=1"
                    // the condition is inserted before "x=1" and joined with " AND ".
                    int whereIndex = startWithWhereIndex + "where".length() + 1;
                    return filter.substring(0, whereIndex) + condition
                        + " AND " + filter.substring(whereIndex);
                } else {
                    return condition + " AND " + filter;
                }
            }

            int firstIndex = (orderByIndex < groupByIndex) ? orderByIndex : groupByIndex;

            // When the filter starts with order by or group by, the condition is prefixed with no
            // separator. For example, condition "c " and filter "order by x" give "c order by x".
            if (firstIndex == 0)
                return condition + filter;

            if (firstIndex == lowerFilter.length()) {
                return condition + " AND ( " +
                    filter + " )";
            } else {
                // The caller's predicate is bracketed so that an OR inside it cannot escape the
                // AND. For example, "a=1 or b=2 order by x" becomes "cond AND ( a=1 or b=2  )
                // order by x".
                return condition + " AND ( " +
                    filter.substring(0, firstIndex) + " ) " +
                    filter.substring(firstIndex, filter.length());
            }
        }

        return condition;
    }

    /**
     * Check security on the baseline table.
     *
     * @throws BoSecurityException
     */
    public static void checkBaselineSecurity(
        PRequest request,
        PrmRowSet    projectrs,
        String action
    ) throws BusinessRuleException {
        AbstractUserPrivsCache upc = ServerUserPrivsCache
            .getServerUserPrivsCache(request.getDBID());

        String wbsId = null;

        try {
            // A missing rowset column or a failed read becomes a BusinessRuleException. A null
            // value throws from toString.
            wbsId = projectrs
                .getObject(ProjwbsDef.FLD_WbsId).toString();
        } catch (PrmRowSetException e) {
            throw new BusinessRuleException(
                "Inadequate information to determine security privilege on baselines.", e);
        }

        // The privilege is checked on the project's wbs node. If the user lacks it,
        // BoSecurityException names the user and the action.
        boolean hasPrivilege = upc.userHasPrivOnProject(
            request,
            request.getUserId().toInteger(),
            wbsId,
            "7"
        );

        if (!hasPrivilege) {
            throw new BoSecurityException(
                "User " + request.getUserId() + " does not have the security " +
                "privilege to " + action + " baseline.");
        }
    }

    /**
     * Checks for objects shared with other users or checked out.
     *
     * @param req
     * @param objName  business object name of the objects
     * @param prmRowSet object rowset
     * @return true if objects are shared or checked out
     */
    public static boolean hasSharedOrCheckedOutObjects(PRequest req, String objName, PrmRowSet prmRowSet)
      throws PhoenixException
    {
        Collection<ObjectId> asIds = null;
        // Create the where clause
        String key = null;
        String table = null;

        // Map the object id's to their checkout flags
        Map<ObjectId, String> map = mapObjectIdsToCheckoutFlags(objName, prmRowSet);
        // The keys of the id map, one per row with only the first part of a multi-part key, are
        // the ids every check below matches against.
        asIds = map.keySet();

        // 1. Whether the wbs of the objects belongs to a shared project.
        if (existsInOtherSession(req,
                "select 1 from projshar, usession, project parent, projwbs childwbs, project where " +
                "projshar.access_level> 1 AND " +
                "parent.proj_id = project.orig_proj_id and " +
                "parent.proj_id=projshar.proj_id and " +
                "project.proj_id = childwbs.proj_id and " +
                "projshar.session_id = usession.session_id and ",
                "childwbs.wbs_id", asIds))
        {
            return true;
        }

        // 2. Whether the wbs of the objects belongs to a checked out project.
        if (hasFlaggedMatch(req,
                "select parent.checkout_flag, childwbs.wbs_id from project parent, projwbs childwbs, project where " +
                "parent.checkout_flag='Y' and " +
                "parent.proj_id = project.orig_proj_id and " +
                "project.proj_id = childwbs.proj_id and ",
                "childwbs.wbs_id", asIds, map))
        {
            return true;
        }

        // 3. Check the business object's own table.
        BusinessObjectDef boDef = BODefFactory.getBODef(objName);
        // Only the first physical key column of the object's table is used for matching.
        key = boDef.getKeyPhysicalFieldNames()[0];
        table = boDef.getTableName();
        Object[] args = { table, key };

        // Check whether the object is shared
        if (existsInOtherSession(req,
                MessageFormat.format(
                    "select 1 from projshar, usession, {0} where " +
                            "projshar.access_level>1 and " +
                            "{0}.proj_id = projshar.proj_id and " +
                            "projshar.session_id = usession.session_id and ",
                    args),
                key, asIds))
        {
            return true;
        }

        // Check to see if the object is checked out
        if (hasFlaggedMatch(req,
                MessageFormat.format(
                     "select project.checkout_flag, {1} from project, {0} " +
                            "where project.checkout_flag='''Y''' and " +
                            "{0}.proj_id = project.proj_id and ",
                     args),
                key, asIds, map))
        {
            return true;
        }

        return false;
    }

    public static Map<ObjectId,String> mapObjectIdsToCheckoutFlags(String objName, PrmRowSet rs)
      throws PhoenixException
    {
        try {
            // Save the object id to checkout status
            Map<ObjectId,String> hm = new HashMap<ObjectId,String>();

            // A null or empty rowset gives an empty map rather than an exception.
            if ((rs == null) || (rs.size() == 0))
            {
                return hm;
            }

            // For multi-part keys, just get the first key.
            BusinessObjectDef boDef = BODefFactory.getBODef(objName);
            String[] asKeys = boDef.getKeyFieldNames();

            // An index of zero or less means no checkout flag column was selected, so every row
            // gets "E".
            int checkoutStatusCol = rs.getColumnIndex(ProjwbsDef.FLD_ProjectCheckoutFlag);

            // Get an array for the actual id columns.
            int[] aiIdCols = new int[asKeys.length];
            for (int i = 0; i < aiIdCols.length; i++)
            {
                aiIdCols[i] = rs.findColumn(asKeys[i]);
            }

            // Get a list of object ids
            Object[] aIds = new Object[asKeys.length];
            ObjectId firstKey = null;
            rs.beforeFirst();
            while (rs.next())
            {
                // Load up the ids
                for (int i = 0; i < aiIdCols.length; i++)
                {
                    aIds[i] = rs.getObject(aiIdCols[i]);
                }

                // Create the temporary obj id
                ObjectId tmpId = new ObjectId(aIds);

                // For multi-part keys only the first part is kept, and it must be an Integer. Rows
                // sharing that part overwrite each other, and the last row wins.
                if (!tmpId.isMultiPartKey())
                {
                    firstKey = tmpId;
                }
                else
                {
                    // Get the ids and extract the key (first id)
                    firstKey = new ObjectId(
                            ((Integer) tmpId.getPrimaryKeyObjects().get(0)).intValue());
                }

                // Handle case when no checkout flag was selected.
                if (checkoutStatusCol <= 0) {
                    hm.put(firstKey, "E");
                    continue;
                }

                String tmpString;
                try {
                    tmpString = rs.getString(checkoutStatusCol);

                    // Both a null flag and an unreadable flag are recorded as "E", the same as a
                    // missing column.
                    if (tmpString == null) {
                        tmpString = "E";
                    }
                }
                // Handle case when the checkout flag cannot be read.
                catch (PrmRowSetException rse) {
                    tmpString =  "E";
                }

                hm.put(firstKey, tmpString);
            }

            return hm;
        }
        catch (PrmRowSetException e) {
            // Rowset errors met while mapping are rethrown as PhoenixException with the same
            // message.
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Returns the array of Wbs Object IDs' of the project IDs' identified
     * by the risk row sets.
     *
     * @param req
     * @param prmRowSet
     * @param riskObjectName
     * @return
     */
    private static ObjectId[] collectRiskProjectIds(PRequest req, PrmRowSet prmRowSet, String riskObjectName)
            throws PhoenixException
    {
        Set<String> idSet;
        PTransaction pTransaction = PTransactionFactory.createPTransaction(req, false,
                false);

        // The set removes duplicate project or wbs ids that come from many rows.
        idSet = new HashSet<String>();

        if (RiskDef.RISK_BO_NAME.equals(riskObjectName))
        {
            collectRequiredIds(prmRowSet, ProjwbsDef.FLD_ProjectId, idSet);
        }
        else if (RiskResponsePlanDef.RISKRESPONSEPLAN_BO_NAME.equals(riskObjectName))
        {
            Set<String> ids = new HashSet<String>();
            collectRequiredIds(prmRowSet, RiskResponsePlanDef.FLD_RiskId,
                    ids);

            String filter = SQLStatementUtil.getKeyORClause(
                                RiskResponsePlanDef.FLD_RiskId, ids);
            Risk[] risks = (Risk[]) ServerDAOFactory.getInstance().getDAO(Risk.class)
                    .load(pTransaction, RiskDef.FLD_ProjectId, filter);

            for (Risk risk : risks)
            {
                idSet.add(risk.getProjectId().toString());
            }
        }
        else if (RiskImpactDef.RISKIMPACT_BO_NAME.equals(riskObjectName))
        {
            Set<String> ids = new HashSet<String>();
            collectRequiredIds(prmRowSet, RiskImpactDef.FLD_RiskId,
                    ids);

            String filter = SQLStatementUtil.getKeyORClause(RiskImpactDef.FLD_RiskId,
                    ids);
            Risk[] risks = (Risk[]) ServerDAOFactory.getInstance().getDAO(Risk.class)
                    .load(pTransaction, RiskDef.FLD_ProjectId, filter);

            for (Risk risk : risks)
            {
                idSet.add(risk.getProjectId().toString());
            }
        }
        else if (RiskMitigationDef.RISKMITIGATION_BO_NAME.equals(riskObjectName))
        {
            Set<String> ids = new HashSet<String>();
            collectRequiredIds(prmRowSet, RiskMitigationDef.FLD_ResponseId,
                    ids);

            String filter = SQLStatementUtil.getKeyORClause(
                                RiskMitigationDef.FLD_ResponseId, ids);
            RiskResponsePlan[] responsePlans = (RiskResponsePlan[]) ServerDAOFactory
                    .getInstance().getDAO(RiskResponsePlan.class).load(pTransaction,
                            RiskResponsePlanDef.FLD_ProjectId, filter);

            for (RiskResponsePlan rp : responsePlans)
            {
                idSet.add(rp.getProjectId().toString());
            }
        }
        else if (RiskMitigationImpactDef.RISKMITIGATIONIMPACT_BO_NAME.equals(riskObjectName))
        {
            Set<String> ids = new HashSet<String>();
            collectRequiredIds(prmRowSet, RiskMitigationImpactDef.FLD_MitigationId,
                    ids);

            String filter = SQLStatementUtil.getKeyORClause(
                                RiskMitigationImpactDef.FLD_MitigationId, ids);
            RiskMitigation[] riskMitigations = (RiskMitigation[]) ServerDAOFactory
                    .getInstance().getDAO(RiskMitigation.class).load(pTransaction,
                            RiskMitigationDef.FLD_ProjectId, filter);

            for (RiskMitigation rm : riskMitigations)
            {
                idSet.add(rm.getProjectId().toString());
            }
        }
        else if (ActivityRiskDef.ACTIVITYRISK_BO_NAME.equals(riskObjectName))
        {
            Set<String> ids = new HashSet<String>();
            collectRequiredIds(prmRowSet, ActivityRiskDef.FLD_ActivityId,
                    ids);

            String filter = SQLStatementUtil.getKeyORClause(
                                ActivityRiskDef.FLD_ActivityId, ids);
            Activity[] activities = (Activity[]) ServerDAOFactory.getInstance()
                    .getDAO(Activity.class).load(pTransaction, ActivityDef.FLD_WbsId, filter);

            // collect unique wbs ids
            for (Activity act : activities)
            {
                idSet.add(act.getWbsId().toString());
            }

            // Activity risks already yield wbs ids through their activities, so they are returned
            // directly without the project-to-wbs lookup.
            ObjectId[] objectIds = new ObjectId[idSet.size()];
            int counter = 0;
            for (String wbsId : idSet)
            {
                objectIds[counter++] = ObjectId.fromString(wbsId);
            }

            return objectIds;
        }

        // Project ids from the other branches are mapped to their wbs object ids. An unrecognised
        // object name leaves the set empty.
        Map<String, ObjectId> idMap = queryProjWbsMap(req, idSet);

        return idMap.values().toArray(new ObjectId[idMap.size()]);
    }

    /**
     * Returns a filter expression that honors the incoming
     * filter AND adds the security restrictions.
     *
     * @param req raw request object
     * @param filter raw filter expression
     * @param state receives the determinism status of the result
     * @note we always apply privilege on the VIEW category.
     * @return a filter expression that honors the incoming
     * filter AND adds the security restrictions of the current request PRequest.
     */
    public static String applySecurityToFilter(
        PRequest req,
        String filter,
        DeterminismStatus state
    ) {
        // With security disabled the filter comes back unchanged and the state is never touched,
        // so callers must not read the state as a verdict in that case.
        if (!isSecurityEnabled()) {
            return filter;
        }

        try {
            /* we do not handle '?' for now */
            if (filter.indexOf('?') >= 0) {
                state.setStatus(1);
                return filter;
            }

            SqlLexer lexer = new SqlLexer(
                new StringReader(filter));

            SqlParser sp = new SqlParser(lexer);

            ExpressionWithClauses exprwc = sp.parse();

            Expression expr = exprwc.getExpression();

            expr = restrictExpressionByPrivilege(
                req, "VIEW", expr, state);

            // Status 2 means the restriction reduced the whole expression to "false". The original
            // filter is returned as is, so the caller must test the status instead of running the
            // returned filter.
            if (state.getStatus() == 2) {
                // return expression is "false", no point of filtering any further
                // leave the incoming filter unchanged
            } else {
                // regenerate the filter with new "expr"
                filter = (new ExpressionWithClauses(
                    expr, exprwc.getGroupByClause(), exprwc.getOrderByClause()
                )).toString();
            }
        } catch (Exception e) {
            LogFactory.getLogger(SecurityHelper2.class)
                .info("Failed parsing and modifying a security filter, fail back "
                    + "to code based filtering. Filter: " + filter);

            // Any lexer, parser or cast failure keeps the original filter and reports status 1, so
            // the caller falls back to filtering in code.
            state.setStatus(1);
        }

        return filter;
    }

    /**
     * Restricts the incoming "Expression" tree to the wbs nodes on which
     * the user has the given privilege.
     *
     * @param req
     * @param privId
     * @param expr
     * @param state receives status 2 when the result is "false",
     *  status 1 when the expression could not be fully interpreted
     * @return the restricted expression
     * @note "false" is denoted by "null"
     */
    public static Expression restrictExpressionByPrivilege(
        PRequest req,
        String privId,
        Expression expr,
        DeterminismStatus state
    ) {
        // A null result means "false". Status 2 marks a "false" result and status 1 marks a
        // subtree that could not be fully checked. The state is only ever raised, never reset, so
        // callers pass in a fresh DeterminismStatus.
        int exprType = expr.getType();

        // uid is null when there is no request or user, and it is passed to the privilege cache as
        // is.
        ObjectId userId = req == null ? null : req.getUserId();
        Integer uid = userId == null ? null : userId.toInteger();

        switch (exprType) {
        default:
            state.setStatus(1);
            return expr;
        case 1:
        {
            // "false" if either side is "false"
            BinaryExpression binExp    = (BinaryExpression)expr;
            Expression left       = binExp.getLeft();
            Expression right      = binExp.getRight();
            // Each side gets its own state object so that a "false" on one side can be told apart
            // from an unchecked one on the other.
            DeterminismStatus leftState = new DeterminismStatus();
            DeterminismStatus rightState = new DeterminismStatus();

            Expression newLeft = restrictExpressionByPrivilege(
                req, privId, left, leftState);
            Expression newRight = restrictExpressionByPrivilege(
                req, privId, right, rightState);

            // If either operand is "false", the whole conjunction is "false", whatever the other
            // side reported.
            if (leftState.getStatus() == 2 ||
                rightState.getStatus() == 2) {
                state.setStatus(2);
                return null;
            }

            // Status 1 is raised here only when both sides are unchecked. A single checked side is
            // enough to keep the result restricted.
            if (leftState.getStatus() == 1 &&
                rightState.getStatus() == 1) {
                state.setStatus(1);
            }

            return new BinaryExpression(
                newLeft, newRight, 1);
        }
        case 2:
        {
            // "false" only if both sides are "false"
            BinaryExpression binExp    = (BinaryExpression)expr;
            Expression left       = binExp.getLeft();
            Expression right      = binExp.getRight();
            DeterminismStatus leftState = new DeterminismStatus();
            DeterminismStatus rightState = new DeterminismStatus();

            Expression newLeft = restrictExpressionByPrivilege(
                req, privId, left, leftState);
            Expression newRight = restrictExpressionByPrivilege(
                req, privId, right, rightState);

            // The disjunction is "false" only when both sides are "false". A single "false" side
            // (null) is dropped below, and the other side is kept.
            if (leftState.getStatus() == 2 &&
                rightState.getStatus() == 2) {
                state.setStatus(2);
                return null;
            }

            // Any unchecked side makes the combined result only partly checked.
            if (leftState.getStatus() == 1 ||
                rightState.getStatus() == 1) {
                state.setStatus(1);
            }

            if (newLeft == null) {
                return newRight;
            }

            if (newRight == null) {
                return newLeft;
            }

            return new BinaryExpression(
                newLeft, newRight, 1);
        }
        case 3:
        {
            ComparisonExpression compExpr =(ComparisonExpression)expr;
            Expression left = compExpr.getLeft();
            Expression right = compExpr.getRight();

            /* we honor the ones that look like an identifier compared with a poid */
            if ((left.getType() == 4)
                && (right.getType() == 6)
                && (compExpr.getOperator() == 11)) {
                String ident = ((IdentifierExpression)left).getName();
                ident = ident.toUpperCase();

                if (            ident.endsWith("PROJWBSID")
                        || ident.endsWith(".WBS_ID")
                   ) {
                    // The literal must hold an Integer, or the cast throws. Inside
                    // applySecurityToFilter that throw becomes status 1.
                    Integer wbsId = (Integer)((LiteralExpression)right).getValue();
                    ServerUserPrivsCache upc = ServerUserPrivsCache
                        .getServerUserPrivsCache(getDbId(req));
                    // If the user lacks the privilege on the named wbs, the comparison is replaced
                    // by "false" (null, status 2).
                    if (upc.userHasPrivOnWbs(req, uid, wbsId.toString(), privId)) {
                        return expr;
                    } else {
                        state.setStatus(2);
                        return null; //"false"
                    }
                } else if (ident.endsWith("PARENTWBSID")
                             || ident.endsWith("PARENT_WBS_ID")) {
                    Integer wbsId = (Integer)((LiteralExpression)right).getValue();
                    ServerUserPrivsCache upc = ServerUserPrivsCache
                        .getServerUserPrivsCache(getDbId(req));
                    // Unlike the wbs id case, a missing privilege on the parent wbs does not yield
                    // "false". The comparison falls through and is kept with status 1.
                    if (upc.userHasPrivOnWbs(req, uid, wbsId.toString(), privId)) {
                        return expr;
                    }
                }
            }

            state.setStatus(1);
            return expr;
        }
        case 8:
        {
            // keep only the listed wbs ids the user has the privilege on
            InListExpression inExpr = (InListExpression)expr;
            Expression leftExpr = inExpr.getLeft();

            if (leftExpr.getType() == 4)
            {
                String ident = ((IdentifierExpression)leftExpr).getName();
                ident = ident.toUpperCase();
                // Here the bare name must equal "WBSID" exactly, while the qualified form only has
                // to end with ".WBS_ID".
                if (    ident.equals("WBSID")
                        || ident.endsWith(".WBS_ID")) {
                    AbstractUserPrivsCache upc = ServerUserPrivsCache
                        .getServerUserPrivsCache(getDbId(req));

                    List<String> oldValues = inExpr.getValues();
                    Iterator<String> it = oldValues.iterator();

                    List<String> newValues = new ArrayList<String>();
                    while(it.hasNext()) {
                        String id = it.next();
                        // Ids the user lacks the privilege on are dropped. For example, IN (10,
                        // 20, 30) with the privilege on 20 only becomes IN (20).
                        if (upc.userHasPrivOnWbs(req, uid, id, privId)) {
                            newValues.add(id);
                        }
                    }

                    // If no listed id survives, the IN list becomes "false" rather than an empty
                    // list.
                    if (newValues.size() > 0) {
                        return new InListExpression(
                            leftExpr,
                            newValues);
                    } else {
                        state.setStatus(2);
                        return null; //"false"
                    }
                }
            }

            state.setStatus(1);
            return expr;
        }
        case 9:
        {
            RecursiveInExpression inExpr = (RecursiveInExpression)expr;
            Expression leftExpr = inExpr.getLeft();

            if (leftExpr.getType() == 4) {
                /* for this wbs subtree we only honor the user's root nodes */
                String ident = ((IdentifierExpression)leftExpr).getName();
                ident = ident.toUpperCase();
                if (ident.endsWith("PARENTWBSID") || ident.endsWith("PARENT_WBS_ID")) {
                    AbstractUserPrivsCache upc =
                        ServerUserPrivsCache.getServerUserPrivsCache(getDbId(req));

                    // The recursive subtree test is replaced by an IN list over the user's root
                    // nodes on WbsId. With no root nodes the result is "false".
                    Collection<String> c = upc.getUserRootNodes(req, uid);

                    if (c.isEmpty()) {
                        state.setStatus(2);
                        return null; //"false"
                    }

                    return new InListExpression(
                        new IdentifierExpression("WbsId"), c);
                }
            }

            state.setStatus(1);
            return expr;
        }
        }
    }

}
