/*
 * Node type with no branch in SQLStrategyFactory, so DefaultStrategy renders it.
 */
package com.pelsavia.common.sqlparser;

public class OperatorNode extends PrimaSimpleNode 
{
  public OperatorNode(int id) 
  {
    super(id);
  }
}
