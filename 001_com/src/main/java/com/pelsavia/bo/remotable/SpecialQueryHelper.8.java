package com.pelsavia.bo.remotable;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.UpdateEngine;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.schema.client.Activity;
import com.pelsavia.bo.schema.client.RiskType;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Special queries that run outside the standard business object framework.
 */
public class SpecialQueryHelper {

    /**
     * Tables searched for a row whose rsrc_id matches the resource filter; each name that hits is
     * reported as a reference, so every table listed here needs an rsrc_id column.
     */
    private static final String[] tableNames = {"taskrsrc", "projrisk", "projissu", "timesht", "rsrfolio", "project", "document", "wbsrsrc"};

    private static final String[] spreadTableNames = {"activityspread", "resourceassignmentspread", "projectx", "sumtask", "hasStoredPeriods"};

    /**
     * Appended after a where clause, so it begins with " and". It limits rows to projects with no
     * orig_proj_id whose status is not the requested one, and it expects projwbs and project in
     * the from list.
     */
    private static final String projectFilterClause =
            " and projwbs.proj_id = project.proj_id and project.orig_proj_id is null and status_code <> '" + ProjectStatus.REQUESTED.getDbValue() + "'";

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
            Projwbs[] projects = (Projwbs[]) ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(pTran, fields, filter);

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
            Projwbs[] projects = (Projwbs[]) ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(pTran, "WbsId,ParentWbsId", filter);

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
                Projwbs[] wbs = (Projwbs[]) ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(pTran, "WbsId, ParentWbsId," + "ProjectFlag ", filter);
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

}
