package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UserEngineDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <pre>
 * UserEngine BusinessObject
 * </pre>
 */
public class UserEngine extends BusinessObject implements Serializable {

  /**
   * Changing this value makes serialized UserEngine instances under the current value unreadable
   * by the new class.
   */
  private static final long serialVersionUID = 227388578981L;

  /**
   * Object constructor.
   *
   * @param session The global session
   * @exception PhoenixException
   */
  public UserEngine(PSessionCommands session)
      throws PhoenixException {
    // A null object id makes this a new business object with no stored record behind it yet.
    super(session, UserEngineDef.USERENGINE_DEF, null);
  }

  /**
   * This builds the object with no session and no definition, so it cannot read or write fields
   * until the superclass state is filled in some other way.
   */
  public UserEngine() {
    super();
  }

  public UserEngine(PSessionCommands session, ObjectId objID)
      throws PhoenixException {
    super(session, UserEngineDef.USERENGINE_DEF, objID);
  }

  /**
   * Allows adding icon field names to the cols input string.
   *
   * @param cols specifying which fields to set.
   * @return cols final column string.
   */
  public static String addIconFieldNames(String cols)
       throws PhoenixException {
    // The icon columns are resolved from UserEngineDef, so the result depends on which fields that
    // definition marks as having icons.
    return BusinessObject.addIconFieldNames(UserEngineDef.USERENGINE_DEF, cols);
  }

  /**
   * Set method for the field UserEngineId.
   * @param UserEngineId     The String value to be
   * set.
   *
   * @deprecated BO UserEngine is deprecated
   * @see com.pelsavia.bo.schema.def.UserEngineDef#FLD_UserEngineId
   */
  @Deprecated
  public  void setUserEngineId(String UserEngineId) throws PhoenixException {
    // Setters address fields by position. Positions 0 to 3 must stay aligned with the order in
    // UserEngineDef, because the getters use the FLD_ constants instead.
    this.setValue(0, UserEngineId);
  }

  /**
   * Set method for the field UserId.
   * @param UserId     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setUserId(String UserId) throws PhoenixException {
    this.setValue(1, UserId);
  }

  /**
   * Set method for the field UserName.
   * @param UserName     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setUserName(String UserName) throws PhoenixException {
    this.setValue(2, UserName);
  }

  /**
   * Set method for the field DBEngineType.
   * @param DBEngineType     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setDBEngineType(String DBEngineType) throws PhoenixException {
    // Position 3 is the last settable field. The create and update audit fields after it have only
    // getters.
    this.setValue(3, DBEngineType);
  }

  /**
   * Get method for the field UserEngineId.
   * @return  UserEngineId     The   value.
   *
   * @deprecated BO UserEngine is deprecated
   * @see com.pelsavia.bo.schema.def.UserEngineDef#FLD_UserEngineId
   */
  @Deprecated
  public   String getUserEngineId() throws PhoenixException {
    return this.getValue(UserEngineDef.FLD_UserEngineId);
  }

  /**
   * Get method for the field UserId.
   * @return  UserId     The   value.
   *
   */
  @Deprecated
  public   String getUserId() throws PhoenixException {
    return this.getValue(UserEngineDef.FLD_UserId);
  }

  /**
   * Get method for the field UserName.
   * @return  UserName     The   value.
   *
   */
  @Deprecated
  public   String getUserName() throws PhoenixException {
    return this.getValue(UserEngineDef.FLD_UserName);
  }

  /**
   * Get method for the field DBEngineType.
   * @return  DBEngineType     The   value.
   *
   */
  @Deprecated
  public   String getDBEngineType() throws PhoenixException {
    return this.getValue(UserEngineDef.FLD_DBEngineType);
  }

  /**
   * Get method for the field CreateDate.
   * @return  CreateDate     The   value.
   *
   */
  @Deprecated
  public   String getCreateDate() throws PhoenixException {
    // The create and last-update fields can be read but not set through this class.
    return this.getValue(UserEngineDef.FLD_CreateDate);
  }

  /**
   * Get method for the field LastUpdateDate.
   * @return  LastUpdateDate     The   value.
   *
   */
  @Deprecated
  public   String getLastUpdateDate() throws PhoenixException {
    return this.getValue(UserEngineDef.FLD_LastUpdateDate);
  }

  /**
   * Get method for the field CreateUser.
   * @return  CreateUser     The   value.
   *
   */
  @Deprecated
  public   String getCreateUser() throws PhoenixException {
    return this.getValue(UserEngineDef.FLD_CreateUser);
  }

  /**
   * Get method for the field LastUpdateUser.
   * @return  LastUpdateUser     The   value.
   *
   */
  @Deprecated
  public   String getLastUpdateUser() throws PhoenixException {
    return this.getValue(UserEngineDef.FLD_LastUpdateUser);
  }

}
