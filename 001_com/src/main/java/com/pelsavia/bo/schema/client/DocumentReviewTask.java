package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.DocumentReviewTaskDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** variables
 *  DocumentReviewTaskId
 *  DocumentReviewId
 *  ReviewerId
 *  ReviewDate
 *  Comments
 *  AttachmentId
 *  Priority
 *  TaskStatus
 *  ReviewerName
 *  DocumentId
 *  InitiatorId
 *  ReviewTitle
 *  ReviewDescription
 *  ReviewType
 *  DueDate
 *  ReviewStatus
 *  InitiatorName
 *  InitiatedDate
 *  ContentRepositoryDocumentId
 */
 public class DocumentReviewTask extends BusinessObject implements Serializable {

    /**
     * This value is part of the serialized form. Changing it stops older serialized
     * DocumentReviewTask instances from being read back.
     */
    private static final long serialVersionUID= 199862092603430L;

    /** This constructor is used to create a new object of type "DocumentReviewTask".
     * 
     *  @param session session instance
     *  @exception PhoenixException
     */ 
    public DocumentReviewTask(PSessionCommands session) throws PhoenixException 
    {
        // A null ObjectId creates a new task. The setters below write by position, so their
        // indices 0 to 18 only line up with DOCUMENTREVIEWTASK_DEF. The 19 positions follow the
        // order of the class header list: DocumentReviewTaskId is at 0 and
        // ContentRepositoryDocumentId at 18.
        super(session, DocumentReviewTaskDef.DOCUMENTREVIEWTASK_DEF, null);
        
    } //end constructor with parameters

    /** Default constructor.
     * 
     */ 
    public DocumentReviewTask()
    {
        // No session and no definition are set here, unlike the other two constructors.
        super();
   }

    /** This constructor is used to create the object with the specified ObjectId.
     *
     *  @param session session instance
     *  @param objID ObjectId
     *  @exception PhoenixException
     */ 
    public DocumentReviewTask(PSessionCommands session, ObjectId objID) throws PhoenixException 
    {
        // This loads or refers to the task with the given ObjectId under the same definition.
        // Passing null gives the same state as the session-only constructor.
        super(session, DocumentReviewTaskDef.DOCUMENTREVIEWTASK_DEF, objID);
        
    } //end constructor with parameters

    /**
     * Add the icon field names to the field list.  These fields will be appended
     * to the field list parameter.
     * @param fieldList A String consisting of the field names separated by comma.
     * @return The modified field list
     * @exception PhoenixException
     */
    public static String addIconFieldNames(String fieldList) throws PhoenixException
    {
        // This uses the task definition, not the review definition. The icon fields added are
        // therefore the task's own, even though the task repeats many DocumentReview field names.
        // The returned string, not the argument, holds the appended fields.
        return BusinessObject.addIconFieldNames(DocumentReviewTaskDef.DOCUMENTREVIEWTASK_DEF, fieldList);
    }
    
    /** Set a DocumentReviewTaskId value.
     *  @param DocumentReviewTaskId String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setDocumentReviewTaskId(String DocumentReviewTaskId) throws PhoenixException
        { setValue(0, DocumentReviewTaskId); }

    /** Set a DocumentReviewId value.
     *  @param DocumentReviewId String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setDocumentReviewId(String DocumentReviewId) throws PhoenixException
        { setValue(1, DocumentReviewId); }

    /** Set a ReviewerId value.
     *  @param ReviewerId String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setReviewerId(String ReviewerId) throws PhoenixException
        { setValue(2, ReviewerId); }

    /** Set a ReviewDate value.
     *  @param ReviewDate String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setReviewDate(String ReviewDate) throws PhoenixException
        { setValue(3, ReviewDate); }

    /** Set a Comments value.
     *  @param Comments String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setComments(String Comments) throws PhoenixException
        { setValue(4, Comments); }

    /** Set a AttachmentId value.
     *  @param AttachmentId String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setAttachmentId(String AttachmentId) throws PhoenixException
        { setValue(5, AttachmentId); }

    /** Set a Priority value.
     *  @param Priority String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setPriority(String Priority) throws PhoenixException
        { setValue(6, Priority); }

    /** Set a TaskStatus value.
     *  @param TaskStatus String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setTaskStatus(String TaskStatus) throws PhoenixException
        { setValue(7, TaskStatus); }

    /** Set a ReviewerName value.
     *  @param ReviewerName String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setReviewerName(String ReviewerName) throws PhoenixException
        { setValue(8, ReviewerName); }

    /** Set a DocumentId value.
     *  @param DocumentId String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setDocumentId(String DocumentId) throws PhoenixException
        { setValue(9, DocumentId); }

    /** Set a InitiatorId value.
     *  @param InitiatorId String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setInitiatorId(String InitiatorId) throws PhoenixException
        { setValue(10, InitiatorId); }

    /** Set a ReviewTitle value.
     *  @param ReviewTitle String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setReviewTitle(String ReviewTitle) throws PhoenixException
        { setValue(11, ReviewTitle); }

    /** Set a ReviewDescription value.
     *  @param ReviewDescription String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setReviewDescription(String ReviewDescription) throws PhoenixException
        { setValue(12, ReviewDescription); }

    /** Set a ReviewType value.
     *  @param ReviewType String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setReviewType(String ReviewType) throws PhoenixException
        { setValue(13, ReviewType); }

    /** Set a DueDate value.
     *  @param DueDate String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setDueDate(String DueDate) throws PhoenixException
        { setValue(14, DueDate); }

    /** Set a ReviewStatus value.
     *  @param ReviewStatus String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setReviewStatus(String ReviewStatus) throws PhoenixException
        { setValue(15, ReviewStatus); }

    /** Set a InitiatorName value.
     *  @param InitiatorName String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setInitiatorName(String InitiatorName) throws PhoenixException
        { setValue(16, InitiatorName); }

    /** Set a InitiatedDate value.
     *  @param InitiatedDate String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setInitiatedDate(String InitiatedDate) throws PhoenixException
        { setValue(17, InitiatedDate); }

    /** Set a ContentRepositoryDocumentId value.
     *  @param ContentRepositoryDocumentId String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setContentRepositoryDocumentId(String ContentRepositoryDocumentId) throws PhoenixException
        { setValue(18, ContentRepositoryDocumentId); }

    /** get the DocumentReviewTaskId value.
     * @return DocumentReviewTaskId String
     * @exception PhoenixException
     */
    @Deprecated
    public String getDocumentReviewTaskId() throws PhoenixException
        { return getValue(DocumentReviewTaskDef.FLD_DocumentReviewTaskId); }

    /** get the DocumentReviewId value.
     * @return DocumentReviewId String
     * @exception PhoenixException
     */
    @Deprecated
    public String getDocumentReviewId() throws PhoenixException
        { return getValue(DocumentReviewTaskDef.FLD_DocumentReviewId); }

    /** get the ReviewerId value.
     * @return ReviewerId String
     * @exception PhoenixException
     */
    @Deprecated
    public String getReviewerId() throws PhoenixException
        { return getValue(DocumentReviewTaskDef.FLD_ReviewerId); }

    /** get the ReviewDate value.
     * @return ReviewDate String
     * @exception PhoenixException
     */
    @Deprecated
    public String getReviewDate() throws PhoenixException
        { return getValue(DocumentReviewTaskDef.FLD_ReviewDate); }

    /** get the Comments value.
     * @return Comments String
     * @exception PhoenixException
     */
    @Deprecated
    public String getComments() throws PhoenixException
        { return getValue(DocumentReviewTaskDef.FLD_Comments); }

    /** get the AttachmentId value.
     * @return AttachmentId String
     * @exception PhoenixException
     */
    @Deprecated
    public String getAttachmentId() throws PhoenixException
        { return getValue(DocumentReviewTaskDef.FLD_AttachmentId); }

    /** get the Priority value.
     * @return Priority String
     * @exception PhoenixException
     */
    @Deprecated
    public String getPriority() throws PhoenixException
        { return getValue(DocumentReviewTaskDef.FLD_Priority); }

    /** get the TaskStatus value.
     * @return TaskStatus String
     * @exception PhoenixException
     */
    @Deprecated
    public String getTaskStatus() throws PhoenixException
        { return getValue(DocumentReviewTaskDef.FLD_TaskStatus); }

    /** get the ReviewerName value.
     * @return ReviewerName String
     * @exception PhoenixException
     */
    @Deprecated
    public String getReviewerName() throws PhoenixException
        { return getValue(DocumentReviewTaskDef.FLD_ReviewerName); }

    /** get the DocumentId value.
     * @return DocumentId String
     * @exception PhoenixException
     */
    @Deprecated
    public String getDocumentId() throws PhoenixException
        { return getValue(DocumentReviewTaskDef.FLD_DocumentId); }

    /** get the InitiatorId value.
     * @return InitiatorId String
     * @exception PhoenixException
     */
    @Deprecated
    public String getInitiatorId() throws PhoenixException
        { return getValue(DocumentReviewTaskDef.FLD_InitiatorId); }

    /** get the ReviewTitle value.
     * @return ReviewTitle String
     * @exception PhoenixException
     */
    @Deprecated
    public String getReviewTitle() throws PhoenixException
        { return getValue(DocumentReviewTaskDef.FLD_ReviewTitle); }

    /** get the ReviewDescription value.
     * @return ReviewDescription String
     * @exception PhoenixException
     */
    @Deprecated
    public String getReviewDescription() throws PhoenixException
        { return getValue(DocumentReviewTaskDef.FLD_ReviewDescription); }

    /** get the ReviewType value.
     * @return ReviewType String
     * @exception PhoenixException
     */
    @Deprecated
    public String getReviewType() throws PhoenixException
        { return getValue(DocumentReviewTaskDef.FLD_ReviewType); }

    /** get the DueDate value.
     * @return DueDate String
     * @exception PhoenixException
     */
    @Deprecated
    public String getDueDate() throws PhoenixException
        { return getValue(DocumentReviewTaskDef.FLD_DueDate); }

    /** get the ReviewStatus value.
     * @return ReviewStatus String
     * @exception PhoenixException
     */
    @Deprecated
    public String getReviewStatus() throws PhoenixException
        { return getValue(DocumentReviewTaskDef.FLD_ReviewStatus); }

    /** get the InitiatorName value.
     * @return InitiatorName String
     * @exception PhoenixException
     */
    @Deprecated
    public String getInitiatorName() throws PhoenixException
        { return getValue(DocumentReviewTaskDef.FLD_InitiatorName); }

    /** get the InitiatedDate value.
     * @return InitiatedDate String
     * @exception PhoenixException
     */
    @Deprecated
    public String getInitiatedDate() throws PhoenixException
        { return getValue(DocumentReviewTaskDef.FLD_InitiatedDate); }

    /** get the ContentRepositoryDocumentId value.
     * @return ContentRepositoryDocumentId String
     * @exception PhoenixException
     */
    @Deprecated
    public String getContentRepositoryDocumentId() throws PhoenixException
        { return getValue(DocumentReviewTaskDef.FLD_ContentRepositoryDocumentId); }

}  //end class DocumentReviewTask
