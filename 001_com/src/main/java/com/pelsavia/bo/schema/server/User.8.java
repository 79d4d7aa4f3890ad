package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.DateFormatType;
import com.pelsavia.enm.DateTimeFormatType;
import com.pelsavia.enm.DecimalCount;
import com.pelsavia.enm.DisplayDensityType;
import com.pelsavia.enm.EarnedValueDisplayType;
import com.pelsavia.enm.EmailType;
import com.pelsavia.enm.RetainLagType;
import com.pelsavia.enm.SpreadSourceType;
import com.pelsavia.enm.UnitType;

import java.sql.Date;

// Setters for print option view configurations, consent acceptance and list settings and the
// financial period dates, and getters for user settings such as view IDs, notification flags
// and unit and format preferences. Each accessor reads or writes one numbered field.
public class User extends BusinessObject
{
  /**
   * Each setter writes one numbered field of the business object through the base class; the
   * number is the field's position in the schema, so changing it makes the setter write a
   * different column. Numbers 851 to 888 are the print option view configurations and stay in that
   * consecutive order.
   */
  public void setEPSActivityCodesPrintOptionsViewConfig(LongString ePSActivityCodesPrintOptionsViewConfig)
    throws PhoenixException
  {
    // Stored as a LongString rather than a plain String, so the configuration is not held in the
    // ordinary string field type used by the list settings below.
    setLongString(851, ePSActivityCodesPrintOptionsViewConfig);
  }
    
  public void setGlobalActivityCodesPrintOptionsViewConfig(LongString globalActivityCodesPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(852, globalActivityCodesPrintOptionsViewConfig);
  }
    
  public void setProjectActivityCodesPrintOptionsViewConfig(LongString projectActivityCodesPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(853, projectActivityCodesPrintOptionsViewConfig);
  }
    
  public void setActivityUDFsPrintOptionsViewConfig(LongString activityUDFsPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(854, activityUDFsPrintOptionsViewConfig);
  }
    
  public void setCostAccountsPrintOptionsViewConfig(LongString costAccountsPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(855, costAccountsPrintOptionsViewConfig);
  }
    
  public void setExpenseCategoriesPrintOptionsViewConfig(LongString expenseCategoriesPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(856, expenseCategoriesPrintOptionsViewConfig);
  }
    
  public void setExpenseUDFPrintOptionsViewConfig(LongString expenseUDFPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(857, expenseUDFPrintOptionsViewConfig);
  }
    
  public void setActivityStepsTemplatesPrintOptionsViewConfig(LongString activityStepsTemplatesPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(858, activityStepsTemplatesPrintOptionsViewConfig);
  }
    
  public void setActivityStepUDFPrintOptionsViewConfig(LongString activityStepUDFPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(859, activityStepUDFPrintOptionsViewConfig);
  }
    
  public void setAssignmentUDFPrintOptionsViewConfig(LongString assignmentUDFPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(860, assignmentUDFPrintOptionsViewConfig);
  }
    
  public void setRateTypesPrintOptionsViewConfig(LongString rateTypesPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(861, rateTypesPrintOptionsViewConfig);
  }
    
  public void setResourceCalendarsPrintOptionsViewConfig(LongString resourceCalendarsPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(862, resourceCalendarsPrintOptionsViewConfig);
  }
    
  public void setResourceCalendarsExceptionsPrintOptionsViewConfig(LongString resourceCalendarsExceptionsPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(863, resourceCalendarsExceptionsPrintOptionsViewConfig);
  }
    
  public void setResourceCodesPrintOptionsViewConfig(LongString resourceCodesPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(864, resourceCodesPrintOptionsViewConfig);
  }
    
  public void setRoleCodesPrintOptionsViewConfig(LongString roleCodesPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(865, roleCodesPrintOptionsViewConfig);
  }
    
  public void setAssignmentCodesPrintOptionsViewConfig(LongString assignmentCodesPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(866, assignmentCodesPrintOptionsViewConfig);
  }
    
