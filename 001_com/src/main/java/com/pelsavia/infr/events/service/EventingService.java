/*
 * Queries whether eventing is on overall, per business object change, or per process type, and
 * whether costs show.
 */
package com.pelsavia.infr.events.service;

import com.pelsavia.infr.events.EventChangeType;
import com.pelsavia.infr.events.ProcessType;

public interface EventingService {
	boolean isEventingEnabled(String boName, EventChangeType eventChangeType);
	
	boolean isEventingEnabled(ProcessType processType);
	
	boolean getShowCosts();

	boolean isEventingEnabled();
}
