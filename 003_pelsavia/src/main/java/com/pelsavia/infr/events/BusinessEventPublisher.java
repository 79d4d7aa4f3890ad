/*
 * Interface for publishing one business event or a list of them.
 */
package com.pelsavia.infr.events;

import java.util.List;

/**
 * Publishes business events.
 * 
 */
public interface BusinessEventPublisher {
	public void publishEvent(BusinessEvent event);
	
	public void publishEvents(List<BusinessEvent> events);
	
}
