package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeAssignment;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Writes one ResourceAssignment as an XML element. Every field is gated by the requested field
 * set, so a field left out of that set produces no element at all, while a requested field with no
 * value produces a nil element. The order of the blocks in writeBody is the order of the child
 * elements in the output.
 */
public class ResourceAssignmentExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.ResourceAssignmentExporter {

  public ResourceAssignmentExporter(Session session, ExportContext context) {
    super(session, context);
  }

  /**
   * Variant that also attaches per-object UDF values and code assignments, both keyed by ObjectId,
   * for the base class to use.
   */
  public ResourceAssignmentExporter(Session session,
                                    ExportContext context,
                                    Map<ObjectId, List<UDFValue>> udfValues,
                                    Map<ObjectId, List<ResourceAssignmentCodeAssignment>> objectIdListMap) {
    // The two-argument constructor must run first so that session and context are set before the
    // maps are stored.
    this(session, context);
    setUdfValues(udfValues);
    setCodeAssignments(objectIdListMap);
  }

  @Override
  protected String getElementName() {
    return "ResourceAssignment";
  }

  @Override
  protected void writeBody(PrintStream out,
                           BusinessObject bo,
                           Set<String> fields,
                           String padding) throws ServerException,
                                                  NetworkException,
                                                  BusinessObjectException {
    // Only ResourceAssignment objects may be passed here; any other BusinessObject fails this cast
    // with a ClassCastException.
    ResourceAssignment ra = (ResourceAssignment)bo;

    // Nullable fields are checked with isNull before their getter is called, so an unset value is
    // written as a nil element instead of being read through its getter. Keep this check in front
    // of any getter that returns a primitive or that is not expected to return null.
    if (fields.contains("ActivityActualFinish")) {
      if (ra.isNull("ActivityActualFinish")) {
        writeNilElement(out, padding, "ActivityActualFinish", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        // formatDate runs only on the non-null branch, but writeElementOrNil is still used so an
        // empty formatted result is handled the same way as the other date fields.
        writeElementOrNil(out, padding, "ActivityActualFinish", formatDate(ra.getActivityActualFinish()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("ActivityId")) {
      // String and reference values go through writeElementOrNil, which writes a nil element
      // itself when the value is missing, so no isNull check is made first.
      writeElementOrNil(out, padding, "ActivityId", ra.getActivityId(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("ActivityName")) {
      writeElementOrNil(out, padding, "ActivityName", ra.getActivityName(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("ActivityObjectId")) {
      // Written with writeElement and no null check, so this value must always be present on an
      // exported assignment.
      writeElement(out, padding, "ActivityObjectId", ra.getActivityObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }
    
    // enumerated
    if (fields.contains("ActivityType")) {
      // Enumerated values are written as their description text. There is no null check, so
      // getActivityType must return a value whenever this field is requested, or getDescription
      // throws.
      writeElement(out, padding, "ActivityType", ra.getActivityType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    }

    // Cost
    if (fields.contains("ActualCost")) {
      if (ra.isNull("ActualCost")) {
        writeNilElement(out, padding, "ActualCost", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        // Costs are written from the getter's value object without formatting here; any number
        // formatting is left to writeElement.
        writeElement(out, padding, "ActualCost", ra.getActualCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // spread curve
    if (fields.contains("ActualCurve")) {
      // Spread curves are written by name through writeElementOrNil, so an assignment with no
      // curve gets a nil element.
      writeElementOrNil(out, padding, "ActualCurve", ra.getActualCurve(), OVERWRITABLE_LINEAR_FIELDS);
    }

    // duration
    if (fields.contains("ActualDuration")) {
      if (ra.isNull("ActualDuration")) {
        writeNilElement(out, padding, "ActualDuration", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "ActualDuration", ra.getActualDuration(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (fields.contains("ActualFinishDate")) {
      if (ra.isNull("ActualFinishDate")) {
        writeNilElement(out, padding, "ActualFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElementOrNil(out, padding, "ActualFinishDate", formatDate(ra.getActualFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("ActualOvertimeCost")) {
      if (ra.isNull("ActualOvertimeCost")) {
        writeNilElement(out, padding, "ActualOvertimeCost", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "ActualOvertimeCost", ra.getActualOvertimeCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("ActualOvertimeUnits")) {
      if (ra.isNull("ActualOvertimeUnits")) {
        writeNilElement(out, padding, "ActualOvertimeUnits", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "ActualOvertimeUnits", ra.getActualOvertimeUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (fields.contains("ActualRegularCost")) {
      if (ra.isNull("ActualRegularCost")) {
        writeNilElement(out, padding, "ActualRegularCost", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "ActualRegularCost", ra.getActualRegularCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (fields.contains("ActualRegularUnits")) {
      if (ra.isNull("ActualRegularUnits")) {
        writeNilElement(out, padding, "ActualRegularUnits", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "ActualRegularUnits", ra.getActualRegularUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("ActualStartDate")) {
      if (ra.isNull("ActualStartDate")) {
        writeNilElement(out, padding, "ActualStartDate", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElementOrNil(out, padding, "ActualStartDate", formatDate(ra.getActualStartDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("ActualThisPeriodCost")) {
      if (ra.isNull("ActualThisPeriodCost")) {
        writeNilElement(out, padding, "ActualThisPeriodCost", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "ActualThisPeriodCost", ra.getActualThisPeriodCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("ActualThisPeriodUnits")) {
      if (ra.isNull("ActualThisPeriodUnits")) {
        writeNilElement(out, padding, "ActualThisPeriodUnits", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "ActualThisPeriodUnits", ra.getActualThisPeriodUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("ActualUnits")) {
      if (ra.isNull("ActualUnits")) {
        writeNilElement(out, padding, "ActualUnits", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "ActualUnits", ra.getActualUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("AssignmentPercentComplete")) {
      if (ra.isNull("AssignmentPercentComplete")) {
        writeNilElement(out, padding, "AssignmentPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "AssignmentPercentComplete", ra.getAssignmentPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("AtCompletionCost")) {
      if (ra.isNull("AtCompletionCost")) {
        writeNilElement(out, padding, "AtCompletionCost", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "AtCompletionCost", ra.getAtCompletionCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("AtCompletionDuration")) {
      if (ra.isNull("AtCompletionDuration")) {
        writeNilElement(out, padding, "AtCompletionDuration", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "AtCompletionDuration", ra.getAtCompletionDuration(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("AtCompletionUnits")) {
      if (ra.isNull("AtCompletionUnits")) {
        writeNilElement(out, padding, "AtCompletionUnits", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "AtCompletionUnits", ra.getAtCompletionUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("AutoComputeActuals")) {
      if (ra.isNull("AutoComputeActuals")) {
        writeNilElement(out, padding, "AutoComputeActuals", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "AutoComputeActuals", ra.getAutoComputeActuals(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // Cost
    if (fields.contains("BudgetAtCompletionCosts")) {
      if (ra.isNull("BudgetAtCompletionCosts")) {
        writeNilElement(out, padding, "BudgetAtCompletionCosts", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "BudgetAtCompletionCosts", ra.getBudgetAtCompletionCosts(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("BudgetAtCompletionUnits")) {
      if (ra.isNull("BudgetAtCompletionUnits")) {
        writeNilElement(out, padding, "BudgetAtCompletionUnits", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "BudgetAtCompletionUnits", ra.getBudgetAtCompletionUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // cbs
    if (fields.contains("CBSCode")) {
      writeElementOrNil(out, padding, "CBSCode", ra.getCBSCode(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("CBSId")) {
      if (ra.isNull("CBSId")) {
        writeNilElement(out, padding, "CBSId", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "CBSId", ra.getCBSId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("CalendarName")) {
      writeElementOrNil(out, padding, "CalendarName", ra.getCalendarName(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("CalendarObjectId")) {
      if (ra.isNull("CalendarObjectId")) {
        writeNilElement(out, padding, "CalendarObjectId", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "CalendarObjectId", ra.getCalendarObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // cost account
    if (fields.contains("CostAccountId")) {
      writeElementOrNil(out, padding, "CostAccountId", ra.getCostAccountId(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("CostAccountName")) {
      writeElementOrNil(out, padding, "CostAccountName", ra.getCostAccountName(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("CostAccountObjectId")) {
      if (ra.isNull("CostAccountObjectId")) {
        writeNilElement(out, padding, "CostAccountObjectId", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "CostAccountObjectId", ra.getCostAccountObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("CreateDate")) {
      if (ra.isNull("CreateDate")) {
        writeNilElement(out, padding, "CreateDate", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElementOrNil(out, padding, "CreateDate", formatDate(ra.getCreateDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("CreateUser")) {
      writeElementOrNil(out, padding, "CreateUser", ra.getCreateUser(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("DrivingActivityDatesFlag")) {
        // No isNull check here, so the flag is always written with the getter's value whenever it
        // is requested.
        writeElement(out, padding, "DrivingActivityDatesFlag", ra.getDrivingActivityDatesFlag(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("DurationPercentComplete")) {
      if (ra.isNull("DurationPercentComplete")) {
        writeNilElement(out, padding, "DurationPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "DurationPercentComplete", ra.getDurationPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // Cost
    if (fields.contains("EstimateToCompletionCosts")) {
      if (ra.isNull("EstimateToCompletionCosts")) {
        writeNilElement(out, padding, "EstimateToCompletionCosts", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "EstimateToCompletionCosts", ra.getEstimateToCompletionCosts(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("EstimateToCompletionUnits")) {
      if (ra.isNull("EstimateToCompletionUnits")) {
        writeNilElement(out, padding, "EstimateToCompletionUnits", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "EstimateToCompletionUnits", ra.getEstimateToCompletionUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("FinancialPeriodTmplId")) {
      // Written with writeElement and no null check, unlike the other nullable IDs in this method.
      writeElement(out, padding, "FinancialPeriodTmplId", ra.getFinancialPeriodTmplId(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("FinishDate")) {
      // Unlike ActualFinishDate, this date has no isNull guard, so formatDate receives whatever
      // the getter returns, including an unset value.
      writeElementOrNil(out, padding, "FinishDate", formatDate(ra.getFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("GUID")) {
      writeElementOrNil(out, padding, "GUID", ra.getGUID(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("HasFutureBucketData")) {
      if (ra.isNull("HasFutureBucketData")) {
        writeNilElement(out, padding, "HasFutureBucketData", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "HasFutureBucketData", ra.getHasFutureBucketData(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("IsActive")) {
      if (ra.isNull("IsActive")) {
        writeNilElement(out, padding, "IsActive", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "IsActive", ra.getIsActive(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("IsActivityFlagged")) {
      if (ra.isNull("IsActivityFlagged")) {
        writeNilElement(out, padding, "IsActivityFlagged", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "IsActivityFlagged", ra.getIsActivityFlagged(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("IsBaseline")) {
      // IsBaseline, IsCostUnitsLinked and IsTemplate are written without an isNull guard, so each
      // must have a value when requested.
      writeElement(out, padding, "IsBaseline", ra.getIsBaseline(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("IsCostUnitsLinked")) {
      writeElement(out, padding, "IsCostUnitsLinked", ra.getIsCostUnitsLinked(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("IsOvertimeAllowed")) {
      if (ra.isNull("IsOvertimeAllowed")) {
        writeNilElement(out, padding, "IsOvertimeAllowed", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "IsOvertimeAllowed", ra.getIsOvertimeAllowed(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("IsPrimaryResource")) {
      if (ra.isNull("IsPrimaryResource")) {
        writeNilElement(out, padding, "IsPrimaryResource", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "IsPrimaryResource", ra.getIsPrimaryResource(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("IsTemplate")) {
      writeElement(out, padding, "IsTemplate", ra.getIsTemplate(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("LastUpdateDate")) {
      if (ra.isNull("LastUpdateDate")) {
        writeNilElement(out, padding, "LastUpdateDate", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElementOrNil(out, padding, "LastUpdateDate", formatDate(ra.getLastUpdateDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("LastUpdateUser")) {
      writeElementOrNil(out, padding, "LastUpdateUser", ra.getLastUpdateUser(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("ObjectId")) {
      // The object's own ObjectId is always written with writeElement; an exported assignment is
      // expected to have one.
      writeElement(out, padding, "ObjectId", ra.getObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("OvertimeFactor")) {
      if (ra.isNull("OvertimeFactor")) {
        writeNilElement(out, padding, "OvertimeFactor", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "OvertimeFactor", ra.getOvertimeFactor(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("PendingActualOvertimeUnits")) {
      if (ra.isNull("PendingActualOvertimeUnits")) {
        writeNilElement(out, padding, "PendingActualOvertimeUnits", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "PendingActualOvertimeUnits", ra.getPendingActualOvertimeUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("PendingActualRegularUnits")) {
      if (ra.isNull("PendingActualRegularUnits")) {
        writeNilElement(out, padding, "PendingActualRegularUnits", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "PendingActualRegularUnits", ra.getPendingActualRegularUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("PendingPercentComplete")) {
      if (ra.isNull("PendingPercentComplete")) {
        writeNilElement(out, padding, "PendingPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "PendingPercentComplete", ra.getPendingPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("PendingRemainingUnits")) {
      if (ra.isNull("PendingRemainingUnits")) {
        writeNilElement(out, padding, "PendingRemainingUnits", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "PendingRemainingUnits", ra.getPendingRemainingUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("PercentComplete")) {
      if (ra.isNull("PercentComplete")) {
        writeNilElement(out, padding, "PercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "PercentComplete", ra.getPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // enumerated
    if (fields.contains("PercentCompleteType")) {
      // Enumerated value written by description; getPercentCompleteType must not be null when this
      // field is requested.
      writeElement(out, padding, "PercentCompleteType", ra.getPercentCompleteType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    }

    // Cost
    if (fields.contains("PlannedCost")) {
      if (ra.isNull("PlannedCost")) {
        writeNilElement(out, padding, "PlannedCost", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "PlannedCost", ra.getPlannedCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // spread curve 
    if (fields.contains("PlannedCurve")) {
      writeElementOrNil(out, padding, "PlannedCurve", ra.getPlannedCurve(), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("PlannedDuration")) {
      if (ra.isNull("PlannedDuration")) {
        writeNilElement(out, padding, "PlannedDuration", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "PlannedDuration", ra.getPlannedDuration(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("PlannedFinishDate")) {
      // PlannedStartDate and PlannedFinishDate are formatted without an isNull guard, like
      // FinishDate and StartDate.
      writeElementOrNil(out, padding, "PlannedFinishDate", formatDate(ra.getPlannedFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("PlannedLag")) {
      if (ra.isNull("PlannedLag")) {
        writeNilElement(out, padding, "PlannedLag", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "PlannedLag", ra.getPlannedLag(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("PlannedStartDate")) {
      writeElementOrNil(out, padding, "PlannedStartDate", formatDate(ra.getPlannedStartDate()), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("PlannedUnits")) {
      if (ra.isNull("PlannedUnits")) {
        writeNilElement(out, padding, "PlannedUnits", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "PlannedUnits", ra.getPlannedUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("PlannedUnitsPerTime")) {
      // Written with no null check, so a value must be present when this field is requested.
      writeElement(out, padding, "PlannedUnitsPerTime", ra.getPlannedUnitsPerTime(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("PricePerUnit")) {
      if (ra.isNull("PricePerUnit")) {
        writeNilElement(out, padding, "PricePerUnit", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "PricePerUnit", ra.getPricePerUnit(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("PriorActualOvertimeUnits")) {
      if (ra.isNull("PriorActualOvertimeUnits")) {
        writeNilElement(out, padding, "PriorActualOvertimeUnits", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "PriorActualOvertimeUnits", ra.getPriorActualOvertimeUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("PriorActualRegularUnits")) {
      if (ra.isNull("PriorActualRegularUnits")) {
        writeNilElement(out, padding, "PriorActualRegularUnits", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "PriorActualRegularUnits", ra.getPriorActualRegularUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // enumerated
    if (fields.contains("Proficiency")) {
      // Enumerated value written by description; getProficiency must not be null when this field
      // is requested.
      writeElement(out, padding, "Proficiency", ra.getProficiency().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    }

    // project
    if (fields.contains("ProjectFlag")) {
      writeElementOrNil(out, padding, "ProjectFlag", ra.getProjectFlag(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("ProjectId")) {
      writeElementOrNil(out, padding, "ProjectId", ra.getProjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("ProjectName")) {
      writeElementOrNil(out, padding, "ProjectName", ra.getProjectName(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("ProjectObjectId")) {
      // ProjectObjectId is always written with writeElement, so every exported assignment must
      // belong to a project.
      writeElement(out, padding, "ProjectObjectId", ra.getProjectObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("ProjectProjectFlag")) {
      writeElementOrNil(out, padding, "ProjectProjectFlag", ra.getProjectProjectFlag(), OVERWRITABLE_LINEAR_FIELDS);
    }

    // enumerated
    if (fields.contains("RateSource")) {
      // RateSource and RateType are written by description with no null check; both getters must
      // return a value when requested.
      writeElement(out, padding, "RateSource", ra.getRateSource().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("RateType")) {
      writeElement(out, padding, "RateType", ra.getRateType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    }

    // Cost
    if (fields.contains("RemainingCost")) {
      if (ra.isNull("RemainingCost")) {
        writeNilElement(out, padding, "RemainingCost", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "RemainingCost", ra.getRemainingCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // spread curve
    if (fields.contains("RemainingCurve")) {
      writeElementOrNil(out, padding, "RemainingCurve", ra.getRemainingCurve(), OVERWRITABLE_LINEAR_FIELDS);
    }

    // duration
    if (fields.contains("RemainingDuration")) {
      if (ra.isNull("RemainingDuration")) {
        writeNilElement(out, padding, "RemainingDuration", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "RemainingDuration", ra.getRemainingDuration(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("RemainingFinishDate")) {
      if (ra.isNull("RemainingFinishDate")) {
        writeNilElement(out, padding, "RemainingFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElementOrNil(out, padding, "RemainingFinishDate", formatDate(ra.getRemainingFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("RemainingLag")) {
      if (ra.isNull("RemainingLag")) {
        writeNilElement(out, padding, "RemainingLag", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "RemainingLag", ra.getRemainingLag(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("RemainingLateFinishDate")) {
      if (ra.isNull("RemainingLateFinishDate")) {
        writeNilElement(out, padding, "RemainingLateFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElementOrNil(out, padding, "RemainingLateFinishDate", formatDate(ra.getRemainingLateFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("RemainingLateStartDate")) {
      if (ra.isNull("RemainingLateStartDate")) {
        writeNilElement(out, padding, "RemainingLateStartDate", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElementOrNil(out, padding, "RemainingLateStartDate", formatDate(ra.getRemainingLateStartDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("RemainingStartDate")) {
      if (ra.isNull("RemainingStartDate")) {
        writeNilElement(out, padding, "RemainingStartDate", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElementOrNil(out, padding, "RemainingStartDate", formatDate(ra.getRemainingStartDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("RemainingUnits")) {
      if (ra.isNull("RemainingUnits")) {
        writeNilElement(out, padding, "RemainingUnits", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "RemainingUnits", ra.getRemainingUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("RemainingUnitsPerTime")) {
      // Written with no null check, matching PlannedUnitsPerTime.
      writeElement(out, padding, "RemainingUnitsPerTime", ra.getRemainingUnitsPerTime(), OVERWRITABLE_LINEAR_FIELDS);
    }

    // resource
    if (fields.contains("ResourceCalendarName")) {
      writeElementOrNil(out, padding, "ResourceCalendarName", ra.getResourceCalendarName(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("ResourceCurveName")) {
      writeElementOrNil(out, padding, "ResourceCurveName", ra.getResourceCurveName(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("ResourceCurveObjectId")) {
      if (ra.isNull("ResourceCurveObjectId")) {
        writeNilElement(out, padding, "ResourceCurveObjectId", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "ResourceCurveObjectId", ra.getResourceCurveObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("ResourceId")) {
      writeElementOrNil(out, padding, "ResourceId", ra.getResourceId(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("ResourceName")) {
      writeElementOrNil(out, padding, "ResourceName", ra.getResourceName(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("ResourceObjectId")) {
      if (ra.isNull("ResourceObjectId")) {
        writeNilElement(out, padding, "ResourceObjectId", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "ResourceObjectId", ra.getResourceObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // enumerated
    if (fields.contains("ResourceType")) {
      // Enumerated value written by description; getResourceType must not be null when this field
      // is requested.
      writeElement(out, padding, "ResourceType", ra.getResourceType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("ReviewRequired")) {
      if (ra.isNull("ReviewRequired")) {
        writeNilElement(out, padding, "ReviewRequired", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "ReviewRequired", ra.getReviewRequired(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // role 
    if (fields.contains("RoleId")) {
      writeElementOrNil(out, padding, "RoleId", ra.getRoleId(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("RoleName")) {
      writeElementOrNil(out, padding, "RoleName", ra.getRoleName(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("RoleObjectId")) {
      if (ra.isNull("RoleObjectId")) {
        writeNilElement(out, padding, "RoleObjectId", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "RoleObjectId", ra.getRoleObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("RoleShortName")) {
      writeElementOrNil(out, padding, "RoleShortName", ra.getRoleShortName(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("StaffedRemainingCost")) {
      if (ra.isNull("StaffedRemainingCost")) {
        writeNilElement(out, padding, "StaffedRemainingCost", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "StaffedRemainingCost", ra.getStaffedRemainingCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("StaffedRemainingUnits")) {
      if (ra.isNull("StaffedRemainingUnits")) {
        writeNilElement(out, padding, "StaffedRemainingUnits", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "StaffedRemainingUnits", ra.getStaffedRemainingUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("StartDate")) {
      writeElementOrNil(out, padding, "StartDate", formatDate(ra.getStartDate()), OVERWRITABLE_LINEAR_FIELDS);
    }

    // enumerated
    if (fields.contains("StatusCode")) {
      // Enumerated value written by description; getStatusCode must not be null when this field is
      // requested.
      writeElement(out, padding, "StatusCode", ra.getStatusCode().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    }

    // Cost
    if (fields.contains("TotalPastPeriodCost")) {
      if (ra.isNull("TotalPastPeriodCost")) {
        writeNilElement(out, padding, "TotalPastPeriodCost", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "TotalPastPeriodCost", ra.getTotalPastPeriodCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("TotalPastPeriodUnits")) {
      if (ra.isNull("TotalPastPeriodUnits")) {
        writeNilElement(out, padding, "TotalPastPeriodUnits", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "TotalPastPeriodUnits", ra.getTotalPastPeriodUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("UnitsPercentComplete")) {
      if (ra.isNull("UnitsPercentComplete")) {
        writeNilElement(out, padding, "UnitsPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "UnitsPercentComplete", ra.getUnitsPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("UnreadCommentCount")) {
      if (ra.isNull("UnreadCommentCount")) {
        writeNilElement(out, padding, "UnreadCommentCount", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "UnreadCommentCount", ra.getUnreadCommentCount(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // Cost
    if (fields.contains("UnstaffedRemainingCost")) {
      if (ra.isNull("UnstaffedRemainingCost")) {
        writeNilElement(out, padding, "UnstaffedRemainingCost", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "UnstaffedRemainingCost", ra.getUnstaffedRemainingCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("UnstaffedRemainingUnits")) {
      if (ra.isNull("UnstaffedRemainingUnits")) {
        writeNilElement(out, padding, "UnstaffedRemainingUnits", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "UnstaffedRemainingUnits", ra.getUnstaffedRemainingUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if (fields.contains("WBSNamePath")) {
      writeElementOrNil(out, padding, "WBSNamePath", ra.getWBSNamePath(), OVERWRITABLE_LINEAR_FIELDS);
    }
    if (fields.contains("WBSObjectId")) {
      if (ra.isNull("WBSObjectId")) {
        writeNilElement(out, padding, "WBSObjectId", OVERWRITABLE_LINEAR_FIELDS);
      }
      else {
        writeElement(out, padding, "WBSObjectId", ra.getWBSObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }

  }

  /**
   * The names that getExportFields reports for this type. Each entry is the same text used both as
   * the key checked in writeBody and as the XML element name, so a renamed entry must be renamed
   * in both places or the field silently stops being written.
   */
  private static final String[] fieldNames =  {
    "ActivityActualFinish",
    "ActivityId",
    "ActivityName",
    "ActivityObjectId",
    "ActivityType",
    "ActualCost",
    "ActualCurve",
    "ActualDuration",
    "ActualFinishDate",
    "ActualOvertimeCost",
    "ActualOvertimeUnits",
    "ActualRegularCost",
    "ActualRegularUnits",
    "ActualStartDate",
    "ActualThisPeriodCost",
    "ActualThisPeriodUnits",
    "ActualUnits",
    "AssignmentPercentComplete",
    "AtCompletionCost",
    "AtCompletionDuration",
    "AtCompletionUnits",
    "AutoComputeActuals",
    "BudgetAtCompletionCosts",
    "BudgetAtCompletionUnits",
    "CBSCode",
    "CBSId",
    "CalendarName",
    "CalendarObjectId",
    "CostAccountId",
    "CostAccountName",
    "CostAccountObjectId",
    "CreateDate",
    "CreateUser",
    "DrivingActivityDatesFlag",
    "DurationPercentComplete",
    "EstimateToCompletionCosts",
    "EstimateToCompletionUnits",
    "FinancialPeriodTmplId",
    "FinishDate",
    "GUID",
    "HasFutureBucketData",
    "IsActive",
    "IsActivityFlagged",
    "IsBaseline",
    "IsCostUnitsLinked",
    "IsOvertimeAllowed",
    "IsPrimaryResource",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "OvertimeFactor",
    "PendingActualOvertimeUnits",
    "PendingActualRegularUnits",
    "PendingPercentComplete",
    "PendingRemainingUnits",
    "PercentComplete",
    "PercentCompleteType",
    "PlannedCost",
    "PlannedCurve",
    "PlannedDuration",
    "PlannedFinishDate",
    "PlannedLag",
    "PlannedStartDate",
    "PlannedUnits",
    "PlannedUnitsPerTime",
    "PricePerUnit",
    "PriorActualOvertimeUnits",
    "PriorActualRegularUnits",
    "Proficiency",
    "ProjectFlag",
    "ProjectId",
    "ProjectName",
    "ProjectObjectId",
    "ProjectProjectFlag",
    "RateSource",
    "RateType",
    "RemainingCost",
    "RemainingCurve",
    "RemainingDuration",
    "RemainingFinishDate",
    "RemainingLag",
    "RemainingLateFinishDate",
    "RemainingLateStartDate",
    "RemainingStartDate",
    "RemainingUnits",
    "RemainingUnitsPerTime",
    "ResourceCalendarName",
    "ResourceCurveName",
    "ResourceCurveObjectId",
    "ResourceId",
    "ResourceName",
    "ResourceObjectId",
    "ResourceRequest",
    "ResourceType",
    "ReviewRequired",
    "RoleId",
    "RoleName",
    "RoleObjectId",
    "RoleShortName",
    "StaffedRemainingCost",
    "StaffedRemainingUnits",
    "StartDate",
    "StatusCode",
    "TotalPastPeriodCost",
    "TotalPastPeriodUnits",
    "UnitsPercentComplete",
    "UnreadCommentCount",
    "UnstaffedRemainingCost",
    "UnstaffedRemainingUnits",
    "WBSNamePath",
    "WBSObjectId"
  };

  @Override
  public Set<String> getExportFields() throws BusinessObjectException {
    Set<String> set = new HashSet<String>();
    for (int i = 0; i < fieldNames.length; i++) {
      set.add(fieldNames[i]);
    }
    return set;
  }

  @Override
  protected String[] getIgnoredFields() {
    return new String[] {};
  }

}
