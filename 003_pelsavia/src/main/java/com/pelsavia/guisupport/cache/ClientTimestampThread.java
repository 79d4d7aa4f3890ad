/*
 * Runs a background loop that turns server timestamp events into client cache invalidations
 * through the PApplication singleton. The constructor registers the table names the client wants
 * signals for. Each pass of run() then fetches a batch of events. Currency and per-project portal
 * entries are cleared as soon as their events are seen. Preference and calendar events only set
 * flags, so each is reloaded at most once per batch, after the whole batch is scanned.
 */
package com.pelsavia.guisupport.cache;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.ClientTimestampEvent;
import com.pelsavia.bo.remotable.qproxy.ClientTimestampService;
import com.pelsavia.infr.q.AsyncQ;

import java.sql.Timestamp;
import java.util.List;

import org.slf4j.LoggerFactory;

public class ClientTimestampThread extends Thread
{
    /**
     * Each construction calls initClientTimestampService again with the same list;
     * PApplicationImpl builds only one thread, through createClientTimestampThread.
     */
    ClientTimestampThread()
    {
        /*
         * After we received a signal from the server, we will reload the timestamp records on this client
         * if the associated tables are one of those in the filter list.  If it is not here,
         * no reloading takes place
         */
        ClientTimestampService.initClientTimestampService(new String[] {
                                                                           "CURRTYPE",
                                                                           "PREFER",
                                                                           "USERCOL",
                                                                           "USERS",
                                                                           "SETTINGS",
                                                                           "CALENDAR",
                                                 });
    }

    /**
     * Returns the thread unstarted, so the caller must call start(). As a daemon thread it does
     * not keep the JVM running at shutdown.
     */
    public static ClientTimestampThread createClientTimestampThread()
    {
        ClientTimestampThread ctst = new ClientTimestampThread();
        ctst.setPriority(Thread.NORM_PRIORITY);
        ctst.setDaemon(true);

        return ctst;
    }

    @Override
    public void run()
    {
        // Thread.interrupted() is the static check on the current thread and clears the flag; the
        // loop ends on the first pass that sees an interrupt.
        while (!this.interrupted())
        {
            // Check the tables involved to see what client object caches need be cleared
            boolean bLoadGlobalPref = false;
            boolean bLoadCalendars = false;
            Timestamp removeStartPoint = null;

            // A null batch skips the scan, but the reload step below still runs with both flags
            // false.
            List<ClientTimestampEvent> events = ClientTimestampService.getTimestampEvents(AsyncQ.ASYNC);
            if (events != null)
            {
                for (ClientTimestampEvent tse: events)
                {
                    // Three tables share one flag, so a batch touching PREFER, USERCOL and
                    // SETTINGS triggers only one preference reload.
                    if ("PREFER".equalsIgnoreCase(tse.m_tableName) ||
                        "USERCOL".equalsIgnoreCase(tse.m_tableName) ||
                        "SETTINGS".equalsIgnoreCase(tse.m_tableName))
                    {
                        bLoadGlobalPref = true;
                    }
                    if ("CURRTYPE".equalsIgnoreCase(tse.m_tableName))
                    {
                        // Runs once per CURRTYPE event, with no batching.
                        PApplicationFactory.getPApplication().clearCurrency(null);
                    }
                    if ("PROJECT".equalsIgnoreCase(tse.m_tableName))
                    {
                        try
                        {
                            PApplicationFactory.getPApplication().clearProjPortalSettings(tse.m_projectID);
                        }
                        catch(PhoenixException pe)
                        {
                            LoggerFactory.getLogger(ClientTimestampThread.class).error("Failed clearing ProjPortalSettings for project: " + tse.m_projectID, pe);
                        }
                    }
                    if ("CALENDAR".equalsIgnoreCase(tse.m_tableName))
                    {
                        bLoadCalendars = true;
                    }
                    if ("USERS".equalsIgnoreCase(tse.m_tableName) &&
                        (tse.m_timestampType == 1 || tse.m_timestampType == 2))
                    {
                        // Keeps the earliest refresh point among USERS events of type 1 or 2. For
                        // example, with event points T2 then T1 where T1 is before T2, the result
                        // is T1.
                        if (removeStartPoint == null || tse.m_refreshStartPoint.before(removeStartPoint))
                            removeStartPoint = tse.m_refreshStartPoint;
                    }
                }
            }

            // Both reloads share one try block, so if the preference reload throws, the calendar
            // reload is skipped for this pass. The error is logged and the loop continues.
            try
            {
                if (bLoadGlobalPref)
                    PApplicationFactory.getPApplication().loadGlobalPreferences();

                if (bLoadCalendars)
                    PApplicationFactory.getPApplication().loadDefaultCalendar();

            }
            catch(Exception e)
            {
                LoggerFactory.getLogger(ClientTimestampThread.class).error("Failed reloading Application cache objects", e);
            }

        }
    }
}
