/*
 * Renders any node lacking a dedicated strategy as its value followed by each non-null child's
 * SQL, with no separators.
 */
package com.pelsavia.common.sqlparser;

public class DefaultStrategy implements SQLStrategy
{
  private final PrimaSimpleNode m_node;

  public DefaultStrategy(PrimaSimpleNode node)
  {
    m_node = node;
  }

  public String toSQL()
  {
    
    // defer to the children if we have them
    if(m_node.children != null && m_node.children.length > 0)
    {
      StringBuilder rs = new StringBuilder((m_node.value != null) ? (String) m_node.value : "");
      for (Node element : m_node.children)
      {
        if (element != null)
        {
          rs.append(((PrimaSimpleNode) element).toSQL());
        }
      }
      return rs.toString();
    }
    
    if(m_node.value != null)
    {
      return (String)m_node.value;
    }
    // A leaf whose value is null yields this placeholder instead of SQL text.
    return "-Not Implemented-";
  }

}
