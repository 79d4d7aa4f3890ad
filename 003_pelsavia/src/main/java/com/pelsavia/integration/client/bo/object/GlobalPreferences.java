package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.DayOfWeekType;
import com.pelsavia.integration.client.bo.enm.EarnedValueCalculationType;
import com.pelsavia.integration.client.bo.enm.EarnedValueComputeType;
import com.pelsavia.integration.client.bo.enm.EarnedValueETCComputeType;
import com.pelsavia.integration.client.bo.enm.SummarySpreadInterval;
import com.pelsavia.integration.client.bo.enm.TimesheetPeriodType;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.GlobalPreferencesExporter;
import com.pelsavia.integration.client.xml.xmlexporter.DataFormatter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Declares getter and setter methods for the GlobalPreferences Business Object.
 */
public class GlobalPreferences extends com.pelsavia.integration.client.bo.BusinessObject{

  /**
   * Get the value of the <code>SummarizeByCalendar</code> field.
   * This field indicates whether or not summaries
   * are based on calendars.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public boolean  getSummarizeByCalendar()
	throws BusinessObjectException
  {
    // Field indexes are positions in the GlobalPreferences definition and are not contiguous; 8,
    // 12, 18 and others are skipped. Each getter and setter pair must use the same index.
    return getBooleanField(2);
  }

  /**
   * Set the value of the <code>SummarizeByCalendar</code> field.
   * This field indicates whether or not summaries
   * are based on calendars.
   * 
   * @param summarizeByCalendar the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setSummarizeByCalendar(boolean summarizeByCalendar)
	throws BusinessObjectException
  {
    // Writes to the same index 2 that the getter reads.
    setBooleanField(2, summarizeByCalendar);
  }

  /**
   * Get the value of the <code>SummarizeByFinancialPeriods</code> field.
   * This field indicates whether or not summaries
   * are based on financial periods.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public boolean  getSummarizeByFinancialPeriods()
	throws BusinessObjectException
  {
    return getBooleanField(3);
  }

  /**
   * Set the value of the <code>SummarizeByFinancialPeriods</code> field.
   * This field indicates whether or not summaries
   * are based on financial periods.
   * 
   * @param summarizebyfinancialperiods the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setSummarizeByFinancialPeriods(boolean summarizebyfinancialperiods)
	throws BusinessObjectException
  {
    setBooleanField(3, summarizebyfinancialperiods);
  }

  /**
   * Get the value of the <code>UseMaxTimesheetResourceHours</code> field.
   * This field indicates whether Timesheet maximum resource hours
   * are enabled.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public boolean  getUseMaxTimesheetResourceHours()
	throws BusinessObjectException
  {
    return getBooleanField(4);
  }

  /**
   * Set the value of the <code>UseMaxTimesheetResourceHours</code> field.
   * This field indicates whether Timesheet maximum resource hours
   * are enabled.
   * 
   * @param usemaxtimesheetresourcehours the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setUseMaxTimesheetResourceHours(boolean usemaxtimesheetresourcehours)
	throws BusinessObjectException
  {
    setBooleanField(4, usemaxtimesheetresourcehours);
  }

  /**
   * Get the value of the <code>MaxTimesheetResourceHours</code> field.
   * Specifies the maximum number of Timesheet resource hours
   * allowed per day.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public double  getMaxTimesheetResourceHours()
	throws BusinessObjectException
  {
    // Returns the raw double with no null mapping, unlike the HoursPer getters, which go through
    // FormattedDouble.
    return getDoubleField(5);
  }

  /**
   * Set the value of the <code>MaxTimesheetResourceHours</code> field.
   * Specifies the maximum number of Timesheet resource hours
   * allowed per day.
   * 
   * @param maxtimesheetresourcehours the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMaxTimesheetResourceHours(double maxtimesheetresourcehours)
	throws BusinessObjectException
  {
	  // Bounded to 1 through 24 inclusive, the hours in one day. A fractional value such as 0.5
	  // fails the lower check.
	  if (maxtimesheetresourcehours < 1) throw new InvalidValueException ("Value for field \"MaxTimesheetResourceHours\" in GlobalPreferences may not be set to less than 1.");
	  if (maxtimesheetresourcehours > 24) throw new InvalidValueException ("Value for field \"MaxTimesheetResourceHours\" in GlobalPreferences may not be set to greater than 24.");
    // Reached only with a value between 1 and 24 inclusive.
    setDoubleField(5, maxtimesheetresourcehours);
  }

  /**
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public boolean  getEnableTSAudit()
	throws BusinessObjectException
  {
    return getBooleanField(6);
  }

  /**
   * 
   * @param enableTSAudit the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setEnableTSAudit(boolean enableTSAudit)
	throws BusinessObjectException
  {
    setBooleanField(6, enableTSAudit);
  }

  /**
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public boolean  getEnablePasswordPolicy()
	throws BusinessObjectException
  {
    return getBooleanField(7);
  }

  /**
   * 
   * @param enablePasswordPolicy the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setEnablePasswordPolicy(boolean enablePasswordPolicy)
	throws BusinessObjectException
  {
    setBooleanField(7, enablePasswordPolicy);
  }

  /**
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public EarnedValueCalculationType  getEarnedValueCalculation()
	throws BusinessObjectException
  {
    // The enum is stored as its string code and converted back on every read.
    String value = getStringField(9);
    EarnedValueCalculationType enm = EarnedValueCalculationType.getEarnedValueCalculationType(value);
    // An empty stored value maps to null or the NULL sentinel, and either one is replaced by the
    // "EV_BudgCur" entry. Callers therefore never see NULL from this getter, even when the field
    // was never written.
    if (enm == null || enm.equals(EarnedValueCalculationType.NULL)){
    	//assign default value if field is empty.
    	enm = EarnedValueCalculationType.getEarnedValueCalculationType("EV_BudgCur");
      }
    return enm;
  }

  /**
   * Set the value of the <code>EarnedValueCalculation</code> field.
   * Specifies how budgets should be used when performing EV
   * calculations.
   * 
   * Note: Null values are not allowed to be assigned to this field.
   * 
   * @param earnedValueCalculation the value  <b></b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setEarnedValueCalculation(EarnedValueCalculationType earnedValueCalculation)
	throws BusinessObjectException
  {
    // Null not allowed.
    if ( earnedValueCalculation == null || earnedValueCalculation == EarnedValueCalculationType.NULL)
    {
      // Both a Java null and the NULL sentinel are rejected. Together with the default in the
      // getter, the stored code is always a real enum value once this setter has run.
      throw new InvalidValueException("Field \"EarnedValueCalculation\" in GlobalPreferences may not be set to null.");
    }
     
    // The enum's string code is what gets stored, not the enum object. The getter turns it back
    // with getEarnedValueCalculationType.
    setStringField(9, earnedValueCalculation.getValue());
  }

  /**
   * Get the value of the <code>TimesheetPeriodType</code> field.
   * Specifies the period unit for timesheet periods
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public TimesheetPeriodType  getTimesheetPeriodType()
	throws BusinessObjectException
  {
    String value = getStringField(10);
    TimesheetPeriodType enm = TimesheetPeriodType.getTimesheetPeriodType(value);
    // An empty stored value falls back to the "tpt_twoweek" entry, so the getter never hands back
    // NULL.
    if (enm == null || enm.equals(TimesheetPeriodType.NULL)){
    //assign default value if field is empty.
    	enm = TimesheetPeriodType.getTimesheetPeriodType("tpt_twoweek");
      }
    return enm;
   
  }

  /**
   * Set the value of the <code>TimesheetPeriodType</code> field.
   * Specifies the period unit for timesheet periods
   * 
   * Note: Null values are not allowed to be assigned to this field.
   * 
   * @param timesheetPeriodType the value  <b></b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setTimesheetPeriodType(TimesheetPeriodType timesheetPeriodType)
	throws BusinessObjectException
  {
	  // Null not allowed.
	    if ( timesheetPeriodType == null || timesheetPeriodType == TimesheetPeriodType.NULL)
	    {
	      // Rejects null and the NULL sentinel alike, matching the getter's rule that a missing
	      // value is replaced by a default.
	      throw new InvalidValueException("Field \"TimesheetPeriodType\" in GlobalPreferences may not be set to null.");
	    }
    setStringField(10, timesheetPeriodType.getValue());
  }

  /**
   * Get the value of the <code>TimesheetPeriodEndsOnDay</code> field.
   * The Week day ending the period.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public DayOfWeekType  getTimesheetPeriodEndsOnDay()
	throws BusinessObjectException
  {
	  String value = getStringField(11);
	    DayOfWeekType enm = DayOfWeekType.getDayOfWeekType(value);
	    // An empty stored value falls back to the day whose code is "7", so callers always receive
	    // a concrete day.
	    if (enm == null || enm.equals(DayOfWeekType.NULL)){
	    //assign default value if field is empty.
	    	enm = DayOfWeekType.getDayOfWeekType("7");
	      }
	    return enm;
   
  }

  /**
   * Set the value of the <code>TimesheetPeriodEndsOnDay</code> field.
   * The Week day ending the period.
   * 
   * Note: Null values are not allowed to be assigned to this field.
   * 
   * @param timesheetPeriodEndsOnDay the value  <b></b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setTimesheetPeriodEndsOnDay(DayOfWeekType timesheetPeriodEndsOnDay)
	throws BusinessObjectException
  {
	  // Null not allowed.
	    if ( timesheetPeriodEndsOnDay == null || timesheetPeriodEndsOnDay == DayOfWeekType.NULL)
	    {
	      // Rejects null and the NULL sentinel. Only real day codes reach field 11.
	      throw new InvalidValueException("Field \"TimesheetPeriodEndsOnDay\" in GlobalPreferences may not be set to null.");
	    }
    setStringField(11, timesheetPeriodEndsOnDay.getValue());
  }

  /**
   * Get the value of the <code>MaximumBaselinesCopiedWithProject</code> field.
   * The maximum number of baselines copied with a project.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getMaximumBaselinesCopiedWithProject()
	throws BusinessObjectException
  {
    // Paired with a setter that enforces 1 through 50.
    return getIntField(13);
  }

  /**
   * Set the value of the <code>MaximumBaselinesCopiedWithProject</code> field.
   * The maximum number of baselines copied with a project.
   * 
   * @param maximumbaselinescopiedwithproject the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMaximumBaselinesCopiedWithProject(int maximumbaselinescopiedwithproject)
	throws BusinessObjectException
  {
	  // Accepts 1 through 50 inclusive. Zero or a negative count throws before anything is stored.
	  if (maximumbaselinescopiedwithproject < 1) throw new InvalidValueException ("Value for field \"MaximumBaselinesCopiedWithProject\" in GlobalPreferences may not be set to less than 1.");
	  if (maximumbaselinescopiedwithproject > 50) throw new InvalidValueException ("Value for field \"MaximumBaselinesCopiedWithProject\" in GlobalPreferences may not be set to greater than 50.");
    setIntField(13, maximumbaselinescopiedwithproject);
  }

  /**
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getTimesheetDecimalDigits()
	throws BusinessObjectException
  {
    return getIntField(14);
  }

  /**
   * 
   * @param timesheetdecimaldigits the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setTimesheetDecimalDigits(int timesheetdecimaldigits)
	throws BusinessObjectException
  {
    setIntField(14, timesheetdecimaldigits);
  }

  /**
   * Get the value of the <code>TimeWindowNotStartedActivities</code> field.
   * Specifies the time window for Not Started Activities.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getTimeWindowNotStartedActivities()
	throws BusinessObjectException
  {
    return getIntField(15);
  }

  /**
   * Set the value of the <code>TimeWindowNotStartedActivities</code> field.
   * Specifies the time window for Not Started Activities.
   * 
   * @param timewindownotstartedactivities the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setTimeWindowNotStartedActivities(int timewindownotstartedactivities)
	throws BusinessObjectException
  {
    setIntField(15, timewindownotstartedactivities);
  }

  /**
   * Get the value of the <code>TimeWindowCompletedActivities</code> field.
   * Specifies the time window for Completed Activities.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getTimeWindowCompletedActivities()
	throws BusinessObjectException
  {
    return getIntField(16);
  }

  /**
   * Set the value of the <code>TimeWindowCompletedActivities</code> field.
   * Specifies the time window for Completed Activities.
   * 
   * @param timewindowcompletedactivities the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setTimeWindowCompletedActivities(int timewindowcompletedactivities)
	throws BusinessObjectException
  {
    setIntField(16, timewindowcompletedactivities);
  }

  /**
   * Get the value of the <code>MaxWBSTreeLevels</code> field.
   * Specifies the maximum number of WBS levels allowed in a project.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getMaxWBSTreeLevels()
	throws BusinessObjectException
  {
    return getIntField(17);
  }

  /**
   * Set the value of the <code>MaxWBSTreeLevels</code> field.
   * Specifies the maximum number of WBS levels allowed in a project.
   * 
   * @param maxwbstreelevels the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMaxWBSTreeLevels(int maxwbstreelevels)
	throws BusinessObjectException
  {
	  // WBS depth is limited to 1 through 50 levels inclusive.
	  if (maxwbstreelevels < 1) throw new InvalidValueException ("Value for field \"MaxWBSTreeLevels\" in GlobalPreferences may not be set to less than 1.");
	  if (maxwbstreelevels > 50) throw new InvalidValueException ("Value for field \"MaxWBSTreeLevels\" in GlobalPreferences may not be set to greater than 50.");
    setIntField(17, maxwbstreelevels);
  }

  /**
   * Get the value of the <code>MaxCostAccountTreeLevels</code> field.
   * Specifies the maximum number of levels allowed in the cost account tree.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getMaxCostAccountTreeLevels()
	throws BusinessObjectException
  {
    return getIntField(19);
  }

  /**
   * Set the value of the <code>MaxCostAccountTreeLevels</code> field.
   * Specifies the maximum number of levels allowed in the cost account tree.
   * 
   * @param maxcostaccounttreelevels the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMaxCostAccountTreeLevels(int maxcostaccounttreelevels)
	throws BusinessObjectException
  {
	  
	  // Cost account trees are limited to 1 through 25 levels, half the WBS ceiling.
	  if (maxcostaccounttreelevels < 1) throw new InvalidValueException ("Value for field \"MaxCostAccountTreeLevels\" in GlobalPreferences may not be set to less than 1.");
	  if (maxcostaccounttreelevels > 25) throw new InvalidValueException ("Value for field \"MaxCostAccountTreeLevels\" in GlobalPreferences may not be set to greater than 25.");
    setIntField(19, maxcostaccounttreelevels);
  }

  /**
   * Get the value of the <code>MaxActivityCodesPerProject</code> field.
   * Specifies the maximum number of Activity Codes that may be defined
   * for a Project.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getMaxActivityCodesPerProject()
	throws BusinessObjectException
  {
    return getIntField(20);
  }

  /**
   * Set the value of the <code>MaxActivityCodesPerProject</code> field.
   * Specifies the maximum number of Activity Codes that may be defined
   * for a Project.
   * 
   * @param maxactivitycodesperproject the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMaxActivityCodesPerProject(int maxactivitycodesperproject)
	throws BusinessObjectException
  {
    setIntField(20, maxactivitycodesperproject);
  }

  /**
   * Get the value of the <code>NumberOfAccessibleFutureTimesheets</code> field.
   * Specifies the number of future timesheets that are accessible.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getNumberOfAccessibleFutureTimesheets()
	throws BusinessObjectException
  {
    return getIntField(21);
  }

  /**
   * Set the value of the <code>NumberOfAccessibleFutureTimesheets</code> field.
   * Specifies the number of future timesheets that are accessible.
   * 
   * @param numberofaccessiblefuturetimesheets the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setNumberOfAccessibleFutureTimesheets(int numberofaccessiblefuturetimesheets)
	throws BusinessObjectException
  {
    // Zero is allowed, unlike the tree-level fields. The range is 0 through 200 inclusive.
    if (numberofaccessiblefuturetimesheets < 0) throw new InvalidValueException ("Value for field \"NumberOfAccessibleFutureTimesheets\" in GlobalPreferences may not be set to less than 0.");
    if (numberofaccessiblefuturetimesheets > 200) throw new InvalidValueException ("Value for field \"NumberOfAccessibleFutureTimesheets\" in GlobalPreferences may not be set to greater than 200.");
    setIntField(21, numberofaccessiblefuturetimesheets);
  }

  /**
   * Get the value of the <code>MaxOBSTreeLevels</code> field.
   * Specifies the maximum number of levels allowed in an OBS.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getMaxOBSTreeLevels()
	throws BusinessObjectException
  {
    return getIntField(22);
  }

  /**
   * Set the value of the <code>MaxOBSTreeLevels</code> field.
   * Specifies the maximum number of levels allowed in an OBS.
   * 
   * @param maxobstreelevels the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMaxOBSTreeLevels(int maxobstreelevels)
	throws BusinessObjectException
  {
    // OBS depth must be 1 through 25 inclusive.
    if (maxobstreelevels < 1) throw new InvalidValueException ("Value for field \"MaxOBSTreeLevels\" in GlobalPreferences may not be set to less than 1.");
    if (maxobstreelevels > 25) throw new InvalidValueException ("Value for field \"MaxOBSTreeLevels\" in GlobalPreferences may not be set to greater than 25.");
    setIntField(22, maxobstreelevels);
  }

  /**
   * Get the value of the <code>StartDayOfWeek</code> field.
   * Specifies the first day of the week (1 to 7).
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getStartDayOfWeek()
	throws BusinessObjectException
  {
    return getIntField(23);
  }

  /**
   * Set the value of the <code>StartDayOfWeek</code> field.
   * Specifies the first day of the week (1 to 7).
   * 
   * @param startdayofweek the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setStartDayOfWeek(int startdayofweek)
	throws BusinessObjectException
  {
	  // Day numbers run 1 through 7. The 1-based range matches the "7" code used as the default in
	  // getTimesheetPeriodEndsOnDay.
	  if (startdayofweek < 1) throw new InvalidValueException ("Value for field \"StartDayOfWeek\" in GlobalPreferences may not be set to less than 1.");
	  if (startdayofweek > 7) throw new InvalidValueException ("Value for field \"StartDayOfWeek\" in GlobalPreferences may not be set to greater than 7.");
    setIntField(23, startdayofweek);
   }

  /**
   * Get the value of the <code>TimesheetApprovalLevel</code> field.
   * Specifies the approval level for approving Timesheets.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getTimesheetApprovalLevel()
	throws BusinessObjectException
  {
    return getIntField(24);
  }

  /**
   * Set the value of the <code>TimesheetApprovalLevel</code> field.
   * Specifies the approval level for approving Timesheets.
   * 
   * @param timesheetapprovallevel the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setTimesheetApprovalLevel(int timesheetapprovallevel)
	throws BusinessObjectException
  {
    setIntField(24, timesheetapprovallevel);
  }

  /**
   * Get the value of the <code>MaxActivityIdLength</code> field.
   * Specifies the maximum number of characters allowed in the Id of a Activity object.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getMaxActivityIdLength()
	throws BusinessObjectException
  {
    return getIntField(25);
  }

  /**
   * Set the value of the <code>MaxActivityIdLength</code> field.
   * Specifies the maximum number of characters allowed in the Id of a Activity object.
   * 
   * @param maxactivityidlength the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMaxActivityIdLength(int maxactivityidlength)
	throws BusinessObjectException
  {
	  // Activity Id length is limited to 1 through 20 characters.
	  if (maxactivityidlength < 1) throw new InvalidValueException ("Value for field \"MaxActivityIdLength\" in GlobalPreferences may not be set to less than 1.");
	  if (maxactivityidlength > 20) throw new InvalidValueException ("Value for field \"MaxActivityIdLength\" in GlobalPreferences may not be set to greater than 20.");
    setIntField(25, maxactivityidlength);
  }

  /**
   * Get the value of the <code>MaxProjectIdLength</code> field.
   * Specifies the maximum number of characters allowed in the Id of a Project object.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getMaxProjectIdLength()
	throws BusinessObjectException
  {
    return getIntField(26);
  }

  /**
   * Set the value of the <code>MaxProjectIdLength</code> field.
   * Specifies the maximum number of characters allowed in the Id of a Project object.
   * 
   * @param maxprojectidlength the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMaxProjectIdLength(int maxprojectidlength)
	throws BusinessObjectException
  {
	  // Project Id length is limited to 1 through 40 characters, twice the activity limit.
	  if (maxprojectidlength < 1) throw new InvalidValueException ("Value for field \"MaxProjectIdLength\" in GlobalPreferences may not be set to less than 1.");
	  if (maxprojectidlength > 40) throw new InvalidValueException ("Value for field \"MaxProjectIdLength\" in GlobalPreferences may not be set to greater than 40.");
    setIntField(26, maxprojectidlength);
  }

  /**
   * Get the value of the <code>MaxWBSCodeLength</code> field.
   * Specifies the maximum number of characters allowed in the Id of a WBS object.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getMaxWBSCodeLength()
	throws BusinessObjectException
  {
    return getIntField(27);
  }

  /**
   * Set the value of the <code>MaxWBSCodeLength</code> field.
   * Specifies the maximum number of characters allowed in the Id of a WBS object.
   * 
   * @param maxwbscodelength the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMaxWBSCodeLength(int maxwbscodelength)
	throws BusinessObjectException
  {
	  // WBS code length is limited to 1 through 40 characters.
	  if (maxwbscodelength < 1) throw new InvalidValueException ("Value for field \"MaxWBSCodeLength\" in GlobalPreferences may not be set to less than 1.");
	  if (maxwbscodelength > 40) throw new InvalidValueException ("Value for field \"MaxWBSCodeLength\" in GlobalPreferences may not be set to greater than 40.");
    setIntField(27, maxwbscodelength);
  }

  /**
   * Get the value of the <code>MaxResourceIdLength</code> field.
   * Specifies the maximum number of characters allowed in the Id of a Resource object.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getMaxResourceIdLength()
	throws BusinessObjectException
  {
    return getIntField(28);
  }

  /**
   * Set the value of the <code>MaxResourceIdLength</code> field.
   * Specifies the maximum number of characters allowed in the Id of a Resource object.
   * 
   * @param maxresourceidlength the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMaxResourceIdLength(int maxresourceidlength)
	throws BusinessObjectException
  {
    setIntField(28, maxresourceidlength);
  }

  /**
   * Get the value of the <code>MaxCostAccountLength</code> field.
   * Specifies the maximum number of characters allowed in the Id of a CostAccount object.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getMaxCostAccountLength()
	throws BusinessObjectException
  {
    return getIntField(29);
  }

  /**
   * Set the value of the <code>MaxCostAccountLength</code> field.
   * Specifies the maximum number of characters allowed in the Id of a CostAccount object.
   * 
   * @param maxcostaccountlength the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMaxCostAccountLength(int maxcostaccountlength)
	throws BusinessObjectException
  {
	  // Cost account Id length is limited to 1 through 20 characters.
	  if (maxcostaccountlength < 1) throw new InvalidValueException ("Value for field \"MaxCostAccountLength\" in GlobalPreferences may not be set to less than 1.");
	  if (maxcostaccountlength > 20) throw new InvalidValueException ("Value for field \"MaxCostAccountLength\" in GlobalPreferences may not be set to greater than 20.");
    setIntField(29, maxcostaccountlength);
  }

  /**
   * Get the value of the <code>MaxRoleIdLength</code> field.
   * Specifies the maximum number of characters allowed in the Id of a Role object.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getMaxRoleIdLength()
	throws BusinessObjectException
  {
    return getIntField(30);
  }

  /**
   * Set the value of the <code>MaxRoleIdLength</code> field.
   * Specifies the maximum number of characters allowed in the Id of a Role object.
   * 
   * @param maxroleidlength the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMaxRoleIdLength(int maxroleidlength)
	throws BusinessObjectException
  {
	  // Role Id length is limited to 1 through 20 characters.
	  if (maxroleidlength < 1) throw new InvalidValueException ("Value for field \"MaxRoleIdLength\" in GlobalPreferences may not be set to less than 1.");
	  if (maxroleidlength > 20) throw new InvalidValueException ("Value for field \"MaxRoleIdLength\" in GlobalPreferences may not be set to greater than 20.");
    setIntField(30, maxroleidlength);
  }

  /**
   * Get the value of the <code>MaxBaselinesPerProject</code> field.
   * Specifies the maximum number of Baselines allowed per Project.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getMaxBaselinesPerProject()
	throws BusinessObjectException
  {
    return getIntField(31);
  }

  /**
   * Set the value of the <code>MaxBaselinesPerProject</code> field.
   * Specifies the maximum number of Baselines allowed per Project.
   * 
   * @param maxbaselinesperproject the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMaxBaselinesPerProject(int maxbaselinesperproject)
	throws BusinessObjectException
  {
	  // Only a lower bound of 1 applies here. Any larger int, up to Integer.MAX_VALUE, is stored.
	  if (maxbaselinesperproject < 1) throw new InvalidValueException ("Value for field \"MaxBaselinesPerProject\" in GlobalPreferences may not be set to less than 1.");
    setIntField(31, maxbaselinesperproject);
  }

  /**
   * Get the value of the <code>DefaultDuration</code> field.
   * Specifies the default duration on newly added activities.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public Duration  getDefaultDuration()
	throws BusinessObjectException
  {
    return getDurationField(32);
  }

  /**
   * Set the value of the <code>DefaultDuration</code> field.
   * Specifies the default duration on newly added activities.
   * 
   * @param defaultduration the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setDefaultDuration(Duration defaultduration)
	throws BusinessObjectException
  {
	  // Null is checked before doubleValue() is called in the range check, so a null argument
	  // gives an InvalidValueException instead of a NullPointerException.
	  if ( defaultduration == null)
	     {
	      throw new InvalidValueException("Field \"DefaultDuration\" in GlobalPreferences may not be set to null.");
	     }
	  // Zero is allowed; only negative durations are refused. There is no upper bound.
	  if (defaultduration.doubleValue() < 0) throw new InvalidValueException ("Value for field \"DefaultDuration\" in GlobalPreferences may not be set to less than 0.");
    setDurationField(32, defaultduration);
  }

  /**
   * Get the value of the <code>HoursPerDay</code> field.
   * Specifies the number of hours in a day
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public double  getHoursPerDay()
	throws BusinessObjectException
  {
    FormattedDouble hours = getFormattedDoubleField(33);
    // A null field reads as 0.0. The setter never accepts less than 1, so 0.0 here means the value
    // was never set, not a real zero.
    return (hours == null ? 0.0D : hours.doubleValue());
  }

  /**
   * Set the value of the <code>HoursPerDay</code> field.
   * Specifies the number of hours in a day
   * 
   * @param hoursperday the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setHoursPerDay(double hoursperday)
	throws BusinessObjectException
  {
    // Caps the value at the hours in one day: 1 to 24 inclusive. A fractional value such as 7.5
    // passes.
    if (hoursperday < 1) throw new InvalidValueException ("Value for field \"HoursPerDay\" in GlobalPreferences may not be set to less than 1.");
    if (hoursperday > 24) throw new InvalidValueException ("Value for field \"HoursPerDay\" in GlobalPreferences may not be set to greater than 24.");
    // The value is wrapped in a FormattedDouble before storing. The getter unwraps it and maps a
    // null wrapper to 0.0.
    setFormattedDoubleField(33, new FormattedDouble(hoursperday));
  }

  /**
   * Get the value of the <code>HoursPerWeek</code> field.
   * Specifies the number of hours in a week
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public double  getHoursPerWeek()
	throws BusinessObjectException
  {
	    FormattedDouble hours = getFormattedDoubleField(34);
	    // A null field reads as 0.0, which the setter's lower bound of 1 makes unreachable by a
	    // normal write.
	    return (hours == null ? 0.0D : hours.doubleValue());
  }

  /**
   * Set the value of the <code>HoursPerWeek</code> field.
   * Specifies the number of hours in a week
   * 
   * @param hoursperweek the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setHoursPerWeek(double hoursperweek)
	throws BusinessObjectException
  {
	    if (hoursperweek < 1) throw new InvalidValueException ("Value for field \"HoursPerWeek\" in GlobalPreferences may not be set to less than 1.");
	    // 168 is 24 hours times 7 days, so the bound is a full week of hours.
	    if (hoursperweek > 168) throw new InvalidValueException ("Value for field \"HoursPerWeek\" in GlobalPreferences may not be set to greater than 168.");
	    setFormattedDoubleField(34, new FormattedDouble(hoursperweek));
  }

  /**
   * Get the value of the <code>HoursPerYear</code> field.
   * Specifies the number of hours in a year
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public double  getHoursPerYear()
	throws BusinessObjectException
  {
	    FormattedDouble hours = getFormattedDoubleField(35);
	    // A null field reads as 0.0. Real values are always at least 1.
	    return (hours == null ? 0.0D : hours.doubleValue());
  }

  /**
   * Set the value of the <code>HoursPerYear</code> field.
   * Specifies the number of hours in a year
   * 
   * @param hoursperyear the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setHoursPerYear(double hoursperyear)
	throws BusinessObjectException
  {
	    if (hoursperyear < 1) throw new InvalidValueException ("Value for field \"HoursPerYear\" in GlobalPreferences may not be set to less than 1.");
	    // 8784 is 24 hours times 366 days, the hours in a leap year. For example, 365 * 24 = 8760
	    // also passes.
	    if (hoursperyear > 8784) throw new InvalidValueException ("Value for field \"HoursPerYear\" in GlobalPreferences may not be set to greater than 8784.");
	    setFormattedDoubleField(35, new FormattedDouble(hoursperyear));
  }

  /**
   * Get the value of the <code>HoursPerMonth</code> field.
   * Specifies the number of hours in a month
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public double  getHoursPerMonth()
	throws BusinessObjectException
  {
	    FormattedDouble hours = getFormattedDoubleField(36);
	    // A null field reads as 0.0. Stored values are always at least 1.
	    return (hours == null ? 0.0D : hours.doubleValue());
  }

  /**
   * Set the value of the <code>HoursPerMonth</code> field.
   * Specifies the number of hours in a month
   * 
   * @param hourspermonth the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setHoursPerMonth(double hourspermonth)
	throws BusinessObjectException
  {
	    if (hourspermonth < 1) throw new InvalidValueException ("Value for field \"HoursPerMonth\" in GlobalPreferences may not be set to less than 1.");
	    // 744 is 24 hours times 31 days, the hours in the longest month. For example, 30 * 24 =
	    // 720 passes.
	    if (hourspermonth > 744) throw new InvalidValueException ("Value for field \"HoursPerMonth\" in GlobalPreferences may not be set to greater than 744.");
	    setFormattedDoubleField(36, new FormattedDouble(hourspermonth));
  }

  /**
   * Get the value of the <code>MaxActivityCodeTreeLevels</code> field.
   * Specifies the maximum number of levels allowed in an Activity Code Tree.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getMaxActivityCodeTreeLevels()
	throws BusinessObjectException
  {
    return getIntField(37);
  }

  /**
   * Set the value of the <code>MaxActivityCodeTreeLevels</code> field.
   * Specifies the maximum number of levels allowed in an Activity Code Tree.
   * 
   * @param maxactivitycodetreelevels the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMaxActivityCodeTreeLevels(int maxactivitycodetreelevels)
	throws BusinessObjectException
  {
	  // Activity code trees are limited to 1 through 25 levels.
	  if (maxactivitycodetreelevels < 1) throw new InvalidValueException ("Value for field \"MaxActivityCodeTreeLevels\" in GlobalPreferences may not be set to less than 1.");
	  if (maxactivitycodetreelevels > 25) throw new InvalidValueException ("Value for field \"MaxActivityCodeTreeLevels\" in GlobalPreferences may not be set to greater than 25.");
    setIntField(37, maxactivitycodetreelevels);
  }

  /**
   * Get the value of the <code>MaxProjectCodeTreeLevels</code> field.
   * Specifies the maximum number of levels allowed in a Project Code Tree.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getMaxProjectCodeTreeLevels()
	throws BusinessObjectException
  {
    return getIntField(39);
  }

  /**
   * Set the value of the <code>MaxProjectCodeTreeLevels</code> field.
   * Specifies the maximum number of levels allowed in a Project Code Tree.
   * 
   * @param maxprojectcodetreelevels the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMaxProjectCodeTreeLevels(int maxprojectcodetreelevels)
	throws BusinessObjectException
  {
	  // Project code trees are limited to 1 through 25 levels.
	  if (maxprojectcodetreelevels < 1) throw new InvalidValueException ("Value for field \"MaxProjectCodeTreeLevels\" in GlobalPreferences may not be set to less than 1.");
	  if (maxprojectcodetreelevels > 25) throw new InvalidValueException ("Value for field \"MaxProjectCodeTreeLevels\" in GlobalPreferences may not be set to greater than 25.");
    setIntField(39, maxprojectcodetreelevels);
  }

  /**
   * Get the value of the <code>MaxResourceCodeTreeLevels</code> field.
   * Specifies the maximum number of levels allowed in a Resource Code Tree.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getMaxResourceCodeTreeLevels()
	throws BusinessObjectException
  {
    return getIntField(40);
  }

  /**
   * Set the value of the <code>MaxResourceCodeTreeLevels</code> field.
   * Specifies the maximum number of levels allowed in a Resource Code Tree.
   * 
   * @param maxresourcecodetreelevels the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMaxResourceCodeTreeLevels(int maxresourcecodetreelevels)
	throws BusinessObjectException
  {
	  // Resource code trees are limited to 1 through 25 levels.
	  if (maxresourcecodetreelevels < 1) throw new InvalidValueException ("Value for field \"MaxResourceCodeTreeLevels\" in GlobalPreferences may not be set to less than 1.");
	  if (maxresourcecodetreelevels > 25) throw new InvalidValueException ("Value for field \"MaxResourceCodeTreeLevels\" in GlobalPreferences may not be set to greater than 25.");
    setIntField(40, maxresourcecodetreelevels);
  }

  /**
   * Get the value of the <code>MaxResourceTreeLevels</code> field.
   * Specifies the maximum number of levels allowed in a Resource Tree.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getMaxResourceTreeLevels()
	throws BusinessObjectException
  {
    return getIntField(41);
  }

  /**
   * Set the value of the <code>MaxResourceTreeLevels</code> field.
   * Specifies the maximum number of levels allowed in a Resource Tree.
   * 
   * @param maxresourcetreelevels the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMaxResourceTreeLevels(int maxresourcetreelevels)
	throws BusinessObjectException
  {
	  // Resource trees are limited to 1 through 25 levels.
	  if (maxresourcetreelevels < 1) throw new InvalidValueException ("Value for field \"MaxResourceTreeLevels\" in GlobalPreferences may not be set to less than 1.");
	  if (maxresourcetreelevels > 25) throw new InvalidValueException ("Value for field \"MaxResourceTreeLevels\" in GlobalPreferences may not be set to greater than 25.");
    setIntField(41, maxresourcetreelevels);
  }

  /**
   * Get the value of the <code>LogHoursCompletedActivities</code> field.
   * Defines whether the completed activities can have hours logged.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public boolean  getLogHoursCompletedActivities()
	throws BusinessObjectException
  {
    return getBooleanField(42);
  }

  /**
   * Set the value of the <code>LogHoursCompletedActivities</code> field.
   * Defines whether the completed activities can have hours logged.
   * 
   * @param loghourscompletedactivities the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setLogHoursCompletedActivities(boolean loghourscompletedactivities)
	throws BusinessObjectException
  {
    setBooleanField(42, loghourscompletedactivities);
   }

  /**
   * Get the value of the <code>UseTimesheets</code> field.
   * This field is used to specify if Timesheet functionality
   * will be used.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public boolean  getUseTimesheets()
	throws BusinessObjectException
  {
    return getBooleanField(43);
  }

  /**
   * Set the value of the <code>UseTimesheets</code> field.
   * This field is used to specify if Timesheet functionality
   * will be used.
   * 
   * @param usetimesheets the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setUseTimesheets(boolean usetimesheets)
	throws BusinessObjectException
  {
    setBooleanField(43, usetimesheets);
  }

  /**
   * Get the value of the <code>ResourcesCanAssignThemselvesToActivities</code> field.
   * Defines whether resources can assign themselves to activities.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public boolean  getResourcesCanAssignThemselvesToActivities()
	throws BusinessObjectException
  {
    return getBooleanField(44);
  }

  /**
   * Set the value of the <code>ResourcesCanAssignThemselvesToActivities</code> field.
   * Defines whether resources can assign themselves to activities.
   * 
   * @param resourcescanassigntheirselvestoactivities the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setResourcesCanAssignThemselvesToActivities(boolean resourcescanassigntheirselvestoactivities)
	throws BusinessObjectException
  {
    setBooleanField(44, resourcescanassigntheirselvestoactivities);
  }

  /**
   * Get the value of the <code>LogHoursInFuture</code> field.
   * Indicates whether hours can be logged in the future.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public boolean  getLogHoursInFuture()
	throws BusinessObjectException
  {
    return getBooleanField(45);
  }

  /**
   * Set the value of the <code>LogHoursInFuture</code> field.
   * Indicates whether hours can be logged in the future.
   * 
   * @param loghoursinfuture the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setLogHoursInFuture(boolean loghoursinfuture)
	throws BusinessObjectException
  {
    setBooleanField(45, loghoursinfuture);
  }

  /**
   * Get the value of the <code>TimesheetInterval</code> field.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public boolean  getTimesheetInterval()
	throws BusinessObjectException
  {
    return getBooleanField(47);
  }

  /**
   * Set the value of the <code>TimesheetInterval</code> field.
   * 
   * @param timesheetinterval the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setTimesheetInterval(boolean timesheetinterval)
	throws BusinessObjectException
  {
    setBooleanField(47, timesheetinterval);
  }

  /**
   * Get the value of the <code>LogHoursNotStartedActivities</code> field.
   * Defines whether the not started activities can have hours logged.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public boolean  getLogHoursNotStartedActivities()
	throws BusinessObjectException
  {
    return getBooleanField(48);
  }

  /**
   * Set the value of the <code>LogHoursNotStartedActivities</code> field.
   * Defines whether the not started activities can have hours logged.
   * 
   * @param loghoursnotstartedactivities the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setLogHoursNotStartedActivities(boolean loghoursnotstartedactivities)
	throws BusinessObjectException
  {
    setBooleanField(48, loghoursnotstartedactivities);
  }

  /**
   * Get the value of the <code>LogHoursBeforeActualStart</code> field.
   * Indicates if you can log hours before an Activity's Actual Start.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public boolean  getLogHoursBeforeActualStart()
	throws BusinessObjectException
  {
    return getBooleanField(49);
  }

  /**
   * Set the value of the <code>LogHoursBeforeActualStart</code> field.
   * Indicates if you can log hours before an Activity's Actual Start.
   * 
   * @param loghoursbeforeactualstart the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setLogHoursBeforeActualStart(boolean loghoursbeforeactualstart)
	throws BusinessObjectException
  {
    setBooleanField(49, loghoursbeforeactualstart);
  }

  /**
   * Get the value of the <code>LogHoursAfterActualFinish</code> field.
   * Indicates if you can log hours after an Activity's Actual Finish.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public boolean  getLogHoursAfterActualFinish()
	throws BusinessObjectException
  {
    return getBooleanField(50);
  }

  /**
   * Set the value of the <code>LogHoursAfterActualFinish</code> field.
   * Indicates if you can log hours after an Activity's Actual Finish.
   * 
   * @param loghoursafteractualfinish the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setLogHoursAfterActualFinish(boolean loghoursafteractualfinish)
	throws BusinessObjectException
  {
    setBooleanField(50, loghoursafteractualfinish);
  }

  /**
   * Get the value of the <code>WBSCodeSeparator</code> field.
   * Specifies the separator for WBS codes (at most 2 characters).
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getWBSCodeSeparator()
	throws BusinessObjectException
  {
    return getStringField(51);
  }

  /**
   * Set the value of the <code>WBSCodeSeparator</code> field.
   * Specifies the separator for WBS codes (at most 2 characters).
   * 
   * @param wbscodeseparator the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setWBSCodeSeparator(String wbscodeseparator)
	throws BusinessObjectException
  {
	  // Null is refused, but an empty string passes both checks and is stored as a zero-length
	  // separator.
	  if ( wbscodeseparator == null)
	     {
	      throw new InvalidValueException("Field \"WBSCodeSeparator\" in GlobalPreferences may not be set to null.");
	     }
	     // The separator may be 0, 1 or 2 characters long. Length is counted in Java chars.
	     if ( wbscodeseparator.length() > 2)
	       {
	        throw new InvalidValueException("Field \"WBSCodeSeparator\" in GlobalPreferences may not contain more than 2 characters.");
	       }
   
    setStringField(51, wbscodeseparator);
  }

  /**
   * Get the value of the <code>YearAbbreviation</code> field.
   * Specifies the abbreviation for a year.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getYearAbbreviation()
	throws BusinessObjectException
  {
    return getStringField(52);
  }

  /**
   * Set the value of the <code>YearAbbreviation</code> field.
   * Specifies the abbreviation for a year.
   * 
   * @param yearabbreviation the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setYearAbbreviation(String yearabbreviation)
	throws BusinessObjectException
  {
	  // Null is refused. An empty abbreviation is still accepted.
	  if ( yearabbreviation == null)
	     {
	      throw new InvalidValueException("Field \"YearAbbreviation\" in GlobalPreferences may not be set to null.");
	     }
	  // Abbreviations are capped at 4 chars. The month, week, day, hour and minute abbreviations
	  // share this limit.
	  if ( yearabbreviation.length() > 4)
	     {
	      throw new InvalidValueException("Field \"YearAbbreviation\" in GlobalPreferences may not contain more than 4 characters.");
	     }
    setStringField(52, yearabbreviation);
  }

  /**
   * Get the value of the <code>MonthAbbreviation</code> field.
   * Specifies the abbreviation for a month.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getMonthAbbreviation()
	throws BusinessObjectException
  {
    return getStringField(53);
  }

  /**
   * Set the value of the <code>MonthAbbreviation</code> field.
   * Specifies the abbreviation for a month.
   * 
   * @param monthabbreviation the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMonthAbbreviation(String monthabbreviation)
	throws BusinessObjectException
  {
	  if ( monthabbreviation == null)
	     {
	      throw new InvalidValueException("Field \"MonthAbbreviation\" in GlobalPreferences may not be set to null.");
	     }
	  // Same 4-character cap and null rule as the year abbreviation.
	  if ( monthabbreviation.length() > 4)
	     {
	      throw new InvalidValueException("Field \"MonthAbbreviation\" in GlobalPreferences may not contain more than 4 characters.");
	     }
    setStringField(53, monthabbreviation);
  }

  /**
   * Get the value of the <code>WeekAbbreviation</code> field.
   * Specifies the abbreviation for a week.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getWeekAbbreviation()
	throws BusinessObjectException
  {
    return getStringField(54);
  }

  /**
   * Set the value of the <code>WeekAbbreviation</code> field.
   * Specifies the abbreviation for a week.
   * 
   * @param weekabbreviation the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setWeekAbbreviation(String weekabbreviation)
	throws BusinessObjectException
  {
	  if ( weekabbreviation == null)
	     {
	      throw new InvalidValueException("Field \"WeekAbbreviation\" in GlobalPreferences may not be set to null.");
	     }
	  // Same 4-character cap and null rule as the other unit abbreviations.
	  if ( weekabbreviation.length() > 4)
	     {
	      throw new InvalidValueException("Field \"WeekAbbreviation\" in GlobalPreferences may not contain more than 4 characters.");
	     }
    setStringField(54, weekabbreviation);
  }

  /**
   * Get the value of the <code>DayAbbreviation</code> field.
   * Specifies the abbreviation for a day.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getDayAbbreviation()
	throws BusinessObjectException
  {
    return getStringField(55);
  }

  /**
   * Set the value of the <code>DayAbbreviation</code> field.
   * Specifies the abbreviation for a day.
   * 
   * @param dayabbreviation the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setDayAbbreviation(String dayabbreviation)
	throws BusinessObjectException
  {
	  if ( dayabbreviation == null)
	     {
	      throw new InvalidValueException("Field \"DayAbbreviation\" in GlobalPreferences may not be set to null.");
	     }
	  // Same 4-character cap and null rule as the other unit abbreviations.
	  if ( dayabbreviation.length() > 4)
	     {
	      throw new InvalidValueException("Field \"DayAbbreviation\" in GlobalPreferences may not contain more than 4 characters.");
	     }
    setStringField(55, dayabbreviation);
  }

  /**
   * Get the value of the <code>HourAbbreviation</code> field.
   * Specifies the abbreviation for a hour.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getHourAbbreviation()
	throws BusinessObjectException
  {
    return getStringField(56);
  }

  /**
   * Set the value of the <code>HourAbbreviation</code> field.
   * Specifies the abbreviation for a hour.
   * 
   * @param hourabbreviation the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setHourAbbreviation(String hourabbreviation)
	throws BusinessObjectException
  {
	  if ( hourabbreviation == null)
	     {
	      throw new InvalidValueException("Field \"HourAbbreviation\" in GlobalPreferences may not be set to null.");
	     }
	  // Same 4-character cap and null rule as the other unit abbreviations.
	  if ( hourabbreviation.length() > 4)
	     {
	      throw new InvalidValueException("Field \"HourAbbreviation\" in GlobalPreferences may not contain more than 4 characters.");
	     }
    setStringField(56, hourabbreviation);
  }

  /**
   * Get the value of the <code>MinuteAbbreviation</code> field.
   * Specifies the abbreviation for a minute
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getMinuteAbbreviation()
	throws BusinessObjectException
  {
    return getStringField(57);
  }

  /**
   * Set the value of the <code>MinuteAbbreviation</code> field.
   * Specifies the abbreviation for a minute
   * 
   * @param minuteabbreviation the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMinuteAbbreviation(String minuteabbreviation)
	throws BusinessObjectException
  {
	  if ( minuteabbreviation == null)
	     {
	      throw new InvalidValueException("Field \"MinuteAbbreviation\" in GlobalPreferences may not be set to null.");
	     }
	  // Same 4-character cap and null rule as the other unit abbreviations.
	  if ( minuteabbreviation.length() > 4)
	     {
	      throw new InvalidValueException("Field \"MinuteAbbreviation\" in GlobalPreferences may not contain more than 4 characters.");
	     }
    setStringField(57, minuteabbreviation);
  }

  /**
   * Get the value of the <code>UseProjectManagerApproval</code> field.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getUseProjectManagerApproval()
	throws BusinessObjectException
  {
    return getStringField(58);
  }

  /**
   * Set the value of the <code>UseProjectManagerApproval</code> field.
   * 
   * @param useprojectmanagerapproval the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setUseProjectManagerApproval(String useprojectmanagerapproval)
	throws BusinessObjectException
  {
	  // This value is held as free text, not as a boolean or an enum. Null is refused and the
	  // length is capped at 20.
	  if ( useprojectmanagerapproval == null)
	     {
	      throw new InvalidValueException("Field \"UseProjectManagerApproval\" in GlobalPreferences may not be set to null.");
	     }
	  if ( useprojectmanagerapproval.length() > 20)
	     {
	      throw new InvalidValueException("Field \"UseProjectManagerApproval\" in GlobalPreferences may not contain more than 20 characters.");
	     }
    setStringField(58, useprojectmanagerapproval);
  }

  /**
   * Get the value of the <code>SummaryWBSSpreadInterval</code> field.
   * Specifies an interval for spreading WBS summary data.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public SummarySpreadInterval  getSummaryWBSSpreadInterval()
	throws BusinessObjectException
  {
	  String value = getStringField(60);
	    SummarySpreadInterval enm = SummarySpreadInterval.getSummarySpreadInterval(value);
	    // An empty stored value falls back to the "SP_Month" interval. The resource interval
	    // getter applies the same default.
	    if (enm == null || enm.equals(SummarySpreadInterval.NULL)){
	    //assign default value if field is empty.
	    	enm = SummarySpreadInterval.getSummarySpreadInterval("SP_Month");
	      }
	    return enm;   }

  /**
   * Set the value of the <code>SummaryWBSSpreadInterval</code> field.
   * Specifies an interval for spreading WBS summary data.
   * 
   * @param summarywbsspreadinterval the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setSummaryWBSSpreadInterval(SummarySpreadInterval summarywbsspreadinterval)
	throws BusinessObjectException
  {
	  // Null not allowed.
	    if ( summarywbsspreadinterval == null || summarywbsspreadinterval == SummarySpreadInterval.NULL)
	     {
	      // Null and the NULL sentinel are both refused, so field 60 only ever receives a real
	      // interval code from this setter.
	      throw new InvalidValueException("Field \"SummaryWBSSpreadInterval\" in GlobalPreferences may not be set to null.");
	     }
    setStringField(60, summarywbsspreadinterval.getValue());
  }

  /**
   * Get the value of the <code>SummaryResourceSpreadInterval</code> field.
   * Specifies an interval for spreading resource summary data.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public SummarySpreadInterval  getSummaryResourceSpreadInterval()
	throws BusinessObjectException
  {
	    String value = getStringField(61);
	    SummarySpreadInterval enm = SummarySpreadInterval.getSummarySpreadInterval(value);
	    // Same fallback as the WBS interval: an empty field reads as the "SP_Month" interval.
	    if (enm == null || enm.equals(SummarySpreadInterval.NULL)){
	    //assign default value if field is empty.
	    	enm = SummarySpreadInterval.getSummarySpreadInterval("SP_Month");
	      }
	    return enm;   }

  /**
   * Set the value of the <code>SummaryResourceSpreadInterval</code> field.
   * Specifies an interval for spreading resource summary data.
   * 
   * @param summaryresourcespreadinterval the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setSummaryResourceSpreadInterval(SummarySpreadInterval summaryresourcespreadinterval)
	throws BusinessObjectException
  {
	  // Null not allowed.
	    if ( summaryresourcespreadinterval == null || summaryresourcespreadinterval == SummarySpreadInterval.NULL)
	     {
	      // Rejects null and the NULL sentinel, the same way the WBS interval setter does.
	      throw new InvalidValueException("Field \"SummaryResourceSpreadInterval\" in GlobalPreferences may not be set to null.");
	     }
    setStringField(61, summaryresourcespreadinterval.getValue());
  }

  /**
   * Get the value of the <code>WBSCategoryLabel</code> field.
   * Specifies the user-defined label for all WBS categories.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getWBSCategoryLabel()
	throws BusinessObjectException
  {
    return getStringField(63);
  }

  /**
   * Set the value of the <code>WBSCategoryLabel</code> field.
   * Specifies the user-defined label for all WBS categories.
   * 
   * @param wbscategorylabel the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setWBSCategoryLabel(String wbscategorylabel)
	throws BusinessObjectException
  {
	  // Null is refused. The label may be empty or up to 40 characters.
	  if ( wbscategorylabel == null)
	     {
	      throw new InvalidValueException("Field \"WBSCategoryLabel\" in GlobalPreferences may not be set to null.");
	     }
	  if ( wbscategorylabel.length() > 40)
	     {
	      throw new InvalidValueException("Field \"WBSCategoryLabel\" in GlobalPreferences may not contain more than 40 characters.");
	     }
    setStringField(63, wbscategorylabel);
  }

  /**
   * Get the value of the <code>DefaultTimesheetApprovalManager</code> field.
   * The default manager for timesheet approval.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public ObjectId  getDefaultTimesheetApprovalManager()
	throws BusinessObjectException
  {
    return getObjectIdField(64);
  }

  /**
   * Set the value of the <code>DefaultTimesheetApprovalManager</code> field.
   * The default manager for timesheet approval.
   * 
   * @param defaulttimesheetapprovalmanager the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setDefaultTimesheetApprovalManager(ObjectId defaulttimesheetapprovalmanager)
	throws BusinessObjectException
  {
    // No null check here, so passing null is handed straight to setObjectIdField.
    setObjectIdField(64, defaulttimesheetapprovalmanager);
  }

  /**
   * Get the value of the <code>EVPerformancePctCompleteCustomPct</code> field.
   * Specifies the custom percent complete used for EV performance.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public Percent  getEVPerformancePctCompleteCustomPct()
	throws BusinessObjectException
  {
    return getPercentField(65);
  }

  /**
   * Set the value of the <code>EVPerformancePctCompleteCustomPct</code> field.
   * Specifies the custom percent complete used for EV performance.
   * 
   * @param evperformancepctcompletecustompct the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setEVPerformancePctCompleteCustomPct(Percent evperformancepctcompletecustompct)
	throws BusinessObjectException
  {
	  if ( evperformancepctcompletecustompct == null)
	     {
	      // The null test must run first, because the range check after it calls doubleValue() on
	      // the argument.
	      throw new InvalidValueException("Field \"EVPerformancePctCompleteCustomPct\" in GlobalPreferences may not be set to null.");
	      }
	  // Only the upper end is checked: values above Percent.HUNDRED_PERCENT are refused, and the
	  // comparison goes through DoubleType.GT rather than a plain ">".
	  if ( DoubleType.GT(evperformancepctcompletecustompct.doubleValue(),Percent.HUNDRED_PERCENT))
			{
			  // The message prints both the rejected value and HUNDRED_PERCENT, and states that
			  // this constant stands for 100%.
			  throw new InvalidValueException("Percent value " + evperformancepctcompletecustompct + 
			                                  " is out of range.  The maximum allowed value is " + Percent.HUNDRED_PERCENT + 
			                                  ", which represents 100%."); 
			}
    // Reached only with a non-null percent no greater than HUNDRED_PERCENT.
    setPercentField(65, evperformancepctcompletecustompct);
  }

  /**
   * Get the value of the <code>EVEstimateToCompleteFactor</code> field.
   * Specifies the factor value for EV calculations.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public double  getEVEstimateToCompleteFactor()
	throws BusinessObjectException
  {
    FormattedDouble factor = getFormattedDoubleField(66);
    // A null factor reads as 0.0. Because 0 is also a legal stored value, a caller cannot tell
    // "unset" from "zero" by this getter alone.
    return (factor == null ? 0.0D : factor.doubleValue());
  }

  /**
   * Set the value of the <code>EVEstimateToCompleteFactor</code> field.
   * Specifies the factor value for EV calculations.
   * 
   * @param evestimatetocompletefactor the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setEVEstimateToCompleteFactor(double evestimatetocompletefactor)
	throws BusinessObjectException
  {
    // Only negative factors are refused. There is no upper bound, so any non-negative double,
    // including 0, is stored.
    if (evestimatetocompletefactor < 0) throw new InvalidValueException ("Value for field \"EVEstimateToCompleteFactor\" in GlobalPreferences may not be set to less than 0.");
    setFormattedDoubleField(66, new FormattedDouble(evestimatetocompletefactor));
   }

  /**
   * Get the value of the <code>EVPerformancePctCompleteTechnique</code> field.
   * Specifies the default technique
   * for calculating the percent completed for an activity.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public EarnedValueComputeType  getEVPerformancePctCompleteTechnique()
	throws BusinessObjectException
  {
    String value = getStringField(67);
    EarnedValueComputeType enm = EarnedValueComputeType.getEarnedValueComputeType(value);
    // Unlike the other enum getters, this one applies no default. Whatever the lookup returns for
    // an empty or unknown code is passed straight back to the caller.
    return enm;
  }

  /**
   * Set the value of the <code>EVPerformancePctCompleteTechnique</code> field.
   * Specifies the default technique
   * for calculating the percent completed for an activity.
   * 
   * @param evperformancepctcompletetechnique the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setEVPerformancePctCompleteTechnique(EarnedValueComputeType evperformancepctcompletetechnique)
	throws BusinessObjectException
  {
	// Set value to null if null entered
    setStringField(67, (evperformancepctcompletetechnique == null ? null : evperformancepctcompletetechnique.getValue()));
  }

  /**
   * Get the value of the <code>EVEstimateToCompleteTechnique</code> field.
   * Specifies the default technique
   * for calculating the EV estimate to complete (ETC).
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public EarnedValueETCComputeType  getEVEstimateToCompleteTechnique()
	throws BusinessObjectException
  {
    String value = getStringField(68);
   EarnedValueETCComputeType enm = EarnedValueETCComputeType.getEarnedValueETCComputeType(value);
    // As with the percent-complete technique, no default is substituted, so callers must be ready
    // for whatever the lookup yields on an empty field.
    return enm;  
  }

  /**
   * Set the value of the <code>EVEstimateToCompleteTechnique</code> field.
   * Specifies the default technique
   * for calculating the EV estimate to complete (ETC).
   * 
   * @param evestimatetocompletetechnique the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setEVEstimateToCompleteTechnique(EarnedValueETCComputeType evestimatetocompletetechnique)
	throws BusinessObjectException
  {
	// Set value to null if null entered
    setStringField(68, (evestimatetocompletetechnique == null ? null : evestimatetocompletetechnique.getValue()));
   }

  /**
   * Get the value of the <code>HeaderLabel1</code> field.
   * The text in Header 1 of reports
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getHeaderLabel1()
	throws BusinessObjectException
  {
    return getStringField(69);
   }

  /**
   * Set the value of the <code>HeaderLabel1</code> field.
   * The text in Header 1 of reports
   * 
   * @param headerlabel1 the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setHeaderLabel1(String headerlabel1)
	throws BusinessObjectException
  {
	     // Null is allowed and passes through to clear the field. Only non-null text is
	     // length-checked, against 255 characters.
	     if ( headerlabel1 != null && headerlabel1.length() > 255)
	     {
	      throw new InvalidValueException("Field \"HeaderLabel1\" in GlobalPreferences may not contain more than 255 characters.");
	     }
    setStringField(69, headerlabel1);
   }

  /**
   * Get the value of the <code>HeaderLabel2</code> field.
   * The text in Header 2 of reports
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getHeaderLabel2()
	throws BusinessObjectException
  {
    return getStringField(70);
  }

  /**
   * Set the value of the <code>HeaderLabel2</code> field.
   * The text in Header 2 of reports
   * 
   * @param headerlabel2 the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setHeaderLabel2(String headerlabel2)
	throws BusinessObjectException
  {
	     // Null clears the field. Non-null text is capped at 255 characters.
	     if ( headerlabel2 != null && headerlabel2.length() > 255)
	     {
	      throw new InvalidValueException("Field \"HeaderLabel2\" in GlobalPreferences may not contain more than 255 characters.");
	     }
    setStringField(70, headerlabel2);
   }

  /**
   * Get the value of the <code>HeaderLabel3</code> field.
   * The text in Header 3 of reports
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getHeaderLabel3()
	throws BusinessObjectException
  {
    return getStringField(71);
  }

  /**
   * Set the value of the <code>HeaderLabel3</code> field.
   * The text in Header 3 of reports
   * 
   * @param headerlabel3 the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setHeaderLabel3(String headerlabel3)
	throws BusinessObjectException
  {
	     // Null clears the field. Non-null text is capped at 255 characters.
	     if ( headerlabel3 != null && headerlabel3.length() > 255)
	     {
	      throw new InvalidValueException("Field \"HeaderLabel3\" in GlobalPreferences may not contain more than 255 characters.");
	     }
    setStringField(71, headerlabel3);
  }

  /**
   * Get the value of the <code>FooterLabel1</code> field.
   * The text in Footer 1 of reports
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getFooterLabel1()
	throws BusinessObjectException
  {
    return getStringField(72);
  }

  /**
   * Set the value of the <code>FooterLabel1</code> field.
   * The text in Footer 1 of reports
   * 
   * @param footerlabel1 the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setFooterLabel1(String footerlabel1)
	throws BusinessObjectException
  {
	     // Null clears the field. Non-null text is capped at 255 characters.
	     if ( footerlabel1 != null && footerlabel1.length() > 255)
	     {
	      throw new InvalidValueException("Field \"FooterLabel1\" in GlobalPreferences may not contain more than 255 characters.");
	     }
    setStringField(72, footerlabel1);
  }

  /**
   * Get the value of the <code>FooterLabel2</code> field.
   * The text in Footer 2 of reports
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getFooterLabel2()
	throws BusinessObjectException
  {
    return getStringField(73);
  }

  /**
   * Set the value of the <code>FooterLabel2</code> field.
   * The text in Footer 2 of reports
   * 
   * @param footerlabel2 the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setFooterLabel2(String footerlabel2)
	throws BusinessObjectException
  {
	     // Null clears the field. Non-null text is capped at 255 characters.
	     if ( footerlabel2 != null && footerlabel2.length() > 255)
	     {
	      throw new InvalidValueException("Field \"FooterLabel2\" in GlobalPreferences may not contain more than 255 characters.");
	     }
    setStringField(73, footerlabel2);
  }

  /**
   * Get the value of the <code>FooterLabel3</code> field.
   * The text in Footer 3 of reports
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getFooterLabel3()
	throws BusinessObjectException
  {
    return getStringField(74);
  }

  /**
   * Set the value of the <code>FooterLabel3</code> field.
   * The text in Footer 3 of reports
   * 
   * @param footerlabel3 the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setFooterLabel3(String footerlabel3)
	throws BusinessObjectException
  {
	     // Null clears the field. Non-null text is capped at 255 characters.
	     if ( footerlabel3 != null && footerlabel3.length() > 255)
	     {
	      throw new InvalidValueException("Field \"FooterLabel3\" in GlobalPreferences may not contain more than 255 characters.");
	     }
    setStringField(74, footerlabel3);
  }

  /**
   * Get the value of the <code>CustomLabel1</code> field.
   * The text in CustomLabel 1 of reports
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getCustomLabel1()
	throws BusinessObjectException
  {
    return getStringField(75);
  }

  /**
   * Set the value of the <code>CustomLabel1</code> field.
   * The text in CustomLabel 1 of reports
   * 
   * @param customlabel1 the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setCustomLabel1(String customlabel1)
	throws BusinessObjectException
  {
	     // Null clears the field. Non-null text is capped at 255 characters.
	     if ( customlabel1 != null && customlabel1.length() > 255)
	     {
	      throw new InvalidValueException("Field \"CustomLabel1\" in GlobalPreferences may not contain more than 255 characters.");
	     }
    setStringField(75, customlabel1);
  }

  /**
   * Get the value of the <code>CustomLabel2</code> field.
   * The text in CustomLabel 2 of reports
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getCustomLabel2()
	throws BusinessObjectException
  {
    return getStringField(76);
  }

  /**
   * Set the value of the <code>CustomLabel2</code> field.
   * The text in CustomLabel 2 of reports
   * 
   * @param customlabel2 the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setCustomLabel2(String customlabel2)
	throws BusinessObjectException
  {
	     // Null clears the field. Non-null text is capped at 255 characters.
	     if ( customlabel2 != null && customlabel2.length() > 255)
	     {
	      throw new InvalidValueException("Field \"CustomLabel2\" in GlobalPreferences may not contain more than 255 characters.");
	     }
    setStringField(76, customlabel2);
  }

  /**
   * Get the value of the <code>CustomLabel3</code> field.
   * The text in CustomLabel 3 of reports
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getCustomLabel3()
	throws BusinessObjectException
  {
    return getStringField(77);
  }

  /**
   * Set the value of the <code>CustomLabel3</code> field.
   * The text in CustomLabel 3 of reports
   * 
   * @param customlabel3 the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setCustomLabel3(String customlabel3)
	throws BusinessObjectException
  {
	     // Null clears the field. Non-null text is capped at 255 characters.
	     if ( customlabel3 != null && customlabel3.length() > 255)
	     {
	      throw new InvalidValueException("Field \"CustomLabel3\" in GlobalPreferences may not contain more than 255 characters.");
	     }
    setStringField(77, customlabel3);
  }

  /**
   * Get the value of the <code>MaxRoleTreeLevels</code> field.
   * Specifies the maximum number of levels allowed in a Role Tree.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getMaxRoleTreeLevels()
	throws BusinessObjectException
  {
    return getIntField(78);
  }

  /**
   * 
   * @param maxroletreelevels the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setMaxRoleTreeLevels(int maxroletreelevels)
	throws BusinessObjectException
  {
	  // Role trees are limited to 1 through 25 levels, the same as the other code trees.
	  if (maxroletreelevels < 1) throw new InvalidValueException ("Value for field \"MaxRoleTreeLevels\" in GlobalPreferences may not be set to less than 1.");
	  if (maxroletreelevels > 25) throw new InvalidValueException ("Value for field \"MaxRoleTreeLevels\" in GlobalPreferences may not be set to greater than 25.");
    setIntField(78, maxroletreelevels);
  }

  /**
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public ObjectId  getBaseCurrencyObjectId()
	throws BusinessObjectException
  {
    return getObjectIdField(79);
  }

  /**
   * 
   * @param basecurrencyobjectid the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setBaseCurrencyObjectId(ObjectId basecurrencyobjectid)
	throws BusinessObjectException
  {
	 // null not allowed
	  if (basecurrencyobjectid == null)
	     {
	      // Unlike the timesheet approval manager Id, the base currency reference cannot be
	      // cleared through this setter.
	      throw new InvalidValueException("Field \"BaseCurrencyObjectId\" in GlobalPreferences may not be set to null.");
	     }
	  
    setObjectIdField(79, basecurrencyobjectid);
  }

  /**
   * Get the value of the <code>NumberOfAccessiblePastTimesheets</code> field.
   * The number of past timesheets that are accessible.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public int  getNumberOfAccessiblePastTimesheets()
	throws BusinessObjectException
  {
    return getIntField(80);
  }

  /**
   * Set the value of the <code>NumberOfAccessiblePastTimesheets</code> field.
   * The number of past timesheets that are accessible.
   * 
   * @param numberofaccessiblepasttimesheets the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setNumberOfAccessiblePastTimesheets(int numberofaccessiblepasttimesheets)
	throws BusinessObjectException
  {
	  // Past timesheets share the 0 through 200 range used for future timesheets. Zero is allowed.
	  if (numberofaccessiblepasttimesheets < 0) throw new InvalidValueException ("Value for field \"NumberOfAccessiblePastTimesheets\" in GlobalPreferences may not be set to less than 0.");
	  if (numberofaccessiblepasttimesheets > 200) throw new InvalidValueException ("Value for field \"NumberOfAccessiblePastTimesheets\" in GlobalPreferences may not be set to greater than 200.");
    setIntField(80, numberofaccessiblepasttimesheets);
  }

  /**
   * The date when this was created
   * 
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public Date  getCreateDate()
	throws BusinessObjectException
  {
    // Read-only: CreateDate has no setter and is absent from WritableFields.
    return getDateField(81);
   }

  /**
   * Get the value of the <code>UseCalendarTimePeriodsFlag</code> field.
   * Use calendar time periods flag.
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public boolean  getUseCalendarTimePeriodsFlag()
	throws BusinessObjectException
  {
    // Plain boolean flag at index 82. Its getter and setter use the same index.
    return getBooleanField(82);
  }

  /**
   * Set the value of the <code>UseCalendarTimePeriodsFlag</code> field.
   * Use calendar time periods flag.
   * 
   * @param usecalendartimeperiodsflag the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public void  setUseCalendarTimePeriodsFlag(boolean usecalendartimeperiodsflag)
	throws BusinessObjectException
  {
    setBooleanField(82, usecalendartimeperiodsflag);
  }

  /**
   * The date when this was last updated by a user
   * 
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public Date  getLastUpdateDate()
	throws BusinessObjectException
  {
    // Read-only, like CreateDate. It appears in AllFields but not in WritableFields.
    return getDateField(83);
  }

  /**
   * The user who created this
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getCreateUser()
	throws BusinessObjectException
  {
    // Read-only. It is listed for load and export but never written through this class.
    return getStringField(84);
  }

  /**
   * The user who last updated this
   * 
   * @return the value  <b>Optional field</b>
   * @throws BusinessObjectException if an exception occurred.
   */
  public String  getLastUpdateUser()
	throws BusinessObjectException
  {
    // Read-only. It is listed for load and export but never written through this class.
    return getStringField(85);
  }

