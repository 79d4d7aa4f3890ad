package com.pelsavia.bo.remotable;

import com.pelsavia.bo.common.ClientTimestampEvent;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.q.AsyncQ;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.srvcs.TimestampListener;
import com.pelsavia.infr.threadpool.Executable;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 
 * Listens for timestamp changes on a set of tables, collects
 * the resulting events and hands them to the waiting client job.
 */
public class ClientTimestampService
{

    //singleton instance which the client can access
    private static ClientTimestampService s_clientTimeStampService = null;

    //Store all listeners because we will have multiple calls 
    //down the chain for one tables listener
    private final Map<String, CTSListener> m_listeners = 
    	new HashMap<String, CTSListener>();

    /**
     * This list also serves as the lock for m_qPOs and m_started in the listener.
     */
    ArrayList<ClientTimestampEvent> m_timestampEvents = 
    	new ArrayList<ClientTimestampEvent>();

    //single listener shared by all tables
	private final CTSListener m_cTSListener;

    private ClientTimestampService()
    {
    	// One listener instance receives events for every table and holds every waiting client
    	// job.
    	m_cTSListener = new CTSListener();
    }

    public static void initClientTimestampService(String[] tableNames)
    {
        ClientTimestampService cts = getClientTimestampService();
        for (String tableName : tableNames)
        {
        	cts.installListener(tableName);
        }
    }

    /**
     * Registers the current job to receive the timestamp events.
     * 
     * @return always null; the events are delivered through the
     *         current job's proxy object
     */
    public static List<ClientTimestampEvent> getTimestampEvents(
    		AsyncQ asyncFlag)
    {
    	
        QProxyObject qpo = (QProxyObject)SystemFacadeFactory.getSystemFacade().
            getCurrentJob();
        
        ClientTimestampService cts = getClientTimestampService();
        // asyncFlag must be non-null, or equals throws a NullPointerException.
        if (asyncFlag.equals(AsyncQ.ASYNC))
        {
            qpo.setAsynchronous(true);
        }
        cts.m_cTSListener.setQPO(qpo);
        // The result is delivered later through the job's proxy object, not through this return
        // value.
        return null;
    }

    /**
     * Install a listener for the given table name.
     * 
     * @param uN_TableName the table name to listen for changes on
     */
    private void installListener(String uN_TableName)
    {
        synchronized (m_listeners)
        {
        	// Map entries are keyed by table name. Installing a table again replaces its entry but
        	// registers with the facade again.
        	m_listeners.put(uN_TableName, m_cTSListener);
			SystemFacadeFactory.getSystemFacade().addTimestampListener(
					uN_TableName, m_cTSListener);
        }
    }

    /**
     * Create the client timestamp service
     * 
     * @return ClientTimestampService
     */
    private static ClientTimestampService getClientTimestampService()
    {
        // Lazy creation happens under the class lock, so concurrent first calls still produce a
        // single instance.
        synchronized (ClientTimestampService.class)
        {
            if (s_clientTimeStampService == null)
            {
                s_clientTimeStampService = new ClientTimestampService();
            }
        }
        return s_clientTimeStampService;
    }

    private class CTSListener implements TimestampListener, Executable
    {
        private final List<QProxyObject> m_qPOs = new ArrayList<QProxyObject>();
        private boolean m_started = false;
        
        public CTSListener()
        {
        }
        
        /**
         * Called when a table's data changes.
         * 
         * @param uN_TableName the name of the table
         * 
         * @param timestampType the timestamp type
         */
        public void timestampChanged(String uN_TableName, 
        		Integer projId, int timestampType, Timestamp refreshStartPoint)
        {
        	synchronized (m_timestampEvents)
			{
        		m_timestampEvents.add(new ClientTimestampEvent(
        				uN_TableName, projId, timestampType, refreshStartPoint));
        		// m_started allows only one pending run. The first event of a batch schedules it
        		// 2000 ms ahead, and later events join the same batch.
        		if (!m_started)
        		{
        			m_started = true;
        			SystemFacadeFactory.getSystemFacade().schedule(this, 2000);
        		}
			}
        }

        /**
         * This method is called as the background task after the component has
         * collected a set of timestamp events to send back to the client.
         * @return nothing
         */
        public Object execute()
        {
        	synchronized (m_timestampEvents)
        	{
	            // A single copy of the events is handed to every waiting job, so clearing the list
	            // afterwards leaves their results intact.
	            List<ClientTimestampEvent> result = (List<ClientTimestampEvent>) 
	            	m_timestampEvents.clone();
	            // When no job is waiting, the events are kept. Resetting m_started lets the next
	            // event or setQPO call schedule another run.
	            if (!m_qPOs.isEmpty())
	            {
	                for (QProxyObject qPO : m_qPOs)
	                {
	                    qPO.setResult(result);
	                    qPO.qpush(qPO);
	                }
	                m_timestampEvents.clear();
	                m_qPOs.clear();
	            }	            
        		m_started = false;
        	}
        	return null;
        }

        public void setQPO(QProxyObject qpo)
        {
        	synchronized (m_timestampEvents)
        	{
	            m_qPOs.add(qpo);
	            // A job that arrives while events are already pending starts a run. A job with no
	            // pending events waits for the next event.
	            if (!m_started && !m_timestampEvents.isEmpty())
	            {
	            	m_started = true;
	            	SystemFacadeFactory.getSystemFacade().schedule(this, 2000);
	            }
        	}
        }

        public boolean reschedule()
        {
        	// does not support reschedule
        	return false;
        }

        public long delay()
        {
        	// does not support delay
        	return 0L;
        }
    }

}
