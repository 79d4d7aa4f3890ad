/*
 * Conjunction node; SQLStrategyFactory renders it with SQLAndExprStrategy.
 */
package com.pelsavia.common.sqlparser;

public class SQLAndExpr extends PrimaSimpleNode
{

  public SQLAndExpr(int id)
  {
    super(id);
  }

  public SQLAndExpr(Filter filter, int id)
  {
    super(filter, id);
  }

}
