package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.sql.ExprState;
import com.pelsavia.bo.base.util.sql.SqlBinExp;
import com.pelsavia.bo.base.util.sql.SqlCompExp;
import com.pelsavia.bo.base.util.sql.SqlExpr;
import com.pelsavia.bo.base.util.sql.SqlExprWithOrderByClause;
import com.pelsavia.bo.base.util.sql.SqlIdentExpr;
import com.pelsavia.bo.base.util.sql.SqlInExpr;
import com.pelsavia.bo.base.util.sql.SqlIsNullExpr;
import com.pelsavia.bo.base.util.sql.SqlLex;
import com.pelsavia.bo.base.util.sql.SqlLitExpr;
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

import org.slf4j.LoggerFactory;

public class SecurityHelper
{

   /**
    * Matches from "order by" to the end only when the rest of the filter holds paired quotes, so a
    * clause inside a string literal is skipped. In "name='order by x'" the tail "x'" leaves one
    * quote open, so nothing matches.
    */
   private final static Pattern ORDER_BY = Pattern.compile("order\\s*by\\s[^']*('[^']*'[^']*)*$", Pattern.CASE_INSENSITIVE);
   private final static Pattern GROUP_BY = Pattern.compile("group\\s+by\\s[^']*('[^']*'[^']*)*$", Pattern.CASE_INSENSITIVE);
   private final static Pattern CONNECT_BY = Pattern.compile("connect\\s+by\\s[^']*('[^']*'[^']*)*$", Pattern.CASE_INSENSITIVE);
    
    /**
     * Asserts that the user of the request has the maintain baselines privilege
     * on the project of the given row.
     * 
     * @param request - server request
     * @param projectrs - project rows positioned on the project to check
     * @param action - the action named in the error message
     * @throws BoSecurityException if the user lacks the privilege
     * @throws BusinessRuleException if the WBS id cannot be read from the row
     */
    public static void assertUserHasMaintainBaselinePrivilege(PRequest request, 
                        PrmRowSet projectrs, String action) throws BusinessRuleException
    {
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        
        String wbsId = null;
        try {
	        // Reads the WBS id from the current row, so the row set must already be positioned on
	        // the project.
	        wbsId = projectrs.getObject(ProjwbsDef.FLD_WbsId).toString();
        }
        catch(PrmRowSetException e)
        {
            throw new BusinessRuleException("Inadequate information to determine security privilege on baselines.", e);
        }

        boolean b = upc.userHasPrivOnProject(request, request.getUserId().toInteger(), 
                                            wbsId, "7");
	                        
        if (!b)
        {
            throw new BoSecurityException("User " 
                    + request.getUserId() 
                    + " does not have the security privilege to " + action + " baseline.");
        }
    }

