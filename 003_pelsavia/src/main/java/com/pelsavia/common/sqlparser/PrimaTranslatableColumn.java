/*
 * Column node whose value fixupNames translates, as it does for SQLColRef.
 */
package com.pelsavia.common.sqlparser;

public class PrimaTranslatableColumn extends PrimaSimpleNode
{

  public PrimaTranslatableColumn(int id)
  {
    super(id);
  }

  public PrimaTranslatableColumn(Filter filter, int id)
  {
    super(filter, id);
  }

}
