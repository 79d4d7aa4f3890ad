/*
 * Declares the fixed schema definition of the ActivityNoteUpdate business object, mapping rows of
 * chgtaskmemo to their chghead change set, to the ActivityNote row with the same memo_id, to the
 * requesting user and to the notebook topic. As in the other definition, the field array comes
 * first, the two name maps are derived from it, and then the single instance is built. This class
 * uses a superclass constructor that takes a single primary key id and a single index id instead
 * of arrays. Class initialization also gathers the names of fields with logical type 4002 into an
 * unmodifiable set, which getCostFields returns.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ApprovalStatus;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Only this class can construct an instance, and ACTIVITYNOTEUPDATE_DEF is the one it creates.
 */
public class ActivityNoteUpdateDef extends StaticBusinessObjectDef
{
  /**
   * A fixed serialization id; changing it breaks deserialization of instances stored under the
   * current value.
   */
  private static final long serialVersionUID = -1470803190;

  /**
   * Public name of this business object.
   */
  public static final String ACTIVITYNOTEUPDATE_BO_NAME = "ActivityNoteUpdate";

  /**
   * Integration name of this business object.
   */
  public static final String ACTIVITYNOTEUPDATE_INTEGRATION_BO_NAME = "ActivityNoteUpdate";

  /**
   * Server-layer name of this business object.
   */
  public static final String ACTIVITYNOTEUPDATE_SERVER_BO_NAME = "ActivityNoteUpdate";

  /**
   * The RDBMS name of the primary table for this business object.
   */
  private static final String tableName = "chgtaskmemo";

  /**
   * The RDBMS name of the schema that contains the primary table for this
   * business object.
   */
  private static final String schemaName = "PMDB";
  
  /**
   * The RDBMS name of the owner that contains the primary table for this
   * business object.
   */
  private static final String ownerName = null;

  /**
   * Name of the parent business object; none here.
   */
  private static final String parentName = null;
  
  /**
   * Define ActivityNoteUpdate's fields identifiers.
   */
  public static final int ID_TransactionId                       = 0;
  /**
   * Ids run from 0 to 12 in the same order as the fieldDefs entries. ID_ActivityNoteId, which is
   * 2, is the only primary key id, and the constructor passes it on as primaryKeyIds[0].
   */
  public static final int ID_ActivityId                          = 1;
  public static final int ID_ActivityNoteId                      = 2;
  public static final int ID_TransactionDate                     = 3;
  /**
   * ApprovalStatus maps chgtaskmemo.status_code, has a length limit of 20, and defaults to the
   * string form of ApprovalStatus.getApprovalStatus("approved").
   */
  public static final int ID_ApprovalStatus                      = 4;
  /**
   * Status's expression is the bare string ApprovalStatus, which matches FLD_ApprovalStatus,
   * rather than a column expression that starts with =.
   */
  public static final int ID_Status                              = 5;
  /**
   * RequestUserId and RequestUserName read chghead, which is reached through the ChangeSet join on
   * transaction_id. Both are ReadOnly.
   */
  public static final int ID_RequestUserId                       = 6;
  public static final int ID_RequestUserName                     = 7;
  /**
   * RequestUserActualName and RequestUserEmail read the users table. Their join pairs
   * chghead.request_user_id with users.user_id using the *= outer-join form, and it repeats the
   * chghead link condition.
   */
  public static final int ID_RequestUserActualName               = 8;
  public static final int ID_RequestUserEmail                    = 9;
  /**
   * NotebookTopicId reads memotype.memo_type_id. Its join condition starts from taskmemo, so it
   * relies on taskmemo being present through the join to the ActivityNote row.
   */
  public static final int ID_NotebookTopicId                     = 10;
  /**
   * UpperNotebookTopic returns memo_type in upper case, so a topic stored as Notes reads NOTES.
   */
  public static final int ID_UpperNotebookTopic                  = 11;
  /**
   * Note reads taskmemo.task_memo, the text on the joined ActivityNote row, not a column of
   * chgtaskmemo.
   */
  public static final int ID_Note                                = 12;

  /**
   * Define names of ActivityNoteUpdate's fields.
   */
  public static final String FLD_TransactionId                       = "TransactionId";
  /**
   * uniqueFieldNames pairs TransactionId with ActivityNoteId, so one change set can hold several
   * notes and one note can appear in several change sets.
   */
  public static final String FLD_ActivityId                          = "ActivityId";
  public static final String FLD_ActivityNoteId                      = "ActivityNoteId";
  public static final String FLD_TransactionDate                     = "TransactionDate";
  public static final String FLD_ApprovalStatus                      = "ApprovalStatus";
  public static final String FLD_Status                              = "Status";
  public static final String FLD_RequestUserId                       = "RequestUserId";
  public static final String FLD_RequestUserName                     = "RequestUserName";
  public static final String FLD_RequestUserActualName               = "RequestUserActualName";
  public static final String FLD_RequestUserEmail                    = "RequestUserEmail";
  public static final String FLD_NotebookTopicId                     = "NotebookTopicId";
  public static final String FLD_UpperNotebookTopic                  = "UpperNotebookTopic";
  public static final String FLD_Note                                = "Note";

