/*
 * Node type that SQLLikeClauseStrategy renders as its value LIKE first child.
 */
package com.pelsavia.common.sqlparser;

public class SQLLikeClauseNode extends PrimaSimpleNode 
{
  public SQLLikeClauseNode(int id) 
  {
    super(id);
  }
}
