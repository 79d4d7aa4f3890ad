package com.pelsavia.bo.base;

/**
 * State of the database transaction of a PTransaction.
 */
public enum PTStatus
{
  /**
   * Reordering these constants changes their ordinal() values and compareTo results.
   */
  STATUS_NO_TRANSACTION,
  STATUS_ACTIVE,
  STATUS_COMMITED,
  STATUS_ROLLEDBACK
}
