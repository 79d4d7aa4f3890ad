package com.pelsavia.bo.schema.server;

import com.pelsavia.common.value.ObjectId;

/**
 * Only field 0 has a setter. Fields 1 to 4 (creation and update dates and users) are read-only
 * here. Indices follow the field order of PROJECTEXECUTIONFLEXOTHER_DEF.
 */
public class ProjectExecutionFlexOther extends 
  com.pelsavia.bo.base.server.BusinessObject {

  public ProjectExecutionFlexOther ()
    throws com.pelsavia.PhoenixException
  {
    super( com.pelsavia.bo.schema.def.ProjectExecutionFlexOtherDef.
      PROJECTEXECUTIONFLEXOTHER_DEF, null );
  }
  
  public ProjectExecutionFlexOther ( ObjectId objID )
    throws com.pelsavia.PhoenixException
  {
    super( com.pelsavia.bo.schema.def.ProjectExecutionFlexOtherDef.
      PROJECTEXECUTIONFLEXOTHER_DEF, objID );
  }
  
  /**
   * Sets the unique identifier for the project execution module flex fields 
   * table.
   */
  public void setId( ObjectId id )
    throws com.pelsavia.PhoenixException
  {
    // Field 0 is shared by setId and getId, so changing it in one place alone breaks the round
    // trip.
    setObjectId ( 0, id );
  }
  
  /**
   * Gets the unique identifier for the project execution module flex fields 
   * table.
   */
  public com.pelsavia.common.value.ObjectId getId( )
    throws com.pelsavia.PhoenixException
  {
    return getObjectId ( 0 );
  }
  
  /**
   * Gets the date the record in the project execution module flex fields table 
   * was created.
   */
  public java.sql.Date getCreateDate( )
    throws com.pelsavia.PhoenixException
  {
    // This class never writes fields 1 to 4; it only reads them.
    return getDate ( 1 );
  }
  
  /**
   * Gets the date of the most recent update to the project execution module 
   * flex fields table.
   */
  public java.sql.Date getLastUpdateDate( )
    throws com.pelsavia.PhoenixException
  {
    return getDate ( 2 );
  }
  
  /**
   * Gets the user name of the person who created the record in the project 
   * execution module flex fields table.
   */
  public String getCreateUser( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 3 );
  }
  
  /**
   * Gets the user name of the person who most recently updated the project 
   * execution module flex fields table.
   */
  public String getLastUpdateUser( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 4 );
  }
}
