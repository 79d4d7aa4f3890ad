/*
 * Range-test node; SQLStrategyFactory renders it with SQLBetweenClauseStrategy.
 */
package com.pelsavia.common.sqlparser;

public class SQLBetweenClause extends PrimaSimpleNode
{

  public SQLBetweenClause(int id)
  {
    super(id);
  }

  public SQLBetweenClause(Filter filter, int id)
  {
    super(filter, id);
  }

}
