/*
 * Holds the fixed schema of the GlobalPreferences business object, backed by the table "prefer":
 * its names, one FieldDef per field, and lookup maps built from those FieldDefs. Callers address a
 * field either by an ID_ index into GLOBALPREFERENCES_FIELDS_DEF or by the matching FLD_ name.
 * Each FieldDef gives a source, a type code, an access level, two flags and an optional enum name,
 * then chains defaults, value or length ranges, decimal precision and integration attributes onto
 * it. Class initialization builds the array first, then the two maps and the empty cost-field set,
 * then the single instance, whose private constructor passes everything to
 * StaticBusinessObjectDef. Nothing is created after that, and getInstance hands out the same
 * object.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.DayOfWeekType;
import com.pelsavia.enm.EarnedValueCalculation;
import com.pelsavia.enm.PollIntervalType;
import com.pelsavia.enm.RollingIntervalType;
import com.pelsavia.enm.SummarySpreadInterval;
import com.pelsavia.enm.TimeDistributionIntervalType;
import com.pelsavia.enm.TimesheetPeriodType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Simple, immutable type definition of the <code>globalPreferences</code>
 * business object.
 */
public class GlobalPreferencesDef extends StaticBusinessObjectDef {

   /**
    * Serial version ID.
    */
   private static final long serialVersionUID = 531732021L;

   //
   // Business object meta-data
   //

   // Business object name
   public static final String GLOBALPREFERENCES_BO_NAME = "GlobalPreferences";

   // Integration name
   public static final String GLOBALPREFERENCES_INTEGRATION_BO_NAME = "GlobalPreferences";

   // Server name
   public static final String GLOBALPREFERENCES_SERVER_BO_NAME = "GlobalPreferences";

   // Table name
   private static final String GLOBALPREFERENCES_TABLE_NAME = "prefer";

   // ODS attribute
   private static final String GLOBALPREFERENCES_ODS_ATTR = null;

   // UDF flag
   private static final boolean GLOBALPREFERENCES_CAN_HAVE_UDF = false;

   // Support events
   private static final boolean GLOBALPREFERENCES_SUPPORTS_EVENTS = false;

   // Event group
   private static final String GLOBALPREFERENCES_EVENT_GROUP = null;

   // Requires calendar
   private static final boolean GLOBALPREFERENCES_REQUIRES_CALENDAR = false;

   // Use new update rules
   private static final boolean GLOBALPREFERENCES_USE_NEW_UPDATE_RULES = false;

