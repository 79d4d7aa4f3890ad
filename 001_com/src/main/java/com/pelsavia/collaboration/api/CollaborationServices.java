package com.pelsavia.collaboration.api;

import com.pelsavia.collaboration.cal.CollaborationException;

/**
 * What the host gives the collaboration layer: the collaboration server settings, the notice of
 * their changes, and logging.
 */
public interface CollaborationServices
{
    void addSettingListener(CollaborationListener collaborationListener);

    String getServerName();

    String getLibraryName();

    String getConnectionPoolUserName();

    /**
     * Unlike the other getters, reading the password may throw CollaborationException.
     */
    String getConnectionPoolUserPassword() throws CollaborationException;

    /**
     * Reports an error with message s and cause e.
     */
    void error(String s, Exception e);
}
