/*
 * Joins each child's SQL with " AND ". For example, children rendering "a=1" and "b=2" give "a=1
 * AND b=2". At least one child is needed, because children[0] is read unconditionally.
 */
package com.pelsavia.common.sqlparser;

public class SQLAndExprStrategy implements SQLStrategy
{
  private PrimaSimpleNode m_node;
  
  SQLAndExprStrategy(PrimaSimpleNode node)
  {
    m_node = node;
  }
  
  public String toSQL()
  {
    StringBuilder rs = new StringBuilder(((PrimaSimpleNode)m_node.children[0]).toSQL());
    for (int i=1; i<m_node.children.length; i++)
    {
      rs.append(" AND ");
      rs.append(((PrimaSimpleNode)m_node.children[i]).toSQL());
    }
    return rs.toString();
  }
}
