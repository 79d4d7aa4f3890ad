package com.pelsavia.common.sqlparser;

/**
 * Components on either side of an ORed boolean expr.
 * Has one or more children which represent the or'ed
 * components of the expr.
 */
public class SQLOrExprNode extends PrimaSimpleNode 
{
  /**
   * Its children are the OR-ed operands.
   */
  public SQLOrExprNode(int id) 
  {
    super(id);
  }
}
