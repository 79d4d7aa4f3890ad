/*
 * Fills derived columns of resource rows held in a PrmRowSet, one calc_ method per column, with
 * dispatch handing a field name to ResourceCEDispatch. Most methods first resolve column indexes
 * through findColumn and the field-to-column map. They then rewind the rowset and gather the
 * distinct resource, parent or user ids. Next they run one batched query or DAO load against the
 * inherited m_dBEngine, index the result in a map or PrmRowSetKeyColumn, and rewind again to write
 * each row. The two spread methods instead pass anonymous loaders to the inherited
 * calcResourceRoleSummarySpread.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.ResourceRoleSummarySpreadCE;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.rules.LimitCalculator;
import com.pelsavia.bo.rules.ResourceLimitCalculator;
import com.pelsavia.bo.rules.ResourceRoleSpreadDAO;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.dispatch.ResourceCEDispatch;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceResourceCode;
import com.pelsavia.bo.schema.server.ResourceResourcePortfolio;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.WBSResourceSpread;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.slf4j.LoggerFactory;

/**
 * ResourceCE
 * 
 * This class computes the calculated fields for a Resource record.
 */

public class ResourceCE extends ResourceRoleSummarySpreadCE

{

    //
    // Static Fields and methods.
    //

    static 
    {
        // Runs once when the class is initialized, so this call for the resource definition
        // happens before any ResourceCE constructor or calc method runs.
        CalculateEngineImpl.initFields(ResourceDef.RESOURCE_DEF);
    }

    //
    // Constructors
    //

/**
 * Constructs a resource summary spread CE object with the following parameters:
 *
 * @param engine  ldb db engine used for database access.
 */
public ResourceCE(LDBEngine engine)
{
    // Binds the engine to the resource definition; every query below goes through the inherited
    // m_dBEngine and its transaction.
    super(engine, ResourceDef.RESOURCE_DEF);
}

//
// Instance methods
//

public void dispatch(String fieldName,
                     PrmRowSet prs, 
                     Map<String, Integer> fieldColMap)
    
