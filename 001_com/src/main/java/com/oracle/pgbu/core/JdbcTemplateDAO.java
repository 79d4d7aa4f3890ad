/*
 * Runs the SQL and stored-procedure calls that a copy run needs against the data source supplied
 * by CopySPI, all through one JdbcTemplate. The execution id is the shared key: getExecutionId
 * sets it, and init, cleanUp, execute, the count and mapping helpers, setUniqueValues and
 * executeProcedure all use that stored value, so getExecutionId must run before them. On Oracle
 * with SCN enabled, the constructor captures a system change number that execute can bind ahead of
 * the id. getRootStepId loads an IdMap list for a set of source ids, and getIdMap hands that list
 * out.
 */
package com.oracle.pgbu.core;

import com.oracle.pgbu.copy.to.OverrideFunctionValue;
import com.oracle.pgbu.copy.to.OverrideValue;
import com.oracle.pgbu.core.util.SupportedDBType;
import com.pelsavia.copy.binding.custom.CustomBaseStep;
import com.pelsavia.copy.binding.custom.CustomStep;
import com.pelsavia.copy.binding.custom.CustomSteps;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.CallableStatementCreator;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

@SuppressWarnings("all")
public class JdbcTemplateDAO {

    /** The logger. */
     static Logger logger = Logger.getLogger(JdbcTemplateDAO.class);
    /**
     * Static, so every instance shares one value, and each constructor on Oracle with SCN enabled
     * overwrites it. It stays null otherwise, so execute binds null in the first slot when withTS
     * is set.
     */
    private static BigDecimal commitNumber;
    /**
     * Schema used to filter the column metadata lookup. When it is null and the user is not the
     * schema owner, getColumnList fills it from the privilege query and keeps it for later tables.
     */
    public String m_userName = null;
    /**
     * Replaced by each getRootStepId call and null until the first one.
     */
    List<IdMap> idMap = null;
    /**
     * Set only by getExecutionId and bound by most statements here, so that call has to come
     * first.
     */
    private Integer executionId = null;
    /** The jdbc template. */
    private final JdbcTemplate jdbcTemplate;

    /** The copy steps adapter. */
    private final CopySPI copySPI;

    /**
     * Instantiates a new jdbc template data access object.
     *
     * @param copyStepsAdapter the copy steps adapter
     */
    public JdbcTemplateDAO(final CopySPI copyStepsAdapter) {
        this.copySPI = copyStepsAdapter;
        // Every query here, and the connection that getColumnList opens directly, comes from the
        // adapter's data source.
        this.jdbcTemplate = new JdbcTemplate(copyStepsAdapter.getDataSource());

        // The change number is read once, at construction; the short-circuit means isSCNEnabled is
        // asked only for Oracle.
        if ((this.copySPI.getDatabaseType() == SupportedDBType.ORACLE) && this.copySPI.isSCNEnabled()) {
            commitNumber = this.getCommitNumber();
        }
    }

    /**
     * Gets the copy steps adapter.
     *
     * @return the copy steps adapter
     */
    public CopySPI getCopySPI() {
        return this.copySPI;
    }

    /**
     * Sets the user name.
     *
     * @param userName the new user name
     */
    public void setUserName(String userName) {
        this.m_userName = userName;
    }

    /**
     * Gets the jdbc template.
     *
     * @return the jdbc template
     */
    public JdbcTemplate getJdbcTemplate() {
        return this.jdbcTemplate;
    }

