package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *  This class represents project-code-type objects in the database. It can be
 *  used to create, delete, query, update or refresh project-code-type objects
 *  via the Business Object API.
 */
public class ProjectCodeType extends BusinessObject implements Serializable
{
  /**
   * Changing this value makes instances serialized under the current value fail to deserialize
   * with an InvalidClassException.
   */
  private static final long serialVersionUID = -196977462016300L;


  // Default Constructor

  public ProjectCodeType()
  {
  }


  //--------------------------------------------------------------------------------
  //  Constructors
  //--------------------------------------------------------------------------------



  public ProjectCodeType(PSessionCommands sess) throws PhoenixException
  {
    // Passes null as the object id, while the two-argument constructor passes the caller's id.
    super(sess, ProjectCodeTypeDef.PROJECTCODETYPE_DEF, null);
  }


  public ProjectCodeType(PSessionCommands sess, ObjectId objID) throws PhoenixException
  {
    // Same definition as the one-argument form, but bound to the object id given here.
    super(sess, ProjectCodeTypeDef.PROJECTCODETYPE_DEF, objID);
  }


  //--------------------------------------------------------------------------------
  //  API Methods
  //--------------------------------------------------------------------------------




  /*
   * Delegates to BusinessObject.addIconFieldNames with this class's definition.
   */

  public static String addIconFieldNames(String fields) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(ProjectCodeTypeDef.PROJECTCODETYPE_DEF, fields);
  }


  //--------------------------------------------------------------------------------
  //  BusinessObject Field Get/Set Methods
  //--------------------------------------------------------------------------------



  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setProjectCodeTypeId(String val) throws PhoenixException
  {
    // Setters write by literal position while getters read by the FLD_ constant. Position 0 here
    // and FLD_ProjectCodeTypeId must name the same field, or a value set here is not the one read
    // back.
    setValue(0, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setProjectCodeType(String val) throws PhoenixException
  {
    setValue(1, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setSequenceNum(String val) throws PhoenixException
  {
    setValue(2, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setMaxCodeLength(String val) throws PhoenixException
  {
    setValue(3, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setCodeTypeWeight(String val) throws PhoenixException
  {
    setValue(4, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setMaxCodeWeight(String val) throws PhoenixException
  {
    setValue(5, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setProjectProjectCodeTypeId(String val) throws PhoenixException
  {
    setValue(6, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setProjectId(String val) throws PhoenixException
  {
    setValue(7, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setSecureCodeFlag(String val) throws PhoenixException
  {
    // Positions 0 through 8 are written without gaps, so adding a field before position 8 in the
    // definition shifts all of them.
    setValue(8, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setUpperProjectCodeType(String val) throws PhoenixException
  {
    // The next setter jumps from 8 to 13, leaving positions 9 to 12 unwritten here. Position 13
    // must keep matching FLD_UpperProjectCodeType.
    setValue(13, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setWeightPercent(String val) throws PhoenixException
  {
    setValue(14, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public void setSelectColumn(String val) throws PhoenixException
  {
    // The jump from 14 to 20 leaves positions 15 to 19 unwritten here. Position 20 is the highest
    // index set and must keep matching FLD_SelectColumn.
    setValue(20, val);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProjectCodeTypeId() throws PhoenixException
  {
    // Every getter reads by FLD_ constant, so only the setters above depend on the numeric field
    // order.
    return getValue(ProjectCodeTypeDef.FLD_ProjectCodeTypeId);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProjectCodeType() throws PhoenixException
  {
    return getValue(ProjectCodeTypeDef.FLD_ProjectCodeType);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getSequenceNum() throws PhoenixException
  {
    return getValue(ProjectCodeTypeDef.FLD_SequenceNum);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getMaxCodeLength() throws PhoenixException
  {
    return getValue(ProjectCodeTypeDef.FLD_MaxCodeLength);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getCodeTypeWeight() throws PhoenixException
  {
    return getValue(ProjectCodeTypeDef.FLD_CodeTypeWeight);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getMaxCodeWeight() throws PhoenixException
  {
    return getValue(ProjectCodeTypeDef.FLD_MaxCodeWeight);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProjectProjectCodeTypeId() throws PhoenixException
  {
    return getValue(ProjectCodeTypeDef.FLD_ProjectProjectCodeTypeId);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getProjectId() throws PhoenixException
  {
    return getValue(ProjectCodeTypeDef.FLD_ProjectId);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getSecureCodeFlag() throws PhoenixException
  {
    return getValue(ProjectCodeTypeDef.FLD_SecureCodeFlag);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getCreateDate() throws PhoenixException
  {
    // The create and update fields have getters only, so this class can read them but cannot set
    // them.
    return getValue(ProjectCodeTypeDef.FLD_CreateDate);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getLastUpdateDate() throws PhoenixException
  {
    return getValue(ProjectCodeTypeDef.FLD_LastUpdateDate);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getCreateUser() throws PhoenixException
  {
    return getValue(ProjectCodeTypeDef.FLD_CreateUser);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getLastUpdateUser() throws PhoenixException
  {
    return getValue(ProjectCodeTypeDef.FLD_LastUpdateUser);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getUpperProjectCodeType() throws PhoenixException
  {
    return getValue(ProjectCodeTypeDef.FLD_UpperProjectCodeType);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getWeightPercent() throws PhoenixException
  {
    return getValue(ProjectCodeTypeDef.FLD_WeightPercent);
  }


  /**
   * @deprecated This method should not be used.
   */
  @Deprecated
  public String getSelectColumn() throws PhoenixException
  {
    return getValue(ProjectCodeTypeDef.FLD_SelectColumn);
  }


}