    throws IOException, PhoenixException, SQLException
{
    // Delegates with this instance as the target object, so the column-specific work happens in
    // the calc_ methods below.
    ResourceCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
}

// calc methods follow...

public void calc_ResourceCodeName(PrmRowSet prs,
                                  Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
{
    // The result joins the name and short name with a dot, e.g. name "Crane" and short name "CR1"
    // give "Crane.CR1"; by Java string concatenation a null part appears as the text "null".
    int columnRsrcName = findColumn(ResourceDef.FLD_ResourceName, 
                                    fieldColMap);
    int columnRsrcShortName = findColumn(ResourceDef.FLD_ResourceShortName,
                                         fieldColMap);
    int columnRsrcCodeName = findColumn(ResourceDef.FLD_ResourceCodeName,
                                        fieldColMap);

    // Rewinds first because the cursor may have been left at the end by an earlier pass over the
    // same rowset.
    prs.beforeFirst();

    while (prs.next())
    {
        prs.updateString(columnRsrcCodeName, 
                         prs.getString(columnRsrcName) + '.' + 
                         prs.getString(columnRsrcShortName));
    }
}

/**
 * Builds a comma-separated list of role short names per resource from the resource-role link table
 * joined to the roles table, using one query for all resource ids in the rowset.
 */
public void calc_RoleCodeList(PrmRowSet prs,
                              Map<String, Integer> fieldColMap) 
    throws SQLException, PrmRowSetException, IOException, PhoenixException
{
    final int cid = findColumn(ResourceDef.FLD_RoleCodeList, fieldColMap);
    final int rid = findColumn(ResourceDef.FLD_ResourceId, fieldColMap);

    // Keys are the distinct resource ids; values start as null and later hold the growing role
    // list, so a null value afterwards means the resource has no role.
    Map<String, String> rsrcIdToRoleShortName = new TreeMap<String, String>();

    // -- Build up a map of the unique rsrc_ids --
    prs.beforeFirst();

    while(prs.next())
    {
        String id = prs.getString(rid);

        if (id != null)
        {
            rsrcIdToRoleShortName.put(id, null);
        }
    }
    //
    // Walk thru the spreads, building comma separated list of shortname
    //
    if (!rsrcIdToRoleShortName.isEmpty())
    {
        // Column names are taken by position from the table definitions; the select reads them
        // back by position, id first and short name second.
        String shortname = RolesDef.ROLES_DEF.getPhysicalFieldName(6);

        String rsrcid = ResourceRoleDef.RESOURCEROLE_DEF
            .getPhysicalFieldName(1);

        String tables = 
            ResourceRoleDef.RESOURCEROLE_DEF.getTableName() + " , " + 
                RolesDef.ROLES_DEF.getTableName();

        // -- a named join between roles.role_id and rsrcrole.role_id
        PrmRowSet rs = m_dBEngine.executeSelect(rsrcid + "," + shortname,
                                               tables,
                                               "(roles.role_id = rsrcrole.role_id)" +
                                               " and " + 
                                               SQLStatementUtil.getKeyORClause(rsrcid, rsrcIdToRoleShortName.keySet()));
        // -- Load the map with short name, comma separated lists
        while(rs.next())
        {
            String id = rs.getString(1);
            String roleShortName = rs.getString(2);
            
            if (id != null)
            {
                // The first role found for a resource is stored as is and later ones are appended
                // after ", ", e.g. roles ENG then PM for resource 12 give "ENG, PM"; the order is
                // whatever order the query returns.
                String codeList = rsrcIdToRoleShortName.get(id);

                if (codeList == null)
                   rsrcIdToRoleShortName.put(id, roleShortName);
                else
                {
                  codeList = codeList + ", " + roleShortName;
                  rsrcIdToRoleShortName.put(id, codeList);
                }
            }
        }      

        rs.close();
    }
    //
    // Update resources with role code lists
    //
    prs.beforeFirst();

    // Second pass: only rows whose resource has at least one role are written, so other rows keep
    // their current column value.
    while (prs.next())
    {
        String id = prs.getString(rid);
        String roleShortName = rsrcIdToRoleShortName.get(id);

        if (roleShortName != null)
        {
            prs.updateObject(cid, roleShortName);
        }
    }
}
    
/**
 * Finds the rate row in effect now for each resource and writes its units value; rows with no rate
 * get 0.
 */
public void calc_MaxUnitsPerTime(PrmRowSet prs,
                                 Map<String, Integer> fieldColMap) 
    throws PrmRowSetException, PhoenixException, IOException 
{
    int colMaxUPT       = findColumn(ResourceDef.FLD_MaxUnitsPerTime, fieldColMap);
    int colRsrcId       = findColumn(ResourceDef.FLD_ResourceId, fieldColMap);
    double dMaxUPT      = -1;   

    // A set removes duplicate ids before they go into the OR filter.
    Set<Object> resourceIds = new HashSet<Object>();
    prs.beforeFirst();
    resourceIds.addAll(prs.getColumnValues(colRsrcId));
    String resourceIdFilter = SQLStatementUtil.getKeyORClause("rsrcrate.rsrc_id", resourceIds);
    
    String sTable       = ResourceRateDef.RESOURCERATE_DEF.getTableName();
    // Selects physical fields 4, 5 and 1 of the rate table in that order; the loops below read
    // them as column 1 (a date), column 2 (units) and column 3 (resource id).
    String sField       = ResourceRateDef.RESOURCERATE_DEF.getPhysicalFieldName(4) + ",";
    sField              += ResourceRateDef.RESOURCERATE_DEF.getPhysicalFieldName(5);
	
    // We also need the resource_id for use with the in-memory relationship.
    String sKey         = ResourceRateDef.RESOURCERATE_DEF.getPhysicalFieldName(1);
	
    sField              += ", " + sKey;
    // Sorting by resource id and then by date ascending is what the scanning loops rely on: each
    // resource's rates form one contiguous block in date order.
    String sOrderBy     = " order by " + sKey + ", " + ResourceRateDef
            .RESOURCERATE_DEF 
        .getPhysicalFieldName(4) + " ASC";
    // Captured once so every resource is compared against the same instant.
    Date    d               = new Date();
    String  sql             = "select " + sField + " from " + sTable + " where " +
        resourceIdFilter + sOrderBy;       

    PrmRowSet rs = m_dBEngine.executeSelect(sql);
    //
    // For a given resource iterate over the rates and stop when 
    // the date greater than today else last value is the max units.
    //
    prs.beforeFirst();
    
    while(prs.next())
    {
        int rsrcId = prs.getInt(colRsrcId);  // rsrcid in prs    

        dMaxUPT = -1;
        
        // The rate rowset is rescanned from the start for each resource row.
        rs.beforeFirst();
       
        int currRsrcId = -1;

	    // Skip rows that we don't care about.
        while (rs.next())
        {
            currRsrcId = rs.getInt(3);
        
            // Stops at the first rate whose resource id is equal or greater; because of the sort,
            // a greater id means this resource has no rates.
            if (currRsrcId >= rsrcId)
                break;
        }
        
        // The first rate of the block is taken even if it starts in the future, then later rates
        // replace it while their date is not after now. Example: rates starting last January (2),
        // last June (4) and next December (6) give 4.
        if (currRsrcId == rsrcId)
        {
            // CurrRsrcId == rsrcId, set max units just in case there 
            // is only one.
            if (dMaxUPT == -1)
                dMaxUPT = rs.getDouble(2);        // max units from rsrc rate
                
            while (rs.next())
            {
                if (rs.getInt(3) != rsrcId)
                    break;
                    
                if (rs.getDate(1).compareTo(d) > 0)
                    break;          
            
            dMaxUPT = rs.getDouble(2);        // max units from rsrc rate	
            }
        }
    
        // -1 marks that no rate was found; it is turned into 0 before writing.
        if (dMaxUPT == -1)
            dMaxUPT = 0.0;

	    prs.updateDouble(colMaxUPT, dMaxUPT);
    }
}

/**
 * Writes price-per-time and cost quantity type joined by a comma, e.g. "40" and "T" give "40,T";
 * it reads the price column as it currently stands in the row.
 */
public void calc_PricePerUnit(PrmRowSet prs,
                              Map<String, Integer> fieldColMap) 
    throws PrmRowSetException
{
    final int colPricePerUnit       = findColumn(ResourceDef.
                                                 FLD_PricePerUnit, 
                                                 fieldColMap);
    final int colCostQtyType        = findColumn(ResourceDef.
                                                 FLD_CostQtyType, 
                                                 fieldColMap);
    final int colPricePerTime       = findColumn(ResourceDef.
                                                 FLD_PricePerTime, 
                                                 fieldColMap);

    prs.beforeFirst();
    
    while  (prs.next())
    {
        prs.updateString(colPricePerUnit,
                         prs.getString(colPricePerTime) + 
                         ',' + 
                         prs.getString(colCostQtyType));
    }
}

/**
 * Sets each resource's price to the cost of its rate with the latest start date strictly before
 * now, or to 0 when there is none.
 */
public void calc_PricePerTime(PrmRowSet prs, 
                              Map<String, Integer> fieldColMap) 
    throws PrmRowSetException, PhoenixException, IOException 
{
    final int colPricePerTime       = findColumn(ResourceDef.
                                                 FLD_PricePerTime, 
                                                 fieldColMap);
    final int colResourceId     = findColumn(ResourceDef.
                                             FLD_ResourceId, 
                                             fieldColMap);
    PrmRowSet rowSet = null;

    Set<Object> resourceIds = new HashSet<Object>();
    prs.beforeFirst();
    resourceIds.addAll(prs.getColumnValues(colResourceId));
    // With exactly one id the query is fully bound: the current time and the resource id, which
    // appears twice, once inside the max subquery and once in the outer filter.
    if (resourceIds.size() == 1)
    {
        Object resourceId = resourceIds.iterator().next();
        StringBuilder query = new StringBuilder("select rsrcrate.rsrc_id, rsrcrate.cost_per_qty from rsrcrate");
        query.append(" where rsrcrate.start_date = (select max(rsrcrate.start_date) from rsrcrate ");
        query.append(" where rsrcrate.start_date <");
        query.append(" ?");
        query.append(" and rsrcrate.rsrc_id = ?)");
        query.append(" and rsrcrate.rsrc_id = ?");
        rowSet = m_dBEngine.executeSelect(query.toString(), 
                                          new PrmBindParam[]{
                                                             new PrmBindParam(Types.DATE, new Timestamp(System.currentTimeMillis())),
                                                             new PrmBindParam(Types.INTEGER, resourceId),
                                                             new PrmBindParam(Types.INTEGER, resourceId)});
    }
    else
    {
        // With several ids the latest start date per resource comes from a grouped subquery
        // matched by the (rsrc_id, start_date) pair; here the cutoff is the database clock,
        // sysdate, not a bound JVM timestamp.
        String resourceIdFilter = SQLStatementUtil.getKeyORClause("rsrcrate.rsrc_id", resourceIds);  
        StringBuilder query = new StringBuilder();
        query.append("SELECT r1.rsrc_id, r1.cost_per_qty FROM rsrcrate r1");
        query.append(" WHERE (r1.rsrc_id, r1.start_date) IN");
        query.append(" (SELECT rsrcrate.rsrc_id, max(rsrcrate.start_date) start_date FROM rsrcrate");
        query.append(" WHERE rsrcrate.start_date < sysdate");
        query.append(" AND ").append(resourceIdFilter);
        query.append(" GROUP BY rsrcrate.rsrc_id)");
       
        rowSet = m_dBEngine.executeSelect(query.toString());
    }

    // Indexes the result by its first column, the resource id, so each resource row is a keyed
    // lookup rather than a scan.
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rowSet);
    keyColumn.setKeyColumn(1);

    // Loop through the resources and set Price Per Time,
    // if no rate is found set it to 0.
    prs.beforeFirst();
    while (prs.next())
    {
        int row = keyColumn.findRowByKey(prs.getInt(colResourceId));
        // A positive result is a row number for absolute positioning; any other value means no
        // rate was returned for that resource.
        if (row > 0)
        {
            rowSet.absolute(row);
            prs.updateDouble(colPricePerTime, rowSet.getDouble(2));
        }
        else
        {
            prs.updateDouble(colPricePerTime, 0d);
        }
    }
}

/**
 * Writes each resource's parent name, loading all distinct parents in one DAO call.
 */
public void calc_ParentResourceName(PrmRowSet prs,
                                    Map<String, Integer> fieldColMap) 
    throws SQLException, PrmRowSetException, PhoenixException
{
    final int pid = findColumn(ResourceDef.FLD_ParentResourceId,
                               fieldColMap);
    prs.beforeFirst();
    
    //
    // Walk thru the results a find the parent id
    // build up the array of parent ids.
    //
    Map<String, String> rsrcIdToParentNameMap = 
        new TreeMap<String, String>();

    // Keys are parent ids as strings; values are filled with names after the load.
    while(prs.next())
    {
        String id = prs.getString(pid);

        if (id != null)
        {
            rsrcIdToParentNameMap.put(id, null);
        }
    }
    //
    // Load name into the array.
    //
    if (rsrcIdToParentNameMap.size() > 0)
    {
        String rsrcFields = StrUtil.toCSV(ResourceDef.FLD_ResourceId,
                                          ResourceDef.FLD_ResourceName);

        Resource[] parents;
        // With one parent the DAO loads by object id, parsing the string key as an int; otherwise
        // it loads by an OR filter over all keys. Either way only the id and name fields are
        // requested.
        if (rsrcIdToParentNameMap.size() == 1)
        {
            parents = new Resource[1];
            parents[0] = ServerDAOFactory.getInstance().getDAO(
                Resource.class).load(
                                                                  m_dBEngine.getPTransaction(),
                                                                  rsrcFields,
                                                                  new ObjectId(Integer.parseInt(
                                                                                                rsrcIdToParentNameMap.keySet().iterator().next())));
        }
        else
        {
            parents = ServerDAOFactory.getInstance().getDAO(
                Resource.class).load(
                                                               m_dBEngine.getPTransaction(), 
                                                               rsrcFields,
                                                               SQLStatementUtil.getKeyORClause(ResourceDef.FLD_ResourceId, 
                                                                                               rsrcIdToParentNameMap.keySet()));
        }
        for(Resource parent : parents)
        {
            // The loaded id is turned back into a string so it matches the keys taken from the
            // rowset with getString.
            rsrcIdToParentNameMap.put(parent.getResourceId().toString(),
                                      parent.getResourceName());
        }
    }
    //
    // Update the fields.
    //
    prs.beforeFirst();
    
    while (prs.next())
    {
        try
        {
            String id = prs.getString(pid);
            
            // Rows without a parent get an empty string; rows whose parent was not loaded keep
            // their current value.
            if (id == null)
            {
                //
                // Make sure all values are set to empty string.
                //
                prs.updateString(ResourceDef.FLD_ParentResourceName, "");
            }
            else
            {
                String name = rsrcIdToParentNameMap.get(id);
                
                if (name != null)
                {
                    prs.updateString(ResourceDef.FLD_ParentResourceName,
                                     name);
                }
            }   
        }
        catch(Exception exp)
        {
            LoggerFactory.getLogger(ResourceCE.class).error(exp.getMessage(), exp);
        }
    }
}

/**
 * Writes "user name - actual name" of each resource's timesheet approval user, or an empty string
 * when the user is unset or not found.
 */
public void calc_TSManagerName(PrmRowSet prs,
                               Map<String, Integer> fieldColMap) 
    throws SQLException, PrmRowSetException, PhoenixException, IOException
{
    PrmRowSet rowSet;
    int columnApprovalUserId = findColumn(ResourceDef.FLD_TSApprovalUserId,
                                          fieldColMap);

    int columnManagerName = findColumn(ResourceDef.FLD_TSManagerName,
                                       fieldColMap);
    prs.beforeFirst();
    Set<Object> approvalUserIds = new HashSet<Object>();
    approvalUserIds.addAll(prs.getColumnValues(columnApprovalUserId));
    // Removes null so rows without an approval user add no id to the query; if no ids remain, no
    // row is written at all.
    approvalUserIds.remove(null);
    if(!approvalUserIds.isEmpty())
    {
        // One id uses a bound equality query; several use an OR filter. Both return id, user name
        // and actual name in that order.
        if (approvalUserIds.size() == 1)
        {
            rowSet = m_dBEngine.executeSelect("select users.user_id, users.user_name, users.actual_name from users where users.user_id =?", Types.INTEGER, approvalUserIds.iterator().next());
        }
        else
        {
            rowSet = m_dBEngine.executeSelect("select users.user_id, users.user_name, users.actual_name from users where " + SQLStatementUtil.getKeyORClause("users.user_id", approvalUserIds));
        }
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rowSet);
        keyColumn.setKeyColumn(1);

        prs.beforeFirst();
        
        while (prs.next())
        {
            int approvalUserId = prs.getInt(columnApprovalUserId);
            
            // getInt yields 0 for SQL NULL, so wasNull is checked before the lookup and a null id
            // is treated as not found.
            int row = prs.wasNull() ? 0 : keyColumn.findRowByKey(approvalUserId);
            if (row > 0)
            {
                rowSet.absolute(row);
                // A null actual name becomes an empty string, e.g. user name "u42" with no actual
                // name gives "u42 - ".
                prs.updateString(columnManagerName, rowSet.getString(2) + 
                                 " - " + (rowSet.getString(3) == null ? "" : 
                                          rowSet.getString(3)));
            }
            else
            {
                prs.updateString(columnManagerName, "");
            }             
        } 
    }
}

