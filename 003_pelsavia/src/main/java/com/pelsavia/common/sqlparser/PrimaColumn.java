/*
 * Node whose presence makes fixupNames replace its parent's children.
 */
package com.pelsavia.common.sqlparser;

public class PrimaColumn extends PrimaSimpleNode
{

  public PrimaColumn(int id)
  {
    super(id);
  }

  public PrimaColumn(Filter filter, int id)
  {
    super(filter, id);
  }

}
