/*
 * Declares one boolean operation taking a configuration string and cache-service flag.
 */
package com.pelsavia.infr.srvcs.asap;

public interface AsapCreateBaselines {
    public boolean asapCreateBaselines(String asapConfig,
                                       boolean isCacheServiceRequired);
}
