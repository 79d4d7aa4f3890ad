package com.pelsavia;

/**
 * A PhoenixException that carries an ExceptionTypes value.
 */
public class TypedPhoenixException extends PhoenixException
{

    private static final long serialVersionUID = -1568322211019373699L;
    private final ExceptionTypes exceptionType;

    /**
     * Constructor used to create instances of this class.
     * 
     * @param fet
     *            value of the ExceptionTypes
     */
    public TypedPhoenixException(ExceptionTypes fet)
    {
        // Uses an empty message; the information is carried by the exception type.
        super("");
        exceptionType = fet;
    }

    /**
     * Returns the ExceptionTypes value carried by this exception.
     * 
     * @return value of the ExceptionTypes
     */
    public ExceptionTypes getExceptionType()
    {
        return exceptionType;
    }

}