  public static boolean isProjwbsLockedWhenUpdate(PRequest req, String objName, PrmRowSet prmRowSet)
    throws PhoenixException
  {
    /*
     * true when a project of the given rows is exclusively locked or checked out.
     */
    boolean ret = false;

    String firstKey;
    String table;
    // Keys are the rows' key ids, and values are their checkout flags, with "E" where no flag is
    // available.
    Map<ObjectId, String> map =
        extractProjWbsFirstKeyAndCheckoutStatusMap(objName, prmRowSet);
    Collection<ObjectId> asIds = map.keySet();
    // This first checks projects reached through the WBS hierarchy of the rows' ids. Each fragment
    // ends in "and " and is completed by the id column and ids passed alongside it.
    if (!isAnyProjectExclusiveLockedBySql(
      req,
      "select 1 from projshar, "
        + "co_project_wbs parent, "
        + "co_project_wbs childwbs, "
        + "co_project_wbs"
        + " where projshar.access_level> 1 AND " + "parent.proj_id = "
        + "co_project_wbs.orig_proj_id and "
        + "parent.proj_id=projshar.proj_id and "
        + "co_project_wbs.proj_id = childwbs.proj_id and ",
      "childwbs.wbs_id", asIds))
    {
      // Reached only when no exclusive lock was found. The checkout status map taken from the rows
      // is passed along.
      if (!isAnyProjectCheckedOutBySql(req,
        "select distinct(pe_project_wbs_setting.proj_setting_value), "
          + "childwbs.wbs_id"
          + " from co_project_wbs parent, "
          + "co_project_wbs childwbs, "
          + "co_project_wbs"
          + ", pe_project_wbs_setting " + " where " + "parent."
          + "proj_id = "
          + "co_project_wbs.orig_proj_id and "
          + "co_project_wbs.proj_id = childwbs."
          + "proj_id and " + "parent."
          + "wbs_id"
          + " = pe_project_wbs_setting.wbs_id and "
          + "pe_project_wbs_setting.proj_setting_name ='"
          + "ProjectCheckoutFlag" + "' and "
          + "pe_project_wbs_setting.proj_setting_value='Y' and ",
        "childwbs.wbs_id", asIds, map))
      {
        // Only when both hierarchy checks find nothing are the same two checks run against the
        // object's own table and key column. The first hit ends the search with true.
        BusinessObjectDef boDef = BODefFactory.getBODef(
          objName);
        firstKey = boDef.getKeyPhysicalFieldName();
        table = boDef.getTableName();
        // Both queries are built with MessageFormat, where a single quote escapes. The tripled
        // quotes in the checkout query yield 'ProjectCheckoutFlag' and 'Y' as SQL literals.
        Object[] args = { table, firstKey };

        // check through the object's own table
        ret = isAnyProjectExclusiveLockedBySql(req,
          MessageFormat
          .format(
          "select 1 from projshar, {0} where projshar.access_level>1 and {0}.proj_id = projshar.proj_id and ",
          args), firstKey, asIds)
          || isAnyProjectCheckedOutBySql(
            req,
            MessageFormat
            .format(
            "select pe_project_wbs_setting.proj_setting_value, {1} from co_project_wbs project, pe_project_wbs_setting, {0} where {0}.proj_id = project.proj_id and "
              + " co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='''ProjectCheckoutFlag''' and pe_project_wbs_setting.proj_setting_value='''Y''' and",
            args), firstKey, asIds, map);
      }
      else ret = true;
    }
    else ret = true;
    return ret;

  } /* isProjwbsLockedWhenUpdate */

    /**
     * This method extracts the key ids and the project checkout status from the rows.
     * 
     * @param objName
     * @param rs
     * @return Map - key is ObjectId of the row key (first key).
     * VALUE is String (Project checkout status).
     */
    public static Map<ObjectId,String> extractProjWbsFirstKeyAndCheckoutStatusMap(
                                                String objName, 
                                                PrmRowSet rs)
                        throws PhoenixException
    {
        try {
            Map<ObjectId, String> hm = new HashMap<ObjectId, String>();

            // Null or empty rows yield an empty map without looking up the object definition.
            if ((rs == null) || (rs.size() == 0))
            {
                return hm;
            }

            BusinessObjectDef boDef = BODefFactory.getBODef(objName);
            String asKey = boDef.getKeyFieldName();

            // A column index of zero or less is treated as absent, and every row then maps to "E".
            int checkoutStatusCol = rs.getColumnIndex(ProjwbsDef.FLD_ProjectCheckoutFlag);

            int aiIdCol = rs.findColumn(asKey);
            ObjectId firstKey;
            String tmpString;

            // This rewinds the cursor, and afterwards it sits past the last row. Callers that rely
            // on its position must reposition it.
            rs.beforeFirst();
            while (rs.next())
            {
                int id = rs.getInt(aiIdCol);
                
                ObjectId tmpId = new ObjectId(id);
                firstKey = tmpId;
                
                if (checkoutStatusCol <= 0)
                {
                    hm.put(firstKey, "E");
                }
                else
                {
                    try
                    {
                        tmpString = rs.getString(checkoutStatusCol);
                        // A null or unreadable flag also becomes "E", so every key gets a value.
                        if (tmpString == null)
                        {
                            tmpString = "E";
                        }
                    }
                    catch (PrmRowSetException rse)
                    {
                        tmpString = "E";
                    }

                    // When key ids repeat, the later row's flag overwrites the earlier one.
                    hm.put(firstKey, tmpString);
                }

            } // end of looping rs

                  return hm;
        }
        catch(PrmRowSetException e)
        {
            // Read failures other than on the flag column surface as PhoenixException.
            throw new PhoenixException(e.getMessage(), e);
        }
  
    }


