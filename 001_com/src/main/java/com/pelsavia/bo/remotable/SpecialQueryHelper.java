package com.pelsavia.bo.remotable;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcArrayParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Struct;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helper for special-purpose queries and stored procedure calls.
 */
public class SpecialQueryHelper {
    public static final int CLIENTSERVER_READONLY = -1;
    
    public static final int RS_CONTEXT_ID = 888;
    
    /** 
     * Maximum number of rows to return by searching
     * */
    public static final int MAX_SEARCH_RESULT = 100;
    
    /** Table Work Breakdown Structure Memo */
    public static final String WBSMEMO_TABLE_NAME = "wbsmemo";
    /** Table Activity Memo */
    public static final String TASKMEMO_TABLE_NAME = "taskmemo";    
    private static final String[] tableNames = { "taskrsrc", "projrisk", "projissu", "timesht", "rsrfolio", "project","document", "wbsrsrc" };
    private static final String[] spreadTableNames = { "activityspread", "resourceassignmentspread", "projectx", "sumtask", "hasStoredPeriods" };
    private static final String nonRequestedProjectClause = " and projwbs.proj_id = project.proj_id and " + "project.orig_proj_id is null and status_code <> '" + ProjectStatus.REQUESTED.getDbValue() + '\'';
    private static final String baselineProjectFilter = " and projwbs.proj_id = project.proj_id AND projwbs.proj_node_flag = 'Y' "
                                                      + " and status_code <> '" + ProjectStatus.REQUESTED.getDbValue() + "' and status_code <> '"
                                                      + ProjectStatus.TEMPLATE.getDbValue() + "'";
    
    private static final String projectFilterClause = " and projwbs.proj_id = project.proj_id and " + "project.orig_proj_id is null and status_code <> '" + ProjectStatus.REQUESTED.getDbValue()
                                                    + '\'';
    private static final String nonTemplateFilter = " and status_code <> '" + ProjectStatus.TEMPLATE.getDbValue() + '\'';
    
    /** Calls the hquery_populate stored procedure for hierarchical search. */
    public static void populateHQuery(PRequest req, Integer session_id, Integer context_id, String in_lookupvalue_list, String in_colchoice_list, String in_fromtab_list, String in_wherestr, Integer in_ubound)
            throws PhoenixException {
        LDBEngine _bo;

        _bo = null;
        try {
            _bo = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));

