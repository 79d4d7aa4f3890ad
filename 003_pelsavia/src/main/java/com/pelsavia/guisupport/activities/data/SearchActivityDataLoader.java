/*
 * Sets up a search over activity business objects, limited to activities in projects shared with
 * the current session. The caller chooses the fields to load, the fields to search and the search
 * value. The session ID is read from the connection properties at construction and is bound in
 * getOptions as the only parameter of the condition.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.sql.Types;
import java.util.Properties;

/**
 * Provides required information for searching for activities
 */
public class SearchActivityDataLoader extends AbstractSearchDataLoader
{
    private final static long serialVersionUID = -7029717101648356122L;

    private final String[] m_loadFields;

    private final String[] m_searchFields;

    private final String m_searchValue;
    
    private final String m_sessionId;

    public SearchActivityDataLoader(Properties properties,
                                    String[] loadFields,
                                    String[] searchFields,
                                    String searchValue)
    {
        super(properties);
        
        this.m_loadFields = loadFields;
        this.m_searchFields = searchFields;
        this.m_searchValue = searchValue;
        // Stored as text. A missing USessionId property leaves this null, and getOptions then
        // throws NumberFormatException.
        m_sessionId = properties.getProperty("USessionId");
    }

    public String getBOType()
    {
        return ActivityDef.ACTIVITY_BO_NAME;
    }

    //matches the ProjectId of the Activity BO against the PROJ_ID of the
    //PROJSHAR rows belonging to the current session
    public String getCondition()
    {
		return ("ProjectId = projshar.proj_id and projshar.session_id = ?");
    }

    /**
     * Builds new options on each call, with one INTEGER bind value for the single ? in
     * getCondition.
     */
    @Override
    public PRequestOptions getOptions()
    {
        PRequestOptions options = new PRequestOptions();
        // session ID
        options.addBindParam(Types.INTEGER, Integer.valueOf(m_sessionId));
        return options;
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

    /**
     * Sorting on UPPER makes the activity code order case-insensitive.
     */
    public String getOrderBy()
    {
        return "Order By UPPER(ActivityCode)";
    }
}
