package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.FundingSourceDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Business object for a funding source.
 * Field values are addressed by their index in the funding source definition.
 *
 * <p>
 * <code>FundingSourceDef</code>
 *
 */
public class FundingSource extends BusinessObject
{

  /**
   * FundingSource class constructor
   *
   * @exception com.pelsavia.PhoenixException
   */
  public FundingSource()
    throws PhoenixException
  {
    // Passes a null object id to the base class. Use the ObjectId constructor to bind the object
    // to an existing id.
    super(FundingSourceDef.FUNDINGSOURCE_DEF, null);
  }

  /**
   * FundingSource class constructor
   *
   * @param objID
   * @exception com.pelsavia.PhoenixException
   */
  public FundingSource(ObjectId objID)
    throws PhoenixException
  {
    super(FundingSourceDef.FUNDINGSOURCE_DEF, objID);
  }

  /**
   * Sets the fundingSourceDescription field.
   *
   * @param fundingSourceDescription fundingSourceDescription to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setFundingSourceDescription(LongString fundingSourceDescription)
    throws PhoenixException
  {
    // Index 0 holds a LongString, so it goes through setLongString rather than setStringValue. The
    // getter reads it back with getLongString(0).
    setLongString(0,
                  fundingSourceDescription);
  }

  /**
   * Sets the fundingId field.
   * <p>
   * <code>#getFundingId()</code>
   *
   * @param fundingId fundingId to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setFundingId(ObjectId fundingId)
    throws PhoenixException
  {
    // Indices 1 through 4 are set here and read back by the getters at the same positions.
    // Changing an index in one accessor without its pair would make reads return a different
    // field.
    setObjectIdValue(1, fundingId);
  }

  /**
   * Sets the parentFundingId field.
   * <p>
   * <code>#getParentFundingId()</code>
   *
   * @param parentFundingId parentFundingId to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setParentFundingId(ObjectId parentFundingId)
    throws PhoenixException
  {
    setObjectIdValue(2, parentFundingId);
  }

  /**
   * Sets the fundingSourceName field.
   * <p>
   * <code>#getFundingSourceName()</code>
   *
   * @param fundingSourceName fundingSourceName to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setFundingSourceName(String fundingSourceName)
    throws PhoenixException
  {
    setStringValue(3, fundingSourceName);
  }

  /**
   * Sets the sequenceNumber field.
   * <p>
   * <code>#getSequenceNumber()</code>
   *
   * @param sequenceNumber sequenceNumber to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setSequenceNumber(int sequenceNumber)
    throws PhoenixException
  {
    setInt(4, sequenceNumber);
  }

  /**
   * Sets the enterpriseDataUsage field.
   * <p>
   * <code>#getEnterpriseDataUsage()</code>
   *
   * @param enterpriseDataUsage enterpriseDataUsage to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setEnterpriseDataUsage(int enterpriseDataUsage)
    throws PhoenixException
  {
    // Setters skip from 4 to 9. Indices 5 to 8 (create date, last update date, create user, last
    // update user) only have getters in this class.
    setInt(9, enterpriseDataUsage);
  }

  /**
   * Sets the projectCount field.
   * <p>
   * <code>#getProjectCount()</code>
   *
   * @param projectCount projectCount to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setProjectCount(int projectCount)
    throws PhoenixException
  {
    setInt(10, projectCount);
  }

  /**
   * Sets the lastDataUpdateDate field.
   * <p>
   * <code>#getLastDataUpdateDate()</code>
   *
   * @param lastDataUpdateDate lastDataUpdateDate to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setLastDataUpdateDate(Date lastDataUpdateDate)
    throws PhoenixException
  {
    // Indices 11 through 15 are date fields. Each setter must stay aligned with the getDate call
    // of the same index in its getter.
    setDate(11, lastDataUpdateDate);
  }

  /**
   * Sets the lastProjectUpdateDate field.
   * <p>
   * <code>#getLastProjectUpdateDate()</code>
   *
   * @param lastProjectUpdateDate lastProjectUpdateDate to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setLastProjectUpdateDate(Date lastProjectUpdateDate)
    throws PhoenixException
  {
    setDate(12, lastProjectUpdateDate);
  }

  /**
   * Sets the lastSummarizedDate field.
   * <p>
   * <code>#getLastSummarizedDate()</code>
   *
   * @param lastSummarizedDate lastSummarizedDate to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setLastSummarizedDate(Date lastSummarizedDate)
    throws PhoenixException
  {
    setDate(13, lastSummarizedDate);
  }

  /**
   * Sets the lastPublishedDate field.
   * <p>
   * <code>#getLastPublishedDate()</code>
   *
   * @param lastPublishedDate lastPublishedDate to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setLastPublishedDate(Date lastPublishedDate)
    throws PhoenixException
  {
    setDate(14, lastPublishedDate);
  }

  /**
   * Sets the lastScheduledDate field.
   * <p>
   * <code>#getLastScheduledDate()</code>
   *
   * @param lastScheduledDate lastScheduledDate to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setLastScheduledDate(Date lastScheduledDate)
    throws PhoenixException
  {
    setDate(15, lastScheduledDate);
  }

  /**
   * Gets the fundingSourceDescription field value.
   *
   * @return fundingSourceDescription
   * @exception com.pelsavia.PhoenixException
   */
  public LongString getFundingSourceDescription()
    throws PhoenixException
  {
    return getLongString(0);
  }

