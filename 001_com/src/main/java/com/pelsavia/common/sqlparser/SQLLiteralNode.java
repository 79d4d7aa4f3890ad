package com.pelsavia.common.sqlparser;

/**
 * A literal value in the SQL expr.
 */
public class SQLLiteralNode extends PrimaSimpleNode 
{
  /**
   * Its value is the text rewritten by date and enum translation.
   */
  public SQLLiteralNode(int id) 
  {
    super(id);
  }
}
