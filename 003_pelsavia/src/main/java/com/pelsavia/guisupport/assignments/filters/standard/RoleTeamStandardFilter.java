/*
 * A standard activity filter that declares no parameters: it requires zero of them, lists no
 * parameter types, parses every parameter to null and supplies a null criteria string. The factory
 * below builds it with null params and null defaults.
 */
package com.pelsavia.guisupport.assignments.filters.standard;

import com.pelsavia.PhoenixException;
import com.pelsavia.guisupport.activities.filters.ActivityFilterDelegate;
import com.pelsavia.guisupport.activities.filters.standard.FilterParams;
import com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilter;

import java.util.List;

public class RoleTeamStandardFilter extends StandardActivityFilter {

	/**
	 * Minimal constructor
	 */
	public RoleTeamStandardFilter(ActivityFilterDelegate filter, FilterParams params, Object[] defaultParams) throws PhoenixException {
		super(filter, params, defaultParams);
	}
	
	@Override
	protected String getStandardFilterCriteriaInternal(List<Object> paramList) throws PhoenixException {
		// Returns null whatever the parameter list holds.
		return null;
	}

	@Override
	protected int getRequiredParamsLength() {
		return 0;
	}

	@Override
	protected Class<?>[] getRequiredParamsTypes() {
		return new Class[0];
	}

	@Override
	protected Object parseParam(int index, String param) {
		return null;
	}
	
}
