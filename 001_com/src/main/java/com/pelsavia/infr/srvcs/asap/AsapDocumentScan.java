/*
 * Declares one boolean operation taking a configuration string and cache-service flag.
 */
package com.pelsavia.infr.srvcs.asap;

public interface AsapDocumentScan {
    public boolean asapDocumentScan(String asapConfig,
                                       boolean isCacheServiceRequired);
}
