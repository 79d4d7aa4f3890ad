/*
 * Renders only the first child's SQL, wrapped in parentheses when setHasParenthesis was called.
 * The node's value and any later children are dropped, so a childless node gives () or an empty
 * string.
 */
package com.pelsavia.common.sqlparser;

public class SQLTermStrategy implements SQLStrategy {
	
	private PrimaSimpleNode node;

	SQLTermStrategy(final PrimaSimpleNode node) {
		this.node = node;
	}

	@Override
	public String toSQL() {
		final StringBuilder sql = new StringBuilder();
		if (node.hasParenthesis)
			sql.append('(');
		if (node.children != null && node.children.length > 0) {
			sql.append(((PrimaSimpleNode) node.children[0]).toSQL());
		}
		if (node.hasParenthesis)
			sql.append(')');

		return sql.toString();
	}
}
