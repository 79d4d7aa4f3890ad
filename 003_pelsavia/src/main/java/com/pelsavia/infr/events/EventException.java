/*
 * Event-specific subclass of PhoenixException whose constructors pass a message, and optionally a
 * cause, straight to the parent.
 */
package com.pelsavia.infr.events;

import com.pelsavia.PhoenixException;

public class EventException extends PhoenixException
{
  private static final long serialVersionUID = 5931426012857344885L;

  public EventException(String strMessage, Throwable thE)
  {
    super(strMessage, thE);
  }

  public EventException(String strMessage)
  {
    super(strMessage);
  }
}
