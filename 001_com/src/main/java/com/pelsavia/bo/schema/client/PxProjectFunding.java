/*
 * Client-side business object with three writable string fields, a funding id, a project name and
 * a WBS id, plus two date fields that are only read. The session constructors bind it to
 * PXPROJECTFUNDING_DEF, optionally with an object id, and every accessor goes through the
 * inherited setValue or getValue.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectFundingDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxProjectFunding extends BusinessObject implements Serializable
{
	private static final long serialVersionUID = -11467981291L;

	public PxProjectFunding (PSessionCommands session)
		throws PhoenixException
	{
		super (session, PxProjectFundingDef.PXPROJECTFUNDING_DEF, null); 
	}
	
	public PxProjectFunding()
	{
	}

	
	/**
	 * Passing objID ties the instance to a specific record id; the one-argument form passes null.
	 */
	public PxProjectFunding (PSessionCommands session, 
										  ObjectId objID)
		throws PhoenixException
	{
       super (session, PxProjectFundingDef.PXPROJECTFUNDING_DEF, objID);
    }

	public static String addIconFieldNames (String fieldNames)
		throws PhoenixException
	{
		return addIconFieldNames(PxProjectFundingDef.PXPROJECTFUNDING_DEF, fieldNames);
	}
	
    @Deprecated
    public void setProjectFundingId( String projectFundingId)
	   throws PhoenixException { 
	   // Setters use literal positions 0 to 2, so they must stay aligned with the FLD_ constants
	   // the getters read.
	   setValue(0, projectFundingId); 
    } 
	
    @Deprecated
    public void setProjectName( String projectName)
	   throws PhoenixException { 
	   setValue(1, projectName); 
    } 
	
    @Deprecated
    public void setWbsId( String wbsId)
	   throws PhoenixException { 
	   setValue(2, wbsId); 
    } 
	
    @Deprecated
    public String getProjectFundingId()
		throws PhoenixException    {
		return getValue (PxProjectFundingDef.FLD_ProjectFundingId);
    }
	
    @Deprecated
    public String getProjectName()
		throws PhoenixException    {
		return getValue (PxProjectFundingDef.FLD_ProjectName);
    }
	
    @Deprecated
    public String getWbsId()
		throws PhoenixException    {
		return getValue (PxProjectFundingDef.FLD_WbsId);
    }
	
    /**
     * No setter exists for CreateDate or LastUpdateDate; these values come only from what the base
     * class holds for the record.
     */
    @Deprecated
    public String getCreateDate()
		throws PhoenixException    {
		return getValue (PxProjectFundingDef.FLD_CreateDate);
    }
	
    @Deprecated
    public String getLastUpdateDate()
		throws PhoenixException    {
		return getValue (PxProjectFundingDef.FLD_LastUpdateDate);
    }
	

}
