/*
 * Writes an indented, XML-like trace of an object graph to a PrintWriter while the visible object
 * streams read or write objects. debugObject prints an Object element and, the first time it sees
 * an instance, descends through debugSuperClass and debugContents, which call back into
 * debugObject for each field, map entry, element or array slot. Maps, collections and arrays are
 * walked by their contents, and other classes by their non-static, non-transient declared fields,
 * stopping at java. and javax. classes. The identity map of visited objects lives as long as the
 * instance, so it covers every call made through one stream.
 */
package com.pelsavia.common.util.visible;

import java.io.Externalizable;
import java.io.PrintWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * VisibleDebug dumps information on the fly as an object is
 * [de]serialized.
 *
 * @see VisibleObjectInputStream
 * @see VisibleObjectOutputStream
 */
class VisibleDebug
{
    @SuppressWarnings("unchecked")
    VisibleDebug(final PrintWriter writer)
    {
        m_writer = writer;
        // Pre-marking null as visited means a null reference prints only its header. It never
        // reaches the Externalizable check or the field walk, where a null class or object would
        // be dereferenced.
        m_visitedObjects.put(null, null); // special case
    }

    /**
     * Dumps information about this object.
     */
    @SuppressWarnings("unchecked")
    void debugObject(final Object o,final Class cls,final int spaces)
                  throws IllegalAccessException
    {
        spaces(spaces);
        m_writer.print("<Object type='");
        if (o == null)
            m_writer.print("--null--");
        else
            m_writer.print(cls.getName());
        // The value attribute is the object's toString() output, so null prints value='null' and
        // any overriding toString runs for every reference, repeated or not.
        m_writer.println("' value='" + o + "'>");
        // Each instance is expanded at most once, matched by identity. Later references to it
        // print only the header. It is marked before its contents are dumped, so a cycle back to
        // it stops there.
        if (!m_visitedObjects.containsKey(o))
        {
            m_visitedObjects.put(o, null);
            // Externalizable objects write their own state, so their fields are not walked and
            // only a marker element is printed.
            if (Externalizable.class.isAssignableFrom(cls))
            {
                spaces(spaces + 1);
                m_writer.println("<Externalizable/>");
            }
            else
            {
                // Superclass fields come first, nested in SuperClass elements, followed by the
                // fields declared by the runtime class itself.
                debugSuperClass(o, cls, spaces + 1);
                debugContents(o, o == null ? null: o.getClass(), spaces + 1);
            }
        }
        spaces(spaces);
        m_writer.println("</Object>");
    }

    /**
     * Dumps information about this object.
     */
    @SuppressWarnings("unchecked")
    void debugObject(final Object o,final Class cls,final String name,final int spaces)
                  throws IllegalAccessException
    {
        // Same walk as the unnamed overload with the field name added; debugContents uses this one
        // for object fields.
        spaces(spaces);
        m_writer.print("<Object name='");
        m_writer.print(name);
        m_writer.print("' type='");
        if (o == null)
            m_writer.print("--null--");
        else
            m_writer.print(cls.getName());
        m_writer.println("' value='" + o + "'>");
        if (!m_visitedObjects.containsKey(o))
        {
            m_visitedObjects.put(o, null);
            if (Externalizable.class.isAssignableFrom(cls))
            {
                spaces(spaces + 1);
                m_writer.println("<Externalizable/>");
            }
            else
            {
                debugSuperClass(o, cls, spaces + 1);
                // o is non-null here because null was pre-marked as visited in the constructor.
                debugContents(o, o.getClass(), spaces + 1);
            }
        }
        spaces(spaces);
        m_writer.println("</Object>");
    }

