package com.pelsavia.bpm.common;

import java.io.Serializable;

/**
 * Instances of this class used to represent metadata for a property of a TO
 * that may be represented to the user as a column. The idea is that using the
 * set of instances returned by the connector we know ahead of what types of
 * properties the connector supports {@link BPMConnectorMetadata}.
 * 
 */
public class BPMPropertyMetadata implements Serializable {
	private static final long serialVersionUID = -3937478135093717805L;
	
	/**
	 * All fields are final; the name must match the property in the TO.
	 */
	private final String name;
	private final BPMPropertyType type;
	private final BPMObjectType objectType;
	
	/**
	 * @param objectType the type of "object" this metadata describes. The type dictates
	 * which TO class will hold properties described by instances of this class
	 * @param name should be the same as the POJO property in the TO
	 * @param type type of the POJO property
	 */
	public BPMPropertyMetadata(BPMObjectType objectType, String name, BPMPropertyType type) {
		// Field values are taken as given, with no null check.
		this.name = name;
		this.type = type;
		this.objectType = objectType;
	}
	
	public String getName() {
		return name;
	}

	public BPMPropertyType getType() {
		return type;
	}
	
	public BPMObjectType getObjectType() {
		return objectType;
	}
}
