/*
 * Applies the business rules for creating and editing schedule activity rows inside a transaction.
 * It keeps each activity's dates, durations, units, costs, status, constraints and percent
 * complete consistent with each other and with its resource assignments. addExtraFields widens the
 * columns loaded for a changed row, and performFieldValidationRow gathers field errors into one
 * chained BOFieldException. prepareRow resets values that cannot coexist, performBizRule derives
 * dependent values and pushes activity totals down to the assignments,
 * performUpdatesWithinTransaction issues direct SQL against related tables, and doPostCommit
 * refreshes activity code fields. Nearly every step reacts to isFieldChanged on numeric field ids
 * and compares against getOriginalValue, so only what the current edit touched is recalculated.
 * State is shared through inherited fields such as assignments, loadedAssignments, changed, dirty
 * and changeFlags, and through static lookup tables built once at class load.
 */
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
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import java.sql.Date;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.calendar.ServerSideCalendarFacade;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.common.value.Percent;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.enm.ReviewStatus;

/**
 * Update engine for activity rows, bound to one PTransaction per instance. The static members
 * below are shared by every instance, and in the shown code they are written only in the static
 * block.
 */
public class ActivityUE extends ActivityAssignmentCommonUE
{
    /**
     * Activity field ids whose modification pulls the whole synchronized field set into the load
     * in addExtraFields. The static block turns each id into one bit of changedFieldBits and one
     * name in deferredFieldNames, so adding an id here widens both; a repeated id would only set
     * the same bit and add the same name again.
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
     * One bit per id in syncFieldIds, used as a mask against a row's modified-field bits; a
     * non-empty intersection means at least one synchronized field changed in the edit.
     */
    static BitSet changedFieldBits;
    /**
     * Names of all synchronized fields, resolved through ActivityDef once at class load; the
     * TreeSet keeps them sorted and drops duplicates, and addExtraFields adds the whole set in one
     * call.
     */
    static Set<String> deferredFieldNames;
    /**
     * Duration type forced onto milestones: applyDateChanges, getPlannedFinishFromAssignments and
     * prepareRow set it, and validateMilestoneDurationType rejects any other type on a milestone.
     */
    static DurationType defaultDurationType = DurationType.FIXED_DURATION;
    /**
     * Maps a primary constraint type to the secondary types allowed with it. Primaries absent from
     * the map, such as START_ON or the mandatory types, return null from get;
     * validateSecondaryConstraint reports that as no secondary allowed, while
     * updatePrimaryConstraint and prepareRow clear the secondary instead.
     */
    static Map<ConstraintType, Set<ConstraintType>> allowedSecondaryConstraints;

    static
    {
        changedFieldBits = new BitSet();
        deferredFieldNames = new TreeSet<String>();
        // Each synchronized id contributes both its bit and its field name, which keeps the mask
        // and the name set describing exactly the same fields.
        for (int syncField : syncFieldIds)
        {
            changedFieldBits.set(syncField);
            deferredFieldNames.add(ActivityDef.ACTIVITY_DEF.getFieldName(syncField));
        }

        // EnumMap keyed by the constraint enum, so lookups are by constant and iteration follows
        // declaration order.
        allowedSecondaryConstraints = new EnumMap<ConstraintType, Set<ConstraintType>>(ConstraintType.class);

        // Secondaries allowed with a START_ON_OR_AFTER, FINISH_ON_OR_AFTER or AS_LATE_AS_POSSIBLE
        // primary: none, or one of the two on-or-before types. NULL is in both sets, so clearing a
        // secondary always passes the membership check.
        Set<ConstraintType> secondConstraintType1 = EnumSet.noneOf(ConstraintType.class);
        secondConstraintType1.add(ConstraintType.NULL);
        secondConstraintType1.add(ConstraintType.START_ON_OR_BEFORE);
        secondConstraintType1.add(ConstraintType.FINISH_ON_OR_BEFORE);

        // Secondaries allowed with an on-or-before primary: none, or one of the two on-or-after
        // types, so the secondary bounds the dates from the side opposite to the primary.
        Set<ConstraintType> secondConstraintType2 = EnumSet.noneOf(ConstraintType.class);
        secondConstraintType2.add(ConstraintType.NULL);
        secondConstraintType2.add(ConstraintType.START_ON_OR_AFTER);
        secondConstraintType2.add(ConstraintType.FINISH_ON_OR_AFTER);

        // The same two set instances are stored under several keys, so changing one entry's set
        // would change the others too. Example: primary START_ON_OR_BEFORE accepts NULL,
        // START_ON_OR_AFTER or FINISH_ON_OR_AFTER as secondary, and refuses START_ON_OR_BEFORE
        // itself.
        allowedSecondaryConstraints.put(ConstraintType.START_ON_OR_BEFORE, secondConstraintType2);
        allowedSecondaryConstraints.put(ConstraintType.START_ON_OR_AFTER, secondConstraintType1);
        allowedSecondaryConstraints.put(ConstraintType.FINISH_ON_OR_BEFORE, secondConstraintType2);
        allowedSecondaryConstraints.put(ConstraintType.FINISH_ON_OR_AFTER, secondConstraintType1);
        // AS_LATE_AS_POSSIBLE shares the on-or-before set; every primary type not put into the map
        // accepts no secondary at all.
        allowedSecondaryConstraints.put(ConstraintType.AS_LATE_AS_POSSIBLE, secondConstraintType1);
    }

    /**
     * Binds the engine to the transaction whose string localizer, request options and DAOs every
     * rule below uses.
     */
    public ActivityUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Sets change flags 1, 2 and 3 together; it is called after percent-driven actuals and after
     * assignment synchronization so later stages see the activity's data as changed.
     */
    public void setActivityDataChanged()
    {
        changeFlags.set(1);
        changeFlags.set(2);
        changeFlags.set(3);
    }

