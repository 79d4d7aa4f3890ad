/*
 * Describes the NonWorkType business object, stored in the nonwork table and exposed to
 * integration as OverheadCode, as a static schema of thirteen field definitions. Eight fields read
 * nonwork columns, and five read rsrchour columns brought in by the single joined-object
 * definition on nonwork_type_id. Two lookup maps are built from the field array during class
 * initialization. The one shared instance, created by the private constructor, passes everything
 * to StaticBusinessObjectDef and then registers a sequence-number field and separate unique
 * constraints on the code and on the type text.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NonWorkTypeDef extends StaticBusinessObjectDef
{
    private final static long serialVersionUID = -653634514;
    


  // BO name
  public static final String NONWORKTYPE_BO_NAME                     = "NonWorkType";
  public static final String NONWORKTYPE_SERVER_BO_NAME              = "NonWorkType";
  /**
   * Integration clients see this object as OverheadCode, and its fields under their own
   * integration names, such as Name for NonWorkCode and Description for NonWorkType.
   */
  public static final String NONWORKTYPE_INTEGRATION_BO_NAME         = "OverheadCode";

  // table name
  private static final String NONWORKTYPE_TABLE_NAME                 = "nonwork";

  private static final String NONWORKTYPE_ODS_ATTR                   = null;

  /**
   * These flags reach the superclass unchanged: no user-defined fields, events, event group or
   * calendar, and not the new update rules.
   */
  private static final boolean NONWORKTYPE_CAN_HAVE_UDF              = false;
  private static final boolean NONWORKTYPE_SUPPORTS_EVENTS           = false;
  private static final String NONWORKTYPE_EVENT_GROUP                = null;
  private static final boolean NONWORKTYPE_REQUIRES_CALENDAR         = false;
  private static final boolean NONWORKTYPE_USE_NEW_UPDATE_RULES      = false;
  
  // field IDs
  public static final int ID_NonWorkTypeId                                = 0;
  /**
   * Each ID equals its position in NONWORKTYPE_FIELDS_DEF. NonWorkCode must be 1 to 32 characters,
   * and its integration attributes also carry notEmpty,true.
   */
  public static final int ID_NonWorkCode                                  = 1;
  /**
   * NonWorkType must be 1 to 40 characters. Like NonWorkCode, it is required for create and has
   * its own unique constraint.
   */
  public static final int ID_NonWorkType                                  = 2;
  /**
   * IDs 3 to 7 read columns of rsrchour, the table brought in by the join definition. None of them
   * has integration attributes.
   */
  public static final int ID_ResourceHourId                               = 3;
  public static final int ID_ResourceId                                   = 4;
  public static final int ID_TimesheetId                                  = 5;
  public static final int ID_PendingOverTimeHourCount                     = 6;
  public static final int ID_PendingHourCount                             = 7;
  /**
   * SequenceNumber is stored in nonwork.seq_num and is the field named in the SequenceNumberDef
   * that the constructor creates.
   */
  public static final int ID_SequenceNumber                               = 8;
  /**
   * IDs 9 to 12 are ReadOnly. Their attribute strings are concatenated pieces, so CreateDate's
   * becomes name,CreateDate|filterable,true|orderable,true|access,ReadOnly.
   */
  public static final int ID_CreateDate                                   = 9;
  public static final int ID_LastUpdateDate                               = 10;
  public static final int ID_CreateUser                                   = 11;
  public static final int ID_LastUpdateUser                               = 12;
  
  // field names
  public static final String FLD_NonWorkTypeId                                = "NonWorkTypeId";
  public static final String FLD_NonWorkCode                                  = "NonWorkCode";
  public static final String FLD_NonWorkType                                  = "NonWorkType";
  public static final String FLD_ResourceHourId                               = "ResourceHourId";
  public static final String FLD_ResourceId                                   = "ResourceId";
  public static final String FLD_TimesheetId                                  = "TimesheetId";
  public static final String FLD_PendingOverTimeHourCount                     = "PendingOverTimeHourCount";
  public static final String FLD_PendingHourCount                             = "PendingHourCount";
  public static final String FLD_SequenceNumber                               = "SequenceNumber";
  public static final String FLD_CreateDate                                   = "CreateDate";
  public static final String FLD_LastUpdateDate                               = "LastUpdateDate";
  public static final String FLD_CreateUser                                   = "CreateUser";
  public static final String FLD_LastUpdateUser                               = "LastUpdateUser";
  
  /**
   * NonWorkTypeId, at index 0, is the primary key. The value -1 points at no field, so the parent,
   * project and foreign keys are unset.
   */
  private static final int NONWORKTYPE_PK_FIELD          = 0;
  private static final int NONWORKTYPE_PARENTKEY_FIELD   = -1;
  private static final int NONWORKTYPE_PROJECT_KEY       = -1;
  private static final int NONWORKTYPE_FOREIGN_KEY       = -1;
  /**
   * Only the code and the type text must be given on create; the resource-hour fields are not
   * required.
   */
  private static final String[] NONWORKTYPE_REQ_FOR_CREATE = 
  {
    FLD_NonWorkCode,
    FLD_NonWorkType

  };
  private static final String NONWORKTYPE_BOFILTER = null; 

  /**
   * The concatenated condition reads nonwork.nonwork_type_id*=rsrchour.nonwork_type_id. It ties
   * rsrchour rows to their non-work type, and the five rsrchour fields read their columns through
   * it.
   */
  private static final JoinedObjectDef[] NONWORKTYPE_JOINEDOBJECTS_DEF = new JoinedObjectDef[] 
  {
    new JoinedObjectDef(null,
    new String[]  
    { 
      NONWORKTYPE_TABLE_NAME  + "." + "nonwork_type_id*=" + "rsrchour" + "." + "nonwork_type_id"
    },
    NONWORKTYPE_BO_NAME,
    3,
    "ResourceHour",
    0,
    DeleteMethod.Nothing,
    false,
    "1")

    
  };

  /**
   * The seventh constructor argument is true only for NonWorkTypeId, NonWorkCode, NonWorkType and
   * SequenceNumber, and false for the joined and audit fields.
   */
  static private final FieldDef[] NONWORKTYPE_FIELDS_DEF = new FieldDef[] 
  {
    // NonWorkTypeId
    new FieldDef(ID_NonWorkTypeId, 
    		FLD_NonWorkTypeId, 
                "=nonwork.nonwork_type_id", 
                4006, 
                FieldAccess.None, 
                false, 
                true,
                null, 
                null)
    .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),

    // NonWorkCode
    new FieldDef(ID_NonWorkCode, 
    		FLD_NonWorkCode, 
                "=nonwork.nonwork_code", 
                4010, 
                FieldAccess.None, 
                false, 
                true,
                null, 
                null)
    .setLengthRanges(1, 32)
    .setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),

    // NonWorkType
    new FieldDef(ID_NonWorkType, 
    		FLD_NonWorkType, 
                "=nonwork.nonwork_type", 
                4010, 
                FieldAccess.None, 
                false, 
                true,
                null, 
                null)
    .setLengthRanges(1, 40)
    .setIntegrationAttributes("filterable,true|orderable,true|name,Description"),

    // ResourceHourId
    new FieldDef(ID_ResourceHourId, 
    		FLD_ResourceHourId, 
                "=rsrchour.rsrc_hr_id", 
                4006, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null),

    // ResourceId
    new FieldDef(ID_ResourceId, 
    		FLD_ResourceId, 
                "=rsrchour.rsrc_id", 
                4006, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null),

    // TimesheetId
    new FieldDef(ID_TimesheetId, 
    		FLD_TimesheetId, 
                "=rsrchour.ts_id", 
                4006, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null),

    // PendingOverTimeHourCount
    new FieldDef(ID_PendingOverTimeHourCount, 
    		FLD_PendingOverTimeHourCount, 
                "=rsrchour.pend_ot_hr_cnt", 
                4005, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null),

    // PendingHourCount
    new FieldDef(ID_PendingHourCount, 
    		FLD_PendingHourCount, 
                "=rsrchour.pend_hr_cnt", 
                4005, 
                FieldAccess.None, 
                false, 
                false,
                null, 
                null),

    // SequenceNumber
    new FieldDef(ID_SequenceNumber, 
    		FLD_SequenceNumber, 
                "=nonwork.seq_num", 
                4007, 
                FieldAccess.None, 
                false, 
                true,
                null, 
                null)
    .setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),

    // CreateDate
    new FieldDef(ID_CreateDate, 
              FLD_CreateDate, 
                "=nonwork.create_date", 
                4001, 
                FieldAccess.ReadOnly, 
                false, 
                false,
                null, 
                null)
    .setIntegrationAttributes("name,CreateDate" + "|" + 
                                "filterable,true" + "|" + 
                                "orderable,true" + "|" + 
                                "access,ReadOnly"),

    // LastUpdateDate
    new FieldDef(ID_LastUpdateDate, 
    		FLD_LastUpdateDate, 
                "=nonwork.update_date", 
                4001, 
                FieldAccess.ReadOnly, 
                false, 
                false,
                null, 
                null)
    .setIntegrationAttributes("name,LastUpdateDate" + "|" + 
                                "filterable,true" + "|" + 
                                "orderable,true" + "|" + 
                                "access,ReadOnly"),

    // CreateUser
    new FieldDef(ID_CreateUser, 
    		FLD_CreateUser, 
                "=nonwork.create_user", 
                4010, 
                FieldAccess.ReadOnly, 
                false, 
                false,
                null, 
                null)
    .setLengthRanges(null, 255)
    .setIntegrationAttributes("name,CreateUser" + "|" + 
                                "filterable,true" + "|" + 
                                "orderable,true" + "|" + 
                                "access,ReadOnly"),

    // LastUpdateUser
    new FieldDef(ID_LastUpdateUser, 
    		FLD_LastUpdateUser, 
                "=nonwork.update_user", 
                4010, 
                FieldAccess.ReadOnly, 
                false, 
                false,
                null, 
                null)
    .setLengthRanges(null, 255)
    .setIntegrationAttributes("name,LastUpdateUser" + "|" + 
                                "filterable,true" + "|" + 
                                "orderable,true" + "|" + 
                                "access,ReadOnly"),

  };

  /**
   * These maps are built from the field array, so they must follow it, because static initializers
   * run in textual order.
   */
  static private final Map<String, Integer> NONWORKTYPE_FIELD_MAP     = buildFieldNameToIndexMap(NONWORKTYPE_FIELDS_DEF);
  static private final Map<String, Integer> NONWORKTYPE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(NONWORKTYPE_FIELDS_DEF);
  /**
   * This set is always empty. The value 13 is only the initial capacity and equals the field
   * count, and the unmodifiable wrapper rejects any later add.
   */
  static private final Set<String> NONWORKTYPE_COST_FIELDS = Collections.unmodifiableSet(new HashSet<String>(13));
   
  /**
   * This is declared after every array and map the constructor reads, so none of them is still
   * null when the constructor runs.
   */
  static public final NonWorkTypeDef NONWORKTYPE_DEF = new NonWorkTypeDef();


  /**
   * The instance already exists once the class has been initialized, so this method never returns
   * null.
   */
  public static NonWorkTypeDef getInstance()
  {
    return(NONWORKTYPE_DEF);
  }

  
  /**
   * NonWorkType has no cost fields, so callers receive the empty set.
   */
  @Override
  public Set<String> getCostFields() {
      return NONWORKTYPE_COST_FIELDS;
  }
  

  /**
   * The constructor is private, making NONWORKTYPE_DEF the only instance. The superclass call has
   * to come first, and only after it do the inherited m_sequenceNumber and m_uniqueConstraints get
   * assigned.
   */
  private NonWorkTypeDef()
  {
    super(NONWORKTYPE_BO_NAME,
          NONWORKTYPE_SERVER_BO_NAME,
          NONWORKTYPE_INTEGRATION_BO_NAME,
          NONWORKTYPE_TABLE_NAME,
          NONWORKTYPE_CAN_HAVE_UDF,
          NONWORKTYPE_REQUIRES_CALENDAR,
          NONWORKTYPE_PK_FIELD,
          NONWORKTYPE_PARENTKEY_FIELD,
          NONWORKTYPE_PROJECT_KEY,
          NONWORKTYPE_FOREIGN_KEY,
          NONWORKTYPE_FIELDS_DEF,
          NONWORKTYPE_FIELD_MAP,
          NONWORKTYPE_INTEGRATION_FIELD_MAP,
          NONWORKTYPE_JOINEDOBJECTS_DEF,
          NONWORKTYPE_REQ_FOR_CREATE,
          NONWORKTYPE_BOFILTER,
          NONWORKTYPE_USE_NEW_UPDATE_RULES,
          NONWORKTYPE_EVENT_GROUP,
          NONWORKTYPE_ODS_ATTR,
          NONWORKTYPE_SUPPORTS_EVENTS);

          /* add sequence number def */
          m_sequenceNumber = new SequenceNumberDef(this,
                                new int[] {ID_SequenceNumber});
          /* add unique constraints */

          m_uniqueConstraints = new UniqueConstraintDef[2];

          // Two separate one-field constraints make the code unique by itself and the type text
          // unique by itself, rather than only the pair.
          m_uniqueConstraints[0] = new UniqueConstraintDef(this, new int[] { ID_NonWorkCode}, "null");

          m_uniqueConstraints[1] = new UniqueConstraintDef(this, new int[] { ID_NonWorkType}, "null");


  }
  
  @Override
  public String toString()
  {
    // This fixed label names only the object type, never an individual record.
    return("BusinessObjectDef[NonWorkType]");
  }
}
