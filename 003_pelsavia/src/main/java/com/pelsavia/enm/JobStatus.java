package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An enumeration of the possible status types for a job.<br>
 * Use the static method {@link #getJobStatus} to retrieve the JobStatus type for an enumeration constant.
 */
public enum JobStatus 
{
  /** 
   * The job is pending
   */
  PENDING (0),
  /** 
   * The job is running
   */
  RUNNING (1),
  /** 
   * The job is complete
   */
  COMPLETE (2),
  /** 
   * The job failed
   */
  FAILED (3),
  /** 
   * The job was cancelled
   */
  CANCELLED (4),
  /** 
   * The job was delegated
   */
  DELEGATED (5),
  /** 
   * The job completed with errors
   */
  COMPLETEDWITHERRORS (6),
  /** 
   * Unknown or unspecified status type.
   */
  NULL (-1);

  /**
   * Only 0 to 6 are stored. NULL passes -1 and keeps the field's default of -1. The stored value
   * is also the index into JOBSTATUS_NAMES, so the constant order and the array order must match.
   */
  private JobStatus(int type)
  {
    if (type >= 0 && type <= 6)
      m_enumValue = type;
  }

  /**
   * NULL yields null rather than a name.
   */
  public String toString()
  {
    String returnValue = null;

    if (m_enumValue >= 0)
      returnValue = JOBSTATUS_NAMES[m_enumValue];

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
      returnValue = sl.getLocalString("enm.JobStatus." + JOBSTATUS_NAMES[m_enumValue].replace(' ', '_'));

    return returnValue;
  }
  /**
   * A helper function for getting the enumeration constant for the provided string value. 
   * @param jobStatusEnumeration    The string to be converted to an enumeration constant.
   * @return                        The JobStatus type of the supplied value.
   */
  public static JobStatus getJobStatus(String jobStatusEnumeration)
  {
    // Input is case-insensitive and spaces count as underscores, so "js pending" finds PENDING.
    // Null or unknown text gives NULL, never null.
    JobStatus type = null;

    if (jobStatusEnumeration != null)
    {
      jobStatusEnumeration = jobStatusEnumeration.replace(' ', '_');
      type = s_TypeMap.get(jobStatusEnumeration.toLowerCase(Locale.ENGLISH));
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
    String[] fields = new String[JOBSTATUS_NAMES.length];
    System.arraycopy(JOBSTATUS_NAMES, 0, fields, 0, JOBSTATUS_NAMES.length);
    return fields;
  }

  /**
   * Provide a list of all possible enumeration constants, and their descriptions.
   * @param sl  A {@link StringLocalizer} to return descriptions in the current languages.
   * @return    A String array of the descriptions of the discrete values this class can take on.
   */
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[JOBSTATUS_NAMES.length];
    for (int i = 0; i < JOBSTATUS_NAMES.length; i++)
      fields[i] = sl.getLocalString("enm.JobStatus." + JOBSTATUS_NAMES[i].replace(' ', '_'));

    return fields;
  }
  
  /*******************************************************************************************************
   * Convert a string of comma separated values into an array of JobStatus enums. Any values that are not
   * actual enumeration constants are turned into JobStatus.NULL.
   * @param csv   Comma Separated Values. The list of values as a string to convert into the String array of enums.
   * @return      Array of the converted Enum values for the CSV String
   ********************************************************************************************************/
   public static JobStatus[] csvToJobStatusArray(String csv)
   {
       // Enum.valueOf matches exact constant names, not the JS_ codes, and fields are not trimmed.
       // So "PENDING, RUNNING" gives PENDING and NULL. An empty string gives one NULL, trailing
       // empty fields are dropped, and a null csv throws.
       String[] types = csv.split(",");
       JobStatus[] jobStatuss = new JobStatus[types.length];
       for (int t = 0; t < types.length;  t++)
       {
           try {
               jobStatuss[t] = Enum.valueOf(JobStatus.class, types[t]);
           }
           catch (IllegalArgumentException iae) {
             jobStatuss[t] = NULL;
           }
       }
       return jobStatuss;
   }
       
   /*******************************************************************************************************
    * Convert an array of enums into a string of comma separated values.
    * @param   enms    Array of the enum values to Convert to a CSV String
    * @return  CSV String using the enum names. ie: PENDING,RUNNING,COMPLETE
    ********************************************************************************************************/
    public static String jobStatusArrayToCsv(JobStatus... enms)
    {
      StringBuilder csv = new StringBuilder(enms.length * 10);      // Rough initial capacity estimate.
      String comma = "";
      for (JobStatus jobStatus : enms)
      {
        csv.append(comma);
        // Writing name() lets csvToJobStatusArray read the result back. A null element throws, and
        // an empty array gives "".
        csv.append(jobStatus.name());
        comma = ",";
      }
      return csv.toString();
    }    

  // ------------------------      Implementation           --------------------------

  private int m_enumValue = -1;

  /**
   * Index i holds the code for the constant whose raw value is i, for example JS_CompError for
   * COMPLETEDWITHERRORS (6). The constructor cannot read this array, because an enum's static
   * fields are set only after all constants are built.
   */
  private static final String[] JOBSTATUS_NAMES = {"JS_Pending", "JS_Running", "JS_Complete", "JS_Failed", "JS_Cancelled", "JS_Delegated", "JS_CompError"};
  private static Map<String, JobStatus> s_TypeMap = new HashMap<String, JobStatus>();  
  static
  {
    // Keys must be the lowercase form of the names, since lookups lowercase the text before
    // searching.
    s_TypeMap.put("js_pending", PENDING);
    s_TypeMap.put("js_running", RUNNING);
    s_TypeMap.put("js_complete", COMPLETE);
    s_TypeMap.put("js_failed", FAILED);
    s_TypeMap.put("js_cancelled", CANCELLED);
    s_TypeMap.put("js_delegated", DELEGATED);
    s_TypeMap.put("js_comperror", COMPLETEDWITHERRORS);
  }
}