    /**
     * Adds the names of fields the rules read so they are loaded along with the changed ones.
     * Apart from the project id, each addition depends on which fields the current edit modified.
     */
    @Override
    protected void addExtraFields(
        BusinessObject bo,
        Set<String>    fieldSet)
    {
        // load the whole synchronized field set when any of those fields changed
        BitSet bs = (BitSet) bo.getModifiedFields().clone();
        // BitSet.and changes its receiver, so cloning first keeps the object returned by
        // getModifiedFields unchanged while the mask is applied.
        bs.and(changedFieldBits);
        // Project id is always added because the cost, calendar and data date rules look up the
        // activity's project.
        fieldSet.add(ActivityDef.FLD_ProjectId);

        // length() is zero only when no bit survived the mask. Example: a change to field 43 alone
        // leaves bit 43 set, so every synchronized name is added.
        if (bs.length() > 0)
            fieldSet.addAll(deferredFieldNames);

        // Past-period fields 398 and 399 are not in syncFieldIds, so each is paired explicitly
        // with the field the this-period calculations in updateActualThisPeriodLabor and
        // updateNonLaborThisPeriod read alongside it.
        if (bo.isFieldChanged(398))
        {
            fieldSet.add(ActivityDef.FLD_TotalPastPeriodLaborUnits);
        }
        if (bo.isFieldChanged(399))
        {
            fieldSet.add(ActivityDef.FLD_TotalPastPeriodNonLaborUnits);
        }


        // Fields 180 and 183 are also in syncFieldIds; adding a name the set already holds changes
        // nothing.
        if (bo.isFieldChanged(180))
            fieldSet.add(ActivityDef.FLD_DurationTypeAssigned);
        if (bo.isFieldChanged(183))
            fieldSet.add(ActivityDef.FLD_ConstraintType2);

        // A changed secondary constraint type or primary constraint date needs the primary type
        // and secondary date, which the constraint validators and prepareRow compare against.
        if (bo.isFieldChanged(368) || bo.isFieldChanged(184))
        {
            fieldSet.add(ActivityDef.FLD_ConstraintType);
            fieldSet.add(ActivityDef.FLD_ConstraintDate2);
        }

        // Changes to fields 124 or 174 need the suspend and resume dates, which the finish and
        // duration calculations pass to ActivityAssignmentDatesUtil.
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

        // Changes to fields 163, 164 or 78 need the activity type, actual dates and suspend and
        // resume pair that validateSuspendResume reads.
        if (bo.isFieldChanged(163) || bo.isFieldChanged(164) ||
            bo.isFieldChanged(78))
        {
            fieldSet.add(ActivityDef.FLD_ActivityType);
            fieldSet.add(ActivityDef.FLD_ActualStart);
            fieldSet.add(ActivityDef.FLD_ActualFinish);
            fieldSet.add(ActivityDef.FLD_SuspendDate);
            fieldSet.add(ActivityDef.FLD_ResumeDate);
        }
        
        // Changes to fields 53, 54 or 78 need all three fields checkReviewStatus requires; it
        // returns early when any of them is absent from the row.
        if (bo.isFieldChanged(53)||
            bo.isFieldChanged(54) || 
            bo.isFieldChanged(78))
        {
            fieldSet.add(ActivityDef.FLD_ReviewStatus);
            fieldSet.add(ActivityDef.FLD_ReviewFinishDate);
            fieldSet.add(ActivityDef.FLD_ActualStart);
        }  

        // While actuals are applied, validateSuspendResume also reads the auto-compute flag, so it
        // must be loaded.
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
        // Set below only when field 239 changed and unit reset is allowed; it then zeroes the
        // activity's unit totals before synchronize rebuilds them.
        boolean bAllowResetActivityUnits = false;

        // Empty text UDF handling runs first, before any rule reads the row.
        handleEmptyTextUdf(bo);

        Activity activity = (Activity) bo;
        
        // Stores the activity for helpers that work from the current activity rather than from a
        // parameter.
        setActivity(activity);

        // load the activity's assignments up front
        getAssignments(activity);

        // Trimming to working time runs before applyFieldChanges, so the finishes and durations
        // derived there start from calendar-aligned dates.
        trimDatesToCalendar(activity);

        // Review handling may set the actual finish and mark the activity completed before
        // applyFieldChanges runs, and it throws BusinessRuleException for a review status set
        // without the dates it needs.
        checkReviewStatus(activity);
        
        // Derives dependent fields for every changed field in a fixed order; the step order is
        // described at applyFieldChanges.
        applyFieldChanges(activity);

        // Field 369 changed: task notes are linked to this activity either through id fields on
        // the row itself or through syncNotebook on the note table keyed by task id.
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

        // Same two-way choice for field 372, using the feedback table instead of the note table.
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
        
        // Milestones take the short path: only the date collapse in applyDateChanges runs, with no
        // assignment synchronization and no unit recalculation, and null tells the caller there
        // are no assignments to process.
        if (isMilestone(activity))
        {
            applyDateChanges(activity);

            // row processing complete
            return null;
        }

        // Linking remaining to planned happens before the assignments are synchronized, so they
        // receive the linked values.
        if (isActivityLinkRemainingToPlanned(activity))
        {
            AssignmentUtil.linkRemainingToPlanned(activity, getProject());
        }

        // synchronize the assignments with the activity
        Assignment[] assignments = getAssignments(activity);
        // The null and empty checks cover activities without assignments, which skip curve
        // clearing and synchronization entirely.
        if (assignments != null && assignments.length > 0)
        {
            // clear manual curves if the duration type changed

            if (activity.isFieldChanged(180))
            {
                // Manual curves are cleared before synchronizeAssignments runs, so the
                // synchronized assignments already have their manual curve removed.
                clearManualCurves(activity, assignments);
            }

            synchronizeAssignments(activity, assignments);
        }

        // A unit reset needs both a change to field 239 and permission from
        // ObjectIdHelper.isUnitResetAllowed for this transaction.
        bAllowResetActivityUnits =
            activity.isFieldChanged(239) &&
            ObjectIdHelper.isUnitResetAllowed(getPTransaction());

        // labor units
        if (!isResourceTypeSynchronized(activity, ResourceType.LABOR))
        {
            // With a reset and labor assignments present, the four labor unit totals are zeroed
            // and then rebuilt by synchronize, and the this-period update is not run on this path.
            // Otherwise synchronize runs and this-period labor is recomputed from the new actuals;
            // when labor is already synchronized only the this-period update runs.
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
            // Nonlabor takes the same three paths as labor, using the nonlabor unit fields and
            // updateNonLaborThisPeriod.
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

        // Arrays.asList wraps the array without copying, so changes made through the list reach
        // the same Assignment objects. Non-milestones without loaded assignments get an empty list
        // rather than null.
        return loadedAssignments != null ? Arrays.asList(loadedAssignments) 
                                         : new ArrayList<Assignment>();
    }

    /**
     * Runs SQL side effects in the row's transaction: clearing stored actuals when the status
     * returns to not started, adding an assignment for a new primary resource, and rewriting the
     * task's owner rows. Each block fires only when its own field changed.
     */
    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo)
        throws PhoenixException
    {
        // The three blocks below are independent, but the owner block returns early on an unknown
        // owner name, which ends the method.
        Activity activity = (Activity) bo;

        // reset the stored actuals once the activity is back to not started
        if (activity.isFieldChanged(174) && ActivityStatus.NOT_STARTED == activity.getActivityStatus())
        {
            try
            {
                // A multipart id throws MultipartObjectIdException here; the catch below ignores
                // it, so none of the statements in this block run in that case.
                int activityId = activity.getActivityId().getPrimaryKeyValue();

                // One type code per bound parameter, matching the single task id value below.
                int[] types =
                {
                    4,
                };

                Object[] values =
                {
                    activityId,
                };

                String dmlStmt;

                // Deletes every resource-level financial row for the task.
                dmlStmt = "delete from trsrcfin where task_id = ?";
                executeSql(dmlStmt, types, values);

                // Task financial rows whose five listed quantities and costs are all zero are
                // deleted; the update after it uses the complementary condition, so each remaining
                // row of the task is either deleted here or has its actual columns zeroed there.
                dmlStmt = "delete from taskfin where task_id = ? and perfm_work_qty = 0 and bcwp = 0 and sched_work_qty = 0 and bcws = 0 and act_expense_cost = 0";
                executeSql(dmlStmt, types, values);

                dmlStmt = "update taskfin set act_work_qty=0, act_work_cost=0, act_equip_qty=0, act_equip_cost=0, act_mat_cost=0 where task_id = ? and (perfm_work_qty <> 0 or bcwp <> 0 or sched_work_qty <> 0 or bcws <> 0 or act_expense_cost <> 0)";
                executeSql(dmlStmt, types, values);

                dmlStmt = "update taskfin set act_work_qty=0, act_work_cost=0, act_equip_qty=0, act_equip_cost=0, act_mat_cost=0 where task_id = ? and (perfm_work_qty <> 0 or bcwp <> 0 or sched_work_qty <> 0 or bcws <> 0 or act_expense_cost <> 0)";
                executeSql(dmlStmt, types, values);

                // Step completion flags are cleared only when the project measures physical
                // percent complete with steps.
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

        // An assignment for the primary resource is considered when that resource changed on a
        // non-milestone, or when a milestone became a non-milestone.
        if ((activity.isFieldChanged(22) && !isMilestone(activity)) ||
            (wasMilestone(activity) && !isMilestone(activity)))
        {
            // add an assignment to the primary resource
            ObjectId primaryResourceId = activity.getPrimaryResourceId();
            // With no primary resource, no assignment is added; the owner block below still runs.
            boolean skipPrimaryAssignment = (primaryResourceId == null);

            // Assignments are not loaded when there is no primary resource, because nothing would
            // be created.
            Assignment[] assignments = skipPrimaryAssignment ? null : getAssignments(activity);
            if (assignments != null && assignments.length > 0)
            {
                // check if primary resource has already been assigned to the activity
                // in that case don't add a second assignment to the default primary resource
                for (Assignment assignment : assignments)
                {
                    ObjectId resourceId = assignment.getResourceId();
                    // Skipping here avoids a duplicate assignment; the owner update below still
                    // runs.
                    if (resourceId != null && resourceId.equals(primaryResourceId))
                    {
                        skipPrimaryAssignment = true;
                        break;
                    }
                }
            }

            // The new assignment carries only the activity id and resource id, and is created
            // through the Assignment DAO within this transaction.
            if (!skipPrimaryAssignment)
            {
                Assignment assignment = new Assignment();
                assignment.setActivityId(activity.getActivityId());
                assignment.setResourceId(primaryResourceId);
                ServerDAOFactory.getInstance().getDAO(Assignment.class).create(transaction, assignment);
            }
        }

        // Field 494 changed: the owner rows for the task are rebuilt from scratch.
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
                // Existing owner rows are deleted before any insert, so a null owner list leaves
                // the task with no owners.
                dmlStmt = "delete from taskuser where task_id = ?";
                executeSql(dmlStmt, types, values);
                String[] ownerNamesArray = null;
                // The owner names value may be a single String or a String array; a single name is
                // wrapped so both shapes are handled the same way below.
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
                    // The row's metadata shows whether owner ids came with the row; without them
                    // only the first owner name is resolved to a user id.
                    PrmRowSetMetaData meta = (PrmRowSetMetaData) activity.getPrmRowSet().getMetaData(); 

                    int index = meta.getColumnIndex(ActivityDef.FLD_OwnerIDArray); 
                    String[] ownerIdArray = null;
                    if (index > 0) // owner ids are part of the row
                    {
                        ownerIdArray = (String[]) activity.getObject(ActivityDef.FLD_OwnerIDArray);
                    }
                    else  // look the owner id up by user name
                    {
                        ownerIdArray = new String[1];
                        // Looks up users whose name equals the first owner name, with each single
                        // quote doubled inside the SQL literal; any further names are not
                        // resolved.
                        PrmRowSet rs = ServerDAOFactory.getInstance().getDAO(User.class).loadPrmRowSet(getPTransaction(), "UserName,UserId", "UserName='" + String.valueOf(ownerNamesArray[0]).replace("'", "''") + "'");
                        int userId = 0;
                        try
                        {
                            // If several rows match, the last UserId read wins; no match leaves
                            // userId at 0.
                            while (rs.next())
                            {
                                userId = rs.getInt("UserId");
                            }
                        }
                        catch (PrmRowSetException pre)
                        {
                            LogFactory.getLogger(ActivityUE.class).error("Invalid column UserId for activity : " + ((Activity)bo).getActivityName());
                        }
                                            
                        // An unknown owner is logged and the method returns, leaving the task
                        // without owner rows because the delete above already ran; this is the
                        // method's last block, so no other work is skipped.
                        if (userId == 0)
                        {
                            LogFactory.getLogger(ActivityUE.class).error("Invalid owner name : " + ownerNamesArray[0] + " mentined for activity : " + ((Activity)bo).getActivityName());
                            return;
                        }
                        ownerIdArray[0] = String.valueOf(userId);
                    }
                    // Three type codes, one each for task id, user id and project id.
                    types = new int[]
                    {
                        4, 4, 4
                    };
                    dmlStmt = "insert into taskuser (task_id, user_id, proj_id) values (?, ?, ?)";
                    // One insert per owner id; Integer.valueOf throws NumberFormatException for an
                    // id string that is not a number.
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

    /**
     * Brings an activity's actual, planned and remaining values into line for one resource type.
     * Actual cost and units are always synced first. Planned and remaining are then synced
     * independently, or, when remaining is linked to planned, one side is synced and copied over
     * the other as chosen by shouldProjectCopyPlannedToRemaining. Dates and durations are copied
     * on every call, so a labor call followed by a nonlabor call copies them twice.
     */
    public void synchronize(
        BusinessObject bo,
        ResourceType   type)
        throws PhoenixException
    {
        Activity activity = (Activity) bo;

        // Also reconciles actual dates and duration when the activity is completed.
        adjustActualsForResource(activity, type);

        if (!isActivityLinkRemainingToPlanned(activity))
        {
            adjustPlannedForResource(activity, type);
            adjustRemainingForResource(activity, type);
        }
        else
        {
            // Example: with planned labor units 40 and planned labor cost 2000, remaining labor
            // becomes 40 units and 2000 cost, and the remaining start, finish and duration take
            // the planned values.
            if (shouldProjectCopyPlannedToRemaining(activity))
            {
                // sync planned to remaining
                adjustPlannedForResource(activity, type);

                // Only labor and nonlabor have units and cost copied; any other resource type
                // copies just the dates and duration.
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

                // Opposite direction: the synced remaining values overwrite the planned units,
                // cost, dates and duration for this resource type.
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

    /**
     * Removes the manual curve from assignments when the activity uses a fixed units duration type
     * and is flagged as having a manual-curve assignment. The curve id is read from each
     * assignment's original value, so a curve changed during this edit is judged by its value
     * before the edit; matching assignments lose their curve id and both their remaining and
     * planned curves.
     */
    private void clearManualCurves(
        Activity      activity,
        Assignment[] assignments)
        throws PhoenixException
    {
        DurationType dt = activity.getDurationType();
        if (dt == DurationType.FIXED_UNITS_PER_TIME || dt == DurationType.FIXED_UNITS)
        {
            if (activity.getHasManualCurveAssignment())
            {
                ObjectId curveId;
                for (Assignment assignment : assignments)
                {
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
        // The this-period arithmetic applies only when the project tracks actual-this-period
        // values; otherwise the this-period fields are kept in step with cost and spread over the
        // assignments.
        Projwbs project = getActivityProjwbs(activity);
        if (project.getProjectActualThisPeriod())
        {
            Unit actualNonLaborUnits = activity.getActualNonLaborUnits();
            Unit origActualNonLaborUnits = (Unit)activity.getOriginalValue(91);
            Unit origThisPeriodNonLaborUnits = (Unit)activity.getOriginalValue(252);

            // Missing values count as zero, so the arithmetic below always works on numbers.
            double actualNonLaborUnitsVal = actualNonLaborUnits != null ? actualNonLaborUnits.doubleValue() : 0;
            double origActualNonLaborUnitsVal = origActualNonLaborUnits != null ? origActualNonLaborUnits.doubleValue() : 0;
            double origThisPeriodNonLaborUnitsVal = origThisPeriodNonLaborUnits != null ? origThisPeriodNonLaborUnits.doubleValue() : 0;

            // Default this-period value: the change in actual units plus the original this-period
            // value. Example: actual 10 changed to 15 with original this-period 3 gives 8.
            double dThisNonLaborPeriod = actualNonLaborUnitsVal - origActualNonLaborUnitsVal +  origThisPeriodNonLaborUnitsVal;
            // When field 399 also changed, the part of the actual change explained by that
            // past-period change is removed. Example: actual 10 to 15 (offset 5) and field 399
            // from 20 to 22 (difference 2) gives 8 - 2 = 6; when both deltas are equal the
            // this-period value is left untouched.
            if (activity.isFieldChanged(399))
            {
                double actualOffset = actualNonLaborUnitsVal - origActualNonLaborUnitsVal;
                Unit totalPastSetOld = ObjectIdHelper.unitOrZero((Unit)activity.getOriginalValue(399));
                Unit totalPastSet = ObjectIdHelper.unitOrZero((Unit)activity.getValue(399));
                double totalPastSetDiffScaled = totalPastSet.doubleValue() - totalPastSetOld.doubleValue();
                if (DoubleType.NE(actualOffset, totalPastSetDiffScaled))
                {
                    activity.setActualThisPeriodNonLaborUnits(new Unit(dThisNonLaborPeriod - totalPastSetDiffScaled));
                }

            }
            else if (activity.isFieldChanged(401))
            {
                // convert the past period cost difference to units
                double actualOffset = actualNonLaborUnitsVal - origActualNonLaborUnitsVal;
                // A past-period cost change in field 401 is turned into units with the project's
                // default cost per quantity. Example: cost 400 to 500 at 25 per unit is a 4-unit
                // difference.
                Cost totalPastSetCostOld = ObjectIdHelper.costOrZero((Cost)activity.getOriginalValue(401));
                Cost totalPastSetcost = ObjectIdHelper.costOrZero((Cost)activity.getValue(401));
                Cost cpq = getActivityProjwbs(activity).getProjectDefaultCostPerQty();
                // Without a non-zero default cost per quantity there is no conversion, so nothing
                // is set.
                if (cpq != null && DoubleType.NE(cpq.doubleValue(), 0.0))
                {
                	double totalPastSetDiffScaled = (totalPastSetcost.doubleValue() - totalPastSetCostOld.doubleValue()) / cpq.doubleValue();
                	if (DoubleType.NE(actualOffset, totalPastSetDiffScaled))
                    {
                        activity.setActualThisPeriodNonLaborUnits(new Unit(dThisNonLaborPeriod - totalPastSetDiffScaled));
                    }
                }
            }
            else if (!isThisPeriodUpdateSkipped())
            {
        		// With no past-period change, the default value is stored unless this-period
        		// updates are skipped for this run.
        		activity.setActualThisPeriodNonLaborUnits(new Unit(dThisNonLaborPeriod));
            }
        }
        else
        {
            // Outside this-period mode, a changed this-period cost or units value first has its
            // partner derived by syncCostWithUnits, then the changed value is spread over the
            // nonlabor assignments.
            if (activity.isFieldChanged(118) ||
                activity.isFieldChanged(252))
            {
                syncCostWithUnits(activity, 118, 252);

                Assignment[] assignments = getAssignments(activity);
                if (assignments != null && assignments.length > 0)
                {
                    // A cost change is distributed as cost to assignment field 144; otherwise the
                    // units are redistributed to assignment field 143.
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


  /**
   * Labor twin of updateNonLaborThisPeriod, using fields 86, 251, 398 and 400; the default update
   * is suppressed while scheduling is in progress rather than when this-period updates are
   * skipped.
   */
  private void updateActualThisPeriodLabor(Activity activity)  throws PhoenixException
  {
    Projwbs project = getActivityProjwbs(activity);

    if (project.getProjectActualThisPeriod())
    {
      Unit actualLaborUnits       = activity.getActualLaborUnits();
      Unit origActualLaborUnits    = (Unit) activity.getOriginalValue(86);
      Unit origThisPeriodLaborUnits = (Unit) activity.getOriginalValue(251);
      double actualLaborUnitsVal   = (actualLaborUnits != null ? actualLaborUnits.doubleValue() : 0.0D);
      double origActualLaborUnitsVal = (origActualLaborUnits != null ? origActualLaborUnits.doubleValue() : 0.0D);
      double origThisPeriodLaborUnitsVal = (origThisPeriodLaborUnits != null ? origThisPeriodLaborUnits.doubleValue() : 0.0D);

      // Example: actual labor 40 changed to 46 with original this-period 4 gives 10.
      double dThisLaborPeriod = actualLaborUnitsVal - origActualLaborUnitsVal + origThisPeriodLaborUnitsVal;

      // Example: an actual change of 6 with field 398 also rising by 6 leaves the this-period
      // value as it is; a rise of only 2 gives 10 - 2 = 8.
      if (activity.isFieldChanged(398))
      {
        double thisPeriodAdjustment = actualLaborUnitsVal - origActualLaborUnitsVal;
        Unit originalTotalPastPeriodLaborUnits = ObjectIdHelper.unitOrZero((Unit)activity.getOriginalValue(398));
        Unit currentTotalPastPeriodLaborUnits = ObjectIdHelper.unitOrZero((Unit)activity.getValue(398));

        double pastPeriodAdjustment = currentTotalPastPeriodLaborUnits.doubleValue() - originalTotalPastPeriodLaborUnits.doubleValue();

        if (DoubleType.NE(thisPeriodAdjustment, pastPeriodAdjustment))
        {
          activity.setActualThisPeriodLaborUnits(new Unit(dThisLaborPeriod - pastPeriodAdjustment));
        }
      }
      else if (activity.isFieldChanged(400))
      {
        double thisPeriodAdjustment = actualLaborUnitsVal - origActualLaborUnitsVal;
        Cost originalTotalPastPeriodLaborCost = ObjectIdHelper.costOrZero((Cost)activity.getOriginalValue(400));
        Cost currentTotalPastPeriodLaborCost = ObjectIdHelper.costOrZero((Cost)activity.getValue(400));
        // Example: a labor cost difference of 300 at 50 per unit is 6 past-period units.
        Cost cpq                              = getActivityProjwbs(activity).getProjectDefaultCostPerQty();

        if ((cpq != null) && (DoubleType.NE(cpq.doubleValue(), 0.0D)))
        {
          double pastPeriodAdjustment = (currentTotalPastPeriodLaborCost.doubleValue() - originalTotalPastPeriodLaborCost.doubleValue()) / cpq.doubleValue();
          if (DoubleType.NE(thisPeriodAdjustment, pastPeriodAdjustment))
          {
            activity.setActualThisPeriodLaborUnits(new Unit(dThisLaborPeriod - pastPeriodAdjustment));
          }
        }
      }
      else if (!isSchedulingInProgress())
      {
        activity.setActualThisPeriodLaborUnits(new Unit(dThisLaborPeriod));
      }

    }
    else if ((activity.isFieldChanged(117)) || (activity.isFieldChanged(251)))
    {
      // Outside this-period mode, a changed this-period labor cost or units value syncs its
      // partner and is then distributed to the labor assignments.
      syncCostWithUnits(activity, 117, 251);

      Assignment[] laborAssignments = getAssignments(activity);
      if ((laborAssignments != null) && (laborAssignments.length > 0))
      {
        if (activity.isFieldChanged(117))
        {
          distributeCostToAssignments(activity, 117, laborAssignments, 144, ResourceType.LABOR);
        }
        else
        {
          distributeUnitsToAssignments(activity, 251, assignments, 143, ResourceType.LABOR);
        }

      }

    }

  }

  /**
   * Syncs actual values: for completed activities the actual trio 78/79/81 is reconciled first,
   * then the actual cost and units of labor or nonlabor are derived from each other; other
   * resource types get no cost and units sync here.
   */
  private void adjustActualsForResource(Activity activity, ResourceType type)  throws PhoenixException
  {
    if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
    {
      syncDatesAndDuration(activity, 78, 79, 81);
    }

    if (type == ResourceType.LABOR)
    {
      syncCostWithUnits(activity, 97, 86);
    }
    else if (type == ResourceType.NONLABOR)
    {
      syncCostWithUnits(activity, 102, 91);
    }
  }

  /**
   * Reconciles the planned trio 67/68/69, then the planned cost and units for labor or nonlabor.
   */
  private void adjustPlannedForResource(Activity activity, ResourceType type)
    throws PhoenixException
  {
    syncDatesAndDuration(activity, 67, 68, 69);
    
    if (type == ResourceType.LABOR)
    {
      syncCostWithUnits(activity, 74, 70);
    }
    else if (type == ResourceType.NONLABOR)
    {
      syncCostWithUnits(activity, 75, 71);
    }
  }
  
  /**
   * Reconciles the remaining trio 120/121/124, then the remaining cost and units for labor or
   * nonlabor.
   */
  private void adjustRemainingForResource(Activity activity, ResourceType type)  throws PhoenixException
  {
    syncDatesAndDuration(activity, 120, 121, 124);
    
    if (type == ResourceType.LABOR)
    {
      syncCostWithUnits(activity, 135, 130);
    }
    else if (type == ResourceType.NONLABOR)
    {
      syncCostWithUnits(activity, 137, 132);
    }
  }

  /**
   * Derives cost from units, or units from cost, with the project's default cost per quantity;
   * units win when both changed. Example: 8 units at 50 gives cost 400, and cost 300 at 50 gives 6
   * units. Nothing happens when neither field changed, when the rate is null or zero, or when the
   * changed value is null.
   */
  private void syncCostWithUnits(Activity activity, int cost, int units)  throws PhoenixException
  {
    double dDefCostPerQty = 0.0D;
    if (activity.isFieldChanged(units) || activity.isFieldChanged(cost))
    {
      Cost cpq = getActivityProjwbs(activity).getProjectDefaultCostPerQty();
      // Returning before any division means a zero or missing rate never produces a derived value.
      if (cpq == null)
      {
        return;
      }
      dDefCostPerQty = cpq.doubleValue();
      if (DoubleType.EQ(dDefCostPerQty, 0.0D))
      {
        return;
      }
    }

    if (activity.isFieldChanged(units))
    {
      if (activity.getUnit(units) != null)
      {
        activity.setCost(cost, new Cost(activity.getUnit(units).doubleValue() * dDefCostPerQty));
      }

    }
    else if (activity.isFieldChanged(cost))
    {
      if (activity.getCost(cost) != null)
      {
        activity.setUnit(units, new Unit(activity.getCost(cost).doubleValue() / dDefCostPerQty));
      }

    }
  }

  /**
   * Keeps one start/finish/duration trio consistent after an edit. If start and duration changed,
   * or finish did not, the finish is recomputed; if duration and finish changed, the start is
   * back-computed, but only when the stored start does not already yield that finish; otherwise
   * the duration follows the two dates. The last argument passed to the date utilities is 2 for
   * the 120 trio and 1 otherwise when computing a date, and 1 only for the 67 trio when computing
   * a duration.
   */
  private void syncDatesAndDuration(Activity activity, int start, int finish, int duration)  throws PhoenixException
  {
    if (activity.isFieldChanged(start) || activity.isFieldChanged(duration) || activity.isFieldChanged(finish))
    {
      if ((activity.isFieldChanged(start) && activity.isFieldChanged(duration)) || !activity.isFieldChanged(finish))
      {
        // The actual finish, field 79, is never recomputed here, so an actual start or duration
        // change does not move it.
        if (finish != 79)
        {
          CalendarFacade calendar = getActivityCalendar(activity);

          activity.setDate(finish, ActivityAssignmentDatesUtil.getFinishDate(calendar, activity.getActivityStatus(), activity.getDate(start), activity.getDuration(duration), activity.getSuspendDate(), activity.getResumeDate(), start == 120 ? 2 : 1));
        }

      }
      else if ((activity.isFieldChanged(duration)) && (activity.isFieldChanged(finish)))
      {
        // The actual start, field 78, is never back-computed from the finish.
        if (start != 78)
        {
          BeginDate startDate = new BeginDate(activity.getDate(start));
          EndDate endDate = new EndDate(activity.getDate(finish));

          CalendarFacade calendar = getActivityCalendar(activity);
          EndDate testEnd = new EndDate(ActivityAssignmentDatesUtil.getFinishDate(calendar, activity.getActivityStatus(), startDate, activity.getDuration(duration), activity.getSuspendDate(), activity.getResumeDate(), start == 120 ? 2 : 1));

          // Compared to the millisecond; example: when a 5-day duration from the current start
          // already ends on the given finish, the start is left alone.
          if (testEnd.getTime() != endDate.getTime())
          {
            activity.setDate(start, ActivityAssignmentDatesUtil.getStartDate(calendar, activity.getActivityStatus(), activity.getDate(finish), activity.getDuration(duration), activity.getSuspendDate(), activity.getResumeDate(), start == 120 ? 2 : 1));
          }

        }

      }
      else
      {
        // Reached when the finish changed without the duration: the duration is measured between
        // the two dates.
        CalendarFacade calendar = getActivityCalendar(activity);
        activity.setDuration(duration, ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), activity.getDate(start), activity.getDate(finish), activity.getSuspendDate(), activity.getResumeDate(), start != 67 ? 2 : 1));
      }
    }
  }

  /**
   * Date handling for milestones, which have one point in time. The first changed field among 67,
   * 78, 79, 120 and 121 decides: its date is copied onto the paired start or finish, durations
   * become zero, and the status follows whether the date is set. A finish milestone skips the
   * field 78 branch.
   */
  private void applyDateChanges(Activity activity)  throws PhoenixException
  {
    if (activity.isFieldChanged(180))
    {
      activity.setDurationType(defaultDurationType);
    }

    // Planned finish collapses onto planned start; the remaining dates follow too unless the
    // milestone is completed.
    if (activity.isFieldChanged(67))
    {
      BeginDate date = activity.getPlannedStart();
      activity.setPlannedFinish(new EndDate(date));
      if (activity.getActivityStatus() != ActivityStatus.COMPLETED)
      {
        activity.setRemainingStart(date);
        activity.setRemainingFinish(new EndDate(date));
      }
      activity.setPlannedDuration(Duration.ZERO_DURATION);
      activity.setRemainingDuration(Duration.ZERO_DURATION);
    }
    else if ((activity.isFieldChanged(78)) && (ActivityType.FINISH_MILESTONE != activity.getActivityType()))
    {
      // Clearing the date makes the milestone not started; setting it makes the milestone
      // completed with its finish equal to its start.
      Date date = activity.getActualStart();
      if (date == null)
      {
        activity.setActualFinish(null);
        changeActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }
      else
      {
        activity.setActualFinish(new EndDate(date));
        changeActivityStatus(activity, ActivityStatus.COMPLETED);
      }
      activity.setActualDuration(Duration.ZERO_DURATION);
    }
    else if (activity.isFieldChanged(79))
    {
      Date date = activity.getActualFinish();
      if (date == null)
      {
        activity.setActualStart(null);
        changeActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }
      else
      {
        activity.setActualStart(new BeginDate(date));
        changeActivityStatus(activity, ActivityStatus.COMPLETED);
      }
      activity.setActualDuration(Duration.ZERO_DURATION);
    }
    else if (activity.isFieldChanged(120))
    {
      // A remaining date makes the milestone not started again and moves the planned dates onto
      // it; clearing it marks the milestone completed.
      Date date = activity.getRemainingStart();
      if (date != null)
      {
        activity.setPlannedStart(new BeginDate(date));
        activity.setPlannedFinish(new EndDate(date));
        activity.setRemainingFinish(new EndDate(date));
        changeActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }
      else
      {
        activity.setRemainingFinish(null);
        changeActivityStatus(activity, ActivityStatus.COMPLETED);
      }
      activity.setPlannedDuration(Duration.ZERO_DURATION);
      activity.setRemainingDuration(Duration.ZERO_DURATION);
    }
    else if (activity.isFieldChanged(121))
    {
      Date date = activity.getRemainingFinish();
      if (date != null)
      {
        activity.setPlannedStart(new BeginDate(date));
        activity.setPlannedFinish(new EndDate(date));
        activity.setRemainingStart(new BeginDate(date));
        changeActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }
      else
      {
        activity.setRemainingStart(null);
        changeActivityStatus(activity, ActivityStatus.COMPLETED);
      }
      activity.setPlannedDuration(Duration.ZERO_DURATION);
      activity.setRemainingDuration(Duration.ZERO_DURATION);
    }
  }

  /**
   * Moves a finish back to the previous working finish on the activity calendar. If that lands
   * before the start, the finish becomes the start when the start itself changed or when the
   * calendar duration between them is zero; otherwise the trimmed finish is kept. A missing start
   * or finish leaves the field untouched.
   */
  private void adjustFinishDate(Activity activity, int start, int finish)
    throws PhoenixException
  {
    Date startDate = activity.getDate(start);

    Date finishDate = activity.getDate(finish);

    if ((startDate == null) || (finishDate == null))
    {
      return;
    }

    CalendarFacade calendar = getActivityCalendar(activity);

    finishDate = new EndDate(CalendarUtil.getPrevWorkingFinishDate(calendar, finishDate));
    // The duration here is measured from the trimmed finish to the start; a zero result pulls the
    // finish forward to the start.
    if (compareDates(finishDate, startDate) < 0) if ((activity.isFieldChanged(start)) || (ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), finishDate, startDate, activity.getSuspendDate(), activity.getResumeDate(), start == 120 ? 2 : 1).compareTo(0.0D) == 0))
      {
        finishDate = new EndDate(startDate);
      }

    activity.setDate(finish, finishDate);
  }

  /**
   * Moves edited dates onto working time of the activity calendar before the other rules use them:
   * starts forward to the next working start, finishes back through adjustFinishDate. It does
   * nothing during a baseline update, for resource dependent activities with assignments, or while
   * scheduling a resource dependent activity.
   */
  private void trimDatesToCalendar(Activity activity)
    throws PhoenixException
  {
    if (isUpdateBaselineProcess()) {
      return;
    }

    CalendarFacade calendar = getActivityCalendar(activity);

    // Reads the assignments field, which performBizRule requests before calling this method.
    if ((activity.getActivityType() == ActivityType.RESOURCE_DEPENDENT) && (assignments != null) && (assignments.length > 0))
    {
      return;
    }

    // False only while scheduling a resource dependent activity; when such an activity has
    // assignments, the check above has already returned.
    boolean needTrimDates = (!isSchedulingInProgress()) || (ActivityType.RESOURCE_DEPENDENT != activity.getActivityType());

    if (!needTrimDates) {
      return;
    }
    if (activity.isFieldChanged(67) && (activity.getPlannedStart() != null))
    {
      // The start moves unless the planned duration is exactly zero and the start already equals
      // its previous working finish, so a zero-duration activity sitting at the end of a working
      // period keeps its date. Example: a 3-day activity starting in non-working time moves to the
      // next working start.
      if ((activity.getPlannedDuration() == null) || (activity.getPlannedDuration().doubleValue() != Duration.ZERO_DURATION.doubleValue()) || (activity.getPlannedStart().compareTo(CalendarUtil.getPrevWorkingFinishDate(calendar, activity.getPlannedStart())) != 0))
      {
        activity.setPlannedStart(new BeginDate(CalendarUtil.getNextWorkingStartDate(calendar, activity.getPlannedStart())));
      }
    }
    if (activity.isFieldChanged(68) && (activity.getPlannedFinish() != null))
    {
      adjustFinishDate(activity, 67, 68);
    }
    if (activity.isFieldChanged(79) && (activity.getActualFinish() != null))
    {
      Date newActFinish = activity.getActualFinish();
      Date actStart = activity.getActualStart();
      // A finish before the start is raised to the start, except on finish milestones; setTime
      // changes the Date object returned by getActualFinish before it is wrapped and stored back.
      if ((newActFinish != null) && (actStart != null) && (compareDates(newActFinish, actStart) < 0) && (activity.getActivityType() != ActivityType.FINISH_MILESTONE))
      {
        newActFinish.setTime(actStart.getTime());
      }

      activity.setActualFinish(new EndDate(newActFinish));
    }
    // Remaining start is left alone while actuals are applied; during scheduling it is written
    // through setValue with a true flag rather than through the setter.
    if (activity.isFieldChanged(120) && (activity.getRemainingStart() != null) && (!isApplyActuals()))
    {
      BeginDate startDate = new BeginDate(CalendarUtil.getNextWorkingStartDate(calendar, activity.getRemainingStart()));
      if (!isSchedulingInProgress()) {
        activity.setRemainingStart(startDate);
      }
      else
        activity.setValue(120, startDate, true);
    }
    if ((activity.isFieldChanged(121)) && (activity.getRemainingFinish() != null))
    {
      adjustFinishDate(activity, 120, 121);
    }
  }

  /**
   * Reports a cost entered without any means of pricing it: as a field error normally, but during
   * import only as a logged warning, with bfe returned unchanged.
   */
  private BOFieldException addNoPriceNoCostError(String sFieldName, BOFieldException bfe)
  {
    String sError = getPTransaction().getStringLocalizer().getLocalString("err.NoPriceNoCost");

    if (!getPTransaction().doingImport())
      bfe = BOFieldException.addFieldError(bfe, sFieldName, sError);
    else {
      LogFactory.getLogger(ActivityUE.class).warn(sError);
    }
    return bfe;
  }

  /**
   * Runs the superclass checks, then one validator per changed field, each taking and returning
   * the error chain so all problems are reported together. Some steps also change the row:
   * needsDbUpdate may throw, the percent checks write a zero default, and fields 158 and 159 sync
   * dates. validatePlannedDuration can throw the collected errors early.
   */
  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
    throws PhoenixException
  {
    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

    // For API calls, throws BusinessRuleException when actual data is set on an activity of a
    // template project.
    needsDbUpdate(bo);
    Activity activity = (Activity)bo;

    if (activity.isFieldChanged(46))
      bfe = validateActivityCode(activity, bfe);
    if (activity.isFieldChanged(43))
      bfe = validateActivityName(activity, bfe);
    if (activity.isFieldChanged(47))
      bfe = checkEstimatedWeight(activity, bfe);
    if (activity.isFieldChanged(22))
      bfe = validatePrimaryResource(activity, bfe);
    // Field 180 is checked twice: against negative values here and against the milestone rule
    // further down.
    if (activity.isFieldChanged(180))
      bfe = validateNegativeDurationType(activity, bfe);
    if (activity.isFieldChanged(44))
      bfe = validateActivityType(activity, bfe);
    if (activity.isFieldChanged(180))
      bfe = validateMilestoneDurationType(activity, bfe);
    if (activity.isFieldChanged(19))
      bfe = validateCalendar(activity, bfe);
    if (activity.isFieldChanged(183))
      bfe = checkConstraintTypes(activity, bfe);
    if (activity.isFieldChanged(368))
      bfe = validateSecondaryConstraint(activity, bfe);
    if (activity.isFieldChanged(184)) {
      bfe = validatePrimaryConstraintDate(activity, bfe);
    }
    if (activity.isFieldChanged(367)) {
      bfe = validateSecondaryConstraintDate(activity, bfe);
    }
    if (activity.isFieldChanged(207)) {
      bfe = checkPercentComplete(activity, bfe);
    }
    if (activity.isFieldChanged(197)) {
      bfe = checkDurationPercentComplete(activity, bfe);
    }
    if (activity.isFieldChanged(202)) {
      bfe = checkUnitsPercentComplete(activity, bfe);
    }
    if (activity.isFieldChanged(192)) {
      bfe = checkPhysicalPercentComplete(activity, bfe);
    }
    if (activity.isFieldChanged(251)) {
      bfe = checkActualThisPeriodUnits(activity, bfe);
    }
    if (activity.isFieldChanged(252)) {
      bfe = checkActualThisPeriodNonLaborUnits(activity, bfe);
    }
    if (activity.isFieldChanged(166)) {
      bfe = checkAtCompletionLaborUnitsFields(activity, bfe);
    }
    if (activity.isFieldChanged(169)) {
      bfe = checkLaborUnitsThisPeriodFields(activity, bfe);
    }
    if (activity.isFieldChanged(167)) {
      bfe = checkAtCompletionNonLaborUnitsFields(activity, bfe);
    }
    if (activity.isFieldChanged(170)) {
      bfe = checkAtCompletionNonLaborCostFields(activity, bfe);
    }
    if (activity.isFieldChanged(70)) {
      bfe = checkLaborFixedDurationFields(activity, bfe);
    }
    if (activity.isFieldChanged(74)) {
      bfe = checkLaborFixedDurationUnitsFields(activity, bfe);
    }
    if (activity.isFieldChanged(71)) {
      bfe = checkNonLaborFixedDurationFields(activity, bfe);
    }
    if (activity.isFieldChanged(75)) {
      bfe = checkNonLaborFixedDurationUnitsFields(activity, bfe);
    }
    if (activity.isFieldChanged(76)) {
      bfe = checkMaterialFixedDurationFields(activity, bfe);
    }
    if (activity.isFieldChanged(130)) {
      bfe = checkLaborFixedDurationAssignments(activity, bfe);
    }
    if (activity.isFieldChanged(135)) {
      bfe = checkLaborFixedUnitsAssignments(activity, bfe);
    }
    if (activity.isFieldChanged(132)) {
      bfe = checkNonLaborFixedDurationAssignments(activity, bfe);
    }
    if (activity.isFieldChanged(137)) {
      bfe = checkNonLaborFixedUnitsAssignments(activity, bfe);
    }
    if (activity.isFieldChanged(139)) {
      bfe = checkMaterialFixedUnitsAssignments(activity, bfe);
    }
    if (activity.isFieldChanged(86)) {
      bfe = checkLaborUnitsAssignments(activity, bfe);
    }
    if (activity.isFieldChanged(97)) {
      bfe = checkLaborUnitsThisPeriodAssignments(activity, bfe);
    }
    if (activity.isFieldChanged(91)) {
      bfe = checkNonLaborUnitsAssignments(activity, bfe);
    }
    if (activity.isFieldChanged(102)) {
      bfe = checkNonLaborUnitsThisPeriodAssignments(activity, bfe);
    }
    if (activity.isFieldChanged(107)) {
      bfe = validateMaterialUnits(activity, bfe);
    }

    // Any change to fields 163, 164, 78 or 174 revalidates the suspend and resume pair.
    if (activity.isFieldChanged(163) || activity.isFieldChanged(164) || activity.isFieldChanged(78) || activity.isFieldChanged(174))
    {
      bfe = validateSuspendResume(activity, bfe);
    }

    Projwbs projwbs = getActivityProjwbs(activity);
    // Without a default cost per quantity, a labor or nonlabor cost can only come from priced
    // assignments of that type; any non-zero cost entered otherwise is reported through
    // addNoPriceNoCostError.
    if ((projwbs.getProjectDefaultCostPerQty() == null) || (projwbs.getProjectDefaultCostPerQty().compareTo(Cost.ZERO_COST) == 0))
    {
      if (!hasPricedAssignments(activity, ResourceType.LABOR))
      {
        if ((activity.isFieldChanged(74)) && (activity.getPlannedLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_PlannedLaborCost, bfe);
        }

        if ((activity.isFieldChanged(97)) && (activity.getActualLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_ActualLaborCost, bfe);
        }

        if ((activity.isFieldChanged(117)) && (activity.getActualThisPeriodLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_ActualThisPeriodLaborCost, bfe);
        }

        if ((activity.isFieldChanged(169)) && (activity.getAtCompletionLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_AtCompletionLaborCost, bfe);
        }

        if ((activity.isFieldChanged(135)) && (activity.getRemainingLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_RemainingLaborCost, bfe);
        }
      }

      if (!hasPricedAssignments(activity, ResourceType.NONLABOR))
      {
        if ((activity.isFieldChanged(75)) && (activity.getPlannedNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_PlannedNonLaborCost, bfe);
        }

        if ((activity.isFieldChanged(102)) && (activity.getActualNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_ActualNonLaborCost, bfe);
        }

        if ((activity.isFieldChanged(118)) && (activity.getActualThisPeriodNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_ActualThisPeriodNonLaborCost, bfe);
        }

        if ((activity.isFieldChanged(170)) && (activity.getAtCompletionNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_AtCompletionNonLaborCost, bfe);
        }

        if ((activity.isFieldChanged(137)) && (activity.getRemainingNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_RemainingNonLaborCost, bfe);
        }
      }

      if (activity.isFieldChanged(76)) {
        bfe = checkMaterialFixedDurationFields(activity, bfe);
      }
      if (activity.isFieldChanged(139)) {
        bfe = checkMaterialFixedUnitsAssignments(activity, bfe);
      }
      if (activity.isFieldChanged(107)) {
        bfe = validateMaterialUnits(activity, bfe);
      }
    }

    if (activity.isFieldChanged(69))
    {
      bfe = validatePlannedDuration(activity, bfe);
    }

    if (activity.isFieldChanged(124))
    {
      bfe = validateRemainingDuration(activity, bUserChanged, bfe);
    }

    // Fields 158 and 159 are copied to the underlying dates here, during validation and before the
    // date validators below run.
    if (activity.isFieldChanged(158))
    {
      syncStartDates(activity);
    }

    if (activity.isFieldChanged(159))
    {
      syncFinishDates(activity);
    }

    if (activity.isFieldChanged(67))
      bfe = validatePlannedStart(activity, bfe);
    if (activity.isFieldChanged(68))
      bfe = validatePlannedFinish(activity, bfe);
    if (activity.isFieldChanged(79))
      bfe = validateActualFinish2(activity, bfe);
    if (activity.isFieldChanged(120))
      bfe = validateRemainingStart(activity, bfe);
    if (activity.isFieldChanged(121))
      bfe = validateRemainingFinish(activity, bfe);
    if (activity.isFieldChanged(162))
      bfe = validateExpectFinishDate(activity, bfe);
    if (activity.isFieldChanged(81))
      bfe = validateActualDuration(activity, bfe);
    // Final shared field validation, which receives and returns the accumulated errors.
    return ObjectIdHelper.validateFields(getPTransaction(), bo, 8, 4, bfe);
  }

    
    
    /**
     * Validate suspend and resume dates.
     * 
     * @param activity       The activity to check
     * @param bfe            Any previous exceptions
     * @return               The updated exception
     * @throws PhoenixException if error occurs
     */
    private BOFieldException validateSuspendResume(Activity activity,
                                                   BOFieldException bfe)
            throws PhoenixException {

        // Most errors are attached to this field name; only the resume-after-finish error uses
        // ResumeDate.
        final String SUSPEND_FIELD_NAME = "SuspendDate";

        String sError = null;

        /*
         * first check the suspend and resume date fields against the new dates
         */
        java.util.Date suspendDate = activity.getSuspendDate();
        if (suspendDate != null) {

            ActivityType type = activity.getActivityType();

            /*
             * only resource dependent or task dependent activities
             * can have a suspend date
             */
            if ((type != ActivityType.RESOURCE_DEPENDENT) && (type != ActivityType.TASK_DEPENDENT)) {
                sError = getPTransaction().getStringLocalizer().getLocalString(
                        "err.invalid_suspend_context");
                bfe = BOFieldException.addFieldError(
                        bfe, SUSPEND_FIELD_NAME, sError);
            }

            java.util.Date actualStart = activity.getActualStart();
            // The started check is skipped only when actuals are being applied and the activity
            // computes its actuals automatically.
            if (! isApplyActuals() || ! activity.getAutoComputeActualFlag()) {

                /*
                 * a suspended activity must have been started
                 */
                if (actualStart == null &&
                    activity.getActivityStatus() == ActivityStatus.NOT_STARTED) {
                    sError = getPTransaction().getStringLocalizer()
                        .getLocalString(
                            "err.suspend_requires_actual");
                    bfe = BOFieldException.addFieldError(
                        bfe, SUSPEND_FIELD_NAME, sError);
                }
            }

            /*
             * suspend date is before actual start
             */
            if (!isApplyActuals() && actualStart != null && suspendDate.before(actualStart)) {
                sError = getPTransaction().getStringLocalizer().getLocalString(
                        "err.suspend_earlier_than_actual");
                bfe = BOFieldException.addFieldError(
                        bfe, SUSPEND_FIELD_NAME, sError);
            }
        } else if (activity.isFieldChanged(163)) {
            // the suspend date was cleared, so clear the resume date as well
            activity.setResumeDate(null);
        }

        /*
         * now check the resume date fields against the new dates
         */
        java.util.Date resumeDate = activity.getResumeDate();
        // Example: suspend on the 10th with resume on the 8th gives
        // err.resume_earlier_than_suspend; resume on the 12th with actual finish on the 11th adds
        // the later-than-finish error unless actuals are being applied.
        java.util.Date actualFinish = activity.getActualFinish();

        if (resumeDate != null) {

            /*
             * Resume date requires a suspend date
             */
            if (suspendDate == null) {
                sError = getPTransaction().getStringLocalizer().getLocalString(
                        "err.resume_required_suspend");
                bfe = BOFieldException.addFieldError(
                        bfe, SUSPEND_FIELD_NAME, sError);
            }
            /*
             * resume date is prior to suspend date
             */
            else if (resumeDate.before(suspendDate)) {
                sError = getPTransaction().getStringLocalizer().getLocalString(
                        "err.resume_earlier_than_suspend");
                bfe = BOFieldException.addFieldError(
                        bfe, SUSPEND_FIELD_NAME, sError);
            }

            /*
             * resume date is after actual finish
             */
            if (actualFinish != null && resumeDate.after(actualFinish)) {
                if (! isApplyActuals()) {
                    sError = getPTransaction().getStringLocalizer()
                        .getLocalString(
                            "err.resume_later_than_actualfinish");
                    bfe = BOFieldException.addFieldError(
                        bfe, "ResumeDate", sError);
                }
            }
        }
        return bfe;
    }

    
    /**
     * Apply all the changes to this activity.
     * 
     * @param activity The activity with changes to apply
     * @throws PhoenixException if an error occurs
     */
    private void applyFieldChanges(Activity activity)
            throws PhoenixException {

        /*
         * If the primary resource is unassigned then clear 'primary resource'.
         */
        if (activity.isFieldChanged(239)) {
            // Primary resource cleanup runs first, so the steps below see the cleared value when
            // its assignment was removed.
            clearUnassignedPrimaryResource(activity);
        }

        /*
         * Apply a changed status through the status change logic.
         */
        if (activity.isFieldChanged(174)) {
            // A status change is replayed from the original status through changeActivityStatus
            // before the milestone and date rules read the status.
            revertActivityStatus(activity);
        }

        /*
         * Handle milestone -> nonmilestone or nonmil->mil.
         * If nonmil->mil, update pFinish.
         * If mil->nonmil, reset units, durations and weights.
         */
        if (activity.isFieldChanged(44)) {
            applyMilestoneChange(activity);
        }

        if (activity.isFieldChanged(19)) {
            // A change to field 19 re-trims activity dates, or assignment dates when assignments
            // exist, to the working time of the calendars.
            updateAssignmentDates(activity);
        }

        // Constraint handling runs on every call; each handler inside checks its own field.
        applyConstraintChanges(activity);

        if (activity.isFieldChanged(207)) {
            // Percent complete is copied to the type-specific field before the duration and units
            // percent handlers below run.
            syncPercentComplete(activity);
        }

        if (activity.isFieldChanged(192)) {
            syncPhysicalPercentComplete(activity);
        }

        if (activity.isFieldChanged(197)) {

            // Without actuals-from-percent, the duration percent drives remaining duration and
            // finish; with it, actuals follow the percent and each assignment's actual units are
            // recalculated by a separate AssignmentUE.
            if (!isUpdateActualsFromPercent()) {

                updateRemainingFromDurationPercent(activity);
            } else {

                // Change actuals based on percentcomplete change
                setActivityActualsOnPctChange(activity);

                // for each assignment, recalculate actual units due to % Change
                AssignmentUE ue =
                    (AssignmentUE)BOEngineFactory.createUpdateEngine(
                        getPTransaction(), AssignmentDef.ASSIGNMENT_DEF,  false);
                // The assignment engine receives this activity and the same assignment array, so
                // its recalculation works on the in-memory objects of this row.
                ue.setActivity(activity);
                ue.setActivityAssignments(this.assignments);
                for (Assignment assignment : this.assignments) {
                    ue.recalcAssignmentActualUnits(assignment);
                }

                // mark the activity and its assignments as changed
                activity.setAssignmentChanged(true);
                // Both the assignments and the activity data are flagged as changed after the
                // percent-driven recalculation.
                setActivityDataChanged();
            }
        }

        if (activity.isFieldChanged(202)) {
            updateRemainingFromUnitsPercent(activity);
        }

        if (activity.isFieldChanged(180)) {
            // A duration type change may recalculate assignment actuals or clear their curves; see
            // onDurationTypeChanged.
            onDurationTypeChanged(activity);
        }

        if (activity.isFieldChanged(166)) {
            // At-completion edits recompute the matching remaining value as total minus actual.
            updateRemainingLaborUnits(activity);
        }

        if (activity.isFieldChanged(169)) {
            updateRemainingLaborCost(activity);
        }

        if (activity.isFieldChanged(167)) {
            updateRemainingNonLaborUnits(activity);
        }

        if (activity.isFieldChanged(170)) {
            updateRemainingNonLaborCost(activity);
        }

        // only when no related remaining or actual field already handles it
        if (activity.isFieldChanged(165) && !activity.isFieldChanged(124)
                && (!activity.isFieldChanged(121) || activity.getRemainingFinish() == null)
                && (!activity.isFieldChanged(79) || activity.getActualFinish() == null)) {
            // Example: a change to field 165 alone recomputes the remaining duration, but the same
            // change together with field 124 does not.
            onRemainingDurationChanged(activity);
        }


        if (activity.isFieldChanged(78)) {
            // Actual start sync may change status and clear suspend and resume before the finish
            // computations below run.
            syncActualStart(activity);
        }

        if (activity.isFieldChanged(67) &&
            !activity.isFieldChanged(68)) {
            // A start edited without its finish gets a finish from the duration; editing both
            // keeps the finish the user entered.
            computePlannedFinish(activity);
        }

        if (activity.isFieldChanged(120) &&
            !activity.isFieldChanged(121)) {
            computeRemainingFinish(activity);
        }

        if (activity.isFieldChanged(69)) {
            // Duration edits recompute dates after the start-only cases above.
            calculatePlannedDates(activity);
        }

        if (activity.isFieldChanged(124)) {
            calculateRemainingDates(activity);
        }

        if (activity.isFieldChanged(68)) {
            // A change to field 68 applies status-dependent adjustments, including the milestone
            // start collapse.
            adjustStatusDependentDates(activity);
        }

        if (activity.isFieldChanged(121)) {
            onStatusChangedActuals(activity);
        }

        if (activity.isFieldChanged(79)) {
            syncActualFinish(activity);
        }

        if (activity.isFieldChanged(81)) {
            calculateActualDates(activity);
        }

        if (activity.isFieldChanged(162)) {
            clearExpectFinishDateIfCompleted(activity);
        }

        if (activity.isFieldChanged(117)) {
            // This-period edits are applied to the running actuals before the actual-driven
            // remaining updates that follow.
            updateActualLaborCost(activity);
        }

        if (activity.isFieldChanged(251)) {
            updateActualLaborUnits(activity);
        }

        if (activity.isFieldChanged(118)) {
            updateActualNonLaborCost(activity);
        }

        if (activity.isFieldChanged(252)) {
            updateActualNonLaborUnits(activity);
        }

        if (activity.isFieldChanged(97)) {
            // Actual edits recompute remaining values and may move a not started activity to in
            // progress.
            computeRemainingLaborCost(activity);
        }

        if (activity.isFieldChanged(86)) {
            computeRemainingLaborUnits(activity);
        }

        if (activity.isFieldChanged(102)) {
            computeRemainingNonLaborCost(activity);
        }

        if (activity.isFieldChanged(91)) {
            computeRemainingNonLaborUnits(activity);
        }

        if (activity.isFieldChanged(107)) {
            computeRemainingMaterialCost(activity);
        }
    }

    
    /**
     * Apply all the changes to this activity's constraints.
     * 
     * @param activity The activity with changes to apply
     * @throws PhoenixException if an error occurs
     */
    private void applyConstraintChanges(Activity activity)
            throws PhoenixException {

        if (activity.isFieldChanged(183)) {
            // Primary type first, then secondary type, then primary date, each handled only when
            // its own field changed.
            onConstraintTypeChanged(activity);
        }
        
        if (activity.isFieldChanged(368)) {
          onSecondaryConstraintTypeChanged(activity);
        }
        
        if (activity.isFieldChanged(184)) {
          onConstraintDateChanged(activity);
        }
    }


    /**
     * Validate activity ID.
     * 
     * @param activity The activity to check
     * @param bfe The exception that was passed in
     * @return The exception found
     * @throws PhoenixException if errors occur
     */
    private BOFieldException validateActivityCode(Activity activity,
                                                  BOFieldException bfe)
            throws PhoenixException {

        /*
         * Activity ID must not be empty
         */
        String activityCode = StrUtil.trim(activity.getActivityCode());
        if (StrUtil.isEmpty(activityCode)) {
            String sError = getPTransaction().getStringLocalizer().getLocalString(
                    "err.actcode");
            bfe = BOFieldException.addFieldError(
                    bfe, "ActivityCode", sError);
        }
        /*
         * Activity code must not exceed global max length
         */
        else {
            // Example: with a limit of 20, a 25-character code reports err.actcodelong formatted
            // with the limit and the code.
            long lCodeLen = getGlobalPreferences().getMaxActivityIDLength();
            if (activityCode.length() > lCodeLen) {
                String sError = getPTransaction().getStringLocalizer().
                        getFormattedLocalString(
                        "err.actcodelong", 
                        Long.toString(lCodeLen), activityCode);
                bfe = BOFieldException.addFieldError(
                        bfe, "ActivityCode", sError);
            }
        }
        return bfe;
    }


    /**
     * Validate activity name.
     * 
     * @param activity The activity to check
     * @param bfe The exception that was passed in
     * @return The exception found
     * @throws PhoenixException if errors occur
     */
    private BOFieldException validateActivityName(Activity activity,
                                                  BOFieldException bfe)
            throws PhoenixException {

        // Whitespace-only names count as empty because the name is trimmed first.
        String sName = StrUtil.trim(activity.getActivityName());
        if (StrUtil.isEmpty(sName)) {
            String sError = getPTransaction().getStringLocalizer().
                    getLocalString("err.actname");
            bfe = BOFieldException.addFieldError(
                    bfe, "ActivityName", sError);
        }
        return bfe;
    }


    /**
     * Validate primary resource.
     * 
     * @param activity The activity to check
     * @param bfe The exception that was passed in
     * @return The exception found
     * @throws PhoenixException if errors occur
     */
    private BOFieldException validatePrimaryResource(Activity activity,
                                                     BOFieldException bfe)
            throws PhoenixException {

        // When no resource is found there is nothing to check; otherwise only a labor resource may
        // be primary.
        Resource primRsrc = getResourceById(activity.getPrimaryResourceId());
        if (primRsrc == null) {
            return bfe;
        }

        if (primRsrc.getResourceType() != ResourceType.LABOR) {
            String sError = getPTransaction().getStringLocalizer()
                            .getLocalString("err.nonlaborprimrsrc");
            bfe = BOFieldException.addFieldError(
                    bfe, "PrimaryResourceId", sError);
        }

        return bfe;
    }


    /**
     * Validate against changing duration type from one of the fixed duration
     * ones to one of the fixed units ones in the presence of negative resource
     * assignments or negative activity actuals.
     * 
     * @param activity The activity to check
     * @param bfe The exception that was passed in
     * @return The exception found
     * @throws PhoenixException if errors occur
     */
    private BOFieldException validateNegativeDurationType(Activity activity,
                                                          BOFieldException bfe)
            throws PhoenixException {

        // fetch old and new duration types
        DurationType oldDT = (DurationType)
            activity.getOriginalValue(180);
        DurationType newDT = activity.getDurationType();

        // Check for illegal duration type change.
        if ((newDT == DurationType.FIXED_UNITS ||
             newDT == DurationType.FIXED_UNITS_PER_TIME) &&
            (oldDT == DurationType.FIXED_DURATION ||
             oldDT == DurationType.FIXED_DURATION_AND_UNITS)) {

            // Any negative actual units, or any negative labor, nonlabor or material assignment,
            // blocks the switch. Example: FIXED_DURATION to FIXED_UNITS with one assignment at -2
            // units is rejected; switching the other way is not checked here.
            if (hasNegativeActualUnits(activity) ||
                hasNegativeAssignment(activity, ResourceType.LABOR) ||
                hasNegativeAssignment(activity, ResourceType.NONLABOR) ||
                hasNegativeAssignment(activity, ResourceType.MATERIAL)) {
                // add exception
                String sError = getPTransaction().getStringLocalizer()
                                    .getLocalString("err.notallownegative");
                bfe = BOFieldException.addFieldError(
                        bfe, "DurationType", sError);
            }
        }
        return bfe;
    }


    /**
     * Validate against setting durationType to anything other than the default
     * for milestones.
     * 
     * @param activity The activity to check
     * @param bfe The exception that was passed in
     * @return The exception found
     * @throws PhoenixException if errors occur
     */
    private BOFieldException validateMilestoneDurationType(Activity activity,
                                                           BOFieldException bfe)
            throws PhoenixException {

        // Check for illegal duration type for milestone.
        if (isMilestone(activity) &&
                activity.getDurationType() != defaultDurationType) {
            // there is an error
            String sError = getPTransaction().getStringLocalizer().
                    getFormattedLocalString("err.acttypemilestone", 
                    getPTransaction().getFieldTitle(
                    ActivityDef.ACTIVITY_BO_NAME,
                    "DurationType"), new String[] {
                        getPTransaction().getFieldTitle(
                                ActivityDef.ACTIVITY_BO_NAME,
                                "DurationType") });
            // The duration type title fills the message placeholders twice, once as a plain
            // argument and once inside an array.
            bfe = BOFieldException.addFieldError(
                        bfe, "DurationType", sError);
        }
        return bfe;
    }


    /**
     * Validate the activity type against its constraint, expected finish date,
     * actuals, assignments and suspend date.
     * 
     * @param activity The activity to check
     * @param bfe The exception that was passed in
     * @return The exception found
     * @throws PhoenixException if errors occur
     */
    private BOFieldException validateActivityType(Activity activity,
                                                  BOFieldException bfe)
            throws PhoenixException {

        // if the activity type is None or Null, it is not allowed
        ActivityType at = activity.getActivityType();
        // At most one error from the type and constraint chain below can fire; the expected
        // finish, milestone and suspend checks that follow run independently of it.
        ConstraintType ct = activity.getConstraintType();
        if (at == null || at == ActivityType.NULL) {
            String sError = getPTransaction().getStringLocalizer().
                    getLocalString("err.acttypenone");
            bfe = BOFieldException.addFieldError(
                    bfe, ActivityDef.FLD_ActivityType, sError);
        }

        /*
         * Level of Effort
         */
        else if (at == ActivityType.LEVEL_OF_EFFORT &&
                ct != null && ct != ConstraintType.NULL) {
            String sError = getPTransaction().getStringLocalizer().
                    getLocalString("err.acttypeloe");
            bfe = BOFieldException.addFieldError(
                    bfe, ActivityDef.FLD_ActivityType, sError);
        }

        /*
         * WBS Summary
         */
        else if (at == ActivityType.WBS_SUMMARY &&
                    ct != null && ct != ConstraintType.NULL) {
            String sError = getPTransaction().getStringLocalizer().
                    getLocalString("err.acttypewbs");
            bfe = BOFieldException.addFieldError(
                    bfe, ActivityDef.FLD_ActivityType, sError);
        }

        /*
         * Finish Milestone
         */
        else if (at == ActivityType.FINISH_MILESTONE &&
                 isStartConstraint(ct)) {
            String sError = getPTransaction().getStringLocalizer().
                    getLocalString("err.acttypefinmile");
            bfe = BOFieldException.addFieldError(
                    bfe, ActivityDef.FLD_ActivityType, sError);
        }

        /*
         * Start Milestone
         */
        else if (at == ActivityType.MILESTONE &&
                 isFinishConstraint(ct)) {
            String sError = getPTransaction().getStringLocalizer().
                    getLocalString("err.acttypestartmile");
            bfe = BOFieldException.addFieldError(
                    bfe, ActivityDef.FLD_ActivityType, sError);
        }

        // Milestones, LOE and WBS summary activities can not have an expected finish date.
        if (activity.getExpectFinishDate() != null &&
            (isMilestone(activity) ||
             activity.getActivityType() == ActivityType.LEVEL_OF_EFFORT ||
             activity.getActivityType() == ActivityType.WBS_SUMMARY)) {
            // there is an error
            String sError = getPTransaction().getStringLocalizer().
                    getFormattedLocalString("err.MilestoneLevelOfEffortWBSSummaryNoExpectFinish", 
                    getPTransaction().getFieldTitle(
                            ActivityDef.ACTIVITY_BO_NAME,
                            "ExpectFinishDate"));
            bfe = BOFieldException.addFieldError(
                    bfe, "ExpectFinishDate", sError);
        }

        // An activity becoming a milestone must have no actuals and no assignments
        if (!wasMilestone(activity) &&
            isMilestone(activity)) {

            // Disallow setting activity type to milestone when
            // actuals exist.
            if (hasActualUnits(activity, false)) {
                // there is an error
                String sError = getPTransaction().
                        getStringLocalizer().getLocalString("err.acttypemileact");
                bfe = BOFieldException.addFieldError(
                        bfe, ActivityDef.FLD_ActivityType, sError);
            }

            // and if the activity has assignment rows
            Assignment[] assignmentArray = getAssignments(activity);
            // A change into a milestone is refused while actuals or assignments exist; prepareRow
            // also reverts such a change to the original type.
            if (assignmentArray != null && assignmentArray.length > 0) {
                String sError = getPTransaction().getStringLocalizer().getLocalString(
                        "err.acttypemileassign");
                bfe = BOFieldException.addFieldError(
                        bfe, ActivityDef.FLD_ActivityType, sError);
            }
        }

        java.util.Date suspendDate = activity.getSuspendDate();
        // Same suspend-context rule as validateSuspendResume, checked again here because the type
        // changed.
        if (suspendDate != null) {

            // make sure activity type is compatible with suspend and resume
            if ((at != ActivityType.RESOURCE_DEPENDENT) && (at != ActivityType.TASK_DEPENDENT)) {
                String sError = getPTransaction().getStringLocalizer().getLocalString(
                        "err.invalid_suspend_context");
                bfe = BOFieldException.addFieldError(
                        bfe, "SuspendDate", sError);
            }
        }

        return bfe;
    }


    /**
     * Update dates and actual fields after a milestone change.
     * 
     * @param activity The activity with changes to apply
     * @throws PhoenixException if an error occurs
     */
    private void applyMilestoneChange(Activity activity)
            throws PhoenixException {

        // Becoming a milestone zeroes units, durations and weight through
        // getPlannedFinishFromAssignments.
        if (!wasMilestone(activity) && isMilestone(activity)) {
            getPlannedFinishFromAssignments(activity);
        } else if (wasMilestone(activity) && !isMilestone(activity)) {

            // Reset activity fields to 'Nonmilestone' defaults
            activity.setEstimatedWeight(1.0d);
            // Actual units are zeroed in every status, while the planned and remaining values
            // below are reset only for not started or in progress activities.
            activity.setActualLaborUnits(Unit.ZERO_UNIT);
            activity.setActualNonLaborUnits(Unit.ZERO_UNIT);

            // Reset remaining labor and nonlabor units.
            ActivityStatus activityStatus = activity.getActivityStatus();
            if (activityStatus == ActivityStatus.NOT_STARTED ||
                activityStatus == ActivityStatus.IN_PROGRESS) {

                Unit dPlannedUnits = new Unit(0d);

                // Each default is skipped when the same edit set that field explicitly, so values
                // entered alongside the type change are kept.
                if (!activity.isFieldChanged(
                        70)) {
                    activity.setPlannedLaborUnits(dPlannedUnits);
                }

                if (!activity.isFieldChanged(
                        130)) {
                    activity.setRemainingLaborUnits(dPlannedUnits);
                }

                if (!activity.isFieldChanged(
                        71)) {
                    activity.setPlannedNonLaborUnits(Unit.ZERO_UNIT);
                }

                if (!activity.isFieldChanged(
                        132)) {
                    activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
                }

                // Planned and remaining duration default to the global activity default duration.
                Duration dPlannedDrtn =
                    getGlobalPreferences().getActivityDefaultDuration();

                if (!activity.isFieldChanged(
                        69)) {
                    activity.setPlannedDuration(dPlannedDrtn);
                }

                if (!activity.isFieldChanged(
                        124)) {
                    activity.setRemainingDuration(dPlannedDrtn);
                }

                if (!activity.isFieldChanged(
                        79)) {
                    activity.setActualFinish(null);
                }
            }
        } else {

            // no expected finish date on a wbs summary, loe, or milestone
            if (isMilestone(activity) ||
                activity.getActivityType() == ActivityType.LEVEL_OF_EFFORT ||
                activity.getActivityType() == ActivityType.WBS_SUMMARY) {
                // Reached when the type changed without crossing the milestone boundary: the
                // expected finish is cleared for types that cannot have one, then the assignment
                // dates are recalculated.
                activity.setExpectFinishDate(null);
            }

            recalcAssignmentDates(activity);
        }
    }


    /**
     * Recalculate the planned and remaining dates of the assignments from
     * the activity's start dates.
     * 
     * @param activity The activity with changes to apply
     * @throws PhoenixException if an error occurs
     */
    private void recalcAssignmentDates(Activity activity)
            throws PhoenixException {

        // Each assignment's planned and remaining starts move to the next working start of its own
        // calendar, and its finishes follow from its durations. Planned uses a NULL status, no
        // suspend period and a last argument of 1; remaining uses the activity status, its suspend
        // and resume dates and a last argument of 2.
        for (Assignment assignment : this.assignments) {

            CalendarFacade cal = getAssignmentCalendar(assignment);

            // Recalculate planned.
            Date plannedStart =
                CalendarUtil.getNextWorkingStartDate(cal, activity.getPlannedStart());
            if (plannedStart != null) {
                assignment.setPlannedStart(new BeginDate(plannedStart));
                assignment.setPlannedFinish(new EndDate(
                        ActivityAssignmentDatesUtil.getFinishDate(cal,
                            ActivityStatus.NULL,
                            plannedStart,
                            assignment.getPlannedDuration(), null, null, 1)));
            }

            // Recalculate remaining.
            Date remainStart = CalendarUtil.getNextWorkingStartDate(cal, activity.getRemainingStart());
            if (remainStart != null) {
                assignment.setRemainingStart(new BeginDate(remainStart));
                assignment.setRemainingFinish(new EndDate(
                        ActivityAssignmentDatesUtil.getFinishDate(cal,
                            activity.getActivityStatus(),
                            remainStart,
                            assignment.getRemainingDuration(),
                            activity.getSuspendDate(),
                            activity.getResumeDate(), 2)));
            }
        }
    }


    /**
     * If the activity does not have an assignment for its primary resource
     * (for example if we're currently unassigning that rsrc), then clear
     * 'primary resource'.
     * 
     * @param activity The activity to check
     * @throws PhoenixException if error occurs
     */
    private void clearUnassignedPrimaryResource(Activity activity)
            throws PhoenixException {

        // The primary resource is kept only if one of the assignments is for it; otherwise it is
        // cleared. Example: removing the only assignment for the primary resource leaves the field
        // null.
        ObjectId prmRsrcId = activity.getPrimaryResourceId();
        if (prmRsrcId != null) {

            // if this activity has assignments for the prim rsrc, exit
            Assignment[] assignmentArray = getAssignments(activity);
            if (assignmentArray != null && assignmentArray.length > 0) {
                for (Assignment assignment : assignmentArray) {
                    ObjectId rsrcId = assignment.getResourceId();
                    if (rsrcId != null && prmRsrcId.equals(rsrcId)) {
                        return;
                    }
                }
            }

            // since the prim rsrc was removed, clear it
            activity.setPrimaryResourceId(null);
        }
    }


    /**
     * Restore the original status and then change it to the new status
     * through the status change logic.
     * 
     * @param activity The activity to check
     */
    private void revertActivityStatus(Activity activity)
            throws PhoenixException {

        /*
         * initialize the local variables
         */
        ActivityStatus newStatus = activity.getActivityStatus();
        // The original status is restored before changeActivityStatus is called with the new one,
        // so the transition starts from the status stored before the edit.
        ActivityStatus oldStatus = (ActivityStatus) activity
                .getOriginalValue(174);

        activity.setActivityStatus(oldStatus);
        changeActivityStatus(activity, newStatus);
    }


    /*
     * Validate the calendar with respect to the project and calendar type.
     * 
     * @param activity The activity to check
     * @param bfe The exception that was passed in
     * @return The exception found
     * @throws PhoenixException if errors occur
     */
    private BOFieldException validateCalendar(Activity activity,
                                              BOFieldException bfe)
            throws PhoenixException {

        // fetch the current calendar that this activity refers
        ServerSideCalendarFacade calendar =
            (ServerSideCalendarFacade) this.getCalendarById(activity.getCalendarId());
        // A null or zero project id marks a calendar that is not project-specific; a
        // project-specific calendar of another project, or any resource calendar, is rejected.
        ObjectId calendarProjectId = calendar.getBOCalendar().getProjectId();
        CalendarType calType = calendar.getBOCalendar().getCalendarType();

        // if the current calendar is not allowed for the activity, add an error.
        // Conditions under which this is triggered
        // 1. Calendar belongs to a different project, but is project specific
        // 2. Calendar's type is set to "Resource" 
        if ((calendarProjectId != null &&
             calendarProjectId.toInteger().intValue() != 0 &&
             !calendarProjectId.equals(activity.getProjectId())) ||
            (CalendarType.RESOURCE == calType)) {

            // add a suitable field exception to the queue
            String sError = getPTransaction().getStringLocalizer().
                    getLocalString("err.calendarid");
            bfe = BOFieldException.addFieldError(
                    bfe, "CalendarId", sError);
        }

        return bfe;
    }


    /**
     * check if a constraint type is "None"
     * 
     * @param ct the constraint type
     * @return true if ct is null or "NULL"
     */

    private boolean isConstraintNone(ConstraintType ct) {
        return (ct == null || ct == ConstraintType.NULL);
    }


    /**
     * Validate secondary constraint against primary constraint to ensure the
     * combination is valid.
     * 
     * @param activity The activity to check
     * @param bfe      The exception that was passed in
     * @return         The exception found
     * @throws PhoenixException if errors occur
     */
    private BOFieldException validateSecondaryConstraint(Activity activity,
                                                         BOFieldException bfe)
            throws PhoenixException {

        // Checks in order: a secondary needs a primary, must differ from it, and must be in the
        // allowed set for that primary. Each failure returns at once, so at most one error is
        // added; the messages are fixed English text and all are attached to ConstraintType.
        ConstraintType ct2 = activity.getConstraintType2();

        // check if secondary constraint is set. If not set, nothing
        // further to be done
        if (isConstraintNone(ct2)) {
          return bfe;
        }

        // primary constraint is to be set before secondary constraint to be
        // set get primary constraint value
        ConstraintType ct = null;
        final String invalidPrimaryConstraint = "ConstraintType";
        final String invalidSecondaryConstraint = "ConstraintType";

        // The primary is taken from this edit when it changed, and otherwise from its original
        // value.
        if (activity.isFieldChanged(183)) {
          ct = activity.getConstraintType();
        } else {
          ct =
              (ConstraintType) activity.getOriginalValue(183);
        }

        if (isConstraintNone(ct)) {
            bfe = BOFieldException.addFieldError(bfe, invalidPrimaryConstraint,
              "Primary constraint must be set before Secondary constraint can be used.");
          return bfe;
        }

        if (ct2 == ct) {
          bfe = BOFieldException.addFieldError(bfe, invalidSecondaryConstraint,
              "Primary and Secondary constraint can not be the same.");
          return bfe;
        }

        StringLocalizer sl = getPTransaction().getStringLocalizer();
        // Example: primary FINISH_ON_OR_AFTER with secondary START_ON_OR_BEFORE passes; primary
        // START_ON has no map entry, so any secondary is refused.
        Set<ConstraintType> allowedTypes = allowedSecondaryConstraints.get(ct);

        if (allowedTypes == null) {
            bfe = BOFieldException.addFieldError(bfe, invalidSecondaryConstraint,
              "If the primary constraint is '" + ct.getDescription(sl) +
                          "', the secondary constraint can not be set.");
          return bfe;
        }

        if (!allowedTypes.contains(ct2)) {
          bfe = BOFieldException.addFieldError(bfe, invalidSecondaryConstraint,
              "The secondary constraint '" + ct2.getDescription(sl) +
                          "' is not allowed to set for the primary constraint '" +
                          ct.getDescription(sl) + "'");
        }

        return bfe;
    }

    /**
     * Validate primary constraint date to ensure the combination is valid.
     *
     * @param activity The activity to check
     * @param bfe The exception that was passed in
     * @return The exception found
     * @throws PhoenixException if errors occur
     */
    private BOFieldException validatePrimaryConstraintDate(Activity activity,
                                                           BOFieldException bfe)
            throws PhoenixException {

        // Only a set date is checked: the date needs a primary type, and an as-late-as-possible
        // primary may not carry one.
        java.util.Date ctDate = activity.getConstraintDate();

        // if constraint Date1 is not set, nothing further to be done
        if (ctDate == null ||
            ctDate.toString().contains("4019")) // a date whose text contains "4019" counts as not set
        {
          return bfe;
        }

        // primary constraint is to be set before primary constraint date to be
        // set get primary constraint value
        ConstraintType ct = null;
        final String invalidPrimaryConstraint = "ConstraintDate";

        if (activity.isFieldChanged(183)) {
          ct = activity.getConstraintType();
        } else {
          ct =
              (ConstraintType) activity.getOriginalValue(183);
        }

        if (isConstraintNone(ct)) {
            bfe = BOFieldException.addFieldError(bfe, invalidPrimaryConstraint,
              "When Primary constraint is not defined, constraint date can not be set.");
          return bfe;
        }

        // "As Late As Possible" does not allow a primary constraint date to be set.
        if (ct == ConstraintType.AS_LATE_AS_POSSIBLE) {
            bfe = BOFieldException.addFieldError(bfe, invalidPrimaryConstraint,
              "When Primary constraint is 'As Late As Possible', no primary constraint date can be set.");
        }

        return bfe;
    }


    /**
     * Validate secondary constraint date to ensure the combination is valid.
     * 
     * @param activity The activity to check
     * @param bfe The exception that was passed in
     * @return The exception found
     * @throws PhoenixException if errors occur
     */

    private BOFieldException validateSecondaryConstraintDate(Activity activity,
                                                             BOFieldException bfe)
            throws PhoenixException {

        // A secondary date needs a secondary type, taken from this edit or from the original
        // value, and is refused for the two mandatory types.
        java.util.Date ctDate = activity.getConstraintDate2();

        // If constraint Date2 is not set, nothing further to be done
        if (ctDate == null) {
          return bfe;
        }

        // secondary constraint is to be set before secondary constraint date to be
        // set get secondary constraint value
        ConstraintType ct = null;
        final String invalidSecondaryConstraint = "ConstraintDate2";

        if (activity.isFieldChanged(368)) {
          ct = activity.getConstraintType2();
        } else {
          ct =
              (ConstraintType) activity.getOriginalValue(368);
        }

        if (isConstraintNone(ct)) {
            bfe = BOFieldException.addFieldError(bfe, invalidSecondaryConstraint,
              "When Secondary constraint is not defined, constraint date can not be set.");
          return bfe;
        }

        // Secondary constraint date can not be set in the case of 'Mandatory Start' or 'Mandatory Finish'
        if (ct == ConstraintType.MANDATORY_FINISH || ct == ConstraintType.MANDATORY_START) {
            bfe = BOFieldException.addFieldError(bfe, invalidSecondaryConstraint,
              "When Primary constraint is 'Mandatory Start' or 'Mandatory Finish', secondar constraint date can not be set.");
        }

        return bfe;
    }


	/**
	 * Validates a changed primary type. Without a primary, a secondary set in the same edit is an
	 * error. With one, it must differ from the secondary, and then at most one more error applies:
	 * a date on an as-late-as-possible primary, any constraint on level of effort or WBS summary,
	 * a start constraint on a finish milestone, or a finish constraint on a start milestone.
	 */
	private BOFieldException checkConstraintTypes(Activity activity,
			BOFieldException bfe) throws PhoenixException {
		ConstraintType ct = activity.getConstraintType();
		ConstraintType ct2 = activity.getConstraintType2();
		if (isConstraintNone(ct)) {
			// If the primary is constNone, make sure the secondary is constNone
			// also.
			if (activity.isFieldChanged(368)
					&& !isConstraintNone(ct2)) {
				bfe = BOFieldException
						.addFieldError(
								bfe,
								"ConstraintType",
								"Primary constraint must be set before the Secondary constraint can be used.");
			}

		} else {
			// An unchanged secondary is compared by its original value.
			if (!activity.isFieldChanged(368)) {
				// Secondary constraint not changed, use the original value
				ct2 = (ConstraintType) activity
						.getOriginalValue(368);
			}

			// if the primary and secondary are the same, there's an error
			if (ct == ct2) {
				bfe = BOFieldException
						.addFieldError(bfe, "ConstraintType",
								"Primary and Secondary constraint can not be the same.");
			}

			ActivityType at = activity.getActivityType();
			// The as-late-as-possible branch is taken only when field 184 also changed, and taking
			// it ends the else-if chain, so the activity type checks are skipped in that case.
			if (ct == ConstraintType.AS_LATE_AS_POSSIBLE &&
					activity.isFieldChanged(184)) {
				// As Late As Possible, constraint date must be null!
				java.util.Date ctDate = activity.getConstraintDate();
				if (ctDate != null &&
						!ctDate.toString().contains("4019"))
					bfe = BOFieldException
							.addFieldError(
									bfe,
									"ConstraintType",
									"When Primary constraint is 'As Late As Possible', no primary constraint date can be set.");
			} else if (at == ActivityType.LEVEL_OF_EFFORT) {
				// LOE can't have ANY constraints
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.constraintloe");
				bfe = BOFieldException.addFieldError(bfe, "ConstraintType",
						sError);
			} else if (at == ActivityType.WBS_SUMMARY) {
				// WBS summary can't have ANY constraints
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.constraintwbs");
				bfe = BOFieldException.addFieldError(bfe, "ConstraintType",
						sError);
			} else if (at == ActivityType.FINISH_MILESTONE
					&& isStartConstraint(ct)) {
				// Finish Mile can't have a start constraint
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.constraintstart");
				bfe = BOFieldException.addFieldError(bfe, "ConstraintType",
						sError);
			} else if (at == ActivityType.MILESTONE && isFinishConstraint(ct)) {
				// Start Mile can't have a finish constraint
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.constraintfinish");
				bfe = BOFieldException.addFieldError(bfe, "ConstraintType",
						sError);
			}
		}

		return bfe;
	}

	/**
	 * Rejects a positive estimated weight on a milestone; prepareRow also sets such a weight back
	 * to zero.
	 */
	private BOFieldException checkEstimatedWeight(Activity activity,
			BOFieldException bfe) throws PhoenixException {
		// Milestones can't have an estimated weight
		if (DoubleType.GT(activity.getEstimatedWeight(), 0D)
				&& isMilestone(activity)) {
			String sError = getPTransaction().getStringLocalizer()
					.getLocalString("err.estwght");
			bfe = BOFieldException.addFieldError(bfe, "EstimatedWeight", sError);
		}
		return bfe;
	}

	private void updateAssignmentDates(Activity activity)
			throws PhoenixException {

		// Without assignments the activity's own three trios are re-trimmed, except for resource
		// dependent activities during import; with assignments only the assignment trios are
		// re-trimmed.
		Assignment[] assignments = this.getAssignments(activity);

		if (assignments == null || assignments.length == 0) {
			boolean needTrimDates = true;

			// in import mode, resource dependent activities are not trimmed here
			if (this.isImportMode()) {
				if (ActivityType.RESOURCE_DEPENDENT == activity
						.getActivityType()) {
					needTrimDates = false;
				}
			}
		
			if (needTrimDates) {
				// activity dates
				synchronizeDates(activity, 67, 69, 68);
				synchronizeDates(activity, 78, 81, 79);
				synchronizeDates(activity, 120, 124, 121);
			}
		} else {
			for (Assignment assignment : assignments) {
				// planned dates
				synchronizeDates(assignment, 55, 59, 56);

				// For this trio synchronizeDates leaves the start untrimmed and trims the finish
				// instead of recomputing it.
				synchronizeDates(assignment, 63, 71, 77);

				// Remaining dates
				synchronizeDates(assignment, 84, 104, 85);
			}
		}
	}

	/**
	 * Aligns one start, duration and finish trio of an activity or assignment with its calendar.
	 * Assignments take the requested start from the activity, shifted by the planned lag or the
	 * unexpired remaining lag. The start then moves to the next working start, and when neither
	 * start nor duration changed the finish is recomputed from them or trimmed back with the
	 * duration recomputed.
	 */
	private void synchronizeDates(BusinessObject bo, int idStart,
			int idDuration, int idFinish) throws PhoenixException {
		// synchronize start and finish dates based on duration
		int type = 0;
		Duration lagDrtn = Duration.ZERO_DURATION;
		Activity activity = null;
		CalendarFacade calendar = null;

		BeginDate requestedStartDate = (BeginDate) bo.getValue(idStart);
		boolean isActivity;

		if (bo instanceof Activity) {
			// handle activity business object
			activity = (Activity) bo;
			calendar = this.getActivityCalendar(activity);
			// Activities pass 1 for the planned trio and 2 for the others to the date utilities;
			// assignments do the same for their planned trio.
			type = (idStart == 67) ? 1 : 2;
			isActivity = true;
		} else {
			// handle assignment business object
			Assignment assignment = (Assignment) bo;

			activity = this.getActivity(assignment);

			// Get the Assignment Calendar
			calendar = this.getAssignmentCalendar(assignment);

			// duration type based on planned
			type = (idStart == 55) ? 1 : 2;

			isActivity = false;

			Duration dbLag = null;

			// The assignment's own start is ignored: the planned start comes from the activity's
			// planned start plus the assignment's planned lag.
			if (idStart == 55) {
				// process planned start date
				lagDrtn = assignment.getPlannedLag();

				// Planned start date based on Activity
				requestedStartDate = activity.getPlannedStart();
			} else if (idStart == 84) {
				// process remaining start date

				dbLag = assignment.getDBRemainingLag();

				// Part of the stored remaining lag may have elapsed between actual start and
				// adjusted remaining start. Example: lag 5 with 2 elapsed leaves 3; with 6 elapsed
				// the lag stays zero, and the remaining lag field is set to that result.
				if (dbLag != null && dbLag.compareTo(0.0) > 0) {
					Duration expiredLag = ActivityAssignmentDatesUtil
							.getDuration(this.getAssignmentCalendar(assignment),
									activity.getActivityStatus(),
									activity.getActualStart(),
									this.getAdjustedRemainingStart(activity,
											true), activity.getSuspendDate(),
									activity.getResumeDate(),
									3);
					if (expiredLag.compareTo(dbLag.doubleValue()) < 0) {
						lagDrtn = new Duration(dbLag.doubleValue()
								- expiredLag.doubleValue());
					}

					assignment.setRemainingLag(new Duration(lagDrtn));
				}

				requestedStartDate = activity.getRemainingStart();
			}
		}

		if (requestedStartDate != null) {

			// A positive lag pushes the requested start to the working time at which the lag ends.
			if (lagDrtn.compareTo(0.0) > 0) {

				// Adjust Requested Start date based on lag
				requestedStartDate = new BeginDate(CalendarUtil.getFinishDate(
						calendar, requestedStartDate, lagDrtn));
			}

			// trim the start date

			BeginDate startDate = requestedStartDate;
			// Activity actual starts, milestone starts and the second assignment trio keep their
			// requested start; every other start moves to the next working start.
			if (isActivity && idStart != 78 && !isMilestone(activity)
					|| !isActivity && idStart != 63) {
				startDate = new BeginDate(CalendarUtil.getNextWorkingStartDate(
						calendar, requestedStartDate));
				bo.setValue(idStart, startDate);
			}

			EndDate requestedFinishDate = (EndDate) bo.getValue(idFinish);

			// The finish is touched only when it exists and neither duration nor start was edited,
			// so those user edits are not overridden.
			if (requestedFinishDate != null && !bo.isFieldChanged(idDuration)
					&& !bo.isFieldChanged(idStart)) {
				// A finish that is unchanged and not an actual finish is recomputed from start and
				// duration; otherwise the finish is trimmed and the duration recomputed.
				if (!bo.isFieldChanged(idFinish)
						&& (!isActivity || idFinish != 79)
						&& (isActivity || idFinish != 77)) {
					ActivityStatus status = (ActivityStatus) bo
							.getValue(ActivityDef.FLD_ActivityStatus);

					// compute the finish date from start and duration
					bo.setValue(idFinish, new EndDate(ActivityAssignmentDatesUtil.getFinishDate(
							calendar, status, startDate, 
							(Duration)bo.getValue(idDuration), 
							(Date)bo.getValue(ActivityDef.FLD_SuspendDate),
							(Date)bo.getValue(ActivityDef.FLD_ResumeDate), type)));

				} else {

					// trim the finish date and update it
					EndDate finishDate = new EndDate(CalendarUtil
							.getPrevWorkingFinishDate(calendar,
									requestedFinishDate));

					// A finish that trims to before the start, although the request kept it at or
					// after the start, collapses onto the start with zero duration.
					if (finishDate.before(startDate)
							&& !requestedFinishDate
									.before(requestedStartDate)) {
						bo.setValue(idFinish, startDate);

						bo.setValue(idDuration, new Duration(0.0));
					} else {
						bo.setValue(idFinish, finishDate);
						bo.setValue(idDuration,
								ActivityAssignmentDatesUtil
										.getDuration(
												calendar,
												(ActivityStatus) bo
														.getValue(ActivityDef.FLD_ActivityStatus),
												startDate, finishDate,
												(Date) bo
														.getValue(ActivityDef.FLD_SuspendDate),
												(Date) bo
														.getValue(ActivityDef.FLD_ResumeDate),
												type));
					}
				}
			}

		}
	}

	/**
	 * Applies a changed primary type. None clears the secondary type and both dates, and
	 * as-late-as-possible clears only the primary date. Any other type drops a secondary the
	 * allowed table rejects, gives an empty date a default, and validates the dates.
	 */
	private void updatePrimaryConstraint(Activity activity)
			throws PhoenixException {

		// Updates primary constraint date
		// If activity has a start constraint, set to activity.startDate.
		// If the activity has a finish constraint, set to activity.finishDate.
		ConstraintType newType = activity.getConstraintType();
		if (isConstraintNone(newType)) {
			activity.setConstraintType2(ConstraintType.NULL);
			activity.setConstraintDate(null);
			activity.setConstraintDate2(null);
			return;
		}

		if (newType == ConstraintType.AS_LATE_AS_POSSIBLE) {
			activity.setConstraintDate(null);
			return;
		}

		ConstraintType ct2 = activity
				.getConstraintType2();
		if (!activity.isFieldChanged(368)) {
			// if the secondary constraint is not changed
			// bring back the original value;
			ct2 = (ConstraintType) activity.getOriginalValue(368);
		}
		
		// When primary constraint is changed,
		// Check primary and secondary constraints combination.
		Set<ConstraintType> allowed2ndTypes = allowedSecondaryConstraints
				.get(newType);
		if (allowed2ndTypes == null || !allowed2ndTypes.contains(ct2)) {
			// Remove secondary constraint when inconsistent with primary
			// constraint.
			activity.setConstraintType2(ConstraintType.NULL);
			activity.setConstraintDate2(null);
		}

		// Set up the Default Constraint date whenever this field is
		// set for the first time.
		if (activity.getConstraintDate() == null) {
			// Start constraints default to the forward start date and finish constraints to the
			// forward finish date; other types leave the date empty.
			if (isStartConstraint(newType)) {
				activity.setConstraintDate(getForwardStartDate(activity));
			} else if (isFinishConstraint(newType)) {
				activity.setConstraintDate(getForwardFinishDate(activity));
			}
		}
		
		// validateConstraintDates throws its own BOFieldException for an invalid date before
		// returning.
		if (!validateConstraintDates(activity)) {
			String sError = getPTransaction().getStringLocalizer()
					.getLocalString("err.constrainttype");
			throw new BOFieldException("ConstraintType", sError);
		}
	}

	/**
	 * Applies a changed secondary type: none clears its date, and otherwise an empty date is
	 * defaulted like the primary's. updatePrimaryConstraint then runs and may clear the secondary
	 * again when the pair is not allowed.
	 */
	private void updateSecondaryConstraint(Activity activity)
			throws PhoenixException {

		// Updates secondary constraint date
		// If activity has a start constraint, set to activity.startDate.
		// If the activity has a finish constraint, set to activity.finishDate.
		ConstraintType newType = activity.getConstraintType2();
		if (isConstraintNone(newType)) {
			activity.setConstraintDate2(null);
			return;
		}

		// Set up the Default Constraint date whenever this field is
		// set for the first time.
		if (activity.getConstraintDate2() == null) {
			if (isStartConstraint(newType)) {
				activity.setConstraintDate2(getForwardStartDate(activity));
			} else if (isFinishConstraint(newType)) {
				activity.setConstraintDate2(getForwardFinishDate(activity));
			}
		}

		// Validate primary constraint for secondary constraint conflicts
		updatePrimaryConstraint(activity);

		if (!validateConstraintDates(activity)) {
			String sError = getPTransaction().getStringLocalizer()
					.getLocalString("err.constrainttype");
			throw new BOFieldException("ConstraintType", sError);
		}
	}

	/**
	 * A type that needs a date but has none is reset to NULL; otherwise the dates are validated.
	 */
	private void validateConstraintDate(Activity activity)
			throws PhoenixException {
		if (activity.getConstraintDate() != null
				|| activity.getConstraintType() == ConstraintType.AS_LATE_AS_POSSIBLE
				|| activity.getConstraintType() == ConstraintType.NULL) {
			if (!validateConstraintDates(activity)) {
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.constraintdate");
				throw new BOFieldException("ConstraintDate",
						sError);
			}
		} else {
			activity.setConstraintType(ConstraintType.NULL);
		}
	}

	/**
	 * Percent values are fractions: anything below 0 or above 1 adds err.percompl. Example: 0.5
	 * passes and 1.2 fails.
	 */
	private BOFieldException checkPercent(
			com.pelsavia.common.value.Percent newPercent,
			BOFieldException bfe, String sFieldName) {
		double percent = newPercent.doubleValue();
		if (DoubleType.LT(percent, 0.0) || DoubleType.GT(percent, 1.0)) {
			String sError = getPTransaction().getStringLocalizer()
					.getLocalString("err.percompl");
			bfe = BOFieldException.addFieldError(bfe, sFieldName, sError);
		}
		return bfe;
	}

	/**
	 * Loads the activity's steps; when any exist the request is marked as not allowing percent
	 * complete to be set. No field error is added, and bfe is returned unchanged.
	 */
	private BOFieldException checkActivitySteps(Activity activity,
			BOFieldException bfe) throws PhoenixException {
		
		ActivityStep[] steps = (ActivityStep[]) ServerDAOFactory
				.getInstance()
				.getDAO(ActivityStep.class)
				.loadJoinedObjects(activity, ImportState, "ActivityStep",
						"ActivityStepId");
		if (steps != null && steps.length > 0) {
			// Activities with steps don't allow percent complete to be set
			ImportState.getRequest().addRequestOptionItem(
					PRequestOptionItem.ACT_PCT_ALLOWED, Boolean.FALSE);
		}

		return bfe;
	}

	/**
	 * A null percent is replaced by zero and written back before the change check. Physical
	 * percent on a project that uses steps also runs checkActivitySteps, except during import.
	 */
	private BOFieldException checkPercentComplete(Activity activity,
			BOFieldException bfe) throws PhoenixException {
		com.pelsavia.common.value.Percent newPercent = activity
				.getPercentComplete();
		if (newPercent == null) {
			newPercent = new com.pelsavia.common.value.Percent(0D);
		}
		activity.setPercentComplete(newPercent);
		if (!activity.isFieldChanged(207)) {
			return bfe;
		}
		
		if (!importing) {
			if (activity.getProjectPhysicalPctCptUseSteps() && activity
						.getPercentCompleteType() == PercentCompleteType.PHYSICAL) {
				bfe = checkActivitySteps(activity, bfe);
			}
		}

		return checkPercent(newPercent, bfe,
				"PercentComplete");
	}

	/**
	 * Same pattern for duration percent: null becomes zero, and the range is checked only when
	 * field 197 changed.
	 */
	private BOFieldException checkDurationPercentComplete(Activity activity,
			BOFieldException bfe) throws PhoenixException {
		com.pelsavia.common.value.Percent newPercent = activity
				.getDurationPercentComplete();
		if (newPercent == null) {
			newPercent = new com.pelsavia.common.value.Percent(0D);
		}
		activity.setDurationPercentComplete(newPercent);
		if (!activity.isFieldChanged(197)) {
			return bfe;
		}

		return checkPercent(newPercent, bfe,
				"DurationPercentComplete");
	}

	/**
	 * Same pattern for units percent, checked only when field 202 changed.
	 */
	private BOFieldException checkUnitsPercentComplete(Activity activity,
			BOFieldException bfe) throws PhoenixException {
		com.pelsavia.common.value.Percent newPercent = activity
				.getUnitsPercentComplete();
		if (newPercent == null) {
			newPercent = new com.pelsavia.common.value.Percent(0D);
		}
		activity.setUnitsPercentComplete(newPercent);
		if (!activity.isFieldChanged(202)) {
			return bfe;
		}

		return checkPercent(newPercent, bfe,
				"UnitsPercentComplete");
	}

	/**
	 * Same pattern for physical percent, checked only when field 192 changed.
	 */
	private BOFieldException checkPhysicalPercentComplete(Activity activity,
			BOFieldException bfe) throws PhoenixException {
		com.pelsavia.common.value.Percent newPercent = activity
				.getPhysicalPercentComplete();
		if (newPercent == null) {
			newPercent = new com.pelsavia.common.value.Percent(0D);
		}
		activity.setPhysicalPercentComplete(newPercent);
		if (!activity.isFieldChanged(192)) {
			return bfe;
		}

		return checkPercent(newPercent, bfe,
				"PhysicalPercentComplete");
	}

	/**
	 * Adjusts status to match a percent without ever completing the activity. Zero makes a
	 * milestone not started and a completed non-milestone in progress. A non-zero value starts a
	 * not started activity, and a value below 1 reopens an activity that is completed and was
	 * completed before this edit. Example: 0.4, or even 1.0, on a not started task gives in
	 * progress.
	 */
	private void updateStatusFromPercent(Activity activity, double percent)
			throws PhoenixException {
		if (DoubleType.EQ(percent, 0.0)) {
			if (isMilestone(activity))
				this.changeActivityStatus(activity,
						ActivityStatus.NOT_STARTED);
			else if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
				this.changeActivityStatus(activity,
						ActivityStatus.IN_PROGRESS);
		} else {
			ActivityStatus status = activity.getActivityStatus();
			if (status == ActivityStatus.NOT_STARTED
					|| (DoubleType.LT(percent, 1.0)
							&& status == ActivityStatus.COMPLETED && (ActivityStatus) activity
							.getOriginalValue(174) == ActivityStatus.COMPLETED)) {
				this.changeActivityStatus(activity,
						ActivityStatus.IN_PROGRESS);
			}
		}
	}

	/**
	 * Copies the base percent into the field of its percent type after updating status; physical
	 * and any other type go to the DB physical field.
	 */
	private void syncPercentComplete(Activity activity) throws PhoenixException {
		// sync the DB percent complete with the base percent
		double percent = 0D;
		Percent p = activity.getPercentComplete();
		if (p == null)
			p = Percent.ZERO_PERCENT;
		percent = p.doubleValue();
		updateStatusFromPercent(activity, percent);
		PercentCompleteType type = activity.getPercentCompleteType();
		if (type == PercentCompleteType.DURATION) {
			activity.setDurationPercentComplete(p);
		} else if (type == PercentCompleteType.UNITS) {
			activity.setUnitsPercentComplete(p);
		} else {
			activity.setDBPhysicalPercentComplete(p);
		}
	}
	
	/**
	 * The DB physical percent is always updated, but status follows the value only when the
	 * project does not use steps.
	 */
	private void syncPhysicalPercentComplete(Activity activity) throws PhoenixException {
		PercentCompleteType type = activity.getPercentCompleteType();
		double percent = 0D;
		Percent p = activity.getPhysicalPercentComplete();
		if (p == null)
			p = Percent.ZERO_PERCENT;
		
		Projwbs projwbs = this.getActivityProjwbs(activity);
		if (!projwbs.getProjectPhysicalPctCptUseSteps()) {
			// Do not sync %complete, if using steps.
			percent = p.doubleValue();
			updateStatusFromPercent(activity, percent);
		}
		
		activity.setDBPhysicalPercentComplete(p);
	}

	/**
	 * Derives remaining values from the duration percent for activities that are not completed,
	 * unless field 124 was set explicitly and the request does not enable CALC_REMAINING_DURATION.
	 * Example: planned duration 10 days at 0.3 gives remaining duration 7 days.
	 */
	private void updateRemainingFromDurationPercent(Activity activity)
			throws PhoenixException {
		// Update remaining values based on duration percent complete
		double percent = 0D;
		Percent p = activity.getDurationPercentComplete();
		if (p == null)
			p = Percent.ZERO_PERCENT;
		percent = p.doubleValue();
		updateStatusFromPercent(activity, percent);
		if (activity.getActivityStatus() != ActivityStatus.COMPLETED
				&&
				(!activity.isFieldChanged(124) || 
				// if remaining duration is explicitly set, only recalculate it
				// when the request asks for it
				PRequestOptions.isOptionEnabled(ImportState.getRequest()
						.getRequestOptions(),
						PRequestOptionItem.CALC_REMAINING_DURATION))) {
			// Set Remaining units
			if (DoubleType.EQ(percent, 1.0)) {
				// At 100 percent, fixed units types also lose their remaining labor and nonlabor
				// units.
				DurationType dt = activity.getDurationType();
				if (dt == DurationType.FIXED_UNITS
						|| dt == DurationType.FIXED_DURATION_AND_UNITS) {
					// Set remaining units to zero.
					activity.setRemainingLaborUnits(new com.pelsavia.common.value.Unit(0D));
					activity.setRemainingNonLaborUnits(new com.pelsavia.common.value.Unit(0D));
				}
			}

			// update remaining duration from the planned duration
			Duration dur = activity.getPlannedDuration();
			if (dur != null)
				activity.setRemainingDuration(new Duration(dur.doubleValue()
						* (1D - percent)));
			
			// Update the remaining finish date too.
			if (!activity.isFieldChanged(121)) {
				// The remaining finish follows from remaining start and the new duration unless
				// the same edit set the finish.
				CalendarFacade calendar = this.getActivityCalendar(activity);
				activity.setRemainingFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(
						calendar,
						activity.getActivityStatus(), 
						activity.getRemainingStart(), 
						activity.getRemainingDuration(), 
						activity.getSuspendDate(),
						activity.getResumeDate(), 2)));
			}

			// change actual units of assignments without a curve to match the percent
			if (this.isActivityLinkPctToActual(activity)) {
				// With percent linked to actuals, each assignment without a curve gets actual
				// units equal to planned times percent; example: 20 planned at 0.3 gives 6.
				for (Assignment assignment : assignments)
					if (assignment.getCurveId() == null)
						assignment.setActualUnits(new com.pelsavia.common.value.Unit(assignment
								.getPlannedUnits().doubleValue() * percent));
			}
		}
	}

	/**
	 * Splits units between actual and remaining from the units percent. At zero, remaining becomes
	 * the full at-completion value and actuals become zero. Above zero with no actual, actual
	 * takes percent times remaining and remaining keeps the rest; with an actual, remaining
	 * becomes actual times (1 - p) / p. A negative percent changes nothing except status.
	 */
	private void updateRemainingFromUnitsPercent(Activity activity)
			throws PhoenixException {
		// Compute Remaining units based on units percent complete
		double percent = 0D;
		Percent p = activity.getUnitsPercentComplete();
		if (p == null)
			p = Percent.ZERO_PERCENT;
		percent = p.doubleValue();
		updateStatusFromPercent(activity, percent);
		if (DoubleType.EQ(percent, 0D)) {
			if (!activity.isFieldChanged(130)) {
				// Computed before the actuals are zeroed below, so the old actual is part of the
				// total. Example: actual 30 and remaining 70 give remaining 100.
				Unit dCurTotalQty = computeLaborUnitsAtCompletion(activity);
				activity.setRemainingLaborUnits(dCurTotalQty);
			}

			if (!activity
					.isFieldChanged(132)) {
				Unit dCurTotalNLQty = computeNonLaborUnitsAtCompletion(activity);
				activity.setRemainingNonLaborUnits(dCurTotalNLQty);
			}
			activity.setActualLaborUnits(Unit.ZERO_UNIT);
			activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
		} else if (DoubleType.GT(percent, 0D)) {
			if (activity.getActualLaborUnits().compareTo(0.0) == 0) {
				// Enter actual blended qty as possible
				Unit dCurRemainQty = activity.getRemainingLaborUnits();
				if (dCurRemainQty.compareTo(0.0) > 0) {
					if (!activity.isFieldChanged(86))
						activity.setActualLaborUnits(new com.pelsavia.common.value.Unit(percent
								* dCurRemainQty.doubleValue()));
					if (!activity
							.isFieldChanged(130)) {
						activity.setRemainingLaborUnits(new com.pelsavia.common.value.Unit(
								dCurRemainQty.doubleValue() * (1D - percent)));
					}
				}
			}
			// else just update remaining from percent
			else {
				// Example: actual 30 at 0.6 gives remaining 20, so the actual is 60 percent of the
				// total of 50.
				if (!activity.isFieldChanged(130))
					activity.setRemainingLaborUnits(new com.pelsavia.common.value.Unit(activity
							.getActualLaborUnits().doubleValue()
							* (1D - percent) / percent));
			}

			// Same logic for non-labor units
			if (activity.getActualNonLaborUnits().compareTo(0.0) == 0) {
				// Enter actual nonlabor qty as possible
				Unit dCurRemainNLQty = activity.getRemainingNonLaborUnits();
				// Nonlabor follows the labor logic above with fields 91 and 132.
				if (dCurRemainNLQty.compareTo(0.0) > 0) {
					if (!activity
							.isFieldChanged(91))
						activity.setActualNonLaborUnits(
								new com.pelsavia.common.value.Unit(percent
										* dCurRemainNLQty.doubleValue()));
					if (!activity
							.isFieldChanged(132)) {
						activity.setRemainingNonLaborUnits(
								new com.pelsavia.common.value.Unit(dCurRemainNLQty.doubleValue()
										* (1D - percent)));
					}
				}
			}
			// else just update remaining from percent
			else {
				if (!activity
						.isFieldChanged(132))
					activity.setRemainingNonLaborUnits(new com.pelsavia.common.value.Unit(
							activity.getActualNonLaborUnits().doubleValue()
									* (1D - percent) / percent));
			}
		}
	}

	/**
	 * Handles a duration type change in two directions. Leaving a fixed units type for a fixed
	 * duration type on an in-progress activity with percent linked to actuals recalculates
	 * assignment actual units. Entering a fixed units type from a fixed duration type removes the
	 * curve from every assignment.
	 */
	private void onDurationTypeChanged(Activity activity)
			throws PhoenixException {
		DurationType oldDT = (DurationType) activity
				.getOriginalValue(180);
		// when switching from fixed units to fixed duration, update the
		// assignment actual units
		if (oldDT == DurationType.FIXED_UNITS
				|| oldDT == DurationType.FIXED_UNITS_PER_TIME) {
			DurationType newDT = activity.getDurationType();
			if ((newDT == DurationType.FIXED_DURATION || newDT == DurationType.FIXED_DURATION_AND_UNITS)
					&& isActivityLinkPctToActual(activity)
					&& activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
				updateAssignmentActualUnits(activity);
		}
		// when switching from fixed duration to fixed units, clear the
		// assignment curves
		DurationType newDT = activity.getDurationType();
		if ((newDT == DurationType.FIXED_UNITS || newDT == DurationType.FIXED_UNITS_PER_TIME)
				&& (oldDT == DurationType.FIXED_DURATION || oldDT == DurationType.FIXED_DURATION_AND_UNITS)) {
			Assignment[] assignments = this.getAssignments(activity);
			for (Assignment assignment : assignments) {
				ObjectId curveId = assignment.getCurveId();
				if (curveId != null) {
					// Curves with an id other than 9 have their data cleared first; every curve id
					// is then set to null.
					if (curveId.toInteger().intValue() != 9)
						this.clearCurves(assignment);
					assignment.setCurveId(null);
				}
			}
		}
	}

	/**
	 * A non-zero this-period labor value is allowed only on in progress or completed activities.
	 */
	private BOFieldException checkActualThisPeriodUnits(Activity activity,
			BOFieldException bfe) throws PhoenixException {
		// Actual this period units are only allowed on started activities.
		com.pelsavia.common.value.Unit actThisPeriodUnits = activity.getActualThisPeriodLaborUnits();
		if (actThisPeriodUnits != null && actThisPeriodUnits.compareTo(0.0) != 0) {
			ActivityStatus at = activity.getActivityStatus();
			if ((at != ActivityStatus.IN_PROGRESS && at != ActivityStatus.COMPLETED)) {
				String sError = this
						.getPTransaction()
						.getStringLocalizer()
						.getLocalString(
								"err.cannotModifyActThisPeriodUnits");
				bfe = BOFieldException
						.addFieldError(
								bfe,
								"ActualThisPeriodLaborUnits",
								sError);
			}
		}
		return bfe;
	}



    // helper method to check if actual nonlabor units this period can be modified
    private BOFieldException checkActualThisPeriodNonLaborUnits(Activity activity, BOFieldException bfe) throws PhoenixException {
        // Same status rule for the this-period nonlabor value.
        Unit actThisPeriodUnits = activity.getActualThisPeriodNonLaborUnits();

        if (actThisPeriodUnits != null && actThisPeriodUnits.compareTo(0.0) != 0) {
            ActivityStatus at = activity.getActivityStatus();

            if ( at != ActivityStatus.IN_PROGRESS && at != ActivityStatus.COMPLETED) {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.cannotModifyActThisPeriodNonlaborUnits");
                bfe = BOFieldException.addFieldError(bfe, "ActualThisPeriodNonLaborUnits", sError);
            }
        }

        return bfe;
    }

    // helper method to update Actual Labor Costs
    private void updateActualLaborCost(Activity activity) throws PhoenixException {
        // Rolls a this-period labor cost change into the actual labor cost: actual plus new
        // this-period minus old this-period. Example: actual 500 with this-period 100 changed to
        // 150 becomes 550. Runs only in this-period mode and only when the actual cost was not
        // edited directly.
        Projwbs project = getActivityProjwbs(activity);
        // exit if project is not actual this period mode
        if (!project.getProjectActualThisPeriod()) {
            return;
        }

        // if ActualLaborCost is being modified, do nothing
        if (activity.isFieldChanged(97)) {
            return;
        }

        // derive actual cost from this period cost
        Cost actThisPeriodCost = activity.getActualThisPeriodLaborCost();
        // initialize actThisPeriodCost if null to zero
        actThisPeriodCost = (actThisPeriodCost == null) ? Cost.ZERO_COST : actThisPeriodCost;
        // get original actual this period cost
        Cost oldActThisPeriodCost = (Cost)activity.getOriginalValue(117);
        // initialize oldActThisPeriodCost if null to zero
        oldActThisPeriodCost = (oldActThisPeriodCost == null) ? Cost.ZERO_COST : oldActThisPeriodCost;

        // update ActualLaborCost
        Cost actCost =  activity.getActualLaborCost();
        activity.setActualLaborCost( new Cost(actCost.doubleValue() + actThisPeriodCost.doubleValue() - oldActThisPeriodCost.doubleValue()));
    }

    // helper method to update Actual Labor Units.
    private void updateActualLaborUnits(Activity activity) throws PhoenixException {
        // Same roll-up for labor units; example: actual 40 with this-period 4 changed to 6 becomes
        // 42.
        Projwbs project = getActivityProjwbs(activity);
        // exit if project is not actual this period mode
        if (!project.getProjectActualThisPeriod()) {
            return;
        }
        // if ActualLaborUnits is being modified, do nothing
        if (activity.isFieldChanged(86)) {
            return;
        }

        // derive Actual Labor Units from this period units
        Unit actThisPeriodUnits = activity.getActualThisPeriodLaborUnits();
        // initialize actThisPeriodLaborUnits if null to zero
        actThisPeriodUnits = (actThisPeriodUnits == null) ? Unit.ZERO_UNIT: actThisPeriodUnits;
        // get original actual this period units
        Unit oldActThisPeriodUnits = (Unit)activity.getOriginalValue(251);
        // initialize oldActThisPeriodUnits if null to zero
        oldActThisPeriodUnits = (oldActThisPeriodUnits == null) ? Unit.ZERO_UNIT: oldActThisPeriodUnits;

        // update ActualLaborUnits
        Unit actUnits = activity.getActualLaborUnits();
        activity.setActualLaborUnits( new Unit( actUnits.doubleValue() + actThisPeriodUnits.doubleValue() - oldActThisPeriodUnits.doubleValue() ));
    }

    // helper method to update Actual nonlabor Costs
    private void updateActualNonLaborCost(Activity activity) throws PhoenixException {
        // Same roll-up for nonlabor cost, skipped when field 102 was edited directly.
        Projwbs project = getActivityProjwbs(activity);
        // exit if project is not actual this period mode
        if (!project.getProjectActualThisPeriod()) {
            return;
        }
        // if ActualNonLaborCost is being modified, do nothing
        if (activity.isFieldChanged(102)) {
            return;
        }

        // derive Actual NonLabor Cost from this period cost
        Cost actThisPeriodCost = activity.getActualThisPeriodNonLaborCost();
        // initialize actThisPeriodCost if null to zero
        actThisPeriodCost = (actThisPeriodCost == null) ? Cost.ZERO_COST : actThisPeriodCost;
        // get original actual this period cost
        Cost oldActThisPeriodCost = (Cost)activity.getOriginalValue(118);
        // initialize oldActThisPeriodCost if null to zero
        oldActThisPeriodCost = (oldActThisPeriodCost == null) ? Cost.ZERO_COST : oldActThisPeriodCost;

        // update ActualNonLaborCost
        Cost actCost =  activity.getActualNonLaborCost();
        activity.setActualNonLaborCost(new Cost(actCost.doubleValue() + actThisPeriodCost.doubleValue() - oldActThisPeriodCost.doubleValue()));
    }

    // helper method to update Actual Nonlabor Units.
    private void updateActualNonLaborUnits(Activity activity) throws PhoenixException {
        // Same roll-up for nonlabor units, skipped when field 91 was edited directly.
        Projwbs project = getActivityProjwbs(activity);
        // exit if project is not actual this period mode
        if (!project.getProjectActualThisPeriod()) {
            return;
        }
        // if ActualNonLaborUnits is being modified, do nothing
        if (activity.isFieldChanged(91)) {
            return;
        }

        // derive Actual NonLabor Units from this period units
        Unit actThisPeriodUnits = activity.getActualThisPeriodNonLaborUnits();
        // initialize actThisPeriodUnits if null to zero
        actThisPeriodUnits = (actThisPeriodUnits == null) ? Unit.ZERO_UNIT : actThisPeriodUnits;
        // get original actual this period units
        Unit oldActThisPeriodUnits = (Unit)activity.getOriginalValue(252);
        // initialize oldActThisPeriodUnits if null to zero
        oldActThisPeriodUnits = (oldActThisPeriodUnits == null)? Unit.ZERO_UNIT:oldActThisPeriodUnits;

        // update ActualNonLaborUnits
        Unit actUnits = activity.getActualNonLaborUnits();
        activity.setActualNonLaborUnits( new Unit( actUnits.doubleValue() + actThisPeriodUnits.doubleValue() - oldActThisPeriodUnits.doubleValue() ));
    }


    // helper method to validate labor at completion units related fields
    private BOFieldException checkAtCompletionLaborUnitsFields(Activity activity, BOFieldException bfe) throws PhoenixException {
        // At-completion labor units must be non-negative for fixed units types and, unless
        // completed, not below the actual labor units.
        bfe = checkNonNegativeFixedUnits(activity, 166, bfe);
        return checkAtCompletionNotLessThanActual(activity, 166, 86, bfe);
    }

    // helper method to update Remaining Labor Units.
    private void updateRemainingLaborUnits(Activity activity) throws PhoenixException {
        // Remaining equals at completion minus actual for not started or in progress activities,
        // unless remaining was edited too. Example: 80 total with 30 actual gives 50; the result
        // is not clamped at zero.
        ActivityStatus status = activity.getActivityStatus();
        // skip if activity is completed or remaining labor units are being modified
        if ((status == ActivityStatus.NOT_STARTED ||  status == ActivityStatus.IN_PROGRESS) && !activity.isFieldChanged(130)) {
            Unit aclu = activity.getAtCompletionLaborUnits();
            Unit alu = activity.getActualLaborUnits();

            activity.setRemainingLaborUnits(new Unit(aclu.doubleValue() - alu.doubleValue()));
        }
    }

    // helper method to validate labor at completion cost related fields
    private BOFieldException checkLaborUnitsThisPeriodFields(Activity activity, BOFieldException bfe) throws PhoenixException {
        // Applies the same two checks to field 169 against field 97.
        bfe = checkNonNegativeFixedUnits(activity, 169, bfe);
        return checkAtCompletionNotLessThanActual(activity, 169, 97, bfe);
    }

    // helper method to update Remaining Labor Cost.
    private void updateRemainingLaborCost(Activity activity) throws PhoenixException {
        // Cost twin of updateRemainingLaborUnits; example: 4000 total minus 1500 actual leaves
        // 2500.
        ActivityStatus status = activity.getActivityStatus();
        // skip if activity is completed or remaining labor cost is being modified
        if ((status == ActivityStatus.NOT_STARTED ||  status == ActivityStatus.IN_PROGRESS) && !activity.isFieldChanged(135)) {
            Cost aclc = activity.getAtCompletionLaborCost();
            Cost alc = activity.getActualLaborCost();

            activity.setRemainingLaborCost(new Cost(aclc.doubleValue() - alc.doubleValue()));
        }
    }

    // helper method to validate nonlabor at completion units related fields
    private BOFieldException checkAtCompletionNonLaborUnitsFields(Activity activity, BOFieldException bfe) throws PhoenixException {
        // Applies the same two checks to field 167 against field 91.
        bfe = checkNonNegativeFixedUnits(activity, 167, bfe);
        return checkAtCompletionNotLessThanActual(activity, 167, 91, bfe);
    }

    // helper method to update nonlabor Remaining Units.
    private void updateRemainingNonLaborUnits(Activity activity) throws PhoenixException {
        // Nonlabor twin of updateRemainingLaborUnits, skipped when field 132 was edited.
        ActivityStatus status = activity.getActivityStatus();
        // skip if activity is completed or remaining nonlabor units are being modified
        if ((status == ActivityStatus.NOT_STARTED ||  status == ActivityStatus.IN_PROGRESS)
            && !activity.isFieldChanged(132)) {

            Unit acnlu = activity.getAtCompletionNonLaborUnits();
            Unit anlu = activity.getActualNonLaborUnits();

            activity.setRemainingNonLaborUnits(new Unit(acnlu.doubleValue() - anlu.doubleValue()));
        }
    }

    // helper method to validate nonlabor at completion cost related fields
    private BOFieldException checkAtCompletionNonLaborCostFields(Activity activity, BOFieldException bfe) throws PhoenixException {
        // Applies the same two checks to field 170 against field 102.
        bfe = checkNonNegativeFixedUnits(activity, 170, bfe);
        return checkAtCompletionNotLessThanActual(activity, 170, 102, bfe);
    }

    // helper method to update nonlabor Remaining Cost.
    private void updateRemainingNonLaborCost(Activity activity) throws PhoenixException {
        // Nonlabor cost twin, skipped when field 137 was edited.
        ActivityStatus status = activity.getActivityStatus();
        // skip if activity is completed or remaining nonlabor cost is being modified
        if ((status == ActivityStatus.NOT_STARTED ||  status == ActivityStatus.IN_PROGRESS)
            && !activity.isFieldChanged(137)) {

            Cost acnlc = activity.getAtCompletionNonLaborCost();
            Cost anlc = activity.getActualNonLaborCost();

            activity.setRemainingNonLaborCost(new Cost(acnlc.doubleValue() - anlc.doubleValue()));
        }
    }


    /**
     * helper method that sets error if activity is completed and remaining cost is nonzero
     */
    private BOFieldException checkRemainingCostUnchanged(Activity activity, int fieldId, BOFieldException bfe)
                                                         throws PhoenixException {

        // Uses the status the pending edit leads to, so a row completed in the same edit is
        // checked too; a null remaining cost passes.
        ActivityStatus activityStatus = deriveActivityStatus(activity);
        if (activityStatus == ActivityStatus.COMPLETED) {
            // activity is completed and remaining cost fields must be
            // zero. A null value for remaining cost is okay.
            Cost remCost = (Cost) activity.getValue(fieldId);
            if (remCost != null && remCost.compareTo(0.0) != 0) {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.cannotModifyRemainingCost");
                bfe = BOFieldException.addFieldError(bfe, ActivityDef.ACTIVITY_DEF.getFieldName(fieldId), sError);
            }
        }

        return bfe;
    }

    // derives the activity status the pending field changes will lead to
    private ActivityStatus deriveActivityStatus(Activity activity) throws PhoenixException {
        // Predicts the status the pending edit will produce without changing the row. The first
        // changed field in the order 174, 327, 207, 197, 202, 120, 121, 78, 79 decides; if none of
        // them changed, actual units can start a not started activity and remaining units can
        // reopen a completed one.
        ActivityStatus activityStatus = activity.getActivityStatus();

        // An explicit status change wins and is taken as is.
        if (activity.isFieldChanged(174)) {
            activityStatus = activity.getActivityStatus();
        }
        else if (activity.isFieldChanged(327)) {
            PercentCompleteType pctCompType = activity.getPercentCompleteType();
            // Only duration and units percent types move the status; physical percent leaves it.
            // Example: 0.5 on a completed activity gives in progress.
            if (pctCompType == PercentCompleteType.DURATION || pctCompType == PercentCompleteType.UNITS) {
                Percent pct = activity.getActivityPercentComplete();
                if ((pct.compareTo(Percent.HUNDRED_PERCENT) < 0 && activityStatus == ActivityStatus.COMPLETED) ||
                    (pct.compareTo(Percent.ZERO_PERCENT) > 0 && activityStatus == ActivityStatus.NOT_STARTED)) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
        }
        else if (activity.isFieldChanged(207)) {
            PercentCompleteType pctCompType = activity.getPercentCompleteType();
            if (pctCompType == PercentCompleteType.DURATION || pctCompType == PercentCompleteType.UNITS) {
                Percent pct = activity.getPercentComplete();
                if ((pct.compareTo(Percent.HUNDRED_PERCENT) < 0 && activityStatus == ActivityStatus.COMPLETED) ||
                    (pct.compareTo(Percent.ZERO_PERCENT) > 0 && activityStatus == ActivityStatus.NOT_STARTED)) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
        }
        else if (activity.isFieldChanged(197)) {
            Percent pct = activity.getDurationPercentComplete();
            if ((pct.compareTo(Percent.HUNDRED_PERCENT) < 0 && activityStatus == ActivityStatus.COMPLETED) ||
                (pct.compareTo(Percent.ZERO_PERCENT) > 0 && activityStatus == ActivityStatus.NOT_STARTED)) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        }
        else if (activity.isFieldChanged(202)) {
            Percent pct = activity.getUnitsPercentComplete();
            if ((pct.compareTo(Percent.HUNDRED_PERCENT) < 0 && activityStatus == ActivityStatus.COMPLETED) ||
                (pct.compareTo(Percent.ZERO_PERCENT) > 0 && activityStatus == ActivityStatus.NOT_STARTED)) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        }
        else if (activity.isFieldChanged(120)) {
            Date remainingStart = activity.getRemainingStart();
            // Clearing the remaining start implies completion; setting one reopens a completed
            // activity.
            if (remainingStart == null) {
                activityStatus = ActivityStatus.COMPLETED;
            }
            else if (activityStatus == ActivityStatus.COMPLETED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        }
        else if (activity.isFieldChanged(121)) {
            Date remainingFinish = activity.getRemainingFinish();
            if (remainingFinish == null) {
                activityStatus = ActivityStatus.COMPLETED;
            }
            else if (activityStatus == ActivityStatus.COMPLETED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        }
        else if (activity.isFieldChanged(78)) {
            Date actualStart = activity.getActualStart();
            if (actualStart == null) {
                activityStatus = ActivityStatus.NOT_STARTED;
            }
            else if (activityStatus == ActivityStatus.NOT_STARTED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        }
        else if (activity.isFieldChanged(79)) {
            Date actualFinish = activity.getActualFinish();
            if (actualFinish != null) {
                activityStatus = ActivityStatus.COMPLETED;
            }
            else if (activityStatus == ActivityStatus.COMPLETED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        }
        else if (activityStatus == ActivityStatus.NOT_STARTED) {
            if (activity.isFieldChanged(86)) {
                Unit alu = activity.getActualLaborUnits();
                if (alu.compareTo(0.0) != 0) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
            else if (activity.isFieldChanged(91)) {
                Unit anlu = activity.getActualNonLaborUnits();
                if (anlu.compareTo(0.0) != 0) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
        }
        else if (activityStatus == ActivityStatus.COMPLETED) {
            if (activity.isFieldChanged(130)) {
                Unit rlu = activity.getRemainingLaborUnits();
                if (rlu.compareTo(0.0) != 0) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
            else if (activity.isFieldChanged(132)) {
                Unit rnlu = activity.getRemainingNonLaborUnits();
                if (rnlu.compareTo(0.0) != 0) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
        }

        return activityStatus;
    }

    /**
     * helper method that sets error if the given field is negative
     * and duration type is any fixed units type.
     */
    private BOFieldException checkNonNegativeFixedUnits(Activity activity, int fieldId, BOFieldException bfe)
                                                        throws PhoenixException {
        // Negative values are refused only for fixed units duration types; fixed duration types
        // accept them here.
        if (isNegativeValue(activity, fieldId)) {
            DurationType durType = activity.getDurationType();
            if (durType == DurationType.FIXED_UNITS || durType == DurationType.FIXED_UNITS_PER_TIME) {
                String sError = getPTransaction().getStringLocalizer().getFormattedLocalString(
                    "err.negativevalue",
                    getPTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.ACTIVITY_DEF.getFieldName(fieldId))
                );
                bfe = BOFieldException.addFieldError(bfe, ActivityDef.ACTIVITY_DEF.getFieldName(fieldId), sError);
            }
        }

        return bfe;
    }

    /**
     * helper method to validate the value of *atCompletionField* to ensure
     * that it is not less than actual amount specified in *actualField*.
     */
    private BOFieldException checkAtCompletionNotLessThanActual(Activity activity, int atCompletionField, int actualField, BOFieldException bfe)
                                                                throws PhoenixException {

        // skip validation if activity is complete
        if (activity.getActivityStatus() == ActivityStatus.COMPLETED) {
            return bfe;
        }

        // skip validation if duration type is not a fixed unit type
        DurationType durType = activity.getDurationType();
        // Example: FIXED_UNITS with total 20 and actual 25 adds err.atcompletionlessthanactual;
        // null values count as zero.
        if (durType == DurationType.FIXED_UNITS || durType == DurationType.FIXED_UNITS_PER_TIME) {
            // total/target field must be at least as much as the actual field
            Number atCompletionValue = (Number) activity.getValue(atCompletionField);
            Number actualValue = (Number) activity.getValue(actualField);

            double dTotal = (atCompletionValue == null) ? 0.0 : atCompletionValue.doubleValue();
            double dActual = (actualValue == null) ? 0.0 : actualValue.doubleValue();

            if (DoubleType.LT(dTotal, dActual)) {
                String sError = getPTransaction().getStringLocalizer().getFormattedLocalString(
                    "err.atcompletionlessthanactual",
                    getPTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.ACTIVITY_DEF.getFieldName(atCompletionField)),
                    getPTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.ACTIVITY_DEF.getFieldName(actualField))
                );
                bfe = BOFieldException.addFieldError(bfe, ActivityDef.ACTIVITY_DEF.getFieldName(atCompletionField), sError);
            }
        }

        return bfe;
    }

    /**
     * Check the labor at completion units against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkLaborFixedDurationFields(Activity activity, BOFieldException bfe) throws PhoenixException {
        // check that the value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 70, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        // For fixed duration types the activity value is compared with the sum of assignment field
        // 57 over labor assignments.
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            bfe = checkAssignmentTotalsMatch(
                activity,
                70,
                57,
                ResourceType.LABOR,
                bfe
            );
        }

        return bfe;
    }

    /**
     * Check the labor at completion cost against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkLaborFixedDurationUnitsFields(Activity activity, BOFieldException bfe) throws PhoenixException {
        // check that the value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 74, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        // Field 74 is compared with the sum of assignment field 62 over labor assignments.
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            bfe = checkAssignmentTotalsMatch(
                activity,
                74,
                62,
                ResourceType.LABOR,
                bfe
            );
        }

        return bfe;
    }

     /**
     * Check the nonlabor at completion units against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkNonLaborFixedDurationFields(Activity activity, BOFieldException bfe) throws PhoenixException {
        // check that the value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 71, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        // Field 71 is compared with the sum of assignment field 57 over nonlabor assignments.
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            bfe = checkAssignmentTotalsMatch(
                activity,
                71,
                57,
                ResourceType.NONLABOR,
                bfe
            );
        }

        return bfe;
    }

     /**
     * Check the nonlabor at completion cost against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkNonLaborFixedDurationUnitsFields(Activity activity, BOFieldException bfe) throws PhoenixException {
        // check that the value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 75, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        // Field 75 is compared with the sum of assignment field 62 over nonlabor assignments.
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            bfe = checkAssignmentTotalsMatch(
                activity,
                75,
                62,
                ResourceType.NONLABOR,
                bfe
            );
        }

        return bfe;
    }

     /**
     * Check the material at completion cost against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkMaterialFixedDurationFields(Activity activity, BOFieldException bfe) throws PhoenixException {
        //check that value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 76, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        // Field 76 is compared with the sum of assignment field 62 over material assignments.
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            bfe = checkAssignmentTotalsMatch(
                activity,
                76,
                62,
                ResourceType.MATERIAL,
                bfe
            );
        }

        return bfe;
    }

     /**
     * Check the remaining labor units against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkLaborFixedDurationAssignments(Activity activity, BOFieldException bfe) throws PhoenixException {
        // check that the value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 130, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        // Field 130 is compared with the sum of assignment field 90 over labor assignments.
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            bfe = checkAssignmentTotalsMatch(
                activity,
                130,
                90,
                ResourceType.LABOR,
                bfe
            );
        }

        return bfe;
    }

     /**
     * Check the remaining labor cost against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkLaborFixedUnitsAssignments(Activity activity, BOFieldException bfe) throws PhoenixException {
        // check if activity is complete and if remaining cost changed
        bfe = checkRemainingCostUnchanged(activity, 135, bfe);

        // check that the value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 135, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        // Field 135 is compared with the sum of assignment field 103 over labor assignments.
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            bfe = checkAssignmentTotalsMatch(
                activity,
                135,
                103,
                ResourceType.LABOR,
                bfe
            );
        }

        return bfe;
    }

    /**
     * Check the remaining nonlabor units against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkNonLaborFixedDurationAssignments(Activity activity, BOFieldException bfe) throws PhoenixException {
        // check that the value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 132, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            // Field 132 is compared with the sum of assignment field 90 over nonlabor assignments.
            bfe = checkAssignmentTotalsMatch(
                activity,
                132,
                90,
                ResourceType.NONLABOR,
                bfe
            );
        }

        return bfe;
    }

     /**
     * Check the remaining nonlabor cost against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkNonLaborFixedUnitsAssignments(Activity activity, BOFieldException bfe) throws PhoenixException {
        // check if activity is complete and if remaining cost changed
        bfe = checkRemainingCostUnchanged(activity, 137, bfe);

        // check that the value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 137, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            // Field 137 is compared with the sum of assignment field 103 over nonlabor
            // assignments.
            bfe = checkAssignmentTotalsMatch(
                activity,
                137,
                103,
                ResourceType.NONLABOR,
                bfe
            );
        }

        return bfe;
    }

     /**
     * Check the remaining material cost against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkMaterialFixedUnitsAssignments(Activity activity, BOFieldException bfe) throws PhoenixException {
        // check if activity is complete and if remaining cost changed
        bfe = checkRemainingCostUnchanged(activity, 139, bfe);

        // check that the value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 139, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            // Field 139 is compared with the sum of assignment field 103 over material
            // assignments.
            bfe = checkAssignmentTotalsMatch(
                activity,
                139,
                103,
                ResourceType.MATERIAL,
                bfe
            );
        }

        return bfe;
    }

     /**
     * Compares activity.*activityFieldId* with the sum of the assignment
     * fields for the given resource type. If they differ and the assignment
     * values have mixed signs, an error is added to the returned field exception.
     */
   private BOFieldException checkAssignmentTotalsMatch(Activity activity, int activityFieldId, int asgnFieldId, ResourceType rsrcType, BOFieldException bfe)
                                                       throws PhoenixException {

        // Sums the given assignment field over assignments of the resource type, noting whether
        // any value is negative and whether any is positive; null values are skipped.
        Assignment[] assignments = getAssignments(activity);
        if (assignments != null && assignments.length > 0) {
            double totalValue = 0.0;

            boolean hasNegative = false;
            boolean hasPositive = false;

            for (Assignment assignment : assignments) {
                if (assignment.getResourceType() == rsrcType) {
                    PrmNumber value = (PrmNumber) assignment.getValue(asgnFieldId);
                    if (value != null) {
                        // determine if the values are mixed
                        if (value.compareTo(0.0) < 0) {
                            hasNegative = true;
                        }
                        else if (value.compareTo(0.0) > 0) {
                            hasPositive = true;
                        }
                        // add the value to the current total
                        totalValue += value.doubleValue();
                    }
                }
            }
            // if they don't match
            if (((PrmNumber)activity.getValue(activityFieldId)).compareTo(totalValue) != 0) {
                // check if the project allows negative actual units
                Projwbs pw = getActivityProjwbs(activity);
                // A mismatch alone is accepted: it becomes an error only when the assignments mix
                // signs, and never when the project allows negative actuals while actuals are
                // applied. Example: activity 10 against assignments 8 and -2 (sum 6) is an error;
                // against 4 and 2 it is not.
                boolean projectAllowNegActUnitsFlag = pw.getProjectAllowNegActUnitsFlag();
                if (projectAllowNegActUnitsFlag && isApplyActuals()) {
                    // no validation when applying actuals on such a project
                    return bfe;
                }

                // if negative/positive values are mixed
                if (hasNegative && hasPositive) {
                    String sError = getPTransaction().getStringLocalizer().getFormattedLocalString(
                        "err.mixedsigns",
                        getPTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.ACTIVITY_DEF.getFieldName(activityFieldId)),
                        getPTransaction().getFieldTitle(AssignmentDef.ASSIGNMENT_BO_NAME, AssignmentDef.ASSIGNMENT_DEF.getFieldName(asgnFieldId))
                    );

                    bfe = BOFieldException.addFieldError(bfe, ActivityDef.ACTIVITY_DEF.getFieldName(activityFieldId), sError);
                }
            }
        }

        return bfe;
    }


     // helper method to check labor actual units against the assignments.
     private BOFieldException checkLaborUnitsAssignments(Activity activity, BOFieldException bfe) throws PhoenixException {
        // Actual labor units, field 86, against assignment field 80 over labor assignments.
        return checkAssignmentTotalsMatch(activity, 86, 80, ResourceType.LABOR, bfe);
    }

     // helper method to check labor actual cost against the assignments.
    private BOFieldException checkLaborUnitsThisPeriodAssignments(Activity activity, BOFieldException bfe) throws PhoenixException {
        // Field 97 against assignment field 83 over labor assignments.
        return checkAssignmentTotalsMatch(activity, 97, 83, ResourceType.LABOR, bfe);
    }

    // helper method to check nonlabor actual units against the assignments.
    private BOFieldException checkNonLaborUnitsAssignments(Activity activity, BOFieldException bfe) throws PhoenixException {
        // Field 91 against assignment field 80 over nonlabor assignments.
        return checkAssignmentTotalsMatch(activity, 91, 80, ResourceType.NONLABOR, bfe);
    }

    // helper method to check nonlabor actual cost against the assignments.
    private BOFieldException checkNonLaborUnitsThisPeriodAssignments(Activity activity, BOFieldException bfe) throws PhoenixException {
        // Field 102 against assignment field 83 over nonlabor assignments.
        return checkAssignmentTotalsMatch(activity, 102, 83, ResourceType.NONLABOR, bfe);
    }

  /**
   * Validates the activity's material values against its material assignments.
   */
  private BOFieldException validateMaterialUnits(Activity activity, BOFieldException bfe)
    throws PhoenixException
  {
    // Field 107 against assignment field 83 over material assignments.
    return checkAssignmentTotalsMatch(activity,
                                      107,
                                      83,
                                      ResourceType.MATERIAL,
                                      bfe);
  }

  private void syncStartDates(Activity activity) throws PhoenixException
  {
    // Copies the combined start date: before the activity starts it becomes the remaining and
    // planned start, afterwards the actual start.
    BeginDate startDate = activity.getStartDate();

    if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    {
      activity.setRemainingStart(startDate);
      activity.setPlannedStart(startDate);
    }
    else
    {
      activity.setActualStart(startDate);
    }
  }

  private void syncFinishDates(Activity activity) throws PhoenixException
  {
    // The combined finish date is applied through applyFinishDate.
    applyFinishDate(activity, activity.getFinishDate());
  }

  private void computePlannedFinish(Activity activity) throws PhoenixException
  {
    ActivityStatus activityStatus;

    // A not started activity's remaining start follows its planned start even when driving
    // assignments then stop the finish calculation.
    if(activity.getActivityStatus()==ActivityStatus.NOT_STARTED)
    {
      activity.setRemainingStart(activity.getPlannedStart());
    }
    
    // With driving assignments the finish is not recomputed from the activity duration.
    if (hasDrivingAssignments(activity, false))
      return;

    CalendarFacade calendar = getActivityCalendar(activity);

    // The finish date is computed from the planned start with a NULL status.
    activityStatus = ActivityStatus.NULL;

    // The planned finish ignores status and suspension: NULL status, no suspend or resume dates,
    // last argument 1.
    EndDate finishDate = new EndDate(
      ActivityAssignmentDatesUtil.getFinishDate(calendar,
                                                activityStatus,
                                                activity.getPlannedStart(),
                                                activity.getPlannedDuration(),
                                                null,
                                                null,
                                                1));

 
    activity.setPlannedFinish(finishDate);

    // With remaining linked to planned, a not started activity's remaining finish follows the new
    // planned finish.
    if (isActivityLinkRemainingToPlanned(activity) &&
        activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    {
      activity.setRemainingFinish(finishDate);
    }
  }

  private void computeRemainingFinish(Activity activity) throws PhoenixException
  {
    // Mirror of computePlannedFinish: planned start follows remaining start for not started
    // activities.
    if(activity.getActivityStatus()==ActivityStatus.NOT_STARTED)
    {
      activity.setPlannedStart(activity.getRemainingStart());
    }
    Date startDate = activity.getRemainingStart();

    // Nothing more is done without a remaining start or when driving assignments exist.
    if (hasDrivingAssignments(activity, false) || startDate == null)
    {
      return;
    }
    else
    {
      CalendarFacade calendar = getActivityCalendar(activity);

      // The remaining finish honours the activity status and its suspend and resume dates, with
      // last argument 2.
      EndDate finishDate = new EndDate(
        ActivityAssignmentDatesUtil.getFinishDate(calendar,
                                                  activity.
                                                  getActivityStatus(),
                                                  startDate,
                                                  activity.getRemainingDuration(),
                                                  activity.getSuspendDate(),
                                                  activity.getResumeDate(),
                                                  2));


      activity.setRemainingFinish(finishDate);

      // If remaining is linked to planned, the planned finish follows the
      // remaining finish for activities that have not started.
      if (isActivityLinkRemainingToPlanned(activity) &&
          activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
      {
        activity.setPlannedFinish(finishDate);
      }
    }
  }

  private void computeRemainingLaborCost(Activity activity) throws PhoenixException
  {
    // A non-zero actual cost on a not started activity first moves it to in progress, so the
    // recalculation below, which requires in progress, runs in the same edit.
    if (activity.getActualLaborCost() != null && activity.getActualLaborCost().
        compareTo(0.0) != 0 && activity.getActivityStatus() == ActivityStatus.
        NOT_STARTED)
    {
      changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
    }

    // Recalculate the remaining value for in-progress activities unless the
    // remaining field itself was changed or actuals are added to remaining.
    if (activity.isFieldChanged(135) == false
        && isActivityAddActualToRemaining(activity) == false
        && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    {
      // calculateRemainingValue receives the original and new actuals plus the current remaining
      // and at-completion values; skipped when remaining was edited or the activity adds actuals
      // to remaining.
      Cost remCost = new Cost(calculateRemainingValue(activity,
                                                      (Cost) activity.
                                                      getOriginalValue(97),
                                                      activity.
                                                      getActualLaborCost(),
                                                      activity.
                                                      getRemainingLaborCost(),
                                                      activity.
                                                      getAtCompletionLaborCost()));
      activity.setRemainingLaborCost(remCost);
    }
  }

  private void computeRemainingLaborUnits(Activity activity)
    throws PhoenixException
  {
    if (activity.getActualLaborUnits() != null && activity.
        getActualLaborUnits().compareTo(0.0) != 0
        && activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    {
      // Same start-on-actuals rule for labor units.
      changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
    }

    // Recalculate the remaining value for in-progress activities unless the
    // remaining field itself was changed or actuals are added to remaining.
    if ((activity.isFieldChanged(130) ==
         false && isActivityAddActualToRemaining(activity) == false)
        && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    {
      // Remaining labor units are recomputed from the original and new actual units, skipped when
      // field 130 was edited.
      Unit remUnits = new Unit(calculateRemainingValue(activity,
                                                       (Unit) activity.
                                                       getOriginalValue(86),
                                                       activity.
                                                       getActualLaborUnits(),
                                                       activity.
                                                       getRemainingLaborUnits(),
                                                       activity.
                                                       getAtCompletionLaborUnits()));
      activity.setRemainingLaborUnits(remUnits);
    }
  }

  private void computeRemainingNonLaborCost(Activity activity)
    throws PhoenixException
  {
    if (activity.getActualNonLaborCost() != null && activity.
        getActualNonLaborCost().compareTo(0.0) != 0 && activity.
        getActivityStatus() == ActivityStatus.NOT_STARTED)
    {
      // Same start-on-actuals rule for nonlabor cost.
      changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
    }

    // Recalculate the remaining value for in-progress activities unless the
    // remaining field itself was changed or actuals are added to remaining.
    if (activity.isFieldChanged(137) == false
        && isActivityAddActualToRemaining(activity) == false
        && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    {
      // Remaining nonlabor cost is recomputed, skipped when field 137 was edited.
      Cost remCost = new Cost(calculateRemainingValue(activity,
                                                      (Cost) activity.
                                                      getOriginalValue(102),
                                                      activity.
                                                      getActualNonLaborCost(),
                                                      activity.
                                                      getRemainingNonLaborCost(),
                                                      activity.
                                                      getAtCompletionNonLaborCost()));
      activity.setRemainingNonLaborCost(remCost);
    }
  }

  private void computeRemainingNonLaborUnits(Activity activity)
    throws PhoenixException
  {
    if (activity.getActualNonLaborUnits() != null &&
        activity.getActualNonLaborUnits().compareTo(0.0) != 0
        && activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    {
      // Same start-on-actuals rule for nonlabor units.
      changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
    }

    // Recalculate the remaining value for in-progress activities unless the
    // remaining field itself was changed or actuals are added to remaining.
    if ((activity.isFieldChanged(132) == false
         && isActivityAddActualToRemaining(activity) == false)
        && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    {
      // Remaining nonlabor units are recomputed, skipped when field 132 was edited.
      Unit remUnits = new Unit(calculateRemainingValue(activity,
                                                       (Unit) activity.
                                                       getOriginalValue(91),
                                                       activity.
                                                       getActualNonLaborUnits(),
                                                       activity.
                                                       getRemainingNonLaborUnits(),
                                                       activity.
                                                       getAtCompletionNonLaborUnits()));
      activity.setRemainingNonLaborUnits(remUnits);
    }
  }

  private void computeRemainingMaterialCost(Activity activity)
    throws PhoenixException
  {
    if (activity.getActualMaterialCost() != null && activity.
        getActualMaterialCost().compareTo(0.0) != 0 && activity.
        getActivityStatus() == ActivityStatus.NOT_STARTED)
    {
      // Same start-on-actuals rule for material cost.
      changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
    }

    // Recalculate the remaining value for in-progress activities unless the
    // remaining field itself was changed or actuals are added to remaining.
    if (activity.isFieldChanged(139) == false
        && isActivityAddActualToRemaining(activity) == false
        && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    {
      // Remaining material cost is recomputed, skipped when field 139 was edited.
      Cost remCost = new Cost(calculateRemainingValue(activity,
                                                      (Cost) activity.
                                                      getOriginalValue(107),
                                                      activity.
                                                      getActualMaterialCost(),
                                                      activity.
                                                      getRemainingMaterialCost(),
                                                      activity.
                                                      getAtCompletionMaterialCost()));
      activity.setRemainingMaterialCost(remCost);
    }
  }

  private Unit computeLaborUnitsAtCompletion(Activity activity)
    throws PhoenixException
  {
    // At completion equals actual plus remaining, with nulls counted as zero; example: 30 plus 70
    // gives 100.
    Unit alu = activity.getActualLaborUnits();
    Unit rlu = activity.getRemainingLaborUnits();

    if (alu == null)
    {
      alu = Unit.ZERO_UNIT;
    }

    if (rlu == null)
    {
      rlu = Unit.ZERO_UNIT;
    }

    return new Unit(alu.doubleValue() + rlu.doubleValue());
  }

  private Unit computeNonLaborUnitsAtCompletion(Activity activity)
    throws PhoenixException
  {
    // Nonlabor twin of computeLaborUnitsAtCompletion.
    Unit anlu = activity.getActualNonLaborUnits();
    Unit rnlu = activity.getRemainingNonLaborUnits();

    if (anlu == null)
    {
      anlu = Unit.ZERO_UNIT;
    }

    if (rnlu == null)
    {
      rnlu = Unit.ZERO_UNIT;
    }

    return new Unit(anlu.doubleValue() + rnlu.doubleValue());
  }

  private BOFieldException validatePlannedStart(Activity activity,
                                                BOFieldException bfe)
    throws PhoenixException
  {
    // A null planned start is always an error; a start before the project planned start is an
    // error only when the changed flag is set.
    Date plannedStart = activity.getPlannedStart();

    if (plannedStart == null)
    {
      String sError = getPTransaction().getStringLocalizer().
          getLocalString("err.planstartnull");
      bfe = BOFieldException.addFieldError(bfe,
                                           "PlannedStart",
                                           sError);
    }
    else if (this.changed &&
             compareDates(plannedStart, getActivityProjwbs(activity).
                          getProjectPlannedStart()) < 0)
    {
      String sError = getPTransaction().getStringLocalizer().
          getLocalString("err.planstartproj");
      bfe = BOFieldException.addFieldError(bfe,
                                           "PlannedStart",
                                           sError);
    }

    return bfe;
  }

  private BOFieldException validatePlannedDuration(Activity activity,
                                                   BOFieldException bfe)
    throws PhoenixException
  {
    Duration plannedDuration = activity.getPlannedDuration();

    // A missing duration becomes zero; only the upper limit is validated.
    if (plannedDuration == null)
        activity.setPlannedDuration(new Duration(0.0));
    else if (plannedDuration.compareTo(Duration.MAX_DURATION) > 0)
    {
      // Exceeding Duration.MAX_DURATION throws the accumulated errors at once instead of returning
      // them, which ends field validation for the row; the message states the allowed range from
      // zero to the maximum.
      Formatter formatter = new SimpleFormatter();
      String strMaxDuration = formatter.durationToString(Duration.
          MAX_DURATION);
      String strMinDuration = formatter.durationToString(new Duration(0.0));
      String[] args =
          {strMinDuration, strMaxDuration};

      String message = getPTransaction().getStringLocalizer().
          getFormattedLocalString("err.orgduration", args[0], args[1]);

      bfe = BOFieldException.addFieldError(bfe,
                                           "Original Duration",
                                           message);
      throw bfe;
    }

    return bfe;
  }

  /**
   * Validates the remaining duration.
   */
  private BOFieldException validateRemainingDuration(Activity activity, boolean bUserChanged,
                                                   BOFieldException bfe)
    throws PhoenixException
  {
    // Only user changes are validated. Null is refused unless completed; zero on an in-progress
    // fixed units or fixed duration and units activity is refused while remaining units are
    // non-zero, unless actuals are applied. Otherwise a change to field 165 requires remaining not
    // to exceed the at-completion duration. Example: in progress, FIXED_UNITS, remaining duration
    // 0 with 12 remaining labor units gives err.remduration.
    Duration remainingDuration = activity.getRemainingDuration();
    DurationType dt;

    if (bUserChanged)
    {
      if (remainingDuration == null)
      {
        if (activity.getActivityStatus() != ActivityStatus.COMPLETED)
        {
          StringLocalizer sl = getPTransaction().getStringLocalizer();
          String sError = sl.getLocalString("err.remdurationtonull");
          bfe = BOFieldException.addFieldError(bfe,
                                               "RemainingDuration",
                                               sError);
        }
      }
      else if (remainingDuration.compareTo(0.0) == 0 && activity.
               getActivityStatus() == ActivityStatus.IN_PROGRESS)
      {
        dt = activity.getDurationType();

        if (dt == DurationType.FIXED_UNITS || dt ==
            DurationType.FIXED_DURATION_AND_UNITS)
        {
          Unit remLaborUnits = Unit.ZERO_UNIT;
          Unit remNonLaborUnits = Unit.ZERO_UNIT;

          if (activity.getRemainingLaborUnits() != null)
          {
            remLaborUnits = activity.getRemainingLaborUnits();
          }

          if (activity.getRemainingNonLaborUnits() != null)
          {
            remNonLaborUnits = activity.getRemainingNonLaborUnits();
          }

          if (remLaborUnits.compareTo(0.0) != 0 ||
              remNonLaborUnits.compareTo(0.0) != 0)
          {
            if (!isApplyActuals())
            {
              StringLocalizer sl = getPTransaction().getStringLocalizer();
              String sError = sl.
                  getFormattedLocalString("err.remduration",
                                          dt.getDescription(sl));
              bfe = BOFieldException.addFieldError(bfe,
                  "RemainingDuration",
                  sError);
            }
          }
        }
      }
      else if (activity.isFieldChanged(165))
      {
        Duration totalDrtn = activity.getAtCompletionDuration();
        if (remainingDuration.compareTo(totalDrtn) > 0)
        {
          StringLocalizer sl = getPTransaction().getStringLocalizer();
          String sError = sl.getLocalString("err.remdurationgreaterthentotalduration");
          bfe = BOFieldException.addFieldError(bfe, 
                                               "RemainingDuration",
                                               sError);
        }
      }
    }

    return bfe;
  }

  /**
   *
   * @param activity Activity
   * @param bfe BOFieldException
   * @return BOFieldException BOfieldException with planned finish validation
   * @throws PhoenixException
   */
  private BOFieldException validatePlannedFinish(Activity activity,
                                                 BOFieldException bfe)
    throws PhoenixException
  {
    // A null finish is an error; with the changed flag a finish before the project planned start
    // is too, and a non-milestone finish may not precede its planned start.
    Date plannedFinish = activity.getPlannedFinish();

    if (plannedFinish == null)
    {
      String sError = getPTransaction().getStringLocalizer().
          getLocalString("err.planfinishnull");
      bfe = BOFieldException.addFieldError(bfe,
                                           "PlannedFinish",
                                           sError);
    }
    else
    {
      if (this.changed)
      {
        if (compareDates(plannedFinish, getActivityProjwbs(activity).
                         getProjectPlannedStart()) < 0)
        {
          String sError = getPTransaction().getStringLocalizer().
              getLocalString("err.planfinishproj");
          bfe = BOFieldException.addFieldError(bfe,
                                               "PlannedFinish",
                                               sError);
        }
      }

      if (!isMilestone(activity))
      {
        if (compareDates(plannedFinish, activity.getPlannedStart()) < 0)
        {
          String sError = getPTransaction().getStringLocalizer().
              getLocalString("err.planfinishplannedstart");
          bfe = BOFieldException.addFieldError(bfe,
                                               "PlannedFinish",
                                               sError);
        }
      }
    }

    return bfe;
  }

  private void syncActualStart(Activity activity) throws PhoenixException
  {
    // Actual start is not changed on a finish milestone
    if (ActivityType.FINISH_MILESTONE == activity.getActivityType())
    {
      return;
    }

    // Clearing the actual start returns the activity to not started and clears suspend and resume.
    // On a milestone a set start also sets the finish and completes it; otherwise a start after
    // the actual finish throws.
    Date newActualStart = activity.getActualStart();
    Date actualFinish;

    if (newActualStart == null)
    {
      changeActivityStatus(activity, ActivityStatus.NOT_STARTED);
      activity.setSuspendDate(null);
      activity.setResumeDate(null);
    }
    else
    {
      // A milestone has only one date field.
      if (isMilestone(activity))
      {
        activity.setActualStart(new BeginDate(newActualStart));
        activity.setActualFinish(new EndDate(newActualStart));
        changeActivityStatus(activity, ActivityStatus.COMPLETED);
        return;
      }

      actualFinish = activity.getActualFinish();

      // Actual start may not be later than actual finish
      if (actualFinish != null &&
          isMilestone(activity) == false &&
          compareDates(newActualStart, actualFinish) > 0)
      {
        String sError = getPTransaction().getStringLocalizer().
            getFormattedLocalString("err.actstart",
                                    activity.getActivityId());
        throw new BOFieldException("ActualStart",
                                   sError);
      }

      // Skipped when the actual duration was edited in the same change, so the explicit value is
      // kept.
      if (activity.getActivityStatus() == ActivityStatus.COMPLETED &&
          actualFinish != null && activity.isFieldChanged(81) == false)
      {
        // set the actual finish to the same as the actual start if finish
        // moves later than start
        if (compareDates(newActualStart, actualFinish) > 0)
        {
          activity.setActualFinish(new EndDate(newActualStart));
        }

        activity.setActualDuration(ActivityAssignmentDatesUtil.getDuration(
            getActivityCalendar(activity),
            activity.getActivityStatus(),
            activity.getActualStart(),
            activity.getActualFinish(),
            activity.getSuspendDate(),
            activity.getResumeDate(),
            3));
      }

      // A not started activity without an actual finish becomes in progress once it has an actual
      // start.
      if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED && activity.
          getActualFinish() == null)
      {
        changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
      }

      if (actualFinish == null)
      {
        BeginDate remainingStart = activity.getRemainingStart();

        if (remainingStart != null)
        {
          // Example: remaining start on the 3rd with a new actual start on the 5th moves the
          // remaining start to the 5th.
          if (compareDates(newActualStart, remainingStart) > 0)
          {
            activity.setRemainingStart(new BeginDate(newActualStart));
          }
        }
      }
    }
  }

  /**
   * Validates that actual finish is not earlier than actual start and that
   * it is consistent with the suspend and resume dates.
   *
   * @param activity the Activity
   * @param bfe the BOFieldException to collect errors in
   * @throws PhoenixException if an error occurs
   * @return the amended BOFieldException
   */
  private BOFieldException validateActualFinish2(Activity activity,
                                                 BOFieldException bfe)
    throws PhoenixException
  {
    String sError = null;

    // Only a set actual finish is checked: not before the actual start on non-milestones, and with
    // a suspend date a resume date must exist and, unless actuals are applied, must not fall after
    // the finish.
    Date newActualFinish = activity.getActualFinish();


    if (newActualFinish != null)
    {
      Date curActualStart = activity.getActualStart();

      // Actual finish may not be earlier than actual start
      if (curActualStart != null && isMilestone(activity) == false &&
          compareDates(newActualFinish, curActualStart) < 0)
      {
        sError = getPTransaction().getStringLocalizer().
            getFormattedLocalString("err.actfinish",
                                    activity.getActivityId());
        bfe = BOFieldException.addFieldError(bfe,
                                             "ActualFinish",
                                             sError);
      }

      java.util.Date suspendDate = activity.getSuspendDate();
	if (suspendDate != null)
	{
	  java.util.Date resumeDate = activity.getResumeDate();
	  if (resumeDate == null)
	  {
            sError = getPTransaction().getStringLocalizer().
                getLocalString("err.actualfinish_requires_resume");
            bfe = BOFieldException.addFieldError(bfe,
                                                 "ActualFinish",
                                                 sError);
	  }
	  else if (resumeDate.after(newActualFinish) && !isApplyActuals())
	  {
            sError = getPTransaction().getStringLocalizer().
                getLocalString("err.resume_later_than_actualfinish");
            bfe = BOFieldException.addFieldError(bfe,
                                                 "ActualFinish",
                                                 sError);
	  }
	}
   
    }

    return bfe;
  }

  /**
   * Applies a changed actual finish; start milestones ignore it. Clearing it on a milestone clears
   * both actual dates and resets to not started, and on other activities reopens a completed one.
   * Setting it on a milestone completes it with equal dates; on others it completes the activity.
   */
  private void syncActualFinish(Activity activity) throws PhoenixException
  {
    // Actual finish is not changed on a start milestone
    if (ActivityType.MILESTONE == activity.getActivityType())
    {
      return;
    }

    Date newActualFinish = activity.getActualFinish(),
         actStart, remStart;

    if (newActualFinish == null)
    {
      if (isMilestone(activity))
      {
        // clear the actual start date too
        activity.setActualStart(null);
        activity.setActualFinish(null);
        changeActivityStatus(activity, ActivityStatus.NOT_STARTED);
        return;
      }

      if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
      {
        changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
      }
    }
    else
    {
      // A milestone has only one date field.
      if (isMilestone(activity))
      {
        activity.setActualStart(new BeginDate(newActualFinish));
        activity.setActualFinish(new EndDate(newActualFinish));
        changeActivityStatus(activity, ActivityStatus.COMPLETED);
        return;
      }

      if (activity.getActivityStatus() != ActivityStatus.COMPLETED)
      {
        // Without an actual start, a remaining start later than the actual
        // finish moves the actual start to the actual finish.
        actStart = activity.getActualStart();
        // Without an actual start, a remaining start later than the new finish pulls the actual
        // start to the finish before the activity is completed.
        remStart = activity.getRemainingStart();
        if (actStart == null && remStart != null)
        {
          if (compareDates(remStart, newActualFinish) > 0)
          {
            activity.setActualStart(new BeginDate(newActualFinish));
          }
        }
        changeActivityStatus(activity, ActivityStatus.COMPLETED);
      }
    }
  }

  private BOFieldException validateRemainingStart(Activity activity, BOFieldException bfe) throws
      PhoenixException
  {
    // Not started and in progress activities need a remaining start; completed ones may not have
    // one unless actuals are applied.
    ActivityStatus activityStatus = activity.getActivityStatus();
    Date remainingStart = activity.getRemainingStart();
    Assignment[] assignlist;
    int temp = 0;

    if (activityStatus == ActivityStatus.NOT_STARTED ||
        activityStatus ==
        ActivityStatus.IN_PROGRESS)
    {
      if (remainingStart == null)
      {
        String sError = getPTransaction().getStringLocalizer().
            getLocalString("err.remstartnull");
        bfe =
            BOFieldException.addFieldError(bfe,
                                           "RemainingStart",
                                           sError);
      }
    }
    else if (!isApplyActuals())
    {
      if (remainingStart != null)
      {
          String sError = getPTransaction().getStringLocalizer().
              getLocalString("err.CannotSetRemstartWhenActivityCompleted");
          bfe =
              BOFieldException.addFieldError(bfe,
                                             "RemainingStart",
                                             sError);
      }
    }

    // need not further validate if remaining start is null
    if (remainingStart == null && allowsNullRemainingStart())
    {
      return bfe;
    }

    // A remaining start before the actual start on a started non-milestone forces remaining units
    // to zero: assignments loaded by activity id are reset when their remaining units, each
    // truncated to int, sum to more than zero, and the activity's remaining labor and nonlabor
    // units are always reset.
    if (isMilestone(activity) == false)
    {
      if (activityStatus == ActivityStatus.IN_PROGRESS ||
          (activity.isFieldChanged(174) == false &&
           activityStatus == ActivityStatus.COMPLETED))
      {
        if (remainingStart != null &&
            compareDates(remainingStart, activity.getActualStart()) < 0)
        {
          // Remaining units have to be zero
          // if the remaining start is before the actual start date
          assignlist =
              (Assignment[]) ServerDAOFactory.getInstance().getDAO(
                  Assignment.class).load(getPTransaction(),
                                         "RemainingUnits",
                                         "ActivityId=" +
                                         activity.getActivityId());

          if (assignlist != null)
          {
            for (Assignment assignlist1 : assignlist)
            {
              temp += assignlist1.getRemainingUnits().intValue();
            }

            if (temp > 0)
            {
              for (Assignment assignlist1 : assignlist)
              {
                assignlist1.setRemainingUnits(new Unit(0.0d));
              }
            }
          }

          activity.setRemainingLaborUnits(new Unit(0.0));
          activity.setRemainingNonLaborUnits(new Unit(0.0));
        }
      }
    }

    // validate the remaining start against the data date for the project
    Date prsd = this.getEffectiveDataDate(activity);

    // The data date check needs the changed flag; the constraint checks below need the dirty flag.
    if (this.changed && prsd != null && remainingStart != null &&
        compareDates(remainingStart, prsd) < 0)
    {
      String sError = getPTransaction().getStringLocalizer().
          getLocalString("err.remstartproj");

      bfe =
          BOFieldException.addFieldError(bfe,
                                         "RemainingStart",
                                         sError);
    }

    // If not dirty, no need to do further processing
    if (this.dirty == false)
    {
      return bfe;
    }

    Date dtEarlyDate, dtLateDate;

    // When the constraint dates exist, the remaining start may not fall before the start
    // constraint date or after the finish constraint date.
    dtEarlyDate = getStartConstraintDate(activity);
    dtLateDate = getFinishConstraintDate(activity);

    if (dtEarlyDate != null && remainingStart != null &&
        compareDates(remainingStart, dtEarlyDate) < 0)
    {
      String sError = getPTransaction().getStringLocalizer().
          getLocalString("err.remstartearlyrem");

      bfe =
          BOFieldException.addFieldError(bfe,
                                         "RemainingStart",
                                         sError);
    }

    if (dtLateDate != null && remainingStart != null &&
        compareDates(remainingStart, dtLateDate) > 0)
    {
      String sError = getPTransaction().getStringLocalizer().
          getLocalString("err.remstartlaterem");

      bfe =
          BOFieldException.addFieldError(bfe,
                                         "RemainingStart",
                                         sError);
    }

    return bfe;
  }

    
	
    /**
     * Validates the remaining finish against the activity status, the remaining and actual start,
     * the project planned start and the primary constraint.
     * @param activity
     * @param bfe will be null or exist, only used to contain errors
     * @return bfe that may be null or exist with attribution to RemainingFinish
     * @throws PhoenixException
     */
    private BOFieldException validateRemainingFinish(Activity activity, BOFieldException bfe) throws PhoenixException
    {
    	// Checks presence and ordering by status, then the actual start, the data date and, when
    	// dirty, the primary constraint date.
    	ActivityStatus activityStatus = activity.getActivityStatus();
    	ConstraintType constraintType = activity.getConstraintType();
    	Date remainingFinish = activity.getRemainingFinish();
    	
		if ( activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS )
		{
			 // Remaining finish is required for not started and in progress activities
			 if ( remainingFinish == null )
			 {
			 	String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishnull"); 
				bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);				
			 }
			 else if ( ! isMilestone(activity) ) {
				
				 if ( compareDates(remainingFinish, activity.getRemainingStart()) < 0 ) {

					 // Remaining finish earlier than remaining start
					 String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishearlystart"); 
					 bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);					
				}
			 }
		}
    	else
		{
			// Completed activities may not have a remaining finish
			if ( ! isApplyActuals() && remainingFinish != null )
			{
				String sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotSetRemfinishWhenActivityCompleted"); 
				bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
			}
		}
    	
		// A missing finish ends validation only in lenient mode; otherwise the later checks run
		// and skip themselves for null.
		if ( remainingFinish == null )
		{
			if ( isLenientValidation() )
			{
				return bfe;
			}
		}
		else if (!isMilestone(activity))
		{
			boolean statusChanged = activity.isFieldChanged(174);
			boolean inProgressOrCompleted =  activityStatus == ActivityStatus.IN_PROGRESS ||
											(!statusChanged && activityStatus == ActivityStatus.COMPLETED);
			if (inProgressOrCompleted && activity.getActualStart() != null &&
					remainingFinish != null && compareDates(remainingFinish, activity.getActualStart()) < 0){
				// Remaining finish earlier than actual start
				String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishactstart"); 
				bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);				
			}
		}
		
        // Remaining finish must not be earlier than the project planned start
        Date prsd = getEffectiveDataDate(activity);
	    if ( changed && prsd != null && remainingFinish != null ) {
		    if (compareDates(remainingFinish, prsd) < 0 ) {
		        String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishprojplanstart");
		        bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
		    } 
		}
	    
        if ( !dirty )
        {
        	return bfe;
        }
        
        // No constraint or As Late As Possible allow any finish
        if ( constraintType == ConstraintType.NULL || constraintType == ConstraintType.AS_LATE_AS_POSSIBLE )
		{
			return bfe;
		}
        
        // Not started or in progress activities must respect the constraint date
		if ( activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS )
		{

			// Each constraint type compares the remaining finish with the constraint date: equal
			// for FINISH_ON, START_ON and MANDATORY_FINISH, not later for FINISH_ON_OR_BEFORE, not
			// earlier for FINISH_ON_OR_AFTER and START_ON_OR_AFTER; other types add no error. The
			// two Date copies hold the same instant.
			if ( constraintType == ConstraintType.FINISH_ON )
			{
				Date constraintStartDate = new Date( activity.getConstraintDate().getTime() );
				Date constraintFinishDate = new Date( constraintStartDate.getTime() );
				
				if ( remainingFinish != null && compareDates(remainingFinish, constraintFinishDate) != 0 )
				{
					String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishmustend"); 
					bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
				}
			}
			else if ( constraintType == ConstraintType.FINISH_ON_OR_BEFORE )
			{
				Date constraintStartDate = new Date( activity.getConstraintDate().getTime() );
				Date constraintFinishDate = new Date( constraintStartDate.getTime() );
				
				if ( remainingFinish != null && compareDates(remainingFinish, constraintFinishDate) > 0 )
				{
					String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishmustendbefore"); 
					bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
				}
			}
			else if ( constraintType == ConstraintType.FINISH_ON_OR_AFTER )
			{
				Date constraintStartDate = new Date( activity.getConstraintDate().getTime() );
				Date constraintFinishDate = new Date( constraintStartDate.getTime() );
				
				if ( remainingFinish != null && compareDates(remainingFinish, constraintFinishDate) < 0 )
				{
					String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishmustendafter"); 
					bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
				}
			}
			else if ( constraintType == ConstraintType.START_ON ) {
				if (remainingFinish != null && compareDates(remainingFinish, activity.getConstraintDate()) != 0) {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishmuststart"); 
                    bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
                }
			}
			else if ( constraintType == ConstraintType.START_ON_OR_AFTER ) {
			    if ( remainingFinish != null && compareDates(remainingFinish, activity.getConstraintDate()) < 0) {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishmuststartbefore"); 
                    bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
			    }
			}
	        else if (constraintType == ConstraintType.MANDATORY_FINISH) {
	            if ( remainingFinish != null && compareDates(remainingFinish, activity.getConstraintDate()) != 0) {
	                String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishmandatory"); 
	                bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
	            }
	        }
		}
		
		return bfe;
    }

	/**
	 * Validation on expected finish date
	 * 
	 * @param activity
	 * @param bfe
	 * @return
	 * @throws PhoenixException
	 */
    private BOFieldException validateExpectFinishDate(Activity activity, BOFieldException bfe) throws PhoenixException
    {
    	// Only a set expected finish is checked; milestones, level of effort and WBS summary
    	// activities may not have one.
    	if ( activity.getExpectFinishDate() == null )
    	{
    		return bfe;
    	}
    	
    	// Milestones, level of effort and WBS summary activities may not have an expected finish
    	if ( isMilestone(activity) || activity.getActivityType() == ActivityType.LEVEL_OF_EFFORT || activity.getActivityType() == ActivityType.WBS_SUMMARY )
    	{
    		String  sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.MilestoneLevelOfEffortWBSSummaryNoExpectFinish", getPTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME, "ExpectFinishDate"));
			bfe = BOFieldException.addFieldError(bfe, "ExpectFinishDate", sError);
    	}

    	return bfe;
    }
    
    /**
     * Validation of actual duration
     * @param activity
     * @param bfe
     * @return
     * @throws PhoenixException
     */
    private BOFieldException validateActualDuration(Activity activity, BOFieldException bfe) throws PhoenixException
    {
    	// A set actual duration is refused on milestones, level of effort and WBS summary
    	// activities, and, with the error placed on ActualFinish, on activities that are neither
    	// completed nor have an actual finish.
    	if ( activity.getActualDuration() == null )
    	{
    		return bfe;
    	}
    	
    	if ( isMilestone(activity)  || activity.getActivityType() == ActivityType.LEVEL_OF_EFFORT || activity.getActivityType() == ActivityType.WBS_SUMMARY )
    	{
    		String  sError = getPTransaction().getStringLocalizer().getLocalString("err.MilestoneLevelOfEffortWBSSummaryEditActualDurationNotAllowed");
			bfe = BOFieldException.addFieldError(bfe, "ActualDuration", sError);
    	}
    	
    	// Actual duration needs a completed activity or an actual finish
    	if ( activity.getActivityStatus() != ActivityStatus.COMPLETED && activity.getActualFinish() == null )
    	{
    		 String  sError = getPTransaction().getStringLocalizer().getLocalString("err.EditActualDurationForNotCompletedActivitynotAllowed");
    		 bfe = BOFieldException.addFieldError(bfe, "ActualFinish", sError); 
    	}
    	    	
    	return bfe;
    }
    
    /**
     * Clears the expected finish date once the activity is completed.
     * @param activity
     * @throws PhoenixException
     */
    private void  clearExpectFinishDateIfCompleted(Activity activity) throws PhoenixException
    {
    	// A completed activity drops its expected finish; other statuses keep it.
    	if ( activity.getExpectFinishDate() != null &&
        	 activity.getActivityStatus() == ActivityStatus.COMPLETED )
        {
    		activity.setExpectFinishDate(null);
        }
    }
    
    
    
    /**
     * Resets units, durations and weight to zero, collapses each changed start date
     * onto its finish date and marks in progress activities as completed.
     */
    protected void getPlannedFinishFromAssignments(Activity activity) throws PhoenixException
    {
        // Puts the activity into milestone shape: planned, actual and remaining units and
        // durations, the weight and the expected finish are cleared. Each start edited in this
        // change then defines its finish, an in-progress status becomes completed, and the
        // duration type becomes the default. The assignments are not read.
        activity.setPlannedLaborUnits(Unit.ZERO_UNIT);
        activity.setPlannedNonLaborUnits(Unit.ZERO_UNIT);
        activity.setPlannedDuration(Duration.ZERO_DURATION);

        activity.setActualLaborUnits(Unit.ZERO_UNIT);
        activity.setActualNonLaborUnits(Unit.ZERO_UNIT);

        activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
        activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
        activity.setRemainingDuration(Duration.ZERO_DURATION);

        activity.setEstimatedWeight(0.0);

        activity.setExpectFinishDate(null);
                    
        // planned start
		if (activity.isFieldChanged(67))
		{
			BeginDate date = activity.getPlannedStart();
			if(date != null)
			{
				// The edited start's date becomes its finish through toEndDate.
				EndDate finishDate = date.toEndDate();
				activity.setPlannedFinish(finishDate);
			}
		}
		// early start
		if (activity.isFieldChanged(156))	
		{
			BeginDate date = activity.getEarlyStart();			
			if(date != null)	
			{
				EndDate finishDate = date.toEndDate();
				activity.setEarlyFinish(finishDate);
			}
		}
		// late start
		if (activity.isFieldChanged(154))		
		{
			BeginDate date = activity.getLateStart();
			if(date != null)			
			{
				EndDate finishDate = date.toEndDate();
				activity.setLateFinish(finishDate);
			}
		}
		
		// actual start
		if (activity.isFieldChanged(78)) {
            BeginDate date = activity.getActualStart();
            if(date != null)    
            {
                EndDate finish = date.toEndDate();
                activity.setActualFinish(finish);
            }
		}
		
		// remaining start
		if (activity.isFieldChanged(120)) {
            BeginDate date = activity.getRemainingStart();
            if(date != null)    
            {
                EndDate finish = date.toEndDate();
                activity.setRemainingFinish(finish);
            }		    
		}
		
		if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS) {
			// The status is set directly here, not through changeActivityStatus.
			activity.setActivityStatus(ActivityStatus.COMPLETED);
		}
		
		activity.setDurationType(defaultDurationType);
    }

    /**
     * Pushes activity values down to the assignments and synchronizes the changed assignments.
     * @param activity
     * @param assignments
     * @throws PhoenixException
     */
    private void synchronizeAssignments(Activity activity, Assignment[] assignments) throws PhoenixException
    {
        // Changed activity totals are pushed into assignment values first; one AssignmentUE bound
        // to this activity and array then synchronizes each assignment that ended up changed.
        pushDownAssignmentUnits(activity, assignments);
        
        AssignmentUE ue = (AssignmentUE)BOEngineFactory.createUpdateEngine(getPTransaction(), AssignmentDef.ASSIGNMENT_DEF, false);
        ue.setActivity(activity);
        ue.setActivityAssignments( assignments );
        
        for (int i=0; i<assignments.length; i++)
        {
        	// Date changes are applied to each assignment unless isAllNonDrivingTimesheet holds
        	// for the activity.
        	if (!isAllNonDrivingTimesheet(activity)){
        		applyAssignmentChanges(activity, assignments[i]);
        	}
            if (assignments[i].isChanged()) {
                ue.synchronize(assignments[i], false);
            }
        }
        
        // Change flags are set even when no assignment changed.
        setActivityDataChanged();
    }

 
    /** 
     * Computes the finish date from the at completion duration, starting at the remaining start
     * for not started activities and at the actual start otherwise, and applies it.
     * Throws if that finish falls before the remaining start.
     */
    protected void getRemainingFinishFromAssignments(Activity activity) throws PhoenixException
    {
        // Computes the finish from the at-completion duration, starting at the remaining start
        // when not started and at the actual start otherwise, and applies it.
        CalendarFacade cal = getActivityCalendar(activity);
        
        Date finish = null;
        Date remStart = activity.getRemainingStart();
        
        ActivityStatus actStat = activity.getActivityStatus();
        if (actStat == ActivityStatus.NOT_STARTED) {            
            finish = remStart;
        } else {
            finish = activity.getActualStart();
        }
        
        Date finishDate = ActivityAssignmentDatesUtil.getFinishDate(cal, actStat, finish, 
                activity.getAtCompletionDuration(), activity.getSuspendDate(), activity.getResumeDate(), 3);  
        // Throws when the remaining start lies after the computed finish even after stepping back
        // to the previous work time, unless lenient validation applies to an edited remaining
        // finish on an activity that is not completed.
        if (remStart != null && finishDate != null && remStart.compareTo(finishDate) > 0
            && CalendarUtil.getPreviousWorkTime(cal, remStart).compareTo(finishDate) > 0) {
            if (isLenientValidation() && activity.isFieldChanged(121) && ActivityStatus.COMPLETED != activity.getActivityStatus())
            {
            	return;
            }
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.EditAtCompletionDurationRemainFinishBeforeRemainStart");
            throw new BOFieldException("AtCompletionDuration", sError);
        }     
        if (finishDate != null) {
            applyFinishDate(activity, finishDate );
        }
    }
    
    /**
     * Compute planned dates base on planned duration and the provided planned start 
     * or finish date, whichever is modified. 
     */
    protected void  calculatePlannedDates(Activity activity) throws PhoenixException
    {
        // Only a finish edit without a start edit back-computes the start; every other case
        // recomputes the finish from start and duration, using a NULL status and no suspension.
        CalendarFacade cal = getActivityCalendar(activity); 
        if (!activity.isFieldChanged(67) && activity.isFieldChanged(68)) {
        	BeginDate startDate = new BeginDate(ActivityAssignmentDatesUtil.getStartDate(cal, ActivityStatus.NULL, 
        			activity.getPlannedFinish(), activity.getPlannedDuration(), null, null, 1));
        	activity.setPlannedStart(startDate);
        } else {
        	EndDate finishDate = new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal, ActivityStatus.NULL, 
        			activity.getPlannedStart(), activity.getPlannedDuration(), null, null, 1));
        	activity.setPlannedFinish(finishDate); 
        }
    }


  
    /**
     * Compute actual dates base on actual duration and the provided actual start 
     * or finish date, whichever is modified. 
     */
    protected void calculateActualDates(Activity activity) throws PhoenixException
    {
    	// Actual dates are derived only for completed activities or ones with an actual finish,
    	// and only with a non-null actual duration. A finish edit without a start edit
    	// back-computes the start; otherwise the finish is recomputed from the start unless it was
    	// edited itself.
    	if(activity.getActivityStatus() == ActivityStatus.COMPLETED || activity.getActualFinish() != null)
    	{
	        Duration actualDuration = activity.getActualDuration();	
	        if (actualDuration != null) {
	            CalendarFacade cal = getActivityCalendar(activity);
	            if (!activity.isFieldChanged(78) && activity.isFieldChanged(79)) {
	            	EndDate finish = activity.getActualFinish();
	                if(finish != null)
	                {
	                	activity.setActualStart(new BeginDate(ActivityAssignmentDatesUtil.getStartDate(cal, activity.getActivityStatus(), finish, actualDuration,
	                        activity.getSuspendDate(), activity.getResumeDate(), 3)));
	                }
	            } else {
	            	if (!activity.isFieldChanged(79)) {
	            		BeginDate start = activity.getActualStart();
		                if(start != null)
		                {
		                	activity.setActualFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal, activity.getActivityStatus(),
		                        start,
		                        activity.getActualDuration(), activity.getSuspendDate(), activity.getResumeDate(), 3))); 
		                }
	                }
	            }
	        }
    	}
    }

    
	/**
     * Compute remaining dates base on remaining duration and the provided remaining start or remaining finish date.
     * A remaining start derived from the remaining finish may not be earlier than the actual start.
	 **/ 
    protected void calculateRemainingDates(Activity activity) throws PhoenixException
	{	
        // A positive remaining duration reopens a completed activity. A finish edit without a
        // start edit derives the start; otherwise the finish is recomputed from the remaining
        // start.
        Duration remainingDuration = activity.getRemainingDuration(); 
        if (remainingDuration != null)
		{
            CalendarFacade cal = getActivityCalendar(activity);
            ActivityStatus status = activity.getActivityStatus();
            
            // remaining duration on a completed activity puts it back in progress
            if(remainingDuration.compareTo(0D) > 0 && status == ActivityStatus.COMPLETED){
            	changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }
            
            Date actStart = activity.getActualStart();
            
			Date remStart = null;

			if (!activity.isFieldChanged(120) && activity.isFieldChanged(121)) {
            	EndDate remFinish = activity.getRemainingFinish();
				if (remFinish != null) {
					BeginDate remStartBD = activity.getRemainingStart();
					if (remStartBD != null) {
						EndDate remFinishVerify = new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal,
								activity.getActivityStatus(), remStartBD, remainingDuration,
								activity.getSuspendDate(), activity.getResumeDate(), 2));

						// recalculate the remaining start only when the finish does not follow from it
						if (remFinishVerify.getTime() != remFinish.getTime())
						{
							BeginDate newRemStart = new BeginDate(ActivityAssignmentDatesUtil.getStartDate(cal,
									activity.getActivityStatus(), remFinish, remainingDuration,
									activity.getSuspendDate(), activity.getResumeDate(), 2));
							// A derived start before the actual start throws
							// BusinessRuleException; with no actual start the derived start is not
							// stored.
							if (actStart != null) {
								if (ActivityAssignmentCommonUE.compareDates(newRemStart, actStart) < 0) {
									String sError = getPTransaction().getStringLocalizer().getLocalString("err.remstartearlyactstart");
									throw new BusinessRuleException(sError);
								}
								activity.setRemainingStart(newRemStart);
							}
						}
					} else {
						// With no stored remaining start, one is derived from the finish without
						// any check against the actual start.
						activity.setRemainingStart(new BeginDate(ActivityAssignmentDatesUtil.getStartDate(cal, activity
								.getActivityStatus(), remFinish, remainingDuration, activity.getSuspendDate(), activity
								.getResumeDate(), 2)));
					}
				}
			} else {
					
				remStart = activity.getRemainingStart();
				if ( remStart != null )
				{
					Date suspendDate = activity.getSuspendDate();
					Date resumeDate = activity.getResumeDate();        			
					EndDate remFinish = new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal, activity.getActivityStatus(), 
														remStart, remainingDuration,
														suspendDate, resumeDate, 2));
	
		            activity.setRemainingFinish(remFinish);
				} 
			}
		}
	}

    /**
     * @param activity
     */
    protected void  adjustStatusDependentDates(Activity activity) throws PhoenixException {
        // In-progress activities with percent linked to actuals refresh their actuals; otherwise a
        // milestone's planned start collapses onto its planned finish.
        if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS) {
            if (isActivityLinkPctToActual(activity))
                setActivityActualsOnPctChange(activity);
        }
        else {
            // a milestone starts where it finishes
            if ( isMilestone(activity) )
                activity.setPlannedStart(activity.getPlannedFinish().toBeginDate());
        }
    }
 
    protected void onStatusChangedActuals(Activity activity) throws PhoenixException {
        // Actuals are refreshed from percent when the activity is now in progress or completed,
        // was not completed before the edit, and percent is linked to actuals.
        ActivityStatus origStatus = (ActivityStatus)activity.getOriginalValue(174);
        if (
            (   (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS &&
                   origStatus != ActivityStatus.COMPLETED ) ||
                (activity.getActivityStatus() == ActivityStatus.COMPLETED && 
                   origStatus != ActivityStatus.COMPLETED)
            ) && isActivityLinkPctToActual(activity)) {
                setActivityActualsOnPctChange(activity);
        }
    }


    /**
     * Distributes the changed activity labor and nonlabor costs and units
     * (budgeted, actual and remaining) to the assignments of the matching resource type.
     */
    private void pushDownAssignmentUnits(Activity activity, Assignment[] assignments) throws PhoenixException {

			// Unit pushdown is also forced when needsResourceRecalc says so, unless pushdown is
			// disabled for the run; costs are pushed only when the cost field itself changed.
			boolean bPushdownLaborUnits = needsResourceRecalc(
					activity, ResourceType.LABOR);
            boolean bPushdownNonLaborUnits = needsResourceRecalc(
					activity, ResourceType.NONLABOR);

			if (isUnitPushdownDisabled()) {
				bPushdownLaborUnits = false;
				bPushdownNonLaborUnits = false;
			}

			// Planned cost and units go to assignment fields 62 and 57, actual to 83 and 80, and
			// remaining to 103 and 90.
			if (activity.isFieldChanged(74)) {
				distributeCostToAssignments(activity,
						74, assignments,
						62,
						ResourceType.LABOR);
			}

			if (activity.isFieldChanged(70) || bPushdownLaborUnits) {
				distributeUnitsToAssignments(
						activity, 70,
						assignments, 57,
						ResourceType.LABOR);
			}

            if (activity.isFieldChanged(75)) {
                distributeCostToAssignments(activity, 75, 
                    assignments, 62, ResourceType.NONLABOR);   
            }
            
			if (activity.isFieldChanged(71) || bPushdownNonLaborUnits) {
				distributeUnitsToAssignments(activity,
						71,
						assignments, 57,
						ResourceType.NONLABOR);
			}

			if (activity.isFieldChanged(97)) {
				distributeCostToAssignments(activity, 97, assignments,
						83, ResourceType.LABOR);
			}

			// Actual labor units are not pushed while actuals are being applied; actual nonlabor
			// units are pushed in every case.
			if (activity.isFieldChanged(86) && !isApplyActuals()) {
				distributeUnitsToAssignments(activity, 86,
						assignments, 80, ResourceType.LABOR);
			}

			if (activity.isFieldChanged(102)) {
				distributeCostToAssignments(activity, 102, assignments,
						83, ResourceType.NONLABOR);
			}

			if (activity.isFieldChanged(91)) {
				distributeUnitsToAssignments(activity, 91,
						assignments, 80, ResourceType.NONLABOR);
			}

			if (activity.isFieldChanged(135)) {
				distributeCostToAssignments(activity, 135, assignments,
						103, ResourceType.LABOR);
			}

			if (activity.isFieldChanged(130) || bPushdownLaborUnits) {
				distributeUnitsToAssignments(activity,
						130,
						assignments, 90,
						ResourceType.LABOR);
			}

			if (activity.isFieldChanged(137)) {
				distributeCostToAssignments(activity, 137, assignments,
						103, ResourceType.NONLABOR);
			}

			if (activity.isFieldChanged(132) || bPushdownNonLaborUnits) {
				distributeUnitsToAssignments(activity, 132,
						assignments, 90,
						ResourceType.NONLABOR);
			}
    }
    
    /*
     * Divides the activity cost among the assignments of the given resource type,
     * proportionally when their total is non-zero and equally otherwise.
     */
	private void distributeCostToAssignments(Activity activity, int actField,
			Assignment[] assignments, int asgnField, ResourceType type)
			throws PhoenixException {
        // The first pass counts assignments of the type and totals their current values; with none
        // of that type nothing changes.
        double dTotalValue = 0.0;
        int iTotalCount = 0;
        
		for ( int iAssign = 0; iAssign < assignments.length; iAssign++ )
        {
			if (assignments[iAssign].getResourceType() == type) {
                Cost c = assignments[iAssign].getCost(asgnField);
				if (c != null) {
					dTotalValue += c.doubleValue();
                }
				iTotalCount++;
            }
        }
        
		if ( iTotalCount == 0 )
		{
			return;
		}
		
		Cost c = activity.getCost(actField);
        
		double dValue = 0.0;
        if ( c != null )
        {
        	dValue = c.doubleValue();
        }
        
        for ( int iAssign = 0; iAssign < assignments.length; iAssign++ )
        {
        	Cost newValue = null;
			if (assignments[iAssign].getResourceType() == type) {
				
                // A non-zero total gives shares proportional to each assignment's value read
                // through getUnit, and an assignment without one gets null; a zero total gives
                // equal shares. Example: 300 over values 1 and 2 gives 100 and 200, and over three
                // zero values 100 each.
                if (DoubleType.NE(dTotalValue, 0.0))
                {
                	Unit u = assignments[iAssign].getUnit(asgnField);
        			if ( u != null ) {
        			    newValue = new Cost(dValue * u.doubleValue() / dTotalValue);
        			}
                }
                else
                {
                    newValue = new Cost(dValue / iTotalCount);
                }                          
                assignments[iAssign].setCost(asgnField, newValue);
            }
        }
    }


    // Spreads the activity's unit value over the assignments of the given resource type,
    // proportionally to their current values or evenly when those sum to zero.
    private void spreadActivityUnits(Activity activity, int actField, Assignment[] assignments, int asgnField, ResourceType type)
        throws PhoenixException
    {
        // Spreads units like distributeCostToAssignments, but with guards: nothing happens when no
        // assignment of the type exists, when non-zero values cancel to zero, when the activity
        // value is zero and unedited, or, for an unedited field, when the value would shrink a
        // positive total or grow a negative one, or the signs are mixed.
        double dTotalValue = 0.0D;
        boolean bHasNonZeroValues = false;
        int iTotalCount = 0;
        for(Assignment assignment : assignments)
        {
            if(assignment.getResourceType() != type)
                continue;
            Unit u = assignment.getUnit(asgnField);
            if(u != null && u.compareTo(0.0D) != 0)
            {
                bHasNonZeroValues = true;
                dTotalValue += u.doubleValue();
            }
            iTotalCount++;
        }

        if(iTotalCount == 0)
            return;
        double dValue = 0.0D;
        if(activity.getUnit(actField) != null)
            dValue = activity.getUnit(actField).doubleValue();
        // Non-zero values summing to zero give no proportions to scale.
        if(DoubleType.EQ(dTotalValue, 0.0D) && bHasNonZeroValues)
            return;
        if(DoubleType.EQ(dValue, 0.0D) && !activity.isFieldChanged(actField))
            return;
        // Example: an unedited value of 10 against a positive total of 12 is left alone, while 15
        // is spread as 15 times each value divided by 12.
        if(!activity.isFieldChanged(actField))
            if(DoubleType.GT(dTotalValue, 0.0D))
            {
                if(DoubleType.LT(dValue, dTotalValue) || hasNegativeAssignment(activity, type))
                    return;
            } else
            if(DoubleType.LT(dTotalValue, 0.0D) && (DoubleType.GT(dValue, dTotalValue) || hasPositiveAssignment(activity, type)))
                return;
        for(Assignment assignment : assignments)
        {
            if(assignment.getResourceType() != type)
                continue;
            Unit newValue = null;
            if(DoubleType.NE(dTotalValue, 0.0D))
            {
                Unit oldValue = assignment.getUnit(asgnField);
                if(oldValue != null)
                    newValue = new Unit((dValue * oldValue.doubleValue()) / dTotalValue);
            } else
            {
                // A zero total gives equal shares; example: 9 over three assignments gives 3 each.
                newValue = new Unit(dValue / (double)iTotalCount);
            }
            assignment.setUnit(asgnField, newValue);
        }

    }
    
    private void applyAssignmentChanges(Activity activity, Assignment assignment) throws PhoenixException
    {
        // For a fixed duration and units activity whose assignments changed, every date step below
        // runs as if its field had been edited.
        boolean bAssignmentChanged = activity.getAssignmentChanged() && activity.getDurationType() == DurationType.FIXED_DURATION_AND_UNITS;
        if(activity.isFieldChanged(67) || bAssignmentChanged)
            applyPlannedDuration(activity, assignment);
        // A finish edit takes priority; a duration-only edit adjusts the assignment duration
        // instead.
        if(activity.isFieldChanged(68) || bAssignmentChanged)
            applyPlannedFinish(activity, assignment);
        else
        if(activity.isFieldChanged(69))
            adjustAssignmentDuration(activity, 69, assignment, 59);
        if(activity.isFieldChanged(78))
            applyActualStartChange(activity, assignment);
        if(activity.isFieldChanged(79))
            applyActualFinishChange(activity, assignment);
        // Remaining date changes are not pushed while actuals are being applied.
        if(!isApplyActuals() && (activity.isFieldChanged(120) || bAssignmentChanged))
            applyStartDates(activity, assignment);
        if(!isApplyActuals())
            if(activity.isFieldChanged(121) || bAssignmentChanged)
                applyRemainingFinish(activity, assignment);
            else
            if(activity.isFieldChanged(124))
                adjustAssignmentDuration(activity, 124, assignment, 104);
    }

    private void adjustAssignmentDuration(Activity activity, int actId, Assignment assignment, int asgnId)
        throws PhoenixException
    {
        // A shorter activity duration caps longer assignment durations; a longer one is copied to
        // assignments that were at least as long as the old value. Example: 10 to 8 cuts a 9-day
        // assignment to 8, and 10 to 12 extends a 10-day assignment but not a 6-day one.
        Duration oldDuration = (Duration)activity.getOriginalValue(actId);
        Duration newDuration = activity.getDuration(actId);
        if(oldDuration.compareTo(newDuration) > 0)
        {
            if(newDuration.compareTo(assignment.getDuration(asgnId)) < 0)
                assignment.setDuration(asgnId, newDuration);
        } else
        if(oldDuration.compareTo(newDuration) < 0 && oldDuration.compareTo(assignment.getDuration(asgnId)) <= 0)
            assignment.setDuration(asgnId, newDuration);
    }

    private void applyPlannedDuration(Activity activity, Assignment assignment)
        throws PhoenixException
    {
        // The assignment planned start, field 55, comes from the activity planned start and the
        // lag in field 60.
        setStartFromLag(activity, 67, assignment, 60, 55);
    }

    private void applyStartDates(Activity activity, Assignment assignment)
        throws PhoenixException
    {
    	setStartFromLag(activity, 120, assignment, 89, 84);
        // With clamping on, an assignment remaining start moved before its actual start is pulled
        // up to the actual start.
        if(isClampRemainingStart() && assignment.isFieldChanged(84))
        {
            BeginDate assignmentRemainingStart = assignment.getRemainingStart();
            BeginDate assignmentActualStart = assignment.getActualStart();
            if(assignmentRemainingStart != null && assignmentActualStart != null && assignmentRemainingStart.before(assignmentActualStart))
                assignment.setRemainingStart(assignmentActualStart);
        }
    }

    private void setStartFromLag(Activity activity, int actFieldId, Assignment assignment, int lag, int asgnFieldId)
        throws PhoenixException
    {
        // Copies the activity start to the assignment; a positive lag moves it to the next working
        // start after the lag ends on the assignment calendar, and a null activity start clears
        // the assignment date.
        Date startDate = activity.getDate(actFieldId);
        if(startDate != null)
        {
            Duration lagDur = assignment.getDuration(lag);
            if(lagDur != null && lagDur.compareTo(0.0D) > 0)
            {
                CalendarFacade calendar = getAssignmentCalendar(assignment);
                Date lagFinish = ActivityAssignmentDatesUtil.getFinishDate(calendar, activity.getActivityStatus(), 
                														   startDate, lagDur, activity.getSuspendDate(),
                														   activity.getResumeDate(), 
                														   asgnFieldId == 84 ? 2 : 1);
                assignment.setDate(asgnFieldId, new BeginDate(CalendarUtil.getNextWorkingStartDate(calendar, lagFinish)));
            } else
            {
                assignment.setDate(asgnFieldId, startDate);
            }
        } else
        {
        	assignment.setDate(asgnFieldId, null);
        }
    }
    
    private void applyPlannedFinish(Activity activity, Assignment assignment) throws PhoenixException
    {
    	// Planned trio: activity finish 68 onto assignment fields 55, 59 and 56.
    	syncAssignmentFinish(activity, 68, assignment, 55, 59, 56);
    }

    private void applyRemainingFinish(Activity activity, Assignment assignment) throws PhoenixException
    {
    	// Remaining trio: activity finish 121 onto assignment fields 84, 104 and 85.
    	syncAssignmentFinish(activity, 121, assignment, 84, 104, 85);
    }
    
    private void syncAssignmentFinish(Activity activity, int actFieldId, Assignment assignment, int asgnBeginFieldId, int asgnDurFieldId, int asgnEndFieldId)
    	throws PhoenixException
    {
    	// An assignment finish follows the activity finish only if it equalled the activity finish
    	// before the edit, both were null, or the assignment drives activity dates; a null
    	// activity finish clears it.
    	Date finishDate = activity.getDate(actFieldId);
        if(finishDate != null)
        {
            Date oldFinishDate = (Date)activity.getOriginalValue(actFieldId);
            Date endDate = (Date)assignment.getOriginalValue(asgnEndFieldId);
            if(endDate != null && oldFinishDate != null && compareDates(endDate, oldFinishDate) == 0 || endDate == null && oldFinishDate == null || assignment.getDriveActivityDates())
            {
                CalendarFacade calendar = getAssignmentCalendar(assignment);
                // A later activity finish moves assignments ending at or after the old finish's
                // previous working finish; an earlier or first finish cuts only assignments ending
                // after it or without a finish.
                if(oldFinishDate != null && compareDates(finishDate, oldFinishDate) > 0)
                {
                    oldFinishDate = CalendarUtil.getPrevWorkingFinishDate(calendar, oldFinishDate);
                    if(endDate == null || compareDates(endDate, oldFinishDate) >= 0)
                        assignment.setDate(asgnEndFieldId, finishDate);
                } else
                if(endDate == null || compareDates(endDate, finishDate) > 0)
                    assignment.setDate(asgnEndFieldId, finishDate);
                Date startDate = assignment.getDate(asgnBeginFieldId);
                Date endDate2 = assignment.getDate(asgnEndFieldId);
                // The duration is recomputed whenever the start is not after the new finish.
                if(compareDates(startDate, endDate2) <= 0)
                    assignment.setDuration(asgnDurFieldId, 								
                    		ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), 
                    												startDate, endDate2, activity.getSuspendDate(), 
                    												activity.getResumeDate(),
                    												asgnBeginFieldId == 84 ? 2 : 1));
            }
        } else
        {
            assignment.setDate(asgnEndFieldId, null);
        }
    }
    
    private void applyActualStartChange(Activity activity, Assignment assignment) throws PhoenixException
    {
        // First-time starts apply to assignments whose remaining start is earlier or missing;
        // earlier starts move assignments that began at or before the old start; later starts move
        // assignments that began before it, or whose remaining start precedes it. An actual finish
        // never stays before the actual start, and remaining start is cleared for completed
        // activities.
        Date newActualStart = activity.getActualStart();
        if(newActualStart != null)
        {
            ActivityStatus activityStatus = activity.getActivityStatus();
            Date oldStartDate = (Date)activity.getOriginalValue(78);
            if(oldStartDate == null)
            {
                Date asgnRemainingStart = assignment.getRemainingStart();
                if(asgnRemainingStart == null || compareDates(asgnRemainingStart, newActualStart) < 0)
                {
                    assignment.setActualStart(new BeginDate(newActualStart));
                    if(assignment.getActualFinish() != null && assignment.getActualFinish().before(assignment.getActualStart()))
                        assignment.setActualFinish(new EndDate(assignment.getActualStart()));
                    if(activityStatus == ActivityStatus.COMPLETED)
                        assignment.setRemainingStart(null);
                    else
                        assignment.setRemainingStart(new BeginDate(newActualStart));
                }
            } else
            if(compareDates(newActualStart, oldStartDate) < 0)
            {
                Date assignmentActualStart = assignment.getActualStart();
                if(assignmentActualStart != null && compareDates(assignmentActualStart, oldStartDate) <= 0)
                {
                    assignment.setActualStart(new BeginDate(newActualStart));
                    if(assignment.getActualFinish() != null && assignment.getActualFinish().before(assignment.getActualStart()))
                        assignment.setActualFinish(new EndDate(assignment.getActualStart()));
                }
            } else
            {
                Date assignmentActualStart = assignment.getActualStart();
                if(assignmentActualStart != null && compareDates(assignmentActualStart, newActualStart) < 0)
                {
                    assignment.setActualStart(new BeginDate(newActualStart));
                    if(assignment.getActualFinish() != null && assignment.getActualFinish().before(assignment.getActualStart()))
                        assignment.setActualFinish(new EndDate(assignment.getActualStart()));
                } else
                {
                    Date remainStart = assignment.getRemainingStart();
                    if(remainStart != null && compareDates(newActualStart, remainStart) > 0)
                    {
                        assignment.setActualStart(new BeginDate(newActualStart));
                        if(activityStatus == ActivityStatus.COMPLETED)
                            assignment.setRemainingStart(null);
                        else
                            assignment.setRemainingStart(new BeginDate(newActualStart));
                    }
                }
            }
        } else
        {
            // Clearing the activity's actual start clears both actual dates of the assignment.
            assignment.setActualStart(null);
            assignment.setActualFinish(null);
        }
    }

    private void applyActualFinishChange(Activity activity, Assignment assignment) throws PhoenixException
    {
        // With all non-driving timesheets, only assignments with zero remaining units and no
        // actual finish are touched; otherwise the finish follows rules like syncAssignmentFinish,
        // using the original values of the assignment and the activity.
        Date newActualFinish = activity.getActualFinish();
        if(newActualFinish != null && (!isAllNonDrivingTimesheet(activity) || assignment.getRemainingUnits().doubleValue() == 0.0D))
        {
            if(!isAllNonDrivingTimesheet(activity) || assignment.getActualFinish() == null)
            {
                Date oldAssignmentActualFinish = (Date)assignment.getOriginalValue(77);
                Date oldActualFinish = (Date)activity.getOriginalValue(79);
                if(oldAssignmentActualFinish != null && oldActualFinish != null && compareDates(oldAssignmentActualFinish, oldActualFinish) == 0 || oldAssignmentActualFinish == null && oldActualFinish == null || assignment.getDriveActivityDates())
                {
                    
                    if(oldActualFinish != null && compareDates(newActualFinish, oldActualFinish) > 0)
                    {
                        if(oldAssignmentActualFinish == null || compareDates(oldAssignmentActualFinish, oldActualFinish) >= 0)
                        {
                            assignment.setActualFinish(new EndDate(newActualFinish));
                            if(assignment.getActualStart() != null && assignment.getActualStart().after(assignment.getActualFinish()))
                                assignment.setActualStart(new BeginDate(assignment.getActualFinish()));
                        }
                    } else
                    {
                    	
                        // On a first actual finish, an assignment that shared the activity's
                        // remaining finish takes the new finish; any assignment then finishing
                        // later, or unfinished, is capped at it.
                        if(oldAssignmentActualFinish == null && oldActualFinish == null)
                        {
                            Date oldAssignmentRemainingFinish = (Date)assignment.getOriginalValue(85);
                            Date oldActivityRemainingFinsih = (Date)activity.getOriginalValue(121);
                            if(oldAssignmentRemainingFinish != null && oldActivityRemainingFinsih != null && compareDates(oldAssignmentRemainingFinish, oldActivityRemainingFinsih) == 0)
                            {
                                assignment.setActualFinish(new EndDate(newActualFinish));
                                if(assignment.getActualStart() != null && assignment.getActualStart().after(assignment.getActualFinish()))
                                    assignment.setActualStart(new BeginDate(assignment.getActualFinish()));
                            }
                        }
                        
                        Date newAssignmentActualFinish = assignment.getActualFinish();
                        if(newAssignmentActualFinish == null || compareDates(newAssignmentActualFinish, newActualFinish) > 0)
                        {
                            assignment.setActualFinish(new EndDate(newActualFinish));
                            if(assignment.getActualStart() != null && assignment.getActualStart().after(assignment.getActualFinish()))
                                assignment.setActualStart(new BeginDate(assignment.getActualFinish()));
                        }
                    }
                }
            }
        } else
        if(!isAllNonDrivingTimesheet(activity))
            assignment.setActualFinish(null);
    }

    private Date getForwardStartDate(Activity activity)
        throws PhoenixException
    {
    	
        // The forward-pass start: remaining start when not started, actual start otherwise.
        return getStartDate(activity, true);
    }

    private Date getStartDate(Activity activity, boolean bForwardPass)
        throws PhoenixException
    {
        // Not started activities use the late start for a backward pass and the remaining start
        // for a forward pass; started ones use the actual start.
        if(activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
        {
            if(!bForwardPass)
                return activity.getLateStart();
            else
                return activity.getRemainingStart();
        } else
        {
            return activity.getActualStart();
        }
    }

    private Date getForwardFinishDate(Activity activity)
        throws PhoenixException
    {
        // The forward-pass finish: actual finish when completed, remaining finish otherwise.
        return getFinishDate(activity, true);
    }

    private Date getFinishDate(Activity activity, boolean bForwardPass)
        throws PhoenixException
    {
        // Completed activities use the actual finish; others use the late finish for a backward
        // pass and the remaining finish for a forward pass.
        if(activity.getActivityStatus() == ActivityStatus.COMPLETED)
            return activity.getActualFinish();
        if(!bForwardPass)
            return activity.getLateFinish();
        else
            return activity.getRemainingFinish();
    }

    private boolean validateConstraintDates(Activity activity) throws PhoenixException
    {
    	
        // Returns true or throws. Nothing is checked without the changed flag or for the NULL and
        // as-late-as-possible types. Against the project's effective data date, not started
        // activities may not have start, finish or mandatory dates before it, and in-progress ones
        // may not have finish-type dates before it. Example: not started, START_ON on the 1st with
        // data date the 5th throws err.constrainttypemuststart.
        if(!changed)
        {
            return true;
        }

        ConstraintType constraintType = activity.getConstraintType();
        if(constraintType == com.pelsavia.enm.ConstraintType.NULL || constraintType == com.pelsavia.enm.ConstraintType.AS_LATE_AS_POSSIBLE)
        {
            return true;
        }
        	
        Date dtProjRestart = getEffectiveDataDate(activity);
        Date dtCstrDate = activity.getConstraintDate();
        // The adjusted copy holds the same instant and is used for the finish-type comparisons.
        Date dtAdjustedCstrDate = new Date(dtCstrDate.getTime());
        ActivityStatus at = activity.getActivityStatus();
        if(at == com.pelsavia.enm.ActivityStatus.NOT_STARTED)
        {
          if(constraintType == com.pelsavia.enm.ConstraintType.START_ON)
          {
        	if(dtProjRestart != null && compareDates(dtCstrDate, dtProjRestart) < 0)
        	{
        		String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemuststart");
        		throw new BOFieldException("ConstraintType", sError);
        	}
          } else
          if(constraintType == com.pelsavia.enm.ConstraintType.START_ON_OR_BEFORE)
          {
        	if(dtProjRestart != null && compareDates(dtCstrDate, dtProjRestart) < 0)
        	{
        		String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemuststartbefore");
        		throw new BOFieldException("ConstraintType", sError);
        	}
          } else
          if(constraintType == com.pelsavia.enm.ConstraintType.FINISH_ON)
          {
        	if(dtProjRestart != null && compareDates(dtAdjustedCstrDate, dtProjRestart) < 0)
	    	{
	        	String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemustend");
	    		throw new BOFieldException("ConstraintType", sError);
	    	}
	      } else
	      if(constraintType == com.pelsavia.enm.ConstraintType.FINISH_ON_OR_BEFORE)
	      {
	        if(dtProjRestart != null && compareDates(dtAdjustedCstrDate, dtProjRestart) < 0)
	        {
	        	String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemustendbefore");
	        	throw new BOFieldException("ConstraintType", sError);
	        }
	      } else
	      if(constraintType == com.pelsavia.enm.ConstraintType.MANDATORY_START)
	      {
	    	if(dtProjRestart != null && compareDates(dtCstrDate, dtProjRestart) < 0)
			{
				String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemandatory");
				throw new BOFieldException("ConstraintType", sError);
			}
	      } else
	      if(constraintType == com.pelsavia.enm.ConstraintType.MANDATORY_FINISH)
	      {
	    	if(dtProjRestart != null && compareDates(dtAdjustedCstrDate, dtProjRestart) < 0)
			{
	    		String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemandatoryearly");
				throw new BOFieldException("ConstraintType", sError);
			}
	      }
        } else
        if(at == com.pelsavia.enm.ActivityStatus.IN_PROGRESS)
        {
        	if(constraintType == com.pelsavia.enm.ConstraintType.FINISH_ON)
	    	{
	        	if(dtProjRestart != null && compareDates(dtAdjustedCstrDate, dtProjRestart) < 0)
	        	{
	        		String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypeendearly");
	        		throw new BOFieldException("ConstraintType", sError);
	        	}
	    	} else
	    	if(constraintType == com.pelsavia.enm.ConstraintType.FINISH_ON_OR_BEFORE)
	    	{
	    		if(dtProjRestart != null && compareDates(dtAdjustedCstrDate, dtProjRestart) < 0)
	    		{
	    			String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemustendbefore");
	    			throw new BOFieldException("ConstraintType", sError);
	    		}
	    	} else
	    	if(constraintType == com.pelsavia.enm.ConstraintType.MANDATORY_FINISH)
	    	{
	    		if(dtProjRestart != null && compareDates(dtAdjustedCstrDate, dtProjRestart) < 0)
	    		{
	    			String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemandatoryearly");
	    			throw new BOFieldException("ConstraintType", sError);
	    		}
	    	}
        }
        return true;
    }

    public void setActivityActualsOnPctChange(Activity activity) throws PhoenixException
    {
    	// Works only with percent linked to actuals. Completing the activity copies planned into
    	// actual for types without such assignments; in progress multiplies planned by the
    	// computed percent, skipping any actual edited in this change. Example: planned 40 units
    	// at 0.25 gives 10.
    	if(!isActivityLinkPctToActual(activity))
        {
    		return;
        }

        if(activity.isFieldChanged(174) && activity.getActivityStatus() == ActivityStatus.COMPLETED)
        {

            if(!hasResourceType(ResourceType.LABOR))
            {
            	activity.setActualLaborUnits(activity.getPlannedLaborUnits());
            	activity.setActualLaborCost(activity.getPlannedLaborCost());
            }
            if(!hasResourceType(ResourceType.NONLABOR))
            {
            	activity.setActualNonLaborUnits(activity.getPlannedNonLaborUnits());
            	activity.setActualNonLaborCost(activity.getPlannedNonLaborCost());
            }
            if(!hasResourceType(ResourceType.MATERIAL))
            {
            	activity.setActualMaterialCost(activity.getPlannedMaterialCost());
            }
        } else
        if(activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
        {
        	Percent p = calculatePercentComplete(activity);
            if(p == null)
            {
            	p = Percent.ZERO_PERCENT;
            }
            if(!hasResourceType(ResourceType.LABOR))
            {
                if(!activity.isFieldChanged(86))
                {
                	activity.setActualLaborUnits(new Unit(activity.getPlannedLaborUnits().doubleValue() * p.doubleValue()));
                }
                if(!activity.isFieldChanged(97))
                {
                	activity.setActualLaborCost(new Cost(activity.getPlannedLaborCost().doubleValue() * p.doubleValue()));
                }
            }
            if(!hasResourceType(ResourceType.NONLABOR))
            {
                if(!activity.isFieldChanged(91))
                {
                	activity.setActualNonLaborUnits(new Unit(activity.getPlannedNonLaborUnits().doubleValue() * p.doubleValue()));
                }
                if(!activity.isFieldChanged(102))
                {
                	activity.setActualNonLaborCost(new Cost(activity.getPlannedNonLaborCost().doubleValue() * p.doubleValue()));
                }
            }
            if(!hasResourceType(ResourceType.NONLABOR) && !activity.isFieldChanged(107))
            {
            	activity.setActualMaterialCost(new Cost(activity.getPlannedMaterialCost().doubleValue() * p.doubleValue()));
            }
        }
    }
    
    private void updateAssignmentActualUnits(Activity activity)
        throws PhoenixException
    {
        // After the activity actuals are updated, every assignment gets planned units times
        // percent, with null planned units counted as zero.
        setActivityActualsOnPctChange(activity);
        Percent p = calculatePercentComplete(activity);
        if(p == null)
            p = Percent.ZERO_PERCENT;
        for(Assignment assignment : assignments)
        {
        	Unit plannedUnits = assignment.getPlannedUnits();
        	if(plannedUnits == null)
        	{
                plannedUnits = Unit.ZERO_UNIT;
        	}
            assignment.setActualUnits(new Unit(plannedUnits.doubleValue() * p.doubleValue()));
        }

    }
    
    private boolean hasResourceType(ResourceType type) throws PhoenixException
    {
        // Returns true for LABOR only when a labor assignment exists; for any other type it
        // returns true when a nonlabor assignment exists.
        for( Assignment assignment : assignments)
        {
            if(type == ResourceType.LABOR)
            {
                if(assignment.getResourceType() == ResourceType.LABOR)
                {
                    return true;
                }
            } else
            if(assignment.getResourceType() == ResourceType.NONLABOR)
            {
                return true;
            }
        }
        return false;
    }

    private static boolean isStartConstraint(ConstraintType ct)
    {
        // Four start types; NULL and as-late-as-possible count as neither start nor finish.
        return ct == ConstraintType.START_ON || ct == ConstraintType.START_ON_OR_AFTER || ct == ConstraintType.START_ON_OR_BEFORE || ct == ConstraintType.MANDATORY_START;
    }

    private static boolean isFinishConstraint(ConstraintType ct)
    {
        // Four finish types, the counterpart of isStartConstraint.
        return ct == ConstraintType.FINISH_ON || ct == ConstraintType.FINISH_ON_OR_AFTER || ct == ConstraintType.FINISH_ON_OR_BEFORE || ct == ConstraintType.MANDATORY_FINISH;
    }

    
    /**
     * Applies the field rules to a changed activity.
     * 
     * @throws PhoenixException if a failure occurs
     */
    @Override
    protected void prepareRow(BusinessObject bo) throws PhoenixException
    {
        // Resets values that cannot coexist before the rules run: completed activities lose
        // remaining values, inverted date pairs collapse, invalid constraints and milestone fields
        // are reset, and, unless defaults are bypassed, unpriced costs are zeroed and disallowed
        // type changes reverted.
        Activity activity = (Activity) bo;

        // milestones carry no estimated weight
        if (activity.isFieldChanged(47) && isMilestone(activity)) {
            if (DoubleType.GT(activity.getEstimatedWeight(), 0.0)) {
                activity.setEstimatedWeight(0.0);
            }
        }
        
        // fieldExists guards the reads, so rows loaded without the status field are not changed
        // here.
        if (activity.fieldExists(ActivityDef.FLD_ActivityStatus) &&
            (activity.getActivityStatus() == ActivityStatus.COMPLETED)) {
            // reset "remaining" fields for completed activities
            activity.setRemainingStart(null);
            activity.setRemainingFinish(null);
            activity.setRemainingDuration(Duration.ZERO_DURATION);
            activity.setRemainingLaborCost(Cost.ZERO_COST);
            activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingNonLaborCost(Cost.ZERO_COST);
            activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingMaterialCost(Cost.ZERO_COST);
            activity.resetField(207);
            activity.resetField(197);
            activity.resetField(202);
            activity.resetField(192);
        }

        // A status change back to not started zeroes actual units; performUpdatesWithinTransaction
        // clears the stored financial actuals for the same change.
        if (activity.isFieldChanged(174) &&
            (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)) {
            activity.setActualLaborUnits(Unit.ZERO_UNIT);
            activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
        }

        // reset "Actual duration" if status is not "Completed"
        if (activity.getActivityStatus() !=  ActivityStatus.COMPLETED) {
            // Actual duration is reset for any status other than completed, and an emptied
            // remaining duration is reset rather than stored.
            activity.resetField(81);
            if (activity.isFieldChanged(124) &&
                activity.getRemainingDuration() == null) {
                activity.resetField(124);
            }
        }

        // Actual finish before actual start is set to actual start
        if ((activity.isFieldChanged(78) || activity.fieldExists(ActivityDef.FLD_ActualStart))&&
            (activity.isFieldChanged(79) || activity.fieldExists(ActivityDef.FLD_ActualFinish)) &&
            (activity.getActualStart() != null) &&
            (activity.getActualFinish() != null) &&
            (compareDates(activity.getActualFinish(), activity.getActualStart()) < 0)) {
            // Each date pair applies when both fields changed or exist on the row; a finish before
            // its start is set to the start.
            activity.setActualFinish(new EndDate(activity.getActualStart()));
        }

        // Planned finish before planned start is set to planned start
        if ((activity.isFieldChanged(67) || activity.fieldExists(ActivityDef.FLD_PlannedStart)) &&
            (activity.isFieldChanged(68) || activity.fieldExists(ActivityDef.FLD_PlannedFinish)) &&
            (activity.getPlannedStart() != null) &&
            (activity.getPlannedFinish() != null) &&
            (compareDates(activity.getPlannedFinish(), activity.getPlannedStart()) < 0)) 
	 {

            activity.setPlannedFinish(new EndDate(activity.getPlannedStart()));
        }

        // Remaining finish before remaining start is set to remaining start
        if ((activity.isFieldChanged(120) || activity.fieldExists(ActivityDef.FLD_RemainingStart))&&
            (activity.isFieldChanged(121) || activity.fieldExists(ActivityDef.FLD_RemainingFinish)) &&
            (activity.getRemainingStart() != null) &&
            (activity.getRemainingFinish() != null) &&
            (compareDates(activity.getRemainingFinish(), activity.getRemainingStart()) < 0)) 
	 {

            activity.setRemainingFinish(new EndDate(activity.getRemainingStart()));
        }

        // start and finish dates consideration
        if((activity.isFieldChanged(158) || activity.fieldExists(ActivityDef.FLD_StartDate)) &&
           (activity.isFieldChanged(159) || activity.fieldExists(ActivityDef.FLD_FinishDate)) &&
           (activity.getStartDate() != null) && 
           (activity.getFinishDate() != null) &&
           (compareDates(activity.getFinishDate(), activity.getStartDate()) < 0)) 
	{
            activity.setFinishDate(new EndDate(activity.getStartDate())); 
        }
        
        // at completion duration is reset when the remaining duration exceeds it
        if (( activity.isFieldChanged(165)||
              activity.fieldExists(ActivityDef.FLD_AtCompletionDuration)) &&
            ( activity.isFieldChanged(124)||
              activity.fieldExists(ActivityDef.FLD_RemainingDuration)) &&
            ( activity.getAtCompletionDuration() != null ) &&
            ( activity.getRemainingDuration() != null ) &&
            ( activity.getRemainingDuration().doubleValue() >
              activity.getAtCompletionDuration().doubleValue() )) 	{
            
            // Example: remaining duration 12 against an at-completion duration of 10 resets field
            // 165.
            activity.resetField(165);
        }
        
	
        // actual duration for WBS summaries cannot make sense
	if((activity.isFieldChanged(44) || activity.fieldExists(ActivityDef.FLD_ActivityType)) &&
	   (activity.isFieldChanged(81) || activity.fieldExists(ActivityDef.FLD_ActualDuration))){
	            
            // reset "Actual duration" for wbs summary activities
            ActivityType actType = activity.getActivityType();
            // Level of effort and WBS summary activities get no actual duration, and neither does
            // any non-completed activity.
            if (actType == ActivityType.WBS_SUMMARY ||
                actType == ActivityType.LEVEL_OF_EFFORT) {
                activity.setActualDuration(null);
            }

            // reset "Actual duration" if status is not "Completed"
            if (activity.getActivityStatus() != ActivityStatus.COMPLETED) {
                activity.setActualDuration(null);
            }
        }
        
        // Constraint on milestones
        if (activity.fieldExists(ActivityDef.FLD_ActivityType) ) {
	    ActivityType at = activity.getActivityType();
            if( at == ActivityType.LEVEL_OF_EFFORT ||	at == ActivityType.WBS_SUMMARY )
	      {
		// Level of effort and WBS summary rows have all four constraint fields reset.
		activity.resetField(183);
		activity.resetField(184);
		activity.resetField(368);
		activity.resetField(367);
	      }
	    
            if(activity.isFieldChanged(183)) {
                ConstraintType ct = activity.getConstraintType();
                if((at == ActivityType.FINISH_MILESTONE && isStartConstraint(ct)) ||
                   (at == ActivityType.MILESTONE && isFinishConstraint(ct))) {
                    // A start constraint on a finish milestone or a finish constraint on a start
                    // milestone is reset together with its date.
                    activity.resetField(183);
                    activity.resetField(184);
                }
            }

            if(activity.isFieldChanged(368)) {
                ConstraintType ct = activity.getConstraintType2();
                if((at == ActivityType.FINISH_MILESTONE && isStartConstraint(ct)) ||
                   (at == ActivityType.MILESTONE && isFinishConstraint(ct))) {
                    activity.resetField(368);
                    activity.resetField(367);
                }
            }

            // Expected finish is reset for level of effort, WBS summary and both milestone types.
            if (activity.isFieldChanged(162) &&
               (at == ActivityType.LEVEL_OF_EFFORT||
		at == ActivityType.WBS_SUMMARY || 
	        at == ActivityType.FINISH_MILESTONE || 
                at == ActivityType.MILESTONE) )
                activity.resetField(162);
        }

        // milestones have no actual duration
        if (activity.isFieldChanged(81) && isMilestone(activity)) {
            activity.resetField(81);
        }

        // making sure that milestones are fixed duration
        if(activity.isFieldChanged(180) &&
           isMilestone(activity) &&
           activity.getDurationType() != defaultDurationType) {
            activity.setDurationType(defaultDurationType);
        }

        // expected finish before the base calendar time is cleared
        if ((activity.isFieldChanged(162) &&
            activity.getExpectFinishDate() != null) &&
            compareDates(activity.getExpectFinishDate(), CalendarUtil.DELPHI_BASE_TIME_CAL.getTime()) < 0) {

            // An expected finish before CalendarUtil.DELPHI_BASE_TIME_CAL is discarded.
            activity.resetField(162);
        }
        
      // if primary constraint type is not "None", secondary constraint type should be something different
        if(activity.isFieldChanged(368)) {
            // A secondary with no primary, equal to the primary, or not allowed for it becomes
            // NULL here without the errors validateSecondaryConstraint reports.
            ConstraintType ct2 = activity.getConstraintType2();
            if(!isConstraintNone(ct2)) {
                ConstraintType ct = null;
                if(activity.isFieldChanged(183))
                    ct = activity.getConstraintType();
                else
                    ct = (ConstraintType)activity.getOriginalValue(183);
                // secondary constraint should not be there in the absence of primary constraint.
                if(isConstraintNone(ct) ||
                           ct2 == ct) {
                    activity.setConstraintType2(ConstraintType.NULL);
                } else {
                    Set<ConstraintType> allowedTypes = allowedSecondaryConstraints.get(ct);
                    if(allowedTypes == null || !allowedTypes.contains(ct2)) {
                        activity.setConstraintType2(ConstraintType.NULL);
                    }
                }


            }
        }

        // Constraint date is reset when constraint type is "None" or "As late as possible"
        if(activity.isFieldChanged(184)) {
            ConstraintType ct = activity.getConstraintType();
	    if(isConstraintNone(ct) ||
                ConstraintType.AS_LATE_AS_POSSIBLE == ct) {
                // The primary date is reset when the primary type is none or as-late-as-possible.
                activity.resetField(184);
            }

        }

        // Secondary constraint date is reset when secondary constraint type is "None" or "MANDT_START" or "MANDT_FINISH"
        if(activity.isFieldChanged(367)) {
            ConstraintType ct2 = activity.getConstraintType2();

            if(isConstraintNone(ct2) ||
                ConstraintType.MANDATORY_START == ct2 ||
                ConstraintType.MANDATORY_FINISH == ct2) {
                // The secondary date is reset when the secondary type is none or one of the
                // mandatory types.
                activity.resetField(367);
            }


        }

        
        // Set cost fields to zero if the default cost per quantity is zero and there is no assignment of that resource type

        if(!bypassDefaults) {
            // With no default cost per quantity, every labor or nonlabor cost field is zeroed when
            // no assignment of that type exists.
            Projwbs projwbs = getActivityProjwbs(activity);
            if((projwbs.getProjectDefaultCostPerQty() == null) ||
                    (projwbs.getProjectDefaultCostPerQty().compareTo(Cost.ZERO_COST) == 0)) {
                if(!hasResourceAssignment(activity, ResourceType.NONLABOR)) {
                    activity.setActualNonLaborCost(Cost.ZERO_COST);
                    activity.setActualThisPeriodNonLaborCost(Cost.ZERO_COST);
                    activity.setPlannedNonLaborCost(Cost.ZERO_COST);
                    activity.setAtCompletionNonLaborCost(Cost.ZERO_COST);
                    activity.setRemainingNonLaborCost(Cost.ZERO_COST);
                }
                if(!hasResourceAssignment(activity, ResourceType.LABOR)) {
                    activity.setActualLaborCost(Cost.ZERO_COST);
                    activity.setActualThisPeriodLaborCost(Cost.ZERO_COST);
                    activity.setPlannedLaborCost(Cost.ZERO_COST);
                    activity.setAtCompletionLaborCost(Cost.ZERO_COST);
                    activity.setRemainingLaborCost(Cost.ZERO_COST);

                }
            }

        
        
            // A change into a milestone with actual units or assignments is reverted to the
            // original activity type.
            if(!wasMilestone(activity) && isMilestone(activity)) {
                Assignment[] assigns = getAssignments(activity);
                boolean unind = hasActualUnits(activity, false);
                boolean resind = false;
                if(unind || (assigns != null && assigns.length > 0)) {
                    resind = true;
                }
                if(unind || resind) {
                    // revert to the original activity type
                    ActivityType at = (ActivityType) activity.getOriginalValue(44);
                    activity.setActivityType(at);
                }
            }
        }

        if(!bypassDefaults) {
            DurationType dt = activity.getDurationType();
            // A change to a duration type other than the fixed duration types is reverted while
            // any assignment has a curve.
            if(activity.isFieldChanged(180) &&
                    dt != DurationType.FIXED_DURATION && dt != DurationType.FIXED_DURATION_AND_UNITS &&
                    hasCurveAssignment(activity)) {
                DurationType oldDT = (DurationType) activity.getOriginalValue(180);
                activity.setDurationType(oldDT);
            }

            // A remaining start before the actual start is raised to it and written with
            // setValue's true flag, field 158 is reset, and a missing remaining duration becomes
            // zero unless the remaining finish was edited.
            if (activity.fieldExists(ActivityDef.FLD_RemainingStart) && activity.getRemainingStart() != null) {
                BeginDate remainingStart = activity.getRemainingStart();
                BeginDate actualStart = activity.getActualStart();

                if (actualStart != null && remainingStart.before(actualStart)) {
                    remainingStart = actualStart;
                }

                activity.setValue(120, remainingStart, true);
                activity.resetField(158);

                if (!activity.isFieldChanged(121) &&
                    activity.fieldExists(ActivityDef.FLD_RemainingDuration) &&
                    activity.getRemainingDuration() == null) {
                    activity.setRemainingDuration(Duration.ZERO_DURATION);
                }
            }
        }

        if (activity.isFieldChanged(121) && activity.getRemainingFinish() != null) {
            EndDate remainingFinish = activity.getRemainingFinish();
            BeginDate actualStart = activity.getActualStart();

            // An edited remaining finish before the actual start is reset.
            if (actualStart != null && remainingFinish.before(actualStart)) {
                activity.resetField(121);
            }
        }
    }

    // if there's a curve assigned to any assignment in the activity
    // set to true.
    private boolean hasCurveAssignment(Activity activity) throws PhoenixException {
        // True as soon as one assignment has a curve id; the loop stops at the first one.
        boolean hasCurve = false;
        Assignment[] assignments = getAssignments(activity);

        for(Assignment assign : assignments) {
            if (assign.getCurveId() != null) {
                hasCurve = true;
                break;
            }
        }

        return hasCurve;
    }

    @Override
    public void doPostCommit(BusinessObject bo) throws PhoenixException
    {
        // Activity code fields are updated through a CodesUE on the same transaction before the
        // superclass post-commit work runs.
        CodesUE cue = new CodesUE(getPTransaction());
        
        cue.updateActivityCodeFields(bo);

        super.doPostCommit(bo);
    }

    /**
     * Only for API calls: a change to any field in the template-project actual bit set on an
     * activity of a template project throws BusinessRuleException.
     */
    private void needsDbUpdate(BusinessObject bo) throws PhoenixException {
        if (!isApiCall())
            return;

        Activity activity = (Activity)bo;

        if (activity.isFieldChanged(activity.getBODef().getTemplateProjectActualBitSet())) {
            Projwbs wbs = getActivityProjwbsWithFields(activity, "IsTemplate");

            if (wbs.getIsTemplate().getBoolean())
                throw new BusinessRuleException("Activity from a template project cannot include actual data.");
        }
    }

    /**
     * Keeps review status, review finish and actual start consistent. Clearing actual start resets
     * review to OK with no finish; clearing the review finish sets OK; a status change needs both
     * dates; a change to OK completes the activity on the review finish; and a first actual finish
     * on a row under review sets OK or REJECT by whether it matches the review finish to the
     * minute.
     */
    private void checkReviewStatus(Activity activity) throws PhoenixException
    {
        if (!activity.fieldExists(ActivityDef.FLD_ReviewStatus) ||
            !activity.fieldExists(ActivityDef.FLD_ReviewFinishDate) ||
            !activity.fieldExists(ActivityDef.FLD_ActualStart))
            return;

        // Compared by reference with the original value, so only a different enum constant counts
        // as a change.
        boolean reviewStatusChanged = activity.isFieldChanged(53) &&
            (activity.getOriginalValue(53) != activity.getReviewStatus());
        BeginDate startDate = activity.getActualStart();
        boolean startDateChanged = activity.isFieldChanged(78);

        
        if (startDateChanged && startDate == null) {
            activity.setReviewFinishDate(null);
            activity.setReviewStatus(ReviewStatus.OK);            
            return;
        }

        ReviewStatus reviewStatus = activity.getReviewStatus();
        if (startDate == null && reviewStatusChanged && reviewStatus != null) {
            throw new BusinessRuleException(getPTransaction().getStringLocalizer().getLocalString("error.review.status.no.start.date"));
        }

        EndDate reviewFinishDate = activity.getReviewFinishDate();

        if (activity.isFieldChanged(54) && reviewFinishDate == null) {
            activity.setReviewStatus(ReviewStatus.OK);            
            return;
        }
        
        if (reviewFinishDate == null && reviewStatusChanged && reviewStatus != null) {
            throw new BusinessRuleException(getPTransaction().getStringLocalizer().getLocalString("error.review.status.no.review.finish.date"));
        }

        // Check Review status change to OK.
        if (reviewStatusChanged && reviewStatus == ReviewStatus.OK) {
            activity.setActualFinish(reviewFinishDate);
            activity.setActivityStatus(ActivityStatus.COMPLETED);
            return;
        }

        // Check if a the Actual Finish date is the same as ReviewFinish date
        // If so, set Review status to OK, otherwise, set review status to REJECT
        // only when Review status did not change and actual finish field has changed from null
        if (!reviewStatusChanged && ReviewStatus.REVIEW.equals(activity.getOriginalValue(53)) &&
            activity.isFieldChanged(79) &&
            (activity.getOriginalValue(79) == null) ) {

            // Ignore seconds for comparison.
            java.util.Date aFDate = new java.util.Date(activity.getActualFinish().getTime());
            java.util.Date rFDate = new java.util.Date(activity.getReviewFinishDate().getTime());
            // The copies are truncated so the row's own dates keep their seconds; finishes in the
            // same minute count as a match.
            aFDate.setSeconds(0);
            rFDate.setSeconds(0);
            
            if (aFDate.equals(rFDate))
                activity.setReviewStatus(ReviewStatus.OK);
            else
                activity.setReviewStatus(ReviewStatus.REJECT);
        }
    }

    /**
     * True when the request carries the baseline update option with any value.
     */
    private boolean isUpdateBaselineProcess() {
        PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
        return (options != null && options.getOption(PRequestOptionItem.IS_UPDATE_BASELINE_PROCESS) != null);
    }
}
