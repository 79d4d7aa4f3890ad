/*
 * Node type that SQLStrategyFactory hands to SQLBetweenClauseStrategy for rendering.
 */
package com.pelsavia.common.sqlparser;

public class SQLBetweenClauseNode extends PrimaSimpleNode 
{
  public SQLBetweenClauseNode(int id) 
  {
    super(id);
  }
}
