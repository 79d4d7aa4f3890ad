/*
 * Thin static pass-throughs to the RemoteTransactionService singleton. The RemoteTXId returned by
 * create is the value that commit and rollback take, and PhoenixException from the service reaches
 * the caller unchanged.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.RemoteTransactionService;
import com.pelsavia.bo.common.PRequest;

/**
 * This handles creation and commit / rollback of remote transactions
 */
public class RemoteTransactions {        

    public static RemoteTXId create (PRequest request) throws PhoenixException {
        return RemoteTransactionService.getInstance().createTransaction (request);
    }
    public static void commit (RemoteTXId txid) throws PhoenixException {
        RemoteTransactionService.getInstance().commitTransaction (txid);
    }
    public static void rollback (RemoteTXId txid) throws PhoenixException {
        RemoteTransactionService.getInstance().rollbackTransaction (txid);
    }
}
