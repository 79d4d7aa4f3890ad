package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RoleRolePortfolioDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.AvailabilityType;

/**
 * <p><b>Value Object</b> bean for <code>roleRolePortfolio</code> records.</p>
 * <p>Provides both <b>get</b> and <b>set</b> access methods.</p>
 */
public class RoleRolePortfolio extends BusinessObject
{
  /**
   * Create a new instance of this class.
   * @exception PhoenixException
   */
  public RoleRolePortfolio()
    throws PhoenixException
  {
    // Passes no key. The ObjectId constructor below passes objID to the same ROLEROLEPORTFOLIO_DEF
    // definition.
    super(RoleRolePortfolioDef.ROLEROLEPORTFOLIO_DEF, null);
  }

  /**
   * Create a new instance of this class using the primary key.
   * @param objID The role-role-portfolio ID.
   * @exception PhoenixException
   */
  public RoleRolePortfolio(ObjectId objID)
    throws PhoenixException
  {
    super(RoleRolePortfolioDef.ROLEROLEPORTFOLIO_DEF, objID);
  }

  /**
   * Set the <code>RoleRolePortfolioID</code> column.
   * @param roleRolePortfolioId The new <code>RoleRolePortfolioID</code> value.
   * @exception PhoenixException
   */
  public void setRoleRolePortfolioId(ObjectId roleRolePortfolioId)
    throws PhoenixException
  {
    // Only indexes 0 to 2 (the row's own ID, PortfolioID and RoleID) can be set. Indexes 3 to 7
    // are read-only in this class.
    setObjectId(0, roleRolePortfolioId);
  }

  /**
   * Set the <code>PortfolioID</code> column.
   * @param portfolioId The new <code>PortfolioID</code> value.
   * @exception PhoenixException
   */
  public void setPortfolioId(ObjectId portfolioId)
    throws PhoenixException
  {
    setObjectId(1, portfolioId);
  }

  /**
   * Set the <code>RoleID</code> column.
   * @param roleId The new <code>RoleID</code> value.
   * @exception PhoenixException
   */
  public void setRoleId(ObjectId roleId)
    throws PhoenixException
  {
    setObjectId(2, roleId);
  }

  /**
   * Get the<code>RoleRolePortfolioID</code> column.
   * @return The <code>RoleRolePortfolioID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getRoleRolePortfolioId()
    throws PhoenixException
  {
    return getObjectId(0);
  }

  /**
   * Get the<code>PortfolioID</code> column.
   * @return The <code>PortfolioID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getPortfolioId()
    throws PhoenixException
  {
    return getObjectId(1);
  }

  /**
   * Get the<code>RoleID</code> column.
   * @return The <code>RoleID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getRoleId()
    throws PhoenixException
  {
    return getObjectId(2);
  }

  /**
   * Get the<code>RoleName</code> column.
   * @return The <code>RoleName</code> value.
   * @exception PhoenixException
   */
  public String getRoleName()
    throws PhoenixException
  {
    // RoleName is index 3 and RoleShortName is 4, the reverse of the order in RoleRate.
    return getString(3);
  }

  /**
   * Get the<code>RoleShortName</code> column.
   * @return The <code>RoleShortName</code> value.
   * @exception PhoenixException
   */
  public String getRoleShortName()
    throws PhoenixException
  {
    return getString(4);
  }

  /**
   * Get the<code>PortfolioName</code> column.
   * @return The <code>PortfolioName</code> value.
   * @exception PhoenixException
   */
  public String getPortfolioName()
    throws PhoenixException
  {
    return getString(5);
  }

  /**
   * Get the<code>UserID</code> column.
   * @return The <code>UserID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getUserId()
    throws PhoenixException
  {
    // UserID is read from index 6 and has no setter here. In RolePortfolio, the same column name
    // is settable at index 1.
    return getObjectId(6);
  }

  /**
   * Get the<code>AvailabilityType</code> column.
   * @return The <code>AvailabilityType</code> value.
   * @exception PhoenixException
   */
  public AvailabilityType getAvailabilityType()
    throws PhoenixException
  {
    String sType = getString(7);
    // AvailabilityType is stored as text and converted by AvailabilityType.getAvailabilityType on
    // each read.
    return AvailabilityType.getAvailabilityType(sType);
  }
}
