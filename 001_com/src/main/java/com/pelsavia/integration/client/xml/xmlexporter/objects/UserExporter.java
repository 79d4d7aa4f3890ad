package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Writes the simple fields of a User business object as XML elements. A field is written only when
 * its name is requested, and the sub-field names are reported separately.
 */
public class UserExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.UserExporter
{
  /**
   * Session and context go straight to the base class. This class adds no state beyond its fixed
   * field and sub-field name arrays.
   */
  public UserExporter(Session session, ExportContext ctx)
  {
    super(session, ctx);
  }

  /**
   * Returns the type name of the B.O. Ex: "Project", "Activity", "Resource"...
   */
  @Override
  protected java.lang.String getTypeName()
  {
    // The same fixed name is returned for every User this exporter handles. Changing it changes
    // the type name reported for all of them.
    return "User";
  }
  

  /**
   * This method displays the XML of a User's simple fields.
   * 
   * @param out Where to write the XML.
   * @param businessObject The B.O. in question.
   * @param fieldSet The set of fields for the B.O.
   * @param strPadding The current string padding for the XML fields.
   */
  @Override
  protected void writeFields(PrintStream out, 
                             BusinessObject businessObject,
                             Set<String> fieldSet,
                             String strPadding)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This cast assumes callers pass only User objects. Any other business object type throws
    // ClassCastException here, before any output is written.
    com.pelsavia.integration.client.bo.object.User obj = 
      (com.pelsavia.integration.client.bo.object.User)businessObject;


