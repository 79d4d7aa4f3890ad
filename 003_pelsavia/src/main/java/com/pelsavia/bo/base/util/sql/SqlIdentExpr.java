/*
 * Leaf holding an identifier string, typed IDENT and rendered verbatim with no quoting or
 * escaping.
 */
package com.pelsavia.bo.base.util.sql;

public class SqlIdentExpr extends SqlExpr
{
    String m_ident;

    public SqlIdentExpr(String ident)
    {
        m_ident = ident;
    }

    public int getExprType()
    {
        {
            return IDENT;
        }
    }

    public String getIdent()
    {
        return m_ident;
    }

    public String toString()
    {
        return m_ident;
    }
}
