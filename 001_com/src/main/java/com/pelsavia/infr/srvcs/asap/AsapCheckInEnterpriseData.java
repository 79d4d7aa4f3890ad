package com.pelsavia.infr.srvcs.asap;

/**
 * This is the interface which ASAP uses for check-in enterprise data
 */
public interface AsapCheckInEnterpriseData {
    /**
     * Runs the check-in of enterprise data from the given configuration; returns true on success.
     */
    public boolean asapCheckInEnterpriseData(String asapConfig,
                                             boolean isCacheServiceRequired);
}
