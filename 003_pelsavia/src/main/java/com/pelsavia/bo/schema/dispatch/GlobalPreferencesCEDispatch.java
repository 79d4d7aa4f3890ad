package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.GlobalPreferencesCE;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Routes one computed GlobalPreferences field to its calc method; exceptions propagate unchanged.
 */
public class GlobalPreferencesCEDispatch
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
    public static void dispatch(GlobalPreferencesCE whichCe,
                                String whichField,
                                PrmRowSet prs,
                                Map<String, Integer> colMap)
        throws IOException, PhoenixException, SQLException
    {
        // Labels must match the ids GlobalPreferencesDef assigns, or a field runs the wrong
        // calculation.
        int whichFieldId = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getFieldId(whichField);
        // Field ids as assigned by GlobalPreferencesDef
        switch (whichFieldId)
        {
            // With no default branch, an id outside 1, 10 and 25 simply leaves the switch with
            // nothing computed.
            case 1:
                whichCe.calc_PreferencesFromSettingsTable(prs, colMap);
                break;
            case 10:
                whichCe.calc_StartDate(prs, colMap);
                break;
            case 25:
                whichCe.calc_NonlaborIsMaterial(prs, colMap);
                break;
        }
    }
}
