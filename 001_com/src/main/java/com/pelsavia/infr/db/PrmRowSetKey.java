/*
 * Builds a composite lookup key from an ordered list of column values, usable as a hash map key
 * through value-based equals and hashCode. Values are appended or replaced by position. The typed
 * overloads first apply a database-specific conversion, while the untyped ones store the value as
 * given.
 */
package com.pelsavia.infr.db;

import com.pelsavia.common.bo.DBType;

import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class PrmRowSetKey
{

    /**
     * Holds key values in insertion order; position matters to equals.
     */
    private final List<Object>    m_keys;
    private final DBType          m_dbType;
    
    public PrmRowSetKey()
    {
        this(DBType.Uninitialized);
    }

    public PrmRowSetKey(DBType dbType)
    {
        m_keys = new ArrayList<>(3);
        m_dbType = dbType;
    }

    /**
     * Routes the value through the database-specific conversion, so a key built here matches keys
     * whose values were converted the same way.
     */
    public void addKeyValue(int fieldType, Object value)
    {
        m_keys.add(getDBSpecificExtendedValue(fieldType, value));
    }

    public void addKeyValue(Object value)
    {
        m_keys.add(value);    
    }
    
    /**
     * Applies any DB specific conversion to a key value of the given JDBC field type.
     */
    private Object getDBSpecificExtendedValue(int fieldType, Object value)
    {
        // Null values are never converted.
        if (value != null)
        {
            switch (fieldType)
            {
                // For example, on Oracle an Integer 5 becomes Long 5, so it matches a stored Long
                // 5, since Integer.equals(Long) is false. On other database types, or for a value
                // that is already a Long, it falls through to the default and is returned
                // unchanged.
                case Types.INTEGER:
                    // On Oracle, integer key values are held as Long.
                    if (DBType.Oracle == m_dbType && !(value instanceof Long))
                    {
                        return Long.valueOf(value.toString());
                    }
                default:
                    break;
            }
        }  
        return value;
    }

    /**
     * Replaces the key value at the given index, applying any DB specific conversion.
     */
    public void replaceKeyValue(int index, int fieldType, Object value)
    {
        // The index is zero-based and must already exist; List.set throws
        // IndexOutOfBoundsException otherwise.
        m_keys.set(index, getDBSpecificExtendedValue(fieldType, value));
    }

    public void replaceKeyValue(int index, Object value)
    {
        m_keys.set(index, value);    
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        // Accepts obj of this class or a subclass; any other type is unequal.
        if (this.getClass().isAssignableFrom(obj.getClass()))
        {
            PrmRowSetKey other = (PrmRowSetKey) obj;
            if (m_keys == null || other.m_keys == null)
            {
                if (m_keys == null && other.m_keys == null)
                {
                    return true;
                }
                return false;
            }
            int keySize = m_keys.size();
            // Keys of different lengths are unequal; equal lengths are compared position by
            // position, with null matching only null.
            if (keySize == other.m_keys.size())
            {
                for (int i = 0; i < keySize; ++i)
                {
                    Object key = m_keys.get(i);
                    Object otherKey = other.m_keys.get(i);
                    if (key != null && otherKey != null)
                    {
                        if (!key.equals(otherKey))
                        {
                            return false;
                        }
                    }
                    else 
                    {
                        if (key == null && otherKey != null)
                        {
                            return false;
                        }
                        else if (key != null && otherKey == null)
                        {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int hashCode = 0;
        for (Object o : m_keys)
        {
            // Sums element hashes, so the result ignores order: keys [1, 2] and [2, 1] hash alike
            // but are unequal. Equal keys always give equal sums, which is what HashMap needs.
            hashCode += (o == null ? 0 : o.hashCode());
        }
        return hashCode;
    }
    
    @Override
    public String toString()
    {
        return m_keys.toString();
    }
}
