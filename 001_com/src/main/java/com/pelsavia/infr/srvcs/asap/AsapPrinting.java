/*
 * Declares one boolean operation taking a configuration string and cache-service flag.
 */
package com.pelsavia.infr.srvcs.asap;

public interface AsapPrinting {
    public boolean asapPrinting(String asapConfig,
                                     boolean isCacheServiceRequired);
}
