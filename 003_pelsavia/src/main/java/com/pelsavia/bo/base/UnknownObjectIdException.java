package com.pelsavia.bo.base;

/**
 * Signals that an id field names an object that does not exist; the message is kept as the
 * error of that field.
 */
public class UnknownObjectIdException extends BOFieldException
{
    private static final long serialVersionUID = 1L;

    /**
     * sField names the id field that failed; sError becomes that field's error text.
     */
    public UnknownObjectIdException(String sField, String sError)
    {
        super(sField, sError);
    }
}
