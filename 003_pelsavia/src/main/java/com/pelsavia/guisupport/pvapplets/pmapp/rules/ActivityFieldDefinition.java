/*
 * Decides, for one activity row at a time, which activity fields may be edited, what text stands
 * in for id fields, which other fields each field depends on, and which constraint types a user
 * may pick. A static map, filled once when the class loads, pairs each field name with the fields
 * it depends on. getDependencyMap hands that map to the superclass, and getDependantFields adds
 * suffixed companion names for one field type. Every rule and picklist method reads raw strings
 * from the given BusinessObject and keeps no state of its own. Constraint picklists come in two
 * parallel families, descriptions and values, which must list entries in the same order.
 */
package com.pelsavia.guisupport.pvapplets.pmapp.rules;

import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.util.EncodingUtil;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.ReviewStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Defines field editibility rules for Activity fields.
 */
public class ActivityFieldDefinition extends GanttFieldDefinition
{

  /**
   * Keyed by field name, each entry holds the names of the fields that key depends on. The map is
   * static, so every instance shares it, and getDependencyMap returns this same object rather than
   * a copy. A HashMap keeps one entry per key, so a second put for a key already present would
   * silently replace the earlier array.
   */
  private static final Map<String, String[]> DEPENDENT_FIELDS =
    new HashMap();

