package com.pelsavia.bo.base.util.sql;

/**
 * SqlExpr based class for a literal value
 * A literal value is a value that is not an identifier
 * and is not a compound expression. 
 * 
 */
public class SqlLitExpr extends SqlExpr
{   
    /** 
     * Constructor.
     * @param val
     */
    public SqlLitExpr( Object val )
    {
        m_val = val;
    }
    
    /** 
     * Returns the literal value that this object points toward
     * @return value
     */
    public Object getValue()
    {
        return m_val;
    }
    
    /**
     * @see com.pelsavia.bo.base.util.sql.SqlExpr#getExprType()
     */
    public int getExprType()
    {
        // The code depends on the runtime class of the value: 5 for String, 6 for Integer (the
        // parser boxes NUMBER tokens), and 0 for anything else.
        if ( m_val instanceof String )
        {
            return 5; 
        }
        if ( m_val instanceof Integer )
        {
            return 6;
        }
        
        return 0;
    }
    
    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // The value must not be null here, or this throws NullPointerException.
        return m_val.toString();
    }

    Object m_val;
}
