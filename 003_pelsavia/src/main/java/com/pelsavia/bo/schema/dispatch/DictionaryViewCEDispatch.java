package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.DictionaryViewCE;
import com.pelsavia.bo.schema.def.DictionaryViewDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Routes computed DictionaryView fields to their calc methods; only one field, id 2, has a
 * calculation.
 */
public class DictionaryViewCEDispatch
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
    public static void dispatch(DictionaryViewCE whichCe,
                                String whichField,
                                PrmRowSet prs,
                                Map<String, Integer> colMap)
        throws IOException, PhoenixException, SQLException
    {
        // The label below must equal the id DictionaryViewDef assigns that field.
        int whichFieldId = DictionaryViewDef.DICTIONARYVIEW_DEF.getFieldId(whichField);
        // Field ids as assigned by DictionaryViewDef
        switch (whichFieldId)
        {
            case 2:
                whichCe.calc_ActivityCodeSelectedProjects(prs, colMap);
                break;
            // Every other id returns with nothing computed.
            default:
                break;
        }
    }
}