/**
 * Sets the column to "A" on every row; a failure on one row is logged and skipped.
 */
public void calc_UserAssigned(PrmRowSet prs,
                              Map<String, Integer> fieldColMap) 
    throws SQLException, PrmRowSetException
{
    final int colUserAssigned       = findColumn(ResourceDef.FLD_UserAssigned, 
                                                 fieldColMap);

    prs.beforeFirst();
    
    while (prs.next())
    {        
        try
        {            
                prs.updateString(colUserAssigned, "A");
        }
        catch(Exception exp)
        {
            LoggerFactory.getLogger(ResourceCE.class).error(exp.getMessage(), exp);
        }
     }
}

/**
 * Copies each resource's overallocation date from the summary table rows that have no project and
 * no spread type, and sets the overallocated flag to match.
 */
public void calc_OverallocationDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException,
        PrmRowSetException,
        PhoenixException,
        IOException
{
    final int colOverAllocDate       = findColumn(ResourceDef.FLD_OverallocationDate,
        fieldColMap);

    final int colResourceID = findColumn(ResourceDef.FLD_ResourceId,
        fieldColMap);

    Set<Object> resourceIds = new HashSet<Object>();
    // The ids are read before the rewind here; the rewind still comes before the update loop that
    // relies on it.
    resourceIds.addAll(prs.getColumnValues(colResourceID));
    prs.beforeFirst();

    StringBuilder query = new StringBuilder( "select sumtrsrc.rsrc_id, sumtrsrc.overalloc_date from sumtrsrc where sumtrsrc.proj_id is null and sumtrsrc.spread_type is null");
    PrmRowSet rowSet = null;
    // One id uses a bound equality filter. Otherwise the id restriction and its bind values both
    // come from the inherited getBOFilter and getBindParams; with an empty filter the query has no
    // id restriction.
    if(resourceIds.size() == 1)
    {
        query.append(" and sumtrsrc.rsrc_id = ?");
        rowSet = m_dBEngine.executeSelect(query.toString(), Types.INTEGER, 
                                      resourceIds.iterator().next());
    }
    else
    {
   	    String boFilter = getBOFilter();
   	    if(!StrUtil.isEmpty(boFilter))
   	    {
   	      query.append(" and sumtrsrc.rsrc_id in (").append(getBOFilter()).append(")");
   	    }
        rowSet = m_dBEngine.executeSelect(query.toString(),
                                          getBindParams(1));
    }
     
    // When the query returns nothing, no row is updated, neither the date nor the flag.
    if(rowSet.size() > 0)
    {
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rowSet);
        keyColumn.setKeyColumn(1);
        while(prs.next())
        {
            int row = keyColumn.findRowByKey(prs.getInt(colResourceID));
            if(row > 0)
            {
                rowSet.absolute(row);
                Object overallocValue = rowSet.getObject(2);
                prs.updateObject(colOverAllocDate, overallocValue);
                // The flag is true only when a summary row exists and its date is not null.
                setOverallocation(prs, overallocValue != null);
            }
            else
            {
                prs.updateObject(colOverAllocDate, null);
                setOverallocation(prs, false);
            }
        }
    }
}