  /**
   * List of ActivityNoteUpdate's primary key field identifiers.
   */
  private static final int[] primaryKeyIds = new int[] {
    ID_ActivityNoteId,
  };

  /**
   * List of ActivityNoteUpdate's logical index field identifiers.
   */
  private static final int[] indexIds = new int[] {
  };

  /**
   * List of ActivityNoteUpdate's field names which together form the unique
   * key in this table.
   */
  private static final String[] uniqueFieldNames = new String[] {
    FLD_TransactionId,
    FLD_ActivityNoteId,
  };
  
  /**
   * Parent field name.
   */
  private static final String parentFieldName = null;

  /**
   * ActivityNoteUpdate's joined objects.
   */
  private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]
  {
    new JoinedObjectDef(
      "ChangeSet",
      new String[] {
        "chgtaskmemo.transaction_id=chghead.transaction_id",
      },
      ACTIVITYNOTEUPDATE_BO_NAME,
      ID_TransactionId,
      "ChangeSet",
      0,
      DeleteMethod.Nothing,
      false,
      "1"
      ),
    new JoinedObjectDef(
      ActivityNoteDef.ACTIVITYNOTE_BO_NAME,
      new String[] {
        "chgtaskmemo.memo_id=taskmemo.memo_id",
      },
      ACTIVITYNOTEUPDATE_BO_NAME,
      ID_ActivityNoteId,
      ActivityNoteDef.ACTIVITYNOTE_BO_NAME,
      0,
      DeleteMethod.Nothing,
      false,
      "1"
      ),
    new JoinedObjectDef(
      "User",
      new String[] {
        "chghead.request_user_id*=users.user_id",
        "chgtaskmemo.transaction_id=chghead.transaction_id",
      },
      ACTIVITYNOTEUPDATE_BO_NAME,
      ID_RequestUserId,
      "User",
      1,
      DeleteMethod.Nothing,
      false,
      "1"
      ),
    new JoinedObjectDef(
      "NotebookTopic",
      new String[] {
        "taskmemo.memo_type_id=memotype.memo_type_id",
      },
      ACTIVITYNOTEUPDATE_BO_NAME,
      ID_NotebookTopicId,
      "NotebookTopic",
      0,
      DeleteMethod.Nothing,
      false,
      "1"
      ),
    };

  /**
   * ActivityNoteUpdate's list of query fields.
   */
  private static final FieldDef[] fieldDefs = new FieldDef[] {
    new FieldDef(
      ID_TransactionId,
      FLD_TransactionId,
      "=chgtaskmemo.transaction_id",
       4006,
       FieldAccess.None,
      false,
      true,
      null,
      null
      ).setIntegrationAttributes("filterable,true|orderable,true|name,ChangeSetObjectId"),
    new FieldDef(
      ID_ActivityId,
      FLD_ActivityId,
      "=chgtaskmemo.task_id",
       4006,
       FieldAccess.None,
      false,
      true,
      null,
      null
      ).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId"),
    new FieldDef(
      ID_ActivityNoteId,
      FLD_ActivityNoteId,
      "=chgtaskmemo.memo_id",
       4006,
       FieldAccess.None,
      false,
      true,
      null,
      null
      ).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityNoteObjectId"),
    new FieldDef(
      ID_TransactionDate,
      FLD_TransactionDate,
      "=chghead.transaction_date",
       4001,
       FieldAccess.ReadOnly,
      false,
      false,
      null,
      null
      ).setIntegrationAttributes("filterable,true|orderable,true|name,Date|access,ReadOnly").setODS("name,changedate"),
    new FieldDef(
      ID_ApprovalStatus,
      FLD_ApprovalStatus,
      "=chgtaskmemo.status_code",
      4011,
       FieldAccess.None,
      false,
      true,
      null,
      "ApprovalStatus"
      ).setDefaultValue(ApprovalStatus.getApprovalStatus("approved").toString(), null).setLengthRanges(null, 20),
    new FieldDef(
      ID_Status,
      FLD_Status,
      "ApprovalStatus",
       4010,
       FieldAccess.None,
      false,
      false,
      null,
      null
      ),
    new FieldDef(
      ID_RequestUserId,
      FLD_RequestUserId,
      "=chghead.request_user_id",
       4006,
       FieldAccess.ReadOnly,
      false,
      false,
      null,
      null
      ).setIntegrationAttributes("filterable,true|orderable,true|name,RequestUserObjectId|access,ReadOnly"),
    new FieldDef(
      ID_RequestUserName,
      FLD_RequestUserName,
      "=chghead.request_user_name",
       4010,
       FieldAccess.ReadOnly,
      false,
      false,
      null,
      null
      ).setLengthRanges(null, 255),
    new FieldDef(
      ID_RequestUserActualName,
      FLD_RequestUserActualName,
      "=users.actual_name",
       4010,
       FieldAccess.ReadOnly,
      false,
      false,
      null,
      null
      ).setLengthRanges(null, 255),
    new FieldDef(
      ID_RequestUserEmail,
      FLD_RequestUserEmail,
      "=users.email_addr",
       4010,
       FieldAccess.ReadOnly,
      false,
      false,
      null,
      null
      ).setLengthRanges(null, 255),
    new FieldDef(
      ID_NotebookTopicId,
      FLD_NotebookTopicId,
      "=memotype.memo_type_id",
       4006,
       FieldAccess.None,
      false,
      false,
      null,
      null
     ),
    new FieldDef(
      ID_UpperNotebookTopic,
      FLD_UpperNotebookTopic,
      "=upper(memotype.memo_type)",
       4010,
       FieldAccess.ReadOnly,
      false,
      false,
      null,
      null
      ),
    new FieldDef(
      ID_Note,
      FLD_Note,
      "=taskmemo.task_memo",
       4018,
       FieldAccess.None,
      false,
      false,
      null,
      null
      ).setIntegrationAttributes("filterable,false|orderable,false|name,Note"),
    };

  /*****************************************************************************
   * Search-related definitions.
   *****************************************************************************/

  /**
   * Search index names.
   */
  private static String[] searchIndices = new String[0];

  /**
   * Name of the search display text field.
   */
  private static String searchDisplayField = null;

  /**
   * Search stored fields.
   */
  private static String[] searchStoredFields = new String[0];

  /*****************************************************************************
   * Maps for ID/name mapping.
   *****************************************************************************/

  /**
   * Mappings from field names to identifiers.
   */
  private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
  /**
   * Both maps are built from fieldDefs by the superclass helpers, so they must stay below that
   * array in initialization order.
   */
  private static final Map<String, Integer> fieldIdsByLookupName = buildIntegrationFieldNameToIndexMap(fieldDefs);

  /**
   * This must follow fieldDefs and both maps, because the constructor reads them while the class
   * is still initializing.
   */
  public static final ActivityNoteUpdateDef ACTIVITYNOTEUPDATE_DEF = new ActivityNoteUpdateDef();

  /**
   * Returns the single instance.
   */
  public static ActivityNoteUpdateDef getInstance()
  {
    // Returns the eagerly created instance, the same object on every call.
    return ACTIVITYNOTEUPDATE_DEF;
  }

  /*****************************************************************************
   * BO. constructor
   *****************************************************************************/

  private ActivityNoteUpdateDef()
  {
    // Passes the table name without a schema. Only the first primary key id is passed, and that
    // read requires primaryKeyIds to hold at least one entry. The index id is guarded: indexIds is
    // empty, so -1 is passed instead of reading indexIds[0], which would throw
    // ArrayIndexOutOfBoundsException. The parent name is null.
    super(
        ACTIVITYNOTEUPDATE_BO_NAME,
        ACTIVITYNOTEUPDATE_SERVER_BO_NAME,
        ACTIVITYNOTEUPDATE_INTEGRATION_BO_NAME,
        tableName,
        false,
        false,
        primaryKeyIds[0],
        indexIds.length > 0 ? indexIds[0] : -1,
        -1,
        -1,
        fieldDefs,
        fieldIdsByName,
        fieldIdsByLookupName,
        joinedObjectDefs,
        uniqueFieldNames,
        parentFieldName,
        false,
        parentName,
        null,
        false);
  }

  /**
   * Returns the external name of this class.
   */
  public String toString()
  {
    // Produces, for example, BusinessObjectDef[ActivityNoteUpdate].
    return "BusinessObjectDef["+ACTIVITYNOTEUPDATE_BO_NAME+"]";
  }

  /*****************************************************************************
   * BO.-level properties
   *****************************************************************************/

  public boolean canCreate()
  {
    // Creation is allowed without any condition.
    return true;
  }

  /**
   * Get the search indices to which this BusinessObjectDef belongs.
   */
    public String[] getSearchIndices()
  {
    // Returns the shared zero-length array itself.
    return searchIndices;
  }

  /**
   * Get the name of the default searchable field for this BusinessObjectDef.
   */
  public String getSearchDisplayField()
  {
    // Returns null because no display field is set.
    return searchDisplayField;
  }

  /**
   * Get the names of the stored fields for this BusinessObjectDef.
   */
  public String[] getSearchStoredFields()
  {
    // Returns the shared zero-length array of stored fields.
    return searchStoredFields;
  }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Static blocks run in textual order, so this one runs after ACTIVITYNOTEUPDATE_DEF has
     * already been constructed.
     */
    static
    {
        // A temporary set, filled once and then only reached through the read-only wrapper.
        Set<String> cfs = new HashSet<String>();
        // Checks every field definition and keeps the name of each one whose logical type is 4002.
        // If none match, the set stays empty.
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // The unmodifiable view makes add or remove calls from callers throw
        // UnsupportedOperationException, and no other reference to cfs is kept.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Every call returns the same set, computed once during class initialization.
     */
    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
