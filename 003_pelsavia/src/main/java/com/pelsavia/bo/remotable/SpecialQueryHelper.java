package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.UpdateEngine;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.RowSetHelper;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.server.ServerDAOImpl;
import com.pelsavia.bo.base.util.sql.CommCenterQueryParam;
import com.pelsavia.bo.base.util.sql.OverallocationUtil;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.events.StoredProcedureEventHelper;
import com.pelsavia.bo.rules.engines.BODataSourceImpl;
import com.pelsavia.bo.rules.engines.RulesExecutor;
import com.pelsavia.bo.rules.engines.RulesFactory;
import com.pelsavia.bo.schema.client.ActivityCode;
import com.pelsavia.bo.schema.client.ActivityCodeType;
import com.pelsavia.bo.schema.client.ProjectCode;
import com.pelsavia.bo.schema.client.ProjectCodeType;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.client.ResourceCode;
import com.pelsavia.bo.schema.client.ResourceCodeType;
import com.pelsavia.bo.schema.client.RiskType;
import com.pelsavia.bo.schema.client.Roles;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskMatrixScoreTypeDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.spread.AssignmentSpreadDef;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.enm.DayOfWeekType;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.enm.ProjectStatusCode;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.events.ProcessType;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Static helpers that run raw SQL and stored procedures, each call on its own engine and
 * connection. Most query helpers log a failure and return null, false or an empty result instead
 * of throwing, so callers cannot tell a failure from "nothing found".
 */
public class SpecialQueryHelper
{
	private static final String COPY_WBS_FLAG = "C";

	public static final int CLIENTSERVER_READONLY = -1;
	public static final int RS_CONTEXT_ID = 888;
	/**
	 * Maximum number of search results returned when attempting to find values by text search.
	 */
	public static final int MAX_SEARCH_RESULT = 100;

    public static final String WBSMEMO_TABLE_NAME = "wbsmemo";

    public static final String TASKMEMO_TABLE_NAME = "taskmemo";

	/**
	 * Every table listed here must have an rsrc_id column, because isResourceInUse reuses one
	 * rsrc_id OR clause for all of them.
	 */
	private static final String[] RESOURCE_IN_USE_TABLES = new String[]
	{
		"taskrsrc", //$NON-NLS-1$
		"projrisk", //$NON-NLS-1$
		"projissu", //$NON-NLS-1$
		"timesht",  //$NON-NLS-1$
		"rsrfolio", //$NON-NLS-1$
		"co_project_wbs", //$NON-NLS-1$
		"document", //$NON-NLS-1$
		"wbsrsrc" //$NON-NLS-1$
	};

	public static boolean hasFinancialPeriodGaps(PRequest req) throws PhoenixException {

	    // Oracle date subtraction gives days. A period ending 31 Jan followed by one starting 1
	    // Feb gives 1, which is not a gap. A next start of 3 Feb gives 3 and counts as a gap. For
	    // the last period there is no later start, the subquery is null, and that row is not
	    // counted.
	    String sql = "select count(*) total from findates a where ((select min(start_date) from findates b where b.start_date > a.end_date) - end_date) > 1 "; //$NON-NLS-1$
	    PrmRowSet rs = executeSQL(req, sql, null);
        try {
            rs.first();
            return rs.getInt("total") > 0; //$NON-NLS-1$
        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Any failure is logged and reported as "not in use".
     */
    public static boolean isFinancialPeriodInUse(PRequest req, Set<String> ids) {

        try
        {
            // Check the trsrcfin table
            StringBuilder filter = new StringBuilder(32);
            filter.append("select count(fin_dates_id) from trsrcfin where "); //$NON-NLS-1$
            filter.append(SQLStatementUtil.getKeyORClause("fin_dates_id", ids)); //$NON-NLS-1$
            PrmRowSet count = executeSQL(req, filter.toString(), null);
            // The count query returns a single row with a single value.
            if(count != null && count.size() > 0 && count.first())
            {
                // Result set should have only one row, only one value
                int num = count.getInt(1);
                if (num > 0)
                    //A financial period is used, so return true
                    return true;
            }
        }
        catch(Exception e)
        {
            LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed determining if financial periods " + ids + " are in use", e); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // It is not used anywhere, it can be deleted
        return false;
    }

    /**
     * Find which projects in a collection have pending updates.
     *
	 * @return the ids of the projects with pending or held updates.
	 */
	public static List<Integer> hasPendingUpdates(PRequest req, ObjectId[] projIds) throws PhoenixException
    {
        // UNION removes duplicates, so a project with pending or held changes in several tables
        // appears once. If the query fails, the list is empty, not null.
        String sql =
        	"select proj_id from chgtrsrc where status_code in ('PENDING','HELD') and " + //$NON-NLS-1$
        	"  (" + SQLStatementUtil.getKeyORClause("chgtrsrc.proj_id", projIds) + ")" + //$NON-NLS-1$ //$NON-NLS-2$

        	" union select proj_id from chgtask where status_code in ('PENDING','HELD') and " + //$NON-NLS-1$
        	"    (" + SQLStatementUtil.getKeyORClause("chgtask.proj_id", projIds) + ")" + //$NON-NLS-1$ //$NON-NLS-2$

        	" union select proj_id from chgtaskproc where status_code in ('PENDING','HELD') and " + //$NON-NLS-1$
        	"    (" + SQLStatementUtil.getKeyORClause("chgtaskproc.proj_id", projIds) + ")" + //$NON-NLS-1$ //$NON-NLS-2$

        	" union select proj_id from chgtaskactv where status_code in ('PENDING','HELD') and " + //$NON-NLS-1$
        	"    (" + SQLStatementUtil.getKeyORClause("chgtaskactv.proj_id", projIds) + ")" + //$NON-NLS-1$ //$NON-NLS-2$

        	" union select proj_id from chgudfvalue where status_code in ('PENDING','HELD') and " + //$NON-NLS-1$
        	"    (" + SQLStatementUtil.getKeyORClause("chgudfvalue.proj_id", projIds) + ")"; //$NON-NLS-1$ //$NON-NLS-2$

        return getIntegerDataAsListFromPrmRowSet(executeSQL(req, sql, null), 1);
    }

	public static boolean hasPendingWbsUpdates(PRequest req, ObjectId[] wbsIds) throws PhoenixException
	{

		boolean hasTaskUpdates;
		boolean hasRsrcUpdates;
        boolean hasProcUpdates;
        boolean hasActivityCodeUpdates;
        boolean hasUdfValueUpdates;

        try
        {
            // First check if any CHGTASK records exist
            hasTaskUpdates = false;
            String tskStmt ="select count (*) task_total from chgtask, task where chgtask.status_code in ('PENDING','HELD') " +
        			"and chgtask.task_id = task.task_id " +
        			"and " + SQLStatementUtil.getKeyORClause("task.wbs_id", wbsIds);
            // A failed query gives a null rowset, and the call on it throws. The catch below turns
            // that into a PhoenixException for the given WBS ids.
            PrmRowSet tskRs = executeSQL(req, tskStmt, null);
            tskRs.first();
            hasTaskUpdates = tskRs.getInt("task_total") > 0; //$NON-NLS-1$

			// check if any task resource updated.
			hasRsrcUpdates = false;
            // Each later query runs only while all earlier ones found nothing, so the checks stop
            // at the first kind of pending update found.
            if(!hasTaskUpdates)
            {
                String rsrcStmt ="select count (*) rsrc_total from chgtrsrc, task, taskrsrc where chgtrsrc.status_code in ('PENDING','HELD') " +
        			"and chgtrsrc.taskrsrc_id = taskrsrc.taskrsrc_id " +
        			"and task.task_id = taskrsrc.task_id " +
        			"and " + SQLStatementUtil.getKeyORClause("task.wbs_id", wbsIds);
                PrmRowSet rsrcRs = executeSQL(req, rsrcStmt, null);
                rsrcRs.first();
                hasRsrcUpdates = rsrcRs.getInt("rsrc_total") > 0; //$NON-NLS-1$
            }

            // Next check if any CHGTASKPROC records exist
            hasProcUpdates = false;
            if(!hasTaskUpdates && !hasRsrcUpdates)
            {
                String procStmt ="select count (*) proc_total from chgtaskproc, taskproc, task where chgtaskproc.status_code in ('PENDING','HELD') " +
                			"and chgtaskproc.proc_id  = taskproc.proc_id " +
                			"and task.task_id = taskproc.task_id " +
                			"and " + SQLStatementUtil.getKeyORClause("task.wbs_id", wbsIds);
                PrmRowSet procRs = executeSQL(req, procStmt, null);
                procRs.first();
                hasProcUpdates = procRs.getInt("proc_total") > 0; //$NON-NLS-1$
            }

            // Next check if any CHGTASKACTV records exist
            hasActivityCodeUpdates = false;
            if(!hasTaskUpdates && !hasRsrcUpdates && !hasProcUpdates)
            {

                String actvcodeStmt = "select count (*) actvcode_total from chgtaskactv, task, actvtype where chgtaskactv.status_code in ('PENDING','HELD') " + 	//$NON-NLS-1$
                						"and chgtaskactv.task_id = task.task_id " +	 //$NON-NLS-1$
                						"and chgtaskactv.actv_code_type_id=actvtype.actv_code_type_id " + //$NON-NLS-1$
                						"and " + SQLStatementUtil.getKeyORClause("task.wbs_id", wbsIds);//$NON-NLS-1$ //$NON-NLS-2$

                PrmRowSet actvCodeRs = executeSQL(req, actvcodeStmt, null);
                actvCodeRs.first();
                hasActivityCodeUpdates = actvCodeRs.getInt("actvcode_total") > 0; //$NON-NLS-1$
            }

            // Next check if any CHGUDFVALUE records exist
            hasUdfValueUpdates = false;

            if(!hasTaskUpdates && !hasRsrcUpdates && !hasProcUpdates && !hasActivityCodeUpdates)
            {
            	   String udfvalStmt = "select count (*) udfval_total from chgudfvalue, task, udftype where chgudfvalue.status_code in ('PENDING','HELD') " + 	//$NON-NLS-1$
        						"and chgudfvalue.fk_id = task.task_id " +	 //$NON-NLS-1$
        						"and chgudfvalue.udf_type_id=udftype.udf_type_id " + //$NON-NLS-1$
        						"and " + SQLStatementUtil.getKeyORClause("task.wbs_id", wbsIds);//$NON-NLS-1$ //$NON-NLS-2$

                PrmRowSet udfvalRs = executeSQL(req, udfvalStmt, null);
                udfvalRs.first();
                hasUdfValueUpdates = udfvalRs.getInt("udfval_total") > 0; //$NON-NLS-1$
            }
        }
		catch(Exception e)
		{
			throw new PhoenixException("Failed querying for pending updates for " + Arrays.toString(wbsIds), e); //$NON-NLS-1$
		}
		return (hasTaskUpdates ||
			hasRsrcUpdates ||
			hasProcUpdates ||
			hasActivityCodeUpdates ||
			hasUdfValueUpdates);

	}

	/**
	 * Retrieve the project code assigned to the given project and code type.
	 *
	 * @param req The request.
	 * @param projId The project ID.
	 * @param pctId The project code type ID.
	 * @return The rowset with the project code assigned to the given project and code type,
	 * or null if the query failed.
	 */
	public static PrmRowSet getProjectProjectCodeForProjectTypeCode(PRequest req, String projId, String pctId)
	{
		String sql =
			"select pcatval.proj_catg_id from pcatval, projpcat " + //$NON-NLS-1$
			"where projpcat.proj_id = ? " + //$NON-NLS-1$
			"and pcatval.proj_catg_id = projpcat.proj_catg_id " + //$NON-NLS-1$
			"and pcatval.proj_catg_type_id = ?"; //$NON-NLS-1$

		PrmBindParam[] params = new PrmBindParam[]
		{
			new PrmBindParam(Types.INTEGER, Integer.valueOf(projId)),
			new PrmBindParam(Types.INTEGER, Integer.valueOf(pctId))
		};

		return executeSQL(req, sql, params);
	}

	/**
	 * Set the status reviewer of all WBS elements in a project to null.
	 *
	 * @param req The request.
	 * @param projectId The project ID for which to update the WBS elements.
	 */
	public static void updateWBSReviewer(PRequest req, String projectId)
	{
		String filter = " update co_project_wbs set status_reviewer=null where proj_id=? "; //$NON-NLS-1$

		PrmBindParam[] pbp = new PrmBindParam[]
		{
			new PrmBindParam(Types.INTEGER, Integer.valueOf(projectId))
		};

		executeSQL(req, filter, pbp);
	}

    public static PrmRowSet getProjectCodeValues(
    	PRequest req,
    	String[] wbsIds,
    	String[] pcodeIds)
    {
    	String sql =
    		  "select co_project_wbs.wbs_id, projpcat.proj_catg_type_id, pcatval.proj_catg_short_name \n" //$NON-NLS-1$
    		+ "from co_project_wbs, projpcat, pcatval \n" //$NON-NLS-1$
    		+ "where co_project_wbs.proj_id = projpcat.proj_id \n" //$NON-NLS-1$
    		+ "and projpcat.proj_catg_id = pcatval.proj_catg_id \n" //$NON-NLS-1$
    		+ "and (" + SQLStatementUtil.getORClause("co_project_wbs.wbs_id", wbsIds) + ") \n" //$NON-NLS-1$ //$NON-NLS-2$
    		+ "and (" + SQLStatementUtil.getORClause("projpcat.proj_catg_type_id", pcodeIds) + ") \n" //$NON-NLS-1$ //$NON-NLS-2$
    		+ "order by projpcat.proj_catg_type_id"; //$NON-NLS-1$

    	return executeSQL(req, sql, null);
    }

	/**
	 * Execute a query, returning the results in a rowset.
	 *
	 * @param req The request of the user performing the query.
	 * @param sql The SQL query to execute.
	 * @param bindParams	The bind parameters of the query, or null.
	 *
	 * @return The rowset with the results of the query, or null if the query failed.
	 */
	private static PrmRowSet executeSQL(PRequest req, String sql, PrmBindParam[] bindParams)
	{
		LDBEngine engine = null;

		try
		{
			// Each call builds its own engine and transaction and leases its own connection. Two
			// calls to this helper never share a transaction.
			engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
			engine.leaseConnection(true);

			PrmRowSet prm;
			if (bindParams != null)
			    prm = engine.executeSelect(sql, bindParams);
			else
			    prm = engine.executeSelect(sql);

			return prm;
		}
		catch (Exception e)
		{
			LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed executing query; " + sql + " with params " + Arrays.toString(bindParams), e); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}
		finally
		{
			try{if (engine != null) {engine.releaseConnection();}}
			catch (PhoenixException boe){/* If the connection was broken, this will throw an exception. Ignore. */}
		}
	}

	private static PrmRowSet executeInsertSQL(PRequest req, String sql, PrmBindParam[] bindParams)
	{
		LDBEngine engine = null;

		try
		{
			engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
			engine.leaseConnection(true);
			engine.beginTransaction();
			engine.addDMLSQLToTransaction(sql, bindParams);
			// The statement is committed before the rowset is read back. If the later select
			// fails, the change stays committed and the method still returns null.
			engine.commitTransaction();
			PrmRowSet prm;
			if (bindParams != null)
				prm = engine.executeSelect(sql, bindParams);
			else
				prm = engine.executeSelect(sql);

			return prm;
		}
		catch (Exception e)
		{
			LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed executing query; " + sql + " with params " + Arrays.toString(bindParams), e); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}
		finally
		{
			try
			{
				if (engine != null)
					engine.releaseConnection();
			}
			catch (PhoenixException boe)
			{
			}
		}
	}


	/**
	 * Populate the upklist table for a given user, run ta_gather_timesheets stored procedure.
	 *
	 * @param req The request of the user performing the process.
	 */
	public static void populateUPKForTSA(PRequest req, Integer sessionId, boolean isPM, Integer userId, Integer timesheetPeriodId, Integer delegateUserId) throws PhoenixException{
	    String approvalType = isPM ? "PM" : "RM"; //$NON-NLS-1$ //$NON-NLS-2$
	    try{

		    LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));

		    PrmStoredProcParam[] psp;
		    if(delegateUserId == null){
		        psp = new PrmStoredProcParam[]
		              {
	                      new PrmStoredProcParam(Types.INTEGER, sessionId),
                          new PrmStoredProcParam(Types.VARCHAR, approvalType),
                          new PrmStoredProcParam(Types.INTEGER, userId),
                          new PrmStoredProcParam(Types.INTEGER, timesheetPeriodId),
                          new PrmStoredProcParam(Types.INTEGER),
                          new PrmStoredProcParam(Types.VARCHAR),
                          new PrmStoredProcParam(Types.INTEGER, null)
		              };
		    }else{
		        // When acting for a delegate, the delegate's id takes the user slot (2), and the
		        // real user's id moves to the last slot. Without a delegate, that last slot is
		        // null.
		        psp = new PrmStoredProcParam[]
                       {
                           new PrmStoredProcParam(Types.INTEGER, sessionId),
                           new PrmStoredProcParam(Types.VARCHAR, approvalType),
                           new PrmStoredProcParam(Types.INTEGER, delegateUserId),
                           new PrmStoredProcParam(Types.INTEGER, timesheetPeriodId),
                           new PrmStoredProcParam(Types.INTEGER),
                           new PrmStoredProcParam(Types.VARCHAR),
                           new PrmStoredProcParam(Types.INTEGER, userId)
                      };
		    }

		    engine.executeStatement("ta_gather_timesheets", psp); //$NON-NLS-1$

		      // Slot 4 is the out error code and slot 5 the out message. Any negative code fails
		      // the call. The PhoenixException thrown here is caught by the outer catch and
		      // rewrapped, so its text becomes the cause.
		      int errorCode = psp[4].getInt();
              if (errorCode < 0)
              {
            	  String errorMessage = psp[5].getString();
                  LoggerFactory.getLogger(SpecialQueryHelper.class).warn("populateUPKForTSA error: " + errorMessage); //$NON-NLS-1$

                  throw new PhoenixException("SpecialQueryHelper() populateUPKForTSA: error calling ta_gather_timesheets. Error: " + errorMessage); //$NON-NLS-1$
              }
	    }
	    catch(Exception e)
	    {
	        throw new PhoenixException("SpecialQueryHelper() populateUPKForTSA: Problem populating UPKLIST table" , e); //$NON-NLS-1$
	    }
	}


	/**Create a template from a project.
	 *
	 * @param req The request
	 * @param projectToCopyId the id of the project to be copied
	 * @param destWbsId the id of the destination wbs
	 * @param copyBit the copy bits
	 * @param sessionId the users session id
	 * @return the id of the newly created template
	 *
	 * @throws PhoenixException
	 */
	public static int createTemplateFromProject(PRequest req, Integer projectToCopyId, Integer destWbsId, String copyBit,
			Integer sessionId) throws PhoenixException {
		try {
			LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
			PrmStoredProcParam[] psp = new PrmStoredProcParam[]
					{
							new PrmStoredProcParam(Types.INTEGER, projectToCopyId),
							new PrmStoredProcParam(Types.INTEGER, destWbsId),
							new PrmStoredProcParam(Types.VARCHAR, copyBit),
							new PrmStoredProcParam(Types.INTEGER),
							new PrmStoredProcParam(Types.VARCHAR),
							new PrmStoredProcParam(Types.INTEGER, sessionId)
					};
			engine.executeStatement("create_project_template", psp); //$NON-NLS-1$

			// Slot 3 holds either the error code or, on success, the id of the new template. Only
			// -1 is treated as an error here. Any other value, including other negatives, is used
			// as the new id.
			int errorCode = psp[3].getInt();

			if (errorCode == -1)
			{
				String errorMessage = psp[4].getString();
				LoggerFactory.getLogger(SpecialQueryHelper.class).warn("createTemplateFromProject error: " + errorMessage); //$NON-NLS-1$
				throw new PhoenixException("SpecialQueryHelper() createTemplateFromProject: error calling create_project)template. Error: " + errorMessage); //$NON-NLS-1$
			}


			ObjectId[] ids = new ObjectId[]
					{
							new ObjectId(errorCode),
							new ObjectId(destWbsId),
							new ObjectId(projectToCopyId)
					};
			SystemFacade systemFacade = SystemFacadeFactory.getSystemFacade();
			StoredProcedureEventHelper eventHelper = new StoredProcedureEventHelper(systemFacade,engine);
			eventHelper.handleEvent(ProcessType.SP_CREATECOPYASTEMPLATE, ids);

			return errorCode;
		}
		catch(Exception e)
		{
			throw new PhoenixException("SpecialQueryHelper() createTemplateFromProject: Problem creating template from project: " + projectToCopyId + " to destWbs: " + destWbsId, e); //$NON-NLS-1$
		}
	}

	/**Create a project from a template.
	 *
	 * @param req The request
	 * @param projectToCopyId the id of the template to be copied
	 * @param destWbsId the id of the destination wbs
	 * @param isWbs "C" if it's a copy project to WBS operation
	 * @param copyBit the copy bits
	 * @param sessionId the users session id
	 * @return the id of the newly created project
	 *
	 * @throws PhoenixException
	 */
	public static int createProjectFromTemplate(PRequest req, Integer projectToCopyId, Integer destWbsId, String isWbs, String copyBit,
			Integer sessionId) throws PhoenixException
	{
		try
		{
			LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
			PrmStoredProcParam[] psp = new PrmStoredProcParam[]
					{
							new PrmStoredProcParam(Types.INTEGER, projectToCopyId),
							new PrmStoredProcParam(Types.INTEGER, destWbsId),
							new PrmStoredProcParam(Types.VARCHAR, isWbs),
							new PrmStoredProcParam(Types.VARCHAR, copyBit),
							new PrmStoredProcParam(Types.INTEGER),
							new PrmStoredProcParam(Types.VARCHAR),
							new PrmStoredProcParam(Types.INTEGER, sessionId)
					};
			engine.executeStatement("create_project_from_template", psp); //$NON-NLS-1$

			// Slot 4 holds the new project id on success. Any negative value is an error and
			// carries its message in slot 5.
			int errorCode = psp[4].getInt();

			if (errorCode < 0)
			{
				String errorMessage = psp[5].getString();
				LoggerFactory.getLogger(SpecialQueryHelper.class).warn("createProjectFromTemplate error: " + errorMessage); //$NON-NLS-1$
				throw new PhoenixException("SpecialQueryHelper() createProjectFromTemplate: error copying project. Error: " + errorMessage); //$NON-NLS-1$
			}

			// The event gets the new id first, then the destination WBS, then the source. Handlers
			// depend on this order.
			ObjectId[] ids = new ObjectId[]
					{
							new ObjectId(errorCode),
							new ObjectId(destWbsId),
							new ObjectId(projectToCopyId)
					};
			SystemFacade systemFacade = SystemFacadeFactory.getSystemFacade();
			StoredProcedureEventHelper eventHelper = new StoredProcedureEventHelper(systemFacade,engine);
			eventHelper.handleEvent(ProcessType.SP_CREATEPROJECTFROMTEMPLATE, ids);

			return errorCode;
		}
		catch(Exception e)
		{
			throw new PhoenixException("SpecialQueryHelper() createTemplateFromProject: Problem creating template from project", e); //$NON-NLS-1$
		}
	}


	/**
	 *  Create a project by copying a project. The copy is queued as a job.
	 *
	 * @param req
	 * @param projectToCopyId
	 * @param destWbsId
	 * @param copyBit
	 * @param sessionId
	 * @return 0 when the copy job was queued
	 * @throws PhoenixException
	 */

    public static int createProjectFromProject(PRequest req, Integer projectToCopyId, Integer destWbsId, String isWbs, String copyBit,  Integer sessionId) throws PhoenixException

	{
		LDBEngine engine = null;
		try
		{

			String jobSQL = " insert into sys_job (SYS_JOB_ID ,JOB_NAME ,JOB_TYPE,JOB_PRIORITY,STATUS,RECURRING_FLAG,CREATE_TS,UPDATE_TS) " +
					"values(sys_job_seq.nextval,?,'JT_RUN_COPY_PROJECT',1,'JS_Pending','N',sysdate,sysdate)"; //$NON-NLS-1$

		   PrmBindParam[] params = new PrmBindParam[] //$NON-NLS-1$
								{
				new PrmBindParam(Types.VARCHAR , "Copy Project Id"+projectToCopyId), //$NON-NLS-1$

								};

		   // SYS_JOB_SEQ.currval returns the value drawn by sys_job_seq.nextval earlier in the
		   // same session. Each setting row therefore links to the job inserted just before it.
		   // The job insert must run first and on the same connection.
		   String jobSettingSQL = "insert into SYS_JOB_SETTING (SYS_JOB_SETTING_ID,SYS_JOB_ID,JOB_SETTING_NAME,JOB_SETTING_VALUE) "+
		   "values (SYS_JOB_SETTING_SEQ.nextval,SYS_JOB_SEQ.currval,?,?)";

			PrmBindParam[] sourceParams =  new PrmBindParam[] //$NON-NLS-1$
			{
					new PrmBindParam(Types.VARCHAR , "SOURCE_PROJECT_ID"), //$NON-NLS-1$
					new PrmBindParam(Types.INTEGER , projectToCopyId),

			};

			PrmBindParam[] destParams =  new PrmBindParam[] //$NON-NLS-1$
			{
					new PrmBindParam(Types.VARCHAR , "DEST_PROJECT_ID"), //$NON-NLS-1$
					new PrmBindParam(Types.INTEGER , destWbsId),

			};

			PrmBindParam[] copyOptions =  new PrmBindParam[] //$NON-NLS-1$
			{
					new PrmBindParam(Types.VARCHAR , "COPY_OPTIONS"), //$NON-NLS-1$
					new PrmBindParam(Types.VARCHAR , copyBit),

			};

			engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
			engine.leaseConnection(true);
			engine.beginTransaction();
			// Order matters: the job row must be inserted before the setting rows, which read the
			// sequence's currval. All four statements are committed together, so a failure leaves
			// no job without its settings.
			engine.addDMLSQLToTransaction(jobSQL, params);
			engine.addDMLSQLToTransaction(jobSettingSQL, sourceParams);
			engine.addDMLSQLToTransaction(jobSettingSQL, destParams);
			engine.addDMLSQLToTransaction(jobSettingSQL, copyOptions);
			engine.commitTransaction();

			// The copy only runs when the queued job is picked up. A return of 0 means the job was
			// queued, not that the project exists, and no new project id is available here.
			return 0;
		}catch(Exception e)
		{
			throw new PhoenixException("SpecialQueryHelper() createProjectFromProject: Problem creating project from project", e); //$NON-NLS-1$
		}
		finally
		{
			closeEngine(engine);
		}

	}
    /**
	 * Populate the uaccess table for a given user, run uaccess_maintain_for_user stored procedure.
	 *
	 * @param req The request
	 * @throws PhoenixException if there was a problem
	 */
	public static void populateUAccessForUser(PRequest req) throws PhoenixException
	{
		LDBEngine engine = null;
		try
		{
			engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));

			PrmStoredProcParam[] psp = new PrmStoredProcParam[]
			{
					new PrmStoredProcParam(Types.INTEGER, req.getUserId().toInteger()),
					new PrmStoredProcParam(Types.INTEGER)
			};
			engine.executeStatement("uaccess_maintain_for_user", psp); //$NON-NLS-1$
		}
		catch (Exception e1)
		{
			throw new PhoenixException("SpecialQueryHelper(): Problem populating UACCESS table" , e1); //$NON-NLS-1$
		}
	}


	public static int publishProject(PRequest req,Integer projId) throws PhoenixException {

		int rowsUpdated = 0;

		String fields = StrUtil.toCSV(ProjwbsDef.FLD_WbsId,ProjwbsDef.FLD_ProjectId,ProjwbsDef.FLD_ProjwbsType);

		String filter ="ProjectId="+projId +" and  ProjwbsType='Project' and IsTemplate<>'Y'";//$NON-NLS-1$ //$NON-NLS-2$

		PTransaction pTran = PTransactionFactory.createPTransaction(req,false);
		Projwbs[] projects = (Projwbs[])ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(pTran,fields,filter);

		// Only a non-template project node matching exactly one row is published. Anything else
		// throws.
		if(projects != null && projects.length == 1){

			LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTran);
			// The database clock, not the server clock, supplies the publish date.
			Timestamp tsDate = dbEngine.getDBDate();

			Projwbs pubProj = projects[0];
			Date dbDate = new Date(tsDate.getTime());
			pubProj.setPxNextDate(dbDate);
			ServerDAOFactory.getInstance().getDAO(Projwbs.class).update(pTran, pubProj);
			rowsUpdated = 1;

		}else{

            throw new PhoenixException("PublishProject failed due to error accessing the project: " + projId); //$NON-NLS-1$

		}
		return rowsUpdated;

	}


