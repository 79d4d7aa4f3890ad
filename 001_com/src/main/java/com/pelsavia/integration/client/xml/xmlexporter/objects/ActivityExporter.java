package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Exporter for Activity business objects in the XML export. It shares its simple name with its
 * base class, so the superclass is written with its full package. Importing that class would clash
 * with this class's own name. It supplies the type name, the list of exportable field names and
 * the per-field writer for a single activity.
 */
public class ActivityExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.ActivityExporter
{
  /**
   * Leaves UDF values and code assignments at whatever state the base constructor sets. Use the
   * four-argument form to supply them.
   */
  public ActivityExporter(Session sessionInput, ExportContext exportContextInput)
  {
    super(sessionInput, exportContextInput);
  }

  /**
   * Same as the two-argument constructor, and also stores per-activity UDF values and activity
   * code assignments. Both maps are keyed by ObjectId.
   */
  public ActivityExporter(Session sessionInput, ExportContext exportContextInput, Map<ObjectId, List<UDFValue>> udfValuesMap, Map<ObjectId, List<ActivityCodeAssignment>> activityCodeAssignmentsMap)
  {
    // Base construction runs first through the two-argument constructor, so the session and export
    // context are in place before the maps are set.
    this(sessionInput, exportContextInput);
    // The maps are passed on exactly as given. This class does not check them for null or for
    // being empty.
    setUDFValues(udfValuesMap);
    setCodeAssignments(activityCodeAssignmentsMap);
  }

  @Override
  protected String getTypeName()
  {
    // A fixed literal. Changing it changes the type name the base class receives for every
    // activity this exporter writes.
    return "Activity";
  }

