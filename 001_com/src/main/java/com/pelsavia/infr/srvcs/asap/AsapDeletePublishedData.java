/*
 * Declares one boolean operation taking a configuration string and cache-service flag.
 */
package com.pelsavia.infr.srvcs.asap;

public interface AsapDeletePublishedData {
    public boolean asapDeletePublishedData(String asapConfig,
                                           boolean isCacheServiceRequired);
}
