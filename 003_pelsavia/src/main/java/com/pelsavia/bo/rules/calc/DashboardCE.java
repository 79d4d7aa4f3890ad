/*
 * Derives the computed columns of a dashboard rowset (PrmRowSet) that are not stored as plain
 * values. The user list of each dashboard comes from the dashuser table. Role-team and
 * project-code ids and names are parsed from setting strings and looked up in rlfolio and
 * pcattype. Many portlet settings are unpacked from an XML column. Each calc_ method rewinds the
 * rowset with beforeFirst, scans every row and writes its results in place, using the column
 * indexes that findColumn resolves from fieldColMap. Lookups are batched into one query per call:
 * a bound parameter for a single key, and an OR clause from SQLStatementUtil for several keys.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.DashboardDef;
import com.pelsavia.bo.schema.dispatch.DashboardCEDispatch;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.primitives.ArrayIntList;
import org.apache.commons.collections.primitives.IntIterator;
import org.apache.commons.collections.primitives.IntList;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.slf4j.LoggerFactory;

/**
 * Custom Computed Expressions for the dashboard.
 */
public class DashboardCE extends CalculateEngineImpl {

  static {
    // Hands DASHBOARD_DEF to initFields once, when the class is loaded, before any instance is
    // created.
    initFields(DashboardDef.DASHBOARD_DEF);
  }

  /**
   * Gives the engine and the dashboard definition to the base class; the queries below run through
   * the inherited m_dBEngine.
   */
  public DashboardCE(LDBEngine engine_) {
    super(engine_, DashboardDef.DASHBOARD_DEF);
  }

  /**
   * Passes the requested field name, the rowset and the column map to DashboardCEDispatch,
   * together with this engine.
   */
  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException {
    DashboardCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
  }

