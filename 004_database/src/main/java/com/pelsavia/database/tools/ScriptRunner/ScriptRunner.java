package com.pelsavia.database.tools.ScriptRunner;

import com.pelsavia.database.common.connection.DatabaseConnection;
import com.pelsavia.database.tools.DatabaseToolException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Properties;

public class ScriptRunner {
	// The default name of the ScriptRunner properties file
	static final String DEFAULT_PROPERTY_FILE_NAME = "scriptrunner.properties";

	// The Java System property that, if defined, must contain the path to
	// the desired properties file
	static final String DBSETUP_PROPERTY = "dbinfr.tools.scriptrunner.propertyfile";

	
	Properties extendedProperties;
	ScriptProperties properties;
	ArrayList<ScriptListener> listeners = new ArrayList<>();
	com.pelsavia.database.common.connection.DatabaseConnection dbconn;
	ScriptFile.InputStreamFactory m_inputStreamFactory;
	
	private int processedStatements = 0;
	private int totalStatements = 0;
	private int warnings = 0;
	private int successful = 0;
	private boolean continueOnError = false;

	/**
	 * Properties come from the file named by the system property if that file exists, otherwise
	 * from scriptrunner.properties in user.home, otherwise they are empty. A file that exists but
	 * can't be read fails construction.
	 */
	public ScriptRunner()
			throws DatabaseToolException {
		// Look for a default properties file specified by the
		// "dbinfr.tools.scriptrunner.propertyfile" system property
		String extPropName = null;
		String dbsetup_property_file = System
				.getProperty(ScriptRunner.DBSETUP_PROPERTY);
		if (dbsetup_property_file != null) {
			File dpfile = new File(dbsetup_property_file);
			if (dpfile.exists()) {
				extPropName = dbsetup_property_file;
			}
		}

		// If there is no dbinfr.tools.scriptrunner.propertyfile
		// property, or its value didn't correspond to an existing properties
		// file, look for a default properties file in "user.home"
		if (extPropName == null) {
			File userHome = new File(System.getProperty("user.home"));
			String fileName = userHome.getAbsolutePath() + File.separatorChar
					+ "scriptrunner.properties";

			File file = new File(fileName);
			if (file.exists()) {
				extPropName = fileName;
			}
		}

		// If an external property file could not be found, extPropName will be
		// null
		Properties extended_properties = new Properties();
		if (extPropName != null) {
			try (FileInputStream input = new FileInputStream(new File(extPropName))) {
				extended_properties
						.load(input);

			} catch (IOException e) {
				throw new DatabaseToolException(e.getMessage(), e);
			}
		}
		// Create the ScriptProperties object with the extended properties
		properties = new ScriptProperties(extended_properties);
	}
	
	public boolean isContinueOnError() {
		return continueOnError;
	}

	public void setContinueOnError(boolean conintueOnError) {
		this.continueOnError = conintueOnError;
	}

	public DatabaseConnection getDbconn() {
		return dbconn;
	}

	public void setDbconn(DatabaseConnection dbconn) {
		this.dbconn = dbconn;
	}

	public Properties getExtendedProperties() {
		return extendedProperties;
	}

	/**
	 * Replacing the properties rebuilds ScriptProperties. The constructor leaves
	 * extendedProperties null, so getExtendedProperties returns null until this is called.
	 */
	public void setExtendedProperties(Properties extendedProperties)
			throws DatabaseToolException {

		this.extendedProperties = extendedProperties;
		properties = new ScriptProperties(extendedProperties);
	}

	public void setScriptUrl(URL scriptUri) {

		m_inputStreamFactory = new ScriptFile.UrlInputStreamFactory(scriptUri);
	}

	public void setScript(String filename)
			throws DatabaseToolException {
		try {
			setScriptUrl(new File(filename).toURI().toURL());
		} catch (Exception e) {
			throw new DatabaseToolException(e.getMessage(), e);
		}
	}

	/**
	 * The script source must be set first via setScript, setScriptUrl or
	 * setScriptInputStreamFactory. Otherwise ScriptFile gets a null factory. The stream is opened
	 * twice, once to count statements and once to read them.
	 */
	public void run()
			throws DatabaseToolException {
		ScriptFile sf = new ScriptFile(m_inputStreamFactory);

		ScriptStatement stmt;
		totalStatements = sf.getCount();
		processedStatements = 0;
		warnings = 0;
		successful = 0;

		sendScriptBegin();

		while ((stmt = sf.getNext()) != null) {
			runSQL(stmt);
		}

		sendScriptComplete();
	}

