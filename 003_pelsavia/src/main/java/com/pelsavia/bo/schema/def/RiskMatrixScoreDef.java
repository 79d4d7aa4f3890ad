/*
 * Defines the fixed schema of the RiskMatrixScore business object, which is stored in table
 * riskmtxscr with one row per matrix and probability threshold level, each row holding nine
 * severity values and nine labels. The index constants, the name constants and the FieldDef array
 * describe the same fields in the same order. The array feeds both name-to-index maps, and all of
 * these, with the join to riskscrmtx and the key settings, go into the superclass constructor. One
 * instance is built when the class loads and is shared through getInstance. The constructor then
 * adds a unique constraint on matrix and level.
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

/**
 * Holds no per-record data: every value is a static constant, and the only instance carries the
 * definition that the superclass constructor receives.
 */
public class RiskMatrixScoreDef extends StaticBusinessObjectDef
{
    /**
     * Fixes the serialization stream version; changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = -1312061787L;

    /** @brief  The name of the BO. */
    public static final String  RISKMATRIXSCORE_BO_NAME = "RiskMatrixScore";

    /** @brief  The name of the BO as used within the server. */
    public static final String  RISKMATRIXSCORE_SERVER_BO_NAME = "RiskMatrixScore";

    /** @brief  The name of the BO as advertised over the SOA Interface. */
    public static final String  RISKMATRIXSCORE_INTEGRATION_BO_NAME = "RiskMatrixScore";

    /** @brief  The base database table name. */
    private static final String RISKMATRIXSCORE_TABLE_NAME = "riskmtxscr";

    /** @brief  null implies don't generate ODS support. */
    private static final String RISKMATRIXSCORE_ODS_ATTR = null;

    /** @brief  UDF support */
    private static final boolean RISKMATRIXSCORE_CAN_HAVE_UDF = false;

    /** @brief  event support */
    private static final boolean RISKMATRIXSCORE_SUPPORTS_EVENTS = true;

    /** @brief  event group */
    private static final String RISKMATRIXSCORE_EVENT_GROUP = "Risk";
    
    /** @brief  calendar requirement */
    private static final boolean RISKMATRIXSCORE_REQUIRES_CALENDAR = false;
    
    /** @brief  new update rules */
    private static final boolean RISKMATRIXSCORE_USE_NEW_UPDATE_RULES = false;

    /** @name   Field indices. */
    /*@{*/
    public static final int ID_ScoreId                  = 0;
    /**
     * MatrixId links a score row to its matrix. The join definition uses this index to pair
     * riskmtxscr.matrix_id with riskscrmtx.matrix_id, the field is required on create, and it
     * forms half of the unique key.
     */
    public static final int ID_MatrixId                 = 1;
    /**
     * Required on create, with default "5" and a value range of 1 to 9. With the unique key on
     * MatrixId plus this field, a matrix can have at most nine score rows while the range holds.
     * For example, a second row for the same matrix at level 5 violates the constraint.
     */
    public static final int ID_ProbabilityThresholdLevel = 2;
    /**
     * Unlike the others, this field's definition string is a comma-separated list of three field
     * names rather than an "=" column expression, and it has no integration attributes.
     */
    public static final int ID_ProbabilityName          = 3;
    /**
     * Read from riskscrmtx.impact_levels through the join and marked ReadOnly, so every score row
     * of a matrix reports that matrix's value rather than a value of its own.
     */
    public static final int ID_ImpactLevel              = 4;
    /**
     * Severity1 to Severity9 map to columns severity1 to severity9 and are filterable and
     * orderable. Their integration attributes, unlike those of ScoreId, MatrixId and
     * ProbabilityThresholdLevel, carry no "exposed,true" entry.
     */
    public static final int ID_Severity1                = 5;
    public static final int ID_Severity2                = 6;
    public static final int ID_Severity3                = 7;
    public static final int ID_Severity4                = 8;
    public static final int ID_Severity5                = 9;
    public static final int ID_Severity6                = 10;
    public static final int ID_Severity7                = 11;
    public static final int ID_Severity8                = 12;
    public static final int ID_Severity9                = 13;
    /**
     * Each of the nine label fields maps to its own severityNlabel column and is limited to 40
     * characters.
     */
    public static final int ID_Severity1Label           = 14;
    public static final int ID_Severity2Label           = 15;
    public static final int ID_Severity3Label           = 16;
    public static final int ID_Severity4Label           = 17;
    public static final int ID_Severity5Label           = 18;
    public static final int ID_Severity6Label           = 19;
    public static final int ID_Severity7Label           = 20;
    public static final int ID_Severity8Label           = 21;
    public static final int ID_Severity9Label           = 22;
    /**
     * The four audit fields are ReadOnly here and through integration ("access,ReadOnly"). The
     * user-name fields allow up to 255 characters.
     */
    public static final int ID_CreateDate               = 23;
    public static final int ID_LastUpdateDate           = 24;
    public static final int ID_CreateUser               = 25;
    public static final int ID_LastUpdateUser           = 26;
    /**
     * Taken from riskscrmtx.name through the join, ReadOnly, at most 40 characters. It is exposed
     * over integration as RiskMatrixName and hidden from ODS by "exposed,false".
     */
    public static final int ID_Name                     = 27;
    /**
     * Taken from riskscrmtx.description, ReadOnly, at most 4000 characters. It is the only joined
     * field with no integration attributes set.
     */
    public static final int ID_Description              = 28;
    /**
     * Taken from riskscrmtx.method, ReadOnly, at most 10 characters. Its FieldDef is the only one
     * given a non-null last argument ("RiskScoreMatrixMethod").
     */
    public static final int ID_RiskScoreMatrixMethod              = 29;
        
