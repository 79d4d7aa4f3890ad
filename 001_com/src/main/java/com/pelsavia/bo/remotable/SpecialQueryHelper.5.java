package com.pelsavia.bo.remotable;

import com.microsoft.sqlserver.jdbc.SQLServerCallableStatement;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LocalDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskMatrixScoreTypeDef;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcArrayParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SpecialQueryHelper
{
    private static final String[] tableNames = new String[]
    {
        "taskrsrc"
    ,   "projrisk"
    ,   "projissu"
    ,   "timesht"
    ,   "rsrfolio"
    ,   "project"
    ,   "document"
    ,   "wbsrsrc"
    };

    // restricts a projwbs/project join to original projects that are not in the requested status
    private static final String activeProjectFilter = " and projwbs.proj_id = project.proj_id and project.orig_proj_id is null and status_code <> '"
        + ProjectStatus.REQUESTED.getDbValue() + "'";
    
    public static Set<String> projWbsesHaveTimesheetActuals(PRequest req, Collection<String> sWbsIds) throws PhoenixException
    {
        LocalDBEngine engine = null;
        Set<String> result = new HashSet<String>();
        CallableStatement cs = null;
        Long executeTime = (long) 0;

        final int sessionId = req.getUSessionId().toInteger();
        final int userId = req.getUserId().toInteger();

        final String upkListSelectsql = "SELECT pk_id, pk2_id FROM upklist WHERE session_id=? AND context_id=?";

        final String upkListDeletesql = "DELETE FROM upklist WHERE session_id=? AND context_id=?";

        try
        {
            int[] wbsIds = new int[sWbsIds.size()];
            
            int index=0;
            for (String wbsId : sWbsIds)
                wbsIds[index++] = Integer.valueOf(wbsId);
            
            engine = (LocalDBEngine) BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(false);

            if(engine.getDBType() == DBType.Oracle)
            {
                PrmStoredProcParam[] psp = {new PrmStoredProcArrayParam(engine.getPTransaction().getConnection(), wbsIds)
                    , new PrmStoredProcParam(Types.INTEGER, Integer.valueOf(sessionId))
                    , new PrmStoredProcParam(Types.INTEGER, Integer.valueOf(userId))
                 };

                engine.executeStatement("wbses_have_timesheets",psp);
            }
            else // MSS DB
            {
                Connection sqlcon = engine.getPTransaction().getConnection().unwrap(Connection.class);
                
                cs = sqlcon.prepareCall("{call wbses_have_timesheets(?,?,?)}");
                SQLServerDataTable sourceDataTable = new SQLServerDataTable();
                sourceDataTable.addColumnMetadata("id", java.sql.Types.INTEGER);
                      
                for (int wbsId : wbsIds)
                 {
                    sourceDataTable.addRow(new Object[] {wbsId});
                    
                  }  
                ((SQLServerCallableStatement) cs).setStructured(1, "dbo.intarray", sourceDataTable);
                cs.setInt(2, sessionId);
                cs.setInt(3, userId);
                executeTime = System.currentTimeMillis();
                cs.execute();
                executeTime = System.currentTimeMillis() - executeTime;
                StringBuilder sql = new StringBuilder("{call wbses_have_timesheets(");
                engine.TRACEMSG("Time "+executeTime+"ms "+"{call wbses_have_timesheets(?, ?, ?)}");
            }
            
            PrmRowSet prm = engine.executeSelect(upkListSelectsql, new PrmBindParam[]
                {
                   new PrmBindParam(Types.INTEGER, Integer.valueOf(sessionId))
                ,  new PrmBindParam(Types.INTEGER, Integer.valueOf(userId))
                });

            while (prm.next()) {
                int projIdCol = prm.findColumn("pk_id");
                result.add(prm.getString(projIdCol));
            }
        }
        catch (Exception ex)
        {
            throw new PhoenixException("SpecialQueryHelper(): Problem when calling WBSES_HAVE_TIMESHEETS stored procedure."
                                       , ex);
        }
        finally {
            // Delete values from upklist
            
            PreparedStatement ps = null;
            try {
                ps = engine.getPTransaction().getConnection().
                      prepareStatement(upkListDeletesql);

                ps.setInt(1, sessionId);
                ps.setInt(2, userId);

                engine.executeUpdate(ps);
                                
                engine.releaseConnection();
            }
            catch (Exception e)
            {
                throw new PhoenixException("SpecialQueryHelper(): Problem when deleting values from upklist table"
                                           , e);
            }
            finally
            {
                DBCloserUtils.close(cs);
                DBCloserUtils.close(ps);
                
                try
                {
                    if(engine != null)
                    {
                        engine.releaseConnection();
                    }
                }
                catch (PhoenixException e)
                {
                    // ignored
                }
            }
        }
        
        return result;
    }
    
		/**
		 * Get total number of children EPSs for a parent EPS
		 * 
		 * @param req
		 *            PRequest value
		 * @param parentWbsId
		 *            String-valued id of the parent EPS
		 * @return int value
		 */
		public static int getChildEPSCount(PRequest req, String parentWbsId) 
		{
		    int numChildren = 0;
		    try
		    {		        
		        StringBuilder sql = new StringBuilder(250);
		        sql.append("select count(*) total from projwbs, project ");
		        sql.append(" where projwbs.proj_id = project.proj_id ");
		        sql.append(" and projwbs.parent_wbs_id = ?");
		        sql.append(" and project.orig_proj_id is not null ");
		        sql.append(" and projwbs.proj_node_flag = 'Y' ");
		        sql.append(" and project.project_flag = 'N' ");
		        PrmBindParam[] pbp = { new PrmBindParam(Types.INTEGER, Integer.valueOf(parentWbsId)) };
		                        
		        PrmRowSet rs = executeSQL(req, sql.toString(), pbp);
		        if ((rs != null) && (rs.size() > 0) && rs.first())
		            numChildren = rs.getInt("TOTAL");
		    }
		    catch (Exception e)
		    {
		        LogFactory.getLogger(SpecialQueryHelper.class).error("Failed determining child eps counds of "+parentWbsId, e);
		    }
		    return numChildren;		    
		}
		
		
    /**
     * Determines if there is a project that contains this funding source
     * 
     * @param req PhoenixRequest object
     * @param fundingId String-valued key of the funding source
     * @return true if this funding source is being used by a project, false otherwise
     */
    public static boolean isFundingInUse(PRequest req, String fundingId)
    {
        try
        {
            String inUse = "select count(proj_fund_id) from projfund where fund_id =?";
            PrmBindParam[] pbp = { new PrmBindParam(Types.INTEGER, Integer.valueOf(fundingId)) };

            PrmRowSet count = executeSQL(req, inUse, pbp);
            if (count != null && count.size() > 0)
            {
                if (count.first())
                {
                    int numProjFunding = count.getInt(1);
                    if (numProjFunding <= 0)
                    {
                        return false;
                    }
                }
                else
                {
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
        catch (Exception e)
        {
            LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine if fund source "+fundingId+" was in use", e);
            return false;
        }
        return true;
    }

	/**
	 * Determines if any resource curve is used by task resources.
	 * 
	 * @param req
	 *            PhoenixRequest object
	 * @param resourceCurveId
	 *            String-valued keys of the resource curves
	 * 
	 * @return true if any resource curve is in use false otherwise
	 */
	public static boolean isResourceCurveInUse(PRequest req,
			Set<String> resourceCurveId) {
		try {
			StringBuilder filter = new StringBuilder(32);
			filter.append("select count(taskrsrc_id) from TASKRSRC where ");
			filter.append(SQLStatementUtil.getKeyORClause("curv_id",
					resourceCurveId));
			PrmRowSet count = executeSQL(req, filter.toString(), null);
			if (count != null && count.size() > 0) {
				if (count.first()) {
					int num = count.getInt(1);
					if (num <= 0) {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		} catch (Exception e) {
			LogFactory.getLogger(SpecialQueryHelper.class).error(
					"Failed to determine if resource curves "
							+ resourceCurveId + " were in use", e);
			return false;
		}
		return true;
	}
    
    /**
     * Determines if there are task resource or project cost transactions using this cost account
     * 
     * @param req PhoenixRequest object
     * @param costAccountIds String-valued keys of the cost accounts
     * @return true if this cost account has transactions in it, false otherwise
     */
    public static boolean isCostAccountInUse(PRequest req, Set<String> costAccountIds)
    {
        try
        {
            String inUse = "select count(*) is_in_use from taskrsrc where ";
            String orClause = SQLStatementUtil.getKeyORClause("acct_id", costAccountIds);
            PrmRowSet costAccount = executeSQL(req, inUse+orClause, null);
            if (costAccount != null && costAccount.first() && costAccount.getLong("is_in_use") > 0)
                return true;
            else {
                inUse = "select count(*) is_in_use from projcost where ";
                costAccount = executeSQL(req, inUse+orClause, null);
            if (costAccount != null && costAccount.first() && costAccount.getLong("is_in_use") > 0)
                return true;
            }
        }
        catch (Exception e)
        {
            LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine if cost accounds "+costAccountIds+" were in use", e);
            return false;
        }
        return false;
    }
    
    /**
     * Determines if there is a resource that contains this overhead code
     * 
     * @param req PhoenixRequest object
     * @param overheadCodeId String-valued key of the overhead code
     * @return true if this overhead code is being used by a resource, false otherwise
     */
    public static boolean isOverheadCodeInUse(PRequest req, String overheadCodeId)
    {
        try
        {
            String inUse = "select * from rsrchour where nonwork_type_id=?";
            PrmBindParam[] pbp = { new PrmBindParam(Types.INTEGER, Integer.valueOf(overheadCodeId)) };

            PrmRowSet overHeadCode = executeSQL(req, inUse, pbp);
            if (overHeadCode != null && overHeadCode.size() > 0)
            {
                if (overHeadCode.first())
                    return true;
                else
                    return false;
            }
            else
                return false;
        }
        catch (Exception e)
        {
            LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine if overhead code "+overheadCodeId+" was in use", e);
            return false;
        }
    }
    
    /**
     * Determines if there is a resource that uses this unit of measure
     * 
     * @param req PhoenixRequest object
     * @param unitId String-valued key of the unit of measure
     * @return true if this unit of measure is being used by a resource, false otherwise
     */
    public static boolean isUnitMeasureInUse(PRequest req, String unitId)
    {
        try
        {
            String inUse = "select * from rsrc where unit_id=?";
            PrmBindParam[] pbp = { new PrmBindParam(Types.INTEGER, Integer.valueOf(unitId)) };

            PrmRowSet unitOfMeasure = executeSQL(req, inUse, pbp);
            if (unitOfMeasure != null && unitOfMeasure.size() > 0)
            {
                if (unitOfMeasure.first())
                    return true;
                else
                    return false;
            }
            else
                return false;
        }
        catch (Exception e)
        {
            LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine if unit of measure "+unitId+" was in use", e);
            return false;
        }
    }

    /**
     * Determines if there is a WBS, EPS or project that contains this notebook topic
     * 
     * @param req PhoenixRequest object
     * @param filter condition on wbsmemo selecting the notebook topic assignments
     * @param projwbsType kind of node to check
     * @return true if this notebook topic is assigned to any node of the given kind, false otherwise
     */
    public static boolean isNotebookTopicAssignedToWBS(PRequest req, String filter, ProjwbsType projwbsType)
    {
        String queryFilter = "select COUNT(WBS_ID) as assigned_count from PROJWBS where PROJ_NODE_FLAG='N' and WBS_ID in (select WBS_ID from wbsmemo where "+ filter +" )";
        if (projwbsType == ProjwbsType.EPS) 
        {
            queryFilter = "select COUNT(PROJ_ID) as assigned_count from project where Project_flag='N' and PROJ_ID in (select PROJ_ID from wbsmemo where "+ filter +" )"; 
        }
        else if (projwbsType == ProjwbsType.PROJECT) 
        {
            queryFilter = "select COUNT(project.proj_id) as assigned_count FROM project,projwbs WHERE WBS_ID in (select WBS_ID from wbsmemo where "+ filter +" ) AND projwbs.proj_node_flag = 'Y' AND project.project_flag = 'Y' and projwbs.proj_id=project.proj_id"; 
        }
        try
        {
            PrmRowSet notebook = executeSQL(req, queryFilter,null);
            if (notebook != null && notebook.size() > 0)
            {
                notebook.absolute(1); // go to the first row                
                return notebook.getInt("ASSIGNED_COUNT") > 0;
            }
            else
                return false;
        }
        catch (Exception e)
        {
            LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine if notebook topic "+ filter +"was assigned", e);
            return false;
        }
    }

    /**
     * Determines if there is an Activity that contains this notebook topic
     * 
     * @param req PhoenixRequest object
     * @param filter which is a combination of context (activity) and notebook topic 
     * @return true if this notebook topic is assigned to any activity in the same context, false otherwise
     */
    public static boolean isNotebookTopicAssignedToActivity(PRequest req, String filter)
    {
        return isAssignedInTable(req, filter, "taskmemo");
    }

    /**
     * Determines if there is an entity that contains this notebook topic
     * 
     * @param req PhoenixRequest object
     * @param filter which is a combination of context (activity) and notebook topic, 
     * @param tableName the table that may contain notebook assignments 
     * @return true if this notebook topic is assigned to any entity, false otherwise
     */
    private static boolean isAssignedInTable(PRequest req, String filter, String tableName)
    {
        try
        {
            String inUse = "select COUNT(*) as assigned_count from "+tableName+" where "+filter;
            PrmRowSet notebook = executeSQL(req, inUse,null);
            if (notebook != null && notebook.size() > 0)
            {
                notebook.absolute(1); // go to the first row                
                return notebook.getInt("ASSIGNED_COUNT") > 0;
            }
            else
                return false;
        }
        catch (Exception e)
        {
            LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine if notebook topic "+ filter +"was assigned", e);
            return false;
        }
    }
    
    public static boolean isCategoryInUse(PRequest request, Set<String> ids)
    {
        final String value = RiskDef.FLD_CategoryId;
        String physicalName = RiskDef.RISK_DEF.getPhysicalFieldName(value);
        String filter = SQLStatementUtil.getKeyORClause(physicalName, ids);
        return isQueryResultNonEmpty(new StringBuilder("select name from risk where ").append(filter), request);
    }

    public static boolean isThresholdInUse(PRequest request, Set<String> ids)
    {
        final String value = RiskMatrixScoreTypeDef.FLD_ScoreTypeId;
        String physicalName = RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF.getPhysicalFieldName(value);
        String filter = SQLStatementUtil.getKeyORClause(physicalName, ids);
        return isQueryResultNonEmpty(new StringBuilder("select scoretype_id from mtxscrtyp where ").append(filter), request);
    }
    
    public static boolean isCurrencyInUse(PRequest request, Set<String> ids)
    {
        final String value = "curr_id";
        String physicalName = value;
        String filter = SQLStatementUtil.getKeyORClause(physicalName, ids);
        return isQueryResultNonEmpty(new StringBuilder("select curr_id from users where ").append(filter), request);
    }

    public static boolean projectHasRisks(PRequest request, Set<String> ids)
    {
        final String value = RiskDef.FLD_ProjectId;
        String physicalName = RiskDef.RISK_DEF.getPhysicalFieldName(value);
        String filter = SQLStatementUtil.getKeyORClause(physicalName, ids);
        return isQueryResultNonEmpty(new StringBuilder("select risk_id from risk where ").append(filter), request);
    }

    private static boolean isQueryResultNonEmpty(StringBuilder queryStart, PRequest request)
    {
        try
        {
            PrmRowSet prs = executeSQL(request, queryStart.toString(), null);
            if (prs != null && prs.size() > 0)
            {
                return true;
            }
        }
        catch (Exception e)
        {
            LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine if object is in use " + queryStart, e);
        }
        return false;

    }

    public static Map<Integer, Integer> getProbabilityLevelCount(PRequest request, Set<String> scoretypeIds)
    {
        try
        {
            String filter = SQLStatementUtil.getKeyORClause("scoretype_id", scoretypeIds);
            StringBuilder query = new StringBuilder("select scoretype_id,count(*) cnt from riskscrthr where ").append(filter).append(" group by scoretype_id");
            PrmRowSet prs = executeSQL(request, query.toString(), null);
            if (prs == null)
                return null;
            else 
            {
                Map<Integer, Integer> scoretypeIdToLevelCount = new HashMap<Integer, Integer>();
                while (prs.next())
                {
                    scoretypeIdToLevelCount.put(prs.getInt(1), prs.getInt(2) - 1);
                }
                return scoretypeIdToLevelCount;
            }
        }
        catch (Exception e)
        {
            LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine the probability level count for score types + " + scoretypeIds, e);
            return null;
        }
    }

    /**
     * Gets the count of children for each parent id.
     * @param req PRequest
     * @param parentWbsIds List&lt;String&gt;
     */
    public static PrmRowSet getEPSChildrenCounts(PRequest req, List<?> parentWbsIds)
    {
        try
        {
            String query;
            PrmBindParam[] pbp;

            if (parentWbsIds.size() == 1)
            {
                query = "select count(*) total, projwbs.parent_wbs_id from projwbs, project where projwbs.proj_id = project.proj_id and projwbs.parent_wbs_id = ? and project.orig_proj_id is null group by projwbs.parent_wbs_id";
                pbp = new PrmBindParam[] {new PrmBindParam(Types.INTEGER, Integer.valueOf((String) parentWbsIds.get(0)))};
            }
            else
            {
                query = "select count(*) total, projwbs.parent_wbs_id from projwbs, project where projwbs.proj_id = project.proj_id and " + SQLStatementUtil.getKeyORClause("projwbs.parent_wbs_id", parentWbsIds) + " and project.orig_proj_id is null group by projwbs.parent_wbs_id";
                pbp = null;
            }
            return executeSQL(req, query, pbp);
        }
        catch (Exception e)
        {
            LogFactory.getLogger(SpecialQueryHelper.class).warn("Failed to determine eps child counts for "+parentWbsIds,e);
        }
        return null;
    }

    public static void deleteUserUsession(PRequest request, String userId)
    {
        if (userId != null)
        {
            final PrmStoredProcParam[] params = new PrmStoredProcParam[5];
            params[0] = new PrmStoredProcParam(0, null, true);

            params[1] = new PrmStoredProcParam(Types.VARCHAR, "user_id = " + userId, true);
            params[2] = new PrmStoredProcParam(Types.VARCHAR, "N", true);
            params[3] = new PrmStoredProcParam(Types.NUMERIC);
            params[4] = new PrmStoredProcParam(Types.VARCHAR);

            SpecialQueryHelper.executeSQL(request, "{call USESSION_CLEANUP(?,?,?,?,?)}", params);
        }
    }

    public static PrmRowSet calendarInUseRowSet(PRequest request, String calendarId, CalendarType calendarType)
    {
        StringBuilder sb = new StringBuilder();
        List<PrmBindParam> bindParams = new ArrayList<PrmBindParam>();
        int bindParamCount = 1;
        
        String project = "(select proj.clndr_id , wbs.wbs_id , 'PROJECT' from project proj "
                    + " left join projwbs wbs on wbs.proj_id = proj.proj_id "
                    + " where wbs.proj_node_flag = 'Y' and  proj.clndr_id = ?)";
        String rsrc = "(select clndr_id , rsrc_id , 'RESOURCE' from rsrc where clndr_id = ?)";
        String task = "(select clndr_id , wbs_id , 'TASK' from task where clndr_id = ?)";
        
        switch (calendarType)
        {
            case GLOBAL:
                sb.append(project).append(" UNION ").append(rsrc).append(" UNION ").append(task);
                bindParamCount = 3;
                break;
            case PROJECT:
                sb.append(project).append(" UNION ").append(task);
                bindParamCount = 2;
                break;
            case RESOURCE:
                sb.append(rsrc);
                bindParamCount = 1;
                break;
            default:
                break;
        }

        SystemFacadeFactory.getSystemFacade().getDBType(request.getDBID());

        for (int i = 0; i < bindParamCount; i++)
        {
            bindParams.add(new PrmBindParam(Types.INTEGER, calendarId));
        }
        
        PrmRowSet prs = executeSQL(request, sb.toString(), bindParams.toArray(new PrmBindParam[bindParams.size()]));
        return prs;
    }

    public static void deleteSummaryDataForProjId(PRequest request, Collection<Integer> projIds)
    {
        if (projIds != null && !projIds.isEmpty())
        {
            StringBuilder sb = new StringBuilder();
            Iterator<Integer> iter = projIds.iterator();
            while (iter.hasNext())
            {
                Integer id = iter.next();
                if (sb.length() > 0)
                    sb.append(',');
                sb.append(id);
            }
            String inClause = sb.toString();

            SpecialQueryHelper.executeSQL(request, "delete from SUMTASK where PROJ_ID IN (" + inClause + ")", null);
            SpecialQueryHelper.executeSQL(request, "delete from SUMTASKSPREAD where PROJ_ID IN (" + inClause + ")", null);
            SpecialQueryHelper.executeSQL(request, "delete from SUMTRSRC where PROJ_ID IN (" + inClause + ")", null);
            SpecialQueryHelper.executeSQL(request, "delete from SUMPROJCOST where PROJ_ID IN (" + inClause + ")", null);
        }
    }


    public static void deleteWbsReviewers(PRequest request, String wbsIds, String statusReviewerIds, String query)
    {
        if (!StrUtil.isEmpty(query))
        {
            SpecialQueryHelper.executeSQL(request, query, null);
        }
        else if (!StrUtil.isEmpty(wbsIds) && !StrUtil.isEmpty(statusReviewerIds))
        {
            SpecialQueryHelper.executeSQL(request
                , "delete from WBSREVIEWERS where WBS_ID IN (" + wbsIds + ") and STATUS_REVIEWER in ("+ statusReviewerIds + ")"
                , null);
        }
        else if(StrUtil.isEmpty(statusReviewerIds))
        {
            SpecialQueryHelper.executeSQL(request
                , "delete from WBSREVIEWERS where WBS_ID IN (" + wbsIds + ")"
                , null);

        }
    }

    public static void deleteWbsReviewerStatus(String sql, PRequest req)
    {
        executeSQL(req, sql, null);
        
    }


    public static Map<Integer, Integer> loadApprovedReviewersData(String sql, PRequest req) throws PhoenixException
    {
        Map<Integer, Integer> approvedReviewersMap = new HashMap<Integer, Integer>();
        PrmRowSet rowSet = executeSQL(req, sql, null);
        try
        {
            if (rowSet == null || rowSet.size() == 0)
            {
                return approvedReviewersMap;
            }
            while (rowSet.next())
            {
                Integer statusReviwerId = rowSet.getInt(1);
                Integer fk_Id_Count = rowSet.getInt(2);
                approvedReviewersMap.put(statusReviwerId, fk_Id_Count);
            }
        }
        catch (PrmRowSetException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        finally
        {
            DBCloserUtils.close(rowSet);
        }

        return approvedReviewersMap;
    }


    public static int reviewersCount(String sql, PrmBindParam[] params, PRequest req) throws PhoenixException
    {
        int count = 0;
        PrmRowSet rowSet = executeSQL(req, sql, params);
        try
        {
            if (rowSet == null || rowSet.size() == 0)
            {
                return count;
            }
            while (rowSet.next())
            {
                count = rowSet.getInt(1);
            }
        }
        catch (PrmRowSetException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        finally
        {
            DBCloserUtils.close(rowSet);
        }

        return count ;
    }
}
