package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *  This class represents project-code objects in the database. It can be
 *  used to create, delete, query, update or refresh project-code objects
 *  via the Business Object API.
 */
public class ProjectCode extends BusinessObject implements Serializable
{
  /**
   * Changing this value makes instances serialized under the current value fail to deserialize
   * with an InvalidClassException.
   */
  private static final long serialVersionUID = 445070137214261L;


  // Default Constructor

  public ProjectCode()
  {
  }


  //--------------------------------------------------------------------------------
  //  Constructors
  //--------------------------------------------------------------------------------



  public ProjectCode(PSessionCommands sess) throws PhoenixException
  {
    // Passes null as the object id, while the two-argument constructor passes the caller's id.
    super(sess, ProjectCodeDef.PROJECTCODE_DEF, null);
  }


  public ProjectCode(PSessionCommands sess, ObjectId objID) throws PhoenixException
  {
    // Same definition as the one-argument form, but bound to the object id given here.
    super(sess, ProjectCodeDef.PROJECTCODE_DEF, objID);
  }


  //--------------------------------------------------------------------------------
  //  API Methods
  //--------------------------------------------------------------------------------




  /*
   * Delegates to BusinessObject.addIconFieldNames with this class's definition.
   */

  public static String addIconFieldNames(String fields) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(ProjectCodeDef.PROJECTCODE_DEF, fields);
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
  public void setParentProjectCodeId(String val) throws PhoenixException
  {
    setValue(1, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setProjectCodeTypeId(String val) throws PhoenixException
  {
    setValue(2, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setProjectCodeName(String val) throws PhoenixException
  {
    // The jump from position 2 to 5 leaves positions 3 and 4 with no setter in this class. The
    // value written at 5 must be the one FLD_ProjectCodeName reads.
    setValue(5, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setShortName(String val) throws PhoenixException
  {
    setValue(6, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setSequenceNum(String val) throws PhoenixException
  {
    setValue(7, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setCodeValueWeight(String val) throws PhoenixException
  {
    // The jump from position 7 to 11 leaves positions 8 to 10 unwritten here. Position 11 must
    // keep matching FLD_CodeValueWeight.
    setValue(11, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setProjectCodeConcatName(String val) throws PhoenixException
  {
    // Position 12 is the highest index written here and must keep matching
    // FLD_ProjectCodeConcatName.
    setValue(12, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProjectCodeId() throws PhoenixException
  {
    return getValue(ProjectCodeDef.FLD_ProjectCodeId);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getParentProjectCodeId() throws PhoenixException
  {
    return getValue(ProjectCodeDef.FLD_ParentProjectCodeId);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProjectCodeTypeId() throws PhoenixException
  {
    return getValue(ProjectCodeDef.FLD_ProjectCodeTypeId);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getMaxCodeLength() throws PhoenixException
  {
    // MaxCodeLength, ProjectCodeType, UpperShortName, UpperProjectCodeName, SecureCodeFlag and the
    // create and update fields have getters but no setter. This class can read them but cannot
    // change them.
    return getValue(ProjectCodeDef.FLD_MaxCodeLength);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProjectCodeType() throws PhoenixException
  {
    return getValue(ProjectCodeDef.FLD_ProjectCodeType);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProjectCodeName() throws PhoenixException
  {
    return getValue(ProjectCodeDef.FLD_ProjectCodeName);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getShortName() throws PhoenixException
  {
    return getValue(ProjectCodeDef.FLD_ShortName);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getSequenceNum() throws PhoenixException
  {
    return getValue(ProjectCodeDef.FLD_SequenceNum);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getUpperShortName() throws PhoenixException
  {
    return getValue(ProjectCodeDef.FLD_UpperShortName);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getUpperProjectCodeName() throws PhoenixException
  {
    return getValue(ProjectCodeDef.FLD_UpperProjectCodeName);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getCodeValueWeight() throws PhoenixException
  {
    return getValue(ProjectCodeDef.FLD_CodeValueWeight);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProjectCodeConcatName() throws PhoenixException
  {
    return getValue(ProjectCodeDef.FLD_ProjectCodeConcatName);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getSecureCodeFlag() throws PhoenixException
  {
    return getValue(ProjectCodeDef.FLD_SecureCodeFlag);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getCreateDate() throws PhoenixException
  {
    return getValue(ProjectCodeDef.FLD_CreateDate);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getLastUpdateDate() throws PhoenixException
  {
    return getValue(ProjectCodeDef.FLD_LastUpdateDate);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getCreateUser() throws PhoenixException
  {
    return getValue(ProjectCodeDef.FLD_CreateUser);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getLastUpdateUser() throws PhoenixException
  {
    return getValue(ProjectCodeDef.FLD_LastUpdateUser);
  }


}
