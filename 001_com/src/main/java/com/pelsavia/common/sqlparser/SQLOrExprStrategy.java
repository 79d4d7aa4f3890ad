/*
 * Renders an OR node by joining its children's SQL with " OR ". For example, children a=1 and b=2
 * give a=1 OR b=2.
 */
package com.pelsavia.common.sqlparser;

public class SQLOrExprStrategy implements SQLStrategy {
	
	private final PrimaSimpleNode node;

	SQLOrExprStrategy(final PrimaSimpleNode node) {
		this.node = node;
	}

	@Override
	public String toSQL() {
		// Needs at least one child, because children[0] is read without a check.
		final StringBuilder sql = new StringBuilder(((PrimaSimpleNode) node.children[0]).toSQL());
		for (int i = 1; i < node.children.length; ++i) {
			sql.append(" OR ");
			sql.append(((PrimaSimpleNode) node.children[i]).toSQL());
		}
		return sql.toString();
	}
}