  /**
   * Writes one element per requested field, and only for names found in fields. The output order
   * is fixed by the sequence of checks below, not by the iteration order of the set, so two
   * callers passing the same names in different sets get the same output. Names in fields that
   * have no branch here are skipped without any error, and an empty set writes nothing. Each
   * branch takes one of a few shapes. Nullable values are tested with isNull and go to writeNull
   * when empty. Dates pass through toMillis and then writeString. Text goes to writeString.
   * Numbers, flags and ids go to writeValue. Coded values are written as the text from
   * getDescription(). Every call passes OVERWRITABLE_LINEAR_FIELDS as the last argument, so a new
   * branch should pass it too to match the rest. If a getter throws partway through, the fields
   * before it are already printed to ps and the exception propagates with the element left
   * incomplete.
   */
  @Override
  protected void writeFields(PrintStream ps, BusinessObject bo, Set<String> fields, String indents) throws ServerException,
             NetworkException, BusinessObjectException
  {
    // This cast is the only type check. Passing any BusinessObject that is not an Activity fails
    // here with a ClassCastException before anything is written, so callers must route only
    // Activity objects to this exporter.
    Activity obj = (Activity)bo;
    // This is the common nullable pattern. isNull is checked before the getter, so an empty value
    // is written through writeNull and never passed to writeValue. The field name appears three
    // times in each block, and all three copies must stay identical or the element is labelled
    // differently from the field that was checked.
    if (fields.contains("AccountingVariance"))
    {
      if (obj.isNull("AccountingVariance"))
        writeNull(ps, indents, "AccountingVariance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "AccountingVariance", obj.getAccountingVariance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("AccountingVarianceLaborUnits"))
    {
      if (obj.isNull("AccountingVarianceLaborUnits"))
        writeNull(ps, indents, "AccountingVarianceLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "AccountingVarianceLaborUnits", obj.getAccountingVarianceLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // This field has no isNull check, so it can never produce writeNull. Whatever the getter
    // returns is passed to writeValue as is.
    if (fields.contains("ActivityOwnerUserId"))
    {
      writeValue(ps, indents, "ActivityOwnerUserId", obj.getActivityOwnerUserId(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ActualDuration"))
    {
      if (obj.isNull("ActualDuration"))
        writeNull(ps, indents, "ActualDuration", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "ActualDuration", obj.getActualDuration(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ActualExpenseCost"))
    {
      if (obj.isNull("ActualExpenseCost"))
        writeNull(ps, indents, "ActualExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "ActualExpenseCost", obj.getActualExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // The nullable date pattern. isNull is tested first, and only a present date reaches toMillis.
    // The converted result is then written with writeString, not writeValue.
    if (fields.contains("ActualFinishDate"))
    {
      if (obj.isNull("ActualFinishDate"))
        writeNull(ps, indents, "ActualFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "ActualFinishDate", toMillis(obj.getActualFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // Unlike ActualExpenseCost and ActualMaterialCost above, this cost is written without an
    // isNull check. When copying a block for a new field, choose deliberately whether to include
    // the guard, because that decides whether writeNull can appear for the field.
    if (fields.contains("ActualLaborCost"))
    {
      writeValue(ps, indents, "ActualLaborCost", obj.getActualLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // Also unguarded. The getter's result goes straight to writeValue.
    if (fields.contains("ActualLaborUnits"))
    {
      writeValue(ps, indents, "ActualLaborUnits", obj.getActualLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ActualMaterialCost"))
    {
      if (obj.isNull("ActualMaterialCost"))
        writeNull(ps, indents, "ActualMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "ActualMaterialCost", obj.getActualMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ActualNonLaborCost"))
    {
      writeValue(ps, indents, "ActualNonLaborCost", obj.getActualNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ActualNonLaborUnits"))
    {
      writeValue(ps, indents, "ActualNonLaborUnits", obj.getActualNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ActualStartDate"))
    {
      if (obj.isNull("ActualStartDate"))
        writeNull(ps, indents, "ActualStartDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "ActualStartDate", toMillis(obj.getActualStartDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ActualThisPeriodLaborCost"))
    {
      writeValue(ps, indents, "ActualThisPeriodLaborCost", obj.getActualThisPeriodLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ActualThisPeriodLaborUnits"))
    {
      if (obj.isNull("ActualThisPeriodLaborUnits"))
        writeNull(ps, indents, "ActualThisPeriodLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "ActualThisPeriodLaborUnits", obj.getActualThisPeriodLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ActualThisPeriodMaterialCost"))
    {
      if (obj.isNull("ActualThisPeriodMaterialCost"))
        writeNull(ps, indents, "ActualThisPeriodMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "ActualThisPeriodMaterialCost", obj.getActualThisPeriodMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ActualThisPeriodNonLaborCost"))
    {
      writeValue(ps, indents, "ActualThisPeriodNonLaborCost", obj.getActualThisPeriodNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ActualThisPeriodNonLaborUnits"))
    {
      if (obj.isNull("ActualThisPeriodNonLaborUnits"))
        writeNull(ps, indents, "ActualThisPeriodNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "ActualThisPeriodNonLaborUnits", obj.getActualThisPeriodNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ActualTotalCost"))
    {
      if (obj.isNull("ActualTotalCost"))
        writeNull(ps, indents, "ActualTotalCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "ActualTotalCost", obj.getActualTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ActualTotalUnits"))
    {
      if (obj.isNull("ActualTotalUnits"))
        writeNull(ps, indents, "ActualTotalUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "ActualTotalUnits", obj.getActualTotalUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // AtCompletionDuration has no isNull check, while AtCompletionExpenseCost just below has one.
    // Keep each field's existing shape when editing nearby blocks.
    if (fields.contains("AtCompletionDuration"))
    {
      writeValue(ps, indents, "AtCompletionDuration", obj.getAtCompletionDuration(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("AtCompletionExpenseCost"))
    {
      if (obj.isNull("AtCompletionExpenseCost"))
        writeNull(ps, indents, "AtCompletionExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "AtCompletionExpenseCost", obj.getAtCompletionExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("AtCompletionLaborCost"))
    {
      writeValue(ps, indents, "AtCompletionLaborCost", obj.getAtCompletionLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("AtCompletionLaborUnits"))
    {
      writeValue(ps, indents, "AtCompletionLaborUnits", obj.getAtCompletionLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("AtCompletionLaborUnitsVariance"))
    {
      if (obj.isNull("AtCompletionLaborUnitsVariance"))
        writeNull(ps, indents, "AtCompletionLaborUnitsVariance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "AtCompletionLaborUnitsVariance", obj.getAtCompletionLaborUnitsVariance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("AtCompletionMaterialCost"))
    {
      if (obj.isNull("AtCompletionMaterialCost"))
        writeNull(ps, indents, "AtCompletionMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "AtCompletionMaterialCost", obj.getAtCompletionMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("AtCompletionNonLaborCost"))
    {
      writeValue(ps, indents, "AtCompletionNonLaborCost", obj.getAtCompletionNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("AtCompletionNonLaborUnits"))
    {
      writeValue(ps, indents, "AtCompletionNonLaborUnits", obj.getAtCompletionNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("AtCompletionTotalCost"))
    {
      if (obj.isNull("AtCompletionTotalCost"))
        writeNull(ps, indents, "AtCompletionTotalCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "AtCompletionTotalCost", obj.getAtCompletionTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("AtCompletionTotalUnits"))
    {
      if (obj.isNull("AtCompletionTotalUnits"))
        writeNull(ps, indents, "AtCompletionTotalUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "AtCompletionTotalUnits", obj.getAtCompletionTotalUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("AtCompletionVariance"))
    {
      if (obj.isNull("AtCompletionVariance"))
        writeNull(ps, indents, "AtCompletionVariance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "AtCompletionVariance", obj.getAtCompletionVariance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // A flag written through writeValue with no null branch.
    if (fields.contains("AutoComputeActuals"))
    {
      writeValue(ps, indents, "AutoComputeActuals", obj.getAutoComputeActuals(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // Baseline1, Baseline2, Baseline3 and the unnumbered Baseline group each have the same eleven
    // fields in the same order. These are Duration, FinishDate, PlannedDuration, six planned cost
    // and unit fields, PlannedTotalCost and StartDate. All of them are guarded with isNull. A
    // change to one group usually needs mirroring in the other three, both here and in fieldNames.
    if (fields.contains("Baseline1Duration"))
    {
      if (obj.isNull("Baseline1Duration"))
        writeNull(ps, indents, "Baseline1Duration", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline1Duration", obj.getBaseline1Duration(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline1FinishDate"))
    {
      if (obj.isNull("Baseline1FinishDate"))
        writeNull(ps, indents, "Baseline1FinishDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "Baseline1FinishDate", toMillis(obj.getBaseline1FinishDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline1PlannedDuration"))
    {
      if (obj.isNull("Baseline1PlannedDuration"))
        writeNull(ps, indents, "Baseline1PlannedDuration", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline1PlannedDuration", obj.getBaseline1PlannedDuration(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline1PlannedExpenseCost"))
    {
      if (obj.isNull("Baseline1PlannedExpenseCost"))
        writeNull(ps, indents, "Baseline1PlannedExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline1PlannedExpenseCost", obj.getBaseline1PlannedExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline1PlannedLaborCost"))
    {
      if (obj.isNull("Baseline1PlannedLaborCost"))
        writeNull(ps, indents, "Baseline1PlannedLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline1PlannedLaborCost", obj.getBaseline1PlannedLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline1PlannedLaborUnits"))
    {
      if (obj.isNull("Baseline1PlannedLaborUnits"))
        writeNull(ps, indents, "Baseline1PlannedLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline1PlannedLaborUnits", obj.getBaseline1PlannedLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline1PlannedMaterialCost"))
    {
      if (obj.isNull("Baseline1PlannedMaterialCost"))
        writeNull(ps, indents, "Baseline1PlannedMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline1PlannedMaterialCost", obj.getBaseline1PlannedMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline1PlannedNonLaborCost"))
    {
      if (obj.isNull("Baseline1PlannedNonLaborCost"))
        writeNull(ps, indents, "Baseline1PlannedNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline1PlannedNonLaborCost", obj.getBaseline1PlannedNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline1PlannedNonLaborUnits"))
    {
      if (obj.isNull("Baseline1PlannedNonLaborUnits"))
        writeNull(ps, indents, "Baseline1PlannedNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline1PlannedNonLaborUnits", obj.getBaseline1PlannedNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline1PlannedTotalCost"))
    {
      if (obj.isNull("Baseline1PlannedTotalCost"))
        writeNull(ps, indents, "Baseline1PlannedTotalCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline1PlannedTotalCost", obj.getBaseline1PlannedTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline1StartDate"))
    {
      if (obj.isNull("Baseline1StartDate"))
        writeNull(ps, indents, "Baseline1StartDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "Baseline1StartDate", toMillis(obj.getBaseline1StartDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline2Duration"))
    {
      if (obj.isNull("Baseline2Duration"))
        writeNull(ps, indents, "Baseline2Duration", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline2Duration", obj.getBaseline2Duration(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline2FinishDate"))
    {
      if (obj.isNull("Baseline2FinishDate"))
        writeNull(ps, indents, "Baseline2FinishDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "Baseline2FinishDate", toMillis(obj.getBaseline2FinishDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline2PlannedDuration"))
    {
      if (obj.isNull("Baseline2PlannedDuration"))
        writeNull(ps, indents, "Baseline2PlannedDuration", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline2PlannedDuration", obj.getBaseline2PlannedDuration(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline2PlannedExpenseCost"))
    {
      if (obj.isNull("Baseline2PlannedExpenseCost"))
        writeNull(ps, indents, "Baseline2PlannedExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline2PlannedExpenseCost", obj.getBaseline2PlannedExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline2PlannedLaborCost"))
    {
      if (obj.isNull("Baseline2PlannedLaborCost"))
        writeNull(ps, indents, "Baseline2PlannedLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline2PlannedLaborCost", obj.getBaseline2PlannedLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline2PlannedLaborUnits"))
    {
      if (obj.isNull("Baseline2PlannedLaborUnits"))
        writeNull(ps, indents, "Baseline2PlannedLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline2PlannedLaborUnits", obj.getBaseline2PlannedLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline2PlannedMaterialCost"))
    {
      if (obj.isNull("Baseline2PlannedMaterialCost"))
        writeNull(ps, indents, "Baseline2PlannedMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline2PlannedMaterialCost", obj.getBaseline2PlannedMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline2PlannedNonLaborCost"))
    {
      if (obj.isNull("Baseline2PlannedNonLaborCost"))
        writeNull(ps, indents, "Baseline2PlannedNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline2PlannedNonLaborCost", obj.getBaseline2PlannedNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline2PlannedNonLaborUnits"))
    {
      if (obj.isNull("Baseline2PlannedNonLaborUnits"))
        writeNull(ps, indents, "Baseline2PlannedNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline2PlannedNonLaborUnits", obj.getBaseline2PlannedNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline2PlannedTotalCost"))
    {
      if (obj.isNull("Baseline2PlannedTotalCost"))
        writeNull(ps, indents, "Baseline2PlannedTotalCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline2PlannedTotalCost", obj.getBaseline2PlannedTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline2StartDate"))
    {
      if (obj.isNull("Baseline2StartDate"))
        writeNull(ps, indents, "Baseline2StartDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "Baseline2StartDate", toMillis(obj.getBaseline2StartDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline3Duration"))
    {
      if (obj.isNull("Baseline3Duration"))
        writeNull(ps, indents, "Baseline3Duration", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline3Duration", obj.getBaseline3Duration(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline3FinishDate"))
    {
      if (obj.isNull("Baseline3FinishDate"))
        writeNull(ps, indents, "Baseline3FinishDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "Baseline3FinishDate", toMillis(obj.getBaseline3FinishDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline3PlannedDuration"))
    {
      if (obj.isNull("Baseline3PlannedDuration"))
        writeNull(ps, indents, "Baseline3PlannedDuration", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline3PlannedDuration", obj.getBaseline3PlannedDuration(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline3PlannedExpenseCost"))
    {
      if (obj.isNull("Baseline3PlannedExpenseCost"))
        writeNull(ps, indents, "Baseline3PlannedExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline3PlannedExpenseCost", obj.getBaseline3PlannedExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline3PlannedLaborCost"))
    {
      if (obj.isNull("Baseline3PlannedLaborCost"))
        writeNull(ps, indents, "Baseline3PlannedLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline3PlannedLaborCost", obj.getBaseline3PlannedLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline3PlannedLaborUnits"))
    {
      if (obj.isNull("Baseline3PlannedLaborUnits"))
        writeNull(ps, indents, "Baseline3PlannedLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline3PlannedLaborUnits", obj.getBaseline3PlannedLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline3PlannedMaterialCost"))
    {
      if (obj.isNull("Baseline3PlannedMaterialCost"))
        writeNull(ps, indents, "Baseline3PlannedMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline3PlannedMaterialCost", obj.getBaseline3PlannedMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline3PlannedNonLaborCost"))
    {
      if (obj.isNull("Baseline3PlannedNonLaborCost"))
        writeNull(ps, indents, "Baseline3PlannedNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline3PlannedNonLaborCost", obj.getBaseline3PlannedNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline3PlannedNonLaborUnits"))
    {
      if (obj.isNull("Baseline3PlannedNonLaborUnits"))
        writeNull(ps, indents, "Baseline3PlannedNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline3PlannedNonLaborUnits", obj.getBaseline3PlannedNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline3PlannedTotalCost"))
    {
      if (obj.isNull("Baseline3PlannedTotalCost"))
        writeNull(ps, indents, "Baseline3PlannedTotalCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Baseline3PlannedTotalCost", obj.getBaseline3PlannedTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Baseline3StartDate"))
    {
      if (obj.isNull("Baseline3StartDate"))
        writeNull(ps, indents, "Baseline3StartDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "Baseline3StartDate", toMillis(obj.getBaseline3StartDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("BaselineDuration"))
    {
      if (obj.isNull("BaselineDuration"))
        writeNull(ps, indents, "BaselineDuration", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "BaselineDuration", obj.getBaselineDuration(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("BaselineFinishDate"))
    {
      if (obj.isNull("BaselineFinishDate"))
        writeNull(ps, indents, "BaselineFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "BaselineFinishDate", toMillis(obj.getBaselineFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("BaselinePlannedDuration"))
    {
      if (obj.isNull("BaselinePlannedDuration"))
        writeNull(ps, indents, "BaselinePlannedDuration", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "BaselinePlannedDuration", obj.getBaselinePlannedDuration(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("BaselinePlannedExpenseCost"))
    {
      if (obj.isNull("BaselinePlannedExpenseCost"))
        writeNull(ps, indents, "BaselinePlannedExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "BaselinePlannedExpenseCost", obj.getBaselinePlannedExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("BaselinePlannedLaborCost"))
    {
      if (obj.isNull("BaselinePlannedLaborCost"))
        writeNull(ps, indents, "BaselinePlannedLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "BaselinePlannedLaborCost", obj.getBaselinePlannedLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("BaselinePlannedLaborUnits"))
    {
      if (obj.isNull("BaselinePlannedLaborUnits"))
        writeNull(ps, indents, "BaselinePlannedLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "BaselinePlannedLaborUnits", obj.getBaselinePlannedLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("BaselinePlannedMaterialCost"))
    {
      if (obj.isNull("BaselinePlannedMaterialCost"))
        writeNull(ps, indents, "BaselinePlannedMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "BaselinePlannedMaterialCost", obj.getBaselinePlannedMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("BaselinePlannedNonLaborCost"))
    {
      if (obj.isNull("BaselinePlannedNonLaborCost"))
        writeNull(ps, indents, "BaselinePlannedNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "BaselinePlannedNonLaborCost", obj.getBaselinePlannedNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("BaselinePlannedNonLaborUnits"))
    {
      if (obj.isNull("BaselinePlannedNonLaborUnits"))
        writeNull(ps, indents, "BaselinePlannedNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "BaselinePlannedNonLaborUnits", obj.getBaselinePlannedNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("BaselinePlannedTotalCost"))
    {
      if (obj.isNull("BaselinePlannedTotalCost"))
        writeNull(ps, indents, "BaselinePlannedTotalCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "BaselinePlannedTotalCost", obj.getBaselinePlannedTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("BaselineStartDate"))
    {
      if (obj.isNull("BaselineStartDate"))
        writeNull(ps, indents, "BaselineStartDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "BaselineStartDate", toMillis(obj.getBaselineStartDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("BudgetAtCompletion"))
    {
      if (obj.isNull("BudgetAtCompletion"))
        writeNull(ps, indents, "BudgetAtCompletion", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "BudgetAtCompletion", obj.getBudgetAtCompletion(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // Text fields such as CBSCode go to writeString with no isNull check. The getter's result is
    // handed over as returned, and writeString decides how an empty value appears. CBSId and
    // CBSObjectId below are guarded and go through writeValue.
    if (fields.contains("CBSCode"))
    {
      writeString(ps, indents, "CBSCode", obj.getCBSCode(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("CBSId"))
    {
      if (obj.isNull("CBSId"))
        writeNull(ps, indents, "CBSId", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "CBSId", obj.getCBSId(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("CBSObjectId"))
    {
      if (obj.isNull("CBSObjectId"))
        writeNull(ps, indents, "CBSObjectId", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "CBSObjectId", obj.getCBSObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("CalendarName"))
    {
      writeString(ps, indents, "CalendarName", obj.getCalendarName(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // An object id written without a null branch, unlike CBSObjectId and LocationObjectId, which
    // are guarded.
    if (fields.contains("CalendarObjectId"))
    {
      writeValue(ps, indents, "CalendarObjectId", obj.getCalendarObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("CostPercentComplete"))
    {
      if (obj.isNull("CostPercentComplete"))
        writeNull(ps, indents, "CostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "CostPercentComplete", obj.getCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("CostPercentOfPlanned"))
    {
      if (obj.isNull("CostPercentOfPlanned"))
        writeNull(ps, indents, "CostPercentOfPlanned", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "CostPercentOfPlanned", obj.getCostPercentOfPlanned(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("CostPerformanceIndex"))
    {
      if (obj.isNull("CostPerformanceIndex"))
        writeNull(ps, indents, "CostPerformanceIndex", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "CostPerformanceIndex", obj.getCostPerformanceIndex(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("CostPerformanceIndexLaborUnits"))
    {
      if (obj.isNull("CostPerformanceIndexLaborUnits"))
        writeNull(ps, indents, "CostPerformanceIndexLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "CostPerformanceIndexLaborUnits", obj.getCostPerformanceIndexLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("CostVariance"))
    {
      if (obj.isNull("CostVariance"))
        writeNull(ps, indents, "CostVariance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "CostVariance", obj.getCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("CostVarianceIndex"))
    {
      if (obj.isNull("CostVarianceIndex"))
        writeNull(ps, indents, "CostVarianceIndex", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "CostVarianceIndex", obj.getCostVarianceIndex(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("CostVarianceIndexLaborUnits"))
    {
      if (obj.isNull("CostVarianceIndexLaborUnits"))
        writeNull(ps, indents, "CostVarianceIndexLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "CostVarianceIndexLaborUnits", obj.getCostVarianceIndexLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("CostVarianceLaborUnits"))
    {
      if (obj.isNull("CostVarianceLaborUnits"))
        writeNull(ps, indents, "CostVarianceLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "CostVarianceLaborUnits", obj.getCostVarianceLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("CreateDate"))
    {
      if (obj.isNull("CreateDate"))
        writeNull(ps, indents, "CreateDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "CreateDate", toMillis(obj.getCreateDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("CreateUser"))
    {
      writeString(ps, indents, "CreateUser", obj.getCreateUser(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("DataDate"))
    {
      if (obj.isNull("DataDate"))
        writeNull(ps, indents, "DataDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "DataDate", toMillis(obj.getDataDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // The numbered variance fields come before the unnumbered ones because digits sort before
    // letters. For example, '1' (49) sorts before 'P' (80), so "Duration1Variance" precedes
    // "DurationPercentComplete". The same rule places the numbered Finish, Labor, Material,
    // NonLabor, Start and Total variance fields ahead of their unnumbered versions.
    if (fields.contains("Duration1Variance"))
    {
      if (obj.isNull("Duration1Variance"))
        writeNull(ps, indents, "Duration1Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Duration1Variance", obj.getDuration1Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Duration2Variance"))
    {
      if (obj.isNull("Duration2Variance"))
        writeNull(ps, indents, "Duration2Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Duration2Variance", obj.getDuration2Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Duration3Variance"))
    {
      if (obj.isNull("Duration3Variance"))
        writeNull(ps, indents, "Duration3Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "Duration3Variance", obj.getDuration3Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("DurationPercentComplete"))
    {
      if (obj.isNull("DurationPercentComplete"))
        writeNull(ps, indents, "DurationPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "DurationPercentComplete", obj.getDurationPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("DurationPercentOfPlanned"))
    {
      if (obj.isNull("DurationPercentOfPlanned"))
        writeNull(ps, indents, "DurationPercentOfPlanned", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "DurationPercentOfPlanned", obj.getDurationPercentOfPlanned(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // A coded value written as the text from getDescription(), not as the raw value. There is no
    // isNull check, so this branch requires getDurationType() to return an object whenever
    // DurationType is requested.
    if (fields.contains("DurationType"))
    {
      writeValue(ps, indents, "DurationType", obj.getDurationType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("DurationVariance"))
    {
      if (obj.isNull("DurationVariance"))
        writeNull(ps, indents, "DurationVariance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "DurationVariance", obj.getDurationVariance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("EarlyFinishDate"))
    {
      if (obj.isNull("EarlyFinishDate"))
        writeNull(ps, indents, "EarlyFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "EarlyFinishDate", toMillis(obj.getEarlyFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("EarlyStartDate"))
    {
      if (obj.isNull("EarlyStartDate"))
        writeNull(ps, indents, "EarlyStartDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "EarlyStartDate", toMillis(obj.getEarlyStartDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("EarnedValueCost"))
    {
      if (obj.isNull("EarnedValueCost"))
        writeNull(ps, indents, "EarnedValueCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "EarnedValueCost", obj.getEarnedValueCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("EarnedValueLaborUnits"))
    {
      if (obj.isNull("EarnedValueLaborUnits"))
        writeNull(ps, indents, "EarnedValueLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "EarnedValueLaborUnits", obj.getEarnedValueLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("EstimateAtCompletionCost"))
    {
      if (obj.isNull("EstimateAtCompletionCost"))
        writeNull(ps, indents, "EstimateAtCompletionCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "EstimateAtCompletionCost", obj.getEstimateAtCompletionCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("EstimateAtCompletionLaborUnits"))
    {
      if (obj.isNull("EstimateAtCompletionLaborUnits"))
        writeNull(ps, indents, "EstimateAtCompletionLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "EstimateAtCompletionLaborUnits", obj.getEstimateAtCompletionLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("EstimateToComplete"))
    {
      if (obj.isNull("EstimateToComplete"))
        writeNull(ps, indents, "EstimateToComplete", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "EstimateToComplete", obj.getEstimateToComplete(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("EstimateToCompleteLaborUnits"))
    {
      if (obj.isNull("EstimateToCompleteLaborUnits"))
        writeNull(ps, indents, "EstimateToCompleteLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "EstimateToCompleteLaborUnits", obj.getEstimateToCompleteLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // A numeric field written without a null branch.
    if (fields.contains("EstimatedWeight"))
    {
      writeValue(ps, indents, "EstimatedWeight", obj.getEstimatedWeight(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ExpectedFinishDate"))
    {
      if (obj.isNull("ExpectedFinishDate"))
        writeNull(ps, indents, "ExpectedFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "ExpectedFinishDate", toMillis(obj.getExpectedFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ExpenseCost1Variance"))
    {
      if (obj.isNull("ExpenseCost1Variance"))
        writeNull(ps, indents, "ExpenseCost1Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "ExpenseCost1Variance", obj.getExpenseCost1Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ExpenseCost2Variance"))
    {
      if (obj.isNull("ExpenseCost2Variance"))
        writeNull(ps, indents, "ExpenseCost2Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "ExpenseCost2Variance", obj.getExpenseCost2Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ExpenseCost3Variance"))
    {
      if (obj.isNull("ExpenseCost3Variance"))
        writeNull(ps, indents, "ExpenseCost3Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "ExpenseCost3Variance", obj.getExpenseCost3Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ExpenseCostPercentComplete"))
    {
      if (obj.isNull("ExpenseCostPercentComplete"))
        writeNull(ps, indents, "ExpenseCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "ExpenseCostPercentComplete", obj.getExpenseCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ExpenseCostVariance"))
    {
      if (obj.isNull("ExpenseCostVariance"))
        writeNull(ps, indents, "ExpenseCostVariance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "ExpenseCostVariance", obj.getExpenseCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ExternalEarlyStartDate"))
    {
      if (obj.isNull("ExternalEarlyStartDate"))
        writeNull(ps, indents, "ExternalEarlyStartDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "ExternalEarlyStartDate", toMillis(obj.getExternalEarlyStartDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ExternalLateFinishDate"))
    {
      if (obj.isNull("ExternalLateFinishDate"))
        writeNull(ps, indents, "ExternalLateFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "ExternalLateFinishDate", toMillis(obj.getExternalLateFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Feedback"))
    {
      writeString(ps, indents, "Feedback", obj.getFeedback(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // Written through writeValue with no isNull check, even though its name ends in Id like the
    // guarded object id fields.
    if (fields.contains("FinancialPeriodTmplId"))
    {
      writeValue(ps, indents, "FinancialPeriodTmplId", obj.getFinancialPeriodTmplId(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // FinishDate has no isNull check. The getter's result goes directly into toMillis, unlike
    // ActualFinishDate, EarlyFinishDate and the other guarded dates. PlannedFinishDate,
    // PlannedStartDate and StartDate follow the same unguarded shape.
    if (fields.contains("FinishDate"))
    {
      writeString(ps, indents, "FinishDate", toMillis(obj.getFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("FinishDate1Variance"))
    {
      if (obj.isNull("FinishDate1Variance"))
        writeNull(ps, indents, "FinishDate1Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "FinishDate1Variance", obj.getFinishDate1Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("FinishDate2Variance"))
    {
      if (obj.isNull("FinishDate2Variance"))
        writeNull(ps, indents, "FinishDate2Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "FinishDate2Variance", obj.getFinishDate2Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("FinishDate3Variance"))
    {
      if (obj.isNull("FinishDate3Variance"))
        writeNull(ps, indents, "FinishDate3Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "FinishDate3Variance", obj.getFinishDate3Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("FinishDateVariance"))
    {
      if (obj.isNull("FinishDateVariance"))
        writeNull(ps, indents, "FinishDateVariance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "FinishDateVariance", obj.getFinishDateVariance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("FloatPath"))
    {
      if (obj.isNull("FloatPath"))
        writeNull(ps, indents, "FloatPath", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "FloatPath", obj.getFloatPath(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("FloatPathOrder"))
    {
      if (obj.isNull("FloatPathOrder"))
        writeNull(ps, indents, "FloatPathOrder", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "FloatPathOrder", obj.getFloatPathOrder(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("FreeFloat"))
    {
      if (obj.isNull("FreeFloat"))
        writeNull(ps, indents, "FreeFloat", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "FreeFloat", obj.getFreeFloat(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // GUID and Id are text fields written through writeString with no null branch.
    if (fields.contains("GUID"))
    {
      writeString(ps, indents, "GUID", obj.getGUID(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // A guarded flag. An empty value is written through writeNull rather than as a boolean.
    if (fields.contains("HasFutureBucketData"))
    {
      if (obj.isNull("HasFutureBucketData"))
        writeNull(ps, indents, "HasFutureBucketData", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "HasFutureBucketData", obj.getHasFutureBucketData(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Id"))
    {
      writeString(ps, indents, "Id", obj.getId(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // IsBaseline is written without a guard, while IsCritical, IsLongestPath, IsStarred and
    // IsWorkPackage are guarded. IsNewFeedback and IsTemplate are unguarded like this one.
    if (fields.contains("IsBaseline"))
    {
      writeValue(ps, indents, "IsBaseline", obj.getIsBaseline(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("IsCritical"))
    {
      if (obj.isNull("IsCritical"))
        writeNull(ps, indents, "IsCritical", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "IsCritical", obj.getIsCritical(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("IsLongestPath"))
    {
      if (obj.isNull("IsLongestPath"))
        writeNull(ps, indents, "IsLongestPath", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "IsLongestPath", obj.getIsLongestPath(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("IsNewFeedback"))
    {
      writeValue(ps, indents, "IsNewFeedback", obj.getIsNewFeedback(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("IsStarred"))
    {
      if (obj.isNull("IsStarred"))
        writeNull(ps, indents, "IsStarred", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "IsStarred", obj.getIsStarred(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("IsTemplate"))
    {
      writeValue(ps, indents, "IsTemplate", obj.getIsTemplate(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("IsWorkPackage"))
    {
      if (obj.isNull("IsWorkPackage"))
        writeNull(ps, indents, "IsWorkPackage", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "IsWorkPackage", obj.getIsWorkPackage(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("LaborCost1Variance"))
    {
      if (obj.isNull("LaborCost1Variance"))
        writeNull(ps, indents, "LaborCost1Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "LaborCost1Variance", obj.getLaborCost1Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("LaborCost2Variance"))
    {
      if (obj.isNull("LaborCost2Variance"))
        writeNull(ps, indents, "LaborCost2Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "LaborCost2Variance", obj.getLaborCost2Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("LaborCost3Variance"))
    {
      if (obj.isNull("LaborCost3Variance"))
        writeNull(ps, indents, "LaborCost3Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "LaborCost3Variance", obj.getLaborCost3Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("LaborCostPercentComplete"))
    {
      if (obj.isNull("LaborCostPercentComplete"))
        writeNull(ps, indents, "LaborCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "LaborCostPercentComplete", obj.getLaborCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("LaborCostVariance"))
    {
      if (obj.isNull("LaborCostVariance"))
        writeNull(ps, indents, "LaborCostVariance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "LaborCostVariance", obj.getLaborCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("LaborUnits1Variance"))
    {
      if (obj.isNull("LaborUnits1Variance"))
        writeNull(ps, indents, "LaborUnits1Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "LaborUnits1Variance", obj.getLaborUnits1Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("LaborUnits2Variance"))
    {
      if (obj.isNull("LaborUnits2Variance"))
        writeNull(ps, indents, "LaborUnits2Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "LaborUnits2Variance", obj.getLaborUnits2Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("LaborUnits3Variance"))
    {
      if (obj.isNull("LaborUnits3Variance"))
        writeNull(ps, indents, "LaborUnits3Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "LaborUnits3Variance", obj.getLaborUnits3Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("LaborUnitsPercentComplete"))
    {
      if (obj.isNull("LaborUnitsPercentComplete"))
        writeNull(ps, indents, "LaborUnitsPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "LaborUnitsPercentComplete", obj.getLaborUnitsPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("LaborUnitsVariance"))
    {
      if (obj.isNull("LaborUnitsVariance"))
        writeNull(ps, indents, "LaborUnitsVariance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "LaborUnitsVariance", obj.getLaborUnitsVariance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("LastUpdateDate"))
    {
      if (obj.isNull("LastUpdateDate"))
        writeNull(ps, indents, "LastUpdateDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "LastUpdateDate", toMillis(obj.getLastUpdateDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("LastUpdateUser"))
    {
      writeString(ps, indents, "LastUpdateUser", obj.getLastUpdateUser(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("LateFinishDate"))
    {
      if (obj.isNull("LateFinishDate"))
        writeNull(ps, indents, "LateFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "LateFinishDate", toMillis(obj.getLateFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("LateStartDate"))
    {
      if (obj.isNull("LateStartDate"))
        writeNull(ps, indents, "LateStartDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "LateStartDate", toMillis(obj.getLateStartDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // Written as description text. Like DurationType, it requires the getter to return an object,
    // because getDescription() is called with no isNull check.
    if (fields.contains("LevelingPriority"))
    {
      writeValue(ps, indents, "LevelingPriority", obj.getLevelingPriority().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("LocationName"))
    {
      writeString(ps, indents, "LocationName", obj.getLocationName(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("LocationObjectId"))
    {
      if (obj.isNull("LocationObjectId"))
        writeNull(ps, indents, "LocationObjectId", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "LocationObjectId", obj.getLocationObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("MaterialCost1Variance"))
    {
      if (obj.isNull("MaterialCost1Variance"))
        writeNull(ps, indents, "MaterialCost1Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "MaterialCost1Variance", obj.getMaterialCost1Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("MaterialCost2Variance"))
    {
      if (obj.isNull("MaterialCost2Variance"))
        writeNull(ps, indents, "MaterialCost2Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "MaterialCost2Variance", obj.getMaterialCost2Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("MaterialCost3Variance"))
    {
      if (obj.isNull("MaterialCost3Variance"))
        writeNull(ps, indents, "MaterialCost3Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "MaterialCost3Variance", obj.getMaterialCost3Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("MaterialCostPercentComplete"))
    {
      if (obj.isNull("MaterialCostPercentComplete"))
        writeNull(ps, indents, "MaterialCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "MaterialCostPercentComplete", obj.getMaterialCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("MaterialCostVariance"))
    {
      if (obj.isNull("MaterialCostVariance"))
        writeNull(ps, indents, "MaterialCostVariance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "MaterialCostVariance", obj.getMaterialCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("MaximumDuration"))
    {
      if (obj.isNull("MaximumDuration"))
        writeNull(ps, indents, "MaximumDuration", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "MaximumDuration", obj.getMaximumDuration(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("MinimumDuration"))
    {
      if (obj.isNull("MinimumDuration"))
        writeNull(ps, indents, "MinimumDuration", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "MinimumDuration", obj.getMinimumDuration(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("MostLikelyDuration"))
    {
      if (obj.isNull("MostLikelyDuration"))
        writeNull(ps, indents, "MostLikelyDuration", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "MostLikelyDuration", obj.getMostLikelyDuration(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // Written with writeString and no null branch.
    if (fields.contains("Name"))
    {
      writeString(ps, indents, "Name", obj.getName(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("NonLaborCost1Variance"))
    {
      if (obj.isNull("NonLaborCost1Variance"))
        writeNull(ps, indents, "NonLaborCost1Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "NonLaborCost1Variance", obj.getNonLaborCost1Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("NonLaborCost2Variance"))
    {
      if (obj.isNull("NonLaborCost2Variance"))
        writeNull(ps, indents, "NonLaborCost2Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "NonLaborCost2Variance", obj.getNonLaborCost2Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("NonLaborCost3Variance"))
    {
      if (obj.isNull("NonLaborCost3Variance"))
        writeNull(ps, indents, "NonLaborCost3Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "NonLaborCost3Variance", obj.getNonLaborCost3Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("NonLaborCostPercentComplete"))
    {
      if (obj.isNull("NonLaborCostPercentComplete"))
        writeNull(ps, indents, "NonLaborCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "NonLaborCostPercentComplete", obj.getNonLaborCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("NonLaborCostVariance"))
    {
      if (obj.isNull("NonLaborCostVariance"))
        writeNull(ps, indents, "NonLaborCostVariance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "NonLaborCostVariance", obj.getNonLaborCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("NonLaborUnits1Variance"))
    {
      if (obj.isNull("NonLaborUnits1Variance"))
        writeNull(ps, indents, "NonLaborUnits1Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "NonLaborUnits1Variance", obj.getNonLaborUnits1Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("NonLaborUnits2Variance"))
    {
      if (obj.isNull("NonLaborUnits2Variance"))
        writeNull(ps, indents, "NonLaborUnits2Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "NonLaborUnits2Variance", obj.getNonLaborUnits2Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("NonLaborUnits3Variance"))
    {
      if (obj.isNull("NonLaborUnits3Variance"))
        writeNull(ps, indents, "NonLaborUnits3Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "NonLaborUnits3Variance", obj.getNonLaborUnits3Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("NonLaborUnitsPercentComplete"))
    {
      if (obj.isNull("NonLaborUnitsPercentComplete"))
        writeNull(ps, indents, "NonLaborUnitsPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "NonLaborUnitsPercentComplete", obj.getNonLaborUnitsPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("NonLaborUnitsVariance"))
    {
      if (obj.isNull("NonLaborUnitsVariance"))
        writeNull(ps, indents, "NonLaborUnitsVariance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "NonLaborUnitsVariance", obj.getNonLaborUnitsVariance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("NotesToResources"))
    {
      writeString(ps, indents, "NotesToResources", obj.getNotesToResources(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // The activity's own ObjectId is written through writeValue with no isNull check.
    if (fields.contains("ObjectId"))
    {
      writeValue(ps, indents, "ObjectId", obj.getObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // Guarded. When present, the value returned by getOwnerIDArray goes to writeValue unchanged.
    // OwnerNamesArray below is handled the same way.
    if (fields.contains("OwnerIDArray"))
    {
      if (obj.isNull("OwnerIDArray"))
        writeNull(ps, indents, "OwnerIDArray", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "OwnerIDArray", obj.getOwnerIDArray(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("OwnerNamesArray"))
    {
      if (obj.isNull("OwnerNamesArray"))
        writeNull(ps, indents, "OwnerNamesArray", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "OwnerNamesArray", obj.getOwnerNamesArray(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PercentComplete"))
    {
      if (obj.isNull("PercentComplete"))
        writeNull(ps, indents, "PercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "PercentComplete", obj.getPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // Another coded value written through getDescription() without a null check.
    if (fields.contains("PercentCompleteType"))
    {
      writeValue(ps, indents, "PercentCompleteType", obj.getPercentCompleteType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PerformancePercentComplete"))
    {
      if (obj.isNull("PerformancePercentComplete"))
        writeNull(ps, indents, "PerformancePercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "PerformancePercentComplete", obj.getPerformancePercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PerformancePercentCompleteByLaborUnits"))
    {
      if (obj.isNull("PerformancePercentCompleteByLaborUnits"))
        writeNull(ps, indents, "PerformancePercentCompleteByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "PerformancePercentCompleteByLaborUnits", obj.getPerformancePercentCompleteByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // PhysicalPercentComplete has no null branch, while PercentComplete and
    // PerformancePercentComplete above are guarded.
    if (fields.contains("PhysicalPercentComplete"))
    {
      writeValue(ps, indents, "PhysicalPercentComplete", obj.getPhysicalPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // PlannedDuration is unguarded. PlannedExpenseCost and PlannedMaterialCost are guarded, and
    // PlannedLaborCost, PlannedLaborUnits, PlannedNonLaborCost and PlannedNonLaborUnits are not.
    if (fields.contains("PlannedDuration"))
    {
      writeValue(ps, indents, "PlannedDuration", obj.getPlannedDuration(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PlannedExpenseCost"))
    {
      if (obj.isNull("PlannedExpenseCost"))
        writeNull(ps, indents, "PlannedExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "PlannedExpenseCost", obj.getPlannedExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // An unguarded date. toMillis receives whatever getPlannedFinishDate returns.
    if (fields.contains("PlannedFinishDate"))
    {
      writeString(ps, indents, "PlannedFinishDate", toMillis(obj.getPlannedFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PlannedLaborCost"))
    {
      writeValue(ps, indents, "PlannedLaborCost", obj.getPlannedLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PlannedLaborUnits"))
    {
      writeValue(ps, indents, "PlannedLaborUnits", obj.getPlannedLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PlannedMaterialCost"))
    {
      if (obj.isNull("PlannedMaterialCost"))
        writeNull(ps, indents, "PlannedMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "PlannedMaterialCost", obj.getPlannedMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PlannedNonLaborCost"))
    {
      writeValue(ps, indents, "PlannedNonLaborCost", obj.getPlannedNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PlannedNonLaborUnits"))
    {
      writeValue(ps, indents, "PlannedNonLaborUnits", obj.getPlannedNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // An unguarded date, in the same shape as PlannedFinishDate.
    if (fields.contains("PlannedStartDate"))
    {
      writeString(ps, indents, "PlannedStartDate", toMillis(obj.getPlannedStartDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PlannedTotalCost"))
    {
      if (obj.isNull("PlannedTotalCost"))
        writeNull(ps, indents, "PlannedTotalCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "PlannedTotalCost", obj.getPlannedTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PlannedTotalUnits"))
    {
      if (obj.isNull("PlannedTotalUnits"))
        writeNull(ps, indents, "PlannedTotalUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "PlannedTotalUnits", obj.getPlannedTotalUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PlannedValueCost"))
    {
      if (obj.isNull("PlannedValueCost"))
        writeNull(ps, indents, "PlannedValueCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "PlannedValueCost", obj.getPlannedValueCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PlannedValueLaborUnits"))
    {
      if (obj.isNull("PlannedValueLaborUnits"))
        writeNull(ps, indents, "PlannedValueLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "PlannedValueLaborUnits", obj.getPlannedValueLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PostRespCriticalityIndex"))
    {
      if (obj.isNull("PostRespCriticalityIndex"))
        writeNull(ps, indents, "PostRespCriticalityIndex", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "PostRespCriticalityIndex", obj.getPostRespCriticalityIndex(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PostResponsePessimisticFinish"))
    {
      if (obj.isNull("PostResponsePessimisticFinish"))
        writeNull(ps, indents, "PostResponsePessimisticFinish", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "PostResponsePessimisticFinish", toMillis(obj.getPostResponsePessimisticFinish()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PostResponsePessimisticStart"))
    {
      if (obj.isNull("PostResponsePessimisticStart"))
        writeNull(ps, indents, "PostResponsePessimisticStart", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "PostResponsePessimisticStart", toMillis(obj.getPostResponsePessimisticStart()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PreRespCriticalityIndex"))
    {
      if (obj.isNull("PreRespCriticalityIndex"))
        writeNull(ps, indents, "PreRespCriticalityIndex", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "PreRespCriticalityIndex", obj.getPreRespCriticalityIndex(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PreResponsePessimisticFinish"))
    {
      if (obj.isNull("PreResponsePessimisticFinish"))
        writeNull(ps, indents, "PreResponsePessimisticFinish", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "PreResponsePessimisticFinish", toMillis(obj.getPreResponsePessimisticFinish()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PreResponsePessimisticStart"))
    {
      if (obj.isNull("PreResponsePessimisticStart"))
        writeNull(ps, indents, "PreResponsePessimisticStart", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "PreResponsePessimisticStart", toMillis(obj.getPreResponsePessimisticStart()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PrimaryConstraintDate"))
    {
      if (obj.isNull("PrimaryConstraintDate"))
        writeNull(ps, indents, "PrimaryConstraintDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "PrimaryConstraintDate", toMillis(obj.getPrimaryConstraintDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PrimaryConstraintType"))
    {
      // Written as description text and requires getPrimaryConstraintType() to return an object.
      // SecondaryConstraintType follows the same shape.
      writeValue(ps, indents, "PrimaryConstraintType", obj.getPrimaryConstraintType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PrimaryResourceId"))
    {
      writeString(ps, indents, "PrimaryResourceId", obj.getPrimaryResourceId(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PrimaryResourceName"))
    {
      writeString(ps, indents, "PrimaryResourceName", obj.getPrimaryResourceName(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("PrimaryResourceObjectId"))
    {
      if (obj.isNull("PrimaryResourceObjectId"))
        writeNull(ps, indents, "PrimaryResourceObjectId", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "PrimaryResourceObjectId", obj.getPrimaryResourceObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // ProjectFlag and ProjectProjectFlag are separate fields with separate entries in fieldNames.
    // Requesting one does not write the other.
    if (fields.contains("ProjectFlag"))
    {
      writeString(ps, indents, "ProjectFlag", obj.getProjectFlag(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ProjectId"))
    {
      writeString(ps, indents, "ProjectId", obj.getProjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ProjectName"))
    {
      writeString(ps, indents, "ProjectName", obj.getProjectName(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ProjectObjectId"))
    {
      writeValue(ps, indents, "ProjectObjectId", obj.getProjectObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ProjectProjectFlag"))
    {
      writeString(ps, indents, "ProjectProjectFlag", obj.getProjectProjectFlag(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("RemainingDuration"))
    {
      if (obj.isNull("RemainingDuration"))
        writeNull(ps, indents, "RemainingDuration", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "RemainingDuration", obj.getRemainingDuration(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("RemainingEarlyFinishDate"))
    {
      if (obj.isNull("RemainingEarlyFinishDate"))
        writeNull(ps, indents, "RemainingEarlyFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "RemainingEarlyFinishDate", toMillis(obj.getRemainingEarlyFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("RemainingEarlyStartDate"))
    {
      if (obj.isNull("RemainingEarlyStartDate"))
        writeNull(ps, indents, "RemainingEarlyStartDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "RemainingEarlyStartDate", toMillis(obj.getRemainingEarlyStartDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("RemainingExpenseCost"))
    {
      if (obj.isNull("RemainingExpenseCost"))
        writeNull(ps, indents, "RemainingExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "RemainingExpenseCost", obj.getRemainingExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("RemainingFloat"))
    {
      if (obj.isNull("RemainingFloat"))
        writeNull(ps, indents, "RemainingFloat", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "RemainingFloat", obj.getRemainingFloat(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("RemainingLaborCost"))
    {
      if (obj.isNull("RemainingLaborCost"))
        writeNull(ps, indents, "RemainingLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "RemainingLaborCost", obj.getRemainingLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // RemainingLaborUnits and RemainingNonLaborUnits are unguarded, while the remaining cost
    // fields around them are guarded.
    if (fields.contains("RemainingLaborUnits"))
    {
      writeValue(ps, indents, "RemainingLaborUnits", obj.getRemainingLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("RemainingLateFinishDate"))
    {
      if (obj.isNull("RemainingLateFinishDate"))
        writeNull(ps, indents, "RemainingLateFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "RemainingLateFinishDate", toMillis(obj.getRemainingLateFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("RemainingLateStartDate"))
    {
      if (obj.isNull("RemainingLateStartDate"))
        writeNull(ps, indents, "RemainingLateStartDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "RemainingLateStartDate", toMillis(obj.getRemainingLateStartDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("RemainingMaterialCost"))
    {
      if (obj.isNull("RemainingMaterialCost"))
        writeNull(ps, indents, "RemainingMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "RemainingMaterialCost", obj.getRemainingMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("RemainingNonLaborCost"))
    {
      if (obj.isNull("RemainingNonLaborCost"))
        writeNull(ps, indents, "RemainingNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "RemainingNonLaborCost", obj.getRemainingNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("RemainingNonLaborUnits"))
    {
      writeValue(ps, indents, "RemainingNonLaborUnits", obj.getRemainingNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("RemainingTotalCost"))
    {
      if (obj.isNull("RemainingTotalCost"))
        writeNull(ps, indents, "RemainingTotalCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "RemainingTotalCost", obj.getRemainingTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("RemainingTotalUnits"))
    {
      if (obj.isNull("RemainingTotalUnits"))
        writeNull(ps, indents, "RemainingTotalUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "RemainingTotalUnits", obj.getRemainingTotalUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ResumeDate"))
    {
      if (obj.isNull("ResumeDate"))
        writeNull(ps, indents, "ResumeDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "ResumeDate", toMillis(obj.getResumeDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ReviewFinishDate"))
    {
      if (obj.isNull("ReviewFinishDate"))
        writeNull(ps, indents, "ReviewFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "ReviewFinishDate", toMillis(obj.getReviewFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // A flag written without a null branch. ReviewStatus, just below, goes through
    // getDescription().
    if (fields.contains("ReviewRequired"))
    {
      writeValue(ps, indents, "ReviewRequired", obj.getReviewRequired(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ReviewStatus"))
    {
      writeValue(ps, indents, "ReviewStatus", obj.getReviewStatus().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("SchedulePercentComplete"))
    {
      if (obj.isNull("SchedulePercentComplete"))
        writeNull(ps, indents, "SchedulePercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "SchedulePercentComplete", obj.getSchedulePercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("SchedulePerformanceIndex"))
    {
      if (obj.isNull("SchedulePerformanceIndex"))
        writeNull(ps, indents, "SchedulePerformanceIndex", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "SchedulePerformanceIndex", obj.getSchedulePerformanceIndex(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("SchedulePerformanceIndexLaborUnits"))
    {
      if (obj.isNull("SchedulePerformanceIndexLaborUnits"))
        writeNull(ps, indents, "SchedulePerformanceIndexLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "SchedulePerformanceIndexLaborUnits", obj.getSchedulePerformanceIndexLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ScheduleVariance"))
    {
      if (obj.isNull("ScheduleVariance"))
        writeNull(ps, indents, "ScheduleVariance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "ScheduleVariance", obj.getScheduleVariance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ScheduleVarianceIndex"))
    {
      if (obj.isNull("ScheduleVarianceIndex"))
        writeNull(ps, indents, "ScheduleVarianceIndex", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "ScheduleVarianceIndex", obj.getScheduleVarianceIndex(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ScheduleVarianceIndexLaborUnits"))
    {
      if (obj.isNull("ScheduleVarianceIndexLaborUnits"))
        writeNull(ps, indents, "ScheduleVarianceIndexLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "ScheduleVarianceIndexLaborUnits", obj.getScheduleVarianceIndexLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ScheduleVarianceLaborUnits"))
    {
      if (obj.isNull("ScheduleVarianceLaborUnits"))
        writeNull(ps, indents, "ScheduleVarianceLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "ScheduleVarianceLaborUnits", obj.getScheduleVarianceLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // A percentage written without a null branch, unlike the other percent-complete fields in this
    // method.
    if (fields.contains("ScopePercentComplete"))
    {
      writeValue(ps, indents, "ScopePercentComplete", obj.getScopePercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("SecondaryConstraintDate"))
    {
      if (obj.isNull("SecondaryConstraintDate"))
        writeNull(ps, indents, "SecondaryConstraintDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "SecondaryConstraintDate", toMillis(obj.getSecondaryConstraintDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("SecondaryConstraintType"))
    {
      writeValue(ps, indents, "SecondaryConstraintType", obj.getSecondaryConstraintType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // StartDate is unguarded, so toMillis receives the getter's result directly, unlike
    // ActualStartDate and EarlyStartDate.
    if (fields.contains("StartDate"))
    {
      writeString(ps, indents, "StartDate", toMillis(obj.getStartDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("StartDate1Variance"))
    {
      if (obj.isNull("StartDate1Variance"))
        writeNull(ps, indents, "StartDate1Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "StartDate1Variance", obj.getStartDate1Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("StartDate2Variance"))
    {
      if (obj.isNull("StartDate2Variance"))
        writeNull(ps, indents, "StartDate2Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "StartDate2Variance", obj.getStartDate2Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("StartDate3Variance"))
    {
      if (obj.isNull("StartDate3Variance"))
        writeNull(ps, indents, "StartDate3Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "StartDate3Variance", obj.getStartDate3Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("StartDateVariance"))
    {
      if (obj.isNull("StartDateVariance"))
        writeNull(ps, indents, "StartDateVariance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "StartDateVariance", obj.getStartDateVariance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("Status"))
    {
      // Status and StatusCode are both written as description text, each without an isNull check
      // on the getter's result.
      writeValue(ps, indents, "Status", obj.getStatus().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("StatusCode"))
    {
      writeValue(ps, indents, "StatusCode", obj.getStatusCode().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("SuspendDate"))
    {
      if (obj.isNull("SuspendDate"))
        writeNull(ps, indents, "SuspendDate", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeString(ps, indents, "SuspendDate", toMillis(obj.getSuspendDate()), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("TaskStatusCompletion"))
    {
      // TaskStatusCompletion and TaskStatusDates are written through getDescription().
      // TaskStatusIndicator below is guarded and passed to writeValue as returned.
      writeValue(ps, indents, "TaskStatusCompletion", obj.getTaskStatusCompletion().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("TaskStatusDates"))
    {
      writeValue(ps, indents, "TaskStatusDates", obj.getTaskStatusDates().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("TaskStatusIndicator"))
    {
      if (obj.isNull("TaskStatusIndicator"))
        writeNull(ps, indents, "TaskStatusIndicator", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "TaskStatusIndicator", obj.getTaskStatusIndicator(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("ToCompletePerformanceIndex"))
    {
      if (obj.isNull("ToCompletePerformanceIndex"))
        writeNull(ps, indents, "ToCompletePerformanceIndex", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "ToCompletePerformanceIndex", obj.getToCompletePerformanceIndex(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("TotalCost1Variance"))
    {
      if (obj.isNull("TotalCost1Variance"))
        writeNull(ps, indents, "TotalCost1Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "TotalCost1Variance", obj.getTotalCost1Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("TotalCost2Variance"))
    {
      if (obj.isNull("TotalCost2Variance"))
        writeNull(ps, indents, "TotalCost2Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "TotalCost2Variance", obj.getTotalCost2Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("TotalCost3Variance"))
    {
      if (obj.isNull("TotalCost3Variance"))
        writeNull(ps, indents, "TotalCost3Variance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "TotalCost3Variance", obj.getTotalCost3Variance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("TotalCostVariance"))
    {
      if (obj.isNull("TotalCostVariance"))
        writeNull(ps, indents, "TotalCostVariance", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "TotalCostVariance", obj.getTotalCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("TotalFloat"))
    {
      if (obj.isNull("TotalFloat"))
        writeNull(ps, indents, "TotalFloat", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "TotalFloat", obj.getTotalFloat(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // The name includes the BCWP suffix. The string here, the getter and the fieldNames entry must
    // all carry it exactly.
    if (fields.contains("TotalPastPeriodEarnedValueCostBCWP"))
    {
      if (obj.isNull("TotalPastPeriodEarnedValueCostBCWP"))
        writeNull(ps, indents, "TotalPastPeriodEarnedValueCostBCWP", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "TotalPastPeriodEarnedValueCostBCWP", obj.getTotalPastPeriodEarnedValueCostBCWP(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("TotalPastPeriodEarnedValueLaborUnits"))
    {
      if (obj.isNull("TotalPastPeriodEarnedValueLaborUnits"))
        writeNull(ps, indents, "TotalPastPeriodEarnedValueLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "TotalPastPeriodEarnedValueLaborUnits", obj.getTotalPastPeriodEarnedValueLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("TotalPastPeriodExpenseCost"))
    {
      if (obj.isNull("TotalPastPeriodExpenseCost"))
        writeNull(ps, indents, "TotalPastPeriodExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "TotalPastPeriodExpenseCost", obj.getTotalPastPeriodExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("TotalPastPeriodLaborCost"))
    {
      if (obj.isNull("TotalPastPeriodLaborCost"))
        writeNull(ps, indents, "TotalPastPeriodLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "TotalPastPeriodLaborCost", obj.getTotalPastPeriodLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("TotalPastPeriodLaborUnits"))
    {
      if (obj.isNull("TotalPastPeriodLaborUnits"))
        writeNull(ps, indents, "TotalPastPeriodLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "TotalPastPeriodLaborUnits", obj.getTotalPastPeriodLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("TotalPastPeriodMaterialCost"))
    {
      if (obj.isNull("TotalPastPeriodMaterialCost"))
        writeNull(ps, indents, "TotalPastPeriodMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "TotalPastPeriodMaterialCost", obj.getTotalPastPeriodMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("TotalPastPeriodNonLaborCost"))
    {
      if (obj.isNull("TotalPastPeriodNonLaborCost"))
        writeNull(ps, indents, "TotalPastPeriodNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "TotalPastPeriodNonLaborCost", obj.getTotalPastPeriodNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("TotalPastPeriodNonLaborUnits"))
    {
      if (obj.isNull("TotalPastPeriodNonLaborUnits"))
        writeNull(ps, indents, "TotalPastPeriodNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "TotalPastPeriodNonLaborUnits", obj.getTotalPastPeriodNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("TotalPastPeriodPlannedValueCost"))
    {
      if (obj.isNull("TotalPastPeriodPlannedValueCost"))
        writeNull(ps, indents, "TotalPastPeriodPlannedValueCost", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "TotalPastPeriodPlannedValueCost", obj.getTotalPastPeriodPlannedValueCost(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("TotalPastPeriodPlannedValueLaborUnits"))
    {
      if (obj.isNull("TotalPastPeriodPlannedValueLaborUnits"))
        writeNull(ps, indents, "TotalPastPeriodPlannedValueLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "TotalPastPeriodPlannedValueLaborUnits", obj.getTotalPastPeriodPlannedValueLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // Type is the last coded field written as description text, with the same precondition that
    // the getter returns an object.
    if (fields.contains("Type"))
    {
      writeValue(ps, indents, "Type", obj.getType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("UnitsPercentComplete"))
    {
      if (obj.isNull("UnitsPercentComplete"))
        writeNull(ps, indents, "UnitsPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "UnitsPercentComplete", obj.getUnitsPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // A count that is guarded, so a missing value produces writeNull instead of a number.
    if (fields.contains("UnreadCommentCount"))
    {
      if (obj.isNull("UnreadCommentCount"))
        writeNull(ps, indents, "UnreadCommentCount", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "UnreadCommentCount", obj.getUnreadCommentCount(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // The WBS text fields go to writeString without a null branch. WBSObjectId, between them, is
    // guarded.
    if (fields.contains("WBSCode"))
    {
      writeString(ps, indents, "WBSCode", obj.getWBSCode(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("WBSName"))
    {
      writeString(ps, indents, "WBSName", obj.getWBSName(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("WBSNamePath"))
    {
      writeString(ps, indents, "WBSNamePath", obj.getWBSNamePath(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("WBSObjectId"))
    {
      if (obj.isNull("WBSObjectId"))
        writeNull(ps, indents, "WBSObjectId", OVERWRITABLE_LINEAR_FIELDS);
      else
        writeValue(ps, indents, "WBSObjectId", obj.getWBSObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("WBSPath"))
    {
      writeString(ps, indents, "WBSPath", obj.getWBSPath(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    if (fields.contains("WorkPackageId"))
    {
      writeString(ps, indents, "WorkPackageId", obj.getWorkPackageId(), OVERWRITABLE_LINEAR_FIELDS);
    }    
    // This is the final branch. New fields go into the sequence at their sorted position, not
    // after this block, so that the branches and fieldNames stay in the same order.
    if (fields.contains("WorkPackageName"))
    {
      writeString(ps, indents, "WorkPackageName", obj.getWorkPackageName(), OVERWRITABLE_LINEAR_FIELDS);
    }    
  }
  
  /**
   * The full list of field names this exporter reports through getFieldNames. Each entry must
   * match the string in a fields.contains check in writeFields exactly, case included, because
   * Set.contains compares with String.equals. An entry here without a branch is reported as
   * exportable but never written. A branch whose name is missing here is only reached if a caller
   * builds its field set from some other source. The list follows the same order as the branches
   * in writeFields. That order is by character code, not by dictionary order ignoring case. For
   * example, "CBSCode" comes before "CalendarName" because 'B' (66) sorts before 'a' (97). When
   * adding a field, insert it at the matching position in both places.
   */
  private static final String[] fieldNames = {
    "AccountingVariance",
    "AccountingVarianceLaborUnits",
    "ActivityOwnerUserId",
    "ActualDuration",
    "ActualExpenseCost",
    "ActualFinishDate",
    "ActualLaborCost",
    "ActualLaborUnits",
    "ActualMaterialCost",
    "ActualNonLaborCost",
    "ActualNonLaborUnits",
    "ActualStartDate",
    "ActualThisPeriodLaborCost",
    "ActualThisPeriodLaborUnits",
    "ActualThisPeriodMaterialCost",
    "ActualThisPeriodNonLaborCost",
    "ActualThisPeriodNonLaborUnits",
    "ActualTotalCost",
    "ActualTotalUnits",
    "AtCompletionDuration",
    "AtCompletionExpenseCost",
    "AtCompletionLaborCost",
    "AtCompletionLaborUnits",
    "AtCompletionLaborUnitsVariance",
    "AtCompletionMaterialCost",
    "AtCompletionNonLaborCost",
    "AtCompletionNonLaborUnits",
    "AtCompletionTotalCost",
    "AtCompletionTotalUnits",
    "AtCompletionVariance",
    "AutoComputeActuals",
    "Baseline1Duration",
    "Baseline1FinishDate",
    "Baseline1PlannedDuration",
    "Baseline1PlannedExpenseCost",
    "Baseline1PlannedLaborCost",
    "Baseline1PlannedLaborUnits",
    "Baseline1PlannedMaterialCost",
    "Baseline1PlannedNonLaborCost",
    "Baseline1PlannedNonLaborUnits",
    "Baseline1PlannedTotalCost",
    "Baseline1StartDate",
    "Baseline2Duration",
    "Baseline2FinishDate",
    "Baseline2PlannedDuration",
    "Baseline2PlannedExpenseCost",
    "Baseline2PlannedLaborCost",
    "Baseline2PlannedLaborUnits",
    "Baseline2PlannedMaterialCost",
    "Baseline2PlannedNonLaborCost",
    "Baseline2PlannedNonLaborUnits",
    "Baseline2PlannedTotalCost",
    "Baseline2StartDate",
    "Baseline3Duration",
    "Baseline3FinishDate",
    "Baseline3PlannedDuration",
    "Baseline3PlannedExpenseCost",
    "Baseline3PlannedLaborCost",
    "Baseline3PlannedLaborUnits",
    "Baseline3PlannedMaterialCost",
    "Baseline3PlannedNonLaborCost",
    "Baseline3PlannedNonLaborUnits",
    "Baseline3PlannedTotalCost",
    "Baseline3StartDate",
    "BaselineDuration",
    "BaselineFinishDate",
    "BaselinePlannedDuration",
    "BaselinePlannedExpenseCost",
    "BaselinePlannedLaborCost",
    "BaselinePlannedLaborUnits",
    "BaselinePlannedMaterialCost",
    "BaselinePlannedNonLaborCost",
    "BaselinePlannedNonLaborUnits",
    "BaselinePlannedTotalCost",
    "BaselineStartDate",
    "BudgetAtCompletion",
    "CBSCode",
    "CBSId",
    "CBSObjectId",
    "CalendarName",
    "CalendarObjectId",
    "CostPercentComplete",
    "CostPercentOfPlanned",
    "CostPerformanceIndex",
    "CostPerformanceIndexLaborUnits",
    "CostVariance",
    "CostVarianceIndex",
    "CostVarianceIndexLaborUnits",
    "CostVarianceLaborUnits",
    "CreateDate",
    "CreateUser",
    "DataDate",
    "Duration1Variance",
    "Duration2Variance",
    "Duration3Variance",
    "DurationPercentComplete",
    "DurationPercentOfPlanned",
    "DurationType",
    "DurationVariance",
    "EarlyFinishDate",
    "EarlyStartDate",
    "EarnedValueCost",
    "EarnedValueLaborUnits",
    "EstimateAtCompletionCost",
    "EstimateAtCompletionLaborUnits",
    "EstimateToComplete",
    "EstimateToCompleteLaborUnits",
    "EstimatedWeight",
    "ExpectedFinishDate",
    "ExpenseCost1Variance",
    "ExpenseCost2Variance",
    "ExpenseCost3Variance",
    "ExpenseCostPercentComplete",
    "ExpenseCostVariance",
    "ExternalEarlyStartDate",
    "ExternalLateFinishDate",
    "Feedback",
    "FinancialPeriodTmplId",
    "FinishDate",
    "FinishDate1Variance",
    "FinishDate2Variance",
    "FinishDate3Variance",
    "FinishDateVariance",
    "FloatPath",
    "FloatPathOrder",
    "FreeFloat",
    "GUID",
    "HasFutureBucketData",
    "Id",
    "IsBaseline",
    "IsCritical",
    "IsLongestPath",
    "IsNewFeedback",
    "IsStarred",
    "IsTemplate",
    "IsWorkPackage",
    "LaborCost1Variance",
    "LaborCost2Variance",
    "LaborCost3Variance",
    "LaborCostPercentComplete",
    "LaborCostVariance",
    "LaborUnits1Variance",
    "LaborUnits2Variance",
    "LaborUnits3Variance",
    "LaborUnitsPercentComplete",
    "LaborUnitsVariance",
    "LastUpdateDate",
    "LastUpdateUser",
    "LateFinishDate",
    "LateStartDate",
    "LevelingPriority",
    "LocationName",
    "LocationObjectId",
    "MaterialCost1Variance",
    "MaterialCost2Variance",
    "MaterialCost3Variance",
    "MaterialCostPercentComplete",
    "MaterialCostVariance",
    "MaximumDuration",
    "MinimumDuration",
    "MostLikelyDuration",
    "Name",
    "NonLaborCost1Variance",
    "NonLaborCost2Variance",
    "NonLaborCost3Variance",
    "NonLaborCostPercentComplete",
    "NonLaborCostVariance",
    "NonLaborUnits1Variance",
    "NonLaborUnits2Variance",
    "NonLaborUnits3Variance",
    "NonLaborUnitsPercentComplete",
    "NonLaborUnitsVariance",
    "NotesToResources",
    "ObjectId",
    "OwnerIDArray",
    "OwnerNamesArray",
    "PercentComplete",
    "PercentCompleteType",
    "PerformancePercentComplete",
    "PerformancePercentCompleteByLaborUnits",
    "PhysicalPercentComplete",
    "PlannedDuration",
    "PlannedExpenseCost",
    "PlannedFinishDate",
    "PlannedLaborCost",
    "PlannedLaborUnits",
    "PlannedMaterialCost",
    "PlannedNonLaborCost",
    "PlannedNonLaborUnits",
    "PlannedStartDate",
    "PlannedTotalCost",
    "PlannedTotalUnits",
    "PlannedValueCost",
    "PlannedValueLaborUnits",
    "PostRespCriticalityIndex",
    "PostResponsePessimisticFinish",
    "PostResponsePessimisticStart",
    "PreRespCriticalityIndex",
    "PreResponsePessimisticFinish",
    "PreResponsePessimisticStart",
    "PrimaryConstraintDate",
    "PrimaryConstraintType",
    "PrimaryResourceId",
    "PrimaryResourceName",
    "PrimaryResourceObjectId",
    "ProjectFlag",
    "ProjectId",
    "ProjectName",
    "ProjectObjectId",
    "ProjectProjectFlag",
    "RemainingDuration",
    "RemainingEarlyFinishDate",
    "RemainingEarlyStartDate",
    "RemainingExpenseCost",
    "RemainingFloat",
    "RemainingLaborCost",
    "RemainingLaborUnits",
    "RemainingLateFinishDate",
    "RemainingLateStartDate",
    "RemainingMaterialCost",
    "RemainingNonLaborCost",
    "RemainingNonLaborUnits",
    "RemainingTotalCost",
    "RemainingTotalUnits",
    "ResumeDate",
    "ReviewFinishDate",
    "ReviewRequired",
    "ReviewStatus",
    "SchedulePercentComplete",
    "SchedulePerformanceIndex",
    "SchedulePerformanceIndexLaborUnits",
    "ScheduleVariance",
    "ScheduleVarianceIndex",
    "ScheduleVarianceIndexLaborUnits",
    "ScheduleVarianceLaborUnits",
    "ScopePercentComplete",
    "SecondaryConstraintDate",
    "SecondaryConstraintType",
    "StartDate",
    "StartDate1Variance",
    "StartDate2Variance",
    "StartDate3Variance",
    "StartDateVariance",
    "Status",
    "StatusCode",
    "SuspendDate",
    "TaskStatusCompletion",
    "TaskStatusDates",
    "TaskStatusIndicator",
    "ToCompletePerformanceIndex",
    "TotalCost1Variance",
    "TotalCost2Variance",
    "TotalCost3Variance",
    "TotalCostVariance",
    "TotalFloat",
    "TotalPastPeriodEarnedValueCostBCWP",
    "TotalPastPeriodEarnedValueLaborUnits",
    "TotalPastPeriodExpenseCost",
    "TotalPastPeriodLaborCost",
    "TotalPastPeriodLaborUnits",
    "TotalPastPeriodMaterialCost",
    "TotalPastPeriodNonLaborCost",
    "TotalPastPeriodNonLaborUnits",
    "TotalPastPeriodPlannedValueCost",
    "TotalPastPeriodPlannedValueLaborUnits",
    "Type",
    "UnitsPercentComplete",
    "UnreadCommentCount",
    "WBSCode",
    "WBSName",
    "WBSNamePath",
    "WBSObjectId",
    "WBSPath",
    "WorkPackageId",
    "WorkPackageName"
  };

  /**
   * Returns a new HashSet on every call. A caller can add or remove names without changing
   * fieldNames or what other callers receive. A HashSet has no defined iteration order, so callers
   * must not rely on the order of the names; writeFields applies its own fixed order regardless. A
   * name listed twice in fieldNames would collapse into one entry here without any error. The
   * declared BusinessObjectException is part of the overridden signature; this body never throws
   * it.
   */
  @Override
  public Set<String> getFieldNames() throws BusinessObjectException
  {
    Set<String> set = new HashSet<String>();

    // Copies each name once. If fieldNames were empty, the result would be an empty set and
    // writeFields would never find a match.
    for (int i = 0; i < fieldNames.length; i++)
    {
      set.add(fieldNames[i]);
    }

    return set;
  }

  // No fields are excluded from the export
  @Override
  protected String[] getExcludedFields()
  {
    // Returns a new zero-length array on each call, so no shared array is handed out for a caller
    // to change. Since it is empty, none of the names from getFieldNames are excluded on this
    // path.
    return new String [] {};
  }

}
