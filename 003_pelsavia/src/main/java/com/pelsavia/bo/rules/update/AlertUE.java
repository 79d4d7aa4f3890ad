/*
 * Stores the parameters of a newly created alert. Only when the engine is called by the create
 * engine and field 9 changed, each parameter map entry becomes one row in sys_notification_param,
 * linked to the alert's object id.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AlertDef;

import java.sql.Types;
import java.util.Map;

/**
 * This class is the UpdateEngine for the Alert.
 */
public class AlertUE extends UpdateEngineImpl
{

    /**
     * Constructor.
     * 
     * @param pTran
     *            Open Phoenix transaction.
     */
    public AlertUE(PTransaction pTran)
    {
        super(pTran);
    }


    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException
    {
        // On creation, store each alert parameter as a notification parameter row
        if (bo.isFieldChanged(9) &&
            m_bCalledByCreateEngine)
        {
            @SuppressWarnings("unchecked")
            Map<String,String> paramValues =
                (Map<String,String>) bo.getValue(AlertDef.FLD_AlertParams);

            for (Map.Entry<String,String> entry : paramValues.entrySet())
            {
                // The row id comes from the sequence and the alert id is bound as an integer, with
                // the key and value bound as strings; an empty map queues no statements.
                addDMLSQLToTransaction("insert into sys_notification_param " +
                        "(sys_notification_param_id, sys_notification_id, " +
                        "param_name, param_value) values" +
                        "(sys_notification_param_seq.NEXTVAL,?,?,?)",

                    new int[] { Types.INTEGER,
                                Types.VARCHAR,
                                Types.VARCHAR },

                    new Object[] { bo.getObjectId().toInteger(),
                                   entry.getKey(),
                                   entry.getValue() });
            }
        }
    }
}
