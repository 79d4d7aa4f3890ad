package com.pelsavia.applyactuals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

import com.pelsavia.applyactuals.processing.ApplyActualsAssignmentProcessor;
import com.pelsavia.applyactuals.processing.AutocomputeApplyActualsActivityProcessor;
import com.pelsavia.applyactuals.processing.RecalcTaskRsrcLogicForApplyActualsImpl;
import com.pelsavia.applyactuals.to.ApplyActualsActivityImpl;
import com.pelsavia.applyactuals.to.ApplyActualsAssignment;
import com.pelsavia.applyactuals.to.ApplyActualsAssignmentImpl;
import com.pelsavia.applyactuals.to.ApplyActualsProjectImpl;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.MockCalendarFacade;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;

/**
 * Apply actuals (applyactuals.processing) on activities built in memory: the autocompute
 * processor of the job's chain turns planned dates before the new data date into actuals and
 * leaves the part after it as remaining work. Calendar: Monday to Friday, 8 hours a day.
 */
public class ApplyActualsTest
{
    /** Monday 22 March 2010, 08:00. */
    private static final Date DATA_DATE = at(22, 8);

    /**
     * Month is the Calendar.MARCH constant and the time zone is the JVM default, so every expected
     * date here is local time and matches only dates built through this method.
     */
    private static Date at(int dayOfMarch2010, int hour)
    {
        return new GregorianCalendar(2010, Calendar.MARCH, dayOfMarch2010, hour, 0).getTime();
    }

    /**
     * Remaining dates and hours start equal to the planned ones and all actuals are zero or null.
     * The processor therefore has only the planned schedule and the data date to work from.
     */
    private static ApplyActualsActivityImpl notStartedActivity(Date plannedStart, Date plannedFinish, double plannedHours)
        throws Exception
    {
        Activity activity = new Activity(new ObjectId(1));
        activity.setAutoComputeActualFlag(true);
        activity.setActivityStatus(ActivityStatus.NOT_STARTED);
        activity.setActivityType(ActivityType.TASK_DEPENDENT);
        activity.setSuspendDate(null);
        activity.setResumeDate(null);
        activity.setPlannedLaborUnits(new Unit(0.0));
        activity.setPlannedNonLaborUnits(new Unit(0.0));
        Projwbs project = new Projwbs(new ObjectId(2));
        project.setProjectLinkRemainingToPlanned(false);
        project.setProjectAllowCompleteFlag(true);
        project.setProjectPhysicalPctCptUseSteps(false);

        ApplyActualsActivityImpl item = new ApplyActualsActivityImpl();
        item.setBusinessObject(activity);
        item.setProject(new ApplyActualsProjectImpl(project));
        item.setCalendar(new MockCalendarFacade());
        item.setAssignments(Collections.<ApplyActualsAssignment>emptyList());
        item.setTargetStartDate(plannedStart);
        item.setTargetEndDate(plannedFinish);
        item.setTargetDrtnHrCnt(plannedHours);
        // Remaining start and finish must equal the planned dates; the assertions on remaining
        // hours compare against the planned hours given here.
        item.setRestartDate(plannedStart);
        item.setReendDate(plannedFinish);
        item.setRemainDrtnHrCnt(plannedHours);
        item.setActWorkQty(0d);
        item.setActEquipQty(0d);
        item.setActStartDate(null);
        item.setActEndDate(null);
        return item;
    }

    private static void apply(ApplyActualsActivityImpl activity) throws Exception
    {
        AutocomputeApplyActualsActivityProcessor processor = new AutocomputeApplyActualsActivityProcessor();
        processor.setNewDataDate(DATA_DATE);
        processor.process(activity);
    }

    /**
     * Planned Mon 8th 08:00 to Fri 12th 17:00 is five 8-hour days, 40 hours, all before the data
     * date. The actual dates take the planned ones and nothing remains.
     */
    @Test
    public void activityPlannedBeforeTheDataDateIsCompletedOnItsPlannedDates() throws Exception
    {
        Date start = at(8, 8);
        Date finish = at(12, 17);
        ApplyActualsActivityImpl activity = notStartedActivity(start, finish, 40);
        apply(activity);
        assertEquals(ActivityStatus.COMPLETED.toString(), activity.getStatusCode());
        assertEquals(start, activity.getActStartDate());
        assertEquals(finish, activity.getActEndDate());
        assertEquals(0d, activity.getRemainDrtnHrCnt(), 1e-9);
    }

    /** Planned Mon 15th 08:00 to Fri 26th 17:00, 80 hours: one week (40 h) lies before the data date. */
    @Test
    public void activitySpanningTheDataDateKeepsTheRestAsRemainingWork() throws Exception
    {
        Date start = at(15, 8);
        ApplyActualsActivityImpl activity = notStartedActivity(start, at(26, 17), 80);
        apply(activity);
        assertEquals(ActivityStatus.IN_PROGRESS.toString(), activity.getStatusCode());
        assertEquals(start, activity.getActStartDate());
        assertNull(activity.getActEndDate());
        // Remaining work restarts at the data date, not at the planned start.
        assertEquals(DATA_DATE, activity.getRestartDate());
        assertEquals(40d, activity.getRemainDrtnHrCnt(), 1e-6);
    }

