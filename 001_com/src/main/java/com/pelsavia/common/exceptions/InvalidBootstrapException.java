package com.pelsavia.common.exceptions;

import com.pelsavia.PhoenixException;

/**
 * Thrown when the bootstrap home folder (system property primavera.bootstrap.home) is not set or
 * is not a folder.
 */
public class InvalidBootstrapException extends PhoenixException
{
    private static final long serialVersionUID = 1L;

    /**
     * Thrown by BootstrapHome.get. The message names either the property or the path.
     */
    public InvalidBootstrapException(String message)
    {
        super(message);
    }
}
