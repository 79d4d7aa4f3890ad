/*
 * Describes the fields of the single global preferences business object to the generic helper
 * layer, and routes the helper operations for that object. The constructor fills inherited tables
 * by reflection. For each readable field it stores a getter Method, a numeric type code and a slot
 * index. For each writable field it stores the same three things in the setter tables. It also
 * records enum defaults, non-nullable field names and one object-id class mapping. Loading goes
 * through BOHelperBase queries built on GLOBALPREFERENCES_DEF, while create, delete and batch
 * update always throw BusinessObjectException.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.common.value.ObjectId;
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
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.SummarySpreadInterval;
import com.pelsavia.integration.client.bo.enm.TimesheetPeriodType;
import com.pelsavia.integration.client.bo.object.GlobalPreferences;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Works through tables inherited from BOHelperImpl, which the constructor fills. Every other
 * method either delegates to GlobalPreferences, GlobalPreferencesDef or BOHelperBase, or refuses
 * the operation by throwing.
 */
public class GlobalPreferencesHelper extends BOHelperImpl<GlobalPreferences> implements InternalBOHelper<GlobalPreferences>
{
  /**
   * Package-private, so only code in this package can build the helper. If any reflective lookup
   * below fails, the constructor throws, and the caller never receives a partly built helper.
   */
  GlobalPreferencesHelper() 
    throws BusinessObjectException
  {
    // The first argument is the object type name, and pluralName below is given the same text. The
    // three boolean flags are interpreted by BOHelperImpl.
    super("GlobalPreferences", 
          false, 
          false, 
          false);
    // These flags agree with the create and delete overrides further down, which throw
    // unconditionally. If one side is changed, the other must change with it.
    this.deletable = false;
    this.creatable = false;
    // Marks the object as a single instance, which fits the update overrides that point callers to
    // GlobalPreferences.update() instead.
    this.singular =  true;
    // ObjectId is the only key field registered for this object.
    this.keyFields.add("ObjectId");
    this.pluralName = "GlobalPreferences";
    this.loggingFieldName = "";
    this.wsdlGroup = "Global";
    this.wsdlVersion = "V2";
    // Defaults are stored as display strings keyed by field name. Each of the five keys is also
    // listed in nonNullableFields and has an enum-typed setter. The two earned-value technique
    // enums receive no default.
    enumDefaultValues.put("EarnedValueCalculation", "Planned Values with Current Dates");
    enumDefaultValues.put("SummaryResourceSpreadInterval", "Month");
    enumDefaultValues.put("SummaryWBSSpreadInterval", "Month");
    enumDefaultValues.put("TimesheetPeriodEndsOnDay", "Saturday");
    enumDefaultValues.put("TimesheetPeriodType", "Every Two Weeks");
    
    // Each array is sized to exactly the 110 getter entries registered below, so slots 0 to 109
    // are all used. Adding a getter without raising these sizes makes construction fail with
    // ArrayIndexOutOfBoundsException.
    this.fieldIndexes = new HashMap(110);
    this.getters = new Method[110];
    this.fieldTypes = new int[110];
    // 106 is the 110 readable fields minus the four that have a getter but no setter: CreateDate,
    // LastUpdateDate, CreateUser and LastUpdateUser.
    this.writableFieldIndexes = new HashMap(106);
    this.setters = new Method[106];
    this.setterTypes = new int[106];
    
    // Only BaseCurrencyObjectId is mapped here. DefaultTimesheetApprovalManager uses the same type
    // code 10 in both tables, and its setter also takes objectIdClass, but it has no entry in this
    // map.
    objectIdClassNames.put("BaseCurrencyObjectId", "Currency");
    
    // The same Class object serves both reflection passes. Class.getMethod finds only public
    // methods, including inherited ones, so every accessor named below must be public on
    // GlobalPreferences.
    Class<?> c = GlobalPreferences.class; 
    
    /*
    ** cache getter methods and their field type codes
    */
    try 
    {
      // The running counter fixes each field's slot, so the order of entries is the index order:
      // ReportEnableLazyLoad gets 0, SummarizeByCalendar 1, and MaxFPCalendarCount 109. Each
      // entry's three statements must stay together, because only the put advances i.
      int i = 0;
      // Class.getMethod treats a null parameter-type array as "no parameters". The cast makes null
      // the whole array, not a single null element of the varargs.
      getters[i] = c.getMethod("getReportEnableLazyLoad",(Class[])null);
      // Each getter code matches the number stored in setterTypes for the same field's setter. For
      // example, EarnedValueCalculation carries 164 in both tables.
      fieldTypes[i] = 2;
      // The post-increment stores the current slot and then advances, so the getter and fieldTypes
      // written just above share that slot.
      fieldIndexes.put("ReportEnableLazyLoad", i++);

      getters[i] = c.getMethod("getSummarizeByCalendar",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("SummarizeByCalendar", i++);

      getters[i] = c.getMethod("getSummarizeByFinancialPeriods",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("SummarizeByFinancialPeriods", i++);

      getters[i] = c.getMethod("getUseMaxTimesheetResourceHours",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("UseMaxTimesheetResourceHours", i++);

      // MaxTimesheetResourceHours is the first entry whose code differs from its neighbours. Its
      // setter below takes doublePrimitiveClass and is registered with the same code.
      getters[i] = c.getMethod("getMaxTimesheetResourceHours",(Class[])null);
      fieldTypes[i] = 5;
      fieldIndexes.put("MaxTimesheetResourceHours", i++);

      getters[i] = c.getMethod("getEnableTSAudit",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("EnableTSAudit", i++);

      getters[i] = c.getMethod("getEmailNotifyTSRejection",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("EmailNotifyTSRejection", i++);

      getters[i] = c.getMethod("getAllowApprovedTSRejection",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("AllowApprovedTSRejection", i++);

      getters[i] = c.getMethod("getAlwaysLaunchOnlineHelp",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("AlwaysLaunchOnlineHelp", i++);

      getters[i] = c.getMethod("getEnableWhatsNewDialog",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("EnableWhatsNewDialog", i++);

      // VersionForWhatsNew is read through this slot and is also listed in nonNullableFields near
      // the end of the constructor.
      getters[i] = c.getMethod("getVersionForWhatsNew",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("VersionForWhatsNew", i++);

      getters[i] = c.getMethod("getEnablePasswordPolicy",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("EnablePasswordPolicy", i++);

      // Its setter takes EarnedValueCalculationType, and enumDefaultValues supplies "Planned
      // Values with Current Dates" for this field.
      getters[i] = c.getMethod("getEarnedValueCalculation",(Class[])null);
      fieldTypes[i] = 164;
      fieldIndexes.put("EarnedValueCalculation", i++);

      // Its setter takes TimesheetPeriodType, and the enum default registered above is "Every Two
      // Weeks".
      getters[i] = c.getMethod("getTimesheetPeriodType",(Class[])null);
      fieldTypes[i] = 171;
      fieldIndexes.put("TimesheetPeriodType", i++);

      // The setter for this field takes DayOfWeekType, with default "Saturday". StartDayOfWeek
      // further down is registered with an int setter instead.
      getters[i] = c.getMethod("getTimesheetPeriodEndsOnDay",(Class[])null);
      fieldTypes[i] = 172;
      fieldIndexes.put("TimesheetPeriodEndsOnDay", i++);

      // Integer-count fields such as this one are all registered with intPrimitiveClass setters
      // below. Many of them also appear in nonNullableFields.
      getters[i] = c.getMethod("getMaximumBaselinesCopiedWithProject",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaximumBaselinesCopiedWithProject", i++);

      getters[i] = c.getMethod("getUnifierWebServiceURL",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("UnifierWebServiceURL", i++);

      getters[i] = c.getMethod("getGatewayApiUrl",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("GatewayApiUrl", i++);

      getters[i] = c.getMethod("getGatewayUsername",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("GatewayUsername", i++);

      getters[i] = c.getMethod("getGatewayPassword",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("GatewayPassword", i++);

      getters[i] = c.getMethod("getGatewayP6DeploymentName",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("GatewayP6DeploymentName", i++);

      getters[i] = c.getMethod("getGatewayImportUnifierSyncName",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("GatewayImportUnifierSyncName", i++);

      getters[i] = c.getMethod("getGatewayExportUnifierSyncName",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("GatewayExportUnifierSyncName", i++);

      getters[i] = c.getMethod("getGatewayUnifierEnabled",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("GatewayUnifierEnabled", i++);

      getters[i] = c.getMethod("getGatewayImportERPSyncName",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("GatewayImportERPSyncName", i++);

      getters[i] = c.getMethod("getGatewayExportERPSyncName",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("GatewayExportERPSyncName", i++);

      getters[i] = c.getMethod("getUnifierCompanyShortName",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("UnifierCompanyShortName", i++);

      getters[i] = c.getMethod("getUnifierIntegrationUserName",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("UnifierIntegrationUserName", i++);

      getters[i] = c.getMethod("getUnifierAuthCode",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("UnifierAuthCode", i++);

      getters[i] = c.getMethod("getUnifierIntegrationPassword",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("UnifierIntegrationPassword", i++);

      getters[i] = c.getMethod("getExceptionSiteList",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("ExceptionSiteList", i++);

      getters[i] = c.getMethod("getEnableWebServicesIPCheck",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("EnableWebServicesIPCheck", i++);

      getters[i] = c.getMethod("getIPSiteList",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("IPSiteList", i++);

      getters[i] = c.getMethod("getPrivateIPAllowList",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("PrivateIPAllowList", i++);

      getters[i] = c.getMethod("getTimesheetDecimalDigits",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("TimesheetDecimalDigits", i++);

      getters[i] = c.getMethod("getTimeWindowNotStartedActivities",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("TimeWindowNotStartedActivities", i++);

      getters[i] = c.getMethod("getTimeWindowCompletedActivities",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("TimeWindowCompletedActivities", i++);

      getters[i] = c.getMethod("getMaxWBSTreeLevels",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaxWBSTreeLevels", i++);

      getters[i] = c.getMethod("getMaxCostAccountTreeLevels",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaxCostAccountTreeLevels", i++);

      getters[i] = c.getMethod("getMaxActivityCodesPerProject",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaxActivityCodesPerProject", i++);

      getters[i] = c.getMethod("getNumberOfAccessibleFutureTimesheets",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("NumberOfAccessibleFutureTimesheets", i++);

      getters[i] = c.getMethod("getMaxOBSTreeLevels",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaxOBSTreeLevels", i++);

      getters[i] = c.getMethod("getStartDayOfWeek",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("StartDayOfWeek", i++);

      getters[i] = c.getMethod("getTimesheetApprovalLevel",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("TimesheetApprovalLevel", i++);

      getters[i] = c.getMethod("getMaxActivityIdLength",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaxActivityIdLength", i++);

      getters[i] = c.getMethod("getMaxProjectIdLength",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaxProjectIdLength", i++);

      getters[i] = c.getMethod("getMaxWBSCodeLength",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaxWBSCodeLength", i++);

      getters[i] = c.getMethod("getMaxResourceIdLength",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaxResourceIdLength", i++);

      getters[i] = c.getMethod("getMaxCostAccountLength",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaxCostAccountLength", i++);

      getters[i] = c.getMethod("getMaxRoleIdLength",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaxRoleIdLength", i++);

      getters[i] = c.getMethod("getMaxBaselinesPerProject",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaxBaselinesPerProject", i++);

      // DefaultDuration is the only field with code 6. Its setter takes durationClass, and it is
      // listed as non-nullable.
      getters[i] = c.getMethod("getDefaultDuration",(Class[])null);
      fieldTypes[i] = 6;
      fieldIndexes.put("DefaultDuration", i++);

      getters[i] = c.getMethod("getHoursPerDay",(Class[])null);
      fieldTypes[i] = 5;
      fieldIndexes.put("HoursPerDay", i++);

      getters[i] = c.getMethod("getHoursPerWeek",(Class[])null);
      fieldTypes[i] = 5;
      fieldIndexes.put("HoursPerWeek", i++);

      getters[i] = c.getMethod("getHoursPerYear",(Class[])null);
      fieldTypes[i] = 5;
      fieldIndexes.put("HoursPerYear", i++);

      getters[i] = c.getMethod("getHoursPerMonth",(Class[])null);
      fieldTypes[i] = 5;
      fieldIndexes.put("HoursPerMonth", i++);

      getters[i] = c.getMethod("getMaxActivityCodeTreeLevels",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaxActivityCodeTreeLevels", i++);

      getters[i] = c.getMethod("getMaxProjectCodeTreeLevels",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaxProjectCodeTreeLevels", i++);

      getters[i] = c.getMethod("getMaxResourceCodeTreeLevels",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaxResourceCodeTreeLevels", i++);

      getters[i] = c.getMethod("getMaxRoleCodeTreeLevelCnt",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaxRoleCodeTreeLevelCnt", i++);

      getters[i] = c.getMethod("getMaxAssignmentCodeTreeLevelCnt",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaxAssignmentCodeTreeLevelCnt", i++);

      getters[i] = c.getMethod("getMaxResourceTreeLevels",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaxResourceTreeLevels", i++);

      getters[i] = c.getMethod("getLogHoursCompletedActivities",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("LogHoursCompletedActivities", i++);

      getters[i] = c.getMethod("getUseTimesheets",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("UseTimesheets", i++);

      getters[i] = c.getMethod("getResourcesCanAssignThemselvesToActivities",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("ResourcesCanAssignThemselvesToActivities", i++);

      getters[i] = c.getMethod("getResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("ResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess", i++);

      getters[i] = c.getMethod("getLogHoursInFuture",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("LogHoursInFuture", i++);

      getters[i] = c.getMethod("getTimesheetInterval",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("TimesheetInterval", i++);

      getters[i] = c.getMethod("getLogHoursNotStartedActivities",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("LogHoursNotStartedActivities", i++);

      getters[i] = c.getMethod("getLogHoursBeforeActualStart",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("LogHoursBeforeActualStart", i++);

      getters[i] = c.getMethod("getLogHoursAfterActualFinish",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("LogHoursAfterActualFinish", i++);

      getters[i] = c.getMethod("getWBSCodeSeparator",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("WBSCodeSeparator", i++);

      getters[i] = c.getMethod("getYearAbbreviation",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("YearAbbreviation", i++);

      getters[i] = c.getMethod("getMonthAbbreviation",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("MonthAbbreviation", i++);

      getters[i] = c.getMethod("getWeekAbbreviation",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("WeekAbbreviation", i++);

      getters[i] = c.getMethod("getDayAbbreviation",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("DayAbbreviation", i++);

      getters[i] = c.getMethod("getHourAbbreviation",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("HourAbbreviation", i++);

      getters[i] = c.getMethod("getMinuteAbbreviation",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("MinuteAbbreviation", i++);

      // Handled as text in both tables: the setter for UseProjectManagerApproval takes
      // stringClass, the same as the label and abbreviation fields around it.
      getters[i] = c.getMethod("getUseProjectManagerApproval",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("UseProjectManagerApproval", i++);

      // SummaryWBSSpreadInterval and SummaryResourceSpreadInterval share code 136 and the
      // SummarySpreadInterval enum, and both default to "Month".
      getters[i] = c.getMethod("getSummaryWBSSpreadInterval",(Class[])null);
      fieldTypes[i] = 136;
      fieldIndexes.put("SummaryWBSSpreadInterval", i++);

      getters[i] = c.getMethod("getSummaryResourceSpreadInterval",(Class[])null);
      fieldTypes[i] = 136;
      fieldIndexes.put("SummaryResourceSpreadInterval", i++);

      getters[i] = c.getMethod("getWBSCategoryLabel",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("WBSCategoryLabel", i++);

      // Registered like BaseCurrencyObjectId, with code 10 and an objectIdClass setter, but
      // without the objectIdClassNames mapping that the currency field has.
      getters[i] = c.getMethod("getDefaultTimesheetApprovalManager",(Class[])null);
      fieldTypes[i] = 10;
      fieldIndexes.put("DefaultTimesheetApprovalManager", i++);

      // EVPerformancePctCompleteCustomPct is the only field whose setter takes percentClass. Its
      // code, 11, is repeated in setterTypes.
      getters[i] = c.getMethod("getEVPerformancePctCompleteCustomPct",(Class[])null);
      fieldTypes[i] = 11;
      fieldIndexes.put("EVPerformancePctCompleteCustomPct", i++);

      getters[i] = c.getMethod("getEVEstimateToCompleteFactor",(Class[])null);
      fieldTypes[i] = 5;
      fieldIndexes.put("EVEstimateToCompleteFactor", i++);

      // The two earned-value technique fields use separate enums, EarnedValueComputeType and
      // EarnedValueETCComputeType. Neither has a default, and neither is marked non-nullable.
      getters[i] = c.getMethod("getEVPerformancePctCompleteTechnique",(Class[])null);
      fieldTypes[i] = 112;
      fieldIndexes.put("EVPerformancePctCompleteTechnique", i++);

      getters[i] = c.getMethod("getEVEstimateToCompleteTechnique",(Class[])null);
      fieldTypes[i] = 113;
      fieldIndexes.put("EVEstimateToCompleteTechnique", i++);

      getters[i] = c.getMethod("getHeaderLabel1",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("HeaderLabel1", i++);

      getters[i] = c.getMethod("getHeaderLabel2",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("HeaderLabel2", i++);

      getters[i] = c.getMethod("getHeaderLabel3",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("HeaderLabel3", i++);

      getters[i] = c.getMethod("getFooterLabel1",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("FooterLabel1", i++);

      getters[i] = c.getMethod("getFooterLabel2",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("FooterLabel2", i++);

      getters[i] = c.getMethod("getFooterLabel3",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("FooterLabel3", i++);

      getters[i] = c.getMethod("getCustomLabel1",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("CustomLabel1", i++);

      getters[i] = c.getMethod("getCustomLabel2",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("CustomLabel2", i++);

      getters[i] = c.getMethod("getCustomLabel3",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("CustomLabel3", i++);

      getters[i] = c.getMethod("getMaxRoleTreeLevels",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaxRoleTreeLevels", i++);

      // Its slot here is 97. It is non-nullable and is the field that objectIdClassNames maps to
      // "Currency".
      getters[i] = c.getMethod("getBaseCurrencyObjectId",(Class[])null);
      fieldTypes[i] = 10;
      fieldIndexes.put("BaseCurrencyObjectId", i++);

      getters[i] = c.getMethod("getNumberOfAccessiblePastTimesheets",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("NumberOfAccessiblePastTimesheets", i++);

      // CreateDate is the first getter with no matching setter. It sits at getter slot 99, and the
      // setter slots for later fields fall behind from here on.
      getters[i] = c.getMethod("getCreateDate",(Class[])null);
      fieldTypes[i] = 4;
      fieldIndexes.put("CreateDate", i++);

      // Worked example of the offset: UseCalendarTimePeriodsFlag has fieldIndexes slot 100 but
      // writableFieldIndexes slot 99. Code must look a field up in the right map and never reuse a
      // slot across tables.
      getters[i] = c.getMethod("getUseCalendarTimePeriodsFlag",(Class[])null);
      fieldTypes[i] = 2;
      fieldIndexes.put("UseCalendarTimePeriodsFlag", i++);

      // LastUpdateDate, CreateUser and LastUpdateUser, like CreateDate, can be read only. Together
      // they account for the four extra getter slots.
      getters[i] = c.getMethod("getLastUpdateDate",(Class[])null);
      fieldTypes[i] = 4;
      fieldIndexes.put("LastUpdateDate", i++);

      getters[i] = c.getMethod("getCreateUser",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("CreateUser", i++);

      getters[i] = c.getMethod("getLastUpdateUser",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("LastUpdateUser", i++);

      getters[i] = c.getMethod("getContractManagementURL",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("ContractManagementURL", i++);

      getters[i] = c.getMethod("getEPPMEnableConsent",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("EPPMEnableConsent", i++);

      getters[i] = c.getMethod("getTeamMemberEnableConsent",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("TeamMemberEnableConsent", i++);

      getters[i] = c.getMethod("getEPPMConsentMessage",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("EPPMConsentMessage", i++);

      getters[i] = c.getMethod("getTeamMemberConsentMessage",(Class[])null);
      fieldTypes[i] = 12;
      fieldIndexes.put("TeamMemberConsentMessage", i++);

      // MaxFPCalendarCount takes slot 109, which fills the arrays of length 110 exactly.
      getters[i] = c.getMethod("getMaxFPCalendarCount",(Class[])null);
      fieldTypes[i] = 9;
      fieldIndexes.put("MaxFPCalendarCount", i++);

    } 
    catch (NoSuchMethodException ex) 
    {
      // A missing getter aborts construction. The message is the same for the getter and setter
      // passes, so only the cause exception names the method that was not found.
      throw new BusinessObjectException("Unable to initialize GlobalPreferencesHelper object", ex);
    }

    // Local class references for the enum-typed setters. Because they are declared as Class<?
    // extends EnumType>, each enum must implement EnumType for this to compile.
    Class<? extends EnumType> CLASS_ENUM_EARNEDVALUECOMPUTETYPE = EarnedValueComputeType.class;
    Class<? extends EnumType> CLASS_ENUM_EARNEDVALUECALCULATIONTYPE = EarnedValueCalculationType.class;
    Class<? extends EnumType> CLASS_ENUM_SUMMARYSPREADINTERVAL = SummarySpreadInterval.class;
    Class<? extends EnumType> CLASS_ENUM_DAYOFWEEKTYPE = DayOfWeekType.class;
    Class<? extends EnumType> CLASS_ENUM_EARNEDVALUEETCCOMPUTETYPE = EarnedValueETCComputeType.class;
    Class<? extends EnumType> CLASS_ENUM_TIMESHEETPERIODTYPE = TimesheetPeriodType.class;

    /*
    ** cache setter methods and their field type codes
    */
    try 
    {
      // Setter slots are numbered separately from getter slots, starting again at 0.
      int i = 0;
      // getMethod matches parameter types exactly, with no boxing or widening. The class passed
      // here must be the setter's declared type, or NoSuchMethodException makes the whole
      // constructor fail.
      setters[i] = c.getMethod("setReportEnableLazyLoad",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("ReportEnableLazyLoad", i++);

      setters[i] = c.getMethod("setSummarizeByCalendar",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("SummarizeByCalendar", i++);

      setters[i] = c.getMethod("setSummarizeByFinancialPeriods",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("SummarizeByFinancialPeriods", i++);

      setters[i] = c.getMethod("setUseMaxTimesheetResourceHours",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("UseMaxTimesheetResourceHours", i++);

      // Setters for hour and factor fields take the primitive double class, so a setter declared
      // with a boxed Double would not be found here.
      setters[i] = c.getMethod("setMaxTimesheetResourceHours",doublePrimitiveClass);
      setterTypes[i] = 5;
      writableFieldIndexes.put("MaxTimesheetResourceHours", i++);

      setters[i] = c.getMethod("setEnableTSAudit",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("EnableTSAudit", i++);

      setters[i] = c.getMethod("setEmailNotifyTSRejection",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("EmailNotifyTSRejection", i++);

      setters[i] = c.getMethod("setAllowApprovedTSRejection",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("AllowApprovedTSRejection", i++);

      setters[i] = c.getMethod("setAlwaysLaunchOnlineHelp",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("AlwaysLaunchOnlineHelp", i++);

      setters[i] = c.getMethod("setEnableWhatsNewDialog",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("EnableWhatsNewDialog", i++);

      setters[i] = c.getMethod("setVersionForWhatsNew",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("VersionForWhatsNew", i++);

      setters[i] = c.getMethod("setEnablePasswordPolicy",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("EnablePasswordPolicy", i++);

      // Enum-typed setters are looked up by the concrete enum class. The type code on this line
      // repeats the one stored in fieldTypes for the getter.
      setters[i] = c.getMethod("setEarnedValueCalculation",CLASS_ENUM_EARNEDVALUECALCULATIONTYPE);
      setterTypes[i] = 164;
      writableFieldIndexes.put("EarnedValueCalculation", i++);

      setters[i] = c.getMethod("setTimesheetPeriodType",CLASS_ENUM_TIMESHEETPERIODTYPE);
      setterTypes[i] = 171;
      writableFieldIndexes.put("TimesheetPeriodType", i++);

      setters[i] = c.getMethod("setTimesheetPeriodEndsOnDay",CLASS_ENUM_DAYOFWEEKTYPE);
      setterTypes[i] = 172;
      writableFieldIndexes.put("TimesheetPeriodEndsOnDay", i++);

      // Count and length fields take the primitive int class, which is why so many of them appear
      // as non-nullable later.
      setters[i] = c.getMethod("setMaximumBaselinesCopiedWithProject",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaximumBaselinesCopiedWithProject", i++);

      setters[i] = c.getMethod("setUnifierWebServiceURL",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("UnifierWebServiceURL", i++);

      setters[i] = c.getMethod("setGatewayApiUrl",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("GatewayApiUrl", i++);

      setters[i] = c.getMethod("setGatewayUsername",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("GatewayUsername", i++);

      setters[i] = c.getMethod("setGatewayPassword",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("GatewayPassword", i++);

      setters[i] = c.getMethod("setGatewayP6DeploymentName",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("GatewayP6DeploymentName", i++);

      setters[i] = c.getMethod("setGatewayImportUnifierSyncName",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("GatewayImportUnifierSyncName", i++);

      setters[i] = c.getMethod("setGatewayExportUnifierSyncName",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("GatewayExportUnifierSyncName", i++);

      setters[i] = c.getMethod("setGatewayUnifierEnabled",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("GatewayUnifierEnabled", i++);

      setters[i] = c.getMethod("setGatewayImportERPSyncName",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("GatewayImportERPSyncName", i++);

      setters[i] = c.getMethod("setGatewayExportERPSyncName",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("GatewayExportERPSyncName", i++);

      setters[i] = c.getMethod("setUnifierCompanyShortName",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("UnifierCompanyShortName", i++);

      setters[i] = c.getMethod("setUnifierIntegrationUserName",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("UnifierIntegrationUserName", i++);

      setters[i] = c.getMethod("setUnifierAuthCode",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("UnifierAuthCode", i++);

      setters[i] = c.getMethod("setUnifierIntegrationPassword",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("UnifierIntegrationPassword", i++);

      setters[i] = c.getMethod("setExceptionSiteList",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("ExceptionSiteList", i++);

      setters[i] = c.getMethod("setEnableWebServicesIPCheck",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("EnableWebServicesIPCheck", i++);

      setters[i] = c.getMethod("setIPSiteList",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("IPSiteList", i++);

      setters[i] = c.getMethod("setPrivateIPAllowList",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("PrivateIPAllowList", i++);

      setters[i] = c.getMethod("setTimesheetDecimalDigits",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("TimesheetDecimalDigits", i++);

      setters[i] = c.getMethod("setTimeWindowNotStartedActivities",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("TimeWindowNotStartedActivities", i++);

      setters[i] = c.getMethod("setTimeWindowCompletedActivities",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("TimeWindowCompletedActivities", i++);

      setters[i] = c.getMethod("setMaxWBSTreeLevels",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaxWBSTreeLevels", i++);

      setters[i] = c.getMethod("setMaxCostAccountTreeLevels",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaxCostAccountTreeLevels", i++);

      setters[i] = c.getMethod("setMaxActivityCodesPerProject",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaxActivityCodesPerProject", i++);

      setters[i] = c.getMethod("setNumberOfAccessibleFutureTimesheets",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("NumberOfAccessibleFutureTimesheets", i++);

      setters[i] = c.getMethod("setMaxOBSTreeLevels",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaxOBSTreeLevels", i++);

      setters[i] = c.getMethod("setStartDayOfWeek",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("StartDayOfWeek", i++);

      setters[i] = c.getMethod("setTimesheetApprovalLevel",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("TimesheetApprovalLevel", i++);

      setters[i] = c.getMethod("setMaxActivityIdLength",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaxActivityIdLength", i++);

      setters[i] = c.getMethod("setMaxProjectIdLength",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaxProjectIdLength", i++);

      setters[i] = c.getMethod("setMaxWBSCodeLength",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaxWBSCodeLength", i++);

      setters[i] = c.getMethod("setMaxResourceIdLength",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaxResourceIdLength", i++);

      setters[i] = c.getMethod("setMaxCostAccountLength",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaxCostAccountLength", i++);

      setters[i] = c.getMethod("setMaxRoleIdLength",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaxRoleIdLength", i++);

      setters[i] = c.getMethod("setMaxBaselinesPerProject",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaxBaselinesPerProject", i++);

      // The only lookup that uses durationClass. Its code, 6, matches the DefaultDuration getter
      // entry.
      setters[i] = c.getMethod("setDefaultDuration",durationClass);
      setterTypes[i] = 6;
      writableFieldIndexes.put("DefaultDuration", i++);

      setters[i] = c.getMethod("setHoursPerDay",doublePrimitiveClass);
      setterTypes[i] = 5;
      writableFieldIndexes.put("HoursPerDay", i++);

      setters[i] = c.getMethod("setHoursPerWeek",doublePrimitiveClass);
      setterTypes[i] = 5;
      writableFieldIndexes.put("HoursPerWeek", i++);

      setters[i] = c.getMethod("setHoursPerYear",doublePrimitiveClass);
      setterTypes[i] = 5;
      writableFieldIndexes.put("HoursPerYear", i++);

      setters[i] = c.getMethod("setHoursPerMonth",doublePrimitiveClass);
      setterTypes[i] = 5;
      writableFieldIndexes.put("HoursPerMonth", i++);

      setters[i] = c.getMethod("setMaxActivityCodeTreeLevels",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaxActivityCodeTreeLevels", i++);

      setters[i] = c.getMethod("setMaxProjectCodeTreeLevels",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaxProjectCodeTreeLevels", i++);

      setters[i] = c.getMethod("setMaxResourceCodeTreeLevels",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaxResourceCodeTreeLevels", i++);

      setters[i] = c.getMethod("setMaxRoleCodeTreeLevelCnt",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaxRoleCodeTreeLevelCnt", i++);

      setters[i] = c.getMethod("setMaxAssignmentCodeTreeLevelCnt",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaxAssignmentCodeTreeLevelCnt", i++);

      setters[i] = c.getMethod("setMaxResourceTreeLevels",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaxResourceTreeLevels", i++);

      setters[i] = c.getMethod("setLogHoursCompletedActivities",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("LogHoursCompletedActivities", i++);

      setters[i] = c.getMethod("setUseTimesheets",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("UseTimesheets", i++);

      setters[i] = c.getMethod("setResourcesCanAssignThemselvesToActivities",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("ResourcesCanAssignThemselvesToActivities", i++);

      setters[i] = c.getMethod("setResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("ResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess", i++);

      setters[i] = c.getMethod("setLogHoursInFuture",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("LogHoursInFuture", i++);

      setters[i] = c.getMethod("setTimesheetInterval",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("TimesheetInterval", i++);

      setters[i] = c.getMethod("setLogHoursNotStartedActivities",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("LogHoursNotStartedActivities", i++);

      setters[i] = c.getMethod("setLogHoursBeforeActualStart",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("LogHoursBeforeActualStart", i++);

      setters[i] = c.getMethod("setLogHoursAfterActualFinish",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("LogHoursAfterActualFinish", i++);

      setters[i] = c.getMethod("setWBSCodeSeparator",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("WBSCodeSeparator", i++);

      setters[i] = c.getMethod("setYearAbbreviation",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("YearAbbreviation", i++);

      setters[i] = c.getMethod("setMonthAbbreviation",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("MonthAbbreviation", i++);

      setters[i] = c.getMethod("setWeekAbbreviation",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("WeekAbbreviation", i++);

      setters[i] = c.getMethod("setDayAbbreviation",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("DayAbbreviation", i++);

      setters[i] = c.getMethod("setHourAbbreviation",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("HourAbbreviation", i++);

      setters[i] = c.getMethod("setMinuteAbbreviation",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("MinuteAbbreviation", i++);

      setters[i] = c.getMethod("setUseProjectManagerApproval",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("UseProjectManagerApproval", i++);

      // The same enum class serves both spread-interval setters, so a change to one field's enum
      // type affects only the lookup that uses it.
      setters[i] = c.getMethod("setSummaryWBSSpreadInterval",CLASS_ENUM_SUMMARYSPREADINTERVAL);
      setterTypes[i] = 136;
      writableFieldIndexes.put("SummaryWBSSpreadInterval", i++);

      setters[i] = c.getMethod("setSummaryResourceSpreadInterval",CLASS_ENUM_SUMMARYSPREADINTERVAL);
      setterTypes[i] = 136;
      writableFieldIndexes.put("SummaryResourceSpreadInterval", i++);

      setters[i] = c.getMethod("setWBSCategoryLabel",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("WBSCategoryLabel", i++);

      // Object-id setters take objectIdClass. This one and the setter for BaseCurrencyObjectId are
      // the two that use it.
      setters[i] = c.getMethod("setDefaultTimesheetApprovalManager",objectIdClass);
      setterTypes[i] = 10;
      writableFieldIndexes.put("DefaultTimesheetApprovalManager", i++);

      // The only lookup that uses percentClass.
      setters[i] = c.getMethod("setEVPerformancePctCompleteCustomPct",percentClass);
      setterTypes[i] = 11;
      writableFieldIndexes.put("EVPerformancePctCompleteCustomPct", i++);

      setters[i] = c.getMethod("setEVEstimateToCompleteFactor",doublePrimitiveClass);
      setterTypes[i] = 5;
      writableFieldIndexes.put("EVEstimateToCompleteFactor", i++);

      // Code 112 pairs with EarnedValueComputeType here, and 113 pairs with
      // EarnedValueETCComputeType on the next entry.
      setters[i] = c.getMethod("setEVPerformancePctCompleteTechnique",CLASS_ENUM_EARNEDVALUECOMPUTETYPE);
      setterTypes[i] = 112;
      writableFieldIndexes.put("EVPerformancePctCompleteTechnique", i++);

      setters[i] = c.getMethod("setEVEstimateToCompleteTechnique",CLASS_ENUM_EARNEDVALUEETCCOMPUTETYPE);
      setterTypes[i] = 113;
      writableFieldIndexes.put("EVEstimateToCompleteTechnique", i++);

      setters[i] = c.getMethod("setHeaderLabel1",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("HeaderLabel1", i++);

      setters[i] = c.getMethod("setHeaderLabel2",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("HeaderLabel2", i++);

      setters[i] = c.getMethod("setHeaderLabel3",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("HeaderLabel3", i++);

      setters[i] = c.getMethod("setFooterLabel1",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("FooterLabel1", i++);

      setters[i] = c.getMethod("setFooterLabel2",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("FooterLabel2", i++);

      setters[i] = c.getMethod("setFooterLabel3",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("FooterLabel3", i++);

      setters[i] = c.getMethod("setCustomLabel1",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("CustomLabel1", i++);

      setters[i] = c.getMethod("setCustomLabel2",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("CustomLabel2", i++);

      setters[i] = c.getMethod("setCustomLabel3",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("CustomLabel3", i++);

      setters[i] = c.getMethod("setMaxRoleTreeLevels",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaxRoleTreeLevels", i++);

      // The base currency id can be written here even though objectIdClassNames ties it to the
      // Currency type.
      setters[i] = c.getMethod("setBaseCurrencyObjectId",objectIdClass);
      setterTypes[i] = 10;
      writableFieldIndexes.put("BaseCurrencyObjectId", i++);

      // Slot 98 in both maps, the last field whose getter and setter slots coincide, because the
      // next readable field, CreateDate, has no setter.
      setters[i] = c.getMethod("setNumberOfAccessiblePastTimesheets",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("NumberOfAccessiblePastTimesheets", i++);

      // Lands at writable slot 99, one lower than its getter slot 100, because of the skipped
      // CreateDate entry.
      setters[i] = c.getMethod("setUseCalendarTimePeriodsFlag",booleanClass);
      setterTypes[i] = 2;
      writableFieldIndexes.put("UseCalendarTimePeriodsFlag", i++);

      setters[i] = c.getMethod("setContractManagementURL",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("ContractManagementURL", i++);

      setters[i] = c.getMethod("setEPPMEnableConsent",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("EPPMEnableConsent", i++);

      setters[i] = c.getMethod("setTeamMemberEnableConsent",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("TeamMemberEnableConsent", i++);

      setters[i] = c.getMethod("setEPPMConsentMessage",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("EPPMConsentMessage", i++);

      setters[i] = c.getMethod("setTeamMemberConsentMessage",stringClass);
      setterTypes[i] = 12;
      writableFieldIndexes.put("TeamMemberConsentMessage", i++);

      // The last setter takes slot 105, which fills the arrays of length 106 exactly.
      setters[i] = c.getMethod("setMaxFPCalendarCount",intPrimitiveClass);
      setterTypes[i] = 9;
      writableFieldIndexes.put("MaxFPCalendarCount", i++);

    } 
    catch (NoSuchMethodException ex) 
    {
      // Same handling as the getter pass: the constructor stops, and the cause names the missing
      // setter.
      throw new BusinessObjectException("Unable to initialize GlobalPreferencesHelper object", ex);
    }


    // The 57 names below are marked as not accepting null. The list includes every field with an
    // enum default and none of the four read-only audit fields. It also contains boolean, int,
    // double, string, enum, duration and object-id fields alike.
    nonNullableFields.add("MinuteAbbreviation");
    nonNullableFields.add("MaxBaselinesPerProject");
    nonNullableFields.add("HoursPerYear");
    nonNullableFields.add("MonthAbbreviation");
    nonNullableFields.add("TimesheetApprovalLevel");
    nonNullableFields.add("MaxRoleCodeTreeLevelCnt");
    nonNullableFields.add("MaximumBaselinesCopiedWithProject");
    nonNullableFields.add("MaxResourceCodeTreeLevels");
    nonNullableFields.add("WBSCodeSeparator");
    nonNullableFields.add("StartDayOfWeek");
    nonNullableFields.add("NumberOfAccessiblePastTimesheets");
    nonNullableFields.add("MaxResourceIdLength");
    nonNullableFields.add("UseProjectManagerApproval");
    nonNullableFields.add("TimesheetPeriodType");
    nonNullableFields.add("VersionForWhatsNew");
    nonNullableFields.add("MaxProjectCodeTreeLevels");
    nonNullableFields.add("LogHoursCompletedActivities");
    nonNullableFields.add("MaxCostAccountLength");
    nonNullableFields.add("TimesheetPeriodEndsOnDay");
    nonNullableFields.add("TimeWindowCompletedActivities");
    nonNullableFields.add("DefaultDuration");
    nonNullableFields.add("MaxProjectIdLength");
    nonNullableFields.add("BaseCurrencyObjectId");
    nonNullableFields.add("LogHoursBeforeActualStart");
    nonNullableFields.add("HourAbbreviation");
    nonNullableFields.add("UseCalendarTimePeriodsFlag");
    nonNullableFields.add("UseTimesheets");
    nonNullableFields.add("DayAbbreviation");
    nonNullableFields.add("WBSCategoryLabel");
    nonNullableFields.add("ResourcesCanAssignThemselvesToActivities");
    nonNullableFields.add("MaxRoleIdLength");
    nonNullableFields.add("MaxResourceTreeLevels");
    nonNullableFields.add("LogHoursNotStartedActivities");
    nonNullableFields.add("SummaryWBSSpreadInterval");
    nonNullableFields.add("GatewayUnifierEnabled");
    nonNullableFields.add("HoursPerWeek");
    nonNullableFields.add("TimeWindowNotStartedActivities");
    nonNullableFields.add("MaxActivityCodeTreeLevels");
    nonNullableFields.add("MaxRoleTreeLevels");
    nonNullableFields.add("TimesheetDecimalDigits");
    nonNullableFields.add("WeekAbbreviation");
    nonNullableFields.add("SummaryResourceSpreadInterval");
    nonNullableFields.add("MaxWBSTreeLevels");
    nonNullableFields.add("MaxActivityIdLength");
    nonNullableFields.add("YearAbbreviation");
    nonNullableFields.add("EarnedValueCalculation");
    nonNullableFields.add("MaxWBSCodeLength");
    nonNullableFields.add("TimesheetInterval");
    nonNullableFields.add("MaxAssignmentCodeTreeLevelCnt");
    nonNullableFields.add("HoursPerDay");
    nonNullableFields.add("NumberOfAccessibleFutureTimesheets");
    nonNullableFields.add("ResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess");
    nonNullableFields.add("MaxCostAccountTreeLevels");
    nonNullableFields.add("LogHoursInFuture");
    nonNullableFields.add("LogHoursAfterActualFinish");
    nonNullableFields.add("HoursPerMonth");
    nonNullableFields.add("MaxOBSTreeLevels");
    // Runs as the final constructor step, after every map, array and name set above has been
    // filled.
    cacheVarCharLengths();
  }

  /**
   * Nothing is required for creation because creation is rejected outright by create and
   * createObjects.
   */
  @Override
  public String[] getRequiredCreateFields()
  {
    return new String[]{ };
  }

  /**
   * The field name lists come from static methods on GlobalPreferences, kept apart from the
   * reflective tables built in the constructor. A field added to one must be added to the other.
   */
  @Override
  public String[] getAllFields()
  {
    return GlobalPreferences.getAllFields();
  }


  @Override
  public String[] getFilterableFields()
  {
    return GlobalPreferences.getFilterableFields();
  }


  /**
   * The writable names returned here come from GlobalPreferences, while writableFieldIndexes was
   * built by hand above. The two describe the same 106 setters only if both are kept in step.
   */
  @Override
  public String[] getWritableFields()
  {
    return GlobalPreferences.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return GlobalPreferences.getInternalDefaultLoadFields();
  }

  /**
   * No fields are named as a minimum for XML export.
   */
  @Override
  public String[] getMinimumXMLExportFields()
  {
    return new String[]{ };
  }


  /**
   * Returns the same list as getAllFields, so every field counts as a main field.
   */
  @Override
  public String[] getMainFields()
  {
    return GlobalPreferences.getAllFields();
  }

  /**
   * The same definition constant is passed to BOHelperBase by both working load overloads below.
   */
  @Override
  protected BusinessObjectDef getDef()
  {
    return GlobalPreferencesDef.GLOBALPREFERENCES_DEF;
  }

  /**
   * Builds an empty object bound to the session, without contacting the server.
   */
  @Override
  public GlobalPreferences newBusinessObject(Session session)
  {
    return new GlobalPreferences(session);
  }


  /**
   * Builds an object bound to the session and an existing id. The declared BusinessObjectException
   * comes from the GlobalPreferences constructor.
   */
  @Override
  public GlobalPreferences newBusinessObject(Session session, ObjectId id)
    throws BusinessObjectException
  {
    return new GlobalPreferences(session, id);
  }

  /**
   * Builds one object from row i of a rowset. It serves as the factory behind
   * newBusinessObjectFromRowSet.
   */
  protected GlobalPreferences createFromRowSet(Session session, com.pelsavia.infr.db.PrmRowSet rs, int i)
    throws BusinessObjectException
  {
    try
    {
      // A null or empty rowset gives null, not an exception. Row index i is not checked against
      // rs.size() here, so a bad index fails inside the GlobalPreferences constructor.
      if (rs == null || rs.size() == 0)
        return null;

      return new GlobalPreferences(session, rs, i);

    }
    catch (Exception ex)
    {
      // Any exception, including a BusinessObjectException from the constructor, is rewrapped with
      // its own message and kept as the cause.
      throw new BusinessObjectException(ex.getMessage(), ex);
    }
  }

  /**
   * Lets generic code build correctly typed arrays. A negative size throws
   * NegativeArraySizeException, as with any Java array.
   */
  @Override
  public GlobalPreferences[] createBusinessObjectArray(int size)
  {
    return new GlobalPreferences[size];
  }

  @Override
  public BOIterator<GlobalPreferences> load(Session session,
 String[] fields,
 String sWhereClause,
 String sOrderBy,
 PRequestOptions options,
 RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Sends the caller's fields together with the default load fields and the full field set, so
    // BOHelperBase can fill in or check the field list against this definition. The where clause,
    // order, options and transaction id are all passed through unchanged.
    return BOHelperBase.queryObjectsWhere(session, GlobalPreferencesDef.GLOBALPREFERENCES_DEF, fields, GlobalPreferences.getInternalDefaultLoadFields(), GlobalPreferences.getInternalAllFieldsSet(), sWhereClause,
 sOrderBy, options, txId);
  }


  @Override
  public BOIterator<GlobalPreferences> load(Session session,
 String[] fields,
 ObjectId[] ids,
 PRequestOptions options,
 RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Id-based loading works only through this overload with options and a transaction id. The
    // shorter overload without them throws.
    return BOHelperBase.loadObjectsById(session, GlobalPreferencesDef.GLOBALPREFERENCES_DEF, fields, GlobalPreferences.getInternalDefaultLoadFields(), GlobalPreferences.getInternalAllFieldsSet(), ids,
      options,
 txId);
  }


  /**
   * The signature still accepts a list so generic callers compile, but whatever the list holds is
   * never read.
   */
  @Override
  public ObjectId[] create(Session session, List objList)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Always throws. The creatable flag says the same, and both must be changed together.
    throw new BusinessObjectException("GlobalPreferences objects may not be created.");
  }

  /**
   * The protected counterpart of create, rejected with the same message so that no path creates
   * objects.
   */
  @Override
  protected ObjectId[] createObjects(Session session, List objList, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("GlobalPreferences objects may not be created.");
  }


  @Override
  public BOIterator<GlobalPreferences> load(Session session, BusinessObject parent, String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Only session and fields are passed on: the result is whatever GlobalPreferences.load
    // returns, wrapped in a DetachedBOIterator.
    return new DetachedBOIterator<GlobalPreferences>(GlobalPreferences.load(session, fields));
  }


  @Override
  public BOIterator<GlobalPreferences> load(Session session, BusinessObject parent, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This parent-based overload takes options and a transaction id, and unlike the one above it
    // refuses the call.
    throw new BusinessObjectException("This method is not valid for this type of business object.");
  }


  @Override
  public BOIterator<GlobalPreferences> load(Session session, String[] fields, ObjectId[] ids)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // To load by ids, use the overload that also takes options and a transaction id, which queries
    // through BOHelperBase.
    throw new BusinessObjectException("This method is not valid for this type of business object.");
  }


  @Override
  public GlobalPreferences load(Session session, String[] fields, ObjectId id)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Loading by a single id is refused in this helper, so callers must use one of the load
    // overloads that work.
    throw new BusinessObjectException("This method is not valid for this type of business object.");
  }


  @Override
  public void update(Session session, List objList)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Batch updates are refused, and the message sends callers to GlobalPreferences.update() on
    // the single object.
    throw new BusinessObjectException("There is only one GlobalPreferences object that exists. " + " Call GlobalPreferences.update() instead"
      + " of using this method.");
  }

  /**
   * Protected path with the same refusal, so options and a transaction id do not make an update
   * possible either.
   */
  @Override
  protected void updateObjects(Session session, List objList, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {

    throw new BusinessObjectException("There is only one GlobalPreferences object that exists. " + " Call GlobalPreferences.update() instead"
      + " of using this method.");
  }


  /**
   * Matches deletable being false: every delete path throws before using the list.
   */
  @Override
  public void delete(Session session, List objList)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("GlobalPreferences objects may not be deleted.");
  }


  /**
   * This variant fails in the same way, and its message notes the replacement parent id.
   */
  @Override
  public void delete(Session session, List objList, ObjectId newParentId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("GlobalPreferences objects may not be deleted"
    + " with a replacement parent.");
  }

  /**
   * The protected delete path is refused as well, so no overload reaches the server.
   */
  @Override
  protected void deleteObjects(Session session, List objList, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("GlobalPreferences objects may not be deleted.");
  }

  /**
   * Delegates to createFromRowSet, so a null or empty rowset yields null here too, and failures
   * arrive as BusinessObjectException.
   */
  @Override
 protected BusinessObject newBusinessObjectFromRowSet(Session session, com.pelsavia.infr.db.PrmRowSet rs, int i) throws BusinessObjectException
  {
    return createFromRowSet(session, rs, i);
  }
  

}