/**
 * Writes the flag only if the rowset has that column, so callers that did not request it are not
 * affected.
 */
private void setOverallocation(PrmRowSet prs, boolean isOverallocated)
    throws PrmRowSetException
{
    if(prs.columnExists(ResourceDef.FLD_IsOverallocated))
    {
        prs.updateObject(ResourceDef.FLD_IsOverallocated, isOverallocated);
    }
}

/**
 * Computes each resource's depth as its parent's stored depth plus one, with top-level resources
 * at 1.
 */
public void calc_NumLevelsToRoot(PrmRowSet prs,
                                 Map<String, Integer> fieldColMap) 
    throws SQLException, PrmRowSetException
{
    final int pid = findColumn(ResourceDef.FLD_ParentResourceId,
                               fieldColMap);
        
    prs.beforeFirst();
    
    while (prs.next())
    {        
        try
        {
            if (prs.getString(pid) == null)
            {
                // No parent means the resource is a root and its depth is 1.
                prs.updateInt(ResourceDef.FLD_NumLevelsToRoot, 1);
            }
            else
            {
                // One DAO load per row, requesting only the depth field of the parent, e.g. a
                // parent at depth 2 gives 3. The parent's stored value is used as is, so it must
                // already be correct.
                Resource parRsrc = 
                ServerDAOFactory.getInstance().getDAO(Resource.class).load(
                                                                                                       m_dBEngine.getPTransaction(),
                                                                                                       ResourceDef.FLD_NumLevelsToRoot,
                                                                                                       new ObjectId(Integer.parseInt(prs.getString(pid))));
                // If the parent is not found the row keeps its current depth.
                if (parRsrc != null)
                {
                    int iNewLevel = parRsrc.getNumLevelsToRoot() + 1;
                    prs.updateInt(ResourceDef.FLD_NumLevelsToRoot, iNewLevel);
                }       
            }
        }
        catch(Exception exp)
        {
            LoggerFactory.getLogger(ResourceCE.class).error(exp.getMessage(), exp);
        }
     }
}

