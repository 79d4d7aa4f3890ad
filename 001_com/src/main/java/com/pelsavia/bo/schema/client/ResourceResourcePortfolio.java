package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *
 *  This business object represents a resource assigned to a
 *  resource-specific portfolio.
 *
 */

public
class ResourceResourcePortfolio
  extends BusinessObject implements Serializable
{
  /**
   * A fixed serial id keeps serialized membership objects compatible across recompiles.
   */
  private static final long serialVersionUID = 209828245032L;

  /**
   * Builds the object against the ResourceResourcePortfolio definition with a null object id.
   */
  public ResourceResourcePortfolio(PSessionCommands session)
    throws PhoenixException
  {
    super(session,com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF,null);
  }

   /**
   * Constructs an uninitialized business object of this class.
   */
  public ResourceResourcePortfolio(){}

  /**
   * Builds the object against the same definition, bound to the given object id.
   */
  public ResourceResourcePortfolio(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
      super(session, com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF,objID);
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
       return addIconFieldNames(com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF,fieldNames);
   }

  /**
   * Sets the field 'PortfolioId'
   *
   * @param PortfolioId the new value of the PortfolioId field
   */
   @Deprecated
  public void setPortfolioId(String PortfolioId) throws PhoenixException
  {
    // Only the two link fields are writable: portfolio at position 0 and resource at position 1.
    // These positions must match the definition's field order.
    setValue(0, PortfolioId);
  }

  /**
   * Sets the field 'ResourceId'
   *
   * @param ResourceId the new value of the ResourceId field
   */
   @Deprecated
  public void setResourceId(String ResourceId) throws PhoenixException
  {
    setValue(1, ResourceId);
  }

  /**
   * Gets the field 'PortfolioId'
   *
   * @return The value of the PortfolioId field
   */
   @Deprecated
  public String getPortfolioId() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef.FLD_PortfolioId);
  }

  /**
   * Gets the field 'ResourceId'
   *
   * @return The value of the ResourceId field
   */
   @Deprecated
  public String getResourceId() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef.FLD_ResourceId);
  }

  /**
   * Gets the field 'ResourceName'
   *
   * @return The value of the ResourceName field
   */
   @Deprecated
  public String getResourceName() throws PhoenixException
  {
    // ResourceName and the fields after it have getters only in this class.
    return getValue(com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef.FLD_ResourceName);
  }

  /**
   * Gets the field 'ResourceShortName'
   *
   * @return The value of the ResourceShortName field
   */
   @Deprecated
  public String getResourceShortName() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef.FLD_ResourceShortName);
  }

  /**
   * Gets the field 'PortfolioName'
   *
   * @return The value of the PortfolioName field
   */
   @Deprecated
  public String getPortfolioName() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef.FLD_PortfolioName);
  }

  /**
   * Gets the field 'ResourceType'
   *
   * @return The value of the ResourceType field
   */
   @Deprecated
  public String getResourceType() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef.FLD_ResourceType);
  }

  /**
   * Gets the field 'UserId'
   *
   * @return The value of the UserId field
   */
   @Deprecated
  public String getUserId() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef.FLD_UserId);
  }

  /**
   * Gets the field 'AvailabilityType'
   *
   * @return The value of the AvailabilityType field
   */
   @Deprecated
  public String getAvailabilityType() throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef.FLD_AvailabilityType);
  }
}
