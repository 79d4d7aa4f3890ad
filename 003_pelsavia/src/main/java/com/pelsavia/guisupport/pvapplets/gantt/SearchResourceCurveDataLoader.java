/*
 * Describes a search over resource curve business objects, sorted by CurveName. Load fields,
 * search fields and search text come from the constructor and are returned unchanged. getCondition
 * returns null, so this loader supplies no filtering condition of its own.
 */
package com.pelsavia.guisupport.pvapplets.gantt;

import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.util.Properties;

public class SearchResourceCurveDataLoader extends AbstractSearchDataLoader
{
    private static final long serialVersionUID = -6303076172372368266L;

    private String[] m_loadFields;

    private String[] m_searchFields;

    private String m_searchValue;

    /***************************************************************************
     * Creates a new SearchResourceCurveDataLoader object.
     * 
     * @param properties
     * @param loadFields
     * @param searchFields
     * @param searchValue
     **************************************************************************/
    public SearchResourceCurveDataLoader(final Properties properties, final String[] loadFields,
            final String[] searchFields, final String searchValue)
    {
        super(properties);

        m_loadFields = loadFields;
        m_searchFields = searchFields;
        m_searchValue = searchValue;
    }

    @Override
    public String getBOType()
    {
        return ResourceCurveDef.RESOURCECURVE_BO_NAME;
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
        return "order by CurveName";
    }

    @Override
    public String getCondition()
    {
        // null rather than an empty string; whatever reads the condition must accept a null value.
        return null;
    }
}
