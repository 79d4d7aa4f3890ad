/*
 * Narrows the inherited activity search to one project by returning a ProjectId condition built
 * from the stored project id text.
 */
package com.pelsavia.guisupport.risks;

import com.pelsavia.guisupport.activities.data.SearchActivityDataLoader;

import java.util.Properties;

public class RiskSearchActivityDataLoader extends SearchActivityDataLoader {

	private static final long serialVersionUID = 9019968004347807279L;
	String m_projId;

	public RiskSearchActivityDataLoader(Properties properties, String[] loadFields, String[] searchFields, String searchValue,
			String projId) {
		super(properties, loadFields, searchFields, searchValue);
		m_projId = projId;
	}

	@Override
	public String getCondition() {
		// Inserts the id text unquoted, so "42" gives "ProjectId = 42".
		return "ProjectId = " + m_projId;
	}

}
