package com.pelsavia.collaboration.api;

/**
 * Told when a collaboration server setting has changed, so the settings are read again.
 */
public interface CollaborationListener
{
    /**
     * Called after a setting changes; the listener should read the settings again.
     */
    void settingsChanged();
}
