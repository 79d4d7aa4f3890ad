package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.StatementNameHelper;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcArrayParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SpecialQueryHelper
{

    private static final String[] tableNames = {
            "taskrsrc", "projrisk", "projissu", "timesht", "rsrfolio", "project", "document", "wbsrsrc"};

    private static final String[] spreadTableNames = { "activityspread", "resourceassignmentspread",
            "projectx", "sumtask", "hasStoredPeriods" };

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
                statementName = StatementNameHelper.createStatementName(storedProcName, bindParams);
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
                            engine.TRACESQL(start, elapse, lFetchTime, nCount, statementName + "\n   "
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
}
