package com.pelsavia.infr.q;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * ObjectInputStream that also resolves the primitive types int, long and boolean.
 *
 *
 */
public class PrmObjectInputStream extends ObjectInputStream {

    /**
     * @param is stream to read
     *
     * @throws IOException if we can't read the stream
     */
    public PrmObjectInputStream(InputStream is) throws IOException {
        super(is);
    }

    /** {@inheritDoc} */
    @Override
    public Class<?> resolveClass(ObjectStreamClass desc) throws ClassNotFoundException, IOException {
        try {
            // Primitive type names cannot be loaded as classes, so default resolution fails for
            // them. int, long and boolean map to their primitive Class objects; any other missing
            // class rethrows the original exception.
            return super.resolveClass(desc);
        } catch (ClassNotFoundException e) {

            if (desc.getName().equals("int")) {
                return int.class;
            } else if (desc.getName().equals("long")) {
                return long.class;
            } else if (desc.getName().equals("boolean")) {
                return boolean.class;
            } else {
                throw e;
            }
        }
    }
}
