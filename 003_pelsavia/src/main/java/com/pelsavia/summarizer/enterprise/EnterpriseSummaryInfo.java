package com.pelsavia.summarizer.enterprise;

import com.pelsavia.common.groupandsort.GroupSpec;
import com.pelsavia.common.groupandsort.SortSpec;

/**
 * Wrapper class for encapsulating data pertinent to the enterprise summarization rollups.
 */
class EnterpriseSummaryInfo
{
    /**
     * A field name, not a value. The rollup filter compares it with the id, as in "ResourceId =
     * 12".
     */
    private final String m_filterField;
    /**
     * The arrays are kept and returned as given. The factories share one static instance with
     * every caller, so the returned arrays must not be changed.
     */
    private final GroupSpec m_groupSpec[];
    private final String m_fields[];
    private final String m_spreadFilter;
    private final SortSpec m_sortSpec[];

    /**
     * Constructor.
     * 
     * @param filterField
     *            the entity id to filter upon.
     * @param spreadFilter
     *            filter spread types.
     * @param groupSpec
     *            array of group specs.
     * @param sortSpec
     *            array of sort specs.
     * @param fields
     *            array of fields to retrieve during summarization.
     */
    public EnterpriseSummaryInfo(final String filterField, final String spreadFilter, final GroupSpec[] groupSpec,
            final SortSpec[] sortSpec, final String[] fields)
    {
        m_filterField = filterField;
        m_groupSpec = groupSpec;
        m_fields = fields;
        m_sortSpec = sortSpec;
        m_spreadFilter = spreadFilter;
    }

    public String getFilterField()
    {
        return m_filterField;
    }

    public GroupSpec[] getGroupSpec()
    {
        return m_groupSpec;
    }

    public String[] getFields()
    {
        return m_fields;
    }

    public String getSpreadFilter()
    {
        return m_spreadFilter;
    }

    public SortSpec[] getSortSpec()
    {
        return m_sortSpec;
    }
}
