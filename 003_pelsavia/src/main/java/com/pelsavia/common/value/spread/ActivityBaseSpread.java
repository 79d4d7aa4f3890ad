package com.pelsavia.common.value.spread;

import java.util.List;

/**
 * @exclude This class is for P6 Application internal use only use.  
 * No Javadoc will be generated for this class. 
 */

public abstract class ActivityBaseSpread extends BaseSpread { 
	
	private static final long serialVersionUID = -8766867382061476059L;
	
	/**
	 * Null until the setter is called. The setter keeps the caller's list itself, so later changes
	 * to that list show here.
	 */
	private List<ResourceAssignmentSpreadWrapper> resourceAssignmentSpreadList = null;

	/**
	 * Create spread wrapper from {@link SpreadData} 
	 * object from another CBS spread object. 
	 * 
	 * @param spreadData {@link com.pelsavia.common.value.spread.SpreadData} Object
	 */		
	public ActivityBaseSpread(SpreadData spreadData) {
		super(spreadData);
	}
	
	/**
	 *  Get resource assignment spreads for the activity.
	 */
	public List<ResourceAssignmentSpreadWrapper> getResourceAssignmentSpreadList(){
		return resourceAssignmentSpreadList;
	}
	
	/**
	 *  Set resource assignment spreads for the activity.
	 */
	public void setResourceAssignmentSpreadList(List<ResourceAssignmentSpreadWrapper> resourceAssignmentSpreadList){
		this.resourceAssignmentSpreadList = resourceAssignmentSpreadList;
	}
}
