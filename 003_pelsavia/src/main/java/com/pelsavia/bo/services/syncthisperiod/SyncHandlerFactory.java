package com.pelsavia.bo.services.syncthisperiod;

/**
 * 
 * Factory which returns chain of SyncHandler objects to handle the
 * sync actual this period functionality
 * <br>
 *
 */
public class SyncHandlerFactory
{
    /**
     * Constuct the sync handlers and put in a chain.
     * 
     * The chain is constructed in following order:
     * 
     * VerificationSyncHandler -> LoadSyncHandler -> AssignmentSyncHandler -> ActivitySyncHandler
     * 
     * @return Returns the first handler in the chain
     */
    public static SyncHandler getSyncHandler()
    {
        // Order matters. Verification rejects an unknown or disabled project before any activity
        // or assignment rows are loaded.
        return new VerificationSyncHandler(new LoadSyncHandler(new AssignmentSyncHandler(new ActivitySyncHandler())));
    }
}
