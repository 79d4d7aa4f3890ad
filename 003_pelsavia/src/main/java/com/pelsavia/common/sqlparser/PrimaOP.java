/*
 * Node type with no behaviour of its own, rendered by DefaultStrategy.
 */
package com.pelsavia.common.sqlparser;

public class PrimaOP extends PrimaSimpleNode
{

  public PrimaOP(int id)
  {
    super(id);
  }

  public PrimaOP(Filter filter, int id)
  {
    super(filter, id);
  }

}
