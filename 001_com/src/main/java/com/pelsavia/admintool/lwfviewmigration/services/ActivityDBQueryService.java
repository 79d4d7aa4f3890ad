/*
 * Migrates stored activity views from every database the system facade lists into new view
 * preference rows, one serialized copy per view. beginMigrationService drives the run: for each
 * database it asks on the console whether shared views should be migrated, reads the view ids and
 * names, has buildView assemble a View from grid and Gantt objects, and passes each View to
 * writeViewToDb, which allocates a key and inserts rows. The public static getters each read one
 * setting for a view id. Every database helper uses the same static connection, statement and
 * result set, resets them on entry and releases them through closeConnections, so calls must not
 * overlap. loadDbList must run first because it sets the facade that the other instance methods
 * read.
 */
package com.pelsavia.admintool.lwfviewmigration.services;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelsavia.admintool.lwfviewmigration.constants.ActivityFields;
import com.pelsavia.admintool.lwfviewmigration.constants.ActivityQueries;
import com.pelsavia.admintool.lwfviewmigration.constants.Constants;
import com.pelsavia.admintool.lwfviewmigration.constants.DetailPanelColumnObject;
import com.pelsavia.admintool.lwfviewmigration.constants.FixedDetailPanelSelectedColumns;
import com.pelsavia.admintool.lwfviewmigration.constants.Messages;
import com.pelsavia.admintool.lwfviewmigration.gantt.Gantt;
import com.pelsavia.admintool.lwfviewmigration.view.View;
import com.pelsavia.admintool.lwfviewmigration.view.ViewObject;
import com.pelsavia.admintool.lwfviewmigration.view.ViewWrapper;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.io.File;
import java.io.IOException;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import javax.sql.DataSource;

public class ActivityDBQueryService
{
	static PrimLogger logger = LogFactory.getLogger(ActivityDBQueryService.class);
	/**
	 * Shared by every static and instance method; each helper overwrites these, so a helper that
	 * runs in the middle of another would replace the resources the first one still holds.
	 */
	private static Connection connection;
	private static PreparedStatement statement;
	private static ResultSet resultSet;
	private SystemFacade systemFacade;
	/**
	 * Holds the console answer for the database being processed; writeViewToDb reads it to decide
	 * whether views with no owning user are written.
	 */
	private static Boolean confirmed=true;

	/**
	 * Assigning through this still sets the static fields, so creating an instance resets the
	 * state that all instances share.
	 */
	public ActivityDBQueryService()
	{
		this.connection = null;
		this.statement = null;
		this.resultSet = null;
		this.systemFacade = null;
	}
	/**
	 * Any exception while handling one database is logged and ends that database's remaining
	 * views; the loop then continues with the next database.
	 */
	public void beginMigrationService()
	{
		Collection<Map<String, String>> dbList = loadDbList();

		// Object mapper
		ObjectMapper mapper = new ObjectMapper();
		// Reads one console line per database, so a scripted run must supply one answer per listed
		// database.
		Scanner scanner = new Scanner(System.in);
		for (Map<String, String> db : dbList) {
			String dbId = db.get("id");
			String dbName = db.get("Name");

			try {

				Map<Integer, String> activityViewIds = loadActivityViewIds(dbId);
				List<ViewWrapper> allViews = new ArrayList<>();
				ViewWrapper viewWrapper = null;
				View view = null;
				
				System.out.println(dbName + ": " + Messages.MIGRATE_SHARED_VIEWS);
				// Any answer other than Constants.YES, in any letter case, sets the flag to false,
				// which skips views with no owning user in writeViewToDb.
				confirmed = scanner.nextLine().equalsIgnoreCase(Constants.YES) ? Boolean.TRUE : Boolean.FALSE;
				// Migrate each view
				for (Integer viewId : activityViewIds.keySet()) {
					String viewName = activityViewIds.get(viewId);

					// build views
				    view = buildView(dbId, viewId);
					//View parsing
					viewWrapper = new ViewWrapper(view, viewId, viewName);

					//Insert into db
					
					writeViewToDb(view, viewId, viewName, dbId);
					
					// The wrapper is kept even when writeViewToDb returned -1, so the JSON file
					// also lists views that were not inserted.
					allViews.add(viewWrapper);
				}

				// write the views to a file
				mapper.writeValue(new File("c:\\Users\\sampleuser\\Desktop\\output.json"), allViews);

			} catch (Exception e) {
				logger.error(Messages.GENERIC_ERROR + e);
			} finally {
				// Releases whatever the last helper left in the shared fields, even if an
				// exception stopped a helper before its own cleanup.
				closeConnections();
			}
		}
	}

