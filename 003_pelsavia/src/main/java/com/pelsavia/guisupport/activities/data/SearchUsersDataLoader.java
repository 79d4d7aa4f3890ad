/*
 * Sets up a search over user business objects, with load fields, search fields and search value
 * chosen by the caller, sorted by UserName. It adds no condition and no bind parameters of its
 * own.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.util.Properties;

public class SearchUsersDataLoader extends AbstractSearchDataLoader
{
	private static final long serialVersionUID = 8738961513502091027L;

    private final String[] m_loadFields;
    
    private final String[] m_searchFields;

    private final String m_searchValue;
    
    public SearchUsersDataLoader(Properties properties, String[] loadFields, String[] searchFields, String searchValue)
    {
		super(properties);
        
        this.m_loadFields = loadFields;
        this.m_searchFields = searchFields;
        this.m_searchValue = searchValue;		
    }
    
    public String getBOType()
    {
        return UserDef.USER_BO_NAME;
    }

    /**
     * Returns null, unlike the other search loaders here, which supply a condition with a bound
     * parameter.
     */
    public String getCondition()
    {
		return null;
	}
    
    public String[] getLoadFields()
    {
        return this.m_loadFields;
    }

    public String[] getSearchFields()
    {
        return this.m_searchFields;
    }

    public String getSearchValue()
    {
        return this.m_searchValue;
    }
    
    public String getOrderBy()
    {
		return "order by UserName";
	}
}
