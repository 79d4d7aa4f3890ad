/*
 * Defines the fixed schema of the AssignmentCreate business object, whose rows live in table
 * addtrsrc. It sets field ids and names, the SQL column each field reads, join paths to ChangeSet,
 * Assignment, Resource, Activity, Projwbs and User, and key information. Static initializers
 * assemble these arrays and maps, and a private constructor hands them to StaticBusinessObjectDef
 * for the one shared instance. Java runs static initializers in textual order, so fieldDefs and
 * joinedDefs must stay above the maps built from them and above ASSIGNMENTCREATE_DEF, whose
 * constructor reads them all.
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
 *  XBO object.
 *  Key field: AssignmentCreateId
 */
public class AssignmentCreateDef
  extends StaticBusinessObjectDef
{
  /**
   * Java serialization compares this value when reading a stored instance, so changing it makes
   * earlier serialized forms unreadable.
   */
  static private final long serialVersionUID = 1262874541L;


  // pe  BO Name
  static public final String ASSIGNMENTCREATE_BO_NAME = "AssignmentCreate";
  static public final String ASSIGNMENTCREATE_SERVER_BO_NAME = "AssignmentCreate";
  /**
   * The integration name differs from the other two names and is passed separately as the third
   * constructor argument.
   */
  static public final String ASSIGNMENTCREATE_INTEGRATION_BO_NAME = "ResourceAssignmentCreate";

  // XBODef internal data
  static private final String tableName = "addtrsrc";
  static private final String databaseId = "PMDB";
  static private final boolean synonym = false;
  static private final boolean customizable = false;
  static private final String auditRecordName = null;
  static private final String auditTableName = null;

  // pe  Fields
  static public final int ID_TransactionId = 0;  static public final String FLD_TransactionId = "TransactionId";
  /**
   * fieldDefs lists its entries in this same order, so ID n is also position n in that array;
   * adding or reordering a field means keeping both lists in step.
   */
  static public final int ID_AssignmentId = 1;  static public final String FLD_AssignmentId = "AssignmentId";
  static public final int ID_AssignmentCreateId = 2;  static public final String FLD_AssignmentCreateId = "AssignmentCreateId";
  static public final int ID_ProjectId = 3;  static public final String FLD_ProjectId = "ProjectId";
  static public final int ID_TransactionDate = 4;  static public final String FLD_TransactionDate = "TransactionDate";
  static public final int ID_ApprovalStatus = 5;  static public final String FLD_ApprovalStatus = "ApprovalStatus";
  static public final int ID_RemainingUnits = 6;  static public final String FLD_RemainingUnits = "RemainingUnits";
  static public final int ID_ActualUnits = 7;  static public final String FLD_ActualUnits = "ActualUnits";
  static public final int ID_AssignmentIsRead = 8;  static public final String FLD_AssignmentIsRead = "AssignmentIsRead";
  static public final int ID_ActualStart = 9;  static public final String FLD_ActualStart = "ActualStart";
  static public final int ID_ActualFinish = 10;  static public final String FLD_ActualFinish = "ActualFinish";
  static public final int ID_RemainingDuration = 11;  static public final String FLD_RemainingDuration = "RemainingDuration";
  static public final int ID_RemainingFinish = 12;  static public final String FLD_RemainingFinish = "RemainingFinish";
  static public final int ID_ActivityId = 13;  static public final String FLD_ActivityId = "ActivityId";
  static public final int ID_RequestUserId = 14;  static public final String FLD_RequestUserId = "RequestUserId";
  static public final int ID_WbsId = 15;  static public final String FLD_WbsId = "WbsId";
  static public final int ID_RequestUserName = 16;  static public final String FLD_RequestUserName = "RequestUserName";
  static public final int ID_RequestUserActualName = 17;  static public final String FLD_RequestUserActualName = "RequestUserActualName";
  static public final int ID_ResourceId = 18;  static public final String FLD_ResourceId = "ResourceId";
  static public final int ID_ResourceName = 19;  static public final String FLD_ResourceName = "ResourceName";
  static public final int ID_ResourceShortName = 20;  static public final String FLD_ResourceShortName = "ResourceShortName";
  static public final int ID_AssignmentResourceType = 21;  static public final String FLD_AssignmentResourceType = "AssignmentResourceType";

  // Key Information
  static private final int [] primaryKeyIds = { 2 };
  /**
   * Empty, so the constructor passes -1 instead of reading uniqueKeyIds[0], which would throw
   * ArrayIndexOutOfBoundsException.
   */
  static private final int [] uniqueKeyIds = {};
  /**
   * These three names form a different set from the single primary key, id 2 (AssignmentCreateId).
   */
  static private final String [] keyFieldNames = { FLD_TransactionId, FLD_ActivityId, FLD_ResourceId };

  /**
   * No sequence is named, so null goes to the superclass.
   */
  static private final String sequenceName = null;

  // PE  Joined Objects
  static private final JoinedObjectDef [] joinedDefs = {
      new JoinedObjectDef("ChangeSet", new String [] {"addtrsrc.transaction_id=chghead.transaction_id"
              }, ASSIGNMENTCREATE_BO_NAME, ID_TransactionId, "ChangeSet", 0, 
              DeleteMethod.Nothing, false, "1" ),
      new JoinedObjectDef("Assignment", new String [] {"addtrsrc.taskrsrc_id=taskrsrc.taskrsrc_id"
              }, ASSIGNMENTCREATE_BO_NAME, ID_AssignmentId, "Assignment", 2, 
              DeleteMethod.Nothing, false, "1" ),
      new JoinedObjectDef("Resource", new String [] {"addtrsrc.rsrc_id=rsrc.rsrc_id"
              }, ASSIGNMENTCREATE_BO_NAME, ID_ResourceId, "Resource", 0, 
              DeleteMethod.Nothing, false, "1" ),
      new JoinedObjectDef("Activity", new String [] {"addtrsrc.task_id=task.task_id"
              }, ASSIGNMENTCREATE_BO_NAME, ID_ActivityId, "Activity", 3, 
              DeleteMethod.Nothing, false, "1" ),
      new JoinedObjectDef("Projwbs", new String [] {"task.wbs_id=projwbs.wbs_id"
              }, ASSIGNMENTCREATE_BO_NAME, ID_WbsId, "Projwbs", 0, 
              DeleteMethod.Nothing, false, "1" ),
      new JoinedObjectDef("User", new String [] {"chghead.request_user_id*=users.user_id", 
        "addtrsrc.transaction_id=chghead.transaction_id"
              }, ASSIGNMENTCREATE_BO_NAME, 
      		ID_RequestUserId, "User", 
      		1, 
            DeleteMethod.Nothing, false, "1" ),
     };

  //  PE  Field Definitions
  static private final FieldDef [] fieldDefs =
    {
      new FieldDef (ID_TransactionId, FLD_TransactionId, "=addtrsrc.transaction_id", 4006, FieldAccess.None, 
          false, true, null, null )
             .setIntegrationAttributes("filterable,true|orderable,true|name,ChangeSetObjectId"),  
      new FieldDef (ID_AssignmentId, FLD_AssignmentId, "=addtrsrc.taskrsrc_id", 4006, FieldAccess.None, 
          false, false, null, null )
             .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceAssignmentObjectId|access,ReadOnly"),  
      new FieldDef (ID_AssignmentCreateId, FLD_AssignmentCreateId, "=addtrsrc.addtrsrc_id", 4006, FieldAccess.None, 
          false, true, null, null )
             .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceAssignmentCreateObjectId"),  
      new FieldDef (ID_ProjectId, FLD_ProjectId, "=addtrsrc.proj_id", 4006, FieldAccess.None, 
          false, false, null, null )
             .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly"),  
      new FieldDef (ID_TransactionDate, FLD_TransactionDate, "=chghead.transaction_date", 4001, FieldAccess.ReadOnly, 
          false, false, null, null )
             .setIntegrationAttributes("filterable,true|orderable,true|name,Date"),  
      new FieldDef (ID_ApprovalStatus, FLD_ApprovalStatus, "=addtrsrc.status_code", 4011, FieldAccess.None, 
          false, true, null, "ApprovalStatus" )
             .setDefaultValue(ApprovalStatus.getApprovalStatus("approved").toString(), null)
             .setLengthRanges(null, 20)
             .setIntegrationAttributes("filterable,true|orderable,true|name,Status"),  
      new FieldDef (ID_RemainingUnits, FLD_RemainingUnits, "=addtrsrc.remain_qty", 4003, FieldAccess.None, 
          false, false, null, null )
             .setValueRanges(FieldDef.parseNumber("0"), null)
             .setIntegrationAttributes("filterable,true|orderable,true|name,RemainingUnits"),  
      new FieldDef (ID_ActualUnits, FLD_ActualUnits, "=addtrsrc.act_reg_qty", 4003, FieldAccess.None, 
          false, false, null, null )
             .setValueRanges(FieldDef.parseNumber("0"), null)
             .setIntegrationAttributes("filterable,true|orderable,true|name,ActualUnits"),  
      new FieldDef (ID_AssignmentIsRead, FLD_AssignmentIsRead, "=addtrsrc.assignment_is_read", 4010, FieldAccess.None, 
          false, false, null, null )
             .setLengthRanges(null, 10)
             .setIntegrationAttributes("filterable,true|orderable,true|name,AssignmentIsRead"),  
      new FieldDef (ID_ActualStart, FLD_ActualStart, "=addtrsrc.act_start_date", 4015, FieldAccess.None, 
          false, false, null, null )
             .setIntegrationAttributes("filterable,true|orderable,true|name,ActualStartDate"),  
      new FieldDef (ID_ActualFinish, FLD_ActualFinish, "=addtrsrc.act_end_date", 4016, FieldAccess.None, 
          false, false, null, null )
             .setIntegrationAttributes("filterable,true|orderable,true|name,ActualFinishDate"),  
      new FieldDef (ID_RemainingDuration, FLD_RemainingDuration, "=addtrsrc.remain_drtn", 4004, FieldAccess.None, 
          false, false, null, null )
             .setValueRanges(FieldDef.parseNumber("0"), null)
             .setIntegrationAttributes("filterable,true|orderable,true|name,RemainingDuration"),  
      new FieldDef (ID_RemainingFinish, FLD_RemainingFinish, "=addtrsrc.reend_date", 4016, FieldAccess.None, 
          false, false, null, null )
             .setIntegrationAttributes("filterable,true|orderable,true|name,RemainingFinishDate"),  
      new FieldDef (ID_ActivityId, FLD_ActivityId, "=addtrsrc.task_id", 4006, FieldAccess.None, 
          false, true, null, null )
             .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId"),  
      new FieldDef (ID_RequestUserId, FLD_RequestUserId, "=chghead.request_user_id", 4006, FieldAccess.ReadOnly, 
          false, false, null, null )
             .setIntegrationAttributes("filterable,true|orderable,true|name,RequestUserObjectId"),  
      new FieldDef (ID_WbsId, FLD_WbsId, "=task.wbs_id", 4006, FieldAccess.ReadOnly, 
          false, false, null, null ),  
      new FieldDef (ID_RequestUserName, FLD_RequestUserName, "=chghead.request_user_name", 4010, FieldAccess.ReadOnly, 
          false, false, null, null )
             .setLengthRanges(null, 255),  
      new FieldDef (ID_RequestUserActualName, FLD_RequestUserActualName, "=users.actual_name", 4010, FieldAccess.ReadOnly, 
          false, false, null, null )
             .setLengthRanges(null, 255),  
      new FieldDef (ID_ResourceId, FLD_ResourceId, "=addtrsrc.rsrc_id", 4006, FieldAccess.None, 
          false, false, null, null )
             .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId"),  
      new FieldDef (ID_ResourceName, FLD_ResourceName, "=rsrc.rsrc_name", 4010, FieldAccess.ReadOnly, 
          false, true, null, null )
             .setLengthRanges(null, 255),  
      new FieldDef (ID_ResourceShortName, FLD_ResourceShortName, "=rsrc.rsrc_short_name", 4010, FieldAccess.None, 
          false, true, null, null )
             .setLengthRanges(null, 255),  
      new FieldDef (ID_AssignmentResourceType, FLD_AssignmentResourceType, "=rsrc.rsrc_type", 4011, FieldAccess.None, 
          false, true, null, "ResourceType" ),
     };

  /**
   * Built from fieldDefs, so it must come after that array; declared above it, the builder would
   * receive null.
   */
  private static final Map<String,Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
  /**
   * An empty array rather than null, so callers can loop over the result of getSearchIndices
   * without a null check.
   */
  private static String[] searchIndices = new String[0];
  /**
   * Also built from fieldDefs. Six of the fields, WbsId, RequestUserName, RequestUserActualName,
   * ResourceName, ResourceShortName and AssignmentResourceType, carry no integration attributes.
   */
  private static final Map<String,Integer> fieldIdsByAlias = buildIntegrationFieldNameToIndexMap(fieldDefs);
  /**
   * Left null; getSearchDisplayField passes this value through unchanged.
   */
  private static String searchDisplayField = null;
  /**
   * Empty for the same reason as searchIndices.
   */
  private static String[] searchStoredFields = new String[0];

  // Single instance of the BusinessObjectDef for this class
  public static final AssignmentCreateDef ASSIGNMENTCREATE_DEF = new AssignmentCreateDef();

  /**
   * Returns the instance created during class initialization, so every caller shares one
   * definition.
   */
  static public AssignmentCreateDef getInstance()
  {
    return ASSIGNMENTCREATE_DEF;
  }

  /**
   * Private, so ASSIGNMENTCREATE_DEF is the only instance that can exist.
   */
  private AssignmentCreateDef()
  {
    // Arguments follow the superclass order. For example, primaryKeyIds[0] passes 2, the id of
    // AssignmentCreateId, and the empty uniqueKeyIds turns the next argument into -1.
    super(
        ASSIGNMENTCREATE_BO_NAME,
        ASSIGNMENTCREATE_SERVER_BO_NAME,
        ASSIGNMENTCREATE_INTEGRATION_BO_NAME,
        tableName,
        synonym,
        customizable,
        primaryKeyIds[0],
        uniqueKeyIds.length > 0 ? uniqueKeyIds[0] : -1,
        -1,
        -1,
        fieldDefs,
        fieldIdsByName,
        fieldIdsByAlias,
        joinedDefs,
        keyFieldNames,
        sequenceName,
        false,
        auditTableName,
        null,
        false);
  }
  
  /**
   * Returns a fixed label naming the object, not built from any field data.
   */
  @Override
  public String toString()
  {
	  return "BusinessObjectDef[AssignmentCreate]";
  }

/**
 * Always returns false, whatever the field definitions allow.
 */
public boolean canCreate() {
	
	return false;
}
  /**
   * Returns list of fields added for indexing.
   * 
   * @return the searchIndices
   */
  public String[] getSearchIndices() {
	    
	    // Returns the shared static array itself, not a copy; since it has length zero there is
	    // nothing a caller could alter.
	    return searchIndices;
	  }
  /**
   * Returns name of a field whose value is displayed in search results.
   * @return the searchDisplayField
   */
  public String getSearchDisplayField() {

    // Callers get null, because no display field is set.
    return searchDisplayField;
  }
  /**
   * Returns list of fields that are stored in index.
   * @return the searchStoredFields
   */
  public String[] getSearchStoredFields() {
    // Returns the shared zero-length array, so a caller's loop runs no times.
    return searchStoredFields;
  }
  
  

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Runs once at class load and checks each definition's logical type. The types used are 4001,
     * 4003, 4004, 4006, 4010, 4011, 4015 and 4016, so no field matches and the set stays empty.
     */
    static
    {
        // A local set is filled first, so the unmodifiable wrapper is only created once the scan
        // has finished.
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // The wrapper is the only reference kept to the local set, so the contents cannot change
        // after this point.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Returns the same set object on every call. Calling add or remove on it throws
     * UnsupportedOperationException, so callers that need a changed set must copy it first.
     */
    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
