/*
 * A static service locator that starts the system once and then hands out its settings, data
 * sources, thread pool, registry, performance manager, key services and logging. init picks the
 * start path from the queue factory: the BRE path when the queue is in process, the PS path
 * otherwise, and ensureInitAsCS is a third path. Each path goes through startSystem, which starts
 * the Application and takes its SystemFacade; settingsManager, threadPool, perfMgr and, on the BRE
 * and CS paths, registryService are then all pointed at that one facade. Until a start path runs,
 * settingsManager is the SettingsManagerImpl built at class load, and threadPool, registryService
 * and systemFacade are null, so getters that use them need a start first. initLock and the three
 * done flags keep each start path to a single run.
 */
package com.pelsavia.infr;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.BootstrapHome;
import com.pelsavia.bre.Application;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SubSystemFacadeImpl;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.exceptions.InvalidBootstrapException;
import com.pelsavia.common.strcon.StringConstantsFactory;
import com.pelsavia.infr.admin.AppContextProvider;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.admin.SettingsManagerImpl;
import com.pelsavia.infr.db.SubSystemInitializer;
import com.pelsavia.infr.ldap.LDAPService;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.perf.PerformanceManager;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.srvcs.KeyService;
import com.pelsavia.infr.srvcs.NextKeyService;
import com.pelsavia.infr.srvcs.RegistryService;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.SchedulableJob;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.infr.threadpool.ThreadPoolImpl;

import java.text.NumberFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

import javax.sql.DataSource;

/**
 * Every member is static and the constructor is private, so callers reach the services through
 * this class directly or through SysServicesImpl, which forwards to it.
 */
public class SysServices // no instantiation
{
    /**
     * Reads from whichever settings manager is current: the one built at class load before the
     * system starts, the system facade after startSystem.
     */
    public static boolean getBooleanSetting(String key)
    {
        return settingsManager.getBooleanSetting(key);
    }

    public static boolean getBooleanSetting(String key, boolean def)
    {
        return settingsManager.getBooleanSetting(key, def);
    }
    
    public static SettingsManager getCfgMgr()
    {
        return settingsManager;
    }
    
    /**
     * threadPool is null until a start path has run, and the cast throws ClassCastException if the
     * job on the calling thread is not a QProxyObject.
     */
    public static QProxyObject getCurrentThreadJob()
    {
        return (QProxyObject) threadPool.getCurrentJob();
    }
    
    public static String getDBAuthMode(String dataSourceName) throws PhoenixException
    {
        return systemFacade.getAuthenticationMode(dataSourceName);
    }
    
    /**
     * registryService is assigned only on the BRE and CS start paths, so this needs one of them to
     * have run.
     */
    public static Collection<Map<String, String>> getDBList()
    {
        return getRegSvc().getDBList();
    }
    
    /**
     * For example, an Oracle database has ordinal 1 and yields 0.
     */
    public static int getDBType(String dbName)
    {
        // DBType lists Uninitialized, Oracle, SqlServer in the order of the DBTYPE_ codes -1, 0, 1.
        return systemFacade.getDBType(dbName).ordinal() - 1;
    }
    
    public static DataSource getDataSource(String dbName)
    {
        return systemFacade.getDataSource(dbName);
    }

    /**
     * The oid is turned into its decimal text, so oid 42 looks up the same entry as
     * getDataSource("42").
     */
    public static DataSource getDataSource(int oid)
    {
        return systemFacade.getDataSource(String.valueOf(oid));
    }
    
    /**
     * The cast requires the current thread pool object to be a ThreadPoolImpl.
     */
    public static void setDebug(boolean enb)
    {
        ((ThreadPoolImpl) threadPool).setDebug(enb);
    }

    /**
     * Read by installDBServices; ensureInitAsCS clears it before the CS start.
     */
    public static void setEnableDBServices(boolean enb)
    {
        dbServicesEnabled = enb;
    }
    
    /**
     * Read by installDBServices to skip collaborative services; initCsServices clears it.
     */
    public static void setEnableCollaborationService(boolean enb)
    {
    	collaborationEnabled = enb;
    }

    public static int getIntSetting(String key)
    {
        return settingsManager.getIntSetting(key);
    }
    
