package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;

/**
 * The exception is thrown when the password stored in the DB
 * is stored using an unsupported algorithm.
 */
public class InvalidReportingPasswordAlgorithmException extends PhoenixException
{
  private static final long serialVersionUID = -4853402273367258623L;

  /**
   * Keeps the underlying failure as the cause so its stack trace is preserved.
   */
  public InvalidReportingPasswordAlgorithmException(String strMessage, Throwable thE)
  {
    super(strMessage, thE);
  }

  public InvalidReportingPasswordAlgorithmException(String strMessage)
  {
    super(strMessage);
  }
}
