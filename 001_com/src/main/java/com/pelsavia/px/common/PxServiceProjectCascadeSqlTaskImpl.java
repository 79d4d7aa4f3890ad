/*
 * Skips the SQL only when the last-update-date query is an empty string.
 */
package com.pelsavia.px.common;

public class PxServiceProjectCascadeSqlTaskImpl extends PxServiceSqlTaskImpl
{
	@Override
	protected boolean shouldSkipSql(final String lastUpdateDateQuery) {
		return (lastUpdateDateQuery.isEmpty());
	}
}
