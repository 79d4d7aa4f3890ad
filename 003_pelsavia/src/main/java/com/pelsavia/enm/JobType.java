package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An enumeration of the possible job types.<br>
 * Use the static method {@link #getJobType} to retrieve the JobType type for an enumeration constant.
 */
public enum JobType
{
  /** 
   * Job for schedule
   */
  SCHEDULE (0),
  /** 
   * Job to summarize
   */
  SUMMARIZE (1),
  /** 
   * Job to apply actuals
   */
  APPLY_ACTUALS (2),
  /** 
   * Job to export an xer
   */
  XER_EXPORT (3),
  /** 
   * Job for an asynconous request
   */
  ASYNC_REQUEST (4),
  /** 
   * Job to perform collaboration sync
   */
  COLLABORATION_SYNC (5),
  /** 
   * Job to perform initiation sync
   */
  INITIATION_SYNC (6),
  /** 
   * Job for to generate a batch report
   */
  BATCH_REPORT (7),
  /** 
   * Job to generate a report
   */
  GENERATE_PM_REPORT (8),
  /** 
   * Job to store period performance
   */
  STOREPERIODPERFORMANCE (9),
  /** 
   * Job to sync actual this period
   */
  SYNC_ACTUAL_THIS_PERIOD (10),
  /** 
   * Job to sync remaining to planned values
   */
  SYNC_REM_TO_PLANNED (11),
  /** 
   * Job to sync actual duration below percentage
   */
  SYNC_ACTUAL_DURATION_PERCENT(12),
  /** 
   * Job to recalculate assignment cost
   */
  RECALC_ASSIGNMENT_COST (13),
  /** 
   * Job for ETL processing
   */
  ETL (14),
  /** 
   * Job to import a project
   */
  IMPORTPROJECT (15),
  /** 
   * Job to export a project
   */
  EXPORTPROJECT (16),
  /** 
   * Job to send data to Fusion
   */
  SENDTOFUSION (17),
  /** 
   * Job to perform leveling
   */
  LEVEL (18),
  /** 
   * Job to check schedule
   */
  SCHEDULECHECK (19),
  /** 
   * Job to check over allocation
   */
  OVERALLOCATIONCHECK (20),
  /** 
   * Job to check status update
   */
  STATUSUPDATECHECK (21),
  /** 
   * Job to process enterprise data
   */
  ENTERPRISEDATASERVICE (22),
  /** 
   * Job to sumarize enterprise data.
   */
  ENTERPRISESUMMARYSERVICE (23),
  /** 
   * Job to manage resources.
   */
  RESOURCEMANAGEMENTSERVICE (24),
  /**
   * Job to manage projects.
   */
  PROJECTSERVICE (25),
  /** 
   * Job for the security service
   */
  SECURITYSERVICE (26),
  /**
   * Job to arbitrate projects.
   */
  PROJECTARBITER (27),
  /** 
   * Job to sent to Unifier
   */
  SEND_TO_UNIFIER (28),
  /** 
   * Job for monte carlo simultation
   */
  MONTECARLOSERVICE (29),
  /** 
   * Job for new schedule
   */
  NEWSCHEDULE (30),
  /** 
   * Unknown or unspecified job type
   */
  NULL (-1);

  /**
   * Only 0 to 30 are stored, and NULL's -1 keeps the field default. The bound must grow with each
   * new constant, or the new one reads as raw -1 and loses its name and description.
   */
  private JobType(int type)
  {
    if (type >= 0 && type <= 30)
      m_enumValue = type;
  }

  public String toString()
  {
    String returnValue = null;

    // NULL returns null, so string concatenation shows "null".
    if (m_enumValue >= 0)
      returnValue = JOBTYPE_NAMES[m_enumValue];

    return returnValue;
  }
 /**
   * Provide descriptive text (if available) for the enumeration constant.
   * @param sl  A {@link StringLocalizer} to return descriptions in the current languages.
   * @return    The description of the enumeration constant.
   */
  public String getDescription(StringLocalizer sl)
  {
    String returnValue = "";

    if (m_enumValue >= 0)
      returnValue = sl.getLocalString("enm.JobType." + JOBTYPE_NAMES[m_enumValue].replace(' ', '_'));

    return returnValue;
  }
  /**
   * A helper function for getting the enumeration constant for the provided string value. 
   * @param jobTypeEnumeration    The string to be converted to an enumeration constant.
   * @return                      The JobType type of the supplied value.
   */
  public static JobType getJobType(String jobTypeEnumeration)
  {
    // Only the JT_ codes are recognized, case-insensitively and with spaces read as underscores.
    // "JT Report" gives GENERATE_PM_REPORT, while "GENERATE_PM_REPORT" gives NULL. Null or
    // unmatched input returns NULL rather than null.
    JobType type = null;

    if (jobTypeEnumeration != null)
    {
      jobTypeEnumeration = jobTypeEnumeration.replace(' ', '_');
      type = s_TypeMap.get(jobTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
      type = NULL;

    return type;
  }
  /**
   * Provide the raw integer value of the enumeration constant.
   * @return      The raw value, or -1 for NULL.
   */
  public int rawValue() 
  {
    return m_enumValue; 
  }

  /**
   * Provide a list of all of the possible enumeration constants.
   * @return      A String array of the discete values this class can take on.
   */
  public static String[] getEnumValues()
  {
    // Hands out a copy so callers cannot alter the shared name table. NULL is not listed, and each
    // index equals the constant's rawValue.
    String[] fields = new String[JOBTYPE_NAMES.length];
    System.arraycopy(JOBTYPE_NAMES, 0, fields, 0, JOBTYPE_NAMES.length);
    return fields;
  }

  /**
   * Provide a list of all possible enumeration constants, and their descriptions.
   * @param sl  A {@link StringLocalizer} to return descriptions in the current languages.
   * @return    A String array of the descriptions of the discrete values this class can take on.
   */
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[JOBTYPE_NAMES.length];
    for (int i = 0; i < JOBTYPE_NAMES.length; i++)
      fields[i] = sl.getLocalString("enm.JobType." + JOBTYPE_NAMES[i].replace(' ', '_'));

    return fields;
  }
  
  /*******************************************************************************************************
   * Convert a string of comma separated values into an array of JobType enums. Any values that are not
   * actual enumeration constants are turned into JobType.NULL.
   * @param csv   Comma Separated Values. The list of values as a string to convert into the String array of enums.
   * @return      Array of the converted Enum values for the CSV String
   ********************************************************************************************************/
   public static JobType[] csvToJobTypeArray(String csv)
   {
       // Enum.valueOf wants exact constant names such as BATCH_REPORT, case-sensitive and
       // untrimmed. Codes like JT_Batch and any unknown text become NULL, and "NULL" itself parses
       // to NULL. Trailing empty fields are dropped by split, an empty string gives a single NULL,
       // and a null csv throws.
       String[] types = csv.split(",");
       JobType[] jobTypes = new JobType[types.length];
       for (int t = 0; t < types.length;  t++)
       {
           try {
               jobTypes[t] = Enum.valueOf(JobType.class, types[t]);
           }
           catch (IllegalArgumentException iae) {
             jobTypes[t] = NULL;
           }
       }
       return jobTypes;
   }
       
   /*******************************************************************************************************
    * Convert an array of enums into a string of comma separated values.
    * @param   enms    Array of the enum values to Convert to a CSV String
    * @return  CSV String using the enum names. ie: SCHEDULE,SUMMARIZE,LEVEL
    ********************************************************************************************************/
    public static String jobTypeArrayToCsv(JobType... enms)
    {
      // Uses name() so the result can be read back by csvToJobTypeArray. A null element throws,
      // and an empty array gives "".
      StringBuilder csv = new StringBuilder(enms.length * 10);      // Rough initial capacity estimate.
      String comma = "";
      for (JobType jobType : enms)
      {
        csv.append(comma);
        csv.append(jobType.name());
        comma = ",";
      }
      return csv.toString();
    }    

  // ------------------------      Implementation           --------------------------

  private int m_enumValue = -1;

  /**
   * Position i holds the code for the constant with raw value i, 31 entries for 0 to 30. For
   * example, index 8 is JT_Report for GENERATE_PM_REPORT. Codes are not derived from constant
   * names, so the two lists must be kept aligned by hand. Enum static fields are initialized after
   * the constants, so only methods, not the constructor, can read this.
   */
  private static final String[] JOBTYPE_NAMES = {"JT_Sched", "JT_Sum", "JT_ApplyActuals", "JT_XERExport", "JT_AsyncRequest", "JT_CollabSync", "JT_InitiationSync", "JT_Batch", "JT_Report", "JT_StorePerPerf", "JT_SyncActThisPer", "JT_SyncRemToPlan", "JT_SyncActDuration", "JT_RecalcCost", "JT_ETL", "JT_ImportProject", "JT_ExportProject", "JT_SendToFusion", "JT_Level", "JT_ScheduleCheck", "JT_OverallocCheck", "JT_StatusUpdateCheck", "JT_EnterpriseData", "JT_EnterpriseSum", "JT_ResourceMgmt", "JT_Project", "JT_Security", "JT_ProjectArbiter", "JT_Unifier", "JT_MonteCarloService", "JT_NewSched"};
  private static Map<String, JobType> s_TypeMap = new HashMap<String, JobType>();  
  static
  {
    // Keys are the lowercase names. Lookups lowercase with Locale.ENGLISH first, so a mixed-case
    // key here would never match.
    s_TypeMap.put("jt_sched", SCHEDULE);
    s_TypeMap.put("jt_sum", SUMMARIZE);
    s_TypeMap.put("jt_applyactuals", APPLY_ACTUALS);
    s_TypeMap.put("jt_xerexport", XER_EXPORT);
    s_TypeMap.put("jt_asyncrequest", ASYNC_REQUEST);
    s_TypeMap.put("jt_collabsync", COLLABORATION_SYNC);
    s_TypeMap.put("jt_initiationsync", INITIATION_SYNC);
    s_TypeMap.put("jt_batch", BATCH_REPORT);
    s_TypeMap.put("jt_report", GENERATE_PM_REPORT);
    s_TypeMap.put("jt_storeperperf", STOREPERIODPERFORMANCE);
    s_TypeMap.put("jt_syncactthisper", SYNC_ACTUAL_THIS_PERIOD);
    s_TypeMap.put("jt_syncremtoplan", SYNC_REM_TO_PLANNED);
    s_TypeMap.put("jt_syncactduration", SYNC_ACTUAL_DURATION_PERCENT);
    s_TypeMap.put("jt_recalccost", RECALC_ASSIGNMENT_COST);
    s_TypeMap.put("jt_etl", ETL);
    s_TypeMap.put("jt_importproject", IMPORTPROJECT);
    s_TypeMap.put("jt_exportproject", EXPORTPROJECT);
    s_TypeMap.put("jt_sendtofusion", SENDTOFUSION);
    s_TypeMap.put("jt_level", LEVEL);
    s_TypeMap.put("jt_schedulecheck", SCHEDULECHECK);
    s_TypeMap.put("jt_overalloccheck", OVERALLOCATIONCHECK);
    s_TypeMap.put("jt_statusupdatecheck", STATUSUPDATECHECK);
    s_TypeMap.put("jt_enterprisedata", ENTERPRISEDATASERVICE);
    s_TypeMap.put("jt_enterprisesum", ENTERPRISESUMMARYSERVICE);
    s_TypeMap.put("jt_resourcemgmt", RESOURCEMANAGEMENTSERVICE);
    s_TypeMap.put("jt_project", PROJECTSERVICE);
    s_TypeMap.put("jt_security", SECURITYSERVICE);
    s_TypeMap.put("jt_projectarbiter", PROJECTARBITER);
    s_TypeMap.put("jt_unifier", SEND_TO_UNIFIER);
    s_TypeMap.put("jt_montecarloservice", MONTECARLOSERVICE);
    s_TypeMap.put("jt_newsched", NEWSCHEDULE);
  }
}