    /**
    * This simply looks up the WbsIds by querying the projwbs or other table
    * depending on the request bo name.
    *
    * @param req    The request.
    * @param prmRowSet         The rows for the BO.
    * @param riskObjectName  The bo name to get the proj id from the rows.
    * @return wbs ids.
    * @throws PhoenixException
    */
    private static ObjectId[] lookupContextWbsIdsForProjectRiskObjects(PRequest req,
        PrmRowSet prmRowSet, String riskObjectName)
        throws PhoenixException
    {
        PTransaction pTransaction = PTransactionFactory.createPTransaction(req, false);
        // Ids are gathered as strings in a set, so duplicates across rows collapse before any
        // lookup.
        Set<String> idSet = new HashSet<String>();

        // Risk rows carry the project id themselves. The other risk objects are resolved through
        // their parent objects to a project id.
        if (RiskDef.RISK_BO_NAME.equals(riskObjectName))
        {
            extractRequiredIds(prmRowSet,
                ProjwbsDef.FLD_ProjectId, idSet);
        }
        else if (RiskResponsePlanDef.RISKRESPONSEPLAN_BO_NAME.equals(riskObjectName))
        {
            // Get the set of risk ids from the row.
            Set<String> riskIdSet = new HashSet<String>();
            extractRequiredIds(prmRowSet,
                RiskResponsePlanDef.FLD_RiskId, riskIdSet);

            // Create a filter on the set of risk ids.
            String filter = SQLStatementUtil.getKeyORClause(
                RiskResponsePlanDef.FLD_RiskId, riskIdSet);

            Risk[] risks =
                (Risk[]) ServerDAOFactory.getInstance().getDAO(Risk.class).load(pTransaction,
                    RiskDef.FLD_ProjectId, filter);

            for (Risk risk : risks)
            {
                idSet.add(risk.getProjectId().toString());
            }
        }
        else if (RiskImpactDef.RISKIMPACT_BO_NAME.equals(riskObjectName))
        {
            // Get the set of risk ids from the row.
            Set<String> riskIdSet = new HashSet<String>();
            extractRequiredIds(prmRowSet,
                RiskImpactDef.FLD_RiskId, riskIdSet);

            // Create a filter on the set of risk ids.
            String filter = SQLStatementUtil.getKeyORClause(RiskImpactDef.FLD_RiskId, riskIdSet);

            Risk[] risks =
                (Risk[]) ServerDAOFactory.getInstance().getDAO(Risk.class).load(pTransaction,
                    RiskDef.FLD_ProjectId, filter);

            for (Risk risk : risks)
            {
                idSet.add(risk.getProjectId().toString());
            }
        }
        else if (RiskMitigationDef.RISKMITIGATION_BO_NAME.equals(riskObjectName))
        {
            // Get the set of riskresponseplan ids from the row.
            Set<String> riskRespIdSet = new HashSet<String>();
            extractRequiredIds(prmRowSet,
                RiskMitigationDef.FLD_ResponseId, riskRespIdSet);

            // Create a filter on the set of response ids.
            String filter = SQLStatementUtil.getKeyORClause(
                RiskMitigationDef.FLD_ResponseId, riskRespIdSet);

            RiskResponsePlan[] responsePlans =
                (RiskResponsePlan[]) ServerDAOFactory.getInstance().getDAO(
                    RiskResponsePlan.class).load(pTransaction,
                        RiskResponsePlanDef.FLD_ProjectId, filter);

            for (RiskResponsePlan rp : responsePlans)
            {
                idSet.add(rp.getProjectId().toString());
            }
        }
        else if (RiskMitigationImpactDef.RISKMITIGATIONIMPACT_BO_NAME.equals(riskObjectName))
        {
            // Get the set of riskmitigation ids from the row.
            Set<String> rmIdSet = new HashSet<String>();
            extractRequiredIds(prmRowSet,
                RiskMitigationImpactDef.FLD_MitigationId, rmIdSet);

            // Create a filter on the set of mitigation ids.
            String filter = SQLStatementUtil.getKeyORClause(
                    RiskMitigationImpactDef.FLD_MitigationId, rmIdSet);

           RiskMitigation[] riskMitigations =
                (RiskMitigation[]) ServerDAOFactory.getInstance().getDAO(
                    RiskMitigation.class).load(pTransaction,
                        RiskMitigationDef.FLD_ProjectId, filter);

            for (RiskMitigation rm : riskMitigations)
            {
                idSet.add(rm.getProjectId().toString());
            }
        }
        else if ( ActivityRiskDef.ACTIVITYRISK_BO_NAME.equals(riskObjectName) )
        {
            // Get the set of Activity ids from the row.
            Set<String> actIdSet = new HashSet<String>();
            extractRequiredIds(prmRowSet,
                    ActivityRiskDef.FLD_ActivityId, actIdSet);

            // Create a filter on the set of Activity ids.
            String filter = SQLStatementUtil.getKeyORClause(
                    ActivityRiskDef.FLD_ActivityId, actIdSet);

            // Activity risks resolve to the activities' WBS ids. These are returned directly,
            // without the project to root WBS lookup below.
            Activity[] activities =
                (Activity[]) ServerDAOFactory.getInstance().getDAO(
                        Activity.class).load(pTransaction,
                            ActivityDef.FLD_WbsId, filter);

            for (Activity act : activities)
            {
                idSet.add(act.getWbsId().toString());
            }

            //Convert the set containing the unique wbsIds into an Object Array of ObjectIds
            ObjectId[] objectIds = new ObjectId[idSet.size()];
            int counter = 0;
            for (String wbsId : idSet)
            {
                objectIds[counter++] = new ObjectId(Integer.parseInt(wbsId));
            }
            return objectIds;
        }

        // An object name matching no branch leaves the set empty at this point.
        Map<String, ObjectId> idMap = loadProjectIdToRootWbsIdMap(req, idSet);

        return idMap.values().toArray(new ObjectId[idMap.size()]);
    }

