/*
 * Describes a search over notebook topic business objects, sorted by SequenceNum. Every part of
 * the query except the sort order comes from the constructor arguments and is returned as given.
 * That includes the condition, so the caller decides any filtering. No bind parameters are added
 * here.
 */
package com.pelsavia.guisupport.pvapplets.gantt;

import com.pelsavia.bo.schema.def.NotebookTopicDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.util.Properties;

public class SearchNotebookTopicDataLoader extends AbstractSearchDataLoader
{
    private static final long serialVersionUID = -6303076172372368266L;

    private String[] m_loadFields;

    private String[] m_searchFields;

    private String m_searchValue;

    /**
     * Returned unchanged by getCondition; any "?" the caller puts in it has no bind value supplied
     * by this class.
     */
    private String m_condition;

    /***************************************************************************
     * Creates a new SearchNotebookTopicDataLoader object.
     * 
     * @param properties
     * @param loadFields
     * @param searchFields
     * @param searchValue
     * @param condition
     **************************************************************************/
    public SearchNotebookTopicDataLoader(final Properties properties,
            final String[] loadFields, final String[] searchFields, final String searchValue,
            final String condition)
    {
        super(properties);

        m_loadFields = loadFields;
        m_searchFields = searchFields;
        m_searchValue = searchValue;
        m_condition = condition;
    }

    @Override
    public String getBOType()
    {
        return NotebookTopicDef.NOTEBOOKTOPIC_BO_NAME;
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
    public String getCondition()
    {
        return m_condition;
    }

    @Override
    public String getOrderBy()
    {
        // Sorting is fixed here and does not depend on the caller's fields.
        return "order by SequenceNum";
    }
}
