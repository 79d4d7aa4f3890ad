package com.pelsavia.common.exceptions;

import com.pelsavia.PhoenixException;

/**
 * No connection lease became free within the pool's lease request timeout.
 */
public class LeaseRequestWaitTimeoutException extends PhoenixException
{
  private static final long serialVersionUID = 1L;

  public LeaseRequestWaitTimeoutException(String message)
  {
    super(message);
  }

  /**
   * Keeps the underlying failure as the cause.
   */
  public LeaseRequestWaitTimeoutException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
