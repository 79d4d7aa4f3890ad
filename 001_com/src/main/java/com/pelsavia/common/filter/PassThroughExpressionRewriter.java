/*
 * Implements ExpressionFormatter by returning each input unchanged, for callers that need no
 * rewriting.
 */
package com.pelsavia.common.filter;

import com.pelsavia.common.query.Statement2.Predicate;

public class PassThroughExpressionRewriter implements ExpressionFormatter {
    public PassThroughExpressionRewriter() {
    }

    @Override
    public String rewriteLeftSide(String rawLeftSide) {
        return rawLeftSide;
    }

    @Override
    public String rewriteLeftSideWithOperator(String rawLeftSide, String op) {
        return rawLeftSide;
    }

    /**
     * The operator and left-side arguments are ignored; only the raw value comes back.
     */
    @Override
    public String rewriteRightSide(String rawRightSide,
                                   String operator,
                                   String cleanLeftSide) {
        return rawRightSide;
    }

    @Override
    public Predicate rewritePredicate(Predicate rawPredicate,
                                      String rawRightSide) {
        return rawPredicate;
    }
}
