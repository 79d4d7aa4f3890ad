package com.pelsavia.ucr;

/**
 * An item of that name already stands in the target folder.
 */
public class UCRContentAlreadyExistsException extends UniversalContentRepositoryException {
    private static final long serialVersionUID = 1L;

    /**
     * The no-argument form carries no message; the cause form keeps the underlying error and its
     * stack trace.
     */
    public UCRContentAlreadyExistsException() {
        super();
    }

    public UCRContentAlreadyExistsException(String message) {
        super(message);
    }

    public UCRContentAlreadyExistsException(String message, Throwable cause) {
        super(message, cause);
    }
}
