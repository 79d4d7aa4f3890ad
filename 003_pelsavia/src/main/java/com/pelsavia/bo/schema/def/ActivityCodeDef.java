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

/**
 * This is the single static definition of the ActivityCode business object on table actvcode. It
 * lists its fields, its joins to actvtype and to itself, and its key and uniqueness rules.
 */
public class ActivityCodeDef extends StaticBusinessObjectDef
{
  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = -1197642735L;


  /**
   * The BO name for a {@link ActivityCodeDef object.
   */
  public static final String ACTIVITYCODE_BO_NAME = "ActivityCode";

  /**
   * The Server BO name for a {@link ActivityCodeDef object.
   */
  public static final String ACTIVITYCODE_SERVER_BO_NAME = "ActivityCode";

  /**
   * The integration BO name for a {@link ActivityCodeDef object.
   */
  public static final String ACTIVITYCODE_INTEGRATION_BO_NAME = "ActivityCode";

    /**
     * The table name for a {@link ActivityCodeDef object.
     */
  private static final String ACTIVITYCODE_TABLE_NAME = "actvcode";

    /**
    * The ODS 'type' attribute for a specific instance of a {@link ActivityCodeDef object.
    */
  private static final String ACTIVITYCODE_ODS_ATTR = null;

  /**
   * Define if a {@link ActivityCodeDef can have UDFs.
   */
  private static final boolean ACTIVITYCODE_CAN_HAVE_UDF = false;

  /**
   * Define if a {@link ActivityCodeDef supports events
   */
  private static final boolean ACTIVITYCODE_SUPPORTS_EVENTS = false;

  /**
   * Define the event group associated with an {@link ActivityCodeDef
   */
  private static final String ACTIVITYCODE_EVENT_GROUP = null;

  /**
   * Define if an {@link ActivityCodeDef requires a calendar
   */
  private static final boolean ACTIVITYCODE_REQUIRES_CALENDAR = false;

  /**
   * Define if an {@link ActivityCodeDef uses the new update rules
   */
  private static final boolean ACTIVITYCODE_USE_NEW_UPDATE_RULES = false;

  /**
   * The ActivityCodeId property of a {@link ActivityCodeDef
   */
  public static final int ID_ActivityCodeId = 0;
  /**
   * The ID_ constants run from 0 to 17 in the same order as the entries of
   * ACTIVITYCODE_FIELDS_DEF, so each ID equals its entry's array index. A new field should take
   * the next number and the matching position. ActivityCodeId is the primary key and is exposed to
   * integration as ObjectId.
   */
  public static final String FLD_ActivityCodeId = "ActivityCodeId";

  /**
   * The MaxCodeLength property of a {@link ActivityCodeDef
   */
  public static final int ID_MaxCodeLength = 1;
  /**
   * This and the other fields mapped to actvtype columns are read through the ActivityCodeType
   * join on actv_code_type_id. They come from the code type, not from the actvcode row.
   */
  public static final String FLD_MaxCodeLength = "MaxCodeLength";

  /**
   * The TypeSequenceNumber property of a {@link ActivityCodeDef
   */
  public static final int ID_TypeSequenceNumber = 2;
  /**
   * This is ServerOnly, so it is not exposed like the other fields.
   */
  public static final String FLD_TypeSequenceNumber = "TypeSequenceNumber";

  /**
   * The ProjectId property of a {@link ActivityCodeDef
   */
  public static final int ID_ProjectId = 3;
  /**
   * This is ReadOnly and comes from the code type's proj_id, not from actvcode.
   */
  public static final String FLD_ProjectId = "ProjectId";

  /**
   * The ParentActivityCodeId property of a {@link ActivityCodeDef
   */
  public static final int ID_ParentActivityCodeId = 4;
  /**
   * This is the parent key. The ActivityCodeParent and ActivityCodeChild joins use the outer-join
   * form "*=", so codes without a parent or without children still match. Only the child join uses
   * DeleteMethod.DeleteRow and cardinality "n". The type and parent joins use Nothing and "1".
   */
  public static final String FLD_ParentActivityCodeId = "ParentActivityCodeId";

