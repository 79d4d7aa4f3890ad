package com.pelsavia.common.sqlparser;

/**
 * Top of an expression subtree.  Its value, if any, is written
 * before its children in the generated sql.
 */
public class SQLNotExprNode extends PrimaSimpleNode 
{
  /**
   * It is the boundary that date and enum translation search upward for.
   */
  public SQLNotExprNode(int id) 
  {
    super(id);
  }
}
