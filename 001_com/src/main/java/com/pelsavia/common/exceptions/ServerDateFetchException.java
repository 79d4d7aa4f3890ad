package com.pelsavia.common.exceptions;

import com.pelsavia.PhoenixException;

/**
 * The database's current date and time could not be read.
 */
public class ServerDateFetchException extends PhoenixException
{
  private static final long serialVersionUID = 1L;

  public ServerDateFetchException(String message)
  {
    super(message);
  }

  /**
   * Keeps the JDBC failure behind the read as the cause.
   */
  public ServerDateFetchException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
