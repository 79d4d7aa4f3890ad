package com.pelsavia.infr.srvcs.asap;

/**
 * This interface is used by ASAP
 */
public interface AsapExportExcel {
    /**
     * Runs an Excel export from the given configuration; returns true on success.
     */
    public boolean asapExportExcel(String asapConfig,
                                   boolean isCacheServiceRequired);
}
