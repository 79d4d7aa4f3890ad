package com.pelsavia.common.value.spread;

/**
 * @exclude This class is for P6 Application internal use only use.  
 * No Javadoc will be generated for this class. 
 */

public interface ActivitySpreadWrapper {
	
	/**
	 * Identifiers are typed as Object, so callers must cast them to the concrete key type.
	 */
	public Object getObjectId();

	public String getId();
	
	public String getName();
	
	public Object getWBSObjectId();
	
	public Object getProjectObjectId();
	
	public ActivitySpread getActivitySpread();
}
