package com.pelsavia.guisupport.activities;

import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.util.Properties;

/**
 * Search loader for financial periods. The fields and search value are fixed at construction and
 * returned as given.
 */
public class FinancialPeriodSearchDataLoader extends AbstractSearchDataLoader
{
    private static final long serialVersionUID = -914501408970731686L;
    
    private final String[] m_loadFields;
    private final String[] m_searchFields;
    private final String m_searchValue;

    public FinancialPeriodSearchDataLoader(Properties p, final String[] loadFields, final String[] searchFields, final String searchValue)
    {
        super(p);
        // The arrays are stored by reference, so later changes by the caller show through the
        // getters.
        m_loadFields = loadFields;
        m_searchFields = searchFields;
        m_searchValue = searchValue;
    }

    /**
     * Returns the type of business object that this loader searches.
     * 
     * @return the type of business object that this loader searches
     */
    public String getBOType()
    {
        return FinancialPeriodDef.FINANCIALPERIOD_BO_NAME;
    }
    
    /**
     * Get Condition
     */
    public String getCondition()
    {
        // This loader supplies no condition of its own; only the search fields and value narrow
        // the result.
        return null;
    }
    
    /**
     * Returns a list of fields to be loaded in the resulting object instances.
     * 
     * @return the list of loadfields
     */
    public String[] getLoadFields()
    {
        return m_loadFields;
    }

    /**
     * Returns a list of fields to be searched. 
     * This is always restricted to string properties.
     * 
     * @return the list of search fields, all String fields
     */
    public String[] getSearchFields()
    {
        return m_searchFields;
    }

    /**
     * Get search value
     */
    public String getSearchValue()
    {
        return m_searchValue;
    }

    /**
     * If performing partial queries, then return the order by clause to use to sort the data based
     * on name, otherwise return null.
     * 
     */
    public String getOrderBy()
    {
        //Sorted on EndDate
        return "ORDER BY END_DATE ASC";
    }
}