	/**
	 * Maps view id to view name from the first two columns; a null data source or an SQLException
	 * gives an empty map, so the caller migrates nothing for that database.
	 */
	private Map<Integer, String> loadActivityViewIds(String dbId) {
		DataSource dataSource = systemFacade.getDataSource(dbId);
		Map<Integer, String> result = new HashMap<>();
		this.connection = null;
		Statement stmt = null;
		this.resultSet = null;
		try {
			if (dataSource != null) {
				this.connection = dataSource.getConnection();
				stmt = connection.createStatement();
				this.resultSet = stmt.executeQuery(ActivityQueries.ACTIVITY_GET_ALL_ACTIVITY_INFO);
				while (resultSet.next()) {
					result.put(resultSet.getInt(1), resultSet.getString(2));
				}
			}
		} catch (SQLException e) {
			logger.error(Messages.FATAL_NO_ACTIVITIES);
		} finally {
			closeConnections();
		}
		return result;
	}

	/**
	 * Sets systemFacade as a side effect, which loadActivityViewIds, buildView and writeViewToDb
	 * dereference.
	 */
	private Collection<Map<String, String>> loadDbList() {
		this.systemFacade = SystemFacadeFactory.getSystemFacade();
		Collection<Map<String, String>> dbList = systemFacade.getDBList();
		return dbList;
	}

	private static void closeConnections() {
		DBCloserUtils.close(connection);
		DBCloserUtils.close(statement);
		DBCloserUtils.close(resultSet);
	}
	/**
	 * Builds the master view with full grid settings, grouping, sorting and Gantt data, then adds
	 * a lighter view for every other field name that has only column groups and a fixed column
	 * set.
	 */
	private View buildView(String dbId, int id)
			throws IllegalArgumentException, IllegalAccessException, SQLException, JsonProcessingException, IOException {
		DataSource dataSource = systemFacade.getDataSource(dbId);

		View view = new View();

		// master view
		ViewObject viewObject = new ViewObject();
		// query and store grid data
		viewObject.getGrid().createColumnGroups(dataSource, ActivityFields.MASTER, id);

		viewObject.getGrid().initializeColumns(dataSource, id);
		viewObject.getGrid().initializeGroupByBandNameInfo(dataSource, id);
		viewObject.getGrid().initializeGroupByData(dataSource, id);
		viewObject.getGrid().initializeGroupingOptions(dataSource, id);
		viewObject.getGrid().initializeSortConfig(dataSource, id);
		// The Gantt visibility is read from the grid, so initializeColumns must have run before
		// this line.
		viewObject.getGanttObject().setShowGantt(viewObject.getGrid().getGanttVisible());
		viewObject.getGanttObject().initializeGanttData(dataSource, id);
		viewObject.setGanttVisible(viewObject.getGrid().getGanttVisible());

		// add a new view
		view.addNewView(ActivityFields.MASTER, viewObject);

		// grid and other part of details panel
		for (String viewName : ActivityFields.getAllFields()) {
			// main activity page is already covered
			if (viewName.equals(ActivityFields.MASTER))
				continue;

			viewObject = new ViewObject(viewName);
			viewObject.getGrid().createColumnGroups(dataSource, viewName, id);
			viewObject.getGrid().initializeColumns(DetailPanelColumnObject.getColumnJsonObject(viewName));

			view.addNewView(viewName, viewObject);
		}
		return view;
	}
	/**
	 * The last returned row wins. If the panel has no query, or the query fails, the fixed
	 * selection for the panel is used instead. The comma split turns "a,b" into [a, b]; an empty
	 * string gives a list with one empty element.
	 */
	public static List<String> getCustomizeColumns(DataSource dataSource, String viewName, int id) {
		connection = null;
		statement = null;
		resultSet = null;
		String customizeColumnNames = "";
		String query = ActivityQueries.getActivityQueryString(viewName);
		if (query == null) {
			// a panel without a selected-columns query keeps its fixed selection
			customizeColumnNames = FixedDetailPanelSelectedColumns.getSelectedColumnsDetails(viewName);
		}
		try {
			if (dataSource != null && query != null) {
				connection = dataSource.getConnection();
				statement = connection.prepareStatement(query);
				statement.setInt(1, id);
				resultSet = statement.executeQuery();
				while (resultSet.next()) {
					customizeColumnNames = resultSet.getString(1);
				}
			}
		} catch (SQLException e) {
			// fall back to the fixed column selection of this panel
			customizeColumnNames = FixedDetailPanelSelectedColumns.getSelectedColumnsDetails(viewName);
		} finally {
			closeConnections();
		}

		return Arrays.asList(customizeColumnNames.split(","));
	}

