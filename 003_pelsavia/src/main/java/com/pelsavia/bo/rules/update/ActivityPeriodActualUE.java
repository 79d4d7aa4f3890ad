/*
 * Update rules for per-period activity actuals. Before validation, the activity id, the period id
 * and the listed value fields the caller left unchanged are requested, plus IsTemplate. Row
 * validation blocks API writes tied to template projects, and blocks cost changes when the project
 * has no default price. The per-row rule refuses rows left with no actuals, and requires a started
 * activity when a REQUIRE_ACTUAL_START field changes, unless expense cost is nonzero. The batch
 * rule groups rows by activity, applies the summed unit and cost deltas to the activity's totals,
 * and saves it through ActivityUE; import cleaning resets values on milestones and on assigned
 * resource types.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Activity Period Actual Update Engine.
 */
@Deprecated
public class ActivityPeriodActualUE extends UpdateEngineImpl {

  // Field indices loaded when not already set on the business object
  private final static int[] REQUIRED_FIELDS = {19, 16, 13, 12, 9, 8, 22, 25, 26, 29};

  // Field indices whose change requires the activity to have an actual start
  private final static int[] REQUIRE_ACTUAL_START = {19, 16, 13, 12, 9, 8, 25, 29};

  public ActivityPeriodActualUE(PTransaction pTran) {
    super(pTran);
  }

  /**
   * Field 2, field 1 and each REQUIRED_FIELDS entry are requested only when unchanged, since
   * changed values are already on the object. IsTemplate is added every time. The base class is
   * called last, so its additions go into the same set.
   */
  protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException {
    if (!bo.isFieldChanged(2)) {
      fieldSet.add(ActivityPeriodActualDef.FLD_ActivityId);
    }

    if (!bo.isFieldChanged(1)) {
      fieldSet.add(ActivityPeriodActualDef.FLD_FinancialPeriodId);
    }

    for (int i = 0; i < REQUIRED_FIELDS.length; i++) {
      if (!bo.isFieldChanged(REQUIRED_FIELDS[i])) {
        fieldSet.add(bo.getFieldName(REQUIRED_FIELDS[i]));
      }
    }
    fieldSet.add(ActivityPeriodActualDef.FLD_IsTemplate);

    super.addRequiredFields(bo, fieldSet);
  }

  protected BOFieldException performFieldValidationRow(BusinessObject bo,
                                                       boolean bUserChanged,
                                                       BOFieldException bfe)
          throws PhoenixException {

    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

    // Runs before the cost checks and throws rather than adding to bfe, so a template-project
    // violation ends validation of this row.
    checkActivityPeriodActual(bo);

    // Only changes to fields 9 or 13 need the project price. Getting it takes two loads: the
    // activity, for its project id, then the project's default cost per quantity. If either record
    // is missing, BONotFoundException is thrown.
    if (bo.isFieldChanged(9)
            || bo.isFieldChanged(13)) {
      Activity activity = ServerDAOFactory.getInstance().getDAO(Activity.class)
              .load(getPTransaction(), "ActivityId,ProjectId", (ObjectId) bo
                      .getValue(2));

      if (activity == null) {
        throw new BONotFoundException(ActivityDef.ACTIVITY_DEF, "Update of Activity Period Actual failed");
      }

      Projwbs projectWbs =
              ServerDAOFactory.getInstance().getDAO(Projwbs.class)
                      .load(getPTransaction(), ProjwbsDef.FLD_ProjectDefaultCostPerQty, activity.getProjectId());

      if (projectWbs == null) {
        throw new BONotFoundException(ProjwbsDef.PROJWBS_DEF, "Update of Activity Period Actual failed");
      }

      // Costs cannot be set when the project has no default price per unit
      if (projectWbs.getProjectDefaultCostPerQty() == null
              || Cost.ZERO_COST.equals(projectWbs.getProjectDefaultCostPerQty())) {

        // A null price and a zero price are treated the same. Each changed cost field gets its own
        // error, so changing both 9 and 13 adds two entries to bfe.
        if (bo.isFieldChanged(9)) {
          bfe = BOFieldException.addFieldError(bfe, "ActualLaborCost",
                  "Cannot set cost because there is no price.");
        }

        if (bo.isFieldChanged(13)) {
          bfe = BOFieldException.addFieldError(bfe, "ActualNonLaborCost",
                  "Cannot set cost because there is no price.");
        }
      }
    }

    return bfe;

  }//performFieldValidationRow

