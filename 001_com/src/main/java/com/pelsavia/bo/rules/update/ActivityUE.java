package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import com.pelsavia.infr.log.LogFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class ActivityUE extends ActivityAssignmentCommonUE
{
    /**
     * These field ids drive both masks below. When any of them changes, every field in the list is
     * loaded together.
     */
    static final int[] syncFieldIds =
    {
        67, 68, 69, 70, 71, 74, 75, 76, 72, 77,
        78, 79, 81, 86, 91, 97, 102, 107, 96, 112,
        251, 252, 120, 121, 124, 130, 132, 135, 137, 139,
        134, 141, 3, 43, 174, 44, 47, 19, 8, 18,
        180, 22, 46, 183, 368, 184, 207, 166, 169, 167,
        170, 171, 165, 158, 159, 154, 155, 53, 54, 187,
        162, 239, 163, 164, 56, 66, 192
    };

    /**
     * Both are built once in the static block and shared by all instances.
     */
    static BitSet changedFieldBits;
    static Set<String> deferredFieldNames;
    static DurationType defaultDurationType = DurationType.FIXED_DURATION;
    static Map<ConstraintType, Set<ConstraintType>> allowedSecondaryConstraints;

    static
    {
        changedFieldBits = new BitSet();
        deferredFieldNames = new TreeSet<String>();
        for (int syncField : syncFieldIds)
        {
            changedFieldBits.set(syncField);
            deferredFieldNames.add(ActivityDef.ACTIVITY_DEF.getFieldName(syncField));
        }

        allowedSecondaryConstraints = new EnumMap<ConstraintType, Set<ConstraintType>>(ConstraintType.class);

        Set<ConstraintType> secondConstraintType1 = EnumSet.noneOf(ConstraintType.class);
        secondConstraintType1.add(ConstraintType.NULL);
        secondConstraintType1.add(ConstraintType.START_ON_OR_BEFORE);
        secondConstraintType1.add(ConstraintType.FINISH_ON_OR_BEFORE);

        Set<ConstraintType> secondConstraintType2 = EnumSet.noneOf(ConstraintType.class);
        secondConstraintType2.add(ConstraintType.NULL);
        secondConstraintType2.add(ConstraintType.START_ON_OR_AFTER);
        secondConstraintType2.add(ConstraintType.FINISH_ON_OR_AFTER);

        // A secondary constraint must point the opposite way from the primary one. "Before"
        // primaries allow NULL or "after" secondaries, and "after" or as-late-as-possible
        // primaries allow NULL or "before" secondaries. Primaries not in this map have no entry.
        allowedSecondaryConstraints.put(ConstraintType.START_ON_OR_BEFORE, secondConstraintType2);
        allowedSecondaryConstraints.put(ConstraintType.START_ON_OR_AFTER, secondConstraintType1);
        allowedSecondaryConstraints.put(ConstraintType.FINISH_ON_OR_BEFORE, secondConstraintType2);
        allowedSecondaryConstraints.put(ConstraintType.FINISH_ON_OR_AFTER, secondConstraintType1);
        allowedSecondaryConstraints.put(ConstraintType.AS_LATE_AS_POSSIBLE, secondConstraintType1);
    }

    public ActivityUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Marks change flags 1 to 3 so that later processing treats the activity data as changed.
     */
    public void setActivityDataChanged()
    {
        changeFlags.set(1);
        changeFlags.set(2);
        changeFlags.set(3);
    }

    @Override
    protected void addExtraFields(
        BusinessObject bo,
        Set<String>    fieldSet)
    {
        // load the whole synchronized field set when any of those fields changed
        BitSet bs = (BitSet) bo.getModifiedFields().clone();
        // The clone keeps the business object's own modified-field set untouched by the AND.
        bs.and(changedFieldBits);
        // The project id is always loaded, whatever changed.
        fieldSet.add(ActivityDef.FLD_ProjectId);

        // length() > 0 means at least one synchronized field was modified.
        if (bs.length() > 0)
            fieldSet.addAll(deferredFieldNames);

        if (bo.isFieldChanged(398))
        {
            fieldSet.add(ActivityDef.FLD_TotalPastPeriodLaborUnits);
        }
        if (bo.isFieldChanged(399))
        {
            fieldSet.add(ActivityDef.FLD_TotalPastPeriodNonLaborUnits);
        }


        if (bo.isFieldChanged(180))
            fieldSet.add(ActivityDef.FLD_DurationTypeAssigned);
        if (bo.isFieldChanged(183))
            fieldSet.add(ActivityDef.FLD_ConstraintType2);

        if (bo.isFieldChanged(368) || bo.isFieldChanged(184))
        {
            fieldSet.add(ActivityDef.FLD_ConstraintType);
            fieldSet.add(ActivityDef.FLD_ConstraintDate2);
        }

        if (bo.isFieldChanged(124))
        {
            fieldSet.add(ActivityDef.FLD_SuspendDate);
            fieldSet.add(ActivityDef.FLD_ResumeDate);
        }
        if (bo.isFieldChanged(174))
        {
            fieldSet.add(ActivityDef.FLD_SuspendDate);
            fieldSet.add(ActivityDef.FLD_ResumeDate);
        }

        // Field 78 appears in both groups, so a change to it loads the activity type, actual
        // dates, suspend and resume dates, and review fields.
        if (bo.isFieldChanged(163) || bo.isFieldChanged(164) ||
            bo.isFieldChanged(78))
        {
            fieldSet.add(ActivityDef.FLD_ActivityType);
            fieldSet.add(ActivityDef.FLD_ActualStart);
            fieldSet.add(ActivityDef.FLD_ActualFinish);
            fieldSet.add(ActivityDef.FLD_SuspendDate);
            fieldSet.add(ActivityDef.FLD_ResumeDate);
        }
        
        if (bo.isFieldChanged(53)||
            bo.isFieldChanged(54) || 
            bo.isFieldChanged(78))
        {
            fieldSet.add(ActivityDef.FLD_ReviewStatus);
            fieldSet.add(ActivityDef.FLD_ReviewFinishDate);
            fieldSet.add(ActivityDef.FLD_ActualStart);
        }  

        if (isApplyActuals()) 
        {
            fieldSet.add(ActivityDef.FLD_AutoComputeActualFlag);
        }
    }
    
    /**
     * 
     * @param bo the Activity business object
     * @return null for milestones, otherwise the loaded assignments of the activity
     * @throws PhoenixException 
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
    {
        // Unit reset is allowed only when field 239 changed and ObjectIdHelper permits it for this
        // transaction.
        boolean bAllowResetActivityUnits = false;

        handleEmptyTextUdf(bo);

        Activity activity = (Activity) bo;
        
        setActivity(activity);

        // load the activity's assignments up front
        getAssignments(activity);

        trimDatesToCalendar(activity);

        checkReviewStatus(activity);
        
        applyFieldChanges(activity);

        if (bo.isFieldChanged(369))
        {
            // Sync task notes with the assignments
            if (useObjectLevelNotes)
            {
                activity.setTaskNotesToResourcesId(activity.getObjectId());
                activity.setTaskNotesToResourcesProjectId(activity.getProjectId());
            }
            else
            {
                syncNotebook("tasknote", "task_id", activity.getObjectId(), activity.getProjectId());
            }
        }

        if (bo.isFieldChanged(372))
        {
            // Sync task feedback with the assignments
            if (useObjectLevelNotes)
            {
                activity.setTaskFeedbackId(activity.getObjectId());
                activity.setTaskFeedbackProjectId(activity.getProjectId());
            }
            else
            {
                syncNotebook("taskfdbk", "task_id", activity.getObjectId(), activity.getProjectId());
            }
        }
        
        // Milestones only get their date changes applied and return null, so no assignments are
        // returned for further processing.
        if (isMilestone(activity))
        {
            applyDateChanges(activity);

            // row processing complete
            return null;
        }

        if (isActivityLinkRemainingToPlanned(activity))
        {
            AssignmentUtil.linkRemainingToPlanned(activity, getProject());
        }

        // synchronize the assignments with the activity
        Assignment[] assignments = getAssignments(activity);
        // Manual curves are cleared before synchronizing, so the new duration type is not
        // synchronized against them.
        if (assignments != null && assignments.length > 0)
        {
            // clear manual curves if the duration type changed

            if (activity.isFieldChanged(180))
            {
                clearManualCurves(activity, assignments);
            }

            synchronizeAssignments(activity, assignments);
        }

        bAllowResetActivityUnits =
            activity.isFieldChanged(239) &&
            ObjectIdHelper.isUnitResetAllowed(getPTransaction());

        // labor units
        if (!isResourceTypeSynchronized(activity, ResourceType.LABOR))
        {
            // On a reset, the activity's labor units are zeroed first so synchronize() rebuilds
            // them from the assignments alone. The this-period update is skipped in that case.
            if (bAllowResetActivityUnits && hasLaborAssignments)
            {
                activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
                activity.setPlannedLaborUnits(Unit.ZERO_UNIT);
                activity.setActualLaborUnits(Unit.ZERO_UNIT);
                activity.setActualThisPeriodLaborUnits(Unit.ZERO_UNIT);

                synchronize(activity, ResourceType.LABOR);
            }
            else
            {
                synchronize(activity, ResourceType.LABOR);
                updateActualThisPeriodLabor(activity);
            }
        }
        else
            updateActualThisPeriodLabor(activity);

        // non labor units
        if (!isResourceTypeSynchronized(activity, ResourceType.NONLABOR))
        {
            if (bAllowResetActivityUnits && hasNonLaborAssignments)
            {
                activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
                activity.setPlannedNonLaborUnits(Unit.ZERO_UNIT);
                activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
                activity.setActualThisPeriodNonLaborUnits(Unit.ZERO_UNIT);

                synchronize(activity, ResourceType.NONLABOR);
            }
            else
            {
                synchronize(activity, ResourceType.NONLABOR);
                updateNonLaborThisPeriod(activity);
            }
        }
        else
            updateNonLaborThisPeriod(activity);

        // update the derived activity fields
        recalcActivity(activity);

        // Never returns null for non-milestones; with no loaded assignments the list is empty.
        return loadedAssignments != null ? Arrays.asList(loadedAssignments) 
                                         : new ArrayList<Assignment>();
    }

    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo)
        throws PhoenixException
    {
        Activity activity = (Activity) bo;

        // reset the stored actuals once the activity is back to not started
        if (activity.isFieldChanged(174) && ActivityStatus.NOT_STARTED == activity.getActivityStatus())
        {
            try
            {
                // A multipart id throws MultipartObjectIdException, and then all of these reset
                // statements are skipped.
                int activityId = activity.getActivityId().getPrimaryKeyValue();

                int[] types =
                {
                    4,
                };

                Object[] values =
                {
                    activityId,
                };

                String dmlStmt;

                // Order matters. Resource rows are removed first, then activity rows that carry no
                // earned-value or expense data are deleted, and rows that do carry such data only
                // have their actuals zeroed, so that data survives.
                dmlStmt = "delete from trsrcfin where task_id = ?";
                executeSql(dmlStmt, types, values);

                dmlStmt = "delete from taskfin where task_id = ? and perfm_work_qty = 0 and bcwp = 0 and sched_work_qty = 0 and bcws = 0 and act_expense_cost = 0";
                executeSql(dmlStmt, types, values);

                dmlStmt = "update taskfin set act_work_qty=0, act_work_cost=0, act_equip_qty=0, act_equip_cost=0, act_mat_cost=0 where task_id = ? and (perfm_work_qty <> 0 or bcwp <> 0 or sched_work_qty <> 0 or bcws <> 0 or act_expense_cost <> 0)";
                executeSql(dmlStmt, types, values);

                dmlStmt = "update taskfin set act_work_qty=0, act_work_cost=0, act_equip_qty=0, act_equip_cost=0, act_mat_cost=0 where task_id = ? and (perfm_work_qty <> 0 or bcwp <> 0 or sched_work_qty <> 0 or bcws <> 0 or act_expense_cost <> 0)";
                executeSql(dmlStmt, types, values);

                // Step completion flags are cleared only when the project computes physical
                // percent complete from steps.
                if (activity.getProjectPhysicalPctCptUseSteps())
                {
                    dmlStmt = "update TASKPROC set COMPLETE_FLAG = 'N' where TASK_ID = ?";
                    executeSql(dmlStmt, types, values);
                }
            }
            catch (MultipartObjectIdException ex)
            {
                // ignored
            }
        }

        // A new assignment to the primary resource is added when field 22 changes on a
        // non-milestone, or when a milestone becomes a regular activity.
        if ((activity.isFieldChanged(22) && !isMilestone(activity)) ||
            (wasMilestone(activity) && !isMilestone(activity)))
        {
            // add an assignment to the primary resource
            ObjectId primaryResourceId = activity.getPrimaryResourceId();
            // With no primary resource, the method returns here, so the owner block below is also
            // skipped for this call.
            if (primaryResourceId == null)
                return;

            Assignment[] assignments = getAssignments(activity);
            if (assignments != null && assignments.length > 0)
            {
                // check if primary resource has already been assigned to the activity
                // in that case don't add a second assignment to the default primary resource
                for (Assignment assignment : assignments)
                {
                    ObjectId resourceId = assignment.getResourceId();
                    // Returning here avoids a duplicate assignment and also skips the owner update
                    // below.
                    if (resourceId != null && resourceId.equals(primaryResourceId))
                        return;
                }
            }

            Assignment assignment = new Assignment();
            assignment.setActivityId(activity.getActivityId());
            assignment.setResourceId(primaryResourceId);
            ServerDAOFactory.getInstance().getDAO(Assignment.class).create(transaction, assignment);
        }

        if (activity.isFieldChanged(494))
        {
            try
            {
                int activityId = activity.getActivityId().getPrimaryKeyValue();
                int projId = activity.getProjectId().getPrimaryKeyValue();

                int[] types =
                {
                    4,
                };

                Object[] values =
                {
                    activityId,
                };

                String dmlStmt;
                // Owner rows are always deleted first and then reinserted from the current owner
                // list. A null list leaves the activity with no owners.
                dmlStmt = "delete from taskuser where task_id = ?";
                executeSql(dmlStmt, types, values);
                String[] ownerNamesArray = null;
                // The owner names may be a single String or an array; a single name is wrapped in
                // a one-element array.
                if (activity.getObject(ActivityDef.FLD_OwnerNamesArray) instanceof String)
                {
                    ownerNamesArray = new String[]
                    {
                        (String) activity.getObject(ActivityDef.FLD_OwnerNamesArray)
                    };
                }
                else
                {
                    ownerNamesArray = (String[]) activity.getObject(ActivityDef.FLD_OwnerNamesArray);
                }

                if (ownerNamesArray != null)
                {
                    PrmRowSetMetaData meta = (PrmRowSetMetaData) activity.getPrmRowSet().getMetaData(); 

                    int index = meta.getColumnIndex(ActivityDef.FLD_OwnerIDArray); 
                    String[] ownerIdArray = null;
                    // A column index of 0 or less means the owner id column is not in this row
                    // set, so only the first owner name is resolved to an id.
                    if (index > 0) // owner ids are part of the row
                    {
                        ownerIdArray = (String[]) activity.getObject(ActivityDef.FLD_OwnerIDArray);
                    }
                    else  // look the owner id up by user name
                    {
                        ownerIdArray = new String[1];
                        // Single quotes in the name are doubled because the name is placed
                        // straight into the filter text.
                        PrmRowSet rs = ServerDAOFactory.getInstance().getDAO(User.class).loadPrmRowSet(getPTransaction(), "UserName,UserId", "UserName='" + String.valueOf(ownerNamesArray[0]).replace("'", "''") + "'");
                        int userId = 0;
                        try
                        {
                            // If several rows match, the last UserId read wins.
                            while (rs.next())
                            {
                                userId = rs.getInt("UserId");
                            }
                        }
                        catch (PrmRowSetException pre)
                        {
                            LogFactory.getLogger(ActivityUE.class).error("Invalid column UserId for activity : " + ((Activity)bo).getActivityName());
                        }
                                            
                        // An unresolved owner is logged and the method returns. The earlier delete
                        // has already run, so the activity is left with no owners.
                        if (userId == 0)
                        {
                            LogFactory.getLogger(ActivityUE.class).error("Invalid owner name : " + ownerNamesArray[0] + " mentined for activity : " + ((Activity)bo).getActivityName());
                            return;
                        }
                        ownerIdArray[0] = String.valueOf(userId);
                    }
                    types = new int[]
                    {
                        4, 4, 4
                    };
                    dmlStmt = "insert into taskuser (task_id, user_id, proj_id) values (?, ?, ?)";
                    // Each id string must parse as an integer; otherwise Integer.valueOf throws
                    // NumberFormatException.
                    for (String value : ownerIdArray)
                    {
                        values = new Object[]
                        {
                            activityId, Integer.valueOf(value), projId
                        };

                        executeSql(dmlStmt, types, values);
                    }
                }
            }
            catch (MultipartObjectIdException ex)
            {
                // ignored
            }
        }
    }

    public void synchronize(
        BusinessObject bo,
        ResourceType   type)
        throws PhoenixException
    {
        Activity activity = (Activity) bo;

        adjustActualsForResource(activity, type);

        // Normally planned and remaining are adjusted independently. When remaining is linked to
        // planned, one side is computed and copied onto the other, including start, finish and
        // duration.
        if (!isActivityLinkRemainingToPlanned(activity))
        {
            adjustPlannedForResource(activity, type);
            adjustRemainingForResource(activity, type);
        }
        else
        {
            if (shouldProjectCopyPlannedToRemaining(activity))
            {
                // sync planned to remaining
                adjustPlannedForResource(activity, type);

                if (type == ResourceType.LABOR)
                {
                    activity.setRemainingLaborUnits(activity.getPlannedLaborUnits());
                    activity.setRemainingLaborCost(activity.getPlannedLaborCost());
                }
                else if (type == ResourceType.NONLABOR)
                {
                    activity.setRemainingNonLaborUnits(activity.getPlannedNonLaborUnits());
                    activity.setRemainingNonLaborCost(activity.getPlannedNonLaborCost());
                }

                activity.setRemainingStart(activity.getPlannedStart());
                activity.setRemainingFinish(activity.getPlannedFinish());
                activity.setRemainingDuration(activity.getPlannedDuration());
            }
            else
            {
                // sync remaining to planned
                adjustRemainingForResource(activity, type);

                if (type == ResourceType.LABOR)
                {
                    activity.setPlannedLaborUnits(activity.getRemainingLaborUnits());
                    activity.setPlannedLaborCost(activity.getRemainingLaborCost());
                }
                else if (type == ResourceType.NONLABOR)
                {
                    activity.setPlannedNonLaborUnits(activity.getRemainingNonLaborUnits());
                    activity.setPlannedNonLaborCost(activity.getRemainingNonLaborCost());
                }

                activity.setPlannedStart(activity.getRemainingStart());
                activity.setPlannedFinish(activity.getRemainingFinish());
                activity.setPlannedDuration(activity.getRemainingDuration());
            }
        }
    }

    private void clearManualCurves(
        Activity      activity,
        Assignment[] assignments)
        throws PhoenixException
    {
        DurationType dt = activity.getDurationType();
        // Manual curves are cleared only for these two duration types, and only when the activity
        // reports a manual-curve assignment.
        if (dt == DurationType.FIXED_UNITS_PER_TIME || dt == DurationType.FIXED_UNITS)
        {
            if (activity.getHasManualCurveAssignment())
            {
                ObjectId curveId;
                for (Assignment assignment : assignments)
                {
                    // The original curve id is checked, so a curve set in this same transaction
                    // does not count.
                    if (assignment.getOriginalValue(AssignmentDef.FLD_CurveId) != null)
                    {
                        curveId = (ObjectId) assignment.getOriginalValue(AssignmentDef.FLD_CurveId);
                        // manual curve
                        if (curveId.toInteger().intValue() == 9)
                        {
                            assignment.setCurveId(null);
                            assignment.setRemainingCurve(null);
                            assignment.setPlannedCurve(null);
                        }
                    }
                }
            }
        }
    }

    // Update the non labor actual this period units as needed.
    // Accounts for an edit of the actual units and/or of the past period values.
    private void updateNonLaborThisPeriod(Activity activity)
        throws PhoenixException
    {
        Projwbs project = getActivityProjwbs(activity);
        if (project.getProjectActualThisPeriod())
        {
            Unit actualNonLaborUnits = activity.getActualNonLaborUnits();
            // Original values come back null when never set; each is read as 0 below.
            Unit origActualNonLaborUnits = (Unit)activity.getOriginalValue(91);
            Unit origThisPeriodNonLaborUnits = (Unit)activity.getOriginalValue(252);

            double actualNonLaborUnitsVal = actualNonLaborUnits != null ? actualNonLaborUnits.doubleValue() : 0;
            double origActualNonLaborUnitsVal = origActualNonLaborUnits != null ? origActualNonLaborUnits.doubleValue() : 0;
            double origThisPeriodNonLaborUnitsVal = origThisPeriodNonLaborUnits != null ? origThisPeriodNonLaborUnits.doubleValue() : 0;

            // This period = current actual − original actual + original this period. Example:
            // original actual 10, this period 4, new actual 13 gives 13 − 10 + 4 = 7.
            double dThisNonLaborPeriod = actualNonLaborUnitsVal - origActualNonLaborUnitsVal +  origThisPeriodNonLaborUnitsVal;
            if (activity.isFieldChanged(399))
            {
                double actualOffset = actualNonLaborUnitsVal - origActualNonLaborUnitsVal;
                Unit totalPastSetOld = ObjectIdHelper.unitOrZero((Unit)activity.getOriginalValue(399));
                Unit totalPastSet = ObjectIdHelper.unitOrZero((Unit)activity.getValue(399));
                double totalPastSetDiffScaled = totalPastSet.doubleValue() - totalPastSetOld.doubleValue();
                // When the past-period edit fully explains the change in actuals, this period is
                // left as stored; otherwise the past-period difference is taken out of it.
                // Example: actual 10→13 with past period 2→3 gives 7 − 1 = 6.
                if (DoubleType.NE(actualOffset, totalPastSetDiffScaled))
                {
                    activity.setActualThisPeriodNonLaborUnits(new Unit(dThisNonLaborPeriod - totalPastSetDiffScaled));
                }

            }
            else if (activity.isFieldChanged(401))
            {
                // convert the past period cost difference to units
                double actualOffset = actualNonLaborUnitsVal - origActualNonLaborUnitsVal;
                Cost totalPastSetCostOld = ObjectIdHelper.costOrZero((Cost)activity.getOriginalValue(401));
                Cost totalPastSetcost = ObjectIdHelper.costOrZero((Cost)activity.getValue(401));
                Cost cpq = getActivityProjwbs(activity).getProjectDefaultCostPerQty();
                // A missing or zero cost per quantity skips the adjustment entirely, which also
                // avoids dividing by zero.
                if (cpq != null && DoubleType.NE(cpq.doubleValue(), 0.0))
                {
                	// The past-period cost difference is divided by the project's default cost per
                	// quantity so it can be compared with unit actuals. Example: cost 100→160 at
                	// 20 per unit gives 3 units.
                	double totalPastSetDiffScaled = (totalPastSetcost.doubleValue() - totalPastSetCostOld.doubleValue()) / cpq.doubleValue();
                	if (DoubleType.NE(actualOffset, totalPastSetDiffScaled))
                    {
                        activity.setActualThisPeriodNonLaborUnits(new Unit(dThisNonLaborPeriod - totalPastSetDiffScaled));
                    }
                }
            }
            else if (!isThisPeriodUpdateSkipped())
            {
        		activity.setActualThisPeriodNonLaborUnits(new Unit(dThisNonLaborPeriod));
            }
        }
        else
        {
            // Without project-level actual this period, an edit to field 118 or 252 is spread onto
            // the assignments instead. A change to 118 is spread as cost, otherwise the units in
            // 252 are redistributed.
            if (activity.isFieldChanged(118) ||
                activity.isFieldChanged(252))
            {
                // Keeps the cost and unit fields consistent before either is pushed to the
                // assignments.
                syncCostWithUnits(activity, 118, 252);

                Assignment[] assignments = getAssignments(activity);
                if (assignments != null && assignments.length > 0)
                {
                    if (activity.isFieldChanged(118))
                    {
                        distributeCostToAssignments(activity, 118, assignments, 144, ResourceType.NONLABOR);
                    }
                    else
                    {
                        redistributeUnits(
                            activity, 252, loadedAssignments, 143, ResourceType.NONLABOR);
                    }
                }
            }
        }
    }
}
