package com.pelsavia.integration.network;

import com.pelsavia.ServerException;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.integration.common.DatabaseInstance;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.sql.Timestamp;

/**
 * The ISystemManager interface declares a set of methods that are
 * commonly used to obtain information about the database
 * instances supported by the network server.
 */
public interface ISystemManager extends Remote
{
    /**
     * Get the database instance information.
     *
     * @return - DatabaseInstance array
     * @throws ServerException if a problem occurs on the server
     * @throws RemoteException if a problem occurs during the remote method invocation
     */
    DatabaseInstance[] getDBInstances()
        throws RemoteException, ServerException;

    /**
     * Returns the safety date for the given reference date.
     *
     * @param sessionId the unique id assigned to this client connection by the server.
     * @param changeBillingWeek - Reference date.
     * @return  - the safety date.
     * @throws ServerException if a problem occurs on the server
     * @throws RemoteException if a problem occurs during the remote method invocation
     */
    Timestamp getSafetyDate(String sessionId, Timestamp changeBillingWeek)
        throws RemoteException, ServerException;

    /**
     * Returns the Database Type
     *
     * @param sessionId the unique id assigned to this client connection by the server.
     * @return The database type.
     *
     * @exception com.pelsavia.ServerException
     * @exception java.rmi.RemoteException
     */
    DBType getDBType(String sessionId)
        throws RemoteException, ServerException;

    /**
     * Returns the db encoding.
     *
     * @param sessionId the unique id assigned to this client connection by the server.
     * @return The database encoding
     * @exception com.pelsavia.ServerException
     * @exception java.rmi.RemoteException
     */
    String getDBEncoding(String sessionId)
        throws RemoteException, ServerException;
}
