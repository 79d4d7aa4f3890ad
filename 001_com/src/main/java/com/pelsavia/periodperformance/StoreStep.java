package com.pelsavia.periodperformance;

import com.pelsavia.bo.services.helper.PersistenceStoreException;

/**
 * Defines the method for making a step in the store operation.
 */
public interface StoreStep
{
    /**
     * Each step may queue updates on the data and is expected to hand it on to its successor.
     */
    void store(StoreJobData data) throws StoreException, PersistenceStoreException;
}
