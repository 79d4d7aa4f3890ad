/*
 * Wraps a Lucene HitIterator so it can be held as an IHitIterator.
 */
package com.pelsavia.infr.lucene;

import org.apache.lucene.search.HitIterator;

public class LuceneHitIteratorAdapter implements IHitIterator {
    private final HitIterator hitIterator;

    /**
     * Stores the given iterator without checking it, so null is accepted.
     */
    public LuceneHitIteratorAdapter(HitIterator hitIterator) {
        this.hitIterator = hitIterator;
    }
}
