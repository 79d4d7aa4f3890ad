package com.pelsavia.integration.client.bo;

/**
 * A FieldNotLoadedException object is created and thrown when an illegal
 * attempt has been made to access an invalid field of a business
 * object.  Invalid means that either the field is not one of one belonging to
 * the business object accessed or that the field was not loaded as part of the
 * initial load operation on the BO.
 * <p>
 * This exception subclasses InvalidFieldException and can be caught either
 * as a FieldNotLoadedException, or as the super class if more generalized
 * invalid field exception handling is enough.
 */

public class FieldNotLoadedException extends InvalidFieldException
// Constants ///////////////////////////////////////////////////////////
{
    /**
     * Exceptions are Serializable; a fixed version id keeps serialized instances compatible
     * between builds.
     */
    private static final long serialVersionUID = 1L;
// Constructors ////////////////////////////////////////////////////////

    /**
	 * Class constructor.
	 * @param strMessage message to be output to user
	 * @param thE the parent exception for this exception
	 */
    public FieldNotLoadedException(String strMessage, Throwable thE)
    {
        // Keeping the cause lets callers see the underlying failure that led to this exception.
        super(strMessage, thE);
    }
    
    /**
     * Class constructor.
     *
     * @param strMessage Message to be contained within this exception.
     */
    public FieldNotLoadedException(String strMessage)
    {
        // Callers catching InvalidFieldException also receive this exception, since it is a
        // subclass.
        super(strMessage);
    }
}
