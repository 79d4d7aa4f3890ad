package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxUserObsDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/***************************************************************
<b>PxUserObs</b> is a Business Object class for the
public business object called <i>PxUserObs</i>.
***************************************************************/

public class PxUserObs extends BusinessObject implements Serializable
{
/**
 * Fixed stream version id, kept so that serialized records still deserialize.
 */
private static final long serialVersionUID = 120197711785L;

/**
PxUserObs for the given session.
<br><br>
@param   session     the current session
@throws  PhoenixException
*/
public PxUserObs (PSessionCommands session)
  throws PhoenixException
{
    // A null object id gives the base class no reference to an existing record; the definition
    // fixes the setter positions.
    super (session, PxUserObsDef.PXUSEROBS_DEF, null);
}

/**
 * No-argument form with no session, as serialization and reflective construction need.
 */
public PxUserObs()
{
    super();
}

/**
PxUserObs is referenced by an object id.
<br><br>
@param   session      the current session
@param   objID        the object id that references the object
@throws  PhoenixException
*/
public PxUserObs (PSessionCommands session, ObjectId objID)
  throws PhoenixException
{
    super (session, PxUserObsDef.PXUSEROBS_DEF, objID);

}

/**
Adds the icon field names of this business object to the given caption.
*/
static public String addIconFieldNames (String caption)
  throws PhoenixException
{
  return BusinessObject.addIconFieldNames(PxUserObsDef.PXUSEROBS_DEF, caption);
}


@Deprecated
public void setUserId(String userId)
  throws PhoenixException
{
	// Positions 0 to 4 follow the PxUserObsDef field order: ids first, then names. Moving a field
	// there shifts these indices.
	setValue(0, userId);
}

@Deprecated
public void setObsId(String obsId)
  throws PhoenixException
{
	setValue(1, obsId);
}

@Deprecated
public void setProfileName(String profileName)
  throws PhoenixException
{
	setValue(2, profileName);
}

@Deprecated
public void setUserName(String userName)
  throws PhoenixException
{
	setValue(3, userName);
}

@Deprecated
public void setObsName(String obsName)
  throws PhoenixException
{
	setValue(4, obsName);
}

@Deprecated
public String getUserId()
  throws PhoenixException
{
	return getValue(PxUserObsDef.FLD_UserId);
}

@Deprecated
public String getObsId()
  throws PhoenixException
{
	return getValue(PxUserObsDef.FLD_ObsId);
}

@Deprecated
public String getProfileName()
  throws PhoenixException
{
	return getValue(PxUserObsDef.FLD_ProfileName);
}

@Deprecated
public String getUserName()
  throws PhoenixException
{
	return getValue(PxUserObsDef.FLD_UserName);
}

@Deprecated
public String getObsName()
  throws PhoenixException
{
	return getValue(PxUserObsDef.FLD_ObsName);
}

/**
 * Date getters with no matching setters in this class.
 */
@Deprecated
public String getCreateDate()
  throws PhoenixException
{
	return getValue(PxUserObsDef.FLD_CreateDate);
}

@Deprecated
public String getLastUpdateDate()
  throws PhoenixException
{
	return getValue(PxUserObsDef.FLD_LastUpdateDate);
}

}
