/*
 * Binds the superclass business object to TimesheetDelegateDef and adds typed access to the
 * delegate user id and the project id. Reads look fields up through named FLD_ constants of the
 * definition. The two setters instead pass the literal indexes 2 and 3 to setValue. Construction,
 * cloning and the icon-field helper follow the same pattern as the other schema classes.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.TimesheetDelegateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents the TimesheetDelegate schema object.
 * The <code>TimesheetDelegate</code> class is the client-side abstraction of the
 * TimesheetDelegate schema object.
 */
public class TimesheetDelegate extends BusinessObject implements Serializable
{
  private static final long serialVersionUID = 1534234738016L;

  public TimesheetDelegate(final PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, TimesheetDelegateDef.TIMESHEETDELEGATE_DEF, null);
  }

  public TimesheetDelegate()
  {
  }

  public TimesheetDelegate(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    super(sessionCmds, TimesheetDelegateDef.TIMESHEETDELEGATE_DEF, objID);
  }

  public TimesheetDelegate clone()
  {
    return (TimesheetDelegate)super.clone();
  }

  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    return addIconFieldNames(TimesheetDelegateDef.TIMESHEETDELEGATE_DEF, fieldNames);
  }


  public String getDelegateUserId() throws PhoenixException {
    // Reads by the named constant FLD_DelegateUserId, unlike the matching setter, which uses index
    // 2.
    return getValue(TimesheetDelegateDef.FLD_DelegateUserId);
  }

  public String getProjectId() throws PhoenixException {
    return getValue(TimesheetDelegateDef.FLD_ProjectId);
  }

  public void setDelegateUserId(String delegateUserId) throws PhoenixException {
    // Identifies the field by the literal index 2 rather than by a definition constant.
    setValue(2, delegateUserId);
  }

  public void setProjectId(String projectId) throws PhoenixException {
    // Uses index 3 here, while getProjectId looks the field up by FLD_ProjectId.
    setValue(3, projectId);
  }
}
