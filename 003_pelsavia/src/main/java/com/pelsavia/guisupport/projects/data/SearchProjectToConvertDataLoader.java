/*
 * Builds the search condition for projects that can be converted. Rows must have no original
 * project id and match the common project filter. Template and requested statuses are left out, as
 * are projects listed in projshar. Results are sorted by type descending, then sequence number.
 */
package com.pelsavia.guisupport.projects.data;

import com.pelsavia.guisupport.dictionaries.SearchProjectDataLoader;
import com.pelsavia.guisupport.projects.ProjectUtils;

import java.util.Properties;

public class SearchProjectToConvertDataLoader extends 	SearchProjectDataLoader
{
    private static final long serialVersionUID = 7002851898170204197L;

    @Override
    public String getCondition()
	{
        StringBuilder filter = new StringBuilder();
		filter.append("ProjectOriginalId is null AND ").append(ProjectUtils.PROJECT_FILTER);
		filter.append(" AND StatusCode not in ('WS_Template','WS_Requested') ");
		// Projects found in the projshar table are excluded by this subquery.
		filter.append(" AND ProjectId not in (SELECT proj_id FROM projshar) ");
		
		return filter.toString();
	}
	
    @Override
    public String getOrderBy()
	{
		return "ORDER BY ProjwbsType DESC, SequenceNum"; //$NON-NLS-1$;	
	}
    
    public String[] getLoadedFields()
    {
    	// Returns the field array held by the superclass itself, so changes to it affect this
    	// loader.
    	return m_loadFields;
    } 
    
	public SearchProjectToConvertDataLoader(Properties properties,
			String[] loadFields, String[] searchFields, String searchValue)
	{
		super(properties, loadFields, searchFields, searchValue);
	}
}
