/*
 * Holds one sort field name and its direction, ascending by default. Both constructors rewrite the
 * name at once, so getField returns the rewritten form.
 */
package com.pelsavia.common.groupandsort;

import java.io.Serializable;

public class SortSpec
implements Serializable
{
    
    private static final long serialVersionUID = -5503913541129988893L;

    public static final String UDF_TYPE_INDICATOR = "UdfTypeId:"; //$NON-NLS-1$
    
    public static final String ISSUE_CODE_INDICATOR = "IssueCodeTypeId:"; //$NON-NLS-1$


    public SortSpec(String field, boolean ascend)
    {
        m_field = field;
        m_ascend = ascend;

        normalizeUDFField();
    }

    public SortSpec(String field)
    {
        m_field = field;
        m_ascend = true;

        normalizeUDFField();
    }

    /**
     * Returns this sort field.
     */
    public String getField()
    {
        return m_field;
    }

    /**
     * Returns true if this sort field is sorted in ascending order, otherwise
     * it is sorted in descending order.
     */
    public boolean isAscending()
    {
        return m_ascend;
    }

    /**
     * Each loop calls indexOf again after every splice, so all occurrences are replaced, e.g.
     * "UdfTypeId:12" becomes "UDF:12". A null field throws NullPointerException during
     * construction.
     */
    private void normalizeUDFField()
    {
        int idx = -1;
        while ((idx = m_field.indexOf(UDF_TYPE_INDICATOR)) >= 0)
        {
            m_field = m_field.substring(0, idx) + "UDF:"
                    + m_field.substring(idx + UDF_TYPE_INDICATOR.length());
        }
        while ((idx = m_field.indexOf(ISSUE_CODE_INDICATOR)) >= 0)
        {
            m_field = m_field.substring(0, idx) + "CODENAME:"
                    + m_field.substring(idx + ISSUE_CODE_INDICATOR.length());
        }
    }

    private String m_field;
    private boolean m_ascend;
}
