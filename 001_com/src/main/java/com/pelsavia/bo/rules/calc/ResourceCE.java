/*
 * Computes derived resource fields in place on a resource row set, one calc_ method per field;
 * dispatch hands a field name to the resource field dispatcher together with this engine. Each
 * method takes the row set and a map from field name to column index, and most rewind the row set,
 * gather the resource ids of all rows and run one batched query. The query result is indexed by
 * key, then the rows are walked again and one value is written to each. All database work goes
 * through the inherited ldbEngine, which supplies the current transaction, connection leasing and
 * the database type, so several queries are written once for Oracle and once for other databases.
 * The two summary-spread methods instead pass an anonymous handler to the inherited
 * calcSummarySpread.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.rules.LimitCalculator;
import com.pelsavia.bo.rules.ResourceLimitCalculator;
import com.pelsavia.bo.rules.ResourceRoleSpreadDAO;
import com.pelsavia.bo.schema.fieldcalc.ResourceFieldCalc;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceResourceCode;
import com.pelsavia.bo.schema.server.ResourceResourcePortfolio;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.WBSResourceSpread;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

/**
 * Calculation engine for the resource business object; the public calc_ methods compute one
 * derived resource field each over a whole row set.
 */
public class ResourceCE extends CalcEngineBase
{
  /**
   * Runs once when the class is loaded, registering the resource definition with the engine
   * registry before any instance is created.
   */
  static
   {
      // Register any field dispatchers.
      CalculateEngineImpl.register(ResourceDef.RESOURCE_DEF);
   }

   /**
    * Constructor.
    */
   public ResourceCE(LDBEngine engine)
   {
      // Hands the engine and the resource definition to the base class; every query below reaches
      // the database through the inherited ldbEngine.
      super(engine, ResourceDef.RESOURCE_DEF);
   }

   /**
    * Delegates the field calculation to the resource field dispatcher.
    */
   @Override
   public void dispatch(String fieldName, PrmRowSet prs,
                           Map<String, Integer> fieldColMap)
      throws IOException, PhoenixException, SQLException
   {
      // Passes this instance along with the row set and column map, so the dispatcher works on the
      // same rows that this engine's methods update.
      ResourceFieldCalc.dispatchCalc(this, fieldName, prs, fieldColMap);
   }