  /**
   * The ActivityCodeTypeId property of a {@link ActivityCodeDef
   */
  public static final int ID_ActivityCodeTypeId = 5;
  /**
   * This is required for create and is the key of the ActivityCodeType join. It is also the first
   * column of both the sequence and the unique constraint.
   */
  public static final String FLD_ActivityCodeTypeId = "ActivityCodeTypeId";

  /**
   * The ActivityCodeType property of a {@link ActivityCodeDef
   */
  public static final int ID_ActivityCodeType = 6;
  /**
   * This holds at most 40 characters. Integration marks it ReadOnly even though FieldAccess is
   * None.
   */
  public static final String FLD_ActivityCodeType = "ActivityCodeType";

  /**
   * The ActivityCodeName property of a {@link ActivityCodeDef
   */
  public static final int ID_ActivityCodeName = 7;
  /**
   * This holds at most 120 characters and is exposed to integration as Description.
   */
  public static final String FLD_ActivityCodeName = "ActivityCodeName";

  /**
   * The ShortName property of a {@link ActivityCodeDef
   */
  public static final int ID_ShortName = 8;
  /**
   * This is required for create, has at most 20 characters, and is flagged notEmpty for
   * integration. The field def still allows null.
   */
  public static final String FLD_ShortName = "ShortName";

  /**
   * The SequenceNum property of a {@link ActivityCodeDef
   */
  public static final int ID_SequenceNum = 9;
  /**
   * This defaults to "1" when not given, and null is allowed.
   */
  public static final String FLD_SequenceNum = "SequenceNum";

  /**
   * The UpperShortName property of a {@link ActivityCodeDef
   */
  public static final int ID_UpperShortName = 10;
  /**
   * This is computed as upper(short_name) and is ReadOnly, so it is never written directly.
   */
  public static final String FLD_UpperShortName = "UpperShortName";

  /**
   * The SecureCodeFlag property of a {@link ActivityCodeDef
   */
  public static final int ID_SecureCodeFlag = 11;
  /**
   * This is read from actvtype.super_flag and is limited to one character.
   */
  public static final String FLD_SecureCodeFlag = "SecureCodeFlag";

  /**
   * The ActivityCodeTypeScope property of a {@link ActivityCodeDef
   */
  public static final int ID_ActivityCodeTypeScope = 12;
  /**
   * This is ReadOnly, and it lists itself as a force-enabled field.
   */
  public static final String FLD_ActivityCodeTypeScope = "ActivityCodeTypeScope";

  /**
   * The Color property of a {@link ActivityCodeDef
   */
  public static final int ID_Color = 13;
  /**
   * This defaults to "0000FF", which uses the full 6-character limit. It is hidden from ODS by
   * exposed,false.
   */
  public static final String FLD_Color = "Color";

  /**
   * The CreateDate property of a {@link ActivityCodeDef
   */
  public static final int ID_CreateDate = 14;
  /**
   * The create and update dates are ReadOnly audit columns.
   */
  public static final String FLD_CreateDate = "CreateDate";

  /**
   * The LastUpdateDate property of a {@link ActivityCodeDef
   */
  public static final int ID_LastUpdateDate = 15;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  /**
   * The CreateUser property of a {@link ActivityCodeDef
   */
  public static final int ID_CreateUser = 16;
  /**
   * The create and update user fields are ReadOnly and capped at 255 characters.
   */
  public static final String FLD_CreateUser = "CreateUser";

  /**
   * The LastUpdateUser property of a {@link ActivityCodeDef
   */
  public static final int ID_LastUpdateUser = 17;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";
  // Field names of this object that only the other version of the definition lists; callers use
  // them, but this definition has no field for them.
  public static final String FLD_ActivityCodeConcatName = "ActivityCodeConcatName";

  /**
   * The primary key of a {@link ActivityCodeDef
   */
  private static final int ACTIVITYCODE_PK_FIELD = ID_ActivityCodeId;

  /**
   * The parent key of a {@link ActivityCodeDef
   */
  private static final int ACTIVITYCODE_PARENTKEY_FIELD = ID_ParentActivityCodeId;

