/*
 * Static methods that pass transaction begin, commit and rollback requests to the manager returned
 * by RemoteTransactionManager.getInstance(), letting its PhoenixException propagate.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.RemoteTransactionManager;
import com.pelsavia.bo.common.PRequest;

/**
 * Remote entry points for creating, committing and rolling back transactions.
 */

public class RemoteTransactions
{
    /**
     * The returned id is the handle later passed to commit or rollback.
     */
    public static RemoteTXId create(PRequest request)
        throws PhoenixException
    {
        return RemoteTransactionManager.getInstance().beginRemoteTransaction(request);
    }

    /**
     * Takes an id obtained from create.
     */
    public static void commit(RemoteTXId transactionId) throws PhoenixException
    {
        RemoteTransactionManager.getInstance().commitTransaction(transactionId);
    }

    public static void rollback(RemoteTXId transactionId) throws PhoenixException
    {
        RemoteTransactionManager.getInstance().rollbackTransaction(transactionId);
    }
}
