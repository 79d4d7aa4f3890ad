package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *
 *  This business object represents a resource-specific portfolio.
 *
 */

public
class ResourcePortfolio
  extends BusinessObject implements Serializable
{
  /**
   * A fixed serial id keeps the stream format stable across recompiles of this class.
   */
  private static final long serialVersionUID = -19167876227435L;

  /**
   * Builds the object against the ResourcePortfolio definition with a null object id.
   */
  public ResourcePortfolio(PSessionCommands session)
    throws PhoenixException
  {
    super(session,com.pelsavia.bo.schema.def.ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF,null);
  }

   /**
   * Constructs an uninitialized business object of this class.
   */
  public ResourcePortfolio(){}

  /**
   * Builds the object against the same definition, bound to the given object id.
   */
  public ResourcePortfolio(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
      super(session, com.pelsavia.bo.schema.def.ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF,objID);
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
       // Passes this class's definition, so only icon fields declared for ResourcePortfolio are
       // appended to the requested names.
       return addIconFieldNames(com.pelsavia.bo.schema.def.ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF,fieldNames);
   }

  /**
   * Sets the field 'PortfolioId'
   *
   * @param PortfolioId the new value of the PortfolioId field
   */
   @Deprecated
  public void setPortfolioId(String PortfolioId) throws PhoenixException
  {
    // Setters address fields by position in the definition and getters by FLD_ constant.
    // Reordering the definition's fields would silently redirect these writes.
    setValue(0, PortfolioId);
  }

  /**
   * Sets the field 'UserId'
   *
   * @param UserId the new value of the UserId field
   */
   @Deprecated
  public void setUserId(String UserId) throws PhoenixException
  {
    setValue(1, UserId);
  }

  /**
   * Sets the field 'PortfolioName'
   *
   * @param PortfolioName the new value of the PortfolioName field
   */
   @Deprecated
  public void setPortfolioName(String PortfolioName) throws PhoenixException
  {
    setValue(2, PortfolioName);
  }

  /**
   * Sets the field 'PortfolioType'
   *
   * @param PortfolioType the new value of the PortfolioType field
   */
   @Deprecated
  public void setPortfolioType(String PortfolioType) throws PhoenixException
  {
    setValue(3, PortfolioType);
  }

  /**
   * Sets the field 'PortfolioDescription'
   *
   * @param PortfolioDescription the new value of the PortfolioDescription field
   */
   @Deprecated
  public void setPortfolioDescription(String PortfolioDescription) throws PhoenixException
  {
    setValue(4, PortfolioDescription);
  }

  /**
   * Sets the field 'ResourceList'
   *
   * @param ResourceList the new value of the ResourceList field
   */
   @Deprecated
  public void setResourceList(String ResourceList) throws PhoenixException
  {
    // This setter jumps to position 8, past the positions used by the earlier setters. Position 8
    // must stay aligned with the ResourceList field in the definition. The positions in between
    // have no setter in this class.
    setValue(8, ResourceList);
  }

  /**
   * Gets the field 'PortfolioId'
   *
   * @return The value of the PortfolioId field
   */
   @Deprecated
  public String getPortfolioId() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourcePortfolioDef.FLD_PortfolioId);
  }

  /**
   * Gets the field 'UserId'
   *
   * @return The value of the UserId field
   */
   @Deprecated
  public String getUserId() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourcePortfolioDef.FLD_UserId);
  }

  /**
   * Gets the field 'PortfolioName'
   *
   * @return The value of the PortfolioName field
   */
   @Deprecated
  public String getPortfolioName() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourcePortfolioDef.FLD_PortfolioName);
  }

  /**
   * Gets the field 'PortfolioType'
   *
   * @return The value of the PortfolioType field
   */
   @Deprecated
  public String getPortfolioType() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourcePortfolioDef.FLD_PortfolioType);
  }

  /**
   * Gets the field 'PortfolioDescription'
   *
   * @return The value of the PortfolioDescription field
   */
   @Deprecated
  public String getPortfolioDescription() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourcePortfolioDef.FLD_PortfolioDescription);
  }

  /**
   * Gets the field 'UserName'
   *
   * @return The value of the UserName field
   */
   @Deprecated
  public String getUserName() throws PhoenixException
  {
    // UserName has a getter but no setter here, so this class reads it but never writes it.
    return getValue(com.pelsavia.bo.schema.def.ResourcePortfolioDef.FLD_UserName);
  }

  /**
   * Gets the field 'AvailabilityType'
   *
   * @return The value of the AvailabilityType field
   */
   @Deprecated
  public String getAvailabilityType() throws PhoenixException
  {
    // AvailabilityType is read-only through this class, with no matching setter.
    return getValue(com.pelsavia.bo.schema.def.ResourcePortfolioDef.FLD_AvailabilityType);
  }

  /**
   * Gets the field 'ResourceList'
   *
   * @return The value of the ResourceList field
   */
   @Deprecated
  public String getResourceList() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourcePortfolioDef.FLD_ResourceList);
  }

  /**
   * Gets the field 'ResourcePortfolioList'
   *
   * @return The value of the ResourcePortfolioList field
   */
   @Deprecated
  public String getResourcePortfolioList() throws PhoenixException
  {
    // ResourcePortfolioList and UpperPortfolioName have no setters in this class.
    return getValue(com.pelsavia.bo.schema.def.ResourcePortfolioDef.FLD_ResourcePortfolioList);
  }

  /**
   * Gets the field 'UpperPortfolioName'
   *
   * @return The value of the UpperPortfolioName field
   */
   @Deprecated
  public String getUpperPortfolioName() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourcePortfolioDef.FLD_UpperPortfolioName);
  }

  /**
   * Gets the field 'CreateDate'
   *
   * @return The value of the CreateDate field
   */
   @Deprecated
  public String getCreateDate() throws PhoenixException
  {
    // The audit fields here and below have getters only.
    return getValue(com.pelsavia.bo.schema.def.ResourcePortfolioDef.FLD_CreateDate);
  }

  /**
   * Gets the field 'LastUpdateDate'
   *
   * @return The value of the LastUpdateDate field
   */
   @Deprecated
  public String getLastUpdateDate() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourcePortfolioDef.FLD_LastUpdateDate);
  }

  /**
   * Gets the field 'CreateUser'
   *
   * @return The value of the CreateUser field
   */
   @Deprecated
  public String getCreateUser() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourcePortfolioDef.FLD_CreateUser);
  }

  /**
   * Gets the field 'LastUpdateUser'
   *
   * @return The value of the LastUpdateUser field
   */
   @Deprecated
  public String getLastUpdateUser() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourcePortfolioDef.FLD_LastUpdateUser);
  }
}
