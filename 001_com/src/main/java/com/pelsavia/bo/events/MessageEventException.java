/*
 * A BusinessObjectException2 subtype carrying only a message; it adds no state.
 */
package com.pelsavia.bo.events;

public class MessageEventException extends BusinessObjectException2
{
  private static final long serialVersionUID = 3270457481466584253L;

  public MessageEventException(String strMessage)
  {
    super(strMessage);
  }
}
