package com.pelsavia.infr.lucene;

/**
 * An iterator over the hits of a full-text search, independent of the search library.
 */
public interface IHitIterator {
}
