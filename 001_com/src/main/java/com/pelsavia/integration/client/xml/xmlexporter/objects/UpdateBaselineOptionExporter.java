/*
 * Writes the fields of an UpdateBaselineOption business object as XML child elements, choosing
 * which ones to emit from a set of field names that the caller passes in. writeBody goes through a
 * fixed sequence of checks, and for each name found in that set it reads the matching getter and
 * passes the value to writeElement. For most fields it calls writeNilElement instead when the
 * object's isNull reports the field as null. getExportFields returns the full list held in the
 * static fieldNames array, so that array and the branches in writeBody must name the same fields
 * with identical spelling. All output goes to the PrintStream and indent supplied by the caller.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UpdateBaselineOption;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * The superclass is written out by its full package path because it has the same simple name,
 * UpdateBaselineOptionExporter, as this class, and importing it would clash with this declaration.
 */
public class UpdateBaselineOptionExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.UpdateBaselineOptionExporter
{
  /**
   * Hands the session and export context straight to the base exporter; apart from the static
   * fieldNames array this class holds no state of its own.
   */
  public UpdateBaselineOptionExporter(Session ibsdkSession, ExportContext xmlExportContext)
  {
    super(ibsdkSession, xmlExportContext);
  }

  @Override
  protected String getElementName()
  {
    // This fixed literal is the element name and is not derived from the Java class name, so
    // renaming the class leaves this string unchanged.
    return "UpdateBaselineOption";
  }

  /**
   * Emits only the fields whose names appear in which, matched exactly and case-sensitively. Names
   * that match no check are ignored, and an empty set writes nothing. Output order follows the
   * sequence of checks below, not the iteration order of which, so the same set gives the same
   * element order for any Set implementation.
   */
  @Override
  protected void writeBody(PrintStream pStream, BusinessObject ibSdkBusinessObject, Set<String> which, String indent)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The cast throws ClassCastException if a business object of another type is passed in, so
    // only UpdateBaselineOption instances may be routed to this exporter.
    UpdateBaselineOption ibSdkObject = (UpdateBaselineOption)ibSdkBusinessObject;

    // The six ActivitiesFilter/Finishing/Occurring fields, ActivityFilterId, ActivityFilterName
    // and UserName have no isNull check: whatever their getters return is passed to writeElement
    // directly. The nil branch is never taken for these fields.
    if (which.contains("ActivitiesFilter"))
    {
      writeElement(pStream, indent, "ActivitiesFilter", ibSdkObject.getActivitiesFilter(), lineSeparator);
    }

    if (which.contains("ActivitiesFilterLogic"))
    {
      writeElement(pStream, indent, "ActivitiesFilterLogic", ibSdkObject.getActivitiesFilterLogic(), lineSeparator);
    }

    if (which.contains("ActivitiesFilterResourceId"))
    {
      writeElement(pStream, indent, "ActivitiesFilterResourceId", ibSdkObject.getActivitiesFilterResourceId(), lineSeparator);
    }

    if (which.contains("ActivitiesFilterRoleId"))
    {
      writeElement(pStream, indent, "ActivitiesFilterRoleId", ibSdkObject.getActivitiesFilterRoleId(), lineSeparator);
    }

    if (which.contains("ActivitiesFinishingWithinDays"))
    {
      writeElement(pStream, indent, "ActivitiesFinishingWithinDays", ibSdkObject.getActivitiesFinishingWithinDays(), lineSeparator);
    }

    if (which.contains("ActivitiesOccurringWithinDays"))
    {
      writeElement(pStream, indent, "ActivitiesOccurringWithinDays", ibSdkObject.getActivitiesOccurringWithinDays(), lineSeparator);
    }

    // For guarded fields, a null value still produces an element through writeNilElement, whereas
    // a field missing from which produces no element at all.
    if (which.contains("ActivityCodeAssignments"))
    {
      if (ibSdkObject.isNull("ActivityCodeAssignments"))
      {
        writeNilElement(pStream, indent, "ActivityCodeAssignments", lineSeparator);
      }
      else
      {
        // In guarded branches the getter is called only after isNull has returned false, so it is
        // never invoked for a field that the object reports as null.
        writeElement(pStream, indent, "ActivityCodeAssignments", ibSdkObject.getActivityCodeAssignments(), lineSeparator);
      }
    }