    /**
     * Fills the steps in list from PC_PROCESS_STAT: first each step's stat row id for the current
     * execution, then its estimated time per row across all executions. The row mappers return
     * null and work only by side effect on the steps. Names match case-insensitively, so every
     * step sharing a name gets the same value.
     */
    public void init(final List<CustomBaseStep> list) {
        this.jdbcTemplate.query("select PC_PROCESS_STAT_ID,STEP_NAME from "
                + "PC_PROCESS_STAT where EXECUTION_ID=?", new Object[] { this.executionId }, new RowMapper<Object>() {

                    /** {@inheritDoc} */
                    @Override
                    public CustomSteps mapRow(final ResultSet rs, final int i) throws SQLException {

                        // Each row is compared against every step. A step with no matching row
                        // keeps whatever stat id it already had.
                        for (CustomBaseStep step : list) {
                            if (step.getName().equalsIgnoreCase(rs.getString("STEP_NAME"))) {
                                step.setExecutionStatId(rs.getInt("PC_PROCESS_STAT_ID"));
                            }
                        }
                        return null;
                    }
                });

        // Both dialects divide the summed elapsed seconds by the summed rows for each step name.
        // For example, 120 seconds over 60,000 rows gives 0.002. The Oracle form builds the
        // seconds from the interval's second, minute × 60 and hour × 3600 parts, while the other
        // form uses datediff in seconds. Names whose average row count is not above zero are
        // dropped.
        String estimateTime = null;
        if (this.copySPI.getDatabaseType() == SupportedDBType.ORACLE) {
            estimateTime = "select step_name,estimatedTime from (select  step_name,avg(ROW_PROCESSED) b ,"
                    + "(sum(extract( second from  end_ts - start_ts) +  extract ( minute from "
                    + " end_ts - start_ts) * 60 + extract ( hour   from  end_ts - start_ts) "
                    + "* 3600))/sum(ROW_PROCESSED) estimatedTime from PC_PROCESS_STAT "
                    + "group by step_name having count(step_name)<=?) where b>0 ";
        } else {
            estimateTime = "select a.step_name,a.estimatedtime from (select step_name,avg(ROW_PROCESSED) b ,"
                    + "sum(datediff( second,start_ts,end_ts))/sum(ROW_PROCESSED) estimatedTime "
                    + "from PC_PROCESS_STAT group by step_name having count(step_name)<=?) a where b>0";
        }
        // 1000 binds the having clause, so step names with more than 1000 stat rows get no
        // estimate.
        this.jdbcTemplate.query(estimateTime, new Object[] { 1000 }, new RowMapper<Object>() {

            /** {@inheritDoc} */
            @Override
            public CustomSteps mapRow(final ResultSet rs, final int i) throws SQLException {

                for (CustomBaseStep step : list) {
                    // The cast is made on every matching step, so any step that has an estimate
                    // row must be a CustomStep.
                    if (step.getName().equalsIgnoreCase(rs.getString("step_name"))) {
                        ((CustomStep) step).setEstimatedTimePerRow(rs.getDouble("estimatedTime"));
                    }
                }
                return null;
            }
        });
    }

    /**
     * Lists the name and type of each column of tableName from JDBC metadata, filtered by the
     * m_userName schema. Under the JDBC getColumns rules, a null schema does not narrow the
     * search. Returns an empty list when nothing matches, and null after logging when any step
     * throws.
     */
    public List<DatabaseMetaData> getColumnList(final String tableName) throws SQLException {
        Connection connection = this.jdbcTemplate.getDataSource().getConnection();
        ResultSet rs = null;
        java.sql.DatabaseMetaData metadata = connection.getMetaData();
        String userSQL = null;
        String columnName = null;
        String typeName = null;
        // Both branches use the same labels, which are standard getColumns result columns; only
        // the owner query differs.
        if (this.copySPI.getDatabaseType() == SupportedDBType.ORACLE) {
            userSQL = "select distinct(owner) from user_tab_privs where table_name=?";
            columnName = "COLUMN_NAME";
            typeName = "TYPE_NAME";
        } else {
            userSQL = "select distinct(table_schema) from INFORMATION_SCHEMA." + "TABLE_PRIVILEGES where table_name=?";
            columnName = "COLUMN_NAME";
            typeName = "TYPE_NAME";
        }

        try {
            // The owner is looked up only once and reused for later tables. queryForObject fails
            // unless exactly one row comes back, which lands in the catch, so the method returns
            // null.
            if ((this.m_userName == null) && !this.copySPI.isSchemaOwner()) {
                this.m_userName = this.jdbcTemplate.queryForObject(userSQL, new String[] { tableName }, String.class);
            }
            List<DatabaseMetaData> columns = new ArrayList<DatabaseMetaData>();

            // tableName is passed as a pattern, so any _ or % in it acts as a wildcard.
            rs = metadata.getColumns(null, this.m_userName, tableName, null);
            while (rs.next()) {
                DatabaseMetaData dbmt = new DatabaseMetaData();
                dbmt.setColumnName(rs.getString(columnName));
                dbmt.setColumnType(rs.getString(typeName));
                columns.add(dbmt);
            }
            return columns;
        } catch (Exception ex) {
            logger.error(ex.getMessage());
            ex.printStackTrace();
        } finally {
            // This connection was taken straight from the data source rather than through
            // JdbcTemplate, so it is closed here on every path.
            connection.close();
            if (rs != null) {
                rs.close();
            }
        }
        return null;
    }

