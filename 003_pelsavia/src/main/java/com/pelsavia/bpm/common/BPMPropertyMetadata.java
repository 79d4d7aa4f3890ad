package com.pelsavia.bpm.common;

import java.io.Serializable;

/*
 * Stores metadata information about a property.
 */
public class BPMPropertyMetadata implements Serializable
{
	/**
	 * All fields are final and set once in the constructor.
	 */
	private final String name;
	private final BPMPropertyType type;
	private final BPMObjectType objectType;
	
	/*
	 * Creates property metadata.
	 * 
	 * @param objectType The object type this property belongs to.
	 * @param name The property name.
	 * @param type The column type.
	 */
	public BPMPropertyMetadata(BPMObjectType objectType, String name, BPMPropertyType type)
	{
		this.name = name;
		this.type = type;
		this.objectType = objectType;
	}
	
	/*
	 * Retrieves the property name.
	 * @return The property name.
	 */
	public String getName()
	{
		return name;
	}
	
	/*
	 * Retrieves the column type.
	 * @return The property type.
	 */
	public BPMPropertyType getType()
	{
		return type;
	}
	
	/*
	 * Retrieves the object type.
	 * 
	 * @return The object type.
	 */
	public BPMObjectType getObjectType()
	{
	    return objectType;
	}
}
