/*
 * Value-list node; SQLStrategyFactory renders it with SQLLValueListStrategy.
 */
package com.pelsavia.common.sqlparser;

public class SQLLValueList extends PrimaSimpleNode
{

  public SQLLValueList(int id)
  {
    super(id);
  }

  public SQLLValueList(Filter filter, int id)
  {
    super(filter, id);
  }

}
