/*
 * Product node; SQLStrategyFactory renders it with SQLProductExprStrategy.
 */
package com.pelsavia.common.sqlparser;

public class SQLProductExpr extends PrimaSimpleNode
{

  public SQLProductExpr(int id)
  {
    super(id);
  }

  public SQLProductExpr(Filter filter, int id)
  {
    super(filter, id);
  }

}
