package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

/**
 * Typed view over the field slots described by ProjectCodeTypeDef.PROJECTCODETYPE_DEF; each
 * accessor reads or writes one slot by its fixed index, so an index here must match the position
 * of that field in the definition.
 */
public class ProjectCodeType extends BusinessObject
{

//-ctor--------------------------------------------------------------------------------------------------------------------------------------

  /**
   * Creates a new default ProjectCodeType object.
   */
  public ProjectCodeType() throws PhoenixException
  {
    // Passing null as the id leaves the identity unset, giving a new object rather than one bound
    // to an existing record.
    super(ProjectCodeTypeDef.PROJECTCODETYPE_DEF, null);
  }

  /**
   * Creates a new ProjectCodeType object with the given ObjectId.
   */
  public ProjectCodeType(ObjectId objID) throws PhoenixException
  {
    // Binds this object to the given id; the definition supplies the field layout, so the same
    // index numbers apply in both constructors.
    super(ProjectCodeTypeDef.PROJECTCODETYPE_DEF, objID);
  }

//-methods------------------------------------------------------------------------------------------------------------------------------------

  /**
   * Set the objectId field "projectCodeTypeId".
   *
   * @param projectCodeTypeId The objectId to set.
   */
  public void setProjectCodeTypeId(ObjectId projectCodeTypeId)
      throws PhoenixException
  {
    setIdField(0, projectCodeTypeId);
  }


  /**
   * Set the string field "projectCodeType".
   *
   * @param projectCodeType The string to set.
   */
  public void setProjectCodeType(String projectCodeType)
      throws PhoenixException
  {
    setStringField(1, projectCodeType);
  }


  /**
   * Set the int field "sequenceNum".
   *
   * @param sequenceNum The int to set.
   */
  public void setSequenceNum(int sequenceNum)
      throws PhoenixException
  {
    setInt(2, sequenceNum);
  }


  /**
   * Set the int field "maxCodeLength".
   *
   * @param maxCodeLength The int to set.
   */
  public void setMaxCodeLength(int maxCodeLength)
      throws PhoenixException
  {
    setInt(3, maxCodeLength);
  }


  /**
   * Set the double field "codeTypeWeight".
   *
   * @param codeTypeWeight The double to set.
   */
  public void setCodeTypeWeight(double codeTypeWeight)
      throws PhoenixException
  {
    setDouble(4, codeTypeWeight);
  }


  /**
   * Set the double field "maxCodeWeight".
   *
   * @param maxCodeWeight The double to set.
   */
  public void setMaxCodeWeight(double maxCodeWeight)
      throws PhoenixException
  {
    setDouble(5, maxCodeWeight);
  }


  /**
   * Set the objectId field "projectProjectCodeTypeId".
   *
   * @param projectProjectCodeTypeId The objectId to set.
   */
  public void setProjectProjectCodeTypeId(ObjectId projectProjectCodeTypeId)
      throws PhoenixException
  {
    setIdField(6, projectProjectCodeTypeId);
  }


  /**
   * Set the objectId field "projectId".
   *
   * @param projectId The objectId to set.
   */
  public void setProjectId(ObjectId projectId)
      throws PhoenixException
  {
    setIdField(7, projectId);
  }


  /**
   * Set the yesNo field "secureCodeFlag".
   *
   * @param secureCodeFlag The yesNo to set.
   */
  public void setSecureCodeFlag(YesNo secureCodeFlag)
      throws PhoenixException
  {
    setYesNo(8, secureCodeFlag);
  }


  /**
   * Set the string field "upperProjectCodeType".
   *
   * @param upperProjectCodeType The string to set.
   */
  public void setUpperProjectCodeType(String upperProjectCodeType)
      throws PhoenixException
  {
    // Slots 9 to 12 hold the create and update dates and users, which have getters here but no
    // setters, so the next writable slot is 13.
    setStringField(13, upperProjectCodeType);
  }


  /**
   * Set the percent field "weightPercent".
   *
   * @param weightPercent The percent to set.
   */
  public void setWeightPercent(Percent weightPercent)
      throws PhoenixException
  {
    setPercent(14, weightPercent);
  }


  /**
   * Set the int field "enterpriseDataUsage".
   *
   * @param enterpriseDataUsage The int to set.
   */
  public void setEnterpriseDataUsage(int enterpriseDataUsage)
      throws PhoenixException
  {
    setInt(15, enterpriseDataUsage);
  }


  /**
   * Set the string field "used".
   *
   * @param used The string to set.
   */
  public void setUsed(String used)
      throws PhoenixException
  {
    // This count-like value is stored in a string slot, so callers must pass text and parse the
    // result of getUsed themselves.
    setStringField(16, used);
  }


  /**
   * Set the string field "currentProjectCount".
   *
   * @param currentProjectCount The string to set.
   */
  public void setCurrentProjectCount(String currentProjectCount)
      throws PhoenixException
  {
    // Held as a string slot like "used", not as an int, so no numeric range is checked by this
    // setter.
    setStringField(17, currentProjectCount);
  }


