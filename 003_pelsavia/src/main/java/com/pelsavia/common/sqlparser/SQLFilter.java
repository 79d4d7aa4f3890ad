/*
 * Node type with no behaviour of its own, rendered by DefaultStrategy.
 */
package com.pelsavia.common.sqlparser;

public class SQLFilter extends PrimaSimpleNode
{

  public SQLFilter(int id)
  {
    super(id);
  }

  public SQLFilter(Filter filter, int id)
  {
    super(filter, id);
  }

}
