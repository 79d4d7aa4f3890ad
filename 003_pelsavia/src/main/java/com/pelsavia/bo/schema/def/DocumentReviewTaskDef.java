/*
 * Describes the DocumentReviewTask business object as static metadata over table docreviewtask: 19
 * indexed fields, three joins that pull in reviewer, review, initiator and document columns,
 * lookup maps built from the field array, an empty cost-field set and a unique constraint on the
 * key field. Everything is static, and one shared instance is built last in the static initializer
 * so it can read all the arrays and maps declared above it. getInstance hands out that instance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DocumentReviewTaskDef extends StaticBusinessObjectDef {

    private static final long serialVersionUID = 358077866L;
    public static final String DOCUMENTREVIEWTASK_BO_NAME = "DocumentReviewTask";
    public static final String DOCUMENTREVIEWTASK_SERVER_BO_NAME = "DocumentReviewTask";

    public static final String DOCUMENTREVIEWTASK_INTEGRATION_BO_NAME = "";

    private static final String DOCUMENTREVIEWTASK_TABLE_NAME = "docreviewtask";private  static final String DOCUMENTREVIEWTASK_ODS_ATTR = null;

    private static final boolean DOCUMENTREVIEWTASK_CAN_HAVE_UDF = false;

    private static final boolean DOCUMENTREVIEWTASK_SUPPORTS_EVENTS = false;

    private static final String DOCUMENTREVIEWTASK_EVENT_GROUP = null;

    private static final boolean DOCUMENTREVIEWTASK_REQUIRES_CALENDAR = false;
    private static final boolean DOCUMENTREVIEWTASK_USE_NEW_UPDATE_RULES = false;

    /**
     * Each ID_ constant must equal both the first argument of its FieldDef and that FieldDef's
     * position in DOCUMENTREVIEWTASK_FIELDS_DEF, and each FLD_ string is the name passed with it.
     * Add or reorder fields in all three places together.
     */
    public static final int ID_DocumentReviewTaskId = 0;

    public static final String FLD_DocumentReviewTaskId = "DocumentReviewTaskId";

    public static final int ID_DocumentReviewId = 1;

    public static final String FLD_DocumentReviewId = "DocumentReviewId";

    public static final int ID_ReviewerId = 2;

    public static final String FLD_ReviewerId = "ReviewerId";

    public static final int ID_ReviewDate = 3;

    public static final String FLD_ReviewDate = "ReviewDate";

    public static final int ID_Comments = 4;

    public static final String FLD_Comments = "Comments";

    public static final int ID_AttachmentId = 5;

    public static final String FLD_AttachmentId = "AttachmentId";

    public static final int ID_Priority = 6;

    public static final String FLD_Priority = "Priority";

    public static final int ID_TaskStatus = 7;

    public static final String FLD_TaskStatus = "TaskStatus";

    public static final int ID_ReviewerName = 8;

    public static final String FLD_ReviewerName = "ReviewerName";

    public static final int ID_DocumentId = 9;

    public static final String FLD_DocumentId = "DocumentId";

    public static final int ID_InitiatorId = 10;

    public static final String FLD_InitiatorId = "InitiatorId";

    public static final int ID_ReviewTitle = 11;

    public static final String FLD_ReviewTitle = "ReviewTitle";

    public static final int ID_ReviewDescription = 12;

    public static final String FLD_ReviewDescription = "ReviewDescription";

    public static final int ID_ReviewType = 13;

    public static final String FLD_ReviewType = "ReviewType";

    public static final int ID_DueDate = 14;

    public static final String FLD_DueDate = "DueDate";

    public static final int ID_ReviewStatus = 15;

    public static final String FLD_ReviewStatus = "ReviewStatus";

    public static final int ID_InitiatorName = 16;

    public static final String FLD_InitiatorName = "InitiatorName";

    public static final int ID_InitiatedDate = 17;

    public static final String FLD_InitiatedDate = "InitiatedDate";
  
    public static final int ID_ContentRepositoryDocumentId = 18;

    public static final String FLD_ContentRepositoryDocumentId = "ContentRepositoryDocumentId";

    /**
     * Index 0 is DocumentReviewTaskId. The constructor passes the literal 0 rather than this
     * constant, so changing this value alone has no effect.
     */
    private static final int DOCUMENTREVIEWTASK_PK_FIELD = 0;

    private static final int DOCUMENTREVIEWTASK_PARENTKEY_FIELD = -1;

    private static final int DOCUMENTREVIEWTASK_PROJECT_KEY = -1;

    private static final int DOCUMENTREVIEWTASK_FOREIGN_KEY = -1;

    private static final String[] DOCUMENTREVIEWTASK_REQ_FOR_CREATE = null;

    private static final String DOCUMENTREVIEWTASK_BOFILTER = null;

    /**
     * The User join links docreviewtask.user_id to users and supplies ReviewerName. The
     * DocumentReview join links to docreview and to a second, aliased users row, written
     * alias#users, on docreview.user_id, which supplies InitiatorName. The Document join keys on
     * docreview.doc_id, so it relies on the DocumentReview join. The 2 and 10 passed here equal
     * ID_ReviewerId and ID_InitiatorId.
     */
    private static final JoinedObjectDef[] DOCUMENTREVIEWTASK_JOINEDOBJECTS_DEF = {
        new JoinedObjectDef("User", new String[] {
            "docreviewtask.user_id=users.user_id"
        }, DOCUMENTREVIEWTASK_BO_NAME, 2, "User", 1, DeleteMethod.Nothing, false, "1"), new JoinedObjectDef("DocumentReview", new String[] {
            "docreviewtask.doc_review_id=docreview.doc_review_id AND docreview.user_id=alias#users.user_id"
        }, DOCUMENTREVIEWTASK_BO_NAME, 10, "User", 1, DeleteMethod.Nothing, false, "1"), new JoinedObjectDef("Document", new String[] {
            "docreview.doc_id=document.doc_id"
        }, DOCUMENTREVIEWTASK_BO_NAME, 10, "User", 1, DeleteMethod.Nothing, false, "1")
    };

    /**
     * Each expression is "=" followed by table.column. Indexes 0 to 7 read docreviewtask, 8 reads
     * users, 9 to 15 and 17 read docreview, 16 reads the aliased users, and 18 reads document.
     * Only ReviewerName and InitiatorName set a maximum length, which is 255.
     */
    private static final FieldDef[] DOCUMENTREVIEWTASK_FIELDS_DEF = {
        new FieldDef(0, FLD_DocumentReviewTaskId, "=docreviewtask.review_task_id", 4006, FieldAccess.None, false, true, null, null), 
        new FieldDef(1, FLD_DocumentReviewId, "=docreviewtask.doc_review_id", 4006, FieldAccess.None, false, true, null, null), 
        new FieldDef(2, FLD_ReviewerId, "=docreviewtask.user_id", 4006, FieldAccess.None, false, false, null, null), 
        new FieldDef(3, FLD_ReviewDate, "=docreviewtask.review_date", 4001, FieldAccess.None, false, false, null, null), 
        new FieldDef(4, FLD_Comments, "=docreviewtask.comments", 4010, FieldAccess.None, false, false, null, null), 
        new FieldDef(5, FLD_AttachmentId, "=docreviewtask.attachment_uuid", 4010, FieldAccess.None, false, false, null, null), 
        new FieldDef(6, FLD_Priority, "=docreviewtask.priority", 4010, FieldAccess.None, false, false, null, null), 
        new FieldDef(7, FLD_TaskStatus, "=docreviewtask.status", 4010, FieldAccess.None, false, false, null, null), 
        new FieldDef(8, FLD_ReviewerName, "=users.user_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 255), 
        new FieldDef(9, FLD_DocumentId, "=docreview.doc_id", 4006, FieldAccess.None, false, false, null, null), 
        new FieldDef(10, FLD_InitiatorId, "=docreview.user_id", 4006, FieldAccess.None, false, false, null, null), 
        new FieldDef(11, FLD_ReviewTitle, "=docreview.review_name", 4010, FieldAccess.None, false, false, null, null), 
        new FieldDef(12, FLD_ReviewDescription, "=docreview.review_descr", 4010, FieldAccess.None, false, false, null, null), 
        new FieldDef(13, FLD_ReviewType, "=docreview.review_type", 4010, FieldAccess.None, false, false, null, null), 
        new FieldDef(14, FLD_DueDate, "=docreview.due_date", 4001, FieldAccess.None, false, false, null, null), 
        new FieldDef(15, FLD_ReviewStatus, "=docreview.status", 4010, FieldAccess.None, false, false, null, null), 
        new FieldDef(16, FLD_InitiatorName, "=alias#users.user_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 255), 
        new FieldDef(17, FLD_InitiatedDate, "=docreview.create_date", 4001, FieldAccess.None, false, false, null, null),
        new FieldDef(18, FLD_ContentRepositoryDocumentId,"=document.cr_external_doc_key", 4010, FieldAccess.None, false, false, null, null)         
    };

    /**
     * Both maps are built from the field array, so they must stay declared after it. Static fields
     * initialize in textual order, and moving these lines above the array would hand the builders
     * a null array.
     */
    private static final Map<String, Integer> DOCUMENTREVIEWTASK_FIELD_MAP = buildFieldNameToIndexMap(DOCUMENTREVIEWTASK_FIELDS_DEF);

    private static final Map<String, Integer> DOCUMENTREVIEWTASK_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(DOCUMENTREVIEWTASK_FIELDS_DEF);

    /**
     * This field is final but left unassigned here. The static block gives it its value before the
     * instance is built.
     */
    private static final Set<String> DOCUMENTREVIEWTASK_COST_FIELDS;

    public static DocumentReviewTaskDef getInstance() {
        return DOCUMENTREVIEWTASK_DEF;
    }

    public Set<String> getCostFields() {
        return DOCUMENTREVIEWTASK_COST_FIELDS;
    }

    public static final DocumentReviewTaskDef DOCUMENTREVIEWTASK_DEF;

    /**
     * The constructor is private, and only the static block calls it. The ints 0, -1, -1, -1 are
     * literals whose values match the PK, parent-key, project-key and foreign-key constants in
     * that order. Those constants are not referenced, so they must be kept in step by hand.
     */
    private DocumentReviewTaskDef() {
        super(DOCUMENTREVIEWTASK_BO_NAME, DOCUMENTREVIEWTASK_SERVER_BO_NAME, DOCUMENTREVIEWTASK_INTEGRATION_BO_NAME, DOCUMENTREVIEWTASK_TABLE_NAME, false, false, 0, -1, -1, -1, DOCUMENTREVIEWTASK_FIELDS_DEF, DOCUMENTREVIEWTASK_FIELD_MAP, DOCUMENTREVIEWTASK_INTEGRATION_FIELD_MAP, DOCUMENTREVIEWTASK_JOINEDOBJECTS_DEF, DOCUMENTREVIEWTASK_REQ_FOR_CREATE, DOCUMENTREVIEWTASK_BOFILTER, false, DOCUMENTREVIEWTASK_EVENT_GROUP, DOCUMENTREVIEWTASK_ODS_ATTR, false);
        // There is a single constraint, over field index 0 (DocumentReviewTaskId), the same field
        // as the primary key.
        m_uniqueConstraints = (new UniqueConstraintDef[] {
            new UniqueConstraintDef(this, new int[] {
                0
            }, "null")
        });
    }

    public String toString() {
        return "BusinessObjectDef[DocumentReviewTask]";
    }

    static  {
        // The capacity of 19 matches the field count. No field is added, so getCostFields returns
        // an empty set that callers cannot modify.
        Set<String> cfs = new HashSet<String>(19);
        DOCUMENTREVIEWTASK_COST_FIELDS = Collections.unmodifiableSet(cfs);
        // This must stay after every other static initializer. The constructor reads the field
        // array, both maps and the joins, and all of them must already be set when it runs.
        DOCUMENTREVIEWTASK_DEF = new DocumentReviewTaskDef();
    }
}
