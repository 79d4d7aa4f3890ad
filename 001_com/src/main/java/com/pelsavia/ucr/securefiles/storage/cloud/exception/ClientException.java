package com.pelsavia.ucr.securefiles.storage.cloud.exception;

/**
 * A call to the cloud storage or search server failed (unchecked: the search callers let it pass).
 */
public class ClientException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ClientException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure, such as the IOException of a failed Solr request, reachable
     * through getCause.
     */
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
