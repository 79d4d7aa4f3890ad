/*
 * Hooks that rewrite each part of a parsed comparison: the left-side field name, with or without
 * its operator, the right-side value, and the predicate, which may depend on the raw right side.
 */
package com.pelsavia.common.filter;

import com.pelsavia.common.query.Statement2.Predicate;

public interface ExpressionFormatter {
    public String rewriteLeftSide(String rawLeftSide);

    public String rewriteLeftSideWithOperator(String rawLeftSide, String op);

    public String rewriteRightSide(String rawRightSide,
                                   String predicate,
                                   String cleanLeftSide);

    public Predicate rewritePredicate(Predicate rawPredicate,
                                      String rawRightSide);

}