    if (which.contains("ActivityFilterId"))
    {
      writeElement(pStream, indent, "ActivityFilterId", ibSdkObject.getActivityFilterId(), lineSeparator);
    }

    if (which.contains("ActivityFilterName"))
    {
      writeElement(pStream, indent, "ActivityFilterName", ibSdkObject.getActivityFilterName(), lineSeparator);
    }

    if (which.contains("ActivityInformation"))
    {
      if (ibSdkObject.isNull("ActivityInformation"))
      {
        writeNilElement(pStream, indent, "ActivityInformation", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "ActivityInformation", ibSdkObject.getActivityInformation(), lineSeparator);
      }
    }

    if (which.contains("ActivityNotebooks"))
    {
      if (ibSdkObject.isNull("ActivityNotebooks"))
      {
        writeNilElement(pStream, indent, "ActivityNotebooks", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "ActivityNotebooks", ibSdkObject.getActivityNotebooks(), lineSeparator);
      }
    }

    if (which.contains("ActivityRsrcAssignmentCodes"))
    {
      if (ibSdkObject.isNull("ActivityRsrcAssignmentCodes"))
      {
        writeNilElement(pStream, indent, "ActivityRsrcAssignmentCodes", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "ActivityRsrcAssignmentCodes", ibSdkObject.getActivityRsrcAssignmentCodes(), lineSeparator);
      }
    }

    if (which.contains("ActivityRsrcAssignmentUdfs"))
    {
      if (ibSdkObject.isNull("ActivityRsrcAssignmentUdfs"))
      {
        writeNilElement(pStream, indent, "ActivityRsrcAssignmentUdfs", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "ActivityRsrcAssignmentUdfs", ibSdkObject.getActivityRsrcAssignmentUdfs(), lineSeparator);
      }
    }

    if (which.contains("ActivityUdfs"))
    {
      if (ibSdkObject.isNull("ActivityUdfs"))
      {
        writeNilElement(pStream, indent, "ActivityUdfs", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "ActivityUdfs", ibSdkObject.getActivityUdfs(), lineSeparator);
      }
    }

    // The string passed to which.contains, the string passed to isNull, the element name and the
    // fieldNames entry must all be spelled the same way, including the shortened Assignmnt here
    // and GeneralActivitiInfo further down. If the fieldNames entry differed from the which check,
    // the field would be listed by getExportFields but never written.
    if (which.contains("ActualUnitsCostWoRsrcAssignmnt"))
    {
      if (ibSdkObject.isNull("ActualUnitsCostWoRsrcAssignmnt"))
      {
        writeNilElement(pStream, indent, "ActualUnitsCostWoRsrcAssignmnt", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "ActualUnitsCostWoRsrcAssignmnt", ibSdkObject.getActualUnitsCostWoRsrcAssignmnt(), lineSeparator);
      }
    }

    if (which.contains("AddNewActivitiesData"))
    {
      if (ibSdkObject.isNull("AddNewActivitiesData"))
      {
        writeNilElement(pStream, indent, "AddNewActivitiesData", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "AddNewActivitiesData", ibSdkObject.getAddNewActivitiesData(), lineSeparator);
      }
    }

    if (which.contains("AddNewRsrcRole"))
    {
      if (ibSdkObject.isNull("AddNewRsrcRole"))
      {
        writeNilElement(pStream, indent, "AddNewRsrcRole", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "AddNewRsrcRole", ibSdkObject.getAddNewRsrcRole(), lineSeparator);
      }
    }

    if (which.contains("AllActivities"))
    {
      if (ibSdkObject.isNull("AllActivities"))
      {
        writeNilElement(pStream, indent, "AllActivities", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "AllActivities", ibSdkObject.getAllActivities(), lineSeparator);
      }
    }

    if (which.contains("BatchModeEnabled"))
    {
      if (ibSdkObject.isNull("BatchModeEnabled"))
      {
        writeNilElement(pStream, indent, "BatchModeEnabled", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "BatchModeEnabled", ibSdkObject.getBatchModeEnabled(), lineSeparator);
      }
    }

