package com.pelsavia.applyactuals;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.to.ApplyActualsActivity;
import com.pelsavia.applyactuals.to.ApplyActualsActivityImpl;
import com.pelsavia.applyactuals.to.ApplyActualsAssignment;
import com.pelsavia.applyactuals.to.ApplyActualsAssignmentImpl;
import com.pelsavia.applyactuals.to.ApplyActualsCost;
import com.pelsavia.applyactuals.to.ApplyActualsCostImpl;
import com.pelsavia.applyactuals.to.ApplyActualsProjectImpl;
import com.pelsavia.applyactuals.to.ApplyActualsResourceHour;
import com.pelsavia.applyactuals.to.ApplyActualsResourceHourImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.TimesheetStatus;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Batch Apply Actuals Reader.  This implementation is designed to read
 * activities in the context of a Batch Apply Actuals job.
 */
@SuppressWarnings("deprecation")
public class ApplyActualsActivityReaderImpl implements ApplyActualsActivityReader
{
    /** List of activity fields needed to be retrieved */
    private static final String[] ACTIVITY_FIELDS = new String[] { ActivityDef.FLD_ProjectId, ActivityDef.FLD_ActivityStatus,
        ActivityDef.FLD_ActivityId, ActivityDef.FLD_AutoComputeActualFlag, ActivityDef.FLD_ActualStart,
        ActivityDef.FLD_PlannedStart, ActivityDef.FLD_RemainingStart, ActivityDef.FLD_ActualFinish,
        ActivityDef.FLD_RemainingLateStart, ActivityDef.FLD_RemainingLateFinish, ActivityDef.FLD_ActivityName,
        ActivityDef.FLD_WbsShortName, ActivityDef.FLD_PlannedFinish, ActivityDef.FLD_RemainingFinish,
        ActivityDef.FLD_SuspendDate, ActivityDef.FLD_ResumeDate, ActivityDef.FLD_ActualDuration,
        ActivityDef.FLD_PlannedDuration, ActivityDef.FLD_RemainingDuration, ActivityDef.FLD_PlannedLaborUnits,
        ActivityDef.FLD_PlannedNonLaborUnits, ActivityDef.FLD_ActualLaborUnits, ActivityDef.FLD_ActualNonLaborUnits,
        ActivityDef.FLD_DurationType, ActivityDef.FLD_ReviewFinishDate, ActivityDef.FLD_ReviewStatus,
        ActivityDef.FLD_ActivityType, ActivityDef.FLD_ActualThisPeriodNonLaborUnits,
        ActivityDef.FLD_ActualThisPeriodLaborUnits, ActivityDef.FLD_EarlyFinish, ActivityDef.FLD_EarlyStart, ActivityDef.FLD_ExpectFinishDate,
        ActivityDef.FLD_FreeFloat, ActivityDef.FLD_TotalFloat, ActivityDef.FLD_LateStart,
        ActivityDef.FLD_PhysicalPercentComplete, ActivityDef.FLD_RemainingNonLaborUnits, ActivityDef.FLD_RemainingLaborUnits,
        ActivityDef.FLD_ActualUnits, ActivityDef.FLD_ActivityCode, ActivityDef.FLD_CalendarId };