  public List<? extends BusinessObject> performBizRule(BusinessObject bo)
          throws PhoenixException {

    // When the EngineUtils check (called with true) reports the row as empty, an update is
    // refused. A create is refused too unless isFromAPIImport is true.
    if (EngineUtils.doesActivityPeriodActualRequireDelete(this, (ActivityPeriodActual) bo, true)) {
      // Creation with no values is allowed only from API import
      if (!m_bCalledByCreateEngine) {
        throw new BusinessRuleException("Cannot update activity period actual " +
                                                "to have no actuals");
      } else if (!isFromAPIImport()) {
        throw new BusinessRuleException("Cannot create activity period actual with " +
                "no actual values");
      }
    }

    // isAnyFieldModified returns -1 when none of the REQUIRE_ACTUAL_START indices changed, so the
    // task query runs only when a listed field was modified.
    if (EngineUtils.isAnyFieldModified(bo, REQUIRE_ACTUAL_START) != -1) {
      try {
        ObjectId activityId = (ObjectId) bo.getValue(2);
        PrmRowSet rs = executeSelect("select act_start_date from task where task_id = ?",
                Types.INTEGER, activityId);
        // No task row for the id is reported as not-found rather than as a rule failure.
        if (rs.size() == 0) {
          throw new BONotFoundException(ActivityDef.ACTIVITY_DEF, "Update of Activity Period Actual failed");
        }
        rs.first();
        // The row is rejected only when the actual expense cost equals zero and act_start_date is
        // null. A nonzero expense cost lets the row through even on an unstarted activity.
        if (DoubleType.EQ(0.0, ((ActivityPeriodActual) bo).getActualExpenseCost().doubleValue())
                && rs.getObject("act_start_date") == null) {
          throw new BusinessRuleException(
                  "Cannot create activity period actuals when activity is not started");
        }
      } catch (IOException ex) {
        throw new PhoenixException(ex.getMessage(), ex);
      } catch (PrmRowSetException ex) {
        throw new PhoenixException(ex.getMessage(), ex);
      }
    }
    return null;
  }

  /**
   * Rows are grouped by activity, so each activity is loaded, adjusted and saved once however many
   * period rows in the batch refer to it. ActivityUE runs only when applying the deltas marked the
   * activity as changed.
   */
  @Override
  public List<? extends BusinessObject> performBizRuleBatch(BusinessObject[] bos) throws PhoenixException {

    Map<ObjectId, List<ActivityPeriodActual>> activityMap = mapActivityToActivityPeriodActuals(bos);
    for (Map.Entry<ObjectId, List<ActivityPeriodActual>> entry : activityMap.entrySet()) {

      Activity activity = calculateActivityValues(entry.getKey(), entry.getValue());

      if (activity.isChanged()) {
        ActivityUE updateEngine = new ActivityUE(getPTransaction());
        // The activity goes through ActivityUE's required-field processing and then its update, so
        // the activity's own update rules see the new totals within the same PTransaction.
        updateEngine.update(updateEngine.processRequiredFields(activity));
      }
    }

    return null;
  }

  /**
   * Groups rows by the ObjectId in field 2, keeping batch order within each list. HashMap
   * iteration gives no order between activities, so activities may be processed in any order.
   */
  private Map<ObjectId, List<ActivityPeriodActual>> mapActivityToActivityPeriodActuals(BusinessObject[] actuals) throws PhoenixException {

    Map<ObjectId, List<ActivityPeriodActual>> activityMap = new HashMap<>();

    for (BusinessObject actual : actuals) {
      ObjectId activityId = (ObjectId) actual.getValue(2);
      List<ActivityPeriodActual> actualList = activityMap.get(activityId);
      if (actualList == null) {
        actualList = new ArrayList<>();
        activityMap.put(activityId, actualList);
      }
      actualList.add((ActivityPeriodActual) actual);
    }

    return activityMap;
  }

