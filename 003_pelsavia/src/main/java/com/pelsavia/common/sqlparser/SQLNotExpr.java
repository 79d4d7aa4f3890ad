/*
 * Node that enum and date translation climb up to.
 */
package com.pelsavia.common.sqlparser;

public class SQLNotExpr extends PrimaSimpleNode
{

  public SQLNotExpr(int id)
  {
    super(id);
  }

  public SQLNotExpr(Filter filter, int id)
  {
    super(filter, id);
  }

}
