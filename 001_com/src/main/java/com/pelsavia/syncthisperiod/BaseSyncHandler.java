package com.pelsavia.syncthisperiod;

import com.pelsavia.services.helper.PersistenceStoreException;

/**
 * Abstract class extended by sync-handlers to implement the 
 * chain-of-responsibility pattern.
 */
public abstract class BaseSyncHandler implements SyncHandler {

	/* next handler in handler-chain; utilized to pass along sync-job */
	private SyncHandler next;
	
	/**
	 * Constructor
	 */
	BaseSyncHandler() {
		
	}
	
	/**
	 * Constructor
	 * 
	 * @param next  the next Sync Handler in the chain
	 */
	BaseSyncHandler(SyncHandler next) {
		// A null next ends the chain. Subclasses call super last, so their work is done before the
		// next handler sees the job.
		this.next = next;
	}
	
	/**
	 * Method to set up for and then pass the job data along to next
	 * sync-handler in chain...
	 * 
	 * @param jobData  the SyncJobData
	 * 
	 * @throws SyncException
	 * @throws PersistenceStoreException
	 */
	public void handleSyncRequest(SyncJobData jobData)
		throws SyncException, PersistenceStoreException {
		/* pass this job data along */
		if (this.next != null)
			this.next.handleSyncRequest(jobData);
	}
	
}
