/*
 * Holds one search criterion: a column name and label, a value and its label, and an integer
 * proficiency, exposed both as public fields and through accessors. Equality ignores any string
 * that is null on either side. The hash code is computed lazily and cached, and the setters clear
 * the cache.
 */
package com.pelsavia.common.value;

import java.io.Serializable;

/**
 *  Criterion value object class.
 */
public class Criterion implements Serializable
{
    /** The serial version.                               */
    private static final long serialVersionUID = 729652060980260602L;

    public String m_columnName;
    public String m_columnLabel;
    public String m_value;
    public String m_valueLabel;
    public int    m_proficiency;
    /**
     * Cached hash, where 0 means not yet computed, so a hash that really is 0 is recomputed on
     * each call. Only the setters reset it.
     */
    public int    m_hashCode = 0;

    public Criterion()
    {
    }

    public Criterion(String colName, String colLabel, String value,
                        String valueLabel, int proficiency)
    {
        m_columnName = colName;
        m_columnLabel = colLabel;
        m_value = value;
        m_valueLabel = valueLabel;
        m_proficiency = proficiency;
    }

    public boolean equals(Object object)
    {
        if(object instanceof Criterion)
        {
            Criterion criterion = (Criterion) object;
            // string values could be null; null values are not compared
            if(m_columnName != null && criterion.getColumnName() != null
               && !m_columnName.equals(criterion.getColumnName()))
                return false;
            if(m_columnLabel != null && criterion.getColumnLabel() != null
               && !m_columnLabel.equals(criterion.getColumnLabel()))
                return false;
            if(m_value != null && criterion.getValue() != null
               && !m_value.equals(criterion.getValue()))
                return false;
            if(m_valueLabel != null && criterion.getValueLabel() != null
               && !m_valueLabel.equals(criterion.getValueLabel()))
                return false;
            // Proficiency is always compared. For example, ("a", null, "v", null, 2) equals ("a",
            // "L", "v", "VL", 2) because the nulls skip both label checks.
            if(m_proficiency != criterion.getProficiency())
                return false;
            return true;
        }

        return false;
    }

    public int hashCode()
    {
        if ( m_hashCode == 0 )
        {
            // Starts from proficiency + 1 and XORs in the shifted string hashes, without
            // m_valueLabel. Proficiency 2 with every string null gives 3.
            m_hashCode = m_proficiency + 1;
            if ( m_columnName != null )
                m_hashCode ^= m_columnName.hashCode() << 1;
            if ( m_columnLabel != null )
                m_hashCode ^= m_columnLabel.hashCode() << 2;
            if ( m_value != null )
                m_hashCode ^= m_value.hashCode() << 3;
        }
        return m_hashCode;
    }

    public String getColumnLabel()
    {
        return m_columnLabel;
    }

    public String getColumnName()
    {
        return m_columnName;
    }

    public int getProficiency()
    {
        return m_proficiency;
    }

    public String getValue()
    {
        return m_value;
    }

    public String getValueLabel()
    {
        return m_valueLabel;
    }

    public void setColumnLabel(String columnLabel)
    {
        // Each setter clears the cache before changing a field, so the next hashCode recomputes.
        m_hashCode = 0;
        m_columnLabel = columnLabel;
    }

    public void setColumnName(String columnName)
    {
        m_hashCode = 0;
        m_columnName = columnName;
    }

    public void setProficiency(int proficiency)
    {
        m_hashCode = 0;
        m_proficiency = proficiency;
    }

    public void setValue(String value)
    {
        m_hashCode = 0;
        m_value = value;
    }
}
