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
import com.pelsavia.integration.client.xml.xmlexporter.objects.GlobalPreferencesExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The global preferences business object.
 *
 */
public class GlobalPreferences extends BusinessObject
{
    // Field ids in the built GlobalPreferencesDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_AllowApprovedTSRejection = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("AllowApprovedTSRejection");
    private static final int COL_EPPMConsentMessage = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("EPPMConsentMessage");
    private static final int COL_EPPMEnableConsent = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("EPPMEnableConsent");
    private static final int COL_EmailNotifyTSRejection = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("EmailNotifyTSRejection");
    private static final int COL_EnableWebServicesIPCheck = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("EnableWebServicesIPCheck");
    private static final int COL_EnableWhatsNewDialog = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("EnableWhatsNewDialog");
    private static final int COL_ExceptionSiteList = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("ExceptionSiteList");
    private static final int COL_GatewayApiUrl = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("GatewayApiUrl");
    private static final int COL_GatewayExportERPSyncName = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("GatewayExportERPSyncName");
    private static final int COL_GatewayExportUnifierSyncName = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("GatewayExportUnifierSyncName");
    private static final int COL_GatewayImportERPSyncName = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("GatewayImportERPSyncName");
    private static final int COL_GatewayImportUnifierSyncName = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("GatewayImportUnifierSyncName");
    private static final int COL_GatewayP6DeploymentName = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("GatewayP6DeploymentName");
    private static final int COL_GatewayPassword = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("GatewayPassword");
    private static final int COL_GatewayUnifierEnabled = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("GatewayUnifierEnabled");
    private static final int COL_GatewayUsername = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("GatewayUsername");
    private static final int COL_IPSiteList = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("IPSiteList");
    private static final int COL_MaxAssignmentCodeTreeLevelCnt = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("MaxAssignmentCodeTreeLevelCnt");
    private static final int COL_MaxFPCalendarCount = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("MaxFPCalendarCount");
    private static final int COL_MaxRoleCodeTreeLevelCnt = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("MaxRoleCodeTreeLevelCnt");
    private static final int COL_PrivateIPAllowList = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("PrivateIPAllowList");
    private static final int COL_ReportEnableLazyLoadFlag = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("ReportEnableLazyLoadFlag");
    private static final int COL_RsrcSelfAddOutAcsFlag = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("RsrcSelfAddOutAcsFlag");
    private static final int COL_TeamMemberConsentMessage = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("TeamMemberConsentMessage");
    private static final int COL_TeamMemberEnableConsent = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("TeamMemberEnableConsent");
    private static final int COL_UnifierIntegrationPassword = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("UnifierIntegrationPassword");
    private static final int COL_UnifierIntegrationUserName = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("UnifierIntegrationUserName");
    private static final int COL_VersionForWhatsNew = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.safeGetFieldId("VersionForWhatsNew");
    private static final int FLD_AlwaysLaunchOnlineHelp = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("AlwaysLaunchOnlineHelp");
    private static final int FLD_BaseCurrencyObjectId = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("BaseCurrencyObjectId");
    private static final int FLD_ContractManagementURL = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("ContractManagementURL");
    private static final int FLD_CreateDate = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_CustomLabel1 = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("CustomLabel1");
    private static final int FLD_CustomLabel2 = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("CustomLabel2");
    private static final int FLD_CustomLabel3 = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("CustomLabel3");
    private static final int FLD_DayAbbreviation = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("DayAbbreviation");
    private static final int FLD_DefaultDuration = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("DefaultDuration");
    private static final int FLD_DefaultTimesheetApprovalManager = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("DefaultTimesheetApprovalManager");
    private static final int FLD_EVEstimateToCompleteFactor = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("EVEstimateToCompleteFactor");
    private static final int FLD_EVEstimateToCompleteTechnique = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("EVEstimateToCompleteTechnique");
    private static final int FLD_EVPerformancePctCompleteCustomPct = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("EVPerformancePctCompleteCustomPct");
    private static final int FLD_EVPerformancePctCompleteTechnique = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("EVPerformancePctCompleteTechnique");
    private static final int FLD_EarnedValueCalculation = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("EarnedValueCalculation");
    private static final int FLD_EnablePasswordPolicy = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("EnablePasswordPolicy");
    private static final int FLD_EnableTSAudit = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("EnableTSAudit");
    private static final int FLD_FooterLabel1 = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("FooterLabel1");
    private static final int FLD_FooterLabel2 = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("FooterLabel2");
    private static final int FLD_FooterLabel3 = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("FooterLabel3");
    private static final int FLD_HeaderLabel1 = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("HeaderLabel1");
    private static final int FLD_HeaderLabel2 = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("HeaderLabel2");
    private static final int FLD_HeaderLabel3 = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("HeaderLabel3");
    private static final int FLD_HourAbbreviation = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("HourAbbreviation");
    private static final int FLD_HoursPerDay = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("HoursPerDay");
    private static final int FLD_HoursPerMonth = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("HoursPerMonth");
    private static final int FLD_HoursPerWeek = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("HoursPerWeek");
    private static final int FLD_HoursPerYear = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("HoursPerYear");
    private static final int FLD_LastUpdateDate = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_LogHoursAfterActualFinish = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("LogHoursAfterActualFinish");
    private static final int FLD_LogHoursBeforeActualStart = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("LogHoursBeforeActualStart");
    private static final int FLD_LogHoursCompletedActivities = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("LogHoursCompletedActivities");
    private static final int FLD_LogHoursInFuture = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("LogHoursInFuture");
    private static final int FLD_LogHoursNotStartedActivities = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("LogHoursNotStartedActivities");
    private static final int FLD_MaxActivityCodeTreeLevels = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MaxActivityCodeTreeLevels");
    private static final int FLD_MaxActivityCodesPerProject = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MaxActivityCodesPerProject");
    private static final int FLD_MaxActivityIdLength = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MaxActivityIdLength");
    private static final int FLD_MaxBaselinesPerProject = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MaxBaselinesPerProject");
    private static final int FLD_MaxCostAccountLength = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MaxCostAccountLength");
    private static final int FLD_MaxCostAccountTreeLevels = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MaxCostAccountTreeLevels");
    private static final int FLD_MaxOBSTreeLevels = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MaxOBSTreeLevels");
    private static final int FLD_MaxProjectCodeTreeLevels = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MaxProjectCodeTreeLevels");
    private static final int FLD_MaxProjectIdLength = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MaxProjectIdLength");
    private static final int FLD_MaxResourceCodeTreeLevels = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MaxResourceCodeTreeLevels");
    private static final int FLD_MaxResourceIdLength = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MaxResourceIdLength");
    private static final int FLD_MaxResourceTreeLevels = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MaxResourceTreeLevels");
    private static final int FLD_MaxRoleIdLength = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MaxRoleIdLength");
    private static final int FLD_MaxRoleTreeLevels = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MaxRoleTreeLevels");
    private static final int FLD_MaxTimesheetResourceHours = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MaxTimesheetResourceHours");
    private static final int FLD_MaxWBSCodeLength = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MaxWBSCodeLength");
    private static final int FLD_MaxWBSTreeLevels = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MaxWBSTreeLevels");
    private static final int FLD_MaximumBaselinesCopiedWithProject = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MaximumBaselinesCopiedWithProject");
    private static final int FLD_MinuteAbbreviation = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MinuteAbbreviation");
    private static final int FLD_MonthAbbreviation = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("MonthAbbreviation");
    private static final int FLD_NumberOfAccessibleFutureTimesheets = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("NumberOfAccessibleFutureTimesheets");
    private static final int FLD_NumberOfAccessiblePastTimesheets = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("NumberOfAccessiblePastTimesheets");
    private static final int FLD_ResourcesCanAssignThemselvesToActivities = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("ResourcesCanAssignThemselvesToActivities");
    private static final int FLD_StartDayOfWeek = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("StartDayOfWeek");
    private static final int FLD_SummarizeByCalendar = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("SummarizeByCalendar");
    private static final int FLD_SummarizeByFinancialPeriods = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("SummarizeByFinancialPeriods");
    private static final int FLD_SummaryResourceSpreadInterval = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("SummaryResourceSpreadInterval");
    private static final int FLD_SummaryWBSSpreadInterval = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("SummaryWBSSpreadInterval");
    private static final int FLD_TimeWindowCompletedActivities = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("TimeWindowCompletedActivities");
    private static final int FLD_TimeWindowNotStartedActivities = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("TimeWindowNotStartedActivities");
    private static final int FLD_TimesheetApprovalLevel = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("TimesheetApprovalLevel");
    private static final int FLD_TimesheetDecimalDigits = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("TimesheetDecimalDigits");
    private static final int FLD_TimesheetInterval = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("TimesheetInterval");
    private static final int FLD_TimesheetPeriodEndsOnDay = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("TimesheetPeriodEndsOnDay");
    private static final int FLD_TimesheetPeriodType = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("TimesheetPeriodType");
    private static final int FLD_UnifierAuthCode = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("UnifierAuthCode");
    private static final int FLD_UnifierCompanyShortName = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("UnifierCompanyShortName");
    private static final int FLD_UnifierWebServiceURL = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("UnifierWebServiceURL");
    private static final int FLD_UseCalendarTimePeriodsFlag = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("UseCalendarTimePeriodsFlag");
    private static final int FLD_UseMaxTimesheetResourceHours = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("UseMaxTimesheetResourceHours");
    private static final int FLD_UseProjectManagerApproval = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("UseProjectManagerApproval");
    private static final int FLD_UseTimesheets = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("UseTimesheets");
    private static final int FLD_WBSCategoryLabel = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("WBSCategoryLabel");
    private static final int FLD_WBSCodeSeparator = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("WBSCodeSeparator");
    private static final int FLD_WeekAbbreviation = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("WeekAbbreviation");
    private static final int FLD_YearAbbreviation = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getIntegrationFieldId("YearAbbreviation");

