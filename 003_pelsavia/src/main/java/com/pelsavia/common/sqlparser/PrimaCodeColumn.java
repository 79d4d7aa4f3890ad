/*
 * Node type with no behaviour of its own, rendered by DefaultStrategy.
 */
package com.pelsavia.common.sqlparser;

public class PrimaCodeColumn extends PrimaSimpleNode
{

  public PrimaCodeColumn(int id)
  {
    super(id);
  }

  public PrimaCodeColumn(Filter filter, int id)
  {
    super(filter, id);
  }

}
