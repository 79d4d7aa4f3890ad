package com.pelsavia.integration.client.bo;

/**
 * An InvalidValueException object is created and thrown when an illegal
 * attempt has been made to update an invalid value.  
 */

public class InvalidValueException extends BusinessObjectException

// Constants ///////////////////////////////////////////////////////////
{
    /**
     * A fixed serialVersionUID keeps serialized forms compatible between builds.
     */
    private static final long serialVersionUID = 1L;
// Constructors ////////////////////////////////////////////////////////

    /**
	 * Class constructor.
	 * @param strMessage  String to be contained within this Exception.
	 * @param thE	Exception to be contained within this Exception.
	 */
    public InvalidValueException(String strMessage, Throwable thE)
    {
        // The cause is kept so that the original failure reaches the caller.
        super(strMessage, thE);
    }
    
    /**
     * Class constructor.
     *
     * @param strMessage Message to be contained within this exception.
     */
    public InvalidValueException(String strMessage)
    {
        // Callers that catch BusinessObjectException also receive this exception.
        super(strMessage);
    }
 }
