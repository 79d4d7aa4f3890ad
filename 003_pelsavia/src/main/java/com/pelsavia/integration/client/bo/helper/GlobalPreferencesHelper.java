/*
 * Describes the GlobalPreferences business object to the client framework and serves requests for
 * it. The record is read-only in shape: it cannot be created, cannot be deleted, and is marked as
 * a singleton. The constructor fills inherited tables that map each field name to its reflective
 * getter or setter Method, a type code and an array slot, and adds defaults, one foreign-key
 * mapping and a list of restricted fields before calling finishInitialization. Loading goes
 * through BOHelperBase with the GlobalPreferencesDef definition, or through GlobalPreferences.load
 * for the parent-style overload. Every create, delete and list-based update entry point throws
 * BusinessObjectException. Row sets become GlobalPreferences objects only through
 * createFromRowSet, which newBusinessObjectFromRowSet reuses.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.DetachedBOIterator;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.DayOfWeekType;
import com.pelsavia.integration.client.bo.enm.EarnedValueCalculationType;
import com.pelsavia.integration.client.bo.enm.EarnedValueComputeType;
import com.pelsavia.integration.client.bo.enm.EarnedValueETCComputeType;
import com.pelsavia.integration.client.bo.enm.SummarySpreadInterval;
import com.pelsavia.integration.client.bo.enm.TimesheetPeriodType;
import com.pelsavia.integration.client.bo.object.GlobalPreferences;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Every create, delete and list-based update method here throws, as do several load overloads.
 * That leaves loading and the per-object update named in the update messages as the working paths.
 * Most of the class describes the fields to the inherited BOHelperImpl machinery.
 */
