package com.pelsavia.ucr;

/**
 * The user may not read or change the item.
 */
public class UCRUserDoesNotHaveAccessException extends UniversalContentRepositoryException {
    private static final long serialVersionUID = 1L;

    /**
     * Also a UniversalContentRepositoryException; catch this first to tell a refusal apart from
     * other failures.
     */
    public UCRUserDoesNotHaveAccessException() {
        super();
    }

    public UCRUserDoesNotHaveAccessException(String message) {
        super(message);
    }

    public UCRUserDoesNotHaveAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
