/*
 * Defines the PxProject business object as static constants: names, the co_project_wbsx table,
 * twenty fields mapped to its columns and a set of flags. During class initialization the field
 * array is built first. The field-name and integration maps are derived from it, and a cost-field
 * set holding only ProjectRiskExposure is filled. The single instance is created last, so its
 * private constructor can hand all of these to StaticBusinessObjectDef. Callers obtain it through
 * getInstance or PXPROJECT_DEF and name fields by the paired ID_ index and FLD_ string, whose
 * values match the array order.
 */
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
 * Contributes only the cost-field accessor and toString beyond what the superclass receives
 * through its constructor.
 */
public class PxProjectDef extends StaticBusinessObjectDef
{

    private static final long serialVersionUID = 1506353005L;

    public static final String PXPROJECT_BO_NAME
        = "PxProject";
    public static final String PXPROJECT_SERVER_BO_NAME
        = "PxProject";
    public static final String PXPROJECT_INTEGRATION_BO_NAME
        = "";

    private final static String PXPROJECT_TABLE_NAME
        = "co_project_wbsx";
    private final static String PXPROJECT_ODS_ATTR
        = null;

    private final static boolean PXPROJECT_CAN_HAVE_UDF
        = false;
    private final static boolean PXPROJECT_SUPPORTS_EVENTS
        = false;
    private final static String PXPROJECT_EVENT_GROUP
        = null;

    private final static boolean PXPROJECT_REQUIRES_CALENDAR
        = false;

    private final static boolean PXPROJECT_USE_NEW_UPDATE_RULES
        = false;

    /**
     * ID_ values run 0 through 19 in the same order as the entries of PXPROJECT_FIELDS_DEF;
     * inserting a field in the middle means renumbering every later ID_ so each still equals its
     * entry's position.
     */
    public static final int ID_ProjectId = 0;
    public static final String FLD_ProjectId
        = "ProjectId";

    /**
     * WbsId, ObsId and ParentWbsId share the same type code as ProjectId; ParentWbsId reads the
     * column parentepsobjectid.
     */
    public static final int ID_WbsId = 1;
    public static final String FLD_WbsId
        = "WbsId";

    public static final int ID_ObsId = 2;
    public static final String FLD_ObsId
        = "ObsId";

    public static final int ID_ParentWbsId = 3;
    public static final String FLD_ParentWbsId
        = "ParentWbsId";

    /**
     * AnticipatedStart and AnticipatedFinish pass type codes 4015 and 4016, which no other entry
     * in this file uses.
     */
    public static final int ID_AnticipatedStart = 4;
    public static final String FLD_AnticipatedStart
        = "AnticipatedStart";

    public static final int ID_AnticipatedFinish = 5;
    public static final String FLD_AnticipatedFinish
        = "AnticipatedFinish";

    public static final int ID_SummaryDataFlag = 6;
    public static final String FLD_SummaryDataFlag
        = "SummaryDataFlag";

    public static final int ID_ProjectRiskLevel = 7;
    public static final String FLD_ProjectRiskLevel
        = "ProjectRiskLevel";

    /**
     * ProjectRiskScore and ProjectRiskExposure read separate columns with different type codes;
     * only ProjectRiskExposure is placed in the cost-field set.
     */
    public static final int ID_ProjectRiskScore = 8;
    public static final String FLD_ProjectRiskScore
        = "ProjectRiskScore";

    public static final int ID_ProjectRiskExposure = 9;
    public static final String FLD_ProjectRiskExposure
        = "ProjectRiskExposure";

    public static final int ID_StatusCode = 10;
    public static final String FLD_StatusCode
        = "StatusCode";

    public static final int ID_IndependentETCLaborUnits = 11;
    public static final String FLD_IndependentETCLaborUnits
        = "IndependentETCLaborUnits";

    public static final int ID_DiscountApplicationPeriod = 12;
    public static final String FLD_DiscountApplicationPeriod
        = "DiscountApplicationPeriod";

