/*
 * Holds one document review record as a BusinessObject built on DOCUMENTREVIEW_DEF, with a setter
 * and a getter for each field index from 0 to 10. Ids at 0 to 2 use setIdField and getIdField, and
 * dates at 6 and 9 use setDate and getDate as java.sql.Date. The remaining slots are plain
 * strings, including status and review type, which are not checked against any set of values here.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.DocumentReviewDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class DocumentReview extends BusinessObject 
{
	public DocumentReview() throws PhoenixException
	{
	  super(DocumentReviewDef.DOCUMENTREVIEW_DEF, null);
	}
	
	/**
	 * Binds the caller's id, where the no-argument constructor above passes null.
	 */
	public DocumentReview(ObjectId objID) 
	                throws PhoenixException
	{
	  super(DocumentReviewDef.DOCUMENTREVIEW_DEF, objID);
	}
  
	public void setDocumentReviewId(ObjectId documentReviewId)
      throws PhoenixException 
  {
      setIdField(0, documentReviewId);
  }
  
  public void setDocumentId(ObjectId documentId)
      throws PhoenixException 
  {
      setIdField(1, documentId);
  }
  
  public void setInitiatorId(ObjectId initiatorId)
      throws PhoenixException 
  {
      setIdField(2, initiatorId);
  }
  
  public void setReviewTitle(String reviewTitle)
      throws PhoenixException 
  {
      setStringField(3, reviewTitle);
  }
  
  public void setReviewDescription(String reviewDescription)
      throws PhoenixException 
  {
      setStringField(4, reviewDescription);
  }
  
  public void setReviewType(String reviewType)
      throws PhoenixException 
  {
      setStringField(5, reviewType);
  }
  
  public void setDueDate(Date dueDate)
      throws PhoenixException 
  {
      setDate(6, dueDate);
  }
  
  /**
   * Status is free text at 7. DocumentReviewTask has its own reviewStatus field at index 15, which
   * is set separately.
   */
  public void setStatus(String status)
      throws PhoenixException 
  {
      setStringField(7, status);
  }
  
  public void setInitiatorName(String initiatorName)
      throws PhoenixException 
  {
      setStringField(8, initiatorName);
  }
  
  public void setInitiatedDate(Date initiatedDate)
      throws PhoenixException 
  {
      setDate(9, initiatedDate);
  }
  
  /**
   * The content repository document id is a String at 10, unlike documentId at 1, which is an
   * ObjectId, and the two are stored and read independently.
   */
  public void setContentRepositoryDocumentId(String contentRepositoryDocumentId)
      throws PhoenixException 
  {
      setStringField(10, contentRepositoryDocumentId);
  }
  
  
  /**
   * Each getter reads the same index its setter writes, so a title set at 3 by setReviewTitle
   * comes back from getReviewTitle.
   */
  public ObjectId getDocumentReviewId()
      throws PhoenixException 
  {
      return getIdField(0);
  }
  
  public ObjectId getDocumentId()
      throws PhoenixException 
  {
      return getIdField(1);
  }
  
  public ObjectId getInitiatorId()
      throws PhoenixException 
  {
      return getIdField(2);
  }
  
  public String getReviewTitle()
      throws PhoenixException 
  {
      return getString(3);
  }
  
  public String getReviewDescription()
      throws PhoenixException 
  {
      return getString(4);
  }
  
  public String getReviewType()
      throws PhoenixException 
  {
      return getString(5);
  }
  
  public Date getDueDate()
      throws PhoenixException 
  {
      return getDate(6);
  }
  
  public String getStatus()
      throws PhoenixException 
  {
      return getString(7);
  }
  
  public String getInitiatorName()
      throws PhoenixException 
  {
      return getString(8);
  }
  
  public Date getInitiatedDate()
      throws PhoenixException 
  {
      return getDate(9);
  }
  
  public String getContentRepositoryDocumentId()
      throws PhoenixException 
  {
      return getString(10);
  }
  
  
}
