package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxAssignmentDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

// *************************************************************************
/**
 *<p>Class:   PxAssignment<br>
 *Contains the scheduling, costing, rating and status resource assignment impacts.
 */
public class PxAssignment extends BusinessObject implements Serializable
{
	/**
	 * Keep this value fixed so that instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = -255956748748058351L;
	/**
	 *Creates an object of type 'PxAssignment' using the specified session object. 
	 *@param session 	Server connection information
	 *@throws PhoenixException
	 */
	public PxAssignment( PSessionCommands session ) throws PhoenixException
	{
		// A null ObjectId leaves the assignment unbound to any stored record.
		super(session, PxAssignmentDef.PXASSIGNMENT_DEF, null );
	}
	
	/**
	 *Creates an uninitialized object
	 */
	public PxAssignment( )
	{
	}
	
	/**
	 *Creates an object of type 'PxAssignment' using the specified session object and object ID. 
	 *@param session 	Server connection information
	 *@throws PhoenixException
	 */
	public PxAssignment( PSessionCommands session, ObjectId objID ) throws PhoenixException
	{
		// Binds the assignment to the record identified by objID.
		super(session, PxAssignmentDef.PXASSIGNMENT_DEF, objID );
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
    	// Icon field names are resolved against the assignment definition.
    	return(BusinessObject.addIconFieldNames(PxAssignmentDef.PXASSIGNMENT_DEF, queryString));
    }
    
	/**
	 *Sets the value of 'AssignmentId'. 
	 */
	@Deprecated
	public void setAssignmentId( String	value ) throws PhoenixException
	{
		// Setters here use literal indexes 0 to 36, one per field in definition order. Each must
		// match the FLD_ constant its getter reads. For example, index 18 is ActivityCode, and
		// getActivityCode reads FLD_ActivityCode. Inserting a field mid-definition shifts every
		// later index.
		setValue(0, value);
	}

	/**
	 *Sets the value of 'RemainingDuration'. 
	 */
	@Deprecated
	public void setRemainingDuration( String	value ) throws PhoenixException
	{
		// Durations, costs, units and dates are all passed as Strings. Any conversion or
		// validation is left to setValue.
		setValue(1, value);
	}

	/**
	 *Sets the value of 'AtCompletionCost'. 
	 */
	@Deprecated
	public void setAtCompletionCost( String	value ) throws PhoenixException
	{
		setValue(2, value);
	}

	/**
	 *Sets the value of 'ResourceName'. 
	 */
	@Deprecated
	public void setResourceName( String	value ) throws PhoenixException
	{
		setValue(3, value);
	}

	/**
	 *Sets the value of 'ActualDuration'. 
	 */
	@Deprecated
	public void setActualDuration( String	value ) throws PhoenixException
	{
		setValue(4, value);
	}

	/**
	 *Sets the value of 'ActualCost'. 
	 */
	@Deprecated
	public void setActualCost( String	value ) throws PhoenixException
	{
		setValue(5, value);
	}

	/**
	 *Sets the value of 'ResourceShortName'. 
	 */
	@Deprecated
	public void setResourceShortName( String	value ) throws PhoenixException
	{
		setValue(6, value);
	}

	/**
	 *Sets the value of 'PlannedDuration'. 
	 */
	@Deprecated
	public void setPlannedDuration( String	value ) throws PhoenixException
	{
		setValue(7, value);
	}

	/**
	 *Sets the value of 'StartDate'. 
	 */
	@Deprecated
	public void setStartDate( String	value ) throws PhoenixException
	{
		// Index 8 is StartDate and index 19 is FinishDate. This class does not check that the
		// start comes before the finish.
		setValue(8, value);
	}

	/**
	 *Sets the value of 'ProjectIdName'. 
	 */
	@Deprecated
	public void setProjectIdName( String	value ) throws PhoenixException
	{
		setValue(9, value);
	}

	/**
	 *Sets the value of 'CurveName'. 
	 */
	@Deprecated
	public void setCurveName( String	value ) throws PhoenixException
	{
		setValue(10, value);
	}