    /**
     * Dumps information about the contents of this object.
     */
    @SuppressWarnings("unchecked")
    void debugContents(final Object o,final Class cls,final int spaces)
    throws IllegalAccessException
    {
        // Each map entry becomes an Entry holding Key and Value elements, two levels deeper. The
        // map's own fields are not walked.
        if (o instanceof Map)
        {
            final Map map = (Map)o;
            for (final Iterator i = map.entrySet().iterator(); i.hasNext(); )
            {
                spaces(spaces);
                m_writer.println("<Entry>");
                spaces(spaces + 1);
                m_writer.println("<Key>");
                final Map.Entry entry = (Map.Entry)i.next();
                final Object key = entry.getKey();
                debugObject(key, key == null ? null : key.getClass(), spaces + 2);
                spaces(spaces + 1);
                m_writer.println("</Key>");
                spaces(spaces + 1);
                m_writer.println("<Value>");
                final Object value = entry.getValue();
                debugObject(value, value == null ? null : value.getClass(), spaces + 2);
                spaces(spaces + 1);
                m_writer.println("</Value>");
                spaces(spaces);
                m_writer.println("</Entry>");
            }
            return;
        }

        if (o instanceof Collection)
        {
            final Collection c = (Collection)o;
            for (final Iterator i = c.iterator(); i.hasNext(); )
            {
                final Object oo = i.next();
                debugObject(oo, oo == null ? null :oo.getClass(), spaces);
            }
            return;
        }

        if (o.getClass().isArray())
        {
            final int len = Array.getLength(o);
            for (int i = 0; i < len; i++)
            {
                // Array.get boxes primitive elements, so an int[] of {1, 2} prints two Object
                // elements of type java.lang.Integer.
                final Object ao = Array.get(o, i);
                debugObject(ao, ao == null ? null : ao.getClass(), spaces);
            }
            return;
        }

        final String clsName = cls.getName();
        if (clsName.startsWith("java.") || clsName.startsWith("javax."))
        {
            // skip basic types to save time
            return;
        }

        // Only fields declared by cls itself are listed, and debugSuperClass supplies the
        // inherited ones. Static and transient fields are skipped, matching the fields that
        // default serialization leaves out.
        final Field[] fields = cls.getDeclaredFields();
        for (int i = 0; i < fields.length; i++)
        {
            final Field f = fields[i];
            if (!f.isSynthetic()) // ignore outer class fields
            {
                final int modifiers = f.getModifiers();
                if ((modifiers & Modifier.STATIC) == 0
                    && (modifiers & Modifier.TRANSIENT) == 0)
                {
                    f.setAccessible(true);
                    final Object fo = f.get(o);
                    debugObject(fo, fo == null ? null : fo.getClass(),
                            f.getName(), spaces);
                }
            }
        }
    }

    /**
     * Debug's super class information.
     */
    @SuppressWarnings("unchecked")
    void debugSuperClass(final Object o,final Class cls,final int spaces)
                      throws IllegalAccessException
    {
        // The method climbs before dumping sc's fields. For C extends B extends A extends Object,
        // a C instance prints SuperClass B containing SuperClass A with A's fields, then B's
        // fields.
        final Class sc = cls.getSuperclass();
        final String clsName = sc.getName();
        if (!clsName.startsWith("java.") && !clsName.startsWith("javax."))
        {
            spaces(spaces);
            m_writer.print("<SuperClass type='");
            m_writer.print(clsName);
            m_writer.println("'>");
            debugSuperClass(o, sc, spaces + 1);
            debugContents(o, sc, spaces);
            spaces(spaces);
            m_writer.println("</SuperClass>");
        }
    }

    /**
     * Prints exception information.
     */
    void debugException(final Exception e)
    {
        m_writer.println();
        e.printStackTrace(m_writer);
    }

    /**
     * Dumps white spaces--for pretty printing.
     */
    void spaces(int spaces)
    {
        while (spaces-- > 0) m_writer.print(" ");
    }

    private final PrintWriter m_writer;

    /**
     * Keyed by identity so that distinct but equal objects are each expanded; the map values are
     * unused.
     */
    @SuppressWarnings("unchecked")
    private final Map m_visitedObjects = new IdentityHashMap();

}
