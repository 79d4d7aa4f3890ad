/*
 * A BlindPagingParam built from a null first argument, the given fetch size and true. It never
 * asks for ordering.
 */
package com.pelsavia.bo.base;

public class SinglePagePagingParam extends BlindPagingParam
{

  private static final long serialVersionUID = -2101581547181066107L;

  public SinglePagePagingParam(int fetchSize)
  {
    super(null,fetchSize,true);  
  }

  public boolean needsOrdering()
  {
    return false;
  }
}
