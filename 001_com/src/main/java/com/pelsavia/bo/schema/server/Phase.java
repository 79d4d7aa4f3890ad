package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PhaseDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Business object for a phase.
 * Field values are addressed by their index in the phase definition.
 *
 * <p>
 * <code>PhaseDef</code>
 *
 */
public class Phase extends BusinessObject
{

  /**
   * Phase class constructor
   *
   * @exception com.pelsavia.PhoenixException
   */
  public Phase()
    throws PhoenixException
  {
    // Passes a null object id to the base class. The ObjectId constructor binds the object to a
    // given id instead.
    super(PhaseDef.PHASE_DEF, null);
  }

  /**
   * Phase class constructor
   *
   * @param objID
   * @exception com.pelsavia.PhoenixException
   */
  public Phase(ObjectId objID)
    throws PhoenixException
  {
    super(PhaseDef.PHASE_DEF, objID);
  }

  /**
   * Sets the phaseId field.
   *
   * @param phaseId phaseId to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setPhaseId(ObjectId phaseId)
    throws PhoenixException
  {
    setObjectIdValue(0, phaseId);
  }

  /**
   * Sets the WBSCategoryName field.
   * <p>
   * <code>#getWBSCategoryName()</code>
   *
   * @param WBSCategoryName WBSCategoryName to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setWBSCategoryName(String WBSCategoryName)
    throws PhoenixException
  {
    // Index 1 holds the WBS category name. The accessor names keep the uppercase WBS prefix.
    setStringValue(1, WBSCategoryName);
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
    setInt(2, sequenceNumber);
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
    // Setters jump from 2 to 7. Indices 3 to 6 (create and update dates and users) only have
    // getters.
    setInt(7, enterpriseDataUsage);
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
    setInt(8, projectCount);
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
    // Indices 9 through 13 are date fields. Each setter must stay aligned with the getDate index
    // in its getter.
    setDate(9, lastDataUpdateDate);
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
    setDate(10, lastProjectUpdateDate);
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
    setDate(11, lastSummarizedDate);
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
    setDate(12, lastPublishedDate);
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
    setDate(13, lastScheduledDate);
  }

  /**
   * Gets the phaseId field value.
   *
   * @return phaseId
   * @exception com.pelsavia.PhoenixException
   */
  public ObjectId getPhaseId()
    throws PhoenixException
  {
    return getObjectIdValue(0);
  }

  /**
   * Gets the WBSCategoryName field value.
   * <p>
   * <code>#setWBSCategoryName()</code>
   *
   * @return WBSCategoryName
   * @exception com.pelsavia.PhoenixException
   */
  public String getWBSCategoryName()
    throws PhoenixException
  {
    return getString(1);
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
    return getInt(2);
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
    // Indices 3 through 6 can be read here but have no setter in this class.
    return getDate(3);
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
    return getDate(4);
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
    return getString(5);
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
    return getString(6);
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
    return getInt(7);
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
    return getInt(8);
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
    return getDate(9);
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
    return getDate(10);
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
    return getDate(11);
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
    return getDate(12);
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
    return getDate(13);
  }

}
