/*
 * Specializes UdfBO for ProjectWbsFlexOtherDef.PROJECTWBSFLEXOTHER_DEF. Each session constructor
 * forwards that definition with null or the given ObjectId. clone returns a
 * ProjectWbsFlexOther-typed copy, and the static addIconFieldNames fills in the definition for
 * BusinessObject's helper.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ProjectWbsFlexOtherDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * 
 * BusinessObject class for projectflexothercost definition.
 *
 */
public class ProjectWbsFlexOther extends UdfBO implements Serializable
{
	private static final long serialVersionUID = -16021287963L;

	public ProjectWbsFlexOther(PSessionCommands pcs) 
	  throws com.pelsavia.PhoenixException
	{
		super(pcs, ProjectWbsFlexOtherDef.PROJECTWBSFLEXOTHER_DEF, null);
	}

	public ProjectWbsFlexOther() 
	{
		// All setup is left to UdfBO's no-argument constructor; no session or definition is
		// passed.
		super();
	}

	public ProjectWbsFlexOther(PSessionCommands pcs, ObjectId objID) 
	  throws com.pelsavia.PhoenixException
	{
		super(pcs, ProjectWbsFlexOtherDef.PROJECTWBSFLEXOTHER_DEF, objID);
	}

	public ProjectWbsFlexOther clone() {
		// The cast throws ClassCastException if the copy from UdfBO is not a ProjectWbsFlexOther.
		return (ProjectWbsFlexOther) super.clone();
	}

	public static String addIconFieldNames(String origFields)
	  throws com.pelsavia.PhoenixException
	{
		return BusinessObject.addIconFieldNames(ProjectWbsFlexOtherDef.PROJECTWBSFLEXOTHER_DEF, origFields);		
	}
}