  public void setResourceCurvesPrintOptionsViewConfig(LongString resourceCurvesPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(867, resourceCurvesPrintOptionsViewConfig);
  }
    
  public void setResourceUDFPrintOptionsViewConfig(LongString resourceUDFPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(868, resourceUDFPrintOptionsViewConfig);
  }
    
  public void setUnitsOfMeasurePrintOptionsViewConfig(LongString unitsOfMeasurePrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(869, unitsOfMeasurePrintOptionsViewConfig);
  }
    
  public void setRiskCategoriesPrintOptionsViewConfig(LongString riskCategoriesPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(870, riskCategoriesPrintOptionsViewConfig);
  }
    
  public void setRiskMatrixPrintOptionsViewConfig(LongString riskMatrixPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(871, riskMatrixPrintOptionsViewConfig);
  }
    
  public void setRiskScoreTypesPrintOptionsViewConfig(LongString riskScoreTypesPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(872, riskScoreTypesPrintOptionsViewConfig);
  }
    
  public void setRiskUDFPrintOptionsViewConfig(LongString riskUDFPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(873, riskUDFPrintOptionsViewConfig);
  }
    
  public void setIssueCodesPrintOptionsViewConfig(LongString issueCodesPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(874, issueCodesPrintOptionsViewConfig);
  }
    
  public void setIssueUDFsPrintOptionsViewConfig(LongString issueUDFsPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(875, issueUDFsPrintOptionsViewConfig);
  }
    
  public void setDocumentCategoriesPrintOptionsViewConfig(LongString documentCategoriesPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(876, documentCategoriesPrintOptionsViewConfig);
  }
    
  public void setDocumentStatusPrintOptionsViewConfig(LongString documentStatusPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(877, documentStatusPrintOptionsViewConfig);
  }
    
  public void setWPDocUDFPrintOptionsViewConfig(LongString wPDocUDFPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(878, wPDocUDFPrintOptionsViewConfig);
  }
    
  public void setResourcesAdminResourcesPrintOptionsViewConfig(LongString resourcesAdminResourcesPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(879, resourcesAdminResourcesPrintOptionsViewConfig);
  }
    
  public void setResourcesAdminRolesPrintOptionsViewConfig(LongString resourcesAdminRolesPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(880, resourcesAdminRolesPrintOptionsViewConfig);
  }
    
  public void setResourcesAdminResourceTeamsPrintOptionsViewConfig(LongString resourcesAdminResourceTeamsPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(881, resourcesAdminResourceTeamsPrintOptionsViewConfig);
  }
    
  public void setResourcesAdminRoleTeamsPrintOptionsViewConfig(LongString resourcesAdminRoleTeamsPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(882, resourcesAdminRoleTeamsPrintOptionsViewConfig);
  }
    
  public void setCapacityPlanningPrintOptionsViewConfig(LongString capacityPlanningPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(883, capacityPlanningPrintOptionsViewConfig);
  }
    
  public void setGlobalScheduledServicesPrintOptionsViewConfig(LongString globalScheduledServicesPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(884, globalScheduledServicesPrintOptionsViewConfig);
  }
    
  public void setConsentNoticeP6PrintOptionsViewConfig(LongString consentNoticeP6PrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(885, consentNoticeP6PrintOptionsViewConfig);
  }
    
  public void setConsentNoticeTMPrintOptionsViewConfig(LongString consentNoticeTMPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(886, consentNoticeTMPrintOptionsViewConfig);
  }
    
  public void setProjectScheduledServicesPrintOptionsViewConfig(LongString projectScheduledServicesPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(887, projectScheduledServicesPrintOptionsViewConfig);
  }
    
  public void setMyIssuesPrintOptionsViewConfig(LongString myIssuesPrintOptionsViewConfig)
    throws PhoenixException
  {
    setLongString(888, myIssuesPrintOptionsViewConfig);
  }
    