	/**
	 * The last row's value is split on semicolons, so "120;80" gives [120, 80]; a null data source
	 * or no row yields a list holding one empty string.
	 */
	public static List<String> getWidthInfo(DataSource dataSource, int id) throws SQLException {
		connection = null;
		statement = null;
		resultSet = null;
		String widthInfo = "";
		try {
			if (dataSource != null) {
				connection = dataSource.getConnection();
				statement = connection.prepareStatement(ActivityQueries.ACTIVITY_WIDTH_INFO);
				statement.setInt(1, id);
				resultSet = statement.executeQuery();
				while (resultSet.next()) {
					widthInfo = resultSet.getString(1);
				}
			}
		} finally {
			closeConnections();
		}
		
		return Arrays.asList(widthInfo.split(";"));
	}
	

	/**
	 * Boolean.parseBoolean returns true only for "true" in any letter case; no row, null or any
	 * other text gives false.
	 */
	public static Boolean getRollupInfo(DataSource dataSource, int id) throws SQLException {
		connection = null;
		statement = null;
		resultSet = null;
		String rollupInfo ="";
		try {
			if (dataSource != null) {
				connection = dataSource.getConnection();
				statement = connection.prepareStatement(ActivityQueries.ACTIVITY_ROLLUP_INFO);
				statement.setInt(1, id);
				resultSet = statement.executeQuery();
				while (resultSet.next()) {
					rollupInfo= resultSet.getString(1);
				}
			}
		} finally {
			closeConnections();
		}

		return Boolean.parseBoolean(rollupInfo);
	}


	public static Boolean getTitleInfo(DataSource dataSource, int id)  throws SQLException {
		connection = null;
		statement = null;
		resultSet = null;
		String titleInfo ="";
		try {
			if (dataSource != null) {
				connection = dataSource.getConnection();
				statement = connection.prepareStatement(ActivityQueries.ACTIVITY_TITLE_INFO);
				statement.setInt(1, id);
				resultSet = statement.executeQuery();
				while (resultSet.next()) {
					titleInfo = resultSet.getString(1);
				}
			}
		} finally {
			closeConnections();
		}
		return Boolean.parseBoolean(titleInfo);
	}


	/**
	 * Unlike the console check, this comparison is case sensitive and needs an exact match with
	 * Constants.YES.
	 */
	public static Boolean getHideIfEmpty(DataSource dataSource,int id)  throws SQLException {
		connection = null;
		statement = null;
		resultSet = null;
		String hideIfEmpty ="";
		try {
			if (dataSource != null) {
				connection = dataSource.getConnection();
				statement = connection.prepareStatement(ActivityQueries.ACTIVITY_HIDE_IF_EMPTY);
				statement.setInt(1, id);
				resultSet = statement.executeQuery();
				while (resultSet.next()) {
					hideIfEmpty = resultSet.getString(1);
				}
			}
		} finally {
			closeConnections();
		}
		return Constants.YES.equals(hideIfEmpty);
	}

	/**
	 * With no matching row or a null data source, sortConfig stays null and an empty list is
	 * returned.
	 */
	public static List<String> getSortConfig(DataSource dataSource, int id)  throws SQLException {
		connection = null;
		statement = null;
		resultSet = null;
		String sortConfig = null;
		try {
			if (dataSource != null) {
				connection = dataSource.getConnection();
				statement = connection.prepareStatement(ActivityQueries.ACTIVITY_SORT_BY);
				statement.setInt(1, id);
				resultSet = statement.executeQuery();
				while (resultSet.next()) {
					sortConfig = resultSet.getString(1);
				}
			}
		} finally {
			closeConnections();
		}
		if (sortConfig == null)
			return new ArrayList<>();
		// "a;b" becomes [a, b]. The list is fixed-size, so callers cannot add to it.
		return Arrays.asList(sortConfig.split(";"));
	}
	public static List<String> getGroupByInfo(DataSource dataSource, int id)  throws SQLException{
		connection = null;
		statement = null;
		resultSet = null;
		String groupConfig = null;
		try {
			if (dataSource != null) {
				connection = dataSource.getConnection();
				statement = connection.prepareStatement(ActivityQueries.ACTIVITY_GROUP_BY);
				statement.setInt(1,id);
				resultSet = statement.executeQuery();
				while (resultSet.next()) {
					groupConfig = resultSet.getString(1);					
				}
			}
		} finally {
			closeConnections();
		}
		// Unlike getSortConfig, a missing value returns null rather than an empty list, so callers
		// must check for null.
		if (groupConfig == null)
			return null;
		return Arrays.asList(groupConfig.split(";"));
	}

