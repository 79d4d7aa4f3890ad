/*
 * A client-side business object describing a user-defined field type, built on UdfBO (not directly
 * on BusinessObject) with UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF. Setters write by
 * literal positions through setValue, and getters read by named definition constants through
 * getValue. The setter positions are not contiguous: they cover 0, 1, 4 and 6 to 16, then 26.
 * Several getters, such as the type name, its upper-case forms and the audit fields, have no
 * setter in this class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class UserDefinedFieldType extends UdfBO implements Serializable
{
  /**
   * Fixed serialization id; changing it makes earlier serialized instances incompatible.
   */
  private static final long serialVersionUID = -47197405608330604L;

  /**
   * Passes a null ObjectId to UdfBO, so the instance is built without an id; the two-argument
   * constructor supplies one.
   */
  public UserDefinedFieldType(PSessionCommands session) throws PhoenixException
  {
    super(session, UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, null);
  }

  /**
   * Calls the superclass no-argument constructor, with neither a session nor a definition.
   */
  public UserDefinedFieldType()
  {
    super();
  }

  /**
   * Same definition as the single-argument form, but it also hands objID to UdfBO.
   */
  public UserDefinedFieldType(PSessionCommands session, ObjectId objID) throws PhoenixException
  {
    super(session, UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, objID);
  }

  /**
   * Qualified explicitly with BusinessObject, so this binds to that class's static method even
   * though the direct superclass is UdfBO; any same-named static in UdfBO is not used.
   */
  public static String addIconFieldNames(String fieldNames) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, fieldNames);
  }

  /**
   * Setters use literal positions passed to setValue. Because these are not definition constants,
   * a reordered UserDefinedFieldTypeDef would leave them unchanged.
   */
  @Deprecated
  public void setUDFTypeId(String value) throws PhoenixException
  {
    setValue(0, value);
  }

  @Deprecated
  public void setUDFBusinessObjectType(String value) throws PhoenixException
  {
    setValue(1, value);
  }

  /**
   * The position jumps from 1 to 4 here, so no setter writes slots 2 and 3.
   */
  @Deprecated
  public void setUDFTypeLabel(String value) throws PhoenixException
  {
    setValue(4, value);
  }

  /**
   * Slot 5 is skipped; from here the setters run contiguously from 6 through 16.
   */
  @Deprecated
  public void setUDFDataType(String value) throws PhoenixException
  {
    setValue(6, value);
  }

  @Deprecated
  public void setSecureCodeFlag(String value) throws PhoenixException
  {
    setValue(7, value);
  }

  @Deprecated
  public void setUDFShortNameLen(String value) throws PhoenixException
  {
    setValue(8, value);
  }

  @Deprecated
  public void setIsCalculated(String value) throws PhoenixException
  {
    setValue(9, value);
  }

  @Deprecated
  public void setIsConditional(String value) throws PhoenixException
  {
    setValue(10, value);
  }

  @Deprecated
  public void setFormula(String value) throws PhoenixException
  {
    setValue(11, value);
  }

  @Deprecated
  public void setIndicatorExpression(String value) throws PhoenixException
  {
    setValue(12, value);
  }

  @Deprecated
  public void setDisplayDataFlag(String value) throws PhoenixException
  {
    setValue(13, value);
  }

  @Deprecated
  public void setDisplayIndicatorFlag(String value) throws PhoenixException
  {
    setValue(14, value);
  }

  @Deprecated
  public void setSummaryIndicatorExpression(String value) throws PhoenixException
  {
    setValue(15, value);
  }

  @Deprecated
  public void setSummaryMethod(String value) throws PhoenixException
  {
    setValue(16, value);
  }

  /**
   * The largest setter position, 26, follows a gap after 16; it pairs with getSelectColumn at the
   * end of the class.
   */
  @Deprecated
  public void setSelectColumn(String value) throws PhoenixException
  {
    setValue(26, value);
  }

  /**
   * Getters read by named UserDefinedFieldTypeDef constants, not by the positions the setters use.
   */
  @Deprecated
  public String getUDFTypeId() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_UDFTypeId);
  }

  @Deprecated
  public String getUDFBusinessObjectType() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType);
  }

  /**
   * No setter is declared for the type name.
   */
  @Deprecated
  public String getUDFTypeName() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_UDFTypeName);
  }

  /**
   * The upper-case name and label getters have no setters here, alongside the plain label, which
   * does have one.
   */
  @Deprecated
  public String getUpperUDFTypeName() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_UpperUDFTypeName);
  }

  @Deprecated
  public String getUDFTypeLabel() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_UDFTypeLabel);
  }

  @Deprecated
  public String getUpperUDFTypeLabel() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_UpperUDFTypeLabel);
  }

  @Deprecated
  public String getUDFDataType() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_UDFDataType);
  }

  @Deprecated
  public String getSecureCodeFlag() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_SecureCodeFlag);
  }

  @Deprecated
  public String getUDFShortNameLen() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_UDFShortNameLen);
  }

  @Deprecated
  public String getIsCalculated() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_IsCalculated);
  }

  @Deprecated
  public String getIsConditional() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_IsConditional);
  }

  @Deprecated
  public String getFormula() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_Formula);
  }

  @Deprecated
  public String getIndicatorExpression() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_IndicatorExpression);
  }

  @Deprecated
  public String getDisplayDataFlag() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_DisplayDataFlag);
  }

  @Deprecated
  public String getDisplayIndicatorFlag() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_DisplayIndicatorFlag);
  }

  @Deprecated
  public String getSummaryIndicatorExpression() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_SummaryIndicatorExpression);
  }

  @Deprecated
  public String getSummaryMethod() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_SummaryMethod);
  }

  /**
   * The audit getters for create and update date and user have no setter in this class.
   */
  @Deprecated
  public String getCreateDate() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_CreateDate);
  }

  @Deprecated
  public String getLastUpdateDate() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_LastUpdateDate);
  }

  @Deprecated
  public String getCreateUser() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_CreateUser);
  }

  @Deprecated
  public String getLastUpdateUser() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_LastUpdateUser);
  }

  /**
   * Read counterpart of setSelectColumn, which writes position 26.
   */
  @Deprecated
  public String getSelectColumn() throws PhoenixException
  {
    return getValue(UserDefinedFieldTypeDef.FLD_SelectColumn);
  }

}
