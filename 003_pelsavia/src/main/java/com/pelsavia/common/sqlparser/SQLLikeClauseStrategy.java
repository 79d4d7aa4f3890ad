/*
 * Renders "value LIKE pattern" from the node's value and its first child. A null value is left
 * out, and with no child the text ends at " LIKE ".
 */
package com.pelsavia.common.sqlparser;

public class SQLLikeClauseStrategy implements SQLStrategy
{
  private PrimaSimpleNode m_node;

  public SQLLikeClauseStrategy(PrimaSimpleNode node)
  {
    m_node = node;
  }

  public String toSQL()
  {
    StringBuilder s = new StringBuilder();
    if (m_node.value != null)
    {
      s.append(m_node.value);
    }
    s.append(" LIKE ");
    if (m_node.children != null && m_node.children.length > 0)
    {
      s.append(((PrimaSimpleNode) m_node.children[0]).toSQL());
    }

    return s.toString();
  }
}
