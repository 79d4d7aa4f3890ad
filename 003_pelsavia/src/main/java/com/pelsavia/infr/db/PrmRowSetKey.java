package com.pelsavia.infr.db;

import java.util.ArrayList;
import java.util.List;

/**
 * This Object allows multiple values to be used to form the key of a PrmRowSet.
 */
public class PrmRowSetKey
{
    /**
     * Ordered key parts. equals compares by position, so parts must be added in the same column
     * order on both sides.
     */
    private final List<Object> m_keys = new ArrayList<Object>(3);

    public PrmRowSetKey()
    {
    }

    /**
     * Adds a new value to the key.
     * @param type - a FieldType from java.sql.Types which describes the object being added to the key.
     * @param value - the value to add to the key.
     */
    public void addKeyValue(int type, Object value)
    {
        // INTEGER values become Long, so Integer 5 and Long 5 give equal keys.
        // Integer.equals(Long) alone would be false.
        m_keys.add(getDBSpecificExtendedValue(type, value));
    }

    /**
     * Add a new key value.  Does not perform an extended type conversion based upon
     * any attributes to the type.  The value is added exactly as provided.
     * @param value New key:  value.
     */
    public void addKeyValue(Object value)
    {
        // No conversion is done here, so an Integer 5 added this way does not equal a Long 5 added
        // through addKeyValue(int, Object).
        m_keys.add(value);
    }

    /**
     * Adjust a value in the key using a Java.sql.Types type.  Performs an extended
     * type conversion based upon any attributes to the type.
     *
     * @param index Index to replace
     * @param type Value to use for extended type
     * @param value New value for key element.
     */
    public void replaceKeyValue(int index, int type, Object value)
    {
        // index must already exist, or List.set throws IndexOutOfBoundsException.
        m_keys.set(index, getDBSpecificExtendedValue(type, value));
    }

    /**
     * Replace a key element with a new value.  Does not perform an extended type
     * conversion based upon any attributes to the type.
     *
     * @param index Index to replace
     * @param value New value
     */
    public void replaceKeyValue(int index, Object value)
    {
        m_keys.set(index, value);
    }

    /**
     * Performs extended type conversion based upon the type of the value.
     */
    private Object getDBSpecificExtendedValue( int type, Object value)
    {
        if( value != null )
            {
            switch (type)
                {
                case java.sql.Types.INTEGER:
                    // if the value is not already a long, convert to a long
                    if (!(value instanceof Long))
                        value = Long.valueOf(value.toString());
                    break;
                }
            }

        return value;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
        {
        if (obj == null)
            return false;

        // obj must be of this class or a subclass of it.
        if (getClass().isAssignableFrom(obj.getClass()))
            {
            PrmRowSetKey other = (PrmRowSetKey)obj;
            if (m_keys != null && other.m_keys != null)
                {
                int keySize = m_keys.size();

                if (keySize == other.m_keys.size())
                    {
                    for (int i = 0 ; i < keySize ; i++)
                        {
                        Object key = m_keys.get(i);
                        Object otherKey = other.m_keys.get(i);

                        // A null part equals only a null part at the same position.
                        if (key != null && otherKey != null)
                            {
                            if (!key.equals(otherKey))
                                return false;
                            }
                        else if (key == null && otherKey != null)
                            {
                            return false;
                            }
                        else if (key != null && otherKey == null)
                            {
                            return false;
                            }
                        }

                    // If we got here, both objects have the same attributes
                    return true;
                    }
                }
            else
                {
                return (m_keys == null && other.m_keys == null);
                }
            }

        return false;
        }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Sum of the part hashes, with null parts counting 0. Equal keys get equal hashes. Order
        // is ignored, so (1, 2) and (2, 1) share a hash but are not equal.
        int hashCode = 0;
        for (Object o : m_keys)
            {
            // null key values are allowed, see equals()
            if (o != null)
                hashCode += o.hashCode();
            }
        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
        {
        return m_keys.toString();
        }
}
