/*
 * Wraps BusinessObject for ProjectSetDataDef.PROJECTSETDATA_DEF. Session constructors forward that
 * definition with null or a given ObjectId. clone returns a ProjectSetData-typed copy, and
 * addIconFieldNames delegates with the definition already filled in.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectSetDataDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * 
 * BusinessObject class for projectsetdata definition.
 *
 */
public class ProjectSetData extends BusinessObject implements Serializable
{
	private static final long serialVersionUID = -7173509750L;

	public ProjectSetData(PSessionCommands pcs) 
	  throws com.pelsavia.PhoenixException
	{
		super(pcs, ProjectSetDataDef.PROJECTSETDATA_DEF, null);
	}

	public ProjectSetData() 
	{
		// No session or definition is passed here, unlike the two constructors around it.
		super();
	}

	public ProjectSetData(PSessionCommands pcs, ObjectId objID) 
	  throws com.pelsavia.PhoenixException
	{
		super(pcs, ProjectSetDataDef.PROJECTSETDATA_DEF, objID);
	}

	public ProjectSetData clone() {
		return (ProjectSetData) super.clone();
	}

	public static String addIconFieldNames(String origFields)
	  throws com.pelsavia.PhoenixException
	{
		// Static, so it needs no instance; the result comes entirely from
		// BusinessObject.addIconFieldNames for this definition.
		return BusinessObject.addIconFieldNames(ProjectSetDataDef.PROJECTSETDATA_DEF, origFields);		
	}
}
