package com.pelsavia.infr.srvcs;

import java.sql.Timestamp;

/**
 * A class implementing this interface, and registered with the TimestampService,
 * will be notified when *any* of the following occurs:
 * 1. Row(s) associated with the specified table has(have) been updated.
 * 2. Row(s) associated with the specified table has(have) been deleted.
 * 3. Both 1. and 2.
 */
public interface TimestampListener
{
  /**
   * This triplet variable indicates which time stamp event has occurred to
   * the associated database change, i.e. whether the change was an
   * update, a delete, or both.
   */
  public static final int TIMESTAMP_TYPE_UPDATED = 0;
  /**
   * DELETED comes from refrdel rows newer than the refresh start point; UPDATED comes from a set
   * change bit for the table.
   */
  public static final int TIMESTAMP_TYPE_DELETED = 1;
  /**
   * These are plain codes, not bit flags: ALL (2) is not UPDATED | DELETED, and is reported when
   * one refresh cycle finds both for a table.
   */
  public static final int TIMESTAMP_TYPE_ALL = 2;

  /**
   * There are 3 possible timestamp events that can occur to the row(s)
   * associated with the specified table. They are:
   * 1. updates,
   * 2. deletes,
   * 3. both updates and deletes.
   * @param tableName the name of the table to which the update is associated
   * @param prjID the ID of the project associated with the
   * update if the table is project specific, otherwise NULL
   * @param timestampType type of timestamp event
   * (update/delete/both)
   * @param refreshStartPoint the start point in time of the refresh cycle
   * that detected the change; clients may use it when querying for the
   * latest updates.
   */
  public void timestampChanged(String tableName, Integer prjID,
                               int timestampType, Timestamp refreshStartPoint);
}
