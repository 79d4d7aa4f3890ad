package com.pelsavia;

/**
 * Base class for all Phoenix Exceptions, derived from ServerException.
 * @see ServerException
 **/
public class PhoenixException extends ServerException {

  private static final long serialVersionUID = 5389382335757751262L;

  /**
   * PrimaveraException keeps the cause as the original exception for stack trace printing.
   */
  public PhoenixException(String strMessage, Throwable thE) {
    super(strMessage, thE);
  }

  public PhoenixException(String strMessage) {
    super(strMessage);
  }
}
