/*
 * Builds value BETWEEN low AND high from the node's value and its first two children. For example,
 * value X with children 1 and 5 gives X BETWEEN 1 AND 5.
 */
package com.pelsavia.common.sqlparser;

public class SQLBetweenClauseStrategy implements SQLStrategy {

	private PrimaSimpleNode node;

	public SQLBetweenClauseStrategy(final PrimaSimpleNode node) {
		this.node = node;
	}

	@Override
	public String toSQL() {
		final StringBuilder rs = new StringBuilder();
		if (node.value != null)
		{
			rs.append(node.value);
		}
		// Needs at least two children; any further children are ignored.
		rs.append(" BETWEEN ").append(((PrimaSimpleNode) node.children[0]).toSQL()).append(" AND ").append(((PrimaSimpleNode) node.children[1]).toSQL());

		return rs.toString();
	}
}
