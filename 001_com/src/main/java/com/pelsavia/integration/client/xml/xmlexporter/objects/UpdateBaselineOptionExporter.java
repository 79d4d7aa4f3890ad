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
 * Exporter that writes one UpdateBaselineOption as an XML element. Which children appear is
 * decided per call by the field set passed to writeBody.
 */
public class UpdateBaselineOptionExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.UpdateBaselineOptionExporter
{
  public UpdateBaselineOptionExporter(Session ibsdkSession, ExportContext xmlExportContext)
  {
    super(ibsdkSession, xmlExportContext);
  }

  /**
   * The name of the XML element that wraps the fields written by writeBody.
   */
  @Override
  protected String getElementName()
  {
    return "UpdateBaselineOption";
  }

  /**
   * Writes one child element for each field name in which that this method knows. Names it does
   * not test for are skipped without error, so a misspelt name simply drops that field. Children
   * are written in the fixed order of the checks below, not in the set's order, so the output is
   * the same whatever kind of set is passed. An empty set writes no children.
   */
  @Override
  protected void writeBody(PrintStream pStream, BusinessObject ibSdkBusinessObject, Set<String> which, String indent)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The cast throws ClassCastException if a business object of another type is passed in.
    // Callers must pair this exporter only with UpdateBaselineOption objects.
    UpdateBaselineOption ibSdkObject = (UpdateBaselineOption)ibSdkBusinessObject;

