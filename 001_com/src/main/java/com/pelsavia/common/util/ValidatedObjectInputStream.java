package com.pelsavia.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * An object stream that reads an object only when it is of the type the reader expects: the class
 * of the top-level object is checked when it is resolved, before any of its data is read, and the
 * object read is checked again at the end.
 */
public class ValidatedObjectInputStream extends ObjectInputStream
{
    private Class<?> expected;

    /**
     * Only the first class resolved after safeReadObject starts is checked. Classes resolved
     * later, for fields and nested objects, are not.
     */
    private boolean topLevelChecked;

    public ValidatedObjectInputStream(InputStream in) throws IOException
    {
        super(in);
    }

    /**
     * Reads the next object, which must be an instance of the given type.
     *
     * @throws InvalidClassException when the stream holds an object of another type
     */
    public <T> T safeReadObject(Class<T> type) throws IOException, ClassNotFoundException
    {
        expected = type;
        topLevelChecked = false;
        try
        {
            Object o = readObject();
            // The final check also covers a top-level object that resolves no class, such as a
            // String. A null object passes and is returned as null.
            if (o != null && !type.isInstance(o))
            {
                throw new InvalidClassException(o.getClass().getName(), "not a " + type.getName());
            }
            return type.cast(o);
        }
        finally
        {
            // Cleared even on failure, so later plain readObject calls run without the check.
            expected = null;
        }
    }

    @Override
    public Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
    {
        // The class is resolved first, so a class that cannot be found raises
        // ClassNotFoundException before the type check.
        Class<?> c = super.resolveClass(desc);
        if (expected != null && !topLevelChecked)
        {
            topLevelChecked = true;
            if (!expected.isAssignableFrom(c))
            {
                throw new InvalidClassException(desc.getName(), "not a " + expected.getName());
            }
        }
        return c;
    }
}
