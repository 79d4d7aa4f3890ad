/*
 * Describes one resource in an import customization: its id, name, type, the ImportCustomAction, a
 * mapped id and an optional resource to import it under. Equality and hashing rest on the id
 * alone.
 */
package com.pelsavia.common.importtemplate;

import com.pelsavia.common.importtemplate.enm.ImportCustomAction;

public class ResourceCustomization implements ImportCustomization 
{
	private String resourceId;
	private String name;
	private String type;
	private ImportCustomAction action;
	private String mappedId;	
	/**
	 * Points to another ResourceCustomization, so entries can form a chain; toString prints the
	 * whole chain through this link.
	 */
	private ResourceCustomization importUnder;


	public String getId()
	{
		return resourceId;
	}
	public void setId(String id)
	{
		this.resourceId = id;
	}
	public String getName()
	{
		return name;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public String getType()
	{
		return type;
	}
	public void setType(String type)
	{
		this.type = type;
	}
	public ImportCustomAction getAction()
	{
		return action;
	}
	public void setAction(ImportCustomAction action)
	{
		this.action = action;
	}
	public String getMappedId()
	{
		return mappedId;
	}
	public void setMappedId(String mappedResourceId)
	{
		this.mappedId = mappedResourceId;
	}



	public ResourceCustomization getImportUnder()
	{
		return importUnder;
	}
	public void setImportUnder(ResourceCustomization importUnder)
	{
		this.importUnder = importUnder;
	}
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Only resourceId is hashed, to match equals; a null id hashes to 31 * 1 + 0 = 31.
		result = prime * result + ((resourceId == null) ? 0 : resourceId.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so a subclass instance never equals a plain
		// ResourceCustomization, even with the same id.
		if (getClass() != obj.getClass())
			return false;
		ResourceCustomization other = (ResourceCustomization) obj;
		// Two null ids count as equal, and name, type, action and mapping are ignored, so a
		// HashSet keeps only one entry per id.
		if (resourceId == null)
		{
			if (other.resourceId != null)
				return false;
		} else if (!resourceId.equals(other.resourceId))
			return false;
		return true;
	}
	@Override
	public String toString()
	{
		return "ResourceCustomization [id=" + resourceId + ", name=" + name + ", type=" + type + ", action=" + action + ", mappedId="
				+ mappedId + ", importUnder=" + importUnder + "]";
	}	
}
