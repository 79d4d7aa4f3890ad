package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

/**
 * The abstract base class for the {@link PxServiceTaskFilter} default implementation.
 */
public abstract class PxAbstractServiceTaskFilter implements PxServiceTaskFilter {

	/*
	 * Last recalculation dates that are not after 2000/1/1 are treated as if there was no previous run.
	 */
	protected static final Date MIN_LAST_UPDATE_DATE_2000_01_01;
	static {
		// Calendar.getInstance() uses the default time zone, so the cutoff is midnight 2000-01-01
		// local time.
		Calendar cal = Calendar.getInstance();
		cal.set(2000, 0, 1, 0, 0, 0);
		MIN_LAST_UPDATE_DATE_2000_01_01 = cal.getTime();
	}
	
	/**
	 * Returns the Primavera object query filter based on the Phoenix job definition for a given Phoenix service.
	 * Note: The returned filter doesn't contain "WHERE" keyword.
	 * 
	 * @param jobInfo The job info for the target Phoenix service.
	 * @param lastRecalcDate The last recalculation date in the last log entry for the given Phoenix service.
	 *                       If this is null, this is the first time that a publication service runs.
	 * @return The Primavera object query filter based on the Phoenix job definition.
	 * @see PxServiceTaskFilter#getFilter(JobInfo, Timestamp)
	 */
	@Override
	public abstract String getFilter(JobInfo jobInfo, Timestamp lastRecalcDate);

	/**
	 * Adds an 'AND' condition string to a StringBuilder for query building.
	 * 
	 * @param sb The StringBuilder for query building.
	 * @param condition The condition string.
	 */
	protected final void addAndCondition(StringBuilder sb, String condition) {
		addCondition(sb, condition, true);
	}

	/**
	 * Adds an 'OR' condition string to a StringBuilder for query building.
	 * 
	 * @param sb The StringBuilder for query building.
	 * @param condition The condition string.
	 */
	protected final void addOrCondition(StringBuilder sb, String condition) {
		addCondition(sb, condition, false);
	}
	
	/**
	 * A null condition is skipped. Each condition is parenthesized, and a joiner is added only
	 * after existing text. For example, A, then B with AND, then C with OR gives "(A) AND (B) OR
	 * (C)", which SQL reads as ((A) AND (B)) OR (C).
	 */
	private final void addCondition(StringBuilder sb, String condition, boolean isAndCondition) {
		if (condition != null) {
			if(sb.length() > 0 ) {
				sb.append(isAndCondition ? " AND " : " OR ");
			}
			
			sb.append('(');
			sb.append(condition);
			sb.append(')');
		}
	}
}
