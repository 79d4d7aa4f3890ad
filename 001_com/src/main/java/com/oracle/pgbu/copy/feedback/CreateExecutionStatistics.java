/*
 * Configures a Spring BatchSqlUpdate that writes step statistics to PC_PROCESS_STAT, with one
 * instance per status transition. The constructor picks an Oracle or SQL Server statement from the
 * status and declares its parameter types. Callers then queue rows with update and flush any rows
 * left over. ESTIMATING and ESTIMATED insert rows, while PENDING, RUNNING and COMPLETE update an
 * existing row found by PC_PROCESS_STAT_ID.
 */
package com.oracle.pgbu.copy.feedback;

import com.oracle.pgbu.core.util.SupportedDBType;

import java.sql.Types;

import org.springframework.jdbc.object.BatchSqlUpdate;

public class CreateExecutionStatistics extends BatchSqlUpdate {
	
	/**
	 * Oracle fills the key from PC_PROCESS_STAT_SEQ. The SQL Server inserts leave the ID column
	 * out of their column lists.
	 */
	public static final String INSERT_ORACLE = "insert into PC_PROCESS_STAT (PC_PROCESS_STAT_ID,EXECUTION_ID,PROCESS_NAME,STEP_NAME,STATUS,START_TS)"
		 	+ " values(PC_PROCESS_STAT_SEQ.nextval,?,?,?,?,sysdate)";
	public static final String UPDATE_ESTIMATE_ORACLE = "UPDATE PC_PROCESS_STAT set STATUS=?,ESTIMATED_TIME=? where PC_PROCESS_STAT_ID=?";
	public static final String RUNNING_ESTIMATE_ORACLE = "UPDATE PC_PROCESS_STAT set STATUS=?,START_TS=SYSTIMESTAMP where PC_PROCESS_STAT_ID=?";
	/**
	 * ACTUAL_TIME is the elapsed seconds, summed from the parts of the interval. For example, 0
	 * days, 1 hour, 2 minutes and 3.5 seconds gives 3600 + 120 + 3.5 = 3723.5. The SQL Server
	 * variant uses datediff(second, ...) instead.
	 */
	public static final String COMPLETE_ORACLE = "UPDATE PC_PROCESS_STAT set STATUS=?,END_TS=SYSTIMESTAMP,ACTUAL_TIME="
			+ "EXTRACT (DAY    FROM (SYSTIMESTAMP-START_TS))*24*60*60"
			+ "+EXTRACT (HOUR   FROM (SYSTIMESTAMP-START_TS))*60*60"
			+ "+EXTRACT (MINUTE FROM (SYSTIMESTAMP-START_TS))*60"
			+ "+EXTRACT (SECOND FROM (SYSTIMESTAMP-START_TS)), ROW_PROCESSED=? where PC_PROCESS_STAT_ID=?";
	public static final String PROJECT_ESTIMATE_ORACLE = "insert into PC_PROCESS_STAT (PC_PROCESS_STAT_ID,EXECUTION_ID,PROCESS_NAME,STEP_NAME,STATUS,ESTIMATED_TIME)"
		 	+ " values(PC_PROCESS_STAT_SEQ.nextval,?,?,?,?,?)";
	
	public static final String INSERT_MSSQL = "insert into PC_PROCESS_STAT (EXECUTION_ID,PROCESS_NAME,STEP_NAME,STATUS,START_TS)"
		 	+ " values(?,?,?,?,CURRENT_TIMESTAMP);";
	public static final String UPDATE_ESTIMATE_MSSQL = "UPDATE PC_PROCESS_STAT set STATUS=?,ESTIMATED_TIME=? where PC_PROCESS_STAT_ID=?";
	public static final String RUNNING_ESTIMATE_MSSQL = "UPDATE PC_PROCESS_STAT set STATUS=?,START_TS=CURRENT_TIMESTAMP where PC_PROCESS_STAT_ID=?";
	public static final String COMPLETE_MSSQL = "UPDATE PC_PROCESS_STAT set STATUS=?,END_TS=CURRENT_TIMESTAMP "
			+ ",ACTUAL_TIME=datediff(second,start_ts,CURRENT_TIMESTAMP)"
			+ ", ROW_PROCESSED=? where PC_PROCESS_STAT_ID=?;";
	public static final String PROJECT_ESTIMATE_MSSQL = "insert into PC_PROCESS_STAT (EXECUTION_ID,PROCESS_NAME,STEP_NAME,STATUS,ESTIMATED_TIME) "
		+ "  values(?,?,?,?,?)";
	
	private SupportedDBType dbType;
	private ProcessStatus processStatus;
	
	public CreateExecutionStatistics( 
			ProcessStatus processStatus,
			int batchSize,
			SupportedDBType dbType
			 ) {
		this.dbType = dbType;
		// BatchSqlUpdate runs the queued parameter sets as one batch once this many have built up.
		setBatchSize(batchSize);
		this.processStatus = processStatus;
        
        // Parameter types are java.sql.Types codes (4 INTEGER, 8 DOUBLE, 12 VARCHAR).
        if(this.processStatus == ProcessStatus.ESTIMATING){
        	// Any dbType other than ORACLE selects the SQL Server statement.
        	setSql(this.dbType==SupportedDBType.ORACLE?INSERT_ORACLE:INSERT_MSSQL);
    		 setTypes(new int[] {Types.INTEGER,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR});
        } else if(this.processStatus == ProcessStatus.PENDING){
        	setSql(this.dbType==SupportedDBType.ORACLE?UPDATE_ESTIMATE_ORACLE:UPDATE_ESTIMATE_ORACLE);
        	setTypes(new int[] {Types.VARCHAR,Types.DOUBLE,Types.INTEGER});
        } else if(this.processStatus == ProcessStatus.RUNNING){
        	setSql(this.dbType==SupportedDBType.ORACLE?RUNNING_ESTIMATE_ORACLE:RUNNING_ESTIMATE_MSSQL);
			setTypes(new int[] {Types.VARCHAR,Types.INTEGER});
		} else if(this.processStatus == ProcessStatus.COMPLETE){
			setSql(this.dbType==SupportedDBType.ORACLE?COMPLETE_ORACLE:COMPLETE_MSSQL);
			// COMPLETE binds STATUS, then ROW_PROCESSED, then PC_PROCESS_STAT_ID.
			setTypes(new int[] {Types.VARCHAR,Types.INTEGER,Types.INTEGER});
		}
        // This check stands apart from the chain above, but an instance has one status, so at most
        // one branch applies.
        if(this.processStatus == ProcessStatus.ESTIMATED){
        	setSql(this.dbType==SupportedDBType.ORACLE?PROJECT_ESTIMATE_ORACLE:PROJECT_ESTIMATE_MSSQL);
        	// ESTIMATED binds the four ESTIMATING parameters plus ESTIMATED_TIME as a fifth,
        	// DOUBLE parameter.
        	setTypes(new int[] {Types.INTEGER,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.DOUBLE});
        }
	}
	
}
