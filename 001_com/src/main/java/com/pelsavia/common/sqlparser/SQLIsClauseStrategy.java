/*
 * Renders a null test. A null node value gives IS NULL and any other value gives IS NOT NULL, with
 * the first child's SQL placed before it when present.
 */
package com.pelsavia.common.sqlparser;

public class SQLIsClauseStrategy implements SQLStrategy {

	private PrimaSimpleNode node;

	SQLIsClauseStrategy(final PrimaSimpleNode node) {
		this.node = node;
	}

	@Override
	public String toSQL() {
		StringBuilder rs = new StringBuilder();
		if (node.value != null)
			rs.append(" IS NOT NULL ");
		else
			rs.append(" IS NULL ");

		// With no usable first child, the result is only the padded suffix, for example " IS NULL
		// ".
		if ((node.children != null) && (node.children[0] != null)) {
			final String suffix = rs.toString();
			rs = new StringBuilder().append(((PrimaSimpleNode) node.children[0]).toSQL()).append(suffix);
		}

		return rs.toString();
	}
}