  /**
   * Fields 889 to 899 hold list settings as plain strings; the column, width, group and sort
   * values are kept as text and not parsed here.
   */
  public void setSelectedConsentAcceptanceColumn(String selectedConsentAcceptanceColumn)
    throws PhoenixException
  {
    setStringField(889, selectedConsentAcceptanceColumn);
  }
    
  public void setConsentAcceptanceColumnWidth(String consentAcceptanceColumnWidth)
    throws PhoenixException
  {
    setStringField(890, consentAcceptanceColumnWidth);
  }
    
  public void setConsentAcceptanceGroupBy(String consentAcceptanceGroupBy)
    throws PhoenixException
  {
    setStringField(891, consentAcceptanceGroupBy);
  }
    
  public void setConsentAcceptanceSortBy(String consentAcceptanceSortBy)
    throws PhoenixException
  {
    setStringField(892, consentAcceptanceSortBy);
  }
    
  /**
   * The TM variants mirror fields 889 to 892 at 893 to 896; each pair must keep its own number so
   * the two consent lists do not overwrite each other.
   */
  public void setSelectedConsentAcceptanceColumnTM(String selectedConsentAcceptanceColumnTM)
    throws PhoenixException
  {
    setStringField(893, selectedConsentAcceptanceColumnTM);
  }
    
  public void setConsentAcceptanceColumnWidthTM(String consentAcceptanceColumnWidthTM)
    throws PhoenixException
  {
    setStringField(894, consentAcceptanceColumnWidthTM);
  }
    
  public void setConsentAcceptanceGroupByTM(String consentAcceptanceGroupByTM)
    throws PhoenixException
  {
    setStringField(895, consentAcceptanceGroupByTM);
  }
    
  public void setConsentAcceptanceSortByTM(String consentAcceptanceSortByTM)
    throws PhoenixException
  {
    setStringField(896, consentAcceptanceSortByTM);
  }
    
  public void setUserAdministrationUsersSortBy(String userAdministrationUsersSortBy)
    throws PhoenixException
  {
    setStringField(897, userAdministrationUsersSortBy);
  }
    
  public void setUserAdministrationUsersSortOrder(String userAdministrationUsersSortOrder)
    throws PhoenixException
  {
    setStringField(898, userAdministrationUsersSortOrder);
  }
    
  public void setMultiUserFiltersList(String multiUserFiltersList)
    throws PhoenixException
  {
    setStringField(899, multiUserFiltersList);
  }
    
  /**
   * Field 900 is the flag, and fields 901 and 902 hold the start and finish dates that go with it;
   * nothing here checks that the start comes before the finish or that the dates are set when the
   * flag is true.
   */
  public void setLoadFinancialPeriodData(boolean loadFinancialPeriodData)
    throws PhoenixException
  {
    setBooleanField(900, loadFinancialPeriodData);
  }
    
  /**
   * Uses java.sql.Date, which carries a date without a meaningful time of day.
   */
  public void setLoadFinancialPeriodDataStartDate(Date loadFinancialPeriodDataStartDate)
    throws PhoenixException
  {
    setDate(901, loadFinancialPeriodDataStartDate);
  }
    
  public void setLoadFinancialPeriodDataFinishDate(Date loadFinancialPeriodDataFinishDate)
    throws PhoenixException
  {
    setDate(902, loadFinancialPeriodDataFinishDate);
  }
    
  /**
   * The getters read fields from 0 upward; these numbers are separate from the 851 to 902 range
   * written by the setters in this class, so no field here is both set and read.
   */
  public boolean getOverrideFlag() throws PhoenixException
  {
    return getBoolean(0);
  }
    
  /**
   * Id fields come back as ObjectId through getIdField, not as strings, unlike the view ids at 21
   * to 36, which are read as plain strings.
   */
  public ObjectId getUserId() throws PhoenixException
  {
    return getIdField(1);
  }
    
  public boolean getGlobalFlag() throws PhoenixException
  {
    return getBoolean(2);
  }
    
  public boolean getSystemUser() throws PhoenixException
  {
    return getBoolean(3);
  }
    