/**
 * Calls a stored procedure for the resource in the first row only and writes its string result to
 * the merge list column.
 */
public void calc_MergeList(PrmRowSet prs,
                           Map<String, Integer> fieldColMap) 
    throws SQLException, PrmRowSetException, PhoenixException
{    
    CallableStatement st = null;
    final int rid = findColumn(ResourceDef.FLD_ResourceId, fieldColMap);
    boolean leasedConnection = false;
    prs.beforeFirst();
    // Only one row is advanced to; any later rows in the rowset are not touched.
    prs.next();
    
    try
    {
        // The returned flag records whether this call leased a connection, and the finally block
        // releases it only in that case.
        leasedConnection = m_dBEngine.leaseConnection(true);
        st = m_dBEngine.getPTransaction().getConnection().prepareCall("{call GET_RSRC_ASSOC_TYPES(?,?)}");
        st.clearParameters();
        // The resource id is read as a string and parsed to an int for the IN parameter; the
        // second parameter is the VARCHAR output.
        st.setInt(1, Integer.parseInt(prs.getString(rid)));
        st.registerOutParameter(2, Types.VARCHAR);
        st.execute();
        String result = st.getString(2);
        
        prs.updateString(ResourceDef.FLD_MergeList, result);
    }
    catch(SQLException e)
    {
        LoggerFactory.getLogger(ResourceCE.class).error(e.getMessage(), e);
        // An SQL failure is logged and then rethrown wrapped in a PhoenixException, so the caller
        // still sees the failure.
        throw new PhoenixException(" ResourceUE:CountLVL:" + e.getMessage(), e);
    }
    finally
    {
        // Closes the statement on every path before any connection release.
        DBCloserUtils.close(st);

        if (leasedConnection)
            m_dBEngine.releaseConnection();
    }
}

/**
 * Fills the per-WBS resource spread column through the inherited calcResourceRoleSummarySpread,
 * with a loader keyed by resource id and WBS id.
 */
