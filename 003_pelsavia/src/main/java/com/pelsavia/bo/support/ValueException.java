package com.pelsavia.bo.support;

import com.pelsavia.PhoenixException;

/**
 * The base class for exceptions thrown when a specific data value being stored
 * or retrieved by the client was found to be invalid. This could be because the
 * value would otherwise represent incorrect precision or simply be too large.
 *
 *  This situation applies to things like a field  value or entity
 *  attribute.
 *
 * Subclasses of ValueException should be instantiated by framework
 *  developers to convey specific exceptional behavior.
 */
public class ValueException extends PhoenixException
{
    /**
     * The Serial UID - Used to support serialization
     */
    private static final long serialVersionUID = 1L;

     /**
      * Constructor for ValueException
      * 
      * @param strMessage The exception message.
      * @param thE A Throwable that can be used to convey more information on 
      *         why the exception occured - can be <code>null</code> 
      */ 
    public ValueException(final String strMessage, final Throwable thE)
    {
        // The cause goes to PhoenixException so callers can reach the underlying failure, and the
        // Javadoc allows it to be null.
        super(strMessage, thE);
    }

     /**
      * Constructor for ValueException
      * 
      * @param strMessage The exception message.
      */ 
    public ValueException(final String strMessage)
    {
        // This message-only form is the one every TooLarge subclass shown here calls.
        super(strMessage);
    }
}
