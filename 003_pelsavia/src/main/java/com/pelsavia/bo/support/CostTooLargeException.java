package com.pelsavia.bo.support;

/**
    Indicates that an assigned cost value has exceeded the maximum
    supported value.
*/
public class CostTooLargeException extends ValueException
{
    /**
     * This value must stay fixed for serialized instances to remain readable.
     */
    private static final long serialVersionUID = 8122068788844404861L;

    /**
     * This stays null unless the three-argument constructor was used.
     */
    private String m_contextInfo;
    
    /**
     * Creates a new instance of the exception.
     *
     *  @param sInMsg message to embed with the exception object
     */
    public CostTooLargeException(String sInMsg)
    {
        super(sInMsg);
    }
    
    /**
     * Creates a new instance of the exception.
     *
     *  @param sInMsg message to embed with the exception object
     *  @param cause the Throwable that caused this exception
     */
    public CostTooLargeException(String sInMsg, Throwable cause)
    {
        super(sInMsg, cause);
    }
    
	/**
	 * Creates a new instance of the exception.
	 *
	 * @param sInMsg message to embed with the exception object
	 * @param context information regarding the cause of the exception 
	 * @param cause the Throwable that caused this exception
	 */
    public CostTooLargeException(String sInMsg, String context, Throwable cause)
    {
    	// Delegating keeps the message and the cause handling in one place. The context is set
    	// afterwards.
    	this(sInMsg, cause);
    	
    	m_contextInfo = context;
    }
    
    /**
     * Returns a string representation of the this object.
     * @return a string describing the exception
     */
    @Override
    public String toString()
    {
        // return the I18N description
        return getLocalizedMessage();
    }
    
    /**
     * Returns information regarding the context (if any) of the failure. 
     * @return the context of the failure, or <code>null</code> if no context
     *           exists
     */
    public String getContext()
    {
    	return m_contextInfo;
    }
}