  /**
   * The project ID field of a {@link ActivityCodeDef
   */
  private static final int ACTIVITYCODE_PROJECT_KEY = -1;

  /**
   * A foreign key for a {@link ActivityCodeDef, if any.
   */
  private static final int ACTIVITYCODE_FOREIGN_KEY = -1;

  /**
   * The list of fields required to create a {@link ActivityCodeDef
   */
  private static final String [] ACTIVITYCODE_REQ_FOR_CREATE =
  {
    FLD_ActivityCodeTypeId,
    FLD_ShortName,
  };

  /**
   * The BO Filter for a {@link ActivityCodeDef.
   */
  private static final String ACTIVITYCODE_BOFILTER = null;

  /**
   * Defines a list of objects joined to a {@link ActivityCodeDef
   */
  private static final JoinedObjectDef[] ACTIVITYCODE_JOINEDOBJECTS_DEF =
  {
     new JoinedObjectDef("ActivityCodeType",
      new String[] {"actvcode.actv_code_type_id=actvtype.actv_code_type_id"},
      ACTIVITYCODE_BO_NAME, ID_ActivityCodeTypeId,
      "ActivityCodeType", 0,
      DeleteMethod.Nothing,
      false,
      "1"),

    new JoinedObjectDef("ActivityCodeParent",
      new String[] {"actvcode.parent_actv_code_id*=actvcode.actv_code_id"},
      ACTIVITYCODE_BO_NAME, ID_ParentActivityCodeId,
      ACTIVITYCODE_SERVER_BO_NAME, ACTIVITYCODE_PK_FIELD,
      DeleteMethod.Nothing,
      false,
      "1"),

    new JoinedObjectDef("ActivityCodeChild",
      new String[] {"actvcode.actv_code_id*=actvcode.parent_actv_code_id"},
      ACTIVITYCODE_BO_NAME, ID_ActivityCodeId,
      ACTIVITYCODE_SERVER_BO_NAME, ACTIVITYCODE_PARENTKEY_FIELD,
      DeleteMethod.DeleteRow,
      false,
      "n"),

  };


  /**
   * Defines a list of fields that are a part of a {@link ActivityCodeDef
   */
  private static final FieldDef[] ACTIVITYCODE_FIELDS_DEF =
  {
    new FieldDef(ID_ActivityCodeId,
      FLD_ActivityCodeId,
      "=actvcode.actv_code_id",
      4006,
      FieldAccess.None,
      false, // can have UDF
      false, // can be null
      null,  // Valid state values
      null)  // Force enabled fields
      .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true"),


    new FieldDef(ID_MaxCodeLength,
      FLD_MaxCodeLength,
      "=actvtype.actv_short_len",
      4007,
      FieldAccess.None,
      false, // can have UDF
      false, // can be null
      null,  // Valid state values
      null),  // Force enabled fields


    new FieldDef(ID_TypeSequenceNumber,
      FLD_TypeSequenceNumber,
      "=actvtype.seq_num",
      4007,
      FieldAccess.ServerOnly,
      false, // can have UDF
      false, // can be null
      null,  // Valid state values
      null),  // Force enabled fields


    new FieldDef(ID_ProjectId,
      FLD_ProjectId,
      "=actvtype.proj_id",
      4006,
      FieldAccess.ReadOnly,
      false, // can have UDF
      false, // can be null
      null,  // Valid state values
      null)  // Force enabled fields
      .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly"),


    new FieldDef(ID_ParentActivityCodeId,
      FLD_ParentActivityCodeId,
      "=actvcode.parent_actv_code_id",
      4006,
      FieldAccess.None,
      false, // can have UDF
      false, // can be null
      null,  // Valid state values
      null)  // Force enabled fields
      .setIntegrationAttributes("filterable,true|orderable,true|name,ParentObjectId"),


    new FieldDef(ID_ActivityCodeTypeId,
      FLD_ActivityCodeTypeId,
      "=actvcode.actv_code_type_id",
      4006,
      FieldAccess.None,
      false, // can have UDF
      true, // can be null
      null,  // Valid state values
      null)  // Force enabled fields
      .setIntegrationAttributes("filterable,true|orderable,true|name,CodeTypeObjectId|className,ActivityCodeType|refersTo,ActivityCodeType"),


    new FieldDef(ID_ActivityCodeType,
      FLD_ActivityCodeType,
      "=actvtype.actv_code_type",
      4010,
      FieldAccess.None,
      false, // can have UDF
      false, // can be null
      null,  // Valid state values
      null)  // Force enabled fields
      .setLengthRanges(null, 40)
      .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,CodeTypeName"),


    new FieldDef(ID_ActivityCodeName,
      FLD_ActivityCodeName,
      "=actvcode.actv_code_name",
      4010,
      FieldAccess.None,
      false, // can have UDF
      false, // can be null
      null,  // Valid state values
      null)  // Force enabled fields
      .setLengthRanges(null, 120)
      .setIntegrationAttributes("filterable,true|orderable,true|name,Description"),


    new FieldDef(ID_ShortName,
      FLD_ShortName,
      "=actvcode.short_name",
      4010,
      FieldAccess.None,
      false, // can have UDF
      true, // can be null
      null,  // Valid state values
      null)  // Force enabled fields
      .setLengthRanges(null, 20)
      .setIntegrationAttributes("filterable,true|orderable,true|name,CodeValue|notEmpty,true"),


    new FieldDef(ID_SequenceNum,
      FLD_SequenceNum,
      "=actvcode.seq_num",
      4007,
      FieldAccess.None,
      false, // can have UDF
      true, // can be null
      null,  // Valid state values
      null)  // Force enabled fields
      .setDefaultValue("1", null)
      .setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),