    /** List of assignment fields needed to be retrieved */
    private static final String[] ASSIGNMENT_LOAD_FIELDS = new String[] { AssignmentDef.FLD_AssignmentId,
        AssignmentDef.FLD_CalendarId, AssignmentDef.FLD_ActivityId, AssignmentDef.FLD_AutoComputeActualFlag,
        AssignmentDef.FLD_DriveActivityDates, AssignmentDef.FLD_ActualFinish, AssignmentDef.FLD_ActualOvertimeUnits,
        AssignmentDef.FLD_ActualStart, AssignmentDef.FLD_ActualRegularUnits, AssignmentDef.FLD_ActualThisPeriodUnits,
        AssignmentDef.FLD_CostPerQuantity, AssignmentDef.FLD_SyncUnitsFromCost, AssignmentDef.FLD_RemainingFinish,
        AssignmentDef.FLD_DBRemainingLag, AssignmentDef.FLD_RemainingUnits, AssignmentDef.FLD_RemainingUnitsPerTime,
        AssignmentDef.FLD_RemainingStart, AssignmentDef.FLD_ResourceType, AssignmentDef.FLD_PlannedFinish,
        AssignmentDef.FLD_PlannedLag, AssignmentDef.FLD_PlannedUnits, AssignmentDef.FLD_PlannedUnitsPerTime,
        AssignmentDef.FLD_PlannedStart, AssignmentDef.FLD_ActualCurve, AssignmentDef.FLD_RemainingLateFinish,
        AssignmentDef.FLD_RemainingLateStart, AssignmentDef.FLD_RemainingCurve, AssignmentDef.FLD_CurveId, AssignmentDef.FLD_RemainingCost,
        AssignmentDef.FLD_PlannedCurve, AssignmentDef.FLD_PlannedCost, AssignmentDef.FLD_HasManualCurve,
        AssignmentDef.FLD_PlannedDuration, AssignmentDef.FLD_PendingFinished,
        AssignmentDef.FLD_PendingActualRegularUnits, AssignmentDef.FLD_PendingActualOvertimeUnits,
        AssignmentDef.FLD_ResourceTimesheetFlag, AssignmentDef.FLD_PendingPercentComplete,
        AssignmentDef.FLD_AtCompletionUnits, AssignmentDef.FLD_PendingRemaining, AssignmentDef.FLD_ResourceId,
        AssignmentDef.FLD_RemainingCurve, AssignmentDef.FLD_ResourceDefaultUnitsPerTime, AssignmentDef.FLD_RemainingDuration,
        AssignmentDef.FLD_ResourceShortName, AssignmentDef.FLD_RoleShortName };

    /** List of resource hour fields needed to be retrieved */
    private static final String[] RESOURCE_HOUR_LOAD_FIELDS = new String[] { ResourceHourDef.FLD_PendingHourCount,
        ResourceHourDef.FLD_PendingOverTimeHourCount, ResourceHourDef.FLD_HourCount, ResourceHourDef.FLD_OverTimeHourCount,
        ResourceHourDef.FLD_WorkDate };

    /** List of ActivityExpense fields needed to be retrieved.*/
    private static final String[] EXPENSE_LOAD_FIELDS = new String[] { ActivityExpenseDef.FLD_ActivityExpenseId,
        ActivityExpenseDef.FLD_ActualCostD, ActivityExpenseDef.FLD_AccrualType, ActivityExpenseDef.FLD_PlannedCostD,
        ActivityExpenseDef.FLD_RemainingCostD, ActivityExpenseDef.FLD_AutoComputeActualFlag, ActivityExpenseDef.FLD_ActivityExpenseName };

    /**
     * Comma separated field list of activity fields.
     */
    private static final String ACTIVITY_FIELD_LIST = createFieldString(ACTIVITY_FIELDS);

    /**
     * Comma separated field list of Assignment fields.
     */
    private static final String ASSIGNMENT_FIELD_LIST = createFieldString(ASSIGNMENT_LOAD_FIELDS);

    /**
     * Comma separated field list of ResourceHour fields.
     */
    private static final String RESOURCE_HOUR_FIELD_LIST = createFieldString(RESOURCE_HOUR_LOAD_FIELDS);

    /**
     * Comma separated field list of expense fields.
     */
    private static final String EXPENSE_FIELD_LIST = createFieldString(EXPENSE_LOAD_FIELDS);

    /**
     * Logger.
     */
    private final Logger m_log = LoggerFactory.getLogger(ApplyActualsActivityReaderImpl.class);

    /**
     * Job activities.
     */
    private Activity[] m_activities;


    /**
     * Index to currently processed activity.
     */
    private final AtomicInteger m_position = new AtomicInteger();

    /**
     * Transaction used to perform read operations with.
     */
    private PTransaction m_transaction;

    /**
     * Project being read.
     */
    private Projwbs m_project;

    /**
     * Data date to apply the actuals to.
     */
    private Date m_newDataDate;

