package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.AvailabilityType;
import com.pelsavia.enm.PortfolioType;

import java.sql.Date;

/**
 * <p><b>Value Object</b> bean for <code>rolePortfolio</code> records.</p>
 * <p>Provides both <b>get</b> and <b>set</b> access methods.</p>
 */
public class RolePortfolio extends BusinessObject
{
  /**
   * Create a new instance of this class.
   * @exception PhoenixException
   */
  public RolePortfolio()
    throws PhoenixException
  {
    // Passes no key. The ObjectId constructor below passes objID to the same ROLEPORTFOLIO_DEF
    // definition.
    super(RolePortfolioDef.ROLEPORTFOLIO_DEF, null);
  }

  /**
   * Create a new instance of this class using the primary key.
   * @param objID The portfolio ID.
   * @exception PhoenixException
   */
  public RolePortfolio(ObjectId objID)
    throws PhoenixException
  {
    super(RolePortfolioDef.ROLEPORTFOLIO_DEF, objID);
  }

  /**
   * Set the <code>PortfolioID</code> column.
   * @param portfolioId The new <code>PortfolioID</code> value.
   * @exception PhoenixException
   */
  public void setPortfolioId(ObjectId portfolioId)
    throws PhoenixException
  {
    // PortfolioID is column index 0, the slot getPortfolioId reads. Each setter here must use the
    // same index as its getter, or values land in the wrong column.
    setObjectId(0, portfolioId);
  }

  /**
   * Set the <code>UserID</code> column.
   * @param userId The new <code>UserID</code> value.
   * @exception PhoenixException
   */
  public void setUserId(ObjectId userId)
    throws PhoenixException
  {
    setObjectId(1, userId);
  }

  /**
   * Set the <code>PortfolioName</code> column.
   * @param portfolioName The new <code>PortfolioName</code> value.
   * @exception PhoenixException
   */
  public void setPortfolioName(String portfolioName)
    throws PhoenixException
  {
    setString(2, portfolioName);
  }

  /**
   * Set the <code>PortfolioType</code> column.
   * @param portfolioType The new <code>PortfolioType</code> value.
   * @exception PhoenixException
   */
  public void setPortfolioType(PortfolioType portfolioType)
    throws PhoenixException
  {
    // Both a Java null and the PortfolioType.NULL constant are refused with a PhoenixException.
    // The column is therefore never written with an empty type through this method.
    if (portfolioType == null || portfolioType == PortfolioType.NULL) {
      throw new PhoenixException("PortfolioType cannot be null.");
    } else {
      // The enum is stored as its toString text. getPortfolioType converts that text back through
      // PortfolioType.getPortfolioType, so the two must round-trip.
      setString(3, portfolioType.toString());
    }
  }

  /**
   * Set the <code>PortfolioDescription</code> column.
   * @param portfolioDescription The new <code>PortfolioDescription</code> value.
   * @exception PhoenixException
   */
  public void setPortfolioDescription(String portfolioDescription)
    throws PhoenixException
  {
    setString(4, portfolioDescription);
  }

  /**
   * Set the <code>PortfolioData</code> column.
   * @param portfolioData The new <code>PortfolioData</code> value.
   * @exception PhoenixException
   */
  public void setPortfolioData(LongString portfolioData)
    throws PhoenixException
  {
    setLongString(5, portfolioData);
  }

  /**
   * Set the <code>RoleList</code> column.
   * @param roleList The new <code>RoleList</code> value.
   * @exception PhoenixException
   */
  public void setRoleList(String roleList)
    throws PhoenixException
  {
    // RoleList jumps to index 8. Indexes 6 and 7 (UserName and AvailabilityType) have getters only
    // in this class.
    setString(8, roleList);
  }

  /**
   * Get the<code>PortfolioID</code> column.
   * @return The <code>PortfolioID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getPortfolioId()
    throws PhoenixException
  {
    return getObjectId(0);
  }

  /**
   * Get the<code>UserID</code> column.
   * @return The <code>UserID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getUserId()
    throws PhoenixException
  {
    return getObjectId(1);
  }

  /**
   * Get the<code>PortfolioName</code> column.
   * @return The <code>PortfolioName</code> value.
   * @exception PhoenixException
   */
  public String getPortfolioName()
    throws PhoenixException
  {
    return getString(2);
  }

  /**
   * Get the<code>PortfolioType</code> column.
   * @return The <code>PortfolioType</code> value.
   * @exception PhoenixException
   */
  public PortfolioType getPortfolioType()
    throws PhoenixException
  {
    String sType = getString(3);
    // The stored text is turned back into an enum here. PortfolioType.getPortfolioType decides
    // what unrecognised or null text maps to.
    return PortfolioType.getPortfolioType(sType);
  }

  /**
   * Get the<code>PortfolioDescription</code> column.
   * @return The <code>PortfolioDescription</code> value.
   * @exception PhoenixException
   */
  public String getPortfolioDescription()
    throws PhoenixException
  {
    return getString(4);
  }

  /**
   * Get the<code>PortfolioData</code> column.
   * @return The <code>PortfolioData</code> value.
   * @exception PhoenixException
   */
  public LongString getPortfolioData()
    throws PhoenixException
  {
    return getLongString(5);
  }

  /**
   * Get the<code>UserName</code> column.
   * @return The <code>UserName</code> value.
   * @exception PhoenixException
   */
  public String getUserName()
    throws PhoenixException
  {
    // UserName at index 6 has no setter in this class.
    return getString(6);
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
    // AvailabilityType is kept as text at index 7 and converted on every read. There is no
    // matching setter here.
    return AvailabilityType.getAvailabilityType(sType);
  }

  /**
   * Get the<code>RoleList</code> column.
   * @return The <code>RoleList</code> value.
   * @exception PhoenixException
   */
  public String getRoleList()
    throws PhoenixException
  {
    return getString(8);
  }

  /**
   * Get the<code>RoleNameList</code> column.
   * @return The <code>RoleNameList</code> value.
   * @exception PhoenixException
   */
  public String getRoleNameList()
    throws PhoenixException
  {
    // Indexes 9 to 14 (RoleNameList, UpperPortfolioName and the audit columns) are read-only in
    // this class.
    return getString(9);
  }

  /**
   * Get the<code>UpperPortfolioName</code> column.
   * @return The <code>UpperPortfolioName</code> value.
   * @exception PhoenixException
   */
  public String getUpperPortfolioName()
    throws PhoenixException
  {
    return getString(10);
  }

  /**
   * Get the<code>CreateDate</code> column.
   * @return The <code>CreateDate</code> value.
   * @exception PhoenixException
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    return getDate(11);
  }

  /**
   * Get the<code>LastUpdateDate</code> column.
   * @return The <code>LastUpdateDate</code> value.
   * @exception PhoenixException
   */
  public Date getLastUpdateDate()
    throws PhoenixException
  {
    return getDate(12);
  }

  /**
   * Get the<code>CreateUser</code> column.
   * @return The <code>CreateUser</code> value.
   * @exception PhoenixException
   */
  public String getCreateUser()
    throws PhoenixException
  {
    return getString(13);
  }

  /**
   * Get the<code>LastUpdateUser</code> column.
   * @return The <code>LastUpdateUser</code> value.
   * @exception PhoenixException
   */
  public String getLastUpdateUser()
    throws PhoenixException
  {
    return getString(14);
  }
}
