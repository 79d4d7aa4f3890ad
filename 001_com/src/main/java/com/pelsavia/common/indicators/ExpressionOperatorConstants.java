package com.pelsavia.common.indicators;

/**
 * Names of the columns that carry the result of a UDF's indicator expressions next to the UDF
 * column: "&lt;udf&gt;-IND" (icon), "&lt;udf&gt;-COLOR" and "&lt;udf&gt;-EXP" (matched expression).
 */
public final class ExpressionOperatorConstants
{
    public static final String INDICATOR_SUFFIX = "-IND";
    public static final String COLOR_SUFFIX = "-COLOR";
    public static final String EXPRESSION_SUFFIX = "-EXP";

    private ExpressionOperatorConstants()
    {
    }

    /**
     * @return true when the column is one of the indicator columns of a UDF
     */
    public static boolean isColumnUDFIndicator(String column)
    {
        // Only the suffix is checked: "Cost-EXP" counts whether or not a UDF "Cost" exists. Null
        // never matches.
        return column != null
            && (column.endsWith(INDICATOR_SUFFIX) || column.endsWith(COLOR_SUFFIX) || column.endsWith(EXPRESSION_SUFFIX));
    }
}
