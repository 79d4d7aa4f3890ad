/*
 * Calculation engine for WbsNote rows. dispatch passes each requested field name to
 * WbsNoteCalcDispatcher. calc_RawTextNote fills the raw text note field through the inherited
 * convertNotesToRawText. The static block prepares the WBSNOTE_DEF fields once, when the class
 * loads.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.WbsNoteCalcDispatcher;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * CalculateEngine for notes on the WbsNote objects.
 *
 */

public class WbsNoteCE extends CalculateEngineImpl
{
    static
    {
        CalculateEngineImpl.prepareFields(WbsNoteDef.WBSNOTE_DEF);
	}

    public WbsNoteCE(LDBEngine engine)
	{
        super(engine, WbsNoteDef.WBSNOTE_DEF);
	}

    @Override
    public void dispatch(String fieldName,
                         PrmRowSet prs,
                         Map<String, Integer> fieldColMap)
            throws IOException, PhoenixException, SQLException
    {
        WbsNoteCalcDispatcher.calculateField(this, fieldName, prs, fieldColMap);
    }

    /**
     * All work is delegated to convertNotesToRawText, which receives the full row set and the
     * field-to-column map.
     */
    public void calc_RawTextNote(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException {
        convertNotesToRawText(prs, fieldColMap);
    }
}
