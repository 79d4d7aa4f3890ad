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

/**
 * Static, singleton definition of the RiskScoreThreshold business object stored in table
 * riskscrthr. Each row belongs to one RiskScoreType through scoretype_id. RiskThresholdName and
 * Name both read riskscrtyp.name through that join, so they reflect the score type's name and are
 * read-only here. Each ID_ constant must equal both the first FieldDef argument and the entry's
 * position in RISKSCORETHRESHOLD_FIELDS_DEF, because the name maps and the unique constraint work
 * by array index. Limits set on the fields: RiskScoreLevel 0 to 9 with default 5, ShortName 1 to
 * 10 characters, FullName 1 to 40, Color at most 6 characters with default ffffff, Probability 0
 * to 1, and Cost from -999999999999999 to 999999999999999 (15 digits either side).
 */
public class RiskScoreThresholdDef extends StaticBusinessObjectDef {

  /**
   * Changing this value makes previously serialized instances fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 318829639L;

  /**
   * Name of business object.
   */
  public static final String RISKSCORETHRESHOLD_BO_NAME 
                  = "RiskScoreThreshold";

  /**
   * Name of business object.
   */
  public static final String RISKSCORETHRESHOLD_SERVER_BO_NAME 
                  = "RiskScoreThreshold";

  /**
   * Name of integration business object.
   */
  public static final String RISKSCORETHRESHOLD_INTEGRATION_BO_NAME 
                  = "RiskThresholdLevel";

  /**
   * Database table name corresponding to the business object class.
   */
  private static final String RISKSCORETHRESHOLD_TABLE_NAME 
                  = "riskscrthr";

  /**
   * ODS attribute.
   */
  private static final String RISKSCORETHRESHOLD_ODS_ATTR 
                  = null;

  /**
   * Indicates if user defined fields are supported by this object.
   */
  private static final boolean RISKSCORETHRESHOLD_CAN_HAVE_UDF = false;

  /**
   * Indicates if events are supported by this business object.
   */
  private static final boolean RISKSCORETHRESHOLD_SUPPORTS_EVENTS = true;

  /**
   * Indicates the event group name; null if events are not supported.
   */
  private static final String RISKSCORETHRESHOLD_EVENT_GROUP = "Risk";

  /**
   * Indicates if this business object requires calendars.
   */
  private static final boolean RISKSCORETHRESHOLD_REQUIRES_CALENDAR 
                = false;

  /**
   * Indicates if this business object uses new update rules.
   */
  private static final boolean RISKSCORETHRESHOLD_USE_NEW_UPDATE_RULES 
                        = false;

  /**
   * Stable identifier for the field 'ThresholdId'
   */
  public static final int ID_ThresholdId = 0;

  /**
   * Unique, stable name for the field 'ThresholdId'
   */
  public static final String FLD_ThresholdId = "ThresholdId";

  /**
   * Stable identifier for the field 'ScoreTypeId'
   */
  public static final int ID_ScoreTypeId = 1;

  /**
   * Unique, stable name for the field 'ScoreTypeId'
   */
  public static final String FLD_ScoreTypeId = "ScoreTypeId";

  /**
   * Stable identifier for the field 'RiskThresholdName'
   */
  public static final int ID_RiskThresholdName = 2;

  /**
   * Unique, stable name for the field 'RiskThresholdName'
   */
  public static final String FLD_RiskThresholdName = "RiskThresholdName";

  /**
   * Stable identifier for the field 'ShortName'
   */
  public static final int ID_ShortName = 3;

  /**
   * Unique, stable name for the field 'ShortName'
   */
  public static final String FLD_ShortName = "ShortName";

  /**
   * Stable identifier for the field 'FullName'
   */
  public static final int ID_FullName = 4;

  /**
   * Unique, stable name for the field 'FullName'
   */
  public static final String FLD_FullName = "FullName";

  /**
   * Stable identifier for the field 'Color'
   */
  public static final int ID_Color = 5;

  /**
   * Unique, stable name for the field 'Color'
   */
  public static final String FLD_Color = "Color";