	/**
	 *Sets the value of 'UnstaffedRemainingCost'. 
	 */
	@Deprecated
	public void setUnstaffedRemainingCost( String	value ) throws PhoenixException
	{
		setValue(11, value);
	}

	/**
	 *Sets the value of 'AtCompletionUnits'. 
	 */
	@Deprecated
	public void setAtCompletionUnits( String	value ) throws PhoenixException
	{
		setValue(12, value);
	}

	/**
	 *Sets the value of 'AssignmentProficiency'. 
	 */
	@Deprecated
	public void setAssignmentProficiency( String	value ) throws PhoenixException
	{
		setValue(13, value);
	}

	/**
	 *Sets the value of 'AccountCode'. 
	 */
	@Deprecated
	public void setAccountCode( String	value ) throws PhoenixException
	{
		setValue(14, value);
	}

	/**
	 *Sets the value of 'UnstaffedRemainingUnits'. 
	 */
	@Deprecated
	public void setUnstaffedRemainingUnits( String	value ) throws PhoenixException
	{
		setValue(15, value);
	}

	/**
	 *Sets the value of 'ResourceCalendarName'. 
	 */
	@Deprecated
	public void setResourceCalendarName( String	value ) throws PhoenixException
	{
		setValue(16, value);
	}

	/**
	 *Sets the value of 'ActualUnits'. 
	 */
	@Deprecated
	public void setActualUnits( String	value ) throws PhoenixException
	{
		setValue(17, value);
	}

	/**
	 *Sets the value of 'ActivityCode'. 
	 */
	@Deprecated
	public void setActivityCode( String	value ) throws PhoenixException
	{
		setValue(18, value);
	}

	/**
	 *Sets the value of 'FinishDate'. 
	 */
	@Deprecated
	public void setFinishDate( String	value ) throws PhoenixException
	{
		setValue(19, value);
	}

	/**
	 *Sets the value of 'CalendarName'. 
	 */
	@Deprecated
	public void setCalendarName( String	value ) throws PhoenixException
	{
		setValue(20, value);
	}

	/**
	 *Sets the value of 'WbsId'. 
	 */
	@Deprecated
	public void setWbsId( String	value ) throws PhoenixException
	{
		setValue(21, value);
	}

	/**
	 *Sets the value of 'UnitPercentComplete'. 
	 */
	@Deprecated
	public void setUnitPercentComplete( String	value ) throws PhoenixException
	{
		setValue(22, value);
	}

	/**
	 *Sets the value of 'StaffedRemainingUnits'. 
	 */
	@Deprecated
	public void setStaffedRemainingUnits( String	value ) throws PhoenixException
	{
		setValue(23, value);
	}

	/**
	 *Sets the value of 'RoleName'. 
	 */
	@Deprecated
	public void setRoleName( String	value ) throws PhoenixException
	{
		setValue(24, value);
	}

	/**
	 *Sets the value of 'Active'. 
	 */
	@Deprecated
	public void setActive( String	value ) throws PhoenixException
	{
		// Active, OvertimeAllowed and the two Flag fields at 33 and 34 are set as Strings too. The
		// accepted spellings are decided by setValue.
		setValue(25, value);
	}

	/**
	 *Sets the value of 'OvertimeAllowed'. 
	 */
	@Deprecated
	public void setOvertimeAllowed( String	value ) throws PhoenixException
	{
		setValue(26, value);
	}

	/**
	 *Sets the value of 'AtCompletionDuration'. 
	 */
	@Deprecated
	public void setAtCompletionDuration( String	value ) throws PhoenixException
	{
		setValue(27, value);
	}

	/**
	 *Sets the value of 'StaffedRemainingCost'. 
	 */
	@Deprecated
	public void setStaffedRemainingCost( String	value ) throws PhoenixException
	{
		setValue(28, value);
	}

	/**
	 *Sets the value of 'PrimaryRoleShortName'. 
	 */
	@Deprecated
	public void setPrimaryRoleShortName( String	value ) throws PhoenixException
	{
		setValue(29, value);
	}

