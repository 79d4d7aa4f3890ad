// Stands in for Oracle JDBC's oracle.sql.STRUCT: an object type value (such as SDO_GEOMETRY) with its attributes.
package oracle.sql;

import java.sql.Struct;
import java.util.Map;

/**
 * A value of a database object type: its type name and its attribute values in declaration order.
 */
public class STRUCT implements Struct
{
    private final String m_typeName;
    private final Object[] m_attributes;

    public STRUCT(String typeName, Object[] attributes)
    {
        m_typeName = typeName;
        m_attributes = attributes;
    }

    public String getSQLTypeName()
    {
        return m_typeName;
    }

    public Object[] getAttributes()
    {
        return m_attributes;
    }

    public Object[] getAttributes(Map<String, Class<?>> map)
    {
        // Ignores the type map, unlike Oracle JDBC.
        return m_attributes;
    }
}
