/*
 * Emits the node's value, then IN and the first child's SQL in parentheses. For example, value
 * code with a list child 'A' , 'B' gives code IN ('A' , 'B').
 */
package com.pelsavia.common.sqlparser;

public class SQLInClauseStrategy implements SQLStrategy {

	private PrimaSimpleNode node;

	SQLInClauseStrategy(final PrimaSimpleNode node) {
		this.node = node;
	}

	@Override
	public String toSQL() {
		final StringBuilder rs = new StringBuilder();
		if (node.value != null)
			rs.append((String) node.value);
		rs.append(" IN ").append('(').append(((PrimaSimpleNode) node.children[0]).toSQL()).append(')');

		return rs.toString();
	}
}
