/*
 * Binds BusinessObject to ProjectReportDef.PROJECTREPORT_DEF. Both session constructors pass that
 * definition up, one with null and one with a given ObjectId. clone returns the superclass copy
 * typed as ProjectReport. The static addIconFieldNames fills in the definition for callers.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectReportDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * 
 * BusinessObject class for projreport definition.
 *
 */
public class ProjectReport extends BusinessObject implements Serializable
{
	private static final long serialVersionUID = -37506011337L;

	public ProjectReport(PSessionCommands pcs) 
	  throws com.pelsavia.PhoenixException
	{
		// Null takes the place of an ObjectId here; the two-argument form below differs only in
		// passing the caller's id.
		super(pcs, ProjectReportDef.PROJECTREPORT_DEF, null);
	}

	public ProjectReport() 
	{
		super();
	}

	public ProjectReport(PSessionCommands pcs, ObjectId objID) 
	  throws com.pelsavia.PhoenixException
	{
		super(pcs, ProjectReportDef.PROJECTREPORT_DEF, objID);
	}

	public ProjectReport clone() {
		// The cast throws ClassCastException if the superclass copy is not a ProjectReport.
		return (ProjectReport) super.clone();
	}

	public static String addIconFieldNames(String origFields)
	  throws com.pelsavia.PhoenixException
	{
		return BusinessObject.addIconFieldNames(ProjectReportDef.PROJECTREPORT_DEF, origFields);		
	}
}
