/*
 * Renders value LIKE pattern, dropping the value when it is null and the pattern when there are no
 * children. For example, value X with child 'a%' gives X LIKE 'a%'.
 */
package com.pelsavia.common.sqlparser;

public class SQLLikeClauseStrategy implements SQLStrategy {

	private PrimaSimpleNode node;

	public SQLLikeClauseStrategy(final PrimaSimpleNode node) {
		this.node = node;
	}

	@Override
	public String toSQL() {
		final StringBuilder sql = new StringBuilder();
		if (node.value != null)
			sql.append(node.value);
		sql.append(" LIKE ");
		if (node.children != null && node.children.length > 0)
			sql.append(((PrimaSimpleNode) node.children[0]).toSQL());

		return sql.toString();
	}
}
