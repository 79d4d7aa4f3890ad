package com.pelsavia.common.exceptions;

import com.pelsavia.PhoenixException;

/**
 * The connection pool refused to grant or renew a connection lease.
 */
public class LeaseRequestDenied extends PhoenixException
{
  private static final long serialVersionUID = 1L;

  public LeaseRequestDenied(String message)
  {
    super(message);
  }

  public LeaseRequestDenied(String message, Throwable cause)
  {
    super(message, cause);
  }
}
