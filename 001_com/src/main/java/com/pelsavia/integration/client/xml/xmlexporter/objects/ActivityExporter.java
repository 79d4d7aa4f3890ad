/*
 * Turns one Activity business object into XML by writing a chosen subset of its properties as
 * child elements through inherited write helpers. The two constructors pass the session and export
 * context to the base class, and the longer one also hands over maps of user-defined field values
 * and code assignments keyed by ObjectId. getElementName supplies the element name. writeBody
 * tests each known property name against the requested set and writes the matches. getExportFields
 * offers the full name list held in fieldNames, and getIgnoredFields reports that nothing is
 * excluded. A property is written only when it is both requested and matched by a branch in
 * writeBody.
 */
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
 * The superclass is named by its full package path because it has the same simple name,
 * ActivityExporter, as this class. Inside this file the bare name means this subclass, so
 * importing the base type under that name would clash with the declaration and fail to compile.
 */
public class ActivityExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.ActivityExporter
{
  /**
   * This path gives the superclass only the session and context. setUdfValues and
   * setCodeAssignments are never called here, so the base class keeps whatever it holds for those
   * maps when it is built.
   */
  public ActivityExporter(Session sessionInput, ExportContext exportContextInput)
  {
    // Both arguments are passed on unchanged, so all handling of the session and context stays in
    // the superclass constructor.
    super(sessionInput, exportContextInput);
  }

  /**
   * Java requires the this(...) call to be the first statement, so the base class is fully built
   * through the two-argument path before either map is attached. Both maps are keyed by ObjectId
   * and are forwarded exactly as received. A null map reaches the setter as null, and what happens
   * next is up to that setter.
   */
  public ActivityExporter(Session sessionInput, ExportContext exportContextInput, Map<ObjectId, List<UDFValue>> udfValuesMap, Map<ObjectId, List<ActivityCodeAssignment>> activityCodeAssignmentsMap)
  {
    this(sessionInput, exportContextInput);
    // These two setter calls are the only difference from the shorter constructor. Each passes its
    // map to the base class through an inherited setter, the UDF values first and the code
    // assignments second.
    setUdfValues(udfValuesMap);
    setCodeAssignments(activityCodeAssignmentsMap);
  }

  @Override
  protected String getElementName()
  {
    // A fixed literal is returned, so every call on any instance gives the same name. Changing it
    // changes the name this exporter reports for each Activity it handles.
    return "Activity";
  }

