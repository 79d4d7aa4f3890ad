package com.pelsavia.bo.base.util.sql;

/**
 * Pointer to an expr tree that describes the boolean 
 * negation of the conditions below.
 * 
 */
public class SqlNotExpr extends SqlExpr
{
    public SqlNotExpr( SqlExpr expr )
    {
        m_expr = expr;
    }
    
    /**
     * @see com.pelsavia.bo.base.util.sql.SqlExpr#getExprType()
     */
    public int getExprType()
    {
        return 7;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // The parentheses keep the negation over the whole subtree when this text sits inside an
        // AND or OR.
        return "(NOT " + m_expr + ")";
    }
    
    SqlExpr m_expr;
}
