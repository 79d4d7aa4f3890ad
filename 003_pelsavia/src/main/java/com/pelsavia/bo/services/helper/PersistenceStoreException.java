/*
 * Checked exception that the persistence provider uses to wrap SQL, engine and I/O failures,
 * keeping the original error as its cause.
 */
package com.pelsavia.bo.services.helper;

public class PersistenceStoreException extends Exception {
    private static final long serialVersionUID = 1L;

    public PersistenceStoreException() {
        super();
    }

    public PersistenceStoreException(String message, Throwable cause) {
        super(message, cause);
    }

    public PersistenceStoreException(String message) {
        super(message);
    }

    public PersistenceStoreException(Throwable cause) {
        super(cause);
    }

}
