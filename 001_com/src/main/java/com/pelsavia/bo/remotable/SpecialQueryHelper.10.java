package com.pelsavia.bo.remotable;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.LDBEngineImpl;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.InvalidInstanceLoginException;
import com.pelsavia.bo.common.LoginException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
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
import java.sql.Types;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialQueryHelper {

    private static final String[] tableNames = {"taskrsrc",
                                                "projrisk",
                                                "projissu",
                                                "timesht",
                                                "rsrfolio",
                                                "project",
                                                "document",
                                                "wbsrsrc"
                                               };

    private static final String projectFilterClause =
       " and projwbs.proj_id = project.proj_id and project.orig_proj_id is null" +
       " and status_code <> '" + ProjectStatus.REQUESTED.getDbValue() + "'";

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
            // is about 0.0208 day. Minutes are formatted with %.1f, so the decimal separator
            // follows the default locale.
            String dateExpr = String.format("-(1.0/(24.0*60.0))* %.1f", ((double) minutes));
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
	        } catch (MultipartObjectIdException e)
	        {
	            LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to parse projIds exist for given projects", e);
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




}
