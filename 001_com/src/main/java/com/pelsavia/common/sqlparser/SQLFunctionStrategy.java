package com.pelsavia.common.sqlparser;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SQLFunctionStrategy implements SQLStrategy {

	/**
	 * SimpleDateFormat is not thread safe, so all use of these shared static formats is
	 * synchronized on dateTimeFormat.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	private PrimaSimpleNode node;

	SQLFunctionStrategy(final PrimaSimpleNode node) {
		this.node = node;
	}

	@Override
	public String toSQL() {
		// The value is the function name and must be non-null.
		StringBuilder sql = new StringBuilder((String) node.value);
		sql.append('(');

		if (node.children != null && node.children.length > 0) {
			//
			// Special case.  We allow a function DB_DATE to identify all date
			// literals that need to be translated into database date format. 
			// Detect this function and replace it with TO_DATE of its child's value.
			//
			if ("DB_DATE".equalsIgnoreCase((String) node.value)) {

				Date date = null;
				sql = new StringBuilder("TO_DATE(");

				// Only the first argument of DB_DATE is used.
				String ts = ((PrimaSimpleNode) node.children[0]).toSQL();
				if (ts != null && ts.trim().length() > 0) {
					// Example: "'2020-01-02T03:04:05'" becomes "2020-01-02 03:04:05" after the T
					// and quotes are replaced with spaces and trimmed.
					String sNewDate = ts.replace('T', ' ');
					sNewDate = sNewDate.replace('\'', ' ');
					sNewDate = sNewDate.trim();

					synchronized (dateTimeFormat) {
						try {
							date = dateTimeFormat.parse(sNewDate);
						} catch (final Exception ex) {
							// A date-only value such as "2020-01-02" falls back to this format and
							// renders with time 00:00:00.
							try {
								date = dateFormat.parse(sNewDate);
							} catch (final Exception ex2) {
							}
						}
					}
				}

				// If neither format parses, the child's SQL text is passed to TO_DATE unchanged,
				// with no format mask.
				if (date != null) {
					synchronized (dateTimeFormat) {
						ts = dateTimeFormat.format(date);
					}
					ts = "'" + ts + "','yyyy-mm-dd hh24:mi:ss'";
				}
				sql.append(ts);
			} else {
				sql.append(((PrimaSimpleNode) node.children[0]).toSQL());
				for (int i = 1; i < node.children.length; ++i) {
					sql.append(',');
					sql.append(((PrimaSimpleNode) node.children[i]).toSQL());
				}
			}
		}
		sql.append(')');

		return sql.toString();
	}
}
