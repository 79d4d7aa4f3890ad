/*
 * Wraps an ObjectOutputStream so that each object passed to writeObject is traced by VisibleDebug
 * to a separate writer and then serialized.
 */
package com.pelsavia.common.util.visible;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;

/**
 * A VisibleObjectOutputStream serializes objects and logs serialization
 * information to the specified OutputStream or Writer as the objects are
 * serialized.
 */
public class VisibleObjectOutputStream extends FilterOutputStream
{
    public VisibleObjectOutputStream(final ObjectOutputStream oos,
                                     final OutputStream infoStream)
    {
        this(oos, new OutputStreamWriter(infoStream));
    }

    public VisibleObjectOutputStream(final ObjectOutputStream oos,
                                     final Writer infoWriter)
    {
        super(oos);
        m_info = new PrintWriter(infoWriter);
        // The shared VisibleDebug remembers every instance traced through this stream, so a
        // repeated write prints only the object header.
        m_debug = new VisibleDebug(m_info);
    }

    /**
     * Serializes the object.
     */
    public void writeObject(final Object o) throws IOException
    {
        try
        {
            // Tracing happens before serialization, so the trace shows the state about to be
            // written.
            m_debug.debugObject(o, o == null ? null : o.getClass(), 0);
        }
        catch (IllegalAccessException iae)
        {
            m_debug.debugException(iae);
        }
        finally
        {
            // Flushing and writing sit in finally, so the object is serialized even when tracing
            // throws. The trace is flushed first and so appears before any failure of the write.
            m_info.flush();
            ((ObjectOutputStream)out).writeObject(o);
        }
    }

    private final PrintWriter m_info;
    private final VisibleDebug m_debug;
}
