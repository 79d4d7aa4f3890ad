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
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import com.microsoft.sqlserver.jdbc.SQLServerCallableStatement;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;
import com.pelsavia.bo.base.DBEngine;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.events.StoredProcedureEventHelper;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.events.ProcessType;
import java.io.IOException;
import java.sql.CallableStatement;
import java.util.Collection;
import java.util.Iterator;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAO;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PerfLogger;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.schema.client.JobLog;
import com.pelsavia.bo.schema.client.JobService;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.services.helper.SubmitJob;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.ProjectAccessLevel;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import com.pelsavia.bo.base.util.sql.CommCenterQueryParam;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskMatrixScoreTypeDef;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.defs.BusinessObjectDef;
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
import java.util.Collections;
import com.pelsavia.bo.base.UpdateEngine;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.schema.client.Activity;
import com.pelsavia.bo.schema.client.RiskType;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.base.util.sql.OverallocationUtil;
import com.pelsavia.bo.schema.client.ActivityCode;
import com.pelsavia.bo.schema.client.ActivityCodeType;
import com.pelsavia.bo.spread.AssignmentSpreadDef;
import com.pelsavia.bo.spread.FinancialPeriodTemplateSpreadUtil;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.enm.DayOfWeekType;
import com.pelsavia.enm.ProjectStatusCode;
import com.pelsavia.bo.base.LDBEngineImpl;
import com.pelsavia.bo.common.InvalidInstanceLoginException;
import com.pelsavia.bo.common.LoginException;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.enm.ConsentStatus;
import com.pelsavia.enm.SpreadSourceType;
import java.util.stream.Collectors;
import com.pelsavia.bo.base.DBEngineImpl;
import java.sql.ResultSet;
import java.util.LinkedHashMap;
import com.pelsavia.enm.TimeDistributionIntervalType;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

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


  public static PrmRowSet getColumnMaxValue(PRequest req, String p6tableName, String columnName, String filter) {
    PrmRowSet prm = null;
    try {
      String sql = "select max(" + columnName + ") maxvalue from " + p6tableName + " where " + filter; 
      prm = executeSQL(req,sql,null);
    } catch (Exception e) {
      LogFactory.getLogger(SpecialQueryHelper.class).error("Failure getting column max value for " + p6tableName + "." + columnName, e);
    } 
    return prm;
  }

  public static PrmRowSet hasOBSAccessOnProject(PRequest req, String projectId, String userId) {
    PrmRowSet prm = null;
    try {
      String sql = "select 'true' hasobsaccess from uaccess where proj_id = " + idLiteral(projectId) + " and user_id = " + idLiteral(userId) + " and access_flag = 'Y'"; 
      prm = executeSQL(req,sql,null);
    } catch (Exception e) {
      LogFactory.getLogger(SpecialQueryHelper.class).error("Failure to determine whether user: " + userId + " has obs access to project", e);
    } 
    return prm;
  }

  public static PrmRowSet getUserIsProjectOwner(PRequest req, String projectId, String userId) {
    PrmRowSet prm = null;
    try {
      String sql = "select 'true' userisowner from project where proj_id = " + idLiteral(projectId) + " and rsrc_id = (select rsrc_id from rsrc where user_id = " + idLiteral(userId) + " )"; 
      prm = executeSQL(req,sql,null);
    } catch (Exception e) {
      LogFactory.getLogger(SpecialQueryHelper.class).error("Failure determining if user: " + userId + " is project owner", e);
    } 
    return prm;
  }

  public static void updateWBSReviewStatusWithNewId(PRequest req,String wbsIds, String replaceWbsId, String reviewerId) {
    String query;
    try {
      query = "update WBSREVIEWSTATUS set status_reviewer = " + idLiteral(reviewerId) + 
            " where wbs_id in (" + idListLiteral(wbsIds) + ")" + " and status_reviewer = " + idLiteral(replaceWbsId);
    } catch (RuntimeException e) {
      LogFactory.getLogger(SpecialQueryHelper.class).error("Failure updating WBS review status for wbs ids " + wbsIds, e);
      return;
    }
    
    executeSQL(req,query,null);
  }

  private static String idLiteral(String id) {
    return Long.toString(Long.parseLong(id.trim()));
  }

  private static String idListLiteral(String ids) {
    StringBuilder buf = new StringBuilder();
    for (String id : ids.split(",")) {
      if (buf.length() > 0) buf.append(',');
      buf.append(idLiteral(id));
    }
    return buf.toString();
  }


  public static PrmRowSet getProjectCodeValues(PRequest req, String[] wbsIds, String[] pcodeIds) {
    String sql = "select projwbs.wbs_id, projpcat.proj_catg_type_id, pcatval.proj_catg_short_name \n" +
        "from projwbs, projpcat, pcatval \n" +
        "where projwbs.proj_id = projpcat.proj_id \n" +
        "and projpcat.proj_catg_id = pcatval.proj_catg_id \n" +
        "and (" + SQLStatementUtil.getORClause("projwbs.wbs_id", wbsIds) + ") \n" +
        "and (" + SQLStatementUtil.getORClause("projpcat.proj_catg_type_id", pcodeIds) + ") \n" +
        "order by projpcat.proj_catg_type_id";
    return executeSQL(req, sql, null);

  }
  
  /*
   * Project code values for the given WBS nodes. Returns the code value short name,
   * or the code value name when the user's DisplayCodeValueName setting is off.
   */
  public static PrmRowSet getProjectCodeValueName(PRequest req, String[] wbsIds, String[] pcodeIds) throws PhoenixException {
	  PTransaction pTran = PTransactionFactory.createPTransaction(req, false, false);
      // load the user's code value display setting
      User[] user = ServerDAOFactory.getInstance().getDAO(User.class).load(pTran, UserDef.FLD_DisplayCodeValueName, "");
	  String codeValueDescString = "pcatval.proj_catg_short_name";
	  if (!user[0].getDisplayCodeValueName())
		  codeValueDescString = "pcatval.proj_catg_name";

	  String sql = "select projwbs.wbs_id, projpcat.proj_catg_type_id, " + codeValueDescString + " \n" +
		"from projwbs, projpcat, pcatval \n" +
		"where projwbs.proj_id = projpcat.proj_id \n" +
		"and projpcat.proj_catg_id = pcatval.proj_catg_id \n" +
		"and (" + SQLStatementUtil.getORClause("projwbs.wbs_id", wbsIds) + ") \n" +
		"and (" + SQLStatementUtil.getORClause("projpcat.proj_catg_type_id", pcodeIds) + ") \n" +
		"order by projpcat.proj_catg_type_id";
	  return executeSQL(req, sql, null);

  }

  public static PrmRowSet executeBigInClause(PRequest req, String sSQL, String sField, Collection<String> list, int maxInClauseSize) throws PhoenixException {
    PrmRowSet rsBig = null;
    // split the list into IN clauses of at most maxInClauseSize entries and merge the results
    for (Iterator<String> it = list.iterator(); it.hasNext();) {
      StringBuilder buf = new StringBuilder(100);
      buf.append(sSQL).append(sField).append(" in (");
      int iCount = 0;
      for (boolean bFirst = true;
        it.hasNext() && (iCount++ < maxInClauseSize);
        bFirst = false) {
        if (!bFirst) buf.append(',');
        String id = it.next();
        buf.append(id);
      }
      buf.append(')');
      PrmRowSet rs = executeSQL(req, buf.toString(), null);
      try {
        if (rsBig == null) {
          rsBig = new PrmRowSet(rs);
        } else {
          rsBig.populate(rs);
        }
      } catch (SQLException e) {
        throw new PhoenixException("SpecialQueryHelper.executeBigInClause: Error copying from one PrmRowset to another",e);
      } catch (IOException ioe) {
        throw new PhoenixException("SpecialQueryHelper.executeBigInClause: Error copying from one PrmRowset to another",ioe);
      }
    }
    return rsBig;
  }

  public static PrmRowSet executeSQL(PRequest req, String sql, PrmBindParam[] bindParams) {
    LDBEngine engine = null;
    try {
      engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
      engine.leaseConnection(true);
      PrmRowSet prm;
      if (bindParams != null) {
        prm = engine.executeSelect(sql,bindParams);
      } else {
        prm = engine.executeSelect(sql); 
      }
      return prm;
    } catch (Exception e) {
      LogFactory.getLogger(SpecialQueryHelper.class).error("Failed executing query; " + sql + " with params " +
          Arrays.toString(bindParams),e);
    } finally {
      try {
        if (engine != null) {
          engine.releaseConnection();
        }
      } catch (PhoenixException e) {}
    }
    return null;
  }

  public static void populateUPKForTSA(PRequest req,Integer usessionId, boolean bagoraManager, Integer leadUserId , Integer timesheetId, Integer delegateId ) throws PhoenixException {
    String gatherType = bagoraManager ? "PM" : "RM";
    try {
      deleteUpkRecords(usessionId, req);
      LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
      PrmStoredProcParam[] psp;
      if (delegateId != null) {
        psp = new PrmStoredProcParam[] {
            new PrmStoredProcParam(Types.INTEGER, usessionId),
            new PrmStoredProcParam(Types.VARCHAR, gatherType), new PrmStoredProcParam(Types.INTEGER, delegateId),
            new PrmStoredProcParam(Types.INTEGER, timesheetId), new PrmStoredProcParam(Types.INTEGER),
            new PrmStoredProcParam(Types.VARCHAR), new PrmStoredProcParam(Types.INTEGER, leadUserId) };

      } else {
        psp = new PrmStoredProcParam[] {
            new PrmStoredProcParam(Types.INTEGER, usessionId),
            new PrmStoredProcParam(Types.VARCHAR, gatherType), new PrmStoredProcParam(Types.INTEGER, leadUserId),
            new PrmStoredProcParam(Types.INTEGER, timesheetId), new PrmStoredProcParam(Types.INTEGER),
            new PrmStoredProcParam(Types.VARCHAR), new PrmStoredProcParam(Types.INTEGER, (Integer)null) };

      }

      engine.executeStatement("ta_gather_timesheets", psp);

      int errorCode = psp[4].getInt();
      if (errorCode < 0) {
        String errorMessage = psp[5].getString();
        LogFactory.getLogger(SpecialQueryHelper.class).warn("populateUPKForTSA error: " + errorMessage);
        throw new PhoenixException("SpecialQueryHelper() populateUPKForTSA: error calling ta_gather_timesheets. Error: " + errorMessage); 
      }
    } catch(Exception e) {
      throw new PhoenixException("SpecialQueryHelper() populateUPKForTSA: Problem populating UPKLIST table",e);
    }
  }

  private static void deleteUpkRecords(Integer usessionId, PRequest req) {
    LDBEngine engine = null;
    PreparedStatement pstmt = null;

    try {
      engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
      engine.leaseConnection(false);
      pstmt = engine.prepareStatement("delete from upklist where session_id=? and context_id in(?,?)");
      pstmt.setInt(1, usessionId);
      pstmt.setInt(2, 11697);
      pstmt.setInt(3, 11698);
      pstmt.executeUpdate();
      DBCloserUtils.close(pstmt);
    } catch (Exception e) {
      LogFactory.getLogger(SpecialQueryHelper.class).error("Failure deleting upk records for usessionId=" + usessionId, e);
    } finally {
      DBCloserUtils.close(pstmt);
      try {
        if (engine != null) {
          engine.releaseConnection();
        }
      } catch (PhoenixException e) {}
    }
  }

  /**
   * Gathers UPKLIST for timesheet periods, calls the stored procedure "ta_gather_multi_timesheets"
   * @param timesheetIds comma separated timesheet period ids
   * @throws PhoenixException
   */
  public static void populateUPKForLwfTSA(PRequest req, Integer usessionId, boolean bagoraManager, Integer leadUserId, String timesheetIds,
      Integer delegateId) throws PhoenixException {
    populateUPKForLwfTSA(req, usessionId, bagoraManager, leadUserId, timesheetIds, delegateId, null);
  }

  public static void populateUPKForLwfTSA(PRequest req, Integer usessionId, boolean bagoraManager, Integer leadUserId, String timesheetIds,
      Integer delegateId, Integer tsaRsrcId) throws PhoenixException {
    String gatherType = bagoraManager ? "PM" : "RM";
    LDBEngine engine = null;

    try {
      engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
      CallableStatement cs = null;
      PrmStoredProcParam[] psp = null;
      int errorCode = 0;
      engine.leaseConnection(false);
      String[] idArray = timesheetIds.split(",");
      int[] intIdArray = new int[idArray.length];
      Long executeTime = 0l;

      for (int i = 0; i < idArray.length; i++) {
        intIdArray[i] = Integer.parseInt(idArray[i]);
      }

      if (engine.getDBType() == DBType.Oracle) {
        if (delegateId != null) {
          if (tsaRsrcId != null) {
            psp = new PrmStoredProcParam[] {
                new PrmStoredProcParam(Types.INTEGER, usessionId),
                new PrmStoredProcParam(Types.VARCHAR, gatherType),
                new PrmStoredProcParam(Types.INTEGER, delegateId),
                new PrmStoredProcArrayParam(engine.getPTransaction().getConnection(), intIdArray), new PrmStoredProcParam(Types.INTEGER),
                new PrmStoredProcParam(Types.VARCHAR), new PrmStoredProcParam(Types.INTEGER, leadUserId), new PrmStoredProcParam(Types.INTEGER, tsaRsrcId) };

          } else {
            psp = new PrmStoredProcParam[] {
                new PrmStoredProcParam(Types.INTEGER, usessionId),
                new PrmStoredProcParam(Types.VARCHAR, gatherType),
                new PrmStoredProcParam(Types.INTEGER, delegateId),
                new PrmStoredProcArrayParam(engine.getPTransaction().getConnection(), intIdArray), new PrmStoredProcParam(Types.INTEGER),
                new PrmStoredProcParam(Types.VARCHAR), new PrmStoredProcParam(Types.INTEGER, leadUserId),
                new PrmStoredProcParam(Types.INTEGER, (Integer) null) };
          }
        } else {
          if (tsaRsrcId != null) {
            psp = new PrmStoredProcParam[] {
                new PrmStoredProcParam(Types.INTEGER, usessionId),
                new PrmStoredProcParam(Types.VARCHAR, gatherType), new PrmStoredProcParam(Types.INTEGER, leadUserId),
                new PrmStoredProcArrayParam(engine.getPTransaction().getConnection(), intIdArray), new PrmStoredProcParam(Types.INTEGER),
                new PrmStoredProcParam(Types.VARCHAR), new PrmStoredProcParam(Types.INTEGER, (Integer) null),
                new PrmStoredProcParam(Types.INTEGER, tsaRsrcId) };
          } else {

            psp = new PrmStoredProcParam[] {
                new PrmStoredProcParam(Types.INTEGER, usessionId),
                new PrmStoredProcParam(Types.VARCHAR, gatherType), new PrmStoredProcParam(Types.INTEGER, leadUserId),
                new PrmStoredProcArrayParam(engine.getPTransaction().getConnection(), intIdArray), new PrmStoredProcParam(Types.INTEGER),
                new PrmStoredProcParam(Types.VARCHAR), new PrmStoredProcParam(Types.INTEGER, (Integer) null),
                new PrmStoredProcParam(Types.INTEGER, (Integer) null) };
          }
        }

        engine.executeStatement("ta_gather_multi_timesheets", psp);
        errorCode = psp[4].getInt();
      } else {
        Connection sqlcon = engine.getPTransaction().getConnection().unwrap(Connection.class);
        cs = sqlcon.prepareCall("{call ta_gather_multi_timesheets(?,?,?,?,?,?,?)}");
        cs.setInt(1, usessionId);
        cs.setString(2, gatherType);
        if (delegateId != null) {
          cs.setInt(3, delegateId);
          cs.setInt(7, leadUserId);
        } else {
          cs.setInt(3, leadUserId);
          cs.setObject(7, (Integer) null);
        }
        if (tsaRsrcId != null) {
          cs.setInt(8, tsaRsrcId);
        }
        SQLServerDataTable sourceDataTable = new SQLServerDataTable();
        sourceDataTable.addColumnMetadata("id", java.sql.Types.INTEGER);
        // add timesheetIds array
        for (int timesheetId : intIdArray) {
          sourceDataTable.addRow(new Object[] { timesheetId });
        }
        ((SQLServerCallableStatement) cs).setStructured(4, "dbo.intarray", sourceDataTable);

        cs.registerOutParameter(5, java.sql.Types.INTEGER);
        cs.registerOutParameter(6, java.sql.Types.VARCHAR);
        executeTime = System.currentTimeMillis();
        cs.execute();

        executeTime = System.currentTimeMillis() - executeTime;
        StringBuilder query = new StringBuilder("{call ta_gather_multi_timesheets(");
        engine.TRACEMSG("Time " + executeTime + "ms " + "{call ta_gather_multi_timesheets(?, ?, ?, ?, ?, ?, ?)}");

        errorCode = cs.getInt(5);
      }

      if (errorCode < 0) {
        String errorMessage = null;
        if (engine.getDBType() == DBType.Oracle) {
          errorMessage = psp[5].getString();
        } else {
          errorMessage = cs.getString(6);
        }
        LogFactory.getLogger(SpecialQueryHelper.class).warn("populateUPKForLwfTSA error: " + errorMessage);

        throw new PhoenixException(
            "SpecialQueryHelper() populateUPKForLwfTSA: error calling ta_gather_multi_timesheets. Error: " + errorMessage);
      }
    } catch (Exception e) {
      throw new PhoenixException("SpecialQueryHelper() populateUPKForLwfTSA: Problem populating UPKLIST table", e);
    } finally {
      try {
        if (engine != null) {
          engine.releaseConnection();
        }
      } catch (PhoenixException e) {}
    }

  }

  public static void populateGTTPKList(PRequest req, int[] ids) throws PhoenixException{
    LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
    SpecialQueryHelper.populateGTTPKListUsingDBEngine(engine, ids);
  }
  
  public static void populateGTTPKListUsingDBEngine(DBEngine engine, int[] ids) throws PhoenixException {  
    boolean bLeased = false;
    try {
      bLeased = engine.leaseConnection(false);
      PrmStoredProcParam[] psp = new PrmStoredProcParam[] {new PrmStoredProcArrayParam(engine.getPTransaction().getConnection(), ids),
          new PrmStoredProcParam(Types.INTEGER),
          new PrmStoredProcParam(Types.VARCHAR) };
      engine.executeStatement("populate_gtt_pklist", psp);
      int errorCode = psp[1].getInt();
      if (errorCode == 0) {
        String errorMessage = psp[2].getString();
        LogFactory.getLogger(SpecialQueryHelper.class).warn("SpecialQueryHelper.populateGTTPKList() error: " + errorMessage);

        throw new PhoenixException("SpecialQueryHelper.populateGTTPKList() Error: " + errorMessage);
      }
    } catch (Exception e) {
      throw new PhoenixException("SpecialQueryHelper.populateGTTPKList()- Problem populating data into GTT PKLIST table",e);
    } finally {
      try {
        if (bLeased) {
          engine.releaseConnection(); 
        }
      } catch (PhoenixException e) {}
    }
  }
  
  /**
   * Creates a project template in the EPS from a project. 
   * @param req current PRequest
   * @param projectToCopyId the id of the source project to copy
   * @param destWbsId EPS id of the parent folder to place the project template in
   * @param copyBit bit string specifying what project objects to copy to the new template
   * @param sessionId id of user's current session
   * @return id of the new project template
   * @throws PhoenixException
   */
  public static int createTemplateFromProject(PRequest req, Integer projectToCopyId, Integer destWbsId, String copyBit, Integer sessionId) throws PhoenixException {
    try {
      LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, true, false));
      PrmStoredProcParam[] psp = new PrmStoredProcParam[] {
          new PrmStoredProcParam(Types.INTEGER, projectToCopyId), new PrmStoredProcParam(Types.INTEGER, destWbsId),
          new PrmStoredProcParam(Types.VARCHAR, copyBit), new PrmStoredProcParam(Types.INTEGER),
          new PrmStoredProcParam(Types.VARCHAR), new PrmStoredProcParam(Types.INTEGER, sessionId) };

      engine.executeStatement("create_project_template", psp);
      int errorCode = psp[3].getInt();
      if (errorCode == -1) {
        String errorMessage = psp[4].getString();
        LogFactory.getLogger(SpecialQueryHelper.class).warn("createTemplateFromProject error: " + errorMessage);
        throw new PhoenixException(
            "SpecialQueryHelper() createTemplateFromProject: error calling create_project)template. Error: " + errorMessage);
      }
      ObjectId[] ids = new ObjectId[] {
          new ObjectId(errorCode), new ObjectId(destWbsId), new ObjectId(projectToCopyId)};
      
      SubSystemFacade subSystemFacade = SubSystemFacadeFactory.getSubSystemFacade(req.getDBID());
      StoredProcedureEventHelper eventHelper = new StoredProcedureEventHelper(subSystemFacade, subSystemFacade, engine);
      eventHelper.handleEvent(ProcessType.SP_CREATECOPYASTEMPLATE, ids);

      return errorCode;
    } catch (Exception e) {
      throw new PhoenixException("SpecialQueryHelper() createTemplateFromProject: Problem creating template from project", e);
    }
  }

  public static int createProjectFromTemplate(PRequest req, Integer projectToCopyId, Integer destWbsId, String isWbs, String copyBit, Integer sessionId)
      throws PhoenixException {
    try {
      LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, true, false));
      PrmStoredProcParam[] psp = new PrmStoredProcParam[] {
          new PrmStoredProcParam(Types.INTEGER, projectToCopyId),
          new PrmStoredProcParam(Types.INTEGER, destWbsId),
          new PrmStoredProcParam(Types.VARCHAR, isWbs),          
          new PrmStoredProcParam(Types.VARCHAR, copyBit),          
          new PrmStoredProcParam(Types.INTEGER), new PrmStoredProcParam(Types.VARCHAR), 
          new PrmStoredProcParam(Types.INTEGER, sessionId)};

      engine.executeStatement("create_project_from_template", psp);
      int errorCode = psp[4].getInt();
      if (errorCode < 0) {
        String errorMessage = psp[5].getString();
        LogFactory.getLogger(SpecialQueryHelper.class).warn("createProjectFromTemplate error: " + errorMessage);
        throw new PhoenixException(
            "SpecialQueryHelper() createProjectFromTemplate: error copying project. Error: " + errorMessage);
      }

      ObjectId[] ids = new ObjectId[] {
          new ObjectId(errorCode), new ObjectId(destWbsId), new ObjectId(projectToCopyId)};

      SubSystemFacade subSystemFacade = SubSystemFacadeFactory.getSubSystemFacade(req.getDBID());
      StoredProcedureEventHelper eventHelper = new StoredProcedureEventHelper(subSystemFacade, subSystemFacade, engine);
      
      eventHelper.handleEvent(ProcessType.SP_CREATEPROJECTFROMTEMPLATE, ids);

      return errorCode;
    } catch (Exception e) {
      throw new PhoenixException("SpecialQueryHelper() createTemplateFromProject: Problem creating template from project", e);
    }
  }

	
	/**
	 * This function will watch for a job to be either completed, completed with errors or failed. 
	 * If job has not finished within 40 seconds, then it returns the last loaded job status to the caller.
	 */
	private static JobService waitForJobCompletion( PSessionCommands session, ObjectId jobId ) throws PhoenixException
	{
		ClientDAO<JobService> jobServiceDAO = ClientDAOFactory.getInstance().getDAO(JobService.class);
		long startTime = Calendar.getInstance().getTimeInMillis();
		
		JobService jobService = jobServiceDAO.load(session, JobServiceDef.FLD_JobStatus, jobId);				

		// Polling stops once 40000 ms have passed since the first load, so the caller may get a
		// job that is still pending or running. The status is read before any sleep, so a job that
		// has already finished returns at once.
		while( Calendar.getInstance().getTimeInMillis() - startTime < 40000L)
		{
			//Stop polling once the job has reached a final status
			if ( JobStatus.getJobStatus(jobService.getRawString(JobServiceDef.FLD_JobStatus)) == JobStatus.COMPLETEDWITHERRORS
				|| JobStatus.getJobStatus(jobService.getRawString(JobServiceDef.FLD_JobStatus)) == JobStatus.COMPLETE
				|| JobStatus.getJobStatus(jobService.getRawString(JobServiceDef.FLD_JobStatus)) == JobStatus.FAILED )
			{
				break;
			} 
			
			try {
				// The status is reloaded every 2000 ms, so the loop makes about 20 reloads at
				// most. The last reload can land just after the 40 second limit, and its status is
				// returned without being checked again.
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				//Do nothing, since we really don't care that much if we get interrupted 
			}

			// The reload happens after the sleep, so the value returned is always the newest one
			// loaded, even when the time limit ends the loop.
			jobService = jobServiceDAO.load(session, JobServiceDef.FLD_JobStatus, jobId);
		}
		
		return jobService;
	}
	

	/**
	 * Copy a project into the new location by submitting a copy project job.
	 * @param session - session information used to create the copy project job
	 * @param projectToCopyId - project id to copy
	 * @param destWbsId - new location id
	 * @param isWbs - not used
	 * @param copyBit - A string of flags used by the copy project service to copy various project data
	 * @param sessionId - not used
	 * @param projIdBaselineIds - baseline ids to copy, per project id
	 * @param copiedProjectIds - ids of the projects to copy
	 * @return the id of the submitted job
	 * @throws PhoenixException
	 */
	public static int createProjectFromProject(PSessionCommands session, Integer projectToCopyId, Integer destWbsId, String isWbs,
			String copyBit, Integer sessionId, Map<String, Set<String>> projIdBaselineIds, List<String> copiedProjectIds) throws PhoenixException
	{
		try
		{
			
			JobService job = new JobService(session);
			
			job.setValue(69, destWbsId.toString());
			job.setValue(JobServiceDef.FLD_JobType, JobType.COPYPROJECTSERVICE.toString() );
			job.setValue(JobServiceDef.FLD_JobRecurringType, JobRecurringType.WEBASAP.toString() );
			job.setValue(JobServiceDef.FLD_UserId, String.valueOf(session.getUserId()));
			job.setValue(JobServiceDef.FLD_Name, JobType.COPYPROJECTSERVICE.toString() + projectToCopyId);
			job.setValue(JobServiceDef.FLD_CopyOptions, copyBit);
			
			StringBuilder sb = new StringBuilder();
			// Builds ProjectInfo as entries joined by '#'. Each entry is a project id, followed by
			// ':' and a comma separated list of baseline ids when the map has any. For example,
			// ids "10" and "11" with baselines {"20","21"} for "10" give "10:20,21#11". The order
			// follows copiedProjectIds.
			for (String projId : copiedProjectIds) {
				// No leading '#' is written, so an empty copiedProjectIds gives an empty
				// ProjectInfo.
				if (sb.length() > 0) {
					sb.append("#");
				}
				if (projIdBaselineIds.containsKey(projId)) {
					// Will put the baseline_ids in a comma separated list
					// format
					Set<String> baselines = projIdBaselineIds.get(projId);
					sb.append(projId).append(":").append(StrUtil.collectionToCSV(baselines));
				} else {
					sb.append(projId);
				}
			}
			job.setValue(JobServiceDef.FLD_ProjectInfo, sb.toString());
			
			PerfLogger perfLogger = PerfLogger.createStartPoint();
			// The job row has to exist before SubmitJob is built, because SubmitJob is given the
			// id that this create returns.
			ObjectId jobId = ClientDAOFactory.getInstance().getDAO(JobService.class).create(session, job);
			
			JobService svc = null;
			
			SubmitJob sumJob = new SubmitJob(JobType.COPYPROJECTSERVICE, jobId.toString());
			
			sumJob.executeAsync(40000);
			perfLogger.logElapsedTime("Copy Project Job");
			// The status read below can still be non-final if the job runs longer than the polling
			// window. The caller only gets the job id back, so it has to check the job's outcome
			// itself.
			svc = waitForJobCompletion(session, jobId);
			
			JobStatus js = JobStatus.getJobStatus(svc.getRawString(JobServiceDef.FLD_JobStatus));
			
			JobLog jl = ClientDAOFactory.getInstance().getDAO(JobLog.class).load(session, "JobId,JobLogData,ErrorMessage", jobId);
			
			
			// Wrap the JobLog and JobStatus in a RemoteDataStore
			DefaultRemoteDataStore newDS = new DefaultRemoteDataStore(session);
			newDS.addBusinessObject(jl);
			newDS.setProperty(JobServiceDef.FLD_JobStatus, js);
			
			return jobId.toInteger();

		} catch (Exception e)
		{
			// Any failure, including a null destWbsId or null map arguments, is wrapped here.
			// Callers therefore see only PhoenixException.
			throw new PhoenixException("SpecialQueryHelper() createProjectFromProject: Problem creating project from project", e);
		}
	}
	
	public static int createProjectFromProject(PRequest req, Integer projectToCopyId, Integer destWbsId, String isWbs,
			String copyBit, Integer sessionId) throws PhoenixException
	{
		// Unlike the other methods in this class, this creates its transaction with true as the
		// second flag.
		LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, true, false));
		
		// The parameter positions must match the order of PROJECT_COPY's arguments. Entries 3 and
		// 4 carry no value and are read back after the call as the result code and error message.
		PrmStoredProcParam[] psp = new PrmStoredProcParam[7];
		
		psp[0] = new PrmStoredProcParam(Types.INTEGER, projectToCopyId);
		psp[1] = new PrmStoredProcParam(Types.INTEGER, destWbsId);
		psp[2] = new PrmStoredProcParam(Types.VARCHAR, copyBit);
		psp[3] = new PrmStoredProcParam(Types.INTEGER);
		psp[4] = new PrmStoredProcParam(Types.VARCHAR);
				
	    psp[5] = new PrmStoredProcParam(Types.INTEGER, null);
	    psp[6] = new PrmStoredProcParam(Types.INTEGER, sessionId);

	    engine.executeStatement("PROJECT_COPY", psp);
	    
	    int errorCode = psp[3].getInt();
	    
	    // A negative value in psp[3] is treated as an error, and its message is taken from psp[4].
	    // Any other value is returned both as the error code and as the new project id.
	    if(errorCode < 0)
	    {
	    	String errorMessage = psp[4].getString();
	    	LogFactory.getLogger(SpecialQueryHelper.class).warn("createProjectFromProject error: " + errorMessage);
	    	throw new PhoenixException("SpecialQueryHelper() createProjectFromProject: error copying project. Error: " + errorMessage);
	    }
	    
	    ObjectId ids[] = new ObjectId[3];
	    
	    ids[0] = new ObjectId(psp[3].getInt());
	    ids[1] = new ObjectId(destWbsId);
	    ids[2] = new ObjectId(projectToCopyId);
	    
	    SubSystemFacade subSystemFacade = SubSystemFacadeFactory.getSubSystemFacade(req.getDBID());
	    
	    StoredProcedureEventHelper eventHelper = new StoredProcedureEventHelper(subSystemFacade, subSystemFacade);
		
		boolean asBaseline = false;	
		// copyBit must be at least 19 characters long, otherwise charAt throws
		// StringIndexOutOfBoundsException. This happens only after PROJECT_COPY has already run.
		char asBaselineBit = copyBit.charAt(18);
		asBaseline = (asBaselineBit == '1');
		eventHelper.handleEvent(asBaseline ? ProcessType.SP_COPYPROJECTASBASELINE : ProcessType.SP_COPYPROJECT, ids);
	    
	    return errorCode;
	}
	
	/**
	 * 
	 * @param req - used to get the user information 
	 * @throws PhoenixException
	 */
	public static void populateUAccessForUser(PRequest req) throws PhoenixException
	{

		LDBEngine engine = null; 
		try {
			engine = BOEngineFactory
					.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));

			// psp[1] gets no value and is never read after the call.
			PrmStoredProcParam[] psp = new PrmStoredProcParam[2];
			psp[0] = new PrmStoredProcParam(Types.INTEGER, req.getUserId()
					.getPrimaryKeyObject());
			psp[1] = new PrmStoredProcParam(Types.INTEGER);

			engine.executeStatement("uaccess_maintain_for_user", psp);

		} catch (MultipartObjectIdException e) {
			throw new PhoenixException("Invalid object id.", e);
		}

		catch (Exception e1) {
			throw new PhoenixException("SpecialQueryHelper(): Problem populating UACCESS table", e1);
		}
		
	}


	/**
	 * Publish project
	 * 
	 * @param req
	 *            the request used to create the transaction
	 * @param projId
	 *            is the id of the project to be published
	 * @return 1 if successful
	 * @exception PhoenixException
	 *                when the project cannot be found
	 */
	public static int publishProject(PRequest req, Integer projId) throws PhoenixException {
		String fields = "WbsId,ProjectId";
		// projId is concatenated into the filter text as is, so its string form must be a valid
		// numeric literal.
		String filter = "ProjectId=" + projId + " and ProjectFlag='Y' and IsTemplate<>'Y'";
		PTransaction pTran = PTransactionFactory.createPTransaction(req, false, false);
		Projwbs[] projects = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(pTran, fields,
				filter);

		// The project is published only when the filter matches exactly one row. Zero rows or
		// several rows both throw.
		if (projects != null && projects.length == 1) {

			LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTran);
			// The database's date is used rather than the application server clock, so the value
			// agrees with other timestamps the database writes.
			Timestamp tsDate = dbEngine.getDBDate();

			Projwbs pubProj = projects[0];
			Date dbDate = new Date(tsDate.getTime());
			pubProj.setPxNextDate(dbDate);
			ServerDAOFactory.getInstance().getDAO(Projwbs.class).update(pTran, pubProj);

			return 1;
		} else
			throw new PhoenixException("PublishProject failed due to error accessing the project: " + projId);
	}

	public static List<String> getLongPendingAsapJobs(PRequest req, Integer staleJobInterval) throws PhoenixException
	{
		boolean bIsOracle = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID()) == DBType.Oracle;
		String oldestAllowedTimestamp = null;
		
		// staleJobInterval is placed in the SQL text as minutes. For example, 30 gives "SYSDATE -
		// interval '30' minute" on Oracle and "DateADD(mi, -30, GetDate())" on other databases. A
		// null value would put "null" into the SQL.
		if (bIsOracle) {
			oldestAllowedTimestamp = "SYSDATE - interval '" + staleJobInterval + "' minute";
		} else {
			oldestAllowedTimestamp = "DateADD(mi, -" + staleJobInterval + ", GetDate())";
		}

		// @formatter:off
		String query = "SELECT job_type FROM jobsvc svc WHERE status_code = 'JS_Pending' AND recur_type = 'RT_WebASAP' AND job_type <> 'JT_CollabSync' AND update_date < "
				+ oldestAllowedTimestamp + " AND NOT EXISTS (SELECT 1 FROM jobsvc svc2 WHERE svc.job_type = svc2.job_type AND svc2.update_date > "
				+ oldestAllowedTimestamp + " and svc2.status_code != 'JS_Pending') AND NOT EXISTS (SELECT 1 FROM jobsvc svc2 WHERE svc.job_type = svc2.job_type AND svc2.status_code='JS_Running') GROUP BY job_type";
		// @formatter:on
		
		List<String> result = new ArrayList<String>();
		try (PrmRowSet rowSet = executeSQL(req, query, null)) {
			// A null row set is treated the same as an empty result.
			if (rowSet != null) {
				while (rowSet.next()) {
					result.add(rowSet.getString(1));
				}
			}
			return result;
		} catch (PrmRowSetException e) {
			throw new PhoenixException( e.getMessage(), e);
		}
	}

	public static List<Integer> getOpenedProjectsIds(PRequest req) throws PhoenixException
	{
		final String query = "SELECT distinct proj_id FROM projshar";
		
		PrmRowSet rowSet = executeSQL(req, query, null);
		
		return readIntegerColumn(rowSet, 1);
	}

	public static List<Integer> getOpenedProjectsIdsForSession(PRequest req, int usessionId) throws PhoenixException
	{
		final String query = "SELECT distinct proj_id FROM projshar where session_id = ?";
		
		PrmRowSet rowSet = executeSQL(req, query, new PrmBindParam[] { new PrmBindParam(Types.INTEGER, usessionId) });
		
		return readIntegerColumn(rowSet, 1);
	}

	public static void clearOpenedProjects(PRequest req, ObjectId usessionId) throws PhoenixException
	{
		LDBEngine engine = null;
		PreparedStatement stmt = null;
		
		engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
		// The leased connection must be released in the finally block below, on every path.
		engine.leaseConnection(false);

	    try
		{
			stmt = engine.prepareStatement("delete from projshar where session_id=?");
				
			// Only single-part ids are accepted. A multipart id raises MultipartObjectIdException,
			// which is rethrown below as "Invalid usession id.".
			stmt.setInt(1, usessionId.getPrimaryKeyValue());
			stmt.executeUpdate();
			
		} catch (SQLException e1)
		{
			throw  new PhoenixException("Error deleting records from projshar", e1);
		} catch (MultipartObjectIdException e) {
			throw  new PhoenixException("Invalid usession id.", e);
		} finally {
			DBCloserUtils.close(stmt);
			try
			{
				// Errors raised while releasing are ignored, so they cannot hide the exception
				// thrown from the try block.
				engine.releaseConnection();
			} catch (PhoenixException e)
			{
				//Do nothing on closing
			}
		}
	}

	public static boolean userHasOpenedProjects(PRequest req, int usessionId) throws PhoenixException
	{
		final String query = "SELECT proj_id FROM projshar where session_id = ?";
		
		try {
			PrmRowSet rowSet = executeSQL(req, query, new PrmBindParam[] { new PrmBindParam(Types.INTEGER, usessionId) });
			// Only the existence of a first row matters. A null row set means no open projects.
			return rowSet != null && rowSet.first();
		} catch (PrmRowSetException prse) {
			throw new PhoenixException("Failed to determine if projects are currently open by user", prse);
		} 
	}	

	public static Map<String, String> getlistOfProjectEPSNames(PRequest req, Set<Integer> projEPSIds) throws PhoenixException {
		PrmRowSet prs = null;
		Map<String, String> projEPSIdNameMap = new HashMap<String, String>();
		try {
			// The set is expanded into the WHERE clause by getKeyORClause. The map keys are
			// proj_id as strings.
			String queryString = "SELECT proj_id,proj_short_name FROM project where "
					+ SQLStatementUtil.getKeyORClause("PROJ_ID", projEPSIds);
			prs = executeSQL(req, queryString, null);
			if (prs != null) {
				prs.beforeFirst();
				while (prs.next()) {
					projEPSIdNameMap.put(prs.getString("proj_id"), prs.getString("proj_short_name"));
				}
			}
			return projEPSIdNameMap;
		} catch (PrmRowSetException prse) {
			throw new PhoenixException("Error fetching Project data", prse);
		}
	}
	
	public static boolean userHasNotDeletedOpenedProject(PRequest req, int user_open_id) throws PhoenixException{
		final String query = "select p.proj_id from project p, projwbs pw where p.proj_id = pw.proj_id " +	
				" and p.delete_session_id is null and " +
				" pw.wbs_id in (" +
				" SELECT pk_id FROM usropnval WHERE user_open_id = ? AND delete_session_id IS NULL)";
		
		try {
			PrmRowSet rowSet = executeSQL(req, query, new PrmBindParam[] { new PrmBindParam(Types.INTEGER, user_open_id) });
			return rowSet != null && rowSet.first();
		} catch (PrmRowSetException prse) {
			throw new PhoenixException("Failed to determine if opened projects are deleted by user", prse);
		} 
	}		

	/**
	 * Opens the projects selected for the given user open id in read-only mode
	 * and throws an error if the projects fail to be opened.
	 * 
	 * @param req
	 * @param userOpenId , integer representing the userOpenId for the USER
	 * @param sessionId , integer representing the USESSION ID for the USER
	 * @param loadTemplates , boolean indicating if projects marked as template should be opened
	 * @throws PhoenixException
	 */
   public static void openProjectsAsReadOnly(PRequest req, int userOpenId, int sessionId, boolean loadTemplates ) throws PhoenixException{
	   openProjects(req, userOpenId, sessionId, loadTemplates, ProjectAccessLevel.READONLY);
   }
   
   /**
	 * 
	 * @param req
	 * @param userOpenId , integer representing the userOpenId for the USER
	 * @param sessionId , integer representing the USESSION ID for the USER
	 * @param loadTemplates , boolean indicating if projects marked as template should be opened
	 * @param accessLevel , ProjectAccessLevel at which the projects are opened
	 * @throws PhoenixException
	 */
	public static void openProjects(PRequest req, int userOpenId, int sessionId, boolean loadTemplates,
			ProjectAccessLevel accessLevel) throws PhoenixException {

		LDBEngine engine = null;
		try 
		{
			// Rows this session already has in projshar are removed before opening the new set. If
			// pv_open_project then fails, the session is left with no open projects.
			clearOpenedProjects( req, new ObjectId( sessionId ) );
			
			engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
			engine.leaseConnection(false);
			
			String templateFlag="N";
			if(loadTemplates)
				templateFlag = "Y";
						
			PrmStoredProcParam[] psp = new PrmStoredProcParam[6];
			psp[0] = new PrmStoredProcParam(Types.INTEGER, Integer.valueOf(userOpenId));
			psp[1] = new PrmStoredProcParam(Types.INTEGER, Integer.valueOf(sessionId));
			psp[2] = new PrmStoredProcParam(Types.VARCHAR, templateFlag);
			// accessLevel.toString() must parse as an integer, otherwise NumberFormatException is
			// wrapped in PhoenixException below.
			psp[3] = new PrmStoredProcParam(Types.INTEGER, Integer.valueOf(accessLevel.toString()));
			psp[4] = new PrmStoredProcParam(Types.INTEGER);
			psp[5] = new PrmStoredProcParam(Types.VARCHAR);

			engine.executeStatement("pv_open_project", psp);
			int result = ((Number)psp[4].getReturnValue()).intValue();
			// Any nonzero result is an error, and the message comes from psp[5]. This differs from
			// projshar_insert below, where only a negative result is treated as a failure.
			if(result != 0){
				throw new PhoenixException(psp[5].getReturnValue().toString());
			}
		}
		catch(PhoenixException phe){
			throw phe;
		} catch ( Exception e){
			throw new PhoenixException( e.getMessage(), e);
		}
		finally
		{
			try
			{
				if ( engine != null )			engine.releaseConnection();
			}
			catch (PhoenixException e)
			{
				//Do nothing on closing
			}
		}
	}
	
	
	public static Map<String, Set<String>> getOpenedProjectUserInfo( Collection<String> projectWbsIds, PRequest request) throws PhoenixException {
		
		PrmRowSet prs = null;
		Map<String, Set<String>> result = new HashMap<String, Set<String>>();
		try {
			
			StringBuilder sb = new StringBuilder();
			sb.append( "select projwbs.wbs_id,projshar.proj_id,projshar.session_id,usession.user_id from projshar,usession,projwbs where ");
			// Only rows whose projwbs entry is a project node are kept, both in the subquery and
			// in the join. The results are keyed by projshar.proj_id, not by the wbs ids that were
			// passed in.
			sb.append(" projshar.proj_id IN (select proj_id from projwbs where ").append(SQLStatementUtil.getKeyORClause("projwbs.wbs_id", projectWbsIds) );
			sb.append(" and projwbs.proj_node_flag = 'Y' ) " );
			sb.append(" and projshar.session_id = usession.session_id and usession.user_id <> ? and projshar.proj_id = projwbs.proj_id and projwbs.proj_node_flag = 'Y'" );
			// Binding -1 leaves out shares at access level -1. The current user's own sessions are
			// left out by the user_id bind above.
			sb.append(" and projshar.access_level <> ?");
			prs = executeSQL( request, sb.toString(),	new PrmBindParam[] { 
					new PrmBindParam( Types.INTEGER, request.getUserId().getPrimaryKeyObject()), 
					new PrmBindParam( Types.INTEGER, -1 )});	
			if (prs != null) {
				prs.beforeFirst();
				while (prs.next()) {
					String proj_id = prs.getString(1);
					Set<String> users = result.get(proj_id);
					if (users == null) {
						// A LinkedHashSet keeps user ids in row order and drops duplicates when a
						// user has the project open in several sessions.
						users = new LinkedHashSet<String>();
						result.put(proj_id, users);
					}
					users.add(prs.getString(4));
				}
			}
			return result;
		} catch (Exception prse) {
			throw new PhoenixException("Failed to determine opened project information", prse);
		}
	}
	
	public static Map<String, Set<String>> getOpenedProjectsUsers(Set<ObjectId> ObjectId, PRequest request)
			throws PhoenixException {
		PrmRowSet prs = null;
		Map<String, Set<String>> result = new HashMap<String, Set<String>>();
		try {
			StringBuilder sb = new StringBuilder();
			
			sb.append("SELECT proj_id, session_id FROM projshar WHERE ");
			sb.append(" proj_id IN (SELECT DISTINCT proj_id FROM projwbs WHERE");
			sb.append(SQLStatementUtil.getKeyORClause("wbs_id", ObjectId));
			// getKeyORClause output is appended with no spaces around "OR", so its returned text
			// must supply its own surrounding spaces for the SQL to parse. Projects are matched by
			// their own wbs id or by their parent wbs id.
			sb.append("OR");
			sb.append(SQLStatementUtil.getKeyORClause("parent_wbs_id", ObjectId));
			sb.append(")");
			sb.append(" ORDER BY proj_id");
			prs = executeSQL(request, sb.toString(), null);
			if (prs != null) {
				prs.beforeFirst();
				while (prs.next()) {
					String projId = prs.getString(prs.findColumn("proj_id"));
					Set<String> userSessionIds = result.get(projId);
					if (userSessionIds == null) {
						userSessionIds = new HashSet<String>();
						result.put(projId, userSessionIds);
					}
					userSessionIds.add(prs.getString(prs.findColumn("session_id")));
				}
			}

			return result;
		} catch (Exception prse) {
			throw new PhoenixException("Failed to determine opened project information for wbs ids: " + ObjectId, prse);
		}
		
	}



	
	public static String getOpenedProjectAccessLevel( String projectId, PRequest request) throws PhoenixException {
		
		String accessLevel = null;
		PrmRowSet prs = null;
		try {
			
			StringBuilder sb = new StringBuilder();
			sb.append( "select projshar.access_level from projshar,usession where ");
			sb.append(" projshar.proj_id = ?");
			sb.append(" and projshar.session_id = usession.session_id and usession.user_id = ?" );
			sb.append(" and projshar.access_level <> ?");
			prs = executeSQL( request, sb.toString(),	new PrmBindParam[] { 
					new PrmBindParam( Types.INTEGER, Integer.valueOf(projectId) ), 
					new PrmBindParam( Types.INTEGER, request.getUserId().getPrimaryKeyObject()), 
					new PrmBindParam( Types.INTEGER, -1 )});	
			if (prs != null) {
				prs.beforeFirst();
				// If the user holds several matching shares, the value from the last row read is
				// returned. The method returns null when there is none.
				while (prs.next()) {
					accessLevel = prs.getString(1);
				}
			}
			return accessLevel;
		} catch (Exception prse) {
			throw new PhoenixException("Failed to determine opened project information", prse);
		}
	}



	/**
	 * Opens the project corresponding to the wbsid provided.
	 * Call this method if the project should be opened in read-only mode.
	 * 
	 * @param req
	 * @param wbsId - corresponds to a project wbsId
	 * @param usessionId - the session opening the project
	 * @throws PhoenixException
	 */
	public static void openProjectAsReadOnly(PRequest req, ObjectId wbsId, ObjectId usessionId)
			throws PhoenixException {

		LDBEngine engine = null;
		try 
		{
			engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
			engine.leaseConnection(false);

			PrmStoredProcParam[] psp = new PrmStoredProcParam[4];
			psp[0] = new PrmStoredProcParam( Types.INTEGER, wbsId.getPrimaryKeyObject() );
			// projshar_insert takes the wbs id first, then the access level, then the session id.
			// psp[3] is the output result.
			psp[1] = new PrmStoredProcParam( Types.INTEGER, Integer.valueOf(ProjectAccessLevel.READONLY.rawValue()));
			psp[2] = new PrmStoredProcParam( Types.INTEGER, usessionId.getPrimaryKeyObject());
			psp[3] = new PrmStoredProcParam( Types.INTEGER );

			engine.executeStatement("projshar_insert", psp);
			int result = ((Number) psp[3].getReturnValue()).intValue();
			
			// Only a negative result counts as a failure. Zero and positive results are accepted.
			if(result<0){
				throw new PhoenixException("Unable to lock project at requested access level");
			}
		}
		catch (MultipartObjectIdException e) 
		{
			throw new PhoenixException("Invalid object id.", e);
		}
		finally
		{
			try
			{
				if ( engine != null )			engine.releaseConnection();
			}
			catch (PhoenixException e)
			{
				//Do nothing on closing
			}
		}
	}



    /**
     * Marks a project as opened by creating a PROJSHAR record for the user.
     *
     * @param req         user request
     * @param wbsId       project root wbs of the project to open
     * @param usessionId  user's session id
     * @param accessLevel desired access level
     * @return number of affected rows
     * @throws PhoenixException if a failure occurs
     */
    public static int markProjectAsOpened(final PRequest req, final ObjectId wbsId, final ObjectId usessionId,
                                          final ProjectAccessLevel accessLevel) throws PhoenixException {
        int count;
        LDBEngine engine = null;
        PreparedStatement stmt = null;

        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(false);

            // if not opening at SHARED, EXCLUSIVE or READONLY, only remove the
            // PROJSHAR records of this project for the requesting session.
            //
            if (accessLevel != ProjectAccessLevel.SHARED &&
                    accessLevel != ProjectAccessLevel.EXCLUSIVE &&
                    accessLevel != ProjectAccessLevel.READONLY) {
                stmt = engine
                        .prepareStatement("delete from projshar where session_id = ?"
                                + " and proj_id in (select projwbs.proj_id from projwbs where " +
                                "projwbs.proj_node_flag='Y' and projwbs.wbs_id = ?)");

                stmt.setInt(1, usessionId.getPrimaryKeyValue());
                stmt.setInt(2, wbsId.getPrimaryKeyValue());
                count = stmt.executeUpdate();
            } else {
                // opening at SHARED, EXCLUSIVE or READONLY: wipe out any existing
                // PROJSHAR records for the requesting session.
                //
                stmt = engine.prepareStatement("delete from projshar where session_id=?");
                stmt.setInt(1, usessionId.getPrimaryKeyValue());
                stmt.executeUpdate();

                // now insert exactly one PROJSHAR record at the requested access level
                //
                PrmStoredProcParam[] psp = new PrmStoredProcParam[]{
                        new PrmStoredProcParam(Types.INTEGER, wbsId.getPrimaryKeyObject()),
                        new PrmStoredProcParam(Types.INTEGER, accessLevel.rawValue()),
                        new PrmStoredProcParam(Types.INTEGER, usessionId.getPrimaryKeyObject()),
                        new PrmStoredProcParam(Types.INTEGER)
                };
                engine.executeStatement("projshar_insert", psp);
                count = ((Number) psp[3].getReturnValue()).intValue();
                if (count < 0) {
                    throw new PhoenixException("Unable to lock project at requested access level");
                }
            }
            return count;
        } catch (MultipartObjectIdException e) {
            throw new PhoenixException("Invalid object id.", e);
        } catch (SQLException ex) {
            String sCall = "params: projshar_insert(" + wbsId + ",0," + usessionId + ")";
            LogFactory.getLogger(SpecialQueryHelper.class).info("Unable to create PROJSHAR record. " + sCall, ex);
            throw new PhoenixException(ex.getMessage(), ex);
        } finally {
            DBCloserUtils.close(stmt);
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            } catch (PhoenixException e) { /* we tried*/ }
        }
    }


    /**
     * Marks a project as opened by updating an existing PROJSHAR record for the user.
     *
     * @param req         user request
     * @param projectId   id of the project
     * @param accessLevel access level to set
     * @throws PhoenixException if a failure occurs
     */
    public static void markProjectAsOpenedForImport(final PRequest req, final ObjectId projectId, final int accessLevel) throws PhoenixException
    {
        LDBEngine engine = null;
        PreparedStatement stmt = null;
        String sql = "update projshar set access_level = ? where projshar.proj_id = ? and projshar.session_id IN " +
                "(select usession.session_id from usession " +
                "where usession.user_id = ?)";

        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(false);

            stmt = engine.prepareStatement(sql);
            stmt.setInt(1, accessLevel);
            stmt.setInt(2, projectId.getPrimaryKeyValue());
            stmt.setInt(3, req.getUserId().getPrimaryKeyValue());
            stmt.executeUpdate();

        } catch (MultipartObjectIdException e) {
            throw new PhoenixException("Invalid object id.", e);
        } catch (SQLException ex) {
            String sCall = sql + " params: (" + accessLevel + "," + projectId + "," + req.getUserId() + ")";
            LogFactory.getLogger(SpecialQueryHelper.class).info("Error while updating projshar " + sCall, ex);
            throw new PhoenixException(ex.getMessage(), ex);
        } finally {
            DBCloserUtils.close(stmt);
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            } catch (PhoenixException e) { /* we tried*/ }
        }
    }


    /**
     * Get a list of team members along with projects.
     *
     * @param req                 user request
     * @param commCenterParam object containing comma list of proj ids and list type (All teams, Owned teams,
     *                            Assigned teams)
     * @return PrmRowSet of team members with project name and proj id
     */
    public static PrmRowSet getProjectsAndTeamsForCommCenterNew(final PRequest req, CommCenterQueryParam commCenterParam) {

        String projIdList = commCenterParam.getProjIdList();
        String strType = commCenterParam.getStrType();
        boolean includeRsrcAssigned = commCenterParam.getIncludeRsrcAssigned();
        boolean includeOBSAccess = commCenterParam.getIncludeOBSAccess();
        String sProjFilter = "";
        String strRsrcFilter = "";
        String strOwnerFilter = "";
        String strOBSFilter = "";

        StringBuilder licBuffer = new StringBuilder(75);
        licBuffer.append(" IN (select distinct user_id from usereng where db_engine_type in ('");
        licBuffer.append("WU");
        licBuffer.append("','");
        licBuffer.append("WEB_PM");
        licBuffer.append("','");
        licBuffer.append("WEB_RM");
        licBuffer.append("','");
        licBuffer.append("TS");
        licBuffer.append("')) ");
        String sLicenceFilter1 = " AND rsrc.user_id " + licBuffer + " and users.user_id = rsrc.user_id ";

        if (projIdList != null) {
            String invalidProjectFilterSQL = SQLStatementUtil.getORClause("projwbs.proj_id", toIdList(projIdList).split(","));
            sProjFilter = "AND (" + invalidProjectFilterSQL + ")";
        }


        // restrict to the logged in user's resource
        if ("2".equals(strType)) {
            String strUserRsrcId = commCenterParam.getUserRsrcId();
            // the fake resource id is so to make sure it is not used and
            // filter returns null recordset sql server complains if passed
            // strUserRsrcId is " "
            if (strUserRsrcId == null || strUserRsrcId.trim().length() == 0) {
                strUserRsrcId = "-9999";
            }
            strUserRsrcId = toIdList(strUserRsrcId);
            String strUserId = toIdList(commCenterParam.getUserId());

            strRsrcFilter = " AND taskrsrc.rsrc_id=" + strUserRsrcId + " ";
            strOwnerFilter = " AND project.rsrc_id=" + strUserRsrcId + " ";
            strOBSFilter = " AND userobs.user_id=" + strUserId + " ";
        }

        StringBuilder buffer = new StringBuilder(200);
        String newLine = " ";

        if (includeRsrcAssigned) {
            // Assigned resources fetch
            buffer.append("select distinct projwbs.proj_id proj_id, projwbs.wbs_id, projwbs.wbs_name projectname, project.checkout_flag, project.msp_managed_flag, projwbs.status_code, rsrc.rsrc_name lname, rsrc.rsrc_name pname ");
            buffer.append(", rsrc.rsrc_id rsrc_id, rsrc.user_id user_id, rsrc.email_addr email_addr, rsrc.office_phone office_phone, '0' is_owner, rtrim('Assignment') member_type");
            buffer.append(newLine);
            buffer.append("from rsrc, projwbs, project, taskrsrc");
            buffer.append(newLine);
            buffer.append("  where");
            buffer.append(newLine);
            buffer.append("rsrc.rsrc_id=taskrsrc.rsrc_id and taskrsrc.proj_id=project.proj_id");
            buffer.append(newLine);
            buffer.append("and project.proj_id=projwbs.proj_id and projwbs.proj_node_flag='Y'");
            buffer.append(newLine);
            buffer.append(strRsrcFilter);
            buffer.append(newLine);
            buffer.append(sProjFilter);
            buffer.append(newLine);
            buffer.append(newLine);
            buffer.append("union ");
            buffer.append(newLine);
        }

        if (includeOBSAccess) {
            // OBS members fetch
            String sLicenceFilter2 = " AND users.user_id " + licBuffer;
            buffer.append("select distinct projwbs.proj_id proj_id, projwbs.wbs_id, projwbs.wbs_name projectname, project.checkout_flag, project.msp_managed_flag, projwbs.status_code, users.user_name lname");
            buffer.append(",users.actual_name pname, users.user_id rsrc_id, users.user_id user_id, users.email_addr email_addr, users.office_phone office_phone, '0' is_owner, rtrim('OBS') member_type");
            buffer.append(newLine);
            buffer.append("from projwbs,users,userobs,project");
            buffer.append(newLine);
            buffer.append("  where");
            buffer.append(newLine);
            buffer.append("userobs.obs_id=projwbs.obs_id");
            buffer.append(newLine);
            buffer.append("and userobs.user_id=users.user_id");
            buffer.append(newLine);
            buffer.append("and project.proj_id=projwbs.proj_id");
            buffer.append(newLine);
            buffer.append("and projwbs.proj_node_flag='Y'");
            buffer.append(newLine);
            buffer.append(strOBSFilter);
            buffer.append(newLine);
            buffer.append(sProjFilter);
            buffer.append(newLine);
            buffer.append(sLicenceFilter2);
            buffer.append(newLine);
            buffer.append("union ");
            buffer.append(newLine);
        }


        // Project owners fetch
        buffer.append("select distinct projwbs.proj_id proj_id, projwbs.wbs_id, projwbs.wbs_name projectname, project.checkout_flag, project.msp_managed_flag, projwbs.status_code, rsrc.rsrc_name lname, rsrc.rsrc_name pname");
        buffer.append(", rsrc.rsrc_id rsrc_id, rsrc.user_id user_id, rsrc.email_addr email_addr, rsrc.office_phone office_phone, '1' is_owner, rtrim('Owner') member_type");
        buffer.append(newLine);
        buffer.append("from rsrc, projwbs, project, users");
        buffer.append(newLine);
        buffer.append("  where");
        buffer.append(newLine);
        buffer.append("project.proj_id=projwbs.proj_id and projwbs.proj_node_flag='Y' and");
        buffer.append(newLine);
        buffer.append("rsrc.rsrc_id=project.rsrc_id");
        buffer.append(newLine);
        buffer.append(strOwnerFilter);
        buffer.append(newLine);
        buffer.append(sProjFilter);
        buffer.append(newLine);
        buffer.append(sLicenceFilter1);
        buffer.append(newLine);
        buffer.append(" order by projectname,proj_id, is_owner desc");

        String sql = buffer.toString();

        return executeSQL(req, sql, null);

    }


    public static PrmRowSet getUserMappedProjectCodeTypes(final PRequest req, String filter) {

        boolean bHasViewSecureCodePriv = PrivilegeHdlr.userHasGlobalPriv(req, "106");
        bHasViewSecureCodePriv = bHasViewSecureCodePriv && PrivilegeHdlr.userHasGlobalPriv(req, "105");

        String sql = "select distinct pcatval.proj_catg_type_id, pcattype.proj_catg_type from pcatval, pcatuser,pcattype where pcatval.proj_catg_type_id = pcattype.proj_catg_type_id and " +
                "pcatval.proj_catg_id = pcatuser.proj_catg_id";

        if (!bHasViewSecureCodePriv) {
            sql = sql + " and pcattype.super_flag <> 'Y'";
        }
        if (filter != null && filter.length() > 0) {
            sql = sql + " AND " + filter;
        }

        sql = sql + " ORDER BY pcattype.proj_catg_type";


        return executeSQL(req, sql, null);
    }

    public static PrmRowSet getUserMappedProjectCodeValues(final PRequest req, String filter) {
        PrmRowSet output = null;
        if (filter != null) {
            String sql = "select p1.proj_catg_id projectcodeid, p1.proj_catg_name projectcodename, ";
            sql = sql + " p1.proj_catg_short_name shortname, pcatuser.user_id userid ";
            sql = sql + " from pcatval p1,pcatuser where p1.proj_catg_id = pcatuser.proj_catg_id ";

            if(!StrUtil.isEmpty(filter)){
                sql = sql  + " and " + filter;
            }
            return executeSQL(req, sql, null);
        } else {
            DBType iDBType = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
            if (iDBType == DBType.Oracle) {
                String sql = "select p1.proj_catg_id projectcodeid, p1.proj_catg_name projectcodename, ";
                sql = sql + " p1.proj_catg_short_name ShortName, pcatuser.user_id UserId ";
                sql = sql + " from pcatval p1,pcatuser where p1.proj_catg_id = pcatuser.proj_catg_id(+) ";
                sql = sql + " and exists ( ";
                sql = sql + " select proj_catg_id from pcatuser " +
                        "where proj_catg_id in ";
                sql = sql + "(select proj_catg_id from pcatval " +
                        "start with proj_catg_id = p1.proj_catg_id " +
                        "connect by prior proj_catg_id = parent_proj_catg_id) ) ";

                sql = sql + " order by p1.proj_catg_id";

                output = executeSQL(req, sql, null);
            } else if (iDBType == DBType.SqlServer) {
                // Keep only the project codes that are mapped to a user, either
                // directly or through one of their descendant codes.

                try {
                    StringBuilder parentList = new StringBuilder(50);
                    StringBuilder codeList = new StringBuilder(50);
                    String queryPrefix = "select proj_catg_id from pcatval where ";

                    String sql = "select p1.proj_catg_id projectcodeid, p1.proj_catg_name projectcodename, " + " p1.proj_catg_short_name ShortName, pcatuser.user_id UserId " +
                            " from pcatval p1 left outer join pcatuser" +
                            " on p1.proj_catg_id = pcatuser.proj_catg_id ";

                    //getting all the project codes into the result set
                    output = executeSQL(req, sql, null);
                    if (output != null) {
                        // walk every project code row
                        output.next();
                        while (!output.isAfterLast()) {
                            boolean moveNext = true;
                            // start from the current code and collect all of its descendants
                            parentList.setLength(0);
                            parentList.append(output.getString("ProjectCodeId"));
                            codeList.setLength(0);
                            while (parentList.length() > 0) {
                                filter = SQLStatementUtil.getORClause("parent_proj_catg_id", parentList.toString().split(","));
                                // Getting the child codes of the current level.
                                PrmRowSet result = executeSQL(req, queryPrefix + filter, null);
                                // clearing the string
                                parentList.setLength(0);
                                // the children become the next level to search
                                while (result.next()) {
                                    if (parentList.length() > 0) {
                                        parentList.append(',');
                                    }
                                    parentList.append(result.getString(1));
                                    // Appending the codes.
                                    if (codeList.length() > 0) {
                                        codeList.append(',');
                                    }
                                    codeList.append(result.getString(1));
                                }
                            }
                            // removing the code if none of its descendants is mapped to a user
                            if (codeList.length() > 0) {
                                String userSQL = "select proj_catg_id from pcatuser where " + SQLStatementUtil.getORClause("proj_catg_id", codeList.toString().split(","));
                                PrmRowSet result = executeSQL(req, userSQL, null);
                                if (result.size() == 0) {
                                    output.deleteRow();
                                    moveNext = false;
                                }
                            } else {
                                // just removing if there are no users mapping
                                if (output.getString("UserId") == null) {
                                    output.deleteRow();
                                    moveNext = false;
                                }
                            }
                            if (moveNext) {
                                output.next();
                            }
                        }
                    }
                    if (output != null) {
                        output.beforeFirst();
                    }
                } catch (Exception e) {
                    LogFactory.getLogger(SpecialQueryHelper.class).error("Failure fetching user mapped project code values", e);
                }
            }
        }

        return output;

    }

    /**
     * Populate the UACCESS table for resource security checks
     *
     * @param req       a pointer to a user request
     * @param usessionId the Session Id.
     * @throws PhoenixException if the stored procedure call fails
     */
    public static void populateResourceListForUser(PRequest req, Integer usessionId) throws PhoenixException {
        LDBEngine engine = null;
        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));

            // build the stored proc parameter array
            PrmStoredProcParam[] psp = new PrmStoredProcParam[]{
                    new PrmStoredProcParam(Types.INTEGER, req.getUserId().getPrimaryKeyObject()),
                    new PrmStoredProcParam(Types.INTEGER, usessionId),
                    new PrmStoredProcParam(Types.INTEGER, Integer.valueOf(888)),
                    new PrmStoredProcParam(Types.INTEGER),
                    new PrmStoredProcParam(Types.VARCHAR)
            };
            engine.executeStatement("update_rsrc_security", psp);

        } catch (MultipartObjectIdException e) {
            throw new PhoenixException("Invalid object id.", e);
        } catch (Exception e) {
            throw new PhoenixException("SpecialQueryHelper(): Problem populating UACCESS table", e);
        }
    }


    /**
     * Checks whether the user has access to the given resource.
     *
     * @param req   user request
     * @param objId the resource id
     * @return an empty rowset whose fetch size holds the result of the access check
     * @throws PhoenixException if the stored procedure call fails
     */
    public static PrmRowSet userHasResourceAccess(PRequest req, Integer objId) throws PhoenixException {
        LDBEngine engine = null;
        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));

            // build the stored proc parameter array
            PrmStoredProcParam[] psp = new PrmStoredProcParam[]{
                    new PrmStoredProcParam(Types.INTEGER, req.getUserId().getPrimaryKeyObject()),
                    new PrmStoredProcParam(Types.INTEGER, objId),
                    new PrmStoredProcParam(Types.INTEGER),
                    new PrmStoredProcParam(Types.VARCHAR)
            };
            engine.executeStatement("has_rsrc_access", psp);

            int noerr = psp[2].getInt();
            PrmRowSet prs = new PrmRowSet();
            prs.setFetchSize(noerr);
            return prs;
        } catch (MultipartObjectIdException e) {
            throw new PhoenixException("Invalid object id.", e);
        } catch (Exception e) {
            throw new PhoenixException("SpecialQueryHelper(): Problem populating UACCESS table", e);
        }

    }

    /**
     * Description: Returns the all the resourcehierarchy for logged in user
     *
     * @param req                     user request
     * @param currentUserResourceList comma separated list of resource ids
     * @return ids of the given resources and all of their descendants
     * @throws PhoenixException if the query fails
     */
    public static Collection<String> getAllResourceHierarchy(PRequest req, String currentUserResourceList) throws PhoenixException {
        try {
            Collection<String> resParentMap = new ArrayList<String>();
            if (StrUtil.isEmpty(currentUserResourceList)) return resParentMap;
            String sql = "with t1(rsrc_id,parent_rsrc_id) as (select rsrc_id,parent_rsrc_id"
                    + " from rsrc"
                    + " where rsrc_id in ("
                    + toIdList(currentUserResourceList)
                    + ") union all "
                    + "select t2.rsrc_id"
                    + ", t2.parent_rsrc_id"
                    + " from rsrc t2"
                    + ", t1 where  t2.parent_rsrc_id = t1.rsrc_id"
                    + ") select t1.rsrc_id,t1.parent_rsrc_id"
                    + " from t1";

            PrmRowSet prs = executeSQL(req, sql, null);
            if (prs == null) return resParentMap;
            while (prs.next()) {
                resParentMap.add(prs.getString(1));
            }
            return resParentMap;
        } catch (PrmRowSetException e) {
            throw new PhoenixException("SpecialQueryHelper.getRootParent : Failed querying for root parents of selected resource accesses", e);
        }
    }


    /**
     * Returns the parent root id of the selected resource object
     *
     * @param req    user request
     * @param resIds comma separated list of resource ids
     * @return map of resource id to root parent id, or null if the query returned no rowset
     * @throws PhoenixException if the query fails
     */
    public static Map<Integer, Integer> getRootParent(PRequest req, String resIds) throws PhoenixException {
        try {
            String userId = req.getUserId().getPrimaryKeyObject().toString();
            String sql = "with v1 as (select distinct u.user_id,r.rsrc_id"
                    + " from users u, profile p,rsrc r"
                    + " where u.prof_id=p.prof_id and (p.superuser_flag = 'Y' and p.scope_type='ST_Global' or"
                    + " u.all_rsrc_access_flag = 'Y')"
                    + " and r.parent_rsrc_id is null"
                    + " union all"
                    + " select u.user_id,rs.rsrc_id from users u, profile p,rsrcsec rs"
                    + " where u.prof_id=p.prof_id and u.user_id=rs.user_id)"
                    + ", t1 (id,root_parent_id) as ( SELECT rsrc_id,rsrc_id as root_parent_id from rsrc"
                    + " where rsrc_id in (select rsrc_id from v1 where user_id ="
                    + userId
                    + ") union all"
                    + " SELECT t2.rsrc_id,t1.root_parent_id FROM   rsrc t2, t1"
                    + " where t2.parent_rsrc_id = t1.id)"
                    + " select id,root_parent_id AS parent_id from t1"
                    + " where id in (" + toIdList(resIds) + ")";

            try {
                PrmRowSet prs = executeSQL(req, sql, null);
                if (prs == null) return null;
                Map<Integer, Integer> resParentMap = new HashMap<Integer, Integer>();
                while (prs.next()) {
                    resParentMap.put(prs.getInt(1), prs.getInt(2));
                }
                return resParentMap;
            } catch (PrmRowSetException e) {
                throw new PhoenixException("SpecialQueryHelper.getRootParent : Failed querying for root parents of selected resource accesses", e);
            }
        } catch (MultipartObjectIdException mpoie) {
            throw new PhoenixException("SpecialQueryHelper.getRootParent : Failed querying for root parents of selected resource accesses", mpoie);
        }
    }


    /**
     * Description : Given a search param, returns rowset of all the resources
     *
     * @param req                     user request
     * @param currentUserResourceList comma separated list of resource ids
     * @param searchStr               text to search for in the resource names
     * @return rowset of the matching resources
     * @throws PhoenixException if the query fails
     */
    public static PrmRowSet getSearchedResourceHierarchy(PRequest req, String currentUserResourceList, String searchStr) throws PhoenixException {

        String sql = "with t1(rsrc_id,parent_rsrc_id,rsrc_name,rsrc_short_name) as (select "
                + "rsrc_id,parent_rsrc_id,rsrc_name,rsrc_short_name ResourceShortName"
                + " from rsrc"
                + " where rsrc_id in ("
                + toIdList(currentUserResourceList)
                + ") union all "
                + "select t2.rsrc_id"
                + ", t2.parent_rsrc_id"
                + ", t2.rsrc_name"
                + ",t2.rsrc_short_name"
                + " from rsrc t2"
                + ", t1 where  t2.parent_rsrc_id = t1.rsrc_id"
                + ") select t1.rsrc_id ResourceId"
                + ",t1.parent_rsrc_id ParentResourceId"
                + ",t1.rsrc_name ResourceName"
                + ",t1.rsrc_short_name ResourceShortName"
                + " from t1"
                + " where LOWER(t1.rsrc_name) like '%"
                + searchStr.toLowerCase().replace("'", "''") + "%'";

        PrmRowSet prs = executeSQL(req, sql, null);
        return prs;


    }

    /**
     * Rebuilds a comma separated list of numeric ids, parsing each entry as a number.
     *
     * @param ids comma separated list of ids, may be null
     * @return the list of ids as numbers, or null if ids is null
     */
    private static String toIdList(String ids) {
        if (ids == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(ids.length());
        for (String id : ids.split(",")) {
            String trimmed = id.trim();
            if (trimmed.length() == 0) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(Long.parseLong(trimmed));
        }
        return sb.toString();


    }

    public static boolean projWbsHasTimesheetActuals(PRequest req, Integer wbsId)
            throws PhoenixException
    {
        LDBEngine engine = null;
        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));

            // build the stored proc parameter array
            PrmStoredProcParam[] psp = new PrmStoredProcParam[]{
                    new PrmStoredProcParam(Types.INTEGER, wbsId),
                    new PrmStoredProcParam(Types.INTEGER),
                    new PrmStoredProcParam(Types.VARCHAR)
            };
            engine.executeStatement("has_timesheets", psp);

            int iTS = psp[1].getInt();
            return (iTS > 0);

        } catch (Exception e) {
            throw new PhoenixException("SpecialQueryHelper(): Problem when calling HAS_TIMESHEETS " +
                    "stored procedure.", e);
        }


    }


    // restricts a projwbs/project join to original projects that are not in the requested status
    private static final String activeProjectFilter = " and projwbs.proj_id = project.proj_id and project.orig_proj_id is null and status_code <> '"
        + ProjectStatus.REQUESTED.getDbValue() + "'";
    
    public static Set<String> projWbsesHaveTimesheetActuals(PRequest req, Collection<String> sWbsIds) throws PhoenixException
    {
        LDBEngine engine = null;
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
            
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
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
    public static boolean isNotebookTopicAssignedToWBS(PRequest req, String filter)
    {
        return isAssignedInTable(req, filter, "wbsmemo");
    }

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

    public static boolean isCalendarInUse(PRequest request, String calendarId, CalendarType calendarType) throws PhoenixException
    {
        PrmRowSet prs = calendarInUseRowSet(request, calendarId, calendarType);
        try {
            return prs != null && prs.size() > 0;
        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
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

    // Lower-case table names
    private static final String[] TABLE_NAMES = {"taskrsrc", "projrisk", "projissu", "timesht", "rsrfolio",
            "project", "document", "wbsrsrc"};

    // Joins projwbs to its project, skipping baselines and requested projects
    private static final String NON_BASELINE_PROJECT_FILTER =
        " and projwbs.proj_id = project.proj_id and project.orig_proj_id is null and status_code <> '"
            + ProjectStatus.REQUESTED.getDbValue() + "'";

    /**
     * Returns true if any activity under the WBS subtree, including the start node, uses the
     * calendar. Unsupported databases and read errors also give true; only a null row set gives
     * false.
     */
    public static boolean isCalendarAssignedInAnyActivities(
        PRequest prequest, String wbsId,
        String calendarId)
    {
        DBType dbType = SystemFacadeFactory.getSystemFacade()
            .getDBType(prequest.getDBID());
        final StringBuilder filter = new StringBuilder(32);
        PrmBindParam[] pbp;
        if (dbType == DBType.Oracle)
        {
            filter.append(" SELECT COUNT(*) AS CTR FROM TASK WHERE ");
            filter.append(" CLNDR_ID").append("= ? ");
            filter.append(" and wbs_id in (select wbs_id from projwbs start with ");
            filter.append(" wbs_id = ? ");
            filter.append(" connect by prior wbs_id = parent_wbs_id)");
            // Parameter order follows the Oracle text: calendar id first, then the start WBS id.
            // Integer.valueOf throws NumberFormatException for a non-numeric id.
            pbp = new PrmBindParam[] {new PrmBindParam(java.sql.Types.INTEGER,
                                                       Integer.valueOf(calendarId)),
                                      new PrmBindParam(java.sql.Types.INTEGER,
                                                       Integer.valueOf(wbsId))};
        }
        else if (dbType == DBType.SqlServer)
        {
            filter.append(" WITH PROJLIST(WBS_ID) AS (SELECT WBS_ID FROM PROJWBS ");
            filter.append(" WHERE WBS_ID = ? ");
            filter.append(" UNION ALL ");
            filter.append(" SELECT PW.WBS_ID  FROM PROJWBS PW ");
            filter.append(" JOIN PROJLIST PL ");
            filter.append(" ON PL.WBS_ID = PW.PARENT_WBS_ID) ");
            filter.append(" SELECT COUNT(*) AS CTR FROM TASK WHERE (WBS_ID IN ( ");
            filter.append(" SELECT WBS_ID FROM PROJLIST AS PROJLIST_1 )) AND ( ");
            filter.append(" clndr_id = ? ");
            filter.append(")");
            // The SQL Server text binds the WBS id first (CTE seed) and the calendar id second,
            // the reverse of the Oracle order.
            pbp = new PrmBindParam[] {new PrmBindParam(java.sql.Types.INTEGER,
                Integer.valueOf(wbsId)), new PrmBindParam(java.sql.Types.INTEGER,
                                                       Integer.valueOf(calendarId))};
        } else {
            // Not supported
            return true;
        }
        PrmRowSet rowSet = SpecialQueryHelper.executeSQL(prequest,
                                                         filter.toString(),
                                                         pbp);

        if (rowSet != null)
        {
            try
            {
                // COUNT(*) always returns exactly one row, so the result of next() is not checked.
                rowSet.next();
                final int count = rowSet.getInt(TASK_CTR_PROP);
                return (count > 0);
            }
            catch (PrmRowSetException pex)
            {
                LogFactory.getLogger(SpecialQueryHelper.class)
                    .error("Failed to determine if calendar is assignned to any activity: "
                          +
                          calendarId, pex);
                // A failed read is reported as "assigned", which leans toward treating the
                // calendar as in use.
                return true;
            }
            finally
            {
                rowSet.close();
            }
        }
        return false;
    }
    
    private static final String TASK_CTR_PROP = "CTR";
    
    /**
     * Returns true if the EPS subtree holds at least one project node. Unsupported databases give
     * false and read errors are thrown as PhoenixException.
     */
    public static boolean epsHasProjectChildren(PRequest prequest,
                                                String wbsId)
        throws PhoenixException
    {
        DBType dbType = SystemFacadeFactory.getSystemFacade()
            .getDBType(prequest.getDBID());
        final StringBuilder filter = new StringBuilder(32);
        PrmBindParam[] pbp;
        switch (dbType)
        {
        case Oracle:
            // On Oracle the start node is not excluded, so a start node that is itself a project
            // node makes this return true.
            filter.
                append(
                    " select wbs_id from projwbs,project where rownum <= 1 and projwbs.proj_id = project.proj_id and project.project_flag = 'Y' and projwbs.proj_node_flag='Y'");
            filter.append(
                    " connect by parent_wbs_id = prior wbs_id start with wbs_id = ? ");
            pbp = new PrmBindParam[] {new PrmBindParam(java.sql.Types.INTEGER,
                                                       Integer.valueOf(wbsId))};
            break;
        case SqlServer:
            filter.append(
                    " WITH PROJLIST(WBS_ID,PROJ_ID,PROJ_NODE_FLAG) AS (SELECT WBS_ID,PROJ_ID,PROJ_NODE_FLAG ");
            filter.append(" FROM PROJWBS WHERE WBS_ID = ? ");
            filter.append(" UNION ALL ");
            filter.append(
                    " SELECT PW.WBS_ID,PW.PROJ_ID,PW.PROJ_NODE_FLAG FROM PROJWBS PW");
            filter.append(
                    " JOIN PROJLIST PL ON PL.WBS_ID = PW.PARENT_WBS_ID) ");
            filter.append(
                    " SELECT TOP 1 PROJLIST.WBS_ID FROM PROJLIST ");
            filter.append(
                    " INNER JOIN PROJECT P ON P.PROJ_ID = PROJLIST.PROJ_ID AND PROJLIST.PROJ_NODE_FLAG = 'Y' AND P.PROJECT_FLAG ='Y' AND PROJLIST.WBS_ID <> ?");
            // The id is bound twice: once to seed the recursive CTE and once for the WBS_ID <> ?
            // test, so the start node itself is never counted as its own child.
            pbp = new PrmBindParam[] {new PrmBindParam(java.sql.Types.INTEGER,
                Integer.valueOf(wbsId)), new PrmBindParam(java.sql.Types.INTEGER,
                                                       Integer.valueOf(wbsId))};
            break;
        default:
            // Not supported
            return false;
        }
        PrmRowSet rowSet = SpecialQueryHelper.executeSQL(prequest,
                                                         filter.toString(),
                                                         pbp);

        if (rowSet != null)
        {
            try
            {
                // Only the presence of a row matters; both queries are capped at one row (rownum
                // <= 1 / TOP 1).
                return rowSet.size() > 0;
            }
            catch (PrmRowSetException pex)
            {
                throw new PhoenixException(pex.getMessage(), pex);
            }
            finally
            {
                rowSet.close();
            }
        }
        return false;
    }

    /**
     * Returns the EPS-type (project_flag 'N') node ids below wbsId, or null when the database is
     * unsupported or no row set comes back.
     */
    public static Set<String> getAllEPSChildren(PRequest prequest,
                                                String wbsId)
        throws PhoenixException
    {
        final PrmRowSet rowSet =
            queryWbsRows(prequest, wbsId, ProjwbsType.EPS);

        if (rowSet != null)
        {
            try
            {
                final Set<String> wbsIds = new HashSet<String>();

                while (rowSet.next())
                {
                    wbsIds.add(rowSet.getString(1));
                }
                return wbsIds;
            }
            catch (PrmRowSetException pex)
            {
                throw new PhoenixException(pex.getMessage(), pex);
            }
            finally
            {
                rowSet.close();
            }
        }
        return null;
    }

    /**
     * Same as getAllEPSChildren but keeps only project nodes (project_flag 'Y').
     */
    public static Set<String> getAllChildrenOfEPS(PRequest prequest,
                                                  String wbsId)
        throws PhoenixException
    {
        final PrmRowSet rowSet =
            queryWbsRows(prequest, wbsId, ProjwbsType.PROJECT);
        if (rowSet != null)
        {   
            try
            {
                final Set<String> wbsIds = new HashSet<String>();

                while (rowSet.next())
                {
                    wbsIds.add(rowSet.getString(1));
                }
                return wbsIds;
            }
            catch (PrmRowSetException pex)
            {
                throw new PhoenixException(pex.getMessage(), pex);
            }
            finally
            {
                rowSet.close();
            }
        }
        return null;
    }
    
    /**
     * Ids of the role and all its descendants; the start role is included on both databases.
     * Unsupported databases throw, and a null row set gives an empty set.
     */
    public static Set<String> getAllChildrenOfRole(final PRequest request, final String roleId)
        throws PhoenixException {
        final DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(
            request.getDBID());
        
        final StringBuilder filter = new StringBuilder(32);
        final PrmBindParam bp = new PrmBindParam(java.sql.Types.INTEGER, roleId);
        
        switch (dbType) {
        case Oracle:
            filter.append("select role_id from roles start with role_id = ?");
            filter.append(" connect by parent_role_id = prior role_id");
            break;
        case SqlServer:
            filter.append(" WITH ROLELIST(ROLE_ID) AS (SELECT ROLE_ID ");
            filter.append(" FROM ROLES WHERE ROLE_ID = ? ");
            filter.append(" UNION ALL ");
            filter.append(" SELECT PR.ROLE_ID  FROM ROLES PR ");
            filter.append(" JOIN ROLELIST RL ");
            filter.append(" ON RL.ROLE_ID = PR.PARENT_ROLE_ID) ");
            filter.append(" SELECT ROLE_ID FROM ROLELIST");
            break;
        default:
            throw new PhoenixException("Database type is not supported:" + dbType);
        }
        
        final Set<String> ids = new HashSet<String>();
        
        final PrmRowSet rs = executeSQL(request, filter.toString(), 
                                        new PrmBindParam[] {bp});
        if (rs != null) {
            // This row set is not closed here, unlike the WBS lookups.
            try {
                while (rs.next())
                    ids.add(rs.getString(1));
            } catch (PrmRowSetException prse) {
                throw new PhoenixException(prse.getMessage(), prse);
            }
        }
        
        return ids;
    }
    
    /**
     * Ids of the resource and all its descendants, start resource included; same null and
     * unsupported handling as getAllChildrenOfRole.
     */
    public static Set<String> getAllChildrenOfResource(final PRequest request, final String rsrcId)
        throws PhoenixException {
        final DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(
            request.getDBID());
        
        final StringBuilder filter = new StringBuilder(32);
        final PrmBindParam bp = new PrmBindParam(java.sql.Types.INTEGER, rsrcId);
        
        switch (dbType) {
        case Oracle:
            filter.append("select rsrc_id from rsrc start with rsrc_id = ?");
            filter.append(" connect by parent_rsrc_id = prior rsrc_id");
            break;
        case SqlServer:
            filter.append(" WITH RSRCLIST(RSRC_ID) AS (SELECT RSRC_ID ");
            filter.append(" FROM RSRC WHERE RSRC_ID = ? ");
            filter.append(" UNION ALL ");
            filter.append(" SELECT PR.RSRC_ID  FROM RSRC PR ");
            filter.append(" JOIN RSRCLIST RL ");
            filter.append(" ON RL.RSRC_ID = PR.PARENT_RSRC_ID) ");
            filter.append(" SELECT RSRC_ID FROM RSRCLIST");
            break;
        default:
            throw new PhoenixException("Database type is not supported:" + dbType);
        }
        
        final Set<String> ids = new HashSet<String>();
        
        final PrmRowSet rs = executeSQL(request, filter.toString(), 
                                        new PrmBindParam[] {bp});
        if (rs != null) {
            try {
                while (rs.next())
                    ids.add(rs.getString(1));
            } catch (PrmRowSetException prse) {
                throw new PhoenixException(prse.getMessage(), prse);
            }
        }
        
        return ids;
    }
    
    /**
     * The map is keyed by WBS id and valued by node type, despite its name. Column 2 is the
     * project flag: 'Y' maps to PROJECT and anything else YesNo accepts maps to EPS. An
     * unrecognized flag throws.
     */
    public static Map<String, ProjwbsType> getAllWbsChildrenOfEps(PRequest prequest,
                                                             String wbsId)
        throws PhoenixException
    {
        final PrmRowSet rowSet =
            queryWbsRows(prequest, wbsId, null);
        final Map<String, ProjwbsType> typeToWbsIdMap = new HashMap<String, ProjwbsType>();
        if (rowSet != null)
        {   
            try
            {
                while (rowSet.next())
                {
                    final boolean isProject = YesNo.YES
                      .equals(YesNo.getYesNo(rowSet.getString(2)));
                      if (isProject)
                      {
                        typeToWbsIdMap.put(rowSet.getString(1), ProjwbsType.PROJECT);
                      }
                      else
                      {
                        typeToWbsIdMap.put(rowSet.getString(1), ProjwbsType.EPS);
                      }
                }
                return typeToWbsIdMap;
            }
            catch (PrmRowSetException pex)
            {
                throw new PhoenixException(pex.getMessage(), pex);
            }
            catch (InvalidYesNoException ync)
            {
                throw new PhoenixException(ync.getMessage(), ync);
            }
            finally
            {
                rowSet.close();
            }
        }
        // A null row set, for example from an unsupported database, gives an empty map rather than
        // null.
        return typeToWbsIdMap;
    }

    /**
     * Runs the hierarchy query for the nodes below the given WBS id; a null
     * type loads both EPS and project nodes.
     */
    private static PrmRowSet queryWbsRows(PRequest prequest,
                                          String wbsId, ProjwbsType toLoad)
    {
        DBType dbType = SystemFacadeFactory.getSystemFacade()
            .getDBType(prequest.getDBID());
        final StringBuilder filter = new StringBuilder(32);
        String projectFlag = null;
        // A null toLoad leaves projectFlag null, so no PROJECT_FLAG filter is added and both EPS
        // and project nodes come back.
        if (ProjwbsType.EPS == toLoad)
            projectFlag = "N";
        else if (ProjwbsType.PROJECT == toLoad)
            projectFlag = "Y";
        PrmBindParam[] pbp;
        switch (dbType)
        {
        case Oracle:
            // Oracle keeps the start node in the results, while the SQL Server query below
            // excludes it with WBS_ID <> ?.
            filter.append(
                    " select wbs_id, project.project_flag from projwbs,project where projwbs.proj_id = project.proj_id and projwbs.proj_node_flag='Y' and projwbs.status_code <> 'WS_Template'");
            // The flag is only ever "N" or "Y" from the checks above, so concatenating it into the
            // SQL takes no outside input.
            if (projectFlag != null)
                filter.append(" AND PROJECT_FLAG ='")
                        .append(projectFlag).append("'");
            filter.append(
                    " connect by parent_wbs_id = prior wbs_id start with wbs_id = ? ");
                pbp = new PrmBindParam[] {new PrmBindParam(java.sql.Types.INTEGER,
                                                       Integer.valueOf(wbsId))};
            break;
        case SqlServer:
            filter.append(
                    " WITH PROJLIST(WBS_ID,PROJ_ID,PROJ_NODE_FLAG,STATUS_CODE) AS (SELECT WBS_ID,PROJ_ID,PROJ_NODE_FLAG,STATUS_CODE ");
            filter.append(" FROM PROJWBS WHERE WBS_ID = ? ");
            filter.append(" UNION ALL ");
            filter.append(
                    " SELECT PW.WBS_ID,PW.PROJ_ID,PW.PROJ_NODE_FLAG,PW.STATUS_CODE FROM PROJWBS PW");
            filter.append(
                    " JOIN PROJLIST PL ON PL.WBS_ID = PW.PARENT_WBS_ID) ");
            filter.append(
                    " SELECT PROJLIST.WBS_ID, P.PROJECT_FLAG FROM PROJLIST ");
            filter.append(
                    " INNER JOIN PROJECT P ON P.PROJ_ID = PROJLIST.PROJ_ID AND PROJLIST.PROJ_NODE_FLAG = 'Y' AND PROJLIST.WBS_ID <> ? AND PROJLIST.status_code <> 'WS_Template'");
            if (projectFlag != null)
                filter.append(" AND P.PROJECT_FLAG ='")
                        .append(projectFlag).append("'");
            // Bound twice as in the SQL Server query above: first the CTE seed, then the exclusion
            // of the start node from the results.
            pbp = new PrmBindParam[] {new PrmBindParam(java.sql.Types.INTEGER,
                Integer.valueOf(wbsId)), new PrmBindParam(java.sql.Types.INTEGER,
                                                       Integer.valueOf(wbsId))};
            break;
        default:
            // Not supported
            return null;
        }

        return SpecialQueryHelper.executeSQL(prequest, filter.toString(), pbp);
    }

    /**
     * OBS ids of the start node and all descendants. Null for unsupported databases, and an empty
     * set if no row set comes back.
     */
    public static Set<Integer> getAllChildrenOfOBS(final PRequest req, final Integer parentObsId)
        throws PhoenixException {
        final DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(
            req.getDBID());
        
        final StringBuilder filter = new StringBuilder(32);
        switch (dbType) {
        case Oracle:
            filter.append(" select obs_id from obs start with obs_id = ? connect by parent_obs_id = prior obs_id");
            break;
        case SqlServer:
            filter.append(" WITH OBSLIST(OBS_ID) AS (SELECT OBS_ID FROM OBS WHERE OBS_ID = ?");
            filter.append(" UNION ALL ");
            filter.append(" SELECT O.OBS_ID FROM OBS O ");
            filter.append(" JOIN OBSLIST OL ON OL.OBS_ID = O.PARENT_OBS_ID)");
            filter.append(" SELECT OBS_ID FROM OBSLIST");
            break;
        default:
            // not implemented
            return null;
        }
        
        PrmBindParam[] bp = {new PrmBindParam(java.sql.Types.INTEGER, parentObsId)};
        final PrmRowSet prs = executeSQL(req, filter.toString(), bp);
        final Set<Integer> ids = new HashSet<Integer>();
        if (prs != null) {
            try {
                while (prs.next())
                    ids.add(prs.getInt(1));
            } catch (PrmRowSetException prse) {
                throw new PhoenixException(prse.getMessage(), prse);
            } finally {
                prs.close();
            }
        } 
        
        return ids;
    }
    
    /**
     * WBS ids of the whole subtree in query order, start node included. Null for unsupported
     * databases or a null row set.
     */
    public static List<String> getAllWBS(PRequest prequest, String wbsId)
        throws PhoenixException
    {
        final DBType dbType = SystemFacadeFactory.getSystemFacade()
            .getDBType(prequest.getDBID());
        final StringBuilder filter = new StringBuilder(32);
        if (dbType == DBType.Oracle)
        {
            filter.
                append(" select wbs_id from projwbs start with wbs_id = ? ");
            filter.append(" connect by prior wbs_id = parent_wbs_id");
        }
        else if (dbType == DBType.SqlServer)
        {
            filter.append(" WITH PROJLIST(WBS_ID) AS (SELECT WBS_ID FROM PROJWBS ");
            filter.append(" WHERE WBS_ID = ? ");
            filter.append(" UNION ALL ");
            filter.append(" SELECT PW.WBS_ID  FROM PROJWBS PW ");
            filter.append(" JOIN PROJLIST PL ");
            filter.append(" ON PL.WBS_ID = PW.PARENT_WBS_ID) ");
            filter.append(" SELECT WBS_ID FROM PROJLIST");
        } else {
            // not implemented
            return null;
        }
        PrmBindParam[] pbp = {new PrmBindParam(java.sql.Types.INTEGER,
                                               Integer.valueOf(wbsId))};
        PrmRowSet rowSet = SpecialQueryHelper.executeSQL(prequest,
                                                         filter.toString(),
                                                         pbp);

        if (rowSet != null)
        {
            try
            {
                final List<String> wbsIdList = new ArrayList<String>();

                while (rowSet.next())
                {
                    wbsIdList.add(rowSet.getString(1));
                }
                return wbsIdList;
            }
            catch (PrmRowSetException pex)
            {
                throw new PhoenixException(pex.getMessage(), pex);
            }
            finally
            {
                rowSet.close();
            }
        }
        return null;
    }
      
    /**
     * Copies the given baseline of the source project into the target project
     * through the PROJECT_COPY_BASELINE procedure.
     * @param prequest prequest
     * @param sessionId session ID
     * @param srcProjId source project ID
     * @param baseProjId baseline ID to copy
     * @param ptargetProjId target project ID
     * @return the new project ID
     */
    public static int copyBaseline(PRequest prequest, ObjectId sessionId, ObjectId srcProjId,
            ObjectId baseProjId, ObjectId ptargetProjId) throws PhoenixException {
        // Every path either sets retCode from the procedure or throws, so -1 is never returned.
        int retCode = -1;
        LDBEngine engine = null;
        // Positional flag string passed unchanged to PROJECT_COPY_BASELINE; its meaning is defined
        // by the procedure.
        final String DEFAULT_PASTE_FLAGS = "111111111111111111001100000000011";

        try {
            engine =
                    BOEngineFactory.createLDBEngine(PTransactionFactory
                            .createPTransaction(prequest, false, false));
            engine.leaseConnection(false);
            // Positional order must match the procedure signature: indexes 4 and 5 are the outputs
            // read below (new id and error message).
            PrmStoredProcParam[] ppp =
                    new PrmStoredProcParam[] {
                            new PrmStoredProcParam(java.sql.Types.NUMERIC, srcProjId.getPrimaryKeyObject()),
                            new PrmStoredProcParam(java.sql.Types.NUMERIC, baseProjId.getPrimaryKeyObject()),
                            new PrmStoredProcParam(java.sql.Types.NUMERIC, ptargetProjId.getPrimaryKeyObject()),
                            new PrmStoredProcParam(java.sql.Types.VARCHAR, DEFAULT_PASTE_FLAGS),
                            new PrmStoredProcParam(java.sql.Types.NUMERIC), // new project id
                            new PrmStoredProcParam(java.sql.Types.VARCHAR), // error message
                            new PrmStoredProcParam(java.sql.Types.NUMERIC, null),
                            new PrmStoredProcParam(java.sql.Types.NUMERIC, sessionId.getPrimaryKeyObject())};
            engine.executeStatement(
                    "PROJECT_COPY_BASELINE",
                    ppp);
            retCode = ((Number)ppp[4].getReturnValue()).intValue(); 
            // A negative id is treated as a failure, and output 5 carries the message; a null
            // message here would raise NullPointerException, which the catch below wraps.
            if (retCode < 0)
                throw new PhoenixException(ppp[5].getReturnValue().toString());
            
            retCode = ((Number)ppp[4].getReturnValue()).intValue();
        } catch (Exception pex) {
            throw new PhoenixException(pex.getMessage(), pex);
        } finally {
            // The leased connection is released on every path once the engine exists.
            if (engine != null) {
                engine.releaseConnection();
            }
        }
        return retCode;
    }
      
      public static void mergeObs(final PRequest req, final Integer obsId) throws PhoenixException {
          LDBEngine engine = null;
          try {
              engine =
                      BOEngineFactory.createLDBEngine(PTransactionFactory
                              .createPTransaction(req, false, false));
              engine.leaseConnection(false);
              
              final String sp = "OBS_MERGE_DELETE"; //$NON-NLS-1$
              // Output 1 is a status where 0 means failure; output 2 holds the message in that
              // case.
              final PrmStoredProcParam[] pars = new PrmStoredProcParam[] {
                  new PrmStoredProcParam(java.sql.Types.NUMERIC, obsId),
                  new PrmStoredProcParam(java.sql.Types.NUMERIC),
                  new PrmStoredProcParam(java.sql.Types.VARCHAR)
                      };
              
              engine.executeStatement(sp, pars);
              
              // A null status would raise NullPointerException, which the catch wraps into a
              // PhoenixException.
              if (((Number) pars[1].getReturnValue()).intValue() == 0) {
                  throw new PhoenixException(pars[2].getReturnValue().toString());
              }
              
          } catch (Exception ex) {
              throw new PhoenixException(ex.getMessage(), ex);
          } finally {
              if (engine != null)
                  engine.releaseConnection();
          }
      }

    public static int[] validateCPPTemplate(PRequest prequest,
                                            final Integer projId,
                                            final Integer baselineProjId)
        throws PhoenixException
    {
        final DBType dbtype = SystemFacadeFactory
          .getSystemFacade().getDBType(prequest.getDBID());

        // Holds up to 38 values from GET_CPP_VALIDATION, one per row in row order; a 39th row
        // would overflow the array and throw ArrayIndexOutOfBoundsException.
        final int[] intArray = new int[38];

        String cppValidationFunc = null;

        if (dbtype == DBType.Oracle)
            cppValidationFunc = "select * from table(GET_CPP_VALIDATION(?,?))";
        else if (dbtype == DBType.SqlServer)
            cppValidationFunc = "select * from GET_CPP_VALIDATION(?,?)";
        else
            //DB is not supported
            return null;

        final PrmBindParam[] prms = new PrmBindParam[] {
            new PrmBindParam(java.sql.Types.INTEGER, projId),
            new PrmBindParam(java.sql.Types.INTEGER, baselineProjId)
        };
         
        final PrmRowSet rSet = executeSQL(prequest, cppValidationFunc, prms);

        try
        {
            // No rows, or no row set, yields the all-zero array rather than null; null is returned
            // only for an unsupported database type.
            if (rSet == null || rSet.size() == 0)
                return intArray;

            int i = 0;
            while (rSet.next())
            {
                intArray[i] = rSet.getInt(1);
                i++;
            }
        }
        catch (PrmRowSetException prse)
        {
            throw new PhoenixException(prse.getMessage(), prse);
        }

        return intArray;
    }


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


    /**
     * Checks the maximum wbs tree level of the wbs to be imported and calls copyWbsTree function.
     *
     * @param wbsToCopy    String WbsId of wbs to be copied
     * @param destinationWbs      String WbsId to copy wbs to
     * @param req          PRequest session
     * @param resetDates   boolean true if activity dates should reset to the current date after copy
     * @return String "success-newId" if successful, error string if unsuccessful, and "error:nospace" if there was a space problem
     */
    public static String copyWbsToWbs(String wbsToCopy, String destinationWbs, PRequest req, boolean resetDates) {
        try {
            // A PhoenixException while measuring depth is reported as a space problem, not as a
            // procedure error.
            int maxWbsChild = getRemainingWbsDepth(wbsToCopy, req);
            return copyWbsTree(wbsToCopy, destinationWbs, maxWbsChild, req, true, resetDates);
        } catch (PhoenixException e) {
            LogFactory.getLogger(SpecialQueryHelper.class).error("Error Calculating the maxWBSTree Level", e);
            return "error:nospace";
        }
    }

    /**
     * Imports a wbs into a project by calling the copyWbsTree function.
     *
     * @param wbsToImport String WbsId of wbs to be copied
     * @param destWbs      String WbsId to copy wbs to
     * @param psession     PSessionCommands session
     * @param maxWbsChild  int wbs depth level from the wbs to be imported
     * @return String "success" if successful, error string if unsuccessful, and "error:nospace" if there was a space problem
     */
    public static String importWBSToProject(String wbsToImport, String destWbs, int maxWbsChild, PSessionCommands psession) {

        String importWBSToProjResponse = null;
        try {
            importWBSToProjResponse = copyWbsTree(wbsToImport, destWbs, maxWbsChild, psession.getRequest(), false, true);
            // Error strings contain no '-', so only "success-<id>" is cut back to "success".
            if (importWBSToProjResponse.contains("-")) //strip the new id after "success"
            {
                importWBSToProjResponse = importWBSToProjResponse.substring(0, importWBSToProjResponse.indexOf("-"));
            }
            return importWBSToProjResponse;
        } catch (PhoenixException e) {
            LogFactory.getLogger(SpecialQueryHelper.class).error("Failed importing wbs: " + wbsToImport + " to destination: " + destWbs, e);
            return "error:procedure";
        }
    }

    /**
     * This method checks if wbs to copy to is valid, and makes a query to the
     * db to copy project template for the wbs and then determines the dates for
     * the newly added activities.
     *
     * @param wbsToImport String WbsId of wbs to be copied
     * @param destWbs      String WbsId to copy wbs to
     * @param maxWbsChild  int wbs depth level from the wbs to be imported
     * @param req          PRequest session
     * @param wbstowbs     boolean true if the wbs to wbs copy operation calls this
     * @param resetDates   boolean true if activity dates should reset to the current date after copy
     * @return String "success-newId" if successful, error string if unsuccessful, and "error:nospace" if there was a space problem
     */
    private static String copyWbsTree(String wbsToImport, String destWbs, int maxWbsChild, PRequest req, boolean wbstowbs, boolean resetDates) {
        String message = "success";
        String copyBits = null;
        int response = 0;

        int validCopyResponse = validateWbsCopy(wbsToImport, maxWbsChild, req);
        if (validCopyResponse == 1) {
            //Each of the 28 copy options is passed as one '1' or '0' character.
            copyBits = wbstowbs ? defaultCopyOptionsBits() : buildCopyOptionsBits((boolean[]) null);
            Integer templateProjId = Integer.valueOf(wbsToImport);
            Integer copyWbsId = Integer.valueOf(destWbs);
            Integer sessionId = Integer.valueOf(req.getDBID());
            // "C" marks a wbs-to-wbs copy; otherwise the yes value marks a wbs import.
            String isWbs = wbstowbs ? "C" : YesNo.YES.toString();
            Connection connection = null;
            PreparedStatement preparedStatement = null;

            try {
                //Remove entry from jobproj_lkp table
                Object jobId = null;
                {
                    PRequestOptions options = req.getRequestOptions();
                    if (null != options) jobId = options.getOption(PRequestOptionItem.JOB_ID);
                }
                // jobproj_lkp is cleared only when the request carries a job id. The connection
                // opened here serves only this delete and is closed in finally.
                if (null != jobId) {
                    // The cast assumes the JOB_ID option holds an Integer; any other type throws
                    // ClassCastException, which is not caught here.
                    int theJobId = (Integer) jobId;

                    connection = SystemFacadeFactory.getSystemFacade().getDataSource(req.getDBID()).getConnection();
                    preparedStatement = connection.prepareStatement("delete from jobproj_lkp where job_id=? and proj_id=?");
                    preparedStatement.setInt(1, theJobId);
                    preparedStatement.setInt(2, Integer.parseInt(wbsToImport));
                    preparedStatement.execute();
                }


                response = createProjectFromTemplate(req, templateProjId, copyWbsId, isWbs, copyBits, sessionId);
                // A negative result from the template procedure means failure. Any other value is
                // the new id, and it is used both to reset dates and in the "success-" reply.
                if (response < 0) {
                    message = "error:procedure";
                } else if (resetDates && !resetWbsActivityDates(response, req)) {
                    message = "error:dates";
                }
            } catch (PhoenixException e) {
                LogFactory.getLogger(SpecialQueryHelper.class).error("Failed creating project from template " + wbsToImport, e);
                message = "error:procedure";
            } catch (SQLException e) {
                LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to delete wbs from lookup table " + wbsToImport, e);
                message = "error:procedure";
            } finally {
                DBCloserUtils.close(preparedStatement);
                DBCloserUtils.close(connection);
            }
        } else {
            // Any other validation code, such as 4, leaves message as "success" and still returns
            // "success-0".
            switch (validCopyResponse) {
                case 0:
                    // This uses a dot, where code 2 uses a colon; callers that compare strings see
                    // two different values.
                    message = "error.validate";
                    break;
                case 2:
                    message = "error:validate";
                    break;
                case 3:
                    message = "error:nospace";
                    break;
                case 4:
                    message = "error:toolarge";
                    break;
            }
        }
        // Only a full success gets the new id appended, e.g. "success-1234". importWBSToProject
        // strips this suffix again.
        if ("success".equals(message)) {
            message = new StringBuilder(message).append("-").append(response).toString();
        }
        return message;
    }

    /**
     * This function checks if the destination wbs can support the depth of
     * levels being added. The total number of levels is compared to maxChildCount.
     *
     * @param id           String WbsId of wbs to be copied
     * @param maxChildCount int wbs depth level from the wbs to be imported
     * @return int 1 if successful, 3 if there was a space problem, 2 if exception on validation, 0 if the wbs was not found
     */
    private static int validateWbsCopy(String id, int maxChildCount, PRequest req) {
        int responseCode = 0;
        String fields = "WbsId,ProjectId,ProjectWbsId,Name,ShortName,ProjectFlag";
        String filter = "WbsId=" + id;

        try {
            PTransaction pTran = PTransactionFactory.createPTransaction(req, false, false);
            Projwbs[] projects = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(pTran, fields, filter);

            // The id must match exactly one wbs; zero or several matches leave code 0.
            if (projects != null && projects.length == 1) {
                int totalCount = countWbsDescendantLevels(0, projects[0].getValue(ProjwbsDef.FLD_WbsId).toString(), req);
                // The copy fits when the subtree depth is no more than the depth left at the
                // destination.
                if (totalCount <= maxChildCount) {
                    responseCode = 1;
                } else {
                    responseCode = 3;
                }
            }
        } catch (PhoenixException e) {
            responseCode = 2;
        }
        return responseCode;
    }

    /**
     * A recursive method that returns the maximum level of hierarchy from a wbs to be imported.
     *
     * @param count int current count of levels from the parent wbs
     * @param id    String wbs id
     * @param req   PRequest session
     * @return int Total wbs levels from the wbs to be imported level
     */
    private static int countWbsDescendantLevels(int count, String id, PRequest req) {
        String filter = "ParentWbsId=" + id;
        int highValue = 0;

        try {
            PTransaction pTran = PTransactionFactory.createPTransaction(req, false, false);
            Projwbs[] projects = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(pTran, "WbsId,ParentWbsId", filter);

            // A null load means no children, so the current depth is returned unchanged.
            if (null != projects) {
                int[] levels = new int[projects.length];
                // Descending one level. Each child is measured starting from the incremented
                // count, and the deepest branch wins, so a wbs with no children returns count + 1.
                count++;
                for (int p = 0; p < projects.length; p++) {
                    levels[p] = countWbsDescendantLevels(count, projects[p].getValue(ProjwbsDef.FLD_WbsId).toString(), req);
                }
                highValue = count;
                for (int l = 0; l < levels.length; l++) {
                    if (levels[l] > highValue) {
                        highValue = levels[l];
                    }
                }
            } else //loop is at lowest wbs
            {
                highValue = count;
            }
        } catch (PhoenixException e) {
            LogFactory.getLogger(SpecialQueryHelper.class).error("Failed finding children for wbs: " + id, e);
            // On a lookup failure this branch reports 0. That can make the tree look shallower
            // than it is, which passes validation.
            highValue = 0;
        }
        return highValue;
    }

    /**
     * A recursive method that returns the total number of parent wbs levels.
     * This is used for detecting how many wbs levels are below the direct child
     * of an enterprise project.
     *
     * @param count int current count of levels from the parent wbs
     * @param wbsId String wbs id
     * @param req   PRequest session
     * @return int Total wbs levels below the enterprise project
     */
    private static int countParentWbsLevels(int count, String wbsId, PRequest req) {
        // Returns count unchanged for a null or empty id or a failed lookup; each non-project
        // ancestor adds one.
        try {
            if ((wbsId != null) && (!wbsId.isEmpty())) {
                String filter = "WbsId=" + wbsId;
                PTransaction pTran = PTransactionFactory.createPTransaction(req, false, false);
                Projwbs[] wbs = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(pTran, "WbsId, ParentWbsId," + "ProjectFlag ", filter);
                // Only wbs rows with ProjectFlag "N" are counted; the climb stops at the
                // project-level node or at a missing row.
                if ((wbs != null) && (wbs.length == 1) && (wbs[0] != null) && ("N".compareTo(wbs[0].getValue(ProjwbsDef.FLD_ProjectFlag).toString()) == 0)) {
                    count++;
                    Object parentWBS = wbs[0].getValue(ProjwbsDef.FLD_ParentWbsId);
                    if (parentWBS != null) {
                        count = countParentWbsLevels(count, parentWBS.toString(), req);
                    }
                }
            }
        } catch (PhoenixException e) {
            LogFactory.getLogger(SpecialQueryHelper.class).error("Failed finding parents for wbs: " + wbsId, e);
        }
        return count;
    }

    /**
     * This method is used to change all of the activity start dates inside a
     * wbs to todays date.
     *
     * @param wbsId int id of wbs to reset dates for as well as its sub-contents
     * @param req   PRequest session
     * @return boolean true if successful
     */
    private static boolean resetWbsActivityDates(int wbsId, PRequest req) {
        boolean datesSet = true;
        try {

            //First we need the current date on the server with its time zeroed out.
            Calendar cal = Calendar.getInstance();
            // Calendar.HOUR is the 12-hour field, so AM_PM is set to AM first to make the result
            // midnight rather than noon.
            cal.set(Calendar.AM_PM, Calendar.AM);
            cal.set(Calendar.HOUR, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            java.util.Date date = cal.getTime();

            //Second we need the projid
            String sql = "select proj_id from projwbs where wbs_id = ?";
            PrmBindParam[] params = {new PrmBindParam(java.sql.Types.INTEGER, wbsId)};
            PrmRowSet rowSet = executeSQL(req, sql, params);
            String projectId = null;
            if (rowSet != null) {
                // If several rows match, the last proj_id read wins. No rows leaves projectId
                // null, and Integer.valueOf then fails inside setActivityStartDates, which returns
                // false.
                while (rowSet.next()) {
                    projectId = String.valueOf(rowSet.getInt(1));
                }
            } else {
                return false;
            }

            if (!setActivityStartDates(projectId, String.valueOf(wbsId), req, date)) {
                datesSet = false;
            }
        }  catch (PrmRowSetException e) {
            LogFactory.getLogger(SpecialQueryHelper.class).error("Failed resetting activity dates for wbs: " + wbsId, e);
            datesSet = false;
        }
        return datesSet;
    }


    /**
     * Sets the planned start date of all activities in the wbs and its sub-wbs.
     *
     * @param projId    String primary key value
     * @param wbsId     String wbs id value
     * @param req       PRequest session
     * @param startDate java.util.Date the value to set dates to
     * @return boolean true if successful
     */
    private static boolean setActivityStartDates(String projId, String wbsId, PRequest req, java.util.Date startDate) {

        try {
            DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
            String activitiesQuery = "";
            PrmBindParam[] activityParams;

            if (dbType == DBType.Oracle) {
                activitiesQuery =
                        "select task_id,wbs_id from task where proj_id=? and wbs_id in (select wbs_id from projwbs start with wbs_id=? connect by PRIOR wbs_id = parent_wbs_id)";
                activityParams = new PrmBindParam[]{new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(projId)),
                        new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(wbsId))};
            } else if (dbType == DBType.SqlServer) {
                activitiesQuery =
                        "WITH PROJLIST(WBS_ID) AS (SELECT WBS_ID FROM PROJWBS WHERE PROJ_ID=? AND WBS_ID = ? UNION ALL  SELECT PW.WBS_ID FROM PROJWBS PW  JOIN PROJLIST PL ON PL.WBS_ID = PW.PARENT_WBS_ID) " +
                                "SELECT WBS_ID,TASK_ID FROM TASK WHERE PROJ_ID=? AND WBS_ID IN (SELECT WBS_ID from PROJLIST) ";
                // The SQL Server query binds the project id twice, in the recursive list and in
                // the outer select, so three parameters are bound in that order.
                activityParams = new PrmBindParam[]{new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(projId)),
                        new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(wbsId)), new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(projId))};
            } else {
                return false;
            }

            PrmRowSet rowSet = null, actRowSet = null;

            // Always true here, since both supported databases assign a non-empty query and any
            // other type has already returned false.
            if (activitiesQuery.length() > 1) {
                rowSet = executeSQL(req, activitiesQuery, activityParams);
                BusinessObjectDef def = BODefFactory.getBODef(Activity.class);
                if (rowSet != null) {
                    while (rowSet.next()) {
                        // The target row set is built on the first row, so an empty result leaves
                        // actRowSet null and no update transaction is opened.
                        if (actRowSet == null) {
                            actRowSet = new PrmRowSet();
                            actRowSet.appendField(ActivityDef.FLD_ActivityId, def.getFieldSQLType(ActivityDef.FLD_ActivityId));
                            actRowSet.appendField(ActivityDef.FLD_WbsId, def.getFieldSQLType(ActivityDef.FLD_WbsId));
                            actRowSet.appendField(ActivityDef.FLD_PlannedStart, def.getFieldSQLType(ActivityDef.FLD_PlannedStart));
                        }
                        int i = actRowSet.addNew();
                        actRowSet.absolute(i);
                        actRowSet.updateInt(ActivityDef.FLD_ActivityId, rowSet.getInt("task_id"));
                        actRowSet.updateObject(ActivityDef.FLD_PlannedStart, startDate);
                        actRowSet.updateInt(ActivityDef.FLD_WbsId, rowSet.getInt("wbs_id"));
                    }
                }

            }
            if (actRowSet != null) {
                PTransaction pTransaction = PTransactionFactory.createPTransaction(req, true, false);
                UpdateEngine engine = BOEngineFactory.createUpdateEngine(pTransaction, ActivityDef.ACTIVITY_DEF);

                int begin = 1;
                int end = 1;
                int numRecords = actRowSet.getRecordCount();
                int batchNum = 1000;

                // Rows run from 1 to numRecords, and subset takes an end index one past the last
                // row. With 2500 rows the batches are [1,1001), [1001,2001) and [2001,2501). The
                // loop tests begin < numRecords, so a row set holding a single record is never
                // sent to updateBatch.
                while (begin < numRecords) {
                    end = begin + batchNum;
                    // Clamps the last batch so it stops at the final record; numRecords + 1 is the
                    // exclusive end.
                    if (end > numRecords) end = numRecords + 1; // get remaining recs

                    engine.updateBatch(pTransaction, ActivityDef.ACTIVITY_BO_NAME, actRowSet.subset(begin, end));
                    begin = end;
                }
            }
            return true;
        } catch (Exception e) {
            LogFactory.getLogger(SpecialQueryHelper.class).error("", e);
            return false;
        }
    }


    /**
     * This method takes an array of true false options for each of the 28 possible options and
     * builds a character bit out of it.
     *
     * @param copyProjectOptions boolean array of options that we need to convert to a bit array; the default options are used when null or empty
     * @return String of bits created by an array of true and false determinations
     */
    private static String buildCopyOptionsBits(boolean[] copyProjectOptions) {

        StringBuilder strBuilder = new StringBuilder();
        boolean[] options = null;
        // A null or empty array falls back to the 28 defaults. A non-empty array is used at its
        // own length with no padding.
        if (copyProjectOptions != null && copyProjectOptions.length > 0) {
            options = copyProjectOptions;
        } else {
            options =
                    new boolean[]{false, true, true, false, true, true, true, true, true, true, true, true, true, true, true, true,
                            true, true, false, false, false, false, false, false, false, false, false, false};
        }

        int length = options.length;
        for (int i = 0; i < length; i++) {
            if (options[i]) {
                strBuilder.append('1');
            } else {
                strBuilder.append('0');
            }
        }
        return strBuilder.toString();
    }


    /**
     * This method contains the options used for a wbs to wbs copy and returns them as a bit string
     *
     * @return String of bits created by an array of true and false determinations
     */
    private static String defaultCopyOptionsBits() {
        boolean[] options = {true, true, true, false, true, true, true, true, true, true, true, true, true, true, true, true, true, true, false, false, true,
                true, false, false, false, false, false, false};

        return buildCopyOptionsBits(options);
    }


    /**
     * This method is used to check to see if the given resource is in use.
     *
     * @param req            PRequest a session request used by the server to establish user constraints and other important server info
     * @param resourceIds    Set<String> the resource IDs to look for usage
     * @param searchChildren boolean true if child resources should also be included in the inUse queries else false
     * @return Map with "resourceInUse" and "resourceRefsList" if in use, null if not
     */
    public static Map<String, Object> isResourceInUse(PRequest req, Set<String> resourceIds, boolean searchChildren) {
        List<String> inUseRefsList = new ArrayList<String>();
        Map<String, Object> resourceInUseResults = new HashMap<String, Object>();
        boolean isInUse = false;
        String inUse = "select count(*) is_in_use from taskrsrc where ";
        String orClause = null;
        PrmRowSet prmRowSet = null;
        try {
            if (searchChildren) {
                // Expands the selected ids to include descendant resources. A null result, which
                // getResourceIdList returns for an unsupported database, or an empty result means
                // not in use.
                List<Integer> resultList = getResourceIdList(req, new ArrayList<String>(resourceIds));
                if (resultList == null || resultList.isEmpty()) {
                    return null;
                }
                // With searchChildren set, taskrsrc is checked first for actual units only, and
                // that hit is reported as "actuals"; the tableNames loop below checks taskrsrc
                // again without that condition.
                inUse = inUse + " act_reg_qty + act_ot_qty > 0 AND ";
                orClause = SQLStatementUtil.getKeyORClause("rsrc_id", resultList);
                prmRowSet = executeSQL(req, inUse + orClause, null);
                //Is it used in actuals ?
                if (prmRowSet != null && prmRowSet.first()) {
                    if (prmRowSet.getLong("is_in_use") > 0) isInUse = true;
                    if (isInUse) {
                        inUseRefsList.add("actuals");
                        isInUse = false;
                    }
                }

                for (String tableName : tableNames) {
                    inUse = "select count(*) is_in_use from " + tableName + " where ";
                    prmRowSet = executeSQL(req, inUse + orClause, null);

                    if (prmRowSet != null && prmRowSet.first())
                    {
                        if (prmRowSet.getLong("is_in_use") > 0) isInUse = true;
                        if (isInUse) {
                            inUseRefsList.add(tableName);
                            isInUse = false;
                        }
                    }
                }

                //Is it used by a private resource calendar ?
                inUse = "select count(*) is_in_use from rsrc r, calendar c where r.rsrc_id in (" + StrUtil.collectionToCSV(resultList)
                        + ") AND r.clndr_id=c.clndr_id AND c.rsrc_private='Y'";
                prmRowSet = executeSQL(req, inUse, null);
                if (prmRowSet != null && prmRowSet.first()) {
                    if (prmRowSet.getLong("is_in_use") > 0) isInUse = true;
                    if (isInUse) {
                        inUseRefsList.add("calendar");
                        isInUse = false;
                    }
                }
                if (!inUseRefsList.isEmpty()) {
                    resourceInUseResults.put("resourceInUse", Boolean.TRUE);
                    resourceInUseResults.put("resourceRefsList", inUseRefsList);
                    return resourceInUseResults;
                }
            } else {
                // Without child search, only taskrsrc and wbsrsrc are checked and the first hit
                // returns; resourceRefsList is then empty.
                orClause = SQLStatementUtil.getKeyORClause("rsrc_id", resourceIds);
                //Is it used in taskrsrc (by an activity assigned to it) ?
                prmRowSet = executeSQL(req, inUse + orClause, null);
                if (prmRowSet != null && prmRowSet.first())
                {
                    if (prmRowSet.getLong("is_in_use") > 0) {
                        resourceInUseResults.put("resourceInUse", Boolean.TRUE);
                        resourceInUseResults.put("resourceRefsList", inUseRefsList);
                        return resourceInUseResults;
                    }
                }
                //Is it used in resource planning (wbsrsrc) ?
                String inUseQueryInResourcePlanning = "select count(*) is_in_use from wbsrsrc where " + orClause;

                prmRowSet = executeSQL(req, inUseQueryInResourcePlanning, null);
                if (prmRowSet != null && prmRowSet.first()) {
                    if (prmRowSet.getLong("is_in_use") > 0) {
                        resourceInUseResults.put("resourceInUse", Boolean.TRUE);
                        resourceInUseResults.put("resourceRefsList", inUseRefsList);
                        return resourceInUseResults;
                    }
                }
            }
        } catch (Exception e) {
            LogFactory.getLogger(SpecialQueryHelper.class).error("Failed determining if resources " + resourceIds + " are in use", e);
        }
        // No reference found is reported as null, not as a map holding false.
        return null;
    }


    /**
     * This method checks whether any of the passed timesheet IDs exist in the timesht table.
     *
     * @param req     PRequest a request session used by the server to establish user constraints and other important server info
     * @param tsIds   Set<String> String array list containing the keys of timesheets
     * @return boolean true if the timesheets are in use. false if not
     */
    public static boolean isTimesheetInUse(PRequest req, Set<String> tsIds) {
        boolean isInUse = false;
        try {
            StringBuilder filter = new StringBuilder(32);
            filter.append("select count(ts_id) from timesht where ");
            filter.append(SQLStatementUtil.getKeyORClause("ts_id", tsIds));
            PrmRowSet count = executeSQL(req, filter.toString(), null);

            // An error also yields false, so callers cannot tell a failure from an unused
            // timesheet.
            if (count != null && count.size() > 0 && count.first()) {
                int num = count.getInt(1);
                if (num > 0) {
                    isInUse = true;
                }
            }
        } catch (Exception e) {
            LogFactory.getLogger(SpecialQueryHelper.class).error("Failed determining if timesheets " + tsIds + " are in use", e);
        }

        return isInUse;
    }


    /**
     * This query will check the count of all activities with a certain status code in a specific project.
     *
     * @param request      PRequest a request session used by the server to establish user constraints and other important server info
     * @param projectId    String the project Id
     * @param activityStatus String the status of the activity
     * @return int count of activities with a certain status code or -1 if there was an error
     */
    public static int getActivityCount(PRequest request, String projectId, String activityStatus) {
        String sQuery = "select count(task_id) from task where task.status_code = ? and task.proj_id = ?";
        PrmBindParam[] pbp =
                {new PrmBindParam(java.sql.Types.VARCHAR, activityStatus), new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(projectId))};

        try {
            PrmRowSet rowset = executeSQL(request, sQuery, pbp);
            // Assumes executeSQL returned a row set; a null here throws NullPointerException,
            // which this method does not catch. A non-numeric projectId throws
            // NumberFormatException before the query runs.
            if (!rowset.next()) return -1;
            return rowset.getInt(1);
        } catch (PrmRowSetException e) {
            return -1;
        }
    }

    /**
     * The branch is chosen by database type; any type other than Oracle or SQL Server returns
     * null.
     */
    public static List<Integer> getResourceIdList(PRequest req, List<String> selectedRsrcIdList) {
        DBType dbtype = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
        if (dbtype == DBType.Oracle) {
            return getResourceIdListForORA(req, selectedRsrcIdList);
        } else if (dbtype == DBType.SqlServer) {
            return getResourceIdListForSQL(req, selectedRsrcIdList);
        }
        return null;
    }

    public static Map<Class<? extends BusinessObject>, List<Integer>> findRiskCategory(PRequest req, String searchText) throws PhoenixException {
        Map<Class<? extends BusinessObject>, List<Integer>> findResults;
        DBType dbtype = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
        if (dbtype == DBType.Oracle || dbtype == DBType.SqlServer) {
            // The search is case-insensitive: the text is upper-cased and its like wildcards
            // escaped, then wrapped in % for a contains match.
            searchText = SQLStatementUtil.escapeStringForLike(searchText.toUpperCase(), dbtype);
            StringBuilder searchTextQuery = new StringBuilder();
            searchTextQuery.append("select risk_type_id from risktype where UPPER(risktype.risk_type) like ?");
            PrmBindParam[] searchParams = {new PrmBindParam(java.sql.Types.VARCHAR, "%" + searchText + "%")};
            PrmRowSet rowSet = executeSQL(req, searchTextQuery.toString(), searchParams);
            try {
                // No matching risk type gives null, the same value an unsupported database gives.
                if (rowSet == null || rowSet.size() == 0) return null;
            } catch (PrmRowSetException e) {
                LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to read size of prmrowset for risk category: " + searchText, e);
                return null;
            }
            // The walk climbs from each matching risk type toward the root and collects parent
            // ids, so the top level contributes its parent value as well.
            List<Integer> searchList = readIntegerColumn(rowSet, 1);
            StringBuilder query = new StringBuilder();
            if (dbtype == DBType.Oracle) {
                query.append("select parent_risk_type_id from risktype start with ");
                query.append(SQLStatementUtil.getKeyORClause("risk_type_id", searchList));
                query.append(" connect by prior parent_risk_type_id = risk_type_id");
            } else if (dbtype == DBType.SqlServer) {
                query.append("WITH RISKTYPELIST (RISK_TYPE, RISK_TYPE_ID, PARENT_RISK_TYPE_ID) AS ");
                query.append("(SELECT RISK_TYPE, RISK_TYPE_ID, PARENT_RISK_TYPE_ID FROM RISKTYPE WHERE ");
                query.append(SQLStatementUtil.getKeyORClause("risk_type_id", searchList));
                query.append(" UNION ALL ");
                query.append("SELECT RT.RISK_TYPE, RT.RISK_TYPE_ID, RT.PARENT_RISK_TYPE_ID FROM RISKTYPE AS RT, RISKTYPELIST WHERE RISKTYPELIST.PARENT_RISK_TYPE_ID=RT.RISK_TYPE_ID) ");
                query.append("SELECT PARENT_RISK_TYPE_ID FROM RISKTYPELIST");
            }
            rowSet = executeSQL(req, query.toString(), null);
            List<Integer> ids = readIntegerColumn(rowSet, 1);
            findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>();
            // The only key is RiskType.class, and its ids are the ancestors of the matches rather
            // than the matches themselves.
            findResults.put(RiskType.class, ids);
        } else return null;

        return findResults;
    }

    
    /**
     * Is any of the given risk categories, or any of their child categories, used by a risk.
     * @param    req    Request    
     * @param    ids    Id list of risk categories.
     * @return    True if in use.
     */
    public static boolean isAnyRiskCategoryInUse(PRequest req, Set<String> ids)  
    {
        DBType dbtype = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
        if (dbtype == DBType.Oracle || dbtype == DBType.SqlServer)
        {
            StringBuilder query = new StringBuilder(); 
            if (dbtype == DBType.Oracle)
            {                    
                query.append("select risk_id, category_id from risk where category_id in (");
                // "connect by prior risk_type_id = parent_risk_type_id" walks downward, so child
                // categories of the given ids also count as in use.
                query.append("select risk_type_id from risktype start with ");
                query.append(SQLStatementUtil.getKeyORClause("risk_type_id", ids));
                query.append(" connect by prior risk_type_id = parent_risk_type_id)");
            }
            else if (dbtype == DBType.SqlServer)
            {
                // This recursive CTE is the SQL Server form of the downward walk above. The anchor
                // rows are the given categories, and each UNION ALL step adds their children.
                query.append("WITH RISKTYPELIST (RISK_TYPE, RISK_TYPE_ID, PARENT_RISK_TYPE_ID) AS ");
                query.append("(SELECT RISK_TYPE, RISK_TYPE_ID, PARENT_RISK_TYPE_ID FROM RISKTYPE WHERE ");
                query.append(SQLStatementUtil.getKeyORClause("risk_type_id", ids));
                query.append(" UNION ALL ");   
                query.append("SELECT RT.RISK_TYPE, RT.RISK_TYPE_ID, RT.PARENT_RISK_TYPE_ID FROM RISKTYPE AS RT, RISKTYPELIST ");    
                query.append("WHERE RISKTYPELIST.RISK_TYPE_ID=RT.PARENT_RISK_TYPE_ID) ");
                query.append("SELECT RISK.RISK_ID, RISK.CATEGORY_ID FROM RISK WHERE RISK.CATEGORY_ID IN (SELECT RISK_TYPE_ID FROM RISKTYPELIST)");
            }
            PrmRowSet rowSet = executeSQL(req, query.toString(), null);            
            try
            {
                // Any returned risk row means the category is in use. A failure to read the row
                // set is logged and the method then returns false.
                if (rowSet != null && rowSet.size() > 0)
                {
                    return true;
                }
            }
            catch (PrmRowSetException e)
            {
                LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to read size of prmrowset for risk categorys: " + ids, e);
            }
        }
        return false;
    }

    /**
     * Get resource id list for Oracle
     */
	public static List<Integer> getResourceIdListForORA(PRequest req, List<String> selectedRsrcIdList)
	{
		StringBuilder filter = new StringBuilder(32);
		filter.append("select rsrc_id from rsrc start with ");
		filter.append(SQLStatementUtil.getKeyORClause("rsrc_id", selectedRsrcIdList));        
		// Starts at the selected resources and walks down to all their descendant resources. The
		// selected resources are included in the result.
		filter.append("connect by parent_rsrc_id = prior rsrc_id");
		return queryIdList(req, filter.toString());
	}

	/**
	 * Get resource id list for SQL Server
	 */
	public static List<Integer> getResourceIdListForSQL(PRequest req, List<String> selectedRsrcIdList)
	{
		StringBuilder auxFilter = new StringBuilder(32);				
		// This is the SQL Server version of the Oracle descendant walk, and it also includes the
		// selected resources.
		auxFilter.append(" WITH RSRCIDLIST(RSRC_ID) AS (SELECT RSRC_ID FROM RSRC WHERE ");                    
		auxFilter.append(SQLStatementUtil.getKeyORClause("rsrc_id", selectedRsrcIdList));        
		auxFilter.append(" UNION ALL ");    
		auxFilter.append(" SELECT R.RSRC_ID FROM RSRC R");                 
		auxFilter.append(" JOIN RSRCIDLIST RL ");  
		auxFilter.append(" ON R.PARENT_RSRC_ID = RL.RSRC_ID)");
		auxFilter.append(" SELECT RSRC_ID FROM RSRC WHERE RSRC.rsrc_id IN (SELECT RSRC_ID FROM RSRCIDLIST)");
		return queryIdList(req, auxFilter.toString());			
	}
	
	/**
	 * Returns null rather than an empty list when reading the column fails, and the failure is
	 * only logged.
	 */
	private static List<Integer> queryIdList(PRequest req, String filter) {
		PrmRowSet rowSet = executeSQL(req, filter, null);    
		List<Integer> idList = null;
		try
		{
			idList = readIntegerColumn(rowSet, 1);                
		}
		catch (PhoenixException pe)
		{
			LogFactory.getLogger(SpecialQueryHelper.class).error("Failed generation id list for " + filter, pe);
		}
		return idList;
	}

	/**
	 * Find global activity code values matching the search text
	 */
	public static Map<Class<? extends BusinessObject>, List<Integer>> findGlobalActivityCodeValue(PRequest req, String searchText) throws PhoenixException {

		DBType dbtype = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
		List<Integer> searchList = null;
		StringBuilder filter = new StringBuilder();

		// The term is upper-cased before it is escaped so it compares against UPPER(short_name).
		// Escaping keeps LIKE wildcards typed by the user from acting as wildcards.
		searchText = SQLStatementUtil.escapeStringForLike(searchText.toUpperCase(), dbtype);
        filter.append("select actvcode.actv_code_id, actvcode.actv_code_type_id from actvcode inner join actvtype ")
                .append("on actvcode.actv_code_type_id=actvtype.actv_code_type_id ")
                .append("and actvtype.actv_code_type_scope='").append(ActivityCodeTypeScope.GLOBAL).append("' ")
                .append("where  UPPER(actvcode.short_name) like ?");
        
		PrmRowSet pRowSet = executeSQL(req, filter.toString(),
				new PrmBindParam[] { new PrmBindParam(Types.VARCHAR, "%" + searchText + "%") });
		List<Integer> typeIds = new ArrayList<Integer>();
		typeIds.addAll(readIntegerSet(pRowSet, 2));
		searchList = readIntegerColumn(pRowSet, 1);

        filter = new StringBuilder(32);
        if (dbtype == DBType.Oracle)
        {
            // "connect by prior parent_actv_code_id = actv_code_id" walks upward from each matched
            // code. The selected column is the parent id, so the result holds the parents of the
            // matches and their ancestors, not the matched codes themselves.
            filter.append("select parent_actv_code_id from actvcode start with ");
            filter.append(SQLStatementUtil.getKeyORClause("actv_code_id", searchList));
            filter.append("connect by prior parent_actv_code_id = actv_code_id");
        }
        else if (dbtype == DBType.SqlServer)
        {
            // This recursive CTE is the SQL Server form of the Oracle upward walk above. It must
            // return the same parent-id column so the two databases give the same result.
            filter.append(" WITH ACTVCODEIDLIST(PARENT_ACTV_CODE_ID) AS (SELECT PARENT_ACTV_CODE_ID FROM ACTVCODE  WHERE ");
            filter.append(SQLStatementUtil.getKeyORClause("ACTV_CODE_ID", searchList));
            filter.append(" UNION ALL ");
            filter.append(" SELECT O.PARENT_ACTV_CODE_ID  FROM ACTVCODE O");
            filter.append(" JOIN ACTVCODEIDLIST OL  ");
            filter.append(" ON O.ACTV_CODE_ID = OL.PARENT_ACTV_CODE_ID)");
            filter.append(" SELECT PARENT_ACTV_CODE_ID  FROM ACTVCODEIDLIST");
        }
        else
        {
            // Any database other than Oracle or SQL Server gets null instead of a result map, so
            // callers must handle null.
            return null;
        }

        PrmRowSet rowSet = executeSQL(req, filter.toString(), null);
        List<Integer> ids = readIntegerColumn(rowSet, 1);

        // Type ids come from the first query, and code ids are the ancestor ids from the hierarchy
        // walk.
        Map<Class<? extends BusinessObject>, List<Integer>> findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>();
        findResults.put(ActivityCodeType.class, typeIds);
        findResults.put(ActivityCode.class, ids);
        return findResults;
    }

    /**
     * Find project activity code values and types matching the search text within the given projects
     */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findProjectActivityCodeValue(PRequest req, String searchText, Set<String> projIds) throws PhoenixException {

        DBType dbtype = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
        List<Integer> searchList = null;
        StringBuilder filter = new StringBuilder();

		searchText = SQLStatementUtil.escapeStringForLike(searchText.toUpperCase(), dbtype);
		
        filter.append("select actvcode.actv_code_id, actvcode.actv_code_type_id, actvtype.proj_id from actvcode inner join actvtype ")
              .append("on actvcode.actv_code_type_id=actvtype.actv_code_type_id ")
              .append("and actvtype.actv_code_type_scope='").append(ActivityCodeTypeScope.PROJECT).append("' ")
              .append("where actvtype.proj_id in (");
        List<PrmBindParam> params = new ArrayList<PrmBindParam>();
        // The id binds go in before the LIKE bind because the "in (...)" placeholders come earlier
        // in the SQL text than the LIKE "?". Bind order has to follow placeholder order.
        appendIdPlaceholders(filter, projIds, params);
        filter.append(") ")
              .append("AND UPPER(actvcode.short_name) like ?");
        // The term is wrapped in "%" so it matches anywhere in the name. Comparing it with
        // UPPER(short_name) makes the match case-insensitive.
        params.add(new PrmBindParam(Types.VARCHAR, "%" + searchText + "%"));

        PrmRowSet pRowSet = executeSQL(req, filter.toString(), params.toArray(new PrmBindParam[params.size()]));
        List<Integer> typeIds = new ArrayList<Integer>();
        List<Integer> projectIds = new ArrayList<Integer>();
        typeIds.addAll(readIntegerSet(pRowSet, 2));
        projectIds.addAll(readIntegerSet(pRowSet, 3));
        searchList = readIntegerColumn(pRowSet, 1);

        filter = new StringBuilder(32);
        filter.append("select actvtype.actv_code_type_id, actvtype.proj_id from actvtype where ")
              .append("actvtype.proj_id in (");
        params = new ArrayList<PrmBindParam>();
        appendIdPlaceholders(filter, projIds, params);
        filter.append(") ")
              .append("AND actvtype.actv_code_type_scope='").append(ActivityCodeTypeScope.PROJECT).append("' ")
              .append("AND UPPER(actvtype.actv_code_type) like ?");
        params.add(new PrmBindParam(Types.VARCHAR, "%" + searchText + "%"));

        // A second search matches the type names themselves. Its type and project ids are added to
        // the lists from the code-name search, so the same id can appear twice.
        pRowSet = executeSQL(req, filter.toString(), params.toArray(new PrmBindParam[params.size()]));
        typeIds.addAll(readIntegerSet(pRowSet, 1));
        projectIds.addAll(readIntegerSet(pRowSet, 2));

        filter = new StringBuilder(32);
        if (dbtype == DBType.Oracle)
        {
            filter.append("select parent_actv_code_id from actvcode start with ");
            filter.append(SQLStatementUtil.getKeyORClause("actv_code_id", searchList));
            filter.append("connect by prior parent_actv_code_id = actv_code_id");
        }
        else if (dbtype == DBType.SqlServer)
        {
            filter.append(" WITH ACTVCODEIDLIST(PARENT_ACTV_CODE_ID) AS (SELECT PARENT_ACTV_CODE_ID FROM ACTVCODE  WHERE ");
            filter.append(SQLStatementUtil.getKeyORClause("ACTV_CODE_ID", searchList));
            filter.append(" UNION ALL ");
            filter.append(" SELECT O.PARENT_ACTV_CODE_ID  FROM ACTVCODE O");
            filter.append(" JOIN ACTVCODEIDLIST OL  ");
            filter.append(" ON O.ACTV_CODE_ID = OL.PARENT_ACTV_CODE_ID)");
            filter.append(" SELECT PARENT_ACTV_CODE_ID  FROM ACTVCODEIDLIST");
        }
        else
        {
            return null;
        }

        PrmRowSet rowSet = executeSQL(req, filter.toString(), null);
        List<Integer> ids = readIntegerColumn(rowSet, 1);
        Map<Class<? extends BusinessObject>, List<Integer>> findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>();
        findResults.put(ActivityCodeType.class, typeIds);
        findResults.put(ActivityCode.class, ids);
        // This entry holds the project ids that owned a matching code or type.
        findResults.put(com.pelsavia.bo.schema.client.Projwbs.class, projectIds);

        return findResults;
    }

    /**
     * Find EPS activity code values and types matching the search text within the given EPS nodes
     */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findEpsActivityCodeValue(PRequest req, String searchText, Set<String> epsIds) throws PhoenixException {

        DBType dbtype = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
        List<Integer> searchList = null;
        StringBuilder filter = new StringBuilder();

		searchText = SQLStatementUtil.escapeStringForLike(searchText.toUpperCase(), dbtype);
		
        filter.append("select actvcode.actv_code_id, actvcode.actv_code_type_id, actvtype.proj_id from actvcode inner join actvtype ")
              .append("on actvcode.actv_code_type_id=actvtype.actv_code_type_id ")
              .append("and actvtype.actv_code_type_scope='").append(ActivityCodeTypeScope.EPS).append("' ")
              .append("where actvtype.proj_id in (");
        List<PrmBindParam> params = new ArrayList<PrmBindParam>();
        appendIdPlaceholders(filter, epsIds, params);
        filter.append(") ")
              .append("AND UPPER(actvcode.short_name) like ?");
        params.add(new PrmBindParam(Types.VARCHAR, "%" + searchText + "%"));

        PrmRowSet pRowSet = executeSQL(req, filter.toString(), params.toArray(new PrmBindParam[params.size()]));
        List<Integer> typeIds = new ArrayList<Integer>();
        List<Integer> projectIds = new ArrayList<Integer>();
        typeIds.addAll(readIntegerSet(pRowSet, 2));
        projectIds.addAll(readIntegerSet(pRowSet, 3));
        searchList = readIntegerColumn(pRowSet, 1);

        filter = new StringBuilder(32);
        filter.append("select actvtype.actv_code_type_id, actvtype.proj_id from actvtype where ")
              .append("actvtype.proj_id in (");
        params = new ArrayList<PrmBindParam>();
        appendIdPlaceholders(filter, epsIds, params);
        filter.append(") ")
              .append("AND actvtype.actv_code_type_scope='").append(ActivityCodeTypeScope.EPS).append("' ")
              .append("AND UPPER(actvtype.actv_code_type) like ?");
        params.add(new PrmBindParam(Types.VARCHAR, "%" + searchText + "%"));

        pRowSet = executeSQL(req, filter.toString(), params.toArray(new PrmBindParam[params.size()]));
        typeIds.addAll(readIntegerSet(pRowSet, 1));
        projectIds.addAll(readIntegerSet(pRowSet, 2));

        filter = new StringBuilder(32);
        if (dbtype == DBType.Oracle)
        {
            filter.append("select parent_actv_code_id from actvcode start with ");
            filter.append(SQLStatementUtil.getKeyORClause("actv_code_id", searchList));
            filter.append("connect by prior parent_actv_code_id = actv_code_id");
        }
        else if (dbtype == DBType.SqlServer)
        {
            filter.append(" WITH ACTVCODEIDLIST(PARENT_ACTV_CODE_ID) AS (SELECT PARENT_ACTV_CODE_ID FROM ACTVCODE  WHERE ");
            filter.append(SQLStatementUtil.getKeyORClause("ACTV_CODE_ID", searchList));
            filter.append(" UNION ALL ");
            filter.append(" SELECT O.PARENT_ACTV_CODE_ID  FROM ACTVCODE O");
            filter.append(" JOIN ACTVCODEIDLIST OL  ");
            filter.append(" ON O.ACTV_CODE_ID = OL.PARENT_ACTV_CODE_ID)");
            filter.append(" SELECT PARENT_ACTV_CODE_ID  FROM ACTVCODEIDLIST");
        }
        else
        {
            return null;
        }

        PrmRowSet rowSet = executeSQL(req, filter.toString(), null);
        List<Integer> ids = readIntegerColumn(rowSet, 1);

        // This walks projwbs upward from the owning EPS ids so their ancestor nodes are included
        // as well. The results are appended to projectIds.
        filter = new StringBuilder(32);
        if (dbtype == DBType.Oracle)
        {
            filter.append("select proj_id from projwbs start with ");
            filter.append(SQLStatementUtil.getKeyORClause("proj_id", projectIds));
            filter.append("connect by prior parent_wbs_id = wbs_id");
        }
        else if (dbtype == DBType.SqlServer)
        {
            filter.append(" WITH WBSIDLIST(PARENT_WBS_ID) AS (SELECT PROJ_ID FROM PROJWBS  WHERE ");
            filter.append(SQLStatementUtil.getKeyORClause("PROJ_ID", projectIds));
            filter.append(" UNION ALL ");
            filter.append(" SELECT O.PARENT_WBS_ID  FROM PROJWBS O");
            filter.append(" JOIN WBSIDLIST OL  ");
            filter.append(" ON O.WBS_ID = OL.PARENT_WBS_ID)");
            filter.append(" SELECT PARENT_WBS_ID  FROM WBSIDLIST");
        }
        else
        {
            return null;
        }

        rowSet = executeSQL(req, filter.toString(), null);
        projectIds.addAll(readIntegerColumn(rowSet, 1));

        Map<Class<? extends BusinessObject>, List<Integer>> findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>();
        findResults.put(ActivityCodeType.class, typeIds);
        findResults.put(ActivityCode.class, ids);
        findResults.put(com.pelsavia.bo.schema.client.Projwbs.class, projectIds);

        return findResults;
    }

    /**
     * Get a map of remaining / actual unit spreads of the specified resources (resource id as key),
     * taken from active and planned projects other than the given ones.
     */
    public static Map<Integer, BaseSpread> loadResourceAllocationAcrossAllProjects(PRequest req, Set<String> resourceIds, Set<String> projectIds,
            java.util.Date startDate, java.util.Date endDate, SpreadBucketType spreadBucketType, String m_finTmplId) throws PhoenixException {

    	// Returns null unless there are resources, projects and both dates. No query runs in that
    	// case.
    	if (resourceIds != null && !resourceIds.isEmpty() && projectIds != null && !projectIds.isEmpty() && startDate != null && endDate != null) {

            StringBuilder sql = new StringBuilder("select ras.rsrc_id, max(ras.spread_start_date), coalesce(SUM(ras.staffed_remain_qty + ras.unstaffed_remain_qty),0), coalesce(SUM (ras.staffed_act_qty + ras.unstaffed_act_qty),0) from RSRCROLEASGNMENTSPREAD ras, projwbs w, project p where ");
            sql.append(" ras.proj_id = w.proj_id and w.proj_id = p.proj_id and p.project_flag = 'Y' and w.proj_node_flag = 'Y' and w.status_code in ('")
               .append(ProjectStatusCode.ACTIVE)
               .append("','")
               .append(ProjectStatusCode.PLANNED)
               .append("') and ");
            // Excludes the given projects, so only the load from other active or planned projects
            // is summed.
            sql.append(SQLStatementUtil.getKeyORClause("ras.proj_id not ", projectIds));

            sql.append(" and ras.spread_start_date >= ? and ras.spread_end_date <= ? and ");
            sql.append(SQLStatementUtil.getKeyORClause("ras.rsrc_id", resourceIds));
            
            // The week starts on Monday unless the prefer table supplies a week start day.
            DayOfWeekType startOfWeek = DayOfWeekType.DOW_MONDAY;
            try {
                PrmRowSet startOfWeekRowset = executeSQL(req, "select week_start_day_num from prefer", null);
                startOfWeekRowset.beforeFirst();
                if (startOfWeekRowset.next()) {
                    String weekString = startOfWeekRowset.getString(1);
                    startOfWeek = DayOfWeekType.getDayOfWeekType(weekString);
                }
            } catch (PrmRowSetException e) {
                throw new PhoenixException(e.getMessage(), e);
            } 
            
            // Group and order the spread rows by resource and week
            DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
            String dateString = OverallocationUtil.getGroupByWeekClause(startOfWeek, dbType, "ras", "spread_start_date");
            // The same week expression is used for both GROUP BY and ORDER BY. This gives one row
            // per resource per week, sorted by resource and then by week.
            sql.append(" GROUP BY ras.rsrc_id, ");
            sql.append(dateString);
            sql.append(" order by ras.rsrc_id, ");
            sql.append(dateString);
            
            SpreadBucketType bucketType = spreadBucketType;
            SpreadBucketDates dates = null;
            // A financial period template, when one is given, decides the bucket boundaries.
            // Otherwise the standard calendar buckets are used.
            if(!StrUtil.isEmpty(m_finTmplId)){
            	 dates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(PTransactionFactory.createPTransaction(req, false, false), 
    	        		bucketType, m_finTmplId);
            }
            else {
            	dates = SpreadUtil.getSpreadBucketDates(PTransactionFactory.createPTransaction(req, false, false), bucketType, false);
            }
            // The requested range is widened to whole buckets, so the bound dates line up with
            // bucket edges. These two values fill the two date "?" placeholders in order.
            java.util.Date SpreadStartDate = dates.getBucketStart(startDate, bucketType);
            java.util.Date SpreadEndDate = dates.getBucketEnd(endDate, bucketType);
            
            PrmBindParam[] params = new PrmBindParam[] {
            		new PrmBindParam(Types.DATE, SpreadStartDate), 
            		new PrmBindParam(Types.DATE, SpreadEndDate)
            };
            
            PrmRowSet rs = SpecialQueryHelper.executeSQL(req, sql.toString(), params);        
            // The order of these field names must match spreadDataIndexes. Column 3, the remaining
            // sum, goes to RemainingUnits, and column 4, the actual sum, goes to ActualUnits.
            String[] spreadField = { "RemainingUnits", "ActualUnits" };
            // Only entries 0 and 1 are filled, one for each spread field.
            int[] spreadFieldType = new int[4];
            spreadFieldType[0] = AssignmentSpreadDef.findSpreadFieldDef(spreadField[0]).getSpreadFieldType();
            spreadFieldType[1] = AssignmentSpreadDef.findSpreadFieldDef(spreadField[1]).getSpreadFieldType();
            
            int[] spreadDataIndexes = new int[] {3, 4};           
            try {
	            // Column 1 is the resource id key and column 2 is the week's start date.
	            Map<Integer, Spread> rsrcspreadMap = SpreadUtil.createSpreadDataByStartDate(SpreadStartDate, SpreadEndDate, bucketType, rs, 1, 2, spreadDataIndexes, spreadField, spreadFieldType, dates);
	            if (rsrcspreadMap == null){
	                return null;
	            }
	            Map<Integer, BaseSpread> resultMap = new HashMap<Integer, BaseSpread>();
	            for (Map.Entry<Integer, Spread> entry : rsrcspreadMap.entrySet()){
	                // Each plain spread is wrapped as a ResourceAssignmentSpread, keyed by
	                // resource id.
	                resultMap.put(entry.getKey(), new ResourceAssignmentSpread(entry.getValue()));
	            }  
	            return resultMap;
            } catch (PrmRowSetException e) {
            	throw new PhoenixException(e.getMessage(), e);
			}
        }
        return null;
    }
    
    /**
     * Appends one "?" per id, comma separated, and adds a matching INTEGER bind for each. For
     * example, {"5", " 7"} appends "?,?" and binds 5 and 7. Each id is trimmed and parsed with
     * Integer.valueOf, so a non-numeric id throws NumberFormatException. Binds are added in
     * iteration order, so the SQL text and the bind list stay aligned.
     */
    private static void appendIdPlaceholders(StringBuilder sql, Set<String> ids, List<PrmBindParam> params)
    {
        int count = 0;
        for (String id : ids)
        {
            // The first id gets no leading comma, and every later one does.
            sql.append(count++ > 0 ? "," : "").append('?');
            params.add(new PrmBindParam(Types.INTEGER, Integer.valueOf(id.trim())));
        }
    }

    /**
     * Get the ids of the projects that the given session holds with exclusive access.
     */
    public static Set<Integer> currentUserSessionHasExclusiveProjects(PRequest req, Integer sessionId) throws PhoenixException
    {
    	// Returns an empty set when the session holds no project at the bound access level.
    	Set<Integer> projId = new HashSet<Integer>();
    	try
    	{
	    	String sql = "select proj_id from projshar where projshar.session_id = ? and projshar.access_level = ?";
	    	PrmRowSet prs = executeSQL(req, sql, new PrmBindParam[]{new PrmBindParam(Types.INTEGER, sessionId),
    				new PrmBindParam(Types.INTEGER, 2)});
	    	// The row set is repositioned before reading so that every row is visited.
	    	if(prs != null && prs.size() > 0)
	    	{
	    		prs.beforeFirst();
	    		while(prs.next())
	    		{
	    			projId.add(prs.getInt(1));
	    		}
	    	}
    	}
    	catch(PrmRowSetException prse)
    	{throw new PhoenixException(prse.getMessage(),prse);}
    	return projId;
    }


    /**
     * Returns project_flag for the id, or null when no row matches or the query fails. If several
     * rows came back, the last one read wins.
     */
    public static String isProject(PRequest req, String projectId) {
        String projFlag = null;
        String sqlQuery =
            "select project_flag from project where proj_id=?";
        try {
            PrmRowSet prs = executeSQL(req, sqlQuery, new PrmBindParam[]{new PrmBindParam(Types.VARCHAR, projectId)});
            // prs.size() is checked before next() so that an empty or null result leaves projFlag
            // null.
            while (prs != null && prs.size() > 0 && prs.next()) {
                projFlag = prs.getString("project_flag");
            }
        } catch (Exception e) {
            LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to distinguish between project and EPS",
                                                     e);
        }
 
         return projFlag;

    }

    /**
     * Sets control_updates_flag on all existing activities of a project, or of the projects
     * directly under an EPS. Errors are logged and not rethrown.
     */
    public static void pushDownReviewRequiredFlag(PRequest req, String projectId,
                                                  String flagValue) {

        LDBEngine engine = null;
        PreparedStatement stmt = null;

        String projFlag = isProject(req, projectId);
        try {
            engine =
                    BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req,
                                                                                              false,
                                                                                              false));
            engine.leaseConnection(false);

            // for an EPS, update the activities of the projects directly under it
            if ("N".equals(projFlag))
            stmt =
                    engine.prepareStatement("update task set control_updates_flag=?" +
                                            " where proj_id in (select a.proj_id from projwbs a,projwbs b\r\n" + 
                                            "    where a.Parent_Wbs_Id=b.wbs_id \r\n" + 
                                            "    and b.proj_id=" + "?)");
            else
                stmt =
                        engine.prepareStatement("update task set control_updates_flag=?" +
                                                " where proj_id=?");             
            
            stmt.setString(1, flagValue);
            stmt.setString(2, projectId);
            stmt.executeUpdate();

        } catch (Exception e) {
            LogFactory.getLogger(SpecialQueryHelper.class).error("in class SpecialQueryHelper, " +
                                                     "pushDownReviewRequiredFlag(): " +
                                                     "Failure to push down to existing activities"+
                                                     " for projectId=" + projectId,
                                                     e);
        } finally {
            DBCloserUtils.close(stmt);
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }

            } catch (PhoenixException pe) {
            }
        }
    }

    /**
     * Applies a review decision to a batch of tasks. Review completes each task, sets its actual
     * finish to the pending review end date, and then clears the restart and re-end dates on its
     * assignments. Reject only clears the pending review. Failures are logged without the
     * exception and are not rethrown.
     */
    public static void updateActivityForReviewAndReject(PRequest req, List<String> actFinishList,
                                                  String status) {

        LDBEngine engine = null;
        PreparedStatement stmt = null;

        try {
            engine =
                    BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req,
                                                                                              false,
                                                                                              false));
            engine.leaseConnection(false);
            // Only "RV_Review" and "RV_Reject" prepare a statement. Any other status leaves stmt
            // null, and the NullPointerException on the first use is caught and only logged.
            if ("RV_Review".equals(status)) {
                stmt =
                        engine.prepareStatement("update task set act_end_date = review_end_date," +
                                                "review_type='RV_OK',review_end_date=null,expect_end_date=null"+
                                                 ",status_code='TK_Complete'" +
                                                " where task_id=?");
            } else if ("RV_Reject".equals(status)) {
                stmt =
                        engine.prepareStatement("update task set review_end_date=null, " +
                                                "review_type='RV_OK' where " +
                                                "task_id=?");
            }
            for (String taskId : actFinishList) {
                stmt.setString(1, taskId);
                stmt.addBatch();
            }

            stmt.executeBatch();
            // This second pass must follow the task batch, because it copies each task's
            // act_end_date, which the first batch has just set from review_end_date.
            if ("RV_Review".equals(status)) {
                DBCloserUtils.close(stmt);
                stmt =
                        engine.prepareStatement("update taskrsrc set restart_date = null, " +
                                                "reend_date = null, " +
                                                "act_end_date = ( select act_end_date from task where task_id = ? ) " +
                                                "where task_id = ?");
                for (String taskId : actFinishList) {
                    stmt.setString(1, taskId);
                    stmt.setString(2, taskId);
                    stmt.addBatch();
                }
                stmt.executeBatch();
            }

        } catch (Exception e) {
            LogFactory.getLogger(SpecialQueryHelper.class).error("in class SpecialQueryHelper, " +
                                                     "updateActivityForReview(): " +
                                                     "Failure to update actual_finish_date ");
        } finally {
            DBCloserUtils.close(stmt);
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }

            } catch (PhoenixException pe) {
            }
        }
    }

    /**
     * Zeroes the actual, remaining and target quantities on the given tasks. "labor" zeroes the
     * work columns and any other value zeroes the equipment columns.
     */
    public static void updateActivityAssignmentUnits(final PRequest req, final List<String> activityIds, final String assignmentType){
        DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
        int[] parsedActivityIds = new int[activityIds.size()];
        StringBuilder query;
        // The comparison is case-sensitive, so "Labor" takes the equipment branch.
        if ("labor".equals(assignmentType)){
            query = new StringBuilder("update task set act_work_qty=0,remain_work_qty=0,target_work_qty=0 where ");
        }
        else{
            query = new StringBuilder("update task set act_equip_qty=0,remain_equip_qty=0,target_equip_qty=0 where ");
        }
        int i=0;
        for(String activityId : activityIds){
            // Every id must parse as an int. A non-numeric id throws NumberFormatException before
            // any SQL is built or run.
            parsedActivityIds[i++] = Integer.parseInt(activityId);
        }
        String clause;
        // Check if it is an oracle db and favor GLOBAL TEMP TABLE over IN statements if large
        // number of tasks
        if (DBType.Oracle == dbType && activityIds.size() > 500) {
            query.append("exists (");
            clause = "select 1 from GTT_PKLIST where GTT_PKLIST.pk_id = task_id";
            try {
                // If filling the temp table fails, the error is only printed and the update still
                // runs. It then matches whatever GTT_PKLIST already holds.
                populateGTTPKList(req, parsedActivityIds);
            } catch (PhoenixException pe) {
                pe.printStackTrace();
            }
        }
        else{
            query.append("task_id in (");
            // The ids are written into the SQL text as a CSV list, not bound. An empty list gives
            // "task_id in ()".
            clause = StrUtil.collectionToCSV(activityIds);
        }
        query.append(clause).append(") ");
        executeSQL(req,query.toString(), null);
    }

    /**
     * Leases a connection and returns the unwrapped JDBC connection. The engine is not released
     * here, so the lease stays with the caller's connection. If creating or leasing fails, the
     * error is printed and null is returned.
     */
    public static Connection getConnection(PRequest req) throws InvalidInstanceLoginException,SQLException,LoginException{
        LDBEngineImpl engine = null;
        Connection conn = null;
        try {
            engine =
                    (LDBEngineImpl)BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req,
                                                                                              false,
                                                                                              false));
            engine.leaseConnection(false);
            conn = engine.getPTransaction().getConnection().unwrap(Connection.class);
            
        } catch (PhoenixException pe) {
            pe.printStackTrace();
        }
        return conn;
    }
        public static void removeUsageSpreadData(PRequest req,
                                                 String projectId) {

        LDBEngine engine = null;
        PreparedStatement stmt = null;

        try {
            engine =
                    BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req,
                                                                                              false,
                                                                                              false));
            engine.leaseConnection(false);
            stmt =
                    engine.prepareStatement("delete from RSRCROLEASGNMENTSPREAD" +
                                            " where proj_id=?");
            stmt.setString(1, projectId);
            stmt.executeUpdate();
            
        } catch (Exception e) {
            LogFactory.getLogger(SpecialQueryHelper.class).error("in class SpecialQueryHelper, " +
                                                     "removeUsageSpreadData(): " +
                                                     "Failure to delete published usage spread data for "+
                                                     "projectId = " + projectId,
                                                     e);
        } finally {
            DBCloserUtils.close(stmt);
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            } catch (PhoenixException pe) {
            }
        }
    }
    
    /**
     * Counts projshar rows for the session. Returns 0 when there is no row or a row-set error
     * occurs.
     */
    public static int getOpenProjectCount(final int sessionId, PRequest req) throws PhoenixException{
        
        String sql = "SELECT count(*) FROM projshar WHERE session_id = ?";
        try
        {
            PrmBindParam[] inParams = new PrmBindParam[1];
            PrmBindParam bindParam = new PrmBindParam(Types.INTEGER, sessionId);
            inParams[0] = bindParam;
            PrmRowSet prs = executeSQL(req, sql, inParams);
            if (prs != null && prs.size() > 0 && prs.first())
            {
                return prs.getInt(1);
            }
        }
        catch (PrmRowSetException prse)
        {
            prse.printStackTrace();
            return 0;
        }
        return 0;
    }

    /**
     * Deletes rows from the baseline project that have no counterpart in the original project.
     * Activities are matched by task_code, case-insensitively, and code assignments also by code
     * type, scope and short length. Returns the number of rows deleted. SQL and id errors are
     * rethrown as PhoenixException.
     */
    public static int removeDeletedObjectsFromBaseline(PRequest req, String boTypeName,
                                                       ObjectId origProjId, ObjectId blProjId,
                                                       Collection<String> parentActivityIdsToConsider) throws PhoenixException {
        PreparedStatement stmt = null;
        // The engine is created outside the try, so a failure while creating or leasing propagates
        // to the caller with nothing to release.
        LDBEngine engine =
            BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req,
                                                                                      false,
                                                                                      false));
        engine.leaseConnection(false);
        try {
            // set when the activity filter, with its two extra parameters, is appended
            boolean hasActivityFilter;
            if (boTypeName.equalsIgnoreCase("ActivityCodeAssignment")) {
                String deleteSQL =
                    " delete from TASKACTV where proj_id=? and " +
                    "NOT exists " +
                    " (select 1 from taskactv origtaskactv, task, task bltask, actvtype, actvtype blactvtype where " +
                    "task.proj_id=? and bltask.proj_id=? " +
                    "  and TASKACTV.task_id=bltask.task_id and task.task_id=origtaskactv.task_id  " +

                    " and LOWER(task.task_code)=LOWER(bltask.task_code)  " +
                    " and ( actvtype.actv_code_type_id = origtaskactv.actv_code_type_id " +
                    "          AND blactvtype.actv_code_type_id = taskactv.actv_code_type_id " +
                    "          AND actvtype.actv_code_type = blactvtype.actv_code_type  " +
                    "          AND actvtype.actv_code_type_scope = blactvtype.actv_code_type_scope " +
                    "          AND actvtype.actv_short_len = blactvtype.actv_short_len )" +
                    ")";
                // For code assignments an empty collection means no filter, so every unmatched row
                // in the baseline is removed.
                hasActivityFilter = parentActivityIdsToConsider != null &&
                    parentActivityIdsToConsider.size() > 0;
                if (hasActivityFilter) {
                    deleteSQL +=
                            "\n/* Make sure original project task_id is in task_id filter list*/\n and exists (select 1 from TASK, TASK bltask " +
                            "where task.proj_id=? and bltask.proj_id=? " +
                            " and TASKACTV.task_id=bltask.task_id " +
                            " and LOWER(task.task_code)=LOWER(bltask.task_code) and " +
                            SQLStatementUtil.getKeyORClause("task.task_id",
                                                            parentActivityIdsToConsider) +
                            "  )";
                }
                stmt = engine.prepareStatement(deleteSQL);
            } else if (boTypeName.equals("ActivityUDFValue")) {

                String deleteSQL =
                    "delete from UDFVALUE where proj_id=? and udf_type_id in (select udf_type_id from udftype where table_name='TASK') and NOT exists " +
                    "(select 1 from udfvalue origudfvalue, TASK, TASK bltask where " +
                    "task.proj_id=? and bltask.proj_id=? " +
                    "  and UDFVALUE.fk_id=bltask.task_id and task.task_id=origudfvalue.fk_id  " +
                    " and LOWER(task.task_code)=LOWER(bltask.task_code)" +
                    " and origudfvalue.udf_type_id=UDFVALUE.udf_type_id)";
                // Here only null skips the filter; an empty, non-null collection still appends the
                // clause, built by getKeyORClause from no keys.
                hasActivityFilter = parentActivityIdsToConsider != null;
                if (hasActivityFilter) {
                    deleteSQL +=
                            "\n/* Make sure original project task_id is in task_id filter list*/\n and exists (select 1 from TASK, TASK bltask " +
                            "where task.proj_id=? and bltask.proj_id=? " +
                            " and UDFVALUE.fk_id=bltask.task_id " +
                            " and LOWER(task.task_code)=LOWER(bltask.task_code) and " +
                            SQLStatementUtil.getKeyORClause("task.task_id",
                                                            parentActivityIdsToConsider) +
                            "  )";
                }

                stmt = engine.prepareStatement(deleteSQL);
            } else {
                // Any other type name is rejected before a statement exists; the finally block
                // still releases the leased connection.
                throw new PhoenixException("Unsupported BO type name." +
                                           " Supported type names are " +
                                           "[ActivityCodeAssignment, " +
                                           "ActivityUDFValue]");
            }

            // Parameter order follows the placeholders: the outer delete's proj_id is the
            // baseline, the subquery's task.proj_id is the original and bltask.proj_id is the
            // baseline again. Swapping 2 and 3 would compare the baseline against itself and
            // delete nothing.
            stmt.setInt(1, blProjId.getPrimaryKeyValue());
            stmt.setInt(2, origProjId.getPrimaryKeyValue());
            stmt.setInt(3, blProjId.getPrimaryKeyValue());
            // Only when the activity filter was appended are there two more placeholders, again
            // original then baseline. Setting them without that clause, or skipping them with it,
            // makes the statement fail on a parameter count mismatch.
            if (hasActivityFilter) {
                stmt.setInt(4, origProjId.getPrimaryKeyValue());
                stmt.setInt(5, blProjId.getPrimaryKeyValue());
            }
            return stmt.executeUpdate();
        } catch (SQLException se) {
             throw new PhoenixException("Error deleting "+boTypeName+" records from baseline", se);
        }catch (MultipartObjectIdException createEx) {
             throw new PhoenixException("Invalid ObjectId", createEx);
        } finally {
            DBCloserUtils.close(stmt);
            try {
                engine.releaseConnection();
            } catch (PhoenixException ignore) {
            }
        }

    }
    /*
     * Sets on the database the bypass flag used when deleting a project.
     * 
     * @param setBypass - this is true when you want the bypass flag to be set.
     */
        public static void setProjectDeleteBypassFlag(PRequest req,
                                                      boolean setBypass) {
        LDBEngine engine = null;

        try {
            // This is the only engine here created with the third transaction flag set to true.
            engine =
                    BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req,
                                                                                              false,
                                                                                              true));
            engine.leaseConnection(false);
            // The stored procedure takes an integer: 1 sets the bypass and 0 clears it.
            PrmStoredProcParam procParams[] = { new PrmStoredProcParam(java.sql.Types.INTEGER, (setBypass?1:0)) };
            engine.executeStatement("set_refrdel_project_bypass", procParams);
        } catch (PhoenixException pe) {
            LogFactory.getLogger(SpecialQueryHelper.class).error("Could not set project delete bypass flag.", pe);
        } finally {
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            } catch (PhoenixException pe) {
            }
        }
    }

	public static Boolean checkIfAssignmentPeriodPerformanceRecordsExistForProject(
			PRequest req, int proId) {
		return hasPeriodPerformanceRecords(req, proId, "trsrcfin");
	}

	public static Boolean checkIfActivityPeriodPerformanceRecordsExistForProject(
			PRequest req, final int proId) {
		return hasPeriodPerformanceRecords(req, proId, "taskfin");
	}
	
	/**
	 * Oracle needs "from dual" for a select with no table. Other databases take a bare "select 1
	 * where exists". The table name is formatted into the SQL and must be one of the fixed names
	 * passed by the callers above.
	 */
	private static Boolean hasPeriodPerformanceRecords(PRequest req,
			int projId, String table) {
		boolean bIsOracle = SystemFacadeFactory.getSystemFacade().getDBType(
				req.getDBID()) == DBType.Oracle;
		String sql = String.format(
				"select 1 %s where exists (select 1 from %s where proj_id=?)",
				bIsOracle ? "from dual" : "", table);
		PrmRowSet prs = executeSQL(req, sql, new PrmBindParam[] { new PrmBindParam(
				Types.INTEGER, projId) });
		// Assumes executeSQL returned a row set; a null result would throw here.
		if (prs.getTotalRecordCount() > 0)
			return true;
		return false;
	}

    /**
     * Returns user name to hard-drive code for sessions active within the last given minutes. It
     * is empty on failure.
     */
    public static Map<String, String> getActiveUsersFromLast(PRequest req, long minutes)
    {
        final Map<String, String> ret = new HashMap<String, String>();
        
        try
        {
            boolean bIsOracle =
            SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID()) == DBType.Oracle;
            
            // One minute is 1/1440 of a day, so the window runs from the current time minus
            // minutes/1440 up to now. Example: 30 minutes gives "-(1.0/(24.0*60.0))* 30.0", which
            // is about 0.0208 day. Minutes are formatted with %.1f in the root locale, so the
            // decimal separator is always a point.
            String dateExpr = String.format(Locale.ROOT, "-(1.0/(24.0*60.0))* %.1f", ((double) minutes));
            String dateFunction = bIsOracle? " sysdate ":" getDate() ";
            String sql = "select distinct users.user_name name, usession.hard_drive_code hdcode from usession, users where "
                    + "usession.user_id=users.user_id and last_active_time between ("+dateFunction+dateExpr+") and ("+dateFunction+")";
            
            PrmRowSet prs = executeSQL(req, sql, null);
            while (prs != null && prs.getTotalRecordCount() > 0 && prs.next())
            {
                String hdcode = prs.getString("hdcode");
                // Keeps only the part of hard_drive_code before the first "-". A null code would
                // throw here, and that error is caught and logged.
                if(hdcode.contains("-")){
                    hdcode = hdcode.substring(0,hdcode.indexOf("-"));
                }
                // When one user has several sessions, the last row read replaces the earlier code.
                ret.put(prs.getString("name"), hdcode);
            }
        }
        catch (Exception e)
        {
            LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine active sessions", e);
        }
        
        return ret;
    }


	public static String getResourceCalendarFilterString(PRequest req, String calFilter) {
		// Expects "Type:id" with a numeric id. A missing id makes calFilterString[1] throw outside
		// the catch, and so does the log message inside it.
		String [] calFilterString = calFilter.split(":");
		try {
			String filterString = null;
			PrmRowSet prs = new PrmRowSet();
			if(calFilterString[0].equals("ResourceCode")){
				String resCodeTypeQuery = "select rsrc_catg_type, rsrc_catg_name from rcatval join rcattype on rcatval.rsrc_catg_type_id = rcattype.rsrc_catg_type_id where rcatval.rsrc_catg_id = ?";
				PrmBindParam[] resCodeType_pbp = {new PrmBindParam(Types.INTEGER, Integer.valueOf(calFilterString[1]))};
				prs = executeSQL(req, resCodeTypeQuery, resCodeType_pbp);
			} else if(calFilterString[0].equals("ResourcePortfolio")){
				String resTeamQuery = "select user_id, rfolio_name from rfolio where rfolio_id = ?";
				PrmBindParam[] resCodeType_pbp = {new PrmBindParam(Types.INTEGER, Integer.valueOf(calFilterString[1]))};
				prs = executeSQL(req, resTeamQuery, resCodeType_pbp);
			}
			// An unknown type leaves an empty row set, so the result is null. With several rows,
			// the last "a,b" pair wins.
			while(prs.next()){
				 filterString = prs.getString(1);
	                 filterString +=",";
	                 filterString += prs.getString(2);
			}
			return filterString;
		} catch (Exception e) {
			LogFactory
            .getLogger(SpecialQueryHelper.class)
            .error("Failed to determine the filter string for " +calFilterString[0]+": " + calFilterString[1], e);
		}
		return null;
	}

	 /**
	  * Returns how many of the given projects have spread rows, or 0 when the query fails.
	  */
	 public static int hasSpreadForResources(PRequest req, ObjectId[] projIds)
	    {
	        int cnt = 0;

	        try
	        {
	            boolean bIsOracle =
	            SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID()) == DBType.Oracle;
	            // Oracle counts distinct ids through a subquery, while other databases use
	            // count(distinct). Either form returns one row named cnt. The ids are inlined
	            // through getKeyORClause and not bound.
	            String stmnt = bIsOracle?"select count(*) as cnt from (select distinct proj_id from rsrcroleasgnmentspread where  "+
	            		SQLStatementUtil.getKeyORClause("rsrcroleasgnmentspread.proj_id", projIds)+ ")"
	            		:"select count(distinct proj_id) as cnt from rsrcroleasgnmentspread where  "+
	                     SQLStatementUtil.getKeyORClause("rsrcroleasgnmentspread.proj_id", projIds);
	            PrmRowSet rsrcRs = executeSQL(req, stmnt, null);
	            rsrcRs.first();
	            cnt = rsrcRs.getInt("cnt");
	            rsrcRs.close();
	        } catch (PrmRowSetException e)
	        {
	            LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to check rsrc/role asgnmentspread exist for given projects", e);
	        }

	        return cnt;
	    }

	    public static int hasSpreadForResourcesByResourceIds(PRequest req, ObjectId[] rsrcIds)
	    {
	        int cnt = 0;
	        try
	        {
	            boolean bIsOracle =
	            	    SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID()) == DBType.Oracle;
	            // Resource ids are inlined as VARCHAR through getORClause. The two branches differ
	            // only in how the distinct count is written.
	            String stmnt = bIsOracle?"select count(*) as cnt from (select distinct rsrc_id from rsrcroleasgnmentspread where  "+
	            		SQLStatementUtil.getORClause("rsrcroleasgnmentspread.rsrc_id", rsrcIds, java.sql.Types.VARCHAR)+ ")"
	            		:"select count(distinct rsrc_id) as cnt from rsrcroleasgnmentspread where  "+
	                    SQLStatementUtil.getORClause("rsrcroleasgnmentspread.rsrc_id", rsrcIds, java.sql.Types.VARCHAR);
	            PrmRowSet rsrcRs = executeSQL(req, stmnt , null);
	            rsrcRs.first();
	            cnt = rsrcRs.getInt("cnt");
	            rsrcRs.close();
	        } catch (PrmRowSetException e)
	        {
	            LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to check rsrc/role asgnmentspread exist for given resources", e);
	        }

	        return cnt;
	    }

	    public static int hasSpreadForResourcesByRoleIds(PRequest req, ObjectId[] roleIds)
	        {
	            int cnt = 0;
	            try
	            {
	                boolean bIsOracle =
	                SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID()) == DBType.Oracle;
	                String stmnt = bIsOracle?"select count(*) as cnt from (select distinct role_id from rsrcroleasgnmentspread where  "+
	                		SQLStatementUtil.getORClause("rsrcroleasgnmentspread.role_id", roleIds, java.sql.Types.VARCHAR)+ ")"
	                		:"select count(distinct role_id) as cnt from rsrcroleasgnmentspread where  "+
	                        SQLStatementUtil.getORClause("rsrcroleasgnmentspread.role_id", roleIds, java.sql.Types.VARCHAR);
	                PrmRowSet rsrcRs = executeSQL(req,stmnt , null);
	                rsrcRs.first();
	                cnt = rsrcRs.getInt("cnt");
	                rsrcRs.close();
	            } catch (PrmRowSetException e)
	            {
	                LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to check rsrc/role asgnmentspread exist for given roles", e);
	            }

	            return cnt;
	        }


	/**
	 * This method is used to check the existing spread records corresponding to the given project_ids and the following : 1) Resource Id (or) 2)
	 * Role Id
	 *
	 * @param req
	 *            PRequest Object on which the operation will be performed
	 * @param project_ids
	 *            the project ids to check
	 * @param rsrcRole_id
	 *            an id string. Could either be a ResourceId or a RoleId
	 * @param spread_start_date
	 *            the spread start date to be compared
	 * @param spread_end_date
	 *            the spread end date to be compared
	 * @param spreadSource
	 *            enum to get the spread source
	 * @param type
	 *            the indicator whether it is for resource/role spread
	 * @param displayOption
	 *            the display option of session
	 * @param spreadFullRange
	 *            whether the spread records is needed for full range of spread or not
	 * @return list of project ids which contains spread records within the given dates
	 * @exception PhoenixException
	 *                Thrown if unable to perform the query
	 */
	public static List<String> getFilteredSpreadProjectIds(PRequest req, int[] project_ids, String rsrcRole_id, java.util.Date spread_start_date, java.util.Date spread_end_date, SpreadSourceType spreadSource, String type, String displayOption, boolean spreadFullRange) throws PhoenixException
	{
		List<String> projIds = new ArrayList<String>();
		PrmRowSet rs = null;
		PrmBindParam[] params = null;

		StringBuilder query = new StringBuilder();
		// check if database type is Oracle and if the project list id bigger than 500
		DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
		try
		{
			// Past 500 ids on Oracle, the ids are loaded into the gtt_pklist temporary table and
			// matched with EXISTS instead of an inline OR list. The exists( opened here is closed
			// by the last ")" of the value predicate, the same one that closes "where (" in the
			// other branch. Both prefixes must therefore leave exactly one parenthesis open.
			if (DBType.Oracle == dbType && project_ids.length > 500)
			{
				populateGTTPKList(req, project_ids);
				query.append("SELECT pk_id as proj_id FROM gtt_pklist gp where exists( SELECT 1 FROM Rsrcroleasgnmentspread where proj_id = gp.pk_id and ");
			}
			else
			{
				// The ids are boxed into a set, so duplicate project ids produce a single key
				// term.
				query.append("SELECT distinct proj_id FROM Rsrcroleasgnmentspread where (").append(SQLStatementUtil.getKeyORClause("proj_id", Arrays.stream(project_ids).boxed().collect(Collectors.toSet()))).append(" and ");
			}
			if ("Resource".equalsIgnoreCase(type))
			{
				query.append("rsrc_id = ? and ");
			}
			else
			{
				query.append("role_id = ? and ");
			}
			// Only spreads lying entirely inside the requested window match: they must start on or
			// after the start date and end on or before the end date.
			query.append("spread_start_date >= ? and spread_end_date <= ? and (");

			// A spread row counts only if at least one relevant quantity or cost is non-null and
			// non-zero. Full range checks both units and costs. Otherwise displayOption chooses
			// units ("Units") or costs (any other value). PAST_PERIOD_ACTUAL uses the this-period
			// actual columns in place of the staffed and unstaffed actuals. Remaining values are
			// checked in every case.
			if (spreadFullRange)
			{
				if (spreadSource == SpreadSourceType.PAST_PERIOD_ACTUAL)
				{
					query.append("(act_this_per_qty is not null and act_this_per_qty != 0) or ").append("(act_this_period_cost is not null and act_this_period_cost != 0) or ");
				}
				else
				{
					query.append("(staffed_act_qty is not null and staffed_act_qty != 0) or ").append("(unstaffed_act_qty is not null and unstaffed_act_qty != 0) or ").append("(staffed_act_cost is not null and staffed_act_cost != 0) or ").append("(unstaffed_act_cost is not null and unstaffed_act_cost != 0) or ");
				}

				// The closing ")))" ends the remaining-value group, the value predicate group, and
				// the group opened by the prefix.
				query.append("(staffed_remain_qty is not null and staffed_remain_qty != 0) or ").append("(unstaffed_remain_qty is not null and unstaffed_remain_qty != 0) or ").append("(staffed_remain_cost is not null and staffed_remain_cost != 0) or ").append("(unstaffed_remain_cost is not null and unstaffed_remain_cost != 0)))");
			}
			else if ("Units".equalsIgnoreCase(displayOption))
			{
				if (spreadSource == SpreadSourceType.PAST_PERIOD_ACTUAL)
				{
					query.append("(act_this_per_qty is not null and act_this_per_qty != 0) or ");
				}
				else
				{
					query.append("(staffed_act_qty is not null and staffed_act_qty != 0) or ").append("(unstaffed_act_qty is not null and unstaffed_act_qty != 0) or ");
				}

				query.append("(staffed_remain_qty is not null and staffed_remain_qty != 0) or ").append("(unstaffed_remain_qty is not null and unstaffed_remain_qty != 0)))");
			}
			else
			{
				if (spreadSource == SpreadSourceType.PAST_PERIOD_ACTUAL)
				{
					query.append("(act_this_period_cost is not null and act_this_period_cost != 0) or ");
				}
				else
				{
					query.append("(staffed_act_cost is not null and staffed_act_cost != 0) or ").append("(unstaffed_act_cost is not null and unstaffed_act_cost != 0) or ");
				}

				query.append("(staffed_remain_cost is not null and staffed_remain_cost != 0) or ").append("(unstaffed_remain_cost is not null and unstaffed_remain_cost != 0)))");
			}

			// The bind order must match the marker order: the resource or role id, then the start
			// date, then the end date.
			params = new PrmBindParam[] { new PrmBindParam(Types.VARCHAR, rsrcRole_id), new PrmBindParam(Types.DATE, spread_start_date), new PrmBindParam(Types.DATE, spread_end_date) };

			rs = SpecialQueryHelper.executeSQL(req, query.toString(), params);

			if (rs != null)
			{
				while (rs.next())
				{
					projIds.add(rs.getString(1));
				}
				rs.close();
			}
		}
		catch (SQLException se)
		{

			LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to check asgnmentspread exist for given projects and resources", se);
		}
		return projIds;
	}

	/**
	 * This method is used to check the existing spread records corresponding to the given resource or role ids.
	 *
	 * @param req
	 *            PRequest Object on which the operation will be performed
	 * @param rsrcRole_ids
	 *            the resource or role ids to check
	 * @param spread_start_date
	 *            the spread start date to be compared
	 * @param spread_end_date
	 *            the spread end date to be compared
	 * @param spreadSource
	 *            enum to get the spread source
	 * @param type
	 *            the indicator whether it is for resource spread
	 * @param displayOption
	 *            the display option of session
	 * @param spreadFullRange
	 *            whether the spread records is needed for full range of spread or not
	 * @return list of resource/role ids which contains spread records within the given dates
	 * @exception PhoenixException
	 *                Thrown if unable to perform the query
	 */
	public static List<String> getFilteredSpreadResourceRoleIds(PRequest req, int[] rsrcRole_ids, java.util.Date spread_start_date, java.util.Date spread_end_date, SpreadSourceType spreadSource, String type, String displayOption, boolean spreadFullRange) throws PhoenixException
	{
		List<String> rsrcRoleIds = new ArrayList<String>();
		PrmRowSet rs = null;
		PrmBindParam[] params = null;
		StringBuilder query = new StringBuilder();
		// check if database type is Oracle and if the resource/role list id bigger than 500
		DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
		try
		{
			// This mirrors getFilteredSpreadProjectIds, except that here the ids are resource or
			// role ids. The type parameter picks rsrc_id or role_id for both the key match and the
			// returned column.
			if (DBType.Oracle == dbType && rsrcRole_ids.length > 500)
			{
				populateGTTPKList(req, rsrcRole_ids);
				if ("Resource".equalsIgnoreCase(type))
				{
					query.append("SELECT pk_id as rsrc_id FROM gtt_pklist gp where exists( SELECT 1 FROM Rsrcroleasgnmentspread where rsrc_id = gp.pk_id and ");
				}
				else
				{
					query.append("SELECT pk_id as role_id FROM gtt_pklist gp where exists( SELECT 1 FROM Rsrcroleasgnmentspread where role_id = gp.pk_id and ");
				}
			}
			else
			{
				if ("Resource".equalsIgnoreCase(type))
				{
					query.append("SELECT distinct rsrc_id FROM Rsrcroleasgnmentspread where (").append(SQLStatementUtil.getKeyORClause("rsrc_id", Arrays.stream(rsrcRole_ids).boxed().collect(Collectors.toSet()))).append(" and ");
				}
				else
				{
					query.append("SELECT distinct role_id FROM Rsrcroleasgnmentspread where (").append(SQLStatementUtil.getKeyORClause("role_id", Arrays.stream(rsrcRole_ids).boxed().collect(Collectors.toSet()))).append(" and ");
				}
			}

			// The date window is applied only when both dates are given. If either date is null,
			// spreads are filtered by their values alone.
			if ((spread_start_date != null) && (spread_end_date != null))
			{
				query.append("spread_start_date >= ? and spread_end_date <= ? and ");
			}

			query.append("(");

			if (spreadFullRange)
			{
				if (spreadSource == SpreadSourceType.PAST_PERIOD_ACTUAL)
				{
					query.append("(act_this_per_qty is not null and act_this_per_qty != 0) or ").append("(act_this_period_cost is not null and act_this_period_cost != 0) or ");
				}
				else
				{
					query.append("(staffed_act_qty is not null and staffed_act_qty != 0) or ").append("(unstaffed_act_qty is not null and unstaffed_act_qty != 0) or ").append("(staffed_act_cost is not null and staffed_act_cost != 0) or ").append("(unstaffed_act_cost is not null and unstaffed_act_cost != 0) or ");
				}

				query.append("(staffed_remain_qty is not null and staffed_remain_qty != 0) or ").append("(unstaffed_remain_qty is not null and unstaffed_remain_qty != 0) or ").append("(staffed_remain_cost is not null and staffed_remain_cost != 0) or ").append("(unstaffed_remain_cost is not null and unstaffed_remain_cost != 0)))");
			}
			else if ("Units".equalsIgnoreCase(displayOption))
			{
				if (spreadSource == SpreadSourceType.PAST_PERIOD_ACTUAL)
				{
					query.append("(act_this_per_qty is not null and act_this_per_qty != 0) or ");
				}
				else
				{
					query.append("(staffed_act_qty is not null and staffed_act_qty != 0) or ").append("(unstaffed_act_qty is not null and unstaffed_act_qty != 0) or ");
				}

				query.append("(staffed_remain_qty is not null and staffed_remain_qty != 0) or ").append("(unstaffed_remain_qty is not null and unstaffed_remain_qty != 0)))");
			}
			else
			{
				if (spreadSource == SpreadSourceType.PAST_PERIOD_ACTUAL)
				{
					query.append("(act_this_period_cost is not null and act_this_period_cost != 0) or ");
				}
				else
				{
					query.append("(staffed_act_cost is not null and staffed_act_cost != 0) or ").append("(unstaffed_act_cost is not null and unstaffed_act_cost != 0) or ");
				}

				query.append("(staffed_remain_cost is not null and staffed_remain_cost != 0) or ").append("(unstaffed_remain_cost is not null and unstaffed_remain_cost != 0)))");
			}

			// Without dates, params stays null, matching a query that has no '?' markers.
			if ((spread_start_date != null) && (spread_end_date != null))
			{
				params = new PrmBindParam[] { new PrmBindParam(Types.DATE, spread_start_date), new PrmBindParam(Types.DATE, spread_end_date) };
			}

			rs = SpecialQueryHelper.executeSQL(req, query.toString(), params);

			if (rs != null)
			{
				while (rs.next())
				{
					rsrcRoleIds.add(rs.getString(1));
				}
				rs.close();
			}
		}
		catch (SQLException se)
		{

			LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to check asgnmentspread exist for given projects and resources", se);
		}
		return rsrcRoleIds;
	}

	/**
	 * This method is used to return the Distinct Proj Ids from the Rsrcroleasgnmentspread for a given resource id
	 *
	 * @param req
	 *            PRequest Object on which the operation will be performed
	 * @param rsrcId
	 *            an id string. ResourceId
	 * @return list of proj ids whose spread contains the given resource
	 * @exception PhoenixException
	 *                Thrown if unable to perform the query
	 */
	public static Set<String> getDistinctProjectSpreadForResource(PRequest req, String rsrcId) throws PhoenixException
	{
		String sql = "select distinct proj_id from rsrcroleasgnmentspread where rsrc_id = ?";
		// rsrcId must be numeric text. Otherwise Integer.parseInt throws NumberFormatException
		// before any query runs.
		PrmBindParam[] params = new PrmBindParam[] { new PrmBindParam(Types.INTEGER, Integer.parseInt(rsrcId)) };
		PrmRowSet rowSet = executeSQL(req, sql, params);
		if (rowSet != null)
		{
			try
			{
				Set<String> list = new HashSet<>();
				while (rowSet.next())
					list.add(String.valueOf(rowSet.getInt(1)));
				return list;
			}
			catch (PrmRowSetException e)
			{
				throw new PhoenixException(e.getMessage(), e);
			}
			finally
			{
				DBCloserUtils.close(rowSet);
			}
		}

		// Reached only when executeSQL returns no row set.
		return Collections.emptySet();
	}

	/**
	 * This method is used to return the Distinct Proj Ids from the Rsrcroleasgnmentspread for a given roleid
	 *
	 * @param req
	 *            PRequest Object on which the operation will be performed
	 * @param roleId
	 *            an id string. RoleId
	 * @return list of proj ids whose spread contains the given role
	 * @exception PhoenixException
	 *                Thrown if unable to perform the query
	 */
	public static Set<String> getDistinctProjectSpreadForRole(PRequest req, String roleId) throws PhoenixException
	{
		String sql = "select distinct proj_id from rsrcroleasgnmentspread where role_id = ?";
		// roleId must be numeric text. Otherwise Integer.parseInt throws NumberFormatException.
		PrmBindParam[] params = new PrmBindParam[] { new PrmBindParam(Types.INTEGER, Integer.parseInt(roleId)) };
		PrmRowSet rowSet = executeSQL(req, sql, params);
		if (rowSet != null)
		{
			try
			{
				Set<String> list = new HashSet<>();
				while (rowSet.next())
					list.add(String.valueOf(rowSet.getInt(1)));
				return list;
			}
			catch (PrmRowSetException e)
			{
				throw new PhoenixException(e.getMessage(), e);
			}
			finally
			{
				DBCloserUtils.close(rowSet);
			}
		}

		return Collections.emptySet();
	}

	/**
	 * This method is used to return the level of a node in a tree table for both Oracle and MSSQL DB type
	 *
	 * @param req
	 *            PRequest Object on which the operation will be performed
	 * @param tableName
	 *            the name of the table
	 * @param id
	 *            The table column name
	 * @param parentId
	 *            the parent_id of the table
	 * @param value
	 *            the value of to find the level
	 * @return the tree level, or 0 if nothing was found
	 * @exception PhoenixException
	 *                Thrown if unable to perform the query or Error while Processing
	 */
	public static int getTreeLevel(PRequest req, String tableName, String id, String parentId, int value) throws PhoenixException
	{
		String query;

		DBType iDBType = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());

		// Both forms walk from the node with the given id up through its parents and return the
		// depth, where the start node itself is 1. On the other database, recursion is capped at
		// 100 levels by MAXRECURSION.
		if (iDBType == DBType.Oracle)
		{
			// tableName, id and parentId are joined directly into the SQL text. Only value is
			// bound as a parameter.
			query = "select * from (select level from " + tableName + " start with " + id + " = ? connect by  " + id + " = prior " + parentId + " ORDER BY level desc ) where rownum <=1";
		}
		else
		{
			query = "WITH Hierarchy(id, ParentId, Generation) AS (SELECT " + id + ", " + parentId + ", 1 FROM " + tableName + " WHERE " + id + "= ? UNION ALL SELECT " + id + ", " + parentId
					+ ", tr.Generation + 1 FROM " + tableName + " tt JOIN Hierarchy tr ON tr.parentId = tt." + id + ") SELECT MAX(Generation) FROM Hierarchy OPTION(MAXRECURSION 100)";
		}

		PrmBindParam[] params = new PrmBindParam[] { new PrmBindParam(Types.INTEGER, value) };
		PrmRowSet rowSet = executeSQL(req, query, params);

		try
		{
			// Returns 0 when there is no row set or no row is returned.
			if (rowSet == null || !rowSet.next())
			{
				return 0;
			}
			return rowSet.getInt(1);
		}
		catch (PrmRowSetException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
	}

	/**
	 * <p>
	 * This methos is used to return the Last Run Date of Resource Overallocation Validation for a given user id
	 * </p>
	 *
	 * @param req
	 *            PRequest Object on which the operation will be performed
	 * @param userId
	 *            user id of session user
	 * @return update_date the last run date for the user
	 * @exception PhoenixException
	 *                Thrown if unable to perform the query or Error while Processing
	 */
	public static java.util.Date getLastRunDateOfCheckResourceOverallocation(PRequest req, String userId) throws PhoenixException
	{
		String sql = "select update_date from userset where setting_name = 'OverallocatedResources' and user_id = ?";
		PrmBindParam[] params = new PrmBindParam[] { new PrmBindParam(Types.VARCHAR, userId) };
		PrmRowSet rs = SpecialQueryHelper.executeSQL(req, sql, params);
		java.util.Date lastRunDate = null;
		if (rs != null)
		{
			try
			{
				// If several rows match, the date from the last row read is kept. With no match
				// the result is null.
				while (rs.next())
				{
					lastRunDate = rs.getDate(1);
				}
			}
			catch (PrmRowSetException e)
			{
				throw new PhoenixException(e.getMessage(), e);
			}
			finally
			{
				DBCloserUtils.close(rs);
			}
		}

		return lastRunDate;
	}

	/**
	 * This methos is used to return the First Available project Wbs Id(Row Id) for a given user
	 *
	 * @param req
	 *            PRequest Object on which the operation will be performed
	 * @param userId
	 *            user id of session user
	 * @return the first available WbsId
	 * @exception PhoenixException
	 *                Thrown if unable to perform the query or Error while Processing
	 */
	public static String getFirstAvailableProject(PRequest req, int userId) throws PhoenixException
	{
		String wbsId = null;
		String sql1 = null;
		PrmBindParam[] params = null;
		DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());

		// Admin users get the first project node across all projects. Other users get only
		// projects reached through their OBS assignments, filtered to the listed WBS statuses.
		if (SecurityHelper.isSuperUser(req))
		{
			// On Oracle, rownum <= 1 is applied here before ORDER BY NAME. That takes one row
			// first and only then sorts it.
			sql1 = dbType == DBType.Oracle
					? "SELECT projwbs.wbs_id WbsId,projwbs.wbs_name Name, project.proj_id projId FROM project,projwbs WHERE projwbs.proj_id=project.proj_id AND projwbs.status_code <> 'WS_Template' AND projwbs.status_code <> 'WS_Requested' AND project.orig_proj_id IS NULL AND project.project_flag = 'Y' AND projwbs.proj_node_flag = 'Y'  and rownum <= 1 ORDER BY NAME"

					: "SELECT top 1 projwbs.wbs_id WbsId,projwbs.wbs_name Name, project.proj_id projId FROM project,projwbs WHERE projwbs.proj_id=project.proj_id AND projwbs.status_code <> 'WS_Template' AND projwbs.status_code <> 'WS_Requested' AND project.orig_proj_id IS NULL AND project.project_flag = 'Y' AND projwbs.proj_node_flag = 'Y' ORDER BY NAME";
		}
		else
		{
			sql1 = dbType == DBType.Oracle
					? "select * from( select projwbs.wbs_id,projwbs.wbs_name name, projwbs.proj_id from projwbs,obsproj,userobs,project where obsproj.obs_id=userobs.obs_id and userobs.user_id=? and project.proj_id=obsproj.proj_id and project.orig_proj_id is null AND obsproj.wbs_id=projwbs.wbs_id and projwbs.status_code in ('WS_Open','WS_Closed','WS_Planned','WS_Whatif') and project.project_flag='Y' order by projwbs.wbs_name ) where rownum <=1 ORDER BY NAME"
					: "select top 1 * from( select projwbs.wbs_id,projwbs.wbs_name name, projwbs.proj_id  from projwbs inner join obsproj on obsproj.wbs_id=projwbs.wbs_id inner join userobs on userobs.obs_id=obsproj.obs_id inner join project on project.proj_id=obsproj.proj_id  where  userobs.user_id=? and project.orig_proj_id is null  and projwbs.status_code in ('WS_Open','WS_Closed','WS_Planned','WS_Whatif') and project.project_flag='Y') v order by name;";
			// Both branches build the same single parameter: the user id bound as an integer. The
			// admin query has no markers, so params stays null there.
			params = dbType == DBType.Oracle ? new PrmBindParam[] { new PrmBindParam(Types.INTEGER, Integer.valueOf(userId)) } : new PrmBindParam[] { new PrmBindParam(Types.INTEGER, Integer.valueOf(userId)) };
		}

		// Column 1 is the WBS id in both query forms.
		wbsId = queryWbsIdColumn(sql1, params, req, 1);
		return wbsId;
	}

	/**
	 * Reads column pos as an integer and returns it as text. If several rows come back, the last
	 * row read wins. With no row set or no rows, the result is null.
	 */
	private static String queryWbsIdColumn(String sql, PrmBindParam[] params, PRequest req, int pos) throws PhoenixException
	{
		String wbsId = null;
		PrmRowSet rowSet = SpecialQueryHelper.executeSQL(req, sql, params);
		try
		{
			if (rowSet == null || rowSet.size() == 0)
			{
				return wbsId;
			}

			while (rowSet.next())
			{
				wbsId = String.valueOf(rowSet.getInt(pos));
			}
		}
		catch (PrmRowSetException prse)
		{
			throw new PhoenixException(prse.getMessage(), prse);
		}
		finally
		{
			DBCloserUtils.close(rowSet);
		}
		return wbsId;
	}

	/**
	 * consentType is a comma-separated list of integer consent types, for example "1,3". That list
	 * gives params of size 3: the status followed by the two types, and the SQL "in (?,?)". A
	 * non-numeric entry throws NumberFormatException.
	 */
	public static void updateUserConsent(PRequest req, String consentType) {
		String[] split = consentType.split(",");
		PrmBindParam[] params = new PrmBindParam[1 + split.length];
		params[0] = new PrmBindParam(Types.INTEGER, ConsentStatus.NOT_RESPONDED.rawValue());
		StringBuilder stringBuilder = new StringBuilder("update user_acceptance_consent set status=?,modified_date='' where consent_type in (");
		for (int i = 1; i < params.length; i++) {
			params[i] = new PrmBindParam(Types.INTEGER, Integer.valueOf(split[i - 1]));
			stringBuilder.append("?,");
		}
		// This removes the trailing comma after the last '?'. Because split always returns at
		// least one element, at least one marker is present.
		stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
		stringBuilder.append(")");
		executeSQL(req, stringBuilder.toString(), params);
	}

	/**
	 * Resets every consent row of the current request's user to NOT_RESPONDED.
	 */
	public static void updateUserConsentPerUser(PRequest req) {
		PrmBindParam[] params = new PrmBindParam[]{new PrmBindParam(Types.INTEGER, ConsentStatus.NOT_RESPONDED.rawValue()), new PrmBindParam(Types.INTEGER, req.getUserId().toInteger())};
		String filter =  "update user_acceptance_consent set status=?,modified_date='' where user_id=?";
		executeSQL(req, filter, params);
	}

	public static void updateActivityEmptyFields(PRequest req, String trnxId, String taskID, Set<String> fieldList) {
		PrmBindParam[] taskParams = null;
		String fields ="";
		int noOfParams =0;
		 // Each recognised field name adds one assignment to the SET clause, to be bound to null.
		 // Names that are not recognised are skipped and add no parameter.
		 for (String value: fieldList) {
			 if(value.equals("ExpectedFinish")) {
				 fields+=",task.expect_end_date=?";
				 noOfParams+=1;
				}
			 else
				 if(value.equals("SuspendDate")) {
					 fields+=",task.suspend_date=?";
					 noOfParams+=1;
					}
				 else
					 if(value.equals("ResumeDate")) {
						 fields+=",task.resume_date=?";
						 noOfParams+=1;
						}
				 else
					 if(value.equals("ConstraintDate")) {
						 fields+=",task.cstr_date=?";
						 noOfParams+=1;
							}
					 else
						 if(value.equals("ConstraintType")) {
							 fields+=",task.cstr_type=?";
							 noOfParams+=1;
								}		 
		  }
		 // This drops the leading comma added before each assignment. For example,
		 // ",task.suspend_date=?,task.cstr_type=?" becomes "task.suspend_date=?,task.cstr_type=?".
		 // If the set is empty or has no recognised names, fields stays empty and substring(1, 0)
		 // throws StringIndexOutOfBoundsException.
		 fields=fields.substring(1,fields.length());

			    // The array size must match the number of '?' markers in the SET clause plus one
			    // for task_id. Each recognised field adds exactly one marker and one to
			    // noOfParams. A set holds no duplicates, so the count can never exceed five.
			    switch (noOfParams) {
			    case 1:
			    	// The null values are bound as VARCHAR whatever the type of the target column.
			    	taskParams = new PrmBindParam[]{new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.INTEGER, Integer.valueOf(taskID))};
			  	   break;
			    case 2:
			   	    taskParams = new PrmBindParam[]{new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.INTEGER, Integer.valueOf(taskID))};
			  	   break;
			    case 3:
			   	    taskParams = new PrmBindParam[]{new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.VARCHAR,null), 
			   	    		 						new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.INTEGER, Integer.valueOf(taskID))};
			  	   break;
			    case 4:
			   	    // Four recognised fields give five parameters: four null VARCHAR values for
			   	    // the SET clause followed by the integer task id for the WHERE clause.
			   	    taskParams = new PrmBindParam[]{new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.VARCHAR,null), 
				                  new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.INTEGER, Integer.valueOf(taskID))};
			  	   break;
			    case 5:
			   	    taskParams = new PrmBindParam[]{new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.VARCHAR,null), 
				                  new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.VARCHAR,null), new PrmBindParam(Types.INTEGER, Integer.valueOf(taskID))};
		  	   break;
			    // Zero parameters leaves taskParams null. That case is not reached, because an
			    // empty fields string already fails at the substring step above.
			    default:
			  	   break;
				}
			 
			 String taskFilter = "update task set "+fields+" WHERE task.task_id=?";
			 executeSQL(req, taskFilter, taskParams);

		}

	/**
	 * Deletes every udfvalue row for the given UDF type, regardless of the object it is attached
	 * to. UdfTypeID must be numeric text.
	 */
	public static void updateUdfEmptyFields(PRequest req, String trnxId, String UdfTypeID) {
		PrmBindParam[] udfParams = null;
		udfParams = new PrmBindParam[]{new PrmBindParam(Types.INTEGER,Integer.valueOf(UdfTypeID))};
		String udfFilter = "delete from udfvalue WHERE udfvalue.udf_type_id=?";
		executeSQL(req, udfFilter, udfParams);
	}

	/**
	 * Deletes the activity's assignment for the given activity code type. Both ids must be numeric
	 * text.
	 */
	public static void updateEmptyCodeFields(PRequest req, String trnxId, String ActivityId, String ActivityCodeTypeId) {
		PrmBindParam[] codeParams = null;
		codeParams = new PrmBindParam[]{ new PrmBindParam(Types.INTEGER, Integer.valueOf(ActivityId)), new PrmBindParam(Types.INTEGER, Integer.valueOf(ActivityCodeTypeId))};
		 String codeQuery = "delete from taskactv WHERE taskactv.task_id=? and taskactv.actv_code_type_id=?";
		 executeSQL(req, codeQuery, codeParams);
		 
	}


    // Restricts a projwbs/project join to original projects that are not in the requested state
    private static final String projectWbsFilter = " and projwbs.proj_id = project.proj_id and project.orig_proj_id is null and status_code <> '"
            + ProjectStatus.REQUESTED.getDbValue() + "'";

    public static String getUpdateHistoryBlob(String sql, PrmBindParam[] params, PRequest req)
            throws PhoenixException
    {
        String blobData = null;
        PrmRowSet rowSet = executeSQL(req, sql, params);
        try
        {
            if (rowSet != null && rowSet.size() != 0)
            {
                while (rowSet.next())
                {
                    blobData = String.valueOf(rowSet.getString(1));
                }
            }
            return blobData;

        }
        catch (PrmRowSetException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        finally
        {
            DBCloserUtils.close(rowSet);
        }
    }

    public static Map<String, List<String>> getLoggedInUsers(PRequest req) throws PhoenixException
    {

        Map<String, List<String>> sessionsToUsers = new HashMap<String, List<String>>();
        String query = "";
        if (SystemFacadeFactory.getSystemFacade()
                .getDBType(req.getDBID()) == DBType.SqlServer)
        {
            query = "select user_id, app_name, last_active_time, hard_drive_code, user_name, actual_name "
                    + "from(select ua.user_id, ua.app_name, DATEADD(MI, (DATEDIFF(MI, SYSDATETIME(), SYSUTCDATETIME())), ua.last_active_time) last_active_time, "
                    + "ua.hard_drive_code, ua.user_name, u.actual_name, "
                    + "row_number() over (partition by ua.user_id, ua.app_name order by ua.last_active_time desc) as rank "
                    + "from usessaud ua , users u where ua.user_id=u.user_id and u.systemuser='N' ) A where rank=1";
        }
        else
        {
            query = "select user_id, app_name, last_active_time, hard_drive_code, user_name, actual_name from(select ua.user_id, ua.app_name, "
                    + "to_char(cast(ua.last_active_time as timestamp) at time zone 'UTC', 'YYYY-MM-DD HH24:MI:SS') last_active_time, "
                    + "ua.hard_drive_code, ua.user_name, u.actual_name, "
                    + "row_number() over (partition by ua.user_id, ua.app_name order by ua.last_active_time desc) as rank "
                    + "from usessaud ua , users u where ua.user_id=u.user_id and u.systemuser='N' ) where rank=1";
        }
        PrmRowSet rowSet = executeSQL(req, query.toString(), null);
        try
        {
            if (rowSet != null && rowSet.size() != 0)
            {
                while (rowSet.next())
                {

                    List<String> userData = new ArrayList<String>();
                    String userName = rowSet.getString(5);
                    userData.add(userName);

                    String hd = rowSet.getString(4);
                    String hardDriveCode = hd;
                    // Keep only the part of the hard drive code before the first '-'
                    if (hd != null)
                    {
                        int l = hd.indexOf('-');
                        if (l >= 0)
                        {
                            hd = hd.substring(0, l);
                        }
                    }
                    else
                    {
                        hd = "";
                    }
                    userData.add(hd);
                    userData.add(rowSet.getString(1));
                    String appName = rowSet.getString(2);
                    userData.add(appName);
                    String lastActiveTime = rowSet.getString(3);
                    userData.add(lastActiveTime);
                    userData.add(rowSet.getString(6));

                    sessionsToUsers.put(userName + "-" + appName + "-" + hardDriveCode, userData);
                }
            }
            return sessionsToUsers;
        }
        catch (PrmRowSetException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    public static void resetUser(PRequest req, String appName, String sessionIds) throws PhoenixException
    {
        String query = null;
        PrmBindParam[] params = getSessionIdParams(sessionIds);
        String placeholders = getPlaceholders(params.length);

        if ("Project Management".equalsIgnoreCase(appName)
                || "Project Management Cloud".equalsIgnoreCase(appName)
                || "Visualizer".equalsIgnoreCase(appName))
        {
            query = "delete from usession where session_id in (" + placeholders + ")";
        }
        else
        {
            query = "update usession set force_logout_flag = 'Y' where session_id in(" + placeholders + ")";
        }

        executeSQL(req, query.toString(), params);
    }

    public static void deleteProjSharOnReset(PRequest req, String sessionIds) throws PhoenixException
    {
        PrmBindParam[] params = getSessionIdParams(sessionIds);
        String query = "delete from projshar where session_id in (" + getPlaceholders(params.length) + ")";
        executeSQL(req, query.toString(), params);
    }

    private static PrmBindParam[] getSessionIdParams(String sessionIds)
    {
        List<PrmBindParam> params = new ArrayList<PrmBindParam>();
        for (String id : sessionIds.split(","))
        {
            String trimmed = id.trim();
            if (!trimmed.isEmpty())
            {
                params.add(new PrmBindParam(Types.INTEGER, Integer.valueOf(trimmed)));
            }
        }
        return params.toArray(new PrmBindParam[params.size()]);
    }

    private static String getPlaceholders(int count)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++)
        {
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.toString();
    }

    public static Map<String, List<String>> loadNeverLoggedInUsers(PRequest req) throws PhoenixException
    {
        Map<String, List<String>> users = new HashMap<String, List<String>>();
        String query = "select u.user_id, u.user_name, u.actual_name from users u left outer join usessaud ua on u.user_id = ua.user_id where ua.user_id is null and u.SystemUser = 'N'";

        PrmRowSet rowSet = executeSQL(req, query, null);

        try
        {
            if (rowSet != null && rowSet.size() != 0)
            {
                while (rowSet.next())
                {
                    List<String> userData = new ArrayList<String>();
                    String userId = rowSet.getString(1);
                    String userName = rowSet.getString(2);
                    String loginName = rowSet.getString(3);

                    userData.add(userId);
                    userData.add(userName);
                    userData.add(loginName);
                    users.put(userName, userData);
                }
            }
            return users;
        }
        catch (PrmRowSetException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    public static Map<String, Object> findAssociatedProjectsForFinPeriodTmpl(PRequest req, String finTmplId,
            String projectId) throws PhoenixException
    {
        Map<String, Object> resourceInUseResults = new HashMap<String, Object>();

        List<Integer> idList = null;
        if (projectId != null)
        {
            idList = new ArrayList<Integer>();
            idList.add(Integer.valueOf(projectId));
        }
        else
        {
            String query = "select proj_id from project where fintmpl_id=?";
            PrmBindParam[] params =
                { new PrmBindParam(Types.VARCHAR, finTmplId) };
            PrmRowSet rowSet = executeSQL(req, query, params);
            idList = readIntegerColumn(rowSet, 1);
        }

        String orClauseForRsrcAsg = SQLStatementUtil.getKeyORClause("proj_id", idList);
        String orClauseForSumm = SQLStatementUtil.getKeyORClause("projectobjectid", idList);
        String orClause = null;

        Map<String, String> tableNames = new HashMap<String, String>();
        tableNames.put("activityspread", "ActivityDataSpread");
        tableNames.put("resourceassignmentspread", "ResourceAssignmentSpreadData");
        tableNames.put("projectx", "PublishedData");
        tableNames.put("sumtask", "SummarizedData");
        tableNames.put("hasStoredPeriods", "HasStoredPeriods");

        try
        {
            for (String tableName : spreadTableNames)
            {
                if ("hasStoredPeriods".equals(tableName))
                {
                    String qury = null;
                    PrmBindParam[] prms = null;
                    if (projectId != null)
                    {
                        qury = "select CASE WHEN COUNT(1) > 0 THEN 1 ELSE 0 END AS ispresent from taskfin where proj_id=?";
                        prms = new PrmBindParam[]
                                { new PrmBindParam(Types.VARCHAR, projectId) };
                    }
                    else
                    {
                        qury = "select CASE WHEN COUNT(1) > 0 THEN 1 ELSE 0 END AS ispresent from taskfin tf, findates fd where tf.fin_dates_id=fd.fin_dates_id AND fd.fintmpl_id=?";
                        prms = new PrmBindParam[]
                                { new PrmBindParam(Types.VARCHAR, finTmplId) };
                    }
                    PrmRowSet rSet = executeSQL(req, qury, prms);
                    if (rSet != null && rSet.size() != 0)
                    {
                        while (rSet.next())
                        {
                            int result = rSet.getInt(1);
                            if (result == 1)
                            {
                                resourceInUseResults.put(tableNames.get(tableName), true);
                            }
                            else
                            {
                                resourceInUseResults.put(tableNames.get(tableName), false);
                            }
                        }
                    }
                }
                else
                {
                    orClause = ("activityspread".equalsIgnoreCase(tableName) ||
                            "resourceassignmentspread".equalsIgnoreCase(tableName)) ? orClauseForSumm
                                    : orClauseForRsrcAsg;
                    String inUse = "select count(*) is_in_use from " + tableName + " where ";
                    PrmRowSet prmRowSet = executeSQL(req, inUse + orClause, null);
                    if (prmRowSet != null && prmRowSet.first() && prmRowSet.getLong("is_in_use") > 0)
                    {
                        resourceInUseResults.put(tableNames.get(tableName), true);
                    }
                    else
                    {
                        resourceInUseResults.put(tableNames.get(tableName), false);
                    }
                }
            }
        }
        catch (PrmRowSetException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        return resourceInUseResults;
    }

    public static void updateProjectFinTmplId(PRequest req, String delFinTmplId, String changeFinTmplId)
    {

        String taskFilter = "update project set project.fintmpl_id=? WHERE project.fintmpl_id=?";
        PrmBindParam[] taskParams = new PrmBindParam[]
                {
                        new PrmBindParam(Types.INTEGER, Integer.valueOf(changeFinTmplId)),
                        new PrmBindParam(Types.INTEGER, Integer.valueOf(delFinTmplId)) };
        executeSQL(req, taskFilter, taskParams);

    }

    public static void updateOBSId(boolean isProject, PRequest req, String parentWBSId, String wbsId)
    {

        // Default value: assuming true, if no setting is found.

        // check if update required!
        String userId = req.getUserId().toString();

        String queryForObsSetting = "select setting_value from userset where namespace= 'UserPreference' and setting_name='ReassignObs' and user_id = "
                + userId;

        PrmRowSet rSet = executeSQL(req, queryForObsSetting, null);
        boolean reAssign = true;

        try
        {
            if (rSet != null && rSet.size() == 1)
            {
                if (rSet.next())
                {
                    reAssign = "Y".equalsIgnoreCase(rSet.getString(1));
                }
            }
        }
        catch (PrmRowSetException e)
        {
            reAssign = true;
        }

        if (reAssign)
        {

            if (isProject)
            {

                String updateOBS = "update projwbs set obs_id = (select obs_id from projwbs where wbs_id=? and proj_node_flag='Y') where proj_id=(select proj_id from projwbs where wbs_id=? and proj_node_flag='Y')";
                PrmBindParam[] prms = new PrmBindParam[]
                        {
                                new PrmBindParam(Types.INTEGER, Integer.valueOf(parentWBSId)),
                                new PrmBindParam(Types.INTEGER, Integer.valueOf(wbsId)) };
                executeSQL(req, updateOBS, prms);
                String updateProjIssueOBS = "update projissu set obs_id = (select obs_id from projwbs where wbs_id=? and proj_node_flag='Y') where proj_id=(select proj_id from projwbs where wbs_id=? and proj_node_flag='Y')";
                executeSQL(req, updateProjIssueOBS, prms);

            }
            else
            {
                String updateOBS = "update projwbs set obs_id = (select obs_id from projwbs where wbs_id=?) where wbs_id=?";
                PrmBindParam[] prms = new PrmBindParam[]
                        {
                                new PrmBindParam(Types.INTEGER, Integer.valueOf(parentWBSId)),
                                new PrmBindParam(Types.INTEGER, Integer.valueOf(wbsId)) };

                executeSQL(req, updateOBS, prms);

                String updateProjIssueOBS = "update projissu set obs_id = (select obs_id from projwbs where wbs_id=?) where wbs_id=?";
                executeSQL(req, updateProjIssueOBS, prms);
            }
        }
    }

    public static String findProjectIdByFinTmplId(PRequest req, String projId) throws PrmRowSetException
    {
        String qury = "select fintmpl_id from project WHERE proj_id=?";
        PrmBindParam[] prms = new PrmBindParam[]
                { new PrmBindParam(Types.INTEGER, Integer.valueOf(projId)) };
        PrmRowSet rSet = executeSQL(req, qury, prms);
        String result = null;
        if (rSet != null && rSet.size() != 0)
        {
            while (rSet.next())
            {
                result = rSet.getString(1);
            }
        }
        return result;
    }

    public static void updateActivityActuals(PRequest req, Map<String, String> upMap)
    {
        LDBEngine engine = null;
        // run update statements mapping old fin_dates_id values to new ones

        PreparedStatement stmt = null;
        PreparedStatement stmt1 = null;
        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(false);
            stmt = engine.prepareStatement("update taskfin set fin_dates_id=? WHERE fin_dates_id=?");
            for (Map.Entry<String, String> valMap : upMap.entrySet())
            {
                stmt.setString(1, valMap.getValue());
                stmt.setString(2, valMap.getKey());
                stmt.addBatch();
            }
            stmt.executeBatch();
            // Update actuals for resources also
            stmt1 = engine.prepareStatement("update trsrcfin set fin_dates_id=? WHERE fin_dates_id=?");
            for (Map.Entry<String, String> valMap : upMap.entrySet())
            {
                stmt1.setString(1, valMap.getValue());
                stmt1.setString(2, valMap.getKey());
                stmt1.addBatch();
            }
            stmt1.executeBatch();
        }
        catch (Exception e)
        {
            LogFactory.getLogger(SpecialQueryHelper.class)
                    .error("in class SpecialQueryHelper, updateActivityActuals(): Failure to update taskfin ");
        }
        finally
        {
            DBCloserUtils.close(stmt);
            DBCloserUtils.close(stmt1);
            try
            {
                if (engine != null)
                    engine.releaseConnection();
            }
            catch (PhoenixException e)
            {
            }
        }
    }

    public static Map<String, String> getFinancialPeriodTemplateIds(PRequest req, String projIds)
            throws PrmRowSetException
    {
        String qury = "select proj_id,fintmpl_id from project WHERE proj_id IN (" + projIds + ")";
        PrmRowSet rSet = executeSQL(req, qury, null);
        Map<String, String> result = new HashMap<String, String>();
        if (rSet != null && rSet.size() != 0)
        {
            while (rSet.next())
            {
                result.put(rSet.getString(1), rSet.getString(2));
            }
        }
        return result;
    }

    public static Set<String> getProjectIdsByFinTemplId(PRequest req, String projIds, String finTmplId)
            throws PrmRowSetException
    {
        String qury = "select proj_id from project WHERE proj_id IN (" + projIds + ") and fintmpl_id=" + finTmplId;
        PrmRowSet rSet = executeSQL(req, qury, null);
        Set<String> projectIds = new HashSet<String>();
        if (rSet != null && rSet.size() != 0)
        {
            while (rSet.next())
            {
                projectIds.add(rSet.getString(1));
            }
        }

        return projectIds;
    }

    public static Map<String, String[]> getHierarchyLevels(PRequest req, String storedProcName, String tableName,
            int[] idArray, String code) throws PhoenixException
    {

        CallableStatement cs = null;
        String statementName = "";
        LDBEngine engine = null;
        Map<String, String[]> hierarchyMap = new LinkedHashMap<String, String[]>();

        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(false);

            boolean leasedConnection;
            leasedConnection = engine.leaseConnection(false);
            // Inputs for Stored procedure
            PrmStoredProcParam[] bindParams = new PrmStoredProcParam[]
                    {
                            new PrmStoredProcParam(Types.VARCHAR, tableName),
                            new PrmStoredProcParam(Types.REF_CURSOR) };
            if (code.equalsIgnoreCase("WbsId"))
            {
                bindParams = new PrmStoredProcParam[]
                        {
                                new PrmStoredProcParam(Types.VARCHAR, tableName),
                                new PrmStoredProcParam(Types.INTEGER, Integer.valueOf(req.getUserId().getPrimaryKeyValue())),
                                new PrmStoredProcParam(Types.REF_CURSOR) };
            }
            if (idArray != null)
            {
                bindParams = new PrmStoredProcParam[]
                        {
                                new PrmStoredProcParam(Types.VARCHAR, tableName),
                                new PrmStoredProcArrayParam(engine.getPTransaction().getConnection(), idArray),
                                new PrmStoredProcParam(Types.REF_CURSOR) };
            }

            try
            {
                statementName = DBEngineImpl.createStatementName(storedProcName, bindParams);
                cs = engine.prepareCall(statementName);

                StringBuilder sbBindValues = new StringBuilder();
                for (int i = 0; i < bindParams.length; i++)
                {
                    PrmStoredProcParam bindParam = bindParams[i];
                    int type = bindParam.getBindParamType();
                    if (bindParam.isInput())
                    {
                        Object value = bindParam.getBindParamValue();
                        cs.setObject(i + 1, value, type);

                        sbBindValues.append(value).append(",");
                    }
                    else
                    {
                        cs.registerOutParameter(i + 1, type);
                    }
                }

                long start = System.currentTimeMillis();
                cs.execute();
                long elapse = System.currentTimeMillis() - start;

                // Mapping for Output Parameter
                for (int i = 0; i < bindParams.length; i++)
                {
                    PrmStoredProcParam bindParam = bindParams[i];
                    if (bindParam.isOutput())
                    {
                        // Result set
                        int nCount = 0;
                        ResultSet resultSet = (ResultSet) cs.getObject(i + 1);
                        if (code.equalsIgnoreCase("ParentWbsId") || code.equalsIgnoreCase("WbsId") ||
                                code.equalsIgnoreCase("ResourceId") || code.equalsIgnoreCase("RoleId")
                                || code.equalsIgnoreCase("AccountId"))
                        {
                            List<String> ids = new ArrayList<String>();
                            while (resultSet.next())
                            {
                                ids.add(String.valueOf(resultSet.getInt(1)));
                                nCount++;
                            }
                            hierarchyMap.put(code, ids.toArray(new String[ids.size()]));
                        }
                        if (code.equalsIgnoreCase("ProjectCodeId") || code.equalsIgnoreCase("ActivityCodeType") ||
                                code.equalsIgnoreCase("RoleCodeTypeId") || code.equalsIgnoreCase("ResourceCodeTypeId"))
                        {
                            Map<String, String> idMap = new HashMap<String, String>();
                            while (resultSet.next())
                            {
                                int id = resultSet.getInt(1);
                                int projCatTypeId = resultSet.getInt(2);
                                if (idMap.containsKey(code + ":" + projCatTypeId))
                                {
                                    String ids = idMap.get(code + ":" + projCatTypeId);
                                    ids = ids.concat("," + id);

                                    idMap.put(code + ":" + projCatTypeId, ids);
                                }
                                else
                                {
                                    idMap.put(code + ":" + projCatTypeId, String.valueOf(id));
                                }
                                nCount++;
                            }

                            for (String key : idMap.keySet())
                            {
                                String ids = idMap.get(key);
                                String[] id = ids.split(",");
                                hierarchyMap.put(key, id);
                            }

                        }

                        // Log Time and SQL Command in Trace file
                        try
                        {
                            long lFetchTime = System.currentTimeMillis() - (start + elapse);
                            engine.TRACESQL("E=" + elapse + "\tF=" + lFetchTime + "#" + nCount, statementName + "\n   "
                                    + sbBindValues.toString());
                        }
                        catch (Exception ex)
                        {
                            // Eat trace SQL exceptions
                        }
                    }
                }

                return hierarchyMap;
            }
            finally
            {
                DBCloserUtils.close(cs);
                if (leasedConnection)
                    engine.releaseConnection();

            }
        }
        catch (Exception e)
        {
            throw new PhoenixException(
                    "DBEngine.executeStatement for " + statementName + "failed:" + e.getMessage(), e);
        }
    }

    /**
     * Checks whether the user is the status reviewer of any WBS in a project that controls updates.
     * @param req the request object
     * @param userId the user id to be checked
     * @return true if such an assignment exists
     * @throws PhoenixException
     *             when there is a problem executing the query
     */
    public static boolean checkIsUserStatusReviewer(PRequest req, int userId) throws PhoenixException
    {

        DBType dbType = SystemFacadeFactory.getSystemFacade()
                .getDBType(req.getDBID());
        String sql = null;
        PrmBindParam[] params = null;
        sql = dbType == DBType.Oracle ? "SELECT 1 from dual where exists (" : "select 1 where exists (";

        String query = sql
                + " SELECT 1 from wbsreviewers, projwbs, project WHERE  wbsreviewers.status_reviewer=?"
                + " AND projwbs.proj_id=project.proj_id AND wbsreviewers.wbs_id = projwbs.wbs_id"
                + " AND project.control_updates_flag = 'Y'" + " AND (project.orig_proj_id IS NULL)"
                + " AND (projwbs.status_code <> 'WS_Template')AND (projwbs.status_code <> 'WS_Requested') )";

        params = new PrmBindParam[1];
        params[0] = new PrmBindParam(Types.INTEGER, userId);

        PrmRowSet rowSet = executeSQL(req, query, params);
        try
        {
            return (rowSet != null && rowSet.next() ? true : false);
        }
        catch (PrmRowSetException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }


	/**
	 * Collects every valid user who is a status reviewer on a project node that has at least one
	 * PENDING change in any of the five change tables.
	 */
	public static List<String> getUsersWithPendingReview(PRequest req) throws PhoenixException
	{
		StringBuilder query = new StringBuilder();
		// The common table expression pairs each project with its reviewers once, so each union
		// branch below can join on it without repeating the join.
		query.append("with all_reviewers(proj_id, user_id) as");
		query.append(" (select pw.proj_id, w.status_reviewer");
		query.append(" from projwbs pw, wbsreviewers w");
		query.append(" where pw.wbs_id=w.wbs_id and proj_node_flag = 'Y'");
		// Reviewer ids with no matching user row are dropped here, so deleted users never appear.
		query.append(" and w.status_reviewer in (select user_id from users))");
		// union all keeps duplicates inside the subquery; the outer distinct then returns each
		// user once however many pending changes they have.
		query.append(" select distinct userid from (");
		query.append(" select ar.user_id userid");
		query.append(" from all_reviewers ar, chgtaskactv cta");
		query.append(" where cta.proj_id = ar.proj_id");
		query.append(" and cta.status_code='PENDING'");
		query.append(" union all");
		query.append(" select ar.user_id userid");
		query.append(" from all_reviewers ar, chgtask ct");
		query.append(" where ct.proj_id = ar.proj_id");
		query.append(" and ct.status_code='PENDING'");
		query.append(" union all");
		query.append(" select ar.user_id userid");
		query.append(" from all_reviewers ar, chgtaskproc ctp");
		query.append(" where ctp.proj_id = ar.proj_id");
		query.append(" and ctp.status_code='PENDING'");
		query.append(" union all");
		query.append(" select ar.user_id userid");
		query.append(" from all_reviewers ar, chgtrsrc ctr");
		query.append(" where ctr.proj_id = ar.proj_id");
		query.append(" and ctr.status_code='PENDING'");
		query.append(" union all");
		query.append(" select ar.user_id userid");
		query.append(" from all_reviewers ar, chgudfvalue ctu");
		query.append(" where ctu.proj_id = ar.proj_id");
		query.append(" and ctu.status_code='PENDING') all_chg");

		PrmRowSet rowSet = executeSQL(req, query.toString(), null);

		List<String> userids = new ArrayList<String>();
		try
		{
			// A null or empty row set yields an empty list, not null.
			if(rowSet != null && rowSet.size() != 0)
			{
				while(rowSet.next()) userids.add(rowSet.getString(1));
			}
		}
		catch(PrmRowSetException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}

		return userids;
	}

    /**
     * Returns the WBS ids of every OBS node the user is linked to through a project-scope profile
     * with the superuser flag set; duplicates collapse in the set and an empty set means none.
     */
    public static Set<String> getProjectSuperUserWbsIds(PRequest req, int userId) throws PhoenixException
	{
		// userId is an int, so concatenating it into the text can only put digits, with a possible
		// sign, into the SQL.
		String qury = "select obsP.wbs_id, uObs.user_id , uObs.obs_id, uObs.prof_id  from userObs uObs, PROFILE prf,OBSPROJ obsP where prf.prof_id = uObs.PROF_ID AND uObs.USER_ID ="+ userId +
					  " AND prf.SUPERUSER_FLAG='Y' AND prf.SCOPE_TYPE='ST_Project' AND obsP.OBS_ID= uObs.OBS_ID";
		PrmRowSet rSet = executeSQL(req, qury, null);

		Set<String> wbsIds = new HashSet<String>();
		try
		{
            if(rSet != null && rSet.size() != 0)
            {
                while(rSet.next())
                {
                    wbsIds.add(rSet.getString(1));
                }
            }
		}
		catch(PrmRowSetException e)
		{
            LogFactory.getLogger(SpecialQueryHelper.class).error("Error while loading project super data when loading status update grid data ", e);
			throw new PhoenixException(e.getMessage(), e);
		}
		return wbsIds;
	}
	
	/**
	 * retriving Project List based on the Category Type
	 */
	public static Set<String> getProjectList(PRequest req, String catgType, String id) throws PhoenixException
	{
		StringBuilder query = new StringBuilder();
		// Each case selects project ids that reference the given id of the chosen category type;
		// the UNION branches cover every table where that reference can appear, and UNION also
		// drops duplicates across branches.
		switch(catgType)
		{
			case "WBSCATEGORY": 
				query.append("SELECT DISTINCT pw.proj_id FROM projwbs  pw, phase p");
				query.append(" WHERE pw.phase_id = p.phase_id AND pw.phase_id IS NOT NULL AND pw.phase_id = ?");
			    break;
			case "NOTEBOOKTOPICS":
				query.append("SELECT DISTINCT w.proj_id FROM wbsmemo w, memotype p");
				query.append(" WHERE w.memo_type_id = p.memo_type_id AND w.memo_type_id IS NOT NULL AND w.memo_type_id = ?");
				query.append(" UNION SELECT DISTINCT t.proj_id FROM taskmemo t, memotype p");
			    query.append(" WHERE t.memo_type_id = p.memo_type_id AND t.memo_type_id IS NOT NULL AND t.memo_type_id = ?");
				break;
			case "EXPENSECATEGORY":
				query.append("SELECT DISTINCT pw.proj_id FROM projcost  pw, costtype p");
				query.append(" WHERE pw.cost_type_id = p.cost_type_id AND pw.cost_type_id IS NOT NULL AND pw.cost_type_id= ?");
				break;
			case "DOCUMENTCATEGORY":
				query.append("SELECT DISTINCT d.proj_id FROM document  d, doccatg dc");
				query.append(" WHERE d.doc_catg_id = dc.doc_catg_id AND d.doc_catg_id IS NOT NULL AND d.doc_catg_id = ?");
				break;
			case "LOCATION":
				query.append("SELECT DISTINCT p.proj_id FROM project p, location l");
				query.append(" WHERE p.location_id = l.location_id AND p.location_id IS NOT NULL AND p.location_id= ?");
			    query.append(" UNION SELECT DISTINCT t.proj_id FROM task t, location l");
			    query.append(" WHERE t.location_id = l.location_id AND t.location_id IS NOT NULL AND t.location_id= ?");
			    query.append(" UNION SELECT DISTINCT t.proj_id FROM rsrc r, taskrsrc t, location l");
			    query.append(" WHERE r.rsrc_id = t.rsrc_id AND r.location_id = l.location_id AND r.location_id IS NOT NULL AND r.location_id= ?");
			    query.append(" UNION SELECT DISTINCT w.proj_id FROM rsrc r, wbsrsrc w, location l");
			    query.append(" WHERE r.rsrc_id = w.rsrc_id AND r.location_id = l.location_id AND r.location_id IS NOT NULL AND r.location_id= ?");
				break;
			case "ROLES":
				query.append("SELECT DISTINCT w.proj_id FROM wbsrsrc w, roles r WHERE w.role_id = r.role_id AND w.role_id IS NOT NULL AND w.role_id = ?");
			    query.append(" UNION SELECT DISTINCT t.proj_id FROM taskrsrc t, roles r WHERE t.role_id = r.role_id AND t.role_id IS NOT NULL AND t.role_id = ?");
				break;
			case "RSRC":
				query.append("SELECT DISTINCT w.proj_id FROM wbsrsrc w, rsrc r WHERE w.rsrc_id = r.rsrc_id AND w.rsrc_id IS NOT NULL AND w.rsrc_id = ?");
			    query.append(" UNION SELECT DISTINCT t.proj_id FROM taskrsrc t, rsrc r WHERE t.rsrc_id = r.rsrc_id AND t.rsrc_id IS NOT NULL AND t.rsrc_id = ?");
				break;
			case "OBS":
				query.append("SELECT DISTINCT pw.proj_id FROM projwbs pw, obs o WHERE pw.obs_id = o.obs_id AND pw.obs_id IS NOT NULL AND pw.obs_id = ?");
				break;
			case "COSTACCOUNT":
				query.append("SELECT DISTINCT p.proj_id FROM project  p, account  a WHERE p.acct_id = a.acct_id AND p.acct_id IS NOT NULL AND p.acct_id = ?");
			    query.append(" UNION SELECT DISTINCT p.proj_id FROM projcost  p, account  a WHERE p.acct_id = a.acct_id AND p.acct_id IS NOT NULL AND p.acct_id = ?");
			    query.append(" UNION SELECT DISTINCT t.proj_id FROM taskrsrc  t, account  a WHERE t.acct_id = a.acct_id AND t.acct_id IS NOT NULL AND t.acct_id = ?");
				break;
			case "FUNDINGSOURCES":
				query.append("SELECT DISTINCT p.proj_id FROM projfund  p, fundsrc  f WHERE p.fund_id = f.fund_id AND p.fund_id IS NOT NULL AND p.fund_id = ?");
				break;
			case "BASELINETYPE":
				query.append("SELECT DISTINCT p.proj_id FROM project  p, basetype  b WHERE p.base_type_id = b.base_type_id AND p.base_type_id IS NOT NULL AND p.base_type_id = ?");
				break;
			case "RESOURCECURVES":
				query.append("SELECT DISTINCT t.proj_id FROM taskrsrc  t, rsrccurv  r WHERE t.curv_id = r.curv_id AND t.curv_id IS NOT NULL AND t.curv_id = ?");
				break;
			case "RISKTYPE":
				query.append("SELECT DISTINCT r.proj_id FROM risk  r, risktype  rt WHERE r.category_id = rt.risk_type_id AND r.category_id IS NOT NULL AND r.category_id = ?");
				break;
			case "UDF":
				query.append("SELECT DISTINCT u.proj_id FROM udfvalue  u, udftype  ut WHERE u.udf_type_id = ut.udf_type_id AND u.udf_type_id IS NOT NULL AND u.udf_type_id = ?");
				break;
			case "RSRCUDF":
				// Resource UDF values are tied to resources through fk_id, and projects are
				// reached through assignments on the project node row.
				query.append("SELECT DISTINCT pw.proj_id FROM udfvalue  u, udftype  ut,taskrsrc tr, projwbs pw WHERE u.udf_type_id = ut.udf_type_id AND u.fk_id = tr.rsrc_id AND tr.proj_id = pw.proj_id AND pw.proj_node_flag = 'Y' AND u.udf_type_id IS NOT NULL AND u.udf_type_id = ?");
				query.append(" UNION SELECT DISTINCT pw.proj_id FROM udfvalue  u, udftype  ut,wbsrsrc wr, projwbs pw WHERE u.udf_type_id = ut.udf_type_id AND u.fk_id = wr.rsrc_id AND wr.proj_id = pw.proj_id AND pw.proj_node_flag = 'Y' AND u.udf_type_id IS NOT NULL AND u.udf_type_id = ?");
				break;
			case "PROJECTCODES":
				query.append("SELECT DISTINCT pp.proj_id FROM projpcat  pp, pcattype   p WHERE pp.proj_catg_type_id = p.proj_catg_type_id AND pp.proj_catg_type_id IS NOT NULL AND pp.proj_catg_type_id = ?");
				break;
			case "ACTIVITYCODES":
				query.append("SELECT DISTINCT t.proj_id FROM taskactv  t, actvtype  a WHERE t.actv_code_type_id = a.actv_code_type_id AND t.actv_code_type_id IS NOT NULL AND t.actv_code_type_id = ?");
				break;
			case "ROLECODES":
				query.append("SELECT DISTINCT t.proj_id FROM rolercat  r, rolecattype  rv, taskrsrc t WHERE r.role_catg_type_id = rv.role_catg_type_id AND t.role_id = r.role_id AND r.role_catg_type_id IS NOT NULL AND r.role_catg_type_id = ?");
			    query.append(" UNION SELECT DISTINCT w.proj_id FROM rolercat  r, rolecattype  rv, wbsrsrc w WHERE r.role_catg_type_id = rv.role_catg_type_id AND w.role_id = r.role_id AND r.role_catg_type_id IS NOT NULL AND r.role_catg_type_id = ?");
				break;
			case "RSRCCODES":
				query.append("SELECT DISTINCT t.proj_id FROM rsrcrcat  r, rcattype  rv, taskrsrc t WHERE r.rsrc_catg_type_id = rv.rsrc_catg_type_id AND t.rsrc_id = r.rsrc_id AND r.rsrc_catg_type_id IS NOT NULL AND r.rsrc_catg_type_id = ?");
				query.append(" UNION SELECT DISTINCT w.proj_id FROM rsrcrcat  r, rcattype  rv, wbsrsrc w WHERE r.rsrc_catg_type_id = rv.rsrc_catg_type_id AND w.rsrc_id = r.rsrc_id AND r.rsrc_catg_type_id IS NOT NULL AND r.rsrc_catg_type_id = ?");
				break;
			case "ASSIGNMENTCODES":
				query.append("SELECT DISTINCT a.proj_id FROM asgnmntacat  a, asgnmntcattype  at WHERE a.asgnmnt_catg_type_id = at.asgnmnt_catg_type_id AND a.asgnmnt_catg_type_id IS NOT NULL AND a.asgnmnt_catg_type_id = ?");
				break;
			case "GLOBALCALENDARS":
				query.append("SELECT DISTINCT p.proj_id FROM project p, calendar c");
				// Only base calendars that are not the default count; a project using the default
				// calendar is never listed here.
				query.append(" WHERE p.clndr_id = c.clndr_id AND c.clndr_type='CA_Base' and c.default_flag = 'N' AND p.clndr_id IS NOT NULL AND p.clndr_id= ?");
		        query.append(" UNION SELECT DISTINCT t.proj_id FROM task t, calendar c");
		        query.append(" WHERE t.clndr_id = c.clndr_id AND c.clndr_type='CA_Base' and c.default_flag = 'N' AND t.clndr_id IS NOT NULL AND t.clndr_id= ?");
	            query.append(" UNION SELECT DISTINCT t.proj_id FROM taskrsrc t, rsrc r, calendar c");
		        query.append(" WHERE t.rsrc_id = r.rsrc_id and r.clndr_id = c.clndr_id AND c.clndr_type='CA_Base' and c.default_flag = 'N' AND r.clndr_id IS NOT NULL AND r.clndr_id= ?");
		        query.append(" UNION SELECT DISTINCT w.proj_id FROM wbsrsrc w, rsrc r, calendar c");
		        query.append(" WHERE w.rsrc_id = r.rsrc_id and r.clndr_id = c.clndr_id AND c.clndr_type='CA_Base' and c.default_flag = 'N' AND r.clndr_id IS NOT NULL AND r.clndr_id= ?");
		        break;
			case "RSRCCALENDARS":
				query.append("SELECT DISTINCT t.proj_id FROM taskrsrc t, rsrc r, calendar c WHERE t.rsrc_id = r.rsrc_id AND r.clndr_id = c.clndr_id");
				query.append(" AND c.clndr_type='CA_Rsrc' and c.default_flag = 'N' AND r.clndr_id IS NOT NULL AND r.clndr_id= ?");
				query.append(" UNION SELECT DISTINCT w.proj_id FROM wbsrsrc w, rsrc r, calendar c WHERE w.rsrc_id = r.rsrc_id AND r.clndr_id = c.clndr_id");
				query.append(" AND c.clndr_type='CA_Rsrc' and c.default_flag = 'N' AND r.clndr_id IS NOT NULL AND r.clndr_id= ?");
				break;
		}
		// The bind array is sized from the finished query text, so appending a clause with more or
		// fewer '?' needs no change here as long as each '?' takes the same id.
		PrmRowSet rSet = executeSQL(req, query.toString(), idBindParams(query.toString(), id));

		Set<String> projIds = new HashSet<String>();
		try
		{
            if(rSet != null && rSet.size() != 0)
            {
                while(rSet.next())
                {
                    projIds.add(rSet.getString(1));
                }
            }
		}
		catch(PrmRowSetException e)
		{
            LogFactory.getLogger(SpecialQueryHelper.class).error("Error while loading project list ", e);
			throw new PhoenixException(e.getMessage(), e);
		}
		return projIds;
	}
	
	/**
	 * retriving Resource List based on the Category Type
	 */
	public static Set<String> getResourceList(PRequest req, String catgType, String id) throws PhoenixException
	{
		StringBuilder query = new StringBuilder();
		switch(catgType)
		{
			case "OVERHEADCODES":
				query.append("SELECT DISTINCT r.rsrc_id FROM nonwork  n, rsrchour   r");
				query.append(" WHERE n.nonwork_type_id = r.nonwork_type_id AND n.nonwork_type_id IS NOT NULL AND n.nonwork_type_id = ?");
				break;
		}
		PrmRowSet rSet = executeSQL(req, query.toString(), idBindParams(query.toString(), id));

		Set<String> rsrcIds = new HashSet<String>();
		try
		{
            if(rSet != null && rSet.size() != 0)
            {
                while(rSet.next())
                {
                    rsrcIds.add(rSet.getString(1));
                }
            }
		}
		catch(PrmRowSetException e)
		{
            LogFactory.getLogger(SpecialQueryHelper.class).error("Error while loading Resource list ", e);
			throw new PhoenixException(e.getMessage(), e);
		}
		return rsrcIds;
	}
	
	/**
	 * retriving Timesheet List based on the Category Type
	 */
	public static Set<String> getTimesheetList(PRequest req, String catgType, String id) throws PhoenixException
	{
		StringBuilder query = new StringBuilder();
		switch(catgType)
		{
			case "OVERHEADCODES":
				query.append("SELECT DISTINCT r.ts_id FROM nonwork  n, rsrchour   r");
				query.append(" WHERE n.nonwork_type_id = r.nonwork_type_id AND n.nonwork_type_id IS NOT NULL AND n.nonwork_type_id = ?");
				break;
		}
		PrmRowSet rSet = executeSQL(req, query.toString(), idBindParams(query.toString(), id));

		Set<String> timesheetIds = new HashSet<String>();
		try
		{
            if(rSet != null && rSet.size() != 0)
            {
                while(rSet.next())
                {
                    timesheetIds.add(rSet.getString(1));
                }
            }
		}
		catch(PrmRowSetException e)
		{
            LogFactory.getLogger(SpecialQueryHelper.class).error("Error while loading Timesheet list ", e);
			throw new PhoenixException(e.getMessage(), e);
		}
		return timesheetIds;
	}

	/**
	 * Builds one INTEGER bind param per placeholder, all holding the same parsed id, or returns
	 * null when the query has none.
	 */
	private static PrmBindParam[] idBindParams(String query, String id) throws PhoenixException
	{
		int count = 0;
		// Every '?' in the text counts, so one id is bound once per placeholder in order; e.g. the
		// LOCATION query has four '?' and gets four copies of the same integer.
		for(int i = 0; i < query.length(); i++) if(query.charAt(i) == '?') count++;
		// An unmatched category leaves the query empty with no '?', so no bind params are built
		// and id is never parsed.
		if(count == 0) return null;
		Integer value;
		try
		{
			// The id must parse as a decimal integer; null, blank or text such as "12a" raises
			// NumberFormatException, rethrown as PhoenixException.
			value = Integer.valueOf(id);
		}
		catch(NumberFormatException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
		PrmBindParam[] bindParams = new PrmBindParam[count];
		for(int i = 0; i < count; i++) bindParams[i] = new PrmBindParam(Types.INTEGER, value);
		return bindParams;
	}
	
          /**
           * Returns true only if the user has at least one usereng row whose engine type is in
           * modules; every failure is logged and reported as false.
           */
          public static boolean hasModuleAccess(PRequest req, String userId, String[] modules)
        {
       	try
    		{
    			StringBuilder query = new StringBuilder(88);
    			// The first '?' is the user id and the second opens the IN list, so modules needs
    			// at least one element; an empty array would leave an IN list whose placeholder
    			// has no bound value.
    			query.append("select count(user_eng_id) from usereng where user_id = ? and db_engine_type in (?");
    
    			if(modules.length > 1)
    			{
    				// Adds one more placeholder per extra module, e.g. three modules give "in
    				// (?,?,?)".
    				for(int i = 1; i < modules.length; i++) query.append(",?");
    			}
    			query.append(")");
    
    			PrmBindParam[] bindParams = new PrmBindParam[1 + modules.length];
    			// userId must parse as an integer; otherwise the exception is caught below and the
    			// method returns false.
    			bindParams[0] = new PrmBindParam(Types.INTEGER, Integer.valueOf(userId));
    			for(int i = 0; i < modules.length; i++) bindParams[i + 1] = new PrmBindParam(Types.VARCHAR, modules[i]);
    
    			PrmRowSet rs = executeSQL(req, query.toString(), bindParams);
    
    			// A missing or empty result counts as no access.
    			if(rs != null && rs.size() > 0 && rs.first())
    			{
    				int num = rs.getInt(1);
    				if(num <= 0) return false;
    				else return true;
    			}
    		}
    		catch(Exception e)
    		{
    			LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to determine if module access present for user "+ userId,e);
    		}
    		return false;
     }

        /**
         * Returns true only if the resource has at least one timesheet whose status is in
         * statuses; the placeholder and failure rules match hasModuleAccess.
         */
        public static boolean hasTSRecordsWithStatus(PRequest req, String rsrcId, String[] statuses)
        {
    		try
        		{
        			StringBuilder query = new StringBuilder(112);
        			query.append("select count(ts_id) from timesht where rsrc_id=?");
        			query.append(" and status_code in (?");
    
        			if(statuses.length > 1)
        			{
        				for(int i = 1; i < statuses.length; i++) 
                 query.append(",?");
        			}
        			query.append(")");
    
        			PrmBindParam[] bindParams = new PrmBindParam[1 + statuses.length];
        			// A non-numeric rsrcId throws here and ends in the catch, giving false.
        			bindParams[0] = new PrmBindParam(Types.INTEGER, Integer.valueOf(rsrcId));
        			for(int i = 0; i < statuses.length; i++) bindParams[i + 1] = new PrmBindParam(Types.VARCHAR, statuses[i]);
        			PrmRowSet count = executeSQL(req, query.toString(), bindParams);
    
        			if(count != null && count.size() > 0 && count.first())
        			{
        				int num = count.getInt(1);
        				if(num <= 0) return false;
        				else return true;
        			}
        		}
        		catch(Exception e)
        		{
        			LogFactory.getLogger(SpecialQueryHelper.class).error("Failed determining if timesheet has records present with particular status(s) for resource with id " + rsrcId,e);
        		}
        		return false;
     }

  
  public static Set<String> getOtherProjectIds(PRequest req, Set<String> rsrcORroleId, Set<String> projectIds, String Type, TimeDistributionIntervalType timeDistributionIntervalType, String financialPeriodTmplId) throws Exception {
	StringBuilder query = new StringBuilder();
	Set<String> otherProjectIds = new HashSet<String>();
	// The financial-period variant is used only for weekly intervals with a template id. It joins
	// project and keeps only projects whose FINTMPL_ID matches that template.
	if (financialPeriodTmplId != null && TimeDistributionIntervalType.WEEK == timeDistributionIntervalType) {
		// Type is compared ignoring case. Any value other than RESOURCE is treated as a role.
		if (Type.equalsIgnoreCase("RESOURCE")) {
			query.append("select pw.proj_id from projwbs pw, project proj where pw.proj_node_flag = 'Y' AND ");
			// A project qualifies if the resource appears on either a task assignment (taskrsrc)
			// or a WBS assignment (wbsrsrc). The UNION merges both sources.
			query.append("(pw.proj_id in ((select distinct proj_id from taskrsrc where ").append(SQLStatementUtil.getKeyORClause("rsrc_id", rsrcORroleId) + ")")
					.append(" UNION (select distinct proj_id from wbsrsrc where ").append(SQLStatementUtil.getKeyORClause("rsrc_id", rsrcORroleId) + ")")
					.append("))").append(" and proj.FINTMPL_ID = ").append(numericId(financialPeriodTmplId)); 
				
		} else {
			query.append("select pw.proj_id from projwbs pw, project proj where pw.proj_node_flag = 'Y' AND ");
			query.append("(pw.proj_id in ((select distinct proj_id from taskrsrc where ").append(SQLStatementUtil.getKeyORClause("role_id", rsrcORroleId) + ")")
				.append(" UNION (select distinct proj_id from wbsrsrc where ").append(SQLStatementUtil.getKeyORClause("role_id", rsrcORroleId) + ")")
				.append("))").append(" and proj.FINTMPL_ID = ").append(numericId(financialPeriodTmplId)); 	
		}
		// Projects already in the caller's set are excluded, so the result holds only the other
		// projects. When the set is empty, nothing is excluded.
		if (projectIds.size() > 0) {
			query.append(" AND ").append(SQLStatementUtil.getKeyORClause("pw.proj_id not", projectIds));
		}
	} else {

		// Without a weekly financial template, the query only matches project nodes and does not
		// check the template.
		if (Type.equalsIgnoreCase("RESOURCE")) {
			query.append("select proj_id from projwbs where proj_node_flag = 'Y' ");
			query.append("AND proj_id in ((select distinct proj_id from taskrsrc where ").append(SQLStatementUtil.getKeyORClause("rsrc_id", rsrcORroleId) + ")")
					.append(" UNION (select distinct proj_id from wbsrsrc where ").append(SQLStatementUtil.getKeyORClause("rsrc_id", rsrcORroleId) + ")")
					.append(")");
			} else {
				query.append("select proj_id from projwbs where proj_node_flag = 'Y' ");
				query.append("AND proj_id in ((select distinct proj_id from taskrsrc where ").append(SQLStatementUtil.getKeyORClause("role_id", rsrcORroleId) + ")")
					.append(" UNION (select distinct proj_id from wbsrsrc where ").append(SQLStatementUtil.getKeyORClause("role_id", rsrcORroleId) + ")")
					.append(")");
			}
		if(projectIds.size() > 0) {
		    query.append(" AND ").append(SQLStatementUtil.getKeyORClause("proj_id not", projectIds));
		}
	}
	
	 
		PrmRowSet rs = executeSQL(req, query.toString(), null);
		try {
			// A null or empty row set returns an empty set rather than failing.
			if (rs != null && rs.size() > 0)
			{
				rs.beforeFirst();
				while (rs.next())
				{
					// The set removes duplicate project ids that can occur across projwbs rows.
					otherProjectIds.add(rs.getString(1));
				}
			}
		}
		catch (PrmRowSetException e)
		{
			LogFactory.getLogger(SpecialQueryHelper.class).error("Error while loading Project list ", e);
			// Row-set errors are logged and then rethrown as PhoenixException, so callers see a
			// single exception type.
			throw new PhoenixException(e.getMessage(), e);
		}
		return otherProjectIds;
	}
  /*
   * Gets the date information and units for other projects to which
   * a resource/role is assigned to based on the assignments' proj_id
   */
  public static Map<String,Object> getOtherProjectAssignmentsFromRsrcRoleProj(PRequest req, String rsrcRoleId, Set<String> projectIds, String Type)  throws PhoenixException, PrmRowSetException{
		StringBuilder query = new StringBuilder();
		query.append("select assg.task_id,assg.restart_date,assg.reend_date,")
		.append("assg.act_start_date,assg.act_end_date,")
		.append("assg.act_reg_qty+assg.act_ot_qty,assg.remain_qty,")
		.append("(assg.act_reg_qty+assg.act_ot_qty)/nullif((assg.act_reg_qty+assg.act_ot_qty+assg.remain_qty),0),act.status_code from taskrsrc assg, task act ")
		.append("where assg.task_id=act.task_id ");
		// Any Type other than Resource, ignoring case, filters by role_id.
		if(Type.equalsIgnoreCase("Resource")){
		  query.append("and assg.rsrc_id = ").append(numericId(rsrcRoleId));
		}
		else{
			query.append("and assg.role_id = ").append(numericId(rsrcRoleId));
		}
		// When projectIds is empty, assignments from all projects are included.
		if(projectIds.size() > 0) 
		   query.append(" and ").append(SQLStatementUtil.getKeyORClause("assg.proj_id", projectIds));
		
		PrmRowSet rs = executeSQL(req, query.toString(), null);
		int noOfAssignments = 0;
		java.util.Date startDate = null;
		java.util.Date finishDate = null;
		Double actualUnits = 0.0;
		Double remainingUnits = 0.0;
		Double unitsPercentComplete = null;
		try
		{
			// With no rows, the count is 0, the dates and percent are null, and the unit totals
			// are 0.0.
			if (rs != null && rs.size() > 0)
			{
				rs.beforeFirst();
				while (rs.next())
				{
					// The status code is read without a null check, so every joined task row must
					// carry one.
					String statusCode =rs.getString(9);
					noOfAssignments++;
					java.util.Date cmpStartDate;
					// A task that is not started has no actual start yet, so its start comes from
					// column 2 (restart_date). Every other status uses column 4 (act_start_date).
					if(statusCode.equalsIgnoreCase("TK_NotStart")){ //Not Started
						cmpStartDate = rs.getDate(2);
					}
					else{
						cmpStartDate = rs.getDate(4);
					}
					// This keeps the earliest start seen so far, and a null date never replaces a
					// known one. For example, dates of the 5th, then null, then the 3rd end as the
					// 3rd. If every row is null, the start stays null.
					startDate = (startDate == null) ? cmpStartDate : (cmpStartDate == null ? startDate : (startDate.before(cmpStartDate) ? startDate : cmpStartDate));
					java.util.Date cmpFinishDate;
					// Only a completed task has an actual end, so it uses column 5 (act_end_date).
					// Every other status uses column 3 (reend_date).
					if(statusCode.equalsIgnoreCase("TK_Complete")){  //Completed
						cmpFinishDate = rs.getDate(5);
					}
					else{
						cmpFinishDate = rs.getDate(3);
					}
					// This keeps the latest finish seen so far, following the same rule as the
					// start: a null never overwrites a known date.
					finishDate = (finishDate == null) ? cmpFinishDate : (cmpFinishDate == null ? finishDate : (finishDate.after(cmpFinishDate) ? finishDate : cmpFinishDate));
					actualUnits = actualUnits + rs.getDouble(6);
					remainingUnits = remainingUnits + rs.getDouble(7);
					// The reported percent complete is the smallest per-assignment ratio, not a
					// weighted total. For example, ratios of 0.75 and 0.2 report 0.2. It stays
					// null when there are no rows.
					if(unitsPercentComplete == null) {
						unitsPercentComplete = rs.getDouble(8);
					}
					else{
						unitsPercentComplete = Math.min(unitsPercentComplete, rs.getDouble(8)); 
					}
				}
			}
		}
		catch (PrmRowSetException e)
		{
			LogFactory.getLogger(SpecialQueryHelper.class).error("Error while loading Assignment data ", e);
			throw new PhoenixException(e.getMessage(), e);
		}
		// Callers read these keys by their exact names, so renaming a key changes the contract.
		Map<String,Object> result = new HashMap<String,Object>();
		result.put("NoOfAssignments", noOfAssignments);
		result.put("StartDate",startDate);
		result.put("FinishDate",finishDate);
		result.put("ActualUnits",actualUnits);
		result.put("RemainingUnits",remainingUnits);
		result.put("UnitPercentComplete",unitsPercentComplete);
		return result;
  }
  /*
   * Gets the date information and units for other projects to which
   * a role is assigned, for assignments without actual units,
   * grouped into staffed and unstaffed assignments
   */		 
  public static Map<String,Object> getOtherProjectAssignmentsFromRoleProj(PRequest req, String rsrcRoleId, Set<String> projectIds, String Type)  throws PhoenixException, PrmRowSetException{
		StringBuilder query = new StringBuilder();
		query.append("select assg.task_id,assg.restart_date,assg.reend_date,")
		.append("assg.act_start_date,assg.act_end_date,")
		.append("assg.rsrc_type,assg.remain_qty,")
		.append("assg.remain_qty_per_hr,act.status_code,assg.rsrc_id from taskrsrc assg, task act ") 
		.append("where assg.task_id=act.task_id and assg.act_reg_qty+assg.act_ot_qty = 0 ") 
		.append("and assg.role_id = ").append(numericId(rsrcRoleId));
		
		
		if(projectIds.size() > 0) 
		   query.append(" and ").append(SQLStatementUtil.getKeyORClause("assg.proj_id", projectIds));
		
		PrmRowSet rs = executeSQL(req, query.toString(), null);
		int noOfAssignmentsStaffedLabor = 0;
		java.util.Date startDateStaffedLabor = null;
		java.util.Date finishDateStaffedLabor = null;
		Double remainingUnitsStaffedLabor = 0.0;
		Double RemainingUnitsPerTimeStaffedLabor = null;
		
		int noOfAssignmentsStaffedNonLabor = 0;
		java.util.Date startDateStaffedNonLabor = null;
		java.util.Date finishDateStaffedNonLabor = null;
		Double remainingUnitsStaffedNonLabor = 0.0;
		Double RemainingUnitsPerTimeStaffedNonLabor = null;
		
		int noOfAssignmentsUnstaffedLabor = 0;
		java.util.Date startDateUnstaffedLabor = null;
		java.util.Date finishDateUnstaffedLabor = null;
		Double remainingUnitsUnstaffedLabor = 0.0;
		Double RemainingUnitsPerTimeUnstaffedLabor = null;
		
		int noOfAssignmentsUnstaffedNonLabor = 0;
		java.util.Date startDateUnstaffedNonLabor = null;
		java.util.Date finishDateUnstaffedNonLabor = null;
		Double remainingUnitsUnstaffedNonLabor = 0.0;
		Double RemainingUnitsPerTimeUnstaffedNonLabor = null;
		try
		{
			if (rs != null && rs.size() > 0)
			{
				rs.beforeFirst();
				while (rs.next())
				{
					String statusCode =rs.getString(9);
					
					String rsType = rs.getString(6);
					
					String rsrc_id = rs.getString(10);
					
					java.util.Date cmpStartDate;
					if(statusCode.equalsIgnoreCase("TK_NotStart")){ //Not Started
						cmpStartDate = rs.getDate(2);
					}
					else{
						cmpStartDate = rs.getDate(4);
					}
					java.util.Date cmpFinishDate;
					if(statusCode.equalsIgnoreCase("TK_Complete")){  //Completed
						cmpFinishDate = rs.getDate(5);
					}
					else{
						cmpFinishDate = rs.getDate(3);
					}
					
					// A row is unstaffed when it has no resource id and staffed when it has one. A
					// resource type other than RT_Labor or RT_Equip fits none of the four
					// branches, so that row is not counted anywhere.
					if(rsType.equalsIgnoreCase("RT_Labor") && rsrc_id == null){ //Unstaffed Labor Assignments
						noOfAssignmentsUnstaffedLabor++;
						startDateUnstaffedLabor = (startDateUnstaffedLabor == null) ? cmpStartDate : (cmpStartDate == null ? startDateUnstaffedLabor : (startDateUnstaffedLabor.before(cmpStartDate) ? startDateUnstaffedLabor : cmpStartDate));
						finishDateUnstaffedLabor = (finishDateUnstaffedLabor == null) ? cmpFinishDate : (cmpFinishDate == null ? finishDateUnstaffedLabor : (finishDateUnstaffedLabor.after(cmpFinishDate) ? finishDateUnstaffedLabor : cmpFinishDate));
						remainingUnitsUnstaffedLabor = remainingUnitsUnstaffedLabor + rs.getDouble(7);
						if(RemainingUnitsPerTimeUnstaffedLabor == null) {
							RemainingUnitsPerTimeUnstaffedLabor = rs.getDouble(8);
						}
						else{
							// This takes the minimum per-hour rate within the group, using the
							// same first-row seeding as the other groups.
							RemainingUnitsPerTimeUnstaffedLabor = Math.min(RemainingUnitsPerTimeUnstaffedLabor, rs.getDouble(8)); 
						}
					}
					else if(rsType.equalsIgnoreCase("RT_Labor") && rsrc_id != null){ //Staffed Labor Assignments
						
						noOfAssignmentsStaffedLabor++;
						startDateStaffedLabor = (startDateStaffedLabor == null) ? cmpStartDate : (cmpStartDate == null ? startDateStaffedLabor : (startDateStaffedLabor.before(cmpStartDate) ? startDateStaffedLabor : cmpStartDate));
						finishDateStaffedLabor = (finishDateStaffedLabor == null) ? cmpFinishDate : (cmpFinishDate == null ? finishDateStaffedLabor : (finishDateStaffedLabor.after(cmpFinishDate) ? finishDateStaffedLabor : cmpFinishDate));
						remainingUnitsStaffedLabor = remainingUnitsStaffedLabor + rs.getDouble(7);
						if(RemainingUnitsPerTimeStaffedLabor == null) {
							RemainingUnitsPerTimeStaffedLabor = rs.getDouble(8);
						}
						else{
							RemainingUnitsPerTimeStaffedLabor = Math.min(RemainingUnitsPerTimeStaffedLabor, rs.getDouble(8)); 
						}
					}
					else if(rsType.equalsIgnoreCase("RT_Equip") && rsrc_id == null){ //Unstaffed Non-Labor Assignments
						
						noOfAssignmentsUnstaffedNonLabor++;
						startDateUnstaffedNonLabor = (startDateUnstaffedNonLabor == null) ? cmpStartDate : (cmpStartDate == null ? startDateUnstaffedNonLabor : (startDateUnstaffedNonLabor.before(cmpStartDate) ? startDateUnstaffedNonLabor : cmpStartDate));
						finishDateUnstaffedNonLabor = (finishDateUnstaffedNonLabor == null) ? cmpFinishDate : (cmpFinishDate == null ? finishDateUnstaffedNonLabor : (finishDateUnstaffedNonLabor.after(cmpFinishDate) ? finishDateUnstaffedNonLabor : cmpFinishDate));
						remainingUnitsUnstaffedNonLabor = remainingUnitsUnstaffedNonLabor + rs.getDouble(7);
						if(RemainingUnitsPerTimeUnstaffedNonLabor == null) {
							RemainingUnitsPerTimeUnstaffedNonLabor = rs.getDouble(8);
						}
						else{
							RemainingUnitsPerTimeUnstaffedNonLabor = Math.min(RemainingUnitsPerTimeUnstaffedNonLabor, rs.getDouble(8)); 
						}
					}
					else if(rsType.equalsIgnoreCase("RT_Equip") && rsrc_id != null){ //Staffed Non-Labor Assignments
						
						noOfAssignmentsStaffedNonLabor++;
						startDateStaffedNonLabor = (startDateStaffedNonLabor == null) ? cmpStartDate : (cmpStartDate == null ? startDateStaffedNonLabor : (startDateStaffedNonLabor.before(cmpStartDate) ? startDateStaffedNonLabor : cmpStartDate));
						finishDateStaffedNonLabor = (finishDateStaffedNonLabor == null) ? cmpFinishDate : (cmpFinishDate == null ? finishDateStaffedNonLabor : (finishDateStaffedNonLabor.after(cmpFinishDate) ? finishDateStaffedNonLabor : cmpFinishDate));
						remainingUnitsStaffedNonLabor = remainingUnitsStaffedNonLabor + rs.getDouble(7);
						if(RemainingUnitsPerTimeStaffedNonLabor == null) {
							RemainingUnitsPerTimeStaffedNonLabor = rs.getDouble(8);
						}
						else{
							RemainingUnitsPerTimeStaffedNonLabor = Math.min(RemainingUnitsPerTimeStaffedNonLabor, rs.getDouble(8)); 
						}
					}
				}
			}
		}
		catch (PrmRowSetException e)
		{
			LogFactory.getLogger(SpecialQueryHelper.class).error("Error while loading Assignment data ", e);
			throw new PhoenixException(e.getMessage(), e);
		}
		
		// Creating dummy records for Staffed and UnStaffed Assignments
		Map<String,Object> dummyStaffed = new HashMap<String,Object>();
		dummyStaffed.put("Id","staffed");
		dummyStaffed.put("Name","Staffed Assignments");
		dummyStaffed.put("ParentId",null);
		dummyStaffed.put("ProjectId", "Other Projects");
		dummyStaffed.put("RoleId", rsrcRoleId);
		
		Map<String,Object> staffedLaborResult = new HashMap<String,Object>();
		staffedLaborResult.put("NoOfAssignments", noOfAssignmentsStaffedLabor);
		staffedLaborResult.put("StartDate",startDateStaffedLabor);
		staffedLaborResult.put("FinishDate", finishDateStaffedLabor);
		// ParentId must equal the Id of its placeholder row ("staffed" or "unstaffed") so the
		// caller can nest the child under it.
		staffedLaborResult.put("ParentId","staffed");
		staffedLaborResult.put("ResourceType", "Labor");
		staffedLaborResult.put("RemainingUnits", remainingUnitsStaffedLabor);
		staffedLaborResult.put("RemainingUnitsPerTime", RemainingUnitsPerTimeStaffedLabor);
		staffedLaborResult.put("ProjectId", "Other Projects");
		staffedLaborResult.put("RoleId", rsrcRoleId);
		
		Map<String,Object> staffedNonLaborResult = new HashMap<String,Object>();
		staffedNonLaborResult.put("NoOfAssignments", noOfAssignmentsStaffedNonLabor);
		staffedNonLaborResult.put("StartDate",startDateStaffedNonLabor);
		staffedNonLaborResult.put("FinishDate", finishDateStaffedNonLabor);
		staffedNonLaborResult.put("ParentId","staffed");
		staffedNonLaborResult.put("ResourceType", "NonLabor");
		staffedNonLaborResult.put("RemainingUnits", remainingUnitsStaffedNonLabor);
		staffedNonLaborResult.put("RemainingUnitsPerTime", RemainingUnitsPerTimeStaffedNonLabor);
		staffedNonLaborResult.put("ProjectId", "Other Projects");
		staffedNonLaborResult.put("RoleId", rsrcRoleId);
		
		
		Map<String,Object> dummyUnstaffed = new HashMap<String,Object>();
		dummyUnstaffed.put("Id","unstaffed");
		dummyUnstaffed.put("Name","Unstaffed Assignments");
		dummyUnstaffed.put("ParentId",null);
		dummyUnstaffed.put("ProjectId", "Other Projects");
		dummyUnstaffed.put("RoleId", rsrcRoleId);
		
		Map<String,Object> unstaffedLaborResult = new HashMap<String,Object>();
		unstaffedLaborResult.put("NoOfAssignments", noOfAssignmentsUnstaffedLabor);
		unstaffedLaborResult.put("StartDate",startDateUnstaffedLabor);
		unstaffedLaborResult.put("FinishDate", finishDateUnstaffedLabor);
		unstaffedLaborResult.put("ParentId","unstaffed");
		unstaffedLaborResult.put("ResourceType", "Labor");
		unstaffedLaborResult.put("RemainingUnits", remainingUnitsUnstaffedLabor);
		unstaffedLaborResult.put("RemainingUnitsPerTime", RemainingUnitsPerTimeUnstaffedLabor);
		unstaffedLaborResult.put("ProjectId", "Other Projects");
		unstaffedLaborResult.put("RoleId", rsrcRoleId);
		
		Map<String,Object> unstaffedNonLaborResult = new HashMap<String,Object>();
		unstaffedNonLaborResult.put("NoOfAssignments", noOfAssignmentsUnstaffedNonLabor);
		unstaffedNonLaborResult.put("StartDate",startDateUnstaffedNonLabor);
		unstaffedNonLaborResult.put("FinishDate", finishDateUnstaffedNonLabor);
		unstaffedNonLaborResult.put("ParentId","unstaffed");
		unstaffedNonLaborResult.put("ResourceType", "NonLabor");
		unstaffedNonLaborResult.put("RemainingUnits", remainingUnitsUnstaffedNonLabor);
		unstaffedNonLaborResult.put("RemainingUnitsPerTime", RemainingUnitsPerTimeUnstaffedNonLabor);
		unstaffedNonLaborResult.put("ProjectId", "Other Projects");
		unstaffedNonLaborResult.put("RoleId", rsrcRoleId);
		
		// The placeholder parent row always comes first in each list. Child rows are added only
		// when their group counted at least one assignment, so an empty result still returns both
		// parent rows.
		List<Map<String,Object>> staffedList = new ArrayList<Map<String,Object>>();
		staffedList.add(dummyStaffed);
		if(noOfAssignmentsStaffedLabor > 0)
			staffedList.add(staffedLaborResult);
		if(noOfAssignmentsStaffedNonLabor > 0)
			staffedList.add(staffedNonLaborResult);

		List<Map<String,Object>> unstaffedList = new ArrayList<Map<String,Object>>();
		unstaffedList.add(dummyUnstaffed);
		if(noOfAssignmentsUnstaffedLabor > 0)
			unstaffedList.add(unstaffedLaborResult);
		if(noOfAssignmentsUnstaffedNonLabor > 0)
			unstaffedList.add(unstaffedNonLaborResult);
		Map<String,Object> result = new HashMap<String,Object>();
		
		
		// The STAFFED and UNSTAFFED lists are always present, each headed by its placeholder row.
		result.put("STAFFED", staffedList);
		result.put("UNSTAFFED", unstaffedList);
		
		return result;
  }

  /**
   * Every id that is spliced into SQL text here goes through this method. Parsing as a long and
   * writing the long back means only an optional minus sign and digits reach the statement, and
   * surrounding whitespace is dropped. Text that does not parse raises PhoenixException, so no
   * query runs. A null id is written as the bare word null.
   */
  private static String numericId(String id) throws PhoenixException {
		if (id == null) {
			return "null";
		}
		try {
			return String.valueOf(Long.parseLong(id.trim()));
		} catch (NumberFormatException e) {
			throw new PhoenixException(e.getMessage(), e);
		}
  }


	
	
	public static Set<String> getAllProjectIdsFromResource(PRequest req, Set<String> ids, SpreadBucketType spreadType, TimeDistributionIntervalType timeDistributionIntervalType, String financialPeriodTmplId) throws PhoenixException, PrmRowSetException {
		Set<String> projectIds = new HashSet<String>();
		StringBuilder query = new StringBuilder();
		PrmBindParam[] bindParams = null;
		// The && binds tighter than ||, so any interval other than WEEK takes this unfiltered
		// branch whatever the spread type; the template filter applies only to WEEK with either a
		// financial-period spread or a non-null template id.
		if(SpreadBucketType.SBT_FINANCIAL_PERIOD != spreadType && financialPeriodTmplId == null || TimeDistributionIntervalType.WEEK != timeDistributionIntervalType) {
			query.append("select proj_id from projwbs where proj_node_flag = 'Y' AND ") //$NON-NLS-1$
				.append("(proj_id in ((select distinct proj_id from taskrsrc where  ") //$NON-NLS-1$
				.append(SQLStatementUtil.getKeyORClause("rsrc_id", ids) + ")") //$NON-NLS-1$
				.append(" UNION (select distinct proj_id from wbsrsrc where ") //$NON-NLS-1$
				.append(SQLStatementUtil.getKeyORClause("rsrc_id", ids) + ")") //$NON-NLS-1$
				.append("))");
				
			
		}
		else {
			query.append("select pw.proj_id from projwbs pw, project proj where pw.proj_node_flag = 'Y' AND ") //$NON-NLS-1$
				.append("(pw.proj_id in ((select distinct proj_id from taskrsrc where ") //$NON-NLS-1$
				.append(SQLStatementUtil.getKeyORClause("rsrc_id", ids) + ")") //$NON-NLS-1$
				.append(" UNION (select distinct proj_id from wbsrsrc where ") //$NON-NLS-1$
				.append(SQLStatementUtil.getKeyORClause("rsrc_id", ids) + ")") //$NON-NLS-1$
				.append("))") //$NON-NLS-1$ 
			.append(" and proj.FINTMPL_ID = ?"); //$NON-NLS-1$
			// The single ? is the FINTMPL_ID filter; a null template binds SQL NULL, which matches
			// no row under "=", so that combination yields an empty set.
			bindParams = new PrmBindParam[] {new PrmBindParam(Types.INTEGER, financialPeriodTmplId == null ? null : Integer.valueOf(financialPeriodTmplId.trim()))};
		}
		
		// bindParams stays null on the unfiltered branch, where the query has no placeholders.
		PrmRowSet rs = executeSQL(req, query.toString(), bindParams);
		try {
			if(rs != null && rs.size() > 0) {
				rs.beforeFirst();
				while(rs.next()) {
					projectIds.add(rs.getString(1));
				}
			}
		}
		catch(PrmRowSetException e) {
			LogFactory.getLogger(SpecialQueryHelper.class).error("Error while loading Project data ", e); //$NON-NLS-1$
			throw new PhoenixException(e.getMessage(), e);
		}
		return projectIds;
	}
	
	public static Set<String> getAllProjectIdsFromRole(PRequest req, Set<String> ids, SpreadBucketType spreadType, TimeDistributionIntervalType timeDistributionIntervalType, String financialPeriodTmplId) throws PhoenixException, PrmRowSetException {
		Set<String> projectIds = new HashSet<String>();
		StringBuilder query = new StringBuilder();
		PrmBindParam[] bindParams = null;
		// The && binds tighter than ||, so any interval other than WEEK takes this unfiltered
		// branch whatever the spread type; the template filter applies only to WEEK with either a
		// financial-period spread or a non-null template id.
		if(SpreadBucketType.SBT_FINANCIAL_PERIOD != spreadType && financialPeriodTmplId == null || TimeDistributionIntervalType.WEEK != timeDistributionIntervalType) {
			query.append("select proj_id from projwbs where proj_node_flag = 'Y' AND ") //$NON-NLS-1$
				.append("(proj_id in ((select distinct proj_id from taskrsrc where  ") //$NON-NLS-1$
				.append(SQLStatementUtil.getKeyORClause("role_id", ids) + ")") //$NON-NLS-1$
				.append(" UNION (select distinct proj_id from wbsrsrc where ") //$NON-NLS-1$
				.append(SQLStatementUtil.getKeyORClause("role_id", ids) + ")") //$NON-NLS-1$
				.append("))");
				
			
		}
		else {
			query.append("select pw.proj_id from projwbs pw, project proj where pw.proj_node_flag = 'Y' AND ") //$NON-NLS-1$
				.append("(pw.proj_id in ((select distinct proj_id from taskrsrc where ") //$NON-NLS-1$
				.append(SQLStatementUtil.getKeyORClause("role_id", ids) + ")") //$NON-NLS-1$
				.append(" UNION (select distinct proj_id from wbsrsrc where ") //$NON-NLS-1$
				.append(SQLStatementUtil.getKeyORClause("role_id", ids) + ")") //$NON-NLS-1$
				.append("))") //$NON-NLS-1$ 
			.append(" and proj.FINTMPL_ID = ?"); //$NON-NLS-1$
			// The single ? is the FINTMPL_ID filter; a null template binds SQL NULL, which matches
			// no row under "=", so that combination yields an empty set.
			bindParams = new PrmBindParam[] {new PrmBindParam(Types.INTEGER, financialPeriodTmplId == null ? null : Integer.valueOf(financialPeriodTmplId.trim()))};
		}
		
		PrmRowSet rs = executeSQL(req, query.toString(), bindParams);
		try {
			if(rs != null && rs.size() > 0) {
				rs.beforeFirst();
				while(rs.next()) {
					projectIds.add(rs.getString(1));
				}
			}
		}
		catch(PrmRowSetException e) {
			LogFactory.getLogger(SpecialQueryHelper.class).error("Error while loading Project data ", e); //$NON-NLS-1$
			throw new PhoenixException(e.getMessage(), e);
		}
		return projectIds;
	}

	public static Map<String, String> getDocumentDetails(PRequest req, String docId)throws PhoenixException {

		String query = "select cr_external_doc_key, doc_name, public_loc, proj_id from document where doc_id = ?";//$NON-NLS-1$
		Map<String, String> map = new HashMap<String, String>();

		try {
			// A non-numeric docId raises NumberFormatException, reported as an invalid document
			// id; a null docId is not caught here.
			PrmRowSet rs = executeSQL(req, query.toString(), new PrmBindParam[] {new PrmBindParam(Types.INTEGER, Integer.valueOf(docId.trim()))});
			if(rs != null && rs.size() > 0) {
				rs.beforeFirst();
				// If several rows match, the last one's values overwrite earlier ones; no row
				// leaves the map empty.
				while(rs.next()) {
					map.put("UUID", rs.getString(1)); //$NON-NLS-1$
					map.put("FILE_NAME", rs.getString(2)); //$NON-NLS-1$
					map.put("PUBLIC_LOC", rs.getString(3));//$NON-NLS-1$
					map.put("PROJ_ID", rs.getString(4)); //$NON-NLS-1$
				}
			}
		}
		catch(NumberFormatException e) {
			LogFactory.getLogger(SpecialQueryHelper.class).error("Document ID is not valid." + docId, e); //$NON-NLS-1$
			throw new PhoenixException("Document ID is not valid.", e); //$NON-NLS-1$
		}
		catch(PrmRowSetException e) {
			LogFactory.getLogger(SpecialQueryHelper.class).error("Error while fetching document UUID for " + docId, e); //$NON-NLS-1$
			throw new PhoenixException(e.getMessage(), e);
		}
		return map;
	}

	public static Map<String, String> getProjWBSDetails(PRequest req, String projId)throws PhoenixException {

		String query = "select wbs_id, proj_id from projwbs where proj_id = ? and proj_node_flag = 'Y'";//$NON-NLS-1$
		Map<String, String> map = new HashMap<String, String>();

		try {
			// A non-numeric projId is reported as an invalid project id; no project row leaves the
			// map empty.
			PrmRowSet rs = executeSQL(req, query.toString(), new PrmBindParam[] {new PrmBindParam(Types.INTEGER, Integer.valueOf(projId.trim()))});
			if(rs != null && rs.size() > 0) {
				rs.beforeFirst();
				while(rs.next()) {
					map.put("PROJECT_ID", rs.getString(2)); //$NON-NLS-1$
					map.put("WBS_ID", rs.getString(1)); //$NON-NLS-1$
				}
			}
		}
		catch(NumberFormatException e) {
			LogFactory.getLogger(SpecialQueryHelper.class).error("Project ID is not valid." + projId, e); //$NON-NLS-1$
			throw new PhoenixException("Project ID is not valid.", e); //$NON-NLS-1$
		}
		catch(PrmRowSetException e) {
			LogFactory.getLogger(SpecialQueryHelper.class).error("Error while fetching project for " + projId, e); //$NON-NLS-1$
			throw new PhoenixException(e.getMessage(), e);
		}
		return map;
	}

	public static int removeProjFromProjshar(PRequest req, final String projidList,final ObjectId usessionId, ProjectAccessLevel accessLevel) throws PhoenixException {
		LDBEngine engine = null;
		PreparedStatement stmt = null;
		try {
			engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
			engine.leaseConnection(false);
			int count = 0;
			// An empty or null list deletes nothing and returns 0, but the engine still leases and
			// then releases a connection.
			if(!StringUtils.isEmpty(projidList)){
			String[] projIds = projidList.split(","); //$NON-NLS-1$
			// Only the project ids are bound as parameters; the session id is concatenated into
			// the SQL text, and every id must parse as an int or a PhoenixException is raised
			// before any row is deleted.
			StringBuilder sql = new StringBuilder("delete from projshar where " + "session_id = " + usessionId.toString() + " and proj_id in ("); //$NON-NLS-1$
			for (int i = 0; i < projIds.length; i++) {
				sql.append(i == 0 ? "?" : ", ?"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			sql.append(")"); //$NON-NLS-1$
			stmt = engine.prepareStatement(sql.toString());
			for (int i = 0; i < projIds.length; i++) {
				stmt.setInt(i + 1, Integer.parseInt(projIds[i].trim()));
			}
			count = stmt.executeUpdate();
			}
			return count;
		}
		catch(SQLException ex) {
			throw new PhoenixException(ex.getMessage(), ex);
		}
		catch(NumberFormatException ex) {
			throw new PhoenixException(ex.getMessage(), ex);
		}
		finally {
			DBCloserUtils.close(stmt);
			try {
				if(engine != null) {
					engine.releaseConnection();
				}
			}
			catch(PhoenixException e) {
			}
		}
	}

	
	
	
	/**
	 * Returns three maps under fixed keys: IDNAMEMAP wbs id to "name-shortname", BASELINECNT wbs
	 * id to enabled baseline count, ENP wbs id to "N" for publication-disabled projects.
	 */
	public static Map<String, Map<String, String>> getWbsDetails(PRequest req, Set<String> projectIds, boolean publishBaseline) throws PhoenixException {
		StringBuilder sql = new StringBuilder("select projwbs.wbs_id, projwbs.wbs_name, projwbs.wbs_short_name, project.orig_proj_id, projwbs.proj_id, project.px_enable_publication_flag from project, projwbs where "); //$NON-NLS-1$
		sql.append(SQLStatementUtil.getKeyORClause("projwbs.proj_id", projectIds)); //$NON-NLS-1$
		if(publishBaseline) {
			// With baselines, the first half returns requested projects and their baselines by
			// proj_id, the second half baselines whose orig_proj_id is requested; both drop
			// requested and template statuses.
			sql.append(baselineProjectFilter);
			sql.append(" union ");
			sql.append("select projwbs.wbs_id, projwbs.wbs_name, projwbs.wbs_short_name, project.orig_proj_id, projwbs.proj_id, project.px_enable_publication_flag from project, projwbs where "); //$NON-NLS-1$
			sql.append(SQLStatementUtil.getKeyORClause("project.orig_proj_id", projectIds)); //$NON-NLS-1$
			sql.append(" and project.orig_proj_id is not null ");
			sql.append(baselineProjectFilter);
		}
		else {
			// Without baselines only non-baseline projects are kept, and only requested status is
			// excluded.
			sql.append(projectFilterClause);
		}
		
		Map<String, Integer> mapEnabledBaselineCount = new HashMap<String, Integer>();
		
		Map<String, Map<String, String>> map = new HashMap<String, Map<String, String>>();

		Map<String, String> idNameMap = new HashMap<String, String>();
		map.put("IDNAMEMAP", idNameMap); //$NON-NLS-1$
		
		Map<String, String> baselineCountMap = new HashMap<String, String>();
		map.put("BASELINECNT", baselineCountMap); //$NON-NLS-1$
		
		//For every requested project that has publication disabled this map will have an entry with
		//value as N against the wbs
		Map<String, String> enablePublicationMap = new HashMap<String, String>();
		map.put("ENP", enablePublicationMap);
		
		PrmRowSet rs = executeSQL(req, sql.toString(), null);
		try {
			Map<String, String> mapWbsIdToProjId = new HashMap<String, String>();
			if(rs != null && rs.size() > 0) {
				rs.beforeFirst();
				while(rs.next()) {
					//1 : wbs_id
					//2 : wbs_name
					//3 : wbs_short_name
					//4 : orig_proj_id
					//5 : proj_id
					//6 : px_enable_publication_flag
					String wbsId = rs.getString(1);
					String projectOriginalId = rs.getString(4);
					boolean enabledPublication = false;
					// Only a "Y" flag, in any case, counts as enabled; null, empty or any other
					// value counts as disabled.
					if(! StrUtil.isEmpty(rs.getString(6)) && "Y".equalsIgnoreCase(rs.getString(6))) {
						enabledPublication = true;
					}
					// A baseline row is counted only toward a requested original project and only
					// when that baseline has publication enabled; its own wbs is never added to
					// the result maps.
					if (! StrUtil.isEmpty(projectOriginalId) && projectIds.contains(projectOriginalId)) {
						if(enabledPublication) {
							Integer baselienCount = mapEnabledBaselineCount.get(projectOriginalId);
							if(baselienCount == null) {
								mapEnabledBaselineCount.put(projectOriginalId, 1);
							}
							else {
								mapEnabledBaselineCount.put(projectOriginalId, baselienCount.intValue() + 1);
							}
						}
					}
					else if(StrUtil.isEmpty(projectOriginalId)){
						//This wbs is for the current project, so add it.
						idNameMap.put(wbsId, rs.getString(2) + '-' + rs.getString(3));
						// Keyed by project id so baseline counts, which are keyed by the original
						// project id, can be moved onto that project's wbs id below.
						mapWbsIdToProjId.put(rs.getString(5), wbsId);
						if(! enabledPublication) {
							//This project has publication disabled on it.
							enablePublicationMap.put(wbsId, "N");
						}
					}
				}
			}
			// A count is kept only when the original project's own wbs row also came back, since
			// baselineCountMap is keyed by wbs id; e.g. project 12 with two enabled baselines and
			// wbs 40 gives BASELINECNT 40 -> "2".
			for (String projectid : mapEnabledBaselineCount.keySet()) {
				String wbsId = mapWbsIdToProjId.get(projectid);
				String idName = idNameMap.get(wbsId);
				if(idName != null && mapEnabledBaselineCount.get(projectid) != 0) {
					baselineCountMap.put(wbsId, mapEnabledBaselineCount.get(projectid).toString());
				}
			}
		}
		catch (PrmRowSetException e) {
			LogFactory.getLogger(SpecialQueryHelper.class).error("Error while fetching wbs details for projects : " + StrUtil.collectionToCSV(projectIds), e); //$NON-NLS-1$
			throw new PhoenixException(e.getMessage(), e);
		}
		return map;
	}
	
	/**
	 * Runs the given validation query and returns one string per row: the
	 * project short name, each column value and the type, joined by "_,,_".
	 */

	public static ArrayList getP6ValidationDetails(final PRequest req, final String query,
		final int noOfColumns, final PrmBindParam[] bindParams, final String projShortName, final String type)
		throws PhoenixException {
		final ArrayList<String> res = new ArrayList<String>();

		final PrmRowSet rs = executeSQL(req, query.toString(), bindParams);
		try {
			int indexCounter = 0;
			if (rs != null && rs.size() > 0) {
				rs.beforeFirst();
				while (rs.next()) {
					final StringBuilder tempRes = new StringBuilder();
					tempRes.append(projShortName + "_,,_"); //$NON-NLS-1$
					// Columns are 1-based, so this reads columns 1 through noOfColumns; a null
					// value is appended as "null".
					for (int i = 1; i < noOfColumns + 1; i++) {
						tempRes.append(rs.getString(i) + "_,,_"); //$NON-NLS-1$
					}
					tempRes.append(type);
					res.add(tempRes.toString());
					indexCounter++;
				}
			}
		}
		catch (PrmRowSetException e) {
			LogFactory.getLogger(SpecialQueryHelper.class).error("Error while fetching data", e); //$NON-NLS-1$
			throw new PhoenixException(e.getMessage(), e);
		}
		return res;
	}

	/**
	 * Reads the job_data XML of the given job from the jobsvc table and tells
	 * whether its ExportType is CPP.
	 * 
	 * @param jobId job ID
	 * @param req request
	 * @return true if the job's ExportType is CPP, false otherwise or on any error
	 */
	public static boolean isExportCPPType (String jobId, PRequest req) {
		Connection c = null;
		PrmRowSet rs = null;
		BufferedReader br = null;
		int BLOB_BUFFER_SIZE = 1024;
		String query = "select job_id, job_data from jobsvc  where job_id = ?"; //$NON-NLS-1$
		// jobId is parsed here, outside the try, so a non-numeric id throws NumberFormatException
		// to the caller instead of returning false.
		PrmBindParam[] params = {new PrmBindParam(Types.INTEGER, Integer.valueOf(jobId))};
		
		rs = executeSQL(req,query, params);
		
		try {
			// rs is not null-checked; a null row set is caught below as an exception and gives
			// false.
			if (!rs.next()) {
				return false;
			}
			String jobData = rs.getString(2);
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			// Keep external entities and DTDs out of the parse
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
			docBuilderFactory.setExpandEntityReferences(false);
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			
			Document exportData = docBuilder.parse(new ByteArrayInputStream (jobData.getBytes(StandardCharsets.UTF_8)));
			NodeList exportTypeNode = exportData.getElementsByTagName("ExportType"); //$NON-NLS-1$
			// Only the first ExportType element is read; a missing element gives false, and the
			// match ignores case.
			return (exportTypeNode.item(0) != null && "CPP".equalsIgnoreCase(exportTypeNode.item(0).getTextContent()) );
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return false;
		
	}
}
