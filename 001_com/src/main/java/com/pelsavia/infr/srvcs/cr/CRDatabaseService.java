/*
 * Adds setters to DatabaseService for a user id, a document storage handler and a UCR session.
 */
package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.ucr.DocumentActionsHandler;
import com.pelsavia.ucr.UCRSession;

public interface CRDatabaseService extends DatabaseService {

	public void setUserId(Integer integer);

    public void setObjectStorageService(DocumentActionsHandler storageService);
    
    public void setUCRSession(UCRSession session);
}