    /**
     * modifies a filter string by inserting the given condition into it. The condition should be
     * lightweight - 'WbsId in (1,2,3)' for instance.
     */
    public static String prependConditionToFilter(String condition, String filter)
    {
        // A null or empty filter yields the condition alone.
        if (filter == null || "".equals(filter))
            return condition;
        
        // test for order by, group by and connect by
        filter = filter.trim();
        String lowerFilter = filter.toLowerCase();
        
        
        Matcher orderByMatcher = ORDER_BY.matcher(lowerFilter);
        int orderByIndex = orderByMatcher.find() 
            ? orderByMatcher.start()
            : -1;
        if (orderByIndex == -1)
        {
            orderByIndex = lowerFilter.length();
        }
        
        Matcher groupByMatcher = GROUP_BY.matcher(lowerFilter);
        int groupByIndex = groupByMatcher.find() 
            ? groupByMatcher.start()
            : -1;
        if (groupByIndex == -1)
        {
            groupByIndex = lowerFilter.length();
        }
        
        Matcher connectByMatcher = CONNECT_BY.matcher(lowerFilter);
        int connectByIndex = connectByMatcher.find() 
            ? connectByMatcher.start()
            : -1;

        // for a connect by clause (recursive query) the condition goes right after the "where" of the start with clause
        if (connectByIndex != -1)
        {
            int startWithIndex = lowerFilter.lastIndexOf("start with");
            int startWithWhereIndex = lowerFilter.indexOf("where", startWithIndex);
            // Indices come from the lower case copy but are applied to the original filter, so the
            // two strings must keep the same length.
            return filter.substring(0, startWithWhereIndex + 6) + condition +   // add 6 to skip "where" and the space after it
                           " AND " +
                           filter.substring(startWithWhereIndex + 6, filter.length());
        }
        
        // The earlier of the two clauses marks where the plain condition ends. If neither clause
        // was found, this equals the filter length.
        int firstIndex = orderByIndex < groupByIndex ? orderByIndex : groupByIndex; 
        
        if (firstIndex == 0)
        {
            // The filter is only a trailing clause, so the condition is put straight in front of
            // it with no AND.
            return condition + filter;
        }
        
        if (firstIndex == lowerFilter.length())
        {
            return condition + " AND ( " + filter + " )";
        }
        
        // Example: condition "WbsId in (1,2)" and filter "status='A' order by name" give "WbsId in
        // (1,2) AND ( status='A' ) order by name". The trailing clause stays outside the
        // parentheses.
        return condition + " AND ( " + filter.substring(0, firstIndex) + " ) " + 
                           filter.substring(firstIndex, filter.length());
    }

