package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectDeploymentDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Typed view over the field slots of ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF; indexes must
 * match that definition.
 */
public class ProjectDeployment extends BusinessObject
{

//-ctor--------------------------------------------------------------------------------------------------------------------------------------

  /**
   * Creates a new default ProjectDeployment object.
   */
  public ProjectDeployment() throws PhoenixException
  {
    // A null id gives a new object with no identity yet.
    super(ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF, null);
  }

  /**
   * Creates a new ProjectDeployment object with the given ObjectId.
   */
  public ProjectDeployment(ObjectId objID) throws PhoenixException
  {
    // Binds the object to an existing id using the same field layout.
    super(ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF, objID);
  }

//-methods------------------------------------------------------------------------------------------------------------------------------------

  /**
   * Set the objectId field "projDeploymentId".
   *
   * @param projDeploymentId The objectId to set.
   */
  public void setProjDeploymentId(ObjectId projDeploymentId)
      throws PhoenixException
  {
    setIdField(0, projDeploymentId);
  }


  /**
   * Set the objectId field "projectId".
   *
   * @param projectId The objectId to set.
   */
  public void setProjectId(ObjectId projectId)
      throws PhoenixException
  {
    setIdField(1, projectId);
  }


  /**
   * Set the objectId field "deploymentId".
   *
   * @param deploymentId The objectId to set.
   */
  public void setDeploymentId(ObjectId deploymentId)
      throws PhoenixException
  {
    setIdField(2, deploymentId);
  }


  /**
   * Set the string field "deploymentName".
   *
   * @param deploymentName The string to set.
   */
  public void setDeploymentName(String deploymentName)
      throws PhoenixException
  {
    setStringField(3, deploymentName);
  }


  /**
   * Get the objectId field "projDeploymentId".
   *
   * @return The objectId field.
   */
  public ObjectId getProjDeploymentId()
      throws PhoenixException
  {
    return getIdField(0);
  }


  /**
   * Get the objectId field "projectId".
   *
   * @return The objectId field.
   */
  public ObjectId getProjectId()
      throws PhoenixException
  {
    return getIdField(1);
  }


  /**
   * Get the objectId field "deploymentId".
   *
   * @return The objectId field.
   */
  public ObjectId getDeploymentId()
      throws PhoenixException
  {
    return getIdField(2);
  }


  /**
   * Get the string field "deploymentName".
   *
   * @return The string field.
   */
  public String getDeploymentName()
      throws PhoenixException
  {
    return getString(3);
  }


  /**
   * Get the string field "providerId".
   *
   * @return The string field.
   */
  public String getProviderId()
      throws PhoenixException
  {
    // Slots 4 and 5 have getters only; this class offers no way to write the provider fields.
    return getString(4);
  }


  /**
   * Get the string field "providerName".
   *
   * @return The string field.
   */
  public String getProviderName()
      throws PhoenixException
  {
    return getString(5);
  }


}