public class GlobalPreferencesHelper extends BOHelperImpl
    implements InternalBOHelper<GlobalPreferences>
{
    /**
     * Package-private, so only code in com.pelsavia.integration.client.bo.helper can build this
     * helper. All reflection lookups happen here, up front. If any named getter or setter is
     * missing from GlobalPreferences, construction fails with BusinessObjectException and no
     * partly filled helper is returned.
     */
    GlobalPreferencesHelper()
        throws BusinessObjectException
    {
        super("GlobalPreferences", false, false, false);
        
        
        // These flags match the methods below. With creatable and deletable false, create,
        // createInternal, delete and deleteInternal throw unconditionally. With singleton true,
        // the parent-style load overload ignores its filter and order arguments and loads the one
        // object directly.
        creatable = false;
        deletable = false;
        singleton = true;
        
        // ObjectId is the only key field registered. It has no entry in the getter or setter
        // tables below, so it is never reached through getterIndexes or setterIndexes.
        keyFields.add("ObjectId");
        
        objectName = "GlobalPreferences";
        parentObjectName = "";
        scopeName = "Global";
        
        // Defaults are given as display strings for the five fields whose setters take enum
        // classes: TimesheetPeriodEndsOnDay, TimesheetPeriodType, both summary spread intervals
        // and EarnedValueCalculation. Each key has to match a setter name exactly, e.g.
        // TimesheetPeriodType, which is setter index 7.
        defaultFieldValues.put("TimesheetPeriodEndsOnDay", "Saturday");
        defaultFieldValues.put("TimesheetPeriodType", "Every Two Weeks");
        defaultFieldValues.put("SummaryResourceSpreadInterval", "Month");
        defaultFieldValues.put("SummaryWBSSpreadInterval", "Month");
        defaultFieldValues.put("EarnedValueCalculation", "Planned Values with Current Dates");
        
        
        // The three getter structures are sized together: 77 slots, one for each index from 0 to
        // 76. A HashMap asked for capacity 77 rounds up to 128 buckets, and with the default load
        // factor of 0.75 it resizes only after 96 entries, so all 77 names fit without a rehash.
        // Adding a getter means raising all three sizes, or the new slot throws
        // ArrayIndexOutOfBoundsException.
        getterIndexes = new HashMap(77);
        getters = new Method[77];
        getterTypes = new int[77];
        // Setters get 73 slots, four fewer than getters. CreateDate, LastUpdateDate, CreateUser
        // and LastUpdateUser are registered only as getters, so they can be read through these
        // tables but not written.
        setterIndexes = new HashMap(73);
        setters = new Method[73];
        setterTypes = new int[73];
        // BaseCurrencyObjectId is the only field given a foreign-key target here, mapped to the
        // object name Currency.
        foreignKeyTypes.put("BaseCurrencyObjectId", "Currency");
        
        // Every lookup is made on the GlobalPreferences class. Class.getMethod finds only public
        // methods, including inherited ones, and only when the parameter types match exactly. A
        // setter whose parameter changed, say from int to long, would no longer be found and would
        // abort construction.
        Class k = GlobalPreferences.class;
        // Each getter entry writes three things at one index: the Method, its type code and the
        // name-to-index mapping, and all three must stay in step. Passing (Class[])null selects a
        // method with no parameters, because Class.getMethod treats a null parameter array as
        // empty. The cast passes null as the whole array rather than as a single element.
        try
        {
            // Getter methods and their attribute types, indexed by field name
            getters[0] = k.getMethod("getSummarizeByCalendar", (Class[])null);
            // A field's type code is the same in the getter and setter tables. The codes also
            // track the setter parameter used below: every booleanParam setter carries 2,
            // doubleParam 5, intParam 9, objectIdParam 10 and stringParam 12.
            getterTypes[0] = 2;
            getterIndexes.put("SummarizeByCalendar", Integer.valueOf(0));
            getters[1] = k.getMethod("getSummarizeByFinancialPeriods", (Class[])null);
            getterTypes[1] = 2;
            getterIndexes.put("SummarizeByFinancialPeriods", Integer.valueOf(1));
            getters[2] = k.getMethod("getUseMaxTimesheetResourceHours", (Class[])null);
            getterTypes[2] = 2;
            getterIndexes.put("UseMaxTimesheetResourceHours", Integer.valueOf(2));
            getters[3] = k.getMethod("getMaxTimesheetResourceHours", (Class[])null);
            getterTypes[3] = 5;
            getterIndexes.put("MaxTimesheetResourceHours", Integer.valueOf(3));
            getters[4] = k.getMethod("getEnableTSAudit", (Class[])null);
            getterTypes[4] = 2;
            getterIndexes.put("EnableTSAudit", Integer.valueOf(4));
            getters[5] = k.getMethod("getEnablePasswordPolicy", (Class[])null);
            getterTypes[5] = 2;
            getterIndexes.put("EnablePasswordPolicy", Integer.valueOf(5));
            getters[6] = k.getMethod("getEarnedValueCalculation", (Class[])null);
            // The enum-valued fields carry codes above 100 (164, 171, 172, 136, 112, 113). Each
            // setter repeats the getter's code and is looked up with that enum's own Class.
            getterTypes[6] = 164;
            getterIndexes.put("EarnedValueCalculation", Integer.valueOf(6));
            getters[7] = k.getMethod("getTimesheetPeriodType", (Class[])null);
            getterTypes[7] = 171;
            getterIndexes.put("TimesheetPeriodType", Integer.valueOf(7));
            getters[8] = k.getMethod("getTimesheetPeriodEndsOnDay", (Class[])null);
            getterTypes[8] = 172;
            getterIndexes.put("TimesheetPeriodEndsOnDay", Integer.valueOf(8));
            getters[9] = k.getMethod("getMaximumBaselinesCopiedWithProject", (Class[])null);
            getterTypes[9] = 9;
            getterIndexes.put("MaximumBaselinesCopiedWithProject", Integer.valueOf(9));
            getters[10] = k.getMethod("getTimesheetDecimalDigits", (Class[])null);
            getterTypes[10] = 9;
            getterIndexes.put("TimesheetDecimalDigits", Integer.valueOf(10));
            getters[11] = k.getMethod("getTimeWindowNotStartedActivities", (Class[])null);
            getterTypes[11] = 9;
            getterIndexes.put("TimeWindowNotStartedActivities", Integer.valueOf(11));
            getters[12] = k.getMethod("getTimeWindowCompletedActivities", (Class[])null);
            getterTypes[12] = 9;
            getterIndexes.put("TimeWindowCompletedActivities", Integer.valueOf(12));
            getters[13] = k.getMethod("getMaxWBSTreeLevels", (Class[])null);
            getterTypes[13] = 9;
            getterIndexes.put("MaxWBSTreeLevels", Integer.valueOf(13));
            getters[14] = k.getMethod("getMaxCostAccountTreeLevels", (Class[])null);
            getterTypes[14] = 9;
            getterIndexes.put("MaxCostAccountTreeLevels", Integer.valueOf(14));
            getters[15] = k.getMethod("getMaxActivityCodesPerProject", (Class[])null);
            getterTypes[15] = 9;
            getterIndexes.put("MaxActivityCodesPerProject", Integer.valueOf(15));
            getters[16] = k.getMethod("getNumberOfAccessibleFutureTimesheets", (Class[])null);
            getterTypes[16] = 9;
            getterIndexes.put("NumberOfAccessibleFutureTimesheets", Integer.valueOf(16));
            getters[17] = k.getMethod("getMaxOBSTreeLevels", (Class[])null);
            getterTypes[17] = 9;
            getterIndexes.put("MaxOBSTreeLevels", Integer.valueOf(17));
            // StartDayOfWeek is registered with code 9 and an intParam setter, so it is handled as
            // a plain int. TimesheetPeriodEndsOnDay, by contrast, uses the DayOfWeekType enum with
            // code 172.
            getters[18] = k.getMethod("getStartDayOfWeek", (Class[])null);
            getterTypes[18] = 9;
            getterIndexes.put("StartDayOfWeek", Integer.valueOf(18));
            getters[19] = k.getMethod("getTimesheetApprovalLevel", (Class[])null);
            getterTypes[19] = 9;
            getterIndexes.put("TimesheetApprovalLevel", Integer.valueOf(19));
            getters[20] = k.getMethod("getMaxActivityIdLength", (Class[])null);
            getterTypes[20] = 9;
            getterIndexes.put("MaxActivityIdLength", Integer.valueOf(20));
            getters[21] = k.getMethod("getMaxProjectIdLength", (Class[])null);
            getterTypes[21] = 9;
            getterIndexes.put("MaxProjectIdLength", Integer.valueOf(21));
            getters[22] = k.getMethod("getMaxWBSCodeLength", (Class[])null);
            getterTypes[22] = 9;
            getterIndexes.put("MaxWBSCodeLength", Integer.valueOf(22));
            getters[23] = k.getMethod("getMaxResourceIdLength", (Class[])null);
            getterTypes[23] = 9;
            getterIndexes.put("MaxResourceIdLength", Integer.valueOf(23));
            getters[24] = k.getMethod("getMaxCostAccountLength", (Class[])null);
            getterTypes[24] = 9;
            getterIndexes.put("MaxCostAccountLength", Integer.valueOf(24));
            getters[25] = k.getMethod("getMaxRoleIdLength", (Class[])null);
            getterTypes[25] = 9;
            getterIndexes.put("MaxRoleIdLength", Integer.valueOf(25));
            getters[26] = k.getMethod("getMaxBaselinesPerProject", (Class[])null);
            getterTypes[26] = 9;
            getterIndexes.put("MaxBaselinesPerProject", Integer.valueOf(26));
            // DefaultDuration is the only field with code 6 and the only setter looked up with
            // durationParam.
            getters[27] = k.getMethod("getDefaultDuration", (Class[])null);
            getterTypes[27] = 6;
            getterIndexes.put("DefaultDuration", Integer.valueOf(27));
            getters[28] = k.getMethod("getHoursPerDay", (Class[])null);
            getterTypes[28] = 5;
            getterIndexes.put("HoursPerDay", Integer.valueOf(28));
            getters[29] = k.getMethod("getHoursPerWeek", (Class[])null);
            getterTypes[29] = 5;
            getterIndexes.put("HoursPerWeek", Integer.valueOf(29));
            getters[30] = k.getMethod("getHoursPerYear", (Class[])null);
            getterTypes[30] = 5;
            getterIndexes.put("HoursPerYear", Integer.valueOf(30));
            getters[31] = k.getMethod("getHoursPerMonth", (Class[])null);
            getterTypes[31] = 5;
            getterIndexes.put("HoursPerMonth", Integer.valueOf(31));
            getters[32] = k.getMethod("getMaxActivityCodeTreeLevels", (Class[])null);
            getterTypes[32] = 9;
            getterIndexes.put("MaxActivityCodeTreeLevels", Integer.valueOf(32));
            getters[33] = k.getMethod("getMaxProjectCodeTreeLevels", (Class[])null);
            getterTypes[33] = 9;
            getterIndexes.put("MaxProjectCodeTreeLevels", Integer.valueOf(33));
            getters[34] = k.getMethod("getMaxResourceCodeTreeLevels", (Class[])null);
            getterTypes[34] = 9;
            getterIndexes.put("MaxResourceCodeTreeLevels", Integer.valueOf(34));
            getters[35] = k.getMethod("getMaxResourceTreeLevels", (Class[])null);
            getterTypes[35] = 9;
            getterIndexes.put("MaxResourceTreeLevels", Integer.valueOf(35));
            getters[36] = k.getMethod("getLogHoursCompletedActivities", (Class[])null);
            getterTypes[36] = 2;
            getterIndexes.put("LogHoursCompletedActivities", Integer.valueOf(36));
            getters[37] = k.getMethod("getUseTimesheets", (Class[])null);
            getterTypes[37] = 2;
            getterIndexes.put("UseTimesheets", Integer.valueOf(37));
            getters[38] = k.getMethod("getResourcesCanAssignThemselvesToActivities", (Class[])null);
            getterTypes[38] = 2;
            getterIndexes.put("ResourcesCanAssignThemselvesToActivities", Integer.valueOf(38));
            getters[39] = k.getMethod("getLogHoursInFuture", (Class[])null);
            getterTypes[39] = 2;
            getterIndexes.put("LogHoursInFuture", Integer.valueOf(39));
            getters[40] = k.getMethod("getTimesheetInterval", (Class[])null);
            getterTypes[40] = 2;
            getterIndexes.put("TimesheetInterval", Integer.valueOf(40));
            getters[41] = k.getMethod("getLogHoursNotStartedActivities", (Class[])null);
            getterTypes[41] = 2;
            getterIndexes.put("LogHoursNotStartedActivities", Integer.valueOf(41));
            getters[42] = k.getMethod("getLogHoursBeforeActualStart", (Class[])null);
            getterTypes[42] = 2;
            getterIndexes.put("LogHoursBeforeActualStart", Integer.valueOf(42));
            getters[43] = k.getMethod("getLogHoursAfterActualFinish", (Class[])null);
            getterTypes[43] = 2;
            getterIndexes.put("LogHoursAfterActualFinish", Integer.valueOf(43));
            getters[44] = k.getMethod("getWBSCodeSeparator", (Class[])null);
            getterTypes[44] = 12;
            getterIndexes.put("WBSCodeSeparator", Integer.valueOf(44));
            getters[45] = k.getMethod("getYearAbbreviation", (Class[])null);
            getterTypes[45] = 12;
            getterIndexes.put("YearAbbreviation", Integer.valueOf(45));
            getters[46] = k.getMethod("getMonthAbbreviation", (Class[])null);
            getterTypes[46] = 12;
            getterIndexes.put("MonthAbbreviation", Integer.valueOf(46));
            getters[47] = k.getMethod("getWeekAbbreviation", (Class[])null);
            getterTypes[47] = 12;
            getterIndexes.put("WeekAbbreviation", Integer.valueOf(47));
            getters[48] = k.getMethod("getDayAbbreviation", (Class[])null);
            getterTypes[48] = 12;
            getterIndexes.put("DayAbbreviation", Integer.valueOf(48));
            getters[49] = k.getMethod("getHourAbbreviation", (Class[])null);
            getterTypes[49] = 12;
            getterIndexes.put("HourAbbreviation", Integer.valueOf(49));
            getters[50] = k.getMethod("getMinuteAbbreviation", (Class[])null);
            getterTypes[50] = 12;
            getterIndexes.put("MinuteAbbreviation", Integer.valueOf(50));
            // UseProjectManagerApproval is registered with code 12 and a stringParam setter, like
            // the abbreviation and label fields around it. It is therefore read and written as
            // text, not alongside the code-2 flag fields.
            getters[51] = k.getMethod("getUseProjectManagerApproval", (Class[])null);
            getterTypes[51] = 12;
            getterIndexes.put("UseProjectManagerApproval", Integer.valueOf(51));
            // Both summary spread interval fields share code 136 and the SummarySpreadInterval
            // enum, and both default to "Month" in defaultFieldValues.
            getters[52] = k.getMethod("getSummaryWBSSpreadInterval", (Class[])null);
            getterTypes[52] = 136;
            getterIndexes.put("SummaryWBSSpreadInterval", Integer.valueOf(52));
            getters[53] = k.getMethod("getSummaryResourceSpreadInterval", (Class[])null);
            getterTypes[53] = 136;
            getterIndexes.put("SummaryResourceSpreadInterval", Integer.valueOf(53));
            getters[54] = k.getMethod("getWBSCategoryLabel", (Class[])null);
            getterTypes[54] = 12;
            getterIndexes.put("WBSCategoryLabel", Integer.valueOf(54));
            // DefaultTimesheetApprovalManager has code 10 and an objectIdParam setter, the same
            // pairing as BaseCurrencyObjectId at index 70.
            getters[55] = k.getMethod("getDefaultTimesheetApprovalManager", (Class[])null);
            getterTypes[55] = 10;
            getterIndexes.put("DefaultTimesheetApprovalManager", Integer.valueOf(55));
            // EVPerformancePctCompleteCustomPct is the only field with code 11 and the only setter
            // looked up with percentParam.
            getters[56] = k.getMethod("getEVPerformancePctCompleteCustomPct", (Class[])null);
            getterTypes[56] = 11;
            getterIndexes.put("EVPerformancePctCompleteCustomPct", Integer.valueOf(56));
            getters[57] = k.getMethod("getEVEstimateToCompleteFactor", (Class[])null);
            getterTypes[57] = 5;
            getterIndexes.put("EVEstimateToCompleteFactor", Integer.valueOf(57));
            // The two EV technique fields use different enums despite similar names. The
            // percent-complete technique uses EarnedValueComputeType (code 112); the
            // estimate-to-complete technique uses EarnedValueETCComputeType (code 113).
            getters[58] = k.getMethod("getEVPerformancePctCompleteTechnique", (Class[])null);
            getterTypes[58] = 112;
            getterIndexes.put("EVPerformancePctCompleteTechnique", Integer.valueOf(58));
            getters[59] = k.getMethod("getEVEstimateToCompleteTechnique", (Class[])null);
            getterTypes[59] = 113;
            getterIndexes.put("EVEstimateToCompleteTechnique", Integer.valueOf(59));
            getters[60] = k.getMethod("getHeaderLabel1", (Class[])null);
            getterTypes[60] = 12;
            getterIndexes.put("HeaderLabel1", Integer.valueOf(60));
            getters[61] = k.getMethod("getHeaderLabel2", (Class[])null);
            getterTypes[61] = 12;
            getterIndexes.put("HeaderLabel2", Integer.valueOf(61));
            getters[62] = k.getMethod("getHeaderLabel3", (Class[])null);
            getterTypes[62] = 12;
            getterIndexes.put("HeaderLabel3", Integer.valueOf(62));
            getters[63] = k.getMethod("getFooterLabel1", (Class[])null);
            getterTypes[63] = 12;
            getterIndexes.put("FooterLabel1", Integer.valueOf(63));
            getters[64] = k.getMethod("getFooterLabel2", (Class[])null);
            getterTypes[64] = 12;
            getterIndexes.put("FooterLabel2", Integer.valueOf(64));
            getters[65] = k.getMethod("getFooterLabel3", (Class[])null);
            getterTypes[65] = 12;
            getterIndexes.put("FooterLabel3", Integer.valueOf(65));
            getters[66] = k.getMethod("getCustomLabel1", (Class[])null);
            getterTypes[66] = 12;
            getterIndexes.put("CustomLabel1", Integer.valueOf(66));
            getters[67] = k.getMethod("getCustomLabel2", (Class[])null);
            getterTypes[67] = 12;
            getterIndexes.put("CustomLabel2", Integer.valueOf(67));
            getters[68] = k.getMethod("getCustomLabel3", (Class[])null);
            getterTypes[68] = 12;
            getterIndexes.put("CustomLabel3", Integer.valueOf(68));
            getters[69] = k.getMethod("getMaxRoleTreeLevels", (Class[])null);
            getterTypes[69] = 9;
            getterIndexes.put("MaxRoleTreeLevels", Integer.valueOf(69));
            getters[70] = k.getMethod("getBaseCurrencyObjectId", (Class[])null);
            getterTypes[70] = 10;
            getterIndexes.put("BaseCurrencyObjectId", Integer.valueOf(70));
            getters[71] = k.getMethod("getNumberOfAccessiblePastTimesheets", (Class[])null);
            getterTypes[71] = 9;
            getterIndexes.put("NumberOfAccessiblePastTimesheets", Integer.valueOf(71));
            // From index 72 on, getter and setter indexes part ways. Getter 72 is CreateDate,
            // which has no setter, while setter 72 is UseCalendarTimePeriodsFlag, whose getter
            // sits at 73. Always resolve a field through getterIndexes or setterIndexes
            // separately, and never use one field's getter index to address the setters array.
            getters[72] = k.getMethod("getCreateDate", (Class[])null);
            getterTypes[72] = 4;
            getterIndexes.put("CreateDate", Integer.valueOf(72));
            getters[73] = k.getMethod("getUseCalendarTimePeriodsFlag", (Class[])null);
            getterTypes[73] = 2;
            getterIndexes.put("UseCalendarTimePeriodsFlag", Integer.valueOf(73));
            // LastUpdateDate, CreateUser and LastUpdateUser, like CreateDate, end the getter table
            // without setter counterparts, which accounts for the gap of four between the array
            // sizes.
            getters[74] = k.getMethod("getLastUpdateDate", (Class[])null);
            getterTypes[74] = 4;
            getterIndexes.put("LastUpdateDate", Integer.valueOf(74));
            getters[75] = k.getMethod("getCreateUser", (Class[])null);
            getterTypes[75] = 12;
            getterIndexes.put("CreateUser", Integer.valueOf(75));
            getters[76] = k.getMethod("getLastUpdateUser", (Class[])null);
            getterTypes[76] = 12;
            getterIndexes.put("LastUpdateUser", Integer.valueOf(76));
            
            // The enum classes are held in locals so that each setter lookup names its exact
            // parameter type. SummarySpreadInterval is reused for two setters, while
            // EarnedValueComputeType and EarnedValueETCComputeType are each used once.
            Class CLASS_ENUM_EARNEDVALUECOMPUTETYPE = EarnedValueComputeType.class;
            Class CLASS_ENUM_EARNEDVALUECALCULATIONTYPE = EarnedValueCalculationType.class;
            Class CLASS_ENUM_SUMMARYSPREADINTERVAL = SummarySpreadInterval.class;
            Class CLASS_ENUM_DAYOFWEEKTYPE = DayOfWeekType.class;
            Class CLASS_ENUM_EARNEDVALUEETCCOMPUTETYPE = EarnedValueETCComputeType.class;
            Class CLASS_ENUM_TIMESHEETPERIODTYPE = TimesheetPeriodType.class;
            
            // Setter methods and their attribute types, indexed by field name
            setters[0] = k.getMethod("setSummarizeByCalendar", booleanParam);
            setterTypes[0] = 2;
            setterIndexes.put("SummarizeByCalendar", Integer.valueOf(0));
            setters[1] = k.getMethod("setSummarizeByFinancialPeriods", booleanParam);
            setterTypes[1] = 2;
            setterIndexes.put("SummarizeByFinancialPeriods", Integer.valueOf(1));
            setters[2] = k.getMethod("setUseMaxTimesheetResourceHours", booleanParam);
            setterTypes[2] = 2;
            setterIndexes.put("UseMaxTimesheetResourceHours", Integer.valueOf(2));
            // MaxTimesheetResourceHours takes doubleParam, while UseMaxTimesheetResourceHours at
            // index 2 takes booleanParam. Each type code follows from its own setter, not from the
            // field names.
            setters[3] = k.getMethod("setMaxTimesheetResourceHours", doubleParam);
            setterTypes[3] = 5;
            setterIndexes.put("MaxTimesheetResourceHours", Integer.valueOf(3));
            setters[4] = k.getMethod("setEnableTSAudit", booleanParam);
            setterTypes[4] = 2;
            setterIndexes.put("EnableTSAudit", Integer.valueOf(4));
            setters[5] = k.getMethod("setEnablePasswordPolicy", booleanParam);
            setterTypes[5] = 2;
            setterIndexes.put("EnablePasswordPolicy", Integer.valueOf(5));
            // Enum setters are found by the enum Class, e.g.
            // setEarnedValueCalculation(EarnedValueCalculationType). The default for this field in
            // defaultFieldValues, "Planned Values with Current Dates", is stored as a String, not
            // as an enum constant.
            setters[6] = k.getMethod("setEarnedValueCalculation", CLASS_ENUM_EARNEDVALUECALCULATIONTYPE);
            setterTypes[6] = 164;
            setterIndexes.put("EarnedValueCalculation", Integer.valueOf(6));
            setters[7] = k.getMethod("setTimesheetPeriodType", CLASS_ENUM_TIMESHEETPERIODTYPE);
            setterTypes[7] = 171;
            setterIndexes.put("TimesheetPeriodType", Integer.valueOf(7));
            setters[8] = k.getMethod("setTimesheetPeriodEndsOnDay", CLASS_ENUM_DAYOFWEEKTYPE);
            setterTypes[8] = 172;
            setterIndexes.put("TimesheetPeriodEndsOnDay", Integer.valueOf(8));
            setters[9] = k.getMethod("setMaximumBaselinesCopiedWithProject", intParam);
            setterTypes[9] = 9;
            setterIndexes.put("MaximumBaselinesCopiedWithProject", Integer.valueOf(9));
            setters[10] = k.getMethod("setTimesheetDecimalDigits", intParam);
            setterTypes[10] = 9;
            setterIndexes.put("TimesheetDecimalDigits", Integer.valueOf(10));
            setters[11] = k.getMethod("setTimeWindowNotStartedActivities", intParam);
            setterTypes[11] = 9;
            setterIndexes.put("TimeWindowNotStartedActivities", Integer.valueOf(11));
            setters[12] = k.getMethod("setTimeWindowCompletedActivities", intParam);
            setterTypes[12] = 9;
            setterIndexes.put("TimeWindowCompletedActivities", Integer.valueOf(12));
            setters[13] = k.getMethod("setMaxWBSTreeLevels", intParam);
            setterTypes[13] = 9;
            setterIndexes.put("MaxWBSTreeLevels", Integer.valueOf(13));
            setters[14] = k.getMethod("setMaxCostAccountTreeLevels", intParam);
            setterTypes[14] = 9;
            setterIndexes.put("MaxCostAccountTreeLevels", Integer.valueOf(14));
            setters[15] = k.getMethod("setMaxActivityCodesPerProject", intParam);
            setterTypes[15] = 9;
            setterIndexes.put("MaxActivityCodesPerProject", Integer.valueOf(15));
            setters[16] = k.getMethod("setNumberOfAccessibleFutureTimesheets", intParam);
            setterTypes[16] = 9;
            setterIndexes.put("NumberOfAccessibleFutureTimesheets", Integer.valueOf(16));
            setters[17] = k.getMethod("setMaxOBSTreeLevels", intParam);
            setterTypes[17] = 9;
            setterIndexes.put("MaxOBSTreeLevels", Integer.valueOf(17));
            setters[18] = k.getMethod("setStartDayOfWeek", intParam);
            setterTypes[18] = 9;
            setterIndexes.put("StartDayOfWeek", Integer.valueOf(18));
            setters[19] = k.getMethod("setTimesheetApprovalLevel", intParam);
            setterTypes[19] = 9;
            setterIndexes.put("TimesheetApprovalLevel", Integer.valueOf(19));
            setters[20] = k.getMethod("setMaxActivityIdLength", intParam);
            setterTypes[20] = 9;
            setterIndexes.put("MaxActivityIdLength", Integer.valueOf(20));
            setters[21] = k.getMethod("setMaxProjectIdLength", intParam);
            setterTypes[21] = 9;
            setterIndexes.put("MaxProjectIdLength", Integer.valueOf(21));
            setters[22] = k.getMethod("setMaxWBSCodeLength", intParam);
            setterTypes[22] = 9;
            setterIndexes.put("MaxWBSCodeLength", Integer.valueOf(22));
            setters[23] = k.getMethod("setMaxResourceIdLength", intParam);
            setterTypes[23] = 9;
            setterIndexes.put("MaxResourceIdLength", Integer.valueOf(23));
            setters[24] = k.getMethod("setMaxCostAccountLength", intParam);
            setterTypes[24] = 9;
            setterIndexes.put("MaxCostAccountLength", Integer.valueOf(24));
            setters[25] = k.getMethod("setMaxRoleIdLength", intParam);
            setterTypes[25] = 9;
            setterIndexes.put("MaxRoleIdLength", Integer.valueOf(25));
            setters[26] = k.getMethod("setMaxBaselinesPerProject", intParam);
            setterTypes[26] = 9;
            setterIndexes.put("MaxBaselinesPerProject", Integer.valueOf(26));
            // The only lookup with durationParam; changing the parameter type of
            // setDefaultDuration would make getMethod throw and abort construction.
            setters[27] = k.getMethod("setDefaultDuration", durationParam);
            setterTypes[27] = 6;
            setterIndexes.put("DefaultDuration", Integer.valueOf(27));
            setters[28] = k.getMethod("setHoursPerDay", doubleParam);
            setterTypes[28] = 5;
            setterIndexes.put("HoursPerDay", Integer.valueOf(28));
            setters[29] = k.getMethod("setHoursPerWeek", doubleParam);
            setterTypes[29] = 5;
            setterIndexes.put("HoursPerWeek", Integer.valueOf(29));
            // Indexes 28 to 31 hold the hours per day, week, year and month, in that order, not in
            // calendar order. Code that walks these slots cannot assume any other sequence.
            setters[30] = k.getMethod("setHoursPerYear", doubleParam);
            setterTypes[30] = 5;
            setterIndexes.put("HoursPerYear", Integer.valueOf(30));
            setters[31] = k.getMethod("setHoursPerMonth", doubleParam);
            setterTypes[31] = 5;
            setterIndexes.put("HoursPerMonth", Integer.valueOf(31));
            setters[32] = k.getMethod("setMaxActivityCodeTreeLevels", intParam);
            setterTypes[32] = 9;
            setterIndexes.put("MaxActivityCodeTreeLevels", Integer.valueOf(32));
            setters[33] = k.getMethod("setMaxProjectCodeTreeLevels", intParam);
            setterTypes[33] = 9;
            setterIndexes.put("MaxProjectCodeTreeLevels", Integer.valueOf(33));
            setters[34] = k.getMethod("setMaxResourceCodeTreeLevels", intParam);
            setterTypes[34] = 9;
            setterIndexes.put("MaxResourceCodeTreeLevels", Integer.valueOf(34));
            setters[35] = k.getMethod("setMaxResourceTreeLevels", intParam);
            setterTypes[35] = 9;
            setterIndexes.put("MaxResourceTreeLevels", Integer.valueOf(35));
            setters[36] = k.getMethod("setLogHoursCompletedActivities", booleanParam);
            setterTypes[36] = 2;
            setterIndexes.put("LogHoursCompletedActivities", Integer.valueOf(36));
            setters[37] = k.getMethod("setUseTimesheets", booleanParam);
            setterTypes[37] = 2;
            setterIndexes.put("UseTimesheets", Integer.valueOf(37));
            setters[38] = k.getMethod("setResourcesCanAssignThemselvesToActivities", booleanParam);
            setterTypes[38] = 2;
            setterIndexes.put("ResourcesCanAssignThemselvesToActivities", Integer.valueOf(38));
            setters[39] = k.getMethod("setLogHoursInFuture", booleanParam);
            setterTypes[39] = 2;
            setterIndexes.put("LogHoursInFuture", Integer.valueOf(39));
            setters[40] = k.getMethod("setTimesheetInterval", booleanParam);
            setterTypes[40] = 2;
            setterIndexes.put("TimesheetInterval", Integer.valueOf(40));
            setters[41] = k.getMethod("setLogHoursNotStartedActivities", booleanParam);
            setterTypes[41] = 2;
            setterIndexes.put("LogHoursNotStartedActivities", Integer.valueOf(41));
            setters[42] = k.getMethod("setLogHoursBeforeActualStart", booleanParam);
            setterTypes[42] = 2;
            setterIndexes.put("LogHoursBeforeActualStart", Integer.valueOf(42));
            setters[43] = k.getMethod("setLogHoursAfterActualFinish", booleanParam);
            setterTypes[43] = 2;
            setterIndexes.put("LogHoursAfterActualFinish", Integer.valueOf(43));
            // Indexes 44 to 51 are all stringParam setters with code 12. That run includes
            // UseProjectManagerApproval at 51 as well as the separator and abbreviation fields.
            setters[44] = k.getMethod("setWBSCodeSeparator", stringParam);
            setterTypes[44] = 12;
            setterIndexes.put("WBSCodeSeparator", Integer.valueOf(44));
            setters[45] = k.getMethod("setYearAbbreviation", stringParam);
            setterTypes[45] = 12;
            setterIndexes.put("YearAbbreviation", Integer.valueOf(45));
            setters[46] = k.getMethod("setMonthAbbreviation", stringParam);
            setterTypes[46] = 12;
            setterIndexes.put("MonthAbbreviation", Integer.valueOf(46));
            setters[47] = k.getMethod("setWeekAbbreviation", stringParam);
            setterTypes[47] = 12;
            setterIndexes.put("WeekAbbreviation", Integer.valueOf(47));
            setters[48] = k.getMethod("setDayAbbreviation", stringParam);
            setterTypes[48] = 12;
            setterIndexes.put("DayAbbreviation", Integer.valueOf(48));
            setters[49] = k.getMethod("setHourAbbreviation", stringParam);
            setterTypes[49] = 12;
            setterIndexes.put("HourAbbreviation", Integer.valueOf(49));
            setters[50] = k.getMethod("setMinuteAbbreviation", stringParam);
            setterTypes[50] = 12;
            setterIndexes.put("MinuteAbbreviation", Integer.valueOf(50));
            setters[51] = k.getMethod("setUseProjectManagerApproval", stringParam);
            setterTypes[51] = 12;
            setterIndexes.put("UseProjectManagerApproval", Integer.valueOf(51));
            setters[52] = k.getMethod("setSummaryWBSSpreadInterval", CLASS_ENUM_SUMMARYSPREADINTERVAL);
            setterTypes[52] = 136;
            setterIndexes.put("SummaryWBSSpreadInterval", Integer.valueOf(52));
            setters[53] = k.getMethod("setSummaryResourceSpreadInterval", CLASS_ENUM_SUMMARYSPREADINTERVAL);
            setterTypes[53] = 136;
            setterIndexes.put("SummaryResourceSpreadInterval", Integer.valueOf(53));
            setters[54] = k.getMethod("setWBSCategoryLabel", stringParam);
            setterTypes[54] = 12;
            setterIndexes.put("WBSCategoryLabel", Integer.valueOf(54));
            // Like BaseCurrencyObjectId, this setter takes objectIdParam. Only
            // BaseCurrencyObjectId, though, has an entry in foreignKeyTypes.
            setters[55] = k.getMethod("setDefaultTimesheetApprovalManager", objectIdParam);
            setterTypes[55] = 10;
            setterIndexes.put("DefaultTimesheetApprovalManager", Integer.valueOf(55));
            setters[56] = k.getMethod("setEVPerformancePctCompleteCustomPct", percentParam);
            setterTypes[56] = 11;
            setterIndexes.put("EVPerformancePctCompleteCustomPct", Integer.valueOf(56));
            setters[57] = k.getMethod("setEVEstimateToCompleteFactor", doubleParam);
            setterTypes[57] = 5;
            setterIndexes.put("EVEstimateToCompleteFactor", Integer.valueOf(57));
            setters[58] = k.getMethod("setEVPerformancePctCompleteTechnique", CLASS_ENUM_EARNEDVALUECOMPUTETYPE);
            setterTypes[58] = 112;
            setterIndexes.put("EVPerformancePctCompleteTechnique", Integer.valueOf(58));
            setters[59] = k.getMethod("setEVEstimateToCompleteTechnique", CLASS_ENUM_EARNEDVALUEETCCOMPUTETYPE);
            setterTypes[59] = 113;
            setterIndexes.put("EVEstimateToCompleteTechnique", Integer.valueOf(59));
            setters[60] = k.getMethod("setHeaderLabel1", stringParam);
            setterTypes[60] = 12;
            setterIndexes.put("HeaderLabel1", Integer.valueOf(60));
            setters[61] = k.getMethod("setHeaderLabel2", stringParam);
            setterTypes[61] = 12;
            setterIndexes.put("HeaderLabel2", Integer.valueOf(61));
            setters[62] = k.getMethod("setHeaderLabel3", stringParam);
            setterTypes[62] = 12;
            setterIndexes.put("HeaderLabel3", Integer.valueOf(62));
            setters[63] = k.getMethod("setFooterLabel1", stringParam);
            setterTypes[63] = 12;
            setterIndexes.put("FooterLabel1", Integer.valueOf(63));
            setters[64] = k.getMethod("setFooterLabel2", stringParam);
            setterTypes[64] = 12;
            setterIndexes.put("FooterLabel2", Integer.valueOf(64));
            setters[65] = k.getMethod("setFooterLabel3", stringParam);
            setterTypes[65] = 12;
            setterIndexes.put("FooterLabel3", Integer.valueOf(65));
            setters[66] = k.getMethod("setCustomLabel1", stringParam);
            setterTypes[66] = 12;
            setterIndexes.put("CustomLabel1", Integer.valueOf(66));
            setters[67] = k.getMethod("setCustomLabel2", stringParam);
            setterTypes[67] = 12;
            setterIndexes.put("CustomLabel2", Integer.valueOf(67));
            setters[68] = k.getMethod("setCustomLabel3", stringParam);
            setterTypes[68] = 12;
            setterIndexes.put("CustomLabel3", Integer.valueOf(68));
            setters[69] = k.getMethod("setMaxRoleTreeLevels", intParam);
            setterTypes[69] = 9;
            setterIndexes.put("MaxRoleTreeLevels", Integer.valueOf(69));
            // BaseCurrencyObjectId is writable here and is also the field mapped to Currency in
            // foreignKeyTypes.
            setters[70] = k.getMethod("setBaseCurrencyObjectId", objectIdParam);
            setterTypes[70] = 10;
            setterIndexes.put("BaseCurrencyObjectId", Integer.valueOf(70));
            setters[71] = k.getMethod("setNumberOfAccessiblePastTimesheets", intParam);
            setterTypes[71] = 9;
            setterIndexes.put("NumberOfAccessiblePastTimesheets", Integer.valueOf(71));
            // setters[72] is the last setter, so all 73 slots are filled and none is left null.
            // UseCalendarTimePeriodsFlag sits at setter index 72 but getter index 73.
            setters[72] = k.getMethod("setUseCalendarTimePeriodsFlag", booleanParam);
            setterTypes[72] = 2;
            setterIndexes.put("UseCalendarTimePeriodsFlag", Integer.valueOf(72));
        }
        catch (NoSuchMethodException nsme)
        {
            // A single missing getter or setter aborts the whole constructor. The
            // NoSuchMethodException is kept as the cause, so the failing lookup can be traced.
            throw new BusinessObjectException("Unable to initialize GlobalPreferencesHelper object", 
                nsme);
        }
        
        
        // Only some of the settable fields are listed here. HeaderLabel1, EnableTSAudit and both
        // EV technique fields have setters but are absent, and so are the getter-only fields such
        // as CreateDate.
        restrictedFields.add("MinuteAbbreviation");
        restrictedFields.add("MaxBaselinesPerProject");
        restrictedFields.add("HoursPerYear");
        restrictedFields.add("MonthAbbreviation");
        restrictedFields.add("TimesheetApprovalLevel");
        restrictedFields.add("MaximumBaselinesCopiedWithProject");
        restrictedFields.add("MaxResourceCodeTreeLevels");
        restrictedFields.add("WBSCodeSeparator");
        restrictedFields.add("StartDayOfWeek");
        restrictedFields.add("NumberOfAccessiblePastTimesheets");
        restrictedFields.add("MaxResourceIdLength");
        restrictedFields.add("UseProjectManagerApproval");
        restrictedFields.add("TimesheetPeriodType");
        restrictedFields.add("MaxProjectCodeTreeLevels");
        restrictedFields.add("LogHoursCompletedActivities");
        restrictedFields.add("MaxCostAccountLength");
        restrictedFields.add("TimesheetPeriodEndsOnDay");
        restrictedFields.add("TimeWindowCompletedActivities");
        restrictedFields.add("DefaultDuration");
        restrictedFields.add("MaxProjectIdLength");
        restrictedFields.add("BaseCurrencyObjectId");
        restrictedFields.add("LogHoursBeforeActualStart");
        restrictedFields.add("HourAbbreviation");
        restrictedFields.add("UseCalendarTimePeriodsFlag");
        restrictedFields.add("UseTimesheets");
        restrictedFields.add("DayAbbreviation");
        restrictedFields.add("WBSCategoryLabel");
        restrictedFields.add("ResourcesCanAssignThemselvesToActivities");
        restrictedFields.add("MaxRoleIdLength");
        restrictedFields.add("MaxResourceTreeLevels");
        restrictedFields.add("LogHoursNotStartedActivities");
        restrictedFields.add("SummaryWBSSpreadInterval");
        restrictedFields.add("HoursPerWeek");
        restrictedFields.add("TimeWindowNotStartedActivities");
        restrictedFields.add("MaxActivityCodeTreeLevels");
        restrictedFields.add("MaxRoleTreeLevels");
        restrictedFields.add("TimesheetDecimalDigits");
        restrictedFields.add("WeekAbbreviation");
        restrictedFields.add("SummaryResourceSpreadInterval");
        restrictedFields.add("MaxWBSTreeLevels");
        restrictedFields.add("MaxActivityIdLength");
        restrictedFields.add("YearAbbreviation");
        restrictedFields.add("EarnedValueCalculation");
        restrictedFields.add("MaxWBSCodeLength");
        restrictedFields.add("TimesheetInterval");
        restrictedFields.add("HoursPerDay");
        restrictedFields.add("NumberOfAccessibleFutureTimesheets");
        restrictedFields.add("MaxCostAccountTreeLevels");
        restrictedFields.add("LogHoursInFuture");
        restrictedFields.add("LogHoursAfterActualFinish");
        restrictedFields.add("HoursPerMonth");
        restrictedFields.add("MaxOBSTreeLevels");
        
        // This runs last, after every table, default, foreign key and restricted name is in place,
        // so it sees the complete registration. Any registration moved below this call would only
        // happen after it has run.
        finishInitialization();
    }
    
    
    /**
     * Returns a new empty array on each call, which fits with create and createInternal always
     * throwing.
     */
    public String[] getRequiredCreateFields()
    {
        return new String[] {
        };
    }
    
    /**
     * The field lists come from static methods on GlobalPreferences, so the helper reports the
     * same names as the object class. getMainFields below returns this same list.
     */
    public String[] getAllFields()
    {
        return GlobalPreferences.getAllFields();
    }
    
    public String[] getFilterableFields()
    {
        return GlobalPreferences.getFilterableFields();
    }
    
    public String[] getWritableFields()
    {
        return GlobalPreferences.getWritableFields();
    }
    
    /**
     * This same default list is also passed to BOHelperBase, alongside the caller's fields, by
     * both load methods that take PRequestOptions and RemoteTXId.
     */
    public String[] getInternalDefaultLoadFields()
    {
        return GlobalPreferences.getInternalDefaultLoadFields();
    }
    
    /**
     * Returns a new empty array on each call, so no field is named as a minimum for XML export.
     */
    public String[] getMinimumXMLExportFields()
    {
        return new String[] {
        };
    }
    
    /**
     * Returns exactly the getAllFields list, so main fields and all fields are identical for this
     * object.
     */
    public String[] getMainFields()
    {
        return GlobalPreferences.getAllFields();
    }
    
    
    /**
     * Returns the shared definition constant. The two option-taking load methods refer to
     * GLOBALPREFERENCES_DEF directly rather than calling this method, so a change here alone would
     * not reach them.
     */
    protected BusinessObjectDef getBusinessObjectDef()
    {
        return GlobalPreferencesDef.GLOBALPREFERENCES_DEF;
    }
    
    /**
     * Wraps the session in a new GlobalPreferences without loading any data from the server.
     */
    public GlobalPreferences newBusinessObject(Session session)
    {
        return new GlobalPreferences(session);
    }
    
    /**
     * Builds an object bound to the given ObjectId. Any BusinessObjectException the
     * GlobalPreferences constructor raises passes straight through to the caller.
     */
    public GlobalPreferences newBusinessObject(Session session, ObjectId objId)
        throws BusinessObjectException
    {
        return new GlobalPreferences(session, objId);
    }
    
    /**
     * Returns null, not an object, when the row set is null or holds no records, so every caller
     * has to handle null.
     */
    protected GlobalPreferences createFromRowSet(Session session, PrmRowSet prs, int row)
        throws BusinessObjectException
    {
        // The short-circuit || checks for null first, so getRecordCount is never called on a null
        // row set. For example, a row set with 0 records returns null without reading the row
        // argument.
        if ((prs == null) || (prs.getRecordCount() == 0))
        {
            return null;
        }
        
        return new GlobalPreferences(session, prs, row);
    }
    
    /**
     * Returns a typed array of the requested length with every slot null; size 3 gives three
     * nulls. A negative size throws NegativeArraySizeException.
     */
    public GlobalPreferences[] createBusinessObjectArray(int size)
    {
        return new GlobalPreferences[size];
    }
    
    
    /**
     * Filtered load: the caller's fields, where clause and order go to
     * BOHelperBase.loadByWhereClause together with the definition constant, the default load
     * fields and the full field set. Exceptions from the server or network propagate unchanged.
     */
    public BOIterator<GlobalPreferences> load(Session session, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.loadByWhereClause(session, GlobalPreferencesDef.GLOBALPREFERENCES_DEF, fields, GlobalPreferences.getInternalDefaultLoadFields(), GlobalPreferences.getInternalAllFieldsSet(), sWhereClause, sOrderBy, opt, txId);
    }
    
    /**
     * Load by object ids works only in this option-taking form. The shorter overload taking just
     * fields and an ObjectId array throws instead of reaching loadByObjectIds.
     */
    public BOIterator<GlobalPreferences> load(Session session, String[] fields, ObjectId[] objIds, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.loadByObjectIds(session, GlobalPreferencesDef.GLOBALPREFERENCES_DEF, fields, GlobalPreferences.getInternalDefaultLoadFields(), GlobalPreferences.getInternalAllFieldsSet(), objIds, opt, txId);
    }
    
    /**
     * Throws before looking at alObjects, so even an empty or null list fails.
     */
    public ObjectId[] create(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("GlobalPreferences objects may not be created.");
    }
    
    /**
     * The internal create path is closed the same way, so neither route can add a
     * GlobalPreferences record.
     */
    protected ObjectId[] createInternal(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("GlobalPreferences objects may not be created.");
    }
    
    /**
     * boParent, sWhereClause and sOrderBy are ignored. The result of
     * GlobalPreferences.load(session, fields) is wrapped in a DetachedBOIterator, so filter and
     * sort arguments have no effect on what comes back.
     */
    public BOIterator<GlobalPreferences> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return new DetachedBOIterator(GlobalPreferences.load(session, fields));
    }
    
    /**
     * The option-taking parent-style load always throws, so only the overload above serves
     * parent-based loading.
     */
    public BOIterator<GlobalPreferences> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("This method is not valid for this type of business object.");
    }
    
    /**
     * Always throws; object-id loading is available only through the overload that also takes
     * PRequestOptions and RemoteTXId.
     */
    public BOIterator<GlobalPreferences> load(Session session, String[] fields, ObjectId[] objIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("This method is not valid for this type of business object.");
    }
    
    /**
     * Single-object load by ObjectId always throws, whatever identifier is passed.
     */
    public GlobalPreferences load(Session session, String[] fields, ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("This method is not valid for this type of business object.");
    }

    /**
     * List-based update always throws, even for an empty list. Its message points callers to
     * GlobalPreferences.update().
     */
    public void update(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("There is only one GlobalPreferences object that exists.  Call GlobalPreferences.update() instead of using this method.");
    }
    
    /**
     * Closes the internal update path with the same message, so neither update route from this
     * helper writes anything.
     */
    protected void updateInternal(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("There is only one GlobalPreferences object that exists.  Call GlobalPreferences.update() instead of using this method.");
    }

    /**
     * Throws regardless of the list contents, consistent with deletable being false.
     */
    public void delete(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("GlobalPreferences objects may not be deleted.");
    }
    
    /**
     * The variant taking a replacement parent id throws as well, with its own message.
     */
    public void delete(Session session, List alObjects, ObjectId positionId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("GlobalPreferences objects may not be deleted with a replacement parent.");
    }
    
    /**
     * The internal delete path is closed the same way as the public ones.
     */
    protected void deleteInternal(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("GlobalPreferences objects may not be deleted.");
    }
    
    /**
     * Delegates to createFromRowSet, so a null or empty row set yields null here too instead of an
     * object.
     */
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet prs, int row)
        throws BusinessObjectException
    {
        return createFromRowSet(session, prs, row);
    }
}
