package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WPDocumentCategoryDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Typed wrapper over BusinessObject keyed by index into WPDocumentCategoryDef; indexes 3 to 6 hold
 * audit values with getters only.
 */
public class WPDocumentCategory extends BusinessObject
{
  /**
   * Creates a new <code>WPDocumentCategory</code> object.
   *
   * @exception  PhoenixException  if the <code>BO</code> is unknown
   */
  public WPDocumentCategory () throws PhoenixException
  {
    // A null object ID creates a new, unsaved category.
    super(WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF, null);
  }

  /**
   * Creates an existing <code>WPDocumentCategory</code> object specified by the
   * object ID.
   *
   * @param  objID  the object ID
   *
   * @exception  PhoenixException  if the <code>BO</code> is unknown
   */
  public WPDocumentCategory (ObjectId objID) throws PhoenixException 
  {
    // Supplying an ID refers to an existing category record.
    super(WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF, objID);
  }

  /**
   * Sets the <code>DocumentCategoryId</code> property.
   *
   * @param  documentCategoryId  the <code>DocumentCategoryId</code>
   *
   * @exception  PhoenixException  if the value cannot be set
   */
  public void setDocumentCategoryId (ObjectId documentCategoryId) throws 
    PhoenixException
  {
    // Index 0 is the identifier and is read back by getDocumentCategoryId.
    setObjectId(0, documentCategoryId);
  }

  /**
   * Sets the <code>SequenceNum</code> property.
   *
   * @param  sequenceNum  the <code>SequenceNum</code>
   *
   * @exception  PhoenixException  if the value cannot be set
   */
  public void setSequenceNum (int sequenceNum) throws PhoenixException
  {
    // Sequence number at index 1 is an int; the same index is used by getSequenceNum.
    setInt(1, sequenceNum);
  }

  /**
   * Sets the <code>DocumentCategoryName</code> property.
   *
   * @param  documentCategoryName  the <code>DocumentCategoryName</code>
   *
   * @exception  PhoenixException  if the value cannot be set
   */
  public void setDocumentCategoryName (String documentCategoryName) throws 
    PhoenixException
  {
    setString(2, documentCategoryName);
  }

  /**
   * Sets the <code>EnterpriseDataUsage</code> property.
   *
   * @param  enterpriseDataUsage  the <code>EnterpriseDataUsage</code>
   *
   * @exception  PhoenixException  if the value cannot be set
   */
  public void setEnterpriseDataUsage (int enterpriseDataUsage) throws PhoenixException
  {
    // Indexes 7 to 13 come after the read-only audit columns 3 to 6, so a new writable property
    // inserted before them would shift these numbers.
    setInt(7, enterpriseDataUsage);
  }

  /**
   * Sets the <code>ProjectCount</code> property.
   *
   * @param  projectCount  the <code>ProjectCount</code>
   *
   * @exception  PhoenixException  if the value cannot be set
   */
  public void setProjectCount (int projectCount) throws PhoenixException
  {
    setInt(8, projectCount);
  }

  /**
   * Sets the <code>LastDataUpdateDate</code> property.
   *
   * @param  lastDataUpdateDate  the <code>LastDataUpdateDate</code>
   *
   * @exception  PhoenixException  if the value cannot be set
   */
  public void setLastDataUpdateDate (Date lastDataUpdateDate) throws 
    PhoenixException
  {
    setDate(9, lastDataUpdateDate);
  }

  /**
   * Sets the <code>LastProjectUpdateDate</code> property.
   *
   * @param  lastProjectUpdateDate  the <code>LastProjectUpdateDate</code>
   *
   * @exception  PhoenixException  if the value cannot be set
   */
  public void setLastProjectUpdateDate (Date lastProjectUpdateDate) throws 
    PhoenixException
  {
    setDate(10, lastProjectUpdateDate);
  }

  /**
   * Sets the <code>LastSummarizedDate</code> property.
   *
   * @param  lastSummarizedDate  the <code>LastSummarizedDate</code>
   *
   * @exception  PhoenixException  if the value cannot be set
   */
  public void setLastSummarizedDate (Date lastSummarizedDate) throws 
    PhoenixException
  {
    setDate(11, lastSummarizedDate);
  }

  /**
   * Sets the <code>LastPublishedDate</code> property.
   *
   * @param  lastPublishedDate  the <code>LastPublishedDate</code>
   *
   * @exception  PhoenixException  if the value cannot be set
   */
  public void setLastPublishedDate (Date lastPublishedDate) throws 
    PhoenixException
  {
    setDate(12, lastPublishedDate);
  }

