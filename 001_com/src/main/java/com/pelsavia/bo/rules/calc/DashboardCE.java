package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.DashboardCalcDispatcher;
import com.pelsavia.bo.schema.def.DashboardDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.io.StringReader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Calculate engine for the calculated fields of the dashboard record.
 */
public class DashboardCE extends CalculateEngineImpl  {

	static {
		// The field definitions are prepared once, when the class is loaded, so every engine
		// instance shares the same dashboard field setup.
		prepareFields(DashboardDef.DASHBOARD_DEF);	
	}
	
	/**
	 * @param dbEngine The engine used to access the database.
	 */
	public DashboardCE(LDBEngine dbEngine) {
		super(dbEngine, DashboardDef.DASHBOARD_DEF);
	}

	@Override
	public void dispatch(String fieldName, PrmRowSet updatableRowSet,
	        Map<String, Integer> fieldColMap) throws IOException,
	        PhoenixException, SQLException {
		
		// Each calculated field name is routed to its matching calc_ method below through the
		// dispatcher, which receives this engine to call back into.
		DashboardCalcDispatcher.dispatchCalc(this, fieldName, updatableRowSet, fieldColMap);
	}
	
	/**
	 * Calculates the list of users that the associated dashboard is shared with.
	 * @param prs The row set with the data that is to be calculated.
	 * @param fieldColMap The field column map for the fields to calc.
	 * @throws SQLException An SQL error has occurred.
	 * @throws PrmRowSetException A PrmRowSet error has occurred.
	 */

