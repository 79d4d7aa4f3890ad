package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BaseCalcEngine;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.remotable.LicenseHdlr;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.SchedProgActType;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.TreeSet;

/**
 * Calculated fields for project and WBS rows. Each calc_ method fills one derived column in a
 * loaded row set, using fieldColMap to find the column indexes.
 */
public class ProjwbsCE extends BaseCalcEngine
{
   private static final Set<String> projectFieldNamesLower = new HashSet<>();

   private static final Set<String> projectSetDependentFields = new HashSet<>();

   
   
   
   /**
    * All three access flags share one routine. Whichever of them is asked for first fills every
    * one of the three columns that the row set holds.
    */
   public void calc_HasOBSAccess(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
   {
      fillCalendarHours(prs, fieldColMap, ProjwbsDef.FLD_HasOBSAccess);
   }

   
   
   
   public void calc_IsProjectOwner(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
   {
      fillCalendarHours(prs, fieldColMap, ProjwbsDef.FLD_IsProjectOwner);
   }

   
   
   
   public void calc_IsProjectMember(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
   {
      fillCalendarHours(prs, fieldColMap, ProjwbsDef.FLD_IsProjectMember);
   }

   
   
   
   
   /**
    * Fills HasOBSAccess, IsProjectOwner and IsProjectMember in a single pass. It returns at once
    * when the row set is empty, or when the first row already has a value for sFieldName. That
    * early return stops the second and third calc_ calls from doing the work again.
    */
   private void fillCalendarHours(PrmRowSet prs, Map<String, Integer> fieldColMap, String sFieldName) throws PrmRowSetException, PhoenixException
   {
      if (prs.first() == false)
         return;

      if (prs.getObject(sFieldName) != null)
         return;

      
      int colWbsId = getColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
      int colHasOBSAccess = getColumnIndex(ProjwbsDef.FLD_HasOBSAccess, fieldColMap);
      int colIsProjectOwner = getColumnIndex(ProjwbsDef.FLD_IsProjectOwner, fieldColMap);
      int colIsProjectMember = getColumnIndex(ProjwbsDef.FLD_IsProjectMember, fieldColMap);

      
      Integer userId = dbEngine.getPTransaction().getUserId().toInteger();
      String dbID = dbEngine.getPTransaction().getDBID();
      AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbID);
      AbstractWbsHierCache whc = ServerWbsHierCache.getCache(dbID);

      
      
      
      
      // The project hierarchy is loaded into the WBS cache only for non-super users who need OBS
      // access. Those are the only rows where userHasObsAccess is asked below.
      if ((colHasOBSAccess != -1) && !isSuperUser()
      )
      {
         Set<Object> projIds = new HashSet<>(prs.getColumnValues(ProjwbsDef.FLD_ProjectId));
         // Rows with no project id give a null value, so the null is dropped before each id is
         // turned into a string.
         projIds.remove (null);
         
         Set<String> projectIds = new TreeSet<>();
         for (Object pid : projIds)
         {
        	 projectIds.add(pid.toString());
         }
         whc.loadProjectHierarchy(null, projectIds);    
      }

      
      // Membership can only be true for a user who is not a super user and is licensed as
      // team-member-only. Every other user gets false on every row without asking the cache per
      // row.
      boolean bTeamMemberOnly = (colIsProjectMember != -1)
            && !isSuperUser()
            && LicenseHdlr.isUserTeamMemberOnly( dbEngine.getPTransaction().getDBID(), dbEngine.getPTransaction().getUserId().toInteger());

      
      prs.beforeFirst();
      while (prs.next())
      {
         String wbsId = prs.getString(colWbsId);
         if (colHasOBSAccess != -1)
         {
            boolean hasOBSAccess = upc.userHasObsAccess(dbEngine.getPTransaction().getRequest(), userId, wbsId);
            prs.updateObject(colHasOBSAccess, (hasOBSAccess ? Boolean.TRUE : Boolean.FALSE));
         }

         if (colIsProjectOwner != -1)
         {
            // A super user is always reported as not the owner, whatever the cache holds.
            boolean isProjectOwner = !isSuperUser() && upc.isUserOwnerOfWbs(dbEngine.getPTransaction().getRequest(), userId, wbsId);
            prs.updateObject(colIsProjectOwner, (isProjectOwner ? Boolean.TRUE : Boolean.FALSE));
         }

         if (colIsProjectMember != -1)
         {
            boolean isProjectMember = bTeamMemberOnly &&
                  upc.isUserTeamMemberofWbs(dbEngine.getPTransaction().getRequest(),
                  userId,
                  wbsId);
            prs.updateObject(colIsProjectMember, isProjectMember);
         }
      }
   }

   /**
    * Sets ProjectHasManualCurveAssignment to YES for each project that has a resource assignment
    * with curv_id 9. Rows with no match are left untouched.
    */
   public void calc_ProjectHasManualCurveAssignment(PrmRowSet prs, Map<String, Integer> fieldColMap)
         throws PrmRowSetException,
         IOException,
         PhoenixException,
         SQLException
   {
      int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
      int colProjectHasManualCurveAssignmentId =
            getColumnIndex(ProjwbsDef.FLD_ProjectHasManualCurveAssignment,fieldColMap);

      Set<Object> projectSet = new HashSet<>();
      projectSet.addAll(prs.getColumnValues(colProjectId));

      PrmRowSet rs;
      // A single project is matched with a bound parameter. Several projects are matched with an
      // OR clause.
      if (projectSet.size() == 1)
      {
         rs = dbEngine
               .executeSelect( "select proj_id from taskrsrc where curv_id = ? and proj_id = ?",
                               new PrmBindParam[]{new PrmBindParam(Types.INTEGER,
                                                                   9),
                                                  new PrmBindParam(Types.INTEGER,
                                                                   projectSet.iterator().next())});
      }
      else
      {
         String projectFilter = "";
         // With 1000 or more projects the proj_id filter is dropped and every project with the
         // curve is selected. The lookup below still keeps only the projects in this row set.
         if (projectSet.size() < 1000)
         {
            projectFilter = " and " +
                  SQLStatementUtil.getKeyORClause("proj_id", projectSet);
         }

         rs = dbEngine
               .executeSelect( "select proj_id from taskrsrc where curv_id = ?" +
                               projectFilter,
                               new PrmBindParam[]{new PrmBindParam(Types.INTEGER,
                                                                   9)});
      }

      if ((rs != null) && (rs.size() > 0))
      {
         prs.beforeFirst();
         PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
         // The key lookup uses column 1, which is proj_id in the result. A row index greater than
         // 0 means a match was found.
         keyColumn.setKeyColumn(1);

         while (prs.next())
         {
            if (keyColumn.findRowByKey(prs.getInt(colProjectId)) > 0)
            {
               prs.updateString(colProjectHasManualCurveAssignmentId,
                                YesNo.YES.toString());
            }
         }
      }
   }

   /**
    * Sets HasTimesheetActuals to Y for projects that have non-zero regular, overtime or pending
    * hours in rsrchour rows that are not nonwork and have task_ts_flag 'N'. All other projects get
    * N.
    */
   public void calc_HasTimesheetActuals(PrmRowSet prs, Map<String, Integer> fieldColMap)
         throws PrmRowSetException,
         IOException,
         PhoenixException,
         SQLException
   {
      if (prs == null)
         return;
      else if (prs.first() == false)
         return;

      int colProjId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
      int colHasTSActuals = getColumnIndex(ProjwbsDef.FLD_HasTimesheetActuals, fieldColMap);
      Set<String> projIdSet = new HashSet<>();

      StringBuilder query;

      prs.beforeFirst();
      while (prs.next())
      {
         // Every row starts as N, so rows stay N when the query returns nothing.
         prs.updateString(colHasTSActuals, "N");
         projIdSet.add(prs.getString(colProjId));
      }

      query = new StringBuilder();
      String filter = buildUserObsFilter();
      // With no OBS filter, taskrsrc is joined to rsrchour. With a filter, the filter's project
      // select gets an EXISTS test added to it. In that branch the EXISTS matches on the project
      // id set only, not on the outer project, so it reads as true or false for the whole set.
      if((filter == null) || (filter.length() <= 0))
      {
         query.append("SELECT taskrsrc.proj_id");
         query.append(" FROM taskrsrc, rsrchour ");
         query.append("WHERE taskrsrc.taskrsrc_id=rsrchour.taskrsrc_id");
         query.append(" AND rsrchour.nonwork_type_id IS NULL");
         query.append(" AND rsrchour.task_ts_flag='N' AND ");
         query.append("((rsrchour.hr_cnt <> 0) OR (rsrchour.ot_hr_cnt <> 0) OR ");
         query.append("(rsrchour.pend_hr_cnt <> 0) OR (rsrchour.pend_ot_hr_cnt <> 0))");
         query.append(" AND "+ SQLStatementUtil.getKeyORClause("taskrsrc.proj_id", projIdSet));
      }
      else 
      {
         query.append(filter).append( " AND EXISTS (SELECT rsrchour.proj_id FROM rsrchour WHERE rsrchour.nonwork_type_id IS NULL AND rsrchour.task_ts_flag = 'N' AND ");
         query.append(SQLStatementUtil.getKeyORClause("rsrchour.proj_id", projIdSet));
         query.append(" AND ((rsrchour.hr_cnt <> 0) OR (rsrchour.ot_hr_cnt <> 0) OR (rsrchour.pend_hr_cnt <> 0) OR (rsrchour.pend_ot_hr_cnt <> 0)))");
      }
      
      PrmRowSet prsActuals =
         dbEngine.executeSelect(query.toString(),getBindParams(1));

      if ((prsActuals != null)
            && (prsActuals.size() > 0))
      {
         PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsActuals);
         keyColumn.setKeyColumn(1);

         prs.beforeFirst();
         while (prs.next())
         {
            int projId = prs.getInt(colProjId);
            int row = keyColumn.findRowByKey(projId);
            // The upper bound keeps a lookup result outside the actuals row set from counting as a
            // match.
            if ((row > 0)
                  && (row <= prsActuals.size()))
            {
               prs.updateString(colHasTSActuals, "Y");
            }
            else
            {
               prs.updateString(colHasTSActuals, "N");
            }
         }
      }
   }
   /**
    * Copies projset settings into the columns named in projectSetDependentFields for PROJECT rows.
    * It runs only when at least one of those columns is in the row set.
    */
   public void calc_ProjectSet(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException
   {
      int projwbsTypeCol = prs.findColumn(ProjwbsDef.FLD_ProjwbsType);

      
      Map<Integer, Map<String, String>> projectIdToKeyValuePair = new HashMap<>();

      prs.beforeFirst();
      
      Set<String> projSetFields = new HashSet<>();
      for (String s : projectSetDependentFields)
      {
         if (prs.columnExists(s))
         {
            projSetFields.add(s);
         }
      }
      if (!projSetFields.isEmpty())
      {
         int projectIdCol = prs.findColumn(ProjwbsDef.FLD_ProjectId);
         while (prs.next())
         {
            ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(projwbsTypeCol));
            if (type == ProjwbsType.PROJECT)
            {
               Integer projId = prs.getInt(projectIdCol);
               // Each PROJECT row gets an empty map up front. A project with no stored settings
               // then still maps to a non-null map when the rows are filled.
               projectIdToKeyValuePair.put(projId, new HashMap<String, String>());
            }
         }

         if (!projectIdToKeyValuePair.isEmpty())
         {
            PrmBindParam[] paramArray = getBindParams(1);
            List<PrmBindParam> bParams = new ArrayList<>();
            if (paramArray != null) 
            {
               bParams.addAll(Arrays.asList( paramArray));
            }

            StringBuilder sql = new StringBuilder();
            sql.append( "select projset.proj_id, projset.setting_name,projset.setting_value from projset where " );

            // The settings query is limited to the project nodes (proj_node_flag 'Y') among the
            // WBS ids picked by the primary key query. The bind parameters from getBindParams(1)
            // go first so that they line up with the placeholders in that subquery.
            sql.append( "projset.proj_id IN ( select projwbs.proj_id from projwbs where wbs_id IN (" ).append( buildPrimaryKeyQuery() ).append( ") AND projwbs.proj_node_flag = 'Y' )" );

            sql.append( " AND " );
            if( projSetFields.size() == 1 )
            {
               // One setting name is bound as a VARCHAR parameter. Several names use an OR clause.
               sql.append( " projset.setting_name = ?" );
               bParams.add( new PrmBindParam( java.sql.Types.VARCHAR, projSetFields.iterator().next() ) );
            }
            else
            {
               sql.append(SQLStatementUtil.getORClause("projset.setting_name", projSetFields.toArray(), java.sql.Types.VARCHAR));
            }

            PrmRowSet resultSet = dbEngine.executeSelect( sql.toString(), bParams.toArray( new PrmBindParam[bParams.size()] ) );
            
            while (resultSet.next())
            {
               Integer projId = resultSet.getInt(1);
               Map<String, String> keyValues = projectIdToKeyValuePair.get( projId );
               // Results for projects that are not PROJECT rows in this row set are skipped.
               if (keyValues == null)
                  continue; 

               String projKey = resultSet.getString(2);
               String projVal = resultSet.getString(3);
               // A null setting value is stored as "". This lets a setting that is present but
               // blank be told apart from one that was never returned.
               keyValues.put(projKey, (projVal == null ? "" : projVal));
            }

            resultSet.close();

            
            prs.beforeFirst();
            while (prs.next())
            {
               ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(projwbsTypeCol));
               if (type == ProjwbsType.PROJECT)
               {
                  int projId = prs.getInt(projectIdCol);
                  Map<String, String> columnValueMap = projectIdToKeyValuePair.get(projId);
                  populateRowSetFromKeyValues(prs, projSetFields, columnValueMap);
               }
            }
         }
      }
   }