  /**
   * Writes one element per requested field, and only for names found in fields. The output order
   * is fixed by the sequence of checks below, not by the iteration order of the set, so two
   * callers passing the same names in different sets get the same output. Names in fields that
   * have no branch here are skipped without any error, and an empty set writes nothing. Each
   * branch takes one of a few shapes. Nullable values are tested with isNull and go to
   * writeNilElement when empty. Dates pass through formatDate and then writeElement, as do text,
   * numbers, flags and ids. Coded values are written as the text from getDescription(). Every call
   * passes lineSeparator as the last argument. If a getter throws partway through, the fields
   * before it are already printed to ps and the exception propagates with the element left
   * incomplete.
   */
  @Override
  protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String indents) throws ServerException,
             NetworkException, BusinessObjectException
  {
    // No instanceof test guards this cast, so a BusinessObject that is not an Activity raises
    // ClassCastException here, before any element is written. Callers must give this exporter
    // Activity objects only.
    Activity obj = (Activity)bo;
    // Membership is tested with the exact property literal. With a HashSet, or any Set that
    // compares by String equality, the match is case-sensitive, so "accountingvariance" in lower
    // case would be skipped. The same literal is repeated in the isNull call and as the element
    // name, and all three must stay identical if a property is renamed.
    if (fields.contains("AccountingVariance"))
    {
      // isNull is asked before the getter is touched. When it reports the property as null,
      // writeNilElement writes the empty element and getAccountingVariance is never called. For
      // example, a null AccountingVariance gives exactly one nil element and no value lookup.
      if (obj.isNull("AccountingVariance"))
        writeNilElement(ps, indents, "AccountingVariance", lineSeparator);
      else
        writeElement(ps, indents, "AccountingVariance", obj.getAccountingVariance(), lineSeparator);
    }    
    if (fields.contains("AccountingVarianceLaborUnits"))
    {
      if (obj.isNull("AccountingVarianceLaborUnits"))
        writeNilElement(ps, indents, "AccountingVarianceLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "AccountingVarianceLaborUnits", obj.getAccountingVarianceLaborUnits(), lineSeparator);
    }    
    // This branch has no isNull guard, so the element is written on every request with whatever
    // getActivityOwnerUserId returns, and no nil element is ever produced for it. The writeElement
    // overload that runs is chosen at compile time from the getter's declared return type.
    if (fields.contains("ActivityOwnerUserId"))
    {
      writeElement(ps, indents, "ActivityOwnerUserId", obj.getActivityOwnerUserId(), lineSeparator);
    }    
    // ActualDuration can come out as a nil element. AtCompletionDuration and PlannedDuration
    // further down are written unguarded, so the three duration values do not share one shape.
    if (fields.contains("ActualDuration"))
    {
      if (obj.isNull("ActualDuration"))
        writeNilElement(ps, indents, "ActualDuration", lineSeparator);
      else
        writeElement(ps, indents, "ActualDuration", obj.getActualDuration(), lineSeparator);
    }    
    // ActualExpenseCost and ActualMaterialCost are guarded, but ActualLaborCost and
    // ActualNonLaborCost between and after them are not. The shape is chosen per property, so a
    // new cost branch needs its own deliberate choice of guard.
    if (fields.contains("ActualExpenseCost"))
    {
      if (obj.isNull("ActualExpenseCost"))
        writeNilElement(ps, indents, "ActualExpenseCost", lineSeparator);
      else
        writeElement(ps, indents, "ActualExpenseCost", obj.getActualExpenseCost(), lineSeparator);
    }    
    // The nullable date pattern. isNull is tested first, and only a present date reaches formatDate.
    // The converted result is then written with writeString, not writeValue.
    if (fields.contains("ActualFinishDate"))
    {
      if (obj.isNull("ActualFinishDate"))
        writeNilElement(ps, indents, "ActualFinishDate", lineSeparator);
      else
        writeElement(ps, indents, "ActualFinishDate", formatDate(obj.getActualFinishDate()), lineSeparator);
    }    
    // Unguarded. The getter's result goes straight to writeElement, so this element is printed for
    // every request and never replaced by a nil element, even when the guarded ActualExpenseCost
    // next to it is nil.
    if (fields.contains("ActualLaborCost"))
    {
      writeElement(ps, indents, "ActualLaborCost", obj.getActualLaborCost(), lineSeparator);
    }    
    if (fields.contains("ActualLaborUnits"))
    {
      writeElement(ps, indents, "ActualLaborUnits", obj.getActualLaborUnits(), lineSeparator);
    }    
    if (fields.contains("ActualMaterialCost"))
    {
      if (obj.isNull("ActualMaterialCost"))
        writeNilElement(ps, indents, "ActualMaterialCost", lineSeparator);
      else
        writeElement(ps, indents, "ActualMaterialCost", obj.getActualMaterialCost(), lineSeparator);
    }    
    // ActualNonLaborCost and ActualNonLaborUnits both take the unguarded shape.
    // ActualThisPeriodNonLaborUnits further down is guarded, so the word NonLabor in a name says
    // nothing about which shape a branch uses.
    if (fields.contains("ActualNonLaborCost"))
    {
      writeElement(ps, indents, "ActualNonLaborCost", obj.getActualNonLaborCost(), lineSeparator);
    }    
    if (fields.contains("ActualNonLaborUnits"))
    {
      writeElement(ps, indents, "ActualNonLaborUnits", obj.getActualNonLaborUnits(), lineSeparator);
    }    
    // Example with fields = {ActualStartDate, ActualFinishDate}: the ActualFinishDate branch sits
    // earlier in this method, so its element is printed first even if the set yields
    // ActualStartDate first.
    if (fields.contains("ActualStartDate"))
    {
      if (obj.isNull("ActualStartDate"))
        writeNilElement(ps, indents, "ActualStartDate", lineSeparator);
      else
        writeElement(ps, indents, "ActualStartDate", formatDate(obj.getActualStartDate()), lineSeparator);
    }    
    // Within the ActualThisPeriod group, the LaborCost and NonLaborCost branches are unguarded
    // while the LaborUnits, MaterialCost and NonLaborUnits branches are guarded.
    if (fields.contains("ActualThisPeriodLaborCost"))
    {
      writeElement(ps, indents, "ActualThisPeriodLaborCost", obj.getActualThisPeriodLaborCost(), lineSeparator);
    }    
    if (fields.contains("ActualThisPeriodLaborUnits"))
    {
      if (obj.isNull("ActualThisPeriodLaborUnits"))
        writeNilElement(ps, indents, "ActualThisPeriodLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "ActualThisPeriodLaborUnits", obj.getActualThisPeriodLaborUnits(), lineSeparator);
    }    
    if (fields.contains("ActualThisPeriodMaterialCost"))
    {
      if (obj.isNull("ActualThisPeriodMaterialCost"))
        writeNilElement(ps, indents, "ActualThisPeriodMaterialCost", lineSeparator);
      else
        writeElement(ps, indents, "ActualThisPeriodMaterialCost", obj.getActualThisPeriodMaterialCost(), lineSeparator);
    }    
    if (fields.contains("ActualThisPeriodNonLaborCost"))
    {
      writeElement(ps, indents, "ActualThisPeriodNonLaborCost", obj.getActualThisPeriodNonLaborCost(), lineSeparator);
    }    
    if (fields.contains("ActualThisPeriodNonLaborUnits"))
    {
      if (obj.isNull("ActualThisPeriodNonLaborUnits"))
        writeNilElement(ps, indents, "ActualThisPeriodNonLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "ActualThisPeriodNonLaborUnits", obj.getActualThisPeriodNonLaborUnits(), lineSeparator);
    }    
    // Both actual totals are guarded, so an unset total comes out as a nil element. The
    // ActualLaborCost and ActualNonLaborCost values above them are written unguarded.
    if (fields.contains("ActualTotalCost"))
    {
      if (obj.isNull("ActualTotalCost"))
        writeNilElement(ps, indents, "ActualTotalCost", lineSeparator);
      else
        writeElement(ps, indents, "ActualTotalCost", obj.getActualTotalCost(), lineSeparator);
    }    
    if (fields.contains("ActualTotalUnits"))
    {
      if (obj.isNull("ActualTotalUnits"))
        writeNilElement(ps, indents, "ActualTotalUnits", lineSeparator);
      else
        writeElement(ps, indents, "ActualTotalUnits", obj.getActualTotalUnits(), lineSeparator);
    }    
    // The AtCompletion group mixes both shapes. Duration, LaborCost, LaborUnits, NonLaborCost and
    // NonLaborUnits are unguarded, and ExpenseCost, LaborUnitsVariance, MaterialCost, TotalCost,
    // TotalUnits and Variance are guarded, so the prefix alone does not tell which path a property
    // takes.
    if (fields.contains("AtCompletionDuration"))
    {
      writeElement(ps, indents, "AtCompletionDuration", obj.getAtCompletionDuration(), lineSeparator);
    }    
    if (fields.contains("AtCompletionExpenseCost"))
    {
      if (obj.isNull("AtCompletionExpenseCost"))
        writeNilElement(ps, indents, "AtCompletionExpenseCost", lineSeparator);
      else
        writeElement(ps, indents, "AtCompletionExpenseCost", obj.getAtCompletionExpenseCost(), lineSeparator);
    }    
    if (fields.contains("AtCompletionLaborCost"))
    {
      writeElement(ps, indents, "AtCompletionLaborCost", obj.getAtCompletionLaborCost(), lineSeparator);
    }    
    if (fields.contains("AtCompletionLaborUnits"))
    {
      writeElement(ps, indents, "AtCompletionLaborUnits", obj.getAtCompletionLaborUnits(), lineSeparator);
    }    
    // AtCompletionLaborUnitsVariance is guarded, although the AtCompletionLaborUnits branch just
    // before it is not. A request for both can therefore print a value next to a nil element.
    if (fields.contains("AtCompletionLaborUnitsVariance"))
    {
      if (obj.isNull("AtCompletionLaborUnitsVariance"))
        writeNilElement(ps, indents, "AtCompletionLaborUnitsVariance", lineSeparator);
      else
        writeElement(ps, indents, "AtCompletionLaborUnitsVariance", obj.getAtCompletionLaborUnitsVariance(), lineSeparator);
    }    
    if (fields.contains("AtCompletionMaterialCost"))
    {
      if (obj.isNull("AtCompletionMaterialCost"))
        writeNilElement(ps, indents, "AtCompletionMaterialCost", lineSeparator);
      else
        writeElement(ps, indents, "AtCompletionMaterialCost", obj.getAtCompletionMaterialCost(), lineSeparator);
    }    
    if (fields.contains("AtCompletionNonLaborCost"))
    {
      writeElement(ps, indents, "AtCompletionNonLaborCost", obj.getAtCompletionNonLaborCost(), lineSeparator);
    }    
    if (fields.contains("AtCompletionNonLaborUnits"))
    {
      writeElement(ps, indents, "AtCompletionNonLaborUnits", obj.getAtCompletionNonLaborUnits(), lineSeparator);
    }    
    if (fields.contains("AtCompletionTotalCost"))
    {
      if (obj.isNull("AtCompletionTotalCost"))
        writeNilElement(ps, indents, "AtCompletionTotalCost", lineSeparator);
      else
        writeElement(ps, indents, "AtCompletionTotalCost", obj.getAtCompletionTotalCost(), lineSeparator);
    }    
    if (fields.contains("AtCompletionTotalUnits"))
    {
      if (obj.isNull("AtCompletionTotalUnits"))
        writeNilElement(ps, indents, "AtCompletionTotalUnits", lineSeparator);
      else
        writeElement(ps, indents, "AtCompletionTotalUnits", obj.getAtCompletionTotalUnits(), lineSeparator);
    }    
    if (fields.contains("AtCompletionVariance"))
    {
      if (obj.isNull("AtCompletionVariance"))
        writeNilElement(ps, indents, "AtCompletionVariance", lineSeparator);
      else
        writeElement(ps, indents, "AtCompletionVariance", obj.getAtCompletionVariance(), lineSeparator);
    }    
    // AutoComputeActuals is a flag written without a guard, so it appears whenever requested.
    // Compare IsCritical further down, a flag that can come out as a nil element.
    if (fields.contains("AutoComputeActuals"))
    {
      writeElement(ps, indents, "AutoComputeActuals", obj.getAutoComputeActuals(), lineSeparator);
    }    
    // Every branch of the Baseline1 group is guarded, from the duration through the planned costs
    // and units to the two dates. Only Baseline1FinishDate and Baseline1StartDate pass through
    // formatDate before writing.
    if (fields.contains("Baseline1Duration"))
    {
      if (obj.isNull("Baseline1Duration"))
        writeNilElement(ps, indents, "Baseline1Duration", lineSeparator);
      else
        writeElement(ps, indents, "Baseline1Duration", obj.getBaseline1Duration(), lineSeparator);
    }    
    // For Baseline1FinishDate, formatDate runs only on the non-null path, so a null date is
    // written through writeNilElement and never reaches the formatter.
    if (fields.contains("Baseline1FinishDate"))
    {
      if (obj.isNull("Baseline1FinishDate"))
        writeNilElement(ps, indents, "Baseline1FinishDate", lineSeparator);
      else
        writeElement(ps, indents, "Baseline1FinishDate", formatDate(obj.getBaseline1FinishDate()), lineSeparator);
    }    
    if (fields.contains("Baseline1PlannedDuration"))
    {
      if (obj.isNull("Baseline1PlannedDuration"))
        writeNilElement(ps, indents, "Baseline1PlannedDuration", lineSeparator);
      else
        writeElement(ps, indents, "Baseline1PlannedDuration", obj.getBaseline1PlannedDuration(), lineSeparator);
    }    
    if (fields.contains("Baseline1PlannedExpenseCost"))
    {
      if (obj.isNull("Baseline1PlannedExpenseCost"))
        writeNilElement(ps, indents, "Baseline1PlannedExpenseCost", lineSeparator);
      else
        writeElement(ps, indents, "Baseline1PlannedExpenseCost", obj.getBaseline1PlannedExpenseCost(), lineSeparator);
    }    
    if (fields.contains("Baseline1PlannedLaborCost"))
    {
      if (obj.isNull("Baseline1PlannedLaborCost"))
        writeNilElement(ps, indents, "Baseline1PlannedLaborCost", lineSeparator);
      else
        writeElement(ps, indents, "Baseline1PlannedLaborCost", obj.getBaseline1PlannedLaborCost(), lineSeparator);
    }    
    if (fields.contains("Baseline1PlannedLaborUnits"))
    {
      if (obj.isNull("Baseline1PlannedLaborUnits"))
        writeNilElement(ps, indents, "Baseline1PlannedLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "Baseline1PlannedLaborUnits", obj.getBaseline1PlannedLaborUnits(), lineSeparator);
    }    
    if (fields.contains("Baseline1PlannedMaterialCost"))
    {
      if (obj.isNull("Baseline1PlannedMaterialCost"))
        writeNilElement(ps, indents, "Baseline1PlannedMaterialCost", lineSeparator);
      else
        writeElement(ps, indents, "Baseline1PlannedMaterialCost", obj.getBaseline1PlannedMaterialCost(), lineSeparator);
    }    
    if (fields.contains("Baseline1PlannedNonLaborCost"))
    {
      if (obj.isNull("Baseline1PlannedNonLaborCost"))
        writeNilElement(ps, indents, "Baseline1PlannedNonLaborCost", lineSeparator);
      else
        writeElement(ps, indents, "Baseline1PlannedNonLaborCost", obj.getBaseline1PlannedNonLaborCost(), lineSeparator);
    }    
    if (fields.contains("Baseline1PlannedNonLaborUnits"))
    {
      if (obj.isNull("Baseline1PlannedNonLaborUnits"))
        writeNilElement(ps, indents, "Baseline1PlannedNonLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "Baseline1PlannedNonLaborUnits", obj.getBaseline1PlannedNonLaborUnits(), lineSeparator);
    }    
    if (fields.contains("Baseline1PlannedTotalCost"))
    {
      if (obj.isNull("Baseline1PlannedTotalCost"))
        writeNilElement(ps, indents, "Baseline1PlannedTotalCost", lineSeparator);
      else
        writeElement(ps, indents, "Baseline1PlannedTotalCost", obj.getBaseline1PlannedTotalCost(), lineSeparator);
    }    
    if (fields.contains("Baseline1StartDate"))
    {
      if (obj.isNull("Baseline1StartDate"))
        writeNilElement(ps, indents, "Baseline1StartDate", lineSeparator);
      else
        writeElement(ps, indents, "Baseline1StartDate", formatDate(obj.getBaseline1StartDate()), lineSeparator);
    }    
    // Baseline2 repeats the Baseline1 group branch for branch, with only the digit changed. No
    // code is shared between the numbered groups, so a change to how one baseline property is
    // written has to be made in each group separately.
    if (fields.contains("Baseline2Duration"))
    {
      if (obj.isNull("Baseline2Duration"))
        writeNilElement(ps, indents, "Baseline2Duration", lineSeparator);
      else
        writeElement(ps, indents, "Baseline2Duration", obj.getBaseline2Duration(), lineSeparator);
    }    
    if (fields.contains("Baseline2FinishDate"))
    {
      if (obj.isNull("Baseline2FinishDate"))
        writeNilElement(ps, indents, "Baseline2FinishDate", lineSeparator);
      else
        writeElement(ps, indents, "Baseline2FinishDate", formatDate(obj.getBaseline2FinishDate()), lineSeparator);
    }    
    if (fields.contains("Baseline2PlannedDuration"))
    {
      if (obj.isNull("Baseline2PlannedDuration"))
        writeNilElement(ps, indents, "Baseline2PlannedDuration", lineSeparator);
      else
        writeElement(ps, indents, "Baseline2PlannedDuration", obj.getBaseline2PlannedDuration(), lineSeparator);
    }    
    if (fields.contains("Baseline2PlannedExpenseCost"))
    {
      if (obj.isNull("Baseline2PlannedExpenseCost"))
        writeNilElement(ps, indents, "Baseline2PlannedExpenseCost", lineSeparator);
      else
        writeElement(ps, indents, "Baseline2PlannedExpenseCost", obj.getBaseline2PlannedExpenseCost(), lineSeparator);
    }    
    if (fields.contains("Baseline2PlannedLaborCost"))
    {
      if (obj.isNull("Baseline2PlannedLaborCost"))
        writeNilElement(ps, indents, "Baseline2PlannedLaborCost", lineSeparator);
      else
        writeElement(ps, indents, "Baseline2PlannedLaborCost", obj.getBaseline2PlannedLaborCost(), lineSeparator);
    }    
    if (fields.contains("Baseline2PlannedLaborUnits"))
    {
      if (obj.isNull("Baseline2PlannedLaborUnits"))
        writeNilElement(ps, indents, "Baseline2PlannedLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "Baseline2PlannedLaborUnits", obj.getBaseline2PlannedLaborUnits(), lineSeparator);
    }    
    if (fields.contains("Baseline2PlannedMaterialCost"))
    {
      if (obj.isNull("Baseline2PlannedMaterialCost"))
        writeNilElement(ps, indents, "Baseline2PlannedMaterialCost", lineSeparator);
      else
        writeElement(ps, indents, "Baseline2PlannedMaterialCost", obj.getBaseline2PlannedMaterialCost(), lineSeparator);
    }    
    if (fields.contains("Baseline2PlannedNonLaborCost"))
    {
      if (obj.isNull("Baseline2PlannedNonLaborCost"))
        writeNilElement(ps, indents, "Baseline2PlannedNonLaborCost", lineSeparator);
      else
        writeElement(ps, indents, "Baseline2PlannedNonLaborCost", obj.getBaseline2PlannedNonLaborCost(), lineSeparator);
    }    
    if (fields.contains("Baseline2PlannedNonLaborUnits"))
    {
      if (obj.isNull("Baseline2PlannedNonLaborUnits"))
        writeNilElement(ps, indents, "Baseline2PlannedNonLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "Baseline2PlannedNonLaborUnits", obj.getBaseline2PlannedNonLaborUnits(), lineSeparator);
    }    
    if (fields.contains("Baseline2PlannedTotalCost"))
    {
      if (obj.isNull("Baseline2PlannedTotalCost"))
        writeNilElement(ps, indents, "Baseline2PlannedTotalCost", lineSeparator);
      else
        writeElement(ps, indents, "Baseline2PlannedTotalCost", obj.getBaseline2PlannedTotalCost(), lineSeparator);
    }    
    if (fields.contains("Baseline2StartDate"))
    {
      if (obj.isNull("Baseline2StartDate"))
        writeNilElement(ps, indents, "Baseline2StartDate", lineSeparator);
      else
        writeElement(ps, indents, "Baseline2StartDate", formatDate(obj.getBaseline2StartDate()), lineSeparator);
    }    
    // The numbered groups come before the unnumbered Baseline group. This matches character-code
    // order, in which the digit 3 in Baseline3 sorts before the letter D in BaselineDuration.
    if (fields.contains("Baseline3Duration"))
    {
      if (obj.isNull("Baseline3Duration"))
        writeNilElement(ps, indents, "Baseline3Duration", lineSeparator);
      else
        writeElement(ps, indents, "Baseline3Duration", obj.getBaseline3Duration(), lineSeparator);
    }    
    if (fields.contains("Baseline3FinishDate"))
    {
      if (obj.isNull("Baseline3FinishDate"))
        writeNilElement(ps, indents, "Baseline3FinishDate", lineSeparator);
      else
        writeElement(ps, indents, "Baseline3FinishDate", formatDate(obj.getBaseline3FinishDate()), lineSeparator);
    }    
    if (fields.contains("Baseline3PlannedDuration"))
    {
      if (obj.isNull("Baseline3PlannedDuration"))
        writeNilElement(ps, indents, "Baseline3PlannedDuration", lineSeparator);
      else
        writeElement(ps, indents, "Baseline3PlannedDuration", obj.getBaseline3PlannedDuration(), lineSeparator);
    }    
    if (fields.contains("Baseline3PlannedExpenseCost"))
    {
      if (obj.isNull("Baseline3PlannedExpenseCost"))
        writeNilElement(ps, indents, "Baseline3PlannedExpenseCost", lineSeparator);
      else
        writeElement(ps, indents, "Baseline3PlannedExpenseCost", obj.getBaseline3PlannedExpenseCost(), lineSeparator);
    }    
    if (fields.contains("Baseline3PlannedLaborCost"))
    {
      if (obj.isNull("Baseline3PlannedLaborCost"))
        writeNilElement(ps, indents, "Baseline3PlannedLaborCost", lineSeparator);
      else
        writeElement(ps, indents, "Baseline3PlannedLaborCost", obj.getBaseline3PlannedLaborCost(), lineSeparator);
    }    
    if (fields.contains("Baseline3PlannedLaborUnits"))
    {
      if (obj.isNull("Baseline3PlannedLaborUnits"))
        writeNilElement(ps, indents, "Baseline3PlannedLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "Baseline3PlannedLaborUnits", obj.getBaseline3PlannedLaborUnits(), lineSeparator);
    }    
    if (fields.contains("Baseline3PlannedMaterialCost"))
    {
      if (obj.isNull("Baseline3PlannedMaterialCost"))
        writeNilElement(ps, indents, "Baseline3PlannedMaterialCost", lineSeparator);
      else
        writeElement(ps, indents, "Baseline3PlannedMaterialCost", obj.getBaseline3PlannedMaterialCost(), lineSeparator);
    }    
    if (fields.contains("Baseline3PlannedNonLaborCost"))
    {
      if (obj.isNull("Baseline3PlannedNonLaborCost"))
        writeNilElement(ps, indents, "Baseline3PlannedNonLaborCost", lineSeparator);
      else
        writeElement(ps, indents, "Baseline3PlannedNonLaborCost", obj.getBaseline3PlannedNonLaborCost(), lineSeparator);
    }    
    if (fields.contains("Baseline3PlannedNonLaborUnits"))
    {
      if (obj.isNull("Baseline3PlannedNonLaborUnits"))
        writeNilElement(ps, indents, "Baseline3PlannedNonLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "Baseline3PlannedNonLaborUnits", obj.getBaseline3PlannedNonLaborUnits(), lineSeparator);
    }    
    if (fields.contains("Baseline3PlannedTotalCost"))
    {
      if (obj.isNull("Baseline3PlannedTotalCost"))
        writeNilElement(ps, indents, "Baseline3PlannedTotalCost", lineSeparator);
      else
        writeElement(ps, indents, "Baseline3PlannedTotalCost", obj.getBaseline3PlannedTotalCost(), lineSeparator);
    }    
    if (fields.contains("Baseline3StartDate"))
    {
      if (obj.isNull("Baseline3StartDate"))
        writeNilElement(ps, indents, "Baseline3StartDate", lineSeparator);
      else
        writeElement(ps, indents, "Baseline3StartDate", formatDate(obj.getBaseline3StartDate()), lineSeparator);
    }    
    // The unnumbered Baseline group has the same eleven guarded branches as each numbered group:
    // duration, finish date, planned duration, the planned costs and units, planned total cost and
    // start date.
    if (fields.contains("BaselineDuration"))
    {
      if (obj.isNull("BaselineDuration"))
        writeNilElement(ps, indents, "BaselineDuration", lineSeparator);
      else
        writeElement(ps, indents, "BaselineDuration", obj.getBaselineDuration(), lineSeparator);
    }    
    if (fields.contains("BaselineFinishDate"))
    {
      if (obj.isNull("BaselineFinishDate"))
        writeNilElement(ps, indents, "BaselineFinishDate", lineSeparator);
      else
        writeElement(ps, indents, "BaselineFinishDate", formatDate(obj.getBaselineFinishDate()), lineSeparator);
    }    
    if (fields.contains("BaselinePlannedDuration"))
    {
      if (obj.isNull("BaselinePlannedDuration"))
        writeNilElement(ps, indents, "BaselinePlannedDuration", lineSeparator);
      else
        writeElement(ps, indents, "BaselinePlannedDuration", obj.getBaselinePlannedDuration(), lineSeparator);
    }    
    if (fields.contains("BaselinePlannedExpenseCost"))
    {
      if (obj.isNull("BaselinePlannedExpenseCost"))
        writeNilElement(ps, indents, "BaselinePlannedExpenseCost", lineSeparator);
      else
        writeElement(ps, indents, "BaselinePlannedExpenseCost", obj.getBaselinePlannedExpenseCost(), lineSeparator);
    }    
    if (fields.contains("BaselinePlannedLaborCost"))
    {
      if (obj.isNull("BaselinePlannedLaborCost"))
        writeNilElement(ps, indents, "BaselinePlannedLaborCost", lineSeparator);
      else
        writeElement(ps, indents, "BaselinePlannedLaborCost", obj.getBaselinePlannedLaborCost(), lineSeparator);
    }    
    if (fields.contains("BaselinePlannedLaborUnits"))
    {
      if (obj.isNull("BaselinePlannedLaborUnits"))
        writeNilElement(ps, indents, "BaselinePlannedLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "BaselinePlannedLaborUnits", obj.getBaselinePlannedLaborUnits(), lineSeparator);
    }    
    if (fields.contains("BaselinePlannedMaterialCost"))
    {
      if (obj.isNull("BaselinePlannedMaterialCost"))
        writeNilElement(ps, indents, "BaselinePlannedMaterialCost", lineSeparator);
      else
        writeElement(ps, indents, "BaselinePlannedMaterialCost", obj.getBaselinePlannedMaterialCost(), lineSeparator);
    }    
    if (fields.contains("BaselinePlannedNonLaborCost"))
    {
      if (obj.isNull("BaselinePlannedNonLaborCost"))
        writeNilElement(ps, indents, "BaselinePlannedNonLaborCost", lineSeparator);
      else
        writeElement(ps, indents, "BaselinePlannedNonLaborCost", obj.getBaselinePlannedNonLaborCost(), lineSeparator);
    }    
    if (fields.contains("BaselinePlannedNonLaborUnits"))
    {
      if (obj.isNull("BaselinePlannedNonLaborUnits"))
        writeNilElement(ps, indents, "BaselinePlannedNonLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "BaselinePlannedNonLaborUnits", obj.getBaselinePlannedNonLaborUnits(), lineSeparator);
    }    
    if (fields.contains("BaselinePlannedTotalCost"))
    {
      if (obj.isNull("BaselinePlannedTotalCost"))
        writeNilElement(ps, indents, "BaselinePlannedTotalCost", lineSeparator);
      else
        writeElement(ps, indents, "BaselinePlannedTotalCost", obj.getBaselinePlannedTotalCost(), lineSeparator);
    }    
    if (fields.contains("BaselineStartDate"))
    {
      if (obj.isNull("BaselineStartDate"))
        writeNilElement(ps, indents, "BaselineStartDate", lineSeparator);
      else
        writeElement(ps, indents, "BaselineStartDate", formatDate(obj.getBaselineStartDate()), lineSeparator);
    }    
    // BudgetAtCompletion is guarded, so a null value is written as a nil element and
    // getBudgetAtCompletion is not called for it.
    if (fields.contains("BudgetAtCompletion"))
    {
      if (obj.isNull("BudgetAtCompletion"))
        writeNilElement(ps, indents, "BudgetAtCompletion", lineSeparator);
      else
        writeElement(ps, indents, "BudgetAtCompletion", obj.getBudgetAtCompletion(), lineSeparator);
    }    
    // CBSCode is placed before CalendarName because uppercase B has a lower character code than
    // lowercase a. The order follows that comparison, not a case-insensitive alphabet. CBSCode is
    // written unguarded, while CBSId and CBSObjectId just below are guarded.
    if (fields.contains("CBSCode"))
    {
      writeElement(ps, indents, "CBSCode", obj.getCBSCode(), lineSeparator);
    }    
    if (fields.contains("CBSId"))
    {
      if (obj.isNull("CBSId"))
        writeNilElement(ps, indents, "CBSId", lineSeparator);
      else
        writeElement(ps, indents, "CBSId", obj.getCBSId(), lineSeparator);
    }    
    if (fields.contains("CBSObjectId"))
    {
      if (obj.isNull("CBSObjectId"))
        writeNilElement(ps, indents, "CBSObjectId", lineSeparator);
      else
        writeElement(ps, indents, "CBSObjectId", obj.getCBSObjectId(), lineSeparator);
    }    
    if (fields.contains("CalendarName"))
    {
      writeElement(ps, indents, "CalendarName", obj.getCalendarName(), lineSeparator);
    }    
    // CalendarObjectId is written unguarded, unlike CBSObjectId above and LocationObjectId further
    // down. The calendar id therefore appears on every request and is never replaced by a nil
    // element.
    if (fields.contains("CalendarObjectId"))
    {
      writeElement(ps, indents, "CalendarObjectId", obj.getCalendarObjectId(), lineSeparator);
    }    
    // The cost ratio and index values from here to CostVarianceLaborUnits are all guarded. Any one
    // of them can be a nil element while its neighbours carry numbers.
    if (fields.contains("CostPercentComplete"))
    {
      if (obj.isNull("CostPercentComplete"))
        writeNilElement(ps, indents, "CostPercentComplete", lineSeparator);
      else
        writeElement(ps, indents, "CostPercentComplete", obj.getCostPercentComplete(), lineSeparator);
    }    
    if (fields.contains("CostPercentOfPlanned"))
    {
      if (obj.isNull("CostPercentOfPlanned"))
        writeNilElement(ps, indents, "CostPercentOfPlanned", lineSeparator);
      else
        writeElement(ps, indents, "CostPercentOfPlanned", obj.getCostPercentOfPlanned(), lineSeparator);
    }    
    if (fields.contains("CostPerformanceIndex"))
    {
      if (obj.isNull("CostPerformanceIndex"))
        writeNilElement(ps, indents, "CostPerformanceIndex", lineSeparator);
      else
        writeElement(ps, indents, "CostPerformanceIndex", obj.getCostPerformanceIndex(), lineSeparator);
    }    
    if (fields.contains("CostPerformanceIndexLaborUnits"))
    {
      if (obj.isNull("CostPerformanceIndexLaborUnits"))
        writeNilElement(ps, indents, "CostPerformanceIndexLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "CostPerformanceIndexLaborUnits", obj.getCostPerformanceIndexLaborUnits(), lineSeparator);
    }    
    if (fields.contains("CostVariance"))
    {
      if (obj.isNull("CostVariance"))
        writeNilElement(ps, indents, "CostVariance", lineSeparator);
      else
        writeElement(ps, indents, "CostVariance", obj.getCostVariance(), lineSeparator);
    }    
    if (fields.contains("CostVarianceIndex"))
    {
      if (obj.isNull("CostVarianceIndex"))
        writeNilElement(ps, indents, "CostVarianceIndex", lineSeparator);
      else
        writeElement(ps, indents, "CostVarianceIndex", obj.getCostVarianceIndex(), lineSeparator);
    }    
    if (fields.contains("CostVarianceIndexLaborUnits"))
    {
      if (obj.isNull("CostVarianceIndexLaborUnits"))
        writeNilElement(ps, indents, "CostVarianceIndexLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "CostVarianceIndexLaborUnits", obj.getCostVarianceIndexLaborUnits(), lineSeparator);
    }    
    if (fields.contains("CostVarianceLaborUnits"))
    {
      if (obj.isNull("CostVarianceLaborUnits"))
        writeNilElement(ps, indents, "CostVarianceLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "CostVarianceLaborUnits", obj.getCostVarianceLaborUnits(), lineSeparator);
    }    
    // CreateDate is a guarded date that goes through formatDate only when present, while
    // CreateUser next to it is unguarded text. A request for both can print a nil date beside a
    // user value.
    if (fields.contains("CreateDate"))
    {
      if (obj.isNull("CreateDate"))
        writeNilElement(ps, indents, "CreateDate", lineSeparator);
      else
        writeElement(ps, indents, "CreateDate", formatDate(obj.getCreateDate()), lineSeparator);
    }    
    if (fields.contains("CreateUser"))
    {
      writeElement(ps, indents, "CreateUser", obj.getCreateUser(), lineSeparator);
    }    
    // DataDate follows the guarded date shape: it is tested with isNull first and converted by
    // formatDate only when a value is present.
    if (fields.contains("DataDate"))
    {
      if (obj.isNull("DataDate"))
        writeNilElement(ps, indents, "DataDate", lineSeparator);
      else
        writeElement(ps, indents, "DataDate", formatDate(obj.getDataDate()), lineSeparator);
    }    
    // The numbered duration variances are guarded numbers with no formatDate step, so they take
    // the same writeElement path as the cost values.
    if (fields.contains("Duration1Variance"))
    {
      if (obj.isNull("Duration1Variance"))
        writeNilElement(ps, indents, "Duration1Variance", lineSeparator);
      else
        writeElement(ps, indents, "Duration1Variance", obj.getDuration1Variance(), lineSeparator);
    }    
    if (fields.contains("Duration2Variance"))
    {
      if (obj.isNull("Duration2Variance"))
        writeNilElement(ps, indents, "Duration2Variance", lineSeparator);
      else
        writeElement(ps, indents, "Duration2Variance", obj.getDuration2Variance(), lineSeparator);
    }    
    if (fields.contains("Duration3Variance"))
    {
      if (obj.isNull("Duration3Variance"))
        writeNilElement(ps, indents, "Duration3Variance", lineSeparator);
      else
        writeElement(ps, indents, "Duration3Variance", obj.getDuration3Variance(), lineSeparator);
    }    
    if (fields.contains("DurationPercentComplete"))
    {
      if (obj.isNull("DurationPercentComplete"))
        writeNilElement(ps, indents, "DurationPercentComplete", lineSeparator);
      else
        writeElement(ps, indents, "DurationPercentComplete", obj.getDurationPercentComplete(), lineSeparator);
    }    
    if (fields.contains("DurationPercentOfPlanned"))
    {
      if (obj.isNull("DurationPercentOfPlanned"))
        writeNilElement(ps, indents, "DurationPercentOfPlanned", lineSeparator);
      else
        writeElement(ps, indents, "DurationPercentOfPlanned", obj.getDurationPercentOfPlanned(), lineSeparator);
    }    
    // DurationType has no isNull guard, and getDescription is called directly on the getter's
    // result, so this branch relies on getDurationType returning an object. The text written is
    // that object's description, not the object itself.
    if (fields.contains("DurationType"))
    {
      writeElement(ps, indents, "DurationType", obj.getDurationType().getDescription(), lineSeparator);
    }    
    if (fields.contains("DurationVariance"))
    {
      if (obj.isNull("DurationVariance"))
        writeNilElement(ps, indents, "DurationVariance", lineSeparator);
      else
        writeElement(ps, indents, "DurationVariance", obj.getDurationVariance(), lineSeparator);
    }    
    // The early finish and early start dates are guarded, so either can be nil on its own. For a
    // present value, formatDate converts it before writeElement is called.
    if (fields.contains("EarlyFinishDate"))
    {
      if (obj.isNull("EarlyFinishDate"))
        writeNilElement(ps, indents, "EarlyFinishDate", lineSeparator);
      else
        writeElement(ps, indents, "EarlyFinishDate", formatDate(obj.getEarlyFinishDate()), lineSeparator);
    }    
    if (fields.contains("EarlyStartDate"))
    {
      if (obj.isNull("EarlyStartDate"))
        writeNilElement(ps, indents, "EarlyStartDate", lineSeparator);
      else
        writeElement(ps, indents, "EarlyStartDate", formatDate(obj.getEarlyStartDate()), lineSeparator);
    }    
    // The earned value, estimate-at-completion and estimate-to-complete branches from here through
    // EstimateToCompleteLaborUnits are all guarded numbers.
    if (fields.contains("EarnedValueCost"))
    {
      if (obj.isNull("EarnedValueCost"))
        writeNilElement(ps, indents, "EarnedValueCost", lineSeparator);
      else
        writeElement(ps, indents, "EarnedValueCost", obj.getEarnedValueCost(), lineSeparator);
    }    
    if (fields.contains("EarnedValueLaborUnits"))
    {
      if (obj.isNull("EarnedValueLaborUnits"))
        writeNilElement(ps, indents, "EarnedValueLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "EarnedValueLaborUnits", obj.getEarnedValueLaborUnits(), lineSeparator);
    }    
    if (fields.contains("EstimateAtCompletionCost"))
    {
      if (obj.isNull("EstimateAtCompletionCost"))
        writeNilElement(ps, indents, "EstimateAtCompletionCost", lineSeparator);
      else
        writeElement(ps, indents, "EstimateAtCompletionCost", obj.getEstimateAtCompletionCost(), lineSeparator);
    }    
    if (fields.contains("EstimateAtCompletionLaborUnits"))
    {
      if (obj.isNull("EstimateAtCompletionLaborUnits"))
        writeNilElement(ps, indents, "EstimateAtCompletionLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "EstimateAtCompletionLaborUnits", obj.getEstimateAtCompletionLaborUnits(), lineSeparator);
    }    
    if (fields.contains("EstimateToComplete"))
    {
      if (obj.isNull("EstimateToComplete"))
        writeNilElement(ps, indents, "EstimateToComplete", lineSeparator);
      else
        writeElement(ps, indents, "EstimateToComplete", obj.getEstimateToComplete(), lineSeparator);
    }    
    if (fields.contains("EstimateToCompleteLaborUnits"))
    {
      if (obj.isNull("EstimateToCompleteLaborUnits"))
        writeNilElement(ps, indents, "EstimateToCompleteLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "EstimateToCompleteLaborUnits", obj.getEstimateToCompleteLaborUnits(), lineSeparator);
    }    
    // EstimatedWeight is written unguarded. EstimateToCompleteLaborUnits sorts before
    // EstimatedWeight because uppercase T has a lower character code than lowercase d, so the two
    // appear in that order.
    if (fields.contains("EstimatedWeight"))
    {
      writeElement(ps, indents, "EstimatedWeight", obj.getEstimatedWeight(), lineSeparator);
    }    
    // ExpectedFinishDate is a guarded date. When isNull reports it missing, a nil element is
    // written and getExpectedFinishDate is not called.
    if (fields.contains("ExpectedFinishDate"))
    {
      if (obj.isNull("ExpectedFinishDate"))
        writeNilElement(ps, indents, "ExpectedFinishDate", lineSeparator);
      else
        writeElement(ps, indents, "ExpectedFinishDate", formatDate(obj.getExpectedFinishDate()), lineSeparator);
    }    
    // The numbered expense cost variances and ExpenseCostVariance are guarded numbers. The digit
    // variants sort before the unnumbered name because digits order before the letter V.
    if (fields.contains("ExpenseCost1Variance"))
    {
      if (obj.isNull("ExpenseCost1Variance"))
        writeNilElement(ps, indents, "ExpenseCost1Variance", lineSeparator);
      else
        writeElement(ps, indents, "ExpenseCost1Variance", obj.getExpenseCost1Variance(), lineSeparator);
    }    
    if (fields.contains("ExpenseCost2Variance"))
    {
      if (obj.isNull("ExpenseCost2Variance"))
        writeNilElement(ps, indents, "ExpenseCost2Variance", lineSeparator);
      else
        writeElement(ps, indents, "ExpenseCost2Variance", obj.getExpenseCost2Variance(), lineSeparator);
    }    
    if (fields.contains("ExpenseCost3Variance"))
    {
      if (obj.isNull("ExpenseCost3Variance"))
        writeNilElement(ps, indents, "ExpenseCost3Variance", lineSeparator);
      else
        writeElement(ps, indents, "ExpenseCost3Variance", obj.getExpenseCost3Variance(), lineSeparator);
    }    
    if (fields.contains("ExpenseCostPercentComplete"))
    {
      if (obj.isNull("ExpenseCostPercentComplete"))
        writeNilElement(ps, indents, "ExpenseCostPercentComplete", lineSeparator);
      else
        writeElement(ps, indents, "ExpenseCostPercentComplete", obj.getExpenseCostPercentComplete(), lineSeparator);
    }    
    if (fields.contains("ExpenseCostVariance"))
    {
      if (obj.isNull("ExpenseCostVariance"))
        writeNilElement(ps, indents, "ExpenseCostVariance", lineSeparator);
      else
        writeElement(ps, indents, "ExpenseCostVariance", obj.getExpenseCostVariance(), lineSeparator);
    }    
    // Both external date branches are guarded and convert through formatDate only on the non-null
    // path.
    if (fields.contains("ExternalEarlyStartDate"))
    {
      if (obj.isNull("ExternalEarlyStartDate"))
        writeNilElement(ps, indents, "ExternalEarlyStartDate", lineSeparator);
      else
        writeElement(ps, indents, "ExternalEarlyStartDate", formatDate(obj.getExternalEarlyStartDate()), lineSeparator);
    }    
    if (fields.contains("ExternalLateFinishDate"))
    {
      if (obj.isNull("ExternalLateFinishDate"))
        writeNilElement(ps, indents, "ExternalLateFinishDate", lineSeparator);
      else
        writeElement(ps, indents, "ExternalLateFinishDate", formatDate(obj.getExternalLateFinishDate()), lineSeparator);
    }    
    // Feedback and FinancialPeriodTmplId are unguarded, so each getter result goes straight to
    // writeElement with no nil alternative.
    if (fields.contains("Feedback"))
    {
      writeElement(ps, indents, "Feedback", obj.getFeedback(), lineSeparator);
    }    
    if (fields.contains("FinancialPeriodTmplId"))
    {
      writeElement(ps, indents, "FinancialPeriodTmplId", obj.getFinancialPeriodTmplId(), lineSeparator);
    }    
    // FinishDate has no isNull check. The getter's result goes directly into formatDate, unlike
    // ActualFinishDate, EarlyFinishDate and the other guarded dates. PlannedFinishDate,
    // PlannedStartDate and StartDate follow the same unguarded shape.
    if (fields.contains("FinishDate"))
    {
      writeElement(ps, indents, "FinishDate", formatDate(obj.getFinishDate()), lineSeparator);
    }    
    // FinishDate1Variance and its siblings have Date in their names but are not passed through
    // formatDate. They take the plain writeElement path like the cost variances, so their output
    // form depends only on the getter's return type.
    if (fields.contains("FinishDate1Variance"))
    {
      if (obj.isNull("FinishDate1Variance"))
        writeNilElement(ps, indents, "FinishDate1Variance", lineSeparator);
      else
        writeElement(ps, indents, "FinishDate1Variance", obj.getFinishDate1Variance(), lineSeparator);
    }    
    if (fields.contains("FinishDate2Variance"))
    {
      if (obj.isNull("FinishDate2Variance"))
        writeNilElement(ps, indents, "FinishDate2Variance", lineSeparator);
      else
        writeElement(ps, indents, "FinishDate2Variance", obj.getFinishDate2Variance(), lineSeparator);
    }    
    if (fields.contains("FinishDate3Variance"))
    {
      if (obj.isNull("FinishDate3Variance"))
        writeNilElement(ps, indents, "FinishDate3Variance", lineSeparator);
      else
        writeElement(ps, indents, "FinishDate3Variance", obj.getFinishDate3Variance(), lineSeparator);
    }    
    if (fields.contains("FinishDateVariance"))
    {
      if (obj.isNull("FinishDateVariance"))
        writeNilElement(ps, indents, "FinishDateVariance", lineSeparator);
      else
        writeElement(ps, indents, "FinishDateVariance", obj.getFinishDateVariance(), lineSeparator);
    }    
    // FloatPath, FloatPathOrder and FreeFloat are each guarded independently, so any of them can
    // be nil while the others print values.
    if (fields.contains("FloatPath"))
    {
      if (obj.isNull("FloatPath"))
        writeNilElement(ps, indents, "FloatPath", lineSeparator);
      else
        writeElement(ps, indents, "FloatPath", obj.getFloatPath(), lineSeparator);
    }    
    if (fields.contains("FloatPathOrder"))
    {
      if (obj.isNull("FloatPathOrder"))
        writeNilElement(ps, indents, "FloatPathOrder", lineSeparator);
      else
        writeElement(ps, indents, "FloatPathOrder", obj.getFloatPathOrder(), lineSeparator);
    }    
    if (fields.contains("FreeFloat"))
    {
      if (obj.isNull("FreeFloat"))
        writeNilElement(ps, indents, "FreeFloat", lineSeparator);
      else
        writeElement(ps, indents, "FreeFloat", obj.getFreeFloat(), lineSeparator);
    }    
    // GUID is written unguarded. HasFutureBucketData after it is a guarded flag.
    if (fields.contains("GUID"))
    {
      writeElement(ps, indents, "GUID", obj.getGUID(), lineSeparator);
    }    
    if (fields.contains("HasFutureBucketData"))
    {
      if (obj.isNull("HasFutureBucketData"))
        writeNilElement(ps, indents, "HasFutureBucketData", lineSeparator);
      else
        writeElement(ps, indents, "HasFutureBucketData", obj.getHasFutureBucketData(), lineSeparator);
    }    
    // Example with fields = {Name, Id}: Id is printed first, because this branch runs well before
    // the Name branch, whatever order the set yields.
    if (fields.contains("Id"))
    {
      writeElement(ps, indents, "Id", obj.getId(), lineSeparator);
    }    
    // The Is-prefixed flags split between the two shapes. IsBaseline, IsNewFeedback and IsTemplate
    // are unguarded, while IsCritical, IsLongestPath, IsStarred and IsWorkPackage are guarded and
    // can come out as nil elements.
    if (fields.contains("IsBaseline"))
    {
      writeElement(ps, indents, "IsBaseline", obj.getIsBaseline(), lineSeparator);
    }    
    // IsCritical is a guarded flag. A null value gives a nil element, not a false value, so
    // consumers have to handle three outcomes for it.
    if (fields.contains("IsCritical"))
    {
      if (obj.isNull("IsCritical"))
        writeNilElement(ps, indents, "IsCritical", lineSeparator);
      else
        writeElement(ps, indents, "IsCritical", obj.getIsCritical(), lineSeparator);
    }    
    if (fields.contains("IsLongestPath"))
    {
      if (obj.isNull("IsLongestPath"))
        writeNilElement(ps, indents, "IsLongestPath", lineSeparator);
      else
        writeElement(ps, indents, "IsLongestPath", obj.getIsLongestPath(), lineSeparator);
    }    
    if (fields.contains("IsNewFeedback"))
    {
      writeElement(ps, indents, "IsNewFeedback", obj.getIsNewFeedback(), lineSeparator);
    }    
    if (fields.contains("IsStarred"))
    {
      if (obj.isNull("IsStarred"))
        writeNilElement(ps, indents, "IsStarred", lineSeparator);
      else
        writeElement(ps, indents, "IsStarred", obj.getIsStarred(), lineSeparator);
    }    
    if (fields.contains("IsTemplate"))
    {
      writeElement(ps, indents, "IsTemplate", obj.getIsTemplate(), lineSeparator);
    }    
    if (fields.contains("IsWorkPackage"))
    {
      if (obj.isNull("IsWorkPackage"))
        writeNilElement(ps, indents, "IsWorkPackage", lineSeparator);
      else
        writeElement(ps, indents, "IsWorkPackage", obj.getIsWorkPackage(), lineSeparator);
    }    
    // The labor cost and labor unit variances and percentages from here to LaborUnitsVariance are
    // all guarded numbers.
    if (fields.contains("LaborCost1Variance"))
    {
      if (obj.isNull("LaborCost1Variance"))
        writeNilElement(ps, indents, "LaborCost1Variance", lineSeparator);
      else
        writeElement(ps, indents, "LaborCost1Variance", obj.getLaborCost1Variance(), lineSeparator);
    }    
    if (fields.contains("LaborCost2Variance"))
    {
      if (obj.isNull("LaborCost2Variance"))
        writeNilElement(ps, indents, "LaborCost2Variance", lineSeparator);
      else
        writeElement(ps, indents, "LaborCost2Variance", obj.getLaborCost2Variance(), lineSeparator);
    }    
    if (fields.contains("LaborCost3Variance"))
    {
      if (obj.isNull("LaborCost3Variance"))
        writeNilElement(ps, indents, "LaborCost3Variance", lineSeparator);
      else
        writeElement(ps, indents, "LaborCost3Variance", obj.getLaborCost3Variance(), lineSeparator);
    }    
    if (fields.contains("LaborCostPercentComplete"))
    {
      if (obj.isNull("LaborCostPercentComplete"))
        writeNilElement(ps, indents, "LaborCostPercentComplete", lineSeparator);
      else
        writeElement(ps, indents, "LaborCostPercentComplete", obj.getLaborCostPercentComplete(), lineSeparator);
    }    
    if (fields.contains("LaborCostVariance"))
    {
      if (obj.isNull("LaborCostVariance"))
        writeNilElement(ps, indents, "LaborCostVariance", lineSeparator);
      else
        writeElement(ps, indents, "LaborCostVariance", obj.getLaborCostVariance(), lineSeparator);
    }    
    if (fields.contains("LaborUnits1Variance"))
    {
      if (obj.isNull("LaborUnits1Variance"))
        writeNilElement(ps, indents, "LaborUnits1Variance", lineSeparator);
      else
        writeElement(ps, indents, "LaborUnits1Variance", obj.getLaborUnits1Variance(), lineSeparator);
    }    
    if (fields.contains("LaborUnits2Variance"))
    {
      if (obj.isNull("LaborUnits2Variance"))
        writeNilElement(ps, indents, "LaborUnits2Variance", lineSeparator);
      else
        writeElement(ps, indents, "LaborUnits2Variance", obj.getLaborUnits2Variance(), lineSeparator);
    }    
    if (fields.contains("LaborUnits3Variance"))
    {
      if (obj.isNull("LaborUnits3Variance"))
        writeNilElement(ps, indents, "LaborUnits3Variance", lineSeparator);
      else
        writeElement(ps, indents, "LaborUnits3Variance", obj.getLaborUnits3Variance(), lineSeparator);
    }    
    if (fields.contains("LaborUnitsPercentComplete"))
    {
      if (obj.isNull("LaborUnitsPercentComplete"))
        writeNilElement(ps, indents, "LaborUnitsPercentComplete", lineSeparator);
      else
        writeElement(ps, indents, "LaborUnitsPercentComplete", obj.getLaborUnitsPercentComplete(), lineSeparator);
    }    
    if (fields.contains("LaborUnitsVariance"))
    {
      if (obj.isNull("LaborUnitsVariance"))
        writeNilElement(ps, indents, "LaborUnitsVariance", lineSeparator);
      else
        writeElement(ps, indents, "LaborUnitsVariance", obj.getLaborUnitsVariance(), lineSeparator);
    }    
    // LastUpdateDate is a guarded date and LastUpdateUser next to it is unguarded text, the same
    // pairing used for CreateDate and CreateUser.
    if (fields.contains("LastUpdateDate"))
    {
      if (obj.isNull("LastUpdateDate"))
        writeNilElement(ps, indents, "LastUpdateDate", lineSeparator);
      else
        writeElement(ps, indents, "LastUpdateDate", formatDate(obj.getLastUpdateDate()), lineSeparator);
    }    
    if (fields.contains("LastUpdateUser"))
    {
      writeElement(ps, indents, "LastUpdateUser", obj.getLastUpdateUser(), lineSeparator);
    }    
    // The late finish and late start dates are guarded and converted by formatDate only when
    // present.
    if (fields.contains("LateFinishDate"))
    {
      if (obj.isNull("LateFinishDate"))
        writeNilElement(ps, indents, "LateFinishDate", lineSeparator);
      else
        writeElement(ps, indents, "LateFinishDate", formatDate(obj.getLateFinishDate()), lineSeparator);
    }    
    if (fields.contains("LateStartDate"))
    {
      if (obj.isNull("LateStartDate"))
        writeNilElement(ps, indents, "LateStartDate", lineSeparator);
      else
        writeElement(ps, indents, "LateStartDate", formatDate(obj.getLateStartDate()), lineSeparator);
    }    
    // LevelingPriority is a coded value. getDescription is called directly on
    // getLevelingPriority's result with no isNull test, so the branch needs that getter to return
    // an object.
    if (fields.contains("LevelingPriority"))
    {
      writeElement(ps, indents, "LevelingPriority", obj.getLevelingPriority().getDescription(), lineSeparator);
    }    
    // LocationName is unguarded while LocationObjectId is guarded, so a request for both can print
    // a name element next to a nil id element.
    if (fields.contains("LocationName"))
    {
      writeElement(ps, indents, "LocationName", obj.getLocationName(), lineSeparator);
    }    
    if (fields.contains("LocationObjectId"))
    {
      if (obj.isNull("LocationObjectId"))
        writeNilElement(ps, indents, "LocationObjectId", lineSeparator);
      else
        writeElement(ps, indents, "LocationObjectId", obj.getLocationObjectId(), lineSeparator);
    }    
    // The material cost group from here to MaterialCostVariance is all guarded numbers, none of
    // them converted by formatDate.
    if (fields.contains("MaterialCost1Variance"))
    {
      if (obj.isNull("MaterialCost1Variance"))
        writeNilElement(ps, indents, "MaterialCost1Variance", lineSeparator);
      else
        writeElement(ps, indents, "MaterialCost1Variance", obj.getMaterialCost1Variance(), lineSeparator);
    }    
    if (fields.contains("MaterialCost2Variance"))
    {
      if (obj.isNull("MaterialCost2Variance"))
        writeNilElement(ps, indents, "MaterialCost2Variance", lineSeparator);
      else
        writeElement(ps, indents, "MaterialCost2Variance", obj.getMaterialCost2Variance(), lineSeparator);
    }    
    if (fields.contains("MaterialCost3Variance"))
    {
      if (obj.isNull("MaterialCost3Variance"))
        writeNilElement(ps, indents, "MaterialCost3Variance", lineSeparator);
      else
        writeElement(ps, indents, "MaterialCost3Variance", obj.getMaterialCost3Variance(), lineSeparator);
    }    
    if (fields.contains("MaterialCostPercentComplete"))
    {
      if (obj.isNull("MaterialCostPercentComplete"))
        writeNilElement(ps, indents, "MaterialCostPercentComplete", lineSeparator);
      else
        writeElement(ps, indents, "MaterialCostPercentComplete", obj.getMaterialCostPercentComplete(), lineSeparator);
    }    
    if (fields.contains("MaterialCostVariance"))
    {
      if (obj.isNull("MaterialCostVariance"))
        writeNilElement(ps, indents, "MaterialCostVariance", lineSeparator);
      else
        writeElement(ps, indents, "MaterialCostVariance", obj.getMaterialCostVariance(), lineSeparator);
    }    
    // MaximumDuration, MinimumDuration and MostLikelyDuration are each guarded on their own.
    // Nothing here checks them against one another, so any mix of nil and present values can be
    // written.
    if (fields.contains("MaximumDuration"))
    {
      if (obj.isNull("MaximumDuration"))
        writeNilElement(ps, indents, "MaximumDuration", lineSeparator);
      else
        writeElement(ps, indents, "MaximumDuration", obj.getMaximumDuration(), lineSeparator);
    }    
    if (fields.contains("MinimumDuration"))
    {
      if (obj.isNull("MinimumDuration"))
        writeNilElement(ps, indents, "MinimumDuration", lineSeparator);
      else
        writeElement(ps, indents, "MinimumDuration", obj.getMinimumDuration(), lineSeparator);
    }    
    if (fields.contains("MostLikelyDuration"))
    {
      if (obj.isNull("MostLikelyDuration"))
        writeNilElement(ps, indents, "MostLikelyDuration", lineSeparator);
      else
        writeElement(ps, indents, "MostLikelyDuration", obj.getMostLikelyDuration(), lineSeparator);
    }    
    // Name is unguarded text. It is written whenever requested, with whatever getName returns.
    if (fields.contains("Name"))
    {
      writeElement(ps, indents, "Name", obj.getName(), lineSeparator);
    }    
    // The non-labor cost and unit groups from here to NonLaborUnitsVariance are guarded numbers,
    // in the same layout as the labor and material groups.
    if (fields.contains("NonLaborCost1Variance"))
    {
      if (obj.isNull("NonLaborCost1Variance"))
        writeNilElement(ps, indents, "NonLaborCost1Variance", lineSeparator);
      else
        writeElement(ps, indents, "NonLaborCost1Variance", obj.getNonLaborCost1Variance(), lineSeparator);
    }    
    if (fields.contains("NonLaborCost2Variance"))
    {
      if (obj.isNull("NonLaborCost2Variance"))
        writeNilElement(ps, indents, "NonLaborCost2Variance", lineSeparator);
      else
        writeElement(ps, indents, "NonLaborCost2Variance", obj.getNonLaborCost2Variance(), lineSeparator);
    }    
    if (fields.contains("NonLaborCost3Variance"))
    {
      if (obj.isNull("NonLaborCost3Variance"))
        writeNilElement(ps, indents, "NonLaborCost3Variance", lineSeparator);
      else
        writeElement(ps, indents, "NonLaborCost3Variance", obj.getNonLaborCost3Variance(), lineSeparator);
    }    
    if (fields.contains("NonLaborCostPercentComplete"))
    {
      if (obj.isNull("NonLaborCostPercentComplete"))
        writeNilElement(ps, indents, "NonLaborCostPercentComplete", lineSeparator);
      else
        writeElement(ps, indents, "NonLaborCostPercentComplete", obj.getNonLaborCostPercentComplete(), lineSeparator);
    }    
    if (fields.contains("NonLaborCostVariance"))
    {
      if (obj.isNull("NonLaborCostVariance"))
        writeNilElement(ps, indents, "NonLaborCostVariance", lineSeparator);
      else
        writeElement(ps, indents, "NonLaborCostVariance", obj.getNonLaborCostVariance(), lineSeparator);
    }    
    if (fields.contains("NonLaborUnits1Variance"))
    {
      if (obj.isNull("NonLaborUnits1Variance"))
        writeNilElement(ps, indents, "NonLaborUnits1Variance", lineSeparator);
      else
        writeElement(ps, indents, "NonLaborUnits1Variance", obj.getNonLaborUnits1Variance(), lineSeparator);
    }    
    if (fields.contains("NonLaborUnits2Variance"))
    {
      if (obj.isNull("NonLaborUnits2Variance"))
        writeNilElement(ps, indents, "NonLaborUnits2Variance", lineSeparator);
      else
        writeElement(ps, indents, "NonLaborUnits2Variance", obj.getNonLaborUnits2Variance(), lineSeparator);
    }    
    if (fields.contains("NonLaborUnits3Variance"))
    {
      if (obj.isNull("NonLaborUnits3Variance"))
        writeNilElement(ps, indents, "NonLaborUnits3Variance", lineSeparator);
      else
        writeElement(ps, indents, "NonLaborUnits3Variance", obj.getNonLaborUnits3Variance(), lineSeparator);
    }    
    if (fields.contains("NonLaborUnitsPercentComplete"))
    {
      if (obj.isNull("NonLaborUnitsPercentComplete"))
        writeNilElement(ps, indents, "NonLaborUnitsPercentComplete", lineSeparator);
      else
        writeElement(ps, indents, "NonLaborUnitsPercentComplete", obj.getNonLaborUnitsPercentComplete(), lineSeparator);
    }    
    if (fields.contains("NonLaborUnitsVariance"))
    {
      if (obj.isNull("NonLaborUnitsVariance"))
        writeNilElement(ps, indents, "NonLaborUnitsVariance", lineSeparator);
      else
        writeElement(ps, indents, "NonLaborUnitsVariance", obj.getNonLaborUnitsVariance(), lineSeparator);
    }    
    // NotesToResources is unguarded text, written directly from its getter.
    if (fields.contains("NotesToResources"))
    {
      writeElement(ps, indents, "NotesToResources", obj.getNotesToResources(), lineSeparator);
    }    
    // ObjectId is unguarded, so this element never appears as nil. The same holds for
    // ProjectObjectId further down, while CBSObjectId, LocationObjectId, PrimaryResourceObjectId
    // and WBSObjectId are guarded.
    if (fields.contains("ObjectId"))
    {
      writeElement(ps, indents, "ObjectId", obj.getObjectId(), lineSeparator);
    }    
    // Both owner arrays are guarded and otherwise passed whole to writeElement. How an array value
    // is rendered is decided by the writeElement overload that the getter's return type selects.
    if (fields.contains("OwnerIDArray"))
    {
      if (obj.isNull("OwnerIDArray"))
        writeNilElement(ps, indents, "OwnerIDArray", lineSeparator);
      else
        writeElement(ps, indents, "OwnerIDArray", obj.getOwnerIDArray(), lineSeparator);
    }    
    if (fields.contains("OwnerNamesArray"))
    {
      if (obj.isNull("OwnerNamesArray"))
        writeNilElement(ps, indents, "OwnerNamesArray", lineSeparator);
      else
        writeElement(ps, indents, "OwnerNamesArray", obj.getOwnerNamesArray(), lineSeparator);
    }    
    // PercentComplete is guarded, and PercentCompleteType right after it is a coded value written
    // through getDescription.
    if (fields.contains("PercentComplete"))
    {
      if (obj.isNull("PercentComplete"))
        writeNilElement(ps, indents, "PercentComplete", lineSeparator);
      else
        writeElement(ps, indents, "PercentComplete", obj.getPercentComplete(), lineSeparator);
    }    
    // The coded branch writes only the description text. getPercentCompleteType must return an
    // object, because getDescription is called on it with no isNull check.
    if (fields.contains("PercentCompleteType"))
    {
      writeElement(ps, indents, "PercentCompleteType", obj.getPercentCompleteType().getDescription(), lineSeparator);
    }    
    if (fields.contains("PerformancePercentComplete"))
    {
      if (obj.isNull("PerformancePercentComplete"))
        writeNilElement(ps, indents, "PerformancePercentComplete", lineSeparator);
      else
        writeElement(ps, indents, "PerformancePercentComplete", obj.getPerformancePercentComplete(), lineSeparator);
    }    
    if (fields.contains("PerformancePercentCompleteByLaborUnits"))
    {
      if (obj.isNull("PerformancePercentCompleteByLaborUnits"))
        writeNilElement(ps, indents, "PerformancePercentCompleteByLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "PerformancePercentCompleteByLaborUnits", obj.getPerformancePercentCompleteByLaborUnits(), lineSeparator);
    }    
    // PhysicalPercentComplete is one of two unguarded percentages, with ScopePercentComplete. The
    // other percent-complete values in this method are guarded.
    if (fields.contains("PhysicalPercentComplete"))
    {
      writeElement(ps, indents, "PhysicalPercentComplete", obj.getPhysicalPercentComplete(), lineSeparator);
    }    
    // PlannedDuration is unguarded, while each BaselinePlannedDuration variant above is guarded,
    // so the current plan's duration is never a nil element.
    if (fields.contains("PlannedDuration"))
    {
      writeElement(ps, indents, "PlannedDuration", obj.getPlannedDuration(), lineSeparator);
    }    
    if (fields.contains("PlannedExpenseCost"))
    {
      if (obj.isNull("PlannedExpenseCost"))
        writeNilElement(ps, indents, "PlannedExpenseCost", lineSeparator);
      else
        writeElement(ps, indents, "PlannedExpenseCost", obj.getPlannedExpenseCost(), lineSeparator);
    }    
    // An unguarded date. formatDate receives whatever getPlannedFinishDate returns.
    if (fields.contains("PlannedFinishDate"))
    {
      writeElement(ps, indents, "PlannedFinishDate", formatDate(obj.getPlannedFinishDate()), lineSeparator);
    }    
    // In the Planned group, LaborCost, LaborUnits, NonLaborCost and NonLaborUnits are unguarded,
    // and ExpenseCost, MaterialCost, TotalCost and TotalUnits are guarded.
    if (fields.contains("PlannedLaborCost"))
    {
      writeElement(ps, indents, "PlannedLaborCost", obj.getPlannedLaborCost(), lineSeparator);
    }    
    if (fields.contains("PlannedLaborUnits"))
    {
      writeElement(ps, indents, "PlannedLaborUnits", obj.getPlannedLaborUnits(), lineSeparator);
    }    
    if (fields.contains("PlannedMaterialCost"))
    {
      if (obj.isNull("PlannedMaterialCost"))
        writeNilElement(ps, indents, "PlannedMaterialCost", lineSeparator);
      else
        writeElement(ps, indents, "PlannedMaterialCost", obj.getPlannedMaterialCost(), lineSeparator);
    }    
    if (fields.contains("PlannedNonLaborCost"))
    {
      writeElement(ps, indents, "PlannedNonLaborCost", obj.getPlannedNonLaborCost(), lineSeparator);
    }    
    if (fields.contains("PlannedNonLaborUnits"))
    {
      writeElement(ps, indents, "PlannedNonLaborUnits", obj.getPlannedNonLaborUnits(), lineSeparator);
    }    
    if (fields.contains("PlannedStartDate"))
    {
      writeElement(ps, indents, "PlannedStartDate", formatDate(obj.getPlannedStartDate()), lineSeparator);
    }    
    if (fields.contains("PlannedTotalCost"))
    {
      if (obj.isNull("PlannedTotalCost"))
        writeNilElement(ps, indents, "PlannedTotalCost", lineSeparator);
      else
        writeElement(ps, indents, "PlannedTotalCost", obj.getPlannedTotalCost(), lineSeparator);
    }    
    if (fields.contains("PlannedTotalUnits"))
    {
      if (obj.isNull("PlannedTotalUnits"))
        writeNilElement(ps, indents, "PlannedTotalUnits", lineSeparator);
      else
        writeElement(ps, indents, "PlannedTotalUnits", obj.getPlannedTotalUnits(), lineSeparator);
    }    
    // Both planned value branches are guarded numbers.
    if (fields.contains("PlannedValueCost"))
    {
      if (obj.isNull("PlannedValueCost"))
        writeNilElement(ps, indents, "PlannedValueCost", lineSeparator);
      else
        writeElement(ps, indents, "PlannedValueCost", obj.getPlannedValueCost(), lineSeparator);
    }    
    if (fields.contains("PlannedValueLaborUnits"))
    {
      if (obj.isNull("PlannedValueLaborUnits"))
        writeNilElement(ps, indents, "PlannedValueLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "PlannedValueLaborUnits", obj.getPlannedValueLaborUnits(), lineSeparator);
    }    
    // Both criticality indexes are guarded numbers. The PostResp branches come before the PreResp
    // ones because o sorts before r.
    if (fields.contains("PostRespCriticalityIndex"))
    {
      if (obj.isNull("PostRespCriticalityIndex"))
        writeNilElement(ps, indents, "PostRespCriticalityIndex", lineSeparator);
      else
        writeElement(ps, indents, "PostRespCriticalityIndex", obj.getPostRespCriticalityIndex(), lineSeparator);
    }    
    // PostResponsePessimisticFinish has no Date in its name but is handled as a date: guarded
    // first, then converted by formatDate. The Start twin and both PreResponse branches are
    // handled the same way.
    if (fields.contains("PostResponsePessimisticFinish"))
    {
      if (obj.isNull("PostResponsePessimisticFinish"))
        writeNilElement(ps, indents, "PostResponsePessimisticFinish", lineSeparator);
      else
        writeElement(ps, indents, "PostResponsePessimisticFinish", formatDate(obj.getPostResponsePessimisticFinish()), lineSeparator);
    }    
    if (fields.contains("PostResponsePessimisticStart"))
    {
      if (obj.isNull("PostResponsePessimisticStart"))
        writeNilElement(ps, indents, "PostResponsePessimisticStart", lineSeparator);
      else
        writeElement(ps, indents, "PostResponsePessimisticStart", formatDate(obj.getPostResponsePessimisticStart()), lineSeparator);
    }    
    if (fields.contains("PreRespCriticalityIndex"))
    {
      if (obj.isNull("PreRespCriticalityIndex"))
        writeNilElement(ps, indents, "PreRespCriticalityIndex", lineSeparator);
      else
        writeElement(ps, indents, "PreRespCriticalityIndex", obj.getPreRespCriticalityIndex(), lineSeparator);
    }    
    if (fields.contains("PreResponsePessimisticFinish"))
    {
      if (obj.isNull("PreResponsePessimisticFinish"))
        writeNilElement(ps, indents, "PreResponsePessimisticFinish", lineSeparator);
      else
        writeElement(ps, indents, "PreResponsePessimisticFinish", formatDate(obj.getPreResponsePessimisticFinish()), lineSeparator);
    }    
    if (fields.contains("PreResponsePessimisticStart"))
    {
      if (obj.isNull("PreResponsePessimisticStart"))
        writeNilElement(ps, indents, "PreResponsePessimisticStart", lineSeparator);
      else
        writeElement(ps, indents, "PreResponsePessimisticStart", formatDate(obj.getPreResponsePessimisticStart()), lineSeparator);
    }    
    // PrimaryConstraintDate is a guarded date, and PrimaryConstraintType after it is a coded value
    // written through getDescription with no guard.
    if (fields.contains("PrimaryConstraintDate"))
    {
      if (obj.isNull("PrimaryConstraintDate"))
        writeNilElement(ps, indents, "PrimaryConstraintDate", lineSeparator);
      else
        writeElement(ps, indents, "PrimaryConstraintDate", formatDate(obj.getPrimaryConstraintDate()), lineSeparator);
    }    
    if (fields.contains("PrimaryConstraintType"))
    {
      writeElement(ps, indents, "PrimaryConstraintType", obj.getPrimaryConstraintType().getDescription(), lineSeparator);
    }    
    // PrimaryResourceId and PrimaryResourceName are unguarded, while PrimaryResourceObjectId is
    // guarded, so the id text and the object id can differ in whether they print a value.
    if (fields.contains("PrimaryResourceId"))
    {
      writeElement(ps, indents, "PrimaryResourceId", obj.getPrimaryResourceId(), lineSeparator);
    }    
    if (fields.contains("PrimaryResourceName"))
    {
      writeElement(ps, indents, "PrimaryResourceName", obj.getPrimaryResourceName(), lineSeparator);
    }    
    if (fields.contains("PrimaryResourceObjectId"))
    {
      if (obj.isNull("PrimaryResourceObjectId"))
        writeNilElement(ps, indents, "PrimaryResourceObjectId", lineSeparator);
      else
        writeElement(ps, indents, "PrimaryResourceObjectId", obj.getPrimaryResourceObjectId(), lineSeparator);
    }    
    // ProjectFlag, ProjectId, ProjectName, ProjectObjectId and ProjectProjectFlag all take the
    // unguarded shape, so each is written on request with its getter's value.
    if (fields.contains("ProjectFlag"))
    {
      writeElement(ps, indents, "ProjectFlag", obj.getProjectFlag(), lineSeparator);
    }    
    if (fields.contains("ProjectId"))
    {
      writeElement(ps, indents, "ProjectId", obj.getProjectId(), lineSeparator);
    }    
    if (fields.contains("ProjectName"))
    {
      writeElement(ps, indents, "ProjectName", obj.getProjectName(), lineSeparator);
    }    
    if (fields.contains("ProjectObjectId"))
    {
      writeElement(ps, indents, "ProjectObjectId", obj.getProjectObjectId(), lineSeparator);
    }    
    if (fields.contains("ProjectProjectFlag"))
    {
      writeElement(ps, indents, "ProjectProjectFlag", obj.getProjectProjectFlag(), lineSeparator);
    }    
    // RemainingDuration is guarded, as are the remaining early and late dates that follow.
    if (fields.contains("RemainingDuration"))
    {
      if (obj.isNull("RemainingDuration"))
        writeNilElement(ps, indents, "RemainingDuration", lineSeparator);
      else
        writeElement(ps, indents, "RemainingDuration", obj.getRemainingDuration(), lineSeparator);
    }    
    if (fields.contains("RemainingEarlyFinishDate"))
    {
      if (obj.isNull("RemainingEarlyFinishDate"))
        writeNilElement(ps, indents, "RemainingEarlyFinishDate", lineSeparator);
      else
        writeElement(ps, indents, "RemainingEarlyFinishDate", formatDate(obj.getRemainingEarlyFinishDate()), lineSeparator);
    }    
    if (fields.contains("RemainingEarlyStartDate"))
    {
      if (obj.isNull("RemainingEarlyStartDate"))
        writeNilElement(ps, indents, "RemainingEarlyStartDate", lineSeparator);
      else
        writeElement(ps, indents, "RemainingEarlyStartDate", formatDate(obj.getRemainingEarlyStartDate()), lineSeparator);
    }    
    if (fields.contains("RemainingExpenseCost"))
    {
      if (obj.isNull("RemainingExpenseCost"))
        writeNilElement(ps, indents, "RemainingExpenseCost", lineSeparator);
      else
        writeElement(ps, indents, "RemainingExpenseCost", obj.getRemainingExpenseCost(), lineSeparator);
    }    
    if (fields.contains("RemainingFloat"))
    {
      if (obj.isNull("RemainingFloat"))
        writeNilElement(ps, indents, "RemainingFloat", lineSeparator);
      else
        writeElement(ps, indents, "RemainingFloat", obj.getRemainingFloat(), lineSeparator);
    }    
    if (fields.contains("RemainingLaborCost"))
    {
      if (obj.isNull("RemainingLaborCost"))
        writeNilElement(ps, indents, "RemainingLaborCost", lineSeparator);
      else
        writeElement(ps, indents, "RemainingLaborCost", obj.getRemainingLaborCost(), lineSeparator);
    }    
    // RemainingLaborUnits is unguarded, though RemainingLaborCost just before it is guarded.
    // RemainingNonLaborUnits below is unguarded in the same way.
    if (fields.contains("RemainingLaborUnits"))
    {
      writeElement(ps, indents, "RemainingLaborUnits", obj.getRemainingLaborUnits(), lineSeparator);
    }    
    if (fields.contains("RemainingLateFinishDate"))
    {
      if (obj.isNull("RemainingLateFinishDate"))
        writeNilElement(ps, indents, "RemainingLateFinishDate", lineSeparator);
      else
        writeElement(ps, indents, "RemainingLateFinishDate", formatDate(obj.getRemainingLateFinishDate()), lineSeparator);
    }    
    if (fields.contains("RemainingLateStartDate"))
    {
      if (obj.isNull("RemainingLateStartDate"))
        writeNilElement(ps, indents, "RemainingLateStartDate", lineSeparator);
      else
        writeElement(ps, indents, "RemainingLateStartDate", formatDate(obj.getRemainingLateStartDate()), lineSeparator);
    }    
    if (fields.contains("RemainingMaterialCost"))
    {
      if (obj.isNull("RemainingMaterialCost"))
        writeNilElement(ps, indents, "RemainingMaterialCost", lineSeparator);
      else
        writeElement(ps, indents, "RemainingMaterialCost", obj.getRemainingMaterialCost(), lineSeparator);
    }    
    if (fields.contains("RemainingNonLaborCost"))
    {
      if (obj.isNull("RemainingNonLaborCost"))
        writeNilElement(ps, indents, "RemainingNonLaborCost", lineSeparator);
      else
        writeElement(ps, indents, "RemainingNonLaborCost", obj.getRemainingNonLaborCost(), lineSeparator);
    }    
    // RemainingNonLaborUnits takes the unguarded path, between the guarded RemainingNonLaborCost
    // and RemainingTotalCost.
    if (fields.contains("RemainingNonLaborUnits"))
    {
      writeElement(ps, indents, "RemainingNonLaborUnits", obj.getRemainingNonLaborUnits(), lineSeparator);
    }    
    if (fields.contains("RemainingTotalCost"))
    {
      if (obj.isNull("RemainingTotalCost"))
        writeNilElement(ps, indents, "RemainingTotalCost", lineSeparator);
      else
        writeElement(ps, indents, "RemainingTotalCost", obj.getRemainingTotalCost(), lineSeparator);
    }    
    if (fields.contains("RemainingTotalUnits"))
    {
      if (obj.isNull("RemainingTotalUnits"))
        writeNilElement(ps, indents, "RemainingTotalUnits", lineSeparator);
      else
        writeElement(ps, indents, "RemainingTotalUnits", obj.getRemainingTotalUnits(), lineSeparator);
    }    
    // ResumeDate and ReviewFinishDate are guarded dates, converted by formatDate only when
    // present.
    if (fields.contains("ResumeDate"))
    {
      if (obj.isNull("ResumeDate"))
        writeNilElement(ps, indents, "ResumeDate", lineSeparator);
      else
        writeElement(ps, indents, "ResumeDate", formatDate(obj.getResumeDate()), lineSeparator);
    }    
    if (fields.contains("ReviewFinishDate"))
    {
      if (obj.isNull("ReviewFinishDate"))
        writeNilElement(ps, indents, "ReviewFinishDate", lineSeparator);
      else
        writeElement(ps, indents, "ReviewFinishDate", formatDate(obj.getReviewFinishDate()), lineSeparator);
    }    
    // ReviewRequired is an unguarded flag. ReviewStatus after it is a coded value whose
    // description text is written.
    if (fields.contains("ReviewRequired"))
    {
      writeElement(ps, indents, "ReviewRequired", obj.getReviewRequired(), lineSeparator);
    }    
    if (fields.contains("ReviewStatus"))
    {
      writeElement(ps, indents, "ReviewStatus", obj.getReviewStatus().getDescription(), lineSeparator);
    }    
    // The schedule percent, index and variance branches from here to ScheduleVarianceLaborUnits
    // are all guarded numbers.
    if (fields.contains("SchedulePercentComplete"))
    {
      if (obj.isNull("SchedulePercentComplete"))
        writeNilElement(ps, indents, "SchedulePercentComplete", lineSeparator);
      else
        writeElement(ps, indents, "SchedulePercentComplete", obj.getSchedulePercentComplete(), lineSeparator);
    }    
    if (fields.contains("SchedulePerformanceIndex"))
    {
      if (obj.isNull("SchedulePerformanceIndex"))
        writeNilElement(ps, indents, "SchedulePerformanceIndex", lineSeparator);
      else
        writeElement(ps, indents, "SchedulePerformanceIndex", obj.getSchedulePerformanceIndex(), lineSeparator);
    }    
    if (fields.contains("SchedulePerformanceIndexLaborUnits"))
    {
      if (obj.isNull("SchedulePerformanceIndexLaborUnits"))
        writeNilElement(ps, indents, "SchedulePerformanceIndexLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "SchedulePerformanceIndexLaborUnits", obj.getSchedulePerformanceIndexLaborUnits(), lineSeparator);
    }    
    if (fields.contains("ScheduleVariance"))
    {
      if (obj.isNull("ScheduleVariance"))
        writeNilElement(ps, indents, "ScheduleVariance", lineSeparator);
      else
        writeElement(ps, indents, "ScheduleVariance", obj.getScheduleVariance(), lineSeparator);
    }    
    if (fields.contains("ScheduleVarianceIndex"))
    {
      if (obj.isNull("ScheduleVarianceIndex"))
        writeNilElement(ps, indents, "ScheduleVarianceIndex", lineSeparator);
      else
        writeElement(ps, indents, "ScheduleVarianceIndex", obj.getScheduleVarianceIndex(), lineSeparator);
    }    
    if (fields.contains("ScheduleVarianceIndexLaborUnits"))
    {
      if (obj.isNull("ScheduleVarianceIndexLaborUnits"))
        writeNilElement(ps, indents, "ScheduleVarianceIndexLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "ScheduleVarianceIndexLaborUnits", obj.getScheduleVarianceIndexLaborUnits(), lineSeparator);
    }    
    if (fields.contains("ScheduleVarianceLaborUnits"))
    {
      if (obj.isNull("ScheduleVarianceLaborUnits"))
        writeNilElement(ps, indents, "ScheduleVarianceLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "ScheduleVarianceLaborUnits", obj.getScheduleVarianceLaborUnits(), lineSeparator);
    }    
    // ScopePercentComplete is unguarded, unlike SchedulePercentComplete just above it.
    if (fields.contains("ScopePercentComplete"))
    {
      writeElement(ps, indents, "ScopePercentComplete", obj.getScopePercentComplete(), lineSeparator);
    }    
    // SecondaryConstraintDate is a guarded date. The coded SecondaryConstraintType after it
    // follows the same pattern as PrimaryConstraintType.
    if (fields.contains("SecondaryConstraintDate"))
    {
      if (obj.isNull("SecondaryConstraintDate"))
        writeNilElement(ps, indents, "SecondaryConstraintDate", lineSeparator);
      else
        writeElement(ps, indents, "SecondaryConstraintDate", formatDate(obj.getSecondaryConstraintDate()), lineSeparator);
    }    
    if (fields.contains("SecondaryConstraintType"))
    {
      writeElement(ps, indents, "SecondaryConstraintType", obj.getSecondaryConstraintType().getDescription(), lineSeparator);
    }    
    // StartDate is unguarded, so formatDate receives the getter's result directly, unlike
    // ActualStartDate and EarlyStartDate.
    if (fields.contains("StartDate"))
    {
      writeElement(ps, indents, "StartDate", formatDate(obj.getStartDate()), lineSeparator);
    }    
    // The numbered start date variances and StartDateVariance are guarded numbers with no
    // formatDate step, just like the finish date variances.
    if (fields.contains("StartDate1Variance"))
    {
      if (obj.isNull("StartDate1Variance"))
        writeNilElement(ps, indents, "StartDate1Variance", lineSeparator);
      else
        writeElement(ps, indents, "StartDate1Variance", obj.getStartDate1Variance(), lineSeparator);
    }    
    if (fields.contains("StartDate2Variance"))
    {
      if (obj.isNull("StartDate2Variance"))
        writeNilElement(ps, indents, "StartDate2Variance", lineSeparator);
      else
        writeElement(ps, indents, "StartDate2Variance", obj.getStartDate2Variance(), lineSeparator);
    }    
    if (fields.contains("StartDate3Variance"))
    {
      if (obj.isNull("StartDate3Variance"))
        writeNilElement(ps, indents, "StartDate3Variance", lineSeparator);
      else
        writeElement(ps, indents, "StartDate3Variance", obj.getStartDate3Variance(), lineSeparator);
    }    
    if (fields.contains("StartDateVariance"))
    {
      if (obj.isNull("StartDateVariance"))
        writeNilElement(ps, indents, "StartDateVariance", lineSeparator);
      else
        writeElement(ps, indents, "StartDateVariance", obj.getStartDateVariance(), lineSeparator);
    }    
    // Status and StatusCode are separate coded values. Each is written as its own description
    // text, and neither is guarded.
    if (fields.contains("Status"))
    {
      writeElement(ps, indents, "Status", obj.getStatus().getDescription(), lineSeparator);
    }    
    if (fields.contains("StatusCode"))
    {
      writeElement(ps, indents, "StatusCode", obj.getStatusCode().getDescription(), lineSeparator);
    }    
    // SuspendDate is a guarded date. A null value is written as nil, and only a present date is
    // formatted.
    if (fields.contains("SuspendDate"))
    {
      if (obj.isNull("SuspendDate"))
        writeNilElement(ps, indents, "SuspendDate", lineSeparator);
      else
        writeElement(ps, indents, "SuspendDate", formatDate(obj.getSuspendDate()), lineSeparator);
    }    
    // TaskStatusCompletion and TaskStatusDates are coded values, but TaskStatusIndicator after
    // them takes the guarded plain-value path, not getDescription.
    if (fields.contains("TaskStatusCompletion"))
    {
      writeElement(ps, indents, "TaskStatusCompletion", obj.getTaskStatusCompletion().getDescription(), lineSeparator);
    }    
    if (fields.contains("TaskStatusDates"))
    {
      writeElement(ps, indents, "TaskStatusDates", obj.getTaskStatusDates().getDescription(), lineSeparator);
    }    
    if (fields.contains("TaskStatusIndicator"))
    {
      if (obj.isNull("TaskStatusIndicator"))
        writeNilElement(ps, indents, "TaskStatusIndicator", lineSeparator);
      else
        writeElement(ps, indents, "TaskStatusIndicator", obj.getTaskStatusIndicator(), lineSeparator);
    }    
    // ToCompletePerformanceIndex and the total cost variances that follow are guarded numbers.
    if (fields.contains("ToCompletePerformanceIndex"))
    {
      if (obj.isNull("ToCompletePerformanceIndex"))
        writeNilElement(ps, indents, "ToCompletePerformanceIndex", lineSeparator);
      else
        writeElement(ps, indents, "ToCompletePerformanceIndex", obj.getToCompletePerformanceIndex(), lineSeparator);
    }    
    if (fields.contains("TotalCost1Variance"))
    {
      if (obj.isNull("TotalCost1Variance"))
        writeNilElement(ps, indents, "TotalCost1Variance", lineSeparator);
      else
        writeElement(ps, indents, "TotalCost1Variance", obj.getTotalCost1Variance(), lineSeparator);
    }    
    if (fields.contains("TotalCost2Variance"))
    {
      if (obj.isNull("TotalCost2Variance"))
        writeNilElement(ps, indents, "TotalCost2Variance", lineSeparator);
      else
        writeElement(ps, indents, "TotalCost2Variance", obj.getTotalCost2Variance(), lineSeparator);
    }    
    if (fields.contains("TotalCost3Variance"))
    {
      if (obj.isNull("TotalCost3Variance"))
        writeNilElement(ps, indents, "TotalCost3Variance", lineSeparator);
      else
        writeElement(ps, indents, "TotalCost3Variance", obj.getTotalCost3Variance(), lineSeparator);
    }    
    if (fields.contains("TotalCostVariance"))
    {
      if (obj.isNull("TotalCostVariance"))
        writeNilElement(ps, indents, "TotalCostVariance", lineSeparator);
      else
        writeElement(ps, indents, "TotalCostVariance", obj.getTotalCostVariance(), lineSeparator);
    }    
    // TotalFloat is guarded, as are FreeFloat and RemainingFloat above, so each float value can be
    // nil on its own.
    if (fields.contains("TotalFloat"))
    {
      if (obj.isNull("TotalFloat"))
        writeNilElement(ps, indents, "TotalFloat", lineSeparator);
      else
        writeElement(ps, indents, "TotalFloat", obj.getTotalFloat(), lineSeparator);
    }    
    // Each of the ten TotalPastPeriod branches from here to TotalPastPeriodPlannedValueLaborUnits
    // is guarded, so any of them can come out as a nil element.
    if (fields.contains("TotalPastPeriodEarnedValueCostBCWP"))
    {
      if (obj.isNull("TotalPastPeriodEarnedValueCostBCWP"))
        writeNilElement(ps, indents, "TotalPastPeriodEarnedValueCostBCWP", lineSeparator);
      else
        writeElement(ps, indents, "TotalPastPeriodEarnedValueCostBCWP", obj.getTotalPastPeriodEarnedValueCostBCWP(), lineSeparator);
    }    
    if (fields.contains("TotalPastPeriodEarnedValueLaborUnits"))
    {
      if (obj.isNull("TotalPastPeriodEarnedValueLaborUnits"))
        writeNilElement(ps, indents, "TotalPastPeriodEarnedValueLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "TotalPastPeriodEarnedValueLaborUnits", obj.getTotalPastPeriodEarnedValueLaborUnits(), lineSeparator);
    }    
    if (fields.contains("TotalPastPeriodExpenseCost"))
    {
      if (obj.isNull("TotalPastPeriodExpenseCost"))
        writeNilElement(ps, indents, "TotalPastPeriodExpenseCost", lineSeparator);
      else
        writeElement(ps, indents, "TotalPastPeriodExpenseCost", obj.getTotalPastPeriodExpenseCost(), lineSeparator);
    }    
    if (fields.contains("TotalPastPeriodLaborCost"))
    {
      if (obj.isNull("TotalPastPeriodLaborCost"))
        writeNilElement(ps, indents, "TotalPastPeriodLaborCost", lineSeparator);
      else
        writeElement(ps, indents, "TotalPastPeriodLaborCost", obj.getTotalPastPeriodLaborCost(), lineSeparator);
    }    
    if (fields.contains("TotalPastPeriodLaborUnits"))
    {
      if (obj.isNull("TotalPastPeriodLaborUnits"))
        writeNilElement(ps, indents, "TotalPastPeriodLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "TotalPastPeriodLaborUnits", obj.getTotalPastPeriodLaborUnits(), lineSeparator);
    }    
    if (fields.contains("TotalPastPeriodMaterialCost"))
    {
      if (obj.isNull("TotalPastPeriodMaterialCost"))
        writeNilElement(ps, indents, "TotalPastPeriodMaterialCost", lineSeparator);
      else
        writeElement(ps, indents, "TotalPastPeriodMaterialCost", obj.getTotalPastPeriodMaterialCost(), lineSeparator);
    }    
    if (fields.contains("TotalPastPeriodNonLaborCost"))
    {
      if (obj.isNull("TotalPastPeriodNonLaborCost"))
        writeNilElement(ps, indents, "TotalPastPeriodNonLaborCost", lineSeparator);
      else
        writeElement(ps, indents, "TotalPastPeriodNonLaborCost", obj.getTotalPastPeriodNonLaborCost(), lineSeparator);
    }    
    if (fields.contains("TotalPastPeriodNonLaborUnits"))
    {
      if (obj.isNull("TotalPastPeriodNonLaborUnits"))
        writeNilElement(ps, indents, "TotalPastPeriodNonLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "TotalPastPeriodNonLaborUnits", obj.getTotalPastPeriodNonLaborUnits(), lineSeparator);
    }    
    if (fields.contains("TotalPastPeriodPlannedValueCost"))
    {
      if (obj.isNull("TotalPastPeriodPlannedValueCost"))
        writeNilElement(ps, indents, "TotalPastPeriodPlannedValueCost", lineSeparator);
      else
        writeElement(ps, indents, "TotalPastPeriodPlannedValueCost", obj.getTotalPastPeriodPlannedValueCost(), lineSeparator);
    }    
    if (fields.contains("TotalPastPeriodPlannedValueLaborUnits"))
    {
      if (obj.isNull("TotalPastPeriodPlannedValueLaborUnits"))
        writeNilElement(ps, indents, "TotalPastPeriodPlannedValueLaborUnits", lineSeparator);
      else
        writeElement(ps, indents, "TotalPastPeriodPlannedValueLaborUnits", obj.getTotalPastPeriodPlannedValueLaborUnits(), lineSeparator);
    }    
    // Type is the last coded value in this method. Its getter's result is turned into description
    // text with no null guard.
    if (fields.contains("Type"))
    {
      writeElement(ps, indents, "Type", obj.getType().getDescription(), lineSeparator);
    }    
    if (fields.contains("UnitsPercentComplete"))
    {
      if (obj.isNull("UnitsPercentComplete"))
        writeNilElement(ps, indents, "UnitsPercentComplete", lineSeparator);
      else
        writeElement(ps, indents, "UnitsPercentComplete", obj.getUnitsPercentComplete(), lineSeparator);
    }    
    // UnreadCommentCount is a guarded count, so a missing count is written as nil, not as a
    // number.
    if (fields.contains("UnreadCommentCount"))
    {
      if (obj.isNull("UnreadCommentCount"))
        writeNilElement(ps, indents, "UnreadCommentCount", lineSeparator);
      else
        writeElement(ps, indents, "UnreadCommentCount", obj.getUnreadCommentCount(), lineSeparator);
    }    
    // WBSCode, WBSName, WBSNamePath and WBSPath are unguarded text, while WBSObjectId is guarded.
    if (fields.contains("WBSCode"))
    {
      writeElement(ps, indents, "WBSCode", obj.getWBSCode(), lineSeparator);
    }    
    if (fields.contains("WBSName"))
    {
      writeElement(ps, indents, "WBSName", obj.getWBSName(), lineSeparator);
    }    
    if (fields.contains("WBSNamePath"))
    {
      writeElement(ps, indents, "WBSNamePath", obj.getWBSNamePath(), lineSeparator);
    }    
    if (fields.contains("WBSObjectId"))
    {
      if (obj.isNull("WBSObjectId"))
        writeNilElement(ps, indents, "WBSObjectId", lineSeparator);
      else
        writeElement(ps, indents, "WBSObjectId", obj.getWBSObjectId(), lineSeparator);
    }    
    if (fields.contains("WBSPath"))
    {
      writeElement(ps, indents, "WBSPath", obj.getWBSPath(), lineSeparator);
    }    
    // WorkPackageId and WorkPackageName are unguarded, while the IsWorkPackage flag above is
    // guarded.
    if (fields.contains("WorkPackageId"))
    {
      writeElement(ps, indents, "WorkPackageId", obj.getWorkPackageId(), lineSeparator);
    }    
    // This is the last branch. writeBody writes nothing after it, so anything that closes the
    // element has to come from outside this method.
    if (fields.contains("WorkPackageName"))
    {
      writeElement(ps, indents, "WorkPackageName", obj.getWorkPackageName(), lineSeparator);
    }    
  }
  
  /**
   * The name list behind getExportFields, in the same order as the branches in writeBody. final
   * fixes only the reference, not the array contents, and the array is private, so only this class
   * reads it. Adding a property needs both an entry here and a branch in writeBody. When the
   * caller's field set is built from getExportFields, a branch with no entry here is never
   * reached.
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
   * Builds a new HashSet on each call, so a caller can change the result without affecting
   * fieldNames or the sets returned by other calls. HashSet iteration order is unspecified, which
   * does not matter because writeBody fixes the output order itself.
   */
  @Override
  public Set<String> getExportFields() throws BusinessObjectException
  {
    Set<String> set = new HashSet<String>();

    // Copies each array entry in order. A name listed twice would be stored only once, since a set
    // keeps no duplicates.
    for (int i = 0; i < fieldNames.length; i++)
    {
      set.add(fieldNames[i]);
    }

    return set;
  }

  // No fields are excluded from the export
  @Override
  protected String[] getIgnoredFields()
  {
    // A new empty array is returned on each call, so its length is zero and no field names are
    // excluded.
    return new String [] {};
  }

}
