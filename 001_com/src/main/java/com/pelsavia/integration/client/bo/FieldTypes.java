/*
 * Integer codes that tag the data type of a business object field, in two bands: standard value
 * types numbered 1 to 20, and enumeration types numbered upward from ENUM_START_INDEX. Interface
 * fields are implicitly public, static and final. Any class that implements this interface can use
 * the names unqualified. Each value is a compile-time constant that Java copies into the code that
 * reads it. A changed number only takes effect in callers after they are recompiled, and values
 * already stored or sent elsewhere keep the old number.
 */
package com.pelsavia.integration.client.bo;

/**
 * Holds constants only and declares no methods, so implementing it adds no obligation to a class
 * beyond bringing these names into scope.
 */
public interface FieldTypes
{
  // Constants ///////////////////////////////////////////////////////////

  /**
   * Standard data type constants.
   */
  public static final int TYPE_BEGINDATE = 1;
  /**
   * Standard codes run without gaps from TYPE_BEGINDATE at 1 up to TYPE_STRINGARRAY at 20. Each
   * number must stay unique, because code that receives only the int cannot tell apart two names
   * that share a value.
   */
  public static final int TYPE_BOOLEAN = 2;
  public static final int TYPE_COST = 3;
  public static final int TYPE_DATE = 4;
  public static final int TYPE_DOUBLE = 5;
  public static final int TYPE_DURATION = 6;
  public static final int TYPE_ENDDATE = 7;
  public static final int TYPE_FORMATTEDDOUBLE = 8;
  public static final int TYPE_INT = 9;
  public static final int TYPE_OBJECTID = 10;
  public static final int TYPE_PERCENT = 11;
  public static final int TYPE_STRING = 12;
  public static final int TYPE_UNIT = 13;
  public static final int TYPE_UNITSPERTIME = 14;
  public static final int TYPE_LONG = 15;

  public static final int TYPE_RESOURCEREQUEST = 16;
  public static final int TYPE_RESOURCEREQUESTARRAY = 17;
  
  public static final int TYPE_BASESPREAD = 18;
  public static final int TYPE_RESOURCEASSIGNMENTSPREAD = 19;

  /**
   * A new standard code should continue the run at 21. Any standard code of 100 or more would
   * collide with the enumeration band; 100, for example, is already TYPE_ENUM_ACCRUALTYPE.
   */
  public static final int TYPE_STRINGARRAY = 20;
  /**
   * Enumeration data type constants
   */
  public static final int ENUM_START_INDEX = 100;
  /**
   * Each enumeration code is its offset plus ENUM_START_INDEX, so this one is 0 + 100 = 100 and
   * the last, TYPE_ENUM_DOCUMENTSTATUSNAME, is 100 + 100 = 200. Changing the base moves every
   * enumeration code at once. Every standard code is below 100 and every enumeration code is at or
   * above it, so comparing a code with ENUM_START_INDEX shows which band it belongs to.
   */
  public static final int TYPE_ENUM_ACCRUALTYPE = 0 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_ACTIVITYSTATUS = 1 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_ACTIVITYTYPE = 2 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_PROFICIENCY = 3 + ENUM_START_INDEX;
  
  public static final int TYPE_ENUM_BUDGETCHANGESTATUS = 4 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_CALENDARTYPE = 5 + ENUM_START_INDEX;
  /**
   * Offsets are not contiguous. This line jumps from 5 to 7, so no constant here equals 106, and
   * the same holds later for 150, 153 to 156, 159 and 182. Code that walks the band by counting up
   * from ENUM_START_INDEX will meet numbers that name no type in this interface.
   */
  public static final int TYPE_ENUM_CONSTRAINTTYPE = 7 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_CRITICALACTIVITYPATHTYPE = 8 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_DEFAULTRATETYPE = 9 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_DISCOUNTAPPLICATIONPERIOD = 10 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_DURATIONTYPE = 11 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_EARNEDVALUECOMPUTETYPE = 12 + ENUM_START_INDEX;
  
  public static final int TYPE_ENUM_EARNEDVALUEETCCOMPUTETYPE = 13 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_EMAILTYPE = 14 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_ISSUEPRIORITY = 15 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_ISSUESTATUS = 16 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_LEVELINGPRIORITY = 17 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_LICENSETYPE = 18 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_NEGATIVECURRENCYFORMAT = 19 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_OUTOFSEQUENCESCHEDULETYPE = 20 + ENUM_START_INDEX;
  
  public static final int TYPE_ENUM_PERCENTCOMPLETETYPE = 21 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_POSITIVECURRENCYFORMAT = 22 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_PROJECTPRIVILEGE = 23 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_PROJECTRISKLEVEL = 24 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_PROJECTSTATUS = 25 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_RATETYPE = 26 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_RELATIONSHIPTYPE = 27 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_RESOURCEHOURSTATUS = 28 + ENUM_START_INDEX;
  
