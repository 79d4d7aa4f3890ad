/*
 * Keeps one instance per database id that gathers timestamp-change events for registered tables
 * and hands them to waiting queue jobs. initClientTimestampService registers one shared listener
 * for each table name. That listener buffers events and schedules itself to run two seconds later,
 * with at most one run pending at a time. getTimestampEvents adds the current job's QProxyObject
 * as a waiter, and the scheduled run gives every waiter a copy of the buffered events, then clears
 * both lists. The events list is the lock for the buffer, the waiters and the scheduled flag.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.bo.common.ClientTimestampEvent;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.log.LogContentSupplier;
import com.pelsavia.infr.q.AsyncQ;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.srvcs.TimestampListener;
import com.pelsavia.infr.threadpool.Executable;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientTimestampService 
{
	private static Map<String, ClientTimestampService> instances = new HashMap<String, ClientTimestampService>();
	private final Map<String, CTSListener> listeners = new HashMap<String, CTSListener>();
	ArrayList<ClientTimestampEvent> events = new ArrayList<ClientTimestampEvent>();
	private final CTSListener listener = new CTSListener();
	private final String dbId;

	private ClientTimestampService(String dbID)
	{
		dbId = dbID;
	}

	public static void initClientTimestampService(String dbID, String[] tableNames)
	{
		ClientTimestampService cts = getInstance(dbID);
		for (String tableName: tableNames)
			cts.registerTable(tableName);		
	}

	/**
	 * Returns null in every case; the events reach the caller later through the job's
	 * QProxyObject, which is first marked asynchronous when the flag is AsyncQ.ASYNC.
	 */
	public static List<ClientTimestampEvent> getTimestampEvents(String dbID, AsyncQ asyncFlag)
	{
		QProxyObject qpo = (QProxyObject) (SystemFacadeFactory.getSystemFacade().getCurrentJob());
		ClientTimestampService cts = getInstance(dbID);
		
		if (asyncFlag.equals(AsyncQ.ASYNC))
			qpo.setAsynchronous(true);
		
		cts.listener.setQPO(qpo);
		return null;
	}
	
	private void registerTable(String tableName)
	{
		synchronized (listeners)
		{
			listeners.put(tableName, listener);
			SubSystemFacadeFactory.getSubSystemFacade(dbId).addTimestampListener(tableName, listener);
		}
	}
	
	/**
	 * Creation happens under the map's lock, so concurrent calls for the same dbID get the same
	 * instance.
	 */
	private static ClientTimestampService getInstance(String dbID)
	{
		ClientTimestampService cts = null;
		synchronized(ClientTimestampService.instances)
		{
			cts = instances.get(dbID);
			if (cts == null)
			{
				cts = new ClientTimestampService(dbID);
				instances.put(dbID, cts);
			}
		}
		return cts;
	}
	
	
	/**
	 * Thread able listener
	 */
	private class CTSListener implements LogContentSupplier, TimestampListener, Executable
	{
		private final List<QProxyObject> pendingQpos = new ArrayList<QProxyObject>();
		/**
		 * True while a run is pending, so a burst of changes shares one delayed run.
		 */
		private boolean scheduled = false;
		
		public void timestampChanged (String dbID, String tableName, Integer projectID, int timestampType, Timestamp refreshStartPoint)
		{
			synchronized(ClientTimestampService.this.events)
			{
				ClientTimestampService.this.events.add(new ClientTimestampEvent(tableName, projectID, timestampType, refreshStartPoint));
				
				if(!scheduled)
				{
					scheduled = true;
					SystemFacadeFactory.getSystemFacade().schedule(this, 2000L);
				}
			}
		}
		
		public Object execute()
		{
		  synchronized(ClientTimestampService.this.events)
		  {
			List result = (List)ClientTimestampService.this.events.clone();

			// With no waiters, the events stay buffered and only the flag is reset, so the next
			// setQPO schedules a new run.
			if(!pendingQpos.isEmpty())
			{
				for(QProxyObject pendingQpo : pendingQpos)
				{
					pendingQpo.setResult(result);
					pendingQpo.qpush(pendingQpo);
				}
				ClientTimestampService.this.events.clear();
				pendingQpos.clear();
			}

		 	scheduled = false;
		  }
		  
		  return null;
		}

		public void setQPO(QProxyObject qpo)
		{
		  synchronized(ClientTimestampService.this.events)
		  {
			pendingQpos.add(qpo);
			// A waiter that arrives when nothing is buffered schedules nothing; the next
			// timestampChanged does.
			if(!scheduled && !ClientTimestampService.this.events.isEmpty())
			{
				scheduled = true;
				SystemFacadeFactory.getSystemFacade().schedule(this, 2000L);
			}
		  }
		}
	  
		public boolean reschedule()
		{
			return false;
		}
	  
		public long delay()
		{
			return 0;
		}

	  	public String getLogContent() {
	  		return dbId == null ? "" : (" DB Id: " + dbId);  		
	  	}
	}
}