  /**
   * Stable identifier for the field 'RiskScoreLevel'
   */
  public static final int ID_RiskScoreLevel = 6;

  /**
   * Unique, stable name for the field 'RiskScoreLevel'
   */
  public static final String FLD_RiskScoreLevel = "RiskScoreLevel";

  /**
   * Stable identifier for the field 'Value'
   */
  public static final int ID_Value = 7;

  /**
   * Unique, stable name for the field 'Value'
   */
  public static final String FLD_Value = "Value";

  /**
   * Stable identifier for the field 'Cost'
   */
  public static final int ID_Cost = 8;

  /**
   * Unique, stable name for the field 'Cost'
   */
  public static final String FLD_Cost = "Cost";

  /**
   * Stable identifier for the field 'Schedule'
   */
  public static final int ID_Schedule = 9;

  /**
   * Unique, stable name for the field 'Schedule'
   */
  public static final String FLD_Schedule = "Schedule";

  /**
   * Stable identifier for the field 'Tolerance'
   */
  public static final int ID_Tolerance = 10;

  /**
   * Unique, stable name for the field 'Tolerance'
   */
  public static final String FLD_Tolerance = "Tolerance";

  /**
   * Stable identifier for the field 'Probability'
   */
  public static final int ID_Probability = 11;

  /**
   * Unique, stable name for the field 'Probability'
   */
  public static final String FLD_Probability = "Probability";

  /**
   * Stable identifier for the field 'CreateDate'
   */
  public static final int ID_CreateDate = 12;

  /**
   * Unique, stable name for the field 'CreateDate'
   */
  public static final String FLD_CreateDate = "CreateDate";

  /**
   * Stable identifier for the field 'LastUpdateDate'
   */
  public static final int ID_LastUpdateDate = 13;

  /**
   * Unique, stable name for the field 'LastUpdateDate'
   */
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  /**
   * Stable identifier for the field 'CreateUser'
   */
  public static final int ID_CreateUser = 14;

  /**
   * Unique, stable name for the field 'CreateUser'
   */
  public static final String FLD_CreateUser = "CreateUser";

  /**
   * Stable identifier for the field 'LastUpdateUser'
   */
  public static final int ID_LastUpdateUser = 15;

  /**
   * Unique, stable name for the field 'LastUpdateUser'
   */
  public static final String FLD_LastUpdateUser = "LastUpdateUser";

  /**
   * Stable identifier for the field 'Name'
   */
  public static final int ID_Name = 16;

  /**
   * Unique, stable name for the field 'Name'
   */
  public static final String FLD_Name = "Name";

  /**
   * Stable identifier for the field 'ScoreType'
   */
  public static final int ID_ScoreType = 17;

  /**
   * Unique, stable name for the field 'ScoreType'
   */
  public static final String FLD_ScoreType = "ScoreType";

  /**
   * Field index of the primary key field.
   */
  private static final int RISKSCORETHRESHOLD_PK_FIELD = 0;

  /**
   * Field index of the foreign key field for parent object.
   */
  private static final int RISKSCORETHRESHOLD_PARENTKEY_FIELD = -1;

  /**
   * Field index of the project object id field.
   */
  private static final int RISKSCORETHRESHOLD_PROJECT_KEY = -1;

  /**
   * Field index of the foreign key field.
   */
  private static final int RISKSCORETHRESHOLD_FOREIGN_KEY = -1;

  /**
   * All requried fields that must be set to create a instance
   * of the business object.
   */
  private static final String[] RISKSCORETHRESHOLD_REQ_FOR_CREATE 
      = { FLD_ScoreTypeId, FLD_ShortName };

  /**
   * Internal filter used to determine which objects are shown to the user.
   */
  private static final String RISKSCORETHRESHOLD_BOFILTER 
                  = null;

