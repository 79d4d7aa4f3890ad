/*
 * Client-side business object for an issue, holding an id, a raw text note and the names and short
 * names of the responsible manager, activity, WBS, resource and project, all as strings. The
 * session constructors bind it to PXPROJECTISSUE_DEF with either null or a given object id.
 * Setters write literal positions 0 to 9, getters read the same fields by named constant, and two
 * date fields have getters only.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectIssueDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxProjectIssue extends BusinessObject implements Serializable
{
	/**
	 * Fixed stream version; keep it stable unless the serialized form changes incompatibly.
	 */
	private static final long serialVersionUID = -1582575679295L;

	public PxProjectIssue (PSessionCommands session)
		throws PhoenixException
	{
		super (session, PxProjectIssueDef.PXPROJECTISSUE_DEF, null); 
	}
	
	public PxProjectIssue()
	{
	}

	
	/**
	 * Hands objID to the base class so the instance refers to a specific record id instead of
	 * none.
	 */
	public PxProjectIssue (PSessionCommands session, 
										  ObjectId objID)
		throws PhoenixException
	{
       super (session, PxProjectIssueDef.PXPROJECTISSUE_DEF, objID);
    }

	/**
	 * Static helper that only supplies this class's definition to the inherited overload and
	 * returns its result unchanged.
	 */
	public static String addIconFieldNames (String fieldNames)
		throws PhoenixException
	{
		return addIconFieldNames(PxProjectIssueDef.PXPROJECTISSUE_DEF, fieldNames);
	}
	
    @Deprecated
    public void setIssueId( String issueId)
	   throws PhoenixException { 
	   // Position 0. Each setter's literal index must match the definition's order, since the
	   // getters look up the same fields by FLD_ constant.
	   setValue(0, issueId); 
    } 
	
    @Deprecated
    public void setRawTextNote( String rawTextNote)
	   throws PhoenixException { 
	   // The note is stored exactly as given; no trimming, length check or formatting happens in
	   // this class.
	   setValue(1, rawTextNote); 
    } 
	
    @Deprecated
    public void setResponsibleManager( String responsibleManager)
	   throws PhoenixException { 
	   setValue(2, responsibleManager); 
    } 
	
    @Deprecated
    public void setActivityCode( String activityCode)
	   throws PhoenixException { 
	   setValue(3, activityCode); 
    } 
	
    @Deprecated
    public void setWbsName( String wbsName)
	   throws PhoenixException { 
	   setValue(4, wbsName); 
    } 
	
    @Deprecated
    public void setResourceName( String resourceName)
	   throws PhoenixException { 
	   // Resource name (position 5) and resource short name (position 9) are separate fields;
	   // setting one never updates the other, and the same holds for the WBS and activity pairs.
	   setValue(5, resourceName); 
    } 
	
    @Deprecated
    public void setWbsShortName( String wbsShortName)
	   throws PhoenixException { 
	   setValue(6, wbsShortName); 
    } 
	
    @Deprecated
    public void setProjectShortName( String projectShortName)
	   throws PhoenixException { 
	   setValue(7, projectShortName); 
    } 
	
    @Deprecated
    public void setActivityName( String activityName)
	   throws PhoenixException { 
	   setValue(8, activityName); 
    } 
	
    @Deprecated
    public void setResourceShortName( String resourceShortName)
	   throws PhoenixException { 
	   setValue(9, resourceShortName); 
    } 
	
    @Deprecated
    public String getIssueId()
		throws PhoenixException    {
		return getValue (PxProjectIssueDef.FLD_IssueId);
    }
	
    @Deprecated
    public String getRawTextNote()
		throws PhoenixException    {
		return getValue (PxProjectIssueDef.FLD_RawTextNote);
    }
	
    @Deprecated
    public String getResponsibleManager()
		throws PhoenixException    {
		return getValue (PxProjectIssueDef.FLD_ResponsibleManager);
    }
	
    @Deprecated
    public String getActivityCode()
		throws PhoenixException    {
		return getValue (PxProjectIssueDef.FLD_ActivityCode);
    }
	
    @Deprecated
    public String getWbsName()
		throws PhoenixException    {
		return getValue (PxProjectIssueDef.FLD_WbsName);
    }
	
    @Deprecated
    public String getResourceName()
		throws PhoenixException    {
		return getValue (PxProjectIssueDef.FLD_ResourceName);
    }
	
    @Deprecated
    public String getWbsShortName()
		throws PhoenixException    {
		return getValue (PxProjectIssueDef.FLD_WbsShortName);
    }
	
    @Deprecated
    public String getProjectShortName()
		throws PhoenixException    {
		return getValue (PxProjectIssueDef.FLD_ProjectShortName);
    }
	
    @Deprecated
    public String getActivityName()
		throws PhoenixException    {
		return getValue (PxProjectIssueDef.FLD_ActivityName);
    }
	
    @Deprecated
    public String getResourceShortName()
		throws PhoenixException    {
		return getValue (PxProjectIssueDef.FLD_ResourceShortName);
    }
	
    /**
     * Getter only: nothing here writes CreateDate or LastUpdateDate, so these values come only
     * from what the base class holds for the record.
     */
    @Deprecated
    public String getCreateDate()
		throws PhoenixException    {
		return getValue (PxProjectIssueDef.FLD_CreateDate);
    }
	
    @Deprecated
    public String getLastUpdateDate()
		throws PhoenixException    {
		return getValue (PxProjectIssueDef.FLD_LastUpdateDate);
    }
	

}
