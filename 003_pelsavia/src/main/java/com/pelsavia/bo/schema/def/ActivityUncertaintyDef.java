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
 * Schema BusinessObjectDef for ActivityUncertainty
 *
 */
public class ActivityUncertaintyDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 87111516L;

    /**
     * This business object represents a Activity uncertainty field values
     *
     * @exclude
     */
    public static final String ACTIVITYUNCERTAINTY_BO_NAME = "ActivityUncertainty";
    /**
     * This business object represents a Activity uncertainty field values for server access
     *
     * @exclude
     */
    public static final String ACTIVITYUNCERTAINTY_SERVER_BO_NAME = "ActivityUncertainty";
    /**
     * This business object represents a Activity uncertainty field values for integration access
     *
     * @exclude
     */
    public static final String ACTIVITYUNCERTAINTY_INTEGRATION_BO_NAME = "";

    /**
     * Every column expression in the FieldDef array is prefixed with this table name, for example
     * "=PE_ACTV_UNCERTAINTY.MINIMUM_DRTN". Renaming the table means changing those strings too.
     */
    private static final String ACTIVITYUNCERTAINTY_TABLE_NAME = "PE_ACTV_UNCERTAINTY";


    /**
     * Null, like the event group below, and passed as is to the superclass constructor.
     */
    private static final String ACTIVITYUNCERTAINTY_ODS_ATTR = null;
    /**
     * UDFs are off for this object, and no cost fields are declared either.
     */
    private static final boolean ACTIVITYUNCERTAINTY_CAN_HAVE_UDF = false;
    /**
     * Events are off, which matches the null event group passed alongside it.
     */
    private static final boolean ACTIVITYUNCERTAINTY_SUPPORTS_EVENTS = false;
    private static final String ACTIVITYUNCERTAINTY_EVENT_GROUP = null;
    /**
     * No calendar is required, so the date fields here are read-only values and no calendar is
     * passed.
     */
    private static final boolean ACTIVITYUNCERTAINTY_REQUIRES_CALENDAR = false;
    private static final boolean ACTIVITYUNCERTAINTY_USE_NEW_UPDATE_RULES = false;

    /**
     * The zero-based index of the ActivityUncertaintyId field.
     */
    public static final int ID_ActivityUncertaintyId = 0;
    /**
     * Name of the field: ActivityUncertaintyId
     */
    public static final String FLD_ActivityUncertaintyId = "ActivityUncertaintyId";

    /**
     * The zero-based index of the ActivityId field.
     */
    public static final int ID_ActivityId = 1;
    /**
     * Name of the field: ActivityId
     */
    public static final String FLD_ActivityId = "ActivityId";

    /**
     * The zero-based index of the ProjectId field.
     */
    public static final int ID_ProjectId = 2;
    /**
     * Name of the field: ProjectId
     */
    public static final String FLD_ProjectId = "ProjectId";

    /**
     * The zero-based index of the MinimumDuration field.
     */
    public static final int ID_MinimumDuration = 3;
    /**
     * Name of the field: MinimumDuration
     */
    public static final String FLD_MinimumDuration = "MinimumDuration";

    /**
     * The zero-based index of the MostLikelyDuration field.
     */
    public static final int ID_MostLikelyDuration = 4;
    /**
     * Name of the field: MostLikelyDuration
     */
    public static final String FLD_MostLikelyDuration = "MostLikelyDuration";

    /**
     * The zero-based index of the MaximumDuration field.
     */
    public static final int ID_MaximumDuration = 5;
    /**
     * Name of the field: MaximumDuration
     */
    public static final String FLD_MaximumDuration = "MaximumDuration";

    /**
     * The zero-based index of the DistributionShape field.
     */
    public static final int ID_DistributionShape = 6;
    /**
     * Name of the field: DistributionShape
     */
    public static final String FLD_DistributionShape = "DistributionShape";

    /**
     * The zero-based index of the OptimisticDatePerctile field.
     */
    public static final int ID_OptimisticDatePerctile = 7;
    /**
     * Name of the field: OptimisticDatePerctile
     */
    public static final String FLD_OptimisticDatePerctile = "OptimisticDatePerctile";

    /**
     * The zero-based index of the OptimisticStartDate field.
     */
    public static final int ID_OptimisticStartDate = 8;
    /**
     * Name of the field: OptimisticStartDate
     */
    public static final String FLD_OptimisticStartDate = "OptimisticStartDate";

    /**
     * The zero-based index of the OptimisticFinishDate field.
     */
    public static final int ID_OptimisticFinishDate = 9;
    /**
     * Name of the field: OptimisticFinishDate
     */
    public static final String FLD_OptimisticFinishDate = "OptimisticFinishDate";

    /**
     * The zero-based index of the PessimisticDatePerctile field.
     */
    public static final int ID_PessimisticDatePerctile = 10;
    /**
     * Name of the field: PessimisticDatePerctile
     */
    public static final String FLD_PessimisticDatePerctile = "PessimisticDatePerctile";

    /**
     * The zero-based index of the PessimisticStartDate field.
     */
    public static final int ID_PessimisticStartDate = 11;
    /**
     * Name of the field: PessimisticStartDate
     */
    public static final String FLD_PessimisticStartDate = "PessimisticStartDate";

    /**
     * The zero-based index of the PessimisticFinishDate field.
     */
    public static final int ID_PessimisticFinishDate = 12;
    /**
     * Name of the field: PessimisticFinishDate
     */
    public static final String FLD_PessimisticFinishDate = "PessimisticFinishDate";

    /**
     * The zero-based index of the OptimisticCostPercentile field.
     */
    public static final int ID_OptimisticCostPercentile = 13;
    /**
     * Name of the field: OptimisticCostPercentile
     */
    public static final String FLD_OptimisticCostPercentile = "OptimisticCostPercentile";

    /**
     * The zero-based index of the OptimisticCost field.
     */
    public static final int ID_OptimisticCost = 14;
    /**
     * Name of the field: OptimisticCost
     */
    public static final String FLD_OptimisticCost = "OptimisticCost";

    /**
     * The zero-based index of the PessimisticCostPercentile field.
     */
    public static final int ID_PessimisticCostPercentile = 15;
    /**
     * Name of the field: PessimisticCostPercentile
     */
    public static final String FLD_PessimisticCostPercentile = "PessimisticCostPercentile";

    /**
     * The zero-based index of the PessimisticCost field.
     */
    public static final int ID_PessimisticCost = 16;
    /**
     * Name of the field: PessimisticCost
     */
    public static final String FLD_PessimisticCost = "PessimisticCost";

    /**
     * The zero-based index of the CriticalityIndex field.
     */
    public static final int ID_CriticalityIndex = 17;
    /**
     * Name of the field: CriticalityIndex
     */
    public static final String FLD_CriticalityIndex = "CriticalityIndex";

    /**
     * The zero-based index of the CreateUser field.
     */
    public static final int ID_CreateUser = 18;
    /**
     * Name of the field: CreateUser
     */
    public static final String FLD_CreateUser = "CreateUser";

    /**
     * The zero-based index of the LastUpdateUser field.
     */
    public static final int ID_LastUpdateUser = 19;
    /**
     * Name of the field: LastUpdateUser
     */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";




    /**
     * Primary key is field index 0, which is ActivityUncertaintyId. This must change if that ID
     * constant or its array position changes.
     */
    private static final int ACTIVITYUNCERTAINTY_PK_FIELD = 0;
    /**
     * Index -1 is outside the FieldDef array (0 to 19), so no field is named as the parent key.
     */
    private static final int ACTIVITYUNCERTAINTY_PARENTKEY_FIELD = -1;
    /**
     * Also -1 and so names no field, although a ProjectId field exists at index 2.
     */
    private static final int ACTIVITYUNCERTAINTY_PROJECT_KEY = -1;
    /**
     * Also -1, so no field is named as the foreign key.
     */
    private static final int ACTIVITYUNCERTAINTY_FOREIGN_KEY = -1;

    // String array of field names required for create
    private static final String[] ACTIVITYUNCERTAINTY_REQ_FOR_CREATE =
    {
        FLD_ActivityId,
    };

    // Business object filter (none)
    private static final String ACTIVITYUNCERTAINTY_BOFILTER = null;

    // A JoinedObjectDef array
    private static final JoinedObjectDef[] ACTIVITYUNCERTAINTY_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

 // A FieldDef array
