package com.pelsavia.infr.srvcs.asap;

/**
 * This is the interface which ASAP uses for Update Baseline public functions
 */
public interface AsapUpdateBaseline {

    /**
     * Runs a baseline update from the given configuration; returns true on success.
     */
    public boolean asapUpdateBaseline(String asapConfig,
                                   boolean isCacheServiceRequired);
}