  /**
   * Set the string field "oldProjectCount".
   *
   * @param oldProjectCount The string to set.
   */
  public void setOldProjectCount(String oldProjectCount)
      throws PhoenixException
  {
    setStringField(18, oldProjectCount);
  }


  /**
   * Set the date field "lastUsedDate".
   *
   * @param lastUsedDate The date to set.
   */
  public void setLastUsedDate(Date lastUsedDate)
      throws PhoenixException
  {
    setDate(19, lastUsedDate);
  }


  /**
   * Set the boolean field "selectColumn".
   *
   * @param selectColumn The boolean to set.
   */
  public void setSelectColumn(boolean selectColumn)
      throws PhoenixException
  {
    // Slot 20 is a plain boolean, unlike slot 8, which uses the YesNo value type.
    setBooleanField(20, selectColumn);
  }


  /**
   * Get the objectId field "projectCodeTypeId".
   *
   * @return The objectId field.
   */
  public ObjectId getProjectCodeTypeId()
      throws PhoenixException
  {
    return getIdField(0);
  }


  /**
   * Get the string field "projectCodeType".
   *
   * @return The string field.
   */
  public String getProjectCodeType()
      throws PhoenixException
  {
    return getString(1);
  }


  /**
   * Get the int field "sequenceNum".
   *
   * @return The int field.
   */
  public int getSequenceNum()
      throws PhoenixException
  {
    return getInt(2);
  }


  /**
   * Get the int field "maxCodeLength".
   *
   * @return The int field.
   */
  public int getMaxCodeLength()
      throws PhoenixException
  {
    return getInt(3);
  }


  /**
   * Get the double field "codeTypeWeight".
   *
   * @return The double field.
   */
  public double getCodeTypeWeight()
      throws PhoenixException
  {
    return getDouble(4);
  }


  /**
   * Get the double field "maxCodeWeight".
   *
   * @return The double field.
   */
  public double getMaxCodeWeight()
      throws PhoenixException
  {
    return getDouble(5);
  }


  /**
   * Get the objectId field "projectProjectCodeTypeId".
   *
   * @return The objectId field.
   */
  public ObjectId getProjectProjectCodeTypeId()
      throws PhoenixException
  {
    return getIdField(6);
  }


  /**
   * Get the objectId field "projectId".
   *
   * @return The objectId field.
   */
  public ObjectId getProjectId()
      throws PhoenixException
  {
    return getIdField(7);
  }


  /**
   * Get the yesNo field "secureCodeFlag".
   *
   * @return The yesNo field.
   */
  public YesNo getSecureCodeFlag()
      throws PhoenixException
  {
    return getYesNo(8);
  }


  /**
   * Get the date field "createDate".
   *
   * @return The date field.
   */
  public Date getCreateDate()
      throws PhoenixException
  {
    // Slots 9 to 12 are only read here; no setter in this class writes them.
    return getDate(9);
  }


  /**
   * Get the date field "lastUpdateDate".
   *
   * @return The date field.
   */
  public Date getLastUpdateDate()
      throws PhoenixException
  {
    return getDate(10);
  }


  /**
   * Get the string field "createUser".
   *
   * @return The string field.
   */
  public String getCreateUser()
      throws PhoenixException
  {
    return getString(11);
  }


  /**
   * Get the string field "lastUpdateUser".
   *
   * @return The string field.
   */
  public String getLastUpdateUser()
      throws PhoenixException
  {
    return getString(12);
  }


  /**
   * Get the string field "upperProjectCodeType".
   *
   * @return The string field.
   */
  public String getUpperProjectCodeType()
      throws PhoenixException
  {
    return getString(13);
  }


  /**
   * Get the percent field "weightPercent".
   *
   * @return The percent field.
   */
  public Percent getWeightPercent()
      throws PhoenixException
  {
    return getPercent(14);
  }


  /**
   * Get the int field "enterpriseDataUsage".
   *
   * @return The int field.
   */
  public int getEnterpriseDataUsage()
      throws PhoenixException
  {
    return getInt(15);
  }


  /**
   * Get the string field "used".
   *
   * @return The string field.
   */
  public String getUsed()
      throws PhoenixException
  {
    return getString(16);
  }


  /**
   * Get the string field "currentProjectCount".
   *
   * @return The string field.
   */
  public String getCurrentProjectCount()
      throws PhoenixException
  {
    return getString(17);
  }


  /**
   * Get the string field "oldProjectCount".
   *
   * @return The string field.
   */
  public String getOldProjectCount()
      throws PhoenixException
  {
    return getString(18);
  }


  /**
   * Get the date field "lastUsedDate".
   *
   * @return The date field.
   */
  public Date getLastUsedDate()
      throws PhoenixException
  {
    return getDate(19);
  }


  /**
   * Get the boolean field "selectColumn".
   *
   * @return The boolean field.
   */
  public boolean getSelectColumn()
      throws PhoenixException
  {
    return getBoolean(20);
  }


}
