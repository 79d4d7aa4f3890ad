/*
 * Read access to project settings used by task recalculation, such as the default cost per
 * quantity, plus a setter for the last recalculation date.
 */
package com.pelsavia.services.common.activities;

import java.util.Date;

/**
 * ProjectFacade: defines a facade for Project related data.
 */

public interface ProjectFacade {
	
	public String getAllowCompleteFlag();
	public Double getDefCostPerQty();
	public Date getLastRecalcDate();
	public Date getPlanStartDate();
	public String getStepCompleteFlag();
	public String getRemainingTargetLinkFlag();

	public void setLastRecalcDate(Date lastRecalcDate);
}
