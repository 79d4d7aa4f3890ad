package com.pelsavia.integration.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.BOJobsFactory;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.common.SessionInfo;
import com.pelsavia.bo.remotable.qproxy.RemoteTransactions;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.srvcs.License;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
* Represents a client session on the integration server, with its user,
* database, license and the transactions it owns.
*/
public class ServerSession implements Serializable
{
    /**
     * Fixed serialization id, so serialized sessions stay readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 7432998786185509562L;

    private final String sessionId;
    private final int userId;
    private final String dbId;
    private final SessionInfo sessionInfo;
    private final License license;
    
    private final long createdTime = System.currentTimeMillis();
    
    private long lastActivityTime = createdTime;
    
    /**
     * Held in seconds once the constructor has run; -1 means the session never times out.
     */
    private long timeout = -1;
    private static String[] preferenceNames;
    
    // Lock to serialize the reading of user preferences and prevent running
    // multiple readers at the same time.
		private static Object userPrefLock;
    
    // Static cache of user preferences. Static to share preferences across 
    // sessions.
		private static Map<ObjectId, PrmRowSet> userPrefCache;
		// This is a cache of the transactions currently opened by this 
		// session
		protected Set<RemoteTXId> transactions = new HashSet<RemoteTXId>();
		
    // Collect names of possible preferences
		static
		{
			Class<?> clazz = UserPreferences.class;

			Field[] fields = clazz.getFields();
			
			preferenceNames = new String[fields.length];
			
			// One entry per public field of UserPreferences. A field that does not hold a
			// UserPreferences value, or cannot be read, adds "UserId" instead, so "UserId" may
			// appear more than once.
			for (int i = 0; i < fields.length; i++)
			{
				try
				{
					Object o = fields[i].get(null);
					
					if (o instanceof UserPreferences)
					{
						UserPreferences up = (UserPreferences)o;
						
						preferenceNames[i] = up.getPreferenceName();
					}
					else
						preferenceNames[i] = "UserId";
				}
				catch (IllegalAccessException e)
				{
					preferenceNames[i] = "UserId";
				}
			}
			
			userPrefLock = new Object();
			
			userPrefCache = new HashMap<ObjectId, PrmRowSet>(); 
		}

    ServerSession(
    		SessionInfo sessionInfo, String sessionId, int userId, String dbId, 
    		License license)
    {
        this.sessionInfo = sessionInfo;
        this.sessionId = sessionId;
        
        // The timeout is given in minutes and converted to seconds below.
        this.timeout = 60;
        this.userId = userId;
        this.dbId = dbId;
        this.license = license;
        
        // 60 minutes becomes 3600 seconds, the unit isTimedOut compares against.
        if (timeout != -1)
        	timeout = timeout*60;
    }
    
    /**
     * Returns the session ID.
     */
    public String getId()
    {
        return sessionId;        
    }
    
    public int getUserID()
    {
    	return userId;
    }
    
    public String getUserName()
    {
    	// Any failure while reading the preference gives null rather than an exception.
    	try
    	{
    		return getUserPreference(UserPreferences.USER_NAME);
    	}
    	catch (Exception e)
    	{
    		return null;
    	}
    }
    
    public String getDbID()
    {
    	return dbId;
    }
    
    public SessionInfo getSessionInfo()
    {
      return this.sessionInfo;
    }
    
    public License getLicense()
    {
    	return license;
    }
    
    /**
     * Returns the USessionId of the license, or the override id when the
     * session has no license.
     * 
     * @return the USessionId, or the override id.
     */
    public ObjectId getUSessionId()
    {
    	// A session with a license uses that license's USessionID.
    	if (license != null)
    		return new ObjectId(license.getUSessionID());
    	
    	return ObjectId.USESSION_OVERRIDE_ID;
    }
    
    void touch()
    {
        this.lastActivityTime = System.currentTimeMillis();
    }
    
    /**
     * Check to see whether the elapsed time exceeds the configured session 
     * timeout.
     * 
     * @return true if last activity from this session is exceeding the 
     * timeout. 
     * False otherwise.
     */
    boolean isTimedOut()
    {
    	// -1 disables the check, so such a session is never timed out.
    	if (timeout == -1)
    	{
    		return false;
    	}
    	
      // Integer division drops the milliseconds. With a timeout of 3600, an idle time of 3600999
      // ms gives 3600, which is not greater, so the session is still live.
      long thisInterval = (System.currentTimeMillis() - this.lastActivityTime) 
      	/ 1000;
      
      if (thisInterval > timeout)
      {
      	return true;
      }
      else
      {
      	return false;
      }
    }
    
    /**
     * The value is taken as seconds, since isTimedOut compares it with elapsed seconds and no
     * conversion happens here.
     */
    void setTimeout(long iTimeOut)
    {
    	this.timeout = iTimeOut;
    }
    
    public String getUserPreference(UserPreferences userPref) throws ServerException
    {
			String sPrefValue = null;
    	// The cache and its row sets are shared by all sessions. The load and the cursor moves
    	// below all happen under this one lock.
    	synchronized(userPrefLock)
    	{
    		// Check the preference cache. If we have no preferences, go 
    		// cache the ones for this user
    		ObjectId userObjectId = new ObjectId(sessionInfo.getUserId());
    		// Keyed by the user id from sessionInfo, not the userId field. A null load result is
    		// never found by this check, so the next call loads again.
    		if (userPrefCache.get(userObjectId) == null)
    		{
					// Load directly through the server facade
					ServerFacade serverFacade = ServerFacade.getInstance();
					userPrefCache.put(userObjectId, serverFacade.load(
							sessionId, "User", preferenceNames, "UserId = " + sessionInfo.getUserId(), 
							(String)null, (PRequestOptions)null, null));
    		}
    		
    		if (userPrefCache.get(userObjectId) != null)
    		{
    			try
    			{
    				PrmRowSet rowSet = userPrefCache.get(userObjectId);
 						// Only the first row is read; the filter on UserId selects this user's
 						// row.
 						rowSet.first();
 						sPrefValue = rowSet.getString(userPref.getPreferenceName());
    			}
    			catch (PrmRowSetException e)
    			{
    				sPrefValue = null;
    			}
    		}
    	}
    	
    	return sPrefValue;
    }
    
