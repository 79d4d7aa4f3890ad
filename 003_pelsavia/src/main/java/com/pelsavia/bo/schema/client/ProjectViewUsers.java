/*
 * Specializes BusinessObject for ProjectViewUsersDef.PROJECTVIEWUSERS_DEF. The session
 * constructors forward that definition with null or a given ObjectId. clone returns a
 * ProjectViewUsers-typed copy, and addIconFieldNames supplies the definition to BusinessObject's
 * static helper.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectViewUsersDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * 
 * BusinessObject class for ProjectViewUsers definition.
 *
 */
public class ProjectViewUsers extends BusinessObject implements Serializable
{
	private static final long serialVersionUID = -1135567610L;

	public ProjectViewUsers(PSessionCommands pcs) 
	  throws com.pelsavia.PhoenixException
	{
		// Null stands in for the ObjectId; the two-argument constructor passes the caller's id
		// instead.
		super(pcs, ProjectViewUsersDef.PROJECTVIEWUSERS_DEF, null);
	}

	public ProjectViewUsers() 
	{
		super();
	}

	public ProjectViewUsers(PSessionCommands pcs, ObjectId objID) 
	  throws com.pelsavia.PhoenixException
	{
		super(pcs, ProjectViewUsersDef.PROJECTVIEWUSERS_DEF, objID);
	}

	public ProjectViewUsers clone() {
		return (ProjectViewUsers) super.clone();
	}

	public static String addIconFieldNames(String origFields)
	  throws com.pelsavia.PhoenixException
	{
		// Callers pass only origFields; the definition is always PROJECTVIEWUSERS_DEF.
		return BusinessObject.addIconFieldNames(ProjectViewUsersDef.PROJECTVIEWUSERS_DEF, origFields);		
	}
}
