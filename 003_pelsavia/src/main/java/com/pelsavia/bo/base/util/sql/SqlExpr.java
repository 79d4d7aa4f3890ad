package com.pelsavia.bo.base.util.sql;

/**
 * Base class of the SQL expression classes.
 */
public abstract class SqlExpr 
{
    /**
     * These are the kinds returned by getExprType. SqlBinExp also compares m_op against
     * CONJUNCTION and DISJUNCTION, so those two double as operator codes.
     */
    public static final int UNKNOWN     = 0;
    public static final int CONJUNCTION = 1;
    public static final int DISJUNCTION = 2;
    public static final int COMPARE     = 3;
    public static final int IDENT       = 4;
    public static final int LITERAL_STR = 5;
    public static final int LITERAL_INT = 6;
    public static final int NEGATE      = 7;
    public static final int IN_LIST     = 8;
    public static final int IS_NULL     = 9;
    public static final int IS_NOT_NULL = 10;
    public static final int LIKE        = 11;
    public static final int NOT_LIKE    = 12;
    /**
     * 
     * @return the kind of this expression, one of the constants above
     */
    public abstract int getExprType();
}
