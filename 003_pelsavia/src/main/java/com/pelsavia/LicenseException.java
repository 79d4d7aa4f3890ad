package com.pelsavia;

/**
 * Exception thrown when a license error occurs.
 */
public class LicenseException extends PhoenixException {

  private static final long serialVersionUID = 3827443275185095399L;

  /**
   * Create a new LicenseException
   * 
   * @param strMessage
   *          The error message
   * @param thE
   *          The throwable that caused the exception
   */
  public LicenseException(String strMessage, Throwable thE) {
    // The cause is kept by PrimaveraException as the original exception, printed after this stack
    // trace.
    super(strMessage, thE);
  }

  /**
   * Create a new LicenseException
   * 
   * @param strMessage
   *          The error message
   */
  public LicenseException(String strMessage) {
    super(strMessage);
  }
}
