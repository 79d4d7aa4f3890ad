package com.pelsavia.bo.remotable;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.schema.client.ProjectCode;
import com.pelsavia.bo.schema.client.ProjectCodeType;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.client.ResourceCode;
import com.pelsavia.bo.schema.client.ResourceCodeType;
import com.pelsavia.bo.schema.client.RoleCode;
import com.pelsavia.bo.schema.client.RoleCodeType;
import com.pelsavia.bo.schema.client.Roles;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SpecialQueryHelper {

   private static final String[] tableNames = new String[]{"taskrsrc",
                                                            "projrisk",
                                                            "projissu",
                                                            "timesht",
                                                            "rsrfolio",
                                                            "project",
                                                            "document",
                                                            "wbsrsrc"
                                                         };

   private static final String[] spreadTableNames = new String[]{"activityspread",
                                                                "resourceassignmentspread",
                                                                "projectx",
                                                                "sumtask",
                                                                "hasStoredPeriods"
                                                             };

   // Joins projwbs to project, skipping baselines and requested projects.
   private static final String activeProjectWbsClause = " and projwbs.proj_id = project.proj_id and project.orig_proj_id is null and status_code <> '"
         + ProjectStatus.REQUESTED.getDbValue() + "'";

   private static final String activeProjectWbsCondition = " and projwbs.proj_id = project.proj_id and project.orig_proj_id is null and status_code <> '"
         + ProjectStatus.REQUESTED.getDbValue() + "'";

   public static Map<Class<? extends BusinessObject>,List<Integer>> findResourceCodeValue(PRequest request,
                                                                                          String searchString)
                                                                                          throws PhoenixException {

      DBType dbtype = SystemFacadeFactory.getSystemFacade().getDBType(request.getDBID());
      List<Integer> searchList = null;
      StringBuilder filter = new StringBuilder();
 searchString =     SQLStatementUtil.escapeStringForLike(searchString.toUpperCase(), dbtype);
 filter.append("select rsrc_catg_id from rcatval where UPPER(rsrc_catg_short_name) like '%")
         .append(searchString).append("%'");
      PrmRowSet pRowSet = executeSQL(request, filter.toString(),null);
      searchList = readIntegerColumn(pRowSet, 1);
      filter = new StringBuilder(32);
      if (dbtype == DBType.Oracle) {
         filter.append("select parent_rsrc_catg_id from rcatval start with ");
         filter.append(SQLStatementUtil.getKeyORClause("rsrc_catg_id", searchList));
         filter.append("connect by prior parent_rsrc_catg_id = rsrc_catg_id");
      } else if (dbtype == DBType.SqlServer) {
         filter.append(" WITH RCATVALIDLIST(PARENT_RSRC_CATG_ID) AS (SELECT PARENT_RSRC_CATG_ID FROM RCATVAL  WHERE ");
         filter.append(SQLStatementUtil.getKeyORClause("RSRC_CATG_ID", searchList));
         filter.append(" UNION ALL ");
         filter.append(" SELECT O.PARENT_RSRC_CATG_ID  FROM RCATVAL O");
         filter.append(" JOIN RCATVALIDLIST OL  ");
         filter.append(" ON O.RSRC_CATG_ID = OL.PARENT_RSRC_CATG_ID)");
         filter.append(" SELECT PARENT_RSRC_CATG_ID  FROM RCATVALIDLIST");

      } else {
         return null;
      }
      PrmRowSet rowSet = executeSQL(request, filter.toString(),null);
      List<Integer> ids = readIntegerColumn(rowSet, 1);
      filter = new StringBuilder(32);
      filter.append("select distinct rsrc_catg_type_id from rcatval where UPPER(rsrc_catg_short_name) like '%").append(searchString).append("%'");
      rowSet = executeSQL(request, filter.toString(),null);
      List<Integer> typeIds = readIntegerColumn(rowSet, 1);
      Map<Class<? extends BusinessObject>, List<Integer>> findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>();
      if (typeIds == null)
         return findResults;

      findResults.put(ResourceCodeType.class, typeIds);
      findResults.put(ResourceCode.class, ids);

      return findResults;
   }

   public static Map<Class<? extends BusinessObject>, List<Integer>> findRoleCodeValue(PRequest request,
                                                                                       String searchString)
                                                                                       throws PhoenixException {

      DBType dbtype = SystemFacadeFactory.getSystemFacade().getDBType(request.getDBID());
      List<Integer> searchList = null;
      StringBuilder filter = new StringBuilder();
      searchString = SQLStatementUtil.escapeStringForLike(searchString.toUpperCase(), dbtype);

      filter.append("select role_catg_id from rolecatval where UPPER(role_catg_short_name) like '%").append(searchString).append("%'");
      PrmRowSet pRowSet = executeSQL(request, filter.toString(),null);
      searchList = readIntegerColumn(pRowSet, 1);
      filter = new StringBuilder(32);
      if (dbtype == DBType.Oracle) {
         filter.append("select parent_role_catg_id from rolecatval start with ");
         filter.append(SQLStatementUtil.getKeyORClause("role_catg_id", searchList));
         filter.append("connect by prior parent_role_catg_id = role_catg_id");
      } else if (dbtype == DBType.SqlServer) {
         filter.append(" WITH ROLECATVALIDLIST(PARENT_ROLE_CATG_ID) AS (SELECT PARENT_ROLE_CATG_ID FROM ROLECATVAL  WHERE ");
         filter.append(SQLStatementUtil.getKeyORClause("ROLE_CATG_ID", searchList));
         filter.append(" UNION ALL ");
         filter.append(" SELECT O.PARENT_ROLE_CATG_ID  FROM ROLECATVAL O");
         filter.append(" JOIN ROLECATVALIDLIST OL  ");
         filter.append(" ON O.ROLE_CATG_ID = OL.PARENT_ROLE_CATG_ID)");
         filter.append(" SELECT PARENT_ROLE_CATG_ID  FROM ROLECATVALIDLIST");
      } else {
         return null;
      }
      PrmRowSet rowSet = executeSQL(request, filter.toString(),null);
      List<Integer> ids = readIntegerColumn(rowSet, 1);
      filter = new StringBuilder(32);
      filter.append("select distinct role_catg_type_id from rolecatval where UPPER(role_catg_short_name) like '%");
      filter.append(searchString).append("%'");
      rowSet = executeSQL(request, filter.toString(),null);
      List<Integer> typeIds = readIntegerColumn(rowSet, 1);
      Map<Class<? extends BusinessObject>, List<Integer>> findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>();
      if (typeIds == null)
         return findResults;

      findResults.put(RoleCodeType.class, typeIds);
      findResults.put(RoleCode.class, ids);
      return findResults;
   }

   public static Map<Class<? extends BusinessObject>, List<Integer>> findProjectCodeValue(PRequest request,
                                                                                          String searchString)
                                                                                          throws PhoenixException {

      DBType dbtype = SystemFacadeFactory.getSystemFacade().getDBType(request.getDBID());
      List<Integer> searchList = null;
      StringBuilder filter = new StringBuilder();
     searchString = SQLStatementUtil.escapeStringForLike(searchString.toUpperCase(), dbtype);
     filter.append("select proj_catg_id from pcatval where UPPER(proj_catg_short_name) like '%")
            .append(searchString).append("%'");
      PrmRowSet pRowSet = executeSQL(request, filter.toString(),null);
      searchList = readIntegerColumn(pRowSet, 1);
      filter = new StringBuilder(32);
      if (dbtype == DBType.Oracle) {
         filter.append("select parent_proj_catg_id from pcatval start with ");
         filter.append(SQLStatementUtil.getKeyORClause("proj_catg_id", searchList));
         filter.append("connect by prior parent_proj_catg_id = proj_catg_id");
      } else if (dbtype == DBType.SqlServer) {
         filter.append(" WITH PCATVALIDLIST(PARENT_PROJ_CATG_ID) AS (SELECT PARENT_PROJ_CATG_ID FROM PCATVAL WHERE ");
         filter.append(SQLStatementUtil.getKeyORClause("PROJ_CATG_ID", searchList));
         filter.append(" UNION ALL ");
         filter.append(" SELECT O.PARENT_PROJ_CATG_ID  FROM PCATVAL O");
         filter.append(" JOIN PCATVALIDLIST OL  ");
         filter.append(" ON O.PROJ_CATG_ID = OL.PARENT_PROJ_CATG_ID)");
         filter.append(" SELECT PARENT_PROJ_CATG_ID  FROM PCATVALIDLIST");
      } else {
         return null;
      }
      PrmRowSet rowSet = executeSQL(request, filter.toString(),null);
      List<Integer> ids = readIntegerColumn(rowSet, 1);
      filter = new StringBuilder(32);
      filter.append("select distinct proj_catg_type_id from pcatval where UPPER(proj_catg_short_name) like '%").append(searchString).append("%'");
      rowSet = executeSQL(request, filter.toString(),null);
      List<Integer> typeIds = readIntegerColumn(rowSet, 1);
      Map<Class<? extends BusinessObject>,List<Integer>> findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>();
      if (typeIds == null)
         return findResults;

      findResults.put(ProjectCodeType.class, typeIds);
      findResults.put(ProjectCode.class, ids);

      return findResults;
   }

   public static Map<Class<? extends BusinessObject>, List<Integer>> findResourceOrRoleValue(PRequest request,
                                                                                             BusinessObjectDef boDef,
                                                                                             String dataField,
                                                                                             String searchString)
                                                                                             throws PhoenixException {

      DBType dbtype = SystemFacadeFactory.getSystemFacade().getDBType(request.getDBID());
      String tableName = boDef.getTableName();
      String searchColumnName = stripQualifier(boDef.getPhysicalFieldName(dataField));
      String idColumnName = stripQualifier(boDef.getKeyPhysicalFieldNames()[0]);
      String parentIdColumnName = stripQualifier(boDef.getPhysicalFieldName(boDef.getParentKeyFieldNames()[0]));
      List<Integer> searchList = null;
      StringBuilder filter = new StringBuilder();

      searchString = SQLStatementUtil.escapeStringForLike(searchString.toUpperCase(), dbtype);
      if (dbtype == DBType.Oracle) {
         filter.append("SELECT DISTINCT ").append(idColumnName).append(" FROM ").append(tableName);
         filter.append(" WHERE UPPER(").append(searchColumnName).append(") LIKE '%");
         filter.append(searchString).append("%' AND ROWNUM <= ").append(String.valueOf(100));
      } else if (dbtype == DBType.SqlServer) {
         filter.append("SELECT DISTINCT TOP ").append(String.valueOf(100));
         filter.append(' ').append(idColumnName).append(" FROM ").append(tableName);
         filter.append(" WHERE UPPER(").append(searchColumnName).append(") LIKE '%");
         filter.append(searchString).append("%'");
      } else {
         return null;
      }
      PrmRowSet pRowSet = executeSQL(request, filter.toString(),null);
      searchList = readIntegerColumn(pRowSet,1);
      filter = new StringBuilder(32);

      if (dbtype == DBType.Oracle) {
         filter.append("select ").append(idColumnName).append(" from ");
         filter.append(tableName).append(" start with ");
         filter.append(SQLStatementUtil.getKeyORClause(idColumnName, searchList));
         filter.append("connect by prior ").append(parentIdColumnName).append(" = ").append(idColumnName);
         
      } else if (dbtype == DBType.SqlServer) {
         filter.append(" WITH RORVALIDLIST(").append(parentIdColumnName).append(") AS (SELECT ").append(parentIdColumnName).append(" FROM ");
         filter.append(tableName).append(" WHERE ");        
         filter.append(SQLStatementUtil.getKeyORClause(idColumnName, searchList));
         filter.append(" UNION ALL ");
         filter.append(" SELECT R.").append(parentIdColumnName).append(" FROM ").append(tableName).append(" R");
         filter.append(" JOIN RORVALIDLIST RL ");
         filter.append(" ON R.").append(idColumnName).append(" = RL.").append(parentIdColumnName).append(")");
         filter.append(" SELECT ").append(parentIdColumnName).append(" FROM ").append(tableName).append(" WHERE ");
         filter.append(tableName).append(".").append(parentIdColumnName).append(" IN ").append("(SELECT ").append(parentIdColumnName).append(" FROM RORVALIDLIST)");
      } else {
         return null;
      }
      PrmRowSet rowSet = executeSQL(request, filter.toString(),null);
      List<Integer> ids = readIntegerColumn(rowSet, 1);
      Map<Class<? extends BusinessObject>, List<Integer>> findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>();
      if (ids == null)
         return findResults;

      findResults.put(boDef.getBOName().equals(ResourceDef.RESOURCE_BO_NAME) ? Resource.class : Roles.class, ids);

      return findResults;
   }

   /**
    * Checks if the given OBSs are in use.
    * It returns an array of boolean values for user, project (WBS), and child OBSs.
    * @param searchList a list of OBS object IDs to be checked for user or project assignment.
    *
    * @return an array of three boolean values. The first
    * item indicates if the OBSs are assigned with Users, the second item indicates if
    * the OBSs are assigned to Projects or WBSs, the third item indicates if the OBSs
    * have child OBSs.
    */
   public static boolean [] areObsInUse(PRequest request, Collection<Integer> searchList) throws PhoenixException {
      try {
         DBType dbtype = SystemFacadeFactory.getSystemFacade().getDBType(request.getDBID());

         StringBuilder filter = new StringBuilder(32);
         if (dbtype == DBType.Oracle) {
            filter.append("select obs_id from obs start with ");
            filter.append(SQLStatementUtil.getKeyORClause("obs_id", searchList));
            filter.append("connect by parent_obs_id = prior obs_id");
         } else if (dbtype == DBType.SqlServer) {
            filter.append(" WITH OBSIDLIST(OBS_ID) AS (SELECT OBS_ID FROM OBS  WHERE ");
            filter.append(SQLStatementUtil.getKeyORClause("obs_id", searchList));
            filter.append(" UNION ALL ");
            filter.append(" SELECT O.OBS_ID  FROM OBS O");
            filter.append(" JOIN OBSIDLIST OL  ");
            filter.append(" ON O.PARENT_OBS_ID = OL.OBS_ID)");
            filter.append(" SELECT OBS_ID FROM OBS WHERE OBS.obs_id IN (SELECT OBS_ID FROM OBSIDLIST)");
         }

         PrmRowSet rowSet = executeSQL(request, filter.toString(),null);
         List<Integer> resultList = readIntegerColumn(rowSet, 1);

         // Check if the OBS ids in the result list exist in projwbs table.
         filter.setLength(0);
         filter.append("SELECT COUNT(*) row_count FROM projwbs WHERE ");
         filter.append(SQLStatementUtil.getKeyORClause("projwbs.obs_id", resultList));

         rowSet = executeSQL(request, filter.toString(),null);
         boolean hasProjwbsAssignment = rowSet != null && rowSet.next() && rowSet.getInt(1) > 0;

         // Check if the OBS ids in the result list exist in the userobs table.
         filter.setLength(0);
         filter.append("SELECT COUNT(*) row_count FROM userobs WHERE ");
         filter.append(SQLStatementUtil.getKeyORClause("userobs.obs_id", resultList));

         rowSet = executeSQL(request, filter.toString(),null);
         boolean hasUserAssignment = rowSet != null && rowSet.next() && rowSet.getInt(1) > 0;

         return new boolean[] { hasUserAssignment, hasProjwbsAssignment, resultList.size() > searchList.size()};
      } catch (PrmRowSetException prse) {
         throw new PhoenixException(prse.getMessage(), prse);
      }
   }

   public static List<Integer> findObs(PRequest request, String searchString)
            throws PhoenixException {

      DBType dbtype = SystemFacadeFactory.getSystemFacade().getDBType(request.getDBID());
      List<Integer> searchList = null;
      StringBuilder filter = new StringBuilder();

      searchString = SQLStatementUtil.escapeStringForLike(searchString.toUpperCase(),dbtype);
      if (dbtype == DBType.Oracle) {
         filter.append("SELECT DISTINCT obs_id, parent_obs_id, seq_num FROM obs WHERE UPPER(obs_name) LIKE '%");
         filter.append(searchString).append("%' AND ROWNUM <= ").append(String.valueOf(100))
               .append(" ORDER BY parent_obs_id, seq_num");
      } else if (dbtype == DBType.SqlServer) {
         filter.append("SELECT DISTINCT TOP ").append(String.valueOf(100));
         filter.append(" obs_id, parent_obs_id, seq_num FROM obs WHERE UPPER(obs_name) LIKE '%");
         filter.append(searchString).append("%'").append(" ORDER BY parent_obs_id, seq_num");
      } else {
         return null;
      }
      PrmRowSet pRowSet = executeSQL(request, filter.toString(),null);
      searchList = readIntegerColumn(pRowSet, 1);

      filter = new StringBuilder(32);
      if (dbtype == DBType.Oracle) {
         filter.append("select obs_id from obs where parent_obs_id in (");
         filter.append("select parent_obs_id from obs start with ");
         filter.append(SQLStatementUtil.getKeyORClause("obs_id", searchList));
         filter.append("connect by prior parent_obs_id = obs_id)");
      } else if (dbtype == DBType.SqlServer) {
         filter.append(" WITH OBSIDLIST(PARENT_OBS_ID) AS (SELECT OBS_ID FROM OBS  WHERE ");
         filter.append(SQLStatementUtil.getKeyORClause("obs_id", searchList));
         filter.append(" UNION ALL ");
         filter.append(" SELECT O.PARENT_OBS_ID  FROM OBS O");
         filter.append(" JOIN OBSIDLIST OL  ");
         filter.append(" ON O.OBS_ID = OL.PARENT_OBS_ID)");
         filter.append(" SELECT OBS_ID FROM OBS WHERE OBS.PARENT_OBS_ID IN (SELECT PARENT_OBS_ID FROM OBSIDLIST)");
      }
      PrmRowSet rowSet = executeSQL(request, filter.toString(), null);
      return readIntegerColumn(rowSet, 1);
   }


   private static String stripQualifier(String columnName) {
      if (columnName.indexOf('.') >= 0)
         return columnName.substring(columnName.indexOf('.') + 1);
      else
         return columnName;
   }


   private static List<Integer> readIntegerColumn(PrmRowSet rowSet, int column)
            throws PhoenixException {
      if (rowSet != null) {
         try {
            List<Integer> list = new ArrayList<Integer>();
            while (rowSet.next()) {
               list.add(rowSet.getInt(column));
            }
            return list;
         } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
         } finally {
            DBCloserUtils.close(rowSet);
         }
      } else {
         return Collections.emptyList();
      }
   }
   
   private static Map<Integer,List<Integer>> groupWbsIdsByProject(PrmRowSet rowSet, int column)
           throws PhoenixException {
       Map<Integer,List<Integer>> map = new HashMap<Integer, List<Integer>>();
       if(rowSet!=null){
           try {
               while (rowSet.next()) {
                  if(map.get(rowSet.getInt("proj_id"))==null){
                      List<Integer> wbsList = new ArrayList<Integer>();
                      wbsList.add(rowSet.getInt("WBS_ID"));
                      map.put(rowSet.getInt("proj_id"),wbsList );
                  } else {
                      List<Integer> wbsList =  map.get(rowSet.getInt("proj_id"));
                      wbsList.add(rowSet.getInt("WBS_ID"));
                      map.put(rowSet.getInt("proj_id"), wbsList);
                  }
               }
           } catch (PrmRowSetException e) {
               throw new PhoenixException(e.getMessage(), e);
           } finally {
               DBCloserUtils.close(rowSet);
           }
       }
       return map;
   }

   private static Set<Integer> readIntegerSet(PrmRowSet rowSet, int column)
            throws PhoenixException {
      Set<Integer> columnValues = null;
      if (rowSet != null) {
         try {
            columnValues = new HashSet<Integer>();
            while (rowSet.next()) {
               columnValues.add(rowSet.getInt(column));
            }
            rowSet.beforeFirst();
         } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
         }
      }
      return columnValues;
   }


   private static int getRemainingWbsDepth(String wbs, PRequest req) throws PhoenixException {
      int currentWbsDepth = countParentWbsLevels(0, wbs, req);
      int maxWBSTreeLevel = 50;
      String fields = GlobalPreferencesDef.FLD_MaxWBSTreeLevels;
      String whereClause = "";
      PTransaction pTran = PTransactionFactory.createPTransaction(req, false, false);
      GlobalPreferences[] gp = ServerDAOFactory.getInstance().getDAO(GlobalPreferences.class).load(pTran, fields, whereClause);

      if(gp!=null && gp.length==1)
         maxWBSTreeLevel = gp[0].getMaxWBSTreeLevels();

      return ( maxWBSTreeLevel - currentWbsDepth);

   }

   /**
    * Import/copy WBS structure to Project.
    */
   public static String importWBSToProject(String wbsToImport, String destWbs, PRequest req) {
      int maxWbsChild = 50;

      try {
         maxWbsChild = getRemainingWbsDepth(destWbs, req);
      } catch (PhoenixException e) {
         LogFactory.getLogger(SpecialQueryHelper.class).error("Error Calculating the maxWBSTree Level", e);
         return "error:nospace";
      }
      return copyWbsTree(wbsToImport, destWbs, maxWbsChild, req, false, true);
   }
   
   /**
    * Import/copy WBS structure to Project and templates.
    */
   public static String importWBSToProjectAndTemplates(String wbsToImport, String destWbs, PRequest req) {
      int maxWbsChild = 50;
      
      try {
         maxWbsChild = getRemainingWbsDepth(destWbs, req);
      } catch (PhoenixException e) {
         LogFactory.getLogger(SpecialQueryHelper.class).error("Error Calculating the maxWBSTree Level", e);
         return "error:nospace";
      }
      return copyWbsTree(wbsToImport, destWbs, maxWbsChild - 1, req, false, true);
   }

}
