package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ScoreType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static, singleton definition of the RiskScoreType business object, stored in table riskscrtyp
 * and exposed to integration as RiskThreshold. Its join named RiskThresholdLevel matches
 * RiskScoreThresholdDef's integration name, and that class joins back under the name
 * RiskThreshold. Renaming either integration name therefore means updating the other class. Matrix
 * score type, threshold, impact and mitigation impact rows are joined by scoretype_id and are all
 * declared with DeleteMethod.DeleteRow. The ScoreType default is computed from the ScoreType
 * lookup when this class initializes. If that lookup throws, class loading fails with
 * ExceptionInInitializerError.
 */
public class RiskScoreTypeDef extends StaticBusinessObjectDef {

  /**
   * Changing this value makes previously serialized instances fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = -1142791724L;

  /**
   * Name of business object.
   */
  public static final String RISKSCORETYPE_BO_NAME 
                  = "RiskScoreType";

  /**
   * Name of business object.
   */
  public static final String RISKSCORETYPE_SERVER_BO_NAME 
                  = "RiskScoreType";

  /**
   * Name of integration business object.
   */
  public static final String RISKSCORETYPE_INTEGRATION_BO_NAME 
                  = "RiskThreshold";

  /**
   * Database table name corresponding to the business object class.
   */
  private static final String RISKSCORETYPE_TABLE_NAME 
                  = "riskscrtyp";

  /**
   * ODS attribute.
   */
  private static final String RISKSCORETYPE_ODS_ATTR 
                  = "name,RiskScoreType";

  /**
   * Indicates if user defined fields are supported by this object.
   */
  private static final boolean RISKSCORETYPE_CAN_HAVE_UDF = false;

  /**
   * Indicates if events are supported by this business object.
   */
  private static final boolean RISKSCORETYPE_SUPPORTS_EVENTS = true;

  /**
   * Indicates the event group name; null if events are not supported.
   */
  private static final String RISKSCORETYPE_EVENT_GROUP = "Risk";

  /**
   * Indicates if this business object requires calendars.
   */
  private static final boolean RISKSCORETYPE_REQUIRES_CALENDAR 
                = false;

  /**
   * Indicates if this business object uses new update rules.
   */
  private static final boolean RISKSCORETYPE_USE_NEW_UPDATE_RULES 
                        = false;

  /**
   * Stable identifier for the field 'ScoreTypeId'
   */
  public static final int ID_ScoreTypeId = 0;

  /**
   * Unique, stable name for the field 'ScoreTypeId'
   */
  public static final String FLD_ScoreTypeId = "ScoreTypeId";

  /**
   * Stable identifier for the field 'Name'
   */
  public static final int ID_Name = 1;

  /**
   * Unique, stable name for the field 'Name'
   */
  public static final String FLD_Name = "Name";

  /**
   * Stable identifier for the field 'ScoreType'
   */
  public static final int ID_ScoreType = 2;

  /**
   * Unique, stable name for the field 'ScoreType'
   */
  public static final String FLD_ScoreType = "ScoreType";

  /**
   * Stable identifier for the field 'ImpactLevel'
   */
  public static final int ID_ImpactLevel = 3;

  /**
   * Unique, stable name for the field 'ImpactLevel'
   */
  public static final String FLD_ImpactLevel = "ImpactLevel";

  /**
   * Stable identifier for the field 'CreateDate'
   */
  public static final int ID_CreateDate = 4;

  /**
   * Unique, stable name for the field 'CreateDate'
   */
  public static final String FLD_CreateDate = "CreateDate";

  /**
   * Stable identifier for the field 'LastUpdateDate'
   */
  public static final int ID_LastUpdateDate = 5;

  /**
   * Unique, stable name for the field 'LastUpdateDate'
   */
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  /**
   * Stable identifier for the field 'CreateUser'
   */
  public static final int ID_CreateUser = 6;

  /**
   * Unique, stable name for the field 'CreateUser'
   */
  public static final String FLD_CreateUser = "CreateUser";

  /**
   * Stable identifier for the field 'LastUpdateUser'
   */
  public static final int ID_LastUpdateUser = 7;