    /*@}*/

    /** @name   Field name Constants. */
    /*@{*/
    public static final String  FLD_ScoreId                 = "ScoreId";
    /**
     * The integration names differ from these constants for some fields. ScoreId is advertised as
     * ObjectId, MatrixId as RiskMatrixObjectId (RiskScoreMatrixObjectId for ODS) and Name as
     * RiskMatrixName, so clients must use those names over the integration interface.
     */
    public static final String  FLD_MatrixId                 = "MatrixId";
    public static final String  FLD_ProbabilityThresholdLevel  = "ProbabilityThresholdLevel";
    public static final String  FLD_ProbabilityName           = "ProbabilityName";
    public static final String  FLD_ImpactLevel              = "ImpactLevel";
    public static final String  FLD_Severity1   = "Severity1";
    public static final String  FLD_Severity2   = "Severity2";
    public static final String  FLD_Severity3   = "Severity3";
    public static final String  FLD_Severity4   = "Severity4";
    public static final String  FLD_Severity5   = "Severity5";
    public static final String  FLD_Severity6   = "Severity6";
    public static final String  FLD_Severity7   = "Severity7";
    public static final String  FLD_Severity8   = "Severity8";
    public static final String  FLD_Severity9   = "Severity9";
    public static final String  FLD_Severity1Label   = "Severity1Label";
    public static final String  FLD_Severity2Label   = "Severity2Label";
    public static final String  FLD_Severity3Label   = "Severity3Label";
    public static final String  FLD_Severity4Label   = "Severity4Label";
    public static final String  FLD_Severity5Label   = "Severity5Label";
    public static final String  FLD_Severity6Label   = "Severity6Label";
    public static final String  FLD_Severity7Label   = "Severity7Label";
    public static final String  FLD_Severity8Label   = "Severity8Label";
    public static final String  FLD_Severity9Label   = "Severity9Label";
    public static final String  FLD_CreateDate              = "CreateDate";
    public static final String  FLD_LastUpdateDate          = "LastUpdateDate";
    public static final String  FLD_CreateUser              = "CreateUser";
    public static final String  FLD_LastUpdateUser          = "LastUpdateUser";
    public static final String  FLD_Name              = "Name";
    public static final String  FLD_Description              = "Description";
    /**
     * Every FLD_ constant must match the name given in its FieldDef, because the field map is
     * built from the array; renaming only the constant makes lookups by it miss.
     */
    public static final String  FLD_RiskScoreMatrixMethod              = "RiskScoreMatrixMethod";
    
    /*@}*/

    /** @brief  Field number in RISKMATRIXSCORE_FIELDS_DEF which contains the implicit primary key. */
    private static final int RISKMATRIXSCORE_PK_FIELD = ID_ScoreId;

