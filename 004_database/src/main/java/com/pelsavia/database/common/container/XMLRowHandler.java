package com.pelsavia.database.common.container;

/**
 * Receives the rows a generator reads: first the container with the column metadata, then each
 * row in turn, numbered from 1.
 */
public interface XMLRowHandler
{
    void processMetaData(RowContainer rc) throws Exception;

    /**
     * row is 1 for the first data row, and rc then holds that row's values.
     */
    void processRow(RowContainer rc, int row) throws Exception;

    /** Called once all rows were handed over. */
    void finishedProcessingRows() throws Exception;

    /** Called when rows are still waiting in an unsent insert batch. */
    void processLeftOutRows() throws Exception;
}
