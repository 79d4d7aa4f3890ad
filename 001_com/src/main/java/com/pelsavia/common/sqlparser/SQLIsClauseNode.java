package com.pelsavia.common.sqlparser;

/**
 * Used in the "IS NULL" clause.  If the value is null, uses sql IS NULL,
 * otherwise uses IS NOT NULL.
 */
public class SQLIsClauseNode extends PrimaSimpleNode 
{
  /**
   * The value is only tested for null when rendering.
   */
  public SQLIsClauseNode(int id) 
  {
    super(id);
  }
}