public void calc_WBSResourceSpread(PrmRowSet prs,
                                   Map<String, Integer> fieldColMap) 
    throws PrmRowSetException, PhoenixException
{
    calcResourceRoleSummarySpread(prs,
                                  fieldColMap,
                                  ResourceDef.FLD_WBSResourceSpread,
                                  ResourceDef.FLD_ResourceId,
                                  new ResourceRoleSummarySpreadLoader<WBSResourceSpread>()
    {
        // Loads spreads grouped by resource id and WBS id for the given id sets.
        @Override
        public Map<String, Map<String, Spread>> load(ResourceRoleSpreadDAO dao, Set<String> resourceIds, Set<String> wbsIds)
            throws PhoenixException
        {
            return dao.loadGroupedSpreads(SummaryAssignmentSpreadDef.FLD_ResourceId, 
                                          resourceIds,
                                          SummaryAssignmentSpreadDef.FLD_WbsId, 
                                          wbsIds);
        }
        
        // Loads the summary assignment rows for the same resource and WBS id sets, keyed by a
        // multi-part object id key.
        @Override
        public Map<MultiIndexKey<ObjectId>, SummaryAssignmentSpread> loadSummaryAssignments(ResourceRoleSpreadDAO dao, Set<String> resourceIds, Set<String> wbsIds)
            throws PhoenixException
        {
            return dao.loadSummaryAssignments(SummaryAssignmentSpreadDef.FLD_ResourceId, resourceIds,
                                              SummaryAssignmentSpreadDef.FLD_WbsId, wbsIds);
        }
        
        @Override
        public WBSResourceSpread[] createResourceRoleSummarySpreadArray(int size)
        {
            return new WBSResourceSpread[size];
        }
        
        // Wraps a spread and sets its WBS and resource object ids, parsing both string ids as
        // ints.
        @Override
        public WBSResourceSpread createSummaryAssignmentSpreadObject(Spread spread, String rsrcId, String wbsId)
        {
            WBSResourceSpread resourceSpread = new WBSResourceSpread(spread);
            resourceSpread.setWBSObjectId(new ObjectId(Integer.parseInt(wbsId)));
            resourceSpread.setResourceObjectId(new ObjectId(Integer.parseInt(rsrcId)));
            
            return resourceSpread;
        }
        
        // The outer keys of the spread map are passed as the id set for the limit calculator,
        // which also uses the current transaction.
        @Override
        public LimitCalculator createLimitCalculator(Map<String, Map<String, Spread>> spreadMap)
            throws PhoenixException
        {
            return new ResourceLimitCalculator(m_dBEngine.getPTransaction(), spreadMap.keySet());
        }
        
        // The limit depends only on the resource, so the WBS id is not used.
        @Override
        public void updateLimit(LimitCalculator limitCalculator, Spread spread, String resourceId, String wbsId)
            throws PhoenixException
        {
            limitCalculator.updateSpreadLimit(resourceId, spread);
        }            
    });
}

/**
 * Same as the WBS spread above, but the second grouping key is the project id and the result type
 * is ProjectResourceSpread.
 */
public void calc_ProjectResourceSpread(PrmRowSet prs,
                                       Map<String, Integer> fieldColMap) 
    throws PrmRowSetException, PhoenixException
{
    calcResourceRoleSummarySpread(prs,
                                  fieldColMap,
                                  ResourceDef.FLD_ProjectResourceSpread,
                                  ResourceDef.FLD_ResourceId,
                                  new ResourceRoleSummarySpreadLoader<ProjectResourceSpread>()
    {
        @Override
        public Map<String, Map<String, Spread>> load(ResourceRoleSpreadDAO dao, Set<String> resourceIds, Set<String> projectIds)
            throws PhoenixException
        {
            return dao.loadGroupedSpreads(SummaryAssignmentSpreadDef.FLD_ResourceId, 
                                          resourceIds,
                                          SummaryAssignmentSpreadDef.FLD_ProjectId, 
                                          projectIds);
        }
        
        @Override
        public Map<MultiIndexKey<ObjectId>, SummaryAssignmentSpread> loadSummaryAssignments(ResourceRoleSpreadDAO dao, Set<String> resourceIds, Set<String> projectIds)
            throws PhoenixException
        {
            return dao.loadSummaryAssignments(SummaryAssignmentSpreadDef.FLD_ResourceId, resourceIds,
                                              SummaryAssignmentSpreadDef.FLD_ProjectId, projectIds);
        }
        
        @Override
        public ProjectResourceSpread[] createResourceRoleSummarySpreadArray(int size)
        {
            return new ProjectResourceSpread[size];
        }
        
        @Override
        public ProjectResourceSpread createSummaryAssignmentSpreadObject(Spread spread, String rsrcId, String projId)
        {
            ProjectResourceSpread resourceSpread = new ProjectResourceSpread(spread);
            resourceSpread.setProjectObjectId(new ObjectId(Integer.parseInt(projId)));
            resourceSpread.setResourceObjectId(new ObjectId(Integer.parseInt(rsrcId)));
        
            return resourceSpread;
        }
        
        // Same as the WBS loader: the limit calculator is built from the spread map's outer keys.
        @Override
        public LimitCalculator createLimitCalculator(Map<String, Map<String, Spread>> spreadMap)
            throws PhoenixException
        {
            return new ResourceLimitCalculator(m_dBEngine.getPTransaction(), spreadMap.keySet());
        }
        
        // As above, only the resource id feeds the limit.
        @Override
        public void updateLimit(LimitCalculator limitCalculator, Spread spread, String resourceId, String projectId)
            throws PhoenixException
        {
            limitCalculator.updateSpreadLimit(resourceId, spread);
        }            
    });
}

