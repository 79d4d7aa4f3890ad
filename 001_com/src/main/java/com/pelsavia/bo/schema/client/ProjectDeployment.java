package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectDeploymentDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *  This class represents project-deployment objects in the database. It can be
 *  used to create, delete, query, update or refresh project-deployment objects
 *  via the Business Object API.
 */
public class ProjectDeployment extends BusinessObject implements Serializable
{
  /**
   * Changing this value makes instances serialized under the current value fail to deserialize
   * with an InvalidClassException.
   */
  private static final long serialVersionUID = 9469893341L;


  // Default Constructor

  public ProjectDeployment()
  {
  }


  //--------------------------------------------------------------------------------
  //  Constructors
  //--------------------------------------------------------------------------------



  public ProjectDeployment(PSessionCommands sess) throws PhoenixException
  {
    // Passes null as the object id, while the two-argument constructor passes the caller's id.
    super(sess, ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF, null);
  }


  public ProjectDeployment(PSessionCommands sess, ObjectId objID) throws PhoenixException
  {
    // Same definition as the one-argument form, but bound to the object id given here.
    super(sess, ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF, objID);
  }


  //--------------------------------------------------------------------------------
  //  API Methods
  //--------------------------------------------------------------------------------




  /*
   * Delegates to BusinessObject.addIconFieldNames with this class's definition.
   */

  public static String addIconFieldNames(String fields) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF, fields);
  }


  //--------------------------------------------------------------------------------
  //  BusinessObject Field Get/Set Methods
  //--------------------------------------------------------------------------------



  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setProjDeploymentId(String val) throws PhoenixException
  {
    // Setters write by literal position 0 to 3, while getters read by the FLD_ constant. Each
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
  public void setDeploymentId(String val) throws PhoenixException
  {
    setValue(2, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setDeploymentName(String val) throws PhoenixException
  {
    setValue(3, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProjDeploymentId() throws PhoenixException
  {
    return getValue(ProjectDeploymentDef.FLD_ProjDeploymentId);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProjectId() throws PhoenixException
  {
    return getValue(ProjectDeploymentDef.FLD_ProjectId);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getDeploymentId() throws PhoenixException
  {
    return getValue(ProjectDeploymentDef.FLD_DeploymentId);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getDeploymentName() throws PhoenixException
  {
    return getValue(ProjectDeploymentDef.FLD_DeploymentName);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProviderId() throws PhoenixException
  {
    // ProviderId and ProviderName have getters only, so this class can read them but cannot set
    // them.
    return getValue(ProjectDeploymentDef.FLD_ProviderId);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProviderName() throws PhoenixException
  {
    return getValue(ProjectDeploymentDef.FLD_ProviderName);
  }


}
