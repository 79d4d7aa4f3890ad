/*
 * Recurring task that looks up the WBS hierarchy cache for one database, logs whether it reports
 * itself enabled, and returns that flag. reschedule() always returns true.
 */
package com.pelsavia.bo.datacaches;

import com.pelsavia.infr.log.LogContentSupplier;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.Executable;

/*
 * Periodically audits the WBS hierarchy cache of a database and logs the result.
 */

class CacheMaintenanceJob implements LogContentSupplier, Executable<Boolean>
{
  /**
   * Not final, so setDelay can change what delay() reports after construction.
   */
  private int delay;
  private final String dbId;
  
  public CacheMaintenanceJob(int delay, String dbId)
  {
    this.delay = delay;
    this.dbId = dbId;
  }
  
  public Boolean execute()
  {
    boolean value =ServerWbsHierCache.getCache(dbId).isCacheEnabled();
    LogFactory.getLogger(CacheMaintenanceJob.class).info("Audit of cache returned " + value);
    return value;
  }

  public boolean reschedule()
  {
    return true;
  }

  public long delay()
  {
    return delay;
  }

  public void setDelay(int delay)
  {
    this.delay = delay;
  }

  public String getLogContent()
  {
    // A null dbId gives an empty suffix rather than the text "null".
    return dbId == null ? "" : " DB Id: " + dbId; //NON-NLS
  }
}
