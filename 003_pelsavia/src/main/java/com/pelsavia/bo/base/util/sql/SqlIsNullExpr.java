package com.pelsavia.bo.base.util.sql;

/**
 * Express that describes either
 * IS NULL or IS NOT NULL
 * 
 *
 */
public class SqlIsNullExpr extends SqlExpr
{
    /**
     * Constructor.
     */
    public SqlIsNullExpr( SqlExpr expr , boolean not)
    {
        m_expr = expr;
        m_not = not;
    }
    
    /**
     * @see com.pelsavia.bo.base.util.sql.SqlExpr#getExprType()
     */
    public int getExprType()
    {
        // The two forms get distinct codes, 10 for IS NOT NULL and 9 for IS NULL, so callers can
        // tell them apart.
        return m_not ? 10 : 9;
    }
    
    /** 
     * Return the left expr associated with the IS NULL
     * @return expr of the left side of the IS NULL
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
        // The left expr prints through its own toString, giving for example "NAME IS NOT NULL".
        if (m_not)
            return m_expr + " IS NOT NULL";
        
        return m_expr + " IS NULL";
    }
    
    SqlExpr m_expr;
    boolean m_not;
}