    new FieldDef(ID_UpperShortName,
      FLD_UpperShortName,
      "=upper(actvcode.short_name)",
      4010,
      FieldAccess.ReadOnly,
      false, // can have UDF
      false, // can be null
      null,  // Valid state values
      null)  // Force enabled fields
      ,


    new FieldDef(ID_SecureCodeFlag,
      FLD_SecureCodeFlag,
      "=actvtype.super_flag",
      4017,
      FieldAccess.None,
      false, // can have UDF
      false, // can be null
      null,  // Valid state values
      null)  // Force enabled fields
      .setLengthRanges(null, 1)
      ,


    new FieldDef(ID_ActivityCodeTypeScope,
      FLD_ActivityCodeTypeScope,
      "=actvtype.actv_code_type_scope",
      4011,
      FieldAccess.ReadOnly,
      false, // can have UDF
      true, // can be null
      null,  // Valid state values
      "ActivityCodeTypeScope")  // Force enabled fields
      .setLengthRanges(null, 10)
      .setIntegrationAttributes("name,CodeTypeScope|filterable,true|orderable,true|access,ReadOnly"),


    new FieldDef(ID_Color,
      FLD_Color,
      "=actvcode.color",
      4010,
      FieldAccess.None,
      false, // can have UDF
      true, // can be null
      null,  // Valid state values
      null)  // Force enabled fields
      .setDefaultValue("0000FF", null)
      .setLengthRanges(null, 6)
      .setIntegrationAttributes("filterable,true|orderable,true|name,Color|integrationFieldType,Color")
      .setODS("exposed,false")
      ,


