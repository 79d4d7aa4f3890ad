package com.pelsavia.bo.remoting;

/**
 * Name: RemoteDataException<br>
 * @description
 * <p/>
 * This class represents an exception thrown when a PSession attempts
 * a remoting operation that could not be completed due to an error.<br>
 */
public class RemoteDataException extends Exception
{
    /**
     * Carries a message only. Use the two-argument constructor when there is an underlying failure
     * to keep as the cause.
     */
    private static final long serialVersionUID = 3221073018015137194L;
    
    public RemoteDataException(String description)
    {
        super(description);
    }
    
    public RemoteDataException(String description, Throwable cause)
    {
        super(description, cause);
    }
}
