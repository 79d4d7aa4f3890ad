/*
 * Runs the SQL and stored-procedure calls behind a data copy over a Spring JdbcTemplate wrapped in
 * JDBCTemplateWithSQLTracking, and picks Oracle or SQL Server SQL text from the database type that
 * CopySPI reports. getExecutionId stores an execution id in a field that init, cleanUp, execute,
 * the mapping calls and the procedure calls later bind, so it has to be fetched before them.
 * getRootStepId fills an old-to-new id map for the root table. The post-processing steps for
 * copied projects, WBS nodes and job lookups walk that map to find the new rows and fix their OBS
 * links, names, GUIDs and activity-code assignments. Statements that must carry the user's audit
 * identity, or run through the SQL Server retry procedure, go through executeStatement, which
 * keeps both on one connection and reports timing to the tracking template.
 */
package com.pelsavia.infr.dbcrud.core;

import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.dbcrud.copy.binding.CopyOptions;
import com.pelsavia.infr.dbcrud.copy.binding.custom.CustomBaseStep;
import com.pelsavia.infr.dbcrud.copy.binding.custom.CustomStep;
import com.pelsavia.infr.dbcrud.copy.binding.custom.CustomSteps;
import com.pelsavia.infr.dbcrud.copy.to.OverrideFunctionValue;
import com.pelsavia.infr.dbcrud.copy.to.OverrideValue;
import com.pelsavia.infr.dbcrud.core.util.SupportedDBType;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.tracer.Tracer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.CallableStatementCreator;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.AbstractLobCreatingPreparedStatementCallback;
import org.springframework.jdbc.support.lob.DefaultLobHandler;
import org.springframework.jdbc.support.lob.LobCreator;
import org.springframework.jdbc.support.rowset.SqlRowSet;
import org.springframework.util.CollectionUtils;

public class JdbcTemplateDAO {
	
	static PrimLogger log = LogFactory.getLogger(JdbcTemplateDAO.class);

	/**
	 * System change number read from Oracle at construction when the CopySPI reports Oracle with
	 * SCN enabled, and null otherwise. Because it is static, each such construction replaces the
	 * value that every instance binds in execute when withTS is set.
	 */
	private static BigDecimal commitNumber;
	/**
	 * Schema owner passed to the JDBC column metadata lookup. When it is null and the copy does
	 * not run as schema owner, getColumnList resolves it once from the privilege tables and keeps
	 * it for later calls. setUserName can supply it up front.
	 */
	public String m_userName = null;
	/**
	 * Old and new id pairs of the root table, null until getRootStepId runs. findNewId,
	 * getNewIdsCsv and the post-processing methods iterate it directly, so getRootStepId must have
	 * run before them.
	 */
	List<IdMap> idMaps=null;

	/**
	 * Held here once getExecutionId runs. The procedure calls bind it with setInt, which unboxes
	 * it, so they throw NullPointerException if it is still null.
	 */
	private Integer executionId = null;

	/**
	 * Always a JDBCTemplateWithSQLTracking, since both constructors create one, which is why the
	 * hierarchy lookups can cast it to call TRACESQL.
	 */
	private final JdbcTemplate jdbcTemplate;
	/**
	 * Source of the database type, user id, tracer, key service and copy options. It is null when
	 * the instance is built from a bare DataSource.
	 */
	private final CopySPI copySpi;

	/**
	 * Builds the tracking template over the adapter's data source and tracer. On Oracle with SCN
	 * enabled it also queries the current system change number here, so construction touches the
	 * database.
	 */
	public JdbcTemplateDAO(CopySPI copyStepsAdapter) {
		this.copySpi = copyStepsAdapter;

		jdbcTemplate = new JDBCTemplateWithSQLTracking(copyStepsAdapter.getDataSource(), copySpi.getTracer());
		if ((copySpi.getDatabaseType() == SupportedDBType.ORACLE) && copySpi.isSCNEnabled()) {
			commitNumber = getCommitNumber();
		}
	}

	/**
	 * Leaves copySpi null, so any method that reads the database type, user id or other settings
	 * from it throws NullPointerException on this instance. Methods that only use the template,
	 * such as queryForInt or getAuditOptions, still work.
	 */
	public JdbcTemplateDAO(DataSource dataSource, Tracer tracer){
		this.copySpi =null;
		jdbcTemplate = new JDBCTemplateWithSQLTracking(dataSource, tracer);
	}

	public CopySPI getCopySPI() {
		return this.copySpi;
	}

	public void setUserName(String userName) {
		m_userName = userName;
	}

	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	/**
	 * Makes two passes over the given steps. The first gives each step the PC_PROCESS_STAT_ID of
	 * the current execution's row whose STEP_NAME matches its name, ignoring case. The second sets
	 * each step's estimated time per row from past runs. Both row mappers return null and run only
	 * for these side effects on the steps; when several rows match one step, the last row read
	 * wins. executionId must already be set.
	 */
	public void init(final List<CustomBaseStep> list)
	{
		jdbcTemplate.query("select PC_PROCESS_STAT_ID,STEP_NAME from PC_PROCESS_STAT where EXECUTION_ID=?",new Object[]{executionId},new RowMapper<Object>(){

			@Override
			public CustomSteps mapRow(ResultSet rs, int rowNum) throws SQLException {
				for(CustomBaseStep step:list)
				{
					if(step.getName().equalsIgnoreCase(rs.getString("STEP_NAME")))
					{
						step.setExecutionStatId(rs.getInt("PC_PROCESS_STAT_ID"));
					}
				}
				return null;
			}

		});
		//Query to fetch average processing time per row for each Steps
		String estimateTime=null;
		// The per-row estimate is total elapsed seconds divided by total rows processed. Oracle
		// extracts seconds, minutes and hours from the timestamp difference, while SQL Server
		// takes datediff in seconds.
		if(copySpi.getDatabaseType()==SupportedDBType.ORACLE)
		{
			estimateTime="select step_name,estimatedTime from (select  step_name,avg(ROW_PROCESSED) b "
					+ ",(sum(extract( second from  end_ts - start_ts) +  extract ( minute from  end_ts - start_ts) * 60 "
					+ "+ extract ( hour   from  end_ts - start_ts) * 3600))/sum(ROW_PROCESSED) estimatedTime from PC_PROCESS_STAT "
					+ "group by step_name having count(step_name)<=?) where b>0 ";
		}
		else{
			estimateTime="select a.step_name,a.estimatedtime from (select step_name,avg(ROW_PROCESSED) b ,"
					+ "sum(datediff( second,start_ts,end_ts))/sum(ROW_PROCESSED) estimatedTime from PC_PROCESS_STAT group by step_name "
					+ "having count(step_name)<=?) a where b>0";
		}
		// Binds 1000 as the upper limit on how many recorded runs a step name may have, and
		// returns only steps whose average rows processed is above zero. Example: two runs of one
		// step taking 10 s and 30 s over 100 and 300 rows give 40 / 400 = 0.1 s per row.
		jdbcTemplate.query(estimateTime, new Object[]{1000},new RowMapper<Object>(){

			@Override
			public CustomSteps mapRow(ResultSet rs, int rowNum) throws SQLException {
				for(CustomBaseStep step:list)
				{
					// Each step whose name matches here is cast to CustomStep, so a matching step
					// of another CustomBaseStep type throws ClassCastException.
					if(step.getName().equalsIgnoreCase(rs.getString("step_name")))
					{
						((CustomStep)step).setEstimatedTimePerRow(rs.getDouble("estimatedTime"));
					}
				}
				return null;
			}
		});
	}