  public static final int TYPE_ENUM_REVIEWSTATUS = 29 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_RISKPRIORITY = 30 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_RISKSTATUS = 31 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_SCHEDULEFLOATTYPE = 32 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_SCHEDULERELATIONSHIPLAGCALENDAR = 33 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_TIMESHEETSTATUS = 34 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_UNITTYPE = 35 + ENUM_START_INDEX; 
  public static final int TYPE_ENUM_SUMMARYSPREADINTERVAL = 36 + ENUM_START_INDEX;
  
  public static final int TYPE_ENUM_PORTFOLIOTYPE = 37 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_RESOURCETYPE = 38 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_UDFDATATYPE = 39 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_UDFINDICATOR = 40 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_UDFSUBJECTAREA = 41 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_THRESHOLDSTATUS = 42 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_THRESHOLDMONITORDETAIL = 43 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_THRESHOLDPARAMETERTYPE = 44 + ENUM_START_INDEX;
 
  public static final int TYPE_ENUM_DOCUMENTTYPE = 45 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_ACTIVITYCODETYPESCOPE = 46 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_BACKLOGWBSTYPE = 47 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_PROJECTITERATIONSTATUS = 48 + ENUM_START_INDEX;
  
  public static final int TYPE_ENUM_RATESOURCE = 49 + ENUM_START_INDEX;
  /**
   * With offset 51 this is 151, and 150 is left unassigned. An enumeration added at a skipped
   * offset must not reuse a value already listed, since the compiler does not check these ints for
   * duplicates.
   */
  public static final int TYPE_ENUM_ASSIGNMENTSTAFFINGPREFERENCE = 51 + ENUM_START_INDEX;
  
  public static final int TYPE_ENUM_RATESOURCEPREFERENCE = 52 + ENUM_START_INDEX;

  public static final int TYPE_ENUM_ROLELIMITDISPLAYOPTION = 57 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_TIMESHEETAPPROVINGAS = 58 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_SUMMARYLEVEL = 60 + ENUM_START_INDEX;
  
  public static final int TYPE_ENUM_INTEGRATEDPROJECTTYPE = 61 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_CURRENCYSEPARATOR = 62 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_INTEGRATEDOBJECTTYPE = 63 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_EARNEDVALUECALCULATIONTYPE = 64 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_RISKSCOREMATRIXMETHOD = 65 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_THRESHOLDTYPE = 66 + ENUM_START_INDEX;
  
  public static final int TYPE_ENUM_RISKTYPE = 67 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_RISKRESPONSETYPE = 68 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_RISKRESPONSEACTIONSTATUS = 69 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_IMPACTLEVEL = 70 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_TIMESHEETPERIODTYPE = 71 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_DAYOFWEEKTYPE = 72 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_UDFSUMMARYMETHODTYPE = 73 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_APPROVALSTATUS = 74 + ENUM_START_INDEX;
  
  public static final int TYPE_ENUM_HISTORYINTERVAL = 75 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_HISTORYLEVEL = 76 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_JOBTYPE = 77 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_PROJECTSCHEDULETYPE = 78 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_PROJPROPTYPE = 79 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_CBSSTATUS = 80 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_SCHEDULEWBSHIERARCHYTYPE = 81 + ENUM_START_INDEX;
  /**
   * Offset 82 is skipped, so this code is 183. From here the offsets run without gaps up to 100.
   */
  public static final int TYPE_ENUM_DATEFORMATTYPE = 83 + ENUM_START_INDEX;
  
  public static final int TYPE_ENUM_DATESEPARATOR = 84 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_DATETIMEFORMATTYPE = 85 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_DECIMALCOUNT = 86 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_ETLINTERVAL = 87 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_JOBSTATUS = 88 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_JOBRECURRINGTYPE = 89 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_TASKSTATUSCOMPLETION = 90 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_TASKSTATUSDATES = 91 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_STATUSCOMPLETION = 92 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_STATUSDATES = 93 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_STATUS = 94 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_TASKTYPE = 95 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_ALERTTYPE = 96 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_ALERTSTATUS = 97 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_SCOPETYPE = 98 + ENUM_START_INDEX;
  public static final int TYPE_ENUM_REVIEWSTATUSTYPE = 99 + ENUM_START_INDEX;
  /**
   * Offset 100 gives 200, the highest code in the interface, so the next free enumeration value is
   * 201.
   */
  public static final int TYPE_ENUM_DOCUMENTSTATUSNAME = 100 + ENUM_START_INDEX;
  
}