    /**
     * Restricts a projwbs filter to the WBS nodes the user may view. Filters with
     * bind parameters or that cannot be parsed are returned unchanged with state 1.
     */
    public static String filterProjwbsFilterForUser(PRequest req, String filter, ExprState state)
    {
        if (!securityEnabled())
            return filter;

        try
        {
            // A '?' anywhere, even inside a literal, marks bind parameters that cannot be checked
            // here. The filter is returned as is with state 1, for code based filtering.
            if (filter.indexOf('?') >= 0)
            {
                state.setState(1);
                return filter;
            }

            SqlLex lexer = new SqlLex(new StringReader(filter));
            SqlParser sp = new SqlParser(lexer);
            SqlExprWithOrderByClause exprwc = sp.parseConditionWithOrderByClause();
            SqlExpr expr = exprwc.getExpr();
            expr = rewriteExpressionForUserPriv(req, "VIEW", expr, state);
            // On state 2 the filter is returned unchanged, so the caller must read the state to
            // learn that no row can pass.
            if (state.getState() != 2)
            {
                filter = new SqlExprWithOrderByClause(expr, exprwc.getTableNames(), exprwc.getTableOrders()).toString();
            }
        }
        catch (Exception e)
        {
            // Any failure leaves the filter unchanged with state 1. This includes a null filter,
            // an unparsable one, or a non Integer literal next to a WBS column.
            LoggerFactory.getLogger(SecurityHelper.class).info(
                "Failed parsing and modifying a security filter, fail back to code based filtering. Filter: " + filter);
            state.setState(1);
        }
        return filter;
    }

