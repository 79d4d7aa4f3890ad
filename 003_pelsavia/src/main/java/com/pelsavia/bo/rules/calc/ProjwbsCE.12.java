package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.ResourceRoleSummarySpreadCE;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.remotable.LicenseHdlr;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Fills the calculated Projwbs fields. Each calc_ method is picked by the name of the field it
 * computes and writes that column for every row of the row set.
 */
public class ProjwbsCE extends ResourceRoleSummarySpreadCE {

    /**
     * ********************* Calculated fields ************************
     * <p>
     * The names of the following methods are computed from the name of the
     * field being calculated: calc_somefieldname(PrmRowSet prs, Map fieldColMap),
     * where 'somefieldname' is the name of the field.  Each method
     * calculates the field for all rows of the row set.
     * <p>
     **********************************************************************
     */
    public void calc_ActualProgressDate(PrmRowSet prs,
                                        Map<String, Integer> fieldColMap)
            throws PrmRowSetException, PhoenixException {
        // For each row that still has uncompleted activities, use actual start
        // and actual duration to determine the actual progress date; otherwise,
        // use actual finish.
        int colActualStart = findColumn(ProjwbsDef.FLD_ActualStart, fieldColMap);
        int colActualFinish = findColumn(ProjwbsDef.FLD_ActualFinish, fieldColMap);
        int colActualProgressDate = findColumn(ProjwbsDef.FLD_ActualProgressDate, fieldColMap);
        int colActivityCount = findColumn(ProjwbsDef.FLD_ActivityCount, fieldColMap);
        int colCompletedActivityCount = findColumn(ProjwbsDef.FLD_ActualCompletedActCount, fieldColMap);
        int colActualDuration = findColumn(ProjwbsDef.FLD_ActualDuration, fieldColMap);
        prs.beforeFirst();

        while (prs.next()) {
            java.sql.Date actProgressDate = null;

            int activityCount = prs.getInt(colActivityCount);
            int completedCount = prs.getInt(colCompletedActivityCount);

            // Counts differ while some activities are still open: the progress date is actual
            // start plus actual duration on the default calendar. Equal counts, including 0 of 0,
            // fall back to actual finish.
            if (completedCount != activityCount) {
                Duration actualDuration = new Duration(prs.getDouble(colActualDuration));
                java.sql.Date actualStartDate = prs.getDate(colActualStart);
                actProgressDate = CalendarUtil.getFinishDate(m_dBEngine.getPTransaction().getDefaultCalendar(), actualStartDate, actualDuration);
            } else {
                java.sql.Date actFinish = prs.getDate(colActualFinish);
                actProgressDate = actFinish;
            }
            // A null date clears the column. Otherwise the date's milliseconds are carried into a
            // Timestamp.
            if (actProgressDate == null) {
                prs.updateObject(colActualProgressDate, null);
            } else {
                prs.updateTimestamp(colActualProgressDate, new Timestamp(actProgressDate.getTime()));
            }
        }
    }

    public void calc_HasOBSAccess(PrmRowSet prs,
                                  Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException {
        int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
        int colProjId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);
        int colHasOBSAccess = findColumn(ProjwbsDef.FLD_HasOBSAccess, fieldColMap);

        Integer userId = m_dBEngine.getPTransaction().getUserId().toInteger();
        AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

        // The first pass collects the distinct project ids so the WBS hierarchy cache is preloaded
        // once, before the per-row lookups.
        prs.beforeFirst();
        Set<String> projectIds = new TreeSet<>();
        while (prs.next()) projectIds.add(prs.getString(colProjId));
        whc.hintPreload(null, projectIds);

        // The first pass left the cursor past the last row, so it must be reset before the second.
        prs.beforeFirst();
        while (prs.next()) {
            String wbsId = prs.getString(colWbsId);
            boolean hasOBSAccess = upc.userHasObsAccess(
                    m_dBEngine.getPTransaction().getRequest(), userId, wbsId);
            // Always writes TRUE or FALSE, never null.
            prs.updateObject(colHasOBSAccess, hasOBSAccess ? Boolean.TRUE
                    : Boolean.FALSE);
        }
    }

