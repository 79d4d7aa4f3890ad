/*
 * Disjunction node; SQLStrategyFactory renders it with SQLOrExprStrategy.
 */
package com.pelsavia.common.sqlparser;

public class SQLOrExpr extends PrimaSimpleNode
{

  public SQLOrExpr(int id)
  {
    super(id);
  }

  public SQLOrExpr(Filter filter, int id)
  {
    super(filter, id);
  }

}