  /**
   * Gets the fundingId field value.
   * <p>
   * <code>#setFundingId()</code>
   *
   * @return fundingId
   * @exception com.pelsavia.PhoenixException
   */
  public ObjectId getFundingId()
    throws PhoenixException
  {
    return getObjectIdValue(1);
  }

  /**
   * Gets the parentFundingId field value.
   * <p>
   * <code>#setParentFundingId()</code>
   *
   * @return parentFundingId
   * @exception com.pelsavia.PhoenixException
   */
  public ObjectId getParentFundingId()
    throws PhoenixException
  {
    return getObjectIdValue(2);
  }

  /**
   * Gets the fundingSourceName field value.
   * <p>
   * <code>#setFundingSourceName()</code>
   *
   * @return fundingSourceName
   * @exception com.pelsavia.PhoenixException
   */
  public String getFundingSourceName()
    throws PhoenixException
  {
    return getString(3);
  }

  /**
   * Gets the sequenceNumber field value.
   * <p>
   * <code>#setSequenceNumber()</code>
   *
   * @return sequenceNumber
   * @exception com.pelsavia.PhoenixException
   */
  public int getSequenceNumber()
    throws PhoenixException
  {
    return getInt(4);
  }

  /**
   * Gets the createDate field value.
   *
   * @return createDate
   * @exception com.pelsavia.PhoenixException
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    // Index 5 has no setter in this class. Together with 6, 7 and 8 it is exposed for reading
    // only.
    return getDate(5);
  }

  /**
   * Gets the lastUpdateDate field value.
   *
   * @return lastUpdateDate
   * @exception com.pelsavia.PhoenixException
   */
  public Date getLastUpdateDate()
    throws PhoenixException
  {
    return getDate(6);
  }

  /**
   * Gets the createUser field value.
   *
   * @return createUser
   * @exception com.pelsavia.PhoenixException
   */
  public String getCreateUser()
    throws PhoenixException
  {
    return getString(7);
  }

  /**
   * Gets the lastUpdateUser field value.
   *
   * @return lastUpdateUser
   * @exception com.pelsavia.PhoenixException
   */
  public String getLastUpdateUser()
    throws PhoenixException
  {
    return getString(8);
  }

  /**
   * Gets the enterpriseDataUsage field value.
   * <p>
   * <code>#setEnterpriseDataUsage()</code>
   *
   * @return enterpriseDataUsage
   * @exception com.pelsavia.PhoenixException
   */
  public int getEnterpriseDataUsage()
    throws PhoenixException
  {
    return getInt(9);
  }

  /**
   * Gets the projectCount field value.
   * <p>
   * <code>#setProjectCount()</code>
   *
   * @return projectCount
   * @exception com.pelsavia.PhoenixException
   */
  public int getProjectCount()
    throws PhoenixException
  {
    return getInt(10);
  }

  /**
   * Gets the lastDataUpdateDate field value.
   * <p>
   * <code>#setLastDataUpdateDate()</code>
   *
   * @return lastDataUpdateDate
   * @exception com.pelsavia.PhoenixException
   */
  public Date getLastDataUpdateDate()
    throws PhoenixException
  {
    return getDate(11);
  }

  /**
   * Gets the lastProjectUpdateDate field value.
   * <p>
   * <code>#setLastProjectUpdateDate()</code>
   *
   * @return lastProjectUpdateDate
   * @exception com.pelsavia.PhoenixException
   */
  public Date getLastProjectUpdateDate()
    throws PhoenixException
  {
    return getDate(12);
  }

  /**
   * Gets the lastSummarizedDate field value.
   * <p>
   * <code>#setLastSummarizedDate()</code>
   *
   * @return lastSummarizedDate
   * @exception com.pelsavia.PhoenixException
   */
  public Date getLastSummarizedDate()
    throws PhoenixException
  {
    return getDate(13);
  }

  /**
   * Gets the lastPublishedDate field value.
   * <p>
   * <code>#setLastPublishedDate()</code>
   *
   * @return lastPublishedDate
   * @exception com.pelsavia.PhoenixException
   */
  public Date getLastPublishedDate()
    throws PhoenixException
  {
    return getDate(14);
  }

  /**
   * Gets the lastScheduledDate field value.
   * <p>
   * <code>#setLastScheduledDate()</code>
   *
   * @return lastScheduledDate
   * @exception com.pelsavia.PhoenixException
   */
  public Date getLastScheduledDate()
    throws PhoenixException
  {
    return getDate(15);
  }

}