    public static void clearOpenedProjects(PRequest req, ObjectId usessionId) throws PhoenixException
	{
		LDBEngine engine = null;
		PreparedStatement stmt = null;

		engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
		engine.leaseConnection(false);
        try
        {
            stmt = engine.prepareStatement("delete from projshar where session_id=?"); //$NON-NLS-1$
            stmt.setInt(1, usessionId.intValue());
            stmt.executeUpdate();
        }
        catch(SQLException e)
        {
            throw new PhoenixException("Error deleting records from projshar", e); //$NON-NLS-1$
        }
		finally
		{
			DBCloserUtils.close(stmt);
			try{engine.releaseConnection();}
			catch (PhoenixException boe){/* If the connection was broken, this will throw an exception. Ignore. */}
		}
	}

	public static boolean userHasOpenedProjects(PRequest req, int usessionId)  throws PhoenixException{
		try {
			PrmRowSet rowSet = executeSQL(req, "SELECT proj_id FROM projshar where session_id = ?",
					new PrmBindParam[]{new PrmBindParam(Types.INTEGER, usessionId)});
			// A failed query reads as "no projects open".
			return rowSet != null && rowSet.first();
		} catch (PrmRowSetException prse) {
			throw new PhoenixException("Failed to determine if projects are currently open by user", prse);
		}
	}

	public static boolean userHasNotDeletedOpenedProject(PRequest req, int user_open_id)  throws PhoenixException{
		try {
			PrmRowSet rowSet = executeSQL(req, "select p.proj_id,p.wbs_id from co_project_wbs p where p.node_type = 'PROJECT' and p.delete_session_id is null and  p.wbs_id in ( SELECT pk_id FROM usropnval WHERE user_open_id = ? AND delete_session_id IS NULL)",
					new PrmBindParam[]{new PrmBindParam(Types.INTEGER, user_open_id)});
			return rowSet != null && rowSet.first();
		} catch (PrmRowSetException prse) {
			throw new PhoenixException("Failed to determine if opened projects are deleted by user", prse);
		}
	}

    public static Integer getTableId(PRequest req, String tableName) throws PhoenixException
	{

		try
		{
			PrmRowSet rowSet = executeSQL(req, "select fd_table_id from fd_table where upper(table_name) = ?", new PrmBindParam[]{
					new PrmBindParam(Types.VARCHAR, tableName.toUpperCase())});
			// Table names are compared case-insensitively. The result is null when the table is
			// not found or the query fails.
			return rowSet != null && rowSet.first() ? rowSet.getInt(1) : null;
		}
		catch (PrmRowSetException prse)
		{
            throw new PhoenixException("Failed to get ID for table " + tableName, prse); //$NON-NLS-1$
		}
	}