/**
 * Sets a flag per resource telling whether at least one assignment row references it.
 */
public void calc_IsAssigned(PrmRowSet prs, 
                            Map<String, Integer> fieldColMap) 
    throws PrmRowSetException, PhoenixException, IOException
{
    int columnRsrcId = findColumn(ResourceDef.FLD_ResourceId,            
                                                              fieldColMap);
    int columnRsrcIsAssign = findColumn(ResourceDef.FLD_IsAssigned,
                                        fieldColMap);

    prs.beforeFirst();
    // For a single row, a bound EXISTS query returns a row only if the resource has an assignment.
    if(prs.size() == 1)
    {
        String query = "select rsrc.rsrc_id from rsrc where rsrc.rsrc_id =? and exists (select taskrsrc.rsrc_id from taskrsrc where taskrsrc.rsrc_id = rsrc.rsrc_id)";
        prs.next();
        PrmRowSet rowSet = m_dBEngine.executeSelect(query, new PrmBindParam[]{new PrmBindParam(Types.INTEGER, prs.getInt(columnRsrcId))});
        if(rowSet.next())
        {
            prs.updateObject(columnRsrcIsAssign, Boolean.TRUE);
        }
        else
        {
            prs.updateObject(columnRsrcIsAssign, Boolean.FALSE);
        }
    }
    else
    {
        // For several rows, one OR-filtered query returns the ids of assigned resources, and
        // membership in that set decides each row; rows not returned get FALSE.
        String filter = SQLStatementUtil.getKeyORClause(ResourceDef.RESOURCE_DEF.getPhysicalFieldName(ResourceDef.FLD_ResourceId), prs.getColumnValues(columnRsrcId));
        String query = "select rsrc.rsrc_id from rsrc where " + filter +" and exists (select taskrsrc.rsrc_id from taskrsrc where taskrsrc.rsrc_id = rsrc.rsrc_id)";
        
        PrmRowSet rowSet = m_dBEngine.executeSelect(query);
        HashSet<Integer> assignedIds = new HashSet<Integer>();
        while(rowSet.next())
        {
            assignedIds.add(rowSet.getInt(1));
        }
        rowSet.close();
        prs.beforeFirst();
        while (prs.next())
        {
            Boolean isAssigned = Boolean.FALSE;
            if(assignedIds.contains(prs.getInt(columnRsrcId)))
            {
                isAssigned = Boolean.TRUE;
            }
            prs.updateObject(columnRsrcIsAssign, isAssigned);
        }   
    }
}

/**
 * Writes a comma-separated list of resource portfolio names for each resource, counting only
 * portfolios with no owner or owned by the current user.
 */
