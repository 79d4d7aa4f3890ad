/*
 * Checked exception for admin tool errors, offering the four usual Exception constructors: none,
 * message, message with cause, and cause.
 */
package com.pelsavia.admintool;

public class AdminToolException extends Exception
{
  private static final long serialVersionUID = -8495038193681324829L;

  public AdminToolException() {}
  
  public AdminToolException(String message)
  {
    super(message);
  }
  
  public AdminToolException(String message, Throwable th)
  {
    super(message, th);
  }
  
  public AdminToolException(Throwable th)
  {
    super(th);
  }
}
