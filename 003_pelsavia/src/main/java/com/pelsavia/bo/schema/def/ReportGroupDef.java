package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Contains the static metadata for the business object ReportGroup.
 *
 * @see com.pelsavia.bo.defs.StaticBusinessObjectDef
 *
 */
public class ReportGroupDef extends StaticBusinessObjectDef
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 648328745L;

    /**
     * The name of the ReportGroup business object.
     */
    public static final String REPORTGROUP_BO_NAME = "ReportGroup";

    /**
     * The server business object name of the ReportGroup business object.
     */
    public static final String REPORTGROUP_SERVER_BO_NAME = REPORTGROUP_BO_NAME;

    /**
     * The integration API business object name of the ReportGroup business object.
     */
    public static final String REPORTGROUP_INTEGRATION_BO_NAME = "";

    private static final String REPORTGROUP_TABLE_NAME = "rptgroup";

    private static final String REPORTGROUP_ODS_ATTR = null;

    private static final boolean REPORTGROUP_CAN_HAVE_UDF = false;

    private static final boolean REPORTGROUP_SUPPORTS_EVENTS = false;

    private static final String REPORTGROUP_EVENT_GROUP = null;

    private static final boolean REPORTGROUP_REQUIRES_CALENDAR = false;

    private static final boolean REPORTGROUP_USE_NEW_UPDATE_RULES = false;

    // Field ordinals for all fields that can be selected in a query *or* any
    // join paths traversed (this includes join path fields not returned
    // explicitly).
    /**
     * The ReportGroupId field ordinal.
     */
    public static final int ID_ReportGroupId = 0;

    /**
     * The ParentReportGroupId field ordinal.
     */
    public static final int ID_ParentReportGroupId = 1;

    /**
     * The SequenceNum field ordinal.
     */
    public static final int ID_SequenceNum = 2;

    /**
     * The ReportGroupName field ordinal.
     */
    public static final int ID_ReportGroupName = 3;

    // Field names
    /**
     * The ReportGroupId field name.
     */
    public static final String FLD_ReportGroupId = "ReportGroupId";

    /**
     * The ParentReportGroupId field name.
     */
    public static final String FLD_ParentReportGroupId = "ParentReportGroupId";

    /**
     * The SequenceNum field name.
     */
    public static final String FLD_SequenceNum = "SequenceNum";

    /**
     * The ReportGroupName field name.
     */
    public static final String FLD_ReportGroupName = "ReportGroupName";

    /**
     * Ordinal 0 is ReportGroupId, the key that both joins below resolve to or from.
     */
    private static final int REPORTGROUP_PK_FIELD = 0;

    /**
     * Ordinal 1 is ParentReportGroupId, so a group can point at another group in the same table.
     * The ReportGroupParent join resolves that pointer back to ReportGroupId.
     */
    private static final int REPORTGROUP_PARENTKEY_FIELD = 1;

    private static final int REPORTGROUP_PROJECT_KEY = -1;

    private static final int REPORTGROUP_FOREIGN_KEY = -1;

    // Required fields for create()
    private static final String [] REPORTGROUP_REQ_FOR_CREATE = null;

    // Query BOFILTER
    private static final String REPORTGROUP_BOFILTER = null;

    /**
     * The first join goes back to this object through the parent key. The second goes from
     * ReportGroupId to ReportDef's ReportGroupId. ReportDef.ID_ReportGroupId is a compile-time
     * constant, so naming it does not start initializing ReportDef, whose own join refers back to
     * this class.
     */
    private static final JoinedObjectDef [] REPORTGROUP_JOINEDOBJECTS_DEF = {
           new JoinedObjectDef("ReportGroupParent",
                           new String [] {"rptgroup.parent_group_id*=rptgroup.rpt_group_id"},
                           REPORTGROUP_BO_NAME,
                           ReportGroupDef.ID_ParentReportGroupId,
                           "ReportGroup",
                           ReportGroupDef.ID_ReportGroupId,
                           DeleteMethod.Nothing,
                           false,
                           "1"),

           new JoinedObjectDef("Report",
                           new String [] {"rptgroup.rpt_group_id*=rpt.rpt_group_id"},
                           REPORTGROUP_BO_NAME,
                           ReportGroupDef.ID_ReportGroupId,
                           "Report",
                           ReportDef.ID_ReportGroupId,
                           DeleteMethod.Nothing,
                           false,
                           "n")   };

    // Metadata for all static non-udf fields.
    private static final FieldDef [] REPORTGROUP_FIELDS_DEF = {
        new FieldDef(
            ID_ReportGroupId,
            FLD_ReportGroupId,
            "=rptgroup.rpt_group_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null
        ),
        new FieldDef(
            ID_ParentReportGroupId,
            FLD_ParentReportGroupId,
            "=rptgroup.parent_group_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ),
        new FieldDef(
            ID_SequenceNum,
            FLD_SequenceNum,
            "=rptgroup.rpt_group_seq_num",
            4007,
            FieldAccess.None,
            false,
            true,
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
            true,
            null,
            null
        ).setLengthRanges(null, 80)
    };

    // Internal field name to field index map.  Setup after REPORTGROUP_FIELDS_DEF
    // is declared.
    private static final Map<String, Integer> REPORTGROUP_FIELD_MAP = buildFieldNameToIndexMap(REPORTGROUP_FIELDS_DEF);

    // Map of Integration API field names to field indexes.
    private static final Map<String, Integer> REPORTGROUP_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(REPORTGROUP_FIELDS_DEF);

    private static final Set<String> REPORTGROUP_COST_FIELDS;

    /**
     * This block runs after the field array and maps and before REPORTGROUP_DEF is created. The
     * set is sized for the four fields but never filled, so the cost-field set is always empty and
     * unmodifiable.
     */
    static
    {
        Set<String> cfs = new HashSet<String>(4);
        REPORTGROUP_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * The {@link com.pelsavia.bo.schema.def.ReportGroupDef ReportGroupDef} instance.
     */
    public static final ReportGroupDef REPORTGROUP_DEF = new ReportGroupDef();

    /**
     * Returns the instance of the ReportGroupDef class.
     * @return the instance of the ReportGroupDef class.
     */
    public static ReportGroupDef getInstance()
    {
        // This always returns the same instance, because the private constructor is called only by
        // the REPORTGROUP_DEF initializer.
        return REPORTGROUP_DEF;
    }

    @Override
    public Set<String> getCostFields()
    {
        return REPORTGROUP_COST_FIELDS;
    }

    private ReportGroupDef()
    {
        // The arguments are positional. Here the parent key is 1 rather than -1, and a swap with a
        // neighbouring int would still compile.
        super(
            REPORTGROUP_BO_NAME,
            REPORTGROUP_SERVER_BO_NAME,
            REPORTGROUP_INTEGRATION_BO_NAME,
            REPORTGROUP_TABLE_NAME,
            REPORTGROUP_CAN_HAVE_UDF,
            REPORTGROUP_SUPPORTS_EVENTS,
            REPORTGROUP_PK_FIELD,
            REPORTGROUP_PARENTKEY_FIELD,
            REPORTGROUP_PROJECT_KEY,
            REPORTGROUP_FOREIGN_KEY,
            REPORTGROUP_FIELDS_DEF,
            REPORTGROUP_FIELD_MAP,
            REPORTGROUP_INTEGRATION_FIELD_MAP,
            REPORTGROUP_JOINEDOBJECTS_DEF,
            REPORTGROUP_REQ_FOR_CREATE,
            REPORTGROUP_BOFILTER,
            REPORTGROUP_REQUIRES_CALENDAR,
            REPORTGROUP_EVENT_GROUP,
            REPORTGROUP_ODS_ATTR,
            REPORTGROUP_USE_NEW_UPDATE_RULES);

        // The sequence is built over ordinals 1 and 2, the parent group first and SequenceNum
        // second. Keep both the order and the field choice in step with those ordinals.
        m_sequenceNumber = new SequenceNumberDef(this, new int [] {ReportGroupDef.ID_ParentReportGroupId, ReportGroupDef.ID_SequenceNum});
    }

    @Override
    public String toString()
    {
        // The result uses the business object name, giving "BusinessObjectDef[ReportGroup]".
        return "BusinessObjectDef[" + REPORTGROUP_BO_NAME + "]";
    }
}
