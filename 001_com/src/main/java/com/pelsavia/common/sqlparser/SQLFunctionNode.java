package com.pelsavia.common.sqlparser;

/**
 * A reference to an existing function ref node.  Value is the function name.
 * Child nodes are the parameters - each of which evaluates to some expr.
 */
public class SQLFunctionNode extends PrimaSimpleNode 
{
  /**
   * Literals below this node are skipped by date translation but not by enum translation.
   */
  public SQLFunctionNode(int id) 
  {
    super(id);
  }
}
