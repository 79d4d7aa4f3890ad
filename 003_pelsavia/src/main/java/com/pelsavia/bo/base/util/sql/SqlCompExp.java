/*
 * Comparison node whose type is always COMPARE; toString turns op codes 20, 21, 11 and 19 into <,
 * >, = and <>, and any other code leaves " **** " between the operands.
 */
package com.pelsavia.bo.base.util.sql;

public class SqlCompExp extends SqlExpr
{
    // members
    SqlExpr m_left;
    SqlExpr m_right;
    int     m_op;

    public SqlCompExp(SqlExpr left, SqlExpr right, int op)
    {
        m_left  = left;
        m_right = right;
        m_op    = op;
    }

    public int getExprType()            { return COMPARE; }
    public SqlExpr  getLeft()   { return m_left; }
    public SqlExpr  getRight()  { return m_right; }
    public int      getOp()     { return m_op; }

    public String toString()
    {
        String op = " **** "; //default
        switch (m_op)
        {
            case 20:                    op = " < "; break;
            case 21:                    op = " > "; break;
            case 11:                    op = " = "; break;
            case 19:                    op = " <> "; break;
        }

        // Operands render through their own toString, so identifiers A and B with code 11 give "A
        // = B".
        return m_left + op + m_right;
    }
}
