package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.DocumentReviewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** variables
 *  DocumentReviewId
 *  DocumentId
 *  InitiatorId
 *  ReviewTitle
 *  ReviewDescription
 *  ReviewType
 *  DueDate
 *  Status
 *  InitiatorName
 *  InitiatedDate
 *  ContentRepositoryDocumentId
 */
 public class DocumentReview extends BusinessObject implements Serializable {

    /**
     * Changing this value makes instances serialized under the current value fail to deserialize,
     * so keep it fixed unless the serialized form is meant to break.
     */
    private static final long serialVersionUID= -1731699869466L;

    /** This constructor is used to create a new object of type "DocumentReview".
     * 
     *  @param session session instance
     *  @exception PhoenixException
     */ 
    public DocumentReview(PSessionCommands session) throws PhoenixException 
    {
        // A null ObjectId marks this as a new, unsaved DocumentReview rather than a reference to
        // an existing record. The definition passed here decides what each numeric field index in
        // the setters below refers to.
        super(session, DocumentReviewDef.DOCUMENTREVIEW_DEF, null);
        
    } //end constructor with parameters

    /** Default constructor.
     * 
     */ 
    public DocumentReview()
    {
        // This binds no session and no definition. Only the constructors that take a session tie
        // the object to DOCUMENTREVIEW_DEF.
        super();
   }

    /** This constructor is used to create the object with the specified ObjectId.
     *
     *  @param session session instance
     *  @param objID ObjectId
     *  @exception PhoenixException
     */ 
    public DocumentReview(PSessionCommands session, ObjectId objID) throws PhoenixException 
    {
        // Same definition as the new-object constructor, but it carries the given ObjectId. A null
        // objID here behaves exactly like the single-argument constructor.
        super(session, DocumentReviewDef.DOCUMENTREVIEW_DEF, objID);
        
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
        // This delegates with this class's own definition, so callers get the icon fields of
        // DocumentReview without passing a definition. The fieldList they pass is extended and
        // returned, so callers must use the return value.
        return BusinessObject.addIconFieldNames(DocumentReviewDef.DOCUMENTREVIEW_DEF, fieldList);
    }
    
    /** Set a DocumentReviewId value.
     *  @param DocumentReviewId String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setDocumentReviewId(String DocumentReviewId) throws PhoenixException
        { setValue(0, DocumentReviewId); }

    /** Set a DocumentId value.
     *  @param DocumentId String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setDocumentId(String DocumentId) throws PhoenixException
        { setValue(1, DocumentId); }

    /** Set a InitiatorId value.
     *  @param InitiatorId String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setInitiatorId(String InitiatorId) throws PhoenixException
        { setValue(2, InitiatorId); }

    /** Set a ReviewTitle value.
     *  @param ReviewTitle String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setReviewTitle(String ReviewTitle) throws PhoenixException
        { setValue(3, ReviewTitle); }

    /** Set a ReviewDescription value.
     *  @param ReviewDescription String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setReviewDescription(String ReviewDescription) throws PhoenixException
        { setValue(4, ReviewDescription); }

    /** Set a ReviewType value.
     *  @param ReviewType String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setReviewType(String ReviewType) throws PhoenixException
        { setValue(5, ReviewType); }

    /** Set a DueDate value.
     *  @param DueDate String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setDueDate(String DueDate) throws PhoenixException
        { setValue(6, DueDate); }

    /** Set a Status value.
     *  @param Status String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setStatus(String Status) throws PhoenixException
        { setValue(7, Status); }

    /** Set a InitiatorName value.
     *  @param InitiatorName String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setInitiatorName(String InitiatorName) throws PhoenixException
        { setValue(8, InitiatorName); }

    /** Set a InitiatedDate value.
     *  @param InitiatedDate String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setInitiatedDate(String InitiatedDate) throws PhoenixException
        { setValue(9, InitiatedDate); }

    /** Set a ContentRepositoryDocumentId value.
     *  @param ContentRepositoryDocumentId String
     *  @exception PhoenixException
     */
    @Deprecated
    public void setContentRepositoryDocumentId(String ContentRepositoryDocumentId) throws PhoenixException
        { setValue(10, ContentRepositoryDocumentId); }

    /** get the DocumentReviewId value.
     * @return DocumentReviewId String
     * @exception PhoenixException
     */
    @Deprecated
    public String getDocumentReviewId() throws PhoenixException
        { return getValue(DocumentReviewDef.FLD_DocumentReviewId); }

    /** get the DocumentId value.
     * @return DocumentId String
     * @exception PhoenixException
     */
    @Deprecated
    public String getDocumentId() throws PhoenixException
        { return getValue(DocumentReviewDef.FLD_DocumentId); }

    /** get the InitiatorId value.
     * @return InitiatorId String
     * @exception PhoenixException
     */
    @Deprecated
    public String getInitiatorId() throws PhoenixException
        { return getValue(DocumentReviewDef.FLD_InitiatorId); }

    /** get the ReviewTitle value.
     * @return ReviewTitle String
     * @exception PhoenixException
     */
    @Deprecated
    public String getReviewTitle() throws PhoenixException
        { return getValue(DocumentReviewDef.FLD_ReviewTitle); }

    /** get the ReviewDescription value.
     * @return ReviewDescription String
     * @exception PhoenixException
     */
    @Deprecated
    public String getReviewDescription() throws PhoenixException
        { return getValue(DocumentReviewDef.FLD_ReviewDescription); }

    /** get the ReviewType value.
     * @return ReviewType String
     * @exception PhoenixException
     */
    @Deprecated
    public String getReviewType() throws PhoenixException
        { return getValue(DocumentReviewDef.FLD_ReviewType); }

    /** get the DueDate value.
     * @return DueDate String
     * @exception PhoenixException
     */
    @Deprecated
    public String getDueDate() throws PhoenixException
        { return getValue(DocumentReviewDef.FLD_DueDate); }

    /** get the Status value.
     * @return Status String
     * @exception PhoenixException
     */
    @Deprecated
    public String getStatus() throws PhoenixException
        { return getValue(DocumentReviewDef.FLD_Status); }

    /** get the InitiatorName value.
     * @return InitiatorName String
     * @exception PhoenixException
     */
    @Deprecated
    public String getInitiatorName() throws PhoenixException
        { return getValue(DocumentReviewDef.FLD_InitiatorName); }

    /** get the InitiatedDate value.
     * @return InitiatedDate String
     * @exception PhoenixException
     */
    @Deprecated
    public String getInitiatedDate() throws PhoenixException
        { return getValue(DocumentReviewDef.FLD_InitiatedDate); }

    /** get the ContentRepositoryDocumentId value.
     * @return ContentRepositoryDocumentId String
     * @exception PhoenixException
     */
    @Deprecated
    public String getContentRepositoryDocumentId() throws PhoenixException
        { return getValue(DocumentReviewDef.FLD_ContentRepositoryDocumentId); }

}  //end class DocumentReview
