/*
 * Node type that SQLInClauseStrategy renders as its value followed by IN (first child).
 */
package com.pelsavia.common.sqlparser;

public class SQLInClauseNode extends PrimaSimpleNode 
{
  public SQLInClauseNode(int id) 
  {
    super(id);
  }
}
