package com.pelsavia.guisupport.activities.filters.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.guisupport.activities.filters.ActivityFilterDelegate;

/**
 * Implementations narrow an activity filter to what the current context allows, by changing the
 * filter passed in.
 */
public interface SecurityContext
{
	/**
	 * This method applies the security context to the given filter
	 * <p>
	 * Example:<br>
	 * if the context is defined to handle only activites having a given percent complete
	 * then this method will make the filter match only this list of activities
	 * 
	 * @param filter
	 * @throws PhoenixException
	 */
	void applyCurrentSecurity(ActivityFilterDelegate filter) throws PhoenixException;
}
