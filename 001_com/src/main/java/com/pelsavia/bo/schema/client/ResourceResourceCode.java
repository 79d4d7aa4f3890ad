package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *
 *  This business object class represents a single Code value applied
 *  to a Resource.
 *
 */

public
class ResourceResourceCode
  extends BusinessObject implements Serializable
{
  /**
   * A fixed serial id keeps serialized code assignments compatible across recompiles.
   */
  private static final long serialVersionUID = 8682037414613L;

  /**
   * Builds the object against the ResourceResourceCode definition with a null object id.
   */
  public ResourceResourceCode(PSessionCommands session)
    throws PhoenixException
  {
    super(session,com.pelsavia.bo.schema.def.ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF,null);
  }

   /**
   * Constructs an uninitialized business object of this class.
   */
  public ResourceResourceCode(){}

  /**
   * Builds the object against the same definition, bound to the given object id.
   */
  public ResourceResourceCode(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
      super(session, com.pelsavia.bo.schema.def.ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF,objID);
  }

  /**
    * This method adds the related fields associated
    * with the multiIcon fields.
    *
    * @param fieldNames - The field names asked for by the client
    *
    * @return - the field names with the multiIcon related fields added
    */
   public static String addIconFieldNames(String fieldNames)
       throws PhoenixException
   {
       // Uses this class's definition when appending icon-related field names.
       return addIconFieldNames(com.pelsavia.bo.schema.def.ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF,fieldNames);
   }

  /**
   * Sets the field 'ResourceId'
   *
   * @param ResourceId the new value of the ResourceId field
   */
   @Deprecated
  public void setResourceId(String ResourceId) throws PhoenixException
  {
    // Only positions 0 to 2 are writable here: resource, code type and code. Each index must match
    // the field order in the definition.
    setValue(0, ResourceId);
  }

  /**
   * Sets the field 'ResourceCodeTypeId'
   *
   * @param ResourceCodeTypeId the new value of the ResourceCodeTypeId field
   */
   @Deprecated
  public void setResourceCodeTypeId(String ResourceCodeTypeId) throws PhoenixException
  {
    // Position 1 must stay aligned with ResourceCodeTypeId in the definition.
    setValue(1, ResourceCodeTypeId);
  }

  /**
   * Sets the field 'ResourceCodeId'
   *
   * @param ResourceCodeId the new value of the ResourceCodeId field
   */
   @Deprecated
  public void setResourceCodeId(String ResourceCodeId) throws PhoenixException
  {
    // Position 2 must stay aligned with ResourceCodeId in the definition.
    setValue(2, ResourceCodeId);
  }

  /**
   * Gets the field 'ResourceId'
   *
   * @return The value of the ResourceId field
   */
   @Deprecated
  public String getResourceId() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourceCodeDef.FLD_ResourceId);
  }

  /**
   * Gets the field 'ResourceCodeTypeId'
   *
   * @return The value of the ResourceCodeTypeId field
   */
   @Deprecated
  public String getResourceCodeTypeId() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourceCodeDef.FLD_ResourceCodeTypeId);
  }

  /**
   * Gets the field 'ResourceCodeId'
   *
   * @return The value of the ResourceCodeId field
   */
   @Deprecated
  public String getResourceCodeId() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourceCodeDef.FLD_ResourceCodeId);
  }

  /**
   * Gets the field 'ParentResourceCodeId'
   *
   * @return The value of the ParentResourceCodeId field
   */
   @Deprecated
  public String getParentResourceCodeId() throws PhoenixException
  {
    // ParentResourceCodeId and the fields after it have getters only. This class never sets them.
    return getValue(com.pelsavia.bo.schema.def.ResourceResourceCodeDef.FLD_ParentResourceCodeId);
  }

  /**
   * Gets the field 'ResourceCodeType'
   *
   * @return The value of the ResourceCodeType field
   */
   @Deprecated
  public String getResourceCodeType() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourceCodeDef.FLD_ResourceCodeType);
  }

  /**
   * Gets the field 'ResourceCodeName'
   *
   * @return The value of the ResourceCodeName field
   */
   @Deprecated
  public String getResourceCodeName() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourceCodeDef.FLD_ResourceCodeName);
  }

  /**
   * Gets the field 'ResourceCodeConcatName'
   *
   * @return The value of the ResourceCodeConcatName field
   */
   @Deprecated
  public String getResourceCodeConcatName() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourceCodeDef.FLD_ResourceCodeConcatName);
  }

  /**
   * Gets the field 'ResourceCodeShortName'
   *
   * @return The value of the ResourceCodeShortName field
   */
   @Deprecated
  public String getResourceCodeShortName() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourceCodeDef.FLD_ResourceCodeShortName);
  }

  /**
   * Gets the field 'ResourceName'
   *
   * @return The value of the ResourceName field
   */
   @Deprecated
  public String getResourceName() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourceCodeDef.FLD_ResourceName);
  }

  /**
   * Gets the field 'ResourceShortName'
   *
   * @return The value of the ResourceShortName field
   */
   @Deprecated
  public String getResourceShortName() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourceCodeDef.FLD_ResourceShortName);
  }

  /**
   * Gets the field 'UPPERResourceCodeType'
   *
   * @return The value of the UPPERResourceCodeType field
   */
   @Deprecated
  public String getUPPERResourceCodeType() throws PhoenixException
  {
    // The UPPERResourceCodeType name is used as it stands in the definition constant.
    return getValue(com.pelsavia.bo.schema.def.ResourceResourceCodeDef.FLD_UPPERResourceCodeType);
  }

  /**
   * Gets the field 'ResourceType'
   *
   * @return The value of the ResourceType field
   */
   @Deprecated
  public String getResourceType() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourceCodeDef.FLD_ResourceType);
  }

  /**
   * Gets the field 'SecureCodeFlag'
   *
   * @return The value of the SecureCodeFlag field
   */
   @Deprecated
  public String getSecureCodeFlag() throws PhoenixException
  {
    // SecureCodeFlag is returned as a String like every other field, with no conversion here.
    return getValue(com.pelsavia.bo.schema.def.ResourceResourceCodeDef.FLD_SecureCodeFlag);
  }

  /**
   * Gets the field 'CreateDate'
   *
   * @return The value of the CreateDate field
   */
   @Deprecated
  public String getCreateDate() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourceCodeDef.FLD_CreateDate);
  }

  /**
   * Gets the field 'LastUpdateDate'
   *
   * @return The value of the LastUpdateDate field
   */
   @Deprecated
  public String getLastUpdateDate() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourceCodeDef.FLD_LastUpdateDate);
  }

  /**
   * Gets the field 'CreateUser'
   *
   * @return The value of the CreateUser field
   */
   @Deprecated
  public String getCreateUser() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourceCodeDef.FLD_CreateUser);
  }

  /**
   * Gets the field 'LastUpdateUser'
   *
   * @return The value of the LastUpdateUser field
   */
   @Deprecated
  public String getLastUpdateUser() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourceCodeDef.FLD_LastUpdateUser);
  }
}
