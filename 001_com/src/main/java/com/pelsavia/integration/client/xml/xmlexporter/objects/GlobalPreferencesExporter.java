/*
 * Writes one GlobalPreferences object as a series of child elements, one for each requested field,
 * using the write helpers, padding and lineSeparator from AbstractPlainExporter. getElementName,
 * getExportFields and getIgnoredFields are overrides that describe this object type to the base
 * class. writeBody writes values for whatever subset of names it is given. It tests each known
 * name against that subset in a fixed order, so the element order comes from this code and not
 * from how the caller's set iterates. Nullable fields are checked with isNull and become nil
 * elements, enum-like values are written as their description text, and dates pass through
 * formatDate.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.GlobalPreferences;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * This exporter writes a single GlobalPreferences business object field by field. Every value is
 * written as one element ending with lineSeparator.
 */
public class GlobalPreferencesExporter extends AbstractPlainExporter
{
   /**
    * The class holds no instance state of its own, only the static fieldNames table. The session
    * and export context go straight to AbstractPlainExporter, so anything the write helpers need
    * from them lives there.
    */
   public GlobalPreferencesExporter(Session session, ExportContext context)
   {
      super(session, context);
   }

   /**
    * Get the type name for Global Preference objects
    */
   @Override
   protected String getElementName()
   {
      // Returns a constant, so every instance reports the same name whatever object or field
      // subset it is exporting. It does not change even when writeBody ends up writing no elements
      // at all.
      return "GlobalPreferences";
   }