    if (which.contains("BudgetUnitsCost"))
    {
      if (ibSdkObject.isNull("BudgetUnitsCost"))
      {
        writeNilElement(pStream, indent, "BudgetUnitsCost", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "BudgetUnitsCost", ibSdkObject.getBudgetUnitsCost(), lineSeparator);
      }
    }

    if (which.contains("BudgetUnitsCostWoRsrcAssignmnt"))
    {
      if (ibSdkObject.isNull("BudgetUnitsCostWoRsrcAssignmnt"))
      {
        writeNilElement(pStream, indent, "BudgetUnitsCostWoRsrcAssignmnt", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "BudgetUnitsCostWoRsrcAssignmnt", ibSdkObject.getBudgetUnitsCostWoRsrcAssignmnt(), lineSeparator);
      }
    }

    if (which.contains("Constraints"))
    {
      if (ibSdkObject.isNull("Constraints"))
      {
        writeNilElement(pStream, indent, "Constraints", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "Constraints", ibSdkObject.getConstraints(), lineSeparator);
      }
    }

    if (which.contains("DatesDurationDatadates"))
    {
      if (ibSdkObject.isNull("DatesDurationDatadates"))
      {
        writeNilElement(pStream, indent, "DatesDurationDatadates", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "DatesDurationDatadates", ibSdkObject.getDatesDurationDatadates(), lineSeparator);
      }
    }

    if (which.contains("DeleteNonExistingActivities"))
    {
      if (ibSdkObject.isNull("DeleteNonExistingActivities"))
      {
        writeNilElement(pStream, indent, "DeleteNonExistingActivities", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "DeleteNonExistingActivities", ibSdkObject.getDeleteNonExistingActivities(), lineSeparator);
      }
    }

    if (which.contains("ExpenseUdfs"))
    {
      if (ibSdkObject.isNull("ExpenseUdfs"))
      {
        writeNilElement(pStream, indent, "ExpenseUdfs", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "ExpenseUdfs", ibSdkObject.getExpenseUdfs(), lineSeparator);
      }
    }

    if (which.contains("Expenses"))
    {
      if (ibSdkObject.isNull("Expenses"))
      {
        writeNilElement(pStream, indent, "Expenses", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "Expenses", ibSdkObject.getExpenses(), lineSeparator);
      }
    }

    if (which.contains("FilteredActivities"))
    {
      if (ibSdkObject.isNull("FilteredActivities"))
      {
        writeNilElement(pStream, indent, "FilteredActivities", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "FilteredActivities", ibSdkObject.getFilteredActivities(), lineSeparator);
      }
    }

    if (which.contains("GeneralActivitiInfo"))
    {
      if (ibSdkObject.isNull("GeneralActivitiInfo"))
      {
        writeNilElement(pStream, indent, "GeneralActivitiInfo", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "GeneralActivitiInfo", ibSdkObject.getGeneralActivitiInfo(), lineSeparator);
      }
    }

    if (which.contains("IgnoreLastUpdateDate"))
    {
      if (ibSdkObject.isNull("IgnoreLastUpdateDate"))
      {
        writeNilElement(pStream, indent, "IgnoreLastUpdateDate", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "IgnoreLastUpdateDate", ibSdkObject.getIgnoreLastUpdateDate(), lineSeparator);
      }
    }

    if (which.contains("IssueUDFs"))
    {
      if (ibSdkObject.isNull("IssueUDFs"))
      {
        writeNilElement(pStream, indent, "IssueUDFs", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "IssueUDFs", ibSdkObject.getIssueUDFs(), lineSeparator);
      }
    }

    if (which.contains("NewActivityInformation"))
    {
      if (ibSdkObject.isNull("NewActivityInformation"))
      {
        writeNilElement(pStream, indent, "NewActivityInformation", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "NewActivityInformation", ibSdkObject.getNewActivityInformation(), lineSeparator);
      }
    }

