/*
 * Turns a holiday's edited calendar deltas into stored HolidayException rows, one per custom date.
 * performBizRule starts the work when field 3 changes. processEditedCalendarDelta merges the edits
 * into a copy of the original deltas keyed by day index. It drops any date whose work map equals
 * the weekday pattern from the same edit. processCalendarData then reconciles that map with the
 * rows stored for the holiday: it updates and returns matching rows, queues new ones and deletes
 * leftovers. The queued exceptions live in an instance field and are only created in doPostCommit,
 * so both calls must run on the same engine instance.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.server.Holiday;
import com.pelsavia.bo.schema.server.HolidayException;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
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

public class HolidayUE extends UpdateEngineImpl
{

    /**
     * Exceptions built by processCalendarData for dates that had no stored row; they are created
     * only after commit, in doPostCommit.
     */
    private final List<HolidayException> m_newExceptionObjects = new ArrayList<HolidayException>();

    /**
     * 
     *  Constructs HolidayUE.
     *  
     * @param pTran  PTransaction, the transaction context.
     */
    public HolidayUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * This update engine method implements the business rule to update the holiday exceptions
     * when the edited calendar deltas change.
     */
    public List <? extends BusinessObject> performBizRule(BusinessObject bo)
            throws PhoenixException
    {
        final Holiday cal = (Holiday)bo;
        final List<BusinessObject> calList = new ArrayList<BusinessObject>();

        // Only a change to field 3 triggers reconciliation; otherwise an empty list, not null, is
        // returned.
        if(cal.isFieldChanged(3))
        {
            calList.addAll(processEditedCalendarDelta(cal));
        }

        // Holds only existing exceptions whose work time was rewritten; new ones are not returned
        // here.
        return calList;
    }

    /**
     * Persists the new holiday exceptions.
     */
    @Override
    public void doPostCommit(BusinessObject bo)
            throws PhoenixException
    {
        for(HolidayException ce : m_newExceptionObjects)
        {
            // The holiday id is set again from the committed holiday before each create.
            ce.setHolidayId(((Holiday)bo).getHolidayId());
            ServerDAOFactory.getInstance().getDAO(HolidayException.class)
                    .create(getPTransaction(), ce);
        }
    }

    /*
     * Process the edited calendar deltas, which contain the updated work patterns
     * for the week days and the custom dates of this holiday.
     */
    @SuppressWarnings("unchecked")
    private List<BusinessObject> processEditedCalendarDelta(final Holiday hol)
            throws PhoenixException
    {
        boolean bCalendarDeltasChanged = false;
        Object key;
        final Map<Object, CalendarDelta> updatedCal = hol.getEditedCalendarDeltas();

        // With no edits there is nothing to reconcile, so no exception is touched.
        if(updatedCal == null || updatedCal.isEmpty()) return Collections.emptyList();

        // The original deltas of field 2 are the baseline; the edits are applied to a copy so the
        // stored value is not changed here.
        Map<Integer, CalendarDelta> oricalendarDeltas = (Map<Integer, CalendarDelta> )hol
                .getOriginalValue(2);
        final Map<Integer, CalendarDelta> calendarDeltas = new HashMap<Integer, CalendarDelta>();

        if(oricalendarDeltas == null)
        {
            // On create there is no original value, so the deltas just set on the holiday act as
            // the baseline.
            if(m_bCalledByCreateEngine && hol.isFieldChanged(2))
            {
                // On create, the calendar deltas just set serve as the original ones
                oricalendarDeltas = hol.getCalendarDeltas();
            }
        }

        if(oricalendarDeltas != null)
        {
            calendarDeltas.putAll(oricalendarDeltas);
        }
        // Weekly pattern indexed 0 to 6, filled only from the Integer keys of this edit; an index
        // outside that range throws.
        final WorkTimeMap[] dailyWorkTimeMaps = new WorkTimeMap[7];

        // process weekly template settings.
        for(final Map.Entry<Object, CalendarDelta> entry : updatedCal.entrySet())
        {
            key = entry.getKey();

            if(key == null)
            {
                throw new BusinessRuleException("Day index or date is expected "
                        + "but is null in " + "EditedCalendarDelta field");
            }

            // First pass reads only weekday entries, so the second pass can compare each date with
            // its weekday's pattern regardless of map order.
            if(key instanceof Integer)
            {
                final WorkTimeMap worktimeMap = (WorkTimeMap)entry.getValue();
                if(worktimeMap == null)
                {
                    throw new BusinessRuleException("The WorkTimeMap object is null "
                            + "in " + "EditedCalendarDelta field");
                }
                
                final int dayOfWeek = ((Integer)key).intValue();
                
                if (m_bCalledByCreateEngine || dailyWorkTimeMaps[dayOfWeek] == null ||
                    !dailyWorkTimeMaps[dayOfWeek].equals(worktimeMap))
                {
                    dailyWorkTimeMaps[((Integer)key).intValue()] = worktimeMap;
                }                   
            }
        }

        // process custom holiday dates.
        for(final Iterator<Map.Entry<Object, CalendarDelta>> it = updatedCal.entrySet().iterator(); it
                .hasNext();)
        {
            final Map.Entry<Object, CalendarDelta> entry = it.next();
            key = entry.getKey();

            if(key == null)
            {

                throw new BusinessRuleException("Day index or date is expected "
                        + "but is null in " + "EditedCalendarDelta field");
            }

            // Second pass handles custom dates; Integer keys are skipped here.
            if(key instanceof Date)
            {
                final WorkTimeMap worktimeMap = (WorkTimeMap)entry.getValue();
                if(worktimeMap == null)
                {

                    throw new BusinessRuleException("The WorkTimeMap object is null "
                            + "in " + "EditedCalendarDelta field");
                }
                // Convert to custom calendar delta
                final Calendar javaCal = Calendar.getInstance();
                javaCal.setTime((Date)key);

                // Deltas and stored exceptions are keyed by the same day index, so the earlier
                // delta for this date is dropped before it is replaced or discarded.
                Integer dayIndex = CalendarUtil.getDayIndex(javaCal);
                calendarDeltas.remove(dayIndex);
                // DAY_OF_WEEK runs 1 to 7, so subtracting one gives 0 to 6; for example a Tuesday
                // (3) reads slot 2.
                final WorkTimeMap dailyWorkTimeMap = dailyWorkTimeMaps[javaCal
                        .get(Calendar.DAY_OF_WEEK) - 1];
                // A date that matches its weekday pattern needs no exception: the entry is removed
                // from the edits and the delta stays removed, so its stored row is later deleted.
                // Still counts as a change.
                if(dailyWorkTimeMap != null && dailyWorkTimeMap.equals(worktimeMap))
                {
                    it.remove();
                    bCalendarDeltasChanged = true;
                    continue;
                }
                // A date that differs from the weekday pattern, or whose weekday has no pattern in
                // this edit, becomes a delta of its own.
                final CalendarDelta delta = new CalendarDelta();
                delta.m_dayWorkMap = worktimeMap;
                calendarDeltas.put(dayIndex, delta);
                bCalendarDeltasChanged = true;
            }
        }
        //Process Holiday Delta
        return processCalendarData(hol, dailyWorkTimeMaps, bCalendarDeltasChanged, calendarDeltas);
    }

    @SuppressWarnings("unchecked")
    private List<BusinessObject> processCalendarData(final Holiday hol,
            final WorkTimeMap[] dailyWorkTimeMaps, final boolean bCalendarDeltasChanged,
            Map<Integer, CalendarDelta> calendarDeltas) throws PhoenixException
    {
        final PTransaction t = getPTransaction();
        final List<BusinessObject> changedObjects = new ArrayList<BusinessObject>();
        // Without a date change nothing is loaded or written and the list stays empty.
        if(bCalendarDeltasChanged)
        {

            // Build the map of existing HolidayException objects
            final Map<Integer, HolidayException> oldExceptions = new HashMap<Integer, HolidayException>();

            HolidayException[] existing = ServerDAOFactory.getInstance()
                    .getDAO(HolidayException.class).load(t, "HolidayExceptionId,ExceptionDate,ExceptionName,WorkTime", 
                            "HolidayId = ?", new PrmBindParam(Types.INTEGER, hol.getHolidayId().toInteger()));

            if(existing != null)
            {
                final Calendar tmp = Calendar.getInstance();
                for(final HolidayException ce : existing)
                {
                    tmp.setTime(ce.getExceptionDate());
                    // Stored rows are keyed by the day index of their date, matching the keys of
                    // calendarDeltas.
                    oldExceptions.put(CalendarUtil.getDayIndex(tmp), ce);
                }
            }

            // Update modified and add new exceptions
            HolidayException ce;
            // Every delta is visited, including unchanged originals, so their stored rows are
            // rewritten with the same work time.
            for(final Map.Entry<Integer, CalendarDelta> entry : calendarDeltas.entrySet())
            {
                Integer dayIndex = entry.getKey();

                // Removing a matched row from oldExceptions leaves only rows with no delta, which
                // are deleted below.
                if((ce = oldExceptions.get(dayIndex)) != null)
                {
                    // this exception existed before - just modify the work map
                    oldExceptions.remove(dayIndex);
                    ce.setWorkTime(entry.getValue().m_dayWorkMap.toBitString());
                    changedObjects.add(ce);
                }
                else
                {
                    // this is a new entry
                    ce = ServerBOCreator.createBusinessObject(HolidayException.class, null);
                   

                    ce.setHolidayId(hol.getHolidayId());
                    ce.setExceptionDate(new java.sql.Date(CalendarUtil
                            .getCalendarbyDayIndex(dayIndex).getTimeInMillis()));
                    ce.setWorkTime(entry.getValue().m_dayWorkMap.toBitString());
                    
                    // created after commit, in doPostCommit
                    m_newExceptionObjects.add(ce);
                }
            }

            // Delete the remaining exceptions
            List<ObjectId> toDelete = new ArrayList<ObjectId>();
            // Example: rows for three dates, deltas for two of them; the third row's id is
            // collected here.
            for(Iterator<Map.Entry<Integer, HolidayException> > it = oldExceptions.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry<Integer, HolidayException> entry = it.next();

                toDelete.add(entry.getValue().getHolidayExceptionId());
            }

            if (!toDelete.isEmpty())
            {
                // Deletion runs now inside the transaction, unlike creation, which waits for
                // doPostCommit.
                ServerDAOFactory.getInstance().getDAO(HolidayException.class).
                delete(t, toDelete.toArray(new ObjectId[toDelete.size()]));
            }
        }
        return changedObjects;
    }
}
