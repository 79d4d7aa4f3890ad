/*
 * Joins each child's SQL with " OR ". For example, children "a=1" and "b=2" give "a=1 OR b=2". At
 * least one child is required, because children[0] is read unconditionally.
 */
package com.pelsavia.common.sqlparser;

public class SQLOrExprStrategy implements SQLStrategy
{
  private final PrimaSimpleNode m_node;

  SQLOrExprStrategy(PrimaSimpleNode node)
  {
    m_node = node;
  }

  public String toSQL()
  {
    StringBuilder s = new StringBuilder(((PrimaSimpleNode) m_node.children[0]).toSQL());
    for (int i = 1; i < m_node.children.length; i++)
    {
      s.append(" OR ");
      s.append(((PrimaSimpleNode) m_node.children[i]).toSQL());
    }
    return s.toString();
  }
}
