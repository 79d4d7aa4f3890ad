/*
 * Writes one resource assignment as a run of XML child elements, emitting only the fields the
 * caller names in a field set. The class specialises a base exporter with the same simple name. It
 * supplies the element name, the body writer, the full list of exportable field names and an empty
 * ignored list. The helpers it calls (writeElement, writeNilElement, writeElementOrNil,
 * formatDate) and the lineSeparator field come from that base. The longer constructor also hands
 * per-ObjectId maps of UDF values and code assignments to the base through inherited setters.
 * getExportFields offers the names in fieldNames, while writeBody walks a fixed chain of if
 * blocks, so the output order comes from the code and not from the set.
 */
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
 * The base class is named by its fully qualified name because it shares the simple name
 * ResourceAssignmentExporter with this class, and importing it would clash with this declaration.
 */
public class ResourceAssignmentExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.ResourceAssignmentExporter {

  /**
   * Minimal constructor: passes the session and export context straight to the base and sets no
   * UDF or code-assignment maps of its own.
   */
  public ResourceAssignmentExporter(Session session, ExportContext context) {
    super(session, context);
  }

  /**
   * Takes two maps keyed by ObjectId, one holding lists of UDFValue objects and one holding lists
   * of ResourceAssignmentCodeAssignment objects, and passes them to the base after the basic
   * construction.
   */
  public ResourceAssignmentExporter(Session session,
                                    ExportContext context,
                                    Map<ObjectId, List<UDFValue>> udfValues,
                                    Map<ObjectId, List<ResourceAssignmentCodeAssignment>> objectIdListMap) {
    // Java requires the this(...) call to come first, so the base is fully built before either
    // setter runs; the maps are passed on as given, and this class does no null checks or copying
    // of them.
    this(session, context);
    setUdfValues(udfValues);
    setCodeAssignments(objectIdListMap);
  }

  /**
   * Returns the fixed tag name for this object type; writeBody writes only the child elements and
   * never uses this name itself.
   */
  @Override
  protected String getElementName() {
    return "ResourceAssignment";
  }