    /**
     * ObsName is read from the obsname column of the same table as ObsId; both are listed fields
     * with access level None.
     */
    public static final int ID_ObsName = 13;
    public static final String FLD_ObsName
        = "ObsName";

    /**
     * AnnualDiscountRate is the only entry using type code 4020, while DiscountApplicationPeriod
     * uses the same code as the other name-like fields.
     */
    public static final int ID_AnnualDiscountRate = 14;
    public static final String FLD_AnnualDiscountRate
        = "AnnualDiscountRate";

    public static final int ID_Name = 15;
    public static final String FLD_Name
        = "Name";

    /**
     * HistoryLevel and HistoryInterval are ReadOnly, as are CreateDate and LastUpdateDate, making
     * four read-only fields; the other sixteen are None.
     */
    public static final int ID_HistoryLevel = 16;
    public static final String FLD_HistoryLevel
        = "HistoryLevel";

    public static final int ID_HistoryInterval = 17;
    public static final String FLD_HistoryInterval
        = "HistoryInterval";

    public static final int ID_CreateDate = 18;
    public static final String FLD_CreateDate
        = "CreateDate";

    /**
     * Maps to the column update_ts, whereas CreateDate maps to create_date.
     */
    public static final int ID_LastUpdateDate = 19;
    public static final String FLD_LastUpdateDate
        = "LastUpdateDate";

    /**
     * Index 0, the ProjectId entry; unlike the code-user definition, every entry here, including
     * the key, passes false as the seventh argument.
     */
    private final static int PXPROJECT_PK_FIELD
        = ID_ProjectId;

    /**
     * -1 lies outside the twenty valid positions; the project and foreign keys below use the same
     * value.
     */
    private final static int PXPROJECT_PARENTKEY_FIELD
        = -1;

    private final static int PXPROJECT_PROJECT_KEY
        = -1;

    private final static int PXPROJECT_FOREIGN_KEY
        = -1;

    /**
     * Passed unchanged to the superclass, as are the null filter, event group and ODS attribute.
     */
    private final static String[] PXPROJECT_REQ_FOR_CREATE
        = null;

    private final static String PXPROJECT_BOFILTER
        = null;

    /**
     * No joined objects; the empty array is passed to the superclass in place of null.
     */
    private final static JoinedObjectDef[]
        PXPROJECT_JOINEDOBJECTS_DEF =
    {

    };

