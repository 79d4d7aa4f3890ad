/*
 * Exposes a role code type record as typed getters and setters over the generic BusinessObject
 * base, built on the RoleCodeTypeDef.ROLECODETYPE_DEF definition. Each accessor forwards to a base
 * call that takes a fixed slot number from 0 to 16 and a matching value type. A field's getter and
 * setter must therefore use the same slot, and that slot must match its place in the definition.
 * Every accessor passes on the PhoenixException the base call may throw.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RoleCodeTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

public class RoleCodeType extends BusinessObject
{
  /**
   * Gives the base a null object id, while the other constructor passes the caller's id unchanged.
   */
  public RoleCodeType() throws PhoenixException
  {  
    super(RoleCodeTypeDef.ROLECODETYPE_DEF, null); 
  }
  
  public RoleCodeType(ObjectId objID) throws PhoenixException
  { 
    super(RoleCodeTypeDef.ROLECODETYPE_DEF, objID); 
  }
  
  /**
   * Slot 0 holds the identifier as an ObjectId, and getRoleCodeTypeId reads that same slot back.
   */
  public void setRoleCodeTypeId(ObjectId roleCodeTypeId) throws PhoenixException
  { setObjectId(0, roleCodeTypeId); }
  
  public void setSequenceNum(int sequenceNum) throws PhoenixException
  { setInt(1, sequenceNum); }
  
  public void setRoleCodeType(String roleCodeType) throws PhoenixException
  { setString(2, roleCodeType); }
  
  public void setMaxCodeLength(int maxCodeLength) throws PhoenixException
  { setInt(3, maxCodeLength); }
  
  /**
   * The secure-code flag is stored as a YesNo value rather than a boolean, through the base's
   * YesNo setter.
   */
  public void setSecureCodeFlag(YesNo secureCodeFlag) throws PhoenixException
  { setYesNo(4, secureCodeFlag); }
  
  public ObjectId getRoleCodeTypeId() throws PhoenixException
  { return getObjectId(0); }
  
  public int getSequenceNum() throws PhoenixException
  { return getInt(1); }
  
  public String getRoleCodeType() throws PhoenixException
  { return getString(2); }
  
  public int getMaxCodeLength() throws PhoenixException
  { return getInt(3); }
  
  public YesNo getSecureCodeFlag() throws PhoenixException
  { return getYesNo(4); }
  
  /**
   * Slots 5 through 9 only have getters in this class, so no method here writes the create and
   * update dates or users.
   */
  public Date getCreateDate() throws PhoenixException
  { return getDate(5); }
  
  public Date getLastUpdateDate() throws PhoenixException
  { return getDate(6); }
  
  public String getCreateUser() throws PhoenixException
  { return getString(7); }
  
  public String getLastUpdateUser() throws PhoenixException
  { return getString(8); }
  
  public String getUpperRoleCodeType() throws PhoenixException
  { return getString(9); }
  
  /**
   * Slots 10 to 16 each have a setter here and a getter further down. For example,
   * setProjectCount(3) writes slot 11, and getProjectCount reads slot 11.
   */
  public void setEnterpriseDataUsage(int enterpriseDataUsage) throws PhoenixException
  { setInt(10, enterpriseDataUsage); }
  
  public void setProjectCount(int projectCount) throws PhoenixException
  { setInt(11, projectCount); }
  
  public void setLastDataUpdateDate(Date lastDataUpdateDate) throws PhoenixException
  { setDate(12, lastDataUpdateDate); }
  
  public void setLastProjectUpdateDate(Date lastProjectUpdateDate) throws PhoenixException
  { setDate(13, lastProjectUpdateDate); }
  
  public void setLastSummarizedDate(Date lastSummarizedDate) throws PhoenixException
  { setDate(14, lastSummarizedDate); }
  
  public void setLastPublishedDate(Date lastPublishedDate) throws PhoenixException
  { setDate(15, lastPublishedDate); }
  
  public void setLastScheduledDate(Date lastScheduledDate) throws PhoenixException
  { setDate(16, lastScheduledDate); }
  
  /**
   * These getters read slots 10 through 16 in the same order that the setters above write them.
   */
  public int getEnterpriseDataUsage() throws PhoenixException
  { return getInt(10); }
  
  public int getProjectCount() throws PhoenixException
  { return getInt(11); }
  
  public Date getLastDataUpdateDate() throws PhoenixException
  { return getDate(12); }
  
  public Date getLastProjectUpdateDate() throws PhoenixException
  { return getDate(13); }
  
  public Date getLastSummarizedDate() throws PhoenixException
  { return getDate(14); }
  
  public Date getLastPublishedDate() throws PhoenixException
  { return getDate(15); }
  
  public Date getLastScheduledDate() throws PhoenixException
  { return getDate(16); }
}
