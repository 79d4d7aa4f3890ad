/*
 * Builds stored-procedure events through StoredProcedureEventBuilder and hands them to a publisher
 * or to a transaction, depending on which constructor was used. handleEvent logs any Exception
 * from building or delivery instead of throwing it to the caller.
 */
package com.pelsavia.bo.events;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.RemoteTransactionManager;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.BusinessEventPublisher;
import com.pelsavia.infr.events.ProcessType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StoredProcedureEventHelper {
	private final static Logger LOG = LoggerFactory.getLogger(StoredProcedureEventHelper.class);
	private BusinessEventPublisher m_publisher;
	private PTransaction m_transaction;

	private final StoredProcedureEventBuilder m_eventBuilder;

	public StoredProcedureEventHelper(BusinessEventPublisher publisher, LDBEngine engine) {
		m_publisher = publisher;
		m_eventBuilder = new StoredProcedureEventBuilder(engine);
	}
	
	public StoredProcedureEventHelper(BusinessEventPublisher publisher) {
		this(publisher, null);
	}

	/**
	 * No engine is given here, so the two template process types throw NullPointerException in the
	 * builder, which handleEvent then logs.
	 */
	public StoredProcedureEventHelper(PTransaction transaction) {
		m_transaction = transaction;
		m_eventBuilder = new StoredProcedureEventBuilder(null);
	}

	public void handleEvent(ProcessType pt, ObjectId ... ids) {
		try {
			BusinessEvent event = m_eventBuilder.createEvent(pt, ids);
			finishEvent(event);
		} catch (Exception ex) {
			LOG.error("Exception occurred when publishing events for stored procedures.", ex);
		}
	}

	private void finishEvent(BusinessEvent event) {
		if (event != null) {
			// The publisher constructors leave m_transaction null and this constructor leaves
			// m_publisher null, so at most one delivery branch applies.
			if (m_publisher != null){
				m_publisher.publishEvent(event);
			}else if (m_transaction != null) {
				// User transactions receive the event through the remote transaction manager,
				// keyed by the request's transaction id; other transactions hold it on the
				// transaction itself.
				if (m_transaction.isUserTransaction()) {
					RemoteTXId txId = m_transaction.getRequest().getTransactionId();
					RemoteTransactionManager txMgr = RemoteTransactionManager.getRemoteTransactionManager();
					try {
						txMgr.addEvent(event, txId);
					} catch (PhoenixException ex) {
						LOG.error("Failed to publish event for stored prcedure." + ex);
					}
				} else {
					m_transaction.addEvent(event);
				}
			} else {
				// Reached when a publisher constructor was given null.
				LOG.error("Failed to publish an event for a stored procedure due to no publisher.");
			}
		}
	}

}
