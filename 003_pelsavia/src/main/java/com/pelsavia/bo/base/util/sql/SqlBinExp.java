/*
 * Binary node joining two sub-expressions under an operator code; getExprType reports only
 * CONJUNCTION or DISJUNCTION, and any other code as UNKNOWN.
 */
package com.pelsavia.bo.base.util.sql;

public class SqlBinExp extends SqlExpr
{
    // members
    SqlExpr m_left;
    SqlExpr m_right;
    int     m_op;

    public SqlBinExp(SqlExpr left, SqlExpr right, int op)
    {
        m_left  = left;
        m_right = right;
        m_op    = op;
    }

    public int getExprType()
    {
        if (m_op == CONJUNCTION)
            return CONJUNCTION;
        else if (m_op == DISJUNCTION)
            return DISJUNCTION;
        else
            return UNKNOWN;
    }

    public SqlExpr  getLeft()   { return m_left; }
    public SqlExpr  getRight()  { return m_right; }
    public int      getOp()     { return m_op; }

    public String toString()
    {
        return toString(false);
    }

    /**
     * When the flag is true, an OR whose left child is a SqlBinExp drops its outer parentheses, so
     * left-nested ORs share one group and a left AND stays bare: (x AND y) OR c gives "(x AND y OR
     * c)", relying on AND binding tighter than OR.
     */
    String toString(boolean bIsInORClause)
    {
        String op = " **** ";

        switch (m_op)
        {
            case CONJUNCTION: return m_left + " AND " + m_right;
            case SqlExpr.DISJUNCTION:
                if (m_left instanceof SqlBinExp)
                {
                    if (bIsInORClause)
                        return ((SqlBinExp)m_left).toString(true) + " OR " + m_right;
                    else
                        return "(" + ((SqlBinExp)m_left).toString(true) + " OR " + m_right + ")";
                }
                else
                    return "(" + m_left + " OR " + m_right + ")";
            default:
                return m_left + op + m_right;
        }
    }
}