	/**
	 * Lists a table's column names and type names from JDBC metadata, using a connection taken
	 * straight from the data source rather than through the template. After logging, it returns
	 * null when anything in the try fails, including an owner lookup that finds no row or more
	 * than one.
	 */
	public List<DatabaseMetaData> getColumnList(String tableName) throws SQLException {

		Connection connection = this.jdbcTemplate.getDataSource().getConnection();
		ResultSet rs = null;
		java.sql.DatabaseMetaData metadata = connection.getMetaData();
		List<DatabaseMetaData> columns;
		String userSQL = null;
		String columnName = null;
		String typeName = null;

		// Both branches use the standard JDBC getColumns labels COLUMN_NAME and TYPE_NAME; only
		// the owner query differs between Oracle and SQL Server.
		if(copySpi.getDatabaseType() == SupportedDBType.ORACLE) {
			userSQL = "select distinct(owner) from user_tab_privs where table_name=?";
			columnName = "COLUMN_NAME";
			typeName = "TYPE_NAME";
		} else {
			userSQL = "select distinct(table_schema) from INFORMATION_SCHEMA.TABLE_PRIVILEGES where table_name=?";
			columnName = "COLUMN_NAME";
			typeName = "TYPE_NAME";
		}

		try {
			// The owner lookup runs at most once per instance, since the result stays in
			// m_userName. Schema owners skip it and keep a null schema.
			if (m_userName == null && !copySpi.isSchemaOwner()) m_userName = this.jdbcTemplate.queryForObject(userSQL, new String[] { tableName }, String.class);
			columns = new ArrayList<DatabaseMetaData>();

			// Null catalog and column patterns match every catalog and column. A null schema
			// pattern means the schema is not used to narrow the search.
			rs = metadata.getColumns(null, m_userName, tableName, null);

			// Each metadata row adds one entry, in the order the driver returns the columns.
			while (rs.next()) {
				DatabaseMetaData dbmt = new DatabaseMetaData();
				dbmt.setColumnName(rs.getString(columnName));
				dbmt.setColumnType(rs.getString(typeName));
				columns.add(dbmt);
			}

			return columns;

		} catch (Exception e) {
			log.error(e.getMessage());
			e.printStackTrace();
			return null;
		}finally{
			connection.close();
			if (rs != null) {
				rs.close();
			}
		}
	}

	/**
	 * Removes this execution's PC_KEY_XREF rows unless the copy is configured to keep
	 * cross-reference entries.
	 */
	public void cleanUp() {
		if(copySpi.isKeepXRefEntries()) {
			return;
		}

		jdbcTemplate.update("delete from PC_KEY_XREF where execution_id=?", new Object[] {executionId});
	}

	/**
	 * Runs an update whose placeholders all take the execution id and returns the affected row
	 * count. Idcounts is the number of execution-id placeholders; withTS adds one more, first, for
	 * the commit number. Example on Oracle: withTS true and Idcounts 2 give params [commitNumber,
	 * executionId, executionId].
	 */
	public int execute(String sql,boolean withTS,int Idcounts){
		int rows = 0;
		int counter=0;
		Object[] params = new Object[withTS?(Idcounts+1):Idcounts];
		boolean bDoRetries=false;
		if(copySpi.getDatabaseType()==SupportedDBType.ORACLE){
			if(withTS){
				params[0]=commitNumber;
				counter = 1;
			}

			for(; counter<params.length; counter++){
				params[counter]=executionId;
			}
		}else{
			// Replaces every '?' in the SQL text with the execution id, because the retry path
			// hands the procedure only the finished SQL string and binds no parameters. With
			// executionId 42, "where execution_id=?" becomes "where execution_id=42". params keeps
			// its null entries.
			sql=sql.replaceAll("\\?", String.valueOf(executionId));     //Replaces '?' with executionId in the given string
			// Retries apply only on SQL Server; executeStatement checks the database type again
			// before it uses the retry procedure.
			bDoRetries=true;
		}

		try{
			rows =executeStatement(sql,params, copySpi.getUserId(),bDoRetries);
		}
		catch(Throwable e){
			log.error(e.getMessage(),e);
			e.printStackTrace();
			// Logs the exception and rethrows it unchanged, so the caller still sees the original
			// exception.
			throw e;
		}

		return rows;
	}

	/**
	 * Calls copy_activity_batch with the table name, execution id and batch size, and returns its
	 * integer out parameter as the row count. The message out parameter goes into the map
	 * alongside it.
	 */
	public int executeSS(String tblName,int batch,int Idcounts){
		int rows = 0;

		@SuppressWarnings("unchecked")
		//Invoking copy_activity_batch stored procedure.
		Map<String, String> result = jdbcTemplate.execute(
				new CallableStatementCreator() {
					@Override
					public CallableStatement createCallableStatement(Connection con) throws SQLException {
						CallableStatement cs=con.prepareCall("{call copy_activity_batch(?,?,?,?,?)}");
						cs.setString(1, tblName);
						cs.setInt(2, executionId);
						cs.setInt(3, batch);
						cs.registerOutParameter(4,Types.INTEGER);
						cs.registerOutParameter(5, Types.VARCHAR);
						return cs;
					}
				},
				new CallableStatementCallback<Map<String, String>>() {
					@Override
					public Map<String, String> doInCallableStatement(CallableStatement cs)
					    throws SQLException {
						cs.execute();
						Map<String, String> result = new HashMap<String, String>();
						// getInt returns 0 when the out value is SQL NULL, so a null count parses
						// to 0 rows.
						result.put("returnValue", String.valueOf(cs.getInt(4)));
						result.put("message", cs.getString(5));
						return result;
					}
				});

		//updates the row count
		rows =Integer.parseInt(result.get("returnValue"));
		return rows;

	}



	/**
	 * Get the audit options for the table
	 *
	 * @param tableName
	 *            table whose audit options are read
	 * @return
	 */
	public String getAuditOptions(String tableName) {
		// Reads the Options setting under the namespace "database.audit." plus the table name, for
		// example database.audit.TASK for TASK. Returns null when there is no row; with several
		// rows, the last one read is returned.
		String auditOptionsResult = null;
		String nameSpace = "database.audit." + tableName;
		String sql = "select setting_value from settings where namespace= ? and setting_name='Options'";
		SqlRowSet resultSet = jdbcTemplate.queryForRowSet(sql, new Object[] { nameSpace });
		while (resultSet.next()) {
			auditOptionsResult = resultSet.getString(1);
		}
		return auditOptionsResult;
	}

	/**
	 * Getting the batch size from setting table for sql server
	 */
	public String getBatchSS() {
		// Follows the same pattern for the Batch setting of database.dml.transactions. The value
		// comes back as the stored string, or null if absent, and the caller must parse it.
		String batchResult = null;
		String nameSpace = "database.dml.transactions";
		String sql = "select setting_value from settings where namespace= ? and setting_name='Batch'";
		SqlRowSet resultSet = jdbcTemplate.queryForRowSet(sql, new Object[] { nameSpace });
		while (resultSet.next()) {
			batchResult = resultSet.getString(1);
		}
		return batchResult;
	}

	/**
	 * Get the cluster index of source table
	 *
	 * @param tableName
	 *            - source table
	 * @return cluster index name
	 */
	public String getClusteredIndex(String tableName) {
		// Looks up the clustered index through the SQL Server catalog view sys.indexes, so it only
		// works on SQL Server. Returns null when the table has no clustered index.
		String indexName = null;
		String sql = "select name from sys.indexes where object_name(object_id) = ? and type_desc = 'CLUSTERED'";
		SqlRowSet resultSet = jdbcTemplate.queryForRowSet(sql, new Object[] { tableName });
		while (resultSet.next()) {
			indexName = resultSet.getString(1);
		}
		return  indexName;
	}

	/**
	 * set execution_id used later to clear cross-reference data
	 * @param useSequence - indicator for execution_id to be fetched from sequence.
	 */
	public Integer getExecutionId(boolean useSequence) {

		// The id comes from the Oracle sequence only when useSequence is true. Otherwise one key
		// is reserved through the key table, which throws if the reservation fails.
		if((copySpi.getDatabaseType() == SupportedDBType.ORACLE) && useSequence == true) {
			executionId = jdbcTemplate.queryForObject("select PC_KEY_XREF_SEQ.nextval from dual", Integer.class);
		} else {
			executionId = reservePrimaryKeys("pc_key_xref_execution_id", 1);
		}

		return executionId;
	}

	public void getRootStepId(String rootSQL,String rootTableName)
	{
		// Uses a NamedParameterJdbcTemplate over the same data source so the caller's SQL can
		// refer to :rootTableName. That query runs through the plain JdbcTemplate the named
		// template creates, not the tracking one.
		NamedParameterJdbcTemplate namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(getJdbcTemplate().getDataSource());
		Map<String, String> param = Collections.singletonMap("rootTableName", rootTableName);
		// Replaces any earlier map; each call reads the whole mapping again.
		idMaps=namedParameterJdbcTemplate.query(rootSQL, param, new IDMapper());
		log.debug("Read the old and new id map for the root table."+idMaps);
	}

	public List<IdMap> getIdMap(){
		return idMaps;
	}

