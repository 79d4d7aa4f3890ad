/*
 * Declares one boolean operation taking a configuration string and cache-service flag.
 */
package com.pelsavia.infr.srvcs.asap;

public interface AsapAuditData {
    public boolean asapAuditData(String asapConfig,
                                 boolean isCacheServiceRequired);
}
