package com.pelsavia.common.sqlparser;

/**
 * A column whose name is translated to its database form.
 */
public class ColumnNode extends PrimaSimpleNode 
{
  /**
   * fixupNames replaces its value with the translated column name.
   */
  public ColumnNode(int id) 
  {
    super(id);
  }
}
