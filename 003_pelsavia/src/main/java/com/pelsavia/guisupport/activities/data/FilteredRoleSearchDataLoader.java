/*
 * Feeds role search settings to the inherited search loader. The business object type and sort
 * order are fixed, while the load fields, search fields, search value and condition are returned
 * exactly as the caller supplied them.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.util.Properties;

/**
 * Concrete subclass of AbstractSearchDataLoader which returns filtered results
 *
 */
public class FilteredRoleSearchDataLoader extends AbstractSearchDataLoader
{
    private static final long serialVersionUID = 942663328668586853L;

    /**
     * The caller's arrays are kept by reference, so later changes to them show through the
     * getters.
     */
    private String[] m_loadFields;
    private String[] m_searchFields;
    private String m_searchValue;
    private String m_filter;

    public FilteredRoleSearchDataLoader(final Properties properties, final String [] loadFields, final String [] searchFields, 
                                        final String searchValue, final String filter)
    {
        super(properties);
        m_loadFields = loadFields;
        m_searchFields = searchFields;
        m_searchValue = searchValue;
        m_filter = filter;
    }

    @Override
    public String getBOType()
    {
        return RolesDef.ROLES_BO_NAME;
    }

    @Override
    public String getCondition()
    {
        // The caller's filter is returned unchanged as the search condition, and it may be null.
        return m_filter;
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
        // Roles are always sorted by SequenceNum, whatever the caller passes.
        return "order by SequenceNum";
    }
}
