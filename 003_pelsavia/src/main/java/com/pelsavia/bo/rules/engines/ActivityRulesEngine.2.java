package com.pelsavia.bo.rules.engines;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.util.CurrencyConverter;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityActivityCode;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Applies activity business rules. Import values are normalised in place, activity code rows are
 * synchronised after commit, and cost, currency and template changes are rejected during
 * validation.
 */
public class ActivityRulesEngine extends AbstractRulesEngine<Activity>
{
    // Cost fields that may be changed directly
    private final static Set<String> MODIFIABLE_COST_FIELDS = new HashSet<String>();

    // Allowed secondary constraint types per primary constraint type
    private static Map<ConstraintType, Set<ConstraintType>> s_ConstraintTypeRules = new EnumMap<ConstraintType, Set<ConstraintType>>(ConstraintType.class);

    @Override
    public void prepareForImport(Activity activity) throws PhoenixException
    {
        // A completed activity keeps no remaining work: its remaining dates become null and its
        // remaining duration, costs and units become zero.
        if (activity.fieldExists(ActivityDef.FLD_ActivityStatus) && (activity.getActivityStatus() == ActivityStatus.COMPLETED ))
        {
            activity.setRemainingStart(null);
            activity.setRemainingFinish(null);
            activity.setRemainingDuration(Duration.ZERO_DURATION);
            activity.setRemainingLaborCost(Cost.ZERO_COST);
            activity.setRemainingLaborCostP(Cost.ZERO_COST);
            activity.setRemainingLaborCostD(Cost.ZERO_COST);
            activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingNonLaborCost(Cost.ZERO_COST);
            activity.setRemainingNonLaborCostP(Cost.ZERO_COST);
            activity.setRemainingNonLaborCostD(Cost.ZERO_COST);
            activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingMaterialCost(Cost.ZERO_COST);
            activity.setRemainingMaterialCostP(Cost.ZERO_COST);
            activity.setRemainingMaterialCostD(Cost.ZERO_COST);
            activity.resetField(240);
            activity.resetField(234);
            activity.resetField(237);
            activity.resetField(232);
        }

        // A not started activity has no actual units
        if (activity.isFieldChanged(218) && activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
        {
            activity.setActualLaborUnits(Unit.ZERO_UNIT);
            activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
        }

        //If not completed, need to reset the actual duration
        if (activity.getActivityStatus() != ActivityStatus.COMPLETED)
        {
            activity.resetField(60);

            // A remaining duration changed to null is restored
            if ( activity.isFieldChanged(98)  && activity.getRemainingDuration() == null )
            {
                activity.resetField(98);
            }
        }

        // A finish date may not lie before its start date
        if ((activity.isFieldChanged(57) || activity.fieldExists(ActivityDef.FLD_ActualStart))
                && (activity.isFieldChanged(58) || activity.fieldExists(ActivityDef.FLD_ActualFinish))
                && (activity.getActualStart() != null) && (activity.getActualFinish() != null)
                && (compareTwoDates(activity.getActualFinish(), activity.getActualStart()) < 0))
        {
            activity.setActualFinish(new EndDate(activity.getActualStart()));
        }

        if ((activity.isFieldChanged(47) || activity.fieldExists(ActivityDef.FLD_PlannedStart))
                && (activity.isFieldChanged(48) || activity.fieldExists(ActivityDef.FLD_PlannedFinish))
                && (activity.getPlannedStart() != null) && (activity.getPlannedFinish() != null)
                && (compareTwoDates(activity.getPlannedFinish(), activity.getPlannedStart()) < 0))
        {
            activity.setPlannedFinish(new EndDate(activity.getPlannedStart()));
        }

        if ((activity.isFieldChanged(94) || activity.fieldExists(ActivityDef.FLD_RemainingStart))
                && (activity.isFieldChanged(95) || activity.fieldExists(ActivityDef.FLD_RemainingFinish))
                && (activity.getRemainingStart() != null) && (activity.getRemainingFinish() != null)
                && (compareTwoDates(activity.getRemainingFinish(), activity.getRemainingStart()) < 0))
        {
            activity.setRemainingFinish(new EndDate(activity.getRemainingStart()));
        }

        if ((activity.isFieldChanged(192) || activity.fieldExists(ActivityDef.FLD_StartDate))
                && (activity.isFieldChanged(193) || activity.fieldExists(ActivityDef.FLD_FinishDate))
                && (activity.getStartDate() != null) && (activity.getFinishDate() != null)
                && (compareTwoDates(activity.getFinishDate(), activity.getStartDate()) < 0))
        {
            activity.setFinishDate(new EndDate(activity.getStartDate()));
        }

        // Equal durations are kept. Only a remaining duration strictly greater than the
        // at-completion duration resets the at-completion value. For example, 10 remaining against
        // 8 at completion resets it.
        if ((activity.isFieldChanged(199) || activity.fieldExists(ActivityDef.FLD_AtCompletionDuration))
                && (activity.isFieldChanged(98) || activity.fieldExists(ActivityDef.FLD_RemainingDuration))
                && (activity.getAtCompletionDuration() != null) && (activity.getRemainingDuration() != null)
                && ((activity.getRemainingDuration().doubleValue() > activity.getAtCompletionDuration().doubleValue())))
        {
            activity.resetField(199);
        }

        /**
         * Activity Type is changed, or actual duration is changed.
         */
        if ((activity.isFieldChanged(24) || activity.fieldExists(ActivityDef.FLD_ActivityType)) &&
                (activity.isFieldChanged(60) || activity.fieldExists(ActivityDef.FLD_ActualDuration)))
        {
            // Both checks clear the actual duration, so it survives only for a completed activity
            // that is neither WBS summary nor level of effort.
            ActivityType actType = activity.getActivityType();
            // Resets the actualduration to null
            if(actType == ActivityType.WBS_SUMMARY || actType == ActivityType.LEVEL_OF_EFFORT)
            {
                activity.setActualDuration(null);
            }

            // Resets the actualduration to null
            if(activity.getActivityStatus() != ActivityStatus.COMPLETED)
            {
                activity.setActualDuration(null);
            }
        }

        if (activity.fieldExists(ActivityDef.FLD_ActivityType))
        {
            ActivityType at = activity.getActivityType();

            // if this is an LOE or WBS Summary activity, the constraints are not allowed:
            // (Primary, Secondary) Constraint-Type and Constraint-Date
            if ((at == ActivityType.LEVEL_OF_EFFORT) || (at == ActivityType.WBS_SUMMARY))
            {
                activity.resetField(225);
                activity.resetField(226);
                activity.resetField(442);
                activity.resetField(441);
            }

            // if this is a Finish Milestone, do not allow 'Start-related' constraints
            // if this is a Start Milestone, do not allow 'Finish-related' constraints
            if (activity.isFieldChanged(225))
            {
                ConstraintType ct = activity.getConstraintType();
                // MILESTONE is the start milestone here. Clearing a constraint type also clears
                // its date, so no date is left without a type.
                if (((at == ActivityType.FINISH_MILESTONE) && isStartConstraint(ct))
                        || ((at == ActivityType.MILESTONE) && isFinishConstraint(ct)))
                {
                    activity.resetField(225);
                    activity.resetField(226);
                }
            }
            if (activity.isFieldChanged(442))
            {
                ConstraintType ct = activity.getConstraintType2();
                if (((at == ActivityType.FINISH_MILESTONE) && isStartConstraint(ct))
                        || ((at == ActivityType.MILESTONE) && isFinishConstraint(ct)))
                {
                    activity.resetField(442);
                    activity.resetField(441);
                }
            }

            // if this is a LOE, WBS Summary, Start Milestone, or Finish Milestone, do not allow expect-end-date
            if (activity.isFieldChanged(196))
            {
                if ((at == ActivityType.LEVEL_OF_EFFORT) || (at == ActivityType.WBS_SUMMARY)
                        || (at == ActivityType.FINISH_MILESTONE) || (at == ActivityType.MILESTONE))
                {
                    activity.resetField(196);
                }
            }
        }

        if (activity.isFieldChanged(60) && isMilestone(activity.getActivityType()))
        {
            activity.resetField(60);
        }

        // A milestone whose duration type was changed is forced back to fixed duration.
        if (activity.isFieldChanged(222) && isMilestone(activity.getActivityType())
                && activity.getDurationType() != DurationType.FIXED_DURATION)
        {
            activity.setDurationType(DurationType.FIXED_DURATION);
        }

        // An expected finish date before the base time is not kept
        if (activity.isFieldChanged(196) && activity.getExpectFinishDate() != null
                && compareTwoDates(activity.getExpectFinishDate(), CalendarUtil.DELPHI_BASE_TIME_CAL.getTime()) < 0)
        {
            activity.resetField(196);
        }

        // The secondary constraint type is set to NULL in three cases: the primary type is NULL,
        // the primary equals the secondary, or the primary has no entry in s_ConstraintTypeRules.
        // If the primary was not changed in this import, its stored original value is used.
        if (activity.isFieldChanged(442))
        {   // if Secondary Constraint Type is not valid with Primary Constraint Type,
            // then reset it to ConstraintType.NULL
            ConstraintType ct2 = activity.getConstraintType2();
            if (!isConstraintTypeNull(ct2))
            {
                ConstraintType ct = null;
                if (activity.isFieldChanged(225))
                {
                    ct = activity.getConstraintType();
                }
                else
                {
                    ct = (ConstraintType)activity.getOriginalValue(225);
                }

                if (!isConstraintTypeNull(ct) && ct2 != ct)
                {
                    Set<ConstraintType> allowedTypes = s_ConstraintTypeRules.get(ct);
                    if (allowedTypes == null || !allowedTypes.contains(ct2))
                    {
                        activity.setConstraintType2(ConstraintType.NULL);
                    }
                }
                else
                {
                    activity.setConstraintType2(ConstraintType.NULL);
                }
            }
        }

        // This applies only when the primary constraint date itself was changed in this import.
        if (activity.isFieldChanged(226))
        {   // if Primary Constraint Type is null or ALAP, reset the Primary Constraint Date
            ConstraintType ct = activity.getConstraintType();
            if (isConstraintTypeNull(ct) || ConstraintType.AS_LATE_AS_POSSIBLE == ct)
            {
                activity.resetField(226);
            }
        }

        if (activity.isFieldChanged(441))
        {   // if Secondary Constraint Type is null, MANDATORY_START or MANDATORY_FINISH,
            // reset the secondary constraint date.
            ConstraintType ct2 = activity.getConstraintType2();
            if (isConstraintTypeNull(ct2) || ConstraintType.MANDATORY_START == ct2 || ConstraintType.MANDATORY_FINISH == ct2)
            {
                activity.resetField(441);
            }
        }

        // Only on update. When the project default cost per quantity is null or zero, each labor
        // or non-labor cost group is zeroed in all three variants if the activity has no
        // assignment of that resource type. A group is kept as long as one such assignment exists.
        if (!isCreate())
        {
            Projwbs projwbs = getProjwbs(activity.getWbsId());
            if (projwbs.getProjectDefaultCostPerQty() == null || projwbs.getProjectDefaultCostPerQty().compareTo(Cost.ZERO_COST) == 0)
            {
                // No non-Labor assignments, so must clear the non-Labor cost fields
                if (!activityHasAssignmentsOfType(activity, ResourceType.NONLABOR))
                {
                    activity.setActualNonLaborCost(Cost.ZERO_COST);
                    activity.setActualNonLaborCostP(Cost.ZERO_COST);
                    activity.setActualNonLaborCostD(Cost.ZERO_COST);
                    activity.setActualThisPeriodNonLaborCost(Cost.ZERO_COST);
                    activity.setActualThisPeriodNonLaborCostP(Cost.ZERO_COST);
                    activity.setActualThisPeriodNonLaborCostD(Cost.ZERO_COST);
                    activity.setPlannedNonLaborCost(Cost.ZERO_COST);
                    activity.setPlannedNonLaborCostP(Cost.ZERO_COST);
                    activity.setPlannedNonLaborCostD(Cost.ZERO_COST);
                    activity.setAtCompletionNonLaborCost(Cost.ZERO_COST);
                    activity.setAtCompletionNonLaborCostP(Cost.ZERO_COST);
                    activity.setAtCompletionNonLaborCostD(Cost.ZERO_COST);
                    activity.setRemainingNonLaborCost(Cost.ZERO_COST);
                    activity.setRemainingNonLaborCostP(Cost.ZERO_COST);
                    activity.setRemainingNonLaborCostD(Cost.ZERO_COST);
                }

                // No Labor assignments, so must clear the Labor cost fields
                if (!activityHasAssignmentsOfType(activity, ResourceType.LABOR))
                {
                    activity.setActualLaborCost(Cost.ZERO_COST);
                    activity.setActualLaborCostP(Cost.ZERO_COST);
                    activity.setActualLaborCostD(Cost.ZERO_COST);
                    activity.setActualThisPeriodLaborCost(Cost.ZERO_COST);
                    activity.setActualThisPeriodLaborCostP(Cost.ZERO_COST);
                    activity.setActualThisPeriodLaborCostD(Cost.ZERO_COST);
                    activity.setPlannedLaborCost(Cost.ZERO_COST);
                    activity.setPlannedLaborCostP(Cost.ZERO_COST);
                    activity.setPlannedLaborCostD(Cost.ZERO_COST);
                    activity.setAtCompletionLaborCost(Cost.ZERO_COST);
                    activity.setAtCompletionLaborCostP(Cost.ZERO_COST);
                    activity.setAtCompletionLaborCostD(Cost.ZERO_COST);
                    activity.setRemainingLaborCost(Cost.ZERO_COST);
                    activity.setRemainingLaborCostP(Cost.ZERO_COST);
                    activity.setRemainingLaborCostD(Cost.ZERO_COST);
                }
            }

            // This runs only on update. A change into a milestone type is undone, restoring the
            // original type, when the activity already has actual values or any assignments.
            if (!isMilestone(((ActivityType)activity.getOriginalValue(ActivityDef.FLD_ActivityType))) && isMilestone(activity.getActivityType()))
            {
                Set<Assignment> assignments = getAssignments(activity);

                // An activity with actual values or assignments keeps its original type instead of becoming a milestone
                if (activityHasActualValues(activity, false) || (!CollectionsUtil.isEmpty(assignments)))
                {
                    ActivityType at = ((ActivityType)activity.getOriginalValue(24));
                    activity.setActivityType(at);
                }
            }
        }

        // A duration type change is undone, restoring the original value, when the new type is
        // neither fixed duration nor fixed duration and units and some assignment has a curve.
        if (!isCreate())
        {
            DurationType dt = activity.getDurationType();
            if (activity.isFieldChanged(222)
                    && dt != DurationType.FIXED_DURATION && dt != DurationType.FIXED_DURATION_AND_UNITS
                    && hasAssignmentWithCurve(activity))
            {
                DurationType oldDT = ((DurationType)activity.getOriginalValue(222));
                activity.setDurationType(oldDT);
            }

            // Only on update. A remaining start earlier than the actual start is moved up to the
            // actual start. Field 192 is reset here, and a null remaining duration becomes zero
            // unless the remaining finish was also changed.
            if (activity.fieldExists(ActivityDef.FLD_RemainingStart) && (activity.getRemainingStart() != null))
            {
                BeginDate remainingStart = activity.getRemainingStart();
                BeginDate actualStart = activity.getActualStart();
                if (actualStart != null && remainingStart.before(actualStart))
                {
                    remainingStart = actualStart;
                }
                activity.setValue(94, remainingStart, true);
                activity.resetField(192);
                if (!activity.isFieldChanged(95)
                        && activity.fieldExists(ActivityDef.FLD_RemainingDuration) && activity.getRemainingDuration() == null)
                {
                    activity.setRemainingDuration(Duration.ZERO_DURATION);
                }
            }
        }

        // A remaining finish before the actual start is discarded rather than clamped, unlike the
        // remaining start above.
        if (activity.isFieldChanged(95) && activity.getRemainingFinish() != null)
        {
            EndDate remainingFinish = activity.getRemainingFinish();
            BeginDate actualStart = activity.getActualStart();
            if (actualStart != null && remainingFinish.before(actualStart))
            {
                activity.resetField(95);
            }
        }
    }


    @Override
    public void doPostCommit(Activity bo) throws PhoenixException
    {
        PrmRowSet prs = bo.getUDFPrmRowSet();

        try
        {
            // Without a UDF row set, or with an empty one, no activity codes are touched.
            if (prs == null || prs.size() == 0)
            {
                return;
            }

            // this is a map of all the code types, and their values
            // everything in this method is dealt as a string,
            // until we put it in the ActivityActivityCode, where we convert ids back to integers
            Map<String,String> ids = getCodeIDsByPattern(bo, "((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))Id[:_][0-9]+");

            if (ids.isEmpty())
            {
                return;
            }

            // Field id 0 is read as the activity id. It is spliced into the filter text as is and
            // later parsed as an int.
            int activityIdFieldId = 0;

            String activityId = bo.getString(activityIdFieldId);

            //  dig into the DataSource and see if there's any ActivityActivityCode rows that have this
            // activityId
            StringBuilder filter = new StringBuilder("ActivityId=").append(activityId)
                    .append(" AND ").append(SQLStatementUtil.getKeyORClause(ActivityActivityCodeDef.FLD_ActivityCodeTypeId, ids.keySet()));

            Set<ActivityActivityCode> codes = getDataSource().getBusinessObjects(ActivityActivityCode.class,
                                                                                 StrUtil.toCSV(ActivityActivityCodeDef.FLD_ActivityActivityCodeId, ActivityActivityCodeDef.FLD_ActivityCodeTypeId, ActivityActivityCodeDef.FLD_ActivityId), filter.toString());

            // Each existing row for a listed code type is updated when the map holds a value and
            // deleted when it holds null. Its key is then removed, so the loop below only creates
            // rows for code types the activity does not have yet.
            if (!CollectionsUtil.isEmpty(codes))
            {
                // Update the code values that already exist, or delete codes if the
                //result sets has no value for the code.
                // note that we remove ids and values from "ids" during this loop, so its safe to assume
                // the remaining items in "ids" need to be created via ActivityActivityCode.
                for (ActivityActivityCode code : codes)
                {
                    ObjectId objId = code.getObjectId();

                    // make a new, sparse, ActivityActivityCode
                    ActivityActivityCode newCode = new ActivityActivityCode(objId);

                    // look up the appropriate 'code id' value of the new id
                    String typeId = code.getActivityCodeTypeId().toString();

                    // The map values and the activity id are parsed as decimal ints. A non-numeric
                    // string throws NumberFormatException, which the catch below rewraps.
                    ObjectId codeValueId = ids.get(typeId) != null ? new ObjectId(Integer.parseInt(ids.get(typeId))) : null;

                    if (codeValueId != null)
                    {
                        newCode.setActivityCodeId(codeValueId);

                        getDataSource().updateBusinessObject(newCode);
                    }
                    else
                    {
                        // UDF not in ResultSet anymore, so delete coded value.
                        getDataSource().deleteBusinessObject(ActivityActivityCode.class, objId);
                    }

                    ids.remove(typeId);
                }
            }

            for (Iterator<Map.Entry<String, String>> it = ids.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry<String, String> entry = it.next();
                // for each of the remaining entries, make a new one using id and value
                String value = entry.getValue();

                // A null value with no existing row creates nothing. An entry that exists only to
                // clear a code is a no-op here.
                if(value != null)
                {
                    ActivityActivityCode newCode = new ActivityActivityCode();

                    newCode.setActivityCodeTypeId(new ObjectId(Integer.parseInt(entry.getKey())));
                    newCode.setActivityCodeId(new ObjectId(Integer.parseInt(value)));

                    newCode.setActivityId(new ObjectId(Integer.parseInt(activityId)));

                    getDataSource().createBusinessObject(newCode);
                }
            }

        }
        catch (Exception e)
        {
            // Every failure, including a PhoenixException from the data source, is rethrown as a
            // new PhoenixException carrying the same message and the original as its cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    @Override
    public void validateFields(Activity bo) throws PhoenixException
    {
        // The inherited validation runs first, so its errors take precedence over the
        // activity-specific ones below.
        super.validateFields(bo);

        // Validate the WBS and project ids of the activity
        BOFieldException bfe =
            EngineUtils.validateWbsIdProjId(
                BOEngineFactory.createLDBEngine(getDataSource().getTransaction()),
                getDataSource().getTransaction(),
                bo,
                4,
                1,
                null);
        // The WBS and project check returns its error instead of throwing it, so it is thrown
        // here.
        if (bfe != null)
        {
            throw bfe;
        }

        // All three currency ids are needed to decide whether a base cost change can be
        // redirected. Any null id fails here when intValue is called.
        int baseCurrId = GlobalCacheContainer.getGlobalCache().getCurrencyCache().getBaseCurrency().getCurrencyId().intValue();
        int projCurrId = CurrencyConverter.getProjectCurrencyId(bo, getDataSource().getTransaction()).intValue();
        int actCurrId = bo.getCurrencyId().intValue();

        // Cost fields outside MODIFIABLE_COST_FIELDS may not be changed, except Base costs whose
        // "P" field is modifiable when Activity Curr == Project Curr == Base Curr; those are
        // copied to their "D" or "P" field instead.
        for (String field : ActivityDef.ACTIVITY_DEF.getCostFields())
        {
            if (MODIFIABLE_COST_FIELDS.contains(field))
            {
                // can always be changed, no problem... just keep moving
            }
            else
            {
                FieldDef def = ActivityDef.ACTIVITY_DEF.findField(field);
                if (!bo.isFieldChanged(def.getID()))
                {
                    continue;
                }
                else
                {
                    // Appending the char 'P' or 'D' to the name gives the sibling field, so a base
                    // field X pairs with "XP" and "XD". Only base fields whose "P" sibling is
                    // modifiable get past this point without an error.
                    if ((def.getCostType() == CostType.Base) && (MODIFIABLE_COST_FIELDS.contains(field + 'P')))
                    {
                        // at this point, we know that its a base cost and the corresponding P value is modifiable
                        // if Curr == Proj Curr == BaseCurr, OK
                        if ((baseCurrId == projCurrId) && (baseCurrId == actCurrId))
                        {
                            // The value is moved rather than rejected. It goes to the D field when
                            // the activity has assignments of the field's resource type, and to
                            // the P field otherwise. The base field itself is left as set.
                            if (activityHasAssignmentsOfType(bo, getResourceTypeOfField(field)))
                            {
                                // with assignments of the field's type, update the Detail cost
                                bo.setValue(field + 'D', bo.getValue(field));
                            }
                            else
                            {
                                // without such assignments, update the Primary cost
                                bo.setValue(field + 'P', bo.getValue(field));
                            }

                            continue;// we set the value, no more problems
                        }
                    }

                    // The message depends on the cost type of detail or primary
                    String sError;
                    // Non-detail fields get a fixed message, while detail fields get one naming
                    // the field and the business object.
                    if(def.getCostType() != CostType.Detail)
                    {
                        sError = getLocalizer().getLocalString("err.cannotModifyNonDetail");
                    }
                    else
                    {
                        sError = getLocalizer().getFormattedLocalString("err.cannotModifyCostFields", field, ActivityDef.ACTIVITY_BO_NAME);
                    }
                    throw new BOFieldException(field, sError);
                }
            }
        }

        // This runs only after every changed cost field has passed the check above.
        checkCostsChanged(bo);

        // Currency can't be changed if past period has actual data
        if (!isCreate() && bo.isFieldChanged(53))
        {
            if (bo.getHasPastPeriodActuals())
            {
                String sError = getLocalizer().getLocalString("err.hasPastPeriods");
                throw new BOFieldException(ActivityDef.FLD_CurrencyId, sError);
            }
        }

        // Not allow to add actuals through the API to an activity of a template project
        if (isFromAPI() && bo.isFieldChanged(bo.getBODef().getTemplateProjectActualBitSet()))
        {
            // The WBS is assumed to exist. Only its IsTemplate value is loaded.
            Projwbs wbs = getDataSource().getCachedBusinessObjectWithFields(Projwbs.class, bo.getWbsId(), "IsTemplate");
            if (wbs.getIsTemplate().getBoolean())
            {
                throw new BusinessRuleException("Activity from a template project cannot include actual data.");
            }
        }
    }

    /**
     * "NonLabor" must be tested before "Labor", because every name containing "NonLabor" also
     * contains "Labor". For example, "RemainingNonLaborCost" gives NONLABOR, "RemainingLaborCost"
     * gives LABOR, and any name with neither gives MATERIAL.
     */
    private ResourceType getResourceTypeOfField(String field)
    {
        if (field.contains("NonLabor"))
        {
            return ResourceType.NONLABOR;
        }
        else if (field.contains("Labor"))
        {
            return ResourceType.LABOR;
        }

        // any other field is of material type
        return ResourceType.MATERIAL;
    }
}
