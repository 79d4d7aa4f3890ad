/*
 * A BusinessObjectException2 subtype that passes a null message to its parent.
 */
package com.pelsavia.bo.events;

public class PlainEventException extends BusinessObjectException2
{
  private static final long serialVersionUID = 5203730493479677552L;

  public PlainEventException()
  {
    super(null);
  }

}