    public static int getIntSetting(String key, int def)
    {
        return settingsManager.getIntSetting(key, def);
    }
    
    /**
     * Goes through the sub system facade for the oid, not through systemFacade, and casts it to
     * SubSystemFacadeImpl to reach its LDAP service.
     */
    public static LDAPService getLDAPService(String oid)
    {
        return ((SubSystemFacadeImpl) SubSystemFacadeFactory.getSubSystemFacade(oid)).getLdapService();
    }
    
    /**
     * Any exception from the lookup, not only an unknown id, is turned into fallback text, so the
     * lookup does not throw here; for id 7 a failure gives "no such msg with ID: 7".
     */
    public static String getLocalString(int msg)
    {
    	String s = null;
        
        try
        {
            s = StringConstantsFactory.getStringConstant(msg);
        }
        catch (Exception e)
        {
            s = "no such msg with ID: " + msg;
        }

        return s;
    }
    
    /**
     * The argument is filled into the message; a failure falls back to the same text as the
     * one-argument form.
     */
    public static String getLocalString(int msg, String s1)
    {
    	String s = null;
        
        try
        {
            s = StringConstantsFactory.getProcessedStringConstant(msg, s1);
        }
        catch (Exception e)
        {
            s = "no such msg with ID: " + msg;
        }

        return s;
    }
    
    public static String getLocalString(int msg, String s1, String s2)
    {
    	String s = null;
        
        try
        {
            s = StringConstantsFactory.getProcessedStringConstant(msg, s1, s2);
        }
        catch (Exception e)
        {
            s = "no such msg with ID: " + msg;
        }

        return s;
    }
    
    public static String getLocalString(int msg, String s1, String s2, String s3)
    {
    	String s = null;
        
        try
        {
            s = StringConstantsFactory.getProcessedStringConstant(msg, s1, s2, s3);
        }
        catch (Exception e)
        {
            s = "no such msg with ID: " + msg;
        }

        return s;
    }
    
	/**
	 * Keyed the same way as getDataSource, but asks the facade for its long-running pool.
	 */
	public static DataSource getLongRunningDataSource(String dbName)
    {
        return systemFacade.getLongRunningDataSource(dbName);
    }
    
    public static DataSource getLongRunningDataSource(int oid)
    {
        return systemFacade.getLongRunningDataSource(String.valueOf(oid));
    }

	/**
	 * Keyed the same way as getDataSource, but asks the facade for its transactional pool.
	 */
	public static DataSource getTransactionalDataSource(String dbName)
    {
        return systemFacade.getTransactionalDataSource(dbName);
    }
    
    public static DataSource getTransactionalDataSource(int oid)
    {
        return systemFacade.getTransactionalDataSource(String.valueOf(oid));
    }

	/**
	 * The connection pools of the system facade hold no methodology-management pool, so there is
	 * none to give.
	 */
	public static DataSource getMMDataSource(String dbName)
    {
        return null;
    }
    
    public static DataSource getMMDataSource(int oid)
    {
        return getMMDataSource(String.valueOf(oid));
    }
    
    /**
     * Finds the Database.Instance entry whose id matches dataSourceId, takes that entry's Name,
     * and reads key from the MethodologyManagement settings of the instance with that name. The
     * first match wins; with no match the empty string is returned, and any exception on the way
     * is wrapped in a PhoenixException.
     */
    public static String getMMStringSetting(String key, String dataSourceId) throws PhoenixException
    {
    	String value = "";
    	try
    	{
    		Iterator iter = (getCfgMgr()).getDuplicatedSettingMap("Database.Instance").iterator();
    		while (iter.hasNext())
    		{
    			Map dupSettingMap = (Map)iter.next();
    			String id = (String)  dupSettingMap.get("id");
    			
    			// Case is ignored, so an entry with id "ABC" matches data source id "abc".
    			if (id.equalsIgnoreCase(dataSourceId))
    			{
    				String dataSourceName = (String) dupSettingMap.get("Name");
    				Map mmSettingsMap =
    					(getCfgMgr()).getDuplicatedSettingMapEx("Database.Instance",
    							"Name", dataSourceName, "MethodologyManagement");
    				return (String)mmSettingsMap.get(key);
    			}
    		}
    	}
    	catch(Exception e)
    	{
    		throw new PhoenixException("Error getting MM setting value",e);
    	}
    	
    	return value;
    }
    