	/**
	 *Sets the value of 'CalendarId'. 
	 */
	@Deprecated
	public void setCalendarId( String	value ) throws PhoenixException
	{
		setValue(30, value);
	}

	/**
	 *Sets the value of 'AccountName'. 
	 */
	@Deprecated
	public void setAccountName( String	value ) throws PhoenixException
	{
		setValue(31, value);
	}

	/**
	 *Sets the value of 'PricePerUnit'. 
	 */
	@Deprecated
	public void setPricePerUnit( String	value ) throws PhoenixException
	{
		setValue(32, value);
	}

	/**
	 *Sets the value of 'PrimaryResourceFlag'. 
	 */
	@Deprecated
	public void setPrimaryResourceFlag( String	value ) throws PhoenixException
	{
		setValue(33, value);
	}

	/**
	 *Sets the value of 'AutoComputeActualFlag'. 
	 */
	@Deprecated
	public void setAutoComputeActualFlag( String	value ) throws PhoenixException
	{
		setValue(34, value);
	}

	/**
	 *Sets the value of 'ActivityName'. 
	 */
	@Deprecated
	public void setActivityName( String	value ) throws PhoenixException
	{
		setValue(35, value);
	}

	/**
	 *Sets the value of 'RemainingLag'. 
	 */
	@Deprecated
	public void setRemainingLag( String	value ) throws PhoenixException
	{
		// RemainingLag is the last settable index, 36. A new field would take 37 unless inserted
		// earlier in the definition.
		setValue(36, value);
	}

    /**
     *Returns the value of 'AssignmentId'. 
	 */
	@Deprecated
	public String getAssignmentId() throws PhoenixException
	{
		// Reads by FLD_ constant, so it stays correct if the definition reorders fields, unlike
		// the matching setter.
		return(getValue(PxAssignmentDef.FLD_AssignmentId));
	}
			
