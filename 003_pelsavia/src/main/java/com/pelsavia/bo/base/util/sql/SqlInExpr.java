package com.pelsavia.bo.base.util.sql;

import com.pelsavia.common.util.SQLStatementUtil;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

/**
 * Represents the sql 'IN' expresion
 * 
 */
public class SqlInExpr extends SqlExpr
{
    /** 
     * Constructor
     * @param left
     * @param values
     */
    public SqlInExpr( SqlExpr left, List values )
    {
        // The list is kept as given, not copied, so later changes to it by the caller show up in
        // this expression.
        m_values = values;
        m_left = left;
    }
    
    /** 
     * Constructor
     * @param left
     * @param values
     */
    public SqlInExpr( SqlExpr left, Collection values )
    {
        // Copies the collection into a list so that getValues and toString can read values by
        // index.
        m_values = new Vector( values );
        m_left = left;
    }
    
    /**
     * @see com.pelsavia.bo.base.util.sql.SqlExpr#getExprType()
     */
    public int getExprType()
    {
        return 8;
    }
    /** 
     * Return the left side of the 'IN' expr
     * @return expr
     */
    public SqlExpr getLeft()
    {
        return m_left;
    }
    
    /** 
     * Return the values that are to be checked in the 'IN' expr
     * @return the list of values
     */
    public List getValues()
    {
        return m_values;
    }
    
    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // With two or more values the text comes from SQLStatementUtil.getKeyORClause; only zero
        // or one value is built here, giving for example "ID IN (5)".
        if ( m_values.size() > 1)
        {
            return SQLStatementUtil.getKeyORClause(m_left.toString(), m_values);
        }
        StringBuilder buff = new StringBuilder( m_left.toString() );
        buff.append(" IN (");
        int s = m_values.size();
        for (int i = 0; i < s; i++)
        {
            if ( i > 0 ) buff.append(',');
            buff.append( m_values.get(i) );
        }
        buff.append(')');
        return buff.toString();
    }
    
    SqlExpr m_left;
    List m_values;
}
