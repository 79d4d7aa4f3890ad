package com.pelsavia.bo.base.util.sql;

/**
 * Represents either a LIKE or a NOT LIKE expr
 * 
 */
public class SqlLikeExpr extends SqlExpr
{
    /**
     * Constructor.
     * @param expr
     * @param not true if this is a NOT LIKE
     * @param val
     */
    public SqlLikeExpr(SqlExpr expr, boolean not, String val)
    {
        m_expr = expr;
        m_not = not;
        // The pattern is the parser's STRING token value and is appended to the text exactly as
        // stored.
        m_what = val;
    }
    
    /**
     * @see com.pelsavia.bo.base.util.sql.SqlExpr#getExprType()
     */
    public int getExprType() 
    {
        // The two forms get distinct codes, 12 for NOT LIKE and 11 for LIKE.
        return m_not ? 12 : 11;
    }

    /**
     * returns the left expr that it is compareing to the right side
     * @return left expr
     */
    public SqlExpr getLeftExpr()
    {
        return m_expr;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        if ( m_not )
        {
            return m_expr + " NOT LIKE " + m_what;
        }
            
        return m_expr + " LIKE " + m_what;
    }
    
    SqlExpr m_expr;
    boolean m_not;
    String m_what;
}
