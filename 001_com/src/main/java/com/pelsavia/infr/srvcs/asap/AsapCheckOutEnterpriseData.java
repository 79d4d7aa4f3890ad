package com.pelsavia.infr.srvcs.asap;

/**
 * This is the interface which ASAP uses for check-out enterprise data
 */
public interface AsapCheckOutEnterpriseData {
    /**
     * Runs the check-out of enterprise data from the given configuration; returns true on success.
     */
    public boolean asapCheckOutEnterpriseData(String asapConfig,
                                              boolean isCacheServiceRequired);
}
