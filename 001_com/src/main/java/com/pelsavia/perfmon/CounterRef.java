package com.pelsavia.perfmon;

/**
 * Points at one counter of one server: a row of the counter table.
 */
public class CounterRef
{
    /**
     * Indexes into the frame's servers and into that server's counters.
     */
    final int serverIndex;
    final int counterIndex;

    public CounterRef(int serverIndex, int counterIndex)
    {
        this.serverIndex = serverIndex;
        this.counterIndex = counterIndex;
    }
}
