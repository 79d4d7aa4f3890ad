package com.pelsavia.applyactuals;

import com.pelsavia.applyactuals.to.ApplyActualsActivity;

/**
 * Responsible for writing activities to database.
 */
public interface ApplyActualsActivityWriter
{
    /**
     * Persists activity to the database.
     * @param activity the activity to write.
     *
     * @throws ApplyActualsException
     */
    void write(final ApplyActualsActivity activity) throws ApplyActualsException;
}
