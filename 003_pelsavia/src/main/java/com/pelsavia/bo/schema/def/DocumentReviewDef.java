/*
 * Defines the DocumentReview business object as a fixed schema over the docreview table, with
 * eleven fields and two joined object definitions. Most fields map docreview columns, but
 * InitiatorName reads users.user_name and ContentRepositoryDocumentId reads
 * document.cr_external_doc_key, columns of the tables named in the User and Document join
 * conditions. All these statics go once to the StaticBusinessObjectDef constructor when class
 * initialization builds the shared instance, which getInstance returns. The constructor then sets
 * a unique constraint on the primary key alone.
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

public class DocumentReviewDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 982716238L;

  public static final String DOCUMENTREVIEW_BO_NAME = "DocumentReview";
  public static final String DOCUMENTREVIEW_INTEGRATION_BO_NAME = "";
  public static final String DOCUMENTREVIEW_SERVER_BO_NAME = "DocumentReview";
  private static final String DOCUMENTREVIEW_TABLE_NAME = "docreview";
  private static final String DOCUMENTREVIEW_ODS_ATTR = null;
  private static final String DOCUMENTREVIEW_EVENT_GROUP = null;
  private static final boolean DOCUMENTREVIEW_CAN_HAVE_UDF = false;
  private static final boolean DOCUMENTREVIEW_SUPPORTS_EVENTS = false;
  private static final boolean DOCUMENTREVIEW_REQUIRES_CALENDAR = false;
  private static final boolean DOCUMENTREVIEW_USE_NEW_UPDATE_RULES = false;

  /**
   * Each ID_ value must equal its FieldDef's position and first argument; the primary key constant
   * and the unique constraint refer to fields by number.
   */
  public static final int ID_DocumentReviewId = 0;
  public static final String FLD_DocumentReviewId = "DocumentReviewId";

  public static final int ID_DocumentId = 1;
  public static final String FLD_DocumentId = "DocumentId";

  public static final int ID_InitiatorId = 2;
  public static final String FLD_InitiatorId = "InitiatorId";

  public static final int ID_ReviewTitle = 3;
  public static final String FLD_ReviewTitle = "ReviewTitle";

  public static final int ID_ReviewDescription = 4;
  public static final String FLD_ReviewDescription = "ReviewDescription";

  public static final int ID_ReviewType = 5;
  public static final String FLD_ReviewType = "ReviewType";

  public static final int ID_DueDate = 6;
  public static final String FLD_DueDate = "DueDate";

  public static final int ID_Status = 7;
  public static final String FLD_Status = "Status";

  public static final int ID_InitiatorName = 8;
  public static final String FLD_InitiatorName = "InitiatorName";

  public static final int ID_InitiatedDate = 9;
  public static final String FLD_InitiatedDate = "InitiatedDate";

  public static final int ID_ContentRepositoryDocumentId = 10;
  public static final String FLD_ContentRepositoryDocumentId = "ContentRepositoryDocumentId";

  /**
   * Index 0 makes DocumentReviewId the primary key; the three -1 values are not positions in the
   * field array.
   */
  private static final int DOCUMENTREVIEW_PK_FIELD = 0;
  private static final int DOCUMENTREVIEW_PARENTKEY_FIELD = -1;
  private static final int DOCUMENTREVIEW_PROJECT_KEY = -1;
  private static final int DOCUMENTREVIEW_FOREIGN_KEY = -1;

  /**
   * Null here, where the other definitions pass an array of FLD_ names.
   */
  private static final String[] DOCUMENTREVIEW_REQ_FOR_CREATE = null;

  private static final String DOCUMENTREVIEW_BOFILTER = null;

  /**
   * Each join condition links a docreview column to another table; the integer after
   * DOCUMENTREVIEW_BO_NAME, 2 for User and 1 for Document, equals ID_InitiatorId and
   * ID_DocumentId, the fields mapped to user_id and doc_id.
   */
  private static final JoinedObjectDef[] DOCUMENTREVIEW_JOINEDOBJECTS_DEF =
  {
    new JoinedObjectDef("User", new String[]{"docreview.user_id=users.user_id"}, DOCUMENTREVIEW_BO_NAME, 2, "User", 1, DeleteMethod.Nothing, false, "1"),
    new JoinedObjectDef("Document", new String[]{"docreview.doc_id=document.doc_id"}, DOCUMENTREVIEW_BO_NAME, 1, "WPDocument", 0, DeleteMethod.Nothing, false, "1"),
  };

  /**
   * Fields 8 and 10 depend on the users and document tables, which appear only in the join
   * conditions above; DueDate and InitiatedDate share type code 4001 where the rest use 4006 or
   * 4010, and only InitiatorName sets a length range, with 255 as its second argument.
   */
  private static final FieldDef[] DOCUMENTREVIEW_FIELDS_DEF = new FieldDef[]
  {
    new FieldDef(0, FLD_DocumentReviewId, "=docreview.doc_review_id", 4006, FieldAccess.None,
                 false, true, null, null),
    new FieldDef(1, FLD_DocumentId, "=docreview.doc_id", 4006, FieldAccess.None, false,
                 false, null, null),
    new FieldDef(2, FLD_InitiatorId, "=docreview.user_id", 4006, FieldAccess.None, false,
                 false, null, null),
    new FieldDef(3, FLD_ReviewTitle, "=docreview.review_name", 4010, FieldAccess.None,
                 false, false, null, null),
    new FieldDef(4, FLD_ReviewDescription, "=docreview.review_descr", 4010, FieldAccess.None,
                 false, false, null, null),
    new FieldDef(5, FLD_ReviewType, "=docreview.review_type", 4010, FieldAccess.None,
                 false, false, null, null),
    new FieldDef(6, FLD_DueDate, "=docreview.due_date", 4001, FieldAccess.None, false,
                 false, null, null),
    new FieldDef(7, FLD_Status, "=docreview.status", 4010, FieldAccess.None, false,
                 false, null, null),
    new FieldDef(8, FLD_InitiatorName, "=users.user_name", 4010, FieldAccess.None,
                 false, false, null, null)
      .setLengthRanges(null, 255),
    new FieldDef(9, FLD_InitiatedDate, "=docreview.create_date", 4001, FieldAccess.None,
                 false, false, null, null),
    new FieldDef(10, FLD_ContentRepositoryDocumentId, "=document.cr_external_doc_key", 4010, FieldAccess.None,
                 false, false, null, null),
  };

  /**
   * Built from the finished field array; static fields initialize in text order, so this must stay
   * below DOCUMENTREVIEW_FIELDS_DEF.
   */
  private static final Map<String, Integer> DOCUMENTREVIEW_FIELD_MAP = buildFieldNameToIndexMap(DOCUMENTREVIEW_FIELDS_DEF);
  private static final Map<String, Integer> DOCUMENTREVIEW_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(DOCUMENTREVIEW_FIELDS_DEF);
  private static final Set<String> DOCUMENTREVIEW_COST_FIELDS;
  static
  {
    // The set gets no entries, so getCostFields returns an empty, read-only set; 11 only sizes the
    // HashSet.
    Set<String> cfs = new HashSet<String>(11);
    DOCUMENTREVIEW_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /**
   * Placed after every static it reads; moved higher, the constructor would get null arrays and
   * maps.
   */
  public static final DocumentReviewDef DOCUMENTREVIEW_DEF = new DocumentReviewDef();

  public static DocumentReviewDef getInstance()
  {
    return DOCUMENTREVIEW_DEF;
  }

  @Override
  public Set<String> getCostFields()
  {
    return DOCUMENTREVIEW_COST_FIELDS;
  }

  private DocumentReviewDef()
  {
    super(DOCUMENTREVIEW_BO_NAME, DOCUMENTREVIEW_SERVER_BO_NAME,
          DOCUMENTREVIEW_INTEGRATION_BO_NAME, DOCUMENTREVIEW_TABLE_NAME,
          DOCUMENTREVIEW_CAN_HAVE_UDF, DOCUMENTREVIEW_SUPPORTS_EVENTS,
          DOCUMENTREVIEW_PK_FIELD, DOCUMENTREVIEW_PARENTKEY_FIELD, DOCUMENTREVIEW_PROJECT_KEY,
          DOCUMENTREVIEW_FOREIGN_KEY, DOCUMENTREVIEW_FIELDS_DEF, DOCUMENTREVIEW_FIELD_MAP,
          DOCUMENTREVIEW_INTEGRATION_FIELD_MAP, DOCUMENTREVIEW_JOINEDOBJECTS_DEF,
          DOCUMENTREVIEW_REQ_FOR_CREATE, DOCUMENTREVIEW_BOFILTER, DOCUMENTREVIEW_REQUIRES_CALENDAR, DOCUMENTREVIEW_EVENT_GROUP, DOCUMENTREVIEW_ODS_ATTR, DOCUMENTREVIEW_USE_NEW_UPDATE_RULES);
    // Assigned once super has returned, since the constraint takes this; index 0 is the primary
    // key field.
    m_uniqueConstraints = new UniqueConstraintDef[]
    { 
      // DocumentReviewId 
      new UniqueConstraintDef(this, new int[] { 0 }, "null")    };
  }

  /**
   * Returns a fixed label that ignores field values.
   */
  @Override
  public String toString()
  {
    return "BusinessObjectDef[DocumentReview]";
  }
}
