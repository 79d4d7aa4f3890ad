package com.pelsavia.bo.schema.server;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.IssuePriority;
import com.pelsavia.enm.IssueStatusCode;

/**
 * Field positions follow PROJECTISSUE_DEF, 0 to 43. These are read-only in this class: project
 * short name 2, resource short name, name and user 4 to 6, workspace name 10, responsible manager
 * 15, WBS short name and name 16 and 17, project name 18, activity name and code 23 and 24, audit
 * fields 34 to 37, and project currency 43. Setters skip these indices.
 */
public class ProjectIssue extends com.pelsavia.bo.base.server.BusinessObject {

  /**
   * Passes null as the object ID to the base constructor. The other constructor passes the
   * caller's ID through unchanged.
   */
  public ProjectIssue ()
    throws com.pelsavia.PhoenixException
  {
    super( com.pelsavia.bo.schema.def.ProjectIssueDef.PROJECTISSUE_DEF, null );
  }
  
  public ProjectIssue ( ObjectId objID )
    throws com.pelsavia.PhoenixException
  {
    super( com.pelsavia.bo.schema.def.ProjectIssueDef.PROJECTISSUE_DEF, objID 
      );
  }
  
  /**
   * Sets the object ID of the issue.
   */
  public void setIssueId( ObjectId issueId )
    throws com.pelsavia.PhoenixException
  {
    setObjectId ( 0, issueId );
  }
  
  /**
   * Sets the object ID of the project which contains this issue.
   */
  public void setProjectId( ObjectId projectId )
    throws com.pelsavia.PhoenixException
  {
    setObjectId ( 1, projectId );
  }
  
  /**
   * Sets the object ID of the resource assigned to this issue.
   */
  public void setResourceId( ObjectId resourceId )
    throws com.pelsavia.PhoenixException
  {
    setObjectId ( 3, resourceId );
  }
  
  /**
   * Defines the object ID of the activity assigned to this issue.
   */
  public void setActivityId( ObjectId activityId )
    throws com.pelsavia.PhoenixException
  {
    setObjectId ( 7, activityId );
  }
  
  /**
   * Sets the object ID of the OBS element assigned to this issue.
   */
  public void setObsId( ObjectId obsId )
    throws com.pelsavia.PhoenixException
  {
    setObjectId ( 8, obsId );
  }
  
  /**
   * Sets the object ID of the OBS workspace based on the OBS element assigned to 
   * this issue.
   */
  public void setWorkspaceId( ObjectId workspaceId )
    throws com.pelsavia.PhoenixException
  {
    setObjectId ( 9, workspaceId );
  }
  
  /**
   * Sets the name for this issue.
   */
  public void setIssueName( String issueName )
    throws com.pelsavia.PhoenixException
  {
    setString ( 11, issueName );
  }
  
  /**
   * Sets the priority for this issue.
   */
  public void setIssuePriority( com.pelsavia.enm.IssuePriority issuePriority )
    throws com.pelsavia.PhoenixException
  {
    // Both Java null and IssuePriority.NULL are rejected with a PhoenixException before anything
    // is written, so this method never stores an empty priority. The value is kept as its toString
    // text in field 12.
    if ( ( issuePriority == null ) || ( issuePriority == IssuePriority.NULL 
      ) )
      throw new com.pelsavia.PhoenixException( "IssuePriority cannot be null." 
        );
    else setString ( 12, issuePriority.toString ( ) );
  }
  
  /**
   * Sets the priority for this issue.
   */
  public void setSortIssuePriority( int sortIssuePriority )
    throws com.pelsavia.PhoenixException
  {
    // The sort key in field 13 is separate from the priority text in field 12. setIssuePriority
    // does not touch it, so changing the priority without also setting this leaves the sort key
    // stale.
    setInt ( 13, sortIssuePriority );
  }
  
  /**
   * Sets the resolve date for this issue.
   */
  public void setResolveDate( java.sql.Date resolveDate )
    throws com.pelsavia.PhoenixException
  {
    setDate ( 14, resolveDate );
  }
  
  /**
   * Sets the user that added this issue.
   */
  public void setAddedBy( String addedBy )
    throws com.pelsavia.PhoenixException
  {
    setString ( 19, addedBy );
  }
  
  /**
   * Sets the date that the issue was added.
   */
  public void setDateAdded( java.sql.Date dateAdded )
    throws com.pelsavia.PhoenixException
  {
    setDate ( 20, dateAdded );
  }
  
