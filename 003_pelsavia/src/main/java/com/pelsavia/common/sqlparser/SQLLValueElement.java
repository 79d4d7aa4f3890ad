/*
 * Node type with no behaviour of its own, rendered by DefaultStrategy.
 */
package com.pelsavia.common.sqlparser;

public class SQLLValueElement extends PrimaSimpleNode
{

  public SQLLValueElement(int id)
  {
    super(id);
  }

  public SQLLValueElement(Filter filter, int id)
  {
    super(filter, id);
  }

}
