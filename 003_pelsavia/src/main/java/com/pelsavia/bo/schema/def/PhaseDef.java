/*
 * Builds, once per class load, the single definition of the Phase business object over the phase
 * table, with WBSCategory as its integration name. Seven fields (IDs 0 to 6) read phase table
 * columns. Seven more (IDs 7 to 13) name another field instead of a column: EnterpriseDataUsage
 * names PhaseId, and the other six name EnterpriseDataUsage. The static block assembles the field
 * array, both name maps and an empty cost set, and creates the instance last. The constructor
 * passes these values to StaticBusinessObjectDef, then adds a sequence number on SequenceNumber
 * and a unique constraint on WBSCategoryName. The object has no joined objects.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PhaseDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 1896758247L;
  
  //
  // Constant BO Definition related information
  //
  public static final String PHASE_BO_NAME;
  public static final String PHASE_SERVER_BO_NAME;
  public static final String PHASE_INTEGRATION_BO_NAME;
  private static final String PHASE_TABLE_NAME;
  private static final String PHASE_ODS_ATTR;
  private static final boolean PHASE_CAN_HAVE_UDF = false;
  
  private static final boolean PHASE_SUPPORTS_EVENTS = false;
  private static final String PHASE_EVENT_GROUP;

  private static final boolean PHASE_REQUIRES_CALENDAR = false;
  
  private static final boolean PHASE_USE_NEW_UPDATE_RULES = false;
  
  /* Enterprise data usage of each phase, filled by PhaseCE.calc_EnterpriseDataUsage from one aggregate query. */
  public static final int ID_EnterpriseDataUsage = 7;
  /**
   * IDs 7 to 13 are declared before IDs 0 to 6 but occupy positions 7 to 13 in PHASE_FIELDS_DEF.
   * Their names are assigned here at declaration, not in the static block like FLD_PhaseId and the
   * rest.
   */
  public static final String FLD_EnterpriseDataUsage = "EnterpriseDataUsage";
  /**
   * ProjectCount and the five date fields after it all name FLD_EnterpriseDataUsage as their
   * expression in the field array.
   */
  public static final int ID_ProjectCount = 8;
  public static final String FLD_ProjectCount = "ProjectCount";
  public static final int ID_LastDataUpdateDate = 9;
  public static final String FLD_LastDataUpdateDate = "LastDataUpdateDate";
  public static final int ID_LastProjectUpdateDate = 10;
  public static final String FLD_LastProjectUpdateDate = "LastProjectUpdateDate";
  public static final int ID_LastSummarizedDate = 11;
  public static final String FLD_LastSummarizedDate = "LastSummarizedDate";
  public static final int ID_LastPublishedDate = 12;
  public static final String FLD_LastPublishedDate = "LastPublishedDate";
  public static final int ID_LastScheduledDate = 13;
  public static final String FLD_LastScheduledDate = "LastScheduledDate";
  /**
   * The field's ordinal position for FLD_PhaseId.
   */
  public static final int ID_PhaseId = 0;
  /**
   * The field name for PhaseId.
   */
  public static final String FLD_PhaseId;
  /**
   * The field's ordinal position for FLD_WBSCategoryName.
   */
  public static final int ID_WBSCategoryName = 1;
  /**
   * The field name for WBSCategoryName.
   */
  public static final String FLD_WBSCategoryName;
  /**
   * The field's ordinal position for FLD_SequenceNumber.
   */
  public static final int ID_SequenceNumber = 2;
  /**
   * The field name for SequenceNumber.
   */
  public static final String FLD_SequenceNumber;
  /**
   * The field's ordinal position for FLD_CreateDate.
   */
  public static final int ID_CreateDate = 3;
  /**
   * The field name for CreateDate.
   */
  public static final String FLD_CreateDate;
  /**
   * The field's ordinal position for FLD_LastUpdateDate.
   */
  public static final int ID_LastUpdateDate = 4;
  /**
   * The field name for LastUpdateDate.
   */
  public static final String FLD_LastUpdateDate;
  /**
   * The field's ordinal position for FLD_CreateUser.
   */
  public static final int ID_CreateUser = 5;
  /**
   * The field name for CreateUser.
   */
  public static final String FLD_CreateUser;
  /**
   * The field's ordinal position for FLD_LastUpdateUser.
   */
  public static final int ID_LastUpdateUser = 6;
  /**
   * The field name for LastUpdateUser.
   */
  public static final String FLD_LastUpdateUser;
  
  /**
   * The primary key is field 0, PhaseId. The three keys set to -1 point at no field, since the
   * field indexes here run from 0 to 13.
   */
  private static final int PHASE_PK_FIELD                = ID_PhaseId;
  private static final int PHASE_PARENTKEY_FIELD         = -1;
  private static final int PHASE_PROJECT_KEY             = -1;
  private static final int PHASE_FOREIGN_KEY             = -1;

  private static final String[] PHASE_REQ_FOR_CREATE;

  /**
   * This is null, whereas OBSDictionaryViewDef passes a SQL condition in this position.
   */
  private static final String PHASE_BOFILTER = null;

  /**
   * This empty array is assigned at its declaration, which runs before the static block because it
   * comes first in the source. The constructor therefore receives a join list with no entries.
   */
  private static final JoinedObjectDef[] PHASE_JOINEDOBJECTS_DEF =
    new JoinedObjectDef[]
    {
    };

  private static final FieldDef[] PHASE_FIELDS_DEF;
  
  private static final Map<String, Integer> PHASE_FIELD_MAP;

  private static final Map<String, Integer> PHASE_INTEGRATION_FIELD_MAP;

  private static final Set<String> PHASE_COST_FIELDS;
  
  
  
  /**
   * Cached instance.
   */
  public static final PhaseDef PHASE_DEF;

  // ********************************************************************
  // Initialize class.
  // ********************************************************************
  static
  {
    //
    // Initialize Constant Information

    //
    PHASE_BO_NAME = "Phase";
    
    // The integration name is WBSCategory, while the business object name and the server name both
    // stay Phase.
    PHASE_INTEGRATION_BO_NAME = "WBSCategory";
    
    PHASE_SERVER_BO_NAME = PHASE_BO_NAME;

    PHASE_TABLE_NAME = "phase";
    
    PHASE_ODS_ATTR = null;
    
    PHASE_EVENT_GROUP = null;

    //
    // Static field name initialization.
    //
    FLD_PhaseId = "PhaseId";
    FLD_WBSCategoryName = "WBSCategoryName";
    FLD_SequenceNumber = "SequenceNumber";
    FLD_CreateDate = "CreateDate";
    FLD_LastUpdateDate = "LastUpdateDate";
    FLD_CreateUser = "CreateUser";
    FLD_LastUpdateUser = "LastUpdateUser";

    // WBSCategoryName is the only field required on create. It is also the only field in the
    // unique constraint set in the constructor.
    PHASE_REQ_FOR_CREATE = new String[]
      { FLD_WBSCategoryName };

    // Positions match ID constants from 0 to 13, so the fields 7 to 13 declared at the top of the
    // class are appended after the column fields. WBSCategoryName is given a length range of 1 to
    // 100 and the integration name Name. The audit date and user fields are ReadOnly, and
    // EnterpriseDataUsage alone is ServerOnly.
    PHASE_FIELDS_DEF = new FieldDef[]
    {
      new FieldDef( ID_PhaseId, FLD_PhaseId,
        "=phase.phase_id", 
        4006, FieldAccess.None, false, true,
        null, null).setIntegrationAttributes(
        "filterable,true|orderable,true|name,ObjectId"),
      
      new FieldDef( ID_WBSCategoryName, FLD_WBSCategoryName,
        "=phase.phase_name", 
        4010, FieldAccess.None, false, true,
        null, null).setLengthRanges(1, 100).setIntegrationAttributes(
        "filterable,true|orderable,true|name,Name|notEmpty,true"),
      
      new FieldDef( ID_SequenceNumber, FLD_SequenceNumber,
        "=phase.seq_num", 
        4007, FieldAccess.None, false, true,
        null, null).setIntegrationAttributes(
        "filterable,true|orderable,true|name,SequenceNumber"),
      
      new FieldDef( ID_CreateDate, FLD_CreateDate,
        "=phase.create_date", 
        4001, FieldAccess.ReadOnly, false, false,
        null, null).setIntegrationAttributes(
        "name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
      
      new FieldDef( ID_LastUpdateDate, FLD_LastUpdateDate,
        "=phase.update_date", 
        4001, FieldAccess.ReadOnly, false, false,
        null, null).setIntegrationAttributes(
        "name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
      
      new FieldDef( ID_CreateUser, FLD_CreateUser,
        "=phase.create_user", 
        4010, FieldAccess.ReadOnly, false, false,
        null, null).setLengthRanges(null, 255).setIntegrationAttributes(
        "name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
      
      new FieldDef( ID_LastUpdateUser, FLD_LastUpdateUser,
        "=phase.update_user", 
        4010, FieldAccess.ReadOnly, false, false,
        null, null).setLengthRanges(null, 255).setIntegrationAttributes(
        "name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef( ID_EnterpriseDataUsage, FLD_EnterpriseDataUsage,
        "PhaseId", 
        4010, FieldAccess.ServerOnly, true, false,
        null, null),
		new FieldDef( ID_ProjectCount, FLD_ProjectCount,
        FLD_EnterpriseDataUsage, 
        4007, FieldAccess.ReadOnly, true, false,
        null, null),
		new FieldDef( ID_LastDataUpdateDate, FLD_LastDataUpdateDate,
        FLD_EnterpriseDataUsage, 
        4001, FieldAccess.ReadOnly, true, false,
        null, null),
		new FieldDef( ID_LastProjectUpdateDate, FLD_LastProjectUpdateDate,
        FLD_EnterpriseDataUsage, 
        4001, FieldAccess.ReadOnly, true, false,
        null, null),
		new FieldDef( ID_LastSummarizedDate, FLD_LastSummarizedDate,
        FLD_EnterpriseDataUsage, 
        4001, FieldAccess.ReadOnly, true, false,
        null, null),
		new FieldDef( ID_LastPublishedDate, FLD_LastPublishedDate,
        FLD_EnterpriseDataUsage, 
        4001, FieldAccess.ReadOnly, true, false,
        null, null),
		new FieldDef( ID_LastScheduledDate, FLD_LastScheduledDate,
        FLD_EnterpriseDataUsage, 
        4001, FieldAccess.ReadOnly, true, false,
        null, null),
      
    };

    // This map is built from the complete fourteen-entry array, after every entry is in place. The
    // integration map below uses the same array.
    PHASE_FIELD_MAP =
      buildFieldNameToIndexMap(PHASE_FIELDS_DEF);

    PHASE_INTEGRATION_FIELD_MAP =
      buildIntegrationFieldNameToIndexMap(PHASE_FIELDS_DEF);
    
    // Nothing is added, so getCostFields returns an empty, unmodifiable set. The capacity of 7
    // only sizes the backing HashSet.
    Set<String> cfs = new HashSet<String>(7);
    PHASE_COST_FIELDS = Collections.unmodifiableSet(cfs);

    //
    // The instance.
    //
    PHASE_DEF = new PhaseDef();
  }
  
  // ********************************************************************
  // Constructor.
  // ********************************************************************
  private PhaseDef()
  {
    // Arguments follow the superclass constructor's parameter order. All static values exist by
    // now, because the static block creates the instance last. The sequence number and unique
    // constraints are assigned after super returns, and they refer to this instance.
    super(

    PHASE_BO_NAME,

    PHASE_SERVER_BO_NAME,

    PHASE_INTEGRATION_BO_NAME,

    PHASE_TABLE_NAME,

    // boolean canHaveUDF
    PHASE_CAN_HAVE_UDF,

    // boolean supportsEvents
    PHASE_SUPPORTS_EVENTS,

    PHASE_PK_FIELD,

    PHASE_PARENTKEY_FIELD,

    PHASE_PROJECT_KEY,

    PHASE_FOREIGN_KEY,

    PHASE_FIELDS_DEF,

    PHASE_FIELD_MAP,

    PHASE_INTEGRATION_FIELD_MAP,
    
    PHASE_JOINEDOBJECTS_DEF,

    PHASE_REQ_FOR_CREATE,

    PHASE_BOFILTER,

    // boolean requires calendar
    PHASE_REQUIRES_CALENDAR,

    // String event group
    PHASE_EVENT_GROUP,
    
    // String ods attribute
    PHASE_ODS_ATTR,
    
    // boolean use new update rules
    PHASE_USE_NEW_UPDATE_RULES);

    //
    // Sequence Number Definition
    //
    m_sequenceNumber = 
      new SequenceNumberDef(this, new int[] { ID_SequenceNumber});

    //
    // Unique Constraints
    //
    m_uniqueConstraints = new UniqueConstraintDef[] {
      new UniqueConstraintDef(this, new int[] { ID_WBSCategoryName }, "null")};

        }// Constructor

  /**
   * Public accessor method.
   * 
   * @return The singleton
   */
  public static PhaseDef getInstance()
  {
    // Returns the instance created at the end of the static block. The private constructor keeps
    // outside code from making another.
    return PHASE_DEF;
  }
  
  /**
   * Returns the set of fields that represent costs.
   */
  @Override
  public Set<String> getCostFields() 
  {
    // Returns the same shared empty set on every call.
    return PHASE_COST_FIELDS;
  }

  @Override
  public String toString()
  {
    // For example, this yields BusinessObjectDef[Phase].
    return "BusinessObjectDef[" + PHASE_BO_NAME + "]";
  }
}
