// Stands in for Oracle Spatial's oracle.spatial.geometry.JGeometry: reads the point of an SDO_GEOMETRY value.
package oracle.spatial.geometry;

import java.sql.Array;
import java.sql.SQLException;
import java.sql.Struct;

import oracle.sql.STRUCT;

/**
 * A geometry read from an SDO_GEOMETRY value, whose attributes are (type, SRID, SDO_POINT(x, y, z),
 * element info, ordinates), the layout SQLRowInserter writes.
 */
public class JGeometry
{
    private final double[] m_firstPoint;

    private JGeometry(double[] firstPoint)
    {
        m_firstPoint = firstPoint;
    }

    /**
     * Reads the geometry: its point when the SDO_POINT attribute is set, else the first two
     * ordinates.
     */
    public static JGeometry load(STRUCT struct) throws SQLException
    {
        Object[] attributes = struct.getAttributes();
        if (attributes.length > 2 && attributes[2] instanceof Struct)
        {
            Object[] point = ((Struct) attributes[2]).getAttributes();
            // Only the first x and y are kept; Oracle's JGeometry loads the whole geometry.
            return new JGeometry(new double[] { ((Number) point[0]).doubleValue(), ((Number) point[1]).doubleValue() });
        }
        if (attributes.length > 4 && attributes[4] instanceof Array)
        {
            Object[] ordinates = (Object[]) ((Array) attributes[4]).getArray();
            return new JGeometry(new double[] { ((Number) ordinates[0]).doubleValue(), ((Number) ordinates[1]).doubleValue() });
        }
        throw new SQLException("SDO_GEOMETRY value without point or ordinates");
    }

    public double[] getFirstPoint()
    {
        return m_firstPoint;
    }
}
