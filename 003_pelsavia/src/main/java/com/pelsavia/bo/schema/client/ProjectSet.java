/*
 * Specializes BusinessObject for the PROJECTSET_DEF definition. Constructors with a session pass
 * that definition and an optional ObjectId upward. clone and addIconFieldNames only narrow the
 * type or add the definition before delegating to BusinessObject.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectSetDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * 
 * BusinessObject class for projectset definition.
 *
 */
public class ProjectSet extends BusinessObject implements Serializable
{
	private static final long serialVersionUID = -5384016526L;

	public ProjectSet(PSessionCommands pcs) 
	  throws com.pelsavia.PhoenixException
	{
		super(pcs, ProjectSetDef.PROJECTSET_DEF, null);
	}

	public ProjectSet() 
	{
		// Takes no session or definition; all setup is left to the superclass's no-argument
		// constructor.
		super();
	}

	public ProjectSet(PSessionCommands pcs, ObjectId objID) 
	  throws com.pelsavia.PhoenixException
	{
		// Same as the one-argument form, except that objID replaces null.
		super(pcs, ProjectSetDef.PROJECTSET_DEF, objID);
	}

	public ProjectSet clone() {
		return (ProjectSet) super.clone();
	}

	public static String addIconFieldNames(String origFields)
	  throws com.pelsavia.PhoenixException
	{
		return BusinessObject.addIconFieldNames(ProjectSetDef.PROJECTSET_DEF, origFields);		
	}
}