    /**
     *Returns the value of 'RemainingDuration'. 
	 */
	@Deprecated
	public String getRemainingDuration() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_RemainingDuration));
	}
			
    /**
     *Returns the value of 'AtCompletionCost'. 
	 */
	@Deprecated
	public String getAtCompletionCost() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_AtCompletionCost));
	}
			
    /**
     *Returns the value of 'ResourceName'. 
	 */
	@Deprecated
	public String getResourceName() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_ResourceName));
	}
			
    /**
     *Returns the value of 'ActualDuration'. 
	 */
	@Deprecated
	public String getActualDuration() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_ActualDuration));
	}
			
    /**
     *Returns the value of 'ActualCost'. 
	 */
	@Deprecated
	public String getActualCost() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_ActualCost));
	}
			
    /**
     *Returns the value of 'ResourceShortName'. 
	 */
	@Deprecated
	public String getResourceShortName() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_ResourceShortName));
	}
			
    /**
     *Returns the value of 'PlannedDuration'. 
	 */
	@Deprecated
	public String getPlannedDuration() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_PlannedDuration));
	}
			
    /**
     *Returns the value of 'StartDate'. 
	 */
	@Deprecated
	public String getStartDate() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_StartDate));
	}
			
    /**
     *Returns the value of 'ProjectIdName'. 
	 */
	@Deprecated
	public String getProjectIdName() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_ProjectIdName));
	}
			
    /**
     *Returns the value of 'CurveName'. 
	 */
	@Deprecated
	public String getCurveName() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_CurveName));
	}
			
    /**
     *Returns the value of 'UnstaffedRemainingCost'. 
	 */
	@Deprecated
	public String getUnstaffedRemainingCost() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_UnstaffedRemainingCost));
	}
			
    /**
     *Returns the value of 'AtCompletionUnits'. 
	 */
	@Deprecated
	public String getAtCompletionUnits() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_AtCompletionUnits));
	}
			
    /**
     *Returns the value of 'AssignmentProficiency'. 
	 */
	@Deprecated
	public String getAssignmentProficiency() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_AssignmentProficiency));
	}
			
    /**
     *Returns the value of 'AccountCode'. 
	 */
	@Deprecated
	public String getAccountCode() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_AccountCode));
	}
			
    /**
     *Returns the value of 'UnstaffedRemainingUnits'. 
	 */
	@Deprecated
	public String getUnstaffedRemainingUnits() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_UnstaffedRemainingUnits));
	}
			
    /**
     *Returns the value of 'ResourceCalendarName'. 
	 */
	@Deprecated
	public String getResourceCalendarName() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_ResourceCalendarName));
	}
			
    /**
     *Returns the value of 'ActualUnits'. 
	 */
	@Deprecated
	public String getActualUnits() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_ActualUnits));
	}
			
    /**
     *Returns the value of 'ActivityCode'. 
	 */
	@Deprecated
	public String getActivityCode() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_ActivityCode));
	}
			
    /**
     *Returns the value of 'FinishDate'. 
	 */
	@Deprecated
	public String getFinishDate() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_FinishDate));
	}
			
    /**
     *Returns the value of 'CalendarName'. 
	 */
	@Deprecated
	public String getCalendarName() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_CalendarName));
	}
			
    /**
     *Returns the value of 'WbsId'. 
	 */
	@Deprecated
	public String getWbsId() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_WbsId));
	}
			
    /**
     *Returns the value of 'UnitPercentComplete'. 
	 */
	@Deprecated
	public String getUnitPercentComplete() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_UnitPercentComplete));
	}
			
    /**
     *Returns the value of 'StaffedRemainingUnits'. 
	 */
	@Deprecated
	public String getStaffedRemainingUnits() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_StaffedRemainingUnits));
	}
			
    /**
     *Returns the value of 'RoleName'. 
	 */
	@Deprecated
	public String getRoleName() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_RoleName));
	}
			
    /**
     *Returns the value of 'Active'. 
	 */
	@Deprecated
	public String getActive() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_Active));
	}
			
    /**
     *Returns the value of 'OvertimeAllowed'. 
	 */
	@Deprecated
	public String getOvertimeAllowed() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_OvertimeAllowed));
	}
			
    /**
     *Returns the value of 'AtCompletionDuration'. 
	 */
	@Deprecated
	public String getAtCompletionDuration() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_AtCompletionDuration));
	}
			
    /**
     *Returns the value of 'StaffedRemainingCost'. 
	 */
	@Deprecated
	public String getStaffedRemainingCost() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_StaffedRemainingCost));
	}
			
    /**
     *Returns the value of 'PrimaryRoleShortName'. 
	 */
	@Deprecated
	public String getPrimaryRoleShortName() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_PrimaryRoleShortName));
	}
			
    /**
     *Returns the value of 'CalendarId'. 
	 */
	@Deprecated
	public String getCalendarId() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_CalendarId));
	}
			
    /**
     *Returns the value of 'AccountName'. 
	 */
	@Deprecated
	public String getAccountName() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_AccountName));
	}
			
    /**
     *Returns the value of 'PricePerUnit'. 
	 */
	@Deprecated
	public String getPricePerUnit() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_PricePerUnit));
	}
			
    /**
     *Returns the value of 'PrimaryResourceFlag'. 
	 */
	@Deprecated
	public String getPrimaryResourceFlag() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_PrimaryResourceFlag));
	}
			
    /**
     *Returns the value of 'AutoComputeActualFlag'. 
	 */
	@Deprecated
	public String getAutoComputeActualFlag() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_AutoComputeActualFlag));
	}
			
    /**
     *Returns the value of 'ActivityName'. 
	 */
	@Deprecated
	public String getActivityName() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_ActivityName));
	}
			
    /**
     *Returns the value of 'RemainingLag'. 
	 */
	@Deprecated
	public String getRemainingLag() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_RemainingLag));
	}
			
	/**
	 *Returns the value of 'CreateDate'. 
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		// CreateDate and LastUpdateDate have no setters, so callers cannot write them through this
		// class.
		return(getValue(PxAssignmentDef.FLD_CreateDate));
	}

	/**
	 *Returns the value of 'LastUpdateDate'. 
	 */
	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return(getValue(PxAssignmentDef.FLD_LastUpdateDate));
	}

}