  /**
   * Joined objects contained in this business object.
   */
  private static final JoinedObjectDef[] 
    RISKSCORETHRESHOLD_JOINEDOBJECTS_DEF = {
        new JoinedObjectDef("RiskThreshold",
            new String[] {
                "riskscrthr.scoretype_id=riskscrtyp.scoretype_id",
            },
            RiskScoreThresholdDef.RISKSCORETHRESHOLD_BO_NAME,
            1,
            "RiskScoreType",
            0x0,
            DeleteMethod.Nothing ,
            false,
            "1"),
        new JoinedObjectDef("RiskImpact",
            new String[] {
                "riskscrthr.threshold_id=riskimpact.threshold_id",
            },
            RiskScoreThresholdDef.RISKSCORETHRESHOLD_BO_NAME,
            0,
            "RiskImpact",
            10,
            DeleteMethod.DeleteRow ,
            false,
            "n"),
        new JoinedObjectDef("RiskMitigationImpact",
            new String[] {
                "riskscrthr.threshold_id=riskmitimp.threshold_id",
            },
            RiskScoreThresholdDef.RISKSCORETHRESHOLD_BO_NAME,
            0,
            "RiskMitigationImpact",
            10,
            DeleteMethod.DeleteRow ,
            false,
            "n"),
    };

