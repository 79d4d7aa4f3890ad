package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Definition for the PxRisk business object.
 *
 *
 */
@SuppressWarnings({"deprecation", "PMD.SignatureDeclareThrowsException",
    "PMD.TooManyFields", "PMD.ClassWithOnlyPrivateConstructorsShouldBeFinal"})
public class PxRiskDef extends StaticBusinessObjectDef {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1214691196L;

    /**
     * The name of the business object.
     *
     *
     */
    public static final String PXRISK_BO_NAME = "PxRisk";

    /**
     * The messaging business object.
     *
     *
     */
    public static final String PXRISK_SERVER_BO_NAME = "PxRisk";

    /**
     * The integration business object name.
     *
     *
     */
    public static final String PXRISK_INTEGRATION_BO_NAME = "";

    /**
     * The table name.
     *
     *
     */
    private static final String PXRISK_TABLE_NAME = "riskx";

    /**
     * The ODS attribute.
     *
     *
     */
    private static final String PXRISK_ODS_ATTR = null;

    /**
     * Whether the bo can have UDF.
     *
     *
     */
    private static final boolean PXRISK_CAN_HAVE_UDF = false;

    /**
     * Whether the bo supports events.
     *
     *
     */
    private static final boolean PXRISK_SUPPORTS_EVENTS = false;

    /**
     * The bo's event group.
     *
     *
     */
    private static final String PXRISK_EVENT_GROUP = null;

    /**
     * Whether the bo requires its calendar.
     *
     *
     */
    private static final boolean PXRISK_REQUIRES_CALENDAR = false;

    /**
     * Whether to use new update rules.
     *
     *
     */
    private static final boolean PXRISK_USE_NEW_UPDATE_RULES = false;

    /**
     * The integer field ID for field "RiskId".
     *
     *
     */
    public static final int ID_RiskId = 0;

    /**
     * The field name for field "RiskId".
     *
     *
     */
    public static final String FLD_RiskId = "RiskId";
    /**
     * The integer field ID for field "ScoreColor".
     *
     *
     */
    public static final int ID_ScoreColor = 1;

    /**
     * The field name for field "ScoreColor".
     *
     *
     */
    public static final String FLD_ScoreColor = "ScoreColor";
    /**
     * The integer field ID for field "Score".
     *
     *
     */
    public static final int ID_Score = 2;

    /**
     * The field name for field "Score".
     *
     *
     */
    public static final String FLD_Score = "Score";
    /**
     * The integer field ID for field "ScoreText".
     *
     *
     */
    public static final int ID_ScoreText = 3;

    /**
     * The field name for field "ScoreText".
     *
     *
     */
    public static final String FLD_ScoreText = "ScoreText";
    /**
     * The integer field ID for field "RiskExposure".
     *
     *
     */
    public static final int ID_RiskExposure = 4;

    /**
     * The field name for field "RiskExposure".
     *
     *
     */
    public static final String FLD_RiskExposure = "RiskExposure";
    /**
     * The integer field ID for field "IdentifiedShortName".
     *
     *
     */
    public static final int ID_IdentifiedShortName = 5;

    /**
     * The field name for field "IdentifiedShortName".
     *
     *
     */
    public static final String FLD_IdentifiedShortName = "IdentifiedShortName";
    /**
     * The integer field ID for field "IdentifiedName".
     *
     *
     */
    public static final int ID_IdentifiedName = 6;

    /**
     * The field name for field "IdentifiedName".
     *
     *
     */
    public static final String FLD_IdentifiedName = "IdentifiedName";
    /**
     * The integer field ID for field "StartDate".
     *
     *
     */
    public static final int ID_StartDate = 7;

    /**
     * The field name for field "StartDate".
     *
     *
     */
    public static final String FLD_StartDate = "StartDate";
    /**
     * The integer field ID for field "FinishDate".
     *
     *
     */
    public static final int ID_FinishDate = 8;

    /**
     * The field name for field "FinishDate".
     *
     *
     */
    public static final String FLD_FinishDate = "FinishDate";
    /**
     * The integer field ID for field "CreateDate".
     *
     *
     */
    public static final int ID_CreateDate = 9;

    /**
     * The field name for field "CreateDate".
     *
     *
     */
    public static final String FLD_CreateDate = "CreateDate";
    /**
     * The integer field ID for field "LastUpdateDate".
     *
     *
     */
    public static final int ID_LastUpdateDate = 10;

    /**
     * The field name for field "LastUpdateDate".
     *
     *
     */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /**
     * The index of the primary key field.
     *
     *
     */
    private static final int PXRISK_PK_FIELD = 0;

    /**
     * The index of the parent key field.
     *
     *
     */
    private static final int PXRISK_PARENTKEY_FIELD = -1;

    /**
     * The index of the project key field.
     *
     *
     */
    private static final int PXRISK_PROJECT_KEY = -1;

    /**
     * The index of the foreign key field.
     *
     *
     */
    private static final int PXRISK_FOREIGN_KEY = -1;

    /**
     * The names of the fields required for object creation.
     *
     *
     */
    private static final String[] PXRISK_REQ_FOR_CREATE = null;

    /**
     * The base BO filter for the business object, if any.
     *
     *
     */
    private static final String PXRISK_BOFILTER = null;

