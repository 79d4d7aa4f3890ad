/*
 * Holds string key/value entries for one database and reacts to table timestamp changes. A change
 * to the watched table, matched ignoring case, calls the onTableChanged hook, which does nothing
 * here, so subclasses decide how to refresh.
 */
package com.pelsavia.bo.datacaches;

import com.pelsavia.infr.srvcs.TimestampListener;

import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Map;

public class DataCache implements TimestampListener
{
  /**
   * This is a Hashtable, so a null key or value passed to putEntry throws NullPointerException.
   */
  protected Map<String, String> entries = new Hashtable<String, String>();
  protected String dbId;
  protected String watchedTable = "";
  protected long lastRefreshTime = System.currentTimeMillis();

  public void clearEntries()
  {
    entries.clear();
  }

  public void putEntry(String key, String value)
  {
    entries.put(key, value);
  }

  public String getEntry(String key)
  {
    return entries.get(key);
  }

  @Override
  public void timestampChanged(String tableName, Integer projectID, int timestampType, Timestamp refreshStartPoint)
  {
    if (!watchedTable.equalsIgnoreCase(tableName))
      return;
    onTableChanged();
  }

  public void reset()
  {
    clearEntries();
  }

  public void onTableChanged()
  {
  }

  public long getLastRefreshTime()
  {
    return lastRefreshTime;
  }
}