   // Public field names and indices
    public static final int ID_SecurityPolicy = 106;
   /**
    * Each ID_ constant equals both the first argument of its FieldDef and that FieldDef's position
    * in GLOBALPREFERENCES_FIELDS_DEF, running 0 through 106 with no gaps. A new field has to take
    * the next free index in both places, or an ID would point at another field's definition.
    * PreferId sits at 0 because GLOBALPREFERENCES_PK_FIELD is 0. Its FieldDef reads the column
    * through "=prefer.prefer_id", a form used elsewhere only by fields 100, 102, 103 and 104.
    */
   public static final int ID_PreferId = 0;
   /**
    * Each FLD_ string repeats, letter for letter, the name given to the FieldDef at the matching
    * ID_, so either constant reaches the same definition.
    */
   public static final String FLD_PreferId = "PreferId";
   /**
    * Its FieldDef is the only ReadOnly one outside the audit fields, and it names "PreferId" where
    * the key names a column expression. Most later FieldDefs name "PreferencesFromSettingsTable"
    * in that same slot. StartDate and NonlaborIsMaterial are the only two that name "PreferId"
    * there instead.
    */
   public static final int ID_PreferencesFromSettingsTable = 1;
   public static final String FLD_PreferencesFromSettingsTable = "PreferencesFromSettingsTable";
   /**
    * Defaults to "N" and sets no length range. The Y/N-style fields at 61 to 69 and 101 differ in
    * that they cap their length at 1 and set no default.
    */
   public static final int ID_ArbiterFlag = 2;
   public static final String FLD_ArbiterFlag = "ArbiterFlag";
   /**
    * Defaults to "1" with a value range of 1 to 99, so the default sits on the lower bound, and 0
    * or 100 fall outside the range passed to setValueRanges.
    */
   public static final int ID_PollCount = 3;
   public static final String FLD_PollCount = "PollCount";
   /**
    * The default is computed while the class loads, from
    * PollIntervalType.getPollIntervalType("minutes").toString(). The stored default is therefore
    * whatever that toString returns, and the FieldDef's last argument, "PollIntervalType", names
    * the enum the field uses.
    */
   public static final int ID_PollInterval = 4;
   public static final String FLD_PollInterval = "PollInterval";
   /**
    * Defaults to "N", set up like ArbiterFlag and PublishBaselines.
    */
   public static final int ID_AddDormantProjects = 5;
   public static final String FLD_AddDormantProjects = "AddDormantProjects";
   /**
    * Defaults to "100" inside a range of 1 to 999, so zero is rejected here.
    */
   public static final int ID_MaxJobsvcThreshold = 6;
   public static final String FLD_MaxJobsvcThreshold = "MaxJobsvcThreshold";
   /**
    * Shares the "100" default and 999 upper bound with MaxJobsvcThreshold, but its lower bound is
    * 0 rather than 1, so zero passes the range check on this field only.
    */
   public static final int ID_ProjectRefernceCountThreshold = 7;
   public static final String FLD_ProjectRefernceCountThreshold = "ProjectRefernceCountThreshold";
   /**
    * The default "8h" is stored as one text value holding both number and unit. No range is set,
    * so nothing here checks the format of a replacement value.
    */
   public static final int ID_ProjectLastQueuedInteval = 8;
   public static final String FLD_ProjectLastQueuedInteval = "ProjectLastQueuedInteval";
   /**
    * Defaults to "N".
    */
   public static final int ID_PublishBaselines = 9;
   public static final String FLD_PublishBaselines = "PublishBaselines";
   /**
    * Like NonlaborIsMaterial, it names "PreferId" as its source, passes false for both flags and
    * sets no default, range or integration attributes.
    */
   public static final int ID_StartDate = 10;
   public static final String FLD_StartDate = "StartDate";
   /**
    * The default is taken at class load from
    * RollingIntervalType.getRollingIntervalType("year").toString(), stored as that string.
    */
   public static final int ID_RollingInterval = 11;
   public static final String FLD_RollingInterval = "RollingInterval";
   /**
    * Defaults to "2" within 0 to 99. A fresh record therefore starts with this count of 2 paired
    * with RollingInterval's "year" default.
    */
   public static final int ID_RollingCount = 12;
   public static final String FLD_RollingCount = "RollingCount";
   /**
    * The default comes from
    * TimeDistributionIntervalType.getTimeDistributionIntervalType("sbt_day") and is stored via
    * toString, so the enum named by the last FieldDef argument must accept that key.
    */
   public static final int ID_Interval = 13;
   public static final String FLD_Interval = "Interval";
   /**
    * Defaults to "Y". The integration attribute string is a list of key,value pairs separated by
    * "|", here marking the field as neither filterable nor orderable and keeping
    * "SummarizeByCalendar" as its integration name.
    */
   public static final int ID_SummarizeByCalendar = 14;
   public static final String FLD_SummarizeByCalendar = "SummarizeByCalendar";
   /**
    * No default is set, so a new record gets none from this definition. It does carry integration
    * attributes under its own name.
    */
   public static final int ID_DefaultCalendarId = 15;
   public static final String FLD_DefaultCalendarId = "DefaultCalendarId";
   /**
    * Configured like DefaultCalendarId except that it sets no integration attributes at all.
    */
   public static final int ID_DefaultWorkweekId = 16;
   public static final String FLD_DefaultWorkweekId = "DefaultWorkweekId";
   /**
    * Defaults to "N" and keeps its own name for integration.
    */
   public static final int ID_SummarizeByFinancialPeriods = 17;
   public static final String FLD_SummarizeByFinancialPeriods = "SummarizeByFinancialPeriods";
   /**
    * Names the enum "IndustryType" only as a string in the last FieldDef argument. That enum is
    * not among the imports, and the field sets no default and no integration attributes.
    */
   public static final int ID_IndustrySelection = 18;
   public static final String FLD_IndustrySelection = "IndustrySelection";
   /**
    * Defaults to "N". Its integration name differs from the field name: it is published as
    * "UseMaxTimesheetResourceHours".
    */
   public static final int ID_MaxTimesheetResourceHourFlag = 19;
   public static final String FLD_MaxTimesheetResourceHourFlag = "MaxTimesheetResourceHourFlag";
   /**
    * Limited to 1 through 24 by setValueRanges, with no default. It is published under its own
    * name.
    */
   public static final int ID_MaxTimesheetResourceHours = 20;
   public static final String FLD_MaxTimesheetResourceHours = "MaxTimesheetResourceHours";
   /**
    * Defaults to "N".
    */
   public static final int ID_EnableTSAudit = 21;
   public static final String FLD_EnableTSAudit = "EnableTSAudit";
   /**
    * The default is a fixed address string with no length range. Changing it only changes what new
    * records start with.
    */
   public static final int ID_OnlineHelpURL = 22;
   public static final String FLD_OnlineHelpURL = "OnlineHelpURL";
   /**
    * Defaults to "N".
    */
   public static final int ID_AlwaysLaunchOnlineHelp = 23;
   public static final String FLD_AlwaysLaunchOnlineHelp = "AlwaysLaunchOnlineHelp";
   /**
    * Defaults to "Y". It and SummarizeByCalendar are the only two fields whose default is "Y".
    */
   public static final int ID_EnablePasswordPolicy = 24;
   public static final String FLD_EnablePasswordPolicy = "EnablePasswordPolicy";
   /**
    * Shares StartDate's setup: a "PreferId" source, both flags false, and no default or
    * integration attributes.
    */
   public static final int ID_NonlaborIsMaterial = 25;
   public static final String FLD_NonlaborIsMaterial = "NonlaborIsMaterial";
   /**
    * The default comes from EarnedValueCalculation.getEarnedValueCalculation("ev_budgcur"). The
    * FieldDef names the enum "EarnedValueCalculation", but the integration attributes publish it
    * as enumType "EarnedValueCalculationType" under the name "EarnedValueCalculation".
    */
   public static final int ID_EVCalculation = 26;
   public static final String FLD_EVCalculation = "EVCalculation";
   /**
    * Defaults to TimesheetPeriodType's "tpt_twoweek" entry and is published under the integration
    * name "TimesheetPeriodType", not its field name.
    */
   public static final int ID_TimesheetPeriodFrequency = 27;
   public static final String FLD_TimesheetPeriodFrequency = "TimesheetPeriodFrequency";
   /**
    * The default is looked up with DayOfWeekType.getDayOfWeekType("7"), passing the key as the
    * string "7". It is published as "TimesheetPeriodEndsOnDay".
    */
   public static final int ID_TimesheetPeriodEndsOn = 28;
   public static final String FLD_TimesheetPeriodEndsOn = "TimesheetPeriodEndsOn";
   /**
    * No default, range or integration attributes are set, unlike the other URL fields near it.
    */
   public static final int ID_WebAccessURL = 29;
   public static final String FLD_WebAccessURL = "WebAccessURL";
   /**
    * Defaults to "3" inside a range of 1 to 50 and is published as
    * "MaximumBaselinesCopiedWithProject".
    */
   public static final int ID_MaxBaselinesCopiedWithProject = 30;
   public static final String FLD_MaxBaselinesCopiedWithProject = "MaxBaselinesCopiedWithProject";
   /**
    * This field and the two after it share one setup: no default, no range, and an integration
    * name equal to the field name.
    */
   public static final int ID_UnifierWebServiceURL = 31;
   public static final String FLD_UnifierWebServiceURL = "UnifierWebServiceURL";
   public static final int ID_UnifierCompanyShortName = 32;
   public static final String FLD_UnifierCompanyShortName = "UnifierCompanyShortName";
   public static final int ID_UnifierAuthCode = 33;
   public static final String FLD_UnifierAuthCode = "UnifierAuthCode";
   /**
    * No value range is set, and it is published as "TimesheetDecimalDigits".
    */
   public static final int ID_TSHourDigits = 34;
   public static final String FLD_TSHourDigits = "TSHourDigits";
   /**
    * No range is set. It is published as "TimeWindowNotStartedActivities", and
    * CompletedActTimeWindow below follows the same pattern as "TimeWindowCompletedActivities".
    */
   public static final int ID_NotStartedActTimeWindow = 35;
   public static final String FLD_NotStartedActTimeWindow = "NotStartedActTimeWindow";
   public static final int ID_CompletedActTimeWindow = 36;
   public static final String FLD_CompletedActTimeWindow = "CompletedActTimeWindow";
   /**
    * Allows 1 to 50 levels, twice the 25-level ceiling the other tree-level fields use.
    */
   public static final int ID_MaxWBSTreeLevels = 37;
   public static final String FLD_MaxWBSTreeLevels = "MaxWBSTreeLevels";
   /**
    * Ranges 1 to 25 like MaxResourceTreeLevels at index 60, but this one sets no integration
    * attributes, so only index 60 carries the integration name "MaxResourceTreeLevels".
    */
   public static final int ID_MaxRSRCTreeLevels = 38;
   public static final String FLD_MaxRSRCTreeLevels = "MaxRSRCTreeLevels";
   /**
    * Ranges 1 to 25 and is published as "MaxCostAccountTreeLevels".
    */
   public static final int ID_MaxCostAccntTreeLevels = 39;
   public static final String FLD_MaxCostAccntTreeLevels = "MaxCostAccntTreeLevels";
   /**
    * Sets no range and passes true,false for the two flags, where most limit fields around it pass
    * true,true.
    */
   public static final int ID_MaxActCodesPerProject = 40;
   public static final String FLD_MaxActCodesPerProject = "MaxActCodesPerProject";
   /**
    * Ranges 0 to 200, the same bounds as PastTimesheetPeriods, so zero future timesheets is an
    * accepted value.
    */
   public static final int ID_FutureTSToAccess = 41;
   public static final String FLD_FutureTSToAccess = "FutureTSToAccess";
   /**
    * Ranges 1 to 25 and keeps its own name for integration.
    */
   public static final int ID_MaxOBSTreeLevels = 42;
   public static final String FLD_MaxOBSTreeLevels = "MaxOBSTreeLevels";
   /**
    * An integer limited to 1 through 7 and published as "StartDayOfWeek". TimesheetPeriodEndsOn,
    * by contrast, goes through the DayOfWeekType enum.
    */
   public static final int ID_WeekStartDay = 43;
   public static final String FLD_WeekStartDay = "WeekStartDay";
   /**
    * Sets no range and is published as "TimesheetApprovalLevel".
    */
   public static final int ID_TSApprovalLevels = 44;
   public static final String FLD_TSApprovalLevels = "TSApprovalLevels";
   /**
    * The ID-length fields from 45 to 50 hold numbers checked by setValueRanges, not string fields
    * checked by setLengthRanges. Each allows 1 to 20.
    */
   public static final int ID_MaxActivityIDLength = 45;
   public static final String FLD_MaxActivityIDLength = "MaxActivityIDLength";
   public static final int ID_MaxProjectIDLength = 46;
   public static final String FLD_MaxProjectIDLength = "MaxProjectIDLength";
   public static final int ID_MaxWBSCodeLength = 47;
   public static final String FLD_MaxWBSCodeLength = "MaxWBSCodeLength";
   /**
    * The only ID-length field whose upper bound is 255 instead of 20.
    */
   public static final int ID_MaxResourceIDLength = 48;
   public static final String FLD_MaxResourceIDLength = "MaxResourceIDLength";
   public static final int ID_MaxCostAccountIDLength = 49;
   public static final String FLD_MaxCostAccountIDLength = "MaxCostAccountIDLength";
   public static final int ID_MaxRoleIDLength = 50;
   public static final String FLD_MaxRoleIDLength = "MaxRoleIDLength";
   /**
    * setValueRanges gets a lower bound of 1 and null for the upper, so no maximum is set by this
    * definition.
    */
   public static final int ID_MaxBaselinesPerProject = 51;
   public static final String FLD_MaxBaselinesPerProject = "MaxBaselinesPerProject";
   /**
    * Lower bound 0 and no upper bound. It is published as "DefaultDuration".
    */
   public static final int ID_ActivityDefaultDuration = 52;
   public static final String FLD_ActivityDefaultDuration = "ActivityDefaultDuration";
   /**
    * Ranges 1 to 24 with decimal precision 1, the same precision set on the other three hours
    * fields.
    */
   public static final int ID_HoursPerDay = 53;
   public static final String FLD_HoursPerDay = "HoursPerDay";
   /**
    * The upper bound of 168 equals 24 × 7.
    */
   public static final int ID_HoursPerWeek = 54;
   public static final String FLD_HoursPerWeek = "HoursPerWeek";
   /**
    * The upper bound of 8784 equals 24 × 366. This field takes index 55, ahead of HoursPerMonth at
    * 56.
    */
   public static final int ID_HoursPerYear = 55;
   public static final String FLD_HoursPerYear = "HoursPerYear";
   /**
    * The upper bound of 744 equals 24 × 31.
    */
   public static final int ID_HoursPerMonth = 56;
   public static final String FLD_HoursPerMonth = "HoursPerMonth";
   /**
    * Ranges 1 to 25. The integration name is given separately as "MaxActivityCodeTreeLevels", so
    * integration lookups use that spelling, not this field name; indexes 58 and 59 follow the same
    * pattern.
    */
   public static final int ID_MAxActivityCodeTreeLevels = 57;
   public static final String FLD_MAxActivityCodeTreeLevels = "MAxActivityCodeTreeLevels";
   public static final int ID_MAxProjectCodeTreeLevels = 58;
   public static final String FLD_MAxProjectCodeTreeLevels = "MAxProjectCodeTreeLevels";
   public static final int ID_MAxResourceCodeTreeLevels = 59;
   public static final String FLD_MAxResourceCodeTreeLevels = "MAxResourceCodeTreeLevels";
   /**
    * Ranges 1 to 25 and is published under its own name, unlike MaxRSRCTreeLevels.
    */
   public static final int ID_MaxResourceTreeLevels = 60;
   public static final String FLD_MaxResourceTreeLevels = "MaxResourceTreeLevels";
   /**
    * setLengthRanges(null, 1) gives a maximum length of 1 and no minimum, with no default. The
    * flags from here through 69 all follow this pattern.
    */
   public static final int ID_LogCompletedActFlag = 61;
   public static final String FLD_LogCompletedActFlag = "LogCompletedActFlag";
   /**
    * Published as "UseTimesheets".
    */
   public static final int ID_ResourceUseTSFlag = 62;
   public static final String FLD_ResourceUseTSFlag = "ResourceUseTSFlag";
   /**
    * Its attribute string lists the name pair first, ahead of filterable and orderable, and
    * publishes it as "ResourcesCanAssignThemselvesToActivities".
    */
   public static final int ID_RsrcSelfAddFlag = 63;
   public static final String FLD_RsrcSelfAddFlag = "RsrcSelfAddFlag";
   /**
    * Published as "LogHoursInFuture".
    */
   public static final int ID_LogFutureTSFlag = 64;
   public static final String FLD_LogFutureTSFlag = "LogFutureTSFlag";
   /**
    * The only flag in 61 to 69 that sets no integration attributes.
    */
   public static final int ID_IncExpensesInEVFlag = 65;
   public static final String FLD_IncExpensesInEVFlag = "IncExpensesInEVFlag";
   /**
    * Published as "TimesheetInterval", though the field is a flag capped at length 1.
    */
   public static final int ID_TimesheetDailyFlag = 66;
   public static final String FLD_TimesheetDailyFlag = "TimesheetDailyFlag";
   /**
    * Published as "LogHoursNotStartedActivities".
    */
   public static final int ID_LogNotStartedActFlag = 67;
   public static final String FLD_LogNotStartedActFlag = "LogNotStartedActFlag";
   /**
    * This field and the next are published as "LogHoursBeforeActualStart" and
    * "LogHoursAfterActualFinish".
    */
   public static final int ID_LogHrsBeforeActStartFlag = 68;
   public static final String FLD_LogHrsBeforeActStartFlag = "LogHrsBeforeActStartFlag";
   public static final int ID_LogHrsAfterActFinishFlag = 69;
   public static final String FLD_LogHrsAfterActFinishFlag = "LogHrsAfterActFinishFlag";
   /**
    * Capped at 2 characters by setLengthRanges(null, 2).
    */
   public static final int ID_WBSCodeSeparator = 70;
   public static final String FLD_WBSCodeSeparator = "WBSCodeSeparator";
   /**
    * The six unit-abbreviation fields from here to MinuteChar each allow up to 4 characters and
    * are published as "<Unit>Abbreviation".
    */
   public static final int ID_YearChar = 71;
   public static final String FLD_YearChar = "YearChar";
   public static final int ID_MonthChar = 72;
   public static final String FLD_MonthChar = "MonthChar";
   public static final int ID_WeekChar = 73;
   public static final String FLD_WeekChar = "WeekChar";
   public static final int ID_DayChar = 74;
   public static final String FLD_DayChar = "DayChar";
   public static final int ID_HourChar = 75;
   public static final String FLD_HourChar = "HourChar";
   public static final int ID_MinuteChar = 76;
   public static final String FLD_MinuteChar = "MinuteChar";
   /**
    * Capped at 20 characters and published as "UseProjectManagerApproval", a name unrelated to the
    * field name.
    */
   public static final int ID_Level2TSApprovalOrder = 77;
   public static final String FLD_Level2TSApprovalOrder = "Level2TSApprovalOrder";
   /**
    * Capped at 20 characters, with no integration attributes.
    */
   public static final int ID_DatabaseName = 78;
   public static final String FLD_DatabaseName = "DatabaseName";
   /**
    * Defaults to SummarySpreadInterval's "sp_month" entry, capped at 20 characters, and published
    * as "SummaryWBSSpreadInterval".
    */
   public static final int ID_TaskSumPeriodType = 79;
   public static final String FLD_TaskSumPeriodType = "TaskSumPeriodType";
   /**
    * Uses the same default and cap as TaskSumPeriodType but is published as
    * "SummaryResourceSpreadInterval".
    */
   public static final int ID_TaskrsrcSumPeriodType = 80;
   public static final String FLD_TaskrsrcSumPeriodType = "TaskrsrcSumPeriodType";
   /**
    * Capped at 30 characters, with no integration attributes.
    */
   public static final int ID_DatabaseVersion = 81;
   public static final String FLD_DatabaseVersion = "DatabaseVersion";
   /**
    * Capped at 40 characters.
    */
   public static final int ID_WBSCategoryLabel = 82;
   public static final String FLD_WBSCategoryLabel = "WBSCategoryLabel";
   /**
    * No default or range. It is published as "DefaultTimesheetApprovalManager".
    */
   public static final int ID_DefaultTSApprovalMgr = 83;
   public static final String FLD_DefaultTSApprovalMgr = "DefaultTSApprovalMgr";
   /**
    * Uses a type code no other field here uses, with no range. It is published as
    * "EVPerformancePctCompleteCustomPct".
    */
   public static final int ID_EvUserPct = 84;
   public static final String FLD_EvUserPct = "EvUserPct";
   /**
    * Lower bound 0 and no upper bound. It is published as "EVEstimateToCompleteFactor".
    */
   public static final int ID_EvEtcUserValue = 85;
   public static final String FLD_EvEtcUserValue = "EvEtcUserValue";
   /**
    * This field and EvEtcComputeType set no default and cap length at 20. The enumType in their
    * integration attributes repeats the enum name given as the FieldDef's last argument.
    */
   public static final int ID_EvComputeType = 86;
   public static final String FLD_EvComputeType = "EvComputeType";
   public static final int ID_EvEtcComputeType = 87;
   public static final String FLD_EvEtcComputeType = "EvEtcComputeType";
   /**
    * The nine header, footer and custom label fields up to index 96 share one setup: source on the
    * settings field, flags true,false, length up to 255, and an integration name equal to the
    * field name.
    */
   public static final int ID_HeaderLabel1 = 88;
   public static final String FLD_HeaderLabel1 = "HeaderLabel1";
   public static final int ID_HeaderLabel2 = 89;
   public static final String FLD_HeaderLabel2 = "HeaderLabel2";
   public static final int ID_HeaderLabel3 = 90;
   public static final String FLD_HeaderLabel3 = "HeaderLabel3";
   public static final int ID_FooterLabel1 = 91;
   public static final String FLD_FooterLabel1 = "FooterLabel1";
   public static final int ID_FooterLabel2 = 92;
   public static final String FLD_FooterLabel2 = "FooterLabel2";
   public static final int ID_FooterLabel3 = 93;
   public static final String FLD_FooterLabel3 = "FooterLabel3";
   public static final int ID_CustomLabel1 = 94;
   public static final String FLD_CustomLabel1 = "CustomLabel1";
   public static final int ID_CustomLabel2 = 95;
   public static final String FLD_CustomLabel2 = "CustomLabel2";
   public static final int ID_CustomLabel3 = 96;
   public static final String FLD_CustomLabel3 = "CustomLabel3";
   /**
    * Ranges 1 to 25, like the other tree-level limits except WBS.
    */
   public static final int ID_MaxRoleTreeLevels = 97;
   public static final String FLD_MaxRoleTreeLevels = "MaxRoleTreeLevels";
   /**
    * Defaults to the string "1" with no range. It is published as "BaseCurrencyObjectId".
    */
   public static final int ID_CurrencyId = 98;
   public static final String FLD_CurrencyId = "CurrencyId";
   /**
    * Ranges 0 to 200, matching FutureTSToAccess.
    */
   public static final int ID_PastTimesheetPeriods = 99;
   public static final String FLD_PastTimesheetPeriods = "PastTimesheetPeriods";
   /**
    * Read from "=prefer.create_date" and marked ReadOnly twice: once through FieldAccess and once
    * through the "access,ReadOnly" integration pair.
    */
   public static final int ID_CreateDate = 100;
   public static final String FLD_CreateDate = "CreateDate";
   /**
    * Sits among the audit fields by index but reads from the settings field like the other flags,
    * capped at length 1.
    */
   public static final int ID_UseCalendarTimePeriodsFlag = 101;
   public static final String FLD_UseCalendarTimePeriodsFlag = "UseCalendarTimePeriodsFlag";
   /**
    * Read from "=prefer.update_date", ReadOnly in both the FieldDef and its integration
    * attributes.
    */
   public static final int ID_LastUpdateDate = 102;
   public static final String FLD_LastUpdateDate = "LastUpdateDate";
   /**
    * Read from "=prefer.create_user", capped at 255 characters and ReadOnly.
    */
   public static final int ID_CreateUser = 103;
   public static final String FLD_CreateUser = "CreateUser";
   /**
    * Read from "=prefer.update_user", capped at 255 characters and ReadOnly.
    */
   public static final int ID_LastUpdateUser = 104;
   public static final String FLD_LastUpdateUser = "LastUpdateUser";
   /**
    * The only field whose integration attributes include "exposed,true". It is published as
    * "ContractManagementURL" and capped at 255 characters.
    */
   public static final int ID_ExpeditionRootUrl = 105;
   public static final String FLD_ExpeditionRootUrl = "ExpeditionRootUrl";
   // Field names of this object that only the other version of the definition lists; callers use
   // them, but this definition has no field for them.
   public static final String FLD_AllowApprovedTSRejection = "AllowApprovedTSRejection";
   /**
    * None of these names has an ID_ partner. Apart from FLD_SecurityPolicy, none appears as a
    * FieldDef name in GLOBALPREFERENCES_FIELDS_DEF, so they reach no definition through it.
    */
   public static final String FLD_AllowedMaxImagesCount = "AllowedMaxImagesCount";
   public static final String FLD_ApplicationServicesSettingsTable = "ApplicationServicesSettingsTable";
   public static final String FLD_BIPublisherCacheTimeout = "BIPublisherCacheTimeout";
   public static final String FLD_BIPublisherCacheTimeoutType = "BIPublisherCacheTimeoutType";
   public static final String FLD_BaselineActMatchSetting = "BaselineActMatchSetting";
   public static final String FLD_ContextFactory = "ContextFactory";
   public static final String FLD_ContextProviderURL = "ContextProviderURL";
   public static final String FLD_CopyEPPMMessageToTM = "CopyEPPMMessageToTM";
   public static final String FLD_CostSpreadSetting = "CostSpreadSetting";
   public static final String FLD_Credentials = "Credentials";
   public static final String FLD_DateRangeApplicationServicesSettings = "DateRangeApplicationServicesSettings";
   public static final String FLD_DisallowedDocumentTypes = "DisallowedDocumentTypes";
   public static final String FLD_EPPMConsentMessage = "EPPMConsentMessage";
   public static final String FLD_EPPMEnableConsent = "EPPMEnableConsent";
   public static final String FLD_EmailNotifyTSRejection = "EmailNotifyTSRejection";
   public static final String FLD_EnableWebServicesIPCheck = "EnableWebServicesIPCheck";
   public static final String FLD_EnableWhatsNewDialog = "EnableWhatsNewDialog";
   public static final String FLD_Enabled = "Enabled";
   public static final String FLD_EventingConfMigrated = "EventingConfMigrated";
   public static final String FLD_EventingConfig = "EventingConfig";
   public static final String FLD_EventingInterval = "EventingInterval";
   public static final String FLD_ExcelImportMaxFileSize = "ExcelImportMaxFileSize";
   public static final String FLD_ExceptionSiteList = "ExceptionSiteList";
   public static final String FLD_ExceptionSiteListSortConfig = "ExceptionSiteListSortConfig";
   public static final String FLD_FilteredPortfolioStalePeriodOffset = "FilteredPortfolioStalePeriodOffset";
   public static final String FLD_FilteredPortfolioStalePeriodOffsetType = "FilteredPortfolioStalePeriodOffsetType";
   public static final String FLD_GatewayApiUrl = "GatewayApiUrl";
   public static final String FLD_GatewayExportERPSyncName = "GatewayExportERPSyncName";
   public static final String FLD_GatewayExportUnifierSyncName = "GatewayExportUnifierSyncName";
   public static final String FLD_GatewayImportERPSyncName = "GatewayImportERPSyncName";
   public static final String FLD_GatewayImportUnifierSyncName = "GatewayImportUnifierSyncName";
   public static final String FLD_GatewayP6DeploymentName = "GatewayP6DeploymentName";
   public static final String FLD_GatewayPassword = "GatewayPassword";
   public static final String FLD_GatewayUnifierEnabled = "GatewayUnifierEnabled";
   public static final String FLD_GatewayUsername = "GatewayUsername";
   public static final String FLD_IPSiteList = "IPSiteList";
   public static final String FLD_IPSiteListSortConfig = "IPSiteListSortConfig";
   public static final String FLD_ImagesMaxHeight = "ImagesMaxHeight";
   public static final String FLD_ImagesMaxWidth = "ImagesMaxWidth";
   public static final String FLD_IsAppletFree = "IsAppletFree";
   public static final String FLD_IsOfflineModeSupported = "IsOfflineModeSupported";
   public static final String FLD_JMSPassword = "JMSPassword";
   public static final String FLD_JMSSecurityEnabled = "JMSSecurityEnabled";
   public static final String FLD_JMSUsername = "JMSUsername";
   public static final String FLD_Lookup = "Lookup";
   public static final String FLD_MaxActivitiesPerActivityView = "MaxActivitiesPerActivityView";
   public static final String FLD_MaxAssignmentCodeTreeLevelCnt = "MaxAssignmentCodeTreeLevelCnt";
   public static final String FLD_MaxAssignmentsPerAssignmentView = "MaxAssignmentsPerAssignmentView";
   public static final String FLD_MaxAssignmentsPerResPlanningView = "MaxAssignmentsPerResPlanningView";
   public static final String FLD_MaxFPCalendarCount = "MaxFPCalendarCount";
   public static final String FLD_MaxFinancialPeriodsPerActivityView = "MaxFinancialPeriodsPerActivityView";
   public static final String FLD_MaxLoadedResourcesAndRolesInTeamUsageAndResourceAnalysis = "MaxLoadedResourcesAndRolesInTeamUsageAndResourceAnalysis";
   public static final String FLD_MaxMRUListItems = "MaxMRUListItems";
   public static final String FLD_MaxPortletsPerDashboard = "MaxPortletsPerDashboard";
   public static final String FLD_MaxProjectsInPortfolio = "MaxProjectsInPortfolio";
   public static final String FLD_MaxProjectsPerPortfolioView = "MaxProjectsPerPortfolioView";
   public static final String FLD_MaxProjectsPerProjectView = "MaxProjectsPerProjectView";
   public static final String FLD_MaxQueueSize = "MaxQueueSize";
   public static final String FLD_MaxRPSpreadsheetProjects = "MaxRPSpreadsheetProjects";
   public static final String FLD_MaxRescChartsGroupingLimit = "MaxRescChartsGroupingLimit";
   public static final String FLD_MaxRoleCodeTreeLevelCnt = "MaxRoleCodeTreeLevelCnt";
   public static final String FLD_MaxUsersPerSharedViewAndFilter = "MaxUsersPerSharedViewAndFilter";
   public static final String FLD_MessageFromAdminConfigTable = "MessageFromAdminConfigTable";
   public static final String FLD_NotificationEmail = "NotificationEmail";
   public static final String FLD_NotificationEmailAddress = "NotificationEmailAddress";
   public static final String FLD_OnlineHelpRootUrl = "OnlineHelpRootUrl";
   public static final String FLD_PollHour = "PollHour";
   public static final String FLD_PollMinute = "PollMinute";
   public static final String FLD_Principal = "Principal";
   public static final String FLD_PrivateIPAllowList = "PrivateIPAllowList";
   public static final String FLD_PublishRsrcRoleSpread = "PublishRsrcRoleSpread";
   public static final String FLD_QueueConnectionFactory = "QueueConnectionFactory";
   public static final String FLD_QueueDestination = "QueueDestination";
   public static final String FLD_ReportEnableLazyLoadFlag = "ReportEnableLazyLoadFlag";
   public static final String FLD_ResourceCanStaffRoleAssignments = "ResourceCanStaffRoleAssignments";
   public static final String FLD_RsrcSelfAddOutAcsFlag = "RsrcSelfAddOutAcsFlag";
   public static final String FLD_SecureGlobalDesktop = "SecureGlobalDesktop";
   public static final String FLD_SecurityLevel = "SecurityLevel";
   /**
    * Unlike the rest of this list, this name is passed directly as the name of FieldDef 106, which
    * matches ID_SecurityPolicy. It is a string field on the settings source, with no default and
    * no ranges.
    */
   public static final String FLD_SecurityPolicy = "SecurityPolicy";
   public static final String FLD_ShowCosts = "ShowCosts";
   public static final String FLD_TSRejectionTimeFrame = "TSRejectionTimeFrame";
   public static final String FLD_TeamMemberConsentMessage = "TeamMemberConsentMessage";
   public static final String FLD_TeamMemberEnableConsent = "TeamMemberEnableConsent";
   public static final String FLD_TimeDistributionApplicationServicesSettings = "TimeDistributionApplicationServicesSettings";
   public static final String FLD_TimePrecision_P6 = "TimePrecision_P6";
   public static final String FLD_UnifierIntegrationPassword = "UnifierIntegrationPassword";
   public static final String FLD_UnifierIntegrationUserName = "UnifierIntegrationUserName";
   public static final String FLD_UnifierWebService = "UnifierWebService";
   public static final String FLD_VersionForWhatsNew = "VersionForWhatsNew";

