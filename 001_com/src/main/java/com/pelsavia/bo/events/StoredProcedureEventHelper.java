/*
 * Builds and dispatches the event for a stored-procedure operation while keeping exceptions away
 * from the caller. handleEvent checks whether eventing is enabled for the process type, has the
 * builder create the event, and passes it to dispatchEvent. dispatchEvent sends the event to the
 * publisher if there is one, and otherwise attaches it to the transaction. Constructors set either
 * a publisher or a transaction, and the transaction ones give the builder no engine.
 */
package com.pelsavia.bo.events;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.RemoteTransactionService;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.BusinessEventPublisher;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.events.service.EventingService;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

public class StoredProcedureEventHelper
{
  /**
   * Set only by the publisher constructors; when present it takes precedence over the transaction.
   */
  private BusinessEventPublisher publisher;
  private PTransaction transaction;
  private StoredProcedureEventBuilder eventBuilder;
  private EventingService eventingService;

  public StoredProcedureEventHelper(BusinessEventPublisher publisher,
      EventingService eventService, LDBEngine engine)
  {
    this.publisher = publisher;
    this.eventBuilder = new StoredProcedureEventBuilder(engine);
    this.eventingService = eventService;
  }

  public StoredProcedureEventHelper(BusinessEventPublisher publisher,
      EventingService eventService)
  {
    this(publisher, eventService, null);
  }

  public StoredProcedureEventHelper(PTransaction transaction)
  {
    this(transaction, null);
  }

  public StoredProcedureEventHelper(PTransaction transaction,
      EventingService eventService)
  {
    this.transaction = transaction;
    // No engine is supplied, so the WBS-resolving process types fail here; their exception is
    // caught and logged in handleEvent.
    this.eventBuilder = new StoredProcedureEventBuilder(null);
    this.eventingService = eventService;
  }

  /**
   * Any exception from building or dispatching is logged and swallowed, so it never reaches the
   * caller.
   */
  public void handleEvent(ProcessType pt, ObjectId... ids)
  {
    try
    {
      // Nothing is built unless eventing is enabled for this process type (no eventing service: always built).
      if (eventingService == null || eventingService.isEventingEnabled(pt))
      {
        BusinessEvent event = eventBuilder.createEvent(pt, ids);
        dispatchEvent(event);
      }
    }
    catch (Exception ex)
    {
      PrimLogger logger = LogFactory.getLogger(StoredProcedureEventHelper.class);
      logger.error("Exception occurred when publishing events for stored procedures.", ex);
    }
  }

  /**
   * A null event, produced when building gave no message, is dropped silently. Within a user
   * transaction the event goes to the remote transaction service under the request's transaction
   * id; otherwise it is added to the transaction directly. With neither a publisher nor a
   * transaction it is only logged.
   */
  private void dispatchEvent(BusinessEvent event)
  {
    if(event != null)
    {
      if (publisher != null)
      {
        publisher.publishEvent(event);
      }
      else if (transaction != null)
      {
        if (transaction.isUserTransaction())
        {
          RemoteTXId txId = transaction.getRequest().getTransactionId();
          RemoteTransactionService txMgr =  RemoteTransactionService.getInstance();
          try
          {
            txMgr.addEvent(event, txId);
          }
          catch (PhoenixException ex)
          {
            PrimLogger logger = LogFactory.getLogger(StoredProcedureEventBuilder.class);
            logger.error("Failed to publish event for stored prcedure." + ex);
          }
        }
        else
        {
          transaction.addEvent(event);
        }
      }
      else
      {
        PrimLogger logger = LogFactory.getLogger(BusinessEventPublisher.class);
        logger.error("Failed to publish an event for a stored procedure due " 
            + "to no publisher.");
      }
    }
  }
}
