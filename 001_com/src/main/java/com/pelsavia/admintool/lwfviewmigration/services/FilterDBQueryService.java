/*
 * Walks every database the system facade lists, reads the activity filter ids and names from each,
 * loads each filter by id and passes it to applyFilter. loadDbList must run first because it sets
 * systemFacade, which loadFilterIds and loadFilter dereference. Like the activity service, all
 * query helpers share one static connection, statement and result set and release them through
 * closeConnections, so the calls must run one after another.
 */
package com.pelsavia.admintool.lwfviewmigration.services;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.pelsavia.admintool.lwfviewmigration.constants.FilterQueries;
import com.pelsavia.admintool.lwfviewmigration.constants.Messages;
import com.pelsavia.admintool.lwfviewmigration.filter.ActivityFilter;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

public class FilterDBQueryService {
	static PrimLogger logger = LogFactory.getLogger(FilterDBQueryService.class);
	private static Connection connection;
	private static PreparedStatement statement;
	private static ResultSet resultSet;
	private SystemFacade systemFacade;
	
	/**
	 * The assignments through this reset the static fields shared by all instances.
	 */
	public FilterDBQueryService() {
		this.connection = null;
		this.statement = null;
		this.resultSet = null;
		this.systemFacade = null;
	}
	/**
	 * An exception from any filter ends the rest of that database's filters; the error is logged
	 * and the loop moves to the next database.
	 */
	public void beginFilterMigrationService() {
		Collection<Map<String, String>> dbList = loadDbList();
		for (Map<String, String> db : dbList) {
			String dbId = db.get("id");
			String dbName = db.get("Name");
			
			try {
				Map<Integer, String> filterIds = loadFilterIds(dbId);
				ActivityFilter filter = null;
				// load and apply each filter
				for (Integer filterId : filterIds.keySet()) {
					filter = loadFilter(dbId, filterId);
					applyFilter(filter);							
				}				
				
			} catch (Exception e) {
				logger.error(Messages.GENERIC_ERROR + e);
			} finally {
				closeConnections();
			}
		}
	}

	private void applyFilter(ActivityFilter filter) {
		// filter application is not implemented
	}
	
	/**
	 * A null data source or an SQLException yields an empty map, and no filter is loaded for that
	 * database.
	 */
	private Map<Integer, String> loadFilterIds(String dbId) {
		DataSource dataSource = this.systemFacade.getDataSource(dbId);
		Map<Integer, String> result = new HashMap<>();
		this.connection = null;
		Statement stmt = null;
		this.resultSet = null;
		try {
			if (dataSource != null) {
				this.connection = dataSource.getConnection();
				stmt = connection.createStatement();
				this.resultSet = stmt.executeQuery(FilterQueries.GET_ACTIVITY_FILTERS);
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
	 * Opens the connection outside the try, so an exception from getConnection skips this method's
	 * cleanup. The returned filter is a new, empty ActivityFilter.
	 */
	private ActivityFilter loadFilter(String dbId, int id)
			throws IllegalArgumentException, IllegalAccessException, SQLException, JsonProcessingException, IOException {
		DataSource dataSource = systemFacade.getDataSource(dbId);
		ActivityFilter filter = new ActivityFilter();
		this.connection = dataSource.getConnection();
		try {
			this.statement = connection.prepareStatement(FilterQueries.GET_ACTIVITY_FILTER_BY_ID);
			this.statement.setInt(1, id);
			
			this.resultSet = statement.executeQuery();
			
			while(resultSet.next()) {
				// row contents are not read into the filter yet
			}
		} finally {
			closeConnections();
		}
		
		return filter;
	}
}
