/*
 * A public-field parameter object describing one spread request: the bucket type, the date range,
 * the field names, cumulative and baseline flags, the object ids and an optional financial-period
 * template. The constructors chain or set defaults first, so createAllBuckets starts true and the
 * flags start false. The copy constructor clones both arrays. toString reports the bucket type,
 * the dates and the fields.
 */
package com.pelsavia.bo.base;

import com.pelsavia.common.value.SpreadBucketType;

import java.io.Serializable;
import java.util.Arrays;

public class SpreadParam implements Serializable
{
    private static final long serialVersionUID = 2723040337760477587L;

    public SpreadBucketType m_bucketType;
    public java.util.Date m_startDate;
    public java.util.Date m_endDate;
    public boolean m_createAllBuckets;
    public String[] m_fields;
    public boolean m_cumulative;
    public boolean m_isBaseline;
    public String[] m_objectIds;
    /** Financial period template of SBT_FINANCIAL_PERIOD buckets; null for the default periods. */
    public String m_finPeriodTmplId;

    public SpreadParam()
    {
        this(SpreadBucketType.SBT_MONTH);
    }

    /**
     * Resets every field to its default and then applies the bucket type, so a null argument
     * leaves m_bucketType null. The start date, the end date and the template id stay null.
     */
    public SpreadParam(SpreadBucketType bucketType)
    {
        m_bucketType = SpreadBucketType.SBT_MONTH;
        m_startDate = null;
        m_endDate = null;
        m_createAllBuckets = true;
        m_fields = null;
        m_cumulative = false;
        m_isBaseline = false;
        m_objectIds = null;
        m_bucketType = bucketType;
    }

    /**
     * Sets the same defaults as the one-argument constructor, then overrides the bucket type and
     * the dates. The field names and object ids stay null.
     */
    public SpreadParam(SpreadBucketType bucketType, java.util.Date startDate, java.util.Date endDate)
    {
        m_bucketType = SpreadBucketType.SBT_MONTH;
        m_startDate = null;
        m_endDate = null;
        m_createAllBuckets = true;
        m_fields = null;
        m_cumulative = false;
        m_isBaseline = false;
        m_objectIds = null;
        m_bucketType = bucketType;
        m_startDate = startDate;
        m_endDate = endDate;
    }

    /**
     * Converts the int code with SpreadBucketType.fromInt and then delegates, so the template id
     * stays null.
     */
    public SpreadParam(String[] fields, int bucketType, boolean cumulative, java.util.Date startDate, java.util.Date endDate, String[] objIds)
    {
        this(fields, SpreadBucketType.fromInt(bucketType), cumulative, startDate, endDate, objIds);
    }

    public SpreadParam(String[] fields, SpreadBucketType bucketType, boolean cumulative, java.util.Date startDate, java.util.Date endDate)
    {
        this(fields, bucketType, cumulative, startDate, endDate, null);
    }

    /**
     * Builds through the six-argument constructor and then sets the template, which that
     * constructor leaves null.
     */
    public SpreadParam(String[] fields, SpreadBucketType bucketType, boolean cumulative, java.util.Date startDate, java.util.Date endDate, String[] objIds, String finPeriodTmplId)
    {
        this(fields, bucketType, cumulative, startDate, endDate, objIds);
        m_finPeriodTmplId = finPeriodTmplId;
    }

    /**
     * Defaults are assigned first and then overwritten by the arguments. The arrays and dates are
     * stored by reference. createAllBuckets ends up true and isBaseline false.
     */
    public SpreadParam(String[] fields, SpreadBucketType bucketType, boolean cumulative, java.util.Date startDate, java.util.Date endDate, String[] objIds)
    {
        m_bucketType = SpreadBucketType.SBT_MONTH;
        m_startDate = null;
        m_endDate = null;
        m_createAllBuckets = true;
        m_fields = null;
        m_cumulative = false;
        m_isBaseline = false;
        m_objectIds = null;
        m_fields = fields;
        m_bucketType = bucketType;
        m_cumulative = cumulative;
        m_startDate = startDate;
        m_endDate = endDate;
        m_objectIds = objIds;
    }

    /**
     * Clones the two arrays so each copy can change its own elements. The Date objects are shared.
     * m_createAllBuckets and m_isBaseline are not copied, so the copy gets true and false.
     */
    public SpreadParam(SpreadParam sp)
    {
        this(safeArrayCopy(sp.m_fields), sp.m_bucketType, sp.m_cumulative, sp.m_startDate, sp.m_endDate, safeArrayCopy(sp.m_objectIds), sp.m_finPeriodTmplId);
    }

    /**
     * Returns null for null, so the copy constructor accepts arrays that were never set.
     */
    private static final String[] safeArrayCopy(String[] array)
    {
        return array == null ? null : array.clone();
    }

    public String getFinPeriodTmplId()
    {
        return m_finPeriodTmplId;
    }

    public void setFinPeriodTmplId(String finPeriodTmplId)
    {
        m_finPeriodTmplId = finPeriodTmplId;
    }

    public void createAllBuckets(boolean allBuckets)
    {
        m_createAllBuckets = allBuckets;
    }

    public String toString()
    {
        // The object ids, flags and template are left out of this text.
        return (new StringBuilder("SpreadParam[BucketType=")).append(m_bucketType).append("; Start=").append(m_startDate).append("; Finish=").append(m_endDate).append("; Fields=").append(Arrays.toString(m_fields)).append("]").toString();
    }
}