            PrmStoredProcParam[] _sppParams = new PrmStoredProcParam[] {
            // in param
                    new PrmStoredProcParam(Types.INTEGER, session_id), new PrmStoredProcParam(Types.INTEGER, context_id),
                    new PrmStoredProcParam(Types.VARCHAR, in_lookupvalue_list), new PrmStoredProcParam(Types.VARCHAR, in_colchoice_list),
                    new PrmStoredProcParam(Types.VARCHAR, in_fromtab_list), new PrmStoredProcParam(Types.VARCHAR, in_wherestr),
                    new PrmStoredProcParam(Types.INTEGER, in_ubound),
                    // out params
                    new PrmStoredProcParam(Types.INTEGER), new PrmStoredProcParam(Types.VARCHAR) };
            _bo.executeStatement("hquery_populate", _sppParams);

        } catch (Exception _ex) {
            throw new PhoenixException("SpecialQueryHelper(): Problem populating hquery table", _ex);
        }
    }
        
    /**
     * Deletes results calculated by populateHQuery for the given session and context.
     * 
     * @param usessionId
     *            user session id
     */
    public static void deleteHQueryResults(PRequest req, int usessionId, int contextId) {
        LDBEngine _bo;
        PreparedStatement retPS = null;
        _bo = null;
        try {
            _bo = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            _bo.leaseConnection(false);
            retPS = _bo.prepareStatement("delete from hquery where session_id=? and context_id=?");

            retPS.setInt(1, usessionId);
            retPS.setInt(2, contextId);
            retPS.executeUpdate();

            DBCloserUtils.close(retPS);

            retPS = _bo.prepareStatement("delete from hqdata where session_id=? and context_id=?");
            retPS.setInt(1, usessionId);
            retPS.setInt(2, contextId);
            retPS.executeUpdate();
        } catch (Exception _ex) {
            LogFactory.getLogger(SpecialQueryHelper.class).error("Failure deleting hquery records for usessionId=" + usessionId, _ex);

        } finally {
            // Close the resources.
            DBCloserUtils.close(retPS);
            try {
                if (_bo != null) {
                    _bo.releaseConnection();
                }
            } catch (PhoenixException _ex) {
            }
        }
    }
    
        
    /**
     * Populate the given array of objects into the DB.
     * 
     * @param req - Request for this bo call
     * @param objTypeDbName - The database-specific type name for each element.
     * @param objects - The flatten object data as a list of elements arrays.
     * @param arrayTypeDbName - The database-specific array name of the given
     *            type.
     * @param storeProcName - stored procedure name.
     * @return true if successful otherwise false.
     * @throws PhoenixException - if something bad is happen
     * @throws SQLException - if something bad is happen
     */
    public static boolean populateObjectArray(PRequest req, String objTypeDbName, List<Object[]> objects, String arrayTypeDbName, final String storeProcName)
            throws PhoenixException, SQLException {
        LDBEngine _bo = null;

        try {

            final Connection con = getConnection(req);

            final List<Struct> objectStructs = new ArrayList<Struct>();
            for (final Object[] object : objects) {
                objectStructs.add(con.createStruct(objTypeDbName, object));
            }

            final PTransaction trans = PTransactionFactory.createPTransaction(req, false, false);
            trans.setConnection(con);

            _bo = BOEngineFactory.createLDBEngine(trans);
            _bo.leaseConnection(false);

            // Setup result set arrays to return
            final PrmStoredProcParam[] psp = new PrmStoredProcParam[] {
            // in param
                    new PrmStoredProcArrayParam(con, objectStructs.toArray(new Struct[objectStructs.size()]), arrayTypeDbName),
                    // out params
                    new PrmStoredProcParam(Types.INTEGER), new PrmStoredProcParam(Types.VARCHAR) };

            _bo.executeStatement(storeProcName, psp);

            final int errorCode = psp[1].getInt();
            if (errorCode != -1) {
                return true;
            }

            final String errorMessage = psp[2].getString();

            LogFactory.getLogger(SpecialQueryHelper.class).error("SpecialQueryHelper.populateObjectArray() error: " + errorMessage);

        } catch (final Exception ex) {
            LogFactory.getLogger(SpecialQueryHelper.class).error("SpecialQueryHelper.populateObjectArray()- Problem " + "processing store procedure : : " + storeProcName, ex);
        } finally {
            try {
                if (_bo != null) {
                    _bo.releaseConnection();
                }
            } catch (final PhoenixException _ex) {
            }
        }
        return false;
    }
    	
    /**
     * Calls the check_last_summ stored procedure for the given project.
     * 
     * @param projectId ID.of Project to do the check
     * @return the integer status returned by the stored procedure
     * @throws PhoenixException Thrown if DB error
     */
    public static int checkLastSumDate(PRequest req, Integer projectId) throws PhoenixException{
        LDBEngine _bo;

        _bo = null;
        try {
            _bo = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));

            PrmStoredProcParam[] _sppParams = new PrmStoredProcParam[] {
            // in param
                    new PrmStoredProcParam(Types.INTEGER, projectId),
                    // out params
                    new PrmStoredProcParam(Types.INTEGER), new PrmStoredProcParam(Types.VARCHAR) };
            _bo.executeStatement("check_last_summ", _sppParams);

            return _sppParams[1].getInt();

        } catch (Exception _ex) {
            throw new PhoenixException("SpecialQueryHelper(): Problem checking summary information", _ex);
        }
    }
    
    /** @return true if the <code>FinancialPeriodTemplate</code> with the given id has date gaps. */
    public static boolean hasFinancialPeriodGaps(PRequest req, final String FinancialPeriodTemplateId) throws PhoenixException {
        boolean hasGaps = false;
        final String sql = "select count(*) total from findates a where a.fintmpl_id = ?" + " AND((select min(start_date) from findates b where b.fintmpl_id = "
                           + "?" + " and b.start_date > a.end_date)" + " - end_date) > 1";
        final PrmBindParam[] params = new PrmBindParam[] { new PrmBindParam(Types.VARCHAR, FinancialPeriodTemplateId),
                                                           new PrmBindParam(Types.VARCHAR, FinancialPeriodTemplateId) };
        PrmRowSet rs = SpecialQueryHelper.executeSQL(req, sql, params);
        try {
            rs.first();
            hasGaps = rs.getInt("total") > 0;
        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
        return hasGaps;
    }
    
    /**
     * @return true if the financial periods have date gaps
     */
    public static boolean hasFinancialPeriodGaps(PRequest req) throws PhoenixException {
        boolean hasGaps = false;
        final String sql = "select count(*) total from findates a where " + "((select min(start_date) from findates b where b.start_date > a.end_date)"
                           + " - end_date) > 1 ";
        PrmRowSet rs = SpecialQueryHelper.executeSQL(req, sql, null);
        try {
            rs.first();
            hasGaps = rs.getInt("total") > 0;
        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
        return hasGaps;
    }
    
    /**
     * Determines which of the provided projects have PENDING or HELD updates.
     */
    public static List<Integer> hasPendingUpdates(PRequest req, final ObjectId[] projIds) throws PhoenixException {
        try {
            // chgtrsrc.proj_id, chgtask.proj_id, chgtaskproc.proj_id, chgtaskactv.proj_id, chgudfvalue.proj_id
            String sql = "select proj_id from chgtrsrc " + "where status_code in ('PENDING','HELD') and"
                         + "   (" + SQLStatementUtil.getKeyORClause("chgtrsrc.proj_id", projIds) + ")"
                         + " union " + "select proj_id from chgtask " + "where status_code in ('PENDING','HELD') and"
                         + "     (" + SQLStatementUtil.getKeyORClause("chgtask.proj_id", projIds) + ")"
                         + " union " + "select proj_id from chgtaskproc " + "where status_code in ('PENDING','HELD') and"
                         + "     (" + SQLStatementUtil.getKeyORClause("chgtaskproc.proj_id", projIds) + ")"
                         + " union " + "select proj_id from chgtaskactv " + "where status_code in ('PENDING','HELD') and"
                         + "     (" + SQLStatementUtil.getKeyORClause("chgtaskactv.proj_id", projIds) + ")"
                         //UDF
                         + " union " + "select proj_id from chgudfvalue " + "where status_code in ('PENDING','HELD') and"
                         + "     (" + SQLStatementUtil.getKeyORClause("chgudfvalue.proj_id", projIds) + ")";
            return readIntegerColumn(SpecialQueryHelper.executeSQL(req, sql, null), 1);
        } catch (MultipartObjectIdException mpoie) {
            throw new PhoenixException("Failed querying for pending updates for " + Arrays.toString(projIds), mpoie);
        }
    }
    
    /**
     * Determines if there are any PENDING or HELD or REJECTED updates for the provided
     * projIds.
     *
     * @param req the current request used to initiate a task
     * @param projIds Strings identifying the Projects
     * @return wbsIds of pending updates, grouped by project
     */
    public static Map<Integer,List<Integer>> hasPendingUpdatesForStatusUpdatesGrid(final PRequest req, final Set<String> projIds) throws PhoenixException {
        try {
            // chgtrsrc.proj_id, chgtask.proj_id, chgtaskproc.proj_id, chgtaskactv.proj_id, chgudfvalue.proj_id, addtrsrc.proj_id
            final String sql = "select distinct chgtrsrc.proj_id, TASK.WBS_ID FROM " 
            				 + "chgtrsrc,TASK " 
            				 + "WHERE chgtrsrc.status_code  IN ('PENDING','HELD','REJECTED') " 
            				 + "AND chgtrsrc.TASK_ID=TASK.TASK_ID and "
                         	 + "  (" + SQLStatementUtil.getKeyORClause("chgtrsrc.proj_id", projIds) + ")"
                         	 
                         	 
                         + " union " + "select distinct chgtask.proj_id, TASK.WBS_ID FROM " 
                         			 + "chgtask,TASK " 
                         			 + "WHERE chgtask.status_code  IN ('PENDING','HELD','REJECTED') " 
                         			 + "AND chgtask.TASK_ID=TASK.TASK_ID and "
                         			 
                         + "    (" + SQLStatementUtil.getKeyORClause("chgtask.proj_id", projIds) + ")"
                         	 
                         + " union " + "select distinct chgtaskproc.proj_id,TASK.WBS_ID FROM " 
                         			 + "chgtaskproc,TASK " 
                         			 + "WHERE chgtaskproc.status_code          IN ('PENDING','HELD','REJECTED') " 
                         			 + "AND chgtaskproc.TASK_ID=TASK.TASK_ID and "
                         	 
                         + "    (" + SQLStatementUtil.getKeyORClause("chgtaskproc.proj_id", projIds) + ")"
                         	 
                         + " union " + "select distinct chgtaskactv.proj_id,TASK.WBS_ID FROM " 
                         			 + "chgtaskactv,TASK " 
                         			 + "WHERE chgtaskactv.status_code          IN ('PENDING','HELD','REJECTED') " 
                         			 + "AND chgtaskactv.TASK_ID=TASK.TASK_ID and "
                         	 
                         + "    (" + SQLStatementUtil.getKeyORClause("chgtaskactv.proj_id", projIds) + ")"
                         	 
                         //UDF                            
                         + " union " + "select distinct chgudfvalue.proj_id,TASK.WBS_ID FROM " 
                         			 + "chgudfvalue,TASK,udftype " 
                         			 + "WHERE chgudfvalue.status_code IN ('PENDING','HELD','REJECTED') " 
                         			 + "AND chgudfvalue.udf_type_id=udftype.udf_type_id "
                         			 + "AND udftype.table_name = 'TASK' "
                         			 + "AND chgudfvalue.FK_ID=TASK.TASK_ID and "
                         	 
                         + "    (" + SQLStatementUtil.getKeyORClause("chgudfvalue.proj_id", projIds) + ")"
                         	 
                         + " union " + "select distinct chgudfvalue.proj_id,TASK.WBS_ID FROM " 
                         			 + "chgudfvalue,TASK,udftype,taskproc " 
                         			 + "WHERE chgudfvalue.status_code IN ('PENDING','HELD','REJECTED') " 
                         			 + "AND chgudfvalue.udf_type_id=udftype.udf_type_id "
                         			 + "AND udftype.table_name = 'TASKPROC' "
                         			 + "AND chgudfvalue.FK_ID=taskproc.proc_id "
                         			 + "AND taskproc.task_id=TASK.TASK_ID and "
                         	 
                         + "    (" + SQLStatementUtil.getKeyORClause("chgudfvalue.proj_id", projIds) + ")"
                         	 
                         //ACTIVITY LOG
                         + " union " + "SELECT distinct addtrsrc.proj_id,TASK.WBS_ID FROM " 
                         			 + "addtrsrc, taskrsrc, chghead,TASK " 
                         			 + "WHERE addtrsrc.transaction_id  =chghead.transaction_id " 
                         			 + "AND addtrsrc.TASK_ID=TASK.TASK_ID " 
                         			 + "AND addtrsrc.ASSIGNMENT_IS_READ='false' " 
                         			 + "AND addtrsrc.taskrsrc_id=taskrsrc.taskrsrc_id "
                         	 
                         	 + " and ("+ SQLStatementUtil.getKeyORClause("addtrsrc.proj_id", projIds)+")" ;
                         	 

            return SpecialQueryHelper.groupWbsIdsByProject(SpecialQueryHelper.executeSQL(req, sql, null), 1);
            
        } catch (Exception mpoie) {
            throw new PhoenixException("Failed querying for pending updates for status updates Grid " + Arrays.toString(projIds.toArray()), mpoie);
        }
    }
    
    /**
     * Determines if there are any PENDING or HELD or REJECTED updates for the provided
     * wbsIds.
     *
     * @param req the current request used to initiate a task
     * @param wbsIds Strings identifying the Work Breakdown Structures
     * @return List of wbsIds of pending updates
     */
    public static List<Integer> hasPendingUpdatesForStatusUpdatesGridWBS(final PRequest req, final Set<String> wbsIds) throws PhoenixException {
        try {
        	String sql ="select task.wbs_id from chgtask, task " 
						+"where chgtask.status_code in ('PENDING','HELD','REJECTED') " 
						+"and chgtask.task_id = task.task_id " 
						+"and  (" + SQLStatementUtil.getKeyORClause("task.wbs_id", wbsIds) + ")"

		// CLICK TASK RESOURCE
		+ " union "
		+ "select task.wbs_id from chgtrsrc, task, taskrsrc where " +
				"chgtrsrc.status_code in ('PENDING','HELD','REJECTED') " +
				"and chgtrsrc.taskrsrc_id = taskrsrc.taskrsrc_id " +
				"and task.task_id = taskrsrc.task_id " +
				"and     ("
				+ SQLStatementUtil.getKeyORClause("task.wbs_id", wbsIds) + ")"

				// CLICK function
				+ " union "
				+ "select task.wbs_id from chgtaskproc, taskproc, task "
				+ "where chgtaskproc.status_code in ('PENDING','HELD','REJECTED') "
				+ "and chgtaskproc.proc_id  = taskproc.proc_id "
				+ "and task.task_id = taskproc.task_id "
				+ "and     ("
				+ SQLStatementUtil.getKeyORClause("task.wbs_id", wbsIds) + ")"

				// CLICK ACTIVITY CODE
				+ " union "
				+ "select task.wbs_id from chgtaskactv, task, actvtype "
				+ "where chgtaskactv.status_code in ('PENDING','HELD','REJECTED') "
				+ "and chgtaskactv.task_id = task.task_id "
				+ "and chgtaskactv.actv_code_type_id=actvtype.actv_code_type_id "
				+ "and     ("
				+ SQLStatementUtil.getKeyORClause("task.wbs_id", wbsIds) + ")"

				// UDF
				+ " union "
				+ "select task.wbs_id from chgudfvalue, task, udftype "
				+ "where chgudfvalue.status_code in ('PENDING','HELD','REJECTED') "
				+ "and chgudfvalue.fk_id = task.task_id "
				+ "and chgudfvalue.udf_type_id=udftype.udf_type_id "
				+ "and     ("
				+ SQLStatementUtil.getKeyORClause("task.wbs_id", wbsIds) + ")";

           return readIntegerColumn(SpecialQueryHelper.executeSQL(req, sql, null), 1);
        } catch (Exception mpoie) {
            throw new PhoenixException("Failed querying for pending updates for status updates Grid wbs " + Arrays.toString(wbsIds.toArray()), mpoie);
        }
    }
    
        
    /**
     * Retrieves multiple RsrcId's based on a list of Projects.
     * 
     * @param projIds List identifying affected projects.
     * @return List rsrcIds present in the affected projects.
     * @throws PhoenixException Thrown if fetching ids in DB fails.
     */
    public static List<Integer> getSummarizedRsrcIds(PRequest req, final List<Integer> projIds) throws PhoenixException {
        try
        {
	        String sql = "select distinct rsrc_id from sumtrsrc where " +
	        				'(' + SQLStatementUtil.getORClause("proj_id", projIds.toArray(new Object[projIds.size()])) + ")" +
	        					" and rsrc_id is not null";
	        
	        return readIntegerColumn(SpecialQueryHelper.executeSQL(req, sql, null), 1);
        } catch (Exception mpoie) {
            throw new PhoenixException("Failed querying for pending updates for " + Arrays.toString(projIds.toArray()), mpoie);
        }
    }
    
    
    public static List<Integer> getSummarizedRoleIds(PRequest req, final List<Integer> projIds) throws PhoenixException {
        try
        {
	        String sql = "select distinct role_id from sumtrsrc where " +
    				'(' + SQLStatementUtil.getORClause("proj_id", projIds.toArray(new Object[projIds.size()])) + ")" +
    					" and role_id is not null";
	        
	        return readIntegerColumn(SpecialQueryHelper.executeSQL(req, sql, null), 1);
        } catch (Exception mpoie) {
            throw new PhoenixException("Failed querying for pending updates for " + Arrays.toString(projIds.toArray()), mpoie);
        }
    }

    /**
     * Determines if there are any PENDING or HELD updates for the provided
     * wbsIds.
     * 
     * @param req
     *            The request for the caller
     * @param wbsIds
     *            list identifying the Work Breakdown Structures
     * @return true if there are PENDING or HELD updates for the
     *         given wbs ids.
     * @throws PhoenixException
     *             Thrown if fetching ids in DB fails.
     * 
     */
    public static boolean hasPendingWbsUpdates(PRequest req, final ObjectId[] wbsIds) throws PhoenixException {
        PrmRowSet rs;
        boolean hasTaskUpdates;
        boolean hasRsrcUpdates;
        boolean hasProcUpdates;
        boolean hasActivityCodeUpdates;
        boolean hasUdfValueUpdates;
        try {
            // Check for Task updates
            hasTaskUpdates = false;
            String tskStmt = "select count (*) task_total from chgtask, task "
                             + "where chgtask.status_code in ('PENDING','HELD') "
                             + "and chgtask.task_id = task.task_id "
                             + "and " + SQLStatementUtil.getKeyORClause("task.wbs_id", wbsIds);
            rs = SpecialQueryHelper.executeSQL(req, tskStmt, null);
            rs.first();
            hasTaskUpdates = rs.getInt("task_total") > 0;
            
            // Check rsrc updates only if no task updates.
            hasRsrcUpdates = false;
            if (!hasTaskUpdates) {
                String rsrcStmt = "select count (*) rsrc_total from chgtrsrc, task, taskrsrc "
                                  + "where chgtrsrc.status_code in ('PENDING','HELD') "
                                  + "and chgtrsrc.taskrsrc_id = taskrsrc.taskrsrc_id "
                                  + "and task.task_id = taskrsrc.task_id "
                                  + "and " + SQLStatementUtil.getKeyORClause("task.wbs_id", wbsIds);
                rs = SpecialQueryHelper.executeSQL(req, rsrcStmt, null);
                rs.first();
                hasRsrcUpdates = rs.getInt("rsrc_total") > 0;
            }

            // Check proc updates only if no task nor rsrc update.
            hasProcUpdates = false;
            if (!hasTaskUpdates && !hasRsrcUpdates) {
                String procStmt = "select count (*) proc_total from chgtaskproc, taskproc, task "
                                  + "where chgtaskproc.status_code in ('PENDING','HELD') "
                                  + "and chgtaskproc.proc_id  = taskproc.proc_id "
                                  + "and task.task_id = taskproc.task_id "
                                  + "and " + SQLStatementUtil.getKeyORClause("task.wbs_id", wbsIds);
                rs = SpecialQueryHelper.executeSQL(req, procStmt, null);
                rs.first();
                hasProcUpdates = rs.getInt("proc_total") > 0;
            }

            // Check activity code updates only if no task nor rsrc nor proc update
            hasActivityCodeUpdates = false;
            if (!hasTaskUpdates && !hasRsrcUpdates && !hasProcUpdates) {
                String actvcodeStmt = "select count (*) actvcode_total from chgtaskactv, task, actvtype "
                                      + "where chgtaskactv.status_code in ('PENDING','HELD') "
                                      + "and chgtaskactv.task_id = task.task_id "
                                      + "and chgtaskactv.actv_code_type_id=actvtype.actv_code_type_id "
                                      + "and " + SQLStatementUtil.getKeyORClause("task.wbs_id", wbsIds);
                rs = SpecialQueryHelper.executeSQL(req, actvcodeStmt, null);
                rs.first();
                hasActivityCodeUpdates = rs.getInt("actvcode_total") > 0;
            }
            
            // Check for UDF value updates if nothing else is found
            hasUdfValueUpdates = false;            
            if (!hasTaskUpdates && !hasRsrcUpdates && !hasProcUpdates && !hasActivityCodeUpdates) {
                String udfvalStmt = "select count (*) udfval_total from chgudfvalue, task, udftype "
                                      + "where chgudfvalue.status_code in ('PENDING','HELD') "
                                      + "and chgudfvalue.fk_id = task.task_id "
                                      + "and chgudfvalue.udf_type_id=udftype.udf_type_id "
                                      + "and " + SQLStatementUtil.getKeyORClause("task.wbs_id", wbsIds);
                rs = SpecialQueryHelper.executeSQL(req, udfvalStmt, null);
                rs.first();
                hasUdfValueUpdates = rs.getInt("udfval_total") > 0;
            }            

        } catch (Exception e) {
            throw new PhoenixException("Failed querying for pending updates for " + Arrays.toString(wbsIds), e);
        }

        return hasTaskUpdates || hasRsrcUpdates || hasProcUpdates || hasActivityCodeUpdates || hasUdfValueUpdates;

    }

    public static PrmRowSet getProjectProjectCodeForProjectTypeCode(final PRequest req, final String projId, final String pctId) {
        final String sql = "select pcatval.proj_catg_id from pcatval, projpcat " + "where projpcat.proj_id = ? "
                           + "and pcatval.proj_catg_id = projpcat.proj_catg_id " + "and pcatval.proj_catg_type_id = ?";
        final PrmBindParam[] params = new PrmBindParam[] { new PrmBindParam(Types.INTEGER, Integer.valueOf(projId)),
                                                           new PrmBindParam(Types.INTEGER, Integer.valueOf(pctId)) };
        return SpecialQueryHelper.executeSQL(req, sql, params);
    }
    
    /**
     * Performs a database query to find the next available key value for a particular key.
     * 
     * @param req
     *            the current request
     * @param table
     *            the database table the key field is in
     * @param keyField
     *            the name of the key in the table.
     * @param keyPrefix
     *            the prefix of the key, must be a string that is part of the key field.
     * @param filter
     *            an additional filter to apply to the query to limit the list of available keys. Can be null.
     * @param offset
     *            the starting value, used when no higher number is found.
     * @param increment
     *            the number added to the highest number found.
     * @return a row set with a single NewID column holding the prefix followed by the next number.
     * @throws PhoenixException
     *             if the query fails
     */

    public static PrmRowSet getNextID(PRequest req, String table, String keyField, String keyPrefix, String filter, Integer offset, Integer increment) throws PhoenixException {
        try {
            String sSql = "select " + keyField + " from " + table + " where " + keyField + " like ?";
            PrmBindParam[] paramArray = new PrmBindParam[] { new PrmBindParam(Types.VARCHAR, keyPrefix + '%') };
            
            if (filter != null && filter.length() > 0)
                sSql += " AND " + filter;
            
            PrmRowSet rs = SpecialQueryHelper.executeSQL(req, sSql, paramArray);

            int newID = offset;
            if (rs != null) {
                while (rs.next()) {
                    String str = rs.getString(1);
                    if (!str.startsWith(keyPrefix))
                        continue;
                    str = str.substring(keyPrefix.length());
                    int testNum;
                    try {
                        testNum = Integer.parseInt(str);
                    } catch (NumberFormatException e) {
                        continue;
                    }

                    if (testNum > newID)
                        newID = testNum;
                }

                rs.close();
            }

            PrmRowSet result = new PrmRowSet();
            result.appendField("NewID", FieldType.getSQLType(4010));
            result.addNew();
            newID += increment;
            result.updateString(1, keyPrefix + String.valueOf(newID));
            result.beforeFirst();
            return result;
        } catch (SQLException e) {
            throw new PhoenixException("SpecialQueryHelper.getNextID: " + e.getMessage(), e);
        }
    }
}
