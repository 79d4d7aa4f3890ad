/*
 * A client-side business object for one user-consent record, built on BusinessObject with the
 * UserConsentDef.USERCONSENT_DEF definition. Setters write fields by literal position and getters
 * read by named definition constants, both through the inherited setValue and getValue. Four
 * fields have setters and getters; four more (name, email, phone, profile) can only be read
 * through this class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UserConsentDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class UserConsent extends BusinessObject implements Serializable
{
  /**
   * A fixed serialVersionUID keeps serialized instances compatible across recompiles as long as
   * this value is not changed.
   */
  private static final long serialVersionUID = 272427081172L;

  /**
   * Passes null in place of an ObjectId, so the instance has no id; the two-argument form below
   * supplies one.
   */
  public UserConsent(PSessionCommands session) throws PhoenixException
  {
    super(session, UserConsentDef.USERCONSENT_DEF, null);
  }

  /**
   * Passes neither a session nor a definition to the superclass, unlike the other two
   * constructors.
   */
  public UserConsent()
  {
    super();
  }

  public UserConsent(PSessionCommands session, ObjectId objID) throws PhoenixException
  {
    super(session, UserConsentDef.USERCONSENT_DEF, objID);
  }

  /**
   * Static, so callers need no instance; it forwards the caller's field list together with this
   * type's definition to the shared BusinessObject helper.
   */
  public static String addIconFieldNames(String fieldNames) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(UserConsentDef.USERCONSENT_DEF, fieldNames);
  }

  /**
   * The four setters use literal positions 0 to 3. Because they are literals and not definition
   * constants, reordering fields in UserConsentDef would not update them here.
   */
  @Deprecated
  public void setUserId(String value) throws PhoenixException
  {
    setValue(0, value);
  }

  @Deprecated
  public void setConsentType(String value) throws PhoenixException
  {
    setValue(1, value);
  }

  @Deprecated
  public void setConsentAcceptanceStatus(String value) throws PhoenixException
  {
    setValue(2, value);
  }

  @Deprecated
  public void setConsentAcceptanceDate(String value) throws PhoenixException
  {
    setValue(3, value);
  }

  /**
   * Getters read through named FLD_ constants, not the numeric positions the setters use.
   */
  @Deprecated
  public String getUserId() throws PhoenixException
  {
    return getValue(UserConsentDef.FLD_UserId);
  }

  @Deprecated
  public String getConsentType() throws PhoenixException
  {
    return getValue(UserConsentDef.FLD_ConsentType);
  }

  @Deprecated
  public String getConsentAcceptanceStatus() throws PhoenixException
  {
    return getValue(UserConsentDef.FLD_ConsentAcceptanceStatus);
  }

  @Deprecated
  public String getConsentAcceptanceDate() throws PhoenixException
  {
    return getValue(UserConsentDef.FLD_ConsentAcceptanceDate);
  }

  /**
   * This class has no setters for the actual-name, email, office-phone and profile getters.
   */
  @Deprecated
  public String getActualName() throws PhoenixException
  {
    return getValue(UserConsentDef.FLD_ActualName);
  }

  @Deprecated
  public String getEmailAddress() throws PhoenixException
  {
    return getValue(UserConsentDef.FLD_EmailAddress);
  }

  @Deprecated
  public String getOfficePhone() throws PhoenixException
  {
    return getValue(UserConsentDef.FLD_OfficePhone);
  }

  @Deprecated
  public String getProfileId() throws PhoenixException
  {
    return getValue(UserConsentDef.FLD_ProfileId);
  }

}
