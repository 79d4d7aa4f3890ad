/*
 * Builds, for each holiday row, a map from day index to a CalendarDelta holding that day's
 * work-time bits and total, read from co_calendar_holiday. calc_CalendarDeltas runs one query
 * across every group id in the effective filter and caches the results by group in exMap. It then
 * walks the rowset and writes each row's map into the CalendarDeltas column. dispatch routes field
 * requests to HolidayCEDispatch.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.HolidayDef;
import com.pelsavia.bo.schema.dispatch.HolidayCEDispatch;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.calendar.BSWorkTimeMap;
import com.pelsavia.infr.calendar.CalendarDelta;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.calendar.WorkTimeMap;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class HolidayCE extends CalculateEngineImpl
{
    public HolidayCE(LDBEngine engine)
    {
        super(engine, HolidayDef.HOLIDAY_DEF);
    }

    public void dispatch(String fieldName, PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
    {
        HolidayCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
    }

    public void calc_CalendarDeltas(PrmRowSet prs, Map<String,Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // The IN list comes from getEffectiveBOFilter and the bind values from getBindParams(1),
        // so a single query serves all rows instead of one query per row.
        StringBuilder query = new StringBuilder("select co_calendar_hol_group_id, holiday_work_time, holiday_date from co_calendar_holiday where co_calendar_hol_group_id IN (");
        query.append(getEffectiveBOFilter()).append(")");
        PrmBindParam[] bindParams = getBindParams(1);

        Map<Integer, Map<java.sql.Date, String>> exMap = new HashMap<Integer, Map<java.sql.Date, String>>(prs.size());

        int deltaIdx = findColumn(HolidayDef.FLD_CalendarDeltas, fieldColMap);

        // Filter the exceptions we need; Cache and wrap them.
        PrmRowSet exRS = m_dBEngine.executeSelect(query.toString(), bindParams);
        // A null result leaves exMap empty, so each row below still receives an empty delta map
        // rather than none.
        if(exRS != null)
        {
            while (exRS.next())
            {
                CalendarUtil.addExceptionToMap(exRS.getInt(1), exRS.getString(2), exRS.getDate(3), exMap);
            }
        }
        Calendar c = Calendar.getInstance();
        for (prs.beforeFirst(); prs.next();)
        {
            Integer calendarId = prs.getInt(HolidayDef.FLD_HolidayId);
            // A fresh map for each row; a row whose id has no exceptions keeps it empty, and it is
            // still written to the column.
            Map<Integer, CalendarDelta> deltaMap = new HashMap<Integer, CalendarDelta>();
            Map<java.sql.Date, String> exceptions = exMap.get(calendarId);
            if ((exceptions != null) && !exceptions.isEmpty())
            {
                for (Map.Entry<java.sql.Date, String> entry : exceptions.entrySet())
                {
                    WorkTimeMap wt = new BSWorkTimeMap();
                    int total = wt.setBits(entry.getValue());

                    CalendarDelta delta = new CalendarDelta();
                    delta.m_dayWorkMap = wt;
                    // The count returned by setBits is scaled by 60000; for example, 480 becomes
                    // 28,800,000.
                    delta.m_dayWorkTime = total * 60000;
                    // The shared Calendar is reset to each exception date before getDayIndex reads
                    // it, so no field carries over from the previous entry.
                    c.setTime(entry.getKey());
                    deltaMap.put(CalendarUtil.getDayIndex(c), delta);
                }
            }
            prs.updateObject(deltaIdx, deltaMap);
        }
    }
}