	public void calc_Users(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, IOException, PhoenixException {
		PrmRowSet rs = null;
		try {
			int colUserId = findColumnIndex(DashboardDef.FLD_UserId, fieldColMap);
			int colDashboardId = findColumnIndex(DashboardDef.FLD_DashboardId, fieldColMap);
			int colUsers = findColumnIndex(DashboardDef.FLD_Users, fieldColMap);
			int colPrivateDashboard = findColumnIndex(DashboardDef.FLD_PrivateDashboard, fieldColMap);
			
			prs.beforeFirst();
			Map<Integer, List<String>> dashboardToUsers = new HashMap<>();
			while (prs.next()) {
				// Only shared dashboards are resolved. A row needs a nonzero owner user id and a
				// private flag other than YES. Several rows with the same dashboard id collapse
				// into one map entry with one empty user list.
				if (prs.getInt(colUserId) != 0
						&& !YesNo.YES.toString().equalsIgnoreCase(
								prs.getString(colPrivateDashboard))) {
					//Save this one in the list of dashboards to resolve
					dashboardToUsers.put(prs.getInt(colDashboardId),
							new ArrayList<String>());
				}
			}
			// Returning here skips the query entirely when every row is private or has no owner,
			// and the Users column stays as it was.
			if (dashboardToUsers.isEmpty()) {
				return;//Nothing to do
			}

			Set<Integer> dashboardIds = dashboardToUsers.keySet();
			int size = dashboardIds.size();
			// With several dashboards the ids go into one OR clause, so all of them are fetched in
			// a single query.
			if (size > 1) {
				rs = dbEngine.executeSelect("select dashboard_id, user_id from dashuser where " + SQLStatementUtil.getKeyORClause("dashboard_id", dashboardIds));
			} else {
				// A lone dashboard id is passed as a bound parameter instead of being built into
				// the SQL text.
				rs = dbEngine.executeSelect("select dashboard_id, user_id from dashuser where dashboard_id = ?", 4, dashboardIds.iterator().next());
			}

			while (rs.next()) {
				// The query only asks for ids that are keys of the map, so each returned dashboard
				// id maps to a list built in the first pass.
				Integer dashboardId = rs.getInt(1);
				List<String> userIds = dashboardToUsers.get(dashboardId);
				// User ids are stored as text so the list can be joined into the CSV value written
				// below.
				userIds.add(String.valueOf(rs.getInt(2)));
			}

			//Close the resultset to free resources.
			rs.close();
			// Clearing the reference stops the finally block from closing the same row set a
			// second time.
			rs = null;

			// The key column lets each dashboard id be turned back into its row position in prs
			// without scanning the rows again.
			PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
			keyColumn.setKeyColumn(colDashboardId);
			Iterator<Map.Entry<Integer, List<String>>> entries = dashboardToUsers.entrySet().iterator();
			while(entries.hasNext()) {
				Map.Entry<Integer, List<String>> entry = entries.next();
				int row = keyColumn.findRowByKey(entry.getKey());
				// The cursor must sit on the target row before the update, because updateObject
				// writes to the current row.
				prs.absolute(row);
				// For example, a dashboard shared with users 12 and 15 gets the values "12" and
				// "15" joined into one CSV string. A shared dashboard with no dashuser rows gets
				// the CSV of an empty list.
				prs.updateObject(colUsers, StrUtil.collectionToCSV(entry.getValue()));
			}
		} finally {
			// This runs only when an exception left the query row set open, because on the normal
			// path rs is already null.
			DBCloserUtils.close(rs);
		}
	}//calc_Users
	
	/**
	 * Calculates the numeric id of the resource request grouping.
	 * @param prs The row set with the data that is to be calculated.
	 * @param fieldColMap The field column map for the fields to calc.
	 * @throws SQLException An SQL error has occurred.
	 * @throws PrmRowSetException A PrmRowSet error has occurred.
	 */
	public void calc_ResReqRoleTeamId(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
		// The id column is read from the ResReqRoleTeam text field, and the parsed number is
		// written into the ResReqRoleTeamId field.
		int colId = findColumnIndex(DashboardDef.FLD_ResReqRoleTeam, fieldColMap);
		int colName = findColumnIndex(DashboardDef.FLD_ResReqRoleTeamId, fieldColMap);
		prs.beforeFirst();
		while (prs.next()) {
			String id = prs.getString(colId);
			// A null or empty value means no grouping is set, so the row is skipped and its id
			// field is left untouched.
			if (id == null || id.length() <= 0) {//Does not exist, nothing to do.
				continue;
			}
			// A value that is not a whole number is logged and that row is left unchanged. The
			// loop then continues with the remaining rows.
			try {
				int value = Integer.parseInt(id);
				prs.updateInt(colName, value);
			} catch(NumberFormatException e) {
				LogFactory.getLogger(DashboardCE.class).error("Failure parsing resource request code for dashboard", e);
			}
		}
	}//calc_ResReqRoleTeamId
	
	/**
	 * Calculates the name of the resource request grouping.
	 * @param prs The row set with the data that is to be calculated.
	 * @param fieldColMap The field column map for the fields to calc.
	 * @throws SQLException An SQL error has occurred.
	 * @throws PrmRowSetException A PrmRowSet error has occurred.
	 */
	public void calc_ResReqRoleTeamName(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
		int colId = findColumnIndex(DashboardDef.FLD_ResReqRoleTeam, fieldColMap);
		prs.beforeFirst();
		// Rows are grouped by team id so that one query can fill every row that shares the same
		// id. For example, id "7" on rows 2 and 5 maps to [2, 5].
		Map<String, List<Integer>> roleFolioRowMap = new HashMap<String, List<Integer>>();
		while (prs.next()) {
			String id = prs.getString(colId);
			if (id == null || id.length() <= 0) {//Does not exist, nothing to do.
				continue;
			}
			if (roleFolioRowMap.containsKey(id)) {
				List<Integer> rowIds = roleFolioRowMap.get(id);
				rowIds.add(prs.getRow());
			} else {
				List<Integer> rowIds = new ArrayList<Integer>();
				rowIds.add(prs.getRow());
				roleFolioRowMap.put(id, rowIds);
			}
		}

		// No rows carry a team id, so no query is run and no names are written.
		if (roleFolioRowMap.size() > 0) {
			PrmRowSet result;
			Set<String> roleTeamIds = roleFolioRowMap.keySet();
			// A single id is bound as a parameter, while several ids share one OR clause.
			if (roleTeamIds.size() == 1) {
				String where = "select rlfolio.rlfolio_id, rlfolio.rlfolio_name from rlfolio where rlfolio.rlfolio_id = ?";
				result = dbEngine.executeSelect(where, 4, roleTeamIds.iterator().next());
			} else {
				String where = "select rlfolio.rlfolio_id, rlfolio.rlfolio_name from rlfolio where " + SQLStatementUtil.getKeyORClause("rlfolio.rlfolio_id", roleTeamIds);
				result = dbEngine.executeSelect(where);
			}

			if (result.size() > 0) {
				// The name column is looked up only when the query returned rows, which is the
				// only case where it is needed.
				int colName = findColumnIndex(DashboardDef.FLD_ResReqRoleTeamName, fieldColMap);
				result.beforeFirst();
				while (result.next()) {
					// The numeric id is turned back into text to match the map keys. It matches
					// only when the stored text is the plain decimal form, for example "42".
					List<Integer> rowIds = roleFolioRowMap.get(String.valueOf(result.getInt(1)));
					for (int rowId : rowIds) {
						// Every row that shares this id receives the same name, one absolute move
						// per row.
						prs.absolute(rowId);
						prs.updateString(colName, result.getString(2));
					}
				}//while
			}//if
		}//if

	}
	
	/**
	 * Calculates the numeric id of the resource request p6 project filter.
	 * @param prs The row set with the data that is to be calculated.
	 * @param fieldColMap The field column map for the fields to calc.
	 * @throws SQLException An SQL error has occurred.
	 * @throws PrmRowSetException A PrmRowSet error has occurred.
	 */
	public void calc_ResReqProjCodeId(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
		// This works like calc_ResReqRoleTeamId, but reads the project-code text field and writes
		// its numeric id.
		int colId = findColumnIndex(DashboardDef.FLD_ResReqProjCode, fieldColMap);
		int colName = findColumnIndex(DashboardDef.FLD_ResReqProjCodeId, fieldColMap);
		prs.beforeFirst();
		while (prs.next()) {
			String id = prs.getString(colId);
			// Empty or null codes are skipped, and the target field keeps its current value.
			if (id == null || id.length() <= 0) {//Does not exist, nothing to do.
				continue;
			}
			// A malformed code is logged and only that row is skipped, so the rest of the row set
			// is still processed.
			try {
				int value = Integer.parseInt(id);
				prs.updateInt(colName, value);
			} catch(NumberFormatException e) {
				LogFactory.getLogger(DashboardCE.class).error("Failure parsing resource request code for dashboards", e);
			}
		}
	}//calc_ResReqProjCodeId
	
	/**
	 * Calculates the name of the resource request p6 project filter.
	 * @param prs The row set with the data that is to be calculated.
	 * @param fieldColMap The field column map for the fields to calc.
	 * @throws SQLException An SQL error has occurred.
	 * @throws PrmRowSetException A PrmRowSet error has occurred.
	 */
	public void calc_ResReqProjCodeName(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, IOException, PhoenixException {
		// The code id is read from the ResReqProjCode text field, and the resolved name goes into
		// ResReqProjCodeName.
		int colId = findColumnIndex(DashboardDef.FLD_ResReqProjCode, fieldColMap);
		int colName = findColumnIndex(DashboardDef.FLD_ResReqProjCodeName, fieldColMap);
		//Map containing project code numeric id and name. Used to reduce sql calls.
		Map<String, String> idToNames = new HashMap<String, String>();
		prs.beforeFirst();
		while (prs.next()) {
			String id = prs.getString(colId);
			if (id == null || id.length() <= 0) {//Does not exist, nothing to do.
				continue;
			}
			//No name has been found yet, add it to have a list of project codes that should be resolve
			idToNames.put(id, null);
		}

		ResultSet rs = null;
		try {
			// With no ids, neither branch runs and rs stays null, which the check below handles.
			if (idToNames.size() == 1) {
				String where = "select distinct proj_catg_type_id, pcattype.proj_catg_type from pcattype where proj_catg_type_id = ?";
				rs = dbEngine.executeSelect(
						where, 4, idToNames.keySet().iterator().next()
				);
			} else if (idToNames.size() > 1){
				String where = "select distinct proj_catg_type_id, pcattype.proj_catg_type from pcattype where " + SQLStatementUtil.getKeyORClause("proj_catg_type_id", idToNames.keySet());
				rs = dbEngine.executeSelect(where);
			}
			
			if (rs != null) {
				while (rs.next()) {
					// The id is rebuilt as decimal text so it replaces the matching null
					// placeholder rather than adding a new key.
					String id = String.valueOf(rs.getInt(1));
					String name = rs.getString(2);
					idToNames.put(id, name);
				}
			}
		} finally {
			DBCloserUtils.close(rs);
		}

		// A second pass over the rows is needed because names are only known after the query has
		// finished.
		prs.beforeFirst();
		while(prs.next()) {
			String id = prs.getString(colId);
			if (id == null || id.length() <= 0) {//Does not exist, nothing to do.
				continue;
			}
			String name = idToNames.get(id);
			// Ids with no matching pcattype row keep their null placeholder, so their rows are not
			// updated.
			if (name != null) {
				prs.updateString(colName, name);
			}
		}
	}//calc_ResReqProjCodeName
	
	
	/**
	 * Calculate all persisted portlet settings for each dashlet.
	 * @param prs The row set with the data that is to be calculated.
	 * @param fieldColMap The field column map for the fields to calc.
	 * @throws SQLException An SQL error has occurred.
	 * @throws PrmRowSetException A PrmRowSet error has occurred.
	 */
	public void calc_PortletData(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
		// Each row holds its own settings XML, and the values parsed from it are written back into
		// the same row.
		int rawDataColumn = findColumnIndex(DashboardDef.FLD_PortletSettingsData, fieldColMap);
		prs.beforeFirst();
		while (prs.next()) {
			String rawData = prs.getString(rawDataColumn);
			if (rawData == null) {
				continue;
			}
			// Settings that do not parse come back as null, and that row is skipped without an
			// error.
			Document doc = stripTablePrefix(rawData);
			if (doc == null) {
				continue;
			}
			// Each loader searches the whole document from the root, so it does not matter where
			// an element sits in the tree.
			Element rootElement = doc.getDocumentElement();
			loadPerfPortletData(prs, fieldColMap, rootElement);
			loadWorkflowPortletData(prs, fieldColMap, rootElement);
			loadResourcePortletData(prs, fieldColMap, rootElement);
			loadPortfolioViewPortletData(prs, fieldColMap, rootElement);
			loadPersonalPortletData(prs, fieldColMap, rootElement);
			loadExternalPortletData(prs, fieldColMap, rootElement);
			loadCostWorksheetPortletData(prs, fieldColMap, rootElement);
			loadPrintViewConfigPortletData(prs, fieldColMap, rootElement);
		}
	}//calc_PortletData
	/**
	 * Load performance portlet data
	 * @param prs The row set with the data that is to be calculated.
	 * @param fieldColMap The field column map for the fields to calc.
	 * @param root The root element of the parsed xml document
	 * @throws SQLException An SQL error has occurred.
	 * @throws PrmRowSetException A PrmRowSet error has occurred.
	 */
	public void loadPerfPortletData(PrmRowSet prs, Map<String, Integer> fieldColMap, Element root)
			throws SQLException, PrmRowSetException {
		// The element tag names equal the field names. Only the first element with each name is
		// used, and a missing element gives null, which the setter ignores.
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_SchedPerfToDateValues).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_SchedPerfForecastAtCompletion).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_EVPerfToDateValues).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_EVPerfForecastAtCompletion).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_IndexPerfSchedule).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_IndexPerfCost).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_IndexPerfToComplete).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsColumnInfo).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsActivitiesColumnInfo).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsAssignmentsColumnInfo).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsGroupingInfo).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsActivitiesGroupingInfo).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsSortBy).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsActivitiesSortBy).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsAssignmentsSortBy).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsSortOrder).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsShowFieldTitle).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsActivitiesShowFieldTitle).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsShowFieldRollups).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsActivitiesShowFieldRollups).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsHideBandIfEmpty).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsActivitiesHideBandIfEmpty).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsShowCodeDesc).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsShowCodeValue).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsWidthInfo).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsActivitiesWidthInfo).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjStatisticsAssignmentsWidthInfo).item(0));
	}//loadPerfPortletData
	/**
	 * Load workflow portlet data
	 * @param prs The row set with the data that is to be calculated.
	 * @param fieldColMap The field column map for the fields to calc.
	 * @param root The root element of the parsed xml document
	 * @throws SQLException An SQL error has occurred.
	 * @throws PrmRowSetException A PrmRowSet error has occurred.
	 */
	public void loadWorkflowPortletData(PrmRowSet prs, Map<String, Integer> fieldColMap, Element root)
			throws SQLException, PrmRowSetException {
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_WorkflowIfAccessRights).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_WorkflowIfReviewer).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_WorkflowIfProjInitiator).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_WorkflowIfProjOwner).item(0));
		// These settings are stored as integers, so their value attribute must parse as a whole
		// number.
		setIntValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_WorkflowIfProjInitiatedBefore).item(0));
		setIntValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_WorkflowIfDocsInitiatedBefore).item(0));
	}//loadWorkflowPortletData
	/**
	 * Load resource portlet data
	 * @param prs The row set with the data that is to be calculated.
	 * @param fieldColMap The field column map for the fields to calc.
	 * @param root The root element of the parsed xml document
	 * @throws SQLException An SQL error has occurred.
	 * @throws PrmRowSetException A PrmRowSet error has occurred.
	 */
	public void loadResourcePortletData(PrmRowSet prs, Map<String, Integer> fieldColMap, Element root)
			throws SQLException, PrmRowSetException {
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ResTeamSummaryResTeam).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ResReqFilter).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ResReqOrganizeBy).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ResReqRoleTeam).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ResReqProjCode).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ResAnalysisChartType).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ResAnalysisShowUnits).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ResAnalysisShowLimit).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ResAnalysisShowAllocationLimit).item(0));
		// The week counts are written as integers, and a non-numeric value makes parseInt throw
		// out of calc_PortletData.
		setIntValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ResAnalysisShowNextNWeeks).item(0));
		setIntValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ResAnalysisShowPreviousNWeeks).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ResAnalysisColorTheme).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ResAnalysisGroupByType).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ResAnalysisGroupById).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ResAnalysisSelectedResType).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ResAnalysisSelectedResId).item(0));
	}//loadResourcePortletData
	/**
	 * Load cost worksheet portlet data.
	 * @param prs The row set with the data that is to be calculated.
	 * @param fieldColMap The field column map for the fields to calc.
	 * @param root The root element of the parsed xml document
	 * @throws SQLException An SQL error has occurred.
	 * @throws PrmRowSetException A PrmRowSet error has occurred.
	 */
	public void loadCostWorksheetPortletData(PrmRowSet prs, Map<String, Integer> fieldColMap, Element root)
			throws SQLException, PrmRowSetException {
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_CostWorksheetDBGroup).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_CostWorksheetColumns).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_CostWorksheetGroupBandColor).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_CostWorksheetGroupBandTitle).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_CostWorksheetGroupField).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_CostWorksheetGroupOrder).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_CostWorksheetGroupTextColor).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_CostWorksheetSort).item(0));
	}//loadCostWorksheetPortletData
	
	
	/**
	 * Load portfolio view portlet data
	 * @param prs The row set with the data that is to be calculated.
	 * @param fieldColMap The field column map for the fields to calc.
	 * @param root The root element of the parsed xml document
	 * @throws SQLException An SQL error has occurred.
	 * @throws PrmRowSetException A PrmRowSet error has occurred.
	 */
	public void loadPortfolioViewPortletData(PrmRowSet prs, 
			Map<String, Integer> fieldColMap, Element root) 
			throws SQLException, PrmRowSetException {
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_PortfolioViewAssignments).item(0));
	}//loadPortfolioViewPortletData

	/**
	 * This loads the print-view configuration for the issue and project-statistics portlets, using
	 * the same first-matching-element rule as the other loaders.
	 */
	public void loadPrintViewConfigPortletData(PrmRowSet prs, 
			Map<String, Integer> fieldColMap, Element root)
			throws SQLException, PrmRowSetException {
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesPrintOptionsViewConfig).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjectStatisticsPrintOptionsViewConfig).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ProjectStatisticsActivitiesPrintOptionsViewConfig).item(0));
	}//loadPrintViewConfigPortletData
	
	/**
	 * Load personal portlet data.
	 * @param prs The row set with the data that is to be calculated.
	 * @param fieldColMap The field column map for the fields to calc.
	 * @param root The root element of the parsed xml document
	 * @throws SQLException An SQL error has occurred.
	 * @throws PrmRowSetException A PrmRowSet error has occurred.
	 */
	public void loadPersonalPortletData(PrmRowSet prs, Map<String, Integer> fieldColMap, Element root)
			throws SQLException, PrmRowSetException {
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyProjectsIfAccessRights).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyProjectsIfAssignedRes).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyProjectsIfProjOwner).item(0));
		// The day count is integer-valued, unlike the yes/no style flags around it, which are
		// copied as text.
		setIntValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyActivitiesShowNextNDays).item(0));
		
		// Column-info values may need expanding from the "Default;..." short form, so they use a
		// dedicated setter.
		setColumnInfoFromNode(prs, fieldColMap, root.getElementsByTagName(
		DashboardDef.FLD_DashboardRisksColumnInfo).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyRisksDisplay).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyRisksByWbs).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyRisksByResource).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyRisksByProjectTeamMember).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyRisksByProjectOwner).item(0));
		
		setColumnInfoFromNode(prs, fieldColMap, root.getElementsByTagName(
		DashboardDef.FLD_MyIssuesColumnInfo).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesSortBy).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesWidthInfo).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesSortOrder).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesColorTheme).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesChartType).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesGroups).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesIfProjAccessRights).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesIfProjOwner).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesIfIssueAccessRights).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesIfIssueOwner).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesIfAssignedRes).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesDisplay).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesFilter).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesFilterLWF).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesFilterDescription).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesHideBandIfEmpty).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesShowChartView).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesShowCodeDesc).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesShowCodeValue).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesShowRollups).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyIssuesShowTitle).item(0));
		
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_CommCenterFilter).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_CommCenterIfAssignedRes).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_CommCenterIfAccessRights).item(0));
		
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyEventsShowProjEvents).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyEventsProjEventsIfAccessRights).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyEventsProjEventsIfAssignedRes).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyEventsProjEventsIfProjOwner).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyEventsActivityEvents).item(0));
		setIntValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyEventsShowPreviousNDays).item(0));
		setIntValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyEventsShowNextNDays).item(0));
		
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyCalShowProjEvents).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyCalProjEventsIfProjAccessRights).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyCalProjEventsIfAssignedRes).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyCalProjEventsIfProjOwner).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyCalShowActivityEvents).item(0));
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_MyCalShowActivities).item(0));
	}//loadPersonalPortletData
	/**
	 * Load external portlet data.
	 * @param prs The row set with the data that is to be calculated.
	 * @param fieldColMap The field column map for the fields to calc.
	 * @param root The root element of the parsed xml document
	 * @throws SQLException An SQL error has occurred.
	 * @throws PrmRowSetException A PrmRowSet error has occurred.
	 */
	public void loadExternalPortletData(PrmRowSet prs, Map<String, Integer> fieldColMap, Element root)
			throws SQLException, PrmRowSetException {
		setValueFromNode(prs, fieldColMap, root.getElementsByTagName(
				DashboardDef.FLD_ExternalPortletData).item(0));
	}//loadExternalPortletData
	/**
	 * Parses the raw portlet settings XML into a document.
	 * Returns null when the XML cannot be parsed.
	 */
	private Document stripTablePrefix(String rawDataXML) {
            // The result is a parsed document or null, and null is the only failure signal callers
            // check.
            Document doc;
            try {
                DocumentBuilderFactory docBuildFac = DocumentBuilderFactory
                        .newInstance();
                // Refuse DTDs and entity expansion in the stored settings XML
                docBuildFac.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                // XInclude is turned off so the parsed document holds only what the stored string
                // contains.
                docBuildFac.setXIncludeAware(false);
                // Entity references are kept unexpanded, together with the DOCTYPE refusal above.
                docBuildFac.setExpandEntityReferences(false);
                DocumentBuilder docBuilder;
                docBuilder = docBuildFac.newDocumentBuilder();
                doc = docBuilder.parse(new InputSource(new StringReader(rawDataXML)));
                // normalize merges adjacent text nodes. The values read later come from
                // attributes, though.
                doc.getDocumentElement().normalize();
            } catch (ParserConfigurationException | SAXException | IOException e) {
                // Parse failures are logged at debug level only, so a bad row does not stop the
                // other rows.
                LogFactory.getLogger(DashboardCE.class).debug(
                    "Failure generating xml document for dashboard document", e);
                doc = null;
            }
            return doc;
	}//stripTablePrefix

	/**
	 * Copies the "value" attribute of the element into the field of the same name as text.
	 */
	private void setValueFromNode(PrmRowSet prs, Map<String, Integer> fieldColMap, Node node) throws PrmRowSetException {
		// A null node means the tag is absent from this row's settings, and the field keeps its
		// value.
		if (node == null) {
			return;
		}
		
		// A result of -1 means this field was not requested in fieldColMap, so the node is
		// ignored.
		int columnIndex = findColumnIndex(node.getNodeName(), fieldColMap);
		if (columnIndex != -1) {
			// The element must carry a "value" attribute, which is the only part read from it.
			prs.updateObject(columnIndex, ((Attr) node.getAttributes().getNamedItem("value")).getValue());
		}
	}//setValueFromNode
	
	/**
	 * Does the same as setValueFromNode but stores the attribute as an int.
	 */
	private void setIntValueFromNode(PrmRowSet prs, Map<String, Integer> fieldColMap, Node node) throws PrmRowSetException {
		if (node == null) {
			return;
		}
		
		int columnIndex = findColumnIndex(node.getNodeName(), fieldColMap);
		if (columnIndex != -1) {
			// A non-numeric value throws NumberFormatException, which is not caught here and ends
			// the whole row-set pass.
			prs.updateInt(columnIndex, Integer.parseInt(((Attr) node.getAttributes().getNamedItem("value")).getValue()));
		}
	}//setIntValueFromNode
	
	private void setColumnInfoFromNode(PrmRowSet prs, Map<String, Integer> fieldColMap, Node node) throws PrmRowSetException {
		if (node == null) {// Element absent from the settings document
			return;
		}
		
		int columnIndex = findColumnIndex(node.getNodeName(), fieldColMap);
		
		if (columnIndex != -1) {
			// Values that do not start with "Default" are copied through unchanged.
			String value = ((Attr) node.getAttributes().getNamedItem("value")).getValue();
			
			//A "Default;..." list is turned into column elements, one per listed name
			if (value.startsWith("Default")) {
				// The first token is the "Default" marker and is dropped. For example,
				// "Default;Name;Status" becomes two column elements, Name and Status. "Default" on
				// its own yields an empty string.
				String[] values = value.split(";");
				StringBuilder buffer = new StringBuilder();
				for (int i= 1; i < values.length; i++) {
					// The names are inserted without escaping, so each one must already be valid
					// inside an XML attribute.
					buffer.append("<column LogicalName=\"")
						.append(values[i])
						.append("\" />");
				}//for
				value = buffer.toString();
			}//if
			
			prs.updateObject(columnIndex, value);
		}
	}//setColumnInfoFromNode
}
