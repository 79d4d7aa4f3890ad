package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxAssignmentAssignmentCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

// *************************************************************************
/**
 *<p>Class:   PxAssignmentAssignmentCode<br>
 *Contains information for assignment codes assigned to an assignment row.
 */
public class PxAssignmentAssignmentCode extends BusinessObject implements Serializable
{
	/**
	 * Keep this value fixed so that instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = 124952773009L;
	/**
	 *Creates an object of type 'PxAssignmentAssignmentCode' using the specified session object. 
	 *@param session 	Server connection information
	 *@throws PhoenixException
	 */
	public PxAssignmentAssignmentCode( PSessionCommands session ) throws PhoenixException
	{
		// A null ObjectId leaves this code assignment unbound to any stored record.
		super(session, PxAssignmentAssignmentCodeDef.PXASSIGNMENTASSIGNMENTCODE_DEF, null );
	}
	
	/**
	 *Creates an uninitialized object
	 */
	public PxAssignmentAssignmentCode( )
	{
	}
	
	/**
	 *Creates an object of type 'PxAssignmentAssignmentCode' using the specified session object and object ID. 
	 *@param session 	Server connection information
	 *@throws PhoenixException
	 */
	public PxAssignmentAssignmentCode( PSessionCommands session, ObjectId objID ) throws PhoenixException
	{
		// Binds the code assignment to the record identified by objID.
		super(session, PxAssignmentAssignmentCodeDef.PXASSIGNMENTASSIGNMENTCODE_DEF, objID );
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
    	// Icon field names are resolved against the assignment-code-assignment definition.
    	return(BusinessObject.addIconFieldNames(PxAssignmentAssignmentCodeDef.PXASSIGNMENTASSIGNMENTCODE_DEF, queryString));
    }
    
	/**
	 *Sets the value of 'AssignmentId'. 
	 */
	@Deprecated
	public void setAssignmentId( String	value ) throws PhoenixException
	{
		// The literal index 0 must match FLD_AssignmentId. Indexes 0 to 4 follow the definition's
		// field order and need renumbering if it changes.
		setValue(0, value);
	}

	/**
	 *Sets the value of 'AssignmentCodeTypeId'. 
	 */
	@Deprecated
	public void setAssignmentCodeTypeId( String	value ) throws PhoenixException
	{
		// Index 1 holds the code type id, and index 3 holds the code type itself. Each is read
		// back through its own FLD_ constant.
		setValue(1, value);
	}

	/**
	 *Sets the value of 'AssignmentCodeShortName'. 
	 */
	@Deprecated
	public void setAssignmentCodeShortName( String	value ) throws PhoenixException
	{
		setValue(2, value);
	}

	/**
	 *Sets the value of 'AssignmentCodeType'. 
	 */
	@Deprecated
	public void setAssignmentCodeType( String	value ) throws PhoenixException
	{
		setValue(3, value);
	}

	/**
	 *Sets the value of 'AssignmentCodeName'. 
	 */
	@Deprecated
	public void setAssignmentCodeName( String	value ) throws PhoenixException
	{
		setValue(4, value);
	}

    /**
     *Returns the value of 'AssignmentId'. 
	 */
	@Deprecated
	public String getAssignmentId() throws PhoenixException
	{
		// The getter uses the FLD_ constant, while its setter uses a literal index.
		return(getValue(PxAssignmentAssignmentCodeDef.FLD_AssignmentId));
	}
			
    /**
     *Returns the value of 'AssignmentCodeTypeId'. 
	 */
	@Deprecated
	public String getAssignmentCodeTypeId() throws PhoenixException
	{
		return(getValue(PxAssignmentAssignmentCodeDef.FLD_AssignmentCodeTypeId));
	}
			
    /**
     *Returns the value of 'AssignmentCodeShortName'. 
	 */
	@Deprecated
	public String getAssignmentCodeShortName() throws PhoenixException
	{
		return(getValue(PxAssignmentAssignmentCodeDef.FLD_AssignmentCodeShortName));
	}
			
    /**
     *Returns the value of 'AssignmentCodeType'. 
	 */
	@Deprecated
	public String getAssignmentCodeType() throws PhoenixException
	{
		return(getValue(PxAssignmentAssignmentCodeDef.FLD_AssignmentCodeType));
	}
			
    /**
     *Returns the value of 'AssignmentCodeName'. 
	 */
	@Deprecated
	public String getAssignmentCodeName() throws PhoenixException
	{
		return(getValue(PxAssignmentAssignmentCodeDef.FLD_AssignmentCodeName));
	}
			
	/**
	 *Returns the value of 'CreateDate'. 
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		// CreateDate and LastUpdateDate are read-only through this class.
		return(getValue(PxAssignmentAssignmentCodeDef.FLD_CreateDate));
	}

	/**
	 *Returns the value of 'LastUpdateDate'. 
	 */
	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return(getValue(PxAssignmentAssignmentCodeDef.FLD_LastUpdateDate));
	}

}
