package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.AlertCalcDispatcher;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * AlertCE definition.
 *
 */
public class AlertCE extends CalculateEngineImpl
{

    // staticly initialize Alert Class Variables
    static
    {
        CalculateEngineImpl.prepareFields(AlertDef.ALERT_DEF);
    }

    /**
     * AlertCE constructor.
     *
     * @param engine engine
     */
    public AlertCE(LDBEngine engine)
    {
        super(engine, AlertDef.ALERT_DEF);
    }


    /**
     * Calculates AlertParams on Alert.
     *
     * @param prs the row set to be processed
     * @param fieldColMap map of field name to row set column number
     * @throws SQLException SQLException
     * @throws PrmRowSetException PrmRowSetException
     * @throws PhoenixException PhoenixException
     */
    public void calc_AlertParams(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        final int alertIdCol = findColumnIndex(AlertDef.FLD_AlertId, fieldColMap);
        final int alertParamsCol = findColumnIndex(AlertDef.FLD_AlertParams, fieldColMap);

        prs.beforeFirst();

        while (prs.next())
        {
            final Integer alertId = prs.getInt(alertIdCol);
            // One query runs per alert row; duplicate alert ids are queried again.
            try
            {
                final PrmRowSet rowSet = dbEngine.executeSelect
                        ("select setting_name, setting_value from alertparam where alert_id = " + "?",
                         java.sql.Types.INTEGER, alertId);

                rowSet.beforeFirst();
                final Map<String, String> params = new HashMap<String, String>();

                while (rowSet.next())
                {
                    final String settingName = rowSet.getString(1);
                    final String settingValue = rowSet.getString(2);
                    // If a setting name repeats, the later row's value replaces the earlier one.
                    params.put(settingName, settingValue);
                }

                prs.updateObject(alertParamsCol, params);
            }
            catch (IOException e)
            {
                // IOException is wrapped so the method declares only PhoenixException.
                throw new PhoenixException(e.getMessage(), e);
            }
        }
    }

    /**
     * Master dispatch routine to find and call appropriate
     * dispatchers to calculate fields that requires compilcated processing.
     *
     * @param sField field name
     * @param prs the row set to be processed
     * @param fieldColMap map of field name to row set column number
     * @throws IOException IOException
     * @throws PhoenixException PhoenixException
     * @throws SQLException SQLException
     */
    @Override
    public void dispatch(String sField, PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        AlertCalcDispatcher.calcField(this, sField, prs, fieldColMap);
    }
}
