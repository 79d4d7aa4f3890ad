/*
 * Specializes BusinessObject for ProjectThresholdDef.PROJECTTHRESHOLD_DEF. Each session
 * constructor forwards that definition along with null or the given ObjectId. clone narrows the
 * superclass copy, and addIconFieldNames adds the definition before delegating.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * 
 * BusinessObject class for projecttheshold definition.
 *
 */
public class ProjectThreshold extends BusinessObject implements Serializable
{
	/**
	 * Changing this value breaks reading back any instance already serialized with it.
	 */
	private static final long serialVersionUID = -9287980647695214L;

	public ProjectThreshold(PSessionCommands pcs) 
	  throws com.pelsavia.PhoenixException
	{
		super(pcs, ProjectThresholdDef.PROJECTTHRESHOLD_DEF, null);
	}

	public ProjectThreshold() 
	{
		super();
	}

	public ProjectThreshold(PSessionCommands pcs, ObjectId objID) 
	  throws com.pelsavia.PhoenixException
	{
		super(pcs, ProjectThresholdDef.PROJECTTHRESHOLD_DEF, objID);
	}

	public ProjectThreshold clone() {
		// Covariant return: callers get a ProjectThreshold without casting, and the cast throws
		// ClassCastException if super.clone returns another type.
		return (ProjectThreshold) super.clone();
	}

	public static String addIconFieldNames(String origFields)
	  throws com.pelsavia.PhoenixException
	{
		return BusinessObject.addIconFieldNames(ProjectThresholdDef.PROJECTTHRESHOLD_DEF, origFields);		
	}
}
