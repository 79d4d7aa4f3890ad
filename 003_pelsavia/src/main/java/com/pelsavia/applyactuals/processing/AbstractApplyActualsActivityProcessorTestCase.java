package com.pelsavia.applyactuals.processing;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.to.ApplyActualsActivityImpl;
import com.pelsavia.applyactuals.to.ApplyActualsProject;
import com.pelsavia.applyactuals.to.ApplyActualsProjectImpl;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.services.common.activities.RecalcTaskLogic;
import com.pelsavia.services.common.activities.RecalcTaskRsrcLogic;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.easymock.EasyMock;

/**
 * Base class for ApplyActualsActivityProcessor test case classes
 * which initializes the common testing framework for all the
 * subclasses.
 *
 */
public class AbstractApplyActualsActivityProcessorTestCase
{
    protected Activity m_activity;
    protected ApplyActualsActivityImpl m_activityItem;
    protected Date m_dataDate;
    protected Projwbs m_project;
    protected RecalcTaskLogic m_mockTaskLogic;
    protected RecalcTaskRsrcLogic m_mockTaskRsrcLogic;

    /**
     * Builds a not-started, resource-dependent activity with 40 labor units, 20 nonlabor units and
     * 48 planned hours. Its project does not link remaining to planned, so linkPlannedToRemaining
     * stays false unless a test changes that flag.
     */
    public void setUp()
        throws PhoenixException
    {
        m_activity = new Activity(new ObjectId(1));
        m_activity.setAutoComputeActualFlag(true);
        m_activity.setSuspendDate(null);
        m_activity.setResumeDate(null);
        m_activity.setActivityStatus(ActivityStatus.NOT_STARTED);
        m_activity.setActivityType(ActivityType.RESOURCE_DEPENDENT);
        
        m_activity.setPlannedLaborUnits(new Unit(40.0));
        m_activity.setPlannedNonLaborUnits(new Unit(20.0));
        m_activity.setPlannedDuration(new Duration(48.0));
        m_activity.setRemainingStart(null);


        m_project = new Projwbs(new ObjectId(2));
        m_project.setProjectLinkRemainingToPlanned(false);

        ApplyActualsProject projectItem = new ApplyActualsProjectImpl(m_project);

        m_activityItem = new ApplyActualsActivityImpl();
        m_activityItem.setBusinessObject(m_activity);
        m_activityItem.setProject(projectItem);

        // A fixed data date keeps expected results reproducible. GregorianCalendar months are
        // zero-based, so the Calendar constant is used rather than a number.
        m_dataDate = new GregorianCalendar(2010, Calendar.MARCH, 22).getTime();

        // Strict mocks check call order as well as calls, so expectations must be recorded in the
        // order the processor makes them.
        m_mockTaskLogic = EasyMock.createStrictMock(RecalcTaskLogic.class);
        m_mockTaskRsrcLogic = EasyMock.createStrictMock(RecalcTaskRsrcLogic.class);
    }

    /**
     * Adds the specified number of days to the specified date and returns
     * the adjusted date.
     *
     * @param d the date to adjust
     * @param deltaDays the number of days to adjust the date by
     *
     * @return the adjusted date
     */
    public Date adjustDate(Date d, int deltaDays)
    {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.setTime(d);
        // Adds calendar days and keeps the time of day. A negative deltaDays moves the date
        // backward.
        c.add(Calendar.DATE, deltaDays);
        return c.getTime();
    }

    /**
     * Converts the specified date string into a date
     *
     * @param dateStr the date string of the form MM/dd/yyyy hh:mm aa
     *
     * @return the BeginDate for the specified date
     */
    public BeginDate parseDate(String dateStr)
        throws ParseException
    {
        // "hh" with "aa" is a 12-hour clock with an AM/PM marker. Parsing uses the default locale
        // and time zone, and a new formatter is built per call because SimpleDateFormat is not
        // thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm aa");
        return new BeginDate(sdf.parse(dateStr));
    }
}
