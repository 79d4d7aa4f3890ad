/*
 * Holds one user-defined field value record as a BusinessObject laid out by
 * UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, and reads and writes its numbered slots
 * through typed base-class calls. Each setter and its getter name the same slot index and the same
 * typed call pair, such as setIdField/getIdField or setCost/getCost. That index is the only link
 * between an accessor name and the value it stores. Enum values are stored as their toString text
 * and turned back into enums on read by each enum's static lookup. Slots 10, 12, 13, 18 to 22 and
 * 26 to 31 have getters only in this class.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.enm.UDF_RAGType;

import java.sql.Date;

/**
 * Slot numbers run from 0 to 34. A setter and the getter for one value must keep the same number,
 * or one would write a slot the other never reads.
 */
public class UserDefinedFieldValue extends BusinessObject
{
  /**
   * Both constructors hand the same def to the base class. This form passes a null id, while the
   * ObjectId form below passes the caller's id through.
   */
  public UserDefinedFieldValue() throws PhoenixException
  {
    super(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, null);
  }

  public UserDefinedFieldValue(ObjectId objID) throws PhoenixException
  {
    super(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, objID);
  }

  public void setUDFTypeId(ObjectId uDFTypeId) throws PhoenixException
  {
    setIdField(0, uDFTypeId);
  }

  public void setForeignKeyId(ObjectId foreignKeyId) throws PhoenixException
  {
    setIdField(1, foreignKeyId);
  }

  public void setProjectId(ObjectId projectId) throws PhoenixException
  {
    setIdField(2, projectId);
  }

  public void setUDFText(String uDFText) throws PhoenixException
  {
    setStringField(3, uDFText);
  }

  /**
   * The enum is stored as its toString text in slot 4, and getUDFRAGType turns it back with
   * UDF_RAGType.getUDF_RAGType. The round trip holds only while that lookup accepts what toString
   * produces.
   */
  public void setUDFRAGType(UDF_RAGType uDFRAGType) throws PhoenixException
  {
    setStringField(4, uDFRAGType.toString());
  }

  public void setUDFNumber(FormattedDouble uDFNumber) throws PhoenixException
  {
    setFormattedDouble(5, uDFNumber);
  }

  public void setUDFInteger(int uDFInteger) throws PhoenixException
  {
    setInt(6, uDFInteger);
  }

  public void setUDFCost(Cost uDFCost) throws PhoenixException
  {
    setCost(7, uDFCost);
  }

  public void setUDFStartDate(BeginDate uDFStartDate) throws PhoenixException
  {
    setBeginDate(8, uDFStartDate);
  }

  public void setUDFEndDate(EndDate uDFEndDate) throws PhoenixException
  {
    setEndDate(9, uDFEndDate);
  }

  /**
   * Writes slot 11, which getUDFBusinessObjectType2 reads. Slot 10, read by
   * getUDFBusinessObjectType, has no setter in this class.
   */
  public void setUDFBusinessObjectType2(UDFBusinessObjectType uDFBusinessObjectType2) throws PhoenixException
  {
    setStringField(11, uDFBusinessObjectType2.toString());
  }

  /**
   * Rejects both a Java null and the UDFDataType.NULL constant with a PhoenixException before slot
   * 14 is touched, so a failed call leaves the stored data type as it was. For example,
   * setUDFDataType(UDFDataType.NULL) throws "UDFDataType cannot be null." and slot 14 keeps its
   * earlier text.
   */
  public void setUDFDataType(UDFDataType uDFDataType) throws PhoenixException
  {
    if ( (uDFDataType == null) || (uDFDataType == UDFDataType.NULL) )
      throw new PhoenixException("UDFDataType cannot be null.");

    setStringField(14, uDFDataType.toString());
  }

  public void setUDFCodeId(ObjectId uDFCodeId) throws PhoenixException
  {
    setIdField(15, uDFCodeId);
  }

  public void setUDFCodeShortName(String uDFCodeShortName) throws PhoenixException
  {
    setStringField(16, uDFCodeShortName);
  }

  public void setUDFCodeName(String uDFCodeName) throws PhoenixException
  {
    setStringField(17, uDFCodeName);
  }

  /**
   * Slots 23 and 25 go through setYesNo and take a YesNo, while slot 32 below uses setBooleanField
   * and takes a plain boolean.
   */
  public void setIsBaseline(YesNo isBaseline) throws PhoenixException
  {
    setYesNo(23, isBaseline);
  }

  public void setFormula(String formula) throws PhoenixException
  {
    setStringField(24, formula);
  }

