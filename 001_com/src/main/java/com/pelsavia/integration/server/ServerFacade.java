/*
 * Serves as the single server-side RemoteSession implementation for project import and export.
 * Each call looks up the caller's server session by ID through the inherited getSession and hands
 * it, with the input, to a new ApiAppsMediator. Any exception is rethrown as a MediatorException
 * carrying the original message and cause.
 */
package com.pelsavia.integration.server;

import com.pelsavia.integration.apiapps.ImportExportProjectsInput;
import com.pelsavia.integration.apiapps.ImportExportProjectsOutput;
import com.pelsavia.integration.network.RemoteSession;
import com.pelsavia.integration.server.mediator.ApiAppsMediator;
import com.pelsavia.integration.server.mediator.MediatorException;

public final class ServerFacade extends ServerFacadeBOMgr implements RemoteSession {
    /**
     * Created eagerly at class load; the private constructor keeps this the only instance.
     */
    private static ServerFacade instance = new ServerFacade();

    private ServerFacade() {
    }

    public static ServerFacade getInstance() {
        return instance;
    }

    @Override
    public ImportExportProjectsOutput importProjects(String sessionid, ImportExportProjectsInput input) throws MediatorException {
        try {
            // A failed session lookup is also wrapped as MediatorException, so callers see one
            // exception type for lookup and mediation errors.
            ServerSession session = this.getSession(sessionid);
            return (new ApiAppsMediator()).importProjects(session, input);
        } catch (Exception e) {
            throw new MediatorException(e.getMessage(), e);
        }
    }

    @Override
    public ImportExportProjectsOutput exportProjects(String sessionid, ImportExportProjectsInput input) throws MediatorException {
        try {
            ServerSession session = this.getSession(sessionid);
            return (new ApiAppsMediator()).exportProjects(session, input);
        } catch (Exception e) {
            throw new MediatorException(e.getMessage(), e);
        }
    }
}
