package com.pelsavia.integration.client.bo;

/**
 * An OrderByFieldException object is created and thrown when an illegal
 * attempt has been made to access a business object with an order
 * by field that does not match a field that's available on that business
 * object.
 */

public class OrderByFieldException extends InvalidFieldException

// Constants ///////////////////////////////////////////////////////////
{
    /**
     * A fixed serialVersionUID keeps serialized forms compatible between builds.
     */
    private static final long serialVersionUID = 1L;
// Constructors ////////////////////////////////////////////////////////

    /**
	 * Class constructor.
	 * @param strMessage message to be output to user
	 * @param thE the parent exception for this exception
	 */
    public OrderByFieldException(String strMessage, Throwable thE)
    {
        // The cause is kept so that the original failure reaches the caller.
        super(strMessage, thE);
    }
    
    /**
     * Class constructor.
     *
     * @param strMessage Message to be contained within this exception.
     */
    public OrderByFieldException(String strMessage)
    {
        // Callers that catch InvalidFieldException also receive this exception.
        super(strMessage);
    }
 }
