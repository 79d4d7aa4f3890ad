/*
 * Function-call node; date-literal translation does not descend into it.
 */
package com.pelsavia.common.sqlparser;

public class SQLFunction extends PrimaSimpleNode
{

  public SQLFunction(int id)
  {
    super(id);
  }

  public SQLFunction(Filter filter, int id)
  {
    super(filter, id);
  }

}
