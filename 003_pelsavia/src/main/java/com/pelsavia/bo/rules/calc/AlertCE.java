/*
 * Fills each alert row's AlertParams field with a map of notification parameters read from
 * sys_notification_param. It runs one query per row, keyed on the alert id. dispatch routes field
 * requests to the generated dispatcher.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.bo.schema.dispatch.AlertCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class AlertCE extends CalculateEngineImpl
{
    static
    {
        initFields(AlertDef.ALERT_DEF);
    }

    public AlertCE(LDBEngine dbEngine)
    {
        super(dbEngine, AlertDef.ALERT_DEF);
    }

    /**
     * Calculate alertParams.
     */
    public void calc_AlertParams(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException {
        int alertIdCol = findColumn(AlertDef.FLD_AlertId, fieldColMap);
        int alertParamsCol = findColumn(AlertDef.FLD_AlertParams, fieldColMap);

        prs.beforeFirst();
        while(prs.next()) {
            Integer alertId = prs.getInt(alertIdCol);
            try{
                // A separate query runs for every row, so the cost grows with the number of alerts
                // in the set.
                PrmRowSet rowSet = m_dBEngine.executeSelect("select param_name, param_value from sys_notification_param where sys_notification_id = ?", 4, alertId);
                rowSet.beforeFirst();
                // A new map for each alert keeps parameters from leaking between rows; if a
                // param_name repeats, the last value read wins.
                Map<String, String> params = new HashMap<>();
                while (rowSet.next()){
                    String settingName = rowSet.getString(1);
                    String settingValue = rowSet.getString(2);
                    params.put(settingName, settingValue);
                }

                prs.updateObject(alertParamsCol,params);
            }catch (IOException e) {
                // An IOException from the query is rethrown as PhoenixException, which stops the
                // loop and leaves later rows without parameters.
                throw new PhoenixException(e.getMessage(),e);
            }
        }

    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException {
        AlertCEDispatch.dispatch(this,fieldName,prs,fieldColMap);
    }
}
