package com.pelsavia.ucr;

/**
 * The item is checked out or locked by another user.
 */
public class UCRContentLockedException extends UniversalContentRepositoryException {
    private static final long serialVersionUID = 1L;

    public UCRContentLockedException() {
        super();
    }

    public UCRContentLockedException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying repository error as the cause alongside the message.
     */
    public UCRContentLockedException(String message, Throwable cause) {
        super(message, cause);
    }
}
