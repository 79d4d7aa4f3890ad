package com.pelsavia;

/**
 * Base class for all P6 EPPM server exceptions.
 */

public class ServerException extends PrimaveraException {

  private static final long serialVersionUID = -4727483161007956620L;

  /**
   * Any object; BatchException stores the Integer batch index here, and only Integer sources are
   * grouped by getExceptionsByIndex().
   */
  private Object       m_source;

  /**
   * Create a new ServerException
   *
   * @param strMessage
   *          The error message
   * @param thE
   *          The throwable that caused the exception
   */
  public ServerException(String strMessage, Throwable thE) {
    super(strMessage, thE);
  }

  /**
   * Create a new ServerException
   *
   * @param strMessage
   *          The error message
   */
  public ServerException(String strMessage) {
    super(strMessage);
  }

  /**
   * Get the source of this exception.
   *
   * @return the source of this exception.
   */
  public Object getSource() {
    return m_source;
  }

  /**
   * Set the source of this exception.
   *
   * @param obj
   *          the source of this exception.
   * 
   */
  public void setSource(Object obj) {
    // Replaces any earlier source, including an index set by BatchException.
    m_source = obj;
  }

}
