package com.pelsavia.ucr.securefiles.storage.cloud.exception;

/**
 * A call to the cloud storage or search server failed.
 */
public class ClientException extends Exception {
    private static final long serialVersionUID = 1L;

    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