public void calc_ResourceResourcePortfolioList(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
{
    List<String> fields = new ArrayList<String>(3);
    fields.add(ResourceResourcePortfolioDef.FLD_ResourceResourcePortfolioId);
    fields.add(ResourceResourcePortfolioDef.FLD_PortfolioName);
    fields.add(ResourceResourcePortfolioDef.FLD_ResourceId);
    
    final int colResourceId = findColumn(ResourceDef.FLD_ResourceId,
                                       fieldColMap); 
    final int colResourcePortfolioList = findColumn(ResourceDef.FLD_ResourceResourcePortfolioList,
                                         fieldColMap);
    // When the rowset yields no ids, nothing is queried and no row is written.
    List<Object> ids = prs.getColumnValues(colResourceId);

    if(ids != null && !ids.isEmpty())
    {
        StringBuilder sFilter = new StringBuilder().append(SQLStatementUtil.getKeyORClause(ResourceDef.FLD_ResourceId, ids));

        String sUserId = m_dBEngine.getPTransaction().getUserId().toString();
        // The user condition is in parentheses so that its OR binds only to the user test and not
        // to the id filter before it.
        sFilter.append(" AND (").append(ResourceResourcePortfolioDef.FLD_UserId)
            .append(" IS NULL OR ");
        sFilter.append(ResourceResourcePortfolioDef.FLD_UserId).append("=")
            .append(sUserId).append(") ");

        ResourceResourcePortfolio[] rsrcTeams =
            ServerDAOFactory.getInstance().getDAO(ResourceResourcePortfolio.class).load(
                                             m_dBEngine.getPTransaction(), StrUtil.collectionToCSV(fields) , 
                                             sFilter.toString());

        Map<Integer, StringBuilder> idToNameList = new HashMap<Integer, StringBuilder>();
        if(rsrcTeams != null && rsrcTeams.length > 0)
        {
            for(int i=0; i<rsrcTeams.length; i++)
            {
                ResourceResourcePortfolio rsrcTeam = rsrcTeams[i];
                String name = rsrcTeam.getPortfolioName();
                Integer key = rsrcTeam.getResourceId().toInteger();
                // The first name for a resource starts its list and later names are appended after
                // ", ", e.g. "Team A, Team B".
                if (!idToNameList.containsKey(key))
                {
                    idToNameList.put(key, new StringBuilder(name));
                }
                else
                {
                    idToNameList.get(key).append(", ").append(name);
                }
            }
        }

        prs.beforeFirst();
        // Resources with no matching portfolio get an empty string rather than keeping their old
        // value.
        while (prs.next())
        {
            Integer key = prs.getInt(colResourceId);
            if(idToNameList.containsKey(key))
            {
                prs.updateString(colResourcePortfolioList, idToNameList.get(key).toString());
            }
            else
            {
                prs.updateString(colResourcePortfolioList, "");
            }
        }
    }
}

/**
 * Writes a comma-separated list of code types for each resource from its resource-code links, with
 * no per-user filter.
 */
public void calc_ResourceCodePortfolioList(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
{
    List<String> fields = new ArrayList<String>(3);
    fields.add(ResourceResourceCodeDef.FLD_ResourceResourceCodeId);
    fields.add(ResourceResourceCodeDef.FLD_ResourceCodeType);
    fields.add(ResourceResourceCodeDef.FLD_ResourceId);
    
    final int colResourceId = findColumn(ResourceDef.FLD_ResourceId,
                                       fieldColMap); 
    final int colResourceCodeList = findColumn(ResourceDef.FLD_ResourceCodePortfolioList,
                                         fieldColMap);
    List<Object> ids = prs.getColumnValues(colResourceId);
    
    // Loads only the link id, code type and resource id fields for all resource ids of the rowset.
    ResourceResourceCode[] codeNames =
    ServerDAOFactory.getInstance().getDAO(ResourceResourceCode.class).load(
                                           m_dBEngine.getPTransaction(), StrUtil.collectionToCSV(fields) , 
                                            SQLStatementUtil.getKeyORClause(ResourceDef.FLD_ResourceId, ids));

    Map<Integer, StringBuilder> codeToNameList = new HashMap<Integer, StringBuilder>();
    if(codeNames != null)
    {
        for(int i=0; i<codeNames.length; i++)
        {
            ResourceResourceCode codeName = codeNames[i];
            String name = codeName.getResourceCodeType();
            Integer key = codeName.getResourceId().toInteger();
            // Lists are built as for portfolios: the first type starts the list and later ones
            // follow ", ", e.g. "Dept, Skill".
            if (!codeToNameList.containsKey(key))
            {
                codeToNameList.put(key, new StringBuilder(name));
            }
            else
            {
                codeToNameList.get(key).append(", ").append(name);
            }
        }
    }

    // Resources with no code get an empty string.
    prs.beforeFirst();
    while (prs.next())
    {
        Integer key = prs.getInt(colResourceId);
        if(codeToNameList.containsKey(key))
        {
            prs.updateString(colResourceCodeList, codeToNameList.get(key).toString());
        }
        else
        {
            prs.updateString(colResourceCodeList, "");
        }
    }
}

/**
 * Sets a flag per resource telling whether any period actual row is joined to one of its
 * assignments.
 */
public void calc_HasPastPeriodActuals(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws PrmRowSetException, PhoenixException, IOException
{
    String taskRsrcId = AssignmentDef.ASSIGNMENT_DEF.getPhysicalFieldName(
            AssignmentDef.FLD_ResourceId);

    // Prefix of the count query: period actuals joined to assignments on assignment id, ending in
    // " AND " so that each chunk's id filter can be appended before GROUP BY.
    StringBuilder query = new StringBuilder("SELECT ").append(taskRsrcId).append(", ")
    .append("COUNT(*)")
    .append(" FROM ")
    .append(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getTableName())
    .append(" INNER JOIN ")
    .append(AssignmentDef.ASSIGNMENT_DEF.getTableName())
    .append(" ON ")
    .append(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getPhysicalFieldName(AssignmentPeriodActualDef.FLD_AssignmentId))
    .append(" = ")
    .append(AssignmentDef.ASSIGNMENT_DEF.getPhysicalFieldName(
            AssignmentDef.FLD_AssignmentId))
    .append(" AND ");

    final int colResourceId = findColumn(ResourceDef.FLD_ResourceId,
                                        fieldColMap);
    final int colHasPastPeriodActuals = findColumn(ResourceDef.FLD_HasPastPeriodActuals,
                                                        fieldColMap);
    // Maps resource id to true when its count is non-zero; ids with no row in the result are
    // absent.
    Map<Integer, Boolean> apaMap = new HashMap<Integer, Boolean>();
    List<Object> ids = prs.getColumnValues(colResourceId);

    // We are going to partition the resource ids into chunks of 500
    // at a time, so, by iterating through the chunks of ids and building the query
    // for each chunk, we only worry about a max of 500 ids per query.
    int index = 0;
    while (ids.size() > index)
    {
        // Ids go in chunks of at most 500 per query; e.g. 1203 ids give chunks [0,500), [500,1000)
        // and [1000,1203), which is three queries.
        int end = (index + 500) > ids.size() ? ids.size() : index + 500;
        List<Object> temp = ids.subList(index, end);
        index = index + 500;
        PrmRowSet countPrs = m_dBEngine.executeSelect(query.toString()
                + SQLStatementUtil.getKeyORClause(taskRsrcId, temp) + " GROUP BY " + taskRsrcId);

        if (countPrs != null)
        {
            countPrs.beforeFirst();
            while (countPrs.next())
            {
                // Grouping by resource id gives one count per resource, and a non-zero count sets
                // the flag to true.
                apaMap.put(countPrs.getInt(1), (countPrs.getInt(2) != 0));
            }
        }
    }

    prs.beforeFirst();
    while (prs.next())
    {
        Boolean hasPastPeriodActuals = apaMap.get(prs.getInt(colResourceId));
        // Resources missing from every chunk's result are written as FALSE.
        if (hasPastPeriodActuals == null)
        {
            hasPastPeriodActuals = Boolean.FALSE;
        }
        prs.updateObject(colHasPastPeriodActuals, hasPastPeriodActuals);
    }
}
}