    /**
     * Clear the cache of user preferences for the specified User ID.
     *  
     * @param userObjectId The object id of the user.
     */
    public static void resetUserPreferences(ObjectId userObjectId)
    {
    	synchronized(userPrefLock)
    	{
    		// The next getUserPreference call for this user reloads from the server.
    		userPrefCache.remove(userObjectId);
    	}
    }

	public int setProjectAccessLevel(PRequest req,ObjectId projectWbsObjectId, ObjectId usessionObjectId, 
			ProjectAccessLevel accessLevel) throws PhoenixException
	{
		return BOJobsFactory.getBOJobs().markProjectAsOpened(req, projectWbsObjectId, usessionObjectId, accessLevel);    
	}

	public boolean isProjectLocked(PRequest req, ObjectId projectObjectId, boolean includeCurrentSession)
		throws PhoenixException
	{
		return ReqMgrFactory.getReqMgr().isProjectLocked(req, projectObjectId.toString(), includeCurrentSession);   
	}
	  
	public boolean isEventingEnabled(ProcessType type)
	{
		return ReqMgrFactory.getReqMgr().isEventingEnabled(getDbID(), type);
	}
	
	public void publishEvent(BusinessEvent event)
	{
		ReqMgrFactory.getReqMgr().publishEvent(getDbID(), event);
	}

	/**
	 * Starts a new transaction and returns its id
	 * 
	 * @return The transaction id.
	 * @throws PhoenixException If an error occurs during the call.
	 */
  public RemoteTXId beginTransaction() throws PhoenixException
  {
  	// The transaction is bound to this session's database, user and USession.
  	RemoteTXId txId = RemoteTransactions.create(new PRequest(getDbID(), 
  			new ObjectId(getUserID()), getUSessionId()));
  	
  	// Keep track of what this session owns
  	transactions.add(txId);
  	
  	return txId;
  }

  /**
   * Commits the specified transaction
   * 
   * @param txId The transaction id.
   * @throws PhoenixException If an error occurs during the call.
   */
  public void commitTransaction(RemoteTXId txId) throws PhoenixException
  {
  	// Commit runs before removal, so if it throws, the id stays owned and can still be rolled
  	// back.
  	if (transactions.contains(txId))
  	{
  		RemoteTransactions.commit(txId);
  		
  		transactions.remove(txId);
  		
  		return;
  	}
  	
  	// This is an error as the session does not own this transaction
  	throw new PhoenixException(
  			"Cannot commit transaction as session is not the owner");
  }

  /**
   * Rollsback the specified transaction
   * 
   * @param txId The transaction id.
   * @throws PhoenixException If an error occurs during the call.
   */
  public void rollbackTransaction(RemoteTXId txId) throws PhoenixException
  {
  	// Rollback runs before removal, so if it throws, the id stays owned by this session.
  	if (transactions.contains(txId))
  	{
  		RemoteTransactions.rollback(txId);
  	
  		transactions.remove(txId);

  		return;
  	}
  	
  	// This is an error as the session does not own this transaction
  	throw new PhoenixException(
  			"Cannot rollback transaction as session is not the owner");
  }

  /**
	 * Check if there are any financial period gaps based on the specified Financial Period Template
	 * 
	 * @param txId The transaction id. This parameter is optional as it can be null.
	 * @throws ServerException If an error occurs during the call.
	 */
	public boolean hasFinancialPeriodGaps(RemoteTXId txId,
			String FPTemplateId) throws ServerException
	{
		return SpecialQueryHelper.hasFinancialPeriodGaps(
			getPRequest(null, txId), FPTemplateId);
	}

	/**
	 * Check if there are any financial period gaps using the system's default Financial Period Template
	 * 
	 * @param txId The transaction id. This parameter is optional as it can be null.
	 * @throws ServerException If an error occurs during the call.
	 */
	public boolean hasFinancialPeriodGaps(RemoteTXId txId)
		throws ServerException
	{
		return SpecialQueryHelper.hasFinancialPeriodGaps(
			getPRequest(null, txId));
	}
	
	/**
	 * Get a PRequest so it can be used for the session. It will contain the
	 * Db, user, and US session information.
	 * 
	 * @param opts The request options. If specified, uses these options.
	 * @param txId A possible remote transaction id to use.
	 * @return A prequest.
	 */
	public PRequest getPRequest(PRequestOptions opts,	RemoteTXId txId)
		throws ServerException
	{
		ObjectId userObjId = new ObjectId(getUserID());
		
		// Fixed language, country and the integration variant
		String sLanguage = "en";
		String sCountry = "US";
		String sVariant = "INTG";
		String sBrand = "";
		
		PRequest req = new PRequest(getDbID(), userObjId, getUSessionId(),
				sLanguage, sCountry, sVariant, sBrand);
		
		if (txId != null)
		{
			// User specified a remote transaction, so make sure we had it in our
			// internal transaction list
			if (!this.transactions.contains(txId))
			{
				throw new ServerException("Session is not the owner of the specified transaction");
			}

			req.setTransactionId(txId);
		}
		
		if (opts != null)
			req.setRequestOptions(opts);
		
		return req;
	}
}