    /**
     * One KeyService is cached per key; locking the map makes concurrent first calls for a key
     * share a single instance.
     */
    public static KeyService getNextKeyService(String key)
    {
    	KeyService nks = null;
    	
    	synchronized (nextKeyServices)
    	{
    		nks = (KeyService) nextKeyServices.get(key);
            if (nks == null)
            {
            	// The sub system facade for the key serves as its key service; the raw Map cast
            	// lets it be stored in the map declared for NextKeyService values.
            	nks = SubSystemFacadeFactory.getSubSystemFacade(key);
                ((Map) nextKeyServices).put(key, nks);
            }
    	}
    	
    	return nks;
    }
    
    /**
     * Locks on impl, so every call shares one PerformanceManager however it is reached: the
     * performance manager of the system facade, once the system is started.
     */
    public static PerformanceManager getPerfMgr()
    {
        synchronized (impl)
        {
        	// perfMgr stays null while systemFacade is null, so a call before startSystem returns
        	// null and a later call fills it in; shutdownBRE clears it again.
        	if (perfMgr == null)
        	{
        		perfMgr = systemFacade;
        	}
        }

        return perfMgr;
    }
    
	/**
	 * Works only while qProxyObjectFactory is null; the factory is set first, so a second call, or
	 * one made after runningAsBRE, runningAsPS or isSingleBoxQ's callers have loaded the factory,
	 * starts nothing.
	 */
	public static void init() throws PhoenixException
	{
		if (qProxyObjectFactory == null)
		{
			qProxyObjectFactory = QProxyObjectFactory.getFactory();
			
			// Even on this branch ensureInitAsBRE starts nothing when neither a bootstrap home nor
			// the bootstrap config property is present.
			if (qProxyObjectFactory.isInProcess())
			{
				ensureInitAsBRE();
			}
			else
			{
				ensureInitAsPS();
			}
			
			// The hook releases the facade's licenses when the JVM shuts down; it reads
			// systemFacade when it runs, not when it is registered.
			Runtime.
				getRuntime().
					addShutdownHook
						(new Thread
							(new Runnable()
				             		{
									 public void run ()
									 {
										 // The application context's own shutdown hook stops the pool and
										 // the registry.
										 systemFacade.cleanupAllLicenses();
									 }
				             	    }
							 )
						);
		}
	}
    
    /**
     * Returns the factory for use in creating the QProxyObject implementation.
     * 
     * @return The factory to create the QProxyObject.
     */
    public static QProxyObjectFactory getQProxyObjectFactory()
    {
    	// A PhoenixException from init is only printed; init sets the factory before the start
    	// path runs, so the factory is returned even when starting failed.
    	if (qProxyObjectFactory == null)
    	{
    		try
    		{
    			init();
    		}
    		catch (PhoenixException e)
    		{
    			e.printStackTrace();
    		}
    	}
        return qProxyObjectFactory;
    }
    
    /**
     * @return RegistryService
     */
    public static RegistryService getRegSvc()
    {
        return registryService;
    }
    
    public static boolean isSingleBoxQ()
    {
		// Reads the factory without loading it, so init or one of runningAsBRE, runningAsPS or
		// getQProxyObjectFactory must have run first.
		return qProxyObjectFactory.isInProcess();
	}
    
    public static String getStringSetting(String key)
    {
        return settingsManager.getStringSetting(key);
    }
    
    public static String getStringSetting(String key, String def)
    {
        return settingsManager.getStringSetting(key, def);
    }
    
	/**
	 * The encrypted text is decrypted by the password cipher and compared with the plain text, so
	 * the result is true only when it encrypts that text. Two nulls are equal, and exactly one null
	 * is not equal.
	 */
	public static boolean equalCryptStrings(String plainText,
											String encryptedText)
    	throws PhoenixException
   	{
		boolean rc = false;

		if (plainText == null)
		{
			rc = encryptedText == null;
		}
		else
		{
			if (encryptedText == null)
			{
				rc = false;
			}
			else
			{
				rc = plainText.equals(PasswordCipher.decryptPassword(encryptedText));
			}
		}
			
		return rc;
   	}
	
