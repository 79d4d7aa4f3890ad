/*
 * Any non-null value selects IS NOT NULL, whatever the value holds; a null value selects IS NULL.
 * The first child's SQL is placed before the suffix, so child "x" with no value gives "x IS NULL
 * ". Without a child, only the suffix is returned.
 */
package com.pelsavia.common.sqlparser;

public class SQLIsClauseStrategy implements SQLStrategy
{
  private PrimaSimpleNode m_node;

  SQLIsClauseStrategy(PrimaSimpleNode node)
  {
    m_node = node;
  }

  public String toSQL()
  {
    StringBuilder rs = new StringBuilder();
    if (m_node.value != null)
    {
      rs.append(" IS NOT NULL ");
    }
    else
    {
      rs.append(" IS NULL ");
    }

    if (m_node.children != null && m_node.children[0] != null)
    {
      String suffix = rs.toString();
      rs = new StringBuilder();
      rs.append(((PrimaSimpleNode) m_node.children[0]).toSQL()).append(suffix);
    }
    return rs.toString();
  }
}
