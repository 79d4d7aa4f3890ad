package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityRiskDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

// *************************************************************************
/**
 *<p>Class:   PxActivityRisk<br>
 *Contains information for the risks of an activity.
 */
public class PxActivityRisk extends BusinessObject implements Serializable
{
	/**
	 * Keep this value fixed so that instances serialized earlier still deserialize. Changing it
	 * makes those streams unreadable.
	 */
	private static final long serialVersionUID = 505925714125L;
	/**
	 *Creates an object of type 'PxActivityRisk' using the specified session object. 
	 *@param session 	Server connection information
	 *@throws PhoenixException
	 */
	public PxActivityRisk( PSessionCommands session ) throws PhoenixException
	{
		// A null ObjectId means the object is not tied to an existing record. The two-argument
		// constructor passes a real id instead.
		super(session, PxActivityRiskDef.PXACTIVITYRISK_DEF, null );
	}
	
	/**
	 *Creates an uninitialized object
	 */
	public PxActivityRisk( )
	{
	}
	
	/**
	 *Creates an object of type 'PxActivityRisk' using the specified session object and object ID. 
	 *@param session 	Server connection information
	 *@throws PhoenixException
	 */
	public PxActivityRisk( PSessionCommands session, ObjectId objID ) throws PhoenixException
	{
		// Binds the object to the record identified by objID under the same definition as the
		// one-argument constructor.
		super(session, PxActivityRiskDef.PXACTIVITYRISK_DEF, objID );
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
    	// Delegates to the shared helper with this class's definition, so the picture and name
    	// fields added are those of activity risks.
    	return(BusinessObject.addIconFieldNames(PxActivityRiskDef.PXACTIVITYRISK_DEF, queryString));
    }
    
	/**
	 *Sets the value of 'RiskId'. 
	 */
	@Deprecated
	public void setRiskId( String	value ) throws PhoenixException
	{
		// The literal 0 must name the same field as FLD_RiskId in getRiskId. If the definition's
		// field order changes, every literal index in these setters must change with it, or values
		// land in the wrong field.
		setValue(0, value);
	}

	/**
	 *Sets the value of 'ActivityId'. 
	 */
	@Deprecated
	public void setActivityId( String	value ) throws PhoenixException
	{
		// Index 1 pairs with FLD_ActivityId. The order of these setters follows the literal
		// indexes 0 to 6.
		setValue(1, value);
	}

	/**
	 *Sets the value of 'ProjectName'. 
	 */
	@Deprecated
	public void setProjectName( String	value ) throws PhoenixException
	{
		setValue(2, value);
	}

	/**
	 *Sets the value of 'RiskTitle'. 
	 */
	@Deprecated
	public void setRiskTitle( String	value ) throws PhoenixException
	{
		setValue(3, value);
	}

	/**
	 *Sets the value of 'ActivityCode'. 
	 */
	@Deprecated
	public void setActivityCode( String	value ) throws PhoenixException
	{
		setValue(4, value);
	}

	/**
	 *Sets the value of 'ProjectShortName'. 
	 */
	@Deprecated
	public void setProjectShortName( String	value ) throws PhoenixException
	{
		setValue(5, value);
	}

	/**
	 *Sets the value of 'ActivityName'. 
	 */
	@Deprecated
	public void setActivityName( String	value ) throws PhoenixException
	{
		setValue(6, value);
	}

    /**
     *Returns the value of 'RiskId'. 
	 */
	@Deprecated
	public String getRiskId() throws PhoenixException
	{
		// Reads through the FLD_ constant rather than a literal index, so it follows the
		// definition even if field order changes.
		return(getValue(PxActivityRiskDef.FLD_RiskId));
	}
			
    /**
     *Returns the value of 'ActivityId'. 
	 */
	@Deprecated
	public String getActivityId() throws PhoenixException
	{
		return(getValue(PxActivityRiskDef.FLD_ActivityId));
	}
			
    /**
     *Returns the value of 'ProjectName'. 
	 */
	@Deprecated
	public String getProjectName() throws PhoenixException
	{
		return(getValue(PxActivityRiskDef.FLD_ProjectName));
	}
			
    /**
     *Returns the value of 'RiskTitle'. 
	 */
	@Deprecated
	public String getRiskTitle() throws PhoenixException
	{
		return(getValue(PxActivityRiskDef.FLD_RiskTitle));
	}
			
    /**
     *Returns the value of 'ActivityCode'. 
	 */
	@Deprecated
	public String getActivityCode() throws PhoenixException
	{
		return(getValue(PxActivityRiskDef.FLD_ActivityCode));
	}
			
    /**
     *Returns the value of 'ProjectShortName'. 
	 */
	@Deprecated
	public String getProjectShortName() throws PhoenixException
	{
		return(getValue(PxActivityRiskDef.FLD_ProjectShortName));
	}
			
    /**
     *Returns the value of 'ActivityName'. 
	 */
	@Deprecated
	public String getActivityName() throws PhoenixException
	{
		return(getValue(PxActivityRiskDef.FLD_ActivityName));
	}
			
	/**
	 *Returns the value of 'CreateDate'. 
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		// CreateDate and LastUpdateDate are read-only here; no setter exists for either.
		return(getValue(PxActivityRiskDef.FLD_CreateDate));
	}

	/**
	 *Returns the value of 'LastUpdateDate'. 
	 */
	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return(getValue(PxActivityRiskDef.FLD_LastUpdateDate));
	}

}
