package com.pelsavia.collaboration.cal;

/**
 * A logged-on connection to the collaboration server, working in one library. Close it when done.
 */
public interface CollaborationSession
{
    /**
     * The library the session works in, the one named when it was opened.
     */
    CollaborationLibrary getLibrary()
        throws CollaborationException;

    /**
     * Logs the session off; closing a closed session does nothing.
     */
    void close();
}
