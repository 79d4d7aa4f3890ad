/*
 * Wraps an ObjectInputStream so that each object returned by readObject is also traced by
 * VisibleDebug to a separate writer.
 */
package com.pelsavia.common.util.visible;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;

/**
 * A VisibleObjectInputStream reads the contents of an object and logs
 * deserialization information to the specified OutputStream or Writer
 * as the stream is deserialized.
 */
public class VisibleObjectInputStream extends FilterInputStream
{
    public VisibleObjectInputStream(final ObjectInputStream ois,
                                    final OutputStream infoStream)
    {
        // The byte stream is wrapped in an OutputStreamWriter using the platform default charset.
        this(ois, new OutputStreamWriter(infoStream));
    }

    public VisibleObjectInputStream(final ObjectInputStream ois,
                                    final Writer infoWriter)
    {
        super(ois);
        m_writer = new PrintWriter(infoWriter);
        // There is one VisibleDebug per stream, so an instance already traced by an earlier
        // readObject later prints only its header.
        m_debug = new VisibleDebug(m_writer);
    }

    /**
     * @return The deserialized object.
     */
    public Object readObject() throws IOException, ClassNotFoundException
    {
        Object o = null;
        try
        {
            // The object is fully read before tracing, so IOException and ClassNotFoundException
            // from the read propagate and nothing is traced.
            o = ((ObjectInputStream)in).readObject();
            m_debug.debugObject(o, o == null ? null : o.getClass(), 0);
            return o;
        }
        catch (IllegalAccessException iae)
        {
            // A tracing failure does not lose the object: the stack trace is written and the
            // object is still returned.
            m_debug.debugException(iae);
            return o;
        }
        finally
        {
            // The PrintWriter has no autoflush, so this flush pushes the trace out on every path,
            // including exceptions.
            m_writer.flush();
        }
    }

    private final VisibleDebug m_debug;

    private final PrintWriter m_writer;
}
