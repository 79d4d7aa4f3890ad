package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxAssignmentCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

// *************************************************************************
/**
 *<p>Class:   PxAssignmentCode<br>
 *Contains assignment code definitions.
 */
public class PxAssignmentCode extends BusinessObject implements Serializable
{
	/**
	 * Keep this value fixed so that instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = 13121418213L;
	/**
	 *Creates an object of type 'PxAssignmentCode' using the specified session object. 
	 *@param session 	Server connection information
	 *@throws PhoenixException
	 */
	public PxAssignmentCode( PSessionCommands session ) throws PhoenixException
	{
		// A null ObjectId leaves the code definition unbound to any stored record.
		super(session, PxAssignmentCodeDef.PXASSIGNMENTCODE_DEF, null );
	}
	
	/**
	 *Creates an uninitialized object
	 */
	public PxAssignmentCode( )
	{
	}
	
	/**
	 *Creates an object of type 'PxAssignmentCode' using the specified session object and object ID. 
	 *@param session 	Server connection information
	 *@throws PhoenixException
	 */
	public PxAssignmentCode( PSessionCommands session, ObjectId objID ) throws PhoenixException
	{
		// Binds the code definition to the record identified by objID.
		super(session, PxAssignmentCodeDef.PXASSIGNMENTCODE_DEF, objID );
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
    	// Icon field names are resolved against the assignment code definition.
    	return(BusinessObject.addIconFieldNames(PxAssignmentCodeDef.PXASSIGNMENTCODE_DEF, queryString));
    }
    
	/**
	 *Sets the value of 'AssignmentCodeId'. 
	 */
	@Deprecated
	public void setAssignmentCodeId( String	value ) throws PhoenixException
	{
		// Index 0 must match FLD_AssignmentCodeId, and index 1 must match FLD_AssignmentCodeType.
		// Both need renumbering if the definition's field order changes.
		setValue(0, value);
	}

	/**
	 *Sets the value of 'AssignmentCodeType'. 
	 */
	@Deprecated
	public void setAssignmentCodeType( String	value ) throws PhoenixException
	{
		setValue(1, value);
	}

    /**
     *Returns the value of 'AssignmentCodeId'. 
	 */
	@Deprecated
	public String getAssignmentCodeId() throws PhoenixException
	{
		return(getValue(PxAssignmentCodeDef.FLD_AssignmentCodeId));
	}
			
    /**
     *Returns the value of 'AssignmentCodeType'. 
	 */
	@Deprecated
	public String getAssignmentCodeType() throws PhoenixException
	{
		return(getValue(PxAssignmentCodeDef.FLD_AssignmentCodeType));
	}
			
	/**
	 *Returns the value of 'CreateDate'. 
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		// CreateDate and LastUpdateDate have getters only.
		return(getValue(PxAssignmentCodeDef.FLD_CreateDate));
	}

	/**
	 *Returns the value of 'LastUpdateDate'. 
	 */
	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return(getValue(PxAssignmentCodeDef.FLD_LastUpdateDate));
	}

}
