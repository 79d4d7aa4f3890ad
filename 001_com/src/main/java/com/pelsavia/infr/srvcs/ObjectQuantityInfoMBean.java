package com.pelsavia.infr.srvcs;

import com.pelsavia.infr.srvcs.mbean.BaseMBean;

/**
 * ObjectQuantityInfoMBean is a JMX MBean that exposes counts of
 * various objects in the database.
 */
public interface ObjectQuantityInfoMBean extends BaseMBean
{
    /**
	 * Returns the count of all projects.
	 * The methods other than getCacheDuration() and setCacheDuration()
	 * return the value cached, not the current value. To get the the current value, 
	 * reset the cache duration to 0 using the setCacheDuration() method.
	 * @return the count of all projects.
	 */
	public long getNumProjects();
	
    /**
	 * Returns the count of all activities.
	 * The methods other than getCacheDuration() and setCacheDuration()
	 * return the value cached, not the current value. To get the the current value, 
	 * reset the cache duration to 0 using the setCacheDuration() method.
	 * @return the count of all activities.  
	 */	
	public long getNumActivities();
	
    /**
	 * Returns the count of all activity resource assigments.
	 * The methods other than getCacheDuration() and setCacheDuration()
	 * return the value cached, not the current value. To get the the current value, 
	 * reset the cache duration to 0 using the setCacheDuration() method.
	 * @return the count of all activity resource assigments.  
	 */	
	public long getNumActivityResourceAssignments();
    
	/**
	 * This returns the cached resource count, with the same staleness rules as the other getters.
	 */
	public long getNumResources();
	
    /**
	 * Returns the count of all entries in the USERS table.
	 * The methods other than getCacheDuration() and setCacheDuration()
	 * return the value cached, not the current value. To get the the current value, 
	 * reset the cache duration to 0 using the setCacheDuration() method.
	 * @return the count of all entries in the USERS table.  
	 */	
	public long getNumUsers();
	
    /**
	 * Returns the count of all entries in the UDFVALUE table.
	 * The methods other than getCacheDuration() and setCacheDuration()
	 * return the value cached, not the current value. To get the the current value, 
	 * reset the cache duration to 0 using the setCacheDuration() method.
	 * @return the count of all entries in the UDFVALUE table.  
	 */	    
	public long getNumUDFs();
	
    /**
	 * Returns the count of all activity codes.
	 * The methods other than getCacheDuration() and setCacheDuration()
	 * return the value cached, not the current value. To get the the current value, 
	 * reset the cache duration to 0 using the setCacheDuration() method.
	 * @return the count of all activity codes.  
	 */	
	public long getNumActivityCodes();

    /**
	 * Returns the count of all activity code assigments.
	 * The methods other than getCacheDuration() and setCacheDuration()
	 * return the value cached, not the current value. To get the the current value, 
	 * reset the cache duration to 0 using the setCacheDuration() method.
	 * @return the count of all activity code assigments.  
	 */	
	public long getNumActivityCodeAssignments();

    /**
	 * Returns the count of all project codes.
	 * The methods other than getCacheDuration() and setCacheDuration()
	 * return the value cached, not the current value. To get the the current value, 
	 * reset the cache duration to 0 using the setCacheDuration() method.
	 * @return the count of all project codes.  
	 */	
	public long getNumProjectCodes();

    /**
	 * Returns the count of all project code assigments.
	 * The methods other than getCacheDuration() and setCacheDuration()
	 * return the value cached, not the current value. To get the the current value, 
	 * reset the cache duration to 0 using the setCacheDuration() method.
	 * @return the count of all project code assigments.  
	 */	
	public long getNumProjectCodeAssignments();		
	
	/**
	 * Sets the cache duration in minutes. A value of 0 always 
	 * refreshes the cache (calling back to database).
	 * @param durationInMinutes
	 */
	public void setCacheDuration(long durationInMinutes);
	
	/**
	 * Gets the cache duration in minutes.
	 */
	public long getCacheDuration();	
}
