/*
 * Supplies the search settings for expense category records: the load fields, search fields and
 * search value passed in at construction, a null condition and ordering by ExpenseCategoryName.
 */
package com.pelsavia.guisupport.activities;

import com.pelsavia.bo.schema.def.ExpenseCategoryDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.util.Properties;

public class SearchExpCategoryDataLoader extends AbstractSearchDataLoader {

    private static final long serialVersionUID = -8360214879445846185L;

    private String[] m_loadFields;

    private String[] m_searchFields;

    private String m_searchValue;

    /**
     * Stores the caller's arrays without copying them; only the properties are passed to the
     * superclass.
     */
    public SearchExpCategoryDataLoader(final Properties properties,
                                       final String[] loadFields,
                                       final String[] searchFields,
                                       final String searchValue) {
        super(properties);
        m_loadFields = loadFields;
        m_searchFields = searchFields;
        m_searchValue = searchValue;
    }

    @Override
    public String getBOType() {
        return ExpenseCategoryDef.EXPENSECATEGORY_BO_NAME;
    }

    /**
     * Always null, so this loader supplies no condition of its own.
     */
    @Override
    public String getCondition() {
        return null;
    }

    @Override
    public String[] getLoadFields() {
        return m_loadFields;
    }

    @Override
    public String[] getSearchFields() {
        return m_searchFields;
    }

    @Override
    public String getSearchValue() {
        return m_searchValue;
    }

    @Override
    public String getOrderBy() {
        return "order by ExpenseCategoryName";
    }

}
