package com.pelsavia.infr.srvcs;

import com.pelsavia.common.value.ObjectId;

/**
 * A trigger listener that handles each pending result the trigger service loads.
 */
public interface TriggerHandler extends TriggerListener
{
    /**
     * @param resultId the id of the pending result
     * @param databaseName the database the result was loaded from
     */
    void handle(ObjectId resultId, String databaseName);
}
