/*
 * Binds UdfBO to ProjectWbsFlexCostDef.PROJECTWBSFLEXCOST_DEF. Session constructors pass that
 * definition and null or an ObjectId to UdfBO. clone narrows the copy to this type.
 * addIconFieldNames calls BusinessObject's static helper directly, which is why BusinessObject is
 * imported.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ProjectWbsFlexCostDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * 
 * BusinessObject class for projectflexcost definition.
 *
 */
public class ProjectWbsFlexCost extends UdfBO implements Serializable
{
	/**
	 * Changing this value stops previously serialized instances of this class from being read
	 * back.
	 */
	private static final long serialVersionUID = -16021287963L;

	public ProjectWbsFlexCost(PSessionCommands pcs) 
	  throws com.pelsavia.PhoenixException
	{
		super(pcs, ProjectWbsFlexCostDef.PROJECTWBSFLEXCOST_DEF, null);
	}

	public ProjectWbsFlexCost() 
	{
		super();
	}

	public ProjectWbsFlexCost(PSessionCommands pcs, ObjectId objID) 
	  throws com.pelsavia.PhoenixException
	{
		super(pcs, ProjectWbsFlexCostDef.PROJECTWBSFLEXCOST_DEF, objID);
	}

	public ProjectWbsFlexCost clone() {
		return (ProjectWbsFlexCost) super.clone();
	}

	public static String addIconFieldNames(String origFields)
	  throws com.pelsavia.PhoenixException
	{
		// Named explicitly as BusinessObject's helper, so this static call does not go through
		// UdfBO.
		return BusinessObject.addIconFieldNames(ProjectWbsFlexCostDef.PROJECTWBSFLEXCOST_DEF, origFields);		
	}
}
