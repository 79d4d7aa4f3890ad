package com.pelsavia.common.sqlparser;

/**
 * A reference to an existing column.
 */
public class SQLColRefNode extends PrimaSimpleNode 
{
  /**
   * Its value is the column name collected by findColRefs and replaced by fixupNames.
   */
  public SQLColRefNode(int id) 
  {
    super(id);
  }
}