    /**
     * Number of timesheet approval levels required.
     * -1 if no timesheet approval is required; any other value requires the timesheet to be Approved.
     */
    private int m_tsApprovalLevels;

    /**
     * {@inheritDoc}
     */
    @Override
    public ApplyActualsActivity read() throws ApplyActualsException
    {
      // Declared outside the try so the catch can name the project. It stays null in the message
      // if reading the project id itself fails.
      ObjectId projectId = null;

      try
      {
        projectId = m_project.getProjectId();

        // Activities are loaded once per reader, on the first call, and then handed out one per
        // call. A null load result leaves the field null, so the next call queries again.
        if (m_activities == null)
        {
            String filter = "ProjectId = ?";
            PrmBindParam[] params = new PrmBindParam[1];
            params[0] = new PrmBindParam(Types.INTEGER, projectId);

            m_activities = ServerDAOFactory.getInstance().getDAO(Activity.class)
                  .load(m_transaction, ACTIVITY_FIELD_LIST, filter, params);
        }

        // Null is the end-of-data signal. A missing or empty activity list ends the read on the
        // first call.
        if (m_activities == null || m_activities.length <= 0 )
        {
            return null;
        }

        // Once every activity has been handed out, each further call returns null without touching
        // the database.
        if (m_activities.length <= m_position.intValue())
        {
            return null;
        }

        return constructActivity();
      }
      catch (Exception e)
      {
        // Any failure becomes an ApplyActualsException naming the project. This includes failures
        // while loading one activity's calendar, assignments or expenses.
        m_log.error("Failed loading activities for project id " + projectId, e);
        throw new ApplyActualsException("Failed loading activities for project id " + projectId, e);
      }

    }

    /**
     * Constructs an activity for job read.
     *
     * @return ApplyActualsActivity activity
     */
    private ApplyActualsActivity constructActivity() throws Exception
    {
        // The position advances before the child records are loaded. A failure later in this
        // method still uses up this activity, so a repeated read moves on to the next one.
        Activity activity = m_activities[m_position.getAndIncrement()];
        ApplyActualsActivityImpl applyActualsItem = new ApplyActualsActivityImpl();
        applyActualsItem.setBusinessObject(activity);
        applyActualsItem.setProject(new ApplyActualsProjectImpl(m_project));
        // Each activity gets its own calendar, looked up by the activity's calendar id through the
        // same transaction.
        applyActualsItem.setCalendar(m_transaction.getCalendar(activity.getCalendarId().intValue(), m_transaction));

        // load activity assignments
        applyActualsItem.setAssignments(loadAssignments(activity));

        // load activity expenses
        applyActualsItem.setCosts(loadExpenses(activity));

        // This flag is set to false for every activity, whatever assignments were just loaded.
        applyActualsItem.setAllNonDrivingTimesheet(false);

        return applyActualsItem;
    }

    /**
     * Loads Expenses for the supplied activity.
     *
     * @param activity
     *
     * @return Collection of expenses
     * @throws PhoenixException
     */
    private Collection<ApplyActualsCost> loadExpenses(final Activity activity) throws PhoenixException
    {
        ActivityExpense[] expenses = loadActivityAssociation(activity, ActivityExpense.class, EXPENSE_FIELD_LIST);
        // Sized to the loaded count. A null load gives an empty collection, never null.
        Collection<ApplyActualsCost> expenseItems = new ArrayList<ApplyActualsCost>(expenses != null ? expenses.length : 0);

        if (expenses != null)
        {
            for (ActivityExpense expense : expenses)
            {
                ApplyActualsCostImpl expenseItem = new ApplyActualsCostImpl();
                expenseItem.setBusinessObject(expense);
                expenseItems.add(expenseItem);
            }
        }

        return expenseItems;
    }

