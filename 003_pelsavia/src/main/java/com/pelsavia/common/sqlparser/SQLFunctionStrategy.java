/*
 * Renders a function call as the node's value, the name, followed by the children's SQL joined by
 * commas inside parentheses. With no children the result is just "name()". A DB_DATE call, matched
 * case-insensitively, is rewritten as TO_DATE with an explicit format mask. Only its first child
 * is used: its text is normalised and parsed as a date-time, then as a date alone. The two
 * formatters are shared by all instances and threads, which is why every use of them takes the
 * same lock.
 */
package com.pelsavia.common.sqlparser;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SQLFunctionStrategy implements SQLStrategy
{
  private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
  private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  
  private PrimaSimpleNode m_node;

  SQLFunctionStrategy(PrimaSimpleNode node)
  {
    m_node = node;
  }

  public String toSQL()
  {
    // Needs a non-null function name in value; the StringBuilder constructor throws
    // NullPointerException on null.
    StringBuilder s = new StringBuilder((String) m_node.value);
    s.append('(');
    if (m_node.children != null && m_node.children.length > 0)
    {
      // DB_DATE() is rewritten as TO_DATE() with an explicit date format
      if ("DB_DATE".equalsIgnoreCase((String) m_node.value))
      {
        Date date = null;
        s = new StringBuilder("TO_DATE(");
        
        String ts = ((PrimaSimpleNode) m_node.children[0]).toSQL();
        
        if(ts != null && ts.trim().length() > 0)
        {
          // The 'T' separator and the quotes become spaces, so trim() must follow. For example,
          // 'YYYY-MM-DDTHH:MM:SS' in quotes becomes "YYYY-MM-DD HH:MM:SS".
          String sNewDate = ts.replace('T', ' ');
          sNewDate = sNewDate.replace('\'', ' ');
          sNewDate = sNewDate.trim();
          
          // SimpleDateFormat is not thread-safe, so both shared formats are used under one lock.
          synchronized (dateTimeFormat)
          {
            try
            {
              date = dateTimeFormat.parse(sNewDate);
            } catch (Exception e)
              {
                // try with only date
                try
                {
                  // Input holding only a date parses here, and the time part then formats as
                  // 00:00:00.
                  date = dateFormat.parse(sNewDate);
                } catch (Exception e2)
                  {}
              }
          }
          }
          
          
          
        // If neither parse succeeded, date is still null and the child's original SQL is appended
        // unchanged, quotes and 'T' included.
        if (date != null)
        {
          synchronized (dateTimeFormat)
          {
            ts = dateTimeFormat.format(date);
          }
          // Produces TO_DATE('yyyy-MM-dd HH:mm:ss text','yyyy-mm-dd hh24:mi:ss'), so the database
          // reads the value with a mask matching the Java pattern.
          ts = "'" + ts + "','yyyy-mm-dd hh24:mi:ss'";
        }
        s.append(ts);
      }
      else
      {
        s.append(((PrimaSimpleNode) m_node.children[0]).toSQL());
        for (int i = 1; i < m_node.children.length; i++)
        {
          s.append(',');
          s.append(((PrimaSimpleNode) m_node.children[i]).toSQL());
        }
      }
    }
    s.append(')');
    return s.toString();
  }

}
