/*
 * Writes rows of PC_PROCESS_STAT through Spring's `BatchSqlUpdate`; the constructor picks the SQL
 * and parameter types from the `ProcessStatus` and the database type. ESTIMATING inserts a
 * per-step row with its start time. PENDING records the status and estimated time, RUNNING resets
 * the start time, and COMPLETE records the end time, elapsed seconds and processed rows. ESTIMATED
 * inserts a process-level row with its estimate. The values passed to `update` must follow the
 * order of the chosen types.
 */
package com.pelsavia.infr.dbcrud.copy.feedback;

import com.pelsavia.infr.dbcrud.core.util.SupportedDBType;

import java.sql.Types;

import org.springframework.jdbc.object.BatchSqlUpdate;

public class CreateExecutionStatistics extends BatchSqlUpdate {
	
	public static final String INSERT_ORACLE="insert into PC_PROCESS_STAT (PC_PROCESS_STAT_ID,EXECUTION_ID,PROCESS_NAME,STEP_NAME,STATUS,START_TS) values(PC_PROCESS_STAT_SEQ.nextval,?,?,?,?,sysdate)";
	public static final String UPDATE_ESTIMATE_ORACLE = "UPDATE PC_PROCESS_STAT set STATUS=?,ESTIMATED_TIME=? where PC_PROCESS_STAT_ID=?";
	public static final String RUNNING_ESTIMATE_ORACLE = "UPDATE PC_PROCESS_STAT set STATUS=?,START_TS=SYSTIMESTAMP where PC_PROCESS_STAT_ID=?";
	/**
	 * Elapsed seconds are built from the parts of the interval: 1 day, 2 hours, 3 minutes and 4.5
	 * seconds give 86400 + 7200 + 180 + 4.5 = 93784.5.
	 */
	public static final String COMPLETE_ORACLE = "UPDATE PC_PROCESS_STAT set STATUS=?,END_TS=SYSTIMESTAMP,ACTUAL_TIME=EXTRACT (DAY" + 
	"    FROM (SYSTIMESTAMP-START_TS))*24*60*60+EXTRACT (HOUR   FROM (SYSTIMESTAMP-START_TS))*60*60+EXTRACT (MINUTE FROM (SYSTIMESTAMP-START_TS))*60+EXTRACT (SECOND FROM (SYSTIMESTAMP-START_TS))"
	+", ROW_PROCESSED=? where PC_PROCESS_STAT_ID=?";
	public static final String PROJECT_ESTIMATE_ORACLE = "insert into PC_PROCESS_STAT (PC_PROCESS_STAT_ID,EXECUTION_ID,PROCESS_NAME,STEP_NAME,STATUS,ESTIMATED_TIME) values(PC_PROCESS_STAT_SEQ.nextval,?,?,?,?,?)";
	
	/**
	 * Unlike the ORACLE form, which fills PC_PROCESS_STAT_ID from PC_PROCESS_STAT_SEQ, this insert
	 * leaves the id column out.
	 */
	public static final String INSERT_MSSQL="insert into PC_PROCESS_STAT (EXECUTION_ID,PROCESS_NAME,STEP_NAME,STATUS,START_TS) values(?,?,?,?,CURRENT_TIMESTAMP);";
	public static final String UPDATE_ESTIMATE_MSSQL = "UPDATE PC_PROCESS_STAT set STATUS=?,ESTIMATED_TIME=? where PC_PROCESS_STAT_ID=?";
	public static final String RUNNING_ESTIMATE_MSSQL = "UPDATE PC_PROCESS_STAT set STATUS=?,START_TS=CURRENT_TIMESTAMP where PC_PROCESS_STAT_ID=?";
	public static final String COMPLETE_MSSQL = "UPDATE PC_PROCESS_STAT set STATUS=?,END_TS=CURRENT_TIMESTAMP "+
			",ACTUAL_TIME=datediff(second,start_ts,CURRENT_TIMESTAMP), ROW_PROCESSED=? where PC_PROCESS_STAT_ID=?;";
    public static final String PROJECT_ESTIMATE_MSSQL = "insert into PC_PROCESS_STAT (EXECUTION_ID,PROCESS_NAME,STEP_NAME,STATUS,ESTIMATED_TIME) "+
    		"  values(?,?,?,?,?)";
	
    private SupportedDBType dbType;
    private ProcessStatus processStatus;
    
    /**
     * The ORACLE type picks the *_ORACLE statements and any other type picks the *_MSSQL ones.
     * Queued updates run once their count reaches the batch size. FAILED matches no branch, so it
     * sets no SQL.
     */
    public CreateExecutionStatistics(ProcessStatus processStatus, int batchSize, SupportedDBType dbType) {
		this.dbType = dbType;
		setBatchSize(batchSize);
		this.processStatus= processStatus;
		if (this.processStatus == ProcessStatus.ESTIMATING) {
			setSql(this.dbType==SupportedDBType.ORACLE?INSERT_ORACLE: INSERT_MSSQL);
			setTypes(new int[] {Types.INTEGER, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR});
		} else if (this.processStatus == ProcessStatus.PENDING) {
			setSql(this.dbType==SupportedDBType.ORACLE?UPDATE_ESTIMATE_ORACLE: UPDATE_ESTIMATE_MSSQL);
			setTypes(new int[] {Types.VARCHAR,Types.DOUBLE,Types.INTEGER});
		} else if (this.processStatus == ProcessStatus.RUNNING) {
			setSql(this.dbType==SupportedDBType.ORACLE?RUNNING_ESTIMATE_ORACLE:RUNNING_ESTIMATE_MSSQL);
			setTypes(new int[] {Types.VARCHAR,Types.INTEGER});
		} else if (this.processStatus == ProcessStatus.COMPLETE) {
			setSql(this.dbType==SupportedDBType.ORACLE?COMPLETE_ORACLE:COMPLETE_MSSQL);
			setTypes(new int[] {Types.VARCHAR,Types.INTEGER,Types.INTEGER});
		}
		
		// ESTIMATED is a separate check, but it still excludes the branches above, because each
		// branch tests a different constant.
		if(this.processStatus==ProcessStatus.ESTIMATED){
			setSql(this.dbType==SupportedDBType.ORACLE?PROJECT_ESTIMATE_ORACLE:PROJECT_ESTIMATE_MSSQL);
			setTypes(new int[]{Types.INTEGER,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.DOUBLE});
		}
	}
    
    
	
}
