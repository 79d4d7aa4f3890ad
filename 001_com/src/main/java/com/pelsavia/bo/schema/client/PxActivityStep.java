package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityStepDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

// *************************************************************************
/**
 *<p>Class:   PxActivityStep<br>
 *Contains information for an activity step.
 */
public class PxActivityStep extends BusinessObject implements Serializable
{
	/**
	 * Keep this value fixed so that instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = -122999477487L;
	/**
	 *Creates an object of type 'PxActivityStep' using the specified session object. 
	 *@param session 	Server connection information
	 *@throws PhoenixException
	 */
	public PxActivityStep( PSessionCommands session ) throws PhoenixException
	{
		// A null ObjectId leaves the object unbound to any existing record.
		super(session, PxActivityStepDef.PXACTIVITYSTEP_DEF, null );
	}
	
	/**
	 *Creates an uninitialized object
	 */
	public PxActivityStep( )
	{
	}
	
	/**
	 *Creates an object of type 'PxActivityStep' using the specified session object and object ID. 
	 *@param session 	Server connection information
	 *@throws PhoenixException
	 */
	public PxActivityStep( PSessionCommands session, ObjectId objID ) throws PhoenixException
	{
		// Binds the object to the record identified by objID.
		super(session, PxActivityStepDef.PXACTIVITYSTEP_DEF, objID );
	}
	
    
    // *************************************************************************
	/**
	 * Returns a string with picture and name field names for columns with images.<br>
	 * 
	 * @param queryString comma separate list of column names
	 * 
	 * @return String of field names including picture and name field names.
	 *
	 * @throws PhoenixException
	 *
	 ***************************************************************************/
    public static String addIconFieldNames(String queryString) throws PhoenixException
	{
    	// Uses the activity step definition, so the icon fields come from that definition.
    	return(BusinessObject.addIconFieldNames(PxActivityStepDef.PXACTIVITYSTEP_DEF, queryString));
    }
    
	/**
	 *Sets the value of 'ActivityStepId'. 
	 */
	@Deprecated
	public void setActivityStepId( String	value ) throws PhoenixException
	{
		// The literal 0 must name the same field as FLD_ActivityStepId. Reordering fields in the
		// definition requires renumbering these setters, which run 0 to 5.
		setValue(0, value);
	}

	/**
	 *Sets the value of 'ActivityCode'. 
	 */
	@Deprecated
	public void setActivityCode( String	value ) throws PhoenixException
	{
		setValue(1, value);
	}

	/**
	 *Sets the value of 'ProjectShortName'. 
	 */
	@Deprecated
	public void setProjectShortName( String	value ) throws PhoenixException
	{
		setValue(2, value);
	}

	/**
	 *Sets the value of 'WbsId'. 
	 */
	@Deprecated
	public void setWbsId( String	value ) throws PhoenixException
	{
		setValue(3, value);
	}

	/**
	 *Sets the value of 'ActivityName'. 
	 */
	@Deprecated
	public void setActivityName( String	value ) throws PhoenixException
	{
		setValue(4, value);
	}

	/**
	 *Sets the value of 'StepPercent'. 
	 */
	@Deprecated
	public void setStepPercent( String	value ) throws PhoenixException
	{
		// StepPercent is set as a String like every other field here. Any numeric parsing or range
		// check happens in setValue, not in this class.
		setValue(5, value);
	}

    /**
     *Returns the value of 'ActivityStepId'. 
	 */
	@Deprecated
	public String getActivityStepId() throws PhoenixException
	{
		// Getters go through FLD_ constants while setters use literal indexes, so the two can
		// drift apart if the definition changes.
		return(getValue(PxActivityStepDef.FLD_ActivityStepId));
	}
			
    /**
     *Returns the value of 'ActivityCode'. 
	 */
	@Deprecated
	public String getActivityCode() throws PhoenixException
	{
		return(getValue(PxActivityStepDef.FLD_ActivityCode));
	}
			
    /**
     *Returns the value of 'ProjectShortName'. 
	 */
	@Deprecated
	public String getProjectShortName() throws PhoenixException
	{
		return(getValue(PxActivityStepDef.FLD_ProjectShortName));
	}
			
    /**
     *Returns the value of 'WbsId'. 
	 */
	@Deprecated
	public String getWbsId() throws PhoenixException
	{
		return(getValue(PxActivityStepDef.FLD_WbsId));
	}
			
    /**
     *Returns the value of 'ActivityName'. 
	 */
	@Deprecated
	public String getActivityName() throws PhoenixException
	{
		return(getValue(PxActivityStepDef.FLD_ActivityName));
	}
			
    /**
     *Returns the value of 'StepPercent'. 
	 */
	@Deprecated
	public String getStepPercent() throws PhoenixException
	{
		return(getValue(PxActivityStepDef.FLD_StepPercent));
	}
			
	/**
	 *Returns the value of 'CreateDate'. 
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		// CreateDate and LastUpdateDate have getters only.
		return(getValue(PxActivityStepDef.FLD_CreateDate));
	}

	/**
	 *Returns the value of 'LastUpdateDate'. 
	 */
	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return(getValue(PxActivityStepDef.FLD_LastUpdateDate));
	}

}