  private Activity calculateActivityValues(ObjectId activityId, List<ActivityPeriodActual> actuals) throws PhoenixException {

    // Loads only the id and the actual and past-period total fields that the deltas adjust.
    Activity activity = ServerDAOFactory.getInstance().getDAO(Activity.class)
            .load(getPTransaction(),
                    "ActivityId,ActualLaborCost,ActualLaborUnits,ActualMaterialCost,ActualNonLaborCost,ActualNonLaborUnits,TotalPastPeriodLaborUnits,TotalPastPeriodLaborCost,TotalPastPeriodNonLaborUnits,TotalPastPeriodNonLaborCost",
                    activityId);

    if (activity == null) {
      throw new BONotFoundException(ActivityDef.ACTIVITY_DEF, "Update of Activity Period Actual failed");
    }

    double laborUnitsDelta = 0;
    double laborCostDelta = 0;
    double nonLaborUnitsDelta = 0;
    double nonLaborCostDelta = 0;
    double materialCostDelta = 0;

    for (ActivityPeriodActual actual : actuals) {

      // Labor units take precedence over labor cost. If field 8 holds a new value, its delta is
      // used and field 9 is ignored for that row; field 9 counts only when 8 is unchanged or back
      // at its original. Example: 8 goes 4→6 and 9 goes 100→150, giving laborUnitsDelta 2 and
      // laborCostDelta 0.
      if (actual.isFieldChanged(8) && !actual.equalsToOriginalValue(8)) {
        Unit current = EngineUtils.getSafeUnit((Unit) actual.getValue(8));
        Unit original = EngineUtils.getSafeUnit((Unit) actual.getOriginalValue(8));
        laborUnitsDelta += (current.doubleValue() - original.doubleValue());
      } else if (actual.isFieldChanged(9)) {
        Cost current = EngineUtils.getSafeCost((Cost) actual.getValue(9));
        Cost original = EngineUtils.getSafeCost((Cost) actual.getOriginalValue(9));
        laborCostDelta += (current.doubleValue() - original.doubleValue());
      }

      // Material cost has no units counterpart. It counts on any change flag, and a value restored
      // to its original adds zero.
      if (actual.isFieldChanged(16)) {
        Cost current = EngineUtils.getSafeCost((Cost) actual.getValue(16));
        Cost original = EngineUtils.getSafeCost((Cost) actual.getOriginalValue(16));
        materialCostDelta += (current.doubleValue() - original.doubleValue());
      }

      // Same precedence for non-labor: field 12's unit delta is used over field 13's cost delta.
      if (actual.isFieldChanged(12)
              && !actual.equalsToOriginalValue(12)) {
        Unit current = EngineUtils.getSafeUnit((Unit) actual.getValue(12));
        Unit original = EngineUtils.getSafeUnit((Unit) actual.getOriginalValue(12));
        nonLaborUnitsDelta += (current.doubleValue() - original.doubleValue());
      } else if (actual.isFieldChanged(13)) {
        Cost current = EngineUtils.getSafeCost((Cost) actual.getValue(13));
        Cost original = EngineUtils.getSafeCost((Cost) actual.getOriginalValue(13));
        nonLaborCostDelta += (current.doubleValue() - original.doubleValue());
      }
    }

    // Each total is adjusted only when its summed delta is nonzero. A batch whose changes cancel
    // out, such as +3 units in one period and -3 in another, leaves the activity unchanged, so the
    // ActivityUE save is skipped. Labor and non-labor deltas move the actual and the
    // total-past-period value by the same amount.
    if (DoubleType.NE(laborUnitsDelta, 0.0)) {
      activity.setActualLaborUnits(new Unit(activity.getActualLaborUnits().doubleValue() + laborUnitsDelta));
      activity.setTotalPastPeriodLaborUnits(new Unit(activity.getTotalPastPeriodLaborUnits().doubleValue() + laborUnitsDelta));
    }

    if (DoubleType.NE(laborCostDelta, 0.0)) {
      activity.setActualLaborCost(new Cost(activity.getActualLaborCost().doubleValue() + laborCostDelta));
      activity.setTotalPastPeriodLaborCost(new Cost(activity.getTotalPastPeriodLaborCost().doubleValue() + laborCostDelta));
    }

    // Material cost has no past-period total here; only the actual is adjusted.
    if (DoubleType.NE(materialCostDelta, 0.0)) {
      activity.setActualMaterialCost(new Cost(activity.getActualMaterialCost().doubleValue() + materialCostDelta));
    }

    if (DoubleType.NE(nonLaborUnitsDelta, 0.0)) {
      activity.setActualNonLaborUnits(new Unit(activity.getActualNonLaborUnits().doubleValue() + nonLaborUnitsDelta));
      activity.setTotalPastPeriodNonLaborUnits(new Unit(activity.getTotalPastPeriodNonLaborUnits().doubleValue() + nonLaborUnitsDelta));
    }

    if (DoubleType.NE(nonLaborCostDelta, 0.0)) {
      activity.setActualNonLaborCost(new Cost(activity.getActualNonLaborCost().doubleValue() + nonLaborCostDelta));
      activity.setTotalPastPeriodNonLaborCost(new Cost(activity.getTotalPastPeriodNonLaborCost().doubleValue() + nonLaborCostDelta));
    }

    return activity;
  }

