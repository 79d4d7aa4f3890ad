/*
 * Carries a named event with a message and a string property map. The map is copied into a new
 * HashMap when the event is built and again on each read, so callers cannot change an event's
 * properties. A null map stays null.
 */
package com.pelsavia.infr.events;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class BusinessEvent implements Serializable {
	private static final long serialVersionUID = -560562461837635380L;
	private final QName name;
	private final String message;
	private final Map<String,String> properties;
	
	public BusinessEvent(
			final QName name,
			final String message,
			final Map<String,String> properties) {
		
		this.name = name;
		this.message = message;
		
		// Keeps null distinct from an empty map, so getProperties can return null.
		if (properties == null) {
			this.properties = null;
		}
		else {
			this.properties = new HashMap<String,String>(properties);
		}
	}
	
	public QName getName() {
		return name;
	}
	
	public String getMessage() {
		return message;
	}

	public Map<String, String> getProperties() {
		if (properties == null)
			return null;
		else
			return new HashMap<String,String> (properties);
	}
}
