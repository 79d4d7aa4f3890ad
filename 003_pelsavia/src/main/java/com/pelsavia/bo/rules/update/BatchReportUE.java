/*
 * Adds no behaviour of its own to UpdateEngineImpl; it only builds one from a transaction.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;

public class BatchReportUE extends UpdateEngineImpl
{
    public BatchReportUE(PTransaction tran)
    {
        // The transaction is handed unchanged to the base engine.
        super(tran);
    }
}