   /**
    * Write the field values for the given Global Preferences to the given output stream.
    */
   @Override
   protected void writeBody(PrintStream out, BusinessObject bo, Set<String> fields, String strPadding) throws ServerException, NetworkException, BusinessObjectException
   {
      // The cast is the only type check: bo must be a GlobalPreferences or a subclass of it. Any
      // other object throws ClassCastException here, before anything is written to out.
      GlobalPreferences globalPreferences = (GlobalPreferences)bo;

      // Every block below follows one rule: a field is written only when fields.contains returns
      // true for the exact literal used in that block. An empty set therefore writes nothing, and
      // names in the set that match no block are ignored. For example, fields {"CreateDate",
      // "AllowApprovedTSRejection"} writes AllowApprovedTSRejection first and CreateDate second,
      // because the blocks run top to bottom whatever order the set yields.
      if (fields.contains("AllowApprovedTSRejection"))
      {
         // isNull is tested before the getter, so an unset value becomes a nil element and the
         // getter is never called for it. Only blocks wrapped in this test can produce a nil
         // element, so making a field nullable or not means adding or removing this branch.
         if (globalPreferences.isNull("AllowApprovedTSRejection"))
         {
            writeNilElement(out, strPadding, "AllowApprovedTSRejection", lineSeparator);
         }
         else
         {
            // Which writeElement overload runs is chosen at compile time from the getter's
            // declared return type. Changing a getter's type can therefore change how its value is
            // rendered without any edit here.
            writeElement(out, strPadding, "AllowApprovedTSRejection", globalPreferences.getAllowApprovedTSRejection(), lineSeparator);
         }
      }

      // Same nil-or-value split as the block above. strPadding and lineSeparator are passed
      // unchanged to every write, so all elements of one object share the same padding and end the
      // same way.
      if (fields.contains("AlwaysLaunchOnlineHelp"))
      {
         if (globalPreferences.isNull("AlwaysLaunchOnlineHelp"))
         {
            writeNilElement(out, strPadding, "AlwaysLaunchOnlineHelp", lineSeparator);
         }
         else
         {
            writeElement(out, strPadding, "AlwaysLaunchOnlineHelp", globalPreferences.getAlwaysLaunchOnlineHelp(), lineSeparator);
         }
      }

      // No isNull test here: the getter's result goes straight to writeElement. How an unset value
      // appears is therefore left to the getter and the chosen writeElement overload, not to a nil
      // element.
      if (fields.contains("BaseCurrencyObjectId"))
      {
         writeElement(out, strPadding, "BaseCurrencyObjectId", globalPreferences.getBaseCurrencyObjectId(), lineSeparator);
      }

      if (fields.contains("ContractManagementURL"))
      {
         writeElement(out, strPadding, "ContractManagementURL", globalPreferences.getContractManagementURL(), lineSeparator);
      }

      // The null test comes before formatDate, so formatDate only ever receives a date that is
      // set. A null CreateDate produces a nil element instead of a formatted string.
      if (fields.contains("CreateDate"))
      {
         if (globalPreferences.isNull("CreateDate"))
         {
            writeNilElement(out, strPadding, "CreateDate", lineSeparator);
         }
         else
         {
            // writeElement receives the string from formatDate, not the date object. The element
            // text therefore follows formatDate's format, and any change to that format changes
            // both CreateDate and LastUpdateDate output.
            writeElement(out, strPadding, "CreateDate", formatDate(globalPreferences.getCreateDate()), lineSeparator);
         }
      }

      if (fields.contains("CreateUser"))
      {
         writeElement(out, strPadding, "CreateUser", globalPreferences.getCreateUser(), lineSeparator);
      }

      if (fields.contains("CustomLabel1"))
      {
         writeElement(out, strPadding, "CustomLabel1", globalPreferences.getCustomLabel1(), lineSeparator);
      }

      if (fields.contains("CustomLabel2"))
      {
         writeElement(out, strPadding, "CustomLabel2", globalPreferences.getCustomLabel2(), lineSeparator);
      }

      if (fields.contains("CustomLabel3"))
      {
         writeElement(out, strPadding, "CustomLabel3", globalPreferences.getCustomLabel3(), lineSeparator);
      }

      if (fields.contains("DayAbbreviation"))
      {
         writeElement(out, strPadding, "DayAbbreviation", globalPreferences.getDayAbbreviation(), lineSeparator);
      }

      // The value is passed as returned, with no conversion or range check in this method.
      if (fields.contains("DefaultDuration"))
      {
         writeElement(out, strPadding, "DefaultDuration", globalPreferences.getDefaultDuration(), lineSeparator);
      }

      // Guarded like the other nullable fields. A missing manager setting writes a nil element,
      // not an empty one.
      if (fields.contains("DefaultTimesheetApprovalManager"))
      {
         if (globalPreferences.isNull("DefaultTimesheetApprovalManager"))
         {
            writeNilElement(out, strPadding, "DefaultTimesheetApprovalManager", lineSeparator);
         }
         else
         {
            writeElement(out, strPadding, "DefaultTimesheetApprovalManager", globalPreferences.getDefaultTimesheetApprovalManager(), lineSeparator);
         }
      }

      if (fields.contains("EPPMConsentMessage"))
      {
         writeElement(out, strPadding, "EPPMConsentMessage", globalPreferences.getEPPMConsentMessage(), lineSeparator);
      }

      if (fields.contains("EPPMEnableConsent"))
      {
         writeElement(out, strPadding, "EPPMEnableConsent", globalPreferences.getEPPMEnableConsent(), lineSeparator);
      }

      // The factor is one of the nullable numeric fields. A null factor writes a nil element and
      // never calls getEVEstimateToCompleteFactor.
      if (fields.contains("EVEstimateToCompleteFactor"))
      {
         if (globalPreferences.isNull("EVEstimateToCompleteFactor"))
         {
            writeNilElement(out, strPadding, "EVEstimateToCompleteFactor", lineSeparator);
         }
         else
         {
            writeElement(out, strPadding, "EVEstimateToCompleteFactor", globalPreferences.getEVEstimateToCompleteFactor(), lineSeparator);
         }
      }

      // The getter returns an object whose getDescription text is what gets written, so the
      // element holds that description and not the object. Unlike the nullable fields, this block
      // has no isNull test before the call.
      if (fields.contains("EVEstimateToCompleteTechnique"))
      {
         writeElement(out, strPadding, "EVEstimateToCompleteTechnique", globalPreferences.getEVEstimateToCompleteTechnique().getDescription(), lineSeparator);
      }

      // A nullable percentage: when set it is written as returned, when null it becomes a nil
      // element.
      if (fields.contains("EVPerformancePctCompleteCustomPct"))
      {
         if (globalPreferences.isNull("EVPerformancePctCompleteCustomPct"))
         {
            writeNilElement(out, strPadding, "EVPerformancePctCompleteCustomPct", lineSeparator);
         }
         else
         {
            writeElement(out, strPadding, "EVPerformancePctCompleteCustomPct", globalPreferences.getEVPerformancePctCompleteCustomPct(), lineSeparator);
         }
      }

      if (fields.contains("EVPerformancePctCompleteTechnique"))
      {
         // Written through getDescription like EVEstimateToCompleteTechnique, so the element
         // carries the description text of the selected technique.
         writeElement(out, strPadding, "EVPerformancePctCompleteTechnique", globalPreferences.getEVPerformancePctCompleteTechnique().getDescription(), lineSeparator);
      }

      if (fields.contains("EarnedValueCalculation"))
      {
         // Another description-text field. The same getDescription step is used for the spread
         // intervals and timesheet period settings further down.
         writeElement(out, strPadding, "EarnedValueCalculation", globalPreferences.getEarnedValueCalculation().getDescription(), lineSeparator);
      }

      // This block and the EnablePasswordPolicy, EnableTSAudit, EnableWebServicesIPCheck and
      // EnableWhatsNewDialog blocks after it are all nullable. Each one is checked separately, so
      // some can be nil while their neighbours hold values.
      if (fields.contains("EmailNotifyTSRejection"))
      {
         if (globalPreferences.isNull("EmailNotifyTSRejection"))
         {
            writeNilElement(out, strPadding, "EmailNotifyTSRejection", lineSeparator);
         }
         else
         {
            writeElement(out, strPadding, "EmailNotifyTSRejection", globalPreferences.getEmailNotifyTSRejection(), lineSeparator);
         }
      }

      if (fields.contains("EnablePasswordPolicy"))
      {
         if (globalPreferences.isNull("EnablePasswordPolicy"))
         {
            writeNilElement(out, strPadding, "EnablePasswordPolicy", lineSeparator);
         }
         else
         {
            writeElement(out, strPadding, "EnablePasswordPolicy", globalPreferences.getEnablePasswordPolicy(), lineSeparator);
         }
      }

      if (fields.contains("EnableTSAudit"))
      {
         if (globalPreferences.isNull("EnableTSAudit"))
         {
            writeNilElement(out, strPadding, "EnableTSAudit", lineSeparator);
         }
         else
         {
            writeElement(out, strPadding, "EnableTSAudit", globalPreferences.getEnableTSAudit(), lineSeparator);
         }
      }

      if (fields.contains("EnableWebServicesIPCheck"))
      {
         if (globalPreferences.isNull("EnableWebServicesIPCheck"))
         {
            writeNilElement(out, strPadding, "EnableWebServicesIPCheck", lineSeparator);
         }
         else
         {
            writeElement(out, strPadding, "EnableWebServicesIPCheck", globalPreferences.getEnableWebServicesIPCheck(), lineSeparator);
         }
      }

      if (fields.contains("EnableWhatsNewDialog"))
      {
         if (globalPreferences.isNull("EnableWhatsNewDialog"))
         {
            writeNilElement(out, strPadding, "EnableWhatsNewDialog", lineSeparator);
         }
         else
         {
            writeElement(out, strPadding, "EnableWhatsNewDialog", globalPreferences.getEnableWhatsNewDialog(), lineSeparator);
         }
      }

      // The list is written as one element holding the getter's whole result. This method does not
      // split it into separate entries.
      if (fields.contains("ExceptionSiteList"))
      {
         writeElement(out, strPadding, "ExceptionSiteList", globalPreferences.getExceptionSiteList(), lineSeparator);
      }

      if (fields.contains("FooterLabel1"))
      {
         writeElement(out, strPadding, "FooterLabel1", globalPreferences.getFooterLabel1(), lineSeparator);
      }

      if (fields.contains("FooterLabel2"))
      {
         writeElement(out, strPadding, "FooterLabel2", globalPreferences.getFooterLabel2(), lineSeparator);
      }

      if (fields.contains("FooterLabel3"))
      {
         writeElement(out, strPadding, "FooterLabel3", globalPreferences.getFooterLabel3(), lineSeparator);
      }

      // Each Gateway field is written as its getter returns it, with no isNull test, so every
      // requested Gateway name always produces a value element.
      if (fields.contains("GatewayApiUrl"))
      {
         writeElement(out, strPadding, "GatewayApiUrl", globalPreferences.getGatewayApiUrl(), lineSeparator);
      }

      if (fields.contains("GatewayExportERPSyncName"))
      {
         writeElement(out, strPadding, "GatewayExportERPSyncName", globalPreferences.getGatewayExportERPSyncName(), lineSeparator);
      }

      if (fields.contains("GatewayExportUnifierSyncName"))
      {
         writeElement(out, strPadding, "GatewayExportUnifierSyncName", globalPreferences.getGatewayExportUnifierSyncName(), lineSeparator);
      }

      if (fields.contains("GatewayImportERPSyncName"))
      {
         writeElement(out, strPadding, "GatewayImportERPSyncName", globalPreferences.getGatewayImportERPSyncName(), lineSeparator);
      }

      if (fields.contains("GatewayImportUnifierSyncName"))
      {
         writeElement(out, strPadding, "GatewayImportUnifierSyncName", globalPreferences.getGatewayImportUnifierSyncName(), lineSeparator);
      }

      if (fields.contains("GatewayP6DeploymentName"))
      {
         writeElement(out, strPadding, "GatewayP6DeploymentName", globalPreferences.getGatewayP6DeploymentName(), lineSeparator);
      }

      if (fields.contains("GatewayPassword"))
      {
         writeElement(out, strPadding, "GatewayPassword", globalPreferences.getGatewayPassword(), lineSeparator);
      }

      if (fields.contains("GatewayUnifierEnabled"))
      {
         writeElement(out, strPadding, "GatewayUnifierEnabled", globalPreferences.getGatewayUnifierEnabled(), lineSeparator);
      }

      if (fields.contains("GatewayUsername"))
      {
         writeElement(out, strPadding, "GatewayUsername", globalPreferences.getGatewayUsername(), lineSeparator);
      }

      if (fields.contains("HeaderLabel1"))
      {
         writeElement(out, strPadding, "HeaderLabel1", globalPreferences.getHeaderLabel1(), lineSeparator);
      }

      if (fields.contains("HeaderLabel2"))
      {
         writeElement(out, strPadding, "HeaderLabel2", globalPreferences.getHeaderLabel2(), lineSeparator);
      }

      if (fields.contains("HeaderLabel3"))
      {
         writeElement(out, strPadding, "HeaderLabel3", globalPreferences.getHeaderLabel3(), lineSeparator);
      }

      if (fields.contains("HourAbbreviation"))
      {
         writeElement(out, strPadding, "HourAbbreviation", globalPreferences.getHourAbbreviation(), lineSeparator);
      }

      // HoursPerDay, HoursPerMonth, HoursPerWeek and HoursPerYear are each written as returned.
      // This method does not check that the four values agree with one another.
      if (fields.contains("HoursPerDay"))
      {
         writeElement(out, strPadding, "HoursPerDay", globalPreferences.getHoursPerDay(), lineSeparator);
      }

      if (fields.contains("HoursPerMonth"))
      {
         writeElement(out, strPadding, "HoursPerMonth", globalPreferences.getHoursPerMonth(), lineSeparator);
      }

      if (fields.contains("HoursPerWeek"))
      {
         writeElement(out, strPadding, "HoursPerWeek", globalPreferences.getHoursPerWeek(), lineSeparator);
      }

      if (fields.contains("HoursPerYear"))
      {
         writeElement(out, strPadding, "HoursPerYear", globalPreferences.getHoursPerYear(), lineSeparator);
      }

      if (fields.contains("IPSiteList"))
      {
         writeElement(out, strPadding, "IPSiteList", globalPreferences.getIPSiteList(), lineSeparator);
      }

      // Guarded in the same order as CreateDate: null test first, then formatDate, so a null
      // LastUpdateDate never reaches formatDate.
      if (fields.contains("LastUpdateDate"))
      {
         if (globalPreferences.isNull("LastUpdateDate"))
         {
            writeNilElement(out, strPadding, "LastUpdateDate", lineSeparator);
         }
         else
         {
            writeElement(out, strPadding, "LastUpdateDate", formatDate(globalPreferences.getLastUpdateDate()), lineSeparator);
         }
      }

      if (fields.contains("LastUpdateUser"))
      {
         writeElement(out, strPadding, "LastUpdateUser", globalPreferences.getLastUpdateUser(), lineSeparator);
      }

      // The five LogHours settings are independent blocks with no null test. Asking for one of
      // them has no effect on whether the others are written.
      if (fields.contains("LogHoursAfterActualFinish"))
      {
         writeElement(out, strPadding, "LogHoursAfterActualFinish", globalPreferences.getLogHoursAfterActualFinish(), lineSeparator);
      }

      if (fields.contains("LogHoursBeforeActualStart"))
      {
         writeElement(out, strPadding, "LogHoursBeforeActualStart", globalPreferences.getLogHoursBeforeActualStart(), lineSeparator);
      }

      if (fields.contains("LogHoursCompletedActivities"))
      {
         writeElement(out, strPadding, "LogHoursCompletedActivities", globalPreferences.getLogHoursCompletedActivities(), lineSeparator);
      }

      if (fields.contains("LogHoursInFuture"))
      {
         writeElement(out, strPadding, "LogHoursInFuture", globalPreferences.getLogHoursInFuture(), lineSeparator);
      }

      if (fields.contains("LogHoursNotStartedActivities"))
      {
         writeElement(out, strPadding, "LogHoursNotStartedActivities", globalPreferences.getLogHoursNotStartedActivities(), lineSeparator);
      }

      if (fields.contains("MaxActivityCodeTreeLevels"))
      {
         writeElement(out, strPadding, "MaxActivityCodeTreeLevels", globalPreferences.getMaxActivityCodeTreeLevels(), lineSeparator);
      }

      // Among the Max limits, only this one, MaxFPCalendarCount and MaxTimesheetResourceHours are
      // tested with isNull. The other Max fields always produce a value element when requested.
      if (fields.contains("MaxActivityCodesPerProject"))
      {
         if (globalPreferences.isNull("MaxActivityCodesPerProject"))
         {
            writeNilElement(out, strPadding, "MaxActivityCodesPerProject", lineSeparator);
         }
         else
         {
            writeElement(out, strPadding, "MaxActivityCodesPerProject", globalPreferences.getMaxActivityCodesPerProject(), lineSeparator);
         }
      }

      if (fields.contains("MaxActivityIdLength"))
      {
         writeElement(out, strPadding, "MaxActivityIdLength", globalPreferences.getMaxActivityIdLength(), lineSeparator);
      }

      if (fields.contains("MaxAssignmentCodeTreeLevelCnt"))
      {
         writeElement(out, strPadding, "MaxAssignmentCodeTreeLevelCnt", globalPreferences.getMaxAssignmentCodeTreeLevelCnt(), lineSeparator);
      }

      if (fields.contains("MaxBaselinesPerProject"))
      {
         writeElement(out, strPadding, "MaxBaselinesPerProject", globalPreferences.getMaxBaselinesPerProject(), lineSeparator);
      }

      if (fields.contains("MaxCostAccountLength"))
      {
         writeElement(out, strPadding, "MaxCostAccountLength", globalPreferences.getMaxCostAccountLength(), lineSeparator);
      }

      if (fields.contains("MaxCostAccountTreeLevels"))
      {
         writeElement(out, strPadding, "MaxCostAccountTreeLevels", globalPreferences.getMaxCostAccountTreeLevels(), lineSeparator);
      }

      if (fields.contains("MaxFPCalendarCount"))
      {
         if (globalPreferences.isNull("MaxFPCalendarCount"))
         {
            writeNilElement(out, strPadding, "MaxFPCalendarCount", lineSeparator);
         }
         else
         {
            writeElement(out, strPadding, "MaxFPCalendarCount", globalPreferences.getMaxFPCalendarCount(), lineSeparator);
         }
      }

      if (fields.contains("MaxOBSTreeLevels"))
      {
         writeElement(out, strPadding, "MaxOBSTreeLevels", globalPreferences.getMaxOBSTreeLevels(), lineSeparator);
      }

      if (fields.contains("MaxProjectCodeTreeLevels"))
      {
         writeElement(out, strPadding, "MaxProjectCodeTreeLevels", globalPreferences.getMaxProjectCodeTreeLevels(), lineSeparator);
      }

      if (fields.contains("MaxProjectIdLength"))
      {
         writeElement(out, strPadding, "MaxProjectIdLength", globalPreferences.getMaxProjectIdLength(), lineSeparator);
      }

      if (fields.contains("MaxResourceCodeTreeLevels"))
      {
         writeElement(out, strPadding, "MaxResourceCodeTreeLevels", globalPreferences.getMaxResourceCodeTreeLevels(), lineSeparator);
      }

      if (fields.contains("MaxResourceIdLength"))
      {
         writeElement(out, strPadding, "MaxResourceIdLength", globalPreferences.getMaxResourceIdLength(), lineSeparator);
      }

      if (fields.contains("MaxResourceTreeLevels"))
      {
         writeElement(out, strPadding, "MaxResourceTreeLevels", globalPreferences.getMaxResourceTreeLevels(), lineSeparator);
      }

      if (fields.contains("MaxRoleCodeTreeLevelCnt"))
      {
         writeElement(out, strPadding, "MaxRoleCodeTreeLevelCnt", globalPreferences.getMaxRoleCodeTreeLevelCnt(), lineSeparator);
      }

      if (fields.contains("MaxRoleIdLength"))
      {
         writeElement(out, strPadding, "MaxRoleIdLength", globalPreferences.getMaxRoleIdLength(), lineSeparator);
      }

      if (fields.contains("MaxRoleTreeLevels"))
      {
         writeElement(out, strPadding, "MaxRoleTreeLevels", globalPreferences.getMaxRoleTreeLevels(), lineSeparator);
      }

      // Written independently of UseMaxTimesheetResourceHours further down. Each of the two is
      // nullable and requested on its own, so either can appear without the other.
      if (fields.contains("MaxTimesheetResourceHours"))
      {
         if (globalPreferences.isNull("MaxTimesheetResourceHours"))
         {
            writeNilElement(out, strPadding, "MaxTimesheetResourceHours", lineSeparator);
         }
         else
         {
            writeElement(out, strPadding, "MaxTimesheetResourceHours", globalPreferences.getMaxTimesheetResourceHours(), lineSeparator);
         }
      }

      if (fields.contains("MaxWBSCodeLength"))
      {
         writeElement(out, strPadding, "MaxWBSCodeLength", globalPreferences.getMaxWBSCodeLength(), lineSeparator);
      }

      if (fields.contains("MaxWBSTreeLevels"))
      {
         writeElement(out, strPadding, "MaxWBSTreeLevels", globalPreferences.getMaxWBSTreeLevels(), lineSeparator);
      }

      if (fields.contains("MaximumBaselinesCopiedWithProject"))
      {
         writeElement(out, strPadding, "MaximumBaselinesCopiedWithProject", globalPreferences.getMaximumBaselinesCopiedWithProject(), lineSeparator);
      }

      if (fields.contains("MinuteAbbreviation"))
      {
         writeElement(out, strPadding, "MinuteAbbreviation", globalPreferences.getMinuteAbbreviation(), lineSeparator);
      }

      if (fields.contains("MonthAbbreviation"))
      {
         writeElement(out, strPadding, "MonthAbbreviation", globalPreferences.getMonthAbbreviation(), lineSeparator);
      }

      // The future and past timesheet counts are separate fields. Each is written only if its own
      // name is in fields.
      if (fields.contains("NumberOfAccessibleFutureTimesheets"))
      {
         writeElement(out, strPadding, "NumberOfAccessibleFutureTimesheets", globalPreferences.getNumberOfAccessibleFutureTimesheets(), lineSeparator);
      }

      if (fields.contains("NumberOfAccessiblePastTimesheets"))
      {
         writeElement(out, strPadding, "NumberOfAccessiblePastTimesheets", globalPreferences.getNumberOfAccessiblePastTimesheets(), lineSeparator);
      }

      if (fields.contains("PrivateIPAllowList"))
      {
         writeElement(out, strPadding, "PrivateIPAllowList", globalPreferences.getPrivateIPAllowList(), lineSeparator);
      }

      // A nullable flag: when unset it produces a nil element, not a value element.
      if (fields.contains("ReportEnableLazyLoad"))
      {
         if (globalPreferences.isNull("ReportEnableLazyLoad"))
         {
            writeNilElement(out, strPadding, "ReportEnableLazyLoad", lineSeparator);
         }
         else
         {
            writeElement(out, strPadding, "ReportEnableLazyLoad", globalPreferences.getReportEnableLazyLoad(), lineSeparator);
         }
      }

      // The plain flag and the OutsideTheirOBSAccess flag are written as two separate elements.
      // The second name contains the first, but Set.contains compares whole strings, so requesting
      // one never writes the other.
      if (fields.contains("ResourcesCanAssignThemselvesToActivities"))
      {
         writeElement(out, strPadding, "ResourcesCanAssignThemselvesToActivities", globalPreferences.getResourcesCanAssignThemselvesToActivities(), lineSeparator);
      }

      if (fields.contains("ResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess"))
      {
         writeElement(out, strPadding, "ResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess", globalPreferences.getResourcesCanAssignThemselvesToActivitiesOutsideTheirOBSAccess(), lineSeparator);
      }

      if (fields.contains("StartDayOfWeek"))
      {
         writeElement(out, strPadding, "StartDayOfWeek", globalPreferences.getStartDayOfWeek(), lineSeparator);
      }

      // SummarizeByCalendar and SummarizeByFinancialPeriods are each nullable and tested on their
      // own.
      if (fields.contains("SummarizeByCalendar"))
      {
         if (globalPreferences.isNull("SummarizeByCalendar"))
         {
            writeNilElement(out, strPadding, "SummarizeByCalendar", lineSeparator);
         }
         else
         {
            writeElement(out, strPadding, "SummarizeByCalendar", globalPreferences.getSummarizeByCalendar(), lineSeparator);
         }
      }

      if (fields.contains("SummarizeByFinancialPeriods"))
      {
         if (globalPreferences.isNull("SummarizeByFinancialPeriods"))
         {
            writeNilElement(out, strPadding, "SummarizeByFinancialPeriods", lineSeparator);
         }
         else
         {
            writeElement(out, strPadding, "SummarizeByFinancialPeriods", globalPreferences.getSummarizeByFinancialPeriods(), lineSeparator);
         }
      }

      // Both spread-interval fields are written as getDescription text, not as the interval
      // objects.
      if (fields.contains("SummaryResourceSpreadInterval"))
      {
         writeElement(out, strPadding, "SummaryResourceSpreadInterval", globalPreferences.getSummaryResourceSpreadInterval().getDescription(), lineSeparator);
      }

      if (fields.contains("SummaryWBSSpreadInterval"))
      {
         writeElement(out, strPadding, "SummaryWBSSpreadInterval", globalPreferences.getSummaryWBSSpreadInterval().getDescription(), lineSeparator);
      }

      if (fields.contains("TeamMemberConsentMessage"))
      {
         writeElement(out, strPadding, "TeamMemberConsentMessage", globalPreferences.getTeamMemberConsentMessage(), lineSeparator);
      }

      if (fields.contains("TeamMemberEnableConsent"))
      {
         writeElement(out, strPadding, "TeamMemberEnableConsent", globalPreferences.getTeamMemberEnableConsent(), lineSeparator);
      }

      if (fields.contains("TimeWindowCompletedActivities"))
      {
         writeElement(out, strPadding, "TimeWindowCompletedActivities", globalPreferences.getTimeWindowCompletedActivities(), lineSeparator);
      }

      if (fields.contains("TimeWindowNotStartedActivities"))
      {
         writeElement(out, strPadding, "TimeWindowNotStartedActivities", globalPreferences.getTimeWindowNotStartedActivities(), lineSeparator);
      }

      if (fields.contains("TimesheetApprovalLevel"))
      {
         writeElement(out, strPadding, "TimesheetApprovalLevel", globalPreferences.getTimesheetApprovalLevel(), lineSeparator);
      }

      if (fields.contains("TimesheetDecimalDigits"))
      {
         writeElement(out, strPadding, "TimesheetDecimalDigits", globalPreferences.getTimesheetDecimalDigits(), lineSeparator);
      }

      if (fields.contains("TimesheetInterval"))
      {
         writeElement(out, strPadding, "TimesheetInterval", globalPreferences.getTimesheetInterval(), lineSeparator);
      }

      // The period end day and period type are written as description text through getDescription,
      // like the other enum-like fields.
      if (fields.contains("TimesheetPeriodEndsOnDay"))
      {
         writeElement(out, strPadding, "TimesheetPeriodEndsOnDay", globalPreferences.getTimesheetPeriodEndsOnDay().getDescription(), lineSeparator);
      }

      if (fields.contains("TimesheetPeriodType"))
      {
         writeElement(out, strPadding, "TimesheetPeriodType", globalPreferences.getTimesheetPeriodType().getDescription(), lineSeparator);
      }

      // The Unifier fields are written as returned, with no isNull branch, so a requested Unifier
      // name always produces a value element.
      if (fields.contains("UnifierAuthCode"))
      {
         writeElement(out, strPadding, "UnifierAuthCode", globalPreferences.getUnifierAuthCode(), lineSeparator);
      }

      if (fields.contains("UnifierCompanyShortName"))
      {
         writeElement(out, strPadding, "UnifierCompanyShortName", globalPreferences.getUnifierCompanyShortName(), lineSeparator);
      }

      if (fields.contains("UnifierIntegrationPassword"))
      {
         writeElement(out, strPadding, "UnifierIntegrationPassword", globalPreferences.getUnifierIntegrationPassword(), lineSeparator);
      }

      if (fields.contains("UnifierIntegrationUserName"))
      {
         writeElement(out, strPadding, "UnifierIntegrationUserName", globalPreferences.getUnifierIntegrationUserName(), lineSeparator);
      }

      if (fields.contains("UnifierWebServiceURL"))
      {
         writeElement(out, strPadding, "UnifierWebServiceURL", globalPreferences.getUnifierWebServiceURL(), lineSeparator);
      }

      if (fields.contains("UseCalendarTimePeriodsFlag"))
      {
         writeElement(out, strPadding, "UseCalendarTimePeriodsFlag", globalPreferences.getUseCalendarTimePeriodsFlag(), lineSeparator);
      }

      // The last nullable field in the sequence. When unset it writes a nil element and
      // getUseMaxTimesheetResourceHours is not called.
      if (fields.contains("UseMaxTimesheetResourceHours"))
      {
         if (globalPreferences.isNull("UseMaxTimesheetResourceHours"))
         {
            writeNilElement(out, strPadding, "UseMaxTimesheetResourceHours", lineSeparator);
         }
         else
         {
            writeElement(out, strPadding, "UseMaxTimesheetResourceHours", globalPreferences.getUseMaxTimesheetResourceHours(), lineSeparator);
         }
      }

      if (fields.contains("UseProjectManagerApproval"))
      {
         writeElement(out, strPadding, "UseProjectManagerApproval", globalPreferences.getUseProjectManagerApproval(), lineSeparator);
      }

      if (fields.contains("UseTimesheets"))
      {
         writeElement(out, strPadding, "UseTimesheets", globalPreferences.getUseTimesheets(), lineSeparator);
      }

      if (fields.contains("VersionForWhatsNew"))
      {
         writeElement(out, strPadding, "VersionForWhatsNew", globalPreferences.getVersionForWhatsNew(), lineSeparator);
      }

      if (fields.contains("WBSCategoryLabel"))
      {
         writeElement(out, strPadding, "WBSCategoryLabel", globalPreferences.getWBSCategoryLabel(), lineSeparator);
      }

      if (fields.contains("WBSCodeSeparator"))
      {
         writeElement(out, strPadding, "WBSCodeSeparator", globalPreferences.getWBSCodeSeparator(), lineSeparator);
      }

      if (fields.contains("WeekAbbreviation"))
      {
         writeElement(out, strPadding, "WeekAbbreviation", globalPreferences.getWeekAbbreviation(), lineSeparator);
      }

      // The final block. The method writes nothing after it and returns, so any element that
      // encloses these fields is not closed here.
      if (fields.contains("YearAbbreviation"))
      {
         writeElement(out, strPadding, "YearAbbreviation", globalPreferences.getYearAbbreviation(), lineSeparator);
      }
   }

   /**
    * Lists every name writeBody recognises, in the same order as its blocks, which is ascending
    * String.compareTo order. Uppercase sorts before lowercase, so EVEstimateToCompleteFactor comes
    * before EarnedValueCalculation and MaxWBSTreeLevels before MaximumBaselinesCopiedWithProject.
    * A new field needs both an entry here and a block in writeBody. A name listed only here would
    * be returned by getExportFields but produce no output.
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
    * Builds a new HashSet from fieldNames on every call. Callers may add or remove names in the
    * result without affecting the array or later results. The set has no defined iteration order;
    * the output order comes from writeBody alone.
    */
   @Override
   public Set<String> getExportFields() throws BusinessObjectException
   {
      Set<String> result = new HashSet<>();
      // Copies each array entry in turn. A name repeated in the array would appear only once in
      // the result.
      for (int i = 0; i < fieldNames.length; i++)
         result.add(fieldNames[i]);

      return result;
   }

   /**
    * Returns a new empty array on each call, so no GlobalPreferences field names are reported as
    * ignored.
    */
   @Override
   protected String[] getIgnoredFields()
   {
      return new String[] {};
   }
}
