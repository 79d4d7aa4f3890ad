/*
 * Adds initiation-stage and user-review queries to the document facade. Each call wraps the
 * session in a ServerSessionCommandImpl that carries the database instance name and hands it to
 * one shared mediator.
 */
package com.pelsavia.integration.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.ServerException;
import com.pelsavia.integration.collab.initiation.InitiationStage;
import com.pelsavia.integration.network.IInitiationManager;
import com.pelsavia.integration.server.mediator.InitiationMediator;

abstract class ServerFacadeInitiationMgr extends ServerFacadeDocMgr implements IInitiationManager
{
    /**
     * Static, so one mediator serves every instance of every subclass.
     */
    protected static InitiationMediator initiationMediator = new InitiationMediator();

    protected ServerFacadeInitiationMgr()
    {
    }

    /**
     * See IInitiationManager#getStages
     **/
    public InitiationStage[] getStages(String sessionKey, String objectId) throws PhoenixException,
            ServerException
    {
        ServerSession session = getSession(sessionKey);
        // A new command source is made on every call, so its set of open transactions starts empty
        // each time.
        ServerSessionCommandImpl sessionBean = new ServerSessionCommandImpl(session, getDbInstance(session.getDbID()));
        return initiationMediator.getStages(objectId, sessionBean);

    }

    /**
     * See IInitiationManager#getUserReviews
     **/
    public String getUserReviews(String sessionKey, boolean withMe) throws ServerException
    {
        ServerSession session = getSession(sessionKey);

        // The withMe flag is passed to the mediator unchanged, along with the same per-call
        // wrapper.
        ServerSessionCommandImpl sessionBean = new ServerSessionCommandImpl(session, getDbInstance(session.getDbID()));
        return initiationMediator.getUserReviews(sessionBean, withMe);

    }
}
