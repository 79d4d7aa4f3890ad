/*
 * Declares one boolean operation taking a configuration string and cache-service flag.
 */
package com.pelsavia.infr.srvcs.asap;

public interface AsapCopyWbs {
    public boolean asapCopyWbs(String asapConfig,
                               boolean isCacheServiceRequired);
}
