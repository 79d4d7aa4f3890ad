package com.pelsavia.infr.srvcs.asap;

/**
 * This is the interface which ASAP uses for Preview Update Baseline public
 * functions
 */
public interface AsapPrvwUpdtBaseline {

    /**
     * Runs the preview of a baseline update from the given configuration; returns true on success.
     */
    public boolean asapPrvwUpdtBaseline(String asapConfig,
                                   boolean isCacheServiceRequired);
}
