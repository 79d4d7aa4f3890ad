package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectEtlDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *  This class represents project-etl objects in the database. It can be
 *  used to create, delete, query, update or refresh project-etl objects
 *  via the Business Object API.
 */
public class ProjectEtl extends BusinessObject implements Serializable
{
  /**
   * Changing this value makes instances serialized under the current value fail to deserialize
   * with an InvalidClassException.
   */
  private static final long serialVersionUID = -2269325017L;


  // Default Constructor

  public ProjectEtl()
  {
  }


  //--------------------------------------------------------------------------------
  //  Constructors
  //--------------------------------------------------------------------------------



  public ProjectEtl(PSessionCommands sess) throws PhoenixException
  {
    // Passes null as the object id, while the two-argument constructor passes the caller's id.
    super(sess, ProjectEtlDef.PROJECTETL_DEF, null);
  }


  public ProjectEtl(PSessionCommands sess, ObjectId objID) throws PhoenixException
  {
    // Same definition as the one-argument form, but bound to the object id given here.
    super(sess, ProjectEtlDef.PROJECTETL_DEF, objID);
  }


  //--------------------------------------------------------------------------------
  //  API Methods
  //--------------------------------------------------------------------------------




  /*
   * Delegates to BusinessObject.addIconFieldNames with this class's definition.
   */

  public static String addIconFieldNames(String fields) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(ProjectEtlDef.PROJECTETL_DEF, fields);
  }


  //--------------------------------------------------------------------------------
  //  BusinessObject Field Get/Set Methods
  //--------------------------------------------------------------------------------



  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setEtlId(String val) throws PhoenixException
  {
    // Setters write by literal position 0 to 2, while getters read by the FLD_ constant. Each
    // position must name the same field as its matching constant.
    setValue(0, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setProjectId(String val) throws PhoenixException
  {
    setValue(1, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setUpdateDate(String val) throws PhoenixException
  {
    setValue(2, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getEtlId() throws PhoenixException
  {
    return getValue(ProjectEtlDef.FLD_EtlId);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProjectId() throws PhoenixException
  {
    return getValue(ProjectEtlDef.FLD_ProjectId);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getUpdateDate() throws PhoenixException
  {
    return getValue(ProjectEtlDef.FLD_UpdateDate);
  }


}
