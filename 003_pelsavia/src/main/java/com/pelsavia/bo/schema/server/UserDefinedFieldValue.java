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
 * This class is the Phoenix representation of the <b><i>UserDefinedFieldValue</i></b> business object.
 * 
 */
public class UserDefinedFieldValue
  extends BusinessObject
{
  /**
   * Constructs a new UserDefinedFieldValue with a null ObjectId.
   * @throws PhoenixException
   *   Throws this exception when it fails to complete the operation.
   */
  public UserDefinedFieldValue()
    throws PhoenixException
  {
    // Passing null as the ObjectId is the only difference from the constructor below. All field
    // values then come from the setters.
    super(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, null);
  }

  /**
   * Gets the specified UserDefinedFieldValue.
   * @param objID
   *   Contains the ObjectId of the UserDefinedFieldValue to get.
   * @throws PhoenixException
   *   Throws this exception when it fails to complete the operation.
   */
  public UserDefinedFieldValue(ObjectId objID)
    throws PhoenixException
  {
    // The id goes to the superclass unchanged, with no check here. A null id therefore behaves
    // like the no-argument constructor.
    super(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, objID);
  }

  /**
   * Set the UDFTypeId of this UserDefinedFieldValue.
   * @param UDFTypeId
   *   Contains the value to set.
   */
  public void setUDFTypeId(ObjectId UDFTypeId)
    throws PhoenixException
  {
    // Each setter must use the same index as its matching getter; getUDFTypeId also reads index 0.
    // A mismatch would write a value to one field and read it back from another.
    setObjectId(0, UDFTypeId);
  }

  /**
   * Set the ForeignKeyId of this UserDefinedFieldValue.
   * @param foreignKeyId
   *   Contains the value to set.
   */
  public void setForeignKeyId(ObjectId foreignKeyId)
    throws PhoenixException
  {
    setObjectId(1, foreignKeyId);
  }

  /**
   * Set the ProjectId of this UserDefinedFieldValue.
   * @param projectId
   *   Contains the value to set.
   */
  public void setProjectId(ObjectId projectId)
    throws PhoenixException
  {
    setObjectId(2, projectId);
  }

  /**
   * Set the UDFText of this UserDefinedFieldValue.
   * @param UDFText
   *   Contains the value to set.
   */
  public void setUDFText(String UDFText)
    throws PhoenixException
  {
    setString(3, UDFText);
  }

  /**
   * Set the UDFRAGType of this UserDefinedFieldValue.
   * @param UDFRAGType
   *   Contains the value to set.
   */
  public void setUDFRAGType(UDF_RAGType UDFRAGType)
    throws PhoenixException
  {
    // The enum is stored in slot 4 as its string form, and getUDFRAGType turns it back through
    // UDF_RAGType.getUDF_RAGType. A null argument throws NullPointerException, since toString() is
    // called without a check.
    setString(4, UDFRAGType.toString());
  }

  /**
   * Set the UDFNumber of this UserDefinedFieldValue.
   * @param UDFNumber
   *   Contains the value to set.
   */
  public void setUDFNumber(FormattedDouble UDFNumber)
    throws PhoenixException
  {
    setFormattedDouble(5, UDFNumber);
  }

  /**
   * Set the UDFInteger of this UserDefinedFieldValue.
   * @param UDFInteger
   *   Contains the value to set.
   */
  public void setUDFInteger(int UDFInteger)
    throws PhoenixException
  {
    setInt(6, UDFInteger);
  }

  /**
   * Set the UDFCost of this UserDefinedFieldValue.
   * @param UDFCost
   *   Contains the value to set.
   */
  public void setUDFCost(Cost UDFCost)
    throws PhoenixException
  {
    setCost(7, UDFCost);
  }

  /**
   * Set the UDFStartDate of this UserDefinedFieldValue.
   * @param UDFStartDate
   *   Contains the value to set.
   */
  public void setUDFStartDate(BeginDate UDFStartDate)
    throws PhoenixException
  {
    setBeginDate(8, UDFStartDate);
  }

  /**
   * Set the UDFEndDate of this UserDefinedFieldValue.
   * @param UDFEndDate
   *   Contains the value to set.
   */
  public void setUDFEndDate(EndDate UDFEndDate)
    throws PhoenixException
  {
    setEndDate(9, UDFEndDate);
  }

  /**
   * Set the UDFBusinessObjectType2 of this UserDefinedFieldValue.
   * @param UDFBusinessObjectType2
   *   Contains the value to set.
   */
  public void setUDFBusinessObjectType2(
    UDFBusinessObjectType UDFBusinessObjectType2)
    throws PhoenixException
  {
    // Only slot 11 is written here. Slot 10, read by getUDFBusinessObjectType, has no setter in
    // this class. A null argument throws NullPointerException from toString().
    setString(11, UDFBusinessObjectType2.toString());
  }

  /**
   * Set the UDFDataType of this UserDefinedFieldValue.
   * @param UDFDataType
   *   Contains the value to set. This field cannot contain a null value.
   */
  public void setUDFDataType(UDFDataType UDFDataType)
    throws PhoenixException
  {
    // A null reference and the NULL constant are both rejected before anything is written, so slot
    // 14 keeps its earlier value when the exception is thrown. The parameter name hides the enum
    // type, so UDFDataType.NULL is reached through the parameter, but it still names the static
    // constant.
    if (UDFDataType == null || UDFDataType == UDFDataType.NULL)
      throw new PhoenixException("UDFDataType cannot be null.");
    else
      setString(14, UDFDataType.toString());
  }

  /**
   * Set the UDFCodeId of this UserDefinedFieldValue.
   * @param UDFCodeId
   *   Contains the value to set.
   */
  public void setUDFCodeId(ObjectId UDFCodeId)
    throws PhoenixException
  {
    // Slots 15, 16 and 17 hold the code id, short name and name as separate values. Setting one of
    // them here leaves the other two unchanged.
    setObjectId(15, UDFCodeId);
  }

  /**
   * Set the UDFCodeShortName of this UserDefinedFieldValue.
   * @param UDFCodeShortName
   *
   */
  public void setUDFCodeShortName(String UDFCodeShortName)
    throws PhoenixException
  {
    setString(16, UDFCodeShortName);
  }

  /**
   * Set the UDFCodeName of this UserDefinedFieldValue.
   * @param UDFCodeName
   *
   */
  public void setUDFCodeName(String UDFCodeName)
    throws PhoenixException
  {
    setString(17, UDFCodeName);
  }

  /**
   * Set the IsBaseline of this UserDefinedFieldValue.
   * @param IsBaseline
   *
   */
  public void setIsBaseline(YesNo IsBaseline)
    throws PhoenixException
  {
    // IsBaseline and IsTemplate jump to slots 23 and 24 because slots 18 to 22 have getters only
    // in this class.
    setYesNo(23, IsBaseline);
  }

  /**
   * Set the IsTemplate of this UserDefinedFieldValue.
   * @param IsTemplate
   *
   */
  public void setIsTemplate(YesNo IsTemplate)
    throws PhoenixException
  {
    setYesNo(24, IsTemplate);
  }

  /**
   * Gets the UDFTypeId of this UserDefinedFieldValue.
   * @return
   *   Returns the UDFTypeId value.
   */
  public ObjectId getUDFTypeId()
    throws PhoenixException
  {
    return getObjectId(0);
  }

  /**
   * Gets the ForeignKeyId of this UserDefinedFieldValue.
   * @return
   *   Returns the ForeignKeyId value.
   */
  public ObjectId getForeignKeyId()
    throws PhoenixException
  {
    return getObjectId(1);
  }

  /**
   * Gets the ProjectId of this UserDefinedFieldValue.
   * @return
   *   Returns the ProjectId value.
   */
  public ObjectId getProjectId()
    throws PhoenixException
  {
    return getObjectId(2);
  }

  /**
   * Gets the UDFText of this UserDefinedFieldValue.
   * @return
   *   Returns the UDFText value.
   */
  public String getUDFText()
    throws PhoenixException
  {
    return getString(3);
  }

  /**
   * Gets the UDFRAGType of this UserDefinedFieldValue.
   * @return
   *   Returns the UDFRAGType value.
   */
  public UDF_RAGType getUDFRAGType()
    throws PhoenixException
  {
    String sType;
    sType = getString(4);
    // The stored string is passed to the enum's lookup, and whatever that lookup gives for an
    // unset or unknown string is returned as is.
    return UDF_RAGType.getUDF_RAGType(sType);
  }

  /**
   * Gets the UDFNumber of this UserDefinedFieldValue.
   * @return
   *   Returns the UDFNumber value.
   */
  public FormattedDouble getUDFNumber()
    throws PhoenixException
  {
    return getFormattedDouble(5);
  }

  /**
   * Gets the UDFInteger of this UserDefinedFieldValue.
   * @return
   *   Returns the UDFInteger value.
   */
  public int getUDFInteger()
    throws PhoenixException
  {
    // The return type is a primitive int, so an unset slot cannot come back as null from this
    // method.
    return getInt(6);
  }

  /**
   * Gets the UDFCost of this UserDefinedFieldValue.
   * @return
   *   Returns the UDFCost value.
   */
  public Cost getUDFCost()
    throws PhoenixException
  {
    return getCost(7);
  }

  /**
   * Gets the UDFStartDate of this UserDefinedFieldValue.
   * @return
   *   Returns the UDFStartDate value.
   */
  public BeginDate getUDFStartDate()
    throws PhoenixException
  {
    return getBeginDate(8);
  }

  /**
   * Gets the UDFEndDate of this UserDefinedFieldValue.
   * @return
   *   Returns the UDFEndDate value.
   */
  public EndDate getUDFEndDate()
    throws PhoenixException
  {
    return getEndDate(9);
  }

  /**
   * Gets the UDFBusinessObjectType of this UserDefinedFieldValue.
   * @return
   *   Returns the UDFBusinessObjectType value.
   */
  public UDFBusinessObjectType getUDFBusinessObjectType()
    throws PhoenixException
  {
    String sType;
    sType = getString(10);
    // This getter reads slot 10, not 11. UDFBusinessObjectType and UDFBusinessObjectType2 are
    // separate values.
    return UDFBusinessObjectType.getUDFBusinessObjectType(sType);
  }

  /**
   * Gets the UDFBusinessObjectType2 of this UserDefinedFieldValue.
   * @return
   *   Returns the UDFBusinessObjectType2 value.
   */
  public UDFBusinessObjectType getUDFBusinessObjectType2()
    throws PhoenixException
  {
    String sType;
    sType = getString(11);
    return UDFBusinessObjectType.getUDFBusinessObjectType(sType);
  }

  /**
   * Gets the UDFTypeName of this UserDefinedFieldValue.
   * @return
   *   Returns the UDFTypeName value.
   */
  public String getUDFTypeName()
    throws PhoenixException
  {
    // Slots 12 and 13 are read-only in this class; no setter writes them.
    return getString(12);
  }

  /**
   * Gets the UDFTypeLabel of this UserDefinedFieldValue.
   * @return
   *   Returns the UDFTypeLabel value.
   */
  public String getUDFTypeLabel()
    throws PhoenixException
  {
    return getString(13);
  }

  /**
   * Gets the UDFDataType of this UserDefinedFieldValue.
   * @return
   *   Returns the UDFDataType value.
   */
  public UDFDataType getUDFDataType()
    throws PhoenixException
  {
    String sType;
    sType = getString(14);
    return UDFDataType.getUDFDataType(sType);
  }

  /**
   * Gets the UDFCodeId of this UserDefinedFieldValue.
   * @return
   *   Returns the UDFCodeId value.
   */
  public ObjectId getUDFCodeId()
    throws PhoenixException
  {
    return getObjectId(15);
  }

  /**
   * Gets the UDFCodeShortName of this UserDefinedFieldValue.
   * @return
   *
   */
  public String getUDFCodeShortName()
    throws PhoenixException
  {
    return getString(16);
  }

  /**
   * Gets the UDFCodeName of this UserDefinedFieldValue.
   * @return
   *
   */
  public String getUDFCodeName()
    throws PhoenixException
  {
    return getString(17);
  }

  /**
   * Gets the SecureCodeFlag of this UserDefinedFieldValue.
   * @return
   *
   */
  public boolean getSecureCodeFlag()
    throws PhoenixException
  {
    // Slots 18 to 22 hold the secure-code flag and the creation and update stamps, and have
    // getters only.
    return getBoolean(18);
  }

  /**
   * Gets the CreateDate of this UserDefinedFieldValue.
   * @return
   *
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    return getDate(19);
  }

  /**
   * Gets the LastUpdateDate of this UserDefinedFieldValue.
   * @return
   *
   */
  public Date getLastUpdateDate()
    throws PhoenixException
  {
    return getDate(20);
  }

  /**
   * Gets the CreateUser of this UserDefinedFieldValue.
   * @return
   *
   */
  public String getCreateUser()
    throws PhoenixException
  {
    return getString(21);
  }

  /**
   * Gets the LastUpdateUser of this UserDefinedFieldValue.
   * @return
   *
   */
  public String getLastUpdateUser()
    throws PhoenixException
  {
    return getString(22);
  }

  /**
   * Gets the IsBaseline of this UserDefinedFieldValue.
   * @return
   *
   */
  public YesNo getIsBaseline()
    throws PhoenixException
  {
    return getYesNo(23);
  }

  /**
   * Gets the IsTemplate of this UserDefinedFieldValue.
   * @return
   *
   */
  public YesNo getIsTemplate()
    throws PhoenixException
  {
    return getYesNo(24);
  }

  /**
   * Gets the IsScenario of this UserDefinedFieldValue.
   * @return
   *
   */
  public YesNo getIsScenario()
    throws PhoenixException
  {
    // Slots 25 to 30 are read-only here. Unlike IsBaseline and IsTemplate, IsScenario has no
    // setter.
    return getYesNo(25);
  }

  /**
   * Gets the IsTypeCalculated of this UserDefinedFieldValue.
   * @return
   *  
   */
  public YesNo getIsTypeCalculated()
    throws PhoenixException
  {
    return getYesNo(26);
  }

  /**
   * Gets the IsTypeConditional of this UserDefinedFieldValue.
   * @return
   *  
   */
  public YesNo getIsTypeConditional()
    throws PhoenixException
  {
    return getYesNo(27);
  }

  /**
   * Gets the ConditionalExpression of this UserDefinedFieldValue.
   * @return
   *
   */
  public String getConditionalExpression()
    throws PhoenixException
  {
    return getString(28);
  }

  /**
   * Gets the DisplayIndicatorFlag of this UserDefinedFieldValue.
   * @return
   *
   */
  public boolean getDisplayIndicatorFlag()
    throws PhoenixException
  {
    return getBoolean(29);
  }

  /**
   * Gets the ConditionalIndicator of this UserDefinedFieldValue.
   * @return
   *
   */
  public int getConditionalIndicator()
    throws PhoenixException
  {
    // Slot 30 is the highest index used by this class.
    return getInt(30);
  }

}