    /**
     * Loads assignments for the supplied activity.
     *
     * @param activity
     *
     * @return Collection of assignments
     * @throws PhoenixException
     */
    private Collection<ApplyActualsAssignment> loadAssignments(final Activity activity) throws PhoenixException
    {
        Assignment[] assignments = loadActivityAssociation(activity, Assignment.class, ASSIGNMENT_FIELD_LIST);
        // Sized to the loaded count. A null load gives an empty collection, never null.
        Collection<ApplyActualsAssignment> assignmentItems = new ArrayList<ApplyActualsAssignment>(assignments != null ? assignments.length : 0);

        if (assignments != null)
        {
            // initialize to start true and set to false if we encounter a driving field set to 'Y'
            boolean allNonDriving = true;
            boolean usesAutoCompute = true;

            for (Assignment assignment : assignments)
            {
                ApplyActualsAssignmentImpl assignmentItem = new ApplyActualsAssignmentImpl();
                assignmentItem.setBusinessObject(assignment);
                // load assignment calendar
                assignmentItem.setCalendar(m_transaction.getCalendar(assignment.getCalendarId().intValue(), m_transaction));

                // A global curve is looked up only when a curve id is set and the assignment is
                // not marked as having a manual curve. Otherwise the item's global curve stays
                // unset.
                if ((assignment.getCurveId() != null) && (! assignment.getHasManualCurve()))
                {
                  assignmentItem.setGlobalCurve(CurveHelper.getGlobalResourceCurve(m_transaction, assignment.getCurveId()));
                }

                // Assignments with no resource id get no resource hours and do not change either
                // flag.
                if (assignment.getResourceId() != null)
                {
                    Collection<ApplyActualsResourceHour> resourceHours = loadResourceHours(assignment);
                    // An empty result leaves the item's resource hours unset rather than set to an
                    // empty collection.
                    if (! CollectionsUtil.isEmpty(resourceHours))
                    {
                        assignmentItem.setResourceHours(resourceHours);
                    }
                    allNonDriving = allNonDriving && (! assignment.getDriveActivityDates());
                    usesAutoCompute = usesAutoCompute && assignment.getAutoComputeActualFlag();
                }

                assignmentItems.add(assignmentItem);
            }
        }

        return assignmentItems;
    }

    /**
     * Loads ActivityExpense and Assignment business objects for the specified Activity.
     *
     * @param <T> Assignment or ActivityExpense
     * @param activity
     * @param boClass Assignment.class or ActivityExpense.class
     * @param fieldList Comma separated list of field names
     *
     * @return array of Assignment or ActivityExpense
     *
     * @throws PhoenixException
     */
    private <T extends BusinessObject> T[] loadActivityAssociation(final Activity activity, final Class<T> boClass,
                                                                   final String fieldList) throws PhoenixException
    {
        // The activity's id is bound as an integer. The same filter serves assignments and
        // expenses, so both classes are queried on an ActivityId field.
        String filter = "ActivityId = ?";

        return ServerDAOFactory.getInstance().getDAO(boClass).load(m_transaction, fieldList, filter,
            new PrmBindParam(Types.INTEGER, activity.getActivityId().toInteger()));
    }

    /**
     * Loads resource hours associated to the supplied Assignment.<br>
     * The following filters are used
     * 1. Not a Non-Work Hour.
 *<br> 2. Not a Timesheet Task.
     *<br> 3. Take approved Timesheet into consideration
     *
     * @param assignment
     *
     * @return Collection of resource hours
     *
     * @throws PhoenixException
     */
    private Collection<ApplyActualsResourceHour> loadResourceHours(final Assignment assignment) throws PhoenixException
    {
        final ResourceHour[] resourceHours = loadResourceHourAssociation(assignment, ResourceHour.class,
            RESOURCE_HOUR_FIELD_LIST);
        Collection<ApplyActualsResourceHour> resourceHourItems =
            new ArrayList<ApplyActualsResourceHour>(resourceHours != null ? resourceHours.length : 0);

        if (resourceHours != null)
        {
            for (ResourceHour resourceHour : resourceHours)
            {
                ApplyActualsResourceHourImpl resourceHourItem = new ApplyActualsResourceHourImpl();
                resourceHourItem.setBusinessObject(resourceHour);
                resourceHourItems.add(resourceHourItem);
            }
        }

        return resourceHourItems;
    }