    // This field and the next five are passed straight to writeElement with no isNull test. How a
    // missing value is written for them depends on writeElement, not on this method.
    if (which.contains("ActivitiesFilter"))
    {
      writeElement(pStream, indent, "ActivitiesFilter", ibSdkObject.getActivitiesFilter(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (which.contains("ActivitiesFilterLogic"))
    {
      writeElement(pStream, indent, "ActivitiesFilterLogic", ibSdkObject.getActivitiesFilterLogic(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (which.contains("ActivitiesFilterResourceId"))
    {
      writeElement(pStream, indent, "ActivitiesFilterResourceId", ibSdkObject.getActivitiesFilterResourceId(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (which.contains("ActivitiesFilterRoleId"))
    {
      writeElement(pStream, indent, "ActivitiesFilterRoleId", ibSdkObject.getActivitiesFilterRoleId(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (which.contains("ActivitiesFinishingWithinDays"))
    {
      writeElement(pStream, indent, "ActivitiesFinishingWithinDays", ibSdkObject.getActivitiesFinishingWithinDays(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (which.contains("ActivitiesOccurringWithinDays"))
    {
      writeElement(pStream, indent, "ActivitiesOccurringWithinDays", ibSdkObject.getActivitiesOccurringWithinDays(), OVERWRITABLE_LINEAR_FIELDS);
    }

    // From here on, most fields are tested with isNull first. A null field then still produces an
    // explicit null element rather than being left out. This lets the output show "present but
    // empty" as different from "not requested".
    if (which.contains("ActivityCodeAssignments"))
    {
      // isNull is asked by field name. The string must match the name used in the which test and
      // the element name exactly, or the wrong field's null state is checked.
      if (ibSdkObject.isNull("ActivityCodeAssignments"))
      {
        writeNullElement(pStream, indent, "ActivityCodeAssignments", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "ActivityCodeAssignments", ibSdkObject.getActivityCodeAssignments(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // The two filter id and name fields follow the same direct writeElement pattern as the first
    // six, without a null branch.
    if (which.contains("ActivityFilterId"))
    {
      writeElement(pStream, indent, "ActivityFilterId", ibSdkObject.getActivityFilterId(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (which.contains("ActivityFilterName"))
    {
      writeElement(pStream, indent, "ActivityFilterName", ibSdkObject.getActivityFilterName(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (which.contains("ActivityInformation"))
    {
      if (ibSdkObject.isNull("ActivityInformation"))
      {
        writeNullElement(pStream, indent, "ActivityInformation", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "ActivityInformation", ibSdkObject.getActivityInformation(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("ActivityNotebooks"))
    {
      if (ibSdkObject.isNull("ActivityNotebooks"))
      {
        writeNullElement(pStream, indent, "ActivityNotebooks", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "ActivityNotebooks", ibSdkObject.getActivityNotebooks(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("ActivityRsrcAssignmentCodes"))
    {
      if (ibSdkObject.isNull("ActivityRsrcAssignmentCodes"))
      {
        writeNullElement(pStream, indent, "ActivityRsrcAssignmentCodes", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "ActivityRsrcAssignmentCodes", ibSdkObject.getActivityRsrcAssignmentCodes(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("ActivityRsrcAssignmentUdfs"))
    {
      if (ibSdkObject.isNull("ActivityRsrcAssignmentUdfs"))
      {
        writeNullElement(pStream, indent, "ActivityRsrcAssignmentUdfs", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "ActivityRsrcAssignmentUdfs", ibSdkObject.getActivityRsrcAssignmentUdfs(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("ActivityUdfs"))
    {
      if (ibSdkObject.isNull("ActivityUdfs"))
      {
        writeNullElement(pStream, indent, "ActivityUdfs", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "ActivityUdfs", ibSdkObject.getActivityUdfs(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("ActualUnitsCostWoRsrcAssignmnt"))
    {
      if (ibSdkObject.isNull("ActualUnitsCostWoRsrcAssignmnt"))
      {
        writeNullElement(pStream, indent, "ActualUnitsCostWoRsrcAssignmnt", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "ActualUnitsCostWoRsrcAssignmnt", ibSdkObject.getActualUnitsCostWoRsrcAssignmnt(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("AddNewActivitiesData"))
    {
      if (ibSdkObject.isNull("AddNewActivitiesData"))
      {
        writeNullElement(pStream, indent, "AddNewActivitiesData", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "AddNewActivitiesData", ibSdkObject.getAddNewActivitiesData(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("AddNewRsrcRole"))
    {
      if (ibSdkObject.isNull("AddNewRsrcRole"))
      {
        writeNullElement(pStream, indent, "AddNewRsrcRole", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "AddNewRsrcRole", ibSdkObject.getAddNewRsrcRole(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("AllActivities"))
    {
      if (ibSdkObject.isNull("AllActivities"))
      {
        writeNullElement(pStream, indent, "AllActivities", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "AllActivities", ibSdkObject.getAllActivities(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("BatchModeEnabled"))
    {
      if (ibSdkObject.isNull("BatchModeEnabled"))
      {
        writeNullElement(pStream, indent, "BatchModeEnabled", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "BatchModeEnabled", ibSdkObject.getBatchModeEnabled(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("BudgetUnitsCost"))
    {
      if (ibSdkObject.isNull("BudgetUnitsCost"))
      {
        writeNullElement(pStream, indent, "BudgetUnitsCost", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "BudgetUnitsCost", ibSdkObject.getBudgetUnitsCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("BudgetUnitsCostWoRsrcAssignmnt"))
    {
      if (ibSdkObject.isNull("BudgetUnitsCostWoRsrcAssignmnt"))
      {
        writeNullElement(pStream, indent, "BudgetUnitsCostWoRsrcAssignmnt", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "BudgetUnitsCostWoRsrcAssignmnt", ibSdkObject.getBudgetUnitsCostWoRsrcAssignmnt(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("Constraints"))
    {
      if (ibSdkObject.isNull("Constraints"))
      {
        writeNullElement(pStream, indent, "Constraints", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "Constraints", ibSdkObject.getConstraints(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("DatesDurationDatadates"))
    {
      if (ibSdkObject.isNull("DatesDurationDatadates"))
      {
        writeNullElement(pStream, indent, "DatesDurationDatadates", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "DatesDurationDatadates", ibSdkObject.getDatesDurationDatadates(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("DeleteNonExistingActivities"))
    {
      if (ibSdkObject.isNull("DeleteNonExistingActivities"))
      {
        writeNullElement(pStream, indent, "DeleteNonExistingActivities", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "DeleteNonExistingActivities", ibSdkObject.getDeleteNonExistingActivities(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("ExpenseUdfs"))
    {
      if (ibSdkObject.isNull("ExpenseUdfs"))
      {
        writeNullElement(pStream, indent, "ExpenseUdfs", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "ExpenseUdfs", ibSdkObject.getExpenseUdfs(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("Expenses"))
    {
      if (ibSdkObject.isNull("Expenses"))
      {
        writeNullElement(pStream, indent, "Expenses", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "Expenses", ibSdkObject.getExpenses(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("FilteredActivities"))
    {
      if (ibSdkObject.isNull("FilteredActivities"))
      {
        writeNullElement(pStream, indent, "FilteredActivities", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "FilteredActivities", ibSdkObject.getFilteredActivities(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("GeneralActivitiInfo"))
    {
      if (ibSdkObject.isNull("GeneralActivitiInfo"))
      {
        writeNullElement(pStream, indent, "GeneralActivitiInfo", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "GeneralActivitiInfo", ibSdkObject.getGeneralActivitiInfo(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("IgnoreLastUpdateDate"))
    {
      if (ibSdkObject.isNull("IgnoreLastUpdateDate"))
      {
        writeNullElement(pStream, indent, "IgnoreLastUpdateDate", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "IgnoreLastUpdateDate", ibSdkObject.getIgnoreLastUpdateDate(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("IssueUDFs"))
    {
      if (ibSdkObject.isNull("IssueUDFs"))
      {
        writeNullElement(pStream, indent, "IssueUDFs", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "IssueUDFs", ibSdkObject.getIssueUDFs(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("NewActivityInformation"))
    {
      if (ibSdkObject.isNull("NewActivityInformation"))
      {
        writeNullElement(pStream, indent, "NewActivityInformation", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "NewActivityInformation", ibSdkObject.getNewActivityInformation(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("NewBudgetUnitsCost"))
    {
      if (ibSdkObject.isNull("NewBudgetUnitsCost"))
      {
        writeNullElement(pStream, indent, "NewBudgetUnitsCost", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "NewBudgetUnitsCost", ibSdkObject.getNewBudgetUnitsCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // ObjectId goes through the same null check as the option flags. A missing id is therefore
    // written as a null element, not left out.
    if (which.contains("ObjectId"))
    {
      if (ibSdkObject.isNull("ObjectId"))
      {
        writeNullElement(pStream, indent, "ObjectId", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "ObjectId", ibSdkObject.getObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("ProjectDetails"))
    {
      if (ibSdkObject.isNull("ProjectDetails"))
      {
        writeNullElement(pStream, indent, "ProjectDetails", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "ProjectDetails", ibSdkObject.getProjectDetails(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("ProjectRisksIssuesAndThresholds"))
    {
      if (ibSdkObject.isNull("ProjectRisksIssuesAndThresholds"))
      {
        writeNullElement(pStream, indent, "ProjectRisksIssuesAndThresholds", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "ProjectRisksIssuesAndThresholds", ibSdkObject.getProjectRisksIssuesAndThresholds(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("ProjectUDFs"))
    {
      if (ibSdkObject.isNull("ProjectUDFs"))
      {
        writeNullElement(pStream, indent, "ProjectUDFs", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "ProjectUDFs", ibSdkObject.getProjectUDFs(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("Relationships"))
    {
      if (ibSdkObject.isNull("Relationships"))
      {
        writeNullElement(pStream, indent, "Relationships", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "Relationships", ibSdkObject.getRelationships(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("RiskAssignments"))
    {
      if (ibSdkObject.isNull("RiskAssignments"))
      {
        writeNullElement(pStream, indent, "RiskAssignments", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "RiskAssignments", ibSdkObject.getRiskAssignments(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("RiskUDFs"))
    {
      if (ibSdkObject.isNull("RiskUDFs"))
      {
        writeNullElement(pStream, indent, "RiskUDFs", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "RiskUDFs", ibSdkObject.getRiskUDFs(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("Steps"))
    {
      if (ibSdkObject.isNull("Steps"))
      {
        writeNullElement(pStream, indent, "Steps", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "Steps", ibSdkObject.getSteps(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("StepsUdf"))
    {
      if (ibSdkObject.isNull("StepsUdf"))
      {
        writeNullElement(pStream, indent, "StepsUdf", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "StepsUdf", ibSdkObject.getStepsUdf(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("UpdateExistRsrcRoleAssignment"))
    {
      if (ibSdkObject.isNull("UpdateExistRsrcRoleAssignment"))
      {
        writeNullElement(pStream, indent, "UpdateExistRsrcRoleAssignment", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "UpdateExistRsrcRoleAssignment", ibSdkObject.getUpdateExistRsrcRoleAssignment(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("UpdateExistingActivities"))
    {
      if (ibSdkObject.isNull("UpdateExistingActivities"))
      {
        writeNullElement(pStream, indent, "UpdateExistingActivities", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "UpdateExistingActivities", ibSdkObject.getUpdateExistingActivities(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // UserName is the only field after the first group that skips the isNull test and uses
    // writeElement directly.
    if (which.contains("UserName"))
    {
      writeElement(pStream, indent, "UserName", ibSdkObject.getUserName(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (which.contains("WPDocumentUDFs"))
    {
      if (ibSdkObject.isNull("WPDocumentUDFs"))
      {
        writeNullElement(pStream, indent, "WPDocumentUDFs", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "WPDocumentUDFs", ibSdkObject.getWPDocumentUDFs(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("WbsAssignments"))
    {
      if (ibSdkObject.isNull("WbsAssignments"))
      {
        writeNullElement(pStream, indent, "WbsAssignments", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "WbsAssignments", ibSdkObject.getWbsAssignments(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("WbsUDFs"))
    {
      if (ibSdkObject.isNull("WbsUDFs"))
      {
        writeNullElement(pStream, indent, "WbsUDFs", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "WbsUDFs", ibSdkObject.getWbsUDFs(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (which.contains("WorkProductsAndDocuments"))
    {
      if (ibSdkObject.isNull("WorkProductsAndDocuments"))
      {
        writeNullElement(pStream, indent, "WorkProductsAndDocuments", OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeValue(pStream, indent, "WorkProductsAndDocuments", ibSdkObject.getWorkProductsAndDocuments(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

  }

  /**
   * Every field this exporter can write, in the same order as the checks in writeBody. A new field
   * must be added both here and in writeBody. A name listed here but not handled there is offered
   * by getExportFields and then silently writes nothing. The trailing comma is legal in a Java
   * array initializer and adds no element.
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
   * Builds a new set on each call, so a caller that changes the returned set does not change this
   * exporter's list. A HashSet keeps no order; the output order comes only from writeBody.
   * Duplicate names in fieldNames would collapse to one entry.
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
   * No field is excluded. A new empty array is returned on each call, so callers cannot share or
   * change a common instance.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    return new String[]
    {
    };
  }
}