  public EmailType getEmailType() throws PhoenixException
  {
    // The stored value is a string; EmailType.getEmailType maps it to the enum, so whatever that
    // lookup returns for an unknown or null string is what callers receive.
    String sType = getString(4);
    return EmailType.getEmailType(sType);
  }
    
  public String getUserName() throws PhoenixException
  {
    return getString(5);
  }
    
  public EarnedValueDisplayType getEarnedValueDisplayType() throws PhoenixException
  {
    String sType = getString(6);
    return EarnedValueDisplayType.getEarnedValueDisplayType(sType);
  }
    
  public SpreadSourceType getSpreadSourceType() throws PhoenixException
  {
    String sType = getString(7);
    return SpreadSourceType.getSpreadSourceType(sType);
  }
    
  public RetainLagType getRetainLagType() throws PhoenixException
  {
    String sType = getString(8);
    return RetainLagType.getRetainLagType(sType);
  }
    
  /**
   * Field 9 is read on its own and is not derived from field 5 here; if the two must stay in step,
   * that is kept by whatever writes them.
   */
  public String getUpperUserName() throws PhoenixException
  {
    return getString(9);
  }
    
  public ObjectId getProfileId() throws PhoenixException
  {
    return getIdField(10);
  }
    
  public String getEmailServerUserName() throws PhoenixException
  {
    return getString(11);
  }
    
  public String getOfficePhone() throws PhoenixException
  {
    return getString(12);
  }
    
  public String getActualName() throws PhoenixException
  {
    return getString(13);
  }
    
  public String getEmailSendServer() throws PhoenixException
  {
    return getString(14);
  }
    
  public String getEmailAddress() throws PhoenixException
  {
    return getString(15);
  }
    
  /**
   * Returned exactly as stored, with no transformation applied in this accessor.
   */
  public String getEmailServerPassword() throws PhoenixException
  {
    return getString(16);
  }
    
  /**
   * Fields 17 and 18 are read independently; nothing here compares the current value with the old
   * one.
   */
  public String getUserPassword() throws PhoenixException
  {
    return getString(17);
  }
    
  public String getOldUserPassword() throws PhoenixException
  {
    return getString(18);
  }
    
  public ObjectId getCurrencyId() throws PhoenixException
  {
    return getIdField(19);
  }
    
  public ObjectId getUIViewId() throws PhoenixException
  {
    return getIdField(20);
  }
    
  public String getActivityViewId() throws PhoenixException
  {
    return getString(21);
  }
    
  public String getActivityLWFViewId() throws PhoenixException
  {
    return getString(22);
  }
    
  public String getStatusUpdateViewId() throws PhoenixException
  {
    return getString(23);
  }
    
  public String getStatusUpdateLWFViewId() throws PhoenixException
  {
    return getString(24);
  }
    
  public String getAssignmentViewId() throws PhoenixException
  {
    return getString(25);
  }
    
  public String getProjectAssignmentViewId() throws PhoenixException
  {
    return getString(26);
  }
    
  public String getProjectViewId() throws PhoenixException
  {
    return getString(27);
  }
    
  public String getProjectLWFViewId() throws PhoenixException
  {
    return getString(28);
  }
    
  public String getActivityLWFMRViews() throws PhoenixException
  {
    return getString(29);
  }
    
  public String getStatusUpdateLWFMRViews() throws PhoenixException
  {
    return getString(30);
  }
    
  public String getProjectLWFMRViews() throws PhoenixException
  {
    return getString(31);
  }
    
  public String getProjectTeamUsageViewId() throws PhoenixException
  {
    return getString(32);
  }
    
  public String getAssignmentLWFViewId() throws PhoenixException
  {
    return getString(33);
  }
    
  public String getAssignmentLWFMRViews() throws PhoenixException
  {
    return getString(34);
  }
    
  public String getProjectAssignmentLWFMRViews() throws PhoenixException
  {
    return getString(35);
  }
    
  public String getAssignmentViewDetails() throws PhoenixException
  {
    return getString(36);
  }
    