    if (which.contains("NewBudgetUnitsCost"))
    {
      if (ibSdkObject.isNull("NewBudgetUnitsCost"))
      {
        writeNilElement(pStream, indent, "NewBudgetUnitsCost", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "NewBudgetUnitsCost", ibSdkObject.getNewBudgetUnitsCost(), lineSeparator);
      }
    }

    // Example: with which = {UserName, ObjectId} and ObjectId null, the output is a nil ObjectId
    // element followed by the UserName element. This check comes before the UserName check,
    // whatever order the set iterates in.
    if (which.contains("ObjectId"))
    {
      if (ibSdkObject.isNull("ObjectId"))
      {
        writeNilElement(pStream, indent, "ObjectId", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "ObjectId", ibSdkObject.getObjectId(), lineSeparator);
      }
    }

    if (which.contains("ProjectDetails"))
    {
      if (ibSdkObject.isNull("ProjectDetails"))
      {
        writeNilElement(pStream, indent, "ProjectDetails", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "ProjectDetails", ibSdkObject.getProjectDetails(), lineSeparator);
      }
    }

    if (which.contains("ProjectRisksIssuesAndThresholds"))
    {
      if (ibSdkObject.isNull("ProjectRisksIssuesAndThresholds"))
      {
        writeNilElement(pStream, indent, "ProjectRisksIssuesAndThresholds", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "ProjectRisksIssuesAndThresholds", ibSdkObject.getProjectRisksIssuesAndThresholds(), lineSeparator);
      }
    }

    if (which.contains("ProjectUDFs"))
    {
      if (ibSdkObject.isNull("ProjectUDFs"))
      {
        writeNilElement(pStream, indent, "ProjectUDFs", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "ProjectUDFs", ibSdkObject.getProjectUDFs(), lineSeparator);
      }
    }

    if (which.contains("Relationships"))
    {
      if (ibSdkObject.isNull("Relationships"))
      {
        writeNilElement(pStream, indent, "Relationships", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "Relationships", ibSdkObject.getRelationships(), lineSeparator);
      }
    }

    if (which.contains("RiskAssignments"))
    {
      if (ibSdkObject.isNull("RiskAssignments"))
      {
        writeNilElement(pStream, indent, "RiskAssignments", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "RiskAssignments", ibSdkObject.getRiskAssignments(), lineSeparator);
      }
    }

    if (which.contains("RiskUDFs"))
    {
      if (ibSdkObject.isNull("RiskUDFs"))
      {
        writeNilElement(pStream, indent, "RiskUDFs", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "RiskUDFs", ibSdkObject.getRiskUDFs(), lineSeparator);
      }
    }

    if (which.contains("Steps"))
    {
      if (ibSdkObject.isNull("Steps"))
      {
        writeNilElement(pStream, indent, "Steps", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "Steps", ibSdkObject.getSteps(), lineSeparator);
      }
    }

    if (which.contains("StepsUdf"))
    {
      if (ibSdkObject.isNull("StepsUdf"))
      {
        writeNilElement(pStream, indent, "StepsUdf", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "StepsUdf", ibSdkObject.getStepsUdf(), lineSeparator);
      }
    }

    if (which.contains("UpdateExistRsrcRoleAssignment"))
    {
      if (ibSdkObject.isNull("UpdateExistRsrcRoleAssignment"))
      {
        writeNilElement(pStream, indent, "UpdateExistRsrcRoleAssignment", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "UpdateExistRsrcRoleAssignment", ibSdkObject.getUpdateExistRsrcRoleAssignment(), lineSeparator);
      }
    }

    if (which.contains("UpdateExistingActivities"))
    {
      if (ibSdkObject.isNull("UpdateExistingActivities"))
      {
        writeNilElement(pStream, indent, "UpdateExistingActivities", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "UpdateExistingActivities", ibSdkObject.getUpdateExistingActivities(), lineSeparator);
      }
    }

    // Unlike the guarded neighbours around it, this field has no nil branch. Adding one would send
    // a null value to writeNilElement instead of writeElement.
    if (which.contains("UserName"))
    {
      writeElement(pStream, indent, "UserName", ibSdkObject.getUserName(), lineSeparator);
    }

