/*
 * Implements ExpressionFormatter by mapping field names to their internal colon form through
 * SqlFieldUtil and turning a plain LIKE predicate into one carrying a mask built from the value;
 * right sides pass through unchanged.
 */
package com.pelsavia.common.filter;

import com.pelsavia.common.query.Statement2;
import com.pelsavia.common.query.Statement2.Predicate;

public class PrimaveraExpressionRewriter implements ExpressionFormatter {
    public PrimaveraExpressionRewriter() {
    }

    @Override
    public String rewriteLeftSide(String leftSide) {
        return SqlFieldUtil.toInternalFieldNames(leftSide);
    }

    @Override
    public String rewriteLeftSideWithOperator(String leftSide, String op) {
        // With a LIKE operator, code fields without Id are converted too, e.g. ActivityCodeType_5
        // becomes ActivityCodeType:5.
        return SqlFieldUtil.normalizeFieldName(leftSide, op);
    }

    @Override
    public String rewriteRightSide(String rawRightSide,
                                   String predicate,
                                   String cleanLeftSide) {
        return rawRightSide;
    }

    @Override
    public Predicate rewritePredicate(Predicate rawPredicate,
                                      String rawRightSide) {
        // Only an exact LIKE is rewritten, e.g. right side 'abc%' gives the predicate looked up
        // for LIKE '$%'; NOT LIKE and null come back as given.
        if (rawPredicate != null
                && rawPredicate.toString().equals("LIKE")) {
            String mask = SqlFieldUtil.toLikePattern(rawRightSide);
            return Statement2.lookup("LIKE " + mask);
        }

        return rawPredicate;
    }
}
