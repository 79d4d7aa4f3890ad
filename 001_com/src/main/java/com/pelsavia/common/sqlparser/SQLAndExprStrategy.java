/*
 * Renders an AND node by joining its children's SQL with " AND ". For example, children a=1 and
 * b=2 give a=1 AND b=2.
 */
package com.pelsavia.common.sqlparser;

public class SQLAndExprStrategy implements SQLStrategy {

	private PrimaSimpleNode node;

	SQLAndExprStrategy(final PrimaSimpleNode node) {
		this.node = node;
	}

	@Override
	public String toSQL() {
		// Needs at least one child, because children[0] is read without a check.
		final StringBuilder rs = new StringBuilder(((PrimaSimpleNode) node.children[0]).toSQL());
		for (int i = 1; i < node.children.length; ++i) {
			rs.append(" AND ");
			rs.append(((PrimaSimpleNode) node.children[i]).toSQL());
		}
		return rs.toString();
	}
}
