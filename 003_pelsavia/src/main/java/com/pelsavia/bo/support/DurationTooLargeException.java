package com.pelsavia.bo.support;

/**
    Indicates that an assigned duration value has exceeded the maximum
    supported value.
*/
public class DurationTooLargeException extends ValueException {

    /**
     * This value must stay fixed for serialized instances to remain readable.
     */
    private static final long serialVersionUID = 3188570292555069250L;

    /**
     * Creates a new instance of the exception.
     *
     *  @param sInMsg message to embed with the exception object
     */
    public DurationTooLargeException(String sInMsg) {
        super(sInMsg);
    }

}