  /**
   * Field definitions for each field in this object.
   */
  private static final FieldDef[] RISKSCORETHRESHOLD_FIELDS_DEF = {
        new FieldDef(0x0, FLD_ThresholdId,
            "=riskscrthr.threshold_id",
             4006,  FieldAccess.None,
            false,
            true,
            null,
            null)
            .setIntegrationAttributes(
              "exposed,true"
              +"|filterable,true"
              +"|orderable,true"
              +"|name,ObjectId"
              +"|supportsEventing,true"
            ),
        new FieldDef(0x1, FLD_ScoreTypeId,
            "=riskscrthr.scoretype_id",
             4006,  FieldAccess.None,
            false,
            true,
            null,
            null)
            .setIntegrationAttributes(
              "filterable,true"
              +"|orderable,true"
              +"|name,RiskThresholdObjectId"
              +"|supportsEventing,true"
            ),
        new FieldDef(0x2, FLD_RiskThresholdName,
            "=riskscrtyp.name",
             4010,  FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 40)
            .setIntegrationAttributes(
              "filterable,true"
              +"|orderable,true"
              +"|name,RiskThresholdName"
              +"|access,ReadOnly"
            ).setODS(
              "exposed,false"
            ),
        new FieldDef(0x3, FLD_ShortName,
            "=riskscrthr.short_name",
             4010,  FieldAccess.None,
            false,
            true,
            null,
            null)
            .setLengthRanges(1, 10)
            .setIntegrationAttributes(
              "filterable,true"
              +"|orderable,true"
              +"|name,Code"
              +"|supportsEventing,true"
            ),
        new FieldDef(0x4, FLD_FullName,
            "=riskscrthr.full_name",
             4010,  FieldAccess.None,
            false,
            true,
            null,
            null)
            .setLengthRanges(1, 40)
            .setIntegrationAttributes(
              "filterable,true"
              +"|orderable,true"
              +"|name,Name"
            ),
        new FieldDef(0x5, FLD_Color,
            "=riskscrthr.color",
             4010,  FieldAccess.None,
            false,
            true,
            null,
            null)
            .setDefaultValue("ffffff", null)
            .setLengthRanges(null, 6)
            .setIntegrationAttributes(
              "filterable,true"
              +"|orderable,true"
              +"|name,Color"
              +"|integrationFieldType,Color"
            ),
        new FieldDef(0x6, FLD_RiskScoreLevel,
            "=riskscrthr.lvl",
             4007,  FieldAccess.None,
            false,
            false,
            null,
            null)
            .setDefaultValue("5", null)
            .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9"))
            .setIntegrationAttributes(
              "filterable,true"
              +"|orderable,true"
              +"|name,Level"
            ).setODS(
              "name,RiskScoreLevel"
            ),
        new FieldDef(0x7, FLD_Value,
            "=riskscrthr.value",
             4010,  FieldAccess.None,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 100)
            .setIntegrationAttributes(
              "filterable,true"
              +"|orderable,true"
              +"|name,Range"
            ).setODS(
              "name,Value"
            ),
        new FieldDef(0x8, FLD_Cost,
            "=riskscrthr.cost_value",
             4002,  FieldAccess.None,
            false,
            false,
            null,
            null)
            .setValueRanges(FieldDef.parseNumber("-999999999999999"), FieldDef.parseNumber("999999999999999"))
            .setIntegrationAttributes(
              "filterable,true"
              +"|orderable,true"
              +"|name,CostRange"
            ),
        new FieldDef(0x9, FLD_Schedule,
            "=riskscrthr.schedule_value",
             4004,  FieldAccess.None,
            false,
            false,
            null,
            null)
            .setIntegrationAttributes(
              "filterable,true"
              +"|orderable,true"
              +"|name,ScheduleRange"
            ),
        new FieldDef(0xa, FLD_Tolerance,
            "=riskscrthr.tolerance_value",
             4007,  FieldAccess.None,
            false,
            false,
            null,
            null)
            .setIntegrationAttributes(
              "filterable,true"
              +"|orderable,true"
              +"|name,ToleranceRange"
            ),
        new FieldDef(0xb, FLD_Probability,
            "=riskscrthr.probability_value",
             4012,  FieldAccess.None,
            false,
            false,
            "false",
            null)
            .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("1"))
            .setIntegrationAttributes(
              "filterable,true"
              +"|orderable,true"
              +"|name,ProbabilityRange"
            ).setODS(
              "name,ProbabiltyRange"
            ),
        new FieldDef(0xc, FLD_CreateDate,
            "=riskscrthr.create_date",
             4001,  FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setIntegrationAttributes(
              "name,CreateDate"
              +"|filterable,true"
              +"|orderable,true"
              +"|access,ReadOnly"
            ),
        new FieldDef(0xd, FLD_LastUpdateDate,
            "=riskscrthr.update_date",
             4001,  FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setIntegrationAttributes(
              "name,LastUpdateDate"
              +"|filterable,true"
              +"|orderable,true"
              +"|access,ReadOnly"
            ),
        new FieldDef(0xe, FLD_CreateUser,
            "=riskscrthr.create_user",
             4010,  FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes(
              "name,CreateUser"
              +"|filterable,true"
              +"|orderable,true"
              +"|access,ReadOnly"
            ),
        new FieldDef(0xf, FLD_LastUpdateUser,
            "=riskscrthr.update_user",
             4010,  FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes(
              "name,LastUpdateUser"
              +"|filterable,true"
              +"|orderable,true"
              +"|access,ReadOnly"
            ),
        new FieldDef(0x10, FLD_Name,
            "=riskscrtyp.name",
             4010,  FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 40),
        new FieldDef(0x11, FLD_ScoreType,
            "=riskscrtyp.type",
            4011,  FieldAccess.ReadOnly,
            false,
            false,
            null,
            "ScoreType"),
  };

  /**
   * Maps field names to the index into fields array where the
   * corresponding field definition is stored.
   */
  private final static Map<String, Integer> RISKSCORETHRESHOLD_FIELD_MAP 
      = buildFieldNameToIndexMap(RISKSCORETHRESHOLD_FIELDS_DEF);

  /**
   * Maps field integration names to the index into the field definitions
   * array for every field that is exposed on the integration interface.
   */
  private final static Map<String, Integer> RISKSCORETHRESHOLD_INTEGRATION_FIELD_MAP 
      = buildIntegrationFieldNameToIndexMap(RISKSCORETHRESHOLD_FIELDS_DEF);

  /**
   * Names of the fields that hold cost amounts, returned by getCostFields. Only Cost is listed.
   * Schedule, Tolerance and Probability are left out, so code keyed on this set does not see them
   * as costs.
   */
  private static final Set<String> RISKSCORETHRESHOLD_COST_FIELDS;

  static {
    // Capacity is the field count, an upper bound on the set's size. With a single entry it only
    // avoids rehashing and has no effect on contents.
    Set<String> cfs = new HashSet<String>(
        RISKSCORETHRESHOLD_FIELDS_DEF.length);
    // The set holds field names, not columns, so this is "Cost" rather than cost_value. A rename
    // of FLD_Cost carries over here automatically.
    cfs.add(FLD_Cost);
    // Wrapped before publication so the one set shared by every getCostFields call cannot be
    // changed by a caller. Calling add() on it throws UnsupportedOperationException.
    RISKSCORETHRESHOLD_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

    /**
     * Singleton instance of this definition.
     */
  public final static RiskScoreThresholdDef RISKSCORETHRESHOLD_DEF 
        = new RiskScoreThresholdDef();

  /**
   * Returns the singleton instance of this class.
   * 
   * @return    singleton definition
   */
  public static RiskScoreThresholdDef getInstance() {
    // The instance is built once during class initialization. The constructor is private, so
    // normal construction creates no other instance.
    return RISKSCORETHRESHOLD_DEF;
  }

  /**
   * Returns all cost fields.
   */
  @Override
  public Set<String> getCostFields() {
      // Returns the same unmodifiable set on every call, and it contains only the name "Cost".
      return RISKSCORETHRESHOLD_COST_FIELDS;
  }

  /**
   * Private constructor.
   */
  private RiskScoreThresholdDef() {
    // Runs while RISKSCORETHRESHOLD_DEF is initialized. Static initializers run in textual order,
    // so the field arrays, name maps and cost set declared above are already assigned. Moving the
    // singleton declaration above any of them would pass null for that argument, or leave the cost
    // set unassigned during construction. Arguments are positional. PK field 0 is ThresholdId, and
    // -1, not a valid array index, is given for the parent, project and foreign key fields.
    super(
      RISKSCORETHRESHOLD_BO_NAME,
      RISKSCORETHRESHOLD_SERVER_BO_NAME,
      RISKSCORETHRESHOLD_INTEGRATION_BO_NAME,
      RISKSCORETHRESHOLD_TABLE_NAME,
      RISKSCORETHRESHOLD_CAN_HAVE_UDF,
      RISKSCORETHRESHOLD_SUPPORTS_EVENTS,
      RISKSCORETHRESHOLD_PK_FIELD,
      RISKSCORETHRESHOLD_PARENTKEY_FIELD,
      RISKSCORETHRESHOLD_PROJECT_KEY,
      RISKSCORETHRESHOLD_FOREIGN_KEY,
      RISKSCORETHRESHOLD_FIELDS_DEF,
      RISKSCORETHRESHOLD_FIELD_MAP,
      RISKSCORETHRESHOLD_INTEGRATION_FIELD_MAP,
      RISKSCORETHRESHOLD_JOINEDOBJECTS_DEF,
      RISKSCORETHRESHOLD_REQ_FOR_CREATE,
      RISKSCORETHRESHOLD_BOFILTER,
      RISKSCORETHRESHOLD_REQUIRES_CALENDAR,
      RISKSCORETHRESHOLD_EVENT_GROUP,
      RISKSCORETHRESHOLD_ODS_ATTR,
      RISKSCORETHRESHOLD_USE_NEW_UPDATE_RULES);
      // Assigned after super(...) because it passes this, which Java forbids before the super
      // call. Indices 1 and 3 are ID_ScoreTypeId and ID_ShortName, so a short name may repeat
      // across score types but not within one. Reordering the field array without updating these
      // numbers would constrain the wrong fields. Both fields are also required for create.
      m_uniqueConstraints 
        = new UniqueConstraintDef[] { 
              new UniqueConstraintDef(this, 
                new int[] {
              1,
              3,
            },
            "null")
          };
  }

  /**
   * Returns name of this <code>BusinessObjectDef</code>.
   * 
   * @return    name
   */
  @Override
  public String toString() {
    // Fixed text naming the business object. RISKSCORETHRESHOLD_BO_NAME is not read here, so a
    // rename must update both.
    return "BusinessObjectDef[RiskScoreThreshold]";
  }
}