  /**
   * Unique, stable name for the field 'LastUpdateUser'
   */
  public static final String FLD_LastUpdateUser = "LastUpdateUser";

  /**
   * Field index of the primary key field.
   */
  private static final int RISKSCORETYPE_PK_FIELD = 0;

  /**
   * Field index of the foreign key field for parent object.
   */
  private static final int RISKSCORETYPE_PARENTKEY_FIELD = -1;

  /**
   * Field index of the project object id field.
   */
  private static final int RISKSCORETYPE_PROJECT_KEY = -1;

  /**
   * Field index of the foreign key field.
   */
  private static final int RISKSCORETYPE_FOREIGN_KEY = -1;

  /**
   * All requried fields that must be set to create a instance
   * of the business object.
   */
  private static final String[] RISKSCORETYPE_REQ_FOR_CREATE 
      = { FLD_Name };

  /**
   * Internal filter used to determine which objects are shown to the user.
   */
  private static final String RISKSCORETYPE_BOFILTER 
                  = null;

  /**
   * Joined objects contained in this business object.
   */
  private static final JoinedObjectDef[] 
    RISKSCORETYPE_JOINEDOBJECTS_DEF = {
        new JoinedObjectDef("RiskMatrixThreshold",
            new String[] {
                "riskscrtyp.scoretype_id=mtxscrtyp.scoretype_id",
            },
            RiskScoreTypeDef.RISKSCORETYPE_BO_NAME,
            0,
            "RiskMatrixScoreType",
            0x2,
            DeleteMethod.DeleteRow ,
            false,
            "n"),
        new JoinedObjectDef("RiskThresholdLevel",
            new String[] {
                "riskscrtyp.scoretype_id=riskscrthr.scoretype_id",
            },
            RiskScoreTypeDef.RISKSCORETYPE_BO_NAME,
            0,
            "RiskScoreThreshold",
            0x1,
            DeleteMethod.DeleteRow ,
            false,
            "n"),
        new JoinedObjectDef("RiskImpact",
            new String[] {
                "riskscrtyp.scoretype_id=riskimpact.scoretype_id",
            },
            RiskScoreTypeDef.RISKSCORETYPE_BO_NAME,
            0,
            "RiskImpact",
            8,
            DeleteMethod.DeleteRow ,
            false,
            "n"),
        new JoinedObjectDef("RiskMitigationImpact",
            new String[] {
                "riskscrtyp.scoretype_id=riskmitimp.scoretype_id",
            },
            RiskScoreTypeDef.RISKSCORETYPE_BO_NAME,
            0,
            "RiskMitigationImpact",
            8,
            DeleteMethod.DeleteRow ,
            false,
            "n"),
    };

