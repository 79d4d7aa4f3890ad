package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BlindPagingParam;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.CalendarWorkweekDef;
import com.pelsavia.bo.schema.def.ProjectCalendarDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.CalendarException;
import com.pelsavia.bo.schema.server.CalendarWorkweek;
import com.pelsavia.bo.schema.server.Holiday;
import com.pelsavia.bo.schema.server.HolidayException;
import com.pelsavia.bo.schema.server.ProjectCalendar;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.infr.calendar.CalendarDelta;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.calendar.WorkTimeMap;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The Update Engine class for business object {@code BOCalendar}.
 */
public class BOCalendarUE extends UpdateEngineImpl
{

    /**
     * The weekday fields contains Sunday in the first item
     * to reflect the Phoenix business definition.
     */
    private static final String[] WORKDAY_FIELDS =
    {   BOCalendarDef.FLD_WorktimeSunday, BOCalendarDef.FLD_WorktimeMonday,
        BOCalendarDef.FLD_WorktimeTuesday, BOCalendarDef.FLD_WorktimeWednesday,
        BOCalendarDef.FLD_WorktimeThursday, BOCalendarDef.FLD_WorktimeFriday,
        BOCalendarDef.FLD_WorktimeSaturday
    };

    /**
     * This object holds all the Calendar Exceptions objects that need to be created.
     * They are added into this collection in the performBizRule method and persisted
     * after the Calendar business object is created.
     */
    private final List<CalendarException> m_newExceptionObjects = new ArrayList<>();
    
