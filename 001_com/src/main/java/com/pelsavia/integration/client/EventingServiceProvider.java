package com.pelsavia.integration.client;

import com.pelsavia.ServerException;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.integration.network.NetworkException;

/**
 * {@code EventingServiceProvider} is used for interfacing with Primavera's
 * eventing infrastructure for publishing business events.
 * <p>
 * The business processes known to the eventing infrastructure are listed
 * in {@link ProcessType}. If a business process is enabled for eventing,
 * a {@link BusinessEvent} can be published for it.
 * </p>
 */
public class EventingServiceProvider
{
    /**
     * Every call in this class delegates to this session. The constructor does not check it, so a
     * null session fails only on the first call, with a NullPointerException.
     */
    private final Session session;

    /**
     * Constructs an instance of <code>EventingServiceProvider</code>.
     * 
     * @param session is the <code>Session</code> initiating creation of the
     *        <code>EventingServiceProvider</code>.
     */
    public EventingServiceProvider(Session session)
    {
        this.session = session;
    }

    /**
     * Determine if the business process is enabled with eventing
     * infrastructure for publishing business events
     * 
     * @param processType is the process type for which eventing status
     *        has to be checked.
     * @return <code>true</code> if the eventing is enabled for this
     *         process type, <code>false</code> otherwise.
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     */
    public boolean isEventingEnabled(ProcessType processType)
        throws ServerException,
               NetworkException
    {
        // The answer comes from the server for each call. Nothing is cached here, so the result
        // reflects the current server setting.
        return session.isProcessEnabled(processType);
    }

    /**
     * Publishes a business event on the Primavera's eventing infrastructure
     * 
     * @param event is the business event that should be published
     * @throws ServerException on integration server error.
     * @throws NetworkException on network connectivity errors.
     */
    public void publishEvent(BusinessEvent event)
        throws ServerException,
               NetworkException
    {
        // The event is handed to the session as is. There is no null check here.
        session.fireEvent(event);
    }
}
