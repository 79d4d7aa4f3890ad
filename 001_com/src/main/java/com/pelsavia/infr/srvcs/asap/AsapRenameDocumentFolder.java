package com.pelsavia.infr.srvcs.asap;

/**
 * This is the interface which ASAP uses for Rename document folder public
 * functions
 */
public interface AsapRenameDocumentFolder {

    /**
     * Runs the rename of a document folder from the given configuration; returns true on success.
     */
    public boolean asapRenameDocumentFolder(String asapConfig,
                                   boolean isCacheServiceRequired);
}