    /**
     * Deletes this execution's PC_KEY_XREF rows unless the adapter asks for them to be kept.
     */
    public void cleanUp() {

        if (this.copySPI.isKeepXRefEntries()) {
            return;
        }
        this.jdbcTemplate.update("delete from PC_KEY_XREF where execution_id=?",
                new Object[] { this.executionId });
    }

    /**
     * Binds Idcounts copies of the execution id, preceded by the commit number when withTS is set.
     * For example, withTS with Idcounts 2 gives {commitNumber, id, id}. Any failure is logged and
     * thrown on to the step.
     */
    public int execute(final String sql, final boolean withTS, final int Idcounts) {
        int rows = 0;
        int counter = 0;
        // The array holds Idcounts slots, plus one when withTS is set. Idcounts 0 without withTS
        // runs the SQL with no parameters.
        Object params[] = new Object[withTS ? (Idcounts + 1) : Idcounts];
        if (withTS) {
            params[0] = commitNumber;
            counter = 1;
        }
        for (; counter < params.length; counter++) {
            params[counter] = this.executionId;
        }
        try {
            rows = this.jdbcTemplate.update(sql, params);
        } catch (Throwable ex) {
            logger.error(ex.getMessage());
            ex.printStackTrace();
            throw ex;
        }
        return rows;
    }

    /**
     * Gets the execution id.
     *
     * @return the execution id
     */
    public Integer getExecutionId(final boolean useSequence) {
        // The Oracle sequence is used only when requested; every other case reserves one key from
        // the pc_key_xref_execution_id counter. If that reservation fails, the exception is thrown on.
        if ((this.copySPI.getDatabaseType() == SupportedDBType.ORACLE) && useSequence) {
            // The next Oracle sequence value becomes the execution id.
            this.executionId =
                    this.jdbcTemplate.queryForInt(
                            "select PC_KEY_XREF_SEQ.nextval from dual");
        } else {
            this.executionId = this.reservePrimaryKeys("pc_key_xref_execution_id",
                    1);
        }
        return this.executionId;
    }

    /**
     * rootSQL must use a :listOfValues named parameter. NamedParameterJdbcTemplate expands the set
     * into one placeholder per id, so {3, 7} becomes ?, ?. IDMapper turns each row into the IdMap
     * entries that replace idMap.
     */
    public void getRootStepId(String rootSQL, Set<Integer> sourceIds) {
        NamedParameterJdbcTemplate namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(this.getJdbcTemplate()
                .getDataSource());
        final Map<String, Set<Integer>> param = Collections.singletonMap("listOfValues", sourceIds);
        this.idMap = namedParameterJdbcTemplate.query(rootSQL, param, new IDMapper());

        logger.debug("Read the old and new id map for the root table." + this.idMap);

    }

    /**
     * Returns null until getRootStepId has run.
     */
    public List<IdMap> getIdMap() {
        return this.idMap;
    }

