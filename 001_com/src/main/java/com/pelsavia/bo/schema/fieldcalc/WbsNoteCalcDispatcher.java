/*
 * Maps a field name to its id through the WBS note definition and, for id 8 only, runs the raw
 * text note calculation on the object with the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.WbsNoteCE;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class WbsNoteCalcDispatcher
{
    public static void calculateField(WbsNoteCE object, String field, PrmRowSet prs,
        Map<String, Integer> colMap) throws IOException,
        PhoenixException, SQLException
    {
        int fid = WbsNoteDef.WBSNOTE_DEF.getFieldId (field);
        switch (fid)
        {
            case 8: //RawText_Note
                object.calc_RawTextNote (prs, colMap);
                break;

            // Other ids return without making a call.
            default: break;
        }
    }
}
