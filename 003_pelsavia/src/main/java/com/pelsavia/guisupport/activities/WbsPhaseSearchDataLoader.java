/*
 * Supplies the search settings for phase records, taking the load fields, search fields and search
 * value from the constructor, with a null condition and ordering by SequenceNumber.
 */
package com.pelsavia.guisupport.activities;

import com.pelsavia.bo.schema.def.PhaseDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.util.Properties;

public class WbsPhaseSearchDataLoader extends AbstractSearchDataLoader {

    private static final long serialVersionUID = 5277570447657715737L;

    private String[] m_loadFields;

    private String[] m_searchFields;

    private String m_searchValue;

    /**
     * The arrays are stored as given, not copied.
     */
    public WbsPhaseSearchDataLoader(final Properties properties,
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
        return PhaseDef.PHASE_BO_NAME;
    }

    /**
     * Always null, so no condition comes from this loader.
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

    /**
     * The clause text includes the "order by" keywords.
     */
    @Override
    public String getOrderBy() {
        return "order by SequenceNumber";
    }

}