  public String getProjectFinTmplMRU() throws PhoenixException
  {
    return getString(37);
  }
    
  public String getActivityFinTmplMRU() throws PhoenixException
  {
    return getString(38);
  }
    
  public String getProjectAssgnmtFinTmplGanttMRU() throws PhoenixException
  {
    return getString(39);
  }
    
  public String getProjectAssgnmtFinTmplSpreadMRU() throws PhoenixException
  {
    return getString(40);
  }
    
  public String getResourceAssgnmtFinTmplGanttMRU() throws PhoenixException
  {
    return getString(41);
  }
    
  public String getResourceAssgnmtFinTmplSpreadMRU() throws PhoenixException
  {
    return getString(42);
  }
    
  public String getTeamUsageFinTmplMRU() throws PhoenixException
  {
    return getString(43);
  }
    
  public String getResourceAnalysisFinTmplMRU() throws PhoenixException
  {
    return getString(44);
  }
    
  public String getProjectGanttPortletFinTmplMRU() throws PhoenixException
  {
    return getString(45);
  }
    
  public String getGuid() throws PhoenixException
  {
    return getString(46);
  }
    
  public String getCurrencyName() throws PhoenixException
  {
    return getString(47);
  }
    
  public String getCurrencyShortName() throws PhoenixException
  {
    return getString(48);
  }
    
  public String getCurrencySymbol() throws PhoenixException
  {
    return getString(49);
  }
    
  /**
   * The lower-case "get" prefix in this name and the next differs from the other accessors, so
   * reflective or name-based lookups must use it exactly as written.
   */
  public String getdecimalSymbol() throws PhoenixException
  {
    return getString(50);
  }
    
  public String getdigitGroupingSymbol() throws PhoenixException
  {
    return getString(51);
  }
    
  public boolean getAllResourceAccessFlag() throws PhoenixException
  {
    return getBoolean(52);
  }
    
  public String getPMSettings() throws PhoenixException
  {
    return getString(53);
  }
    
  public String getUserSet() throws PhoenixException
  {
    return getString(54);
  }
    
  public String getNotificationSettings() throws PhoenixException
  {
    return getString(55);
  }
    
  /**
   * Fields 56 to 73 are notification settings: each boolean turns a rule on, and the string fields
   * that follow some of them, such as 57, 59 and 60, hold the value that rule uses. A string field
   * alone does not mean its rule is enabled.
   */
  public boolean getNOTIFICATION_IssueAddedWithPriority() throws PhoenixException
  {
    return getBoolean(56);
  }
    
  public String getNOTIFICATION_IssueAddPriority() throws PhoenixException
  {
    return getString(57);
  }
    
  public boolean getNOTIFICATION_IssueAssignedIssueCode() throws PhoenixException
  {
    return getBoolean(58);
  }
    
  public String getNOTIFICATION_IssueAssignedIssueCodeTypeId() throws PhoenixException
  {
    return getString(59);
  }
    
  public String getNOTIFICATION_IssueAssignedIssueCodeId() throws PhoenixException
  {
    return getString(60);
  }
    
  public boolean getNOTIFICATION_IssueModified() throws PhoenixException
  {
    return getBoolean(61);
  }
    
  public boolean getNOTIFICATION_IssueHaveProjectAccessRights() throws PhoenixException
  {
    return getBoolean(62);
  }
    
  public boolean getNOTIFICATION_IssueHaveIssueAccessRights() throws PhoenixException
  {
    return getBoolean(63);
  }
    
  public boolean getNOTIFICATION_IssueAmProjectOwner() throws PhoenixException
  {
    return getBoolean(64);
  }
    
  public boolean getNOTIFICATION_IssueAmIssueOwner() throws PhoenixException
  {
    return getBoolean(65);
  }
    
  public boolean getNOTIFICATION_IssueAmAssignedRsrcToActivity() throws PhoenixException
  {
    return getBoolean(66);
  }
    
