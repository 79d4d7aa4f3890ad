package com.pelsavia.common;

/**
 * An entry of a {@link PriorityQueue}.
 */
public interface PriorityQueueItem
{
    /**
     * @return a positive value when this item goes before p, a negative value when p goes first,
     *         0 when they rank the same
     */
    int compare(PriorityQueueItem p);
}
