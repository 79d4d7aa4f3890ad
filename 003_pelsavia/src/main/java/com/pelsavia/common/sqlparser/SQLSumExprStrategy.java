/*
 * Joins the children's SQL with the node's value as the operator, so value "+" with children a and
 * b gives "a+b". At least one child is required.
 */
package com.pelsavia.common.sqlparser;

public class SQLSumExprStrategy implements SQLStrategy
{
  private final PrimaSimpleNode m_node;

  SQLSumExprStrategy(PrimaSimpleNode node)
  {
    m_node = node;
  }

  public String toSQL()
  {
    StringBuilder rs = new StringBuilder(((PrimaSimpleNode) m_node.children[0]).toSQL());
    for (int i = 1; i < m_node.children.length; i++)
    {
      rs.append(m_node.value);
      rs.append(((PrimaSimpleNode) m_node.children[i]).toSQL());
    }
    return rs.toString();
  }
}
