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
 * This is the static schema-specific implementation of the definition of the
 * <code>com.pelsavia.bo.schema.PxProjwbs</code> business object.
 * You can use the classes in the <code>com.pelsavia.bo.schema</code> package
 * to directly access <code>PxProjwbs</code> business object instances.
 */
public class PxProjwbsDef
    extends StaticBusinessObjectDef
{
    /**
     * Deserializing an instance written under a different serialVersionUID fails with
     * InvalidClassException, so changing this value breaks any stored or transmitted serialized
     * form. Only equality is compared, so the negative value is as valid as any other long.
     */
    private static final long serialVersionUID = -526189374L;
        
    /**
     * This is the business object name that
     * <code>com.pelsavia.bo.schema.PxProjwbs</code>
     * implements.
     */
     public static final String PXPROJWBS_BO_NAME = "PxProjwbs";
        
    /**
     * This is the business object name of the class that the server
     * uses to implement the <code>com.pelsavia.bo.schema.PxProjwbs</code>
     * readers and writers.
     */
    public static final String PXPROJWBS_SERVER_BO_NAME =
        "PxProjwbs";

    /**
     * This is the business object name of the class that the Integration API
     * exposes as its readers and writers for the
     * <code>com.pelsavia.bo.schema.PxProjwbs</code> business object.
     */
    public static final String PXPROJWBS_INTEGRATION_BO_NAME =
        "";
        
    /**
     * This is the name of the database table that
     * <code>com.pelsavia.bo.schema.PxProjwbs</code> is based on.
     */
    private static final String PXPROJWBS_TABLE_NAME =
        "co_project_wbsx";
        
    /**
     * This is the ODS schema attribute for
     * <code>com.pelsavia.bo.schema.PxProjwbs</code>.
     */
    private static final String PXPROJWBS_ODS_ATTR =
        null;
        
    /**
     * This determines if the object can have user-defined fields.
     */
    private static final boolean PXPROJWBS_CAN_HAVE_UDF =
        false;

    /**
     * This determines if the object is used in event notifications.
     */
    private static final boolean PXPROJWBS_SUPPORTS_EVENTS =
        false;

    /**
     * This is the event group that this object belongs to in event
     * notifications.
     */
    private static final String PXPROJWBS_EVENT_GROUP =
        null;
        
    /**
     * This determines if the object requires a calendar.
     */
    private static final boolean PXPROJWBS_REQUIRES_CALENDAR =
        false;

    /**
     * This determines if the new optimized rules for updating attributes
     * will be used for <code>PxProjwbs</code> to support auto-computes.
     */
    private static final boolean PXPROJWBS_USE_NEW_UPDATE_RULES =
        false;

    /**
     * The index of the <code>WbsId</code> field (the 
     * primary key field).
     */
    public static final int ID_WbsId =
        0;

    /**
     * The name of the <code>WbsId</code> field.
     */
    public static final String FLD_WbsId =
        "WbsId";

    /**
     * The index of the <code>ProjectId</code> field.
     */
    public static final int ID_ProjectId =
        1;

    /**
     * The name of the <code>ProjectId</code> field.
     */
    public static final String FLD_ProjectId =
        "ProjectId";

    /**
     * The index of the <code>ObsName</code> field.
     */
    public static final int ID_ObsName =
        2;

    /**
     * The name of the <code>ObsName</code> field.
     */
    public static final String FLD_ObsName =
        "ObsName";

    /**
     * The index of the <code>ShortName</code> field.
     */
    public static final int ID_ShortName =
        3;

    /**
     * The name of the <code>ShortName</code> field.
     */
    public static final String FLD_ShortName =
        "ShortName";

    /**
     * The index of the <code>ProjectLastSummarizedDate</code> field.
     */
    public static final int ID_ProjectLastSummarizedDate =
        4;

    /**
     * The name of the <code>ProjectLastSummarizedDate</code> field.
     */
    public static final String FLD_ProjectLastSummarizedDate =
        "ProjectLastSummarizedDate";

    /**
     * The index of the <code>ProjectPlannedStart</code> field.
     */
    public static final int ID_ProjectPlannedStart =
        5;

    /**
     * The name of the <code>ProjectPlannedStart</code> field.
     */
    public static final String FLD_ProjectPlannedStart =
        "ProjectPlannedStart";

    /**
     * The index of the <code>HistoryLevel</code> field.
     */
    public static final int ID_HistoryLevel =
        6;

    /**
     * The name of the <code>HistoryLevel</code> field.
     */
    public static final String FLD_HistoryLevel =
        "HistoryLevel";

    /**
     * The index of the <code>HistoryInterval</code> field.
     */
    public static final int ID_HistoryInterval =
        7;

    /**
     * The name of the <code>HistoryInterval</code> field.
     */
    public static final String FLD_HistoryInterval =
        "HistoryInterval";

    /**
     * The index of the <code>CreateDate</code> field.
     */
    public static final int ID_CreateDate =
        8;

    /**
     * The name of the <code>CreateDate</code> field.
     */
    public static final String FLD_CreateDate =
        "CreateDate";

    /**
     * The index of the <code>LastUpdateDate</code> field.
     */
    public static final int ID_LastUpdateDate =
        9;

    /**
     * The name of the <code>LastUpdateDate</code> field.
     */
    public static final String FLD_LastUpdateDate =
        "LastUpdateDate";

    /**
     * An array of short field names required to create a new
     * <code>PxProjwbs</code>.  If there are no required fields,
     * this array will be null.
     */
    private static final String[] PXPROJWBS_REQ_FOR_CREATE =
        null;

    /**
     * The default optimizer filter for the BO.
     */
    private static final String PXPROJWBS_BOFILTER =
        null;

    /**
     * The joined business objects.
     */
    private static final JoinedObjectDef[] PXPROJWBS_JOINEDOBJECTS_DEF =
        new JoinedObjectDef[]{};
    /**
     * The field definitions.
     */
    private static final FieldDef[] PXPROJWBS_FIELDS_DEF =
        new FieldDef[]
        {
            new FieldDef(
                0,
                FLD_WbsId,
                "=co_project_wbsx.wbs_id",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null),
            new FieldDef(
                1,
                FLD_ProjectId,
                "=co_project_wbsx.proj_id",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null),
            new FieldDef(
                2,
                FLD_ObsName,
                "=co_project_wbsx.obsname",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null),
            new FieldDef(
                3,
                FLD_ShortName,
                "=co_project_wbsx.id",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null),
            new FieldDef(
                4,
                FLD_ProjectLastSummarizedDate,
                "=co_project_wbsx.lastsummarizeddate",
                4001,
                FieldAccess.None,
                false,
                false,
                null,
                null),
            new FieldDef(
                5,
                FLD_ProjectPlannedStart,
                "=co_project_wbsx.plannedstartdate",
                4015,
                FieldAccess.None,
                false,
                false,
                null,
                null),
            new FieldDef(
                6,
                FLD_HistoryLevel,
                "=co_project_wbsx.historylevel",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),
            new FieldDef(
                7,
                FLD_HistoryInterval,
                "=co_project_wbsx.historyinterval",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),
            new FieldDef(
                8,
                FLD_CreateDate,
                "=co_project_wbsx.create_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),
            new FieldDef(
                9,
                FLD_LastUpdateDate,
                "=co_project_wbsx.update_ts",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),
        };

    /**
     * The map of field names to indices.
     */
    private static final Map<String,Integer> PXPROJWBS_FIELD_MAP =
        buildFieldNameToIndexMap(PXPROJWBS_FIELDS_DEF);

    /**
     * The map of integration field names to indices.
     */
    private static final Map<String,Integer>
        PXPROJWBS_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(PXPROJWBS_FIELDS_DEF);
        
    /**
     * The fields that are considered cost fields for this business object.
     */
    private static final Set<String> PXPROJWBS_COST_FIELDS =
        Collections.unmodifiableSet(
            new HashSet<String>(10));


    /**
     * The primary key field index.
     */
    private static final int PXPROJWBS_PK_FIELD =
        0;

        
    /**
     * The parent key field index.
     */
    private static final int PXPROJWBS_PARENTKEY_FIELD =
        -1;

    /**
     * The project key field index.
     */
    private static final int PXPROJWBS_PROJECT_KEY =
        -1;

    /**
     * The foreign key index.
     */
    private static final int PXPROJWBS_FOREIGN_KEY =
        -1;

    /**
     * The object containing the static BO definition.
     */
    public static final PxProjwbsDef PXPROJWBS_DEF =
        new PxProjwbsDef();

    /**
     * Return the singleton instance of this {@link BusinessObjectDef}.
     */
    public static PxProjwbsDef getInstance()
    {
        // PXPROJWBS_DEF is built during class initialization, and Java runs static initializers in
        // textual order. Its declaration therefore has to stay below the field array, the two maps
        // and the cost set. If it were declared above them, the constructor would receive null for
        // each, because none of them is a compile-time constant that gets inlined. Every call
        // returns that same instance.
        return PXPROJWBS_DEF;
    }
    
    /**
     * Return the set of field names that are considered for the cost fields.
     */
    public Set<String> getCostFields()
    {
        // The set is always empty, since nothing is ever added to the HashSet (10 is only its
        // initial capacity, not a count of cost fields). It is also unmodifiable, so a caller that
        // tries to add to it gets UnsupportedOperationException. The same instance is returned on
        // every call, so callers share it.
        return PXPROJWBS_COST_FIELDS;
    }

    /**
     * Construct the <code>BusinessObjectDef</code>.
     */
    private PxProjwbsDef()
    {
        // The arguments are positional, and several neighbours share a type: the five booleans,
        // the four key indices and the two maps. Swapping two of them still compiles but silently
        // changes the definition. The primary key index 0 has to match ID_WbsId and the first
        // FieldDef. Each FieldDef's leading index equals its position in the array and its ID_
        // constant, running 0 through 9. Inserting a field in the middle therefore means
        // renumbering every later FieldDef and ID_ constant together. The parent, project and
        // foreign key values are -1, which matches none of the indices 0 to 9, so ProjectId at
        // index 1 is not passed as the project key. Only the last four fields, 6 to 9, carry
        // FieldAccess.ReadOnly; the first six use FieldAccess.None.
        super(
            PXPROJWBS_BO_NAME,
            PXPROJWBS_SERVER_BO_NAME,
            PXPROJWBS_INTEGRATION_BO_NAME,
            PXPROJWBS_TABLE_NAME,
            PXPROJWBS_CAN_HAVE_UDF,
            PXPROJWBS_REQUIRES_CALENDAR,
            PXPROJWBS_PK_FIELD,
            PXPROJWBS_PARENTKEY_FIELD,
            PXPROJWBS_PROJECT_KEY,
            PXPROJWBS_FOREIGN_KEY,
            PXPROJWBS_FIELDS_DEF,
            PXPROJWBS_FIELD_MAP,
            PXPROJWBS_INTEGRATION_FIELD_MAP,
            PXPROJWBS_JOINEDOBJECTS_DEF,
            PXPROJWBS_REQ_FOR_CREATE,
            PXPROJWBS_BOFILTER,
            PXPROJWBS_SUPPORTS_EVENTS,
            PXPROJWBS_EVENT_GROUP,
            PXPROJWBS_ODS_ATTR,
            PXPROJWBS_USE_NEW_UPDATE_RULES);
    }
    
    /**
     * Implements <code>Object.toString</code>.
     */
    public String toString()
    {
        // This literal is not built from PXPROJWBS_BO_NAME, so renaming the business object leaves
        // it unchanged.
        return "BusinessObjectDef[PxProjwbs]";
    }
}
