/*
 * Declares one boolean operation taking a configuration string and cache-service flag.
 */
package com.pelsavia.infr.srvcs.asap;

public interface AsapGlobalReplace {
    public boolean asapGlobalReplace(String asapConfig,
                                     boolean isCacheServiceRequired);
}
