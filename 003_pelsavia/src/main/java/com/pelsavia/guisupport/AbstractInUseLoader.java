package com.pelsavia.guisupport;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataLoader;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.guisupport.pmapp.common.session.AppletSession;

import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Abstract implementation of RemoteDataLoader to determine if some BOs are being
 * used based on a specific criteria.
 */
public abstract class AbstractInUseLoader implements RemoteDataLoader {
    private static final long serialVersionUID = -3072038339720306832L;

    /**
     * Property to store in RemoteDataStore to indicate if any of the business
     * objects being checked are in use.
     */
    public static final String IN_USE = "inuse";

    /**
     * Properties used in session creation
     */
    protected final Properties m_properties;

    /**
     * IDs of the business objects to check, depending on implementation.
     */
    protected final Set<String> m_Ids;

    /**
     * Session used for database queries
     */
    protected final PSessionCommands m_session;

    /**
     * Creates new abstract loader with its properties and IDs. Properties must
     * contain all elements required for a complete session as specified by
     * {@link AbstractInUseLoader#createSession(Properties)}.
     * @param props Properties
     * @param ids IDs for specific BOs used by implementation
     */
    public AbstractInUseLoader(Properties props, Set<String> ids)
    {
        m_properties = props;
        m_Ids = ids;

        // The session is built once, here, so subclasses can use m_session from isAssigned(). A
        // null props throws NullPointerException in createSession. A missing key reaches
        // AppletSession as null.
        m_session = createSession(m_properties);
    }

    /*
     * (non-Javadoc)
     * @see com.pelsavia.bo.remoting.RemoteDataLoader#load()
     */
    @SuppressWarnings("boxing")
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        RemoteDataStore datastore = new DefaultRemoteDataStore();
        try {
            // Runs the subclass query through the session created in the constructor.
            boolean isAssigned = isAssigned();
            // IN_USE is set only when true. A "not in use" result leaves the property absent, so
            // readers must treat a missing value as false.
            if (isAssigned) {
                datastore.setProperty(AbstractInUseLoader.IN_USE, true);
            }
            return datastore;
        } catch (PhoenixException e) {
            LoggerFactory.getLogger(AbstractInUseLoader.class).error("Failed to checking if in use", e);
            // The logged error and the thrown exception both carry the cause. The message lists
            // every checked id, not just the one in use.
            throw new RemoteDataException("Error checking if in use: " + m_Ids, e);
        }
    }

    /**
     * Return if any of the business objects are in use based on logic provided
     * by implementation
     * @return is any BOs are in use
     * @throws PhoenixException Phoenix Exception
     */
    protected abstract boolean isAssigned() throws PhoenixException;

    /**
     * Creates a client session based on the given properties.
     * @param properties Properties
     * @return Client session
     */
    private PSessionCommands createSession(Properties properties)
    {
        String userId = properties.getProperty("UserId");
        String language = properties.getProperty("Language");
        String country = properties.getProperty("Country");
        String variant = properties.getProperty("Variant");
        String brand = properties.getProperty("Brand");
        String reqLocale = properties.getProperty("RequestorLocale");
        String usessionId = properties.getProperty("USessionId");

        // The argument order differs from the read order: the user session id comes second, before
        // the locale parts.
        return new AppletSession(userId, usessionId, language, country, variant, brand, reqLocale);
    }
}