  public void setIsTemplate(YesNo isTemplate) throws PhoenixException
  {
    setYesNo(25, isTemplate);
  }

  public void setReviewRequired(boolean reviewRequired) throws PhoenixException
  {
    setBooleanField(32, reviewRequired);
  }

  public void setWbsId(ObjectId wbsId) throws PhoenixException
  {
    setIdField(33, wbsId);
  }

  public void setTaskCommon(ObjectId taskCommon) throws PhoenixException
  {
    setIdField(34, taskCommon);
  }

  public ObjectId getUDFTypeId() throws PhoenixException
  {
    return getIdField(0);
  }

  public ObjectId getForeignKeyId() throws PhoenixException
  {
    return getIdField(1);
  }

  public ObjectId getProjectId() throws PhoenixException
  {
    return getIdField(2);
  }

  public String getUDFText() throws PhoenixException
  {
    return getString(3);
  }

  public UDF_RAGType getUDFRAGType() throws PhoenixException
  {
    String sType = getString(4);
    return UDF_RAGType.getUDF_RAGType(sType);
  }

  public FormattedDouble getUDFNumber() throws PhoenixException
  {
    return getFormattedDouble(5);
  }

  public int getUDFInteger() throws PhoenixException
  {
    return getInt(6);
  }

  public Cost getUDFCost() throws PhoenixException
  {
    return getCost(7);
  }

  public BeginDate getUDFStartDate() throws PhoenixException
  {
    return getBeginDate(8);
  }

  public EndDate getUDFEndDate() throws PhoenixException
  {
    return getEndDate(9);
  }

  /**
   * Slots 10 and 11 are separate slots that are decoded by the same UDFBusinessObjectType lookup.
   */
  public UDFBusinessObjectType getUDFBusinessObjectType() throws PhoenixException
  {
    String sType = getString(10);
    return UDFBusinessObjectType.getUDFBusinessObjectType(sType);
  }

  public UDFBusinessObjectType getUDFBusinessObjectType2() throws PhoenixException
  {
    String sType = getString(11);
    return UDFBusinessObjectType.getUDFBusinessObjectType(sType);
  }

  public String getUDFTypeName() throws PhoenixException
  {
    return getString(12);
  }

  public String getUDFTypeLabel() throws PhoenixException
  {
    return getString(13);
  }

  public UDFDataType getUDFDataType() throws PhoenixException
  {
    String sType = getString(14);
    return UDFDataType.getUDFDataType(sType);
  }

  public ObjectId getUDFCodeId() throws PhoenixException
  {
    return getIdField(15);
  }

  public String getUDFCodeShortName() throws PhoenixException
  {
    return getString(16);
  }

  public String getUDFCodeName() throws PhoenixException
  {
    return getString(17);
  }

  /**
   * Slots 18 through 22 have no setter here, so the flag, the create and update dates, and the
   * create and update users are only read through this class.
   */
  public boolean getSecureCodeFlag() throws PhoenixException
  {
    return getBoolean(18);
  }

  public Date getCreateDate() throws PhoenixException
  {
    return getDate(19);
  }

  public Date getLastUpdateDate() throws PhoenixException
  {
    return getDate(20);
  }

  public String getCreateUser() throws PhoenixException
  {
    return getString(21);
  }

  public String getLastUpdateUser() throws PhoenixException
  {
    return getString(22);
  }

  public YesNo getIsBaseline() throws PhoenixException
  {
    return getYesNo(23);
  }

  public String getFormula() throws PhoenixException
  {
    return getString(24);
  }

  public YesNo getIsTemplate() throws PhoenixException
  {
    return getYesNo(25);
  }

  public YesNo getIsScenario() throws PhoenixException
  {
    return getYesNo(26);
  }

  public YesNo getIsTypeCalculated() throws PhoenixException
  {
    return getYesNo(27);
  }

  public YesNo getIsTypeConditional() throws PhoenixException
  {
    return getYesNo(28);
  }

  public String getConditionalExpression() throws PhoenixException
  {
    return getString(29);
  }

  public boolean getDisplayIndicatorFlag() throws PhoenixException
  {
    return getBoolean(30);
  }

  public int getConditionalIndicator() throws PhoenixException
  {
    return getInt(31);
  }

  public boolean getReviewRequired() throws PhoenixException
  {
    return getBoolean(32);
  }

  public ObjectId getWbsId() throws PhoenixException
  {
    return getIdField(33);
  }

  public ObjectId getTaskCommon() throws PhoenixException
  {
    return getIdField(34);
  }
}
