/*
 * Fallback SQL rendering for nodes without a dedicated strategy. It emits the node's value, if
 * any, followed directly by each non-null child's SQL, with no separators.
 */
package com.pelsavia.common.sqlparser;

public class DefaultStrategy implements SQLStrategy {
	
	private final PrimaSimpleNode node;

	public DefaultStrategy(final PrimaSimpleNode node) {
		this.node = node;
	}

	@Override
	public String toSQL() {
		if (node.children != null && node.children.length > 0) {
			final StringBuilder rs = new StringBuilder((node.value != null) ? (String) node.value : "");
			for (final JJTNode element : node.children) {
				if (element != null) {
					rs.append(((PrimaSimpleNode) element).toSQL());
				}
			}
			return rs.toString();
		}
		if (node.value != null) {
			return (String) node.value;
		}
		// Reached only when a node has no children and a null value, so this marker text ends up
		// in the generated SQL.
		return "-Not Implemented-";
	}
}
