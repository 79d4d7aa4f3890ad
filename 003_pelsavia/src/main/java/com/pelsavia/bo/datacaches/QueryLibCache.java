/*
 * Keeps the query library's hint strings for one database in memory. reset reloads the querylib
 * rows for one fixed application name, storing each row's hints under its normalized query text
 * and adding its match key to a sorted set. isRegistered tests a query by match key, getHints
 * looks up hints by stored key, and a QUERYLIB change triggers a reload unless one succeeded
 * within 30 seconds.
 */
package com.pelsavia.bo.datacaches;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.query.QueryMatcher;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;

import java.util.SortedSet;
import java.util.TreeSet;

public class QueryLibCache extends DataCache
{
	protected SortedSet<String> matchKeys = new TreeSet<String>();
	
  public QueryLibCache(String dbId)
  {
    this.dbId = dbId;
    watchedTable = "QUERYLIB";
  }

  public void registerQuery(String lookupQuery, String hints)
  {
    // Rows with null hints are skipped entirely, so isRegistered never matches them either.
    if(hints != null){
    	putEntry(StrUtil.removeWhitespace(lookupQuery).toUpperCase(), hints);
    	matchKeys.add(QueryMatcher.getMatchKey(lookupQuery));
    }
  }

  public String getHints(String lookupQuery)
  {
    if (lookupQuery == null)
    {
      return null;
    }
    // The text is looked up unchanged, so it only matches a key in the stored form: whitespace
    // removed, upper-cased and, for rows loaded by reset, prefixed with the core flag.
    return getEntry(lookupQuery);
  }
  
  public boolean isRegistered(String strQuery)
  {
  	String queryKey = QueryMatcher.getMatchKey(strQuery);
  	if(matchKeys.contains(queryKey))
  		return true;
  	else 
  		return false;
  }

  @Override
  public void reset()
  {
    super.reset();
    matchKeys.clear();
    LDBEngine engine = null; 
    try
    {
      engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(new PRequest(dbId, null, ObjectId.USESSION_OVERRIDE_ID), false, false)); 
      engine.leaseConnection(true); 

      String selQuery = "select distinct match_sql, hints, core_flag from querylib where app_name = 'MYPRIMAVERA' order by core_flag, match_sql ";
      
      PrmRowSet prm = engine.executeSelect(selQuery, null, null, 1, 0, true, false);
      
      int matchSqlColumnId = prm.findColumn("match_sql");
      int hintsColumnId = prm.findColumn("hints");
      int coreFlagColumnId = prm.findColumn("core_flag");
      prm.beforeFirst(); 
      while (prm.next())
      {
      	// The core flag is prefixed to the match SQL, so flag Y with sql "select a" is stored as
      	// "YSELECTA".
      	registerQuery(prm.getString(coreFlagColumnId) + prm.getString(matchSqlColumnId), prm.getString(hintsColumnId));
      }
      // This is set only after a full successful load, so a failed reload starts no quiet period.
      lastRefreshTime = System.currentTimeMillis();
    }
    catch (Exception e)
    {
      LogFactory.getLogger(QueryLibCache.class).warn(e.getMessage(), e);
    }
    finally
    {
      try
      {
        if (engine != null)
        {
          engine.releaseConnection(); 
        }
      }
      catch (PhoenixException ignored){}
    }
  }

  @Override
  public void onTableChanged()
  {
    super.onTableChanged();
    // skip reloading if the cache was refreshed within the last 30 seconds
    if (getLastRefreshTime() > System.currentTimeMillis() - 30000L)
    {
      return;
    }
    reset();
  }
}
