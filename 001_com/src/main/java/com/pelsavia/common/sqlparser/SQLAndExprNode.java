package com.pelsavia.common.sqlparser;

/**
 * Components on either side of an ANDed boolean expr.
 * Has one or more children which represent the and'ed
 * components of the expr.
 */
public class SQLAndExprNode extends PrimaSimpleNode 
{
  /**
   * Its children are the AND-ed operands, rendered by SQLAndExprStrategy.
   */
  public SQLAndExprNode(int id) 
  {
    super(id);
  }
}
