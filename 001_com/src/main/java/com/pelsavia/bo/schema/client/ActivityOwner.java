package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object bound to ActivityOwnerDef. Setters use positions 0 to 3 and 11,
 * while getters use FLD_ constants. The literals must therefore follow the field order of
 * ActivityOwnerDef.
 */
public class ActivityOwner extends BusinessObject implements Serializable
{
	/**
	 * Default serial version UID for serialization
	 */
	private static final long   serialVersionUID = -3142011416022L;
    
	/**
	 * Constructs an ActivityOwner
	 *
	 * @param session a PSessionCommands instance
	 * 
	 * @throws PhoenixException if an error occurs
	 */
	public ActivityOwner(PSessionCommands session) throws PhoenixException
	{
		// Passes a null object id. Only the two-argument constructor binds an existing ObjectId.
		super(session, ActivityOwnerDef.ACTIVITYOWNER_DEF, null);
	}
	
	/**
	 * Constructs ActivityOwner
	 */
	public ActivityOwner()
	{
	}
    
    /**
     * Constructs an ActivityOwner
     *
     * @param session a PSessionCommands instance
     * @param objID   Object ID
     * 
     * @throws PhoenixException if an error occurs
     */
    public ActivityOwner(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        // Same definition as the session-only constructor; objID is the only difference.
        super(session, ActivityOwnerDef.ACTIVITYOWNER_DEF, objID);
    }
	
	
	/**
	 * Adds field names for an icon that indicates RelatedDataExist/Not/NotApplicable to the specified field name
     * <code>
     *  TEST:&lt;fieldName&gt;|DATA:&lt;fieldName&gt;;&lt;fieldName&gt;;&lt;fieldName&gt;...
     * </code>
	 * 
	 * @param fieldNames  field name csv
	 * 
	 * @return field names
	 * 
	 * @throws PhoenixException if an error occurs
	 */
	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Fixes the definition to ACTIVITYOWNER_DEF. The call resolves to the inherited
		// two-argument overload, not back to this method.
		return addIconFieldNames(ActivityOwnerDef.ACTIVITYOWNER_DEF, fieldNames);
	}
	
	/**
	 * Setter for FLD_ActivityId(from ActivityOwnerDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setActivityId(String  value) throws PhoenixException
	{
		// Slot 0 must stay the position of FLD_ActivityId in ActivityOwnerDef. Otherwise this
		// writes a different field than getActivityId reads.
		super.setValue(0, value);
	}
	/**
	 * Setter for FLD_UserId(from ActivityOwnerDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setUserId(String  value) throws PhoenixException
	{
		super.setValue(1, value);
	}
	/**
	 * Setter for FLD_ProjectId(from ActivityOwnerDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setProjectId(String  value) throws PhoenixException
	{
		super.setValue(2, value);
	}
	/**
	 * Setter for FLD_OwnerFlagged(from ActivityOwnerDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setOwnerFlagged(String  value) throws PhoenixException
	{
		// OwnerFlagged takes a String like every other accessor here, so whatever flag encoding is
		// used is left to the caller.
		super.setValue(3, value);
	}
	/**
	 * Setter for FLD_IsBaseline(from ActivityOwnerDef) 
	 *
	 * @param value Object to set 
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public void setIsBaseline(String  value) throws PhoenixException
	{
		// Positions 4 to 10 have no setter. The jump to 11 must match the position of
		// FLD_IsBaseline.
		super.setValue(11, value);
	}
	
	/**
	 * Getter for FLD_ActivityId(from ActivityOwnerDef) 
	 *
	 * @return value as String type mapped to FLD_ActivityId
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getActivityId() throws PhoenixException
	{
		// The cast assumes the stored value is a String. Any other type throws ClassCastException
		// here, while a null is returned as null.
		return (String )super.getValue(ActivityOwnerDef.FLD_ActivityId);
	}
	/**
	 * Getter for FLD_UserId(from ActivityOwnerDef) 
	 *
	 * @return value as String type mapped to FLD_UserId
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getUserId() throws PhoenixException
	{
		return (String )super.getValue(ActivityOwnerDef.FLD_UserId);
	}
	/**
	 * Getter for FLD_ProjectId(from ActivityOwnerDef) 
	 *
	 * @return value as String type mapped to FLD_ProjectId
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getProjectId() throws PhoenixException
	{
		return (String )super.getValue(ActivityOwnerDef.FLD_ProjectId);
	}
	/**
	 * Getter for FLD_OwnerFlagged(from ActivityOwnerDef) 
	 *
	 * @return value as String type mapped to FLD_OwnerFlagged
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getOwnerFlagged() throws PhoenixException
	{
		return (String )super.getValue(ActivityOwnerDef.FLD_OwnerFlagged);
	}
	/**
	 * Getter for FLD_CreateDate(from ActivityOwnerDef) 
	 *
	 * @return value as String type mapped to FLD_CreateDate
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getCreateDate() throws PhoenixException
	{
		// CreateDate, LastUpdateDate, CreateUser, LastUpdateUser, StatusCode, ProjectFlag and
		// ProjectProjectFlag have getters only, so they are read-only through this class.
		return (String )super.getValue(ActivityOwnerDef.FLD_CreateDate);
	}
	/**
	 * Getter for FLD_LastUpdateDate(from ActivityOwnerDef) 
	 *
	 * @return value as String type mapped to FLD_LastUpdateDate
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getLastUpdateDate() throws PhoenixException
	{
		return (String )super.getValue(ActivityOwnerDef.FLD_LastUpdateDate);
	}
	/**
	 * Getter for FLD_CreateUser(from ActivityOwnerDef) 
	 *
	 * @return value as String type mapped to FLD_CreateUser
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getCreateUser() throws PhoenixException
	{
		return (String )super.getValue(ActivityOwnerDef.FLD_CreateUser);
	}
	/**
	 * Getter for FLD_LastUpdateUser(from ActivityOwnerDef) 
	 *
	 * @return value as String type mapped to FLD_LastUpdateUser
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getLastUpdateUser() throws PhoenixException
	{
		return (String )super.getValue(ActivityOwnerDef.FLD_LastUpdateUser);
	}
	/**
	 * Getter for FLD_StatusCode(from ActivityOwnerDef) 
	 *
	 * @return value as String type mapped to FLD_StatusCode
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getStatusCode() throws PhoenixException
	{
		return (String )super.getValue(ActivityOwnerDef.FLD_StatusCode);
	}
	/**
	 * Getter for FLD_ProjectFlag(from ActivityOwnerDef) 
	 *
	 * @return value as String type mapped to FLD_ProjectFlag
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getProjectFlag() throws PhoenixException
	{
		return (String )super.getValue(ActivityOwnerDef.FLD_ProjectFlag);
	}
	/**
	 * Getter for FLD_ProjectProjectFlag(from ActivityOwnerDef) 
	 *
	 * @return value as String type mapped to FLD_ProjectProjectFlag
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getProjectProjectFlag() throws PhoenixException
	{
		return (String )super.getValue(ActivityOwnerDef.FLD_ProjectProjectFlag);
	}
	/**
	 * Getter for FLD_IsBaseline(from ActivityOwnerDef) 
	 *
	 * @return value as String type mapped to FLD_IsBaseline
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Deprecated
	public String  getIsBaseline() throws PhoenixException
	{
		return (String )super.getValue(ActivityOwnerDef.FLD_IsBaseline);
	}
}