    public static boolean dataSourceExists(String dbName)
    {
        // Uses the same facade lookup as getDataSource and reports whether it found anything.
        return systemFacade.getDataSource(dbName) != null;
    }

    /**
     * An Exception thrown by the logger is caught and the message is printed to standard output
     * instead; logger is set in the static block.
     */
    public static void debug(String msg)
    {
    	try
		{
			logger.debug(msg);
		}
		catch(Exception e)
		{
			System.out.println("Error logging message: " + msg + " Exception caught: " + e.getMessage());
		}
    }
    
    /**
     * The fallback line also carries the message of t.
     */
    public static void debug(String msg, Throwable t)
    {
    	try
		{
			logger.debug(msg, t);
		}
		catch(Exception e)
		{
			System.out.println("Error logging message: " + msg + " " + t.getMessage() + " Exception caught: " + e.getMessage());
		}
    }
   
	/**
	 * Logs the whole settings map at info level as its String.valueOf text.
	 */
	public static void echoSettings()
	{
		info(String.valueOf(settingsManager.getAllSettingsMap()));
	}
	
    /**
     * Starts BRE services only when a bootstrap home resolves or the bootstrap config system
     * property exists; otherwise it returns without setting breInitDone. The flag is set before
     * initBreServices runs, so if that throws the flag stays true and later calls do not run it
     * again.
     */
    public static void ensureInitAsBRE()
    	throws PhoenixException
    {
        String   bootstrapHome = null;
        boolean  bootstrapCfg;
        
        try
        { 
        	bootstrapHome = BootstrapHome.get();
        }
        catch (InvalidBootstrapException ibe)
        {
        	// ignore, just means nothing defined.
        }

        bootstrapCfg = (System.getProperty(bootstrapConfigProperty) != null);
        
        if ((bootstrapHome != null) || bootstrapCfg)
        {
	        synchronized (initLock)
	        {
	        	if (breInitDone)
	        	{
	        		return;
	        	}
	            breInitDone = true;
	            initBreServices();
	        }
        }
    }
    
    /**
     * Double-checked: the unlocked test skips the lock on later calls, and the test under initLock
     * stops two racing callers from both starting. Database services are turned off first, so
     * installDBServices does nothing in a CS process.
     */
    public static void ensureInitAsCS()
	    throws PhoenixException
    {
        if (csInitDone)
        {
            return;
        }
        
        setEnableDBServices(false);
        
        synchronized (initLock)
        {
            if (csInitDone)
            {
                return;
            }
            csInitDone = true;
            initCsServices();
        }
    }
    
    /**
     * Unlike the BRE path it needs no bootstrap settings and tests its flag only under initLock.
     */
    public static void ensureInitAsPS()
    {
        synchronized (initLock)
        {
        	if (psInitDone)
        	{
        		return;
        	}
            psInitDone = true;
            initPsServices();
        }
    }
    
    public static void error(String msg)
    {
    	try
		{
			logger.error(msg);
		}
		catch(Exception e)
		{
			System.out.println("Error logging message: " + msg + " Exception caught: " + e.getMessage());
		}
    }
    
    public static void error(String msg, Throwable t)
    {
    	try
		{
			logger.error(msg, t);
		}
		catch(Exception e)
		{
			System.out.println("Error logging message: " + msg + " " + t.getMessage() + " Exception caught: " + e.getMessage());
		}
    }
    
    /**
     * The message id is resolved through getLocalString, so an unknown id logs the fallback text
     * with t.
     */
    public static void error(Throwable t, int msg)
    {
    	error(getLocalString(msg), t);
    }

    /**
     * Only the argument order differs from error(String, Throwable).
     */
    public static void error(Throwable t, String msg)
    {
    	error(msg, t);
    }

    public static void info(String msg)
    {
    	try
		{
			logger.info(msg);
		}
		catch(Exception e)
		{
			System.out.println("Error logging message: " + msg + " Exception caught: " + e.getMessage());
		}
    }
    
    public static void info(String msg, Throwable t)
    {
    	try
		{
			logger.info(msg, t);
		}
		catch(Exception e)
		{
			System.out.println("Error logging message: " + msg + " " + t.getMessage() + " Exception caught: " + e.getMessage());
		}
    }
    
