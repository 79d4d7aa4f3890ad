package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectCodeUserDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *  This class represents project-code-user objects in the database. It can be
 *  used to create, delete, query, update or refresh project-code-user objects
 *  via the Business Object API.
 */
public class ProjectCodeUser extends BusinessObject implements Serializable
{
  /**
   * Changing this value makes instances serialized under the current value fail to deserialize
   * with an InvalidClassException.
   */
  private static final long serialVersionUID = 785191790997L;


  // Default Constructor

  public ProjectCodeUser()
  {
  }


  //--------------------------------------------------------------------------------
  //  Constructors
  //--------------------------------------------------------------------------------



  public ProjectCodeUser(PSessionCommands sess) throws PhoenixException
  {
    // Passes null as the object id, while the two-argument constructor passes the caller's id.
    super(sess, ProjectCodeUserDef.PROJECTCODEUSER_DEF, null);
  }


  public ProjectCodeUser(PSessionCommands sess, ObjectId objID) throws PhoenixException
  {
    // Same definition as the one-argument form, but bound to the object id given here.
    super(sess, ProjectCodeUserDef.PROJECTCODEUSER_DEF, objID);
  }


  //--------------------------------------------------------------------------------
  //  API Methods
  //--------------------------------------------------------------------------------




  /*
   * Delegates to BusinessObject.addIconFieldNames with this class's definition.
   */

  public static String addIconFieldNames(String fields) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(ProjectCodeUserDef.PROJECTCODEUSER_DEF, fields);
  }


  //--------------------------------------------------------------------------------
  //  BusinessObject Field Get/Set Methods
  //--------------------------------------------------------------------------------



  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setProjectCodeId(String val) throws PhoenixException
  {
    // Setters write by literal position while getters read by the FLD_ constant. Position 0 here
    // and FLD_ProjectCodeId must name the same field, or a value set here is not the one read
    // back.
    setValue(0, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setProjectCodeTypeId(String val) throws PhoenixException
  {
    setValue(1, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setUserId(String val) throws PhoenixException
  {
    setValue(2, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setProjectCodeName(String val) throws PhoenixException
  {
    setValue(3, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setProjectCodeShortName(String val) throws PhoenixException
  {
    setValue(4, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setUserName(String val) throws PhoenixException
  {
    setValue(5, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setActualName(String val) throws PhoenixException
  {
    // Setters cover positions 0 to 6 with no gaps. Adding or moving a field before position 6 in
    // the definition shifts every one of them.
    setValue(6, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProjectCodeId() throws PhoenixException
  {
    // Every getter reads by FLD_ constant, so only the setters above depend on the numeric field
    // order.
    return getValue(ProjectCodeUserDef.FLD_ProjectCodeId);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProjectCodeTypeId() throws PhoenixException
  {
    return getValue(ProjectCodeUserDef.FLD_ProjectCodeTypeId);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getUserId() throws PhoenixException
  {
    return getValue(ProjectCodeUserDef.FLD_UserId);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProjectCodeName() throws PhoenixException
  {
    return getValue(ProjectCodeUserDef.FLD_ProjectCodeName);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProjectCodeShortName() throws PhoenixException
  {
    return getValue(ProjectCodeUserDef.FLD_ProjectCodeShortName);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getUserName() throws PhoenixException
  {
    return getValue(ProjectCodeUserDef.FLD_UserName);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getActualName() throws PhoenixException
  {
    return getValue(ProjectCodeUserDef.FLD_ActualName);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getCreateDate() throws PhoenixException
  {
    // The create and update fields have getters only, so this class can read them but cannot set
    // them.
    return getValue(ProjectCodeUserDef.FLD_CreateDate);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getLastUpdateDate() throws PhoenixException
  {
    return getValue(ProjectCodeUserDef.FLD_LastUpdateDate);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getCreateUser() throws PhoenixException
  {
    return getValue(ProjectCodeUserDef.FLD_CreateUser);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getLastUpdateUser() throws PhoenixException
  {
    return getValue(ProjectCodeUserDef.FLD_LastUpdateUser);
  }


}
