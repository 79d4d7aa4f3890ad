package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProfilePrivilegeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *  This class represents profile-privilege objects in the database. It can be
 *  used to create, delete, query, update or refresh profile-privilege objects
 *  via the Business Object API.
 */
public class ProfilePrivilege extends BusinessObject implements Serializable
{
  /**
   * Changing this value makes instances serialized under the current value fail to deserialize
   * with an InvalidClassException.
   */
  private static final long serialVersionUID = -87195283163L;


  // Default Constructor

  public ProfilePrivilege()
  {
  }


  //--------------------------------------------------------------------------------
  //  Constructors
  //--------------------------------------------------------------------------------



  public ProfilePrivilege(PSessionCommands sess) throws PhoenixException
  {
    // Passes null as the object id, while the two-argument constructor passes the caller's id.
    super(sess, ProfilePrivilegeDef.PROFILEPRIVILEGE_DEF, null);
  }


  public ProfilePrivilege(PSessionCommands sess, ObjectId objID) throws PhoenixException
  {
    // Same definition as the one-argument form, but bound to the object id given here.
    super(sess, ProfilePrivilegeDef.PROFILEPRIVILEGE_DEF, objID);
  }


  //--------------------------------------------------------------------------------
  //  API Methods
  //--------------------------------------------------------------------------------




  /*
   * Delegates to BusinessObject.addIconFieldNames with this class's definition.
   */

  public static String addIconFieldNames(String fields) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(ProfilePrivilegeDef.PROFILEPRIVILEGE_DEF, fields);
  }


  //--------------------------------------------------------------------------------
  //  BusinessObject Field Get/Set Methods
  //--------------------------------------------------------------------------------



  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setProfileId(String val) throws PhoenixException
  {
    // Setters write by literal position while getters read by the FLD_ constant. Position 0 here
    // and FLD_ProfileId must therefore name the same field, or a value set here is not the one
    // read back.
    setValue(0, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setPrivilegeNumber(String val) throws PhoenixException
  {
    // Position 1 must stay in step with FLD_PrivilegeNumber, for the same reason as the setter
    // above.
    setValue(1, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProfileId() throws PhoenixException
  {
    return getValue(ProfilePrivilegeDef.FLD_ProfileId);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getPrivilegeNumber() throws PhoenixException
  {
    return getValue(ProfilePrivilegeDef.FLD_PrivilegeNumber);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getPrivilege() throws PhoenixException
  {
    // Privilege, AllowFlag and the create and update fields have getters only, so this class can
    // read them but offers no way to set them.
    return getValue(ProfilePrivilegeDef.FLD_Privilege);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getAllowFlag() throws PhoenixException
  {
    return getValue(ProfilePrivilegeDef.FLD_AllowFlag);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getCreateDate() throws PhoenixException
  {
    return getValue(ProfilePrivilegeDef.FLD_CreateDate);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getLastUpdateDate() throws PhoenixException
  {
    return getValue(ProfilePrivilegeDef.FLD_LastUpdateDate);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getCreateUser() throws PhoenixException
  {
    return getValue(ProfilePrivilegeDef.FLD_CreateUser);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getLastUpdateUser() throws PhoenixException
  {
    return getValue(ProfilePrivilegeDef.FLD_LastUpdateUser);
  }


}