    /** @brief  Field number in RISKMATRIXSCORE_FIELDS_DEF which contains the implicit parent primary key.
                This should be -1 if there is no parent/child relationship based on the Primary Key. */
    private static final int RISKMATRIXSCORE_PARENTKEY_FIELD = -1;

    /** @brief  Field number in RISKMATRIXSCORE_FIELDS_DEF which contains the implicit owning project key
               (or -1 if there is none). */
    private static final int RISKMATRIXSCORE_PROJECT_KEY = -1;

    /** @brief  Field number in RISKMATRIXSCORE_FIELDS_DEF which contains the implicit foreign key (some other business object primary key)
               (or -1 if there is none). */
    private static final int RISKMATRIXSCORE_FOREIGN_KEY = -1;

    /** @brief  List of fields (as field names) required when creating a new RiskMatrixScore. */
    private static final String[] RISKMATRIXSCORE_REQ_FOR_CREATE = { FLD_MatrixId, FLD_ProbabilityThresholdLevel };

    /** @brief  null implies no business object filtering. */
    private static final String RISKMATRIXSCORE_BOFILTER = null;

    /** @brief  Joined objects. */
    private static final JoinedObjectDef[] RISKMATRIXSCORE_JOINEDOBJECTS_DEF = {
  new JoinedObjectDef("RiskMatrix", new String[]{"riskmtxscr.matrix_id=riskscrmtx.matrix_id"}, RiskMatrixScoreDef.RISKMATRIXSCORE_BO_NAME, ID_MatrixId, "RiskScoreMatrix", 0, DeleteMethod.Nothing, false, "1")};

