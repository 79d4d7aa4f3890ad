package com.pelsavia.integration.network;

import com.pelsavia.integration.apiapps.ImportExportProjectsInput;
import com.pelsavia.integration.apiapps.ImportExportProjectsOutput;
import com.pelsavia.integration.server.mediator.MediatorException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * <p>The ApiApps interface declares the project import and export methods that are
 * available to client applications.</p>
 */
public interface IApiApps extends Remote
{    
    /**
     * Imports projects.
     *
     * @param sessionId The unique id assigned to this client connection by the server.
     * @param importExportProjectsInput The input values for this request.
     *
     * @return The results of the request.
     *
     * @exception com.pelsavia.integration.server.mediator.MediatorException
     * @exception java.rmi.RemoteException
     */
    ImportExportProjectsOutput importProjects(String sessionId,
        ImportExportProjectsInput importExportProjectsInput)
        throws MediatorException, RemoteException;

    /**
     * Exports projects.
     *
     * @param sessionId The unique id assigned to this client connection by the server.
     * @param importExportProjectsInput The input values for this request.
     *
     * @return The results of the request.
     *
     * @exception com.pelsavia.integration.server.mediator.MediatorException
     * @exception java.rmi.RemoteException
     */
    ImportExportProjectsOutput exportProjects(String sessionId,
        ImportExportProjectsInput importExportProjectsInput)
        throws MediatorException, RemoteException;
}
