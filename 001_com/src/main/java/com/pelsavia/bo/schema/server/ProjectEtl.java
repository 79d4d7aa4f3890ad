package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectEtlDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Typed view over the three slots of ProjectEtlDef.PROJECTETL_DEF; each index must match that
 * definition.
 */
public class ProjectEtl extends BusinessObject
{

//-ctor--------------------------------------------------------------------------------------------------------------------------------------

  /**
   * Creates a new default ProjectEtl object.
   */
  public ProjectEtl() throws PhoenixException
  {
    // A null id gives a new object with no identity yet.
    super(ProjectEtlDef.PROJECTETL_DEF, null);
  }

  /**
   * Creates a new ProjectEtl object with the given ObjectId.
   */
  public ProjectEtl(ObjectId objID) throws PhoenixException
  {
    super(ProjectEtlDef.PROJECTETL_DEF, objID);
  }

//-methods------------------------------------------------------------------------------------------------------------------------------------

  /**
   * Set the objectId field "etlId".
   *
   * @param etlId The objectId to set.
   */
  public void setEtlId(ObjectId etlId)
      throws PhoenixException
  {
    setIdField(0, etlId);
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
   * Set the date field "updateDate".
   *
   * @param updateDate The date to set.
   */
  public void setUpdateDate(Date updateDate)
      throws PhoenixException
  {
    // Slot 2 takes a java.sql.Date, so the value keeps only the date part as that class defines
    // it.
    setDate(2, updateDate);
  }


  /**
   * Get the objectId field "etlId".
   *
   * @return The objectId field.
   */
  public ObjectId getEtlId()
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
   * Get the date field "updateDate".
   *
   * @return The date field.
   */
  public Date getUpdateDate()
      throws PhoenixException
  {
    return getDate(2);
  }


}
