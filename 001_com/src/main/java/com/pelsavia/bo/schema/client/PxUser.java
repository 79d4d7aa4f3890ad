/*
 * Exposes a user record as a client-side business object bound to the user definition. String
 * setters write by literal position 0 to 9, and String getters read by the definition's named FLD_
 * constants. The create and last-update dates can be read but have no setter here. Base-class
 * failures surface as PhoenixException throughout.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxUserDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/***************************************************************
<b>PxUser</b> is a Business Object class for the
public business object called <i>PxUser</i>.
***************************************************************/

public class PxUser extends BusinessObject implements Serializable
{
/**
 * Serialization stream version; changing it makes instances written with the old value fail to
 * deserialize with InvalidClassException.
 */
private static final long serialVersionUID = -3920242280799L;

/**
PxUser for the given session.
<br><br>
@param   session     the current session
@throws  PhoenixException
*/
public PxUser (PSessionCommands session)
  throws PhoenixException
{
    // A null object id is the only difference from the two-argument constructor below; both pass
    // the same user definition.
    super (session, PxUserDef.PXUSER_DEF, null);
}

public PxUser()
{
    // Binds no session or definition in this class, unlike the other constructors.
    super();
}

/**
PxUser is referenced by an object id.
<br><br>
@param   session      the current session
@param   objID        the object id that references the object
@throws  PhoenixException
*/
public PxUser (PSessionCommands session, ObjectId objID)
  throws PhoenixException
{
    super (session, PxUserDef.PXUSER_DEF, objID);

}

/**
Adds the icon field names of this business object to the given caption.
*/
static public String addIconFieldNames (String caption)
  throws PhoenixException
{
  return BusinessObject.addIconFieldNames(PxUserDef.PXUSER_DEF, caption);
}


/**
 * Positions run 0 to 9 in declaration order. A set and a get of the same property only meet when
 * position N in the definition is the field the getter names; for example, setStartFinDatesIndex
 * writes 9 while getStartFinDatesIndex reads FLD_StartFinDatesIndex.
 */
@Deprecated
public void setUserId(String userId)
  throws PhoenixException
{
	setValue(0, userId);
}

@Deprecated
public void setEndFinDatesIndex(String endFinDatesIndex)
  throws PhoenixException
{
	setValue(1, endFinDatesIndex);
}

@Deprecated
public void setCurrencyName(String currencyName)
  throws PhoenixException
{
	setValue(2, currencyName);
}

@Deprecated
public void setNewProjectDurationType(String newProjectDurationType)
  throws PhoenixException
{
	setValue(3, newProjectDurationType);
}

@Deprecated
public void setAssignmentStaffingPreference(String assignmentStaffingPreference)
  throws PhoenixException
{
	setValue(4, assignmentStaffingPreference);
}

@Deprecated
public void setRespectActivityDurationType(String respectActivityDurationType)
  throws PhoenixException
{
	setValue(5, respectActivityDurationType);
}

@Deprecated
public void setRateSourcePreference(String rateSourcePreference)
  throws PhoenixException
{
	setValue(6, rateSourcePreference);
}

@Deprecated
public void setCurrencyShortName(String currencyShortName)
  throws PhoenixException
{
	setValue(7, currencyShortName);
}

@Deprecated
public void setIsAdminSuperUser(String isAdminSuperUser)
  throws PhoenixException
{
	// Stored as a String like the rest; this class converts nothing, so any boolean meaning is
	// left to the caller or the base class.
	setValue(8, isAdminSuperUser);
}

@Deprecated
public void setStartFinDatesIndex(String startFinDatesIndex)
  throws PhoenixException
{
	setValue(9, startFinDatesIndex);
}

@Deprecated
public String getUserId()
  throws PhoenixException
{
	return getValue(PxUserDef.FLD_UserId);
}

@Deprecated
public String getEndFinDatesIndex()
  throws PhoenixException
{
	return getValue(PxUserDef.FLD_EndFinDatesIndex);
}

@Deprecated
public String getCurrencyName()
  throws PhoenixException
{
	// Reads FLD_CurrName, the only getter here whose constant name differs from its method name;
	// setCurrencyName writes position 2.
	return getValue(PxUserDef.FLD_CurrName);
}

@Deprecated
public String getNewProjectDurationType()
  throws PhoenixException
{
	return getValue(PxUserDef.FLD_NewProjectDurationType);
}

@Deprecated
public String getAssignmentStaffingPreference()
  throws PhoenixException
{
	return getValue(PxUserDef.FLD_AssignmentStaffingPreference);
}

@Deprecated
public String getRespectActivityDurationType()
  throws PhoenixException
{
	return getValue(PxUserDef.FLD_RespectActivityDurationType);
}

@Deprecated
public String getRateSourcePreference()
  throws PhoenixException
{
	return getValue(PxUserDef.FLD_RateSourcePreference);
}

@Deprecated
public String getCurrencyShortName()
  throws PhoenixException
{
	return getValue(PxUserDef.FLD_CurrencyShortName);
}

@Deprecated
public String getIsAdminSuperUser()
  throws PhoenixException
{
	return getValue(PxUserDef.FLD_IsAdminSuperUser);
}

@Deprecated
public String getStartFinDatesIndex()
  throws PhoenixException
{
	return getValue(PxUserDef.FLD_StartFinDatesIndex);
}

@Deprecated
public String getCreateDate()
  throws PhoenixException
{
	// The create and last-update dates have no setter in this class, so through these wrappers
	// they can only be read.
	return getValue(PxUserDef.FLD_CreateDate);
}

@Deprecated
public String getLastUpdateDate()
  throws PhoenixException
{
	return getValue(PxUserDef.FLD_LastUpdateDate);
}

}
