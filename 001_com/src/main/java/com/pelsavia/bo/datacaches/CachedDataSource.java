package com.pelsavia.bo.datacaches;

import com.pelsavia.infr.srvcs.TimestampListener;

import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Map;

/**
 * General class for data to be cached in the server. Uses a Hashtable for
 * storing the data.
 */
public class CachedDataSource implements TimestampListener
{
    protected Map<String, String> values;
    protected String dbId;
    protected String watchedTableName;

    /**
     * The time when the cache was created
     */
    protected long creationTime;

    /**
     * Create all data required to populate the cache.
     * Initialize the Table to watch for timestamps.
     */
    public CachedDataSource()
    {
        // Hashtable rejects null keys and values, so put() with either one throws.
        this.values = new Hashtable<String, String>();
        // With an empty table name, tableName matches only when it is also empty; subclasses set
        // the name they watch.
        this.watchedTableName = "";

        // Set creation time
        this.creationTime = System.currentTimeMillis();
    }

    /**
     * Remove all cached values.
     */
    public void clear()
    {
        values.clear();
    }

    /**
     * Add information to the particular privilege cache held here.
     * @param id id of the date entity we want to hold information about
     * @param privilege the privilege we want to store for this id
     */
    public void put(String id, String privilege)
    {
        values.put(id, privilege);
    }

    /**
     * Get the privilege associated with this id from my cache.
     * @param id the id we want privilege data for
     * @return the stored privilege
     */
    public String get(String id)
    {
        return values.get(id);
    }

    //////////////////////////////////// Timestamp interface methods ////////////////////////
    @Override
    public void timestampChanged(String tableName, Integer projectID, int timestampType, Timestamp refreshStartPoint)
    {
        // Only the table name is compared; the project and timestamp type are ignored.
        if (watchedTableName.equalsIgnoreCase(tableName))
        {
            onTableChanged();
        }
    }

    /**
     * Reset the instance so it can be reused.
     */
    public void reset()
    {
        clear();
    }

    //////////////////////////////////// Methods to be overriden by children ////////////////////////
    public void onTableChanged()
    {
    }

    public long getCreationTime()
    {
        return creationTime;
    }
}
