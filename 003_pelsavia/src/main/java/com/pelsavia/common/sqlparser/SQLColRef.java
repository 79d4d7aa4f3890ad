/*
 * Column reference whose value fixupNames translates and findColRefs collects.
 */
package com.pelsavia.common.sqlparser;

public class SQLColRef extends PrimaSimpleNode
{

  public SQLColRef(int id)
  {
    super(id);
  }

  public SQLColRef(Filter filter, int id)
  {
    super(filter, id);
  }

}