	/*
	 * Execute spec Override function, using the parameter values
	 * defined in the OverrideValue object.
	 */
	public void executeOverrideFunction(final OverrideValue functionValue) {

		// A null value means there is nothing to override, so the method returns without touching
		// the database.
		if(functionValue == null ) {
			return;
		}

		try{
			jdbcTemplate.execute(
					new CallableStatementCreator() {
						@Override
						public CallableStatement createCallableStatement(Connection con) throws SQLException {
							// The value must be an OverrideFunctionValue whose function definition
							// is a call with four placeholders: a VARCHAR result first, then the
							// column name, the table name and an Integer column value.
							CallableStatement cs=con.prepareCall(((OverrideFunctionValue)functionValue).getFunctionDefinition());
							cs.registerOutParameter(1,Types.VARCHAR);
							cs.setString(2, functionValue.getColumnName());
							cs.setString(3, functionValue.getTableName());
							cs.setInt(4, (Integer)functionValue.getColumnValue());
							return cs;
						}
					},
					new CallableStatementCallback<String>() {
						@Override
						public String doInCallableStatement(CallableStatement cs)
						    throws SQLException {
							// After the call, the function's string result replaces the column
							// value on the same object, which is how the caller receives it. Any
							// failure, including a wrong cast, is logged and not thrown, and the
							// value is then left as it was.
							cs.execute();
							String returnVal = cs.getString(1);
							((OverrideFunctionValue) functionValue).setColumnValue(returnVal);
							return returnVal;
						}
					});
		} catch(Exception ex) {
			log.error(ex.getMessage());
			ex.printStackTrace();
		}
	}

	//Invoking setuniquevalue procedure for the current execution
	public Integer setUniqueValues() {

		// The procedure's count; a negative count means the unique values could not be set.
		Integer returnValue = 0;
		try{
			returnValue = jdbcTemplate.execute(
					new CallableStatementCreator() {
						@Override
						public CallableStatement createCallableStatement(Connection con) throws SQLException {
							CallableStatement cs=con.prepareCall("{call setuniquevalue(?,?,?,?)}");
							// Binds the execution id and the process type's enum name; the integer
							// out parameter 3 becomes the result.
							cs.setInt(1, executionId);
							cs.setString(2, copySpi.getProcessType().name());
							cs.registerOutParameter(3,Types.INTEGER);
							cs.registerOutParameter(4, Types.VARCHAR);
							return cs;
						}
					},
					new CallableStatementCallback<Integer>() {
						@Override
						public Integer doInCallableStatement(CallableStatement cs)
						    throws SQLException {
							cs.execute();
							int returnVal = cs.getInt(3);
							log.debug("\tsetUniqueValues returned with message "+cs.getString(4));
							return returnVal;
						}
					});
		} catch(Exception ex) {
			log.error(ex.getMessage());
			ex.printStackTrace();
		}

		// Stays 0 when the call throws, since the exception is only logged, so a failed call and a
		// zero count return the same value.
		return returnValue;
	}

