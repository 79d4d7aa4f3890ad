package com.pelsavia.common.exceptions;

import java.sql.SQLException;

/**
 * The connection pool refused to grant or renew a connection lease.
 */
public class LeaseRequestDenied extends SQLException
{
  /**
   * Extends SQLException rather than PhoenixException, so JDBC callers catch it as SQLException.
   */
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
