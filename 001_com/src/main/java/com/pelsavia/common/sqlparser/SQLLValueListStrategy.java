/*
 * Joins the children's SQL with " , " so the result can sit inside an IN list. The node's own
 * value is never emitted, and no children yields an empty string.
 */
package com.pelsavia.common.sqlparser;

public class SQLLValueListStrategy implements SQLStrategy {
	
	private final PrimaSimpleNode node;

	SQLLValueListStrategy(final PrimaSimpleNode node) {
		this.node = node;
	}

	@Override
	public String toSQL() {
		final StringBuilder sql = new StringBuilder(64);

		if (node.children != null && node.children.length > 0) {
			sql.append(((PrimaSimpleNode) node.children[0]).toSQL());
			for (int i = 1; i < node.children.length; ++i) {
				sql.append(" , ");
				sql.append(((PrimaSimpleNode) node.children[i]).toSQL());
			}
		}
		return sql.toString();
	}
}
