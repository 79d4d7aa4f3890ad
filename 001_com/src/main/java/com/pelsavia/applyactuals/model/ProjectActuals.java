/*
 * Project contract that adds five boolean settings to the project facade, each read from the
 * project and each able to fail with a PhoenixException.
 */
package com.pelsavia.applyactuals.model;

import com.pelsavia.PhoenixException;
import com.pelsavia.services.common.activities.ProjectFacade;

public interface ProjectActuals extends ProjectFacade {

	public boolean isSetPlannedToRemaining() throws PhoenixException;
	public boolean isChangeEffectiveCompletePct() throws PhoenixException;
	public boolean isActualThisPeriod() throws PhoenixException;
	public boolean isAddActualToRemaining() throws PhoenixException;
	public boolean isAllowNegativeActualUnits() throws PhoenixException;

}
