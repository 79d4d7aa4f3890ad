package com.pelsavia.integration.collab;

import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.network.ICollabManager;

import java.util.Map;

/**
 * A collection of methods used to access basic Collaboration functionality.
 */
public abstract class CollabManager
{

    /**
     * System config setting key for Collaboration Strict Versioning mechanism.
     * Value is either 'true' or 'false'.
     */
    public static final String COLLABORATION_STRICT_VERSIONING 
        = "COLLABORATION_STRICT_VERSIONING";

    /**
     * System config setting key for Collaboration state.
     * Value is either 'true' or 'false'.
     */
    public static final String COLLABORATION_SERVER_ENABLED
        = "COLLABORATION_SERVER_ENABLED";

    private String sessionId = null;
    private Session session = null;
    /**
     * Filled once in the constructor from the manager and never refreshed afterwards. Values are
     * read as Strings, so the two collaboration keys below must map to String values.
     */
    private Map systemSettings = null;
    
    /** 
     * Constructor with required arguments.  
     * A 'session' is the session that this instance
     * will operate under.   The other argument is for 
     * service information specific to the subclass.
     * @param session The current session object.
     * @param sessionId The session id associated with this instance.
     * @param mgr The manager instance to access available services.
     * @exception IllegalArgumentException if any arguments are null or the system settings cannot be accessed.
     * @exception IllegalStateException if Collaboration is disabled or if the Collaboration system properties are invalid.
     */
    protected CollabManager(Session session, String sessionId, ICollabManager mgr)
    {
        if (session == null)
            throw new IllegalArgumentException("Session cannot be null");
        if (sessionId == null)
            throw new IllegalArgumentException("SessionId cannot be null");
        if (mgr == null)
            throw new IllegalArgumentException("Manager cannot be null");
        
        this.session = session;
        this.sessionId = sessionId;
        
        // Any failure to fetch the settings, checked or unchecked, is reported as
        // IllegalArgumentException, so callers see one exception type for a bad manager or
        // session.
        try
        {
            this.systemSettings = mgr.getSystemSettings(sessionId);
        }
        catch (Exception e)
        {
            // Catches all Exceptions, including BusinessException.
            // Converts to IllegalArgumentException
            throw new IllegalArgumentException("Cannot access collaboration system settings");
        }

        // setup done, if we have all the settings
        // that we need..
        if (!validateSettings(systemSettings))
            throw new IllegalStateException("Input parameter for " +
                                            "Collaboration Properties is invalid");
        
        // A subclass instance can only be constructed while the server flag parses as true.
        if (!this.isServerEnabled())
            throw new IllegalStateException("Collaboration is disabled; " +
                                            " cannot perform Collaboration tasks");
    }

    /**
     * Valid only when the map is non-null and both keys are present with non-null String values.
     * The content of those Strings is not checked here.
     */
    private boolean validateSettings(Map s)
    {
        boolean valid = true;

        if (s == null)
            valid = false;
        else if (!s.containsKey(COLLABORATION_SERVER_ENABLED))
            valid = false;
        else if (!s.containsKey(COLLABORATION_STRICT_VERSIONING))
            valid = false;
        
        if (valid)
        {
            Object control = s.get(COLLABORATION_STRICT_VERSIONING);
            if (control == null)
                valid = false;
            else if (!(control instanceof String))
                valid = false;
        }
        
        if (valid)
        {
            Object control = s.get(COLLABORATION_SERVER_ENABLED);
            if (control == null)
                valid = false;
            else if (!(control instanceof String))
                valid = false;
        }
        
        return valid;
    }

    /**
     * Return the current session.
     */
    protected final Session getSession()
    {
        return session;
    }

    /**
     * Return the sessionID that is associated with this collabmanager
     */
    protected final String getSessionId()
    {
        return sessionId;
    }
    
    /**
     * Indicates whether strict versions are on.
     */
    protected boolean isStrictVersioningOn()
    {
        // Boolean.valueOf is true only for "true" ignoring case. Any other string, such as "yes",
        // counts as false rather than an error.
        return (Boolean.valueOf((String)systemSettings.get(COLLABORATION_STRICT_VERSIONING)).booleanValue());
    }

    /**
     * Indicates whether Collaboration Server is available.
     */
    private final boolean isServerEnabled()
    {
        return (Boolean.valueOf((String)systemSettings.get(COLLABORATION_SERVER_ENABLED)).booleanValue());
    }
}
