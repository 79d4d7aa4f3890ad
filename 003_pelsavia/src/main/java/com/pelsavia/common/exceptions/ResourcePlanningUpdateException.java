package com.pelsavia.common.exceptions;

import com.pelsavia.PhoenixException;

/**
 * Thrown when a batch update of resource planning rows failed, so the rows are updated one by one.
 */
public class ResourcePlanningUpdateException extends PhoenixException
{
    private static final long serialVersionUID = 1L;

    public ResourcePlanningUpdateException(String message)
    {
        // Message only; no cause is kept.
        super(message);
    }
}