    new FieldDef(ID_CreateDate,
      FLD_CreateDate,
      "=actvcode.create_date",
      4001,
      FieldAccess.ReadOnly,
      false, // can have UDF
      false, // can be null
      null,  // Valid state values
      null)  // Force enabled fields
      .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),


    new FieldDef(ID_LastUpdateDate,
      FLD_LastUpdateDate,
      "=actvcode.update_date",
      4001,
      FieldAccess.ReadOnly,
      false, // can have UDF
      false, // can be null
      null,  // Valid state values
      null)  // Force enabled fields
      .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),


    new FieldDef(ID_CreateUser,
      FLD_CreateUser,
      "=actvcode.create_user",
      4010,
      FieldAccess.ReadOnly,
      false, // can have UDF
      false, // can be null
      null,  // Valid state values
      null)  // Force enabled fields
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),


    new FieldDef(ID_LastUpdateUser,
      FLD_LastUpdateUser,
      "=actvcode.update_user",
      4010,
      FieldAccess.ReadOnly,
      false, // can have UDF
      false, // can be null
      null,  // Valid state values
      null)  // Force enabled fields
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),


  };


  /**
   * Maps each field name to its index in the field definitions.
   */
  private static final Map<String, Integer> ACTIVITYCODE_FIELD_MAP = buildFieldNameToIndexMap(ACTIVITYCODE_FIELDS_DEF);
  /**
   * Maps each integration field name to its index in the field definitions.
   */
  private static final Map<String, Integer> ACTIVITYCODE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ACTIVITYCODE_FIELDS_DEF);

  /**
   * An unmodifiable set of cost fields for {@link ActivityCodeDef
   */
  private static final Set<String> ACTIVITYCODE_COST_FIELDS;
  /**
   * This runs before ACTIVITYCODE_DEF is created, because it appears earlier in the class.
   */
  static
  {
    // The set stays empty, so this object reports no cost fields. It is wrapped unmodifiable so
    // callers cannot add to it. The capacity of 18 equals the field count.
    Set<String> cfs = new HashSet<>(18);
    ACTIVITYCODE_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /**
   * Returns a Set of cost fields for a BO definition
   */
  @Override
  public Set<String> getCostFields()
  {
    return ACTIVITYCODE_COST_FIELDS;
  }

  /**
   * The default {@link ActivityCodeDef
   */
  public static final ActivityCodeDef ACTIVITYCODE_DEF = new ActivityCodeDef();

  /**
   * Returns the default {@link ActivityCodeDef
   */
  public static ActivityCodeDef getInstance()
  {
    // This always returns the same instance, the one built during class initialization.
    return ACTIVITYCODE_DEF;
  }

  /**
  * This is a singleton class. Private constructor.
  */
  private ActivityCodeDef()
  {
    // This runs while ACTIVITYCODE_DEF is being initialized, during static initialization. Every
    // static array, map and set passed here is declared above ACTIVITYCODE_DEF, so it is already
    // built. Moving ACTIVITYCODE_DEF above any of them would pass null.
    super(ACTIVITYCODE_BO_NAME, ACTIVITYCODE_SERVER_BO_NAME, ACTIVITYCODE_INTEGRATION_BO_NAME, ACTIVITYCODE_TABLE_NAME,
      ACTIVITYCODE_CAN_HAVE_UDF, ACTIVITYCODE_USE_NEW_UPDATE_RULES,
      ACTIVITYCODE_PK_FIELD, ACTIVITYCODE_PARENTKEY_FIELD, ACTIVITYCODE_PROJECT_KEY, ACTIVITYCODE_FOREIGN_KEY,
      ACTIVITYCODE_FIELDS_DEF, ACTIVITYCODE_FIELD_MAP, ACTIVITYCODE_INTEGRATION_FIELD_MAP, ACTIVITYCODE_JOINEDOBJECTS_DEF,
      ACTIVITYCODE_REQ_FOR_CREATE,
      ACTIVITYCODE_BOFILTER,
      ACTIVITYCODE_REQUIRES_CALENDAR, ACTIVITYCODE_EVENT_GROUP, ACTIVITYCODE_ODS_ATTR, ACTIVITYCODE_SUPPORTS_EVENTS);

    // These are assigned after super(...), since they pass this. The ints are ID_ constants and
    // therefore field indexes.
    m_sequenceNumber = new SequenceNumberDef(this, new int []
    {ID_ActivityCodeTypeId, ID_ParentActivityCodeId, ID_SequenceNum});
    // The combination of type, parent and ShortName is unique, so a ShortName may repeat only
    // under another type or parent. The last argument is the four-character string "null", not a
    // null reference.
    m_uniqueConstraints = new UniqueConstraintDef[]
    {
      new UniqueConstraintDef(this, new int []
      {ID_ActivityCodeTypeId, ID_ParentActivityCodeId, ID_ShortName},
      "null")
    };
  }

  @Override
  public String toString()
  {
    // This text is fixed and does not depend on any state.
    return "BusinessObjectDef[ActivityCode]";
  }
}
