package com.pelsavia.ucr;

/**
 * The repository does not support the operation.
 */
public class UCRFeatureNotSupportedException extends UniversalContentRepositoryException {
    private static final long serialVersionUID = 1L;

    /**
     * A subclass of UniversalContentRepositoryException, so a handler of that exception also
     * catches this one.
     */
    public UCRFeatureNotSupportedException() {
        super();
    }

    public UCRFeatureNotSupportedException(String message) {
        super(message);
    }

    public UCRFeatureNotSupportedException(String message, Throwable cause) {
        super(message, cause);
    }
}
