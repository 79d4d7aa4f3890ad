package com.pelsavia.common.value;


/**
 * Thrown when an object id has another number of key parts than asked for.
 */
public class MultipartObjectIdException extends ValueObjectException
{
    private static final long serialVersionUID = 1L;

    public MultipartObjectIdException(String message)
    {
        super(message);
    }

    /**
     * Keeps the failure that led to this one as its cause.
     */
    public MultipartObjectIdException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
