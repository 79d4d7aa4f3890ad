package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.IssuePriority;
import com.pelsavia.enm.IssueStatusCode;

import java.sql.Date;

/**
 * Typed view over the slots of ProjectIssueDef.PROJECTISSUE_DEF; many slots are read-only here, so
 * setter indexes are not contiguous and must follow that definition.
 */
public class ProjectIssue extends BusinessObject
{

//-ctor--------------------------------------------------------------------------------------------------------------------------------------

  /**
   * Creates a new default ProjectIssue object.
   */
  public ProjectIssue() throws PhoenixException
  {
    // A null id gives a new object with no identity yet.
    super(ProjectIssueDef.PROJECTISSUE_DEF, null);
  }

  /**
   * Creates a new ProjectIssue object with the given ObjectId.
   */
  public ProjectIssue(ObjectId objID) throws PhoenixException
  {
    // Binds the object to an existing id using the same field layout.
    super(ProjectIssueDef.PROJECTISSUE_DEF, objID);
  }

//-methods------------------------------------------------------------------------------------------------------------------------------------

  /**
   * Set the objectId field "issueId".
   *
   * @param issueId The objectId to set.
   */
  public void setIssueId(ObjectId issueId)
      throws PhoenixException
  {
    setIdField(0, issueId);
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
   * Set the objectId field "resourceId".
   *
   * @param resourceId The objectId to set.
   */
  public void setResourceId(ObjectId resourceId)
      throws PhoenixException
  {
    // Slot 2, the project short name, has no setter, so the resource id sits at 3.
    setIdField(3, resourceId);
  }


  /**
   * Set the objectId field "activityId".
   *
   * @param activityId The objectId to set.
   */
  public void setActivityId(ObjectId activityId)
      throws PhoenixException
  {
    // Slots 4 to 6 hold resource name and user fields that are readable only, so the activity id
    // is at 7.
    setIdField(7, activityId);
  }


  /**
   * Set the objectId field "obsId".
   *
   * @param obsId The objectId to set.
   */
  public void setObsId(ObjectId obsId)
      throws PhoenixException
  {
    setIdField(8, obsId);
  }

  
  /**
   * Set the objectId field "workspaceId".
   *
   * @param workspaceId The objectId to set.
   */
  public void setWorkspaceId(ObjectId workspaceId)
          throws PhoenixException
  {
    setIdField(9, workspaceId);
  }


  /**
   * Set the string field "issueName".
   *
   * @param issueName The string to set.
   */
  public void setIssueName(String issueName)
      throws PhoenixException
  {
    // Slot 10, workspaceName, is readable only, so the issue name sits at 11.
    setStringField(11, issueName);
  }


  /**
   * Set the enum field "issuePriority".
   *
   * @param issuePriority The enum to set.
   */
  public void setIssuePriority(IssuePriority issuePriority)
      throws PhoenixException
  {
    // Rejects both a missing value and the enum's own NULL constant, so slot 12 never receives
    // either through this setter.
    if (issuePriority == null || issuePriority == IssuePriority.NULL)
      throw new PhoenixException("IssuePriority cannot be null.");

    // The priority is stored as its string form, and getIssuePriority turns that string back into
    // the enum, so the two must stay in step.
    setStringField(12, issuePriority.toString());
  }


  /**
   * Set the int field "sortIssuePriority".
   *
   * @param sortIssuePriority The int to set.
   */
  public void setSortIssuePriority(int sortIssuePriority)
      throws PhoenixException
  {
    // Kept in its own int slot apart from slot 12; this setter does not derive it from the
    // priority, so callers set both.
    setInt(13, sortIssuePriority);
  }


  /**
   * Set the endDate field "resolveDate".
   *
   * @param resolveDate The endDate to set.
   */
  public void setResolveDate(EndDate resolveDate)
      throws PhoenixException
  {
    setEndDate(14, resolveDate);
  }


  /**
   * Set the objectId field "parentWbsId".
   *
   * @param parentWbsId The objectId to set.
   */
  public void setParentWbsId(ObjectId parentWbsId)
      throws PhoenixException
  {
    // Slots 15 to 17 are readable only, so parentWbsId sits at 18.
    setIdField(18, parentWbsId);
  }


  /**
   * Set the string field "addedBy".
   *
   * @param addedBy The string to set.
   */
  public void setAddedBy(String addedBy)
      throws PhoenixException
  {
    // Slot 19, projectName, is readable only, so addedBy is at 20.
    setStringField(20, addedBy);
  }


  /**
   * Set the beginDate field "dateAdded".
   *
   * @param dateAdded The beginDate to set.
   */
  public void setDateAdded(BeginDate dateAdded)
      throws PhoenixException
  {
    setBeginDate(21, dateAdded);
  }


  /**
   * Set the longString field "notes".
   *
   * @param notes The longString to set.
   */
  public void setNotes(LongString notes)
      throws PhoenixException
  {
    setLongString(22, notes);
  }


  /**
   * Set the longString field "rawTextNote".
   *
   * @param rawTextNote The longString to set.
   */
  public void setRawTextNote(LongString rawTextNote)
      throws PhoenixException
  {
    setLongString(23, rawTextNote);
  }


  /**
   * Set the enum field "issueStatusCode".
   *
   * @param issueStatusCode The enum to set.
   */
  public void setIssueStatusCode(IssueStatusCode issueStatusCode)
      throws PhoenixException
  {
    // Same rule as the priority: a null reference or IssueStatusCode.NULL throws before anything
    // is written.
    if (issueStatusCode == null || issueStatusCode == IssueStatusCode.NULL)
      throw new PhoenixException("IssueStatusCode cannot be null.");

    // Stored as the enum's string form and read back through IssueStatusCode.getIssueStatusCode in
    // the getter.
    setStringField(26, issueStatusCode.toString());
  }


  /**
   * Set the int field "sortIssueStatusCode".
   *
   * @param sortIssueStatusCode The int to set.
   */
  public void setSortIssueStatusCode(int sortIssueStatusCode)
      throws PhoenixException
  {
    // Separate int slot that is not filled from the status by this setter; callers set it
    // alongside the status.
    setInt(27, sortIssueStatusCode);
  }


  /**
   * Set the objectId field "wbsId".
   *
   * @param wbsId The objectId to set.
   */
  public void setWbsId(ObjectId wbsId)
      throws PhoenixException
  {
    // Slots 24 and 25, activity name and code, are readable only, so wbsId is at 28 after the
    // status pair.
    setIdField(28, wbsId);
  }


  /**
   * Set the objectId field "projectWbsId".
   *
   * @param projectWbsId The objectId to set.
   */
  public void setProjectWbsId(ObjectId projectWbsId)
      throws PhoenixException
  {
    setIdField(29, projectWbsId);
  }


  /**
   * Set the double field "upperThreshold".
   *
   * @param upperThreshold The double to set.
   */
  public void setUpperThreshold(double upperThreshold)
      throws PhoenixException
  {
    setDouble(30, upperThreshold);
  }


  /**
   * Set the double field "actualValue".
   *
   * @param actualValue The double to set.
   */
  public void setActualValue(double actualValue)
      throws PhoenixException
  {
    setDouble(31, actualValue);
  }


  /**
   * Set the double field "lowerThreshold".
   *
   * @param lowerThreshold The double to set.
   */
  public void setLowerThreshold(double lowerThreshold)
      throws PhoenixException
  {
    setDouble(32, lowerThreshold);
  }


  /**
   * Set the objectId field "thresholdParameterId".
   *
   * @param thresholdParameterId The objectId to set.
   */
  public void setThresholdParameterId(ObjectId thresholdParameterId)
      throws PhoenixException
  {
    setIdField(33, thresholdParameterId);
  }


  /**
   * Set the objectId field "thresholdId".
   *
   * @param thresholdId The objectId to set.
   */
  public void setThresholdId(ObjectId thresholdId)
      throws PhoenixException
  {
    setIdField(34, thresholdId);
  }


  /**
   * Set the int field "issueCount".
   *
   * @param issueCount The int to set.
   */
  public void setIssueCount(int issueCount)
      throws PhoenixException
  {
    setInt(35, issueCount);
  }


  /**
   * Set the yesNo field "isBaseline".
   *
   * @param isBaseline The yesNo to set.
   */
  public void setIsBaseline(YesNo isBaseline) throws PhoenixException
  {
      // Slots 36 to 39 are audit dates and users with getters only, so isBaseline sits at 40.
      setYesNo(40, isBaseline);
  }


  /**
   * Set the yesNo field "isTemplate".
   *
   * @param isTemplate The yesNo to set.
   */
  public void setIsTemplate(YesNo isTemplate)
      throws PhoenixException
  {
    setYesNo(41, isTemplate);
  }


  /**
   * Set the string field "appliesTo".
   *
   * @param appliesTo The string to set.
   */
  public void setAppliesTo(String appliesTo)
      throws PhoenixException
  {
    setStringField(42, appliesTo);
  }


  /**
   * Set the string field "appliesToName".
   *
   * @param appliesToName The string to set.
   */
  public void setAppliesToName(String appliesToName)
      throws PhoenixException
  {
    setStringField(43, appliesToName);
  }


  /**
   * Set the string field "appliesToShortName".
   *
   * @param appliesToShortName The string to set.
   */
  public void setAppliesToShortName(String appliesToShortName)
      throws PhoenixException
  {
    setStringField(44, appliesToShortName);
  }


  /**
   * Set the objectId field "portfolioId".
   *
   * @param portfolioId The objectId to set.
   */
  public void setPortfolioId(ObjectId portfolioId)
          throws PhoenixException
  {
    setIdField(45, portfolioId);
  }


  /**
   * Get the objectId field "issueId".
   *
   * @return The objectId field.
   */
  public ObjectId getIssueId()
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
   * Get the string field "projectShortName".
   *
   * @return The string field.
   */
  public String getProjectShortName()
      throws PhoenixException
  {
    return getString(2);
  }


  /**
   * Get the objectId field "resourceId".
   *
   * @return The objectId field.
   */
  public ObjectId getResourceId()
      throws PhoenixException
  {
    return getIdField(3);
  }


  /**
   * Get the string field "resourceShortName".
   *
   * @return The string field.
   */
  public String getResourceShortName()
      throws PhoenixException
  {
    return getString(4);
  }


  /**
   * Get the string field "resourceName".
   *
   * @return The string field.
   */
  public String getResourceName()
      throws PhoenixException
  {
    return getString(5);
  }


  /**
   * Get the objectId field "resourceUserId".
   *
   * @return The objectId field.
   */
  public ObjectId getResourceUserId()
      throws PhoenixException
  {
    return getIdField(6);
  }


  /**
   * Get the objectId field "activityId".
   *
   * @return The objectId field.
   */
  public ObjectId getActivityId()
      throws PhoenixException
  {
    return getIdField(7);
  }


  /**
   * Get the objectId field "obsId".
   *
   * @return The objectId field.
   */
  public ObjectId getObsId()
      throws PhoenixException
  {
    return getIdField(8);
  }

  
  /**
   * Get the objectId field "workspaceId".
   *
   * @return The objectId field.
   */
  public ObjectId getWorkspaceId()
          throws PhoenixException
  {
    return getIdField(9);
  }


  /**
   * Get the string field "workspaceName".
   *
   * @return The string field.
   */
  public String getWorkspaceName()
          throws PhoenixException
  {
    return getString(10);
  }

  /**
   * Get the string field "issueName".
   *
   * @return The string field.
   */
  public String getIssueName()
      throws PhoenixException
  {
    return getString(11);
  }


  /**
   * Get the enum field "issuePriority".
   *
   * @return The enum field.
   */
  public IssuePriority getIssuePriority()
      throws PhoenixException
  {
    // The stored string is not checked here; how an unknown or missing value maps to an enum
    // depends on IssuePriority.getIssuePriority.
    String sType = getString(12);
    return IssuePriority.getIssuePriority(sType);
  }


  /**
   * Get the int field "sortIssuePriority".
   *
   * @return The int field.
   */
  public int getSortIssuePriority()
      throws PhoenixException
  {
    return getInt(13);
  }


  /**
   * Get the endDate field "resolveDate".
   *
   * @return The endDate field.
   */
  public EndDate getResolveDate()
      throws PhoenixException
  {
    return getEndDate(14);
  }


  /**
   * Get the string field "responsibleManager".
   *
   * @return The string field.
   */
  public String getResponsibleManager()
      throws PhoenixException
  {
    return getString(15);
  }


  /**
   * Get the string field "wbsShortName".
   *
   * @return The string field.
   */
  public String getWbsShortName()
      throws PhoenixException
  {
    return getString(16);
  }


  /**
   * Get the string field "wbsName".
   *
   * @return The string field.
   */
  public String getWbsName()
      throws PhoenixException
  {
    return getString(17);
  }


  /**
   * Get the objectId field "parentWbsId".
   *
   * @return The objectId field.
   */
  public ObjectId getParentWbsId()
      throws PhoenixException
  {
    return getIdField(18);
  }


  /**
   * Get the string field "projectName".
   *
   * @return The string field.
   */
  public String getProjectName()
      throws PhoenixException
  {
    return getString(19);
  }


  /**
   * Get the string field "addedBy".
   *
   * @return The string field.
   */
  public String getAddedBy()
      throws PhoenixException
  {
    return getString(20);
  }


  /**
   * Get the beginDate field "dateAdded".
   *
   * @return The beginDate field.
   */
  public BeginDate getDateAdded()
      throws PhoenixException
  {
    return getBeginDate(21);
  }


  /**
   * Get the longString field "notes".
   *
   * @return The longString field.
   */
  public LongString getNotes()
      throws PhoenixException
  {
    return getLongString(22);
  }


  /**
   * Get the longString field "rawTextNote".
   *
   * @return The longString field.
   */
  public LongString getRawTextNote()
      throws PhoenixException
  {
    return getLongString(23);
  }


  /**
   * Get the string field "activityName".
   *
   * @return The string field.
   */
  public String getActivityName()
      throws PhoenixException
  {
    return getString(24);
  }


  /**
   * Get the string field "activityCode".
   *
   * @return The string field.
   */
  public String getActivityCode()
      throws PhoenixException
  {
    return getString(25);
  }


  /**
   * Get the enum field "issueStatusCode".
   *
   * @return The enum field.
   */
  public IssueStatusCode getIssueStatusCode()
      throws PhoenixException
  {
    String sType = getString(26);
    // Unknown or missing strings are handled by IssueStatusCode.getIssueStatusCode, not by this
    // getter.
    return IssueStatusCode.getIssueStatusCode(sType);
  }


  /**
   * Get the int field "sortIssueStatusCode".
   *
   * @return The int field.
   */
  public int getSortIssueStatusCode()
      throws PhoenixException
  {
    return getInt(27);
  }


  /**
   * Get the objectId field "wbsId".
   *
   * @return The objectId field.
   */
  public ObjectId getWbsId()
      throws PhoenixException
  {
    return getIdField(28);
  }


  /**
   * Get the objectId field "projectWbsId".
   *
   * @return The objectId field.
   */
  public ObjectId getProjectWbsId()
      throws PhoenixException
  {
    return getIdField(29);
  }


  /**
   * Get the double field "upperThreshold".
   *
   * @return The double field.
   */
  public double getUpperThreshold()
      throws PhoenixException
  {
    return getDouble(30);
  }


  /**
   * Get the double field "actualValue".
   *
   * @return The double field.
   */
  public double getActualValue()
      throws PhoenixException
  {
    return getDouble(31);
  }


  /**
   * Get the double field "lowerThreshold".
   *
   * @return The double field.
   */
  public double getLowerThreshold()
      throws PhoenixException
  {
    return getDouble(32);
  }


  /**
   * Get the objectId field "thresholdParameterId".
   *
   * @return The objectId field.
   */
  public ObjectId getThresholdParameterId()
      throws PhoenixException
  {
    return getIdField(33);
  }


  /**
   * Get the objectId field "thresholdId".
   *
   * @return The objectId field.
   */
  public ObjectId getThresholdId()
      throws PhoenixException
  {
    return getIdField(34);
  }


  /**
   * Get the int field "issueCount".
   *
   * @return The int field.
   */
  public int getIssueCount()
      throws PhoenixException
  {
    return getInt(35);
  }


  /**
   * Get the date field "createDate".
   *
   * @return The date field.
   */
  public Date getCreateDate()
      throws PhoenixException
  {
    return getDate(36);
  }


  /**
   * Get the date field "lastUpdateDate".
   *
   * @return The date field.
   */
  public Date getLastUpdateDate()
      throws PhoenixException
  {
    return getDate(37);
  }


  /**
   * Get the string field "createUser".
   *
   * @return The string field.
   */
  public String getCreateUser()
      throws PhoenixException
  {
    return getString(38);
  }


  /**
   * Get the string field "lastUpdateUser".
   *
   * @return The string field.
   */
  public String getLastUpdateUser()
      throws PhoenixException
  {
    return getString(39);
  }


  /**
   * Get the yesNo field "isBaseline".
   *
   * @return The yesNo field.
   */
  public YesNo getIsBaseline()
      throws PhoenixException
  {
    return getYesNo(40);
  }


  /**
   * Get the yesNo field "isTemplate".
   *
   * @return The yesNo field.
   */
  public YesNo getIsTemplate()
      throws PhoenixException
  {
    return getYesNo(41);
  }


  /**
   * Get the string field "appliesTo".
   *
   * @return The string field.
   */
  public String getAppliesTo()
      throws PhoenixException
  {
    return getString(42);
  }


  /**
   * Get the string field "appliesToName".
   *
   * @return The string field.
   */
  public String getAppliesToName()
      throws PhoenixException
  {
    return getString(43);
  }


  /**
   * Get the string field "appliesToShortName".
   *
   * @return The string field.
   */
  public String getAppliesToShortName()
      throws PhoenixException
  {
    return getString(44);
  }


  /**
   * Get the objectId field "portfolioId".
   *
   * @return The objectId field.
   */
  public ObjectId getPortfolioId()
          throws PhoenixException
  {
    return getIdField(45);
  }


}