  /**
   * Get the value for the field, ReportEnableLazyLoad.
   *
   * @return The value for the field, ReportEnableLazyLoad. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getReportEnableLazyLoad()
    throws BusinessObjectException
  {
    return getBooleanField(COL_ReportEnableLazyLoadFlag);
  }

  /**
   * Set the value for the field, ReportEnableLazyLoad.
   *
   * @param bReportEnableLazyLoad The value for the field, ReportEnableLazyLoad.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setReportEnableLazyLoad(boolean bReportEnableLazyLoad)
    throws BusinessObjectException
  {
    setBooleanField(COL_ReportEnableLazyLoadFlag, bReportEnableLazyLoad);
  }

  /**
   * Get the value for the field, SummarizeByCalendar.
   *
   * @return The value for the field, SummarizeByCalendar. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getSummarizeByCalendar()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_SummarizeByCalendar);
  }

  /**
   * Set the value for the field, SummarizeByCalendar.
   *
   * @param bSummarizeByCalendar The value for the field, SummarizeByCalendar.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setSummarizeByCalendar(boolean bSummarizeByCalendar)
    throws BusinessObjectException
  {
    setBooleanField(FLD_SummarizeByCalendar, bSummarizeByCalendar);
  }

  /**
   * Get the value for the field, SummarizeByFinancialPeriods.
   *
   * @return The value for the field, SummarizeByFinancialPeriods. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getSummarizeByFinancialPeriods()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_SummarizeByFinancialPeriods);
  }

  /**
   * Set the value for the field, SummarizeByFinancialPeriods.
   *
   * @param bSummarizeByFinancialPeriods The value for the field,
   *        SummarizeByFinancialPeriods.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setSummarizeByFinancialPeriods(boolean
    bSummarizeByFinancialPeriods)
    throws BusinessObjectException
  {
    setBooleanField(FLD_SummarizeByFinancialPeriods,
      bSummarizeByFinancialPeriods);
  }

  /**
   * Get the value for the field, UseMaxTimesheetResourceHours.
   *
   * @return The value for the field, UseMaxTimesheetResourceHours. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getUseMaxTimesheetResourceHours()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_UseMaxTimesheetResourceHours);
  }

  /**
   * Set the value for the field, UseMaxTimesheetResourceHours.
   *
   * @param bUseMaxTimesheetResourceHours The value for the field,
   *        UseMaxTimesheetResourceHours.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setUseMaxTimesheetResourceHours(boolean
    bUseMaxTimesheetResourceHours)
    throws BusinessObjectException
  {
    setBooleanField(FLD_UseMaxTimesheetResourceHours,
      bUseMaxTimesheetResourceHours);
  }

  /**
   * Get the value for the field, MaxTimesheetResourceHours.
   *
   * @return The value for the field, MaxTimesheetResourceHours.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public double getMaxTimesheetResourceHours()
    throws BusinessObjectException
  {
    return getDoubleField(FLD_MaxTimesheetResourceHours);
  }

  /**
   * Set the value for the field, MaxTimesheetResourceHours.
   *
   * @param d The value for the field, MaxTimesheetResourceHours.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxTimesheetResourceHours(double d)
    throws BusinessObjectException
  {
    // The range is 1 to 24 inclusive. NaN fails both comparisons and would pass through to
    // storage.
    if (d < 1.0)
      throw new InvalidValueException(
        "Value for field \"MaxTimesheetResourceHours\" in " +
        "GlobalPreferences may not be set to less than 1.");
    if (d > 24.0)
      throw new InvalidValueException(
        "Value for field \"MaxTimesheetResourceHours\" in " +
        "GlobalPreferences may not be set to greater than 24.");
    setDoubleField(FLD_MaxTimesheetResourceHours, d);
  }

  /**
   * Get the value for the field, EnableTSAudit.
   *
   * @return The value for the field, EnableTSAudit. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getEnableTSAudit()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_EnableTSAudit);
  }

  /**
   * Set the value for the field, EnableTSAudit.
   *
   * @param bEnableTSAudit The value for the field, EnableTSAudit.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setEnableTSAudit(boolean bEnableTSAudit)
    throws BusinessObjectException
  {
    setBooleanField(FLD_EnableTSAudit, bEnableTSAudit);
  }

  /**
   * Get the value for the field, EmailNotifyTSRejection.
   *
   * @return The value for the field, EmailNotifyTSRejection. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getEmailNotifyTSRejection()
    throws BusinessObjectException
  {
    return getBooleanField(COL_EmailNotifyTSRejection);
  }

  /**
   * Set the value for the field, EmailNotifyTSRejection.
   *
   * @param bEmailNotifyTSRejection The value for the field,
   *        EmailNotifyTSRejection.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setEmailNotifyTSRejection(boolean bEmailNotifyTSRejection)
    throws BusinessObjectException
  {
    setBooleanField(COL_EmailNotifyTSRejection,
      bEmailNotifyTSRejection);
  }

  /**
   * Get the value for the field, AllowApprovedTSRejection.
   *
   * @return The value for the field, AllowApprovedTSRejection. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getAllowApprovedTSRejection()
    throws BusinessObjectException
  {
    return getBooleanField(COL_AllowApprovedTSRejection);
  }

  /**
   * Set the value for the field, AllowApprovedTSRejection.
   *
   * @param bAllowApprovedTSRejection The value for the field,
   *        AllowApprovedTSRejection.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setAllowApprovedTSRejection(boolean bAllowApprovedTSRejection)
    throws BusinessObjectException
  {
    setBooleanField(COL_AllowApprovedTSRejection,
      bAllowApprovedTSRejection);
  }

  /**
   * Get the value for the field, AlwaysLaunchOnlineHelp.
   *
   * @return The value for the field, AlwaysLaunchOnlineHelp. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getAlwaysLaunchOnlineHelp()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_AlwaysLaunchOnlineHelp);
  }

  /**
   * Set the value for the field, AlwaysLaunchOnlineHelp.
   *
   * @param bAlwaysLaunchOnlineHelp The value for the field,
   *        AlwaysLaunchOnlineHelp.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setAlwaysLaunchOnlineHelp(boolean bAlwaysLaunchOnlineHelp)
    throws BusinessObjectException
  {
    setBooleanField(FLD_AlwaysLaunchOnlineHelp,
      bAlwaysLaunchOnlineHelp);
  }

  /**
   * Get the value for the field, EnableWhatsNewDialog.
   *
   * @return The value for the field, EnableWhatsNewDialog. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getEnableWhatsNewDialog()
    throws BusinessObjectException
  {
    return getBooleanField(COL_EnableWhatsNewDialog);
  }

  /**
   * Set the value for the field, EnableWhatsNewDialog.
   *
   * @param bEnableWhatsNewDialog The value for the field,
   *        EnableWhatsNewDialog.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setEnableWhatsNewDialog(boolean bEnableWhatsNewDialog)
    throws BusinessObjectException
  {
    setBooleanField(COL_EnableWhatsNewDialog, bEnableWhatsNewDialog);
  }

  /**
   * Get the value for the field, VersionForWhatsNew.
   *
   * @return The value for the field, VersionForWhatsNew.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getVersionForWhatsNew()
    throws BusinessObjectException
  {
    return getStringField(COL_VersionForWhatsNew);
  }

  /**
   * Set the value for the field, VersionForWhatsNew.
   *
   * @param sVersionForWhatsNew The value for the field, VersionForWhatsNew.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setVersionForWhatsNew(String sVersionForWhatsNew)
    throws BusinessObjectException
  {
    // Null is refused, but there is no length limit.
    if (sVersionForWhatsNew == null)
      throw new InvalidValueException(
        "Field \"VersionForWhatsNew\" in " +
        "GlobalPreferences may not be set to null.");
    setStringField(COL_VersionForWhatsNew, sVersionForWhatsNew);
  }

  /**
   * Get the value for the field, EnablePasswordPolicy.
   *
   * @return The value for the field, EnablePasswordPolicy. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getEnablePasswordPolicy()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_EnablePasswordPolicy);
  }

  /**
   * Set the value for the field, EnablePasswordPolicy.
   *
   * @param bEnablePasswordPolicy The value for the field, EnablePasswordPolicy.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setEnablePasswordPolicy(boolean bEnablePasswordPolicy)
    throws BusinessObjectException
  {
    setBooleanField(FLD_EnablePasswordPolicy, bEnablePasswordPolicy);
  }

  /**
   * Get the value for the field, EarnedValueCalculation.
   *
   * @return The value for the field, EarnedValueCalculation.
   *         This value will not be null.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public EarnedValueCalculationType getEarnedValueCalculation()
    throws BusinessObjectException
  {
    String sType = getStringField(FLD_EarnedValueCalculation);
    EarnedValueCalculationType type =
      EarnedValueCalculationType.getEarnedValueCalculationType(sType);
    // An unknown or blank stored code gives the fixed code "EV_BudgCur", so this getter never
    // returns null or NULL.
    if (type == null || type.equals(EarnedValueCalculationType.NULL))
    {
      return EarnedValueCalculationType.getEarnedValueCalculationType(
        "EV_BudgCur");
    }

    return type;
  }

  /**
   * Set the value for the field, EarnedValueCalculation.
   *
   * @param earnedValueCalculationType The value for the field,
   *        EarnedValueCalculation.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setEarnedValueCalculation(EarnedValueCalculationType
    earnedValueCalculationType)
    throws BusinessObjectException
  {
    // The setter rejects both Java null and the NULL constant. Because the getter falls back to a
    // default, an empty value could never be read back.
    if (earnedValueCalculationType == null ||
      earnedValueCalculationType ==
      EarnedValueCalculationType.NULL)
      throw new InvalidValueException(
        "Field \"EarnedValueCalculation\" in GlobalPreferences may not be " +
        "set to null." );
    setStringField(FLD_EarnedValueCalculation,
      earnedValueCalculationType.getValue());
  }

  /**
   * Get the value for the field, TimesheetPeriodType.
   *
   * @return The value for the field, TimesheetPeriodType.
   *         This value will not be null.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public TimesheetPeriodType getTimesheetPeriodType()
    throws BusinessObjectException
  {
    String sType = getStringField(FLD_TimesheetPeriodType);
    TimesheetPeriodType type =
      TimesheetPeriodType.getTimesheetPeriodType(sType);
    // A missing or unrecognised code falls back to "tpt_twoweek", which keeps the getter's
    // non-null promise.
    if (type == null || type.equals(TimesheetPeriodType.NULL))
    {
      return TimesheetPeriodType.getTimesheetPeriodType("tpt_twoweek");
    }

    return type;
  }

  /**
   * Set the value for the field, TimesheetPeriodType.
   *
   * @param timesheetPeriodType The value for the field, TimesheetPeriodType.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setTimesheetPeriodType(TimesheetPeriodType timesheetPeriodType)
    throws BusinessObjectException
  {
    if (timesheetPeriodType == null || timesheetPeriodType ==
      TimesheetPeriodType.NULL)
      throw new InvalidValueException(
        "Field \"TimesheetPeriodType\" in GlobalPreferences may not be " +
        "set to null." );
    setStringField(FLD_TimesheetPeriodType,
      timesheetPeriodType.getValue());
  }

  /**
   * Get the value for the field, TimesheetPeriodEndsOnDay.
   *
   * @return The value for the field, TimesheetPeriodEndsOnDay.
   *         This value will not be null.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public DayOfWeekType getTimesheetPeriodEndsOnDay()
    throws BusinessObjectException
  {
    String sType = getStringField(FLD_TimesheetPeriodEndsOnDay);
    DayOfWeekType type = DayOfWeekType.getDayOfWeekType(sType);
    // A missing or unrecognised stored code falls back to the code "7".
    if (type == null || type.equals(DayOfWeekType.NULL))
    {
      return DayOfWeekType.getDayOfWeekType("7");
    }

    return type;
  }

  /**
   * Set the value for the field, TimesheetPeriodEndsOnDay.
   *
   * @param dayOfWeekType The value for the field, TimesheetPeriodEndsOnDay.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setTimesheetPeriodEndsOnDay(DayOfWeekType dayOfWeekType)
    throws BusinessObjectException
  {
    if (dayOfWeekType == null || dayOfWeekType ==
      DayOfWeekType.NULL)
      throw new InvalidValueException(
        "Field \"TimesheetPeriodEndsOnDay\" in GlobalPreferences may not " +
        "be set to null." );
    setStringField(FLD_TimesheetPeriodEndsOnDay,
      dayOfWeekType.getValue());
  }

  /**
   * Get the value for the field, MaximumBaselinesCopiedWithProject.
   *
   * @return The value for the field, MaximumBaselinesCopiedWithProject.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaximumBaselinesCopiedWithProject()
    throws BusinessObjectException
  {
    return getIntField(FLD_MaximumBaselinesCopiedWithProject);
  }

  /**
   * Set the value for the field, MaximumBaselinesCopiedWithProject.
   *
   * @param i The value for the field, MaximumBaselinesCopiedWithProject.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaximumBaselinesCopiedWithProject(int i)
    throws BusinessObjectException
  {
    // Baselines copied must be between 1 and 50.
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"MaximumBaselinesCopiedWithProject\" in " +
        "GlobalPreferences may not be set to less than 1.");
    if (i > 50)
      throw new InvalidValueException(
        "Value for field \"MaximumBaselinesCopiedWithProject\" in " +
        "GlobalPreferences may not be set to greater than 50.");
    setIntField(FLD_MaximumBaselinesCopiedWithProject, i);
  }

  /**
   * Get the value for the field, UnifierWebServiceURL.
   *
   * @return The value for the field, UnifierWebServiceURL.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getUnifierWebServiceURL()
    throws BusinessObjectException
  {
    return getStringField(FLD_UnifierWebServiceURL);
  }

  /**
   * Set the value for the field, UnifierWebServiceURL.
   *
   * @param sUnifierWebServiceURL The value for the field,
   *        UnifierWebServiceURL.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setUnifierWebServiceURL(String sUnifierWebServiceURL)
    throws BusinessObjectException
  {
    // The integration and gateway string setters that follow do no null or length checks, and pass
    // the value straight to storage.
    setStringField(FLD_UnifierWebServiceURL, sUnifierWebServiceURL);
  }

  /**
   * Get the value for the field, GatewayApiUrl.
   *
   * @return The value for the field, GatewayApiUrl.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getGatewayApiUrl()
    throws BusinessObjectException
  {
    return getStringField(COL_GatewayApiUrl);
  }

  /**
   * Set the value for the field, GatewayApiUrl.
   *
   * @param sGatewayApiUrl The value for the field, GatewayApiUrl.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setGatewayApiUrl(String sGatewayApiUrl)
    throws BusinessObjectException
  {
    setStringField(COL_GatewayApiUrl, sGatewayApiUrl);
  }

  /**
   * Get the value for the field, GatewayUsername.
   *
   * @return The value for the field, GatewayUsername.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getGatewayUsername()
    throws BusinessObjectException
  {
    return getStringField(COL_GatewayUsername);
  }

  /**
   * Set the value for the field, GatewayUsername.
   *
   * @param sGatewayUsername The value for the field, GatewayUsername.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setGatewayUsername(String sGatewayUsername)
    throws BusinessObjectException
  {
    setStringField(COL_GatewayUsername, sGatewayUsername);
  }

  /**
   * Get the value for the field, GatewayPassword.
   *
   * @return The value for the field, GatewayPassword.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getGatewayPassword()
    throws BusinessObjectException
  {
    return getStringField(COL_GatewayPassword);
  }

  /**
   * Set the value for the field, GatewayPassword.
   *
   * @param sGatewayPassword The value for the field, GatewayPassword.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setGatewayPassword(String sGatewayPassword)
    throws BusinessObjectException
  {
    setStringField(COL_GatewayPassword, sGatewayPassword);
  }

  /**
   * Get the value for the field, GatewayP6DeploymentName.
   *
   * @return The value for the field, GatewayP6DeploymentName.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getGatewayP6DeploymentName()
    throws BusinessObjectException
  {
    return getStringField(COL_GatewayP6DeploymentName);
  }

  /**
   * Set the value for the field, GatewayP6DeploymentName.
   *
   * @param sGatewayP6DeploymentName The value for the field,
   *        GatewayP6DeploymentName.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setGatewayP6DeploymentName(String sGatewayP6DeploymentName)
    throws BusinessObjectException
  {
    setStringField(COL_GatewayP6DeploymentName,
      sGatewayP6DeploymentName);
  }

  /**
   * Get the value for the field, GatewayImportUnifierSyncName.
   *
   * @return The value for the field, GatewayImportUnifierSyncName.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getGatewayImportUnifierSyncName()
    throws BusinessObjectException
  {
    return getStringField(COL_GatewayImportUnifierSyncName);
  }

  /**
   * Set the value for the field, GatewayImportUnifierSyncName.
   *
   * @param sGatewayImportUnifierSyncName The value for the field,
   *        GatewayImportUnifierSyncName.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setGatewayImportUnifierSyncName(String
    sGatewayImportUnifierSyncName)
    throws BusinessObjectException
  {
    setStringField(COL_GatewayImportUnifierSyncName,
      sGatewayImportUnifierSyncName);
  }

  /**
   * Get the value for the field, GatewayExportUnifierSyncName.
   *
   * @return The value for the field, GatewayExportUnifierSyncName.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getGatewayExportUnifierSyncName()
    throws BusinessObjectException
  {
    return getStringField(COL_GatewayExportUnifierSyncName);
  }

  /**
   * Set the value for the field, GatewayExportUnifierSyncName.
   *
   * @param sGatewayExportUnifierSyncName The value for the field,
   *        GatewayExportUnifierSyncName.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setGatewayExportUnifierSyncName(String
    sGatewayExportUnifierSyncName)
    throws BusinessObjectException
  {
    setStringField(COL_GatewayExportUnifierSyncName,
      sGatewayExportUnifierSyncName);
  }

  /**
   * Get the value for the field, GatewayUnifierEnabled.
   *
   * @return The value for the field, GatewayUnifierEnabled. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getGatewayUnifierEnabled()
    throws BusinessObjectException
  {
    return getBooleanField(COL_GatewayUnifierEnabled);
  }

  /**
   * Set the value for the field, GatewayUnifierEnabled.
   *
   * @param bGatewayUnifierEnabled The value for the field,
   *        GatewayUnifierEnabled.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setGatewayUnifierEnabled(boolean bGatewayUnifierEnabled)
    throws BusinessObjectException
  {
    setBooleanField(COL_GatewayUnifierEnabled, bGatewayUnifierEnabled);
  }

  /**
   * Get the value for the field, GatewayImportERPSyncName.
   *
   * @return The value for the field, GatewayImportERPSyncName.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getGatewayImportERPSyncName()
    throws BusinessObjectException
  {
    return getStringField(COL_GatewayImportERPSyncName);
  }

  /**
   * Set the value for the field, GatewayImportERPSyncName.
   *
   * @param sGatewayImportERPSyncName The value for the field,
   *        GatewayImportERPSyncName.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setGatewayImportERPSyncName(String sGatewayImportERPSyncName)
    throws BusinessObjectException
  {
    setStringField(COL_GatewayImportERPSyncName,
      sGatewayImportERPSyncName);
  }

  /**
   * Get the value for the field, GatewayExportERPSyncName.
   *
   * @return The value for the field, GatewayExportERPSyncName.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getGatewayExportERPSyncName()
    throws BusinessObjectException
  {
    return getStringField(COL_GatewayExportERPSyncName);
  }

  /**
   * Set the value for the field, GatewayExportERPSyncName.
   *
   * @param sGatewayExportERPSyncName The value for the field,
   *        GatewayExportERPSyncName.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setGatewayExportERPSyncName(String sGatewayExportERPSyncName)
    throws BusinessObjectException
  {
    setStringField(COL_GatewayExportERPSyncName,
      sGatewayExportERPSyncName);
  }

  /**
   * Get the value for the field, UnifierCompanyShortName.
   *
   * @return The value for the field, UnifierCompanyShortName.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getUnifierCompanyShortName()
    throws BusinessObjectException
  {
    return getStringField(FLD_UnifierCompanyShortName);
  }

  /**
   * Set the value for the field, UnifierCompanyShortName.
   *
   * @param sUnifierCompanyShortName The value for the field,
   *        UnifierCompanyShortName.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setUnifierCompanyShortName(String sUnifierCompanyShortName)
    throws BusinessObjectException
  {
    setStringField(FLD_UnifierCompanyShortName,
      sUnifierCompanyShortName);
  }

  /**
   * Get the value for the field, UnifierIntegrationUserName.
   *
   * @return The value for the field, UnifierIntegrationUserName.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getUnifierIntegrationUserName()
    throws BusinessObjectException
  {
    return getStringField(COL_UnifierIntegrationUserName);
  }

  /**
   * Set the value for the field, UnifierIntegrationUserName.
   *
   * @param sUnifierIntegrationUserName The value for the field,
   *        UnifierIntegrationUserName.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setUnifierIntegrationUserName(String sUnifierIntegrationUserName)
    throws BusinessObjectException
  {
    setStringField(COL_UnifierIntegrationUserName,
      sUnifierIntegrationUserName);
  }

  /**
   * Get the value for the field, UnifierAuthCode.
   *
   * @return The value for the field, UnifierAuthCode.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getUnifierAuthCode()
    throws BusinessObjectException
  {
    return getStringField(FLD_UnifierAuthCode);
  }

  /**
   * Set the value for the field, UnifierAuthCode.
   *
   * @param sUnifierAuthCode The value for the field, UnifierAuthCode.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setUnifierAuthCode(String sUnifierAuthCode)
    throws BusinessObjectException
  {
    setStringField(FLD_UnifierAuthCode, sUnifierAuthCode);
  }

  /**
   * Get the value for the field, UnifierIntegrationPassword.
   *
   * @return The value for the field, UnifierIntegrationPassword.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getUnifierIntegrationPassword()
    throws BusinessObjectException
  {
    return getStringField(COL_UnifierIntegrationPassword);
  }

  /**
   * Set the value for the field, UnifierIntegrationPassword.
   *
   * @param sUnifierIntegrationPassword The value for the field,
   *        UnifierIntegrationPassword.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setUnifierIntegrationPassword(String sUnifierIntegrationPassword)
    throws BusinessObjectException
  {
    setStringField(COL_UnifierIntegrationPassword,
      sUnifierIntegrationPassword);
  }

  /**
   * Get the value for the field, ExceptionSiteList.
   *
   * @return The value for the field, ExceptionSiteList.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getExceptionSiteList()
    throws BusinessObjectException
  {
    return getStringField(COL_ExceptionSiteList);
  }

  /**
   * Set the value for the field, ExceptionSiteList.
   *
   * @param sExceptionSiteList The value for the field, ExceptionSiteList.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setExceptionSiteList(String sExceptionSiteList)
    throws BusinessObjectException
  {
    setStringField(COL_ExceptionSiteList, sExceptionSiteList);
  }

  /**
   * Get the value for the field, EnableWebServicesIPCheck.
   *
   * @return The value for the field, EnableWebServicesIPCheck. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getEnableWebServicesIPCheck()
    throws BusinessObjectException
  {
    return getBooleanField(COL_EnableWebServicesIPCheck);
  }

  /**
   * Set the value for the field, EnableWebServicesIPCheck.
   *
   * @param bEnableWebServicesIPCheck The value for the field,
   *        EnableWebServicesIPCheck.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setEnableWebServicesIPCheck(boolean bEnableWebServicesIPCheck)
    throws BusinessObjectException
  {
    setBooleanField(COL_EnableWebServicesIPCheck,
      bEnableWebServicesIPCheck);
  }

  /**
   * Get the value for the field, IPSiteList.
   *
   * @return The value for the field, IPSiteList.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getIPSiteList()
    throws BusinessObjectException
  {
    return getStringField(COL_IPSiteList);
  }

  /**
   * Set the value for the field, IPSiteList.
   *
   * @param sIPSiteList The value for the field, IPSiteList.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setIPSiteList(String sIPSiteList)
    throws BusinessObjectException
  {
    setStringField(COL_IPSiteList, sIPSiteList);
  }

  /**
   * Get the value for the field, PrivateIPAllowList.
   *
   * @return The value for the field, PrivateIPAllowList.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getPrivateIPAllowList()
    throws BusinessObjectException
  {
    return getStringField(COL_PrivateIPAllowList);
  }

  /**
   * Set the value for the field, PrivateIPAllowList.
   *
   * @param sPrivateIPAllowList The value for the field, PrivateIPAllowList.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setPrivateIPAllowList(String sPrivateIPAllowList)
    throws BusinessObjectException
  {
    setStringField(COL_PrivateIPAllowList, sPrivateIPAllowList);
  }

  /**
   * Get the value for the field, TimesheetDecimalDigits.
   *
   * @return The value for the field, TimesheetDecimalDigits.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getTimesheetDecimalDigits()
    throws BusinessObjectException
  {
    return getIntField(FLD_TimesheetDecimalDigits);
  }

  /**
   * Set the value for the field, TimesheetDecimalDigits.
   *
   * @param i The value for the field, TimesheetDecimalDigits.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setTimesheetDecimalDigits(int i)
    throws BusinessObjectException
  {
    // No range check is made here. Any int, including a negative one, is stored.
    setIntField(FLD_TimesheetDecimalDigits, i);
  }

  /**
   * Get the value for the field, TimeWindowNotStartedActivities.
   *
   * @return The value for the field, TimeWindowNotStartedActivities.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getTimeWindowNotStartedActivities()
    throws BusinessObjectException
  {
    return getIntField(FLD_TimeWindowNotStartedActivities);
  }

  /**
   * Set the value for the field, TimeWindowNotStartedActivities.
   *
   * @param i The value for the field, TimeWindowNotStartedActivities.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setTimeWindowNotStartedActivities(int i)
    throws BusinessObjectException
  {
    setIntField(FLD_TimeWindowNotStartedActivities, i);
  }

  /**
   * Get the value for the field, TimeWindowCompletedActivities.
   *
   * @return The value for the field, TimeWindowCompletedActivities.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getTimeWindowCompletedActivities()
    throws BusinessObjectException
  {
    return getIntField(FLD_TimeWindowCompletedActivities);
  }

  /**
   * Set the value for the field, TimeWindowCompletedActivities.
   *
   * @param i The value for the field, TimeWindowCompletedActivities.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setTimeWindowCompletedActivities(int i)
    throws BusinessObjectException
  {
    setIntField(FLD_TimeWindowCompletedActivities, i);
  }

  /**
   * Get the value for the field, MaxWBSTreeLevels.
   *
   * @return The value for the field, MaxWBSTreeLevels.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaxWBSTreeLevels()
    throws BusinessObjectException
  {
    return getIntField(FLD_MaxWBSTreeLevels);
  }

  /**
   * Set the value for the field, MaxWBSTreeLevels.
   *
   * @param i The value for the field, MaxWBSTreeLevels.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxWBSTreeLevels(int i)
    throws BusinessObjectException
  {
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"MaxWBSTreeLevels\" in GlobalPreferences " +
        "may not be set to less than 1.");
    if (i > 50)
      throw new InvalidValueException(
        "Value for field \"MaxWBSTreeLevels\" in GlobalPreferences " +
        "may not be set to greater than 50.");
    setIntField(FLD_MaxWBSTreeLevels, i);
  }

  /**
   * Get the value for the field, MaxCostAccountTreeLevels.
   *
   * @return The value for the field, MaxCostAccountTreeLevels.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaxCostAccountTreeLevels()
    throws BusinessObjectException
  {
    return getIntField(FLD_MaxCostAccountTreeLevels);
  }

  /**
   * Set the value for the field, MaxCostAccountTreeLevels.
   *
   * @param i The value for the field, MaxCostAccountTreeLevels.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxCostAccountTreeLevels(int i)
    throws BusinessObjectException
  {
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"MaxCostAccountTreeLevels\" in GlobalPreferences " +
        "may not be set to less than 1.");
    if (i > 25)
      throw new InvalidValueException(
        "Value for field \"MaxCostAccountTreeLevels\" in GlobalPreferences " +
        "may not be set to greater than 25.");
    setIntField(FLD_MaxCostAccountTreeLevels, i);
  }

  /**
   * Get the value for the field, MaxActivityCodesPerProject.
   *
   * @return The value for the field, MaxActivityCodesPerProject.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaxActivityCodesPerProject()
    throws BusinessObjectException
  {
    return getIntField(FLD_MaxActivityCodesPerProject);
  }

  /**
   * Set the value for the field, MaxActivityCodesPerProject.
   *
   * @param i The value for the field, MaxActivityCodesPerProject.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxActivityCodesPerProject(int i)
    throws BusinessObjectException
  {
    setIntField(FLD_MaxActivityCodesPerProject, i);
  }

  /**
   * Get the value for the field, NumberOfAccessibleFutureTimesheets.
   *
   * @return The value for the field, NumberOfAccessibleFutureTimesheets.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getNumberOfAccessibleFutureTimesheets()
    throws BusinessObjectException
  {
    return getIntField(FLD_NumberOfAccessibleFutureTimesheets);
  }

  /**
   * Set the value for the field, NumberOfAccessibleFutureTimesheets.
   *
   * @param i The value for the field, NumberOfAccessibleFutureTimesheets.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setNumberOfAccessibleFutureTimesheets(int i)
    throws BusinessObjectException
  {
    // Zero is allowed here, unlike the tree-level limits, which start at 1. The top is 200.
    if (i < 0)
      throw new InvalidValueException(
        "Value for field \"NumberOfAccessibleFutureTimesheets\" in " +
        "GlobalPreferences may not be set to less than 0.");
    if (i > 200)
      throw new InvalidValueException(
        "Value for field \"NumberOfAccessibleFutureTimesheets\" in " +
        "GlobalPreferences may not be set to greater than 200.");
    setIntField(FLD_NumberOfAccessibleFutureTimesheets, i);
  }

  /**
   * Get the value for the field, MaxOBSTreeLevels.
   *
   * @return The value for the field, MaxOBSTreeLevels.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaxOBSTreeLevels()
    throws BusinessObjectException
  {
    return getIntField(FLD_MaxOBSTreeLevels);
  }

  /**
   * Set the value for the field, MaxOBSTreeLevels.
   *
   * @param i The value for the field, MaxOBSTreeLevels.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxOBSTreeLevels(int i)
    throws BusinessObjectException
  {
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"MaxOBSTreeLevels\" in GlobalPreferences " +
        "may not be set to less than 1.");
    if (i > 25)
      throw new InvalidValueException(
        "Value for field \"MaxOBSTreeLevels\" in GlobalPreferences " +
        "may not be set to greater than 25.");
    setIntField(FLD_MaxOBSTreeLevels, i);
  }

  /**
   * Get the value for the field, StartDayOfWeek.
   *
   * @return The value for the field, StartDayOfWeek.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getStartDayOfWeek()
    throws BusinessObjectException
  {
    return getIntField(FLD_StartDayOfWeek);
  }

  /**
   * Set the value for the field, StartDayOfWeek.
   *
   * @param i The value for the field, StartDayOfWeek.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setStartDayOfWeek(int i)
    throws BusinessObjectException
  {
    // Day numbers run from 1 to 7.
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"StartDayOfWeek\" in GlobalPreferences " +
        "may not be set to less than 1.");
    if (i > 7)
      throw new InvalidValueException(
        "Value for field \"StartDayOfWeek\" in GlobalPreferences " +
        "may not be set to greater than 7.");
    setIntField(FLD_StartDayOfWeek, i);
  }

  /**
   * Get the value for the field, TimesheetApprovalLevel.
   *
   * @return The value for the field, TimesheetApprovalLevel.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getTimesheetApprovalLevel()
    throws BusinessObjectException
  {
    return getIntField(FLD_TimesheetApprovalLevel);
  }

  /**
   * Set the value for the field, TimesheetApprovalLevel.
   *
   * @param i The value for the field, TimesheetApprovalLevel.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setTimesheetApprovalLevel(int i)
    throws BusinessObjectException
  {
    // There is no validation, so any int value is written through.
    setIntField(FLD_TimesheetApprovalLevel, i);
  }

  /**
   * Get the value for the field, MaxActivityIdLength.
   *
   * @return The value for the field, MaxActivityIdLength.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaxActivityIdLength()
    throws BusinessObjectException
  {
    return getIntField(FLD_MaxActivityIdLength);
  }

  /**
   * Set the value for the field, MaxActivityIdLength.
   *
   * @param i The value for the field, MaxActivityIdLength.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxActivityIdLength(int i)
    throws BusinessObjectException
  {
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"MaxActivityIdLength\" in GlobalPreferences " +
        "may not be set to less than 1.");
    if (i > 40)
      throw new InvalidValueException(
        "Value for field \"MaxActivityIdLength\" in GlobalPreferences " +
        "may not be set to greater than 40.");
    setIntField(FLD_MaxActivityIdLength, i);
  }

  /**
   * Get the value for the field, MaxProjectIdLength.
   *
   * @return The value for the field, MaxProjectIdLength.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaxProjectIdLength()
    throws BusinessObjectException
  {
    return getIntField(FLD_MaxProjectIdLength);
  }

  /**
   * Set the value for the field, MaxProjectIdLength.
   *
   * @param i The value for the field, MaxProjectIdLength.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxProjectIdLength(int i)
    throws BusinessObjectException
  {
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"MaxProjectIdLength\" in GlobalPreferences " +
        "may not be set to less than 1.");
    if (i > 40)
      throw new InvalidValueException(
        "Value for field \"MaxProjectIdLength\" in GlobalPreferences " +
        "may not be set to greater than 40.");
    setIntField(FLD_MaxProjectIdLength, i);
  }

  /**
   * Get the value for the field, MaxWBSCodeLength.
   *
   * @return The value for the field, MaxWBSCodeLength.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaxWBSCodeLength()
    throws BusinessObjectException
  {
    return getIntField(FLD_MaxWBSCodeLength);
  }

  /**
   * Set the value for the field, MaxWBSCodeLength.
   *
   * @param i The value for the field, MaxWBSCodeLength.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxWBSCodeLength(int i)
    throws BusinessObjectException
  {
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"MaxWBSCodeLength\" in GlobalPreferences " +
        "may not be set to less than 1.");
    if (i > 40)
      throw new InvalidValueException(
        "Value for field \"MaxWBSCodeLength\" in GlobalPreferences " +
        "may not be set to greater than 40.");
    setIntField(FLD_MaxWBSCodeLength, i);
  }

  /**
   * Get the value for the field, MaxResourceIdLength.
   *
   * @return The value for the field, MaxResourceIdLength.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaxResourceIdLength()
    throws BusinessObjectException
  {
    return getIntField(FLD_MaxResourceIdLength);
  }

  /**
   * Set the value for the field, MaxResourceIdLength.
   *
   * @param i The value for the field, MaxResourceIdLength.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxResourceIdLength(int i)
    throws BusinessObjectException
  {
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"MaxResourceIdLength\" in GlobalPreferences " +
        "may not be set to less than 1.");
    if (i > 255)
      throw new InvalidValueException(
        "Value for field \"MaxResourceIdLength\" in GlobalPreferences " +
        "may not be set to greater than 255.");
    setIntField(FLD_MaxResourceIdLength, i);
  }

  /**
   * Get the value for the field, MaxCostAccountLength.
   *
   * @return The value for the field, MaxCostAccountLength.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaxCostAccountLength()
    throws BusinessObjectException
  {
    return getIntField(FLD_MaxCostAccountLength);
  }

  /**
   * Set the value for the field, MaxCostAccountLength.
   *
   * @param i The value for the field, MaxCostAccountLength.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxCostAccountLength(int i)
    throws BusinessObjectException
  {
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"MaxCostAccountLength\" in GlobalPreferences " +
        "may not be set to less than 1.");
    if (i > 40)
      throw new InvalidValueException(
        "Value for field \"MaxCostAccountLength\" in GlobalPreferences " +
        "may not be set to greater than 40.");
    setIntField(FLD_MaxCostAccountLength, i);
  }

  /**
   * Get the value for the field, MaxRoleIdLength.
   *
   * @return The value for the field, MaxRoleIdLength.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaxRoleIdLength()
    throws BusinessObjectException
  {
    return getIntField(FLD_MaxRoleIdLength);
  }

  /**
   * Set the value for the field, MaxRoleIdLength.
   *
   * @param i The value for the field, MaxRoleIdLength.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxRoleIdLength(int i)
    throws BusinessObjectException
  {
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"MaxRoleIdLength\" in GlobalPreferences " +
        "may not be set to less than 1.");
    if (i > 40)
      throw new InvalidValueException(
        "Value for field \"MaxRoleIdLength\" in GlobalPreferences " +
        "may not be set to greater than 40.");
    setIntField(FLD_MaxRoleIdLength, i);
  }

  /**
   * Get the value for the field, MaxBaselinesPerProject.
   *
   * @return The value for the field, MaxBaselinesPerProject.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaxBaselinesPerProject()
    throws BusinessObjectException
  {
    return getIntField(FLD_MaxBaselinesPerProject);
  }

  /**
   * Set the value for the field, MaxBaselinesPerProject.
   *
   * @param i The value for the field, MaxBaselinesPerProject.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxBaselinesPerProject(int i)
    throws BusinessObjectException
  {
    // This field has only a lower bound, so any positive int is accepted.
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"MaxBaselinesPerProject\" in GlobalPreferences " +
        "may not be set to less than 1.");
    setIntField(FLD_MaxBaselinesPerProject, i);
  }

  /**
   * Get the value for the field, DefaultDuration.
   *
   * @return The value for the field, DefaultDuration.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public Duration getDefaultDuration()
    throws BusinessObjectException
  {
    return getDurationField(FLD_DefaultDuration);
  }

  /**
   * Set the value for the field, DefaultDuration.
   *
   * @param defaultDuration The value for the field, DefaultDuration.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setDefaultDuration(Duration defaultDuration)
    throws BusinessObjectException
  {
    if (defaultDuration == null)
      throw new InvalidValueException(
        "Field \"DefaultDuration\" in GlobalPreferences may not be set to null.");
    // The bound is checked on doubleValue(), so a duration of exactly zero is accepted.
    if (defaultDuration.doubleValue() < 0.0)
      throw new InvalidValueException(
        "Value for field \"DefaultDuration\" in GlobalPreferences may not be " +
        "set to less than 0.");

    setDurationField(FLD_DefaultDuration, defaultDuration);
  }

  /**
   * Get the value for the field, HoursPerDay.
   *
   * @return The value for the field, HoursPerDay.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public double getHoursPerDay()
    throws BusinessObjectException
  {
    // This returns 0.0 when the stored value is absent, and never returns null. A caller cannot
    // tell an unset field from a stored zero.
    FormattedDouble fd = getFormattedDoubleField(FLD_HoursPerDay);
    return (fd == null ? 0.0 : fd.doubleValue());
  }

  /**
   * Set the value for the field, HoursPerDay.
   *
   * @param d The value for the field, HoursPerDay.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setHoursPerDay(double d)
    throws BusinessObjectException
  {
    if (d < 1.0)
      throw new InvalidValueException(
        "Value for field \"HoursPerDay\" in GlobalPreferences " +
        "may not be set to less than 1.");
    // HoursPerDay must stay between 1 and 24 inclusive. A fractional value such as 7.5 passes.
    if (d > 24.0)
      throw new InvalidValueException(
        "Value for field \"HoursPerDay\" in GlobalPreferences " +
        "may not be set to greater than 24.");
    setFormattedDoubleField(FLD_HoursPerDay, new FormattedDouble(d));
  }

  /**
   * Get the value for the field, HoursPerWeek.
   *
   * @return The value for the field, HoursPerWeek.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public double getHoursPerWeek()
    throws BusinessObjectException
  {
    FormattedDouble fd = getFormattedDoubleField(FLD_HoursPerWeek);
    return (fd == null ? 0.0 : fd.doubleValue());
  }

  /**
   * Set the value for the field, HoursPerWeek.
   *
   * @param d The value for the field, HoursPerWeek.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setHoursPerWeek(double d)
    throws BusinessObjectException
  {
    if (d < 1.0)
      throw new InvalidValueException(
        "Value for field \"HoursPerWeek\" in GlobalPreferences " +
        "may not be set to less than 1.");
    // The upper limit of 168 equals 7 days times 24 hours.
    if (d > 168.0)
      throw new InvalidValueException(
        "Value for field \"HoursPerWeek\" in GlobalPreferences " +
        "may not be set to greater than 168.");
    setFormattedDoubleField(FLD_HoursPerWeek, new FormattedDouble(d));
  }

  /**
   * Get the value for the field, HoursPerYear.
   *
   * @return The value for the field, HoursPerYear.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public double getHoursPerYear()
    throws BusinessObjectException
  {
    FormattedDouble fd = getFormattedDoubleField(FLD_HoursPerYear);
    return (fd == null ? 0.0 : fd.doubleValue());
  }

  /**
   * Set the value for the field, HoursPerYear.
   *
   * @param d The value for the field, HoursPerYear.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setHoursPerYear(double d)
    throws BusinessObjectException
  {
    if (d < 1.0)
      throw new InvalidValueException(
        "Value for field \"HoursPerYear\" in GlobalPreferences " +
        "may not be set to less than 1.");
    // The upper limit of 8784 equals 366 days times 24 hours, the hour count of a leap year.
    if (d > 8784.0)
      throw new InvalidValueException(
        "Value for field \"HoursPerYear\" in GlobalPreferences " +
        "may not be set to greater than 8784.");
    setFormattedDoubleField(FLD_HoursPerYear, new FormattedDouble(d));
  }

  /**
   * Get the value for the field, HoursPerMonth.
   *
   * @return The value for the field, HoursPerMonth.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public double getHoursPerMonth()
    throws BusinessObjectException
  {
    FormattedDouble fd = getFormattedDoubleField(FLD_HoursPerMonth);
    return (fd == null ? 0.0 : fd.doubleValue());
  }

  /**
   * Set the value for the field, HoursPerMonth.
   *
   * @param d The value for the field, HoursPerMonth.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setHoursPerMonth(double d)
    throws BusinessObjectException
  {
    if (d < 1.0)
      throw new InvalidValueException(
        "Value for field \"HoursPerMonth\" in GlobalPreferences " +
        "may not be set to less than 1.");
    // The upper limit of 744 equals 31 days times 24 hours, the longest month.
    if (d > 744.0)
      throw new InvalidValueException(
        "Value for field \"HoursPerMonth\" in GlobalPreferences " +
        "may not be set to greater than 744.");
    setFormattedDoubleField(FLD_HoursPerMonth, new FormattedDouble(d));
  }

  /**
   * Get the value for the field, MaxActivityCodeTreeLevels.
   *
   * @return The value for the field, MaxActivityCodeTreeLevels.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaxActivityCodeTreeLevels()
    throws BusinessObjectException
  {
    return getIntField(FLD_MaxActivityCodeTreeLevels);
  }

  /**
   * Set the value for the field, MaxActivityCodeTreeLevels.
   *
   * @param i The value for the field, MaxActivityCodeTreeLevels.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxActivityCodeTreeLevels(int i)
    throws BusinessObjectException
  {
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"MaxActivityCodeTreeLevels\" in GlobalPreferences " +
        "may not be set to less than 1.");
    if (i > 25)
      throw new InvalidValueException(
        "Value for field \"MaxActivityCodeTreeLevels\" in GlobalPreferences " +
        "may not be set to greater than 25.");
    setIntField(FLD_MaxActivityCodeTreeLevels, i);
  }

  /**
   * Get the value for the field, MaxProjectCodeTreeLevels.
   *
   * @return The value for the field, MaxProjectCodeTreeLevels.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaxProjectCodeTreeLevels()
    throws BusinessObjectException
  {
    return getIntField(FLD_MaxProjectCodeTreeLevels);
  }

  /**
   * Set the value for the field, MaxProjectCodeTreeLevels.
   *
   * @param i The value for the field, MaxProjectCodeTreeLevels.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxProjectCodeTreeLevels(int i)
    throws BusinessObjectException
  {
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"MaxProjectCodeTreeLevels\" in GlobalPreferences " +
        "may not be set to less than 1.");
    if (i > 25)
      throw new InvalidValueException(
        "Value for field \"MaxProjectCodeTreeLevels\" in GlobalPreferences " +
        "may not be set to greater than 25.");
    setIntField(FLD_MaxProjectCodeTreeLevels, i);
  }

  /**
   * Get the value for the field, MaxResourceCodeTreeLevels.
   *
   * @return The value for the field, MaxResourceCodeTreeLevels.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaxResourceCodeTreeLevels()
    throws BusinessObjectException
  {
    return getIntField(FLD_MaxResourceCodeTreeLevels);
  }

  /**
   * Set the value for the field, MaxResourceCodeTreeLevels.
   *
   * @param i The value for the field, MaxResourceCodeTreeLevels.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxResourceCodeTreeLevels(int i)
    throws BusinessObjectException
  {
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"MaxResourceCodeTreeLevels\" in GlobalPreferences " +
        "may not be set to less than 1.");
    if (i > 25)
      throw new InvalidValueException(
        "Value for field \"MaxResourceCodeTreeLevels\" in GlobalPreferences " +
        "may not be set to greater than 25.");
    setIntField(FLD_MaxResourceCodeTreeLevels, i);
  }

  /**
   * Get the value for the field, MaxRoleCodeTreeLevelCnt.
   *
   * @return The value for the field, MaxRoleCodeTreeLevelCnt.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaxRoleCodeTreeLevelCnt()
    throws BusinessObjectException
  {
    return getIntField(COL_MaxRoleCodeTreeLevelCnt);
  }

  /**
   * Set the value for the field, MaxRoleCodeTreeLevelCnt.
   *
   * @param i The value for the field, MaxRoleCodeTreeLevelCnt.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxRoleCodeTreeLevelCnt(int i)
    throws BusinessObjectException
  {
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"MaxRoleCodeTreeLevelCnt\" in GlobalPreferences " +
        "may not be set to less than 1.");
    if (i > 25)
      throw new InvalidValueException(
        "Value for field \"MaxRoleCodeTreeLevelCnt\" in GlobalPreferences " +
        "may not be set to greater than 25.");
    setIntField(COL_MaxRoleCodeTreeLevelCnt, i);
  }

  /**
   * Get the value for the field, MaxAssignmentCodeTreeLevelCnt.
   *
   * @return The value for the field, MaxAssignmentCodeTreeLevelCnt.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaxAssignmentCodeTreeLevelCnt()
    throws BusinessObjectException
  {
    return getIntField(COL_MaxAssignmentCodeTreeLevelCnt);
  }

  /**
   * Set the value for the field, MaxAssignmentCodeTreeLevelCnt.
   *
   * @param i The value for the field, MaxAssignmentCodeTreeLevelCnt.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxAssignmentCodeTreeLevelCnt(int i)
    throws BusinessObjectException
  {
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"MaxAssignmentCodeTreeLevelCnt\" in " +
        "GlobalPreferences may not be set to less than 1.");
    if (i > 25)
      throw new InvalidValueException(
        "Value for field \"MaxAssignmentCodeTreeLevelCnt\" in " +
        "GlobalPreferences may not be set to greater than 25.");
    setIntField(COL_MaxAssignmentCodeTreeLevelCnt, i);
  }

  /**
   * Get the value for the field, MaxResourceTreeLevels.
   *
   * @return The value for the field, MaxResourceTreeLevels.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaxResourceTreeLevels()
    throws BusinessObjectException
  {
    return getIntField(FLD_MaxResourceTreeLevels);
  }

  /**
   * Set the value for the field, MaxResourceTreeLevels.
   *
   * @param i The value for the field, MaxResourceTreeLevels.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxResourceTreeLevels(int i)
    throws BusinessObjectException
  {
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"MaxResourceTreeLevels\" in GlobalPreferences " +
        "may not be set to less than 1.");
    if (i > 25)
      throw new InvalidValueException(
        "Value for field \"MaxResourceTreeLevels\" in GlobalPreferences " +
        "may not be set to greater than 25.");
    setIntField(FLD_MaxResourceTreeLevels, i);
  }

  /**
   * Get the value for the field, LogHoursCompletedActivities.
   *
   * @return The value for the field, LogHoursCompletedActivities. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getLogHoursCompletedActivities()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_LogHoursCompletedActivities);
  }

  /**
   * Set the value for the field, LogHoursCompletedActivities.
   *
   * @param bLogHoursCompletedActivities The value for the field,
   *        LogHoursCompletedActivities.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setLogHoursCompletedActivities(boolean bLogHoursCompletedActivities)
    throws BusinessObjectException
  {
    setBooleanField(FLD_LogHoursCompletedActivities,
      bLogHoursCompletedActivities);
  }

  /**
   * Get the value for the field, UseTimesheets.
   *
   * @return The value for the field, UseTimesheets. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getUseTimesheets()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_UseTimesheets);
  }

  /**
   * Set the value for the field, UseTimesheets.
   *
   * @param bUseTimesheets The value for the field, UseTimesheets.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setUseTimesheets(boolean bUseTimesheets)
    throws BusinessObjectException
  {
    setBooleanField(FLD_UseTimesheets, bUseTimesheets);
  }

  /**
   * Get the value for the field, ResourcesCanAssignThemselvesToActivities.
   *
   * @return The value for the field, ResourcesCanAssignThemselvesToActivities. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getResourcesCanAssignThemselvesToActivities()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_ResourcesCanAssignThemselvesToActivities);
  }

  /**
   * Set the value for the field, ResourcesCanAssignThemselvesToActivities.
   *
   * @param bResourcesCanAssignThemselvesToActivities The value for the field,
   *        ResourcesCanAssignThemselvesToActivities.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setResourcesCanAssignThemselvesToActivities(boolean
    bResourcesCanAssignThemselvesToActivities)
    throws BusinessObjectException
  {
    setBooleanField(FLD_ResourcesCanAssignThemselvesToActivities,
      bResourcesCanAssignThemselvesToActivities);
  }

  /**
   * Get the value for the field,
   * ResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess.
   *
   * @return The value for the field,
   * ResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess()
    throws BusinessObjectException
  {
    return getBooleanField(COL_RsrcSelfAddOutAcsFlag);
  }

  /**
   * Set the value for the field,
   * ResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess.
   *
   * @param
   * bResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess The value
   *        for the field,
   *        ResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess(
    boolean
    bResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess)
    throws BusinessObjectException
  {
    setBooleanField(COL_RsrcSelfAddOutAcsFlag,
      bResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess);
  }

  /**
   * Get the value for the field, LogHoursInFuture.
   *
   * @return The value for the field, LogHoursInFuture. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getLogHoursInFuture()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_LogHoursInFuture);
  }

  /**
   * Set the value for the field, LogHoursInFuture.
   *
   * @param bLogHoursInFuture The value for the field, LogHoursInFuture.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setLogHoursInFuture(boolean bLogHoursInFuture)
    throws BusinessObjectException
  {
    setBooleanField(FLD_LogHoursInFuture, bLogHoursInFuture);
  }

  /**
   * Get the value for the field, TimesheetInterval.
   *
   * @return The value for the field, TimesheetInterval. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getTimesheetInterval()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_TimesheetInterval);
  }

  /**
   * Set the value for the field, TimesheetInterval.
   *
   * @param bTimesheetInterval The value for the field, TimesheetInterval.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setTimesheetInterval(boolean bTimesheetInterval)
    throws BusinessObjectException
  {
    setBooleanField(FLD_TimesheetInterval, bTimesheetInterval);
  }

  /**
   * Get the value for the field, LogHoursNotStartedActivities.
   *
   * @return The value for the field, LogHoursNotStartedActivities. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getLogHoursNotStartedActivities()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_LogHoursNotStartedActivities);
  }

  /**
   * Set the value for the field, LogHoursNotStartedActivities.
   *
   * @param bLogHoursNotStartedActivities The value for the field,
   *        LogHoursNotStartedActivities.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setLogHoursNotStartedActivities(boolean
    bLogHoursNotStartedActivities)
    throws BusinessObjectException
  {
    setBooleanField(FLD_LogHoursNotStartedActivities,
      bLogHoursNotStartedActivities);
  }

  /**
   * Get the value for the field, LogHoursBeforeActualStart.
   *
   * @return The value for the field, LogHoursBeforeActualStart. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getLogHoursBeforeActualStart()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_LogHoursBeforeActualStart);
  }

  /**
   * Set the value for the field, LogHoursBeforeActualStart.
   *
   * @param bLogHoursBeforeActualStart The value for the field,
   *        LogHoursBeforeActualStart.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setLogHoursBeforeActualStart(boolean bLogHoursBeforeActualStart)
    throws BusinessObjectException
  {
    setBooleanField(FLD_LogHoursBeforeActualStart,
      bLogHoursBeforeActualStart);
  }

  /**
   * Get the value for the field, LogHoursAfterActualFinish.
   *
   * @return The value for the field, LogHoursAfterActualFinish. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getLogHoursAfterActualFinish()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_LogHoursAfterActualFinish);
  }

  /**
   * Set the value for the field, LogHoursAfterActualFinish.
   *
   * @param bLogHoursAfterActualFinish The value for the field,
   *        LogHoursAfterActualFinish.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setLogHoursAfterActualFinish(boolean bLogHoursAfterActualFinish)
    throws BusinessObjectException
  {
    setBooleanField(FLD_LogHoursAfterActualFinish,
      bLogHoursAfterActualFinish);
  }

  /**
   * Get the value for the field, WBSCodeSeparator.
   *
   * @return The value for the field, WBSCodeSeparator.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getWBSCodeSeparator()
    throws BusinessObjectException
  {
    return getStringField(FLD_WBSCodeSeparator);
  }

  /**
   * Set the value for the field, WBSCodeSeparator.
   *
   * @param sWBSCodeSeparator The value for the field, WBSCodeSeparator.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setWBSCodeSeparator(String sWBSCodeSeparator)
    throws BusinessObjectException
  {
    if (sWBSCodeSeparator == null)
      throw new InvalidValueException(
        "Field \"WBSCodeSeparator\" in GlobalPreferences " +
        "may not be set to null.");
    int iLen = sWBSCodeSeparator.length();
    // The separator may be empty but not null, and it may hold at most 2 characters.
    if (iLen > 2)
      throw new InvalidValueException(
        "Field \"WBSCodeSeparator\" in GlobalPreferences may not " +
        "contain more than 2 characters.");

    setStringField(FLD_WBSCodeSeparator, sWBSCodeSeparator);
  }

  /**
   * Get the value for the field, YearAbbreviation.
   *
   * @return The value for the field, YearAbbreviation.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getYearAbbreviation()
    throws BusinessObjectException
  {
    return getStringField(FLD_YearAbbreviation);
  }

  /**
   * Set the value for the field, YearAbbreviation.
   *
   * @param sYearAbbreviation The value for the field, YearAbbreviation.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setYearAbbreviation(String sYearAbbreviation)
    throws BusinessObjectException
  {
    if (sYearAbbreviation == null)
      throw new InvalidValueException(
        "Field \"YearAbbreviation\" in GlobalPreferences may not be set " +
        "to null.");
    int iLen = sYearAbbreviation.length();
    // The abbreviation fields share one rule: not null and at most 4 characters, with an empty
    // string allowed.
    if (iLen > 4)
      throw new InvalidValueException(
        "Field \"YearAbbreviation\" in GlobalPreferences may not " +
        "contain more than 4 characters.");

    setStringField(FLD_YearAbbreviation, sYearAbbreviation);
  }

  /**
   * Get the value for the field, MonthAbbreviation.
   *
   * @return The value for the field, MonthAbbreviation.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getMonthAbbreviation()
    throws BusinessObjectException
  {
    return getStringField(FLD_MonthAbbreviation);
  }

  /**
   * Set the value for the field, MonthAbbreviation.
   *
   * @param sMonthAbbreviation The value for the field, MonthAbbreviation.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMonthAbbreviation(String sMonthAbbreviation)
    throws BusinessObjectException
  {
    if (sMonthAbbreviation == null)
      throw new InvalidValueException(
        "Field \"MonthAbbreviation\" in GlobalPreferences may not be set " +
        "to null.");
    int iLen = sMonthAbbreviation.length();
    if (iLen > 4)
      throw new InvalidValueException(
        "Field \"MonthAbbreviation\" in GlobalPreferences may not " +
        "contain more than 4 characters.");

    setStringField(FLD_MonthAbbreviation, sMonthAbbreviation);
  }

  /**
   * Get the value for the field, WeekAbbreviation.
   *
   * @return The value for the field, WeekAbbreviation.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getWeekAbbreviation()
    throws BusinessObjectException
  {
    return getStringField(FLD_WeekAbbreviation);
  }

  /**
   * Set the value for the field, WeekAbbreviation.
   *
   * @param sWeekAbbreviation The value for the field, WeekAbbreviation.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setWeekAbbreviation(String sWeekAbbreviation)
    throws BusinessObjectException
  {
    if (sWeekAbbreviation == null)
      throw new InvalidValueException(
        "Field \"WeekAbbreviation\" in GlobalPreferences " +
        "may not be set to null.");
    int iLen = sWeekAbbreviation.length();
    if (iLen > 4)
      throw new InvalidValueException(
        "Field \"WeekAbbreviation\" in GlobalPreferences may not " +
        "contain more than 4 characters.");

    setStringField(FLD_WeekAbbreviation, sWeekAbbreviation);
  }

  /**
   * Get the value for the field, DayAbbreviation.
   *
   * @return The value for the field, DayAbbreviation.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getDayAbbreviation()
    throws BusinessObjectException
  {
    return getStringField(FLD_DayAbbreviation);
  }

  /**
   * Set the value for the field, DayAbbreviation.
   *
   * @param sDayAbbreviation The value for the field, DayAbbreviation.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setDayAbbreviation(String sDayAbbreviation)
    throws BusinessObjectException
  {
    if (sDayAbbreviation == null)
      throw new InvalidValueException(
        "Field \"DayAbbreviation\" in GlobalPreferences may not be set to null.");
    int iLen = sDayAbbreviation.length();
    if (iLen > 4)
      throw new InvalidValueException(
        "Field \"DayAbbreviation\" in GlobalPreferences may not contain more " +
        "than 4 characters.");

    setStringField(FLD_DayAbbreviation, sDayAbbreviation);
  }

  /**
   * Get the value for the field, HourAbbreviation.
   *
   * @return The value for the field, HourAbbreviation.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getHourAbbreviation()
    throws BusinessObjectException
  {
    return getStringField(FLD_HourAbbreviation);
  }

  /**
   * Set the value for the field, HourAbbreviation.
   *
   * @param sHourAbbreviation The value for the field, HourAbbreviation.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setHourAbbreviation(String sHourAbbreviation)
    throws BusinessObjectException
  {
    if (sHourAbbreviation == null)
      throw new InvalidValueException(
        "Field \"HourAbbreviation\" in GlobalPreferences " +
        "may not be set to null.");
    int iLen = sHourAbbreviation.length();
    if (iLen > 4)
      throw new InvalidValueException(
        "Field \"HourAbbreviation\" in GlobalPreferences may not " +
        "contain more than 4 characters.");

    setStringField(FLD_HourAbbreviation, sHourAbbreviation);
  }

  /**
   * Get the value for the field, MinuteAbbreviation.
   *
   * @return The value for the field, MinuteAbbreviation.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getMinuteAbbreviation()
    throws BusinessObjectException
  {
    return getStringField(FLD_MinuteAbbreviation);
  }

  /**
   * Set the value for the field, MinuteAbbreviation.
   *
   * @param sMinuteAbbreviation The value for the field, MinuteAbbreviation.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMinuteAbbreviation(String sMinuteAbbreviation)
    throws BusinessObjectException
  {
    if (sMinuteAbbreviation == null)
      throw new InvalidValueException(
        "Field \"MinuteAbbreviation\" in GlobalPreferences may not be set " +
        "to null.");
    int iLen = sMinuteAbbreviation.length();
    if (iLen > 4)
      throw new InvalidValueException(
        "Field \"MinuteAbbreviation\" in GlobalPreferences may not " +
        "contain more than 4 characters.");

    setStringField(FLD_MinuteAbbreviation, sMinuteAbbreviation);
  }

  /**
   * Get the value for the field, UseProjectManagerApproval.
   *
   * @return The value for the field, UseProjectManagerApproval.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getUseProjectManagerApproval()
    throws BusinessObjectException
  {
    return getStringField(FLD_UseProjectManagerApproval);
  }

  /**
   * Set the value for the field, UseProjectManagerApproval.
   *
   * @param sUseProjectManagerApproval The value for the field,
   *        UseProjectManagerApproval.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setUseProjectManagerApproval(String sUseProjectManagerApproval)
    throws BusinessObjectException
  {
    if (sUseProjectManagerApproval == null)
      throw new InvalidValueException(
        "Field \"UseProjectManagerApproval\" in GlobalPreferences may not be set to null.");
    int iLen = sUseProjectManagerApproval.length();
    // This is a string field, not a boolean. It must be non-null and at most 20 characters.
    if (iLen > 20)
      throw new InvalidValueException(
        "Field \"UseProjectManagerApproval\" in GlobalPreferences may not " +
        "contain more than 20 characters.");

    setStringField(FLD_UseProjectManagerApproval,
      sUseProjectManagerApproval);
  }

  /**
   * Get the value for the field, SummaryWBSSpreadInterval.
   *
   * @return The value for the field, SummaryWBSSpreadInterval.
   *         This value will not be null.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public SummarySpreadInterval getSummaryWBSSpreadInterval()
    throws BusinessObjectException
  {
    String sType = getStringField(FLD_SummaryWBSSpreadInterval);
    SummarySpreadInterval type =
      SummarySpreadInterval.getSummarySpreadInterval(sType);
    // Both summary spread interval getters fall back to "SP_Month" when nothing valid is stored.
    if (type == null || type.equals(SummarySpreadInterval.NULL))
    {
      return SummarySpreadInterval.getSummarySpreadInterval("SP_Month");
    }

    return type;
  }

  /**
   * Set the value for the field, SummaryWBSSpreadInterval.
   *
   * @param summarySpreadInterval The value for the field,
   *        SummaryWBSSpreadInterval.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setSummaryWBSSpreadInterval(SummarySpreadInterval
    summarySpreadInterval)
    throws BusinessObjectException
  {
    if (summarySpreadInterval == null || summarySpreadInterval ==
      SummarySpreadInterval.NULL)
      throw new InvalidValueException(
        "Field \"SummaryWBSSpreadInterval\" in GlobalPreferences may not " +
        "be set to null." );
    setStringField(FLD_SummaryWBSSpreadInterval,
      summarySpreadInterval.getValue());
  }

  /**
   * Get the value for the field, SummaryResourceSpreadInterval.
   *
   * @return The value for the field, SummaryResourceSpreadInterval.
   *         This value will not be null.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public SummarySpreadInterval getSummaryResourceSpreadInterval()
    throws BusinessObjectException
  {
    String sType = getStringField(FLD_SummaryResourceSpreadInterval);
    SummarySpreadInterval type =
      SummarySpreadInterval.getSummarySpreadInterval(sType);
    if (type == null || type.equals(SummarySpreadInterval.NULL))
    {
      return SummarySpreadInterval.getSummarySpreadInterval("SP_Month");
    }

    return type;
  }

  /**
   * Set the value for the field, SummaryResourceSpreadInterval.
   *
   * @param summarySpreadInterval The value for the field,
   *        SummaryResourceSpreadInterval.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setSummaryResourceSpreadInterval(SummarySpreadInterval
    summarySpreadInterval)
    throws BusinessObjectException
  {
    if (summarySpreadInterval == null || summarySpreadInterval ==
      SummarySpreadInterval.NULL)
      throw new InvalidValueException(
        "Field \"SummaryResourceSpreadInterval\" in GlobalPreferences may " +
        "not be set to null." );
    setStringField(FLD_SummaryResourceSpreadInterval,
      summarySpreadInterval.getValue());
  }

  /**
   * Get the value for the field, WBSCategoryLabel.
   *
   * @return The value for the field, WBSCategoryLabel.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getWBSCategoryLabel()
    throws BusinessObjectException
  {
    return getStringField(FLD_WBSCategoryLabel);
  }

  /**
   * Set the value for the field, WBSCategoryLabel.
   *
   * @param sWBSCategoryLabel The value for the field, WBSCategoryLabel.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setWBSCategoryLabel(String sWBSCategoryLabel)
    throws BusinessObjectException
  {
    if (sWBSCategoryLabel == null)
      throw new InvalidValueException(
        "Field \"WBSCategoryLabel\" in GlobalPreferences may not be set to null.");
    int iLen = sWBSCategoryLabel.length();
    // The label must be non-null and may hold up to 40 characters.
    if (iLen > 40)
      throw new InvalidValueException(
        "Field \"WBSCategoryLabel\" in GlobalPreferences may not contain more " +
        "than 40 characters.");

    setStringField(FLD_WBSCategoryLabel, sWBSCategoryLabel);
  }

  /**
   * Get the value for the field, DefaultTimesheetApprovalManager.
   *
   * @return The value for the field, DefaultTimesheetApprovalManager.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public ObjectId getDefaultTimesheetApprovalManager()
    throws BusinessObjectException
  {
    return getObjectIdField(FLD_DefaultTimesheetApprovalManager);
  }

  /**
   * Set the value for the field, DefaultTimesheetApprovalManager.
   *
   * @param objectId The value for the field, DefaultTimesheetApprovalManager.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setDefaultTimesheetApprovalManager(ObjectId objectId)
    throws BusinessObjectException
  {
    // No null check is made, so null clears the default approval manager.
    setObjectIdField(FLD_DefaultTimesheetApprovalManager, objectId);
  }

  /**
   * Get the value for the field, EVPerformancePctCompleteCustomPct.
   *
   * @return The value for the field, EVPerformancePctCompleteCustomPct.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public Percent getEVPerformancePctCompleteCustomPct()
    throws BusinessObjectException
  {
    return getPercentField(FLD_EVPerformancePctCompleteCustomPct);
  }

  /**
   * Set the value for the field, EVPerformancePctCompleteCustomPct.
   *
   * @param percent The value for the field,
   *        EVPerformancePctCompleteCustomPct.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setEVPerformancePctCompleteCustomPct(Percent percent)
    throws BusinessObjectException
  {
    if (percent == null)
      throw new InvalidValueException(
        "Field \"EVPerformancePctCompleteCustomPct\" in " +
        "GlobalPreferences may not be set to null.");
    // Only the upper bound is checked, using DoubleType.GT rather than a plain comparison. A
    // negative percent is not rejected here.
    if (DoubleType.GT(percent.doubleValue(), Percent.HUNDRED_PERCENT))
      throw new InvalidValueException(
        "Percent value " + percent + " is out of range.  " +
        "The maximum allowed value is " + Percent.HUNDRED_PERCENT +
        ", which represents 100%.");

    setPercentField(FLD_EVPerformancePctCompleteCustomPct, percent);
  }

  /**
   * Get the value for the field, EVEstimateToCompleteFactor.
   *
   * @return The value for the field, EVEstimateToCompleteFactor.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public double getEVEstimateToCompleteFactor()
    throws BusinessObjectException
  {
    FormattedDouble fd =
      getFormattedDoubleField(FLD_EVEstimateToCompleteFactor);
    return (fd == null ? 0.0 : fd.doubleValue());
  }

  /**
   * Set the value for the field, EVEstimateToCompleteFactor.
   *
   * @param d The value for the field, EVEstimateToCompleteFactor.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setEVEstimateToCompleteFactor(double d)
    throws BusinessObjectException
  {
    // Only negatives are refused. There is no upper bound, and zero is accepted.
    if (d < 0.0)
      throw new InvalidValueException(
        "Value for field \"EVEstimateToCompleteFactor\" in GlobalPreferences " +
        "may not be set to less than 0.");
    setFormattedDoubleField(FLD_EVEstimateToCompleteFactor,
      new FormattedDouble(d));
  }

  /**
   * Get the value for the field, EVPerformancePctCompleteTechnique.
   *
   * @return The value for the field, EVPerformancePctCompleteTechnique.
   *         This value may be null.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public EarnedValueComputeType getEVPerformancePctCompleteTechnique()
    throws BusinessObjectException
  {
    String sType = getStringField(FLD_EVPerformancePctCompleteTechnique);

    // Unlike the enum getters above, this one has no default. It passes the lookup result through,
    // so it may return null.
    return EarnedValueComputeType.getEarnedValueComputeType(sType);
  }

  /**
   * Set the value for the field, EVPerformancePctCompleteTechnique.
   *
   * @param earnedValueComputeType The value for the field,
   *        EVPerformancePctCompleteTechnique.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setEVPerformancePctCompleteTechnique(EarnedValueComputeType
    earnedValueComputeType)
    throws BusinessObjectException
  {
    // Null is allowed here and is stored as a null code. This is the only way to clear the
    // technique.
    setStringField(FLD_EVPerformancePctCompleteTechnique,(
      earnedValueComputeType == null ?
      null : earnedValueComputeType.getValue()));
  }

  /**
   * Get the value for the field, EVEstimateToCompleteTechnique.
   *
   * @return The value for the field, EVEstimateToCompleteTechnique.
   *         This value may be null.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public EarnedValueETCComputeType getEVEstimateToCompleteTechnique()
    throws BusinessObjectException
  {
    String sType = getStringField(FLD_EVEstimateToCompleteTechnique);

    return EarnedValueETCComputeType.getEarnedValueETCComputeType(sType);
  }

  /**
   * Set the value for the field, EVEstimateToCompleteTechnique.
   *
   * @param earnedValueETCComputeType The value for the field,
   *        EVEstimateToCompleteTechnique.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setEVEstimateToCompleteTechnique(EarnedValueETCComputeType
    earnedValueETCComputeType)
    throws BusinessObjectException
  {
    // Null is allowed and clears the stored ETC technique code.
    setStringField(FLD_EVEstimateToCompleteTechnique,(
      earnedValueETCComputeType == null ?
      null : earnedValueETCComputeType.getValue()));
  }

  /**
   * Get the value for the field, HeaderLabel1.
   *
   * @return The value for the field, HeaderLabel1.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getHeaderLabel1()
    throws BusinessObjectException
  {
    return getStringField(FLD_HeaderLabel1);
  }

  /**
   * Set the value for the field, HeaderLabel1.
   *
   * @param sHeaderLabel1 The value for the field, HeaderLabel1.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setHeaderLabel1(String sHeaderLabel1)
    throws BusinessObjectException
  {
    // Null skips the length check and is stored. Only non-null text is limited to 255 characters.
    if (sHeaderLabel1 != null)
    {
      int iLen = sHeaderLabel1.length();
      if (iLen > 255)
        throw new InvalidValueException(
          "Field \"HeaderLabel1\" in GlobalPreferences may not contain more than " +
          "255 characters.");
    }
    setStringField(FLD_HeaderLabel1, sHeaderLabel1);
  }

  /**
   * Get the value for the field, HeaderLabel2.
   *
   * @return The value for the field, HeaderLabel2.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getHeaderLabel2()
    throws BusinessObjectException
  {
    return getStringField(FLD_HeaderLabel2);
  }

  /**
   * Set the value for the field, HeaderLabel2.
   *
   * @param sHeaderLabel2 The value for the field, HeaderLabel2.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setHeaderLabel2(String sHeaderLabel2)
    throws BusinessObjectException
  {
    if (sHeaderLabel2 != null)
    {
      int iLen = sHeaderLabel2.length();
      if (iLen > 255)
        throw new InvalidValueException(
          "Field \"HeaderLabel2\" in GlobalPreferences may not contain more than " +
          "255 characters.");
    }
    setStringField(FLD_HeaderLabel2, sHeaderLabel2);
  }

  /**
   * Get the value for the field, HeaderLabel3.
   *
   * @return The value for the field, HeaderLabel3.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getHeaderLabel3()
    throws BusinessObjectException
  {
    return getStringField(FLD_HeaderLabel3);
  }

  /**
   * Set the value for the field, HeaderLabel3.
   *
   * @param sHeaderLabel3 The value for the field, HeaderLabel3.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setHeaderLabel3(String sHeaderLabel3)
    throws BusinessObjectException
  {
    if (sHeaderLabel3 != null)
    {
      int iLen = sHeaderLabel3.length();
      if (iLen > 255)
        throw new InvalidValueException(
          "Field \"HeaderLabel3\" in GlobalPreferences may not contain more than " +
          "255 characters.");
    }
    setStringField(FLD_HeaderLabel3, sHeaderLabel3);
  }

  /**
   * Get the value for the field, FooterLabel1.
   *
   * @return The value for the field, FooterLabel1.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getFooterLabel1()
    throws BusinessObjectException
  {
    return getStringField(FLD_FooterLabel1);
  }

  /**
   * Set the value for the field, FooterLabel1.
   *
   * @param sFooterLabel1 The value for the field, FooterLabel1.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setFooterLabel1(String sFooterLabel1)
    throws BusinessObjectException
  {
    if (sFooterLabel1 != null)
    {
      int iLen = sFooterLabel1.length();
      if (iLen > 255)
        throw new InvalidValueException(
          "Field \"FooterLabel1\" in GlobalPreferences may not contain more than " +
          "255 characters.");
    }
    setStringField(FLD_FooterLabel1, sFooterLabel1);
  }

  /**
   * Get the value for the field, FooterLabel2.
   *
   * @return The value for the field, FooterLabel2.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getFooterLabel2()
    throws BusinessObjectException
  {
    return getStringField(FLD_FooterLabel2);
  }

  /**
   * Set the value for the field, FooterLabel2.
   *
   * @param sFooterLabel2 The value for the field, FooterLabel2.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setFooterLabel2(String sFooterLabel2)
    throws BusinessObjectException
  {
    if (sFooterLabel2 != null)
    {
      int iLen = sFooterLabel2.length();
      if (iLen > 255)
        throw new InvalidValueException(
          "Field \"FooterLabel2\" in GlobalPreferences may not contain more than " +
          "255 characters.");
    }
    setStringField(FLD_FooterLabel2, sFooterLabel2);
  }

  /**
   * Get the value for the field, FooterLabel3.
   *
   * @return The value for the field, FooterLabel3.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getFooterLabel3()
    throws BusinessObjectException
  {
    return getStringField(FLD_FooterLabel3);
  }

  /**
   * Set the value for the field, FooterLabel3.
   *
   * @param sFooterLabel3 The value for the field, FooterLabel3.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setFooterLabel3(String sFooterLabel3)
    throws BusinessObjectException
  {
    if (sFooterLabel3 != null)
    {
      int iLen = sFooterLabel3.length();
      if (iLen > 255)
        throw new InvalidValueException(
          "Field \"FooterLabel3\" in GlobalPreferences may not contain more than " +
          "255 characters.");
    }
    setStringField(FLD_FooterLabel3, sFooterLabel3);
  }

  /**
   * Get the value for the field, CustomLabel1.
   *
   * @return The value for the field, CustomLabel1.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getCustomLabel1()
    throws BusinessObjectException
  {
    return getStringField(FLD_CustomLabel1);
  }

  /**
   * Set the value for the field, CustomLabel1.
   *
   * @param sCustomLabel1 The value for the field, CustomLabel1.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setCustomLabel1(String sCustomLabel1)
    throws BusinessObjectException
  {
    if (sCustomLabel1 != null)
    {
      int iLen = sCustomLabel1.length();
      if (iLen > 255)
        throw new InvalidValueException(
          "Field \"CustomLabel1\" in GlobalPreferences may not contain more than " +
          "255 characters.");
    }
    setStringField(FLD_CustomLabel1, sCustomLabel1);
  }

  /**
   * Get the value for the field, CustomLabel2.
   *
   * @return The value for the field, CustomLabel2.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getCustomLabel2()
    throws BusinessObjectException
  {
    return getStringField(FLD_CustomLabel2);
  }

  /**
   * Set the value for the field, CustomLabel2.
   *
   * @param sCustomLabel2 The value for the field, CustomLabel2.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setCustomLabel2(String sCustomLabel2)
    throws BusinessObjectException
  {
    if (sCustomLabel2 != null)
    {
      int iLen = sCustomLabel2.length();
      if (iLen > 255)
        throw new InvalidValueException(
          "Field \"CustomLabel2\" in GlobalPreferences may not contain more than " +
          "255 characters.");
    }
    setStringField(FLD_CustomLabel2, sCustomLabel2);
  }

  /**
   * Get the value for the field, CustomLabel3.
   *
   * @return The value for the field, CustomLabel3.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getCustomLabel3()
    throws BusinessObjectException
  {
    return getStringField(FLD_CustomLabel3);
  }

  /**
   * Set the value for the field, CustomLabel3.
   *
   * @param sCustomLabel3 The value for the field, CustomLabel3.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setCustomLabel3(String sCustomLabel3)
    throws BusinessObjectException
  {
    if (sCustomLabel3 != null)
    {
      int iLen = sCustomLabel3.length();
      if (iLen > 255)
        throw new InvalidValueException(
          "Field \"CustomLabel3\" in GlobalPreferences may not " +
          "contain more than 255 characters.");
    }
    setStringField(FLD_CustomLabel3, sCustomLabel3);
  }

  /**
   * Get the value for the field, MaxRoleTreeLevels.
   *
   * @return The value for the field, MaxRoleTreeLevels.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaxRoleTreeLevels()
    throws BusinessObjectException
  {
    return getIntField(FLD_MaxRoleTreeLevels);
  }

  /**
   * Set the value for the field, MaxRoleTreeLevels.
   *
   * @param i The value for the field, MaxRoleTreeLevels.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxRoleTreeLevels(int i)
    throws BusinessObjectException
  {
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"MaxRoleTreeLevels\" in GlobalPreferences " +
        "may not be set to less than 1.");
    if (i > 25)
      throw new InvalidValueException(
        "Value for field \"MaxRoleTreeLevels\" in GlobalPreferences " +
        "may not be set to greater than 25.");
    setIntField(FLD_MaxRoleTreeLevels, i);
  }

  /**
   * Get the value for the field, BaseCurrencyObjectId.
   *
   * @return The value for the field, BaseCurrencyObjectId.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public ObjectId getBaseCurrencyObjectId()
    throws BusinessObjectException
  {
    return getObjectIdField(FLD_BaseCurrencyObjectId);
  }

  /**
   * Set the value for the field, BaseCurrencyObjectId.
   *
   * @param objectId The value for the field, BaseCurrencyObjectId.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setBaseCurrencyObjectId(ObjectId objectId)
    throws BusinessObjectException
  {
    // The base currency id cannot be cleared, while the approval manager id above accepts null.
    if (objectId == null)
      throw new InvalidValueException(
        "Field \"BaseCurrencyObjectId\" in GlobalPreferences may not be " +
        "set to null." );
    setObjectIdField(FLD_BaseCurrencyObjectId, objectId);
  }

  /**
   * Get the value for the field, NumberOfAccessiblePastTimesheets.
   *
   * @return The value for the field, NumberOfAccessiblePastTimesheets.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getNumberOfAccessiblePastTimesheets()
    throws BusinessObjectException
  {
    return getIntField(FLD_NumberOfAccessiblePastTimesheets);
  }

  /**
   * Set the value for the field, NumberOfAccessiblePastTimesheets.
   *
   * @param i The value for the field, NumberOfAccessiblePastTimesheets.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setNumberOfAccessiblePastTimesheets(int i)
    throws BusinessObjectException
  {
    // This has the same 0 to 200 range as the future-timesheet count.
    if (i < 0)
      throw new InvalidValueException(
        "Value for field \"NumberOfAccessiblePastTimesheets\" in " +
        "GlobalPreferences may not be set to less than 0.");
    if (i > 200)
      throw new InvalidValueException(
        "Value for field \"NumberOfAccessiblePastTimesheets\" in " +
        "GlobalPreferences may not be set to greater than 200.");
    setIntField(FLD_NumberOfAccessiblePastTimesheets, i);
  }

  /**
   * Get the value for the field, CreateDate.
   *
   * @return The value for the field, CreateDate.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public Date getCreateDate()
    throws BusinessObjectException
  {
    // CreateDate has only a getter. It is absent from the writable fields, as are the other audit
    // fields.
    return getDateField(FLD_CreateDate);
  }

  /**
   * Get the value for the field, UseCalendarTimePeriodsFlag.
   *
   * @return The value for the field, UseCalendarTimePeriodsFlag. <br /><br />
   *         A value of <b>true</b> indicates <i>Yes</i><br />
   *         A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public boolean getUseCalendarTimePeriodsFlag()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_UseCalendarTimePeriodsFlag);
  }

  /**
   * Set the value for the field, UseCalendarTimePeriodsFlag.
   *
   * @param bUseCalendarTimePeriodsFlag The value for the field,
   *        UseCalendarTimePeriodsFlag.
   *        A value of <b>true</b> indicates <i>Yes</i><br />
   *        A value of <b>false</b> indicates <i>No</i>
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setUseCalendarTimePeriodsFlag(boolean bUseCalendarTimePeriodsFlag)
    throws BusinessObjectException
  {
    setBooleanField(FLD_UseCalendarTimePeriodsFlag,
      bUseCalendarTimePeriodsFlag);
  }

  /**
   * Get the value for the field, LastUpdateDate.
   *
   * @return The value for the field, LastUpdateDate.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public Date getLastUpdateDate()
    throws BusinessObjectException
  {
    return getDateField(FLD_LastUpdateDate);
  }

  /**
   * Get the value for the field, CreateUser.
   *
   * @return The value for the field, CreateUser.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getCreateUser()
    throws BusinessObjectException
  {
    return getStringField(FLD_CreateUser);
  }

  /**
   * Get the value for the field, LastUpdateUser.
   *
   * @return The value for the field, LastUpdateUser.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getLastUpdateUser()
    throws BusinessObjectException
  {
    return getStringField(FLD_LastUpdateUser);
  }

  /**
   * Get the value for the field, ContractManagementURL.
   *
   * @return The value for the field, ContractManagementURL.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getContractManagementURL()
    throws BusinessObjectException
  {
    return getStringField(FLD_ContractManagementURL);
  }

  /**
   * Set the value for the field, ContractManagementURL.
   *
   * @param sContractManagementURL The value for the field,
   *        ContractManagementURL.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setContractManagementURL(String sContractManagementURL)
    throws BusinessObjectException
  {
    // Null is accepted, and only a non-null URL is limited to 255 characters.
    if (sContractManagementURL != null)
    {
      int iLen = sContractManagementURL.length();
      if (iLen > 255)
        throw new InvalidValueException(
          "Field \"ContractManagementURL\" in GlobalPreferences may not " +
          "contain more than 255 characters.");
    }
    setStringField(FLD_ContractManagementURL, sContractManagementURL);
  }

  /**
   * Get the value for the field, EPPMEnableConsent.
   *
   * @return The value for the field, EPPMEnableConsent.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getEPPMEnableConsent()
    throws BusinessObjectException
  {
    return getStringField(COL_EPPMEnableConsent);
  }

  /**
   * Set the value for the field, EPPMEnableConsent.
   *
   * @param sEPPMEnableConsent The value for the field, EPPMEnableConsent.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setEPPMEnableConsent(String sEPPMEnableConsent)
    throws BusinessObjectException
  {
    setStringField(COL_EPPMEnableConsent, sEPPMEnableConsent);
  }

  /**
   * Get the value for the field, TeamMemberEnableConsent.
   *
   * @return The value for the field, TeamMemberEnableConsent.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getTeamMemberEnableConsent()
    throws BusinessObjectException
  {
    return getStringField(COL_TeamMemberEnableConsent);
  }

  /**
   * Set the value for the field, TeamMemberEnableConsent.
   *
   * @param sTeamMemberEnableConsent The value for the field,
   *        TeamMemberEnableConsent.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setTeamMemberEnableConsent(String sTeamMemberEnableConsent)
    throws BusinessObjectException
  {
    setStringField(COL_TeamMemberEnableConsent, sTeamMemberEnableConsent);
  }

  /**
   * Get the value for the field, EPPMConsentMessage.
   *
   * @return The value for the field, EPPMConsentMessage.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getEPPMConsentMessage()
    throws BusinessObjectException
  {
    return getStringField(COL_EPPMConsentMessage);
  }

  /**
   * Set the value for the field, EPPMConsentMessage.
   *
   * @param sEPPMConsentMessage The value for the field, EPPMConsentMessage.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setEPPMConsentMessage(String sEPPMConsentMessage)
    throws BusinessObjectException
  {
    setStringField(COL_EPPMConsentMessage, sEPPMConsentMessage);
  }

  /**
   * Get the value for the field, TeamMemberConsentMessage.
   *
   * @return The value for the field, TeamMemberConsentMessage.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public String getTeamMemberConsentMessage()
    throws BusinessObjectException
  {
    return getStringField(COL_TeamMemberConsentMessage);
  }

  /**
   * Set the value for the field, TeamMemberConsentMessage.
   *
   * @param sTeamMemberConsentMessage The value for the field,
   *        TeamMemberConsentMessage.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setTeamMemberConsentMessage(String sTeamMemberConsentMessage)
    throws BusinessObjectException
  {
    setStringField(COL_TeamMemberConsentMessage, sTeamMemberConsentMessage);
  }

  /**
   * Get the value for the field, MaxFPCalendarCount.
   *
   * @return The value for the field, MaxFPCalendarCount.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public int getMaxFPCalendarCount()
    throws BusinessObjectException
  {
    return getIntField(COL_MaxFPCalendarCount);
  }

  /**
   * Set the value for the field, MaxFPCalendarCount.
   *
   * @param i The value for the field, MaxFPCalendarCount.
   *
   * @exception BusinessObjectException If an error occurs
   *
   *
   *
   */
  public void setMaxFPCalendarCount(int i)
    throws BusinessObjectException
  {
    if (i < 1)
      throw new InvalidValueException(
        "Value for field \"MaxFPCalendarCount\" in GlobalPreferences " +
        "may not be set to less than 1.");
    if (i > 20)
      throw new InvalidValueException(
        "Value for field \"MaxFPCalendarCount\" in GlobalPreferences " +
        "may not be set to greater than 20.");
    setIntField(COL_MaxFPCalendarCount, i);
  }