  /**
   * Emits one child element per requested field, in the fixed order of the if blocks below. For
   * example, with fields holding ObjectId and ActivityId, ActivityId is written first and ObjectId
   * much later, whatever order the set iterates in. An empty set writes nothing, and a name with
   * no matching block is passed over silently. Each block uses the same string for the membership
   * test, the isNull key and the element name, so renaming a field means changing all three
   * together.
   */
  @Override
  protected void writeBody(PrintStream out,
                           BusinessObject bo,
                           Set<String> fields,
                           String padding) throws ServerException,
                                                  NetworkException,
                                                  BusinessObjectException {
    // The cast throws ClassCastException for any other BusinessObject subtype, so this exporter
    // may only be given ResourceAssignment objects.
    ResourceAssignment ra = (ResourceAssignment)bo;

    // Guarded date pattern: when the object reports the field as null, an explicit nil element is
    // written. Otherwise the getter's value is turned into text by formatDate and then written
    // through writeElementOrNil.
    if (fields.contains("ActivityActualFinish")) {
      if (ra.isNull("ActivityActualFinish")) {
        writeNilElement(out, padding, "ActivityActualFinish", lineSeparator);
      } else {
        writeElementOrNil(out, padding, "ActivityActualFinish", formatDate(ra.getActivityActualFinish()), lineSeparator);
      }
    }
    // Text fields such as ActivityId skip the isNull test and pass the getter result straight to
    // writeElementOrNil, leaving any handling of a missing value to that helper.
    if (fields.contains("ActivityId")) {
      writeElementOrNil(out, padding, "ActivityId", ra.getActivityId(), lineSeparator);
    }
    if (fields.contains("ActivityName")) {
      writeElementOrNil(out, padding, "ActivityName", ra.getActivityName(), lineSeparator);
    }
    // ActivityObjectId is written with writeElement and no isNull guard, unlike the later id
    // fields such as CalendarObjectId, CostAccountObjectId and WBSObjectId, which are guarded.
    if (fields.contains("ActivityObjectId")) {
      writeElement(out, padding, "ActivityObjectId", ra.getActivityObjectId(), lineSeparator);
    }
    
    // enumerated
    if (fields.contains("ActivityType")) {
      // Enumerated fields are exported as the string returned by getDescription on the value from
      // the getter, not as the enum constant name.
      writeElement(out, padding, "ActivityType", ra.getActivityType().getDescription(), lineSeparator);
    }

    // Cost
    if (fields.contains("ActualCost")) {
      // Guarded numeric pattern, worked through: if ActualCost is null on the object, the output
      // is a nil ActualCost element and the getter is never called. If it holds a value, that
      // value is passed unchanged to writeElement.
      if (ra.isNull("ActualCost")) {
        writeNilElement(out, padding, "ActualCost", lineSeparator);
      }
      else {
        writeElement(out, padding, "ActualCost", ra.getActualCost(), lineSeparator);
      }
    }

    // spread curve
    if (fields.contains("ActualCurve")) {
      // Spread-curve fields pass the getter result to writeElementOrNil with no formatting and no
      // isNull check.
      writeElementOrNil(out, padding, "ActualCurve", ra.getActualCurve(), lineSeparator);
    }

    // duration
    if (fields.contains("ActualDuration")) {
      if (ra.isNull("ActualDuration")) {
        writeNilElement(out, padding, "ActualDuration", lineSeparator);
      }
      else {
        writeElement(out, padding, "ActualDuration", ra.getActualDuration(), lineSeparator);
      }
    }

    // ActualFinishDate is read through its own getter and is separate from ActivityActualFinish
    // above, though both use the guarded date pattern.
    if (fields.contains("ActualFinishDate")) {
      if (ra.isNull("ActualFinishDate")) {
        writeNilElement(out, padding, "ActualFinishDate", lineSeparator);
      }
      else {
        writeElementOrNil(out, padding, "ActualFinishDate", formatDate(ra.getActualFinishDate()), lineSeparator);
      }
    }
    if (fields.contains("ActualOvertimeCost")) {
      if (ra.isNull("ActualOvertimeCost")) {
        writeNilElement(out, padding, "ActualOvertimeCost", lineSeparator);
      }
      else {
        writeElement(out, padding, "ActualOvertimeCost", ra.getActualOvertimeCost(), lineSeparator);
      }
    }
    // Overtime and regular units and costs are each exported as separate guarded elements, so a
    // request for one does not bring in the others.
    if (fields.contains("ActualOvertimeUnits")) {
      if (ra.isNull("ActualOvertimeUnits")) {
        writeNilElement(out, padding, "ActualOvertimeUnits", lineSeparator);
      }
      else {
        writeElement(out, padding, "ActualOvertimeUnits", ra.getActualOvertimeUnits(), lineSeparator);
      }
    }

    if (fields.contains("ActualRegularCost")) {
      if (ra.isNull("ActualRegularCost")) {
        writeNilElement(out, padding, "ActualRegularCost", lineSeparator);
      }
      else {
        writeElement(out, padding, "ActualRegularCost", ra.getActualRegularCost(), lineSeparator);
      }
    }

    if (fields.contains("ActualRegularUnits")) {
      if (ra.isNull("ActualRegularUnits")) {
        writeNilElement(out, padding, "ActualRegularUnits", lineSeparator);
      }
      else {
        writeElement(out, padding, "ActualRegularUnits", ra.getActualRegularUnits(), lineSeparator);
      }
    }
    if (fields.contains("ActualStartDate")) {
      if (ra.isNull("ActualStartDate")) {
        writeNilElement(out, padding, "ActualStartDate", lineSeparator);
      }
      else {
        writeElementOrNil(out, padding, "ActualStartDate", formatDate(ra.getActualStartDate()), lineSeparator);
      }
    }
    if (fields.contains("ActualThisPeriodCost")) {
      if (ra.isNull("ActualThisPeriodCost")) {
        writeNilElement(out, padding, "ActualThisPeriodCost", lineSeparator);
      }
      else {
        writeElement(out, padding, "ActualThisPeriodCost", ra.getActualThisPeriodCost(), lineSeparator);
      }
    }
    if (fields.contains("ActualThisPeriodUnits")) {
      if (ra.isNull("ActualThisPeriodUnits")) {
        writeNilElement(out, padding, "ActualThisPeriodUnits", lineSeparator);
      }
      else {
        writeElement(out, padding, "ActualThisPeriodUnits", ra.getActualThisPeriodUnits(), lineSeparator);
      }
    }
    if (fields.contains("ActualUnits")) {
      if (ra.isNull("ActualUnits")) {
        writeNilElement(out, padding, "ActualUnits", lineSeparator);
      }
      else {
        writeElement(out, padding, "ActualUnits", ra.getActualUnits(), lineSeparator);
      }
    }
    // Percent-complete values are written as the getter returns them; no scaling or rounding
    // happens in this class.
    if (fields.contains("AssignmentPercentComplete")) {
      if (ra.isNull("AssignmentPercentComplete")) {
        writeNilElement(out, padding, "AssignmentPercentComplete", lineSeparator);
      }
      else {
        writeElement(out, padding, "AssignmentPercentComplete", ra.getAssignmentPercentComplete(), lineSeparator);
      }
    }
    if (fields.contains("AtCompletionCost")) {
      if (ra.isNull("AtCompletionCost")) {
        writeNilElement(out, padding, "AtCompletionCost", lineSeparator);
      }
      else {
        writeElement(out, padding, "AtCompletionCost", ra.getAtCompletionCost(), lineSeparator);
      }
    }
    if (fields.contains("AtCompletionDuration")) {
      if (ra.isNull("AtCompletionDuration")) {
        writeNilElement(out, padding, "AtCompletionDuration", lineSeparator);
      }
      else {
        writeElement(out, padding, "AtCompletionDuration", ra.getAtCompletionDuration(), lineSeparator);
      }
    }
    if (fields.contains("AtCompletionUnits")) {
      if (ra.isNull("AtCompletionUnits")) {
        writeNilElement(out, padding, "AtCompletionUnits", lineSeparator);
      }
      else {
        writeElement(out, padding, "AtCompletionUnits", ra.getAtCompletionUnits(), lineSeparator);
      }
    }
    // AutoComputeActuals is a guarded flag. IsBaseline, IsCostUnitsLinked, IsTemplate and
    // DrivingActivityDatesFlag, by contrast, go to writeElement with no isNull test.
    if (fields.contains("AutoComputeActuals")) {
      if (ra.isNull("AutoComputeActuals")) {
        writeNilElement(out, padding, "AutoComputeActuals", lineSeparator);
      }
      else {
        writeElement(out, padding, "AutoComputeActuals", ra.getAutoComputeActuals(), lineSeparator);
      }
    }

    // Cost
    if (fields.contains("BudgetAtCompletionCosts")) {
      if (ra.isNull("BudgetAtCompletionCosts")) {
        writeNilElement(out, padding, "BudgetAtCompletionCosts", lineSeparator);
      }
      else {
        writeElement(out, padding, "BudgetAtCompletionCosts", ra.getBudgetAtCompletionCosts(), lineSeparator);
      }
    }
    if (fields.contains("BudgetAtCompletionUnits")) {
      if (ra.isNull("BudgetAtCompletionUnits")) {
        writeNilElement(out, padding, "BudgetAtCompletionUnits", lineSeparator);
      }
      else {
        writeElement(out, padding, "BudgetAtCompletionUnits", ra.getBudgetAtCompletionUnits(), lineSeparator);
      }
    }

    // cbs
    if (fields.contains("CBSCode")) {
      // CBSCode goes through writeElementOrNil, while CBSId beside it takes the
      // isNull-then-writeElement route.
      writeElementOrNil(out, padding, "CBSCode", ra.getCBSCode(), lineSeparator);
    }
    if (fields.contains("CBSId")) {
      if (ra.isNull("CBSId")) {
        writeNilElement(out, padding, "CBSId", lineSeparator);
      }
      else {
        writeElement(out, padding, "CBSId", ra.getCBSId(), lineSeparator);
      }
    }
    if (fields.contains("CalendarName")) {
      writeElementOrNil(out, padding, "CalendarName", ra.getCalendarName(), lineSeparator);
    }
    if (fields.contains("CalendarObjectId")) {
      if (ra.isNull("CalendarObjectId")) {
        writeNilElement(out, padding, "CalendarObjectId", lineSeparator);
      }
      else {
        writeElement(out, padding, "CalendarObjectId", ra.getCalendarObjectId(), lineSeparator);
      }
    }

    // cost account
    if (fields.contains("CostAccountId")) {
      writeElementOrNil(out, padding, "CostAccountId", ra.getCostAccountId(), lineSeparator);
    }
    if (fields.contains("CostAccountName")) {
      writeElementOrNil(out, padding, "CostAccountName", ra.getCostAccountName(), lineSeparator);
    }
    if (fields.contains("CostAccountObjectId")) {
      if (ra.isNull("CostAccountObjectId")) {
        writeNilElement(out, padding, "CostAccountObjectId", lineSeparator);
      }
      else {
        writeElement(out, padding, "CostAccountObjectId", ra.getCostAccountObjectId(), lineSeparator);
      }
    }
    // CreateDate uses the guarded date pattern; CreateUser below is plain text passed to
    // writeElementOrNil.
    if (fields.contains("CreateDate")) {
      if (ra.isNull("CreateDate")) {
        writeNilElement(out, padding, "CreateDate", lineSeparator);
      }
      else {
        writeElementOrNil(out, padding, "CreateDate", formatDate(ra.getCreateDate()), lineSeparator);
      }
    }
    if (fields.contains("CreateUser")) {
      writeElementOrNil(out, padding, "CreateUser", ra.getCreateUser(), lineSeparator);
    }
    // DrivingActivityDatesFlag is written unguarded, so whatever the getter returns reaches
    // writeElement directly.
    if (fields.contains("DrivingActivityDatesFlag")) {
        writeElement(out, padding, "DrivingActivityDatesFlag", ra.getDrivingActivityDatesFlag(), lineSeparator);
    }
    if (fields.contains("DurationPercentComplete")) {
      if (ra.isNull("DurationPercentComplete")) {
        writeNilElement(out, padding, "DurationPercentComplete", lineSeparator);
      }
      else {
        writeElement(out, padding, "DurationPercentComplete", ra.getDurationPercentComplete(), lineSeparator);
      }
    }

    // Cost
    if (fields.contains("EstimateToCompletionCosts")) {
      if (ra.isNull("EstimateToCompletionCosts")) {
        writeNilElement(out, padding, "EstimateToCompletionCosts", lineSeparator);
      }
      else {
        writeElement(out, padding, "EstimateToCompletionCosts", ra.getEstimateToCompletionCosts(), lineSeparator);
      }
    }
    if (fields.contains("EstimateToCompletionUnits")) {
      if (ra.isNull("EstimateToCompletionUnits")) {
        writeNilElement(out, padding, "EstimateToCompletionUnits", lineSeparator);
      }
      else {
        writeElement(out, padding, "EstimateToCompletionUnits", ra.getEstimateToCompletionUnits(), lineSeparator);
      }
    }
    // FinancialPeriodTmplId is also unguarded and goes to writeElement as returned.
    if (fields.contains("FinancialPeriodTmplId")) {
      writeElement(out, padding, "FinancialPeriodTmplId", ra.getFinancialPeriodTmplId(), lineSeparator);
    }
    // Unlike ActualStartDate and the Remaining dates, FinishDate has no isNull check, so
    // formatDate receives the getter result as it is and its output goes to writeElementOrNil.
    if (fields.contains("FinishDate")) {
      writeElementOrNil(out, padding, "FinishDate", formatDate(ra.getFinishDate()), lineSeparator);
    }
    if (fields.contains("GUID")) {
      writeElementOrNil(out, padding, "GUID", ra.getGUID(), lineSeparator);
    }
    // HasFutureBucketData, IsActive and IsActivityFlagged are guarded flags, so a null on the
    // object gives a nil element instead of a value.
    if (fields.contains("HasFutureBucketData")) {
      if (ra.isNull("HasFutureBucketData")) {
        writeNilElement(out, padding, "HasFutureBucketData", lineSeparator);
      }
      else {
        writeElement(out, padding, "HasFutureBucketData", ra.getHasFutureBucketData(), lineSeparator);
      }
    }
    if (fields.contains("IsActive")) {
      if (ra.isNull("IsActive")) {
        writeNilElement(out, padding, "IsActive", lineSeparator);
      }
      else {
        writeElement(out, padding, "IsActive", ra.getIsActive(), lineSeparator);
      }
    }
    if (fields.contains("IsActivityFlagged")) {
      if (ra.isNull("IsActivityFlagged")) {
        writeNilElement(out, padding, "IsActivityFlagged", lineSeparator);
      }
      else {
        writeElement(out, padding, "IsActivityFlagged", ra.getIsActivityFlagged(), lineSeparator);
      }
    }
    // IsBaseline is one of the unguarded flags, written straight through writeElement.
    if (fields.contains("IsBaseline")) {
      writeElement(out, padding, "IsBaseline", ra.getIsBaseline(), lineSeparator);
    }
    if (fields.contains("IsCostUnitsLinked")) {
      writeElement(out, padding, "IsCostUnitsLinked", ra.getIsCostUnitsLinked(), lineSeparator);
    }
    if (fields.contains("IsOvertimeAllowed")) {
      if (ra.isNull("IsOvertimeAllowed")) {
        writeNilElement(out, padding, "IsOvertimeAllowed", lineSeparator);
      }
      else {
        writeElement(out, padding, "IsOvertimeAllowed", ra.getIsOvertimeAllowed(), lineSeparator);
      }
    }
    if (fields.contains("IsPrimaryResource")) {
      if (ra.isNull("IsPrimaryResource")) {
        writeNilElement(out, padding, "IsPrimaryResource", lineSeparator);
      }
      else {
        writeElement(out, padding, "IsPrimaryResource", ra.getIsPrimaryResource(), lineSeparator);
      }
    }
    // IsTemplate is unguarded, like IsBaseline and IsCostUnitsLinked above.
    if (fields.contains("IsTemplate")) {
      writeElement(out, padding, "IsTemplate", ra.getIsTemplate(), lineSeparator);
    }
    // LastUpdateDate uses the guarded date pattern, matching CreateDate.
    if (fields.contains("LastUpdateDate")) {
      if (ra.isNull("LastUpdateDate")) {
        writeNilElement(out, padding, "LastUpdateDate", lineSeparator);
      }
      else {
        writeElementOrNil(out, padding, "LastUpdateDate", formatDate(ra.getLastUpdateDate()), lineSeparator);
      }
    }
    if (fields.contains("LastUpdateUser")) {
      writeElementOrNil(out, padding, "LastUpdateUser", ra.getLastUpdateUser(), lineSeparator);
    }
    // The assignment's own ObjectId is written with writeElement and no null check.
    if (fields.contains("ObjectId")) {
      writeElement(out, padding, "ObjectId", ra.getObjectId(), lineSeparator);
    }
    if (fields.contains("OvertimeFactor")) {
      if (ra.isNull("OvertimeFactor")) {
        writeNilElement(out, padding, "OvertimeFactor", lineSeparator);
      }
      else {
        writeElement(out, padding, "OvertimeFactor", ra.getOvertimeFactor(), lineSeparator);
      }
    }
    // The four Pending fields are separate guarded elements, each exported only when named in
    // fields.
    if (fields.contains("PendingActualOvertimeUnits")) {
      if (ra.isNull("PendingActualOvertimeUnits")) {
        writeNilElement(out, padding, "PendingActualOvertimeUnits", lineSeparator);
      }
      else {
        writeElement(out, padding, "PendingActualOvertimeUnits", ra.getPendingActualOvertimeUnits(), lineSeparator);
      }
    }
    if (fields.contains("PendingActualRegularUnits")) {
      if (ra.isNull("PendingActualRegularUnits")) {
        writeNilElement(out, padding, "PendingActualRegularUnits", lineSeparator);
      }
      else {
        writeElement(out, padding, "PendingActualRegularUnits", ra.getPendingActualRegularUnits(), lineSeparator);
      }
    }
    if (fields.contains("PendingPercentComplete")) {
      if (ra.isNull("PendingPercentComplete")) {
        writeNilElement(out, padding, "PendingPercentComplete", lineSeparator);
      }
      else {
        writeElement(out, padding, "PendingPercentComplete", ra.getPendingPercentComplete(), lineSeparator);
      }
    }
    if (fields.contains("PendingRemainingUnits")) {
      if (ra.isNull("PendingRemainingUnits")) {
        writeNilElement(out, padding, "PendingRemainingUnits", lineSeparator);
      }
      else {
        writeElement(out, padding, "PendingRemainingUnits", ra.getPendingRemainingUnits(), lineSeparator);
      }
    }
    // PercentComplete is guarded here, while PercentCompleteType below is an enumerated field
    // written through getDescription with no guard.
    if (fields.contains("PercentComplete")) {
      if (ra.isNull("PercentComplete")) {
        writeNilElement(out, padding, "PercentComplete", lineSeparator);
      }
      else {
        writeElement(out, padding, "PercentComplete", ra.getPercentComplete(), lineSeparator);
      }
    }

    // enumerated
    if (fields.contains("PercentCompleteType")) {
      writeElement(out, padding, "PercentCompleteType", ra.getPercentCompleteType().getDescription(), lineSeparator);
    }

    // Cost
    if (fields.contains("PlannedCost")) {
      if (ra.isNull("PlannedCost")) {
        writeNilElement(out, padding, "PlannedCost", lineSeparator);
      }
      else {
        writeElement(out, padding, "PlannedCost", ra.getPlannedCost(), lineSeparator);
      }
    }

    // spread curve 
    if (fields.contains("PlannedCurve")) {
      writeElementOrNil(out, padding, "PlannedCurve", ra.getPlannedCurve(), lineSeparator);
    }

    if (fields.contains("PlannedDuration")) {
      if (ra.isNull("PlannedDuration")) {
        writeNilElement(out, padding, "PlannedDuration", lineSeparator);
      }
      else {
        writeElement(out, padding, "PlannedDuration", ra.getPlannedDuration(), lineSeparator);
      }
    }
    // PlannedFinishDate and PlannedStartDate use the unguarded date form: formatDate, then
    // writeElementOrNil.
    if (fields.contains("PlannedFinishDate")) {
      writeElementOrNil(out, padding, "PlannedFinishDate", formatDate(ra.getPlannedFinishDate()), lineSeparator);
    }

    // PlannedLag and RemainingLag are guarded, so a null lag is exported as a nil element.
    if (fields.contains("PlannedLag")) {
      if (ra.isNull("PlannedLag")) {
        writeNilElement(out, padding, "PlannedLag", lineSeparator);
      }
      else {
        writeElement(out, padding, "PlannedLag", ra.getPlannedLag(), lineSeparator);
      }
    }
    if (fields.contains("PlannedStartDate")) {
      writeElementOrNil(out, padding, "PlannedStartDate", formatDate(ra.getPlannedStartDate()), lineSeparator);
    }
    if (fields.contains("PlannedUnits")) {
      if (ra.isNull("PlannedUnits")) {
        writeNilElement(out, padding, "PlannedUnits", lineSeparator);
      }
      else {
        writeElement(out, padding, "PlannedUnits", ra.getPlannedUnits(), lineSeparator);
      }
    }
    // PlannedUnitsPerTime, and RemainingUnitsPerTime later, go to writeElement with no isNull
    // check, while the neighbouring units fields are guarded.
    if (fields.contains("PlannedUnitsPerTime")) {
      writeElement(out, padding, "PlannedUnitsPerTime", ra.getPlannedUnitsPerTime(), lineSeparator);
    }
    // PricePerUnit is guarded and, when present, written as returned, with no currency formatting
    // in this class.
    if (fields.contains("PricePerUnit")) {
      if (ra.isNull("PricePerUnit")) {
        writeNilElement(out, padding, "PricePerUnit", lineSeparator);
      }
      else {
        writeElement(out, padding, "PricePerUnit", ra.getPricePerUnit(), lineSeparator);
      }
    }
    // The Prior actual units fields are guarded, like the Pending and Actual units fields.
    if (fields.contains("PriorActualOvertimeUnits")) {
      if (ra.isNull("PriorActualOvertimeUnits")) {
        writeNilElement(out, padding, "PriorActualOvertimeUnits", lineSeparator);
      }
      else {
        writeElement(out, padding, "PriorActualOvertimeUnits", ra.getPriorActualOvertimeUnits(), lineSeparator);
      }
    }
    if (fields.contains("PriorActualRegularUnits")) {
      if (ra.isNull("PriorActualRegularUnits")) {
        writeNilElement(out, padding, "PriorActualRegularUnits", lineSeparator);
      }
      else {
        writeElement(out, padding, "PriorActualRegularUnits", ra.getPriorActualRegularUnits(), lineSeparator);
      }
    }

    // enumerated
    if (fields.contains("Proficiency")) {
      writeElement(out, padding, "Proficiency", ra.getProficiency().getDescription(), lineSeparator);
    }

    // project
    if (fields.contains("ProjectFlag")) {
      // Project fields mix helpers: ProjectFlag, ProjectId, ProjectName and ProjectProjectFlag use
      // writeElementOrNil, while ProjectObjectId is written with writeElement and no guard.
      writeElementOrNil(out, padding, "ProjectFlag", ra.getProjectFlag(), lineSeparator);
    }
    if (fields.contains("ProjectId")) {
      writeElementOrNil(out, padding, "ProjectId", ra.getProjectId(), lineSeparator);
    }
    if (fields.contains("ProjectName")) {
      writeElementOrNil(out, padding, "ProjectName", ra.getProjectName(), lineSeparator);
    }
    if (fields.contains("ProjectObjectId")) {
      writeElement(out, padding, "ProjectObjectId", ra.getProjectObjectId(), lineSeparator);
    }
    if (fields.contains("ProjectProjectFlag")) {
      writeElementOrNil(out, padding, "ProjectProjectFlag", ra.getProjectProjectFlag(), lineSeparator);
    }

    // enumerated
    if (fields.contains("RateSource")) {
      writeElement(out, padding, "RateSource", ra.getRateSource().getDescription(), lineSeparator);
    }
    if (fields.contains("RateType")) {
      writeElement(out, padding, "RateType", ra.getRateType().getDescription(), lineSeparator);
    }

    // Cost
    if (fields.contains("RemainingCost")) {
      // RemainingCost is guarded, as are StaffedRemainingCost and UnstaffedRemainingCost further
      // down, and each is exported only if named on its own.
      if (ra.isNull("RemainingCost")) {
        writeNilElement(out, padding, "RemainingCost", lineSeparator);
      }
      else {
        writeElement(out, padding, "RemainingCost", ra.getRemainingCost(), lineSeparator);
      }
    }

    // spread curve
    if (fields.contains("RemainingCurve")) {
      writeElementOrNil(out, padding, "RemainingCurve", ra.getRemainingCurve(), lineSeparator);
    }

    // duration
    if (fields.contains("RemainingDuration")) {
      if (ra.isNull("RemainingDuration")) {
        writeNilElement(out, padding, "RemainingDuration", lineSeparator);
      }
      else {
        writeElement(out, padding, "RemainingDuration", ra.getRemainingDuration(), lineSeparator);
      }
    }
    // All the Remaining date fields, including the late start and late finish, use the guarded
    // date pattern.
    if (fields.contains("RemainingFinishDate")) {
      if (ra.isNull("RemainingFinishDate")) {
        writeNilElement(out, padding, "RemainingFinishDate", lineSeparator);
      }
      else {
        writeElementOrNil(out, padding, "RemainingFinishDate", formatDate(ra.getRemainingFinishDate()), lineSeparator);
      }
    }
    if (fields.contains("RemainingLag")) {
      if (ra.isNull("RemainingLag")) {
        writeNilElement(out, padding, "RemainingLag", lineSeparator);
      }
      else {
        writeElement(out, padding, "RemainingLag", ra.getRemainingLag(), lineSeparator);
      }
    }
    if (fields.contains("RemainingLateFinishDate")) {
      if (ra.isNull("RemainingLateFinishDate")) {
        writeNilElement(out, padding, "RemainingLateFinishDate", lineSeparator);
      }
      else {
        writeElementOrNil(out, padding, "RemainingLateFinishDate", formatDate(ra.getRemainingLateFinishDate()), lineSeparator);
      }
    }
    if (fields.contains("RemainingLateStartDate")) {
      if (ra.isNull("RemainingLateStartDate")) {
        writeNilElement(out, padding, "RemainingLateStartDate", lineSeparator);
      }
      else {
        writeElementOrNil(out, padding, "RemainingLateStartDate", formatDate(ra.getRemainingLateStartDate()), lineSeparator);
      }
    }
    if (fields.contains("RemainingStartDate")) {
      if (ra.isNull("RemainingStartDate")) {
        writeNilElement(out, padding, "RemainingStartDate", lineSeparator);
      }
      else {
        writeElementOrNil(out, padding, "RemainingStartDate", formatDate(ra.getRemainingStartDate()), lineSeparator);
      }
    }
    if (fields.contains("RemainingUnits")) {
      if (ra.isNull("RemainingUnits")) {
        writeNilElement(out, padding, "RemainingUnits", lineSeparator);
      }
      else {
        writeElement(out, padding, "RemainingUnits", ra.getRemainingUnits(), lineSeparator);
      }
    }
    // RemainingUnitsPerTime is unguarded and written as the getter returns it.
    if (fields.contains("RemainingUnitsPerTime")) {
      writeElement(out, padding, "RemainingUnitsPerTime", ra.getRemainingUnitsPerTime(), lineSeparator);
    }

    // resource
    if (fields.contains("ResourceCalendarName")) {
      // Resource names and ids that are text use writeElementOrNil; ResourceCurveObjectId and
      // ResourceObjectId are guarded with isNull.
      writeElementOrNil(out, padding, "ResourceCalendarName", ra.getResourceCalendarName(), lineSeparator);
    }
    if (fields.contains("ResourceCurveName")) {
      writeElementOrNil(out, padding, "ResourceCurveName", ra.getResourceCurveName(), lineSeparator);
    }
    if (fields.contains("ResourceCurveObjectId")) {
      if (ra.isNull("ResourceCurveObjectId")) {
        writeNilElement(out, padding, "ResourceCurveObjectId", lineSeparator);
      }
      else {
        writeElement(out, padding, "ResourceCurveObjectId", ra.getResourceCurveObjectId(), lineSeparator);
      }
    }
    if (fields.contains("ResourceId")) {
      writeElementOrNil(out, padding, "ResourceId", ra.getResourceId(), lineSeparator);
    }
    if (fields.contains("ResourceName")) {
      writeElementOrNil(out, padding, "ResourceName", ra.getResourceName(), lineSeparator);
    }
    if (fields.contains("ResourceObjectId")) {
      if (ra.isNull("ResourceObjectId")) {
        writeNilElement(out, padding, "ResourceObjectId", lineSeparator);
      }
      else {
        writeElement(out, padding, "ResourceObjectId", ra.getResourceObjectId(), lineSeparator);
      }
    }

    // enumerated
    if (fields.contains("ResourceType")) {
      writeElement(out, padding, "ResourceType", ra.getResourceType().getDescription(), lineSeparator);
    }
    // ReviewRequired is a guarded flag and sits after the enumerated ResourceType block in the
    // output order.
    if (fields.contains("ReviewRequired")) {
      if (ra.isNull("ReviewRequired")) {
        writeNilElement(out, padding, "ReviewRequired", lineSeparator);
      }
      else {
        writeElement(out, padding, "ReviewRequired", ra.getReviewRequired(), lineSeparator);
      }
    }

    // role 
    if (fields.contains("RoleId")) {
      // RoleId, RoleName and RoleShortName use writeElementOrNil; RoleObjectId is guarded with
      // isNull.
      writeElementOrNil(out, padding, "RoleId", ra.getRoleId(), lineSeparator);
    }
    if (fields.contains("RoleName")) {
      writeElementOrNil(out, padding, "RoleName", ra.getRoleName(), lineSeparator);
    }
    if (fields.contains("RoleObjectId")) {
      if (ra.isNull("RoleObjectId")) {
        writeNilElement(out, padding, "RoleObjectId", lineSeparator);
      }
      else {
        writeElement(out, padding, "RoleObjectId", ra.getRoleObjectId(), lineSeparator);
      }
    }
    if (fields.contains("RoleShortName")) {
      writeElementOrNil(out, padding, "RoleShortName", ra.getRoleShortName(), lineSeparator);
    }
    // The Staffed and Unstaffed remaining values are separate guarded elements for cost and for
    // units.
    if (fields.contains("StaffedRemainingCost")) {
      if (ra.isNull("StaffedRemainingCost")) {
        writeNilElement(out, padding, "StaffedRemainingCost", lineSeparator);
      }
      else {
        writeElement(out, padding, "StaffedRemainingCost", ra.getStaffedRemainingCost(), lineSeparator);
      }
    }
    if (fields.contains("StaffedRemainingUnits")) {
      if (ra.isNull("StaffedRemainingUnits")) {
        writeNilElement(out, padding, "StaffedRemainingUnits", lineSeparator);
      }
      else {
        writeElement(out, padding, "StaffedRemainingUnits", ra.getStaffedRemainingUnits(), lineSeparator);
      }
    }
    // StartDate is the last unguarded date: it is formatted and handed to writeElementOrNil
    // without an isNull test.
    if (fields.contains("StartDate")) {
      writeElementOrNil(out, padding, "StartDate", formatDate(ra.getStartDate()), lineSeparator);
    }

    // enumerated
    if (fields.contains("StatusCode")) {
      writeElement(out, padding, "StatusCode", ra.getStatusCode().getDescription(), lineSeparator);
    }

    // Cost
    if (fields.contains("TotalPastPeriodCost")) {
      // The past-period totals are guarded, so a null gives a nil element.
      if (ra.isNull("TotalPastPeriodCost")) {
        writeNilElement(out, padding, "TotalPastPeriodCost", lineSeparator);
      }
      else {
        writeElement(out, padding, "TotalPastPeriodCost", ra.getTotalPastPeriodCost(), lineSeparator);
      }
    }
    if (fields.contains("TotalPastPeriodUnits")) {
      if (ra.isNull("TotalPastPeriodUnits")) {
        writeNilElement(out, padding, "TotalPastPeriodUnits", lineSeparator);
      }
      else {
        writeElement(out, padding, "TotalPastPeriodUnits", ra.getTotalPastPeriodUnits(), lineSeparator);
      }
    }
    if (fields.contains("UnitsPercentComplete")) {
      if (ra.isNull("UnitsPercentComplete")) {
        writeNilElement(out, padding, "UnitsPercentComplete", lineSeparator);
      }
      else {
        writeElement(out, padding, "UnitsPercentComplete", ra.getUnitsPercentComplete(), lineSeparator);
      }
    }
    // UnreadCommentCount is guarded and written as returned when present.
    if (fields.contains("UnreadCommentCount")) {
      if (ra.isNull("UnreadCommentCount")) {
        writeNilElement(out, padding, "UnreadCommentCount", lineSeparator);
      }
      else {
        writeElement(out, padding, "UnreadCommentCount", ra.getUnreadCommentCount(), lineSeparator);
      }
    }

    // Cost
    if (fields.contains("UnstaffedRemainingCost")) {
      if (ra.isNull("UnstaffedRemainingCost")) {
        writeNilElement(out, padding, "UnstaffedRemainingCost", lineSeparator);
      }
      else {
        writeElement(out, padding, "UnstaffedRemainingCost", ra.getUnstaffedRemainingCost(), lineSeparator);
      }
    }
    if (fields.contains("UnstaffedRemainingUnits")) {
      if (ra.isNull("UnstaffedRemainingUnits")) {
        writeNilElement(out, padding, "UnstaffedRemainingUnits", lineSeparator);
      }
      else {
        writeElement(out, padding, "UnstaffedRemainingUnits", ra.getUnstaffedRemainingUnits(), lineSeparator);
      }
    }
    // WBSNamePath is text handled by writeElementOrNil; WBSObjectId, the last block, uses the
    // guard, and nothing is written after it.
    if (fields.contains("WBSNamePath")) {
      writeElementOrNil(out, padding, "WBSNamePath", ra.getWBSNamePath(), lineSeparator);
    }
    if (fields.contains("WBSObjectId")) {
      if (ra.isNull("WBSObjectId")) {
        writeNilElement(out, padding, "WBSObjectId", lineSeparator);
      }
      else {
        writeElement(out, padding, "WBSObjectId", ra.getWBSObjectId(), lineSeparator);
      }
    }

  }

  /**
   * The names offered by getExportFields. Output order comes from writeBody and not from this
   * array, so a new name here produces no element until writeBody gets a block using the same
   * string.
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

  /**
   * Builds a fresh HashSet from fieldNames on every call, so callers may add or remove entries
   * without touching the static array. A duplicate name in the array would collapse to one entry,
   * and this body never throws the declared BusinessObjectException.
   */
  @Override
  public Set<String> getExportFields() throws BusinessObjectException {
    Set<String> set = new HashSet<String>();
    // Names are added in array order, but the HashSet keeps no order, so callers must not rely on
    // iterating it in this sequence.
    for (int i = 0; i < fieldNames.length; i++) {
      set.add(fieldNames[i]);
    }
    return set;
  }

  /**
   * Returns a new empty array on each call, so this subclass marks no field as ignored and callers
   * get zero entries rather than null.
   */
  @Override
  protected String[] getIgnoredFields() {
    return new String[] {};
  }

}
