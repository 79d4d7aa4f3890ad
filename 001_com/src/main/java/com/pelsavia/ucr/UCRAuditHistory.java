package com.pelsavia.ucr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The audit entries of one document, newest first.
 */
public class UCRAuditHistory implements Serializable {
    private static final long serialVersionUID = 1L;

    private final List<UCRAuditEntry> entries = new ArrayList<UCRAuditEntry>();

    /**
     * Returns the stored list, not a copy; adding to it is the only way entries get in.
     */
    public List<UCRAuditEntry> getEntries() {
        return entries;
    }
}
