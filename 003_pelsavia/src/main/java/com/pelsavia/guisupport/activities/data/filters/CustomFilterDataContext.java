package com.pelsavia.guisupport.activities.data.filters;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.common.i18n.StringLocalizer;

/**
 * CustomFilterDataContext provides the access to the context of the CustomFilterDataLoader.
 */
public interface CustomFilterDataContext
{

    /**
     * Gets the remote data store
     * @return the remote data store
     */
    public RemoteDataStore getRemoteDataStore();

    /**
     * Gets StringLocalizer
     * @return string localizer
     */
    public StringLocalizer getLocalizer();

    /**
     * Gets Psession for database access
     * @return session
     */
    public PSessionCommands getSession();
}
