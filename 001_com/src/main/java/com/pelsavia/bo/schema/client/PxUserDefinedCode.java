package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxUserDefinedCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/***************************************************************
<b>PxUserDefinedCode</b> is a Business Object class for the
public business object called <i>PxUserDefinedCode</i>.
***************************************************************/

public class PxUserDefinedCode extends BusinessObject implements Serializable
{
/**
 * Fixed stream version id, kept so that serialized codes still deserialize.
 */
private static final long serialVersionUID = -4695464983L;

/**
PxUserDefinedCode for the given session.
<br><br>
@param   session     the current session
@throws  PhoenixException
*/
public PxUserDefinedCode (PSessionCommands session)
  throws PhoenixException
{
    // A null object id gives the base class no reference to an existing code; the definition fixes
    // the two setter positions.
    super (session, PxUserDefinedCodeDef.PXUSERDEFINEDCODE_DEF, null);
}

/**
 * No-argument form with no session, as serialization and reflective construction need.
 */
public PxUserDefinedCode()
{
    super();
}

/**
PxUserDefinedCode is referenced by an object id.
<br><br>
@param   session      the current session
@param   objID        the object id that references the object
@throws  PhoenixException
*/
public PxUserDefinedCode (PSessionCommands session, ObjectId objID)
  throws PhoenixException
{
    super (session, PxUserDefinedCodeDef.PXUSERDEFINEDCODE_DEF, objID);

}

/**
Adds the icon field names of this business object to the given caption.
*/
static public String addIconFieldNames (String caption)
  throws PhoenixException
{
  return BusinessObject.addIconFieldNames(PxUserDefinedCodeDef.PXUSERDEFINEDCODE_DEF, caption);
}


@Deprecated
public void setUDFCodeId(String uDFCodeId)
  throws PhoenixException
{
	// Positions 0 and 1 must match the FLD_UDFCodeId and FLD_UDFTypeLabel order in the definition.
	setValue(0, uDFCodeId);
}

@Deprecated
public void setUDFTypeLabel(String uDFTypeLabel)
  throws PhoenixException
{
	setValue(1, uDFTypeLabel);
}

@Deprecated
public String getUDFCodeId()
  throws PhoenixException
{
	return getValue(PxUserDefinedCodeDef.FLD_UDFCodeId);
}

@Deprecated
public String getUDFTypeLabel()
  throws PhoenixException
{
	return getValue(PxUserDefinedCodeDef.FLD_UDFTypeLabel);
}

/**
 * Getter with no matching setter in this class.
 */
@Deprecated
public String getCreateDate()
  throws PhoenixException
{
	return getValue(PxUserDefinedCodeDef.FLD_CreateDate);
}

@Deprecated
public String getLastUpdateDate()
  throws PhoenixException
{
	return getValue(PxUserDefinedCodeDef.FLD_LastUpdateDate);
}

}
