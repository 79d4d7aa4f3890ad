/*
 * Limits the WBS search to template rows by replacing the parent condition with a fixed status
 * test, optionally joined with a filter from the properties.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.common.StrUtil;

import java.util.Properties;

public class SearchTemplateWbsDataLoader 
		extends SearchWbsDataLoader 
{
	private static final long serialVersionUID = 4932937539633964489L;

	public SearchTemplateWbsDataLoader(final Properties properties, 
			final String[] loadFields, final String[] searchFields,
			final String searchValue) 
	{
		// The project id is null, but the overridden getCondition never runs the parent's session
		// branch, so m_sessionId stays null and getOptions adds no bind parameter.
		super(properties, loadFields, searchFields, searchValue, null);
	}
	
	@Override
    public String getCondition()
    {
		String condition = "(wbs_status='WS_Template')";
		
		final String filter = m_properties.getProperty("templateFilter");
		// A missing or empty templateFilter leaves the bare status test. Otherwise the filter is
		// joined with "and" inside the same parentheses.
		if (!StrUtil.isEmpty(filter))
		{
			condition = "(wbs_status='WS_Template' and " + filter + " )";
		}
		
		return condition;
    }

}
