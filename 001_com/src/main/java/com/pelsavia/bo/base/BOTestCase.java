/*
 * Base JUnit test that, in setUp, installs a mock JDBC-backed system services object, a session
 * commands object that returns fixed requests, the production business object factory and a log
 * sink that discards everything. Subclasses register canned query results keyed by SQL text with
 * addPreparedStatement and addStatement. These tables are loaded into the mock connection's
 * handlers each time code asks for a data source, so registrations made before that lookup are
 * seen. A subclass that overrides setUp must call super.setUp() for any of these services to be
 * installed.
 */
package com.pelsavia.bo.base;

import com.mockrunner.jdbc.AbstractResultSetHandler;
import com.mockrunner.jdbc.PreparedStatementResultSetHandler;
import com.mockrunner.jdbc.StatementResultSetHandler;
import com.mockrunner.mock.jdbc.JDBCMockObjectFactory;
import com.mockrunner.mock.jdbc.MockConnection;
import com.mockrunner.mock.jdbc.MockDataSource;
import com.mockrunner.mock.jdbc.MockDatabaseMetaData;
import com.mockrunner.mock.jdbc.MockResultSet;
import com.mockrunner.mock.jdbc.MockResultSetMetaData;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ProductionBusinessObjectFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.SysServiceableAdapter;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.admin.SettingsManagerAdapter;
import com.pelsavia.infr.log.LogMgr;
import com.pelsavia.infr.log.LogSink;
import com.pelsavia.infr.q.AbstractQProxyObjectFactory;

import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import junit.framework.TestCase;

public abstract class BOTestCase extends TestCase {

	protected PSessionCommands sessionCommands;
	/**
	 * Both maps are keyed by the SQL text passed to the register methods and are created per test
	 * instance.
	 */
	protected Map<String, Object[][]> preparedStatementResults = new HashMap<String, Object[][]>();
	protected Map<String, Object[][]> statementResults = new HashMap<String, Object[][]>();

	@Override
	public void setUp() throws Exception {
		// Wire up sys services
		SysServiceableAdapter sysServices = new SysServiceableAdapter() {
			// These objects are created on each setUp call, so each test gets a fresh mock
			// connection and data source.
			JDBCMockObjectFactory factory  = new JDBCMockObjectFactory();
			// get mock connection from factory
			MockConnection connection = factory.getMockConnection();
			MockDataSource dataSource = factory.getMockDataSource();
			PreparedStatementResultSetHandler pstmtHandler = connection.getPreparedStatementResultSetHandler();
			StatementResultSetHandler stmtHandler = connection.getStatementResultSetHandler();

			{
				// The metadata reports the product name "ORACLE", so code that inspects the
				// connection's product name sees that value.
				MockDatabaseMetaData meta = new MockDatabaseMetaData() {

					@Override
					public String getDatabaseProductName() {
						return "ORACLE";
					}
				};
				connection.setMetaData(meta);
			}
			
			@Override
			public int getDBType(String propertiesFileName) {
				return 0;
			}
			
			@Override
			public AbstractQProxyObjectFactory getQProxyObjectFactory() {
				return new AbstractQProxyObjectFactory(this);
			}

			@Override
			public SettingsManager getCfgMgr() {
				// Return minimal setting manager that answers every setting with its default
				return new SettingsManagerAdapter() {
					@Override
					public String getStringSetting(String key, String defaultValue) {
						return defaultValue;
					}
				};
			}

			// The jndiName is ignored, and every lookup returns the same data source. Every call
			// re-prepares all registered result sets, so entries added between lookups are picked
			// up on the next lookup.
			@Override
			public DataSource getDataSource(String jndiName) {
				dataSource.setupConnection(connection);
				prepareResultSets(preparedStatementResults, pstmtHandler);
				prepareResultSets(statementResults, stmtHandler);
				return dataSource;
			}
		};
		SysServicesFactory.setSysServices(sysServices);

		sessionCommands = new PSessionCommandsAdapter() {
			@Override
			public PRequest getRequest(PRequestOptions requestOptions) {
				// Every request carries the same fixed ids, and only the given options differ
				// between requests.
				PRequest request = new PRequest("1", new ObjectId(1), ObjectId.USESSION_OVERRIDE_ID);
				request.setRequestOptions(requestOptions);
				return request;
			}
		};
		
		BusinessObject.setBusinessObjectFactory(new ProductionBusinessObjectFactory());
		
		// Swallow all logging
		LogSink sink = new LogSink() {
			@Override
			public void debug(Object message) {
			}

			@Override
			public void debug(Object message, Throwable e) {
			}

			@Override
			public void error(Object message) {
			}

			@Override
			public void error(Object message, Throwable e) {
			}

			@Override
			public void info(Object message) {
			}

			@Override
			public void info(Object message, Throwable e) {
			}

			@Override
			public void warn(Object message) {
			}

			@Override
			public void warn(Object message, Throwable e) {
			}
		};
		
		LogMgr.setLogMgr(sink);
	}
	
	/**
	 * Each value table is read as follows: row 0 holds the SQL column types as Integers, row 1
	 * holds the column names as Strings, and the remaining rows hold data. For example,
	 * {{12},{"NAME"},{"a"},{"b"}} yields one VARCHAR column named NAME with two rows.
	 */
	private void prepareResultSets(Map<String, Object[][]> map, AbstractResultSetHandler handler) {
		for (Map.Entry<String, Object[][]> next : map.entrySet()) {
			String key = next.getKey();
			Object[][] value = next.getValue();
			MockResultSet resultSet = handler.createResultSet();
			MockResultSetMetaData metaData = new MockResultSetMetaData();
			resultSet.setResultSetMetaData(metaData);
			for (int i = 0; i < value.length; i++) {
				Object[] row = value[i];
				if (i == 0) {
					// First row is the SQL column type of each column as an Integer
					metaData.setColumnCount(row.length);
					for (int j = 0; j < row.length; j++) {
						// JDBC column indexes start at 1, hence j + 1, and a non-Integer entry
						// throws ClassCastException.
						metaData.setColumnType(j + 1, (Integer)row[j]);
					}
				}
				else if (i == 1) {
					// Second row is the column name of each column
					for (int j = 0; j < row.length; j++) {
						String columnName = (String)row[j];
						resultSet.addColumn(columnName);
						metaData.setColumnName(j + 1, columnName);
					}
				}
				else {
					resultSet.addRow(row);
				}
			}
			handler.prepareResultSet(key, resultSet);
		}
	}

	/**
	 * Registering the same SQL again replaces the earlier table.
	 */
	public void addPreparedStatement(String sql, Object[][] data) {
		preparedStatementResults.put(sql, data);
	}
	
	public void addStatement(String sql, Object[][] data) {
		statementResults.put(sql, data);
	}
}
