package com.pelsavia.integration.network;

import com.pelsavia.ServerException;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The IEventingManager interface declares methods for checking
 * and publishing business events.
 */
public interface IEventingManager extends Remote
{
    /**
     * Get the Enable/Disable status of the event type.
     *
     * @param sessionId the unique id assigned to this client connection by the server.
     * @param processType the process type whose event status is requested
     * @return - true (or) false
     * @throws ServerException if a problem occurs on the server
     * @throws RemoteException if a problem occurs during the remote method invocation
     */
    boolean isEventingEnabled(String sessionId, final ProcessType processType)
            throws ServerException, RemoteException;
    
    /**
     * Publish the Business Event.
     * @param sessionId the unique id assigned to this client connection by the server.
     * @param businessEvent the event to publish
     * @throws ServerException if a problem occurs on the server
     * @throws RemoteException if a problem occurs during the remote method invocation
     */
    void publishEvent(String sessionId, BusinessEvent businessEvent) 
    throws ServerException, RemoteException;
}
