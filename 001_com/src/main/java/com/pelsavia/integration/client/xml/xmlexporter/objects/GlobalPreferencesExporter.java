package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.GlobalPreferences;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.BaseExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * This exporter writes a single GlobalPreferences business object field by field. Every value is
 * written with the OVERWRITABLE_LINEAR_FIELDS flag.
 */
public class GlobalPreferencesExporter extends BaseExporter
{
   public GlobalPreferencesExporter(Session session, ExportContext context)
   {
      super(session, context);
   }

   /**
    * Get the type name for Global Preference objects
    */
   @Override
   protected String getTypeName()
   {
      // This name is returned to BaseExporter as the type name for this exporter.
      return "GlobalPreferences";
   }

   /**
    * Write the field values for the given Global Preferences to the given output stream.
    */
   @Override
   protected void writeFieldValues(PrintStream out, BusinessObject bo, Set<String> fields, String strPadding) throws ServerException, NetworkException, BusinessObjectException
   {
      // The cast assumes that BaseExporter only passes GlobalPreferences objects to this exporter.
      // Any other BusinessObject type would throw ClassCastException here before any field is
      // written.
      GlobalPreferences globalPreferences = (GlobalPreferences)bo;

      // Each block runs only when the caller listed the field in the fields set. A field name
      // missing from the set produces no output at all, not a null element. The blocks run in a
      // fixed alphabetical order, so the written order depends only on this sequence and never on
      // the iteration order of the set.
      if (fields.contains("AllowApprovedTSRejection"))
      {
         // For a field that can be unset, isNull is checked before the getter is called. A null
         // value is then written through writeNull, and the typed getter is never called for it.
         if (globalPreferences.isNull("AllowApprovedTSRejection"))
         {
            writeNull(out, strPadding, "AllowApprovedTSRejection", OVERWRITABLE_LINEAR_FIELDS);
         }
         else
         {
            writeValue(out, strPadding, "AllowApprovedTSRejection", globalPreferences.getAllowApprovedTSRejection(), OVERWRITABLE_LINEAR_FIELDS);
         }
      }

      if (fields.contains("AlwaysLaunchOnlineHelp"))
      {
         if (globalPreferences.isNull("AlwaysLaunchOnlineHelp"))
         {
            writeNull(out, strPadding, "AlwaysLaunchOnlineHelp", OVERWRITABLE_LINEAR_FIELDS);
         }
         else
         {
            writeValue(out, strPadding, "AlwaysLaunchOnlineHelp", globalPreferences.getAlwaysLaunchOnlineHelp(), OVERWRITABLE_LINEAR_FIELDS);
         }
      }

      if (fields.contains("BaseCurrencyObjectId"))
      {
         // Unlike the fields guarded by isNull, this one has no null check, so whatever the getter
         // returns is passed straight to writeValue and no writeNull call is ever made for it.
         writeValue(out, strPadding, "BaseCurrencyObjectId", globalPreferences.getBaseCurrencyObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("ContractManagementURL"))
      {
         // String fields go through writeString with no isNull check, so a null from the getter is
         // passed on unchanged to writeString.
         writeString(out, strPadding, "ContractManagementURL", globalPreferences.getContractManagementURL(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("CreateDate"))
      {
         if (globalPreferences.isNull("CreateDate"))
         {
            writeNull(out, strPadding, "CreateDate", OVERWRITABLE_LINEAR_FIELDS);
         }
         else
         {
            // The date only reaches formatDate when isNull is false. The writeNull branch above
            // covers the null case, so formatDate is never handed a null CreateDate from this
            // path.
            writeString(out, strPadding, "CreateDate", formatDate(globalPreferences.getCreateDate()), OVERWRITABLE_LINEAR_FIELDS);
         }
      }

      if (fields.contains("CreateUser"))
      {
         writeString(out, strPadding, "CreateUser", globalPreferences.getCreateUser(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("CustomLabel1"))
      {
         writeString(out, strPadding, "CustomLabel1", globalPreferences.getCustomLabel1(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("CustomLabel2"))
      {
         writeString(out, strPadding, "CustomLabel2", globalPreferences.getCustomLabel2(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("CustomLabel3"))
      {
         writeString(out, strPadding, "CustomLabel3", globalPreferences.getCustomLabel3(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("DayAbbreviation"))
      {
         writeString(out, strPadding, "DayAbbreviation", globalPreferences.getDayAbbreviation(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("DefaultDuration"))
      {
         writeValue(out, strPadding, "DefaultDuration", globalPreferences.getDefaultDuration(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("DefaultTimesheetApprovalManager"))
      {
         if (globalPreferences.isNull("DefaultTimesheetApprovalManager"))
         {
            writeNull(out, strPadding, "DefaultTimesheetApprovalManager", OVERWRITABLE_LINEAR_FIELDS);
         }
         else
         {
            writeValue(out, strPadding, "DefaultTimesheetApprovalManager", globalPreferences.getDefaultTimesheetApprovalManager(), OVERWRITABLE_LINEAR_FIELDS);
         }
      }

      if (fields.contains("EPPMConsentMessage"))
      {
         writeString(out, strPadding, "EPPMConsentMessage", globalPreferences.getEPPMConsentMessage(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("EPPMEnableConsent"))
      {
         // Both consent fields are written as strings, not as booleans, even though their names
         // read like flags. The same holds for TeamMemberEnableConsent and
         // UseProjectManagerApproval.
         writeString(out, strPadding, "EPPMEnableConsent", globalPreferences.getEPPMEnableConsent(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("EVEstimateToCompleteFactor"))
      {
         if (globalPreferences.isNull("EVEstimateToCompleteFactor"))
         {
            writeNull(out, strPadding, "EVEstimateToCompleteFactor", OVERWRITABLE_LINEAR_FIELDS);
         }
         else
         {
            writeValue(out, strPadding, "EVEstimateToCompleteFactor", globalPreferences.getEVEstimateToCompleteFactor(), OVERWRITABLE_LINEAR_FIELDS);
         }
      }

      if (fields.contains("EVEstimateToCompleteTechnique"))
      {
         // The enum is written through getDescription(), so the output carries the description
         // text and not the enum constant name. There is no isNull guard, so if the getter
         // returned null, the dereference would throw before anything is written.
         writeValue(out, strPadding, "EVEstimateToCompleteTechnique", globalPreferences.getEVEstimateToCompleteTechnique().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("EVPerformancePctCompleteCustomPct"))
      {
         if (globalPreferences.isNull("EVPerformancePctCompleteCustomPct"))
         {
            writeNull(out, strPadding, "EVPerformancePctCompleteCustomPct", OVERWRITABLE_LINEAR_FIELDS);
         }
         else
         {
            writeValue(out, strPadding, "EVPerformancePctCompleteCustomPct", globalPreferences.getEVPerformancePctCompleteCustomPct(), OVERWRITABLE_LINEAR_FIELDS);
         }
      }

      if (fields.contains("EVPerformancePctCompleteTechnique"))
      {
         // This line writes the enum's description with no isNull guard, the same as
         // EVEstimateToCompleteTechnique.
         writeValue(out, strPadding, "EVPerformancePctCompleteTechnique", globalPreferences.getEVPerformancePctCompleteTechnique().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("EarnedValueCalculation"))
      {
         // This line writes the enum's description with no isNull guard, the same as the other
         // earned-value technique fields.
         writeValue(out, strPadding, "EarnedValueCalculation", globalPreferences.getEarnedValueCalculation().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("EmailNotifyTSRejection"))
      {
         if (globalPreferences.isNull("EmailNotifyTSRejection"))
         {
            writeNull(out, strPadding, "EmailNotifyTSRejection", OVERWRITABLE_LINEAR_FIELDS);
         }
         else
         {
            writeValue(out, strPadding, "EmailNotifyTSRejection", globalPreferences.getEmailNotifyTSRejection(), OVERWRITABLE_LINEAR_FIELDS);
         }
      }

      if (fields.contains("EnablePasswordPolicy"))
      {
         if (globalPreferences.isNull("EnablePasswordPolicy"))
         {
            writeNull(out, strPadding, "EnablePasswordPolicy", OVERWRITABLE_LINEAR_FIELDS);
         }
         else
         {
            writeValue(out, strPadding, "EnablePasswordPolicy", globalPreferences.getEnablePasswordPolicy(), OVERWRITABLE_LINEAR_FIELDS);
         }
      }

      if (fields.contains("EnableTSAudit"))
      {
         if (globalPreferences.isNull("EnableTSAudit"))
         {
            writeNull(out, strPadding, "EnableTSAudit", OVERWRITABLE_LINEAR_FIELDS);
         }
         else
         {
            writeValue(out, strPadding, "EnableTSAudit", globalPreferences.getEnableTSAudit(), OVERWRITABLE_LINEAR_FIELDS);
         }
      }

      if (fields.contains("EnableWebServicesIPCheck"))
      {
         if (globalPreferences.isNull("EnableWebServicesIPCheck"))
         {
            writeNull(out, strPadding, "EnableWebServicesIPCheck", OVERWRITABLE_LINEAR_FIELDS);
         }
         else
         {
            writeValue(out, strPadding, "EnableWebServicesIPCheck", globalPreferences.getEnableWebServicesIPCheck(), OVERWRITABLE_LINEAR_FIELDS);
         }
      }

      if (fields.contains("EnableWhatsNewDialog"))
      {
         if (globalPreferences.isNull("EnableWhatsNewDialog"))
         {
            writeNull(out, strPadding, "EnableWhatsNewDialog", OVERWRITABLE_LINEAR_FIELDS);
         }
         else
         {
            writeValue(out, strPadding, "EnableWhatsNewDialog", globalPreferences.getEnableWhatsNewDialog(), OVERWRITABLE_LINEAR_FIELDS);
         }
      }

      if (fields.contains("ExceptionSiteList"))
      {
         writeString(out, strPadding, "ExceptionSiteList", globalPreferences.getExceptionSiteList(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("FooterLabel1"))
      {
         writeString(out, strPadding, "FooterLabel1", globalPreferences.getFooterLabel1(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("FooterLabel2"))
      {
         writeString(out, strPadding, "FooterLabel2", globalPreferences.getFooterLabel2(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("FooterLabel3"))
      {
         writeString(out, strPadding, "FooterLabel3", globalPreferences.getFooterLabel3(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("GatewayApiUrl"))
      {
         writeString(out, strPadding, "GatewayApiUrl", globalPreferences.getGatewayApiUrl(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("GatewayExportERPSyncName"))
      {
         writeString(out, strPadding, "GatewayExportERPSyncName", globalPreferences.getGatewayExportERPSyncName(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("GatewayExportUnifierSyncName"))
      {
         writeString(out, strPadding, "GatewayExportUnifierSyncName", globalPreferences.getGatewayExportUnifierSyncName(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("GatewayImportERPSyncName"))
      {
         writeString(out, strPadding, "GatewayImportERPSyncName", globalPreferences.getGatewayImportERPSyncName(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("GatewayImportUnifierSyncName"))
      {
         writeString(out, strPadding, "GatewayImportUnifierSyncName", globalPreferences.getGatewayImportUnifierSyncName(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("GatewayP6DeploymentName"))
      {
         writeString(out, strPadding, "GatewayP6DeploymentName", globalPreferences.getGatewayP6DeploymentName(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("GatewayPassword"))
      {
         // The value from getGatewayPassword is written out as an ordinary string field whenever
         // GatewayPassword is in the requested fields. The same holds for UnifierAuthCode and
         // UnifierIntegrationPassword.
         writeString(out, strPadding, "GatewayPassword", globalPreferences.getGatewayPassword(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("GatewayUnifierEnabled"))
      {
         writeValue(out, strPadding, "GatewayUnifierEnabled", globalPreferences.getGatewayUnifierEnabled(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("GatewayUsername"))
      {
         writeString(out, strPadding, "GatewayUsername", globalPreferences.getGatewayUsername(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("HeaderLabel1"))
      {
         writeString(out, strPadding, "HeaderLabel1", globalPreferences.getHeaderLabel1(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("HeaderLabel2"))
      {
         writeString(out, strPadding, "HeaderLabel2", globalPreferences.getHeaderLabel2(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("HeaderLabel3"))
      {
         writeString(out, strPadding, "HeaderLabel3", globalPreferences.getHeaderLabel3(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("HourAbbreviation"))
      {
         writeString(out, strPadding, "HourAbbreviation", globalPreferences.getHourAbbreviation(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("HoursPerDay"))
      {
         writeValue(out, strPadding, "HoursPerDay", globalPreferences.getHoursPerDay(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("HoursPerMonth"))
      {
         writeValue(out, strPadding, "HoursPerMonth", globalPreferences.getHoursPerMonth(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("HoursPerWeek"))
      {
         writeValue(out, strPadding, "HoursPerWeek", globalPreferences.getHoursPerWeek(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("HoursPerYear"))
      {
         writeValue(out, strPadding, "HoursPerYear", globalPreferences.getHoursPerYear(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("IPSiteList"))
      {
         writeString(out, strPadding, "IPSiteList", globalPreferences.getIPSiteList(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("LastUpdateDate"))
      {
         if (globalPreferences.isNull("LastUpdateDate"))
         {
            writeNull(out, strPadding, "LastUpdateDate", OVERWRITABLE_LINEAR_FIELDS);
         }
         else
         {
            // This uses the same guard as CreateDate. formatDate is reached only when
            // LastUpdateDate is not null, and the output is written as a string.
            writeString(out, strPadding, "LastUpdateDate", formatDate(globalPreferences.getLastUpdateDate()), OVERWRITABLE_LINEAR_FIELDS);
         }
      }

      if (fields.contains("LastUpdateUser"))
      {
         writeString(out, strPadding, "LastUpdateUser", globalPreferences.getLastUpdateUser(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("LogHoursAfterActualFinish"))
      {
         writeValue(out, strPadding, "LogHoursAfterActualFinish", globalPreferences.getLogHoursAfterActualFinish(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("LogHoursBeforeActualStart"))
      {
         writeValue(out, strPadding, "LogHoursBeforeActualStart", globalPreferences.getLogHoursBeforeActualStart(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("LogHoursCompletedActivities"))
      {
         writeValue(out, strPadding, "LogHoursCompletedActivities", globalPreferences.getLogHoursCompletedActivities(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("LogHoursInFuture"))
      {
         writeValue(out, strPadding, "LogHoursInFuture", globalPreferences.getLogHoursInFuture(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("LogHoursNotStartedActivities"))
      {
         writeValue(out, strPadding, "LogHoursNotStartedActivities", globalPreferences.getLogHoursNotStartedActivities(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MaxActivityCodeTreeLevels"))
      {
         writeValue(out, strPadding, "MaxActivityCodeTreeLevels", globalPreferences.getMaxActivityCodeTreeLevels(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MaxActivityCodesPerProject"))
      {
         if (globalPreferences.isNull("MaxActivityCodesPerProject"))
         {
            writeNull(out, strPadding, "MaxActivityCodesPerProject", OVERWRITABLE_LINEAR_FIELDS);
         }
         else
         {
            writeValue(out, strPadding, "MaxActivityCodesPerProject", globalPreferences.getMaxActivityCodesPerProject(), OVERWRITABLE_LINEAR_FIELDS);
         }
      }

      if (fields.contains("MaxActivityIdLength"))
      {
         writeValue(out, strPadding, "MaxActivityIdLength", globalPreferences.getMaxActivityIdLength(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MaxAssignmentCodeTreeLevelCnt"))
      {
         writeValue(out, strPadding, "MaxAssignmentCodeTreeLevelCnt", globalPreferences.getMaxAssignmentCodeTreeLevelCnt(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MaxBaselinesPerProject"))
      {
         writeValue(out, strPadding, "MaxBaselinesPerProject", globalPreferences.getMaxBaselinesPerProject(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MaxCostAccountLength"))
      {
         writeValue(out, strPadding, "MaxCostAccountLength", globalPreferences.getMaxCostAccountLength(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MaxCostAccountTreeLevels"))
      {
         writeValue(out, strPadding, "MaxCostAccountTreeLevels", globalPreferences.getMaxCostAccountTreeLevels(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MaxFPCalendarCount"))
      {
         if (globalPreferences.isNull("MaxFPCalendarCount"))
         {
            writeNull(out, strPadding, "MaxFPCalendarCount", OVERWRITABLE_LINEAR_FIELDS);
         }
         else
         {
            writeValue(out, strPadding, "MaxFPCalendarCount", globalPreferences.getMaxFPCalendarCount(), OVERWRITABLE_LINEAR_FIELDS);
         }
      }

      if (fields.contains("MaxOBSTreeLevels"))
      {
         writeValue(out, strPadding, "MaxOBSTreeLevels", globalPreferences.getMaxOBSTreeLevels(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MaxProjectCodeTreeLevels"))
      {
         writeValue(out, strPadding, "MaxProjectCodeTreeLevels", globalPreferences.getMaxProjectCodeTreeLevels(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MaxProjectIdLength"))
      {
         writeValue(out, strPadding, "MaxProjectIdLength", globalPreferences.getMaxProjectIdLength(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MaxResourceCodeTreeLevels"))
      {
         writeValue(out, strPadding, "MaxResourceCodeTreeLevels", globalPreferences.getMaxResourceCodeTreeLevels(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MaxResourceIdLength"))
      {
         writeValue(out, strPadding, "MaxResourceIdLength", globalPreferences.getMaxResourceIdLength(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MaxResourceTreeLevels"))
      {
         writeValue(out, strPadding, "MaxResourceTreeLevels", globalPreferences.getMaxResourceTreeLevels(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MaxRoleCodeTreeLevelCnt"))
      {
         writeValue(out, strPadding, "MaxRoleCodeTreeLevelCnt", globalPreferences.getMaxRoleCodeTreeLevelCnt(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MaxRoleIdLength"))
      {
         writeValue(out, strPadding, "MaxRoleIdLength", globalPreferences.getMaxRoleIdLength(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MaxRoleTreeLevels"))
      {
         writeValue(out, strPadding, "MaxRoleTreeLevels", globalPreferences.getMaxRoleTreeLevels(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MaxTimesheetResourceHours"))
      {
         if (globalPreferences.isNull("MaxTimesheetResourceHours"))
         {
            writeNull(out, strPadding, "MaxTimesheetResourceHours", OVERWRITABLE_LINEAR_FIELDS);
         }
         else
         {
            writeValue(out, strPadding, "MaxTimesheetResourceHours", globalPreferences.getMaxTimesheetResourceHours(), OVERWRITABLE_LINEAR_FIELDS);
         }
      }

      if (fields.contains("MaxWBSCodeLength"))
      {
         writeValue(out, strPadding, "MaxWBSCodeLength", globalPreferences.getMaxWBSCodeLength(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MaxWBSTreeLevels"))
      {
         writeValue(out, strPadding, "MaxWBSTreeLevels", globalPreferences.getMaxWBSTreeLevels(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MaximumBaselinesCopiedWithProject"))
      {
         writeValue(out, strPadding, "MaximumBaselinesCopiedWithProject", globalPreferences.getMaximumBaselinesCopiedWithProject(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MinuteAbbreviation"))
      {
         writeString(out, strPadding, "MinuteAbbreviation", globalPreferences.getMinuteAbbreviation(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("MonthAbbreviation"))
      {
         writeString(out, strPadding, "MonthAbbreviation", globalPreferences.getMonthAbbreviation(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("NumberOfAccessibleFutureTimesheets"))
      {
         writeValue(out, strPadding, "NumberOfAccessibleFutureTimesheets", globalPreferences.getNumberOfAccessibleFutureTimesheets(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("NumberOfAccessiblePastTimesheets"))
      {
         writeValue(out, strPadding, "NumberOfAccessiblePastTimesheets", globalPreferences.getNumberOfAccessiblePastTimesheets(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("PrivateIPAllowList"))
      {
         writeString(out, strPadding, "PrivateIPAllowList", globalPreferences.getPrivateIPAllowList(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("ReportEnableLazyLoad"))
      {
         if (globalPreferences.isNull("ReportEnableLazyLoad"))
         {
            writeNull(out, strPadding, "ReportEnableLazyLoad", OVERWRITABLE_LINEAR_FIELDS);
         }
         else
         {
            writeValue(out, strPadding, "ReportEnableLazyLoad", globalPreferences.getReportEnableLazyLoad(), OVERWRITABLE_LINEAR_FIELDS);
         }
      }

      if (fields.contains("ResourcesCanAssignThemselvesToActivities"))
      {
         writeValue(out, strPadding, "ResourcesCanAssignThemselvesToActivities", globalPreferences.getResourcesCanAssignThemselvesToActivities(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("ResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess"))
      {
         writeValue(out, strPadding, "ResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess", globalPreferences.getResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("StartDayOfWeek"))
      {
         writeValue(out, strPadding, "StartDayOfWeek", globalPreferences.getStartDayOfWeek(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("SummarizeByCalendar"))
      {
         if (globalPreferences.isNull("SummarizeByCalendar"))
         {
            writeNull(out, strPadding, "SummarizeByCalendar", OVERWRITABLE_LINEAR_FIELDS);
         }
         else
         {
            writeValue(out, strPadding, "SummarizeByCalendar", globalPreferences.getSummarizeByCalendar(), OVERWRITABLE_LINEAR_FIELDS);
         }
      }

      if (fields.contains("SummarizeByFinancialPeriods"))
      {
         if (globalPreferences.isNull("SummarizeByFinancialPeriods"))
         {
            writeNull(out, strPadding, "SummarizeByFinancialPeriods", OVERWRITABLE_LINEAR_FIELDS);
         }
         else
         {
            writeValue(out, strPadding, "SummarizeByFinancialPeriods", globalPreferences.getSummarizeByFinancialPeriods(), OVERWRITABLE_LINEAR_FIELDS);
         }
      }

      if (fields.contains("SummaryResourceSpreadInterval"))
      {
         // The spread interval is written as its description text. This field is not checked for
         // null, so a null value would fail on getDescription().
         writeValue(out, strPadding, "SummaryResourceSpreadInterval", globalPreferences.getSummaryResourceSpreadInterval().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("SummaryWBSSpreadInterval"))
      {
         // This follows the same rule as SummaryResourceSpreadInterval, writing the description
         // text with no null guard.
         writeValue(out, strPadding, "SummaryWBSSpreadInterval", globalPreferences.getSummaryWBSSpreadInterval().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("TeamMemberConsentMessage"))
      {
         writeString(out, strPadding, "TeamMemberConsentMessage", globalPreferences.getTeamMemberConsentMessage(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("TeamMemberEnableConsent"))
      {
         writeString(out, strPadding, "TeamMemberEnableConsent", globalPreferences.getTeamMemberEnableConsent(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("TimeWindowCompletedActivities"))
      {
         writeValue(out, strPadding, "TimeWindowCompletedActivities", globalPreferences.getTimeWindowCompletedActivities(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("TimeWindowNotStartedActivities"))
      {
         writeValue(out, strPadding, "TimeWindowNotStartedActivities", globalPreferences.getTimeWindowNotStartedActivities(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("TimesheetApprovalLevel"))
      {
         writeValue(out, strPadding, "TimesheetApprovalLevel", globalPreferences.getTimesheetApprovalLevel(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("TimesheetDecimalDigits"))
      {
         writeValue(out, strPadding, "TimesheetDecimalDigits", globalPreferences.getTimesheetDecimalDigits(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("TimesheetInterval"))
      {
         writeValue(out, strPadding, "TimesheetInterval", globalPreferences.getTimesheetInterval(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("TimesheetPeriodEndsOnDay"))
      {
         // The day enum is written by its description, not by its ordinal or its name, so readers
         // of the export must match on that text.
         writeValue(out, strPadding, "TimesheetPeriodEndsOnDay", globalPreferences.getTimesheetPeriodEndsOnDay().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("TimesheetPeriodType"))
      {
         // The period type is written by its description. Like the other enum fields here, it has
         // no isNull branch.
         writeValue(out, strPadding, "TimesheetPeriodType", globalPreferences.getTimesheetPeriodType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("UnifierAuthCode"))
      {
         writeString(out, strPadding, "UnifierAuthCode", globalPreferences.getUnifierAuthCode(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("UnifierCompanyShortName"))
      {
         writeString(out, strPadding, "UnifierCompanyShortName", globalPreferences.getUnifierCompanyShortName(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("UnifierIntegrationPassword"))
      {
         writeString(out, strPadding, "UnifierIntegrationPassword", globalPreferences.getUnifierIntegrationPassword(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("UnifierIntegrationUserName"))
      {
         writeString(out, strPadding, "UnifierIntegrationUserName", globalPreferences.getUnifierIntegrationUserName(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("UnifierWebServiceURL"))
      {
         writeString(out, strPadding, "UnifierWebServiceURL", globalPreferences.getUnifierWebServiceURL(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("UseCalendarTimePeriodsFlag"))
      {
         writeValue(out, strPadding, "UseCalendarTimePeriodsFlag", globalPreferences.getUseCalendarTimePeriodsFlag(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("UseMaxTimesheetResourceHours"))
      {
         if (globalPreferences.isNull("UseMaxTimesheetResourceHours"))
         {
            writeNull(out, strPadding, "UseMaxTimesheetResourceHours", OVERWRITABLE_LINEAR_FIELDS);
         }
         else
         {
            writeValue(out, strPadding, "UseMaxTimesheetResourceHours", globalPreferences.getUseMaxTimesheetResourceHours(), OVERWRITABLE_LINEAR_FIELDS);
         }
      }

      if (fields.contains("UseProjectManagerApproval"))
      {
         writeString(out, strPadding, "UseProjectManagerApproval", globalPreferences.getUseProjectManagerApproval(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("UseTimesheets"))
      {
         writeValue(out, strPadding, "UseTimesheets", globalPreferences.getUseTimesheets(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("VersionForWhatsNew"))
      {
         writeString(out, strPadding, "VersionForWhatsNew", globalPreferences.getVersionForWhatsNew(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("WBSCategoryLabel"))
      {
         writeString(out, strPadding, "WBSCategoryLabel", globalPreferences.getWBSCategoryLabel(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("WBSCodeSeparator"))
      {
         writeString(out, strPadding, "WBSCodeSeparator", globalPreferences.getWBSCodeSeparator(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("WeekAbbreviation"))
      {
         writeString(out, strPadding, "WeekAbbreviation", globalPreferences.getWeekAbbreviation(), OVERWRITABLE_LINEAR_FIELDS);
      }

      if (fields.contains("YearAbbreviation"))
      {
         writeString(out, strPadding, "YearAbbreviation", globalPreferences.getYearAbbreviation(), OVERWRITABLE_LINEAR_FIELDS);
      }
   }

   /**
    * This array is the full list of field names this exporter understands, and getFieldNames is
    * built from it. Every name here should have a matching block in writeFieldValues, or a
    * requested field will be accepted but silently left out. Both this array and writeFieldValues
    * hold 109 names in the same alphabetical order.
    */
   private static final String fieldNames[] = {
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

   /**
    * Each call returns a new mutable HashSet, so a caller can add to it or remove from it without
    * changing fieldNames or what later calls return.
    */
   @Override
   public Set<String> getFieldNames() throws BusinessObjectException
   {
      Set<String> result = new HashSet<>();
      // The names are copied into the set one at a time. Because fieldNames holds no duplicates,
      // the set ends up the same size as the array.
      for (int i = 0; i < fieldNames.length; i++)
         result.add(fieldNames[i]);

      return result;
   }

   /**
    * No field is excluded for this type, so the empty array leaves every name from getFieldNames
    * eligible for export.
    */
   @Override
   protected String[] getExcludedFields()
   {
      return new String[] {};
   }
}
