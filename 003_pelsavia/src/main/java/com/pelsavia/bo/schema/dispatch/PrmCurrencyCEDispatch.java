package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.PrmCurrencyCE;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Routes one computed PrmCurrency field to its calc method; exceptions propagate unchanged.
 */
public class PrmCurrencyCEDispatch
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
    public static void dispatch(PrmCurrencyCE whichCe,
                                String whichField,
                                PrmRowSet prs,
                                Map<String, Integer> colMap)
        throws IOException, PhoenixException, SQLException
    {
        // Labels 11 and 12 must match the ids PrmCurrencyDef assigns.
        int whichFieldId = PrmCurrencyDef.PRMCURRENCY_DEF.getFieldId(whichField);
        // Field ids as assigned by PrmCurrencyDef
        switch (whichFieldId)
        {
            // There is no default branch; any id other than 11 or 12 leaves the switch with
            // nothing computed.
            case 11:
                whichCe.calc_BaseExchangeRate(prs, colMap);
                break;
            case 12:
                whichCe.calc_HasSingleRate(prs, colMap);
                break;
        }
    }
}