    /**
     * Rewrites an expression with a security privilege constraint being
     * pushed down into the expression. The state is set to 1 when the
     * expression cannot be checked here and code based filtering is needed,
     * and to 2 (with null returned) when no row can pass.
     */
    public static SqlExpr rewriteExpressionForUserPriv (
                                                    PRequest req,
                                                    String privId,
                                                    SqlExpr expr,
                                                    ExprState state)
    {
        int exprType = expr.getExprType();
        // A null request gives a null user id, which is passed on to the privilege cache.
        ObjectId userId = req == null ? null : req.getUserId();
        Integer uid = userId == null ? null : userId.toInteger();
        
        switch (exprType)
        {
            case 1:
            {
                SqlBinExp binExp = (SqlBinExp) expr;
                
                SqlExpr left = binExp.getLeft();
                SqlExpr right = binExp.getRight();

                // Each operand gets its own state, so a child's result reaches this state only
                // through the rules below.
                ExprState leftState = new ExprState();
                ExprState rightState = new ExprState();
                SqlExpr newLeft = rewriteExpressionForUserPriv (req,privId, left, leftState);
                SqlExpr newRight = rewriteExpressionForUserPriv (req,privId, right, rightState);
                
                // If either operand can match no row, the whole expression matches none. State 1
                // is set only when both operands need code based filtering.
                if (leftState.getState() == 2
                  || rightState.getState() == 2)
                {
                  state.setState(2);
                  return null;
                }
                if (leftState.getState() == 1
                  && rightState.getState() == 1)
                {
                  state.setState(1);
                }

                return new SqlBinExp(newLeft, newRight, 1);
            }
            case 2:
            {
              SqlBinExp binExp = (SqlBinExp) expr;
              
              SqlExpr left = binExp.getLeft();
              SqlExpr right = binExp.getRight();

              ExprState leftState = new ExprState();
              ExprState rightState = new ExprState();
              SqlExpr newLeft = rewriteExpressionForUserPriv (req,privId,left, leftState);
              SqlExpr newRight = rewriteExpressionForUserPriv (req,privId, right, rightState);
              
              // Here the expression fails only when both operands match no row. One operand
              // needing code based filtering is enough for state 1.
              if (leftState.getState() == 2
                && rightState.getState() == 2)
              {
                state.setState(2);
                return null;
              }
              
              if (leftState.getState() == 1
                || rightState.getState() == 1 )
              {
                state.setState(1);
              }

              // A null operand was dropped as matching no row, so the other operand stands alone.
              if (newLeft == null) return newRight;
              if (newRight == null) return newLeft;

              return new SqlBinExp(newLeft, newRight, 1);
            }

            case 3:
            {
              SqlCompExp compExpr = (SqlCompExp) expr;
              SqlExpr left = compExpr.getLeft();
              SqlExpr right = compExpr.getRight();
              
              // Only an identifier compared with a literal under operator 11 is checked here.
              // Every other comparison falls through to state 1.
              if (   left.getExprType() == 4
              && right.getExprType() == 6
              && compExpr.getOp() == 11)
              {
                Integer wbsId;
                SqlIdentExpr idExpr = (SqlIdentExpr) left;
                String column = idExpr.getIdent();
                
                if (column.toUpperCase().endsWith("PROJWBSID")
                  || column.toUpperCase().endsWith(".WBS_ID"))
                {
                  // The literal must be an Integer. Any other value throws, and the caller falls
                  // back to state 1.
                  wbsId = (Integer) ((SqlLitExpr) right).getValue();

                  // Keep the condition only if the user has the privilege on this WBS.
                  ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
                  boolean b = upc.userHasPrivOnWbs(req, uid, wbsId.toString(), privId);
                  if ( b )
                     return expr;

                   // Without the privilege on that WBS, no row can pass.
                   state.setState(2);
                   return null;   
                 }
                else
                     if (column.toUpperCase().endsWith("PARENTWBSID")
                    || column.toUpperCase().endsWith("PARENT_WBS_ID"))
                 {
                    wbsId = (Integer) ((SqlLitExpr) right).getValue();
                
                    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
                    boolean b = upc.userHasPrivOnWbs(req, uid, wbsId.toString(), privId);

                    // Without the privilege on the parent, the condition is kept and left to code
                    // based filtering rather than excluded.
                    if ( b )
                        return expr;
                }

              }
              state.setState(1);
              return expr;
              
            }
            case 8 :
            {
              SqlInExpr inExpr = (SqlInExpr) expr;
              SqlExpr leftExpr = inExpr.getLeft();
              if (leftExpr.getExprType() == 4)
              {
                  String ident = ((SqlIdentExpr) leftExpr).getIdent().toUpperCase();
                  // Only the bare name WBSID or a name ending in ".WBS_ID" qualifies here. This is
                  // unlike the suffix match used for comparisons.
                  if (ident.equals ("WBSID") || ident.endsWith(".WBS_ID"))
                  {
                    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
                    List<String> oldValues = inExpr.getValues ();
                    Iterator<String> it = oldValues.iterator();
                    List<String> newValues = new ArrayList<String>();
                    while (it.hasNext())
                    {
                        String id = (String) it.next();
                        boolean b = upc.userHasPrivOnWbs(req, uid, id, privId);
                        if ( b ) newValues.add (id);
                    }
                    // Example: "in (10,11,12)" with the privilege only on 11 becomes "in (11)".
                    // With no ids left, no row can pass.
                    if (newValues.size() > 0)
                      return new SqlInExpr (leftExpr, newValues);
                    state.setState(2);
                    return null;
                  }
              }
              state.setState(1);
              return expr;
            }
            
            case 9:
              {
              SqlIsNullExpr inExpr = (SqlIsNullExpr) expr;
              SqlExpr leftExpr = inExpr.getLeftExpr();
              if (leftExpr.getExprType() == 4)
              {
                  String ident = ((SqlIdentExpr) leftExpr).getIdent().toUpperCase();
                  if (ident.endsWith("PARENTWBSID")
                  || ident.endsWith("PARENT_WBS_ID"))
                  {
                    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
                    Collection<String> c = upc.getUserRootNodes(req, uid);
                    if (c.isEmpty())
                    {
                        state.setState(2);
                        return null;
                    }
                    // The null parent test is replaced by the user's root nodes. For example, root
                    // nodes 5 and 9 give "WbsId in (5,9)", and no root nodes means no row can
                    // pass.
                    return new SqlInExpr(new SqlIdentExpr("WbsId"), c);
                  }
              }
              state.setState(1);
              return expr;
              }
            default:
              // Unhandled expression types are kept and left to code based filtering.
              state.setState(1);
              return expr;
        }
    }
}
