/*
 * Display names indexed by node id. Both toString methods read names[id], so ids must stay between
 * 0 and 23 for this 24-entry table.
 */
package com.pelsavia.common.sqlparser;

public interface NodeNames {
    String[] names = {"SQLFilter", "SQLAndExpr", "SQLBetweenClause", "void", "PrimaColumn", "PrimaTranslatableColumn",
            "PrimaOP", "SQLCompareOp", "SQLFunction", "SQLInClause", "SQLIsClause", "SQLLikeClause", "SQLLiteral",
            "SQLColRef", "SQLNotExpr", "SQLOrExpr", "SQLPattern", "SQLProductExpr", "SQLSumExpr", "SQLTerm",
            "SQLUnaryExpr", "SQLLValueElement", "SQLLValueList", "PrimaCodeColumn"};
}
