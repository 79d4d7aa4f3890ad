/*
 * A client-side business object for one user-defined field value, built on BusinessObject with
 * UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF. Every setter writes through setValue with a
 * literal position, and every getter reads through getValue with a named UserDefinedFieldValueDef
 * constant. The setters cover positions 0 to 9, 14 to 17, 23, 24 and 32 to 34. Many getters,
 * including type metadata, audit fields and the scenario and conditional flags, have no setter in
 * this class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class UserDefinedFieldValue extends BusinessObject implements Serializable
{
  /**
   * Fixed serialization id, so serialized values stay compatible only while it is unchanged.
   */
  private static final long serialVersionUID = -474690247180607716L;

  /**
   * A null ObjectId is passed, so this instance carries no id; the two-argument form binds one.
   */
  public UserDefinedFieldValue(PSessionCommands session) throws PhoenixException
  {
    super(session, UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, null);
  }

  /**
   * Gives the superclass neither a session nor a definition.
   */
  public UserDefinedFieldValue()
  {
    super();
  }

  /**
   * Same definition as the session-only constructor, plus the given objID.
   */
  public UserDefinedFieldValue(PSessionCommands session, ObjectId objID) throws PhoenixException
  {
    super(session, UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, objID);
  }

  /**
   * Static helper that supplies this type's definition to BusinessObject.addIconFieldNames, so it
   * can be called without an instance.
   */
  public static String addIconFieldNames(String fieldNames) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, fieldNames);
  }

  /**
   * The setters from here to setUDFEndDate use contiguous positions 0 to 9. All are literals, so
   * they do not follow changes to the definition's field order.
   */
  @Deprecated
  public void setUDFTypeId(String value) throws PhoenixException
  {
    setValue(0, value);
  }

  @Deprecated
  public void setForeignKeyId(String value) throws PhoenixException
  {
    setValue(1, value);
  }

  @Deprecated
  public void setProjectId(String value) throws PhoenixException
  {
    setValue(2, value);
  }

  @Deprecated
  public void setUDFText(String value) throws PhoenixException
  {
    setValue(3, value);
  }

  @Deprecated
  public void setUDFRAGType(String value) throws PhoenixException
  {
    setValue(4, value);
  }

  @Deprecated
  public void setUDFNumber(String value) throws PhoenixException
  {
    setValue(5, value);
  }

  @Deprecated
  public void setUDFInteger(String value) throws PhoenixException
  {
    setValue(6, value);
  }

  @Deprecated
  public void setUDFCost(String value) throws PhoenixException
  {
    setValue(7, value);
  }

  @Deprecated
  public void setUDFStartDate(String value) throws PhoenixException
  {
    setValue(8, value);
  }

  @Deprecated
  public void setUDFEndDate(String value) throws PhoenixException
  {
    setValue(9, value);
  }

  /**
   * The position jumps from 9 to 14, so no setter writes slots 10 to 13; positions 14 to 17 follow
   * in order.
   */
  @Deprecated
  public void setUDFDataType(String value) throws PhoenixException
  {
    setValue(14, value);
  }

  @Deprecated
  public void setUDFCodeId(String value) throws PhoenixException
  {
    setValue(15, value);
  }

  @Deprecated
  public void setUDFCodeShortName(String value) throws PhoenixException
  {
    setValue(16, value);
  }

  @Deprecated
  public void setUDFCodeName(String value) throws PhoenixException
  {
    setValue(17, value);
  }

  /**
   * Positions 23 and 24 form a separate pair after another gap from 17.
   */
  @Deprecated
  public void setIsBaseline(String value) throws PhoenixException
  {
    setValue(23, value);
  }

  @Deprecated
  public void setFormula(String value) throws PhoenixException
  {
    setValue(24, value);
  }

  /**
   * The last setter group uses positions 32 to 34, leaving 25 to 31 without a setter here.
   */
  @Deprecated
  public void setReviewRequired(String value) throws PhoenixException
  {
    setValue(32, value);
  }

  @Deprecated
  public void setWbsId(String value) throws PhoenixException
  {
    setValue(33, value);
  }

  @Deprecated
  public void setTaskCommon(String value) throws PhoenixException
  {
    setValue(34, value);
  }

  /**
   * Getters read by named UserDefinedFieldValueDef constants, independent of the positions the
   * setters use.
   */
  @Deprecated
  public String getUDFTypeId() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_UDFTypeId);
  }

  @Deprecated
  public String getForeignKeyId() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_ForeignKeyId);
  }

  @Deprecated
  public String getProjectId() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_ProjectId);
  }

  @Deprecated
  public String getUDFText() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_UDFText);
  }

  @Deprecated
  public String getUDFRAGType() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_UDFRAGType);
  }

  @Deprecated
  public String getUDFNumber() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_UDFNumber);
  }

  @Deprecated
  public String getUDFInteger() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_UDFInteger);
  }

  @Deprecated
  public String getUDFCost() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_UDFCost);
  }

  @Deprecated
  public String getUDFStartDate() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_UDFStartDate);
  }

  @Deprecated
  public String getUDFEndDate() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_UDFEndDate);
  }

  /**
   * The business-object type, type name and type label have getters but no setters in this class.
   */
  @Deprecated
  public String getUDFBusinessObjectType() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_UDFBusinessObjectType);
  }

  @Deprecated
  public String getUDFTypeName() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_UDFTypeName);
  }

  @Deprecated
  public String getUDFTypeLabel() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_UDFTypeLabel);
  }

  @Deprecated
  public String getUDFDataType() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_UDFDataType);
  }

  @Deprecated
  public String getUDFCodeId() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_UDFCodeId);
  }

  @Deprecated
  public String getUDFCodeShortName() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_UDFCodeShortName);
  }

  @Deprecated
  public String getUDFCodeName() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_UDFCodeName);
  }

  /**
   * The secure-code flag is readable here but has no setter.
   */
  @Deprecated
  public String getSecureCodeFlag() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_SecureCodeFlag);
  }

  /**
   * The create and update audit fields have getters only.
   */
  @Deprecated
  public String getCreateDate() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_CreateDate);
  }

  @Deprecated
  public String getLastUpdateDate() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_LastUpdateDate);
  }

  @Deprecated
  public String getCreateUser() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_CreateUser);
  }

  @Deprecated
  public String getLastUpdateUser() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_LastUpdateUser);
  }

  @Deprecated
  public String getIsBaseline() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_IsBaseline);
  }

  @Deprecated
  public String getFormula() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_Formula);
  }

  /**
   * The scenario, calculated-type, conditional-type, conditional-expression, indicator-flag and
   * conditional-indicator getters have no matching setter in this class.
   */
  @Deprecated
  public String getIsScenario() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_IsScenario);
  }

  @Deprecated
  public String getIsTypeCalculated() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_IsTypeCalculated);
  }

  @Deprecated
  public String getIsTypeConditional() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_IsTypeConditional);
  }

  @Deprecated
  public String getConditionalExpression() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_ConditionalExpression);
  }

  @Deprecated
  public String getDisplayIndicatorFlag() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_DisplayIndicatorFlag);
  }

  @Deprecated
  public String getConditionalIndicator() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_ConditionalIndicator);
  }

  /**
   * Read counterpart of setReviewRequired, which writes position 32.
   */
  @Deprecated
  public String getReviewRequired() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_ReviewRequired);
  }

  /**
   * The WBS id and task-common getters pair with the setters at positions 33 and 34.
   */
  @Deprecated
  public String getWbsId() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_WbsId);
  }

  @Deprecated
  public String getTaskCommon() throws PhoenixException
  {
    return getValue(UserDefinedFieldValueDef.FLD_TaskCommon);
  }

}
