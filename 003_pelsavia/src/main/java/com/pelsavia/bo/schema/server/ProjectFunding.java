package com.pelsavia.bo.schema.server;

import com.pelsavia.common.value.ObjectId;

/**
 * Field positions follow PROJECTFUNDING_DEF. Setters cover 0, 1, 2, 3, 5, 7, 10, 15 and 16. The
 * remaining fields are read-only in this class: funding source name 4, WBS ID 6, project type 8,
 * currency 9, audit fields 11 to 14 and the scenario flag 17.
 */
public class ProjectFunding extends com.pelsavia.bo.base.server.BusinessObject 
  {

  /**
   * Passes null as the object ID to the base constructor. The other constructor passes the
   * caller's ID through unchanged.
   */
  public ProjectFunding ()
    throws com.pelsavia.PhoenixException
  {
    super( com.pelsavia.bo.schema.def.ProjectFundingDef.PROJECTFUNDING_DEF, 
      null );
  }
  
  public ProjectFunding ( ObjectId objID )
    throws com.pelsavia.PhoenixException
  {
    super( com.pelsavia.bo.schema.def.ProjectFundingDef.PROJECTFUNDING_DEF, 
      objID );
  }
  
  /**
   * Sets the object ID for this project funding.
   */
  public void setProjectFundingId( ObjectId projectFundingId )
    throws com.pelsavia.PhoenixException
  {
    setObjectId ( 0, projectFundingId );
  }
  
  /**
   * Sets the spending expense for this project funding.
   */
  public void setFundingExpense( com.pelsavia.common.value.Cost fundingExpense 
    )
    throws com.pelsavia.PhoenixException
  {
    setCost ( 1, fundingExpense );
  }
  
  /**
   * Sets the funding weight of this project funding.
   */
  public void setFundingWeight( com.pelsavia.common.value.Percent fundingWeight
    )
    throws com.pelsavia.PhoenixException
  {
    setPercent ( 2, fundingWeight );
  }
  
  /**
   * Sets the object ID of the funding source for this project funding.
   */
  public void setFundingId( ObjectId fundingId )
    throws com.pelsavia.PhoenixException
  {
    setObjectId ( 3, fundingId );
  }
  
  /**
   * Sets the object ID of the project for this project funding.
   */
  public void setProjectId( ObjectId projectId )
    throws com.pelsavia.PhoenixException
  {
    // Uses 5, not 4, because field 4 (funding source name) has only a getter. Setter indices are
    // not consecutive.
    setObjectId ( 5, projectId );
  }
  
  /**
   * Sets the wbs name for a WBS element with this project funding.
   */
  public void setWbsName( String wbsName )
    throws com.pelsavia.PhoenixException
  {
    // The WBS name at 7 can be set, but the WBS ID at 6 cannot, so the two are never written
    // together by this class.
    setString ( 7, wbsName );
  }
  
  /**
   * Sets the project name for this project funding.
   */
  public void setProjectName( String projectName )
    throws com.pelsavia.PhoenixException
  {
    setString ( 10, projectName );
  }
  
  /**
   * For internal use only.
   */
  public void setIsBaseline( com.pelsavia.common.value.YesNo isBaseline )
    throws com.pelsavia.PhoenixException
  {
    // Baseline and template flags are writable. The scenario flag at 17 has only a getter.
    setYesNo ( 15, isBaseline );
  }
  
  /**
   * For internal use only.
   */
  public void setIsTemplate( com.pelsavia.common.value.YesNo isTemplate )
    throws com.pelsavia.PhoenixException
  {
    setYesNo ( 16, isTemplate );
  }
  
  /**
   * Gets the object ID of this project funding.
   */
  public com.pelsavia.common.value.ObjectId getProjectFundingId( )
    throws com.pelsavia.PhoenixException
  {
    return getObjectId ( 0 );
  }
  
  /**
   * Gets the spending expense for this project funding.
   */
  public com.pelsavia.common.value.Cost getFundingExpense( )
    throws com.pelsavia.PhoenixException
  {
    return getCost ( 1 );
  }
  
  /**
   * Gets the funding weight of this project funding.
   */
  public com.pelsavia.common.value.Percent getFundingWeight( )
    throws com.pelsavia.PhoenixException
  {
    return getPercent ( 2 );
  }
  
  /**
   * Gets the object ID of the funding source for this project funding.
   */
  public com.pelsavia.common.value.ObjectId getFundingId( )
    throws com.pelsavia.PhoenixException
  {
    return getObjectId ( 3 );
  }
  
  /**
   * Gets the name of the funding source for this project funding.
   */
  public String getFundingSourceName( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 4 );
  }
  
  /**
   * Gets the object ID of the project for this project funding.
   */
  public com.pelsavia.common.value.ObjectId getProjectId( )
    throws com.pelsavia.PhoenixException
  {
    return getObjectId ( 5 );
  }
  
  /**
   * Gets the object ID of the WBS element for this project funding.
   */
  public com.pelsavia.common.value.ObjectId getWbsId( )
    throws com.pelsavia.PhoenixException
  {
    return getObjectId ( 6 );
  }
  
  /**
   * Gets the wbs name for a WBS element with this project funding.
   */
  public String getWbsName( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 7 );
  }
  
  /**
   * Gets the project type for this project funding.
   */
  public com.pelsavia.enm.ProjectType getProjectType( )
    throws com.pelsavia.PhoenixException
  {
    // Project type is stored as text in field 8 and converted to the enum on every read. No setter
    // exists, so this class never writes that text.
    String sType = getString ( 8 );
    return com.pelsavia.enm.ProjectType.getProjectType ( sType );
  }
  
  /**
   * Gets the currency object ID of who created the project funding.
   */
  public com.pelsavia.common.value.ObjectId getProjectCurrencyId( )
    throws com.pelsavia.PhoenixException
  {
    return getObjectId ( 9 );
  }
  
  /**
   * Gets the project name for this project funding.
   */
  public String getProjectName( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 10 );
  }
  
  /**
   * Gets the date the project funding record was created.
   */
  public java.sql.Date getCreateDate( )
    throws com.pelsavia.PhoenixException
  {
    return getDate ( 11 );
  }
  
  /**
   * Gets the date of the most recent update to the project funding record.
   */
  public java.sql.Date getLastUpdateDate( )
    throws com.pelsavia.PhoenixException
  {
    return getDate ( 12 );
  }
  
  /**
   * Gets the user name of the person who created the project funding record.
   */
  public String getCreateUser( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 13 );
  }
  
  /**
   * Gets the user name of the person who most recently updated the project 
   * funding record.
   */
  public String getLastUpdateUser( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 14 );
  }
  
  /**
   * For internal use only.
   */
  public com.pelsavia.common.value.YesNo getIsBaseline( )
    throws com.pelsavia.PhoenixException
  {
    return getYesNo ( 15 );
  }
  
  /**
   * For internal use only.
   */
  public com.pelsavia.common.value.YesNo getIsTemplate( )
    throws com.pelsavia.PhoenixException
  {
    return getYesNo ( 16 );
  }
  
  /**
   * For internal use only.
   */
  public com.pelsavia.common.value.YesNo getIsScenario( )
    throws com.pelsavia.PhoenixException
  {
    return getYesNo ( 17 );
  }
}