  /**
   * Works in two passes. In the first, if any of fields 8, 25, 29, 13, 9 or 12 changed and the
   * activity is a milestone or finish milestone, all six are reset. In the second, fields 8, 9, 12
   * and 13 are checked again after any reset, and the activity's assignments decide which of them
   * to clear.
   */
  protected void performImportCleaning(BusinessObject bo) throws PhoenixException {

    ActivityPeriodActual actPPA = (ActivityPeriodActual) bo;

    Activity activity = null;

    boolean activityTypeChanged = actPPA.isFieldChanged(8) ||
            actPPA.isFieldChanged(25) ||
            actPPA.isFieldChanged(29) ||
            actPPA.isFieldChanged(13) ||
            actPPA.isFieldChanged(9) ||
            actPPA.isFieldChanged(12);

    if (activityTypeChanged) {

      activity = ServerDAOFactory.getInstance().getDAO(Activity.class)
              .load(getPTransaction(), "ActivityId,ActivityType", (ObjectId) actPPA
                      .getValue(2));

      if (activity == null) {
        throw new BONotFoundException(ActivityDef.ACTIVITY_DEF, "Import of Activity Period Actual failed - " +
                "Activity not found in database.");
      }

      if (activity.getActivityType() == ActivityType.MILESTONE
              || activity.getActivityType() == ActivityType.FINISH_MILESTONE) {
        actPPA.resetField(8);
        actPPA.resetField(25);
        actPPA.resetField(29);
        actPPA.resetField(13);
        actPPA.resetField(9);
        actPPA.resetField(12);
      }
    }

    activityTypeChanged = actPPA.isFieldChanged(8) ||
            actPPA.isFieldChanged(9) ||
            actPPA.isFieldChanged(12) ||
            actPPA.isFieldChanged(13);
    if (activityTypeChanged) {

      // The activity is loaded here only if the first pass did not load it, and only its id is
      // requested, because it serves just to find the assignments.
      if (activity == null) {
        activity = ServerDAOFactory.getInstance().getDAO(Activity.class)
                .load(getPTransaction(), ActivityDef.FLD_ActivityId, (ObjectId) actPPA
                        .getValue(2));
      }

      Assignment[] assignments = ServerDAOFactory.getInstance().getDAO(Assignment.class)
              .loadJoinedObjects(activity, getPTransaction(), AssignmentDef.ASSIGNMENT_BO_NAME,
                      AssignmentDef.FLD_ResourceType);

      // A labor assignment resets fields 8 and 9, and a non-labor assignment resets 12 and 13.
      // Other resource types leave the row as it is, and one assignment of a type is enough to
      // trigger the reset.
      if (assignments != null) {
        // Clear the actuals of each resource type that has an assignment on the activity
        for (Assignment assignment : assignments) {
          ResourceType resType = assignment.getResourceType();
          if (resType == ResourceType.LABOR) {
            actPPA.resetField(8);
            actPPA.resetField(9);
          } else if (resType == ResourceType.NONLABOR) {
            actPPA.resetField(12);
            actPPA.resetField(13);
          }
        }
      }
    }
  }  //performImportCleaning

  /**
   * Applies only to API calls. On create, the activity's IsTemplate flag is loaded and a template
   * activity is refused; a missing activity throws not-found. On update, if any field in the
   * definition's template-project actual bit set changed, the original value of field 35 decides:
   * YesNo true refuses the change, and a null original counts as false.
   */
  private void checkActivityPeriodActual(BusinessObject bo) throws PhoenixException {

    if (!isFromAPI()) {
      return;
    }

    ActivityPeriodActual apa = (ActivityPeriodActual) bo;

    if (getCalledByCreateEngine()) {
      Activity activity = ServerDAOFactory.getInstance().getDAO(Activity.class)
              .load(getPTransaction(), ActivityDef.FLD_IsTemplate, apa.getActivityId());
      if (activity == null) {
        throw new BONotFoundException(ActivityDef.ACTIVITY_DEF, "Create of Activity Period Actual failed");
      }

      if (activity.getIsTemplate().getBoolean()) {
        throw new BusinessRuleException("Cannot create ActivityPeriodActual object which is associated with a template project.");
      }
    } else {
      if (apa.isFieldChanged(apa.getBODef().getTemplateProjectActualBitSet())) {
        boolean isTemplateProject = false;
        Object isTemplateObj = apa.getOriginalValue(35);
        isTemplateProject = (isTemplateObj != null) && ((YesNo) isTemplateObj).getBoolean();
        if (isTemplateProject) {
          throw new BusinessRuleException("ActivityPeriodActual from a template project cannot " +
                  "include actual data.");
        }
      }
    }
  }

}