     public static void createUdfDefinition(PRequest req, String tableName, String columnName, String logicalDataType, String physicalDataType) throws PhoenixException
    {


        LDBEngine engine = null;
        // ADD_COLUMN takes ten positional arguments. Only the table, the column, and the physical
        // (index 3) and logical (index 9) data types are set, and every other slot is sent as
        // null.
        PrmStoredProcParam[] arguments=new PrmStoredProcParam[10];
        arguments[0]=new PrmStoredProcParam(Types.VARCHAR,tableName);
        arguments[1]=new PrmStoredProcParam(Types.VARCHAR,columnName);
        arguments[2]=new PrmStoredProcParam(Types.VARCHAR,null);
        arguments[3]=new PrmStoredProcParam(Types.VARCHAR,physicalDataType);
        arguments[4]=new PrmStoredProcParam(Types.VARCHAR,null);
        arguments[5]=new PrmStoredProcParam(Types.VARCHAR,null);
        arguments[6]=new PrmStoredProcParam(Types.BOOLEAN,null);
        arguments[7]=new PrmStoredProcParam(Types.VARCHAR,null);
        arguments[8]=new PrmStoredProcParam(Types.VARCHAR,null);
        arguments[9]=new PrmStoredProcParam(Types.VARCHAR,logicalDataType);

         try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
            engine.leaseConnection(false);
            engine.executeStatement("FD_DICTIONARY.ADD_COLUMN", arguments);
        }
        catch (PhoenixException pe)
        {
            throw pe;
        }
        catch (Exception ex)
        {
            throw new PhoenixException(ex.getMessage(),ex);
        }
        finally
        {
            try{if (engine != null) {engine.releaseConnection();}}
            catch (PhoenixException boe){/* If the connection was broken, this will throw an exception. Ignore. */}
        }

    }


    /**Common code for calling stored procedures
     * @param req
     * @param storedPrcedureName Procedure name
     * @param arguments Input arguments
     * @throws PhoenixException
     */
    protected static void executeStoredProcedure(PRequest req,String storedPrcedureName,PrmStoredProcParam[] arguments) throws PhoenixException {


        LDBEngine engine = null;
        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
            engine.leaseConnection(false);
            engine.executeStatement(storedPrcedureName,arguments);
        }
        catch (PhoenixException pe)
        {
            throw pe;
        }
        catch (Exception ex)
        {
            throw new PhoenixException(ex.getMessage(),ex);
        }
        finally
        {
            try{if (engine != null) {engine.releaseConnection();}}
            catch (PhoenixException boe){/* If the connection was broken, this will throw an exception. Ignore. */}
        }
    }



     /**Delete UDF generated fields from physical table.
     * @param req PRequest
     * @param tableName Table name e.g. "Task"
     * @throws PhoenixException
     */
    public static void deleteUdfFields(PRequest req,String tableName) throws PhoenixException {

        executeStoredProcedure(req, "FT_FLEXTABLE_DDL.delete_custom_field", new PrmStoredProcParam[]{new PrmStoredProcParam(Types.VARCHAR,tableName)});

    }

     /**Call FD_DDL_UTIL.table_sync
     * @param req PRequest
     * @param tableName Table name e.g. "Task"
     * @throws PhoenixException
     */
    public static void syncUdfFields(PRequest req,String tableName) throws PhoenixException {

        executeStoredProcedure(req, "FD_DDL_UTIL.table_sync", new PrmStoredProcParam[]{new PrmStoredProcParam(Types.VARCHAR,tableName)});

    }

    public static void openProjectsAsReadOnly(PRequest req, int userOpenId, int sessionId, boolean loadTemplates) throws PhoenixException
    {
        openProjects(req, userOpenId, sessionId, loadTemplates, ProjectAccessLevel.READONLY);
    }

    /**
     * Open a project for a user at the given rights. This also marks the project as open and relates it to the user's session.
     *
     * @param req The request
     * @param userOpenId The id of the opened user.
     * @param sessionId The session in which the project is open.
     * @param loadTemplates Whether or not to load templates.
     * @param accessLevel The access level at which to open the project.
     * @throws PhoenixException when the project could not be opened due to an error.
     */
    public static void openProjects(PRequest req, int userOpenId, int sessionId, boolean loadTemplates, final ProjectAccessLevel accessLevel) throws PhoenixException
    {
        LDBEngine engine = null;

        try
        {
        	// The session's previous open set is removed first. Opening therefore replaces, not
        	// adds to, whatever the session had open.
        	clearOpenedProjects(req,new ObjectId (sessionId));

            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
            engine.leaseConnection(false);

            String superUser = ReqMgrFactory.getReqMgr().isSuperUser(req) ? YesNo.YES.toString() : YesNo.NO.toString();
            String templateFlag = "N"; //$NON-NLS-1$
            if(loadTemplates)
                templateFlag = "Y"; //$NON-NLS-1$

            PrmStoredProcParam[] psp = new PrmStoredProcParam[]
            {
                new PrmStoredProcParam(Types.INTEGER, Integer.valueOf(userOpenId)),
                new PrmStoredProcParam(Types.INTEGER, Integer.valueOf(sessionId)),
                new PrmStoredProcParam(Types.VARCHAR, templateFlag),
                new PrmStoredProcParam(Types.INTEGER, Integer.valueOf(accessLevel.toString())),
                new PrmStoredProcParam(Types.VARCHAR, superUser),
                new PrmStoredProcParam(Types.INTEGER),
                new PrmStoredProcParam(Types.VARCHAR)
            };

            engine.executeStatement("pv_open_project", psp); //$NON-NLS-1$

            // Only out slot 5 is read. A non-zero value fails the open, and the exception text is
            // that value itself. Out slot 6 is not read here.
            int noerr = ((Number)psp[5].getReturnValue()).intValue();
            if (noerr != 0) {
                throw new PhoenixException(psp[5].getReturnValue().toString());
            };
        }
        catch(PhoenixException phe)
        {
            throw phe;
        }
        catch (Exception e)
        {
            throw new PhoenixException(e.getMessage(),e);
        }
        finally
        {
            try{if (engine != null) {engine.releaseConnection();}}
            catch (PhoenixException boe){/* If the connection was broken, this will throw an exception. Ignore. */}
        }
    }

	/**Get the other users that currently have the projects with the given WBS IDs open.
	 * Return results are organized in a map of "WBS ID" -> "user IDs (not opened read-only)".
	 * WBS IDs with no opened project are not in the map.
	 * @param projectWbsIds Collection of Strings. WBS IDs of the projects to get information for.
	 * @param request The request.
	 * @return The map of "WBS ID" -> "user IDs".
	 */
	public static Map<String, Set<String>> getOpenedProjectUserInfo(Collection<String>  projectWbsIds, PRequest request) throws PhoenixException
	{
		Map<String, Set<String>> result = new HashMap<String, Set<String>>();
		try
		{
			StringBuilder sb = new StringBuilder();
			sb.append("select co_project_wbs.wbs_id,projshar.proj_id,projshar.session_id,users.user_id from projshar,sys_login,users,co_project_wbs where "); //$NON-NLS-1$
			sb.append(" (").append(SQLStatementUtil.getKeyORClause("co_project_wbs.wbs_id", projectWbsIds)).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
			// projshar.proj_id is joined to the WBS id of the project node, so map keys are WBS
			// ids. The current user's own sessions and read-only opens (CLIENTSERVER_READONLY) are
			// excluded.
			sb.append(" and projshar.session_id = sys_login.login_id and users.user_id <> ? and projshar.proj_id = co_project_wbs.wbs_id and sys_login.user_name = users.user_name"); //$NON-NLS-1$
			sb.append(" and projshar.access_level <> ?"); //$NON-NLS-1$
			PrmRowSet prs = executeSQL(request, sb.toString(),new PrmBindParam[]{
					new PrmBindParam(Types.INTEGER, request.getUserId().toInteger()),
					new PrmBindParam(Types.INTEGER, CLIENTSERVER_READONLY	)
			});

			Set<String> users;
			if (prs != null) {
				prs.beforeFirst();
				while (prs.next()) {
					String proj_id = prs.getString(1);
					users = result.get(proj_id);
					if (users == null) {
						// A LinkedHashSet keeps each user once per project, in the order first
						// seen. Projects that no other user has open never get a key. A failed
						// query gives an empty map.
						users = new LinkedHashSet<String>();
						result.put(proj_id,users);
					}
					users.add(prs.getString(4));
				}
			}
			return result;
		}
		catch(Exception prse)
		{
			throw new PhoenixException("Failed to determine opened project information", prse);
		}
	}


	public static String getOpenedProjectAccessLevel(String projectId, PRequest request) throws PhoenixException
	{
		String accessLevel = null;
		try
		{
			String userName =
					(String) SystemFacadeFactory.getSystemFacade().getPrivilegeCache().getUserIdToUserNameCache().load(request.getUserId().toInteger());
			StringBuilder sb = new StringBuilder();
			sb.append("select projshar.access_level from projshar,sys_login where "); //$NON-NLS-1$
			sb.append(" projshar.proj_id = ?"); //$NON-NLS-1$
			sb.append(" and projshar.session_id = sys_login.login_id and sys_login.user_name = ?"); //$NON-NLS-1$
			sb.append(" and projshar.access_level <> ?"); //$NON-NLS-1$
			PrmRowSet prs = executeSQL(request, sb.toString(), new PrmBindParam[]{
					new PrmBindParam(Types.INTEGER, Integer.valueOf(projectId)),
					new PrmBindParam(Types.VARCHAR, userName),
					new PrmBindParam(Types.INTEGER, CLIENTSERVER_READONLY	)
			});

			if (prs != null) {
				prs.beforeFirst();
				// If the user has the project open in several sessions, the level from the last
				// row read wins. With none, the result is null.
				while (prs.next()) {
					accessLevel = prs.getString(1);
				}
			}
			return accessLevel;
		}
		catch(Exception prse)
		{
			throw new PhoenixException("Failed to determine opened project information", prse);
		}
	}

	/**
	 * Mark a project as opened by a session in the PROJSHAR table.
	 *
	 * @param req The request
	 * @param wbsId The WBS id of the project.
	 * @param usessionId The session in which the project is opened.
	 * @param accessLevel The access level. Only shared or exclusive lock the project; any other access
	 * 					 level deletes the PROJSHAR record of this project for the session.
	 * @return Number of rows affected
	 * @throws PhoenixException if there was a problem
	 */
	static int markProjectAsOpened(PRequest req, ObjectId wbsId, ObjectId usessionId, ProjectAccessLevel accessLevel) throws PhoenixException
	{
		LDBEngine engine = null;
		PreparedStatement stmt = null;
		int count = 0;
		try
		{
			try
			{
				engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
				engine.leaseConnection(false);
				// Only SHARED and EXCLUSIVE record a lock. First every PROJSHAR row for the
				// session is removed, so on this path a session holds at most one project. Then
				// projshar_insert records the new one.
				if(accessLevel == ProjectAccessLevel.SHARED || accessLevel == ProjectAccessLevel.EXCLUSIVE)
				{
					stmt = engine.prepareStatement("delete from projshar where session_id=?"); //$NON-NLS-1$
					stmt.setInt(1, usessionId.intValue());

					stmt.executeUpdate();
					PrmStoredProcParam[] psp = new PrmStoredProcParam[]
					{
						new PrmStoredProcParam(Types.INTEGER, wbsId.toInteger()),
						new PrmStoredProcParam(Types.INTEGER, Integer.valueOf(accessLevel.rawValue())),
						new PrmStoredProcParam(Types.INTEGER, usessionId.toInteger()),
						new PrmStoredProcParam(Types.INTEGER)
					};
					engine.executeStatement("projshar_insert", psp); //$NON-NLS-1$
					count = ((Number)psp[3].getReturnValue()).intValue();
					// A negative count from projshar_insert means the lock at the requested level
					// was refused. This exception is not a SQLException, so it passes the catch
					// below unchanged.
					if (count < 0)
						throw new PhoenixException("Unable to lock project at requested access level"); //$NON-NLS-1$

				}
				else
				{
					// Any other access level releases only this project for this session and
					// returns the number of rows deleted, which is 0 when it was not open.
					stmt = engine.prepareStatement("delete from projshar where session_id = ? and proj_id = ?"); //$NON-NLS-1$
					stmt.setInt(1, usessionId.intValue());
					stmt.setInt(2, wbsId.intValue());
					count = stmt.executeUpdate();

				}
			}
			catch (SQLException ex)
			{
				String sCall = "params: projshar_insert(" + wbsId + ",0," + usessionId + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				LoggerFactory.getLogger(SpecialQueryHelper.class).info("Unable to create PROJSHAR record. " + sCall, ex); //$NON-NLS-1$ //$NON-NLS-2$
				throw new PhoenixException(ex.getMessage(), ex);

			}
		}
		finally
		{
			DBCloserUtils.close(stmt);
			try{if (engine != null) {engine.releaseConnection();}}
			catch (PhoenixException boe){/* If the connection was broken, this will ignore. */}
		}

		return count;
	}

    public static void removeFlexRow(PRequest req, ObjectId id, String tableName, String idColumnName) throws PhoenixException
    {
        // tableName and idColumnName go into the SQL text as they are, so they must be plain
        // identifiers.
        String deleteSql = "delete from " + tableName + " where " + idColumnName + " = ?"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        LDBEngine engine = null;
        PreparedStatement stmt = null;
        try
        {
            engine = getEngine(req);
            stmt = engine.prepareStatement(deleteSql);
            stmt.setInt(1, id.intValue());
            stmt.executeUpdate();
        }
        catch(Exception ex)
        {
            throw new PhoenixException("Error deleting ID " + id + " from " + tableName + "." + idColumnName + " (original message " + ex.getMessage() + ").", ex); //$NON-NLS-1$ //$NON-NLS-2$
        }
        finally
        {
            DBCloserUtils.close(stmt);
            closeEngine(engine);
        }
    }

	public static void createOrUpdateFlexField(PRequest req, ObjectId id, String tableName, String idColumnName, String columnName, Object data) throws PhoenixException
    {
	     LDBEngine engine = null;
	     PreparedStatement stmt = null;
	     try
	     {
	         engine = getEngine(req);
	         String selectSql = "select " + idColumnName + " from " + tableName + " where " + idColumnName + " = ?"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	         PrmBindParam[] params = new PrmBindParam[] {new PrmBindParam(Types.INTEGER, id.toInteger())};
	         PrmRowSet rowSet = engine.executeSelect(selectSql, params);
	
	         // This is an upsert: a missing row is inserted, an existing one is updated. Both
	         // statements place the value at parameter 1 and the id at parameter 2, which is why
	         // the insert lists columnName first.
	         boolean creating = rowSet == null || !rowSet.first();
	         if(creating)
	         {
	             String createSql = "insert into " + tableName + "(" + columnName + ", " + idColumnName + ") values(?, ?)"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	             stmt = engine.prepareStatement(createSql);
	         }
	         else
	         {
	             String updateSql = "update " + tableName + " set " + columnName + " = ? where " + idColumnName + " = ?"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	             stmt = engine.prepareStatement(updateSql);
	         }
	
	         stmt.setObject(1, data);
	         stmt.setInt(2, id.intValue());
	         stmt.executeUpdate();
	     }
	     catch(Exception ex)
	     {
	         throw new PhoenixException("Unable to get database engine: " + ex.getMessage(), ex); //$NON-NLS-1$
	     }
	     finally
	     {
	         DBCloserUtils.close(stmt);
	         closeEngine(engine);
	     }
	}

    /**
     * The connection is leased here, and callers must hand the engine to closeEngine in a finally
     * block.
     */
    private static LDBEngine getEngine(PRequest req) throws PhoenixException
    {
        LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
        engine.leaseConnection(false);
        return engine;
    }

    /**
     * Accepts null so callers can call it from finally even when engine creation failed.
     */
    private static void closeEngine(LDBEngine engine)
    {
        try
        {
            if(engine != null)
                engine.releaseConnection();
        }
        catch (PhoenixException boe)
        {
            //If the connection was broken, this will throw an exception. Ignore. 
        }
    }



	/**
	 * Mark a project as opened for Import in the PROJSHAR table.
	 *
	 * @param req The request
	 * @param projectId The id of the project.
	 * @param accessLevel The access level.
	 * @throws PhoenixException if there was a problem
	 */
	public static void markProjectAsOpenedForImport(PRequest req, ObjectId projectId, int accessLevel) throws PhoenixException
	{
		LDBEngine engine = null;
		PreparedStatement stmt = null;
		String uname = (String) SystemFacadeFactory.getSystemFacade().getPrivilegeCache().getUserIdToUserNameCache().load(req.getUserId().toInteger());
		// This changes the level for every session of the current user that has the project open,
		// not just the current session.
		String sql ="update projshar set access_level = ? where projshar.proj_id = ? and projshar.session_id IN (select sys_login.login_id from sys_login where sys_login.user_name = ?)"; //$NON-NLS-1$
		try
		{
			engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
			engine.leaseConnection(false);
			stmt = engine.prepareStatement(sql);

			stmt.setInt(1, accessLevel);
			stmt.setInt(2, projectId.intValue());
			stmt.setString(3, uname);
			stmt.executeUpdate();

		}
		catch (SQLException ex)
		{
			String sCall = sql + " params: (" + accessLevel + "," + projectId + "," + req.getUserId() + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			LoggerFactory.getLogger(SpecialQueryHelper.class).info("Error while updating projshar " + sCall, ex); //$NON-NLS-1$
			throw new PhoenixException(ex.getMessage(), ex);
		}
		finally
		{
			DBCloserUtils.close(stmt);
			try{if (engine != null) {engine.releaseConnection();}}
			catch (PhoenixException boe){/* If the connection was broken, this will ignore. */}
		}
	}

	/**
	 * Get the projects that can be shared within CommCenter and teams related to those
	 * projects.
	 *
	 * @param req The request
	 * @param commCenterqueryParam The query parameters: project ids, retrieval type, whether to include
	 * assigned resources and OBS access, and the user and user resource ids.
	 * @return A rowset with all projects and team members that were queried.
	 */
	@Deprecated
	public static PrmRowSet getProjectsAndTeamsForCommCenterNew(PRequest req,CommCenterQueryParam commCenterqueryParam)
	{
	    String projIdList = commCenterqueryParam.getProjIdList();
	    String strType = commCenterqueryParam.getStrType();
	    boolean includeRsrcAssigned = commCenterqueryParam.getIncludeRsrcAssigned();
	    boolean includeOBSAccess = commCenterqueryParam.getIncludeOBSAccess();
	    String sProjFilter = ""; //$NON-NLS-1$
	    String strRsrcFilter = ""; //$NON-NLS-1$
	    String strOwnerFilter = ""; //$NON-NLS-1$
	    String strOBSFilter = ""; //$NON-NLS-1$
	    StringBuilder licBuffer = new StringBuilder(75);
	    // Only users with one of these engine types are listed. The owner and OBS branches apply
	    // this filter, and the owner branch also relies on it for its users join.
	    licBuffer.append(" IN (select distinct user_id from usereng where db_engine_type in ('");//$NON-NLS-1$

	    licBuffer.append("WU"); //$NON-NLS-1$
	    licBuffer.append("','"); //$NON-NLS-1$
	    licBuffer.append("WEB_PM"); //$NON-NLS-1$
	    licBuffer.append("','"); //$NON-NLS-1$
	    licBuffer.append("WEB_RM"); //$NON-NLS-1$
	    licBuffer.append("','"); //$NON-NLS-1$
	    licBuffer.append("TS"); //$NON-NLS-1$
	    licBuffer.append("')) "); //$NON-NLS-1$

	    String sLicenceFilter1 = " AND rsrc.user_id "+licBuffer+" and users.user_id = rsrc.user_id "; //$NON-NLS-1$ //$NON-NLS-2$

		if (projIdList != null)
		{
			List<Integer> projIds;
			try
			{
				// A malformed id list is logged and gives null, and no query is run.
				projIds = parseIntegerIds(projIdList);
			}
			catch (NumberFormatException e)
			{
				LoggerFactory.getLogger(SpecialQueryHelper.class).error("Invalid project id list: " + projIdList, e); //$NON-NLS-1$
				return null;
			}
			sProjFilter = "AND (" + SQLStatementUtil.getKeyORClause("projwbs.proj_id", projIds) + ")";	 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		// Type "2" limits each branch to the current user. Each bind value is added right after
		// its filter text, because the parameter order must follow the order of placeholders in
		// the final SQL.
		boolean filterByUser = "2".equals(strType); //$NON-NLS-1$
		String strUserRsrcId = null;
		String strUserId = null;
		if (filterByUser)
		{
			// If the user has no resource associated, negate the
			// resource owner sql statement.
			strUserRsrcId = StrUtil.trim(commCenterqueryParam.getUserRsrcId());
			// A blank resource id becomes -9999 so the bound value is still an integer and the
			// resource filters match no row.
			if (StrUtil.isEmpty(strUserRsrcId))
			    strUserRsrcId = "-9999"; //$NON-NLS-1$
			strUserId = commCenterqueryParam.getUserId();
			strRsrcFilter = " AND taskrsrc.rsrc_id=? ";	 //$NON-NLS-1$
			strOwnerFilter = " AND project.rsrc_id=? ";	 //$NON-NLS-1$
			strOBSFilter = " AND userobs.user_id=? ";	 //$NON-NLS-1$
		}
		List<PrmBindParam> bindParams = new ArrayList<PrmBindParam>();

		StringBuilder buffer = new StringBuilder(200);
		String newLine = " "; //$NON-NLS-1$
		// Up to three SELECTs are joined by UNION, which also removes identical rows. The owner
		// branch is always last, so the optional branches each end with "union ".
		if (includeRsrcAssigned)
		{
			buffer.append("select distinct projwbs.proj_id proj_id, projwbs.wbs_id, projwbs.wbs_name projectname, project.checkout_flag, projwbs.status_code, rsrc.rsrc_name lname, rsrc.rsrc_name pname , rsrc.rsrc_id rsrc_id, rsrc.user_id user_id, rsrc.email_addr email_addr, rsrc.office_phone office_phone, '0' is_owner, rtrim('Assignment') member_type"); //$NON-NLS-1$
			buffer.append(newLine);
			buffer.append("from rsrc, projwbs, project, taskrsrc"); //$NON-NLS-1$
			buffer.append(newLine);
			buffer.append("  where");//$NON-NLS-1$
			buffer.append(newLine);
			buffer.append("rsrc.rsrc_id=taskrsrc.rsrc_id and taskrsrc.proj_id=project.proj_id"); //$NON-NLS-1$
            buffer.append(newLine);
			buffer.append("and project.proj_id=projwbs.proj_id and projwbs.proj_node_flag='Y'");  //$NON-NLS-1$
			buffer.append(newLine);
			buffer.append(strRsrcFilter);
			if (filterByUser)
				bindParams.add(new PrmBindParam(Types.INTEGER, strUserRsrcId));
			buffer.append(newLine);
			buffer.append(sProjFilter);
			buffer.append(newLine);
			buffer.append(newLine);
			buffer.append("union "); //$NON-NLS-1$
			buffer.append(newLine);
		}

		if (includeOBSAccess)
		{
			String sLicenceFilter2 = " AND users.user_id " +licBuffer; //$NON-NLS-1$
			buffer.append("select distinct projwbs.proj_id proj_id, projwbs.wbs_id, projwbs.wbs_name projectname, project.checkout_flag, projwbs.status_code, users.user_name lname,users.actual_name pname, users.user_id rsrc_id, users.user_id user_id, users.email_addr email_addr, users.office_phone office_phone, '0' is_owner, rtrim('OBS') member_type"); //$NON-NLS-1$
			buffer.append(newLine);
			buffer.append("from projwbs,users,userobs,project"); //$NON-NLS-1$
			buffer.append(newLine);
			buffer.append("  where");//$NON-NLS-1$
			buffer.append(newLine);
			buffer.append("userobs.obs_id=projwbs.obs_id"); //$NON-NLS-1$
			buffer.append(newLine);
			buffer.append("and userobs.user_id=users.user_id"); //$NON-NLS-1$
			buffer.append(newLine);
			buffer.append("and project.proj_id=projwbs.proj_id"); //$NON-NLS-1$
			buffer.append(newLine);
			buffer.append("and projwbs.proj_node_flag='Y'"); //$NON-NLS-1$
			buffer.append(newLine);
			buffer.append(strOBSFilter);
			if (filterByUser)
				bindParams.add(new PrmBindParam(Types.INTEGER, strUserId));
			buffer.append(newLine);
			buffer.append(sProjFilter);
			buffer.append(newLine);
			buffer.append(sLicenceFilter2);
			buffer.append(newLine);
			buffer.append("union "); //$NON-NLS-1$
			buffer.append(newLine);
		}

		buffer.append("select distinct projwbs.proj_id proj_id, projwbs.wbs_id, projwbs.wbs_name projectname, project.checkout_flag, projwbs.status_code, rsrc.rsrc_name lname, rsrc.rsrc_name pname, rsrc.rsrc_id rsrc_id, rsrc.user_id user_id, rsrc.email_addr email_addr, rsrc.office_phone office_phone, '1' is_owner, rtrim('Owner') member_type"); //$NON-NLS-1$
		buffer.append(newLine);
		buffer.append("from rsrc, projwbs, project, users"); //$NON-NLS-1$
		buffer.append(newLine);
		buffer.append("  where");//$NON-NLS-1$
		buffer.append(newLine);
		buffer.append("project.proj_id=projwbs.proj_id and projwbs.proj_node_flag='Y' and"); //$NON-NLS-1$
		buffer.append(newLine);
		buffer.append("rsrc.rsrc_id=project.rsrc_id"); //$NON-NLS-1$
		buffer.append(newLine);
		buffer.append(strOwnerFilter);
		if (filterByUser)
			bindParams.add(new PrmBindParam(Types.INTEGER, strUserRsrcId));
    	buffer.append(newLine);
		buffer.append(sProjFilter);
		buffer.append(newLine);
		buffer.append(sLicenceFilter1);
		buffer.append(newLine);
		// is_owner desc puts the owner row first within each project.
		buffer.append(" order by projectname,proj_id, is_owner desc"); //$NON-NLS-1$

		return executeSQL(req, buffer.toString(), bindParams.isEmpty() ? null : bindParams.toArray(new PrmBindParam[bindParams.size()]));
	}

	private static List<Integer> parseIntegerIds(String csv)
	{
		List<Integer> ids = new ArrayList<Integer>();
		// Entries are trimmed. An empty entry, as in "1,,2", throws NumberFormatException.
		for (String id : csv.split(",")) //$NON-NLS-1$
			ids.add(Integer.valueOf(id.trim()));
		return ids;
	}

	/**
	 * Execute the SQL query to get the project TypeCode(PCATTYPE) values.
	 *
	 * @param req The request
	 * @param filter The SQL filter to apply to the query.
	 * @return A PrmRowSet with the ProjectCodeType objects requested.
	 */
	public static PrmRowSet getUserMappedProjectCodeTypes(PRequest req,String filter)
	{
	   	// Check to see if the user has privilege to view and secure the codes
		boolean bHasViewSecureCodePriv = PrivilegeHdlr.userHasGlobalPriv(req, "106"); //$NON-NLS-1$
    	// Super codes are returned only when the user holds both global privileges.
    	bHasViewSecureCodePriv = bHasViewSecureCodePriv && PrivilegeHdlr.userHasGlobalPriv(req, "105"); //$NON-NLS-1$

		String sql =  "select distinct pcatval.proj_catg_type_id, pcattype.proj_catg_type from pcatval, pcatuser,pcattype where pcatval.proj_catg_type_id = pcattype.proj_catg_type_id and pcatval.proj_catg_id = pcatuser.proj_catg_id"; //$NON-NLS-1$

		// If the user does not have privilege to view and secure the codes, then do not return
		// the super codes
		if (!bHasViewSecureCodePriv)
			sql += " and pcattype.super_flag <> 'Y'";	 //$NON-NLS-1$

		if(filter != null && filter.length() > 0)
			sql += " AND " + filter;	 //$NON-NLS-1$

		sql += " ORDER BY pcattype.proj_catg_type"; //$NON-NLS-1$

		return executeSQL(req,sql,null);
    }

	/**
	 * Retrieve the project code values that are mapped to users in the pcatuser table.
	 *
	 * @param req The request
	 * @param filter The SQL filter to apply to the query.
	 * @return A PrmRowSet with the ProjectCode objects requested.
	 */
    public static PrmRowSet getUserMappedProjectCodeValues(PRequest req,String filter)
    {
    	// A null filter and an empty filter take different paths. Null uses the outer-join query
    	// below. An empty string uses the plain join with no extra condition.
    	if(filter != null)
		{
        	String sql = "select p1.proj_catg_id projectcodeid, p1.proj_catg_name projectcodename, "; //$NON-NLS-1$
        	sql += " p1.proj_catg_short_name shortname, pcatuser.user_id userid "; //$NON-NLS-1$
        	sql += " from pcatval p1,pcatuser where p1.proj_catg_id = pcatuser.proj_catg_id "; //$NON-NLS-1$
        	if(!StrUtil.isEmpty(filter))
        		sql += " and " + filter; //$NON-NLS-1$

        	return executeSQL(req,sql,null);
		}

		String sql = "select p1.proj_catg_id projectcodeid, p1.proj_catg_name projectcodename, "; //$NON-NLS-1$
		sql += " p1.proj_catg_short_name ShortName, pcatuser.user_id UserId "; //$NON-NLS-1$
		// The outer join keeps codes that have no user mapping. The EXISTS clause then keeps only
		// codes where the code itself or one of its descendants is mapped to some user.
		sql +=  " from pcatval p1,pcatuser where p1.proj_catg_id = pcatuser.proj_catg_id(+) "; //$NON-NLS-1$
		sql +=  " and exists ( "; //$NON-NLS-1$
		sql +=  " select proj_catg_id from pcatuser where proj_catg_id in ";	 //$NON-NLS-1$
		sql +=  "(select proj_catg_id from pcatval start with proj_catg_id = p1.proj_catg_id connect by prior proj_catg_id = parent_proj_catg_id) ) "; //$NON-NLS-1$
		sql +=  " order by p1.proj_catg_id"; //$NON-NLS-1$

		return executeSQL(req, sql, null);
    }

    /**
     * Populate the resource security for a given user, run update_rsrc_security stored procedure.
     *
     * @param req The request
     * @throws PhoenixException if there was a problem
     */
    public static void populateResourceListForUser(PRequest req, Integer usessionId) throws PhoenixException
    {
        LDBEngine engine = null;
        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
            PrmStoredProcParam[] psp = new PrmStoredProcParam[]
            {
				new PrmStoredProcParam(Types.INTEGER, req.getUserId().toInteger()),
                new PrmStoredProcParam(Types.INTEGER, usessionId),
                new PrmStoredProcParam(Types.INTEGER, Integer.valueOf(RS_CONTEXT_ID)),
                new PrmStoredProcParam(Types.INTEGER),
                new PrmStoredProcParam(Types.VARCHAR)
            };
            engine.executeStatement("update_rsrc_security", psp); //$NON-NLS-1$
        }
        catch (Exception e1)
        {
            throw new PhoenixException("SpecialQueryHelper(): Problem populating UACCESS table" , e1); //$NON-NLS-1$
        }
    }

    /**
     * Determines whether current user has access on the given resource.
     *      
     * @param req The request
     * @param rsrcId resourceId
     * @return an empty rowset whose fetch size holds the value returned by has_rsrc_access.
     */
    public static PrmRowSet userHasResourceAccess(PRequest req, Integer rsrcId) throws PhoenixException
    {
        LDBEngine engine = null;

        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
            PrmStoredProcParam[] psp = new PrmStoredProcParam[]
            {
				new PrmStoredProcParam(Types.INTEGER, req.getUserId().toInteger()),  
                new PrmStoredProcParam(Types.INTEGER, rsrcId),
                new PrmStoredProcParam(Types.INTEGER),
                new PrmStoredProcParam(Types.VARCHAR)
            };

            engine.executeStatement("has_rsrc_access", psp); //$NON-NLS-1$

    
            int noerr = psp[2].getInt();            
			// The access result is returned in the fetch size of an empty rowset. Callers read
			// getFetchSize, not rows.
			PrmRowSet prs = new PrmRowSet();
			prs.setFetchSize(noerr);
			return prs;
        }
        catch (Exception e1)
        {
            throw new PhoenixException("SpecialQueryHelper(): Problem populating UACCESS table" , e1); //$NON-NLS-1$
        }
    }


    /**
     * Determines whether current project wbs has any timesheet actuals.
     *
     * @param req PRequest
     * @param wbsId The master project's wbs id
     * @return true if has at least on timesheet entry
     * @throws PhoenixException
     */
    public static boolean projWbsHasTimesheetActuals(PRequest req, Integer wbsId) throws PhoenixException
	{
	    LDBEngine engine = null;
	    try
	    {
	      engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
	      PrmStoredProcParam[] psp = new PrmStoredProcParam[]
	      {
	          new PrmStoredProcParam(Types.INTEGER, wbsId),
	          new PrmStoredProcParam(Types.INTEGER),
	          new PrmStoredProcParam(Types.VARCHAR)
	      };

	      engine.executeStatement("has_timesheets", psp); //$NON-NLS-1$

		  // Slot 1 carries the number of timesheet entries found. Any count above 0 means actuals
		  // exist.
		  int iTS =psp[1].getInt();
	      return (iTS > 0);
	    }
	    catch (Exception e1)
	    {
	        throw new PhoenixException("SpecialQueryHelper(): Problem when calling HAS_TIMESHEETS stored procedure." , e1); //$NON-NLS-1$
	    }
	}


    public static boolean isFundingInUse(PRequest req, String fundingId) {
        try{
        String inUse = "select count(proj_fund_id) from projfund where fund_id =?"; //$NON-NLS-1$
        PrmBindParam[] pbp = new PrmBindParam[]
		{
			new PrmBindParam(Types.INTEGER, Integer.valueOf(fundingId))
        };
        PrmRowSet count = executeSQL(req, inUse, pbp);
        if (count != null && count.size() > 0 && count.first()) {
            // Result set should have only one row, only one value
            int numProjFunding = count.getInt(1);
            if (numProjFunding > 0) // A fund source is in use, so return true
                return true;
        }
        }catch(Exception e){
             LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine if fund source "+fundingId+" was in use",e); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return false;
    }

    public static boolean isResourceCurveInUse(PRequest req, Set<String> resourceCurveId) {
        try{
             // Check the taskrsrc table
            StringBuilder filter = new StringBuilder(32);
            filter.append("select count(taskrsrc_id) from TASKRSRC where "); //$NON-NLS-1$
            filter.append(SQLStatementUtil.getKeyORClause("curv_id", resourceCurveId)); //$NON-NLS-1$
            PrmRowSet count = executeSQL(req, filter.toString(), null);
            if(count != null && count.size() > 0 && count.first())
            {
                // Result set should have only one row, only one value
                int num = count.getInt(1);
                if (num > 0)
                    //A resource curve is used, so return true
                    return true;
            }
        }
        catch(Exception e)
        {
            LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine if resource curves "+resourceCurveId+" were in use",e);  //$NON-NLS-1$ //$NON-NLS-2$
           
        }

        // It is not used anywhere, it can be deleted
        return false;
    }

    public static boolean isCostAccountInUse(PRequest req, Set<String> costAccountIds){
        try{
	        String inUse = "select count(1) is_in_use from taskrsrc where "; //$NON-NLS-1$
	        String orClause = SQLStatementUtil.getKeyORClause("acct_id", costAccountIds); //$NON-NLS-1$
	        PrmRowSet costAccount = executeSQL(req, inUse + orClause, null);
	        // Accounts are checked against assignments first and then against project costs, using
	        // the same id clause for both.
	        if (costAccount != null && costAccount.first() && costAccount.getLong("is_in_use") > 0) //$NON-NLS-1$
	            return true;

	        //Check the projcost table
	        inUse = "select count(1) is_in_use from projcost where "; //$NON-NLS-1$
            costAccount = executeSQL(req, inUse + orClause, null);
            if (costAccount != null && costAccount.first() && costAccount.getLong("is_in_use") > 0) //$NON-NLS-1$
                return true;
        }
        catch(Exception e){
            LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine if cost accounds "+costAccountIds+" were in use",e);  //$NON-NLS-1$ //$NON-NLS-2$

        }
        return false;
    }

    public static boolean isOverheadCodeInUse(PRequest req, String overheadCodeId){
        try{
	        String inUse = "select count(1) as count from rsrchour where nonwork_type_id=?"; //$NON-NLS-1$
	        PrmBindParam[] pbp = new PrmBindParam[] { new PrmBindParam(Types.INTEGER, Integer.valueOf(overheadCodeId)) };
	        PrmRowSet overHeadCode = executeSQL(req, inUse, pbp);
	        if (overHeadCode != null && overHeadCode.first() && overHeadCode.getInt("count") > 0) //$NON-NLS-1$
	            return true;
        }
        catch(Exception e){
            LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine if overhead code "+overheadCodeId+" was in use",e);  //$NON-NLS-1$ //$NON-NLS-2$
            
        }
        return false;
    }

    public static boolean isUnitMeasureInUse(PRequest req, String unitId) {
        try{
            String inUse = "select count(1) as count from rsrc where unit_id=?"; //$NON-NLS-1$
	        PrmBindParam[] pbp = new PrmBindParam[] { new PrmBindParam(Types.INTEGER, Integer.valueOf(unitId)) };
	        PrmRowSet unitOfMeasure =  executeSQL(req, inUse, pbp);
	        if (unitOfMeasure != null && unitOfMeasure.first() && unitOfMeasure.getInt("count") > 0) //$NON-NLS-1$
	            return true;
        }catch(Exception e){
            LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine if unit of measure "+unitId+" was in use",e);  //$NON-NLS-1$ //$NON-NLS-2$
           
        }
        return false;
    }

    public static boolean areUnitsMeasureInUse(PRequest req, Set<String> unitIds) {
        try{
            String inUse = "select count(1) as count from rsrc where "; //$NON-NLS-1$
	        String orClause = SQLStatementUtil.getKeyORClause("unit_id", unitIds); //$NON-NLS-1$
	        PrmRowSet unitOfMeasure =  executeSQL(req, inUse + orClause, null);
	        if (unitOfMeasure != null && unitOfMeasure.first() && unitOfMeasure.getInt("count") > 0) //$NON-NLS-1$
	            return true;
        }catch(Exception e){
            LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine if unit of measure were in use",e);  //$NON-NLS-1$ //$NON-NLS-2$
            
        }
        return false;
    }

    /**
     * Checks if a notebook topic for WBS is assigned to at least one WBS object.
	 *
	 * @param req request object
	 * @param filter filter using notebook topic id
	 * @return true if is assigned, false - otherwise
     */
    public static boolean isNotebookTopicAssignedToWBS(PRequest req, String filter) {
		return isNotebookTopicAssigned(req, filter, WBSMEMO_TABLE_NAME);
	}

	/**
	 * Checks if a notebook topic for Activity is assigned to at least one Activity object.
	 *
	 * @param req request object
	 * @param filter filter using notebook topic id
	 * @return true if is assigned, false - otherwise
	 */
	public static boolean isNotebookTopicAssignedToActivity(PRequest req, String filter) {
        return isNotebookTopicAssigned(req, filter, TASKMEMO_TABLE_NAME);
	}

	/**
	 * Checks if a Notebook Topic is assigned to at least one object.
	 *
	 * @param req request object
	 * @param filter filter using notebook topic id
	 * @param tableName table name to run the search
	 * @return true if is assigned, false - otherwise
	 */
	private static boolean isNotebookTopicAssigned(PRequest req, String filter, String tableName) {
		try {
			// filter is inserted as raw SQL after WHERE and must be a complete condition. The
			// count column is read back upper-case.
			String inUse = "select COUNT(1) as assigned_count from " + tableName + " where " + filter; //$NON-NLS-1$
			PrmRowSet notebook = executeSQL(req, inUse, null);

			if (notebook != null && notebook.size() > 0) {
				notebook.absolute(1); // We are interested to read only top 1 result, so absolute is used
				return notebook.getInt("ASSIGNED_COUNT")>0; //$NON-NLS-1$
			}
		} catch (Exception e) {

			LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine if notebook topic " + filter + "was assigned", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return false;
	}

	public static boolean isThresholdInUse(PRequest request, Set<String> ids) {
        String filter = SQLStatementUtil.getKeyORClause(RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF.getPhysicalFieldName(RiskMatrixScoreTypeDef.FLD_ScoreTypeId), ids);
        return isInUse(new StringBuilder("select scoretype_id from mtxscrtyp where ").append(filter), request); //$NON-NLS-1$
    }

    public static boolean projectHasRisks(PRequest request, Set<String> ids) {
        String filter = SQLStatementUtil.getKeyORClause(RiskDef.RISK_DEF.getPhysicalFieldName(RiskDef.FLD_ProjectId), ids);
        return isInUse(new StringBuilder("select risk_id from risk where ").append(filter), request); //$NON-NLS-1$
    }

    private static boolean isInUse(StringBuilder queryStart, PRequest request) {
        try
        {
            PrmRowSet prs = executeSQL(request, queryStart.toString(), null);
            // Any returned row means in use. A failed query is reported as not in use.
            if (prs != null && prs.size() > 0)
                return true;
        }
        catch(Exception e)
        {
            LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine if object is in use " + queryStart, e); //$NON-NLS-1$ //$NON-NLS-2$
        }

        return false;
    }

    /**
     * Log out the given session by calling CO_AUDIT_SESSION.LOGOUT.
     * @param request The session request
     * @param sessionId Id of session to log out
     */
    public static void deleteSysLoginId(PRequest request, int sessionId){
        // The array is passed to executeSQL as bind parameters, so the session id binds the single
        // placeholder in the call.
        PrmStoredProcParam[] params = new PrmStoredProcParam[]
        {
            new PrmStoredProcParam(Types.INTEGER, Integer.valueOf(sessionId), true)
        };
        executeSQL(request, "call CO_AUDIT_SESSION.LOGOUT(?)", params); //$NON-NLS-1$
    }

    /**
     * Check if a global, project, or resource calendar is in use.
     * @param request The session request.
     * @param calendarId Id of the calendar to check.
     * @param calendarType Type of calendar to check.
     * @return True if the calendar is in use.
     */
    public static boolean isCalendarInUse(PRequest request, String calendarId, CalendarType calendarType){
        StringBuilder sb = new StringBuilder();
        List<PrmBindParam> bindParams = new ArrayList<PrmBindParam>();
        int bindParamCount = 1;

        String project = "(select proj_setting_value from pe_project_wbs_setting where proj_setting_name = 'ProjectCalendarId' and proj_setting_value = ?)"; //$NON-NLS-1$
        String rsrc = "(select clndr_id from rsrc where clndr_id = ?)"; //$NON-NLS-1$
        String task = "(select clndr_id from task where clndr_id = ?)";//$NON-NLS-1$

        sb.append("select count (*) from ("); //$NON-NLS-1$
        switch (calendarType){
            // Each subquery has exactly one placeholder, so bindParamCount must equal the number
            // of subqueries: 3 for GLOBAL, 2 for PROJECT, 1 for RESOURCE. Every placeholder binds
            // the same calendarId.
            case GLOBAL: sb.append(project).append(" UNION ").append(rsrc).append(" UNION ").append(task).append(')'); bindParamCount = 3; break; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            case PROJECT: sb.append(project).append(" UNION ").append(task).append(')'); bindParamCount = 2; break; //$NON-NLS-1$ //$NON-NLS-2$
            case RESOURCE: sb.append(rsrc).append(')'); bindParamCount = 1; break;
            default: break;
        }
        for (int i=0; i < bindParamCount; i++) {
        	bindParams.add(new PrmBindParam(Types.INTEGER, calendarId));
        }
        try {
	        PrmRowSet prs = executeSQL(request, sb.toString(), bindParams.toArray(new PrmBindParam[bindParams.size()]));
	        if (prs == null)
	        	return false;

	        prs.first();
	        // UNION removes duplicates, and every subquery can only return calendarId. The count
	        // is therefore 0 or 1.
	        int calending = prs.getInt(1);
	        if (calending > 0)
	        	return true;
        } catch (PrmRowSetException prse) {
        	LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine if calendar "+calendarId+ "was in use",prse);  //$NON-NLS-1$ //$NON-NLS-2$
        }

        return false;
    }

    /**
     * Delete all summary data associated with the projects indicated.
     *
     * @param request The session request.
     * @param projIds The collection of project object IDs for which to delete all summary data.
     */
    public static void deleteSummaryDataForProjId(PRequest request, Collection<Integer> projIds){

        // An empty list would produce "IN ()", so nothing runs. The four deletes below are
        // separate calls, so a failure in one is logged and the rest still run.
        if (projIds == null || projIds.isEmpty())
            return;

        StringBuilder sb = new StringBuilder();
        for (Iterator<Integer> iter = projIds.iterator(); iter.hasNext();)
        {
            Integer id = iter.next();
            if (sb.length() > 0)
                sb.append(',');
            sb.append(id);
        }
        String inClause = sb.toString();
        executeSQL(request, "delete from SUMTASK where PROJ_ID IN ("+inClause+")", null); //$NON-NLS-1$ //$NON-NLS-2$
        executeSQL(request, "delete from SUMTASKSPREAD where PROJ_ID IN ("+inClause+")", null); //$NON-NLS-1$ //$NON-NLS-2$
        executeSQL(request, "delete from SUMTRSRC where PROJ_ID IN ("+inClause+")", null); //$NON-NLS-1$ //$NON-NLS-2$
        executeSQL(request, "delete from SUMPROJCOST where PROJ_ID IN ("+inClause+")", null); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Determine if an EPS hierarchy has any child projects.  A child project is a node that is not
     * a WBS or an EPS.
     *
     * @param req The request
     * @param wbsId The WBS id of the EPS hierarchy to check.
     * @return True if the hierarchy has any children.
     * @throws PhoenixException If anything goes wrong.
     */
    public static boolean epsHasProjectChildren(PRequest req, String wbsId) throws PhoenixException
    {
        StringBuilder filter = new StringBuilder(32);
        // Oracle applies these WHERE conditions after the hierarchy walk, so EPS and WBS nodes are
        // still traversed, only not returned. ROWNUM then keeps at most one row, which is all the
        // existence check needs.
        filter.append(" select wbs_id from co_project_wbs where rownum <= 1 and co_project_wbs.node_type != 'EPS' and co_project_wbs.node_type != 'WBS'"); //$NON-NLS-1$
        filter.append(" connect by parent_wbs_id = prior wbs_id start with wbs_id = ? "); //$NON-NLS-1$
        PrmBindParam[] pbp = new PrmBindParam[]
		{
			new PrmBindParam(Types.INTEGER, Integer.valueOf(wbsId))
		};
        PrmRowSet rowSet = executeSQL(req, filter.toString(), pbp);
        if (rowSet != null)
            try
            {
                return rowSet.size() > 0;
            }
            catch(PrmRowSetException e)
            {
                throw new PhoenixException(e.getMessage(),e);
            }
            finally
            {
                rowSet.close();
            }
        return false;
    }

    /**
     * Gets a list of all EPS id's at a point in an EPS hierarchy.
     *
     * @param req The request
     * @param wbsId The starting EPS id.
     * @return The set of all EPS id's in the hierarchy from wbsId.
     * @throws PhoenixException If anything goes wrong.
     */
    public static Set<String> getAllEPSChildren(PRequest req, String wbsId) throws PhoenixException
    {
        PrmRowSet rowSet = getChildrenOfEps(req, wbsId, ProjwbsType.EPS);
        if (rowSet != null)
            try
            {
                Set<String> wbsIdList = new HashSet<String>(rowSet.size());
                while(rowSet.next()){
                    wbsIdList.add(rowSet.getString(1));
                }
                return wbsIdList;
            }
            catch(PrmRowSetException e)
            {
                throw new PhoenixException(e.getMessage(),e);
            }
            finally
            {
                rowSet.close();
            }
        return null;
    }

    /**
     * Gets a list of all project id's at a point in an EPS hierarchy.
     *
     * @param req The request
     * @param wbsId The EPS id.
     * @return The set of all projects id's in the hierarchy from wbsId.
     * @throws PhoenixException If anything goes wrong.
     */
    public static Set<String> getAllChildrenOfEPS(PRequest req, String wbsId) throws PhoenixException
    {
        PrmRowSet rowSet = getChildrenOfEps(req, wbsId, ProjwbsType.PROJECT);
        if (rowSet != null)
            try
            {
                Set<String> wbsIdList = new HashSet<String>(rowSet.size());
                while(rowSet.next()){
                    wbsIdList.add(rowSet.getString(1));
                }
                return wbsIdList;
            }
            catch(PrmRowSetException e)
            {
                throw new PhoenixException(e.getMessage(),e);
            }
            finally
            {
                rowSet.close();
            }
        return null;
    }

    /**
     * Gets all the role id's from a hierarchy of roles.
     *
     * @param request The request.
     * @param roleId The id of the role at the base of the hierarchy.
     *
     * @return The Set of the actual role id values.
     * @throws PhoenixException
     */
    public static Set<String> getAllChildrenOfRole(PRequest request, String roleId) throws PhoenixException
    {
        StringBuilder filter = new StringBuilder(32);
        PrmBindParam bp = new PrmBindParam(java.sql.Types.INTEGER, roleId);

        // The starting role is included in the result. A failed query gives an empty set.
        filter.append("select role_id from roles start with role_id = ?"); //$NON-NLS-1$
        filter.append(" connect by parent_role_id = prior role_id"); //$NON-NLS-1$

        Set<String> ids = new HashSet<String>();
        PrmRowSet rs = executeSQL(request, filter.toString(), new PrmBindParam[]{bp});
        if (rs != null)
        {
            try
            {
                while(rs.next())
                {
                    ids.add(rs.getString(1));
                }
            }
            catch(PrmRowSetException prse)
            {
                throw new PhoenixException(prse.getMessage(),prse);
            }
        }

        return ids;
    }

	/**
	 * Gets a list of all id's of a certain type at or below a point in an EPS hierarchy.
	 * @param req The request
	 * @param wbsId The top of the EPS hierarchy.
	 * @param toLoad The type of objects to load. Must be ProjwbsType EPS or PROJECT.
	 * @return The list of all objects of the given type in the EPS hierarchy.
	 */
    private static PrmRowSet getChildrenOfEps(PRequest req, String wbsId, ProjwbsType toLoad)
    {
        StringBuilder filter = new StringBuilder(32);
        // Template projects are excluded. WBS nodes are still walked, but they are never returned.
        // The start node is included if it passes the filter. A failed query leaves the caller
        // with a null rowset.
        filter.append(" select wbs_id, node_type from co_project_wbs where node_type != 'WBS' and wbs_status <> 'WS_Template'"); //$NON-NLS-1$
        if(toLoad == ProjwbsType.EPS)
            filter.append(" AND node_type ='EPS'"); //$NON-NLS-1$
        else if(toLoad == ProjwbsType.PROJECT)
            filter.append(" AND node_type !='EPS'"); //$NON-NLS-1$
        filter.append(" connect by parent_wbs_id = prior wbs_id start with wbs_id = ? "); //$NON-NLS-1$
        PrmBindParam[] pbp = new PrmBindParam[]
		{
			new PrmBindParam(Types.INTEGER, Integer.valueOf(wbsId))
		};
        PrmRowSet rowSet = executeSQL(req, filter.toString(), pbp);
        return rowSet;
    }

    /**
     * Gets a list of all obs id's in an obs hierarchy, given a starting id.
     *
     * @param req The request.
     * @param parentObsId The starting point of the obs hierarchy.
     * @return The Set of all obs id's in the hierarchy from parentObsId.
     * @throws PhoenixException If anything goes wrong.
     */
    public static Set<Integer> getAllChildrenOfOBS(PRequest req, Integer parentObsId) throws PhoenixException
    {
        String filter = " select obs_id from obs start with obs_id = ? connect by parent_obs_id = prior obs_id"; //$NON-NLS-1$
        PrmBindParam[] bp = new PrmBindParam[] { new PrmBindParam(Types.INTEGER, parentObsId) };
        PrmRowSet prs = executeSQL(req, filter, bp);
        Set<Integer> ids = new HashSet<Integer>();
        if (prs != null)
        {
            try
            {
                while(prs.next())
                {
                    ids.add(prs.getInt(1));
                }
            }
            catch(PrmRowSetException prse)
            {
                throw new PhoenixException(prse.getMessage(),prse);
            }
            finally
            {
                prs.close();
            }
        }
        return ids;
    }


    /**
     * Gets a list of all wbs ids from a certain wbs.
     *
     * @param req The request.
     * @param wbsId The starting point of the wbs hierarchy.
     * @return The List of all wbs ids in the hierarchy from wbsId.
     * @throws PhoenixException If anything goes wrong.
     */

    public static List<String> getAllWBS(PRequest req, String wbsId) throws PhoenixException
    {
        StringBuilder filter = new StringBuilder(32);
        // Rows come back in hierarchical order with the start node first, and the list keeps that
        // order. A failed query gives null.
        filter.append(" select wbs_id from co_project_wbs start with wbs_id = ?"); //$NON-NLS-1$
        filter.append(" connect by prior wbs_id = parent_wbs_id"); //$NON-NLS-1$
        PrmBindParam[] pbp = new PrmBindParam[]
		{
			new PrmBindParam(Types.INTEGER, Integer.valueOf(wbsId))
		};
        PrmRowSet rowSet = executeSQL(req, filter.toString(), pbp);
        if (rowSet != null)
            try
            {
                List<String> wbsIdList = new ArrayList<String>();
                while(rowSet.next()){
                    wbsIdList.add(rowSet.getString(1));
                }
                return wbsIdList;
            }
            catch(PrmRowSetException e)
            {
                throw new PhoenixException(e.getMessage(),e);
            }
            finally
            {
                rowSet.close();
            }
        return null;
    }

	/**
     * Copy a baseline by calling PROJECT_COPY_BASELINE.
     * @param req The session request
     * @param sessionId The session id
     * @param srcProjId The source project id
     * @param baseProjId The baseline project id
     * @param ptargetProjId The target project id
     * @return the id of the new project
     * @throws PhoenixException
     */
    public static int copyBaseline(PRequest req, ObjectId sessionId, ObjectId srcProjId, ObjectId baseProjId,
            ObjectId ptargetProjId) throws PhoenixException
    {

       LDBEngine engine = null;
       // Passed as-is to PROJECT_COPY_BASELINE, one character per option.
       String DEFAULT_PASTE_FLAGS = "11111111111111111100110011"; //$NON-NLS-1$

        try{

         engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
            engine.leaseConnection(false);

            PrmStoredProcParam[] psp = new PrmStoredProcParam[]
                {
                       new PrmStoredProcParam(Types.NUMERIC,srcProjId.toInteger()),
                       new PrmStoredProcParam(Types.NUMERIC,baseProjId.toInteger()),
                       new PrmStoredProcParam(Types.NUMERIC,ptargetProjId.toInteger()),
                       new PrmStoredProcParam(Types.VARCHAR,DEFAULT_PASTE_FLAGS),
                       new PrmStoredProcParam(Types.NUMERIC),
                       new PrmStoredProcParam(Types.VARCHAR),
                       new PrmStoredProcParam(Types.NUMERIC,null),
                       new PrmStoredProcParam(Types.NUMERIC,sessionId.toInteger())
                };
            engine.executeStatement("PROJECT_COPY_BASELINE", psp); //$NON-NLS-1$

            // A negative id from PROJECT_COPY_BASELINE is an error, and its message comes from
            // slot 5. The event is raised only after a successful copy.
            int newProjectId = ((Number)psp[4].getReturnValue()).intValue();
            if (newProjectId < 0)
                throw new PhoenixException(psp[5].getReturnValue().toString());


            ObjectId[] ids = new ObjectId[]
            {
                new ObjectId(newProjectId),
                srcProjId,
                baseProjId
            };
            SystemFacade systemFacade = SystemFacadeFactory.getSystemFacade();
            StoredProcedureEventHelper eventHelper = new StoredProcedureEventHelper(systemFacade);
            eventHelper.handleEvent(ProcessType.SP_COPYBASELINEPROJECT, ids);

            // This re-reads the same out slot, so the return value equals newProjectId.
            return ((Number)psp[4].getReturnValue()).intValue();


    }catch(Exception e){
            throw new PhoenixException(e.getMessage(),e);
        }
        finally
        {
            if (engine != null)
                engine.releaseConnection();
        }
    }

    /**
     * Merge and delete the given OBS by calling OBS_MERGE_DELETE.
     *
     * @param req The session request
     * @param obsId OBS Id on which to execute merge
     * @throws PhoenixException in case of error
     */
    public static void mergeObs(PRequest req, Integer obsId) throws PhoenixException {
        LDBEngine engine = null;
        try
        {

         engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
            engine.leaseConnection(false);

            PrmStoredProcParam[] psp = new PrmStoredProcParam[]
                {
                       new PrmStoredProcParam(Types.NUMERIC,obsId),
                       new PrmStoredProcParam(Types.NUMERIC),
                       new PrmStoredProcParam(Types.VARCHAR)
                };
            engine.executeStatement("OBS_MERGE_DELETE", psp); //$NON-NLS-1$

            // This procedure uses the opposite convention from the others here: 0 in slot 1 means
            // failure, and slot 2 holds the message.
            if (((Number)psp[1].getReturnValue()).intValue() == 0)
                throw new PhoenixException(psp[2].getReturnValue().toString());
        }catch(Exception e){
            throw new PhoenixException(e.getMessage(),e);
        }
        finally
        {
            if (engine != null)
                engine.releaseConnection();
        }
    }

   /**
    * Find resource code value based on from column rsrc_catg_short_name and search for resource codes and resource code types.
    * @param req The session request
    * @param searchText String to search in the resource codes/values.
    * @return A java.util.Map mapping the class objects:
    * <ul>
    * <li>ResourceCode
    * <li>ResourceCodeType
    * </ul>
    * to the <code>List</code>s of IDs of resource codes that match <code>searchText</code>.
    * @throws PhoenixException
    *          when problem in executing the query.
    */
	public static Map<Class<? extends BusinessObject>, List<Integer>> findResourceCodeValue(PRequest req, String searchText) throws PhoenixException
	{
		List<Integer> searchList = null;
		StringBuilder filter = new StringBuilder();
		searchText = SQLStatementUtil.escapeStringForLike(searchText.toUpperCase());
		filter.append("select rsrc_catg_id from rcatval where UPPER(rsrc_catg_short_name) like '%").append(searchText).append("%'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		PrmRowSet pRowSet = executeSQL(req, filter.toString(), null);
		searchList = getIntegerDataAsListFromPrmRowSet(pRowSet, 1);
		filter = new StringBuilder(32);
		// Starting at each match and following parent links upward, this returns the parent id of
		// every node on the path. The ResourceCode list therefore holds the ancestors of the
		// matches, not the matches themselves. For example, a match C under B under A yields B,
		// then A, then A's parent.
		filter.append("select parent_rsrc_catg_id from rcatval start with "); //$NON-NLS-1$
		filter.append(SQLStatementUtil.getKeyORClause("rsrc_catg_id", searchList));
		filter.append("connect by prior parent_rsrc_catg_id = rsrc_catg_id");
		PrmRowSet rowSet = executeSQL(req, filter.toString(), null);
		List<Integer> ids = getIntegerDataAsListFromPrmRowSet(rowSet, 1);
		filter = new StringBuilder(32);
		filter.append("select distinct rsrc_catg_type_id from rcatval where UPPER(rsrc_catg_short_name) like '%").append(searchText).append("%'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		rowSet = executeSQL(req, filter.toString(), null);
		List<Integer> typeIds = getIntegerDataAsListFromPrmRowSet(rowSet, 1);

		Map<Class<? extends BusinessObject>, List<Integer>> findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>(2);
		// The List helper never returns null, so this branch is always taken and both keys are
		// always present, possibly with empty lists.
		if(typeIds != null)
		{
			findResults.put(ResourceCodeType.class, typeIds);
			findResults.put(ResourceCode.class, ids);
		}
		return findResults;

	}

   /**
    * Find project code value based on from column proj_catg_short_name and search for project codes and project code types.
    * @param req The session request
    * @param searchText String to search in the project codes/values.
    * @return A java.util.Map mapping the class objects:
    * <ul>
    * <li>ProjectCode
    * <li>ProjectCodeType
    * </ul>
    * to the <code>List</code>s of IDs of project codes that match <code>searchText</code>.
    * @throws PhoenixException
    *          when problem in executing the query.
    */
	public static Map<Class<? extends BusinessObject>, List<Integer>> findProjectCodeValue(PRequest req, String searchText) throws PhoenixException
	{
		List<Integer> searchList = null;
		StringBuilder filter = new StringBuilder();
		searchText = SQLStatementUtil.escapeStringForLike(searchText.toUpperCase());
		filter.append("select proj_catg_id from pcatval where UPPER(proj_catg_short_name) like '%").append(searchText).append("%'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		PrmRowSet pRowSet = executeSQL(req, filter.toString(), null);
		searchList = getIntegerDataAsListFromPrmRowSet(pRowSet, 1);
		filter = new StringBuilder(32);
		// The same upward walk as for resource codes: the ProjectCode list holds the ancestor ids
		// of the matching codes.
		filter.append("select parent_proj_catg_id from pcatval start with "); //$NON-NLS-1$
		filter.append(SQLStatementUtil.getKeyORClause("proj_catg_id", searchList));
		filter.append("connect by prior parent_proj_catg_id = proj_catg_id");
		PrmRowSet rowSet = executeSQL(req, filter.toString(), null);
		List<Integer> ids = getIntegerDataAsListFromPrmRowSet(rowSet, 1);
		filter = new StringBuilder(32);
		filter.append("select distinct proj_catg_type_id from pcatval where UPPER(proj_catg_short_name) like '%").append(searchText).append("%'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		rowSet = executeSQL(req, filter.toString(), null);
		List<Integer> typeIds = getIntegerDataAsListFromPrmRowSet(rowSet, 1);

		Map<Class<? extends BusinessObject>, List<Integer>> findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>(2);
		// typeIds is never null, because a failed query gives an empty list. Both entries are
		// therefore always put.
		if(typeIds != null)
		{
			findResults.put(ProjectCodeType.class, typeIds);
			findResults.put(ProjectCode.class, ids);
		}
		return findResults;

	}

	/**
	 * Locate a resource or role in the database on a given field name and search
	 * for resource or roles that match the search text.
	 *
	 * @param req The session request
	 * @param boDef the definition of the object to find values for.
	 * @param fieldName Name of the field to search values for
	 * @param searchText Value to search for
	 * @return a map from the class:
	 * <ul>
	 * <li>Resource
	 * <li>Roles
	 * </ul>
	 * to the <code>List</code>s of IDs of resources or roles that match <code>searchText</code>.
	 * @throws PhoenixException when the search text cannot be evaluated.
	 */
	public static Map<Class<? extends BusinessObject>, List<Integer>> findResourceOrRoleValue(PRequest req, BusinessObjectDef boDef, String fieldName, String searchText) throws PhoenixException
	{
		String tableName = boDef.getTableName();

		String searchColumnName = stripOutAlias(boDef.getPhysicalFieldName(fieldName));
		String idColumnName = stripOutAlias(boDef.getKeyPhysicalFieldName());
		String parentIdColumnName = stripOutAlias(boDef.getPhysicalFieldName(boDef.getParentKeyFieldName()));

		List<Integer> searchList = null;
		StringBuilder filter = new StringBuilder();
		searchText = SQLStatementUtil.escapeStringForLike(searchText.toUpperCase());
		// The search and id columns are table-qualified in the definition, so the alias is
		// stripped before they are used against the bare table name. ROWNUM caps the direct
		// matches at MAX_SEARCH_RESULT. The ancestor walk below can add more rows.
		filter.append("SELECT DISTINCT ").append(idColumnName).append(" FROM ").append(tableName); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		filter.append(" WHERE UPPER(").append(searchColumnName).append(") LIKE '%");//$NON-NLS-1$ //$NON-NLS-2$
		filter.append(searchText).append("%' AND ROWNUM <= ").append(String.valueOf(MAX_SEARCH_RESULT)); //$NON-NLS-1$

		PrmRowSet pRowSet = executeSQL(req, filter.toString(), null);
		searchList = getIntegerDataAsListFromPrmRowSet(pRowSet, 1);

		filter = new StringBuilder(32);
		filter.append("select ").append(idColumnName).append(" from ");//$NON-NLS-1$ //$NON-NLS-2$
		filter.append(tableName).append(" start with ");//$NON-NLS-1$
		// Unlike the code-value searches, this selects the id column while walking upward. The
		// list therefore holds the matches themselves plus all their ancestors.
		filter.append(SQLStatementUtil.getKeyORClause(idColumnName, searchList));
		filter.append("connect by prior ").append(parentIdColumnName).append(" = ").append(idColumnName);//$NON-NLS-1$//$NON-NLS-2$
		PrmRowSet rowSet = executeSQL(req, filter.toString(), null);
		List<Integer> ids = getIntegerDataAsListFromPrmRowSet(rowSet, 1);

		Map<Class<? extends BusinessObject>, List<Integer>> findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>(1);
		if(ids != null)
		{
			findResults.put(boDef.getBOName().equals(ResourceDef.RESOURCE_BO_NAME)?Resource.class:Roles.class, ids);
		}
		return findResults;

	}

	/**
	 * Determine which if any OBS objects in a given collection are used anywhere.
	 *
	 * @param req The session request
	 * @param searchList The collection of OBS IDs to check.
	 * @return A boolean array of which OBS are current in use.
	 * return[0] is true if at least one OBS is assigned to at least one user.
	 * return[1] is true if at least one OBS is assigned to at least one projwbs.
	 * return[2] is true if the OBS hierarchies contain OBS not given in <code>searchList</code>.
	 * @throws PhoenixException if there is a problem with the query
	 */
	public static boolean[] areObsInUse(PRequest req, Collection<Integer> searchList) throws PhoenixException
	{
		try{
			StringBuilder filter = new StringBuilder(32);
			// Walks down from every given OBS, so resultList holds the inputs plus all their
			// descendants. The two counts below test the whole subtree.
			filter.append("select obs_id from obs start with ");
			filter.append(SQLStatementUtil.getKeyORClause("obs_id", searchList));
			filter.append("connect by parent_obs_id = prior obs_id");
			PrmRowSet rowSet = executeSQL(req, filter.toString(), null);
			List<Integer> resultList = getIntegerDataAsListFromPrmRowSet(rowSet, 1);

			filter.setLength(0);
			filter.append("SELECT COUNT(*) row_count FROM co_project_wbs WHERE ");
			filter.append(SQLStatementUtil.getKeyORClause("co_project_wbs.obs_id", resultList));
			rowSet = executeSQL(req, filter.toString(), null);
			boolean hasProjwbsAssignment = (rowSet != null && rowSet.next() && rowSet.getInt(1) > 0);

			filter.setLength(0);
			filter.append("SELECT COUNT(*) row_count FROM userobs WHERE ");
			filter.append(SQLStatementUtil.getKeyORClause("userobs.obs_id", resultList));
			rowSet = executeSQL(req, filter.toString(), null);
			boolean hasUserAssignment = (rowSet != null && rowSet.next() && rowSet.getInt(1) > 0);
			// The order of the returned array does not match the order of computation: index 0 is
			// the user assignment and index 1 is the projwbs assignment. Index 2 compares
			// hierarchy size with input size. For example, input {10}, where 10 has children 11
			// and 12, gives 3 > 1, so true.
			return new boolean[]{hasUserAssignment, hasProjwbsAssignment, resultList.size() > searchList.size()};
		}
		catch(PrmRowSetException prse)
		{
			throw new PhoenixException(prse.getMessage(), prse);
		}
	}

	/**
	 * Locate an OBS in the database based on the obs name.
	 *
	 * @param req The session request
	 * @param searchText Value to search for
	 * @return a List containing the ids of OBSObjects that match <code>searchText</code>.
	 * @throws PhoenixException when the search text cannot be evaluated.
	 */
	public static List<Integer> findObs(PRequest req, String searchText) throws PhoenixException
	{
		List<Integer> searchList = null;
		StringBuilder filter = new StringBuilder();
		searchText = SQLStatementUtil.escapeStringForLike(searchText.toUpperCase());
		filter.append("SELECT DISTINCT obs_id");
		filter.append(" FROM obs");
		filter.append(" WHERE UPPER(obs_name) LIKE '%").append(searchText).append("%'");
		// Oracle assigns ROWNUM before ORDER BY. The MAX_SEARCH_RESULT cap chooses which matches
		// are kept, and only those are then sorted.
		filter.append(" AND ROWNUM <= ").append(String.valueOf(MAX_SEARCH_RESULT)).append(" ORDER BY parent_obs_id, seq_num");

		PrmRowSet pRowSet = executeSQL(req, filter.toString(), null);
		searchList = getIntegerDataAsListFromPrmRowSet(pRowSet, 1);

		filter = new StringBuilder(32);
		// The inner query climbs from each match to the root and collects every parent id on the
		// way. The outer query returns all OBS under those parents. The result is each match, its
		// siblings, and the siblings of each ancestor, which is enough to expand the tree down to
		// the matches.
		filter.append("select obs_id from obs where parent_obs_id in (select parent_obs_id from obs start with ");
		filter.append(SQLStatementUtil.getKeyORClause("obs_id", searchList));
		filter.append("connect by prior parent_obs_id = obs_id)");
		PrmRowSet rowSet = executeSQL(req, filter.toString(), null);
		return getIntegerDataAsListFromPrmRowSet(rowSet, 1);
	}

	/**
	 * Given a physical field name like table.column, it returns a field name stripped out of alias
	 * like column.
	 *
	 * @param columnName The column name from which the table alias will be stripped out
	 * @return the column name with stripped table alias
	 */
	private static String stripOutAlias(String columnName)
	{
		// Only the text after the first dot is kept, so "task.task_id" becomes "task_id". A name
		// without a dot is returned unchanged.
		if(columnName.indexOf('.') >= 0)
			return columnName.substring(columnName.indexOf('.') + 1);
		else
			return columnName;
	}

	/**
	 * Get the ints of a certain column contained in a PrmRowSet from DB as a List.
	 *
	 * @param rowSet the rowset with the data
	 * @param column the column index to retrieve values
	 * @return a list of int ids from that column
	 * @throws PhoenixException when errors occur on result set reading
	 */
	private static List<Integer> getIntegerDataAsListFromPrmRowSet(PrmRowSet rowSet, int column) throws PhoenixException
	{
		if(rowSet != null)
		{
			try
			{
				List<Integer> list = new ArrayList<Integer>();
				while(rowSet.next())
					list.add(rowSet.getInt(column));
				return list;
			}
			catch(PrmRowSetException e)
			{
				throw new PhoenixException(e.getMessage(),e);
			}
			finally
			{
				// The rowset is always closed here, even on success, so no other helper can read
				// it afterwards. A null rowset, such as a failed query from executeSQL, gives an
				// immutable empty list, and callers must not add to it.
				DBCloserUtils.close(rowSet);
			}
		}
		else
			return Collections.emptyList();
	}

	/**
	 * Get the ints of a certain column contained in a PrmRowSet from DB as a Set.
	 *
	 * @param rowSet the rowset with the data
	 * @param column the column index to retrieve values
	 * @return a set of int ids from that column
	 * @throws PhoenixException when errors occur on result set reading
	 */
	private static Set<Integer> getIntegerDataAsSetFromPrmRowSet(PrmRowSet rowSet, int column) throws PhoenixException
	{
		Set<Integer> list = null;
		if(rowSet != null)
		{
			try
			{
				list = new HashSet<Integer>(rowSet.size());
				while(rowSet.next())
					list.add(rowSet.getInt(column));
				// This rewind is what lets callers take more than one column from a single rowset.
				// Unlike the List variant, this helper never closes the rowset, so the caller owns
				// it. A null rowset yields null, not an empty set.
				rowSet.beforeFirst();
			}
			catch(PrmRowSetException e)
			{
				throw new PhoenixException(e.getMessage(),e);
			}
		}
		return list;
	}

    /**
     * Returns the number of WBS levels still available below the given wbs, given the max wbs tree level
     * and the number of EPS levels above it.
     */
    private static int getMaxWbsChild(String wbs,PRequest req) throws PhoenixException {

        // Consider the levels of the destination WBS when allowing an import.
        int currentWbsDepth = findParents(0,wbs,req);

        // 50 is used when the preference does not load exactly one row. The result is the
        // remaining depth. For example, a limit of 50 under 3 EPS levels leaves 47.
        int maxWBSTreeLevel = 50;
        String fields = GlobalPreferencesDef.FLD_MaxWBSTreeLevels;
        PTransaction pTran = PTransactionFactory.createPTransaction(req,false);
        GlobalPreferences[] gp = (GlobalPreferences[])ServerDAOFactory.getInstance().getDAO(GlobalPreferences.class).load(pTran,fields,"");//$NON-NLS-1$
        if (gp != null && gp.length == 1) {
            maxWBSTreeLevel = gp[0].getMaxWBSTreeLevels();
        }
        return maxWBSTreeLevel - currentWbsDepth;
    }

    /**
	 *
	 * This method handles importing a project.
	 *
	 */
	static String importWBSToProject(String wbsToImport,String destWbs,PRequest req)
	{
		int maxWbsChild = 50;
	    try {
	        maxWbsChild = getMaxWbsChild(destWbs,req);
	    } catch (PhoenixException e) {
	    	LoggerFactory.getLogger(SpecialQueryHelper.class).error("Error Calculating the maxWBSTree Level", e); //$NON-NLS-1$
	        return "error:nospace";
	    }
		// The remaining depth is computed from the destination WBS. If that fails, "error:nospace"
		// is returned without attempting the copy.
		return importWBSToProject(wbsToImport,destWbs,maxWbsChild,req,false,true);
	}

	public static String copyWbsToWbs(String wbsToCopy, String destinationWbs,PRequest req, boolean resetDates){
	    try{
    	    int maxWbsChild = getMaxWbsChild(wbsToCopy, req);
    	    return importWBSToProject(wbsToCopy, destinationWbs, maxWbsChild, req, true, resetDates);
	    }catch(PhoenixException e){
	        LoggerFactory.getLogger(SpecialQueryHelper.class).error("Error Calculating the maxWBSTree Level",e);  //$NON-NLS-1$
	        return "error:nospace";//$NON-NLS-1$
	    }
	}

	public static String importWBSToProject(String wbsToImport,String destWbs,int maxWbsChild,PSessionCommands psession)
	{
   	try {
   	    return importWBSToProject(wbsToImport,destWbs,maxWbsChild,psession.getRequest(),false,true);
   	} catch (PhoenixException e) {
   		LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed importing wbs: "+wbsToImport+" to destination: "+destWbs, e);  //$NON-NLS-1$ //$NON-NLS-2$
   	    return "error:procedure";//$NON-NLS-1$
   	}
	}

	private static String importWBSToProject(String wbsToImport,String destWbs,int maxWbsChild, PRequest req, boolean wbstowbs, boolean resetDates)
	{
		String message = "success"; //$NON-NLS-1$
		String copyBits = null;
		int validCopyResponse = validateCopyId(wbsToImport, maxWbsChild, req);

		if (validCopyResponse == 1) {
			copyBits = (wbstowbs ? createCopyBitForWbsToWbs() : createCopyBit(null));

			Integer sessionId  = (req.getUSessionId()).toInteger();
			Integer templateToCopyProjId =  Integer.valueOf(wbsToImport);
			Integer destWbsId = Integer.valueOf(destWbs);
			// "C" marks a WBS-to-WBS copy. Otherwise the yes value is passed to
			// create_project_from_template.
			String isWbs = wbstowbs ? COPY_WBS_FLAG : YesNo.YES.toString();

			try
			{

				int response =	createProjectFromTemplate(req, templateToCopyProjId, destWbsId, isWbs, copyBits, sessionId);

				// Callers compare against these message strings, so "success" and the "error:..."
				// values are part of the contract.
				if (response < 0)
				{
					message = "error:procedure"; //$NON-NLS-1$
				}
				else if(resetDates && !resetActivityDates(response, req))
				{
				    message = "error:dates"; //$NON-NLS-1$
				}
			}
			catch (PhoenixException e)
			{
				LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed creating project from template "+wbsToImport, e);  //$NON-NLS-1$ //$NON-NLS-2$
				message = "error:procedure"; //$NON-NLS-1$
			}
		}
		else{
			switch (validCopyResponse)
			{
				case 0:
					message = "error.validate"; //$NON-NLS-1$
					break;
				case 2:
					message = "error:validate"; //$NON-NLS-1$
					break;
				case 3:
					message = "error:nospace"; //$NON-NLS-1$
					break;
				case 4:
					message = "error:toolarge"; //$NON-NLS-1$
					break;
				default:
					break;
			}
		}
		return message;
	}

	/**
	 *
	 * validate the copy/import project
	 *
	 * checks if the deepest child level of the given id exceeds maxChildCount;
	 * returns 1 if valid, 3 if too deep, 2 on error, 0 if the id was not found
	 *
	 */
	private static int validateCopyId(String id, int maxChildCount, PRequest req)
	{
		int responseCode = 0;
		String fields = StrUtil.toCSV(ProjwbsDef.FLD_WbsId,ProjwbsDef.FLD_ProjectId,ProjwbsDef.FLD_Name,ProjwbsDef.FLD_ShortName,ProjwbsDef.FLD_ProjwbsType);
		String filter ="WbsId="+id;

		try
		{
			PTransaction pTran = PTransactionFactory.createPTransaction(req,false);
			Projwbs[] projects =(Projwbs[])ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(pTran,fields,filter);
			if(projects != null && projects.length == 1)
			{
				//get the deepest count of children
				int totalCount = findChildren(0, projects[0].getValue(ProjwbsDef.FLD_WbsId).toString(), req);

				// The copy is allowed only if the deepest child level fits within the space left
				// below the destination.
				if (totalCount <= maxChildCount)
				{
					responseCode = 1;//return success
				}
				else
				{
					responseCode = 3;
				}
			}
		}
		catch (PhoenixException e)
		{
			responseCode = 2;
		}
		return responseCode;
	}

	/**
	 * This returns the deepest level reached below id, adding one per level of recursion. It runs
	 * one DAO query per node, so the cost grows with the size of the subtree. A failing branch
	 * counts as 0.
	 */
	private static int findChildren(int count, String id, PRequest req)
	{
		String filter = "ParentWbsId="+id;  //$NON-NLS-1$
		try
		{
			PTransaction pTran = PTransactionFactory.createPTransaction(req,false);
			Projwbs[] projects = (Projwbs[])ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(pTran,StrUtil.toCSV(ProjwbsDef.FLD_WbsId,ProjwbsDef.FLD_ParentWbsId),filter);
			int highValue = count;

			if(projects != null)
			{
				int[] levels = new int[projects.length];
				count++;

				for (int p = 0; p < projects.length;p++)
				{
					levels[p] = findChildren(count, projects[p].getValue(ProjwbsDef.FLD_WbsId).toString(), req);
				}

				highValue = count;
				for (int level: levels)
				{
					if (level > highValue) highValue = level;
				}
			}

			return highValue;
		}
		catch (PhoenixException e)
		{
			LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed finding children for wbs: "+id, e);  //$NON-NLS-1$ //$NON-NLS-2$
			return 0;
		}
	}

	private static int findParents(int count, String wbsId, PRequest req)
	{
        try
        {
            if( !StrUtil.isEmpty(wbsId)) {
                    String filter = "WbsId="+wbsId;   //$NON-NLS-1$
                    PTransaction pTran = PTransactionFactory.createPTransaction(req,false);
                    Projwbs[] wbs = (Projwbs[])ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(pTran,
                            StrUtil.toCSV(ProjwbsDef.FLD_WbsId,ProjwbsDef.FLD_ParentWbsId,ProjwbsDef.FLD_ProjwbsType),filter);
                        // Only consecutive EPS nodes are counted, starting at wbsId itself and
                        // climbing until the first non-EPS node or the root. A node that is not an
                        // EPS counts 0. On error, the count reached so far is returned.
                        if(wbs != null && wbs.length == 1 && wbs[0] != null && "EPS".compareTo(wbs[0].getValue(ProjwbsDef.FLD_ProjwbsType).toString()) == 0) { //$NON-NLS-1$
                        	count++;
							Object parentWBS = wbs[0].getValue(ProjwbsDef.FLD_ParentWbsId);
							if (parentWBS != null) {
								count = findParents(count, parentWBS.toString(), req);
							}
                        }
                }

            return count;
        }
        catch (PhoenixException e)
        {
        	LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed finding parents for wbs: "+wbsId, e);  //$NON-NLS-1$ //$NON-NLS-2$
            return count;
        }

	}

    private static boolean resetActivityDates(int wbsId, PRequest req)
    {
        boolean datesSet = true;
        try
        {
            // AM_PM and HOUR set to 0 give midnight today in the server's default time zone. Every
            // activity gets that same planned start.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.AM_PM, 0);
            cal.set(Calendar.HOUR, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            java.util.Date date = cal.getTime();

            String sql = "select proj_id from co_project_wbs where wbs_id = ?";  //$NON-NLS-1$
            PrmBindParam[] params = new PrmBindParam[] {new PrmBindParam(Types.INTEGER, wbsId)};
            PrmRowSet rowSet = executeSQL(req, sql, params);
            String projectId = null;
            if (rowSet != null)
            {
	            // The WBS id is the id returned by createProjectFromTemplate. If several rows come
	            // back, the last one read supplies the project.
	            while (rowSet.next())
	            {
	            	projectId = String.valueOf(rowSet.getInt((1)));
	            }
            }
            else
            	return false;

			if(!updateActivities(projectId, String.valueOf(wbsId), req, date))
			{
				datesSet = false;
			}
        }
        catch (PrmRowSetException e)
        {
        	LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed resetting activity dates for wbs: "+wbsId, e);  //$NON-NLS-1$ //$NON-NLS-2$
            datesSet = false;
        }
        return datesSet;
    }

	/**Set the planned start of all activities of the project in the given wbs and its children wbs.
	 * @param req The request.
	 * @return true if updated otherwise false.
	 */
	private static boolean updateActivities(String projId, String wbsId,
			PRequest req, java.util.Date startDate) {
		try {
			String activitiesQuery = "";
			// Activities are taken from the given WBS and every WBS below it, limited to the given
			// project.
			activitiesQuery = "select task_id,wbs_id from task where proj_id=? and wbs_id in (select wbs_id from co_project_wbs start with wbs_id=? connect by PRIOR wbs_id = parent_wbs_id)";

			PrmBindParam[] activityParams = new PrmBindParam[] {
					new PrmBindParam(Types.INTEGER, Integer
							.valueOf(projId)),
					new PrmBindParam(Types.INTEGER, Integer
							.valueOf(wbsId)) };
			PrmRowSet actRowSet = null;
			if (activitiesQuery.length() > 1) {
				PrmRowSet rowSet = executeSQL(req,
						activitiesQuery, activityParams);
				BusinessObjectDef def = ActivityDef.ACTIVITY_DEF;
				if (rowSet != null) {
					while (rowSet.next()) {
						if (actRowSet == null) {
							actRowSet = new PrmRowSet();
							actRowSet.appendField(
									ActivityDef.FLD_ActivityId,
									def
											.getFieldSQLType(ActivityDef.FLD_ActivityId));
							actRowSet.appendField(
									ActivityDef.FLD_WbsId,
									def
											.getFieldSQLType(ActivityDef.FLD_WbsId));
							actRowSet.appendField(
									ActivityDef.FLD_PlannedStart,
									def
											.getFieldSQLType(ActivityDef.FLD_PlannedStart));
						}
						int i = actRowSet.addNew();
						actRowSet.absolute(i);
						actRowSet.updateInt(
								ActivityDef.FLD_ActivityId, rowSet
										.getInt("task_id"));//$NON-NLS-1$
						actRowSet
								.updateObject(ActivityDef.FLD_PlannedStart,
										startDate);
						actRowSet.updateInt(ActivityDef.FLD_WbsId,
								rowSet.getInt("wbs_id"));//$NON-NLS-1$

					}
				}
			}
			int begin = 1, end = 1;
			// Update all the activities in the rowset all at once.
			if (actRowSet != null)
			{
				// If there are too many rows, must do the updates in batches.
				final int NUMROWS = actRowSet.getRecordCount();
				final int BATCHROWS = 1000;
				PTransaction pTransaction = PTransactionFactory
						.createPTransaction(req, false);
				// Both branches send the same batches. They differ only in which rules engine
				// applies the planned-start change.
				if(ServerDAOImpl.USE_LEGACY_RULES)
				{
					UpdateEngine engine = BOEngineFactory
							.createUpdateEngine(pTransaction,
									ActivityDef.ACTIVITY_DEF);
					// subset(begin, end) is taken here as 1-based with end exclusive. With 2500
					// rows and BATCHROWS 1000, the batches are [1,1001), [1001,2001) and
					// [2001,2501).
					while (begin <= NUMROWS)
					{
						end = begin + BATCHROWS;
						if (end > NUMROWS)
							end = NUMROWS + 1;
	
						engine.updateBatch(pTransaction,
								ActivityDef.ACTIVITY_BO_NAME,
								actRowSet.subset(begin, end));
						begin = end;
					}
				}
				else
				{
					BODataSourceImpl dataSource = new BODataSourceImpl(pTransaction);

					RulesExecutor re = RulesFactory.getRulesExecutor(ActivityDef.ACTIVITY_BO_NAME);
					
					while (begin <= NUMROWS)
					{
						end = begin + BATCHROWS;
						if (end > NUMROWS)
							end = NUMROWS + 1;
	
						re.updateBatch(RowSetHelper.rowSetToServerBusinessObjects(pTransaction, 
								ActivityDef.ACTIVITY_DEF, actRowSet.subset(begin, end)), dataSource);
						begin = end;
					}
				}
			}
			return true;
		} catch (Exception e) {
			LoggerFactory.getLogger(SpecialQueryHelper.class).error("",e);  //$NON-NLS-1$
			return false;
		}
	}

	/**
	 * set up the copy bits for the project
	 *
	 * @param copyProjectOptions the copy options, or null for the default options
	 * @return the copy bits for project copy
	 *
	 */
	private static String createCopyBit(boolean[] copyProjectOptions)
	{
		StringBuilder strBuilder = new StringBuilder();

		boolean[] options = null;
        if (copyProjectOptions != null && copyProjectOptions.length > 0)
			options = copyProjectOptions;
		else
	        	options = new boolean[]{false,true,true,false,true,true,true,true,true,true,true,true,true,true,true,true,true,true,false,false,false,false,false,false,false,false,false,false};

		// One character per option, '1' for true and '0' for false, in array order. The stored
		// procedures read the options by position, so entries must not be reordered. A null or
		// empty array falls back to the 28 default options.
		for(boolean b : options)
		{
			if (b == true) strBuilder.append('1');
			else strBuilder.append('0');
		}

		return strBuilder.toString();
	}

	private static String createCopyBitForWbsToWbs() {
        // This matches the default options except that positions 0, 20 and 21 (zero-based) are
        // set.
        boolean[] options = new boolean[]{true,true,true,false,true,true,true,true,true,true,true,true,true,true,true,true,true,true,false,false,true,true,false,false,false,false,false,false};
	    return createCopyBit(options);
	}

	public static Map<String, Object> isResourceInUse(PRequest req, Set<String> resourceIds, boolean searchChildren)
    {
      List<String> inUseRefsList = new ArrayList<String>();
      Map<String, Object> resourceInUseResults = new HashMap<String, Object>();
        String inUse = "select count(*) is_in_use from taskrsrc where "; //$NON-NLS-1$
        String orClause = null;
        PrmRowSet prmRowSet = null;
        try
        {
            if (searchChildren)
            {
            	// The selected resources are expanded to include all their descendants. When that
            	// gives nothing, including a failed query, the result is null, the same as "not in
            	// use".
            	List<Integer> resultList = getResourceIdList(req, new ArrayList<String>(resourceIds));
            	if (CollectionsUtil.isEmpty(resultList))
            	{
            		return null;
            	}

            	//check actuals in TASKRSRC
            	inUse += " act_reg_qty + act_ot_qty > 0 AND ";//$NON-NLS-1$
    			orClause = SQLStatementUtil.getKeyORClause("rsrc_id", resultList); //$NON-NLS-1$
    			prmRowSet = executeSQL(req, inUse + orClause, null);
    	        if (prmRowSet != null && prmRowSet.first() && prmRowSet.getLong("is_in_use") > 0) //$NON-NLS-1$
    	        {
    	        	inUseRefsList.add("actuals"); //$NON-NLS-1$
    	        }

    	        for (String tableName : RESOURCE_IN_USE_TABLES)
                {
                    inUse = "select count(*) is_in_use from " + tableName + " where "; //$NON-NLS-1$ //$NON-NLS-2$
                    prmRowSet = executeSQL(req, inUse + orClause, null);
                    if (prmRowSet != null && prmRowSet.first() && prmRowSet.getLong("is_in_use") > 0) //$NON-NLS-1$
                    {
                    	inUseRefsList.add(tableName);
                    }
                }

    	        // A private resource calendar also counts as a use and is reported as "calendar".
    	        inUse = "select count(*) is_in_use from rsrc r, co_calendar c where r.rsrc_id in (" + StrUtil.collectionToCSV(resultList) //$NON-NLS-1$
    	          + ") AND r.clndr_id=c.co_calendar_id AND c.clndr_type='CA_RsrcPrivate'"; //$NON-NLS-1$
    	        prmRowSet = executeSQL(req, inUse, null);
                if (prmRowSet != null && prmRowSet.first() && prmRowSet.getLong("is_in_use") > 0) //$NON-NLS-1$
                {
                	inUseRefsList.add("calendar"); //$NON-NLS-1$
                }

               if (!inUseRefsList.isEmpty())
               {
            	  resourceInUseResults.put("resourceInUse", Boolean.TRUE); //$NON-NLS-1$
            	  resourceInUseResults.put("resourceRefsList",  inUseRefsList); //$NON-NLS-1$
            	  return resourceInUseResults;
               }
               // null means none of the checks matched. A failure in any query is also returned as
               // null.
               return null;
            }
            else
            {
                // Without children, only task assignments are checked, and the reference list is
                // returned empty.
                orClause = SQLStatementUtil.getKeyORClause("rsrc_id", resourceIds); //$NON-NLS-1$
                prmRowSet = executeSQL(req, inUse + orClause, null);
		        if (prmRowSet != null && prmRowSet.first() && prmRowSet.getLong("is_in_use") > 0) //$NON-NLS-1$
		        {
					resourceInUseResults.put("resourceInUse", Boolean.TRUE); //$NON-NLS-1$
					resourceInUseResults.put("resourceRefsList", inUseRefsList); //$NON-NLS-1$
					return resourceInUseResults;
        }
            }
        }
        catch(Exception e)
        {
            LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed determining if resources "+resourceIds+" are in use",e); //$NON-NLS-1$ //$NON-NLS-2$
           
        }
		return null;
    }

    public static boolean isTimesheetInUse(PRequest req, Set<String> tsIds)
    {

        try
        {
            // Check the timesht table
            StringBuilder filter = new StringBuilder(32);
            filter.append("select count(ts_id) from timesht where "); //$NON-NLS-1$
            filter.append(SQLStatementUtil.getKeyORClause("ts_id", tsIds)); //$NON-NLS-1$
            PrmRowSet count = executeSQL(req, filter.toString(), null);
            if(count != null && count.size() > 0 && count.first())
            {
                // Result set should have only one row, only one value
                int num = count.getInt(1);
                if (num > 0) {
                    //A timesheet is used, so return true
                  return true;
                }
            }

        }
        catch(Exception e)
        {
            LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed determining if timesheets "+tsIds+" are in use",e); //$NON-NLS-1$ //$NON-NLS-2$
           
        }

        // It is not used anywhere, it can be deleted
        return false;
    }


    /**
     * The result includes the selected resources and every resource below them. It is null if
     * reading the rows failed.
     */
    public static List<Integer> getResourceIdList(PRequest req, List<String> selectedRsrcIdList)
    {
      StringBuilder filter = new StringBuilder(32);
      filter.append("select rsrc_id from rsrc start with ");
      filter.append(SQLStatementUtil.getKeyORClause("rsrc_id", selectedRsrcIdList));
      filter.append("connect by parent_rsrc_id = prior rsrc_id");
      return generateIdList(req, filter.toString());
    }



	public static Map<Class<? extends BusinessObject>, List<Integer>> findRiskCategory(PRequest req, String searchText) throws PhoenixException
	{
		searchText = SQLStatementUtil.escapeStringForLike(searchText.toUpperCase());
		StringBuilder searchTextQuery = new StringBuilder();
		searchTextQuery.append("select risk_type_id from risktype where UPPER(risktype.risk_type) like '%");
		searchTextQuery.append(searchText).append("%'");

		PrmRowSet rowSet = executeSQL(req, searchTextQuery.toString(), null);
        try
        {
            // A null result means nothing matched or the query failed. In both cases nothing is
            // returned.
            if(rowSet == null || rowSet.size() == 0)
            {
                return null;
            }
        }
        catch(PrmRowSetException e)
        {
            LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed to read size of prmrowset for risk category: "+searchText,e);  //$NON-NLS-1$
           
            return null;
        }

		List<Integer> searchList = getIntegerDataAsListFromPrmRowSet(rowSet, 1);

		StringBuilder query = new StringBuilder();
		// Climbs from each match to its ancestors, so the list holds the parent ids needed to
		// expand the tree.
		query.append("select parent_risk_type_id from risktype start with ");
		query.append(SQLStatementUtil.getKeyORClause("risk_type_id", searchList));
		query.append(" connect by prior parent_risk_type_id = risk_type_id");

		rowSet = executeSQL(req, query.toString(), null);
		List<Integer> ids = getIntegerDataAsListFromPrmRowSet(rowSet, 1);

		Map<Class<? extends BusinessObject>, List<Integer>> findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>(1);
		findResults.put(RiskType.class, ids);

		return findResults;
	}

	/**
	 * Determine whether any of the risk categories in a given collection, or any child of any of them, are used anywhere.
	 *
	 * @param req The session request
	 * @param ids The collection of Risk categories IDs to check.
	 * @return A boolean indicating if any Risk categories are used.
	 */
	public static boolean isAnyRiskCategoryInUse(PRequest req, Set<String> ids) {
		StringBuilder query = new StringBuilder();
		query.append("select risk_id, category_id from risk where category_id in (select risk_type_id from risktype start with ");
		query.append(SQLStatementUtil.getKeyORClause("risk_type_id", ids));
		query.append(" connect by prior risk_type_id = parent_risk_type_id)");

		PrmRowSet rowSet = executeSQL(req, query.toString(), null);
		try {
			// Risks are checked against the given categories and every category below them.
			if (rowSet == null || rowSet.size() <= 0) {
				return false;
			}
		} catch (PrmRowSetException e) {
			LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed to read size of prmrowset for risk categorys: " + ids, e);
		   
			return false;
		}

		return true;
	}

    private static List<Integer> generateIdList(PRequest req, String filter)
    {
        PrmRowSet rowSet = executeSQL(req, filter.toString(), null);
        List<Integer> idList = null;
        try {
            idList = getIntegerDataAsListFromPrmRowSet(rowSet, 1);
        } catch (PhoenixException pe) {
            LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed generation id list for "+filter,pe);
           
        }
        return idList;
    }

   /**
    * Find global activity code value based on from column short_name and search for global activity codes and global activity code types.
    * @param req The session request
    * @param searchText String to search in the activity codes/values.
    * @return A java.util.Map mapping the class objects:
    * <ul>
    * <li>ActivityCode
    * <li>ActivityCodeType
    * </ul>
    * to the <code>List</code>s of IDs of activity codes that match <code>searchText</code>.
    * @throws PhoenixException
    *          when problem in executing the query.
    */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findGlobalActivityCodeValue(PRequest req, String searchText) throws PhoenixException
    {
        List<Integer> searchList = null;
        StringBuilder filter = new StringBuilder();
        searchText = SQLStatementUtil.escapeStringForLike(searchText.toUpperCase());
        filter.append("select actvcode.actv_code_id, actvcode.actv_code_type_id from actvcode inner join actvtype on actvcode.actv_code_type_id=actvtype.actv_code_type_id and actvtype.actv_code_type_scope='").append(ActivityCodeTypeScope.GLOBAL).append("'").append(" where  UPPER(actvcode.short_name) like '%").append(searchText).append("%'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        PrmRowSet pRowSet = executeSQL(req, filter.toString(), null);
        List<Integer> typeIds = new ArrayList<Integer>();
        // The Set helper rewinds the rowset with beforeFirst after reading, so the same rowset can
        // be read again. The List helper closes it. Column 2 must therefore be read before column
        // 1, and changing the order would read from a closed rowset.
        typeIds.addAll(getIntegerDataAsSetFromPrmRowSet(pRowSet, 2));
        searchList = getIntegerDataAsListFromPrmRowSet(pRowSet, 1);


        filter = new StringBuilder(32);
        filter.append("select parent_actv_code_id from actvcode start with "); //$NON-NLS-1$
        filter.append(SQLStatementUtil.getKeyORClause("actv_code_id", searchList)); //$NON-NLS-1$
        filter.append("connect by prior parent_actv_code_id = actv_code_id"); //$NON-NLS-1$
        PrmRowSet rowSet = executeSQL(req, filter.toString(), null);
        List<Integer> ids = getIntegerDataAsListFromPrmRowSet(rowSet, 1);

		Map<Class<? extends BusinessObject>, List<Integer>> findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>(2);
		findResults.put(ActivityCodeType.class, typeIds);
		findResults.put(ActivityCode.class, ids);

        return findResults;
    }

   /**
    * Find project activity code value based on from column short_name and search for project activity codes and project activity code types.
    * @param req The session request
    * @param searchText String to search in the activity codes/values.
    * @return A java.util.Map mapping the class objects:
    * <ul>
    * <li>ActivityCode
    * <li>ActivityCodeType
    * <li>com.pelsavia.bo.schema.client.Projwbs
    * </ul>
    * to the <code>List</code>s of IDs of activity codes that match <code>searchText</code>.
    * @throws PhoenixException
    *          when problem in executing the query.
    */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findProjectActivityCodeValue(PRequest req, String searchText, Set<String> projIds) throws PhoenixException
    {
        List<Integer> searchList = null;
        StringBuilder filter = new StringBuilder();
        searchText = SQLStatementUtil.escapeStringForLike(searchText.toUpperCase());

        filter.append("select actvcode.actv_code_id, actvcode.actv_code_type_id, actvtype.proj_id from actvcode inner join actvtype on actvcode.actv_code_type_id=actvtype.actv_code_type_id and actvtype.actv_code_type_scope='").append(ActivityCodeTypeScope.PROJECT).append("' where actvtype.proj_id in (").append(StrUtil.collectionToCSV(projIds)).append(") "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
        filter.append("AND UPPER(actvcode.short_name) like '%").append(searchText).append("%'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        PrmRowSet pRowSet = executeSQL(req, filter.toString(), null);
        List<Integer> typeIds = new ArrayList<Integer>();
        List<Integer> projectIds = new ArrayList<Integer>();
        // Both Set reads rewind the rowset and leave it open. The List read below closes it, so it
        // has to come last.
        typeIds.addAll(getIntegerDataAsSetFromPrmRowSet(pRowSet, 2));
        projectIds.addAll(getIntegerDataAsSetFromPrmRowSet(pRowSet, 3));
        searchList = getIntegerDataAsListFromPrmRowSet(pRowSet, 1);

        filter = new StringBuilder(32);
        // A type also matches when its own name contains the text. Its id and project are added to
        // the lists from the code search, so the lists can repeat ids.
        filter.append("select actvtype.actv_code_type_id, actvtype.proj_id from actvtype where actvtype.proj_id in ("); //$NON-NLS-1$
        filter.append(StrUtil.collectionToCSV(projIds)).append(") AND actvtype.actv_code_type_scope='").append(ActivityCodeTypeScope.PROJECT).append("' AND UPPER(actvtype.actv_code_type) like '%").append(searchText).append("%'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        pRowSet = executeSQL(req, filter.toString(), null);
        typeIds.addAll(getIntegerDataAsSetFromPrmRowSet(pRowSet, 1));
        projectIds.addAll(getIntegerDataAsSetFromPrmRowSet(pRowSet, 2));


        filter = new StringBuilder(32);
        filter.append("select parent_actv_code_id from actvcode start with "); //$NON-NLS-1$
        filter.append(SQLStatementUtil.getKeyORClause("actv_code_id", searchList)); //$NON-NLS-1$
        filter.append("connect by prior parent_actv_code_id = actv_code_id"); //$NON-NLS-1$
        PrmRowSet rowSet = executeSQL(req, filter.toString(), null);
        List<Integer> ids = getIntegerDataAsListFromPrmRowSet(rowSet, 1);

        Map<Class<? extends BusinessObject>, List<Integer>> findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>(4);
        findResults.put(ActivityCodeType.class, typeIds);
        findResults.put(ActivityCode.class, ids);
        findResults.put(com.pelsavia.bo.schema.client.Projwbs.class, projectIds);

        return findResults;
    }

   /**
    * Find eps activity code value based on from column short_name and search for eps activity codes and eps activity code types.
    * @param req The session request
    * @param searchText String to search in the activity codes/values.
    * @return A java.util.Map mapping the class objects:
    * <ul>
    * <li>ActivityCode
    * <li>ActivityCodeType
    * <li>com.pelsavia.bo.schema.client.Projwbs
    * </ul>
    * to the <code>List</code>s of IDs of activity codes that match <code>searchText</code>.
    * @throws PhoenixException
    *          when problem in executing the query.
    */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findEpsActivityCodeValue(PRequest req, String searchText, Set<String> epsIds) throws PhoenixException
    {
        List<Integer> searchList = null;
        StringBuilder filter = new StringBuilder();
        searchText = SQLStatementUtil.escapeStringForLike(searchText.toUpperCase());

        filter.append("select actvcode.actv_code_id, actvcode.actv_code_type_id, actvtype.proj_id from actvcode inner join actvtype on actvcode.actv_code_type_id=actvtype.actv_code_type_id and actvtype.actv_code_type_scope='").append(ActivityCodeTypeScope.EPS).append("' where actvtype.proj_id in (").append(StrUtil.collectionToCSV(epsIds)).append(") "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
        filter.append("AND UPPER(actvcode.short_name) like '%").append(searchText).append("%'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        PrmRowSet pRowSet = executeSQL(req, filter.toString(), null);
        List<Integer> typeIds = new ArrayList<Integer>();
        List<Integer> projectIds = new ArrayList<Integer>();
        // Same rule as the project variant: read columns 2 and 3 through the Set helper, which
        // rewinds, and read column 1 last through the List helper, which closes the rowset.
        typeIds.addAll(getIntegerDataAsSetFromPrmRowSet(pRowSet, 2));
        projectIds.addAll(getIntegerDataAsSetFromPrmRowSet(pRowSet, 3));
        searchList = getIntegerDataAsListFromPrmRowSet(pRowSet, 1);

        filter = new StringBuilder(32);
        filter.append("select actvtype.actv_code_type_id, actvtype.proj_id from actvtype where actvtype.proj_id in ("); //$NON-NLS-1$
        filter.append(StrUtil.collectionToCSV(epsIds)).append(") AND actvtype.actv_code_type_scope='").append(ActivityCodeTypeScope.EPS).append("' "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        filter.append("AND UPPER(actvtype.actv_code_type) like '%").append(searchText).append("%'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        pRowSet = executeSQL(req, filter.toString(), null);
        typeIds.addAll(getIntegerDataAsSetFromPrmRowSet(pRowSet, 1));
        projectIds.addAll(getIntegerDataAsSetFromPrmRowSet(pRowSet, 2));


        filter = new StringBuilder(32);
        filter.append("select parent_actv_code_id from actvcode start with "); //$NON-NLS-1$
        filter.append(SQLStatementUtil.getKeyORClause("actv_code_id", searchList)); //$NON-NLS-1$
        filter.append("connect by prior parent_actv_code_id = actv_code_id"); //$NON-NLS-1$
        PrmRowSet rowSet = executeSQL(req, filter.toString(), null);
        List<Integer> ids = getIntegerDataAsListFromPrmRowSet(rowSet, 1);

        filter = new StringBuilder(32);
        // Walks upward from the matched EPS nodes and adds each ancestor's proj_id. projectIds can
        // therefore contain duplicates.
        filter.append("select proj_id from co_project_wbs start with "); //$NON-NLS-1$
        filter.append(SQLStatementUtil.getKeyORClause("proj_id", projectIds)); //$NON-NLS-1$
        filter.append("connect by prior parent_wbs_id = wbs_id"); //$NON-NLS-1$
        rowSet = executeSQL(req, filter.toString(), null);
        projectIds.addAll(getIntegerDataAsListFromPrmRowSet(rowSet, 1));

        Map<Class<? extends BusinessObject>, List<Integer>> findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>(4);
        findResults.put(ActivityCodeType.class, typeIds);
        findResults.put(ActivityCode.class, ids);
        findResults.put(com.pelsavia.bo.schema.client.Projwbs.class, projectIds);

        return findResults;
    }

    public static Map<Integer, BaseSpread> loadResourceAllocationAcrossAllProjects(PRequest req, Set<String> resourceIds, Set<String> projectIds,
            java.util.Date startDate, java.util.Date endDate) throws PhoenixException
    {
        // Any missing or empty input returns null without querying.
        if (resourceIds == null || resourceIds.isEmpty() || projectIds == null || projectIds.isEmpty()
                || startDate == null || endDate == null)
        	return null;


        // Per resource and per week bucket, this sums remaining and actual units, with nulls as 0,
        // and keeps the latest end date. Only PROJECT nodes with an active or planned status are
        // included.
        StringBuilder sql = new StringBuilder("select resourceobjectid, max(enddate), coalesce(sum(remainingunits),0), coalesce(sum (actualunits),0) from resourceassignmentspread ras, co_project_wbs w where "); //$NON-NLS-1$
        sql.append(" ras.projectobjectid = w.wbs_id and w.node_type = 'PROJECT' and w.wbs_status in ('"). //$NON-NLS-1$
        	append(ProjectStatusCode.ACTIVE).append("','").append(ProjectStatusCode.PLANNED).append("') and "); //$NON-NLS-1$ //$NON-NLS-2$
        sql.append(SQLStatementUtil.getKeyORClause("projectobjectid not ", projectIds)); //$NON-NLS-1$
        sql.append(" and startdate between ? and ? and "); //$NON-NLS-1$
        sql.append(SQLStatementUtil.getKeyORClause("resourceobjectid", resourceIds)); //$NON-NLS-1$
        DayOfWeekType startOfWeek = DayOfWeekType.DOW_MONDAY;
        try {
            // Buckets follow the start of the week set in prefer. If prefer has no row, Monday is
            // used.
            PrmRowSet startOfWeekRowset = executeSQL(req, "select week_start_day_num from prefer", null); //$NON-NLS-1$
            startOfWeekRowset.beforeFirst();
            if (startOfWeekRowset.next()) {
                String weekString = startOfWeekRowset.getString(1);
                startOfWeek = DayOfWeekType.getDayOfWeekType(weekString);
            }
        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(),e);
        }

        String dateString = OverallocationUtil.getGroupByWeekClause(startOfWeek, null);
        sql.append(" GROUP BY resourceobjectid, ").append(dateString); //$NON-NLS-1$
        sql.append(" order by resourceobjectid, ").append(dateString); //$NON-NLS-1$

        PrmBindParam[] params = {new PrmBindParam(Types.DATE, startDate), new PrmBindParam(Types.DATE, endDate)};

        PrmRowSet rs = executeSQL(req, sql.toString(), params);

        SpreadBucketType bucketType = SpreadBucketType.SBT_WEEK;
        SpreadBucketDates dates = SpreadUtil.getSpreadBucketDates(PTransactionFactory.createPTransaction(req, false), bucketType, false);

        String[] spreadField = {"RemainingUnits", "ActualUnits"}; //$NON-NLS-1$ //$NON-NLS-2$
        int[] spreadFieldType = new int[spreadField.length*2];
        spreadFieldType[0] = AssignmentSpreadDef.findSpreadFieldDef(spreadField[0]).getSpreadFieldType();
        spreadFieldType[1] = AssignmentSpreadDef.findSpreadFieldDef(spreadField[1]).getSpreadFieldType();

        // Columns 1 and 2 are the resource id and the bucket date. Columns 3 and 4 carry the
        // remaining and actual units, in the same order as spreadField.
        int[] spreadDataIndexes = { 3, 4};

        try {
            Map<Integer, Spread> rsrcspreadMap = SpreadUtil.createSpreadMap(startDate, endDate, bucketType, rs, 1, 2, spreadDataIndexes, spreadField, spreadFieldType, dates);
            if (rsrcspreadMap == null) {
                return null;
            }

            Map<Integer, BaseSpread> resultMap = new HashMap<Integer, BaseSpread>(rsrcspreadMap.size());
            for (Map.Entry<Integer, Spread> entry : rsrcspreadMap.entrySet()) {
                resultMap.put(entry.getKey(), new ResourceAssignmentSpread(entry.getValue()));
            }
            return resultMap;

        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(),e);
        }
    }

    /**
     * Return the ids of projects that are exclusively checked out by user in current session.
     * @param req The session request
     * @param sessionId The session id of current user.
     * @return the ids of projects checked out by this user in current session.
     * @throws PhoenixException
     */
    public static Set<Integer> currentUserSessionHasExclusiveProjects(PRequest req, Integer sessionId) throws PhoenixException
    {
        try {
			String sql = "select proj_id from projshar where projshar.session_id = ? and projshar.access_level = ?"; //$NON-NLS-1$
			PrmRowSet prs = executeSQL(req, sql, new PrmBindParam[]{
					new PrmBindParam(Types.INTEGER, sessionId),
					new PrmBindParam(Types.INTEGER, 2)
			});

			Set<Integer> projId = new HashSet<Integer>();
			if (prs != null && prs.size() > 0) {
			    prs.beforeFirst();
			    while(prs.next()) {
				    projId.add(prs.getInt(1));
		        }
			}
			return projId;

        } catch (PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(),prse);
        }
    }

    /**Set the review required flag of each activity of the project to the given value.
     *
     * @param req The session request
     * @param projectId The project id.
     * @param flagValue A String representing the value of the control_updates_flag.
     */
    public static void pushDownReviewRequiredFlag(PRequest req, String projectId, String flagValue)
    {
    	LDBEngine engine = null;
    	PreparedStatement stmt = null;
    	try
    	{
    		engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
    		engine.leaseConnection(false);
    		stmt = engine.prepareStatement("update task set control_updates_flag=? where proj_id=?"); //$NON-NLS-1$
    		stmt.setString(1, flagValue);
    		stmt.setString(2, projectId);
    		stmt.executeUpdate();
    	}
    	catch(Exception e)
    	{
    		// Errors are logged and not thrown, so the caller gets no signal that the flag was not
    		// pushed down.
    		LoggerFactory.getLogger(SpecialQueryHelper.class).error("in class SpecialQueryHelper, pushDownReviewRequiredFlag(): " + "Failure to push down to existing activities for projectId=" + projectId, e ); //$NON-NLS-1$ //$NON-NLS-2$
    	}
    	finally
    	{
    		DBCloserUtils.close(stmt);
    		try{if (engine != null) {engine.releaseConnection();}}
    		catch (PhoenixException boe){/* If the connection was broken, this will ignore. */}
    	}

    }

    /**
     * Get the number of open projects for the given session
     * @param sessionId The session id
     * @return The total number of project open for sessionId
     * @throws PhoenixException
     */
    public static int getOpenProjectCount(int sessionId, PRequest req) throws PhoenixException
    {
        try
        {
            PrmRowSet prs = executeSQL(req, "SELECT count(*) FROM projshar WHERE session_id = ?", //$NON-NLS-1$
                                       new PrmBindParam[] {new PrmBindParam(Types.INTEGER, Integer.valueOf(sessionId))});

            // No row or a failed query gives 0. A row-read error is printed, not thrown.
            if (prs != null && prs.size() > 0 && prs.first())
                return prs.getInt(1);
        }
        catch (PrmRowSetException prse)
        {
        	prse.printStackTrace();
        }

        return 0;
    }

    /**Remove deleted BO rows for specified BO type from the given baseline project.
     * @param req PRequest.
     * @param boTypeName BO Name, e.g "ActivityCodeAssignment" or "ActivityUDFValue"
     * @param origProjId Original/master project id.
     * @param blProjId Baseline project id.
     * @param parentActivityIdsToConsider If specified, only the activities under this master parent activity id will be consdered.
     * @return number of rows affected.
     * @throws PhoenixException
     */
    public static int removeDeletedObjectsFromBaseline(PRequest req, String boTypeName, ObjectId origProjId, ObjectId blProjId,
    		Collection<String> parentActivityIdsToConsider) throws PhoenixException
    {
        final String BO_NAME_ACTIVITYCODEASSIGNMENT = "ActivityCodeAssignment"; //$NON-NLS-1$
        final String BO_NAME_UDFVALUE= "ActivityUDFValue"; //$NON-NLS-1$

        PreparedStatement stmt = null;
        LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
        engine.leaseConnection(false);
        try
        {
            // The activity-code name is compared ignoring case, while the UDF name below must
            // match exactly. Any other name throws before a statement is prepared.
            if(boTypeName.equalsIgnoreCase(BO_NAME_ACTIVITYCODEASSIGNMENT))
            {
                // Baseline tasks are matched to original tasks by task_code, not by id. A baseline
                // assignment is removed when the original task with the same code no longer has an
                // assignment of the same code type.
                String deleteSQL =
                    " delete from TASKACTV where proj_id=? and NOT exists " +  //$NON-NLS-1$
                    " (select 1 from taskactv origtaskactv, task, task bltask where task.proj_id=? and bltask.proj_id=? " +  //$NON-NLS-1$
                    "  and TASKACTV.task_id=bltask.task_id and task.task_id=origtaskactv.task_id " +  //$NON-NLS-1$
                    "  and task.task_code=bltask.task_code and origtaskactv.actv_code_type_id=TASKACTV.actv_code_type_id)"; //$NON-NLS-1$

                if(parentActivityIdsToConsider != null)
                {
                	deleteSQL +=
                        "\n/* Make sure original project task_id is in task_id filter list*/\n" +  //$NON-NLS-1$
                        " and exists (select 1 from TASK, TASK bltask where task.proj_id=? and bltask.proj_id=? " +  //$NON-NLS-1$
                        " and TASKACTV.task_id=bltask.task_id " +  //$NON-NLS-1$
                        " and task.task_code=bltask.task_code and "+ //$NON-NLS-1$
                        SQLStatementUtil.getKeyORClause("task.task_id", parentActivityIdsToConsider)+ //$NON-NLS-1$
                        "  )"; //$NON-NLS-1$
                }
                stmt = engine.prepareStatement(deleteSQL);
            }
            else if(boTypeName.equals(BO_NAME_UDFVALUE))
            {
                String deleteSQL =
                    "delete from UDFVALUE where proj_id=? and udf_type_id in (select udf_type_id from udftype where table_name='TASK') " +  //$NON-NLS-1$
                    "and NOT exists (select 1 from udfvalue origudfvalue, TASK, TASK bltask where task.proj_id=? and bltask.proj_id=? "+  //$NON-NLS-1$
                    "  and UDFVALUE.fk_id=bltask.task_id and task.task_id=origudfvalue.fk_id " + //$NON-NLS-1$
                    "  and task.task_code=bltask.task_code and origudfvalue.udf_type_id=UDFVALUE.udf_type_id)"; //$NON-NLS-1$

                if(parentActivityIdsToConsider != null)
                {
                	deleteSQL +=
                        "\n/* Make sure original project task_id is in task_id filter list*/\n" +  //$NON-NLS-1$
                        " and exists (select 1 from TASK, TASK bltask where task.proj_id=? and bltask.proj_id=? " +  //$NON-NLS-1$
                        " and UDFVALUE.fk_id=bltask.task_id " +  //$NON-NLS-1$
                        " and task.task_code=bltask.task_code and "+ //$NON-NLS-1$
                        SQLStatementUtil.getKeyORClause("task.task_id", parentActivityIdsToConsider)+ //$NON-NLS-1$
                        "  )"; //$NON-NLS-1$
                }
                stmt = engine.prepareStatement(deleteSQL);
            }
            else
            {
                throw new PhoenixException("Unsupported BO type name. Supported type names are [" + //$NON-NLS-1$
                        BO_NAME_ACTIVITYCODEASSIGNMENT+", "+BO_NAME_UDFVALUE+"]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }

            // The bind order follows the placeholders: baseline project for the deleted table,
            // then original, then baseline again in the NOT EXISTS. The optional EXISTS clause
            // adds original and baseline in that order.
            stmt.setInt(1, blProjId.intValue());
            stmt.setInt(2, origProjId.intValue());
            stmt.setInt(3, blProjId.intValue());
            if(parentActivityIdsToConsider != null)
            {
                stmt.setInt(4, origProjId.intValue());
                stmt.setInt(5, blProjId.intValue());
            }

            return stmt.executeUpdate();
        }
        catch(SQLException e)
        {
            throw new PhoenixException("Error deleting " + boTypeName + " records from baseline", e); //$NON-NLS-1$ //$NON-NLS-2$
        }
        finally
        {
            DBCloserUtils.close(stmt);
            try{engine.releaseConnection();}
            catch (PhoenixException boe){/* If the connection was broken, this will ignore. */}
        }

    }

    /**Allow or disallow deletion of referenced projects by calling set_refrdel_project_bypass.
     * @param req PRequest
     * @param flag true if allowed.
     */
    public static void setProjectDeleteBypassFlag(PRequest req, boolean flag)
    {
        LDBEngine engine = null;
        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
            engine.leaseConnection(false);

            // true is sent as 1 and false as 0. A failure is only logged, so callers cannot tell
            // whether the flag was set.
            PrmStoredProcParam[] params = new PrmStoredProcParam[] { new PrmStoredProcParam(Types.INTEGER, Integer.valueOf(flag?1:0)) };
            engine.executeStatement("set_refrdel_project_bypass", params); //$NON-NLS-1$
        }
        catch(PhoenixException pe)
        {
            LoggerFactory.getLogger(SpecialQueryHelper.class).error( "Could not set project delete bypass flag."); //$NON-NLS-1$
        }
        finally
        {
            try{if (engine != null) {engine.releaseConnection();}}
            catch (PhoenixException boe){/* If the connection was broken, this will ignore. */}
        }
    }

    /**
     * Determine whether any of the WBS categories in a given collection are used anywhere.
     *
     * @param req The session request
     * @param ids The collection of WBS codes IDs to check.
     * @return A boolean indicating if any WBS codes are used.
     */
    public static boolean isAnyWBSCategoryInUse(PRequest req,Set<String> ids) {
        StringBuilder query = new StringBuilder();
        query.append("select count(1) as count from co_project_wbs where ");
        query.append(SQLStatementUtil.getKeyORClause("phase_id", ids));
        
        PrmRowSet rowSet = executeSQL(req, query.toString(), null);
        try {
            if (rowSet == null || !rowSet.first() || rowSet.getLong("count") <= 0) {
                return false;
            }
        } catch (PrmRowSetException e) {
            LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed to read size of prmrowset for wbs categories: " + ids, e);
           
            return false;
        }
        return true;
    }

    /**
     * Determine whether any of the expense categories in a given collection are used anywhere.
     *
     * @param req The session request
     * @param ids The collection of Expense codes IDs to check.
     * @return A boolean indicating if any Expense codes are used.
     */
    public static boolean isAnyExpenseCategoryInUse(PRequest req,Set<String> ids) {
        StringBuilder query = new StringBuilder();
        query.append("select count(1) as count from projcost where ");
        query.append(SQLStatementUtil.getKeyORClause("cost_type_id", ids));

        PrmRowSet rowSet = executeSQL(req, query.toString(), null);
        try {
            if (rowSet == null || !rowSet.first() || rowSet.getLong("count") <= 0) {
                return false;
            }
        } catch (PrmRowSetException e) {
            LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed to read size of prmrowset for expense categories: " + ids, e);
           
            return false;
        }
        return true;
    }

    /**
     * Determine whether any of the baselinetypes in a given collection are used anywhere.
     *
     * @param req The session request
     * @param ids The collection of BaselineTypes to check.
     * @return A boolean indicating if any baselinetypes are used.
     */
    public static boolean isAnyBaselineTypeInUse(PRequest req,Set<String> ids) {
        StringBuilder query = new StringBuilder();
        query.append("select count(1) as count from co_project_wbs where ");
        query.append(SQLStatementUtil.getKeyORClause("base_type_id", ids));

        PrmRowSet rowSet = executeSQL(req, query.toString(), null);
        try {
            if (rowSet == null || !rowSet.first() || rowSet.getLong("count") <= 0) {
                return false;
            }
        } catch (PrmRowSetException e) {
            LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed to read size of prmrowset for baselinetype : " + ids, e);
           
            return false;
        }

        return true;
    }



    /**
     * Determine whether any of the activity code types in a given collection, or any of their codes, are used anywhere.
     *
     * @param req The session request
     * @param ids The collection of Activity code type IDs to check.
     * @return A boolean indicating if any activity code types are used.
     */
    public static boolean isAnyActivityCodeTypeInUse(PRequest req, Set<String> ids)
    {


        // With no ids there is nothing to check, so false is returned before any query.
        if(ids.size() <= 0){
        	return false;
        }
        StringBuilder query = new StringBuilder("select actv_code_id from actvcode where "); //$NON-NLS-1$
        query.append(SQLStatementUtil.getKeyORClause("actv_code_type_id", ids)); //$NON-NLS-1$

        PrmRowSet rowSet = executeSQL(req, query.toString(), null);
        try {
            // If any code of the type is assigned return true.
            if ((rowSet != null) && (rowSet.size() > 0))
            {
                // Put the ids in a collection
                Set<String> codeIds = new HashSet<String>(rowSet.size());
                rowSet.beforeFirst();
                while (rowSet.next())
                {
                  codeIds.add(String.valueOf(rowSet.getInt("actv_code_id"))); //$NON-NLS-1$
                }

                // A type is in use if any of its codes, or any code below them, is assigned. Only
                // otherwise does the direct type-level count below decide.
                boolean codesInUse = isAnyActivityCodeInUse(req, codeIds);
                if (codesInUse)
                  return true;
            }

            //Check if any of the values for this code type is assigned
            query = new StringBuilder();
            query.append("select count(1) as count from taskactv where "); //$NON-NLS-1$
            query.append(SQLStatementUtil.getKeyORClause("actv_code_type_id", ids)); //$NON-NLS-1$

            rowSet = executeSQL(req, query.toString(), null);
            if(rowSet == null || !rowSet.first() || rowSet.getLong("count") <= 0) //$NON-NLS-1$
            {
                return false;
            }

        } catch (PrmRowSetException e) {
            LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed to read size of prmrowset for ActivityCodeType : " + ids, e); //$NON-NLS-1$
           
            return false;
        }

        return true;
    }


    /**
     * Determine whether any of the Activity codes in a given collection, or any child of any of them, are used anywhere.
     *
     * @param req The session request
     * @param ids The collection of Activity code IDs to check.
     * @return A boolean indicating if any Activity codes are used.
     */
    public static boolean isAnyActivityCodeInUse(PRequest req, Set<String> ids) {
        if (ids.size()> 0) {
            try {
                Set<String> allChildrenIds = new HashSet<String>();
                getCodeValueHierarchy(req, ids, allChildrenIds);
                // This adds every descendant code id to the caller's own set, so the set passed in
                // is larger on return. Pass a copy if the original contents are still needed.
                ids.addAll(allChildrenIds);

                StringBuilder query = new StringBuilder();
                query.append("select count(1) as count from taskactv where "); //$NON-NLS-1$
                query.append(SQLStatementUtil.getKeyORClause("actv_code_id", ids)); //$NON-NLS-1$

                PrmRowSet rowSet = executeSQL(req, query.toString(), null);
                if(rowSet == null || !rowSet.first() || rowSet.getLong("count") <= 0) //$NON-NLS-1$
                {
                    return false;
                }
            } catch (PrmRowSetException e) {
                LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed to read size of prmrowset for ActivityCodeValue : " + ids, e); //$NON-NLS-1$

                return false;
            }
            return true;
        }
        else {
        	return false;
        }
    }

    /**
     * Retrieve the entire hierarchy under a collection of activity code value IDs.
     *
     * @param req The session request.
     * @param ids A collection of code value IDs for which to gather the hierarchy.
     * @param allChildrenIds The values for all children of the set passed in.
     * @throws PrmRowSetException
     */
    private static void getCodeValueHierarchy(PRequest req, Set<String> ids, Set<String> allChildrenIds)
			throws PrmRowSetException {
		StringBuilder query = new StringBuilder();
        query.append("select actv_code_id from actvcode where "); //$NON-NLS-1$
        query.append(SQLStatementUtil.getKeyORClause("parent_actv_code_id", ids)); //$NON-NLS-1$

        PrmRowSet rowSet = executeSQL(req, query.toString(), null);
		// Remember the IDs and retrieve all their children.
		if (rowSet != null) {
			if(rowSet.first()){
				Set<String> codeIds = new HashSet<String>(rowSet.size());
				rowSet.beforeFirst();
				while(rowSet.next()){
					codeIds.add(String.valueOf(rowSet.getInt("actv_code_id"))); //$NON-NLS-1$
				}

				allChildrenIds.addAll(codeIds);
            // Recursion goes down one level per call with one query per level. It stops when a
            // level has no children. The parent links must form a tree; a cycle would never
            // terminate.
            getCodeValueHierarchy(req, codeIds, allChildrenIds);
			}
        }
    }



    /**
     * Determine whether any of the resource code types in a given collection, or any of their codes, are used anywhere.
     *
     * @param req The session request
     * @param ids The collection of resource code type IDs to check.
     * @return A boolean indicating if any resource code types are used.
     */
    public static boolean isAnyResourceCodeTypeInUse(PRequest req, Set<String> ids)
    {


        if(ids.size() <= 0){
        	return false;
        }
        StringBuilder query = new StringBuilder("select rsrc_catg_id from rcatval where "); //$NON-NLS-1$
        query.append(SQLStatementUtil.getKeyORClause("rsrc_catg_type_id", ids)); //$NON-NLS-1$

        PrmRowSet rowSet = executeSQL(req, query.toString(), null);
        try {
            // If any code of the type is assigned return true.
            if ((rowSet != null) && (rowSet.first()))
            {
                // Put the ids in a collection
                Set<String> codeIds = new HashSet<String>(rowSet.size());
                rowSet.beforeFirst();
                while (rowSet.next())
                {
                  codeIds.add(String.valueOf(rowSet.getInt("rsrc_catg_id"))); //$NON-NLS-1$
                }

                boolean codesInUse = isAnyResourceCodeInUse(req, codeIds);
                if (codesInUse)
                  return true;
            }

            //Check if any of the values for this code type is assigned
            query = new StringBuilder();
            query.append("select count(1) as count from rsrcrcat where "); //$NON-NLS-1$
            query.append(SQLStatementUtil.getKeyORClause("rsrc_catg_type_id", ids)); //$NON-NLS-1$

            rowSet = executeSQL(req, query.toString(), null);
            if(rowSet == null || !rowSet.first() || rowSet.getLong("count") <= 0) //$NON-NLS-1$
            {
                return false;
            }

        } catch (PrmRowSetException e) {
            LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed to read size of prmrowset for ResourceCodeType : " + ids, e); //$NON-NLS-1$
           
            return false;
        }

        return true;
    }


    /**
     * Determine whether any of the Resource codes in a given collection, or any child of any of them, are used anywhere.
     *
     * @param req The session request
     * @param ids The collection of Resource code IDs to check.
     * @return A boolean indicating if any resource codes are used.
     */
    public static boolean isAnyResourceCodeInUse(PRequest req, Set<String> ids) {
        if (ids.size()> 0) {
            try {
                Set<String> allChildrenIds = new HashSet<String>();
                getResourceCodeValueHierarchy(req, ids, allChildrenIds);
                // Like the activity variant, this mutates the caller's set by adding all
                // descendant code ids to it.
                ids.addAll(allChildrenIds);

                StringBuilder query = new StringBuilder();
                query.append("select count(1) as count from rsrcrcat where "); //$NON-NLS-1$
                query.append(SQLStatementUtil.getKeyORClause("rsrc_catg_id", ids)); //$NON-NLS-1$

                PrmRowSet rowSet = executeSQL(req, query.toString(), null);
                if(rowSet == null || !rowSet.first() || rowSet.getLong("count") <= 0) //$NON-NLS-1$
                {
                    return false;
                }
            } catch (PrmRowSetException e) {
                LoggerFactory.getLogger(SpecialQueryHelper.class).error("Failed to read size of prmrowset for ResourceCodeValue : " + ids, e); //$NON-NLS-1$

                return false;
            }
            return true;
        }
        else {
        	return false;
        }
    }

    /**
     * Retrieve the entire hierarchy under a collection of resource code value IDs.
     *
     * @param req The session request.
     * @param ids A collection of code value IDs for which to gather the hierarchy.
     * @param allChildrenIds The values for all children of the set passed in.
     * @throws PrmRowSetException
     */
    private static void getResourceCodeValueHierarchy(PRequest req, Set<String> ids, Set<String> allChildrenIds)
			throws PrmRowSetException {
		StringBuilder query = new StringBuilder();
        query.append("select rsrc_catg_id from rcatval where "); //$NON-NLS-1$
        query.append(SQLStatementUtil.getKeyORClause("parent_rsrc_catg_id", ids)); //$NON-NLS-1$

        PrmRowSet rowSet = executeSQL(req, query.toString(), null);
		// Remember the IDs and retrieve all their children.
		if (rowSet != null) {
			if(rowSet.first()){
				Set<String> codeIds = new HashSet<String>(rowSet.size());
				rowSet.beforeFirst();
				while(rowSet.next()){
					codeIds.add(String.valueOf(rowSet.getInt("rsrc_catg_id"))); //$NON-NLS-1$
				}

				allChildrenIds.addAll(codeIds);
				// One query per hierarchy level; ends when a level returns no rows. The parent
				// links must be acyclic for this to terminate.
				getResourceCodeValueHierarchy(req, codeIds, allChildrenIds);
			}
        }
    }
}
