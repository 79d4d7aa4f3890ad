package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <pre>
 * UserObs BusinessObject
 * </pre>
 */
public class UserObs extends BusinessObject implements Serializable {

  /**
   * Changing this value makes serialized UserObs instances under the current value unreadable by
   * the new class.
   */
  private static final long serialVersionUID = -62355598642651L;

  /**
   * Object constructor.
   *
   * @param session The global session
   * @exception PhoenixException
   */
  public UserObs(PSessionCommands session)
      throws PhoenixException {
    // A null object id makes this a new business object with no stored record behind it yet.
    super(session, UserObsDef.USEROBS_DEF, null);
  }

  /**
   * This builds the object with no session and no definition, so it cannot read or write fields
   * until the superclass state is filled in some other way.
   */
  public UserObs() {
    super();
  }

  public UserObs(PSessionCommands session, ObjectId objID)
      throws PhoenixException {
    super(session, UserObsDef.USEROBS_DEF, objID);
  }

  /**
   * Allows adding icon field names to the cols input string.
   *
   * @param cols specifying which fields to set.
   * @return cols final column string.
   */
  public static String addIconFieldNames(String cols)
       throws PhoenixException {
    // The icon columns are resolved from UserObsDef, so the result depends on which fields that
    // definition marks as having icons.
    return BusinessObject.addIconFieldNames(UserObsDef.USEROBS_DEF, cols);
  }

  /**
   * Set method for the field UserId.
   * @param UserId     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setUserId(String UserId) throws PhoenixException {
    // Setters address fields by position in UserObsDef. The getters for scalar fields use the FLD_
    // constants, but the array getters below use raw positions 2 to 5 as well, so reordering the
    // definition means updating both.
    this.setValue(0, UserId);
  }

  /**
   * Set method for the field ObsId.
   * @param ObsId     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setObsId(String ObsId) throws PhoenixException {
    // Position 1. Positions 2 to 5 hold the project arrays, which can only be read here.
    this.setValue(1, ObsId);
  }

  /**
   * Set method for the field ProfileId.
   * @param ProfileId     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setProfileId(String ProfileId) throws PhoenixException {
    // Position 6 comes right after the four array fields.
    this.setValue(6, ProfileId);
  }

  /**
   * Set method for the field UserName.
   * @param UserName     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setUserName(String UserName) throws PhoenixException {
    this.setValue(7, UserName);
  }

  /**
   * Set method for the field ActualName.
   * @param ActualName     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setActualName(String ActualName) throws PhoenixException {
    // Position 8. Position 9 is skipped because NotificationSettings has only a getter.
    this.setValue(8, ActualName);
  }

  /**
   * Set method for the field ObsName.
   * @param ObsName     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setObsName(String ObsName) throws PhoenixException {
    // Position 10.
    this.setValue(10, ObsName);
  }

  /**
   * Set method for the field ProfileName.
   * @param ProfileName     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setProfileName(String ProfileName) throws PhoenixException {
    // Position 11 is the highest index set by this class.
    this.setValue(11, ProfileName);
  }

  /**
   * Get method for the field UserId.
   * @return  UserId     The   value.
   *
   */
  @Deprecated
  public   String getUserId() throws PhoenixException {
    return this.getValue(UserObsDef.FLD_UserId);
  }

  /**
   * Get method for the field ObsId.
   * @return  ObsId     The   value.
   *
   */
  @Deprecated
  public   String getObsId() throws PhoenixException {
    return this.getValue(UserObsDef.FLD_ObsId);
  }

  /**
   * Get String index'ed field ObsProjects.
   * @param index       The index into the string array.
   * @return String     The value for this field.
   *
   */
  public  String getObsProjects(int index) throws PhoenixException {
    // Positions 2 to 5 are parallel arrays. The same index is meant to select the same project in
    // ObsProjects, ObsProjectIds, ObsProjectShortNames and ObsProjectNames.
    return this.getStringAt(2, index);
  }

  /**
   * Get String array field ObsProjects.
   * @return *array*  The values for this array field.
   */
  public  String[] getObsProjects() throws PhoenixException {
    // Returns the whole array at position 2. Use the indexed form to read one entry.
    return this.getStringArray(2);
  }


