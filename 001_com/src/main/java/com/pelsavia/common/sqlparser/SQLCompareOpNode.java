/*
 * Node type with no factory branch; DefaultStrategy emits its value followed by its children's
 * SQL.
 */
package com.pelsavia.common.sqlparser;

public class SQLCompareOpNode extends PrimaSimpleNode 
{
  public SQLCompareOpNode(int id) 
  {
    super(id);
  }
}
