// Stands in for Oracle JDBC's oracle.sql.BLOB: a temporary BLOB held in memory, bound through java.sql.Blob.
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;

/**
 * A temporary BLOB. Its bytes live in this object until a statement it is bound to reads them.
 * Positions start at 1.
 */
public class BLOB implements Blob
{
    /** The BLOB lasts as long as the session. */
    public static final int DURATION_SESSION = 10;

    private byte[] m_bytes = new byte[0];
    /**
     * Never set to true, since this stub has no open method, unlike Oracle's BLOB.
     */
    private boolean m_open = false;

    private BLOB()
    {
    }

    public static BLOB createTemporary(Connection connection, boolean cache, int duration) throws SQLException
    {
        // Arguments are ignored and no database LOB is created, unlike Oracle JDBC.
        return new BLOB();
    }

    public boolean isOpen()
    {
        return m_open;
    }

    public void close() throws SQLException
    {
        m_open = false;
    }

    public long length()
    {
        return m_bytes.length;
    }

    public byte[] getBytes(long pos, int length)
    {
        int from = (int) pos - 1;
        return Arrays.copyOfRange(m_bytes, from, Math.min(m_bytes.length, from + length));
    }

    public InputStream getBinaryStream()
    {
        return new ByteArrayInputStream(m_bytes);
    }

    public InputStream getBinaryStream(long pos, long length)
    {
        return new ByteArrayInputStream(m_bytes, (int) pos - 1, (int) length);
    }

    public long position(byte[] pattern, long start)
    {
        for (int i = (int) start - 1; i + pattern.length <= m_bytes.length; i++)
        {
            if (Arrays.equals(Arrays.copyOfRange(m_bytes, i, i + pattern.length), pattern))
            {
                return i + 1;
            }
        }
        return -1;
    }

    public long position(Blob pattern, long start) throws SQLException
    {
        return position(pattern.getBytes(1, (int) pattern.length()), start);
    }

    public int setBytes(long pos, byte[] bytes)
    {
        return setBytes(pos, bytes, 0, bytes.length);
    }

    public int setBytes(long pos, byte[] bytes, int offset, int len)
    {
        int from = (int) pos - 1;
        if (from + len > m_bytes.length)
        {
            m_bytes = Arrays.copyOf(m_bytes, from + len);
        }
        System.arraycopy(bytes, offset, m_bytes, from, len);
        return len;
    }

    public OutputStream setBinaryStream(long pos)
    {
        return new OutputStream()
        {
            private long m_pos = pos;

            @Override
            public void write(int b)
            {
                setBytes(m_pos++, new byte[] { (byte) b });
            }
        };
    }

    public void truncate(long len)
    {
        m_bytes = Arrays.copyOf(m_bytes, (int) len);
    }

    public void free()
    {
        m_bytes = new byte[0];
    }
}
