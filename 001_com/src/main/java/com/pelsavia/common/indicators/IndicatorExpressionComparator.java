package com.pelsavia.common.indicators;

import com.pelsavia.common.value.DoubleType;

import java.util.Collection;

/**
 * Finds the indicator of a UDF value: the first expression (in the given order) whose condition
 * the value meets. The bounds of the expressions must be resolved to numbers first; an expression
 * whose bound is missing never matches.
 */
public final class IndicatorExpressionComparator
{
    private IndicatorExpressionComparator()
    {
    }

    public static IndicatorInfo getIndicatorInfo(Double value, Collection<UDFIndicatorExpression> expressions)
    {
        // A null value or a null list gives the empty indicator, icon 0.
        if (value != null && expressions != null)
        {
            for (UDFIndicatorExpression expression : expressions)
            {
                // The first match wins, so the order of the collection decides between overlapping
                // expressions.
                if (matches(value.doubleValue(), expression))
                {
                    return new IndicatorInfo(expression.getIndicatorId(), expression.getIndicatorColor(),
                        expression.getIndicatorExpression());
                }
            }
        }
        return new IndicatorInfo();
    }

    /**
     * Operators: eq, neq, gt, ge, lt, le against the low bound; btwn and nbtwn against both
     * bounds, inclusive.
     */
    static boolean matches(double v, UDFIndicatorExpression expression)
    {
        String op = expression.getIndicatorOperator();
        Double min = expression.getIndicatorMinValue();
        // Without an operator or a low bound the expression never matches.
        if (op == null || min == null)
        {
            return false;
        }
        double low = min.doubleValue();
        if (op.equals("eq"))
            return DoubleType.EQ(v, low);
        if (op.equals("neq"))
            return DoubleType.NE(v, low);
        if (op.equals("gt"))
            return DoubleType.GT(v, low);
        if (op.equals("ge"))
            return DoubleType.GE(v, low);
        if (op.equals("lt"))
            return DoubleType.LT(v, low);
        if (op.equals("le"))
            return DoubleType.LE(v, low);
        if (op.equals("btwn") || op.equals("nbtwn"))
        {
            Double max = expression.getIndicatorMaxValue();
            // btwn and nbtwn both fail when the high bound is missing.
            if (max == null)
            {
                return false;
            }
            // Both ends are inclusive: with bounds 10 and 20, the values 10 and 20 are btwn, 9.9
            // is nbtwn.
            boolean inside = DoubleType.GE(v, low) && DoubleType.LE(v, max.doubleValue());
            return op.equals("btwn") == inside;
        }
        // An unknown operator never matches.
        return false;
    }
}
