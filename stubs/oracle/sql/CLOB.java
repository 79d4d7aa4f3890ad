// Stands in for Oracle JDBC's oracle.sql.CLOB: a temporary CLOB held in memory, bound through java.sql.Clob.
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * A temporary CLOB. Its text lives in this object until a statement it is bound to reads it.
 * Positions start at 1.
 */
public class CLOB implements Clob
{
    /** The CLOB lasts as long as the session. */
    public static final int DURATION_SESSION = 10;
    /** Open mode for reading and writing. */
    public static final int MODE_READWRITE = 1;

    private final StringBuilder m_text = new StringBuilder();
    private boolean m_open = false;

    private CLOB()
    {
    }

    public static CLOB createTemporary(Connection connection, boolean cache, int duration) throws SQLException
    {
        // All arguments are ignored and no database LOB is created, unlike Oracle JDBC.
        return new CLOB();
    }

    public void open(int mode) throws SQLException
    {
        m_open = true;
    }

    public boolean isOpen()
    {
        return m_open;
    }

    public void close() throws SQLException
    {
        m_open = false;
    }

    public void freeTemporary()
    {
        // This only clears the text; Oracle JDBC frees the temporary LOB in the database.
        free();
    }

    /** A writer that writes from the start of the CLOB. */
    public Writer getCharacterOutputStream()
    {
        return setCharacterStream(1);
    }

    public long length()
    {
        return m_text.length();
    }

    public String getSubString(long pos, int length)
    {
        int from = (int) pos - 1;
        return m_text.substring(from, Math.min(m_text.length(), from + length));
    }

    public Reader getCharacterStream()
    {
        return new StringReader(m_text.toString());
    }

    public Reader getCharacterStream(long pos, long length)
    {
        return new StringReader(getSubString(pos, (int) length));
    }

    public InputStream getAsciiStream()
    {
        return new ByteArrayInputStream(m_text.toString().getBytes(StandardCharsets.US_ASCII));
    }

    public long position(String searchstr, long start)
    {
        int i = m_text.indexOf(searchstr, (int) start - 1);
        return i < 0 ? -1 : i + 1;
    }

    public long position(Clob searchstr, long start) throws SQLException
    {
        return position(searchstr.getSubString(1, (int) searchstr.length()), start);
    }

    public int setString(long pos, String str)
    {
        return setString(pos, str, 0, str.length());
    }

    public int setString(long pos, String str, int offset, int len)
    {
        int from = (int) pos - 1;
        while (m_text.length() < from)
        {
            m_text.append(' ');
        }
        m_text.replace(from, Math.min(m_text.length(), from + len), str.substring(offset, offset + len));
        return len;
    }

    public OutputStream setAsciiStream(long pos)
    {
        return new OutputStream()
        {
            private long m_pos = pos;

            @Override
            public void write(int b)
            {
                setString(m_pos++, String.valueOf((char) (b & 0x7f)));
            }
        };
    }

    public Writer setCharacterStream(long pos)
    {
        return new Writer()
        {
            private long m_pos = pos;

            @Override
            public void write(char[] cbuf, int off, int len)
            {
                m_pos += setString(m_pos, new String(cbuf, off, len));
            }

            @Override
            public void flush()
            {
            }

            @Override
            public void close()
            {
            }
        };
    }

    public void truncate(long len)
    {
        m_text.setLength((int) len);
    }

    public void free()
    {
        m_text.setLength(0);
    }
}
