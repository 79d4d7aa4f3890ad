/*
 * Searches WBS rows ordered by WbsId. Results are restricted to one project, or to the projects
 * listed for the session when no project id is given. getCondition and getOptions are coupled. The
 * session branch of getCondition stores the session id, and getOptions binds it as the single
 * integer parameter. So getCondition must run before getOptions.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.sql.Types;
import java.util.Properties;

public class SearchWbsDataLoader 
		extends AbstractSearchDataLoader 
{
	private static final long serialVersionUID = -1321327017845306686L;

	private String[] 	m_loadFields;
	private String[] 	m_searchFields;
	private String 		m_searchValue;
	private String 		m_projId;
	/**
	 * Set only by the session branch of getCondition, and it stays null for a project-scoped
	 * search.
	 */
	private Integer m_sessionId;

	public SearchWbsDataLoader(final Properties properties, 
			final String[] loadFields, final String[] searchFields, 
			final String searchValue, final String projectId) 
	{
		super(properties);
		m_loadFields = loadFields;
		m_searchFields = searchFields;
		m_searchValue = searchValue;
		m_projId = projectId;
	}

	@Override
	public String getBOType() 
	{
		return ProjwbsDef.PROJWBS_BO_NAME;
	}

	@Override
	public String[] getLoadFields() 
	{
		return m_loadFields;
	}

	@Override
	public String[] getSearchFields() 
	{
		return m_searchFields;
	}

	@Override
	public String getSearchValue() 
	{
		return m_searchValue;
	}
	
	@Override
	public String getOrderBy()
	{
		return " order by WbsId";
	}

	@Override
	public String getCondition() 
	{
		// An empty project id is treated like a null one and falls through to the session branch.
		if ( (m_projId != null) && (m_projId.length() > 0) )
		{
			// quotes are doubled so the id stays a single literal
			return "(ProjectId = '" + m_projId.replace("'", "''") + "')";
		} 
		else 
		{
			//By default load the WBS for the accessible projects from PROJSHAR
			m_sessionId = Integer.valueOf(m_properties.getProperty("USessionId"));
			// getOptions fills the ? placeholder from m_sessionId. USessionId must hold an integer
			// string, because Integer.valueOf throws NumberFormatException on null or non-numeric
			// text.
			return "(ProjectId IN (select proj_id from projshar where session_id = ?))";
		}
	}

	@Override
	public PRequestOptions getOptions() 
	{
		PRequestOptions options = new PRequestOptions();
		// No parameter is bound for a project-scoped search, matching its condition, which has no
		// placeholder.
		if ( m_sessionId != null)
		{
			options.addBindParam(Types.INTEGER, m_sessionId);
		}
		
		// Must make sure to not hide template projects
		options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);

		return options;
	}
}
