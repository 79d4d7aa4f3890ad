package com.pelsavia.infr.db;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.perf.PerformanceMgr;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

/**
 * Builds the connection pools of every database of the configuration (Database.Instance entries):
 * the regular (PMR), transactional (PMT) and long-running (PML) pools, each with the settings of
 * the instance's ConnectionPool entry of that id, connecting as the private user that the
 * instance's public group resolves to.
 */
public class SQLConnectionPoolMgrImpl implements SQLConnectionPoolMgr
{
   private SettingsManager settingsManager;
   private ThreadPool threadPool;
   private PerformanceMgr performanceManager;
   /**
    * Keyed by database id in configuration order, so firstDatabase() is the first configured
    * instance whose pools all started. A database that failed in init() has no entry.
    */
   private final Map<String, Map<String, ConnectionPool>> pools =
      new LinkedHashMap<String, Map<String, ConnectionPool>>();

   public void setSettingsManager(SettingsManager sm)
   {
      settingsManager = sm;
   }

   public void setThreadPool(ThreadPool tp)
   {
      threadPool = tp;
   }

   public void setPerformanceManager(PerformanceMgr pm)
   {
      performanceManager = pm;
   }

   public void init()
   {
      ConnectionPoolBuilder builder = new ConnectionPoolBuilder(threadPool, performanceManager);
      // Each instance is set up on its own. An exception is logged and that database is skipped,
      // while the others still start.
      for (Map<String, String> instance : settingsManager.getDuplicatedSettingMap("Database.Instance"))
      {
         String dbId = instance.get("id");
         try
         {
            Map<String, String> db = databaseSettings(instance);
            Map<String, ConnectionPool> dbPools = new HashMap<String, ConnectionPool>();
            for (String poolId : new String[] { PROJECT_MGMT_REGULAR_POOL, PROJECT_MGMT_TRANSACT_POOL,
                                                PROJECT_MGMT_LONG_POOL })
            {
               // A fresh copy per pool, so putting "id" never changes the map the settings manager
               // returned.
               Map<String, String> poolSettings = new HashMap<String, String>();
               Map<String, String> configured = settingsManager.getAttributeNestedDuplicatedSettingMapEx(
                  "Database.Instance", "id", dbId, "ConnectionPool", "id", poolId);
               // Without a ConnectionPool entry for this id, the pool is built from its id alone.
               if (configured != null)
               {
                  poolSettings.putAll(configured);
               }
               // The pool id always wins over any "id" found in the configured entry.
               poolSettings.put("id", poolId);
               dbPools.put(poolId, builder.getConnectionPool(db, poolSettings, new HashMap<String, String>()));
            }
            pools.put(dbId, dbPools);
            LogFactory.getLogger(SQLConnectionPoolMgrImpl.class).info(
               "Connection pools started for database " + dbId + " (" + db.get("Name") + ")");
         }
         catch (Exception e)
         {
            LogFactory.getLogger(SQLConnectionPoolMgrImpl.class).error(
               "Connection pools for database " + dbId + " could not be started", e);
         }
      }
   }

   /**
    * Terminates every pool that init() registered. The map itself is left as it is.
    */
   public void destroy()
   {
      for (Map<String, ConnectionPool> dbPools : pools.values())
      {
         for (ConnectionPool pool : dbPools.values())
         {
            pool.terminate();
         }
      }
   }

