package com.pelsavia.common.exceptions;

import com.pelsavia.PhoenixException;

/**
 * A connection was attempted to a database of a vendor the product does not support.
 */
public class InvalidDatabaseVendorException extends PhoenixException
{
  private static final long serialVersionUID = 1L;

  public InvalidDatabaseVendorException(String message)
  {
    super(message);
  }

  /**
   * Keeps the underlying failure as the cause.
   */
  public InvalidDatabaseVendorException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
