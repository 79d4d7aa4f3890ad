/*
 * Renders the node's value, if any, followed directly by each non-null child's SQL, with no
 * separators. The children array itself must not be null, because its length is read directly.
 */
package com.pelsavia.common.sqlparser;

public class SQLNotExprStrategy implements SQLStrategy
{
  private PrimaSimpleNode m_node;

  SQLNotExprStrategy(PrimaSimpleNode node)
  {
    m_node = node;
  }

  public String toSQL()
  {
    StringBuilder rs = new StringBuilder((m_node.value != null) ? (String) m_node.value : "");
    for (int i = 0; i < m_node.children.length; i++)
    {
      if (m_node.children[i] != null)
      {
        rs.append(((PrimaSimpleNode) m_node.children[i]).toSQL());
      }
    }
    return rs.toString();
  }
}
