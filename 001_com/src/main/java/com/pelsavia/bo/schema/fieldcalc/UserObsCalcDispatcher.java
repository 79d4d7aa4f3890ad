/*
 * Maps a field name to its id through the user OBS definition and, when the id is 2, runs the
 * object's calculation for that field with the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.UserObsCE;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class UserObsCalcDispatcher
{
    public static void calculateField(UserObsCE object, String field, PrmRowSet prs,
        Map<String, Integer> colMap) throws IOException,
        PhoenixException, SQLException
    {
        int fid = UserObsDef.USEROBS_DEF.getFieldId (field);
        switch (fid)
        {
            case 2: //OBS Project Names
                object.calc_ObsProjects (prs, colMap);
                break;

            // Other ids make no call.
            default: break;
        }
    }
}
