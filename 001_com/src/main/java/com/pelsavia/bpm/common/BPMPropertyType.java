package com.pelsavia.bpm.common;

/**
 * Enumeration of all possible types a property of a
 * {@link com.pelsavia.bpm.common.to.BaseBPMTO} may be.
 * 
 */
public enum BPMPropertyType {
	/** Java.util.Date */
	DATE,
	/** specialized enum */
	ENUM,
	/** java.lang.Double */
	FLOAT,
	/** specialized String used in filtering */
	IDENTITY,
	// specialized Collection containing IDENTITY values
	IDENTITY_LIST, 
	/** java.lang.Integer */
	INTEGER,
	/** specialized String representing an ID, not value based */
	NUMERIC_ID, 
	/** Java.lang.String */
	TEXT,
}