    /**
     * Mon 29th to Wed 31st is three days, 24 hours, all after the data date. Nothing becomes
     * actual and the remaining hours stay as planned.
     */
    @Test
    public void activityPlannedAfterTheDataDateStaysNotStarted() throws Exception
    {
        ApplyActualsActivityImpl activity = notStartedActivity(at(29, 8), at(31, 17), 24);
        apply(activity);
        assertEquals(ActivityStatus.NOT_STARTED.toString(), activity.getStatusCode());
        assertNull(activity.getActStartDate());
        assertEquals(24d, activity.getRemainDrtnHrCnt(), 1e-9);
    }

    /**
     * A finished assignment (no remaining units, remaining finish before the data date) of an activity
     * whose assignments are all non-driving timesheet ones, with no actual start: it is completed on
     * the data date and keeps no remaining dates.
     */
    @Test
    public void completedTimesheetAssignmentWithoutActualStartKeepsNoRemainingDates() throws Exception
    {
        Projwbs projwbs = new Projwbs(new ObjectId(2));
        projwbs.setProjectPlannedStart(new BeginDate(at(1, 8)));
        ApplyActualsProjectImpl project = new ApplyActualsProjectImpl(projwbs);
        // The completion dates asserted below equal this date, which is set to DATA_DATE.
        project.setLastRecalcDate(DATA_DATE);
        ApplyActualsActivityImpl activity = new ApplyActualsActivityImpl();
        activity.setBusinessObject(new Activity(new ObjectId(1)));
        activity.setAllNonDrivingTimesheet(true);
        // as loaded: no dates stored
        PrmRowSet stored = new PrmRowSet();
        // One column per assignment field and one empty row, so the loaded assignment carries no
        // stored values at all.
        for (FieldDef field : AssignmentDef.ASSIGNMENT_DEF.getFieldDef())
        {
            stored.appendField(field.getName(), field.getSQLType());
        }
        stored.addNew();
        Assignment loaded = new Assignment(new ObjectId(3));
        loaded.setBOValue(stored, 1);
        ApplyActualsAssignmentImpl assignment = new ApplyActualsAssignmentImpl();
        assignment.setBusinessObject(loaded);
        assignment.setCalendar(new MockCalendarFacade());
        assignment.setTargetStartDate(at(15, 8));
        assignment.setTargetEndDate(at(19, 17));
        // Remaining finish Fri 19th lies before the data date and remaining units are zero. That
        // is what marks the assignment as finished.
        assignment.setReendDate(at(19, 17));
        assignment.setRemainQty(0d);

        RecalcTaskLogicImpl task = new RecalcTaskLogicImpl(activity, new MockCalendarFacade(), project);
        // Calls the remaining recalculation directly, without a processor, so only this step's
        // handling of a missing actual start is tested.
        new RecalcTaskRsrcLogicForApplyActualsImpl(assignment, assignment.getCalendar(), task, project).recalcRemain(task);
        assertEquals(DATA_DATE, assignment.getActStartDate());
        assertEquals(DATA_DATE, assignment.getActEndDate());
        assertNull(assignment.getRestartDate());
        assertNull(assignment.getReendDate());
    }

    /**
     * An assignment with remaining 80 units and no actuals gets a pending percent complete
     * of 0.25 on a project that changes effort percent complete and does not add actuals to remaining:
     * 20 units become actual and 60 stay remaining.
     */
    @Test
    public void pendingPercentCompleteBooksItsShareOfRemainingOnce() throws Exception
    {
        Projwbs projwbs = new Projwbs(new ObjectId(2));
        projwbs.setProjectChngEffCmpPctFlag(true);
        projwbs.setProjectAddActualToRemaining(false);
        projwbs.setProjectActualThisPeriod(false);
        projwbs.setProjectAllowCompleteFlag(true);
        ApplyActualsActivityImpl activity = notStartedActivity(at(22, 8), at(31, 17), 64);
        // With autocompute off, only the pending percent complete moves units into actuals.
        activity.getActivity().setAutoComputeActualFlag(false);
        activity.getActivity().setDurationType(DurationType.FIXED_UNITS);
        activity.setProject(new ApplyActualsProjectImpl(projwbs));
        PrmRowSet stored = new PrmRowSet();
        for (FieldDef field : AssignmentDef.ASSIGNMENT_DEF.getFieldDef())
        {
            stored.appendField(field.getName(), field.getSQLType());
        }
        stored.addNew();
        Assignment loaded = new Assignment(new ObjectId(3));
        loaded.setBOValue(stored, 1);
        loaded.setResourceType(ResourceType.NONLABOR);
        loaded.setActualRegularUnits(new Unit(0.0));
        loaded.setRemainingUnits(new Unit(80.0));
        loaded.setAtCompletionUnits(new Unit(80.0));
        ApplyActualsAssignmentImpl assignment = new ApplyActualsAssignmentImpl();
        assignment.setBusinessObject(loaded);
        assignment.setCalendar(new MockCalendarFacade());
        // Actual overtime is zero, so the 20 actual units are all regular: 0.25 × 80 = 20, leaving
        // 80 − 20 = 60.
        assignment.setActOtQty(0d);
        assignment.setRestartDate(at(22, 8));
        assignment.setReendDate(at(31, 17));
        assignment.setPendingPercentComplete(0.25);
        activity.setAssignments(Collections.<ApplyActualsAssignment>singletonList(assignment));

        new ApplyActualsAssignmentProcessor().process(activity);
        assertEquals(20d, assignment.getActRegQty(), 1e-9);
        assertEquals(60d, assignment.getRemainQty(), 1e-9);
    }
}