	// Executes the statement. If the DB throws an untrapped exception the
	// run of the script array is terminated
	private void runSQL(ScriptStatement scriptStmt)
			throws DatabaseToolException {

		scriptStmt.setProperties(properties);
		String sql = scriptStmt.getString();

		try {
			Statement stmt = dbconn.getConnection().createStatement();

			try {
				// Send the staement begin event
				sendStatementBegin(scriptStmt);
				// Counted before execute, so processedStatements includes a statement that then
				// fails.
				processedStatements++;
				stmt.execute(sql);
				// We're assuming success unless it throws an exception.
				successful++;
				sendStatementComplete(scriptStmt);
			} catch (SQLException e) {
				// An error judged acceptable for this server, object type, change type and error
				// code counts as a warning, and listeners get scriptEvent. An unacceptable one is
				// rethrown unless continueOnError is set, in which case it is dropped silently.
				if (!isSuccessfull(e, scriptStmt)) {
					// See if we're to continue on error
					if (!continueOnError)
						throw e;
				} else {
					warnings++;
					// The error is acceptable, so only send a warning
					sendStatementError(e);
				}
			} catch (Exception e) {
				// Non-SQL failures are printed and only stop the run when continueOnError is
				// false.
				e.printStackTrace();
				// See if we're to continue on error
				if (!continueOnError) {
					throw new DatabaseToolException(e.getMessage(), e);
				}				
			} finally {
				stmt.close();
			}
		} catch (DatabaseToolException te) {
			te.setSql(sql);
			throw te;
		} catch (SQLException e) {
			// Keeps the vendor error code and SQLState on the wrapped exception.
			DatabaseToolException te = new DatabaseToolException(e.getMessage(), e.getErrorCode(), e.getSQLState(), e);
			te.setSql(sql);
			throw te;			
		} catch (Throwable e) {
			e.printStackTrace();
			DatabaseToolException te = new DatabaseToolException(e.getMessage(), e);
			te.setSql(sql);
			throw te;
		}
	}

	private void sendStatementError(SQLException e) {
		ScriptEvent event = new ScriptEvent(this);
		event.setErrorNum(e.getErrorCode());
		event.setMessage(e.getMessage());
		setEventTotals(event);

		for (ScriptListener sl : listeners) {
			sl.scriptEvent(event);
		}
	}

	private void sendStatementBegin(ScriptStatement stmt) {
		ScriptEvent event = new ScriptEvent(this);
		event.setScriptStatement(stmt);
		setEventTotals(event);

		for (ScriptListener sl : listeners) {
			sl.statementBegin(event);
		}
	}

	private void sendStatementComplete(ScriptStatement stmt) {
		ScriptEvent event = new ScriptEvent(this);
		event.setScriptStatement(stmt);
		setEventTotals(event);

		for (ScriptListener sl : listeners) {
			sl.statementComplete(event);
		}
	}

	private void sendScriptBegin() {
		ScriptEvent event = new ScriptEvent(this);
		event.setMessage("Script Begin: " + m_inputStreamFactory.getLocation());
		setEventTotals(event);

		for (ScriptListener sl : listeners) {
			sl.scriptBegin(event);
		}

	}

	private void sendScriptComplete() {
		ScriptEvent event = new ScriptEvent(this);
		setEventTotals(event);
		event.setMessage("Script Complete: " + m_inputStreamFactory.getLocation());
		for (ScriptListener sl : listeners) {
			sl.scriptComplete(event);
		}
	}

	/**
	 * Every event carries the running processed count against the total from the counting pass.
	 */
	private void setEventTotals(ScriptEvent event) {
		event.setProcessedStatements(processedStatements);
		event.setTotalStatements(totalStatements);
	}

	private boolean isSuccessfull(SQLException e, ScriptStatement scriptStmt) {
		return ErrorValidation.acceptable(this.dbconn.getServerType() , scriptStmt.getObjectType(), scriptStmt.getChangeType(), e.getErrorCode() );
	}

	public void addListener(ScriptListener listener) {
		listeners.add(listener);
	}

	public void setScriptInputStreamFactory(ScriptFile.InputStreamFactory factory) {
		m_inputStreamFactory = factory;
	}
}
