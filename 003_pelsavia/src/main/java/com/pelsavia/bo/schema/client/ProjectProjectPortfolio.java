/*
 * Ties the generic BusinessObject to the PROJECTPROJECTPORTFOLIO_DEF definition. The session
 * constructors hand that definition to the superclass, with either a caller's ObjectId or null.
 * clone narrows the superclass copy to this type, and addIconFieldNames supplies the same
 * definition so callers pass only their field list.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectProjectPortfolioDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * 
 * BusinessObject class for projectprojectportfolio definition.
 *
 */
public class ProjectProjectPortfolio extends BusinessObject implements Serializable
{
	/**
	 * Keep this value fixed: changing it stops instances serialized under the old value from being
	 * read back.
	 */
	private static final long serialVersionUID = -16141464713L;

	public ProjectProjectPortfolio(PSessionCommands pcs) 
	  throws com.pelsavia.PhoenixException
	{
		super(pcs, ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_DEF, null);
	}

	public ProjectProjectPortfolio() 
	{
		super();
	}

	public ProjectProjectPortfolio(PSessionCommands pcs, ObjectId objID) 
	  throws com.pelsavia.PhoenixException
	{
		super(pcs, ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_DEF, objID);
	}

	public ProjectProjectPortfolio clone() {
		return (ProjectProjectPortfolio) super.clone();
	}

	public static String addIconFieldNames(String origFields)
	  throws com.pelsavia.PhoenixException
	{
		// Only the definition argument is added here; origFields goes to the superclass unchanged,
		// and any PhoenixException from it propagates.
		return BusinessObject.addIconFieldNames(ProjectProjectPortfolioDef.PROJECTPROJECTPORTFOLIO_DEF, origFields);		
	}
}
