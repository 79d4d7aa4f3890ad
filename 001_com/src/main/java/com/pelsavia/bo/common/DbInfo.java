package com.pelsavia.bo.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry for holding PBO Memory Cache related database items on a per
 *         database basis. 
 */
public class DbInfo
{
	/**
	 * Map of DBID to its DbInfo, filled as a side effect of the constructor.
	 */
	private static Map<String, DbInfo> s_dbInfos = new ConcurrentHashMap<String, DbInfo>();	// table of database info objects indexed by DBID
	
	// Public keys for objects retrieved via DbInfo
	public static final String WBS_HEIR_CACHE 	= "WBS_HEIR_CACHE";
	public static final String USER_PRIVS_CACHE = "USER_PRIVS_CACHE";
	public static final String CBO_QUERY_MGR 	= "CBO_QUERY_MGR";
	public static final String QUERY_SUBST_MGR 	= "QUERY_SUBST_MGR";
    public static final String DUMMY_DB_ID      = "0";

	public DbInfo(String dbID)
	{
		// Constructing a DbInfo replaces any existing entry for the same id, dropping its
		// attributes.
		s_dbInfos.put(dbID, this);
	}
	
	public static DbInfo getDbInfo(String dbID)
	{
		DbInfo dbInfo = s_dbInfos.get(dbID);
		// The check and the creation are not atomic, so two threads that miss at the same time can
		// each register one, and the later one wins.
		if (dbInfo == null)
		{
			dbInfo = s_dbInfos.get(dbID);
			if (dbInfo == null)
			{
				dbInfo = new DbInfo(dbID);			// register it
			}
		}
		return dbInfo;
	}
	
	/**
	 * The registry entry used by callers that name no database (the single-database caches).
	 */
	public static DbInfo getDbInfo()
	{
		return getDbInfo(DUMMY_DB_ID);
	}
	
	public static void setDbAttribute(String dbID, String attName, Object obj)
	{
		DbInfo dbi = getDbInfo(dbID);
		dbi.setAttribute(attName, obj);
	}
	
	public Object getAttribute(String key)
	{
		return m_atts.get(key);
	}
	
	public void setAttribute(String key, Object att)
	{
		// ConcurrentHashMap rejects null keys and values, so a null attribute throws
		// NullPointerException.
		m_atts.put(key, att);
	}
	
	private  final Map<String, Object>	m_atts 	= new ConcurrentHashMap<String, Object>();		// objects in table indexed by attribute name
}
