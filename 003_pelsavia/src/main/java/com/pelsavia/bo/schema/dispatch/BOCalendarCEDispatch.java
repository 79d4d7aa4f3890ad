package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.BOCalendarCE;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Routes one computed BOCalendar field to its calc method; at most one method runs per call, and
 * its exceptions propagate unchanged.
 */
public class BOCalendarCEDispatch
{
    /**
     * Entry point for the ComputedField dispatch
     * @param whichCe The calculator for the requested field
     * @param whichField Name of the requested field
     * @param prs PrmRowSet object that contains the data
     * @throws IOException if a calculation fails
     * @throws PhoenixException if a calculation fails
     * @throws SQLException if a calculation fails
     */
    public static void dispatch(BOCalendarCE whichCe,
                                String whichField,
                                PrmRowSet prs,
                                Map<String, Integer> colMap)
        throws IOException, PhoenixException, SQLException
    {
        // Case labels must equal the ids BOCalendarDef assigns, or a field silently runs the wrong
        // calculation.
        int whichFieldId = BOCalendarDef.BOCALENDAR_DEF.getFieldId(whichField);
        // Field ids as assigned by BOCalendarDef
        switch (whichFieldId)
        {
            case 1:
                whichCe.calc_ProjectId(prs, colMap);
                break;
            case 3:
                whichCe.calc_ProjectCount(prs, colMap);
                break;
            // Labels are matched by value, so their order here does not matter.
            case 17:
                whichCe.calc_BaseCalendarDeltas(prs, colMap);
                break;
            case 8:
                whichCe.calc_BaseCalendarId(prs, colMap);
                break;
            case 6:
                whichCe.calc_DefaultFlag(prs, colMap);
                break;
            case 16:
                whichCe.calc_CalendarDeltas(prs, colMap);
                break;
            case 21:
                whichCe.calc_ContinuousFlag(prs, colMap);
                break;
            case 20:
                whichCe.calc_WorkweekData(prs, colMap);
                break;
            // Ids with no case return with nothing computed.
            default:
                break;
        }
    }
}
