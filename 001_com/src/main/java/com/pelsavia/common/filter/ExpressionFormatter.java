package com.pelsavia.common.filter;

import com.pelsavia.common.filter.query.Statement.Predicate;

public interface ExpressionFormatter {
    public String rewriteLeftSide(String rawLeftSide);

    public String rewriteLeftSideWithOperator(String rawLeftSide, String op);

    public String rewriteRightSide(String rawRightSide,
                                   String predicate,
                                   String cleanLeftSide);

    public Predicate rewritePredicate(Predicate rawPredicate,
                                      String rawRightSide);

}