    /**
     * Constructor which accepts the engine's PTransaction context.
     *
     * @param pTran The engine's PTransaction context.
     */
    public BOCalendarUE(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    public List<? extends BusinessObject> performBizRule(final BusinessObject bo)
            throws PhoenixException
    {
        // The caller must handle a null return for a null object; otherwise the list holds only
        // the objects returned by processEditedCalendarDelta, and it may be empty.
        BOCalendar cal = (BOCalendar) bo;
        List<BusinessObject> calList = new ArrayList<>();

        if (cal == null)
            return null;

        // ResourcePrivate
        if (cal.isFieldChanged(5))
        {
            // This runs before the index 4 check below, so any CalendarType it sets is the value
            // that processCalendarType then sees.
            processResourcePrivate(cal);
        }
        // resource private field can not deleted from UI
        // so in following editing, a client could still set this field
        // to false so that it reset the ResourcePrivate field.
        if (!m_bCalledByCreateEngine)
        {
            cal.clearModifiedField(5);
        }
        // The column is removed from both row sets once it has been processed, so it is never
        // written as a column. Its only lasting effect is through the CalendarType it may have
        // set.
        cal.getPrmRowSet().removeColumn(BOCalendarDef.FLD_ResourcePrivate);
        cal.getNewRowSet().removeColumn(BOCalendarDef.FLD_ResourcePrivate);

        // HolidayId
        if (cal.isFieldChanged(7))
        {
            // This runs before processBaseCalendarId, so a HolidayId assigned there is not checked
            // here.
            processHolidayId(cal);
        }

        // BaseCalendarId
        if (cal.isFieldChanged(8))
        {
            processBaseCalendarId(cal);
        }

        // CalendarType
        if (cal.isFieldChanged(4))
        {
            processCalendarType(cal);
        }

        // EditedCalendarDelta
        if (cal.isFieldChanged(22))
        {
            // Workweek and updated exception objects come back to the caller for saving. New
            // exceptions are instead queued in m_newExceptionObjects.
            calList.addAll(processEditedCalendarDelta(cal));
        }

        //project id
        if (cal.isFieldChanged(1))
        {
            processProjectId(cal);
        }

        return calList;
    }

    /**
     * Process a value of "ResourcePrivate" field and then assign it to
     * the CalendarType field. If the calendar type is the resource type
     * and there is more one resource bound to it, cannot set "ResourcePrivate" to true.
     *
     * @param cal
     *            The BOCalendar business object to process.
     * @throws PhoenixException
     */
    private void processResourcePrivate(BOCalendar cal) throws PhoenixException
    {
        CalendarType type = cal.getCalendarType();
        YesNo isPrivate = cal.getResourcePrivate();

        // The calendar is already private, so the resource lookup is skipped.
        if (isPrivate == YesNo.YES && type == CalendarType.RESOURCEPRIVATE)
            return;
        if (type == CalendarType.RESOURCE)
        {
            if (isPrivate.equals(YesNo.YES))
            {
                // If there is more than one resource bound to the calendar,
                // raise an exception.
                PrmBindParam bindParam = new PrmBindParam(Types.INTEGER, cal
                        .getCalendarId());

                // The page size of 2 is all the check below needs, because it only asks whether
                // more than one resource uses this calendar.
                PagingParam param = new BlindPagingParam(null, 2, true);
                Resource[] rsrc = ServerDAOFactory.getInstance().getDAO(
                        Resource.class).load(
                        m_pTransaction,
                        StrUtil.toCSV(ResourceDef.FLD_ResourceId,
                                ResourceDef.FLD_CalendarId), "CalendarId = ?",
                        new PrmBindParam[]
                        { bindParam }, null, param);
                if (rsrc != null && rsrc.length > 1)
                {
                    throw new BOFieldException(
                            BOCalendarDef.FLD_ResourcePrivate, m_pTransaction
                                    .getStringLocalizer().getLocalString(
                                            "err.sharedcalendarasprivate"));
                }
            }
        }
        else
        {
            // If the calendar type is not resource type, cannot set ResourcePrivate to true.
            if (YesNo.YES.equals(isPrivate))
                throw new BOFieldException(BOCalendarDef.FLD_ResourcePrivate,
                        m_pTransaction.getStringLocalizer().getLocalString(
                                "err.updateresourceprivate"));
        }
        /*
         * Calculate the calendar type after assigning the value to
         * CalendarType field.
         */
        if (isPrivate == YesNo.YES)
        {
            // Reaching here with YES means the type was RESOURCE with at most one bound resource.
            // A non-resource type has already thrown.
            cal.setCalendarType(CalendarType.RESOURCEPRIVATE);
        }
        else
        {
            // Set the CalendarType from RESOURCEPRIVATE to RESOURCE when the ResourcePrivate
            // field is set to No.
            if (m_bCalledByCreateEngine)
                return;
            // On update, a No only demotes a calendar whose stored type was RESOURCEPRIVATE. On
            // create, the type given by the client is kept.
            if (CalendarType.RESOURCEPRIVATE == cal
                    .getOriginalValue(BOCalendarDef.FLD_CalendarType))
                cal.setCalendarType(CalendarType.RESOURCE);
        }
    }

    /**
     * Process the BaseCalendarId field. If it is set, we copy any holiday
     * exceptions from the base calendar.
     *
     * @param cal the BOCalendar business object to process.
     */
    private void processBaseCalendarId(BOCalendar cal) throws PhoenixException
    {
        ObjectId baseId = (ObjectId) cal
                .getValue(8);
        if (baseId == null)
            return;

        // If the base calendar cannot be loaded, the exception is swallowed and HolidayId stays as
        // it was.
        try
        {
            ServerDAOFactory daoFactory = ServerDAOFactory.getInstance();

            // Only HolidayId is loaded from the base calendar, because nothing else is read from
            // it.
            BOCalendar base = daoFactory.getDAO(BOCalendar.class)
                    .load(m_pTransaction, BOCalendarDef.FLD_HolidayId, baseId);

            ObjectId holidayId = base.getHolidayId();

            if (holidayId != null)
            {
                // The new calendar shares the base calendar's holiday list instead of copying it.
                cal.setHolidayId(holidayId);
            }
            else
            {
                PrmBindParam[] params =
                new PrmBindParam[1];
                params[0] = new PrmBindParam(Types.INTEGER, baseId.toString());
                CalendarException[] exceptions = daoFactory
                        .getDAO(CalendarException.class).load(
                                m_pTransaction,
                                "CalendarExceptionId,ExceptionName,ExceptionDate,WorkTime",
                                "CalendarId = ?", params);

                if (exceptions != null && exceptions.length > 0)
                {
                    Holiday holiday = ServerBOCreator.createBusinessObject(
                            Holiday.class, null);
                    Random random = new Random();
                    // A random suffix keeps copied holiday names from colliding, but uniqueness is
                    // not guaranteed.
                    holiday.setHolidayName(cal.getCalendarName() + random.nextInt());

                    // The holiday and its exceptions are created through this new PTransaction,
                    // not m_pTransaction, so their persistence follows that transaction.
                    PTransaction transaction = PTransactionFactory.createPTransaction(
                            m_pTransaction.getRequest(), false);
                    ObjectId newHolidayId = daoFactory.getDAO(Holiday.class).create(transaction, holiday);
                    cal.setHolidayId(newHolidayId);

                    // Each base calendar exception becomes a holiday exception with the same date
                    // and work time. Its name also gets a random suffix.
                    for (CalendarException exception : exceptions)
                    {
                        HolidayException holidayException = ServerBOCreator.createBusinessObject(HolidayException.class, null);
                        holidayException.setHolidayId(newHolidayId);
                        holidayException.setExceptionName(exception.getExceptionName() + random.nextInt());
                        holidayException.setExceptionDate(exception.getExceptionDate());
                        holidayException.setWorkTime(exception.getWorkTime());
                        daoFactory.getDAO(HolidayException.class).create(transaction, holidayException);
                    }
                }
            }
        }
        catch (BONotFoundException bonf)
        {
        }
    }

    /**
     * Adds required fields to the update field array.
     *
     * @param bo the BusinessObject to process.
     * @param fieldSet The set containing the fields that need to be updated
     * along with the given BusinessObject. Note that the content in the given
     * set should not be modified within this method.
     *
     * @exception PhoenixException
     */
    @Override
    protected void addRequiredFields (final BusinessObject bo,
            final Set<String> fieldSet) throws PhoenixException
    {
        if (bo.isFieldChanged(6)
                || bo.isFieldChanged(7))
        {
            // A CalendarType recomputed by processResourcePrivate needs the current type loaded.
            fieldSet.add(BOCalendarDef.FLD_CalendarType);
        }

        if (bo.isFieldChanged(4))
        {
            // processCalendarType may delete project links, and the HolidayId and ResourcePrivate
            // values are needed alongside the type change.
            fieldSet.add(BOCalendarDef.FLD_HolidayId);
            fieldSet.add(BOCalendarDef.FLD_ResourcePrivate);
        }

        if (bo.isFieldChanged(5))
        {
            fieldSet.add(BOCalendarDef.FLD_CalendarType);
        }

        if (bo.isFieldChanged(22))
        {
            // processEditedCalendarDelta reads the original values at indexes 16, 17 and 19 and
            // the workweek id, so all of these must be loaded.
            fieldSet.add(BOCalendarDef.FLD_CalendarDeltas);
            fieldSet.add(BOCalendarDef.FLD_BaseCalendarDeltas);
            fieldSet.add(BOCalendarDef.FLD_DailyWorkMap);
            fieldSet.add(BOCalendarDef.FLD_WorkweekData);
            fieldSet.add(BOCalendarDef.FLD_CalendarWorkweekId);
        }
    }

    @Override
    public void performUpdatesWithinTransaction(final BusinessObject bo) throws PhoenixException
    {
        if(bo.isFieldChanged(1))
        {
            ObjectId newValue = (ObjectId) bo.getValue(1);
            ObjectId oldValue = (ObjectId) bo.getOriginalValue(1);
            String calendarFields = StrUtil.toCSV(
                                ProjectCalendarDef.FLD_ProjectCalendarId, ProjectCalendarDef.FLD_ProjectId,
                                ProjectCalendarDef.FLD_CalendarId);
            // A cleared value removes the link to the previous project. A new value replaces any
            // existing link for that project and calendar, then creates a fresh one.
            if(null == newValue)
            {
                if(null != oldValue)
                {
                    PrmBindParam[] params = new PrmBindParam[2];
                    params[0] = new PrmBindParam(Types.INTEGER, oldValue.toString());
                    params[1] = new PrmBindParam(Types.INTEGER, bo.getString(0));
                    ProjectCalendar[] calendars = ServerDAOFactory.getInstance().getDAO(ProjectCalendar.class)
                                    .load(m_pTransaction, calendarFields, "ProjectId = ? AND CalendarId = ?", params);
                    if(null != calendars && calendars.length > 0)
                    {
                        // Only the first matching link is deleted.
                        ServerDAOFactory.getInstance().getDAO(ProjectCalendar.class).delete(m_pTransaction, calendars[0].getObjectId());
                    }
                }
            }
            else
            {
                PrmBindParam[] params = new PrmBindParam[2];
                params[0] = new PrmBindParam(Types.INTEGER, newValue.toString());
                params[1] = new PrmBindParam(Types.INTEGER, bo.getString(0));
                ProjectCalendar[] calendars = ServerDAOFactory.getInstance().getDAO(ProjectCalendar.class)
                                .load(m_pTransaction, calendarFields, "ProjectId = ? AND CalendarId = ?", params);
                if(null != calendars && calendars.length > 0)
                {
                    // Deleting first avoids a second link row for the same project and calendar.
                    ServerDAOFactory.getInstance().getDAO(ProjectCalendar.class).delete(m_pTransaction, calendars[0].getObjectId());
                }
                ProjectCalendar cal = ServerBOCreator.createBusinessObject(ProjectCalendar.class, null);
                cal.setProjectId((ObjectId) bo.getValue(1));
                cal.setCalendarId((ObjectId) bo.getValue(0));
                ServerDAOFactory.getInstance().getDAO(ProjectCalendar.class).create(m_pTransaction, cal);
            }
        }
    }
    
    /**
     * <p>
     * This particular implementation flushes the cache after the
     * transaction has successfully committed.
     *
     * @param bo the business object.
     * 
     * @throws PhoenixException when unable to clear cache for
     * the given business object.
     */
    @Override
    public void doPostCommit(final BusinessObject bo) throws PhoenixException
    {

        // Exceptions queued by processCalendarData are inserted only here, after commit. If a
        // create throws, the cache is not cleared and the list keeps its entries.
        for (CalendarException ce : m_newExceptionObjects)
            ServerDAOFactory.getInstance().getDAO(CalendarException.class)
                    .create(getPTransaction(), ce);

        GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
        // The cache is cleared after the inserts, so it is not cleared before the queued
        // exceptions exist.
        globalCache.clearCalendar(bo.getObjectId().intValue());
        // The list is cleared so a later commit on this engine does not insert the same exceptions
        // again.
        m_newExceptionObjects.clear();
    }

    /**
     * Process the HolidayId field. If it is set, make sure a valid holiday object exists.
     *
     * @param cal BOCalendar business object.
     *
     * @throws PhoenixException
     */
    private void processHolidayId(BOCalendar cal) throws PhoenixException
    {
        ObjectId baseId = cal.getHolidayId();

        // nothing to do if the holiday id is not set
        if (baseId == null || baseId.intValue() <= 0)
            return;

        Holiday holiday = ServerDAOFactory.getInstance()
                .getDAO(Holiday.class).load(m_pTransaction, "HolidayId", baseId);

        if (holiday == null)
            throw new BusinessRuleException("Holiday with id:" + baseId + " doesn't exist.");
    }

    /**
     * Process the CalendarType field.
     * If the original CalendarType is Project while
     * the new CalendarType is different, Project Calendar
     * need to be deleted.
     *
     * @param cal The BOCalendar to process.
     *
     * @throws PhoenixException
     */
    private void processCalendarType(BOCalendar cal) throws PhoenixException
    {
        CalendarType oriCalType = (CalendarType) cal
                .getOriginalValue(4);
        CalendarType calType = cal.getCalendarType();
        /*
         * Project Calendar need to be deleted if the original CalendarType is
         * Project while the new CalendarType is different.
         */
        if (oriCalType != calType)
        {
            // Leaving the PROJECT type queues removal of every project link for this calendar.
            if (CalendarType.PROJECT == oriCalType)
            {
                addDMLSQLToTransaction(
                        "delete from co_project_calendar where co_calendar_id = ?",
                        new int[]
                        { Types.INTEGER }, new Object[]
                        { cal.getCalendarId() });
            }
        }
        // Only a create may produce a PROJECT calendar. An update that changes the type to PROJECT
        // is rejected.
        if(!m_bCalledByCreateEngine)
        {
            if (oriCalType != calType && calType == CalendarType.PROJECT)
            {
                throw new BusinessRuleException("Cannot change a calendar of type : "
                        + oriCalType + " to a type of Project");
            }
        }
    }

    /**
     * Get the base Calendar Exception if there is one.
     * @param baseCalendarDeltas the base calendar deltas
     * @param dayIndex the day index
     * @return the base calendar exception if there is one, null otherwise
     */
    private WorkTimeMap getBaseCalendarException(final Map<Integer, CalendarDelta> baseCalendarDeltas,
            final  Integer dayIndex)
    {
        WorkTimeMap baseworktimeMap = null;
        if(baseCalendarDeltas != null)
        {
            CalendarDelta baseDelta = baseCalendarDeltas.get(dayIndex);
            if(baseDelta != null)
              baseworktimeMap = baseDelta.m_dayWorkMap;
        }
        return baseworktimeMap;
    }

    private boolean shouldRemoveFromCalendarDelta(WorkTimeMap baseworktimeMap,
                                              WorkTimeMap dailyWorkTimeMap,
                                              WorkTimeMap calendarDeltaWorkTimeMap)
    {
        // A base calendar delta for the day takes precedence. If one exists but differs, the delta
        // is kept even when it matches the weekday pattern. With neither, the delta is always
        // kept.
        if(baseworktimeMap != null)
            return baseworktimeMap.equals(calendarDeltaWorkTimeMap);
        else if(dailyWorkTimeMap != null)
            return dailyWorkTimeMap.equals(calendarDeltaWorkTimeMap);

        return false;
    }

    /**
     * Process edited calendar Delta, it could both applied to a date and to the
     * day of week.
     *
     * @param cal The BOCalendar to process.
     * @throws PhoenixException
     * @return a list of object to be saved.
     */
    private List<BusinessObject> processEditedCalendarDelta(BOCalendar cal)
            throws PhoenixException
    {
        boolean bDailyWorkMapChanged = false;
        boolean bCalendarDeltasChanged = false;
        /*
         * Get the client edited calendar delta.
         */
        @SuppressWarnings("unchecked")
        Map<Object, CalendarDelta> updatedCal = (Map<Object, CalendarDelta>) cal
                .getEditedCalendarDelta();
        // Keys are either Integer weekday indexes, Sunday = 0 through Saturday = 6, or Date
        // values. The values are used as WorkTimeMap objects.
        if (updatedCal == null || updatedCal.isEmpty())
            return Collections.emptyList();
        @SuppressWarnings("unchecked")
        Map<Integer, CalendarDelta> oricalendarDeltas = (Map<Integer, CalendarDelta>) cal
                .getOriginalValue(16);

        // On create there is no original value, so the deltas supplied with the new calendar serve
        // as the starting point.
        if (oricalendarDeltas == null && m_bCalledByCreateEngine
                && cal.isFieldChanged(16))
            oricalendarDeltas = (Map<Integer, CalendarDelta>)cal.getCalendarDeltas();

        @SuppressWarnings("unchecked")
        Map<Integer, CalendarDelta> baseCalendarDeltas = (Map<Integer, CalendarDelta>)cal.getOriginalValue(17);
        WorkTimeMap[] oridailyWorkTimeMaps = (WorkTimeMap[]) cal
                .getOriginalValue(19);

        /*
         * Copy the original Calendar Delta data.
         */
        Map<Integer, CalendarDelta> calendarDeltas = new HashMap<Integer, CalendarDelta>();
        if (oricalendarDeltas != null)
            calendarDeltas.putAll(oricalendarDeltas);

        // There are always seven slots in WORKDAY_FIELDS order. Any extra original entries are
        // ignored, and missing days stay null.
        WorkTimeMap[] dailyWorkTimeMaps = new WorkTimeMap[7];
        if (oridailyWorkTimeMaps != null && oridailyWorkTimeMaps.length > 0)
        {
            int copiedLength = oridailyWorkTimeMaps.length > 7 ? 7
                    : oridailyWorkTimeMaps.length;
            System.arraycopy(oridailyWorkTimeMaps, 0, dailyWorkTimeMaps, 0,
                    copiedLength);
        }
        /*
         * First, process the edited daily worktime map.
         */
        for (Map.Entry<Object, CalendarDelta> entry : updatedCal.entrySet())
        {
            Object key = entry.getKey();
            if (key == null)
                throw new BusinessRuleException(
                        "Day index or date is expected but is null in EditedCalendarDelta field");
            if (key instanceof Integer)
            {
                WorkTimeMap worktimeMap = (WorkTimeMap) entry.getValue();
                if (worktimeMap == null)
                {
                    throw new BusinessRuleException(
                            "The WorkTimeMap object is null in EditedCalendarDelta field");
                }
                // The index must be 0 to 6, or the array access throws.
                int dayOfWeek = (Integer) key;
                // On create every supplied weekday counts as a change, so the workweek is written
                // even when it equals the stored value.
                if (m_bCalledByCreateEngine
                        || dailyWorkTimeMaps[dayOfWeek] == null
                        || !dailyWorkTimeMaps[dayOfWeek].equals(worktimeMap))
                {
                    dailyWorkTimeMaps[dayOfWeek] = worktimeMap;
                    bDailyWorkMapChanged = true;
                }
            }
        }
        /*
         * If the daily worktime map is changed, rebuild the calendar delta data.
         */
        if (bDailyWorkMapChanged)
        {
            // Once the weekly pattern changes, existing date deltas that now equal the base delta
            // or the new weekday hours are redundant and are dropped.
            Iterator<Map.Entry<Integer, CalendarDelta>> it = calendarDeltas
                    .entrySet().iterator();
            while (it.hasNext())
            {
                Map.Entry<Integer, CalendarDelta> entry = it.next();
                WorkTimeMap baseworktimeMap = getBaseCalendarException(baseCalendarDeltas, entry.getKey());
                WorkTimeMap dailyWorkTimeMap = dailyWorkTimeMaps[CalendarUtil
                        .getDayOfWeek(entry.getKey())];
                // Drop the delta if it matches the base calendar delta or the daily work time.
                if (shouldRemoveFromCalendarDelta(baseworktimeMap, dailyWorkTimeMap, entry.getValue().m_dayWorkMap))
                {
                    it.remove();
                    bCalendarDeltasChanged = true;
                }
            }
        }
        /*
         * Then apply the calendar delta to the calendar delta data.
         */
        Iterator<Map.Entry<Object, CalendarDelta>> it = updatedCal.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry<Object, CalendarDelta> entry = it.next();
            Object key = entry.getKey();
            if (key == null)
                throw new BusinessRuleException("Day index or date is expected but is null in EditedCalendarDelta field");
            if (key instanceof Date)
            {
                WorkTimeMap worktimeMap = (WorkTimeMap) entry.getValue();
                if (worktimeMap == null)
                {
                    throw new BusinessRuleException(
                            "The WorkTimeMap object is null in EditedCalendarDelta field");
                }
                // The day index and weekday come from the JVM's default time zone and locale.
                Calendar javaCal = Calendar.getInstance();
                javaCal.setTime((Date) key);
                Integer dayIndex = CalendarUtil.getDayIndex(javaCal);

                // Discard the old calendar delta if there is one for this date
                calendarDeltas.remove(dayIndex);
                WorkTimeMap baseworktimeMap = getBaseCalendarException(baseCalendarDeltas, dayIndex);
                if (baseworktimeMap == null)
                {
                    // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. For example, a Wednesday
                    // gives 4 - 1 = 3, which is the FLD_WorktimeWednesday slot.
                    WorkTimeMap dailyWorkTimeMap = dailyWorkTimeMaps[javaCal
                            .get(Calendar.DAY_OF_WEEK) - 1];
                    if (dailyWorkTimeMap != null && dailyWorkTimeMap.equals(worktimeMap))
                    {
                        // The date matches its weekday hours, so no delta is kept. The entry is
                        // also removed from the edited map. The change flag is still set, because
                        // any earlier delta for this date was removed above.
                        it.remove();
                        bCalendarDeltasChanged = true;
                        continue;
                    }
                }
                else if (baseworktimeMap.equals(worktimeMap))
                {
                    // The date matches the base calendar delta, so it needs no delta of its own.
                    it.remove();
                    bCalendarDeltasChanged = true;
                    continue;
                }
                CalendarDelta delta = new CalendarDelta();
                delta.m_dayWorkMap = worktimeMap;
                calendarDeltas.put(dayIndex, delta);
                bCalendarDeltasChanged = true;
            }
        }

        // Nothing differs from the stored data, so no objects are returned and no database work is
        // done.
        if (!bDailyWorkMapChanged && !bCalendarDeltasChanged)
            return Collections.emptyList();

        return processCalendarData(cal, bDailyWorkMapChanged,
                dailyWorkTimeMaps, bCalendarDeltasChanged, calendarDeltas);
    }

