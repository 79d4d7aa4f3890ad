/*
 * Defines the ActivityComment business object as static metadata: seventeen fields, most of them
 * mapped to columns of the discussion table in the PMDB database, one read from the users table
 * through a join, and two that name other fields instead of a column. The class is a singleton
 * built during static initialisation. The field arrays and the name and alias maps are set up
 * first, then handed to the private constructor, which passes them to StaticBusinessObjectDef and
 * adds a unique constraint on the comment key. Callers reach the single instance through
 * getInstance or ACTIVITYCOMMENT_DEF and address fields through the ID_ and FLD_ constants.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ActivityCommentDef extends StaticBusinessObjectDef {
  private static final long serialVersionUID = 408106107L;

  public static final String ACTIVITYCOMMENT_BO_NAME = "ActivityComment";

  /**
   * The server and integration names are the same as the business object name, so all three
   * lookups resolve to ActivityComment.
   */
  public static final String ACTIVITYCOMMENT_SERVER_BO_NAME = "ActivityComment";
  public static final String ACTIVITYCOMMENT_INTEGRATION_BO_NAME = "ActivityComment";
  private static final String tableName = "discussion";
  private static final String databaseId = "PMDB";

  /**
   * Both auxiliary values stay null and are passed to the superclass constructor unchanged.
   */
  private static final String auxiliaryIdentifier = null;
  private static final String auxiliaryName = null;

  /**
   * Each ID_ value equals the position of its FieldDef in fieldDefs, for example ID_CommentDate =
   * 4 is fieldDefs[4], so adding or reordering fields means renumbering these constants to match.
   */
  public static final int ID_CommentId = 0;
  public static final String FLD_CommentId = "CommentId";
  public static final int ID_ActivityId = 1;
  public static final String FLD_ActivityId = "ActivityId";
  public static final int ID_UserId = 2;
  public static final String FLD_UserId = "UserId";
  public static final int ID_UserActualName = 3;
  public static final String FLD_UserActualName = "UserActualName";
  public static final int ID_CommentDate = 4;
  public static final String FLD_CommentDate = "CommentDate";
  public static final int ID_CommentText = 5;
  public static final String FLD_CommentText = "CommentText";
  public static final int ID_ReadFlag = 6;
  public static final String FLD_ReadFlag = "ReadFlag";
  public static final int ID_TimeDiff = 7;
  public static final String FLD_TimeDiff = "TimeDiff";
  public static final int ID_CreateDate = 8;
  public static final String FLD_CreateDate = "CreateDate";
  public static final int ID_DeleteDate = 9;
  public static final String FLD_DeleteDate = "DeleteDate";
  public static final int ID_LastUpdateDate = 10;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  public static final int ID_CreateUser = 11;
  public static final String FLD_CreateUser = "CreateUser";
  public static final int ID_DeleteUser = 12;
  public static final String FLD_DeleteUser = "DeleteUser";
  public static final int ID_IsRejected = 13;
  public static final String FLD_IsRejected = "IsRejected";
  public static final int ID_RejectionComments = 14;
  public static final String FLD_RejectionComments = "RejectionComments";
  public static final int ID_AssignmentId = 15;
  public static final String FLD_AssignmentId = "AssignmentId";
  public static final int ID_LastUpdateUser = 16;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";

  /**
   * CommentId alone is the primary key; the constructor builds the unique constraint on the same
   * field.
   */
  private static final int[] keyFieldIds = new int[] {
    ID_CommentId
   };
  /**
   * Empty, so no field is excluded.
   */
  private static final int[] excludedFieldIds = new int[] {
   };
  private static final String [] lookupFieldNames = new String [] {
    FLD_ActivityId,
    FLD_UserId,
    FLD_CommentText
   };

  private static final String extraFilter = null;

  /**
   * The single join links discussion.user_id to users.user_id through the local UserId field; it
   * is the only source of users.actual_name for UserActualName.
   */
  private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef [] {
    new JoinedObjectDef("User", new String[] {"discussion.user_id*=users.user_id"}, ACTIVITYCOMMENT_BO_NAME,
                                                                   new int[] {ID_UserId}, "User",
                                                                   new int[] {1}, DeleteMethod.Nothing, false, "1")
  };

  /**
   * A leading "=" followed by table.column names a stored column, while ReadFlag and TimeDiff list
   * other field names instead. Integration attributes are pipe-separated key,value pairs, so
   * "name,ObjectId" publishes CommentId as ObjectId. Fields without "exposed,true" (ActivityId,
   * IsRejected, RejectionComments, AssignmentId) leave that key out. CommentText is capped at 4000
   * characters, and the one-character flags default to "N".
   */
  private static final FieldDef[] fieldDefs = new FieldDef [] {
    new FieldDef(ID_CommentId, FLD_CommentId, "=" + tableName + "." + "discussion_id", 4006, FieldAccess.None, false, true, null, null)
      .setIntegrationAttributes("exposed,true|name,ObjectId|filterable,true|orderable,true|notNull,true"),
    new FieldDef(ID_ActivityId, FLD_ActivityId, "=" + tableName + "." + "task_id", 4006, FieldAccess.None, false, true, null, null)
    .setIntegrationAttributes("name,ActivityObjectId|filterable,true|orderable,true|notNull,true"),
    new FieldDef(ID_UserId, FLD_UserId, "=" + tableName + "." + "user_id", 4006, FieldAccess.None, false, true, null, null)
      .setIntegrationAttributes("exposed,true|name,UserObjectId|filterable,true|orderable,true|notNull,true"),
    new FieldDef(ID_UserActualName, FLD_UserActualName, "=" + "users" + "." + "actual_name", 4010, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("exposed,true|name,PersonalName|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_CommentDate, FLD_CommentDate, "=" + tableName + "." + "discussion_date", 4001, FieldAccess.None, false, true, null, null)
      .setIntegrationAttributes("exposed,true|name,CommentDate|filterable,true|orderable,true|notNull,true"),
    new FieldDef(ID_CommentText, FLD_CommentText, "=" + tableName + "." + "discussion_value", 4010, FieldAccess.None, false, true, null, null)
      .setLengthRanges(null, Integer.valueOf(4000))
      .setIntegrationAttributes("exposed,true|name,CommentText|filterable,false|orderable,false|notEmpty,true"),
    new FieldDef(ID_ReadFlag, FLD_ReadFlag, "ActivityId,UserId,CommentId", 4009, FieldAccess.None, false, true, null, null)
      .setDefaultValue("N", null)
      .setLengthRanges(null, Integer.valueOf(1))
      .setIntegrationAttributes("exposed,true|name,ReadFlag|filterable,false|orderable,false"),
    new FieldDef(ID_TimeDiff, FLD_TimeDiff, "CommentDate", 4010, FieldAccess.ReadOnly, false, true, null, null)
      .setIntegrationAttributes("exposed,true|name,TimeDiff|filterable,false|orderable,false|access,ReadOnly"),
    new FieldDef(ID_CreateDate, FLD_CreateDate, "=" + tableName + "." + "create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("exposed,true|name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_DeleteDate, FLD_DeleteDate, "=" + tableName + "." + "delete_date", 4001, FieldAccess.None, false, false, null, null)
      .setIntegrationAttributes("exposed,true|name,DeleteDate|filterable,true|orderable,true"),
    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=" + tableName + "." + "update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("exposed,true|name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_CreateUser, FLD_CreateUser, "=" + tableName + "." + "create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, Integer.valueOf(255))
      .setIntegrationAttributes("exposed,true|name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_DeleteUser, FLD_DeleteUser, "=" + tableName + "." + "delete_user", 4010, FieldAccess.None, false, false, null, null)
      .setLengthRanges(null, Integer.valueOf(255))
      .setIntegrationAttributes("exposed,true|name,DeleteUser|filterable,true|orderable,true"),
    new FieldDef(ID_IsRejected, FLD_IsRejected, "=" + tableName + "." + "is_rejected",4009, FieldAccess.None, false, true, null, null)
      .setDefaultValue("N", null)
      .setLengthRanges(null, Integer.valueOf(1))
      .setIntegrationAttributes("filterable,true|orderable,true|name,IsRejected"),
    new FieldDef(ID_RejectionComments, FLD_RejectionComments, "=" + tableName + "." + "rej_dis_data", 4018, FieldAccess.None, false, false, null, null)
      .setIntegrationAttributes("filterable,true|orderable,true|name,RejectionComments"),
    new FieldDef(ID_AssignmentId, FLD_AssignmentId, "=" + tableName + "." + "assignment_id", 4006, FieldAccess.None, false, true, null, null)
      .setIntegrationAttributes("name,AssignmentObjectId|filterable,true|orderable,true|notNull,true"),
    new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=" + tableName + "." + "update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
    .setLengthRanges(null, Integer.valueOf(255))
    .setIntegrationAttributes("exposed,true|name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
   };

  /**
   * Search support is empty rather than null, so the getters below hand back zero-length arrays
   * that callers can iterate without a null check.
   */
  private static String[] searchIndices = new String [0];
  private static String searchDisplayFieldName = null;
  private static String[] searchStoredFieldNames = new String [0];

  /**
   * Static initialisers run in textual order, so these maps must be built from fieldDefs before
   * ACTIVITYCOMMENT_DEF is created. Otherwise the constructor would receive null maps.
   */
  private static final Map<String, Integer> fieldIndexByName = createFieldIndexByName(fieldDefs);
  private static final Map<String, Integer> fieldIndexByAlias = createFieldIndexByAlias(fieldDefs);

  /**
   * Declared after every static it depends on, for the ordering reason above; the private
   * constructor keeps this the only instance.
   */
  public static final ActivityCommentDef ACTIVITYCOMMENT_DEF = new ActivityCommentDef();

  public static ActivityCommentDef getInstance() {
    return ACTIVITYCOMMENT_DEF;
  }

  private ActivityCommentDef() {
    // All metadata goes to the superclass in one call, and the arrays are passed as they are, not
    // copied.
    super(ACTIVITYCOMMENT_BO_NAME, ACTIVITYCOMMENT_SERVER_BO_NAME, ACTIVITYCOMMENT_INTEGRATION_BO_NAME, tableName, databaseId, false, false, keyFieldIds, excludedFieldIds, -1, -1, fieldDefs, fieldIndexByName, fieldIndexByAlias, joinedObjectDefs, lookupFieldNames, extraFilter, false, auxiliaryName, auxiliaryIdentifier);
    // Set after super because the constraint needs this as its owner, which is not available until
    // the superclass constructor has returned.
    this.uniqueConstraintDefs = new UniqueConstraintDef [] { new UniqueConstraintDef(this, new int[]{ID_CommentId}, "null") };
  }

  @Override
  public String toString() {
    // A fixed label that identifies the definition in logs without listing its fields.
    return "BusinessObjectDef[ActivityComment]";
  }

  @Override
  public boolean canCreate() {
    // Creation is always allowed for this object, whatever its state or input.
    return true;
  }

  @Override
  public String[] getSearchIndices() {
    // Returns the shared empty array from searchIndices.
    return searchIndices;
  }

  @Override
  public String getSearchDisplayField() {
    // Always null, since no display field is configured.
    return searchDisplayFieldName;
  }

  @Override
  public String[] getSearchStoredFields() {
    // Returns the shared empty array from searchStoredFieldNames.
    return searchStoredFieldNames;
  }
}
