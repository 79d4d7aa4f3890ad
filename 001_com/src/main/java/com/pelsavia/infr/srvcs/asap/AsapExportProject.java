/*
 * Declares one boolean operation taking a configuration string and cache-service flag.
 */
package com.pelsavia.infr.srvcs.asap;

public interface AsapExportProject {
    public boolean asapExportProject(String asapConfig,
                                     boolean isCacheServiceRequired);
}
