/*
 * Keeps one service per data source name, created on first request in getService and reused after
 * that. Construction reads the database type and the long-running data source, which its
 * StoreWorker objects later read back through the package-level getters. When the feature is
 * enabled and the thread count is positive, it creates one worker per thread, schedules each of
 * them, and registers for the interval and thread-count settings. A later setting change reaches
 * updated: a new interval is pushed to the live workers, while a new thread count replaces the
 * whole worker set.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

public class PeriodPerformanceService implements SettingsListener
{
	/**
	 * Shared by every caller of getService; it is only read or written inside the lock on the map
	 * itself.
	 */
	private static Map<String, PeriodPerformanceService> services = new HashMap<String, PeriodPerformanceService>();
	
	private static AdminMgr adminMgr = AdminMgr.getAdminMgr();
	
	private static final int defaultConcurrentThreads = 2;
	private static final int defaultExecutionInterval = 30000;
	/**
	 * Default for the enabled setting; the constructor's local variable of the same name hides it,
	 * so the default has to be read through the class name.
	 */
	private static final boolean enabled = true;
	
	/**
	 * Null when the feature is disabled or the thread count is not positive, and again after a
	 * restart with a count of zero.
	 */
	private StoreWorker workers[];
	
	private DataSource dataSource;
	
	private int dbType;
	
	private String name;
	
	private PeriodPerformanceService(String name) throws PhoenixException
	{
		this.name = name;
		dbType = SysServicesFactory.getSysServices().getDBType(name);
		dataSource = SysServicesFactory.getSysServices().getLongRunningDataSource(name);
		if(dataSource == null)
		{
			throw new PhoenixException("Datasource: " + name + " is not available.");
		}
		SettingsManager cfgMgr = SysServicesFactory.getSysServices().getCfgMgr();
		boolean enabled = cfgMgr.getBooleanSetting ("Application.PeriodPerformance.Enabled",PeriodPerformanceService.enabled);
		if(enabled)
		{
			int threadCount = cfgMgr.getIntSetting( "Application.PeriodPerformance.ConcurrentThreads",PeriodPerformanceService.defaultConcurrentThreads);
			int schedulingInterval = cfgMgr.getIntSetting( "Application.PeriodPerformance.ExecutionInterval",PeriodPerformanceService.defaultExecutionInterval);
			
			// With a count of zero or less, no workers are created and neither setting listener is
			// registered.
			if(threadCount > 0)
			{
			 workers = new StoreWorker[threadCount];
			 adminMgr.addSettingListener("Application.PeriodPerformance.ExecutionInterval", this);
			 adminMgr.addSettingListener("Application.PeriodPerformance.ConcurrentThreads", this);
			 for(int workerIndex  = 0 ; workerIndex < threadCount; workerIndex++)
			 {
				 StoreWorker periodPerfWorker = new StoreWorker(this,workerIndex,schedulingInterval);
				 workers[workerIndex] = periodPerfWorker; 
				 SysServicesFactory.getSysServices().scheduleJob(periodPerfWorker,1000);
			 }
			}
		}
		
	}
	
	/**
	 * Applies a changed execution interval or thread count setting to the workers
	 */
	public void updated(String property, int value)
	{
		// The value argument is ignored; the setting is read again from the settings manager.
		if(property.equals("Application.PeriodPerformance.ExecutionInterval"))
		{
			SettingsManager cfgMgr = SysServicesFactory.getSysServices().getCfgMgr();
			 int newInterval = cfgMgr.getIntSetting("Application.PeriodPerformance.ExecutionInterval");
			 updateInterval(newInterval);
		}
		else if(property.equals("Application.PeriodPerformance.ConcurrentThreads"))
		{		
			SettingsManager cfgMgr = SysServicesFactory.getSysServices().getCfgMgr();
			 int newThreads = cfgMgr.getIntSetting( "Application.PeriodPerformance.ConcurrentThreads");
			 // The interval is read as well because the new workers need it at construction.
			 int newInterval = cfgMgr.getIntSetting( "Application.PeriodPerformance.ExecutionInterval");
			 restartWorkers(newThreads, newInterval);	
		}
	}
	/**
	 * Changes delivered through this overload are ignored.
	 */
	public void updated(String property, int value, int localizedResId, Collection<String> changedProperties)
	{
	
	}
	
	/**
	 * Applies the new interval to all workers.
	 */
	private synchronized void updateInterval(int newInterval)
	{
		if(workers != null)
		{
			for(int index=0 ; index<workers.length ; index++)
			{
				// From now on each worker's delay() returns the new value; workers that are
				// already scheduled are not recreated.
				workers[index].setSchedulingInterval(newInterval);
			}
		}
	}
	
		/**
		 * Terminates the current workers and starts new ones with the new interval.
		 * @param newThreadCnt
		 * @param newInterval
		 */
	private synchronized void restartWorkers(int newThreadCnt, int newInterval)
	{
		if(workers != null)
		{
			for(int index=0 ; index<workers.length ; index++)
			{
				// Old workers are not interrupted, but their reschedule() now returns false.
				workers[index].setTerminate(true);
			}
			workers = null;
		}
		// A count of zero leaves workers null, so interval updates do nothing until the count is
		// raised again.
		if(newThreadCnt > 0)
		{
			workers = new StoreWorker[newThreadCnt];
			for(int index=0 ; index<newThreadCnt ; index++)
			{
				StoreWorker ecWorker = new StoreWorker(this,index,newInterval);
				workers[index] = ecWorker; 
				SysServicesFactory.getSysServices().scheduleJob(ecWorker,1000);				
			}
		}
	}
	
	public static PeriodPerformanceService getService(String name)
	{
		PeriodPerformanceService service = null;
		try
		{
			// Locking the shared map makes two concurrent first calls for the same name build only
			// one service.
			synchronized (services) 
			{
			  service = services.get(name);
			  if(service == null)
			  {				
				// If the constructor throws, for example because the data source is missing,
				// nothing is stored, so a later call tries again.
				service = new PeriodPerformanceService(name);
				services.put(name, service);	
			  }
			}
		}
		catch (Exception e) 
		{
			SysServicesFactory.getSysServices().error("Exception in  SchedulerService.getService", e);			
		}
		
		// Null when construction failed; the failure is only logged.
		return service;
	}
	
	DataSource getDataSource()
	{
		return dataSource;
	}
	
	int getDbType()
	{
		return dbType;
	}

	String getName()
	{
		return name;
	}
}
