/*
 * Renders "value BETWEEN x AND y" from the node's value and its first two children. A null value
 * is left out, and any children after the second are ignored.
 */
package com.pelsavia.common.sqlparser;

public class SQLBetweenClauseStrategy implements SQLStrategy
{
  private PrimaSimpleNode m_node;

  public SQLBetweenClauseStrategy(PrimaSimpleNode node)
  {
    m_node = node;
  }

  public String toSQL()
  {
    StringBuilder rs = new StringBuilder();
    if (m_node.value != null)
    {
      rs.append(m_node.value);
    }
    rs.append(" BETWEEN ")
        .append(((PrimaSimpleNode) m_node.children[0]).toSQL())
        .append(" AND ")
        .append(((PrimaSimpleNode) m_node.children[1]).toSQL());
    return rs.toString();
  }
}