    /** @brief  Field definitions */
    private static final FieldDef[] RISKMATRIXSCORE_FIELDS_DEF = {
      new  FieldDef(ID_ScoreId,         FLD_ScoreId,             "=riskmtxscr.score_id", 4006, FieldAccess.None, false, true, null, null)
         .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
      new  FieldDef(ID_MatrixId,  FLD_MatrixId, "=riskmtxscr.matrix_id", 4006, FieldAccess.None, false, true, null, null)
        .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,RiskMatrixObjectId|supportsEventing,true").setODS("name,RiskScoreMatrixObjectId"),
      new  FieldDef(ID_ProbabilityThresholdLevel,    FLD_ProbabilityThresholdLevel,"=riskmtxscr.probability_threshold_level", 4007, FieldAccess.None,false,true,null,null).setDefaultValue("5", null)
         .setValueRanges(FieldDef.parseNumber("1"),  FieldDef.parseNumber("9"))
         .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ProbabilityThresholdLevel"),
      new  FieldDef(ID_ProbabilityName,  FLD_ProbabilityName, "ScoreId,MatrixId,ProbabilityThresholdLevel", 4010, FieldAccess.None, false, false, null, null),
      new  FieldDef(ID_ImpactLevel,        FLD_ImpactLevel,"=riskscrmtx.impact_levels", 4007, FieldAccess.ReadOnly,false,false,null,null),
      new  FieldDef(ID_Severity1,        FLD_Severity1,"=riskmtxscr.severity1", 4007, FieldAccess.None,false,false,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,Severity1"),
      new  FieldDef(ID_Severity2,        FLD_Severity2,"=riskmtxscr.severity2", 4007, FieldAccess.None,false,false,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,Severity2"),
      new  FieldDef(ID_Severity3,        FLD_Severity3,"=riskmtxscr.severity3", 4007, FieldAccess.None,false,false,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,Severity3"),
      new  FieldDef(ID_Severity4,        FLD_Severity4,"=riskmtxscr.severity4", 4007, FieldAccess.None,false,false,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,Severity4"),
      new  FieldDef(ID_Severity5,        FLD_Severity5,"=riskmtxscr.severity5", 4007, FieldAccess.None,false,false,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,Severity5"),
      new  FieldDef(ID_Severity6,        FLD_Severity6,"=riskmtxscr.severity6", 4007, FieldAccess.None,false,false,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,Severity6"),
      new  FieldDef(ID_Severity7,        FLD_Severity7,"=riskmtxscr.severity7", 4007, FieldAccess.None,false,false,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,Severity7"),
      new  FieldDef(ID_Severity8,        FLD_Severity8,"=riskmtxscr.severity8", 4007, FieldAccess.None,false,false,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,Severity8"),
      new  FieldDef(ID_Severity9,        FLD_Severity9,"=riskmtxscr.severity9", 4007, FieldAccess.None,false,false,null,null).setIntegrationAttributes("filterable,true|orderable,true|name,Severity9"),
      new  FieldDef(ID_Severity1Label,    FLD_Severity1Label,"=riskmtxscr.severity1label", 4010, FieldAccess.None,false,false,null,null).setLengthRanges(null,40).setIntegrationAttributes("filterable,true|orderable,true|name,Severity1Label"),
      new  FieldDef(ID_Severity2Label,    FLD_Severity2Label,"=riskmtxscr.severity2label", 4010, FieldAccess.None,false,false,null,null).setLengthRanges(null,40).setIntegrationAttributes("filterable,true|orderable,true|name,Severity2Label"),
      new  FieldDef(ID_Severity3Label,    FLD_Severity3Label,"=riskmtxscr.severity3label", 4010, FieldAccess.None,false,false,null,null).setLengthRanges(null,40).setIntegrationAttributes("filterable,true|orderable,true|name,Severity3Label"),
      new  FieldDef(ID_Severity4Label,    FLD_Severity4Label,"=riskmtxscr.severity4label", 4010, FieldAccess.None,false,false,null,null).setLengthRanges(null,40).setIntegrationAttributes("filterable,true|orderable,true|name,Severity4Label"),
      new  FieldDef(ID_Severity5Label,    FLD_Severity5Label,"=riskmtxscr.severity5label", 4010, FieldAccess.None,false,false,null,null).setLengthRanges(null,40).setIntegrationAttributes("filterable,true|orderable,true|name,Severity5Label"),
      new  FieldDef(ID_Severity6Label,    FLD_Severity6Label,"=riskmtxscr.severity6label", 4010, FieldAccess.None,false,false,null,null).setLengthRanges(null,40).setIntegrationAttributes("filterable,true|orderable,true|name,Severity6Label"),
      new  FieldDef(ID_Severity7Label,    FLD_Severity7Label,"=riskmtxscr.severity7label", 4010, FieldAccess.None,false,false,null,null).setLengthRanges(null,40).setIntegrationAttributes("filterable,true|orderable,true|name,Severity7Label"),
      new  FieldDef(ID_Severity8Label,    FLD_Severity8Label,"=riskmtxscr.severity8label", 4010, FieldAccess.None,false,false,null,null).setLengthRanges(null,40).setIntegrationAttributes("filterable,true|orderable,true|name,Severity8Label"),
      new  FieldDef(ID_Severity9Label,    FLD_Severity9Label,"=riskmtxscr.severity9label", 4010, FieldAccess.None,false,false,null,null).setLengthRanges(null,40).setIntegrationAttributes("filterable,true|orderable,true|name,Severity9Label"),
      new  FieldDef(ID_CreateDate,      FLD_CreateDate,"=riskmtxscr.create_date",4001,FieldAccess.ReadOnly,false,false,null,null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
      new  FieldDef(ID_LastUpdateDate,FLD_LastUpdateDate,"=riskmtxscr.update_date",4001,FieldAccess.ReadOnly,false,false,null,null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
      new  FieldDef(ID_CreateUser,      FLD_CreateUser,"=riskmtxscr.create_user",4010,FieldAccess.ReadOnly,false,false,null,null).setLengthRanges(null,255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
      new  FieldDef(ID_LastUpdateUser,  FLD_LastUpdateUser,"=riskmtxscr.update_user",4010,FieldAccess.ReadOnly,false,false,null,null).setLengthRanges(null,255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
      new  FieldDef(ID_Name,  FLD_Name, "=riskscrmtx.name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,40).setIntegrationAttributes("name,RiskMatrixName|filterable,true|orderable,true|access,ReadOnly").setODS("exposed,false"),
      new  FieldDef(ID_Description,  FLD_Description, "=riskscrmtx.description", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,4000),
      new  FieldDef(ID_RiskScoreMatrixMethod,  FLD_RiskScoreMatrixMethod, "=riskscrmtx.method", 4011, FieldAccess.ReadOnly, false, false, null, "RiskScoreMatrixMethod").setLengthRanges(null,10)
    };

    /** @brief  Map of field names to field numbers. */
    private static final Map<String, Integer> RISKMATRIXSCORE_FIELD_MAP = buildFieldNameToIndexMap(RISKMATRIXSCORE_FIELDS_DEF);

    /** @brief  Map of integration field names to field numbers. */
    private static final Map<String, Integer> RISKMATRIXSCORE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RISKMATRIXSCORE_FIELDS_DEF);

    /**
     * List of fields that are treated like cost fields (none for this object).
     */
    private static final Set<String> RISKMATRIXSCORE_COST_FIELDS;
    static {
        // The set is left empty because no field of this object is treated as a cost field; the
        // capacity of 30 has no effect on behaviour.
        final Set<String> cfs = new HashSet<String>(30);
        // Wrapped so that callers of getCostFields cannot add entries. Any add on the returned set
        // throws UnsupportedOperationException.
        RISKMATRIXSCORE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Static instance.
     */
    public static final RiskMatrixScoreDef  RISKMATRIXSCORE_DEF = new RiskMatrixScoreDef();

    /**
     * Get the static BusinessObjectDef instance for the RiskMatrixScore business object.
     */
    public static RiskMatrixScoreDef getInstance()
    {
        // Always returns the one instance created when the class loaded; the private constructor
        // prevents building any other.
        return RISKMATRIXSCORE_DEF;
    }

    /**
     * @return the set of fields which are treated like cost fields
     */
    @Override
    public Set<String> getCostFields()
    {
        // Returns the shared empty set, never null, so callers can iterate it without a check.
        return RISKMATRIXSCORE_COST_FIELDS;
    }

    /**
     * Private constructor used to build the RiskMatrixScore definition.
     */
    private RiskMatrixScoreDef()
    {
        // Java runs static initializers in text order, and the arrays, maps and cost set are
        // declared before RISKMATRIXSCORE_DEF. They are therefore already built when this
        // constructor runs. Moving the instance declaration above them would pass nulls here.
        super(RiskMatrixScoreDef.RISKMATRIXSCORE_BO_NAME, RISKMATRIXSCORE_SERVER_BO_NAME, RISKMATRIXSCORE_INTEGRATION_BO_NAME,
            RISKMATRIXSCORE_TABLE_NAME, RISKMATRIXSCORE_CAN_HAVE_UDF,
            RISKMATRIXSCORE_SUPPORTS_EVENTS,
            RISKMATRIXSCORE_PK_FIELD, RISKMATRIXSCORE_PROJECT_KEY,
            RISKMATRIXSCORE_PARENTKEY_FIELD, RISKMATRIXSCORE_FOREIGN_KEY,
            RISKMATRIXSCORE_FIELDS_DEF, RISKMATRIXSCORE_FIELD_MAP,
            RISKMATRIXSCORE_INTEGRATION_FIELD_MAP, RISKMATRIXSCORE_JOINEDOBJECTS_DEF,
            RISKMATRIXSCORE_REQ_FOR_CREATE, RISKMATRIXSCORE_BOFILTER, RISKMATRIXSCORE_REQUIRES_CALENDAR, 
            RISKMATRIXSCORE_EVENT_GROUP, RISKMATRIXSCORE_ODS_ATTR, RISKMATRIXSCORE_USE_NEW_UPDATE_RULES);

        // Set after super because the constraint needs this, which cannot be referenced in the
        // arguments of the super call. The key pairs MatrixId with ProbabilityThresholdLevel, so
        // each matrix can hold only one row per level.
        m_uniqueConstraints = new UniqueConstraintDef[]
        {
           new UniqueConstraintDef(this, new int[]{ ID_MatrixId, ID_ProbabilityThresholdLevel }, "null")
        };
    }

    /**
     * Returns a string representation.
     */
    @Override
    public String toString()
    {
        // Gives "BusinessObjectDef[RiskMatrixScore]", using the BO name constant rather than any
        // per-record value.
        return "BusinessObjectDef[" + RISKMATRIXSCORE_BO_NAME + "]";
    }
}