	public static String getGroupByBandNameInfo(DataSource dataSource, int id) throws SQLException {
		connection = null;
		statement = null;
		resultSet = null;
		String groupByBandName = null;
		try {
			if (dataSource != null) {
				connection = dataSource.getConnection();
				statement = connection.prepareStatement(ActivityQueries.ACTIVITY_GROUP_BY_BAND_INFO);
				statement.setInt(1, id);
				resultSet = statement.executeQuery();
				while (resultSet.next()) {
					groupByBandName = resultSet.getString(1);
				}
			}
		} finally {
			closeConnections();
		}
		return groupByBandName;
	}

	//Write new views to DB
		public int writeViewToDb(View view, int viewId, String viewName, String dbId) throws SQLException 
		{
			connection = null;
			statement = null;
			resultSet = null;
			ObjectMapper mapper = new ObjectMapper();
			String viewString = null;
			Blob viewBlob = null;
			DataSource dataSource = this.systemFacade.getDataSource(dbId);
			Integer id = null;
			Integer userViewId = null;

			try 
			{
				// If serialization fails, the view is skipped and nothing is written for it.
				viewString = mapper.writeValueAsString(view.getViewObjects());

			} 
			catch (JsonProcessingException e) 
			{
				logger.error(String.format(Messages.VIEW_CONVERSION_FAILED, viewName, viewId) + e.getMessage());
				return -1;
			}
			
			try 
			{
				userViewId = getViewUserId(dataSource,viewId);
				// A null or 0 owner marks a shared view; it is written only when the console
				// answer confirmed shared views for this database.
				if((userViewId == null || userViewId == 0) && !confirmed)
				{
					return -1;
				}
				 id = getCurrentKey(dataSource);
				id++;
				setNextKey(dataSource, id);
				insertViewPref(dataSource, id, viewName);
				insertViewPrefData(dataSource, id, viewString);
				// Runs after both inserts because it updates the row that insertViewPref created
				// under id.
				updateViewUserId(dataSource, id, userViewId);

			} 
			finally 
			{
				closeConnections();
			}
			
			return id;
		}

		/**
		 * Does nothing for shared views. The owner id fills the first two parameters and the new
		 * key fills the third.
		 */
		private void updateViewUserId(DataSource dataSource, int id, Integer userId) throws SQLException 
		{
			if(userId == null || userId == 0)
				return;

			connection = dataSource.getConnection();
			statement = connection.prepareStatement(ActivityQueries.UPDATE_VIEWPREF_USER_ID);
			statement.setInt(1, userId);
			statement.setInt(2, userId);
			statement.setInt(3, id);
			
			try 
			{
				statement.executeUpdate();
			} 
			finally 
			{
				closeConnections();
			}
		}
		/**
		 * JDBC getInt returns 0 for SQL NULL, so a null owner column and an owner id of 0 both
		 * reach the caller as 0. No row returns null.
		 */
		private Integer getViewUserId(DataSource dataSource,int viewId) throws SQLException 
		{
			connection = dataSource.getConnection();
			statement = connection.prepareStatement(ActivityQueries.ACTIVITY_GET_VIEW_USER_ID);
			statement.setInt(1, viewId);
			
			try
			{
				resultSet = statement.executeQuery();
				
				 if (resultSet.next())
				 {
					 return resultSet.getInt(1);
				 }
					
			}
			finally
			{
				closeConnections();
			}
			
			return null;
		}

		/**
		 * Closes only on success; if an update throws, the shared resources stay open until a
		 * later closeConnections call.
		 */
		private static void insertViewPref(DataSource dataSource,int id,String viewName) throws SQLException 
		{
			connection = dataSource.getConnection();
			statement = connection.prepareStatement(ActivityQueries.INSERT_TO_VIEWPREF);
			statement.setInt(1, id);
			statement.setString(2, viewName);
			statement.executeUpdate();
			closeConnections();

		}
		private static void insertViewPrefData(DataSource dataSource,int id,String view) throws SQLException
		{
			connection = dataSource.getConnection();
			statement = connection.prepareStatement(ActivityQueries.INSERT_TO_VWPREFDATA);
            statement.setInt(1, id);
            // String.getBytes uses the platform default charset, so the stored bytes depend on the
            // JVM running the migration.
            statement.setBytes(2, view.getBytes());
            statement.executeUpdate();
            closeConnections();

		}
		