   /**
    * calculate formula for the CodeName
    * @param prs - row set of resource
    * @throws SQLException
    * @throws PrmRowSetException
    */
   public void calc_ResourceCodeName(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws SQLException, PrmRowSetException
   {
       //get column indexes for the required fields
       int columnRsrcName = getColumnIndex(ResourceDef.FLD_ResourceName, fieldColMap);
       // Column indexes are looked up once before the loop; each row's code name is its name and
       // short name joined by a dot, so name "Crane" with short name "CRN" gives "Crane.CRN".
       int columnRsrcShortName = getColumnIndex(ResourceDef.FLD_ResourceShortName, fieldColMap);
       int columnRsrcCodeName = getColumnIndex(ResourceDef.FLD_ResourceCodeName, fieldColMap);

       // Rewinding is needed because the caller may leave the cursor anywhere; without it, rows
       // already passed would not be updated.
       prs.beforeFirst();
       while(prs.next())
       {
           //ResourceCodeName = ResourceName.ResourceShortName
           prs.updateString(columnRsrcCodeName, new StringBuilder(prs.getString(columnRsrcName)).
                                  
                                               append('.').append(prs.getString(columnRsrcShortName)).toString() );
       }
   }

   /**
    * calculate formula for the RoleCodeList
    * @param prs - row set of resource
    * @throws SQLException
    * @throws PrmRowSetException
    */
   public void calc_RoleCodeList(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws SQLException, PrmRowSetException, IOException, PhoenixException
   {
       int cid = getColumnIndex(ResourceDef.FLD_RoleCodeList, fieldColMap);
       int rid = getColumnIndex(ResourceDef.FLD_ResourceId, fieldColMap);
       String id;
       String roleShortName;
       String codeList;
       // A TreeMap keyed by resource id string; the first pass stores null placeholders, so rows
       // sharing an id collapse to one key and the key set doubles as the id list for the query.
       Map<String,String> rsrcIdToRoleShortName = new TreeMap<String,String>();
       PrmRowSet rs;

       prs.beforeFirst();
       while(prs.next())
       {
           id = prs.getString(rid);
           if( id!=null )
           {
               rsrcIdToRoleShortName.put(id, null);
           }
       }
       // With no non-null resource ids the query is skipped entirely and every row keeps its
       // current value.
       if( !rsrcIdToRoleShortName.isEmpty() )
       {
           String shortname = RolesDef.ROLES_DEF.getPhysicalFieldName(6);
           String rsrcid = ResourceRoleDef.RESOURCEROLE_DEF.getPhysicalFieldName(0);

           String tables = ResourceRoleDef.RESOURCEROLE_DEF.getTableName() +
                    " , " + RolesDef.ROLES_DEF.getTableName();

           // One query joins resource roles to roles and fetches every role short name for all
           // collected resource ids, so the number of queries does not grow with the number of
           // rows.
           rs = ldbEngine.executeSelect(rsrcid+","+shortname,
                                       tables,
                                       "(roles.role_id = rsrcrole.role_id) and "+
                                       SQLStatementUtil.getKeyORClause(rsrcid, rsrcIdToRoleShortName.keySet()));
           while(rs.next())
           {
               id = rs.getString(1);
               roleShortName = rs.getString(2);
               if( id!=null )
               {
                   // Short names accumulate per resource in result order, separated by ", ": a
                   // resource whose rows return ENG and then QA ends with "ENG, QA".
                   codeList = (String)rsrcIdToRoleShortName.get(id);
                   if( codeList==null )
                   {
                       rsrcIdToRoleShortName.put(id, roleShortName);
                   }
                   else
                   {
                       codeList += ", "+roleShortName;
                       rsrcIdToRoleShortName.put(id, codeList);
                   }
               }
           }
           rs.close();
       }

       // Second pass writes the list; rows whose resource has no role, or whose id is null, are
       // left unchanged rather than cleared.
       prs.beforeFirst();
       while(prs.next())
       {
           id = prs.getString(rid);
           roleShortName = (String)rsrcIdToRoleShortName.get(id);
           if( roleShortName!=null )
           {
               prs.updateObject(cid, roleShortName);
           }
       }
   }

   /**
    * Sets MaxUnitsPerTime for each row from the resource's rate history, loaded for all resources
    * of the set in one query ordered by resource id and then ascending start date. Each resource
    * row rescans that result from its start.
    */
   public void calc_MaxUnitsPerTime(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws PrmRowSetException, PhoenixException, IOException
   {
       int colMaxUPT = getColumnIndex(ResourceDef.FLD_MaxUnitsPerTime, fieldColMap);
       int colRsrcId = getColumnIndex(ResourceDef.FLD_ResourceId, fieldColMap);
       // -1 means nothing found yet; it is reset for every row and becomes 0 when the resource has
       // no rate rows.
       double dMaxUPT = -1.0d;
       Set<Object> resourceIds = new HashSet<Object>();
       prs.beforeFirst();
       resourceIds.addAll(prs.getColumnValues(colRsrcId));
       String resourceIdFilter = SQLStatementUtil.getKeyORClause("rsrcrate.rsrc_id", resourceIds);
       String sTable, sField, sKey, sOrderBy, sql;
       sTable = ResourceRateDef.RESOURCERATE_DEF.getTableName();
       // Selected columns are, in order, the field compared as a date (column 1), the value taken
       // as the limit (column 2) and the resource id key (column 3); the ORDER BY on the key and
       // then that date is what the scan below relies on.
       sField = ResourceRateDef.RESOURCERATE_DEF.getPhysicalFieldName(4) +",";
       sField +=  ResourceRateDef.RESOURCERATE_DEF.getPhysicalFieldName(5);
       sKey = ResourceRateDef.RESOURCERATE_DEF.getPhysicalFieldName(1);
       sField += ", " + sKey;
       sOrderBy = " order by " + sKey + ", " + ResourceRateDef.RESOURCERATE_DEF.getPhysicalFieldName(4) + " ASC";
       // The current time is captured once, so every row is compared against the same moment.
       Date d = new Date();

       sql = "select " + sField + " from " + sTable + " where " + resourceIdFilter + sOrderBy;
       PrmRowSet rs = ldbEngine.executeSelect(sql);
       prs.beforeFirst();
 
       while (prs.next()) {
            int rsrcId = prs.getInt(colRsrcId);
            dMaxUPT = -1.0;
            // The rate result is rewound for every resource row, so the cost grows with rows times
            // rate rows.
            rs.beforeFirst();
            int currRsrcId = -1;
            // The empty body is intended: the condition itself advances past rate rows with a
            // smaller resource id and stops on the first row whose id is equal or larger, or at
            // the end.
            while ((rs.next()) && ((currRsrcId = rs.getInt(3)) < rsrcId)) {
            }
            if (currRsrcId == rsrcId) {
               // The resource's earliest rate row is taken even when its start date is in the
               // future, so a resource with only future rates still gets a value.
               if (dMaxUPT == -1.0) {
                  dMaxUPT = rs.getDouble(2);
               }
               // Later rows of the same resource replace the value while their date is at or
               // before now; a future row or the next resource stops the scan. Example: rows
               // valued 2 and 3 starting in the past, then 4 starting in the future, yield 3.
               while((rs.next()) && (rs.getInt(3) == rsrcId) && (rs.getDate(1).compareTo(d) <= 0)) {
                  dMaxUPT =  rs.getDouble(2);
               }
            }
            if (dMaxUPT == -1.0) {
               dMaxUPT = 0.0;
            }
            prs.updateDouble(colMaxUPT, dMaxUPT);
        }
   }


   /**
    * Builds PricePerUnit per row as PricePerTime and CostQtyType joined by a comma, so "12.5" and
    * "X" give "12.5,X".
    */
   public void calc_PricePerUnit(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws PrmRowSetException
   {
       //get column indexes for the required fields
       int colPricePerUnit = getColumnIndex(ResourceDef.FLD_PricePerUnit, fieldColMap);
       int colCostQtyType = getColumnIndex(ResourceDef.FLD_CostQtyType, fieldColMap);
       int colPricePerTime = getColumnIndex(ResourceDef.FLD_PricePerTime, fieldColMap);

       prs.beforeFirst();
       while(prs.next())
       {
           //PricePerUnit= PricePerTime,CostQtyType
           prs.updateString(colPricePerUnit, new StringBuilder(prs.getString(colPricePerTime)).
                                             append(',').append(prs.getString(colCostQtyType)).toString() );

       }
   }

   /**
    * Sets PricePerTime to the cost per quantity of the latest rate whose start date is strictly
    * before now, or 0 when the resource has no such rate.
    */
   public void calc_PricePerTime(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws PrmRowSetException, PhoenixException, IOException
   {
       int colPricePerTime = getColumnIndex(ResourceDef.FLD_PricePerTime, fieldColMap);
       int colResourceId = getColumnIndex(ResourceDef.FLD_ResourceId, fieldColMap);
       Set<Object> resourceIds = new HashSet<Object>();
       prs.beforeFirst();

       resourceIds.addAll(prs.getColumnValues(colResourceId));
       PrmRowSet rowSet;
       // A single id uses a bound-parameter query; that id is bound twice, once inside the
       // subquery that picks the latest start date and once for the outer match.
       if (resourceIds.size() == 1)
       {
    		   Object resourceId = resourceIds.iterator().next();
	           StringBuilder query = new StringBuilder("select rsrcrate.rsrc_id, rsrcrate.cost_per_qty from rsrcrate");
	           query.append(" where rsrcrate.start_date = (select max(rsrcrate.start_date) from rsrcrate ");
	           query.append(" where rsrcrate.start_date < ?");
	           query.append(" and rsrcrate.rsrc_id = ?)");
	           query.append(" and rsrcrate.rsrc_id = ?");
	
	           // The current time is bound as a Timestamp with type DATE; the comparison is
	           // strict, so a rate starting exactly now is not yet used.
	           rowSet = ldbEngine.executeSelect(query.toString(),
	        		   new PrmBindParam[]{new PrmBindParam(java.sql.Types.DATE, new Timestamp(System.currentTimeMillis())),
	    					  new PrmBindParam(java.sql.Types.INTEGER, resourceId),
	                          new PrmBindParam(java.sql.Types.INTEGER, resourceId)});

       } else
       {
	       // For several ids each database gets its own form of latest rate per resource: Oracle
	       // matches (id, start date) pairs with IN against a grouped subquery using sysdate,
	       // other databases join to the grouped subquery using getdate().
	       String resourceIdFilter = SQLStatementUtil.getKeyORClause("rsrcrate.rsrc_id", resourceIds);
	       StringBuilder query = new StringBuilder();
	
	       if (ldbEngine.getDBType() == DBType.Oracle)
	       {
	           query.append("SELECT r1.rsrc_id, r1.cost_per_qty FROM rsrcrate r1");
	           query.append(" WHERE (r1.rsrc_id, r1.start_date) IN");
	           query.append(" (SELECT rsrcrate.rsrc_id, max(rsrcrate.start_date) start_date FROM rsrcrate");
	           query.append(" WHERE rsrcrate.start_date < sysdate");
	           query.append(" AND ").append(resourceIdFilter);
	           query.append(" GROUP BY rsrcrate.rsrc_id)");
	       }
	       else
	       {
	           query.append("SELECT r1.rsrc_id, r1.cost_per_qty FROM rsrcrate r1 INNER JOIN");
	           query.append(" (SELECT rsrcrate.rsrc_id, MAX(rsrcrate.start_date) start_date FROM rsrcrate");
	           query.append(" WHERE rsrcrate.start_date < getdate()");
	           query.append(" AND ").append(resourceIdFilter);
	           query.append(" GROUP BY rsrcrate.rsrc_id) r2");
	           query.append(" ON r1.rsrc_id=r2.rsrc_id and r1.start_date=r2.start_date");
	       }
	       rowSet = ldbEngine.executeSelect(query.toString());
       }
       // Indexes the result on its first column, the resource id, so each row finds its rate
       // through findRowByKey instead of a scan.
       PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn( rowSet);
       keyColumn.setKeyColumn(1);

       prs.beforeFirst();
       while (prs.next())
       {
               int row = keyColumn.findRowByKey(prs.getInt(colResourceId));
               // A positive row number is a match; absolute positions the result there before
               // column 2, the cost per quantity, is read.
               if (row > 0)
               {
                   rowSet.absolute(row);
                   prs.updateDouble(colPricePerTime, rowSet.getDouble(2));
               } else
               {
                   // Rows without a rate are set to 0 explicitly, so a value from an earlier
                   // calculation does not survive.
                   prs.updateDouble(colPricePerTime,  0);
               }

       }
     }


   /**
    * calculate formula for the ParentResourceName
    * @param prs - row set of resource
    * @throws SQLException
    * @throws PrmRowSetException
    */
   public void calc_ParentResourceName(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws SQLException, PrmRowSetException, PhoenixException
   {
       int pid = getColumnIndex(ResourceDef.FLD_ParentResourceId, fieldColMap);
       String id;

       prs.beforeFirst();
       // Collect all the Parent Resource Ids
       Map<String, String> rsrcIdToParentNameMap = new TreeMap<String, String>();
       // First pass collects distinct parent ids, with null placeholders standing in for names
       // until the parents are loaded.
       while( prs.next() )
       {
           //get Parent Resource Id
           id = prs.getString(pid);
           if( id!=null )
           {
               rsrcIdToParentNameMap.put(id, null);
           }
       }

       // Nothing is loaded when no row has a parent.
       if (rsrcIdToParentNameMap.size() > 0)
       {
           Resource[] parents;
           // A single parent is loaded by its id and several with one OR filter over all ids;
           // either way only ResourceId and ResourceName are requested.
           if (rsrcIdToParentNameMap.size() == 1)
           {
               parents = new Resource[1];
               parents[0] = (Resource) ServerDAOFactory.getInstance().getDAO(Resource.class).load(
                       ldbEngine.getPTransaction(), "ResourceId,ResourceName",
                       ObjectId.fromString(rsrcIdToParentNameMap.keySet().iterator().next()));
           }
           else
           {
               // Load the Parent Resources
               parents = (Resource[]) ServerDAOFactory.getInstance().getDAO(Resource.class).load(
                       ldbEngine.getPTransaction(), "ResourceId,ResourceName",
                       SQLStatementUtil.getKeyORClause(ResourceDef.FLD_ResourceId, rsrcIdToParentNameMap.keySet()));
           }
           // Names overwrite the placeholders; a parent id that returns no resource keeps a null
           // name.
           for (Resource parent : parents)
           {
               // Create a Map of Parent Resource Ids with their names
               rsrcIdToParentNameMap.put(parent.getResourceId().toString(), parent.getResourceName());
           }
       }

       prs.beforeFirst();
       while(prs.next())
       {
           // Each row gets its own try, so a failure on one row is logged and the remaining rows
           // are still filled.
           try
           {
               //get parent resource id
               id = prs.getString(pid);
               if( id==null )
               {
                   // Root resources get an empty parent name; rows whose parent was not found keep
                   // their existing value.
                   prs.updateString(ResourceDef.FLD_ParentResourceName, "");
               }
               else
               {
                   String name = rsrcIdToParentNameMap.get(id);
                   if( name!=null )
                   {
                       prs.updateString(ResourceDef.FLD_ParentResourceName, name);
                   }
               }
           }
           catch (Exception exp)
           {
              LogFactory.getLogger(ResourceCE.class).error(exp.getMessage(), exp);
           }
       }
   }

   /**
    * calculate formula for the TSManagerName
    * @param prs - row set of resource
    * @throws SQLException
    * @throws PrmRowSetException
    */
   public void calc_TSManagerName(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws SQLException, PrmRowSetException, PhoenixException, IOException
   {
       //get column indexes for the required fields
       int columnApprovalUserId = getColumnIndex(ResourceDef.FLD_TSApprovalUserId, fieldColMap);
       int columnManagerName = getColumnIndex(ResourceDef.FLD_TSManagerName, fieldColMap);

       prs.beforeFirst();

       // Collects the approver ids of all rows; the null removal keeps missing approvers out of
       // the query, and when no id remains nothing in the row set is changed.
       Set<Object> approvalUserIds = new HashSet<Object>();
       approvalUserIds.addAll(prs.getColumnValues(columnApprovalUserId));
       approvalUserIds.remove(null);

       if (!approvalUserIds.isEmpty())
       {
           PrmRowSet rowSet;
           if (approvalUserIds.size() == 1)
           {
               // A single id is bound with type 4, the JDBC type code for INTEGER; several ids use
               // an OR clause instead.
               rowSet = ldbEngine.executeSelect(
            		   "select users.user_id, users.user_name, users.actual_name from users where users.user_id =?", 4, approvalUserIds.iterator().next());
           } else {
               rowSet = ldbEngine.executeSelect("select users.user_id, users.user_name, users.actual_name from users where " +
                   SQLStatementUtil.getKeyORClause("users.user_id", approvalUserIds));
           }

           // Indexes the user rows on column 1, the user id, for the per-row lookup below.
           PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn( rowSet);
           keyColumn.setKeyColumn(1);
           prs.beforeFirst();
           // Users with at least one usereng row count as active; GROUP BY returns each such user
           // once, and ids are kept as strings to match the user id read as a string below.
           PrmRowSet rsForUserLicense=ldbEngine.executeSelect("select user_id from usereng where "+
        		                                         SQLStatementUtil.getKeyORClause("user_id",approvalUserIds)+
        		                                         " group by user_id");
            List<String> activeUser= new ArrayList<String>(); 
            if(rsForUserLicense!=null && rsForUserLicense.size()>0)
            {
                while(rsForUserLicense.next())
                {
                    activeUser.add(rsForUserLicense.getString(1));
                }
            }
           while (prs.next())
           {
               // wasNull after getInt tells a missing approver apart from an id of 0.
               int approvalUserId = prs.getInt(columnApprovalUserId);
               if (!prs.wasNull())
               {
                   // Positions the user result on the approver's row. Example: user name "pm1"
                   // with actual name "Planner" and no usereng row gives "pm1 - Planner
                   // (Inactive)"; when the actual name is null the result is "pm1 - " and the
                   // inactive marker is omitted as well.
                   rowSet.absolute(keyColumn.findRowByKey(approvalUserId));

                   // ManagerName = UserName + " - " + UserActualName
                   prs.updateString(columnManagerName, new StringBuilder(rowSet.getString(2)).
                                       append(" - ").
                                        append(rowSet.getString(3) == null ? "":rowSet.getString(3)+(activeUser.contains(rowSet.getString(1))?"":" (Inactive)")).toString());
               }
               else
                //set user name to '' if no user id
                prs.updateString(columnManagerName, "");
           }
       }
   }

   /**
    * calculate formula for the calc_UserAssigned
    * @param prs - row set of resource
    * @throws SQLException
    * @throws PrmRowSetException
    */
   public void calc_UserAssigned(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws SQLException, PrmRowSetException
   {
       //get column indexes for the required fields
       int colUserAssigned = getColumnIndex(ResourceDef.FLD_UserAssigned, fieldColMap);

       // Every row receives the constant "A" regardless of its data; a failure on one row is
       // logged and the loop continues.
       prs.beforeFirst();
       // Set the value of the Calculated Value
       while(prs.next())
       {
           try
           {
               //Always Calculate it
               prs.updateString(colUserAssigned, "A");
           }
           catch (Exception exp)
           {
              LogFactory.getLogger(ResourceCE.class).error(exp.getMessage(), exp);
           }
       }
   }

   /**
    * calculate formula for the OverallocationDate
    * @param prs - row set of resource
    * @throws SQLException
    * @throws PrmRowSetException
    */
   public void calc_OverallocationDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws SQLException, PrmRowSetException, PhoenixException, IOException
   {
       //get column indexes for the required fields
       int colOverAllocDate = getColumnIndex(ResourceDef.FLD_OverallocationDate, fieldColMap);
       int colResourceID = getColumnIndex(ResourceDef.FLD_ResourceId, fieldColMap);
       Set<Object> resourceIds = new HashSet<Object>();
       resourceIds.addAll(prs.getColumnValues(colResourceID));
       // The rewind follows getColumnValues, so the update loop further down starts at the first
       // row without another rewind.
       prs.beforeFirst();
       PrmRowSet rowSet;
       StringBuilder query = new StringBuilder( "select RSRCOVERALLOC.rsrc_id, RSRCOVERALLOC.overalloc_date from RSRCOVERALLOC ");
       query.append(" WHERE ");

       // A single id uses a simple bound equality; this path does not use getBindParams.
       if( resourceIds.size() == 1 )
       {
           query.append(" RSRCOVERALLOC.rsrc_id = ?");
           rowSet = ldbEngine.executeSelect(query.toString(), 4, resourceIds.iterator().next() );
       }
       else
       {
           // For several ids, a filter from getBOFilter, built on the resource table name and
           // first key column, is preferred; when non-empty it becomes the body of an IN with
           // parameters from getBindParams(1).
           final BusinessObjectDef boDef = getBODef();
           final String tableName = boDef.getTableName();
           String primaryKey_name = null;
           primaryKey_name = boDef.getKeyPhysicalFieldNames()[0];
           final String boFilter = getBOFilter(tableName, primaryKey_name);
           if(!StrUtil.isEmpty(boFilter))
           {
               query.append(" RSRCOVERALLOC.rsrc_id in ("+ boFilter +")");
               rowSet = ldbEngine.executeSelect(query.toString(), getBindParams(1));
           }
           else if( ldbEngine.getDBType()==DBType.Oracle )
           {
               // more than 500 values: the clause is built inside its own transaction
               if( resourceIds.size() > 500 )
                   ldbEngine.beginTransaction();

               // On Oracle the IN clause comes from InClauseBuilder, given the request and its
               // options; above 500 ids the call runs in its own transaction, which is committed
               // after the select.
               String clause = com.pelsavia.bo.base.server.InClauseBuilder.buildInClause(ldbEngine.getPTransaction().getRequest(),
                                   ldbEngine.getPTransaction().getRequest().getRequestOptions(),
                                   "RSRCOVERALLOC.rsrc_id", resourceIds);
               query.append( clause );
               rowSet = ldbEngine.executeSelect(query.toString(), getBindParams(1));
               
               // Begin and commit are guarded by the same size test, so they always pair; the
               // PROCESS_INNER_SQL request option is then removed from the request options.
               if( resourceIds.size() > 500 )
               {
                   ldbEngine.commitTransaction();
                   ldbEngine.getPTransaction().getRequest().getRequestOptions().removeOption(PRequestOptionItem.PROCESS_INNER_SQL); 
               }
           }
           else
           {
               // Other databases write the ids out as a plain OR list.
               StringBuilder sFilter = new StringBuilder();
               sFilter.append(SQLStatementUtil.getKeyORClause( "RSRCOVERALLOC.rsrc_id", resourceIds));
               query.append( sFilter.toString() );
               rowSet = ldbEngine.executeSelect(query.toString(), getBindParams(1));               
           }
       }
       // An empty result leaves every row untouched, flag included, rather than clearing earlier
       // values.
       if(rowSet.size()>0)
       {
           PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn( rowSet);
           keyColumn.setKeyColumn(1);

           while (prs.next())
           {
               // A matched row copies the stored date, possibly null, and the flag follows whether
               // that date is non-null; an unmatched row gets a null date and a false flag.
               int row = keyColumn.findRowByKey(prs.getInt(colResourceID));
               if (row > 0)
               {
                    rowSet.absolute(row);
                    Object overallocValue = rowSet.getObject(2);
                    prs.updateObject(colOverAllocDate, overallocValue);
                    setOverallocatedFlag(prs, overallocValue!=null);
               } else
               {
                   prs.updateObject(colOverAllocDate,  null);
                   setOverallocatedFlag(prs, false);
               }
           }
       }
  }

   /**
    * Writes IsOverallocated by field name only when the row set contains that column, so row sets
    * selected without it are left as they are.
    */
   private void setOverallocatedFlag(PrmRowSet prs, boolean isOverallocated) throws PrmRowSetException
   {
       //No need to throw an exception if the field does not exist
       //No need to fail resource overallocation date CE if this field update fails
       if(prs.columnExists(ResourceDef.FLD_IsOverallocated))
       {
           prs.updateObject(ResourceDef.FLD_IsOverallocated, isOverallocated);
       }
   }


   /**
    * calculate formula for the NumLevelsToRoot
    * @param prs - row set of resource
    * @throws SQLException
    * @throws PrmRowSetException
    */
   public void calc_NumLevelsToRoot(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws SQLException, PrmRowSetException
   {
       //get column indexes for the required fields
       int pid = getColumnIndex(ResourceDef.FLD_ParentResourceId, fieldColMap);

       // Depth counts from 1 at a root: no parent gives 1, otherwise the parent's stored
       // NumLevelsToRoot plus 1, so a parent stored at 2 gives 3. Parents are loaded one DAO call
       // per row, so the value depends on the stored parent, not on other rows of this set.
       prs.beforeFirst();
       // Set the value of the Calculated Value
       while(prs.next())
       {
           // A parent id that does not parse as an integer, or a failed load, is logged and the
           // row keeps its value; a null parent from the load also leaves the row unchanged.
           try
           {

               //ParentId
               if(prs.getString(pid) ==null)
                 prs.updateInt(ResourceDef.FLD_NumLevelsToRoot, 1);
               else
               {
                   //NumLevelsToRoot = ParentResourceNumLevelsToRoot + 1
                   Resource parRsrc = (Resource)ServerDAOFactory.getInstance().getDAO(Resource.class).
                                                              load(ldbEngine.getPTransaction(),
                                                                   ResourceDef.FLD_NumLevelsToRoot,
                                                                   new ObjectId(Integer.parseInt(prs.getString(pid))));
                   if(parRsrc !=null)
                   {
						int iNewLevel = parRsrc.getNumLevelsToRoot() + 1;
                        prs.updateInt(ResourceDef.FLD_NumLevelsToRoot, iNewLevel);
                   }
               }
           }
           catch (Exception exp)
           {

              LogFactory.getLogger(ResourceCE.class).error(exp.getMessage(), exp);
           }
       }
   }

   /**
    * calculate formula for the MergeList
    * @param prs - row set of resource
    * @throws SQLException
    * @throws PrmRowSetException
    */
   public void calc_MergeList(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws SQLException, PrmRowSetException, PhoenixException
   {
       // Fills MergeList for the first row only, from the out parameter of the stored procedure
       // GET_RSRC_ASSOC_TYPES called with that row's resource id.
       CallableStatement st = null;
       int rid = getColumnIndex(ResourceDef.FLD_ResourceId, fieldColMap);
       // leaseConnection reports whether this call actually leased a connection; releasing only in
       // that case leaves a connection leased by an outer caller open.
       boolean leasedConnection=false;

       prs.beforeFirst();
       // Positions on the first row; the cursor never moves to later rows.
       prs.next();

       try
       {
           leasedConnection =   ldbEngine.leaseConnection(true);
           st = (CallableStatement)ldbEngine.getPTransaction().getConnection().
               prepareCall("{call GET_RSRC_ASSOC_TYPES(?,?)}");
           st.clearParameters();
           st.setInt(1, Integer.parseInt(prs.getString(rid)));
           // The out parameter is registered as VARCHAR before execute; its value is read
           // afterwards and written as the merge list.
           st.registerOutParameter(2, java.sql.Types.VARCHAR);
           st.execute();
           String result = st.getString(2);
           prs.updateString(ResourceDef.FLD_MergeList, result);
       }
       catch(SQLException e)
       {
          LogFactory.getLogger(ResourceCE.class).error(e.getMessage(), e);
          // An SQLException is logged and rethrown wrapped in PhoenixException; the finally block
          // still closes the statement and releases a leased connection.
          throw new PhoenixException(" ResourceUE:CountLVL:"+e.getMessage(), e);
       }
       finally
       {
          DBCloserUtils.close(st);
          if(leasedConnection)
            ldbEngine.releaseConnection();
       }
   }

    /**
     * Fills WBSResourceSpread through the inherited calcSummarySpread, keyed by ResourceId; the
     * anonymous handler supplies each step that depends on grouping by resource and WBS.
     */
    public void calc_WBSResourceSpread(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException, PhoenixException, IOException
    {
        calcSummarySpread(prs, fieldColMap,
                ResourceDef.FLD_WBSResourceSpread,
                ResourceDef.FLD_ResourceId,
                new CalcEngineBase.SummarySpreadHandler<WBSResourceSpread>()
                {
                    @Override
                    public Map<String, Map<String, Spread>> load(final ResourceRoleSpreadDAO dao, final Set<String> resourceIds, final Set<String> wbsIds) throws PhoenixException
                    {
                        // Spread map keyed first by resource id and then by WBS id; its outer key
                        // set is what createLimitCalculator receives.
                        return dao.loadGroupedSpreads(SummaryAssignmentSpreadDef.FLD_ResourceId,
                                resourceIds,
                                SummaryAssignmentSpreadDef.FLD_WbsId,
                                wbsIds);
                    }

                    @Override
                    public Map<MultiIndexKey<ObjectId>, SummaryAssignmentSpread> loadSummaryAssignments(final ResourceRoleSpreadDAO dao, final Set<String> resourceIds, final Set<String> wbsIds) throws PhoenixException
                    {
                        // Loads the summary assignments with the same resource and WBS filters,
                        // keyed by a multi-part object id key.
                        return dao.loadSummaryAssignments(SummaryAssignmentSpreadDef.FLD_ResourceId, resourceIds,  SummaryAssignmentSpreadDef.FLD_WbsId, wbsIds);
                    }

                    @Override
                    public WBSResourceSpread[] createResourceRoleSummarySpreadArray(final int size)
                    {
                        return new WBSResourceSpread[size];
                    }

                    @Override
                    public WBSResourceSpread createSummaryAssignmentSpreadObject(final Spread spread, final String rsrcId, final String wbsId)
                    {
                        // Wraps the spread and stamps it with the WBS and resource object ids
                        // parsed from the string keys.
                        WBSResourceSpread resourceSpread = new WBSResourceSpread(spread);
                        resourceSpread.setWBSObjectId(ObjectId.fromString(wbsId));
                        resourceSpread.setResourceObjectId(ObjectId.fromString(rsrcId));
                        return resourceSpread;
                    }

                    @Override
                    public LimitCalculator createLimitCalculator(Map<String, Map<String, Spread>> spreadMap) throws PhoenixException
                    {
                        // The limit calculator covers exactly the resource ids that are the outer
                        // keys of the loaded spread map.
                        return new ResourceLimitCalculator(ldbEngine.getPTransaction(), spreadMap.keySet());
                    }

                    @Override
                    public void updateLimit(LimitCalculator limitCalculator, Spread spread, String resourceId, String wbsId) throws PhoenixException
                    {
                        // Limits depend only on the resource; the WBS id is ignored.
                        limitCalculator.updateSpreadLimit(resourceId, spread);
                    }
                });
    }

    /**
     * Same flow as the WBS spread, but spreads and summary assignments are grouped by resource and
     * project id and written to ProjectResourceSpread.
     */
    public void calc_ProjectResourceSpread(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException, PhoenixException, IOException
    {
        calcSummarySpread(prs, fieldColMap,
                ResourceDef.FLD_ProjectResourceSpread,
                ResourceDef.FLD_ResourceId,
                new CalcEngineBase.SummarySpreadHandler<ProjectResourceSpread>()
                {
                    @Override
                    public Map<String, Map<String, Spread>> load(final ResourceRoleSpreadDAO dao, final Set<String> resourceIds, final Set<String> projectIds) throws PhoenixException
                    {
                        return dao.loadGroupedSpreads(SummaryAssignmentSpreadDef.FLD_ResourceId,
                                resourceIds,
                                SummaryAssignmentSpreadDef.FLD_ProjectId,
                                projectIds);
                    }

                    @Override
                    public Map<MultiIndexKey<ObjectId>, SummaryAssignmentSpread> loadSummaryAssignments(final ResourceRoleSpreadDAO dao, final Set<String> resourceIds, final Set<String> projectIds) throws PhoenixException
                    {
                        return dao.loadSummaryAssignments(SummaryAssignmentSpreadDef.FLD_ResourceId, resourceIds,  SummaryAssignmentSpreadDef.FLD_ProjectId, projectIds);
                    }

                    @Override
                    public ProjectResourceSpread[] createResourceRoleSummarySpreadArray(final int size)
                    {
                        return new ProjectResourceSpread[size];
                    }

                    @Override
                    public ProjectResourceSpread createSummaryAssignmentSpreadObject(final Spread spread, final String rsrcId, final String projId)
                    {
                        ProjectResourceSpread resourceSpread = new ProjectResourceSpread(spread);
                        // Stamps the project id in place of the WBS id; the resource id is set the
                        // same way.
                        resourceSpread.setProjectObjectId(ObjectId.fromString(projId));
                        resourceSpread.setResourceObjectId(ObjectId.fromString(rsrcId));
                        return resourceSpread;
                    }

                    @Override
                    public LimitCalculator createLimitCalculator(Map<String, Map<String, Spread>> spreadMap) throws PhoenixException
                    {
                        return new ResourceLimitCalculator(ldbEngine.getPTransaction(), spreadMap.keySet());
                    }

                    @Override
                    public void updateLimit(LimitCalculator limitCalculator, Spread spread, String resourceId, String projectId) throws PhoenixException
                    {
                        // The project id is ignored; limits are looked up by resource alone.
                        limitCalculator.updateSpreadLimit(resourceId, spread);
                    }
                });
    }
    
    /**
    * Calculates the field value for the column IsAssigned.The field will have a value
    * True if the resource has already been assigned. Else False
    * @param prs - row set of resource
    * @param fieldColMap - map of field names to column indexes
    * @throws PrmRowSetException
    */
    public void calc_IsAssigned(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException, PhoenixException, IOException
    {
        int columnRsrcId = getColumnIndex(ResourceDef.FLD_ResourceId, fieldColMap);
        int columnRsrcIsAssign = getColumnIndex(ResourceDef.FLD_IsAssigned, fieldColMap);
        prs.beforeFirst();
        // A single row uses a bound query and several rows a literal IN list; an empty row set
        // matches neither branch, so nothing is written.
        if(prs.size()==1)
        {
            // The EXISTS subquery returns the resource only when some taskrsrc row references it,
            // so any returned row means assigned.
            String query="select rsrc.rsrc_id from rsrc where rsrc.rsrc_id =? and exists (select taskrsrc.rsrc_id from taskrsrc where taskrsrc.rsrc_id = rsrc.rsrc_id)";
            prs.next();
            PrmRowSet rowSet=ldbEngine.executeSelect(query, new PrmBindParam[]
                                       {new PrmBindParam(java.sql.Types.INTEGER, prs.getInt(columnRsrcId))});
            if(rowSet.next())
            {
                prs.updateObject(columnRsrcIsAssign, Boolean.TRUE);
            }
            else
            {
                prs.updateObject(columnRsrcIsAssign, Boolean.FALSE);
            }
        }
        else if(prs.size()>0)
        {
	        // Example: ids 5 and 9 build "in ( 5,9," and the last comma is replaced by ")", giving
	        // "in ( 5,9)"; ids come from getInt, so the list holds only integers.
	        StringBuilder strBldr = new StringBuilder("in ( ");
	        while(prs.next())
	        {
	            Integer resourceId=prs.getInt(columnRsrcId);
	            strBldr.append(resourceId).append(',');
	        }
	        
	        // An empty row set does not reach this point, so at least one comma is present.
	        strBldr.setCharAt(strBldr.lastIndexOf(","), ')');
	        String query="select rsrc.rsrc_id from rsrc where rsrc.rsrc_id " + strBldr.toString() + " and exists (select taskrsrc.rsrc_id from taskrsrc where taskrsrc.rsrc_id = rsrc.rsrc_id)";
	        PrmRowSet rowSet=ldbEngine.executeSelect(query);
	        // Assigned ids are gathered into a set; every row then receives TRUE or FALSE and is
	        // never left unset.
	        HashSet<Integer> assignedIds=new HashSet<Integer>();
	        while(rowSet.next())
	        {
	                assignedIds.add(rowSet.getInt(1));
	        }
	        rowSet.close();
	        prs.beforeFirst();
	        while(prs.next())
	        {
	            Boolean isAssigned=Boolean.FALSE;
	            if(assignedIds.contains(prs.getInt(columnRsrcId)))
	            {
	                    isAssigned=Boolean.TRUE;
	            }
	            prs.updateObject(columnRsrcIsAssign, isAssigned);
	        }
        }
    }

    /*
     * populate the Resource Team (Portfolio) List
     * for each resource.
     * @param prs - row set of resource
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_ResourceResourcePortfolioList(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        try
        {
            List<String> fields = new ArrayList<String>(2);
            fields.add(ResourceResourcePortfolioDef.FLD_PortfolioName);
            fields.add(ResourceResourcePortfolioDef.FLD_ResourceId);
            int colResourceId = getColumnIndex(ResourceDef.FLD_ResourceId, fieldColMap);
            int colResourcePortfolioList = getColumnIndex(ResourceDef.FLD_ResourceResourcePortfolioList, fieldColMap);
            List<Object> ids = prs.getColumnValues(colResourceId);
            // With no ids the method returns without touching any row.
            if (ids == null || ids.isEmpty())
            {
                return;
            }
            StringBuilder sFilter = new StringBuilder().append(SQLStatementUtil.getKeyORClause(ResourceDef.FLD_ResourceId,
                    ids));
            // The filter keeps team rows without a user plus rows owned by the current
            // transaction's user, so rows belonging to other users are excluded.
            String sUserId = ldbEngine.getPTransaction().getUserId().toString();
            sFilter.append(" AND (").append(ResourceResourcePortfolioDef.FLD_UserId).append(" IS NULL OR ");
            sFilter.append(ResourceResourcePortfolioDef.FLD_UserId).append("=").append(sUserId).append(") ");
            ResourceResourcePortfolio rsrcTeams[] = (ResourceResourcePortfolio[])ServerDAOFactory.getInstance().getDAO(
                    ResourceResourcePortfolio.class).load(ldbEngine.getPTransaction(), StrUtil.collectionToCSV(fields),
                    sFilter.toString());
            // populates the portfolionames into a named list
            Map<Integer, StringBuilder> idToNameList = new HashMap<Integer, StringBuilder>();
            // Team names are joined with ", " per resource id in load order, so two teams give
            // "Team A, Team B".
            if (rsrcTeams != null && rsrcTeams.length > 0)
            {
                for (ResourceResourcePortfolio rsrcTeam : rsrcTeams)
                {
                    String name = rsrcTeam.getPortfolioName();
                    Integer key = rsrcTeam.getResourceId().getPrimaryKeyObject();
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
            // Rows without a team get an empty string, clearing any earlier list.
            while (prs.next())
            {
                // get resource id
                Integer key = prs.getInt(colResourceId);
                if (idToNameList.containsKey(key))
                {
                    prs.updateString(colResourcePortfolioList, idToNameList.get(key).toString());
                }
                else
                {
                    prs.updateString(colResourcePortfolioList, "");
                }
            }
        }
        catch (MultipartObjectIdException mpoie)
        {
            // The MultipartObjectIdException is rewrapped as PrmRowSetException, so callers see
            // the same exception type as other row-set failures.
            throw new PrmRowSetException("Failed populating resource portfolio/team list for resources", mpoie);
        }
    }
    
    /**
    * populate the Resource CodePortfolio List for each resource.    
    * @param prs - row set of resource
    * @throws SQLException
    * @throws PrmRowSetException
    */
   public void calc_ResourceCodePortfolioList(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
           PrmRowSetException, PhoenixException
   {
       try
       {
           // Same pattern as the team list, but collects resource code type names and applies no
           // user filter; rows without codes get an empty string.
           List<String> fields = new ArrayList<String>(2);
           fields.add(ResourceResourceCodeDef.FLD_ResourceCodeType);
           fields.add(ResourceResourceCodeDef.FLD_ResourceId);
           int colResourceId = getColumnIndex(ResourceDef.FLD_ResourceId, fieldColMap);
           int colResourceCodeList = getColumnIndex(ResourceDef.FLD_ResourceCodePortfolioList, fieldColMap);
           List<Object> ids = prs.getColumnValues(colResourceId);
           ResourceResourceCode[] codeNames = (ResourceResourceCode[]) ServerDAOFactory.getInstance().getDAO(
                   ResourceResourceCode.class).load(ldbEngine.getPTransaction(), StrUtil.collectionToCSV(fields),
                   SQLStatementUtil.getKeyORClause(ResourceDef.FLD_ResourceId, ids));

           // populates the code type names into a named list
           Map<Integer, StringBuilder> codeToNameList = new HashMap<Integer, StringBuilder>();
           if (codeNames != null)
           {
               for (ResourceResourceCode codeName : codeNames)
               {
                   String name = codeName.getResourceCodeType();
                   // Resource code type names are grouped by the integer resource key and joined
                   // with ", " in load order.
                   Integer key = codeName.getResourceId().getPrimaryKeyObject();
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
           prs.beforeFirst();
           while (prs.next())
           {
               // get resource id
               Integer key = prs.getInt(colResourceId);
               if (codeToNameList.containsKey(key))
               {
                   prs.updateString(colResourceCodeList, codeToNameList.get(key).toString());
               }
               else
               {
                   prs.updateString(colResourceCodeList, "");

               }
           }
       }
       catch (MultipartObjectIdException mpoie)
       {
           // Rewrapped as PrmRowSetException with the same message text the team list uses.
           throw new PrmRowSetException("Failed populating resource portfolio/team list for resources", mpoie);
       }
   }
   
   /**
    * calculates if a resource is an in-use rsrc, never-used rsrc or a total inactive rsrc
    * @param prs - row set of resource
    * @throws SQLException
    * @throws PrmRowSetException
    */
   public void calc_EnterpriseDataUsage(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException
   {
      // Update dates from the query are parsed as yyyy-MM-dd; cutoff dates from the filter have
      // already been reformatted to dd-MMM-yyyy by extractTableName.
      DateFormat idf = new java.text.SimpleDateFormat("yyyy-MM-dd");
      DateFormat idf2 = new java.text.SimpleDateFormat("dd-MMM-yyyy");
      int isUsed = getColumnIndex(ResourceDef.FLD_Used, fieldColMap);
      int cProjCount = getColumnIndex(ResourceDef.FLD_CurrentProjectCount, fieldColMap);
      int oProjCount = getColumnIndex(ResourceDef.FLD_OldProjectCount, fieldColMap);
      int lastUsedDate = getColumnIndex(ResourceDef.FLD_LastUsedDate, fieldColMap);
      int resourceId = getColumnIndex(ResourceDef.FLD_ResourceId, fieldColMap);
      int selectColumn = getColumnIndex(ResourceDef.FLD_SelectColumn, fieldColMap);
      // Filter values come from the base class; when there are none, no row is changed.
      Map<String, String> filterValues = getFilterValues();
      if (filterValues != null)
      {
         Boolean isNeverUsedChecked = Boolean.valueOf(filterValues.get("IsNeverUsedChecked"));
         // The three cutoff dates are reformatted here and are empty strings when absent.
         String lastAssignedBefore = extractTableName(filterValues.get("LastAssignedBefore"));
         Boolean isLastAssignedBeforeChecked = Boolean.valueOf(filterValues.get("IsLastAssignedBeforeChecked"));
         String projectStatus = filterValues.get("ProjectStatus");
         String lastSummarizedBefore = extractTableName(filterValues.get("LastSummarizedBefore"));
         String lastPublishedBefore = extractTableName(filterValues.get("LastPublishedBefore"));
         String inactiveProjectPercentage = filterValues.get("InactiveProjectPercentage");
         Boolean isInactiveProjectPercentageChecked =
         Boolean.valueOf(filterValues.get("IsInactiveProjectPercentageChecked"));

         prs.beforeFirst();
         // The query text embeds the filter values directly, so the bind parameter list stays
         // empty.
         String query = buildEnterpriseUsageQuery(projectStatus, lastSummarizedBefore, lastPublishedBefore);
         List<PrmBindParam> params = new ArrayList<PrmBindParam>();
         PrmRowSet results = ldbEngine.executeSelect(query, params.toArray(new PrmBindParam[params.size()]));
         Map<String, String> usage = null;
         Map<String, Map<String, String>> enpUsageMap = new HashMap<String, Map<String, String>>();
         // Each result row is stored by resource id under fixed keys, with "calendarId" holding
         // the resource id; a resource returned twice keeps its last row.
         while (results.next())
         {
            usage = new HashMap<String, String>();
            String rsrcId = results.getString(1);
            String projCount = results.getString(2);
            String oldProjCount = results.getString(3);
            String newProjectCount = results.getString(4);
            String percent = results.getString(5);
            String updateDate = results.getString(6);
            usage.put("calendarId", rsrcId);
            usage.put("projectcount", projCount);
            usage.put("oldprojectcount", oldProjCount);
            usage.put("newprojectcount", newProjectCount);
            usage.put("updatedate", updateDate);
            usage.put("percent", percent);
            enpUsageMap.put(rsrcId, usage);
         }

         while(prs.next())
         {
            String rsrcId = prs.getString(resourceId);
            Map<String, String> usageMapFDB = enpUsageMap.get(rsrcId);
            // Rows without usage data are left untouched.
            if (usageMapFDB != null && !usageMapFDB.isEmpty())
            {
               String updateDate = usageMapFDB.get("updatedate");
               // Every resource has counts and a percent, because the union part of the query
               // supplies zeros for resources without assignments.
               int usageCount = Integer.valueOf(usageMapFDB.get("projectcount"));
               Double percent = Double.valueOf(usageMapFDB.get("percent"));
               // Zero projects gives "Never Used"; otherwise the label compares the latest update
               // date with the cutoff, and with no cutoff isUpdateDateBefore returns false, so the
               // label reads "Used After " with an empty date.
               if (usageCount == 0)
               {
                  prs.updateObject(isUsed, "Never Used");
               }
               else
               {
                  if (isUpdateDateBefore(updateDate, lastAssignedBefore, idf, idf2)){
                     prs.updateObject(isUsed, "Last Assigned before " + lastAssignedBefore);
                  }
                  else
                  {
                     prs.updateObject(isUsed, "Used After " + lastAssignedBefore);
                  }
               }
               // Selection order: the never-used check wins; otherwise the last-assigned check
               // writes Y or N; when neither applies, the select column keeps its value.
               if (isNeverUsedChecked && usageCount == 0)
               {
                  prs.updateObject(selectColumn, "Y");
               }
               else if (isLastAssignedBeforeChecked)
               {
                  if (isUpdateDateBefore(updateDate, lastAssignedBefore, idf, idf2))
                  {
                     prs.updateObject(selectColumn, "Y");
                  }
                  else
                  {
                     prs.updateObject(selectColumn, "N");
                  }
               }
             
               // The percentage check runs last and can turn N into Y: 60.0 against a threshold of
               // "50" selects the row. Short-circuiting means the threshold is parsed only when
               // that check is on.
               if (isInactiveProjectPercentageChecked && percent > Double.valueOf(inactiveProjectPercentage))
               {
                  prs.updateObject(selectColumn, "Y");
               }

               // set newprojectcount,old projectcount and lastuseddate
                prs.updateObject(cProjCount, usageMapFDB.get("newprojectcount"));
                // Counts and the update date are copied as the strings the query returned.
                prs.updateObject(oProjCount, usageMapFDB.get("oldprojectcount"));
                prs.updateObject(lastUsedDate, updateDate);
            }
         }
      }
   }

   private String buildEnterpriseUsageQuery(String projectStatus, String lastSummarizedBefore, String lastPublishedBefore)
   {
      // Converts the status list into a quoted SQL list for the IN clauses below.
      projectStatus = isNumeric(projectStatus);
      StringBuilder query = null;

      // Only the Oracle and SQL Server branches build query text.
      if (ldbEngine.getDBType() == DBType.Oracle)
      {
         // Per resource: total projects, old projects (summarized or published before the cutoffs,
         // or status in the list), new = total − old, and the old share rounded to two decimals; 4
         // projects with 1 old give new 3 and 25.00.
         query = new StringBuilder(
                 "select rsrc_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from (select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount/thecount)*100,2) OldPercent,");
         // row_number over each resource ordered by update date descending, with Oracle's NULLS
         // LAST, keeps one row per resource via rnk=1.
         query.append(" y.rsrc_id,r.update_date,row_number() over (partition by y.rsrc_id order by r.update_date desc nulls last) rnk from");
         // The CASE yields 1 or NULL, so count(*) counts every project and count(oldcount) only
         // the old ones.
         query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,x.rsrc_id from");
         query.append(" (select taskrsrc.rsrc_id,case when project.last_tasksum_date <= '" + lastSummarizedBefore +
                 "' or " + "project.px_last_update_date <= '" + lastPublishedBefore + "' or projwbs.status_code in (" +
                 projectStatus + ")" + " then 1 end oldcount");
         // Grouping by resource, project and the old flag collapses task assignments to one row
         // per project and flag; only the project-level WBS row (proj_node_flag 'Y') joins.
         query
                 .append(" from taskrsrc,project,projwbs where taskrsrc.proj_id=project.proj_id and project.proj_id = projwbs.proj_id and projwbs.proj_node_flag='Y' group by taskrsrc.rsrc_id,taskrsrc.proj_id,");
         query.append(" case when project.last_tasksum_date <= '" + lastSummarizedBefore + "' or " +
                 "project.px_last_update_date <= '" + lastPublishedBefore + "' or projwbs.status_code in (" +
                 projectStatus + ")" + " then 1 end) x,rsrc where x.rsrc_id=rsrc.rsrc_id group by x.rsrc_id) y, rsrc r");
         // The union adds resources with no taskrsrc rows as zeros with a null date, so every
         // resource appears; results are ordered by ProjectCount.
         query.append(" where y.rsrc_id=r.rsrc_id) where rnk=1 union select rsrc_id,0,0,0,0,null");
         query.append(" from rsrc where not exists(select 1 from taskrsrc where rsrc_id=rsrc.rsrc_id) order by ProjectCount");
      }

      else if (ldbEngine.getDBType() == DBType.SqlServer)
      {
         // Multiplying by 1.0 keeps SQL Server from integer division, which would turn 1/4 into 0.
         query = new StringBuilder(
                 "select rsrc_id,ProjectCount,OldProjectCount,NewProjectCount,OldPercent,update_date from (select thecount ProjectCount,OldProjectCount,(thecount-OldProjectCount) NewProjectCount,round((OldProjectCount*1.0/thecount)*100,2) OldPercent,");
         query.append(" y.rsrc_id,r.update_date,row_number() over (partition by y.rsrc_id order by r.update_date desc) rnk from");
         query.append(" (select count(*) thecount,count(oldcount) OldProjectCount,x.rsrc_id from");
         query.append(" (select taskrsrc.rsrc_id,case when project.last_tasksum_date <= '" + lastSummarizedBefore +
                 "' or " + "project.px_last_update_date <= '" + lastPublishedBefore + "' or projwbs.status_code in (" +
                 projectStatus + ")" + " then 1 end oldcount");
         query
                 .append(" from taskrsrc,project,projwbs where taskrsrc.proj_id=project.proj_id and project.proj_id = projwbs.proj_id and projwbs.proj_node_flag='Y' group by taskrsrc.rsrc_id,taskrsrc.proj_id,");
         query.append(" case when project.last_tasksum_date <= '" + lastSummarizedBefore + "' or " +
                 "project.px_last_update_date <= '" + lastPublishedBefore + "' or projwbs.status_code in (" +
                 projectStatus + ")" + " then 1 end) x,rsrc where x.rsrc_id=rsrc.rsrc_id group by x.rsrc_id) y, rsrc r");
         // SQL Server requires an alias on the derived table, hence z.
         query.append(" where y.rsrc_id=r.rsrc_id) z where rnk=1 union select rsrc_id,0,0,0,0,null");
         query.append(" from rsrc where not exists(select 1 from taskrsrc where rsrc_id=rsrc.rsrc_id) order by ProjectCount");
      }

    
      return query.toString();
   }

   private String isNumeric(String projectStatus)
   {
      // Comma-separated tokens are mapped: "inactive", "whatif" and "planned" become their
      // ProjectStatus database values, and any other token is kept as given.
      if (projectStatus != null && projectStatus.length() > 0)
      {
         String[] projStat = projectStatus.split(",");
         for (int i = 0; i < projStat.length; i++)
         {
            if ("inactive".equals(projStat[i]))
            {
               projStat[i] = ProjectStatus.INACTIVE.getDbValue();
            }
            else if ("whatif".equals(projStat[i]))
            {
               projStat[i] = ProjectStatus.WHAT_IF.getDbValue();
            }
            else if ("planned".equals(projStat[i]))
            {
               projStat[i] = ProjectStatus.PLANNED.getDbValue();
            }
            // escape quotes so the value stays inside its SQL string literal
            projStat[i] = projStat[i].replace("'", "''");
         }
         // Each token is wrapped in single quotes and joined, so tokens a and b become 'a','b'.
         projectStatus = Stream.of(projStat).collect(Collectors.joining("','", "'", "'"));

      }
      else
      {
         // Null or empty input gives '' because StringUtils.join treats null as empty, producing
         // IN ('') in the query.
         projectStatus = StringUtils.join(new String[]
         {projectStatus, "''"});
      }
      return projectStatus;
   }

   private boolean isUpdateDateBefore(String updateDate, String lastAssignedBefore, DateFormat idf, DateFormat idf2) throws  PhoenixException
   {
      // Returns false when either date is missing; before is strict, so an equal date is not
      // counted as before. DateFormat.parse reads from the start and ignores trailing text, so a
      // value with a time part after the date still parses, and any parse failure becomes a
      // PhoenixException.
      if (updateDate != null && (lastAssignedBefore !=null && lastAssignedBefore.length() > 0))
      {
         try
         {
            Date date = idf.parse(updateDate);
            Date lastUsedDate = idf2.parse(lastAssignedBefore);
            return date.before(lastUsedDate);
         }
         catch (ParseException ex)
         {
            throw new PhoenixException("Unable to parse the date ", ex);

         }
      }
      return false;
   }

   private String extractTableName(String dateString) throws PhoenixException
   {
      String formatedDate = "";
      try
      {
         // Reformats a filter date from yyyy-MM-dd'T'HH:mm:ss to dd-MMM-yyyy, dropping the time;
         // the month name follows the default locale, and null or empty input returns "".
         if (dateString != null && dateString.length() > 0)
         {
            DateFormat idf = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            DateFormat odf = new java.text.SimpleDateFormat("dd-MMM-yyyy");
            Date date = idf.parse(dateString);
            formatedDate = odf.format(date);

         }
         return formatedDate;
      }
      catch (ParseException ex)
      {
         throw new PhoenixException("Unable to parse the date ", ex);

      }

   }

} // end of class
