/*
 * Fills derived columns on role rows held in a PrmRowSet: parent role names, dotted concatenated
 * short names, resource and portfolio lists, assignment flags, price strings, WBS and project
 * summary spreads, and enterprise data-usage figures. dispatch passes the requested field name and
 * this engine to RolesFieldCalc. Most calc_ methods follow one shape: rewind the row set and
 * collect role or parent ids, run one batched lookup through ldbEngine or a DAO, index the results
 * by id in a map, then rewind again and write each row's value. Each method finds its columns
 * through fieldColMap, so the row set must already carry the columns named there.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BaseCalculateEngine;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.rules.LimitCalculator;
import com.pelsavia.bo.rules.ResourceRoleSpreadDAO;
import com.pelsavia.bo.rules.RoleLimitCalculator;
import com.pelsavia.bo.schema.fieldcalc.RolesFieldCalc;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.RoleRolePortfolioDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.server.ResourceRole;
import com.pelsavia.bo.schema.server.RoleRolePortfolio;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.common.value.spread.WBSRoleSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

/**
 * Calculate engine bound to RolesDef.ROLES_DEF; its calc_ methods return nothing and write their
 * results back into the row set they are given.
 */
public class RolesCE extends BaseCalculateEngine
{
public RolesCE(LDBEngine ldb)
{
    super(ldb, RolesDef.ROLES_DEF);
}

static {
    // Runs once when the class is loaded, registering the roles definition with
    // CalculateEngineImpl.
    CalculateEngineImpl.registerDef(RolesDef.ROLES_DEF);
}


@Override
public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
{
    // Routing from field name to calculation lives in RolesFieldCalc; this engine is handed over
    // as the object the calculation runs against.
    RolesFieldCalc.applyFieldCalc(this, fieldName, prs, fieldColMap);

}

/**
 * Takes two passes over prs so that one select serves all rows: the first pass gathers distinct
 * parent ids, a single OR-keyed query loads the matching id and name pairs, and the second pass
 * writes each row's parent name. A failed lookup leaves the map empty, so every row then gets an
 * empty string instead of an exception.
 */
public void calc_ParentRoleName(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
{
    int pid = getColumnIndex(RolesDef.FLD_ParentRoleId, fieldColMap);
    String rolename = RolesDef.ROLES_DEF.getPhysicalFieldName(7);
    String table = RolesDef.ROLES_DEF.getTableName();
    String roleid = RolesDef.ROLES_DEF.getPhysicalFieldName(1);

    // The cursor may sit anywhere when this is called, so it is rewound before the id scan.
    prs.beforeFirst();
    Set<String> parentRoleIds = new HashSet<String>();
    while(prs.next())
    {
        // The set removes duplicates; five roles sharing one parent add a single key to the OR
        // clause.
        parentRoleIds.add(prs.getString(pid));
    }

    PrmRowSet parents_rs = null;

    Map<String, String> roleIdNameMap = new HashMap<String, String>();

    try
    {
        // The select list puts the id first and the name second, which is why the loop below reads
        // columns 1 and 2 in that order.
        parents_rs = ldbEngine.executeSelect(roleid + "," + rolename,
                table, SQLStatementUtil.getKeyORClause(roleid, parentRoleIds));

        parents_rs.beforeFirst();

        while(parents_rs.next())
        {
            roleIdNameMap.put(parents_rs.getString(1), parents_rs.getString(2));
        }
    }
    catch (Exception e)
    {
        // The error is logged and swallowed; the map keeps whatever was read, and rows without an
        // entry fall through to the empty-string case.
        LogFactory.getLogger(RolesCE.class).error("get roleIdName Map fail", e);
    }

    prs.beforeFirst();
    String parentRoleName;
    while (prs.next())
    {
        try
        {
            parentRoleName = roleIdNameMap.get(prs.getString(pid));

            // A parent id with no entry, as for a top-level role or a failed lookup, is written as
            // "" rather than null.
            if(StrUtil.isEmpty(parentRoleName))
            {
                parentRoleName = "";
            }
            prs.updateString(RolesDef.FLD_ParentRoleName, parentRoleName);
        }
        catch (Exception exp)
        {
            // A failure on one row is logged and the loop moves on, so the remaining rows are
            // still updated.
            LogFactory.getLogger(RolesCE.class).error("update parnetRoleName fail", exp);
        }
    }
}

/**
 * Each row gets its parent's concatenated name, a dot, and its own short name. A parent whose
 * concatenation is "ENG" and a row whose short name is "DEV" give "ENG.DEV"; a row whose parent id
 * is 0 gives just "DEV". The parent chain is resolved by getParentConcatName, and the same
 * concatShortNameMap is passed on every call.
 */
public void calc_RoleConcatName(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
        PrmRowSetException
{
    int colConcatName = getColumnIndex(RolesDef.FLD_RoleConcatName, fieldColMap);
    int colParentId = getColumnIndex(RolesDef.FLD_ParentRoleId, fieldColMap);
    int colShortName = getColumnIndex(RolesDef.FLD_RoleShortName, fieldColMap);

    String tableName = getTableName();

    String strKeyName = null;

    int valParentId = -1;
    strKeyName = RolesDef.ROLES_DEF.getPhysicalFieldName(1);
    
    String parentIdFieldName = RolesDef.ROLES_DEF.getPhysicalFieldName(0);
    String shortNameFieldName = RolesDef.ROLES_DEF.getPhysicalFieldName(6);

    prs.beforeFirst();

    Map<String, String> concatShortNameMap = new HashMap<String, String>();
    // Computed once outside the loop and passed to getParentConcatName for every row.
    boolean isOracle = DBType.Oracle == ldbEngine.getDBType();

    StringBuilder sb = new StringBuilder(256);
    while (prs.next())
    {
        // One builder is reused across rows, so it must be cleared before each row or the previous
        // value would be prefixed.
        sb.setLength(0);
        valParentId = prs.getInt(colParentId);

        // A parent id of 0 is taken to mean no parent, and no lookup is made.
        if (valParentId != 0)
        {
            try
            {
                String parentConcatName = getParentConcatName(".", Integer.toString(valParentId),
                        concatShortNameMap, isOracle, parentIdFieldName,
                        strKeyName,
                        shortNameFieldName, tableName);

                // An empty parent result adds no leading dot, so the row keeps only its own short
                // name.
                if (!StrUtil.isEmpty(parentConcatName))
                {
                    sb.append(parentConcatName);
                    sb.append('.');
                }
            }
            catch (Exception ex)
            {
                // On failure the row still receives its short name, with no parent prefix.
                LogFactory.getLogger(RolesCE.class).error("get ConcatShortName fail for roleId " + valParentId, ex);
            }
        }

        sb.append(prs.getString(colShortName));
        prs.updateString(colConcatName, sb.toString());
    }
}

/**
 * Delegates to the inherited calcSummarySpread and supplies a loader that keys summary spreads by
 * role id and WBS id. The loader's callbacks load the grouped spreads and summary assignments,
 * build typed WBSRoleSpread results, and create and update a RoleLimitCalculator.
 */
public void calc_WBSRoleSpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws PrmRowSetException, PhoenixException, IOException
{
    calcSummarySpread(prs, fieldColMap, RolesDef.FLD_WBSRoleSpread,
        RolesDef.FLD_RoleId, new BaseCalculateEngine.SummarySpreadLoader<WBSRoleSpread>()
    {
        @Override
        public Map<String, Map<String, Spread>> load(ResourceRoleSpreadDAO dao,
            Set<String> roleIds, Set<String> wbsIds) throws PhoenixException
        {
            // Grouping is requested by role id first and WBS id second, producing a two-level map
            // of spreads.
            return dao.loadGroupedSpreads(
                SummaryAssignmentSpreadDef.FLD_RoleId, roleIds,
                SummaryAssignmentSpreadDef.FLD_WbsId, wbsIds);
        }

        @Override
        public Map<MultiIndexKey<ObjectId>, SummaryAssignmentSpread> loadSummaryAssignments(
            ResourceRoleSpreadDAO dao, Set<String> roleIds, Set<String> wbsIds)
            throws PhoenixException
        {
            return dao.loadSummaryAssignments(
                SummaryAssignmentSpreadDef.FLD_RoleId, roleIds,
                SummaryAssignmentSpreadDef.FLD_WbsId, wbsIds);
        }

        @Override
        public WBSRoleSpread[] createResourceRoleSummarySpreadArray(int size)
        {
            // Generic arrays cannot be created directly, so the loader supplies the typed array to
            // the base class.
            return new WBSRoleSpread[size];
        }

        @Override
        public WBSRoleSpread createSummaryAssignmentSpreadObject(
            Spread spread, String roleId, String wbsId)
        {
            // Wraps the loaded spread and tags it with both object ids parsed from their string
            // keys.
            WBSRoleSpread roleSpread = new WBSRoleSpread(spread);
            roleSpread.setWBSObjectId(ObjectId.fromString(wbsId));
            roleSpread.setRoleObjectId(ObjectId.fromString(roleId));

            return roleSpread;
        }

        @Override
        public LimitCalculator createLimitCalculator(
            Map<String, Map<String, Spread>> spreadMap)
            throws PhoenixException
        {
            // The outer keys of the spread map are passed to RoleLimitCalculator along with the
            // current transaction.
            return new RoleLimitCalculator(RolesCE.this.ldbEngine.getPTransaction(),
                    spreadMap.keySet());
        }

        @Override
        public void updateLimit(LimitCalculator limitCalculator,
            Spread spread, String roleId, String wbsId)
            throws PhoenixException
        {
            // The limit is updated by role id and spread alone; the WBS id takes no part here.
            limitCalculator
                .updateSpreadLimit(roleId, spread);
        }
    });
}

/**
 * Writes each role row a comma-separated list of the names of the resources linked to it. Only
 * rows the user may see are included: the role-id OR clause is followed by the user's OBS filter,
 * which is empty for full resource access.
 */
public void calc_ResourceList(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
{
    try
    {
        // Only the two columns needed to build the lists are loaded.
        List<String> fields = new ArrayList<String>(2);
        fields.add(ResourceRoleDef.FLD_ResourceName);
        fields.add(ResourceRoleDef.FLD_RoleId);

        int colRolesId = getColumnIndex(
            RolesDef.FLD_RoleId, fieldColMap);

        int colResourceConcatNames = getColumnIndex(
            RolesDef.FLD_ResourceList, fieldColMap);

        List<Object> ids = prs.getColumnValues(colRolesId);

        // With no ids there is nothing to query, and the method returns before any row is written.
        if (ids == null || ids.isEmpty())
            return;

        StringBuilder sFilter = new StringBuilder()
            .append(SQLStatementUtil.getKeyORClause(
            ResourceRoleDef.FLD_RoleId, ids));

        //Append the User id related filter
        sFilter.append(buildUserObsFilter());

        // One DAO load fetches every resource-role link for all listed roles.
        ResourceRole[] rroles = (ResourceRole[]) ServerDAOFactory.getInstance().
                                getDAO(ResourceRole.class)
                    .load(ldbEngine.getPTransaction(), StrUtil.collectionToCSV(fields),
                    sFilter.toString());

        Map<Integer, StringBuilder> idToNameList = new HashMap<Integer, StringBuilder>();

        if (rroles != null)
        {
            String name;
            Integer key;
            for (ResourceRole rrole : rroles)
            {
                name = rrole.getResourceName();
                key = rrole.getRoleId().getPrimaryKeyObject();

                // The first name starts a role's builder and later names are appended after ", ".
                // Role 12 linked to resources A then B ends as "A, B", in load order.
                if (!idToNameList.containsKey(key))
                    idToNameList.put(key, new StringBuilder(name));
                else
                    idToNameList.get(key).append(", ").append(name);
            }
        }

        prs.beforeFirst();

        while (prs.next())
        {
            Integer key = prs.getInt(colRolesId);

            // Roles with no linked resources get "" rather than null.
            if (idToNameList.containsKey(key))
                prs.updateString(colResourceConcatNames,
                    idToNameList.get(key).toString());

            else
                prs.updateString(colResourceConcatNames, "");
        }

    }
    catch (MultipartObjectIdException mpoie)
    {
        // A multi-part object id is reported as a row-set failure carrying the original cause.
        throw new PrmRowSetException("Failed populating resource list for roles", mpoie);
    }
}

/**
 * Same pattern as calc_ResourceList, but builds each role's list of portfolio names. The filter
 * keeps only links whose UserId is null or equals the current user.
 */
public void calc_RolePortfolioList(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
{
    try
    {
        List<String> fields = new ArrayList<String>(2);
        fields.add(RoleRolePortfolioDef.FLD_PortfolioName);
        fields.add(RoleRolePortfolioDef.FLD_RoleId);

        int colRolesId = getColumnIndex(
            RolesDef.FLD_RoleId, fieldColMap);

        int colRolePortfolioList = getColumnIndex(
            RolesDef.FLD_RolePortfolioList, fieldColMap);

        List<Object> ids = prs.getColumnValues(colRolesId);

        StringBuilder filter = new StringBuilder(
            SQLStatementUtil.getKeyORClause(
            ResourceRoleDef.FLD_RoleId, ids));
        // The single ? in this clause is filled by the bind parameter built below.
        filter.append("AND (UserId IS NULL OR UserId=?)");

        // One bind parameter carries the current user's id as an integer.
        PrmBindParam[] params = new PrmBindParam[]
        {
            new PrmBindParam(4,
                            ldbEngine.getPTransaction().getUserId().toInteger())
        };

        RoleRolePortfolio[] rteams = (RoleRolePortfolio[]) ServerDAOFactory.getInstance().
                                getDAO(RoleRolePortfolio.class)
                    .load(ldbEngine.getPTransaction(), StrUtil.collectionToCSV(fields),
                    filter.toString(), params);

        Map<Integer, StringBuilder> idToNameList = new HashMap<Integer, StringBuilder>();

        if (rteams != null)
        {
            String name;
            Integer key;
            for (RoleRolePortfolio rteam : rteams)
            {
                name = rteam.getPortfolioName();
                key = rteam.getRoleId().getPrimaryKeyObject();

                // Names are joined with ", " in load order, exactly as in calc_ResourceList.
                if (!idToNameList.containsKey(key))
                    idToNameList.put(key, new StringBuilder(name));
                else
                    idToNameList.get(key).append(", ").append(name);
            }
        }

        prs.beforeFirst();

        while (prs.next())
        {
            Integer key = prs.getInt(colRolesId);

            // Roles with no portfolios get "".
            if (idToNameList.containsKey(key))
                prs.updateString(colRolePortfolioList,
                    idToNameList.get(key).toString());

            else
                prs.updateString(colRolePortfolioList, "");
        }

    }
    catch (MultipartObjectIdException mpoie)
    {
        throw new PrmRowSetException("Failed populating role portfolio list for roles", mpoie);
    }
}

/**
 * Same loader shape as calc_WBSRoleSpread, with summary spreads keyed by role id and project id
 * and results built as ProjectRoleSpread.
 */
public void calc_ProjectRoleSpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws PrmRowSetException, PhoenixException, IOException
{
    calcSummarySpread(prs, fieldColMap, RolesDef.FLD_ProjectRoleSpread,
        RolesDef.FLD_RoleId, new BaseCalculateEngine.SummarySpreadLoader<ProjectRoleSpread>()
    {
        @Override
        public Map<String, Map<String, Spread>> load(ResourceRoleSpreadDAO dao,
            Set<String> roleIds, Set<String> projectIds)
            throws PhoenixException
        {
            return dao.loadGroupedSpreads(
                SummaryAssignmentSpreadDef.FLD_RoleId, roleIds,
                SummaryAssignmentSpreadDef.FLD_ProjectId, projectIds);
        }

        @Override
        public Map<MultiIndexKey<ObjectId>, SummaryAssignmentSpread> loadSummaryAssignments(
            ResourceRoleSpreadDAO dao, Set<String> roleIds, Set<String> projectIds)
            throws PhoenixException
        {
            return dao.loadSummaryAssignments(
                SummaryAssignmentSpreadDef.FLD_RoleId, roleIds,
                SummaryAssignmentSpreadDef.FLD_ProjectId, projectIds);
        }

        @Override
        public ProjectRoleSpread[] createResourceRoleSummarySpreadArray(int size)
        {
            return new ProjectRoleSpread[size];
        }

        @Override
        public ProjectRoleSpread createSummaryAssignmentSpreadObject(
            Spread spread, String roleId, String projId)
        {
            // Tags the wrapped spread with the project id and role id parsed from their string
            // keys.
            ProjectRoleSpread roleSpread = new ProjectRoleSpread(spread);
            roleSpread.setProjectObjectId(ObjectId.fromString(projId));
            roleSpread.setRoleObjectId(ObjectId.fromString(roleId));

            return roleSpread;
        }

        @Override
        public LimitCalculator createLimitCalculator(
            Map<String, Map<String, Spread>> spreadMap)
            throws PhoenixException
        {
            return new RoleLimitCalculator(RolesCE.this.ldbEngine.getPTransaction(),
                    spreadMap.keySet());
        }

        @Override
        public void updateLimit(LimitCalculator limitCalculator,
            Spread spread, String roleId, String projectId)
            throws PhoenixException
        {
            // As with WBS spreads, the limit is updated by role id only.
            limitCalculator
                .updateSpreadLimit(roleId, spread);
        }
    });
}

/**
 * Sets IsAssigned to true for each role that at least one taskrsrc row refers to. A single row
 * uses a bound parameter query; several rows use one query with an inline IN list of integer ids,
 * then a set lookup per row. An empty row set takes neither branch and nothing is written.
 */
public void calc_IsAssigned(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws PrmRowSetException, PhoenixException, IOException
{
    int columnRoleId = getColumnIndex(
        RolesDef.FLD_RoleId, fieldColMap);

    int columnRoleIsAssign = getColumnIndex(
        RolesDef.FLD_IsAssigned, fieldColMap);

    String query;
    prs.beforeFirst();
    if (prs.size() == 1)
    {
        query = "select roles.role_id from roles where roles.role_id =? and " +
            "exists (select taskrsrc.role_id from taskrsrc where " +
            "taskrsrc.role_id = roles.role_id)";
        // Moves the cursor onto the only row before its id is read.
        prs.next();

        PrmRowSet rowSet = ldbEngine.executeSelect(query, new PrmBindParam[] {
                new PrmBindParam(4,
                    Integer.valueOf(prs.getInt(columnRoleId)))
            });
        // Any returned row means the role has at least one assignment.
        if (rowSet.next())
            prs.updateObject(columnRoleIsAssign, Boolean.TRUE);
        else
            prs.updateObject(columnRoleIsAssign, Boolean.FALSE);
    }
    else if (prs.size() > 1)
    {
        // The ids come from getInt, so only integers are written into the IN list.
        StringBuilder strBldr = new StringBuilder("in ( ");
        while (prs.next())
        {
            Integer resourceId = prs.getInt(columnRoleId);
            strBldr.append(resourceId).append(',');
        }
        // Turns the trailing comma into the closing bracket; ids 3 and 7 give "in ( 3,7)".
        strBldr.setCharAt(strBldr.lastIndexOf(","), ')');
        String condition = strBldr.toString();
        query = "select roles.role_id from roles where roles.role_id " + condition + " and "
                + "exists (select taskrsrc.role_id from taskrsrc where "
                + "taskrsrc.role_id = roles.role_id)";

        PrmRowSet rowSet = ldbEngine.executeSelect(query);
        // Holds the ids the query found assigned; each row is then checked by set membership.
        HashSet<Integer> assignedIds = new HashSet<Integer>();
        while (rowSet.next())
        {
            assignedIds.add(rowSet.getInt(1));
        }
        rowSet.close();
        // The IN-list loop used up the cursor, so it is rewound before the write pass.
        prs.beforeFirst();
        while (prs.next())
        {
            // Defaults to false, so roles missing from the result are written as not assigned.
            Boolean isAssigned = Boolean.FALSE;
            if (assignedIds.contains(prs.getInt(columnRoleId)))
                isAssigned = Boolean.TRUE;

            prs.updateObject(columnRoleIsAssign, isAssigned);
        }
    }
}

/**
 * Each of the five price fields pairs with its own cost-per-quantity field, and all share
 * CostQtyType; the formatting lives in calc_PricePerUnitX.
 */
public void calc_PricePerUnit(PrmRowSet prs, Map<String, Integer> map) throws PrmRowSetException
{
    calc_PricePerUnitX(RolesDef.FLD_PricePerUnit,
            RolesDef.FLD_CostPerQuantity, prs, map);
}

public void calc_PricePerUnit2(PrmRowSet prs, Map<String, Integer> map) throws PrmRowSetException
{
    calc_PricePerUnitX(RolesDef.FLD_PricePerUnit2,
            RolesDef.FLD_CostPerQuantity2, prs, map);
}

public void calc_PricePerUnit3(PrmRowSet prs, Map<String, Integer> map) throws PrmRowSetException
{
    calc_PricePerUnitX(RolesDef.FLD_PricePerUnit3,
            RolesDef.FLD_CostPerQuantity3, prs, map);
}

public void calc_PricePerUnit4(PrmRowSet prs, Map<String, Integer> map) throws PrmRowSetException
{
    calc_PricePerUnitX(RolesDef.FLD_PricePerUnit4,
            RolesDef.FLD_CostPerQuantity4, prs, map);
}

public void calc_PricePerUnit5(PrmRowSet prs, Map<String, Integer> map) throws PrmRowSetException
{
    calc_PricePerUnitX(RolesDef.FLD_PricePerUnit5,
            RolesDef.FLD_CostPerQuantity5, prs, map);
}

/**
 * Builds each row's price as cost, a comma, then the cost quantity type. A cost of "25.00" with
 * type "Hour" becomes "25.00,Hour"; a null cost yields a null price whatever the type.
 */
public void calc_PricePerUnitX(String priceField, String costField,
    PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws PrmRowSetException
{
    int colPrice = getColumnIndex(
        priceField, fieldColMap);
    int colCostPerQty = getColumnIndex(
        costField, fieldColMap);
    int colCostQtyType = getColumnIndex(
        RolesDef.FLD_CostQtyType, fieldColMap);

    String sCostQtyType = null;
    String sCostPerQty = null;
    String sPrice = null;
    
    prs.beforeFirst();
    while (prs.next())
    {
        sCostQtyType = prs.getString(colCostQtyType);
        sCostPerQty = prs.getString(colCostPerQty);
        
        if (sCostPerQty != null)
            sPrice = sCostPerQty + ","
                                    + sCostQtyType;
        else
            sPrice = null;
        
        prs.updateString(colPrice, sPrice);
    }
}

/**
 * Returns a fragment starting with " AND (" that is appended straight after a key OR clause, or ""
 * when no restriction applies.
 */
private String buildUserObsFilter()
{
    // no filter is needed when the user has full resource access
    if (com.pelsavia.bo.security.ResourceAccessUtil.hasFullResourceAccess(this.ldbEngine.getPTransaction().
        getRequest()))
            return "";

    StringBuilder sFilter = new StringBuilder();

    Integer userId = ldbEngine.getPTransaction().getUserId().toInteger();
    // The privileges cache is looked up per database id of the current transaction.
    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache
                (ldbEngine.getPTransaction().getDBID());
    
    //Get root OBS Set.
    Collection<String> resourceRootNodes = upc.getRootResourceNodes(
            ldbEngine.getPTransaction().getRequest(), userId);
    
    // When the root set holds the ALL_RESOURCE_NODES marker the user sees every node and no filter
    // is added.
    if (!(resourceRootNodes.contains("ALL_RESOURCE_NODES")))
    {
         sFilter.append(" AND (")
                .append(com.pelsavia.bo.security.ResourceAccessUtil.buildResourceFilter(String.valueOf(
                userId), true, true))
                .append(") ");
    }

    return sFilter.toString();
}

/**
 * Labels each role's usage and marks rows for selection from filter values. Nothing happens when
 * getFilterValues returns null. One query returns per-role project counts, old-project percent and
 * update date; these are indexed by role id, and each row is then matched. Rows with no result
 * entry are left untouched.
 */
public void calc_EnterpriseDataUsage(PrmRowSet prs, Map<String, Integer> fieldColMap)  throws SQLException, IOException, PrmRowSetException, PhoenixException{
    // The two formats read database dates as yyyy-MM-dd and filter dates in the dd-MMM-yyyy form
    // produced by extractTableName.
    DateFormat idf = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat idf2 = new SimpleDateFormat("dd-MMM-yyyy");
    int isUsed = getColumnIndex(RolesDef.FLD_Used, fieldColMap);
    int cProjCount = getColumnIndex(RolesDef.FLD_CurrentProjectCount, fieldColMap);
    int oProjCount = getColumnIndex(RolesDef.FLD_OldProjectCount, fieldColMap);
    int lastUsedDate = getColumnIndex(RolesDef.FLD_LastUsedDate, fieldColMap);
    int roleId = getColumnIndex(RolesDef.FLD_RoleId, fieldColMap);
    int selectColumn = getColumnIndex(RolesDef.FLD_SelectColumn, fieldColMap);
    Map<String, String> filterValues = getFilterValues();
    if (filterValues != null)
    {
        Boolean isNeverUsedChecked = Boolean.valueOf(filterValues.get("IsNeverUsedChecked"));
        // The filter dates arrive as ISO timestamps and are converted to dd-MMM-yyyy, the form
        // inlined into the usage query and compared in isUpdatedBefore.
        String lastAssignedBefore = extractTableName(filterValues.get("LastAssignedBefore"));
        Boolean isLastAssignedBeforeChecked  = Boolean.valueOf(filterValues.get("IsLastAssignedBeforeChecked"));
        String projectStatus = filterValues.get("ProjectStatus");
        String lastSummarizedBefore = extractTableName(filterValues.get("LastSummarizedBefore"));
        String lastPublishedBefore = extractTableName(filterValues.get("LastPublishedBefore"));
        String inactiveProjectPercentage = filterValues.get("InactiveProjectPercentage");
        Boolean isInactiveProjectPercentageChecked  = Boolean.valueOf(filterValues.get("IsInactiveProjectPercentageChecked"));   
        prs.beforeFirst();
        String query = buildUsageQuery(projectStatus, lastSummarizedBefore, lastPublishedBefore);
        // The query has its values written inline, so an empty bind array is passed.
        List<PrmBindParam> params = new ArrayList<PrmBindParam>();
        PrmRowSet results = ldbEngine.executeSelect(query, params.toArray(new PrmBindParam[params.size()]));

        Map<String, String> usage = null;
        Map<String, Map<String, String>> enpUsageMap = new HashMap<String, Map<String, String>>();

        // Result columns are role_id, ProjectCount, OldProjectCount, NewProjectCount, OldPercent
        // and update_date, in that order.
        while (results.next())
        {
            usage = new HashMap<String, String>();
            String roleIds = results.getString(1);
            String projCount = results.getString(2);
            String oldProjCount = results.getString(3);
            String newProjectCount = results.getString(4);
            String percent = results.getString(5);
            String updateDate = results.getString(6);

            usage.put("roleId", roleIds);
            usage.put("projectcount", projCount);
            usage.put("oldprojectcount", oldProjCount);
            usage.put("newprojectcount", newProjectCount);
            usage.put("updatedate", updateDate);
            usage.put("percent", percent);

            enpUsageMap.put(roleIds, usage);
        }
        while (prs.next()) {
            String rolesId= prs.getString(roleId);
            Map<String, String> usageMapFDB = enpUsageMap.get(rolesId);
            if (usageMapFDB != null && !usageMapFDB.isEmpty()) {
                String updateDate = usageMapFDB.get("updatedate");
                // Roles without assignments come from the query's union branch with count 0, which
                // makes them "Never Used".
                int usageCount = Integer.valueOf(usageMapFDB.get("projectcount"));
                Double percent = Double.valueOf(usageMapFDB.get("percent"));

                if(usageCount == 0) {
                    prs.updateObject(isUsed, "Never Used");
                } else {
                    // The label depends on the row's update date compared strictly with the
                    // LastAssignedBefore filter date.
                    if(isUpdatedBefore(updateDate,lastAssignedBefore,idf,idf2)) {
                        prs.updateObject(isUsed, "Last Assigned before " + lastAssignedBefore);
                    } else {
                        prs.updateObject(isUsed, "Used After " + lastAssignedBefore);
                    }
                } 

                // The never-used check wins. Otherwise the last-assigned check sets Y or N. If
                // neither box is checked, the select column is not written here.
                if(isNeverUsedChecked && (usageCount == 0))
                    prs.updateObject(selectColumn,"Y");
                else if(isLastAssignedBeforeChecked) {
                    if(isUpdatedBefore(updateDate,lastAssignedBefore,idf,idf2))
                        prs.updateObject(selectColumn,"Y");
                    else
                        prs.updateObject(selectColumn,"N");
                }
                
                // Applied after the checks above and can turn an earlier N into Y; a 60 percent
                // old share against a threshold of 50 gives Y. Because of short-circuit
                // evaluation, the threshold is parsed only when its box is checked.
                if(isInactiveProjectPercentageChecked && percent > Double.valueOf(inactiveProjectPercentage))
                    prs.updateObject(selectColumn,"Y");

                // Counts and the date are written as the strings read from the query.
                prs.updateObject(cProjCount, usageMapFDB.get("newprojectcount"));
                prs.updateObject(oProjCount, usageMapFDB.get("oldprojectcount"));
                prs.updateObject(lastUsedDate, updateDate);
            }
        }        
    }
}  

/**
 * Builds a per-role usage query in Oracle or SQL Server syntax. The inner level counts each role's
 * distinct assigned projects, marking a project old when it was last summarized or published on or
 * before the given dates or its root WBS status is in the list. Outer levels compute total, old,
 * new = total − old and old percent rounded to two places, and attach the roles row's update_date.
 * The union adds a zero row for every role without assignments. Four projects with one old give 4,
 * 1, 3 and 25.00.
 */
private String buildUsageQuery(String projectStatus, String lastSummarizedBefore, String lastPublishedBefore){
    projectStatus = isNumeric(projectStatus);
    StringBuilder query = null;
    if (ldbEngine.getDBType() == DBType.Oracle) {
        query = new StringBuilder("select role_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from (select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount/thecount)*100,2) OldPercent,");
        query.append(" y.role_id,r.update_date,row_number() over (partition by y.role_id order by r.update_date desc nulls last) rnk from");
        query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,x.role_id from");
        // CASE with no ELSE yields null for projects that are not old, so count(oldcount) counts
        // only old ones while count(*) counts all.
        query.append(" (select taskrsrc.role_id,case when project.last_tasksum_date <= '"+lastSummarizedBefore+"' or project.px_last_update_date <= '"+lastPublishedBefore+"' or projwbs.status_code in ("+projectStatus+") then 1 end oldcount");
        query.append(" from taskrsrc,project,projwbs where taskrsrc.proj_id=project.proj_id and project.proj_id = projwbs.proj_id and projwbs.proj_node_flag='Y' group by taskrsrc.role_id,taskrsrc.proj_id,");
        query.append(" case when project.last_tasksum_date <= '"+lastSummarizedBefore+"' or project.px_last_update_date <= '"+lastPublishedBefore+"' or projwbs.status_code in ("+projectStatus+") then 1 end) x,roles where x.role_id=roles.role_id group by x.role_id) y, roles r");
        query.append(" where y.role_id=r.role_id) where rnk=1 union select role_id,0,0,0,0,null");
        query.append(" from roles where not exists(select 1 from taskrsrc where role_id=roles.role_id) order by ProjectCount");
    } else if (ldbEngine.getDBType() == DBType.SqlServer) {
        // Multiplying by 1.0 keeps SQL Server from integer division, which would turn 1/4 into 0
        // instead of 0.25.
        query = new StringBuilder("select role_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from (select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount*1.0/thecount)*100,2) OldPercent,");
        // Unlike the Oracle branch there is no NULLS LAST clause here.
        query.append(" y.role_id,r.update_date,row_number() over (partition by y.role_id order by r.update_date desc) rnk from");
        query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,x.role_id from");
        query.append(" (select taskrsrc.role_id,case when project.last_tasksum_date <= '"+lastSummarizedBefore+"' or project.px_last_update_date <= '"+lastPublishedBefore+"' or projwbs.status_code in ("+projectStatus+") then 1 end oldcount");
        query.append(" from taskrsrc,project,projwbs where taskrsrc.proj_id=project.proj_id and project.proj_id = projwbs.proj_id and projwbs.proj_node_flag='Y' group by taskrsrc.role_id,taskrsrc.proj_id,");
        query.append(" case when project.last_tasksum_date <= '"+lastSummarizedBefore+"' or project.px_last_update_date <= '"+lastPublishedBefore+"' or projwbs.status_code in ("+projectStatus+") then 1 end) x,roles where x.role_id=roles.role_id group by x.role_id) y, roles r");
        // SQL Server needs the alias z on the derived table, which the Oracle form omits.
        query.append(" where y.role_id=r.role_id) z where rnk=1 union select role_id,0,0,0,0,null");
        query.append(" from roles where not exists(select 1 from taskrsrc where role_id=roles.role_id) order by ProjectCount");
    }
    return query.toString();
}

/**
 * Turns a comma-separated status list into a quoted SQL IN list. The tokens inactive, whatif and
 * planned are replaced by their ProjectStatus database values, and other tokens pass through
 * unchanged. Matching is exact and case-sensitive with no trimming, and each token's single quotes
 * are doubled.
 */
private String isNumeric(String projectStatus){
    if (projectStatus!= null && projectStatus.length() > 0) {
        String[] projStat = projectStatus.split(",");
        for (int i=0;i<projStat.length;i++)
        {
            if ("inactive".equals(projStat[i])) {
                projStat[i] = ProjectStatus.INACTIVE.getDbValue();
            } else if ("whatif".equals(projStat[i])) {
                projStat[i] = ProjectStatus.WHAT_IF.getDbValue();
            } else if ("planned".equals(projStat[i])) {
                projStat[i] = ProjectStatus.PLANNED.getDbValue();
            }  
            // escape quotes so the value stays a SQL string literal
            projStat[i] = projStat[i].replace("'", "''");
        }
        // Joining with "','" plus outer quotes gives 'A','B' for tokens A and B.
        projectStatus = Stream.of(projStat)
            .collect(Collectors.joining("','", "'", "'"));
    } else {
        // For null or empty input the join produces '', so the IN clause still has one element.
        projectStatus = StringUtils.join(new String[]{projectStatus, "''"});
    }
    return projectStatus;
}

/**
 * Reports whether the database update date falls strictly before the filter date; equal dates give
 * false. It also returns false when either value is null or the filter date is empty, and an
 * unparseable date becomes a PhoenixException.
 */
private boolean isUpdatedBefore(String updateDate, String lastAssignedBefore, DateFormat idf, DateFormat idf2) throws PhoenixException {     
    if (updateDate != null && lastAssignedBefore != null && lastAssignedBefore.length()>0) {  
        try {  
            // DateFormat.parse reads from the start of the text and may ignore what follows, so a
            // date followed by a time part still parses.
            Date date = idf.parse(updateDate);
            Date lastUsedDate = idf2.parse(lastAssignedBefore);
            return date.before(lastUsedDate);
        } catch (ParseException ex) {
            throw new PhoenixException("Unable to parse the date ",ex);
        }
    } 
    return false;
}

/**
 * Reformats an ISO timestamp of the form yyyy-MM-dd'T'HH:mm:ss as dd-MMM-yyyy, returning "" for
 * null or empty input. The month abbreviation follows the JVM default locale, the same one used
 * when isUpdatedBefore parses it back.
 */
private String extractTableName(String dateString) throws PhoenixException {  
    String formatedDate = "";
    try {  
        if (dateString != null && dateString.length()>0) {
            DateFormat idf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            DateFormat odf = new SimpleDateFormat("dd-MMM-yyyy");
            Date date = idf.parse(dateString);
            formatedDate = odf.format(date);
        }
        return formatedDate; 
    } catch (ParseException ex) {
        throw new PhoenixException("Unable to parse the date ",ex);
    }  
}
}
