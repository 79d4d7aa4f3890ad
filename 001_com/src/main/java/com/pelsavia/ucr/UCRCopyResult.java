package com.pelsavia.ucr;

import java.util.ArrayList;
import java.util.List;

/**
 * What a deep copy did: the items copied, and the items that could not be copied.
 */
public class UCRCopyResult {
    private final List<UCRContentMapping> successes = new ArrayList<UCRContentMapping>();
    private final List<UCRContent> failures = new ArrayList<UCRContent>();

    /**
     * Each success pairs the original id with its copy, so callers can map old ids to new items.
     */
    public void addSuccess(String oldUuid, UCRContent newContent) {
        successes.add(new UCRContentMapping(oldUuid, newContent));
    }

    public List<UCRContentMapping> getSuccesses() {
        return successes;
    }

    /**
     * Returns the stored list; with no addFailure method, failures are added through it.
     */
    public List<UCRContent> getFailures() {
        return failures;
    }
}
