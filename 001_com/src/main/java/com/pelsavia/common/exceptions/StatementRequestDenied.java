package com.pelsavia.common.exceptions;

import com.pelsavia.PhoenixException;

/**
 * A statement was refused because its connection was closed, recycled or its lease could not be renewed.
 */
public class StatementRequestDenied extends PhoenixException
{
  /**
   * A PhoenixException, unlike LeaseRequestDenied, which is an SQLException.
   */
  private static final long serialVersionUID = 1L;

  public StatementRequestDenied(String message)
  {
    super(message);
  }

  public StatementRequestDenied(String message, Throwable cause)
  {
    super(message, cause);
  }
}
