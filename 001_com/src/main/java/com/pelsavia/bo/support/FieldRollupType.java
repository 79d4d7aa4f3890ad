/*
 * Named rollup kinds; text is mapped onto a constant, and some constants map onto an SQL aggregate
 * name.
 */
package com.pelsavia.bo.support;

public enum FieldRollupType
{
    NONE,
    SUM,
    MIN,
    MAX,
    MAXNULL,
    COUNT,
    CALC,
    AVG,
    AND,
    OR,
    COPY;

    /**
     * Case-insensitive lookup, so "sum" gives SUM; null, empty or unknown text falls back to NONE
     * through the catch, so the result is never null.
     */
    public static FieldRollupType getFieldRollupType(String enumToString)
    {
        FieldRollupType retEnum = null;

        try
        {
            if(enumToString == null)
            {
                retEnum = FieldRollupType.NONE;
            }
            else
            {
                enumToString = enumToString.toUpperCase();
                retEnum = Enum.valueOf(FieldRollupType.class, enumToString);
            }
        }
        catch(Exception e)
        {
            retEnum = FieldRollupType.NONE;
        }
        return(retEnum);
    }

    /**
     * Only SUM, MIN, MAX, MAXNULL and AVG map to an aggregate, with both max kinds giving max;
     * every other constant returns null.
     */
    public String getSQLOperator()
    {
        String retOp = null;

        switch(this)
        {
            case SUM:
                retOp = "sum";
                break;
            case MIN:
                retOp = "min";
                break;
            case MAX:
            case MAXNULL:
                retOp = "max";
                break;
            case AVG:
                retOp = "avg";
                break;
        }

        return(retOp);
    }
}
