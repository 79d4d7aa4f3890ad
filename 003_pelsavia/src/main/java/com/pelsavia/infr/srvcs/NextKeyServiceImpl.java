package com.pelsavia.infr.srvcs;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.Pair;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This service retrieves the next key value from db sequence
 * and caches it for future requests in order to avoid multiple round-trips
 * to db. In case of cache miss try to get as many keys as possible from db
 * to avoid future misses.
 *
 */
public class NextKeyServiceImpl implements NextKeyService, SettingsListener
{
   private static final Logger LOG =
      LoggerFactory.getLogger(NextKeyServiceImpl.class);
   private DataSource m_dataSource;
   private String m_dbId;
   private int m_maxKeys;
   /**
    * Keyed by lowercased table name. The map is guarded by its own monitor and each entry by its
    * own.
    */
   private final Map<String, NextKeyInfo> m_keys =
      new HashMap<String, NextKeyInfo>();
   private AdminMgr m_adminManager;
   private SettingsManager m_settingsManager;
   private SQLConnectionPoolMgr m_sqlConnectionPoolManager;

   /**
    * This method is invoked via reflection from Spring context.xml
    */
   @CalledViaReflection(CalledViaReflection.Type.Spring)
   public void setAdminManager(AdminMgr adminManager)
   {
      m_adminManager = adminManager;
   }

   /**
    * This method is invoked via reflection from Spring context.xml
    */
   @CalledViaReflection(CalledViaReflection.Type.Spring)
   public void setSettingsManager(SettingsManager settingsManager)
   {
      m_settingsManager = settingsManager;
   }