  public boolean getNOTIFICATION_EventsEventAdded() throws PhoenixException
  {
    return getBoolean(67);
  }
    
  public boolean getNOTIFICATION_EventsEventModified() throws PhoenixException
  {
    return getBoolean(68);
  }
    
  public boolean getNOTIFICATION_EventsHaveProjectAccessRights() throws PhoenixException
  {
    return getBoolean(69);
  }
    
  public boolean getNOTIFICATION_EventsAmProjectOwner() throws PhoenixException
  {
    return getBoolean(70);
  }
    
  public boolean getNOTIFICATION_EventsAmAssignedAsProjectRsrc() throws PhoenixException
  {
    return getBoolean(71);
  }
    
  public boolean getNOTIFICATION_EventsAmAssignedAsActivityRsrc() throws PhoenixException
  {
    return getBoolean(72);
  }
    
  public boolean getNOTIFICATION_InitiationProjectInitiation() throws PhoenixException
  {
    return getBoolean(73);
  }
    
  public String getPhoenixWebSettings() throws PhoenixException
  {
    return getString(74);
  }
    
  /**
   * Unit, decimal and format preferences are stored as strings and turned into enums by each enum
   * type's own lookup method; the small scale and duration groups use the same enum types but
   * separate field numbers, 75 to 79 and 80 to 83.
   */
  public UnitType getSmallScaleUnitType() throws PhoenixException
  {
    String sType = getString(75);
    return UnitType.getUnitType(sType);
  }
    
  public boolean getSmallScaleUseFraction() throws PhoenixException
  {
    return getBoolean(76);
  }
    
  public boolean getShowTimeUnit() throws PhoenixException
  {
    return getBoolean(77);
  }
    
  /**
   * DecimalCount is looked up by its string value; the count itself is not parsed as a number
   * here.
   */
  public DecimalCount getSmallScaleDecimalCount() throws PhoenixException
  {
    String sType = getString(78);
    return DecimalCount.getDecimalCount(sType);
  }
    
  public boolean getShowSmallScaleUnit() throws PhoenixException
  {
    return getBoolean(79);
  }
    
  public UnitType getDurationUnitType() throws PhoenixException
  {
    String sType = getString(80);
    return UnitType.getUnitType(sType);
  }
    
  public boolean getDurationUseFraction() throws PhoenixException
  {
    return getBoolean(81);
  }
    
  public DecimalCount getDurationDecimalCount() throws PhoenixException
  {
    String sType = getString(82);
    return DecimalCount.getDecimalCount(sType);
  }
    
  public boolean getShowDurationTimeUnit() throws PhoenixException
  {
    return getBoolean(83);
  }
    
  public boolean getUnitsPerTimeShowAsPercentage() throws PhoenixException
  {
    return getBoolean(84);
  }
    
  public boolean getDisplayCodeValueName() throws PhoenixException
  {
    return getBoolean(85);
  }
    
  public DateFormatType getDateFormatType() throws PhoenixException
  {
    String sType = getString(86);
    return DateFormatType.getDateFormatType(sType);
  }
    
  public DisplayDensityType getDisplayDensityType() throws PhoenixException
  {
    String sType = getString(87);
    return DisplayDensityType.getDisplayDensityType(sType);
  }
    
  public DateTimeFormatType getDateTimeFormatType() throws PhoenixException
  {
    String sType = getString(88);
    return DateTimeFormatType.getDateTimeFormatType(sType);
  }
    
  /**
   * Fields 89 to 92 are separate boolean display options that are read independently of the format
   * type in field 86 or 88.
   */
  public boolean getDateShowMinutes() throws PhoenixException
  {
    return getBoolean(89);
  }
    
  public boolean getDateShowFourDigitYear() throws PhoenixException
  {
    return getBoolean(90);
  }
    
  public boolean getDateUseMonthName() throws PhoenixException
  {
    return getBoolean(91);
  }
    
  public boolean getDateUseLeadingZero() throws PhoenixException
  {
    return getBoolean(92);
  }
  
}
