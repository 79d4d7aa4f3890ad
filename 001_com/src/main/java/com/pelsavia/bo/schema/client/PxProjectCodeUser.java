/*
 * Client-side business object linking a project code to a user, holding the code id, the code's
 * type id and short name, the user id and the user's name as strings. Both session constructors
 * bind it to PXPROJECTCODEUSER_DEF and differ only in whether an object id is supplied. Setters
 * write positions 0 to 4; CreateDate and LastUpdateDate can be read but have no setter here.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectCodeUserDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxProjectCodeUser extends BusinessObject implements Serializable
{
	/**
	 * Fixed stream version for serialization compatibility; keep it unless the serialized form
	 * changes incompatibly.
	 */
	private static final long serialVersionUID = 9158888773L;

	public PxProjectCodeUser (PSessionCommands session)
		throws PhoenixException
	{
		super (session, PxProjectCodeUserDef.PXPROJECTCODEUSER_DEF, null); 
	}
	
	public PxProjectCodeUser()
	{
	}

	
	/**
	 * Supplying objID ties this instance to an existing record id; the session-only constructor
	 * passes null instead.
	 */
	public PxProjectCodeUser (PSessionCommands session, 
										  ObjectId objID)
		throws PhoenixException
	{
       super (session, PxProjectCodeUserDef.PXPROJECTCODEUSER_DEF, objID);
    }

	public static String addIconFieldNames (String fieldNames)
		throws PhoenixException
	{
		return addIconFieldNames(PxProjectCodeUserDef.PXPROJECTCODEUSER_DEF, fieldNames);
	}
	
    @Deprecated
    public void setProjectCodeId( String projectCodeId)
	   throws PhoenixException { 
	   // Literal position 0; must stay aligned with FLD_ProjectCodeId, which the getter reads, if
	   // the definition's field order ever changes.
	   setValue(0, projectCodeId); 
    } 
	
    @Deprecated
    public void setUserId( String userId)
	   throws PhoenixException { 
	   setValue(1, userId); 
    } 
	
    @Deprecated
    public void setProjectCodeTypeId( String projectCodeTypeId)
	   throws PhoenixException { 
	   setValue(2, projectCodeTypeId); 
    } 
	
    @Deprecated
    public void setProjectCodeShortName( String projectCodeShortName)
	   throws PhoenixException { 
	   setValue(3, projectCodeShortName); 
    } 
	
    @Deprecated
    public void setUserName( String userName)
	   throws PhoenixException { 
	   setValue(4, userName); 
    } 
	
    @Deprecated
    public String getProjectCodeId()
		throws PhoenixException    {
		return getValue (PxProjectCodeUserDef.FLD_ProjectCodeId);
    }
	
    @Deprecated
    public String getUserId()
		throws PhoenixException    {
		return getValue (PxProjectCodeUserDef.FLD_UserId);
    }
	
    @Deprecated
    public String getProjectCodeTypeId()
		throws PhoenixException    {
		return getValue (PxProjectCodeUserDef.FLD_ProjectCodeTypeId);
    }
	
    @Deprecated
    public String getProjectCodeShortName()
		throws PhoenixException    {
		return getValue (PxProjectCodeUserDef.FLD_ProjectCodeShortName);
    }
	
    @Deprecated
    public String getUserName()
		throws PhoenixException    {
		return getValue (PxProjectCodeUserDef.FLD_UserName);
    }
	
    /**
     * Getter only: no method in this class writes CreateDate or LastUpdateDate, so these values
     * come only from what the base class holds for the record.
     */
    @Deprecated
    public String getCreateDate()
		throws PhoenixException    {
		return getValue (PxProjectCodeUserDef.FLD_CreateDate);
    }
	
    @Deprecated
    public String getLastUpdateDate()
		throws PhoenixException    {
		return getValue (PxProjectCodeUserDef.FLD_LastUpdateDate);
    }
	

}
