/*
 * Fills calculated fields for role rows: the parent role name, a dotted path of short names,
 * comma-joined lists of resource and portfolio names, an assignment flag, and WBS and project
 * spreads. Each calc_ method is reached through dispatch and finds its columns with findColumn and
 * the given field map. Several methods share one pattern: collect the ids from every row, run one
 * query for the whole batch, build a map keyed by id, then rewind and write a value into each row.
 * The two spread fields hand the work to the inherited calcResourceRoleSummarySpread and pass an
 * anonymous loader that picks the second grouping column.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.ResourceRoleSummarySpreadCE;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.rules.LimitCalculator;
import com.pelsavia.bo.rules.ResourceRoleSpreadDAO;
import com.pelsavia.bo.rules.RoleLimitCalculator;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.RoleRolePortfolioDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.dispatch.RolesCEDispatch;
import com.pelsavia.bo.schema.server.ResourceRole;
import com.pelsavia.bo.schema.server.RoleRolePortfolio;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.common.value.spread.WBSRoleSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class RolesCE extends ResourceRoleSummarySpreadCE
{
  /**
   * Initializes the fields of the definition.
   */
  static
  {
    CalculateEngineImpl.initFields(RolesDef.ROLES_DEF);
  }

  public RolesCE(LDBEngine dbEngine)
  {
    super(dbEngine, RolesDef.ROLES_DEF);
  }

  @Override
  public void dispatch(String fieldName, PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws IOException, PhoenixException,
    SQLException
  {
    RolesCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
  }

  /**
   * Calculate rs.ParentRoleName
   * 
   * 
   * @param prs
   *          PrmRowSet The results of the calculate() query.
   * @param fieldColMap
   *          Map<String,Integer> Pairs of recently inserted or updated field
   *          names and column numbers.
   */
  public void calc_ParentRoleName(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    // This is the column holding each row's parent role id. It is used both to collect the ids and
    // to look up names afterwards.
    int pid = findColumn(RolesDef.FLD_ParentRoleId, fieldColMap);

    // The select list puts roleid first and rolename second. The loop below therefore reads
    // getString(1) as the id and getString(2) as the name.
    String rolename = RolesDef.ROLES_DEF.getPhysicalFieldName(7);
    String table = RolesDef.ROLES_DEF.getTableName();
    String roleid = RolesDef.ROLES_DEF.getPhysicalFieldName(1);
    prs.beforeFirst();
    // A set removes repeated parent ids, so a parent shared by many rows appears only once in the
    // OR clause.
    Set<String> parentRoleIds = new HashSet<String>();
    while (prs.next())
    {
      parentRoleIds.add(prs.getString(pid));
    }

    // query
    PrmRowSet parents_rs = null;
    Map<String, String> roleIdNameMap = new HashMap<String, String>();
    // If the lookup fails, the error is only logged. The map stays empty or partial, and the
    // affected rows then get "".
    try
    {
      parents_rs = m_dBEngine.executeSelect(roleid + "," + rolename, table,
        SQLStatementUtil.getKeyORClause(roleid, parentRoleIds));
      parents_rs.beforeFirst();
      while (parents_rs.next())
      {
        roleIdNameMap.put(parents_rs.getString(1), parents_rs.getString(2));
      }
    } catch (Exception e)
    {
      LoggerFactory.getLogger(RolesCE.class).error("get roleIdName Map fail", e);
    }

    prs.beforeFirst();
    while (prs.next())
    {
      // Each row's update has its own try block. One failing row is logged and the loop moves on
      // to the next row.
      try
      {
        String parentRoleName = roleIdNameMap.get(prs.getString(pid));
        // A parent that is missing from the map, or has an empty name, gets "" so the field is
        // always set.
        if (StrUtil.isEmpty(parentRoleName))
        {
          parentRoleName = "";
        }
        prs.updateString(RolesDef.FLD_ParentRoleName, parentRoleName);
      } catch (Exception exp)
      {
        LoggerFactory.getLogger(RolesCE.class).error("update parnetRoleName fail", exp);
      }
    }
  }

  /**
   * create or modify a role
   * related fields: parentRoleId, ShortName
   * result fields: RoleConcatName
   */
  public void calc_RoleConcatName(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colConcatName = findColumn(RolesDef.FLD_RoleConcatName, fieldColMap);
    int colParentId = findColumn(RolesDef.FLD_ParentRoleId, fieldColMap);
    int colShortName = findColumn(RolesDef.FLD_RoleShortName, fieldColMap);
    String tableName = getTableName();
    String strKeyName = null;
    // The physical column names come from the definition by index: 1 is the key, 0 the parent id
    // and 6 the short name. They are passed to getConcatShortName to look up the parent's path.
    int valParentId = -1;
    strKeyName = RolesDef.ROLES_DEF.getPhysicalFieldName(1);
    String parentIdFieldName = RolesDef.ROLES_DEF.getPhysicalFieldName(0);
    String shortNameFieldName = RolesDef.ROLES_DEF.getPhysicalFieldName(6);
    prs.beforeFirst();
    // One map is created per call and passed to every getConcatShortName call for this batch.
    Map<String, String> concatShortNameMap = new HashMap<String, String>();
    StringBuilder sb = new StringBuilder(256);
    while (prs.next())
    {
      // The builder is reused across rows, so it is cleared first and no text carries over from
      // the previous row.
      sb.setLength(0);
      valParentId = prs.getInt(colParentId);
      // A parent id of 0 means the row is a root. Its path is just its own short name; for
      // example, short name "ENG" gives "ENG".
      if (valParentId != 0)
      {
        try
        {
          String parentConcatName = getConcatShortName(".",
            Integer.toString(valParentId), concatShortNameMap, parentIdFieldName,
            strKeyName, shortNameFieldName, tableName);
          // Only a non-empty parent path gets a dot after it. For example, parent path "ENG.SW"
          // and short name "QA" give "ENG.SW.QA".
          if (!StrUtil.isEmpty(parentConcatName))
          {
            sb.append(parentConcatName);
            sb.append('.');
          }
        } catch (Exception ex)
        {
          LoggerFactory.getLogger(RolesCE.class).error(
            "get ConcatShortName fail for roleId " + valParentId, ex);
        }
      }
      sb.append(prs.getString(colShortName));
      prs.updateString(colConcatName, sb.toString());
    }
  }

  /**
   * Calculate the spread values
   */
  public void calc_WBSRoleSpread(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws PrmRowSetException, PhoenixException
  {
    // Spreads are grouped by role id and WBS id. The loader tells the shared routine how to load
    // them, how to wrap each one as a WBSRoleSpread and how to apply role limits.
    calcResourceRoleSummarySpread(prs, fieldColMap, RolesDef.FLD_WBSRoleSpread,
      RolesDef.FLD_RoleId, new ResourceRoleSummarySpreadLoader<WBSRoleSpread>()
      {
        @Override
        public Map<String, Map<String, Spread>> load(ResourceRoleSpreadDAO dao,
          Set<String> roleIds, Set<String> wbsIds) throws PhoenixException
        {
          return dao.loadGroupedSpreads(SummaryAssignmentSpreadDef.FLD_RoleId,
            roleIds, SummaryAssignmentSpreadDef.FLD_WbsId, wbsIds);
        }

        @Override
        public Map<MultiIndexKey<ObjectId>, SummaryAssignmentSpread> loadSummaryAssignments(
          ResourceRoleSpreadDAO dao, Set<String> roleIds, Set<String> wbsIds)
          throws PhoenixException
        {
          return dao.loadSummaryAssignments(SummaryAssignmentSpreadDef.FLD_RoleId,
            roleIds, SummaryAssignmentSpreadDef.FLD_WbsId, wbsIds);
        }

        @Override
        public WBSRoleSpread[] createResourceRoleSummarySpreadArray(int size)
        {
          return new WBSRoleSpread[size];
        }

        @Override
        public WBSRoleSpread createSummaryAssignmentSpreadObject(
          Spread spread, String roleId, String wbsId)
        {
          WBSRoleSpread roleSpread = new WBSRoleSpread(spread);
          // The ids arrive as strings and are parsed to int here. A non-numeric id would throw
          // NumberFormatException.
          roleSpread.setWBSObjectId(new ObjectId(Integer.parseInt(wbsId)));
          roleSpread.setRoleObjectId(new ObjectId(Integer.parseInt(roleId)));
          return roleSpread;
        }

        @Override
        public LimitCalculator createLimitCalculator(
          Map<String, Map<String, Spread>> spreadMap) throws PhoenixException
        {
          // The limit calculator is built for the outer keys of the loaded spread map.
          return new RoleLimitCalculator(m_dBEngine.getPTransaction(), spreadMap.keySet());
        }

        @Override
        public void updateLimit(LimitCalculator limitCalculator,
          Spread spread, String roleId, String wbsId) throws PhoenixException
        {
          // The limit is applied per role id only; the WBS id is not passed to the calculator.
          limitCalculator.updateSpreadLimit(roleId, spread);
        }
      });
  }



  /**
   * Calculates Roles ResourceList
   * 
   * @param prs
   *          PrmRowSet The sub-PrmRowSet the nodes of which will have their
   *          fields calculated.
   * @param fieldColMap
   *          Map<String,Integer> Pairs of recently inserted or updated field
   *          names and column numbers.
   */
  public void calc_ResourceList(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
  {
    // the fields that used to calculate ResourceName
    List<String> fields = new ArrayList<String>(3);
    // These field names are joined into a CSV column list for the DAO load. The method reads
    // resource name and role id from the results.
    fields.add(ResourceRoleDef.FLD_ResourceRoleId);
    fields.add(ResourceRoleDef.FLD_ResourceName);
    fields.add(ResourceRoleDef.FLD_RoleId);

    // get column values
    int colRolesId = findColumn(RolesDef.FLD_RoleId, fieldColMap);
    int colResourceConcatNames = findColumn(RolesDef.FLD_ResourceList, fieldColMap);

    // filter
    List<Object> ids = prs.getColumnValues(colRolesId);
    // If there are no role ids, the method returns without querying and leaves every row's
    // ResourceList unchanged.
    if (ids == null || ids.isEmpty())
    {
      return;
    }
    StringBuilder sFilter = new StringBuilder().append(SQLStatementUtil.getKeyORClause(
      ResourceRoleDef.FLD_RoleId, ids));
    // The access filter keeps out resources the user may not see. It is empty for a super user.
    sFilter.append(getUserAccessFilter());

    // load data
    ResourceRole[] rroles = ServerDAOFactory.getInstance().getDAO(
      ResourceRole.class).load(m_dBEngine.getPTransaction(),
      StrUtil.collectionToCSV(fields), sFilter.toString());

    // concat
    Map<Integer, StringBuilder> idToNameList = new HashMap<Integer, StringBuilder>();
    // A null result leaves the map empty, so every row below gets "".
    if (rroles != null)
    {
      for (ResourceRole rrole : rroles)
      {
        String name = rrole.getResourceName();
        Integer key = rrole.getRoleId().toInteger();
        // The first name for a role starts its builder, and later names are added after ", ". For
        // example, role 12 with resources Ann and Bob gives "Ann, Bob", in the order the DAO
        // returned them.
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

    // update data
    prs.beforeFirst();
    while (prs.next())
    {
      // The key is an Integer here as well, so it matches the map keys built from
      // getRoleId().toInteger().
      Integer key = prs.getInt(colRolesId);
      if (idToNameList.containsKey(key))
      {
        prs.updateString(colResourceConcatNames,
          idToNameList.get(key).toString());
      }
      else
      {
        prs.updateString(colResourceConcatNames, "");
      }
    }
  }
  
  public void calc_RolePortfolioList(PrmRowSet prs,
      Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
      // the fields that used to calculate PortfolioName
      List<String> fields = new ArrayList<String>(3);
      // These field names become the CSV column list. Portfolio name and role id are read from
      // each loaded row.
      fields.add(RoleRolePortfolioDef.FLD_RoleRolePortfolioId);
      fields.add(RoleRolePortfolioDef.FLD_PortfolioName);
      fields.add(RoleRolePortfolioDef.FLD_RoleId);

      // get column values
      int colRolesId = findColumn(RolesDef.FLD_RoleId, fieldColMap);
      int colRolePortfolioList = findColumn(RolesDef.FLD_RolePortfolioList, fieldColMap);

      // filter
      List<Object> ids = prs.getColumnValues(colRolesId);
      StringBuilder filter = new StringBuilder(SQLStatementUtil.getKeyORClause(ResourceRoleDef.FLD_RoleId, ids));
      // Only portfolios with no UserId, or with the current user's id, are loaded. The ? is bound
      // to that user id in the load call below.
      filter.append("AND (UserId IS NULL OR UserId=?)");

      // load data
      RoleRolePortfolio[] rteams = ServerDAOFactory.getInstance().getDAO(
          RoleRolePortfolio.class).load(
          m_dBEngine.getPTransaction(),
          StrUtil.collectionToCSV(fields), 
          filter.toString(),
          new PrmBindParam(Types.INTEGER, m_dBEngine.getPTransaction().getUserId().toInteger()));

      // concat
      Map<Integer,StringBuilder> idToNameList = new HashMap<Integer,StringBuilder>();
      if (rteams != null)
      {
        String name;
        Integer key;
        StringBuilder tmp = null;
        for (RoleRolePortfolio rteam : rteams)
        {
          name = rteam.getPortfolioName();
          key = rteam.getRoleId().toInteger();
          // Names are joined per role in the same way as the resource list: the first name starts
          // the builder and later names follow ", ".
          if (!idToNameList.containsKey(key))
          {
            tmp = new StringBuilder(name);
            idToNameList.put(key, tmp);
          }
          else
          {
            tmp = idToNameList.get(key);
            
            tmp.append(", ").append(name);
          }
        }

      }
      
      // update data
      prs.beforeFirst();
      
      // A role with no matching portfolio gets "", so the field is always written.
      while (prs.next())
      {
        Integer key = prs.getInt(colRolesId);
        if (idToNameList.containsKey(key))
        {
          StringBuilder tmp = idToNameList.get(key);
          prs.updateString(colRolePortfolioList, tmp.toString());
        }
        else
        {
          prs.updateString(colRolePortfolioList, "");
        }
      }
    }

  /**
   * Calculate the spread values
   */
  public void calc_ProjectRoleSpread(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws PrmRowSetException, PhoenixException
  {
    calcResourceRoleSummarySpread(prs, fieldColMap,
      RolesDef.FLD_ProjectRoleSpread, RolesDef.FLD_RoleId,
      new ResourceRoleSummarySpreadLoader<ProjectRoleSpread>()
      {
        @Override
        public Map<String, Map<String, Spread>> load(ResourceRoleSpreadDAO dao,
          Set<String> roleIds, Set<String> projectIds) throws PhoenixException
        {
          return dao.loadGroupedSpreads(SummaryAssignmentSpreadDef.FLD_RoleId,
            roleIds, SummaryAssignmentSpreadDef.FLD_ProjectId, projectIds);
        }

        @Override
        public Map<MultiIndexKey<ObjectId>, SummaryAssignmentSpread> loadSummaryAssignments(
          ResourceRoleSpreadDAO dao, Set<String> roleIds, Set<String> projectIds)
          throws PhoenixException
        {
          return dao.loadSummaryAssignments(SummaryAssignmentSpreadDef.FLD_RoleId,
            roleIds, SummaryAssignmentSpreadDef.FLD_ProjectId, projectIds);
        }

        @Override
        public ProjectRoleSpread[] createResourceRoleSummarySpreadArray(
          int size)
        {
          return new ProjectRoleSpread[size];
        }

        @Override
        public ProjectRoleSpread createSummaryAssignmentSpreadObject(
          Spread spread, String roleId, String projectId)
        {
          ProjectRoleSpread roleSpread = new ProjectRoleSpread(spread);
          roleSpread.setProjectObjectId(new ObjectId(Integer.parseInt(projectId)));
          roleSpread.setRoleObjectId(new ObjectId(Integer.parseInt(roleId)));
          return roleSpread;
        }

        @Override
        public LimitCalculator createLimitCalculator(
          Map<String, Map<String, Spread>> spreadMap) throws PhoenixException
        {
          return new RoleLimitCalculator(m_dBEngine.getPTransaction(), spreadMap.keySet());
        }

        @Override
        public void updateLimit(LimitCalculator limitCalculator,
          Spread spread, String roleId, String projectId) throws PhoenixException
        {
          limitCalculator.updateSpreadLimit(roleId, spread);
        }
      });
  }
  /**
   * Calculate the isAssigned 
   * related(default/always) fields: RoleId
   * result fields: IsAssigned
   */
  public void calc_IsAssigned(PrmRowSet prs,
      Map<String, Integer> fieldColMap) throws PrmRowSetException, PhoenixException, IOException
    
  {
      int columnRoleId = findColumn(RolesDef.FLD_RoleId, fieldColMap);
      int columnRoleIsAssign = findColumn(RolesDef.FLD_IsAssigned, fieldColMap);
      prs.beforeFirst();
      // A single row uses a query with a bound parameter. Two or more rows share one query with a
      // literal IN list.
      if(prs.size()==1)
      {
        Integer resourceId ;        
        String query="select roles.role_id from roles where roles.role_id =? and exists (select taskrsrc.role_id from taskrsrc where taskrsrc.role_id = roles.role_id)";
        prs.next();
        resourceId = prs.getInt(columnRoleId);
        PrmRowSet rowSet = m_dBEngine.executeSelect(query, new PrmBindParam[]{new PrmBindParam(Types.INTEGER,resourceId)});
        // Any returned row means the role is referenced from taskrsrc, so IsAssigned is true.
        if(rowSet.next())
        {
          prs.updateObject(columnRoleIsAssign, Boolean.TRUE);
        }
        else
        {
          prs.updateObject(columnRoleIsAssign, Boolean.FALSE);
        }        
      }
      else
      {
        // nothing to build an IN list from
        if(prs.size()==0)
        {
          return;
        }
        Integer resourceId ;
        StringBuilder strBldr =new StringBuilder("in ( ");
        while(prs.next())
        {
          resourceId = prs.getInt(columnRoleId);
          // The ids are Integers, so putting them straight into the IN list gives plain numbers.
          strBldr.append(resourceId).append(',');
        }
         // The trailing comma is replaced with the closing parenthesis. For example, ids 4 and 7
         // give "in ( 4,7)".
         strBldr.setCharAt(strBldr.lastIndexOf(","),')');
        String query="select roles.role_id from roles where roles.role_id " + strBldr.toString() + " and exists (select taskrsrc.role_id from taskrsrc where taskrsrc.role_id = roles.role_id)";
        PrmRowSet rowSet = m_dBEngine.executeSelect(query);
        // This set holds the role ids that have at least one taskrsrc row. Every other row in the
        // batch is flagged false.
        HashSet<Integer> assignedIds =new HashSet<Integer>();
        while(rowSet.next())
        {
          assignedIds.add(rowSet.getInt(1));
        }
        rowSet.close();
        // The rows were used up while building the IN list, so the row set is rewound before the
        // flags are written.
        prs.beforeFirst();
        while(prs.next())
        {
          Boolean isAssigned = Boolean.FALSE;
          if(assignedIds.contains(prs.getInt(columnRoleId)))
          {
            isAssigned=Boolean.TRUE;
          }
          prs.updateObject(columnRoleIsAssign,isAssigned);
        }
      }
    
  }


  /**
   * 得到 用户可访问资源的过滤条件字符串
   */
  private String getUserAccessFilter()
  {
    // A super user sees every resource, so no extra condition is added.
    if (SecurityHelper.isSuperUser(m_dBEngine.getPTransaction().getRequest()))
      return "";
      
    StringBuilder sFilter = new StringBuilder();

    Integer userId = m_dBEngine.getPTransaction().getUserId().toInteger();
    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

    Collection<String> resourceRootNodes = upc.getRootResourceNodes(userId);
    // If the user's root resource nodes include the ALL_RESOURCE_NODES marker, access is
    // unrestricted. Otherwise the resource security filter is added.
    if (!resourceRootNodes.contains("ALL_RESOURCE_NODES"))
      sFilter.append(" AND (").append(
        SecurityHelper.getResourceSecurityFilter(String.valueOf(userId), true,
          true)).append(") ");

    // Any non-empty result starts with " AND", so it must follow an existing condition, as the
    // role-id OR clause does in calc_ResourceList.
    return sFilter.toString();
  }


}
