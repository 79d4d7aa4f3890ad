package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

/**
 * Typed view over the slots of ProjectFundingDef.PROJECTFUNDING_DEF; the setters skip slots 4, 6
 * and 10 to 13 and 16, which can only be read here.
 */
public class ProjectFunding extends BusinessObject
{

//-ctor--------------------------------------------------------------------------------------------------------------------------------------

  /**
   * Creates a new default ProjectFunding object.
   */
  public ProjectFunding() throws PhoenixException
  {
    // A null id gives a new object with no identity yet.
    super(ProjectFundingDef.PROJECTFUNDING_DEF, null);
  }

  /**
   * Creates a new ProjectFunding object with the given ObjectId.
   */
  public ProjectFunding(ObjectId objID) throws PhoenixException
  {
    super(ProjectFundingDef.PROJECTFUNDING_DEF, objID);
  }

//-methods------------------------------------------------------------------------------------------------------------------------------------

  /**
   * Set the objectId field "projectFundingId".
   *
   * @param projectFundingId The objectId to set.
   */
  public void setProjectFundingId(ObjectId projectFundingId)
      throws PhoenixException
  {
    setIdField(0, projectFundingId);
  }


  /**
   * Set the cost field "fundingExpense".
   *
   * @param fundingExpense The cost to set.
   */
  public void setFundingExpense(Cost fundingExpense)
      throws PhoenixException
  {
    setCost(1, fundingExpense);
  }


  /**
   * Set the percent field "fundingWeight".
   *
   * @param fundingWeight The percent to set.
   */
  public void setFundingWeight(Percent fundingWeight)
      throws PhoenixException
  {
    setPercent(2, fundingWeight);
  }


  /**
   * Set the objectId field "fundingId".
   *
   * @param fundingId The objectId to set.
   */
  public void setFundingId(ObjectId fundingId)
      throws PhoenixException
  {
    setIdField(3, fundingId);
  }

  /**
   * Set the objectId field "projectId".
   *
   * @param projectId The objectId to set.
   */
  public void setProjectId(ObjectId projectId)
          throws PhoenixException
  {
    // Slot 4, the funding source name, has no setter, so projectId sits at slot 5 and not 4.
    setIdField(5, projectId);
  }

  /**
   * Set the string field "wbsName".
   *
   * @param wbsName The string to set.
   */
  public void setWbsName(String wbsName)
          throws PhoenixException
  {
    // Slot 6, wbsId, is read-only in this class, so the WBS name is written at 7.
    setStringField(7, wbsName);
  }

  /**
   * Set the string field "projectName".
   *
   * @param projectName The string to set.
   */
  public void setProjectName(String projectName)
          throws PhoenixException
  {
    setStringField(8, projectName);
  }

  /**
   * Set the string field "projectProjectFlag".
   *
   * @param projectProjectFlag The string to set.
   */
  public void setProjectProjectFlag(String projectProjectFlag)
          throws PhoenixException
  {
    // A flag held as a string slot, unlike isBaseline and isTemplate, which use YesNo.
    setStringField(9, projectProjectFlag);
  }

  /**
   * Set the yesNo field "isBaseline".
   *
   * @param isBaseline The yesNo to set.
   */
  public void setIsBaseline(YesNo isBaseline)
          throws PhoenixException
  {
    // Slots 10 to 13 are the audit dates and users, readable only, so the next setter is at 14.
    setYesNo(14, isBaseline);
  }

  /**
   * Set the yesNo field "isTemplate" (is the project a template?).
   *
   * @param  isTemplate The YesNo to set.
   */
  public void setIsTemplate(YesNo isTemplate)
          throws PhoenixException
  {
    setYesNo(15, isTemplate);
  }

  /**
   * Get the objectId field "projectFundingId".
   *
   * @return The objectId field.
   */
  public ObjectId getProjectFundingId()
      throws PhoenixException
  {
    return getIdField(0);
  }


  /**
   * Get the cost field "fundingExpense".
   *
   * @return The cost field.
   */
  public Cost getFundingExpense()
      throws PhoenixException
  {
    return getCost(1);
  }


  /**
   * Get the percent field "fundingWeight".
   *
   * @return The percent field.
   */
  public Percent getFundingWeight()
      throws PhoenixException
  {
    return getPercent(2);
  }


  /**
   * Get the objectId field "fundingId".
   *
   * @return The objectId field.
   */
  public ObjectId getFundingId()
      throws PhoenixException
  {
    return getIdField(3);
  }


  /**
   * Get the string field "fundingSourceName".
   *
   * @return The string field.
   */
  public String getFundingSourceName()
      throws PhoenixException
  {
    return getString(4);
  }


  /**
   * Get the objectId field "projectId".
   *
   * @return The objectId field.
   */
  public ObjectId getProjectId()
      throws PhoenixException
  {
    return getIdField(5);
  }


  /**
   * Get the objectId field "wbsId".
   *
   * @return The objectId field.
   */
  public ObjectId getWbsId()
      throws PhoenixException
  {
    return getIdField(6);
  }

  /**
   * Get the string field "wbsName".
   *
   * @return The string field.
   */
  public String getWbsName()
          throws PhoenixException
  {
    return getString(7);
  }

  /**
   * Get the string field "projectName".
   *
   * @return The string field.
   */
  public String getProjectName()
          throws PhoenixException
  {
    return getString(8);
  }

  /**
   * Get the string field "projectProjectFlag".
   *
   * @return The string field.
   */
  public String getProjectProjectFlag()
          throws PhoenixException
  {
    return getString(9);
  }

  /**
   * Get the date field "createDate".
   *
   * @return The date field.
   */
  public Date getCreateDate()
      throws PhoenixException
  {
    return getDate(10);
  }


  /**
   * Get the date field "lastUpdateDate".
   *
   * @return The date field.
   */
  public Date getLastUpdateDate()
      throws PhoenixException
  {
    return getDate(11);
  }


  /**
   * Get the string field "createUser".
   *
   * @return The string field.
   */
  public String getCreateUser()
      throws PhoenixException
  {
    return getString(12);
  }


  /**
   * Get the string field "lastUpdateUser".
   *
   * @return The string field.
   */
  public String getLastUpdateUser()
      throws PhoenixException
  {
    return getString(13);
  }

  /**
   * Get the yesNo field "isBaseline".
   *
   * @return the yesNo field.
   */
  public YesNo getIsBaseline()
          throws PhoenixException
  {
    return getYesNo(14);
  }

  /**
   * Get the yesNo field "isTemplate" (is the project a template?).
   *
   * @return the isTemplate field.
   */
  public YesNo getIsTemplate()
          throws PhoenixException
  {
    return getYesNo(15);
  }

  /**
   * Get the yesNo field "isScenario" (is the project a scenario?).
   *
   * @return the IsScenario field.
   */
  public YesNo getIsScenario()
          throws PhoenixException
  {
    // Slot 16 is readable only; this class has no setIsScenario.
    return getYesNo(16);
  }

}