    public void calc_IsProjectOwner(PrmRowSet prs,
                                    Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException {
        int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
        int colIsProjectOwner = findColumn(
                ProjwbsDef.FLD_IsProjectOwner, fieldColMap);

        Integer userId = m_dBEngine.getPTransaction().getUserId().toInteger();
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

        prs.beforeFirst();
        while (prs.next()) {
            String wbsId = prs.getString(colWbsId);
            // A super user is never reported as owner, and the cache is not consulted for one.
            boolean isProjectOwner = !isSuperUser()
                    && upc.isUserOwnerOfWbs(userId, wbsId);
            prs.updateObject(colIsProjectOwner, isProjectOwner ? Boolean.TRUE
                    : Boolean.FALSE);
        }
    }

    public void calc_IsProjectMember(PrmRowSet prs,
                                     Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException {
        int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
        int colIsProjectMember = findColumn(
                ProjwbsDef.FLD_IsProjectMember, fieldColMap);

        Integer userId
                = m_dBEngine.getPTransaction().getUserId().toInteger();
        AbstractUserPrivsCache upc
                = ServerUserPrivsCache.getServerUserPrivsCache();

        prs.beforeFirst();
        // Worked out once for the whole row set. Only a non-super user licensed as team member
        // only can be a member; for everyone else every row gets false.
        boolean bTeamMemberOnly = !isSuperUser()
                && LicenseHdlr.isUserTeamMemberOnly(
                m_dBEngine.getPTransaction().getUserId().toInteger());
        while (prs.next()) {
            String wbsId = prs.getString(colWbsId);
            boolean isProjectMember = bTeamMemberOnly
                    && upc.isUserTeamMemberofWbs(
                    m_dBEngine.getPTransaction().getRequest(),
                    userId, wbsId);
            prs.updateObject(colIsProjectMember, isProjectMember);
        }
    }

    /**
     * Calculates the value for the calculated field ProjectHasManualCurveAssignment
     * method name to calculate field = calc_"Field Name"
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_ProjectHasManualCurveAssignment(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException, IOException, PhoenixException, SQLException {

        int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);
        int colProjectHasManualCurveAssignmentId = findColumn(ProjwbsDef.FLD_ProjectHasManualCurveAssignment, fieldColMap);
        // candidate projects
        Set<Object> projectSet = new HashSet<>(prs.getColumnValues(colProjectId));
        PrmRowSet rs;
        // use single row query when only one row in the rowset
        if (projectSet.size() == 1) {
            rs = m_dBEngine.executeSelect("select proj_id from taskrsrc where curv_id = ? and proj_id = ?", new PrmBindParam[]{
                    new PrmBindParam(Types.INTEGER, Integer.valueOf(9)),
                    new PrmBindParam(Types.INTEGER, projectSet.iterator().next())});

        } else {
            rs = m_dBEngine.executeSelect("select proj_id from taskrsrc where curv_id = ? and " +
                    SQLStatementUtil.getKeyORClause("proj_id", projectSet), new PrmBindParam[]{
                    new PrmBindParam(Types.INTEGER, Integer.valueOf(9))});
        }
        // When the query finds nothing, the row set is not touched at all, so the column stays as
        // loaded.
        if (rs != null && rs.size() > 0) {
            prs.beforeFirst();
            // create a lookup using the rows queried from taskrsrc table , where curv_id is 9
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
            // proj_id is at index 1 of the queried row set
            keyColumn.setKeyColumn(1);
            while (prs.next()) {
                // find the the row and if found then update "ProjectHasManualCurveAssignment" column to 'Y' for corresponding row in the original row set
                if (keyColumn.findRowByKey(prs.getInt(colProjectId)) > 0) {
                    prs.updateString(colProjectHasManualCurveAssignmentId, YesNo.YES.toString());
                }
            }
        }
    }

    /**
     * Calculates the value for the calculated field HasTimesheetActuals
     * method name to calculate field = calc_"Field Name"
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_HasTimesheetActuals(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException, IOException, PhoenixException, SQLException {
        // A null or empty row set returns at once, with no flags written.
        if (prs == null || !prs.first()) {
            return;
        }
        int colProjId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);
        int colHasTSActuals = findColumn(ProjwbsDef.FLD_HasTimesheetActuals, fieldColMap);

        Set<String> projIdSet = new HashSet<>(prs.size());
        // Initialize all of the timesheet actuals flags
        prs.beforeFirst();
        // Every row starts at N so that projects without matches, or an empty result, still end up
        // as N.
        while (prs.next()) {
            prs.updateString(colHasTSActuals, "N");
            projIdSet.add(prs.getString(colProjId)); // Extract ids in no particular order for faster key or clause

        }
        StringBuilder query = new StringBuilder();
        String filter = getProjectFilter();
        // With a user filter, the filter's project select is extended by an EXISTS on timesheet
        // hours. Without one, taskrsrc is joined to rsrchour directly. Either way column 1 holds
        // proj_id, which the key lookup below relies on.
        if (filter != null && filter.length() > 0) {
            query.append(filter).append(
                    " AND EXISTS (SELECT rsrchour.proj_id FROM rsrchour WHERE rsrchour.nonwork_type_id IS NULL AND rsrchour.task_ts_flag = 'N' AND ").
                    append(SQLStatementUtil.getKeyORClause("rsrchour.proj_id", projIdSet)).
                    append(" AND ((rsrchour.hr_cnt <> 0) OR (rsrchour.ot_hr_cnt <> 0) OR (rsrchour.pend_hr_cnt <> 0) OR (rsrchour.pend_ot_hr_cnt <> 0)))");
        } else {
            query.append("SELECT taskrsrc.proj_id FROM taskrsrc, rsrchour " +
                            "WHERE taskrsrc.taskrsrc_id=rsrchour.taskrsrc_id AND rsrchour.nonwork_type_id IS NULL AND rsrchour.task_ts_flag='N' AND " +
                            "((rsrchour.hr_cnt <> 0) OR (rsrchour.ot_hr_cnt <> 0) OR (rsrchour.pend_hr_cnt <> 0) OR (rsrchour.pend_ot_hr_cnt <> 0))").
                    append(" AND ").append(SQLStatementUtil.getKeyORClause("taskrsrc.proj_id", projIdSet));
        }

        // Execute the query
        PrmRowSet prsActuals = m_dBEngine.executeSelect(query.toString(), getBindParams(1));
        if ((prsActuals != null) && (prsActuals.size() > 0)) {
            // Iterate through the rows and mark the projects found in the result
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsActuals);
            keyColumn.setKeyColumn(1);

            prs.beforeFirst();
            while (prs.next()) {
                int projId = prs.getInt(colProjId);
                int row = keyColumn.findRowByKey(projId);

                // A found row must lie within 1..size of the result to count as a match.
                if ((row > 0) && (row <= prsActuals.size())) {
                    prs.updateString(colHasTSActuals, "Y");
                } else {
                    prs.updateString(colHasTSActuals, "N");
                }
            }
        }
    }

    /**
     * Calculates the values for the calculated field ProjwbsSettings
     * method name to calculate field = calc_"Field Name"
     *
     * @param prs
     * @param fieldColMap
     */
    public void calc_ProjwbsSettings(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {

        prs.beforeFirst(); // make sure beforeFirst
        // find each settings on the rowset, call it project setting
        Set<String> projwbsSettings = new HashSet<>();
        // Only the settings whose columns are in the row set are queried.
        for (String s : s_availableProjwbsSettingsFields) {
            if (prs.columnExists(s)) {
                projwbsSettings.add(s);
            }
        }
        if (!projwbsSettings.isEmpty()) {
            int projId;
            Integer projectId;
            Map<Integer, Map<String, String>> projectIdToKeyValuePair = new HashMap<>(prs.size());
            int projectIdCol = prs.findColumn(ProjwbsDef.FLD_ProjectId);
            while (prs.next()) {
                projectId = prs.getInt(projectIdCol);
                // One empty map per project id; repeated ids collapse into one entry.
                projectIdToKeyValuePair.put(projectId, new HashMap<>());
            }
            if (!projectIdToKeyValuePair.isEmpty()) { // if projectIds have any value
                PrmBindParam[] paramArray = getBindParams(1);
                List<PrmBindParam> bParams = new ArrayList<>();
                if (paramArray != null) {
                    bParams.addAll(Arrays.asList(paramArray));
                }
                StringBuilder sql = new StringBuilder();
                sql.append("select pe_project_wbs_setting.proj_id, pe_project_wbs_setting.proj_setting_name,pe_project_wbs_setting.proj_setting_value from pe_project_wbs_setting,co_project_wbs where ");
                sql.append("pe_project_wbs_setting.wbs_id IN ( ").append(getProjectFilter()).append(") AND pe_project_wbs_setting.wbs_id = co_project_wbs.proj_id AND co_project_wbs.node_type IN( 'EPS','PROJECT','TEMPLATE','BASELINE','SCENARIO')");
                sql.append(" AND ");
                // The filter's bind parameters come first, so the setting-name parameter is added
                // after them to match the placeholder order.
                if (projwbsSettings.size() ==1) {
                    sql.append(" pe_project_wbs_setting.proj_setting_name = ?");
                    bParams.add(new PrmBindParam(Types.VARCHAR, projwbsSettings.iterator().next()));
                } else {
                    sql.append(SQLStatementUtil.getORClause("pe_project_wbs_setting.proj_setting_name", projwbsSettings.toArray(), Types.VARCHAR));
                }
                PrmRowSet resultSet = m_dBEngine.executeSelect(sql.toString(), bParams.toArray(new PrmBindParam[bParams.size()]));
                while (resultSet.next()) {
                    projectId = resultSet.getInt(1);
                    Map<String, String> keyValues = projectIdToKeyValuePair.get(projectId);
                    // Results for projects that are not in the row set are ignored.
                    if (keyValues != null) {
                        String projKey = resultSet.getString(2);
                        String projVal = resultSet.getString(3);
                        // A null value is stored as an empty string, which keeps a stored empty
                        // setting apart from a setting that was not found.
                        keyValues.put(projKey, projVal == null ? "" : projVal);
                    }
                }
                resultSet.close();
                prs.beforeFirst();

                while (prs.next()) {
                    projId = prs.getInt(projectIdCol);
                    Map<String, String> columnValueMap = projectIdToKeyValuePair.get(projId);
                    populateRowSetFromKeyValues(prs, projwbsSettings, columnValueMap);
                }
            }
        }
    }

    public void calc_ProjectSet(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {

        prs.beforeFirst(); // make sure beforeFirst
        // find each Project settings on the rowset, call it project setting
        Set<String> projSetFields = new HashSet<>();
        for (String s : s_availableProjectSetFields) {
            if (prs.columnExists(s)) projSetFields.add(s);
        }
        if (!projSetFields.isEmpty()) { // Set Project Settings
            int projectIdCol;
            int projwbsTypeCol;
            int projId;
            ProjwbsType type;
            Integer projectId;
            Map<Integer, Map<String, String>> projectIdToKeyValuePair = new HashMap<>();
            projwbsTypeCol = prs.findColumn(ProjwbsDef.FLD_ProjwbsType);
            projectIdCol = prs.findColumn(ProjwbsDef.FLD_ProjectId);
            while (prs.next()) {
                type = ProjwbsType.getProjwbsType(prs.getString(projwbsTypeCol));
                // Only PROJECT rows take part; other types are neither queried nor written below.
                if (type == ProjwbsType.PROJECT) {
                    projectId = prs.getInt(projectIdCol);
                    projectIdToKeyValuePair.put(projectId, new HashMap<>());
                }
            }
            if (!projectIdToKeyValuePair.isEmpty()) { // if projectIds have any value
                PrmBindParam[] paramArray = getBindParams(1);
                // Insertion order is kept so the parameters line up with the placeholders: filter
                // parameters first, then the setting name.
                Set<PrmBindParam> bParams = new LinkedHashSet<>();
                if (paramArray != null) {
                    bParams.addAll(Arrays.asList(paramArray));
                }
                StringBuilder sql = new StringBuilder();
                sql.append("select projset.proj_id, projset.setting_name,projset.setting_value from projset,co_project_wbs where ");
                sql.append("projset.proj_id IN (").append(getBOFilter()).append(") AND projset.proj_id = co_project_wbs.wbs_id and co_project_wbs.node_type IN ('PROJECT','BASELINE','SCENARIO','TEMPLATE')");
                sql.append(" AND ");
                if (projSetFields.size() == 1) {
                    sql.append(" projset.setting_name = ?");
                    bParams.add(new PrmBindParam(Types.VARCHAR, projSetFields.iterator().next()));
                } else {
                    sql.append(SQLStatementUtil.getORClause("projset.setting_name", projSetFields.toArray(), Types.VARCHAR));
                }
                PrmRowSet resultSet = m_dBEngine.executeSelect(sql.toString(), bParams.toArray(new PrmBindParam[bParams.size()]));
                while (resultSet.next()) {
                    projectId = resultSet.getInt(1);
                    Map<String, String> keyValues = projectIdToKeyValuePair.get(projectId);
                    // only rows of type PROJECT were collected above
                    if (keyValues != null) {
                        String projKey = resultSet.getString(2);
                        String projVal = resultSet.getString(3);
                        keyValues.put(projKey, projVal == null ? "" : projVal);
                    }
                }
                resultSet.close();
                prs.beforeFirst();
                while (prs.next()) {
                    type = ProjwbsType.getProjwbsType(prs.getString(projwbsTypeCol));
                    if (type == ProjwbsType.PROJECT) {
                        projId = prs.getInt(projectIdCol);
                        Map<String, String> columnValueMap = projectIdToKeyValuePair.get(projId);
                        populateRowSetFromKeyValues(prs, projSetFields, columnValueMap);
                    }
                }
            }
        }
    }

    public void calc_RestrictedProject(PrmRowSet prs,
                                       Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        // The field is set in nullInvalidFieldsOnRowSet.
    }

    @Override
    protected void nullInvalidFieldsOnRowSet(final PrmRowSet prs,
                                             final Map<String, Integer> fieldColumnMap)
            throws PrmRowSetException {
        try {
            prs.beforeFirst();
            final Set<String> existingColumns = prs.getColumnNames();

            // After this, the set holds only the project-only fields that are present in this row
            // set.
            existingColumns.retainAll(s_projectOnlyFields);

            boolean hasParentWbsColumns = (prs.columnExists(ProjwbsDef.FLD_ParentWbsId)
                    && (prs.columnExists(ProjwbsDef.FLD_ParentWbsName) || prs.columnExists(ProjwbsDef.FLD_ParentWbsCode)));
            boolean isSuperUser = isSuperUser();

            PRequest req = m_dBEngine.getPTransaction().getRequest();
            FieldDef[] udfs = prs.getUDFFieldDefs().getFieldDefs();
            PRequestOptions options = req.getRequestOptions();
            boolean clearProjectUdfs
                    = (options != null && options.isOptionEnabled(PRequestOptionItem.IGNORE_PROJECT_UDFS));
            // Project UDFs are cleared only when the request asks for it and the row set has UDF
            // definitions.
            if (clearProjectUdfs) clearProjectUdfs = (udfs != null && udfs.length > 0);

            // Clear project-only fields on EPS rows, mask the parent WBS of projects the
            // user has no access to, and clear project UDFs on WBS rows when requested.
            if (prs.columnExists(ProjwbsDef.FLD_ProjwbsType)
                    && (!existingColumns.isEmpty()
                    || (hasParentWbsColumns && !isSuperUser)
                    || clearProjectUdfs)) {
                ServerUserPrivsCache privCache = null;
                Integer userId = req.getUserId().toInteger();
                // The rows are walked only when the type column exists and at least one of the
                // three kinds of clearing has work to do.
                while (prs.next()) {
                    ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(ProjwbsDef.FLD_ProjwbsType));
                    switch (type) {
                        case EPS: {
                            for (String s : existingColumns) {
                                // EPS rows carry no project-only data, so those fields are nulled.
                                prs.setColumnValue(s, prs.getRow(), null);
                            }
                            break;
                        }
                        case PROJECT: {
                            if (!isSuperUser) {
                                if (hasParentWbsColumns) {
                                    boolean hasWbsAccess = false;
                                    if (privCache == null)
                                        privCache = ServerUserPrivsCache.getServerUserPrivsCache();
                                    // With no parent WBS id column or no user id, access stays
                                    // false and the row is masked.
                                    if (prs.columnExists(ProjwbsDef.FLD_ParentWbsId) && userId != null) {
                                        final String wbsId = prs.getString(ProjwbsDef.FLD_ParentWbsId);
                                        hasWbsAccess = privCache.userHasObsAccess(req, userId, wbsId);
                                    }
                                    if (!hasWbsAccess) {
                                        if (prs.columnExists(ProjwbsDef.FLD_ParentWbsName))
                                            prs.updateString(ProjwbsDef.FLD_ParentWbsName, "-- -- --");
                                        if (prs.columnExists(ProjwbsDef.FLD_ParentWbsCode))
                                            prs.updateString(ProjwbsDef.FLD_ParentWbsCode, "-- -- --");
                                        if (prs.columnExists(ProjwbsDef.FLD_RestrictedProject))
                                            prs.updateString(ProjwbsDef.FLD_RestrictedProject, YesNo.YES.toString());
                                    }
                                }
                            }
                            break;
                        }
                        case WBS: {
                            if (clearProjectUdfs) {
                                for (FieldDef def : udfs) {
                                    // Only UDFs of the project type are cleared on WBS rows; other
                                    // UDFs keep their values.
                                    if (UDFBusinessObjectType.PROJECT.toString().equals(def.getUdfType())) {
                                        prs.setColumnValue(def.getName(), prs.getRow(), null);
                                    }
                                }
                            }
                            break;
                        }
                        default: {
                        }
                    }
                }

            }
        } finally {
            // The cursor is reset even when an exception escapes, so the next reader starts before
            // the first row.
            prs.beforeFirst();
        }
    }

    private Set<String> getInnerMapIds(Map<String, Map<String, Spread>> spreadMap) {
        // Returns the union of the inner map keys; an empty outer map gives an empty set.
        Set<String> roleIds = new HashSet<>(spreadMap.size());
        for (Map<String, Spread> map : spreadMap.values()) {
            roleIds.addAll(map.keySet());
        }
        return roleIds;
    }

    /**
     * Builds a select of the project ids that match the current filter,
     * or returns null when there is no filter.
     */
    protected String getProjectFilter() {
        Set<String> additionalTables = new HashSet<>();
        String projectIdFilter = removeOrderByFromFilter(getPhysicalUserFilter(additionalTables));
        // A filter that needs any table other than co_project_wbs is turned into a select over the
        // full from and where clause.
        if (!additionalTables.isEmpty()
                && (additionalTables.size() != 1 || !additionalTables.contains("co_project_wbs"))) {
            // the filter needs other tables, so use the full from and where clause
            String sql = removeOrderByFromFilter(getFromAndWhereClause());
            projectIdFilter = "SELECT co_project_wbs.proj_id " + sql;
        } else {
            // A blank filter that needs no other table yields null. The other branch always
            // returns a select.
            if (projectIdFilter == null || projectIdFilter.trim().length() == 0) {
                return null;
            }
            // For example, the condition "x" becomes "SELECT proj_id FROM co_project_wbs  WHERE
            // x".
            StringBuilder filter = new StringBuilder("SELECT proj_id FROM co_project_wbs ");
            filter.append(" WHERE ");
            filter.append(projectIdFilter);
            projectIdFilter = filter.toString();
        }
        return projectIdFilter;
    }

    /**
     * Field names that apply only to project rows; they are nulled on EPS rows.
     */
    private static final Set<String> s_projectOnlyFields
            = new HashSet<>();

    /**
     * A setting field is handled only when it is in one of these sets and is also a column of the
     * row set.
     */
    private static final Set<String> s_availableProjectSetFields = new HashSet<>();
    private static final Set<String> s_availableProjwbsSettingsFields = new HashSet<>();

}
