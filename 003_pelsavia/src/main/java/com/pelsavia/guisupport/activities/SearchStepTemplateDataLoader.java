/*
 * Supplies the search settings for activity step template group records from its constructor
 * arguments, with a null condition and ordering by SequenceNumber.
 */
package com.pelsavia.guisupport.activities;

import com.pelsavia.bo.schema.def.ActivityStepTemplateGroupDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.util.Properties;

public class SearchStepTemplateDataLoader extends AbstractSearchDataLoader {

    private static final long serialVersionUID = -6303076172372368266L;

    private String[] m_loadFields;

    private String[] m_searchFields;

    private String m_searchValue;

    /**
     * Keeps the given arrays by reference; only the properties go to the superclass constructor.
     */
    public SearchStepTemplateDataLoader(final Properties properties,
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
        return ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_BO_NAME;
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

    /**
     * Orders by sequence number rather than by name, unlike the account and expense category
     * loaders.
     */
    @Override
    public String getOrderBy() {
        return "order by SequenceNumber";
    }

    /**
     * Always null, so this loader contributes no condition.
     */
    @Override
    public String getCondition() {
        return null;
    }
}