	/**
	 * For a given table, reserve a set of keys for multiple usage.
	 * @param generateKeys - is a template that identifies table and primary
	 * @param rowCount - is number of IDs to reserve
	 * @return first reserved key value (following keys are sequential)
	 */
	public Integer reservePrimaryKeys(String generateKeys, int rowCount) {

		// Null or non-positive input reserves nothing and returns 0. Exceptions are thrown on.
		if(generateKeys == null || rowCount <= 0) {
			return 0;
		}

		try{

			// The branch uses the database type held statically by CustomBaseStep, not the one
			// from copySpi, so that static value must be set before keys are reserved.
			if(CustomBaseStep.getDatabaseType() == SupportedDBType.ORACLE) {
				return jdbcTemplate.execute(
						new CallableStatementCreator() {
							@Override
							public CallableStatement createCallableStatement(Connection con) throws SQLException {
								// getnextkeys takes the key name and count and returns the first
								// reserved key in out parameter 3. Callers use that key and the
								// rowCount - 1 keys after it.
								CallableStatement cs=con.prepareCall("{call getnextkeys(?,?,?)}");
								cs.registerOutParameter(3,Types.INTEGER);
								cs.setString(1, generateKeys);
								cs.setInt(2, rowCount);
								return cs;
							}
						},
						new CallableStatementCallback<Integer>() {
							@Override
							public Integer doInCallableStatement(CallableStatement cs)
							    throws SQLException {
								cs.execute();
								int returnVal = cs.getInt(3);
								return returnVal;
							}
						});
			}
			else{
				// Other databases reserve the range through the key service from copySpi, which
				// also returns the first key. Example: reserving 3 keys starting at 500 yields
				// 500, 501 and 502.
				return copySpi.getNextKeyService().getNextKeyRange(generateKeys, rowCount);
			}
		} catch(Exception ex) {
			log.error(ex.getMessage());
			ex.printStackTrace();
			// Wraps the failure in an unchecked exception, so getExecutionId and
			// createJobProjectLookUp stop when reservation fails.
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Returns the single integer the SQL selects, binding the executionId field to each of the
	 * mapSqlExeIdBindCount placeholders; with zero, it runs the SQL without parameters.
	 * JdbcTemplate.queryForObject throws unless exactly one row comes back.
	 */
	public int getQueryForCount(String sql, int executionId ,int mapSqlExeIdBindCount){
		Object[] args = new Object[mapSqlExeIdBindCount];
		for(int counter=0;counter<args.length;counter++){
			args[counter]=this.executionId;
		}
		if(mapSqlExeIdBindCount>0){
			return jdbcTemplate.queryForObject(sql, args, Integer.class);
		}else{
			return jdbcTemplate.queryForObject(sql, Integer.class);
		}
	}

	/**
	 * Runs mapping SQL whose placeholders all take the execution id, with user auditing and
	 * without the retry procedure.
	 */
	public void mappingSql(String mappingSQL, int executionId ,int mapSqlExeIdBindCount){
		runMappingSql(mappingSQL, executionId, mapSqlExeIdBindCount,false,0);
	}

	/**
	 * In this variant the second placeholder takes initReseve, the first key of a range reserved
	 * earlier, and every other placeholder takes the execution id.
	 */
	public void mappingSql(String mappingSQL, int executionId ,int mapSqlExeIdBindCount, int initReseve){
		runMappingSql(mappingSQL, executionId, mapSqlExeIdBindCount,true,initReseve);
	}

	/**
	 * Builds the argument array with the execution id first, then initReseve when included, then
	 * the execution id for the remaining mapSqlExeIdBindCount placeholders, so that count excludes
	 * the first placeholder and the reserved key. Example: count 2 with a reserve of 500 gives
	 * [id, 500, id, id]; without a reserve it gives [id, id, id].
	 */
	private void runMappingSql(String mappingSQL, int executionId ,int mapSqlExeIdBindCount, boolean includedReseve , int initReseve){
		Object[] args = new Object[includedReseve?(mapSqlExeIdBindCount+2):(mapSqlExeIdBindCount+1)];
		args[0]= this.executionId;
		int counter=1;
		if(includedReseve){
			args[1]=initReseve;
			counter=2;
		}
		for(;counter<args.length;counter++){
			args[counter]=this.executionId;
		}
		executeStatement(mappingSQL, args, copySpi.getUserId(), false);
	}

	/**
	 * Reads the current Oracle system change number through dbms_flashback. The query relies on
	 * dual and an Oracle package, so it runs only on Oracle.
	 */
	public BigDecimal getCommitNumber() {
		String tsQuery = "SELECT dbms_flashback.get_system_change_number from dual";
		return jdbcTemplate.queryForObject(tsQuery, BigDecimal.class);
	}

	/**
	 * Expects one row with one integer column; queryForObject throws otherwise.
	 */
	public Integer queryForInt(String sql) {
        return jdbcTemplate.queryForObject(sql, Integer.class);
}

	/**
	 * Picks one of three fixed procedures by name and falls back to pc_actvtype_code_copy for any
	 * other name. On Oracle the call goes to the dbcrudutil package with only the execution id. On
	 * SQL Server the standalone procedure also gets integer and message out parameters.
	 */
	public void executeProcedure(final String procedureName, final String packageName){
        try
        {
        	final StringBuilder oracleProcedureCall=new StringBuilder();
        	final StringBuilder sqlProcedureCall=new StringBuilder();
        	if("pc_actvtype_code_copy_wbs".equals(procedureName)){
        		oracleProcedureCall.append("{call dbcrudutil.pc_actvtype_code_copy_wbs(?)}");
        		sqlProcedureCall.append("{call pc_actvtype_code_copy_wbs(?,?,?)}");
        	}
        	else if("get_task_code_for_copywbs".equals(procedureName)){
        		oracleProcedureCall.append("{call dbcrudutil.get_task_code_for_copywbs(?)}");
        		sqlProcedureCall.append("{call get_task_code_for_copywbs(?,?,?)}");
        	}
        	else{
        		oracleProcedureCall.append("{call dbcrudutil.pc_actvtype_code_copy(?)}");
        		sqlProcedureCall.append("{call pc_actvtype_code_copy(?,?,?)}");
        	}
            jdbcTemplate.execute(
                new CallableStatementCreator()
                {
                    public CallableStatement createCallableStatement(Connection con)
                            throws SQLException
                    {
                    	CallableStatement cs;
                    	if(copySpi.getDatabaseType() == SupportedDBType.ORACLE){
                    		cs = con.prepareCall(oracleProcedureCall.toString());
                    		cs.setInt(1, executionId);
                    	}
                    	else{
                    		cs=con.prepareCall(sqlProcedureCall.toString());
                    		cs.setInt(1, executionId);
                    		cs.registerOutParameter(2,Types.INTEGER);
                    		cs.registerOutParameter(3, Types.VARCHAR);
                    	}
                        return cs;
                    }
                },
                new CallableStatementCallback<Integer>()
                {
                    public Integer doInCallableStatement(CallableStatement cs)
                            throws SQLException
                    {
                        // The boolean from execute only tells whether a result set came back. The
                        // callback returns 0 in every case, so callers get no count.
                        @SuppressWarnings("unused")
						boolean results = cs.execute();
                        log.debug("\tdbcrudutil.pc_actvtype_code_copy executed. ");
                        return 0;
                    }
                });
        }
        catch (Exception ex)
        {
            log.error(ex.getMessage());
            ex.printStackTrace();
            // Logs the exception and rethrows it to the caller, unlike executeOverrideFunction and
            // setUniqueValues, which only log.
            throw ex;
        }
     }

	/**
	 * Computes the OBS ids above the destination WBS once and reuses them for each new project in
	 * the id map. When assignments were not copied, it also clears the level resource lists in the
	 * new projects' scheduling properties.
	 */
	public void postProcessingCopyProject(Integer destinationId, boolean assignmentsCopied)
	{
		/*
		 * Ensure the OBSPROJ mapping for every newly created project, based on the OBS ids above the destination.
		 */
		List<Integer> upperHierarchyObsIdList = getUpperHierarchyObsIds(destinationId);
		// Checks and fills each new project's OBSPROJ rows in ensureObsProjMapping, which logs its
		// own errors, so one failing project does not stop the loop.
		for (IdMap idMap : getIdMap())
		{
			ensureObsProjMapping(idMap.getNewId(), upperHierarchyObsIdList);

		}
		if (!assignmentsCopied)
			updateProjectScheduling();
	}


	/**
	 * Finds the new ids of the projects actually copied. With a single source id it takes only the
	 * first map entry whose old id matches; otherwise it takes every entry whose old id is among
	 * the source ids.
	 */
	public void postProcessingCopyProject(CopySPI copyStepsAdapter)
	{
		List<Integer> newIdList = new ArrayList<Integer>();

        if (copyStepsAdapter.getSourceId() != null)
        {
        	for(IdMap idMap : getIdMap())
			{
				if (idMap.getOldId().equals(copyStepsAdapter.getSourceId()))
				{
					newIdList.add(idMap.getNewId());
					break;
				}
			}
        }
        else
        {
        	for(IdMap idMap : getIdMap())
			{
				if (copyStepsAdapter.getSourceIds().contains(idMap.getOldId()))
				{
					newIdList.add(idMap.getNewId());
				}
			}
        }
		// getObsIdForWbs returns 0 when the destination WBS has no row, so the OBS move is skipped
		// then, and also when no new ids were found.
		Integer destObsid = getObsIdForWbs(copyStepsAdapter.getDestinationId());
		if (destObsid > 0 && !CollectionUtils.isEmpty(newIdList))
		{
			// Runs before the mapping step below, so ensureObsProjMapping reads the projects' WBS
			// rows with the destination OBS already set.
			updateProjectsObs(destObsid, newIdList);
		}
		postProcessingCopyProject(copyStepsAdapter.getDestinationId(),copyStepsAdapter.isOptionEnabled(CopyOptions.COPY_ASSIGNMENTS));
	}

	/**
	 * Re-parents each copied WBS node under the destination, moves it and its non-project
	 * descendants to the destination OBS, and makes its short name and name unique among its new
	 * siblings. When the copy lands in another project, it removes the copies' task documents and
	 * risks, plus destination assignments to activity codes scoped to the source project or,
	 * outside a shared EPS, its EPS. Each copied node then gets new GUIDs on its own tasks.
	 */
	public void postProcessingCopyWbs(CopySPI copyStepsAdapter)
	{
		Integer destinationObsId = getObsIdForWbs(copyStepsAdapter.getDestinationId());
		Integer destinationProjId = getProjIdForWbs(copyStepsAdapter.getDestinationId());
		Integer parentWbsId = copyStepsAdapter.getDestinationId();
		for (Integer sourceId : copyStepsAdapter.getSourceIds())
		{
			StringBuilder upperHierarchySql = new StringBuilder("");
			upperHierarchySql.append("select WBS_ID , PROJ_ID  from PROJWBS where PARENT_WBS_ID = ?");
			// Reads the children of the source node, not of the copy; the copies of these children
			// are found later through the id map.
			SqlRowSet resultSet = jdbcTemplate.queryForRowSet(upperHierarchySql.toString(), new Object[] {sourceId});
			// Null when the id map holds no entry for this source.
			Integer newSourceId = findNewId(sourceId);
			updateWbsObsAndParent(destinationObsId, parentWbsId, newSourceId);
			// Must follow the re-parenting above, since the renaming looks for the copy among the
			// children of parentWbsId.
			updateWbsShortNameANdWbsName(parentWbsId, newSourceId);

			List<Integer> wbsIdList = new ArrayList<Integer>();
			Integer sourceProjectId = getProjIdForWbs(sourceId);
			while (resultSet.next())
			{
				Integer wbsId = resultSet.getInt(1);
				wbsIdList.add(wbsId);
			}
			// Integer.equals compares values, so this branch runs only when the source and
			// destination projects differ.
			if (!destinationProjId.equals(sourceProjectId))
			{
				deleteTaskDocs(newSourceId);
				deleteTaskRisks(newSourceId);
				processChildWbs(newSourceId, wbsIdList, true);
				deleteProjectLevelActivityCodeAssignments(sourceProjectId, destinationProjId);
				final Integer sourceProjWbsId = getProjectWbsId(sourceProjectId);
				// isOutsideEps receives project ids here and compares the parent WBS of each
				// project's project node.
				if (isOutsideEps(sourceProjectId, destinationProjId))
				{
					deleteEPSLevelActivityCodeAssignments(sourceProjWbsId, destinationProjId);
				}
			}
			updateGuidForWbsTasks(newSourceId);
		}
	}

	/**
	 * Gives new GUIDs to the tasks whose WBS_ID is this node itself; the query does not select
	 * tasks of descendant nodes.
	 */
	private void updateGuidForWbsTasks(Integer newSourceId)
	{
		String sql = "select TASK_ID from TASK where WBS_ID = ?";
		SqlRowSet resultSet = jdbcTemplate.queryForRowSet(sql.toString(), new Object[] {newSourceId});
		List<Integer> taskIdList = new ArrayList<Integer>();
		while (resultSet.next())
		{
			taskIdList.add(resultSet.getInt(1));
		}
		updateGuidForCopiedActivities(taskIdList);
	}

	/**
	 * Returns true only when the user's profile has ALLOW_FLAG "Y" for privilege number 105. For a
	 * user with no row, profId stays null, the second query matches no row, and the flag stays
	 * empty, giving false.
	 */
	public boolean hasAssignSecureCodePriv(Integer userId)
	{
		Integer profId = null;
		String flag = new String();
		StringBuilder sql = new StringBuilder("");
		sql.append("select PROF_ID from USERS where USER_ID = ?");
		SqlRowSet resultSet = jdbcTemplate.queryForRowSet(sql.toString(), new Object[] {userId});
		while (resultSet.next())
		{
			profId = resultSet.getInt(1);

		}
		StringBuilder sqlNext = new StringBuilder("");
		sqlNext.append("select ALLOW_FLAG from PROFPRIV where PRIV_NUM = 105 and PROF_ID = ?");
		SqlRowSet rs = jdbcTemplate.queryForRowSet(sqlNext.toString(), new Object[] {profId});
		while (rs.next())
		{
			flag = rs.getString(1);
		}
		return flag.equals("Y");
	}

	private boolean isOutsideEps(Integer sourceprojWbsId, Integer destinationProjWbsId)
	{
		// Returns true unless the two projects' project-node WBS rows share a parent, so it is
		// also true when either project has no project node.
		boolean outSideEpsFlag = true;
		StringBuilder upperHierarchySql = new StringBuilder("");
		upperHierarchySql.append("Select w.parent_wbs_id from projwbs w, project p where p.proj_id = w.proj_id and p.proj_id = ? and w.proj_node_flag = 'Y'");
		List<Integer> sourceEpsList = new ArrayList<Integer> ();
		List<Integer>  destinationEpsList = new ArrayList<Integer> ();
		SqlRowSet resultSet = jdbcTemplate.queryForRowSet(upperHierarchySql.toString(), new Object[] {sourceprojWbsId});
		while (resultSet.next())
		{
			sourceEpsList.add(resultSet.getInt(1));
		}
		resultSet = jdbcTemplate.queryForRowSet(upperHierarchySql.toString(), new Object[] {destinationProjWbsId});
		while (resultSet.next())
		{
			destinationEpsList.add(resultSet.getInt(1));
		}
		for (Integer sourceEPS : sourceEpsList)
		{
			if (destinationEpsList.contains(sourceEPS))
			{
				outSideEpsFlag = false;
				break;
			}
		}
		return outSideEpsFlag;
	}

	/**
	 * Deletes from the destination project the activity-code assignments whose code type has
	 * AS_EPS scope and belongs to a project found while walking up the WBS parents from the given
	 * WBS. Oracle walks with CONNECT BY PRIOR. SQL Server uses a recursive common table expression
	 * whose recursive step only follows parents flagged as project nodes.
	 */
	public void deleteEPSLevelActivityCodeAssignments(final Integer sourceProjectWbsId, Integer destinationProjectId)
	{
		String deleteSql;
		if(copySpi.getDatabaseType() == SupportedDBType.ORACLE)
		{
			deleteSql = "delete from TASKACTV taskactv WHERE taskactv.PROJ_ID = "+destinationProjectId+" and taskactv.ACTV_CODE_TYPE_ID in (select actvType.ACTV_CODE_TYPE_ID from ACTVTYPE  actvType where actvType.ACTV_CODE_TYPE_SCOPE = 'AS_EPS' and actvType.PROJ_ID in (select projwbs.proj_id from PROJWBS projwbs start with projwbs.wbs_id = "+sourceProjectWbsId+" CONNECT BY PRIOR projwbs.PARENT_WBS_ID = projwbs.WBS_ID))";
		}
		else
		{
			StringBuilder deleteQuery = new StringBuilder();
			deleteQuery.append("WITH TEMPTABLE(parent_wbs_id , proj_id) AS ( SELECT parent_wbs_id , proj_id FROM PROJWBS projwbs ");
			deleteQuery.append("WHERE projwbs.wbs_id = "+sourceProjectWbsId);
			deleteQuery.append(" UNION ALL SELECT p.parent_wbs_id , p.proj_id FROM PROJWBS p ");
			deleteQuery.append("INNER JOIN TEMPTABLE AS temp ON temp.parent_wbs_id = p.wbs_id and p.proj_node_flag='Y') ");
			deleteQuery.append("delete from TASKACTV  WHERE PROJ_ID = "+destinationProjectId);
			deleteQuery.append(" and ACTV_CODE_TYPE_ID in (select actvType.ACTV_CODE_TYPE_ID from ACTVTYPE  actvType ");
			deleteQuery.append("where actvType.ACTV_CODE_TYPE_SCOPE = 'AS_EPS' and actvType.PROJ_ID in (Select distinct(proj_id)  from temptable temp ))");
			deleteSql = deleteQuery.toString();
		}

		// The ids are Integers concatenated into the text, so the statement runs without bind
		// parameters.
		jdbcTemplate.execute(deleteSql);
	}

	public void updateGuidForCopiedActivities(final List<Integer> taskList)
	{
		// A null or empty list sends no batch.
		if (!CollectionUtils.isEmpty(taskList))
		{
			String updateGuidSql  = "UPDATE TASK SET GUID = ? where TASK_ID = ? ";
			// Sends one statement per task, in list order, each with a fresh GUID from GuidHelper.
			jdbcTemplate.batchUpdate(updateGuidSql, new BatchPreparedStatementSetter() {

				    public void setValues(PreparedStatement pstmt, int index)
                            throws SQLException {

			    	pstmt.setString(1,GuidHelper.getEncodedGuid());
			    	pstmt.setInt(2, taskList.get(index));
                }

                public int getBatchSize() {
                    return taskList.size();
                }
        	});
		}
	}


	/**
	 * Removes from the destination project the assignments to codes of AS_Project scope owned by
	 * the source project.
	 */
	public void deleteProjectLevelActivityCodeAssignments(final Integer sourceProjectId, Integer destinationProjectId)
	{
		String deleteSql = "delete from TASKACTV  WHERE PROJ_ID = " + destinationProjectId + " and ACTV_CODE_TYPE_ID in (select actvType.ACTV_CODE_TYPE_ID from ACTVTYPE  actvType where actvType.ACTV_CODE_TYPE_SCOPE = 'AS_Project' and actvType.PROJ_ID = " + sourceProjectId + ")";
		jdbcTemplate.execute(deleteSql);
	}

	/**
	 * Renames the copied WBS node so its short name and name differ from those of its non-project
	 * siblings under parentWbsID. The copy itself is dropped from the sibling maps first so it is
	 * not compared with its own name.
	 */
	public void updateWbsShortNameANdWbsName(Integer parentWbsID , Integer newSourceId)
	{
		StringBuilder upperHierarchySql = new StringBuilder("");
		upperHierarchySql.append("select WBS_ID , WBS_SHORT_NAME , WBS_NAME from PROJWBS where PARENT_WBS_ID = ? and proj_node_flag = 'N'");
		SqlRowSet resultSet = jdbcTemplate.queryForRowSet(upperHierarchySql.toString(), new Object[] {parentWbsID});
		Map<Integer , String> wbsShortNameMap = new HashMap<Integer, String>();
		Map<Integer , String> wbsNameMap = new HashMap<Integer, String>();
		while (resultSet.next())
		{
			Integer wbsId = resultSet.getInt(1);
			wbsShortNameMap.put(wbsId, resultSet.getString(2));
			wbsNameMap.put(wbsId, resultSet.getString(3));
		}
		String newWbsShortName = wbsShortNameMap.get(newSourceId);
		/*
		 * To avoid comparing with it self
		 */
		wbsShortNameMap.remove(newSourceId);
		String wbsShortNameSuffix = "";
		for(int i = 1 ; i < 99999 ; i++ )
		{
			wbsShortNameSuffix = String.valueOf(i);
			// The short-name suffix grows cumulatively: a clashing "A" becomes "A1", then "A12",
			// then "A123", until no sibling holds the name or the loop runs out. When appending
			// would pass 40 characters, the name is cut to 39 minus the suffix length instead, and
			// the next pass tests the shorter name.
			if(!wbsShortNameMap.values().contains(newWbsShortName))
			{
				break;
			}
			else
			{
				/*
				 * Even we add up to 5 digit the resulting LENGTH is not allow to exceed 40. 
				 */
				if (newWbsShortName.length()+wbsShortNameSuffix.length() > 40)
				{
					// Example: a clashing 40-character name at i = 1 is cut to 38 characters. If
					// that still clashes at i = 2, 38 + 1 fits, and "2" is appended for 39
					// characters.
					newWbsShortName = newWbsShortName.substring(0,(39-wbsShortNameSuffix.length()));
				}
				else	
					newWbsShortName = newWbsShortName + wbsShortNameSuffix;
			}
		}
		String newWbsName = wbsNameMap.get(newSourceId);
		wbsNameMap.remove(newSourceId);
		Integer i = 1;
		// Appends "-1", "-2" and so on to the full name cumulatively, so "Design" becomes
		// "Design-1" and then "Design-1-2". This loop has no upper bound.
		while (wbsNameMap.values().contains(newWbsName))
		{
			newWbsName = newWbsName + "-" + i++;
		}
		updateWbsNames(newWbsShortName,newWbsName,newSourceId);
	}

	/**
	 * Walks the source subtree depth first. For each source child it looks up the copy, deletes
	 * the copy's task documents and risks when deleteTaskProd is set, then reads the source
	 * child's own children and recurses on them.
	 */
	private void processChildWbs(Integer parentWbsId , List<Integer> wbsIdList , boolean deleteTaskProd)
	{
		StringBuilder upperHierarchySql = new StringBuilder("");
		upperHierarchySql.append("select WBS_ID  from PROJWBS where PARENT_WBS_ID = ?");
		for(Integer wbsId : wbsIdList)
		{
			Integer newWbsId = findNewId(wbsId);
			if (deleteTaskProd)
			{
				deleteTaskDocs(newWbsId);
				deleteTaskRisks(newWbsId);
			}
			SqlRowSet resultSet = jdbcTemplate.queryForRowSet(upperHierarchySql.toString(), new Object[] {wbsId});
			List<Integer> childWbsIdList = new ArrayList<Integer>();
			while (resultSet.next())
			{
				childWbsIdList.add(resultSet.getInt(1));
			}
			if (!CollectionUtils.isEmpty(childWbsIdList))
			{
				processChildWbs(newWbsId , childWbsIdList, deleteTaskProd);
			}
		}
	}

	private void deleteTaskDocs(Integer wbsId)
	{
		// Deletes the documents tied directly to the WBS node by WBS_ID.
		String  deleteSql = "delete from taskdoc where WBS_ID = " + wbsId;
		jdbcTemplate.execute(deleteSql);
	}

	private void deleteTaskRisks(Integer wbsId)
	{
		// Deletes the risks of every task that sits directly in the WBS node.
		String deleteSql = "delete from TASKRISK  where TASK_ID in (select TASK.TASK_ID from TASK TASk where WBS_ID = "+ wbsId + " )";
		jdbcTemplate.execute(deleteSql);
	}

	/**
	 * Scans the id map in order and returns the new id of the first entry whose old id equals
	 * sourceID, or null when none does.
	 */
	private Integer findNewId(Integer sourceID)
	{
		for(IdMap idMap : getIdMap())
		{
			if(idMap.getOldId().equals(sourceID))
			{
				return idMap.getNewId();
			}
		}
		return null;
	}

	/**
	 * Sets the OBS and parent on the copied node, then the same OBS on all non-project nodes below
	 * it. The first update only touches rows with proj_node_flag 'N', so a project node passed
	 * here keeps its values.
	 */
	private void updateWbsObsAndParent(Integer destObsID , Integer parentWbsId, Integer wbsId)
	{
		String updatePROJWBS ="update PROJWBS  set  obs_id = ? , PARENT_WBS_ID = ?  where WBS_ID = ? and proj_node_flag = 'N'";
		jdbcTemplate.update(updatePROJWBS, new Object[] {destObsID, parentWbsId, wbsId});
		if (copySpi.getDatabaseType() == SupportedDBType.ORACLE)
		{
			String updateChildWbs ="update projwbs set obs_id = ? where wbs_id in (select wbs_id from projwbs where proj_node_flag = 'N' start with parent_wbs_id = ? connect by prior wbs_id=parent_wbs_id)";
			jdbcTemplate.update(updateChildWbs, new Object[] {destObsID, wbsId});
		}
		else 
		{
			String updateChildWbs ="WITH TEMPTABLE(wbs_id) AS ( select wbs_id from projwbs where proj_node_flag = 'N' and parent_wbs_id=?"
					+" UNION ALL SELECT p.wbs_id FROM PROJWBS p INNER JOIN TEMPTABLE temp ON temp.wbs_id = p.parent_wbs_id and p.proj_node_flag='N' ) "
					+"update projwbs set obs_id =? where wbs_id in (Select temp.wbs_id from temptable temp)";
			// The parameters go in the order wbsId then destObsID because the CTE's placeholder
			// comes before the update's in the SQL text.
			jdbcTemplate.update(updateChildWbs, new Object[] {wbsId, destObsID});
		}
	}

	private void updateWbsNames(String wbsShortName, String wbsName, Integer wbsId )
	{
		// Renames only non-project nodes.
		String updatePROJWBS ="update PROJWBS  set WBS_SHORT_NAME = ? , WBS_NAME = ? where WBS_ID = ? and proj_node_flag = 'N'";
		jdbcTemplate.update(updatePROJWBS, new Object[] {wbsShortName, wbsName, wbsId});
	}

	private Integer getObsIdForWbs(Integer destinationId)
	{
		// Returns 0 when the WBS has no row, and the last value read if there are several. Callers
		// treat values above 0 as a real OBS.
		String obsIdQuery = "select obs_id  from PROJWBS where WBS_ID = ?";
		SqlRowSet resultSet = jdbcTemplate.queryForRowSet(obsIdQuery.toString(), new Object[] {destinationId});
		Integer destinationObsId = 0;
		while (resultSet.next())
		{
			destinationObsId = resultSet.getInt(1);
		}
		return destinationObsId;
	}

	private Integer getProjIdForWbs(Integer destinationId)
	{
		// Uses the same pattern for the project id, returning 0 when the WBS is unknown.
		String obsIdQuery = "select proj_id  from PROJWBS where WBS_ID = ?";
		SqlRowSet resultSet = jdbcTemplate.queryForRowSet(obsIdQuery.toString(), new Object[] {destinationId});
		Integer projId = 0;
		while (resultSet.next())
		{
			projId = resultSet.getInt(1);
		}
		return projId;
	}

	private Integer getProjectWbsId(Integer projectId)
	{
		// Returns the project's project-node WBS, or 0 when none exists.
		String wbsIdQuery = "select WBS_ID  from PROJWBS where PROJ_ID = ? and PROJ_NODE_FLAG = 'Y'";
		SqlRowSet resultSet = jdbcTemplate.queryForRowSet(wbsIdQuery.toString(), new Object[] {projectId});
		Integer wbsId = 0;
		while (resultSet.next())
		{
			wbsId = resultSet.getInt(1);
		}
		return wbsId;
	}

	private void updateProjectsObs(final Integer obsId, final List<Integer> projIdList)
	{
		// Sets the OBS of every WBS row of each listed project, with one update per project.
		String updatePROJWBS ="update PROJWBS set obs_id = ? where proj_id = ?";
		for (Integer projId : projIdList)
		{
			jdbcTemplate.update(updatePROJWBS, new Object[] {obsId, projId});
		}
	}


	/**
	 * Sets the baseline's publication flag from the setting and its original project, clears
	 * sum_base_proj_id, and sets last_baseline_update_date to its creation date. It then moves the
	 * baseline's WBS rows to the destination WBS's OBS when that OBS exists.
	 */
	public void postProcessingCreateBaseline(final Integer projId, final Integer origProjId, final Integer destinationId)
	{
		String baselinePubFlag = getBaselinePublicationFlag(projId);
		jdbcTemplate.execute("update project set PX_ENABLE_PUBLICATION_FLAG = '" + baselinePubFlag + "', sum_base_proj_id = null, last_baseline_update_date = create_date where (proj_id=" + projId + ")");
		final Integer destObsid = getObsIdForWbs(destinationId);
		if (destObsid > 0 && projId != null)
		{
			updateProjectsObs(destObsid, new ArrayList<Integer>(Arrays.asList(projId)));
		}
	}

	/**
	 * Returns "Y" only when the EnablePublicationOnBaselineCreation setting is "Y" in any letter
	 * case and the original project's flag is exactly "Y". A missing setting, a null flag or no
	 * original project all give "N".
	 */
	private String getBaselinePublicationFlag(final Integer projId)
	{
		/* get the setting for enabling publication on baseline creation.*/
		String enableBaselineSetting = null;
		try
		{
			enableBaselineSetting = this.jdbcTemplate.queryForObject("select SETTING_VALUE from settings where namespace = ? and setting_name = ?",
					new Object[] {"Administrator_Settings", "EnablePublicationOnBaselineCreation"}, String.class);
		}
		catch(EmptyResultDataAccessException e)
		{
		}

		if ("Y".equalsIgnoreCase(enableBaselineSetting))
		{
			try
			{
				/* get the parent project publication flag */
				String origProjPubFlag = this.jdbcTemplate.queryForObject(
						"select origproj.px_enable_publication_flag from project origproj, project blproj where blproj.proj_id=? and blproj.orig_proj_id=origproj.proj_id", new Object[] {projId}, String.class);
				if (!"Y".equals(origProjPubFlag))
					return "N";
				return "Y";
			}
			catch(EmptyResultDataAccessException e)
			{
				log.error("failed to get the enable publication flag for baseline id:" + projId, e);
				return "N";
			}
		}
		return "N";
	}

	private List<Integer> getUpperHierarchyObsIds(Integer destinationWbsId)
	{
		List<Integer> upperHierarchyOBSList = new ArrayList<Integer>();
		StringBuilder upperHierarchySql = new StringBuilder("");
		// Walks up from the destination WBS and collects each distinct OBS id on the way. SQL
		// Server uses a recursive common table expression that follows parents flagged as project
		// nodes; other databases use CONNECT BY PRIOR.
		if (CustomBaseStep.getDatabaseType() == SupportedDBType.MSSQL)
		{
			upperHierarchySql.append("WITH TEMPTABLE(parent_wbs_id,obs_id) AS ( SELECT parent_wbs_id,obs_id FROM PROJWBS projwbs ");
			upperHierarchySql.append("WHERE projwbs.wbs_id = ? UNION ALL ");
			upperHierarchySql.append("SELECT p.parent_wbs_id, p.obs_id FROM PROJWBS p INNER JOIN TEMPTABLE ");
			upperHierarchySql.append("AS temp ON temp.parent_wbs_id = p.wbs_id and p.proj_node_flag='Y' ) ");
			upperHierarchySql.append("Select distinct temp.obs_id from temptable temp");
		}
		else
			upperHierarchySql.append("select distinct obs_id from PROJWBS start with WBS_ID = ? connect by prior PARENT_WBS_ID = WBS_ID");
		// Times the query and the row fetch separately and passes both, with the row count, to
		// TRACESQL on the tracking template.
		long lstart = System.currentTimeMillis();
		SqlRowSet resultSet = jdbcTemplate.queryForRowSet(upperHierarchySql.toString(), new Object[] { destinationWbsId });
		long lfinish = System.currentTimeMillis();
		while (resultSet.next())
		{
			upperHierarchyOBSList.add(resultSet.getInt(1));
		}
		long lfetch = System.currentTimeMillis() - lfinish;
		((JDBCTemplateWithSQLTracking) jdbcTemplate).TRACESQL(lstart, lfinish - lstart, lfetch, upperHierarchyOBSList.size(), upperHierarchySql.toString());

		return upperHierarchyOBSList;
	}

	/**
	 * Returns, as strings, the given project-node WBS id and the ids of all non-project nodes
	 * below it. The start row must have proj_node_flag 'Y' or the result is empty, and wbsId must
	 * parse as an integer or Integer.valueOf throws NumberFormatException.
	 */
	public List<String> getLowerHierarchyWbsStructure(String wbsId)
	{
		List<String> wbsIdList = new ArrayList<String>();
		StringBuilder query = new StringBuilder("");
		query.append("WITH TEMPTABLE(wbs_id) AS ( select wbs_id from projwbs ");
		query.append("where proj_node_flag = 'Y' and  wbs_id = ? UNION ALL ");
		query.append("SELECT p.wbs_id FROM PROJWBS p INNER JOIN TEMPTABLE ");
		query.append("temp ON temp.wbs_id = p.parent_wbs_id and p.proj_node_flag='N')");
		query.append(" (Select temp.wbs_id from temptable temp)");
		long lstart = System.currentTimeMillis();
		SqlRowSet resultSet = jdbcTemplate.queryForRowSet(query.toString(), new Object[] { Integer.valueOf(wbsId) });
		long lfinish = System.currentTimeMillis();
		while (resultSet.next())
		{
			wbsIdList.add(resultSet.getString(1));
		}
		return wbsIdList;
	}
	private List<Integer> getLowerHierarchyObsIds(final Integer projectId) throws Exception
	{
		List<Integer> lowerHierarchyOBSList = new ArrayList<Integer>();
		// Selects each OBS id used by any WBS row of the project, without duplicates.
		String lowerHierarchySql = "select distinct obs_id from PROJWBS where PROJ_ID = ?";
		long lstart = System.currentTimeMillis();
		SqlRowSet resultSet = jdbcTemplate.queryForRowSet(lowerHierarchySql, new Object[] { projectId });
		long lfinish = System.currentTimeMillis();
		while (resultSet.next())
		{
			lowerHierarchyOBSList.add(resultSet.getInt(1));
		}
		long lfetch = System.currentTimeMillis() - lfinish;
		((JDBCTemplateWithSQLTracking) jdbcTemplate).TRACESQL(lstart, lfinish - lstart, lfetch, lowerHierarchyOBSList.size(), lowerHierarchySql);
		return lowerHierarchyOBSList;
	}

	private List<Integer> getExistingObsIds(final Integer projectId) throws Exception
	{
		List<Integer> exisitingOBSList = new ArrayList<Integer>();
		// Selects the OBS ids already linked to the project in OBSPROJ.
		StringBuilder obsSql = new StringBuilder("Select distinct obs_id from obsproj where proj_id = ?");
		long lstart = System.currentTimeMillis();
		SqlRowSet resultSet = jdbcTemplate.queryForRowSet(obsSql.toString(), new Object[] { projectId });
		long lfinish = System.currentTimeMillis();
		while (resultSet.next())
		{
			exisitingOBSList.add(resultSet.getInt(1));
		}
		long lfetch = System.currentTimeMillis() - lfinish;
		((JDBCTemplateWithSQLTracking) jdbcTemplate).TRACESQL(lstart, lfinish - lstart, lfetch, exisitingOBSList.size(), obsSql.toString());

		return exisitingOBSList;
	}

	/**
	 * Makes OBSPROJ hold a row for each OBS the project needs, all pointing at its project-node
	 * WBS. The needed ids are the upper-hierarchy ids plus either every OBS used in the project,
	 * when project_flag is "Y", or just the project node's OBS. Existing links are subtracted and
	 * the rest are inserted in one batch. Example: upper {10, 20}, project OBS {20, 30} and
	 * existing {10} insert 20 and 30. Errors are logged, not thrown.
	 */
	private void ensureObsProjMapping(final Integer projectId, final List<Integer> upperHierarchyObsIdList)
	{
		try
		{
			StringBuilder wbsSql = new StringBuilder("Select w.wbs_id, w.obs_id, p.project_flag, p.orig_proj_id from projwbs w, project p where p.proj_id = w.proj_id and p.proj_id = ? and w.proj_node_flag = 'Y'");
			long lstart = System.currentTimeMillis();
			SqlRowSet resultSet = jdbcTemplate.queryForRowSet(wbsSql.toString(), new Object[] { projectId });
			long lfinish = System.currentTimeMillis();
			((JDBCTemplateWithSQLTracking) jdbcTemplate).TRACESQL(lstart, lfinish - lstart, -1, 1, wbsSql.toString());

			Integer wbs_id = null;
			String projectFlag = null;
			Object orig_proj_id = null;
			Integer obs_id = null;
			// With several matching rows, the values of the last one are kept.
			while (resultSet.next())
			{
				wbs_id = resultSet.getInt(1);
				obs_id = resultSet.getInt(2);
				projectFlag = resultSet.getString(3);
				orig_proj_id = resultSet.getObject(4);
			}
			
			/*
			 *  Baseline wont have assignments and thus we will not need to revisit the current Obs Id that is being used for
			 *  corressponding WBS and Obs-Project mapping for Regular Project. 
			 */
			if (wbs_id == null || orig_proj_id != null)
				return;

			/*
			 * Remove OBSProj rows of the project that do not point to its project node WBS,
			 * instead of updating them.
			 */
			String cleanObsProjQuery = "Delete from obsproj where proj_id =? and wbs_id <> (Select w.wbs_id from projwbs w where proj_id = ? and proj_node_flag = 'Y' )";
			// Runs the delete through executeStatement so it carries the user's audit identity.
			int rowsCleared = executeStatement(cleanObsProjQuery, new Object[] {projectId,projectId}, this.copySpi.getUserId(), false);
			log.info("Coruppted Rows Cleared from OBSPROJ = " + rowsCleared);

			List<Integer> existingOBSList = getExistingObsIds(projectId);
			// Uses a set, so an OBS id that appears both above and inside the project is inserted
			// once.
			Set<Integer> missingOBSIdList = new HashSet<Integer>();
			missingOBSIdList.addAll(upperHierarchyObsIdList);
			if (projectFlag.equalsIgnoreCase("Y"))
			{
				List<Integer> lowerHierarchyOBSList = getLowerHierarchyObsIds(projectId);
				missingOBSIdList.addAll(lowerHierarchyOBSList);
			}
			else
			{
				missingOBSIdList.add(obs_id);
			}

			missingOBSIdList.removeAll(existingOBSList);

			String insertQuery = "insert into obsproj (obs_id, proj_id, wbs_id) values (? ,?,?)";
			List<Object[]> batchInsertArgsList = new ArrayList<Object[]>();
			for (Integer obsId : missingOBSIdList)
			{
				batchInsertArgsList.add(new Integer[] { obsId, projectId, wbs_id });
			}
			jdbcTemplate.batchUpdate(insertQuery, batchInsertArgsList);
		}
		catch(Exception exp)
		{
			log.error("Error while updating OBS mapping ", exp);
		}
	}

	/**
	 * Clears the LevelResourceList of the scheduling properties of the newly created projects.
	 */
	private void updateProjectScheduling()
	{
		try
		{
			// Concatenates the new project ids into the IN list as text, so the query needs a
			// non-empty id map.
			StringBuilder sql = new StringBuilder("Select p.prop_value,p.proj_id from projprop p where p.proj_id in (" + getNewIdsCsv() + ") and p.prop_name = 'scheduling'");
			String updateQuery = "update projprop set prop_value = ? where proj_id = ?";
			long lstart = System.currentTimeMillis();
			jdbcTemplate.queryForRowSet(sql.toString());
			// Reads the property value as a BLOB on Oracle and as a CLOB otherwise, turning each
			// row into a pair of project id and text.
			List<AbstractMap.SimpleEntry<Integer, String>> l = jdbcTemplate.query(sql.toString(), new RowMapper()
			{
				@Override
				public Object mapRow(ResultSet rs, int i) throws SQLException
				{
					String blobStr = null;
					if (copySpi.getDatabaseType() == SupportedDBType.ORACLE)
					{
						byte[] blobBytes = new DefaultLobHandler().getBlobAsBytes(rs, 1);
						// new String uses the platform default charset, and the rewritten XML
						// below is encoded with getBytes, which uses the same charset.
						blobStr = new String(blobBytes);
					}
					else
					{
						blobStr = new DefaultLobHandler().getClobAsString(rs, 1);
					}

					return new AbstractMap.SimpleEntry<Integer, String>(rs.getInt(2), blobStr);
				}
			});

			long lfinish = System.currentTimeMillis();
			((JDBCTemplateWithSQLTracking) jdbcTemplate).TRACESQL(lstart, lfinish - lstart, -1, 1, sql.toString());

			for (AbstractMap.SimpleEntry<Integer, String> entry : l)
			{
				final String propValue = entry.getValue();
				final int projId = entry.getKey();
				BlobDocument bpl = null;
				if (propValue != null && propValue.toString().length() > 0)
				{
					bpl = new BlobDocument(propValue);
				} else {
					bpl = new BlobDocument();
					bpl.addNode("/");
				}

				BlobNode resourceListNode = bpl.selectNode("//LevelResourceList");
				// The LevelResourceList node is cleared when present. For an empty property,
				// the new document holds only the root node.
				if (resourceListNode != null)
				{
					resourceListNode.clearChildren();
				}

				final String blob = bpl.toXmlString();
				// Writes the XML back through a LobCreator, as a binary stream on Oracle and as a
				// CLOB string elsewhere, matching the types the read used.
				jdbcTemplate.execute(updateQuery, new AbstractLobCreatingPreparedStatementCallback(new DefaultLobHandler())
				{
					@Override
					protected void setValues(PreparedStatement ps, LobCreator lobCreator) throws SQLException
					{
						ps.setInt(2, projId);
						try (InputStream stream = new ByteArrayInputStream(blob.getBytes()))
						{
							if (copySpi.getDatabaseType() == SupportedDBType.ORACLE)
							{
								lobCreator.setBlobAsBinaryStream(ps, 1, stream, blob.length());
							}
							else
							{
								lobCreator.setClobAsString(ps, 1, blob);
							}
						}
						catch(IOException e)
						{

							e.printStackTrace();
						}

					}

				});
			}
		}
		catch(Exception exp)
		{
			log.error("Error while updating projprop value ", exp);
		}
	}

	/**
	 * Joins the new ids with commas and drops the trailing comma, so ids 101 and 102 give
	 * "101,102". With an empty map, deleteCharAt(-1) throws StringIndexOutOfBoundsException, which
	 * updateProjectScheduling catches and logs.
	 */
	private String getNewIdsCsv()
	{
		StringBuilder ids = new StringBuilder();
		for (IdMap idMap : getIdMap())
		{
			ids.append(idMap.getNewId() + ",");
		}
		return ids.deleteCharAt(ids.length() - 1).toString();
	}


	/**
	 * Calls audit_identity on the given connection so it precedes the statement that follows on
	 * that same connection. It runs only when there is a session id, a user id other than 0 and
	 * -1, or a user name. Failures are logged and do not stop the caller.
	 */
	private void auditUser(Connection con, int sessionID, int userID, String userName)
	{
		if (sessionID != 0 || (userID != 0 && userID != -1) || userName != null)
		{
			try (CallableStatement cs = con.prepareCall("{call audit_identity( ?, ?, ? )}"))
			{
				cs.setInt(1, sessionID);
				cs.setInt(2, userID);
				cs.setString(3, userName);

				cs.execute();
			}
			catch(Exception e)
			{
				log.error("Exception in auditUser()", e);
			}

		}
	}

	/**
	 * Creates jobproj_Lkp table entries for Spec execution
	 */
	public void createJobProjectLookUp()
	{
		// Returns without inserting when there is no id map, the map is empty, or the job id is 0.
		int jobId = copySpi.getJobId();
		if(null==(idMaps)||idMaps.size()<1 || jobId==0){
			return;
		}
		
		// Reserves one key per new project, and the loop hands them out consecutively from the
		// first reserved key, for example 500, 501 and 502 for three projects.
		int reservedPK= reservePrimaryKeys("jobproj_lkp_jobproj_lkp_id", idMaps.size());
		String insertQuery = "insert into jobproj_lkp (jobproj_lkp_id,job_id, proj_id) values (?,?,?)";
		List<Object[]> batchInsertArgsList = new ArrayList<Object[]>();
		for (IdMap idMap : idMaps)
		{
			batchInsertArgsList.add(new Integer[] { reservedPK++, jobId, idMap.getNewId() });
		}
		jdbcTemplate.batchUpdate(insertQuery, batchInsertArgsList);
	}
	
	

	/**
	 * Runs one update inside a ConnectionCallback so the optional audit call and the statement
	 * share one connection. Returns the updated row count and reports the elapsed time to the
	 * tracking template.
	 */
	private int executeStatement(String updateQuery, Object[] params, int userId, boolean bDoRetries)
	{
		final Object[] queryParams = params;
		final int uid = userId;
		final String query = updateQuery;
		long lstart = System.currentTimeMillis();
		Integer updatedRows = (Integer) getJdbcTemplate().execute(new ConnectionCallback<Object>()
		{
			public Object doInConnection(Connection con2) throws SQLException, DataAccessException
			{
				int tempUpdatedRows=0;
				try
				{
					if (uid != 0 && uid != -1)
					{
						JdbcTemplateDAO.this.auditUser(con2, 0, uid, null);
					}

					// The retry procedure receives only the SQL text, so queryParams are not bound
					// on this path; callers such as execute inline their values first.
					if(bDoRetries && copySpi.getDatabaseType() == SupportedDBType.MSSQL){
						try (CallableStatement cs = con2.prepareCall("{call EXEC_DBCRUD_STMT_WITH_RETRY(?,?,?)}")) {
							cs.setString(1,query);
							cs.registerOutParameter(2, java.sql.Types.INTEGER);
							cs.registerOutParameter(3, java.sql.Types.VARCHAR);

							cs.execute();
							tempUpdatedRows = cs.getInt(2);
							// A negative count from the procedure marks a failure, which the catch
							// below logs and throws on to the caller.
							if(tempUpdatedRows<0){
								tempUpdatedRows=0;
								throw new Exception("Procedure EXEC_DBCRUD_STMT_WITH_RETRY Couldn't execute the query, Reason: "+cs.getString(3));
							}
						}
					}else{
						// Binds params by 1-based position from the array; a null array binds
						// nothing.
						try (java.sql.PreparedStatement ps = con2.prepareStatement(query)) {
							if (queryParams != null)
							{
								for(int i = 1; i <= queryParams.length; i++)
								{
									ps.setObject(i, queryParams[i - 1]);
								}
							}
							tempUpdatedRows = ps.executeUpdate();
						}
					}
				}
				catch(Exception e)
				{
					log.error("Exception in doInConnection while updating the job ", e);
					// Wraps the failure as an SQLException, which JdbcTemplate translates into an
					// unchecked DataAccessException for the caller.
					throw new SQLException(e.getMessage(), e);
				}
				return tempUpdatedRows;
			}
		});

		long lfinish = System.currentTimeMillis();

		final JdbcTemplate template = getJdbcTemplate();
		// Passes -1 as the fetch time, since an update has no rows to fetch, and the updated row
		// count as the row count.
		if (template instanceof JDBCTemplateWithSQLTracking)
		{
			((JDBCTemplateWithSQLTracking) template).TRACESQL(lstart, lfinish - lstart, -1, updatedRows, query);
		}

		return updatedRows.intValue();
	}

}
