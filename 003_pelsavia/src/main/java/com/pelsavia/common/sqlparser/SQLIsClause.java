/*
 * Null-test node; SQLStrategyFactory renders it with SQLIsClauseStrategy.
 */
package com.pelsavia.common.sqlparser;

public class SQLIsClause extends PrimaSimpleNode
{

  public SQLIsClause(int id)
  {
    super(id);
  }

  public SQLIsClause(Filter filter, int id)
  {
    super(filter, id);
  }

}