    if (which.contains("WPDocumentUDFs"))
    {
      if (ibSdkObject.isNull("WPDocumentUDFs"))
      {
        writeNilElement(pStream, indent, "WPDocumentUDFs", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "WPDocumentUDFs", ibSdkObject.getWPDocumentUDFs(), lineSeparator);
      }
    }

    if (which.contains("WbsAssignments"))
    {
      if (ibSdkObject.isNull("WbsAssignments"))
      {
        writeNilElement(pStream, indent, "WbsAssignments", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "WbsAssignments", ibSdkObject.getWbsAssignments(), lineSeparator);
      }
    }

    if (which.contains("WbsUDFs"))
    {
      if (ibSdkObject.isNull("WbsUDFs"))
      {
        writeNilElement(pStream, indent, "WbsUDFs", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "WbsUDFs", ibSdkObject.getWbsUDFs(), lineSeparator);
      }
    }

    // This is the last check, so WorkProductsAndDocuments is always the final element whenever it
    // is requested.
    if (which.contains("WorkProductsAndDocuments"))
    {
      if (ibSdkObject.isNull("WorkProductsAndDocuments"))
      {
        writeNilElement(pStream, indent, "WorkProductsAndDocuments", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "WorkProductsAndDocuments", ibSdkObject.getWorkProductsAndDocuments(), lineSeparator);
      }
    }

  }

  /**
   * Lists the exportable fields as 48 names in the same order as the checks in writeBody. Both
   * follow case-sensitive ASCII order, where uppercase sorts before lowercase: that is why
   * WPDocumentUDFs precedes WbsAssignments and ExpenseUdfs precedes Expenses. A name added here
   * without a matching branch in writeBody is offered by getExportFields but never written. The
   * trailing comma after the last entry is legal in a Java array initializer.
   */
  private static final String fieldNames[] =
  {
    "ActivitiesFilter",
    "ActivitiesFilterLogic",
    "ActivitiesFilterResourceId",
    "ActivitiesFilterRoleId",
    "ActivitiesFinishingWithinDays",
    "ActivitiesOccurringWithinDays",
    "ActivityCodeAssignments",
    "ActivityFilterId",
    "ActivityFilterName",
    "ActivityInformation",
    "ActivityNotebooks",
    "ActivityRsrcAssignmentCodes",
    "ActivityRsrcAssignmentUdfs",
    "ActivityUdfs",
    "ActualUnitsCostWoRsrcAssignmnt",
    "AddNewActivitiesData",
    "AddNewRsrcRole",
    "AllActivities",
    "BatchModeEnabled",
    "BudgetUnitsCost",
    "BudgetUnitsCostWoRsrcAssignmnt",
    "Constraints",
    "DatesDurationDatadates",
    "DeleteNonExistingActivities",
    "ExpenseUdfs",
    "Expenses",
    "FilteredActivities",
    "GeneralActivitiInfo",
    "IgnoreLastUpdateDate",
    "IssueUDFs",
    "NewActivityInformation",
    "NewBudgetUnitsCost",
    "ObjectId",
    "ProjectDetails",
    "ProjectRisksIssuesAndThresholds",
    "ProjectUDFs",
    "Relationships",
    "RiskAssignments",
    "RiskUDFs",
    "Steps",
    "StepsUdf",
    "UpdateExistRsrcRoleAssignment",
    "UpdateExistingActivities",
    "UserName",
    "WPDocumentUDFs",
    "WbsAssignments",
    "WbsUDFs",
    "WorkProductsAndDocuments",
  };

  /**
   * Copies fieldNames into a new HashSet on every call, so a caller may add or remove names
   * without touching the shared static array, and any duplicate entries in the array collapse to
   * one. The HashSet's unspecified iteration order does not affect output, because writeBody fixes
   * the order itself.
   */
  @Override
  public Set<String> getExportFields()
      throws BusinessObjectException
  {
    Set<String> names = new HashSet<>();

    for (int i = 0; i < fieldNames.length; i++)
    {
      names.add(fieldNames[i]);
    }

    return names;
  }

  /**
   * Returns a new empty array on each call, so this exporter names no ignored fields and no caller
   * can change an instance shared with others.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    return new String[]
    {
    };
  }
}