    public static void info(Throwable t, int msg)
    {
        info(getLocalString(msg), t);
    }

    /**
     * Tries every known service class. A class missing from the classpath is only logged, and
     * collaborative services are skipped while collaboration is disabled. The database's sub system
     * is started only when at least one class initialized.
     */
    public static void installDBServices(String dbName)
    {
    	if (!dbServicesEnabled)
    	{
    		return;
    	}
    	
    	boolean scheduleWorker = false;
    	
    	for (int i = 0; i < serviceClassNames.length; i++)
    	{
    		try
    		{
    			
    			// Loaded by name on each pass; if it is missing, the ClassNotFoundException skips
    			// this entry just as a missing service class does.
    			Class collabSvcClass = Class.forName("com.pelsavia.infr.srvcs.CollaborativeService");
    			Class serviceClass = Class.forName(serviceClassNames[i]);
	              
    			// Implementations and subclasses of CollaborativeService are skipped while
    			// collaboration is off, as it is after initCsServices.
    			if (!collaborationEnabled &&
	        		collabSvcClass.isAssignableFrom(serviceClass))
	        	{
    				continue;
	        	}
	              
    			if (initServiceClass(serviceClass))
    			{              
    				scheduleWorker = true;
    			}
    		}
    		catch (ClassNotFoundException e)
    		{
    			logger.debug("Service class was not found: " + serviceClassNames[i]);
    		}
    	}
    	
    	if (scheduleWorker)
    	{
    		// The sub system initializer is taken from the application context by its type and
    		// told to start the named database.
    		AppContextProvider.getApplicationContext().getBean(SubSystemInitializer.class).init(dbName);
    	}
    }
    
	/**
	 * Loads the factory if needed but starts nothing. An in-process queue counts as both BRE and
	 * PS; otherwise the process is BRE once ensureInitAsBRE has run its start, and PS while it has
	 * not.
	 */
	public static boolean runningAsBRE()
	{
		if (qProxyObjectFactory == null)
		{
			qProxyObjectFactory = QProxyObjectFactory.getFactory();
		}
		
		if (qProxyObjectFactory.isInProcess())
		{
			return true;
		}
		else
		{
			return breInitDone;
		}
	}
	
	public static boolean runningAsPS()
	{
		if (qProxyObjectFactory == null)
		{
			qProxyObjectFactory = QProxyObjectFactory.getFactory();
		}
		
		if (qProxyObjectFactory.isInProcess())
		{
			return true;
		}
		else
		{
			return !breInitDone;
		}
	}
	
    /**
     * The wrapper's execute runs the job and returns null, and its reschedule and delay forward to
     * the job, so the pool consults the job about repeats; the delay argument goes to schedule
     * itself.
     */
    public static void scheduleJob(final SchedulableJob job, long delay)
    {
        threadPool.schedule(new Executable<Object>()
        {
            public Object execute() { job.execute(); return null; }
            public boolean reschedule() { return job.reschedule(); }
            public long delay() { return job.delay(); }
        }, delay);
    }
	
	/**
	 * Clears the flag so that a later ensureInitAsBRE runs the full BRE init again. Unlike the
	 * shutdown hook, this does not release the license. Stopping the application closes its
	 * context, which stops the pool and the registry.
	 */
	public static void shutdownBRE()
	{
		Application.getInstance().stop();
		// Clearing these makes the next startSystem start a new Application and getPerfMgr take
		// the new facade; threadPool, registryService and settingsManager keep the old facade
		// until a start path assigns them again.
		systemFacade = null;
		perfMgr = null;
        breInitDone = false;
	}
    
    public static void warn(String msg)
    {
    	try
		{
			logger.warn(msg);
		}
		catch(Exception e)
		{
			System.out.println("Error logging message: " + msg + " Exception caught: " + e.getMessage());
		}
    }
    
    public static void warn(String msg, Throwable t)
    {
    	try
		{
			logger.warn(msg, t);
		}
		catch(Exception e)
		{
			System.out.println("Error logging message: " + msg + " " + t.getMessage() + " Exception caught: " + e.getMessage());
		}
    }
    
