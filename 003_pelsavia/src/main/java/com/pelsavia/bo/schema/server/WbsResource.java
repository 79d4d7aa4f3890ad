package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.enm.StatusCode;

import java.sql.Date;

/**
 * This class is the Phoenix representation of the <b><i>WbsResource</i></b> business object. WbsResource contains the assignments of both resources and roles to WBS items.
 * 
 */
public class WbsResource
  extends BusinessObject
{
  /**
   * Constructs a new WbsResource with a null ObjectId.
   * @throws PhoenixException
   *   Throws this exception when it fails to complete the operation.
   */
  public WbsResource()
    throws PhoenixException
  {
    // Passing null as the ObjectId is the only difference from the constructor below. All field
    // values then come from the setters.
    super(WbsResourceDef.WBSRESOURCE_DEF, null);
  }

  /**
   * Gets the specified WbsResource.
   * @param objID
   *   Contains the ObjectId of the WbsResource to get.
   * @throws PhoenixException
   *   Throws this exception when it fails to complete the operation.
   */
  public WbsResource(ObjectId objID)
    throws PhoenixException
  {
    // The id goes to the superclass unchanged, with no null check here. A null id behaves like the
    // no-argument constructor.
    super(WbsResourceDef.WBSRESOURCE_DEF, objID);
  }

  /**
   * Set the WbsResourceId of this WbsResource.
   * @param WbsResourceId
   *
   */
  public void setWbsResourceId(ObjectId WbsResourceId)
    throws PhoenixException
  {
    // WbsResourceId is a settable field in slot 0, separate from the objID given to the
    // constructor.
    setObjectId(0, WbsResourceId);
  }

  /**
   * Set the WbsResourceCatgId of this WbsResource.
   * @param WbsResourceCatgId
   *
   */
  public void setWbsResourceCatgId(ObjectId WbsResourceCatgId)
    throws PhoenixException
  {
    setObjectId(1, WbsResourceCatgId);
  }

  /**
   * Set the ProjectId of this WbsResource.
   * @param ProjectId
   *
   */
  public void setProjectId(ObjectId ProjectId)
    throws PhoenixException
  {
    setObjectId(2, ProjectId);
  }

  /**
   * Set the WbsId of this WbsResource.
   * @param WbsId
   *
   */
  public void setWbsId(ObjectId WbsId)
    throws PhoenixException
  {
    // The index is 4, not 3. Slot 3, ProjectShortName, is read-only.
    setObjectId(4, WbsId);
  }

  /**
   * Set the ResourceId of this WbsResource.
   * @param ResourceId
   *
   */
  public void setResourceId(ObjectId ResourceId)
    throws PhoenixException
  {
    // The index is 6, not 5. Slot 5, WbsShortName, is read-only.
    setObjectId(6, ResourceId);
  }

  /**
   * Set the RoleId of this WbsResource.
   * @param RoleId
   *
   */
  public void setRoleId(ObjectId RoleId)
    throws PhoenixException
  {
    // Resource and role are set independently, and this class does not check that only one of them
    // is set.
    setObjectId(7, RoleId);
  }

  /**
   * Set the RoleName of this WbsResource.
   * @param RoleName
   *
   */
  public void setRoleName(String RoleName)
    throws PhoenixException
  {
    setString(8, RoleName);
  }

  /**
   * Set the StartDate of this WbsResource.
   * @param StartDate
   *
   */
  public void setStartDate(Date StartDate)
    throws PhoenixException
  {
    // StartDate and EndDate are written separately, and their order is not checked here. An end
    // date before the start date is stored as given.
    setDate(13, StartDate);
  }

  /**
   * Set the EndDate of this WbsResource.
   * @param EndDate
   *
   */
  public void setEndDate(Date EndDate)
    throws PhoenixException
  {
    setDate(14, EndDate);
  }

  /**
   * Set the Committed of this WbsResource.
   * @param Committed
   *
   */
  public void setCommitted(String Committed)
    throws PhoenixException
  {
    // Committed is a string in slot 15 and CommittedFlag is a boolean in slot 16, stored
    // independently. Neither setter updates the other.
    setString(15, Committed);
  }

  /**
   * Set the CommittedFlag of this WbsResource.
   * @param CommittedFlag
   *
   */
  public void setCommittedFlag(boolean CommittedFlag)
    throws PhoenixException
  {
    setBoolean(16, CommittedFlag);
  }

  /**
   * Set the LifeOfProject of this WbsResource.
   * @param LifeOfProject
   *
   */
  public void setLifeOfProject(boolean LifeOfProject)
    throws PhoenixException
  {
    setBoolean(17, LifeOfProject);
  }

  /**
   * Set the PercentAllocation of this WbsResource.
   * @param PercentAllocation
   *
   */
  public void setPercentAllocation(double PercentAllocation)
    throws PhoenixException
  {
    // There is no range check here. Any double, including negatives, values above 100 or NaN, is
    // written unchanged.
    setDouble(18, PercentAllocation);
  }

  /**
   * Set the ResourceRequestData of this WbsResource.
   * @param ResourceRequestData
   *
   */
  public void setResourceRequestData(String ResourceRequestData)
    throws PhoenixException
  {
    setString(19, ResourceRequestData);
  }

  /**
   * Set the SearchCriteria of this WbsResource.
   * @param SearchCriteria
   *
   */
  public void setSearchCriteria(SearchTemplate SearchCriteria)
    throws PhoenixException
  {
    // The search template goes through its own typed setter into slot 20, and getSearchCriteria
    // reads it back the same way.
    setSearchTemplate(20, SearchCriteria);
  }

  /**
   * Set the IsBaseline of this WbsResource.
   * @param IsBaseline
   *
   */
  public void setIsBaseline(YesNo IsBaseline)
    throws PhoenixException
  {
    // IsBaseline and IsTemplate are at slots 21 and 22. In this class the creation and update
    // stamps follow them, at 23 to 26.
    setYesNo(21, IsBaseline);
  }

  /**
   * Set the IsTemplate of this WbsResource.
   * @param IsTemplate
   *
   */
  public void setIsTemplate(YesNo IsTemplate)
    throws PhoenixException
  {
    setYesNo(22, IsTemplate);
  }

  /**
   * Gets the WbsResourceId of this WbsResource.
   * @return
   *
   */
  public ObjectId getWbsResourceId()
    throws PhoenixException
  {
    return getObjectId(0);
  }

  /**
   * Gets the WbsResourceCatgId of this WbsResource.
   * @return
   *
   */
  public ObjectId getWbsResourceCatgId()
    throws PhoenixException
  {
    return getObjectId(1);
  }

  /**
   * Gets the ProjectId of this WbsResource.
   * @return
   *
   */
  public ObjectId getProjectId()
    throws PhoenixException
  {
    return getObjectId(2);
  }

  /**
   * Gets the ProjectShortName of this WbsResource.
   * @return
   *
   */
  public String getProjectShortName()
    throws PhoenixException
  {
    return getString(3);
  }

  /**
   * Gets the WbsId of this WbsResource.
   * @return
   *
   */
  public ObjectId getWbsId()
    throws PhoenixException
  {
    return getObjectId(4);
  }

  /**
   * Gets the WbsShortName of this WbsResource.
   * @return
   *
   */
  public String getWbsShortName()
    throws PhoenixException
  {
    return getString(5);
  }

  /**
   * Gets the ResourceId of this WbsResource.
   * @return
   *
   */
  public ObjectId getResourceId()
    throws PhoenixException
  {
    return getObjectId(6);
  }

  /**
   * Gets the RoleId of this WbsResource.
   * @return
   *
   */
  public ObjectId getRoleId()
    throws PhoenixException
  {
    return getObjectId(7);
  }

  /**
   * Gets the RoleName of this WbsResource.
   * @return
   *
   */
  public String getRoleName()
    throws PhoenixException
  {
    return getString(8);
  }

  /**
   * Gets the ResourceName of this WbsResource.
   * @return
   *
   */
  public String getResourceName()
    throws PhoenixException
  {
    // Slots 9 to 12 have getters only. ResourceName is not updated here when setResourceId changes
    // slot 6.
    return getString(9);
  }

  /**
   * Gets the WbsResourceCatgName of this WbsResource.
   * @return
   *
   */
  public String getWbsResourceCatgName()
    throws PhoenixException
  {
    return getString(10);
  }

  /**
   * Gets the ResourceType of this WbsResource.
   * @return
   *
   */
  public ResourceType getResourceType()
    throws PhoenixException
  {
    String sType;
    sType = getString(11);
    // The stored string is passed to the enum's lookup, and whatever that lookup gives for an
    // unset or unknown string is returned as is.
    return ResourceType.getResourceType(sType);
  }

  /**
   * Gets the StatusCode of this WbsResource.
   * @return
   *
   */
  public StatusCode getStatusCode()
    throws PhoenixException
  {
    String sType;
    sType = getString(12);
    // This is the same string-to-enum lookup for slot 12, which has no setter in this class.
    return StatusCode.getStatusCode(sType);
  }

  /**
   * Gets the StartDate of this WbsResource.
   * @return
   *
   */
  public Date getStartDate()
    throws PhoenixException
  {
    return getDate(13);
  }

  /**
   * Gets the EndDate of this WbsResource.
   * @return
   *
   */
  public Date getEndDate()
    throws PhoenixException
  {
    return getDate(14);
  }

  /**
   * Gets the Committed of this WbsResource.
   * @return
   *
   */
  public String getCommitted()
    throws PhoenixException
  {
    return getString(15);
  }

  /**
   * Gets the CommittedFlag of this WbsResource.
   * @return
   *
   */
  public boolean getCommittedFlag()
    throws PhoenixException
  {
    return getBoolean(16);
  }

  /**
   * Gets the LifeOfProject of this WbsResource.
   * @return
   *
   */
  public boolean getLifeOfProject()
    throws PhoenixException
  {
    return getBoolean(17);
  }

  /**
   * Gets the PercentAllocation of this WbsResource.
   * @return
   *
   */
  public double getPercentAllocation()
    throws PhoenixException
  {
    return getDouble(18);
  }

  /**
   * Gets the ResourceRequestData of this WbsResource.
   * @return
   *
   */
  public String getResourceRequestData()
    throws PhoenixException
  {
    return getString(19);
  }

  /**
   * Gets the SearchCriteria of this WbsResource.
   * @return
   *
   */
  public SearchTemplate getSearchCriteria()
    throws PhoenixException
  {
    return getSearchTemplate(20);
  }

  /**
   * Gets the IsBaseline of this WbsResource.
   * @return
   *
   */
  public YesNo getIsBaseline()
    throws PhoenixException
  {
    return getYesNo(21);
  }

  /**
   * Gets the IsTemplate of this WbsResource.
   * @return
   *
   */
  public YesNo getIsTemplate()
    throws PhoenixException
  {
    return getYesNo(22);
  }

  /**
   * Gets the CreateDate of this WbsResource.
   * @return
   *
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    // Slots 23 to 26 are the creation and update stamps and have getters only.
    return getDate(23);
  }

  /**
   * Gets the LastUpdateDate of this WbsResource.
   * @return
   *
   */
  public Date getLastUpdateDate()
    throws PhoenixException
  {
    return getDate(24);
  }

  /**
   * Gets the CreateUser of this WbsResource.
   * @return
   *
   */
  public String getCreateUser()
    throws PhoenixException
  {
    return getString(25);
  }

  /**
   * Gets the LastUpdateUser of this WbsResource.
   * @return
   *
   */
  public String getLastUpdateUser()
    throws PhoenixException
  {
    return getString(26);
  }

}
