/*
 * Declares one boolean operation taking a configuration string and cache-service flag.
 */
package com.pelsavia.infr.srvcs.asap;

public interface AsapImportProject {
    public boolean asapImportProject(String asapConfig,
                                     boolean isCacheServiceRequired);
}