		/**
		 * Reads the first row's first column; an empty result returns null.
		 */
		private static Integer getCurrentKey(DataSource dataSource) throws SQLException
		{
			connection = null;
			statement = null;
			resultSet = null;
			try
			{
				connection = dataSource.getConnection();
				statement = connection.prepareStatement(ActivityQueries.GET_CURRENT_KEY);
				resultSet = statement.executeQuery();
				
				 if (resultSet.next())
				 {
					 return resultSet.getInt(1);
				 }

			}
			finally
			{
				closeConnections();
			}
			
			return null;
		}
		
		private static void setNextKey(DataSource dataSource, int id) throws SQLException
		{
			connection = null;
			statement = null;
			try
			{
				connection = dataSource.getConnection();
				statement = connection.prepareStatement(ActivityQueries.SET_NEXT_KEY);
				statement.setInt(1, id);
				statement.executeUpdate();
			}
			finally
			{
				closeConnections();
			}
			
		}
		/**
		 * Issues five separate queries, each opening and closing its own connection, and passes
		 * the raw strings to the Gantt setters without converting them.
		 */
		public static void setGanttData(DataSource dataSource,int id,Gantt ganttObj) throws SQLException
		{
			ganttObj.setShowRelationships(queryGanttShowRelationships(dataSource,id));
			ganttObj.setShowNonDriving(queryGanttShowNonDriving(dataSource,id));
			ganttObj.setShowCriticalPath(queryGanttShowCriticalPath(dataSource,id));
			ganttObj.setShowProgress(queryGanttShowProgress(dataSource,id));
			ganttObj.setShowDateLine(queryGanttShowDateLine(dataSource,id));
		}
		/**
		 * Unlike the while loops above, which keep the last row, these Gantt queries return the
		 * first row's value, or null when no row matches.
		 */
		private static String queryGanttShowRelationships(DataSource dataSource,int id) throws SQLException
		{
			connection = null;
			statement = null;
			resultSet = null;
			try
			{
				connection = dataSource.getConnection();
				statement = connection.prepareStatement(ActivityQueries.ACTIVITY_GANTT_SHOW_RELATIONSHIPS);
				statement.setInt(1, id);
				resultSet = statement.executeQuery();
				
				 if (resultSet.next())
				 {
					 return resultSet.getString(1);
				 }

			}
			finally
			{
				closeConnections();
			}
			return null;
			
		}
		private static String queryGanttShowNonDriving(DataSource dataSource,int id) throws SQLException
		{
			connection = null;
			statement = null;
			resultSet = null;
			try
			{
				connection = dataSource.getConnection();
				statement = connection.prepareStatement(ActivityQueries.ACTIVITY_GANTT_SHOW_DRIVING_ONLY);
				statement.setInt(1, id);
				resultSet = statement.executeQuery();
				
				 if (resultSet.next())
				 {
					 return resultSet.getString(1);
				 }

			}
			finally
			{
				closeConnections();
			}
			return null;
			
		}
		private static String queryGanttShowCriticalPath(DataSource dataSource,int id) throws SQLException
		{
			connection = null;
			statement = null;
			resultSet = null;
			try
			{
				connection = dataSource.getConnection();
				statement = connection.prepareStatement(ActivityQueries.ACTIVITY_GANTT_SHOW_CRITICAL);
				statement.setInt(1, id);
				resultSet = statement.executeQuery();
				
				 if (resultSet.next())
				 {
					 return resultSet.getString(1);
				 }

			}
			finally
			{
				closeConnections();
			}
			return null;
			
		}
		private static String queryGanttShowProgress(DataSource dataSource,int id) throws SQLException
		{
			connection = null;
			statement = null;
			resultSet = null;
			try
			{
				connection = dataSource.getConnection();
				statement = connection.prepareStatement(ActivityQueries.ACTIVITY_GANTT_SHOW_PROGRESS_BAR);
				statement.setInt(1, id);
				resultSet = statement.executeQuery();
				
				 if (resultSet.next())
				 {
					 return resultSet.getString(1);
				 }

			}
			finally
			{
				closeConnections();
			}
			return null;
			
		}
		private static String queryGanttShowDateLine(DataSource dataSource,int id) throws SQLException
		{
			connection = null;
			statement = null;
			resultSet = null;
			try
			{
				connection = dataSource.getConnection();
				statement = connection.prepareStatement(ActivityQueries.ACTIVITY_GANTT_SHOW_DATE_RANGE);
				statement.setInt(1, id);
				resultSet = statement.executeQuery();
				
				 if (resultSet.next())
				 {
					 return resultSet.getString(1);
				 }

			}
			finally
			{
				closeConnections();
			}
			return null;
			
		}
   }