  /**
   * Static initialization for DEPENDENT_FIELDS.
   */
  static
  {

    // Actual, Remaining and At Completion Duration list status and type because those are the two
    // fields their rules read. isActualDurationEditable and isRemainingDurationEditable read both,
    // and isAtCompletionDurationEditable delegates to the remaining-duration rule.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_ActualDuration,
                         new String[] {ActivityDef.FLD_ActivityStatus,
                                       ActivityDef.FLD_ActivityType});
    DEPENDENT_FIELDS.put(ActivityDef.FLD_RemainingDuration,
                         new String[] {ActivityDef.FLD_ActivityStatus,
                                       ActivityDef.FLD_ActivityType});
    DEPENDENT_FIELDS.put(ActivityDef.FLD_AtCompletionDuration,
                         new String[] {ActivityDef.FLD_ActivityStatus,
                                       ActivityDef.FLD_ActivityType});
    // Actual and remaining labor units list only status, because isActualLaborUnitsEditable and
    // isRemainingLaborUnitsEditable read nothing else.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_ActualLaborUnits,
                         new String[] {ActivityDef.FLD_ActivityStatus});
    DEPENDENT_FIELDS.put(ActivityDef.FLD_RemainingLaborUnits,
                         new String[] {ActivityDef.FLD_ActivityStatus});
    // The non-labor unit fields follow the same pattern, since their rules delegate to the
    // labor-unit rules.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_ActualNonLaborUnits,
                         new String[] {ActivityDef.FLD_ActivityStatus});

    DEPENDENT_FIELDS.put(ActivityDef.FLD_RemainingNonLaborUnits,
                         new String[] {ActivityDef.FLD_ActivityStatus});
    // Each id field here is paired with the name field its display method shows; for example,
    // getWbsIdDisplayValue returns the WBS name.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_WbsId,
                         new String[] {ActivityDef.FLD_WbsName});
    // getCalendarIdDisplayValue reads the calendar name, so a calendar name change affects how the
    // id is shown.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_CalendarId,
                         new String[] {ActivityDef.FLD_CalendarName});
    // getPrimaryResourceIdDisplayValue shows the resource name whenever an id is present.
    DEPENDENT_FIELDS.
    put(ActivityDef.FLD_PrimaryResourceId,
        new String[] {ActivityDef.FLD_PrimaryResourceName});
    // Planned Duration depends only on activity type, the single field isPlannedDurationEditable
    // reads.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_PlannedDuration,
                         new String[] {ActivityDef.FLD_ActivityType});
    // Finish-side dates list the type and calendar, and also Remaining Finish where the date is
    // tied to the remaining schedule. Start-side dates below follow the same pattern with
    // Remaining Start.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_ExpectFinishDate,
                         new String[] {ActivityDef.FLD_ActivityType,
                                       ActivityDef.FLD_CalendarId,
                                       ActivityDef.FLD_RemainingFinish});
    DEPENDENT_FIELDS.put(ActivityDef.FLD_FinishDate,
                         new String[] {ActivityDef.FLD_ActivityType,
                                       ActivityDef.FLD_CalendarId,
                                       ActivityDef.FLD_RemainingFinish});
    // Planned Finish lists only type and calendar, without Remaining Finish, unlike the expected,
    // finish and actual finish dates.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_PlannedFinish,
                         new String[] {ActivityDef.FLD_ActivityType,
                                       ActivityDef.FLD_CalendarId});
    DEPENDENT_FIELDS.put(ActivityDef.FLD_ActualFinish,
                         new String[] {ActivityDef.FLD_ActivityType,
                                       ActivityDef.FLD_CalendarId,
                                       ActivityDef.FLD_RemainingFinish});
    // Remaining Finish cannot list itself, so it keeps only type and calendar.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_RemainingFinish,
                         new String[] {ActivityDef.FLD_ActivityType,
                                       ActivityDef.FLD_CalendarId});
    // Start Date follows the finish-date pattern, with Remaining Start in place of Remaining
    // Finish.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_StartDate,
                         new String[] {ActivityDef.FLD_ActivityType,
                                       ActivityDef.FLD_CalendarId,
                                       ActivityDef.FLD_RemainingStart});
    DEPENDENT_FIELDS.put(ActivityDef.FLD_PlannedStart,
                         new String[] {ActivityDef.FLD_ActivityType,
                                       ActivityDef.FLD_CalendarId});
    DEPENDENT_FIELDS.put(ActivityDef.FLD_ActualStart,
                         new String[] {ActivityDef.FLD_ActivityType,
                                       ActivityDef.FLD_CalendarId,
                                       ActivityDef.FLD_RemainingStart});
    // Remaining Start lists only type and calendar, as Remaining Finish does.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_RemainingStart,
                         new String[] {ActivityDef.FLD_ActivityType,
                                       ActivityDef.FLD_CalendarId});
    // Constraint Date lists Constraint Type because isConstraintDateEditable decides editability
    // from that type alone.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_ConstraintDate,
                         new String[] {ActivityDef.FLD_ConstraintType,
                                       ActivityDef.FLD_CalendarId,
                                       ActivityDef.FLD_RemainingStart});
    // Suspend Date is tied to Remaining Start and Resume Date to Remaining Finish; both also
    // depend on the calendar.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_SuspendDate,
                         new String[] {ActivityDef.FLD_CalendarId,
                                       ActivityDef.FLD_RemainingStart});
    DEPENDENT_FIELDS.put(ActivityDef.FLD_ResumeDate,
                         new String[] {ActivityDef.FLD_CalendarId,
                                       ActivityDef.FLD_RemainingFinish});
    // Planned labor and non-labor units depend on type because both rules only exclude the two
    // milestone types.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_PlannedLaborUnits,
                         new String[] {ActivityDef.FLD_ActivityType});
    DEPENDENT_FIELDS.put(ActivityDef.FLD_PlannedNonLaborUnits,
                         new String[] {ActivityDef.FLD_ActivityType});
    // This dependency is a business-object name constant from ActivityCodeTypeDef rather than an
    // ActivityDef field name.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_ActivityCodeTypeId,
                         new String[] {
                         ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME});
    // Constraint Type depends on activity type: isConstraintTypeEditable and both primary picklist
    // builders branch on it.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_ConstraintType,
                         new String[] {ActivityDef.FLD_ActivityType});
    // Constraint Type, Constraint Type 2 and Constraint Date 2 form a chain.
    // isConstraintType2Editable reads the primary type and isConstraintDate2Editable reads the
    // secondary type.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_ConstraintType2,
                         new String[] {ActivityDef.FLD_ConstraintType});
    DEPENDENT_FIELDS.put(ActivityDef.FLD_ConstraintDate2,
                         new String[] {ActivityDef.FLD_ConstraintType2});
    // Location and CBS code ids depend on the text fields their display methods return.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_LocationId,
                          new String[] {ActivityDef.FLD_LocationName});
    DEPENDENT_FIELDS.put(ActivityDef.FLD_CBSCodeId,
                              new String[] {ActivityDef.FLD_CBSCode});

    // Cost Tracking
    DEPENDENT_FIELDS.put(ActivityDef.FLD_CurrencyId,
                         new String[] {ActivityDef.FLD_ActualCostD});

    // Each cost percent-complete entry lists its own P and D forms, followed by the actual and
    // remaining cost fields in the base, P and D forms.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_MaterialCostPercentComplete,
                         new String[] {ActivityDef.
                         FLD_MaterialCostPercentCompleteP,
                         ActivityDef.FLD_MaterialCostPercentCompleteD,
                         ActivityDef.FLD_RemainingMaterialCost,
                         ActivityDef.FLD_RemainingMaterialCostP,
                         ActivityDef.FLD_RemainingMaterialCostD,
                         ActivityDef.FLD_ActualMaterialCost,
                         ActivityDef.FLD_ActualMaterialCostP,
                         ActivityDef.FLD_ActualMaterialCostD});
    // Non-labor cost percent complete follows the same nine-name layout as the material entry
    // above.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_NonLaborCostPercentComplete,
                         new String[] {ActivityDef.
                         FLD_NonLaborCostPercentCompleteP,
                         ActivityDef.FLD_NonLaborCostPercentCompleteD,
                         ActivityDef.FLD_ActualNonLaborCost,
                         ActivityDef.FLD_ActualNonLaborCostP,
                         ActivityDef.FLD_ActualNonLaborCostD,
                         ActivityDef.FLD_RemainingNonLaborCost,
                         ActivityDef.FLD_RemainingNonLaborCostP,
                         ActivityDef.FLD_RemainingNonLaborCostD});
    // Expense cost percent complete uses the same nine-name layout.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_ExpenseCostPercentComplete,
                         new String[] {ActivityDef.
                         FLD_ExpenseCostPercentCompleteP,
                         ActivityDef.FLD_ExpenseCostPercentCompleteD,
                         ActivityDef.FLD_ActualExpenseCost,
                         ActivityDef.FLD_ActualExpenseCostP,
                         ActivityDef.FLD_ActualExpenseCostD,
                         ActivityDef.FLD_RemainingExpenseCost,
                         ActivityDef.FLD_RemainingExpenseCostP,
                         ActivityDef.FLD_RemainingExpenseCostD});
    // Labor cost percent complete uses the same nine-name layout.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_LaborCostPercentComplete,
                         new String[] {ActivityDef.
                       FLD_LaborCostPercentCompleteP,
                       ActivityDef.FLD_LaborCostPercentCompleteD,
                       ActivityDef.FLD_ActualLaborCost,
                       ActivityDef.FLD_ActualLaborCostP,
                       ActivityDef.FLD_ActualLaborCostD,
                       ActivityDef.FLD_RemainingLaborCost,
                       ActivityDef.FLD_RemainingLaborCostP,
                       ActivityDef.FLD_RemainingLaborCostD});
    // The overall cost percent complete ties to total actual and remaining cost, each in the three
    // forms.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_CostPercentComplete,
                         new String[] {ActivityDef.FLD_CostPercentCompleteP,
                                       ActivityDef.FLD_CostPercentCompleteD,
                                       ActivityDef.FLD_ActualCost,
                                       ActivityDef.FLD_ActualCostP,
                                       ActivityDef.FLD_ActualCostD,
                                       ActivityDef.FLD_RemainingCost,
                                       ActivityDef.FLD_RemainingCostP,
                                       ActivityDef.FLD_RemainingCostD});
    // Cost percent of planned pairs actual cost with baseline planned cost, each in the base, P
    // and D forms.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_CostPercentOfPlanned,
                         new String[] {ActivityDef.FLD_CostPercentOfPlannedP,
                                       ActivityDef.FLD_CostPercentOfPlannedD,
                                       ActivityDef.FLD_ActualCost,
                                       ActivityDef.FLD_ActualCostP,
                                       ActivityDef.FLD_ActualCostD,
                                       ActivityDef.FLD_BLPlannedCost,
                                       ActivityDef.FLD_BLPlannedCostP,
                                       ActivityDef.FLD_BLPlannedCostD});
    // The cost performance index lists earned value cost and actual cost in all three forms.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_CostPerformanceIndex,
                         new String[] {ActivityDef.FLD_CostPerformanceIndexP,
                                       ActivityDef.FLD_CostPerformanceIndexD,
                                       ActivityDef.FLD_EarnedValueCost,
                                       ActivityDef.FLD_EarnedValueCostP,
                                       ActivityDef.FLD_EarnedValueCostD,
                                       ActivityDef.FLD_ActualCost,
                                       ActivityDef.FLD_ActualCostP,
                                       ActivityDef.FLD_ActualCostD});
    // The schedule variance index lists earned value cost and planned value cost.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_ScheduleVarianceIndex,
                         new String[] {
                         ActivityDef.FLD_ScheduleVarianceIndexP,
                         ActivityDef.FLD_ScheduleVarianceIndexD,
                         ActivityDef.FLD_EarnedValueCost,
                         ActivityDef.FLD_EarnedValueCostP,
                         ActivityDef.FLD_EarnedValueCostD,
                         ActivityDef.FLD_PlannedValueCost,
                         ActivityDef.FLD_PlannedValueCostP,
                         ActivityDef.FLD_PlannedValueCostD});
    // The cost variance index lists the same sources as the cost performance index.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_CostVarianceIndex,
                         new String[] {ActivityDef.FLD_CostVarianceIndexP,
                                       ActivityDef.FLD_CostVarianceIndexD,
                                       ActivityDef.FLD_EarnedValueCost,
                                       ActivityDef.FLD_EarnedValueCostP,
                                       ActivityDef.FLD_EarnedValueCostD,
                                       ActivityDef.FLD_ActualCost,
                                       ActivityDef.FLD_ActualCostP,
                                       ActivityDef.FLD_ActualCostD});
    // The schedule performance index lists only its own P and D forms, with no source cost fields.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_SchedulePerformanceIndex,
                         new String[] {
                         ActivityDef.FLD_SchedulePerformanceIndexP,
                         ActivityDef.FLD_SchedulePerformanceIndexD});
    // This is the longest entry, with 14 names: its own two forms plus earned value, budget at
    // completion, actual cost and estimate at completion, each in three forms.
    DEPENDENT_FIELDS.put(ActivityDef.FLD_ToCompletePerformanceIndex,
                         new String[] {
                         ActivityDef.FLD_ToCompletePerformanceIndexP,
                         ActivityDef.FLD_ToCompletePerformanceIndexD,
                         ActivityDef.FLD_EarnedValueCost,
                         ActivityDef.FLD_EarnedValueCostP,
                         ActivityDef.FLD_EarnedValueCostD,
                         ActivityDef.FLD_BudgetAtCompletion,
                         ActivityDef.FLD_BudgetAtCompletionP,
                         ActivityDef.FLD_BudgetAtCompletionD,
                         ActivityDef.FLD_ActualCost,
                         ActivityDef.FLD_ActualCostP,
                         ActivityDef.FLD_ActualCostD,
                         ActivityDef.FLD_EstimateAtCompletionCost,
                         ActivityDef.FLD_EstimateAtCompletionCostP,
                         ActivityDef.FLD_EstimateAtCompletionCostD});
  }

  /**
   * Creates an ActivityFieldDefinition that formats fields based on the
   * given locale.
   * @param language the language code (indicating the language of the
   *                 locale)
   * @param country  the country code (indicating the country of the
   *                 locale)
   * @param variant  the variant code (indicating the variant of the
   *                 locale)
   */
  public ActivityFieldDefinition(String language, String country,
                                 String variant)
  {
    // Resolves a localizer from the three locale parts and passes it on. The constraint
    // description methods later format text through the inherited m_localizer.
    super(StringLocalizerFactory.getStringLocalizer(language, country,
      variant));
  }

  /**
   * Creates an ActivityFieldDefinition that formats fields based on the
   * given locale.
   * @param localizer the localizer for languages
   */
  public ActivityFieldDefinition(StringLocalizer localizer)
  {
    // Use this constructor when a localizer already exists, so the factory lookup is skipped.
    super(localizer);
  }

  /**
   * Returns the shared static map itself, the same object for every instance and every call.
   */
  @Override
  protected Map<String, String[]> getDependencyMap()
  {
    return DEPENDENT_FIELDS;
  }

  /**
   * Takes the superclass result for fieldName, then looks up the field's type. Only for type 4002
   * does it append fieldName joined with each entry of the inherited SUFFIXES. Other types return
   * the superclass result unchanged, which may be null.
   */
  @Override
  public List<String> getDependantFields(String fieldName)
  {
    // This list may be null, and for type 4002 it is also the list that receives the suffixed
    // names.
    List<String> list = super.getDependantFields(fieldName);
    // safeGetFieldType gives the type code used below to decide whether suffixed companions apply.
    final int fieldType =
      ActivityDef.ACTIVITY_DEF.safeGetFieldType(fieldName);

    // Fields of type 4002 also depend on their suffixed companion fields.
    if (4002 == fieldType)
    {
      // A list is created only when suffixed names are about to be added, so a null superclass
      // result stays null for every other field type.
      if (null == list)
        list = new ArrayList();

      for (String s : SUFFIXES)
      {
        // Each companion name is the field name with the suffix appended, for example fieldName
        // "F" and suffix "S" give "FS".
        final String dep = fieldName + s;
        // Skips any suffix that leaves the name unchanged, so a field is never listed as its own
        // dependant.
        if (!fieldName.equals(dep))
          list.add(dep);
      }
    }

    return list;
  }

  /**
   * The editability rule for the Actual Duration field. It is true only when status is COMPLETED
   * and type is neither MILESTONE nor FINISH_MILESTONE.
   */
  public boolean isActualDurationEditable(BusinessObject bo)
  {
    // Allow editing of Actual Duration fields only if the activity's 
    //     planned or actual:
    // Status:  must be Complete.
    // Type: must not be a Milestone or Finish Milestone.
    boolean chkStatus =
      (ActivityStatus.getActivityStatus(bo.getRawString(ActivityDef.
        FLD_ActivityStatus)) == ActivityStatus.COMPLETED);
    // Converts the type string twice, once for each comparison. Both lookups read the same raw
    // field, so they agree.
    boolean chkType = (ActivityType.getActivityType(bo.getRawString(ActivityDef.
      FLD_ActivityType)) != ActivityType.MILESTONE) &&
      (ActivityType.getActivityType(bo.getRawString(ActivityDef.
        FLD_ActivityType)) !=
      ActivityType.FINISH_MILESTONE);

    // For example, COMPLETED with TASK_DEPENDENT gives true, COMPLETED with MILESTONE gives false,
    // and IN_PROGRESS gives false for any type.
    return chkStatus && chkType;
  }

  /**
   * Resolves status and type once each into locals, then requires both conditions.
   */
  public boolean isSuspendDateEditable(BusinessObject bo)
  {
    // Activity status must be In Progress.
    // Activity type must be Task Dependant or Resource Dependant.
    ActivityStatus activityStatus =
      ActivityStatus.getActivityStatus(bo.getRawString(ActivityDef.
      FLD_ActivityStatus));
    ActivityType activityType =
      ActivityType.getActivityType(bo.getRawString(ActivityDef.
      FLD_ActivityType));
    // Any status other than IN_PROGRESS, including NOT_STARTED and COMPLETED, blocks the suspend
    // date.
    boolean chkStatus = (activityStatus == ActivityStatus.IN_PROGRESS);
    // Only these two types qualify, so milestones, level of effort and WBS summary activities are
    // excluded.
    boolean chkType = (activityType == ActivityType.TASK_DEPENDENT) ||
      (activityType == ActivityType.RESOURCE_DEPENDENT);

    // For example, IN_PROGRESS with RESOURCE_DEPENDENT gives true, and IN_PROGRESS with
    // LEVEL_OF_EFFORT gives false.
    return chkStatus && chkType;
  }

  /**
   * Uses the same status and type checks as isSuspendDateEditable, plus a third check. That check
   * means a resume date can be entered only once a suspend date exists.
   */
  public boolean isResumeDateEditable(BusinessObject bo)
  {
    // Activity status must be In Progress.
    // Activity type must be Task Dependant or Resource Dependant.
    // Suspend Date must be present.
    ActivityStatus activityStatus =
      ActivityStatus.getActivityStatus(bo.getRawString(ActivityDef.
      FLD_ActivityStatus));
    ActivityType activityType =
      ActivityType.getActivityType(bo.getRawString(ActivityDef.
      FLD_ActivityType));
    boolean chkStatus = (activityStatus == ActivityStatus.IN_PROGRESS);
    boolean chkType = (activityType == ActivityType.TASK_DEPENDENT) ||
      (activityType == ActivityType.RESOURCE_DEPENDENT);
    // Reads the raw value rather than its string form; any stored value counts, and only null
    // blocks the resume date.
    boolean chkSuspend = (bo.getRawValue(ActivityDef.FLD_SuspendDate) != null);

    // For example, IN_PROGRESS with TASK_DEPENDENT and no suspend date gives false, while the same
    // row with a suspend date gives true.
    return chkStatus && chkType && chkSuspend;
  }

  /**
   * Also backs isAtCompletionDurationEditable, so a change here changes both fields.
   */
  public boolean isRemainingDurationEditable(BusinessObject bo)
  {
    // Allow editing of Remaining Duration field only if the activity's 
    //     planned or actual:
    // Status:  must be Not Started or In Progress.
    // Type: must not be a Milestone or Finish Milestone.
    ActivityStatus activityStatus =
      ActivityStatus.getActivityStatus(bo.getRawString(ActivityDef.
      FLD_ActivityStatus));
    // COMPLETED is the one status excluded here, the reverse of the actual-duration rule, which
    // accepts only COMPLETED.
    boolean chkStatus = (activityStatus == ActivityStatus.NOT_STARTED) ||
      (activityStatus == ActivityStatus.IN_PROGRESS);
    ActivityType activityType =
      ActivityType.getActivityType(bo.getRawString(ActivityDef.
      FLD_ActivityType));
    // Any other type passes, including level of effort and WBS summary.
    boolean chkType = (activityType != ActivityType.MILESTONE) &&
      (activityType != ActivityType.FINISH_MILESTONE);

    // For example, NOT_STARTED with TASK_DEPENDENT gives true, and IN_PROGRESS with
    // FINISH_MILESTONE gives false.
    return chkStatus && chkType;
  }

  /**
   * Does not read status, so a completed activity's planned duration stays editable unless it is a
   * milestone.
   */
  public boolean isPlannedDurationEditable(BusinessObject bo)
  {
    // Milestone types cannot have a planned duration.
    ActivityType activityType =
      ActivityType.getActivityType(bo.getRawString(ActivityDef.
      FLD_ActivityType));
    // Both milestone kinds are excluded; every other lookup result passes.
    return (activityType != ActivityType.MILESTONE) &&
      (activityType != ActivityType.FINISH_MILESTONE);
  }

  /**
   * Combines a status check with a type check, and any status except COMPLETED passes.
   */
  public boolean isExpectFinishDateEditable(BusinessObject bo)
  {
    // If the activity's planned or actual status is complete, then
    // its Expect Finish Date is not editable.

    boolean chkStatus =
      (ActivityStatus.getActivityStatus(bo.getRawString(ActivityDef.
      FLD_ActivityStatus)) !=
      ActivityStatus.COMPLETED);

    // If the activity's planned or actual type is of Finish Milestone,
    // Milestone, or Level of Effort, then it's Expect End Date is not
    // editable.

    ActivityType activityType =
      ActivityType.getActivityType(bo.getRawString(ActivityDef.
      FLD_ActivityType));
    // Unlike the duration rules, this check also excludes LEVEL_OF_EFFORT.
    boolean chkType = ((activityType != ActivityType.MILESTONE) &&
                       (activityType != ActivityType.FINISH_MILESTONE) &&
                       (activityType != ActivityType.LEVEL_OF_EFFORT));

    // For example, IN_PROGRESS with TASK_DEPENDENT gives true, NOT_STARTED with LEVEL_OF_EFFORT
    // gives false, and COMPLETED gives false for any type.
    return chkStatus && chkType;
  }

  /**
   * Editable for every activity type except the two excluded below.
   */
  public boolean isConstraintTypeEditable(BusinessObject bo)
  {
    ActivityType type =
        ActivityType.getActivityType(bo.getRawString(ActivityDef.FLD_ActivityType));

    // Level of effort and WBS summary activities cannot take a primary constraint; any other
    // lookup result returns true.
    if (type == ActivityType.LEVEL_OF_EFFORT ||
        type == ActivityType.WBS_SUMMARY)
      return false;

    return true;
  }
  
  /**
   * Depends only on the primary constraint type, matching the ConstraintDate entry in the
   * dependency map.
   */
  public boolean isConstraintDateEditable(BusinessObject bo)
  {
    ConstraintType type =
        ConstraintType.getConstraintType(bo.getRawString(
          ActivityDef.FLD_ConstraintType));

    // NULL (no constraint) and As Late As Possible take no date, so the date is locked for them;
    // every other constraint type allows it.
    if ( type == ConstraintType.NULL 
         || type == ConstraintType.AS_LATE_AS_POSSIBLE )
      return false;

    return true;
  }

  /**
   * The five primaries accepted here cover every primary for which getConstraintType2EnumValues
   * builds a non-null secondary list. The milestone branches use subsets of them.
   */
  public boolean isConstraintType2Editable(BusinessObject bo)
  {
    ConstraintType constraintType;

    constraintType =
      ConstraintType.getConstraintType(bo.getRawString(ActivityDef.
      FLD_ConstraintType));

    // For example, START_ON_OR_AFTER allows a secondary constraint, while START_ON or
    // MANDATORY_START leave it locked.
    return (constraintType == ConstraintType.START_ON_OR_AFTER) ||
      (constraintType == ConstraintType.START_ON_OR_BEFORE) ||
      (constraintType == ConstraintType.FINISH_ON_OR_AFTER) ||
      (constraintType == ConstraintType.FINISH_ON_OR_BEFORE) ||
      (constraintType == ConstraintType.AS_LATE_AS_POSSIBLE);
  }

  /**
   * The secondary date unlocks as soon as a secondary constraint other than NULL is chosen.
   */
  public boolean isConstraintDate2Editable(BusinessObject bo)
  {
    return (ConstraintType.getConstraintType(bo.getRawString(ActivityDef.
      FLD_ConstraintType2)) !=
      ConstraintType.NULL);
  }

  /**
   * Dispatches on the field name, which must not be null because equals is called on it. Any other
   * field name returns null.
   */
  public String[] getConstraintTypeEnumDescriptions(BusinessObject bo,
                                                    String fieldName)
  {
    // The primary list depends on activity type only.
    if (fieldName.equals(ActivityDef.FLD_ConstraintType))
      return getConstraintTypeEnumDescriptions(bo);
    else if ( (fieldName.equals(ActivityDef.FLD_ConstraintType2)) &&
             (bo.getRawValue(ActivityDef.FLD_ConstraintType) != null)
             )
    {
      // Reached only when a primary constraint is stored, because the secondary builder calls
      // equals on the primary string. A null value would fail there.
      return getConstraintType2EnumDescriptions(bo);
    }
    // Null also covers the secondary field when no primary constraint is set.
    return null;
  }

  /**
   * Gets the enumeration descriptions for the current object.
   * @param bo the Activity BO
   * @return an array of descriptions.
   */
  public String[] getConstraintTypeEnumDescriptions(BusinessObject bo)
  {
    // Compares raw strings with the enum's toString instead of converting to an enum. Calling
    // equals on the constant means a null type falls through to the general branch without error.
    String type =
      bo.getRawString(com.pelsavia.bo.schema.def.ActivityDef.FLD_ActivityType);

    // First, check if the type indicates a Finish Milestone.  In
    // that case, restricict ourselves to these values.

    if (com.pelsavia.enm.ActivityType.FINISH_MILESTONE.toString().equals(
      type))
    {
      // Six finish-side entries with NULL first. getConstraintTypeEnumValues builds the same six
      // in the same order, so description i matches value i.
      String[] primaryConstraintDescriptions = new String[6];
      primaryConstraintDescriptions[0] =
        com.pelsavia.enm.ConstraintType.NULL.getDescription(m_localizer);
      primaryConstraintDescriptions[1] =
        com.pelsavia.enm.ConstraintType.AS_LATE_AS_POSSIBLE.getDescription(
        m_localizer);
      primaryConstraintDescriptions[2] =
        com.pelsavia.enm.ConstraintType.FINISH_ON.getDescription(m_localizer);
      primaryConstraintDescriptions[3] =
        com.pelsavia.enm.ConstraintType.FINISH_ON_OR_AFTER.getDescription(
        m_localizer);
      primaryConstraintDescriptions[4] =
        com.pelsavia.enm.ConstraintType.FINISH_ON_OR_BEFORE.getDescription(
        m_localizer);
      primaryConstraintDescriptions[5] =
        com.pelsavia.enm.ConstraintType.MANDATORY_FINISH.getDescription(
        m_localizer);
      return primaryConstraintDescriptions;
    }
    else if (com.pelsavia.enm.ActivityType.MILESTONE.toString().equals(type))
    {
      // Restict ourselves to the Start varieties of Milestone constraints
      String[] primaryConstraintDescriptions = new String[6];
      // Six start-side entries, again matching the order of the milestone branch in
      // getConstraintTypeEnumValues.
      primaryConstraintDescriptions[0] =
        com.pelsavia.enm.ConstraintType.NULL.getDescription(m_localizer);
      primaryConstraintDescriptions[1] =
        com.pelsavia.enm.ConstraintType.AS_LATE_AS_POSSIBLE.getDescription(
        m_localizer);
      primaryConstraintDescriptions[2] =
        com.pelsavia.enm.ConstraintType.MANDATORY_START.getDescription(
        m_localizer);
      primaryConstraintDescriptions[3] =
        com.pelsavia.enm.ConstraintType.START_ON.getDescription(m_localizer);
      primaryConstraintDescriptions[4] =
        com.pelsavia.enm.ConstraintType.START_ON_OR_AFTER.getDescription(
          m_localizer);
      primaryConstraintDescriptions[5] =
        com.pelsavia.enm.ConstraintType.START_ON_OR_BEFORE.getDescription(
          m_localizer);
      return primaryConstraintDescriptions;
    }
    else
    {
      // Use the normal set of primary constraints.
      String[] descriptions =
          com.pelsavia.enm.ConstraintType.getEnumDescriptions(m_localizer);
      // One extra slot holds NULL at index 0, so a source of n descriptions gives n + 1 entries.
      // For example, 8 descriptions give 9 entries, with description i stored at index i + 1.
      String[] primaryConstraintDescriptions = new String[descriptions.length +
          1];

      primaryConstraintDescriptions[0] =
          com.pelsavia.enm.ConstraintType.NULL.getDescription(m_localizer);
      // Shifts each description up by one to make room for the NULL entry.
      for (int i = 0;
              i < descriptions.length;
              i++)
      {
        primaryConstraintDescriptions[i + 1] = descriptions[i];
      }
      return primaryConstraintDescriptions;
    }
  }

  /**
   * Gets the secondary constraint enumeration descriptions based on the
   * primary constraint.
   * @param bo the Activity BO
   * @return an array of descriptions.
   */
  public String[] getConstraintType2EnumDescriptions(BusinessObject bo)
  {
    // The result depends on both the activity type and the primary constraint.
    String type =
      bo.getRawString(com.pelsavia.bo.schema.def.ActivityDef.FLD_ActivityType);
    // Must be non-null, since the branches below call equals on it. The dispatching overload
    // checks this through getRawValue before calling here.
    String primaryConstraintValue =
      bo.getRawString(com.pelsavia.bo.schema.def.ActivityDef.
        FLD_ConstraintType);

    // A finish milestone only pairs a finish-side bound with the opposite finish-side bound.
    if (com.pelsavia.enm.ActivityType.FINISH_MILESTONE.toString().equals(
      type))
    {
      // The finish varieties
      if ( (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                          AS_LATE_AS_POSSIBLE.toString())) ||
          (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                         FINISH_ON_OR_AFTER.toString())))
      {
        // As Late As Possible or an on-or-after finish gives NULL plus Finish On or Before as the
        // only secondary choices.
        String[] secondaryConstraintDescriptions = new String[2];
        secondaryConstraintDescriptions[0] =
          com.pelsavia.enm.ConstraintType.NULL.getDescription(m_localizer);
        secondaryConstraintDescriptions[1] =
          com.pelsavia.enm.ConstraintType.FINISH_ON_OR_BEFORE.getDescription(
          m_localizer);
        return secondaryConstraintDescriptions;
      }
      else if (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                             FINISH_ON_OR_BEFORE.toString()))
      {
        // An on-or-before finish gives the opposite bound, Finish On or After.
        String[] secondaryConstraintDescriptions = new String[2];
        secondaryConstraintDescriptions[0] =
          com.pelsavia.enm.ConstraintType.NULL.getDescription(m_localizer);
        secondaryConstraintDescriptions[1] =
          com.pelsavia.enm.ConstraintType.FINISH_ON_OR_AFTER.getDescription(
          m_localizer);
        return secondaryConstraintDescriptions;
      }
    }
    else if (com.pelsavia.enm.ActivityType.MILESTONE.toString().equals(type))
    {
      // The start varieties
      if ( (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                          AS_LATE_AS_POSSIBLE.toString())) ||
          (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                         START_ON_OR_AFTER.toString())))
      {
        // As Late As Possible or Start On or After gives NULL plus Start On or Before.
        String[] secondaryConstraintDescriptions = new String[2];
        secondaryConstraintDescriptions[0] =
          com.pelsavia.enm.ConstraintType.NULL.getDescription(m_localizer);
        secondaryConstraintDescriptions[1] =
          com.pelsavia.enm.ConstraintType.START_ON_OR_BEFORE.getDescription(
            m_localizer);
        return secondaryConstraintDescriptions;
      }
      else if (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                             START_ON_OR_BEFORE.toString()))
      {
        // Start On or Before gives NULL plus Start On or After.
        String[] secondaryConstraintDescriptions = new String[2];
        secondaryConstraintDescriptions[0] =
          com.pelsavia.enm.ConstraintType.NULL.getDescription(m_localizer);
        secondaryConstraintDescriptions[1] =
          com.pelsavia.enm.ConstraintType. START_ON_OR_AFTER.getDescription(
            m_localizer);
        return secondaryConstraintDescriptions;
      }
    }
    else
    {
      // The rest
      String[] secondaryConstraintDescriptions = new String[3];

      // If the primary constraint is one of the "on or after" varieties or
      // As Late As Possible, then provide a secondary of Null, Start On or
      // Before, or Finish On or Before.
      if ( (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                          START_ON_OR_AFTER.toString())) ||
          (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                         FINISH_ON_OR_AFTER.toString())) ||
          (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                         AS_LATE_AS_POSSIBLE.toString())))
      {
        // For "after" primaries and As Late As Possible the choices are the two "on or before"
        // bounds, placed after NULL.
        secondaryConstraintDescriptions[0] =
          com.pelsavia.enm.ConstraintType.NULL.getDescription(m_localizer);

        secondaryConstraintDescriptions[1] =
          com.pelsavia.enm.ConstraintType.START_ON_OR_BEFORE.getDescription(
            m_localizer);

        secondaryConstraintDescriptions[2] =
          com.pelsavia.enm.ConstraintType.FINISH_ON_OR_BEFORE.getDescription(
            m_localizer);

        return secondaryConstraintDescriptions;
      }

      // If the primary constraint is one of the "on or before" varieties,
      // then provide a secondary of Null, Start On or After, or Finish On
      // or After.
      else if (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                             START_ON_OR_BEFORE.toString()) ||
               (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                              FINISH_ON_OR_BEFORE.toString())))
      {
        // For "before" primaries the choices flip to the two "on or after" bounds.
        secondaryConstraintDescriptions[0] =
          com.pelsavia.enm.ConstraintType.NULL.getDescription(m_localizer);
        secondaryConstraintDescriptions[1] =
          com.pelsavia.enm.ConstraintType.START_ON_OR_AFTER.getDescription(
            m_localizer);
        secondaryConstraintDescriptions[2] =
          com.pelsavia.enm.ConstraintType.FINISH_ON_OR_AFTER.getDescription(
            m_localizer);

        return secondaryConstraintDescriptions;
      }
    }

    // Reached when no branch matched. Examples are a finish milestone whose primary is FINISH_ON,
    // a milestone with MANDATORY_START, or any other type with START_ON.
    return null;
  }

  /**
   * Mirrors the description dispatcher, and the same null rules apply to fieldName and the primary
   * constraint.
   */
  public String[] getConstraintTypeEnumValues(BusinessObject bo,
                                              String fieldName)
  {
    // Returns the primary value list, whose order matches the description list built for the same
    // activity type.
    if (fieldName.equals(ActivityDef.FLD_ConstraintType))
      return getConstraintTypeEnumValues(bo);
    else if ( (fieldName.equals(ActivityDef.FLD_ConstraintType2)) &&
             (bo.getRawValue(ActivityDef.FLD_ConstraintType) != null)
             )
    {
      // As with descriptions, reached only when a primary constraint is stored.
      return getConstraintType2EnumValues(bo);
    }
    // Null for any other field name or when no primary constraint is set.
    return null;
  }

  /**
   * Gets the enumeration values for the current object.
   * @param bo the Activity BO
   * @return an array of values.
   */
  public String[] getConstraintTypeEnumValues(BusinessObject bo)
  {
    // A null type does not match either milestone constant, so it gets the general list.
    String type =
      bo.getRawString(com.pelsavia.bo.schema.def.ActivityDef.FLD_ActivityType);

    // First, check if the type indicates a Finish Milestone.  In
    // that case, restricict ourselves to these values.

    if (com.pelsavia.enm.ActivityType.FINISH_MILESTONE.toString().equals(
      type))
    {
      // Stores the enum strings rather than localized text; the order must stay aligned with the
      // descriptions built at the same index.
      String[] primaryConstraintValues = new String[6];
      primaryConstraintValues[0] =
        com.pelsavia.enm.ConstraintType.NULL.toString();
      primaryConstraintValues[1] =
        com.pelsavia.enm.ConstraintType.AS_LATE_AS_POSSIBLE.toString();
      primaryConstraintValues[2] =
        com.pelsavia.enm.ConstraintType.FINISH_ON.toString();
      primaryConstraintValues[3] =
        com.pelsavia.enm.ConstraintType.FINISH_ON_OR_AFTER.toString();
      primaryConstraintValues[4] =
        com.pelsavia.enm.ConstraintType.FINISH_ON_OR_BEFORE.toString();
      primaryConstraintValues[5] =
        com.pelsavia.enm.ConstraintType.MANDATORY_FINISH.toString();
      return primaryConstraintValues;
    }
    else if (com.pelsavia.enm.ActivityType.MILESTONE.toString().equals(type))
    {
      // Restict ourselves to the Start varieties of Milestone constraints
      String[] primaryConstraintValues = new String[6];
      // Start-side values in the same order as the milestone descriptions.
      primaryConstraintValues[0] =
        com.pelsavia.enm.ConstraintType.NULL.toString();
      primaryConstraintValues[1] =
        com.pelsavia.enm.ConstraintType.AS_LATE_AS_POSSIBLE.toString();
      primaryConstraintValues[2] =
        com.pelsavia.enm.ConstraintType.MANDATORY_START.toString();
      primaryConstraintValues[3] =
        com.pelsavia.enm.ConstraintType.START_ON.toString();
      primaryConstraintValues[4] =
        com.pelsavia.enm.ConstraintType.START_ON_OR_AFTER.toString();
      primaryConstraintValues[5] =
        com.pelsavia.enm.ConstraintType.START_ON_OR_BEFORE.toString();
      return primaryConstraintValues;
    }
    else
    {
      // Use the normal set of primary constraints.
      String[] descriptions = com.pelsavia.enm.ConstraintType.getEnumValues();
      // Despite its name, descriptions holds enum values from getEnumValues here. The array gets
      // one extra slot for NULL, as the description branch does.
      String[] primaryConstraintValues = new String[descriptions.length + 1];

      primaryConstraintValues[0] =
        com.pelsavia.enm.ConstraintType.NULL.toString();
      for (int i = 0;
          i < descriptions.length;
          i++)
      {
        // Each value is shifted up one index, keeping it aligned with the description list.
        primaryConstraintValues[i + 1] = descriptions[i];
      }
      return primaryConstraintValues;
    }
  }

  /**
   * Gets the secondary constraint enumeration values based on the
   * primary constraint.
   * @param bo the Activity BO
   * @return an array of enum values.
   */
  public String[] getConstraintType2EnumValues(BusinessObject bo)
  {
    // Value-side twin of getConstraintType2EnumDescriptions, with the same branch structure and
    // the same null return when nothing matches.
    String type =
      bo.getRawString(com.pelsavia.bo.schema.def.ActivityDef.FLD_ActivityType);
    // This must be non-null, for the same reason as in the description builder.
    String primaryConstraintValue =
      bo.getRawString(com.pelsavia.bo.schema.def.ActivityDef.
        FLD_ConstraintType);

    if (com.pelsavia.enm.ActivityType.FINISH_MILESTONE.toString().equals(
        type))
    {
      // The finish varieties
      if ( (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                          AS_LATE_AS_POSSIBLE.toString())) ||
          (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                         FINISH_ON_OR_AFTER.toString())))
      {
        // The finish-milestone pairing matches the description list index for index.
        String[] secondaryConstraintValues = new String[2];
        secondaryConstraintValues[0] =
          com.pelsavia.enm.ConstraintType.NULL.toString();
        secondaryConstraintValues[1] =
          com.pelsavia.enm.ConstraintType.FINISH_ON_OR_BEFORE.toString();
        return secondaryConstraintValues;
      }
      else if (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                             FINISH_ON_OR_BEFORE.toString()))
      {
        // Pairs Finish On or Before with its opposite bound.
        String[] secondaryConstraintValues = new String[2];
        secondaryConstraintValues[0] =
          com.pelsavia.enm.ConstraintType.NULL.toString();
        secondaryConstraintValues[1] =
          com.pelsavia.enm.ConstraintType.FINISH_ON_OR_AFTER.toString();
        return secondaryConstraintValues;
      }
    }
    else if (com.pelsavia.enm.ActivityType.MILESTONE.toString().equals(type))
    {
      // The start varieties
      if ( (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                          AS_LATE_AS_POSSIBLE.toString())) ||
          (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                         START_ON_OR_AFTER.toString())))
      {
        // Milestone start-side pairing, as in the description list.
        String[] secondaryConstraintValues = new String[2];
        secondaryConstraintValues[0] =
          com.pelsavia.enm.ConstraintType.NULL.toString();
        secondaryConstraintValues[1] =
          com.pelsavia.enm.ConstraintType.START_ON_OR_BEFORE.toString();
        return secondaryConstraintValues;
      }
      else if (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                             START_ON_OR_BEFORE.toString()))
      {
        // Pairs Start On or Before with its opposite bound.
        String[] secondaryConstraintValues = new String[2];
        secondaryConstraintValues[0] =
          com.pelsavia.enm.ConstraintType.NULL.toString();
        secondaryConstraintValues[1] =
          com.pelsavia.enm.ConstraintType. START_ON_OR_AFTER.toString();
        return secondaryConstraintValues;
      }
    }
    else
    {
      // The rest
      String[] secondaryConstraintValues = new String[3];

      // If the primary constraint is one of the "on or after" varieties or
      // As Late As Possible, then provide a secondary of Null, Start On or
      // Before, or Finish On or Before.
      if ( (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                          START_ON_OR_AFTER.toString())) ||
          (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                         FINISH_ON_OR_AFTER.toString())) ||
          (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                         AS_LATE_AS_POSSIBLE.toString())))
      {
        // NULL, Start On or Before, Finish On or Before, in the same order as the matching
        // descriptions.
        secondaryConstraintValues[0] =
          com.pelsavia.enm.ConstraintType.NULL.toString();
        secondaryConstraintValues[1] =
          com.pelsavia.enm.ConstraintType.START_ON_OR_BEFORE.toString();
        secondaryConstraintValues[2] =
          com.pelsavia.enm.ConstraintType.FINISH_ON_OR_BEFORE.toString();

        return secondaryConstraintValues;
      }

      // If the primary constraint is one of the "on or before" varieties,
      // then provide a secondary of Null, Start On or After, or Finish On
      // or After.
      else if (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                             START_ON_OR_BEFORE.toString()) ||
               (primaryConstraintValue.equals(com.pelsavia.enm.ConstraintType.
                                              FINISH_ON_OR_BEFORE.toString())))
      {
        // NULL, Start On or After, Finish On or After, in the same order as the matching
        // descriptions.
        secondaryConstraintValues[0] =
          com.pelsavia.enm.ConstraintType.NULL.toString();
        secondaryConstraintValues[1] =
          com.pelsavia.enm.ConstraintType.START_ON_OR_AFTER.toString();
        secondaryConstraintValues[2] =
          com.pelsavia.enm.ConstraintType.FINISH_ON_OR_AFTER.toString();

        return secondaryConstraintValues;
      }
    }

    // Null for primaries with no secondary pairing, such as START_ON or MANDATORY_FINISH.
    return null;
  }

  /**
   * Backs both actual labor and actual non-labor units, and reads only status, not type.
   */
  public boolean isActualLaborUnitsEditable(BusinessObject bo)
  {
    // Activity status must be In Progress or Complete.
    ActivityStatus status =
      ActivityStatus.getActivityStatus(bo.getRawString(ActivityDef.
      FLD_ActivityStatus));

    // NOT_STARTED, and any status the lookup maps elsewhere, gives false.
    return (status == ActivityStatus.COMPLETED) ||
      (status == ActivityStatus.IN_PROGRESS);
  }

  /**
   * Shares the labor rule, so both actual-unit fields unlock together.
   */
  public boolean isActualNonLaborUnitsEditable(BusinessObject bo)
  {
    return isActualLaborUnitsEditable(bo);
  }

  /**
   * Backs both remaining-unit fields. Its accepted statuses are the complement of the actual-units
   * rule within the three statuses.
   */
  public boolean isRemainingLaborUnitsEditable(BusinessObject bo)
  {
    // Activity status must be Not Started or In Progress
    ActivityStatus status =
      ActivityStatus.getActivityStatus(bo.getRawString(ActivityDef.
      FLD_ActivityStatus));

    // For example, COMPLETED gives false here but true for actual units.
    return (status == ActivityStatus.NOT_STARTED) ||
      (status == ActivityStatus.IN_PROGRESS);
  }

  /**
   * Shares the remaining labor rule.
   */
  public boolean isRemainingNonLaborUnitsEditable(BusinessObject bo)
  {
    return isRemainingLaborUnitsEditable(bo);
  }

  /**
   * Type-only rule that also backs planned non-labor units.
   */
  public boolean isPlannedLaborUnitsEditable(BusinessObject bo)
  {
    // Labor units are not editabled for Milestones.
    ActivityType activityType =
      ActivityType.getActivityType(bo.getRawString(ActivityDef.
      FLD_ActivityType));
    return ( (activityType != ActivityType.MILESTONE) &&
            (activityType != ActivityType.FINISH_MILESTONE));
  }

  /**
   * Combines the remaining-units status check with the planned-units type check, and also backs At
   * Completion Non-Labor Units.
   */
  public boolean isAtCompletionLaborUnitsEditable(BusinessObject bo)
  {
    // At Completion Labor Units are editable if the activity status
    // is either Not Started or In Progress.
    ActivityStatus activityStatus =
      ActivityStatus.getActivityStatus(bo.getRawString(ActivityDef.
      FLD_ActivityStatus));
    boolean chkStatus = (activityStatus == ActivityStatus.NOT_STARTED) ||
      (activityStatus == ActivityStatus.IN_PROGRESS);

    // Labor units are not edittable for Milestones.
    ActivityType activityType =
      ActivityType.getActivityType(bo.getRawString(ActivityDef.
      FLD_ActivityType));
    boolean chkType = ( (activityType != ActivityType.MILESTONE) &&
                       (activityType != ActivityType.FINISH_MILESTONE));

    // For example, IN_PROGRESS with TASK_DEPENDENT gives true, and NOT_STARTED with MILESTONE
    // gives false.
    return chkStatus && chkType;
  }

  /**
   * Delegates, so both at-completion unit fields follow one rule.
   */
  public boolean isAtCompletionNonLaborUnitsEditable(BusinessObject bo)
  {
    return isAtCompletionLaborUnitsEditable(bo);
  }

  /**
   * Reads only the review status field, not activity status or type.
   */
  @CalledViaReflection
  public boolean isReviewStatusEditable(BusinessObject bo)
  {
    // The Review Status is not editable if it is OK.
    ReviewStatus reviewStatus =
      ReviewStatus.getReviewStatus(bo.getRawString(ActivityDef.
      FLD_ReviewStatus));

    // Any value other than OK, including one the lookup does not resolve to OK, leaves the field
    // editable.
    return reviewStatus != ReviewStatus.OK;
  }

  /**
   * Delegates to the planned labor rule, so both planned-unit fields share the milestone
   * exclusion.
   */
  public boolean isPlannedNonLaborUnitsEditable(BusinessObject bo)
  {
    // Non-labor units are not editabled for Milestones.
    return isPlannedLaborUnitsEditable(bo);
  }

  /**
   * Returns the WBS name as stored, with no decoding. It may return null, unlike the other display
   * methods, which fall back to an empty string.
   */
  public String getWbsIdDisplayValue(BusinessObject bo)
  {
    return bo.getRawString(com.pelsavia.bo.schema.def.ActivityDef.
                           FLD_WbsName);
  }

  /**
   * The stored calendar name is passed through EncodingUtil.decodeHTML before display.
   */
  public String getCalendarIdDisplayValue(BusinessObject bo)
  {
    String name =
      bo.getRawString(com.pelsavia.bo.schema.def.ActivityDef.
                      FLD_CalendarName);
    // A missing name yields an empty string rather than null.
    if (name != null)
      return com.pelsavia.common.util.EncodingUtil.decodeHTML(name);
    return "";
  }

  /**
   * Tests for the id but returns the name field. An id with no stored name therefore returns
   * whatever getRawString gives for the name.
   */
  public String getPrimaryResourceIdDisplayValue(BusinessObject bo)
  {
    String primaryRsrcId =
      bo.getRawString(com.pelsavia.bo.schema.def.ActivityDef.
      FLD_PrimaryResourceId);
    if (primaryRsrcId != null)
      return bo.getRawString(com.pelsavia.bo.schema.def.ActivityDef.
                             FLD_PrimaryResourceName);
    return "";
  }

  /**
   * The local variable name is reused from the resource method, but here it holds the location id.
   */
  public String getLocationIdDisplayValue(BusinessObject bo)
  {
    String primaryRsrcId =
      bo.getRawString(com.pelsavia.bo.schema.def.ActivityDef.
      FLD_LocationId);
    if (primaryRsrcId != null)
      return bo.getRawString(com.pelsavia.bo.schema.def.ActivityDef.
                             FLD_LocationName);
    return "";
  }

  /**
   * Shows the CBS code text when a CBS code id is present.
   */
  public String getCBSCodeIdDisplayValue(BusinessObject bo)
  {
    String primaryRsrcId =
      bo.getRawString(com.pelsavia.bo.schema.def.ActivityDef.
      FLD_CBSCodeId);
    if (primaryRsrcId != null)
      return bo.getRawString(com.pelsavia.bo.schema.def.ActivityDef.
                             FLD_CBSCode);
    return "";
  }

  /**
   * Shows the currency name, read from CurrName, when a currency id is present.
   */
  public String getCurrencyIdDisplayValue(BusinessObject bo)
  {
    String id =
      bo.getRawString(com.pelsavia.bo.schema.def.ActivityDef.
                      FLD_CurrencyId);
    if (id != null)
      return bo.getRawString(com.pelsavia.bo.schema.def.ActivityDef.
                             FLD_CurrName);
    return "";
  }
  
  /**
   * Only MILESTONE locks finish dates; FINISH_MILESTONE stays editable here.
   */
  public boolean isFinishDateEditable(BusinessObject bo)
  {
    ActivityType type =
        ActivityType.getActivityType(bo.getRawString(ActivityDef.FLD_ActivityType));
    // This is the mirror of isStartDateEditable, which locks only FINISH_MILESTONE.
    if (type == ActivityType.MILESTONE)
      return false;

    return true;
  }

  /**
   * Planned, actual and remaining finish all reuse the finish-date rule.
   */
  public boolean isPlannedFinishEditable(BusinessObject bo)
  {
    return isFinishDateEditable(bo);
  }

  public boolean isActualFinishEditable(BusinessObject bo)
  {
    return isFinishDateEditable(bo);
  }

  public boolean isRemainingFinishEditable(BusinessObject bo)
  {
    return isFinishDateEditable(bo);
  }

  /**
   * Only FINISH_MILESTONE locks start dates; a plain MILESTONE keeps its start editable.
   */
  public boolean isStartDateEditable(BusinessObject bo)
  {
    ActivityType type =
        ActivityType.getActivityType(bo.getRawString(ActivityDef.FLD_ActivityType));
    if (type == ActivityType.FINISH_MILESTONE)
      return false;

    return true;
  }

  /**
   * Planned, actual and remaining start all reuse the start-date rule.
   */
  public boolean isPlannedStartEditable(BusinessObject bo)
  {
    return isStartDateEditable(bo);
  }

  public boolean isActualStartEditable(BusinessObject bo)
  {
    return isStartDateEditable(bo);
  }

  public boolean isRemainingStartEditable(BusinessObject bo)
  {
    return isStartDateEditable(bo);
  }
  
  /**
   * At Completion Duration follows the remaining-duration rule, so it is editable only for
   * NOT_STARTED or IN_PROGRESS activities that are not milestones.
   */
  public boolean isAtCompletionDurationEditable(BusinessObject testActivity)
  {
    return isRemainingDurationEditable(testActivity);
  }
}
