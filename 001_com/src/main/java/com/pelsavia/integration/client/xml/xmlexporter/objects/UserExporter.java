/*
 * Writes the simple fields of a User business object as XML elements, one element per requested
 * field name. writeBody receives a field set and writes a field only when its name is in that set,
 * always in the fixed order of its own checks rather than the set's iteration order.
 * getExportFields supplies the full list of names this exporter knows, as a new set on each call,
 * and getIgnoredFields returns a private copy of three baseline names. Nullable values become nil
 * elements, enumerated values are written as their description text, and dates go through
 * formatDate before they are written.
 */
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
 * Concrete User exporter. Its helpers writeElement, writeNilElement, formatDate and lineSeparator
 * are inherited and used without qualification, while this subclass fixes the element name, the
 * field lists and the per-field output.
 */
public class UserExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.UserExporter
{
  /**
   * Passes the session and export context straight to the base exporter. This class keeps no other
   * state beyond its two field-name arrays.
   */
  public UserExporter(Session session, ExportContext ctx)
  {
    super(session, ctx);
  }

  /**
   * Returns the type name of the B.O. Ex: "Project", "Activity", "Resource"...
   */
  @Override
  protected java.lang.String getElementName()
  {
    // Fixed element name for this business object type. It matches the User class that writeBody
    // casts to.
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
  protected void writeBody(PrintStream out, 
                             BusinessObject businessObject,
                             Set<String> fieldSet,
                             String strPadding)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The cast expects a User. Any other BusinessObject subtype throws ClassCastException here,
    // before anything is written to out.
    com.pelsavia.integration.client.bo.object.User obj = 
      (com.pelsavia.integration.client.bo.object.User)businessObject;


    // Every field follows the same gate: it is written only if its name is in fieldSet, so an
    // absent name produces no element at all. Output order comes from this sequence of checks, not
    // from the set. For example, a set of {"Name", "CreateDate"} writes CreateDate before Name.
    if ( fieldSet.contains("AllResourceAccessFlag"))
        writeElement(out, strPadding, "AllResourceAccessFlag", obj.getAllResourceAccessFlag(), lineSeparator);

        
    // Enumerated values are written as the text from getDescription(), not as the enum value
    // itself. This branch has no isNull check, so it never emits a nil element.
    if ( fieldSet.contains("AssignmentStaffingPreference"))
        writeElement(out, strPadding, "AssignmentStaffingPreference", obj.getAssignmentStaffingPreference().getDescription(), lineSeparator);

        
    // Nullable fields call isNull first. A null value produces a nil element with no content, and
    // otherwise the value is written. Dates also pass through formatDate, so their text depends on
    // that inherited formatter.
    if ( fieldSet.contains("CreateDate"))
    {        
        // When CreateDate is requested and null, only the nil element is written and getCreateDate
        // is never called.
        if (obj.isNull("CreateDate"))
            writeNilElement(out, strPadding, "CreateDate", lineSeparator);
        else
            writeElement(out, strPadding, "CreateDate", formatDate(obj.getCreateDate()), lineSeparator);
    }

        
    // Plain values without an isNull check go to writeElement unchanged, so any handling of a null
    // value here is left to writeElement.
    if ( fieldSet.contains("CreateUser"))
        writeElement(out, strPadding, "CreateUser", obj.getCreateUser(), lineSeparator);

        
    if ( fieldSet.contains("CurrencyId"))
        writeElement(out, strPadding, "CurrencyId", obj.getCurrencyId(), lineSeparator);

        
    if ( fieldSet.contains("CurrencyName"))
        writeElement(out, strPadding, "CurrencyName", obj.getCurrencyName(), lineSeparator);

        
    if ( fieldSet.contains("CurrencyObjectId"))
        writeElement(out, strPadding, "CurrencyObjectId", obj.getCurrencyObjectId(), lineSeparator);

        
    // Same nil-or-value branch as CreateDate, but the value is written without formatting.
    if ( fieldSet.contains("CurrencyShowDecimals"))
    {
        if (obj.isNull("CurrencyShowDecimals"))
            writeNilElement(out, strPadding, "CurrencyShowDecimals", lineSeparator);
        else
            writeElement(out, strPadding, "CurrencyShowDecimals", obj.getCurrencyShowDecimals(), lineSeparator);
    }

        
    if ( fieldSet.contains("CurrencyShowSymbol"))
    {        
        if (obj.isNull("CurrencyShowSymbol"))
            writeNilElement(out, strPadding, "CurrencyShowSymbol", lineSeparator);
        else
            writeElement(out, strPadding, "CurrencyShowSymbol", obj.getCurrencyShowSymbol(), lineSeparator);
    }

        
    // DateFormatType, DateSeparator and DateTimeFormatType are each gated on their own name, so
    // requesting one does not bring in the others.
    if ( fieldSet.contains("DateFormatType"))
        writeElement(out, strPadding, "DateFormatType", obj.getDateFormatType().getDescription(), lineSeparator);

        
    if ( fieldSet.contains("DateSeparator"))
        writeElement(out, strPadding, "DateSeparator", obj.getDateSeparator().getDescription(), lineSeparator);

        
    // The boolean-style date display settings below each take the nil branch when unset, rather
    // than writing a value.
    if ( fieldSet.contains("DateShowFourDigitYear"))
    {        
        if (obj.isNull("DateShowFourDigitYear"))
            writeNilElement(out, strPadding, "DateShowFourDigitYear", lineSeparator);
        else
            writeElement(out, strPadding, "DateShowFourDigitYear", obj.getDateShowFourDigitYear(), lineSeparator);
    }

        
    if ( fieldSet.contains("DateShowMinutes"))
    {        
        if (obj.isNull("DateShowMinutes"))
            writeNilElement(out, strPadding, "DateShowMinutes", lineSeparator);
        else
            writeElement(out, strPadding, "DateShowMinutes", obj.getDateShowMinutes(), lineSeparator);
    }

        
    if ( fieldSet.contains("DateTimeFormatType"))
        writeElement(out, strPadding, "DateTimeFormatType", obj.getDateTimeFormatType().getDescription(), lineSeparator);

        
    if ( fieldSet.contains("DateUseLeadingZero"))
    {        
        if (obj.isNull("DateUseLeadingZero"))
            writeNilElement(out, strPadding, "DateUseLeadingZero", lineSeparator);
        else
            writeElement(out, strPadding, "DateUseLeadingZero", obj.getDateUseLeadingZero(), lineSeparator);
    }

        
    if ( fieldSet.contains("DateUseMonthName"))
    {        
        if (obj.isNull("DateUseMonthName"))
            writeNilElement(out, strPadding, "DateUseMonthName", lineSeparator);
        else
            writeElement(out, strPadding, "DateUseMonthName", obj.getDateUseMonthName(), lineSeparator);
    }

        
    if ( fieldSet.contains("DoNotShowNewFeaturesAgain"))
    {        
        if (obj.isNull("DoNotShowNewFeaturesAgain"))
            writeNilElement(out, strPadding, "DoNotShowNewFeaturesAgain", lineSeparator);
        else
            writeElement(out, strPadding, "DoNotShowNewFeaturesAgain", obj.getDoNotShowNewFeaturesAgain(), lineSeparator);
    }

        
    // The duration settings mix two kinds of output: the decimal count and unit type are written
    // as description text, and the fraction flag uses the nil branch.
    if ( fieldSet.contains("DurationDecimalCount"))
        writeElement(out, strPadding, "DurationDecimalCount", obj.getDurationDecimalCount().getDescription(), lineSeparator);

        
    if ( fieldSet.contains("DurationUnitType"))
        writeElement(out, strPadding, "DurationUnitType", obj.getDurationUnitType().getDescription(), lineSeparator);

        
    if ( fieldSet.contains("DurationUseFraction"))
    {        
        if (obj.isNull("DurationUseFraction"))
            writeNilElement(out, strPadding, "DurationUseFraction", lineSeparator);
        else
            writeElement(out, strPadding, "DurationUseFraction", obj.getDurationUseFraction(), lineSeparator);
    }

        
    // EmailAddress is written directly, while EmailProtocol next is written as its description.
    if ( fieldSet.contains("EmailAddress"))
        writeElement(out, strPadding, "EmailAddress", obj.getEmailAddress(), lineSeparator);

        
    if ( fieldSet.contains("EmailProtocol"))
        writeElement(out, strPadding, "EmailProtocol", obj.getEmailProtocol().getDescription(), lineSeparator);

        
    if ( fieldSet.contains("EnableUserToModifyViewSettingsFlag"))
    {        
        if (obj.isNull("EnableUserToModifyViewSettingsFlag"))
            writeNilElement(out, strPadding, "EnableUserToModifyViewSettingsFlag", lineSeparator);
        else
            writeElement(out, strPadding, "EnableUserToModifyViewSettingsFlag", obj.getEnableUserToModifyViewSettingsFlag(), lineSeparator);
    }

        
    // These object-id references can be null and get the nil branch. ObjectId, CurrencyObjectId
    // and GlobalProfileObjectId are written directly, with no isNull check.
    if ( fieldSet.contains("FinancialPeriodEndObjectId"))
    {        
        if (obj.isNull("FinancialPeriodEndObjectId"))
            writeNilElement(out, strPadding, "FinancialPeriodEndObjectId", lineSeparator);
        else
            writeElement(out, strPadding, "FinancialPeriodEndObjectId", obj.getFinancialPeriodEndObjectId(), lineSeparator);
    }

        
    if ( fieldSet.contains("FinancialPeriodStartObjectId"))
    {        
        if (obj.isNull("FinancialPeriodStartObjectId"))
            writeNilElement(out, strPadding, "FinancialPeriodStartObjectId", lineSeparator);
        else
            writeElement(out, strPadding, "FinancialPeriodStartObjectId", obj.getFinancialPeriodStartObjectId(), lineSeparator);
    }

        
    // GUID comes before GlobalProfileObjectId because the checks follow the ASCII ordering of
    // fieldNames, where uppercase U sorts before lowercase l.
    if ( fieldSet.contains("GUID"))
        writeElement(out, strPadding, "GUID", obj.getGUID(), lineSeparator);

        
    if ( fieldSet.contains("GlobalProfileObjectId"))
        writeElement(out, strPadding, "GlobalProfileObjectId", obj.getGlobalProfileObjectId(), lineSeparator);

        
    // Second date field, on the same isNull and formatDate path as CreateDate.
    if ( fieldSet.contains("LastUpdateDate"))
    {        
        if (obj.isNull("LastUpdateDate"))
            writeNilElement(out, strPadding, "LastUpdateDate", lineSeparator);
        else
            writeElement(out, strPadding, "LastUpdateDate", formatDate(obj.getLastUpdateDate()), lineSeparator);
    }

        
    if ( fieldSet.contains("LastUpdateUser"))
        writeElement(out, strPadding, "LastUpdateUser", obj.getLastUpdateUser(), lineSeparator);

        
    if ( fieldSet.contains("MailServerLoginName"))
        writeElement(out, strPadding, "MailServerLoginName", obj.getMailServerLoginName(), lineSeparator);

        
    if ( fieldSet.contains("Name"))
        writeElement(out, strPadding, "Name", obj.getName(), lineSeparator);

        
    if ( fieldSet.contains("NewProjectDurationType"))
        writeElement(out, strPadding, "NewProjectDurationType", obj.getNewProjectDurationType().getDescription(), lineSeparator);

        
    if ( fieldSet.contains("ObjectId"))
        writeElement(out, strPadding, "ObjectId", obj.getObjectId(), lineSeparator);

        
    if ( fieldSet.contains("OfficePhone"))
        writeElement(out, strPadding, "OfficePhone", obj.getOfficePhone(), lineSeparator);

        
    if ( fieldSet.contains("OutgoingMailServer"))
        writeElement(out, strPadding, "OutgoingMailServer", obj.getOutgoingMailServer(), lineSeparator);

        
    if ( fieldSet.contains("PersonalName"))
        writeElement(out, strPadding, "PersonalName", obj.getPersonalName(), lineSeparator);

        
    // Written as description text, with no nil branch.
    if ( fieldSet.contains("RateSourcePreference"))
        writeElement(out, strPadding, "RateSourcePreference", obj.getRateSourcePreference().getDescription(), lineSeparator);

        
    if ( fieldSet.contains("ReportingFlag"))
    {        
        if (obj.isNull("ReportingFlag"))
            writeNilElement(out, strPadding, "ReportingFlag", lineSeparator);
        else
            writeElement(out, strPadding, "ReportingFlag", obj.getReportingFlag(), lineSeparator);
    }

        
    if ( fieldSet.contains("RespectActivityDurationType"))
    {        
        if (obj.isNull("RespectActivityDurationType"))
            writeNilElement(out, strPadding, "RespectActivityDurationType", lineSeparator);
        else
            writeElement(out, strPadding, "RespectActivityDurationType", obj.getRespectActivityDurationType(), lineSeparator);
    }

        
    if ( fieldSet.contains("RoleLimitDisplayOption"))
        writeElement(out, strPadding, "RoleLimitDisplayOption", obj.getRoleLimitDisplayOption().getDescription(), lineSeparator);

        
    // ShowDurationTimeUnit and ShowTimeUnit each take the nil branch when unset.
    if ( fieldSet.contains("ShowDurationTimeUnit"))
    {        
        if (obj.isNull("ShowDurationTimeUnit"))
            writeNilElement(out, strPadding, "ShowDurationTimeUnit", lineSeparator);
        else
            writeElement(out, strPadding, "ShowDurationTimeUnit", obj.getShowDurationTimeUnit(), lineSeparator);
    }

        
    if ( fieldSet.contains("ShowTimeUnit"))
    {        
        if (obj.isNull("ShowTimeUnit"))
            writeNilElement(out, strPadding, "ShowTimeUnit", lineSeparator);
        else
            writeElement(out, strPadding, "ShowTimeUnit", obj.getShowTimeUnit(), lineSeparator);
    }

        
    // The small-scale settings repeat the duration pattern: decimal count and unit type are
    // written as description, and the fraction flag uses the nil branch.
    if ( fieldSet.contains("SmallScaleDecimalCount"))
        writeElement(out, strPadding, "SmallScaleDecimalCount", obj.getSmallScaleDecimalCount().getDescription(), lineSeparator);

        
    if ( fieldSet.contains("SmallScaleUnitType"))
        writeElement(out, strPadding, "SmallScaleUnitType", obj.getSmallScaleUnitType().getDescription(), lineSeparator);

        
    if ( fieldSet.contains("SmallScaleUseFraction"))
    {        
        if (obj.isNull("SmallScaleUseFraction"))
            writeNilElement(out, strPadding, "SmallScaleUseFraction", lineSeparator);
        else
            writeElement(out, strPadding, "SmallScaleUseFraction", obj.getSmallScaleUseFraction(), lineSeparator);
    }

        
    // The TM and TeamMember filter, sort and display fields are all written directly, with no nil
    // branch. TeamMemberWorkUnitType is the only one of them written as its description.
    if ( fieldSet.contains("TMSelectedActivityFilters"))
        writeElement(out, strPadding, "TMSelectedActivityFilters", obj.getTMSelectedActivityFilters(), lineSeparator);

        
    if ( fieldSet.contains("TMSelectedActivityFiltersJoin"))
        writeElement(out, strPadding, "TMSelectedActivityFiltersJoin", obj.getTMSelectedActivityFiltersJoin(), lineSeparator);

        
    if ( fieldSet.contains("TMSelectedTimesheetFilters"))
        writeElement(out, strPadding, "TMSelectedTimesheetFilters", obj.getTMSelectedTimesheetFilters(), lineSeparator);

        
    if ( fieldSet.contains("TMSelectedTimesheetFiltersJoin"))
        writeElement(out, strPadding, "TMSelectedTimesheetFiltersJoin", obj.getTMSelectedTimesheetFiltersJoin(), lineSeparator);

        
    if ( fieldSet.contains("TeamMemberActivityFilters"))
        writeElement(out, strPadding, "TeamMemberActivityFilters", obj.getTeamMemberActivityFilters(), lineSeparator);

        
    if ( fieldSet.contains("TeamMemberActivityFiltersJoin"))
        writeElement(out, strPadding, "TeamMemberActivityFiltersJoin", obj.getTeamMemberActivityFiltersJoin(), lineSeparator);

        
    if ( fieldSet.contains("TeamMemberActivitySortField"))
        writeElement(out, strPadding, "TeamMemberActivitySortField", obj.getTeamMemberActivitySortField(), lineSeparator);

        
    if ( fieldSet.contains("TeamMemberActivitySortOrder"))
        writeElement(out, strPadding, "TeamMemberActivitySortOrder", obj.getTeamMemberActivitySortOrder(), lineSeparator);

        
    if ( fieldSet.contains("TeamMemberApplicationTheme"))
        writeElement(out, strPadding, "TeamMemberApplicationTheme", obj.getTeamMemberApplicationTheme(), lineSeparator);

        
    if ( fieldSet.contains("TeamMemberDateFormat"))
        writeElement(out, strPadding, "TeamMemberDateFormat", obj.getTeamMemberDateFormat(), lineSeparator);

        
    if ( fieldSet.contains("TeamMemberDisplayQRQuickAccess"))
        writeElement(out, strPadding, "TeamMemberDisplayQRQuickAccess", obj.getTeamMemberDisplayQRQuickAccess(), lineSeparator);

        
    if ( fieldSet.contains("TeamMemberDisplayTimeFlag"))
        writeElement(out, strPadding, "TeamMemberDisplayTimeFlag", obj.getTeamMemberDisplayTimeFlag(), lineSeparator);

        
    if ( fieldSet.contains("TeamMemberDisplayTimeFormat"))
        writeElement(out, strPadding, "TeamMemberDisplayTimeFormat", obj.getTeamMemberDisplayTimeFormat(), lineSeparator);

        
    if ( fieldSet.contains("TeamMemberLocale"))
        writeElement(out, strPadding, "TeamMemberLocale", obj.getTeamMemberLocale(), lineSeparator);

        
    if ( fieldSet.contains("TeamMemberProjectFilter"))
        writeElement(out, strPadding, "TeamMemberProjectFilter", obj.getTeamMemberProjectFilter(), lineSeparator);

        
    if ( fieldSet.contains("TeamMemberResourceFilter"))
        writeElement(out, strPadding, "TeamMemberResourceFilter", obj.getTeamMemberResourceFilter(), lineSeparator);

        
    if ( fieldSet.contains("TeamMemberTaskStatusFilter"))
        writeElement(out, strPadding, "TeamMemberTaskStatusFilter", obj.getTeamMemberTaskStatusFilter(), lineSeparator);

        
    if ( fieldSet.contains("TeamMemberTimeframeFilter"))
        writeElement(out, strPadding, "TeamMemberTimeframeFilter", obj.getTeamMemberTimeframeFilter(), lineSeparator);

        
    if ( fieldSet.contains("TeamMemberWBSFilter"))
        writeElement(out, strPadding, "TeamMemberWBSFilter", obj.getTeamMemberWBSFilter(), lineSeparator);

        
    // Uses getDescription, unlike the other TeamMember fields around it.
    if ( fieldSet.contains("TeamMemberWorkUnitType"))
        writeElement(out, strPadding, "TeamMemberWorkUnitType", obj.getTeamMemberWorkUnitType().getDescription(), lineSeparator);

        
    if ( fieldSet.contains("TimesheetProjectFilter"))
        writeElement(out, strPadding, "TimesheetProjectFilter", obj.getTimesheetProjectFilter(), lineSeparator);

        
    if ( fieldSet.contains("TimesheetWBSFilter"))
        writeElement(out, strPadding, "TimesheetWBSFilter", obj.getTimesheetWBSFilter(), lineSeparator);

        
    // UnitsPerTimeShowAsPercentage and UserInterfaceViewObjectId are the last checks, so when
    // requested they close the body.
    if ( fieldSet.contains("UnitsPerTimeShowAsPercentage"))
    {        
        if (obj.isNull("UnitsPerTimeShowAsPercentage"))
            writeNilElement(out, strPadding, "UnitsPerTimeShowAsPercentage", lineSeparator);
        else
            writeElement(out, strPadding, "UnitsPerTimeShowAsPercentage", obj.getUnitsPerTimeShowAsPercentage(), lineSeparator);
    }

        
    if ( fieldSet.contains("UserInterfaceViewObjectId"))
    {        
        if (obj.isNull("UserInterfaceViewObjectId"))
            writeNilElement(out, strPadding, "UserInterfaceViewObjectId", lineSeparator);
        else
            writeElement(out, strPadding, "UserInterfaceViewObjectId", obj.getUserInterfaceViewObjectId(), lineSeparator);
    }

        
  }
  