  /**
   * Sets the <code>LastScheduledDate</code> property.
   *
   * @param  lastScheduledDate  the <code>LastScheduledDate</code>
   *
   * @exception  PhoenixException  if the value cannot be set
   */
  public void setLastScheduledDate (Date lastScheduledDate) throws PhoenixException
  {
    setDate(13, lastScheduledDate);
  }

  /**
   * Gets the <code>DocumentCategoryId</code> property.
   *
   * @return  the <code>DocumentCategoryId</code>
   *
   * @exception  PhoenixException  if the value cannot be obtained
   */
  public ObjectId getDocumentCategoryId () throws PhoenixException
  {
    return getObjectId(0);
  }

  /**
   * Gets the <code>SequenceNum</code> property.
   *
   * @return  the <code>SequenceNum</code>
   *
   * @exception  PhoenixException  if the value cannot be obtained
   */
  public int getSequenceNum () throws PhoenixException
  {
    return getInt(1);
  }

  /**
   * Gets the <code>DocumentCategoryName</code> property.
   *
   * @return  the <code>DocumentCategoryName</code>
   *
   * @exception  PhoenixException  if the value cannot be obtained
   */
  public String getDocumentCategoryName () throws PhoenixException
  {
    return getString(2);
  }

  /**
   * Gets the <code>CreateDate</code> property.
   *
   * @return  the <code>CreateDate</code>
   *
   * @exception  PhoenixException  if the value cannot be obtained
   */
  public Date getCreateDate () throws PhoenixException
  {
    // CreateDate, LastUpdateDate, CreateUser and LastUpdateUser at 3 to 6 cannot be set through
    // this class.
    return getDate(3);
  }

  /**
   * Gets the <code>LastUpdateDate</code> property.
   *
   * @return  the <code>LastUpdateDate</code>
   *
   * @exception  PhoenixException  if the value cannot be obtained
   */
  public Date getLastUpdateDate () throws PhoenixException
  {
    return getDate(4);
  }

  /**
   * Gets the <code>CreateUser</code> property.
   *
   * @return  the <code>CreateUser</code>
   *
   * @exception  PhoenixException  if the value cannot be obtained
   */
  public String getCreateUser () throws PhoenixException
  {
    return getString(5);
  }

  /**
   * Gets the <code>LastUpdateUser</code> property.
   *
   * @return  the <code>LastUpdateUser</code>
   *
   * @exception  PhoenixException  if the value cannot be obtained
   */
  public String getLastUpdateUser () throws PhoenixException
  {
    return getString(6);
  }

  /**
   * Gets the <code>EnterpriseDataUsage</code> property.
   *
   * @return  the <code>EnterpriseDataUsage</code>
   *
   * @exception  PhoenixException  if the value cannot be obtained
   */
  public int getEnterpriseDataUsage () throws PhoenixException
  {
    return getInt(7);
  }

  /**
   * Gets the <code>ProjectCount</code> property.
   *
   * @return  the <code>ProjectCount</code>
   *
   * @exception  PhoenixException  if the value cannot be obtained
   */
  public int getProjectCount () throws PhoenixException
  {
    return getInt(8);
  }

  /**
   * Gets the <code>LastDataUpdateDate</code> property.
   *
   * @return  the <code>LastDataUpdateDate</code>
   *
   * @exception  PhoenixException  if the value cannot be obtained
   */
  public Date getLastDataUpdateDate () throws PhoenixException
  {
    return getDate(9);
  }

  /**
   * Gets the <code>LastProjectUpdateDate</code> property.
   *
   * @return  the <code>LastProjectUpdateDate</code>
   *
   * @exception  PhoenixException  if the value cannot be obtained
   */
  public Date getLastProjectUpdateDate () throws PhoenixException
  {
    return getDate(10);
  }

  /**
   * Gets the <code>LastSummarizedDate</code> property.
   *
   * @return  the <code>LastSummarizedDate</code>
   *
   * @exception  PhoenixException  if the value cannot be obtained
   */
  public Date getLastSummarizedDate () throws PhoenixException
  {
    return getDate(11);
  }

  /**
   * Gets the <code>LastPublishedDate</code> property.
   *
   * @return  the <code>LastPublishedDate</code>
   *
   * @exception  PhoenixException  if the value cannot be obtained
   */
  public Date getLastPublishedDate () throws PhoenixException
  {
    return getDate(12);
  }

  /**
   * Gets the <code>LastScheduledDate</code> property.
   *
   * @return  the <code>LastScheduledDate</code>
   *
   * @exception  PhoenixException  if the value cannot be obtained
   */
  public Date getLastScheduledDate () throws PhoenixException
  {
    return getDate(13);
  }
}
