package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ReportState;
import com.pelsavia.enm.ReportType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Contains the static metadata for the business object Report.
 *
 * @see com.pelsavia.bo.defs.StaticBusinessObjectDef
 *
 */
public class ReportDef extends StaticBusinessObjectDef
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 26887383L;

    /**
     * The name of the Report business object.
     */
    public static final String REPORT_BO_NAME = "Report";

    /**
     * The server business object name of the Report business object.
     */
    public static final String REPORT_SERVER_BO_NAME = REPORT_BO_NAME;

    /**
     * The integration API business object name of the Report business object.
     */
    public static final String REPORT_INTEGRATION_BO_NAME = "";

    /**
     * Most column expressions use this table. ReportGroupName reads rptgroup, which is reachable
     * only through the ReportGroup join below.
     */
    private static final String REPORT_TABLE_NAME = "rpt";

    private static final String REPORT_ODS_ATTR = null;

    private static final boolean REPORT_CAN_HAVE_UDF = false;

    private static final boolean REPORT_SUPPORTS_EVENTS = false;

    private static final String REPORT_EVENT_GROUP = null;

    private static final boolean REPORT_REQUIRES_CALENDAR = false;

    private static final boolean REPORT_USE_NEW_UPDATE_RULES = false;

    // Field ordinals for all fields that can be selected in a query *or* any
    // join paths traversed (this includes join path fields not returned
    // explicitly).
    /**
     * The ReportId field ordinal.
     */
    public static final int ID_ReportId = 0;

    /**
     * The ReportType field ordinal.
     */
    public static final int ID_ReportType = 1;

    /**
     * The ReportName field ordinal.
     */
    public static final int ID_ReportName = 2;

    /**
     * The GlobalFlag field ordinal.
     */
    public static final int ID_GlobalFlag = 3;

    /**
     * The ReportGroupId field ordinal.
     */
    public static final int ID_ReportGroupId = 4;

    /**
     * The ReportGroupName field ordinal.
     */
    public static final int ID_ReportGroupName = 5;

    /**
     * The ProjectId field ordinal.
     */
    public static final int ID_ProjectId = 6;

    /**
     * The ReportState field ordinal.
     */
    public static final int ID_ReportState = 7;

    /**
     * The ReportData field ordinal.
     */
    public static final int ID_ReportData = 8;

    /**
     * The ReportArea field ordinal.
     */
    public static final int ID_ReportArea = 9;

    // Field names
    /**
     * The ReportId field name.
     */
    public static final String FLD_ReportId = "ReportId";

    /**
     * The ReportType field name.
     */
    public static final String FLD_ReportType = "ReportType";

    /**
     * The ReportName field name.
     */
    public static final String FLD_ReportName = "ReportName";

    /**
     * The GlobalFlag field name.
     */
    public static final String FLD_GlobalFlag = "GlobalFlag";

    /**
     * The ReportGroupId field name.
     */
    public static final String FLD_ReportGroupId = "ReportGroupId";

    /**
     * The ReportGroupName field name.
     */
    public static final String FLD_ReportGroupName = "ReportGroupName";

    /**
     * The ProjectId field name.
     */
    public static final String FLD_ProjectId = "ProjectId";

    /**
     * The ReportState field name.
     */
    public static final String FLD_ReportState = "ReportState";

    /**
     * The ReportData field name.
     */
    public static final String FLD_ReportData = "ReportData";

    /**
     * The ReportArea field name.
     */
    public static final String FLD_ReportArea = "ReportArea";

    /**
     * Ordinal 0 is ReportId, the same field the sequence number is built on. The -1 values lie
     * outside ordinals 0 to 9, so no parent, project or foreign key field is named, even though
     * ProjectId sits at ordinal 6.
     */
    private static final int REPORT_PK_FIELD = 0;

    private static final int REPORT_PARENTKEY_FIELD = -1;

    private static final int REPORT_PROJECT_KEY = -1;

    private static final int REPORT_FOREIGN_KEY = -1;

    // Required fields for create()
    private static final String [] REPORT_REQ_FOR_CREATE = null;

    // Query BOFILTER
    private static final String REPORT_BOFILTER = null;

    /**
     * This join links rpt.rpt_group_id (ordinal 4) to the ReportGroup key and brings in the
     * rptgroup table that ReportGroupName reads. The ReportGroupDef ordinals are compile-time
     * constants that the compiler copies in, so using them does not initialize ReportGroupDef.
     * That lets the two classes name each other's ordinals without an initialization cycle.
     */
    private static final JoinedObjectDef [] REPORT_JOINEDOBJECTS_DEF = {
            new JoinedObjectDef("ReportGroup",
                           new String [] {"rpt.rpt_group_id*=rptgroup.rpt_group_id"},
                           REPORT_BO_NAME,
                           ReportDef.ID_ReportGroupId,
                           "ReportGroup",
                           ReportGroupDef.ID_ReportGroupId,
                           DeleteMethod.Nothing,
                           false,
                           "1")   };

    // Metadata for all static non-udf fields.
    private static final FieldDef [] REPORT_FIELDS_DEF = {
        new FieldDef(
            ID_ReportId,
            FLD_ReportId,
            "=rpt.rpt_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null
        ),
        new FieldDef(
            ID_ReportType,
            FLD_ReportType,
            "=rpt.rpt_type",
            4011,
            FieldAccess.None,
            false,
            true,
            null,
            "ReportType"
        ).setDefaultValue(ReportType.getReportType("rp_user").toString(), null)
         .setLengthRanges(null, 12),
        new FieldDef(
            ID_ReportName,
            FLD_ReportName,
            "=rpt.rpt_name",
            4010,
            FieldAccess.None,
            false,
            true,
            null,
            null
        ).setLengthRanges(null, 80),
        new FieldDef(
            ID_GlobalFlag,
            FLD_GlobalFlag,
            "=rpt.global_flag",
            4010,
            FieldAccess.None,
            false,
            true,
            null,
            null
        ).setLengthRanges(null, 1),
        new FieldDef(
            ID_ReportGroupId,
            FLD_ReportGroupId,
            "=rpt.rpt_group_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ),
        new FieldDef(
            ID_ReportGroupName,
            FLD_ReportGroupName,
            "=rptgroup.rpt_group_name",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ).setLengthRanges(null, 80),
        new FieldDef(
            ID_ProjectId,
            FLD_ProjectId,
            "=rpt.proj_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ),
        new FieldDef(
            ID_ReportState,
            FLD_ReportState,
            "=rpt.rpt_state",
            4011,
            FieldAccess.None,
            false,
            true,
            null,
            "ReportState"
        ).setDefaultValue(ReportState.getReportState("ps_normal").toString(), null)
         .setLengthRanges(null, 10),
        new FieldDef(
            ID_ReportData,
            FLD_ReportData,
            "=rpt.rpt_data",
            4018,
            FieldAccess.ServerOnly,
            false,
            false,
            null,
            null
        ),
        new FieldDef(
            ID_ReportArea,
            FLD_ReportArea,
            "=rpt.rpt_area",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ).setLengthRanges(null, 32)
    };

    // Internal field name to field index map.  Setup after REPORT_FIELDS_DEF
    // is declared.
    private static final Map<String, Integer> REPORT_FIELD_MAP = buildFieldNameToIndexMap(REPORT_FIELDS_DEF);

    // Map of Integration API field names to field indexes.
    private static final Map<String, Integer> REPORT_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(REPORT_FIELDS_DEF);

    private static final Set<String> REPORT_COST_FIELDS;

    /**
     * Unlike in RelateItemDef, the names here are inline constants, so this block only builds the
     * cost-field set. It runs after the field array, whose defaults call ReportType and
     * ReportState during class initialization, and before REPORT_DEF is created.
     */
    static
    {
        // The set is sized for the ten fields but never filled, so getCostFields always returns an
        // empty, unmodifiable set.
        Set<String> cfs = new HashSet<String>(10);
        REPORT_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * The {@link com.pelsavia.bo.schema.def.ReportDef ReportDef} instance.
     */
    public static final ReportDef REPORT_DEF = new ReportDef();

    /**
     * Returns the instance of the ReportDef class.
     * @return the instance of the ReportDef class.
     */
    public static ReportDef getInstance()
    {
        // This always returns the same instance, because the private constructor is called only by
        // the REPORT_DEF initializer.
        return REPORT_DEF;
    }

    @Override
    public Set<String> getCostFields()
    {
        return REPORT_COST_FIELDS;
    }

    private ReportDef()
    {
        // The arguments are positional, and adjacent ints, booleans and Strings share types. A
        // swapped pair still compiles, so keep the order the superclass expects.
        super(
            REPORT_BO_NAME,
            REPORT_SERVER_BO_NAME,
            REPORT_INTEGRATION_BO_NAME,
            REPORT_TABLE_NAME,
            REPORT_CAN_HAVE_UDF,
            REPORT_SUPPORTS_EVENTS,
            REPORT_PK_FIELD,
            REPORT_PARENTKEY_FIELD,
            REPORT_PROJECT_KEY,
            REPORT_FOREIGN_KEY,
            REPORT_FIELDS_DEF,
            REPORT_FIELD_MAP,
            REPORT_INTEGRATION_FIELD_MAP,
            REPORT_JOINEDOBJECTS_DEF,
            REPORT_REQ_FOR_CREATE,
            REPORT_BOFILTER,
            REPORT_REQUIRES_CALENDAR,
            REPORT_EVENT_GROUP,
            REPORT_ODS_ATTR,
            REPORT_USE_NEW_UPDATE_RULES);

        // This is assigned after super() because Java allows no use of this before that call. The
        // sequence here is built over ReportId alone, while ReportGroupDef passes two fields.
        m_sequenceNumber = new SequenceNumberDef(this, new int [] {ReportDef.ID_ReportId});
    }

    @Override
    public String toString()
    {
        // The result uses the business object name rather than the table name, giving
        // "BusinessObjectDef[Report]".
        return "BusinessObjectDef[" + REPORT_BO_NAME + "]";
    }
}
