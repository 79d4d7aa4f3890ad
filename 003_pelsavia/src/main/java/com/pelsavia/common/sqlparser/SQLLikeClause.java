/*
 * Pattern-match node; SQLStrategyFactory renders it with SQLLikeClauseStrategy.
 */
package com.pelsavia.common.sqlparser;

public class SQLLikeClause extends PrimaSimpleNode
{

  public SQLLikeClause(int id)
  {
    super(id);
  }

  public SQLLikeClause(Filter filter, int id)
  {
    super(filter, id);
  }

}
