/*
 * Streams the activities of one project as actuals items: the first nextItem call loads every
 * activity of the project in the set transaction, and each later call hands out the next one until
 * null marks the end. For each activity it also loads the assignments and expenses, and for each
 * assignment with a resource, the resource-hour rows chosen by the timesheet approval setting and
 * the data date. The transaction, project, data date and approval level must all be set before
 * nextItem is called. Every query goes through DAOs and fetches only the fixed column lists joined
 * once at class load.
 */
package com.pelsavia.applyactuals;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.model.ActivityActuals;
import com.pelsavia.applyactuals.model.ActivityActualsImpl;
import com.pelsavia.applyactuals.model.AssignmentActuals;
import com.pelsavia.applyactuals.model.AssignmentActualsImpl;
import com.pelsavia.applyactuals.model.ExpenseActuals;
import com.pelsavia.applyactuals.model.ExpenseActualsImpl;
import com.pelsavia.applyactuals.model.ProjectActualsImpl;
import com.pelsavia.applyactuals.model.ResourceHours;
import com.pelsavia.applyactuals.model.ResourceHoursImpl;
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
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.TimesheetStatus;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ApplyActualsLoader
{
    /**
     * Columns fetched for each activity, joined once into activityFieldList so that every activity
     * query reuses the same string.
     */
    private static final String[] activityFields =  { ActivityDef.FLD_ProjectWbsId, ActivityDef.FLD_ActivityStatus,
        ActivityDef.FLD_ActivityId, ActivityDef.FLD_AutoComputeActualFlag, ActivityDef.FLD_ActualStart,
        ActivityDef.FLD_PlannedStart, ActivityDef.FLD_RemainingStart, ActivityDef.FLD_ActualFinish,
        ActivityDef.FLD_RemainingLateStart, ActivityDef.FLD_RemainingLateFinish, ActivityDef.FLD_ActivityName,
        ActivityDef.FLD_WbsShortName, ActivityDef.FLD_PlannedFinish, ActivityDef.FLD_RemainingFinish,
        ActivityDef.FLD_SuspendDate, ActivityDef.FLD_ResumeDate, ActivityDef.FLD_ActualDuration,
        ActivityDef.FLD_PlannedDuration, ActivityDef.FLD_RemainingDuration, ActivityDef.FLD_PlannedLaborUnits,
        ActivityDef.FLD_PlannedNonLaborUnits, ActivityDef.FLD_ActualLaborUnits, ActivityDef.FLD_ActualNonLaborUnits,
        ActivityDef.FLD_DurationType, ActivityDef.FLD_ReviewFinishDate, ActivityDef.FLD_ReviewStatus,
        ActivityDef.FLD_ActivityType, ActivityDef.FLD_ActualThisPeriodNonLaborUnits,
        ActivityDef.FLD_ActualThisPeriodLaborUnits, ActivityDef.FLD_EarlyFinish, ActivityDef.FLD_EarlyStart,
        ActivityDef.FLD_ExpectFinishDate, ActivityDef.FLD_FreeFloat, ActivityDef.FLD_TotalFloat,
        ActivityDef.FLD_LateStart, ActivityDef.FLD_PhysicalPercentComplete, ActivityDef.FLD_RemainingNonLaborUnits,
        ActivityDef.FLD_RemainingLaborUnits, ActivityDef.FLD_ActualUnits, ActivityDef.FLD_ActivityCode,
        ActivityDef.FLD_CalendarId };

    private static final String[] assignmentFields = { AssignmentDef.FLD_AssignmentId, 
            AssignmentDef.FLD_CalendarId, AssignmentDef.FLD_ActivityId, AssignmentDef.FLD_AutoComputeActualFlag,
            AssignmentDef.FLD_DriveActivityDates, AssignmentDef.FLD_ActualFinish, AssignmentDef.FLD_ActualOvertimeUnits,
            AssignmentDef.FLD_ActualStart, AssignmentDef.FLD_ActualRegularUnits, AssignmentDef.FLD_ActualThisPeriodUnits,
            AssignmentDef.FLD_CostPerQuantity, AssignmentDef.FLD_SyncUnitsFromCost, AssignmentDef.FLD_RemainingFinish,
            AssignmentDef.FLD_DBRemainingLag, AssignmentDef.FLD_RemainingUnits, AssignmentDef.FLD_RemainingUnitsPerTime,
            AssignmentDef.FLD_RemainingStart, AssignmentDef.FLD_ResourceType,AssignmentDef.FLD_PlannedFinish,
            AssignmentDef.FLD_PlannedLag, AssignmentDef.FLD_PlannedUnits, AssignmentDef.FLD_PlannedUnitsPerTime,
            AssignmentDef.FLD_PlannedStart, AssignmentDef.FLD_ActualCurve, AssignmentDef.FLD_RemainingLateFinish,
            AssignmentDef.FLD_RemainingLateStart, AssignmentDef.FLD_RemainingCurve, AssignmentDef.FLD_CurveId,
            AssignmentDef.FLD_RemainingCost, AssignmentDef.FLD_PlannedCurve, AssignmentDef.FLD_PlannedCost,
            AssignmentDef.FLD_HasManualCurve, AssignmentDef.FLD_PlannedDuration, AssignmentDef.FLD_PendingFinished,
            AssignmentDef.FLD_PendingActualRegularUnits, AssignmentDef.FLD_PendingActualOvertimeUnits, AssignmentDef.FLD_ResourceTimesheetFlag,
            AssignmentDef.FLD_PendingPercentComplete, AssignmentDef.FLD_AtCompletionUnits, AssignmentDef.FLD_PendingRemaining, AssignmentDef.FLD_ResourceId,
            AssignmentDef.FLD_RemainingCurve, AssignmentDef.FLD_ResourceDefaultUnitsPerTime,
            AssignmentDef.FLD_RemainingDuration, AssignmentDef.FLD_ResourceShortName,AssignmentDef.FLD_RoleShortName
    };

    private static final String[] resourceHourFields = {ResourceHourDef.FLD_PendingHourCount,
        ResourceHourDef.FLD_PendingOverTimeHourCount, ResourceHourDef.FLD_HourCount, ResourceHourDef.FLD_OverTimeHourCount, ResourceHourDef.FLD_WorkDate };

    private static final String[] expenseFields = { ActivityExpenseDef.FLD_ActivityExpenseId, ActivityExpenseDef.FLD_ActualCost, 
            ActivityExpenseDef.FLD_AccrualType, ActivityExpenseDef.FLD_PlannedCost, ActivityExpenseDef.FLD_RemainingCost,
            ActivityExpenseDef.FLD_AutoComputeActualFlag, ActivityExpenseDef.FLD_ActivityExpenseName
    };

    /**
     * Static initializers run in declaration order, so these joins must stay below the arrays;
     * moved above them, joinFields would receive null and class initialization would fail.
     */
    private static final String activityFieldList = joinFields(activityFields);
    private static final String assignmentFieldList = joinFields(assignmentFields);
    private static final String resourceHourFieldList = joinFields(resourceHourFields);
    private static final String expenseFieldList = joinFields(expenseFields);

    private final PrimLogger logger = LogFactory.getLogger(ApplyActualsLoader.class);
        
    /**
     * Cached result of the project query, loaded only while null, so a later setProject on the
     * same instance keeps serving the first project's activities.
     */
    private Activity[] activities;
    /**
     * Position of the next activity to hand out; it starts at 0 and only moves forward.
     */
    private final AtomicInteger activityIndex = new AtomicInteger();
    private PTransaction transaction;
    private Projwbs project;
    private Date dataDate;
    /**
     * A value of -1 selects pending hours; any other value, including the default 0 when the
     * setter is never called, selects approved timesheets.
     */
    private int tsApprovalLevels;
    
    /**
     * Returns null once the index passes the last activity or when the query finds no rows; with 3
     * activities, for example, calls 1 to 3 return items and call 4 returns null.
     */
    public ActivityActuals nextItem() throws ApplyActualsException 
    {
        ObjectId projectId = null;
         try 
         {
            projectId = project.getProjectId();
            // If the DAO returns null, activities stays null and the next call runs the query
            // again.
            if (activities == null) 
            {
                String filter = "ProjectId = ?";
                PrmBindParam[] params = {new PrmBindParam(Types.INTEGER, projectId) };
                activities = ServerDAOFactory.getInstance().getDAO(Activity.class).load(transaction, activityFieldList, filter, params);
            }
            
            if (activities != null && activities.length > 0 && activities.length > activityIndex.intValue()) 
            {
                return createItem();
            }
            return null;
        } 
        catch (Exception e) 
        {
            // Any failure, including a project that was never set, is logged and rethrown with the
            // project id, which is still null if getProjectId itself failed.
            logger.error("Failed loading activities for project id "+projectId, e);
            throw new ApplyActualsException("Failed loading activities for project id "+projectId, e);
        }
    }
    
    /**
     * Takes the activity at the current index and advances the index before any further loading,
     * so if a later step here fails, the next call moves on to the following activity.
     */
    private ActivityActuals createItem() throws Exception 
    {
        boolean allNonDrivingTimesheet = false;
        Activity activity = activities[activityIndex.getAndIncrement()];
        ActivityActualsImpl applyActualsItem = new ActivityActualsImpl();
        applyActualsItem.setActivity(activity);
        applyActualsItem.setProject(new ProjectActualsImpl(project));
        // The calendar is looked up in the transaction by the primary key of the activity's
        // calendar id.
        applyActualsItem.setCalendar(transaction.getCalendar(activity.getCalendarId().getPrimaryKeyValue()));
        applyActualsItem.setAssignments(createAssignmentItems(activity));
        applyActualsItem.setExpenses(createExpenseItems(activity));
        applyActualsItem.setAllNonDrivingTimesheet(allNonDrivingTimesheet);

        return applyActualsItem;
    }

    /**
     * Wraps each expense row of the activity; when nothing is loaded it returns an empty list,
     * never null.
     */
    private Collection<ExpenseActuals> createExpenseItems(Activity activity) throws PhoenixException 
    {
        ActivityExpense[] expenses = loadActivityObjects(activity, ActivityExpense.class, expenseFieldList);
        Collection<ExpenseActuals> expenseItems = new ArrayList<ExpenseActuals>(expenses != null ? expenses.length : 0);
        if (expenses != null) 
        {
            for (ActivityExpense expense : expenses) 
            {
                ExpenseActualsImpl expenseItem = new ExpenseActualsImpl();
                expenseItem.setExpense(expense);
                expenseItems.add(expenseItem);
            }
        }
        return expenseItems;
    }

    /**
     * Wraps each assignment of the activity together with its calendar, its global resource curve
     * where one applies, and its resource hours.
     */
    private Collection<AssignmentActuals> createAssignmentItems(Activity activity) throws PhoenixException, 
            MultipartObjectIdException
    {
        Assignment[] assignments = loadActivityObjects(activity, Assignment.class, assignmentFieldList);
        Collection<AssignmentActuals> assignmentItems = new ArrayList<AssignmentActuals>(assignments != null ? assignments.length : 0);
        if(assignments != null) 
        {
            boolean allNonDriving =true;
            boolean usesAutoCompute = true;
            for(Assignment assignment : assignments) 
            {
                AssignmentActualsImpl assignmentItem = new AssignmentActualsImpl();
                assignmentItem.setAssignment(assignment);
                assignmentItem.setCalendar(transaction.getCalendar(assignment.getCalendarId().getPrimaryKeyValue()));
                // A global curve is looked up only for assignments that have a curve id and no
                // manual curve; for all others the item's curve stays unset.
                if(assignment.getCurveId() != null && !assignment.getHasManualCurve()) 
                {
                    assignmentItem.setCurve(CurveHelper.getGlobalResourceCurve(transaction, assignment.getCurveId()));
                }
                // Resource hours are loaded only for assignments with a resource id.
                if(assignment.getResourceId() != null) 
                {
                    Collection<ResourceHours> resourceHours = createResourceHourItems(assignment);
                    // An empty hour list is not stored, so the item's hours stay unset rather than
                    // becoming an empty collection.
                    if(resourceHours != null && resourceHours.size() > 0) 
                    {
                        assignmentItem.setResourceHours(resourceHours); 
                    }
                    allNonDriving = allNonDriving && !assignment.getDriveActivityDates();
                    usesAutoCompute = usesAutoCompute && assignment.getAutoComputeActualFlag();
                }

                assignmentItems.add(assignmentItem);
            }
            
        }
        
        return assignmentItems;
    }
    
    /**
     * Shared loader for rows owned by one activity, filtered on ActivityId bound as an integer; it
     * serves both the assignment and the expense queries.
     */
    private <T extends BusinessObject> T[] loadActivityObjects(Activity activity, Class<T> boClass,  
            String fieldList) throws PhoenixException 
    {
            String filter = "ActivityId = ?";
            PrmBindParam[] params = {new PrmBindParam(Types.INTEGER, activity.getActivityId().toInteger()) };
            return ServerDAOFactory.getInstance().getDAO(boClass).load(transaction, fieldList, filter, params);
    }   
    
    /**
     * Follows the same wrapping pattern as the expenses and returns an empty list when no hours
     * come back.
     */
    private Collection<ResourceHours> createResourceHourItems(Assignment assignment) throws PhoenixException 
    {
        ResourceHour[] resourceHours = loadResourceHours(assignment, ResourceHour.class, resourceHourFieldList);
        Collection<ResourceHours> resourceHourItems = new ArrayList<ResourceHours>(resourceHours != null ? resourceHours.length : 0);
        if(resourceHours != null) 
        {
            for (ResourceHour resourceHour : resourceHours) 
            {
                ResourceHoursImpl resourceHourItem = new ResourceHoursImpl();
                resourceHourItem.setResourceHour(resourceHour);
                resourceHourItems.add(resourceHourItem);
            }
        }
        return resourceHourItems;  
    }
    
    /**
     * Selects the rows of this assignment that have no non-work type and have TaskTimesheetFlag
     * 'N', then narrows them by approval mode; dataDate is bound in both branches, so it must be
     * set before loading.
     */
    private <T extends BusinessObject> T[] loadResourceHours(Assignment assignment, Class<T> boClass, String fieldList) 
            throws PhoenixException 
    {
         StringBuilder filter = new StringBuilder(" AssignmentId = ? AND NonWorkTypeId IS NULL AND TaskTimesheetFlag = 'N'");
         List<PrmBindParam> params = new ArrayList<PrmBindParam>();
         params.add(new PrmBindParam(Types.INTEGER,assignment.getAssignmentId().toInteger()));
         // In pending mode, a row qualifies if it has a pending regular or overtime count and its
         // work date is strictly before the data date, so hours dated on the data date itself are
         // left out.
         if (tsApprovalLevels == -1)
         {
             filter.append(" AND (PendingHourCount IS NOT NULL OR PendingOverTimeHourCount IS NOT NULL) ");
             filter.append(" AND WorkDate < ? ");
             params.add(new PrmBindParam(Types.DATE,dataDate));
         }
         else
         {
             // Otherwise only rows whose timesheet is approved and ends strictly before the data
             // date qualify.
             filter.append(" and TimesheetStatus = ?  and TimesheetEndDate < ? ");
             params.add(new PrmBindParam(Types.VARCHAR,TimesheetStatus.APPROVED.toString()));
             params.add(new PrmBindParam(Types.DATE,dataDate));
         }
         return ServerDAOFactory.getInstance().getDAO(boClass).load(transaction, fieldList, filter.toString(), 
                 params.toArray(new PrmBindParam[params.size()]));
    }
    
    /**
     * Prefixes every name with a comma, so {A, B} becomes ",A,B"; that leading comma is part of
     * each field list passed to the DAO load calls.
     */
    private static String joinFields(String[] fieldArray) 
    {
        StringBuilder fields = new StringBuilder(256);
        for (String field : fieldArray) fields.append(',').append(field);
            
        return fields.toString();
    }

    public void setTransaction(PTransaction transaction) 
    {
        this.transaction = transaction;
    }
    
    public void setProject(Projwbs project) 
    {
        this.project = project;
    }
    
    public void setDataDate(Date newDataDate)
    {
        this.dataDate = newDataDate;
    }
        
    /**
     * Read each time an assignment's hours are loaded, so changing it partway through a run
     * changes which rows later activities pick up.
     */
    public void setTsApprovalLevels(int tsApprovalLevels) 
    {
       this.tsApprovalLevels = tsApprovalLevels;       
    }
}
