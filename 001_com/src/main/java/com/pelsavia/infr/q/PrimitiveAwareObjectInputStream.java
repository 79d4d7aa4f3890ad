/*
 * Object input stream that first resolves classes through the validated superclass and, only when
 * that throws ClassNotFoundException, maps the type names int, long and boolean to their primitive
 * classes.
 */
package com.pelsavia.infr.q;

import com.pelsavia.common.util.ValidatedObjectInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamClass;

/**
 * Resolves primitive types that would otherwise fail with a
 * ClassNotFoundException.
 */
public class PrimitiveAwareObjectInputStream
  extends ValidatedObjectInputStream
{

  ///////////////////////////////////////////////////////////////////////
  // construct
  ///////////////////////////////////////////////////////////////////////

  public PrimitiveAwareObjectInputStream(InputStream is)
    throws IOException
  {
    super(is);
  }


  ///////////////////////////////////////////////////////////////////////
  //  override to resolve primitives types
  ///////////////////////////////////////////////////////////////////////

  @Override
  public Class<?>  resolveClass(ObjectStreamClass desc)
         throws ClassNotFoundException, IOException
  {
    try {
      return super.resolveClass(desc);
    } catch (ClassNotFoundException e) {
      // Only these three primitive names are mapped; any other unresolved name, including other
      // primitives such as double, rethrows the original exception.
      if (desc.getName().equals("int"))
        return int.class;
      else
      if (desc.getName().equals("long"))
        return long.class;
      else
      if (desc.getName().equals("boolean"))
        return boolean.class;
      else
        throw (e);
    }
  }
}
