package com.pelsavia.integration.network;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The IUserSessionManager interface declares the methods that open, check and close a user
 * session on the network server.
 */
public interface IUserSessionManager extends Remote
{
    /** Logs the user into the given database and returns the id of the new session. */
    String login(String sDbId, String sUserName, String sPassword)
        throws RemoteException, ServerException;

    /** Closes the session. */
    void logout(String sSessionID)
        throws RemoteException, ServerException;

    /** Whether the session is still open on the server. */
    boolean isSessionValid(String sSessionID)
        throws RemoteException;

    /** The user session id of the session. */
    ObjectId getUSessionId(String sSessionId)
        throws RemoteException, ServerException;

    /** The ObjectId of the session's user. */
    int getUserObjectId(String sSessionID)
        throws RemoteException, ServerException;

    /** Whether the given user is a super user. */
    boolean isSuperUser(String sSessionId, ObjectId userObjectId)
        throws RemoteException, ServerException;
}