  /**
   * Get an array of filterable fields in this BO.  FilterField objects may be constructed using using these field name strings.
   * @return args the array or zero-length array if no fields
   */
  private static final String[] FilterableFields = { "ResourcesCanAssignThemselvesToActivities" };
  public static String[] getFilterableFields()
  {
    // Returns a copy, so a caller changing the array cannot alter the static list shared by every
    // instance.
    int iNumFields = FilterableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy (FilterableFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * The fields that will always be fetched with a load or query operation 
   * regardless of the fields if any that are explicitly specified.
   */
  private static final String[] DefaultLoadFields = { "PreferId" };
  public static String[] getInternalDefaultLoadFields()
  {
     // Copied for the same reason: the static default-load list must stay fixed across calls.
     int iNumFields = DefaultLoadFields.length;
     String[] fields = new String[iNumFields];
     System.arraycopy (DefaultLoadFields, 0, fields, 0, iNumFields);
     return fields;
  }
  /**
   * Get an array of all fields in this BO.
   * @return args the array or zero-length array if no fields
   */
  private static final String[] AllFields = { 
    "BaseCurrencyObjectId",
    "CreateDate",
    "CreateUser",
    "CustomLabel1",
    "CustomLabel2",
    "CustomLabel3",
    "DayAbbreviation",
    "DefaultDuration",
    "DefaultTimesheetApprovalManager",
    "EVEstimateToCompleteFactor",
    "EVEstimateToCompleteTechnique",
    "EVPerformancePctCompleteCustomPct",
    "EVPerformancePctCompleteTechnique",
    "EarnedValueCalculation",
    "EnablePasswordPolicy",
    "EnableTSAudit",
    "FooterLabel1",
    "FooterLabel2",
    "FooterLabel3",
    "HeaderLabel1",
    "HeaderLabel2",
    "HeaderLabel3",
    "HourAbbreviation",
    "HoursPerDay",
    "HoursPerMonth",
    "HoursPerWeek",
    "HoursPerYear",
    "LastUpdateDate",
    "LastUpdateUser",
    "LogHoursAfterActualFinish",
    "LogHoursBeforeActualStart",
    "LogHoursCompletedActivities",
    "LogHoursInFuture",
    "LogHoursNotStartedActivities",
    "MaxActivityCodeTreeLevels",
    "MaxActivityCodesPerProject",
    "MaxActivityIdLength",
    "MaxBaselinesPerProject",
    "MaxCostAccountLength",
    "MaxCostAccountTreeLevels",
    "MaxOBSTreeLevels",
    "MaxProjectCodeTreeLevels",
    "MaxProjectIdLength",
    "MaxResourceCodeTreeLevels",
    "MaxResourceIdLength",
    "MaxResourceTreeLevels",
    "MaxRoleIdLength",
    "MaxRoleTreeLevels",
    "MaxTimesheetResourceHours",
    "MaxWBSCodeLength",
    "MaxWBSTreeLevels",
    "MaximumBaselinesCopiedWithProject",
    "MinuteAbbreviation",
    "MonthAbbreviation",
    "NumberOfAccessibleFutureTimesheets",
    "NumberOfAccessiblePastTimesheets",
    "ResourcesCanAssignThemselvesToActivities",
    "StartDayOfWeek",
    "SummarizeByCalendar",
    "SummarizeByFinancialPeriods",
    "SummaryResourceSpreadInterval",
    "SummaryWBSSpreadInterval",
    "TimeWindowCompletedActivities",
    "TimeWindowNotStartedActivities",
    "TimesheetApprovalLevel",
    "TimesheetDecimalDigits",
    "TimesheetInterval",
    "TimesheetPeriodEndsOnDay",
    "TimesheetPeriodType",
    "UseCalendarTimePeriodsFlag",
    "UseMaxTimesheetResourceHours",
    "UseProjectManagerApproval",
    "UseTimesheets",
    "WBSCategoryLabel",
    "WBSCodeSeparator",
    "WeekAbbreviation",
    "YearAbbreviation",
  };
    
  private final static Set<String> AllFieldsSet = new HashSet<String>();
  static
  {
    // Fills the set once, when the class is loaded. This block must stay below the AllFields
    // declaration: static initializers run in textual order, so moved above it the array would
    // still be null and class loading would fail.
    for (int i1=0; i1<AllFields.length; i1++) AllFieldsSet.add(AllFields[i1]);
  }
  protected static Set<String> getAllFieldsSet()
  {
    // Returns the shared static set itself, not a copy. Anything a caller adds or removes changes
    // the field list that load() validates against for every later call.
    return AllFieldsSet;
  }

  /**
   * Both internal accessors delegate to the public ones. One returns a copied array; the other
   * returns the shared set.
   */
  public static String[] getInternalAllFields() { return getAllFields(); }
  public static Set<String> getInternalAllFieldsSet() { return getAllFieldsSet(); }
  public static String[] getAllFields()
  {
    // A fresh copy is made on every call. Unlike getAllFieldsSet, this never exposes the shared
    // array.
    int iNumFields = AllFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy (AllFields, 0, fields, 0, iNumFields);
    return fields;
  }

  
  /**
   * Get an array of writable fields in this BO.
   * @return args the array or zero-length array if no fields
   */
  private static final String[] WritableFields = { 
    "BaseCurrencyObjectId",
    "CustomLabel1",
    "CustomLabel2",
    "CustomLabel3",
    "DayAbbreviation",
    "DefaultDuration",
    "DefaultTimesheetApprovalManager",
    "EVEstimateToCompleteFactor",
    "EVEstimateToCompleteTechnique",
    "EVPerformancePctCompleteCustomPct",
    "EVPerformancePctCompleteTechnique",
    "EarnedValueCalculation",
    "EnablePasswordPolicy",
    "EnableTSAudit",
    "FooterLabel1",
    "FooterLabel2",
    "FooterLabel3",
    "HeaderLabel1",
    "HeaderLabel2",
    "HeaderLabel3",
    "HourAbbreviation",
    "HoursPerDay",
    "HoursPerMonth",
    "HoursPerWeek",
    "HoursPerYear",
    "LogHoursAfterActualFinish",
    "LogHoursBeforeActualStart",
    "LogHoursCompletedActivities",
    "LogHoursInFuture",
    "LogHoursNotStartedActivities",
    "MaxActivityCodeTreeLevels",
    "MaxActivityCodesPerProject",
    "MaxActivityIdLength",
    "MaxBaselinesPerProject",
    "MaxCostAccountLength",
    "MaxCostAccountTreeLevels",
    "MaxOBSTreeLevels",
    "MaxProjectCodeTreeLevels",
    "MaxProjectIdLength",
    "MaxResourceCodeTreeLevels",
    "MaxResourceIdLength",
    "MaxResourceTreeLevels",
    "MaxRoleIdLength",
    "MaxRoleTreeLevels",
    "MaxTimesheetResourceHours",
    "MaxWBSCodeLength",
    "MaxWBSTreeLevels",
    "MaximumBaselinesCopiedWithProject",
    "MinuteAbbreviation",
    "MonthAbbreviation",
    "NumberOfAccessibleFutureTimesheets",
    "NumberOfAccessiblePastTimesheets",
    "ResourcesCanAssignThemselvesToActivities",
    "StartDayOfWeek",
    "SummarizeByCalendar",
    "SummarizeByFinancialPeriods",
    "SummaryResourceSpreadInterval",
    "SummaryWBSSpreadInterval",
    "TimeWindowCompletedActivities",
    "TimeWindowNotStartedActivities",
    "TimesheetApprovalLevel",
    "TimesheetDecimalDigits",
    "TimesheetInterval",
    "TimesheetPeriodEndsOnDay",
    "TimesheetPeriodType",
    "UseCalendarTimePeriodsFlag",
    "UseMaxTimesheetResourceHours",
    "UseProjectManagerApproval",
    "UseTimesheets",
    "WBSCategoryLabel",
    "WBSCodeSeparator",
    "WeekAbbreviation",
    "YearAbbreviation",
  };
    

  public static String[] getWritableFields()
  {
    // The writable list is AllFields minus the audit fields (CreateDate, CreateUser,
    // LastUpdateDate, LastUpdateUser), which have getters only.
    int iNumFields = WritableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy (WritableFields, 0, fields, 0, iNumFields);
    return fields;
  }


  /** 
   * The default field set used when exporting data through the XML exporter.
  */
  
  private static final String[] DefaultXMLExportFields =
  {
    "BaseCurrencyObjectId",
    "CreateDate",
    "CreateUser",
    "CustomLabel1",
    "CustomLabel2",
    "CustomLabel3",
    "DayAbbreviation",
    "DefaultDuration",
    "DefaultTimesheetApprovalManager",
    "EVEstimateToCompleteFactor",
    "EVEstimateToCompleteTechnique",
    "EVPerformancePctCompleteCustomPct",
    "EVPerformancePctCompleteTechnique",
    "EarnedValueCalculation",
    "EnablePasswordPolicy",
    "EnableTSAudit",
    "FooterLabel1",
    "FooterLabel2",
    "FooterLabel3",
    "HeaderLabel1",
    "HeaderLabel2",
    "HeaderLabel3",
    "HourAbbreviation",
    "HoursPerDay",
    "HoursPerMonth",
    "HoursPerWeek",
    "HoursPerYear",
    "LastUpdateDate",
    "LastUpdateUser",
    "LogHoursAfterActualFinish",
    "LogHoursBeforeActualStart",
    "LogHoursCompletedActivities",
    "LogHoursInFuture",
    "LogHoursNotStartedActivities",
    "MaxActivityCodeTreeLevels",
    "MaxActivityCodesPerProject",
    "MaxActivityIdLength",
    "MaxBaselinesPerProject",
    "MaxCostAccountLength",
    "MaxCostAccountTreeLevels",
    "MaxOBSTreeLevels",
    "MaxProjectCodeTreeLevels",
    "MaxProjectIdLength",
    "MaxResourceCodeTreeLevels",
    "MaxResourceIdLength",
    "MaxResourceTreeLevels",
    "MaxRoleIdLength",
    "MaxRoleTreeLevels",
    "MaxTimesheetResourceHours",
    "MaxWBSCodeLength",
    "MaxWBSTreeLevels",
    "MaximumBaselinesCopiedWithProject",
    "MinuteAbbreviation",
    "MonthAbbreviation",
    "NumberOfAccessibleFutureTimesheets",
    "NumberOfAccessiblePastTimesheets",
    "ResourcesCanAssignThemselvesToActivities",
    "StartDayOfWeek",
    "SummarizeByCalendar",
    "SummarizeByFinancialPeriods",
    "SummaryResourceSpreadInterval",
    "SummaryWBSSpreadInterval",
    "TimeWindowCompletedActivities",
    "TimeWindowNotStartedActivities",
    "TimesheetApprovalLevel",
    "TimesheetDecimalDigits",
    "TimesheetInterval",
    "TimesheetPeriodEndsOnDay",
    "TimesheetPeriodType",
    "UseCalendarTimePeriodsFlag",
    "UseMaxTimesheetResourceHours",
    "UseProjectManagerApproval",
    "UseTimesheets",
    "WBSCategoryLabel",
    "WBSCodeSeparator",
    "WeekAbbreviation",
    "YearAbbreviation"
  };

  /**
   * The default export list holds the same names as AllFields, audit fields included.
   */
  @Deprecated
  public static String[] getDefaultXMLExportFields()
  {
    // Copies the array so the static default list cannot be changed through the returned
    // reference.
    int iNumFields = DefaultXMLExportFields.length;
    String[] fields = new String [iNumFields];
    System.arraycopy (DefaultXMLExportFields, 0, fields, 0, iNumFields);
    return fields;
  }

	public static String[] getMimimumXMLExportFields() {
		
		// Returns a new empty array on each call, so there is no shared instance to guard.
		return new String[] {};
	}
	
	  @Override
	  public String toString() {
		    // Line separator, tab indent and UTF-8 encoding set the layout of the XML text this
		    // method returns.
		    String separator = System.getProperty("line.separator");
		    String spacing   = "\t";
		    String encoding  = "UTF-8";
		    
		    java.io.StringWriter sw = new java.io.StringWriter();
		    PrintWriter pw = new PrintWriter(sw);

		    // The exporter is bound to this object's session. If that session is unusable, the
		    // failure is caught below.
		    GlobalPreferencesExporter globalpreferencesExporter = new GlobalPreferencesExporter(session, new DataFormatter(spacing, separator, encoding));
		 
		    // The set of fields to include in the XML
		    Set<String> hsFields = new HashSet<String>();

		    // Add base fields
		    String[] fields = getFieldNames();

		    // Only the names returned by getFieldNames() go into the export, so toString reflects
		    // the fields this instance holds rather than every field of the type.
		    for (int i=0; i< fields.length; i++) {
		      hsFields.add(fields[i]);
		    }
		    
		    // Exporter uses the Set you create
		    try {
		      // Any exception, including a checked one, is swallowed here. toString then returns
		      // whatever was written before the failure, possibly an empty string.
		      globalpreferencesExporter.exportData(pw, this, hsFields);
		    }
		    catch (Exception e) {
		      // Export errors are ignored; whatever was written is returned.
		    }
		    // Flushes the PrintWriter so buffered text reaches the StringWriter before it is read.
		    pw.flush();
		    return sw.toString();
		  }

  /**
   * Constructs a new GlobalPreferences.
   */
  public GlobalPreferences(Session ses)
  {
    // Creates an object with no ObjectId, tied to the GlobalPreferences definition.
    super (ses, GlobalPreferencesDef.GLOBALPREFERENCES_DEF);
  }

  /**
   * Constructs a GlobalPreferences given a GlobalPreferences ObjectId.
   *
   * @param session a session instance
   * @param myObjectId the GlobalPreferences ObjectId
   *
   * @throws BusinessObjectException if an exception occurred.
   */
  public GlobalPreferences(Session session, ObjectId myObjectId) throws BusinessObjectException
  {
    // Binds the new object to an existing record's ObjectId.
    super (session, GlobalPreferencesDef.GLOBALPREFERENCES_DEF, myObjectId);
  }

  /**
   * Constructor.
   *
   * @param session a session instance.
   * @param row a PrmRowSet instance.
   * @param offset position within the <code>row</code>.
   */
  public GlobalPreferences(Session session, PrmRowSet row, int offset)
  	throws BusinessObjectException
  {
    // Builds the object from the row set, starting at the given offset.
    super (session, GlobalPreferencesDef.GLOBALPREFERENCES_DEF, row, offset);
  }

  /**
   * Retrieves the GlobalPreferences.
   *
   * @param session the Session instance
   * @param fetchFields the fetch fields or <code>null</code>
   *
   * @return a <code>GlobalPreferences</code>
   *
   * @throws BusinessObjectException if an exception occurred.
   */
  public static GlobalPreferences load(Session session, String[] fetchFields)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Uses the internal shared set rather than a fresh copy, so load() builds no new collection
    // per call.
    Set<String> allFields = getInternalAllFieldsSet();
    // Passes the full field-name set along with the default load fields and the caller's
    // fetchFields. PreferId is always part of the fetch even when fetchFields is null or leaves it
    // out.
    return (GlobalPreferences) BusinessObject.loadBusinessObject (
      session, 
      GlobalPreferencesDef.GLOBALPREFERENCES_DEF, 
      getInternalDefaultLoadFields (),
      fetchFields,
      allFields,
      null, null
      );
  }
  /**
   * Writes all writable values for GlobalPreferences to the database.
   */
 
  @Override
  public void update() 
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Delegates the write entirely to the superclass. Validation happens earlier, in the
    // individual setters.
    super.update();
  }
}
