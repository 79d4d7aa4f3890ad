// Stands in for Oracle JDBC's oracle.sql.ARRAY: a collection value of a named type, bound as a parameter.
package oracle.sql;

import java.lang.reflect.Array;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

/**
 * The elements of a collection-type value, kept as an array.
 */
public class ARRAY implements java.sql.Array
{
    private final ArrayDescriptor m_descriptor;
    private final Object[] m_elements;

    /**
     * @param elements an array (of objects or primitives) holding the elements
     */
    public ARRAY(ArrayDescriptor descriptor, Connection conn, Object elements) throws SQLException
    {
        if (elements != null && !elements.getClass().isArray())
        {
            throw new SQLException("Not an array: " + elements.getClass().getName());
        }
        m_descriptor = descriptor;
        int n = elements == null ? 0 : Array.getLength(elements);
        m_elements = new Object[n];
        for (int i = 0; i < n; i++)
        {
            m_elements[i] = Array.get(elements, i);
        }
    }

    public String getBaseTypeName()
    {
        return m_descriptor.getName();
    }

    /**
     * Fixed Types.ARRAY here; java.sql.Array requires the elements' JDBC type.
     */
    public int getBaseType()
    {
        return Types.ARRAY;
    }

    public Object getArray()
    {
        return m_elements.clone();
    }

    public Object getArray(Map<String, Class<?>> map)
    {
        return getArray();
    }

    public Object getArray(long index, int count)
    {
        Object[] part = new Object[count];
        System.arraycopy(m_elements, (int) index - 1, part, 0, count);
        return part;
    }

    public Object getArray(long index, int count, Map<String, Class<?>> map)
    {
        return getArray(index, count);
    }

    /**
     * Throws here; Oracle's ARRAY returns the elements as a result set.
     */
    public ResultSet getResultSet() throws SQLException
    {
        throw new SQLException("Result set view of an ARRAY is not supported");
    }

    public ResultSet getResultSet(Map<String, Class<?>> map) throws SQLException
    {
        return getResultSet();
    }

    public ResultSet getResultSet(long index, int count) throws SQLException
    {
        return getResultSet();
    }

    public ResultSet getResultSet(long index, int count, Map<String, Class<?>> map) throws SQLException
    {
        return getResultSet();
    }

    public void free()
    {
    }
}
