/*
 * A client-side business object for user-defined code entries, built on BusinessObject with
 * UserDefinedCodeDef.USERDEFINEDCODE_DEF. Every setter writes by a literal position through the
 * inherited setValue, and every getter reads by a named UserDefinedCodeDef constant through
 * getValue. The class exposes more getters than setters, so several fields, including the audit
 * fields, have no write path here.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class UserDefinedCode extends BusinessObject implements Serializable
{
  /**
   * A fixed serialization id, so serialized forms stay compatible only while this value is kept.
   */
  private static final long serialVersionUID = 12656002210805L;

  /**
   * Supplies a null ObjectId, so the object starts without an identity; use the two-argument
   * constructor to bind an existing objID.
   */
  public UserDefinedCode(PSessionCommands session) throws PhoenixException
  {
    super(session, UserDefinedCodeDef.USERDEFINEDCODE_DEF, null);
  }

  /**
   * Leaves session and definition out of the superclass call, unlike the other constructors.
   */
  public UserDefinedCode()
  {
    super();
  }

  public UserDefinedCode(PSessionCommands session, ObjectId objID) throws PhoenixException
  {
    super(session, UserDefinedCodeDef.USERDEFINEDCODE_DEF, objID);
  }

  /**
   * Static delegate that pairs the given field names with this type's definition; it needs no
   * session or instance.
   */
  public static String addIconFieldNames(String fieldNames) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(UserDefinedCodeDef.USERDEFINEDCODE_DEF, fieldNames);
  }

  /**
   * Setters pass raw integer positions to setValue, not definition constants, so these numbers
   * must be edited by hand if the field layout changes.
   */
  @Deprecated
  public void setUDFCodeId(String value) throws PhoenixException
  {
    setValue(0, value);
  }

  @Deprecated
  public void setUDFTypeId(String value) throws PhoenixException
  {
    setValue(1, value);
  }

  @Deprecated
  public void setUDFTypeName(String value) throws PhoenixException
  {
    setValue(2, value);
  }

  @Deprecated
  public void setUDFTypeLabel(String value) throws PhoenixException
  {
    setValue(3, value);
  }

  /**
   * The setters skip positions 4 and 6, jumping from 3 to 5 and then to 7 to 9; no setter writes
   * those two slots.
   */
  @Deprecated
  public void setUDFShortNameLen(String value) throws PhoenixException
  {
    setValue(5, value);
  }

  @Deprecated
  public void setSequenceNum(String value) throws PhoenixException
  {
    setValue(7, value);
  }

  @Deprecated
  public void setShortName(String value) throws PhoenixException
  {
    setValue(8, value);
  }

  @Deprecated
  public void setUDFCodeName(String value) throws PhoenixException
  {
    setValue(9, value);
  }

  /**
   * Getters address fields by named UserDefinedCodeDef constants, so they do not depend on the
   * numeric positions the setters use.
   */
  @Deprecated
  public String getUDFCodeId() throws PhoenixException
  {
    return getValue(UserDefinedCodeDef.FLD_UDFCodeId);
  }

  @Deprecated
  public String getUDFTypeId() throws PhoenixException
  {
    return getValue(UserDefinedCodeDef.FLD_UDFTypeId);
  }

  @Deprecated
  public String getUDFTypeName() throws PhoenixException
  {
    return getValue(UserDefinedCodeDef.FLD_UDFTypeName);
  }

  @Deprecated
  public String getUDFTypeLabel() throws PhoenixException
  {
    return getValue(UserDefinedCodeDef.FLD_UDFTypeLabel);
  }

  /**
   * There is no matching setter for the secure-code flag, the business-object type or the
   * upper-case short name.
   */
  @Deprecated
  public String getSecureCodeFlag() throws PhoenixException
  {
    return getValue(UserDefinedCodeDef.FLD_SecureCodeFlag);
  }

  @Deprecated
  public String getUDFShortNameLen() throws PhoenixException
  {
    return getValue(UserDefinedCodeDef.FLD_UDFShortNameLen);
  }

  @Deprecated
  public String getBusinessObjectType() throws PhoenixException
  {
    return getValue(UserDefinedCodeDef.FLD_BusinessObjectType);
  }

  @Deprecated
  public String getSequenceNum() throws PhoenixException
  {
    return getValue(UserDefinedCodeDef.FLD_SequenceNum);
  }

  @Deprecated
  public String getShortName() throws PhoenixException
  {
    return getValue(UserDefinedCodeDef.FLD_ShortName);
  }

  @Deprecated
  public String getUDFCodeName() throws PhoenixException
  {
    return getValue(UserDefinedCodeDef.FLD_UDFCodeName);
  }

  @Deprecated
  public String getUpperShortName() throws PhoenixException
  {
    return getValue(UserDefinedCodeDef.FLD_UpperShortName);
  }

  /**
   * The create/update date and user fields have getters only in this class.
   */
  @Deprecated
  public String getCreateDate() throws PhoenixException
  {
    return getValue(UserDefinedCodeDef.FLD_CreateDate);
  }

  @Deprecated
  public String getLastUpdateDate() throws PhoenixException
  {
    return getValue(UserDefinedCodeDef.FLD_LastUpdateDate);
  }

  @Deprecated
  public String getCreateUser() throws PhoenixException
  {
    return getValue(UserDefinedCodeDef.FLD_CreateUser);
  }

  @Deprecated
  public String getLastUpdateUser() throws PhoenixException
  {
    return getValue(UserDefinedCodeDef.FLD_LastUpdateUser);
  }

}