  /**
   * Get String index'ed field ObsProjectIds.
   * @param index       The index into the string array.
   * @return String     The value for this field.
   *
   */
  public  String getObsProjectIds(int index) throws PhoenixException {
    // Position 3 holds the project ids that go with ObsProjects at the same index.
    return this.getStringAt(3, index);
  }

  /**
   * Get String array field ObsProjectIds.
   * @return *array*  The values for this array field.
   */
  public  String[] getObsProjectIds() throws PhoenixException {
    // Returns the whole array at position 3.
    return this.getStringArray(3);
  }


  /**
   * Get String index'ed field ObsProjectShortNames.
   * @param index       The index into the string array.
   * @return String     The value for this field.
   *
   */
  public  String getObsProjectShortNames(int index) throws PhoenixException {
    // Position 4 holds the short names that go with ObsProjects at the same index.
    return this.getStringAt(4, index);
  }

  /**
   * Get String array field ObsProjectShortNames.
   * @return *array*  The values for this array field.
   */
  public  String[] getObsProjectShortNames() throws PhoenixException {
    // Returns the whole array at position 4.
    return this.getStringArray(4);
  }


  /**
   * Get String index'ed field ObsProjectNames.
   * @param index       The index into the string array.
   * @return String     The value for this field.
   *
   */
  public  String getObsProjectNames(int index) throws PhoenixException {
    // Position 5 holds the project names that go with ObsProjects at the same index.
    return this.getStringAt(5, index);
  }

  /**
   * Get String array field ObsProjectNames.
   * @return *array*  The values for this array field.
   */
  public  String[] getObsProjectNames() throws PhoenixException {
    // Returns the whole array at position 5.
    return this.getStringArray(5);
  }


  /**
   * Get method for the field ProfileId.
   * @return  ProfileId     The   value.
   *
   */
  @Deprecated
  public   String getProfileId() throws PhoenixException {
    return this.getValue(UserObsDef.FLD_ProfileId);
  }

  /**
   * Get method for the field UserName.
   * @return  UserName     The   value.
   *
   */
  @Deprecated
  public   String getUserName() throws PhoenixException {
    return this.getValue(UserObsDef.FLD_UserName);
  }

  /**
   * Get method for the field ActualName.
   * @return  ActualName     The   value.
   *
   */
  @Deprecated
  public   String getActualName() throws PhoenixException {
    return this.getValue(UserObsDef.FLD_ActualName);
  }

  /**
   * Get method for the field NotificationSettings.
   * @return  NotificationSettings     The   value.
   *
   */
  @Deprecated
  public   String getNotificationSettings() throws PhoenixException {
    // Position 9 can be read but not set through this class.
    return this.getValue(UserObsDef.FLD_NotificationSettings);
  }

  /**
   * Get method for the field ObsName.
   * @return  ObsName     The   value.
   *
   */
  @Deprecated
  public   String getObsName() throws PhoenixException {
    return this.getValue(UserObsDef.FLD_ObsName);
  }

  /**
   * Get method for the field ProfileName.
   * @return  ProfileName     The   value.
   *
   */
  @Deprecated
  public   String getProfileName() throws PhoenixException {
    return this.getValue(UserObsDef.FLD_ProfileName);
  }

  /**
   * Get method for the field CreateDate.
   * @return  CreateDate     The   value.
   *
   */
  @Deprecated
  public   String getCreateDate() throws PhoenixException {
    // The create and last-update fields can be read but not set through this class.
    return this.getValue(UserObsDef.FLD_CreateDate);
  }

  /**
   * Get method for the field LastUpdateDate.
   * @return  LastUpdateDate     The   value.
   *
   */
  @Deprecated
  public   String getLastUpdateDate() throws PhoenixException {
    return this.getValue(UserObsDef.FLD_LastUpdateDate);
  }

  /**
   * Get method for the field CreateUser.
   * @return  CreateUser     The   value.
   *
   */
  @Deprecated
  public   String getCreateUser() throws PhoenixException {
    return this.getValue(UserObsDef.FLD_CreateUser);
  }

  /**
   * Get method for the field LastUpdateUser.
   * @return  LastUpdateUser     The   value.
   *
   */
  @Deprecated
  public   String getLastUpdateUser() throws PhoenixException {
    return this.getValue(UserObsDef.FLD_LastUpdateUser);
  }

}
