/*
 * Membership-test node; SQLStrategyFactory renders it with SQLInClauseStrategy.
 */
package com.pelsavia.common.sqlparser;

public class SQLInClause extends PrimaSimpleNode
{

  public SQLInClause(int id)
  {
    super(id);
  }

  public SQLInClause(Filter filter, int id)
  {
    super(filter, id);
  }

}