  /**
   * Fills the Users column with the user ids linked to each dashboard in dashuser. It first
   * collects the dashboard ids that qualify, then reads their links in one query. It then finds
   * each dashboard's row through a key-column index on the dashboard id and writes the ids joined
   * by StrUtil.collectionToCSV.
   */
  public void calc_Users(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, IOException, PhoenixException {

    PrmRowSet rs = null;
    try {
      int colUserId = findColumn(DashboardDef.FLD_UserId, fieldColMap);
      int colDashboardId = findColumn(DashboardDef.FLD_DashboardId, fieldColMap);
      int colUsers = findColumn(DashboardDef.FLD_Users, fieldColMap);
      int colPrivateDashboard = findColumn(DashboardDef.FLD_PrivateDashboard, fieldColMap);
      prs.beforeFirst();

      // need the collection of dashboard ids for this rowset.
      Map<Integer, List<String>> dashboardToUsers = new HashMap<Integer, List<String>>();
      while (prs.next()) {
        // Only rows with a non-zero user id and a PrivateDashboard value other than YES (compared
        // ignoring case) take part; other rows keep their Users value.
        if (prs.getInt(colUserId) != 0 && !YesNo.YES.toString().equalsIgnoreCase(prs.getString(colPrivateDashboard))) {
          // A repeated dashboard id just replaces an empty list with another empty one, so the map
          // holds each qualifying dashboard once.
          dashboardToUsers.put(prs.getInt(colDashboardId), new ArrayList<String>());
        }
      }

      // With no qualifying rows, no query is run and the rowset is left untouched.
      if (dashboardToUsers.isEmpty()) {
        return;
      }

      Set<Integer> dashboardIds = dashboardToUsers.keySet();
      int size = dashboardIds.size();
      // For ids {5}, the single-key branch binds 5 as an INTEGER to "dashboard_id = ?". For {5,
      // 9}, getKeyORClause builds the condition from both keys.
      if (size > 1) {
        rs = m_dBEngine
            .executeSelect("select dashboard_id, user_id from dashuser where " + SQLStatementUtil.getKeyORClause(
                "dashboard_id", dashboardIds));
      } else {
        rs = m_dBEngine
            .executeSelect("select dashboard_id, user_id from dashuser where dashboard_id = ?", Types.INTEGER,
                dashboardIds.iterator().next());
      }

      while (rs.next()) {
        Integer dashboardId = rs.getInt(1);
        // The lookup finds a list because the query only asks for dashboard ids taken from this
        // map's keys.
        List<String> userIds = dashboardToUsers.get(dashboardId);
        userIds.add(String.valueOf(rs.getInt(2)));
      }
      // Setting rs to null after closing leaves the finally block with nothing more to close on
      // the normal path.
      rs.close();
      rs = null;

      // The key column indexes prs by dashboard id, so each map entry can be sent back to its row
      // without another scan.
      PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
      keyColumn.setKeyColumn(colDashboardId);

      Iterator<Map.Entry<Integer, List<String>>> entries = dashboardToUsers.entrySet().iterator();
      int row;
      Map.Entry<Integer, List<String>> entry;
      while (entries.hasNext()) {
        entry = entries.next();
        row = keyColumn.findRowByKey(entry.getKey().intValue());
        prs.absolute(row);
        // For example, dashboard 12 with linked users 3 and 8 gets the list ["3", "8"] converted
        // by collectionToCSV into its Users cell.
        prs.updateObject(colUsers, StrUtil.collectionToCSV(entry.getValue()));
      }

    } finally {
      DBCloserUtils.close(rs);
    }
  }

  /**
   * Copies the role-team code string into the ResReqRoleTeamId column as an int. For example, "42"
   * becomes 42. Null or empty codes are skipped. A code that does not parse, such as "x1", is
   * logged and that row keeps its old value.
   */
  public void calc_ResReqRoleTeamId(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException {
    int colId = findColumn(DashboardDef.FLD_ResReqRoleTeam, fieldColMap);
    int colName = findColumn(DashboardDef.FLD_ResReqRoleTeamId, fieldColMap);
    prs.beforeFirst();
    int value;
    while (prs.next()) {
      String id = prs.getString(colId);
      if (id != null && id.length() > 0) {
        try {
          value = Integer.parseInt(id);
          prs.updateInt(colName, value);
        } catch (NumberFormatException e) {
          LoggerFactory.getLogger(DashboardCE.class)
              .error("Failure parsing resource request code for dashboard", e);
        }
      }
    }
  }

  /**
   * Writes the rlfolio name for each row's role-team code. Row numbers are grouped per code, so
   * one query fetches all names, and each name is written to every row that shares the code.
   */
  public void calc_ResReqRoleTeamName(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException {
    int colId = findColumn(DashboardDef.FLD_ResReqRoleTeam, fieldColMap);
    prs.beforeFirst();
    Map<String, IntList> roleFolioRowMap = new HashMap<String, IntList>();
    while (prs.next()) {
      String id = prs.getString(colId);
      if (id != null && id.length() > 0) {
        // The key is the raw code string. Rows whose code is "7" all land in one IntList of row
        // numbers taken from getRow.
        if (roleFolioRowMap.containsKey(id)) {
          IntList rowIds = roleFolioRowMap.get(id);
          rowIds.add(prs.getRow());
        } else {
          IntList rowIds = new ArrayIntList();
          rowIds.add(prs.getRow());
          roleFolioRowMap.put(id, rowIds);
        }
      }
    }

    if (roleFolioRowMap.size() > 0) {
      Set<String> roleTeamIds = roleFolioRowMap.keySet();
      PrmRowSet result;
      // A single distinct code is bound as an INTEGER parameter; two or more are combined with
      // getKeyORClause.
      if (roleTeamIds.size() == 1) {
        result = m_dBEngine.executeSelect("select rlfolio.rlfolio_id, rlfolio.rlfolio_name from rlfolio " +
            "where rlfolio.rlfolio_id = ?", Types.INTEGER, roleTeamIds.iterator().next());
      } else {
        result = m_dBEngine.executeSelect(
            "select rlfolio.rlfolio_id, rlfolio.rlfolio_name from rlfolio where " + SQLStatementUtil.getKeyORClause(
                "rlfolio.rlfolio_id", roleTeamIds));
      }

      if (result.size() > 0) {
        int colName = findColumn(DashboardDef.FLD_ResReqRoleTeamName, fieldColMap);
        result.beforeFirst();
        while (result.next()) {
          // Returned ids are turned back into strings with String.valueOf. A row's names are only
          // matched when its stored code equals that decimal form.
          IntList rowIds = roleFolioRowMap.get(String.valueOf(result.getInt(1)));
          IntIterator it = rowIds.iterator();
          while (it.hasNext()) {
            // absolute moves the cursor straight to each recorded row. When the loop ends, the
            // cursor sits on the last row written, not after the last row.
            prs.absolute(it.next());
            prs.updateString(colName, result.getString(2));
          }
        }
      }
    }
  }

  /**
   * Copies the project-code string into the ResReqProjCodeId column as an int. Null or empty codes
   * are skipped, and a code that does not parse is logged and left unwritten.
   */
  public void calc_ResReqProjCodeId(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException {
    int colId = findColumn(DashboardDef.FLD_ResReqProjCode, fieldColMap);
    int colName = findColumn(DashboardDef.FLD_ResReqProjCodeId, fieldColMap);
    prs.beforeFirst();
    int value;
    while (prs.next()) {
      String id = prs.getString(colId);
      if (id != null && id.length() > 0) {
        try {
          value = Integer.parseInt(id);
          prs.updateInt(colName, value);
        } catch (NumberFormatException e) {
          LoggerFactory.getLogger(DashboardCE.class)
              .error("Failure parsing resource request code for dashboards", e);
        }
      }
    }
  }

  /**
   * Writes the pcattype type name for each row's project code in two passes over the rowset. The
   * first pass gathers the distinct codes. One query then fills their names, and the second pass
   * writes the names back.
   */
  public void calc_ResReqProjCodeName(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException {
    int colId = findColumn(DashboardDef.FLD_ResReqProjCode, fieldColMap);
    int colName = findColumn(DashboardDef.FLD_ResReqProjCodeName, fieldColMap);
    Map<String, String> idToNames = new HashMap<String, String>();
    prs.beforeFirst();
    while (prs.next()) {
      String id = prs.getString(colId);
      if (id != null && id.length() > 0) {
        // A null value stands for "name not yet known". Using the map's keys also removes
        // duplicate codes.
        idToNames.put(id, null);
      }
    }

    ResultSet rs = null;
    try {
      // When no row carries a code, neither branch runs; rs stays null, and the read and the close
      // both work on nothing.
      if (idToNames.size() == 1) {
        rs = m_dBEngine.executeSelect(
            "select distinct proj_catg_type_id, pcattype.proj_catg_type from pcattype " +
                "where proj_catg_type_id = ?", Types.INTEGER, idToNames.keySet().iterator().next());
      } else if (idToNames.size() > 1) {
        rs = m_dBEngine.executeSelect(
            "select distinct proj_catg_type_id, pcattype.proj_catg_type from pcattype " +
                "where " + SQLStatementUtil.getKeyORClause("proj_catg_type_id", idToNames.keySet()));
      }
      if (rs != null) {
        String id, name;
        while (rs.next()) {
          id = String.valueOf(rs.getInt(1));
          name = rs.getString(2);
          // Replaces the null placeholder with the name found. Codes that pcattype does not return
          // keep null.
          idToNames.put(id, name);
        }
      }
    } finally {
      DBCloserUtils.close(rs);
    }
    // Second pass: the cursor must be rewound because the first pass left it after the last row.
    prs.beforeFirst();
    String id, name;
    while (prs.next()) {
      id = prs.getString(colId);
      if (id != null && id.length() > 0) {
        name = idToNames.get(id);
        // Rows whose code got no name keep their current ProjCodeName value.
        if (name != null) {
          prs.updateString(colName, name);
        }
      }
    }
  }

  /**
   * Unmarshalls the XML data for the dashboard portlets and writes each
   * known setting into its column.
   *
   * @param prs         Recordset
   * @param fieldColMap Map of columns with their colIndex in the recordset
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_PortletData(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException {
    // The raw column holds the XML settings document for the row. Each child element of its root
    // is named after a dashboard field, and that element's "value" attribute holds the setting.
    int rawDataColumn = findColumn(DashboardDef.FLD_PortletSettingsData, fieldColMap);
    prs.beforeFirst();
    while (prs.next()) {
      String rawData = prs.getString(rawDataColumn);
      // Rows without settings data are skipped, and their setting columns are left as they are.
      if (rawData == null) {
        continue;
      }
      Document doc = getDataAsDocument(rawData);
      Element root = doc.getRootElement();

      // The resource loader fills the ResReqRoleTeam and ResReqProjCode columns. The calc_ResReq
      // methods above read those columns, so they see values from the XML only after this method
      // has run on the same rowset.
      loadPerfPortletData(prs, fieldColMap, root);
      loadWorkflowPortletData(prs, fieldColMap, root);
      loadResourcePortletData(prs, fieldColMap, root);
      loadPortfolioViewPortletData(prs, fieldColMap, root);
      loadPersonalPortletData(prs, fieldColMap, root);
      loadExternalPortletData(prs, fieldColMap, root);
      loadCostWorksheetPortletData(prs, fieldColMap, root);

    }
  }

  /**
   * Each load method asks the root for specific child elements by field name. A child that is
   * missing is passed as null and skipped by the setter, so partial settings documents still load.
   */
  public void loadPerfPortletData(PrmRowSet prs, Map<String, Integer> fieldColMap, Element root)
    throws SQLException, PrmRowSetException {

    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_SchedPerfToDateValues));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_SchedPerfForecastAtCompletion));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_EVPerfToDateValues));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_EVPerfForecastAtCompletion));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_IndexPerfSchedule));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_IndexPerfCost));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_IndexPerfToComplete));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ProjStatisticsColumnInfo));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ProjStatisticsGroupingInfo));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ProjStatisticsSortBy));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ProjStatisticsSortOrder));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ProjStatisticsShowFieldTitle));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ProjStatisticsShowFieldRollups));
  }

  public void loadWorkflowPortletData(PrmRowSet prs, Map<String, Integer> fieldColMap, Element root)
    throws SQLException, PrmRowSetException {

    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_WorkflowIfAccessRights));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_WorkflowIfReviewer));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_WorkflowIfProjInitiator));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_WorkflowIfProjOwner));
    // These two settings are written with updateInt, so their "value" attribute must be a decimal
    // int string.
    setIntColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_WorkflowIfProjInitiatedBefore));
    setIntColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_WorkflowIfDocsInitiatedBefore));
  }

  public void loadResourcePortletData(PrmRowSet prs, Map<String, Integer> fieldColMap, Element root)
    throws SQLException, PrmRowSetException {

    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ResTeamSummaryResTeam));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ResReqFilter));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ResReqOrganizeBy));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ResReqRoleTeam));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ResReqProjCode));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ResAnalysisChartType));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ResAnalysisShowUnits));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ResAnalysisShowLimit));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ResAnalysisShowAllocationLimit));
    // The week counts are written as ints; the other resource settings are written as their raw
    // attribute strings.
    setIntColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ResAnalysisShowNextNWeeks));
    setIntColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ResAnalysisShowPreviousNWeeks));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ResAnalysisColorTheme));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ResAnalysisGroupByType));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ResAnalysisGroupById));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ResAnalysisSelectedResType));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ResAnalysisSelectedResId));
  }

  public void loadCostWorksheetPortletData(PrmRowSet prs, Map<String, Integer> fieldColMap, Element root)
    throws SQLException, PrmRowSetException {

    // Every cost worksheet setting is copied as its raw attribute string.
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_CostWorksheetDBGroup));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_CostWorksheetColumns));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_CostWorksheetGroupBandColor));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_CostWorksheetGroupBandTitle));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_CostWorksheetGroupField));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_CostWorksheetGroupOrder));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_CostWorksheetGroupTextColor));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_CostWorksheetSort));
  }

  public void loadPortfolioViewPortletData(PrmRowSet prs, Map<String, Integer> fieldColMap, Element root)
    throws SQLException, PrmRowSetException {

    // Only the assignments setting is copied for the portfolio view.
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_PortfolioViewAssignments));
  }

  public void loadPersonalPortletData(PrmRowSet prs, Map<String, Integer> fieldColMap, Element root)
    throws SQLException, PrmRowSetException {
    // Most personal settings are copied as raw strings. The exceptions are the N-day counts,
    // written as ints, and the two column-info fields, which go through setXMLColumnValue.
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyProjectsIfAccessRights));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyProjectsIfAssignedRes));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyProjectsIfProjOwner));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyWorkgroupsShowWorkflowWorkgroups));
    setIntColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyActivitiesShowNextNDays));
    // Column-info values may arrive in the "Default;..." shorthand, so they go through the XML
    // expansion in setXMLColumnValue.
    setXMLColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_DashboardRisksColumnInfo));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyRisksDisplay));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyRisksByWbs));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyRisksByResource));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyRisksByProjectTeamMember));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyRisksByProjectOwner));
    setXMLColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesColumnInfo));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesSortBy));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesSortOrder));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesColorTheme));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesChartType));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesGroups));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesIfProjAccessRights));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesIfProjOwner));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesIfIssueAccessRights));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesIfIssueOwner));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesIfAssignedRes));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesDisplay));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesFilter));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesFilterDescription));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesHideBandIfEmpty));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesShowChartView));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesShowCodeDesc));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesShowCodeValue));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesShowRollups));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyIssuesShowTitle));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_CommCenterFilter));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_CommCenterIfAssignedRes));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_CommCenterIfAccessRights));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyEventsShowProjEvents));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyEventsProjEventsIfAccessRights));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyEventsProjEventsIfAssignedRes));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyEventsProjEventsIfProjOwner));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyEventsActivityEvents));
    // The previous-days and next-days event windows are parsed as ints, like the other N-day
    // settings.
    setIntColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyEventsShowPreviousNDays));
    setIntColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyEventsShowNextNDays));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyCalShowProjEvents));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyCalProjEventsIfProjAccessRights));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyCalProjEventsIfAssignedRes));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyCalProjEventsIfProjOwner));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyCalShowActivityEvents));
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_MyCalShowActivities));
  }

  public void loadExternalPortletData(PrmRowSet prs, Map<String, Integer> fieldColMap, Element root)
    throws SQLException, PrmRowSetException {

    // The external portlet data is stored unchanged as its attribute string.
    setColumnValue(prs, fieldColMap, root.getChild(DashboardDef.FLD_ExternalPortletData));

  }

  /**
   * Creates a Document object from the raw XML string using a SAXBuilder.
   * External entities and DTDs are not resolved.
   *
   * @param rawDataXML Raw data as String
   * @return Document XML document to parse through and get attribute values,
   *         or an empty Document if parsing fails
   */
  private Document getDataAsDocument(String rawDataXML) {
    // The parser is set to resolve neither external general entities, nor external parameter
    // entities, nor external DTDs, so a document's own references cannot make it read outside the
    // given string.
    try {
      SAXBuilder builder = new SAXBuilder();
      // keep the parser from resolving external entities (XXE)
      builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
      builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      Reader reader = new StringReader(rawDataXML);
      return builder.build(reader);
    } catch (JDOMException | IOException e) {
      LoggerFactory.getLogger(DashboardCE.class)
          .error("Failure generating xml document for dashboard document", e);
    }
    // On a parse error the failure is logged and a new, empty Document is returned in place of the
    // parsed one.
    return new Document();
  }

  /**
   * Method that will handle getting the correct column by the element name
   * and then setting it with the associated value. If no column with the
   * associated name can be found, the value is not set and no exception is
   * raised. It will be skipped.
   *
   * @param prs         PrmRowSet that we're updating
   * @param fieldColMap entire set of all column names and their associated index
   * @param element     Element to retrieve column name from and set the value of
   * @throws PrmRowSetException
   */
  private void setColumnValue(PrmRowSet prs, Map<String, Integer> fieldColMap, Element element)
    throws PrmRowSetException {
    // A null element means the settings document lacked that child, so no column is touched.
    if (element == null) return;

    // The element name is used as the field name. findColumn returning -1 means this rowset has no
    // such column, and the setting is dropped.
    int columnIndex = findColumn(element.getName(), fieldColMap);
    if (columnIndex != -1) {
      // getAttributeValue yields null when there is no "value" attribute, so the column can be set
      // to null.
      prs.updateObject(columnIndex, element.getAttributeValue("value"));
    }
  }

  /**
   * Method that will handle getting the correct column by the element name
   * and then setting it with the associated value. If no column with the
   * associated name can be found, the value is not set and no exception is
   * raised. It will be skipped.
   * <p/>
   * This method will assume the value will always be an int
   *
   * @param prs         PrmRowSet that we're updating
   * @param fieldColMap entire set of all column names and their associated index
   * @param element     Element to retrieve column name from and set the value of
   * @throws PrmRowSetException
   */
  private void setIntColumnValue(PrmRowSet prs, Map<String, Integer> fieldColMap, Element element)
    throws PrmRowSetException {
    if (element == null) return;

    // Same lookup as setColumnValue; only the conversion of the value differs.
    int columnIndex = findColumn(element.getName(), fieldColMap);
    if (columnIndex != -1) {
      String value = element.getAttributeValue("value");
      // For value="14", 14 is written. Integer.parseInt accepts only an optional sign followed by
      // decimal digits.
      int val = Integer.parseInt(value);
      prs.updateInt(columnIndex, val);
    }
  }

  /**
   * Handles the fields that require an xml value. Values may have the
   * format like so:
   * Default;ColumnName1;ColumnName2
   * <p/>
   * If it starts with "Default" then this method will massage the value into
   * the proper xml format:
   * <column LogicalName="ColumnName1" /><column LogicalName="ColumnName2" />
   *
   * @param prs         PrmRowSet that we're updating
   * @param fieldColMap entire set of all column names and their associated index
   * @param element     Element to retrieve column name from and set the value of
   * @throws PrmRowSetException
   */
  private void setXMLColumnValue(PrmRowSet prs, Map<String, Integer> fieldColMap, Element element)
    throws PrmRowSetException {
    if (element == null) return;

    // Same lookup as setColumnValue; a missing column skips the element.
    int columnIndex = findColumn(element.getName(), fieldColMap);
    if (columnIndex != -1) {
      String value = element.getAttributeValue("value");
      // For "Default;Name;Start", split gives ["Default", "Name", "Start"]. The loop starts at
      // index 1, so the value becomes '<column LogicalName="Name" /><column LogicalName="Start"
      // />'. "Default" with nothing after it becomes an empty string, and values without the
      // prefix are stored unchanged.
      if (value.startsWith("Default")) {
        String[] values = value.split(";");
        StringBuilder buffer = new StringBuilder();
        for (int i = 1, len = values.length; i < len; ++i) {
          buffer.append("<column LogicalName=\"").append(values[i]).append("\" />");
        }
        value = buffer.toString();
      }
      prs.updateObject(columnIndex, value);
    }
  }
}