    /**
     * Each entry gives its ID_/FLD_ pair, a column expression "=co_project_wbsx.column", a numeric
     * type code, an access level, two booleans and two trailing nulls, in that order.
     */
    private final static FieldDef[]
        PXPROJECT_FIELDS_DEF =
    {
            new FieldDef( ID_ProjectId,
                FLD_ProjectId,
                "=co_project_wbsx.proj_id",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_WbsId,
                FLD_WbsId,
                "=co_project_wbsx.wbs_id",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_ObsId,
                FLD_ObsId,
                "=co_project_wbsx.obsobjectid",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_ParentWbsId,
                FLD_ParentWbsId,
                "=co_project_wbsx.parentepsobjectid",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_AnticipatedStart,
                FLD_AnticipatedStart,
                "=co_project_wbsx.anticipatedstartdate",
                4015,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_AnticipatedFinish,
                FLD_AnticipatedFinish,
                "=co_project_wbsx.anticipatedfinishdate",
                4016,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_SummaryDataFlag,
                FLD_SummaryDataFlag,
                "=co_project_wbsx.containssummarydata",
                4009,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_ProjectRiskLevel,
                FLD_ProjectRiskLevel,
                "=co_project_wbsx.risklevel",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_ProjectRiskScore,
                FLD_ProjectRiskScore,
                "=co_project_wbsx.riskscore",
                4007,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_ProjectRiskExposure,
                FLD_ProjectRiskExposure,
                "=co_project_wbsx.riskexposure",
                4002,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_StatusCode,
                FLD_StatusCode,
                "=co_project_wbsx.status",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_IndependentETCLaborUnits,
                FLD_IndependentETCLaborUnits,
                "=co_project_wbsx.independentetclaborunits",
                4003,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_DiscountApplicationPeriod,
                FLD_DiscountApplicationPeriod,
                "=co_project_wbsx.discountapplicationperiod",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_ObsName,
                FLD_ObsName,
                "=co_project_wbsx.obsname",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_AnnualDiscountRate,
                FLD_AnnualDiscountRate,
                "=co_project_wbsx.annualdiscountrate",
                4020,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_Name,
                FLD_Name,
                "=co_project_wbsx.name",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_HistoryLevel,
                FLD_HistoryLevel,
                "=co_project_wbsx.historylevel",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),

            new FieldDef( ID_HistoryInterval,
                FLD_HistoryInterval,
                "=co_project_wbsx.historyinterval",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),

            new FieldDef( ID_CreateDate,
                FLD_CreateDate,
                "=co_project_wbsx.create_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),

            new FieldDef( ID_LastUpdateDate,
                FLD_LastUpdateDate,
                "=co_project_wbsx.update_ts",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
    } ;

    /**
     * Both maps read the field array, so they must stay declared below it; static fields
     * initialize in textual order.
     */
    private final static Map<String, Integer>
        PXPROJECT_FIELD_MAP =
            buildFieldNameToIndexMap(PXPROJECT_FIELDS_DEF);

    private final static Map<String, Integer>
        PXPROJECT_INTEGRATION_FIELD_MAP =
            buildIntegrationFieldNameToIndexMap(PXPROJECT_FIELDS_DEF);

    private final static Set<String> PXPROJECT_COST_FIELDS;

    /**
     * The initial capacity 20 matches the field count. FLD_ProjectRiskExposure is a compile-time
     * string constant, so it is available here regardless of initialization order. The
     * unmodifiable wrapper makes later add or remove calls throw UnsupportedOperationException.
     */
    static
    {
        Set<String> cfs = new HashSet<String>(20);

        cfs.add(PxProjectDef.FLD_ProjectRiskExposure);

        PXPROJECT_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Must stay after the array, maps and cost set; created earlier, the constructor would receive
     * nulls for them.
     */
    public final static PxProjectDef PXPROJECT_DEF =
        new PxProjectDef();

    /**
     * Same instance every call; the constructor is private.
     */
    public static PxProjectDef getInstance()
    {
        return PXPROJECT_DEF;
    }

    /**
     * Returns a one-element set containing "ProjectRiskExposure".
     */
    public Set<String> getCostFields()
    {
        return PXPROJECT_COST_FIELDS;
    }

    /**
     * Positional arguments: two int keys or two booleans swapped would still compile but describe
     * a different object.
     */
    private PxProjectDef()
    {
        super(PXPROJECT_BO_NAME,
            PXPROJECT_SERVER_BO_NAME,
            PXPROJECT_INTEGRATION_BO_NAME,
            PXPROJECT_TABLE_NAME,
            PXPROJECT_CAN_HAVE_UDF,
            PXPROJECT_SUPPORTS_EVENTS,
            PXPROJECT_PK_FIELD,
            PXPROJECT_PARENTKEY_FIELD,
            PXPROJECT_PROJECT_KEY,
            PXPROJECT_FOREIGN_KEY,
            PXPROJECT_FIELDS_DEF,
            PXPROJECT_FIELD_MAP,
            PXPROJECT_INTEGRATION_FIELD_MAP,
            PXPROJECT_JOINEDOBJECTS_DEF,
            PXPROJECT_REQ_FOR_CREATE,
            PXPROJECT_BOFILTER,
            PXPROJECT_REQUIRES_CALENDAR,
            PXPROJECT_EVENT_GROUP,
            PXPROJECT_ODS_ATTR,
            PXPROJECT_USE_NEW_UPDATE_RULES);
    }

    /**
     * Fixed label, independent of any state.
     */
    public String toString()
    {
        return "BusinessObjectDef[PxProject]";
    }
}
