package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents the UserObs schema object.
 * The <code>UserObs</code> class is the client-side abstraction of the
 * UserObs schema object.
 */
public class UserObs extends BusinessObject implements Serializable
{
  /**
   * Keep fixed; changing it breaks deserialization of earlier serialized UserObs objects.
   */
  private static final long serialVersionUID = 75539507016229L;

  public UserObs(final PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, UserObsDef.USEROBS_DEF, null);
  }

  public UserObs()
  {
  }

  public UserObs(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    super(sessionCmds, UserObsDef.USEROBS_DEF, objID);
  }

  public UserObs clone()
  {
    return (UserObs)super.clone();
  }

  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    return addIconFieldNames(UserObsDef.USEROBS_DEF, fieldNames);
  }

	/**
	 * Returns the OBS project value at the specified array index.
	 *
	 * @param index	array index
	 * @return		the OBS project value at the specified array index.
	 */
  public String getObsProjects(final int index)
  {
    // Each OBS getter pair shares one field number: 3 here, then 4, 5 and 6; keep each pair in
    // step or single and array reads diverge.
    return getString(3, index);
  }

	/**
	 * Returns an array of the OBS project values.
	 *
	 * @return	an array of the OBS project values.
	 */
  public String[] getObsProjects()
  {
    return getStringArray(3);
  }

	/**
	 * Returns the OBS project ID at the specified array index.
	 *
	 * @param index	array index
	 * @return		the OBS project ID at the specified array index.
	 */
  public String getObsProjectIds(final int index)
  {
    // Field 4 holds the project IDs; the array form below must use the same number.
    return getString(4, index);
  }

	/**
	 * Returns an array of the OBS project IDs.
	 *
	 * @return	an array of the OBS project IDs.
	 */
  public String[] getObsProjectIds()
  {
    return getStringArray(4);
  }

	/**
	 * Returns the OBS project short name at the specified array index.
	 *
	 * @param index	array index
	 * @return		the OBS project short name at the specified array index.
	 */
  public String getObsProjectShortNames(final int index)
  {
    // Field 5, also read whole by the array form below.
    return getString(5, index);
  }

	/**
	 * Returns an array of the OBS project short names.
	 *
	 * @return	an array of the OBS project short names.
	 */
  public String[] getObsProjectShortNames()
  {
    return getStringArray(5);
  }

	/**
	 * Returns the OBS project name at the specified array index.
	 *
	 * @param index	array index
	 * @return		the OBS project name at the specified array index.
	 */
  public String getObsProjectNames(final int index)
  {
    // Field 6, matching the array getter below.
    return getString(6, index);
  }

	/**
	 * Returns an array of the OBS project names.
	 *
	 * @return	an array of the OBS project names.
	 */
  public String[] getObsProjectNames()
  {
    return getStringArray(6);
  }


  public   String getUserId() throws PhoenixException {
    return this.getValue(UserObsDef.FLD_UserId);
  }
}
