/*
 * Describes, as static configuration, a job log entry keyed by the joblog table. Only JobId and
 * JobLogData read joblog columns; the other six fields read jobsvc columns reached through the
 * JobService join on job_id. The single instance is built after all static data and then adds a
 * unique constraint on JobId. getInstance and JOBLOG_DEF return that instance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/// Business object JobLog.
///
public class JobLogDef extends StaticBusinessObjectDef
{
   private static final long serialVersionUID = 768147218L;


   public static final String JOBLOG_BO_NAME = "JobLog";
   public static final String JOBLOG_SERVER_BO_NAME = "JobLog";
   public static final String JOBLOG_INTEGRATION_BO_NAME = "";
   private static final String JOBLOG_TABLE_NAME = "joblog";
   private static final String JOBLOG_ODS_ATTR = null;
   
   private static final boolean JOBLOG_CAN_HAVE_UDF = false;
   private static final boolean JOBLOG_SUPPORTS_EVENTS = false;
   private static final String JOBLOG_EVENT_GROUP = null;
   private static final boolean JOBLOG_REQUIRES_CALENDAR = false;
   private static final boolean JOBLOG_USE_NEW_UPDATE_RULES = false;
   

   // Fields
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
   /**
    * The primary key is index 0, which is ID_JobId. The parent, project and foreign keys are -1,
    * which matches none of the field indices 0 to 7.
    */
   private static final int JOBLOG_PK_FIELD = 0;
   private static final int JOBLOG_PARENTKEY_FIELD = -1;
   private static final int JOBLOG_PROJECT_KEY = -1;
   private static final int JOBLOG_FOREIGN_KEY = -1;
   /**
    * JobId is the only field listed as required for create.
    */
   private static final String[] JOBLOG_REQ_FOR_CREATE = new String[] { JobLogDef.FLD_JobId };
   private static final String JOBLOG_BOFILTER = null;

   /**
    * The fourth argument 0 is ID_JobId, the local field whose column job_id appears in the
    * condition. This is the only join naming jobsvc, so the six jobsvc field expressions below
    * depend on it.
    */
   private static final JoinedObjectDef[] JOBLOG_JOINEDOBJECTS_DEF = new JoinedObjectDef[] { new JoinedObjectDef("JobService", new String[] { "joblog.job_id = jobsvc.job_id" }, JOBLOG_BO_NAME, 0, "JobService", 0, DeleteMethod.Nothing, false, "1") };

   /**
    * Each ID_ constant equals its FieldDef's first argument and its position here. JobId carries a
    * COUNT rollup. The six jobsvc fields are ReadOnly, while the two joblog fields have
    * FieldAccess.None.
    */
   private static final FieldDef[] JOBLOG_FIELDS_DEF = new FieldDef[] { (new FieldDef(ID_JobId, FLD_JobId, "=joblog.job_id", 0x00000FA6, FieldAccess.None, false, true, null, null)).setRollupInfo(FieldRollupType.COUNT, null),
                                                                        new FieldDef(ID_JobLogData, FLD_JobLogData, "=joblog.job_log_data", 0x00000FB2, FieldAccess.None, false, false, null, null),
                                                                        new FieldDef(ID_LogDate, FLD_LogDate, "=jobsvc.last_run_date", 0x00000FA1, FieldAccess.ReadOnly, false, false, null, null),
                                                                        (new FieldDef(ID_JobStatus, FLD_JobStatus, "=jobsvc.status_code", 0x00000FAB, FieldAccess.ReadOnly, false, false, null, "JobStatus")).setLengthRanges(null, 20),
                                                                        (new FieldDef(ID_JobName, FLD_JobName, "=jobsvc.job_name", 0x00000FAA, FieldAccess.ReadOnly, false, false, null, null)).setLengthRanges(null, 100),
                                                                        (new FieldDef(ID_JobType, FLD_JobType, "=jobsvc.job_type", 0x00000FAA, FieldAccess.ReadOnly, false, false, null, null)).setLengthRanges(null, 100),
                                                                        new FieldDef(ID_ErrorMessage, FLD_ErrorMessage, "=jobsvc.last_error_descr", 0x00000FAA, FieldAccess.ReadOnly, false, false, null, null),
                                                                        new FieldDef(ID_UserId, FLD_UserId, "=jobsvc.user_id", 0x00000FA6, FieldAccess.ReadOnly, false, false, null, null) };

   /**
    * Both maps are computed from the field array during class initialization, so they must follow
    * it in the file.
    */
   private static final Map<String, Integer> JOBLOG_FIELD_MAP = buildFieldNameToIndexMap(JOBLOG_FIELDS_DEF);
   private static final Map<String, Integer> JOBLOG_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(JOBLOG_FIELDS_DEF);
   private static final Set<String> JOBLOG_COST_FIELDS;

   /**
    * The cost field set is empty and read-only, so add or remove through it throws
    * UnsupportedOperationException. The capacity 8 equals the field count.
    */
   static
   {
      Set<String> cfs = new HashSet<String>(8);
      JOBLOG_COST_FIELDS = Collections.unmodifiableSet(cfs);
   }

   /**
    * This is built last because static initializers run in source order and the constructor reads
    * the arrays and maps above. If it were declared earlier, it would pass nulls to super.
    */
   public static final JobLogDef JOBLOG_DEF = new JobLogDef();
   
   public static JobLogDef getInstance()
   {
      return JOBLOG_DEF;
   }
   
   @Override
   public Set<String> getCostFields()
   {
      return JOBLOG_COST_FIELDS;
   }

   /**
    * The unique constraint is assigned after super because it needs this, which Java forbids in a
    * super call's arguments. It covers only JobId, the same field as the primary key.
    */
   private JobLogDef()
   {
      super(JOBLOG_BO_NAME, JOBLOG_SERVER_BO_NAME, JOBLOG_INTEGRATION_BO_NAME, JOBLOG_TABLE_NAME, JOBLOG_CAN_HAVE_UDF, JOBLOG_SUPPORTS_EVENTS, JOBLOG_PK_FIELD, JOBLOG_PARENTKEY_FIELD, JOBLOG_PROJECT_KEY, JOBLOG_FOREIGN_KEY, JOBLOG_FIELDS_DEF, JOBLOG_FIELD_MAP, JOBLOG_INTEGRATION_FIELD_MAP, JOBLOG_JOINEDOBJECTS_DEF, JOBLOG_REQ_FOR_CREATE, JOBLOG_BOFILTER, JOBLOG_REQUIRES_CALENDAR, JOBLOG_EVENT_GROUP, JOBLOG_ODS_ATTR, JOBLOG_USE_NEW_UPDATE_RULES);

      // Unique Constraints
      m_uniqueConstraints = new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[] { JobLogDef.ID_JobId }, "null") };
   }

   @Override
   public String toString()
   {
      return "BusinessObjectDef[JobLog]";
   }
}
