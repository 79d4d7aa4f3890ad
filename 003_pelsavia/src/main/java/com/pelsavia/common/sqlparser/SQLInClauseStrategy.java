/*
 * Renders "value IN (list)". The value is left out when null, and only the first child's SQL goes
 * inside the parentheses, such as "1 , 2" from an SQLLValueList.
 */
package com.pelsavia.common.sqlparser;

public class SQLInClauseStrategy implements SQLStrategy
{
  private PrimaSimpleNode m_node;

  SQLInClauseStrategy(PrimaSimpleNode node)
  {
    m_node = node;
  }

  public String toSQL()
  {
    StringBuilder rs = new StringBuilder();
    if (m_node.value != null)
    {
      rs.append((String) m_node.value);
    }
    rs.append(" IN ").append('(').append(((PrimaSimpleNode) m_node.children[0]).toSQL()).append(')');
    return rs.toString();
  }
}
