package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxTimesheetDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/***************************************************************
<b>PxTimesheet</b> is a Business Object class for the
public business object called <i>PxTimesheet</i>.
***************************************************************/

public class PxTimesheet extends BusinessObject implements Serializable
{
/**
 * Fixed stream version id; changing it stops previously serialized timesheets from being read
 * back.
 */
private static final long serialVersionUID = -5471609031L;

/**
PxTimesheet for the given session.
<br><br>
@param   session     the current session
@throws  PhoenixException
*/
public PxTimesheet (PSessionCommands session)
  throws PhoenixException
{
    // A null object id gives the base class no reference to an existing timesheet; the definition
    // constant fixes the field positions used by the setters.
    super (session, PxTimesheetDef.PXTIMESHEET_DEF, null);
}

/**
 * No-argument form with no session, as serialization and reflective construction need.
 */
public PxTimesheet()
{
    super();
}

/**
PxTimesheet is referenced by an object id.
<br><br>
@param   session      the current session
@param   objID        the object id that references the object
@throws  PhoenixException
*/
public PxTimesheet (PSessionCommands session, ObjectId objID)
  throws PhoenixException
{
    super (session, PxTimesheetDef.PXTIMESHEET_DEF, objID);

}

/**
Adds the icon field names of this business object to the given caption.
*/
static public String addIconFieldNames (String caption)
  throws PhoenixException
{
  return BusinessObject.addIconFieldNames(PxTimesheetDef.PXTIMESHEET_DEF, caption);
}


@Deprecated
public void setTimeSheetId(String timeSheetId)
  throws PhoenixException
{
	setValue(PxTimesheetDef.ID_TimeSheetId, timeSheetId);
}

@Deprecated
public void setResourceId(String resourceId)
  throws PhoenixException
{
	setValue(PxTimesheetDef.ID_ResourceId, resourceId);
}

@Deprecated
public void setResourceName(String resourceName)
  throws PhoenixException
{
	setValue(PxTimesheetDef.ID_ResourceName, resourceName);
}

@Deprecated
public void setResourceShortName(String resourceShortName)
  throws PhoenixException
{
	setValue(PxTimesheetDef.ID_ResourceShortName, resourceShortName);
}

@Deprecated
public String getTimeSheetId()
  throws PhoenixException
{
	return getValue(PxTimesheetDef.FLD_TimeSheetId);
}

@Deprecated
public String getResourceId()
  throws PhoenixException
{
	return getValue(PxTimesheetDef.FLD_ResourceId);
}

@Deprecated
public String getResourceName()
  throws PhoenixException
{
	return getValue(PxTimesheetDef.FLD_ResourceName);
}

@Deprecated
public String getResourceShortName()
  throws PhoenixException
{
	return getValue(PxTimesheetDef.FLD_ResourceShortName);
}

/**
 * Getter with no matching setter in this class.
 */
@Deprecated
public String getCreateDate()
  throws PhoenixException
{
	return getValue(PxTimesheetDef.FLD_CreateDate);
}

@Deprecated
public String getLastUpdateDate()
  throws PhoenixException
{
	return getValue(PxTimesheetDef.FLD_LastUpdateDate);
}

}
