package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.NotebookTopicDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Business object for a notebook topic.
 * Field values are addressed by their index in the notebook topic definition.
 *
 * <p>
 * <code>NotebookTopicDef</code>
 *
 */
public class NotebookTopic extends BusinessObject
{

  /**
   * NotebookTopic class constructor
   *
   * @exception com.pelsavia.PhoenixException
   */
  public NotebookTopic()
    throws PhoenixException
  {
    // Passes a null object id to the base class. The ObjectId constructor binds the object to a
    // given id instead.
    super(NotebookTopicDef.NOTEBOOKTOPIC_DEF, null);
  }

  /**
   * NotebookTopic class constructor
   *
   * @param objID
   * @exception com.pelsavia.PhoenixException
   */
  public NotebookTopic(ObjectId objID)
    throws PhoenixException
  {
    super(NotebookTopicDef.NOTEBOOKTOPIC_DEF, objID);
  }

  /**
   * Sets the topicId field.
   *
   * @param topicId topicId to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setTopicId(ObjectId topicId)
    throws PhoenixException
  {
    setObjectIdValue(0, topicId);
  }

  /**
   * Sets the notebookTopic field.
   * <p>
   * <code>#getNotebookTopic()</code>
   *
   * @param notebookTopic notebookTopic to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setNotebookTopic(String notebookTopic)
    throws PhoenixException
  {
    setStringValue(1, notebookTopic);
  }

  /**
   * Sets the sequenceNum field.
   * <p>
   * <code>#getSequenceNum()</code>
   *
   * @param sequenceNum sequenceNum to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setSequenceNum(int sequenceNum)
    throws PhoenixException
  {
    // Index 2 is skipped by the setters. It holds upperNotebookTopic, which is readable through
    // getUpperNotebookTopic but has no setter in this class.
    setInt(3, sequenceNum);
  }

  /**
   * Sets the availableForEps field.
   * <p>
   * <code>#getAvailableForEps()</code>
   *
   * @param availableForEps availableForEps to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setAvailableForEps(boolean availableForEps)
    throws PhoenixException
  {
    // Indices 4 to 7 are boolean flags for EPS, project, WBS and activity availability. Each pair
    // of setter and getter must use the same index.
    setBooleanValue(4, availableForEps);
  }

  /**
   * Sets the availableForProject field.
   * <p>
   * <code>#getAvailableForProject()</code>
   *
   * @param availableForProject availableForProject to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setAvailableForProject(boolean availableForProject)
    throws PhoenixException
  {
    setBooleanValue(5, availableForProject);
  }

  /**
   * Sets the availableForWbs field.
   * <p>
   * <code>#getAvailableForWbs()</code>
   *
   * @param availableForWbs availableForWbs to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setAvailableForWbs(boolean availableForWbs)
    throws PhoenixException
  {
    setBooleanValue(6, availableForWbs);
  }

  /**
   * Sets the availableForActivity field.
   * <p>
   * <code>#getAvailableForActivity()</code>
   *
   * @param availableForActivity availableForActivity to be set
   * @exception com.pelsavia.PhoenixException
   */
  public void setAvailableForActivity(boolean availableForActivity)
    throws PhoenixException
  {
    setBooleanValue(7, availableForActivity);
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
    // Setters resume at 12. Indices 8 to 11 (create and update dates and users) have getters only.
    setInt(12, enterpriseDataUsage);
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
    setInt(13, projectCount);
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
    setDate(14, lastDataUpdateDate);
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
    // Indices 14 through 18 are the date fields. Each setter's index matches the getDate index in
    // its getter.
    setDate(15,
            lastProjectUpdateDate);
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
    setDate(16, lastSummarizedDate);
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
    setDate(17, lastPublishedDate);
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
    setDate(18, lastScheduledDate);
  }

  /**
   * Gets the topicId field value.
   *
   * @return topicId
   * @exception com.pelsavia.PhoenixException
   */
  public ObjectId getTopicId()
    throws PhoenixException
  {
    return getObjectIdValue(0);
  }

  /**
   * Gets the notebookTopic field value.
   * <p>
   * <code>#setNotebookTopic()</code>
   *
   * @return notebookTopic
   * @exception com.pelsavia.PhoenixException
   */
  public String getNotebookTopic()
    throws PhoenixException
  {
    return getString(1);
  }

  /**
   * Gets the upperNotebookTopic field value.
   *
   * @return upperNotebookTopic
   * @exception com.pelsavia.PhoenixException
   */
  public String getUpperNotebookTopic()
    throws PhoenixException
  {
    // Index 2 can be read but not set through this class.
    return getString(2);
  }

  /**
   * Gets the sequenceNum field value.
   * <p>
   * <code>#setSequenceNum()</code>
   *
   * @return sequenceNum
   * @exception com.pelsavia.PhoenixException
   */
  public int getSequenceNum()
    throws PhoenixException
  {
    return getInt(3);
  }

  /**
   * Gets the availableForEps field value.
   * <p>
   * <code>#setAvailableForEps()</code>
   *
   * @return availableForEps
   * @exception com.pelsavia.PhoenixException
   */
  public boolean getAvailableForEps()
    throws PhoenixException
  {
    return getBooleanValue(4);
  }

  /**
   * Gets the availableForProject field value.
   * <p>
   * <code>#setAvailableForProject()</code>
   *
   * @return availableForProject
   * @exception com.pelsavia.PhoenixException
   */
  public boolean getAvailableForProject()
    throws PhoenixException
  {
    return getBooleanValue(5);
  }

  /**
   * Gets the availableForWbs field value.
   * <p>
   * <code>#setAvailableForWbs()</code>
   *
   * @return availableForWbs
   * @exception com.pelsavia.PhoenixException
   */
  public boolean getAvailableForWbs()
    throws PhoenixException
  {
    return getBooleanValue(6);
  }

  /**
   * Gets the availableForActivity field value.
   * <p>
   * <code>#setAvailableForActivity()</code>
   *
   * @return availableForActivity
   * @exception com.pelsavia.PhoenixException
   */
  public boolean getAvailableForActivity()
    throws PhoenixException
  {
    return getBooleanValue(7);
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
    // Indices 8 to 11 have no setters here and are exposed for reading only.
    return getDate(8);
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
    return getDate(9);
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
    return getString(10);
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
    return getString(11);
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
    return getInt(12);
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
    return getInt(13);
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
    return getDate(14);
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
    return getDate(15);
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
    return getDate(16);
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
    return getDate(17);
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
    return getDate(18);
  }

}
