/*
 * Writes the node's value, if any, followed directly by the SQL of each non-null child. The
 * children array must be non-null; when it is empty, only the value is returned.
 */
package com.pelsavia.common.sqlparser;

public class SQLNotExprStrategy implements SQLStrategy {
	
	private PrimaSimpleNode node;

	SQLNotExprStrategy(final PrimaSimpleNode node) {
		this.node = node;
	}

	@Override
	public String toSQL() {
		final StringBuilder rs = new StringBuilder((node.value != null)? (String) node.value : "");
		for (int i = 0; i < node.children.length; ++i) {
			if (node.children[i] != null) {
				rs.append(((PrimaSimpleNode) node.children[i]).toSQL());
			}
		}
		return rs.toString();
	}
}