    /**
     * The joined objects definitions for the business object, if
     * any.
     *
     *
     */
    private static final JoinedObjectDef[] PXRISK_JOINEDOBJECTS_DEF
        = new JoinedObjectDef[0];

    /**
     * The field definitions for the business object.
     *
     *
     */
    private static final FieldDef[] PXRISK_FIELDS_DEF
        = new FieldDef[] {
            new FieldDef(0, FLD_RiskId, "=riskx.risk_id", 4006, FieldAccess.None,
                false, false, null, null),
            new FieldDef(1, FLD_ScoreColor, "=riskx.scorecolor", 4010, FieldAccess.None,
                false, false, null, null),
            new FieldDef(2, FLD_Score, "=riskx.score", 4007, FieldAccess.None,
                false, false, null, null),
            new FieldDef(3, FLD_ScoreText, "=riskx.scoretext", 4010, FieldAccess.None,
                false, false, null, null),
            new FieldDef(4, FLD_RiskExposure, "=riskx.Exposure", 4002, FieldAccess.None,
                false, false, null, null),
            new FieldDef(5, FLD_IdentifiedShortName, "=riskx.IdentifiedByResourceId", 4010, FieldAccess.None,
                false, false, null, null),
            new FieldDef(6, FLD_IdentifiedName, "=riskx.IdentifiedByResourceName", 4010, FieldAccess.None,
                false, false, null, null),
            new FieldDef(7, FLD_StartDate, "=riskx.ExposureStartDate", 4015, FieldAccess.None,
                false, false, null, null),
            new FieldDef(8, FLD_FinishDate, "=riskx.ExposureFinishDate", 4016, FieldAccess.None,
                false, false, null, null),
            new FieldDef(9, FLD_CreateDate, "=riskx.create_date", 4001, FieldAccess.ReadOnly,
                false, false, null, null),
            new FieldDef(10, FLD_LastUpdateDate, "=riskx.update_date", 4001, FieldAccess.ReadOnly,
                false, false, null, null)
        };

    /**
     * Mapping between field names and field indices.
     *
     *
     */
    private static final Map<String,Integer> PXRISK_FIELD_MAP
        = buildFieldNameToIndexMap(PXRISK_FIELDS_DEF);

    /**
     * Mapping between integration field names and field indices.
     *
     *
     */
    private static final Map<String,Integer> PXRISK_INTEGRATION_FIELD_MAP
        = buildIntegrationFieldNameToIndexMap(PXRISK_FIELDS_DEF);

    /**
     * The cost fields for this def.
     */
    private static final Set<String> PXRISK_COST_FIELDS;

    static {
        // The capacity of 11 equals the field count and only sizes the table.
        final Set<String> cfs = new HashSet<String>(11);
        // RiskExposure is the only cost field of this business object. The set holds field names,
        // so lookups must use the string "RiskExposure", not ID_RiskExposure (4).
        cfs.add(FLD_RiskExposure);
        // cfs is local and never escapes, so after class initialization the set always contains
        // exactly RiskExposure. Changes through the view throw UnsupportedOperationException.
        PXRISK_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * The one and only metadata instance for this business
     * object.
     *
     *
     */
    public static final PxRiskDef PXRISK_DEF
        = new PxRiskDef();

    /**
     * Static factory method.
     *
     * @return the singleton instance for this def
     */
    public static PxRiskDef getInstance() {
        // Returns the same instance on every call; it is built once during class initialization,
        // and the private constructor allows no other.
        return PXRISK_DEF;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> getCostFields() {
        // Returns the shared read-only set holding RiskExposure; callers must copy it before
        // changing it.
        return PXRISK_COST_FIELDS;
    }

    // Private so that PXRISK_DEF stays the one instance. It runs during the assignment of
    // PXRISK_DEF, and static fields initialize in textual order. The field array, both field maps
    // and the joined objects array must therefore stay declared above that assignment, or they
    // would be null when passed to the superclass.
    private PxRiskDef() {
        // Positional arguments of repeated types, such as the four int key indexes and the boolean
        // flags, compile even when swapped, so keep this order matched to the superclass
        // constructor. PXRISK_PK_FIELD is 0, the position of RiskId, and -1 lies outside the array
        // and names no field. Field positions, FieldDef first arguments and ID_ constants agree
        // from 0 to 10 and must stay aligned when fields are added.
        super(PXRISK_BO_NAME,
            PXRISK_SERVER_BO_NAME,
            PXRISK_INTEGRATION_BO_NAME,
            PXRISK_TABLE_NAME,
            PXRISK_CAN_HAVE_UDF,
            PXRISK_SUPPORTS_EVENTS,
            PXRISK_PK_FIELD,
            PXRISK_PARENTKEY_FIELD,
            PXRISK_PROJECT_KEY,
            PXRISK_FOREIGN_KEY,
            PXRISK_FIELDS_DEF,
            PXRISK_FIELD_MAP,
            PXRISK_INTEGRATION_FIELD_MAP,
            PXRISK_JOINEDOBJECTS_DEF,
            PXRISK_REQ_FOR_CREATE,
            PXRISK_BOFILTER,
            PXRISK_REQUIRES_CALENDAR,
            PXRISK_EVENT_GROUP,
            PXRISK_ODS_ATTR,
            PXRISK_USE_NEW_UPDATE_RULES);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Written out rather than built from PXRISK_BO_NAME; a rename must update both.
        return "BusinessObjectDef[PxRisk]";
    }
}