  /**
   * For internal use only.
   */
  public void setNotes( com.pelsavia.common.value.LongString notes )
    throws com.pelsavia.PhoenixException
  {
    // Notes (21) and the description (22) are separate long-string fields; writing one leaves the
    // other unchanged.
    setLongString ( 21, notes );
  }
  
  /**
   * Sets the description for this issue.
   */
  public void setRawTextNote( com.pelsavia.common.value.LongString rawTextNote )
    throws com.pelsavia.PhoenixException
  {
    setLongString ( 22, rawTextNote );
  }
  
  /**
   * Sets the status code for this issue.
   */
  public void setIssueStatusCode( com.pelsavia.enm.IssueStatusCode 
    issueStatusCode )
    throws com.pelsavia.PhoenixException
  {
    // Same rule as priority: null and IssueStatusCode.NULL throw before any write. The status is
    // kept as its toString text in field 25.
    if ( ( issueStatusCode == null ) || ( issueStatusCode == IssueStatusCode.
      NULL ) )
      throw new com.pelsavia.PhoenixException( "IssueStatusCode cannot be null." 
        );
    else setString ( 25, issueStatusCode.toString ( ) );
  }
  
  /**
   * Sets the status code for this issue.
   */
  public void setSortIssueStatusCode( int sortIssueStatusCode )
    throws com.pelsavia.PhoenixException
  {
    // Field 26 is the status sort key. setIssueStatusCode never updates it, so both must be set to
    // keep sorting consistent.
    setInt ( 26, sortIssueStatusCode );
  }
  
  /**
   * Sets the object ID of the WBS element in the project to which this issue is 
   * assigned.
   */
  public void setWbsId( ObjectId wbsId )
    throws com.pelsavia.PhoenixException
  {
    setObjectId ( 27, wbsId );
  }
  
  /**
   * For internal use only.
   */
  public void setUpperThreshold( double upperThreshold )
    throws com.pelsavia.PhoenixException
  {
    // Upper threshold 28, actual value 29 and lower threshold 30 are stored independently. Nothing
    // here checks their ordering or that the actual value lies between them.
    setDouble ( 28, upperThreshold );
  }
  
  /**
   * For internal use only.
   */
  public void setActualValue( double actualValue )
    throws com.pelsavia.PhoenixException
  {
    setDouble ( 29, actualValue );
  }
  
  /**
   * For internal use only.
   */
  public void setLowerThreshold( double lowerThreshold )
    throws com.pelsavia.PhoenixException
  {
    setDouble ( 30, lowerThreshold );
  }
  
  /**
   * For internal use only.
   */
  public void setThresholdParameterId( ObjectId thresholdParameterId )
    throws com.pelsavia.PhoenixException
  {
    setObjectId ( 31, thresholdParameterId );
  }
  
  /**
   * For internal use only.
   */
  public void setThresholdId( ObjectId thresholdId )
    throws com.pelsavia.PhoenixException
  {
    setObjectId ( 32, thresholdId );
  }
  
  /**
   * For internal use only.
   */
  public void setIssueCount( int issueCount )
    throws com.pelsavia.PhoenixException
  {
    setInt ( 33, issueCount );
  }
  
  /**
   * For internal use only.
   */
  public void setIsBaseline( com.pelsavia.common.value.YesNo isBaseline )
    throws com.pelsavia.PhoenixException
  {
    // Baseline and template flags sit at 38 and 39. The indices just before them, 34 to 37, are
    // audit fields with getters only.
    setYesNo ( 38, isBaseline );
  }
  
  /**
   * For internal use only.
   */
  public void setIsTemplate( com.pelsavia.common.value.YesNo isTemplate )
    throws com.pelsavia.PhoenixException
  {
    setYesNo ( 39, isTemplate );
  }
  
  /**
   * For internal use only.
   */
  public void setAppliesTo( String appliesTo )
    throws com.pelsavia.PhoenixException
  {
    setString ( 40, appliesTo );
  }
  
  /**
   * For internal use only.
   */
  public void setAppliesToName( String appliesToName )
    throws com.pelsavia.PhoenixException
  {
    setString ( 41, appliesToName );
  }
  
  /**
   * Sets the object ID of the portfolio for the project.
   */
  public void setPortfolioId( ObjectId portfolioId )
    throws com.pelsavia.PhoenixException
  {
    // Portfolio ID at 42 is writable, while project currency at 43 has only a getter.
    setObjectId ( 42, portfolioId );
  }
  
