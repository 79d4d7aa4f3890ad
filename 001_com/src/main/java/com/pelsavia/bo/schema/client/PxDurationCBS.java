/*
 * Wraps a BusinessObject bound to the PxDurationCBSDef.PXDURATIONCBS_DEF definition and exposes
 * fifteen fields, all carried as strings. Setters write a slot by numeric position, 0 through 14.
 * Getters read by a named field constant from PxDurationCBSDef. A value written through setX is
 * seen by getX only when position N and the matching FLD_ constant address the same slot, so both
 * sets of accessors depend on one shared field order.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxDurationCBSDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * The class adds no instance fields, so its state is held by BusinessObject and reached only
 * through setValue and getValue.
 */
public class PxDurationCBS extends BusinessObject implements Serializable
{
  /**
   * Fixed stream identifier for Java serialization; changing it makes instances serialized under
   * the old value fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = -18861651602107L;
 
 /**
  * Passes null as the object id, unlike the two-argument form; any PhoenixException raised by the
  * superclass while binding the session and definition propagates to the caller.
  */
 public PxDurationCBS(PSessionCommands session)throws PhoenixException {
    super(session,PxDurationCBSDef.PXDURATIONCBS_DEF,null);
  }


  /**
   * Runs the implicit no-argument BusinessObject constructor, so no session or definition is
   * supplied here; only the other two constructors bind PXDURATIONCBS_DEF.
   */
  public PxDurationCBS() {}
  
  /**
   * Binds the same definition as the session-only constructor but passes the given objID up
   * instead of null.
   */
  public PxDurationCBS(PSessionCommands session,ObjectId objID)
        throws PhoenixException {
    super(session,PxDurationCBSDef.PXDURATIONCBS_DEF, objID);
  }


  /**
   * Static helper that supplies this class's definition to BusinessObject.addIconFieldNames, so
   * callers pass only their extra field list and get back whatever string that call returns.
   */
  public static java.lang.String addIconFieldNames(String addtlFldList)
        throws PhoenixException {
    return BusinessObject.addIconFieldNames(PxDurationCBSDef.PXDURATIONCBS_DEF,addtlFldList);
  }

  @Deprecated
  public void setProjectId(String value) throws PhoenixException
  {
    // Position 0 must stay aligned with FLD_ProjectId used by getProjectId; if the definition's
    // field order changes, these numbers have to be renumbered with it or values land in the wrong
    // slot.
    setValue(0, value);
  }
  
  @Deprecated
  public void setCBSId(String value) throws PhoenixException
  {
    setValue(1, value);
  }
  
  @Deprecated
  public void setProjectShortName(String value) throws PhoenixException
  {
    setValue(2, value);
  }
  
  @Deprecated
  public void setProjectName(String value) throws PhoenixException
  {
    setValue(3, value);
  }
  
  @Deprecated
  public void setProjectOriginalId(String value) throws PhoenixException
  {
    setValue(4, value);
  }
  
  @Deprecated
  public void setPlannedStart(String value) throws PhoenixException
  {
    setValue(5, value);
  }
  
  @Deprecated
  public void setPlannedFinish(String value) throws PhoenixException
  {
    setValue(6, value);
  }
  
  @Deprecated
  public void setActualStart(String value) throws PhoenixException
  {
    setValue(7, value);
  }
  
  @Deprecated
  public void setActualFinish(String value) throws PhoenixException
  {
    setValue(8, value);
  }
  
  @Deprecated
  public void setRemainingStart(String value) throws PhoenixException
  {
    setValue(9, value);
  }
  
  @Deprecated
  public void setRemainingFinish(String value) throws PhoenixException
  {
    setValue(10, value);
  }
  
  @Deprecated
  public void setPlannedDuration(String value) throws PhoenixException
  {
    // Example: setPlannedDuration("40") writes slot 11, and getPlannedDuration returns it only
    // because FLD_PlannedDuration names that same slot; this class does no numeric conversion on
    // the string.
    setValue(11, value);
  }
  
  @Deprecated
  public void setRemainingDuration(String value) throws PhoenixException
  {
    setValue(12, value);
  }
  
  @Deprecated
  public void setActualDuration(String value) throws PhoenixException
  {
    setValue(13, value);
  }
  
  @Deprecated
  public void setDurationPercentComplete(String value) throws PhoenixException
  {
    // Position 14 is the highest written here, and the fifteen setters pair one for one with the
    // fifteen getters below.
    setValue(14, value);
  }
  

  @Deprecated
  public java.lang.String getProjectId()
          throws PhoenixException
  {
    // Getters name their field through a PxDurationCBSDef constant instead of a position, and
    // declare PhoenixException for whatever getValue raises.
    return getValue(PxDurationCBSDef.FLD_ProjectId);
  }

  @Deprecated
  public java.lang.String getCBSId()
          throws PhoenixException
  {
    return getValue(PxDurationCBSDef.FLD_CBSId);
  }

  @Deprecated
  public java.lang.String getProjectShortName()
          throws PhoenixException
  {
    return getValue(PxDurationCBSDef.FLD_ProjectShortName);
  }

  @Deprecated
  public java.lang.String getProjectName()
          throws PhoenixException
  {
    return getValue(PxDurationCBSDef.FLD_ProjectName);
  }

  @Deprecated
  public java.lang.String getProjectOriginalId()
          throws PhoenixException
  {
    return getValue(PxDurationCBSDef.FLD_ProjectOriginalId);
  }

  @Deprecated
  public java.lang.String getPlannedStart()
          throws PhoenixException
  {
    return getValue(PxDurationCBSDef.FLD_PlannedStart);
  }

  @Deprecated
  public java.lang.String getPlannedFinish()
          throws PhoenixException
  {
    return getValue(PxDurationCBSDef.FLD_PlannedFinish);
  }

  @Deprecated
  public java.lang.String getActualStart()
          throws PhoenixException
  {
    return getValue(PxDurationCBSDef.FLD_ActualStart);
  }

  @Deprecated
  public java.lang.String getActualFinish()
          throws PhoenixException
  {
    return getValue(PxDurationCBSDef.FLD_ActualFinish);
  }

  @Deprecated
  public java.lang.String getRemainingStart()
          throws PhoenixException
  {
    return getValue(PxDurationCBSDef.FLD_RemainingStart);
  }

  @Deprecated
  public java.lang.String getRemainingFinish()
          throws PhoenixException
  {
    return getValue(PxDurationCBSDef.FLD_RemainingFinish);
  }

  @Deprecated
  public java.lang.String getPlannedDuration()
          throws PhoenixException
  {
    return getValue(PxDurationCBSDef.FLD_PlannedDuration);
  }

  @Deprecated
  public java.lang.String getRemainingDuration()
          throws PhoenixException
  {
    return getValue(PxDurationCBSDef.FLD_RemainingDuration);
  }

  @Deprecated
  public java.lang.String getActualDuration()
          throws PhoenixException
  {
    return getValue(PxDurationCBSDef.FLD_ActualDuration);
  }

  @Deprecated
  public java.lang.String getDurationPercentComplete()
          throws PhoenixException
  {
    // Last of the fifteen reads; every field in this class has both a setter and a getter, so none
    // is read-only here.
    return getValue(PxDurationCBSDef.FLD_DurationPercentComplete);
  }

}
