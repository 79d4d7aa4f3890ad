/*
 * Pairs an expression with an optional ORDER BY list, kept as two parallel lists of column names
 * and sort orders, and renders both as one SQL fragment.
 */
package com.pelsavia.bo.base.util.sql;

import java.util.List;
import java.util.Vector;

public class SqlExprWithOrderByClause
{
    //------------------------------------------------------------------
    //- Member Variables:
    //------------------------------------------------------------------
    SqlExpr     m_expr;
    List<String>   m_tableNames; //order by table names
    List<String>   m_tableOrders; //order by column orders, must have the same size as m_tableNames
    

    //------------------------------------------------------------------
    //- construction:
    //------------------------------------------------------------------
    public SqlExprWithOrderByClause(SqlExpr expr, String tableName, String order)
    {
        m_expr = expr;
        // A null table name leaves both lists null, so toString prints only the expression and
        // addOrderByTableName must not be called.
        if (tableName != null)
        {
            m_tableNames = new Vector<String>();
            m_tableNames.add(tableName);
            m_tableOrders = new Vector<String>();
            m_tableOrders.add(order);
        }
    }
    
    public SqlExprWithOrderByClause(SqlExpr expr, List<String> tableNames, List<String> tableOrders)
    {
        m_expr = expr;
        // The caller's lists are kept by reference, so later additions here show up in them; they
        // must be the same size and, when not null, non-empty.
        m_tableNames = tableNames;
        m_tableOrders = tableOrders;
    }
    
    //------------------------------------------------------------------
    //- Public Accessores:
    //------------------------------------------------------------------

    public List<String> getTableNames()   { return m_tableNames; }
    public List<String> getTableOrders()  { return m_tableOrders; }

    public String toString()
    {
        if (m_tableNames == null)
            return m_expr.toString();
            
        // Example: expression A = 1 with names [T1, T2] and orders [ASC, DESC] gives "A = 1 ORDER
        // BY T1 ASC, T2 DESC".
        String c = m_expr +  " ORDER BY " + m_tableNames.get(0) + " " + m_tableOrders.get(0);
        for (int i=1; i < m_tableNames.size(); i++)
        {
            c += ", " + m_tableNames.get(i) + " " + m_tableOrders.get(i);
        }
        return c;
    }

    public void addOrderByTableName (String tableName, String order)
    {
         m_tableNames.add(tableName);
         m_tableOrders.add(order);
    }

    public SqlExpr getExpr() { return m_expr; }
}
