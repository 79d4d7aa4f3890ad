/*
 * Holds one review task as a BusinessObject built on DOCUMENTREVIEWTASK_DEF, with a setter and a
 * getter for each field index from 0 to 18. Indices 0 to 8 describe the task itself: its own id,
 * the review id at 1, reviewer, review date, comments, attachment, priority, task status and
 * reviewer name. Indices 9 to 18 repeat DocumentReview's fields 1 to 10 at an offset of 8, so that
 * class's due date at 6 appears here at 14. Nothing in this class fills those fields from a
 * DocumentReview.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.DocumentReviewTaskDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class DocumentReviewTask extends BusinessObject 
{
	public DocumentReviewTask() throws PhoenixException
	{
	  super(DocumentReviewTaskDef.DOCUMENTREVIEWTASK_DEF, null);
	}
	
	/**
	 * Binds the given id to the definition, while the no-argument constructor passes null.
	 */
	public DocumentReviewTask(ObjectId objID) 
	                throws PhoenixException
	{
	  super(DocumentReviewTaskDef.DOCUMENTREVIEWTASK_DEF, objID);
	}
  
	public void setDocumentReviewTaskId(ObjectId documentReviewTaskId)
      throws PhoenixException 
  {
      setIdField(0, documentReviewTaskId);
  }
  
  /**
   * Index 1 holds a DocumentReview id as an ObjectId, written through setIdField like the task's
   * own id at 0.
   */
  public void setDocumentReviewId(ObjectId documentReviewId)
      throws PhoenixException 
  {
      setIdField(1, documentReviewId);
  }
  
  public void setReviewerId(ObjectId reviewerId)
      throws PhoenixException 
  {
      setIdField(2, reviewerId);
  }
  
  public void setReviewDate(Date reviewDate)
      throws PhoenixException 
  {
      setDate(3, reviewDate);
  }
  
  public void setComments(String comments)
      throws PhoenixException 
  {
      setStringField(4, comments);
  }
  
  /**
   * The attachment id is a String rather than an ObjectId, so it goes through setStringField, like
   * the content repository id at 18.
   */
  public void setAttachmentId(String attachmentId)
      throws PhoenixException 
  {
      setStringField(5, attachmentId);
  }
  
  public void setPriority(String priority)
      throws PhoenixException 
  {
      setStringField(6, priority);
  }
  
  /**
   * Task status at 7 and review status at 15 are separate strings, and setting one does not change
   * the other.
   */
  public void setTaskStatus(String taskStatus)
      throws PhoenixException 
  {
      setStringField(7, taskStatus);
  }
  
  public void setReviewerName(String reviewerName)
      throws PhoenixException 
  {
      setStringField(8, reviewerName);
  }
  
  /**
   * From here to 18 the fields match DocumentReview at this index minus 8: documentId is 1 there
   * and 9 here, and contentRepositoryDocumentId is 10 there and 18 here.
   */
  public void setDocumentId(ObjectId documentId)
      throws PhoenixException 
  {
      setIdField(9, documentId);
  }
  
  public void setInitiatorId(ObjectId initiatorId)
      throws PhoenixException 
  {
      setIdField(10, initiatorId);
  }
  
  public void setReviewTitle(String reviewTitle)
      throws PhoenixException 
  {
      setStringField(11, reviewTitle);
  }
  
  public void setReviewDescription(String reviewDescription)
      throws PhoenixException 
  {
      setStringField(12, reviewDescription);
  }
  
  public void setReviewType(String reviewType)
      throws PhoenixException 
  {
      setStringField(13, reviewType);
  }
  
  public void setDueDate(Date dueDate)
      throws PhoenixException 
  {
      setDate(14, dueDate);
  }
  
  /**
   * Corresponds to DocumentReview.setStatus at index 7, which is 15 - 8.
   */
  public void setReviewStatus(String reviewStatus)
      throws PhoenixException 
  {
      setStringField(15, reviewStatus);
  }
  
  public void setInitiatorName(String initiatorName)
      throws PhoenixException 
  {
      setStringField(16, initiatorName);
  }
  
  public void setInitiatedDate(Date initiatedDate)
      throws PhoenixException 
  {
      setDate(17, initiatedDate);
  }
  
  public void setContentRepositoryDocumentId(String contentRepositoryDocumentId)
      throws PhoenixException 
  {
      setStringField(18, contentRepositoryDocumentId);
  }
  
  
  /**
   * Getters read back the same indices and types as the setters above: ids at 0, 1, 2, 9 and 10,
   * dates at 3, 14 and 17, and strings everywhere else.
   */
  public ObjectId getDocumentReviewTaskId()
      throws PhoenixException 
  {
      return getIdField(0);
  }
  
  public ObjectId getDocumentReviewId()
      throws PhoenixException 
  {
      return getIdField(1);
  }
  
  public ObjectId getReviewerId()
      throws PhoenixException 
  {
      return getIdField(2);
  }
  
  public Date getReviewDate()
      throws PhoenixException 
  {
      return getDate(3);
  }
  
  /**
   * Comments sit at 4 here but at 15 in Dependency, because each definition numbers its fields on
   * its own.
   */
  public String getComments()
      throws PhoenixException 
  {
      return getString(4);
  }
  
  public String getAttachmentId()
      throws PhoenixException 
  {
      return getString(5);
  }
  
  public String getPriority()
      throws PhoenixException 
  {
      return getString(6);
  }
  
  public String getTaskStatus()
      throws PhoenixException 
  {
      return getString(7);
  }
  
  public String getReviewerName()
      throws PhoenixException 
  {
      return getString(8);
  }
  
  public ObjectId getDocumentId()
      throws PhoenixException 
  {
      return getIdField(9);
  }
  
  public ObjectId getInitiatorId()
      throws PhoenixException 
  {
      return getIdField(10);
  }
  
  public String getReviewTitle()
      throws PhoenixException 
  {
      return getString(11);
  }
  
  public String getReviewDescription()
      throws PhoenixException 
  {
      return getString(12);
  }
  
  public String getReviewType()
      throws PhoenixException 
  {
      return getString(13);
  }
  
  public Date getDueDate()
      throws PhoenixException 
  {
      return getDate(14);
  }
  
  public String getReviewStatus()
      throws PhoenixException 
  {
      return getString(15);
  }
  
  public String getInitiatorName()
      throws PhoenixException 
  {
      return getString(16);
  }
  
  public Date getInitiatedDate()
      throws PhoenixException 
  {
      return getDate(17);
  }
  
  public String getContentRepositoryDocumentId()
      throws PhoenixException 
  {
      return getString(18);
  }
  
  
}
