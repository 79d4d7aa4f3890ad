package com.pelsavia.infr.srvcs;

/**
 * Watches the change timestamps of tables and tells the listeners of a table when rows of it
 * changed or were deleted.
 */
public interface TimestampService
{
  void addTimestampListener(String tableName, TimestampListener tsListener);

  /** Reads the changes since the last refresh and hands them to the listeners now. */
  void invokeListeners();
}