    /**
     * Pins the default zone to a fixed GMT offset built from the raw offset, so daylight time is
     * never applied. For example, -16200000 ms gives -4 hours with 30 remaining minutes, producing
     * "GMT-04:30". The hours and minutes are made positive because the sign is written before them.
     */
    public static void installGMTTimeZone()
    {
		int nDSTTimeZoneOffset = TimeZone.getDefault().getRawOffset();
	
		int nDSTTimeZoneOffsetInHours =  nDSTTimeZoneOffset/(1000*60*60);
		int nGMTRawOffsetInHours = nDSTTimeZoneOffsetInHours;
		// Java integer division truncates toward zero, so for a negative offset this remainder is
		// negative too, which is why its absolute value is taken.
		int nDSTminutes = (nDSTTimeZoneOffset - (nDSTTimeZoneOffsetInHours*(1000*60*60)))/(1000 * 60);
		nDSTminutes = Math.abs(nDSTminutes);
		
		NumberFormat formatter = NumberFormat.getIntegerInstance();
		// Two minimum digits turn 5 into "05", matching the GMT+hh:mm form that
		// TimeZone.getTimeZone accepts.
		formatter.setMinimumIntegerDigits(2);
	
		String strGmtID = "GMT" + (nDSTTimeZoneOffset < 0 ? "-" : "+") + formatter.format(Math.abs(nGMTRawOffsetInHours)) +":" + formatter.format(nDSTminutes);
		TimeZone.setDefault(TimeZone.getTimeZone(strGmtID));
	}
    
	/**
	 * startSystem must run first, since the following lines read systemFacade and settingsManager,
	 * which it assigns. Performance scheduling starts only when Performance.Enabled is true.
	 */
	private static void initBreServices()
		throws PhoenixException
	{
		startSystem();
		if (qProxyObjectFactory == null)
		{
			qProxyObjectFactory = QProxyObjectFactory.getFactory();
		}
		perfMgr = getPerfMgr();
		threadPool = systemFacade;
		
		if (settingsManager.getBooleanSetting("Performance.Enabled"))
		{
			perfMgr.startScheduling();
		}
		
		// The zone in effect before any override is kept so the listener can restore it when the
		// setting is turned off.
		final TimeZone defaultZone = TimeZone.getDefault ();
		// The override and its listener are installed only when the default zone uses daylight
		// time and the setting is already true at start; if it is false then, no listener is added
		// here.
		if (defaultZone.useDaylightTime() &&
			settingsManager.getBooleanSetting("Application.IgnoreDaylightSavingsTime",false))
		{
			installGMTTimeZone();
			systemFacade.addSettingListener
	                                    ("Application.IgnoreDaylightSavingsTime",
	                                     new SettingsListener ()
	                                         {
	                                             public void updated ( String key, int cat )
	                                             {
	                                                 if ("Application.IgnoreDaylightSavingsTime".equals (key))
	                                                 {
	                                                      if (settingsManager.getBooleanSetting("Application.IgnoreDaylightSavingsTime", false))
	                                                      {
	                                                           installGMTTimeZone();
	                                                      }
	                                                      else
	                                                      {
	                                                           TimeZone.setDefault (defaultZone);
	                                                      }
	                                                 }
	                                             }
	                                             
	                                             // Changes reported through this four-argument form
	                                             // are ignored.
	                                             public void updated(String key,
															         int changeType,
															         int key2,
															         Collection<String> instanceNames) { }
	                                         }
	                                    );
		}
		
		// The registry and the connection pools are begun by the application context.
		registryService = systemFacade;
		qProxyObjectFactory.createQProxyObject().initQ(null);
		echoSettings();
	}
	
	/**
	 * Collaboration is turned off before starting; unlike the other paths this one loads no queue
	 * factory, initializes no queue and starts no performance scheduling.
	 */
	private static void initCsServices()
		throws PhoenixException
	{
		setEnableCollaborationService(false);
		
		startSystem();
		threadPool = systemFacade;
		registryService = systemFacade;
		echoSettings();
	}
	
