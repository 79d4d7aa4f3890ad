/*
 * Merges eight service interfaces into one remote type that declares no methods of its own.
 */
package com.pelsavia.integration.network;

import java.rmi.Remote;

public interface RemoteSession
    extends IApiApps, IBusinessObjectManager, IContentRepositoryManager,
    IEventingManager, IJobManager, ISystemManager, ITransactionManager,
    IUserSessionManager, Remote
{
}
