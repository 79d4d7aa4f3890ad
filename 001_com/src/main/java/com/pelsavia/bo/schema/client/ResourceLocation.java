package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *
 *  This business object class represents a single Location for a Resource.
 *
 */

public
class ResourceLocation
  extends BusinessObject implements Serializable
{
  /**
   * Keeping this value fixed lets serialized instances written before a change still deserialize.
   * Changing it makes previously serialized objects unreadable.
   */
  private static final long serialVersionUID = 52722283813L;

  /**
   * Builds the object against the ResourceLocation definition and passes a null object id, so no
   * existing record id is bound to it.
   */
  public ResourceLocation(PSessionCommands session)
    throws PhoenixException
  {
    super(session,com.pelsavia.bo.schema.def.ResourceLocationDef.RESOURCELOCATION_DEF,null);
  }

   /**
   * Constructs an uninitialized business object of this class.
   */
  public ResourceLocation(){}

  /**
   * Builds the object against the same definition but bound to the given object id. This ties the
   * instance to an existing record rather than to no id at all.
   */
  public ResourceLocation(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
      super(session, com.pelsavia.bo.schema.def.ResourceLocationDef.RESOURCELOCATION_DEF,objID);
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
       // Delegates to the inherited helper with this class's definition, so the icon-related
       // fields added are the ones that definition declares.
       return addIconFieldNames(com.pelsavia.bo.schema.def.ResourceLocationDef.RESOURCELOCATION_DEF,fieldNames);
   }

  /**
   * Sets the field 'ResourceLocationId'
   *
   * @param ResourceLocationId the new value of the ResourceLocationId field
   */
   @Deprecated
  public void setResourceLocationId(String ResourceLocationId) throws PhoenixException
  {
    // Setters write by field position in the definition, while getters read by named constant.
    // Position 0 must stay aligned with FLD_ResourceLocationId, or the setter writes to the wrong
    // field.
    setValue(0, ResourceLocationId);
  }

  /**
   * Sets the field 'ResourceId'
   *
   * @param ResourceId the new value of the ResourceId field
   */
   @Deprecated
  public void setResourceId(String ResourceId) throws PhoenixException
  {
    // Position 1 must stay aligned with the definition's ResourceId field.
    setValue(1, ResourceId);
  }

  /**
   * Sets the field 'Longitude'
   *
   * @param Longitude the new value of the Longitude field
   */
   @Deprecated
  public void setLongitude(String Longitude) throws PhoenixException
  {
    // Position 2 must stay aligned with the definition's Longitude field. The value is passed as a
    // String.
    setValue(2, Longitude);
  }

  /**
   * Sets the field 'Latitude'
   *
   * @param Latitude the new value of the Latitude field
   */
   @Deprecated
  public void setLatitude(String Latitude) throws PhoenixException
  {
    // Position 3 must stay aligned with the definition's Latitude field.
    setValue(3, Latitude);
  }

  /**
   * Gets the field 'ResourceLocationId'
   *
   * @return The value of the ResourceLocationId field
   */
   @Deprecated
  public String getResourceLocationId() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceLocationDef.FLD_ResourceLocationId);
  }

  /**
   * Gets the field 'ResourceId'
   *
   * @return The value of the ResourceId field
   */
   @Deprecated
  public String getResourceId() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceLocationDef.FLD_ResourceId);
  }

  /**
   * Gets the field 'Longitude'
   *
   * @return The value of the Longitude field
   */
   @Deprecated
  public String getLongitude() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceLocationDef.FLD_Longitude);
  }

  /**
   * Gets the field 'Latitude'
   *
   * @return The value of the Latitude field
   */
   @Deprecated
  public String getLatitude() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceLocationDef.FLD_Latitude);
  }

  /**
   * Gets the field 'CreateDate'
   *
   * @return The value of the CreateDate field
   */
   @Deprecated
  public String getCreateDate() throws PhoenixException
  {
    // The audit fields here and below have getters only. No setter in this class writes them.
    return getValue(com.pelsavia.bo.schema.def.ResourceLocationDef.FLD_CreateDate);
  }

  /**
   * Gets the field 'LastUpdateDate'
   *
   * @return The value of the LastUpdateDate field
   */
   @Deprecated
  public String getLastUpdateDate() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceLocationDef.FLD_LastUpdateDate);
  }

  /**
   * Gets the field 'CreateUser'
   *
   * @return The value of the CreateUser field
   */
   @Deprecated
  public String getCreateUser() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceLocationDef.FLD_CreateUser);
  }

  /**
   * Gets the field 'LastUpdateUser'
   *
   * @return The value of the LastUpdateUser field
   */
   @Deprecated
  public String getLastUpdateUser() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceLocationDef.FLD_LastUpdateUser);
  }
}