   /**
    * The instance's settings with its driver class, the private login of its public group, and the type, encoding
    * and table owner that the database reports where the settings name none.
    */
   private Map<String, String> databaseSettings(Map<String, String> instance)
      throws PhoenixException
   {
      // Works on a copy, so the instance's configuration map keeps the public user and password.
      Map<String, String> db = new HashMap<String, String>(instance);
      PrivUserResolver resolver = new PrivUserResolver(instance.get("URL"), instance.get("UserName"),
         instance.get("Password"), instance.get("PublicGroupId"), instance.get("Class"));
      db.put("Driver", instance.get("Class"));
      db.put("UserName", resolver.getPriviledgedUser());
      db.put("Password", resolver.getPriviledgedPassword());
      // An instance without its own Authentication uses the global Authentication.Mode, and
      // AUTH_NATIVE when that is unset too.
      if (db.get("Authentication") == null)
      {
         db.put("Authentication", settingsManager.getStringSetting("Authentication.Mode", AUTH_NATIVE));
      }
      Properties login = new Properties();
      login.put("user", db.get("UserName"));
      login.put("password", db.get("Password"));
      // Any failure to connect or read metadata becomes a PhoenixException, which makes init()
      // skip this database.
      try (Connection c = DriverManagerUtil.getConnection(db.get("URL"), login, "SQLConnectionPoolMgr"))
      {
         String product = c.getMetaData().getDatabaseProductName().toLowerCase();
         // Matched case-insensitively on the product name, e.g. "Microsoft SQL Server" gives
         // SqlServer. Settings that name a Type keep it.
         db.putIfAbsent("Type", product.contains("oracle") ? DBType.Oracle.name()
            : product.contains("sql") ? DBType.SqlServer.name() : DBType.Uninitialized.name());
         db.putIfAbsent("TableOwner", c.getSchema());
         if (db.get("Encoding") == null)
         {
            // UTF-8 stays when the call fails or returns null. That failure is only logged at
            // debug level.
            db.put("Encoding", "UTF-8");
            try (CallableStatement cs = c.prepareCall("{call db_to_iana_charset( ? )}"))
            {
               cs.registerOutParameter(1, Types.CHAR);
               cs.execute();
               if (cs.getString(1) != null)
               {
                  // Trimmed because a CHAR out parameter can come back blank-padded.
                  db.put("Encoding", cs.getString(1).trim().toUpperCase());
               }
            }
            catch (Exception e)
            {
               LogFactory.getLogger(SQLConnectionPoolMgrImpl.class).debug("Database encoding not found", e);
            }
         }
      }
      catch (Exception e)
      {
         throw new PhoenixException("Cannot reach database " + db.get("id") + ": " + e.getMessage(), e);
      }
      return db;
   }

   private ConnectionPool pool(String dbId, String poolId)
   {
      // A null id means the first database. An unknown or unstarted id gives null, not an
      // exception.
      Map<String, ConnectionPool> dbPools = pools.get(dbId == null ? firstDatabase() : dbId);
      return dbPools == null ? null : dbPools.get(poolId);
   }

   private String firstDatabase()
   {
      return pools.isEmpty() ? null : pools.keySet().iterator().next();
   }

   @Override
   public DataSource getDataSource(String dbId)
   {
      return pool(dbId, PROJECT_MGMT_REGULAR_POOL);
   }

   @Override
   public DataSource getTransactionalDataSource(String dbId)
   {
      return pool(dbId, PROJECT_MGMT_TRANSACT_POOL);
   }

   @Override
   public DataSource getLongRunningDataSource(String dbId)
   {
      return pool(dbId, PROJECT_MGMT_LONG_POOL);
   }

   @Override
   public String getAuthenticationMode(String dbId)
   {
      ConnectionPool p = pool(dbId, PROJECT_MGMT_REGULAR_POOL);
      // An unknown database reports AUTH_UNKNOWN_INVALID_DB instead of null.
      return p == null ? AUTH_UNKNOWN_INVALID_DB : p.getAuthenticationMode();
   }

   @Override
   public DBType getDBType(String dbId)
   {
      ConnectionPool p = pool(dbId, PROJECT_MGMT_REGULAR_POOL);
      return p == null ? DBType.Uninitialized : p.getDatabaseType();
   }

   @Override
   public DataSource getDataSource()
   {
      // The no-argument getters all use the first database and return null when none started.
      return getDataSource(firstDatabase());
   }

   @Override
   public DataSource getTransactionalDataSource()
   {
      return getTransactionalDataSource(firstDatabase());
   }

   @Override
   public String getEncoding()
   {
      ConnectionPool p = pool(firstDatabase(), PROJECT_MGMT_REGULAR_POOL);
      return p == null ? null : p.getEncoding();
   }

   @Override
   public String getTableOwner()
   {
      ConnectionPool p = pool(firstDatabase(), PROJECT_MGMT_REGULAR_POOL);
      return p == null ? null : p.getTableOwner();
   }
}
