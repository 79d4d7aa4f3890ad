// Part of the stand-in for Oracle JDBC (see OracleDriver): a BLOB read "for update" whose bytes, once written, go back into their row.
package oracle.jdbc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * On Oracle a BLOB locator selected with "for update" is written in place. H2 hands out a copy, so
 * the bytes written through {@link #setBinaryStream(long)} or {@link #setBytes(long, byte[])} are
 * stored with an UPDATE of the same table, the same where clause and the same parameters.
 */
final class BlobForUpdate implements Blob
{
    /** A select of one table's row "for update": group 1 is the table, group 2 the where clause. */
    static final Pattern SELECT_FOR_UPDATE = Pattern.compile(
        "^\\s*select\\s+.+?\\s+from\\s+([\\w.$#]+)(?:\\s+\\w+)?\\s+(where\\s+.+?)\\s+for\\s+update.*$",
        Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private final Blob m_blob;
    private final Connection m_connection;
    private final String m_update;
    private final Map<Integer, Object> m_params;
    private byte[] m_bytes;

    BlobForUpdate(Blob blob, Connection connection, String sql, Map<Integer, Object> params, ResultSetMetaData meta,
        Object column) throws SQLException
    {
        m_blob = blob;
        m_connection = connection;
        Matcher m = SELECT_FOR_UPDATE.matcher(sql);
        m.matches();
        String name = column instanceof Integer ? meta.getColumnName((Integer) column) : (String) column;
        m_update = "update " + m.group(1) + " set " + name + " = ? " + m.group(2);
        m_params = new java.util.TreeMap<Integer, Object>(params);
        m_bytes = blob.getBytes(1, (int) blob.length());
    }

    static boolean isForUpdate(String sql)
    {
        return SELECT_FOR_UPDATE.matcher(sql).matches();
    }

    private void store(long pos, byte[] bytes) throws SQLException
    {
        int start = (int) pos - 1;
        byte[] all = java.util.Arrays.copyOf(m_bytes, Math.max(m_bytes.length, start + bytes.length));
        System.arraycopy(bytes, 0, all, start, bytes.length);
        m_bytes = all;
        try (PreparedStatement update = m_connection.prepareStatement(m_update))
        {
            update.setBytes(1, m_bytes);
            for (Map.Entry<Integer, Object> param : m_params.entrySet())
            {
                update.setObject(param.getKey() + 1, param.getValue());
            }
            update.executeUpdate();
        }
    }

    public OutputStream setBinaryStream(final long pos)
    {
        // Oracle's stream writes into the locator as it goes: each write is stored at once
        return new ByteArrayOutputStream()
        {
            public synchronized void write(byte[] b, int off, int len)
            {
                super.write(b, off, len);
                try
                {
                    flush();
                }
                catch (IOException e)
                {
                    throw new java.io.UncheckedIOException(e);
                }
            }

            public void flush() throws IOException
            {
                try
                {
                    store(pos, toByteArray());
                }
                catch (SQLException e)
                {
                    throw new IOException(e);
                }
            }

            public void close() throws IOException
            {
                flush();
            }
        };
    }

    public int setBytes(long pos, byte[] bytes) throws SQLException
    {
        store(pos, bytes);
        return bytes.length;
    }

    public int setBytes(long pos, byte[] bytes, int offset, int len) throws SQLException
    {
        return setBytes(pos, java.util.Arrays.copyOfRange(bytes, offset, offset + len));
    }

    public long length()
    {
        return m_bytes.length;
    }

    public byte[] getBytes(long pos, int length)
    {
        int start = (int) pos - 1;
        return java.util.Arrays.copyOfRange(m_bytes, start, Math.min(m_bytes.length, start + length));
    }

    public InputStream getBinaryStream()
    {
        return new java.io.ByteArrayInputStream(m_bytes);
    }

    public InputStream getBinaryStream(long pos, long length)
    {
        return new java.io.ByteArrayInputStream(m_bytes, (int) pos - 1, (int) length);
    }

    /**
     * Searches the bytes as first selected, not those written since; Oracle's locator searches its
     * current content.
     */
    public long position(byte[] pattern, long start) throws SQLException
    {
        return m_blob.position(pattern, start);
    }

    public long position(Blob pattern, long start) throws SQLException
    {
        return m_blob.position(pattern, start);
    }

    public void truncate(long len) throws SQLException
    {
        m_bytes = java.util.Arrays.copyOf(m_bytes, (int) len);
        store(1, new byte[0]);
    }

    /**
     * Frees only the selected copy, so the bytes held here stay readable and writable, while a
     * freed Oracle BLOB throws on later use.
     */
    public void free() throws SQLException
    {
        m_blob.free();
    }
}