    private List<BusinessObject> processCalendarData(BOCalendar cal,
            boolean bDailyWorkMapChanged, WorkTimeMap[] dailyWorkTimeMaps,
            boolean bCalendarDeltasChanged,
            Map<Integer, CalendarDelta> calendarDeltas)
            throws PhoenixException
    {
        PTransaction t = getPTransaction();

        List<BusinessObject> changedObjects = new ArrayList<BusinessObject>();
        /*
         * If the daily worktime map is changed, load the CalendarWorkweek
         * associated with this Calendar and set each non-null worktime map.
         */
        if (bDailyWorkMapChanged)
        {
            // All physical fields are loaded so that the returned workweek is a complete object
            // for saving.
            CalendarWorkweek workweek = ServerDAOFactory
                    .getInstance().getDAO(CalendarWorkweek.class).load(
                            t,
                            CalendarWorkweekDef.CALENDARWORKWEEK_DEF
                                    .getAllPhysicalFields(),
                            cal.getCalendarWorkweekId());
            if (workweek == null)
            {
                throw new BusinessRuleException("Workweek doesn't exist:"
                        + cal.getCalendarWorkweekId());
            }

            // Only the days that have a map are written. Null slots keep their stored bit strings.
            for (int i = 0; i < 7; i++)
            {
                WorkTimeMap wtm = dailyWorkTimeMaps[i];
                if (wtm != null)
                {
                    String field = WORKDAY_FIELDS[i];
                    workweek.setValue(field, wtm.toBitString());
                }
            }
            changedObjects.add(workweek);
        }

        /*
         * If the calendar delta is changed, remove any old calendar delta based on date
         * and save in any new calendar delta.
         */
        if (bCalendarDeltasChanged)
        {
            /*
             * Get all the original Calendar Exceptions for this Calendar.
             */
            Map<Integer, CalendarException> oldExceptions = new HashMap<Integer, CalendarException>();
            CalendarException[] existing = ServerDAOFactory
                    .getInstance()
                    .getDAO(CalendarException.class)
                    .load(t,
                            "CalendarExceptionId,ExceptionDate,ExceptionName,WorkTime",
                            "CalendarId = ?",
                            new PrmBindParam(Types.INTEGER, cal.getCalendarId().toInteger()));
            // Stored exceptions are keyed by day index. If two fall on the same day, only the last
            // one loaded stays in the map, and the other is neither updated nor deleted.
            if (existing != null)
            {
                Calendar tmp = Calendar.getInstance();
                for (CalendarException ce : existing)
                {
                    tmp.setTime(ce.getExceptionDate());
                    oldExceptions.put(CalendarUtil.getDayIndex(tmp), ce);
                }
            }
            /*
             * For each calendar delta, create a {@code CalendarException} bo for new exception.
             * Otherwise update the work time if work time is changed.
             */
            for (Map.Entry<Integer, CalendarDelta> entry : calendarDeltas.entrySet())
            {
                Integer dayIndex = entry.getKey();
                CalendarException ce = oldExceptions.get(dayIndex);
                // An existing row for the same day is reused, with only its work time rewritten.
                // Its name and date stay unchanged.
                if (ce != null)
                {
                    oldExceptions.remove(dayIndex);
                    ce.setWorkTime(entry.getValue().m_dayWorkMap.toBitString());
                    changedObjects.add(ce);
                    continue;
                }
                ce = ServerBOCreator.createBusinessObject(CalendarException.class,null);
                ce.setCalendarId(cal.getCalendarId());
                // The day index is converted back to a date to set the exception date.
                ce.setExceptionDate(new java.sql.Date(CalendarUtil.getCalendarbyDayIndex(dayIndex).getTimeInMillis()));
                ce.setWorkTime(entry.getValue().m_dayWorkMap.toBitString());
                // The inserts will happen after the transaction commits.
                m_newExceptionObjects.add(ce);
            }
            /*
             * Remove those old exceptions which are not being reused.
             */
            List<ObjectId> toDelete = new ArrayList<ObjectId>();
            // Any stored exception whose day no longer has a delta is deleted within this
            // transaction.
            for (Map.Entry<Integer, CalendarException> entry : oldExceptions.entrySet())
            {
                toDelete.add(entry.getValue().getCalendarExceptionId());
            }
            if (!toDelete.isEmpty())
            {
                ServerDAOFactory.getInstance().getDAO(CalendarException.class)
                        .delete(t,toDelete.toArray(new ObjectId[toDelete.size()]));
            }
        }
        return changedObjects;
    }

    /**
     * Process the ProjectId field. Validates it against the calendar type.
     *
     * @param cal the Calendar object to be proccessed
     *
     * @throws PhoenixException
     */
    private void processProjectId(BOCalendar cal) throws PhoenixException
    {
        // On create, a project id is required exactly when the type is PROJECT.
        if(m_bCalledByCreateEngine)
        {
            if(CalendarType.PROJECT != cal.getCalendarType())
            {
                if(cal.getProjectId() != null)
                {
                    throw new BusinessRuleException(
                            "Cannot set the project ObjectId for a non-project calendar.");
                }
            }
            else
            {
                if(cal.getProjectId() == null)
                {
                    throw new BusinessRuleException(
                        "No project ObjectId is set for a project calendar.");
                }
            }
        }
        else
        {
            // On update, a project calendar's project id cannot change. Non-project calendars are
            // not checked here.
            if (CalendarType.PROJECT == cal.getCalendarType())
            {
                if (cal.getOriginalValue(BOCalendarDef.FLD_ProjectId).equals(
                        cal.getValue(BOCalendarDef.FLD_ProjectId)))
                    return;

                throw new BusinessRuleException(
                    "Cannot change the Project ObjectId of a calendar.");
            }
        }
    }
}