	/**
	 * Mirrors initBreServices without the time zone handling, the registry assignment and the
	 * settings echo, so registryService is left as it was.
	 */
	private static void initPsServices()
	{
		startSystem();
		if (qProxyObjectFactory == null)
		{
			qProxyObjectFactory = QProxyObjectFactory.getFactory();
		}
		
		perfMgr = getPerfMgr();
		threadPool = systemFacade;
		
		if (settingsManager.getBooleanSetting("Performance.Enabled"))
		{
			perfMgr.startScheduling();
		}
		
		qProxyObjectFactory.createQProxyObject().initQ(null);
	}
	
	/**
	 * Class.forName with initialize set to true runs the class's static initializer if it has not
	 * run yet; an Error from it, such as ExceptionInInitializerError, is logged and reported as
	 * false.
	 */
	private static boolean initServiceClass(Class serviceClass)
		throws ClassNotFoundException
	{
		try
		{
			Class.forName(serviceClass.getName(), true, serviceClass.getClassLoader());
			return true;
		}
		catch (Error e)
		{
			logger.debug("Service class could not be initialized: " + serviceClass.getName(), e);
		}
		
		return false;
	}
	
	/**
	 * Starts the application whose context builds and wires the system services, once, and takes
	 * the system facade that context publishes; its settings replace the ones read at class load.
	 */
	private static void startSystem()
	{
		if (systemFacade == null)
		{
			Application.init(System.getProperty(breConfigProperty, breConfig));
			Application.getInstance().start();
			systemFacade = SystemFacadeFactory.getSystemFacade();
			settingsManager = systemFacade;
		}
	}

	private SysServices() // no instantiation
	{
	}

	/**
	 * Only the presence of this system property is checked, not its value.
	 */
	private static final String bootstrapConfigProperty =
		"primavera.bootstrap.config";

	/**
	 * The application context of the BRE services, on the class path; the system property names
	 * another one.
	 */
	private static final String breConfigProperty = "primavera.bre.config";
	private static final String breConfig = "/com/pelsavia/bre/breconf.xml";
	
	/**
	 * Tried in this order by installDBServices; names missing from the classpath are skipped with
	 * a debug log.
	 */
	private static final String serviceClassNames[] =
	{
	    "com.pelsavia.oriweb.srvcs.CollaborationSyncService",
	    "com.pelsavia.oriweb.srvcs.CollaborationRecyclerService",
	    "com.pelsavia.oriweb.srvcs.InitiationSyncService",
	    "com.pelsavia.scheduler.Scheduler",
	    "com.pelsavia.periodperformance.StorePeriodPerformance",
	    "com.pelsavia.syncthisperiod.SyncThisPeriodService",
	    "com.pelsavia.bo.datacaches.ProjectHierCacheService",
	    "com.pelsavia.infr.srvcs.LongRunningJobRecordPurge", 
	};
	
	static QProxyObjectFactory qProxyObjectFactory = null;
	static SettingsManager settingsManager = null;
	static PrimLogger logger = null;
	/**
	 * After a start path runs, settingsManager, threadPool, perfMgr and registryService all refer
	 * to this one facade object.
	 */
	static SystemFacade systemFacade = null;
	static ThreadPool threadPool = null;
	static PerformanceManager perfMgr = null;
	static RegistryService registryService = null;
	/**
	 * Guarded by synchronizing on the map itself in getNextKeyService.
	 */
	static Map<String, NextKeyService> nextKeyServices = new HashMap<String, NextKeyService>();
	
	/**
	 * Each flag marks that its start path has begun; they are set under initLock, while
	 * ensureInitAsCS also tests its flag outside the lock and runningAsBRE and runningAsPS read
	 * breInitDone without it.
	 */
	private static boolean psInitDone = false;
	private static boolean breInitDone = false;
	private static boolean csInitDone = false;
	private static Object initLock = new Object();
	private static boolean dbServicesEnabled = true;
	private static boolean collaborationEnabled = true;
	
	/**
	 * In this class it serves as the lock object for getPerfMgr.
	 */
	private static SysServicesImpl impl;
	
	/**
	 * Runs at class load, so settings and logging work before any start path; startSystem later
	 * replaces settingsManager with the facade.
	 */
	static 
	{
		impl = new SysServicesImpl();
		settingsManager = new SettingsManagerImpl();
		logger = LogFactory.getLogger(SysServices.class);
	}
}