  /**
   * Every name this exporter reports through getExportFields. The checks in writeBody appear in
   * this array's order. The array is static and private, so all instances share it, and it reaches
   * callers only as a copy in a new set.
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
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // Builds a new HashSet on each call. A caller may add or remove names without changing later
    // results or sets already given to other callers, and a duplicate entry in fieldNames would
    // collapse to one.
    Set<String> fieldSet = new HashSet<>();
    for(int i = 0;i < fieldNames.length;i++)
    {
      fieldSet.add(fieldNames[i]);
    }
    // The set has no defined iteration order. This does not affect output, because writeBody uses
    // its own fixed order.
    return fieldSet;
  }

  /**
   * Names returned by getIgnoredFields. Unlike fieldNames this array belongs to each instance,
   * though its content is the same for every instance.
   */
  private final String[] subFieldNames =
  {
      "PrimaryBaselines", 
      "SecondaryBaselines", 
      "TertiaryBaselines"
  };
  
  @Override
  protected String[] getIgnoredFields()
  {
    // Returns a fresh array so that changes a caller makes to the result cannot alter
    // subFieldNames for later calls.
    String[] fieldArray = new String[subFieldNames.length];
    // Copies all three entries from index 0. The length comes from the target, which was sized to
    // the source.
    System.arraycopy(subFieldNames, 0, fieldArray, 0, fieldArray.length);
    return fieldArray;
  }
}
