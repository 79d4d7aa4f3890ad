package com.pelsavia.ucr;

/**
 * Which search criteria a repository can apply.
 */
public class UCRSearchRestrictions {
    private final boolean currentVersionOnly;
    private final boolean lastModifiedBy;
    private final boolean references;

    /**
     * Argument order matters: all three are booleans, so a swap still compiles.
     */
    public UCRSearchRestrictions(boolean currentVersionOnly, boolean lastModifiedBy, boolean references) {
        this.currentVersionOnly = currentVersionOnly;
        this.lastModifiedBy = lastModifiedBy;
        this.references = references;
    }

    public boolean canSearchCurrentVersionOnly() {
        return currentVersionOnly;
    }

    public boolean canSearchLastModifiedBy() {
        return lastModifiedBy;
    }

    public boolean canSearchReferences() {
        return references;
    }
}
