package com.pelsavia.ucr;

/**
 * A content repository operation failed.
 */
public class UniversalContentRepositoryException extends Exception {
    private static final long serialVersionUID = 1L;

    public UniversalContentRepositoryException() {
        super();
    }

    public UniversalContentRepositoryException(String message) {
        super(message);
    }

    /**
     * DAO failures are wrapped in this with their message and cause, so callers deal with one
     * checked type.
     */
    public UniversalContentRepositoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