   // Private constants
   private static final int GLOBALPREFERENCES_PK_FIELD = 0;
   /**
    * The project, parent and foreign key slots all hold -1, a value that matches no index in the
    * 0-to-106 field array.
    */
   private static final int GLOBALPREFERENCES_PROJECT_KEY = -1;
   private static final int GLOBALPREFERENCES_PARENTKEY_FIELD = -1;
   private static final int GLOBALPREFERENCES_FOREIGN_KEY = -1;
   /**
    * null is passed as the list of fields required for creation, so this definition names none.
    */
   private static final String[] GLOBALPREFERENCES_REQ_FOR_CREATE = null;
   /**
    * null is passed as the business object filter.
    */
   private static final String GLOBALPREFERENCES_BOFILTER = null;

   //
   // Joined objects JoinedObjectDefs
   //
   private static final JoinedObjectDef[] GLOBALPREFERENCES_JOINEDOBJECTS_DEF =
      new JoinedObjectDef[] {
   };

   //
   // FieldDefs
   //
   private static final FieldDef[] GLOBALPREFERENCES_FIELDS_DEF =
      new FieldDef[] {
         // ID_PreferId = 0
         new FieldDef( 0, "PreferId", "=prefer.prefer_id", 4006, FieldAccess.None, false, true, null, null),

         // ID_PreferencesFromSettingsTable = 1
         new FieldDef( 1, "PreferencesFromSettingsTable", "PreferId", 4010, FieldAccess.ReadOnly, false, false, null, null),

         // ID_ArbiterFlag = 2
         new FieldDef( 2, "ArbiterFlag", "PreferencesFromSettingsTable", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null),

         // ID_PollCount = 3
         new FieldDef( 3, "PollCount", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("99")),

         // ID_PollInterval = 4
         new FieldDef( 4, "PollInterval", "PreferencesFromSettingsTable", 4011, FieldAccess.None, true, false, null, "PollIntervalType").setDefaultValue(PollIntervalType.getPollIntervalType("minutes").toString(), null),

         // ID_AddDormantProjects = 5
         new FieldDef( 5, "AddDormantProjects", "PreferencesFromSettingsTable", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null),

         // ID_MaxJobsvcThreshold = 6
         new FieldDef( 6, "MaxJobsvcThreshold", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("100", null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("999")),

         // ID_ProjectRefernceCountThreshold = 7
         new FieldDef( 7, "ProjectRefernceCountThreshold", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("100", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),

         // ID_ProjectLastQueuedInteval = 8
         new FieldDef( 8, "ProjectLastQueuedInteval", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, true, null, null).setDefaultValue("8h", null),

         // ID_PublishBaselines = 9
         new FieldDef( 9, "PublishBaselines", "PreferencesFromSettingsTable", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null),

         // ID_StartDate = 10
         new FieldDef( 10, "StartDate", "PreferId", 4001, FieldAccess.None, false, false, null, null),

         // ID_RollingInterval = 11
         new FieldDef( 11, "RollingInterval", "PreferencesFromSettingsTable", 4011, FieldAccess.None, true, false, null, "RollingIntervalType").setDefaultValue(RollingIntervalType.getRollingIntervalType("year").toString(), null),

         // ID_RollingCount = 12
         new FieldDef( 12, "RollingCount", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("2", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("99")),

         // ID_Interval = 13
         new FieldDef( 13, "Interval", "PreferencesFromSettingsTable", 4011, FieldAccess.None, true, false, null, "TimeDistributionIntervalType").setDefaultValue(TimeDistributionIntervalType.getTimeDistributionIntervalType("sbt_day").toString(), null),

         // ID_SummarizeByCalendar = 14
         new FieldDef( 14, "SummarizeByCalendar", "PreferencesFromSettingsTable", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("filterable,false|orderable,false|name,SummarizeByCalendar"),

         // ID_DefaultCalendarId = 15
         new FieldDef( 15, "DefaultCalendarId", "PreferencesFromSettingsTable", 4006, FieldAccess.None, true, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,DefaultCalendarId"),

         // ID_DefaultWorkweekId = 16
         new FieldDef( 16, "DefaultWorkweekId", "PreferencesFromSettingsTable", 4006, FieldAccess.None, true, false, null, null),

         // ID_SummarizeByFinancialPeriods = 17
         new FieldDef( 17, "SummarizeByFinancialPeriods", "PreferencesFromSettingsTable", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("filterable,false|orderable,false|name,SummarizeByFinancialPeriods"),

         // ID_IndustrySelection = 18
         new FieldDef( 18, "IndustrySelection", "PreferencesFromSettingsTable", 4011, FieldAccess.None, true, false, null, "IndustryType"),

         // ID_MaxTimesheetResourceHourFlag = 19
         new FieldDef( 19, "MaxTimesheetResourceHourFlag", "PreferencesFromSettingsTable", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("filterable,false|orderable,false|name,UseMaxTimesheetResourceHours"),

         // ID_MaxTimesheetResourceHours = 20
         new FieldDef( 20, "MaxTimesheetResourceHours", "PreferencesFromSettingsTable", 4005, FieldAccess.None, true, false, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("24")).setIntegrationAttributes("filterable,false|orderable,false|name,MaxTimesheetResourceHours"),

         // ID_EnableTSAudit = 21
         new FieldDef( 21, "EnableTSAudit", "PreferencesFromSettingsTable", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("filterable,false|orderable,false|name,EnableTSAudit"),

         // ID_OnlineHelpURL = 22
         new FieldDef( 22, "OnlineHelpURL", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("http://docs.oracle.com/cd/E35157_01/client_help/", null),

         // ID_AlwaysLaunchOnlineHelp = 23
         new FieldDef( 23, "AlwaysLaunchOnlineHelp", "PreferencesFromSettingsTable", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null).setIntegrationAttributes("filterable,false|orderable,false|name,AlwaysLaunchOnlineHelp"),

         // ID_EnablePasswordPolicy = 24
         new FieldDef( 24, "EnablePasswordPolicy", "PreferencesFromSettingsTable", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("Y", null).setIntegrationAttributes("filterable,false|orderable,false|name,EnablePasswordPolicy"),

         // ID_NonlaborIsMaterial = 25
         new FieldDef( 25, "NonlaborIsMaterial", "PreferId", 4009, FieldAccess.None, false, false, null, null),

         // ID_EVCalculation = 26
         new FieldDef( 26, "EVCalculation", "PreferencesFromSettingsTable", 4011, FieldAccess.None, true, true, null, "EarnedValueCalculation").setDefaultValue(EarnedValueCalculation.getEarnedValueCalculation("ev_budgcur").toString(), null).setIntegrationAttributes("filterable,false|orderable,false|name,EarnedValueCalculation|enumType,EarnedValueCalculationType"),

         // ID_TimesheetPeriodFrequency = 27
         new FieldDef( 27, "TimesheetPeriodFrequency", "PreferencesFromSettingsTable", 4011, FieldAccess.None, true, true, null, "TimesheetPeriodType").setDefaultValue(TimesheetPeriodType.getTimesheetPeriodType("tpt_twoweek").toString(), null).setIntegrationAttributes("filterable,false|orderable,false|name,TimesheetPeriodType"),

         // ID_TimesheetPeriodEndsOn = 28
         new FieldDef( 28, "TimesheetPeriodEndsOn", "PreferencesFromSettingsTable", 4011, FieldAccess.None, true, true, null, "DayOfWeekType").setDefaultValue(DayOfWeekType.getDayOfWeekType("7").toString(), null).setIntegrationAttributes("filterable,false|orderable,false|name,TimesheetPeriodEndsOnDay"),

         // ID_WebAccessURL = 29
         new FieldDef( 29, "WebAccessURL", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, false, null, null),

         // ID_MaxBaselinesCopiedWithProject = 30
         new FieldDef( 30, "MaxBaselinesCopiedWithProject", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setDefaultValue("3", null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("50")).setIntegrationAttributes("filterable,false|orderable,false|name,MaximumBaselinesCopiedWithProject"),

         // ID_UnifierWebServiceURL = 31
         new FieldDef( 31, "UnifierWebServiceURL", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,UnifierWebServiceURL"),

         // ID_UnifierCompanyShortName = 32
         new FieldDef( 32, "UnifierCompanyShortName", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,UnifierCompanyShortName"),

         // ID_UnifierAuthCode = 33
         new FieldDef( 33, "UnifierAuthCode", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,UnifierAuthCode"),

         // ID_TSHourDigits = 34
         new FieldDef( 34, "TSHourDigits", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,TimesheetDecimalDigits"),

         // ID_NotStartedActTimeWindow = 35
         new FieldDef( 35, "NotStartedActTimeWindow", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,TimeWindowNotStartedActivities"),

         // ID_CompletedActTimeWindow = 36
         new FieldDef( 36, "CompletedActTimeWindow", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,TimeWindowCompletedActivities"),

         // ID_MaxWBSTreeLevels = 37
         new FieldDef( 37, "MaxWBSTreeLevels", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("50")).setIntegrationAttributes("filterable,false|orderable,false|name,MaxWBSTreeLevels"),

         // ID_MaxRSRCTreeLevels = 38
         new FieldDef( 38, "MaxRSRCTreeLevels", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("25")),

         // ID_MaxCostAccntTreeLevels = 39
         new FieldDef( 39, "MaxCostAccntTreeLevels", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("25")).setIntegrationAttributes("filterable,false|orderable,false|name,MaxCostAccountTreeLevels"),

         // ID_MaxActCodesPerProject = 40
         new FieldDef( 40, "MaxActCodesPerProject", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,MaxActivityCodesPerProject"),

         // ID_FutureTSToAccess = 41
         new FieldDef( 41, "FutureTSToAccess", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("200")).setIntegrationAttributes("filterable,false|orderable,false|name,NumberOfAccessibleFutureTimesheets"),

         // ID_MaxOBSTreeLevels = 42
         new FieldDef( 42, "MaxOBSTreeLevels", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("25")).setIntegrationAttributes("filterable,false|orderable,false|name,MaxOBSTreeLevels"),

         // ID_WeekStartDay = 43
         new FieldDef( 43, "WeekStartDay", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("7")).setIntegrationAttributes("filterable,false|orderable,false|name,StartDayOfWeek"),

         // ID_TSApprovalLevels = 44
         new FieldDef( 44, "TSApprovalLevels", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,TimesheetApprovalLevel"),

         // ID_MaxActivityIDLength = 45
         new FieldDef( 45, "MaxActivityIDLength", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("20")).setIntegrationAttributes("filterable,false|orderable,false|name,MaxActivityIdLength"),

         // ID_MaxProjectIDLength = 46
         new FieldDef( 46, "MaxProjectIDLength", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("20")).setIntegrationAttributes("filterable,false|orderable,false|name,MaxProjectIdLength"),

         // ID_MaxWBSCodeLength = 47
         new FieldDef( 47, "MaxWBSCodeLength", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("20")).setIntegrationAttributes("filterable,false|orderable,false|name,MaxWBSCodeLength"),

         // ID_MaxResourceIDLength = 48
         new FieldDef( 48, "MaxResourceIDLength", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("255")).setIntegrationAttributes("filterable,false|orderable,false|name,MaxResourceIdLength"),

         // ID_MaxCostAccountIDLength = 49
         new FieldDef( 49, "MaxCostAccountIDLength", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("20")).setIntegrationAttributes("filterable,false|orderable,false|name,MaxCostAccountLength"),

         // ID_MaxRoleIDLength = 50
         new FieldDef( 50, "MaxRoleIDLength", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("20")).setIntegrationAttributes("filterable,false|orderable,false|name,MaxRoleIdLength"),

         // ID_MaxBaselinesPerProject = 51
         new FieldDef( 51, "MaxBaselinesPerProject", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), null).setIntegrationAttributes("filterable,false|orderable,false|name,MaxBaselinesPerProject"),

         // ID_ActivityDefaultDuration = 52
         new FieldDef( 52, "ActivityDefaultDuration", "PreferencesFromSettingsTable", 4004, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setIntegrationAttributes("filterable,false|orderable,false|name,DefaultDuration"),

         // ID_HoursPerDay = 53
         new FieldDef( 53, "HoursPerDay", "PreferencesFromSettingsTable", 4020, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("24")).setDecimalPrecision(1).setIntegrationAttributes("filterable,false|orderable,false|name,HoursPerDay"),

         // ID_HoursPerWeek = 54
         new FieldDef( 54, "HoursPerWeek", "PreferencesFromSettingsTable", 4020, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("168")).setDecimalPrecision(1).setIntegrationAttributes("filterable,false|orderable,false|name,HoursPerWeek"),

         // ID_HoursPerYear = 55
         new FieldDef( 55, "HoursPerYear", "PreferencesFromSettingsTable", 4020, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("8784")).setDecimalPrecision(1).setIntegrationAttributes("filterable,false|orderable,false|name,HoursPerYear"),

         // ID_HoursPerMonth = 56
         new FieldDef( 56, "HoursPerMonth", "PreferencesFromSettingsTable", 4020, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("744")).setDecimalPrecision(1).setIntegrationAttributes("filterable,false|orderable,false|name,HoursPerMonth"),

         // ID_MAxActivityCodeTreeLevels = 57
         new FieldDef( 57, "MAxActivityCodeTreeLevels", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("25")).setIntegrationAttributes("filterable,false|orderable,false|name,MaxActivityCodeTreeLevels"),

         // ID_MAxProjectCodeTreeLevels = 58
         new FieldDef( 58, "MAxProjectCodeTreeLevels", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("25")).setIntegrationAttributes("filterable,false|orderable,false|name,MaxProjectCodeTreeLevels"),

         // ID_MAxResourceCodeTreeLevels = 59
         new FieldDef( 59, "MAxResourceCodeTreeLevels", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("25")).setIntegrationAttributes("filterable,false|orderable,false|name,MaxResourceCodeTreeLevels"),

         // ID_MaxResourceTreeLevels = 60
         new FieldDef( 60, "MaxResourceTreeLevels", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("25")).setIntegrationAttributes("filterable,false|orderable,false|name,MaxResourceTreeLevels"),

         // ID_LogCompletedActFlag = 61
         new FieldDef( 61, "LogCompletedActFlag", "PreferencesFromSettingsTable", 4009, FieldAccess.None, true, true, null, null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,false|orderable,false|name,LogHoursCompletedActivities"),

         // ID_ResourceUseTSFlag = 62
         new FieldDef( 62, "ResourceUseTSFlag", "PreferencesFromSettingsTable", 4009, FieldAccess.None, true, true, null, null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,false|orderable,false|name,UseTimesheets"),

         // ID_RsrcSelfAddFlag = 63
         new FieldDef( 63, "RsrcSelfAddFlag", "PreferencesFromSettingsTable", 4009, FieldAccess.None, true, true, null, null).setLengthRanges(null, 1).setIntegrationAttributes("name,ResourcesCanAssignThemselvesToActivities|filterable,false|orderable,false"),

         // ID_LogFutureTSFlag = 64
         new FieldDef( 64, "LogFutureTSFlag", "PreferencesFromSettingsTable", 4009, FieldAccess.None, true, true, null, null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,false|orderable,false|name,LogHoursInFuture"),

         // ID_IncExpensesInEVFlag = 65
         new FieldDef( 65, "IncExpensesInEVFlag", "PreferencesFromSettingsTable", 4009, FieldAccess.None, true, true, null, null).setLengthRanges(null, 1),

         // ID_TimesheetDailyFlag = 66
         new FieldDef( 66, "TimesheetDailyFlag", "PreferencesFromSettingsTable", 4009, FieldAccess.None, true, true, null, null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,false|orderable,false|name,TimesheetInterval"),

         // ID_LogNotStartedActFlag = 67
         new FieldDef( 67, "LogNotStartedActFlag", "PreferencesFromSettingsTable", 4009, FieldAccess.None, true, true, null, null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,false|orderable,false|name,LogHoursNotStartedActivities"),

         // ID_LogHrsBeforeActStartFlag = 68
         new FieldDef( 68, "LogHrsBeforeActStartFlag", "PreferencesFromSettingsTable", 4009, FieldAccess.None, true, true, null, null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,false|orderable,false|name,LogHoursBeforeActualStart"),

         // ID_LogHrsAfterActFinishFlag = 69
         new FieldDef( 69, "LogHrsAfterActFinishFlag", "PreferencesFromSettingsTable", 4009, FieldAccess.None, true, true, null, null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,false|orderable,false|name,LogHoursAfterActualFinish"),

         // ID_WBSCodeSeparator = 70
         new FieldDef( 70, "WBSCodeSeparator", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, true, null, null).setLengthRanges(null, 2).setIntegrationAttributes("filterable,false|orderable,false|name,WBSCodeSeparator"),

         // ID_YearChar = 71
         new FieldDef( 71, "YearChar", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, true, null, null).setLengthRanges(null, 4).setIntegrationAttributes("filterable,false|orderable,false|name,YearAbbreviation"),

         // ID_MonthChar = 72
         new FieldDef( 72, "MonthChar", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, true, null, null).setLengthRanges(null, 4).setIntegrationAttributes("filterable,false|orderable,false|name,MonthAbbreviation"),

         // ID_WeekChar = 73
         new FieldDef( 73, "WeekChar", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, true, null, null).setLengthRanges(null, 4).setIntegrationAttributes("filterable,false|orderable,false|name,WeekAbbreviation"),

         // ID_DayChar = 74
         new FieldDef( 74, "DayChar", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, true, null, null).setLengthRanges(null, 4).setIntegrationAttributes("filterable,false|orderable,false|name,DayAbbreviation"),

         // ID_HourChar = 75
         new FieldDef( 75, "HourChar", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, true, null, null).setLengthRanges(null, 4).setIntegrationAttributes("filterable,false|orderable,false|name,HourAbbreviation"),

         // ID_MinuteChar = 76
         new FieldDef( 76, "MinuteChar", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, true, null, null).setLengthRanges(null, 4).setIntegrationAttributes("filterable,false|orderable,false|name,MinuteAbbreviation"),

         // ID_Level2TSApprovalOrder = 77
         new FieldDef( 77, "Level2TSApprovalOrder", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, true, null, null).setLengthRanges(null, 20).setIntegrationAttributes("filterable,false|orderable,false|name,UseProjectManagerApproval"),

         // ID_DatabaseName = 78
         new FieldDef( 78, "DatabaseName", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, true, null, null).setLengthRanges(null, 20),

         // ID_TaskSumPeriodType = 79
         new FieldDef( 79, "TaskSumPeriodType", "PreferencesFromSettingsTable", 4011, FieldAccess.None, true, true, null, "SummarySpreadInterval").setDefaultValue(SummarySpreadInterval.getSummarySpreadInterval("sp_month").toString(), null).setLengthRanges(null, 20).setIntegrationAttributes("filterable,false|orderable,false|name,SummaryWBSSpreadInterval"),

         // ID_TaskrsrcSumPeriodType = 80
         new FieldDef( 80, "TaskrsrcSumPeriodType", "PreferencesFromSettingsTable", 4011, FieldAccess.None, true, true, null, "SummarySpreadInterval").setDefaultValue(SummarySpreadInterval.getSummarySpreadInterval("sp_month").toString(), null).setLengthRanges(null, 20).setIntegrationAttributes("filterable,false|orderable,false|name,SummaryResourceSpreadInterval"),

         // ID_DatabaseVersion = 81
         new FieldDef( 81, "DatabaseVersion", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, true, null, null).setLengthRanges(null, 30),

         // ID_WBSCategoryLabel = 82
         new FieldDef( 82, "WBSCategoryLabel", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, true, null, null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,false|orderable,false|name,WBSCategoryLabel"),

         // ID_DefaultTSApprovalMgr = 83
         new FieldDef( 83, "DefaultTSApprovalMgr", "PreferencesFromSettingsTable", 4006, FieldAccess.None, true, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,DefaultTimesheetApprovalManager"),

         // ID_EvUserPct = 84
         new FieldDef( 84, "EvUserPct", "PreferencesFromSettingsTable", 4012, FieldAccess.None, true, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,EVPerformancePctCompleteCustomPct"),

         // ID_EvEtcUserValue = 85
         new FieldDef( 85, "EvEtcUserValue", "PreferencesFromSettingsTable", 4020, FieldAccess.None, true, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setIntegrationAttributes("filterable,false|orderable,false|name,EVEstimateToCompleteFactor"),

         // ID_EvComputeType = 86
         new FieldDef( 86, "EvComputeType", "PreferencesFromSettingsTable", 4011, FieldAccess.None, true, false, null, "EarnedValueComputeType").setLengthRanges(null, 20).setIntegrationAttributes("filterable,false|orderable,false|name,EVPerformancePctCompleteTechnique|enumType,EarnedValueComputeType"),

         // ID_EvEtcComputeType = 87
         new FieldDef( 87, "EvEtcComputeType", "PreferencesFromSettingsTable", 4011, FieldAccess.None, true, false, null, "EarnedValueETCComputeType").setLengthRanges(null, 20).setIntegrationAttributes("filterable,false|orderable,false|name,EVEstimateToCompleteTechnique|enumType,EarnedValueETCComputeType"),

         // ID_HeaderLabel1 = 88
         new FieldDef( 88, "HeaderLabel1", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,false|orderable,false|name,HeaderLabel1"),

         // ID_HeaderLabel2 = 89
         new FieldDef( 89, "HeaderLabel2", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,false|orderable,false|name,HeaderLabel2"),

         // ID_HeaderLabel3 = 90
         new FieldDef( 90, "HeaderLabel3", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,false|orderable,false|name,HeaderLabel3"),

         // ID_FooterLabel1 = 91
         new FieldDef( 91, "FooterLabel1", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,false|orderable,false|name,FooterLabel1"),

         // ID_FooterLabel2 = 92
         new FieldDef( 92, "FooterLabel2", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,false|orderable,false|name,FooterLabel2"),

         // ID_FooterLabel3 = 93
         new FieldDef( 93, "FooterLabel3", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,false|orderable,false|name,FooterLabel3"),

         // ID_CustomLabel1 = 94
         new FieldDef( 94, "CustomLabel1", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,false|orderable,false|name,CustomLabel1"),

         // ID_CustomLabel2 = 95
         new FieldDef( 95, "CustomLabel2", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,false|orderable,false|name,CustomLabel2"),

         // ID_CustomLabel3 = 96
         new FieldDef( 96, "CustomLabel3", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,false|orderable,false|name,CustomLabel3"),

         // ID_MaxRoleTreeLevels = 97
         new FieldDef( 97, "MaxRoleTreeLevels", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("25")).setIntegrationAttributes("filterable,false|orderable,false|name,MaxRoleTreeLevels"),

         // ID_CurrencyId = 98
         new FieldDef( 98, "CurrencyId", "PreferencesFromSettingsTable", 4006, FieldAccess.None, true, true, null, null).setDefaultValue("1", null).setIntegrationAttributes("filterable,false|orderable,false|name,BaseCurrencyObjectId"),

         // ID_PastTimesheetPeriods = 99
         new FieldDef( 99, "PastTimesheetPeriods", "PreferencesFromSettingsTable", 4007, FieldAccess.None, true, true, null, null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("200")).setIntegrationAttributes("filterable,false|orderable,false|name,NumberOfAccessiblePastTimesheets"),

         // ID_CreateDate = 100
         new FieldDef(100, "CreateDate", "=prefer.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,false|orderable,false|access,ReadOnly"),

         // ID_UseCalendarTimePeriodsFlag = 101
         new FieldDef(101, "UseCalendarTimePeriodsFlag", "PreferencesFromSettingsTable", 4009, FieldAccess.None, true, true, null, null).setLengthRanges(null, 1).setIntegrationAttributes("name,UseCalendarTimePeriodsFlag|filterable,false|orderable,false"),

         // ID_LastUpdateDate = 102
         new FieldDef(102, "LastUpdateDate", "=prefer.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,false|orderable,false|access,ReadOnly"),

         // ID_CreateUser = 103
         new FieldDef(103, "CreateUser", "=prefer.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,false|orderable,false|access,ReadOnly"),

         // ID_LastUpdateUser = 104
         new FieldDef(104, "LastUpdateUser", "=prefer.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,false|orderable,false|access,ReadOnly"),

         // ID_ExpeditionRootUrl = 105
         new FieldDef(105, "ExpeditionRootUrl", "PreferencesFromSettingsTable", 4010, FieldAccess.None, true, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,ContractManagementURL|filterable,false|orderable,false|exposed,true"),
        new FieldDef(
            106,
            FLD_SecurityPolicy,
            "PreferencesFromSettingsTable",
            4010,
            FieldAccess.None, true, false,
            null, null              ),

   };

   //
   // Field name to field index map
   //
   private static final Map<String, Integer> GLOBALPREFERENCES_FIELD_MAP =
      buildFieldNameToIndexMap(GLOBALPREFERENCES_FIELDS_DEF);

   //
   // Integration field name to field index map
   //
   private static final Map<String, Integer> GLOBALPREFERENCES_INTEGRATION_FIELD_MAP =
      buildIntegrationFieldNameToIndexMap(GLOBALPREFERENCES_FIELDS_DEF);

   //
   // Cost fields
   //
   private static final Set<String> GLOBALPREFERENCES_COST_FIELDS;
   static {
      // Create and initialize the cost fields set
      Set<String> cfs = new HashSet<String>(106);
      // Make it unmodifiable and share amongst all instances
      GLOBALPREFERENCES_COST_FIELDS = Collections.unmodifiableSet(cfs);
   }

   //
   // Single immutable instance of this type
   //
   public static final GlobalPreferencesDef GLOBALPREFERENCES_DEF = new GlobalPreferencesDef();

   /**
    * Get the only instance of the globalPreferencesDef
    *
    * @return
    *    The singleton instance of the business object definition.
    */
   static public GlobalPreferencesDef getInstance()
   {
       // Always returns the instance built during class initialization, so every caller shares one
       // definition.
       return GLOBALPREFERENCES_DEF;
   }

   /*
    * Returns the cost fields of this business object.
    */
   @Override
   public Set<String> getCostFields()
   {
      // The static block adds nothing to the set before wrapping it with
      // Collections.unmodifiableSet. The result is always empty, and any attempt to add to it
      // throws UnsupportedOperationException.
      return GLOBALPREFERENCES_COST_FIELDS;
   }

   /**
    * Private constructor.
    */
   private GlobalPreferencesDef()
   {
      // The arguments read static fields declared above GLOBALPREFERENCES_DEF. Java initializes
      // static fields in textual order, so that instance must stay declared after the array, maps
      // and set, or this call would receive nulls. The joined-object array passed here is empty.
      super(GLOBALPREFERENCES_BO_NAME, GLOBALPREFERENCES_SERVER_BO_NAME, GLOBALPREFERENCES_INTEGRATION_BO_NAME, GLOBALPREFERENCES_TABLE_NAME,
         GLOBALPREFERENCES_CAN_HAVE_UDF, GLOBALPREFERENCES_SUPPORTS_EVENTS, GLOBALPREFERENCES_PK_FIELD,
         GLOBALPREFERENCES_PARENTKEY_FIELD, GLOBALPREFERENCES_PROJECT_KEY, GLOBALPREFERENCES_FOREIGN_KEY,
         GLOBALPREFERENCES_FIELDS_DEF, GLOBALPREFERENCES_FIELD_MAP, GLOBALPREFERENCES_INTEGRATION_FIELD_MAP, GLOBALPREFERENCES_JOINEDOBJECTS_DEF,
         GLOBALPREFERENCES_REQ_FOR_CREATE, GLOBALPREFERENCES_BOFILTER, GLOBALPREFERENCES_REQUIRES_CALENDAR,
         GLOBALPREFERENCES_EVENT_GROUP, GLOBALPREFERENCES_ODS_ATTR, GLOBALPREFERENCES_USE_NEW_UPDATE_RULES);
   }

   /**
    * Overrides the inherited text form with a fixed label built from the business object name.
    */
   @Override
   public String toString()
   {
      // Produces "BusinessObjectDef[GlobalPreferences]", the same for every call because the name
      // is a constant.
      return "BusinessObjectDef[" + GLOBALPREFERENCES_BO_NAME + "]";
   }
}
