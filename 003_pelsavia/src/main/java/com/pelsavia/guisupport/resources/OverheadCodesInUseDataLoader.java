/*
 * Checks a set of overhead code ids on the server and reports, through a remote data store,
 * whether at least one of them is in use. load builds a session from the stored properties,
 * queries the ids one at a time and stops at the first one in use, setting a flag property. If
 * none is in use the flag is never set, so callers must read a missing property as false. Query
 * failures are logged and rethrown as RemoteDataException.
 */
package com.pelsavia.guisupport.resources;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataLoader;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.guisupport.pmapp.common.session.AppletSession;

import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Data loader used to check if any overhead codes are in-use (i.e. assigned to a resource).
 */
public class OverheadCodesInUseDataLoader implements RemoteDataLoader
{

    /**
     * Generated Serial version UID.
     */
    private static final long serialVersionUID = -8857241887828533790L;

    /**
     * Key of the Boolean true flag put in the returned store; it is absent when no checked code is
     * in use.
     */
    public static final String OVERHEAD_CODE_IN_USE = "overheadCodeInUse";

    /**
     * The overhead code ids being checked.
     */
    private final Set<String> m_accountIds;

    /**
     * Properties used to create {@link PSessionCommands}.
     */
    protected final Properties m_properties;

    /**
     * Constructor
     * @param properties Properties used to create {@link PSessionCommands}
     * @param accountIds overhead account ids
     */
    public OverheadCodesInUseDataLoader(Properties properties, Set<String> accountIds)
    {
        // The set reference is kept as given; a null set makes load throw NullPointerException
        // when it iterates, which the PhoenixException handler does not catch.
        m_accountIds = accountIds;
        m_properties = properties;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("boxing")
    public RemoteDataStore load() throws RemoteDataException
    {
        RemoteDataStore datastore = new DefaultRemoteDataStore();
        // Built before the try block, so a failure here is not wrapped in RemoteDataException.
        PSessionCommands session = createSession(m_properties);

        try
        {
            for(String id : m_accountIds)
            {
                // One server query per id, in the set's iteration order.
                boolean isAssigned = SpecialQueryHelper.isOverheadCodeInUse(session.getRequest(), id);
                if(isAssigned)
                {
                    // Stopping here skips ids already known to be irrelevant: for ids A, B, C with
                    // B in use, only A and B are queried.
                    datastore.setProperty(OVERHEAD_CODE_IN_USE, true);
                    break;
                }
            }
        }
        catch(PhoenixException e)
        {
            // Logged with an empty message before being wrapped, so the original cause is kept in
            // both places.
            LoggerFactory.getLogger(OverheadCodesInUseDataLoader.class).error("", e);
            throw new RemoteDataException("error loading ", e);    // NON-NLS
        }

        return datastore;
    }

    private PSessionCommands createSession(Properties properties)
    {
        // Each missing key yields null, which is passed on unchanged to the session.
        String userId = properties.getProperty("UserId");
        String language = properties.getProperty("Language");
        String country = properties.getProperty("Country");
        String variant = properties.getProperty("Variant");
        String brand = properties.getProperty("Brand");
        String reqLocale = properties.getProperty("RequestorLocale");
        String usessionId = properties.getProperty("USessionId");

        // Argument order differs from the read order: the session id goes second, after the user
        // id.
        return new AppletSession(userId, usessionId, language,
            country, variant, brand, reqLocale);
    }

}