    /**
     * Executes a database function and updates the value of the provided OverrideValue object with the value returned
     * by the function.
     *
     * @param functionValue
     */
    public void executeOverrideFunction(final OverrideValue functionValue) {

        // A null value is ignored, and nothing is called.
        if (functionValue == null) {
            return;
        }

        try {
            this.jdbcTemplate.execute(
                    // Create CallableStatement by providing the function definition as a String
                    new CallableStatementCreator() {

                        public CallableStatement createCallableStatement(Connection con) throws SQLException {
                            // functionValue must be an OverrideFunctionValue whose definition is a
                            // call with four placeholders. The first is the VARCHAR result, then
                            // come the column name, the table name and an Integer column value. A
                            // null column value fails on unboxing.
                            CallableStatement cs =
                                    con.prepareCall(((OverrideFunctionValue) functionValue).getFunctionDefinition());
                            // sql function returns a String
                            cs.registerOutParameter(1, Types.VARCHAR);
                            cs.setString(2, functionValue.getColumnName());
                            cs.setString(3, functionValue.getTableName());
                            cs.setInt(4, (Integer) functionValue.getColumnValue());
                            return cs;
                        }
                    }, new CallableStatementCallback<String>() {

                        public String doInCallableStatement(CallableStatement cs) throws SQLException {
                            cs.execute();
                            // The returned string replaces the column value, so the caller reads
                            // the result back from functionValue.
                            final String returnVal = cs.getString(1);
                            ((OverrideFunctionValue) functionValue).setColumnValue(returnVal);
                            return returnVal;
                        }
                    });

        } catch (Exception ex) {
            // Failures are only logged, and functionValue keeps its earlier value.
            logger.error(ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Sets the unique values.
     *
     * @return the integer
     */
    public Integer setUniqueValues() {
        // Calls setuniquevalue with the execution id and the process type's constant name, returns
        // its integer out value and logs its message. Any failure, including a null execution id
        // failing on unboxing, is logged and 0 is returned, so 0 alone does not show which
        // happened.
        try {

            return this.jdbcTemplate.execute(
                    // Create CallableStatement by providing the function definition as a String
                    new CallableStatementCreator() {

                        public CallableStatement createCallableStatement(Connection con) throws SQLException {
                            CallableStatement cs = con.prepareCall(
                                    "{call setuniquevalue(?,?,?,?)}");

                            cs.setInt(1, JdbcTemplateDAO.this.executionId);
                            cs.setString(2, JdbcTemplateDAO.this.copySPI.getProcessType().name());
                            cs.registerOutParameter(3, Types.INTEGER);
                            cs.registerOutParameter(4, Types.VARCHAR);
                            return cs;
                        }
                    }, new CallableStatementCallback<Integer>() {

                        public Integer doInCallableStatement(CallableStatement cs) throws SQLException {
                            cs.execute();
                            int returnVal = cs.getInt(3);
                            logger.debug("\tsetUniqueValues returned with message " + cs.getString(4));
                            return returnVal;
                        }
                    });

        } catch (Exception ex) {
            logger.error(ex.getMessage());
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Gets the next keys.
     *
     * @return the next keys
     */
    public Integer reservePrimaryKeys(final String generateKeys, final int rowCount) {

        // When generateKeys is null or rowCount is not positive, no call is made and 0 is
        // returned. Otherwise getnextkeys receives the counter name and count and its integer out
        // value is returned, while database failures are logged and thrown on.
        if ((generateKeys != null) && (rowCount > 0)) {
            try {

                return this.jdbcTemplate.execute(
                        // Create CallableStatement by providing the function definition as a String
                        new CallableStatementCreator() {
                            public CallableStatement createCallableStatement(Connection con) throws SQLException {
                                CallableStatement cs = con.prepareCall(
                                        "{call getnextkeys(?,?,?)}");
                                cs.registerOutParameter(3, Types.INTEGER);
                                cs.setString(1, generateKeys);
                                cs.setInt(2, rowCount);
                                return cs;
                            }
                        }, new CallableStatementCallback<Integer>() {

                            public Integer doInCallableStatement(CallableStatement cs) throws SQLException {
                                cs.execute();
                                int returnVal = cs.getInt(3);
                                return returnVal;
                            }
                        });

            } catch (Exception ex) {
                logger.error(ex.getMessage());
                ex.printStackTrace();
                throw ex;
            }
        }
        return 0;
    }

    /**
     * Binds the stored execution id to each of the mapSqlExeIdBindCount placeholders, so 2 gives
     * {id, id}. A count of 0 runs the SQL without bindings.
     */
    public int getQueryForCount(final String sql, int executionId, int mapSqlExeIdBindCount) {
        Object args[] = new Object[mapSqlExeIdBindCount];
        for (int counter = 0; counter < args.length; counter++) {
            args[counter] = this.executionId;
        }
        if (mapSqlExeIdBindCount > 0) {
            return this.jdbcTemplate.queryForInt(sql, args);
        } else {
            return this.jdbcTemplate.queryForInt(sql);
        }
    }

    public void mappingSql(final String mappingSQL, int executionId, int mapSqlExeIdBindCount) {
        // Without a reserve value, the id is bound mapSqlExeIdBindCount + 1 times.
        this.executeMappingSql(mappingSQL, executionId, mapSqlExeIdBindCount, false, 0);
    }

    public void mappingSql(final String mappingSQL, int executionId, int mapSqlExeIdBindCount, int initReseve) {
        // initReseve is bound second, between the leading id and the remaining ids.
        this.executeMappingSql(mappingSQL, executionId, mapSqlExeIdBindCount, true, initReseve);
    }

    /**
     * The stored execution id always goes first. With includedReseve, initReseve goes second, and
     * the remaining mapSqlExeIdBindCount slots get the id again. For example, count 2 with reserve
     * 500 gives {id, 500, id, id}, and without it {id, id, id}.
     */
    private void executeMappingSql(final String mappingSQL, int executionId, int mapSqlExeIdBindCount,
                                   final boolean includedReseve, int initReseve) {
        Object args[] = new Object[includedReseve ? mapSqlExeIdBindCount + 2 : mapSqlExeIdBindCount + 1];
        args[0] = this.executionId;
        int counter = 1;
        if (includedReseve) {
            args[1] = initReseve;
            counter = 2;
        }
        for (; counter < args.length; counter++) {
            args[counter] = this.executionId;
        }
        this.jdbcTemplate.update(mappingSQL, args);
    }

    public BigDecimal getCommitNumber() {
        // The query uses Oracle's dbms_flashback and dual, which is why the constructor calls this
        // only for Oracle.
        String tsQuery = "SELECT dbms_flashback.get_system_change_number from dual";
        return this.jdbcTemplate.queryForObject(tsQuery, BigDecimal.class);
    }


    public Integer queryForInt(final String sql) {
        return this.jdbcTemplate.queryForInt(sql);
    }

    /**
     * Runs the activity-type code copy procedure for the current execution. On Oracle, the
     * packaged form takes only the id. Elsewhere, the call also registers an integer and a string
     * out parameter. A null execution id fails on unboxing, and every failure is logged and thrown
     * on.
     */
    public void executeProcedure(final String procedureName, final String packageName) {
        try {
            this.jdbcTemplate.execute(
                    // Create CallableStatement by providing the function definition as a String
                    new CallableStatementCreator() {

                        public CallableStatement createCallableStatement(Connection con) throws SQLException {
                            CallableStatement cs;
                            if (JdbcTemplateDAO.this.copySPI.getDatabaseType() == SupportedDBType.ORACLE) {
                                cs = con.prepareCall("{call dbcrudutil.pc_actvtype_code_copy(?)}");
                                cs.setInt(1, JdbcTemplateDAO.this.executionId);
                            } else {
                                cs = con.prepareCall("{call pc_actvtype_code_copy(?,?,?)}");
                                cs.setInt(1, JdbcTemplateDAO.this.executionId);
                                cs.registerOutParameter(2, Types.INTEGER);
                                cs.registerOutParameter(3, Types.VARCHAR);
                            }
                            return cs;
                        }
                    }, new CallableStatementCallback<Integer>() {

                        public Integer doInCallableStatement(CallableStatement cs) throws SQLException {
                            cs.execute();
                            logger.debug("\tdbcrudutil.pc_actvtype_code_copy executed. ");
                            return 0;
                        }
                    });

        } catch (Exception ex) {
            logger.error(ex.getMessage());
            ex.printStackTrace();
            throw ex;
        }
    }
}