    // Output order follows these blocks, not the iteration order of fieldSet. An empty fieldSet
    // writes nothing, and a name that matches no block is ignored. Matching uses the exact,
    // case-sensitive strings below.
    if ( fieldSet.contains("AllResourceAccessFlag"))
        writeField(out, strPadding, "AllResourceAccessFlag", obj.getAllResourceAccessFlag(), OVERWRITABLE_LINEAR_FIELDS);

        
    // Enumerated values are written as their getDescription() text, not as the enum constant.
    // Fields of this kind are read without an isNull check.
    if ( fieldSet.contains("AssignmentStaffingPreference"))
        writeField(out, strPadding, "AssignmentStaffingPreference", obj.getAssignmentStaffingPreference().getDescription(), OVERWRITABLE_LINEAR_FIELDS);

        
    // Nullable fields call isNull first, so an unset value is written as a null element and never
    // reaches the getter or formatDate.
    if ( fieldSet.contains("CreateDate"))
    {        
        // Both date fields, CreateDate and LastUpdateDate, are formatted through formatDate. This
        // runs only when the value is set.
        if (obj.isNull("CreateDate"))
            writeNullField(out, strPadding, "CreateDate", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeTextField(out, strPadding, "CreateDate", formatDate(obj.getCreateDate()), OVERWRITABLE_LINEAR_FIELDS);
    }

        
    // String values go through writeTextField. Numbers, flags, ids and enum descriptions go
    // through writeField. Keep that split when adding a field.
    if ( fieldSet.contains("CreateUser"))
        writeTextField(out, strPadding, "CreateUser", obj.getCreateUser(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("CurrencyId"))
        writeTextField(out, strPadding, "CurrencyId", obj.getCurrencyId(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("CurrencyName"))
        writeTextField(out, strPadding, "CurrencyName", obj.getCurrencyName(), OVERWRITABLE_LINEAR_FIELDS);

        
    // Unlike the FinancialPeriod ids and UserInterfaceViewObjectId, this id is read directly from
    // its getter with no isNull check.
    if ( fieldSet.contains("CurrencyObjectId"))
        writeField(out, strPadding, "CurrencyObjectId", obj.getCurrencyObjectId(), OVERWRITABLE_LINEAR_FIELDS);

        
    // The boolean display settings that follow use the isNull-then-writeField pattern. A null
    // element is written instead of a value when the setting is unset.
    if ( fieldSet.contains("CurrencyShowDecimals"))
    {
        if (obj.isNull("CurrencyShowDecimals"))
            writeNullField(out, strPadding, "CurrencyShowDecimals", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeField(out, strPadding, "CurrencyShowDecimals", obj.getCurrencyShowDecimals(), OVERWRITABLE_LINEAR_FIELDS);
    }

        
    if ( fieldSet.contains("CurrencyShowSymbol"))
    {        
        if (obj.isNull("CurrencyShowSymbol"))
            writeNullField(out, strPadding, "CurrencyShowSymbol", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeField(out, strPadding, "CurrencyShowSymbol", obj.getCurrencyShowSymbol(), OVERWRITABLE_LINEAR_FIELDS);
    }

        
    if ( fieldSet.contains("DateFormatType"))
        writeField(out, strPadding, "DateFormatType", obj.getDateFormatType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("DateSeparator"))
        writeField(out, strPadding, "DateSeparator", obj.getDateSeparator().getDescription(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("DateShowFourDigitYear"))
    {        
        if (obj.isNull("DateShowFourDigitYear"))
            writeNullField(out, strPadding, "DateShowFourDigitYear", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeField(out, strPadding, "DateShowFourDigitYear", obj.getDateShowFourDigitYear(), OVERWRITABLE_LINEAR_FIELDS);
    }

        
    if ( fieldSet.contains("DateShowMinutes"))
    {        
        if (obj.isNull("DateShowMinutes"))
            writeNullField(out, strPadding, "DateShowMinutes", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeField(out, strPadding, "DateShowMinutes", obj.getDateShowMinutes(), OVERWRITABLE_LINEAR_FIELDS);
    }

        
    if ( fieldSet.contains("DateTimeFormatType"))
        writeField(out, strPadding, "DateTimeFormatType", obj.getDateTimeFormatType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("DateUseLeadingZero"))
    {        
        if (obj.isNull("DateUseLeadingZero"))
            writeNullField(out, strPadding, "DateUseLeadingZero", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeField(out, strPadding, "DateUseLeadingZero", obj.getDateUseLeadingZero(), OVERWRITABLE_LINEAR_FIELDS);
    }

        
    if ( fieldSet.contains("DateUseMonthName"))
    {        
        if (obj.isNull("DateUseMonthName"))
            writeNullField(out, strPadding, "DateUseMonthName", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeField(out, strPadding, "DateUseMonthName", obj.getDateUseMonthName(), OVERWRITABLE_LINEAR_FIELDS);
    }

        
    if ( fieldSet.contains("DoNotShowNewFeaturesAgain"))
    {        
        if (obj.isNull("DoNotShowNewFeaturesAgain"))
            writeNullField(out, strPadding, "DoNotShowNewFeaturesAgain", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeField(out, strPadding, "DoNotShowNewFeaturesAgain", obj.getDoNotShowNewFeaturesAgain(), OVERWRITABLE_LINEAR_FIELDS);
    }

        
    if ( fieldSet.contains("DurationDecimalCount"))
        writeField(out, strPadding, "DurationDecimalCount", obj.getDurationDecimalCount().getDescription(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("DurationUnitType"))
        writeField(out, strPadding, "DurationUnitType", obj.getDurationUnitType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("DurationUseFraction"))
    {        
        if (obj.isNull("DurationUseFraction"))
            writeNullField(out, strPadding, "DurationUseFraction", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeField(out, strPadding, "DurationUseFraction", obj.getDurationUseFraction(), OVERWRITABLE_LINEAR_FIELDS);
    }

        
    if ( fieldSet.contains("EmailAddress"))
        writeTextField(out, strPadding, "EmailAddress", obj.getEmailAddress(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("EmailProtocol"))
        writeField(out, strPadding, "EmailProtocol", obj.getEmailProtocol().getDescription(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("EnableUserToModifyViewSettingsFlag"))
    {        
        if (obj.isNull("EnableUserToModifyViewSettingsFlag"))
            writeNullField(out, strPadding, "EnableUserToModifyViewSettingsFlag", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeField(out, strPadding, "EnableUserToModifyViewSettingsFlag", obj.getEnableUserToModifyViewSettingsFlag(), OVERWRITABLE_LINEAR_FIELDS);
    }

        
    if ( fieldSet.contains("FinancialPeriodEndObjectId"))
    {        
        if (obj.isNull("FinancialPeriodEndObjectId"))
            writeNullField(out, strPadding, "FinancialPeriodEndObjectId", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeField(out, strPadding, "FinancialPeriodEndObjectId", obj.getFinancialPeriodEndObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }

        
    if ( fieldSet.contains("FinancialPeriodStartObjectId"))
    {        
        if (obj.isNull("FinancialPeriodStartObjectId"))
            writeNullField(out, strPadding, "FinancialPeriodStartObjectId", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeField(out, strPadding, "FinancialPeriodStartObjectId", obj.getFinancialPeriodStartObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }

        
    if ( fieldSet.contains("GUID"))
        writeTextField(out, strPadding, "GUID", obj.getGUID(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("GlobalProfileObjectId"))
        writeField(out, strPadding, "GlobalProfileObjectId", obj.getGlobalProfileObjectId(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("LastUpdateDate"))
    {        
        if (obj.isNull("LastUpdateDate"))
            writeNullField(out, strPadding, "LastUpdateDate", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeTextField(out, strPadding, "LastUpdateDate", formatDate(obj.getLastUpdateDate()), OVERWRITABLE_LINEAR_FIELDS);
    }

        
    if ( fieldSet.contains("LastUpdateUser"))
        writeTextField(out, strPadding, "LastUpdateUser", obj.getLastUpdateUser(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("MailServerLoginName"))
        writeTextField(out, strPadding, "MailServerLoginName", obj.getMailServerLoginName(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("Name"))
        writeTextField(out, strPadding, "Name", obj.getName(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("NewProjectDurationType"))
        writeField(out, strPadding, "NewProjectDurationType", obj.getNewProjectDurationType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);

        
    // ObjectId is written only when it is requested. Nothing in this method forces it into the
    // output.
    if ( fieldSet.contains("ObjectId"))
        writeField(out, strPadding, "ObjectId", obj.getObjectId(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("OfficePhone"))
        writeTextField(out, strPadding, "OfficePhone", obj.getOfficePhone(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("OutgoingMailServer"))
        writeTextField(out, strPadding, "OutgoingMailServer", obj.getOutgoingMailServer(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("PersonalName"))
        writeTextField(out, strPadding, "PersonalName", obj.getPersonalName(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("RateSourcePreference"))
        writeField(out, strPadding, "RateSourcePreference", obj.getRateSourcePreference().getDescription(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("ReportingFlag"))
    {        
        if (obj.isNull("ReportingFlag"))
            writeNullField(out, strPadding, "ReportingFlag", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeField(out, strPadding, "ReportingFlag", obj.getReportingFlag(), OVERWRITABLE_LINEAR_FIELDS);
    }

        
    if ( fieldSet.contains("RespectActivityDurationType"))
    {        
        if (obj.isNull("RespectActivityDurationType"))
            writeNullField(out, strPadding, "RespectActivityDurationType", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeField(out, strPadding, "RespectActivityDurationType", obj.getRespectActivityDurationType(), OVERWRITABLE_LINEAR_FIELDS);
    }

        
    if ( fieldSet.contains("RoleLimitDisplayOption"))
        writeField(out, strPadding, "RoleLimitDisplayOption", obj.getRoleLimitDisplayOption().getDescription(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("ShowDurationTimeUnit"))
    {        
        if (obj.isNull("ShowDurationTimeUnit"))
            writeNullField(out, strPadding, "ShowDurationTimeUnit", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeField(out, strPadding, "ShowDurationTimeUnit", obj.getShowDurationTimeUnit(), OVERWRITABLE_LINEAR_FIELDS);
    }

        
    if ( fieldSet.contains("ShowTimeUnit"))
    {        
        if (obj.isNull("ShowTimeUnit"))
            writeNullField(out, strPadding, "ShowTimeUnit", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeField(out, strPadding, "ShowTimeUnit", obj.getShowTimeUnit(), OVERWRITABLE_LINEAR_FIELDS);
    }

        
    if ( fieldSet.contains("SmallScaleDecimalCount"))
        writeField(out, strPadding, "SmallScaleDecimalCount", obj.getSmallScaleDecimalCount().getDescription(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("SmallScaleUnitType"))
        writeField(out, strPadding, "SmallScaleUnitType", obj.getSmallScaleUnitType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("SmallScaleUseFraction"))
    {        
        if (obj.isNull("SmallScaleUseFraction"))
            writeNullField(out, strPadding, "SmallScaleUseFraction", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeField(out, strPadding, "SmallScaleUseFraction", obj.getSmallScaleUseFraction(), OVERWRITABLE_LINEAR_FIELDS);
    }

        
    // The TM and TeamMember filter, join and sort values are passed through as text. This method
    // does not parse or check them.
    if ( fieldSet.contains("TMSelectedActivityFilters"))
        writeTextField(out, strPadding, "TMSelectedActivityFilters", obj.getTMSelectedActivityFilters(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TMSelectedActivityFiltersJoin"))
        writeTextField(out, strPadding, "TMSelectedActivityFiltersJoin", obj.getTMSelectedActivityFiltersJoin(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TMSelectedTimesheetFilters"))
        writeTextField(out, strPadding, "TMSelectedTimesheetFilters", obj.getTMSelectedTimesheetFilters(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TMSelectedTimesheetFiltersJoin"))
        writeTextField(out, strPadding, "TMSelectedTimesheetFiltersJoin", obj.getTMSelectedTimesheetFiltersJoin(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TeamMemberActivityFilters"))
        writeTextField(out, strPadding, "TeamMemberActivityFilters", obj.getTeamMemberActivityFilters(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TeamMemberActivityFiltersJoin"))
        writeTextField(out, strPadding, "TeamMemberActivityFiltersJoin", obj.getTeamMemberActivityFiltersJoin(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TeamMemberActivitySortField"))
        writeTextField(out, strPadding, "TeamMemberActivitySortField", obj.getTeamMemberActivitySortField(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TeamMemberActivitySortOrder"))
        writeTextField(out, strPadding, "TeamMemberActivitySortOrder", obj.getTeamMemberActivitySortOrder(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TeamMemberApplicationTheme"))
        writeTextField(out, strPadding, "TeamMemberApplicationTheme", obj.getTeamMemberApplicationTheme(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TeamMemberDateFormat"))
        writeTextField(out, strPadding, "TeamMemberDateFormat", obj.getTeamMemberDateFormat(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TeamMemberDisplayQRQuickAccess"))
        writeTextField(out, strPadding, "TeamMemberDisplayQRQuickAccess", obj.getTeamMemberDisplayQRQuickAccess(), OVERWRITABLE_LINEAR_FIELDS);

        
    // This flag is read without an isNull check, unlike most of the other flags in this method.
    if ( fieldSet.contains("TeamMemberDisplayTimeFlag"))
        writeField(out, strPadding, "TeamMemberDisplayTimeFlag", obj.getTeamMemberDisplayTimeFlag(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TeamMemberDisplayTimeFormat"))
        writeTextField(out, strPadding, "TeamMemberDisplayTimeFormat", obj.getTeamMemberDisplayTimeFormat(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TeamMemberLocale"))
        writeTextField(out, strPadding, "TeamMemberLocale", obj.getTeamMemberLocale(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TeamMemberProjectFilter"))
        writeTextField(out, strPadding, "TeamMemberProjectFilter", obj.getTeamMemberProjectFilter(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TeamMemberResourceFilter"))
        writeTextField(out, strPadding, "TeamMemberResourceFilter", obj.getTeamMemberResourceFilter(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TeamMemberTaskStatusFilter"))
        writeTextField(out, strPadding, "TeamMemberTaskStatusFilter", obj.getTeamMemberTaskStatusFilter(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TeamMemberTimeframeFilter"))
        writeTextField(out, strPadding, "TeamMemberTimeframeFilter", obj.getTeamMemberTimeframeFilter(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TeamMemberWBSFilter"))
        writeTextField(out, strPadding, "TeamMemberWBSFilter", obj.getTeamMemberWBSFilter(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TeamMemberWorkUnitType"))
        writeField(out, strPadding, "TeamMemberWorkUnitType", obj.getTeamMemberWorkUnitType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TimesheetProjectFilter"))
        writeTextField(out, strPadding, "TimesheetProjectFilter", obj.getTimesheetProjectFilter(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("TimesheetWBSFilter"))
        writeTextField(out, strPadding, "TimesheetWBSFilter", obj.getTimesheetWBSFilter(), OVERWRITABLE_LINEAR_FIELDS);

        
    if ( fieldSet.contains("UnitsPerTimeShowAsPercentage"))
    {        
        if (obj.isNull("UnitsPerTimeShowAsPercentage"))
            writeNullField(out, strPadding, "UnitsPerTimeShowAsPercentage", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeField(out, strPadding, "UnitsPerTimeShowAsPercentage", obj.getUnitsPerTimeShowAsPercentage(), OVERWRITABLE_LINEAR_FIELDS);
    }

        
    if ( fieldSet.contains("UserInterfaceViewObjectId"))
    {        
        if (obj.isNull("UserInterfaceViewObjectId"))
            writeNullField(out, strPadding, "UserInterfaceViewObjectId", OVERWRITABLE_LINEAR_FIELDS);
        else
            writeField(out, strPadding, "UserInterfaceViewObjectId", obj.getUserInterfaceViewObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }

        
  }
  
  /**
   * These are the names getFieldNames offers for a User. Each entry written by writeFields must
   * match its literal there exactly, or the field is silently never written.
   */
  private static final String[] fieldNames =
  {
      "AllResourceAccessFlag", 
      "AssignmentStaffingPreference", 
      "CreateDate", 
      "CreateUser", 
      "CurrencyId", 
      "CurrencyName", 
      "CurrencyObjectId", 
      "CurrencyShowDecimals", 
      "CurrencyShowSymbol", 
      "DateFormatType", 
      "DateSeparator", 
      "DateShowFourDigitYear", 
      "DateShowMinutes", 
      "DateTimeFormatType", 
      "DateUseLeadingZero", 
      "DateUseMonthName", 
      "DoNotShowNewFeaturesAgain", 
      "DurationDecimalCount", 
      "DurationUnitType", 
      "DurationUseFraction", 
      "EmailAddress", 
      "EmailProtocol", 
      "EnableUserToModifyViewSettingsFlag", 
      "FinancialPeriodEndObjectId", 
      "FinancialPeriodStartObjectId", 
      "GUID", 
      "GlobalProfileObjectId", 
      "LastUpdateDate", 
      "LastUpdateUser", 
      "MailServerLoginName", 
      "Name", 
      "NewProjectDurationType", 
      "ObjectId", 
      "OfficePhone", 
      "OutgoingMailServer", 
      "PersonalName", 
      "RateSourcePreference", 
      "ReportingFlag", 
      "ResourceRequests", 
      "RespectActivityDurationType", 
      "RoleLimitDisplayOption", 
      "ShowDurationTimeUnit", 
      "ShowTimeUnit", 
      "SmallScaleDecimalCount", 
      "SmallScaleUnitType", 
      "SmallScaleUseFraction", 
      "TMSelectedActivityFilters", 
      "TMSelectedActivityFiltersJoin", 
      "TMSelectedTimesheetFilters", 
      "TMSelectedTimesheetFiltersJoin", 
      "TeamMemberActivityFilters", 
      "TeamMemberActivityFiltersJoin", 
      "TeamMemberActivitySortField", 
      "TeamMemberActivitySortOrder", 
      "TeamMemberApplicationTheme", 
      "TeamMemberDateFormat", 
      "TeamMemberDisplayQRQuickAccess", 
      "TeamMemberDisplayTimeFlag", 
      "TeamMemberDisplayTimeFormat", 
      "TeamMemberLocale", 
      "TeamMemberProjectFilter", 
      "TeamMemberResourceFilter", 
      "TeamMemberTaskStatusFilter", 
      "TeamMemberTimeframeFilter", 
      "TeamMemberWBSFilter", 
      "TeamMemberWorkUnitType", 
      "TimesheetProjectFilter", 
      "TimesheetWBSFilter", 
      "UnitsPerTimeShowAsPercentage", 
      "UserInterfaceViewObjectId"
  };
  
  /**
   * Return the set of field names for the B.O.
   *
   * @return a Set containing the field names.
   */
  @Override
  public Set<String> getFieldNames()
    throws BusinessObjectException
  {
    // A new set is built on every call, so callers may add or remove names without touching
    // fieldNames or another caller's set. The 70 distinct names give a set of size 70, and a
    // repeated entry would count once.
    Set<String> fieldSet = new HashSet<>();
    for(int i = 0;i < fieldNames.length;i++)
    {
      fieldSet.add(fieldNames[i]);
    }
    // The HashSet carries no order. The element order in the XML still comes from writeFields.
    return fieldSet;
  }

  /**
   * These three baseline names are reported through getSubFieldNames, not as simple fields. None
   * of them is written by writeFields.
   */
  private final String[] subFieldNames =
  {
      "PrimaryBaselines", 
      "SecondaryBaselines", 
      "TertiaryBaselines"
  };
  
  @Override
  protected String[] getSubFieldNames()
  {
    // The array is copied so that a caller changing the returned array cannot alter subFieldNames
    // for later calls. Each call returns 3 names.
    String[] fieldArray = new String[subFieldNames.length];
    System.arraycopy(subFieldNames, 0, fieldArray, 0, fieldArray.length);
    return fieldArray;
  }
}
