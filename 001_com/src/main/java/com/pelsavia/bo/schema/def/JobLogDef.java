/*
 * Defines the JobLog business object over the joblog table, keyed by JobId, with a single join to
 * JobService on job_id. Only JobId and JobLogData come from joblog itself. The other six fields
 * read jobsvc columns through the join, and each of those is ReadOnly. After the shared super
 * constructor call, the private constructor also installs a unique constraint on JobId. Callers
 * get the one instance via getInstance or JOBLOG_DEF.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Map;

public class JobLogDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 768147218L;

    public static final String JOBLOG_BO_NAME = "JobLog";
    public static final String JOBLOG_INTEGRATION_BO_NAME = "";
    public static final String JOBLOG_SERVER_BO_NAME = "JobLog";

    private static final String tableName = "joblog";
    private static final String databaseName = "PMDB";
    private static final String secondaryTableName = null;
    private static final String secondarySchemaName = null;

    public static final int ID_JobId = 0;
    public static final String FLD_JobId = "JobId";

    public static final int ID_JobLogData = 1;
    public static final String FLD_JobLogData = "JobLogData";

    public static final int ID_LogDate = 2;
    public static final String FLD_LogDate = "LogDate";

    public static final int ID_JobStatus = 3;
    public static final String FLD_JobStatus = "JobStatus";

    public static final int ID_JobName = 4;
    public static final String FLD_JobName = "JobName";

    public static final int ID_JobType = 5;
    public static final String FLD_JobType = "JobType";

    public static final int ID_ErrorMessage = 6;
    public static final String FLD_ErrorMessage = "ErrorMessage";

    public static final int ID_UserId = 7;
    public static final String FLD_UserId = "UserId";


    private static final int[] primaryKeyIds = {JobLogDef.ID_JobId};
    private static final int[] secondaryKeyIds = {};
    private static final String[] keyFieldNames = {FLD_JobId};
    private static final String defaultSortFields = null;
    /**
     * Joins joblog.job_id to jobsvc.job_id, linking local field ID_JobId to JobService field index
     * 0. Every jobsvc-based field below relies on this join.
     */
    private static final JoinedObjectDef[] joinedObjects = {
      new JoinedObjectDef("JobService", new String[]{"joblog.job_id = jobsvc.job_id"}, JOBLOG_BO_NAME,
          new int[]{ID_JobId}, "JobService", new int[]{0},
          DeleteMethod.Nothing, false, "1")
    };

    /**
     * JobId carries a COUNT rollup. JobStatus passes "JobStatus" as its last argument and caps
     * length at 20. JobName and JobType cap at 100. ErrorMessage and JobLogData set no length
     * range.
     */
    private static final FieldDef[] fieldDefs = {
      new FieldDef(JobLogDef.ID_JobId, FLD_JobId, "=joblog.job_id", 4006, FieldAccess.None, false, true, null, null)
          .setRollupInfo(FieldRollupType.COUNT, null),
      new FieldDef(JobLogDef.ID_JobLogData, FLD_JobLogData, "=joblog.job_log_data", 4018, FieldAccess.None, false, false, null, null),
      new FieldDef(JobLogDef.ID_LogDate, FLD_LogDate, "=jobsvc.last_run_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(JobLogDef.ID_JobStatus, FLD_JobStatus, "=jobsvc.status_code", 4011, FieldAccess.ReadOnly, false, false, null, "JobStatus")
          .setLengthRanges(null, 20),
      new FieldDef(JobLogDef.ID_JobName, FLD_JobName, "=jobsvc.job_name", 4010, FieldAccess.ReadOnly, false, false, null, null)
          .setLengthRanges(null, 100),
      new FieldDef(JobLogDef.ID_JobType, FLD_JobType, "=jobsvc.job_type", 4010, FieldAccess.ReadOnly, false, false, null, null)
          .setLengthRanges(null, 100),
      new FieldDef(JobLogDef.ID_ErrorMessage, FLD_ErrorMessage, "=jobsvc.last_error_descr", 4010, FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(JobLogDef.ID_UserId, FLD_UserId, "=jobsvc.user_id", 4006, FieldAccess.ReadOnly, false, false, null, null)
    };

    private static String[] searchIndices = {};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = {};

    /**
     * These maps must be built before JOBLOG_DEF is created, since the constructor passes them on
     * and static fields initialize top to bottom.
     */
    private static final Map<String, Integer> fieldIndexMap = createFieldIndexMap(fieldDefs);
    private static final Map<String, Integer> fieldNameMap = createFieldNameMap(fieldDefs);

    public static final JobLogDef JOBLOG_DEF = new JobLogDef();

    public static JobLogDef getInstance()
    {
        return JOBLOG_DEF;
    }

    private JobLogDef()
    {
        super(JOBLOG_BO_NAME, JOBLOG_SERVER_BO_NAME, JOBLOG_INTEGRATION_BO_NAME,
            tableName,
            databaseName,
            false,
            false,
            primaryKeyIds, secondaryKeyIds, -1, -1, fieldDefs, fieldIndexMap, fieldNameMap, joinedObjects, keyFieldNames, defaultSortFields,
            false, secondarySchemaName, secondaryTableName);
        // Set after super returns, on the inherited field. It names only JobId, the same field as
        // the primary key.
        this.uniqueConstraints = new UniqueConstraintDef[]{
            new UniqueConstraintDef(this, new int[]{ JobLogDef.ID_JobId }, "null")
        };
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[JobLog]";
    }

    @Override
    public boolean canCreate()
    {
        // Always true, even though six of the eight fields are ReadOnly.
        return true;
    }

    @Override
    public String[] getSearchIndices()
    {
        return searchIndices;
    }

    @Override
    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields()
    {
        return searchStoredFields;
    }
}