   /**
    * This method is invoked via reflection from Spring context.xml
    */
   @CalledViaReflection(CalledViaReflection.Type.Spring)
   public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolManager)
   {
      m_sqlConnectionPoolManager = sqlConnectionPoolManager;
   }

   /**
    * This method is invoked via reflection from Spring context.xml
    */
   @CalledViaReflection(CalledViaReflection.Type.Spring)
   public void init()
   {
      m_dataSource = m_sqlConnectionPoolManager.getDataSource();
      m_maxKeys =
         m_settingsManager.getIntSetting("Services.NextKeyService.MaxCachedKeys");

      m_adminManager.addSettingListener("Services.NextKeyService.RefreshRate",
                                        this);
      m_adminManager.addSettingListener("Services.NextKeyService.MaxCachedKeys",
                                        this);

      LOG.info("Next Key Service initialized successfully for database "
         + m_dbId);
   }

   /**
    * This method is invoked via reflection from Spring context.xml
    */
   @CalledViaReflection(CalledViaReflection.Type.Spring)
   public void destroy()
   {
      LoggerFactory.getLogger(NextKeyServiceImpl.class).info("Next Key Service destroyed successfully for database " + m_dbId);
   }

   /**
    * Returns the next value from the db sequence associated with the specified
    * table
    *
    * @param tableName     table which corresponds to a sequence
    *
    * @return next available key
    */
   @Override
   public int getNextKey(String tableName)
      throws PhoenixException
   {
      // Lowercasing makes every casing of a name share one cache entry and one sequence.
      tableName = tableName.toLowerCase();

      // projwbs shares the sequence of co_project_wbs
      if (tableName.equals("projwbs"))
      {
         tableName = "co_project_wbs";
      }

      NextKeyInfo keyInfo = null;
      // The map lock is held only to find or create the entry, so a database fetch for one table
      // does not block others.
      synchronized (m_keys)
      {
         keyInfo = m_keys.get(tableName);
         if (keyInfo == null)
         {
            keyInfo = new NextKeyInfo();
            m_keys.put(tableName, keyInfo);
         }
      }

      // Holding the entry's lock across check, fetch and take ensures two threads never receive
      // the same key.
      synchronized (keyInfo)
      {
         if (!keyInfo.hasNextKey())
         {
            // see if previous calls got us some keys, otherwise fulfill will
            // query the database for a new set of keys
            fulfill(tableName, keyInfo);
         }
         
         return keyInfo.getNextKey();
      }
   }

   /**
    * Requests more keys for the specified table from the database.
    *
    * @param tableName  table to request more keys for
    * @param keyInfo    key information container for the table
    */
   protected void fulfill(String tableName, NextKeyInfo keyInfo)
      throws PhoenixException
   {
      Connection c = null;
      PreparedStatement ps = null;
      ResultSet rs = null;
      try
      {
         c = m_dataSource.getConnection();
         ps = c.prepareStatement("select start_key_value, end_key_value from TABLE( co_utility.multi_sequence_values(?,?) )");

         // The caller already holds this monitor; Java monitors are re-entrant, so this does not
         // block.
         synchronized (keyInfo)
         {
            // The sequence name is the table name plus "_seq", e.g. "projwbs" becomes
            // "co_project_wbs_seq".
            ps.setString(1, tableName + "_seq");
            ps.setInt(2, m_maxKeys);
            rs = ps.executeQuery();
            if (rs.isAfterLast())
            {
               ps.close();
               throw new PhoenixException("An attempt to fetch a new NextKey for " + tableName + " failed.");
            }

            List<Pair<Integer, Integer>> keys = new ArrayList<Pair<Integer, Integer>>();
            while (rs.next())
            {
               Pair<Integer, Integer> keyOffsets = new Pair<Integer, Integer>(rs.getInt(1), rs.getInt(2));
               keys.add(keyOffsets);
            }
            // Replaces the whole list. If the query gave no rows, the list is empty and the
            // following getNextKey throws IndexOutOfBoundsException.
            keyInfo.setKeys(keys);
            rs.close();
         }
      }
      catch (Exception se)
      {
         // Every failure, including the PhoenixException thrown above, is logged and rewrapped
         // here.
         LoggerFactory.getLogger(NextKeyServiceImpl.class).error("An attempt to fetch a new NextKey for " + tableName + " failed.", se);
         throw new PhoenixException("An attempt to fetch a new NextKey for "
                                    + tableName + " failed.", se);
      }
      finally
      {
         DBCloserUtils.close(ps);
         DBCloserUtils.close(c);
      }
   }

   /**
    * Updated module configuration when service configuration settings are changed.
    * 
    * @param settingName setting name
    */ 
   @Override
   public void updated(String settingName, int rereadOption)
   {
      // Applies to the next fetch only; ranges already cached keep their size.
      if (settingName.equals("Services.NextKeyService.MaxCachedKeys"))
      {
         m_maxKeys = m_settingsManager.getIntSetting("Services.NextKeyService.MaxCachedKeys");
      }
   }

   /**
    * Within the cache any given table's keys will be in the form of
    * offsets. When a table asks for its next key we check the cache for the
    * table. If the keys for the table are not found then more keys for the
    * table are retrieved from the database. If we find keys in the cache for
    * the table we increment the starting offset and send it back to the caller.
    * If the incremented offset is greater than the ending offset, the offset
    * is no longer valid and will be removed from the table's array.
    */
   protected static class NextKeyInfo
   {
      /**
       * Not synchronized itself; callers must hold this object's monitor.
       */
      private List<Pair<Integer, Integer>> m_keyPairs =
         new ArrayList<Pair<Integer, Integer>>();

      /**
       * Sets the list of key ranges this Object owns.
       * Each pair within keys must have the form of
       * Pair<StartKeyOffset, EndKeyOffset>.
       *
       * @param keys  key pairs to set
       */
      public void setKeys(List<Pair<Integer, Integer>> keys)
      {
         // Keeps the caller's list, which getNextKey then modifies.
         m_keyPairs = keys;
      }

      /**
       * Returns true if this object has any more keys.
       *
       * @return true if this object has keys
       */
      public boolean hasNextKey()
      {
         return !m_keyPairs.isEmpty();
      }

      /**
       * Returns the next key for this object.
       *
       * @throws IndexOutOfBoundsException      if this object runs out of keys
       *
       * @return key value
       */
      public int getNextKey()
      {
         if (hasNextKey())
         {
            // tail is end key value offset
            Pair<Integer, Integer> keys = m_keyPairs.get(0);

            // head is the start key value offset
            int key = keys.getKey();

            // Ranges are inclusive: the pair (100, 102) yields 100, 101 and 102, then is removed.
            if ((key + 1) > keys.getValue())
            {
               // we are done with this pair, remove it.
               m_keyPairs.remove(0);
            }
            else
            {
               // set the key to the next offset
               m_keyPairs.set(0, new Pair<Integer, Integer>(key + 1,
                                                            keys.getValue()));
            }

            return key;
         }
         else
         {
            throw new IndexOutOfBoundsException("There are no more keys.");
         }
      }
   }
}