   @Override
   protected boolean isTableExcluded(String sTableName)
   {
      // The project and obs tables are not treated as tables of this business object.
      return ( "project".equalsIgnoreCase(sTableName) || "obs".equalsIgnoreCase(sTableName) );
   }

   /**
    * Clears or masks values the caller should not see, then removes ProjectFlag when the request
    * asks for it. The cursor is always left before the first row, even when an exception is
    * thrown.
    */
   @Override
   protected void postProcessFieldColumns(PrmRowSet prs,
         Map<String, Integer> fieldColumnMap) throws PrmRowSetException
   {
      try
      {
         prs.beforeFirst();

         
         
         
         Set<String> existingColumns = prs.getColumnNames();
         // This keeps only the loaded columns that are project-level fields. Those columns are set
         // to null on EPS rows.
         existingColumns.retainAll(projectFieldNamesLower);

         boolean hasParentWbsColumns = prs.columnExists(ProjwbsDef.FLD_ParentWbsId) &&
               (prs.columnExists(ProjwbsDef.FLD_ParentWbsName) || prs.columnExists(ProjwbsDef.FLD_ParentWbsCode));
         boolean isSuperUser = isSuperUser();
         PRequest req = dbEngine.getPTransaction().getRequest();
         FieldDef[] udfs = prs.getUDFFieldDefs().getFieldDefs();
         PRequestOptions options = req.getRequestOptions();
         boolean clearProjectUdfs = ( options != null && options.isOptionEnabled(PRequestOptionItem.IGNORE_PROJECT_UDFS) );
         if (clearProjectUdfs)
         {
            // Clearing project UDFs only makes sense when the row set carries UDF definitions.
            clearProjectUdfs = (udfs != null && udfs.length > 0);
         }

         // Walk the rows only when something has to be cleared or masked
         if (prs.columnExists(ProjwbsDef.FLD_ProjwbsType)
               && (!existingColumns.isEmpty() || (hasParentWbsColumns && !isSuperUser) || clearProjectUdfs))
         {
            ServerUserPrivsCache privCache = null;
            Integer userId = req.getUserId().toInteger();

            while (prs.next())
            {
               ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(ProjwbsDef.FLD_ProjwbsType));
               switch (type)
               {
                  case EPS:
                     for (String s:existingColumns)
                     {
                        prs.setColumnValue(s, prs.getRow(), null);
                     }
                     break;
                  case PROJECT:
                     // For a non-super user without OBS access to the parent WBS, the parent WBS
                     // name and code are replaced by "-- -- --". When the user id is null, access
                     // stays false and the values are masked.
                     if (!isSuperUser && hasParentWbsColumns)
                     {
                        boolean hasWbsAccess = false;
                        if (privCache == null)
                        {
                           // The privilege cache is fetched only once, on the first PROJECT row
                           // that needs it.
                           privCache = ServerUserPrivsCache.getServerUserPrivsCache(dbEngine.getDBID());
                        }
                        if (prs.columnExists(ProjwbsDef.FLD_ParentWbsId) && userId != null)
                        {
                           String wbsId = prs.getString(ProjwbsDef.FLD_ParentWbsId);
                           hasWbsAccess = privCache.userHasObsAccess(req, userId, wbsId);
                        }
                        if (!hasWbsAccess)
                        {
                           if (prs.columnExists(ProjwbsDef.FLD_ParentWbsName))
                           {
                              prs.updateString(ProjwbsDef.FLD_ParentWbsName, "-- -- --");
                           }

                           if (prs.columnExists(ProjwbsDef.FLD_ParentWbsCode))
                           {
                              prs.updateString(ProjwbsDef.FLD_ParentWbsCode, "-- -- --");
                           }
                        }
                     }
                     break;
                  case WBS:
                     // On WBS rows, UDF columns of the project type are set to null when
                     // IGNORE_PROJECT_UDFS is on.
                     if (clearProjectUdfs)
                     {
                        for (FieldDef def:udfs)
                        {
                           if (UDFBusinessObjectType.PROJECT.toString().equals(def.getUdfType())
                                 && prs.columnExists(def.getName()))
                           {
                              prs.setColumnValue(def.getName(), prs.getRow(), null);
                           }
                        }
                     }
                     break;
                  default:
                     break;
               }
            }
         }

         
         // ProjectFlag is removed only when NULL_INVALID_FIELDS_ON_ROWSET names this business
         // object, ignoring case.
         boolean removeInvalidFieldsOnRowSet = options != null
                                               && options.getOption(PRequestOptionItem.NULL_INVALID_FIELDS_ON_ROWSET) != null &&
                                                 ProjwbsDef.PROJWBS_BO_NAME.equalsIgnoreCase( options.getOption(PRequestOptionItem.NULL_INVALID_FIELDS_ON_ROWSET).toString() );
         if (removeInvalidFieldsOnRowSet && prs.columnExists(ProjwbsDef.FLD_ProjectFlag))
         {
            prs.removeColumn(ProjwbsDef.FLD_ProjectFlag);
         }
      }
      finally
      {
         prs.beforeFirst();
      }
   }
   
   private Set<String> collectRoleIds(Map<String, Map<String, Spread>> spreadMap)
   {
      Set<String> roleIds = new HashSet<>();
      for (Map<String, Spread> map : spreadMap.values())
      {
         roleIds.addAll(map.keySet());
      }
      return roleIds;
   }

    /**
     * Builds a query selecting the ids of the projects visible to the user,
     * or null when no filter applies.
     */
	protected String buildUserObsFilter() {
		// collectWhereClauses fills additionalTables. Any table besides projwbs alone switches the
		// method to the union-clause form.
		Set<String> additionalTables = new HashSet<String>();
		Set<String> wheres = collectWhereClauses(additionalTables);

		String projectIdFilter = toSet(wheres);

		
		
		if ((!additionalTables.isEmpty()) && (additionalTables.size() != 1 || !additionalTables.contains("projwbs"))) 
		{
			Set<String> unions = getUnionClauses();
			String sql = toSet(unions);
			projectIdFilter = new StringBuilder("SELECT projwbs.proj_id ")
					.append(sql).toString();
		} else if (projectIdFilter != null && projectIdFilter.trim().length() != 0) {
			
			// When only projwbs is involved, the joined where clauses become a plain select over
			// projwbs.
			StringBuilder filter = new StringBuilder("SELECT proj_id FROM projwbs ");
			filter.append(" WHERE ");
			filter.append(projectIdFilter);
			projectIdFilter = filter.toString();
		} else
			return null;
		return projectIdFilter;
	}





    /**
      * Returns the property of a node.
      *
      * @param      node - the node
      * @param      sPropertyName - the property to return
      * @param      sDefault - default value if the property was not set
      * @return     property's value if the property was set or sDefault
      *             the property was not set or null
     */
   private String getNodeProperty(com.pelsavia.infr.blobutils.BlobNode node, String sPropertyName, String sDefault)
   {
      String sValue;

      if (node == null)
         return sDefault;
      else if ((sValue = node.getProperty(sPropertyName)) == null)
         return sDefault;
      else
         return sValue;
   }

    /**
      * Normalizes the progress override, retain logic into one string.
      *
      *
      * @param sRetainBool - value retained logic
      * @param sOverrideBool - value progress override
      * @return     the matching SchedProgActType as a string
      *
     */
   private String normalizeGroupValue(String sRetainBool, String sOverrideBool)
   {
      // A null retain flag falls back to RETAINED_LOGIC. Any pairing other than the three listed,
      // including both flags set to Y, also stays RETAINED_LOGIC. sOverrideBool must not be null
      // once sRetainBool is non-null.
      SchedProgActType Type = SchedProgActType.RETAINED_LOGIC;
      if (sRetainBool == null)
         return Type.toString();

      if (sRetainBool.equalsIgnoreCase("Y") && sOverrideBool.equalsIgnoreCase("N"))
         Type = SchedProgActType.RETAINED_LOGIC;
      else if (sRetainBool.equalsIgnoreCase("N") && sOverrideBool.equalsIgnoreCase("Y"))
         Type = SchedProgActType.PROGRESS_OVERRIDE;
      else if (sRetainBool.equalsIgnoreCase("N") && sOverrideBool.equalsIgnoreCase("N"))
         Type = SchedProgActType.ACTUAL_DATES;

      return Type.toString();
   }

    /**
      * Returns the int property of a node.
      *
      * @param      node - the node
      * @param      propertyName - the property to return
      * @return     property's value if the property was set or defVal
      *             if the property was not set or null; -1 if it is not a number
      *
     */
   private int getNodeIntProperty(com.pelsavia.infr.blobutils.BlobNode node, String propertyName, int defVal)
   {
      String propValue = getNodeProperty(node, propertyName, null);

      if (propValue == null)
         return defVal;

      int value;
      try
      {
         // Integer.decode also accepts hex and octal forms. For example, "0x10" gives 16 and "010"
         // gives 8.
         value = Integer.decode(propValue).intValue();
      }
      catch (NumberFormatException nfe)
      {
         
         
         // A value that is not a number gives -1, not defVal.
         value = -1;
      }

      return value;
   }

   public void calc_PerformancePercentCompleteByLaborUnits(PrmRowSet prs,Map<String,Integer> fieldColMap) throws SQLException,
         PrmRowSetException,
         PhoenixException
   {
      prs.beforeFirst();
      while(prs.next())
      {
         Number colEarnedValueLaborUnits;
         Number colBudgetAtCompletionLabourUnits;
         colEarnedValueLaborUnits = (Number)prs.getObject(getColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits,fieldColMap));
         colBudgetAtCompletionLabourUnits = (Number)prs.getObject(getColumnIndex(ProjwbsDef.FLD_BudgetAtCompletionByLaborUnits,fieldColMap));
         int colPerformancePCT = getColumnIndex(ActivityDef.FLD_PerformancePercentCompleteByLaborUnits,fieldColMap);
         // A missing value or a zero budget leaves the percentage null, which avoids dividing by
         // zero.
         if(colEarnedValueLaborUnits ==null || colBudgetAtCompletionLabourUnits == null || colBudgetAtCompletionLabourUnits.doubleValue() == 0)
         {
            prs.updateObject(colPerformancePCT,null);
            continue;
         }
         Double drtnCompletePct = ratio(colEarnedValueLaborUnits,colBudgetAtCompletionLabourUnits);
         prs.updateObject(colPerformancePCT,drtnCompletePct);
      }
   }

   public void calc_PrimeSync(PrmRowSet prs,Map<String,Integer> fieldColMap) throws PhoenixException,
         IOException,
         PrmRowSetException
   {
      int colProjId = getColumnIndex(ProjwbsDef.FLD_ProjectId,fieldColMap);
      // Marks as "Lean Task" each project that has rows in leantask. Ids are compared as strings,
      // so the text form has to match exactly.
      String sQuery = "select distinct(proj_Id) from leantask";
      List<String> projIds = new ArrayList<>();
      PrmRowSet rs = dbEngine.executeSelect(sQuery);
      while(rs.next())
      {
         String eachId = rs.getString("proj_id");
         projIds.add(eachId);
      }
      prs.beforeFirst();
      while(prs.next())
      {
         if(projIds.contains(prs.getString(colProjId)))
         {
            prs.updateString(getColumnIndex(ProjwbsDef.FLD_PrimeSync,fieldColMap),"Lean Task");
         }
      }
   }
   public void calc_StoredPeriodsForProjects(PrmRowSet prs,Map<String,Integer> fieldColMap) throws PhoenixException,
         IOException,
         PrmRowSetException
   {
      // Despite its name, colProjId is the column that receives the list of financial period
      // names. One query runs per row, and the names are joined with commas. A project with no
      // periods gets "".
      int colProjId = getColumnIndex(ProjwbsDef.FLD_StoredPeriodsForProjects, fieldColMap);
      prs.beforeFirst();
      while(prs.next())
      {
         PRequestOptions options = new PRequestOptions();
         options.addBindParam(new PrmBindParam(Types.INTEGER, Integer.valueOf(prs.getString(ProjwbsDef.FLD_ProjectId))));
         StringBuilder query = new StringBuilder("select distinct fd.fin_dates_name "
                                                 + "from findates fd, taskfin tf "
                                                 + "where tf.proj_id =?"
                                                 + " AND tf.fin_dates_id = fd.fin_dates_id"
         );
         PrmRowSet results = dbEngine.executeSelect(query.toString(),Types.INTEGER, prs.getString(ProjwbsDef.FLD_ProjectId));
         StringJoiner finPeriod = new StringJoiner(",");
         while(results.next())
         {
            finPeriod.add(results.getString(1));
         }
         prs.updateString(colProjId,finPeriod.toString());
      }
   }
}
