package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjPropDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *  This class represents proj-prop objects in the database. It can be
 *  used to create, delete, query, update or refresh proj-prop objects
 *  via the Business Object API.
 */
public class ProjProp extends BusinessObject implements Serializable
{
  /**
   * Changing this value makes instances serialized under the current value fail to deserialize
   * with an InvalidClassException.
   */
  private static final long serialVersionUID = -2131701129285L;


  // Default Constructor

  public ProjProp()
  {
  }


  //--------------------------------------------------------------------------------
  //  Constructors
  //--------------------------------------------------------------------------------



  public ProjProp(PSessionCommands sess) throws PhoenixException
  {
    // Passes null as the object id, while the two-argument constructor passes the caller's id.
    super(sess, ProjPropDef.PROJPROP_DEF, null);
  }


  public ProjProp(PSessionCommands sess, ObjectId objID) throws PhoenixException
  {
    // Same definition as the one-argument form, but bound to the object id given here.
    super(sess, ProjPropDef.PROJPROP_DEF, objID);
  }


  //--------------------------------------------------------------------------------
  //  API Methods
  //--------------------------------------------------------------------------------




  /*
   * Delegates to BusinessObject.addIconFieldNames with this class's definition.
   */

  public static String addIconFieldNames(String fields) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(ProjPropDef.PROJPROP_DEF, fields);
  }


  //--------------------------------------------------------------------------------
  //  BusinessObject Field Get/Set Methods
  //--------------------------------------------------------------------------------



  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setProjectId(String val) throws PhoenixException
  {
    // Setters write by literal position while getters read by the FLD_ constant. Position 0 here
    // and FLD_ProjectId must name the same field, or a value set here is not the one read back.
    setValue(0, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setProjPropTypeInt(String val) throws PhoenixException
  {
    setValue(1, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setProjPropType(String val) throws PhoenixException
  {
    setValue(2, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setRespectDurationType(String val) throws PhoenixException
  {
    // The setters jump from position 2 to 5, and then to 8. Positions 3, 4, 6 and 7 are never
    // written through this class. Inserting a field early in the definition moves every later
    // position.
    setValue(5, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setPropertiesList(String val) throws PhoenixException
  {
    setValue(8, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setPropertiesToBeUpdated(String val) throws PhoenixException
  {
    setValue(9, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setLevelOuterAssignPriority(String val) throws PhoenixException
  {
    // Position 10 is the highest index written here and must keep matching
    // FLD_LevelOuterAssignPriority.
    setValue(10, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProjectId() throws PhoenixException
  {
    // Every getter reads by FLD_ constant, so only the setters above depend on the numeric field
    // order.
    return getValue(ProjPropDef.FLD_ProjectId);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProjPropTypeInt() throws PhoenixException
  {
    return getValue(ProjPropDef.FLD_ProjPropTypeInt);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProjPropType() throws PhoenixException
  {
    return getValue(ProjPropDef.FLD_ProjPropType);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getRespectDurationType() throws PhoenixException
  {
    return getValue(ProjPropDef.FLD_RespectDurationType);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getPropertiesList() throws PhoenixException
  {
    return getValue(ProjPropDef.FLD_PropertiesList);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getPropertiesToBeUpdated() throws PhoenixException
  {
    return getValue(ProjPropDef.FLD_PropertiesToBeUpdated);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getLevelOuterAssignPriority() throws PhoenixException
  {
    return getValue(ProjPropDef.FLD_LevelOuterAssignPriority);
  }


}