  /**
   * Field definitions for each field in this object.
   */
  private static final FieldDef[] RISKSCORETYPE_FIELDS_DEF = {
        new FieldDef(0x0, FLD_ScoreTypeId,
            "=riskscrtyp.scoretype_id",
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
        new FieldDef(0x1, FLD_Name,
            "=riskscrtyp.name",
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
              +"|notEmpty,true"
              +"|supportsEventing,true"
            ),
        new FieldDef(0x2, FLD_ScoreType,
            "=riskscrtyp.type",
            4011,  FieldAccess.None,
            false,
            true,
            null,
            "ScoreType")
            .setDefaultValue(ScoreType.getScoreType("st_prob").toString(), null)
            .setLengthRanges(null, 10)
            .setIntegrationAttributes(
              "filterable,true"
              +"|orderable,true"
              +"|name,ThresholdType"
              +"|enumType,ThresholdType"
            ),
        new FieldDef(0x3, FLD_ImpactLevel,
            "ScoreTypeId",
             4007,  FieldAccess.None,
            false,
            false,
            null,
            null)
            .setIntegrationAttributes(
              "name,Level"
              +"|access,ReadOnly"
            ),
        new FieldDef(0x4, FLD_CreateDate,
            "=riskscrtyp.create_date",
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
        new FieldDef(0x5, FLD_LastUpdateDate,
            "=riskscrtyp.update_date",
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
        new FieldDef(0x6, FLD_CreateUser,
            "=riskscrtyp.create_user",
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
        new FieldDef(0x7, FLD_LastUpdateUser,
            "=riskscrtyp.update_user",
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
  };

  /**
   * Maps field names to the index into fields array where the
   * corresponding field definition is stored.
   */
  private final static Map<String, Integer> RISKSCORETYPE_FIELD_MAP 
      = buildFieldNameToIndexMap(RISKSCORETYPE_FIELDS_DEF);

  /**
   * Maps field integration names to the index into the field definitions
   * array for every field that is exposed on the integration interface.
   */
  private final static Map<String, Integer> RISKSCORETYPE_INTEGRATION_FIELD_MAP 
      = buildIntegrationFieldNameToIndexMap(RISKSCORETYPE_FIELDS_DEF);

  /**
   * None of this object's fields are cost fields, so the set stays empty. getCostFields still
   * returns a set rather than null.
   */
  private static final Set<String> RISKSCORETYPE_COST_FIELDS;

  static {
    // Sized to the field count, as in the threshold definition, although nothing is added.
    // Capacity has no effect on contents.
    Set<String> cfs = new HashSet<String>(
        RISKSCORETYPE_FIELDS_DEF.length);
    // Unmodifiable and empty, so every caller gets a fixed empty set, and add() throws
    // UnsupportedOperationException.
    RISKSCORETYPE_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

    /**
     * Singleton instance of this definition.
     */
  public final static RiskScoreTypeDef RISKSCORETYPE_DEF 
        = new RiskScoreTypeDef();

  /**
   * Returns the singleton instance of this class.
   * 
   * @return    singleton definition
   */
  public static RiskScoreTypeDef getInstance() {
    // Built once during class initialization through the private constructor.
    return RISKSCORETYPE_DEF;
  }

  /**
   * Returns all cost fields.
   */
  @Override
  public Set<String> getCostFields() {
      // Always returns the same empty, unmodifiable set.
      return RISKSCORETYPE_COST_FIELDS;
  }

  /**
   * Private constructor.
   */
  private RiskScoreTypeDef() {
    // Runs while RISKSCORETYPE_DEF initializes. The arrays and maps passed here are declared
    // earlier and are therefore already assigned, since static initializers run in textual order.
    // Only Name is required for create. ScoreType carries a default on its FieldDef.
    super(
      RISKSCORETYPE_BO_NAME,
      RISKSCORETYPE_SERVER_BO_NAME,
      RISKSCORETYPE_INTEGRATION_BO_NAME,
      RISKSCORETYPE_TABLE_NAME,
      RISKSCORETYPE_CAN_HAVE_UDF,
      RISKSCORETYPE_SUPPORTS_EVENTS,
      RISKSCORETYPE_PK_FIELD,
      RISKSCORETYPE_PARENTKEY_FIELD,
      RISKSCORETYPE_PROJECT_KEY,
      RISKSCORETYPE_FOREIGN_KEY,
      RISKSCORETYPE_FIELDS_DEF,
      RISKSCORETYPE_FIELD_MAP,
      RISKSCORETYPE_INTEGRATION_FIELD_MAP,
      RISKSCORETYPE_JOINEDOBJECTS_DEF,
      RISKSCORETYPE_REQ_FOR_CREATE,
      RISKSCORETYPE_BOFILTER,
      RISKSCORETYPE_REQUIRES_CALENDAR,
      RISKSCORETYPE_EVENT_GROUP,
      RISKSCORETYPE_ODS_ATTR,
      RISKSCORETYPE_USE_NEW_UPDATE_RULES);
      // Assigned after super(...) because it passes this. Index 1 is ID_Name, so score type names
      // must be unique across the whole table. Keep this index in step with ID_Name if the fields
      // are reordered.
      m_uniqueConstraints 
        = new UniqueConstraintDef[] { 
              new UniqueConstraintDef(this, 
                new int[] {
              1,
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
    // Fixed text, not derived from RISKSCORETYPE_BO_NAME, so a rename must update both.
    return "BusinessObjectDef[RiskScoreType]";
  }
}