  /**
   * Names of the fields on GlobalPreferences that can be filtered on.
   */
  private static final String[] filterableFields =
    new String[]
    {
      "ContractManagementURL",
      "ResourcesCanAssignThemselvesToActivities",
      "ResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess"
    };

  public static String[] getFilterableFields()
  {
    int iNumFields = filterableFields.length;
    String[] fields = new String[iNumFields];
    // The method returns a copy, so callers cannot alter the shared static array.
    System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
    return fields;
  }

  private static final String[] internalDefaultLoadFields =
    new String[]
    {
      "PreferId"
    };

  /**
   * The internal default load fields are always requested by load in addition to the caller's
   * fields.
   */
  public static String[] getInternalDefaultLoadFields()
  {
    int iNumFields = internalDefaultLoadFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * Names of all GlobalPreferences fields.
   */
  private static final String[] allFields =
    new String[]
    {
      "AllowApprovedTSRejection",
      "AlwaysLaunchOnlineHelp",
      "BaseCurrencyObjectId",
      "ContractManagementURL",
      "CreateDate",
      "CreateUser",
      "CustomLabel1",
      "CustomLabel2",
      "CustomLabel3",
      "DayAbbreviation",
      "DefaultDuration",
      "DefaultTimesheetApprovalManager",
      "EPPMConsentMessage",
      "EPPMEnableConsent",
      "EVEstimateToCompleteFactor",
      "EVEstimateToCompleteTechnique",
      "EVPerformancePctCompleteCustomPct",
      "EVPerformancePctCompleteTechnique",
      "EarnedValueCalculation",
      "EmailNotifyTSRejection",
      "EnablePasswordPolicy",
      "EnableTSAudit",
      "EnableWebServicesIPCheck",
      "EnableWhatsNewDialog",
      "ExceptionSiteList",
      "FooterLabel1",
      "FooterLabel2",
      "FooterLabel3",
      "GatewayApiUrl",
      "GatewayExportERPSyncName",
      "GatewayExportUnifierSyncName",
      "GatewayImportERPSyncName",
      "GatewayImportUnifierSyncName",
      "GatewayP6DeploymentName",
      "GatewayPassword",
      "GatewayUnifierEnabled",
      "GatewayUsername",
      "HeaderLabel1",
      "HeaderLabel2",
      "HeaderLabel3",
      "HourAbbreviation",
      "HoursPerDay",
      "HoursPerMonth",
      "HoursPerWeek",
      "HoursPerYear",
      "IPSiteList",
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
      "MaxAssignmentCodeTreeLevelCnt",
      "MaxBaselinesPerProject",
      "MaxCostAccountLength",
      "MaxCostAccountTreeLevels",
      "MaxFPCalendarCount",
      "MaxOBSTreeLevels",
      "MaxProjectCodeTreeLevels",
      "MaxProjectIdLength",
      "MaxResourceCodeTreeLevels",
      "MaxResourceIdLength",
      "MaxResourceTreeLevels",
      "MaxRoleCodeTreeLevelCnt",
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
      "PrivateIPAllowList",
      "ReportEnableLazyLoad",
      "ResourcesCanAssignThemselvesToActivities",
      "ResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess",
      "StartDayOfWeek",
      "SummarizeByCalendar",
      "SummarizeByFinancialPeriods",
      "SummaryResourceSpreadInterval",
      "SummaryWBSSpreadInterval",
      "TeamMemberConsentMessage",
      "TeamMemberEnableConsent",
      "TimeWindowCompletedActivities",
      "TimeWindowNotStartedActivities",
      "TimesheetApprovalLevel",
      "TimesheetDecimalDigits",
      "TimesheetInterval",
      "TimesheetPeriodEndsOnDay",
      "TimesheetPeriodType",
      "UnifierAuthCode",
      "UnifierCompanyShortName",
      "UnifierIntegrationPassword",
      "UnifierIntegrationUserName",
      "UnifierWebServiceURL",
      "UseCalendarTimePeriodsFlag",
      "UseMaxTimesheetResourceHours",
      "UseProjectManagerApproval",
      "UseTimesheets",
      "VersionForWhatsNew",
      "WBSCategoryLabel",
      "WBSCodeSeparator",
      "WeekAbbreviation",
      "YearAbbreviation"
    };

  public static String[] getAllFields()
  {
    int iNumFields = allFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(allFields, 0, fields, 0, iNumFields);
    return fields;
  }

  private final static Set<String> allFieldsSet = new HashSet<>();

  /**
   * The set is filled once from allFields when the class loads. Names added to allFields are
   * picked up here automatically.
   */
  static
  {
    for (int index = 0; index < allFields.length; index++)
    {
      allFieldsSet.add(allFields[ index ]);
    }
  }

  /**
   * This returns the shared static set itself, not a copy, so callers must not modify it.
   */
  protected static Set<String> getAllFieldsSet()
  {
    return allFieldsSet;
  }

  public static String[] getInternalAllFields()
  {
    return getAllFields();
  }

  public static Set<String> getInternalAllFieldsSet()
  {
    return getAllFieldsSet();
  }

  /**
   * Names of the GlobalPreferences fields that can be set and updated.
   */
  private static final String[] writableFields =
    new String[]
    {
      "AllowApprovedTSRejection",
      "AlwaysLaunchOnlineHelp",
      "BaseCurrencyObjectId",
      "ContractManagementURL",
      "CustomLabel1",
      "CustomLabel2",
      "CustomLabel3",
      "DayAbbreviation",
      "DefaultDuration",
      "DefaultTimesheetApprovalManager",
      "EPPMConsentMessage",
      "EPPMEnableConsent",
      "EVEstimateToCompleteFactor",
      "EVEstimateToCompleteTechnique",
      "EVPerformancePctCompleteCustomPct",
      "EVPerformancePctCompleteTechnique",
      "EarnedValueCalculation",
      "EmailNotifyTSRejection",
      "EnablePasswordPolicy",
      "EnableTSAudit",
      "EnableWebServicesIPCheck",
      "EnableWhatsNewDialog",
      "ExceptionSiteList",
      "FooterLabel1",
      "FooterLabel2",
      "FooterLabel3",
      "GatewayApiUrl",
      "GatewayExportERPSyncName",
      "GatewayExportUnifierSyncName",
      "GatewayImportERPSyncName",
      "GatewayImportUnifierSyncName",
      "GatewayP6DeploymentName",
      "GatewayPassword",
      "GatewayUnifierEnabled",
      "GatewayUsername",
      "HeaderLabel1",
      "HeaderLabel2",
      "HeaderLabel3",
      "HourAbbreviation",
      "HoursPerDay",
      "HoursPerMonth",
      "HoursPerWeek",
      "HoursPerYear",
      "IPSiteList",
      "LogHoursAfterActualFinish",
      "LogHoursBeforeActualStart",
      "LogHoursCompletedActivities",
      "LogHoursInFuture",
      "LogHoursNotStartedActivities",
      "MaxActivityCodeTreeLevels",
      "MaxActivityCodesPerProject",
      "MaxActivityIdLength",
      "MaxAssignmentCodeTreeLevelCnt",
      "MaxBaselinesPerProject",
      "MaxCostAccountLength",
      "MaxCostAccountTreeLevels",
      "MaxFPCalendarCount",
      "MaxOBSTreeLevels",
      "MaxProjectCodeTreeLevels",
      "MaxProjectIdLength",
      "MaxResourceCodeTreeLevels",
      "MaxResourceIdLength",
      "MaxResourceTreeLevels",
      "MaxRoleCodeTreeLevelCnt",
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
      "PrivateIPAllowList",
      "ReportEnableLazyLoad",
      "ResourcesCanAssignThemselvesToActivities",
      "ResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess",
      "StartDayOfWeek",
      "SummarizeByCalendar",
      "SummarizeByFinancialPeriods",
      "SummaryResourceSpreadInterval",
      "SummaryWBSSpreadInterval",
      "TeamMemberConsentMessage",
      "TeamMemberEnableConsent",
      "TimeWindowCompletedActivities",
      "TimeWindowNotStartedActivities",
      "TimesheetApprovalLevel",
      "TimesheetDecimalDigits",
      "TimesheetInterval",
      "TimesheetPeriodEndsOnDay",
      "TimesheetPeriodType",
      "UnifierAuthCode",
      "UnifierCompanyShortName",
      "UnifierIntegrationPassword",
      "UnifierIntegrationUserName",
      "UnifierWebServiceURL",
      "UseCalendarTimePeriodsFlag",
      "UseMaxTimesheetResourceHours",
      "UseProjectManagerApproval",
      "UseTimesheets",
      "VersionForWhatsNew",
      "WBSCategoryLabel",
      "WBSCodeSeparator",
      "WeekAbbreviation",
      "YearAbbreviation"
    };

  /**
   * This list matches allFields minus the read-only audit fields: CreateDate, CreateUser,
   * LastUpdateDate and LastUpdateUser.
   */
  public static String[] getWritableFields()
  {
    int iNumFields = writableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(writableFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * Names of the GlobalPreferences fields that are exported by default
   * in an XML export.
   */
  private static final String[] defaultXMLExportFields =
    new String[]
    {
      "AllowApprovedTSRejection",
      "AlwaysLaunchOnlineHelp",
      "BaseCurrencyObjectId",
      "ContractManagementURL",
      "CreateDate",
      "CreateUser",
      "CustomLabel1",
      "CustomLabel2",
      "CustomLabel3",
      "DayAbbreviation",
      "DefaultDuration",
      "DefaultTimesheetApprovalManager",
      "EPPMConsentMessage",
      "EPPMEnableConsent",
      "EVEstimateToCompleteFactor",
      "EVEstimateToCompleteTechnique",
      "EVPerformancePctCompleteCustomPct",
      "EVPerformancePctCompleteTechnique",
      "EarnedValueCalculation",
      "EmailNotifyTSRejection",
      "EnablePasswordPolicy",
      "EnableTSAudit",
      "EnableWebServicesIPCheck",
      "EnableWhatsNewDialog",
      "ExceptionSiteList",
      "FooterLabel1",
      "FooterLabel2",
      "FooterLabel3",
      "GatewayApiUrl",
      "GatewayExportERPSyncName",
      "GatewayExportUnifierSyncName",
      "GatewayImportERPSyncName",
      "GatewayImportUnifierSyncName",
      "GatewayP6DeploymentName",
      "GatewayPassword",
      "GatewayUnifierEnabled",
      "GatewayUsername",
      "HeaderLabel1",
      "HeaderLabel2",
      "HeaderLabel3",
      "HourAbbreviation",
      "HoursPerDay",
      "HoursPerMonth",
      "HoursPerWeek",
      "HoursPerYear",
      "IPSiteList",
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
      "MaxAssignmentCodeTreeLevelCnt",
      "MaxBaselinesPerProject",
      "MaxCostAccountLength",
      "MaxCostAccountTreeLevels",
      "MaxFPCalendarCount",
      "MaxOBSTreeLevels",
      "MaxProjectCodeTreeLevels",
      "MaxProjectIdLength",
      "MaxResourceCodeTreeLevels",
      "MaxResourceIdLength",
      "MaxResourceTreeLevels",
      "MaxRoleCodeTreeLevelCnt",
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
      "PrivateIPAllowList",
      "ReportEnableLazyLoad",
      "ResourcesCanAssignThemselvesToActivities",
      "ResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess",
      "StartDayOfWeek",
      "SummarizeByCalendar",
      "SummarizeByFinancialPeriods",
      "SummaryResourceSpreadInterval",
      "SummaryWBSSpreadInterval",
      "TeamMemberConsentMessage",
      "TeamMemberEnableConsent",
      "TimeWindowCompletedActivities",
      "TimeWindowNotStartedActivities",
      "TimesheetApprovalLevel",
      "TimesheetDecimalDigits",
      "TimesheetInterval",
      "TimesheetPeriodEndsOnDay",
      "TimesheetPeriodType",
      "UnifierAuthCode",
      "UnifierCompanyShortName",
      "UnifierIntegrationPassword",
      "UnifierIntegrationUserName",
      "UnifierWebServiceURL",
      "UseCalendarTimePeriodsFlag",
      "UseMaxTimesheetResourceHours",
      "UseProjectManagerApproval",
      "UseTimesheets",
      "VersionForWhatsNew",
      "WBSCategoryLabel",
      "WBSCodeSeparator",
      "WeekAbbreviation",
      "YearAbbreviation"
    };

  @Deprecated
  public static String[] getDefaultXMLExportFields()
  {
    int iNumFields = defaultXMLExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(defaultXMLExportFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * Retrieves the minimum list of fields for an XML export.
   *
   * @return An empty array of field names.
   *
   */
  public static String[] getMinimumXMLExportFields()
  {
    // This always returns a new, empty array.
    return new String[]{};
  }

  /**
   * Converts this GlobalPreferences to an XML string.
   *
   * @return An XML string representing this GlobalPreferences.
   *
   * @see GlobalPreferencesExporter#writeFieldValues
   */
  @Override
  public String toString()
  {
    String separator = System.getProperty("line.separator");
    String spacing = "\t";
    String encoding = "UTF-8";

    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);

    // The exporter gets a fresh ExportContext of one tab, the platform line separator and UTF-8 on
    // every call, so the text depends on the platform it runs on.
    GlobalPreferencesExporter globalpreferencesExporter =
      new GlobalPreferencesExporter(
        session, new ExportContext(spacing, separator, encoding));

    Set<String> hsFields = new HashSet<String>();

    try
    {
      // Every field name this object holds goes to the exporter as a set, so only the loaded
      // fields appear in the output.
      String[] fields = getLoadedFields();
      for (int i = 0; i < fields.length; i++)
      {
        hsFields.add(fields[ i ]);
      }

      // An exception from the exporter is caught and dropped here. The caller then gets whatever
      // was written before the failure, which may be an empty string.
      globalpreferencesExporter.writeDocument(pw, this, hsFields);
    }
    catch (Exception e)
    {
    }
    pw.flush();

    return sw.toString();
  }

  public GlobalPreferences(Session session)
  {
    // All constructors bind to the same schema definition, GLOBALPREFERENCES_DEF.
    super(session, GlobalPreferencesDef.GLOBALPREFERENCES_DEF);
  }

  public GlobalPreferences(Session session, ObjectId objId)
    throws BusinessObjectException
  {
    super(session, GlobalPreferencesDef.GLOBALPREFERENCES_DEF, objId);
  }

  public GlobalPreferences(Session session, PrmRowSet rowSet, int iIndex)
    throws BusinessObjectException
  {
    super(session, GlobalPreferencesDef.GLOBALPREFERENCES_DEF, rowSet, iIndex);
  }

  /**
   * Loads the GlobalPreferences.
   *
   * @param session The Session
   *
   * @param fields The fields that will be retrieved.
   *
   * @return The GlobalPreferences.
   *
   * @exception ServerException If a server error occurs
   * @exception NetworkException If a network error occurs
   * @exception BusinessObjectException If an error occurs
   */
  public static GlobalPreferences load(Session session, String[] fields)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Loading always merges in the internal default load fields, which hold the preference id,
    // with the caller's fields. It checks them against the full field set, so an unknown name
    // fails.
    return (GlobalPreferences)
      BusinessObject.loadSingleObject(session, GlobalPreferencesDef.GLOBALPREFERENCES_DEF,
           getInternalDefaultLoadFields(), fields, getInternalAllFieldsSet(),null, null);
  }

  @Override
  public void update()
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This only delegates to the base class update.
    super.update();
  }
}
