/*
 * Node type with no behaviour of its own, rendered by DefaultStrategy.
 */
package com.pelsavia.common.sqlparser;

public class SQLPattern extends PrimaSimpleNode
{

  public SQLPattern(int id)
  {
    super(id);
  }

  public SQLPattern(Filter filter, int id)
  {
    super(filter, id);
  }

}
