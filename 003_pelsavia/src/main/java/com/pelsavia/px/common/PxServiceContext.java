/*
 * Holds per-job state that Px service code reads and fills while a job runs. It keeps the job
 * info, start time and job data it is built with, a random UUID and a logger made from them, a
 * fresh JobServiceResult, warnings grouped by business object class, and date-range, bucket-type
 * and last-safety-date values. The start, end and bucket type load together, once, from the
 * PRequest passed to whichever of their getters runs first. Warning access is synchronized on the
 * instance, and reads return copies.
 */
package com.pelsavia.px.common;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.px.util.PxServiceLogger;
import com.pelsavia.px.util.PxServiceUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

/**
 * The Px Service job context.
 * 
 */
public class PxServiceContext
{	
	private final Logger m_logger; 
	private final JobServiceResult m_jobServiceResult;
	private final long m_startTime;
	private final JobInfo m_jobInfo;
	private final String m_jobData;
	private final UUID m_uuid;

	/**
	 * Each class's list is created on its first warning. The map is touched only inside methods
	 * synchronized on this instance.
	 */
	private final Map<Class<? extends BusinessObjectDef>, List<String>> m_warnings =
			new HashMap<Class<? extends BusinessObjectDef>, List<String>>();
	
	private Date m_dateRangeStart = null;
	private Date m_dateRangeEnd = null;
	/**
	 * Stays null until the setter runs. For PROJECTSERVICE jobs, getPxLastSafetyDate returns this
	 * field directly.
	 */
	private java.sql.Date m_projectPxLastSafetyDate = null;
	private SpreadBucketType m_bucketType = SpreadBucketType.SBT_DAY;
	private transient boolean m_initialized = false;
	
	/**
	 * The constructor.
	 * 
	 * @param jobInfo 
	 * @param startTime 
	 * @param jobData 
	 * @param settingsManager 
	 */
	public PxServiceContext(final JobInfo jobInfo,
			final long startTime, final String jobData, 
			final SettingsManager settingsManager)
	{
		super();

		m_jobInfo = jobInfo;
		m_jobData = jobData;
		m_startTime = startTime;
		m_jobServiceResult = new JobServiceResult();
		m_uuid = UUID.randomUUID();
		m_logger = PxServiceLogger.newLogger(jobInfo, m_uuid, settingsManager);
	}
	
	//
	// Public methods
	//
	public Logger getLogger()   
	{
		return m_logger;
	}

	public JobServiceResult getJobServiceResult()
	{
		return m_jobServiceResult;
	}

	public long getStartTime()
	{	
		return m_startTime;
	} 
	
	public JobInfo getJobInfo()
	{	
		return m_jobInfo;
	}
	
	public String getJobData()
	{	
		return m_jobData;
	}
	
	public UUID getUUID()
	{
		return m_uuid;
	}
	
	
	/**
	 * Duplicates and order are kept: adding "a" twice for one class leaves its list as ["a", "a"].
	 */
	public synchronized void addWarning(
			final Class<? extends BusinessObjectDef> boClass, final String msg)
	{
		List<String> warningsForClass = m_warnings.get(boClass);
		
		if(warningsForClass == null)
		{
			warningsForClass = new ArrayList<String>();
			
			m_warnings.put(boClass, warningsForClass);
		}
		
		warningsForClass.add(msg);
	}
	
	/**
	 * Returns the business object warnings encountered by this context.
	 * 
	 * @return  the warnings
	 */
	public synchronized Map<Class<? extends BusinessObjectDef>, List<String>> getWarnings()
	{
		//copy first
		final Map<Class<? extends BusinessObjectDef>, List<String>> warningsCopy =
				new HashMap<Class<? extends BusinessObjectDef>, List<String>>();
		
		// Each list is copied, so later addWarning calls and a caller's edits to the result do not
		// affect each other.
		for(final Map.Entry<Class<? extends BusinessObjectDef>, List<String>> entry : m_warnings.entrySet())
		{
			final List<String> newList = new ArrayList<String>();
			
			newList.addAll(entry.getValue());
			
			warningsCopy.put(entry.getKey(), newList);
		}
		
		//return copy
		return warningsCopy;
	}
	
	private void initializePxServiceSettings(final PRequest request)
	{
		// The outer check skips the lock once loading is done, and the inner check stops a thread
		// that waited on the lock from loading again. Only the first request passed in is used.
		if(!m_initialized)
		{	
			synchronized(this)
			{	
				if(!m_initialized)
				{
					m_dateRangeStart = PxServiceUtil.getPxServiceDateRangeStart(request);
					m_dateRangeEnd = PxServiceUtil.getPxServiceDateRangeEnd(request);
					m_bucketType = PxServiceUtil.getPxServiceTimeDistributionInterval(request);
					
					// Set only after all three values are assigned. If a PxServiceUtil call
					// throws, the flag stays false and the next getter call retries with its own
					// request.
					m_initialized = true;
				}
			}				
		}
	}
	
	public Date getPxServiceDateRangeStart(final PRequest request)
	{
		initializePxServiceSettings(request);
		return m_dateRangeStart;
	}
	
	public Date getPxServiceDateRangeEnd(final PRequest request)
	{
		initializePxServiceSettings(request);
		return m_dateRangeEnd;
	}
	
	public SpreadBucketType getBucketType(final PRequest request)
	{
		initializePxServiceSettings(request);
		return m_bucketType;
	}
	
	public void setProjectPxLastSafetyDate(final java.sql.Date value)
	{	
		// A null value is stored as a date with time 0.
		// PxServiceProjectCascadeSqlTaskImpl.skipTask treats time 0 the same as null.
		m_projectPxLastSafetyDate = (value == null) ? new java.sql.Date(0) : value;
	}
	
	public java.sql.Date getPxLastSafetyDate(final PRequest pRequest, final BusinessObjectDef businessObjectDef,
			final String pxName, final boolean isSqlTask)
	{
		if(m_jobInfo.getJobType() == JobType.PROJECTSERVICE)
		{
			return m_projectPxLastSafetyDate;		
		}
		else
		{
			return PxServiceUtil.getPxLastSafetyDate(pRequest, m_jobInfo, businessObjectDef, pxName, isSqlTask);
		}
	}
}
