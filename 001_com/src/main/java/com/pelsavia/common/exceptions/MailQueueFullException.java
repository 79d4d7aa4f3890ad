package com.pelsavia.common.exceptions;

import com.pelsavia.PhoenixException;

/**
 * A mail message could not be queued (the queue is full or the sender has no address).
 */
public class MailQueueFullException extends PhoenixException
{
  private static final long serialVersionUID = 1L;

  public MailQueueFullException(String message)
  {
    super(message);
  }

  /**
   * Keeps the underlying failure as the cause.
   */
  public MailQueueFullException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
