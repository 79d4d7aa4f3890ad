/*
 * Node type with no behaviour of its own, rendered by DefaultStrategy.
 */
package com.pelsavia.common.sqlparser;

public class SQLCompareOp extends PrimaSimpleNode
{

  public SQLCompareOp(int id)
  {
    super(id);
  }

  public SQLCompareOp(Filter filter, int id)
  {
    super(filter, id);
  }

}
