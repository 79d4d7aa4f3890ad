package com.pelsavia.collaboration.api;

/**
 * The collaboration licence a run of the collaboration services must hold. No collaboration
 * licence is issued to this installation, so none is ever acquired.
 */
public final class CollaborationLicense
{
    /**
     * Private, so the class is used only through its static method.
     */
    private CollaborationLicense()
    {
    }

    /**
     * True if a collaboration licence was acquired for the caller; false when none is available.
     */
    public static boolean tryAcquire()
    {
        // Always false, so any work guarded by this check never runs.
        return false;
    }
}