    /**
     * Loads ResourceHour  business objects for the specified Assignment.<br>
 * The following filters are used
     * 1. Not a Non-Work Hour.
 *<br> 2. Not a Timesheet Task.
     *<br> 3. Take approved Timesheet into consideration
     *
     * @param <T> Resourcehour
     * @param assignment
     * @param boClass ResourceHour.class
     * @param fieldList Comma separated list of field names
     *
     * @return array of ResourceHour
     *
     * @throws PhoenixException
     */
    private <T extends BusinessObject> T[] loadResourceHourAssociation(final Assignment assignment,
        final Class<T> boClass, final String fieldList) throws PhoenixException
    {
        // Base filter: rows for this assignment with no non-work type that are not timesheet
        // tasks. Parameters bind in the order of the '?' markers, so the assignment id must be
        // added first.
        final StringBuilder filter = new StringBuilder(" AssignmentId = ? AND NonWorkTypeId IS NULL AND TaskTimesheetFlag = 'N'");
        final List<PrmBindParam> params = new ArrayList<PrmBindParam>();
        params.add(new PrmBindParam(Types.INTEGER, assignment.getAssignmentId().toInteger()));

        // Only -1 skips approval. Every other value, including 0, takes the approved-timesheet
        // branch.
        if (m_tsApprovalLevels == -1) // No TS approval required.
        {
            // Without approval, a row counts only if it has a pending regular or overtime hour
            // count and its work date is strictly before the new data date.
            filter.append(" AND (PendingHourCount IS NOT NULL OR PendingOverTimeHourCount IS NOT NULL) AND WorkDate < ? ");
            params.add(new PrmBindParam(Types.DATE, m_newDataDate));
        }
        else // TS must be Approved
        {
            // With approval, the timesheet must be approved and must end strictly before the new
            // data date. A timesheet ending on the data date itself is left out.
            filter.append(" and TimesheetStatus = ?  and TimesheetEndDate < ? ");
            // The status is added before the date to match the order of the two markers appended
            // above.
            params.add(new PrmBindParam(Types.VARCHAR, TimesheetStatus.APPROVED.toString()));
            params.add(new PrmBindParam(Types.DATE, m_newDataDate));
        }

        return ServerDAOFactory.getInstance().getDAO(boClass)
                .load(m_transaction, fieldList, filter.toString(),
                    params.toArray(new PrmBindParam[params.size()]));
    }

    /**
     * Utility method to create a comma separated list of fields.
     *
     * @param fieldArray
     * @return comma separated list of fields
     */
    private static String createFieldString(final String[] fieldArray)
    {
        // Every field is prefixed with a comma, so the result starts with one: {"A", "B"} gives
        // ",A,B". An empty array gives "".
        StringBuilder fields = new StringBuilder(256);

        for (String field : fieldArray)
        {
            fields.append(',').append(field);
        }

        return fields.toString();
    }

    /**
     * This transaction will be used to fetch data from the database.
     * @param transaction Phoenix transaction.
     */
    public void setTransaction(final PTransaction transaction)
    {
        // Must be set before the first read. All loads and calendar lookups go through it.
        m_transaction = transaction;
    }

    /**
     * Sets project for which activities are to be read.
     * @param project Project.
     */
    public void setProject(final Projwbs project)
    {
        // Must be set before the first read. Without it, read fails with an ApplyActualsException.
        m_project = project;
    }

    /**
     * Set the new data date.
     *
     * @param newDataDate the newDataDate to set
     */
    public void setNewDataDate(final Date newDataDate)
    {
        // Upper bound, exclusive, for work dates or timesheet end dates of the resource hours that
        // are loaded.
        m_newDataDate = newDataDate;
    }

    /**
     * Set the TS approvals levels required.

     * @param tsApprovalLevels the  number of TS Approval levels required, 0 for all levels required and -1 for no approvals required.
     */
    public void setTSApprovalLevels(final int tsApprovalLevels)
    {
        // -1 selects pending hours dated before the data date. Any other value selects only rows
        // from approved timesheets.
        m_tsApprovalLevels = tsApprovalLevels;
    }

}
