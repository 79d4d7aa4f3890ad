/*
 * Joins the children's SQL with " , ", so children 1, 2 and 3 give "1 , 2 , 3". A node with no
 * children renders as the empty string. Each child must be non-null.
 */
package com.pelsavia.common.sqlparser;

public class SQLLValueListStrategy implements SQLStrategy
{
  private final PrimaSimpleNode m_node;

  SQLLValueListStrategy(PrimaSimpleNode node)
  {
    m_node = node;
  }

  public String toSQL()
  {
    StringBuilder s = new StringBuilder(64);
    if (m_node.children != null && m_node.children.length > 0)
    {
      s.append(((PrimaSimpleNode) m_node.children[0]).toSQL());
      for (int i = 1; i < m_node.children.length; i++)
      {
        s.append(" , ");
        s.append(((PrimaSimpleNode) m_node.children[i]).toSQL());
      }
    }
    return s.toString();
  }
}
