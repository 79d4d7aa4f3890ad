package com.pelsavia.infr.srvcs;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.log.LogFactory;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.sql.DataSource;

/**
 * The NextKeyService provides DBMS-independent next key generation.
 * <P>
 * Keys are obtained on key table "pk" columns and cached in blocks of a configurable size.
 * </P>
 * <P>
 * In order to use a next key cache for an entity table, the following must be true:
 * <ol>
 * <li> pk column exists in your DBMS table and a higher number means a newer row</li>
 * <li> that number is also the sequence number</li>
 * <li> sequence numbers are incremental and are NEVER reused. a row might be deleted but the sequence number used
 * for that row is never used again
 * </ol>
 * </P>
 */
public
class NextKeyServiceImpl
  implements SettingsListener, DatabaseService, NextKeyService
{
  private DataSource dataSource;
  private String databaseId;
  
  /**
   * This is the block size given to KeyBlocks when they are created. Existing blocks keep the size
   * they were created with.
   */
  private int maxCachedKeys;
  
  // maps pk field names to KeyBlock objects; access is synchronized on the map itself
  private final Map<String, KeyBlock> keyBlocks = new HashMap<String, KeyBlock> ();
  
  private AdminMgr adminManager;
  private SettingsManager settingsManager;
  private SQLConnectionPoolMgr sqlConnectionPoolManager;
  
  public void setDatabaseId (final String dbId)
  {
    databaseId = dbId;
  }

  public NextKeyService getNextKeyService()
  {
	  return this;
  }
  public void setAdminManager (AdminMgr adminManager) {
    this.adminManager = adminManager;
  }
  
  public void setSettingsManager (SettingsManager settingsManager) {
    this.settingsManager = settingsManager;
  }
  
  public void setSqlConnectionPoolManager (
                                            final SQLConnectionPoolMgr sqlConnectionPoolManager)
  {
    this.sqlConnectionPoolManager = sqlConnectionPoolManager;
  }
  
  /** The database of the keys, for a service that is not started through init (the copy tool's context). */
  public void setDataSource (final DataSource dataSource)
  {
    this.dataSource = dataSource;
  }
  
  public void init ()
  {
    dataSource = sqlConnectionPoolManager.getDataSource (databaseId);
    
    maxCachedKeys =
    settingsManager.getIntSetting ("Services.NextKeyService.MaxCachedKeys");
    
    adminManager.addSettingListener ("Services.NextKeyService.RefreshRate", this);
    adminManager.addSettingListener ("Services.NextKeyService.MaxCachedKeys", this);
    
    LogFactory.getLogger (NextKeyServiceImpl.class).info ( "Next Key Service "
                                                          + "initialized successfully for database "
                                                          + databaseId);
  }
  
  public void destroy ()
  {
    LogFactory.getLogger (NextKeyServiceImpl.class).info ( "Next Key Service "
                                                          + "destroyed successfully for database "
                                                          + databaseId);
  }
  
  public int getNextKey (final String columnName) throws PhoenixException
  {
    KeyBlock keyInfo = null;
    // Lowercasing with Locale.ENGLISH makes column names in any case share one block, and it is
    // unaffected by the default locale's case rules.
    final String field = columnName.toLowerCase (Locale.ENGLISH);
    
    // synchronize so two threads don't each create a new KeyBlock for the same column name
    // when one is already there.
    synchronized (keyBlocks)
    {
      keyInfo = keyBlocks.get (field);
      if (keyInfo == null)
      {
        keyInfo = new KeyBlock (1, 0, maxCachedKeys);
        keyBlocks.put (field, keyInfo);
      }
    }
    
    // don't initially sync the entire map lookup since once the key info is in there it should be fine.
    synchronized (keyInfo)
    {
      while (keyInfo.nextKey > keyInfo.lastKey) fetchKeyBlock (field, keyInfo);
      
      // Fetching and incrementing under the same monitor hands each cached key out once in this
      // process. fetchKeyBlock locks the same monitor again, which Java allows for the thread that
      // already holds it.
      return keyInfo.nextKey++;
    }
  }
  
  /**
   * This bypasses the cache and leaves cached blocks untouched. A non-positive result is thrown
   * inside the try and then rewrapped, so callers always get the wrapping exception.
   */
  public int getNextKeyRange (final String columnName, final int numKeys)
                              throws PhoenixException
  {
    Connection conn = null;
    CallableStatement cs = null;
    
    try
    {
      conn = dataSource.getConnection();
      cs = prepareNextKeyCall(conn);
      cs.setString(1, columnName.toLowerCase(Locale.ENGLISH));
      cs.setInt(2, numKeys);
      cs.execute();
      int iKey = cs.getInt(3);
      
      if (iKey <= 0)
        throw new PhoenixException(
            "An attempt to fetch a new NextKey for " + columnName + " failed.");
      
      return iKey;
    } catch (Exception se) {
      throw new PhoenixException(
          "An attempt to fetch a new NextKey for " + columnName + " failed.", se);
    } finally {
      DBCloserUtils.close(cs);
      DBCloserUtils.close(conn);
    }
  }
  
  private void fetchKeyBlock (String keyName, KeyBlock keyInfo) throws PhoenixException
  {
    Connection conn = null;
    CallableStatement cs = null;
    
    try
    {
      conn = dataSource.getConnection();
      cs = prepareNextKeyCall(conn);
      
      synchronized (keyInfo)
      {
        // Re-checked under the lock: another thread may have refilled the block while this one was
        // getting a connection.
        if (keyInfo.nextKey > keyInfo.lastKey)
        {
          cs.setString (1, keyName);
          cs.setInt (2, keyInfo.blockSize);
          cs.execute ();
          int nextKey = cs.getInt (3);

          // A non-positive key means the procedure could not allocate, which is reported as the
          // key limit being reached.
          if (nextKey <= 0)
          {
            cs.close();
            LogFactory.getLogger (NextKeyServiceImpl.class).error (
                                                                   "Next key limit reached for column " + keyName +
                                                                   ". Please contact administrator for record maintenance");
            
            throw new PhoenixException ("An attempt to fetch a new NextKey for " +
                                        keyName + " failed.");
          }
          
          // If the database continues right after the cached range, the block is extended. With a
          // block size of 20 and lastKey 40, a result of 41 makes lastKey 60. Otherwise the block
          // jumps: a result of 101 gives keys 101 to 120.
          if (keyInfo.lastKey == (nextKey - 1))
            keyInfo.lastKey += keyInfo.blockSize;
          else
          {
            keyInfo.nextKey = nextKey;
            keyInfo.lastKey = (nextKey + keyInfo.blockSize) - 1;
          }
        }
      }
    } catch (final Exception se) {
      LogFactory.getLogger (NextKeyServiceImpl.class).error ("An attempt to fetch a new NextKey for " +
                                                             keyName + " failed.", se);
      
      throw new PhoenixException ("An attempt to fetch a new NextKey for " + keyName +
                                  " failed.", se);
    } finally {
      DBCloserUtils.close (cs);
      DBCloserUtils.close (conn);
    }
  }
  
  ////////////////////////////
  // SETTINGS LISTENER
  
  public void updated (final String settingName, final int updateType, final int id, 
		  	final Collection<String> changedItem)
  {}
  
  public void updated (final String settingName, final int updateType)
  {
    // Only MaxCachedKeys changes are read, and the new size applies only to blocks created
    // afterwards.
    if (settingName.equals ("Services.NextKeyService.MaxCachedKeys"))
      maxCachedKeys =
        settingsManager.getIntSetting ("Services.NextKeyService.MaxCachedKeys");
  }
  
  private CallableStatement prepareNextKeyCall(Connection conn) throws SQLException {
    // Parameter 1 is the lowercase column name and parameter 2 is the count. The registered out
    // parameter 3 returns the first reserved key.
    CallableStatement cs = conn.prepareCall("{call getnextkeys(?,?,?)}");
    cs.registerOutParameter(3, Types.INTEGER);
    return cs;
  }

  @Override
  public void setUp() {
    
  }
}
