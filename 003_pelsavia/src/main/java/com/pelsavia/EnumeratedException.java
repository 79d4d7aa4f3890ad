/*
 * Carries an ExceptionTypes value in a PhoenixException whose message is empty, so callers read
 * the error kind through getError.
 */
package com.pelsavia;

public class EnumeratedException extends PhoenixException
{

  private static final long       serialVersionUID =  -1568322211019373699L;
  private final ExceptionTypes    m_exceptionType;

  public EnumeratedException(ExceptionTypes type) {
    super("");
    m_exceptionType = type;
  }

  public ExceptionTypes getError()
  {
    return this.m_exceptionType;
  }

}