  /**
   * Gets the object ID of the issue.
   */
  public com.pelsavia.common.value.ObjectId getIssueId( )
    throws com.pelsavia.PhoenixException
  {
    return getObjectId ( 0 );
  }
  
  /**
   * Gets the object ID of the project which contains this issue.
   */
  public com.pelsavia.common.value.ObjectId getProjectId( )
    throws com.pelsavia.PhoenixException
  {
    return getObjectId ( 1 );
  }
  
  /**
   * Gets the unique project ID (short name) of the project which contains this 
   * issue.
   */
  public String getProjectShortName( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 2 );
  }
  
  /**
   * Gets the object ID of the resource assigned to this issue.
   */
  public com.pelsavia.common.value.ObjectId getResourceId( )
    throws com.pelsavia.PhoenixException
  {
    return getObjectId ( 3 );
  }
  
  /**
   * Gets the unique resource ID (short name) of the resource assigned to this 
   * issue.
   */
  public String getResourceShortName( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 4 );
  }
  
  /**
   * Gets the resource name of the owner of this issue.
   */
  public String getResourceName( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 5 );
  }
  
  /**
   * Gets the user account of the resource that owns this issue.
   */
  public com.pelsavia.common.value.ObjectId getResourceUserId( )
    throws com.pelsavia.PhoenixException
  {
    return getObjectId ( 6 );
  }
  
  /**
   * Gets the object ID of the activity assigned to this issue.
   */
  public com.pelsavia.common.value.ObjectId getActivityId( )
    throws com.pelsavia.PhoenixException
  {
    return getObjectId ( 7 );
  }
  
  /**
   * Gets the object ID of the OBS element assigned to this issue.
   */
  public com.pelsavia.common.value.ObjectId getObsId( )
    throws com.pelsavia.PhoenixException
  {
    return getObjectId ( 8 );
  }
  
  /**
   * Gets the object ID of the OBS workspace based on the OBS element assigned to 
   * this issue.
   */
  public com.pelsavia.common.value.ObjectId getWorkspaceId( )
    throws com.pelsavia.PhoenixException
  {
    return getObjectId ( 9 );
  }
  
  /**
   * Gets the unique OBS Element ID (short name) based on the OBS element 
   * assigned to this issue.
   */
  public String getWorkspaceName( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 10 );
  }
  
  /**
   * Gets the name for this issue.
   */
  public String getIssueName( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 11 );
  }
  
  /**
   * Gets the priority for this issue.
   */
  public com.pelsavia.enm.IssuePriority getIssuePriority( )
    throws com.pelsavia.PhoenixException
  {
    // Maps the text written by setIssuePriority back through IssuePriority.getIssuePriority. The
    // round trip holds only while toString and that lookup agree on the same text.
    String sType = getString ( 12 );
    return com.pelsavia.enm.IssuePriority.getIssuePriority ( sType );
  }
  
  /**
   * Gets the priority for this issue.
   */
  public int getSortIssuePriority( )
    throws com.pelsavia.PhoenixException
  {
    return getInt ( 13 );
  }
  
  /**
   * Gets the resolve date for this issue.
   */
  public java.sql.Date getResolveDate( )
    throws com.pelsavia.PhoenixException
  {
    return getDate ( 14 );
  }
  
  /**
   * For internal use only.
   */
  public String getResponsibleManager( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 15 );
  }
  
  /**
   * Gets the unique WBS ID (short name) of the WBS element in the project to 
   * which this issue is assigned.
   */
  public String getWbsShortName( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 16 );
  }
  
  /**
   * Gets the WBS name of the WBS element in the project to which this issue is 
   * assigned.
   */
  public String getWbsName( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 17 );
  }
  
  /**
   * Gets the project name that contains this issue.
   */
  public String getProjectName( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 18 );
  }
  
  /**
   * Gets the user that added this issue.
   */
  public String getAddedBy( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 19 );
  }
  
  /**
   * Gets the date that the issue was added.
   */
  public java.sql.Date getDateAdded( )
    throws com.pelsavia.PhoenixException
  {
    return getDate ( 20 );
  }
  
  /**
   * For internal use only.
   */
  public com.pelsavia.common.value.LongString getNotes( )
    throws com.pelsavia.PhoenixException
  {
    return getLongString ( 21 );
  }
  
  /**
   * Gets the description for this issue.
   */
  public com.pelsavia.common.value.LongString getRawTextNote( )
    throws com.pelsavia.PhoenixException
  {
    return getLongString ( 22 );
  }
  
  /**
   * Gets the activity name for this issue.
   */
  public String getActivityName( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 23 );
  }
  
  /**
   * Gets the activity ID for this issue.
   */
  public String getActivityCode( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 24 );
  }
  
  /**
   * Gets the status code for this issue.
   */
  public com.pelsavia.enm.IssueStatusCode getIssueStatusCode( )
    throws com.pelsavia.PhoenixException
  {
    // Same text-to-enum conversion as for priority, reading field 25 written by
    // setIssueStatusCode.
    String sType = getString ( 25 );
    return com.pelsavia.enm.IssueStatusCode.getIssueStatusCode ( sType );
  }
  
  /**
   * Gets the status code for this issue.
   */
  public int getSortIssueStatusCode( )
    throws com.pelsavia.PhoenixException
  {
    return getInt ( 26 );
  }
  
  /**
   * Gets the object ID of the WBS element in the project to which this issue is 
   * assigned.
   */
  public com.pelsavia.common.value.ObjectId getWbsId( )
    throws com.pelsavia.PhoenixException
  {
    return getObjectId ( 27 );
  }
  
  /**
   * For internal use only.
   */
  public double getUpperThreshold( )
    throws com.pelsavia.PhoenixException
  {
    return getDouble ( 28 );
  }
  
  /**
   * For internal use only.
   */
  public double getActualValue( )
    throws com.pelsavia.PhoenixException
  {
    return getDouble ( 29 );
  }
  
  /**
   * For internal use only.
   */
  public double getLowerThreshold( )
    throws com.pelsavia.PhoenixException
  {
    return getDouble ( 30 );
  }
  
  /**
   * For internal use only.
   */
  public com.pelsavia.common.value.ObjectId getThresholdParameterId( )
    throws com.pelsavia.PhoenixException
  {
    return getObjectId ( 31 );
  }
  
  /**
   * For internal use only.
   */
  public com.pelsavia.common.value.ObjectId getThresholdId( )
    throws com.pelsavia.PhoenixException
  {
    return getObjectId ( 32 );
  }
  
  /**
   * For internal use only.
   */
  public int getIssueCount( )
    throws com.pelsavia.PhoenixException
  {
    return getInt ( 33 );
  }
  
  /**
   * Gets the date the issue record was created.
   */
  public java.sql.Date getCreateDate( )
    throws com.pelsavia.PhoenixException
  {
    return getDate ( 34 );
  }
  
  /**
   * Gets the date of the most recent update to the issue record.
   */
  public java.sql.Date getLastUpdateDate( )
    throws com.pelsavia.PhoenixException
  {
    return getDate ( 35 );
  }
  
  /**
   * Gets the user name of the person who created the issue record.
   */
  public String getCreateUser( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 36 );
  }
  
  /**
   * Gets the user name of the person who most recently updated the issue record.
   */
  public String getLastUpdateUser( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 37 );
  }
  
  /**
   * For internal use only.
   */
  public com.pelsavia.common.value.YesNo getIsBaseline( )
    throws com.pelsavia.PhoenixException
  {
    return getYesNo ( 38 );
  }
  
  /**
   * For internal use only.
   */
  public com.pelsavia.common.value.YesNo getIsTemplate( )
    throws com.pelsavia.PhoenixException
  {
    return getYesNo ( 39 );
  }
  
  /**
   * For internal use only.
   */
  public String getAppliesTo( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 40 );
  }
  
  /**
   * For internal use only.
   */
  public String getAppliesToName( )
    throws com.pelsavia.PhoenixException
  {
    return getString ( 41 );
  }
  
  /**
   * Gets the object ID of the portfolio for the project.
   */
  public com.pelsavia.common.value.ObjectId getPortfolioId( )
    throws com.pelsavia.PhoenixException
  {
    return getObjectId ( 42 );
  }
  
  /**
   * Gets the object ID of the currency for the project.
   */
  public com.pelsavia.common.value.ObjectId getProjectCurrencyId( )
    throws com.pelsavia.PhoenixException
  {
    // Field 43 is the highest position this class uses.
    return getObjectId ( 43 );
  }
}
