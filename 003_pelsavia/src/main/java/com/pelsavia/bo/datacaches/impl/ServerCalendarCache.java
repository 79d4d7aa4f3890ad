/*
 * Builds CalendarFacade objects from BOCalendar rows loaded by calendar id, fetching only the
 * non-project calendar fields. Single misses go through loadInternal, while loadAll first takes
 * whatever the store already holds and then fetches all remaining ids in one DAO query, storing
 * each resulting facade. Unlike the inherited loadAll, ids that are neither cached nor found are
 * left out of the result instead of being mapped to null.
 */
package com.pelsavia.bo.datacaches.impl;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.calendar.CalendarFacadeFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.db.PrmRowSet;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Cache for calendar facades
 *
 * Loads calendar facades from database
 *
 */
public class ServerCalendarCache extends CacheStoreWrapper<Integer, CalendarFacade>
{

    /**
     *  A comma separated list of NON Project specific Calendar Fields to use in load.
     *
     */
    public static final String NON_PROJECT_CALENDAR_FIELDS =
            "HoursPerWeek,HoursPerDay,DailyWorkTime,CreateDate,CreateUser,DailyWorkMap," +
            "CalendarType,LastUpdateDate,HoursPerYear,BaseCalendarDeltas,HolidayId,BaseCalendarId," +
            "CalendarDeltas,ContinuousFlag,CalendarName,EditedCalendarDelta,HoursPerMonth,CalendarId," +
            "DefaultFlag,LastUpdateUser";

    /**
     * Constructs a new <code>ServerCalendarCache</code> object.
     */
    public ServerCalendarCache()
    {
        super("ServerCalendarCache");
    }

    /**
     * Loads the calendar with the given id and wraps it in a calendar facade.
     */
    @Override
    protected CalendarFacade loadInternal(Integer key) throws Exception
    {
        // Load with a request for object id -1
        ObjectId oid = new ObjectId(Integer.parseInt("-1"));
        PRequest request = new PRequest(oid, oid);

        BOCalendar boCal = ServerDAOFactory.getInstance().getDAO(BOCalendar.class)
            .load(PTransactionFactory.createPTransaction(request, false),
                NON_PROJECT_CALENDAR_FIELDS, new ObjectId(key));

        // Create calendar facade from BOCalendar
        return CalendarFacadeFactory.createCalendarFacade(boCal);
    }

    @Override
    public Map<Integer, CalendarFacade> loadAll(Collection<Integer> keys)
    {
        // Copying into a set drops duplicate ids and lets hits be removed without touching the
        // caller's collection.
        Collection<Integer> newKeySet = new HashSet<Integer>(keys);
        Map<Integer, CalendarFacade> map = new HashMap<Integer, CalendarFacade>();
        Iterator<Integer> it = newKeySet.iterator();

        while (it.hasNext())
        {
            Integer curr = it.next();
            // Reads the store directly rather than through load, so a miss here does not start a
            // per-key database load.
            CalendarFacade cf = m_cacheStore.load(curr);

            if (cf != null)
            {
                map.put(curr, cf);
                it.remove();
            }
        }

        // After the loop the set holds only misses; when every id was already cached, no query
        // runs.
        if (!newKeySet.isEmpty())
        {
            ObjectId oid = new ObjectId(Integer.parseInt("-1"));
            PRequest request = new PRequest(oid, oid);

            PRequestOptions options = new PRequestOptions();
            options.setOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD, BOCalendarDef.BOCALENDAR_BO_NAME);

            try
            {
                // One query covers every missing id through an OR clause on the calendar id field;
                // for ids 3 and 7, both rows come back in the same call.
                BOCalendar[] boCal = ServerDAOFactory.getInstance().getDAO(BOCalendar.class)
                    .load(PTransactionFactory.createPTransaction(request, false),
                        NON_PROJECT_CALENDAR_FIELDS, SQLStatementUtil.getKeyORClause(BOCalendarDef.FLD_CalendarId, newKeySet));

                if (boCal != null)
                {
                    for (BOCalendar element : boCal)
                    {
                        try
                        {
                            // only get the 1 row, so get the subset
                            int row = element.getPrmRowSetIndex();
                            // Each element locates its row by index within a larger row set; the
                            // copy holds only that row, and the element is rebound to it before
                            // the facade is built.
                            PrmRowSet copy = element.getCurrentPrmRowSet().subset(row, row + 1);
                            element.setBOValue(copy, 1);

                            CalendarFacade cal = CalendarFacadeFactory.createCalendarFacade(element);
                            // Keyed by the id read from the row, which is one of the ids the query
                            // selected on.
                            store(element.getCalendarId().toInteger(), cal);
                            map.put(element.getCalendarId().toInteger(), cal);
                        }
                        catch (Exception e)
                        {
                            // A failure on one calendar is logged and skipped; the others are
                            // still stored and returned.
                            LOGGER.error("Failed loading calendar cache for {}", element, e);
                        }
                    }
                }
            }
            catch (PhoenixException pe)
            {
                // nothing we can do here, log it
                LOGGER.error("Failed to cache calendars", pe);
            }
        }

        // When the query itself fails, only the cache hits come back.
        return map;
    }
}
