/*
 * Renders a sum chain by placing the node's single value between each pair of children. For
 * example, value + with children a and b gives a+b.
 */
package com.pelsavia.common.sqlparser;

public class SQLSumExprStrategy implements SQLStrategy {
	
	private final PrimaSimpleNode node;

	SQLSumExprStrategy(final PrimaSimpleNode node) {
		this.node = node;
	}

	@Override
	public String toSQL() {
		// Needs at least one child; a single child is returned without any operator.
		final StringBuilder rs = new StringBuilder(((PrimaSimpleNode) node.children[0]).toSQL());
		for (int i = 1; i < node.children.length; ++i) {
			rs.append(node.value);
			rs.append(((PrimaSimpleNode) node.children[i]).toSQL());
		}
		return rs.toString();
	}
}
