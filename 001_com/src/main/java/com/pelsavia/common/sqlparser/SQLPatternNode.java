/*
 * Node type with no factory branch; DefaultStrategy emits its value followed by its children's
 * SQL.
 */
package com.pelsavia.common.sqlparser;

public class SQLPatternNode extends PrimaSimpleNode 
{
  public SQLPatternNode(int id) 
  {
    super(id);
  }
}
