/*
 * Sum node; SQLStrategyFactory renders it with SQLSumExprStrategy.
 */
package com.pelsavia.common.sqlparser;

public class SQLSumExpr extends PrimaSimpleNode
{

  public SQLSumExpr(int id)
  {
    super(id);
  }

  public SQLSumExpr(Filter filter, int id)
  {
    super(filter, id);
  }

}
