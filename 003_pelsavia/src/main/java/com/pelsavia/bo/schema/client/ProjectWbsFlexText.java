/*
 * Binds UdfBO to ProjectWbsFlexTextDef.PROJECTWBSFLEXTEXT_DEF. The session constructors hand that
 * definition and null or an ObjectId to UdfBO. clone narrows the result type, and
 * addIconFieldNames passes the definition to BusinessObject's static helper.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ProjectWbsFlexTextDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * 
 * BusinessObject class for projectwbsflextext definition.
 *
 */
public class ProjectWbsFlexText extends UdfBO implements Serializable
{
	private static final long serialVersionUID = -16021287963L;

	public ProjectWbsFlexText(PSessionCommands pcs) 
	  throws com.pelsavia.PhoenixException
	{
		super(pcs, ProjectWbsFlexTextDef.PROJECTWBSFLEXTEXT_DEF, null);
	}

	public ProjectWbsFlexText() 
	{
		super();
	}

	public ProjectWbsFlexText(PSessionCommands pcs, ObjectId objID) 
	  throws com.pelsavia.PhoenixException
	{
		// Identical to the one-argument constructor except that objID replaces null.
		super(pcs, ProjectWbsFlexTextDef.PROJECTWBSFLEXTEXT_DEF, objID);
	}

	public ProjectWbsFlexText clone() {
		return (ProjectWbsFlexText) super.clone();
	}

	public static String addIconFieldNames(String origFields)
	  throws com.pelsavia.PhoenixException
	{
		// Static and independent of any instance; only the fixed definition is added before the
		// call to BusinessObject.
		return BusinessObject.addIconFieldNames(ProjectWbsFlexTextDef.PROJECTWBSFLEXTEXT_DEF, origFields);		
	}
}