private static final FieldDef[] ACTIVITYUNCERTAINTY_FIELDS_DEF = new FieldDef[]
{
new FieldDef(ID_ActivityUncertaintyId, FLD_ActivityUncertaintyId, "=PE_ACTV_UNCERTAINTY.PE_ACTV_UNCERTAINTY_ID", 4006, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_ActivityId, FLD_ActivityId, "=PE_ACTV_UNCERTAINTY.PE_ACTIVITY_ID", 4006, FieldAccess.None, false, true, null, null),
    new FieldDef(ID_ProjectId, FLD_ProjectId, "=PE_ACTV_UNCERTAINTY.CO_PROJ_ID", 4006, FieldAccess.None, false, true, null, null),
    new FieldDef(ID_MinimumDuration, FLD_MinimumDuration, "=PE_ACTV_UNCERTAINTY.MINIMUM_DRTN", 4004, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null),
    new FieldDef(ID_MostLikelyDuration, FLD_MostLikelyDuration, "=PE_ACTV_UNCERTAINTY.MOST_LIKELY_DRTN", 4004, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null),
    new FieldDef(ID_MaximumDuration, FLD_MaximumDuration, "=PE_ACTV_UNCERTAINTY.MAXIMUM_DRTN", 4004, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null),
    new FieldDef(ID_DistributionShape, FLD_DistributionShape, "=PE_ACTV_UNCERTAINTY.DISTRIBUTION_SHAPE", 4011, FieldAccess.None, false, false, null, "DistributionShape").setLengthRanges(null, 60),
    new FieldDef(ID_OptimisticDatePerctile, FLD_OptimisticDatePerctile, "=PE_ACTV_UNCERTAINTY.OPTIMISTIC_DATE_PERCTILE", 4005, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_OptimisticStartDate, FLD_OptimisticStartDate, "=PE_ACTV_UNCERTAINTY.OPTIMISTIC_START_DATE", 4015, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_OptimisticFinishDate, FLD_OptimisticFinishDate, "=PE_ACTV_UNCERTAINTY.OPTIMISTIC_FINISH_DATE", 4016, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_PessimisticDatePerctile, FLD_PessimisticDatePerctile, "=PE_ACTV_UNCERTAINTY.PESSIMISTIC_DATE_PERCENTILE", 4005, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_PessimisticStartDate, FLD_PessimisticStartDate, "=PE_ACTV_UNCERTAINTY.PESSIMISTIC_START_DATE", 4015, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_PessimisticFinishDate, FLD_PessimisticFinishDate, "=PE_ACTV_UNCERTAINTY.PESSIMISTIC_FINISH_DATE", 4016, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_OptimisticCostPercentile, FLD_OptimisticCostPercentile, "=PE_ACTV_UNCERTAINTY.OPTIMISTIC_COST_PERCENTILE", 4005, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_OptimisticCost, FLD_OptimisticCost, "=PE_ACTV_UNCERTAINTY.OPTIMISTIC_COST", 4005, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_PessimisticCostPercentile, FLD_PessimisticCostPercentile, "=PE_ACTV_UNCERTAINTY.PESSIMISTIC_COST_PERCENTILE", 4005, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_PessimisticCost, FLD_PessimisticCost, "=PE_ACTV_UNCERTAINTY.PESSIMISTIC_COST", 4005, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_CriticalityIndex, FLD_CriticalityIndex, "=PE_ACTV_UNCERTAINTY.CRITICALITY_INDEX", 4005, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_CreateUser, FLD_CreateUser, "=PE_ACTV_UNCERTAINTY.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
    new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=PE_ACTV_UNCERTAINTY.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
};

    /**
     * Built from the FieldDef array, so this has to stay below that array: static fields
     * initialize in textual order, and moving it above would pass null. Each FieldDef is listed at
     * the position equal to its ID_ constant (0 to 19), and those IDs are the indexes this map
     * returns.
     */
    private static final Map<String, Integer> ACTIVITYUNCERTAINTY_FIELD_MAP = buildFieldNameToIndexMap(ACTIVITYUNCERTAINTY_FIELDS_DEF);
    /**
     * Same ordering rule as the name map above. It is built from the same FieldDef array.
     */
    private static final Map<String, Integer> ACTIVITYUNCERTAINTY_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ACTIVITYUNCERTAINTY_FIELDS_DEF);
    private static final Set<String> ACTIVITYUNCERTAINTY_COST_FIELDS;
    static
    {
    Set<String> cfs = new HashSet<String>(20);
    // No names are ever added to cfs, so this set is always empty. Wrapping it as unmodifiable
    // stops callers of getCostFields from adding to the shared set.
    ACTIVITYUNCERTAINTY_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * This is a static instance of the ActivityUncertaintyDef.
     * This should always be used to access business object meta data.
     *
     * @exclude
     */
    public static final ActivityUncertaintyDef ACTIVITYUNCERTAINTY_DEF = new ActivityUncertaintyDef();

    /**
     * Useful in dynamic scripting languages that do not support static field access.
     *
     * @return the instance of the business object meta data.
     */
    public static ActivityUncertaintyDef getInstance()
    {
        // The constructor is private, so this returns the one shared instance built during class
        // initialization.
        return ACTIVITYUNCERTAINTY_DEF;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> getCostFields()
    {
        // Always the same empty, unmodifiable set, never null.
        return ACTIVITYUNCERTAINTY_COST_FIELDS;
    }


    /**
     * Creates the definition of the ActivityUncertainty business object.
     */
    private ActivityUncertaintyDef()
    {
        // Every argument is a static final that is declared, and so initialized, before
        // ACTIVITYUNCERTAINTY_DEF. Declaring the instance any higher would hand nulls to this
        // call. The arguments are positional and of mixed types, so swapping two ints or two
        // booleans still compiles but changes the definition.
        super(ACTIVITYUNCERTAINTY_BO_NAME, ACTIVITYUNCERTAINTY_SERVER_BO_NAME, ACTIVITYUNCERTAINTY_INTEGRATION_BO_NAME, ACTIVITYUNCERTAINTY_TABLE_NAME,
            ACTIVITYUNCERTAINTY_SUPPORTS_EVENTS, ACTIVITYUNCERTAINTY_REQUIRES_CALENDAR, ACTIVITYUNCERTAINTY_PK_FIELD, ACTIVITYUNCERTAINTY_PROJECT_KEY,
            ACTIVITYUNCERTAINTY_FOREIGN_KEY, ACTIVITYUNCERTAINTY_PARENTKEY_FIELD, ACTIVITYUNCERTAINTY_FIELDS_DEF, ACTIVITYUNCERTAINTY_FIELD_MAP,
            ACTIVITYUNCERTAINTY_INTEGRATION_FIELD_MAP, ACTIVITYUNCERTAINTY_JOINEDOBJECTS_DEF, ACTIVITYUNCERTAINTY_REQ_FOR_CREATE,
            ACTIVITYUNCERTAINTY_BOFILTER, ACTIVITYUNCERTAINTY_USE_NEW_UPDATE_RULES, ACTIVITYUNCERTAINTY_EVENT_GROUP, ACTIVITYUNCERTAINTY_ODS_ATTR,
            ACTIVITYUNCERTAINTY_CAN_HAVE_UDF);
    }

    /**
     * @exclude
     */
    @Override
    public String toString()
    {
        // Output is fixed, for example BusinessObjectDef[ActivityUncertainty].
        StringBuilder sb = new StringBuilder();

        // The literal matches ACTIVITYUNCERTAINTY_BO_NAME but does not read it, so renaming the
        // constant leaves this text unchanged.
        sb.append("BusinessObjectDef[").append("ActivityUncertainty").append(']');
        return sb.toString();
    }

}
