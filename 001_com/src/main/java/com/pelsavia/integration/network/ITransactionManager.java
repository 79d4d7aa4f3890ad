package com.pelsavia.integration.network;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Every commit or rollback must name the session that began the transaction with beginTransaction.
 */
public interface ITransactionManager extends Remote
{
   /**
    * Begin a unit of work.
    *
    * @param sessionId the session id for which to create a transaction.
    * @return - RemoteTXId the transaction Id.
    * @throws RemoteException if there is a runtime problem in the network.
    * @throws ServerException if a server side error is encountered.
    */
    RemoteTXId beginTransaction(String sessionId)
        throws RemoteException, ServerException;

   /**
    * Commit a unit of work.
    *
    * @param sessionId the session id that owns the transaction.
    * @param txId the unique id of the transaction.
    * @throws RemoteException if there is a runtime problem in the network.
    * @throws ServerException if a server side error is encountered.
    */
    void commitTransaction(String sessionId, RemoteTXId txId)
        throws RemoteException, ServerException;

   /**
    * Roll back a unit of work.
    *
    * @param sessionId the session id that owns the transaction.
    * @param txId the unique id of the transaction.
    * @throws RemoteException if there is a runtime problem in the network.
    * @throws ServerException if a server side error is encountered.
    */
    void rollbackTransaction(String sessionId, RemoteTXId txId)
        throws RemoteException, ServerException;

    /**
     * The overload without a period key checks financial periods within the given transaction.
     */
    boolean hasFinancialPeriodGaps(String sessionId, RemoteTXId txId)
        throws RemoteException, ServerException;

    /**
     * Same check, narrowed by the financial period key.
     */
    boolean hasFinancialPeriodGaps(String sessionId, RemoteTXId txId,
                                   String objectKeyFinancialPeriod)
        throws RemoteException, ServerException;


}
