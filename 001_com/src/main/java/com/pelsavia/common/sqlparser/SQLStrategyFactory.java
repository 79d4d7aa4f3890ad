/*
 * Chooses the SQL renderer for a node by its runtime class. PrimaSimpleNode.toSQL calls this for
 * every node and creates a new strategy each time, so rendering recurses through the strategies
 * down the tree.
 */
package com.pelsavia.common.sqlparser;

public class SQLStrategyFactory {
    /**
     * The checks run in order and the first instanceof match wins. Any class not listed here, such
     * as ColumnNode, SQLLiteralNode or SQLColRefNode, falls to DefaultStrategy.
     */
    public SQLStrategy getStrategy(final PrimaSimpleNode node) {
        if (node instanceof SQLAndExprNode) {
            return new SQLAndExprStrategy(node);
        } else if (node instanceof SQLBetweenClauseNode) {
            return new SQLBetweenClauseStrategy(node);
        } else if (node instanceof SQLFunctionNode) {
            return new SQLFunctionStrategy(node);
        } else if (node instanceof SQLInClauseNode) {
            return new SQLInClauseStrategy(node);
        } else if (node instanceof SQLIsClauseNode) {
            return new SQLIsClauseStrategy(node);
        } else if (node instanceof SQLLikeClauseNode) {
            return new SQLLikeClauseStrategy(node);
        } else if (node instanceof SQLLValueListNode) {
            return new SQLLValueListStrategy(node);
        } else if (node instanceof SQLNotExprNode) {
            return new SQLNotExprStrategy(node);
        } else if (node instanceof SQLOrExprNode) {
            return new SQLOrExprStrategy(node);
        } else if (node instanceof SQLProductExpr) {
            return new SQLProductExprStrategy(node);
        } else if (node instanceof SQLSumExpr) {
            return new SQLSumExprStrategy(node);
        } else if (node instanceof SQLTermNode) {
            return new SQLTermStrategy(node);
        } else {
            return new DefaultStrategy(node);
        }
    }

}
